/*
 * Runs the screen where a signed-in user edits profile and account details and submits them
 * through the shared JalvivioAPI held in AppUtil.sPxAPI. onCreate restores or creates that API,
 * and setupUI builds the form and connects a Google location client. The location result starts
 * either a nearby-store search or a store-group lookup, and either one fills the favorite store
 * spinner. At the same time, CustomQuestionsTask loads the enrollment config, builds the custom
 * questions and perks list, and then loads user and account data to prefill the form. Submitting
 * validates the inputs and runs EditAccountTask. The background tasks share mTask and the mQ
 * queue, and runQueue starts a queued task only when mTask is null.
 */
package com.jalvivio.client.android.app.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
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
import com.jalvivio.client.android.app.BaseAndroidApp;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.dialog.DatePickerHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;
import com.jalvivio.client.android.app.util.WorkQueue;

import java.io.IOException;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * EditAccount UI Screen for editing Account Information.
 */
public class EditAccount extends DrawerActivity {

    // custom question IDs. Used so that dynamically assigned IDs can save their data and restore it typically used
    // during state restoration after rotation
    private static final int[] CUSTOM_QUESTION_IDS = new int[]{R.id.Custom_Question_1, R.id.Custom_Question_2,
            R.id.Custom_Question_3, R.id.Custom_Question_4, R.id.Custom_Question_5, R.id.Custom_Question_6};

    // TAG
    private static final String TAG = EditAccount.class.getSimpleName();

    // Locations
    private List<Store> storeLocations = null;
    /**
     * Enrollment config set by CustomQuestionsTask. While it is null, no custom questions or perks
     * are built and makeUserFields collects no custom answers.
     */
    private EnrollmentConfig enrollConfig = null;
    /**
     * Built once in setupUI and disconnected in onDestroy; its connection callbacks start the
     * store lookup.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Location update interval in milliseconds, as LocationRequest.setInterval expects.
     */
    private static final int DEFAULT_INTERVAL_TIME = 10000;
    /**
     * Assigned in setupFavoriteStoresUI, only to ask whether the GPS provider is enabled.
     */
    private LocationManager locationManager;
    /**
     * Static search radius parsed in onCreate from a string resource and passed to the
     * nearby-locations lookup; every instance of the screen shares it.
     */
    private static double maxDistance;
    /**
     * Static cap on how many nearby stores the lookup returns, parsed in onCreate from a string
     * resource.
     */
    private static Long maxLocations;
    /**
     * If favorite_store_group_code holds only this code, the store tasks cancel themselves in
     * onPreExecute.
     */
    private final static String NO_STORE_GROUP_CODE = "999";
    public static final int MULTIPLE_PERMISSIONS = 10;

    // key-value pairs for the list of custom questions (i.e. selection type questions only)
    private SparseArray<EnrollmentConfigSelectionFieldValues[]> customQuestionsConfig =
            new SparseArray<>();

    // maxDistance to search nearby store locations
    private String strMaxDistance;
    // max locations to display
    private String strMaxLocations;

    // Location parameters
    private LocationRequest locationRequest;
    /**
     * Best location fix so far. The update listener replaces it only with a fix of smaller
     * accuracy radius, and updateMyLocation overwrites it with the last known fix.
     */
    private Location lastLocation;
    /**
     * The fastest update interval is twice this value, so 2000 ms.
     */
    private static final int INTERVAL_TIME = 1000;

    // store selection related
    private String mLocationStoreGroupCode;

    // account info
    private AccountInformation accInfo;
    /**
     * Set by the RetrieveUserInformation callback and read by filluserinfo to prefill the form.
     */
    private UserInformation userInfo;
    /**
     * Computed once in setupUI from the API's signed-in state.
     */
    private boolean isSignedIn;

    /**
     * Tasks waiting to run. runQueue polls one only when mTask is null, so at most one queued task
     * is started at a time.
     */
    private WorkQueue<AsyncTask<?, ?, ?>> mQ;
    /**
     * The task currently in flight. Tasks set this back to null when they finish or are cancelled
     * so that runQueue can start the next one.
     */
    private AsyncTask<?, ?, ?> mTask;

    // helper objects
    private DatePickerHelper dateOfBirthHelper;
    /**
     * Helper bound to the anniversary field; makeUserFields reads its value through asDate and
     * onCreateDialog uses it to build the picker.
     */
    private DatePickerHelper anniversaryDateHelper;
    /**
     * Opt-in checkbox helper, passed to AppUtil through getCheckBoxFields for required and unique
     * field checks.
     */
    private CheckBoxHelper optInHelper;

    // Custom Questions layout
    private LinearLayout custQuesLayout;


    // Check for location settings
    private Boolean checkSettings = false;

    /**
     * Progress dialog shared by EditAccountTask and SearchStoreByState. Each creates one only when
     * this is null and sets it back to null after dismissing it.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Reused: it first refers to the server list button and then to the submit button.
     */
    private Button button;
    EditText et;
    CheckBox chkEmailOptin;
    private boolean chkValue = false;

    /**
     * Assigned in filluserinfo. validPhoneNumber skips the phone check while this is still null.
     */
    private EditText etPhone;
    /**
     * Assigned in filluserinfo. validPhoneNumber skips the mobile check while this is still null.
     */
    private EditText etMobilePhone;
    private EditText etFax;
    /**
     * Required digit count read in filluserinfo from NumberOfDigitsForPhone, and null until then.
     * The submit handler runs validPhoneNumber only when it equals 8.
     */
    private Integer sPhone;

    /**
     * When both flags are true, the tasks show gifDialog instead of a ProgressDialog as their
     * loading indicator.
     */
    boolean isgifavailable, newDesignEnabled;
    String strFirstName;
    /**
     * Mobile number as loaded from the server. After a save, the mobile_number preference is
     * rewritten only when this is null or differs from the field's current value.
     */
    String prevMobileNumber;
    Dialog gifDialog;


    /**
     * Checked positions of the perks list, refreshed from the ListView on every item click.
     */
    SparseBooleanArray checked;
    ListView listPerks;
    /**
     * Perk items from the enrollment config, in the same order as the rows of listPerks.
     * makeAccountFields and fillaccountInfo both index it by row position.
     */
    List<PerksItem> perksList = new ArrayList<>();
    PerksListViewAdapter listviewadapter;

    /**
     * stateprovince triggers a store search by state when selected; birthmonth holds the
     * month-only date of birth choice.
     */
    Spinner stateprovince, birthmonth;

    // Variable year, Month and Day
    int yearNow, monthNow, dayNow;

    /**
     * Read from is_birthmonth_enabled. When true, only a birth month is captured and sent, instead
     * of a full date of birth.
     */
    boolean isStoringDobServer;
    EditText etdateofBirth;
    /**
     * Store names from the last state search, with duplicates removed, sorted, and the default
     * prompt at index 0.
     */
    List<String> listFromSet;
    /**
     * Fixed date string chosen per month by sendingDobtoserver before it is parsed.
     */
    String datetopass;
    /**
     * Set in setupFavoriteStoresUI; together with the permission check it decides whether store
     * names are sorted.
     */
    public boolean isGPSEnabled = false;
    /**
     * Location permissions checked in setupFavoriteStoresUI before deciding how to order the store
     * names.
     */
    String[] permissions = new String[]{
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION};


    /**
     * Prepares the API and the static search limits, then builds the UI. Finally, if the intent
     * asks for it, shows a prompt to enter an email address.
     */
    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        mQ = new WorkQueue<>();

        // Read once here and passed to nearbyLocations by GetNearbyLocations.
        mLocationStoreGroupCode = AppUtil.getLocationStoreGroupCode(this);

        // get strings from resource
        strMaxDistance = getResources().getString(R.string.favoritestore_maxdistacne);
        strMaxLocations = getResources().getString(R.string.favoritestore_maxlocations);

        // convert to double & long
        maxDistance = Double.parseDouble(strMaxDistance);
        // Both values come from resource strings; a non-numeric value throws at startup.
        maxLocations = Long.parseLong(strMaxLocations);

        // Restores the serialized API from saved state, so the signed-in session survives
        // recreation of the activity.
        if (null != savedInstance && savedInstance.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
            AppUtil.sPxAPI = (JalvivioAPI) savedInstance.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
        }

        // A new API instance is made only when neither saved state nor the static field supplied
        // one.
        if (AppUtil.sPxAPI == null) {
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);
        }

        // Runs after the API is set, because setupUI reads its signed-in state and starts tasks
        // that call it.
        setupUI();

        Intent intent = getIntent();
        if (intent != null) {
            // An "ENF" extra equal to "nf" triggers the email prompt; any other value or no extra
            // shows nothing.
            String strOlo = intent.getStringExtra("ENF");
            if (strOlo != null && strOlo.equals("nf")) {
                // The flag chooses between the custom modal and a platform AlertDialog. Both only
                // show the message and dismiss on OK.
                if (getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
                    CustomDialogModal.newInstance(EditAccount.this, "No email found", "Please enter your email address here", "OK", CustomDialogModal.DialogType.ALERTTITLE, new DialogClickListner() {
                        @Override
                        public void onClick(int buttonId, Dialog dlg, String msg) {
                            if (buttonId == R.id.okButton) {
                                dlg.dismiss();
                            }
                        }
                    });
                } else {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(EditAccount.this);
                    alertDialog.setTitle("No email found");
                    alertDialog.setMessage("Please enter your email address here");
                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    alertDialog.create().show();
                }
            }
        }
    }


    /**
     * Builds the whole form. Location settings are set before the client connects because
     * onConnected uses locationRequest. Custom questions are requested early, and the submit and
     * date listeners are wired here.
     */
    public void setupUI() {
        // Must run before connect, since startLocationUpdates passes locationRequest to the fused
        // provider.
        setLocationSetting();
        // Guards against building a second client if setupUI runs again.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {

                        // Once connected, location updates and the store lookup can start.
                        @Override
                        public void onConnected(Bundle connectionHint) {
                            startLocationUpdates();
                        }

                        // Reconnects after a suspension; onConnected then starts location updates
                        // again.
                        @Override
                        public void onConnectionSuspended(int cause) {
                            // Connect the client.
                            mGoogleApiClient.connect();
                        }
                    })

                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {

                        // startLocationUpdates sees the client is not connected and falls back to
                        // StoreInformationTask, so the store list still loads.
                        @Override
                        public void onConnectionFailed(ConnectionResult result) {
                            startLocationUpdates();
                        }
                    })

                    .addApi(LocationServices.API)
                    .build();

            // Connection is asynchronous; the callbacks above continue the flow.
            mGoogleApiClient.connect();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and then added at index 0 of the inherited frameLayout.
        View contentView = inflater.inflate(R.layout.edit_account, null, false);

        RelativeLayout layout = (RelativeLayout) contentView.findViewById(R.id.edit_acc_header);
        // The layout's own header is hidden, and the title goes into the inherited titleTextView
        // instead.
        layout.setVisibility(View.GONE);
        titleTextView.setText(streditAccTitle);
        frameLayout.addView(contentView, 0);
        LinearLayout editLayout = (LinearLayout) findViewById(R.id.editacc_layout);

        birthmonth = (Spinner) findViewById(R.id.birthmonth);


        // Hides the bottom bar on this screen.
        findViewById(R.id.bottombar).setVisibility(View.GONE);

        // set Salutation, State/Province, Country & birth month spinner values
        AppUtil.addDummyFirstEntryToSpinner(this, R.id.salutation, R.string.salutation_label, R.array.salutation_array);
        // Each spinner gets a placeholder entry at position 0. That is why every selection check
        // in this class treats position 0 as no choice.
        AppUtil.addDummyFirstEntryToSpinner(this, R.id.stateProvince, R.string.stateProvince_label, R.array.stateProvince_array);
        AppUtil.addDummyFirstEntryToSpinner(this, R.id.country, R.string.country_label, R.array.country_array);
        AppUtil.addDummyFirstEntryToSpinner(this, R.id.birthmonth,  R.string.birthmonthplaceholdertext,R.array.months_array);


        isStoringDobServer = getResources().getBoolean(R.bool.is_birthmonth_enabled);
        // Each helper is bound to the id of the field it manages; getDateFields exposes them by
        // field name.
        dateOfBirthHelper = new DatePickerHelper(this, R.id.dateOfBirth);
        anniversaryDateHelper = new DatePickerHelper(this, R.id.anniversaryDate);
        optInHelper = new CheckBoxHelper(this, R.id.optIn);

        isStoringDobServer = getResources().getBoolean(R.bool.is_birthmonth_enabled);


        // Both checks are needed because sPxAPI is static and could be null.
        isSignedIn = (AppUtil.sPxAPI != null) && (AppUtil.sPxAPI.isSignedIn());
        etdateofBirth = (EditText) findViewById(R.id.dateOfBirth);

        // In birth-month mode, the date of birth field shows the month placeholder as its hint.
        if (isStoringDobServer) {
            etdateofBirth.setHint(getResources().getString(R.string.birthmonthplaceholdertext));
        }


        // set Perks listview
        listPerks = (ListView) findViewById(R.id.perks);
        // Multiple choice lets several perks be checked; makeAccountFields reads the checked
        // positions.
        listPerks.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        checked = new SparseBooleanArray();
        // Recolors only the tapped row's label, using selected or default color according to its
        // new checked state. The loop does work only when m equals pos.
        listPerks.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int pos, long id) {
                TextView perkLabel = (TextView) view.findViewById(R.id.perkLabel);
                int cnt = listPerks.getCount();

                // The ListView toggles the row's checked state before this listener runs, so this
                // reflects the new state.
                checked = listPerks.getCheckedItemPositions();
                for (int m = 0; m < cnt; m++) {
                    if (m == pos) {
                        if (checked.get(m)) {
                            perkLabel.setTextColor(getResources().getColor(R.color.perks_selected_item_text_color));
                        } else {
                            perkLabel.setTextColor(getResources().getColor(R.color.perks_default_item_text_color));
                        }
                    }
                }
            }
        });


        // Choosing a state can reload the favorite store list for that state.
        stateprovince = (Spinner) findViewById(R.id.stateProvince);
        stateprovince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The helper returns an empty entry when nothing real is selected, so the
                // placeholder triggers no search.
                if (!TextUtils.isEmpty(AppUtil.getSpinnerEntryWithDummyFirstEntry(EditAccount.this, R.id.stateProvince))) {

                    String mStateProvince = AppUtil.getSpinnerEntryWithDummyFirstEntry(EditAccount.this, R.id.stateProvince);
                    // Runs the state search only when is_favoritestore_based_state_enabled is
                    // true.
                    if (getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                        new SearchStoreByState(mStateProvince).execute();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Display the fields
        displayFields();
        // Fax input is formatted as a phone number while typing; phone and mobile get their
        // formatting in filluserinfo.
        EditText fax = (EditText) findViewById(R.id.fax);
        fax.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

        // build the fields & spinners in a particular order
        AppUtil.orderFields(this, R.string.edit_field_order, R.id.edit_field_layout, getWrapperFields());

        // Container into which setupCustomQuestionsUI adds the dynamic question views.
        custQuesLayout = (LinearLayout) findViewById(R.id.custom_questions_edit_layout);

        chkEmailOptin = (CheckBox) findViewById(R.id.optIn);
        // These two flags decide which loading indicator every task shows.
        isgifavailable = AppUtil.isGifAvaialble(this);
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        // Built once and reused by the tasks, which show and dismiss it as their loading
        // indicator.
        gifDialog = AppUtil.showValidSelectionDialog(this);

        // Stored as mTask, so runQueue will not start queued work while the config loads.
        mTask = new CustomQuestionsTask().execute();


        // Opens server selection; the button is shown only in debug builds.
        button = (Button) findViewById(R.id.signin_server_list);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(EditAccount.this, ServerSelectionActivity.class);
                startActivity(i);
            }
        });
        if (BaseAndroidApp.isDebugBuild) {
            button.setVisibility(View.VISIBLE);
        }
        // Submit validates the phone numbers and required fields before sending the edit.
        button = (Button) findViewById(R.id.do_submit);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Validate mandatory fields before submitting the form

                boolean boolAccEdit = true;
                // Phone length is checked only when the configured digit count is 8; for any other
                // count this check is skipped.
                if (sPhone != null && sPhone == 8 && !validPhoneNumber()) {
                    return;
                }

                // A true result means some required fields are empty and a toast has listed them,
                // so nothing is submitted.
                if (editvalidateRequiredFields()) {
                    boolAccEdit = false;
                }

                if (boolAccEdit) {

                    // If nothing is running, a queued task starts first. The edit task then starts
                    // in any case and replaces mTask.
                    if (mTask == null)
                        runQueue();
                    mTask = new EditAccountTask().execute();



                }
            }
        });

        // On tap release, the field is made non-focusable so the keyboard cannot edit it. The
        // touch opens the full date dialog through showDialog and onCreateDialog, or the
        // month-only picker in birth-month mode.
        et = (EditText) findViewById(R.id.dateOfBirth);
        et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    et.setFocusable(false);

                    if (!isStoringDobServer) {
                        showDialog(R.id.dateOfBirth);
                    }else{
                        showMonthDialog();
                    }
                    AppUtil.hideKeyboard(et, EditAccount.this);
                }
                // Returning false lets the touch continue through normal handling.
                return false;

            }
        });
        // Same tap handling for the anniversary date, which always uses the full date dialog.
        et = (EditText) findViewById(R.id.anniversaryDate);
        et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    et.setFocusable(false);
                    showDialog(R.id.anniversaryDate);

                    AppUtil.hideKeyboard(et, EditAccount.this);

                }
                return false;
            }
        });

        // Apply the new look and feel based on the build flavor
        applyGenericImage();


    }
    /**
     * Shows a DatePickerDialog with the year and day wheels hidden, so only a month can be picked.
     * The chosen month's name is written into the date of birth field.
     */
    private void showMonthDialog() {
        DatePickerDialog dpd = new DatePickerDialog(EditAccount.this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                getMonthAbbr(monthOfYear);
                // display only the month
                etdateofBirth.setText(getMonthAbbr(monthOfYear));
                Log.e("monthname",""+getMonthAbbr(monthOfYear));
            }
        }, yearNow, monthNow, dayNow) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
            }
        };
        // An empty title keeps the dialog from showing a full date header that would include year
        // and day.
        dpd.setTitle("");
        // hide the year and day pickers so that only the month can be chosen
        dpd.getDatePicker().findViewById(getResources().getIdentifier("year", "id", "android")).setVisibility(View.GONE);
        // Looks up the platform's internal picker ids by name. If an id is missing, getIdentifier
        // returns 0 and findViewById finds nothing.
        dpd.getDatePicker().findViewById(getResources().getIdentifier("day", "id", "android")).setVisibility(View.GONE);
        dpd.show();
    }
    /**
     * Returns the full month name for the default locale, because getMonths gives full names. For
     * example, 0 returns the first month's name and 12 returns "invalid".
     */
    private String getMonthAbbr(int month){
        DateFormatSymbols dfs = new DateFormatSymbols();
        final String[] monthsAbrv = dfs.getMonths();
        if (month < 0 || month > 11) {
            return "invalid";
        }
        return monthsAbrv[month];
    }
    /**
     * The method set location settings parameters
     */
    private void setLocationSetting() {
        // High accuracy, an interval of 10000 ms and a fastest interval of 2000 ms.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(DEFAULT_INTERVAL_TIME);
        locationRequest.setFastestInterval(INTERVAL_TIME * 2);
    }

    /**
     * The method request for location updates
     */

    private void startLocationUpdates() {
        // Three outcomes: connected with both permissions requests location and looks up nearby
        // stores; missing permissions or no connection load the store group list instead.
        if (mGoogleApiClient.isConnected()) {
            // Both fine and coarse location must be granted; otherwise the nearby search is
            // skipped.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Single-shot: the listener keeps the fix with the smaller accuracy radius and
                // then removes itself after its first callback.
                LocationServices.FusedLocationApi.requestLocationUpdates(
                        mGoogleApiClient, locationRequest, new LocationListener() {
                            @Override
                            public void onLocationChanged(Location location) {
                                if (lastLocation == null || (location.getAccuracy() < lastLocation.getAccuracy())) {
                                    lastLocation = location;
                                }
                                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
                            }
                        });
                // Runs immediately with the last known fix rather than waiting for the listener.
                updateMyLocation();

            } else {
                // Without permissions, the store group list is used instead of nearby stores.
                mTask = new StoreInformationTask().execute();
            }
        } else {
            // With no connection, for example after onConnectionFailed, the store group list is
            // used.
            mTask = new StoreInformationTask().execute();
        }

    }
    /**
     * this method will fetch device latitude and longitude
     */
    private void updateMyLocation() {
        try {
            // The last known fix replaces whatever the listener may have stored. It can be null,
            // and then the store group fallback runs.
            lastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            // Only a fix with latitude and longitude both more than 0.1 from zero triggers the
            // nearby search. A missing fix or any other coordinates falls back to the store group list.
            if (lastLocation != null && Math.abs(lastLocation.getLatitude()) > 0.1 && Math.abs(lastLocation.getLongitude()) > 0.1) {
                // For example, latitude 40.5 and longitude -3.7 both exceed 0.1 in magnitude, so
                // the nearby search runs; latitude 0.05 takes the fallback.
                mTask = new GetNearbyLocations(lastLocation).execute();
            } else {
                mTask = new StoreInformationTask().execute();
            }
        } catch (SecurityException sc) {
            sc.printStackTrace();
        }
    }

    /**
     * this method will create progress bar
     */

    private void createProgressBar() {
        try {
            if (mProgressDialog == null) {
                mProgressDialog.setCancelable(false);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.show();
            } else {
                mProgressDialog.show();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * this method will dismiss progress bar
     */

    private void dismissProgressBar() {
        // Dismisses and clears the field only when the dialog is showing; a dialog that exists but
        // is not showing stays referenced.
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * This method to check whether generic new look and feel is enabled for the current brand.
     * If so it will apply new image provided in drawable.
     */
    private void applyGenericImage() {
        // Looks up a drawable named generic_button_image in the app package at runtime.
        // getIdentifier returns 0 when it is missing, getDrawable(0) then throws
        // NotFoundException, and the button keeps its default background.
        Resources res = getResources();
        //get buttton & drawable
        Button btnSubmit = (Button) findViewById(R.id.do_submit);
        Boolean isGenericImage = true;
        Drawable mDrawable;
        try {
            mDrawable = res.getDrawable(res.getIdentifier("generic_button_image", "drawable", getPackageName()));
        } catch (Resources.NotFoundException e) {
            isGenericImage = false;
            mDrawable = null;
        }
        if (isGenericImage) {
            // Applied only when the drawable was found.
            btnSubmit.setBackgroundDrawable(mDrawable);
        }
    }

    /**
     * Shows the fields listed as required or optional and marks the immutable fields as read only.
     */
    private void displayFields() {

        // View the required & optional fields
        AppUtil.displayFields(this, R.string.edit_required_fields, true);

        // The resource is a comma-separated list of field names, each trimmed. An empty or blank
        // string leaves the list null.
        String strOptional = getString(R.string.edit_optional_fields);
        List<String> optionalFields = null;
        if (null != strOptional && strOptional.trim().length() > 0) {
            String[] optFields = strOptional.split(",");
            if (null != optFields && optFields.length != 0) {
                optionalFields = new ArrayList<String>();
                for (int o = 0; o < optFields.length; o++) {
                    optionalFields.add(optFields[o].trim());
                }
            }
        }
        // The list may be null when no optional fields are configured.
        AppUtil.displayFields(this, optionalFields);

        // After displaying the fields, mark any immutable fields as read only
        String strImmutableFields = getString(R.string.immutable_fields);
        List<String> immutableFields = null;
        if (null != strImmutableFields && strImmutableFields.trim().length() > 0) {
            String[] immuFields = strImmutableFields.split(",");
            if (null != immuFields && immuFields.length != 0) {
                immutableFields = new ArrayList<String>();
                for (int o = 0; o < immuFields.length; o++) {
                    immutableFields.add(immuFields[o].trim());
                }
            }
        }
        // Runs after the fields are shown, so the read-only marking applies to fields already made
        // visible.
        AppUtil.displayImmutableFields(this, immutableFields);
    }

    /**
     * Collects the user's input from the form fields and the custom questions into a new @UserFields object
     * for the edit account request.
     *
     * @return
     */
    private UserFields makeUserFields() {
        // Reads every form field into a new UserFields object. It runs on the UI thread from
        // EditAccountTask.onPreExecute, because it reads views.
        UserFields user = new UserFields();

        // The checkbox state maps directly to the opt-in flag.
        boolean isOptIn = chkEmailOptin.isChecked();
        if (isOptIn == true) {
            user.setOptIn(true);
        } else {
            user.setOptIn(false);
        }

        // Spinners read through the placeholder-aware helper, so position 0 yields no real value.
        user.setSalutation(AppUtil.getSpinnerEntryWithDummyFirstEntry(this, R.id.salutation));
        user.setFirstName(AppUtil.getEditTextValue(this, R.id.firstName));
        user.setLastName(AppUtil.getEditTextValue(this, R.id.lastName));
        user.setEmail(AppUtil.getEditTextValue(this, R.id.email));
        // Phone, fax and mobile are read through getPhoneValue rather than getEditTextValue.
        user.setPhone(AppUtil.getPhoneValue(this, R.id.phone));
        user.setFax(AppUtil.getPhoneValue(this, R.id.fax));
        user.setMobilePhone(AppUtil.getPhoneValue(this, R.id.mobilePhone));
        user.setAnniversaryDate(anniversaryDateHelper.asDate());
        user.setCompanyName(AppUtil.getEditTextValue(this, R.id.companyName));
        user.setAddress1(AppUtil.getEditTextValue(this, R.id.address1));
        user.setAddress2(AppUtil.getEditTextValue(this, R.id.address2));

        user.setCity(AppUtil.getEditTextValue(this, R.id.city));
        user.setStateProvince(AppUtil.getSpinnerEntryWithDummyFirstEntry(this, R.id.stateProvince));
        user.setPostalCode(AppUtil.getEditTextValue(this, R.id.postalCode));
        user.setCountry(AppUtil.getSpinnerEntryWithDummyFirstEntry(this, R.id.country));
        // In birth-month mode, the date of birth comes from the month spinner; otherwise it comes
        // from the date picker helper.
        if(isStoringDobServer){
            sendingDobtoserver(user);
        }else{
            user.setDateOfBirth(dateOfBirthHelper.asDate());

        }

        // collect the answers to the custom questions

        if (null != enrollConfig) {
            // Reassigned in every branch below before it is stored for a question.
            String custValue = "";
            for (int m = 0; m < CUSTOM_QUESTION_IDS.length; m++) {
                // Returns null for a question that setupCustomQuestionsUI did not build, and no
                // answer is set for it.
                View customQuestion = findViewById(CUSTOM_QUESTION_IDS[m]);
                if (customQuestion != null) {
                    if (customQuestion instanceof EditText) {
                        custValue = AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[m]);

                    } else if (customQuestion instanceof Spinner) {
                        AppUtil.getSpinnerEntryWithDummyFirstEntry(this, CUSTOM_QUESTION_IDS[m]);
                        // Position 0 is the prompt and -1 means nothing is selected; both send
                        // null.
                        int selPos = ((Spinner) customQuestion).getSelectedItemPosition();
                        EnrollmentConfigSelectionFieldValues[] customQuesField;
                        if (selPos != -1 && selPos != 0) {
                            customQuesField = customQuestionsConfig.get(CUSTOM_QUESTION_IDS[m]);
                            if (customQuesField != null)
                                custValue = customQuesField[selPos - 1].getCode();
                            else {
                                custValue = null;
                            }
                        } else {
                            custValue = null;
                        }

                    }
                    // Custom questions are numbered from 1, so index m becomes question m + 1.
                    user.setCustomQuestion(custValue, m + 1);
                }

            }
        }
        return user;
    }

    /**
     * Turns the birth month spinner entry into a full date for the server. Each month maps to a
     * fixed yyyy-MM-dd string in the month before the chosen one, which filluserinfo undoes by
     * adding one month. An empty selection sends null.
     */
    private void sendingDobtoserver(UserFields user) {

        //sending date of birth
        String datetopassinmonth = AppUtil.getSpinnerEntryWithDummyFirstEntry(this, R.id.birthmonth);
        // Names are matched by their first three letters with contains, so full names such as
        // January match too.
        if (!TextUtils.isEmpty(datetopassinmonth)) {
            if (datetopassinmonth.contains("Jan")) {
                datetopass = "1923-12-31";
            } else if (datetopassinmonth.contains("Feb")) {
                datetopass = "1924-01-31";
            } else if (datetopassinmonth.contains("Mar")) {
                datetopass = "1924-02-29";
            } else if (datetopassinmonth.contains("Apr")) {
                datetopass = "1924-03-31";
            } else if (datetopassinmonth.contains("May")) {
                datetopass = "1924-04-30";
            } else if (datetopassinmonth.contains("Jun")) {
                datetopass = "1924-05-31";
            } else if (datetopassinmonth.contains("Jul")) {
                datetopass = "1924-06-30";
            } else if (datetopassinmonth.contains("Aug")) {
                datetopass = "1924-07-31";
            } else if (datetopassinmonth.contains("Sep")) {
                datetopass = "1924-08-31";
            } else if (datetopassinmonth.contains("Oct")) {
                datetopass = "1924-09-30";
            } else if (datetopassinmonth.contains("Nov")) {
                datetopass = "1924-10-31";
            } else if (datetopassinmonth.contains("Dec")) {
                datetopass = "1924-11-30";
            }

            // The pattern matches the fixed strings set above.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date1 = null;
            try {
                date1 = inputFormat.parse(datetopass);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Converted to java.sql.Date, the type that setDateOfBirth receives here.
            user.setDateOfBirth(new java.sql.Date(date1.getTime()));
        } else {
            user.setDateOfBirth(null);


        }

    }

    /**
     * Collects the selected perks and the favorite store into a new @AccountFields object
     * for the edit account request.
     *
     * @return
     */
    private AccountFields makeAccountFields() {
        // Collects the checked perks and the selected favorite store code. It reads views, so it
        // runs on the UI thread in EditAccountTask.onPreExecute.
        AccountFields accField = new AccountFields();

        List<Perk> selectedPerks = new ArrayList<>();
        // Row positions line up with perksList, so each checked position is used to index the
        // config perk behind that row.
        int cnt = listPerks.getCount();
        SparseBooleanArray spa = listPerks.getCheckedItemPositions();

        for (int m = 0; m < cnt; m++) {
            if (spa.get(m)) {
                String perksselcted = perksList.get(m).getCode() + " " + perksList.get(m).getLabel();
                Log.e("Selected Item", "" + perksselcted);


                Perk perkselecteditems = new Perk();

                // The code is trimmed and parsed as a long; a non-numeric code throws
                // NumberFormatException.
                perkselecteditems.setCode(Long.parseLong(perksList.get(m).getCode().trim().toString()));
                perkselecteditems.setLabel(perksList.get(m).getLabel().trim().toString());

                selectedPerks.add(perkselecteditems);
            }
        }
        accField.setPerks(selectedPerks);


        // Stays null unless a real store name is selected and found.
        accField.setFavoriteStore(null);
        Spinner favStore = (Spinner) findViewById(R.id.favorite_store);
        if (favStore != null) {
            int pos = favStore.getSelectedItemPosition();
            if (pos != -1 && pos > 0) {
                // Position 0 is the default prompt entry. The spinner may list the names sorted or
                // without duplicates, so the store is matched by its selected name.
                Object selectedName = favStore.getSelectedItem();
                // The first store whose name equals the selection supplies the code.
                for (Store store : storeLocations) {
                    if (selectedName != null && selectedName.equals(store.getName())) {
                        accField.setFavoriteStore(store.getCode());
                        break;
                    }
                }
            }
        }
        return accField;
    }

    /**
     * Date picker fields by field name.
     *
     * @return
     */
    private Map<String, DatePickerHelper> getDateFields() {
        // Keys are the field names used in the required and unique field resource lists.
        Map<String, DatePickerHelper> dateFields = new HashMap<String, DatePickerHelper>();
        dateFields.put("dateOfBirth", dateOfBirthHelper);
        dateFields.put("anniversaryDate", anniversaryDateHelper);
        return dateFields;
    }

    /**
     * Maps the opt-in field name to its helper for AppUtil's field checks.
     */
    private Map<String, CheckBoxHelper> getCheckBoxFields() {
        Map<String, CheckBoxHelper> chkFields = new HashMap<String, CheckBoxHelper>();
        chkFields.put("optIn", optInHelper);
        return chkFields;
    }

    /**
     * Fields wrapped in their own layouts, passed to AppUtil.orderFields when the form is ordered.
     */
    private List<String> getWrapperFields() {
        List<String> wrapperFields = new ArrayList<String>();
        wrapperFields.add("dateOfBirth");
        wrapperFields.add("anniversaryDate");
        return wrapperFields;
    }

    /**
     * Spinner field names, so AppUtil reads them as spinners instead of text fields.
     */
    private List<String> getSpinnerFields() {
        List<String> spinnerFields = new ArrayList<String>();
        spinnerFields.add("salutation");
        spinnerFields.add("stateProvince");
        spinnerFields.add("country");
        return spinnerFields;
    }

    /**
     * Phone-type fields, read as phone values by AppUtil.
     */
    private List<String> getPhoneFields() {
        List<String> phoneFields = new ArrayList<String>();
        phoneFields.add("phone");
        phoneFields.add("fax");
        phoneFields.add("mobilePhone");
        return phoneFields;
    }

    /**
     * The perks field is a ListView and is read by its checked items.
     */
    private List<String> getListViewFields() {
        List<String> listViewFields = new ArrayList<String>();
        listViewFields.add("perks");
        return listViewFields;
    }

    /**
     * Edit Acc specific Required field validation. Adds all custom fields(when needed) to required list.
     *
     * @return
     */
    private boolean editvalidateRequiredFields() {
        // Finds the empty required fields.
        // A Toast is displayed with error messages when necessary & method returns here.
        List<String> reqFieldsList = AppUtil.requiredFields(this, R.string.edit_required_fields, getDateFields(), getCheckBoxFields(), getSpinnerFields(), getPhoneFields(), getListViewFields());

        // Appends the custom questions that are required but unanswered to the same list.
        validateRequiredCustomFields(reqFieldsList);

        // Appends the favorite store when the visible spinner has no valid choice.
        validateRequiredFavoriteStore(reqFieldsList);
        Log.e("Size", "" + reqFieldsList.size());

        // Any entry at all blocks submit; the toast lists one label per line after the heading.
        if (reqFieldsList.size() > 0) {
            StringBuilder sb = new StringBuilder(getString(R.string.required_fields_text));
            for (String elem : reqFieldsList) {

                // In birth-month mode, the date of birth label is replaced by the month
                // placeholder text.
                if (elem.contains("Date Of Birth") &&
                        getResources().getBoolean(R.bool.is_birthmonth_enabled)) {
                    elem = getResources()
                            .getString(R.string.birthmonthplaceholdertext);
                    sb.append("\n").append(elem);
                } else {
                    sb.append("\n").append(elem);
                }


            }
            AppUtil.showToast(this, sb.toString(), false);
            // True means validation failed; the caller submits only on false.
            return true;
        }

        return false;
    }

    private void validateRequiredCustomFields(List<String> reqFields) {
        // Re-reads the required field list, because custom questions are named custom1 to custom6
        // in that resource.
        String strRequired = getString(R.string.edit_required_fields);
        List<String> requiredFields = null;
        if (null != strRequired && strRequired.trim().length() > 0) {
            String[] reqFieldsArray = strRequired.split(",");
            // Built whenever the resource is non-blank, so it is never null in the loop below.
            requiredFields = new ArrayList<String>();
            for (String elem : reqFieldsArray) {
                requiredFields.add(elem.trim());
            }

            // Checks all six question slots; a slot with no view is not on screen and is skipped.
            for (int j = 0; j < CUSTOM_QUESTION_IDS.length; j++) {
                // If field is visible to the user
                View customQuesView = findViewById(CUSTOM_QUESTION_IDS[j]);
                if (customQuesView != null) {
                    // Matches the lowercase names in the resource, such as custom3 for index 2.
                    String strCustomQues = "custom" + (j + 1);
                    boolean isCustomReqFieldPresent = false;

                    if (customQuesView instanceof EditText) {
                        // perform req field validation if EditText is empty
                        if (AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[j]) != null &&
                                !AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[j]).trim().equals("")) {
                            isCustomReqFieldPresent = true;
                        }

                    } else if (customQuesView instanceof Spinner) {
                        // perform req field validation if select value is not selected for the spinner
                        int selectedIndex = ((Spinner) customQuesView).getSelectedItemPosition();
                        // Position 0 is the prompt entry, so only positions 1 and above count as
                        // answered.
                        if (selectedIndex != -1 && selectedIndex != 0) {
                            isCustomReqFieldPresent = true;
                        }

                    }

                    // add missing custom fields (if required) to the list of other missing req fields
                    if (requiredFields.contains(strCustomQues) && !isCustomReqFieldPresent) {
                        // The message label uses a capital C, for example Custom3.
                        reqFields.add("Custom" + (j + 1));
                    }
                }

            }
        }
    }

    /**
     * Adds the favorite store label when its visible spinner has no usable choice.
     */
    private void validateRequiredFavoriteStore(List<String> reqFields) {
        String strRequired = getString(R.string.edit_required_fields);
        List<String> requiredFields = null;
        if (null != strRequired && strRequired.trim().length() > 0) {
            String[] reqFieldsArray = strRequired.split(",");
            requiredFields = new ArrayList<String>();
            for (String elem : reqFieldsArray) {
                requiredFields.add(elem.trim());
            }

            View favoriteStoreView = findViewById(R.id.favorite_store);
            // Skipped entirely when the spinner is hidden, for example when no store locations
            // were retrieved.
            if (favoriteStoreView != null && favoriteStoreView.getVisibility() == View.VISIBLE && favoriteStoreView instanceof Spinner) {
                // perform req field validation if select value is not selected for the spinner
                int selectedIndex = ((Spinner) favoriteStoreView).getSelectedItemPosition();
                // A position of -1 always counts as missing. Position 0, the prompt, counts as
                // missing only when favoriteStore is required.
                if (selectedIndex == -1 || (selectedIndex == 0 && requiredFields.contains("favoriteStore"))) {
                    reqFields.add(getString(R.string.favorite_store));
                }
            }
        }
    }

    /**
     * Builds the list of fields whose values must be unique.
     *
     * @return
     */
    private List<String> makeUniqueFieldsList() {
        // Field names from edit_unique_fields that the server must keep unique; it is called from
        // the background thread of EditAccountTask.
        return AppUtil.uniqueFields(this, R.string.edit_unique_fields, getDateFields(), getCheckBoxFields(), getSpinnerFields(), getPhoneFields(), true);
    }

    /**
     * After a successful save, decides whether to start geofencing from the saved favorite store.
     * It reads accInfo loaded by RetrieveAccountInformation.
     */
    public void startGeofence() {

        // Enable or disable geofence listener
        if (accInfo != null) {
            Boolean shouldTriggerGeofence = false;
            String storeName = "";
            if ((accInfo.getFields().getFavoriteStore()) != null) {
                String storeCheck = accInfo.getFields().getFavoriteStore();
                // Quotes and the text code are stripped, the rest is split on colons, and the last
                // character of the second part is removed. For example, {"code":"A1"} becomes
                // {:A1}, then the parts { and A1}, then A1.
                storeCheck = storeCheck.replace("\"", "").replace("code", "");
                String[] labelArray = storeCheck.split(":");
                storeName = labelArray[1].substring(0, labelArray[1].length() - 1);
                Spinner currentFavStore = (Spinner) findViewById(R.id.favorite_store);
                try {

                    // Becomes true at the first spinner entry that does not equal storeName, and
                    // the loop stops there.
                    for (int currentStorePos = 0; currentStorePos < currentFavStore.getCount(); currentStorePos++) {
                        if (!(currentFavStore.getItemAtPosition(currentStorePos).equals(storeName))) {
                            shouldTriggerGeofence = true;
                            break;
                        }
                    }
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }

                if (shouldTriggerGeofence) {
                    // An absent location_geofence preference or the value true enables
                    // checkSettings; any other value leaves it as it was.
                    if (AppUtil.getStringToPrefs(this, "location_geofence") == null) {
                        checkSettings = true;
                    } else if (AppUtil.getStringToPrefs(this, "location_geofence").equals("true")) {
                        checkSettings = true;
                    }
                    // checkSettings is passed to Geofencing along with this activity.
                    Geofencing gf = new Geofencing(this, checkSettings);
                    gf.startGeofence();

                }

            }
        }
    }
    /**
     * The method to add favorite store field after retrieving store data
     */
    private void setupFavoriteStoresUI() {
        // Fills and shows the favorite store spinner when stores were retrieved and favoriteStore
        // is listed as required or optional; it hides the spinner when no stores were retrieved.
        if (storeLocations != null) {
            // Same comma-separated parsing as displayFields, repeated here for the favoriteStore
            // name.
            String strOptional = getString(R.string.edit_optional_fields);
            List<String> optionalFields = null;
            if (null != strOptional && strOptional.trim().length() > 0) {
                String[] optFields = strOptional.split(",");
                if (null != optFields && optFields.length != 0) {
                    optionalFields = new ArrayList<String>();
                    for (int o = 0; o < optFields.length; o++) {
                        optionalFields.add(optFields[o].trim());
                    }
                }
            }
            String strRequired = getString(R.string.edit_required_fields);
            List<String> requiredFields = null;
            if (null != strRequired && strRequired.trim().length() > 0) {
                String[] reqFields = strRequired.split(",");
                if (null != reqFields && reqFields.length != 0) {
                    requiredFields = new ArrayList<String>();
                    for (int o = 0; o < reqFields.length; o++) {
                        requiredFields.add(reqFields[o].trim());
                    }
                }
            }

            // Listed in either resource, the field is shown.
            boolean favStoreVisible = false;
            if (null != optionalFields && optionalFields.contains("favoriteStore")) {
                favStoreVisible = true;
            }
            if (null != requiredFields && requiredFields.contains("favoriteStore")) {
                favStoreVisible = true;
            }

            if (favStoreVisible) {
                List<String> listStoreCodes = new ArrayList<>();

                // The spinner shows store names; makeAccountFields later maps the selected name
                // back to a store code.
                for (int k = 0; k < storeLocations.size(); k++) {
                    listStoreCodes.add(storeLocations.get(k).getName());
                }
                Spinner favStores = (Spinner) findViewById(R.id.favorite_store);
                // ArrayAdapter keeps the given list, so the sort and prompt insertion below change
                // the same list the spinner reads.
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, listStoreCodes);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                favStores.setAdapter(dataAdapter);
                favStores.setVisibility(View.VISIBLE);
                // check location service
                locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                // GPS state is read here and kept in the public field isGPSEnabled.
                isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                Boolean isPermissionGranted = false;
                // Each pass overwrites the flag, so it ends holding the result for the array's
                // last entry, fine location.
                for (String p : permissions) {
                    isPermissionGranted = ContextCompat.checkSelfPermission(getApplicationContext(), p) == PackageManager.PERMISSION_GRANTED;
                }
                // With permission and GPS on, the server's order is kept; otherwise names are
                // sorted alphabetically. Either way the prompt goes to position 0.
                if (isPermissionGranted && isGPSEnabled) {
                    listStoreCodes.add(0, getString(R.string.favorite_store_spinner_default));
                } else {
                    Collections.sort(listStoreCodes);
                    listStoreCodes.add(0, getString(R.string.favorite_store_spinner_default));
                }


            }
        } else {
            // hide the favorite store input when no store locations were retrieved
            Spinner favStores = (Spinner) findViewById(R.id.favorite_store);
            // No stores means no favorite store input at all.
            favStores.setVisibility(View.GONE);
        }



    }

    /**
     * The method to fetch the nearby location from lat & long and update UI after it
     */
    private class GetNearbyLocations extends AsyncTask<Location, Void, Object> {
        /**
         * Searches for stores near a location fix and fills the favorite store spinner, falling
         * back to StoreInformationTask on any error.
         */
        List<Store> mLocations = null;
        /**
         * Chosen in onPreExecute by server index, but doInBackground passes the activity's
         * mLocationStoreGroupCode to the lookup.
         */
        private String mStoreGroupCode;
        private final Location mLocation;

        /**
         * The fix is passed in the constructor rather than through execute parameters.
         */
        public GetNearbyLocations(Location location) {
            super();
            mLocation = location;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


            // Check the network connectivity and show appropriate message
            if (!AppUtil.isConnected(EditAccount.this)) {
                AppUtil.showToast(EditAccount.this, getResources().getString(R.string.not_connected), true);
                // Cancelling here means onPostExecute does not run. This task has no onCancelled,
                // so nothing follows.
                cancel(true);
                return;
            }
            // Get the shared preferences
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(EditAccount.this);
            // The server chosen on the server selection screen, or the default from resources.
            String defaultServer = prefs.getString("server_key", getString(R.string.server_selection_default));
            String gsgCodes[] = getResources().getStringArray(R.array.favorite_store_group_code);
            String serveurl[] = getResources().getStringArray(R.array.server_url);
            // A single group code equal to NO_STORE_GROUP_CODE cancels the search. With several
            // codes, the code at the same index as the matching server URL is used; for example,
            // serveurl[1] selects gsgCodes[1]. No match leaves it null.
            if (gsgCodes.length == 1) {
                if (gsgCodes[0].equals(NO_STORE_GROUP_CODE)) {
                    cancel(true);
                }
            } else {
                if (defaultServer.equals(serveurl[0])) {
                    mStoreGroupCode = gsgCodes[0];
                }
                else if (defaultServer.equals(serveurl[1])) {
                    mStoreGroupCode = gsgCodes[1];
                }
                else if (defaultServer.equals(serveurl[2])) {
                    mStoreGroupCode = gsgCodes[2];
                }
            }

        }

        @Override
        protected Object doInBackground(Location... params) {

            try {
                // Radius and count come from the static values parsed in onCreate.
                mLocations = AppUtil.sPxAPI.nearbyLocations(EditAccount.this, mLocation.getLatitude(), mLocation.getLongitude(), maxDistance, maxLocations, mLocationStoreGroupCode);

            } catch (Exception e) {
                // Exceptions are returned as the result so that onPostExecute decides on the UI
                // thread.
                return e;
            }

            return mLocations;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (result instanceof Exception) {
                // Any failure falls back to the store group list.
                mTask = new StoreInformationTask().execute();
            } else {
                if (result != null && result instanceof List) {
                    // A non-list result clears the stores, so setupFavoriteStoresUI hides the
                    // spinner.
                    storeLocations = (List<Store>) result;
                } else {
                    storeLocations = null;
                }
                setupFavoriteStoresUI();
            }
        }
    }

    /**
     * The method to fetch the store locations if nearby location fails and edit account form to update UI after it
     */

    private class StoreInformationTask extends AsyncTask<Void, Void, Object> {
        /**
         * Loads all stores of the configured group. It is the fallback when location is
         * unavailable or the nearby search fails.
         */
        private String mStoreGroupCode;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


            // Check the network connectivity and show appropriate message
            if (!AppUtil.isConnected(EditAccount.this)) {
                AppUtil.showToast(EditAccount.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            // Get the shared preferences
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(EditAccount.this);
            String defaultServer = prefs.getString("server_key", getString(R.string.server_selection_default));
            String gsgCodes[] = getResources().getStringArray(R.array.favorite_store_group_code);
            String serveurl[] = getResources().getStringArray(R.array.server_url);
            // Same group code selection as GetNearbyLocations; with a single code other than
            // NO_STORE_GROUP_CODE the code stays null.
            if (gsgCodes.length == 1) {
                if (gsgCodes[0].equals(NO_STORE_GROUP_CODE)) {
                    cancel(true);
                }
            } else {
                if (defaultServer.equals(serveurl[0])) {
                    mStoreGroupCode = gsgCodes[0];
                }

                else if (defaultServer.equals(serveurl[1])) {
                    mStoreGroupCode = gsgCodes[1];
                }
                else if (defaultServer.equals(serveurl[2])) {
                    mStoreGroupCode = gsgCodes[2];
                }
            }
        }

        /**
         * Clears mTask and drains the queue so that a cancelled lookup does not block later tasks.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            mTask = null;
            runQueue();
        }

        @Override
        protected Object doInBackground(Void... params) {

            try {
                // Returns the store list, or the exception, for onPostExecute.
                return AppUtil.sPxAPI.getStoresByStoreGroup(EditAccount.this, mStoreGroupCode);
            } catch (Exception e) {
                return e;
            }

        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            // An error is shown as the exception text and the spinner is left as it was.
            if (result instanceof Exception) {
                AppUtil.showToast(EditAccount.this, result.toString(), false);
                mTask = null;
                runQueue();
            } else {
                if (result != null && result instanceof List) {
                    storeLocations = (List<Store>) result;
                } else {
                    storeLocations = null;
                }
                // Fills or hides the spinner before the queue moves on.
                setupFavoriteStoresUI();
                mTask = null;
                runQueue();
            }
        }
    }

    /*
     * The method show customer information after account information call is success
     * */
    private void fillaccountInfo() {
        // Applies the account data to the form: selects the saved favorite store by its label and
        // checks the saved perks.
        if (accInfo != null) {
            if ((accInfo.getFields().getFavoriteStore()) != null) {
                String favstore = accInfo.getFields().getFavoriteStore();
                String label = "";
                try {
                    // The favorite store is stored as JSON; a parse failure leaves label empty, so
                    // the prompt stays selected.
                    JSONObject json = new JSONObject(favstore);
                    label = json.optString("label");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Keeps the last matching position, or 0, the prompt, when no entry matches.
                int index = 0;
                Spinner currentFavStore = (Spinner) findViewById(R.id.favorite_store);
                try {
                    for (int currentStorePos = 0; currentStorePos < currentFavStore.getCount(); currentStorePos++) {
                        if ((currentFavStore.getItemAtPosition(currentStorePos).equals(label))) {
                            index = currentStorePos;
                        }
                    }
                    currentFavStore.setSelection(index);
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }
            }
            // Relies on the perks adapter having been built by setupCustomQuestionsUI before this
            // runs.
            if (accInfo.getFields().getPerks() != null) {
                List<Perk> perks = accInfo.getFields().getPerks();
                int cnt = listPerks.getCount();
                for (Perk perk : perks) {
                    for (int v = 0; v < cnt; v++) {
                        // Row codes are parsed as int here; a non-numeric code throws
                        // NumberFormatException.
                        if (perk.getCode() == Integer.parseInt(perksList.get(v).getCode())) {
                            listPerks.setItemChecked(v, true);
                            // getChildAt returns only row views already attached to the list, so a
                            // row without a view stays checked without the white label.
                            View itemchild = listPerks.getChildAt(v);
                            if (itemchild != null) {
                                TextView label = (TextView) itemchild.findViewById(R.id.perkLabel);
                                label.setTextColor(Color.WHITE);
                            }
                        }
                    }
                }
            }


        }

    }
    /*
     * The method show customer information after user information call is success
     * */
    private void filluserinfo() {
        if (userInfo != null || userInfo == null) {
            // Everything below runs only when the user fields exist. An exception anywhere is
            // caught at the end, leaving later fields unfilled.
            if (userInfo.getFields() != null) {
                try {
                    EditText emailEdit = (EditText) findViewById(R.id.email);
                    EditText firstnameEdit = (EditText) findViewById(R.id.firstName);
                    EditText lastnameEdit = (EditText) findViewById(R.id.lastName);

                    // These fields are kept for validPhoneNumber, which skips any that are null.
                    etPhone = (EditText) findViewById(R.id.phone);
                    etFax = (EditText) findViewById(R.id.fax);
                    etMobilePhone = (EditText) findViewById(R.id.mobilePhone);
                    EditText DOB = (EditText) findViewById(R.id.dateOfBirth);
                    EditText companyNameEditView = (EditText) findViewById(R.id.companyName);
                    EditText anniversaryDateView = (EditText) findViewById(R.id.anniversaryDate);
                    EditText address1EditView = (EditText) findViewById(R.id.address1);
                    EditText address2EditView = (EditText) findViewById(R.id.address2);
                    EditText cityEditView = (EditText) findViewById(R.id.city);
                    Spinner countrySpinner = (Spinner) findViewById(R.id.country);
                    Spinner stateProvinceSpinner = (Spinner) findViewById(R.id.stateProvince);
                    EditText postalCodeView = (EditText) findViewById(R.id.postalCode);
                    Spinner salutationSpinner = (Spinner) findViewById(R.id.salutation);
                    CheckBox oPtIn = (CheckBox) findViewById(R.id.optIn);
                    // Fills the form from the loaded user fields.
                    oPtIn.setChecked(userInfo.getFields().getOptIn());


                    firstnameEdit.setText(userInfo.getFields().getFirstName());
                    emailEdit.setText(userInfo.getFields().getEmail());
                    lastnameEdit.setText(userInfo.getFields().getLastName());
                    strFirstName = userInfo.getFields().getFirstName();

                    // An empty resource means no digit count is configured, and the value becomes
                    // null.
                    String phoneNumberOfDigits = ((getResources().getString(R.string.NumberOfDigitsForPhone)).equals("")) ? null : getResources().getString(R.string.NumberOfDigitsForPhone);

                    // A non-numeric resource throws here, and the outer catch skips the rest of
                    // the fill.
                    sPhone = phoneNumberOfDigits == null ? null : Integer.valueOf(getResources().getString(R.string.NumberOfDigitsForPhone));


                    // When the count is null or 14, the count becomes 14 and phone and mobile get
                    // as-you-type formatting.
                    if (sPhone != null && sPhone != 14) {
                        EditText mEtPhone = (EditText) findViewById(R.id.phone);
                        mEtPhone.removeTextChangedListener(new PhoneNumberFormattingTextWatcher());
                        EditText mEtMobPhone = (EditText) findViewById(R.id.mobilePhone);
                        mEtMobPhone.removeTextChangedListener(new PhoneNumberFormattingTextWatcher());
                    } else {
                        // default to the formatted phone number length
                        sPhone = 14;
                        EditText mEtPhone = (EditText) findViewById(R.id.phone);
                        mEtPhone.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
                        EditText mEtMobPhone = (EditText) findViewById(R.id.mobilePhone);
                        mEtMobPhone.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
                    }
                    etPhone.setText(userInfo.getFields().getPhone());
                    etMobilePhone.setText(userInfo.getFields().getMobilePhone());
                    // Kept so that the save step can tell whether the mobile number changed.
                    prevMobileNumber =userInfo.getFields().getMobilePhone();

                    if (sPhone != null) {
                        // The length filter counts every character, formatting included, so it
                        // limits the text to sPhone characters.
                        etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(sPhone)});
                        etMobilePhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(sPhone)});

                    } else {
                        etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                        etMobilePhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});

                    }
                    // Fax formatting was attached in setupUI.
                    etFax.setText(userInfo.getFields().getFax());


                    companyNameEditView.setText(userInfo.getFields().getCompanyName());


                    try {
                        // getMonth is 0-based, and one month is added back because
                        // sendingDobtoserver stores a date in the month before the chosen one. A
                        // stored December date gives 11 + 1 = 12, which the lenient Calendar rolls
                        // over to January.
                        int month = getMonth(userInfo.getFields().getDateOfBirth())+1;
                        Calendar cal = Calendar.getInstance();
                        // Setting day 1 first keeps a day such as the 31st from rolling the month
                        // forward when the month changes.
                        cal.set(Calendar.DAY_OF_MONTH, 1);
                        // MMMM gives the full month name in the default locale, which the checks
                        // below match by three-letter English prefixes.
                        SimpleDateFormat month_date = new SimpleDateFormat("MMMM");
                        cal.set(Calendar.MONTH, month);
                        String month_name = month_date.format(cal.getTime());
                        if(isStoringDobServer){
                            Log.e("appliedmonht",""+month_name);
                            if (month_name != null && !month_name.equals("") && month_name != null) {
                                // Spinner positions 1 to 12 are the months, because position 0 is
                                // the placeholder.
                                if (month_name.contains("Jan")) {
                                    birthmonth.setSelection(1);
                                } else if (month_name.contains("Feb")) {
                                    birthmonth.setSelection(2);

                                } else if (month_name.contains("Mar")) {
                                    birthmonth.setSelection(3);
                                } else if (month_name.contains("Apr")) {
                                    birthmonth.setSelection(4);
                                } else if (month_name.contains("May")) {
                                    birthmonth.setSelection(5);
                                } else if (month_name.contains("Jun")) {

                                    birthmonth.setSelection(6);
                                } else if (month_name.contains("Jul")) {

                                    birthmonth.setSelection(7);
                                } else if (month_name.contains("Aug")) {
                                    birthmonth.setSelection(8);
                                } else if (month_name.contains("Sep")) {
                                    birthmonth.setSelection(9);
                                } else if (month_name.contains("Oct")) {
                                    birthmonth.setSelection(10);
                                } else if (month_name.contains("Nov")) {
                                    birthmonth.setSelection(11);
                                } else if (month_name.contains("Dec")) {
                                    birthmonth.setSelection(12);
                                }
                            }
                        }else {
                            // A null date of birth throws here and is caught below, leaving the
                            // field empty.
                            DOB.setText(userInfo.getFields().getDateOfBirth().toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        if ((userInfo.getFields().getAnniversaryDate()) != null) {
                            // Filled only when an anniversary date exists; a failure is caught so
                            // the rest of the form still fills.
                            anniversaryDateView.setText(userInfo.getFields().getAnniversaryDate().toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // Address, city and postal code are set directly from the user fields.
                    address1EditView.setText(userInfo.getFields().getAddress1());
                    address2EditView.setText(userInfo.getFields().getAddress2());
                    cityEditView.setText(userInfo.getFields().getCity());
                    postalCodeView.setText(userInfo.getFields().getPostalCode());

                    // Each spinner selects its last entry equal to the stored value, or 0 when
                    // none matches.
                    int index = 0;
                    try {
                        for (int storePos = 0; storePos < countrySpinner.getCount(); storePos++) {
                            if ((countrySpinner.getItemAtPosition(storePos).equals(userInfo.getFields().getCountry()))) {
                                index = storePos;
                            }
                        }
                        countrySpinner.setSelection(index);
                    } catch (NumberFormatException nfe) {
                        nfe.printStackTrace();
                    }
                    int stateIndex = 0;
                    try {

                        for (int storePos = 0; storePos < stateProvinceSpinner.getCount(); storePos++) {
                            if ((stateProvinceSpinner.getItemAtPosition(storePos).equals(userInfo.getFields().getStateProvince()))) {
                                stateIndex = storePos;
                            }
                        }
                        stateProvinceSpinner.setSelection(stateIndex);
                    } catch (NumberFormatException nfe) {
                        nfe.printStackTrace();
                    }
                    int salutationIndex = 0;
                    try {
                        for (int storePos = 0; storePos < salutationSpinner.getCount(); storePos++) {
                            if ((salutationSpinner.getItemAtPosition(storePos).equals(userInfo.getFields().getSalutation()))) {
                                salutationIndex = storePos;
                            }
                        }
                        salutationSpinner.setSelection(salutationIndex);
                    } catch (NumberFormatException nfe) {
                        nfe.printStackTrace();
                    }

                    // Runs last because the question views already exist, built in
                    // CustomQuestionsTask before user info was requested.
                    fillCustomQuestionsData(userInfo);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * To validate phone number
     */
    private boolean validPhoneNumber() {

        // Checks phone and mobile digit counts against sPhone. Fields named in immutable_fields
        // are skipped, and all errors are shown in one toast.
        String immutableFields = getResources().getString(R.string.immutable_fields);
        String errLabelPhone = getResources().getString(R.string.phonenumber_too_short);
        String errLabelMobile = getResources().getString(R.string.mobilephone_too_short);

        String errLabelPhoneTooLong = getResources().getString(R.string.phonenumber_too_long);
        String errLabelMobileTooLong = getResources().getString(R.string.mobilephone_too_long);

        String errorMsg = "";
        boolean allPhoneNumbersValidated = true;

        if (!immutableFields.contains("phone") && etPhone != null) {
            String strPhone = etPhone.getText().toString();

            if (!(TextUtils.isEmpty(strPhone))) {
                // Only digits are counted. For example, with sPhone 8, 123-4567 leaves 7 digits
                // and adds the too-short message.
                strPhone = strPhone.replaceAll("[^0-9]", "");

                if (strPhone.length() < sPhone) {
                    // The newline keeps the phone message apart from a following mobile message.
                    errorMsg += errLabelPhone + "\n";
                    allPhoneNumbersValidated = false;
                } else if (strPhone.length() > sPhone) {
                    errorMsg += errLabelPhoneTooLong + "\n";
                    allPhoneNumbersValidated = false;
                }
            }

        }
        // Mobile is checked the same way when it is not immutable and its field exists.
        if (!immutableFields.contains("mobilePhone") && etMobilePhone != null) {
            String strMobilePhone = etMobilePhone.getText().toString();

            if (!(TextUtils.isEmpty(strMobilePhone))) {
                // Remove any non numerical characters to check phone length and clean data
                strMobilePhone = strMobilePhone.replaceAll("[^0-9]", "");

                if (strMobilePhone.length() < sPhone) {
                    errorMsg += errLabelMobile;
                    allPhoneNumbersValidated = false;
                } else if (strMobilePhone.length() > sPhone) {
                    errorMsg += errLabelMobileTooLong;
                    allPhoneNumbersValidated = false;
                }
            }
        }

        // A toast appears only when at least one check failed.
        if (!TextUtils.isEmpty(errorMsg)) {
            AppUtil.showToast(EditAccount.this, errorMsg, false);
        }

        // False blocks submit in the click handler.
        return allPhoneNumbersValidated;
    }

    /**
     * Fill the values to the ui after returning the information
     */
    private void fillCustomQuestionsData(UserInformation userInfo) {
        // Each child's tag is the 0-based question index set when it was built. It picks the id
        // and the matching customN value.
        int childCount = custQuesLayout.getChildCount();
        String strCust = "";
        int index = 0;
        for (int i = 0; i < childCount; i++) {
            View childView = custQuesLayout.getChildAt(i);
            // Every view added in setupCustomQuestionsUI carries an Integer tag, so the cast
            // succeeds for children added there.
            int pos = (Integer) childView.getTag();
            if (childView instanceof EditText) {
                // Text questions receive the stored answer text directly.
                EditText e = (EditText) custQuesLayout.findViewById(CUSTOM_QUESTION_IDS[pos]);
                switch (pos) {
                    case 0:
                        strCust = userInfo.getFields().getCustom1();
                        e.setText(strCust);
                        break;
                    case 1:
                        strCust = userInfo.getFields().getCustom2();
                        e.setText(strCust);
                        break;
                    case 2:
                        strCust = userInfo.getFields().getCustom3();
                        e.setText(strCust);
                        break;
                    case 3:
                        strCust = userInfo.getFields().getCustom4();
                        e.setText(strCust);
                        break;
                    case 4:
                        strCust = userInfo.getFields().getCustom5();
                        e.setText(strCust);
                        break;
                    case 5:
                        strCust = userInfo.getFields().getCustom6();
                        e.setText(strCust);
                        break;
                    default:
                        break;
                }
            } else if (childView instanceof Spinner) {

                Spinner customSpinner = (Spinner) custQuesLayout.findViewById(CUSTOM_QUESTION_IDS[pos]);
                switch (pos) {
                    case 0:
                        strCust = userInfo.getFields().getCustom1();
                        index = 0;
                        // A spinner question selects its last entry equal to the stored value, or
                        // 0, the prompt, when none matches.
                        for (int storePos = 0; storePos < customSpinner.getCount(); storePos++) {
                            if ((customSpinner.getItemAtPosition(storePos).equals(strCust))) {
                                index = storePos;
                            }
                        }

                        break;
                    case 1:
                        strCust = userInfo.getFields().getCustom2();
                        index = 0;
                        for (int storePos = 0; storePos < customSpinner.getCount(); storePos++) {
                            if ((customSpinner.getItemAtPosition(storePos).equals(strCust))) {
                                index = storePos;
                            }
                        }
                        break;
                    case 2:
                        strCust = userInfo.getFields().getCustom3();
                        index = 0;
                        for (int storePos = 0; storePos < customSpinner.getCount(); storePos++) {
                            if ((customSpinner.getItemAtPosition(storePos).equals(strCust))) {
                                index = storePos;
                            }
                        }
                        break;
                    case 3:
                        strCust = userInfo.getFields().getCustom4();
                        index = 0;
                        for (int storePos = 0; storePos < customSpinner.getCount(); storePos++) {
                            if ((customSpinner.getItemAtPosition(storePos).equals(strCust))) {
                                index = storePos;
                            }
                        }
                        break;
                    case 4:
                        strCust = userInfo.getFields().getCustom5();
                        index = 0;
                        for (int storePos = 0; storePos < customSpinner.getCount(); storePos++) {
                            if ((customSpinner.getItemAtPosition(storePos).equals(strCust))) {
                                index = storePos;
                            }
                        }
                        break;
                    case 5:
                        strCust = userInfo.getFields().getCustom6();
                        index = 0;
                        for (int storePos = 0; storePos < customSpinner.getCount(); storePos++) {
                            if ((customSpinner.getItemAtPosition(storePos).equals(strCust))) {
                                index = storePos;
                            }
                        }
                        break;
                }
                // The index found by the matching case is applied once the switch ends.
                customSpinner.setSelection(index);

            }
        }

    }
    /**
     * Builds the dynamic custom question fields and the perks list for the edit account screen
     * and hides the layout when there are no custom question fields
     */
    private void setupCustomQuestionsUI() {
        // first hide the layout, so that no empty space (due to a missing divider below and above the layout) is shown
        // the layout is reset to visible if any child views are added to the layout
        custQuesLayout.setVisibility(View.GONE);

        // Without a config, the layout stays hidden and no perks or questions are built.
        if (null != enrollConfig) {

            // Create the layout parameter
            ViewPager.LayoutParams textViewParams = new ViewPager.LayoutParams();
            // Spinners wrap their content width, while text questions, below, fill the parent
            // width.
            textViewParams.width = ViewPager.LayoutParams.WRAP_CONTENT;
            textViewParams.height = ViewPager.LayoutParams.WRAP_CONTENT;


            // Create the layout parameter
            ViewPager.LayoutParams customQEditParams = new ViewPager.LayoutParams();
            customQEditParams.width = ViewPager.LayoutParams.MATCH_PARENT;
            customQEditParams.height = ViewPager.LayoutParams.WRAP_CONTENT;

            // The optional and required lists decide which custom questions are built at all.
            String strOptional = getString(R.string.edit_optional_fields);
            List<String> optionalFields = null;
            if (null != strOptional && strOptional.trim().length() > 0) {
                String[] optFields = strOptional.split(",");
                if (null != optFields && optFields.length != 0) {
                    optionalFields = new ArrayList<String>();
                    for (int o = 0; o < optFields.length; o++) {
                        optionalFields.add(optFields[o].trim());
                    }
                }
            }

            String strRequired = getString(R.string.edit_required_fields);
            List<String> requiredFields = null;
            if (null != strRequired && strRequired.trim().length() > 0) {
                String[] reqFields = strRequired.split(",");
                if (null != reqFields && reqFields.length != 0) {
                    requiredFields = new ArrayList<String>();
                    for (int o = 0; o < reqFields.length; o++) {
                        requiredFields.add(reqFields[o].trim());
                    }
                }
            }

            // create seperate custom fields & spinners in a loop for each custom field in json response
            for (EnrollmentConfigField elem : enrollConfig.getConfig()) {

                //getting perks

                if (elem.getField().equalsIgnoreCase("perks")) {


                    // Perks must be a selection field of type multi-selection; any other shape
                    // leaves the list as it was.
                    if (elem instanceof EnrollmentConfigSelectionField && elem.getType().equalsIgnoreCase("multi-selection")) {
                        EnrollmentConfigMultiSelectionField perksField = (EnrollmentConfigMultiSelectionField) elem;
                        TextView perksLabel = (TextView) findViewById(R.id.perks_label);
                        if (perksField != null) {
                            if (perksField.getValues() != null) {
                                listPerks.setVisibility(View.VISIBLE);
                                perksLabel.setText(perksField.getLabel());
                                if (listPerks.getVisibility() == View.VISIBLE) {
                                    perksLabel.setVisibility(View.VISIBLE);
                                }
                                // Each config value becomes a row, in config order, which keeps
                                // row positions aligned with perksList.
                                for (EnrollmentConfigSelectionFieldValues pl : perksField.getValues()) {
                                    PerksItem perkItem = new PerksItem(pl.getCode(), pl.getLabel());
                                    Log.e("MultiSelectionValues", pl.getLabel() + pl.getCode());
                                    perksList.add(perkItem);
                                }
                                // An adapter is set only when there is at least one perk.
                                if (perksList.size() > 0) {
                                    listviewadapter = new PerksListViewAdapter(this, R.layout.perks_item, perksList, "edit");
                                    listPerks.setAdapter(listviewadapter);
                                }
                            } else {
                                listPerks.setVisibility(View.GONE);
                            }
                        } else {
                            listPerks.setVisibility(View.GONE);
                        }
                    }

                }

                // Matches custom1 to custom6 without regard to case.
                if (elem.getField().equalsIgnoreCase("custom1") || elem.getField().equalsIgnoreCase("custom2") || elem.getField().equalsIgnoreCase("custom3") || elem.getField().equalsIgnoreCase("custom4") || elem.getField().equalsIgnoreCase("custom5") || elem.getField().equalsIgnoreCase("custom6")) {
                    int customQId;
                    try {
                        // The text after custom gives the number. For example, custom3 gives 3,
                        // which becomes index 2 for CUSTOM_QUESTION_IDS[2]. A parse failure skips
                        // the field.
                        customQId = Integer.parseInt(elem.getField().substring(6));
                        customQId--;
                    } catch (Exception e) {
                        Log.e("Enroll.setupCustomQuestionsUI", "Unable to parse field from enrollment config to determine which custom question needs to be built.");
                        continue;
                    }

                    // Questions not listed as required or optional are not built.
                    boolean isFieldRequiredOrOptional = false;
                    if (null != optionalFields && optionalFields.contains("custom" + (customQId + 1))) {
                        isFieldRequiredOrOptional = true;
                    }
                    if (null != requiredFields && requiredFields.contains("custom" + (customQId + 1))) {
                        isFieldRequiredOrOptional = true;
                    }



                    // if it is required or optional, build it & add it to the layout
                    if (isFieldRequiredOrOptional) {

                        // Selection questions become spinners whose first entry is a prompt built
                        // from the prefix and the label.
                        if (elem instanceof EnrollmentConfigSelectionField && elem.getType().equalsIgnoreCase("selection")) {
                            Log.v("Enroll.setupCustomQuestions", "SelectionField field");
                            EnrollmentConfigSelectionField selectionElem = (EnrollmentConfigSelectionField) elem;

                            // Make a spinner programatically here & set values for prompt from the label in the values node
                            Spinner newSpinner = new Spinner(this);

                            String spinnerItemPrefix = getString(R.string.spinner_first_item_prefix);
                            getString(R.string.spinner_first_item_suffix);

                            // Create a arrayAdapter and add items to list for dropdown menu
                            ArrayAdapter<String> spinValues = new ArrayAdapter<String>(this, R.layout.simple_spinner_item_loader);

                            // Add values from Enrollment Config
                            spinValues.add(spinnerItemPrefix.trim() + selectionElem.getLabel());


                            // Add options within the values node to the spinners as children
                            for (EnrollmentConfigSelectionFieldValues elemOpt : selectionElem.getValues()) {
                                // Options follow the prompt, so option i sits at position i + 1,
                                // which makeUserFields undoes with selPos - 1.
                                spinValues.add(elemOpt.getLabel());
                            }

                            // Set the dropdown custom Layout
                            spinValues.setDropDownViewResource(R.layout.custom_quest_dropdown);

                            // Assign an Adapter to the spinner
                            newSpinner.setAdapter(spinValues);

                            // Assign an Id to the spinner based on current position
                            newSpinner.setId(CUSTOM_QUESTION_IDS[customQId]);
                            // The tag holds the 0-based index that fillCustomQuestionsData reads.
                            newSpinner.setTag(customQId);
                            newSpinner.setPrompt(selectionElem.getLabel());

                            // Define attributes of this spinner
                            newSpinner.setLayoutParams(textViewParams);

                            // Keeps the option values by view id so that makeUserFields can turn
                            // the selected position into a code.
                            customQuestionsConfig.put(CUSTOM_QUESTION_IDS[customQId], selectionElem.getValues());

                            // Add it to the custom questions layout
                            custQuesLayout.addView(newSpinner);

                        } else if (elem instanceof EnrollmentConfigEntryField && elem.getType().equalsIgnoreCase("entry")) {

                            Log.v("Enroll.setupCustomQuestions", "EntryField field");
                            EnrollmentConfigEntryField entryElem = (EnrollmentConfigEntryField) elem;
                            // Create and associate edittext with customQuestions field
                            EditText newEditText = new EditText(this);

                            // Create and assign values to edit text field
                            newEditText.setId(CUSTOM_QUESTION_IDS[customQId]);
                            newEditText.setTag(customQId);
                            // The question label shows as the hint.
                            newEditText.setHint(entryElem.getLabel());

                            // Assign attributes to edit text field
                            newEditText.setLayoutParams(customQEditParams);

                            // Limits the amount of charaters which can be typed
                            if (entryElem.getMaxLength() > 0) {
                                // A positive max length limits typing; zero or less leaves the
                                // input unlimited.
                                newEditText.setFilters(new InputFilter[]{
                                        new InputFilter.LengthFilter(entryElem.getMaxLength().intValue())
                                });
                            }

                            // Append edittext to custom question layout
                            custQuesLayout.addView(newEditText);
                        }
                    }
                    // Runs for each custom field the config lists, whether or not a view was built
                    // for it.
                    custQuesLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Loads the enrollment config and builds the custom questions and perks. On success it
     * requests user info, whose callback fills the form and then loads account info.
     */
    private class CustomQuestionsTask extends AsyncTask<Void, Void, Object> {

        private String mCardTemplateCode;
        /**
         * The card template code is picked by the index of the matching server URL; no match
         * leaves it null.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Check the network connectivity and show appropriate message
            if (!AppUtil.isConnected(EditAccount.this)) {
                AppUtil.showToast(EditAccount.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }

            // Get the shared preferences
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(EditAccount.this);
            // Get the selected server
            String defaultServer = prefs.getString("server_key", getString(R.string.server_selection_default));
            // Get the card template codes
            String crdTemplateCodes[] = getResources().getStringArray(R.array.card_template_code);
            String serveurl[] = getResources().getStringArray(R.array.server_url);

            // Get the card template code based on the selected url
            if (defaultServer.equals(serveurl[0])) {
                mCardTemplateCode = crdTemplateCodes[0];
            } else if (defaultServer.equals(serveurl[1])) {
                mCardTemplateCode = crdTemplateCodes[1];
            } else if (defaultServer.equals(serveurl[2])) {
                mCardTemplateCode = crdTemplateCodes[2];
            }
        }
        /**
         * Clears mTask and drains the queue so that queued work is not blocked.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            mTask = null;
            runQueue();
        }
        @Override
        protected Object doInBackground(Void... params) {
            try {

                // Returns the config or the exception for onPostExecute.
                return AppUtil.sPxAPI.getEnrollmentConfig(EditAccount.this, mCardTemplateCode);
            } catch (Exception e) {
                return e;
            }
        }
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            // Skips the UI work when the activity is closing.
            if(isFinishing())
                return;

            if (result instanceof Exception) {
                AppUtil.showToast(EditAccount.this, ((Exception) result).toString(), true);
                mTask = null;
                runQueue();
            } else {
                // A non-config result clears enrollConfig, so setupCustomQuestionsUI builds
                // nothing.
                if (result != null && result instanceof EnrollmentConfig) {
                    enrollConfig = (EnrollmentConfig) result;
                } else {
                    enrollConfig = null;
                }

                // Builds the question views before user info arrives, because filluserinfo fills
                // them through fillCustomQuestionsData.
                setupCustomQuestionsUI();
                // The callback fills the user fields first and then loads account info, so perks
                // and favorite store are applied after the form is populated.
                new com.jalvivio.client.android.app.common.RetrieveUserInformation(EditAccount.this, new com.jalvivio.client.android.app.common.RetrieveUserInformation.UserInfoCallback() {
                    @Override
                    public void onUserInfo(UserInformation userInformation) {
                        userInfo = userInformation;
                        userInfo.toString();
                        mTask = null;

                        // fill the values in ui
                        filluserinfo();
                        // Not stored in mTask or the queue, so runQueue does not wait for it.
                        new RetrieveAccountInformation().execute();
                    }
                }, true).execute();
                // Cleared right away, without waiting for the user info callback, so queued tasks
                // can run.
                mTask = null;

                // do all the next steps
                runQueue();

            }
        }
    }

    /**
     * Loads account information for the saved perks and favorite store and applies it through
     * fillaccountInfo.
     */
    private class RetrieveAccountInformation extends AsyncTask<Void, Void, Object> {
        /**
         * Its own dialog field, separate from the activity's mProgressDialog.
         */
        private ProgressDialog mProgressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Check the network connectivity and show appropriate message
            if (!AppUtil.isConnected(EditAccount.this)) {
                AppUtil.showToast(EditAccount.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }

            // If its newDesignEnabled & gif is available in that folder we want to display
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else {
                // Shown only when the gif indicator is not in use.
                mProgressDialog = AppUtil.showProgressDialog(EditAccount.this, R.string.loading_title_label, R.string.loading_title_label, this);
                mProgressDialog.show();
                mProgressDialog.setCancelable(false);
            }
        }

        /**
         * Dismisses whichever indicator onPreExecute showed and clears mTask.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();

            // If its newDesignEnabled & gif is available in that folder we want to display
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                if (null != mProgressDialog) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }

            mTask = null;
        }

        @Override
        protected Object doInBackground(Void... params) {
            // A cancelled task skips the network call and returns null.
            try {
                // if task is cancelled, onCancel() method will handle the code further.
                return !isCancelled() ? AppUtil.sPxAPI.getAccountInformation(EditAccount.this) : null;
            } catch (IOException ioe) {
                Log.e(TAG + ".RetrieveAccountInformation.doInBackground", ioe.getMessage(), ioe);
                return ioe;
            } catch (PxException pe) {
                Log.e(TAG + ".RetrieveAccountInformation.doInBackground", pe.getMessage(), pe);
                return pe;
            } catch (PxInvalidTokenException pite) {
                Log.e(TAG + ".RetrieveAccountInformation.doInBackground", pite.getMessage(), pite);
                return pite;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // If its newDesignEnabled & gif is available in that folder we want to display
            if (newDesignEnabled && isgifavailable ) {
                gifDialog.dismiss();
            } else {
                if (null != mProgressDialog) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }


            // I/O and API errors are shown as toasts, an invalid token is silently ignored, and
            // any other result is taken as the account information.
            if (result instanceof IOException) {
                AppUtil.showToast(EditAccount.this, ((IOException) result).getMessage(), false);
            } else if (result instanceof PxException) {
                AppUtil.showToast(EditAccount.this, ((PxException) result).getMessage(), true);
            } else if (result instanceof PxInvalidTokenException) {
                // nothing to do for an invalid token
            } else {
                // Show the ui elements as needed
                accInfo = (AccountInformation) result;
                mTask = null;
                // A null result leaves accInfo null, and fillaccountInfo then does nothing.
                fillaccountInfo();
            }
        }
    }

    /**
     * Sends the edited user and account fields. The values are read from the views on the UI
     * thread in onPreExecute, and only the network call runs in the background.
     */
    private class EditAccountTask extends AsyncTask<Void, Void, Object> {
        private UserFields mUserFields;
        private AccountFields mAccountFields;

        /**
         * Populate the request fields from the UI elements
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Check the network connectivity and show appropriate message
            if (!AppUtil.isConnected(EditAccount.this)) {
                AppUtil.showToast(EditAccount.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }

            // Read the user info from the UI fields
            mUserFields = makeUserFields();

            // Read the perks and favorite store
            mAccountFields = makeAccountFields();

            // If its newDesignEnabled & gif is available in that folder we want to display
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else {
                // An existing dialog, for example from SearchStoreByState, is reused instead of
                // creating another.
                if (mProgressDialog == null) {
                    // Show the progress dialog
                    mProgressDialog = AppUtil.showProgressDialog(EditAccount.this, R.string.edit_loading_label, R.string.edit_loading_text, this);
                    mProgressDialog.show();
                    mProgressDialog.setCancelable(false);
                }
            }
        }

        /**
         * Dismisses the indicator, clears mTask and lets the queue move on.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();

            // If its newDesignEnabled & gif is available in that folder we want to display
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                // Remove the progress dialog if any
                if (null != mProgressDialog) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }

            mTask = null;

            // run the next queued task
            runQueue();
        }

        @Override
        protected Object doInBackground(Void... params) {

            try {
                // Null signals success; any exception is returned for onPostExecute to report.
                AppUtil.sPxAPI.editAccount(EditAccount.this, mUserFields, mAccountFields, makeUniqueFieldsList());
                return null;
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            // Stays true only when no exception came back, so true means the save succeeded.
            Boolean allFailed = true;
            // If its newDesignEnabled & gif is available in that folder we want to display
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                // Dismiss the progress dialog
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }

            // The specific exception types are checked before the generic Exception branch, so
            // each gets its own message formatting.
            if (result instanceof PxUniquenessException) {
                // format the error as needed
                String strError = AppUtil.editformatUniquenessError(EditAccount.this, ((PxUniquenessException) result).getField());
                AppUtil.showToast(EditAccount.this, strError, false);
                allFailed = false;

                mTask = null;
                // run the next queued task
                runQueue();
            }else if (result instanceof PxInvalidInputsException) {
                // format the error as needed
                String strError = AppUtil.editformatInvalidInputsError(EditAccount.this, ((PxInvalidInputsException) result).getErrorsByField());
                AppUtil.showToast(EditAccount.this, strError, false);
                allFailed = false;

                mTask = null;
                // run the next queued task
                runQueue();
            } else if (result instanceof Exception) {
                // any other failure
                AppUtil.showToast(EditAccount.this, AppUtil.mapError(EditAccount.this, ((Exception) result).getMessage()), false);
                allFailed = false;

                mTask = null;
                // run the next queued task
                runQueue();
            }
            if (allFailed) {
                // Under the inherited isOloEnabled flag, the non-empty first and last names are
                // saved to preferences and the first name is refreshed in the drawer.
                if (isOloEnabled) {
                    EditText mFirstName = (EditText) findViewById(R.id.firstName);
                    EditText mLastName = (EditText) findViewById(R.id.lastName);
                    strFirstName = mFirstName.getText().toString();
                    String strLastName = mLastName.getText().toString();
                    if (strFirstName != null && !(strFirstName.equals(""))) {
                        AppUtil.saveStringToPrefs(getApplicationContext(), "userFirstName", strFirstName);
                        updateUserNameUI();
                    }

                    if (strLastName != null && !(strLastName.equals("")))
                        AppUtil.saveStringToPrefs(getApplicationContext(), "userLastName", strLastName);
                }

                AppUtil.showToast(EditAccount.this, "Changes Saved", false);

                // Save mobile number to check enrollment status
                if(prevMobileNumber==null || !prevMobileNumber.equals(AppUtil.getPhoneValue(EditAccount.this,R.id.mobilePhone)))
                    AppUtil.saveStringToPrefs(EditAccount.this, "mobile_number",AppUtil.getPhoneValue(EditAccount.this,R.id.mobilePhone));
                // Geofencing starts only when the granted preference is true.
                if (AppUtil.getBoolToPrefs(getApplicationContext(), "granted")) {
                    startGeofence();
                }

            }

        }
    }
    /**
     * Called through showDialog with a field id. It returns the date picker from the matching
     * helper and null for any other id.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        DatePickerHelper mHelper = null;
        // False only for the date of birth; it is passed to the helper when the dialog is made.
        Boolean isAnniversary = true;

        if (id == R.id.dateOfBirth) {
            isAnniversary = false;
            mHelper = dateOfBirthHelper;
        }
        if (id == R.id.anniversaryDate) {
            mHelper = anniversaryDateHelper;
        }
        if (mHelper != null) {
            return mHelper.makeDatePickerDialog(this, isAnniversary);
        }
        return null;
    }

    /**
     * This method runs the task in the worker thread.
     */
    private void runQueue() {
        if (mTask == null && !mQ.isEmpty()) {
            mTask = mQ.poll();
            // An AsyncTask can be executed once, so the queue holds tasks that have not been
            // executed yet.
            mTask.execute();
        }
    }
    /**
     * Returns the 0-based month of the date in the default calendar; a null date throws.
     */
    public static int getMonth(java.sql.Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        // 0-based month
        return cal.get(Calendar.MONTH);
    }

    /**
     * This to handle screen orientation
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Each time this callback runs, the orientation is fixed to portrait.
        super.onConfigurationChanged(newConfig);
        // on screen orientation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onBackPressed() {
        // Resets the inherited drawer position before the usual back handling.
        currentPosition = -1;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Disconnects the location client so that no callbacks arrive after the activity is
        // destroyed.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * Loads stores for the selected state or province and refills the favorite store spinner with
     * unique sorted names after a prompt.
     */
    private class SearchStoreByState extends AsyncTask<Void, Void, Object> {
        List<Store> stores;
        /**
         * Chosen by server index in onPreExecute; the lookup in doInBackground is passed null for
         * its last argument.
         */
        private String mStoreGroupCode;
        String mStateProvince;

        public SearchStoreByState(String stateProvince){
            this.mStateProvince=stateProvince;
        }

        /**
         * The indicator is shown before the connectivity check, and onCancelled dismisses it if
         * the task is cancelled.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // If its newDesignEnabled & gif is available in that folder we want to display
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else {
                // Creates a dialog only when none is already held in the shared field.
                if (mProgressDialog == null) {
                    // Show the progress dialog
                    mProgressDialog = AppUtil.showProgressDialog(EditAccount.this, R.string.loading_title_label, R.string.loading_title_label, this);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                }
            }
            // Check the network connectivity and show appropriate message
            if (!AppUtil.isConnected(EditAccount.this)) {
                AppUtil.showToast(EditAccount.this, getResources().getString(R.string.not_connected), true);
                Log.e("Excep", "cancel2");
                cancel(true);
                return;
            }
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(EditAccount.this);
            String selectedserver = prefs.getString("server_key",getString(R.string.server_selection_default));
            String gsgCodes[] = getResources().getStringArray(R.array.favorite_store_group_code);
            String serveurl[] = getResources().getStringArray(R.array.server_url);

            // Same group code rule as the other store tasks: a single NO_STORE_GROUP_CODE cancels
            // the search.
            if (gsgCodes.length == 1) {
                if (gsgCodes[0].equals(NO_STORE_GROUP_CODE)) {
                    Log.e("Excep", "cancel1");
                    cancel(true);
                }
            } else {
                if (selectedserver.equals(serveurl[0])) {
                    mStoreGroupCode = gsgCodes[0];
                } else if (selectedserver.equals(serveurl[1])) {
                    mStoreGroupCode = gsgCodes[1];
                } else if (selectedserver.equals(serveurl[2])) {
                    mStoreGroupCode = gsgCodes[2];
                }
            }



        }

        /**
         * Dismisses the indicator and drains the queue after a cancel.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else if (null != mProgressDialog) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;
            runQueue();
        }

        @Override
        protected Object doInBackground(Void... params) {
            // The result count comes from an integer resource.
            int numberOfLocations = EditAccount.this.getResources().getInteger(R.integer.favorite_store_max_locations);
            try {
                // Only I/O and API exceptions are caught and returned as the result.
                stores = AppUtil.sPxAPI.locationsForStateProvince(getApplicationContext(), (long) numberOfLocations, mStateProvince,null);
               Log.e("Excep","try1");
            } catch (IOException ioe) {
                Log.e("Excep","ee"+ioe.toString());
                ioe.printStackTrace();
                return ioe;
            } catch (PxException pe) {
                pe.printStackTrace();
                Log.e("Excep","e"+pe.toString());
                return pe;
            }
            return stores;

        }
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            Log.e("Excep","post1");

            // An error dismisses the indicator, shows the exception text and leaves the spinner as
            // it was.
            if (result instanceof Exception) {
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.dismiss();
                } else if (null != mProgressDialog) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
                AppUtil.showToast(EditAccount.this, result.toString(), true);
                mTask = null;
                runQueue();
            } else {
                // If its newDesignEnabled & gif is available in that folder we want to display
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.dismiss();
                } else {
                    if (null != mProgressDialog) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }
                // Only a list result replaces storeLocations; otherwise the previous stores stay
                // stored.
                if (result != null && result instanceof List) {
                    storeLocations = (List<Store>) result;


                } else {

                    if (listFromSet != null)
                        listFromSet.clear();

                   // Clears the adapter of the inherited spinner field.
                   spinner.setAdapter(null);


                }
                //store code set
                List<String> listStoreCodes = new ArrayList<>();
               spinner.setAdapter(null);

                // A result with stores gives unique names sorted with the prompt first. For
                // example, names B, A, B become the prompt, then A, then B.
                if(storeLocations!=null && storeLocations.size()>0 && result!=null) {

                    for (int k = 0; k < storeLocations.size(); k++) {
                        listStoreCodes.add(storeLocations.get(k).getName());
                    }
                    Set<String> set = new HashSet<String>();
                    set.addAll(listStoreCodes);
                    listFromSet = new ArrayList<String>(set);
                    Collections.sort(listFromSet);
                    listFromSet.add(0, getString(R.string.favorite_store_spinner_default));

                }
                else{
                    // With no stores, the spinner holds only the prompt.
                    listFromSet = new ArrayList<String>();
                    listFromSet.clear();
                    listFromSet.add(0, getString(R.string.favorite_store_spinner_default));
                }

                Spinner spinnerItems = (Spinner) findViewById(R.id.favorite_store);
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(EditAccount.this, android.R.layout.simple_spinner_item, listFromSet);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                // The list always holds at least the prompt at this point, so the adapter is set.
                if (listFromSet != null && listFromSet.size() > 0) {
                    spinnerItems.setAdapter(dataAdapter);

                } else {
                   spinnerItems.setAdapter(null);
                }

                // The spinner is shown even when it holds only the prompt.
                spinnerItems.setVisibility(View.VISIBLE);
                // run the next queued task
                mTask = null;
                // Lets the next queued task run.
                runQueue();
            }
        }
    }
}
