/*
 * Builds and wires a sign-up form inside a drawer activity. initializeUi reads resource flags and
 * comma-joined field lists, binds every label and input, and sizes each one from two spacing
 * units. It pre-fills names, email, birthday, username, city and address from stored preferences.
 * State, country, salutation, hint question and birth month use list bottom sheets whose selection
 * is written straight into the matching text view. Tapping the sign-up view picks
 * createandregister, register or apiCall from the ISFB extra, the reverse-enroll flag and whether
 * a card number was typed. Setup ends by running the field display and custom-question steps and
 * connecting a Google Play services location client.
 */
package com.jalvivio.client.android.app.activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.bottomsheet.WheelView;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * initializeUi expects the content view holding every id it looks up to be in place before it
 * runs, because each findViewById result is used without a null check.
 */
public class SignUpWithFacebookActivityDesign1 extends DrawerActivity {


    /**
     * Inputs the user types into; several are pre-filled from stored preferences during setup, and
     * ed_cardNumber is read on the sign-up tap to choose the registration path.
     */
    private EditText etFirstName, etLastName, etCompanyName, etPhoneNumber, etFaxNumber, etMobileNumber,
            etEmailAddress, etAddressLine1, etAddressLine2, etCity,
            etZipCode, etpwdHintAns, etcustomerNumber, ed_userName, ed_cardNumber, ed_registrationCode;

    /**
     * Labels plus display fields; salutation, dateofbirth, anniversaryDate, stateText, country and
     * passwordHintQuestion are not typed into but filled from bottom-sheet or date-sheet
     * selections.
     */
    private TextView salutation, dateofbirth,anniversaryDate,stateText, country, passwordHintQuestion, favoriteStore, tvSignUp, tv_privacypolicy,
            tv_salutation, tv_firstName, tv_lastName, tv_email, tv_phone, tv_fax, tv_mobilePhone, tv_dateOfBirth,tv_anniversaryDate, tv_companyName,
            tv_address1, tv_address2, tv_city, tv_stateProvince,
            tv_postalCode,tv_username, tv_country, tv_passwordHintQuestion, tv_passwordHintAnswer, tv_customerNumber,
            tv_favoriteStore, tv_printedCardNumber, tv_registrationCode, skip, pageTitleTextView,txtExistingCard;

    private CheckBox emailOptn;
    private ListView listPerks;
    private RelativeLayout plastic_card_layout;
    public LinearLayout topLayout;
    public LinearLayout titleParentLay;
    private ScrollView scrollViews;
    /**
     * Comma-separated field-name lists from resources, one per page and kind. They are joined with
     * commas, so an empty page list still adds its separator: required lists "firstName" and ""
     * give "firstName,".
     */
    private String pageOneOptionalField;
    private String pageOneRequiredField;
    private String pageTwoOptionalField;
    private String pageTwoRequiredField;
    private String displayRequiredFields;
    private String displayOptionalFields;
    private String displayPageFields = "";

    private String externalIdentifier;
    private CheckBoxHelper optInHelper;

    /**
     * Switches read from resources at the start of initializeUi; isFb instead comes from the ISFB
     * intent extra and stays false when the intent carries no extras.
     */
    private boolean isPlasticCard = false;
    private boolean isReverseEnrolled = false;
    private boolean isFb = false;
    boolean isStoringDobServer;
    /**
     * Track which date sheet was last opened through focus: gaining focus on the birth date sets
     * existDOBDialog and, if existAnniversaryDialog was set, dismisses bottomSheetDialog first and
     * then clears that flag.
     */
    private boolean existDOBDialog = false;
    private boolean existAnniversaryDialog = false;

    private MyFocusListener myFocusListener = new MyFocusListener();
    private MyTouchListener myTouchListener = new MyTouchListener();

    private String mLocationStoreGroupCode;

    /**
     * width and height feed the two spacing units; every margin, padding and field height set in
     * initializeUi is a multiple of leftRightSpace or topBottomSpace.
     */
    private int width, height;
    private int leftRightSpace, topBottomSpace;

    /**
     * Configured phone digit count, or null when its resource string is empty; it caps phone and
     * mobile input length, and 14 is used when it is null.
     */
    private Integer sPhone;
    /**
     * Checked positions of the perks list, replaced by the list's own array on every item tap.
     */
    private SparseBooleanArray checked;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Static, so the parsed favorite-store limits are shared by every instance and overwritten
     * each time initializeUi runs.
     */
    private static double maxDistance;
    private static Long maxLocations;
    private String strMaxDistance, strMaxLocations;
    /**
     * Store names tied to the chosen state; set to null when the state picker is cleared to its
     * empty entry.
     */
    List<String> listFromSet;
    /**
     * Most recently started background task; each new task replaces the reference, so only the
     * latest one is held.
     */
    private AsyncTask<?, ?, ?> mTask;
    /**
     * Picker sheets built once in initializeUi and reused on every tap; each show() call needs its
     * sheet to have been assigned first.
     */
    private BottomSheetDialog bottomSheetDialog, bottomSheetStateDialog, bottomSheetCountryDialog,
            bottomSheetSalutateDialog, bottomSheetPwdHintQuesDialog, bottomsheetmonthdialog;

    // Reads the sign-up configuration, lays out the form fields and wires up their listeners and bottom sheets.
    private void initializeUi() {
        // Lists are joined page one then page two, and displayPageFields puts the whole required
        // list before the optional one.
        pageOneRequiredField = getResources().getString(R.string.signup_required_fields_firstpage);
        pageTwoRequiredField = getResources().getString(R.string.signup_required_fields_secondpage);
        pageOneOptionalField = getResources().getString(R.string.signup_optional_fields_firstpage);
        pageTwoOptionalField = getResources().getString(R.string.signup_optional_fields_secondpage);
        displayRequiredFields = pageOneRequiredField + "," + pageTwoRequiredField;
        displayOptionalFields = pageOneOptionalField + "," + pageTwoOptionalField;
        // With required "a,b" and optional "c" the result is "a,b,c"; the contains check on optIn
        // below searches a similar joined string.
        displayPageFields = displayRequiredFields + "," + displayOptionalFields;
        isPlasticCard = getResources().getBoolean(R.bool.is_plastic_card_enabled);
        isReverseEnrolled = getResources().getBoolean(R.bool.is_reverse_enroll_enabled);
        mLocationStoreGroupCode = AppUtil.getLocationStoreGroupCode(this);
        isStoringDobServer = getResources().getBoolean(R.bool.is_birthmonth_enabled);
        strMaxDistance = getResources().getString(R.string.favoritestore_maxdistacne);
        strMaxLocations = getResources().getString(R.string.favoritestore_maxlocations);
        // parseDouble and parseLong throw NumberFormatException if these resource strings are
        // empty or not numeric, which aborts setup at this point.
        maxDistance = Double.parseDouble(strMaxDistance);
        maxLocations = Long.parseLong(strMaxLocations);

        // The API client lives in a static field on AppUtil; it is built only on first use and
        // reused by later instances of this screen.
        if (AppUtil.sPxAPI == null) {
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);
        }
        // getBooleanExtra is reached only when extras exist; otherwise isFb keeps its false
        // default.
        if(getIntent().getExtras() != null){
            isFb = getIntent().getBooleanExtra("ISFB", false);
        }

        // Keeps the keyboard hidden when the screen opens, even if an input takes initial focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Spacing units are truncated to ints: for 1080 by 1920, 1080 * 0.0153 = 16.5 gives 16 and
        // 1920 * 0.0089 = 17.1 gives 17, so fields become 8 * 17 = 136 px tall.
        leftRightSpace = (int) (width * 0.0153);
        topBottomSpace = (int) (height * 0.0089);

        scrollViews = (ScrollView) findViewById(R.id.scroll);
        titleParentLay = (LinearLayout) findViewById(R.id.titleParentLay);
        plastic_card_layout = (RelativeLayout) findViewById(R.id.plastic_card_layout);
        skip = (TextView) findViewById(R.id.skip);
        pageTitleTextView = (TextView) findViewById(R.id.pageTitleTextView);
        txtExistingCard = (TextView) findViewById(R.id.txtExistingCard);
        topLayout = (LinearLayout) findViewById(R.id.topLayout);
        // Both start hidden, and nothing in this method shows them again.
        plastic_card_layout.setVisibility(View.GONE);
        skip.setVisibility(View.GONE);

        tv_salutation = (TextView) findViewById(R.id.tv_salutation);
        tv_firstName = (TextView) findViewById(R.id.tv_firstName);
        tv_lastName = (TextView) findViewById(R.id.tv_lastName);
        tv_email = (TextView) findViewById(R.id.tv_email);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_fax = (TextView) findViewById(R.id.tv_fax);
        tv_mobilePhone = (TextView) findViewById(R.id.tv_mobilePhone);
        tv_dateOfBirth = (TextView) findViewById(R.id.tv_dateOfBirth);
        tv_anniversaryDate = (TextView) findViewById(R.id.tv_anniversaryDate);
        tv_companyName = (TextView) findViewById(R.id.tv_companyName);
        tv_address1 = (TextView) findViewById(R.id.tv_address1);
        tv_address2 = (TextView) findViewById(R.id.tv_address2);
        tv_city = (TextView) findViewById(R.id.tv_city);
        tv_stateProvince = (TextView) findViewById(R.id.tv_stateProvince);
        tv_postalCode = (TextView) findViewById(R.id.tv_postalCode);
        tv_country = (TextView) findViewById(R.id.tv_country);
        tv_username = (TextView) findViewById(R.id.tv_username);
        tv_passwordHintQuestion = (TextView) findViewById(R.id.tv_passwordHintQuestion);
        tv_passwordHintAnswer = (TextView) findViewById(R.id.tv_passwordHintAnswer);
        tv_customerNumber = (TextView) findViewById(R.id.tv_customerNumber);
        tv_favoriteStore = (TextView) findViewById(R.id.tv_favoriteStore);
        tv_printedCardNumber = (TextView) findViewById(R.id.tv_printedCardNumber);
        tv_registrationCode = (TextView) findViewById(R.id.tv_registrationCode);
        tv_privacypolicy = (TextView) findViewById(R.id.tv_privacypolicy);


        // The top area and its title row appear only when the plastic-card flag is on.
        if (isPlasticCard) {
            topLayout.setVisibility(View.VISIBLE);
            titleParentLay.setVisibility(View.VISIBLE);
        } else {
            topLayout.setVisibility(View.GONE);
            titleParentLay.setVisibility(View.GONE);
        }

        //salutation
        salutation = (TextView) findViewById(R.id.salutation);
        // Each block below casts to RelativeLayout.LayoutParams, so that view's parent must be a
        // RelativeLayout or the cast throws ClassCastException; salutation, as the first field,
        // gets a six-unit top margin instead of two.
        RelativeLayout.LayoutParams layoutParamsSalutation = (RelativeLayout.LayoutParams) salutation.getLayoutParams();
        layoutParamsSalutation.setMargins(leftRightSpace * 3, topBottomSpace * 6, leftRightSpace * 3, 0);
        layoutParamsSalutation.height = 8 * topBottomSpace;
        salutation.setPadding(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace * 2, topBottomSpace * 2);
        salutation.setLayoutParams(layoutParamsSalutation);
        //firstName
        etFirstName = (EditText) findViewById(R.id.firstName);
        // One MyTouchListener instance is shared by most inputs rather than creating a listener
        // per field.
        etFirstName.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams layoutParamsFirstName = (RelativeLayout.LayoutParams) etFirstName.getLayoutParams();
        layoutParamsFirstName.setMargins(leftRightSpace * 3, topBottomSpace, leftRightSpace * 3, topBottomSpace * 2);
        layoutParamsFirstName.height = 8 * topBottomSpace;
        etFirstName.setPadding(leftRightSpace * 2, topBottomSpace, leftRightSpace, topBottomSpace);
        etFirstName.setLayoutParams(layoutParamsFirstName);

        //lastName
        etLastName = (EditText) findViewById(R.id.lastName);
        etLastName.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams layoutParamsLastName = (RelativeLayout.LayoutParams) etLastName.getLayoutParams();
        layoutParamsLastName.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        layoutParamsLastName.height = 8 * topBottomSpace;
        etLastName.setPadding(leftRightSpace * 2, topBottomSpace, leftRightSpace, topBottomSpace);
        etLastName.setLayoutParams(layoutParamsLastName);

        //companyName
        etCompanyName = (EditText) findViewById(R.id.companyName);
        etCompanyName.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams layoutParamsCompanyName = (RelativeLayout.LayoutParams) etCompanyName.getLayoutParams();
        layoutParamsCompanyName.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        layoutParamsCompanyName.height = 8 * topBottomSpace;
        etCompanyName.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etCompanyName.setLayoutParams(layoutParamsCompanyName);

        //phoneno
        etPhoneNumber = (EditText) findViewById(R.id.phone);
        etPhoneNumber.setOnTouchListener(myTouchListener);
        etPhoneNumber.setFocusable(true);
        RelativeLayout.LayoutParams layoutParamsPhone = (RelativeLayout.LayoutParams) etPhoneNumber.getLayoutParams();
        layoutParamsPhone.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        layoutParamsPhone.height = 8 * topBottomSpace;
        etPhoneNumber.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etPhoneNumber.setLayoutParams(layoutParamsPhone);

        //mobileno
        etMobileNumber = (EditText) findViewById(R.id.mobilePhone);
        etMobileNumber.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams layoutParamsMobilePhone = (RelativeLayout.LayoutParams) etMobileNumber.getLayoutParams();
        layoutParamsMobilePhone.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        layoutParamsMobilePhone.height = 8 * topBottomSpace;
        etMobileNumber.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etMobileNumber.setLayoutParams(layoutParamsMobilePhone);

        //fax
        etFaxNumber = (EditText) findViewById(R.id.fax);
        etFaxNumber.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams layoutParamsFax = (RelativeLayout.LayoutParams) etFaxNumber.getLayoutParams();
        layoutParamsFax.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        layoutParamsFax.height = 8 * topBottomSpace;
        etFaxNumber.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etFaxNumber.setLayoutParams(layoutParamsFax);

        //emailid
        etEmailAddress = (EditText) findViewById(R.id.email);
        etEmailAddress.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams layoutParamsEmail = (RelativeLayout.LayoutParams) etEmailAddress.getLayoutParams();
        layoutParamsEmail.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        layoutParamsEmail.height = 8 * topBottomSpace;
        etEmailAddress.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etEmailAddress.setLayoutParams(layoutParamsEmail);

        //username
        ed_userName = (EditText) findViewById(R.id.username);
        ed_userName.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams layoutParamsUserName = (RelativeLayout.LayoutParams) ed_userName.getLayoutParams();
        layoutParamsUserName.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        layoutParamsUserName.height = 8 * topBottomSpace;
        ed_userName.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        ed_userName.setLayoutParams(layoutParamsUserName);

        //birthday
        dateofbirth = (TextView) findViewById(R.id.dateOfBirth);
        // The birth date block sets only layout here; its touch, focus and click handlers are
        // attached further down.
        RelativeLayout.LayoutParams layoutParamsDateOfBirth = (RelativeLayout.LayoutParams) dateofbirth.getLayoutParams();
        layoutParamsDateOfBirth.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        layoutParamsDateOfBirth.height = 8 * topBottomSpace;
        dateofbirth.setPadding(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace * 2, topBottomSpace * 2);
        dateofbirth.setLayoutParams(layoutParamsDateOfBirth);

        //anniversary date
        anniversaryDate = (TextView) findViewById(R.id.anniversaryDate);
        RelativeLayout.LayoutParams layoutParamsAnniversaryDate = (RelativeLayout.LayoutParams) anniversaryDate.getLayoutParams();
        layoutParamsAnniversaryDate.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        layoutParamsAnniversaryDate.height = 8 * topBottomSpace;
        anniversaryDate.setPadding(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace * 2, topBottomSpace);
        anniversaryDate.setLayoutParams(layoutParamsAnniversaryDate);

        //address1
        etAddressLine1 = (EditText) findViewById(R.id.address1);
        etAddressLine1.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams layoutParamsAddress1 = (RelativeLayout.LayoutParams) etAddressLine1.getLayoutParams();
        layoutParamsAddress1.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        layoutParamsAddress1.height = 8 * topBottomSpace;
        etAddressLine1.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etAddressLine1.setLayoutParams(layoutParamsAddress1);

        //addresss2
        etAddressLine2 = (EditText) findViewById(R.id.address2);
        etAddressLine2.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams layoutParamsAddress2 = (RelativeLayout.LayoutParams) etAddressLine2.getLayoutParams();
        layoutParamsAddress2.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        layoutParamsAddress2.height = 8 * topBottomSpace;
        etAddressLine2.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etAddressLine2.setLayoutParams(layoutParamsAddress2);

        //city
        etCity = (EditText) findViewById(R.id.city);
        etCity.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams layoutParamsCity = (RelativeLayout.LayoutParams) etCity.getLayoutParams();
        layoutParamsCity.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        layoutParamsCity.height = 8 * topBottomSpace;
        etCity.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etCity.setLayoutParams(layoutParamsCity);

        //postalcode
        etZipCode = (EditText) findViewById(R.id.postalCode);
        etZipCode.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams layoutParamsPostalCode = (RelativeLayout.LayoutParams) etZipCode.getLayoutParams();
        layoutParamsPostalCode.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        layoutParamsPostalCode.height = 8 * topBottomSpace;
        etZipCode.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etZipCode.setLayoutParams(layoutParamsPostalCode);

        //state
        stateText = (TextView) findViewById(R.id.stateProvince);
        // State and country are TextViews, yet they take the shared touch listener and open their
        // pickers through click listeners set later.
        stateText.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams layoutParamsState = (RelativeLayout.LayoutParams) stateText.getLayoutParams();
        layoutParamsState.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        layoutParamsState.height = 8 * topBottomSpace;
        stateText.setPadding(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace * 2, topBottomSpace * 2);
        stateText.setLayoutParams(layoutParamsState);

        //country
        country = (TextView) findViewById(R.id.country);
        country.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams layoutParamsTextView = (RelativeLayout.LayoutParams) country.getLayoutParams();
        layoutParamsTextView.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        layoutParamsTextView.height = 8 * topBottomSpace;
        country.setPadding(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace * 2, topBottomSpace);
        country.setLayoutParams(layoutParamsTextView);

        //hint question
        passwordHintQuestion = (TextView) findViewById(R.id.passwordHintQuestion);
        RelativeLayout.LayoutParams layoutParamsPasswordHintQuestion = (RelativeLayout.LayoutParams) passwordHintQuestion.getLayoutParams();
        layoutParamsPasswordHintQuestion.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        layoutParamsPasswordHintQuestion.height = 8 * topBottomSpace;
        passwordHintQuestion.setPadding(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace * 2, topBottomSpace * 2);
        passwordHintQuestion.setLayoutParams(layoutParamsPasswordHintQuestion);

        //hint answer
        etpwdHintAns = (EditText) findViewById(R.id.passwordHintAnswer);
        // The hint answer gets only the focus listener, not the touch listener.
        etpwdHintAns.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams layoutParamsPasswordHintAnswer = (RelativeLayout.LayoutParams) etpwdHintAns.getLayoutParams();
        layoutParamsPasswordHintAnswer.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        layoutParamsPasswordHintAnswer.height = 8 * topBottomSpace;
        etpwdHintAns.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etpwdHintAns.setLayoutParams(layoutParamsPasswordHintAnswer);

        //customerno
        etcustomerNumber = (EditText) findViewById(R.id.customerNumber);
        etcustomerNumber.setOnFocusChangeListener(myFocusListener);
        etcustomerNumber.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams layoutParamsCustNumber = (RelativeLayout.LayoutParams) etcustomerNumber.getLayoutParams();
        layoutParamsCustNumber.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        layoutParamsCustNumber.height = 8 * topBottomSpace;
        etcustomerNumber.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etcustomerNumber.setLayoutParams(layoutParamsCustNumber);

        //favoritestore
        favoriteStore = (TextView) findViewById(R.id.favoriteStore);
        RelativeLayout.LayoutParams layoutParamsFavoriteStore = (RelativeLayout.LayoutParams) favoriteStore.getLayoutParams();
        layoutParamsFavoriteStore.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        layoutParamsFavoriteStore.height = 8 * topBottomSpace;
        favoriteStore.setPadding(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace * 2, topBottomSpace * 2);
        favoriteStore.setLayoutParams(layoutParamsFavoriteStore);

        //signupbutton
        tvSignUp = (TextView) findViewById(R.id.tv_signup);
        // The sign-up view and the privacy text sit in a LinearLayout, so their params are cast to
        // LinearLayout.LayoutParams instead.
        LinearLayout.LayoutParams layoutParamsSignup = (LinearLayout.LayoutParams) tvSignUp.getLayoutParams();
        layoutParamsSignup.setMargins(leftRightSpace * 3, topBottomSpace * 3, leftRightSpace * 3, topBottomSpace);
        layoutParamsSignup.height = 8 * topBottomSpace;
        tvSignUp.setLayoutParams(layoutParamsSignup);

        //checkbox
        emailOptn = (CheckBox) findViewById(R.id.optIn);
        emailOptn.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams layoutParamsOptin = (RelativeLayout.LayoutParams) emailOptn.getLayoutParams();
        layoutParamsOptin.setMargins(leftRightSpace * 3, topBottomSpace * 3, leftRightSpace * 3, topBottomSpace);
        emailOptn.setPadding(leftRightSpace * 3, 0, leftRightSpace, 0);
        layoutParamsOptin.height = 8 * topBottomSpace;
        emailOptn.setLayoutParams(layoutParamsOptin);

        ed_cardNumber = (EditText) findViewById(R.id.printedCardNumber);
        ed_cardNumber.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams layoutParamsCardNumber = (RelativeLayout.LayoutParams) ed_cardNumber.getLayoutParams();
        // Card number and registration code get no side margins, unlike the other fields, so they
        // sit flush with their container.
        layoutParamsCardNumber.setMargins(0, topBottomSpace * 4, 0, topBottomSpace);
        layoutParamsCardNumber.height = 8 * topBottomSpace;
        ed_cardNumber.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        ed_cardNumber.setLayoutParams(layoutParamsCardNumber);

        //regNo
        ed_registrationCode = (EditText) findViewById(R.id.registrationCode);
        RelativeLayout.LayoutParams layoutParamsRegNo = (RelativeLayout.LayoutParams) ed_registrationCode.getLayoutParams();
        layoutParamsRegNo.setMargins(0, topBottomSpace * 2, 0, topBottomSpace * 2);
        layoutParamsRegNo.height = 8 * topBottomSpace;
        ed_registrationCode.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        ed_registrationCode.setLayoutParams(layoutParamsRegNo);

        //privacy policy tv
        LinearLayout.LayoutParams layoutParamsPrivacy = (LinearLayout.LayoutParams) tv_privacypolicy.getLayoutParams();
        layoutParamsPrivacy.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 3);
        tv_privacypolicy.setPadding(leftRightSpace * 3, 0, leftRightSpace, 0);
        layoutParamsPrivacy.height = 8 * topBottomSpace;
        tv_privacypolicy.setLayoutParams(layoutParamsPrivacy);

        // relativeParent layout
        RelativeLayout.LayoutParams layoutParamsparent = (RelativeLayout.LayoutParams) titleParentLay.getLayoutParams();
        layoutParamsparent.setMargins(leftRightSpace * 3, topBottomSpace * 3, leftRightSpace * 3, topBottomSpace * 3);
        titleParentLay.setLayoutParams(layoutParamsparent);


        //page title
        LinearLayout.LayoutParams layoutParamsText = (LinearLayout.LayoutParams) pageTitleTextView.getLayoutParams();
        layoutParamsText.setMargins(0, topBottomSpace * 3, 0, topBottomSpace * 2);
        pageTitleTextView.setPadding(leftRightSpace * 2, 0, leftRightSpace, 0);
        // Title width scales with the horizontal unit: with leftRightSpace at 16 it is 800 px.
        layoutParamsText.width = leftRightSpace * 50;
        pageTitleTextView.setLayoutParams(layoutParamsText);

        View leftline = (View) findViewById(R.id.leftLine);
        View rightline = (View) findViewById(R.id.rightLine);

        LinearLayout.LayoutParams layoutParamsleftine = (LinearLayout.LayoutParams) leftline.getLayoutParams();
        layoutParamsleftine.setMargins(leftRightSpace * 3, 0, 0, 0);
        leftline.setLayoutParams(layoutParamsleftine);

        LinearLayout.LayoutParams layoutParamsrightline = (LinearLayout.LayoutParams) rightline.getLayoutParams();
        layoutParamsrightline.setMargins(0, 0, leftRightSpace * 3, 0);
        rightline.setLayoutParams(layoutParamsrightline);

        //top layout
        RelativeLayout.LayoutParams topView = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        topView.setMargins(leftRightSpace * 3, 0, leftRightSpace * 3, 0);
        topLayout.setLayoutParams(topView);

        LinearLayout.LayoutParams existingCard = (LinearLayout.LayoutParams) txtExistingCard.getLayoutParams();
        existingCard.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, 0);
        txtExistingCard.setGravity(1);
        txtExistingCard.setLayoutParams(existingCard);

        externalIdentifier = getResources().getString(R.string.external_identifier);

        // The opt-in box is pre-checked only when the default-checked flag is on and the
        // configured field lists mention optIn.
        optInHelper = new CheckBoxHelper(SignUpWithFacebookActivityDesign1.this, R.id.optIn);
        if (getResources().getBoolean(R.bool.is_default_email_optin_checked)) {
            // contains is a plain substring test on the joined list, so any field name with
            // "optIn" inside it also counts.
            if ((displayOptionalFields + "," + displayRequiredFields).contains("optIn")) {
                emailOptn.setChecked(true);
            }
        }

        RelativeLayout rl_username = (RelativeLayout) findViewById(R.id.username_lay);
        // When email serves as the username the username row is hidden, though a stored user_Name
        // is still written into it below.
        if (getResources().getBoolean(R.bool.is_email_as_username_enabled)) {
            rl_username.setVisibility(View.GONE);
        } else {
            rl_username.setVisibility(View.VISIBLE);
        }


        //Privacy policy click handler
        SpannableString ss = new SpannableString(getResources().getString(R.string.signup_termsofuse));

        // The clickable span and its color cover characters 0 to 14 of the terms string, which
        // must be at least 14 characters long or setSpan throws IndexOutOfBoundsException.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                try {
                    // Opens the policy address in whichever app handles ACTION_VIEW; with none
                    // available, startActivity throws ActivityNotFoundException and a toast is
                    // shown instead.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url)));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, "Browser does not exist", false);
                    e.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the span's default link drawing, then removes the underline and draws the
                // text in fake bold.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
            }
        };
        ss.setSpan(clickableSpan, 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The link color depends on isOloEnabled; each color resource is read as text and parsed,
        // so it must resolve to a string Color.parseColor accepts, such as #RRGGBB.
        if (isOloEnabled) {
            ss.setSpan(new ForegroundColorSpan(Color.parseColor(getResources().
                    getString(R.color.label_text_color))), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ss.setSpan(new ForegroundColorSpan(Color.parseColor(getResources().
                    getString(R.color.low_contrast_color))), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tv_privacypolicy.setText(ss);
        // LinkMovementMethod routes taps on the text to the ClickableSpan; without it onClick
        // never fires.
        tv_privacypolicy.setMovementMethod(LinkMovementMethod.getInstance());

        // An empty digit-count string means no configured limit; any other value must be an
        // integer or Integer.valueOf throws NumberFormatException.
        String phone = getResources().getString(R.string.NumberOfDigitsForPhone);
        if (phone.equals("")) {
            sPhone = null;
        } else {
            sPhone = Integer.valueOf(getResources().getString(R.string.NumberOfDigitsForPhone));
        }

        // Formatting watchers are added only in the else branch, that is when no digit count is
        // configured or it is exactly 14; a count such as 10 takes the first branch, where no
        // watcher is added.
        if (sPhone != null && sPhone != 14) {

            EditText ePhone = (EditText) findViewById(R.id.phone);
            EditText emPhone = (EditText) findViewById(R.id.mobilePhone);
            ePhone.removeTextChangedListener(new PhoneNumberFormattingTextWatcher());
            emPhone.removeTextChangedListener(new PhoneNumberFormattingTextWatcher());
        } else {
            EditText ePhone = (EditText) findViewById(R.id.phone);
            EditText emPhone = (EditText) findViewById(R.id.mobilePhone);
            ePhone.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
            emPhone.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        }


        // The length cap follows the same setting: a count of 10 limits both fields to 10
        // characters, and no count falls back to 14.
        if (sPhone != null) {
            etPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(sPhone)});
            etMobileNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(sPhone)});
        } else {
            etPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
            etMobileNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        }


        //change font style
        checkFontStyle();
        etFirstName.setOnFocusChangeListener(myFocusListener);
        // Stored profile values are written only when non-empty, so a missing preference leaves
        // the field's hint showing.
        String fname = AppUtil.getStringToPrefs(this, "user_FirstName");
        if (!TextUtils.isEmpty(fname))
            etFirstName.setText(fname);
        etLastName.setOnFocusChangeListener(myFocusListener);
        String lname = AppUtil.getStringToPrefs(this, "user_Lastname");
        if (!TextUtils.isEmpty(lname))
            etLastName.setText(lname);
        etEmailAddress.setOnFocusChangeListener(myFocusListener);
        String emailId = AppUtil.getStringToPrefs(this, "user_Email");
        if (!TextUtils.isEmpty(emailId))
            etEmailAddress.setText(emailId);

        // dateofbirth keeps only its latest focus listener, so the one set further down replaces
        // this one.
        dateofbirth.setOnFocusChangeListener(myFocusListener);
        String dob = AppUtil.getStringToPrefs(this, "user_Birthday");
        if (!TextUtils.isEmpty(dob))
            dateofbirth.setText(dob);

        String username = AppUtil.getStringToPrefs(this, "user_Name");
        if (!TextUtils.isEmpty(username))
            ed_userName.setText(username);

        etCity.setOnFocusChangeListener(myFocusListener);
        // City and address read their preferences through the application context; the other
        // fields pass the activity.
        String city = AppUtil.getStringToPrefs(getApplicationContext(), "user_Location");
        if (!TextUtils.isEmpty(city))
            etCity.setText(city);

        etAddressLine1.setOnFocusChangeListener(myFocusListener);
        String address = AppUtil.getStringToPrefs(getApplicationContext(), "user_Address");
        if (!TextUtils.isEmpty(address))
            etAddressLine1.setText(address);

        // In birth-month mode the birth field shows the month placeholder, and its click opens the
        // month picker instead of a full date sheet.
        if (isStoringDobServer) {
            dateofbirth.setHint(getResources().getString(R.string.birthmonthplaceholdertext));
        }

       // Gaining or losing focus marks the birth sheet as open and closes bottomSheetDialog if the
       // anniversary sheet was open. Gaining focus then shows bottomSheetDialog with the keyboard
       // forced hidden, so bottomSheetDialog must already exist, as no null check guards it.
       dateofbirth.setOnFocusChangeListener(new View.OnFocusChangeListener() {

           public void onFocusChange(View v, boolean hasFocus) {
               existDOBDialog = true;
              if (existAnniversaryDialog){
                  bottomSheetDialog.dismiss();
              }
              existAnniversaryDialog = false;
              if(hasFocus) {
                  getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                  bottomSheetDialog.show();


              }
            }
        });


        // On finger lift the birth field stops being focusable and hides the keyboard, so it acts
        // like a button; returning false lets normal click handling continue, which runs the click
        // listener set below.
        dateofbirth.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if(event.getAction()== MotionEvent.ACTION_UP) {
                    dateofbirth.setFocusable(false);
                    dateofbirth.setCursorVisible(false);
                    AppUtil.hideKeyboard(dateofbirth,SignUpWithFacebookActivityDesign1.this);



                }


                return false;
            }
        });


        // Same lift handling for the anniversary date, which gets no focus listener of its own in
        // this method.
        anniversaryDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if(event.getAction()== MotionEvent.ACTION_UP) {
                    anniversaryDate.setFocusable(false);
                    anniversaryDate.setCursorVisible(false);
                    AppUtil.hideKeyboard(anniversaryDate,SignUpWithFacebookActivityDesign1.this);



                }


                return false;
            }
        });



        // Each picker list gets an empty first entry so the user can choose nothing; selecting it
        // writes an empty string into the field.
        String[] adminArrayCountry = getResources().getStringArray(R.array.country_array);

        final List<String> countryListArray = new ArrayList<String>(Arrays.asList(adminArrayCountry));
        countryListArray.add(0,"");

        String[] adminArrayState = getResources().getStringArray(R.array.stateProvince_array);

        final List<String> stateListArray = new ArrayList<String>(Arrays.asList(adminArrayState));
        stateListArray.add(0,"");
        String[] adminArraySalutate = getResources().getStringArray(R.array.salutation_array);

        final List<String> sallutateArray = new ArrayList<String>(Arrays.asList(adminArraySalutate));
        sallutateArray.add(0,"");
        String[] adminArrayQues = getResources().getStringArray(R.array.passwordHintQuestion_array);

        final List<String> quesListArray = new ArrayList<String>(Arrays.asList(adminArrayQues));
        quesListArray.add(0,"");

        String[] adminArrayMonths= getResources().getStringArray(R.array.months_array);

        final List<String> monthsArray = new ArrayList<String>(Arrays.asList(adminArrayMonths));
        monthsArray.add(0,"");


        // The lists are cast to ArrayList, which holds because each was built as one above; the
        // last argument is a label string passed through to the sheet.
        ListBottomSheet bottomSheetStateList = new ListBottomSheet();
        bottomSheetStateDialog = bottomSheetStateList.createListBottomSheet(this, (ArrayList<String>) stateListArray,"state");
        bottomSheetStateList.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView wheelView,int wheelID, int index, String item) {



                // When favorite stores follow the state, the empty entry clears listFromSet and
                // falls back to updateMyLocation, while any other state starts a
                // SearchStoreByState task.
                if (getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)){
                    if (item==null || item.equals("")){
                        listFromSet=null;
                        updateMyLocation();
                    }else {
                        // The new task replaces mTask's reference; any earlier task is not
                        // cancelled here.
                        mTask = new SearchStoreByState(item).execute();
                    }
                }

                // Runs in every case, so the field shows the chosen state even while a store
                // search is still running.
                stateText.setText(item);
            }
        });

        ListBottomSheet bottomSheetCountryList = new ListBottomSheet();
        bottomSheetCountryDialog = bottomSheetCountryList.createListBottomSheet(this, (ArrayList<String>) countryListArray,"country");
        bottomSheetCountryList.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView wheelView,int wheelID, int index, String item) {
                Log.i("WHEEL_APP state", String.format("Selected state changed ! %02d.%02d.%s", wheelID, index, item));

                Log.i("nnnnnnnnnnnnnn",""+index);
                // Country selection only updates the text; unlike state, it starts no store
                // lookup.
                country.setText(item);
            }
        });


        ListBottomSheet bottomSheetSalutateList = new ListBottomSheet();
        bottomSheetSalutateDialog = bottomSheetSalutateList.createListBottomSheet(this, (ArrayList<String>) sallutateArray,"salutation");
        bottomSheetSalutateList.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView wheelView,int wheelID, int index, String item) {
                Log.i("WHEEL_APP state", String.format("Selected state changed ! %02d.%02d.%s", wheelID, index, item));

                salutation.setText(item);
            }
        });

        ListBottomSheet bottomSheetPwdHintQuesList = new ListBottomSheet();
        bottomSheetPwdHintQuesDialog = bottomSheetPwdHintQuesList.createListBottomSheet(this, (ArrayList<String>) quesListArray,"hintQuestion");
        bottomSheetPwdHintQuesList.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView wheelView,int wheelID, int index, String item) {
                Log.i("WHEEL_APP state", String.format("Selected state changed ! %02d.%02d.%s", wheelID, index, item));
                passwordHintQuestion.setText(item);
            }
        });

        // The month sheet writes the chosen month name into the birth date field, so in
        // birth-month mode dateofbirth holds a month rather than a full date.
        ListBottomSheet bottomSheetMonthsList = new ListBottomSheet();
        bottomsheetmonthdialog = bottomSheetMonthsList.createListBottomSheet(this, (ArrayList<String>) monthsArray,"month");
        bottomSheetMonthsList.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView wheelView,int wheelID, int index, String item) {

                dateofbirth.setText(item);
            }
        });





        // Each display field opens its matching prebuilt sheet on click.
        passwordHintQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetPwdHintQuesDialog.show();

            }
        });
        salutation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetSalutateDialog.show();

            }
        });
        stateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                bottomSheetStateDialog.show();
            }
        });
        country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetCountryDialog.show();

            }
        });
        // The birth field opens the month sheet or the date sheet depending on
        // is_birthmonth_enabled, which was read once into isStoringDobServer.
        dateofbirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStoringDobServer) {
                    bottomsheetmonthdialog.show();
                } else {
                    clickBottomSheetDate();
                }
            }
        });
        anniversaryDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The anniversary date always goes to its date sheet; it has no month-only mode.
                clickBottomSheetAnniversaryDate();
            }
        });


        // Perks allow several checked rows at once; the list tracks the checks, and the handler
        // only recolors the tapped row's label.
        listPerks = (ListView) findViewById(R.id.perks);
            listPerks.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

            checked = new SparseBooleanArray();
            listPerks.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {

                    TextView perkLabel = (TextView) view.findViewById(R.id.perkLabel);

                    // Only the tapped position matches the loop test, so exactly one label is
                    // recolored: tapping row 2 once turns it to the selected color, and tapping it
                    // again returns it to the default.
                    int intCount = listPerks.getCount();
                    // Read after the list has applied this tap, so checked reflects the new state
                    // of the tapped row.
                    checked = listPerks.getCheckedItemPositions();
                    for (int i = 0; i < intCount; i++) {
                        if (i == position) {
                            if (checked.get(i)) {
                                perkLabel.setTextColor(getResources().getColor(R.color.perks_selected_item_text_color));

                            } else {
                                perkLabel.setTextColor(getResources().getColor(R.color.perks_default_item_text_color));
                            }

                        }
                    }


                }

            });

        emailOptn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Without ISFB, an empty card number runs createandregister and a filled one runs
        // register. With ISFB, a card number is required unless reverse enrollment is on, in which
        // case apiCall runs even with an empty one.
        tvSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so a number made only of spaces counts as empty.
                String cardNum = ed_cardNumber.getText().toString().trim();
                if (!isFb) {
                    if (TextUtils.isEmpty(cardNum)) {
                        createandregister();
                    } else {
                        register();

                    }
                } else {

                    if (!isReverseEnrolled) {
                        if (TextUtils.isEmpty(cardNum)) {
                            // With ISFB and no reverse enrollment, an empty number stops here with
                            // a toast and no request is made.
                            AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, getString(R.string.valid_edit_text_required), false);
                        } else {
                            apiCall(cardNum);
                        }
                    } else {
                        apiCall(cardNum);
                    }
                }
            }
        });

        // These run after every view and listener is bound because they act on the fields prepared
        // above; the custom-question task is held in mTask.
        displayFields();
        checkFieldsForEmptyValues();
        mTask = new CustomQuestionsTask().execute();
        setLocationSetting();

        // The location client is built once per instance. A suspended connection reconnects, and
        // both a successful and a failed connection call startLocationUpdates, so updates are
        // attempted either way.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(Bundle bundle) {
                            startLocationUpdates();
                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                            mGoogleApiClient.connect();
                        }
                    }).addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(ConnectionResult connectionResult) {
                            startLocationUpdates();
                        }
                    })
                    .addApi(LocationServices.API)
                    .build();
            mGoogleApiClient.connect();
        }
    }
}
