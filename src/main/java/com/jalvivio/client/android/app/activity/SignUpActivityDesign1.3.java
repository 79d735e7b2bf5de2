package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.location.Location;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Sign-up screen that steps through up to four screens: first-page fields, second-page fields,
 * existing card and password. The field lists for each page come from string resources.
 */
public class SignUpActivityDesign1 extends DrawerActivity implements View.OnClickListener {
    /**
     * Stays 0 until pageNavigation shows a screen. Afterwards it holds the screen number, 1 to 4.
     */
    private int pageCount = 0;
    private TextView anniversaryDate;
    TextView tv_salutation, tv_address1, tv_anniversaryDate, tv_country, tv_favoriteStore, tv_firstName, tv_lastName, tv_companyName, tv_address2, tv_city, tv_stateProvince, tv_postalCode, tv_passwordHintQuestion, tv_passwordHintAnswer, tv_username, tv_customerNumber,
            tv_email, tv_phone, tv_fax, tv_mobilePhone, tv_dateOfBirth, tv_printedCardNumber, tv_registrationCode, tv_password, tv_conformPassword;
    private CheckBox chkEmailOptin;
    TextView Scrolltext;
    private EditText etaddress1, etcompanyName, etaddress2, etcity, etpostalCode, etcustomerNumber, etfax, etPassword, etConformPassword, etemail,
            etmobilePhone, etpwdHintAns, etuserName, etphone, etfirstName, etlastName, printedCardNumber, registercodes;
    private RelativeLayout existingCardParentLay, passwordParentLay;
    private TextView country, stateText, txtExistingCard;
    private TextView nextTextView;
    private String strPrimaryFont;
    private Typeface primaryTypeface, secondaryTypeface, headerTypeFace;
    private TextView plasticNextTextView, registerTextView;
    private boolean isPlasticCard = false, isReverseEnrolled = false, isFb = false;
    FusedLocationProviderClient mFusedLocationClient;
    List<String> totalPageList = new ArrayList<>();
    boolean isFirstPage, isSecondPage;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Holds -1 until pageNavigation first shows a screen numbered 1 to 4.
     */
    private int tagPos = -1;
    private AsyncTask<?, ?, ?> mTask;
    private LinearLayout pageCountParentLay, fieldParentLay;
    InputStream isStreamPrimary;
    InputStream headerStreamSecondary, isStreamSecondary;
    /**
     * When set, the matching page reruns displayError each time it is shown.
     */
    boolean isFirstPageError = false, isSecondPageError = false;
    TextView tv_privacypolicy, tv_privacypolicy_new, privacy_button_card_number, privacy_button_password_screen;
    private boolean isAddCard = false;
    TextView txtPerksLabel, favoriteStore, passwordHintQuestion, salutation;
    private TextView dateofbirth, pageTitleTextView, skip;
    private int width, height;



    public void clickBottomSheetDate() {
        DateBottomSheet dateBottomSheet = new DateBottomSheet();
        dateBottomSheet.setOnApplyListener(new DateBottomSheet.ApplyListener() {
            @Override
            public void OnApplyListener(WheelDatePicker datePicker, int currentDay, int currentMonth, int currentYear, int selectedDay, int selectedMonth, int selectedYear, boolean isSelected){
                Log.i("WHEEL_APP", String.format("Selected date changed ! %02d.%02d.%04d -> %02d.%02d.%04d", currentDay, currentMonth, currentYear, selectedDay, selectedMonth, selectedYear));
                if (isSelected) {
                    Calendar calendar = Calendar.getInstance();
                    // The picker month is used as 1-based while Calendar months start at 0. Picker
                    // month 3 becomes index 2, March; passing it unchanged would shift every date
                    // a month later.
                    calendar.set(selectedYear, selectedMonth - 1, selectedDay);
                    // Output is zero-padded month, day and four-digit year. Month 3, day 5 prints
                    // as "03-05-" followed by the year.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy");
                    String strDate = simpleDateFormat.format(calendar.getTime());
                    dateofbirth.setText("" + strDate);
                } else {
                    Calendar calendar = Calendar.getInstance();
                    // Sets the calendar to the date it already holds, so an unconfirmed pick
                    // writes today in MM-dd-yyyy. The time of day has no effect because the
                    // pattern has no time fields.
                    calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy");
                    String strDate = simpleDateFormat.format(calendar.getTime());
                    dateofbirth.setText("" + strDate);
                }
            }
        });
        dateBottomSheet.show(this);
        dateBottomSheet.updateTitle("CHOOSE D.O.B");
        // The minimum age in years and the alert texts come from resources, so the date limit can
        // change without code edits.
        AppUtil.configureDateBottomSheet(dateBottomSheet, getResources().getInteger(R.integer.dob_minimum_years), getResources().getString(R.string.date_of_birth_alert_title), getResources().getString(R.string.date_of_birth_alert_message));
    }

    public void clickBottomSheetAnniversaryDate() {
        DateBottomSheet dateBottomSheet = new DateBottomSheet();
        dateBottomSheet.setOnApplyListener(new DateBottomSheet.ApplyListener() {
            @Override
            public void OnApplyListener(WheelDatePicker datePicker, int currentDay, int currentMonth, int currentYear, int selectedDay, int selectedMonth, int selectedYear, boolean isSelected) {
                Log.i("WHEEL_APP", String.format("Selected date changed ! %02d.%02d.%04d -> %02d.%02d.%04d", currentDay, currentMonth, currentYear, selectedDay, selectedMonth, selectedYear));
                if (isSelected) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(selectedYear, selectedMonth - 1, selectedDay);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy");
                    String strDate = simpleDateFormat.format(calendar.getTime());
                    anniversaryDate.setText("" + strDate);
                } else {

                    Calendar calendar = Calendar.getInstance();
                    calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy");
                    String strDate = simpleDateFormat.format(calendar.getTime());
                    anniversaryDate.setText("" + strDate);
                }

            }
        });
        dateBottomSheet.show(this);
        dateBottomSheet.updateTitle("Select Anniversary date");
        // Same setup as the birth-date sheet, using the anniversary minimum years and alert texts.
        AppUtil.configureDateBottomSheet(dateBottomSheet, getResources().getInteger(R.integer.anniversary_date_minimum_years), getResources().getString(R.string.anniversary_date_alert_title), getResources().getString(R.string.anniversary_date_alert_message));
    }

    /**
     * Sets the location request parameters.
     */
    private void setLocationSetting() {
        LocationRequest mLocationRequest;
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // The interval is 10000 ms (10 s), and updates are accepted as often as every 2000 ms (2
        // s).
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(2000);
    }


    /**
     * Looks up nearby stores from the last known location when connected and location permission
     * is granted; otherwise loads the store information directly.
     */
    private void startLocationUpdates() {
        // Nearby stores need a connected client plus both fine and coarse permission. Every other
        // case loads store information without a location.
        if (mGoogleApiClient.isConnected()) {
            if (ContextCompat.checkSelfPermission(SignUpActivityDesign1.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(SignUpActivityDesign1.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                updateMyLocation();
            } else {
                // mTask always refers to the most recently started lookup task.
                mTask = new StoreInformationTask().execute();
            }
        } else {
            mTask = new StoreInformationTask().execute();
        }
    }

    private void updateMyLocation() {
        try {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            mFusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    // A latitude or longitude of 0.1 or less, including every negative value,
                    // counts as no usable fix, the same as a null last location. Such cases fall
                    // back to StoreInformationTask instead of the nearby-store lookup.
                    if (location != null && !(location.getLatitude() <= 0.1) && !(location.getLongitude() <= 0.1)) {
                        mTask = new GetNearbyLocations(location).execute();
                    } else {
                        mTask = new StoreInformationTask().execute();
                    }
                }
            });
        } catch (
                SecurityException e) {
            e.printStackTrace();
        }
    }


    private void checkFontStyle() {
        String headerFont = getResources().getString(R.string.header_font);
        strPrimaryFont = getResources().getString(R.string.primary_font);
        String secondaryFont = getResources().getString(R.string.secondary_font);
        AssetManager assets = getResources().getAssets();
        // An empty font resource means the matching views keep their default typeface.
        if (!TextUtils.isEmpty(strPrimaryFont)) {
            try {
                // open throws when the named asset does not exist. The catch below then leaves the
                // default typeface in place and skips setPrimaryFont.
                isStreamPrimary = assets.open(strPrimaryFont);
                if (isStreamPrimary != null) {
                    primaryTypeface = Typeface.createFromAsset(getAssets(), strPrimaryFont);
                    setPrimaryFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                isStreamSecondary = assets.open(secondaryFont);
                if (isStreamSecondary != null) {
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
                    setSecondaryFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The header font is applied last and only when isOloEnabled. It therefore overrides the
        // primary font on the title, next, plastic-next, register and skip views. Moving this
        // block before the primary one would let the primary font win.
        if (isOloEnabled && !TextUtils.isEmpty(headerFont)) {
            try {
                headerStreamSecondary = assets.open(headerFont);
                if (headerStreamSecondary != null) {
                    headerTypeFace = Typeface.createFromAsset(getAssets(), headerFont);
                    setHeaderFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void setHeaderFont() {
        titleTextView.setTypeface(headerTypeFace);
        nextTextView.setTypeface(headerTypeFace);
        plasticNextTextView.setTypeface(headerTypeFace);
        registerTextView.setTypeface(headerTypeFace);
        skip.setTypeface(headerTypeFace);
        // Besides the typefaces, header mode also changes the text colour of the existing-card
        // link.
        txtExistingCard.setTextColor(ContextCompat.getColor(this, R.color.label_text_color));
    }

    private void setPrimaryFont() {
        if (isOloEnabled)
            titleTextView.setTypeface(headerTypeFace);
        else
            titleTextView.setTypeface(primaryTypeface);
        titleTextView.setTypeface(primaryTypeface);
        nextTextView.setTypeface(primaryTypeface);
        plasticNextTextView.setTypeface(primaryTypeface);
        registerTextView.setTypeface(primaryTypeface);
        skip.setTypeface(primaryTypeface);
    }

    /**
     * Every view listed here must already be bound before this runs. A single unbound field throws
     * a NullPointerException and stops the remaining views from being styled.
     */
    private void setSecondaryFont() {
        tv_privacypolicy_new.setTypeface(secondaryTypeface);
        tv_privacypolicy.setTypeface(secondaryTypeface);
        privacy_button_card_number.setTypeface(secondaryTypeface);
        txtExistingCard.setTypeface(secondaryTypeface);
        privacy_button_password_screen.setTypeface(secondaryTypeface);
        etfirstName.setTypeface(secondaryTypeface);
        etlastName.setTypeface(secondaryTypeface);
        etemail.setTypeface(secondaryTypeface);
        etphone.setTypeface(secondaryTypeface);
        etfax.setTypeface(secondaryTypeface);
        etmobilePhone.setTypeface(secondaryTypeface);
        salutation.setTypeface(secondaryTypeface);
        dateofbirth.setTypeface(secondaryTypeface);
        anniversaryDate.setTypeface(secondaryTypeface);
        stateText.setTypeface(secondaryTypeface);
        country.setTypeface(secondaryTypeface);
        etcompanyName.setTypeface(secondaryTypeface);
        etaddress1.setTypeface(secondaryTypeface);
        etaddress2.setTypeface(secondaryTypeface);
        etcity.setTypeface(secondaryTypeface);
        etpostalCode.setTypeface(secondaryTypeface);
        passwordHintQuestion.setTypeface(secondaryTypeface);
        favoriteStore.setTypeface(secondaryTypeface);
        etpwdHintAns.setTypeface(secondaryTypeface);
        etcustomerNumber.setTypeface(secondaryTypeface);
        etuserName.setTypeface(secondaryTypeface);
        chkEmailOptin.setTypeface(secondaryTypeface);
        printedCardNumber.setTypeface(secondaryTypeface);
        registercodes.setTypeface(secondaryTypeface);
        etPassword.setTypeface(secondaryTypeface);
        etConformPassword.setTypeface(secondaryTypeface);
        Scrolltext.setTypeface(secondaryTypeface);
        pageTitleTextView.setTypeface(secondaryTypeface);
        txtPerksLabel.setTypeface(secondaryTypeface);
        tv_salutation.setTypeface(secondaryTypeface);
        tv_firstName.setTypeface(secondaryTypeface);
        tv_lastName.setTypeface(secondaryTypeface);
        tv_email.setTypeface(secondaryTypeface);
        tv_phone.setTypeface(secondaryTypeface);
        tv_fax.setTypeface(secondaryTypeface);
        tv_mobilePhone.setTypeface(secondaryTypeface);
        tv_dateOfBirth.setTypeface(secondaryTypeface);
        tv_anniversaryDate.setTypeface(secondaryTypeface);
        tv_companyName.setTypeface(secondaryTypeface);
        tv_address1.setTypeface(secondaryTypeface);
        tv_address2.setTypeface(secondaryTypeface);
        tv_city.setTypeface(secondaryTypeface);
        tv_stateProvince.setTypeface(secondaryTypeface);
        tv_postalCode.setTypeface(secondaryTypeface);
        tv_country.setTypeface(secondaryTypeface);
        tv_username.setTypeface(secondaryTypeface);
        tv_passwordHintQuestion.setTypeface(secondaryTypeface);
        tv_passwordHintAnswer.setTypeface(secondaryTypeface);
        tv_customerNumber.setTypeface(secondaryTypeface);
        tv_favoriteStore.setTypeface(secondaryTypeface);
        tv_printedCardNumber.setTypeface(secondaryTypeface);
        tv_registrationCode.setTypeface(secondaryTypeface);
        tv_password.setTypeface(secondaryTypeface);
        tv_conformPassword.setTypeface(secondaryTypeface);
    }

    /**
     * Set Circle Background
     */
    private void circlePageBackground(String position) {
        // position must be a decimal integer, or parseInt throws NumberFormatException. It is a
        // zero-based index into the indicator row: exactly one circle is highlighted when it is in
        // range, and none when it is out of range. Every child of pageCountParentLay must be a
        // TextView.
        int pos = Integer.parseInt(position);
        for (int i = 0; i < pageCountParentLay.getChildCount(); i++) {
            TextView pageCountBg = (TextView) pageCountParentLay.getChildAt(i);
            if (pos == i) {
                pageCountBg.setBackgroundResource(R.drawable.circle_bg_primary_color_design1);
            } else {
                pageCountBg.setBackgroundResource(R.drawable.circle_bg_with_low_contrast_color);
            }
        }
    }

    /**
     * Display first page fields & hide the second page fields
     */
    private void displayFirstPageFields() {
        AppUtil.signUpDisplayFields(this, R.string.signup_required_fields_firstpage, true);
        AppUtil.signUpDisplayFields(this, R.string.signup_optional_fields_firstpage, false);
        // Errors are redisplayed after the fields are shown, so a page that failed validation
        // shows its messages again on return.
        if (isFirstPageError) {
            displayError();
        }
        // Both of the other page's lists are hidden, so that at most one page of fields is visible
        // at a time.
        AppUtil.hideFieldsInSignUp(this, R.string.signup_required_fields_secondpage, true);
        AppUtil.hideFieldsInSignUp(this, R.string.signup_optional_fields_secondpage, true);
    }

    /**
     * Display second page fields & hide the first page fields
     */
    private void displaySecondPageFields() {
        AppUtil.signUpDisplayFields(this, R.string.signup_required_fields_secondpage, true);
        AppUtil.signUpDisplayFields(this, R.string.signup_optional_fields_secondpage, false);
        if (isSecondPageError) {
            displayError();
        }

        AppUtil.hideFieldsInSignUp(this, R.string.signup_required_fields_firstpage, true);
        AppUtil.hideFieldsInSignUp(this, R.string.signup_optional_fields_firstpage, true);
    }

    /**
     * Navigate between screens
     */
    private void pageNavigation(int screen) {
        // Every section starts hidden and the next button starts visible. Each screen branch only
        // turns on what it needs, and the block at the end applies the result in one place.
        int intFieldParentLay = View.GONE, intExistingCardParentLay = View.GONE, intPasswordParentLay = View.GONE;
        int intNextTVHide = View.VISIBLE;
        isFirstPage = false;
        isSecondPage = false;
        //SCREEN 1 - First page fields
        if (screen == 1) {
            pageCount = 1;
            intFieldParentLay = View.VISIBLE;
            displayFirstPageFields();
            nextTextView.setText(getString(R.string.next_button));
            isFirstPage = true;
            tagPos = 1;
            // This path has a second page, so screen 1 keeps the Next label and hides the privacy
            // policy until screen 2.
            if (isFb && !isPlasticCard && isReverseEnrolled && isAddCard) {
                nextTextView.setText(getString(R.string.next_button));
                Scrolltext.setText(getString(R.string.next_button));
                // The "scroll" preference selects which of the two privacy policy views is in use.
                // Only that one is toggled.
                if (AppUtil.getBoolToPrefs(getApplicationContext(), "scroll")) {
                    tv_privacypolicy_new.setVisibility(View.GONE);
                } else {
                    tv_privacypolicy.setVisibility(View.GONE);
                }
            }
            // A single-page flow ends on screen 1, so the button reads Register and the privacy
            // policy text is shown.
            if (totalPageList.size() == 1) {
                nextTextView.setText(getString(R.string.register_button));
                Scrolltext.setText(getString(R.string.register_button));
                if (AppUtil.getBoolToPrefs(getApplicationContext(), "scroll")) {
                    tv_privacypolicy_new.setVisibility(View.VISIBLE);
                } else {
                    tv_privacypolicy.setVisibility(View.VISIBLE);

                }
                intNextTVHide = View.VISIBLE;
            }
        }//SCREEN 2 - Second page fields
        else if (screen == 2) {
            pageCount = 2;
            intFieldParentLay = View.VISIBLE;
            nextTextView.setText(getString(R.string.next_button));
            Scrolltext.setText(getString(R.string.next_button));
            displaySecondPageFields();
            isSecondPage = true;
            tagPos = 2;
            // On this path screen 2 is the last page, so the button switches to Register and the
            // privacy policy appears.
            if (isFb && !isPlasticCard && isReverseEnrolled && isAddCard) {
                nextTextView.setText(getString(R.string.register_button));
                Scrolltext.setText(getString(R.string.register_button));
                if (AppUtil.getBoolToPrefs(getApplicationContext(), "scroll")) {
                    tv_privacypolicy_new.setVisibility(View.VISIBLE);
                } else {
                    tv_privacypolicy.setVisibility(View.VISIBLE);
                }
                intNextTVHide = View.VISIBLE;
            }
        }//SCREEN 3 - Existing card
        else if (screen == 3) {
            pageCount = 3;
            intExistingCardParentLay = View.VISIBLE;
            // The existing-card screen has no next or register button, and neither privacy policy
            // view is shown.
            intNextTVHide = View.GONE;
            nextTextView.setVisibility(View.GONE);
            Scrolltext.setVisibility(View.GONE);
            tv_privacypolicy.setVisibility(View.GONE);
            tv_privacypolicy_new.setVisibility(View.GONE);
            tagPos = 3;
        }//SCREEN 4 - Password fields
        else if (screen == 4) {
            // Focus and keyboard are requested before the password section is made visible at the
            // end of this method.
            showSoftKeyboard(etPassword);
            pageCount = 4;
            intPasswordParentLay = View.VISIBLE;
            intNextTVHide = View.GONE;
            Scrolltext.setVisibility(View.GONE);
            pageTitleTextView.setText(getString(R.string.page_title_4));

            AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
            tagPos = 4;
        } else {
            // Any other screen value shows every section
            intFieldParentLay = View.VISIBLE;
            intExistingCardParentLay = View.VISIBLE;
            intPasswordParentLay = View.VISIBLE;
        }

        fieldParentLay.setVisibility(intFieldParentLay);
        existingCardParentLay.setVisibility(intExistingCardParentLay);
        passwordParentLay.setVisibility(intPasswordParentLay);
        nextTextView.setVisibility(intNextTVHide);
    }

    /**
     * Focus on the view and open the keyboard when it takes focus
     */
    public void showSoftKeyboard(View view) {
        // The keyboard is requested only if the view accepts focus. SHOW_IMPLICIT lets the system
        // decline to show it.
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }

    }

    @Override
    protected void initializeActivityDefaults() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        // Raw pixel size of the default display at the time the activity is initialised. It is not
        // updated if the display changes later.
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

}
