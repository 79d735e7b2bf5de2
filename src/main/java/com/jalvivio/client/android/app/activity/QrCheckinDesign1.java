/*
 * Shows a scannable QR or CODE_128 image built from the user's card number or stored mobile
 * number, lets the user tap to check in through the shared AppUtil.sPxAPI object, and displays the
 * returned short check-in code with a countdown until it expires. onCreate builds the image, reads
 * the intent's code or error through initializeUi, and then shows either an error with a tap
 * prompt or a running countdown started or resumed by applytimer. Countdown timers live in the
 * static stringTimerHashMap, so a later instance of this screen can take over a running timer by
 * giving it its own handler and activity. CheckInProcess performs the check-in and
 * GetNearbyLocations picks a nearby store when GPS is on; both read and write shared fields and
 * the preference keys "checkin", "short_card_number", "loc_short_card_number" and
 * "corporate_checkin".
 */
package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.jalvivio.client.android.api.CheckinReply;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.exception.PxAlreadyCheckedInException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The layout container frameLayout and the views titleTextView, homeButton, btn_drawerIcon and
 * mDrawerLayout come from the superclass. So do width, height and v. The v used by initializeUi,
 * storeStatus and the tasks is that inherited view, not the layout local inflated in onCreate.
 */
public class QrCheckinDesign1 extends DrawerActivity {
    private static final String TAG = "Jalvivio";
    public final static String GROUP_CODE = "GroupCode";
    public final static String IS_STORE_INFO_CHECKIN = "IsStoreInfoCheckin";
    public final static int UPDATE_TIMER = 1;
    public final static String ERROR_MESSAGE = "ErrorMessage";
    /**
     * Static, so it outlives each activity instance. Keys are a store group code, or the short
     * check-in code when no group code is known. onCreate treats keys of five characters or fewer
     * as short codes when it looks for a timer to resume. Entries are removed only by the
     * finishing timer itself.
     */
    public static HashMap<String, TimerUIInfo> stringTimerHashMap;
    /**
     * Set on every tick to the opposite of isStoreInfoCheckin and cleared on finish. While it is
     * true, a normal (non store-info) launch ignores the intent's checkincode and errorhome, and
     * onCreate resumes a stored timer instead.
     */
    public static boolean isCheckInTimerRunning;
    /**
     * Set by CheckInProcess to true when the check-in goes out without GPS or without a chosen
     * store, and cleared when any timer finishes.
     */
    public static boolean isCropCheckInTimerRunning = false;
    protected int width1 = 0, height1 = 0;
    Activity activity;
    Date dt_checkin, dt1_checkin;
    ImageView imgqrcode;
    RelativeLayout rlqrlayout;
    LinearLayout laycheckin;
    QRCodeEncoder qrCodeEncoder;
    Calendar cal_checkin, cal1_checkin;
    String checkincode, errorhome;
    private TextView tvcardnmobinumber;
    Typeface primaryTypeface, secondaryTypeface;
    int topBottomSpace, leftRightSpace;
    boolean toastErrorMessage, isgifavailable, newDesignEnabled;
    String shortCardNumber = null;
    boolean is_checkin_clicked = false;
    /**
     * CheckInProcess clears this on a successful reply. If it is still false at the end of
     * onPostExecute, applytimer runs again. Each displayed tick sets it back to true.
     */
    Boolean is_blocked = false;
    private TextView codevalidtext, checkincodetext, checkintesttwo, checkintextone;
    private String errorMessage;
    private LocationManager locationManager;
    private LocationListener gpsLocationListener;
    private boolean isGPSEnabled = false;
    private boolean is_barcode_enabled = false;
    private boolean isStoreInfoCheckin;
    private String mLocationStoreGroupCode;
    Location mLocation;
    View v1;
    private List<Store> mStores = null;
    private Store mStore = null;
    private List<Store> locs;
    private Location lastLocation;
    /**
     * Search radius for nearby stores. It is parsed from the check_in_distance string resource in
     * initializeUi, which throws NumberFormatException if that text is not numeric.
     */
    double mMaxDistance = 0d;
    int imgWidth, imgHeight;
    /**
     * Only a timer created by this instance goes here. GetNearbyLocations cancels it before a
     * silent re-check-in, and a non-null value keeps is_blocked set after an already-checked-in
     * reply.
     */
    private TimerCountDownTimer timer;
    Integer storeposition;
    /**
     * The timer whose ticks this screen displays. The handler drops every message whose
     * TimerValueInfo names a different timer.
     */
    private TimerCountDownTimer currentTimerCountDownTimer;
    Dialog gifDialog;
    String printedCardNumber;
    private String storeGroupCode;
    protected int orientation;

    /**
     * Static, so the last short code survives into the next instance. getCheckincode falls back to
     * it when checkincode is empty.
     */
    static String short_number;
    /**
     * Countdown length in milliseconds. It starts from the intent's "auto_interval" extra (0 if
     * absent), can be shortened by applytimer, and is replaced by the time left until expiry from
     * a check-in reply.
     */
    private long auto_interval;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View v = layoutInflater.inflate(R.layout.activity_qr_checkin_screen, null, false);
        frameLayout.addView(v, 0);
        // The API object is restored before initializeUi, which builds a new one only when
        // AppUtil.sPxAPI is still null.
        if (savedInstanceState != null && savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
            AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
        }
        if(stringTimerHashMap == null){
            stringTimerHashMap = new HashMap<>();
        }
        Intent intent = getIntent();
        storeGroupCode = intent.getStringExtra(GROUP_CODE);
        storeposition = AppUtil.getIntegerToPrefs(this, "storeindex");
        Log.e("storecode",""+storeGroupCode);
        initializeActivityDefaults();
        // Spacing scales with the screen. For example, a 1080 by 1920 display gives leftRightSpace
        // 16 and topBottomSpace 17, so the side margins below are 80 px.
        leftRightSpace = (int) (width * 0.0153);
        topBottomSpace = (int) (height * 0.0089);
        rlqrlayout = findViewById(R.id.rllay1110);
        laycheckin = (LinearLayout) findViewById(R.id.laycheckin);
        imgqrcode = (ImageView) findViewById(R.id.imgqrcode);
        if (codevalidtext == null) {
            codevalidtext = findViewById(R.id.codevalidtext);
        }
        if (checkincodetext == null) {
            checkincodetext = findViewById(R.id.checkincodetext);
        }
        if (checkintesttwo == null) {
            checkintesttwo = findViewById(R.id.checkintesttwo);
        }
        if (checkintextone == null) {
            checkintextone = findViewById(R.id.checkintextone);
        }
        if (tvcardnmobinumber == null) {
            tvcardnmobinumber = findViewById(R.id.tvcardnmobinumber);
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlqrlayout.getLayoutParams();
        lp.setMargins(leftRightSpace * 5, 0, leftRightSpace * 5, 0);
        rlqrlayout.setLayoutParams(lp);
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) laycheckin.getLayoutParams();
        lp1.setMargins(leftRightSpace * 5, 0, leftRightSpace * 5, 0);
        laycheckin.setLayoutParams(lp1);
        LinearLayout.LayoutParams laycodevalidtext = (LinearLayout.LayoutParams) codevalidtext.getLayoutParams();
        laycodevalidtext.setMargins(0, topBottomSpace, 0, 0);
        codevalidtext.setLayoutParams(laycodevalidtext);
        RelativeLayout.LayoutParams laytvcardnmobinumber = (RelativeLayout.LayoutParams) tvcardnmobinumber.getLayoutParams();
        laytvcardnmobinumber.setMargins(0, 2 * topBottomSpace, 0, 2 * topBottomSpace);
        tvcardnmobinumber.setLayoutParams(laytvcardnmobinumber);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // A brightness of 1.0 is the maximum, applied only to this window while it is shown.
        params.screenBrightness = 1.0f;
        getWindow().setAttributes(params);
        isgifavailable = AppUtil.isGifAvaialble(this);
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        // Prepared here and shown by CheckInProcess only when the new design is enabled and a GIF
        // is available; otherwise a ProgressDialog is used.
        gifDialog = AppUtil.showValidSelectionDialog(QrCheckinDesign1.this);
        checkFontStyle();

        // initializeUi must come before the branches below because it fills errorMessage,
        // checkincode and errorhome from the intent. generateQRImage also relies on the API object
        // that initializeUi may create.
        initializeUi();
        generateQRImage();
        if (!TextUtils.isEmpty(errorMessage)) {
            // Long error texts get a smaller font. A 25-character message is shown at 12, and a
            // 15-character one at 18.
            if (errorMessage.length() > 20)
                checkincodetext.setTextSize(12);
            else
                checkincodetext.setTextSize(18);
            checkincodetext.setText(errorMessage);
            checkintextone.setVisibility(View.INVISIBLE);
            checkintesttwo.setVisibility(View.INVISIBLE);
            codevalidtext.setText(getResources().getString(R.string.taptocheckin));
            laycheckin.setBackgroundResource(R.drawable.activity_bottom_dull_curve);
            setspanString();
        } else {
            checkincodetext.setTextSize(18);
            // Without a code from the intent, resume the first running timer keyed by a short code
            if(TextUtils.isEmpty(checkincode)  && stringTimerHashMap != null){
                // HashMap order is unspecified, so when several short-code keys exist, whichever
                // the iterator yields first is resumed. Copying the key into storeGroupCode lets
                // applytimer find and reattach that same entry instead of creating a timer.
                Iterator iterator = stringTimerHashMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry pair = (Map.Entry) iterator.next();
                    String key = (String) pair.getKey();
                    if(!TextUtils.isEmpty(key) && key.length()<=5) {
                        checkincode = key;
                        storeGroupCode = key;
                        break;
                    }
                }
            }
            // An "errorhome" extra takes priority over a resumable code and shows the same
            // tap-to-check-in state as errorMessage.
            if (!TextUtils.isEmpty(errorhome)) {
                checkincodetext.setText(errorhome);
                checkintextone.setVisibility(View.INVISIBLE);
                checkintesttwo.setVisibility(View.INVISIBLE);
                codevalidtext.setText(getResources().getString(R.string.taptocheckin));
                laycheckin.setBackgroundResource(R.drawable.activity_bottom_dull_curve);
                setspanString();
            } else {
                // applytimer either reattaches to an existing timer for storeGroupCode or starts a
                // new one with auto_interval.
                if (!TextUtils.isEmpty(checkincode)) {
                    applytimer();
                } else {
                    checkintesttwo.setVisibility(View.INVISIBLE);
                    checkintextone.setVisibility(View.INVISIBLE);
                    laycheckin.setBackgroundResource(R.drawable.activity_bottom_dull_curve);
                    checkincodetext.setText(getResources().getString(R.string.codeexpired));
                    setspanString();
                    checkincodetext.setEnabled(true);
                }
            }
        }
    }
    /**
     * Receives UPDATE_TIMER messages from any TimerCountDownTimer attached to this instance. Each
     * message carries a TimerValueInfo with the code, remaining value and suffix.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_TIMER) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        TextView codevalidtextview = findViewById(R.id.codevalidtext);
                        TextView checkincodetextview = findViewById(R.id.checkincodetext);
                        TextView checkintesttwo = findViewById(R.id.checkintesttwo);
                        TextView checkintextone = findViewById(R.id.checkintextone);
                        // The views can be missing once the layout is gone, in which case the
                        // message is ignored.
                        if(codevalidtextview == null){
                            return;
                        }
                        TimerValueInfo timerValueInfo = (TimerValueInfo) msg.obj;
                        // A timer kept in the static map for another store or an older instance
                        // may still post here. Only the timer this screen is showing may change
                        // the UI.
                        if(timerValueInfo == null || currentTimerCountDownTimer == null || currentTimerCountDownTimer != timerValueInfo.timerCountDownTimer){
                            return;
                        }
                        long remain_time = timerValueInfo.remainTime;
                        String min_Suffix = timerValueInfo.minSuffix;
                        // onFinish sends the codeexpired string as the suffix, which is how the
                        // final message is told apart from a tick.
                        if (min_Suffix.equalsIgnoreCase(getResources().getString(R.string.codeexpired))) {
                            checkintesttwo.setVisibility(View.INVISIBLE);
                            checkintextone.setVisibility(View.INVISIBLE);
                            laycheckin.setBackgroundResource(R.drawable.activity_bottom_dull_curve);
                            checkincodetextview.setText(getResources().getString(R.string.codeexpired));
                            setspanString();
                            checkincodetextview.setEnabled(true);
                        } else {
                            checkintesttwo.setVisibility(View.VISIBLE);
                            checkintextone.setVisibility(View.VISIBLE);
                            laycheckin.setBackgroundResource(R.drawable.activity_bottom_curve);

                            checkincodetextview.setText(getResources().getString(R.string.checkincodetext) + " " + timerValueInfo.shortNumber);
                            // The text is built from the label, a space, the number and the
                            // suffix, with no separator before the suffix. For example, 7 with a
                            // minutes suffix becomes label, space, then "7" joined to the suffix.
                            codevalidtextview.setText(getResources().getString(R.string.codevalidtext) + " " + remain_time + timerValueInfo.minSuffix);

                            checkincodetextview.setEnabled(false);
                            // Keeps CheckInProcess from calling applytimer again while a countdown
                            // is being displayed.
                            is_blocked = true;
                        }
                    }
                });
            }
            super.handleMessage(msg);
        }
    };
    private void initializeUi() {
        setupActionbar();
        // Creates the API object only if onCreate did not restore one. The token's printed card
        // number is used later for the preference compared in GetNearbyLocations.
        if (AppUtil.sPxAPI == null) {
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(getApplicationContext());
        }
        if (AppUtil.sPxAPI.getTokenInfo() != null && AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber() != null) {
            printedCardNumber = AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber();
        }
        mLocationStoreGroupCode = AppUtil.getLocationStoreGroupCode(v.getContext());
        cal_checkin = Calendar.getInstance();
        cal1_checkin = Calendar.getInstance();
        dt1_checkin = cal1_checkin.getTime();
        Intent intent = getIntent();
        errorMessage = intent.getStringExtra(ERROR_MESSAGE);
        auto_interval = intent.getLongExtra("auto_interval", 0);
        toastErrorMessage = intent.getBooleanExtra("toastErrorMessage", false);
        isStoreInfoCheckin = intent.getBooleanExtra(IS_STORE_INFO_CHECKIN, false);
        // Intent codes are taken only for a store-info check-in or when no countdown is running.
        // Otherwise checkincode stays empty and onCreate picks up the running timer from the map.
        if(isStoreInfoCheckin || !isCheckInTimerRunning) {
            checkincode = intent.getStringExtra("checkincode");
            errorhome = intent.getStringExtra("errorhome");
        }
        // short_number may become null here. applytimer then keys a new timer by storeGroupCode,
        // or by that null value if the group code is empty too.
        short_number = checkincode;
        if (AppUtil.getStringToPrefs(v.getContext(), "printed_card_number") == null) {
            is_checkin_clicked = false;
        }
        // Starts blocked so that CheckInProcess only unblocks after a valid short code arrives.
        is_blocked = true;
        mMaxDistance = Double.parseDouble(this.getResources().getString(R.string.check_in_distance));
        codevalidtext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The click acts only while the label reads exactly the tap-to-check-in text, so
                // taps during a running countdown do nothing.
                if (codevalidtext.getText().toString().equals(getResources().getString(R.string.taptocheckin))) {
                    // Before checking in again, any timer stored for this store group is pointed
                    // at this activity and its handler so its ticks appear here.
                    TimerUIInfo timerUIInfo = stringTimerHashMap.get(storeGroupCode);
                    if(timerUIInfo != null){
                        timerUIInfo.countDownTimer.updateActivityObject(QrCheckinDesign1.this);
                        timerUIInfo.countDownTimer.updateHandlerObject(handler);
                    }
                    checkinFunctionality();
                }
            }
        });
        // Runs last, after the max distance and store group code are set, because the nearby-store
        // lookup it starts uses both.
        storeStatus();
    }

    private void setupActionbar() {
        // 1: drawer locked closed
        mDrawerLayout.setDrawerLockMode(1);
        Intent intent = getIntent();
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }
        // An intent "title" extra overrides the default check-in title.
        if (intent.getStringExtra("title") != null) {
            titleTextView.setText(intent.getStringExtra("title"));
        } else {
            titleTextView.setText(getResources().getString(R.string.qrcheckin_title));
        }
        titleTextView.setTextColor(getResources().getColor(R.color.primary_color));
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset before going home, as onBackPressed also does.
                DrawerActivity.currentPosition = -1;
                AppUtil.navigateHomeScreen(QrCheckinDesign1.this);
            }
        });
        btn_drawerIcon.setVisibility(View.GONE);
        homeButton.setVisibility(View.VISIBLE);
    }

    private void storeStatus() {
        if (mStore != null) {
            // A chosen store without a location short code means no check-in is active for it.
            if (AppUtil.sPxAPI.getShortCardNumberForLocation(v.getContext(), mStore.getCode()) == null)
                is_checkin_clicked = false;
        }
        // isGPSEnabled is only assigned further down, so on the first call it is still false and
        // the corporate check-in flag is cleared whenever no "corp" short code exists.
        if (!isGPSEnabled) {
            String corporateCheckin = AppUtil.sPxAPI.getShortCardNumberForLocation(v.getContext(), "corp");
            if (corporateCheckin == null) {
                AppUtil.saveStringToPrefs(v.getContext(), "corporate_checkin", null);

            }
        }

        lastLocation = null;
        locationManager = (LocationManager) v.getContext().getSystemService(Context.LOCATION_SERVICE);
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isGPSEnabled) {
            // With GPS on, the stored check-in time is reset to 0, which makes
            // checkinFunctionality skip its expiry comparison.
            AppUtil.saveDateToPrefs(v.getContext(), "checkintime", 0);
            try {
                lastLocation = AppUtil.getMyLastLocation(v.getContext());
                // When no saved location exists, a best-guess location is used for the first
                // lookup and a one-shot GPS listener is registered to refine it. The listener
                // unregisters itself on its first fix.
                if (lastLocation == null)
                {
                    locationManager = (LocationManager) v.getContext().getSystemService(Context.LOCATION_SERVICE);
                    lastLocation = AppUtil.getBestLocation(v.getContext(), locationManager);
                    gpsLocationListener = createListener(v);
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsLocationListener);
                }
                // If lastLocation is still null, the task's background call fails with an
                // exception that its onPostExecute ignores, so no store gets chosen.
                GetNearbyLocations getNearbyLocations = new GetNearbyLocations(lastLocation, v);
                getNearbyLocations.execute();
            }
            catch (Exception exception){
                Log.e("exception", "" +exception);
            }
        }
    }

    /**
     * Makes characters 1 to 13 (end index 14 is exclusive) of the tap-to-check-in text look like
     * an underlined link. The tap-to-check-in string must therefore be at least 14 characters
     * long, or setSpan throws. The span's onClick does nothing; the actual tap is handled by the
     * listener set in initializeUi, which compares the label text.
     */
    public void setspanString() {
        SpannableString span = new SpannableString(getResources().getString(R.string.taptocheckin));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.high_contrast_color));
            }

            @Override
            public void onClick(View widget) {
            }
        };
        span.setSpan(clickableSpan, 1, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        codevalidtext.setText(span);
        codevalidtext.setMovementMethod(LinkMovementMethod.getInstance());
        codevalidtext.setHighlightColor(Color.TRANSPARENT);
        codevalidtext.setEnabled(true);
    }

    public void checkinFunctionality() {
        // Without GPS or without a chosen store, a 10-minute check-in time is recorded first.
        if (!isGPSEnabled || mStore == null)
            getCheckInTime();

        is_checkin_clicked = true;
        AppUtil.saveStringToPrefs(v.getContext(), "printed_card_number", printedCardNumber);
        // The visible check-in with a dialog always runs. The extra silent run below is added only
        // for a corporate check-in.
        CheckInProcess checkInProcess = new CheckInProcess(v, true);
        checkInProcess.execute();

        if (!is_barcode_enabled) {
            // dt1_checkin holds the time of the last initializeUi or getCheckInTime call. When the
            // stored check-in time is earlier than that, the saved "checkin" text is cleared as
            // outdated.
            if (AppUtil.getDateToPrefs(v.getContext(), "checkintime") != 0) {
                dt_checkin = new Date(AppUtil.getDateToPrefs(v.getContext(), "checkintime"));
                if (dt1_checkin.getTime() > dt_checkin.getTime()) {
                    AppUtil.saveStringToPrefs(v.getContext(), "checkin", null);
                }
            }
            // When there is no GPS or no store list, a previous corporate check-in is repeated
            // silently (no dialog) to refresh its code.
            if (!isGPSEnabled || mStores == null) {
                String corporateCheckin = AppUtil.getStringToPrefs(v.getContext(), "corporate_checkin");
                if (corporateCheckin != null) {
                    CheckInProcess checkInProcessGPS = new CheckInProcess(v, false);
                    checkInProcessGPS.execute();
                }
            }
        }
    }

    /**
     * Stores now plus 10 minutes, in epoch milliseconds, under "checkintime". For example, called
     * at 12:00 it stores the millisecond value of 12:10, and dt1_checkin becomes 12:00.
     */
    private void getCheckInTime() {
        cal_checkin = Calendar.getInstance();
        cal1_checkin = Calendar.getInstance();
        cal_checkin.add(Calendar.MINUTE, 10);
        dt_checkin = cal_checkin.getTime();
        dt1_checkin = cal1_checkin.getTime();
        AppUtil.saveDateToPrefs(v.getContext(), "checkintime", dt_checkin.getTime());
    }
    public String getCheckincode(){
        // Prefers this instance's code and falls back to the static short_number shared across
        // instances.
        if(!TextUtils.isEmpty(checkincode)){
            return checkincode;
        }else{
            return short_number;
        }
    }

    public long getAutoInterval(){
        return auto_interval;
    }

    public void applytimer() {
        // The first call ever stores the start time. Later calls shorten auto_interval to the time
        // elapsed since then when that is smaller. For example, with auto_interval 600000 and a
        // start 120000 ms ago, diff is 120000, which is less than 600000, so auto_interval becomes
        // 120000.
        if (AppUtil.getStringToPrefs(this, "startTime") == null) {
            AppUtil.saveStringToPrefs(this, "startTime", System.currentTimeMillis() + "");
        } else {
            long startTime = Long.parseLong(AppUtil.getStringToPrefs(this, "startTime"));
            long endTime = System.currentTimeMillis();
            long diff = endTime - startTime;
            if (diff < auto_interval) {
                auto_interval = diff;
            }
        }
        // An entry for this store group already exists, so the running timer is reused and
        // redirected to this screen, and no second timer starts.
        if (!TextUtils.isEmpty(storeGroupCode) && stringTimerHashMap.containsKey(storeGroupCode) && stringTimerHashMap.get(storeGroupCode) != null) {
            currentTimerCountDownTimer = stringTimerHashMap.get(storeGroupCode).countDownTimer;
            currentTimerCountDownTimer.updateHandlerObject(handler);
            currentTimerCountDownTimer.updateActivityObject(QrCheckinDesign1.this);
        } else {
            // Ticks every 1000 ms for auto_interval ms. An auto_interval of 0 means the timer
            // finishes almost at once and shows the expired state.
            timer = new TimerCountDownTimer(auto_interval, 1000, short_number, QrCheckinDesign1.this);
            currentTimerCountDownTimer = timer;
            stringTimerHashMap.put((TextUtils.isEmpty(storeGroupCode) ? short_number : storeGroupCode), new TimerUIInfo(timer, QrCheckinDesign1.this));
            // mHandler falls back to this activity's handler, which the TimerUIInfo just stored
            // also holds.
            if (mHandler == null) {
                mHandler = handler;
            }
            timer.updateHandlerObject(mHandler);
            timer.start();
        }
    }

    private Handler mHandler;

    /**
     * The listener works once: the first fix removes it, saves the position and repeats the
     * nearby-store query on the callback thread.
     */
    private LocationListener createListener(final View v) {
        return new LocationListener() {
            public void onLocationChanged(Location location) {
                unregisterLocationListeners();
                lastLocation = location;
                AppUtil.updateMyLocation(v.getContext(), lastLocation.getLatitude(), lastLocation.getLongitude());
                try {
                    locs = AppUtil.sPxAPI.nearbyLocations(v.getContext(), lastLocation.getLatitude(), lastLocation.getLongitude(), mMaxDistance, null, mLocationStoreGroupCode);
                } catch (Exception e) {
                    Log.e("Exception", "" + e.getMessage());
                    return;
                }
                // The fresh list replaces mStores only if GetNearbyLocations has already stored a
                // non-empty list.
                if (mStores != null && mStores.size() > 0) {
                    mStores = locs;
                }
            }
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
            public void onProviderEnabled(String provider) {
            }
            public void onProviderDisabled(String provider) {
            }
        };
    }

    private void unregisterLocationListeners() {
        if (locationManager != null && gpsLocationListener != null) {
            locationManager.removeUpdates(gpsLocationListener);
            gpsLocationListener = null;
        }
    }

    private void generateQRImage() {
        // The encoded data is prefix plus identifier plus suffix, where the identifier is the
        // stored mobile number or the printed card number.
        String code_prefix = getResources().getString(R.string.qrcode_prefix);
        String code_suffix = getResources().getString(R.string.qrcode_suffix);
        String qrCodeData = code_prefix;
        String cardNumber = "";
        if (AppUtil.sPxAPI != null) {
            if (AppUtil.sPxAPI.getTokenInfo() != null) {
                cardNumber = AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber();
            }
            // The label is set here and then overwritten below, depending on which identifier is
            // used. onResume later sets it to the printed card number whenever the token has one.
            tvcardnmobinumber.setText(cardNumber);
        }
        int finalWidth;
        // The shorter screen side is the base size of the code image
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        // A 1080 by 1920 screen gives finalWidth 1080.
        finalWidth = width >= height ? height : width;
        // In mobile mode without a saved number, the card number is encoded instead and a toast
        // explains this, unless the intent asked to suppress it with toastErrorMessage.
        if (getResources().getBoolean(R.bool.is_mobile_number_enabled))
        {
            if (AppUtil.getStringToPrefs(this, "mobile_number") != null) {
                String mobilenumber = AppUtil.getStringToPrefs(this, "mobile_number");
                qrCodeData = qrCodeData + mobilenumber + code_suffix;
                tvcardnmobinumber.setText(qrCodeData);
            } else {
                qrCodeData = qrCodeData + cardNumber + code_suffix;
                tvcardnmobinumber.setText(cardNumber);
                if (!toastErrorMessage) {
                    Toast.makeText(this, "No phone number found", Toast.LENGTH_SHORT).show();
                }
            }
        }
        else
        {
            qrCodeData = qrCodeData + cardNumber + code_suffix;
            tvcardnmobinumber.setText(qrCodeData);
        }
        String feature = getResources().getString(R.string.homescreen_button_feature);
        if (feature.equalsIgnoreCase("qrcode") || feature.equalsIgnoreCase("qrcheckin")) {
            // A configured QR width is used for both sides. A zero dimension falls back to three
            // quarters of the short side, for example 1080 * 3 / 4 = 810 px square.
            if (getResources().getDimension(R.dimen.qrcheckin_image_width) != 0) {
                imgWidth = getResources().getDimensionPixelSize(R.dimen.qrcheckin_image_width);
                imgHeight = getResources().getDimensionPixelSize(R.dimen.qrcheckin_image_width);
            } else {
                imgHeight = imgWidth = ((finalWidth) * 3 / 4);
            }
            qrCodeEncoder = new QRCodeEncoder(qrCodeData, null, BarcodeFormat.QR_CODE.toString(), imgWidth, imgHeight);
        }
        else if (feature.equalsIgnoreCase("barcode") || feature.equalsIgnoreCase("barcheckin"))
        {
            if (getResources().getDimension(R.dimen.qr_or_barcode_image_width) != 0) {
                imgWidth = getResources().getDimensionPixelSize(R.dimen.qr_or_barcode_image_width);
                // A configured barcode width gives a 3:1 strip, for example 600 by 200 px. Without
                // one, the height is 80 dp (240 px at density 3) and the width is the short side
                // minus that, 1080 - 240 = 840 px.
                imgHeight = imgWidth / 3;
            } else {
                imgHeight = AppUtil.dpToPixel(QrCheckinDesign1.this, 80);
                imgWidth = finalWidth - imgHeight;
            }
            qrCodeEncoder = new QRCodeEncoder(qrCodeData, null, BarcodeFormat.CODE_128.toString(), imgWidth, imgHeight);
        }
        // The homescreen_button_feature resource must be one of the four values tested above. For
        // any other value, qrCodeEncoder is not assigned and encodeAsBitmap is reached on a null
        // reference, since only WriterException is caught.
        try {
            Bitmap bitmap = qrCodeEncoder.encodeAsBitmap();
            imgqrcode.setImageBitmap(bitmap);
            imgqrcode.setVisibility(View.VISIBLE);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    private void checkFontStyle() {
        String primaryFont = getResources().getString(R.string.primary_font);
        String secondaryFont = getResources().getString(R.string.secondary_font);
        AssetManager assetManager = getResources().getAssets();
        // The asset is opened first to confirm it exists. A missing file throws, the exception is
        // printed, and the views keep their default typeface.
        if (!TextUtils.isEmpty(primaryFont)) {
            try {
                InputStream inputStream = assetManager.open(primaryFont);
                if (inputStream != null) {
                    primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFont);
                    titleTextView.setTypeface(primaryTypeface);
                    checkincodetext.setTypeface(primaryTypeface);
                    tvcardnmobinumber.setTypeface(primaryTypeface);
                    inputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The secondary font styles the two helper texts and the tap-to-check-in label. Its
        // existence is checked the same way as the primary font.
        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                assetManager.open(secondaryFont).close();
                secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
                checkintextone.setTypeface(secondaryTypeface);
                checkintesttwo.setTypeface(secondaryTypeface);
                codevalidtext.setTypeface(secondaryTypeface);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initializeActivityDefaults() {
        // Stores display metrics in width1 and height1. The spacing in onCreate uses the inherited
        // width and height instead.
        orientation = Utilz.getOrientation(QrCheckinDesign1.this);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        width1 = displayMetrics.widthPixels;
        height1 = displayMetrics.heightPixels;
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the API object so onCreate can restore it after the activity is recreated.
        outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same reset of the drawer position as the home button performs.
        DrawerActivity.currentPosition = -1;
    }

    /**
     * Looks up stores near a location in the background and chooses mStore. The location comes
     * through the constructor, not through the AsyncTask parameters.
     */
    private class GetNearbyLocations extends AsyncTask<Location, Void, Object> {
        List<Store> mLocations = null;

        public GetNearbyLocations(Location location, View v) {
            // These are outer-class fields, so a newer task overwrites the location and view used
            // by one still running.
            mLocation = location;
            v1 = v;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Location... location) {
            try {
                mLocations = AppUtil.sPxAPI.nearbyLocations(v1.getContext(), mLocation.getLatitude(), mLocation.getLongitude(), mMaxDistance, null, mLocationStoreGroupCode);
            }    catch (Exception exception) {
                // A failure is returned as the result rather than thrown, and onPostExecute then
                // stops without changing any state.
                return exception;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (result instanceof Exception) {
                return;
            }
            if (mLocations != null && mLocations.size() != 0) {
                mStores = mLocations;
                // storeposition comes from the "storeindex" preference. A null or 0 value selects
                // the first store.
                if (storeposition != null && storeposition != 0) {
                    // onPostExecute already runs on the UI thread, so runOnUiThread executes this
                    // at once, and mStore is set before the check below. An out-of-range index is
                    // caught and leaves mStore at its previous value.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                mStore = mStores.get(storeposition);
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    mStore = mStores.get(0);
                }
                if (mStore != null) {
                    AppUtil.saveStringToPrefs(v1.getContext(), "store", mStore.getCode());
                    if (AppUtil.sPxAPI != null) {
                        shortCardNumber = AppUtil.sPxAPI.getShortCardNumberForLocation(v1.getContext(), mStore.getCode());
                    }
                }
                // A location short code together with a stored location short code means a
                // check-in already exists here. If the stored printed card matches this user, this
                // instance's timer is stopped and a silent check-in refreshes the code.
                if (!is_barcode_enabled) {
                    if (shortCardNumber != null)
                    {
                        if (AppUtil.getStringToPrefs(v.getContext(), "loc_short_card_number") != null)
                        {
                            if (timer == null) {
                                is_blocked = false;
                            }
                            is_checkin_clicked = true;
                            if (printedCardNumber.equals(AppUtil.getStringToPrefs(v.getContext(), "loc_printed_card_number")))
                            {
                                if (timer != null) {
                                    timer.cancel();
                                    timer = null;
                                }
                                CheckInProcess checkInProcess = new CheckInProcess(v1, false);
                                checkInProcess.execute();
                            }
                        }
                    }
                    else {
                        AppUtil.saveStringToPrefs(v.getContext(), "checkin", null);
                        is_checkin_clicked = false;
                    }
                }
            }
        }
    }

    /**
     * Calls the check-in API and turns the reply or exception into UI state, preferences and
     * possibly a new countdown. With process_dialog false it runs silently, without a dialog or
     * error texts.
     */
    private class CheckInProcess extends AsyncTask<Void, Void, Object> {
        private ProgressDialog mProgressDialog;
        private boolean process_dialog = true;
        View v1 = null;
        private boolean valid_exception = false;

        private CheckInProcess(View v, boolean process_dialog1) {
            v1 = v;
            process_dialog = process_dialog1;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (process_dialog) {
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.show();
                } else {
                    mProgressDialog = AppUtil.showProgressDialog(v1.getContext(), R.string.checkin_title_label, R.string.loading_title_label, this);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                }
            }
            // Without a connection the task is cancelled before any background work, and AsyncTask
            // then calls onCancelled instead of onPostExecute, which dismisses the dialog.
            if (!AppUtil.isConnected(getApplicationContext())) {
                AppUtil.showToast(QrCheckinDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (process_dialog) {
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.dismiss();
                } else {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }
            }
        }

        @Override
        protected Object doInBackground(Void... voids) {
            try {
                boolean flag = false;
                // GPS is checked again at call time. When GPS is off, or no store was chosen, the
                // check-in is sent without a store.
                if (locationManager != null) {
                    flag = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                }
                Log.e("mstore", "" + (mStore != null ? mStore.getName() : null));
                Log.e("mstorecode", "" + (mStore != null ? mStore.getCode() : null));
                QrCheckinDesign1.isCropCheckInTimerRunning = false;
                if (!flag || mStore == null) {
                    QrCheckinDesign1.isCropCheckInTimerRunning = true;
                }
                return flag ? AppUtil.sPxAPI.checkIn(v1.getContext(), mStore) : AppUtil.sPxAPI.checkIn(v1.getContext(), null);
            } catch (PxAlreadyCheckedInException exception) {
                Log.d("Dashboard", exception.getMessage(), exception);
                return exception;
            } catch (Exception exception) {
                Log.e("Dashboard", exception.getMessage(), exception);
                return exception;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (process_dialog) {
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.dismiss();
                } else {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }
            }
            String short_Suffix = " ";
            StringBuilder sb = new StringBuilder();
            // True unless the shortcode_in_header resource is "0". When true, the short code is
            // left out of the saved "checkin" text.
            Boolean shortcardnumberheadercondition = !getApplicationContext().getString(R.string.shortcode_in_header).equalsIgnoreCase("0");
            if (result instanceof CheckinReply) {
                CheckinReply reply = (CheckinReply) result;
                if (reply.getShortCardNumber() != null && reply.getShortCardNumber().length() > 0) {
                    is_blocked = false;
                    if (!isGPSEnabled) {
                        shortCardNumber = reply.getShortCardNumber();
                        short_number = shortCardNumber;
                        checkincode = shortCardNumber;
                    }
                    // The expiry format is "yyyy-MM-dd HH:mm:ss Z". An expiry 930000 ms away gives
                    // the suffix "15" (930000 / 1000 / 60) and an auto_interval of 930000. If
                    // parsing fails, this is logged and the suffix stays a single space.
                    if (reply.getExpirationTime() != null && !reply.getExpirationTime().equals("")) {
                        try {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
                            Date dt = dateFormat.parse(reply.getExpirationTime());
                            long time_right_version = dt.getTime() - new Date().getTime();
                            short_Suffix = time_right_version / 1000 / 60 + "";
                            auto_interval = time_right_version;
                        } catch (Exception exception) {
                            Log.e("Dashboard.beginCheckIn", "Unable to get checkin duration: " + exception.getMessage());
                        }
                    }
                }
                short_number = reply.getShortCardNumber();
                checkincode = short_number;
                sb.append((shortcardnumberheadercondition ) ? "":reply.getShortCardNumber())
                        .append(getApplicationContext().getString(R.string.checkin_expiration_label_prefix))
                        .append(short_Suffix)
                        .append(getApplicationContext().getString(R.string.checkin_expiration_label_suffix));
                // A reply with a short code stores it, takes the reply's store code as
                // storeGroupCode, and starts or reattaches the countdown. The applytimer call at
                // the end then finds the same map entry and only reattaches.
                if (reply.getShortCardNumber() != null)
                {
                    short_number = reply.getShortCardNumber();
                    checkincode = short_number;
                    storeGroupCode = reply.getStoreCode();
                    AppUtil.saveStringToPrefs(v1.getContext(), "loc_short_card_number", null);
                    AppUtil.saveStringToPrefs(v1.getContext(), "short_card_number", reply.getShortCardNumber());
                    AppUtil.saveStringToPrefs(v1.getContext(), "printed_card_number", reply.getPrintedCardNumber());
                    AppUtil.saveStringToPrefs(v1.getContext(), "loc_printed_card_number", null);
                    if (!isGPSEnabled)
                    {
                        AppUtil.saveStringToPrefs(v1.getContext(), "corporate_checkin", "true");
                    }
                    applytimer();
                }
            } else if (result != null && result instanceof PxAlreadyCheckedInException) {

                PxAlreadyCheckedInException exception = (PxAlreadyCheckedInException) result;
                if (exception.getShortCardNumber() != null && exception.getShortCardNumber().length() > 0) {
                    if (timer == null) {
                        is_blocked = false;
                    }
                    short_Suffix = exception.getExpiration() + "";
                    if (exception.getExpiration() != null && exception.getExpiration() instanceof Date) {
                        long time_right_version = exception.getExpiration().getTime() - new Date().getTime();
                        short_Suffix = time_right_version / 1000 / 60 + "";
                        auto_interval = time_right_version;
                    }
                    if (isGPSEnabled)
                    {
                        AppUtil.saveStringToPrefs(v1.getContext(), "printed_card_number", printedCardNumber);
                    }
                    if (!isGPSEnabled)
                    {
                        AppUtil.saveStringToPrefs(v1.getContext(), "corporate_checkin", "true");
                    }
                    sb.append((shortcardnumberheadercondition) ? "":exception.getShortCardNumber())
                            .append(getApplicationContext().getString(R.string.checkin_expiration_label_prefix) + short_Suffix + getApplicationContext().getString(R.string.checkin_expiration_label_suffix));
                    AppUtil.saveStringToPrefs(v1.getContext(), "loc_short_card_number", null);
                    AppUtil.saveStringToPrefs(v1.getContext(), "short_card_number", exception.getShortCardNumber());
                    short_number = exception.getShortCardNumber();
                } else {
                    is_blocked = true;
                    if (process_dialog) {
                        if (exception.getMessage().contains("Already checked in")) {
                            is_checkin_clicked = false;
                          if(!TextUtils.isEmpty(getResources().getString(R.string.max_limit_exceed_title))) {
                            String error = getResources().getString(R.string.max_limit_exceed_title);
                            checkincodetext.setText(error);
                            checkintextone.setVisibility(View.INVISIBLE);
                            checkintesttwo.setVisibility(View.INVISIBLE);
                            setspanString();
                            laycheckin.setBackgroundResource(R.drawable.activity_bottom_dull_curve);
                          }
                        } else {
                            if (!TextUtils.isEmpty(exception.getMessage())){
                                String error = exception.getMessage();
                                checkincodetext.setText(error);
                                checkintextone.setVisibility(View.INVISIBLE);
                                checkintesttwo.setVisibility(View.INVISIBLE);
                                codevalidtext.setText(getResources().getString(R.string.taptocheckin));
                                laycheckin.setBackgroundResource(R.drawable.activity_bottom_dull_curve);
                            }
                        }
                    }
                    if (!isGPSEnabled)
                    {
                        AppUtil.saveStringToPrefs(v1.getContext(), "corporate_checkin", null);
                    }
                }
            } else if (result != null && result instanceof Exception) {
                Exception exception = (Exception) result;
                is_blocked = true;
                valid_exception = true;
                if (process_dialog) {
                    if (result instanceof NullPointerException)
                    {
                        if (process_dialog) {
                            is_checkin_clicked = false;
                            if(!TextUtils.isEmpty(getResources().getString(R.string.already_checked_in_title))) {
                                String error = getResources().getString(R.string.already_checked_in_title);
                                checkincodetext.setText(error);
                                checkintextone.setVisibility(View.INVISIBLE);
                                checkintesttwo.setVisibility(View.INVISIBLE);
                                codevalidtext.setText(getResources().getString(R.string.taptocheckin));
                                laycheckin.setBackgroundResource(R.drawable.activity_bottom_dull_curve);
                            }
                        }
                    }
                    else{
                        if(!TextUtils.isEmpty(exception.getMessage())){
                            String error = exception.getMessage();
                            checkincodetext.setText(error);
                            checkintextone.setVisibility(View.INVISIBLE);
                            checkintesttwo.setVisibility(View.INVISIBLE);
                            codevalidtext.setText(getResources().getString(R.string.taptocheckin));
                            laycheckin.setBackgroundResource(R.drawable.activity_bottom_dull_curve);
                        }
                    }
                }
                if (!isGPSEnabled) {
                    AppUtil.saveStringToPrefs(v1.getContext(), "corporate_checkin", null);
                }
            }
            if (!is_barcode_enabled)
            {
                // After an error, a label that still mentions "minutes" is restored from the saved
                // "checkin" text. Otherwise the screen falls back to the tap prompt and clears
                // that text.
                if (valid_exception) {
                    if (mStores != null) {
                        if (checkincodetext.getText().toString().contains("minutes"))
                        {
                            if (AppUtil.getStringToPrefs(v.getContext(), "checkin") != null)
                            {
                                checkincodetext.setText(AppUtil.getStringToPrefs(v.getContext(), "checkin"));
                                checkincodetext.setEnabled(false);
                            }
                        } else {
                            checkintesttwo.setVisibility(View.INVISIBLE);
                            checkintextone.setVisibility(View.INVISIBLE);
                            codevalidtext.setText(getResources().getString(R.string.taptocheckin));
                            laycheckin.setBackgroundResource(R.drawable.activity_bottom_dull_curve);
                            AppUtil.saveStringToPrefs(v1.getContext(), "checkin", null);
                            checkincodetext.setEnabled(true);
                        }
                    } else {
                        if (checkincodetext.getText().toString().contains("minutes")) {
                            codevalidtext.setEnabled(true);
                        } else {
                            codevalidtext.setText(getResources().getString(R.string.taptocheckin));
                            AppUtil.saveStringToPrefs(v1.getContext(), "checkin", null);
                            codevalidtext.setEnabled(true);
                        }
                    }
                } else {
                    // Without an error, sb is empty only for a null result or an
                    // already-checked-in exception with no short code. In those cases the saved
                    // text is cleared and the tap prompt shown.
                    if (!sb.toString().equals("")) {
                        AppUtil.saveStringToPrefs(v1.getContext(), "checkin", sb.toString());
                    } else {
                        if (mStores != null) {
                            checkintesttwo.setVisibility(View.INVISIBLE);
                            checkintextone.setVisibility(View.INVISIBLE);
                            setspanString();
                            laycheckin.setBackgroundResource(R.drawable.activity_bottom_dull_curve);
                        } else {
                            checkintesttwo.setVisibility(View.INVISIBLE);
                            checkintextone.setVisibility(View.INVISIBLE);
                            setspanString();
                            laycheckin.setBackgroundResource(R.drawable.activity_bottom_dull_curve);
                        }
                        AppUtil.saveStringToPrefs(v1.getContext(), "checkin", null);
                        checkincodetext.setEnabled(true);
                    }
                }
            }
            // Starts or reattaches the countdown only if a short code was accepted above and no
            // tick has blocked again.
            if (!(is_blocked)) {
                applytimer();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the printed card number whenever the token has one, replacing the label text set
        // in generateQRImage.
        if (AppUtil.sPxAPI != null) {
            if (AppUtil.sPxAPI.getTokenInfo() != null && AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber() != null) {
                printedCardNumber = AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber();
                tvcardnmobinumber.setText(printedCardNumber);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Only the GPS listener is removed here. Countdown timers in the static map keep running
        // and can be reattached by a later instance.
        unregisterLocationListeners();
        super.onDestroy();
    }

    /**
     * Captures this activity's handler at creation.
     */
    public class TimerUIInfo {
        /**
         * Read directly by the outer class to reattach the running timer to a new handler and
         * activity.
         */
        private TimerCountDownTimer countDownTimer;
        private Activity activity;
        Handler h;
        private TimerUIInfo(TimerCountDownTimer countDownTimer, Activity activity) {
            this.countDownTimer = countDownTimer;
            this.activity = activity;
            this.h = handler;
        }

        public TimerCountDownTimer getCountDownTimer() {
            return countDownTimer;
        }

        public Activity getActivity() {
            return activity;
        }

        public Handler getH() {
            return h;
        }
    }

    /**
     * Message payload from a timer to the handler. The timer reference lets the handler drop ticks
     * from any timer it is not showing.
     */
    class TimerValueInfo {
        String shortNumber;
        String minSuffix;
        long remainTime;
        TimerCountDownTimer timerCountDownTimer;

        private TimerValueInfo(String shortNumber, String minSuffix, long remainTime, TimerCountDownTimer timerCountDownTimer) {
            this.shortNumber = shortNumber;
            this.minSuffix = minSuffix;
            this.remainTime = remainTime;
            this.timerCountDownTimer = timerCountDownTimer;
        }
    }

    /**
     * A CountDownTimer that ticks every second. Its activity and handler can be swapped with
     * updateActivityObject and updateHandlerObject, so whichever screen instance currently owns it
     * receives the updates.
     */
    public class TimerCountDownTimer extends CountDownTimer
    {
        private boolean isCheckInRunning;
        private String short_number;
        private Activity activity;
        private Handler mHandler;
        private String min_Suffix;
        private TimerCountDownTimer(long millisInFuture, int countDownInterval, String short_number1, Activity activity1)
        {
            super(millisInFuture, countDownInterval);
            short_number = short_number1;
            activity = activity1;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Saves the remaining milliseconds through AppUtil on every tick.
            AppUtil.saveAutoInterValTime(QrCheckinDesign1.this, millisUntilFinished);
            isCheckInTimerRunning = !isStoreInfoCheckin;
            isCheckInRunning = true;
            StringBuilder sb = new StringBuilder();
            Boolean shortcardnumberheadercondition = !getApplicationContext().getString(R.string.shortcode_in_header).equalsIgnoreCase("0");
            // toMinutes truncates. For example, 125000 ms gives 2 with the normal suffix resource,
            // and 65000 ms gives 1 with "minute".
            long remain_time = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished );
            String s = String.valueOf(remain_time);
            s.toString().trim().length();
            int minvalue = 1;
            if(s.equals(minvalue)) {
                min_Suffix = "minute";
            }
            min_Suffix = getApplicationContext().getString(R.string.checkin_expiration_label_suffix);

            if (remain_time == 1) {
                min_Suffix = "minute";
            }
            // Under one minute the value switches to seconds. For example, 45000 ms gives 45 with
            // the seconds suffix resource, and 1000 to 1999 ms gives 1 with "second".
            if (remain_time < 1) {
                remain_time = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                int secondsval = 1;
                if(String.valueOf(remain_time).trim().length()>secondsval) {
                    min_Suffix = "minutes";
                }
                if(remain_time == secondsval) {
                    min_Suffix = "second";
                }else {
                    min_Suffix = getApplicationContext().getString(R.string.checkin_expiration_label_suffix_seconds);
                }
            }

            Log.d(TAG, "Qrchecking timer running : " + remain_time);
            // Ticks are posted only while an activity is attached, and only to the handler last
            // assigned through updateHandlerObject.
            if (activity != null) {
                final long finalRemain_time = remain_time;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mHandler != null) {
                            Message m = mHandler.obtainMessage();
                            m.what = UPDATE_TIMER;
                            m.obj = new TimerValueInfo(short_number, min_Suffix, finalRemain_time, TimerCountDownTimer.this);
                            m.arg1 = 0;
                            mHandler.sendMessage(m);
                        }
                    }
                });
            }
        }

        @Override
        public void onFinish() {
            // Clears the running flags so the next launch reads its intent codes again, and saves
            // 0 as the remaining time.
            isCheckInRunning = false;
            isCheckInTimerRunning = false;
            isCropCheckInTimerRunning = false;
            Log.d(TAG, "Qrchecking timer completed : ");
            AppUtil.saveAutoInterValTime(QrCheckinDesign1.this, 0);
            // Removes the map entry that holds this timer, whichever key it was stored under.
            Iterator<Map.Entry<String, TimerUIInfo>> entries = QrCheckinDesign1.stringTimerHashMap.entrySet().iterator();
            while (entries.hasNext()) {
                if (entries.next().getValue().countDownTimer == this) {
                    entries.remove();
                }
            }
            // The final message uses the codeexpired string as its suffix, which makes the handler
            // show the expired state and the tap prompt.
            if (mHandler != null) {
                Message m = mHandler.obtainMessage();
                m.what = UPDATE_TIMER;
                m.obj = new TimerValueInfo(short_number, getResources().getString(R.string.codeexpired), 0, this);
                m.arg1 = 0;
                mHandler.sendMessage(m);
            }
        }

        /**
         * Called when a screen takes over this timer. Later ticks go to the new handler only.
         */
        private void updateHandlerObject(Handler handler) {
            mHandler = handler;
        }

        private void updateActivityObject(Activity activity) {
            this.activity = activity;
        }

        /**
         * True from the first tick until onFinish.
         */
        public boolean isCheckInRunning() {
            return isCheckInRunning;
        }
    }
}
