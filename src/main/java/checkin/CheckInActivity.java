package checkin;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CheckInActivity extends BaseActivity {

    public class ActivityEntry {
        private CheckInTimer timer;
        private Activity activity;
        Handler handler;

        private ActivityEntry(CheckInTimer route, Activity activity) {
            timer = route;
            this.activity = activity;
            handler = statusHandler;
        }
    }

    // Payload of the status message handled by statusHandler.
    class StatusMessage {
        String siteName;
        String status;
        long time;
        CheckInTimer timer;

        private StatusMessage(String siteName, String status, long time, CheckInTimer timer) {
            this.siteName = siteName;
            this.status = status;
            this.time = time;
            this.timer = timer;
        }
    }

    public static boolean checkInStarted;
    public static HashMap<String, ActivityEntry> activityEntries;
    private static char[] decodeTable;
    private static char decodeSeed;
    public static boolean isActive;
    static String activeSiteCode;
    private static final byte[] decodeBytes = {};
    private static final int decodeBytesOffset;
    private static int decodeCounter;
    private static int decodeParity;
    private static final byte[] nameBytes;
    private static final int nameBytesOffset;
    // Control-flow counters updated on every accessor call.
    private static int flowCounter;
    private static int flowParity;
    private static char[] encodedChars;
    private static long decodeKey;
    Calendar checkInCalendar;
    String siteCode;
    Dialog dialog;
    String siteName;
    ImageView statusImage;
    Date checkInDate;
    int selectedIndex;
    boolean isLoading;
    LinearLayout statusLayout;
    int siteCount;
    Date checkOutDate;
    int retryCount;
    boolean isPaused;
    Location lastLocation;
    Typeface boldTypeface;
    RelativeLayout contentLayout;
    String userId;
    Typeface regularTypeface;
    CheckInListener checkInListener;
    boolean permissionGranted;
    int radius;
    Integer siteId;
    private long lastClickTime;
    View contentView;
    protected int requestCode;
    private TextView timeText;
    private CheckInTimer activeTimer;
    private TextView addressText;
    private TextView siteText;
    private TextView distanceText;
    private LocationListener locationListener;
    private boolean locationRequested;
    private String provider;
    private List<Site> sites;
    private Location currentLocation;
    private LocationManager locationManager;
    private Handler handler;
    private CheckInManager checkInManager;
    private String deviceId;
    Calendar checkOutCalendar;
    private TextView messageText;
    private String checkInCode;
    private CheckInTimer countdownTimer;
    String comment;
    protected int checkInState = 0;
    protected int checkOutState = 0;
    String selectedSiteCode = null;
    boolean isCheckedIn = false;
    Boolean isCheckInDisplayed = false;
    private Site selectedSite = null;
    private boolean locationReady = false;
    private boolean locationFound = false;
    private List<Site> nearbySites = null;
    double distance = 0.0;
    private final String codeCheckInLabel;
    private final String qrCheckInLabel;
    private String scannedCode;
    String latitudeText;
    String longitudeText;
    String addressLine;
    private Site nearestSite;
    boolean isScanning;
    boolean isRefreshing;
    final Handler statusHandler;

    static {
        decodeBytesOffset = 138;
        decodeCounter = 0;
        decodeParity = 1;
        nameBytes = new byte[]{};
        nameBytesOffset = 123;
        flowCounter = 0;
        flowParity = 1;
        initDecodeTables();
        encodedChars = new char[]{};
        decodeKey = -4011743889219750268L;
        int i = flowCounter + 75;
        flowParity = i % 128;
        int i1 = i % 2;
    }

    // Picks one of the static accessors from a selector computed out of the three ints.
    public static Object dispatch(Object[] args, int i, int i2, int i3) {
        int notI2 = ~i2;
        int notI3 = ~i3;
        int mixed = notI3 | i;
        int selector = i * 1773 + i2 * -885 + (~(~i | notI2) | ~(notI2 | i3) | ~(mixed | i2)) * 886
                + (i | ~(i2 | notI3)) * -1772 + ~mixed * 886;
        switch (selector) {
            case 1:
                return setSites(args);
            case 2:
                return valueAccessor(args);
            case 3:
                return isLocationReady(args);
            case 4:
                return getLocationManager(args);
            case 5:
                return readAccessor(args);
            default:
                return defaultAccessor(args);
        }
    }

    public CheckInActivity() {
        codeCheckInLabel = "Code Check-in";
        qrCheckInLabel = "QR Check-in";
        scannedCode = "";
        latitudeText = "";
        longitudeText = "";
        addressLine = "";
        nearestSite = null;
        isScanning = false;
        isRefreshing = false;
        statusHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TextView statusText = findViewById(R.id.check_in_time);
                            TextView getCheckInStatusText = findViewById(R.id.check_in_status);
                            TextView infoText = findViewById(R.id.check_in_info);
                            TextView noteText = findViewById(R.id.check_in_note);
                            if (statusText == null) {
                                return;
                            }
                            StatusMessage values = (StatusMessage) msg.obj;
                            if (values != null && activeTimer != null && activeTimer == values.timer) {
                                if (values.status.equalsIgnoreCase(getResources().getString(R.string.check_in))) {
                                    infoText.setVisibility(View.INVISIBLE);
                                    noteText.setVisibility(View.INVISIBLE);
                                    statusLayout.setBackgroundResource(R.drawable.bg_check_in);
                                    getCheckInStatusText.setText(getResources().getString(R.string.check_in));
                                    refreshCheckIn();
                                    getCheckInStatusText.setEnabled(true);
                                } else {
                                    infoText.setVisibility(View.VISIBLE);
                                    noteText.setVisibility(View.VISIBLE);
                                    statusLayout.setBackgroundResource(R.drawable.bg_checked_in);
                                    getCheckInStatusText.setText(getResources().getString(R.string.checked_in_at) + " " + (TextUtils.isEmpty(values.siteName) ? "" : values.siteName));
                                    statusText.setText(getResources().getString(R.string.check_in_time_label) + " " + values.time + values.status);
                                    getCheckInStatusText.setEnabled(false);
                                    isCheckInDisplayed = true;
                                }
                            }
                        }
                    });
                }
                super.handleMessage(msg);
            }
        };
    }

    private static Object getLocationManager(Object[] args) {
        CheckInActivity activity = (CheckInActivity) args[0];
        int i1 = flowParity + 23;
        int i2 = i1 % 128;
        flowCounter = i2;
        int i3 = i1 % 2;
        LocationManager manager = activity.locationManager;
        if (i3 != 0) {
            int i4 = 35 / 0;
        }
        i2 += 101;
        flowParity = i2 % 128;
        return manager;
    }

    private static Object isLocationReady(Object[] args) {
        CheckInActivity activity = (CheckInActivity) args[0];
        int i1 = flowCounter + 95;
        flowParity = i1 % 128;
        int i2 = i1 % 2;
        boolean ready = activity.locationReady;
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return ready;
    }

    private static Object setSites(Object[] args) {
        CheckInActivity activity = (CheckInActivity) args[0];
        List list = (List) args[1];
        int counter = flowCounter;
        int i1 = counter + 119;
        flowParity = i1 % 128;
        int i2 = i1 % 2;
        activity.sites = list;
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        counter += 29;
        flowParity = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return list;
    }
}
