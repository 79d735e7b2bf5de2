package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toolbar;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.EnrollmentConfig;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionFieldValues;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.dialog.DatePickerHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.WorkQueue;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignUpActivityDesign1 extends DrawerActivity implements View.OnClickListener {
    private static final String NO_STORE_GROUP_CODE = "999";
    private static double maxDistance;
    private static Long maxLocations;
    /**
     * These three arrays are read by the same index, so question n uses index n - 1 in each. They
     * must stay the same length and order, which allows at most six custom questions.
     */
    public static final int[] CUSTOM_QUESTION_IDS = {R.id.Custom_Question_1, R.id.Custom_Question_2,
            R.id.Custom_Question_3, R.id.Custom_Question_4, R.id.Custom_Question_5, R.id.Custom_Question_6};
    private static final int[] CUSTOM_QUESTION_ALERT = {R.id.Custom_Question_Alert_1, R.id.Custom_Question_Alert_2,
            R.id.Custom_Question_Alert_3, R.id.Custom_Question_Alert_4, R.id.Custom_Question_Alert_5,
            R.id.Custom_Question_Alert_6};
    private static final int[] CUSTOM_QUESTION_SPIN_LAY = {R.id.Custom_Spin_Lay_1, R.id.Custom_Spin_Lay_2,
            R.id.Custom_Spin_Lay_3, R.id.Custom_Spin_Lay_4, R.id.Custom_Spin_Lay_5, R.id.Custom_Spin_Lay_6};
    public static boolean isRegisterd = false;
    TextView Scrolltext;
    TextView alertText;
    private TextView anniversaryDate;
    private DatePickerHelper anniversaryDateHelper;
    BottomSheetDialog bottomSheetCountryDialog, bottomSheetDialog, bottomSheetFavDialog,
            bottomSheetPwdHintQuesDialog, bottomSheetSalutateDialog, bottomSheetStateDialog, bottomsheetmonthdialog;
    private SparseBooleanArray checked;
    private CheckBox chkEmailOptin;
    String datetopass;
    int day;
    int month;
    int year;
    EditText editText;
    private List<Integer> errorFieldIdList;
    private List<String> errorFieldNameList;
    boolean isFirstPage, isSecondPage;
    boolean isSort;
    String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    public boolean isGPSEnabled = false;
    FusedLocationProviderClient mFusedLocationClient;
    private GoogleApiClient mGoogleApiClient;
    private String mLocationStoreGroupCode;
    String firstPageFields, secondPageFields = "";
    private List<Integer> firstPageFieldIdsList, secondPageFieldIdsList;
    private List<String> firstPageFieldNameList, secondPageFieldNameList;
    private String pageOneRequiredField, pageOneOptionalField;
    private String pageTwoRequiredField, pageTwoOptionalField;
    boolean existDOBDialog = false;
    private boolean existAnniversaryDialog = false;
    boolean isStoringDobServer;
    private boolean fromApi = false;
    private Typeface primaryTypeface, secondaryTypeface;
    private boolean isAddCard = false;
    private String strPrimaryFont;
    private String strfield;
    String strFinalValue, strMaxDistance, strMaxLocations;
    String setEllipseLabel;
    String titleText;
    private TextView txtExistingCard;
    TextView txtPerksLabel;
    private RelativeLayout passwordParentLay, existingCardParentLay;
    private LinearLayout fieldParentLay;
    private LinearLayout pageCountParentLay;
    private TextView nextTextView, plasticNextTextView;
    private TextView registerTextView, pageTitleTextView;
    private TextView skip;
    private Typeface headerTypeFace;
    TextView titleCountText;
    private int pageCount = 0;
    private boolean isPlasticCard = false;
    private boolean isReverseEnrolled = false;
    private boolean isFb = false;
    boolean redirect = false;
    private EditText etuserName;
    private EditText etPassword, etcustomerNumber, etConformPassword, etpostalCode, etpwdHintAns, etphone, etcompanyName,
            etaddress1, etaddress2, etcity, etfirstName, etlastName,
            etemail, etfax, etmobilePhone, printedCardNumber, registercodes;
    TextView passwordHintQuestion;
    TextView salutation, favoriteStore;
    TextView privacy_button_card_number, privacy_button_password_screen;
    TextView tv_address1, tv_address2, tv_anniversaryDate, tv_city, tv_companyName, tv_conformPassword,
            tv_country, tv_customerNumber, tv_dateOfBirth, tv_email, tv_favoriteStore, tv_fax, tv_firstName,
            tv_lastName, tv_mobilePhone, tv_password, tv_passwordHintAnswer, tv_passwordHintQuestion, tv_phone,
            tv_postalCode, tv_printedCardNumber, tv_privacypolicy, tv_privacypolicy_new, tv_registrationCode,
            tv_salutation, tv_stateProvince, tv_username;
    private AsyncTask<?, ?, ?> mTask;
    private WorkQueue<AsyncTask<?, ?, ?>> mQ;
    private ProgressDialog mProgressDialog;
    private TextView stateText;
    private TextView country;
    private TextView dateofbirth;
    private DatePickerHelper dateOfBirthHelper;
    private CheckBoxHelper optInHelper;
    Dialog gifDialog;
    boolean isgifavailable;
    boolean newDesignEnabled;
    InputStream headerStreamSecondary, isStreamPrimary, isStreamSecondary;
    private int height, width;
    int leftRightSpace, topBottomSpace, topCustomBottomSpace;
    List<String> listFromSet;
    private ListView listPerks;
    private Integer sPhone;
    ScrollView scrollViews;
    Bundle state;
    WebView webView;
    private ArrayList<Store> storeLocations = null;
    private EnrollmentConfig enrollConfig = null;
    private List<PerksItem> perksList = new ArrayList<>();
    private SparseArray<EnrollmentConfigSelectionFieldValues[]> customQuestionsConfig = new SparseArray<>();
    List<String> totalPageList = new ArrayList<>();
    private int tagPos = -1;
    private String sExPlasticCard = "";
    Map<String, String> errorMap = new HashMap<>();
    boolean isFirstPageError = false;
    boolean isSecondPageError = false;
    /**
     * Single instances shared by every field they are attached to; neither keeps per-view state.
     */
    MyFocusListener myFocusListener = new MyFocusListener();
    MyTouchListener myTouchListener = new MyTouchListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bottomSheetDialog = new BottomSheetDialog(this);
        mLocationStoreGroupCode = AppUtil.getLocationStoreGroupCode(this);
        strMaxDistance = getResources().getString(R.string.favoritestore_maxdistacne);
        strMaxLocations = getResources().getString(R.string.favoritestore_maxlocations);

        // Both limits come from string resources and are parsed on every create, so a value that
        // isn't a plain number throws NumberFormatException here. They are static, so every
        // instance shares the last values parsed.
        maxDistance = Double.parseDouble(strMaxDistance);
        maxLocations = Long.parseLong(strMaxLocations);
        errorFieldNameList = new ArrayList<>();
        errorFieldIdList = new ArrayList<>();

        firstPageFieldIdsList = new ArrayList<>();
        secondPageFieldIdsList = new ArrayList<>();
        firstPageFieldNameList = new ArrayList<>();
        secondPageFieldNameList = new ArrayList<>();

        storeLocations = new ArrayList<Store>();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View wizardView = inflater.inflate(
                R.layout.signup_activity_design1, null, false);
        // Index 0 puts the sign-up layout first among the frame's children, so it is drawn beneath
        // any views already there.
        frameLayout.addView(wizardView, 0);
        btn_drawerIcon.setVisibility(View.GONE);

        pageOneRequiredField = getResources()
                .getString(R.string.signup_required_fields_firstpage);
        pageOneOptionalField = getResources()
                .getString(R.string.signup_optional_fields_firstpage);

        isStoringDobServer = getResources()
                .getBoolean(R.bool.is_birthmonth_enabled);


        /*to find out field id's */
        firstPageFields = pageOneRequiredField + pageOneOptionalField;

        // Names are split on commas; getIdentifier returns 0 for a name with no matching view id,
        // including the single empty name produced when both resource strings are empty.
        firstPageFieldNameList.addAll(Arrays.asList(firstPageFields.split(",")));
        for (String fieldName : firstPageFieldNameList) {
            int id = getResources().getIdentifier(fieldName, "id", getPackageName());
            firstPageFieldIdsList.add(id);
        }

        pageTwoRequiredField = getResources()
                .getString(R.string.signup_required_fields_secondpage);
        pageTwoOptionalField = getResources()
                .getString(R.string.signup_optional_fields_secondpage);
        secondPageFields = pageTwoRequiredField + pageTwoOptionalField;
        firstPageFieldNameList.addAll(Arrays.asList(secondPageFields.split(",")));
        for (String fieldName : secondPageFieldNameList) {
            int id = getResources().getIdentifier(fieldName, "id", getPackageName());
            secondPageFieldIdsList.add(id);
        }

        titleTextView.setText(getString(R.string.new_register_title));
        titleTextView.setVisibility(View.VISIBLE);

        isgifavailable = AppUtil.isGifAvaialble(this);
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        gifDialog = AppUtil.showValidSelectionDialog(this);
        isPlasticCard = getResources().getBoolean(R.bool.is_plastic_card_enabled);
        isReverseEnrolled = getResources().getBoolean(R.bool.is_reverse_enroll_enabled);
        if (getIntent().getExtras() != null) {
            isFb = getIntent().getBooleanExtra("ISFB", false);
            isAddCard = getIntent().getBooleanExtra("Add card", false);
        }
        privacy_policy_button.setVisibility(View.GONE);
        // Shows the button text exactly as written, without any transformation such as all-caps.
        privacy_policy_button.setTransformationMethod(null);
        ((Toolbar) v.getParent()).setContentInsetsAbsolute(0, 0);
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }

        // The title stays new_register_title unless the "from" preference is exactly "fromLogin"
        // or "fromFinger".
        if (AppUtil.getStringToPrefs(this, "from").equals("fromLogin")) {
            titleText = (getResources()
                    .getString(R.string.signup_with_email_title_design1));
            titleTextView.setText(titleText);
        } else if (AppUtil.getStringToPrefs(this, "from").equals("fromFinger")) {
            titleText = (getResources()
                    .getString(R.string.signup_with_finger_title_design1));
            titleTextView.setText(titleText);
        }
        // setTextSize(float) uses scaled pixels, so this is 30sp and follows the user's font-size
        // setting.
        titleTextView.setTextSize(30);
        mQ = new WorkQueue<AsyncTask<?, ?, ?>>();

        // A saved API object is restored before the null check below, so a recreated activity
        // keeps that object instead of building a new one.
        if (savedInstanceState != null && savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
            AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
        }

        // Only builds a new API object when neither saved state nor an earlier screen has set one.
        if (AppUtil.sPxAPI == null) {
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(SignUpActivityDesign1.this);
        }
        // The keyboard starts hidden; MyFocusListener switches the window to always-visible once
        // an EditText takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        initializeActivityDefaults();
        initializeUi();
    }

    /**
     * Hide keyboard
     */

    public void hideSoftKeyboard() {
        // With no focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (this.getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    this.getCurrentFocus().getWindowToken(), 0);
        }
    }



    public class MyFocusListener implements View.OnFocusChangeListener {


        @Override
        public void onFocusChange(final View v, boolean hasFocus) {

            // The soft input mode is never set back when focus moves to a view that isn't an
            // EditText, so the keyboard setting stays always-visible after the first EditText
            // focus.
            if (v instanceof EditText)
                getWindow()
                        .setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            setViewBg(v);
            // Posting delays the button update until this focus change has been fully dispatched,
            // so updateNextButtonUI sees the new focus state.
            v.post(new Runnable() {

                @Override
                public void run() {
                    updateNextButtonUI(v.getId());

                }
            });

        }
    }

    ;

    /**
     * Updates the background on touch without taking over the gesture.
     */
    public class MyTouchListener implements View.OnTouchListener {
        public boolean onTouch(View view, MotionEvent motionEvent) {
            setViewBg(view);
            // Returning false leaves the event unconsumed, so the view still handles it normally
            // (focus, cursor placement, clicks).
            return false;
        }
    }

    ;


    /**
     * One watcher can serve several fields because it reads all three texts again on every change,
     * whichever field changed. etPassword, etConformPassword, printedCardNumber, registerTextView,
     * plasticNextTextView and skip must all be set before any watched text changes.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {

            String password = etPassword.getText().toString().trim();
            String conformPassword = etConformPassword.getText().toString().trim();
            String cardNumber = printedCardNumber.getText().toString().trim();

            // Trimming makes whitespace-only input count as empty, so register stays disabled
            // until both password fields hold text.
            if (password.equals("") || conformPassword.equals("")) {
                registerTextView.setEnabled(false);
                registerTextView.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
            } else {
                if (password.equalsIgnoreCase(conformPassword))
                {
                    registerTextView.setEnabled(true);
                    registerTextView.setBackgroundResource(R.drawable.button_primary_color_bg);

                } else {
                    registerTextView.setEnabled(false);
                    registerTextView.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                }
            }

            // With a card number entered, next is the way forward. Skip is hidden when reverse
            // enrollment is off and shown but disabled when it is on.
            if (!cardNumber.equals("")) {
                plasticNextTextView.setEnabled(true);
                plasticNextTextView.setBackgroundResource(R.drawable.button_primary_color_bg);
                if (!isReverseEnrolled) {
                    skip.setVisibility(View.GONE);
                } else {

                    skip.setEnabled(false);
                    skip.setBackgroundResource(R.drawable.button_low_contrast_color_bg);

                }

            } else if (cardNumber.equals("")) {

                skip.setVisibility(View.VISIBLE);
                skip.setEnabled(false);
                // With reverse enrollment off there is no way forward without a card: skip is
                // hidden and next is disabled.
                if (!isReverseEnrolled) {
                    skip.setVisibility(View.GONE);
                    plasticNextTextView.setEnabled(false);
                    plasticNextTextView.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                } else {

                    // A sign-up started with the ISFB extra may go on through next with an empty
                    // card, and skip stays disabled.
                    if (isFb) {
                        skip.setVisibility(View.VISIBLE);
                        skip.setEnabled(false);
                        plasticNextTextView.setEnabled(true);
                        plasticNextTextView.setBackgroundResource(R.drawable.button_primary_color_bg);
                    } else

                    {
                        // Otherwise skip is the only way forward without a card, and next stays
                        // disabled until a number is typed.
                        skip.setVisibility(View.VISIBLE);
                        skip.setEnabled(true);
                        skip.setBackgroundResource(R.drawable.button_primary_color_bg);
                        plasticNextTextView.setEnabled(false);
                        plasticNextTextView.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                    }
                }
            }
        }
    };


}
