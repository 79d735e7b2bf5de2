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
}
