package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;

// Check-in screen: sets up the title and link text, and checks and requests the device location.
public class CheckInActivity extends BaseDrawerActivity {
    /**
     * Both counters start at 0. They are only ever assigned the other counter plus a small
     * constant, taken modulo 128, so they stay within 0..127. For example, with guardCounter at
     * 100, stateCounter becomes (100 + 29) % 128 = 1.
     */
    private static int guardCounter;
    private static int stateCounter;
    boolean checkedIn = false;
    private SiteLocation cardInfo = null;
    private boolean gpsEnabled = false;
    private LocationManager locationManager;
    String itemKey;
    boolean granted;
    LinearLayout container;
    Calendar calendar;
    String searchResult;
    private Location lastLocation;
    private LocationListener locationListener;

    private TextView subtitleView;
    private TextView messageView;

    /**
     * Locks the drawer, shows the title passed in the intent (or the default one) and
     * replaces the drawer icon with the home button.
     */
    private void setupViews() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int i = 2 % 2;
        // 1 locks the drawer closed
        mDrawerLayout.setDrawerLockMode(1);
        Intent intent = getIntent();
        // getActionBar() returns null when the theme has no action bar. The guard keeps the
        // background call from failing in that case.
        if(getActionBar() != null)
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(AppResources.color.actionBarBackground)));

        // The extra's key is decrypted from values read off the running application.
        int keyStart = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 12;
        // The resource string must have at least 3 characters or substring throws. When it does,
        // the length is always 3 + 2 = 5.
        int keyLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, null)).getApplicationContext().getResources()
                .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_yes_label)
                .substring(0, 3).length() + 2;
        // The resource string needs at least 2 characters for substring(0, 2).
        char keySeed = (char) (((Context) Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_no_label)
                .substring(0, 2).codePointAt(0) - 78);
        // The single-element array serves as an out-parameter that decryptString fills.
        Object[] keyHolder = new Object[1];
        decryptString(keyStart, keyLength, keySeed, keyHolder);
        // The title extra is used only when present; otherwise the default title resource is
        // shown.
        if (intent.getStringExtra(((String) keyHolder[0]).intern()) != null) {
            int counter = guardCounter + 29;
            stateCounter = counter % 128;
            int parity = counter % 2;

            AppTextView titleView = titleTextView;

            // The resource string needs at least 12 characters for substring(0, 12), and
            // codePointAt(7) reads inside that prefix.
            int titleKeyStart = ((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_issuer_image_description)
                    .substring(0, 12).codePointAt(7) - 51;
            // For any touch slop below 256 the shift yields 0, so the length is 5.
            int titleKeyLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
            char titleKeySeed = (char) (((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion
                    - 34);
            Object[] titleKeyHolder = new Object[1];
            decryptString(titleKeyStart, titleKeyLength, titleKeySeed, titleKeyHolder);
            titleView.setText(intent.getStringExtra(((String) titleKeyHolder[0]).intern()));
            int nextCounter = guardCounter + 63;
            stateCounter = nextCounter % 128;
            int nextParity = nextCounter % 2;
        } else {
            titleTextView.setText(getResources().getString(AppResources.string.defaultTitle));
        }
        titleTextView.setTextColor(getResources().getColor(AppResources.color.titleText));
        homeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    BaseDrawerActivity.currentPosition = -1;
                    CheckInActivity activity = CheckInActivity.this;
                    try {
                        Object[] args = {activity};
                        // Reflected methods are cached under a fixed key
                        Object method = ReflectionHelper.methodCache.get(-768954728);
                        // The first click resolves the method and caches it; later clicks reuse
                        // the cached method.
                        if (method == null) {
                            method = ((Class) ReflectionHelper.resolveClass(2083 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (char) TextUtils.indexOf("", ""), TextUtils.getOffsetAfter("", 0) + 15))
                                    .getMethod("addOnConfigurationChangedListener", Activity.class);
                            ReflectionHelper.methodCache.put(-768954728, method);
                        }
                        ((Method) method).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        // Unwrapping the cause of an InvocationTargetException makes the caller
                        // see the invoked method's own exception, not the reflection wrapper.
                        // Anything without a cause is rethrown as is.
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

            // T is inferred as RuntimeException at the call site, so a checked Throwable passes
            // through without being declared. The method never returns normally; writing throw
            // rethrow(...) only tells the compiler that the branch ends there.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        btn_drawerIcon.setVisibility(View.GONE);
        homeButton.setVisibility(View.VISIBLE);

    }

    /**
     * Updates the corporate check-in state and, when GPS is on and location access was granted,
     * starts a check-in with the last known or current location.
     */
    private void checkLocationAndCheckIn() {
        try {
            int i = 2 % 2;
            int counter = stateCounter + 39;
            guardCounter = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            // When a card is set but the repository has no short card number for its code, the
            // check-in flag is reset.
            if (cardInfo != null && ((CardRepository) ((Class) ReflectionHelper.resolveClass(Color.rgb(0, 0, 0)
                    + 16779299, (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                    ExpandableListView.getPackedPositionChild(0L) + 16)).getField("setHideOnContentScrollEnabled")
                    .get(null)).getShortCardNumberForLocation(v.getContext(), cardInfo.getCode()) == null) {
                int cardCounter = stateCounter + 117;
                guardCounter = cardCounter % 128;
                int cardParity = cardCounter % 2;
                checkedIn = false;
            }
            // The two labeled blocks act as jumps. Breaking out of corporateChecked skips the
            // corporate check-in and goes on to the location step. Breaking out of
            // invocationFailed carries a reflective failure in error to the unwrap-and-rethrow at
            // the end of the method.
            Throwable error;
            invocationFailed: {
                corporateChecked: {
                    // The corporate step runs only while gpsEnabled is false. The field starts
                    // false and is refreshed further down, so it runs on the first call and again
                    // after any call that found GPS off.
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
                        // The cached method is invoked with the context, the key corporate_checkin
                        // and a null third argument.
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
                        int doneParity = doneCounter % 2;
                    }
                }
                // Cleared first so that a location from an earlier call is never reused.
                lastLocation = null;
                this.locationManager = (LocationManager) v.getContext().getSystemService(Context.LOCATION_SERVICE);
                boolean isProviderEnabled = this.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                gpsEnabled = isProviderEnabled;
                // With GPS off the method returns before the check-in time call, the permission
                // lookup and the check-in task. No listener is registered.
                if (!isProviderEnabled) {
                    return;
                }
                Context checkInContext = v.getContext();
                try {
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
                    // A null return fails when it is unboxed. The catch below routes that
                    // NullPointerException to the rethrow like any other failure.
                    locationGranted = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable invokeError) {
                    error = invokeError;
                    break invocationFailed;
                }
                // When location access is not granted, no check-in task is started.
                if (locationGranted) {
                    // Only Exception is swallowed here. An Error unwrapped from one of the
                    // reflective calls below still escapes to the outer rethrow.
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
                            location = (Location) ((Method) method).invoke(null, args);
                        } catch (Throwable invokeError) {
                            Throwable cause = invokeError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw invokeError;
                        }
                        lastLocation = location;
                        // This is the fallback for a missing last known location. It uses a second
                        // lookup with the manager, then registers for GPS updates.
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
                            // A minimum time of 0 and a minimum distance of 0 deliver every fix
                            // the provider produces. Without location permission, the
                            // SecurityException is swallowed by the catch below.
                            this.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0.0f, this.locationListener);
                        }
                        // The task runs even when both lookups returned null, so it can receive a
                        // null location.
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

    public void setupLinkText() {
        int i = 2 % 2;
        SpannableString spannableString = new SpannableString(getResources().getString(AppResources.string.linkMessage));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                // The link is underlined and drawn in its own color, on top of the default link
                // styling applied by super.
                textPaint.setUnderlineText(true);
                textPaint.setColor(CheckInActivity.this.getResources().getColor(AppResources.color.linkText));
            }

            @Override
            public void onClick(View view) {
            }
        };
        // The span covers characters 1 through 13, since the end is exclusive. The message must be
        // at least 14 characters long or setSpan throws. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so
        // text typed at either edge is not added to the link.
        spannableString.setSpan(clickableSpan, 1, 14, 33);
        messageView.setText(spannableString);
        // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        // A highlight color of 0 is fully transparent, so tapping the link leaves no highlight
        // behind.
        messageView.setHighlightColor(0);
        messageView.setEnabled(true);
        int counter = stateCounter + 95;
        guardCounter = counter % 128;
        int parity = counter % 2;
    }


    class ParamsHolder {
        String label;

        String name;

        long timestamp;
        CheckInActivity.CheckInTimer context;

        /**
         * The private constructor means only CheckInActivity can create instances.
         */
        private ParamsHolder(String label, String name, long timestamp, CheckInActivity.CheckInTimer context) {
            this.label = label;
            this.name = name;
            this.timestamp = timestamp;
            this.context = context;
        }
    }

    /**
     * The handler is taken from the activity's mainHandler when the holder is built. The private
     * constructor means only CheckInActivity can create one.
     */
    public class ContextHolder {
        private CheckInActivity.CheckInTimer context;

        private Activity activity;

        Handler handler;

        private ContextHolder(CheckInActivity.CheckInTimer context, Activity activity) {
            this.context = context;
            this.activity = activity;
            this.handler = CheckInActivity.this.mainHandler;
        }
    }
}
