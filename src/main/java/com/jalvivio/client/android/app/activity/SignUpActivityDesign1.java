/*
 * Runs a multi-page sign-up wizard. Pages 1 and 2 show profile fields named in comma-separated
 * string resources, page 3 takes an existing printed card number, and page 4 collects the
 * password. onCreate resolves the field lists, and initializeUi wires every widget and builds the
 * numbered page circles. CustomQuestionsTask then loads the enrollment config, builds the perks
 * list and custom questions, and opens the first page that exists. pageNavigation is the one place
 * that switches sections; onClick, backPressed, navigatePage and the circles choose the target,
 * while errorMap, errorFieldIdList and the page-error flags carry validation state between them.
 * Network calls run as AsyncTasks that share mTask and the WorkQueue mQ, and SignInTask and
 * RegisterTask end by chaining SSO tasks and opening the next screen.
 */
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
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.Uri;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.widget.AdapterView;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.LocationServices;
import com.jalvivio.client.android.app.bottomsheet.WheelView;
import com.jalvivio.client.android.app.util.CustomPhoneNumberFormattingTextWatcher;
import com.jalvivio.client.android.app.util.CustomTextWatcher;
import android.content.pm.PackageManager;
import android.location.Location;
import android.util.DisplayMetrics;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.OnSuccessListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import android.location.LocationManager;
import android.view.ViewTreeObserver;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import java.util.Iterator;
import android.graphics.Rect;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import com.jalvivio.client.android.api.EnrollmentConfigEntryField;
import com.jalvivio.client.android.api.EnrollmentConfigField;
import com.jalvivio.client.android.api.EnrollmentConfigMultiSelectionField;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionField;
import android.os.Handler;
import android.webkit.WebViewClient;
import com.jalvivio.client.android.api.AccountFields;
import com.jalvivio.client.android.api.ExternalAccount;
import com.jalvivio.client.android.api.Perk;
import com.jalvivio.client.android.api.UserFields;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import java.text.ParseException;
import java.util.Date;
import android.content.res.Resources;
import android.graphics.Bitmap;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.database.PxDatabase;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.AuthenticationMethod;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import android.provider.Settings;
import com.jalvivio.client.android.api.exception.PxUniquenessException;
import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

public class SignUpActivityDesign1 extends DrawerActivity implements View.OnClickListener {
    private static final String NO_STORE_GROUP_CODE = "999";
    /**
     * Search radius and result cap for nearby-store lookups, parsed in onCreate from string
     * resources. They are static, so every instance of this activity shares whatever values were
     * parsed last.
     */
    private static double maxDistance;
    private static Long maxLocations;
    /**
     * Ids given to the custom-question views built at runtime. Index i holds question custom(i+1),
     * so "custom3" lives at index 2. CUSTOM_QUESTION_ALERT and CUSTOM_QUESTION_SPIN_LAY are
     * parallel arrays with the same indexing, and each holds six entries, which limits the wizard
     * to six custom questions.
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
    /**
     * Replaced on every perks-row tap by the ListView's own checked-position array, so it mirrors
     * the list's choice state rather than keeping a separate selection.
     */
    private SparseBooleanArray checked;
    private CheckBox chkEmailOptin;
    String datetopass;
    int day;
    int month;
    int year;
    EditText editText;
    /**
     * View ids of the fields that displayError has flagged. updateNextButtonUI removes an id when
     * its view gains focus and re-enables Next once no flagged id is left on that page.
     * errorFieldNameList holds the matching capitalised names, which enableAllOtherEditTextUI uses
     * to skip flagged fields.
     */
    private List<Integer> errorFieldIdList;
    private List<String> errorFieldNameList;
    boolean isFirstPage, isSecondPage;
    boolean isSort;
    /**
     * Location permissions that setupFavoriteStoresUI checks one by one before it builds the
     * favorite-store picker.
     */
    String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    public boolean isGPSEnabled = false;
    FusedLocationProviderClient mFusedLocationClient;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Store-group code passed to the nearby-locations request, read once in onCreate through
     * AppUtil.
     */
    private String mLocationStoreGroupCode;
    /**
     * Each value is the required and optional field-name resources of one page joined together. An
     * empty value means that page is left out of the wizard. Several methods test membership with
     * String.contains on this raw text, so a key matches when it appears anywhere inside it.
     */
    String firstPageFields, secondPageFields = "";
    /**
     * Resource ids resolved from the field names of each page, in the same order as the name
     * lists. A name with no matching view id is stored as 0.
     */
    private List<Integer> firstPageFieldIdsList, secondPageFieldIdsList;
    private List<String> firstPageFieldNameList, secondPageFieldNameList;
    /**
     * Raw comma-separated field-name strings from resources. The "required" strings drive the
     * button-enable checks and the submit validation; the "optional" ones only decide which fields
     * are shown.
     */
    private String pageOneRequiredField, pageOneOptionalField;
    private String pageTwoRequiredField, pageTwoOptionalField;
    /**
     * These flags track which of the two date fields last had its picker active, so that focusing
     * the birth date can close a sheet left open for the anniversary date.
     */
    boolean existDOBDialog = false;
    private boolean existAnniversaryDialog = false;
    /**
     * True when only a birth month is collected. The date-of-birth field then opens a month list
     * instead of a date picker, and sendingDobtoserver turns the chosen month name into a full
     * date before sending.
     */
    boolean isStoringDobServer;
    private boolean fromApi = false;
    private Typeface primaryTypeface, secondaryTypeface;
    /**
     * Set from the "Add card" intent extra. When true, the existing-card page 3 is left out of the
     * wizard even if plastic cards are enabled.
     */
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
    /**
     * Page currently shown, 1 to 4, and set only by pageNavigation. It stays 0 until the first
     * navigation. onClick, backPressed, checkScrollable and the opt-in listener all branch on it.
     */
    private int pageCount = 0;
    /**
     * isPlasticCard and isReverseEnrolled come from boolean resources. isFb comes from the ISFB
     * intent extra; when it is true, the password page is left out and the flow registers
     * directly.
     */
    private boolean isPlasticCard = false;
    private boolean isReverseEnrolled = false;
    private boolean isFb = false;
    /**
     * Once-only guard for loadWeb's page-finished handler, reset each time loadWeb builds a new
     * WebView.
     */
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
    /**
     * The task most recently started. Tasks set it back to null when they finish or are cancelled,
     * and runQueue starts the next queued task only while it is null.
     */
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
    /**
     * These streams only probe whether a font asset exists. Each one is opened and closed at once
     * before Typeface.createFromAsset loads the font by name.
     */
    InputStream headerStreamSecondary, isStreamPrimary, isStreamSecondary;
    /**
     * Screen size in pixels, filled by initializeActivityDefaults. Every margin, padding and
     * height in initializeUi is derived from these two values.
     */
    private int height, width;
    /**
     * Spacing units in pixels. One horizontal unit is about 1/65 of the screen width and one
     * vertical unit about 1/112 of the height. Field heights, margins and paddings are expressed
     * as small multiples of them.
     */
    int leftRightSpace, topBottomSpace, topCustomBottomSpace;
    List<String> listFromSet;
    private ListView listPerks;
    /**
     * Required digit count for phone fields, from NumberOfDigitsForPhone; null when that resource
     * is empty. It sets the input length filter, picks the text watcher and drives phone() and
     * mobile().
     */
    private Integer sPhone;
    ScrollView scrollViews;
    Bundle state;
    WebView webView;
    /**
     * Stores offered in the favorite-store picker. The location and state tasks replace it, and it
     * is null when a lookup returned nothing. Index 0 is a blank Store placeholder after
     * GetNearbyLocations or StoreInformationTask fill it.
     */
    private ArrayList<Store> storeLocations = null;
    private EnrollmentConfig enrollConfig = null;
    /**
     * One entry per row of the perks list, in adapter order. makeAccountFields reads the entry at
     * each checked position, so the two must stay aligned.
     */
    private List<PerksItem> perksList = new ArrayList<>();
    /**
     * Allowed values of each selection-type custom question, keyed by the question's view id from
     * CUSTOM_QUESTION_IDS. makeUserFields uses them to turn the shown label back into its code.
     */
    private SparseArray<EnrollmentConfigSelectionFieldValues[]> customQuestionsConfig = new SparseArray<>();
    /**
     * Ordered page tags "1" to "4" for the pages this sign-up includes. Its size and contents
     * decide which circle index each page uses and how many circles are drawn.
     */
    List<String> totalPageList = new ArrayList<>();
    /**
     * Tag of the page currently shown, used by the circle click handler. Circles only navigate to
     * a tag lower than this, so users can go back but not jump ahead.
     */
    private int tagPos = -1;
    /**
     * Card number that SignInTask last found to be unregistered. If the card Next button is
     * pressed again with the same number, sign-in is not repeated.
     */
    private String sExPlasticCard = "";
    /**
     * Server-reported field errors, keyed by field name, with a message key as the value. While it
     * is non-empty, the page circles ignore taps; displayError paints it and setViewBg or
     * createandregister clears it.
     */
    Map<String, String> errorMap = new HashMap<>();
    /**
     * These flags record whether the current server errors touch page 1 or page 2.
     * displayFirstPageFields and displaySecondPageFields repaint the errors only when their own
     * flag is set.
     */
    boolean isFirstPageError = false;
    boolean isSecondPageError = false;
    /**
     * One listener instance of each kind is shared by all fields, so the focus and touch behaviour
     * is the same everywhere they are attached.
     */
    MyFocusListener myFocusListener = new MyFocusListener();
    MyTouchListener myTouchListener = new MyTouchListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shown by the date-of-birth focus listener and dismissed when focus moves on from the
        // anniversary date. It is created here, before initializeUi attaches those listeners, so
        // they never see null.
        bottomSheetDialog = new BottomSheetDialog(this);
        mLocationStoreGroupCode = AppUtil.getLocationStoreGroupCode(this);
        strMaxDistance = getResources().getString(R.string.favoritestore_maxdistacne);
        strMaxLocations = getResources().getString(R.string.favoritestore_maxlocations);

        // Double.parseDouble and Long.parseLong throw NumberFormatException when these resources
        // are not plain numbers, and that would end onCreate.
        maxDistance = Double.parseDouble(strMaxDistance);
        maxLocations = Long.parseLong(strMaxLocations);
        errorFieldNameList = new ArrayList<>();
        errorFieldIdList = new ArrayList<>();

        firstPageFieldIdsList = new ArrayList<>();
        secondPageFieldIdsList = new ArrayList<>();
        firstPageFieldNameList = new ArrayList<>();
        secondPageFieldNameList = new ArrayList<>();

        storeLocations = new ArrayList<Store>();
        // The wizard layout is inflated without a parent and inserted as the first child of the
        // inherited frameLayout.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View wizardView = inflater.inflate(
                R.layout.signup_activity_design1, null, false);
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

        // The two resources are joined as they are, so the comma between the required and the
        // optional names must come from the strings themselves. For example, "firstName,lastName,"
        // plus "email" splits into firstName, lastName and email.
        firstPageFieldNameList.addAll(Arrays.asList(firstPageFields.split(",")));
        for (String fieldName : firstPageFieldNameList) {
            // getIdentifier returns 0 for a name with no matching view id. That 0 is still stored,
            // which keeps the id list the same length as the name list.
            int id = getResources().getIdentifier(fieldName, "id", getPackageName());
            firstPageFieldIdsList.add(id);
        }

        pageTwoRequiredField = getResources()
                .getString(R.string.signup_required_fields_secondpage);
        pageTwoOptionalField = getResources()
                .getString(R.string.signup_optional_fields_secondpage);
        // Same resolution as for page 1. An empty result leaves page 2 out of totalPageList, and
        // the wizard skips it.
        secondPageFields = pageTwoRequiredField + pageTwoOptionalField;
        secondPageFieldNameList.addAll(Arrays.asList(secondPageFields.split(",")));
        for (String fieldName : secondPageFieldNameList) {
            int id = getResources().getIdentifier(fieldName, "id", getPackageName());
            secondPageFieldIdsList.add(id);
        }

        titleTextView.setText(getString(R.string.new_register_title));
        titleTextView.setVisibility(View.VISIBLE);

        isgifavailable = AppUtil.isGifAvaialble(this);
        // newDesignEnabled together with isgifavailable decides, throughout the file, whether
        // loading is shown with the gif dialog or with a ProgressDialog.
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        gifDialog = AppUtil.showValidSelectionDialog(this);
        isPlasticCard = getResources().getBoolean(R.bool.is_plastic_card_enabled);
        isReverseEnrolled = getResources().getBoolean(R.bool.is_reverse_enroll_enabled);
        // Both flags stay false when the intent has no extras. isFb removes the password page and
        // isAddCard removes the existing-card page.
        if (getIntent().getExtras() != null) {
            isFb = getIntent().getBooleanExtra("ISFB", false);
            isAddCard = getIntent().getBooleanExtra("Add card", false);
        }
        privacy_policy_button.setVisibility(View.GONE);
        privacy_policy_button.setTransformationMethod(null);
        ((Toolbar) v.getParent()).setContentInsetsAbsolute(0, 0);
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }

        // The saved "from" preference picks the title for a sign-up started from login or from
        // fingerprint. Any other value keeps new_register_title, set just above.
        if (AppUtil.getStringToPrefs(this, "from").equals("fromLogin")) {
            titleText = (getResources()
                    .getString(R.string.signup_with_email_title_design1));
            titleTextView.setText(titleText);
        } else if (AppUtil.getStringToPrefs(this, "from").equals("fromFinger")) {
            titleText = (getResources()
                    .getString(R.string.signup_with_finger_title_design1));
            titleTextView.setText(titleText);
        }
        titleTextView.setTextSize(30);
        mQ = new WorkQueue<AsyncTask<?, ?, ?>>();

        // The API client is restored from the saved state first, so a recreated activity keeps the
        // same client. A new one is made only when neither a saved nor an existing client is
        // available.
        if (savedInstanceState != null && savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
            AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
        }

        if (AppUtil.sPxAPI == null) {
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(SignUpActivityDesign1.this);
        }
        // Keeps the keyboard closed when the screen first opens. The focus listeners switch the
        // mode per field later.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // initializeActivityDefaults must run first, because it fills width and height, from which
        // initializeUi derives every spacing unit. In the opposite order both would still be 0,
        // and every margin, padding and field height would collapse to 0.
        initializeActivityDefaults();
        initializeUi();
    }

    /**
     * Hide keyboard
     */

    public void hideSoftKeyboard() {
        // The window token comes from the focused view, so nothing is hidden when no view has
        // focus.
        if (this.getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    this.getCurrentFocus().getWindowToken(), 0);
        }
    }



    /**
     * Focus listener shared by most input fields. It forces the keyboard visible for EditText
     * targets, clears that field's error styling through setViewBg, and then re-evaluates the Next
     * button. The post defers updateNextButtonUI to a later pass of the UI loop, after the focus
     * change has been applied.
     */
    public class MyFocusListener implements View.OnFocusChangeListener {


        @Override
        public void onFocusChange(final View v, boolean hasFocus) {

            if (v instanceof EditText)
                getWindow()
                        .setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            setViewBg(v);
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
     * Touch listener that clears a field's error styling as soon as it is touched. It returns
     * false, so the touch still reaches the view's normal focus and click handling.
     */
    public class MyTouchListener implements View.OnTouchListener {
        public boolean onTouch(View view, MotionEvent motionEvent) {
            setViewBg(view);
            return false;
        }
    }

    ;


    /**
     * One watcher is attached to the card number and to both password fields. Any edit in any of
     * them recomputes the Register, card Next and Skip buttons from all three current values
     * together.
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

            // Both values are trimmed first, so "abc " and "abc" count as matching. Register is
            // enabled only when both fields are non-empty and equal.
            if (password.equals("") || conformPassword.equals("")) {
                registerTextView.setEnabled(false);
                registerTextView.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
            } else {
                if (password.equals(conformPassword))
                {
                    registerTextView.setEnabled(true);
                    registerTextView.setBackgroundResource(R.drawable.button_primary_color_bg);

                } else {
                    registerTextView.setEnabled(false);
                    registerTextView.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                }
            }

            // Once a card number is entered, card Next is always enabled. Skip is then hidden
            // without reverse enrollment, or shown but disabled with it, so users cannot skip past
            // a number they typed.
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
                if (!isReverseEnrolled) {
                    skip.setVisibility(View.GONE);
                    plasticNextTextView.setEnabled(false);
                    plasticNextTextView.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                } else {

                    if (isFb) {
                        skip.setVisibility(View.VISIBLE);
                        skip.setEnabled(false);
                        plasticNextTextView.setEnabled(true);
                        plasticNextTextView.setBackgroundResource(R.drawable.button_primary_color_bg);
                    } else

                    {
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

    /**
     * Wires the whole wizard. It starts location and store lookups, loads custom questions, sizes
     * every field from the spacing units, builds the list pickers and date pickers, attaches
     * listeners, builds the page list and its circles, and applies fonts. The first page is opened
     * later, by CustomQuestionsTask.
     */
    private void initializeUi() {
        // Create an instance of GoogleAPIClient.


        setLocationSetting();
        // On a successful connection and on a failed one alike, startLocationUpdates runs; it
        // checks the connection itself and falls back to StoreInformationTask. A suspended
        // connection simply reconnects.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                @Override
                public void onConnected(Bundle arg0) {
                    startLocationUpdates();
                }

                @Override
                public void onConnectionSuspended(int arg0) {
                    mGoogleApiClient.connect();
                }
            }).addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                @Override
                public void onConnectionFailed(ConnectionResult arg0) {
                    startLocationUpdates();
                }
            }).addApi(LocationServices.API).build();
            mGoogleApiClient.connect();
        }


        // The drawer stays locked closed for the whole sign-up, and its icon was hidden in
        // onCreate.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // Online, CustomQuestionsTask fetches the config and opens the first page when done.
        // Offline, no config will arrive, so the first-page fields are shown directly.
        if (AppUtil.isConnected(SignUpActivityDesign1.this)) {
            mTask = new CustomQuestionsTask().execute();
        } else {
            AppUtil.showToast(SignUpActivityDesign1.this,
                    getResources().getString(R.string.not_connected), true);
            displayFirstPageFields();
        }
        pageCountParentLay = (LinearLayout) findViewById(R.id.pageCountParentLay);
        pageTitleTextView = (TextView) findViewById(R.id.pageTitleTextView);

        AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
        // An empty color resource keeps the layout's own title color. A non-empty value must be a
        // format Color.parseColor accepts, or it throws IllegalArgumentException.
        String sText = getResources().getString(R.string.regestration_title_color);
        if (!TextUtils.isEmpty(sText)) {
            int color = Color.parseColor(sText);
            pageTitleTextView.setTextColor(color);
        }

        nextTextView = findViewById(R.id.nextTextView);
        printedCardNumber = findViewById(R.id.printedCardNumber);
        plasticNextTextView = (TextView) findViewById(R.id.plasticNextTextView);
        registerTextView = (TextView) findViewById(R.id.registerTextView);
        txtPerksLabel = (TextView) findViewById(R.id.perks_label);
        View leftLine = findViewById(R.id.leftLine);
        View rightLine = findViewById(R.id.rightLine);
        passwordParentLay = (RelativeLayout) findViewById(R.id.passwordParentLay);
        existingCardParentLay = (RelativeLayout) findViewById(R.id.existingCardParentLay);
        fieldParentLay = (LinearLayout) findViewById(R.id.fieldParentLay);
        scrollViews = findViewById(R.id.scroll);

        Scrolltext = findViewById(R.id.nextTextView_new);

        tv_salutation = findViewById(R.id.tv_salutation);
        tv_firstName = findViewById(R.id.tv_firstName);
        tv_lastName = findViewById(R.id.tv_lastName);
        tv_email = findViewById(R.id.tv_email);
        tv_phone = findViewById(R.id.tv_phone);
        tv_fax = findViewById(R.id.tv_fax);
        tv_mobilePhone = findViewById(R.id.tv_mobilePhone);
        tv_dateOfBirth = findViewById(R.id.tv_dateOfBirth);
        tv_anniversaryDate = findViewById(R.id.tv_anniversaryDate);
        tv_companyName = findViewById(R.id.tv_companyName);
        tv_address1 = findViewById(R.id.tv_address1);
        tv_address2 = findViewById(R.id.tv_address2);
        tv_city = findViewById(R.id.tv_city);
        tv_stateProvince = findViewById(R.id.tv_stateProvince);
        tv_postalCode = findViewById(R.id.tv_postalCode);
        tv_country = findViewById(R.id.tv_country);
        tv_username = findViewById(R.id.tv_username);
        tv_passwordHintQuestion = findViewById(R.id.tv_passwordHintQuestion);
        tv_passwordHintAnswer = findViewById(R.id.tv_passwordHintAnswer);
        tv_customerNumber = findViewById(R.id.tv_customerNumber);
        tv_favoriteStore = findViewById(R.id.tv_favoriteStore);
        tv_printedCardNumber = findViewById(R.id.tv_printedCardNumber);
        tv_registrationCode = findViewById(R.id.tv_registrationCode);
        tv_password = findViewById(R.id.tv_password);
        tv_conformPassword = findViewById(R.id.tv_conformPassword);
        tv_privacypolicy = findViewById(R.id.tv_privacypolicy);
        tv_privacypolicy_new = findViewById(R.id.tv_privacypolicy_new);
        privacy_button_card_number = findViewById(R.id.privacy_button_card_number);
        privacy_button_password_screen = findViewById(R.id.privacy_button_password_screen);

        // Worked example for a 1080 x 1920 px screen: leftRightSpace = (int) 16.52 = 16 px and
        // topBottomSpace = (int) 17.09 = 17 px, so the usual field height of topBottomSpace * 8 is
        // 136 px.
        leftRightSpace = (int) (width * .0153);//divided width to 65 parts we want one part
        topBottomSpace =  (int) (height * .0089);//divided height to 112 parts we want one part


        // Most fields below are sized the same way: side margins of three horizontal units, a
        // height of eight vertical units and inner padding of two units. setLayoutParams is called
        // after the changes so the view re-lays out with them.
        salutation = findViewById(R.id.salutation);
        RelativeLayout.LayoutParams params15 = (RelativeLayout.LayoutParams)

                salutation.getLayoutParams();
        params15.setMargins(leftRightSpace *3,topBottomSpace*4, leftRightSpace *3, topBottomSpace);
        /*If my id element changes, this height also changes accordingly*/
        params15.height = topBottomSpace *8;
        /*If my id element changes, this padding also changes accordingly*/
        salutation.setPadding(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace * 2, topBottomSpace* 2);
        salutation.setLayoutParams(params15);


        dateofbirth = (TextView) findViewById(R.id.dateOfBirth);

        RelativeLayout.LayoutParams params30 = (RelativeLayout.LayoutParams)

                dateofbirth.getLayoutParams();
        params30.setMargins(leftRightSpace *3,topBottomSpace*2, leftRightSpace *3, topBottomSpace*2);
        /*If my id element changes, this height also changes accordingly*/
        params30.height = topBottomSpace *8;
        /*If my id element changes, this padding also changes accordingly*/
        dateofbirth.setPadding(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace * 2, topBottomSpace* 2);
        dateofbirth.setLayoutParams(params30);

        anniversaryDate = (TextView) findViewById(R.id.anniversaryDate);

        RelativeLayout.LayoutParams params40 = (RelativeLayout.LayoutParams)

                anniversaryDate.getLayoutParams();
        params40.setMargins(leftRightSpace *3,topBottomSpace*2, leftRightSpace *3, topBottomSpace*2);
        /*If my id element changes, this height also changes accordingly*/
        params40.height = topBottomSpace *8;
        /*If my id element changes, this padding also changes accordingly*/
        anniversaryDate.setPadding(leftRightSpace * 2, topBottomSpace * 2 , leftRightSpace * 2, topBottomSpace);
        anniversaryDate.setLayoutParams(params40);

        // The touch listener clears any error styling on the state field when it is touched, in
        // the same way as the other picker fields.
        stateText = findViewById(R.id.stateProvince);
        stateText.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams params50 = (RelativeLayout.LayoutParams)
                stateText.getLayoutParams();
        params50.setMargins(leftRightSpace *3, topBottomSpace*2, leftRightSpace *3, topBottomSpace*2);
        /*If my id element changes, this height also changes accordingly*/
        params50.height = topBottomSpace *8;
        /*If my id element changes, this padding also changes accordingly*/
        stateText.setPadding(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace * 2, topBottomSpace * 2);
        stateText.setLayoutParams(params50);

        country = findViewById(R.id.country);
        country.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams params60 = (RelativeLayout.LayoutParams)
                country.getLayoutParams();
        params60.setMargins(leftRightSpace *3, topBottomSpace*2, leftRightSpace*3, topBottomSpace*2);
        /*If my id element changes, this height also changes accordingly*/
        params60.height = topBottomSpace *8;
        /*If my id element changes, this padding also changes accordingly*/
        country.setPadding(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace * 2, topBottomSpace);
        country.setLayoutParams(params60);

        favoriteStore = findViewById(R.id.favoriteStore);
        favoriteStore.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams params70 = (RelativeLayout.LayoutParams)
                favoriteStore.getLayoutParams();
        params70.setMargins(leftRightSpace*3, topBottomSpace*2, leftRightSpace*3, topBottomSpace*2);
        /*If my id element changes, this height also changes accordingly*/
        params70.height = topBottomSpace *8;
        /*If my id element changes, this padding also changes accordingly*/
        favoriteStore.setPadding(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace*2, topBottomSpace* 2);
        favoriteStore.setLayoutParams(params70);


        // The card-number field gets no right padding, unlike the picker fields, and its top
        // margin is three vertical units.
        RelativeLayout.LayoutParams params17 = (RelativeLayout.LayoutParams)

                printedCardNumber.getLayoutParams();
        params17.setMargins(leftRightSpace *3,topBottomSpace*3, leftRightSpace *3, topBottomSpace*2);
        /*If my id element changes, this height also changes accordingly*/
        params17.height = topBottomSpace *8;
        /*If my id element changes, this padding also changes accordingly*/
        printedCardNumber.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace* 2);
        printedCardNumber.setLayoutParams(params17);


        registercodes = (EditText) findViewById(R.id.registrationCode);

        RelativeLayout.LayoutParams params80 = (RelativeLayout.LayoutParams)

                registercodes.getLayoutParams();
        params80.setMargins(leftRightSpace *3,topBottomSpace*2, leftRightSpace *3, topBottomSpace*2);
        /*If my id element changes, this height also changes accordingly*/
        params80.height = topBottomSpace *8;
        /*If my id element changes, this padding also changes accordingly*/
        registercodes.setPadding(leftRightSpace * 2, topBottomSpace * 2 , 0,topBottomSpace* 2);
        registercodes.setLayoutParams(params80);


        // Top margin of four vertical units above the row of page circles.
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pageCountParentLay.getLayoutParams();
        params1.setMargins(0, topBottomSpace * 4, 0, topBottomSpace);
        pageCountParentLay.setLayoutParams(params1);


        LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) pageTitleTextView.getLayoutParams();
        params4.setMargins(0, topBottomSpace * 3, 0, topBottomSpace * 3);
        pageTitleTextView.setPadding(leftRightSpace * 2, 0, leftRightSpace * 2, 0);
        // The page title is fixed at 50 horizontal units wide; on a 1080 px screen that is 50 * 16
        // = 800 px.
        params4.width = leftRightSpace * 50;
        pageTitleTextView.setLayoutParams(params4);

        LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) leftLine.getLayoutParams();
        params5.setMargins(leftRightSpace * 3, 0, 0, 0);
        leftLine.setLayoutParams(params5);

        LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) rightLine.getLayoutParams();
        params6.setMargins(0, 0, leftRightSpace * 3, 0);
        rightLine.setLayoutParams(params6);


        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) nextTextView.getLayoutParams();
        params2.setMargins(leftRightSpace * 3, topBottomSpace * 3, leftRightSpace * 2, topBottomSpace * 3);
        params2.height = topBottomSpace * 8;
        nextTextView.setLayoutParams(params2);

        RelativeLayout.LayoutParams params11 = (RelativeLayout.LayoutParams) plasticNextTextView.getLayoutParams();
        params11.setMargins(leftRightSpace * 3, 0, leftRightSpace * 2, topBottomSpace * 3);
        params11.height = topBottomSpace * 8;
        plasticNextTextView.setLayoutParams(params11);


        RelativeLayout.LayoutParams params66 = (RelativeLayout.LayoutParams) privacy_button_card_number.getLayoutParams();
        params66.setMargins(leftRightSpace * 2, 0, leftRightSpace * 2, topBottomSpace * 3);

        privacy_button_card_number.setLayoutParams(params66);
        privacy_button_card_number.setPadding(0, 0, 0, topBottomSpace * 3);

        RelativeLayout.LayoutParams params67 = (RelativeLayout.LayoutParams) privacy_button_password_screen.getLayoutParams();
        params67.setMargins(leftRightSpace * 2, 0, leftRightSpace * 2, topBottomSpace * 3);

        privacy_button_password_screen.setLayoutParams(params67);




        RelativeLayout.LayoutParams params18 = (RelativeLayout.LayoutParams) registerTextView.getLayoutParams();
        params18.setMargins(leftRightSpace * 3, 0, leftRightSpace * 2, topBottomSpace * 3);
        params18.height = topBottomSpace *8;
        registerTextView.setLayoutParams(params18);

        LinearLayout.LayoutParams params13 = (LinearLayout.LayoutParams) Scrolltext.getLayoutParams();
        params13.setMargins(leftRightSpace * 3, topBottomSpace * 3,leftRightSpace*2,topBottomSpace*3);
        params13.height = topBottomSpace *8;
        Scrolltext.setLayoutParams(params13);

        LinearLayout.LayoutParams params99 = (LinearLayout.LayoutParams) tv_privacypolicy_new.getLayoutParams();
        params99.setMargins(leftRightSpace*2, topBottomSpace*3,leftRightSpace*2,topBottomSpace*3);
        tv_privacypolicy_new.setLayoutParams(params99);

        LinearLayout.LayoutParams params14 = (LinearLayout.LayoutParams) tv_privacypolicy.getLayoutParams();
        params14.setMargins(leftRightSpace*3, 0,leftRightSpace*3,topBottomSpace*2);
        tv_privacypolicy.setLayoutParams(params14);

        passwordHintQuestion = findViewById(R.id.passwordHintQuestion);
        // In birth-month mode, the field's hint asks for a month instead of a full date.
        if (isStoringDobServer) {
            dateofbirth.setHint(getResources().getString(R.string.birthmonthplaceholdertext));
        }
        // Any focus change on the date-of-birth field marks it as the active date field. If the
        // anniversary field was marked active, the shared bottomSheetDialog is closed first.
        // Gaining focus shows bottomSheetDialog with the keyboard forced hidden.
        dateofbirth.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                existDOBDialog = true;
                if (existAnniversaryDialog) {
                    bottomSheetDialog.dismiss();
                    AppUtil.hideKeyboard(dateofbirth, SignUpActivityDesign1.this);
                }
                existAnniversaryDialog = false;
                if (hasFocus) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    bottomSheetDialog.show();
                    AppUtil.hideKeyboard(dateofbirth, SignUpActivityDesign1.this);
                }
            }
        });
        // When the finger lifts, the field becomes non-focusable, so later taps go to its click
        // listener, which opens the picker, rather than raising the keyboard. Returning false lets
        // that click still fire.
        dateofbirth.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    dateofbirth.setFocusable(false);
                    dateofbirth.setCursorVisible(false);
                    AppUtil.hideKeyboard(dateofbirth, SignUpActivityDesign1.this);
                    hideKeyboard();
                }
                return false;
            }
        });
        // Same tap handling as the date-of-birth field: the anniversary field stops taking focus
        // and keeps the keyboard closed, so taps only open its picker.
        anniversaryDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    anniversaryDate.setFocusable(false);
                    anniversaryDate.setCursorVisible(false);
                    AppUtil.hideKeyboard(anniversaryDate, SignUpActivityDesign1.this);
                    hideKeyboard();
                }
                return false;
            }

        });

        // Each picker list gets an empty first entry, so index 0 means "nothing chosen". Choosing
        // it writes an empty string back into the field.
        String[] countrystringArray = getResources().getStringArray(R.array.country_array);
        List<String> countryList = new ArrayList<>(Arrays.asList(countrystringArray));
        countryList.add(0, "");
        String[] stateProvicearray = getResources().getStringArray(R.array.stateProvince_array);
        List<String> stateProvinceList = new ArrayList<>(Arrays.asList(stateProvicearray));
        stateProvinceList.add(0, "");
        String[] salutationarray = getResources().getStringArray(R.array.salutation_array);
        List<String> salutationList = new ArrayList<>(Arrays.asList(salutationarray));
        salutationList.add(0, "");
        String[] monthsarray = getResources().getStringArray(R.array.months_array);
        List<String> monthsList = new ArrayList<String>(Arrays.asList(monthsarray));
        monthsList.add(0, "");
        String[] passwordHintQuestionarray = getResources().getStringArray(R.array.passwordHintQuestion_array);
        List<String> passwordHintQuestionList = new ArrayList<String>(Arrays.asList(passwordHintQuestionarray));
        passwordHintQuestionList.add(0, "");

        // Choosing a state writes it into the field and, when state-based favorite stores are
        // enabled, starts SearchStoreByState. That task replaces the store list, resets the
        // favorite-store text and rebuilds that picker.
        ListBottomSheet stateListSheet = new ListBottomSheet();
        bottomSheetStateDialog = stateListSheet.createListBottomSheet(this, (ArrayList<String>) stateProvinceList, "state");
        stateListSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            public void onListChangeListener(WheelView wheel_category, int oldIndex,
                                             int newIndex, String item) {
                Log.i("WHEEL_APP state", String.format(
                        "Selected state changed ! %02d.%02d.%s", oldIndex, newIndex,
                        item));
                Log.i("nnnnnnnnnnnnnn", "" + newIndex);

                stateText.setText(item);
                if (getResources()
                        .getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                    mTask = new SearchStoreByState(item).execute();
                }
            }
        });
        // The country sheet only writes the chosen name into the country field and triggers no
        // lookup.
        ListBottomSheet countryListSheet = new ListBottomSheet();
        bottomSheetCountryDialog = countryListSheet.createListBottomSheet(this, (ArrayList<String>) countryList, "country");
        countryListSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            public void onListChangeListener(WheelView wheel_category, int oldIndex,
                                             int newIndex, String item) {
                Log.i("WHEEL_APP state", String.format(
                        "Selected state changed ! %02d.%02d.%s", oldIndex, newIndex,
                        item));
                Log.i("nnnnnnnnnnnnnn", "" + newIndex);

                country.setText(item);
            }
        });
        ListBottomSheet salutationListSheet = new ListBottomSheet();
        bottomSheetSalutateDialog = salutationListSheet.createListBottomSheet(this, (ArrayList<String>) salutationList, "salutation");
        salutationListSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            public void onListChangeListener(WheelView wheel_category, int oldIndex,
                                             int newIndex, String item) {


                salutation.setText(item);
            }
        });
        ListBottomSheet passwordHintQuestionSheet = new ListBottomSheet();
        bottomSheetPwdHintQuesDialog = passwordHintQuestionSheet.createListBottomSheet(this, (ArrayList<String>) passwordHintQuestionList, "hintQuestion");
        passwordHintQuestionSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            public void onListChangeListener(WheelView wheel_category, int oldIndex,
                                             int newIndex, String item) {


                passwordHintQuestion.setText(item);
            }
        });
        // The month sheet is used only in birth-month mode; its choice is written into the
        // date-of-birth field as the month name.
        ListBottomSheet monthListSheet = new ListBottomSheet();
        bottomsheetmonthdialog = monthListSheet.createListBottomSheet(this, (ArrayList<String>) monthsList, "month");
        monthListSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            public void onListChangeListener(WheelView wheel_category, int oldIndex,
                                             int newIndex, String item) {


                dateofbirth.setText(item);
            }
        });
        passwordHintQuestion.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetPwdHintQuesDialog.show();
            }
        });

        salutation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetSalutateDialog.show();
            }
        });
        stateText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetStateDialog.show();
            }
        });
        country.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetCountryDialog.show();
            }
        });
        // In birth-month mode the click opens the month list; otherwise it opens the full wheel
        // date picker.
        dateofbirth.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isStoringDobServer) {
                    bottomsheetmonthdialog.show();
                } else {
                    clickBottomSheetDate();
                }
            }
        });
        anniversaryDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clickBottomSheetAnniversaryDate();
            }
        });

        // Terms text longer than 50 characters is cut to its first 50 characters plus "...", so a
        // 60-character string becomes 53 characters. The whole result, cut or not, becomes a
        // single clickable span.
        String termsOfUseText = getResources().getString(R.string.signup_termsofuse);
        int length = termsOfUseText.length();
        if (length > 50) {
            String maxString = termsOfUseText.substring(0, 50) + "...";
            termsOfUseText = maxString;

        }
        SpannableString cs = new SpannableString(termsOfUseText);
        cs.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                try {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url)));
                    startActivity(viewIntent);
                } catch (ActivityNotFoundException exception) {
                    AppUtil.showToast(SignUpActivityDesign1.this, "Browser does not exist", false);
                    exception.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
            }
        }, 0, cs.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The span color depends on isOloEnabled. The color resource is read as a string and
        // parsed, so it must hold a color value that parseColor accepts.
        if (isOloEnabled) {
            cs.setSpan(new ForegroundColorSpan(Color.parseColor(getResources().getString(R.color.label_text_color))), 0,
                    cs.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            cs.setSpan(new ForegroundColorSpan(Color.parseColor(getResources().getString(R.color.low_contrast_color))), 0,
                    cs.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The same spannable is shared by all four terms views. setMovementMethod is needed for
        // the ClickableSpan to receive taps at all.
        tv_privacypolicy.setText(cs);
        tv_privacypolicy_new.setText(cs);
        privacy_button_card_number.setText(cs);
        privacy_button_password_screen.setText(cs);
        tv_privacypolicy.setMovementMethod(LinkMovementMethod.getInstance());
        tv_privacypolicy_new.setMovementMethod(LinkMovementMethod.getInstance());

        privacy_button_card_number.setMovementMethod(LinkMovementMethod.getInstance());
        privacy_button_password_screen.setMovementMethod(LinkMovementMethod.getInstance());


        // Both Next buttons use this activity's onClick: nextTextView below the form and
        // Scrolltext inside the scrolled content.
        nextTextView.setOnClickListener(this);
        Scrolltext.setOnClickListener(this);

        registercodes = (EditText) findViewById(R.id.registrationCode);
        registercodes.setOnFocusChangeListener(myFocusListener);


        // Card-page Next. For FB users, an empty card registers right away and an entered card is
        // signed in first. For others, an empty card does nothing here; a new card is signed in,
        // and a card already verified moves straight to the password page.
        plasticNextTextView.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                setGoogleAnalyticsEventTracking(getResources().getString(R.string.existing_card_event), getString(R.string.page_title_3));
                String plasticCardNumber = printedCardNumber.getText().toString().trim();
                if (isFb) {
                    if (TextUtils.isEmpty(plasticCardNumber)) {
                        createandregister();
                    } else {
                        register();
                    }
                } else {
                    if (!TextUtils.isEmpty(plasticCardNumber)) {
                        // The number equals the card SignInTask already found unregistered, so
                        // sign-in is not repeated. The password circle is index 3 when a page-2
                        // tag exists (circles for 1, 2 and 3 come before it) and index 2
                        // otherwise.
                        if (sExPlasticCard.equalsIgnoreCase(plasticCardNumber)) {
                            if (totalPageList.contains("2")) {
                                circlePageBackground("3");

                            } else {
                                circlePageBackground("2");

                            }
                            pageNavigation(4);
                        } else {
                            // A card other than the one verified before: the identity created for
                            // the earlier card is deleted, and the registration code is hidden and
                            // cleared, before signing in with the new number.
                            if (!TextUtils.isEmpty(sExPlasticCard)) {
                                AppUtil.sPxAPI.deleteIdentity(SignUpActivityDesign1.this);
                                registercodes.setVisibility(View.GONE);
                                registercodes.setText("");
                            }
                            register();
                        }
                    }
                }
            }
        });


        // Register submits only when both password fields hold text. Matching is not checked here,
        // because mTextWatcher already keeps this button disabled while the two values differ.
        registerTextView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                String passwordValue = etPassword.getText().toString().trim();
                String conformPasswordValue = etConformPassword.getText().toString().trim();


                if (passwordValue.equals("") || (conformPasswordValue.equals(""))) ;
                else {

                    createandregister();
                }
            }
        });
        // Multiple choice lets several perks be checked at once; makeAccountFields later reads
        // every checked position.
        listPerks = (ListView) findViewById(R.id.perks);
        listPerks.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        checked = new SparseBooleanArray();


        // Only the tapped row's label is recolored, to match its new checked state; the loop over
        // all rows acts only where i == pos.
        listPerks.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int pos, long id) {

                TextView text = (TextView) itemView.findViewById(R.id.perkLabel);

                int count = listPerks.getCount();


                checked = listPerks.getCheckedItemPositions();

                for (int i = 0; i < count; i++) {

                    if (i == pos) {

                        if (checked.get(i)) {
                            text.setTextColor(ContextCompat.getColor(SignUpActivityDesign1.this, R.color.perks_selected_item_text_color));

                        } else {
                            text.setTextColor(ContextCompat.getColor(SignUpActivityDesign1.this, R.color.perks_default_item_text_color));
                        }
                    }
                }

            }

        });


        // The running task is cancelled and the queue replaced before the privacy page opens, so
        // no queued task starts while the user is away.
        privacy_policy_button.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mTask != null) {
                    mTask.cancel(true);
                }
                mQ = new WorkQueue<AsyncTask<?, ?, ?>>();
                Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.privacy_policy_url)));
                startActivity(viewIntent);

            }
        });

        // A birthday saved in preferences is filled in ahead of time. It is written as it was
        // stored, so it must already be in the field's display format.
        String Birthday = AppUtil.getStringToPrefs(SignUpActivityDesign1.this, "user_Birthday");
        if (!TextUtils.isEmpty(Birthday)) {
            dateofbirth.setText(Birthday);
        }
        // Field order is applied only when online; offline, the layout keeps the order from XML.
        if (AppUtil.isConnected(SignUpActivityDesign1.this)) {

            AppUtil.signUpOrderFields(SignUpActivityDesign1.this,
                    R.string.field_order, R.id.fieldParentLay, getWrapperFields());
        } else {
            AppUtil.showToast(SignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
        }

        // Date helpers bound to the two date field ids. onCreateDialog hands them out, and
        // getDateFields exposes them by field name.
        dateOfBirthHelper = new DatePickerHelper(SignUpActivityDesign1.this, R.id.dateOfBirth);
        anniversaryDateHelper = new DatePickerHelper(SignUpActivityDesign1.this,
                R.id.anniversaryDate);
        optInHelper = new CheckBoxHelper(SignUpActivityDesign1.this, R.id.optIn);
        // avoid launching the keybord
        etfirstName = findViewById(R.id.firstName);
        RelativeLayout.LayoutParams params19 = (RelativeLayout.LayoutParams)
                etfirstName.getLayoutParams();
        params19.height = topBottomSpace *8;
        params19.setMargins(leftRightSpace * 3, topBottomSpace*2, leftRightSpace * 3, topBottomSpace*2);
        /*If my id element changes, this padding also changes accordingly*/
        etfirstName.setPadding(leftRightSpace *2 , topBottomSpace * 2, 0, topBottomSpace * 2);
        AppUtil.hideKeyboard(etfirstName, SignUpActivityDesign1.this);
        etlastName = (EditText) findViewById(R.id.lastName);
        etlastName.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams params2s = (RelativeLayout.LayoutParams)
                etlastName.getLayoutParams();
        params2s.height = topBottomSpace * 8;
        /*If my id element changes, this padding also changes accordingly*/
        etlastName.setPadding(leftRightSpace * 2 , topBottomSpace * 2, 0, topBottomSpace * 2);
        params2s.setMargins(leftRightSpace * 3, topBottomSpace*2, leftRightSpace*3, topBottomSpace*2);
        etemail = (EditText) findViewById(R.id.email);
        etemail.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams params21 = (RelativeLayout.LayoutParams)
                etemail.getLayoutParams();
        params21.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        /*If my id element changes, this padding also changes accordingly*/
        etemail.setPadding(leftRightSpace *2 , topBottomSpace * 2, 0, topBottomSpace * 2);
        params21.height = topBottomSpace * 8;


        // When the email serves as the username, the username row is hidden, and
        // validateRequiredFields drops "Username" from the missing fields.
        RelativeLayout usernameLayout = (RelativeLayout) findViewById(R.id.username_lay);
        if (getResources().getBoolean(
                R.bool.is_email_as_username_enabled)) {
            usernameLayout.setVisibility(View.GONE);
        } else {
            usernameLayout.setVisibility(View.VISIBLE);
        }
        etuserName = (EditText) findViewById(R.id.username);
        etuserName.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams params22 = (RelativeLayout.LayoutParams)
                etuserName.getLayoutParams();
        params22.setMargins(leftRightSpace * 3, topBottomSpace * 2 , leftRightSpace * 3, topBottomSpace * 2);
        params22.height = topBottomSpace * 8;
        /*If my id element changes, this padding also changes accordingly*/
        etuserName.setPadding(leftRightSpace *2 , topBottomSpace * 2, 0, topBottomSpace * 2);
        etcity = (EditText) findViewById(R.id.city);
        etcity.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams params23 = (RelativeLayout.LayoutParams)
                etcity.getLayoutParams();
        params23.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        params23.height = topBottomSpace * 8;
        /*If my id element changes, this padding also changes accordingly*/
        etcity.setPadding(leftRightSpace *2 , topBottomSpace * 2, 0, topBottomSpace * 2);
        // A city saved in preferences is filled in ahead of time; the address below is handled the
        // same way.
        String City = AppUtil.getStringToPrefs(getApplicationContext(), "user_Location");
        if (!TextUtils.isEmpty(City)) {
            etcity.setText(City);
        }
        etaddress1 = (EditText) findViewById(R.id.address1);
        etaddress1.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams params24 = (RelativeLayout.LayoutParams)
                etaddress1.getLayoutParams();
        params24.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        params24.height = topBottomSpace * 8;
        /*If my id element changes, this padding also changes accordingly*/
        etaddress1.setPadding(leftRightSpace *2 , topBottomSpace * 2, 0, topBottomSpace * 2);
        etaddress1.setLayoutParams(params24);
        String Address = AppUtil.getStringToPrefs(getApplicationContext(),
                "user_Address");
        if (!TextUtils.isEmpty(Address)) {
            etaddress1.setText(Address);
        }

        TextView addressTxt = (TextView) findViewById(R.id.enroll_section_title);
        addressTxt.setText(getString(R.string.enroll_section_new_title));
        etaddress2 = (EditText) findViewById(R.id.address2);
        etaddress2.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams params25 = (RelativeLayout.LayoutParams)
                etaddress2.getLayoutParams();
        params25.setMargins(leftRightSpace *3, topBottomSpace * 2, leftRightSpace *3, topBottomSpace*2);
        params25.height = topBottomSpace *8;
        /*If my id element changes, this padding also changes accordingly*/
        etaddress2.setPadding(leftRightSpace *2 , topBottomSpace * 2, 0, topBottomSpace * 2);
        etaddress2.setLayoutParams(params25);
        etpostalCode = (EditText) findViewById(R.id.postalCode);
        etpostalCode.setOnFocusChangeListener(myFocusListener);
        etpostalCode.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams params26 = (RelativeLayout.LayoutParams)
                etpostalCode.getLayoutParams();
        params26.setMargins(leftRightSpace *3, topBottomSpace * 2, leftRightSpace *3, topBottomSpace * 2);
        /*If my id element changes, this padding also changes accordingly*/
        etpostalCode.setPadding(leftRightSpace *2 , topBottomSpace * 2, 0, topBottomSpace * 2);
        params26.height = topBottomSpace * 8;
        etpostalCode.setLayoutParams(params26);
        // The fax field gets the platform's own phone formatting, whatever NumberOfDigitsForPhone
        // holds.
        EditText Faxname = (EditText) findViewById(R.id.fax);
        Faxname.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        etmobilePhone = (EditText) findViewById(R.id.mobilePhone);
        etmobilePhone.setOnTouchListener(myTouchListener);
        etmobilePhone.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams params28 = (RelativeLayout.LayoutParams)
                etmobilePhone.getLayoutParams();
        params28.setMargins(leftRightSpace *3, topBottomSpace*2, leftRightSpace*3, topBottomSpace*2);
        params28.height = topBottomSpace *8;
        /*If my id element changes, this padding also changes accordingly*/
        etmobilePhone.setPadding(leftRightSpace *2 , topBottomSpace * 2 , 0, topBottomSpace * 2);
        etmobilePhone.setLayoutParams(params28);

        etfax = (EditText) findViewById(R.id.fax);
        etfax.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams params27 = (RelativeLayout.LayoutParams)
                etfax.getLayoutParams();
        params27.setMargins(leftRightSpace *3, topBottomSpace*2, leftRightSpace*3, topBottomSpace*2);
        /*If my id element changes, this height also changes accordingly*/
        params27.height = topBottomSpace *8;
        /*If my id element changes, this padding also changes accordingly*/
        etfax.setPadding(leftRightSpace *2 , topBottomSpace * 2 , 0, topBottomSpace * 2);
        etfax.setLayoutParams(params27);

        etphone = (EditText) findViewById(R.id.phone);
        etphone.setOnFocusChangeListener(myFocusListener);
        etphone.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams params29 = (RelativeLayout.LayoutParams)
                etphone.getLayoutParams();
        params29.setMargins(leftRightSpace *3, topBottomSpace*2, leftRightSpace*3, topBottomSpace*2);
        /*If my id element changes, this height also changes accordingly*/
        params29.height = topBottomSpace *8;
        /*If my id element changes, this padding also changes accordingly*/
        etphone.setPadding(leftRightSpace *2 , topBottomSpace * 2 , 0, topBottomSpace * 2);
        etphone.setLayoutParams(params29);
        etcompanyName = (EditText) findViewById(R.id.companyName);
        etcompanyName.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams params31 = (RelativeLayout.LayoutParams)
                etcompanyName.getLayoutParams();
        params31.setMargins(leftRightSpace *3, topBottomSpace*2, leftRightSpace *3, topBottomSpace*2);
        /*If my id element changes, this height also changes accordingly*/
        params31.height = topBottomSpace *8;
        /*If my id element changes, this padding also changes accordingly*/
        etcompanyName.setPadding(leftRightSpace *2 , topBottomSpace * 2 , 0, topBottomSpace * 2);
        etcompanyName.setLayoutParams(params31);


        CustomArrayAdapter perksAdapter = new CustomArrayAdapter(SignUpActivityDesign1.this,
                R.layout.simple_spinner_item_loader);
        perksAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        RelativeLayout.LayoutParams perks_params33 = (RelativeLayout.LayoutParams) listPerks
                .getLayoutParams();
        perks_params33.setMargins(leftRightSpace *2, topBottomSpace * 2, leftRightSpace *2, topBottomSpace * 2);


        // The hint-question field is looked up again here to attach the touch listener and its
        // sizing.
        passwordHintQuestion = findViewById(R.id.passwordHintQuestion);
        passwordHintQuestion.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams params32 = (RelativeLayout.LayoutParams)
                passwordHintQuestion.getLayoutParams();
        params32.setMargins(leftRightSpace *3, topBottomSpace * 2, leftRightSpace *3, topBottomSpace);
        /*If my id element changes, this height also changes accordingly*/
        params32.height = topBottomSpace * 8;
        /*If my id element changes, this padding also changes accordingly*/
        passwordHintQuestion.setPadding(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace * 2, topBottomSpace * 2);
        passwordHintQuestion.setLayoutParams(params32);
        etpwdHintAns = (EditText) findViewById(R.id.passwordHintAnswer);
        etpwdHintAns.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams params20 = (RelativeLayout.LayoutParams)
                etpwdHintAns.getLayoutParams();
        params20.setMargins(leftRightSpace *3, topBottomSpace * 2, leftRightSpace *3, topBottomSpace * 2);
        /*If my id element changes, this height also changes accordingly*/
        params20.height = topBottomSpace * 8;
        /*If my id element changes, this padding also changes accordingly*/
        etpwdHintAns.setPadding(leftRightSpace *2 , topBottomSpace * 2, 0, topBottomSpace * 2);
        etpwdHintAns.setLayoutParams(params20);
        etcustomerNumber = (EditText) findViewById(R.id.customerNumber);
        etcustomerNumber.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams params37 = (RelativeLayout.LayoutParams)
                etcustomerNumber.getLayoutParams();
        params37.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace *3, topBottomSpace * 2);
        /*If my id element changes, this height also changes accordingly*/
        params37.height = topBottomSpace * 8;
        /*If my id element changes, this padding also changes accordingly*/
        etcustomerNumber.setPadding(leftRightSpace *2 , topBottomSpace * 2, 0, topBottomSpace * 2);
        etcustomerNumber.setLayoutParams(params37);
        chkEmailOptin = (CheckBox) findViewById(R.id.optIn);

        // Ticking opt-in may complete the required set, so the required-field count is run again
        // for the page shown. Pages 3 and 4 have no such check.
        chkEmailOptin.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                if (pageCount == 1) {
                    identifyRequiredFields(R.string.signup_required_fields_firstpage, false);
                } else if (pageCount == 2) {
                    identifyRequiredFields(R.string.signup_required_fields_secondpage, false);
                }
            }
        });

        RelativeLayout.LayoutParams params9 = (RelativeLayout.LayoutParams) chkEmailOptin.getLayoutParams();
        params9.setMargins(leftRightSpace*3,topBottomSpace*3,leftRightSpace,topBottomSpace);
        // An empty NumberOfDigitsForPhone yields null. Any other value is parsed with
        // Integer.valueOf, which throws NumberFormatException on non-digits.
        sPhone = !getResources().getString(
                R.string.NumberOfDigitsForPhone).equals("") ? Integer
                .valueOf(getResources()
                        .getString(R.string.NumberOfDigitsForPhone))
                : null;

        // With a configured digit count other than 14, the phone and mobile fields use
        // CustomTextWatcher. With 14, or with no setting, they use
        // CustomPhoneNumberFormattingTextWatcher.
        if (sPhone != null && sPhone != 14) {
            ((EditText) findViewById(R.id.phone))
                    .removeTextChangedListener(new CustomPhoneNumberFormattingTextWatcher(
                            (EditText) findViewById(R.id.phone)));
            ((EditText) findViewById(R.id.mobilePhone))
                    .removeTextChangedListener(new CustomPhoneNumberFormattingTextWatcher(
                            (EditText) findViewById(R.id.mobilePhone)));
            ((EditText) findViewById(R.id.phone))
                    .addTextChangedListener(new CustomTextWatcher(
                            (EditText) findViewById(R.id.phone)));
            ((EditText) findViewById(R.id.mobilePhone))
                    .addTextChangedListener(new CustomTextWatcher(
                            (EditText) findViewById(R.id.mobilePhone)));

        } else {
            ((EditText) findViewById(R.id.phone))
                    .removeTextChangedListener(new CustomTextWatcher(
                            (EditText) findViewById(R.id.phone)));
            ((EditText) findViewById(R.id.mobilePhone))
                    .removeTextChangedListener(new CustomTextWatcher(
                            (EditText) findViewById(R.id.mobilePhone)));
            ((EditText) findViewById(R.id.phone))
                    .addTextChangedListener(new CustomPhoneNumberFormattingTextWatcher(
                            (EditText) findViewById(R.id.phone)));
            ((EditText) findViewById(R.id.mobilePhone))
                    .addTextChangedListener(new CustomPhoneNumberFormattingTextWatcher(
                            (EditText) findViewById(R.id.mobilePhone)));

        }
        // setFilters replaces all existing input filters with a single length cap: the configured
        // digit count, or 14 characters when none is set.
        if (sPhone != null) {
            etphone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                    sPhone)});
            etmobilePhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                    sPhone)});

        } else {
            etphone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                    14)});
            etmobilePhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                    14)});
        }
        txtExistingCard = (TextView) findViewById(R.id.txtExistingCard);
        chkEmailOptin.setOnFocusChangeListener(myFocusListener);
        LinearLayout.LayoutParams params38 = (LinearLayout.LayoutParams) txtExistingCard.getLayoutParams();
        params38.setMargins(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace * 2,0);
        txtExistingCard.setPadding(leftRightSpace*2, topBottomSpace*2,0, topBottomSpace * 2);
        txtExistingCard.setLayoutParams(params38);


        RelativeLayout.LayoutParams params80cc = (RelativeLayout.LayoutParams)

                registercodes.getLayoutParams();
        params80cc.setMargins(leftRightSpace *3,topBottomSpace*2, leftRightSpace *3, topBottomSpace * 2);
        /*If my id element changes, this height also changes accordingly*/
        params80cc.height = topBottomSpace *8;
        /*If my id element changes, this padding also changes accordingly*/
        registercodes.setPadding(leftRightSpace * 2, topBottomSpace * 2 , 0,topBottomSpace * 2);


        // Both password fields are masked with PasswordTransformationMethod, so the entered
        // characters are never shown.
        etPassword = (EditText) findViewById(R.id.password);
        RelativeLayout.LayoutParams params90 = (RelativeLayout.LayoutParams)
                etPassword.getLayoutParams();
        params90.setMargins(leftRightSpace *3, topBottomSpace * 3, leftRightSpace *3, topBottomSpace *2);
        /*If my id element changes, this height also changes accordingly*/
        params90.height = topBottomSpace * 8;
        /*If my id element changes, this padding also changes accordingly*/
        etPassword.setPadding(leftRightSpace *2 , topBottomSpace * 2, 0, topBottomSpace * 2);
        etPassword.setLayoutParams(params90);

        etPassword.setTransformationMethod(new PasswordTransformationMethod());


        etConformPassword = (EditText) findViewById(R.id.conformPassword);
        RelativeLayout.LayoutParams params91 = (RelativeLayout.LayoutParams)
                etConformPassword.getLayoutParams();
        params91.setMargins(leftRightSpace *3, topBottomSpace*2, leftRightSpace *3, topBottomSpace);
        /*If my id element changes, this height also changes accordingly*/
        params91.height = topBottomSpace * 8;
        /*If my id element changes, this padding also changes accordingly*/
        etConformPassword.setPadding(leftRightSpace *2 , topBottomSpace * 2, 0, topBottomSpace * 2);
        etConformPassword.setLayoutParams(params91);
        etConformPassword.setTransformationMethod(new PasswordTransformationMethod());

        // Card number and both passwords share mTextWatcher, and each also gets the shared focus
        // listener and a touch handler that clears error styling.
        printedCardNumber.addTextChangedListener(mTextWatcher);
        printedCardNumber.setOnFocusChangeListener(myFocusListener);
        printedCardNumber.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setViewBg(v);
                return false;
            }
        });
        etPassword.addTextChangedListener(mTextWatcher);
        etPassword.setOnFocusChangeListener(myFocusListener);
        etPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setViewBg(v);
                return false;
            }
        });
        etConformPassword.addTextChangedListener(mTextWatcher);
        etConformPassword.setOnFocusChangeListener(myFocusListener);
        etConformPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setViewBg(v);
                return false;
            }
        });

        // The condition holds for any focusable or clickable card field, so the window pans,
        // rather than resizing, when the keyboard opens.
        if (printedCardNumber.isFocusable() || printedCardNumber.isClickable() || printedCardNumber.isFocused()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        // Builds the ordered page tags. The two conditions for "3" together amount to
        // isPlasticCard && !isAddCard. Example: both field pages configured, plastic card on, not
        // add-card and not FB gives ["1","2","3","4"]; a FB sign-up with only page 1 gives ["1"].
        if (!TextUtils.isEmpty(firstPageFields)) {
            totalPageList.add("1");
        }
        if (!TextUtils.isEmpty(secondPageFields)) {
            totalPageList.add("2");
        }
        if ((isPlasticCard && isReverseEnrolled && !isAddCard)
                || (isPlasticCard && !getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && !isAddCard)) {
            totalPageList.add("3");

        }
        if (!isFb) {
            totalPageList.add("4");

        }
        // Skip works only for non-FB users and jumps from the card page to the password page. The
        // password circle is index 2 when three pages exist and index 3 otherwise. The
        // registration code is also hidden and cleared.
        skip = (TextView) findViewById(R.id.skip);
        skip.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                setGoogleAnalyticsEventTracking(getResources().getString(R.string.skip_event), pageTitleTextView.getText().toString());
                if (!isFb) {
                    if (totalPageList.size() == 3) {
                        circlePageBackground("2");
                    } else {
                        circlePageBackground("3");
                    }
                    pageNavigation(4);
                    pageTitleTextView.setText(R.string.page_title_4);
                    AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                    registercodes.setVisibility(View.GONE);
                    registercodes.setText("");
                }
            }
        });

        // Draws one numbered circle per page tag. The labels run 1 to n in list order, while each
        // circle's tag keeps the page number, so with tags ["1","3","4"] the circle labelled 2
        // carries tag "3". The first circle starts highlighted, and tagPos starts at 1.
        int count = 0;
        for (int i = 0; i < totalPageList.size(); i++) {
            count++;
            titleCountText = new TextView(SignUpActivityDesign1.this);
            AssetManager am = getResources().getAssets();
            String fontName = getResources().getString(R.string.secondary_font);
            if (!TextUtils.isEmpty(fontName)) {
                // Opening and closing the asset only checks that the font file exists. A missing
                // file throws; the exception is logged and the circle keeps its default typeface.
                try {
                    isStreamSecondary = am.open(fontName);
                    if (isStreamSecondary != null) {
                        isStreamSecondary.close();
                        secondaryTypeface = Typeface.createFromAsset(getAssets(), fontName);
                        titleCountText.setTypeface(secondaryTypeface);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            pageCountParentLay.addView(titleCountText);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (i == 0) {
                tagPos = 1;
                titleCountText.setBackgroundResource(R.drawable.circle_bg_primary_color_design1);
            } else {
                titleCountText.setBackgroundResource(R.drawable.circle_bg_with_low_contrast_color);
            }
            titleCountText.setGravity(Gravity.CENTER);
            params.setMargins(leftRightSpace * 2, 0, 0, 0);
            titleCountText.setTextSize(12);
            titleCountText.setTag(totalPageList.get(i));
            titleCountText.setTextColor(ContextCompat.getColor(SignUpActivityDesign1.this,
                    R.color.white));
            titleCountText.setLayoutParams(params);
            titleCountText.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Circles only navigate while no server errors are pending, and only
                    // backwards, to a tag lower than tagPos. Example: on the password page (tagPos
                    // 4), tapping tag "2" shows page 2, sets tagPos to 2 and highlights that
                    // circle; tapping tag "4" from page 2 does nothing.
                    if (errorMap.size() == 0) {
                        String tag = (String) v.getTag();
                        int tagNo = Integer.parseInt(tag);
                        if (tagNo < tagPos) {
                            boolean isProcessed = false;
                            if (tag.equalsIgnoreCase("1")) {
                                pageNavigation(tagNo);
                                tagPos = 1;
                                nextTextView.setText(getString(R.string.next_button));
                                pageTitleTextView.setText(getString(R.string.page_title_1));
                                AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                                isProcessed = true;
                            } else if (tag.equalsIgnoreCase("2")) {
                                pageNavigation(tagNo);
                                tagPos = 2;
                                pageTitleTextView.setText(getString(R.string.page_title_2));
                                AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                                isProcessed = true;
                            } else if (tag.equalsIgnoreCase("3")) {
                                pageNavigation(tagNo);
                                tagPos = 3;
                                pageTitleTextView.setText(getString(R.string.page_title_3));
                                AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                                isProcessed = true;
                            } else if (tag.equalsIgnoreCase("4")) {
                                pageNavigation(tagNo);
                                tagPos = 4;
                                pageTitleTextView.setText(getString(R.string.page_title_4));
                                AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                                isProcessed = true;
                            }
                            if (isProcessed) {
                                // The highlight is chosen by matching each circle's tag, not its
                                // position, so it stays right even when some pages are left out.
                                LinearLayout parentLay = (LinearLayout) v.getParent();
                                int count = parentLay.getChildCount();
                                for (int k = 0; k < count; k++) {
                                    TextView txt = (TextView) parentLay.getChildAt(k);
                                    if (tag.equals((String) txt.getTag())) {
                                        txt.setBackgroundResource(R.drawable.circle_bg_primary_color_design1);
                                    } else {
                                        txt.setBackgroundResource(R.drawable.circle_bg_with_low_contrast_color);
                                    }
                                }
                            }
                        }
                    }
                }
            });
            titleCountText.setText(String.valueOf(count));
        }
        // Skip is shown from the start for reverse enrollment without plastic cards, and hidden
        // for plastic cards without reverse enrollment. Other combinations leave it as the layout
        // or mTextWatcher set it.
        if (!isPlasticCard && isReverseEnrolled) {
            skip.setVisibility(View.VISIBLE);
        } else if (isPlasticCard && !isReverseEnrolled) {
            skip.setVisibility(View.GONE);
        }
        // Fonts are applied last, because the setters touch nearly every view found above.
        checkFontStyle();
        // The default opt-in tick applies only when "optIn" appears somewhere in either page's
        // field text.
        String mField = firstPageFields + "," + secondPageFields;
        if (getResources().getBoolean(R.bool.is_default_email_optin_checked)) {
            if (mField.contains("optIn")) {
                chkEmailOptin.setChecked(true);
            }
        }

    }



    /**
     * Opens a wheel date picker for the birth date. selectedMonth arrives 1-based and is turned
     * into Calendar's 0-based month, so a selected 3 becomes Calendar month 2, which is March. The
     * result is written as MM-dd-yyyy, the same pattern makeUserFields parses back. If nothing was
     * selected, today's date is written.
     */
    public void clickBottomSheetDate() {
        DateBottomSheet dateBottomSheet = new DateBottomSheet();
        dateBottomSheet.setOnApplyListener(new DateBottomSheet.ApplyListener() {
            @Override
            public void OnApplyListener(WheelDatePicker datePicker, int currentDay, int currentMonth, int currentYear, int selectedDay, int selectedMonth, int selectedYear, boolean isSelected){
                Log.i("WHEEL_APP", String.format("Selected date changed ! %02d.%02d.%04d -> %02d.%02d.%04d", currentDay, currentMonth, currentYear, selectedDay, selectedMonth, selectedYear));
                if (isSelected) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(selectedYear, selectedMonth - 1, selectedDay);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy");
                    String strDate = simpleDateFormat.format(calendar.getTime());
                    dateofbirth.setText("" + strDate);
                } else {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy");
                    String strDate = simpleDateFormat.format(calendar.getTime());
                    dateofbirth.setText("" + strDate);
                }
            }
        });
        dateBottomSheet.show(this);
        dateBottomSheet.updateTitle("CHOOSE D.O.B");
        AppUtil.configureDateBottomSheet(dateBottomSheet, getResources().getInteger(R.integer.dob_minimum_years), getResources().getString(R.string.date_of_birth_alert_title), getResources().getString(R.string.date_of_birth_alert_message));
    }

    /**
     * Same flow as the birth-date picker, writing into the anniversary field, with its own
     * minimum-years setting and alert texts.
     */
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
        AppUtil.configureDateBottomSheet(dateBottomSheet, getResources().getInteger(R.integer.anniversary_date_minimum_years), getResources().getString(R.string.anniversary_date_alert_title), getResources().getString(R.string.anniversary_date_alert_message));
    }

    /**
     * Sets the location request parameters.
     */
    private void setLocationSetting() {
        // Interval values are in milliseconds: 10000 requests an update about every 10 s and 2000
        // accepts updates as often as every 2 s.
        LocationRequest mLocationRequest;
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(2000);
    }


    /**
     * Looks up nearby stores from the last known location when connected and location permission
     * is granted; otherwise loads the store information directly.
     */
    private void startLocationUpdates() {
        // Reached from both the connected and the failed callbacks. After a failed connection
        // isConnected is false, so the store list comes from StoreInformationTask, as it also does
        // when either location permission is missing.
        if (mGoogleApiClient.isConnected()) {
            if (ContextCompat.checkSelfPermission(SignUpActivityDesign1.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(SignUpActivityDesign1.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                updateMyLocation();
            } else {
                mTask = new StoreInformationTask().execute();
            }
        } else {
            mTask = new StoreInformationTask().execute();
        }
    }

    /**
     * getLastLocation may deliver null, which the listener handles. The SecurityException catch
     * covers a call made without location permission, although startLocationUpdates checks both
     * permissions before calling this.
     */
    private void updateMyLocation() {
        try {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            mFusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    // A latitude or longitude within 0.1 of zero counts as no usable fix, the
                    // same as a null last location. Such cases fall back to StoreInformationTask
                    // instead of the nearby-store lookup.
                    if (location != null && !(Math.abs(location.getLatitude()) <= 0.1) && !(Math.abs(location.getLongitude()) <= 0.1)) {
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


    /**
     * Each of the three fonts is applied only when its resource name is non-empty and the asset
     * opens. The order is primary, then secondary, then header (only with isOloEnabled), so where
     * two fonts touch the same view the later one wins; for example, nextTextView ends with the
     * header font when that is configured.
     */
    private void checkFontStyle() {
        String headerFont = getResources().getString(R.string.header_font);
        strPrimaryFont = getResources().getString(R.string.primary_font);
        String secondaryFont = getResources().getString(R.string.secondary_font);
        AssetManager assets = getResources().getAssets();
        if (!TextUtils.isEmpty(strPrimaryFont)) {
            try {
                isStreamPrimary = assets.open(strPrimaryFont);
                if (isStreamPrimary != null) {
                    isStreamPrimary.close();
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
                    isStreamSecondary.close();
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
                    setSecondaryFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (isOloEnabled && !TextUtils.isEmpty(headerFont)) {
            try {
                headerStreamSecondary = assets.open(headerFont);
                if (headerStreamSecondary != null) {
                    headerStreamSecondary.close();
                    headerTypeFace = Typeface.createFromAsset(getAssets(), headerFont);
                    setHeaderFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Besides setting the header typeface on the title and action buttons, this recolors the
     * existing-card label with label_text_color.
     */
    private void setHeaderFont() {
        titleTextView.setTypeface(headerTypeFace);
        nextTextView.setTypeface(headerTypeFace);
        plasticNextTextView.setTypeface(headerTypeFace);
        registerTextView.setTypeface(headerTypeFace);
        skip.setTypeface(headerTypeFace);
        txtExistingCard.setTextColor(ContextCompat.getColor(this, R.color.label_text_color));
    }

    /**
     * Applies the primary typeface to the screen title and all four action buttons.
     */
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
     * Applies the secondary typeface to every input, picker, label and error text. It must run
     * after initializeUi has looked up all of these views.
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
        // position is a zero-based index into the circles, not a page tag: "0" highlights the
        // first circle. An index past the last circle dims them all. Integer.parseInt throws
        // NumberFormatException on non-numeric text.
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
        // Required fields are shown with the true flag and optional ones with false. Pending
        // page-1 server errors are painted again before the page-2 fields are hidden.
        AppUtil.signUpDisplayFields(this, R.string.signup_required_fields_firstpage, true);
        AppUtil.signUpDisplayFields(this, R.string.signup_optional_fields_firstpage, false);
        if (isFirstPageError) {
            displayError();
        }
        AppUtil.hideFieldsInSignUp(this, R.string.signup_required_fields_secondpage, true);
        AppUtil.hideFieldsInSignUp(this, R.string.signup_optional_fields_secondpage, true);
    }

    /**
     * Display second page fields & hide the first page fields
     */
    private void displaySecondPageFields() {
        // Mirror of displayFirstPageFields: shows the page-2 fields, repaints page-2 errors when
        // flagged, and hides the page-1 fields.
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
        // Starts with every section hidden and Next visible, then opens one section. Screens 1 and
        // 2 reuse fieldParentLay with different field sets. Screen 3 shows the card section with
        // Next hidden, because plasticNextTextView drives that page. Screen 4 shows the password
        // section and opens the keyboard on the password field. pageCount, tagPos and the
        // isFirstPage/isSecondPage flags are set only here.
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
            // For FB users adding a card under reverse enrollment without plastic cards, one
            // privacy text is hidden: which one depends on the "scroll" preference that
            // checkScrollable writes.
            if (isFb && !isPlasticCard && isReverseEnrolled && isAddCard) {
                nextTextView.setText(getString(R.string.next_button));
                Scrolltext.setText(getString(R.string.next_button));
                if (AppUtil.getBoolToPrefs(getApplicationContext(), "scroll")) {
                    tv_privacypolicy_new.setVisibility(View.GONE);
                } else {
                    tv_privacypolicy.setVisibility(View.GONE);
                }
            }
            // With a single page, Next reads Register and the matching privacy text is shown,
            // since submitting from page 1 is the last step.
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
            intNextTVHide = View.GONE;
            // On the card page, both Next buttons and both privacy texts are hidden;
            // privacy_button_card_number and plasticNextTextView take their place.
            nextTextView.setVisibility(View.GONE);
            Scrolltext.setVisibility(View.GONE);
            tv_privacypolicy.setVisibility(View.GONE);
            tv_privacypolicy_new.setVisibility(View.GONE);
            tagPos = 3;
        }//SCREEN 4 - Password fields
        else if (screen == 4) {
            // The password field is focused first and the keyboard requested for it, before the
            // section itself becomes visible below.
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
        // The keyboard is requested only if the view actually took focus, since showSoftInput
        // targets the focused view.
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }

    }

    /**
     * Reads the default display's size in pixels. Rotation changes these values only when the
     * activity is created again.
     */
    protected void initializeActivityDefaults() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    /**
     * Next handler for nextTextView and Scrolltext. When the phone digit count is 8, the phone
     * fields are checked first, and a failure keeps the user on the page. From page 1 it goes to
     * the next page that exists (2, then 3 for plastic cards outside add-card, then 4 for non-FB
     * users) and registers when none is left. From page 2 it moves on to 3 or 4.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.nextTextView:
            case R.id.nextTextView_new:
                // sPhone is checked for null first, so comparing it with 8 never unboxes null.
                if (sPhone != null && sPhone == 8) {
                    if (!validPhoneNumber())
                        return;
                }
                if (pageCount == 1) {
                    // Index 1 is the second circle, the one that follows page 1.
                    circlePageBackground("1");
                    if (!TextUtils.isEmpty(secondPageFields)) {
                        pageNavigation(2);
                        pageTitleTextView.setText(R.string.page_title_2);
                        AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                    } else if ((isPlasticCard && isReverseEnrolled && isAddCard == false) || isPlasticCard && !getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && isAddCard == false) {
                        pageNavigation(3);
                        pageTitleTextView.setText(R.string.page_title_3);
                        AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                    } else if (!isFb) {
                        pageNavigation(4);
                        pageTitleTextView.setText(R.string.page_title_4);
                        AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                    } else {
                        createandregister();
                    }
                    setGoogleAnalyticsEventTracking(getResources().getString(R.string.personal_information_event), getString(R.string.page_title_1));

                } else if (pageCount == 2) {
                    // Leaving page 2, the next circle is index 2 when page 1 exists and index 1
                    // when page 2 is the first page.
                    if (!TextUtils.isEmpty(firstPageFields)) {
                        circlePageBackground("2");
                    } else {
                        circlePageBackground("1");
                    }
                    if ((isPlasticCard && isReverseEnrolled && isAddCard == false) || (isPlasticCard && !getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && isAddCard == false)) {
                        pageNavigation(3);
                        pageTitleTextView.setText(R.string.page_title_3);
                        AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                    } else if (!isFb) {
                        pageNavigation(4);
                        pageTitleTextView.setText(R.string.page_title_4);
                        AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                    }
                    // Page 2 submits directly only when the Next label, set from register_button,
                    // reads "Register" in any letter case.
                    if (nextTextView.getText().toString().equalsIgnoreCase("Register")) {
                        createandregister();
                    }

                    setGoogleAnalyticsEventTracking(getResources().getString(R.string.account_details_event), getString(R.string.page_title_2));
                } else if (pageCount == 3) {
                    circlePageBackground("3");
                    pageNavigation(4);
                    pageTitleTextView.setText(R.string.page_title_4);
                    AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                } else if (pageCount == 4) {
                    pageTitleTextView.setText(R.string.page_title_4);
                    AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                    setGoogleAnalyticsEventTracking(getResources().getString(R.string.create_password_event), getString(R.string.page_title_4));
                }
        }
    }

    /**
     * Null arguments fall back to "clicked" and "label" before the event is handed to AppUtil.
     */
    public void setGoogleAnalyticsEventTracking(String category, String action) {
        category = (category == null ? "clicked" : category);
        action = (action == null ? "label" : action);
        AppUtil.setGoogleAnalyticsEventTracking(SignUpActivityDesign1.this, 0, category, action);
    }

    /**
     * Card sign-in needs a printed card number; without one, only a toast asking for valid input
     * is shown.
     */
    private void register() {
        final GuestAuthenticationFields formfields = makeFields();
        if (printedCardNumber.getText().toString().trim().length() > 0) {
            mTask = new SignInTask(formfields).execute();
        } else {
            AppUtil.showToast(SignUpActivityDesign1.this, getString(R.string.valid_edit_text_required),false);
        }
    }

    /**
     * Username and password are sent only when a username was typed. The printed card number and
     * registration code are always included, and SignInTask clears the username again whenever a
     * card number is present.
     */
    private GuestAuthenticationFields makeFields() {
        final GuestAuthenticationFields guestauthenticationFields = new GuestAuthenticationFields();
        if (etuserName.getText().toString().trim().length() > 0) {
            guestauthenticationFields.setUsername(AppUtil.getEditTextValue(SignUpActivityDesign1.this, R.id.username));
            guestauthenticationFields.setPassword(AppUtil.getEditTextValue(SignUpActivityDesign1.this, R.id.password));
        }
        guestauthenticationFields.setPrintedCardNumber(AppUtil.getEditTextValue(SignUpActivityDesign1.this, R.id.printedCardNumber));
        guestauthenticationFields.setRegistrationCode(AppUtil.getEditTextValue(SignUpActivityDesign1.this, R.id.registrationCode));
        return guestauthenticationFields;
    }

    /**
     * Runs the local required-field check and stops when anything is missing. Otherwise it clears
     * every server-error highlight recorded in errorMap, resetting the field background and hiding
     * its tv_<key> label, resets both page-error flags, and starts RegisterTask.
     */
    private void createandregister() {
        if (validateRequiredFields())
            return;
        if (errorMap != null) {
            Iterator it = errorMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> error = (Map.Entry<String, String>) it.next();
                String id = error.getKey();
                // Each errorMap key names a view id directly, and its error label has the id
                // tv_<key>; keys that resolve to neither are only dropped from the map.
                int errortextid = getResources().getIdentifier("tv_" + id, "id", getPackageName());
                int editext = getResources().getIdentifier(id, "id", getPackageName());
                View editView = findViewById(editext);
                TextView errorText = findViewById(errortextid);
                if (editView != null && errorText != null) {
                    editView.setBackgroundResource(R.drawable.input_field_bg_design1);
                    errorText.setVisibility(View.GONE);
                }
            }
            errorMap.clear();
            isFirstPageError = false;
            isSecondPageError = false;
        }
        mTask = new RegisterTask().execute();

    }

    /**
     * Enforced only when NumberOfDigitsForPhone is set and is not "14". On the current page, when
     * both phone fields are listed both must pass; when only one is listed only that one is
     * checked. Each check passes on an empty field, so this rule never makes a phone field
     * required.
     */
    private boolean validPhoneNumber() {
        final boolean checkPhoneAndMobile = getResources().getString(R.string.NumberOfDigitsForPhone).equals("14");
        if (!checkPhoneAndMobile &&
                !TextUtils.isEmpty(getResources().getString(R.string.NumberOfDigitsForPhone))) {
            if (pageCount == 1) {
                if (firstPageFields.contains("phone") && firstPageFields.contains("mobilePhone")) {
                    if (mobile() || phone()) {
                        if ((mobile() && phone())) {
                        } else
                            return false;
                    } else
                        return false;
                } else if (firstPageFields.contains("phone") && etphone != null) {
                    if (!phone()) {
                        return false;
                    }
                } else if (firstPageFields.contains("mobilePhone") && etmobilePhone != null) {
                    if (!mobile()) {
                        return false;
                    }
                }
            }
            if (pageCount == 2) {
                if (secondPageFields.contains("phone") && secondPageFields.contains("mobilePhone")) {
                    if (mobile() || phone()) {
                        if ((mobile() && phone())) {
                        } else
                            return false;
                    } else
                        return false;
                } else if (secondPageFields.contains("phone") && etphone != null) {
                    if (!phone()) {
                        return false;
                    }
                } else if (secondPageFields.contains("mobilePhone") && etmobilePhone != null) {
                    if (!mobile()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Counts digits only. With sPhone 8, "12-34-56-78" strips to 8 digits and passes, while
     * "1234-567" has 7 and fails, which shows phonenumber_too_short under the field along with the
     * error background. Empty text passes. It runs only when sPhone is non-null, since the
     * comparison unboxes it.
     */
    private boolean phone() {
        boolean phone = false;
        String pNumber = etphone.getText().toString();
        if (TextUtils.isEmpty(pNumber) || pNumber.replaceAll("[^0-9]", "").length() == sPhone) {
            phone = true;
        } else {
            tv_phone.setText(getResources().getString(R.string.phonenumber_too_short));
            tv_phone.setVisibility(View.VISIBLE);
            etphone.setBackgroundResource(R.drawable.input_field_error_bg_design1);
            etphone.setTextColor(getResources().getColor(R.color.high_contrast_color));
            etphone.setTypeface(secondaryTypeface);
        }

        return phone;
    }

    /**
     * Same digit-count rule as phone(), applied to the mobile field, with mobilephone_too_short as
     * its message.
     */
    private boolean mobile() {
        boolean mobile = false;
        String mNumber = etmobilePhone.getText().toString();
        if (TextUtils.isEmpty(mNumber) || mNumber.replaceAll("[^0-9]", "").length() == sPhone) {
            mobile = true;
        } else {
            tv_mobilePhone.setText(getResources().getString(R.string.mobilephone_too_short));
            tv_mobilePhone.setVisibility(View.VISIBLE);
            etmobilePhone.setBackgroundResource(R.drawable.input_field_error_bg_design1);
            etmobilePhone.setTextColor(getResources().getColor(R.color.high_contrast_color));
            etmobilePhone.setTypeface(secondaryTypeface);
        }
        return mobile;
    }
    
    /**
     * Returns true when the form must not be submitted. AppUtil.oloSignUpRequiredFields lists
     * empty required fields; "Username" is dropped when the email serves as username, and empty
     * required custom questions and favorite store are added. The toast lists one name per line
     * after required_fields_text. The wizard jumps to page 1 if any missing name occurs in the
     * page-1 field text, otherwise to page 2. It also resets "fromapi" to false, which
     * displayError reads.
     */
    private boolean validateRequiredFields() {
        boolean isFieldsEmpty = false;
        AppUtil.saveBoolToPrefs(SignUpActivityDesign1.this, "fromapi", false);
        String allPageRequiredFields = pageOneRequiredField + "," + pageTwoRequiredField;
        final List<String> emptyFields = AppUtil.oloSignUpRequiredFields(this, allPageRequiredFields,
                getCheckBoxFields(), getPhoneFields(), getListViewFields(), getTextFields());
        if (getResources().getBoolean(R.bool.is_email_as_username_enabled)) {
            if (emptyFields.contains("Username"))
                emptyFields.remove("Username");
        }

        validateRequiredCustomFields(emptyFields);
        validateRequiredFavoriteStore(emptyFields);
        if (emptyFields.size() > 0) {
            boolean page1empty = false;
            final StringBuilder msg = new StringBuilder(getString(R.string.required_fields_text));
            for (String key : emptyFields) {
                msg.append("\n").append(key);
                // A substring test on the raw page-1 text, so any name contained in that text
                // counts as a page-1 field.
                if (firstPageFields.contains(key)) {
                    page1empty = true;
                }
            }

            if (page1empty) {
                navigatePage("1");
            } else {
                navigatePage("2");
            }

            final boolean stayOnLongerTime = true;
            AppUtil.showToast(this, msg.toString(), stayOnLongerTime);
            return true;
        } else
            return isFieldsEmpty;

    }

    /**
     * The favorite store counts as missing only when its picker is visible, shows no text, and
     * "favoriteStore" is in the required list. A hidden picker never blocks submission.
     */
    private void validateRequiredFavoriteStore(List<String> emptyFields) {

        String allPageRequiredFields = pageOneRequiredField + "," + pageTwoRequiredField;
        if (allPageRequiredFields.trim().length() > 0) {
            final String[] requiredFieldNames = allPageRequiredFields.split(",");
            final List<String> requiredFieldsList = new ArrayList<String>();
            for (final String field : requiredFieldNames) {
                requiredFieldsList.add(field.trim());
            }
            View spinner = findViewById(R.id.favoriteStore);
            if (spinner != null && spinner.getVisibility() == View.VISIBLE && spinner instanceof TextView) {
                final TextView selectedSpinnerItem = (TextView) spinner;
                if (TextUtils.isEmpty(selectedSpinnerItem.getText().toString()) &&
                        requiredFieldsList.contains("favoriteStore")) {
                    emptyFields.add(getString(R.string.favorite_store));
                }
            }
        }
    }

    /**
     * Names of fields backed by a list view, passed to AppUtil for the required-field check; only
     * the perks list exists.
     */
    private List<String> getListViewFields() {
        final List<String> list = new ArrayList<String>();
        list.add("perks");
        return list;
    }

    /**
     * For each of the six custom slots that has a view, emptiness depends on the view type. An
     * EditText, checked first because it extends TextView, is empty when its text trims to
     * nothing; a selection TextView is empty when its text is empty. Only slots whose key custom1
     * to custom6 is required add "Custom"+n, so an empty required slot at index 2 adds "Custom3".
     */
    private void validateRequiredCustomFields(List<String> emptyFields) {
        String allPageRequiredFields = pageOneRequiredField + "," + pageTwoRequiredField;
        if (allPageRequiredFields.trim().length() > 0) {
            final String[] requiredFieldNames = allPageRequiredFields.split(",");
            final List<String> requiredFieldsList = new ArrayList<String>();
            for (final String field : requiredFieldNames) {
                requiredFieldsList.add(field.trim());
            }
            for (int iterator = 0; iterator < CUSTOM_QUESTION_IDS.length; iterator++) {
                View view = findViewById(CUSTOM_QUESTION_IDS[iterator]);
                if (view != null) {
                    String questionKey = "custom" + (iterator + 1);
                    boolean isFieldEmpty = false;
                    if (view instanceof EditText) {
                        Log.v("validateRequiredFields", "Iteration: " + iterator + " EditText");
                        if (AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[iterator]) == null ||
                                AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[iterator]).trim().equals("")) {
                            isFieldEmpty = true;
                        }
                    } else if (view instanceof TextView) {
                        Log.v("validateRequiredFields", "Iteration: " + iterator + " Spinner");
                        if (TextUtils.isEmpty(((TextView) view).getText().toString())) {
                            isFieldEmpty = true;
                        }
                    } else {
                        // any other view type counts as unanswered
                        isFieldEmpty = true;
                    }
                    if (requiredFieldsList.contains(questionKey) && isFieldEmpty) {
                        emptyFields.add("Custom" + (iterator + 1));
                    }
                }
            }
        }
    }

    /**
     * Shows the favorite-store picker only when store data exists and "favoriteStore" is in some
     * required or optional list; otherwise its whole row is hidden. The sheet lists storeLocations
     * or, with state-based search on and listFromSet built by SearchStoreByState, those sorted
     * unique names. Each store task calls this again, so the click listener always opens the
     * newest sheet.
     */
    private void setupFavoriteStoresUI() {
        favoriteStore = findViewById(R.id.favoriteStore);
        RelativeLayout favoriteStore_lay=findViewById(R.id.favoriteStore_lay);

        if (storeLocations != null) {
            String str1 = pageOneOptionalField + "," + pageTwoOptionalField;
            List<String> optionalFieldsList = null;
            if (str1.trim().length() > 0) {
                final String[] optionalFieldNames = str1.split(",");
                if (optionalFieldNames != null && optionalFieldNames.length != 0) {
                    optionalFieldsList = new ArrayList<String>();
                    for (final String field : optionalFieldNames) {
                        optionalFieldsList.add(field.trim());
                    }
                }
            }

            String str = pageOneRequiredField + "," + pageTwoRequiredField;
            List<String> requiredFieldsList = null;
            if (str.trim().length() > 0) {
                final String[] requiredFieldNames = str.split(",");
                if (requiredFieldNames != null && requiredFieldNames.length != 0) {
                    requiredFieldsList = new ArrayList<String>();
                    for (final String field : requiredFieldNames) {
                        requiredFieldsList.add(field.trim());
                    }
                }
            }

            boolean optionalfieldExists = false;
            boolean requiredfieldExists = false;
            if (optionalFieldsList != null && optionalFieldsList.contains("favoriteStore")) {
                optionalfieldExists = true;
            }
            if (requiredFieldsList != null && requiredFieldsList.contains("favoriteStore")) {
                requiredfieldExists = true;
            }

            if (optionalfieldExists || requiredfieldExists) {
                ArrayList<String> arraylist = new ArrayList<String>();
                String asterisk = "";
                for (int ctr = 0; ctr < storeLocations.size(); ctr++) {
                    arraylist.add(storeLocations.get(ctr).getName());
                }
                System.out.println(arraylist);
                // The hint gets a trailing " *" when AppUtil reports favoriteStore as required.
                asterisk = (AppUtil.getRequired(SignUpActivityDesign1.this, "favoriteStore") ? " *" : "");
                favoriteStore.setHintTextColor(getResources().getColor(R.color.low_contrast_color));
                favoriteStore.setHint(getResources().getString(R.string.favorite_store_spinner_default) + asterisk);

                // Records whether the GPS provider is enabled at the moment the picker is built.
                LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                isGPSEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

                for (String permission : permissions) {
                    int PermissionChecked = ContextCompat.checkSelfPermission(getApplicationContext(), permission);
                }
                ListBottomSheet obj = new ListBottomSheet();

                bottomSheetFavDialog = obj.createListBottomSheetFavor(this, storeLocations, "favouritestore");

                obj.setListChangeListener(new ListBottomSheet.ListChangeListener() {

                    @Override
                    public void onListChangeListener(WheelView wheelView, int newItem, int oldItem, String text) {
                        Log.i("WHEEL_APP state", String.format("Selected state changed ! %02d.%02d.%s", newItem, oldItem, text));
                        favoriteStore.setText(text);
                    }
                });
                // When state-based search has produced names, this second sheet replaces the
                // first, and its listener writes the chosen name into the field.
                if (listFromSet != null && getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                    bottomSheetFavDialog = obj.createListBottomSheetFavoritestore(this, (ArrayList<String>) listFromSet, "favouritestore");
                    obj.setListChangeListener(new ListBottomSheet.ListChangeListener() {
                        @Override
                        public void onListChangeListener(WheelView wheelView, int newItem, int oldItem, String text) {
                            favoriteStore.setText(text);
                        }
                    });
                }

                favoriteStore.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        bottomSheetFavDialog.show();
                    }
                });
            } else {
                // favorite store is not one of the sign-up fields, so hide its picker
                favoriteStore_lay.setVisibility(View.GONE);
            }
        } else {
            favoriteStore_lay.setVisibility(View.GONE);
        }


    }

    /**
     * Registers a layout listener that runs after every layout pass, not just once. When the
     * content is at least as tall as the ScrollView, so the form scrolls, the in-content
     * Scrolltext button replaces nextTextView and the "scroll" preference is saved as true.
     * Otherwise nextTextView is used and the preference is false. pageNavigation reads that
     * preference to decide which privacy text to show.
     */
    public void checkScrollable() {
        scrollViews.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                int scrollViewHeight = scrollViews.getMeasuredHeight();
                View view = scrollViews.getChildAt(0);
                int viewHeight = view.getHeight();

                LinearLayout fieldParentLay = findViewById(R.id.fieldParentLay);
                int fieldsHeight = fieldParentLay.getHeight();
                scrollViews.getHeight();
                fieldsHeight = fieldsHeight + scrollViews.getPaddingTop() + scrollViews.getPaddingBottom();

                if ((scrollViewHeight - viewHeight) <= 0) {
                    AppUtil.saveBoolToPrefs(getApplicationContext(), "scroll", true);
                    // In scroll mode, the required-field count runs again for the page shown, so
                    // Scrolltext shows the right enabled state.
                    if (pageCount == 1) {
                        identifyRequiredFields(R.string.signup_required_fields_firstpage, true);

                        if (pageOneRequiredField.equals("")) {
                            Scrolltext.setVisibility(View.VISIBLE);
                            Scrolltext.setBackgroundResource(R.drawable.button_primary_color_bg);
                            nextTextView.setVisibility(View.GONE);
                        } else {
                            Scrolltext.setVisibility(View.VISIBLE);
                            nextTextView.setVisibility(View.GONE);

                        }
                    } else if (pageCount == 2) {
                        identifyRequiredFields(R.string.signup_required_fields_secondpage, true);

                        if (pageTwoRequiredField.equals("")) {

                            Scrolltext.setVisibility(View.VISIBLE);
                            Scrolltext.setBackgroundResource(R.drawable.button_primary_color_bg);
                            nextTextView.setVisibility(View.GONE);
                        } else {
                            Scrolltext.setVisibility(View.VISIBLE);
                            nextTextView.setVisibility(View.GONE);

                        }
                    }
                } else {
                    AppUtil.saveBoolToPrefs(getApplicationContext(), "scroll", false);
                    if (pageCount == 1) {
                        if (pageOneRequiredField.equals("")) {
                            Scrolltext.setVisibility(View.GONE);
                            nextTextView.setBackgroundResource(R.drawable.button_primary_color_bg);
                            nextTextView.setVisibility(View.VISIBLE);
                        } else {
                            Scrolltext.setVisibility(View.GONE);
                            nextTextView.setVisibility(View.VISIBLE);

                        }


                    } else if (pageCount == 2) {
                        if (pageTwoRequiredField.equals("")) {
                            Scrolltext.setVisibility(View.GONE);
                            nextTextView.setBackgroundResource(R.drawable.button_primary_color_bg);
                            nextTextView.setVisibility(View.VISIBLE);
                        } else {
                            Scrolltext.setVisibility(View.GONE);
                            nextTextView.setVisibility(View.VISIBLE);
                        }
                    } else if (pageCount == 3 || pageCount == 4) {
                        nextTextView.setVisibility(View.GONE);
                        Scrolltext.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds the perks list and up to six custom questions from enrollConfig, then opens the first
     * page that exists. The optional and required lists merge both pages' resources, and a custom
     * question is built only when its key is in one of them. Selection questions become a tappable
     * row that opens a bottom sheet; entry questions become an EditText capped at the configured
     * length. With no config, the questions layout stays hidden and no page is opened here.
     */
    private void setupCustomQuestionsUI() {

        LinearLayout customQuestionsLayout = (LinearLayout) findViewById(R.id.custom_questions_enroll_layout);
        customQuestionsLayout.setVisibility(View.GONE);

        if (enrollConfig != null) {
            String pageOneCommaSeperatedFields = pageOneOptionalField + "," + pageTwoOptionalField;
            final String[] pageOneOptionalFields;
            List<String> optionalFieldList = null;

            if (pageOneCommaSeperatedFields.trim().length() > 0) {
                pageOneOptionalFields = pageOneCommaSeperatedFields.split(",");
                if (pageOneOptionalFields.length != 0) {
                    optionalFieldList = new ArrayList<>();

                    for (String pageOneOptionalField1 : pageOneOptionalFields) {
                        optionalFieldList.add(pageOneOptionalField1.trim());
                    }
                }
            }

            String pageOneCommaSeperatedRegisterFields = pageOneRequiredField + "," + pageTwoRequiredField;
            final String[] pageOneRegisterFields;
            List<String> registerFieldList = null;

            if (pageOneCommaSeperatedRegisterFields.trim().length() > 0) {
                pageOneRegisterFields = pageOneCommaSeperatedRegisterFields.split(",");
                if (pageOneRegisterFields.length != 0) {
                    registerFieldList = new ArrayList<>();

                    for (String pageOneRegisterField : pageOneRegisterFields) {
                        registerFieldList.add(pageOneRegisterField.trim());
                    }
                }
            }

            for (EnrollmentConfigField field : enrollConfig.getConfig()) {

                // The perks field must be a selection field of type multi-selection. A field with
                // no values is skipped; otherwise each value becomes a PerksItem of code and
                // label, and an adapter is set only when at least one item exists.
                if (field.getField().equalsIgnoreCase("perks") && field instanceof EnrollmentConfigSelectionField && field.getType().equalsIgnoreCase("multi-selection")) {
                    // This is used for showing the perks list.

                    EnrollmentConfigMultiSelectionField eField = (EnrollmentConfigMultiSelectionField) field;

                    if (eField.getValues() == null) {
                        continue;
                    }

                    txtPerksLabel.setText(eField.getLabel());
                    if (listPerks.getVisibility() == View.VISIBLE) {
                        txtPerksLabel.setVisibility(View.VISIBLE);
                    }

                    for (EnrollmentConfigSelectionFieldValues v : eField.getValues()) {
                        PerksItem item = new PerksItem(v.getCode(), v.getLabel());
                        perksList.add(item);
                    }
                    if (perksList.size() > 0) {
                        PerksListViewAdapter adapter = new PerksListViewAdapter(SignUpActivityDesign1.this, R.layout.perks_item, perksList, "new");
                        listPerks.setAdapter(adapter);
                    }
                }

                // After the perks check, any field other than custom1 to custom6, compared
                // ignoring case, is skipped.
                if (!field.getField().equalsIgnoreCase("custom1") && !field.getField().equalsIgnoreCase("custom2") && !field.getField().equalsIgnoreCase("custom3") && !field.getField().equalsIgnoreCase("custom4") && !field.getField().equalsIgnoreCase("custom5") && !field.getField().equalsIgnoreCase("custom6")) {
                    continue;
                }

                int whichQuestion = 0;

                try {
                    // The digits after "custom" pick the slot: "custom4".substring(6) is "4",
                    // which becomes index 3 below. If that text cannot be parsed, the field is
                    // logged and skipped.
                    whichQuestion = Integer.parseInt(field.getField().substring(6));
                } catch (Exception e) {
                    Log.e("SignUp", "Unable to parse field from enrollment config to determine which custom question needs to be built.");
                    continue;
                }

                whichQuestion = whichQuestion - 1;

                Boolean isOptional = false;
                Boolean isRequired = false;

                if (optionalFieldList != null && optionalFieldList.contains("custom" + (whichQuestion + 1))) {
                    isOptional = true;
                }
                if (registerFieldList != null && registerFieldList.contains("custom" + (whichQuestion + 1))) {
                    isRequired = true;
                }

                if (isOptional || isRequired) {
                    if (field instanceof EnrollmentConfigSelectionField && field.getType().equalsIgnoreCase("selection")) {

                        List<String> list = new ArrayList<>();
                        EnrollmentConfigSelectionField selectionField = (EnrollmentConfigSelectionField) field;
                        // The row text is the prefix, the label cut to 150 characters, and "*"
                        // when required. The same text is kept as hint so that choosing the blank
                        // entry restores it.
                        String QuestionpPrefixLabel = getResources().getString(R.string.spinner_first_item_prefix);

                        String alertRed = AppUtil.getRequired(this, selectionField.getField()) ? "*" : "";


                        RelativeLayout questionLayout = new RelativeLayout(this);
                        LinearLayout.LayoutParams questionLayoutParams =
                                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        questionLayoutParams.setMargins(leftRightSpace, topBottomSpace * 2, leftRightSpace, topBottomSpace);
                        questionLayout.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                        questionLayout.setId(CUSTOM_QUESTION_SPIN_LAY[whichQuestion]);
                        questionLayout.setLayoutParams(questionLayoutParams);

                        final TextView cusQuesText = new TextView(this);
                        // The question view takes the slot id from CUSTOM_QUESTION_IDS, which is
                        // how validation, makeUserFields and identifyRequiredFields find it later.
                        cusQuesText.setId(CUSTOM_QUESTION_IDS[whichQuestion]);
                        cusQuesText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                        cusQuesText.setTextSize(16);
                        cusQuesText.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
                        cusQuesText.setTextColor(ContextCompat.getColor(SignUpActivityDesign1.this, R.color.low_contrast_color));
                        cusQuesText.setTypeface(secondaryTypeface);
                        setTextwithDots(selectionField.getLabel(), 150);
                        setEllipseLabel = setTextwithDots(selectionField.getLabel(), 150);
                        cusQuesText.setText(QuestionpPrefixLabel.trim() + setEllipseLabel + alertRed);
                        final String hint = QuestionpPrefixLabel.trim() + setEllipseLabel + alertRed;
                        // The empty first entry lets the user clear an answer; the real option
                        // labels follow in config order.
                        list.add(0, "");


                        for (EnrollmentConfigSelectionFieldValues value : selectionField.getValues()) {
                            list.add(value.getLabel());
                        }

                        questionLayout.addView(cusQuesText);

                        ImageView imageView = new ImageView(this);
                        questionLayout.addView(imageView);
                        RelativeLayout.LayoutParams designLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        designLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        designLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                        designLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        imageView.setBackgroundResource(R.drawable.ic_dropdown);
                        designLayoutParams.setMargins(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace, topBottomSpace);
                        imageView.setPadding(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace, topBottomSpace * 2);
                        imageView.setLayoutParams(designLayoutParams);

                        alertText = new TextView(this);
                        questionLayout.addView(alertText);
                        RelativeLayout.LayoutParams alertLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        alertText.setId(CUSTOM_QUESTION_ALERT[whichQuestion]);
                        alertLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, spinner.getId());
                        alertLayoutParams.setMargins(leftRightSpace * 2, 0, 0, 0);
                        alertText.setTextSize(10);
                        alertText.setTextColor(ContextCompat.getColor(SignUpActivityDesign1.this, R.color.primary_color));
                        alertText.setLayoutParams(alertLayoutParams);
                        alertText.setVisibility(View.GONE);
                        alertText.setEllipsize(TextUtils.TruncateAt.END);

                        // The allowed values are stored under the question's view id, so
                        // makeUserFields can map the shown label back to its code.
                        customQuestionsConfig.put(CUSTOM_QUESTION_IDS[whichQuestion], ((EnrollmentConfigSelectionField) field).getValues());

                        // Each row is added hidden; the visibility of the sign-up fields is
                        // managed through AppUtil per page.
                        questionLayout.setVisibility(View.GONE);
                        customQuestionsLayout.addView(questionLayout);


                        final ListBottomSheet barBottomSheetObj = new ListBottomSheet();
                        final BottomSheetDialog bottomSheetCustomDialog = barBottomSheetObj.createQuestionListBottomSheet(SignUpActivityDesign1.this, (ArrayList<String>) list, selectionField.getLabel());

                        barBottomSheetObj.setListChangeListener(new ListBottomSheet.ListChangeListener() {
                            @Override
                            public void onListChangeListener(WheelView wheel, int oldStateIndex, int newStateIndex, String newStateText) {
                                Log.i("WHEEL_APP state", String.format("Selected state changed ! %02d.%02d.%s", oldStateIndex, newStateIndex, newStateText));
                                Log.i("nnnnnnnnnnnnnn", "" + newStateIndex);
                                // The blank first entry restores the hint text in the dim color;
                                // any other choice shows its label in secondary_color.
                                if (newStateIndex == 0 && "".equals(newStateText)) {
                                    cusQuesText.setText(hint);
                                    cusQuesText.setTextColor(ContextCompat.getColor(SignUpActivityDesign1.this, R.color.low_contrast_color));
                                } else {
                                    cusQuesText.setText(newStateText);
                                    cusQuesText.setTextColor(ContextCompat.getColor(SignUpActivityDesign1.this, R.color.secondary_color));
                                }
                            }
                        });

                        questionLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                bottomSheetCustomDialog.show();
                            }
                        });
                    } else if (field instanceof EnrollmentConfigEntryField && field.getType().equalsIgnoreCase("entry")) {
                        // Converts 10 dp to pixels, rounding: at density 3.0 this is (int) 30.5 =
                        // 30 px.
                        int dpi = (int) (10 * getResources().getDisplayMetrics().density + 0.5f);

                        EnrollmentConfigEntryField entryField = (EnrollmentConfigEntryField) field;

                        RelativeLayout entryEditFieldLayout = new RelativeLayout(this);
                        LinearLayout.LayoutParams entryEditFieldLayoutParam =
                                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        entryEditFieldLayoutParam.setMargins(0, dpi, 0, 0);
                        entryEditFieldLayout.setLayoutParams(entryEditFieldLayoutParam);

                        editText = new EditText(SignUpActivityDesign1.this);
                        RelativeLayout.LayoutParams editTextParam =
                                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        // Entry questions use the same slot ids as selection questions, so only
                        // one view can exist per slot.
                        editText.setId(CUSTOM_QUESTION_IDS[whichQuestion]);
                        editText.setTypeface(secondaryTypeface);

                        String alertRed = entryField.getLabel();
                        if (AppUtil.getRequired(this, entryField.getField())) {
                            alertRed = alertRed + "*";
                        }

                        editText.setHint(alertRed);
                        editText.setHintTextColor(ContextCompat.getColor(SignUpActivityDesign1.this, R.color.low_contrast_color));
                        editText.setTextColor(ContextCompat.getColor(SignUpActivityDesign1.this, R.color.secondary_color));

                        // A positive configured maximum becomes a length filter; zero or less
                        // leaves the input unlimited.
                        if (entryField.getMaxLength() > 0) {
                            InputFilter[] editFilters = new InputFilter[1];
                            editFilters[0] = new InputFilter.LengthFilter(entryField.getMaxLength().intValue());
                            editText.setFilters(editFilters);
                        }

                        editText.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                        editTextParam.setMargins(leftRightSpace, leftRightSpace, leftRightSpace, leftRightSpace);
                        editText.setPadding(leftRightSpace * 2, topBottomSpace, leftRightSpace, topBottomSpace);
                        editText.setTextSize(16);
                        editText.setMinHeight(topBottomSpace * 8);
                        editText.setLayoutParams(editTextParam);
                        editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                        editText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                        editText.setVisibility(View.GONE);
                        entryEditFieldLayout.addView(editText);

                        alertText = new TextView(this);
                        entryEditFieldLayout.addView(alertText);
                        RelativeLayout.LayoutParams alertLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        alertText.setId(CUSTOM_QUESTION_ALERT[whichQuestion]);
                        alertLayoutParams.setMargins(leftRightSpace * 2, 0, 0, 0);
                        alertLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, editText.getId());
                        alertText.setTextSize(10);
                        alertText.setTextColor(ContextCompat.getColor(SignUpActivityDesign1.this, R.color.primary_color));
                        alertText.setLayoutParams(alertLayoutParams);
                        alertText.setVisibility(View.GONE);

                        customQuestionsLayout.addView(entryEditFieldLayout);
                    }
                }

                // A custom question is configured, so make sure the layout is visible
                customQuestionsLayout.setVisibility(View.VISIBLE);
            }

            // Opens the first page that exists, in the order 1, 2, card page, password page. A FB
            // sign-up with no fields and no card page opens none of them.
            if (!TextUtils.isEmpty(firstPageFields)) {
                pageNavigation(1);
                pageTitleTextView.setText(getResources().getString(R.string.page_title_1));
                AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
            } else if (!TextUtils.isEmpty(secondPageFields)) {
                pageNavigation(2);
                pageTitleTextView.setText(getResources().getString(R.string.page_title_2));
                AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
            } else if ((isPlasticCard && isReverseEnrolled && !isAddCard) || (isPlasticCard && !getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && !isAddCard)) {
                pageNavigation(3);
            } else if (!isFb) {
                pageNavigation(4);
            }
        }
    }

    /**
     * Labels of at least size characters are cut to size and end in "...": with size 150, a 160-
     * or 150-character label becomes 153 characters, and a 149-character label is returned
     * unchanged. A null label is returned as null.
     */
    String setTextwithDots(String label, int size) {
        if (label != null && label.length() >= size) {
            label = label.substring(0, size) + "...";
        }
        return label;
    }

    /**
     * Returns a date picker for the birth-date or anniversary field id, and null for any other id.
     * The flag passed to makeDatePickerDialog is false for the birth date and true for the
     * anniversary. For the birth date, the keyboard is also forced hidden.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        Boolean b = true;
        DatePickerHelper dateHelper = null;
        if (id == R.id.dateOfBirth) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            dateHelper = dateOfBirthHelper;
            b = false;
        }
        if (id == R.id.anniversaryDate) {
            dateHelper = anniversaryDateHelper;
        }
        if (dateHelper != null) {

            return dateHelper.makeDatePickerDialog(SignUpActivityDesign1.this, b);
        } else {
            return null;
        }

    }

    /**
     * Runs the async task queue defined in the FIFO queue @mQ.
     */
    private void runQueue() {
        // Make sure there is not an in process task still running.
        if (mTask == null) {
            // If it isn't empty grab next object on the queue to process.
            if (!mQ.isEmpty()) {
                // Sets task to next item in the queue.
                mTask = mQ.poll();

                // Execute the task action.
                mTask.execute();
            }
        }
    }

    /**
     * Watches the root layout to tell whether the keyboard is open and hides Next while it is.
     * With the keyboard closed on page 1 or 2, Next becomes primary and clickable when that page
     * has no required fields, and is simply shown otherwise.
     */
    private void absorbe() {
        final View signupRootLay = findViewById(R.id.signupRootLay);
        signupRootLay.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                final Rect r = new Rect();
                signupRootLay.getWindowVisibleDisplayFrame(r);

                // The gap between the root view and the visible frame: a 1920 px root with a 1200
                // px visible frame gives 720 px, which counts as keyboard open.
                int heightDiff = signupRootLay.getRootView().getHeight() - (r.bottom - r.top);
                if (heightDiff > 100) {   // if more than 100 pixels, its probably a keyboard...
                    nextTextView.setVisibility(View.GONE);
                } else {
                    if (isFirstPage || isSecondPage) {
                        if (pageOneRequiredField.equals("") && pageCount == 1) {
                            nextTextView.setBackgroundResource(R.drawable.button_primary_color_bg);
                            nextTextView.setClickable(true);
                        } else if (pageTwoRequiredField.equals("") && pageCount == 2) {
                            nextTextView.setBackgroundResource(R.drawable.button_primary_color_bg);
                            nextTextView.setClickable(true);
                        } else {
                            nextTextView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Counts the required fields on one page that hold a value, and enables the Next button only
     * when every listed name counts. Views are tested from most specific type down: EditText,
     * CheckBox, RewardsListView, then TextView, since EditText and CheckBox extend TextView. For
     * example, "firstName,lastName,email" with two filled gives 2 of 3, and the button stays
     * unclickable.
     */
    private void identifyRequiredFields(int whichFields, boolean scroll) {
        String requiredFields = getString(whichFields);
        if (!TextUtils.isEmpty(requiredFields) && requiredFields.trim().length() > 0) {
            String[] requiredFieldArray = requiredFields.split(",");
            int ctrForRequiredFields = 0;

            for (String arrayRequiredField : requiredFieldArray) {
                String idField = arrayRequiredField.trim();
                int resourceID = getResources().getIdentifier(idField, "id", getPackageName());

                if (resourceID != 0) {
                    View v = findViewById(resourceID);

                    if (v != null) {
                        if (v instanceof EditText) {
                            if (!TextUtils.isEmpty(((EditText) v).getText().toString().trim())) {
                                ctrForRequiredFields++;
                            }
                        } else if (v instanceof CheckBox) {
                            if (((CheckBox) v).isChecked()) {
                                ctrForRequiredFields++;
                            }
                        } else if (v instanceof RewardsListView) {
                            if (listPerks.getCheckedItemCount() > 0) {
                                ctrForRequiredFields++;
                            }
                        } else if (v instanceof TextView) {
                            if (!TextUtils.isEmpty(((TextView) v).getText().toString().trim())) {
                                ctrForRequiredFields++;
                            }
                        }
                    }
                } else {
                    // A name with no view id is considered only when it contains "custom". Its
                    // last character picks the slot, so "custom2" checks CUSTOM_QUESTION_IDS[1].
                    if (!idField.contains("custom")) {
                        continue;
                    }

                    String indexStr = String.valueOf(idField.charAt(idField.length() - 1));
                    int i = Integer.parseInt(indexStr) - 1;

                    if (i < 0) {
                        continue;
                    }

                    View v = findViewById(CUSTOM_QUESTION_IDS[i]);


                    if (v instanceof EditText) {
                        if (!TextUtils.isEmpty(((EditText) v).getText().toString())) {
                            ctrForRequiredFields++;
                        }
                    } else if (v instanceof TextView) {
                        if (!TextUtils.isEmpty(((TextView) v).getText().toString())) {
                            ctrForRequiredFields++;
                        }
                    }
                }
            }
            // In scroll mode the in-content Scrolltext button gets the enabled state; otherwise
            // nextTextView does. The other button is hidden in both cases.
            if (scroll) {
                nextTextView.setVisibility(View.GONE);
                Scrolltext.setVisibility(View.VISIBLE);
                if (pageTwoRequiredField.equals("")) {
                    Scrolltext.setVisibility(View.VISIBLE);
                    Scrolltext.setBackgroundResource(R.drawable.button_primary_color_bg);
                    nextTextView.setVisibility(View.GONE);
                } else {
                    Scrolltext.setVisibility(View.VISIBLE);
                    nextTextView.setVisibility(View.GONE);
                }

                if (ctrForRequiredFields == requiredFieldArray.length) {
                    Scrolltext.setBackgroundResource(R.drawable.button_primary_color_bg);
                    Scrolltext.setClickable(true);
                    Scrolltext.setVisibility(View.VISIBLE);
                    nextTextView.setVisibility(View.GONE);
                } else {
                    Scrolltext.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                    Scrolltext.setClickable(false);
                }
            } else {
                Scrolltext.setVisibility(View.GONE);
                nextTextView.setVisibility(View.VISIBLE);
                if (ctrForRequiredFields == requiredFieldArray.length) {
                    nextTextView.setBackgroundResource(R.drawable.button_primary_color_bg);
                    nextTextView.setClickable(true);
                } else {
                    nextTextView.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                    nextTextView.setClickable(false);
                }
            }

        } else {
            if (errorFieldIdList == null || errorFieldIdList.isEmpty()) {
                nextTextView.setBackgroundResource(R.drawable.button_primary_color_bg);
                Scrolltext.setBackgroundResource(R.drawable.button_primary_color_bg);
                nextTextView.setClickable(true);
                Scrolltext.setClickable(true);
            }
        }

    }


    /**
     * Creates a fresh WebView with JavaScript and DOM storage turned on. On its first finished
     * page only, guarded by redirect, it waits 2500 ms, closes the loading dialog, saves the
     * WebView state into the shared Bundle state, and records it as SUCCESS for any third-party
     * key matching the finished URL. state must already be assigned; both callers create a new
     * Bundle before calling this.
     */
    private void loadWeb() {

        webView = new WebView(getApplicationContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        redirect=false;

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(view, url);
                if (redirect==false) {
                    redirect=true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (newDesignEnabled&&isgifavailable)
                                gifDialog.dismiss();
                            else if (mProgressDialog != null)
                                mProgressDialog.dismiss();


                            webView.saveState(state);
                            MultiThirdPartyKey multiThirdKey= MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByWebUrl(url);
                            if( multiThirdKey != null)
                                MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(multiThirdKey, MultiThirdPartApiStatus.SUCCESS, state);
                            hideKeyboard();
                        }
                    }, 2500);
                }
            }

        });

    }

    /**
     * HIDE_NOT_ALWAYS only closes a keyboard that was not opened explicitly with SHOW_FORCED.
     */
    private void hideKeyboard() {
        View view = getCurrentFocus();
        // check for if no view has focus:
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null)
                inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Collects account data: customer number, checked perks, favorite store code and an external
     * account. Perks are read by position, so perksList must follow the adapter's row order; each
     * code is trimmed and parsed as a long. The shown store name is matched ignoring case against
     * storeLocations to send that store's code, or null. An external account is added only when
     * the user_ID preference is non-empty.
     */
    private AccountFields makeAccountFields() {

        final AccountFields accountFields = new AccountFields();
        final ArrayList<ExternalAccount> listExternalAccounts = new ArrayList<ExternalAccount>();
        final ExternalAccount externalAccount = new ExternalAccount();

        accountFields.setCustomerNumber(AppUtil.getEditTextValue(this, R.id.customerNumber));

        // Handle the perks setup
        int perksSize = listPerks.getCount();
        SparseBooleanArray checked = listPerks.getCheckedItemPositions();
        List<Perk> perksSelected = new ArrayList<Perk>();
        for (int i = 0; i < perksSize; i++) {
            if (checked.get(i)) {
                Perk selectedPerk = new Perk();
                selectedPerk.setCode(Long.parseLong(perksList.get(i).getCode().trim()));
                selectedPerk.setLabel(perksList.get(i).getLabel().trim());
                perksSelected.add(selectedPerk);
            }
        }
        accountFields.setPerks(perksSelected);
        String favStore = null;

        String selectedFavStore = AppUtil.getTextValue(this, R.id.favoriteStore);

        if (!TextUtils.isEmpty(selectedFavStore)) {
            if (storeLocations != null) {
                for (Store store : storeLocations) {
                    String storeName = store.getName();
                    if (storeName != null) {
                        if (storeName.equalsIgnoreCase(selectedFavStore)) {
                            favStore = store.getCode();
                            break;
                        }
                    }
                }
            }
        }
        accountFields.setFavoriteStore(favStore);

        if (AppUtil.getStringToPrefs(this, "user_ID") != null && !TextUtils.isEmpty(AppUtil.getStringToPrefs(this, "user_ID"))) {
            externalAccount.setAccessToken(AppUtil.getStringToPrefs(
                    getApplicationContext(), "user_AccessToken"));
            externalAccount.setAccountCode(AppUtil.getStringToPrefs(
                    getApplicationContext(), "user_ID"));
            externalAccount.setIntegration(getResources().getString(
                    R.string.external_identifier));
            listExternalAccounts.add(externalAccount);
        }

        accountFields.setExternalAccounts(listExternalAccounts);

        return accountFields;

    }

    private UserFields makeUserFields() {

        final UserFields userFields = new UserFields();

        // Opt-in is always sent explicitly as true or false.
        if (chkEmailOptin.isChecked())
            userFields.setOptIn(true);
        else
            userFields.setOptIn(false);

        java.sql.Date dob = null;

        // Both dates are parsed with the MM-dd-yyyy pattern the pickers write. Empty or unparsable
        // text leaves the date null instead of stopping registration.
        final SimpleDateFormat dtFormat = new SimpleDateFormat("MM-dd-yyyy");

        Date dateOfBirth = null;
        final String strDateOfBirth = AppUtil.getTextValue(this, R.id.dateOfBirth);
        if (!TextUtils.isEmpty(strDateOfBirth)) {
            try {
                dateOfBirth = dtFormat.parse(strDateOfBirth);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (dateOfBirth != null) {
            dob = new java.sql.Date(dateOfBirth.getTime());
        }

        java.sql.Date anniversary = null;

        final SimpleDateFormat dtFormat2 = new SimpleDateFormat("MM-dd-yyyy");


        Date anniversaryDate = null;

        final String strDate = AppUtil.getTextValue(this, R.id.anniversaryDate);

        if (!TextUtils.isEmpty(strDate)) {
            try {
                anniversaryDate = dtFormat2.parse(strDate);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (anniversaryDate != null) {
            anniversary = new java.sql.Date(anniversaryDate.getTime());
        }

        userFields.setSalutation(AppUtil.getTextValue(this, R.id.salutation));

        userFields.setStateProvince(AppUtil.getTextValue(this, R.id.stateProvince));
        userFields.setCountry(AppUtil.getTextValue(this, R.id.country));
        userFields.setPasswordHintQuestion(AppUtil.getTextValue(this, R.id.passwordHintQuestion));

        userFields.setFirstName(AppUtil.getEditTextValue(this, R.id.firstName));
        userFields.setLastName(AppUtil.getEditTextValue(this, R.id.lastName));
        userFields.setEmail(AppUtil.getEditTextValue(this, R.id.email));
        userFields.setPhone(AppUtil.getPhoneValue(this, R.id.phone));
        userFields.setFax(AppUtil.getPhoneValue(this, R.id.fax));
        userFields.setMobilePhone(AppUtil.getPhoneValue(this, R.id.mobilePhone));

        userFields.setCompanyName(AppUtil.getEditTextValue(this, R.id.companyName));

        userFields.setAddress1(AppUtil.getEditTextValue(this, R.id.address1));
        userFields.setAddress2(AppUtil.getEditTextValue(this, R.id.address2));
        userFields.setCity(AppUtil.getEditTextValue(this, R.id.city));
        userFields.setPostalCode(AppUtil.getEditTextValue(this, R.id.postalCode));


        boolean isEmailAsUsername = getResources().getBoolean(R.bool.is_email_as_username_enabled);
        boolean isUsernameEmpty = TextUtils.isEmpty(AppUtil.getEditTextValue(this, R.id.username));

        // Use the email as username when configured so or when no username was entered
        if (isEmailAsUsername || isUsernameEmpty)
            userFields.setUsername(AppUtil.getEditTextValue(this, R.id.email));
        else
            userFields.setUsername(AppUtil.getEditTextValue(this, R.id.username));

        userFields.setPassword(AppUtil.getEditTextValue(this, R.id.password));
        userFields.setPasswordHintAnswer(AppUtil.getEditTextValue(this, R.id.passwordHintAnswer));

        // In birth-month mode, the month name is converted by sendingDobtoserver; otherwise the
        // parsed full date is sent, or null.
        if (isStoringDobServer) {
            sendingDobtoserver(userFields);
        } else
            userFields.setDateOfBirth(dob);
        userFields.setAnniversaryDate(anniversary);

        // Custom answers are sent only once a config has loaded, and slot i answers question i+1.
        // An EditText sends its text. A selection row sends the code of the value whose label
        // matches the shown text ignoring case; with no match it keeps the
        // getTextEntryWithDummyFirstEntry value. Empty text, or a slot with no stored values,
        // sends null, and slots without a view are not set.
        if (enrollConfig != null) {
            String customQuestionValue = "";
            for (int i = 0; i < 6; i++) {
                final View v = findViewById(CUSTOM_QUESTION_IDS[i]);
                if (v != null) {
                    if (v instanceof EditText) {
                        Log.v("Enroll.makeUserFIelds", "Iteration: " + i + " EditText");
                        customQuestionValue = AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[i]);
                    } else if (v instanceof TextView) {
                        Log.v("Enroll.makeUserFIelds", "Iteration: " + i + " Spinner");
                        customQuestionValue = AppUtil.getTextEntryWithDummyFirstEntry(this, CUSTOM_QUESTION_IDS[i]);

                        final TextView textView = ((TextView) v);
                        final String selection = textView.getText().toString();
                        if (!TextUtils.isEmpty(selection)) {
                            EnrollmentConfigSelectionFieldValues[] values = customQuestionsConfig.get(CUSTOM_QUESTION_IDS[i]);
                            if (values != null) {
                                for (EnrollmentConfigSelectionFieldValues value : values) {
                                    if (selection.equalsIgnoreCase(value.getLabel())) {
                                        customQuestionValue = value.getCode();
                                        break;
                                    }
                                }

                            } else
                                customQuestionValue = null;
                        } else
                            customQuestionValue = null;
                    }

                    userFields.setCustomQuestion(customQuestionValue, i + 1);
                }
            }
        }

        return userFields;
    }

    /*
    Maps the birth month chosen in the dropdown to the last day of the month before it
    (December 1923 for January, 1924 for the others) and stores that as the date of birth.
     */

    private void sendingDobtoserver(final UserFields userFields) {

        // Runs only in birth-month mode. The field holds a month name from months_array, compared
        // with equals, so the names must match exactly, including case. The string chosen for that
        // month is parsed with the yyyy-MM-dd pattern and sent as a java.sql.Date.
        java.sql.Date dob = null;
        Date dateOfBirth = null;
        final String strDateOfBirth = AppUtil.getTextValue(this, R.id.dateOfBirth);
        if(strDateOfBirth!=null) {

            if (strDateOfBirth.equals("January")) {
                String fakeDate = "1923-12-31";
                datetopass = fakeDate;
            } else if (strDateOfBirth.equals("February")) {
                String fakeDate = "1924-01-31";
                datetopass = fakeDate;
            } else if (strDateOfBirth.equals("March")) {
                String fakeDate = "1924-02-29";
                datetopass = fakeDate;
            } else if (strDateOfBirth.equals("April")) {
                String fakeDate = "1924-03-31";
                datetopass = fakeDate;
            } else if (strDateOfBirth.equals("May")) {
                String fakeDate = "1924-04-30";
                datetopass = fakeDate;
            } else if (strDateOfBirth.equals("June")) {
                String fakeDate = "1924-05-31";
                datetopass = fakeDate;
            } else if (strDateOfBirth.equals("July")) {
                String fakeDate = "1924-06-30";
                datetopass = fakeDate;
            } else if (strDateOfBirth.equals("August")) {
                String fakeDate = "1924-07-31";
                datetopass = fakeDate;
            } else if (strDateOfBirth.equals("September")) {
                String fakeDate = "1924-08-31";
                datetopass = fakeDate;
            } else if (strDateOfBirth.equals("October")) {
                String fakeDate = "1924-09-30";
                datetopass = fakeDate;
            } else if (strDateOfBirth.equals("November")) {
                String fakeDate = "1924-10-31";
                datetopass = fakeDate;
            } else if (strDateOfBirth.equals("December")) {
                String fakeDate = "1924-11-30";
                datetopass = fakeDate;

            }
            final SimpleDateFormat dtFormat = new SimpleDateFormat("yyyy-MM-dd");

            try {
                dateOfBirth = dtFormat.parse(datetopass);

            } catch (ParseException e) {
                e.printStackTrace();
            }
            dob = new java.sql.Date(dateOfBirth.getTime());

            userFields.setDateOfBirth(dob);
        }
        else{
            userFields.setDateOfBirth(null);
        }
    }

    /**
     * Returns the two-digit day of the last day of the month before d, by moving to day 1 of d's
     * month and stepping back one day. Any date in April gives "31", the end of March; a January
     * date steps back into December of the previous year.
     */
    private static String getPreviousMonthDate(
            final Date d) {

        final SimpleDateFormat simpleformat = new SimpleDateFormat("MM-dd-yyyy");

        final Calendar cal = Calendar.getInstance();
        cal.setTime(d); // set the given date to Calendar instance
        cal.set(Calendar.DAY_OF_MONTH, 1); // set the first date of the month
        cal.add(Calendar.DAY_OF_MONTH, -1); // take previous day

        final SimpleDateFormat postformat = new SimpleDateFormat("dd");
        final String monthDate = postformat.format(cal.getTime());
        return monthDate;

    }

    /**
     * Same step back as getPreviousMonthDate, but returns the two-digit month: any date in March
     * gives "02" and any date in January gives "12".
     */
    private static String getPreviousMonth(
            final Date d) {

        final SimpleDateFormat simpleformat = new SimpleDateFormat("MM-dd-yyyy");

        final Calendar cal = Calendar.getInstance();
        cal.setTime(d); // set the given date to Calendar instance
        cal.set(Calendar.DAY_OF_MONTH, 1); // set the first date of the month
        cal.add(Calendar.DAY_OF_MONTH, -1); // take previous day

        final SimpleDateFormat postformat = new SimpleDateFormat("MM");
        final String month = postformat.format(cal.getTime());
        return month;

    }

    /**
     * Fields named in unique_fields that must not already exist on the server, resolved through
     * the same checkbox, phone and text field groups used for validation.
     */
    private List<String> makeUniqueFieldsList() {
        return AppUtil.oloUniqueFields(this, R.string.unique_fields, getCheckBoxFields(), getPhoneFields(), getTextFields(), false);

    }

    /**
     * Names of fields that AppUtil reads as phone values, so their formatting characters are
     * handled differently from plain text.
     */
    private List<String> getPhoneFields() {
        final List<String> phoneFields = new ArrayList<String>();
        phoneFields.add("phone");
        phoneFields.add("fax");
        phoneFields.add("mobilePhone");
        return phoneFields;
    }

    /**
     * Names of fields shown as TextViews filled by pickers, not typed into; AppUtil reads their
     * text rather than EditText input.
     */
    private List<String> getTextFields() {
        final List<String> textFields = new ArrayList<String>();
        textFields.add("salutation");
        textFields.add("stateProvince");
        textFields.add("passwordHintQuestion");
        textFields.add("country");
        textFields.add("dateOfBirth");
        textFields.add("anniversaryDate");
        textFields.add("favoriteStore");
        return textFields;
    }

    /**
     * Date fields whose wrappers AppUtil.signUpOrderFields handles when it reorders the form.
     */
    private List<String> getWrapperFields() {
        final List<String> textwrapperFields = new ArrayList<String>();
        textwrapperFields.add("dateOfBirth");
        textwrapperFields.add("anniversaryDate");
        return textwrapperFields;
    }


    /**
     * The opt-in box is the only checkbox field, looked up through its CheckBoxHelper.
     */
    private Map<String, CheckBoxHelper> getCheckBoxFields() {
        final Map<String, CheckBoxHelper> checkBoxFields = new HashMap<String, CheckBoxHelper>();
        checkBoxFields.put("optIn", optInHelper);

        return checkBoxFields;
    }

    /**
     * Maps date field names to their picker helpers for callers that look dates up by field name.
     */
    protected  Map<String, DatePickerHelper> getDateFields(){
        final Map<String , DatePickerHelper> dateFields = new HashMap<String, DatePickerHelper>();
        dateFields.put("dateOfBirth", dateOfBirthHelper);
        dateFields.put("anniversaryDate_edittext", anniversaryDateHelper);
        return dateFields;
    }


    @Override
    public void onBackPressed() {

        backPressed();
    }

    /**
     * Steps back one page, using the same page-existence rules as forward navigation. From page 4
     * it goes to the card page when that exists (the condition amounts to isPlasticCard &&
     * !isAddCard), else page 2 if configured, else page 1. From page 3 it goes to page 2 if
     * configured, else page 1. From page 2 it goes to page 1 if configured; otherwise, as on page
     * 1, the activity closes normally.
     */
    private void backPressed() {
        if (pageCount == 4) {
            if(isPlasticCard && isReverseEnrolled&&!isAddCard||isPlasticCard && !isAddCard) {
                pageNavigation(3);
                pageTitleTextView.setText(getResources().getString(R.string.page_title_3));
                AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                // The card-page circle is index 2 when both field pages exist and index 1
                // otherwise.
                if (totalPageList.contains("2") && totalPageList.contains("1"))
                    circlePageBackground("2");
                else
                    circlePageBackground("1");
            }else if (!TextUtils.isEmpty(secondPageFields)) {
                pageNavigation(2);
                pageTitleTextView.setText(getResources().getString(R.string.page_title_2));
                AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                circlePageBackground("1");

            } else {
                pageNavigation(1);

                pageTitleTextView.setText(getResources().getString(R.string.page_title_1));
                AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                circlePageBackground("0");

            }
        }else if(pageCount==3){
            if(!TextUtils.isEmpty(secondPageFields)&& !TextUtils.isEmpty(firstPageFields)) {
                pageNavigation(2);
                pageTitleTextView.setText(getResources().getString(R.string.page_title_2));
                AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                circlePageBackground("1");

            }
            else if(!TextUtils.isEmpty(secondPageFields)&&TextUtils.isEmpty(firstPageFields)){
                pageNavigation(2);
                pageTitleTextView.setText(getResources().getString(R.string.page_title_2));
                AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                circlePageBackground("0");
            }
            else {
                pageNavigation(1);
                pageTitleTextView.setText(getResources().getString(R.string.page_title_1));
                AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                circlePageBackground("0");
            }

        }
        else if(pageCount==2){
            if(!TextUtils.isEmpty(firstPageFields)) {
                pageNavigation(1);
                pageTitleTextView.setText(getResources().getString(R.string.page_title_1));
                AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
                circlePageBackground("0");
            }
            else {
                super.onBackPressed();
            }

        } else {
            super.onBackPressed();
        }


    }


    /**
     * Turns server field errors into errorMap entries. Each key's second "/" segment is the field,
     * so "/email" gives "email". Username errors become username_exists or user_name_too_short,
     * password errors always password_too_short, and other fields keep the server code. A later
     * code for the same field overwrites an earlier one. It then moves to page 1 if any field is
     * there, else to page 2 for a non-password field, else repaints in place.
     */
    private  void displayFieldLevelError( Map<String,List<String>> errorData){

        boolean isSecondPage_1=false;
        for (Map.Entry<String, List<String>> entry : errorData.entrySet()) {
            String  key= entry.getKey().split("/")[1];
            List<String> value = entry.getValue();
            for(String internalString: value){
                if(key.equalsIgnoreCase("username")){
                    if (internalString.equalsIgnoreCase("username_exists"))
                        errorMap.put(key,"username_exists");
                    else
                        errorMap.put(key, "user_name_too_short");
                }else if(key.equalsIgnoreCase("password")){
                    errorMap.put(key, "password_too_short");
                }
                else
                    errorMap.put(key, internalString);
            }

            // Substring tests on the raw page texts. A password error never sends the user to page
            // 2, because the password lives on the password page.
            if(firstPageFields.contains(key)) {
                isFirstPageError = true;
            }
            if(secondPageFields.contains(key)){
                if(!key.equalsIgnoreCase("password")) {
                    isSecondPageError = true;
                    isSecondPage_1=true;
                }
            }
        }


            if(isFirstPageError) {
                navigatePage("1");
            }else if(isSecondPage_1) {
                navigatePage("2");
            }
            else
                displayError();
        }
	/**
	 * Requests an authorization grant for one third-party client and, on success, opens that
	 * client's URL in a hidden WebView registered with MultiThirdPartApiDataHandler. It is started
	 * once per configured client after sign-in or registration, so several can run at the same
	 * time; it does not go through runQueue.
	 */
	private class RequestAuthGrantProgress extends AsyncTask<Void, Void, Object> {
		String getClientID, getClientSecret;
		private String url;
		JSONObject response = null;


		RequestAuthGrantProgress(String clientID, String clientSecret,
								 String url) {
			getClientID = clientID;
			getClientSecret = clientSecret;
			this.url = url;


		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Offline, the task cancels itself before any dialog appears; onCancelled then resets
			// mTask.
			if (!AppUtil.isConnected(SignUpActivityDesign1.this)) {
				AppUtil.showToast(SignUpActivityDesign1.this,
						getResources().getString(com.jalvivio.client.android.app.R.string.not_connected), true);
				this.cancel(true);
			} else {
				if (newDesignEnabled && isgifavailable) {
					gifDialog.show();
				} else {
					// An existing ProgressDialog is reused, so several of these tasks running at
					// once share one dialog.
					if (mProgressDialog == null) {
						mProgressDialog = AppUtil.showProgressDialog(
								SignUpActivityDesign1.this,
								com.jalvivio.client.android.app.R.string.loading_title_label,
								com.jalvivio.client.android.app.R.string.loading_title_label, this);
						mProgressDialog.setCanceledOnTouchOutside(false);
						mProgressDialog.setCancelable(false);
						mProgressDialog.show();
					}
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
			 // The response is kept in a field because onPostExecute reads the grant from it as
			 // well as from the result. A PxException is returned as the result so the UI thread
			 // can report it.
			 response = AppUtil.sPxAPI.requestAuthGrant(
					getApplicationContext(),getClientID, getClientSecret);

		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		} catch (PxException e) {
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
				} else {
					if (mProgressDialog != null) {
						mProgressDialog.dismiss();
						mProgressDialog = null;
					}
				}
				AppUtil.showToast(SignUpActivityDesign1.this, ((PxException) result).getMessage(), false);
				return;
			}

			// The WebView is set up only when third-party SSO is enabled and a response arrived;
			// the loading dialog is closed in every case.
			if (result != null
					&& getResources().getBoolean(com.jalvivio.client.android.app.R.bool.is_third_party_sso_enabled)) {
				PxDatabase pxDatabase = new PxDatabase(getApplicationContext());

				pxDatabase.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
				MultiThirdPartyKey multiThirdPartyKey = MultiThirdPartApiDataHandler.GetInstance()
						.findMultiThirdPartyKeyByRequestAuthGrantUrl(url);
				// the original request url is kept only when the grant could be substituted
				String requestUrl = url;
				if (requestUrl != null && response!=null) {
					try {
						// Every "XXX" in the URL, in any letter case, is replaced with the granted
						// value, so a query ending grant=xxx becomes grant= followed by the
						// authorizationGrant string. If the key is missing, JSONException leaves
						// url unchanged and requestUrl becomes null.
						url = requestUrl.replaceAll("(?i)XXX",
								response.getString("authorizationGrant"));
					} catch (JSONException e) {
						e.printStackTrace();
						requestUrl = null;
					}
				} else {
					requestUrl = null;
				}
				if (multiThirdPartyKey != null) {
					MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(multiThirdPartyKey, url);
				}
				// WebViewController keeps every redirect inside this WebView, so the whole sign-in
				// exchange stays in the hidden view.
				webView = new WebView(getApplicationContext());
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setDomStorageEnabled(true);
				webView.setWebViewClient(new WebViewController());
				webView.loadUrl(url);
				MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(getClientID, requestUrl, webView);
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
	 * WebView client that loads every navigation inside the same WebView. Returning true tells the
	 * platform the load has been handled there rather than by an outside app.
	 */
	public class WebViewController extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView webView, String urlNewString) {
			webView.loadUrl(urlNewString);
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
	 * Repaints every errorMap entry and rebuilds both error lists from scratch. Each key is a
	 * field whose widget id is the name and whose label id is tv_<name>. A perks error, on a
	 * RewardsListView, becomes a toast from the string <field>_<code>; other errors show the
	 * string named by the code, falling back to uniqueness_other. Any shown error disables Next,
	 * and enableAllOtherEditTextUI then resets the fields without errors.
	 */
	private void displayError() {

		errorFieldIdList.clear();
		errorFieldNameList.clear();
		if (errorMap.size() > 0) {
			boolean isErrorFound = false;
			for (Map.Entry<String, String> entry : errorMap.entrySet()) {
				String errorFieldName = entry.getKey();
				String errorMessageKey = entry.getValue();

				int tvNameResourceID = getResources().getIdentifier("tv_" + errorFieldName, "id", getPackageName());

				int widgetNameResourceID = getResources()
						.getIdentifier(errorFieldName, "id", getPackageName());

				View view = findViewById(tvNameResourceID);

				if (findViewById(widgetNameResourceID) instanceof RewardsListView) {
					int errorMessageStringResourceID = getResources().getIdentifier(
							errorFieldName + "_" + errorMessageKey, "string",
							getPackageName());

					if (errorMessageStringResourceID == 0) {
						errorMessageStringResourceID = com.jalvivio.client.android.app.R.string.uniqueness_other;
					}
					AppUtil.showToast(SignUpActivityDesign1.this,
							getString(errorMessageStringResourceID),
							false);
				} else if (view instanceof TextView) {

					int errorMessageStringResourceID = getResources().getIdentifier(errorMessageKey, "string",
							getPackageName());

					if (errorMessageStringResourceID == 0) {
						errorMessageStringResourceID = com.jalvivio.client.android.app.R.string.uniqueness_other;
					}

					View widget = findViewById(widgetNameResourceID);
					TextView errorTextView = (TextView) findViewById(tvNameResourceID);

					if (widget != null && errorTextView != null) {
						widget.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.input_field_error_bg_design1);
						errorTextView.setVisibility(View.VISIBLE);
						// The name is capitalised with the rest lowercased: "dateOfBirth" becomes
						// "Dateofbirth". That is why later comparisons against field names ignore
						// case.
						errorFieldName = errorFieldName.substring(0, 1).toUpperCase()
								+ errorFieldName.substring(1).toLowerCase();
						fromApi = AppUtil.getBoolToPrefs(getApplicationContext(), "fromapi");
						// When the errors came from the API, the message is shown alone; otherwise
						// the field name is put in front of it.
						if (fromApi) {
							strfield = getString(errorMessageStringResourceID);
						} else {
							strfield = errorFieldName + " " + getString(errorMessageStringResourceID);
						}

						String strstring = getString(errorMessageStringResourceID).toLowerCase();
						String strField = errorFieldName.toLowerCase();
						// If the message already names the field, for example field "Email" with
						// message "Email already in use", the message is used alone. An
						// anniversary error uses invalid_anniversary, and every other case uses
						// the composed text.
						if (strstring.contains(strField)) {
							strFinalValue = getString(errorMessageStringResourceID);
						} else if (strField.equalsIgnoreCase(("Anniversarydate"))) {
							strFinalValue =getResources().getString(com.jalvivio.client.android.app.R.string.invalid_anniversary);
						} else if (strField.equalsIgnoreCase(("dateOfBirth"))) {
							strFinalValue = strfield;
						} else {
							strFinalValue = strfield;
						}

						errorTextView.setText(strFinalValue);
						isErrorFound = true;
					}

					if (widget instanceof EditText) {
						errorFieldIdList.add(widgetNameResourceID);
						errorFieldNameList.add(errorFieldName);
						EditText widgetEditText = (EditText) widget;
						widgetEditText.setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.high_contrast_color));
						widgetEditText.setTypeface(secondaryTypeface);
						isErrorFound = true;
					} else if (widget instanceof TextView) {
						errorFieldIdList.add(widgetNameResourceID);
						errorFieldNameList.add(errorFieldName);
						TextView widgetTextView = (TextView) widget;
						widgetTextView.setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.high_contrast_color));
						widgetTextView.setTypeface(secondaryTypeface);
						isErrorFound = true;
					}

				}
			}
			if (isErrorFound) {
				disableNextButton();
			}
			enableAllOtherEditTextUI();
		}

	}

	/**
	 * Each page-1 and page-2 field name absent from errorFieldNameList, compared ignoring case,
	 * gets its normal text color, typeface and background. Only EditText widgets are touched, and
	 * names with no view id are skipped.
	 */
	private void enableAllOtherEditTextUI() {

		List<String> tempFieldNameList = new ArrayList<String>();
		for (String editTextName : firstPageFieldNameList) {
			boolean enableEditTextUI = true;
			for (String errorFiledName : errorFieldNameList) {

				if (errorFiledName.equalsIgnoreCase(editTextName)) {
					enableEditTextUI = false;
					break;
				}
			}
			if (enableEditTextUI) {
				tempFieldNameList.add(editTextName);
			}
		}

		for (String editTextName : secondPageFieldNameList) {
			boolean enableEditTextUI = true;
			for (String errorFiledName : errorFieldNameList) {

				if (errorFiledName.equalsIgnoreCase(editTextName)) {
					enableEditTextUI = false;
					break;
				}
			}
			if (enableEditTextUI) {
				tempFieldNameList.add(editTextName);
			}
		}

		for (String fieldName : tempFieldNameList) {
			int widgetNameResourceID = getResources()
					.getIdentifier(fieldName, "id", getPackageName());
			if (widgetNameResourceID > 0) {
				View widget = findViewById(widgetNameResourceID);
				if (widget != null) {
					if (widget instanceof EditText) {
						EditText editText = (EditText) widget;
						editText.setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.secondary_color));
						editText.setTypeface(secondaryTypeface);
						widget.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.register_input_field_bg_design1);
					}
				}
			}
		}

	}

	/**
	 * Both Next buttons are disabled together, so whichever one checkScrollable shows stays
	 * blocked while errors remain.
	 */
	private void disableNextButton() {
		nextTextView.setBackground(ContextCompat.getDrawable(SignUpActivityDesign1.this,
				com.jalvivio.client.android.app.R.drawable.button_low_contrast_color_bg));
		nextTextView.setEnabled(false);
		Scrolltext.setBackground(ContextCompat.getDrawable(SignUpActivityDesign1.this,
				com.jalvivio.client.android.app.R.drawable.button_low_contrast_color_bg));
		Scrolltext.setEnabled(false);
	}

	/**
	 * Enables both Next buttons with the primary background; called once no flagged field is left
	 * on the current page.
	 */
	private void enableNextButton() {
		nextTextView.setEnabled(true);
		nextTextView.setBackground(ContextCompat.getDrawable(SignUpActivityDesign1.this,
				com.jalvivio.client.android.app.R.drawable.button_primary_color_bg));

		Scrolltext.setEnabled(true);
		Scrolltext.setBackground(ContextCompat.getDrawable(SignUpActivityDesign1.this,
				com.jalvivio.client.android.app.R.drawable.button_primary_color_bg));
	}

	/**
	 * Called after a field gains focus. It drops that field's id from the error list (at most one
	 * occurrence), then enables Next when no remaining error id belongs to the same page. Any id
	 * not on page 1, including the card and password fields, is checked against page 2. Example:
	 * with errors on email and city, both on page 1, focusing email leaves city flagged, so Next
	 * is not enabled.
	 */
	private void updateNextButtonUI(int viewID) {
		for (Iterator<Integer> it=errorFieldIdList.iterator();it.hasNext();) {
			Integer integer=it.next();
			if (integer == viewID) {
				it.remove();
				break;
			}
		}

		if (isFirstPageField(viewID)) {
			boolean disEnabled = false;
			for (Integer field : firstPageFieldIdsList) {
				for (Integer errorfield : errorFieldIdList) {
					if (field.intValue() == errorfield.intValue()) {
						disEnabled = true;
					}
				}
			}
			if (!disEnabled) {

				enableNextButton();
			}
		} else {
			boolean disEnabled = false;
			for (Integer field : secondPageFieldIdsList) {
				for (Integer errorfield : errorFieldIdList) {
					if (field.intValue() == errorfield.intValue()) {
						disEnabled = true;
					}
				}
			}
			if (!disEnabled) {
				enableNextButton();
			}
		}
	}

	/**
	 * Linear search of the page-1 ids; ids that resolved to 0 are in the list too, so a view id of
	 * 0 would also match.
	 */
	private boolean isFirstPageField(int viewId) {
		for (Integer idsField : firstPageFieldIdsList) {
			if (viewId == idsField) {
				return true;
			}
		}
		return false;
	}


	/**
	 * Takes a page tag "1" to "4", sets the matching title, shows the page through pageNavigation,
	 * and highlights circle tag-1, so "2" gives index 1. That circle index assumes every earlier
	 * page exists.
	 */
	private void navigatePage(String pageNumber) {
		String thumbPage = "";
		if (pageNumber.equalsIgnoreCase("1")) {
			nextTextView.setText(getString( com.jalvivio.client.android.app.R.string.next_button));
			pageTitleTextView.setText(getString(com.jalvivio.client.android.app.R.string.page_title_1));
			AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
			thumbPage="0";
		} else if (pageNumber.equalsIgnoreCase("2")) {
			pageTitleTextView.setText(getString(com.jalvivio.client.android.app.R.string.page_title_2));
			AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
			thumbPage="1";
		} else if (pageNumber.equalsIgnoreCase("3")) {
			pageTitleTextView.setText(getString(com.jalvivio.client.android.app.R.string.page_title_3));
			AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
			thumbPage="2";
		} else if (pageNumber.equalsIgnoreCase("4")) {
			pageTitleTextView.setText(getString(com.jalvivio.client.android.app.R.string.page_title_4));
			AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
			thumbPage="3";
		}
		pageNavigation(Integer.parseInt(pageNumber));
		circlePageBackground(thumbPage);
	}


	/**
	 * Clears the error display for one field. It hides the tv_<entryName> label and resets the
	 * field's text color, secondary typeface and background. After removing the field's key it
	 * clears all of errorMap, so touching any field that has a label leaves no server errors
	 * pending and makes the circles tappable again. The view needs an id, since
	 * getResourceEntryName throws Resources.NotFoundException otherwise.
	 */
	private void setViewBg(View Ev) {
		int resID = Ev.getId();
		String resourceEntryName = getResources().getResourceEntryName(resID);
		if (!TextUtils.isEmpty(resourceEntryName)) {
			int resourceID = getResources().getIdentifier("tv_" + resourceEntryName, "id", getPackageName());
			if (resourceID > 0) {

				TextView errorTextView = (TextView) findViewById(resourceID);
				errorTextView.setVisibility(View.GONE);

				errorMap.remove(resourceEntryName);
				errorMap.clear();

				if (Ev instanceof EditText) {
					EditText widgetEditText = (EditText) Ev;
					widgetEditText.setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.secondary_color));
					widgetEditText.setTypeface(secondaryTypeface);
				}

				if (Ev instanceof TextView) {
					TextView widgetTextView = (TextView) Ev;
					widgetTextView.setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.secondary_color));
					widgetTextView.setTypeface(secondaryTypeface);
				}
				Ev.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.register_input_field_bg_design1);
			}

		}
	}

	/**
	 * Disconnects the location client and closes whichever loading dialog exists, the
	 * ProgressDialog first, else the gif dialog, so no window outlives the activity. A signed-in
	 * API client then has its token info updated.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mGoogleApiClient != null) {
			mGoogleApiClient.disconnect();
		}
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		} else if (gifDialog != null) {
			gifDialog.dismiss();
		}
		if (AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn()) {
			AppUtil.sPxAPI.updateTokenInfo();
		}
	}

	/**
	 * Checks a printed card, with its registration code, against the server. An unregistered
	 * account moves the user to the password page and remembers the card in sExPlasticCard. A
	 * registered account clears saved card preferences and opens the home or balance screen.
	 * Errors come back as the returned exception and become toasts or field errors in
	 * onPostExecute.
	 */
	private class SignInTask extends AsyncTask<Void, Void, Object> {

		private String mCardTemplateCode;
		private ProgressDialog mProgressDialog;
		private final GuestAuthenticationFields mFields;

		public SignInTask(GuestAuthenticationFields fields) {
			super();
			this.mFields = fields;
			// With a card number present, the username is cleared, so the sign-in identifies the
			// guest by card alone.
			if (!TextUtils.isEmpty(mFields.getPrintedCardNumber())) {
				mFields.setUsername(null);
			}

			if (AppUtil.sPxAPI == null) {
				AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(SignUpActivityDesign1.this);
			}

		}

		@Override
		protected void onPreExecute() {
			// validation
			super.onPreExecute();

			if (!AppUtil.isConnected(SignUpActivityDesign1.this)) {
				AppUtil.showToast(SignUpActivityDesign1.this, getResources()
						.getString(R.string.not_connected), true);
				cancel(true);
				return;
			}

			// The selected server preference, server_key, is matched by position in server_url to
			// pick the card template at the same index. Only the first three positions are
			// checked, and with no match mCardTemplateCode stays null.
			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(SignUpActivityDesign1.this);
			String value = preferences
					.getString(
							"server_key",
							getString(R.string.server_selection_default));

			String[] cardTemplateCodes = getResources().getStringArray(
					R.array.card_template_code);
			// get server urls
			String[] serverUrls = getResources().getStringArray(
					R.array.server_url);

			if (value.equals(serverUrls[0])) {
				mCardTemplateCode = cardTemplateCodes[0];
			} else if (value.equals(serverUrls[1])) {
				mCardTemplateCode = cardTemplateCodes[1];
			} else if (value.equals(serverUrls[2])) {
				mCardTemplateCode = cardTemplateCodes[2];

			}

			// The dialog is held in this task's own mProgressDialog, so onPostExecute and
			// onCancelled close this task's dialog rather than the activity's.
			if(newDesignEnabled && isgifavailable == true){
				gifDialog.show();
			}else{
				mProgressDialog = AppUtil.showProgressDialog(
						SignUpActivityDesign1.this, R.string.loading_title_label,
						R.string.loading_title_label, this);
				mProgressDialog.setCancelable(false);
				mProgressDialog.setCanceledOnTouchOutside(false);

				mProgressDialog.show();
			}


		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			if(newDesignEnabled && isgifavailable == true){
				gifDialog.dismiss();
			}else{
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
			}
			
			mTask = null;
		}
		@Override
		protected Object doInBackground(Void... arg0) {

			try {
				// A task cancelled in onPreExecute, while offline, returns null here without
				// contacting the server.
				if (!isCancelled()) {

					return AppUtil.sPxAPI.signIn(SignUpActivityDesign1.this,
							mCardTemplateCode, mFields, false);
				}
			} catch (Exception e) {
				return e;
			}
			return null;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			mTask = null;

			if(newDesignEnabled && isgifavailable == true){
				gifDialog.dismiss();
			}else{
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
			}
			// The status text is split by hand on commas and colons. For
			// {"code":"SUCCESS","a":"b","status":"ACTIVE"}, the first pair gives SUCCESS and the
			// third pair gives ACTIVE once quotes and the closing brace are removed. With
			// INVALID_STATUS, the second pair holds the account status.
			String serverResponse = AppUtil.sPxAPI.returnAccountStatus();
			String accountStatus = null;
			if (serverResponse != null && !serverResponse.equals("")) {
				String StatusCode = serverResponse.split(",")[0]
						.split(":")[1].replace("\"", "");
				if (StatusCode.toUpperCase().equals("INVALID_STATUS")) {
					accountStatus = serverResponse.split(",")[1]
							.split(":")[1].replace("\"", "");
				} else if (StatusCode.toUpperCase().equals("SUCCESS")) {
					accountStatus = serverResponse.split(",")[2]
							.split(":")[1].replace("\"", "").replace("}", "");
				}
			}

			// If any required-field list asks for a username, the card is taken as already
			// registered. Other lists reveal their extra fields through
			// AppUtil.signUpdisplayFields and ask for more details.
			if (result instanceof PxInsufficientAuthInfoException) {

				PxInsufficientAuthInfoException px = (PxInsufficientAuthInfoException) result;

				List<AuthenticationMethod> fieldvalues = px
						.getAuthenticationMethods();
				boolean isUserName = false;
				if (fieldvalues != null) {
					Iterator<AuthenticationMethod> it = fieldvalues.iterator();

					List<String> authenticationRequiredFields;
					while (it.hasNext()) {
						AuthenticationMethod RequiredFieldList = it.next();
						Log.i("" + this,
								"Required Fields: "
										+ RequiredFieldList
												.getRequiredFields());
						authenticationRequiredFields = RequiredFieldList
								.getRequiredFields();
						if (authenticationRequiredFields
								.contains("username")) {
							isUserName = true;
						} else {

							AppUtil.signUpdisplayFields(
									SignUpActivityDesign1.this,
									authenticationRequiredFields);
						}
					}
				}
				if (isUserName) {
					AppUtil.showToast(
							SignUpActivityDesign1.this,
							getString(R.string.already_registered_card), false);
				} else {
					AppUtil.showToast(
							SignUpActivityDesign1.this,
							getString(R.string.more_auth_fields_required), false);
				}

				mTask = null;
				
			} else if (result instanceof PxInvalidInputsException) {
				PxInvalidInputsException invalidFieldExecption = (PxInvalidInputsException) result;
				Map<String, List<String>> map = invalidFieldExecption
						.getErrorsByField();
				displayFieldLevelError(map);
				mTask = null;
				
			} else if (result instanceof PxException) {
				AppUtil.showToast(SignUpActivityDesign1.this, getResources().getString(R.string.invalid_user_input), false);

			} else if (result instanceof Exception) {

				// A terminated or suspended account gets its own message, and any other status
				// shows the exception text. With no status, the message depends on which
				// credentials were typed.
				if (accountStatus != null && !accountStatus.equals("")) {

					switch (accountStatus.toUpperCase()) {
					case "TERMINATED":
						AppUtil.showToast(SignUpActivityDesign1.this,
								"Your account has been terminated", false);
						break;
					case "SUSPENDED":
						AppUtil.showToast(SignUpActivityDesign1.this,
								"Your account has been suspended", false);
						break;
					default:
						AppUtil.showToast(SignUpActivityDesign1.this,
								((Exception) result).getMessage(), false);
						break;

					}
				} else if (etuserName.getText().toString().length() > 0
						&& etPassword.getText().toString().length() == 0
						|| etuserName.getText().toString().length() == 0
						&& etPassword.getText().toString().length() > 0
						|| etuserName.getText().toString().length() > 0
						&& etuserName.getText().toString().length() > 0) {
					AppUtil.showToast(SignUpActivityDesign1.this, getResources()
							.getString(R.string.invalid_user_input), false);
					
				} else {

					AppUtil.showToast(SignUpActivityDesign1.this,
							"No matching guest found", false);
					
				}
				mTask = null;
				
			} else {
				
				if (accountStatus != null && !accountStatus.equals("")) {
					if (accountStatus.toUpperCase().equals("TERMINATED")) {
						AppUtil.showToast(SignUpActivityDesign1.this,
								"Your account has been terminated", false);

					} else if (accountStatus.toUpperCase().equals("SUSPENDED")) {
						AppUtil.showToast(SignUpActivityDesign1.this,
								"Your account has been suspended", false);
					}
				}
				// Success: the result is the account information for the card, and state receives
				// the fresh Bundle that loadWeb later saves into.
				AccountInformation accountInformation = ((AccountInformation) result);

				webView =  new  WebView ( getApplicationContext ());
				state = new Bundle();

				Resources res = getResources();

				if (res.getBoolean(R.bool.is_third_party_sso_enabled)){
					if(!MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty())
					{
						// First pass marks every deduplicated model as in progress, using the
						// logged-in URL or the non-logged URL when that is empty. The second pass
						// walks the full model list and passes the same URL.
						for (MultiThirdPartySSOModel multiThirdPartySSOModel: MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()
								) {
							String Url = "";
							if (!TextUtils.isEmpty(multiThirdPartySSOModel.getLoggedUrl())) {
								Url= multiThirdPartySSOModel.getLoggedUrl();
							}else {
								Url= multiThirdPartySSOModel.getNonLoggedUrl();
							}
							MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(multiThirdPartySSOModel.getClientId(),multiThirdPartySSOModel.getClientSecret(), Url, MultiThirdPartApiStatus.PROGRESS);
						}

						for (MultiThirdPartySSOModel multiThirdPartySSOModel: MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModels()
								) {
							new RequestAuthGrantProgress(multiThirdPartySSOModel.getClientId(),multiThirdPartySSOModel.getClientSecret(),!TextUtils.isEmpty(multiThirdPartySSOModel.getLoggedUrl()) ? multiThirdPartySSOModel.getLoggedUrl() : multiThirdPartySSOModel.getNonLoggedUrl()).execute();
						}
					}
				}
				// With the second SSO configuration valid, the older flow requests a grant first
				// (RequestAuthGrant then chains OloSSOLoginTask), while the new flow starts
				// OloSSOLoginTask directly. Otherwise, a plain SSO setup signs in with
				// SSOLoginTask. Each replaces mTask.
				if (res.getBoolean(R.bool.is_olo_configuration_enabled)
						&& AppUtil.validateOloUrl(SignUpActivityDesign1.this,
								false, getResources().getBoolean(
										R.bool.is_olo_configuration_enabled),
								getResources().getString(
										R.string.olo_loggedin_url),
								getResources().getString(
										R.string.olo_non_loggedin_url),
								getResources()
										.getString(R.string.olo_redirect_uri),
								getResources().getString(
										R.string.olo_sso_client_id))) {
					if (!getResources().getBoolean(
							R.bool.is_new_oloaccesstoken_flow_enabled)) {
						String clientID = getResources().getString(
								R.string.olo_sso_client_id);
						String clientSecret = getResources().getString(
								R.string.olo_sso_client_secret);
						RequestAuthGrant requestAuthGrant = new RequestAuthGrant(
								clientID, clientSecret, false);
						mTask = requestAuthGrant.execute();
					} else {
						String clientID = getResources().getString(
								R.string.olo_sso_client_id);
						String clientSecret = getResources().getString(
								R.string.olo_sso_client_secret);
						OloSSOLoginTask OloSSOLoginTask = new OloSSOLoginTask(
								clientID, clientSecret, false);
						mTask = OloSSOLoginTask.execute();
					}
				} else if (res.getBoolean(R.bool.is_sso_configured)) {
					SSOLoginTask loginTask = new SSOLoginTask(
							mFields);
					mTask = loginTask.execute();
				}

				// An unregistered card leads to password creation for normal users; FB users have
				// no password page and register at once.
				if (!accountInformation.isRegistered()) {
					if (!isFb) {
						if (totalPageList.size() == 3) {
							circlePageBackground("2");
						} else {
							circlePageBackground("3");
						}

						pageNavigation(4);
						sExPlasticCard = printedCardNumber.getText().toString()
								.trim();
					} else {
						
						createandregister();
					}
				} else {

					// The card has an account already, so stored card numbers and the check-in
					// value are cleared before leaving the wizard.
					AppUtil.saveStringToPrefs(SignUpActivityDesign1.this, "loc_printed_card_number", null);
                    AppUtil.saveStringToPrefs(SignUpActivityDesign1.this, "printed_card_number", null);
                    AppUtil.saveStringToPrefs(SignUpActivityDesign1.this, "corporate_checkin", null);

					if (res.getBoolean(R.bool.is_third_party_sso_enabled)) {
						loadWeb();
					}

					if (res.getBoolean(R.bool.is_olo_configuration_enabled)) {
						if (AppUtil.validateOloUrl(SignUpActivityDesign1.this,
								true, getResources().getBoolean(
										R.bool.is_olo_configuration_enabled),
								getResources().getString(
										R.string.olo_loggedin_url),
								getResources().getString(
										R.string.olo_non_loggedin_url),
								getResources()
										.getString(R.string.olo_redirect_uri),
								getResources().getString(
										R.string.olo_sso_client_id))) {
							loadWeb();
						}
					}

					// The next screen opens here only without the second SSO configuration; with
					// it, navigation is left to the SSO task chain started above.
					if (!getResources().getBoolean(
							R.bool.is_olo_configuration_enabled)) {
						if (getResources().getBoolean(
								R.bool.is_home_screen_enabled)) {
							String clsBalance = getPackageName()
									+ ".HomeActivity";
							Intent intHomeActivity = new Intent(clsBalance);
							intHomeActivity.putExtra(
									"IsNeedToClearAdapterObject",
									true);
							intHomeActivity.putExtra(
									"clearStoreInfoCountDown",
									true);
							startActivity(intHomeActivity);

						} else {
							Intent intBalance = new Intent(
									SignUpActivityDesign1.this, Balance.class);
							startActivity(intBalance);
						}
					}

				}
				mTask = null;
			}

		}

	}

	/**
	 * Exchanges client credentials for an external access token, stores it with
	 * AppUtil.updateOloAccessToken, and loads the logged-in URL in webView with the token as a
	 * request header. It then opens the next screen. With isWelcomeScren set, that is Welcome when
	 * isSignedIn is false and home or balance otherwise; without it, it is always home or balance.
	 */
	private class OloSSOLoginTask extends AsyncTask<Void, Void, Object> {

		private String clientID;
		private String clientSecret;
		private String redirectUri;
		private String response;
		private String mCardTemplateCode;
		boolean isWelcomeScren;

		public OloSSOLoginTask(String clientID, String clientSecret,
							   boolean isWelcomePage) {
			this.clientID = clientID;
			this.clientSecret = clientSecret;
			this.redirectUri = getResources().getString(
					R.string.olo_redirect_uri);
			this.isWelcomeScren = isWelcomePage;
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			if(newDesignEnabled && isgifavailable == true){
				gifDialog.dismiss();
			}else{
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
			}

			mTask = null;
		}
		@Override
		protected void onPreExecute() {
			// validation
			super.onPreExecute();

			if (!AppUtil.isConnected(SignUpActivityDesign1.this)) {
				AppUtil.showToast(SignUpActivityDesign1.this, getResources()
						.getString(R.string.not_connected), true);
				cancel(true);
				return;
			}
			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(SignUpActivityDesign1.this);
			String value = preferences
					.getString(
							"server_key",
							getString(R.string.server_selection_default));

			String[] cardTemplateCodes = getResources().getStringArray(
					R.array.card_template_code);
			// get server urls
			String[] serverUrls = getResources().getStringArray(
					R.array.server_url);

			// Same server-to-card-template matching as in SignInTask; with no match the template
			// code stays null.
			if (value.equals(serverUrls[0])) {
				mCardTemplateCode = cardTemplateCodes[0];
			} else if (value.equals(serverUrls[1])) {
				mCardTemplateCode = cardTemplateCodes[1];
			} else if (value.equals(serverUrls[2])) {
				mCardTemplateCode = cardTemplateCodes[2];

			}
		}

		@Override
		protected Object doInBackground(Void... args) {
			try {
				// is_new_oloaccesstoken_flow_enabled picks which of the two token requests is
				// made; either way a PxException is returned as the result for onPostExecute.
				if (!getResources().getBoolean(
						R.bool.is_new_oloaccesstoken_flow_enabled)) {
					response = AppUtil.sPxAPI.oloSSOAccessToken(
							SignUpActivityDesign1.this, clientID, clientSecret,
							redirectUri, mCardTemplateCode);
				} else {
					response = AppUtil.sPxAPI.oloSSoAccessTokenNewFlow(
							SignUpActivityDesign1.this, clientID, clientSecret,
							redirectUri, mCardTemplateCode);
				}

			} catch (PxException e) {
				return e;
			} catch (Exception e) {
				Log.e(toString(),
						"Exception thrown while trying to get SSO refresh token",
						e);
			}

			return response;
		}

		@Override
		protected void onPostExecute(Object pxException) {
			super.onPostExecute(pxException);
			if(newDesignEnabled && isgifavailable == true){
				gifDialog.dismiss();
			}else{
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
			}

			mTask = null;
			if (pxException instanceof PxException) {
				AppUtil.showToast(SignUpActivityDesign1.this,
						((PxException) pxException).getMessage(), false);
			} else {
				// A null token skips the WebView load, but the next screen still opens below.
				if (response != null) {
					AppUtil.updateOloAccessToken(SignUpActivityDesign1.this, response);
					Map<String, String> headersMap = new HashMap<String, String>();
					headersMap
							.put("X-Olo-ExternalToken", response);
					webView.loadUrl(getResources().getString(
							R.string.olo_loggedin_url), headersMap);
				}
				if (isWelcomeScren) {

					if (!isSignedIn) {
						// open welcome screen if not signed in
						Intent intWelcome = new Intent(
								SignUpActivityDesign1.this, Welcome.class);
						startActivity(intWelcome);
						finish();
					} else {
						if (getResources().getBoolean(
								R.bool.is_home_screen_enabled)) {
							String clsBalance = getPackageName()
									+ ".HomeActivity";
							Intent intHomeActivity = new Intent(clsBalance);
							intHomeActivity.putExtra(
									"IsNeedToClearAdapterObject",
									true);
							intHomeActivity.putExtra(
									"clearStoreInfoCountDown",
									true);
							startActivity(intHomeActivity);

						} else {
							Intent intBalance = new Intent(
									SignUpActivityDesign1.this, Balance.class);
							startActivity(intBalance);
						}
					}

				} else {
					if (getResources().getBoolean(
							R.bool.is_home_screen_enabled)) {
						String clsBalance = getPackageName() + ".HomeActivity";
						Intent intHomeActivity = new Intent(clsBalance);
						intHomeActivity.putExtra(
								"IsNeedToClearAdapterObject",
								true);
						intHomeActivity.putExtra(
								"clearStoreInfoCountDown", true);
						startActivity(intHomeActivity);

					} else {
						Intent intBalance = new Intent(
								SignUpActivityDesign1.this, Balance.class);
						startActivity(intBalance);
					}
				}
			}
		}
	}

    /**
     * Signs in through SSO with the entered credentials and the fixed scope "account_read
     * user_read". Failures are only logged, and either way the task frees mTask and starts the
     * next queued task.
     */
    private class SSOLoginTask extends AsyncTask<Void, Void, Void> {
        private final GuestAuthenticationFields mGuestFields;
        private String mCardTemplateCode;

        public SSOLoginTask(GuestAuthenticationFields guestFields) {
            mGuestFields = guestFields;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SignUpActivityDesign1.this);
            String value = sharedPreferences
                    .getString("server_key", getString(R.string.server_selection_default));
            String[] cardCode = getResources().getStringArray(R.array.card_template_code);
            String[] serverUrl = getResources().getStringArray(R.array.server_url);

            // Pick the card template that matches the selected server
            if (value.equals(serverUrl[0])) {
                mCardTemplateCode = cardCode[0];
            } else if (value.equals(serverUrl[1])) {
                mCardTemplateCode = cardCode[1];
            } else if (value.equals(serverUrl[2])) {
                mCardTemplateCode = cardCode[2];
            }
        }
        @Override
        protected void onCancelled() {
            super.onCancelled();

            mTask = null;
            runQueue();
        }

        @Override
        protected Void doInBackground(Void... params_) {
            try {
                AppUtil.sPxAPI.signInSSO(SignUpActivityDesign1.this, mCardTemplateCode,
                        mGuestFields, getString(R.string.sso_client_id),
                        getString(R.string.sso_client_secret), "account_read user_read");
            } catch (Exception e) {
                Log.e(this.toString(), "Exception thrown while trying to get SSO refresh token", e);
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void _params) {
            super.onPostExecute(_params);

            mTask = null;
            runQueue();
        }
    }
    

    /**
     * Requests an authorization grant for the second SSO client. Only when a response arrives does
     * it chain OloSSOLoginTask, passing on isWelcomeScren so that task opens the right next
     * screen.
     */
    private class RequestAuthGrant extends AsyncTask<Void, Void, Object> {

        JSONObject response = null;
        String getClientID;
        String getClientSecret;
        boolean isWelcomeScren;
        RequestAuthGrant(String clientID, String clientSecret,boolean isWelcome) {
            getClientID=clientID;
            getClientSecret=clientSecret;
            isWelcomeScren=isWelcome;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignUpActivityDesign1.this)) {
                AppUtil.showToast(SignUpActivityDesign1.this,
                        getResources().getString(R.string.not_connected), true);
                this.cancel(true);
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

                response = AppUtil.sPxAPI.requestAuthGrant(
                        SignUpActivityDesign1.this.getApplicationContext(),getClientID,getClientSecret);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (PxException pxException) {
                return pxException;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(final Object result) {
            super.onPostExecute(result);
            mTask = null;
            if (result instanceof PxException) {
                PxException pxInvalidInputsException = (PxException) result;
                AppUtil.showToast(SignUpActivityDesign1.this,
                        pxInvalidInputsException.getMessage(), false);
            }
            if (response != null) {
                mTask = new OloSSOLoginTask(
                        getResources().getString(R.string.olo_sso_client_id),
                        getResources().getString(R.string.olo_sso_client_secret),isWelcomeScren). execute();
            }

        }
    }

    /**
     * Submits the collected form. onPreExecute runs on the UI thread, so it records isSignedIn and
     * builds UserFields and AccountFields from the views there, which keeps doInBackground away
     * from the views. A signed-out user is created and registered with the card template; a
     * signed-in user is only registered. Success starts SSO follow-ups, updates fingerprint
     * preferences and opens the next screen; failures become field errors or toasts.
     */
    private class RegisterTask extends AsyncTask<Void, Void, Object> {

        private UserFields mUserFields;
        private AccountFields mAccountFields;
        private String mCardTemplateCode;

        @Override
        protected void onPreExecute() {
            setGoogleAnalyticsEventTracking(getResources().getString(R.string.create_password_event),
                    getString(R.string.page_title_4));
            super.onPreExecute();
            if (!AppUtil.isConnected(SignUpActivityDesign1.this)) {
                AppUtil.showToast(SignUpActivityDesign1.this,
                        getResources().getString(R.string.not_connected), true);
                this.cancel(true);
            } else {
                // isSignedIn is recorded before the request and decides both which server call
                // runs and which screen opens afterwards.
                isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
                if (newDesignEnabled  && isgifavailable) {
                    gifDialog.show();
                } else {
                    if (mProgressDialog == null) {
                    mProgressDialog = AppUtil.showProgressDialog(SignUpActivityDesign1.this,
                            R.string.loading_title_label, R.string.loading_title_label, this);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                }
				}
                // Both field objects are built here, before doInBackground, so the background
                // thread never reads the views.
                mUserFields = makeUserFields();
                mAccountFields = makeAccountFields();
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SignUpActivityDesign1.this);
                String value = sharedPreferences
                        .getString("server_key", getString(R.string.server_selection_default));
                String[] cardCode = getResources().getStringArray(R.array.card_template_code);
                String[] serverUrl = getResources().getStringArray(R.array.server_url);

                // Pick the card template that matches the selected server
                if (value.equals(serverUrl[0])) {
                    mCardTemplateCode = cardCode[0];
                } else if (value.equals(serverUrl[1])) {
                    mCardTemplateCode = cardCode[1];
                } else if (value.equals(serverUrl[2])) {
                    mCardTemplateCode = cardCode[2];
                }
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if(newDesignEnabled  && isgifavailable)
            {
                gifDialog.dismiss();
            }else
            {
                if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
			}

            mTask = null;
            runQueue();

        }

        @Override
        protected Object doInBackground(Void... params_) {
            try{
                if (!isCancelled()) {
                    // Don't re-register if we're already signed in
                    if (!isSignedIn) {
                        AppUtil.sPxAPI.createAndRegister(SignUpActivityDesign1.this, mUserFields, mAccountFields,
                                makeUniqueFieldsList(), mCardTemplateCode);
                    } else {
                        AppUtil.sPxAPI.register(SignUpActivityDesign1.this, mUserFields, mAccountFields,
                                makeUniqueFieldsList());
                    }
                }
            }catch(Exception e) {
                return e;
            }
            return null;
        }

        @Override
        protected void onPostExecute(final Object result) {
            super.onPostExecute(result);
            if(newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            }else
            {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
			 }

            // A null result means registration succeeded; every error path returns the exception
            // instead.
            if (result == null) {
                AppUtil.sPxAPI.updateDefaultIdentity(SignUpActivityDesign1.this);

                GuestAuthenticationFields guestAuthenticationFields = new GuestAuthenticationFields();
                guestAuthenticationFields.setUsername(mUserFields.getUsername());
                guestAuthenticationFields.setPassword(mUserFields.getPassword());
                Resources resources=getResources();

                state = new Bundle();

                if (resources.getBoolean(R.bool.is_third_party_sso_enabled)) {

                    // Third-party SSO preload runs only when both flags are on and the handler
                    // holds at least one model. Each model is marked PROGRESS with its logged-in
                    // URL, or the non-logged URL when that is empty.
                    if (getResources().getBoolean(R.bool.is_third_party_sso_enabled) &&
                            getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled) &&
                            !MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()) {

                        for (MultiThirdPartySSOModel multiThirdPartySSOModel : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
                            String accessTokenUrl ;
                            if (!TextUtils.isEmpty(multiThirdPartySSOModel.getLoggedUrl())) {
                                accessTokenUrl = multiThirdPartySSOModel.getLoggedUrl();
                            } else {
                                accessTokenUrl = multiThirdPartySSOModel.getNonLoggedUrl();
                            }

                            MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(multiThirdPartySSOModel.getClientId(), multiThirdPartySSOModel.getClientSecret(),
                                    accessTokenUrl, MultiThirdPartApiStatus.PROGRESS);
                            // Models with an empty client id are marked but get no grant request.
                            if (!multiThirdPartySSOModel.getClientId().isEmpty()) {
                                new RequestAuthGrantProgress(
                                        multiThirdPartySSOModel.getClientId(),
                                        multiThirdPartySSOModel.getClientSecret(), accessTokenUrl).execute();
                            }

                        }
                    }
                }




                if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {

                    if (AppUtil.validateOloUrl(
                            SignUpActivityDesign1.this,
                            false,
                            SignUpActivityDesign1.this.getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                            SignUpActivityDesign1.this.getResources().getString(R.string.olo_loggedin_url),
                            SignUpActivityDesign1.this.getResources().getString(R.string.olo_non_loggedin_url),
                            SignUpActivityDesign1.this.getResources().getString(
                                    R.string.olo_redirect_uri),
                            getResources().getString(R.string.olo_sso_client_id))) {

                        if (mTask != null) {
                            String clientID= getResources().getString(R.string.olo_sso_client_id);
                            String clientSecret= getResources().getString(R.string.olo_sso_client_secret);

                            // With a valid second SSO configuration, the older flow requests a
                            // grant first (RequestAuthGrant then chains OloSSOLoginTask), while
                            // the new flow starts OloSSOLoginTask directly. The true argument
                            // makes that task apply the welcome-screen navigation.
                            if(!getResources().getBoolean(R.bool.is_new_oloaccesstoken_flow_enabled)) {
                                mTask = new RequestAuthGrant(
                                        clientID,
                                        clientSecret,true)
                                        .execute();
                            } else {
                                mTask = new OloSSOLoginTask(
                                        getResources().getString(R.string.olo_sso_client_id),
                                        getResources().getString(R.string.olo_sso_client_secret),true).execute();
                            }
                        } else {
                            runQueue();
                        }
                    }
                }
                if (resources.getBoolean(R.bool.is_sso_configured)){
                    if (mTask != null) {
                        mTask = new SSOLoginTask(guestAuthenticationFields).execute();
                    } else {
                        runQueue();
                    }
                }
                if (resources.getBoolean(R.bool.is_third_party_sso_enabled)) {
                    loadWeb();
                }



                if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {

                    if (AppUtil.validateOloUrl(
                            SignUpActivityDesign1.this,
                            true,
                            SignUpActivityDesign1.this.getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                            SignUpActivityDesign1.this.getResources().getString(R.string.olo_loggedin_url),
                            SignUpActivityDesign1.this.getResources().getString(R.string.olo_non_loggedin_url),
                            SignUpActivityDesign1.this.getResources().getString(R.string.olo_redirect_uri),
                            getResources().getString(R.string.olo_sso_client_id))) {

                        loadWeb();

                    }
                }


                // Setting enable FingerPrint reterival to false.
                String from = AppUtil.getStringToPrefs(SignUpActivityDesign1.this, "from");
                // Only for a sign-up started from login: both fingerprint flags are reset, then
                // isFingerPrintEnable is set again when stored fingerprint authentication exists.
                // With switchaccountenable, the new refresh token is bound to the device's
                // ANDROID_ID.
                if (from.equals("fromLogin")) {
                    AppUtil.saveBoolToPrefs(SignUpActivityDesign1.this, "isEnableFingerPrint",
                            false);
                    AppUtil.saveBoolToPrefs(SignUpActivityDesign1.this, "isFingerPrintEnable",
                            false);
                    if (AppUtil.sPxAPI.getFingerprintAutheticate(getApplicationContext()) != null) {
                        AppUtil.saveBoolToPrefs(SignUpActivityDesign1.this, "isFingerPrintEnable",
                                true);
                        String android_id = Settings.Secure.getString(getContentResolver(),
                                Settings.Secure.ANDROID_ID);
                        if (AppUtil.getBoolToPrefs(SignUpActivityDesign1.this,"switchaccountenable"))
                        {
                            AppUtil.sPxAPI.updateFingerPrintAutheticate(getApplicationContext(),
                                    AppUtil.sPxAPI.getTokenInfo().getRefreshToken(),
                                    android_id);
                        }
                    }
                }
                // Without the second SSO configuration, the next screen opens here: Welcome for a
                // user who was signed out, otherwise home or balance. With it, OloSSOLoginTask
                // handles navigation.
                if(!getResources().getBoolean(R.bool.is_olo_configuration_enabled )) {
                    if (!isSignedIn) {
                        startActivity(new Intent(SignUpActivityDesign1.this, Welcome.class));
                        finish();
                    } else {
                        if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                            String URI = getPackageName() + ".HomeActivity";
                            Intent intent = new Intent(URI);
                            intent.putExtra("IsNeedToClearAdapterObject", true);
                            intent.putExtra("clearStoreInfoCountDown", true);
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(SignUpActivityDesign1.this, Balance.class));
                        }
                    }
                }
            }

            // A duplicate value sends the user to the page that holds the field (page 1 when its
            // text contains the name, otherwise page 2) and shows the formatted uniqueness
            // message.
            if (result instanceof PxUniquenessException) {
                PxUniquenessException pxUniquenessException = (PxUniquenessException) result;
                String uiField = pxUniquenessException.getField();

                if (!TextUtils.isEmpty(uiField)) {
                    if(firstPageFields.contains(uiField)) {
                        navigatePage("1");
                    } else {
                        navigatePage("2");
                    }
                    String errorMessage = pxUniquenessException.getField();
                    errorMessage = AppUtil.registerFormatUniquenessError(SignUpActivityDesign1.this, errorMessage);
                    AppUtil.showToast(SignUpActivityDesign1.this, errorMessage, false);
                }
                mTask = null;
                runQueue();
                return;
            }

            if (result instanceof PxInvalidInputsException) {
                PxInvalidInputsException pxInvalidInputsException = (PxInvalidInputsException) result;
                displayFieldLevelError(pxInvalidInputsException.getErrorsByField());
                mTask = null;
                runQueue();
                return;
            }

            // Any other exception becomes a toast with the message that AppUtil.mapError returns.
            if (result instanceof Exception) {
                Exception pxInvalidInputsException = (Exception) result;
                String errorMessage = AppUtil.mapError(SignUpActivityDesign1.this,
                        pxInvalidInputsException.getMessage());
                AppUtil.showToast(SignUpActivityDesign1.this, errorMessage, false);
                mTask = null;
                runQueue();
            }
            mTask = null;
            runQueue();
        }
    }

    /**
     * Fetches stores near the last known location, within maxDistance and capped at maxLocations,
     * for mLocationStoreGroupCode. The results get an empty Store at index 0 as the picker's blank
     * row, and setupFavoriteStoresUI then rebuilds the picker. An exception result leaves the
     * earlier store list and picker unchanged.
     */
    private class GetNearbyLocations extends AsyncTask<Location, Void, Object> {
        private final Location mLocation;
        String mStoreGroupCode;
        List<Store> mLocations = null;

        public GetNearbyLocations(Location location) {
            mLocation = location;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // check network connectivity
            if (!AppUtil.isConnected(SignUpActivityDesign1.this)) {
                AppUtil.showToast(SignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                this.cancel(true);
                return;
            }
            // get selected store group code
            String apiServerUrl = PreferenceManager.getDefaultSharedPreferences(SignUpActivityDesign1.this).getString("server_key", getString(R.string.server_selection_default));
            String[] pxStoreGroupCodes = getResources().getStringArray(R.array.favorite_store_group_code);
            String[] pxOConnectURls = getResources().getStringArray(R.array.server_url);
            // When the only configured group code is "999", the lookup cancels itself. Otherwise
            // the group matching the selected server's position is chosen, among the first three
            // only.
            if (pxStoreGroupCodes.length == 1) {
                if (pxStoreGroupCodes[0].equals("999"))
                    this.cancel(true);
            } else {
                if (apiServerUrl.equals(pxOConnectURls[0])) {
                    mStoreGroupCode = pxStoreGroupCodes[0];
                } else if (apiServerUrl.equals(pxOConnectURls[1])) {
                    mStoreGroupCode = pxStoreGroupCodes[1];
                } else if (apiServerUrl.equals(pxOConnectURls[2])) {
                    mStoreGroupCode = pxStoreGroupCodes[2];
                }
            }
        }

        protected Object doInBackground(Location... params) {
            try {
                mLocations = AppUtil.sPxAPI.nearbyLocations(
                        SignUpActivityDesign1.this,
                        mLocation.getLatitude(),
                        mLocation.getLongitude(),
                        maxDistance,
                        maxLocations,
                        mLocationStoreGroupCode);
            } catch (Exception ex) {
                return ex;
            }
            return mLocations;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            if (result instanceof Exception) {
                return;
            }
            // A list result is taken as the store list directly; a null result sets storeLocations
            // to null, which hides the favorite-store row.
            if (result != null && result instanceof List<?>) {
                storeLocations = (ArrayList<Store>) result;
                Store store = new Store();
                storeLocations.add(0, store);
            } else {
                storeLocations = null;
            }
            setupFavoriteStoresUI();
        }
    }

    /**
     * Fetches stores for the chosen state and rebuilds the favorite-store picker from their
     * unique, sorted names. It runs each time a state is picked while state-based favorite stores
     * are enabled.
     */
    private class SearchStoreByState extends AsyncTask<Void, Void, Object> {
        String mStateProvince;
        private String mStoreGroupCode;
        List<Store> stores;

        public SearchStoreByState(String stateProvince) {
            mStateProvince = stateProvince;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // check network connectivity

            if (!AppUtil.isConnected(SignUpActivityDesign1.this)) {
                AppUtil.showToast(SignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                this.cancel(true);
                return;
            }
            if (newDesignEnabled && isgifavailable)
                gifDialog.show();
            // get selected store group code
            String apiServerUrl = PreferenceManager.getDefaultSharedPreferences(SignUpActivityDesign1.this).getString("server_key", getString(R.string.server_selection_default));
            String[] pxStoreGroupCodes = getResources().getStringArray(R.array.favorite_store_group_code);
            String[] pxOConnectURls = getResources().getStringArray(R.array.server_url);
            if (pxStoreGroupCodes.length == 1) {
                if (pxStoreGroupCodes[0].equals("999")) {
                    this.cancel(true);
                }
            } else {
                if (apiServerUrl.equals(pxOConnectURls[0])) {
                    mStoreGroupCode = pxStoreGroupCodes[0];
                } else if (apiServerUrl.equals(pxOConnectURls[1])) {
                    mStoreGroupCode = pxStoreGroupCodes[1];
                } else if (apiServerUrl.equals(pxOConnectURls[2])) {
                    mStoreGroupCode = pxStoreGroupCodes[2];
                }
            }
            isSort = getResources().getBoolean(R.bool.issort);

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable)
                gifDialog.dismiss();
            mTask = null;
            runQueue();
        }

        protected Object doInBackground(Void... params) {
            // The cap for this search comes from an integer resource, separate from the
            // maxLocations used for nearby search.
            long MAX_LOCATIONS = getResources().getInteger(R.integer.favorite_store_max_locations);
            try {
                stores = AppUtil.sPxAPI.locationsForStateProvince(getApplicationContext(), MAX_LOCATIONS, mStateProvince, null);

            } catch (IOException e) {
                // On these exceptions the method returns the exception, which onPostExecute
                // reports to the user.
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
            // Network or API failures show their text in a toast, and the favorite-store picker
            // keeps its earlier content.
            if (result instanceof Exception) {
                gifDialog.dismiss();
                AppUtil.showToast(SignUpActivityDesign1.this, result.toString(), true);
                mTask = null;
                runQueue();
                return;
            }
            gifDialog.dismiss();
            // A null result empties the current list rather than dropping it, so the picker then
            // offers only the blank entry.
            if (result != null && result instanceof List<?>) {
                storeLocations = (ArrayList<Store>) result;


            } else if (storeLocations != null) {
                storeLocations.clear();
            }
            ArrayList<String> arr = new ArrayList<String>();
            // The earlier choice is cleared, because it may not belong to the new state.
            favoriteStore.setText("");

            if (storeLocations != null && storeLocations.size() > 0) {

                for (int index = 0; index < storeLocations.size(); index++) {
                    arr.add(storeLocations.get(index).getName());

                }
                // Names are made unique and sorted, then a blank is put first: ["B","A","B"]
                // becomes ["", "A", "B"].
                Set<String> s = new HashSet<String>();
                s.addAll(arr);
                listFromSet = new ArrayList<String>(s);
                Collections.sort(listFromSet);
                listFromSet.add(0, "");
            } else {
                listFromSet = new ArrayList<String>();
                listFromSet.add(0, "");
            }

            setupFavoriteStoresUI();

            mTask = null;
            runQueue();
        }
    }

    /**
     * Loads every store of the configured group. It is the fallback when no location-based lookup
     * is possible, because the location client is not connected, permission is missing, or there
     * is no usable fix. Stores are sorted by name ignoring case, an empty Store is put first, and
     * the picker is rebuilt.
     */
    private class StoreInformationTask extends AsyncTask<Void, Void, Object> {

        private String mStoreGroupCode;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // check network connectivity
            if (!AppUtil.isConnected(SignUpActivityDesign1.this)) {
                AppUtil.showToast(SignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                this.cancel(true);
                return;
            }
            // get selected store group code
            String apiServerUrl = PreferenceManager.getDefaultSharedPreferences(SignUpActivityDesign1.this).getString("server_key", getString(R.string.server_selection_default));
            String[] pxStoreGroupCodes = getResources().getStringArray(R.array.favorite_store_group_code);
            String[] pxOConnectURls = getResources().getStringArray(R.array.server_url);
            if (pxStoreGroupCodes.length == 1) {
                // When the only configured group code is "999", the lookup cancels itself before
                // any request; onCancelled then frees mTask and runs the queue.
                if (pxStoreGroupCodes[0].equals("999")) {
                    this.cancel(true);
                }
            } else {
                if (apiServerUrl.equals(pxOConnectURls[0])) {
                    mStoreGroupCode = pxStoreGroupCodes[0];
                } else if (apiServerUrl.equals(pxOConnectURls[1])) {
                    mStoreGroupCode = pxStoreGroupCodes[1];
                } else if (apiServerUrl.equals(pxOConnectURls[2])) {
                    mStoreGroupCode = pxStoreGroupCodes[2];
                }
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            mTask = null;
            runQueue();
        }

        @Override
        protected Object doInBackground(Void... voids) {
            try {
                return AppUtil.sPxAPI.getStoresByStoreGroup(SignUpActivityDesign1.this, mStoreGroupCode);

            } catch (Exception ex) {
                return ex;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (result instanceof Exception) {
                AppUtil.showToast(SignUpActivityDesign1.this, result.toString(), true);
                mTask = null;
                runQueue();
                return;
            }
            // A null result sets storeLocations to null, and setupFavoriteStoresUI then hides the
            // favorite-store row.
            if (result != null && result instanceof List<?>) {
                storeLocations = (ArrayList<Store>) result;
                Collections.sort(storeLocations, new Comparator<Store>() {
                    @Override
                    public int compare(Store lhs, Store rhs) {
                        return lhs.getName().compareToIgnoreCase(rhs.getName());
                    }
                });
                Store store = new Store();
                storeLocations.add(0, store);

            } else {
                storeLocations = null;
            }
            setupFavoriteStoresUI();
            mTask = null;
            runQueue();
        }

    }

    /**
     * First network task of the screen, started from initializeUi when online. It fetches the
     * enrollment config for the selected card template, with a loading dialog shown meanwhile. On
     * success it calls setupCustomQuestionsUI and then checkScrollable; that order lets
     * checkScrollable read the pageCount set by the first page navigation. An exception result
     * shows a toast and builds nothing, so no page opens.
     */
    private class CustomQuestionsTask extends AsyncTask<Void, Void, Object> {
        private String mCardTemplateCode;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignUpActivityDesign1.this)) {
                AppUtil.showToast(SignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                this.cancel(true);
                return;
            } else {
                if (newDesignEnabled && isgifavailable)
                    gifDialog.show();
                else if (mProgressDialog == null) {
                    mProgressDialog = AppUtil.showProgressDialog(
                            SignUpActivityDesign1.this,
                            R.string.loading_title_label,
                            R.string.loading_title_label,
                            this);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                }
            }
            // get selected servers card template code
            String apiServerUrl = PreferenceManager.getDefaultSharedPreferences(SignUpActivityDesign1.this).getString("server_key", getString(R.string.server_selection_default));
            String[] pxCardTemplateCodes = getResources().getStringArray(R.array.card_template_code);
            String[] pxOConnectURls = getResources().getStringArray(R.array.server_url);
            // Same server-to-card-template matching as in SignInTask; with no match the template
            // code stays null.
            if (apiServerUrl.equals(pxOConnectURls[0])) {
                mCardTemplateCode = pxCardTemplateCodes[0];
            } else if (apiServerUrl.equals(pxOConnectURls[1])) {
                mCardTemplateCode = pxCardTemplateCodes[1];
            } else if (apiServerUrl.equals(pxOConnectURls[2])) {
                mCardTemplateCode = pxCardTemplateCodes[2];
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable)
                gifDialog.dismiss();
            else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;
            runQueue();
        }

        @Override
        protected Object doInBackground(Void... voids) {
            try {
                return AppUtil.sPxAPI.getEnrollmentConfig(SignUpActivityDesign1.this, mCardTemplateCode);
            } catch (Exception ex) {
                return ex;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (newDesignEnabled && isgifavailable)
                gifDialog.dismiss();
            else if (mProgressDialog != null) {
                try {
                    // The dialog is dismissed only while the activity is alive, and the
                    // IllegalArgumentException thrown for a dialog whose window is already
                    // detached is caught and logged.
                    if (!isDestroyed()) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }

            if (result instanceof Exception) {
                AppUtil.showToast(SignUpActivityDesign1.this, result.toString(), true);
                mTask = null;
                runQueue();
                return;
            }
            // A result of any other type clears enrollConfig; setupCustomQuestionsUI then keeps
            // the questions hidden and opens no page.
            if (result != null && result instanceof EnrollmentConfig) {
                enrollConfig = (EnrollmentConfig) result;
            } else {
                enrollConfig = null;
            }
            setupCustomQuestionsUI();
            checkScrollable();
            mTask = null;
            runQueue();
        }
    }


}
