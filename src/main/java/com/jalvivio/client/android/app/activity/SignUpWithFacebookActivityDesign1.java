/*
 * A sign-up screen built on the drawer activity: onCreate inflates its own layout into the
 * drawer's frame, hides the drawer icon, locks the drawer closed, sets the title, and then runs
 * initializeUi and setTextWatcher. Input views share one focus listener and one touch listener,
 * and both call setViewBg. The shared TextWatcher calls identifyRequiredFields after every edit.
 * Pressing back clears a stored "user_ID" preference once the activity has handled the press.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.EnrollmentConfig;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionFieldValues;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.AdapterView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.LocationServices;
import com.jalvivio.client.android.app.bottomsheet.WheelView;
import java.util.Arrays;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.location.Location;
import androidx.core.content.ContextCompat;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebViewClient;
import com.jalvivio.client.android.api.AccountFields;
import com.jalvivio.client.android.api.ExternalAccount;
import com.jalvivio.client.android.api.Perk;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import java.io.InputStream;
import java.util.Iterator;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import com.jalvivio.client.android.api.EnrollmentConfigEntryField;
import com.jalvivio.client.android.api.EnrollmentConfigField;
import com.jalvivio.client.android.api.EnrollmentConfigMultiSelectionField;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionField;
import com.jalvivio.client.android.api.UserFields;
import java.text.ParseException;
import java.util.Date;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.database.PxDatabase;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;
import com.jalvivio.client.android.api.JalvivioAPI;
import java.util.Comparator;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxUniquenessException;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.AuthenticationMethod;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.database.FingerPrintAuthetication;

public class SignUpWithFacebookActivityDesign1 extends DrawerActivity {

    /**
     * These are the view ids of six custom question slots. Index i here lines up with index i in
     * CUSTOM_QUESTION_ALERT and CUSTOM_QUESTION_SPIN_LAY, so all three arrays must keep the same
     * order and length.
     */
    public static final int[] CUSTOM_QUESTION_IDS = {R.id.Custom_Question_1, R.id.Custom_Question_2, R.id.Custom_Question_3,
            R.id.Custom_Question_4, R.id.Custom_Question_5, R.id.Custom_Question_6};

    /**
     * Alert view ids, parallel by index to CUSTOM_QUESTION_IDS.
     */
    private static final int[] CUSTOM_QUESTION_ALERT = {R.id.Custom_Question_Alert_1, R.id.Custom_Question_Alert_2, R.id.Custom_Question_Alert_3,
            R.id.Custom_Question_Alert_4, R.id.Custom_Question_Alert_5, R.id.Custom_Question_Alert_6};

    /**
     * Spinner layout ids, parallel by index to CUSTOM_QUESTION_IDS.
     */
    private static final int[] CUSTOM_QUESTION_SPIN_LAY = {R.id.Custom_Spin_Lay_1, R.id.Custom_Spin_Lay_2, R.id.Custom_Spin_Lay_3,
            R.id.Custom_Spin_Lay_4, R.id.Custom_Spin_Lay_5, R.id.Custom_Spin_Lay_6};

    private static final String NO_STORE_GROUP_CODE = "999";

    /**
     * Being static, this value and maxLocations are shared by every instance of the activity in
     * the process. They outlive one screen and are not tied to its saved state.
     */
    private static double maxDistance;
    private static Long maxLocations;

    private Bundle state;

    private EditText etFirstName, etLastName, ed_userName,
            etPhoneNumber, etMobileNumber, etEmailAddress, etAddressLine1, etAddressLine2,
            etCity, etZipCode, ed_cardNumber, etCompanyName,
            etcustomerNumber, etFaxNumber,
            etpwdHintAns, ed_registrationCode, editText;

    private TextView salutation, anniversaryDate, dateofbirth, stateText, country, favoriteStore;

    private TextView alertText, cusQuesText, txtExistingCard;

    private TextView tv_address1, tv_address2, tv_anniversaryDate, tv_city, tv_companyName, tv_country,
            tv_customerNumber, tv_dateOfBirth, tv_email, tv_favoriteStore, tv_fax, tv_firstName,
            tv_lastName, tv_mobilePhone, tv_passwordHintAnswer, tv_passwordHintQuestion, tv_phone,
            tv_postalCode, tv_printedCardNumber, tv_privacypolicy, tv_registrationCode, tv_salutation,
            tv_stateProvince, tv_username;

    // Top Layout.
    public LinearLayout topLayout, titleParentLay;
    private WebView webView;
    private ScrollView scrollViews;

    private TextView pageTitleTextView, tvSignUp, skip, passwordHintQuestion, plasticNextTextView;
    private RelativeLayout plastic_card_layout;

    private LocationRequest locationRequest;
    private GoogleApiClient mGoogleApiClient;
    private AsyncTask<?, ?, ?> mTask;
    private ListView listPerks;
    private ProgressDialog mProgressDialog;
    private String mLocationStoreGroupCode;

    private String strPrimaryFont, strSecondaryFont;
    private Typeface primaryTypeface, secondaryTypeface;

    private String pageOneOptionalField, pageOneRequiredField, pageTwoOptionalField, pageTwoRequiredField;
    private String displayOptionalFields, displayRequiredFields;

    private CheckBoxHelper optInHelper;

    // dynamic checkbox
    private CheckBox emailOptn;

    /**
     * A SparseBooleanArray maps int keys to booleans; a key never set reads as false.
     */
    private SparseBooleanArray checked;

    private String externalIdentifier;
    private Integer sPhone;

    String datetopass;
    String strFinalValue;
    int day;
    int month;
    int year;

    Dialog gifDialog;
    boolean isgifavailable;
    boolean newDesignEnabled;
    boolean isSort;
    boolean isStoringDobServer;
    List<String> listFromSet;

    /**
     * Keyed by string. A second put with the same key replaces the earlier value.
     */
    private Map<String, String> errorMap = new HashMap<String, String>();

    private boolean isPlasticCard = false;
    private boolean isReverseEnrolled = false;
    boolean redirect = false;

    private EnrollmentConfig enrollConfig = null;

    /**
     * Keyed by int. Each entry holds an array of selection values.
     */
    private SparseArray<EnrollmentConfigSelectionFieldValues[]> customQuestionsConfig = new SparseArray<>();

    private ArrayList<Store> storeLocations = null;

    private String strMaxLocations;

    private String strMaxDistance;
    private boolean isFb = false;
    private String sExPlasticCard = "";

    private int width, height, leftRightSpace, topBottomSpace;

    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetDialog bottomSheetCountryDialog;
    private BottomSheetDialog bottomSheetCustomDialog;
    private BottomSheetDialog bottomSheetFavDialog;
    private BottomSheetDialog bottomSheetPwdHintQuesDialog;
    private BottomSheetDialog bottomSheetSalutateDialog;
    private BottomSheetDialog bottomSheetStateDialog;

    private String setEllipseLabel;

    public boolean isGPSEnabled = false;

    /**
     * Acts only when a view gains focus; losing focus does nothing. For an EditText it first asks
     * the window to keep the soft keyboard visible. Then it calls setViewBg for any view type.
     */
    public class MyFocusListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                if (v instanceof EditText) {
                    getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
                setViewBg(v);
            }
        }
    }

    /**
     * One listener instance is reused for every view it is attached to, so it must not keep state
     * about a particular view.
     */
    private MyFocusListener myFocusListener = new MyFocusListener();

    public class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            setViewBg(v);
            // Returning false leaves the event unconsumed, so the view's own handling of the
            // touch, such as taking focus or handling a click, still runs after setViewBg.
            return false;
        }
    }

    private MyTouchListener myTouchListener = new MyTouchListener();

    private List<PerksItem> perksList = new ArrayList<>();
    private ArrayList<HelperClass> btnlist = new ArrayList<>();
    private String displayPageFields = "";
    boolean isDisplayPageError = false;
    /**
     * The coarse and fine location permission names, held together as one array.
     */
    String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    private boolean existDOBDialog = false;
    private boolean existAnniversaryDialog = false;
    private boolean fromApi = false;

    private BottomSheetDialog bottomsheetmonthdialog;

    /**
     * Only afterTextChanged does work, so identifyRequiredFields runs once for each completed
     * edit, which means once per keystroke in any field this watcher is attached to.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            identifyRequiredFields();
        }
    };
    private String strfield;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The GIF availability flag, the design flag and the dialog are all set before any layout
        // work, so they are ready by the time initializeUi runs.
        isgifavailable = AppUtil.isGifAvaialble(this);
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        gifDialog = AppUtil.showValidSelectionDialog(this);
        // Filled here so that width and height already hold the display size when initializeUi is
        // called below.
        calculateScreenSize();
        bottomSheetDialog = new BottomSheetDialog(this);

        View childLayout;
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent and attachToRoot false, so the layout is not attached yet.
        // It is then added to frameLayout by hand.
        childLayout = inflater.inflate(R.layout.signup_with_facebook_activity_design1, null,
                false);
        // Adding at index 0 puts this layout first among frameLayout's children, so any later
        // children draw on top of it.
        frameLayout.addView(childLayout, 0);

        // Make the action bar background transparent.
        if (getActionBar() != null) {
            // getActionBar returns null when the theme has no action bar, and the null check above
            // skips this step in that case.
            getActionBar().setBackgroundDrawable(
                    new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }

        // Together with the lock mode set below, this leaves the user no way to open the
        // navigation drawer on this screen.
        btn_drawerIcon.setVisibility(View.GONE);

        titleTextView.setText(getResources().getString(R.string.signup_with_facebook_title_design1));

        initializeUi();

        setTextWatcher();

        // Lock the Slider
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * Reads the default display's metrics through the application context's WindowManager.
     * widthPixels and heightPixels follow the current orientation, so a 1080x1920 portrait screen
     * gives width 1080 and height 1920, and rotating swaps them. The values are read once in
     * onCreate.
     */
    private void calculateScreenSize() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        height = dm.heightPixels;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // TextUtils.isEmpty is true for both null and "". A missing or already empty "user_ID" is
        // left untouched, while any other value is overwritten with "". This runs after
        // super.onBackPressed, once the back press has been passed on.
        if (!TextUtils.isEmpty(AppUtil.getStringToPrefs(this, "user_ID"))) {
            AppUtil.saveStringToPrefs(this, "user_ID", "");
        }
    }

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

        View leftline = findViewById(R.id.leftLine);
        View rightline = findViewById(R.id.rightLine);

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
        txtExistingCard.setGravity(Gravity.CENTER_HORIZONTAL);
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
                identifyRequiredFields();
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

	/**
	 * Null arguments fall back to "clicked" and "label", and the numeric event value sent is
	 * always 0.
	 */
	public void setEventTracking(String eventName, String label){
		if (eventName == null) {
			eventName = "clicked";
		}
		if (label == null) {
			label = "label";
		}
		int value=0;
		AppUtil.setGoogleAnalyticsEventTracking(this,value,eventName,label);
	}

	/**
	 * Opens a wheel date sheet whose result is written to anniversaryDate as MM-dd-yyyy text.
	 */
	private void clickBottomSheetAnniversaryDate() {
		DateBottomSheet bottomDate = new DateBottomSheet();
		bottomDate.setOnApplyListener(new DateBottomSheet.ApplyListener() {
			@Override
			public void OnApplyListener(WheelDatePicker wheelDatePicker, int selectedDayIndex, int selectedMonthIndex,
										int selectedYearIndex, int selectedDay, int selectedMonth, int selectedYear,
										boolean isDateSelected) {
				Log.i("WHEEL_APP", String.format("Selected date changed ! %02d.%02d.%04d -> %02d.%02d.%04d", selectedDayIndex, selectedMonthIndex, selectedYearIndex, selectedDay, selectedMonth, selectedYear));
				if (isDateSelected) {
					Calendar calendar = Calendar.getInstance();
					// The picker's month is 1-based while Calendar months are 0-based: day 15,
					// month 3, year 1990 sets Calendar month 2 and formats as 03-15-1990. The time
					// of day stays at the current time but is not part of the format.
					calendar.set(selectedYear, selectedMonth - 1, selectedDay);
					SimpleDateFormat formatfor = new SimpleDateFormat("MM-dd-yyyy");
					String birthDate = formatfor.format(calendar.getTime());
					anniversaryDate.setText("" + birthDate);
				} else {
					// Without a confirmed selection the field gets today's date; setting the
					// calendar to its own year, month and day leaves it unchanged.
					Calendar calendar = Calendar.getInstance();
					int year = calendar.get(Calendar.YEAR);
					int month = calendar.get(Calendar.MONTH);
					int day = calendar.get(Calendar.DAY_OF_MONTH);
					calendar.set(year, month, day);
					SimpleDateFormat formatfor = new SimpleDateFormat("MM-dd-yyyy");
					String birthDate = formatfor.format(calendar.getTime());
					anniversaryDate.setText("" + birthDate);
				}
			}
		});
		bottomDate.show(this);
		bottomDate.updateTitle("SELECT ANNIVERSARY DATE");
		// Passes the configured minimum number of years and the alert title and message from
		// resources to AppUtil.configureDateBottomSheet, after the sheet has been shown and
		// titled.
		AppUtil.configureDateBottomSheet(bottomDate, getResources().getInteger(R.integer.anniversary_date_minimum_years), getResources().getString(R.string.anniversary_date_alert_title), getResources().getString(R.string.anniversary_date_alert_message));
	}

	/**
	 * Same flow as clickBottomSheetAnniversaryDate, but the result goes to dateofbirth and the
	 * sheet uses the date-of-birth title, minimum years and alert strings.
	 */
	private void clickBottomSheetDate() {
		DateBottomSheet bottomDate = new DateBottomSheet();
		bottomDate.setOnApplyListener(new DateBottomSheet.ApplyListener() {
			@Override
			public void OnApplyListener(WheelDatePicker wheelDatePicker, int selectedDayIndex, int selectedMonthIndex,
										int selectedYearIndex, int selectedDay, int selectedMonth, int selectedYear,
										boolean isDateSelected) {
				Log.i("WHEEL_APP", String.format("Selected date changed ! %02d.%02d.%04d -> %02d.%02d.%04d", selectedDayIndex, selectedMonthIndex, selectedYearIndex, selectedDay, selectedMonth, selectedYear));
				if (isDateSelected) {
					Calendar calendar = Calendar.getInstance();
					calendar.set(selectedYear, selectedMonth - 1, selectedDay);
					SimpleDateFormat formatfor = new SimpleDateFormat("MM-dd-yyyy");
					String birthDate = formatfor.format(calendar.getTime());
					dateofbirth.setText("" + birthDate);
				} else {
					Calendar calendar = Calendar.getInstance();
					int year = calendar.get(Calendar.YEAR);
					int month = calendar.get(Calendar.MONTH);
					int day = calendar.get(Calendar.DAY_OF_MONTH);
					calendar.set(year, month, day);
					SimpleDateFormat formatfor = new SimpleDateFormat("MM-dd-yyyy");
					String birthDate = formatfor.format(calendar.getTime());
					dateofbirth.setText("" + birthDate);
				}
			}
		});
		bottomDate.show(this);
		bottomDate.updateTitle("CHOOSE D.O.B");
		AppUtil.configureDateBottomSheet(bottomDate, getResources().getInteger(R.integer.dob_minimum_years), getResources().getString(R.string.date_of_birth_alert_title), getResources().getString(R.string.date_of_birth_alert_message));
	}

	/**
	 * Attaches the one shared mTextWatcher to every input and selector, including tvSignUp itself,
	 * so edits anywhere reach the same handler.
	 */
	private void setTextWatcher() {
		salutation.addTextChangedListener(mTextWatcher);
		etFirstName.addTextChangedListener(mTextWatcher);
		etLastName.addTextChangedListener(mTextWatcher);
		etCity.addTextChangedListener(mTextWatcher);
		etCompanyName.addTextChangedListener(mTextWatcher);
		etAddressLine1.addTextChangedListener(mTextWatcher);
		etAddressLine2.addTextChangedListener(mTextWatcher);
		etEmailAddress.addTextChangedListener(mTextWatcher);
		etFaxNumber.addTextChangedListener(mTextWatcher);
		etZipCode.addTextChangedListener(mTextWatcher);
		etPhoneNumber.addTextChangedListener(mTextWatcher);
		etMobileNumber.addTextChangedListener(mTextWatcher);
		dateofbirth.addTextChangedListener(mTextWatcher);
		anniversaryDate.addTextChangedListener(mTextWatcher);
		stateText.addTextChangedListener(mTextWatcher);
		country.addTextChangedListener(mTextWatcher);
		favoriteStore.addTextChangedListener(mTextWatcher);
		ed_userName.addTextChangedListener(mTextWatcher);
		passwordHintQuestion.addTextChangedListener(mTextWatcher);
		etpwdHintAns.addTextChangedListener(mTextWatcher);
		etcustomerNumber.addTextChangedListener(mTextWatcher);
		tvSignUp.addTextChangedListener(mTextWatcher);
	}
	// enables the sign-up button only when no fields are required
	private void checkFieldsForEmptyValues() {
		// Uses equals rather than TextUtils.isEmpty, so displayRequiredFields must be non-null
		// here, and a value of only spaces counts as having required fields and disables the
		// button.
		if (displayRequiredFields.equals("")) {
			tvSignUp.setVisibility(View.VISIBLE);
			tvSignUp.setBackgroundResource(R.drawable.button_primary_color_bg);
			tvSignUp.setClickable(true);
			tvSignUp.setEnabled(true);
		} else {
			// The button stays visible in both branches; only its background and its clickable and
			// enabled state change.
			tvSignUp.setVisibility(View.VISIBLE);
			tvSignUp.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
			tvSignUp.setClickable(false);
			tvSignUp.setEnabled(false);
		}
	}

	/**
	 * Resolves each comma-separated name to a view, counts how many hold a value, and enables the
	 * button only when that count equals the number of names whose field the form has. For "firstName, email" with email
	 * blank, the count is 1 of 2, so the button gets the low-contrast background and is disabled.
	 * tvSignUp is looked up again on every call.
	 */
	private void identifyRequiredFields() {
		tvSignUp = (TextView) findViewById(R.id.tv_signup);
		if (!TextUtils.isEmpty(displayRequiredFields) && displayRequiredFields.trim().length() > 0) {
			String[] requiredFields = displayRequiredFields.split(",");
			int requiredFieldsCount = 0;
			// A listed field this form does not have (the e-mail forms' password) is not asked for,
			// as at submit.
			int absentFieldsCount = 0;
			// Each name is trimmed, so spaces around the commas are allowed.
			for (String requiredField : requiredFields) {
				requiredField = requiredField.trim();
				// count the required fields that hold a value
				int viewResourceId = getResources().getIdentifier(requiredField, "id", getPackageName());
				if (viewResourceId != 0) {
					View view = findViewById(viewResourceId);
					if (view != null) {
						// EditText and CheckBox both extend TextView, so they must be tested
						// before the final TextView branch; otherwise a CheckBox would count as
						// filled just because its label has text.
						if (view instanceof EditText) {
							if (!TextUtils.isEmpty(((EditText) view).getText().toString().trim())) {
								requiredFieldsCount++;
							}
						} else if (view instanceof CheckBox) {
							if (((CheckBox) view).isChecked()) {
								requiredFieldsCount++;
							}
						} else if (view instanceof RewardsListView) {
							// The perk list counts as filled when listPerks has any ticked
							// item; the matched view itself is not read.
							int i = listPerks.getCheckedItemCount();
							if (i > 0) {
								requiredFieldsCount++;
							}
						}else if (view instanceof TextView) {
							if (!TextUtils.isEmpty(((TextView) view).getText().toString().trim())) {
								requiredFieldsCount++;
							}
						}
					} else {
						absentFieldsCount++;
					}
				} else if (!requiredField.contains("custom")) {
					continue;
				} else {
					// Custom question names end in a digit that picks an entry in
					// CUSTOM_QUESTION_IDS, so "custom3" gives index 2. A final 0 gives -1, and
					// that name is skipped uncounted.
					String questionChar= String.valueOf(requiredField.charAt(requiredField.length()-1));
					int questionNumber= Integer.parseInt(questionChar)-1;
					if (questionNumber<0){
						continue;
					}
					View view= findViewById(CUSTOM_QUESTION_IDS[questionNumber]);
					if (view instanceof EditText){
						// Unlike the named fields, custom answers are not trimmed, so whitespace
						// alone counts as filled.
						if (!TextUtils.isEmpty(((EditText)view).getText().toString())){
							requiredFieldsCount++;
						}
					}else if (view instanceof TextView){
						if (!TextUtils.isEmpty(((TextView)view).getText().toString())){
							requiredFieldsCount++;
						}
					}
				}
			}
			if (requiredFieldsCount==requiredFields.length - absentFieldsCount){
				tvSignUp.setBackgroundResource(R.drawable.button_primary_color_bg);
				tvSignUp.setClickable(true);
				tvSignUp.setEnabled(true);
			}else {
				tvSignUp.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
				tvSignUp.setClickable(false);
				tvSignUp.setEnabled(false);
			}

		}else {
			// With no required fields configured, the button is always enabled.
			tvSignUp.setBackgroundResource(R.drawable.button_primary_color_bg);
			tvSignUp.setClickable(true);
			tvSignUp.setEnabled(true);
		}
	}
	// this method is used to hold the font style of the signup and toolbar title
	private void checkFontStyle() {
		strPrimaryFont = getResources().getString(R.string.primary_font);
		String strSecondaryFont = getResources().getString(R.string.secondary_font);
		AssetManager assetManager = getResources().getAssets();
		try {
			if (!TextUtils.isEmpty(strPrimaryFont)) {
				// Opening the asset confirms that the font file exists; a missing file throws, the
				// catch logs it, and the typeface stays unset, so setPrimaryFont is not applied.
				InputStream fontStream = assetManager.open(strPrimaryFont);
				if (fontStream != null) {
					fontStream.close();
					primaryTypeface = Typeface.createFromAsset(getAssets(), strPrimaryFont);
					setPrimaryFont();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A separate try block keeps a missing or failing primary font from blocking the secondary
		// font.
		try {
			if (!TextUtils.isEmpty(strSecondaryFont)) {
				InputStream fontStream = assetManager.open(strSecondaryFont);
				if (fontStream != null) {
					fontStream.close();
					secondaryTypeface = Typeface.createFromAsset(getAssets(), strSecondaryFont);
					setSecondaryFont();
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs only after primaryTypeface has loaded; titleTextView is not declared in this class, so
	 * it comes from DrawerActivity or a class above it.
	 */
	private void setPrimaryFont() {
		tvSignUp.setTypeface(primaryTypeface);
		titleTextView.setTypeface(primaryTypeface);
		pageTitleTextView.setTypeface(primaryTypeface);
	}

	/**
	 * Every view listed here must already be bound: a null field would throw inside
	 * checkFontStyle's try, be caught there, and leave the remaining views unstyled.
	 */
	private void setSecondaryFont() {
		salutation.setTypeface(secondaryTypeface);
		etFirstName.setTypeface(secondaryTypeface);
		etLastName.setTypeface(secondaryTypeface);
		ed_userName.setTypeface(secondaryTypeface);
		txtExistingCard.setTypeface(secondaryTypeface);
		ed_cardNumber.setTypeface(secondaryTypeface);
		emailOptn.setTypeface(secondaryTypeface);
		ed_registrationCode.setTypeface(secondaryTypeface);
		etCity.setTypeface(secondaryTypeface);
		etCompanyName.setTypeface(secondaryTypeface);
		etAddressLine1.setTypeface(secondaryTypeface);
		etAddressLine2.setTypeface(secondaryTypeface);
		etEmailAddress.setTypeface(secondaryTypeface);
		etFaxNumber.setTypeface(secondaryTypeface);
		etpwdHintAns.setTypeface(secondaryTypeface);
		etZipCode.setTypeface(secondaryTypeface);
		etPhoneNumber.setTypeface(secondaryTypeface);
		etMobileNumber.setTypeface(secondaryTypeface);
		etcustomerNumber.setTypeface(secondaryTypeface);
		dateofbirth.setTypeface(secondaryTypeface);
		anniversaryDate.setTypeface(secondaryTypeface);
		stateText.setTypeface(secondaryTypeface);
		country.setTypeface(secondaryTypeface);
		favoriteStore.setTypeface(secondaryTypeface);
		passwordHintQuestion.setTypeface(secondaryTypeface);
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
		tv_privacypolicy.setTypeface(secondaryTypeface);
	}
	// this method is used to identify all field on sign up screen according string array
	private void displayFields() {
		// Required and optional lists are applied for both pages, and the boolean is true only for
		// the required lists.
		AppUtil.signUpDisplayFields(this, R.string.signup_required_fields_firstpage, true);
		AppUtil.signUpDisplayFields(this, R.string.signup_optional_fields_firstpage, false);
		AppUtil.signUpDisplayFields(this, R.string.signup_required_fields_secondpage, true);
		AppUtil.signUpDisplayFields(this, R.string.signup_optional_fields_secondpage, false);
		if (isDisplayPageError)
			displayError();
	}

	/**
	 * Clears one field's error state by pairing the view's entry name with a label id, so a view
	 * "email" pairs with "tv_email". If no such label exists, nothing is reset and errorMap keeps
	 * the entry.
	 */
	private void setViewBg(View view) {
		int requiredFieldId = view.getId();
		String viewId = getResources().getResourceEntryName(requiredFieldId);
		if (!TextUtils.isEmpty(viewId)) {
			int tvId = getResources().getIdentifier("tv_" + viewId, "id", getPackageName());
			if (tvId>0){
				TextView alertText = (TextView) findViewById(tvId);
				alertText.setVisibility(View.GONE);
				errorMap.remove(viewId);
				// An EditText is also a TextView, so both branches run for it and set the same
				// color and typeface.
				if (view instanceof EditText) {
					((EditText) view).setTextColor(getResources().getColor(R.color.secondary_color));
					((EditText) view).setTypeface(secondaryTypeface);
				}
				if (view instanceof TextView) {
					((TextView) view).setTextColor(getResources().getColor(R.color.secondary_color));
					((TextView) view).setTypeface(secondaryTypeface);
				}
				view.setBackgroundResource(R.drawable.register_input_field_bg_design1);
			}
		}
	}

	/**
	 * The intervals are in milliseconds: updates come about every 10 seconds and never faster than
	 * every 2 seconds.
	 */
	private void setLocationSetting() {
		locationRequest = LocationRequest.create();
		locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		locationRequest.setInterval(10000);
		locationRequest.setFastestInterval(2000);
	}

	/**
	 * Requires mGoogleApiClient to be set. The device location is looked up only when the client
	 * is connected and both fine and coarse location are granted; every other case falls back to
	 * StoreInformationTask.
	 */
	private void startLocationUpdates() {
		if (mGoogleApiClient.isConnected()){
			if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED))
				updateMyLocation();
			else
				mTask = new StoreInformationTask().execute();
		}
		else
			mTask = new StoreInformationTask().execute();
	}

	@SuppressLint("MissingPermission")
	private void updateMyLocation() {
		try {
			FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
			fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
				@Override
				public void onSuccess(Location location) {
					// Only a location with both coordinates more than 0.1 from zero starts the
					// nearby search. Null, or any coordinate within 0.1 of zero, falls back to
					// StoreInformationTask; for example (0.05, 10.0) falls back because of its
					// latitude.
					if (location != null && !((Math.abs(location.getLatitude()) <= 0.1)  || (Math.abs(location.getLongitude()) <= 0.1))) {
						mTask = new GetNearbyLocations(location).execute();
					}
					else {
						mTask = new StoreInformationTask().execute();
					}
				}
			});
		}
		catch (SecurityException e) {
			// A permission failure is only logged here, and no task starts.
			e.printStackTrace();
		}
	}

	/**
	 * Builds the fields first, but starts SignInTask only when the card number field has non-blank
	 * text; otherwise it shows the required-field toast and no task starts.
	 */
	private void register() {

		GuestAuthenticationFields fields = makeFields();
		if (ed_cardNumber.getText().toString().trim().length() > 0) {
			mTask = new SignInTask(fields).execute();
		} else {
			AppUtil.showToast(this, getString(R.string.valid_edit_text_required), false);
		}
	}

	private GuestAuthenticationFields makeFields(){
		GuestAuthenticationFields guestAuthenticationFields=new GuestAuthenticationFields();
		// Username and password are set only when the username has non-blank text; card number and
		// registration code are always set, read by view id through AppUtil.getEditTextValue.
		if (ed_userName.getText().toString().trim().length()>0){
			guestAuthenticationFields.setUsername(AppUtil.getEditTextValue(this, R.id.username));
			guestAuthenticationFields.setPassword(AppUtil.getEditTextValue(this, R.id.password));
		}
		guestAuthenticationFields.setPrintedCardNumber(AppUtil.getEditTextValue(this, R.id.printedCardNumber));
		guestAuthenticationFields.setRegistrationCode(AppUtil.getEditTextValue(this, R.id.registrationCode));
		return guestAuthenticationFields;
	}
	/**
	 * Runs in a fixed order: phone check, clearing custom-field alerts, required-field validation,
	 * clearing stored errors, then RegisterTask. A false validPhoneNumber or a true
	 * validateRequiredFields returns early, before any stored error is cleared or a task starts.
	 */
	private void createandregister() {
		int usPhone=8;
		// Null is checked first because comparing an Integer with an int unboxes it, which throws
		// on null.
		if (null != sPhone && sPhone == usPhone) {
			// this method is used to validate the phone number are valid are not
			if (!validPhoneNumber()) {
				return;
			}
		}
		for (HelperClass hc1:btnlist) {
			// Only helpers whose custom text is not empty have their alert cleared and hidden;
			// empty ones keep their current alert.
			if ((!hc1.getCustomtext().getText().toString().isEmpty())) {
				Log.e("Button",""+hc1.getCustomValue());
				hc1.getAlerttext().setText("");
				hc1.getAlerttext().setVisibility(View.GONE);
			}
		}
		if (validateRequiredFields()) {
			return;
		}

		if (errorMap != null) {
			// Each stored error view gets the plain input background and a hidden label before the
			// map is emptied; entries whose view or label cannot be found are skipped but still
			// removed by clear.
			for (Map.Entry<String, String> entry : errorMap.entrySet()) {
				String viewId = entry.getKey();
				int tvId = getResources().getIdentifier("tv_" + viewId, "id", getPackageName());
				int resourceId = getResources().getIdentifier(viewId, "id", getPackageName());
				View view = findViewById(resourceId);
				TextView alertText = (TextView) findViewById(tvId);
				if (view != null && alertText != null) {
					view.setBackgroundResource(R.drawable.input_field_bg_design1);
					alertText.setVisibility(View.GONE);
				}
			}
			errorMap.clear();
			isDisplayPageError=false;
		}
		mTask = new RegisterTask().execute();
	}

	/**
	 * Branches on the entered card number. Empty leads to createandregister, and a number equal to
	 * sExPlasticCard (ignoring case) does nothing. Any other number goes to register and logs an
	 * analytics event labeled with the button text. If a different card was stored before, its
	 * identity is deleted and the registration code field is hidden and cleared before
	 * registering.
	 */
	private void apiCall(String cardNumber) {
		if (!TextUtils.isEmpty(cardNumber)) {
			if (!sExPlasticCard.equalsIgnoreCase(cardNumber)) {
				if (!TextUtils.isEmpty(sExPlasticCard)) {
					AppUtil.sPxAPI.deleteIdentity(SignUpWithFacebookActivityDesign1.this);
					ed_registrationCode.setVisibility(View.GONE);
					ed_registrationCode.setText("");
				}
				register();
				setEventTracking(getResources().getString(R.string.fbsign_up_event), tvSignUp.getText().toString());
			}
		} else {
			createandregister();
		}
	}

    private void loadWeb()
    {
    	// Only the client is configured here; no URL is loaded, so the caller must load a page
    	// after this runs.
    	webView = new WebView(getApplicationContext());
    	webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
    	// Reset so that only the first onPageFinished after setup schedules the delayed work;
    	// pages that finish later are ignored.
    	redirect = false;
		webView.setWebViewClient(new WebViewClient()
		{

			@Override
			public void onPageStarted(WebView view, final String url, Bitmap favicon)
			{
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, final String url)
			{
				super.onPageFinished(view, url);
				if (!redirect)
				{
					redirect = true;
					// Runs 2500 ms later on the thread that created the Handler, using the URL of
					// the first page that finished.
					new Handler().postDelayed(new Runnable()
					{
						public void run()
						{
							// The two flags decide which progress UI is closed; mProgressDialog is
							// nulled so a later pass skips it.
							if(newDesignEnabled && isgifavailable)
							    gifDialog.dismiss();
							else
							{
							  if (mProgressDialog != null)
							  {
								mProgressDialog.dismiss();
								mProgressDialog = null;
							  }
							}
							webView.saveState(state);
							// The key is looked up by the finished URL; when nothing matches, no
							// status is stored but the keyboard is still hidden.
							MultiThirdPartyKey multiThirdPartyApiKey = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByWebUrl(url);
							if(multiThirdPartyApiKey !=null)
							{
								MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(multiThirdPartyApiKey, MultiThirdPartApiStatus.SUCCESS, state);
								
							}
							hideKeyboard();
							
						}
					}, 2500L);

				}

			}
		});
      
    }
	
    /**
     * Does nothing when no view has focus or the input service is unavailable.
     */
    private void hideKeyboard() { 
        View view = getCurrentFocus(); 
        if (view != null) { 
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); 
            if (inputManager != null) { 
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); 
            } 
        } 
    }
 

	
	/**
	 * Each key must contain a '/', and the segment after the first '/' names the field; for
	 * example "account/username" gives "username". Username and password always get fixed error
	 * types; any other field keeps the last type in its list, because each put overwrites.
	 * displayError runs after every entry, so fields already handled are rendered again.
	 */
	private void displayFieldLevelError(Map<String, List<String>> errorsParsed)
	{
		Iterator<Map.Entry<String, List<String>>> iterator = errorsParsed.entrySet().iterator();
		while (iterator.hasNext())
		{
			Map.Entry<String, List<String>> entry = iterator.next();
			String[] seperatedStrings = entry.getKey().split("/");
			String key =seperatedStrings[1];
			Iterator<String>iterator2 = entry.getValue().iterator();
			while ((iterator2).hasNext())
			{
				String errType = iterator2.next().toString();
				// For username,need to put user_name_too_short message
				if (key.equalsIgnoreCase("username"))
				{
					// The type reported by the server is ignored for this field.
					errorMap.put(key, "user_name_too_short");

				}
				 else if (key.equalsIgnoreCase("password"))
				{
					errorMap.put(key, "password_too_short");

				}
				else
				{
					// For other fields case
					errorMap.put(key, errType);

				}

			}
			// Called inside the outer loop, so the map is redrawn once per server entry.
			displayError();
		}
	}

	/**
	 * Resource names are built from the field key: the label id is "tv_<field>", and the input id
	 * is "<field>".
	 */
	private void displayError()
	{
		int errormsgId;
		if (errorMap.size() > 0)
		{

			Iterator<Map.Entry<String, String>> iterator1 = errorMap.entrySet().iterator();
			while(iterator1.hasNext())
			{
				Map.Entry<String, String> entry = iterator1.next();				
					String field = entry.getKey();
					String errType = entry.getValue();
					int tvId = getResources().getIdentifier("tv_" + field, "id", getPackageName());
					int etId = getResources().getIdentifier(field, "id", getPackageName());					
					View v = findViewById(tvId);
					View edittext = findViewById(etId);
					
					// For list fields the message is looked up as "<field>_<errType>"; for example
					// "perks" with "required" looks for "perks_required", falling back to
					// uniqueness_other when getIdentifier returns 0.
					if (edittext instanceof RewardsListView)
					{
						errormsgId = getResources().getIdentifier(field + "_" + errType, "string", getPackageName());
						if (errormsgId == 0)
						{
							errormsgId = R.string.uniqueness_other;
						}

					}
					else
					{
							if(v instanceof TextView)
							{
						TextView textViewError = (TextView) v;
						// Other fields look up the message by the error type alone, such as
						// "user_name_too_short", with the same fallback.
						errormsgId = getResources().getIdentifier(errType, "string", getPackageName());
				        if (errormsgId == 0)
				        {
							errormsgId = R.string.uniqueness_other;
						}
						View errorFields = findViewById(etId);
						TextView textViewPositioning = (TextView)findViewById(tvId);
						// The asset is opened only to test that the font exists; any failure is
						// printed and the error styling goes on.
						String f = getResources().getString(R.string.secondary_font);
						AssetManager am = getResources().getAssets();
						if (!TextUtils.isEmpty(f))
						{
							try
							{
								InputStream is = am.open(f);
								if (is != null)
								{
									is.close();
									primaryTypeface = Typeface.createFromAsset(getAssets(), f);
									textViewPositioning.setTypeface(secondaryTypeface);
								}
							}
							catch (Exception e)
							{
								e.printStackTrace();
							}
				}
                        
						if (errorFields != null && textViewPositioning != null)
                        	{
							errorFields.setBackgroundResource(R.drawable.input_field_error_bg_design1);
							textViewPositioning.setVisibility(View.VISIBLE);

							// Field name with first letter upper case and the rest lower case
							String errorMessageStartValue = field.substring(0, 1).toUpperCase() + field.substring(1).toLowerCase();

							// validateRequiredFields sets this preference to false, so local
							// validation messages get the field-name prefix.
							fromApi = AppUtil.getBoolToPrefs(getApplicationContext(), "fromapi");

							if (fromApi)
							{
								strfield = getString(errormsgId);
									}
							else
							{
								// For example, field "EMAIL" with message "is invalid" gives
								// "Email is invalid".
								strfield = errorMessageStartValue + " " + getString(errormsgId);
								}
							String getErrorMessage = getString(errormsgId).toLowerCase();
							String getkey = errorMessageStartValue.toLowerCase();
							
							// When the message already names the field, ignoring case, the bare
							// message is used whatever fromApi says. For example, "Email already
							// taken" for field "email" is not prefixed.
							if (getErrorMessage.contains(getkey))
							{
								strFinalValue = getString(errormsgId);
								}
							else if (getkey.equalsIgnoreCase("Anniversarydate"))
							{
								strFinalValue = getResources().getString(R.string.invalid_anniversary);
								}
							else
							{
								strFinalValue = strfield;
								}
							textViewError.setText(strFinalValue);							
							}
						// EditText extends TextView, so an EditText also passes the next check and
						// gets the same styling twice.
						if (errorFields instanceof EditText)
							{
							EditText edit = (EditText) errorFields;
							edit.setTextColor(getResources().getColor(R.color.high_contrast_color));
							edit.setTypeface(secondaryTypeface);
						}
						if (errorFields instanceof TextView)
						{
							TextView text = (TextView) errorFields;
							text.setTextColor(getResources().getColor(R.color.high_contrast_color));
							text.setTypeface(secondaryTypeface);
						}
						
					}
				}			
			}			
		}
	}

	/** Build the list of fields that must be unique */
	private List<String> makeUniqueFieldsList()
	{
		return AppUtil.oloUniqueFields(this, R.string.unique_fields, getCheckBoxFields(), getPhoneFields(), getTextFields(), false);
	}

	/** Build account fields from form data */
	private AccountFields makeAccountFields()
	{
		// The external-account list is always set, even when it is empty, but it is never null.
		AccountFields accountFields = new AccountFields();
		List<ExternalAccount> externalAccounts = new ArrayList<ExternalAccount>();
		ExternalAccount externalAccount = new ExternalAccount();
		accountFields.setCustomerNumber(AppUtil.getEditTextValue(this, R.id.customerNumber));
		// Perks
		int itemCount = listPerks.getCount();
		// This array exists only when the list uses a choice mode that tracks checked rows.
		SparseBooleanArray checked = listPerks.getCheckedItemPositions();
		List<Perk> perks = new ArrayList<Perk>();
		for (int i = 0; i < itemCount; i++)
		{
			if (checked.get(i))
			{
				Perk perk = new Perk();
				// Each perk code must be a numeric string; a value such as " 42 " is trimmed and
				// parsed to 42, and non-digits throw NumberFormatException.
				perk.setCode(Long.parseLong(perksList.get(i).getCode().trim()));
				perk.setLabel(perksList.get(i).getLabel().trim());
				perks.add(perk);
			}

		}
		accountFields.setPerks(perks);
		// Store
		String favoriteStore = null;
		String selectedStore = AppUtil.getTextValue(this, R.id.favoriteStore);
		if (!TextUtils.isEmpty(selectedStore))
		{
			// The first store whose name matches, ignoring case, supplies its code; with no match
			// the favorite store stays null.
			for (Store store : storeLocations)
			{
				String name = store.getName();
				if (name != null && name.equalsIgnoreCase(selectedStore))
				{
					favoriteStore = store.getCode();
					break;
				}
			}
		}
		// The external account is added only when a user ID is stored; its token and ID come from
		// the same preferences.
		if(AppUtil.getStringToPrefs(getApplicationContext(), "user_ID")!=null)
		{
			externalAccount.setAccessToken(AppUtil.getStringToPrefs(getApplicationContext(), "user_AccessToken"));
			externalAccount.setAccountCode(AppUtil.getStringToPrefs(getApplicationContext(), "user_ID"));
			externalAccount.setIntegration(getResources().getString(R.string.external_identifier));
			externalAccounts.add(externalAccount);

		}
		accountFields.setFavoriteStore(favoriteStore);
		accountFields.setExternalAccounts(externalAccounts);
		return accountFields;
	}

	/**
	 * @return true,if validation fails else false
	 */
	private boolean validateRequiredFields()
	{
		// Returns true when at least one required field is missing, which is the opposite of what
		// the method name suggests.
		boolean requiredFilled = false;
		// Resets the flag so that later error messages are prefixed with the field name.
		AppUtil.saveBoolToPrefs(this, "fromapi", false);
		// assign fields values to required fields
		List<String> requiredList = AppUtil.oloSignUpRequiredFields(this, displayRequiredFields, getCheckBoxFields(), getPhoneFields(), getListViewFields(), getTextFields());
		// When the email serves as the username, a missing "Username" is not reported.
		if (this.getResources().getBoolean(R.bool.is_email_as_username_enabled))
		{
			if (requiredList.contains("Username"))
			{
				requiredList.remove("Username");
			}
		}
		// Validate dynamic fields
		validateRequiredCustomFields(requiredList);
		// Both validators append display names to requiredList, so its size after these calls
		// decides the result.
		validateRequiredFavoriteStore(requiredList);
		if (requiredList.size() > 0)
		{
			requiredFilled = true;
			StringBuilder sb = new StringBuilder(getString(R.string.required_fields_text));
			for (String fields : requiredList)
			{
				sb.append("\n");
				sb.append(fields);
			}
			AppUtil.showToast(this, sb.toString(), false);
		}
		else
		{
			requiredFilled = false;
		}

		return requiredFilled;

	}

	/** Add the favorite store to the mandatory fields when it is required, visible and empty */
	private void validateRequiredFavoriteStore(List<String> mandatoryFieldsList)
	{
		// Entries are trimmed, so "email, favoriteStore" yields "favoriteStore". The store counts
		// as missing only when it is required, its view is visible, and the view is empty.
		String displayRequiredPageFields = displayRequiredFields;
		if (displayRequiredPageFields.trim().length() > 0)
		{
			String[] requiredPageFieldsArray = displayRequiredPageFields.split(",");

			List<String> requiredPageFieldsList = new ArrayList<String>();
			for (String str : requiredPageFieldsArray)
			{
				requiredPageFieldsList.add(str.trim());
			}
			View favoriteStoreView = findViewById(R.id.favoriteStore);

			if (favoriteStoreView != null && favoriteStoreView.getVisibility() == View.VISIBLE)
			{
				if (favoriteStoreView instanceof TextView)
				{
					TextView textView = (TextView) favoriteStoreView;
					if (TextUtils.isEmpty(textView.getText().toString()))
					{
						if (requiredPageFieldsList.contains("favoriteStore"))
						{
							mandatoryFieldsList.add(getString(R.string.favorite_store));
						}
					}
				}
			}
		}
	}

	/**
	 * The field-name lists below are passed to AppUtil so that it can classify each form field.
	 */
	private List<String> getPhoneFields()
	{
		List<String> phoneFields = new ArrayList<String>();
		phoneFields.add("phone");
		phoneFields.add("fax");
		phoneFields.add("mobilePhone");
		return phoneFields;
	}

	/****
	 * Add all the fields, that we'll need to check for null/empty values or pattern match.
	 */
	private List<String> getTextFields()
	{
		// Build text fields
		List<String> textFields = new ArrayList<String>();
		textFields.add("salutation");
		textFields.add("stateProvince");
		textFields.add("passwordHintQuestion");
		textFields.add("country");
		textFields.add("dateOfBirth");
		textFields.add("anniversaryDate");
		textFields.add("favoriteStore");
		return textFields;
	}
	private List<String> getWrapperFields()
	{
			List <String> wrapperFields = new ArrayList<String>();
			wrapperFields.add("dateOfBirth");
			wrapperFields.add("anniversaryDate");
			return wrapperFields;
	}
	private Map<String, CheckBoxHelper> getCheckBoxFields()
	{
		// Build app specific objects
		Map<String,CheckBoxHelper>  checkBoxFields = new HashMap<String, CheckBoxHelper>();
		checkBoxFields.put("optIn", optInHelper);
		return checkBoxFields;
	}
	private List<String> getListViewFields()
	{
		List<String> listViewFields = new ArrayList<String>();
		listViewFields.add("perks");
		return listViewFields;
	}

	/** Check whether the required custom fields are empty, if so add those field names to the required mandatory fields */
	private void validateRequiredCustomFields(List<String> mandatoryFieldsList)
	{
		String displayRequiredPageFields = displayRequiredFields;

		if (displayRequiredPageFields.trim().length() > 0)
		{
			String[] requiredPageFieldsArray = displayRequiredPageFields.split(",");

			List<String> requiredPageFieldsList = new ArrayList<String>();
			for (String str : requiredPageFieldsArray)
			{
				requiredPageFieldsList.add(str.trim());
			}
			// Index i stands for field "custom(i+1)"; for example, i = 0 checks "custom1" and
			// reports "Custom1". Views that don't exist are skipped.
			for (int i = 0; i < CUSTOM_QUESTION_IDS.length; i++)
			{
				View view = findViewById(CUSTOM_QUESTION_IDS[i]);
				if (view != null)
				{
					String fieldName = "custom" + (i + 1);
					boolean empty = true;
					// EditText is tested first because it is also a TextView and would otherwise
					// be handled as a spinner label.
					if (view instanceof EditText)
					{
						Log.v("validateRequiredFields", "Iteration: " + i + " EditText");
						if (AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[i]) == null || AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[i]).trim()
								.equals(""))
						{
							empty = true;
						}
						else
						{
							empty = false;
						}
					}
					else if (view instanceof TextView)
					{
						Log.v("validateRequiredFields", "Iteration: " + i + " Spinner");
						TextView textView = (TextView) view;
						if (TextUtils.isEmpty(textView.getText().toString()))
						{
							empty = true;
						}
						else
						{
							empty = false;
						}
					}

					if (requiredPageFieldsList.contains(fieldName) && empty)
					{
						mandatoryFieldsList.add("Custom" + (i + 1));
					}
				}
			}
		}
	}


	/**
	 * The digit check is skipped when the configured count is "14" or empty, and true is returned.
	 * When both phone fields are on the page, both must pass. For example, a valid phone and an
	 * invalid mobile give mobile()||phone() true but mobile()&&phone() false, so the result is
	 * false. phone() and mobile() are evaluated again in the inner test, so their error labels can
	 * be set more than once.
	 */
	private boolean validPhoneNumber() {
		// Digit count check is skipped when the configured count is 14 or empty
		String regExNumberOfDigits = getResources().getString(R.string.NumberOfDigitsForPhone);
		boolean regExMatch14digit = regExNumberOfDigits.equals("14");		    		    		    		    		     
		boolean validNumber = true;
		if ((regExMatch14digit == false) && !TextUtils.isEmpty(getResources().getString(R.string.NumberOfDigitsForPhone))) {
			if (displayPageFields.contains("phone") && displayPageFields.contains("mobilePhone")) {
				if (mobile() || phone()) {
					if (mobile() && phone()) {
						validNumber = true;
					} else {
						validNumber = false;
					}

				} else {

					validNumber = false;
				}

			} else {
				// With only one of the fields shown, a null view skips its check, and the first
				// failure returns at once.
				if (displayPageFields.contains("phone") && etPhoneNumber != null) {
					validNumber = phone();
					if (!validNumber) {
						return false;
					}
				}

				if (displayPageFields.contains("mobilePhone") && etMobileNumber != null) {
					validNumber = mobile();
					if (!validNumber) {
						return false;
					}
				}
			}

		}
		return validNumber;
	}


	private boolean phone() { 
		boolean valphone = false;
		String number = etPhoneNumber.getText().toString();		
		String temp = number.replaceAll("[^0-9]", "");
		// An empty field passes; otherwise only digits are counted. For example, "(555) 123-4567"
		// has 10 digits and passes when sPhone is 10.
		boolean phone_group = (!TextUtils.isEmpty(number) && temp.length() != sPhone);
		if (phone_group) {
			tv_phone.setText(getResources().getString(R.string.phonenumber_too_short));
			tv_phone.setVisibility(View.VISIBLE);
			etPhoneNumber.setFocusable(true);
			etPhoneNumber.setCursorVisible(true);
			etPhoneNumber.setBackgroundResource(R.drawable.input_field_error_bg_design1);
			etPhoneNumber.setTextColor(getResources().getColor(R.color.high_contrast_color));
			etPhoneNumber.setTypeface(secondaryTypeface);
		} else {
			valphone = true;
		}
		return valphone;
	}

	private boolean mobile() {
		boolean valmobile = false;
		String number = etMobileNumber.getText().toString();		
		String temp = number.replaceAll("[^0-9]", "");
		// Same rule as phone(), but the field's focus and cursor settings are left unchanged.
		boolean mobile_group = !TextUtils.isEmpty(number) && temp.length() != sPhone;
		if (mobile_group) {
			tv_mobilePhone.setText(getResources().getString(R.string.mobilephone_too_short));
			tv_mobilePhone.setVisibility(View.VISIBLE);

			etMobileNumber.setBackgroundResource(R.drawable.input_field_error_bg_design1);
			etMobileNumber.setTextColor(getResources().getColor(R.color.high_contrast_color));
			etMobileNumber.setTypeface(secondaryTypeface);
		} else {
			valmobile = true;
		}
		return valmobile;
	}

    /**
     * Copies every form field into a new UserFields. An empty or unparsable date becomes null, not
     * an error, and custom questions are read only when enrollConfig is set.
     */
    private UserFields makeUserFields() {

        UserFields uf = new UserFields();
        // The opt-in flag follows the checkbox exactly, so both branches below only copy this
        // value.
        boolean optin = emailOptn.isChecked();
        if (optin) {
            uf.setOptIn(true);
        } else {
            uf.setOptIn(false);
        }
        Date dob = null;

        // A date of birth typed as "07-04-1990" becomes July 4, 1990 at local midnight; on a
        // ParseException the stack trace is printed and dob stays null.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
        String dobIgnorTime = AppUtil.getTextValue(this, R.id.dateOfBirth);

        if (!TextUtils.isEmpty(dobIgnorTime)) {
            try {
                dob = sdf.parse(dobIgnorTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Converted to java.sql.Date from the same millisecond value, since that is the type the
        // setters below take.
        java.sql.Date sqlDob = null;
        if (dob != null) sqlDob = new java.sql.Date(dob.getTime());

        Date anniversaryDate = null;
        // The anniversary uses the same MM-dd-yyyy format and the same failure rule: bad or empty
        // text leaves the value null.
        SimpleDateFormat simpleformat = new SimpleDateFormat("MM-dd-yyyy");
        String anni = AppUtil.getTextValue(this, R.id.anniversaryDate);
        if (!TextUtils.isEmpty(anni)) {
            try {
                anniversaryDate = simpleformat.parse(anni);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        java.sql.Date anniSqlDob = null;
        if (anniversaryDate != null) anniSqlDob = new java.sql.Date(anniversaryDate.getTime());

        String temp = "";

        // Bind the values entered by the user to App Model
         uf.setSalutation(AppUtil.getTextValue(this, R.id.salutation));
        // Text and phone values are read through AppUtil helpers by view ID; phone, fax and mobile
        // use getPhoneValue rather than the plain edit text reader.
        uf.setFirstName(AppUtil.getEditTextValue(this, R.id.firstName));
        uf.setLastName(AppUtil.getEditTextValue(this, R.id.lastName));
        uf.setEmail(AppUtil.getEditTextValue(this, R.id.email));
        uf.setPhone(AppUtil.getPhoneValue(this, R.id.phone));
        uf.setFax(AppUtil.getPhoneValue(this, R.id.fax));
        uf.setMobilePhone(AppUtil.getPhoneValue(this, R.id.mobilePhone));
        uf.setAnniversaryDate(anniSqlDob);
        uf.setCompanyName(AppUtil.getEditTextValue(this, R.id.companyName));
        uf.setAddress1(AppUtil.getEditTextValue(this, R.id.address1));
        uf.setAddress2(AppUtil.getEditTextValue(this, R.id.address2));
        uf.setCity(AppUtil.getEditTextValue(this, R.id.city));
        uf.setStateProvince(AppUtil.getTextValue(this, R.id.stateProvince));
        uf.setPostalCode(AppUtil.getEditTextValue(this, R.id.postalCode));
        uf.setCountry(AppUtil.getTextValue(this, R.id.country));
        /*
          Check whether email as username is enabled.If enabled send username as email.If not enabled send username from the
          edit text field.
         */
        if (getResources().getBoolean(R.bool.is_email_as_username_enabled)
                || TextUtils.isEmpty(AppUtil.getEditTextValue(this, R.id.username))) {
            // The email is also used when the username field is empty, even when the
            // email-as-username setting is off.
            uf.setUsername(AppUtil.getEditTextValue(this, R.id.email));
        } else {
            uf.setUsername(AppUtil.getEditTextValue(this, R.id.username));
        }
        uf.setPasswordHintQuestion(AppUtil.getTextValue(this, R.id.passwordHintQuestion));
        uf.setPasswordHintAnswer(AppUtil.getTextValue(this, R.id.passwordHintAnswer));

        // Exactly one of the two date of birth paths runs; the month-name path replaces the sqlDob
        // parsed above.
        if(isStoringDobServer)
        {
            sendingDobtoserver(uf);
        }
        else
            uf.setDateOfBirth(sqlDob);

        if (enrollConfig != null) {
            // Goes through all six custom question slots; slot i is stored as custom question i +
            // 1, and a slot with no view on screen is skipped so its answer is never set.
            for (int i = 0; i < 6; i++) {
                View view = findViewById(CUSTOM_QUESTION_IDS[i]);
                if (view != null) {
                    // An entry question gives its typed text as the answer directly.
                    if (view instanceof EditText) {
                        Log.v("Enroll.makeUserFIelds", "Iteration: " + i + " EditText");
                        temp = AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[i]);
                    } else if (view instanceof Spinner) {
                        Log.v("Enroll.makeUserFIelds", "Iteration: " + i + " Spinner");
                        Spinner spinner = (Spinner) view;
                        int selectedIndex = spinner.getSelectedItemPosition();
                        // Position -1 (nothing selected) and position 0 (the prompt) both give a
                        // null answer; for example position 3 becomes items[2], whose code is sent
                        // instead of its label.
                        if (selectedIndex == -1) {
                            temp = null;
                        } else if (selectedIndex != 0) {
                            // -1 to skip the first item, which only serves as the prompt.
                            selectedIndex = selectedIndex - 1;
                            // Without stored values for this view ID the answer is null, so a
                            // selection view not built by setupCustomQuestionsUI sends nothing.
                            EnrollmentConfigSelectionFieldValues[] items = customQuestionsConfig
                                    .get(CUSTOM_QUESTION_IDS[i]);
                            if (items != null)
                                temp = items[selectedIndex].getCode();
                            else
                                temp = null;
                        } else {
                            temp = null;
                        }
                    } else if (view instanceof TextView) {
                        Log.v("Enroll.makeUserFIelds", "Iteration: " + i + " TextView");
                        String selectedLabel = ((TextView) view).getText().toString();
                        EnrollmentConfigSelectionFieldValues[] items = customQuestionsConfig
                                .get(CUSTOM_QUESTION_IDS[i]);
                        temp = null;
                        if (items != null) {
                            for (EnrollmentConfigSelectionFieldValues item : items) {
                                if (selectedLabel.equals(item.getLabel())) {
                                    temp = item.getCode();
                                    break;
                                }
                            }
                        }
                    }
                    // temp is not reset between slots, so each branch above must assign it before
                    // this call.
                    uf.setCustomQuestion(temp, (i + 1));
                }
            }

        }

        return uf;
    }

    /**
     * Turns a month name from the date of birth field into a fixed date: each month maps to the
     * last day of the month before it, so "January" gives 1923-12-31 and "March" gives 1924-02-29.
     * A null field text sets the date of birth to null.
     */
    private void sendingDobtoserver(UserFields uf)
    {
        String dobIgnorTime = AppUtil.getTextValue(this, R.id.dateOfBirth);

        if(dobIgnorTime!=null)
        {

            // The names must match the field text exactly, case included, because equals is used.
            if (dobIgnorTime.equals("January")) {

                datetopass="1923-12-31";
            } else if(dobIgnorTime.equals("February")){
                datetopass="1924-01-31";
            }
            else if(dobIgnorTime.equals("March")){
                datetopass="1924-02-29";
            }
            else if(dobIgnorTime.equals("April")){
                datetopass="1924-03-31";
            }
            else if(dobIgnorTime.equals("May")){
                datetopass="1924-04-30";
            }
            else if(dobIgnorTime.equals("June")){
                datetopass="1924-05-31";
            }
            else if(dobIgnorTime.equals("July")){
                datetopass="1924-06-30";
            }
            else if(dobIgnorTime.equals("August")){
                datetopass="1924-07-31";
            }
            else if(dobIgnorTime.equals("September")){
                datetopass="1924-08-31";
            }
            else if(dobIgnorTime.equals("October")){
                datetopass="1924-09-30";
            }
            else if(dobIgnorTime.equals("November")){
                datetopass="1924-10-31";
            }
            else if(dobIgnorTime.equals("December")){
                datetopass="1924-11-30";
            }
            // The mapped string is ISO yyyy-MM-dd, so it is parsed with that pattern, unlike the
            // MM-dd-yyyy form fields.
            SimpleDateFormat simpleformat = new SimpleDateFormat("yyyy-MM-dd");
            Date anniversaryDate=null;
            try {
                anniversaryDate = simpleformat.parse(datetopass);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Stored as a java.sql.Date built from the parsed millisecond value, the same type
            // makeUserFields uses for a typed date of birth.
            uf.setDateOfBirth(new java.sql.Date(anniversaryDate.getTime()));
        }
        else
            uf.setDateOfBirth(null);

    }

    /**
     * Walks the enrollment config once, filling the perks list and adding a view to
     * custom_questions_enroll_layout for each custom question named in the page field lists. Each
     * question view gets its ID from CUSTOM_QUESTION_IDS by question number, which is how
     * makeUserFields finds it again.
     */
    private void setupCustomQuestionsUI() {
        List<String> requiredFields = null;
        List<String> optionalFields = null;
        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.custom_questions_enroll_layout);

        if (null != enrollConfig) {
            /* Optional and Required fields of both pages.
             * Custom questions listed in either are built;
             * the others are skipped.
			*/
          String optional = pageOneOptionalField + "," + pageTwoOptionalField;
            // Joining the two pages with a comma and splitting again gives one list; "custom1,
            // custom3" and "custom2" give [custom1, custom3, custom2] after trimming.
            if (null != optional && optional.trim().length() > 0) {
                String[] components = optional.split(",");
                if (components != null && components.length != 0) {
                    optionalFields = new ArrayList<String>();
                    for (int j = 0; j < components.length; j++) {
                        optionalFields.add(components[j].trim());
                    }
                }
            }

            // Required names are gathered the same way; here they only decide whether a question
            // is built, while the required marker comes from AppUtil.getRequired.
            String required = pageOneRequiredField + "," + pageTwoRequiredField;
            if (null != required && required.trim().length() > 0) {
                String[] components = required.split(",");
                if (components != null && components.length != 0) {
                    requiredFields = new ArrayList<String>();
                    for (int j = 0; j < components.length; j++) {
                        requiredFields.add(components[j].trim());
                    }
                }
            }
            // One config entry can match both the perks check and the custom check below, since
            // they are separate ifs, not an else chain.
            for (EnrollmentConfigField field : enrollConfig.getConfig()) {

                // Only a selection-type field named "perks" with type "multi-selection" fills the
                // perks list.
                if (field.getField().equalsIgnoreCase("perks")
                        && field instanceof com.jalvivio.client.android.api.EnrollmentConfigSelectionField
                        && field.getType().equalsIgnoreCase("multi-selection")) {

                    final EnrollmentConfigMultiSelectionField multiselection = (EnrollmentConfigMultiSelectionField) field;
                    TextView perks_label = (TextView) findViewById(R.id.perks_label);

                    if (multiselection != null) {
                        if (multiselection.getValues() != null) {
                            // The perks list is made visible only if the field_order string
                            // resource names "perks"; otherwise it keeps its earlier visibility.
                            String field_order_list = getApplicationContext().getString(R.string.field_order);
                            if (null != field_order_list && field_order_list.trim().length() > 0) {
                                String[] components = field_order_list.split(",");
                                for (String s : components) {
                                    if (s.equals("perks")) {
                                        listPerks.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            perks_label.setText(multiselection.getLabel());
                            // The label is hidden along with a list that stays GONE, so an
                            // unordered perks field shows nothing.
                            if (listPerks.getVisibility() == View.GONE) {
                                perks_label.setVisibility(View.GONE);
                            }
                            // Each config value becomes a PerksItem of code and label, appended to
                            // perksList.
                            for (EnrollmentConfigSelectionFieldValues perks : multiselection.getValues()) {
                                PerksItem item = new PerksItem(perks.getCode(),
                                        perks.getLabel());
                                Log.e("MultiSelectionValues", perks.getLabel() + perks.getCode());
                                perksList.add(item);
                            }
                            // The adapter is attached only when there is at least one perk, in
                            // "edit" mode.
                            if (perksList.size() > 0) {
                                PerksListViewAdapter adapter = new PerksListViewAdapter(SignUpWithFacebookActivityDesign1.this,
                                        R.layout.perks_item, perksList, "edit");
                                listPerks.setAdapter(adapter);
                            }
                        } else {
                            listPerks.setVisibility(View.GONE);
                        }
                    } else {
                        listPerks.setVisibility(View.GONE);
                    }
                }

                // Only custom1 to custom6 are handled, which fits the six slots that
                // makeUserFields reads.
                if (field.getField().equalsIgnoreCase("custom1") || field.getField().equalsIgnoreCase("custom2")
                        || field.getField().equalsIgnoreCase("custom3")
                        || field.getField().equalsIgnoreCase("custom4")
                        || field.getField().equalsIgnoreCase("custom5")
                        || field.getField().equalsIgnoreCase("custom6")) {

                    int questionNum;

                    try {
                        // The digit after the six letters "custom" gives the question number:
                        // "custom4" gives 4, index 3.
                        questionNum = Integer.parseInt(field.getField().substring(6));
                    } catch (Exception e) {
                        Log.e("CustomQuestionsUI", "Unable to parse field from enrollment config to determine which custom question needs to be built.");
                        continue;
                    }

                    // index selects this question's entry in CUSTOM_QUESTION_IDS,
                    // CUSTOM_QUESTION_SPIN_LAY and CUSTOM_QUESTION_ALERT.
                    int index = questionNum - 1;
                    boolean isListed = false;

                    // A question must be named in the optional or required list to be built;
                    // config entries not listed add no view.
                    if (optionalFields != null && optionalFields.contains("custom" + (index + 1))) {
                        isListed = true;
                    }

                    if (requiredFields != null && requiredFields.contains("custom" + (index + 1))) {
                        isListed = true;
                    }

                    float scale = getResources().getDisplayMetrics().density;

                    if (isListed) {

                        // A selection question becomes a tappable text view inside a bordered box
                        // with a dropdown icon; picking a row in its bottom sheet sets the text.
                        if (field instanceof EnrollmentConfigSelectionField && field.getType().equalsIgnoreCase("selection")) {

                            Log.v("CustomQuestions" , "SelectionField field");

                            EnrollmentConfigSelectionField selectionField = (EnrollmentConfigSelectionField) field;
                            String spinnerFirstItemPrefix = getString(R.string.spinner_first_item_prefix);
                            String spinnerFirstItemSuffix = getString(R.string.spinner_first_item_suffix);

                            // A required question's suffix becomes "*" in place of the configured
                            // one, and that suffix ends the hint.
                            if (AppUtil.getRequired(this, selectionField.getField())) {
                                spinnerFirstItemSuffix = "*";
                            }

                            // This adapter's first entry is the prompt and the rest are value
                            // labels, the same prompt-first order that makeUserFields allows for.
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                                    R.layout.simple_spinner_item_loader);

                            adapter.add(spinnerFirstItemPrefix.trim() + selectionField.getLabel());

                            EnrollmentConfigSelectionFieldValues[] values = selectionField.getValues();
                            for (EnrollmentConfigSelectionFieldValues temp : values) {
                                adapter.add(temp.getLabel());
                            }

                            // The outer box is stretched full width and carries the input
                            // background, so the whole box looks like one field.
                            RelativeLayout custom_spin_layout = new RelativeLayout(this);
                            LinearLayout.LayoutParams custom_spin_layout_layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            custom_spin_layout_layoutParams.setMargins(3 * leftRightSpace, 2 * topBottomSpace, 3 * leftRightSpace, topBottomSpace);
                            custom_spin_layout.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                            // The box gets its own ID from CUSTOM_QUESTION_SPIN_LAY, separate from
                            // the text view's ID.
                            custom_spin_layout.setId(CUSTOM_QUESTION_SPIN_LAY[index]);
                            custom_spin_layout.setLayoutParams(custom_spin_layout_layoutParams);

                            cusQuesText = new TextView(this);
                            // This ID is the one makeUserFields looks up for custom question index
                            // + 1.
                            cusQuesText.setId(CUSTOM_QUESTION_IDS[index]);
                            cusQuesText.setHint(selectionField.getLabel());
                            cusQuesText.setTag(index);
                            cusQuesText.setTextSize(16);

                            cusQuesText.setPadding(2 * leftRightSpace, 2 * topBottomSpace, 0, 2 * topBottomSpace);
                            // The shared mTextWatcher is attached to every custom question view;
                            // the tag holds the question index.
                            cusQuesText.addTextChangedListener(mTextWatcher);
                            Typeface tf = Typeface.createFromAsset(this.getAssets(), this.getResources().getString(R.string.
                                    secondary_font));
                            cusQuesText.setTypeface(tf);
                            cusQuesText.setHintTextColor(ContextCompat.getColor(this,
                                    R.color.low_contrast_color));
                            cusQuesText.setTextColor(ContextCompat.getColor(this,
                                    R.color.secondary_color));
                            setTextwithDots(selectionField.getLabel(), 150);
                            setEllipseLabel = setTextwithDots(selectionField.getLabel(), 150);

                            List<String> spinnerArrayList = new ArrayList<>();

                            // Built as prefix + shortened label + suffix, so a long label fits the
                            // box with the prompt around it.
                            cusQuesText.setHint(spinnerFirstItemPrefix.trim() + setEllipseLabel + spinnerFirstItemSuffix);

                            // The sheet rows are the value labels in config order, without the
                            // prompt.
                            EnrollmentConfigSelectionFieldValues[] values2 = selectionField.getValues();
                            for (EnrollmentConfigSelectionFieldValues temp : values2) {
                                spinnerArrayList.add(temp.getLabel());
                            }
                            custom_spin_layout.addView(cusQuesText);
                            ImageView dropdownImage = new ImageView(this);
                            custom_spin_layout.addView(dropdownImage);
                            RelativeLayout.LayoutParams layoutParams =
                                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                            // The dropdown icon sits at the right edge, centred vertically in the
                            // box.
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                            dropdownImage.setBackgroundResource(R.drawable.ic_dropdown);
                            layoutParams.setMargins(leftRightSpace * 2, topBottomSpace * 2, topBottomSpace, topBottomSpace);
                            dropdownImage.setPadding(0, topBottomSpace, 0, 0);

                            dropdownImage.setLayoutParams(layoutParams);

                            // The alert text is added hidden and gets its ID from
                            // CUSTOM_QUESTION_ALERT, so other code can find and show it by ID.
                            alertText = new TextView(this);
                            custom_spin_layout.addView(alertText);
                            RelativeLayout.LayoutParams alert = new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            alertText.setId(CUSTOM_QUESTION_ALERT[index]);
                            alert.addRule(RelativeLayout.ALIGN_BOTTOM, spinner.getId());
                            alert.setMargins(leftRightSpace * 2, 0, 0, 0);
                            alertText.setTextSize(14);
                            alertText.setTextColor(ContextCompat.getColor(this, R.color.primary_color));
                            alertText.setLayoutParams(alert);
                            alertText.setVisibility(View.GONE);
                            alertText.setEllipsize(TextUtils.TruncateAt.END);

                            // Keyed by the text view's ID so that makeUserFields can turn a
                            // position into a value code.
                            customQuestionsConfig.put(CUSTOM_QUESTION_IDS[index], selectionField.getValues());

                            mainLayout.addView(custom_spin_layout);
                            ListBottomSheet listBottomSheet = new ListBottomSheet();
                            // A new ListBottomSheet is made per question, so each question has its
                            // own listener and dialog.
                            bottomSheetCustomDialog = listBottomSheet.createListBottomSheet(this, (ArrayList<String>) spinnerArrayList
                                    , selectionField.getLabel());
                            // Each question keeps its own text view and sheet, as the fields are overwritten per question.
                            final TextView questionText = cusQuesText;
                            final BottomSheetDialog questionSheet = bottomSheetCustomDialog;
                            // The selected label is written into the question's text, which
                            // triggers the shared text watcher.
                            listBottomSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
                                @Override
                                public void onListChangeListener(WheelView wheelView, int oldIndex, int newIndex, String
                                        selectedValueStr) {
                                    questionText.setText(selectedValueStr);
                                }
                            });
                            // Tapping the text or the surrounding box opens the same sheet.
                            cusQuesText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    questionSheet.show();
                                }
                            });
                            custom_spin_layout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    questionSheet.show();
                                }
                            });

                        } else if (field instanceof EnrollmentConfigEntryField && field.getType().equalsIgnoreCase("entry")) {
                            // An entry question becomes an EditText with a hidden alert text below
                            // it, both in a RelativeLayout.
                            Log.v("CustomQuestions" , "EntryField field");
                            EnrollmentConfigEntryField entryField = (EnrollmentConfigEntryField) field;

                            RelativeLayout entry_layout = new RelativeLayout(this);
                            LinearLayout.LayoutParams entry_layout_lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.
                                    MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            entry_layout_lp.setMargins(leftRightSpace * 2, topBottomSpace, 2 * leftRightSpace, 0);
                            entry_layout.setLayoutParams(entry_layout_lp);

                            // The editText field is replaced for each entry question;
                            // makeUserFields reads these views by ID, not through this field.
                            editText = new EditText(this);
                            RelativeLayout.LayoutParams layoutParams =
                                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                            // This ID is how makeUserFields finds the typed answer for custom
                            // question index + 1.
                            editText.setId(CUSTOM_QUESTION_IDS[index]);
                            Log.e("customid", "" + CUSTOM_QUESTION_IDS[index]);
                            editText.setTag(index);
                            editText.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                            editText.setTextSize(16);
                            editText.setTypeface(secondaryTypeface);
                            // Minimum height is 8 topBottomSpace units, so an empty field keeps
                            // the same height as a filled one.
                            layoutParams.setMargins(leftRightSpace, leftRightSpace, leftRightSpace, leftRightSpace);
                            editText.setMinHeight(8 * topBottomSpace);

                            editText.setLayoutParams(layoutParams);
                            editText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                            editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                            editText.addTextChangedListener(mTextWatcher);
                            editText.setPadding(2 * leftRightSpace, topBottomSpace, leftRightSpace,
                                    topBottomSpace);


                            entry_layout.addView(editText);

                            // The alert text is added to the same layout and placed below the
                            // EditText through its BELOW rule.
                            alertText = new TextView(this);

                            entry_layout.addView(alertText);

                            String hintString = entryField.getLabel();

                            // A required question's hint gets "*" appended, for example "Favorite
                            // store*".
                            if (AppUtil.getRequired(this, entryField.getField())) {
                                hintString += "*";
                            }

                            editText.setHint(hintString);
                            editText.setHintTextColor(ContextCompat.getColor(this, R.color.low_contrast_color));
                            editText.setTextColor(ContextCompat.getColor(this, R.color.secondary_color));

                            RelativeLayout.LayoutParams alert = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT);
                            alertText.setId(CUSTOM_QUESTION_ALERT[index]);
                            // The alert is tagged with the question number taken from the field
                            // name, "custom2" giving "2".
                            alertText.setTag(entryField.getField().substring(6));
                            List<String> fields = new ArrayList<String>();
                            fields.add(entryField.getField());
                            Log.e("customque", "" + index);
                            alert.setMargins(leftRightSpace * 2, 0, 0, 0);
                            // BELOW needs the EditText's ID, which is why that ID is set before
                            // this rule is added.
                            alert.addRule(RelativeLayout.BELOW, editText.getId());
                            alertText.setTextSize(14);
                            alertText.setTypeface(secondaryTypeface);
                            alertText.setTextColor(ContextCompat.getColor(this, R.color.primary_color));
                            alertText.setLayoutParams(alert);
                            alertText.setVisibility(View.GONE);
                            // A max length above zero limits typing with a LengthFilter; zero or
                            // less leaves the field unlimited.
                            if (entryField.getMaxLength() > 0L) {
                                InputFilter[] filters = {new InputFilter.LengthFilter(entryField.getMaxLength().intValue())};
                                editText.setFilters(filters);
                            }
                            // Entry questions are added in config order, so the form follows the
                            // config's order, not the question numbers.
                            mainLayout.addView(entry_layout);
                        }
                    }
                    // The container is shown once any custom1 to custom6 field is met, even if
                    // that question was not listed and built no view.
                    mainLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Cuts to the first len characters and appends "..." whenever the name has at least len
     * characters, so "Downtown" with len 4 gives "Down..." and "Main" with len 4 gives "Main...";
     * null and shorter names are returned unchanged.
     */
    String setTextwithDots(String name, int len) {
        if (null != name && name.length() >= len) {
            name = name.substring(0, len);
            name += "...";
        }
        return name;
    }

    /**
     * Decides from the two pages' field settings whether the favorite-store field is shown, then
     * builds a bottom-sheet picker over storeLocations (or over listFromSet) and opens it when the
     * field is tapped; a selection writes the chosen value into the text view.
     */
    private void setupFavoriteStoresUI() {
        favoriteStore = findViewById(R.id.favoriteStore);
        RelativeLayout favoriteStore_lay = findViewById(R.id.favoriteStore_lay);

        if (this.storeLocations != null) {
            List<String> optionalList = null;
            // Joins both pages' optional fields so one split covers them, e.g. "email,
            // favoriteStore" and "phone" give entries "email", "favoriteStore" and "phone" after
            // trimming; a null page field adds the entry "null".
            String optionalField = pageOneOptionalField + "," + pageTwoOptionalField;
            if (optionalField.trim().length() > 0) {
                String[] optionalFieldArray = optionalField.split(",");
                // When both page fields are empty the joined string is just ",", which split turns
                // into an empty array, so optionalList stays null.
                if (optionalFieldArray.length != 0) {
                    optionalList = new ArrayList<>();
                    for (String opField : optionalFieldArray) {
                        optionalList.add(opField.trim());
                    }
                }
            }


            List<String> requiredList = null;
            // Same join-split-trim as the optional fields; an empty pair again leaves requiredList
            // null.
            String requiredField = pageOneRequiredField + "," + pageTwoRequiredField;
            if (requiredField.trim().length() > 0) {
                String[] requiredFieldArray = requiredField.split(",");
                if (requiredFieldArray.length != 0) {
                    requiredList = new ArrayList<>();
                    for (String reqField : requiredFieldArray) {
                        requiredList.add(reqField.trim());
                    }
                }
            }


            // The picker is shown if "favoriteStore" appears in either list, whether optional or
            // required.
            boolean isDisplayFavLayout = false;

            if (null != optionalList) {
                if (optionalList.contains("favoriteStore")) {
                    isDisplayFavLayout = true;
                }
            }


            if (null != requiredList) {
                if (requiredList.contains("favoriteStore")) {
                    isDisplayFavLayout = true;
                }
            }


            if (isDisplayFavLayout) {
                List<String> favoriteStoresName = new ArrayList<>();
                for (int i = 0; i < this.storeLocations.size(); i++) {
                    favoriteStoresName.add(this.storeLocations.get(i).getName());
                }

                System.out.println(favoriteStoresName);

                // If field is required show a star indicator with the field name.
                String requiredIndicator;

                // The star depends on AppUtil.getRequired, not on requiredList, so the two checks
                // can disagree.
                if (AppUtil.getRequired(this, "favoriteStore")) {
                    requiredIndicator = "*";
                } else {
                    requiredIndicator = "";
                }

                favoriteStore.setHintTextColor(getResources().getColor(R.color.low_contrast_color));
                favoriteStore.setHint(getResources().getString(R.string.favorite_store_spinner_default) + requiredIndicator);

                // Records whether the GPS provider is on in a public field; the picker itself does
                // not read it.
                isGPSEnabled = ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).
                        isProviderEnabled(LocationManager.GPS_PROVIDER);

                ListBottomSheet listBottomSheet = new ListBottomSheet();
                if (SignUpWithFacebookActivityDesign1.this.storeLocations != null) {

                    // First sheet is built from the full Store list; its listener writes the
                    // storeId string it is given into the field.
                    bottomSheetFavDialog = listBottomSheet.createListBottomSheetFavor(SignUpWithFacebookActivityDesign1.this, SignUpWithFacebookActivityDesign1.this.storeLocations, "favouritestore");
                    listBottomSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
                        @Override
                        public void onListChangeListener(WheelView picker, int typePosition, int index, String storeId) {
                            Log.i("WHEEL_APP state", String.format("Selected state changed ! %02d.%02d.%s", typePosition, index, storeId));
                            Log.i("nnnnnnnnnnnnnn", index + "");
                            favoriteStore.setText(storeId);

                        }

                    });
                    // When SearchStoreByState has produced listFromSet and the state-based flag is
                    // set, the Store-based sheet and its listener are replaced by ones built from
                    // the name list.
                    if (listFromSet != null) {
                        if (getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                            bottomSheetFavDialog = listBottomSheet.createListBottomSheetFavoritestore(SignUpWithFacebookActivityDesign1.this, (ArrayList<String>) listFromSet, "favouritestore");
                            listBottomSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
                                @Override
                                public void onListChangeListener(WheelView picker, int typePosition, int index, String storeId) {


                                    favoriteStore.setText(storeId);

                                }

                            });

                        }
                    }

                    // The click opens whichever sheet was assigned last, so the name-based sheet
                    // wins when it was built.
                    favoriteStore.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            bottomSheetFavDialog.show();
                        }
                    });
                }

            }
        }


    }


    /**
     * Loads stores for one state or province, then rebuilds listFromSet and the picker from the
     * result; runs with no arguments because the state is given to the constructor.
     */
    private class SearchStoreByState extends AsyncTask<Void, Void, Object> {
        String mStateProvince;
        private String mStoreGroupCode;
        List<Store> stores;


        public SearchStoreByState(String mStateProvince) {
            this.mStateProvince = mStateProvince;


        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The gif indicator is shown before the connectivity check, so it is already visible
            // when an offline cancel happens.
            if (newDesignEnabled) {
                if (isgifavailable) {
                    gifDialog.show();
                }
            }


            // Cancelling here means AsyncTask calls onCancelled rather than onPostExecute, which
            // hides the gif indicator and clears mTask.
            if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }


            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(SignUpWithFacebookActivityDesign1.this);
            String serverKey = preferences.getString("server_key", SignUpWithFacebookActivityDesign1.this.getString(R.string.server_selection_default));
            String[] mFavoriteStoreGroupCodes = getResources().getStringArray(R.array.favorite_store_group_code);
            String[] mServerPosition = getResources().getStringArray(R.array.server_url);

            // A single configured group code of "999" cancels the search. Otherwise the saved
            // server key is matched against the first three server_url entries and the group code
            // at the same index is taken; if none match, mStoreGroupCode stays null.
            if (mFavoriteStoreGroupCodes.length == 1) {
                if (mFavoriteStoreGroupCodes[0].equals("999")) {

                    cancel(true);
                }
            } else {
                if (serverKey.equals(mServerPosition[0])) {
                    mStoreGroupCode = mFavoriteStoreGroupCodes[0];
                } else if (serverKey.equals(mServerPosition[1])) {
                    mStoreGroupCode = mFavoriteStoreGroupCodes[1];
                } else if (serverKey.equals(mServerPosition[2])) {
                    mStoreGroupCode = mFavoriteStoreGroupCodes[2];
                }
            }
            // Stored in the activity-wide isSort field rather than in the task.
            isSort = getResources().getBoolean(R.bool.issort);

        }


        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            }
            mTask = null;
        }

        @Override
        protected Object doInBackground(Void... params) {
            // Local limit read from resources; it hides the static maxLocations field, which only
            // GetNearbyLocations uses.
            int maxLocations = getResources().getInteger(R.integer.favorite_store_max_locations);
            try {
                // On IOException or PxException the trace is printed and the exception is
                // returned, so onPostExecute shows it.
                stores = AppUtil.sPxAPI.locationsForStateProvince(SignUpWithFacebookActivityDesign1.this.getApplicationContext(), (long) maxLocations, this.mStateProvince, null);
            } catch (IOException e) {
                e.printStackTrace();
                return e;
            } catch (PxException e) {
                e.printStackTrace();
                return e;
            }
            return stores;
        }


        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (result instanceof Exception) {
                gifDialog.dismiss();
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, result.toString(), true);
                mTask = null;
            } else {
                // The gif dialog is dismissed here without checking the flags that decided whether
                // it was shown.
                gifDialog.dismiss();
                if (result != null && result instanceof List) {
                    // The cast relies on locationsForStateProvince returning an ArrayList.
                    SignUpWithFacebookActivityDesign1.this.storeLocations = (ArrayList<Store>) result;

                } else {
                    // A null result empties the existing list in place rather than replacing it.
                    if (SignUpWithFacebookActivityDesign1.this.storeLocations != null) {
                        SignUpWithFacebookActivityDesign1.this.storeLocations.clear();
                    }

                }
                ArrayList<String> stations = new ArrayList<>();

                // Clears any earlier selection because the choices are about to change.
                favoriteStore.setText("");
                if (SignUpWithFacebookActivityDesign1.this.storeLocations != null) {
                    if (SignUpWithFacebookActivityDesign1.this.storeLocations.size() > 0) {


                        for (int i = 0; i < SignUpWithFacebookActivityDesign1.this.storeLocations.size(); i++) {
                            stations.add(SignUpWithFacebookActivityDesign1.this.storeLocations.get(i).getName());
                        }
                        // Distinct store names, sorted, with an empty first entry.
                        Set<String> mSet = new HashSet<>();
                        mSet.addAll(stations);
                        listFromSet = new ArrayList<>(mSet);
                        Collections.sort(listFromSet);
                        // For names B, A, B the set holds A and B, sorting gives A, B, and the
                        // final list is "", A, B.
                        listFromSet.add(0, "");
                    } else {
                        // Empty or missing results still give a one-element list holding "", so
                        // the name-based sheet always has the blank row.
                        listFromSet = new ArrayList<>();
                        listFromSet.clear();
                        listFromSet.add(0, "");
                    }

                } else {
                    listFromSet = new ArrayList<>();
                    listFromSet.clear();
                    listFromSet.add(0, "");
                }


                // Rebuilds the picker from the new storeLocations and listFromSet.
                setupFavoriteStoresUI();

                mTask = null;
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Dismisses the progress dialog when one was created, and otherwise the gif dialog.
        super.onDestroy();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        if (null != mProgressDialog) {
            mProgressDialog.dismiss();
        } else {
            gifDialog.dismiss();
        }

    }

    /**
     * Requests an authorization grant for a client and, when third-party SSO is enabled, rewrites
     * the grant URL with the returned value and loads it in a new WebView kept by
     * MultiThirdPartApiDataHandler.
     */
    private class RequestAuthGrantProgress extends AsyncTask<Void, Void, Object> {
        JSONObject o = null;
        String clientID;
        String applicationId;
        String url;

        RequestAuthGrantProgress(String mclientID, String clientSecret, String url) {
            this.clientID = mclientID;
            // The second constructor argument is stored as applicationId and sent as the second
            // argument of requestAuthGrant.
            this.applicationId = clientSecret;
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            // The progress dialog is created only when none exists and cannot be dismissed by the
            // user, so it stays up until onPostExecute removes it.
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else if (mProgressDialog == null) {
                mProgressDialog = AppUtil
                        .showProgressDialog(SignUpWithFacebookActivityDesign1.this,
                                R.string.loading_title_label,
                                R.string.loading_title_label,
                                this);

                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            mTask = null;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {

                // The JSON response is kept in the field o because onPostExecute reads
                // authorizationGrant from it.
                o = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), clientID,
                        applicationId);


            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (PxException e) {

                // A PxException is returned as the result so onPostExecute can show its message;
                // other exceptions are only printed, and o is returned as it stands.
                return e;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return o;
        }


        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            mTask = null;
            // On this PxException path the loading indicator is dismissed here; on the others, at
            // the end of this method.
            if (result instanceof PxException) {
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.dismiss();
                } else {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }

                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, ((PxException) result).getMessage(), false);
            }

            // Any non-null result other than a returned PxException enters this branch.
            if (result != null && !(result instanceof PxException)) {
                if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                    PxDatabase thirdPartyDb = new PxDatabase(getApplicationContext());
                    String pxToken = AppUtil.sPxAPI.getCardNumber();
                    thirdPartyDb.getThirdPartyRefreshToken(pxToken);
                    // The key is looked up with the template URL before url is rewritten below.
                    MultiThirdPartyKey multiThirdPartyKey = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByRequestAuthGrantUrl(url);
                    // The grant URL as requested; stays null when there is no URL or no response.
                    String requestUrl = url;

                    // If authorizationGrant is missing, the JSONException is printed, url keeps its
                    // template form and requestUrl becomes null.
                    if (requestUrl != null && o != null) {
                        try {

                            // Every "XXX" in any letter case becomes the grant, e.g. a URL ending
                            // in code=xxx with grant abc123 ends in code=abc123.
                            url = requestUrl.replaceAll("(?i)XXX", o.getString("authorizationGrant"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                            requestUrl = null;
                        }

                    } else {
                        requestUrl = null;
                    }

                    if (multiThirdPartyKey != null) {


                        // The registered key is updated with the rewritten URL.
                        MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(multiThirdPartyKey, url);
                    }

                    // The WebView uses the application context, has JavaScript and DOM storage on,
                    // and is not added to any layout here; it is registered under clientID with
                    // the template URL, or with null when there was no response.
                    webView = new WebView(getApplicationContext());
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setDomStorageEnabled(true);

                    webView.setWebViewClient(new WebViewController());
                    webView.loadUrl(url);
                    MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(clientID, requestUrl, webView);
                }
            }
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }


        }

    }

    /**
     * Keeps every navigation inside the same WebView by loading the new URL itself and returning
     * true, so no outside browser is opened.
     */
    public class WebViewController extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);


        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

    }

    /**
     * Fetches stores near a given location and replaces storeLocations with them, adding a blank
     * Store as the first choice.
     */
    private class GetNearbyLocations extends AsyncTask<Location, Void, Object> {
        List<Store> mLocations = null;
        private final Location mLocation;
        private String mStoreGroupCode;

        public GetNearbyLocations(Location location) {
            this.mLocation = location;


        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }

            // Repeats the group-code selection of SearchStoreByState, but the query below sends
            // the activity's mLocationStoreGroupCode instead of this task's mStoreGroupCode.
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(SignUpWithFacebookActivityDesign1.this);
            String serverKey = preferences.getString("server_key", SignUpWithFacebookActivityDesign1.this.getString(R.string.server_selection_default));
            String[] mFavoriteStoreGroupCodes = getResources().getStringArray(R.array.favorite_store_group_code);
            String[] mServerPosition = getResources().getStringArray(R.array.server_url);

            if (mFavoriteStoreGroupCodes.length == 1) {
                if (mFavoriteStoreGroupCodes[0].equals("999")) {

                    cancel(true);
                }
            } else {
                if (serverKey.equals(mServerPosition[0])) {
                    mStoreGroupCode = mFavoriteStoreGroupCodes[0];
                } else if (serverKey.equals(mServerPosition[1])) {
                    mStoreGroupCode = mFavoriteStoreGroupCodes[1];
                } else if (serverKey.equals(mServerPosition[2])) {
                    mStoreGroupCode = mFavoriteStoreGroupCodes[2];
                }
            }
        }

        @Override
        protected Object doInBackground(Location... locations) {
            try {
                // Any exception is returned as the result; onPostExecute then returns without
                // changing storeLocations or the picker.
                mLocations = AppUtil.sPxAPI.nearbyLocations(SignUpWithFacebookActivityDesign1.this,
                        mLocation.getLatitude(),
                        mLocation.getLongitude(),
                        maxDistance,
                        maxLocations,
                        mLocationStoreGroupCode

                );
            } catch (Exception e) {

                return e;
            }
            return mLocations;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (result instanceof Exception) {
                return;
            } else {
                if (result != null && result instanceof List) {
                    SignUpWithFacebookActivityDesign1.this.storeLocations = (ArrayList<Store>) result;
                    // Inserts a default Store at index 0 of the returned list as the empty first
                    // choice, matching the "" entry of listFromSet.
                    Store store = new Store();
                    SignUpWithFacebookActivityDesign1.this.storeLocations.add(0, store);
                } else {
                    // A null result clears storeLocations, so setupFavoriteStoresUI then builds
                    // nothing.
                    SignUpWithFacebookActivityDesign1.this.storeLocations = null;
                }
            }
            // Runs for both the list and the null result; only the exception path skips it.
            setupFavoriteStoresUI();
        }
    }

	/**
	 * Fetches the stores of the configured store group; shows no loading indicator and calls
	 * setupFavoriteStoresUI whenever a non-exception result arrives.
	 */
	private class StoreInformationTask extends AsyncTask<Void, Void, Object> {

		private String mStoreGroupCode;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// check if the device has network connectivity
			if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
				AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, getResources().getString(R.string.not_connected), true);
				// Cancelling inside onPreExecute stops doInBackground from running; onCancelled
				// then clears mTask.
				cancel(true);
				return;
			}
			// pick the store group code that matches the selected server
			final SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(SignUpWithFacebookActivityDesign1.this);
			final String serverKey = myPrefs.getString("server_key", getString(R.string.server_selection_default));
			final String[] codeArray = getResources().getStringArray(R.array.favorite_store_group_code);
			final String[] serverUrlArray = getResources().getStringArray(R.array.server_url);
			
			// With a single configured code the server key is not consulted; the value 999 cancels
			// the lookup, and any other single value leaves mStoreGroupCode unset.
			if (codeArray.length == 1) {
                if (codeArray[0].equals("999")) {
                    cancel(true);
                }
 
			} else {
				// Only the first three server URLs are compared: if serverKey equals
				// serverUrlArray[1], codeArray[1] is used; with no match mStoreGroupCode stays
				// null.
				if (serverKey.equals(serverUrlArray[0])) {
					mStoreGroupCode = codeArray[0];
				} else if (serverKey.equals(serverUrlArray[1])) {
					mStoreGroupCode = codeArray[1];
				} else if (serverKey.equals(serverUrlArray[2])) {
					mStoreGroupCode = codeArray[2];
				}
			}
			
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			mTask = null;
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				// Exceptions are returned as the result rather than thrown so onPostExecute, on
				// the UI thread, can report them.
				return AppUtil.sPxAPI.getStoresByStoreGroup(SignUpWithFacebookActivityDesign1.this, mStoreGroupCode);
			} catch (Exception e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			// On failure a toast shows the exception text and setupFavoriteStoresUI is not called.
			if (result instanceof Exception) {
				AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, result.toString(), true);
				mTask = null;
				return;
			}
			if (result != null && result instanceof List) {
				storeLocations = (ArrayList<Store>) result;
				// Case-insensitive name order, so "apple" sorts before "Birch"; this relies on
				// every store having a non-null name.
				Collections.sort(storeLocations, new Comparator<Store>() {
					@Override
					public int compare(Store store1, Store store2) {
						return store1.getName().compareToIgnoreCase(store2.getName());
					}
				});
				// The empty Store is added after sorting so it always stays at index 0, ahead of
				// the named stores.
				final Store store = new Store();
				storeLocations.add(0, store);
			} else {
				storeLocations = null;
			}
			// Also reached with storeLocations null when the result was neither an exception nor a
			// List.
			setupFavoriteStoresUI();
			mTask = null;
		}
	}

	/**
	 * Fetches the enrollment configuration for the current card template, blocking the screen with
	 * a loading indicator while it runs.
	 */
	private class CustomQuestionsTask extends AsyncTask<Void, Void, Object> {

		private String mCardTemplateCode;
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
				AppUtil.notConnectedToast(SignUpWithFacebookActivityDesign1.this);
				cancel(true);
				return;
			}
            // The GIF dialog is shown on every run, while the progress dialog is only built and
            // shown when none exists yet.
            if(newDesignEnabled && isgifavailable) {
                gifDialog.show();

            }
            else if (mProgressDialog == null) {
				mProgressDialog = AppUtil.showProgressDialog(SignUpWithFacebookActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, this);
                mProgressDialog.setCanceledOnTouchOutside(false);
                // Non-cancelable and not dismissable by touch, so the indicator stays until the
                // task itself hides it.
                mProgressDialog.setCancelable(false);
				mProgressDialog.show();
			}
			
			final SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(SignUpWithFacebookActivityDesign1.this);
			final String serverKey = myPrefs.getString("server_key", getString(R.string.server_selection_default));
			final String[] codeArray = getResources().getStringArray(R.array.card_template_code);
			final String[] serverUrlArray = getResources().getStringArray(R.array.server_url);
			
			// Same server-key match as the store lookup, but over the card template codes; no
			// match leaves mCardTemplateCode null.
			if (serverKey.equals(serverUrlArray[0])) {
				mCardTemplateCode = codeArray[0];
			} else if (serverKey.equals(serverUrlArray[1])) {
				mCardTemplateCode = codeArray[1];
			} else if (serverKey.equals(serverUrlArray[2])) {
				mCardTemplateCode = codeArray[2];
			}
			
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
            // Hides whichever indicator onPreExecute chose, so cancellation does not leave it on
            // screen.
            if(newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();

            }
            else if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
			}
			mTask = null;
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				return AppUtil.sPxAPI.getEnrollmentConfig(SignUpWithFacebookActivityDesign1.this, mCardTemplateCode);

			} catch (Exception e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
            // The result can arrive after the activity is destroyed; then neither dialog is
            // dismissed, because the else branch checks isDestroyed again.
            if(newDesignEnabled && isgifavailable && !isDestroyed()) {
                gifDialog.dismiss();

            }
            else {
                try {
                    if (mProgressDialog != null) {
                        if (!isDestroyed()) {
                            mProgressDialog.dismiss();
                            mProgressDialog = null;
                        }
                    }
                }catch(IllegalArgumentException  e){
                    e.printStackTrace();
                }
            }

			// The indicator is already hidden here, so an error only shows a toast and skips
			// setupCustomQuestionsUI.
			if (result instanceof Exception) {
				AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, result.toString(), true);
				mTask = null;
				return;
			}
			
			if (result != null && result instanceof EnrollmentConfig) {
				enrollConfig = (EnrollmentConfig) result;
			} else {
				enrollConfig = null;
			}
			
			// Runs with enrollConfig null too, when the result was neither an exception nor an
			// EnrollmentConfig.
			setupCustomQuestionsUI();
			mTask = null;
			
		}
		
	}
	
	/**
	 * Signs in through single sign-on using the guest fields; unlike the other tasks it checks no
	 * connectivity, shows no indicator and reports failures only to the log.
	 */
	private class SSOLoginTask extends AsyncTask<Void, Void, Void> {

		private final GuestAuthenticationFields mGuestFields;
		private String mCardTemplateCode; 
		
		public SSOLoginTask (JalvivioAPI pxapi, GuestAuthenticationFields guestFields) {
			mGuestFields = guestFields;
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			final SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(SignUpWithFacebookActivityDesign1.this);
			final String serverKey = myPrefs.getString("server_key", getString(R.string.server_selection_default));
			final String[] codeArray = getResources().getStringArray(R.array.card_template_code);
			final String[] serverUrlArray = getResources().getStringArray(R.array.server_url);
			
			if (serverKey.equals(serverUrlArray[0])) {
				mCardTemplateCode = codeArray[0];
			} else if (serverKey.equals(serverUrlArray[1])) {
				mCardTemplateCode = codeArray[1];
			} else if (serverKey.equals(serverUrlArray[2])) {
				mCardTemplateCode = codeArray[2];
			}
			
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			mTask = null;
		}
		
		@Override
		protected Void doInBackground(Void... params) {
			try {
				
				// The call's result is not kept; the requested scope is "account_read user_read".
				AppUtil.sPxAPI.signInSSO(
						SignUpWithFacebookActivityDesign1.this, 
						mCardTemplateCode, 
						mGuestFields, 
						getString(R.string.sso_client_id), 
						getString(R.string.sso_client_secret), 
						"account_read user_read");
				
			} catch (Exception e) {
				// Any failure is logged and swallowed, and onPostExecute then only clears mTask.
				Log.e(this.toString(), "Exception thrown while trying to get SSO refresh token", e);
			}
			
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			mTask = null;
		}
	}

    /**
     * Requests an external access token, stores it, loads the logged-in page with it and then
     * starts the next screen, choosing it by isWelcomeScreen and sign-in state.
     */
    private class OloSSOLoginTask extends AsyncTask<Void, Void, Object> {
        private String clientID;
        private String clientSecret;

        private String mCardTemplateCode;

        private String response;
        private String redirectUri;

        boolean isWelcomeScreen;

        public OloSSOLoginTask(String clientID, String clientSecret, boolean isWelcomeScreen) {
            this.clientID = clientID;
            this.clientSecret = clientSecret;
            // The redirect URI is read from resources when the task is built, not in onPreExecute.
            this.redirectUri = getResources().getString(R.string.olo_redirect_uri);
            this.isWelcomeScreen = isWelcomeScreen;
        }
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if(newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();

            }
            else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // check if the device has network connectivity
            if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
                AppUtil.notConnectedToast(SignUpWithFacebookActivityDesign1.this);
                cancel(true);
                return;
            }

            final SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(SignUpWithFacebookActivityDesign1.this);
            final String serverKey = myPrefs.getString("server_key", getString(R.string.server_selection_default));
            final String[] codeArray = getResources().getStringArray(R.array.card_template_code);
            final String[] serverUrlArray = getResources().getStringArray(R.array.server_url);

            if (serverKey.equals(serverUrlArray[0])) {
                mCardTemplateCode = codeArray[0];
            } else if (serverKey.equals(serverUrlArray[1])) {
                mCardTemplateCode = codeArray[1];
            } else if (serverKey.equals(serverUrlArray[2])) {
                mCardTemplateCode = codeArray[2];
            }

        }

        @Override
        protected Object doInBackground(Void... params) {
            try {

                    // A resource flag selects one of two token calls; both take the same
                    // arguments.
                    if(!getResources().getBoolean(R.bool.is_new_oloaccesstoken_flow_enabled)) {
                          response = AppUtil.sPxAPI.oloSSOAccessToken(SignUpWithFacebookActivityDesign1.this, clientID, clientSecret, redirectUri, mCardTemplateCode);
                   } else {
                        response = AppUtil.sPxAPI.oloSSoAccessTokenNewFlow(SignUpWithFacebookActivityDesign1.this, clientID, clientSecret, redirectUri, mCardTemplateCode);
                    }


                } catch (PxException pxe) {
                    // A PxException is returned so its message can be shown; any other exception
                    // is logged, and response keeps whatever was assigned, normally null.
                    return pxe;
                } catch (Exception e) {
                    Log.e(this.toString(), "Exception thrown while trying to get SSO refresh token", e);
                }
                return response;

        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // The indicator is hidden and mTask cleared before the result is inspected, so both
            // happen on success and on failure.
            if(newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();

            }
            else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;

            if(result instanceof  PxException) {
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, (((PxException) result).getMessage()), false);
            }
            else {
                // Reads the response field, not result; a token is saved, then sent in a request
                // header while the web view loads the logged-in URL.
                if(response!=null) {
                    AppUtil.updateOloAccessToken(SignUpWithFacebookActivityDesign1.this, response);
                    final Map<String, String> additionalheaders = new HashMap<String, String>();
                    additionalheaders.put("X-Olo-ExternalToken", response);
                    webView.loadUrl(getResources().getString(R.string.olo_loggedin_url),additionalheaders);
                }
                // Navigation runs whether or not a token came back: from the welcome flow an
                // unsigned user goes to Welcome and this activity finishes, otherwise the home or
                // Balance screen opens.
                if (isWelcomeScreen) {
                    if(!isSignedIn) {
                        startActivity(new Intent(SignUpWithFacebookActivityDesign1.this, Welcome.class));
                        finish();

                    }
                    else if (getResources().getBoolean(R.bool.is_home_screen_enabled)){
                        // The home screen is started through an action built from the package
                        // name, with extras asking it to clear its adapter object and store
                        // countdown.
                        Intent intent = new Intent(getPackageName() + ".HomeActivity");
                        intent.putExtra("IsNeedToClearAdapterObject",true);
                        intent.putExtra("clearStoreInfoCountDown",true);
                        startActivity(intent);
                    }
                    else {
                        startActivity(new Intent(SignUpWithFacebookActivityDesign1.this, Balance.class));
                    }

                }
                else if (getResources().getBoolean(R.bool.is_home_screen_enabled)){
                    Intent intent = new Intent(getPackageName() + ".HomeActivity");
                    intent.putExtra("IsNeedToClearAdapterObject",true);
                    intent.putExtra("clearStoreInfoCountDown",true);
                    startActivity(intent);
                }
                else {
                    startActivity(new Intent(SignUpWithFacebookActivityDesign1.this, Balance.class));
                }
            }
        }
    }

    /**
     * Requests an auth grant for one client ID and secret, then either opens the third-party SSO
     * page or starts an OLO SSO login.
     */
    private class RequestAuthGrant extends AsyncTask<Void, Void, Object> {
        private JSONObject response = null;
        String getClientID,getClientSecret;
        /**
         * Passed on unchanged to OloSSOLoginTask when the grant succeeds.
         */
        boolean isWelcomeScreen;

        RequestAuthGrant(String getClientID,String getClientSecret,boolean isWelcomeScreen){
            this.getClientID = getClientID;
            this.getClientSecret = getClientSecret;
            this.isWelcomeScreen = isWelcomeScreen;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // With no network the task cancels itself before any dialog is shown, so onCancelled
            // only clears mTask and dismisses whatever dialog may already be up.
            if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
                AppUtil.notConnectedToast(SignUpWithFacebookActivityDesign1.this);
                cancel(true);
                return;
            }

            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else if (mProgressDialog == null) {
                mProgressDialog = AppUtil.showProgressDialog(SignUpWithFacebookActivityDesign1.this,
                        R.string.loading_title_label, R.string.loading_title_label, this);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
            }
        }
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // Kept in a field because onPostExecute tests this field, not its result argument,
                // to decide whether the grant succeeded.
                response = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), getClientID, getClientSecret);
            } catch (Resources.NotFoundException e1) {
                e1.printStackTrace();
            } catch (PxException e) {
                // A PxException is handed to onPostExecute for a toast, while any other failure is
                // only logged and leaves response null.
                return e;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            mTask = null;
            if (result instanceof PxException) {
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.dismiss();
                } else if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
                // response is still null on this path, so the final else-if branches below run as
                // well and dismiss the dialog a second time.
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, ((PxException) result).getMessage(), false);
            }
            // On success the loading dialog stays up while the next step runs.
            if (response != null) {
                if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                    String authkey = new PxDatabase(getApplicationContext()).getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
                    String prevUrl = getResources().getString(R.string.third_party_sso_loggedin_url);
                    // Case-insensitive regex replace of every XXX in the configured URL with the
                    // stored refresh token, so "a/xXx/b" with token "abc" becomes "a/abc/b".
                    String url = prevUrl.replaceAll("(?i)XXX", authkey);
                    webView.loadUrl(url);
                } else {
                    // Reuses mTask for the chained login, so the activity still sees a task in
                    // flight.
                    mTask = new OloSSOLoginTask(getResources().getString(R.string.olo_sso_client_id),
                            getResources().getString(R.string.olo_sso_client_secret), isWelcomeScreen).execute();
                }
            } else if ((newDesignEnabled && isgifavailable)) {
                gifDialog.dismiss();
            } else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        }
    }


    /**
     * Registers the user in the background, creating a new account when no one is signed in, and
     * on success starts the SSO steps and navigates onward.
     */
    private class RegisterTask extends AsyncTask<Void, Void, Object> {
        private UserFields mUserFields;
        private AccountFields mAccountFields;
        private String mCardTemplateCode;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
                AppUtil.notConnectedToast(SignUpWithFacebookActivityDesign1.this);
                cancel(true);
                return;
            }
            // Captured once on the UI thread so doInBackground and onPostExecute both take the
            // same create-or-register branch.
            isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else if (mProgressDialog == null) {
                mProgressDialog = AppUtil.showProgressDialog(SignUpWithFacebookActivityDesign1.this, R.string.loading_title_label,
                        R.string.loading_title_label, this);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
            }

            // Both field sets are built on the UI thread before the background call reads them.
            mUserFields = makeUserFields();
            mAccountFields = makeAccountFields();

            // grab our template code if needed
            String serverSelection = PreferenceManager.getDefaultSharedPreferences(SignUpWithFacebookActivityDesign1.this).getString("server_key",
                    getString(R.string.server_selection_default));
            String[] templateCodes = getResources().getStringArray(R.array.card_template_code);
            String[] serverUrls = getResources().getStringArray(R.array.server_url);
            // Index i of server_url pairs with index i of card_template_code; for example, a saved
            // server_key equal to serverUrls[1] selects templateCodes[1]. If the selection matches
            // none of the first three entries, mCardTemplateCode stays null.
            if (serverSelection.equals(serverUrls[0])) {
                mCardTemplateCode = templateCodes[0];
            } else if (serverSelection.equals(serverUrls[1])) {
                mCardTemplateCode = templateCodes[1];
            } else if (serverSelection.equals(serverUrls[2])) {
                mCardTemplateCode = templateCodes[2];
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // Skips the call when the task was cancelled in onPreExecute, for instance because
                // the device had no connection.
                if (!isCancelled()) {
                    if (!isSignedIn) {
                        AppUtil.sPxAPI.createAndRegister(SignUpWithFacebookActivityDesign1.this, mUserFields, mAccountFields, makeUniqueFieldsList(), mCardTemplateCode);
                    } else {
                        AppUtil.sPxAPI.register(SignUpWithFacebookActivityDesign1.this, mUserFields, mAccountFields, makeUniqueFieldsList());
                    }
                }
            } catch (Exception e) {
                // Any failure, including the field-level Px exceptions, is returned rather than
                // thrown so onPostExecute can sort it by type; a null result means success.
                return e;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            // Success path; the dialog has already been dismissed above, whatever the result.
            if (result == null) {
                AppUtil.sPxAPI.updateDefaultIdentity(SignUpWithFacebookActivityDesign1.this);
                GuestAuthenticationFields guestAuthFields = new GuestAuthenticationFields();
                guestAuthFields.setUsername(mUserFields.getUsername());
                if (isFb) {
                    guestAuthFields.setPrintedCardNumber(AppUtil.sPxAPI.getCardNumber());
                } else {
                    guestAuthFields.setPassword(mUserFields.getPassword());
                }
                Resources res = getResources();
                state = new Bundle();

                if (res.getBoolean(R.bool.is_third_party_sso_enabled) && getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled)) {
                    // The deduplicated, null-free model list is read for the status entries, but
                    // the grant requests below walk the full model list.
                    if (!MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()) {
                        for (MultiThirdPartySSOModel multiThirdPartySSOModel : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
                            String tmp = "";
                            // Prefers the model's logged-in URL and falls back to the non-logged
                            // URL when that one is empty.
                            if (!TextUtils.isEmpty(multiThirdPartySSOModel.getLoggedUrl())) {
                                tmp = multiThirdPartySSOModel.getLoggedUrl();
                            } else {
                                tmp = multiThirdPartySSOModel.getNonLoggedUrl();
                            }
                            MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(multiThirdPartySSOModel.getClientId(), multiThirdPartySSOModel.getClientSecret(), tmp, MultiThirdPartApiStatus.PROGRESS);
                        }
                        for (MultiThirdPartySSOModel client : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModels()) {
                            // One grant request per model, each given the same URL the status
                            // entry above stored.
                            new RequestAuthGrantProgress(client.getClientId(), client.getClientSecret(), !TextUtils.isEmpty(client.getLoggedUrl()) ? client.getLoggedUrl() : client.getNonLoggedUrl()).execute();
                        }
                    }
                }

                if (res.getBoolean(R.bool.is_olo_configuration_enabled)) {
                    // The same validation runs again further down with its second argument set to
                    // true, and that second result decides whether the web view loads.
                    if (AppUtil.validateOloUrl(SignUpWithFacebookActivityDesign1.this, false, getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                            getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url),
                            getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                        // The OLO grant, like the SSO login below, starts only while mTask is
                        // non-null, and the new task then replaces it in mTask.
                        if (mTask != null) {
                            String getClientID = getResources().getString(R.string.olo_sso_client_id);
                            String getClientSecret = getResources().getString(R.string.olo_sso_client_secret);
                            mTask = new RequestAuthGrant(getClientID,getClientSecret,true).execute();
                        }
                    }
                }

                if (res.getBoolean(R.bool.is_sso_configured)) {
                    if (mTask != null) {
                        mTask = new SSOLoginTask(AppUtil.sPxAPI, guestAuthFields).execute();
                    }
                }
                // With third-party SSO enabled the web view loads unconditionally, and it can load
                // a second time when OLO validation also passes.
                final boolean SSOEnabled = getResources().getBoolean(R.bool.is_third_party_sso_enabled);

                if (SSOEnabled) {
                    loadWeb();
                }
                // Load the web view when the OLO URLs validate
                if (getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (AppUtil.validateOloUrl(SignUpWithFacebookActivityDesign1.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                            getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url),
                            getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                        loadWeb();
                    }
                }
                // When OLO is enabled no navigation happens here, and the screen stays open for
                // the OLO tasks and web view.
                if (!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
                    // navigate to the next screen
                    if (!isSignedIn) {
                        // A newly created account goes to Welcome and this activity finishes; the
                        // signed-in paths below start the next screen without finishing.
                        startActivity(new Intent(SignUpWithFacebookActivityDesign1.this, Welcome.class));
                        finish();
                    } else {
                        if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                            String actiityName = getPackageName() + ".HomeActivity";
                            // Starts the home screen by an implicit action built from the package
                            // name, with extras that ask it to clear its cached adapter object and
                            // store-info countdown.
                            Intent intent = new Intent(actiityName);
                            intent.putExtra("IsNeedToClearAdapterObject", true);
                            intent.putExtra("clearStoreInfoCountDown", true);
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(SignUpWithFacebookActivityDesign1.this, Balance.class));
                        }

                    }
                }

            }
            // check if there was a field-level error
            if (result instanceof PxUniquenessException) {
                final PxUniquenessException pxUniquenessException = (PxUniquenessException) result;

                // A toast appears only when the exception names the field; otherwise the error
                // passes silently apart from clearing mTask.
                if (!TextUtils.isEmpty(pxUniquenessException.getField())) {
                    final String uniquenessError = pxUniquenessException.getField();
                    final String errorMsg = AppUtil.registerFormatUniquenessError(SignUpWithFacebookActivityDesign1.this,
                            uniquenessError);
                    AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, errorMsg, false);

                }
                mTask = null;

            } else if (result instanceof PxInvalidInputsException) {
                final PxInvalidInputsException pxInvalidInputsException = (PxInvalidInputsException) result;
                // Hands the per-field errors to displayFieldLevelError so they are shown next to
                // their inputs rather than in a toast.
                displayFieldLevelError(pxInvalidInputsException.getErrorsByField());
                mTask = null;

            } else if (result instanceof Exception) {
                final Exception ex = (Exception) result;
                // Maps the raw exception message to display text through AppUtil.mapError before
                // showing it.
                final String errorMessage = AppUtil.mapError(SignUpWithFacebookActivityDesign1.this, ex.getMessage());
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, errorMessage, false);
                mTask = null;
            }
            // Clears mTask on every path, success included, so any task started above is no longer
            // referenced through it.
            mTask = null;
        }
    }

	/**
	 * The result type is Object so that doInBackground can return either an AccountInformation or
	 * the Exception it caught. onPostExecute tells them apart with instanceof.
	 */
	private class SignInTask extends AsyncTask<Void, Void, Object> {

        private final GuestAuthenticationFields mFields;
        private ProgressDialog mProgressDialog;
        /**
         * Set in onPreExecute from the server selection. It stays null when the stored server
         * matches none of the first three server URLs, and is passed to signIn as it is.
         */
        private String mCardTemplateCode;

        public SignInTask(GuestAuthenticationFields fields) {
            mFields = fields;
            // When a printed card number is present the username is cleared, so the card number
            // alone identifies the guest. This changes the fields object the caller passed in.
            if(!TextUtils.isEmpty(mFields.getPrintedCardNumber())) {
                mFields.setUsername(null);
            }
            // Builds the shared API client only if none exists yet. The second constructor instead
            // replaces the shared client for every later user of AppUtil.sPxAPI.
            if(AppUtil.sPxAPI == null){
                AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(SignUpWithFacebookActivityDesign1.this);
            }
        }
 
        public SignInTask(JalvivioAPI mpaytronixapi, GuestAuthenticationFields fields) {
            mFields = fields;
            AppUtil.sPxAPI = mpaytronixapi;
        }
         
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Cancelling here makes doInBackground skip signIn, because it checks isCancelled.
            // onCancelled then runs instead of onPostExecute and clears mTask.
            if(!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            // The default server string is used when no "server_key" preference is stored.
            String mCardNumberSelection =  getResources().getString(R.string.server_selection_default);		
            SharedPreferences sharedPrefernces = PreferenceManager.getDefaultSharedPreferences(SignUpWithFacebookActivityDesign1.this);
            mCardNumberSelection = sharedPrefernces.getString("server_key", mCardNumberSelection);

            String[] CARD_TEMPLATE_CODE = getResources().getStringArray(R.array.card_template_code);		
            String[] mTestBed = getResources().getStringArray(R.array.server_url);		

            // The server URLs and card template codes are parallel arrays. For example, a
            // selection equal to server_url[1] picks card_template_code[1].
            if (mCardNumberSelection.equals(mTestBed[0])){
                mCardTemplateCode = CARD_TEMPLATE_CODE[0];   
            }else if (mCardNumberSelection.equals(mTestBed[1])){
                mCardTemplateCode = CARD_TEMPLATE_CODE[1];  
            }else if (mCardNumberSelection.equals(mTestBed[2])){
                mCardTemplateCode = CARD_TEMPLATE_CODE[2];  
            }	
            // Only one loading indicator is shown. onCancelled and onPostExecute test the same two
            // flags to dismiss the matching one, so the flags must not change while the task runs.
            if(newDesignEnabled && isgifavailable) {
            	gifDialog.show();
            }else {
            	mProgressDialog = AppUtil.showProgressDialog(SignUpWithFacebookActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label,this);
            	// Not cancelable, so the user cannot dismiss the dialog while signIn is still
            	// running.
            	mProgressDialog.setCancelable(false);
            	mProgressDialog.setCanceledOnTouchOutside(false);
            	mProgressDialog.show();
            }
        }
         
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable)
                gifDialog.dismiss();
            else if(mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;
        }
 
        @SuppressWarnings("deprecation")
		@Override
        protected Object doInBackground(Void... params) {
            try {
                // Any exception from signIn is returned rather than thrown, so it reaches
                // onPostExecute on the main thread.
                return !isCancelled() ? AppUtil.sPxAPI.signIn(SignUpWithFacebookActivityDesign1.this, mCardTemplateCode, mFields, false) : null;
            } catch (Exception e) {
                return e;
            }
        }
 
        @Override
        protected void onPostExecute(final Object results) {
            super.onPostExecute(results);
            mTask = null;
            
            if (newDesignEnabled && isgifavailable)
            	gifDialog.dismiss();
            else if(mProgressDialog != null) {
            	mProgressDialog.dismiss();
            	mProgressDialog = null;
            }
                        
            FingerPrintAuthetication fingerPrintAuthetication = AppUtil.sPxAPI.getFingerprintAutheticate(getApplicationContext());
            // Both fingerprint flags are reset to false first. isFingerPrintEnable is set back to
            // true only when the API returns stored fingerprint authentication.
            AppUtil.saveBoolToPrefs(SignUpWithFacebookActivityDesign1.this, "isEnableFingerPrint", false);
            AppUtil.saveBoolToPrefs(SignUpWithFacebookActivityDesign1.this, "isFingerPrintEnable", false);
            if(fingerPrintAuthetication != null){
                AppUtil.saveBoolToPrefs(SignUpWithFacebookActivityDesign1.this, "isFingerPrintEnable", true);
            }			
            // Account status response is parsed as comma-separated "key":"value" pairs
            String lResponse2 = AppUtil.sPxAPI.returnAccountStatus();
            String accountStutus = "";

            // The first pair's value decides which pair is read: index 1 for INVALID_STATUS, index
            // 2 for SUCCESS, and any other value leaves the status empty. For example,
            // "status":"SUCCESS","a":"b","c":"ACTIVE" splits into three pairs; pair 2 gives "c"
            // and "ACTIVE", and removing quotes yields ACTIVE.
            if (lResponse2 != null&& !lResponse2.equals("")) {
                if (lResponse2.split(",")[0].split(":")[1].replace("\"", "").toUpperCase().equals("INVALID_STATUS")){
                    accountStutus = lResponse2.split(",")[1].split(":")[1].replace("\"", "");			           
                }else if (lResponse2.split(",")[0].split(":")[1].replace("\"", "").toUpperCase().equals("SUCCESS")) {
                    accountStutus = lResponse2.split(",")[2].split(":")[1].replace("\"", "").replace("}", "");			           
                }
            }   
            
            // The specific exception checks must stay ahead of the PxException and Exception
            // branches. Any result that also matches a broader type would otherwise be taken by
            // that broader branch first.
            if(results instanceof PxInsufficientAuthInfoException) {
                final PxInsufficientAuthInfoException e = (PxInsufficientAuthInfoException) results;

                boolean containsUserName = false;
                // Each method lists its required fields. A method needing "username" leads to the
                // already-registered toast; every other method's fields are passed to
                // signUpdisplayFields in turn.
                List<AuthenticationMethod> authenticationMethods = e.getAuthenticationMethods();

                if(authenticationMethods != null) {
                    for (AuthenticationMethod authenticationMethod : authenticationMethods) {

                        Log.i(this.toString(), "Required Fields: " + authenticationMethod.getRequiredFields());
                        if(authenticationMethod.getRequiredFields().contains("username")) {
                            containsUserName = true;
                        } else {
                            AppUtil.signUpdisplayFields(SignUpWithFacebookActivityDesign1.this, authenticationMethod.getRequiredFields());
                        }
                    }
                }

                if(containsUserName) {
                    AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, getString(R.string.already_registered_card), false);
                } else {
                    AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, getString(R.string.more_auth_fields_required), false);
                }
                mTask = null;
            } 
            else if (results instanceof PxInvalidInputsException) {
            	final PxInvalidInputsException e = (PxInvalidInputsException) results;
                // Server validation errors are handed over keyed by field, so they can be shown
                // against the matching inputs.
                displayFieldLevelError(e.getErrorsByField());
                mTask = null;
            } else if (results instanceof PxException) {
            	AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, getResources().getString(R.string.invalid_user_input), false);
            } else if (results instanceof Exception) {
                    switch (accountStutus.toUpperCase()) {
                    case "TERMINATED":
                        AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, "Your account has been terminated", false);  
                        break;
                    case "SUSPENDED":
                        AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, "Your account has been suspended", false);  
                        break;
                    default:
                        final Exception e3 = (Exception) results;
                        AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, e3.getMessage(), false); 
                        break;
                    }
            	
            	mTask = null;
            } else {
                if(!accountStutus.equals("")){
                    if (accountStutus.toUpperCase().equals("TERMINATED")){
                        AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, "Your account has been terminated", false);  
                    }else if (accountStutus.toUpperCase().equals("SUSPENDED")){
                        AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, "Your account has been suspended", false);  
                    }   
                }
            	// Reaching this branch means signIn returned without throwing, so the result is
            	// cast to AccountInformation.
            	final AccountInformation accountInformation = (AccountInformation) results;            	
            	// A fresh WebView and Bundle are created here, before any grant task or loadWeb
            	// call below uses them.
            	webView = new WebView(getApplicationContext());
            	state = new Bundle();
            	Resources res = getResources();

            	// Third-party SSO runs in two passes. First, every deduplicated non-null model is
            	// recorded with PROGRESS status, using its logged-in URL or else its non-logged
            	// URL. Then a RequestAuthGrantProgress task starts for each model in the full
            	// list.
            	if((res.getBoolean(R.bool.is_third_party_sso_enabled)) && (!MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty())){
            		for(MultiThirdPartySSOModel modelObject : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()){
            			String url = (!TextUtils.isEmpty(modelObject.getLoggedUrl())) ? modelObject.getLoggedUrl() : modelObject.getNonLoggedUrl();
            			
            			MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(modelObject.getClientId(),modelObject.getClientSecret(),url, MultiThirdPartApiStatus.PROGRESS);
            		}

            		for(MultiThirdPartySSOModel modelObject1 : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModels()){
            			new RequestAuthGrantProgress(modelObject1.getClientId(),modelObject1.getClientSecret(),(!TextUtils.isEmpty(modelObject1.getLoggedUrl())) ? modelObject1.getLoggedUrl() : modelObject1.getNonLoggedUrl()).execute();
            		}
            	}
            	
            	// An OLO grant is requested only when OLO is enabled and its URLs validate.
            	// is_new_oloaccesstoken_flow_enabled chooses between RequestAuthGrant and
            	// OloSSOLoginTask, and each assignment overwrites mTask.
            	if((res.getBoolean(R.bool.is_olo_configuration_enabled)) && (AppUtil.validateOloUrl(SignUpWithFacebookActivityDesign1.this,false,getResources().getBoolean(R.bool.is_olo_configuration_enabled),getResources().getString(R.string.olo_loggedin_url),getResources().getString(R.string.olo_non_loggedin_url),getResources().getString(R.string.olo_redirect_uri),getResources().getString(R.string.olo_sso_client_id)))) {
            		if(!(getResources().getBoolean(R.bool.is_new_oloaccesstoken_flow_enabled))) {
            			mTask = new RequestAuthGrant(getResources().getString(R.string.olo_sso_client_id),getResources().getString(R.string.olo_sso_client_secret), false).execute();
            		} else {
            			mTask = new OloSSOLoginTask(getResources().getString(R.string.olo_sso_client_id),getResources().getString(R.string.olo_sso_client_secret), false).execute();
            		}
            	}
            	
            	if(res.getBoolean(R.bool.is_sso_configured)) {
            		// Reuses the shared API client and the same sign-in fields that were just used
            		// for signIn.
            		mTask = new SSOLoginTask(AppUtil.sPxAPI, mFields).execute();
            	}

            	// An unregistered account goes to createandregister. A registered one has its
            	// stored card numbers and corporate check-in cleared before the app moves on.
            	if(!accountInformation.isRegistered()){
            		createandregister();
            	} else {
            		AppUtil.saveStringToPrefs(SignUpWithFacebookActivityDesign1.this, "loc_printed_card_number", null);
            		AppUtil.saveStringToPrefs(SignUpWithFacebookActivityDesign1.this, "printed_card_number", null);
            		AppUtil.saveStringToPrefs(SignUpWithFacebookActivityDesign1.this, "corporate_checkin", null);
            		if(res.getBoolean(R.bool.is_third_party_sso_enabled)){							
            			loadWeb();
            		}
            		// With OLO enabled and valid, loadWeb is called. With OLO disabled, the home
            		// or balance screen opens. If OLO is enabled but invalid, no screen is started
            		// here.
            		if((getResources().getBoolean(R.bool.is_olo_configuration_enabled)) && AppUtil.validateOloUrl(SignUpWithFacebookActivityDesign1.this, true,getResources().getBoolean(R.bool.is_olo_configuration_enabled),getResources().getString(R.string.olo_loggedin_url),getResources().getString(R.string.olo_non_loggedin_url),getResources().getString(R.string.olo_redirect_uri),getResources().getString(R.string.olo_sso_client_id))) {
            			loadWeb();
          			}
            		else if(!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
            			if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
            				String myAppClass = getPackageName() + ".HomeActivity";
            				// The intent names HomeActivity by an action string built from the
            				// package name, not by a class reference. Both extras ask the
            				// receiving screen to reset its cached state.
            				Intent homeClassAct = new Intent(myAppClass);
            				homeClassAct.putExtra("IsNeedToClearAdapterObject", true);
            				homeClassAct.putExtra("clearStoreInfoCountDown", true);
            				startActivity(homeClassAct);
            			}else{
            				startActivity(new Intent(SignUpWithFacebookActivityDesign1.this, Balance.class));
            			}
            		}
            	}
          
                mTask = null;
            }
        }

    }
}
