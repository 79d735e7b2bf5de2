/*
 * Lets a signed-in user view and change their profile and account details, then save them through
 * the JalvivioAPI held in AppUtil.sPxAPI. onCreate computes spacing from the screen size, and
 * setupUI binds and sizes the fixed input fields and builds wheel bottom sheets for salutation,
 * state, country and birth month. setupUI then starts a task chain: CustomQuestionsTask loads the
 * enrollment config and builds the perk list and custom-question views, then user information and
 * account information are fetched to prefill every field. The favorite-store picker is filled by
 * StoreInformationTask, GetNearbyLocations or SearchStoreByState, depending on location fixes and
 * state selection. Saving validates into the shared errorMap, which displayError renders per
 * field, before EditAccountTask submits the collected UserFields and AccountFields.
 */
package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.AccountFields;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.EnrollmentConfig;
import com.jalvivio.client.android.api.EnrollmentConfigEntryField;
import com.jalvivio.client.android.api.EnrollmentConfigField;
import com.jalvivio.client.android.api.EnrollmentConfigMultiSelectionField;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionField;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionFieldValues;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Perk;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.UserFields;
import com.jalvivio.client.android.api.UserInformation;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.api.exception.PxUniquenessException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.bottomsheet.WheelView;
import com.jalvivio.client.android.app.common.RetrieveUserInformation;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.dialog.DatePickerHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.CustomPhoneNumberFormattingTextWatcher;
import com.jalvivio.client.android.app.util.CustomTextWatcher;
import com.jalvivio.client.android.app.util.DialogClickListner;
import com.jalvivio.client.android.app.util.WorkQueue;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import java.io.InputStream;

/**
 * Relies on state inherited from DrawerActivity, such as mDrawerLayout, titleTextView,
 * frameLayout, homeButton, isSignedIn, isOloEnabled, isDesignOneEnabled and currentPosition. Field
 * views are found through the activity's findViewById, so they only resolve after setupUI has
 * added the inflated layout to frameLayout.
 */
public class EditAccountActivityDesign1 extends DrawerActivity {
    /**
     * Set only by RetrieveAccountInformation.onPostExecute. It stays null until that task
     * finishes, and fillaccountInfo and startGeofence both check for null before reading it.
     */
    AccountInformation accInfo;
    private EditText etCompanyName;
    private EditText etPhoneNumber;
    private EditText etMobileNumber;
    private EditText etEmailAddress;
    private EditText etanniversaryDate;
    private EditText etdateofbirth;
    private EditText etfavoriteStore;
    private EditText etFaxNumber;
    private EditText etAddressLine1;
    private EditText etAddressLine2;
    private EditText etCity;
    private EditText etZipCode;
    private EditText etsalutation;
    private EditText etcountry;
    private EditText etstate;
    private EditText etFirstName;
    private EditText etLastName;
    private Button btnSave;
    CheckBox chkEmailOptin;
    /**
     * Progress dialog for EditAccountTask. It is created only when null, so a second save while
     * one is showing does not stack dialogs. RetrieveAccountInformation declares its own field of
     * the same name, which hides this one inside that class.
     */
    private ProgressDialog mProgressDialog;
    /**
     * FIFO of pending tasks. runQueue polls and executes one only when mTask is null.
     */
    private WorkQueue<AsyncTask<?, ?, ?>> mQ;
    /**
     * Holds the task most recently started. Task callbacks set it back to null so runQueue can
     * start the next queued task. Starting a new task overwrites it without waiting for the
     * previous one.
     */
    private AsyncTask<?, ?, ?> mTask;
    UserInformation userInfo;
    /**
     * Store group code read in onCreate and passed to nearbyLocations when a usable location fix
     * exists.
     */
    private String mLocationStoreGroupCode;
    private GoogleApiClient mGoogleApiClient;
    private LocationManager locationManager;
    private Location lastLocation;
    /**
     * When R.array.favorite_store_group_code has exactly one entry and it equals this value, each
     * store-loading task cancels itself in onPreExecute.
     */
    private static final String NO_STORE_GROUP_CODE = "999";
    public static final int MULTIPLE_PERMISSIONS = 10;
    /**
     * Store list behind the favorite-store picker. It is null until a store task delivers a list.
     * StoreInformationTask and GetNearbyLocations insert a blank Store at index 0, so the wheel
     * starts on an empty choice.
     */
    private ArrayList<Store> storeLocations = null;
    /**
     * Parsed in onCreate from R.string.favoritestore_maxlocations and passed to nearbyLocations.
     * Being static, the value is shared by every instance of this activity.
     */
    private static Long maxLocations;
    /**
     * Search radius parsed in onCreate from R.string.favoritestore_maxdistacne and passed to
     * nearbyLocations. A non-numeric resource makes Double.parseDouble throw during onCreate.
     */
    private static double maxDistance;
    /**
     * Refreshed in setupFavoriteStoresUI from the GPS provider state whenever the favorite-store
     * field is configured as optional or required.
     */
    public boolean isGPSEnabled = false;
    /**
     * Built by setLocationSetting. It must exist before the Google API client connects, because
     * onConnected leads to requestLocationUpdates with it.
     */
    private LocationRequest locationRequest;
    String strMaxDistance;
    String strMaxLocations;

    TextView tvEditTitle;
    /**
     * Raw comma-separated list from R.string.edit_optional_fields, kept by displayFields.
     */
    String optFieldsString;

    Typeface primaryTypeface;
    Typeface secondaryTypeface;
    /**
     * Expected digit count for phone and mobile numbers. filluserinfo parses it from
     * R.string.NumberOfDigitsForPhone and sets it to 14 when the resource is blank or already 14,
     * so after that call it is never null. The save button checks digit length only when it equals
     * 8.
     */
    private Integer sPhone;
    /**
     * Favorite-store wheel. It stays null until a store list arrives, and clicking the field then
     * shows the favorite_store_empty toast instead.
     */
    BottomSheetDialog bottomSheetFavDialog;
    BottomSheetDialog bottomsalutationDialog;
    BottomSheetDialog bottomSheetCountryDialog;
    BottomSheetDialog bottomSheetStateDialog;
    BottomSheetDialog bottomsheetmonthdialog;
    private LinearLayout custQuesLayout;
    /**
     * View ids for custom1 to custom6 at indexes 0 to 5. The same index selects the wrapper id in
     * CUSTOM_QUESTION_SPIN_LAY and the message id in CUSTOM_QUESTION_ALERT. makeUserFields,
     * validateRequiredCustomFields and fillCustomQuestionsData all look questions up by these ids.
     */
    private static final int[] CUSTOM_QUESTION_IDS = { R.id.Custom_Question_1, R.id.Custom_Question_2,
            R.id.Custom_Question_3, R.id.Custom_Question_4, R.id.Custom_Question_5, R.id.Custom_Question_6 };
    /**
     * Log tag prefix used by RetrieveAccountInformation; it is taken from the EditAccount class
     * name, not from this class.
     */
    private static final String TAG = EditAccount.class.getSimpleName();
    /**
     * Ids given to the RelativeLayout wrappers of selection-type custom questions, one per
     * question index.
     */
    private static final int[] CUSTOM_QUESTION_SPIN_LAY = { R.id.Custom_Spin_Lay_1, R.id.Custom_Spin_Lay_2,
            R.id.Custom_Spin_Lay_3, R.id.Custom_Spin_Lay_4, R.id.Custom_Spin_Lay_5, R.id.Custom_Spin_Lay_6 };
    /**
     * Ids given to the error TextViews placed under each custom question, one per question index.
     */
    private static final int[] CUSTOM_QUESTION_ALERT = { R.id.Custom_Question_Alert_1,
            R.id.Custom_Question_Alert_2, R.id.Custom_Question_Alert_3,
            R.id.Custom_Question_Alert_4, R.id.Custom_Question_Alert_5,
            R.id.Custom_Question_Alert_6 };
    ListView listPerks;
    /**
     * Location permissions that setupFavoriteStoresUI passes one by one to
     * ContextCompat.checkSelfPermission.
     */
    String[] permissions = new String[] { Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION };

    /**
     * Maps a custom question's view id to the selection values from the enrollment config. Only
     * selection-type questions add an entry.
     */
    private SparseArray<EnrollmentConfigSelectionFieldValues[]> customQuestionsConfig = new SparseArray<EnrollmentConfigSelectionFieldValues[]>();
    /**
     * Result of CustomQuestionsTask, or null if it returned something else. makeUserFields writes
     * custom answers only when this is non-null.
     */
    private EnrollmentConfig enrollConfig = null;
    ListBottomSheet listFavStoreBottomSheet;

    /**
     * Perk codes and labels in the same order as the rows of listPerks. makeAccountFields and
     * fillaccountInfo index this list with the ListView position, so the two must stay aligned.
     * setupCustomQuestionsUI appends to it without clearing first.
     */
    List<PerksItem> perksList = new ArrayList<PerksItem>();
    /**
     * Pending field errors, keyed by a field name that is also a view id entry name, with a value
     * naming a string resource or error code. The message view for key k is the TextView with id
     * tv_k. Validation and the save result fill it, and displayError, setViewBg and
     * saveDataClearErrorMsg read or empty it.
     */
    Map<String, String> errorMap = new HashMap<String, String>();
    private Boolean checkSettings = false;
    /**
     * Last checked-position array read from listPerks in the item click listener.
     */
    SparseBooleanArray checked;
    PerksListViewAdapter listviewadapter;
    String strFirstName;
    /**
     * Mobile number loaded from the server. After a successful save, the mobile_number preference
     * is rewritten only when the current field differs from this value.
     */
    String prevMobileNumber;
    private EditText editText;
    TextView alertText;
    /**
     * Replaced with a new map for each entry-type custom question, so after setup it holds at most
     * the last required entry field.
     */
    Map<String, HashMap<TextView, EditText>> map;
    /**
     * Read from R.bool.is_birthmonth_enabled. When true, the date-of-birth field shows a
     * month-name wheel and a month name is converted to a fixed date on save. When false, a full
     * date picker in MM-dd-yyyy is used.
     */
    boolean isStoringDobServer;
    /**
     * Date string chosen by sendingDobtoserver. It is a field, so a month name it does not
     * recognise leaves the value from the previous call in place.
     */
    String datetopass;
    /**
     * Wraps the optIn checkbox for the uniqueness and required-field helpers in AppUtil.
     */
    CheckBoxHelper optInHelper;
    /**
     * Sorted, de-duplicated store names from SearchStoreByState, with an empty string first. When
     * it is non-null and state-based stores are enabled, setupFavoriteStoresUI uses it instead of
     * storeLocations. Clearing the state sets it back to null.
     */
    List<String> listFromSet;
    /**
     * Whether AppUtil reports a GIF loader. Together with newDesignEnabled it decides between
     * gifDialog and a ProgressDialog in every task.
     */
    boolean isgifavailable;
    /**
     * Created once in setupUI and shown and dismissed by several tasks, which may overlap.
     */
    Dialog gifDialog;
    boolean newDesignEnabled;
    private int width;
    int height;
    /**
     * Spacing units computed in onCreate from screen size: 1.53 percent of width and 0.89 percent
     * of height. On a 1080 by 1920 display that gives 16 and 17 pixels. Every margin, padding and
     * field height in setupUI and setupCustomQuestionsUI is a multiple of these.
     */
    int leftRightSpace, topBottomSpace;
    MyFocusListener myFocusListener = new MyFocusListener();
    MyTouchListener myTouchListener = new MyTouchListener();
    /**
     * Message view ids of entry-type custom questions, collected during setupCustomQuestionsUI.
     */
    ArrayList<Integer> dynamicID = new ArrayList<Integer>();
    ArrayList<TextView> dyed = new ArrayList<TextView>();
    /**
     * One HelperClass per required entry-type custom question, holding its EditText, its message
     * view and its field name. The save click and displayError use it to show or hide the "field
     * required" messages.
     */
    ArrayList<HelperClass> arrbtnlist = new ArrayList<HelperClass>();
    /**
     * Question numbers parsed from entry-type custom field names, for example 3 from custom3.
     */
    ArrayList<Integer> errorMessage = new ArrayList<Integer>();
    String strfield;
    boolean fromApi = false;
    String strFinalValue;
    String setEllipseLabel;
    int newValue;
    /**
     * Wheel position last picked in the full-store favorite sheet. The state-filtered sheet does
     * not update it.
     */
    int favStorePos = 0;

    @SuppressWarnings({ "deprecation", "static-access" })
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because the drawer and title views used below belong to
        // DrawerActivity.
        super.onCreate(savedInstanceState);
        // Keeps the navigation drawer closed and unswipeable on this screen.
        mDrawerLayout.setDrawerLockMode(mDrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mQ = new WorkQueue<AsyncTask<?, ?, ?>>();// create WorkQueue
        mLocationStoreGroupCode = AppUtil.getLocationStoreGroupCode(EditAccountActivityDesign1.this);
        strMaxDistance = getResources().getString(R.string.favoritestore_maxdistacne);
        strMaxLocations = getResources().getString(R.string.favoritestore_maxlocations);
        // Both resources must be numeric strings. Otherwise parseDouble or parseLong throws and
        // onCreate fails.
        maxDistance = Double.parseDouble(strMaxDistance);
        maxLocations = Long.parseLong(strMaxLocations);
        // Must run before leftRightSpace and topBottomSpace are computed, because it fills width
        // and height.
        initializeActivityDefaults();
        // Restores the API object saved in the instance state. It replaces AppUtil.sPxAPI so the
        // session survives a process restart.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
                JalvivioAPI pxAPI = (JalvivioAPI) savedInstanceState
                        .getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
                AppUtil.sPxAPI = pxAPI;
            }
        }
        // Builds a fresh API object when neither the static holder nor the saved state provided
        // one.
        if (AppUtil.sPxAPI == null) {
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(EditAccountActivityDesign1.this);
        }
        // Integer truncation: width 1080 gives 16.52, stored as 16. height 1920 gives 17.09,
        // stored as 17.
        leftRightSpace = (int) (this.width * 0.0153);
        topBottomSpace = (int) (this.height * 0.0089);

        Intent intent = getIntent();
        if (intent != null) {
            // The extra ENF equal to nf asks the screen to prompt for an email address. It shows a
            // plain AlertDialog unless sign-in refresh or the design-one flag is on, in which case
            // CustomDialogModal is used.
            if (intent.getStringExtra("ENF") != null && intent.getStringExtra("ENF").equals("nf")) {
                if (!getResources().getBoolean(R.bool.is_Signin_refresh_enabled)
                        && !isDesignOneEnabled) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("No email found");
                    builder.setMessage("Please enter your email address here");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    CustomDialogModal
                            .newInstance(this, "No email found",
                                    "Please enter your email address here", "OK",
                                    CustomDialogModal.DialogType.ALERTTITLE, new DialogClickListner() {
                                        @Override
                                        public void onClick(int id, Dialog dialog, String data) {
                                            if (id == R.id.okButton) {
                                                dialog.dismiss();
                                            }
                                        }
                                    });
                }
            }
        }
        // Runs after the spacing units are set, since setupUI sizes every field from them.
        setupUI();

        // Sends a screen-tracking event only when AppUtil finds a name for index 1 of
        // R.array.screens_array.
        String mScreenName = AppUtil.getScreen(EditAccountActivityDesign1.this, 1,
                R.array.screens_array);
        if (mScreenName != null) {
            AppUtil.setGoogleAnalyticsScreenTracking(EditAccountActivityDesign1.this, mScreenName);
        }
    }

    private void setupUI() {
        // The request must exist before the client connects, because the connection callback uses
        // it in requestLocationUpdates.
        setLocationSetting();
        enableGoogleApiClient();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and then added to frameLayout, so the findViewById calls below
        // only work after the addView.
        View view = inflater.inflate(R.layout.edit_account_activity_design1, null, false);
        String titleFromIntent = getIntent().getStringExtra("title");
        // Title priority: the title intent extra, then streditAccTitle, then the default resource
        // string.
        if (!TextUtils.isEmpty(titleFromIntent))
            titleTextView.setText(titleFromIntent);
        else if (!TextUtils.isEmpty(streditAccTitle))
            titleTextView.setText(streditAccTitle);
        else
            titleTextView.setText(getResources().getString(R.string.edit_account_screen_title));
        titleTextView.setTextColor(
                ContextCompat.getColor(this, R.color.theme_one_color_navigation_bar_text));
        frameLayout.addView(view, 0);
        btn_drawerIcon.setVisibility(View.GONE);
        // Read before the DOB click listener is set, because that listener chooses between the
        // month wheel and the date picker on this flag.
        isStoringDobServer = getResources().getBoolean(R.bool.is_birthmonth_enabled);
        homeButton.setVisibility(View.VISIBLE);
        if (getActionBar() != null)
            getActionBar().setBackgroundDrawable(
                    new ColorDrawable(getResources().getColor(R.color.transparent_color)));

        etsalutation = (EditText) findViewById(R.id.salutation);
        etsalutation.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams paramssalutation = (RelativeLayout.LayoutParams) etsalutation
                .getLayoutParams();
        // Each field gets side margins of three spacing units and a height of eight vertical
        // units. With topBottomSpace 17 that is a height of 136 pixels and side margins of 48
        // pixels.
        paramssalutation.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3,
                topBottomSpace * 3);
        etsalutation.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        paramssalutation.height = topBottomSpace * 8;
        etsalutation.setLayoutParams(paramssalutation);

        etFirstName = (EditText) findViewById(R.id.firstName);
        RelativeLayout.LayoutParams paramsFname = (RelativeLayout.LayoutParams) etFirstName.getLayoutParams();
        paramsFname.setMargins(leftRightSpace * 3, 0, leftRightSpace * 3, topBottomSpace);
        etFirstName.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        paramsFname.height = topBottomSpace * 8;
        etFirstName.setLayoutParams(paramsFname);
        // The touch listener calls setViewBg, which clears this field's error state as soon as the
        // user touches it.
        etFirstName.setOnTouchListener(myTouchListener);

        etLastName = (EditText) findViewById(R.id.lastName);
        RelativeLayout.LayoutParams paramslName = (RelativeLayout.LayoutParams) etLastName.getLayoutParams();
        paramslName.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace);
        paramslName.height = topBottomSpace * 8;
        etLastName.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etLastName.setLayoutParams(paramslName);
        etLastName.setOnTouchListener(myTouchListener);

        etCompanyName = (EditText) findViewById(R.id.companyName);
        RelativeLayout.LayoutParams paramscName = (RelativeLayout.LayoutParams) etCompanyName.getLayoutParams();
        paramscName.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 3);
        paramscName.height = topBottomSpace * 8;
        etCompanyName.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etCompanyName.setLayoutParams(paramscName);
        // Focus, like touch, clears a field's error state through setViewBg.
        etCompanyName.setOnFocusChangeListener(myFocusListener);

        etPhoneNumber = (EditText) findViewById(R.id.phone);
        RelativeLayout.LayoutParams paramsPhone = (RelativeLayout.LayoutParams) etPhoneNumber.getLayoutParams();
        paramsPhone.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace);
        paramsPhone.height = topBottomSpace * 8;
        etPhoneNumber.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etPhoneNumber.setLayoutParams(paramsPhone);
        etPhoneNumber.setOnTouchListener(myTouchListener);

        etMobileNumber = (EditText) findViewById(R.id.mobilePhone);
        RelativeLayout.LayoutParams paramsMobile = (RelativeLayout.LayoutParams) etMobileNumber.getLayoutParams();
        paramsMobile.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace);
        paramsMobile.height = topBottomSpace * 8;
        etMobileNumber.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etMobileNumber.setLayoutParams(paramsMobile);
        etMobileNumber.setOnTouchListener(myTouchListener);

        etFaxNumber = (EditText) findViewById(R.id.fax);
        RelativeLayout.LayoutParams paramsFax = (RelativeLayout.LayoutParams) etFaxNumber.getLayoutParams();
        paramsFax.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace);
        paramsFax.height = topBottomSpace * 8;
        etFaxNumber.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etFaxNumber.setLayoutParams(paramsFax);
        etFaxNumber.setOnFocusChangeListener(myFocusListener);
        etFaxNumber.setOnTouchListener(myTouchListener);

        etEmailAddress = (EditText) findViewById(R.id.email);
        RelativeLayout.LayoutParams paramsEmail = (RelativeLayout.LayoutParams) etEmailAddress.getLayoutParams();
        paramsEmail.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace);
        paramsEmail.height = topBottomSpace * 8;
        etEmailAddress.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etEmailAddress.setLayoutParams(paramsEmail);
        etEmailAddress.setOnFocusChangeListener(myFocusListener);
        etEmailAddress.setOnTouchListener(myTouchListener);

        etdateofbirth = (EditText) findViewById(R.id.dateOfBirth);
        RelativeLayout.LayoutParams paramseditDate = (RelativeLayout.LayoutParams) etdateofbirth.getLayoutParams();
        paramseditDate.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace);
        paramseditDate.height = topBottomSpace * 8;
        etdateofbirth.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etdateofbirth.setLayoutParams(paramseditDate);
        etdateofbirth.setOnTouchListener(myTouchListener);

        etanniversaryDate = (EditText) findViewById(R.id.anniversaryDate);
        RelativeLayout.LayoutParams paramsAnnDate = (RelativeLayout.LayoutParams) etanniversaryDate.getLayoutParams();
        paramsAnnDate.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace);
        paramsAnnDate.height = topBottomSpace * 8;
        etanniversaryDate.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etanniversaryDate.setLayoutParams(paramsAnnDate);
        etanniversaryDate.setOnTouchListener(myTouchListener);

        etAddressLine1 = (EditText) findViewById(R.id.address1);
        RelativeLayout.LayoutParams addressL1 = (RelativeLayout.LayoutParams) etAddressLine1.getLayoutParams();
        addressL1.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace);
        addressL1.height = topBottomSpace * 8;
        etAddressLine1.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etAddressLine1.setLayoutParams(addressL1);
        etAddressLine1.setOnFocusChangeListener(myFocusListener);

        etAddressLine2 = (EditText) findViewById(R.id.address2);
        RelativeLayout.LayoutParams addressL2 = (RelativeLayout.LayoutParams) etAddressLine2.getLayoutParams();
        addressL2.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace);
        addressL2.height = topBottomSpace * 8;
        etAddressLine2.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etAddressLine2.setLayoutParams(addressL2);
        etAddressLine2.setOnFocusChangeListener(myFocusListener);

        etCity = (EditText) findViewById(R.id.city);
        RelativeLayout.LayoutParams paramscity = (RelativeLayout.LayoutParams) etCity.getLayoutParams();
        paramscity.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace);
        paramscity.height = topBottomSpace * 8;
        etCity.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etCity.setLayoutParams(paramscity);
        etCity.setOnFocusChangeListener(myFocusListener);

        etZipCode = (EditText) findViewById(R.id.postalCode);
        etZipCode.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams paramsZip = (RelativeLayout.LayoutParams) etZipCode.getLayoutParams();
        paramsZip.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace);
        paramsZip.height = topBottomSpace * 8;
        etZipCode.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etZipCode.setLayoutParams(paramsZip);
        etZipCode.setOnTouchListener(myTouchListener);

        etstate = (EditText) findViewById(R.id.stateProvince);
        etstate.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams paramsState = (RelativeLayout.LayoutParams) etstate.getLayoutParams();
        paramsState.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace);
        paramsState.height = topBottomSpace * 8;
        etstate.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etstate.setLayoutParams(paramsState);
        etstate.setOnFocusChangeListener(myFocusListener);

        etcountry = (EditText) findViewById(R.id.country);
        RelativeLayout.LayoutParams paramscountry = (RelativeLayout.LayoutParams) etcountry.getLayoutParams();
        paramscountry.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, 0);
        etcountry.setOnFocusChangeListener(myFocusListener);
        etcountry.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        paramscountry.height = topBottomSpace * 8;
        etcountry.setLayoutParams(paramscountry);
        etcountry.setOnFocusChangeListener(myFocusListener);

        etfavoriteStore = (EditText) findViewById(R.id.favoriteStore);
        RelativeLayout.LayoutParams paramsFavouriteL2 = (RelativeLayout.LayoutParams) etfavoriteStore
                .getLayoutParams();
        paramsFavouriteL2.setMargins(leftRightSpace * 3, topBottomSpace, leftRightSpace * 3, topBottomSpace);
        etfavoriteStore.setOnFocusChangeListener(myFocusListener);
        paramsFavouriteL2.height = topBottomSpace * 8;
        etfavoriteStore.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etfavoriteStore.setLayoutParams(paramsFavouriteL2);

        // The save button sits in a LinearLayout, so its params are cast to
        // LinearLayout.LayoutParams, not the RelativeLayout params used for the fields.
        btnSave = (Button) findViewById(R.id.btn_save);
        LinearLayout.LayoutParams btnParams = (LinearLayout.LayoutParams) btnSave.getLayoutParams();
        btnParams.setMargins(leftRightSpace * 4, topBottomSpace * 3, leftRightSpace * 4, topBottomSpace * 2);
        btnSave.setLayoutParams(btnParams);

        // Must exist before validation, because getCheckBoxFields hands it to AppUtil under the
        // key optIn.
        optInHelper = new CheckBoxHelper(EditAccountActivityDesign1.this, R.id.optIn);
        tvEditTitle = (TextView) findViewById(R.id.pageTitleTextView);

        // Marks the user signed in only when an API object exists and reports an active session.
        if (AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn()) {
            isSignedIn = true;
        } else {
            isSignedIn = false;
        }

        // Must come after all fields are bound, because setSecondaryFont sets the typeface on each
        // of them.
        checkFontStyle();

        listPerks = (ListView) findViewById(R.id.perks_lay);
        // Multiple choice mode makes getCheckedItemPositions track every selected perk.
        // makeAccountFields depends on that.
        listPerks.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        isgifavailable = AppUtil.isGifAvaialble(EditAccountActivityDesign1.this);
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        // One loading dialog is made here and reused by all tasks instead of each task creating
        // its own.
        gifDialog = AppUtil.showValidSelectionDialog(EditAccountActivityDesign1.this);

        checked = new SparseBooleanArray();
        // Recolors only the tapped row's label: the loop runs over all positions but acts only
        // where i equals position. It uses the selected color when the row is now checked and the
        // default color otherwise.
        listPerks.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView perkLabel = (TextView) view.findViewById(R.id.perkLabel);
                int count = listPerks.getCount();
                checked = listPerks.getCheckedItemPositions();
                for (int i = 0; i < count; i++) {
                    if (i == position) {
                        if (checked.get(i)) {
                            perkLabel.setTextColor(getResources().getColor(
                                    R.color.perks_selected_item_text_color));
                        } else {
                            perkLabel.setTextColor(getResources().getColor(
                                    R.color.perks_default_item_text_color));
                        }
                    }
                }
            }
        });

        // Shows and hides fields from the required, optional and immutable lists before
        // AppUtil.neworder rearranges the visible fields.
        displayFields();

        AppUtil.neworder(EditAccountActivityDesign1.this, R.string.edit_field_order,
                R.id.llEditfields, getWrapperFields());

        custQuesLayout = (LinearLayout) findViewById(R.id.custom_questions_edit_layout);
        // Starts the load chain. The enrollment config is fetched first, then user information and
        // then account information.
        mTask = new CustomQuestionsTask().execute();

        btnSave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clears old error styling first, so only errors from this attempt are shown.
                saveDataClearErrorMsg();
                // Digit-length checks run only when the configured length is 8. A failed check
                // stops the save and shows the error through validPhoneNumber.
                if (sPhone != null && sPhone == 8) {
                    if (!validPhoneNumber()) {
                        return;
                    }

                }
                // Hides the "field required" message of every required entry-type custom question
                // that now has text. Empty ones are flagged again later by displayError.
                for (HelperClass hc : arrbtnlist) {
                    if (!hc.getCustomtext().getText().toString().isEmpty()) {
                        Log.e("Button", "" + hc.getCustomValue());
                        hc.getAlerttext().setText("");
                        hc.getAlerttext().setVisibility(View.GONE);

                    }
                }
                saveData();
            }
        });
        String[] bdayarray = getResources().getStringArray(R.array.salutation_array);
        final List<String> list = new ArrayList<String>(Arrays.asList(bdayarray));
        // A leading empty item lets the user clear the salutation from the wheel.
        list.add(0, "");
        final ListBottomSheet listBottomSheet = new ListBottomSheet();
        bottomsalutationDialog = listBottomSheet.createListBottomSheet(this, (ArrayList<String>) list,
                "salutation");
        listBottomSheet.setListChangeListener(
                new ListBottomSheet.ListChangeListener() {
                    @Override
                    public void onListChangeListener(WheelView wheelView, int scrollState,
                                                     int x, String selectedListValue) {
                        etsalutation.setText(selectedListValue);
                    }
                });

        String[] strstate = getResources().getStringArray(R.array.stateProvince_array);
        final List<String> list1 = new ArrayList<String>(Arrays.asList(strstate));
        list1.add(0, "");
        String[] strings = getResources().getStringArray(R.array.months_array);
        final List<String> months = new ArrayList<String>(Arrays.asList(strings));
        months.add(0, "");

        ListBottomSheet listBottomSheetState = new ListBottomSheet();
        bottomSheetStateDialog = listBottomSheetState.createListBottomSheet(this,
                (ArrayList<String>) list1, "state");
        listBottomSheetState.setListChangeListener(
                new ListBottomSheet.ListChangeListener() {
                    @Override
                    public void onListChangeListener(WheelView wheelView, int scrollState,
                                                     int x, String selectedListValue) {

                        // With state-based stores enabled, picking a state reloads the
                        // favorite-store list for that state. Picking the empty item drops the
                        // filtered list and goes back to location-based loading.
                        if (getResources()
                                .getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                            if (selectedListValue != null && !selectedListValue.equals("")) {
                                mTask = new SearchStoreByState(selectedListValue).execute();
                            } else {
                                listFromSet = null;
                                updateMyLocation();
                            }
                        }
                        // The field is updated after the search starts. SearchStoreByState keeps
                        // its own copy of the state.
                        etstate.setText(selectedListValue);
                    }
                });

        String[] countrytest = getResources().getStringArray(R.array.country_array);
        final List<String> list2 = new ArrayList<String>(Arrays.asList(countrytest));
        list2.add(0, "");
        ListBottomSheet listBottomSheetcount = new ListBottomSheet();
        bottomSheetCountryDialog = listBottomSheetcount.createListBottomSheet(this,
                (ArrayList<String>) list2, "country");
        listBottomSheetcount.setListChangeListener(
                new ListBottomSheet.ListChangeListener() {
                    @Override
                    public void onListChangeListener(WheelView wheelView, int scrollState,
                                                     int x, String selectedListValue) {
                        etcountry.setText(selectedListValue);
                    }
                });
        ListBottomSheet listBottomSheetmonth = new ListBottomSheet();
        bottomsheetmonthdialog = listBottomSheetmonth.createListBottomSheet(this,
                (ArrayList<String>) months, "month");
        listBottomSheetmonth.setListChangeListener(
                new ListBottomSheet.ListChangeListener() {

                    @Override
                    public void onListChangeListener(WheelView wheelView, int scrollState,
                                                     int x, String selectedListValue) {
                        // The month wheel writes the month name into the DOB field.
                        // sendingDobtoserver converts that name into a date on save.
                        etdateofbirth.setText(selectedListValue);
                    }
                });
        etsalutation.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                bottomsalutationDialog.show();
            }
        });
        etstate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The touch listener is attached only on the first click, so the state field's
                // error state is cleared by touch only after that.
                etstate.setOnTouchListener(myTouchListener);
                bottomSheetStateDialog.show();
            }
        });
        etcountry.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bottomSheetCountryDialog.show();
            }
        });
        etdateofbirth.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // In birth-month mode the month wheel opens. Otherwise the full date picker in
                // clickBottomSheetDate opens.
                if (isStoringDobServer == true) {
                    bottomsheetmonthdialog.show();
                } else {
                    clickBottomSheetDate();
                }
            }

        });
        etanniversaryDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clickBottomSheetAnniversaryDate();
            }
        });

        homeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Resets the drawer's current position before going to the home screen, as
                // onBackPressed also does.
                currentPosition = -1;
                AppUtil.navigateHomeScreen(EditAccountActivityDesign1.this);
            }
        });
    }

    /**
     * Loads the primary and secondary fonts named in string resources. Each asset is opened once
     * just to confirm it exists. If it is missing, the exception is caught and the typeface stays
     * null, so default fonts remain.
     */
    private void checkFontStyle() {
        String str_primary_font = getResources().getString(R.string.primary_font);
        String str_secondary_font = getResources().getString(R.string.secondary_font);
        AssetManager assetManager = getResources().getAssets();

        if (!TextUtils.isEmpty(str_primary_font)) {
            try {
                InputStream fontStream = assetManager.open(str_primary_font);
                if (fontStream != null) {
                    fontStream.close();
                    primaryTypeface = Typeface.createFromAsset(getAssets(), str_primary_font);
                    setPrimaryFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(str_secondary_font)) {
            try {
                InputStream fontStream = assetManager.open(str_secondary_font);
                if (fontStream != null) {
                    fontStream.close();
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), str_secondary_font);
                    setSecondaryFont();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Applies the primary typeface to the save button and the screen title.
     */
    private void setPrimaryFont() {
        btnSave.setTypeface(primaryTypeface);
        titleTextView.setTypeface(primaryTypeface);
    }

    /**
     * Applies the secondary typeface to every fixed input field and the page title. All of them
     * must already be bound.
     */
    private void setSecondaryFont() {
        etsalutation.setTypeface(secondaryTypeface);
        etFirstName.setTypeface(secondaryTypeface);
        etLastName.setTypeface(secondaryTypeface);
        etCity.setTypeface(secondaryTypeface);
        etCompanyName.setTypeface(secondaryTypeface);
        etAddressLine1.setTypeface(secondaryTypeface);
        etAddressLine2.setTypeface(secondaryTypeface);
        etEmailAddress.setTypeface(secondaryTypeface);
        etFaxNumber.setTypeface(secondaryTypeface);
        etZipCode.setTypeface(secondaryTypeface);
        etPhoneNumber.setTypeface(secondaryTypeface);
        etMobileNumber.setTypeface(secondaryTypeface);
        etdateofbirth.setTypeface(secondaryTypeface);
        etanniversaryDate.setTypeface(secondaryTypeface);
        etstate.setTypeface(secondaryTypeface);
        etcountry.setTypeface(secondaryTypeface);
        etfavoriteStore.setTypeface(secondaryTypeface);
        tvEditTitle.setTypeface(secondaryTypeface);
    }

    /**
     * Builds and connects the Google API client once. Connecting, and also failing to connect,
     * both lead to startLocationUpdates. A suspended connection simply reconnects.
     */
    private void enableGoogleApiClient() {
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(EditAccountActivityDesign1.this)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(Bundle bundle) {
                            startLocationUpdates();
                        }

                        @Override
                        public void onConnectionSuspended(int errorCode) {
                            mGoogleApiClient.connect();
                        }
                    }).addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(ConnectionResult connectionResult) {
                            startLocationUpdates();
                        }
                    }).addApi(LocationServices.API).build();

            mGoogleApiClient.connect();
        }
    }

    /**
     * Picks how stores are loaded. With no connection or missing location permission, the whole
     * store group is fetched. Otherwise a single location update is requested and updateMyLocation
     * runs at once with the last known fix.
     */
    private void startLocationUpdates() {
        if (!mGoogleApiClient.isConnected()) {
            mTask = new StoreInformationTask().execute();
        } else {
            if (ContextCompat.checkSelfPermission(EditAccountActivityDesign1.this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(EditAccountActivityDesign1.this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                mTask = new StoreInformationTask().execute();
            } else {
                LocationServices.FusedLocationApi
                        .requestLocationUpdates(mGoogleApiClient, locationRequest, new LocationListener() {
                            @Override
                            public void onLocationChanged(Location location) {
                                // Keeps the most accurate location
                                if (lastLocation == null || location.getAccuracy() < lastLocation.getAccuracy()) {
                                    lastLocation = location;
                                }
                                // Unregisters after the first callback, so only one update is ever
                                // taken from this request.
                                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
                            }
                        });
                // Runs without waiting for the listener above. It reads getLastLocation, which may
                // be older than the update requested.
                updateMyLocation();
            }
        }
    }

    private void updateMyLocation() {

        try {
            // Overwrites any fix the listener stored earlier with the provider's last known
            // location.
            lastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            // A fix within 0.1 of both zero latitude and zero longitude counts as no usable fix.
            // In that case the whole store group is loaded instead of nearby stores.
            if (lastLocation == null || (Math.abs(lastLocation.getLatitude()) <= 0.1
                    && Math.abs(lastLocation.getLongitude()) <= 0.1)) {
                mTask = new StoreInformationTask().execute();
            } else {
                mTask = new GetNearbyLocations(lastLocation).execute();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * High-accuracy updates every 10000 ms, and no more often than every 2000 ms.
     */
    private void setLocationSetting() {
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(2000);
    }

    /**
     * Applies the configured field visibility. Required fields come straight from a resource,
     * while optional and immutable fields are first split on commas and trimmed, then handed to
     * AppUtil.
     */
    private void displayFields() {
        // Hides/displays required fields as configured in strings.xml
        AppUtil.signUpDisplayFields(EditAccountActivityDesign1.this, R.string.edit_required_fields, true);
        List<String> optionalList = new ArrayList<String>();

        optFieldsString = EditAccountActivityDesign1.this.getString(R.string.edit_optional_fields);
        if (optFieldsString.trim().length() > 0) {
            // Retrieves optional fields
            String[] optionalArray = optFieldsString.split(",");
            if (optionalArray != null && optionalArray.length != 0) {
                for (int i = 0; i < optionalArray.length; i++) {
                    optionalList.add(optionalArray[i].trim());
                }
            }
        }
        // In birth-month mode an optional DOB field shows the birth-month placeholder instead of a
        // date hint.
        if (optionalList.contains("dateOfBirth") && isStoringDobServer == true) {
            etdateofbirth.setHint(getResources().getString(R.string.birthmonthplaceholdertext));
        }

        AppUtil.signUpdisplayFields(EditAccountActivityDesign1.this, optionalList);

        String immutableFieldsString = getString(R.string.immutable_fields);
        // Stays null when the immutable list is blank, and null is what
        // AppUtil.displayImmutableFields receives then.
        ArrayList<String> immutableList = null;
        if (immutableFieldsString.trim().length() > 0) {
            // Retrieves immutable fields
            String[] immutableArray = immutableFieldsString.split(",");
            if (immutableArray != null && immutableArray.length != 0) {
                immutableList = new ArrayList<String>();
                for (int i = 0; i < immutableArray.length; i++) {
                    immutableList.add(immutableArray[i].trim());
                }
            }
        }
        AppUtil.displayImmutableFields(EditAccountActivityDesign1.this, immutableList);
    }

    /**
     * Sets fixed English hint texts on all the fixed input fields.
     */
    private void sethintforfields() {
        etsalutation.setHint("Salutation");
        etFirstName.setHint("First Name");
        etLastName.setHint("Last Name");
        etCity.setHint("City");
        etCompanyName.setHint("Company Name");
        etAddressLine1.setHint("Address Line 1");
        etAddressLine2.setHint("Address Line 2");
        etEmailAddress.setHint("Email Address");
        etFaxNumber.setHint("Fax Number");
        etZipCode.setHint("Zip Code");
        etPhoneNumber.setHint("Phone Number");
        etMobileNumber.setHint("Mobile Number");
        etdateofbirth.setHint("Date of Birth");
        etanniversaryDate.setHint("Anniversary Date");
        etstate.setHint("State");
        etcountry.setHint("Country");
        etfavoriteStore.setHint("Favourite Store");
    }

    /*
     * Sends request to update user information
     */
    private class EditAccountTask extends AsyncTask<Void, Void, Object> {

        /**
         * Both are built in onPreExecute on the UI thread, because building them reads views.
         * doInBackground only sends them.
         */
        private UserFields mUserFields;
        private AccountFields mAccountFields;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // When offline, the task cancels itself. onCancelled then clears mTask and runs the
            // queue, and the fields are never read.
            if (!AppUtil.isConnected(EditAccountActivityDesign1.this)) {
                AppUtil.showToast(EditAccountActivityDesign1.this,
                        getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }

            // Prepares data
            mUserFields = makeUserFields();
            mAccountFields = makeAccountFields();

            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else {
                if (mProgressDialog == null) {
                    mProgressDialog = AppUtil.showProgressDialog(EditAccountActivityDesign1.this,
                            R.string.edit_loading_label, R.string.edit_loading_text, this);
                    mProgressDialog.show();
                    mProgressDialog.setCancelable(false);
                }
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();// Dismisses progress dialog
                    mProgressDialog = null;
                }
            }

            mTask = null;
            runQueue();
        }

        /**
         * Returns null on success or the thrown exception, so onPostExecute tells outcomes apart
         * by type.
         */
        @Override
        protected Object doInBackground(Void... params) {
            try {
                // Sends update user information request
                AppUtil.sPxAPI.editAccount(EditAccountActivityDesign1.this, mUserFields, mAccountFields,
                        makeUniqueFieldsList());
            } catch (Exception e) {
                return e;// If an error occurs sends exception to post execute
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            boolean displayError = true;
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();// Dismisses progress dialog
                    mProgressDialog = null;
                }
            }
            // Old errors are dropped before any new server errors are recorded.
            errorMap.clear();
            if (result instanceof PxUniquenessException) {
                // If a uniqueness error occurs displays error
                AppUtil.showToast(EditAccountActivityDesign1.this, AppUtil.editformatUniquenessError(
                        EditAccountActivityDesign1.this, ((PxUniquenessException) result).getField()), false);
                mTask = null;
                runQueue();
                return;

            } else if (result instanceof PxInvalidInputsException) {
                // Displays field level error messages
                AppUtil.saveBoolToPrefs(getApplicationContext(), "fromapi", true);
                displayFieldLevelError(((PxInvalidInputsException) result).getErrorsByField());
                mTask = null;
                runQueue();
                return;

            } else if (result instanceof Exception) {
                // Displays error message
                AppUtil.showToast(EditAccountActivityDesign1.this,
                        AppUtil.mapError(EditAccountActivityDesign1.this, ((Exception) result).getMessage()),
                        false);
                displayError = false;
                mTask = null;
                runQueue();
            }

            // If account was updated successfully
            if (displayError) {
                // When OLO or design one is on, a non-empty first name is saved to preferences and
                // the drawer's user name is refreshed.
                if (isOloEnabled || getResources().getBoolean(R.bool.is_design1_enabled)) {
                    EditText etFirstName = (EditText) findViewById(R.id.firstName);
                    strFirstName = etFirstName.getText().toString();
                    if (strFirstName != null && !strFirstName.equals("")) {
                        AppUtil.saveStringToPrefs(getApplicationContext(), "userFirstName", strFirstName);
                        updateUserNameUI();
                    }
                }

                AppUtil.showToast(EditAccountActivityDesign1.this, "Changes Saved", false);
                // A null prevMobileNumber also counts as changed, so the preference is written on
                // the first save.
                if (prevMobileNumber == null || !prevMobileNumber.equals(AppUtil.getPhoneValue(
                        EditAccountActivityDesign1.this, R.id.mobilePhone))) {
                    AppUtil.saveStringToPrefs(EditAccountActivityDesign1.this, "mobile_number",
                            AppUtil.getPhoneValue(EditAccountActivityDesign1.this, R.id.mobilePhone));
                }

                // Geofencing restarts only when the granted preference is true.
                boolean isGranted = AppUtil.getBoolToPrefs(getApplicationContext(), "granted");
                if (isGranted) {
                    startGeofence();
                }
            }
        }
    }

    /**
     * Reads the saved favorite store code by stripping double quotes and the word code, splitting
     * on a colon and dropping the last character of the second part. For example {"code":"12"}
     * becomes {:12}, splits into { and 12}, and yields 12. It sets isChanged when any item of the
     * favorite_store Spinner differs from that code, and then starts Geofencing.
     */
    public void startGeofence() {
        if (accInfo != null) {
            Boolean isChanged = false;
            if (accInfo.getFields().getFavoriteStore() != null) {
                String strfavroute = accInfo.getFields().getFavoriteStore();
                strfavroute = strfavroute.replace("\"", "");
                strfavroute = strfavroute.replace("code", "");
                String[] strnew = strfavroute.split(":");
                String favroute = strnew[1].substring(0, strnew[1].length() - 1);
                final Spinner spinFavoriteStore = (Spinner) findViewById(R.id.favorite_store);
                try {
                    for (int i = 0; i < spinFavoriteStore.getCount(); i++) {
                        if (!spinFavoriteStore.getItemAtPosition(i).equals(favroute)) {
                            isChanged = true;
                            break;
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (isChanged) {
                    // checkSettings becomes true when the location_geofence preference is absent
                    // or equals true. Otherwise it keeps its earlier value.
                    if (AppUtil.getStringToPrefs(this, "location_geofence") == null) {
                        checkSettings = true;
                    } else {
                        if (AppUtil.getStringToPrefs(this, "location_geofence").equals("true")) {
                            checkSettings = true;
                        }
                    }
                    new Geofencing(EditAccountActivityDesign1.this, checkSettings).startGeofence();

                }

            }
        }
    }

    /**
     * Shows the favorite-store field when it is listed as optional or required, and rebuilds its
     * wheel from storeLocations. When state-based stores are enabled and listFromSet exists, the
     * state-filtered name list is used instead.
     */
    private void setupFavoriteStoresUI() {
        if (storeLocations != null) {
            String optionalFieldsString = getString(R.string.edit_optional_fields);
            List<String> optionalList = null;
            if (optionalFieldsString != null && optionalFieldsString.trim().length() > 0) {
                String[] optionalArray = optionalFieldsString.split(",");
                if (optionalArray != null && optionalArray.length != 0) {
                    optionalList = new ArrayList<String>();
                    for (String field : optionalArray) {
                        optionalList.add(field.trim());
                    }
                }
            }
            // Retrieves required fields
            String requiredFieldsString = getString(R.string.edit_required_fields);
            List<String> requiredList = null;
            if (requiredFieldsString.trim().length() > 0) {
                String[] requiredArray = requiredFieldsString.split(",");
                if (requiredArray != null && requiredArray.length != 0) {
                    requiredList = new ArrayList<String>();
                    for (String field : requiredArray) {
                        requiredList.add(field.trim());
                    }
                }
            }
            boolean displayStore = false;
            if (optionalList != null && optionalList.contains("favoriteStore")) {
                displayStore = true;
            }

            if (requiredList != null && requiredList.contains("favoriteStore")) {
                displayStore = true;
            }
            if (displayStore) {
                ArrayList<String> stores = new ArrayList<String>();

                for (int i = 0; i < storeLocations.size(); i++) {
                    stores.add(storeLocations.get(i).getName());
                }
                TextView tvFavouriteStoreLable = (TextView) findViewById(R.id.favoriteStore);
                // A View holds one click listener, so the listener set on the same field at the
                // end of this method replaces this one.
                tvFavouriteStoreLable.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomSheetFavDialog.show();
                        Toast.makeText(getApplicationContext(), "clicked", Toast.LENGTH_SHORT).show();
                    }
                });
                locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);
                isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                for (String permission : permissions) {
                    ContextCompat.checkSelfPermission(getApplicationContext(), permission);
                }
            }
        }

        // A new sheet is created on every call, so the newest store list always replaces the old
        // wheel.
        listFavStoreBottomSheet = new ListBottomSheet();
        etfavoriteStore = (EditText) findViewById(R.id.favoriteStore);

        if (storeLocations != null) {
            bottomSheetFavDialog = listFavStoreBottomSheet.createListBottomSheetFavor(this,
                    storeLocations, "favouritestore");

            listFavStoreBottomSheet.setListChangeListener(
                    new ListBottomSheet.ListChangeListener() {
                        @Override
                        public void onListChangeListener(WheelView wheelView, int scrollState,
                                                         int x, String selectedListValue) {
                            etfavoriteStore.setText(selectedListValue);
                            // x is the wheel position. Because storeLocations has a blank entry
                            // first, position 0 means no store.
                            favStorePos = x;
                        }
                    });

            // The state-filtered sheet is built after the full one and replaces
            // bottomSheetFavDialog. Its listener updates only the text, not favStorePos.
            if (listFromSet != null && getResources()
                    .getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                bottomSheetFavDialog = listFavStoreBottomSheet.createListBottomSheetFavoritestore(this,
                        (ArrayList<String>) listFromSet, "favouritestore");
                listFavStoreBottomSheet.setListChangeListener(
                        new ListBottomSheet.ListChangeListener() {
                            @Override
                            public void onListChangeListener(WheelView wheelView, int scrollState,
                                                             int x, String selectedListValue) {
                                etfavoriteStore.setText(selectedListValue);
                            }
                        });
            }
        }
        etfavoriteStore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With no store list loaded yet, a toast is shown instead of the sheet.
                if (bottomSheetFavDialog != null) {
                    bottomSheetFavDialog.show();
                } else {
                    AppUtil.showToast(EditAccountActivityDesign1.this,
                            getResources().getString(R.string.favorite_store_empty), true);
                }
                etfavoriteStore.setOnTouchListener(myTouchListener);
                etfavoriteStore.setOnFocusChangeListener(myFocusListener);
            }
        });
    }

    /**
     * Starts at most one queued task, and only when no task is tracked in mTask. Each task
     * callback clears mTask before calling this, so queued work runs one after another.
     */
    private void runQueue() {
        // If no task is currently running
        if (mTask == null) {
            // and there is something in the Queue
            if (!mQ.isEmpty()) {
                // poll the queue
                mTask = mQ.poll();
                // run the task
                mTask.execute();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forces portrait after every configuration change.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /*
     * Retrieves account information
     */
    private class RetrieveAccountInformation extends AsyncTask<Void, Void, Object> {

        /**
         * Hides the outer mProgressDialog, so this task's dialog is separate from the save dialog.
         */
        private ProgressDialog mProgressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(EditAccountActivityDesign1.this)) {
                AppUtil.showToast(EditAccountActivityDesign1.this,
                        getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }

            // displays progress dialog
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else {
                mProgressDialog = AppUtil.showProgressDialog(EditAccountActivityDesign1.this,
                        R.string.loading_title_label, R.string.loading_title_label, this);
                mProgressDialog.show();
                mProgressDialog.setCancelable(false);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // dismisses progress dialog
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
            // Clears mTask but, unlike the other tasks, does not call runQueue.
            mTask = null;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // Returns null without calling the API if the task was cancelled before running.
                // Each caught exception type is returned for onPostExecute to show.
                return !isCancelled() ? AppUtil.sPxAPI.getAccountInformation(EditAccountActivityDesign1.this)
                        : null;
            } catch (IOException e) {
                Log.e(TAG + ".RetrieveAccountInformation.doInBackground", e.getMessage(), e);
                return e;
            } catch (PxException e) {
                Log.e(TAG + ".RetrieveAccountInformation.doInBackground", e.getMessage(), e);
                return e;
            } catch (PxInvalidTokenException e) {
                Log.e(TAG + ".RetrieveAccountInformation.doInBackground", e.getMessage(), e);
                return e;
            }
        }

        // Displays any necessary error messages
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                // dismisses progress dialog
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }

            // IOException and PxException become toasts, and an invalid token shows nothing. Any
            // other result, including null, is cast to AccountInformation and passed to
            // fillaccountInfo, which does nothing on null.
            if (result instanceof IOException) {
                AppUtil.showToast(EditAccountActivityDesign1.this, ((IOException) result).getMessage(),
                        false);
            } else if (result instanceof PxException) {
                AppUtil.showToast(EditAccountActivityDesign1.this, ((PxException) result).getMessage(),
                        true);
            } else if (result instanceof PxInvalidTokenException) {
                // Nothing is displayed for an invalid token
            } else {

                // Stores account information
                accInfo = (AccountInformation) result;
                mTask = null;
                fillaccountInfo();
            }
        }
    }

    /**
     * Asks AppUtil which fields from R.string.edit_unique_fields apply, given this screen's date,
     * checkbox, edit and phone field groups.
     */
    private List<String> makeUniqueFieldsList() {

        // Retrives unique fields from strings.xml
        List<String> uniqueList = AppUtil.uniqueFields(EditAccountActivityDesign1.this,
                R.string.edit_unique_fields, getDateFields(), getCheckBoxFields(), getEditFields(),
                getPhoneFields(), true);
        return uniqueList;
    }

    /**
     * Reads the screen size in pixels from the default display's metrics. onCreate uses width and
     * height to derive the spacing units.
     */
    private void initializeActivityDefaults() {
        // Get the dimensions of the device
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(displaymetrics);
        width = displaymetrics.widthPixels;
        height = displaymetrics.heightPixels;

    }

    /**
     * Collects every visible field into a UserFields on the UI thread. Dates are parsed as
     * MM-dd-yyyy and wrapped as java.sql.Date. In birth-month mode the DOB comes from
     * sendingDobtoserver instead. Custom answers are written only after the enrollment config has
     * loaded.
     */
    private UserFields makeUserFields() {
        UserFields userFields = new UserFields();
        chkEmailOptin = (CheckBox) findViewById(R.id.optIn);
        if (chkEmailOptin.isChecked()) {
            userFields.setOptIn(true);
        } else {
            userFields.setOptIn(false);
        }


        Date dob = null;
        Date annDob = null;

        // Retrieves DOB
        SimpleDateFormat dateOB = new SimpleDateFormat("MM-dd-yyyy");
        java.util.Date dobValue = null;
        String dobStr = AppUtil.getTextValue(EditAccountActivityDesign1.this, R.id.dateOfBirth);
        if (!TextUtils.isEmpty(dobStr)) {
            try {
                // For example "03-15-1990" parses to 15 March 1990. Unparseable text is printed
                // and leaves the date null, so the DOB is sent as null.
                dobValue = dateOB.parse(dobStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        Date dobsend = dobValue != null ? new Date(dobValue.getTime()) : dob;

        SimpleDateFormat anvDOB = new SimpleDateFormat("MM-dd-yyyy");
        java.util.Date anvDobValue = null;
        String annDobStr = AppUtil
                .getTextValue(EditAccountActivityDesign1.this, R.id.anniversaryDate);
        if (!TextUtils.isEmpty(annDobStr)) {
            try {
                anvDobValue = anvDOB.parse(annDobStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        Date annDobsend = anvDobValue != null ? new Date(anvDobValue.getTime()) : annDob;

        // Retrieves all fields and values
        userFields.setSalutation(AppUtil.getEditTextValue(EditAccountActivityDesign1.this,
                R.id.salutation));
        userFields.setFirstName(AppUtil.getEditTextValue(EditAccountActivityDesign1.this,
                R.id.firstName));
        userFields.setLastName(AppUtil.getEditTextValue(EditAccountActivityDesign1.this,
                R.id.lastName));
        userFields.setEmail(AppUtil.getEditTextValue(EditAccountActivityDesign1.this,
                R.id.email));
        userFields.setPhone(AppUtil.getPhoneValue(EditAccountActivityDesign1.this,
                R.id.phone));
        userFields.setFax(AppUtil.getPhoneValue(EditAccountActivityDesign1.this,
                R.id.fax));
        userFields.setMobilePhone(AppUtil.getPhoneValue(EditAccountActivityDesign1.this,
                R.id.mobilePhone));
        userFields.setDateOfBirth(dobsend);
        userFields.setAnniversaryDate(annDobsend);
        userFields.setCompanyName(AppUtil.getEditTextValue(EditAccountActivityDesign1.this,
                R.id.companyName));
        userFields.setAddress1(AppUtil.getEditTextValue(EditAccountActivityDesign1.this,
                R.id.address1));
        userFields.setAddress2(AppUtil.getEditTextValue(EditAccountActivityDesign1.this,
                R.id.address2));
        userFields.setCity(AppUtil.getEditTextValue(EditAccountActivityDesign1.this,
                R.id.city));
        userFields.setStateProvince(AppUtil.getEditTextValue(EditAccountActivityDesign1.this,
                R.id.stateProvince));
        userFields.setPostalCode(AppUtil.getEditTextValue(EditAccountActivityDesign1.this,
                R.id.postalCode));
        userFields.setCountry(AppUtil.getEditTextValue(EditAccountActivityDesign1.this,
                R.id.country));

        // In birth-month mode the DOB text holds a month name, which sendingDobtoserver turns into
        // a fixed date, replacing the value set above.
        if (isStoringDobServer == true) {
            sendingDobtoserver(userFields);
        } else {
            userFields.setDateOfBirth(dobsend);
        }

        if (enrollConfig != null) {
            // Keeps the last value read for questions that are not EditTexts
            String customValue = "";
            // Loops over the six question indexes. An index whose view does not exist gets no
            // setCustomQuestion call. An index whose view is not an EditText gets whatever value
            // was read last: if custom1 is an EditText holding abc and custom2 is not, custom2 is
            // sent abc too.
            for (int i = 0; i < 6; i++) {
                View customQuestion = findViewById(CUSTOM_QUESTION_IDS[i]);
                if (customQuestion == null) {
                    continue;
                }
                // Check if this custom question is an EditText (free entry) type
                if (customQuestion instanceof EditText) {
                    customValue = AppUtil.getEditTextValue(EditAccountActivityDesign1.this,
                            CUSTOM_QUESTION_IDS[i]);
                }
                // Question numbers are one-based, so index 0 is sent as custom question 1.
                userFields.setCustomQuestion(customValue, (i + 1));
            }
        }

        return userFields;
    }

    /**
     * Turns the month name in the DOB field into a fixed yyyy-MM-dd date and stores it as
     * java.sql.Date. A null field sends a null DOB. A name it does not recognise reuses the
     * previous datetopass, or sends null if none was ever set.
     */
    private void sendingDobtoserver(UserFields userFields) {
        String dobmonth = AppUtil.getTextValue(EditAccountActivityDesign1.this, R.id.dateOfBirth);
        if (dobmonth != null) {
            // Each month is sent as a fixed date; an unknown value keeps the previous one
            if (dobmonth.equals("January")) {
                datetopass = "1923-12-31";
            } else if (dobmonth.equals("February")) {
                datetopass = "1924-01-31";
            } else if (dobmonth.equals("March")) {
                datetopass = "1924-02-29";
            } else if (dobmonth.equals("April")) {
                datetopass = "1924-03-31";
            } else if (dobmonth.equals("May")) {
                datetopass = "1924-04-30";
            } else if (dobmonth.equals("June")) {
                datetopass = "1924-05-31";
            } else if (dobmonth.equals("July")) {
                datetopass = "1924-06-30";
            } else if (dobmonth.equals("August")) {
                datetopass = "1924-07-31";
            } else if (dobmonth.equals("September")) {
                datetopass = "1924-08-31";
            } else if (dobmonth.equals("October")) {
                datetopass = "1924-09-30";
            } else if (dobmonth.equals("November")) {
                datetopass = "1924-10-31";
            } else if (dobmonth.equals("December")) {
                datetopass = "1924-11-30";
            }
            java.util.Date anvDobValue = null;
            SimpleDateFormat DOB = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // A null datetopass is never parsed, so the DOB stays null in that case.
                anvDobValue = datetopass != null ? DOB.parse(datetopass) : null;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            userFields.setDateOfBirth(anvDobValue != null ? new Date(anvDobValue.getTime()) : null);
        } else {
            userFields.setDateOfBirth(null);
        }
    }

    /**
     * Builds AccountFields from checked perk rows and the chosen favorite store. Each checked
     * row's code is parsed as a Long, which throws NumberFormatException for a non-numeric code.
     */
    private AccountFields makeAccountFields() {
        AccountFields accountFields = new AccountFields();
        String favStoreName;
        String favStoreCode;

        int count = listPerks.getCount();
        SparseBooleanArray checked = listPerks.getCheckedItemPositions();
        List<Perk> perkVals = new ArrayList<Perk>();
        for (int i = 0; i < count; i++) {
            if (checked.get(i)) {
                String schoolName = perksList.get(i).getCode() + " " + perksList.get(i).getLabel();
                Log.e("Selected Item", "" + schoolName);
                Perk perks = new Perk();
                perks.setCode(Long.parseLong(perksList.get(i).getCode().trim().toString()));
                perks.setLabel(perksList.get(i).getLabel().trim().toString());
                perkVals.add(perks);
            }
            // Retrieves list of perks for the user.
            accountFields.setPerks(perkVals);
        }

        favStoreName = AppUtil.getTextValue(EditAccountActivityDesign1.this, R.id.favoriteStore);
        favStoreCode = null;
        // Turns the displayed store name back into a code by a case-insensitive name match against
        // storeLocations. The first match wins, and no match or no list sends a null store code.
        if (!TextUtils.isEmpty(favStoreName) && storeLocations != null) {
            for (Store store : storeLocations) {

                String name = store.getName();
                if (name != null && name.equalsIgnoreCase(favStoreName)) {
                    favStoreCode = store.getCode();
                    break;
                }
            }
        }
        accountFields.setFavoriteStore(favStoreCode);

        return accountFields;
    }

    /**
     * Returns an empty map, because this screen's dates are plain EditTexts, not DatePickerHelper
     * fields.
     */
    private Map<String, DatePickerHelper> getDateFields() {
        // Retrieves Date fields
        Map<String, DatePickerHelper> map = new HashMap<String, DatePickerHelper>();
        return map;
    }

    private Map<String, CheckBoxHelper> getCheckBoxFields() {
        // Retrieves CheckBox fields
        Map<String, CheckBoxHelper> map = new HashMap<String, CheckBoxHelper>();
        // The key optIn must match the field name used in the required and unique field lists.
        map.put("optIn", optInHelper);
        return map;
    }

    private List<String> getEditFields() {
        // Retrieves edit fields
        List<String> dependant = new ArrayList<String>();

        // Fields that are EditTexts filled from wheel pickers: salutation, state and country.
        dependant.add("salutation");
        dependant.add("stateProvince");
        dependant.add("country");
        return dependant;
    }

    /**
     * Passed to AppUtil.neworder along with the edit field order.
     */
    private List<String> getWrapperFields() {
        // Retrieves wrapper fields
        List<String> dependant = new ArrayList<String>();
        dependant.add("dateOfBirth");
        dependant.add("etanniversaryDate");
        return dependant;
    }

    /**
     * Keys of the three phone-type fields, which AppUtil validates as phone values.
     */
    private List<String> getPhoneFields() {
        // Retrieves Phone Fields
        List<String> phone = new ArrayList<String>();
        phone.add("phone");
        phone.add("fax");
        phone.add("mobilePhone");
        return phone;
    }

    /**
     * The perks ListView is the only list-view field checked by required-field validation.
     */
    private List<String> getListViewFields() {
        // Retrieves list view fields
        List<String> list = new ArrayList<String>();
        list.add("perks");
        return list;
    }

    /**
     * Returns true when any required field is missing, and records an olo_required_field error for
     * each missing field whose name matches an entry in R.string.edit_required_fields exactly. It
     * also resets fromapi to false, so displayError prefixes messages with the field name.
     */
    private boolean editvalidateRequiredFields() {

        boolean retVal = false;
        AppUtil.saveBoolToPrefs(this, "fromapi", false);

        // retrieves list of required fields that contain errors
        List<String> errorList = AppUtil.requiredFieldsolo(this, R.string.edit_required_fields, getDateFields(),
                getCheckBoxFields(), getPhoneFields(), getListViewFields());

        // retrives the custom fields that have errors
        validateRequiredCustomFields(errorList);

        //validate the Favorite store
        validateRequiredFavoriteStore(errorList);

        Log.e("Size", "" + errorList.size());
        // builds error message
        if (errorList.size() > 0) {
            String[] requiredFields = getString(R.string.edit_required_fields).split(",");
            ArrayList<String> requiredList = new ArrayList<String>(Arrays.asList(requiredFields));

            StringBuilder errorMessageBld = new StringBuilder(
                    getString(R.string.required_fields_text));
            // Only names found in the untrimmed required list reach errorMap. So a custom error
            // named Custom1 is recorded only if the config contains Custom1 exactly.
            for (String field : errorList) {
                for (String fields : requiredList) {
                    if (fields.equals(field)) {
                        Log.e("fieldvalue", "" + field);
                        errorMap.put(field, "olo_required_field");
                    }
                }

                errorMessageBld.append("\n");
                errorMessageBld.append(field);
                retVal = true;
            }
            // Called only when errors exist. A false return skips rendering.
            displayError();
        }

        return retVal;
    }

    /**
     * Gets the list of custom questions that are required and validates that values have been entered.
     * If any question is missing an answer, the question is added to the list of errors.
     *
     * @param errorList List of question tags that are required and are missing answers.
     */
    private void validateRequiredCustomFields(List<String> errorList) {
        String requiredFieldsStr = getString(R.string.edit_required_fields);
        if (requiredFieldsStr.trim().length() > 0) {
            String[] requiredFieldsArray = requiredFieldsStr.split(",");
            List<String> requiredFieldsList = new ArrayList<String>();
            for (String field : requiredFieldsArray) {
                requiredFieldsList.add(field.trim());
            }
            // Checks all six question slots and skips any whose view was never created.
            for (int i = 0; i < CUSTOM_QUESTION_IDS.length; i++) {
                boolean hasError = true;
                View customQuestion = findViewById(CUSTOM_QUESTION_IDS[i]);
                if (customQuestion == null) {
                    continue;
                }
                // The lowercase name is compared with the config, while the error entry uses a
                // capital C, for example custom2 and Custom2.
                String customFieldName = "custom" + (i + 1);
                if (customQuestion instanceof EditText) {
                    String customValue = AppUtil.getEditTextValue(EditAccountActivityDesign1.this,
                            CUSTOM_QUESTION_IDS[i]);
                    // A blank or whitespace-only entry counts as missing.
                    if (customValue == null || customValue.trim().equals("")) {
                        hasError = true;
                    } else {
                        hasError = false;
                    }
                } else if (customQuestion instanceof Spinner) {
                    int selectedItem = ((Spinner) customQuestion).getSelectedItemPosition();
                    // Position 0 is the prompt item, so it counts as unanswered, as does no
                    // selection at all. Views that are neither EditText nor Spinner keep hasError
                    // true.
                    hasError = selectedItem == AdapterView.INVALID_POSITION || selectedItem == 0;
                }
                if (requiredFieldsList.contains(customFieldName) && hasError) {
                    errorList.add("Custom" + (i + 1));
                }
            }
        }
    }

    /**
     * Validates if the user has selected a favorite store. If no store has been selected and
     * the stores favoriteStore is a required field, the favoriteStore tag is added to the list of errors.
     *
     * @param errorList List of field that are required and have missing/invalid values.
     */
    private void validateRequiredFavoriteStore(List<String> errorList) {
        String requiredFieldsStr = getString(R.string.edit_required_fields);
        if (requiredFieldsStr.trim().length() > 0) {
            String[] requiredFieldsArray = requiredFieldsStr.split(",");
            List<String> requiredFieldsList = new ArrayList<String>();
            for (String field : requiredFieldsArray) {
                requiredFieldsList.add(field.trim());
            }
            View view = findViewById(R.id.favorite_store);
            // Checked only when the favorite_store view exists, is visible and is a Spinner. An
            // invalid position is always an error, while position 0 is an error only when
            // favoriteStore is required.
            if (view != null && view.getVisibility() == View.VISIBLE && view instanceof Spinner) {
                int selectedItem = ((Spinner) view).getSelectedItemPosition();
                if (selectedItem == AdapterView.INVALID_POSITION || (selectedItem == 0 && requiredFieldsList
                        .contains("favoriteStore"))) {
                    errorList.add(getString(R.string.favorite_store));
                }
            }
        }
    }

    /*
     * Checks required fields before sending a request to save the edit page
     */
    private void saveData() {
        // Retrieves a list of any necessary field level error messages and displays to user
        if (editvalidateRequiredFields()) {

        } else {
            // When validation passes, any remaining error entries get the normal background and a
            // hidden message, and the map is emptied before the save starts.
            if (errorMap != null) {
                for (Map.Entry<String, String> entry : errorMap.entrySet()) {
                    String errorFieldName = entry.getKey();
                    int tv_errorFieldName = getResources().getIdentifier("tv_" + errorFieldName, "id",
                            getPackageName());
                    int errorFieldType = getResources().getIdentifier(errorFieldName, "id",
                            getPackageName());
                    View view = findViewById(errorFieldType);
                    TextView tv_errorMsg = (TextView) findViewById(tv_errorFieldName);
                    if (view != null && tv_errorMsg != null) {
                        view.setBackgroundResource(R.drawable.input_field_bg);
                        tv_errorMsg.setVisibility(View.GONE);
                    }
                }
                errorMap.clear();
            }

            // EditAccountTask rebuilds the field data in its own onPreExecute, so the values sent
            // are those on screen at this moment.
            mTask = new EditAccountTask().execute();
        }

    }

    /**
     * Displays field level error messages
     *
     * @param errors A map storing PxInvalidInputsException errors
     */
    private void displayFieldLevelError(Map<String, List<String>> errors) {
        // Turns server errors into errorMap entries using the part of each key after the first
        // slash, for example email from a/email. A key without a slash throws
        // ArrayIndexOutOfBoundsException. Username and password get fixed codes. For other fields
        // the last error in the list wins, because each put replaces the previous one.
        for (Map.Entry<String, List<String>> entry : errors.entrySet()) {
            String field = entry.getKey();
            String[] errorField = field.split("/");
            field = errorField[1];

            for (String error : entry.getValue()) {
                if (field.equalsIgnoreCase("username")) {
                    errorMap.put(field, "user_name_too_short");
                } else if (field.equalsIgnoreCase("password")) {
                    errorMap.put(field, "password_too_short");
                } else {
                    // Maps error
                    errorMap.put(field, error);
                }
            }
        }
        displayError();
    }

    /**
     * Map to store keys and error messages for any invalid fields
     * Loop retrieves key set from the map
     * For each key, the textView error field is made visible
     */

    private void displayError() {
        // For each error entry it finds the field view and its tv_ message view by name. A
        // RewardsListView target gets a toast from the string named key_value. Any other target
        // with a message TextView gets a string resource named by the value, falling back to
        // uniqueness_other. It then colors non-empty EditTexts and flags empty required custom
        // entries.
        if (errorMap.size() > 0) {
            for (Map.Entry<String, String> entry : errorMap.entrySet()) {
                String errorFieldName = entry.getKey();
                String errorValue = entry.getValue();
                int tv_errorFieldName = getResources().getIdentifier("tv_" + errorFieldName, "id",
                        getPackageName());
                int errorFieldType = getResources().getIdentifier(errorFieldName, "id", getPackageName());
                View errorTextViewOld = findViewById(tv_errorFieldName);
                View errorTargetUI = findViewById(errorFieldType);

                if (errorTargetUI instanceof RewardsListView) {
                    int errorClassCode = getResources().getIdentifier(
                            errorFieldName + "_" + errorValue, "string", getPackageName());

                    int errorArrayCode = errorClassCode != 0 ? errorClassCode : R.string.uniqueness_other;
                    String shortErrorMessage = getString(errorArrayCode);
                    AppUtil.showToast(EditAccountActivityDesign1.this, shortErrorMessage, false);

                } else if (errorTextViewOld instanceof TextView) {

                    int errorClassCode = getResources().getIdentifier(errorValue, "string", getPackageName());
                    int errorArrayCode = errorClassCode != 0 ? errorClassCode : R.string.uniqueness_other;
                    // When the target is not an EditText, the message is shown as a toast, because
                    // there is no field to style.
                    if (!(errorTargetUI instanceof EditText)) {
                        AppUtil.showToast(EditAccountActivityDesign1.this, getString(errorArrayCode), false);
                        continue;
                    }
                    EditText edittext = (EditText) findViewById(errorFieldType);
                    TextView tv_errorMsg = (TextView) findViewById(tv_errorFieldName);
                    String secondaryFont = getResources().getString(R.string.secondary_font);
                    AssetManager assetManager = getResources().getAssets();
                    if (!TextUtils.isEmpty(secondaryFont)) {
                        try {
                            InputStream fontStream = assetManager.open(secondaryFont);
                            if (fontStream != null) {
                                fontStream.close();
                                primaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
                                tv_errorMsg.setTypeface(secondaryTypeface);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (edittext != null && tv_errorMsg != null) {
                        edittext.setBackgroundResource(R.drawable.input_field_error_bg_design1);
                        tv_errorMsg.setVisibility(View.VISIBLE);
                        // Capitalizes the first letter of the field name
                        String aa = errorFieldName.substring(0, 1).toUpperCase().toString() + errorFieldName.substring(1).toLowerCase().toString();
                        fromApi = AppUtil.getBoolToPrefs(getApplicationContext(), "fromapi");
                        // Server errors, flagged by fromapi, show the message alone. Local
                        // validation errors get the field name in front, for example "Email "
                        // followed by the message.
                        if (fromApi) {
                            strfield = getString(errorArrayCode);
                        } else
                            strfield = aa + " " + getString(errorArrayCode);
                        String ddd = getString(errorArrayCode).toLowerCase();
                        aa = aa.toLowerCase();
                        // A message that already names the field is shown without the prefix.
                        // Anniversary errors use invalid_anniversary. A DOB error in birth-month
                        // mode reads Birth month required.
                        if (ddd.contains(aa)) {

                            strFinalValue = getString(errorArrayCode);
                        } else if (aa.equalsIgnoreCase("Anniversarydate")) {
                            strFinalValue = getResources().getString(R.string.invalid_anniversary);
                        } else if (aa.equalsIgnoreCase("dateOfBirth") && isStoringDobServer == true) {
                            strFinalValue = "Birth month required";
                        } else {
                            strFinalValue = strfield;
                        }
                        tv_errorMsg.setText(strFinalValue);
                    }
                    if (errorTargetUI instanceof EditText) {
                        EditText edit = (EditText) errorTargetUI;
                        edit.setTextColor(getResources().getColor(R.color.high_contrast_color));
                        edit.setTypeface(secondaryTypeface);
                    }
                }
            }
        }
        // Each required entry-type custom question that is still empty shows a message such as
        // "custom2 field required" and the error background. A touch listener restores the normal
        // look on the next touch.
        for (HelperClass hc : arrbtnlist) {
            if (hc.getCustomtext().getText().toString().isEmpty()) {
                hc.getAlerttext().setVisibility(View.VISIBLE);
                hc.getAlerttext().setText(hc.getCustomValue() + " field required");
                hc.getCustomtext().setBackgroundResource(R.drawable.input_field_error_bg_design1);
                hc.getCustomtext().setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        hc.getCustomtext()
                                .setBackgroundResource(R.drawable.register_input_field_bg_design1);
                        hc.getAlerttext().setVisibility(View.GONE);
                        return false;
                    }
                });

            }
        }

    }

    @Override
    public void onBackPressed() {
        // Resets the drawer's current position before leaving, as the home button does.
        currentPosition = -1;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Disconnects the location client so callbacks stop after the activity is gone.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * Loads the stores in one state or province and rebuilds the favorite-store picker from their
     * sorted, de-duplicated names.
     */
    private class SearchStoreByState extends AsyncTask<Void, Void, Object> {

        String mStateProvince;
        private String mStoreGroupCode;
        List<Store> stores;

        /**
         * The state text is copied at creation, so later edits to the field do not affect this
         * search.
         */
        public SearchStoreByState(String value) {
            mStateProvince = value;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(EditAccountActivityDesign1.this)) {
                AppUtil.showToast(EditAccountActivityDesign1.this,
                        getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            }

            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(
                    EditAccountActivityDesign1.this);
            String defaultServerUrl = getString(R.string.server_selection_default);
            // retrieves current server from shared preferences
            String serverUrl = sp.getString("server_key", defaultServerUrl);

            String[] favStoreGroupCode = getResources()
                    .getStringArray(
                            R.array.favorite_store_group_code);
            String[] serverUrls = getResources().getStringArray(R.array.server_url);
            // With a single configured group code equal to NO_STORE_GROUP_CODE, the task cancels.
            // With several codes, the code at the same index as the current server URL is taken: a
            // server equal to server_url[1] selects favorite_store_group_code[1]. A single code of
            // any other value leaves mStoreGroupCode null.
            if (favStoreGroupCode.length == 1) {
                if (favStoreGroupCode[0].equals(NO_STORE_GROUP_CODE)) {
                    cancel(true);
                }
            } else if (serverUrl.equals(serverUrls[0])) {
                mStoreGroupCode = favStoreGroupCode[0];
            } else if (serverUrl.equals(serverUrls[1])) {
                mStoreGroupCode = favStoreGroupCode[1];
            } else if (serverUrl.equals(serverUrls[2])) {
                mStoreGroupCode = favStoreGroupCode[2];
            }

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            }
            mTask = null;
            runQueue();
        }

        @Override
        protected Object doInBackground(Void... params) {
            // The maximum number of locations comes from an integer resource, not from the
            // maxLocations field used for nearby searches.
            long maxLocationsCount = getResources().getInteger(R.integer.favorite_store_max_locations);
            try {
                // A failed search returns its exception, and onPostExecute shows it as a message.
                stores = AppUtil.sPxAPI.locationsForStateProvince(getApplicationContext(),
                        maxLocationsCount, mStateProvince, null);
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

                // The GIF dialog is dismissed on every result, even when it was not shown in
                // onPreExecute.
                gifDialog.dismiss();
                AppUtil.showToast(EditAccountActivityDesign1.this, result.toString(), true);
                mTask = null;
                runQueue();
                return;
            } else {
                gifDialog.dismiss();
                // A non-list result empties any existing store list instead of keeping it.
                if (result != null && result instanceof List) {
                    storeLocations = (ArrayList<Store>) result;
                } else if (storeLocations != null) {
                    storeLocations.clear();
                }
                ArrayList<String> stores = new ArrayList<String>();
                // The previous store choice is cleared, because it may not be in the new state's
                // list.
                etfavoriteStore.setText("");
                if (storeLocations != null && storeLocations.size() > 0) {
                    for (int i = 0; i < storeLocations.size(); i++) {
                        stores.add(storeLocations.get(i).getName());
                    }
                    // Removes duplicate names with a HashSet, sorts them and puts an empty choice
                    // first. For example B, A, B becomes an empty entry followed by A and B. No
                    // stores gives a list holding only the empty entry.
                    Set<String> hs = new HashSet<>();
                    hs.addAll(stores);
                    listFromSet = new ArrayList<>(hs);
                    Collections.sort(listFromSet);
                    listFromSet.add(0, "");
                } else {
                    listFromSet = new ArrayList<>();
                    listFromSet.add(0, "");
                }
                setupFavoriteStoresUI();
                mTask = null;
                runQueue();
            }
        }
    }

    /**
     * Retrieves the stores of the store group for the current server.
     */
    private class StoreInformationTask extends AsyncTask<Void, Void, Object> {
        /**
         * Chosen in onPreExecute from the current server URL and passed to getStoresByStoreGroup.
         * It stays null if no URL matches.
         */
        private String mStoreGroupCode;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(EditAccountActivityDesign1.this)) {
                AppUtil.showToast(EditAccountActivityDesign1.this,
                        getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(
                    EditAccountActivityDesign1.this);
            String defaultServerUrl = getString(R.string.server_selection_default);
            // retrieves current server from shared preferences
            String serverUrl = sp.getString("server_key", defaultServerUrl);

            String[] favStoreGroupCode = getResources()
                    .getStringArray(
                            R.array.favorite_store_group_code);
            String[] serverUrls = getResources().getStringArray(R.array.server_url);
            // Same group-code choice as in SearchStoreByState: a single NO_STORE_GROUP_CODE entry
            // cancels, otherwise the code's index follows the server URL's index.
            if (favStoreGroupCode.length == 1) {
                if (favStoreGroupCode[0].equals(NO_STORE_GROUP_CODE)) {
                    cancel(true);
                }
            } else if (serverUrl.equals(serverUrls[0])) {
                mStoreGroupCode = favStoreGroupCode[0];
            } else if (serverUrl.equals(serverUrls[1])) {
                mStoreGroupCode = favStoreGroupCode[1];
            } else if (serverUrl.equals(serverUrls[2])) {
                mStoreGroupCode = favStoreGroupCode[2];
            }

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            mTask = null;
            runQueue();
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                return AppUtil.sPxAPI.getStoresByStoreGroup(EditAccountActivityDesign1.this,
                        mStoreGroupCode);
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (result instanceof Exception) {

                AppUtil.showToast(EditAccountActivityDesign1.this, result.toString(), false);
                mTask = null;
                runQueue();
                return;
            } else {
                if (result != null && result instanceof List) {
                    // The result must really be an ArrayList, since it is cast and then changed in
                    // place.
                    storeLocations = (ArrayList<Store>) result;
                    // Sorts by name ignoring case before the blank Store is added, so the blank
                    // entry stays first.
                    Collections.sort(storeLocations, new Comparator<Store>() {
                        public int compare(Store s1, Store s2) {
                            return s1.getName().compareToIgnoreCase(s2.getName());
                        }
                    });
                    Store store = new Store();
                    storeLocations.add(0, store);
                } else {
                    // A non-list result leaves no store list. The favorite field then shows the
                    // empty-list toast when clicked.
                    storeLocations = null;
                }
                setupFavoriteStoresUI();
                mTask = null;
                runQueue();
            }
        }
    }

    /**
     * Loads stores within maxDistance of a location fix, up to maxLocations, and rebuilds the
     * favorite-store picker with a blank entry first.
     */
    private class GetNearbyLocations extends AsyncTask<Location, Void, Object> {
        private final Location mLocation;
        List<Store> mLocations = null;

        public GetNearbyLocations(Location location) {
            mLocation = location;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(EditAccountActivityDesign1.this)) {
                AppUtil.showToast(EditAccountActivityDesign1.this,
                        getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(
                    EditAccountActivityDesign1.this);
            String defaultServerUrl = getString(R.string.server_selection_default);
            // retrieves current server from shared preferences
            String serverUrl = sp.getString("server_key", defaultServerUrl);

            String[] favStoreGroupCode = getResources()
                    .getStringArray(
                            R.array.favorite_store_group_code);
            String[] serverUrls = getResources().getStringArray(R.array.server_url);
            // Only the single NO_STORE_GROUP_CODE case has an effect here. The server URL branches
            // set nothing, because the group code used comes from mLocationStoreGroupCode.
            if (favStoreGroupCode.length == 1) {
                if (favStoreGroupCode[0].equals(NO_STORE_GROUP_CODE)) {
                    cancel(true);
                }
            } else if (serverUrl.equals(serverUrls[0])) {
            } else if (serverUrl.equals(serverUrls[1])) {
            } else if (serverUrl.equals(serverUrls[2])) {
            }

        }

        @Override
        protected Object doInBackground(Location... params) {
            try {
                mLocations = AppUtil.sPxAPI.nearbyLocations(EditAccountActivityDesign1.this,
                        mLocation.getLatitude(), mLocation.getLongitude(), maxDistance, maxLocations,
                        mLocationStoreGroupCode);

            } catch (Exception e) {
                return e;
            }

            return mLocations;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            // An exception is dropped without a message, and the current store list stays as it
            // was.
            if (result instanceof Exception) {
                return;
            } else {
                if (result != null && result instanceof List) {
                    storeLocations = (ArrayList<Store>) result;
                    Store store = new Store();
                    storeLocations.add(0, store);
                } else {

                    storeLocations = null;
                }
                setupFavoriteStoresUI();
            }

        }
    }

    /**
     * Fills every fixed field from userInfo and sets up phone formatting. It triggers a
     * state-based store search when a state is stored, then fills custom questions. Any exception
     * is printed and stops the rest of the filling.
     */
    private void filluserinfo() {
        if (userInfo != null && userInfo.getFields() != null) {
            try {
                EditText salutation = (EditText) findViewById(R.id.salutation);
                EditText emailEdit = (EditText) findViewById(R.id.email);
                EditText firstnameEdit = (EditText) findViewById(R.id.firstName);
                EditText lastnameEdit = (EditText) findViewById(R.id.lastName);
                etPhoneNumber = (EditText) findViewById(R.id.phone);
                etFaxNumber = (EditText) findViewById(R.id.fax);
                etMobileNumber = (EditText) findViewById(R.id.mobilePhone);
                EditText etdob = (EditText) findViewById(R.id.dateOfBirth);
                EditText etCompanyName = (EditText) findViewById(R.id.companyName);
                EditText anniversayDateEdit = (EditText) findViewById(R.id.anniversaryDate);
                EditText addressL1 = (EditText) findViewById(R.id.address1);
                EditText addressL2 = (EditText) findViewById(R.id.address2);
                EditText cityedit = (EditText) findViewById(R.id.city);
                EditText country = (EditText) findViewById(R.id.country);
                EditText state = (EditText) findViewById(R.id.stateProvince);
                // Loads stores for the saved state, so the favorite-store list matches the user's
                // state when the screen opens.
                if (userInfo.getFields().getStateProvince() != null && getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                    mTask = new SearchStoreByState(userInfo.getFields().getStateProvince()).execute();
                }
                state.setText(userInfo.getFields().getStateProvince());
                EditText postal = (EditText) findViewById(R.id.postalCode);
                ((CheckBox) findViewById(R.id.optIn)).setChecked(userInfo.getFields().getOptIn());
                firstnameEdit.setText(userInfo.getFields().getFirstName());
                emailEdit.setText(userInfo.getFields().getEmail());
                lastnameEdit.setText(userInfo.getFields().getLastName());
                strFirstName = userInfo.getFields().getFirstName();

                String phone = getResources()
                        .getString(R.string.NumberOfDigitsForPhone);
                // A blank resource gives null and "10" gives 10. Integer.valueOf throws for
                // non-numeric text, and the outer catch then stops the filling.
                sPhone = phone.equals("")
                        ? null
                        : Integer.valueOf(getResources()
                        .getString(R.string.NumberOfDigitsForPhone));

                // A configured length other than 14 uses CustomTextWatcher with that length. Blank
                // or 14 sets sPhone to 14 and uses CustomPhoneNumberFormattingTextWatcher. The
                // watchers are attached before setText, so the loaded numbers pass through them.
                if (sPhone != null && sPhone != 14) {
                    etPhoneNumber.removeTextChangedListener(new CustomPhoneNumberFormattingTextWatcher(etPhoneNumber));
                    etMobileNumber.removeTextChangedListener(new CustomPhoneNumberFormattingTextWatcher(etMobileNumber));
                    etPhoneNumber.addTextChangedListener(new CustomTextWatcher(etPhoneNumber));
                    etMobileNumber.addTextChangedListener(new CustomTextWatcher(etMobileNumber));

                } else {
                    sPhone = 14;
                    etPhoneNumber.removeTextChangedListener(new CustomTextWatcher(etPhoneNumber));
                    etPhoneNumber.addTextChangedListener(new CustomPhoneNumberFormattingTextWatcher(etPhoneNumber));
                    etMobileNumber.removeTextChangedListener(new CustomTextWatcher(etMobileNumber));
                    etMobileNumber.addTextChangedListener(new CustomPhoneNumberFormattingTextWatcher(etMobileNumber));
                }
                String phoneStrReq = userInfo.getFields().getPhone();
                etPhoneNumber.setText(phoneStrReq);
                String mobile = userInfo.getFields().getMobilePhone();
                etMobileNumber.setText(mobile);
                prevMobileNumber = userInfo.getFields().getMobilePhone();

                if (sPhone != null) {
                    // The length filter caps the characters that can be typed, formatting
                    // characters included, at sPhone.
                    etPhoneNumber.setFilters(new InputFilter[] { new InputFilter.LengthFilter(sPhone) });
                    etMobileNumber.setFilters(new InputFilter[] { new InputFilter.LengthFilter(sPhone) });
                } else {
                    etPhoneNumber.setFilters(new InputFilter[] { new InputFilter.LengthFilter(14) });
                    etMobileNumber.setFilters(new InputFilter[] { new InputFilter.LengthFilter(14) });
                }

                etFaxNumber.setText(userInfo.getFields().getFax());
                etCompanyName.setText(userInfo.getFields().getCompanyName());
                try {
                    if (userInfo.getFields().getDateOfBirth() != null) {
                        // getMonth gives a zero-based month and one is added before it is set as
                        // Calendar.MONTH on a calendar at day 1. A stored date with month index 2
                        // therefore produces Calendar month 3, formatted as that month's full
                        // name.
                        int DateOfBirth = getMonth(userInfo.getFields().getDateOfBirth()) + 1;
                        Calendar cal = Calendar.getInstance();
                        SimpleDateFormat month_date = new SimpleDateFormat("MMMM");
                        cal.set(Calendar.DAY_OF_MONTH, 1);
                        cal.set(Calendar.MONTH, DateOfBirth);
                        String monthName = month_date.format(cal.getTime());
                        if (isStoringDobServer == true) {
                            etdob.setText(monthName);
                        } else {
                            // Outside birth-month mode the full date is shown as MM-dd-yyyy, the
                            // same format makeUserFields parses on save.
                            etdob.setText(convertDateToString(userInfo.getFields().getDateOfBirth()) + "");
                        }
                    }

                } catch (Exception exc) {
                    exc.printStackTrace();
                }

                try {
                    if (userInfo.getFields().getAnniversaryDate() != null) {
                        anniversayDateEdit.setText(
                                convertDateToString(userInfo.getFields().getAnniversaryDate()) + "");
                    }

                } catch (Exception exc) {
                    exc.printStackTrace();
                }
                addressL1.setText(userInfo.getFields().getAddress1());
                addressL2.setText(userInfo.getFields().getAddress2());
                cityedit.setText(userInfo.getFields().getCity());
                postal.setText(userInfo.getFields().getPostalCode());
                salutation.setText(userInfo.getFields().getSalutation());
                country.setText(userInfo.getFields().getCountry());
                state.setText(userInfo.getFields().getStateProvince());
                // The custom question views already exist here, because CustomQuestionsTask builds
                // them before it requests user information.
                fillCustomQuestionsData(userInfo); //Update Custom Questions
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
    }

    /**
     * Loads the enrollment configuration for the current server's card template and builds the
     * perk list and custom-question views from it. It then starts the user and account information
     * loads that fill them.
     */
    private class CustomQuestionsTask extends AsyncTask<Void, Void, Object> {

        private String mCardTemplateCode;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(EditAccountActivityDesign1.this)) {
                AppUtil.showToast(EditAccountActivityDesign1.this,
                        getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }

            // Retrieves saved server's base URL
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(
                    EditAccountActivityDesign1.this);
            String defaultServerUrl = getString(R.string.server_selection_default);
            String serverUrl = sp.getString("server_key", defaultServerUrl);

            // Retrieves card template codes for the possible server base URLs
            String[] cardTemplateCodes = getResources()
                    .getStringArray(R.array.card_template_code);
            String[] serverUrls = getResources().getStringArray(R.array.server_url);

            // The card template code follows the index of the current server URL. If no URL
            // matches, the code stays null and null is sent.
            if (serverUrl.equals(serverUrls[0])) {
                mCardTemplateCode = cardTemplateCodes[0];
            } else if (serverUrl.equals(serverUrls[1])) {
                mCardTemplateCode = cardTemplateCodes[1];
            } else if (serverUrl.equals(serverUrls[2])) {
                mCardTemplateCode = cardTemplateCodes[2];
            }

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            mTask = null;
            runQueue();
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                return AppUtil.sPxAPI
                        .getEnrollmentConfig(EditAccountActivityDesign1.this, mCardTemplateCode);
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            // Nothing is built if the activity is already finishing.
            if (isFinishing()) {
                return;
            }

            if (result instanceof Exception) {

                AppUtil.showToast(EditAccountActivityDesign1.this, result.toString(), true);
                mTask = null;
                runQueue();

                return;
            } else {
                if (result != null && result instanceof EnrollmentConfig) {
                    enrollConfig = (EnrollmentConfig) result;
                } else {
                    enrollConfig = null;
                }
                // The UI is built before user information is requested, so fillCustomQuestionsData
                // and fillaccountInfo find the views and the perk rows.
                setupCustomQuestionsUI();
                // If successful displays user information
                new com.jalvivio.client.android.app.common.RetrieveUserInformation(EditAccountActivityDesign1.this,
                        new com.jalvivio.client.android.app.common.RetrieveUserInformation.UserInfoCallback() {

                            @Override
                            public void onUserInfo(UserInformation uInfo) {
                                userInfo = uInfo;
                                userInfo.toString();
                                mTask = null;
                                filluserinfo();// Displays user information
                                // Account information is fetched only after user information
                                // arrives. fillaccountInfo checks perks against rows that
                                // setupCustomQuestionsUI created.
                                new RetrieveAccountInformation().execute();// Retrieves account information
                            }
                        }, true).execute();
                mTask = null;
                runQueue();
            }
        }
    }

    /**
     * Cuts a string at length characters and appends three dots when it has at least that many
     * characters. For example "abcd" with length 2 gives "ab...". Null is returned unchanged.
     */
    String setTextwithDots(String str, int length) {
        if (str != null) {
            if (str.length() >= length) {
                str = str.substring(0, length) + "...";
            }

        }
        return str;

    }

    /**
     * Opens the wheel date picker for the date of birth. An allowed pick is written as MM-dd-yyyy
     * from day cn, one-based month m and year y. For example 15, 3 and 1990 give 03-15-1990.
     * Otherwise today's date is written.
     */
    public void clickBottomSheetDate() {
        DateBottomSheet bottomSheet = new DateBottomSheet();
        bottomSheet.setOnApplyListener(
                new DateBottomSheet.ApplyListener() {
                    @Override
                    public void OnApplyListener(WheelDatePicker picker, int id, int position, int index,
                                                int cn, int m, int y, boolean isNotExceedToday) {


                        if (isNotExceedToday) {
                            Calendar cal = Calendar.getInstance();
                            cal.set(y, m - 1, cn);
                            SimpleDateFormat date = new SimpleDateFormat("MM-dd-yyyy");
                            String strDate = date.format(cal.getTime());

                            etdateofbirth.setText("" + strDate);
                        } else {
                            Calendar cal = Calendar.getInstance();
                            cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                                    cal.get(Calendar.DAY_OF_MONTH));
                            SimpleDateFormat date = new SimpleDateFormat("MM-dd-yyyy");
                            String strDate = date.format(cal.getTime());
                            etdateofbirth.setText("" + strDate);
                        }


                    }
                });
        bottomSheet.show(EditAccountActivityDesign1.this);
        bottomSheet.updateTitle("CHOOSE D.O.B");
        // Configures the sheet with the minimum-years integer resource and the DOB alert title and
        // message.
        AppUtil.configureDateBottomSheet(bottomSheet,
                getResources().getInteger(R.integer.dob_minimum_years), getResources()
                        .getString(R.string.date_of_birth_alert_title), getResources()
                        .getString(R.string.date_of_birth_alert_message));
    }

    /**
     * Same flow as clickBottomSheetDate, but for the anniversary field, its minimum-years resource
     * and its alert texts.
     */
    public void clickBottomSheetAnniversaryDate() {
        DateBottomSheet bottomSheet = new DateBottomSheet();
        bottomSheet.setOnApplyListener(
                new DateBottomSheet.ApplyListener() {
                    @Override
                    public void OnApplyListener(WheelDatePicker picker, int id, int position, int index,
                                                int cn, int m, int y, boolean isNotExceedToday) {


                        if (isNotExceedToday) {
                            Calendar cal = Calendar.getInstance();
                            cal.set(y, m - 1, cn);
                            SimpleDateFormat date = new SimpleDateFormat("MM-dd-yyyy");
                            String strDate = date.format(cal.getTime());

                            etanniversaryDate.setText("" + strDate);
                        } else {
                            Calendar cal = Calendar.getInstance();
                            cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                                    cal.get(Calendar.DAY_OF_MONTH));
                            SimpleDateFormat date = new SimpleDateFormat("MM-dd-yyyy");
                            String strDate = date.format(cal.getTime());
                            etanniversaryDate.setText("" + strDate);
                        }


                    }
                });
        bottomSheet.show(EditAccountActivityDesign1.this);
        bottomSheet.updateTitle("Select Anniversary date");
        AppUtil.configureDateBottomSheet(bottomSheet,
                getResources().getInteger(R.integer.anniversary_date_minimum_years), getResources()
                        .getString(R.string.anniversary_date_alert_title), getResources()
                        .getString(R.string.anniversary_date_alert_message));
    }

    /**
     * When a field gains focus, EditTexts ask for the soft keyboard to stay visible, and setViewBg
     * clears the field's error state.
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
     * Clears one field's error state. The view's resource entry name, for example email, locates
     * tv_email. When that message view exists, it is hidden, the entry is removed from errorMap
     * and the normal colors and background are restored. The view needs an id from resources,
     * since getResourceEntryName throws Resources.NotFoundException otherwise.
     */
    private void setViewBg(View v) {
        int id = v.getId();
        String name = getResources().getResourceEntryName(id);

        if (!TextUtils.isEmpty(name)) {
            int errorFieldName = getResources().getIdentifier("tv_" + name, "id", getPackageName());

            if (errorFieldName > 0) {
                TextView tv_errorMsg = (TextView) findViewById(errorFieldName);
                tv_errorMsg.setVisibility(View.GONE);

                errorMap.remove(name);

                if (v instanceof EditText) {
                    EditText edit = (EditText) v;
                    edit.setTextColor(getResources().getColor(R.color.secondary_color));
                    edit.setTypeface(secondaryTypeface);
                }

                v.setBackgroundResource(R.drawable.register_input_field_bg_design1);
            }
        }
    }

    /**
     * Returns false, so the touch still reaches normal handling such as focus and clicks after the
     * error state is cleared.
     */
    public class MyTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            setViewBg(v);

            return false;
        }
    }

    /**
     * Hides every recorded field error, restores each field's normal color, font and background,
     * and then empties errorMap. Where a tv_ message id exists, the matching field view must also
     * exist, because its background is set without a null check.
     */
    public void saveDataClearErrorMsg() {
        if (errorMap != null) {
            for (Map.Entry<String, String> entry : errorMap.entrySet()) {
                String errorFieldName = entry.getKey();
                int tv_errorFieldName = getResources().getIdentifier("tv_" + errorFieldName, "id",
                        getPackageName());
                int errorFieldType = getResources().getIdentifier(errorFieldName, "id", getPackageName());
                View view = findViewById(errorFieldType);
                if (tv_errorFieldName > 0) {
                    TextView tv_errorMsg = (TextView) findViewById(tv_errorFieldName);

                    tv_errorMsg.setVisibility(View.GONE);

                    if (view instanceof EditText) {
                        EditText edit = (EditText) view;
                        edit.setTextColor(getResources().getColor(R.color.secondary_color));
                        edit.setTypeface(secondaryTypeface);
                    }

                    view.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                }

            }
            errorMap.clear();
        }
    }

    /**
     * Returns the zero-based Calendar month, so a January date gives 0.
     */
    public static int getMonth(java.sql.Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int month = c.get(Calendar.MONTH);

        return month;
    }

    /**
     * Formats a date as MM-dd-yyyy, for example 15 March 1990 as 03-15-1990.
     */
    private String convertDateToString(Date date) {
        String dateFormat = "MM-dd-yyyy";
        return new SimpleDateFormat(dateFormat).format(date);
    }

    /**
     * Shows the favorite store label from its JSON and checks perk rows whose codes match the
     * account's perks. A JSON parse failure leaves the label empty.
     */
    private void fillaccountInfo() {
        if (accInfo != null) {
            if (accInfo.getFields().getFavoriteStore() != null) {
                String s = accInfo.getFields().getFavoriteStore();
                String favStoreLabel = "";
                try {
                    JSONObject favoriteStoreJson = new JSONObject(s);
                    favStoreLabel = favoriteStoreJson.optString("label");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                TextView favStoreText = (TextView) findViewById(R.id.favoriteStore);
                favStoreText.setText(favStoreLabel);
            }
            if (accInfo.getFields().getPerks() != null) {
                List<Perk> perkItem = accInfo.getFields().getPerks();
                int listCount = listPerks.getCount();
                for (Perk perk : perkItem) {
                    for (int i = 0; i < listCount; i++) {
                        // getChildAt only counts row views that have been created, so rows not yet
                        // laid out are checked but keep their default text color.
                        if (perk.getCode() == Integer.parseInt(perksList.get(i).getCode())) {
                            listPerks.setItemChecked(i, true);
                            View itemView = listPerks.getChildAt(i);
                            if (itemView != null) {
                                TextView perkLabel = (TextView) itemView.findViewById(R.id.perkLabel);
                                perkLabel.setTextColor(Color.WHITE);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds UI from the enrollment config. A multi-selection perks field fills perksList and the
     * perks adapter. Each custom1 to custom6 field listed as optional or required becomes either a
     * wheel-backed selection EditText or a free-entry EditText, each with a message TextView,
     * inside customQuestionsLayout.
     */
    private void setupCustomQuestionsUI() {

        LinearLayout customQuestionsLayout = (LinearLayout) findViewById(R.id.custom_questions_edit_layout);

        if (enrollConfig != null) {

            ViewPager.LayoutParams spinnerParams = new ViewPager.LayoutParams();
            spinnerParams.width = ViewPager.LayoutParams.WRAP_CONTENT;
            spinnerParams.height = ViewPager.LayoutParams.WRAP_CONTENT;

            ViewPager.LayoutParams params = new ViewPager.LayoutParams();
            params.width = ViewPager.LayoutParams.MATCH_PARENT;
            params.height = ViewPager.LayoutParams.WRAP_CONTENT;

            // Retrieves optional fields
            String optionalFieldsStr = getString(R.string.edit_optional_fields);
            List<String> optionalFields = null;
            if (optionalFieldsStr != null && optionalFieldsStr.trim().length() > 0) {
                String[] optionalFieldsArray = optionalFieldsStr.split(",");
                if (optionalFieldsArray != null && optionalFieldsArray.length != 0) {
                    optionalFields = new ArrayList<String>();
                    for (String field : optionalFieldsArray) {
                        optionalFields.add(field.trim());
                    }
                }
            }

            // Retrieves required fields
            String requiredFieldsStr = getString(R.string.edit_required_fields);
            List<String> requiredFields = null;
            if (requiredFieldsStr != null && requiredFieldsStr.trim().length() > 0) {
                String[] requiredFieldsArray = requiredFieldsStr.split(",");
                if (requiredFieldsArray != null && requiredFieldsArray.length != 0) {
                    requiredFields = new ArrayList<String>();
                    for (String field : requiredFieldsArray) {
                        requiredFields.add(field.trim());
                    }
                }
            }

            // Displays perks and custom questions from the enrollment config
            for (EnrollmentConfigField field : enrollConfig.getConfig()) {
                // Perks are shown only for a multi-selection field whose field name is perks. The
                // list and its label become visible when perks appears in the required or optional
                // list.
                if (field.getField().equalsIgnoreCase(
                        "perks") && field instanceof EnrollmentConfigSelectionField && field.getType()
                        .equalsIgnoreCase("multi-selection")) {

                    EnrollmentConfigMultiSelectionField mselectionField = (EnrollmentConfigMultiSelectionField) field;
                    TextView perksLableView = (TextView) findViewById(R.id.perks_label_lay);

                    if (mselectionField != null) {
                        if (mselectionField.getValues() != null) {
                            perksLableView.setText(mselectionField.getLabel());
                            String perksFieldsStr = getApplicationContext().getString(
                                    R.string.edit_required_fields);
                            if (perksFieldsStr != null && perksFieldsStr.trim().length() > 0) {
                                String[] perksoptionalFieldsArray = perksFieldsStr.split(",");

                                for (String mField2 : perksoptionalFieldsArray) {
                                    if (mField2.equals("perks")) {
                                        listPerks.setVisibility(View.VISIBLE);
                                        perksLableView.setVisibility(View.VISIBLE);
                                    }
                                }

                            }
                            String requiredPerksFieldsStr = getApplicationContext().getString(
                                    R.string.edit_optional_fields);
                            if (requiredPerksFieldsStr != null && requiredPerksFieldsStr.trim().length() > 0) {
                                String[] perksoptionalFieldsArray = requiredPerksFieldsStr.split(",");

                                for (String mField2 : perksoptionalFieldsArray) {
                                    if (mField2.equals("perks")) {
                                        listPerks.setVisibility(View.VISIBLE);
                                        perksLableView.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            perksLableView.setText(mselectionField.getLabel());
                            for (EnrollmentConfigSelectionFieldValues perksItemList : mselectionField
                                    .getValues()) {
                                PerksItem perksItem =
                                        new PerksItem(perksItemList.getCode(), perksItemList.getLabel());
                                Log.e("MultiSelectionValues", "" + perksItemList.getLabel()
                                        + perksItemList.getCode());

                                // Rows are appended in config order, and that order is what
                                // makeAccountFields and fillaccountInfo rely on.
                                perksList.add(perksItem);
                            }

                            // The adapter is set only when at least one perk exists.
                            if (perksList.size() > 0) {
                                listviewadapter = new PerksListViewAdapter(EditAccountActivityDesign1.this,
                                        R.layout.perks_item, perksList, "edit");
                                listPerks.setAdapter(listviewadapter);
                            }
                        } else {
                            listPerks.setVisibility(View.GONE);
                        }
                    } else {
                        listPerks.setVisibility(View.GONE);
                    }

                }
                if (field.getField().equalsIgnoreCase("custom1") || field.getField()
                        .equalsIgnoreCase("custom2") || field.getField().equalsIgnoreCase(
                        "custom3") || field.getField().equalsIgnoreCase("custom4") || field.getField()
                        .equalsIgnoreCase("custom5") || field.getField().equalsIgnoreCase("custom6")) {
                    int customQuestionIndex;
                    try {
                        // The text after the six characters of custom is the question number, for
                        // example custom3 gives 3, and so index 2.
                        customQuestionIndex = Integer.parseInt(field.getField().substring(6));
                    } catch (Exception e) {
                        Log.e("Enroll.setupCustomQuestionsUI",
                                "Unable to parse field from enrollment config to determine which custom question needs to be built.");
                        continue;
                    }
                    int questionIdx = customQuestionIndex - 1;
                    // Only questions listed as optional or required are built. Unlisted ones get
                    // no view.
                    boolean optionalFlag = false;
                    if (optionalFields != null && optionalFields.contains(
                            "custom" + (questionIdx + 1))) {
                        optionalFlag = true;
                    }
                    if (requiredFields != null && requiredFields.contains(
                            "custom" + (questionIdx + 1))) {
                        optionalFlag = true;
                    }
                    float scale = getResources().getDisplayMetrics().density;
                    // Converts 10 dp to pixels, rounding to nearest: density 2.0 gives 20.5,
                    // stored as 20.
                    int paddingPixel = (int) (10 * scale + 0.5f);

                    if (optionalFlag) {
                        // custom question is a SelectionField
                        if (field instanceof EnrollmentConfigSelectionField && field.getType()
                                .equalsIgnoreCase("selection")) {
                            Log.v("Enroll.setupCustomQuestions", "SelectionField field");
                            EnrollmentConfigSelectionField selectionField = (EnrollmentConfigSelectionField) field;

                            String spinnerFirstItemPrefix = getString(R.string.spinner_first_item_prefix);
                            String spinnerFirstItemSuffix = getString(R.string.spinner_first_item_suffix);
                            if (AppUtil
                                    .getRequired(EditAccountActivityDesign1.this, selectionField.getField())) {
                                // A required selection question ends its hint with an asterisk
                                // instead of the configured suffix.
                                spinnerFirstItemSuffix = "*";
                            }

                            final String ellipseLabel = selectionField.getLabel();
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                                    R.layout.simple_spinner_item_loader);
                            adapter.add(spinnerFirstItemPrefix.trim() + selectionField.getLabel());
                            EnrollmentConfigSelectionFieldValues[] values = selectionField.getValues();
                            for (EnrollmentConfigSelectionFieldValues value : values) {
                                adapter.add(value.getLabel());
                            }

                            RelativeLayout rltLayout = new RelativeLayout(this);
                            LinearLayout.LayoutParams paramsrlt = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            paramsrlt.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3,
                                    topBottomSpace);
                            rltLayout.setBackgroundResource(R.drawable.input_field_bg_design1);
                            rltLayout.setId(CUSTOM_QUESTION_SPIN_LAY[questionIdx]);
                            rltLayout.setLayoutParams(paramsrlt);

                            // A selection question is shown as a non-focusable EditText that opens
                            // a wheel. Because it has the question id and is an EditText,
                            // makeUserFields and validation treat it like a free-entry answer.
                            final EditText cusQuesText = new EditText(this);
                            final List<String> custQuesList = new ArrayList<String>();
                            cusQuesText.setFocusable(false);
                            cusQuesText.setBackground(null);
                            cusQuesText.setId(CUSTOM_QUESTION_IDS[questionIdx]);
                            cusQuesText.setHint(selectionField.getLabel());

                            cusQuesText.setTextSize(16);
                            // The index tag lets fillCustomQuestionsData know which custom value
                            // belongs to this view.
                            cusQuesText.setTag(questionIdx);
                            cusQuesText.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0,
                                    topBottomSpace * 2);

                            paramsrlt.height = topBottomSpace * 9;
                            String secondaryFont = getResources().getString(R.string.secondary_font);
                            AssetManager assetManager = getResources().getAssets();
                            if (!TextUtils.isEmpty(secondaryFont)) {
                                try {
                                    InputStream fontStream = assetManager.open(secondaryFont);
                                    if (fontStream != null) {
                                        fontStream.close();
                                        primaryTypeface = Typeface
                                                .createFromAsset(getAssets(), secondaryFont);
                                        cusQuesText.setTypeface(secondaryTypeface);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            String abcd = ellipseLabel;
                            setTextwithDots(abcd, 150);
                            // Labels of 150 or more characters are cut to 150 and given three dots
                            // before being used in the hint.
                            setEllipseLabel = setTextwithDots(abcd, 150);
                            // An empty first choice lets the user clear the answer from the wheel.
                            custQuesList.add(0, "");

                            cusQuesText.setPadding(leftRightSpace * 2, topBottomSpace, 0, 0);
                            cusQuesText.setHint(spinnerFirstItemPrefix.trim() + setEllipseLabel + spinnerFirstItemSuffix);
                            cusQuesText.setHintTextColor(
                                    ContextCompat.getColor(this, R.color.low_contrast_color));
                            cusQuesText.setTextColor(
                                    ContextCompat.getColor(this, R.color.secondary_color));
                            EnrollmentConfigSelectionFieldValues[] custQuesValues = selectionField
                                    .getValues();
                            for (EnrollmentConfigSelectionFieldValues value : custQuesValues) {
                                custQuesList.add(value.getLabel());
                            }
                            rltLayout.addView(cusQuesText);

                            ImageView rightImage = new ImageView(this);
                            rltLayout.addView(rightImage);
                            RelativeLayout.LayoutParams iParams = new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT);
                            iParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            iParams.addRule(RelativeLayout.CENTER_VERTICAL);
                            iParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                            rightImage
                                    .setBackgroundResource(R.drawable.ic_dropdown);
                            iParams.setMargins(leftRightSpace * 2, topBottomSpace * 2, topBottomSpace,
                                    topBottomSpace);
                            rightImage.setPadding(0, paddingPixel, 0, 0);
                            rightImage.setLayoutParams(iParams);

                            // alertText is overwritten for each question, so after setup it refers
                            // to the last message view created.
                            alertText = new TextView(this);
                            rltLayout.addView(alertText);

                            customQuestionsLayout.addView(rltLayout);
                            RelativeLayout.LayoutParams iParMsg = new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT);

                            alertText.setId(CUSTOM_QUESTION_ALERT[questionIdx]);
                            // The message is aligned to the bottom of the question inside the
                            // wrapper.
                            iParMsg.addRule(RelativeLayout.ALIGN_BOTTOM, CUSTOM_QUESTION_IDS[questionIdx]);
                            iParMsg.setMargins(paddingPixel, 0, 0, 0);
                            alertText.setTextSize(14);
                            alertText.setTextColor(ContextCompat
                                    .getColor(this, R.color.primary_color));
                            alertText.setLayoutParams(iParMsg);
                            alertText.setVisibility(View.GONE);
                            alertText.setEllipsize(TextUtils.TruncateAt.END);

                            final ListBottomSheet listBottomSheetcountry = new ListBottomSheet();
                            final BottomSheetDialog bottomSheetCustomDialog = listBottomSheetcountry
                                    .createQuestionListBottomSheet(EditAccountActivityDesign1.this,
                                            (ArrayList<String>) custQuesList, selectionField.getLabel());
                            listBottomSheetcountry.setListChangeListener(
                                    new ListBottomSheet.ListChangeListener() {
                                        @Override
                                        public void onListChangeListener(WheelView wheelView, int scrollState,
                                                                         int x, String selectedListValue) {
                                            cusQuesText.setText(selectedListValue);
                                        }
                                    });

                            cusQuesText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    bottomSheetCustomDialog.show();
                                }
                            });
                            rltLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    bottomSheetCustomDialog.show();
                                }
                            });
                            // Records the allowed values for this question's view id.
                            customQuestionsConfig.put(CUSTOM_QUESTION_IDS[questionIdx],
                                    selectionField.getValues());
                        } else if (field instanceof EnrollmentConfigEntryField && field.getType()
                                .equalsIgnoreCase("entry")) {
                            Log.v("Enroll.setupCustomQuestions", "EntryField field");
                            // custom question is an EntryField (Free Entry)
                            EnrollmentConfigEntryField entryField = (EnrollmentConfigEntryField) field;

                            RelativeLayout rltLayout = new RelativeLayout(this);
                            LinearLayout.LayoutParams paramsrlt = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            paramsrlt.setMargins(leftRightSpace * 2, topBottomSpace, leftRightSpace * 2, 0);
                            rltLayout.setLayoutParams(paramsrlt);

                            editText = new EditText(this);
                            RelativeLayout.LayoutParams iEdtParams = new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT);
                            // Sharing the fixed question id lets makeUserFields and validation
                            // find this field with findViewById.
                            editText.setId(CUSTOM_QUESTION_IDS[questionIdx]);
                            Log.e("customid", "" + CUSTOM_QUESTION_IDS[questionIdx]);
                            editText.setTag((questionIdx));
                            editText
                                    .setBackgroundResource(R.drawable.register_input_field_bg_design1);
                            editText.setTextSize(16);
                            editText.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0,
                                    topBottomSpace * 2);
                            editText.setTypeface(secondaryTypeface);

                            String hintLabel = entryField.getLabel();
                            editText.setHint(hintLabel);
                            editText.setHintTextColor(
                                    ContextCompat.getColor(this, R.color.low_contrast_color));
                            editText.setTextColor(
                                    ContextCompat.getColor(this, R.color.secondary_color));
                            iEdtParams
                                    .setMargins(leftRightSpace, topBottomSpace, leftRightSpace, leftRightSpace);

                            editText.setLayoutParams(iEdtParams);

                            rltLayout.addView(editText);

                            alertText = new TextView(this);
                            rltLayout.addView(alertText);

                            customQuestionsLayout.addView(rltLayout);
                            RelativeLayout.LayoutParams iParMsg = new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT);

                            alertText.setId(CUSTOM_QUESTION_ALERT[questionIdx]);
                            alertText.setTag(entryField.getField().substring(6));
                            // Stores the question number parsed from the field name, for example 4
                            // from custom4.
                            errorMessage.add(Integer.valueOf(entryField.getField().substring(6)));
                            ArrayList<String> alerttextlist = new ArrayList<String>();
                            alerttextlist.add(entryField.getField());
                            map = new HashMap<>();
                            // Required entry questions are registered in arrbtnlist, so saving
                            // shows or hides their "field required" message.
                            if (AppUtil.getRequired1(EditAccountActivityDesign1.this,
                                    entryField.getField())) {
                                HashMap<TextView, EditText> temp = new HashMap<TextView, EditText>();
                                temp.put(alertText, editText);
                                map.put(entryField.getField(), temp);
                                HelperClass helperClass = new HelperClass();
                                helperClass.setCustomtext(editText);
                                helperClass.setAlerttext(alertText);
                                helperClass.setCustomValue(entryField.getField());
                                arrbtnlist.add(helperClass);
                            }

                            dynamicID.add(Integer.valueOf(CUSTOM_QUESTION_ALERT[questionIdx]));
                            iParMsg.setMargins(paddingPixel, 0, 0, 0);
                            iParMsg.addRule(RelativeLayout.BELOW, editText.getId());
                            alertText.setTextSize(14);
                            alertText.setTypeface(secondaryTypeface);
                            alertText.setTextColor(ContextCompat
                                    .getColor(this, R.color.primary_color));
                            alertText.setLayoutParams(iParMsg);
                            alertText.setVisibility(View.GONE);
                            dyed.add(alertText);
                            // A positive maxLength from the config becomes an InputFilter that
                            // caps the answer's length.
                            if (entryField.getMaxLength() > 0) {
                                InputFilter[] FilterArray = new InputFilter[1];
                                FilterArray[0] = new InputFilter.LengthFilter(entryField.getMaxLength().intValue());
                                editText.setFilters(FilterArray);

                            }
                        }
                    }
                    // The layout becomes visible for any custom field in the config, even one that
                    // was not built.
                    customQuestionsLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Writes saved custom answers into the question views. Each child of custQuesLayout must be a
     * RelativeLayout whose first child carries the integer index tag. Index 0 to 5 selects
     * getCustom1 to getCustom6.
     */
    private void fillCustomQuestionsData(UserInformation userInfo) {

        LinearLayout customQuestionsLayout = custQuesLayout;
        int count = customQuestionsLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            RelativeLayout parent = (RelativeLayout) customQuestionsLayout.getChildAt(i);
            View child = parent.getChildAt(0);

            int customQuestionIdx = (int) child.getTag();
            // Selection questions are EditTexts too, so both question types take this branch and
            // get the saved value as text.
            if (child instanceof EditText) {
                EditText customQuestion = (EditText) customQuestionsLayout
                        .findViewById(CUSTOM_QUESTION_IDS[customQuestionIdx]);

                switch (customQuestionIdx) {
                    case 0:
                        customQuestion.setText(userInfo.getFields().getCustom1());
                        break;
                    case 1:
                        customQuestion.setText(userInfo.getFields().getCustom2());
                        break;
                    case 2:
                        customQuestion.setText(userInfo.getFields().getCustom3());
                        break;
                    case 3:
                        customQuestion.setText(userInfo.getFields().getCustom4());
                        break;
                    case 4:
                        customQuestion.setText(userInfo.getFields().getCustom5());
                        break;
                    case 5:
                        customQuestion.setText(userInfo.getFields().getCustom6());
                        break;
                }
            } else if (child instanceof Spinner) {
                int selectedItem = 0;
                Spinner customQuestion = (Spinner) customQuestionsLayout
                        .findViewById(CUSTOM_QUESTION_IDS[customQuestionIdx]);
                // For a Spinner, the last position whose item equals the saved value is selected.
                // Without a match, position 0 is selected.
                switch (customQuestionIdx) {
                    case 0:
                        for (int j = 0; j < customQuestion.getCount(); j++) {
                            if (customQuestion.getItemAtPosition(j).equals(userInfo.getFields().getCustom1())) {
                                selectedItem = j;
                            }
                        }
                        break;
                    case 1:
                        for (int j = 0; j < customQuestion.getCount(); j++) {
                            if (customQuestion.getItemAtPosition(j).equals(userInfo.getFields().getCustom2())) {
                                selectedItem = j;
                            }
                        }
                        break;
                    case 2:
                        for (int j = 0; j < customQuestion.getCount(); j++) {
                            if (customQuestion.getItemAtPosition(j).equals(userInfo.getFields().getCustom3())) {
                                selectedItem = j;
                            }
                        }
                        break;
                    case 3:
                        for (int j = 0; j < customQuestion.getCount(); j++) {
                            if (customQuestion.getItemAtPosition(j).equals(userInfo.getFields().getCustom4())) {
                                selectedItem = j;
                            }
                        }
                        break;
                    case 4:
                        for (int j = 0; j < customQuestion.getCount(); j++) {
                            if (customQuestion.getItemAtPosition(j).equals(userInfo.getFields().getCustom5())) {
                                selectedItem = j;
                            }
                        }
                        break;
                    case 5:
                        for (int j = 0; j < customQuestion.getCount(); j++) {
                            if (customQuestion.getItemAtPosition(j).equals(userInfo.getFields().getCustom6())) {
                                selectedItem = j;
                            }
                        }
                        break;
                }
                customQuestion.setSelection(selectedItem);
            } else if (child instanceof TextView) {
                TextView customQuestion = (TextView) customQuestionsLayout.findViewById(CUSTOM_QUESTION_IDS[customQuestionIdx]);
                switch (customQuestionIdx) {
                    case 0:
                        customQuestion.setText(userInfo.getFields().getCustom1());
                        break;
                    case 1:
                        customQuestion.setText(userInfo.getFields().getCustom2());
                        break;
                    case 2:
                        customQuestion.setText(userInfo.getFields().getCustom3());
                        break;
                    case 3:
                        customQuestion.setText(userInfo.getFields().getCustom4());
                        break;
                    case 4:
                        customQuestion.setText(userInfo.getFields().getCustom5());
                        break;
                    case 5:
                        customQuestion.setText(userInfo.getFields().getCustom6());
                        break;
                }
            }
        }
    }

    /**
     * Strips every non-digit and compares the digit count with sPhone, skipping fields listed as
     * immutable. For example 12-34-567 has 7 digits, and with sPhone 8 that gives
     * phonenumber_too_short. Because the mobile check runs second, it overwrites the phone code,
     * so when both fail only the mobile error is recorded.
     */
    private boolean validPhoneNumber() {
        String str_immutable_fields = getResources().getString(R.string.immutable_fields);

        String PhoneErrorVal = "";
        boolean isPhValid = true;
        // String.contains is case-sensitive, so the mobilePhone entry does not contain the
        // lowercase word phone.
        if (!str_immutable_fields.contains("phone")) {
            if (etPhoneNumber != null) {
                String strPhone = etPhoneNumber.getText().toString();
                if (!TextUtils.isEmpty(strPhone)) {
                    strPhone = strPhone.replaceAll("[^0-9]", "");
                    if (strPhone.length() < sPhone.intValue()) {
                        PhoneErrorVal = "phonenumber_too_short";
                        isPhValid = false;
                    } else if (strPhone.length() > sPhone.intValue()) {
                        PhoneErrorVal = "phonenumber_too_long";
                        isPhValid = false;
                    }
                }

            }
        }
        if (!str_immutable_fields.contains("mobilePhone")) {
            if (etMobileNumber != null) {
                String strmobPhone = etMobileNumber.getText().toString();
                if (!TextUtils.isEmpty(strmobPhone)) {
                    strmobPhone = strmobPhone.replaceAll("[^0-9]", "");
                    if (strmobPhone.length() < sPhone.intValue()) {
                        PhoneErrorVal = "mobilephone_too_short";
                        isPhValid = false;
                    } else if (strmobPhone.length() > sPhone.intValue()) {
                        PhoneErrorVal = "mobilephone_too_long";
                        isPhValid = false;
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(PhoneErrorVal)) {
            ArrayList<String> alActualEmailVal = new ArrayList<>();
            alActualEmailVal.add("phonenumber_too_short");
            alActualEmailVal.add("phonenumber_too_long");
            alActualEmailVal.add("mobilephone_too_short");
            alActualEmailVal.add("mobilephone_too_long");
            // Maps the one recorded code to its field key: codes containing mobile go to
            // mobilePhone, the rest to phone. Each code must also exist as a string resource,
            // because it is logged through getString.
            for (String strActualEmailVal : alActualEmailVal) {
                if (PhoneErrorVal.equals(strActualEmailVal)) {
                    int unmatchValue = getResources().getIdentifier(strActualEmailVal, "string", getPackageName());
                    Log.e("Err", "" + getResources().getString(unmatchValue));
                    if (strActualEmailVal.contains("mobile")) {
                        errorMap.put("mobilePhone", strActualEmailVal);
                    } else {
                        errorMap.put("phone", strActualEmailVal);
                    }
                }
            }
            // Shows the phone error right away. The false return then stops the save.
            displayError();
        }
        return isPhValid;
    }

}
