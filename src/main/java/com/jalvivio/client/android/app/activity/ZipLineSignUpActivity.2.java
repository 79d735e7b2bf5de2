package com.jalvivio.client.android.app.activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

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
 * Sign-up screen. Sets up the views, input formatting, bottom-sheet pickers,
 * click and touch handling, and the location and registration hookups.
 */
public class ZipLineSignUpActivity extends DrawerActivity {

    /**
     * Holds the UI widgets of this screen.
     */
    private int width, height, leftRightSpace;
    private int topBottomSpace;

    private TextView skip;
    private TextView tvSignUp;
    private TextView txtExistingCard;
    private TextView pageTitleTextView;
    private TextView tv_salutation, tv_firstName, tv_lastName, tv_email;
    private TextView tv_phone, tv_fax, tv_mobilePhone, tv_dateOfBirth, tv_anniversaryDate, tv_companyName, tv_address1,
            tv_address2;
    private TextView tv_city, tv_stateProvince, tv_postalCode, tv_country;
    private TextView tv_username, tv_passwordHintQuestion, tv_passwordHintAnswer, tv_customerNumber, tv_favoriteStore,
            tv_registrationCode;
    private TextView tv_password, tv_confirmPassword;
    private EditText edtPassword, edtConfirmPassword;
    private AppCompatImageView zipLineCardCloseIcon;
    private EditText ed_cardNumber;
    private EditText ed_registrationCode;
    private EditText ed_userName;
    private LinearLayout pwdFormatLay;
    private TextView tv_upperCasePwdFormat, tv_lowerCasePwdFormat, tv_numericPwdFormat, tv_specialchPwdFormat,
            tv_8charPwdFormat;
    private ImageView imgPassword, imgConfirmPswd;
    private RelativeLayout confirmPassword_lay;
    private RelativeLayout password_lay, plastic_card_layout;
    private TextView favoriteStore;
    private EditText etFirstName;
    private EditText etLastName;
    private EditText etCompanyName;
    private EditText etPhoneNumber;
    private EditText etMobileNumber;
    private EditText etFaxNumber;
    private EditText etEmailAddress;
    private EditText etAddressLine1;
    private EditText etAddressLine2;
    private EditText etCity;
    private EditText etZipCode;
    private EditText etcustomerNumber;
    private EditText etpwdHintAns;
    private ListView listPerks;
    private ScrollView scrollViews;
    public LinearLayout titleParentLay, topLayout;
    private TextView stateText, country, salutation, passwordHintQuestion;
    private TextView dateofbirth;
    private TextView anniversaryDate;
    private BottomSheetDialog bottomSheetDialog,bottomsheetmonthdialog;
    private BottomSheetDialog bottomSheetCountryDialog;
    private BottomSheetDialog bottomSheetStateDialog;
    private BottomSheetDialog bottomSheetSalutateDialog;
    private BottomSheetDialog bottomSheetPwdHintQuesDialog;
    private ConstraintLayout cardLayoutNew;
    private CheckBoxHelper optInHelper;
    private SparseBooleanArray checked;
    private CheckBox emailOptn;

    /**
     * Holds the most recently started background task. A later task replaces the reference to an
     * earlier one.
     */
    private AsyncTask<?, ?, ?> mTask;

    private boolean isPlasticCard = false;
    private boolean isReverseEnrolled = false;
    private String pageOneRequiredField;
    private String pageTwoRequiredField;
    private String pageOneOptionalField;
    private String pageTwoOptionalField;
    private String displayRequiredFields;
    private String displayOptionalFields;
    private String displayPageFields = "";
    /**
     * These flags record which date field last claimed the shared bottomSheetDialog.
     */
    private boolean existDOBDialog = false;
    private boolean existAnniversaryDialog = false;
    private String mLocationStoreGroupCode;
    /**
     * Holds the configured phone digit count. Null means none is configured, and the 14-character
     * default is used instead.
     */
    private Integer sPhone;
    private boolean isFb = false;
    boolean isStoringDobServer;
    private MyFocusListener myFocusListener = new MyFocusListener();
    private MyTouchListener myTouchListener = new MyTouchListener();

    private String strMaxDistance, strMaxLocations;
    /**
     * These are static, so all instances share them. Each call to initializeUi() overwrites them
     * from resources.
     */
    private static double maxDistance;
    private static Long maxLocations;
    private String externalIdentifier;
    List<String> listFromSet;
    private GoogleApiClient mGoogleApiClient;

    /**
     * --------------------------------------------------------------------------------
     * SETUP METHODS
     * --------------------------------------------------------------------------------
     */

    /**
     * Builds the entire UI from inflated widgets and sets up listeners for
     * responding to any interactions.
     */
    private void initializeUi() {

        pageOneRequiredField = getResources().getString(R.string.signup_required_fields_firstpage);
        pageTwoRequiredField = getResources().getString(R.string.signup_required_fields_secondpage);
        pageOneOptionalField = getResources().getString(R.string.signup_optional_fields_firstpage);
        pageTwoOptionalField = getResources().getString(R.string.signup_optional_fields_secondpage);
        // Field lists are comma-joined across both pages. For example, "firstName,lastName" and
        // "email" give "firstName,lastName,email". An empty page list leaves a stray comma, as in
        // "firstName,".
        displayRequiredFields = pageOneRequiredField + "," + pageTwoRequiredField;
        displayOptionalFields = pageOneOptionalField + "," + pageTwoOptionalField;
        displayPageFields = displayRequiredFields + "," + displayOptionalFields;
        isPlasticCard = getResources().getBoolean(R.bool.is_plastic_card_enabled);
        isReverseEnrolled = getResources().getBoolean(R.bool.is_reverse_enroll_enabled);
        mLocationStoreGroupCode = AppUtil.getLocationStoreGroupCode(this);
        isStoringDobServer = getResources().getBoolean(R.bool.is_birthmonth_enabled);
        strMaxDistance = getResources().getString(R.string.favoritestore_maxdistacne);
        strMaxLocations = getResources().getString(R.string.favoritestore_maxlocations);
        // Both resources must hold plain numbers. An empty or non-numeric value makes the parse
        // throw and stops the screen from being built. The results go into static fields, so every
        // instance shares the values from the most recent setup.
        maxDistance = Double.parseDouble(strMaxDistance);
        maxLocations = Long.parseLong(strMaxLocations);

        // The shared API object is created once and reused by later screens. It is only built here
        // when nothing has set it yet.
        if (AppUtil.sPxAPI == null) {
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);
        }

        // ISFB is read only when the intent carries extras. Otherwise the normal password sign-up
        // is kept.
        if (getIntent().getExtras() != null) {
            isFb = getIntent().getBooleanExtra("ISFB", false);
        }

        // The keyboard starts hidden, so the form opens without focusing a text field.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Scale factors turn the screen size into spacing units. On a 1080 x 1920 screen,
        // leftRightSpace = (int) 16.524 = 16, topBottomSpace = (int) 17.088 = 17 and sizeForIcon =
        // (int) 93.312 = 93. Every field below is sized in these units, so a row of height
        // topBottomSpace * 8 comes to 136 px.
        leftRightSpace = (int) (width * 0.01530);
        topBottomSpace = (int) (height * 0.00890);
        int sizeForIcon = (int) (width * 0.08640);

        scrollViews = (ScrollView) findViewById(R.id.scroll);

        //***********************Plastic card views*********************************************
        titleParentLay = (LinearLayout) findViewById(R.id.titleParentLay);
        plastic_card_layout = (RelativeLayout) findViewById(R.id.plastic_card_layout);
        skip = (TextView) findViewById(R.id.skip);
        pageTitleTextView = (TextView) findViewById(R.id.pageTitleTextView);
        txtExistingCard = (TextView) findViewById(R.id.txtExistingCard);
        topLayout = (LinearLayout) findViewById(R.id.topLayout);

        // The older plastic-card block and the skip link are always hidden here. Only topLayout
        // and the title row follow is_plastic_card_enabled.
        plastic_card_layout.setVisibility(View.GONE);
        skip.setVisibility(View.GONE);
        //***********************Plastic card views*********************************************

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
        tv_registrationCode = (TextView) findViewById(R.id.tv_registrationCode);

        imgPassword = (ImageView) findViewById(R.id.imgPassword);
        imgConfirmPswd = (ImageView) findViewById(R.id.imgConfirmPswd);

        tv_password = (TextView) findViewById(R.id.tv_password);
        tv_confirmPassword = (TextView) findViewById(R.id.tv_confirmPassword);
        pwdFormatLay = (LinearLayout) findViewById(R.id.pwdFormatLay);
        tv_upperCasePwdFormat = (TextView) findViewById(R.id.tv_upperCasePwdFormat);
        tv_lowerCasePwdFormat = (TextView) findViewById(R.id.tv_lowerCasePwdFormat);
        tv_numericPwdFormat = (TextView) findViewById(R.id.tv_numericPwdFormat);
        tv_specialchPwdFormat = (TextView) findViewById(R.id.tv_specialchPwdFormat);
        tv_8charPwdFormat = (TextView) findViewById(R.id.tv_8charPwdFormat);

        password_lay = (RelativeLayout) findViewById(R.id.password_lay);
        confirmPassword_lay = (RelativeLayout) findViewById(R.id.confirmPassword_lay);

        //***********************Plastic card project *********************************************
        cardLayoutNew = (ConstraintLayout) findViewById(R.id.card_layout_new);
        zipLineCardCloseIcon = findViewById(R.id.close);

        // Clearing the card number triggers the watcher below, which then hides this close icon.
        zipLineCardCloseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View aView) {
                if (ed_cardNumber != null) {
                    ed_cardNumber.setText("");
                }
            }
        });

        // The title row and top layout are shown only when the plastic-card flag is on.
        if (isPlasticCard) {
            topLayout.setVisibility(View.VISIBLE);
            titleParentLay.setVisibility(View.VISIBLE);
        } else {
            topLayout.setVisibility(View.GONE);
            titleParentLay.setVisibility(View.GONE);
        }

        salutation = (TextView) findViewById(R.id.salutation);
        RelativeLayout.LayoutParams salutationParams = (RelativeLayout.LayoutParams) salutation.getLayoutParams();
        // The salutation field sits first in the form, so it gets a top margin of six units where
        // later rows get two. With topBottomSpace = 17 that is 102 px.
        salutationParams.setMargins(leftRightSpace * 3, topBottomSpace * 6, leftRightSpace * 3, 0);
        salutationParams.height = topBottomSpace * 8;
        salutation.setPadding(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace * 2, topBottomSpace * 2);
        salutation.setLayoutParams(salutationParams);

        etFirstName = (EditText) findViewById(R.id.firstName);
        etFirstName.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams firstNameLayoutParams = (RelativeLayout.LayoutParams) etFirstName.getLayoutParams();
        firstNameLayoutParams.setMargins(leftRightSpace * 3, topBottomSpace, leftRightSpace * 3, topBottomSpace * 2);
        firstNameLayoutParams.height = topBottomSpace * 8;
        etFirstName.setPadding(leftRightSpace * 2, topBottomSpace, leftRightSpace, topBottomSpace);
        etFirstName.setLayoutParams(firstNameLayoutParams);

        etLastName = (EditText) findViewById(R.id.lastName);
        etLastName.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams lastNameParams = (RelativeLayout.LayoutParams) etLastName.getLayoutParams();
        lastNameParams.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        lastNameParams.height = topBottomSpace * 8;
        etLastName.setPadding(leftRightSpace * 2, topBottomSpace, leftRightSpace, topBottomSpace);
        etLastName.setLayoutParams(lastNameParams);

        etCompanyName = (EditText) findViewById(R.id.companyName);
        etCompanyName.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams companyNameParams = (RelativeLayout.LayoutParams) etCompanyName.getLayoutParams();
        companyNameParams.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        companyNameParams.height = topBottomSpace * 8;
        etCompanyName.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etCompanyName.setLayoutParams(companyNameParams);

        etPhoneNumber = (EditText) findViewById(R.id.phone);
        etPhoneNumber.setOnTouchListener(myTouchListener);
        etPhoneNumber.setFocusable(true);
        RelativeLayout.LayoutParams phoneParams = (RelativeLayout.LayoutParams) etPhoneNumber.getLayoutParams();
        phoneParams.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        phoneParams.height = topBottomSpace * 8;
        etPhoneNumber.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etPhoneNumber.setLayoutParams(phoneParams);

        etMobileNumber = (EditText) findViewById(R.id.mobilePhone);
        etMobileNumber.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams mobilePhoneParams = (RelativeLayout.LayoutParams) etMobileNumber.getLayoutParams();
        mobilePhoneParams.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        mobilePhoneParams.height = topBottomSpace * 8;
        etMobileNumber.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etMobileNumber.setLayoutParams(mobilePhoneParams);

        etFaxNumber = (EditText) findViewById(R.id.fax);
        etFaxNumber.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams faxParams = (RelativeLayout.LayoutParams) etFaxNumber.getLayoutParams();
        faxParams.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        faxParams.height = topBottomSpace * 8;
        etFaxNumber.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etFaxNumber.setLayoutParams(faxParams);

        etEmailAddress = (EditText) findViewById(R.id.email);
        etEmailAddress.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams emailParams = (RelativeLayout.LayoutParams) etEmailAddress.getLayoutParams();
        emailParams.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        emailParams.height = topBottomSpace * 8;
        etEmailAddress.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etEmailAddress.setLayoutParams(emailParams);

        ed_userName = (EditText) findViewById(R.id.username);
        ed_userName.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams usernameParams = (RelativeLayout.LayoutParams) ed_userName.getLayoutParams();
        usernameParams.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        usernameParams.height = topBottomSpace * 8;
        ed_userName.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        ed_userName.setLayoutParams(usernameParams);

        edtPassword = (EditText) findViewById(R.id.password);
        edtPassword.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams passwordParams = (RelativeLayout.LayoutParams) edtPassword.getLayoutParams();
        passwordParams.setMargins(leftRightSpace * 3, 0, leftRightSpace * 3, topBottomSpace * 2);
        passwordParams.height = topBottomSpace * 8;
        edtPassword.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        edtPassword.setLayoutParams(passwordParams);

        edtConfirmPassword = (EditText) findViewById(R.id.confirmPassword);
        edtConfirmPassword.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams confirmPassParams = (RelativeLayout.LayoutParams) edtConfirmPassword.getLayoutParams();
        confirmPassParams.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        confirmPassParams.height = topBottomSpace * 8;
        edtConfirmPassword.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        edtConfirmPassword.setLayoutParams(confirmPassParams);

        LinearLayout.LayoutParams pwdformatParams = (LinearLayout.LayoutParams) pwdFormatLay.getLayoutParams();
        pwdformatParams.setMargins(leftRightSpace * 5, topBottomSpace * 2, leftRightSpace * 3, 0);
        pwdFormatLay.setLayoutParams(pwdformatParams);

        RelativeLayout.LayoutParams imgPwdParams = (RelativeLayout.LayoutParams) imgPassword.getLayoutParams();
        imgPwdParams.setMargins(0, 0, leftRightSpace * 4, 0);
        imgPwdParams.height = sizeForIcon;
        imgPwdParams.width = sizeForIcon;
        imgPassword.setLayoutParams(imgPwdParams);

        RelativeLayout.LayoutParams imgConfirmPasswordParams = (RelativeLayout.LayoutParams) imgConfirmPswd.getLayoutParams();
        imgConfirmPasswordParams.setMargins(0, 0, leftRightSpace * 4, 0);
        imgConfirmPasswordParams.height = sizeForIcon;
        imgConfirmPasswordParams.width = sizeForIcon;
        imgConfirmPswd.setLayoutParams(imgConfirmPasswordParams);

        dateofbirth = (TextView) findViewById(R.id.dateOfBirth);
        RelativeLayout.LayoutParams dateOfBirthParams = (RelativeLayout.LayoutParams) dateofbirth.getLayoutParams();
        dateOfBirthParams.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        dateOfBirthParams.height = topBottomSpace * 8;
        dateofbirth.setPadding(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace * 2, topBottomSpace * 2);
        dateofbirth.setLayoutParams(dateOfBirthParams);

        anniversaryDate = (TextView) findViewById(R.id.anniversaryDate);
        RelativeLayout.LayoutParams anniversaryDateParams = (RelativeLayout.LayoutParams) anniversaryDate.getLayoutParams();
        anniversaryDateParams.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        anniversaryDateParams.height = topBottomSpace * 8;
        anniversaryDate.setPadding(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace * 2, topBottomSpace);
        anniversaryDate.setLayoutParams(anniversaryDateParams);

        etAddressLine1 = (EditText) findViewById(R.id.address1);
        etAddressLine1.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams address1Params = (RelativeLayout.LayoutParams) etAddressLine1.getLayoutParams();
        address1Params.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        address1Params.height = topBottomSpace * 8;
        etAddressLine1.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etAddressLine1.setLayoutParams(address1Params);

        etAddressLine2 = (EditText) findViewById(R.id.address2);
        etAddressLine2.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams address2Params = (RelativeLayout.LayoutParams) etAddressLine2.getLayoutParams();
        address2Params.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        address2Params.height = topBottomSpace * 8;
        etAddressLine2.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etAddressLine2.setLayoutParams(address2Params);

        etCity = (EditText) findViewById(R.id.city);
        etCity.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams cityNameParams = (RelativeLayout.LayoutParams) etCity.getLayoutParams();
        cityNameParams.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        cityNameParams.height = topBottomSpace * 8;
        etCity.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etCity.setLayoutParams(cityNameParams);

        etZipCode = (EditText) findViewById(R.id.postalCode);
        etZipCode.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams postalCodeParams = (RelativeLayout.LayoutParams) etZipCode.getLayoutParams();
        postalCodeParams.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        postalCodeParams.height = topBottomSpace * 8;
        etZipCode.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etZipCode.setLayoutParams(postalCodeParams);

        stateText = (TextView) findViewById(R.id.stateProvince);
        stateText.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams stateTextParams = (RelativeLayout.LayoutParams) stateText.getLayoutParams();
        stateTextParams.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        stateTextParams.height = topBottomSpace * 8;
        stateText.setPadding(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace * 2, topBottomSpace * 2);
        stateText.setLayoutParams(stateTextParams);

        country = (TextView) findViewById(R.id.country);
        country.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams countryTextParams = (RelativeLayout.LayoutParams) country.getLayoutParams();
        countryTextParams.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        countryTextParams.height = topBottomSpace * 8;
        country.setPadding(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace * 2, topBottomSpace);
        country.setLayoutParams(countryTextParams);

        passwordHintQuestion = (TextView) findViewById(R.id.passwordHintQuestion);
        RelativeLayout.LayoutParams pwdhintTextParams = (RelativeLayout.LayoutParams) passwordHintQuestion.getLayoutParams();
        pwdhintTextParams.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        pwdhintTextParams.height = topBottomSpace * 8;
        passwordHintQuestion.setPadding(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace * 2, topBottomSpace * 2);
        passwordHintQuestion.setLayoutParams(pwdhintTextParams);

        etpwdHintAns = (EditText) findViewById(R.id.passwordHintAnswer);
        etpwdHintAns.setOnFocusChangeListener(myFocusListener);

        RelativeLayout.LayoutParams passwordHintAnswerParams = (RelativeLayout.LayoutParams) etpwdHintAns.getLayoutParams();
        passwordHintAnswerParams.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        passwordHintAnswerParams.height = topBottomSpace * 8;
        etpwdHintAns.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etpwdHintAns.setLayoutParams(passwordHintAnswerParams);

        etcustomerNumber = (EditText) findViewById(R.id.customerNumber);
        etcustomerNumber.setOnFocusChangeListener(myFocusListener);
        etcustomerNumber.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams customerNumberParams = (RelativeLayout.LayoutParams) etcustomerNumber.getLayoutParams();
        customerNumberParams.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        customerNumberParams.height = topBottomSpace * 8;
        etcustomerNumber.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etcustomerNumber.setLayoutParams(customerNumberParams);

        this.favoriteStore = (TextView) findViewById(R.id.favoriteStore);
        RelativeLayout.LayoutParams favoriteStoreParams = (RelativeLayout.LayoutParams) this.favoriteStore.getLayoutParams();
        favoriteStoreParams.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        favoriteStoreParams.height = topBottomSpace * 8;
        this.favoriteStore.setPadding(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace * 2, topBottomSpace * 2);
        this.favoriteStore.setLayoutParams(favoriteStoreParams);

        tvSignUp = (TextView) findViewById(R.id.tv_signup);
        LinearLayout.LayoutParams signUpParams = (LinearLayout.LayoutParams) tvSignUp.getLayoutParams();
        signUpParams.setMargins(leftRightSpace * 3, topBottomSpace * 3, leftRightSpace * 3, topBottomSpace);
        signUpParams.height = topBottomSpace * 8;
        tvSignUp.setLayoutParams(signUpParams);

        emailOptn = (CheckBox) findViewById(R.id.optIn);
        emailOptn.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams checkOptParams = (RelativeLayout.LayoutParams) emailOptn.getLayoutParams();
        checkOptParams.setMargins(leftRightSpace * 3, topBottomSpace * 3, leftRightSpace * 3, topBottomSpace);
        emailOptn.setPadding(leftRightSpace * 3, 0, leftRightSpace, 0);
        checkOptParams.height = topBottomSpace * 8;
        emailOptn.setLayoutParams(checkOptParams);

        /**
         * Card Number.
         */
        ed_cardNumber = (EditText) findViewById(R.id.printedCardNumber);
        // set on click listener for bottom sheet
        ed_cardNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSyncCardBottomSheetFunctionality();
            }
        });
        // shows the clear icon only while the card number is not empty
        ed_cardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed before the check, so whitespace-only input counts as empty
                // and keeps the clear icon hidden.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    zipLineCardCloseIcon.setVisibility(View.GONE);
                } else {
                    zipLineCardCloseIcon.setVisibility(View.VISIBLE);
                }
            }
        });


        LinearLayout.LayoutParams cardNumberParams = (LinearLayout.LayoutParams) cardLayoutNew.getLayoutParams();
        cardNumberParams.setMargins(leftRightSpace * 3, topBottomSpace, leftRightSpace * 3, topBottomSpace * 2);
        cardNumberParams.height = topBottomSpace * 8;
        cardLayoutNew.setPadding(leftRightSpace * 2, topBottomSpace, leftRightSpace, topBottomSpace);
        cardLayoutNew.setLayoutParams(cardNumberParams);

        // The new card-number layout is visible only when the plastic-card flag is on.
        if (isPlasticCard) {
            cardLayoutNew.setVisibility(View.VISIBLE);
        } else {
            cardLayoutNew.setVisibility(View.GONE);
        }

        // consumes clicks on the card layout without further action
        cardLayoutNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        ed_registrationCode = (EditText) findViewById(R.id.registrationCode);
        RelativeLayout.LayoutParams regCodeParams = (RelativeLayout.LayoutParams) ed_registrationCode.getLayoutParams();
        regCodeParams.setMargins(0, topBottomSpace * 2, 0, topBottomSpace * 2);
        regCodeParams.height = topBottomSpace * 8;
        ed_registrationCode.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        ed_registrationCode.setLayoutParams(regCodeParams);
        //***********************Plastic card project *********************************************


        RelativeLayout.LayoutParams titleParentLayoutParams = (RelativeLayout.LayoutParams) titleParentLay.getLayoutParams();
        titleParentLayoutParams.setMargins(leftRightSpace * 3, topBottomSpace * 3, leftRightSpace * 3, topBottomSpace * 3);
        titleParentLay.setLayoutParams(titleParentLayoutParams);

        LinearLayout.LayoutParams pageTitleLayoutParams = (LinearLayout.LayoutParams) pageTitleTextView.getLayoutParams();
        pageTitleLayoutParams.setMargins(0, topBottomSpace * 3, 0, topBottomSpace * 2);
        pageTitleTextView.setPadding(leftRightSpace * 2, 0, leftRightSpace, 0);
        // The page title width is 50 horizontal units. With leftRightSpace = 16 that is 800 px.
        pageTitleLayoutParams.width = leftRightSpace * 50;
        pageTitleTextView.setLayoutParams(pageTitleLayoutParams);

        View vLeftLine = (View) findViewById(R.id.leftLine);
        View vRightLine = (View) findViewById(R.id.rightLine);

        LinearLayout.LayoutParams vLeftLineLayoutParams = (LinearLayout.LayoutParams) vLeftLine.getLayoutParams();
        vLeftLineLayoutParams.setMargins(leftRightSpace * 3, 0, 0, 0);
        vLeftLine.setLayoutParams(vLeftLineLayoutParams);

        LinearLayout.LayoutParams vRightLineLayoutParams = (LinearLayout.LayoutParams) vRightLine.getLayoutParams();
        vRightLineLayoutParams.setMargins(0, 0, leftRightSpace * 3, 0);
        vRightLine.setLayoutParams(vRightLineLayoutParams);

        RelativeLayout.LayoutParams topLayoutParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        topLayoutParams.setMargins(leftRightSpace * 3, 0, leftRightSpace * 3, 0);
        topLayout.setLayoutParams(topLayoutParams);

        LinearLayout.LayoutParams txtExistingCardParams = (LinearLayout.LayoutParams) txtExistingCard.getLayoutParams();
        txtExistingCardParams.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, 0);
        txtExistingCard.setGravity(Gravity.CENTER_HORIZONTAL);
        txtExistingCard.setLayoutParams(txtExistingCardParams);

        externalIdentifier = this.getResources().getString(R.string.external_identifier);


        edtConfirmPassword.setHint(getResources().getString(R.string.zipline_confirm_password_label) + " *");
        edtPassword.setHint(getResources().getString(R.string.zipline_password_label) + " *");

        optInHelper = new CheckBoxHelper(this, R.id.optIn);

        if (getResources().getBoolean(R.bool.is_default_email_optin_checked)) {
            String required = displayOptionalFields + "," + displayRequiredFields;
            // The default opt-in tick applies only when "optIn" appears in the combined required
            // and optional lists. contains() is a substring test, so any field name containing
            // "optIn" also counts.
            if (required.contains("optIn")) {
                this.emailOptn.setChecked(true);
            }
        }

        RelativeLayout userNameLayout = (RelativeLayout) findViewById(R.id.username_lay);
        // When the email address doubles as the username, the username row is hidden entirely.
        if (getResources().getBoolean(R.bool.is_email_as_username_enabled)) {
            userNameLayout.setVisibility(View.GONE);
        } else {
            userNameLayout.setVisibility(View.VISIBLE);
        }

        String sPhones = this.getResources().getString(R.string.NumberOfDigitsForPhone);
        // An empty NumberOfDigitsForPhone resource leaves sPhone null, which selects the
        // 14-character default. A non-numeric value makes Integer.valueOf throw
        // NumberFormatException.
        sPhone = sPhones.equals("") ? null : Integer.valueOf(this.getResources().getString(R.string.NumberOfDigitsForPhone));

        /**
         * Phone formatting applies only for the default length of 14 digits.
         */
        if (sPhone == null || sPhone == 14) {
            ((EditText) findViewById(R.id.phone)).addTextChangedListener(new PhoneNumberFormattingTextWatcher());
            ((EditText) findViewById(R.id.mobilePhone)).addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        } else {
            ((EditText) findViewById(R.id.phone)).removeTextChangedListener(new PhoneNumberFormattingTextWatcher());
            ((EditText) findViewById(R.id.mobilePhone)).removeTextChangedListener(new PhoneNumberFormattingTextWatcher());
        }

        // The length filter replaces any filters set in the layout. Its cap counts formatting
        // characters too, so a limit of 14 includes the brackets, spaces and dash that the
        // formatting watcher inserts.
        if (sPhone != null) {
            etPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(sPhone)});
            etMobileNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(sPhone)});
        } else {
            etPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
            etMobileNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        }
        // On the ISFB path the password and confirm rows and the format hints are hidden. The
        // sign-up button is enabled straight away, since there is no password for the user to
        // enter.
        if (isFb) {
            password_lay.setVisibility(View.GONE);
            confirmPassword_lay.setVisibility(View.GONE);
            pwdFormatLay.setVisibility(View.GONE);
            tv_password.setVisibility(View.GONE);
            tv_confirmPassword.setVisibility(View.GONE);
            tvSignUp.setVisibility(View.VISIBLE);
            tvSignUp.setBackgroundResource(R.drawable.button_primary_color_bg_design1);
            tvSignUp.setClickable(true);
            tvSignUp.setEnabled(true);

        } else {
            password_lay.setVisibility(View.VISIBLE);
            confirmPassword_lay.setVisibility(View.VISIBLE);
            pwdFormatLay.setVisibility(View.VISIBLE);
            tv_password.setVisibility(View.VISIBLE);
            tv_confirmPassword.setVisibility(View.VISIBLE);
        }

        checkFontStyle();

        // On the ISFB path, saved profile values prefill the form. Only non-empty preference
        // values overwrite a field, so blanks leave the layout's own text in place.
        if (isFb) {
            etFirstName.setOnFocusChangeListener(myFocusListener);
            String firstName = AppUtil.getStringToPrefs(ZipLineSignUpActivity.this,
                    "user_FirstName");
            if (!TextUtils.isEmpty(firstName))
                etFirstName.setText(firstName);

            etLastName.setOnFocusChangeListener(myFocusListener);
            String lastName = AppUtil.getStringToPrefs(ZipLineSignUpActivity.this,
                    "user_Lastname");
            if (!TextUtils.isEmpty(lastName))
                etLastName.setText(lastName);

            etEmailAddress.setOnFocusChangeListener(myFocusListener);
            String email = AppUtil.getStringToPrefs(ZipLineSignUpActivity.this,
                    "user_Email");
            if (!TextUtils.isEmpty(email))
                etEmailAddress.setText(email);

            dateofbirth.setOnFocusChangeListener(myFocusListener);
            String dob = AppUtil.getStringToPrefs(ZipLineSignUpActivity.this,
                    "user_Birthday");
            if (!TextUtils.isEmpty(dob))
                dateofbirth.setText(dob);

            String userName = AppUtil.getStringToPrefs(ZipLineSignUpActivity.this,
                    "user_Name");
            if (!TextUtils.isEmpty(userName))
                ed_userName.setText(userName);

            etCity.setOnFocusChangeListener(myFocusListener);
            String location = AppUtil.getStringToPrefs(getApplicationContext(),
                    "user_Location");
            if (!TextUtils.isEmpty(location))
                etCity.setText(location);

            etAddressLine1.setOnFocusChangeListener(myFocusListener);
            String address = AppUtil.getStringToPrefs(getApplicationContext(),
                    "user_Address");
            if (!TextUtils.isEmpty(address))
                etAddressLine1.setText(address);
        }

        // In birth-month mode the DOB field asks for a month only, and its click opens the month
        // wheel instead of the full date sheet.
        if (isStoringDobServer) {
            dateofbirth.setHint(getResources().getString(R.string.birthmonthplaceholdertext));

        }

        // DOB and anniversary share one bottomSheetDialog. If the anniversary flag is set, the
        // dialog is dismissed before DOB claims it. The DOB flag is set on every focus change,
        // gained or lost. The sheet is shown only when focus is gained, with the keyboard forced
        // hidden.
        dateofbirth.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                existDOBDialog = true;
                if (existAnniversaryDialog) {
                    bottomSheetDialog.dismiss();
                }
                existAnniversaryDialog = false;
                if (hasFocus) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    bottomSheetDialog.show();
                }
            }
        });
        dateofbirth.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // On finger-up the field stops taking focus and the keyboard is hidden. Returning
                // false lets the view's own touch handling go on, so the click listener below
                // still opens the picker.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    dateofbirth.setFocusable(false);
                    dateofbirth.setCursorVisible(false);
                    AppUtil.hideKeyboard(dateofbirth, ZipLineSignUpActivity.this);
                }

                return false;
            }
        });
        anniversaryDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // This does the same for the anniversary field: on finger-up it drops focus and
                // hides the keyboard. Returning false lets the tap still reach the click listener.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    anniversaryDate.setFocusable(false);
                    anniversaryDate.setCursorVisible(false);
                    AppUtil.hideKeyboard(anniversaryDate, ZipLineSignUpActivity.this);
                }

                return false;
            }
        });


        String[] countryArray = getResources().getStringArray(R.array.country_array);
        final List<String> strCountryList = new ArrayList<>(Arrays.asList(countryArray));
        // Each picker list gets a blank entry at index 0, so picking the first row clears the
        // field. For example, a country array of 3 names becomes a 4-row list with "" first.
        strCountryList.add(0, "");

        String[] stateProvinceArray = getResources().getStringArray(R.array.stateProvince_array);
        final List<String> strStateProvinceList = new ArrayList<>(Arrays.asList(stateProvinceArray));
        strStateProvinceList.add(0, "");

        String[] salutationArray = getResources().getStringArray(R.array.salutation_array);
        final List<String> strSalutationList = new ArrayList<>(Arrays.asList(salutationArray));
        strSalutationList.add(0, "");

        String[] passwordHintQuestionArray = getResources().getStringArray(R.array.passwordHintQuestion_array);
        final List<String> strPasswordHintQuestionList = new ArrayList<>(Arrays.asList(passwordHintQuestionArray));
        strPasswordHintQuestionList.add(0, "");

        String[] months = getResources().getStringArray(R.array.months_array);
        final List<String> monthlist = new ArrayList<>(Arrays.asList(months));
        monthlist.add(0, "");

        final ListBottomSheet listBottomSheetCountryState = new ListBottomSheet();

        bottomSheetStateDialog = listBottomSheetCountryState.createListBottomSheet(this, (ArrayList<String>) strStateProvinceList, "state");

        listBottomSheetCountryState.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView dst1, int oldIndex, int newIndex, String newValue) {
                // The store-by-state search runs only when the feature flag is on. A real state
                // starts SearchStoreByState, and the last task started is kept in mTask. The blank
                // row drops the state-based list (listFromSet = null) and falls back to
                // updateMyLocation(). The state text is updated in every case.
                if (getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                    if (newValue != null && !newValue.equals("")) {
                        mTask = new SearchStoreByState(newValue).execute();
                    } else {
                        listFromSet = null;
                        updateMyLocation();
                    }
                }
                stateText.setText(newValue);
            }
        });

        ListBottomSheet listBottomSheetCountryStateCountry = new ListBottomSheet();
        bottomSheetCountryDialog = listBottomSheetCountryStateCountry.createListBottomSheet(this, (ArrayList<String>) strCountryList, "country");

        listBottomSheetCountryStateCountry.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView dst1, int oldIndex, int newIndex, String newValue) {
                Log.i("WHEEL_APP state", String.format("Selected state changed ! %02d.%02d.%s", oldIndex, newIndex, newValue));
                Log.i("nnnnnnnnnnnnnn", newIndex + "");
                country.setText(newValue);
            }
        });

        ListBottomSheet listBottomSheetCountrySalutate = new ListBottomSheet();
        bottomSheetSalutateDialog = listBottomSheetCountrySalutate.createListBottomSheet(this, (ArrayList<String>) strSalutationList, "salutation");

        listBottomSheetCountrySalutate.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView dst1, int oldIndex, int newIndex, String newValue) {
                Log.i("WHEEL_APP state", String.format("Selected state changed ! %02d.%02d.%s", oldIndex, newIndex, newValue));
                salutation.setText(newValue);


            }
        });

        ListBottomSheet listBottomSheetCountryHint = new ListBottomSheet();
        bottomSheetPwdHintQuesDialog = listBottomSheetCountryHint.createListBottomSheet(this, (ArrayList<String>) strPasswordHintQuestionList, "hintQuestion");

        listBottomSheetCountryHint.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView dst1, int oldIndex, int newIndex, String newValue) {
                Log.i("WHEEL_APP state", String.format("Selected state changed ! %02d.%02d.%s", oldIndex, newIndex, newValue));
                passwordHintQuestion.setText(newValue);
            }
        });


        ListBottomSheet listBottomSheetMonth = new ListBottomSheet();
        bottomsheetmonthdialog = listBottomSheetMonth.createListBottomSheet(this, (ArrayList<String>) monthlist, "month");
        listBottomSheetMonth.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView dst1, int oldIndex, int newIndex, String newValue) {
                dateofbirth.setText(newValue);
            }
        });


        passwordHintQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetPwdHintQuesDialog.show();
            }
        });

        salutation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetSalutateDialog.show();
            }
        });

        stateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetStateDialog.show();
            }
        });

        country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetCountryDialog.show();
            }
        });

        // The DOB click opens the month wheel in birth-month mode and the full date sheet
        // otherwise.
        dateofbirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isStoringDobServer) {
                    bottomsheetmonthdialog.show();
                } else {
                    clickBottomSheetDate();
                }
            }
        });


        anniversaryDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickBottomSheetAnniversaryDate();

            }
        });


        listPerks = (ListView) findViewById(R.id.perks);
        listPerks.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        checked = new SparseBooleanArray();

        listPerks.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int count = listPerks.getCount();
                TextView perkLabel = (TextView) view.findViewById(R.id.perkLabel);
                // getCheckedItemPositions reflects the tap that was just handled in
                // CHOICE_MODE_MULTIPLE. Only the tapped row's label is recolored, to the selected
                // colour when it is now checked and to the default colour otherwise.
                checked = listPerks.getCheckedItemPositions();
                for (int i = 0; i < count; i++) {
                    if (i == position) {
                        if (checked.get(i)) {
                            perkLabel.setTextColor(
                                    getResources().getColor(R.color.perks_selected_item_text_color));
                        } else {
                            perkLabel.setTextColor(
                                    getResources().getColor(R.color.perks_default_item_text_color));
                        }
                    }
                }
            }
        });
        edtPassword.setOnFocusChangeListener(myFocusListener);
        edtPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setViewBg(v);
                return false;
            }
        });
        edtConfirmPassword.setOnFocusChangeListener(myFocusListener);
        edtConfirmPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setViewBg(v);
                return false;
            }
        });



        // An option to show password masked/unmasked
        this.imgPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The toggle only switches between these two exact input-type values. If the field
                // has any other input type, neither branch runs and the icon stays as it is.
                if (edtPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    edtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

                    imgPassword.setImageResource(R.drawable.password_eye_closed);
                } else if (edtPassword.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    imgPassword.setImageResource(R.drawable.password_eye);
                }

                // Changing the input type can move the cursor, so it is put back after the last
                // character. For example, with 8 characters it goes to index 8.
                Editable text = edtPassword.getText();
                if (text != null) {
                    edtPassword.setSelection(text.length());
                }
            }
        });
        this.imgConfirmPswd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (edtConfirmPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    edtConfirmPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

                    imgConfirmPswd.setImageResource(R.drawable.password_eye_closed);
                } else if (edtConfirmPassword.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    edtConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    imgConfirmPswd.setImageResource(R.drawable.password_eye);
                }

                Editable text = edtConfirmPassword.getText();
                if (text != null) {
                    edtConfirmPassword.setSelection(text.length());
                }
            }
        });

        tvSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed before they are compared, so leading or trailing spaces
                // never cause a mismatch.
                String pass = edtPassword.getText().toString().trim();
                String confirmPass = edtConfirmPassword.getText().toString().trim();
                if (pass.equals(confirmPass)) {
                    // Once the two trimmed values are equal, this test always passes. So matching
                    // passwords, including two empty fields as on the hidden-password path, always
                    // reach createandregister().
                    if ((!pass.equals("") && !confirmPass.equals("")) || pass.equalsIgnoreCase(confirmPass)) {
                        createandregister();
                    }
                } else {
                    // A mismatch is reported through the password label itself, which is made
                    // visible for that purpose.
                    tv_password.setText(getResources().getString(R.string.password_mismatch_error));
                    tv_password.setVisibility(View.VISIBLE);
                }
            }
        });


        // These calls run only after every view above is bound and the page field strings are
        // built.
        displayFields();

        checkFieldsForEmptyValues();

        identifyRequiredFields();

        mTask = new CustomQuestionsTask().execute();


        setLocationSetting();

        // The location client is built only once per instance. A suspended connection reconnects
        // straight away. A failed connection still calls startLocationUpdates(), so that path runs
        // whether or not the connection succeeds.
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
                    }).addApi(LocationServices.API)

                    .build();

            mGoogleApiClient.connect();
        }

    }

}
