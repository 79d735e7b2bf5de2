/*
 * An Android sign-up screen that builds a registration form from comma-separated lists of required
 * and optional field names in string resources. It enables the sign-up button only while every
 * required field and both password fields hold a value, then validates and submits through
 * RegisterTask. An existing printed card can be linked from a bottom sheet through SignInTask.
 * Background tasks fetch the enrollment config for custom questions and perks, and store lists by
 * location, by state or by group; they share mTask and the loading dialogs. After a successful
 * sign-up or sign-in it starts the configured SSO tasks and web views, then opens the next screen.
 * onCreate must run initializeUi before setTextWatcher, because the watchers attach to views that
 * initializeUi finds.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.widget.AdapterView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.LocationServices;
import com.jalvivio.client.android.app.bottomsheet.WheelView;
import java.util.Arrays;
import android.annotation.SuppressLint;
import android.content.res.AssetManager;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebViewClient;
import androidx.core.content.ContextCompat;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import android.widget.Spinner;
import com.jalvivio.client.android.api.AccountFields;
import com.jalvivio.client.android.api.ExternalAccount;
import com.jalvivio.client.android.api.Perk;
import com.jalvivio.client.android.api.UserFields;
import java.text.ParseException;
import java.util.Iterator;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import com.jalvivio.client.android.api.EnrollmentConfigEntryField;
import com.jalvivio.client.android.api.EnrollmentConfigField;
import com.jalvivio.client.android.api.EnrollmentConfigMultiSelectionField;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionField;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.database.PxDatabase;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.Intent;
import android.content.SharedPreferences;
import com.jalvivio.client.android.api.JalvivioAPI;
import java.util.Comparator;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxUniquenessException;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.AuthenticationMethod;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.database.FingerPrintAuthetication;
import java.io.InputStream;

/**
 * Extends DrawerActivity and uses frameLayout, titleTextView, btn_drawerIcon and mDrawerLayout
 * without declaring them, so the inherited drawer layout must already exist when onCreate adds
 * this screen's view to it.
 */
public class ZipLineSignUpActivity extends DrawerActivity {


	/**
	 * Index n holds the view id for custom question n+1. setupCustomQuestionsUI gives these ids to
	 * the views it generates, and identifyRequiredFields, validateRequiredCustomFields and
	 * makeUserFields find the answers through them. The array length of six limits the number of
	 * custom questions, and the same ids are the keys of customQuestionsConfig.
	 */
	public static final int[] CUSTOM_QUESTION_IDS = {R.id.Custom_Question_1,R.id.Custom_Question_2,R.id.Custom_Question_3,R.id.Custom_Question_4,R.id.Custom_Question_5,R.id.Custom_Question_6};
	/**
	 * Ids given to the hidden alert label built under each custom question, indexed the same way
	 * as CUSTOM_QUESTION_IDS.
	 */
	private static final int[] CUSTOM_QUESTION_ALERT = {R.id.Custom_Question_Alert_1,R.id.Custom_Question_Alert_2,R.id.Custom_Question_Alert_3,R.id.Custom_Question_Alert_4,R.id.Custom_Question_Alert_5,R.id.Custom_Question_Alert_6};
	/**
	 * Ids given to the RelativeLayout that wraps each selection-type custom question, indexed the
	 * same way as CUSTOM_QUESTION_IDS.
	 */
	private static final int[] CUSTOM_QUESTION_SPIN_LAY = {R.id.Custom_Spin_Lay_1,R.id.Custom_Spin_Lay_2,R.id.Custom_Spin_Lay_3,R.id.Custom_Spin_Lay_4,R.id.Custom_Spin_Lay_5,R.id.Custom_Spin_Lay_6};
	private static final String NO_STORE_GROUP_CODE = "999";
	/**
	 * Static, so every instance of the screen shares them. initializeUi parses both from string
	 * resources, and GetNearbyLocations passes them to nearbyLocations as the count and distance
	 * limits.
	 */
	private static Long maxLocations;
	private static double maxDistance ;

	/**
	 * cusQuesText is shadowed by a local of the same name in setupCustomQuestionsUI. alertText
	 * holds the alert label built last there.
	 */
	private TextView cusQuesText,alertText,skip;
	/**
	 * Bundle into which the delayed step in loadWeb saves the web view state. RegisterTask and
	 * SignInTask both create it before they can call loadWeb.
	 */
	private Bundle state;
	/**
	 * Read from the "ISFB" intent extra. When true, initializeUi hides the password inputs,
	 * createandregister skips the password rules, and identifyRequiredFields does not wait for a
	 * password.
	 */
	private boolean isFb = false;
	/**
	 * bottomSheetDialog is created empty in onCreate and is only shown or dismissed by the
	 * date-of-birth focus listener. The other sheets are the wheel pickers that initializeUi and
	 * the later setup methods build.
	 */
	private BottomSheetDialog bottomSheetDialog
			, bottomSheetStateDialog,
			bottomsheetmonthdialog, bottomSheetPwdHintQuesDialog, bottomSheetCountryDialog, bottomSheetFavDialog,
			syncCardBottomSheet, bottomSheetCustomDialog, bottomSheetSalutateDialog;
	private WebView webView;
	/**
	 * leftRightSpace and topBottomSpace are the spacing units; every margin, padding and field
	 * height on this screen is a multiple of one of them. width and height come from
	 * calculateScreenSize and must be set before initializeUi derives the units.
	 */
	private int leftRightSpace, topBottomSpace, width, height;
	/**
	 * Date string chosen last by sendingDobtoserver. It keeps its value between calls, so month
	 * text that matches no case reuses the previous date.
	 */
	String datetopass;
	private Typeface primaryTypeface, secondaryTypeface;
	/**
	 * Wraps the opt-in check box so that AppUtil's required-field check can read it through
	 * getCheckBoxFields.
	 */
	private CheckBoxHelper optInHelper;
	/**
	 * Shared progress dialog, used when the animated gifDialog is not. Tasks create it only when
	 * it is null and set it back to null after dismissing it, so overlapping tasks share one
	 * dialog.
	 */
	private ProgressDialog mProgressDialog;
	private TextView  dateofbirth, anniversaryDate, tv_firstName, tv_lastName, tv_salutation,
			tv_password, tv_passwordHintQuestion, tv_passwordHintAnswer, tv_confirmPassword,
			passwordHintQuestion, favoriteStore, country,
			tv_email, tv_phone, tv_8charPwdFormat, tv_upperCasePwdFormat, tv_lowerCasePwdFormat,
			tv_numericPwdFormat, tv_specialchPwdFormat, tv_mobilePhone, tv_fax, tv_address1, tv_address2,
			tv_stateProvince, tv_city, tv_country, tv_postalCode, tv_username, tv_favoriteStore, tv_companyName,
			tv_dateOfBirth;

	private ImageView imgPassword, imgConfirmPswd;

	private EditText etcustomerNumber, etpwdHintAns, edtPassword, edtConfirmPassword, etEmailAddress,
			etMobileNumber, etZipCode, etFaxNumber, etAddressLine1, etAddressLine2,
			etCity,  etPhoneNumber, etCompanyName, etFirstName, etLastName;

	private RelativeLayout plastic_card_layout;
	private ConstraintLayout cardLayoutNew;
	private RelativeLayout password_lay, confirmPassword_lay;
	private ScrollView scrollViews;

	private TextView tv_registrationCode, tv_customerNumber, salutation, stateText,
			plasticNextTextView, tv_anniversaryDate;
	/**
	 * Error label inside the card bottom sheet. It stays null until
	 * setSyncCardBottomSheetFunctionality builds the sheet, which is why setSecondaryFont checks
	 * it first.
	 */
	private AppCompatTextView tv_printedCardNumber;

	public LinearLayout topLayout;
	private LinearLayout pwdFormatLay;
	public LinearLayout titleParentLay;
	private CheckBox emailOptn;
	/**
	 * setEllipseLabel holds the truncated label of the last selection question built. strfield
	 * holds the last composed error text in displayError.
	 */
	private String  setEllipseLabel, strPrimaryFont, strSecondaryFont, strfield;
	private String externalIdentifier;
	/**
	 * Maps a custom question's view id to the option values from the enrollment config.
	 * makeUserFields uses it to turn a chosen label or spinner position back into the option code
	 * sent to the server.
	 */
	private SparseArray<EnrollmentConfigSelectionFieldValues[]> customQuestionsConfig = new SparseArray<>();

	private TextView pageTitleTextView, txtExistingCard;
	/**
	 * The date pickers declare their own day, month and year locals, which shadow these fields.
	 */
	int day, month, year;
	private String strMaxLocations,strMaxDistance;
	private AppCompatEditText registrationCodeBottomSheet,cardNumberBottomSheet;
	/**
	 * Store group code from AppUtil. GetNearbyLocations uses this value rather than the group code
	 * it works out from the server selection.
	 */
	private String mLocationStoreGroupCode;
	public boolean isGPSEnabled = false;
	/**
	 * locationRequest is configured in setLocationSetting. mGoogleApiClient calls
	 * startLocationUpdates both when it connects and when it fails to connect.
	 */
	private LocationRequest locationRequest;
	private GoogleApiClient mGoogleApiClient;

	/**
	 * Replaced by the list view's own checked-position array on each perk click.
	 */
	private SparseBooleanArray checked;
	private AppCompatImageView zipLineCardCloseIcon;
	private AppCompatTextView errorRegistrationCode;
	/**
	 * The task started last. Tasks set it back to null when they finish or are cancelled, and
	 * RegisterTask checks that it is still set before chaining further tasks.
	 */
	private AsyncTask<?, ?, ?> mTask;
	/**
	 * Comma-separated field names read from string resources. initializeUi joins the page one and
	 * page two values with commas. Each name is a view id name, its label is the same name
	 * prefixed with "tv_", or it is a "customN" question.
	 */
	private String displayOptionalFields, displayRequiredFields, pageOneRequiredField, pageOneOptionalField, pageTwoRequiredField, pageTwoOptionalField;
	/**
	 * Number of phone digits from NumberOfDigitsForPhone, or null when that string is empty. It
	 * drives the input length filter, the formatting watcher and the digit-count check in phone
	 * and mobile.
	 */
	private Integer sPhone;

	/**
	 * Enrollment config returned by CustomQuestionsTask. It is null until that task returns, and
	 * makeUserFields adds custom answers only when it is set.
	 */
	private EnrollmentConfig enrollConfig = null;
	Dialog gifDialog;
	/**
	 * Together, isgifavailable and newDesignEnabled make every task use gifDialog instead of
	 * mProgressDialog as its loading indicator.
	 */
	boolean isgifavailable, newDesignEnabled;
	/**
	 * Resource flags read in initializeUi. isPlasticCard shows the card-number block and the card
	 * header.
	 */
	private boolean isReverseEnrolled = false, isPlasticCard = false;
	/**
	 * Set by the client in loadWeb so that only the first finished page schedules the saved-state
	 * step.
	 */
	boolean redirect = false;
	/**
	 * Stores offered by the favorite-store picker. Whichever store task finishes last replaces the
	 * list, and makeAccountFields searches it by name to find the store code.
	 */
	private ArrayList<Store> storeLocations = null;
	private ListView listPerks;
	/**
	 * One PerksItem per perk value from the enrollment config, in adapter order, so a checked list
	 * position indexes straight into this list.
	 */
	private List<PerksItem> perksList = new ArrayList<>();
	private ArrayList<HelperClass> btnlist = new ArrayList<>();
	/**
	 * Card number compared with the sheet input before re-registering. It starts empty.
	 */
	private String sExPlasticCard = "";
	/**
	 * Required and optional field names together. validPhoneNumber checks it for "phone" and
	 * "mobilePhone".
	 */
	private String displayPageFields = "";
	/**
	 * When true, displayFields also redraws the errors held in errorMap. createandregister sets it
	 * to false after clearing those errors.
	 */
	boolean isDisplayPageError = false;
	/**
	 * Location permission names. The checks in startLocationUpdates use the Manifest constants
	 * instead of this array.
	 */
	String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
	/**
	 * Flags read and written by the date-of-birth focus listener to decide whether
	 * bottomSheetDialog is dismissed before it is shown again.
	 */
	private boolean existDOBDialog = false;
	private boolean existAnniversaryDialog = false;
	/**
	 * Copy of the "fromapi" preference taken in displayError. When true, the error message is
	 * shown without the field-name prefix.
	 */
	private boolean fromApi = false;

	/**
	 * From is_birthmonth_enabled. When true, the birth field holds a month name picked from a
	 * list, and sendingDobtoserver turns it into a fixed date.
	 */
	boolean isStoringDobServer;
	private TextView tvSignUp;
	private EditText ed_userName, ed_cardNumber, ed_registrationCode;
	/**
	 * Read from the issort resource in SearchStoreByState.
	 */
	boolean isSort;
	/**
	 * Sorted, de-duplicated store names for the chosen state, with "" first. Null means the picker
	 * uses storeLocations instead.
	 */
	List<String> listFromSet;
	/**
	 * Maps a field name to the name of a message string resource. displayFieldLevelError fills it
	 * and displayError draws it. setViewBg removes single entries, and createandregister empties
	 * it.
	 */
	private Map<String, String> errorMap = new HashMap<>();
	/**
	 * EditText built last for an entry-type custom question.
	 */
	private EditText editText;
	/**
	 * Set by createandregister when the password breaks a rule. RegisterTask starts only while it
	 * is false.
	 */
	private boolean isError = false;

	/**
	 * Error text shown last by displayError.
	 */
	String strFinalValue;

	/**
	 * Shared listeners. The focus listener also forces the keyboard visible for an EditText, and
	 * both clear a field's error look through setViewBg.
	 */
	private MyFocusListener myFocusListener = new MyFocusListener();
	private MyTouchListener myTouchListener = new MyTouchListener();

	/**
	 * Re-runs identifyRequiredFields after every edit of a watched field, so the sign-up button's
	 * enabled state follows the current input.
	 */
	private TextWatcher mTextWatcher = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable editable) {
			identifyRequiredFields();
		}

		@Override
		public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

		@Override
		public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
	};

	/**
	 * The order of steps matters: the screen size must be known before initializeUi derives
	 * spacing from it, and setTextWatcher attaches to views that initializeUi finds, so it runs
	 * after it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isgifavailable = AppUtil.isGifAvaialble(this);
		newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
		// Creates the animated loading dialog that the tasks show and dismiss when
		// newDesignEnabled and isgifavailable are both set.
		gifDialog = AppUtil.showValidSelectionDialog(this);
		calculateScreenSize();
		bottomSheetDialog = new BottomSheetDialog(this);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The form is inflated without a parent and added to the inherited frameLayout at index 0,
		// ahead of any children already there.
		View parentView = inflater.inflate(R.layout.zip_line_sign_up, null, false);
		frameLayout.addView(parentView, 0);

		if (getActionBar() != null) {
			getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
		}
		// Hiding the drawer button here and locking the drawer closed below keep the navigation
		// drawer shut on this screen.
		btn_drawerIcon.setVisibility(View.GONE);

		titleTextView.setText(getResources().getString(R.string.zip_line_sign_up_title));
		titleTextView.setTextColor(getResources().getColor(R.color.primary_color));
		initializeUi();
		setTextWatcher();
		mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
	}

	/**
	 * Finds the device screen size width and height
	 */
	private void calculateScreenSize() {
		// Reads the pixel width and height of the default display. initializeUi scales every
		// margin, padding and field height from these two values.
		DisplayMetrics displayMetrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(displayMetrics);
		width = displayMetrics.widthPixels;
		height = displayMetrics.heightPixels;
	}



	/**
	 * Focus listener shared by several inputs.
	 */
	public class MyFocusListener implements View.OnFocusChangeListener {

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// Acts only when a view gains focus. An EditText also forces the soft keyboard to
			// show, and any view has its error look cleared.
			if(hasFocus){
				if(v instanceof EditText ){
					getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
				}
				setViewBg(v);
			}
		}
	}

	/**
	 * Touch listener shared by most inputs.
	 */
	public class MyTouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Clears the field's error look on every touch. Returning false leaves the event to
			// the view, so it still takes focus and accepts input as usual.
			setViewBg(v);
			return false;
		}
	}

	/**
	 * Touch listener for the card and registration-code inputs in the sync sheet.
	 */
	private View.OnTouchListener syncCardViewsTouchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Any touch on either sheet input clears the sign-in errors shown there earlier.
			setSyncCardDefaultViews();
			return false;
		}
	};


	/**
	 * Handles the back button.
	 */
	@Override
	public void onBackPressed() {
		// After the normal back handling, clears a stored "user_ID". makeAccountFields adds an
		// external account only while that preference is non-empty, so a later sign-up sends none.
		super.onBackPressed();
		String u_add = AppUtil.getStringToPrefs(this, "user_ID");
		if (!TextUtils.isEmpty(u_add)) {
			AppUtil.saveStringToPrefs(this, "user_ID", "");
		}
	}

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

        // Each pair of page lists is joined with a comma, so an empty page still leaves a comma
        // behind. For example, "firstName,lastName" and "" give "firstName,lastName,", and split
        // drops that trailing empty entry, while "" and "email" give ",email", which keeps an
        // empty first entry.
        pageOneRequiredField = getResources().getString(R.string.signup_required_fields_firstpage);
        pageTwoRequiredField = getResources().getString(R.string.signup_required_fields_secondpage);
        pageOneOptionalField = getResources().getString(R.string.signup_optional_fields_firstpage);
        pageTwoOptionalField = getResources().getString(R.string.signup_optional_fields_secondpage);
        displayRequiredFields = pageOneRequiredField + "," + pageTwoRequiredField;
        displayOptionalFields = pageOneOptionalField + "," + pageTwoOptionalField;
        displayPageFields = displayRequiredFields + "," + displayOptionalFields;
        // Feature flags from boolean resources that decide which blocks of the form are shown and
        // how the birth date is stored.
        isPlasticCard = getResources().getBoolean(R.bool.is_plastic_card_enabled);
        isReverseEnrolled = getResources().getBoolean(R.bool.is_reverse_enroll_enabled);
        mLocationStoreGroupCode = AppUtil.getLocationStoreGroupCode(this);
        isStoringDobServer = getResources().getBoolean(R.bool.is_birthmonth_enabled);
        strMaxDistance = getResources().getString(R.string.favoritestore_maxdistacne);
        strMaxLocations = getResources().getString(R.string.favoritestore_maxlocations);
        // Both values come from string resources; text that is not a number makes parseDouble or
        // parseLong throw, and onCreate stops.
        maxDistance = Double.parseDouble(strMaxDistance);
        maxLocations = Long.parseLong(strMaxLocations);

        // Creates the shared API client once. Every task later calls AppUtil.sPxAPI and relies on
        // it being set.
        if (AppUtil.sPxAPI == null) {
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);
        }

        if (getIntent().getExtras() != null) {
            isFb = getIntent().getBooleanExtra("ISFB", false);
        }

        // Keeps the keyboard hidden when the screen opens. The focus listener shows it again when
        // an edit field gains focus.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Worked example: a width of 1080 and a height of 1920 give leftRightSpace 16,
        // topBottomSpace 17 and an icon size of 93 pixels, so each field is 136 pixels tall
        // (topBottomSpace * 8).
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

        // The plastic card layout and the skip link start hidden. Only topLayout and
        // titleParentLay follow isPlasticCard below.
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

        // Clearing the card text also hides this icon, through the watcher added to ed_cardNumber
        // below.
        zipLineCardCloseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View aView) {
                if (ed_cardNumber != null) {
                    ed_cardNumber.setText("");
                }
            }
        });

        // The card header rows are shown only when is_plastic_card_enabled is set.
        if (isPlasticCard) {
            topLayout.setVisibility(View.VISIBLE);
            titleParentLay.setVisibility(View.VISIBLE);
        } else {
            topLayout.setVisibility(View.GONE);
            titleParentLay.setVisibility(View.GONE);
        }

        // Each block that follows takes a field's current layout params, sets scaled margins, a
        // height of eight spacing units and padding, then passes the params back with
        // setLayoutParams so the view is laid out again with them.
        salutation = (TextView) findViewById(R.id.salutation);
        RelativeLayout.LayoutParams salutationParams = (RelativeLayout.LayoutParams) salutation.getLayoutParams();
        salutationParams.setMargins(leftRightSpace * 3, topBottomSpace * 6, leftRightSpace * 3, 0);
        salutationParams.height = topBottomSpace * 8;
        salutation.setPadding(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace * 2, topBottomSpace * 2);
        salutation.setLayoutParams(salutationParams);

        // The shared touch listener clears a shown error on this field as soon as it is touched;
        // most inputs below get the same listener.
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

        // Made focusable so that a failed digit check in phone can return focus to it.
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

        // The password field has no top margin, unlike the others, so it sits directly under its
        // label.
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

        // The block of password rule labels is indented further than the fields, by five spacing
        // units on the left.
        LinearLayout.LayoutParams pwdformatParams = (LinearLayout.LayoutParams) pwdFormatLay.getLayoutParams();
        pwdformatParams.setMargins(leftRightSpace * 5, topBottomSpace * 2, leftRightSpace * 3, 0);
        pwdFormatLay.setLayoutParams(pwdformatParams);

        // The show/hide eye icons are square, sized from the screen width, and kept four spacing
        // units from the right edge.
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

        // The date fields are TextViews, so they get no touch listener here; their own touch and
        // click listeners are set further down.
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

        // The hint answer uses only the focus listener, so its error look clears when it gains
        // focus rather than when it is touched.
        etpwdHintAns = (EditText) findViewById(R.id.passwordHintAnswer);
        etpwdHintAns.setOnFocusChangeListener(myFocusListener);

        RelativeLayout.LayoutParams passwordHintAnswerParams = (RelativeLayout.LayoutParams) etpwdHintAns.getLayoutParams();
        passwordHintAnswerParams.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        passwordHintAnswerParams.height = topBottomSpace * 8;
        etpwdHintAns.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etpwdHintAns.setLayoutParams(passwordHintAnswerParams);

        // The customer number gets both listeners, so either focus or touch clears its error look.
        etcustomerNumber = (EditText) findViewById(R.id.customerNumber);
        etcustomerNumber.setOnFocusChangeListener(myFocusListener);
        etcustomerNumber.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams customerNumberParams = (RelativeLayout.LayoutParams) etcustomerNumber.getLayoutParams();
        customerNumberParams.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        customerNumberParams.height = topBottomSpace * 8;
        etcustomerNumber.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etcustomerNumber.setLayoutParams(customerNumberParams);

        // The favorite-store field is a TextView; setupFavoriteStoresUI later attaches the picker
        // that fills it.
        this.favoriteStore = (TextView) findViewById(R.id.favoriteStore);
        RelativeLayout.LayoutParams favoriteStoreParams = (RelativeLayout.LayoutParams) this.favoriteStore.getLayoutParams();
        favoriteStoreParams.setMargins(leftRightSpace * 3, topBottomSpace * 2, leftRightSpace * 3, topBottomSpace * 2);
        favoriteStoreParams.height = topBottomSpace * 8;
        this.favoriteStore.setPadding(leftRightSpace * 2, topBottomSpace * 2, leftRightSpace * 2, topBottomSpace * 2);
        this.favoriteStore.setLayoutParams(favoriteStoreParams);

        // The sign-up button gets a height of eight spacing units; identifyRequiredFields decides
        // later whether it is enabled.
        tvSignUp = (TextView) findViewById(R.id.tv_signup);
        LinearLayout.LayoutParams signUpParams = (LinearLayout.LayoutParams) tvSignUp.getLayoutParams();
        signUpParams.setMargins(leftRightSpace * 3, topBottomSpace * 3, leftRightSpace * 3, topBottomSpace);
        signUpParams.height = topBottomSpace * 8;
        tvSignUp.setLayoutParams(signUpParams);

        // The opt-in check box clears its error look through the focus listener.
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
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    zipLineCardCloseIcon.setVisibility(View.GONE);
                } else {
                    zipLineCardCloseIcon.setVisibility(View.VISIBLE);
                }
            }
        });


        // The visible card block is the ConstraintLayout around ed_cardNumber, so it receives the
        // margins and height.
        LinearLayout.LayoutParams cardNumberParams = (LinearLayout.LayoutParams) cardLayoutNew.getLayoutParams();
        cardNumberParams.setMargins(leftRightSpace * 3, topBottomSpace, leftRightSpace * 3, topBottomSpace * 2);
        cardNumberParams.height = topBottomSpace * 8;
        cardLayoutNew.setPadding(leftRightSpace * 2, topBottomSpace, leftRightSpace, topBottomSpace);
        cardLayoutNew.setLayoutParams(cardNumberParams);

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

        // The registration code field has no horizontal margin, unlike the other fields.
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
        // The page title width is fifty spacing units, for example 800 pixels when leftRightSpace
        // is 16.
        pageTitleLayoutParams.width = leftRightSpace * 50;
        pageTitleTextView.setLayoutParams(pageTitleLayoutParams);

        View vLeftLine = findViewById(R.id.leftLine);
        View vRightLine = findViewById(R.id.rightLine);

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

        // Name of the integration sent with an external account; makeAccountFields reads the same
        // resource again when it builds that account.
        externalIdentifier = this.getResources().getString(R.string.external_identifier);


        // " *" is appended to both password hints to mark them as required.
        edtConfirmPassword.setHint(getResources().getString(R.string.zipline_confirm_password_label) + " *");
        edtPassword.setHint(getResources().getString(R.string.zipline_password_label) + " *");

        // Wraps the opt-in check box so that AppUtil's required-field check can read it.
        optInHelper = new CheckBoxHelper(this, R.id.optIn);

        // The opt-in box starts ticked only when is_default_email_optin_checked is set and "optIn"
        // appears among the displayed field names.
        if (getResources().getBoolean(R.bool.is_default_email_optin_checked)) {
            String required = displayOptionalFields + "," + displayRequiredFields;
            if (required.contains("optIn")) {
                this.emailOptn.setChecked(true);
            }
        }

        RelativeLayout userNameLayout = (RelativeLayout) findViewById(R.id.username_lay);
        // With email as username, the username row is hidden; makeUserFields then sends the email
        // as the username and validateRequiredFields drops "Username".
        if (getResources().getBoolean(R.bool.is_email_as_username_enabled)) {
            userNameLayout.setVisibility(View.GONE);
        } else {
            userNameLayout.setVisibility(View.VISIBLE);
        }

        // An empty NumberOfDigitsForPhone leaves sPhone null. Any other text must parse as an
        // integer, or Integer.valueOf throws.
        String sPhones = this.getResources().getString(R.string.NumberOfDigitsForPhone);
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

        // The length filter uses the configured digit count, or 14 when none is set. Formatting
        // characters count toward the limit; for example, a formatted ten-digit number such as
        // "(123) 456-7890" is exactly 14 characters.
        if (sPhone != null) {
            etPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(sPhone)});
            etMobileNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(sPhone)});
        } else {
            etPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
            etMobileNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        }
        // With isFb no password is entered, so the password inputs and rules are hidden and the
        // sign-up button is enabled at once.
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

        // Fonts are applied only after every view has been found, because setPrimaryFont and
        // setSecondaryFont set them on the fields directly.
        checkFontStyle();

        // For isFb, fields are prefilled from the "user_*" preferences. An empty preference leaves
        // its field unchanged, and each prefilled field also gets the focus listener.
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

        // In month mode the birth field shows the birth-month placeholder, since it will hold a
        // month name rather than a date.
        if (isStoringDobServer) {
            dateofbirth.setHint(getResources().getString(R.string.birthmonthplaceholdertext));

        }

        // When the birth field's focus changes, this sets existDOBDialog and dismisses
        // bottomSheetDialog if existAnniversaryDialog was set. On gaining focus it keeps the
        // keyboard hidden and shows bottomSheetDialog.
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
        // On finger release the field stops being focusable, hides its cursor and hides the
        // keyboard. Returning false still lets the click listener below open the picker.
        dateofbirth.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    dateofbirth.setFocusable(false);
                    dateofbirth.setCursorVisible(false);
                    AppUtil.hideKeyboard(dateofbirth, ZipLineSignUpActivity.this);
                }

                return false;
            }
        });
        // Same release handling for the anniversary field, so its click listener opens the date
        // wheel without the keyboard.
        anniversaryDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    anniversaryDate.setFocusable(false);
                    anniversaryDate.setCursorVisible(false);
                    AppUtil.hideKeyboard(anniversaryDate, ZipLineSignUpActivity.this);
                }

                return false;
            }
        });


        // Each picker list gets "" at index 0, so the first wheel entry is blank and choosing it
        // clears the field.
        String[] countryArray = getResources().getStringArray(R.array.country_array);
        final List<String> strCountryList = new ArrayList<>(Arrays.asList(countryArray));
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

        // One ListBottomSheet per picker. Each returns its dialog from createListBottomSheet and
        // reports the chosen entry through its listener.
        final ListBottomSheet listBottomSheetCountryState = new ListBottomSheet();

        bottomSheetStateDialog = listBottomSheetCountryState.createListBottomSheet(this, (ArrayList<String>) strStateProvinceList, "state");

        listBottomSheetCountryState.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView dst1, int oldIndex, int newIndex, String newValue) {
                // With is_favoritestore_based_state_enabled, a non-empty state starts
                // SearchStoreByState to narrow the store list. The blank entry drops that filter
                // by setting listFromSet to null and reloads stores from the last known location.
                // The state text is set in both cases.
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

        // The country picker writes the chosen entry, including the blank one, straight into the
        // country field.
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

        // The salutation picker writes its choice into the salutation field, whose text watcher
        // then re-checks the required fields.
        ListBottomSheet listBottomSheetCountrySalutate = new ListBottomSheet();
        bottomSheetSalutateDialog = listBottomSheetCountrySalutate.createListBottomSheet(this, (ArrayList<String>) strSalutationList, "salutation");

        listBottomSheetCountrySalutate.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView dst1, int oldIndex, int newIndex, String newValue) {
                Log.i("WHEEL_APP state", String.format("Selected state changed ! %02d.%02d.%s", oldIndex, newIndex, newValue));
                salutation.setText(newValue);


            }
        });

        // The password hint question picker fills passwordHintQuestion; the answer is typed into
        // etpwdHintAns.
        ListBottomSheet listBottomSheetCountryHint = new ListBottomSheet();
        bottomSheetPwdHintQuesDialog = listBottomSheetCountryHint.createListBottomSheet(this, (ArrayList<String>) strPasswordHintQuestionList, "hintQuestion");

        listBottomSheetCountryHint.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView dst1, int oldIndex, int newIndex, String newValue) {
                Log.i("WHEEL_APP state", String.format("Selected state changed ! %02d.%02d.%s", oldIndex, newIndex, newValue));
                passwordHintQuestion.setText(newValue);
            }
        });


        // The month picker is used only when isStoringDobServer is set; it writes the month name
        // into the birth field.
        ListBottomSheet listBottomSheetMonth = new ListBottomSheet();
        bottomsheetmonthdialog = listBottomSheetMonth.createListBottomSheet(this, (ArrayList<String>) monthlist, "month");
        listBottomSheetMonth.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView dst1, int oldIndex, int newIndex, String newValue) {
                dateofbirth.setText(newValue);
            }
        });


        // The picker fields open their sheets on click rather than taking typed input.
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

        // Clicking the birth field opens the month wheel in month mode and the full date picker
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


        // The perks list allows several checked rows. identifyRequiredFields and makeAccountFields
        // read the checked positions from it.
        listPerks = (ListView) findViewById(R.id.perks);
        listPerks.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        checked = new SparseBooleanArray();

        listPerks.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Recolors only the tapped row's label to match its new checked state; the loop
                // acts only when i equals position.
                int count = listPerks.getCount();
                TextView perkLabel = (TextView) view.findViewById(R.id.perkLabel);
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
        // Both password fields get the shared focus listener and their own touch listeners, so
        // either event clears their error look.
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

                // Switches only between the two exact input types; any other combination of flags
                // leaves the field as it is. After a switch, the caret is placed back at the end
                // of the text.
                if (edtPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    edtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

                    imgPassword.setImageResource(R.drawable.password_eye_closed);
                } else if (edtPassword.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    imgPassword.setImageResource(R.drawable.password_eye);
                }

                Editable text = edtPassword.getText();
                if (text != null) {
                    edtPassword.setSelection(text.length());
                }
            }
        });
        this.imgConfirmPswd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same show/hide switch for the confirm-password field and its eye icon.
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
                // Compares the trimmed passwords. A mismatch shows the error under the password
                // field. In the equal branch the inner test always holds, so two matching values
                // go on to createandregister.
                String pass = edtPassword.getText().toString().trim();
                String confirmPass = edtConfirmPassword.getText().toString().trim();
                if (pass.equals(confirmPass)) {
                    if ((!pass.equals("") && !confirmPass.equals("")) || pass.equalsIgnoreCase(confirmPass)) {
                        createandregister();
                    }
                } else {
                    tv_password.setText(getResources().getString(R.string.password_mismatch_error));
                    tv_password.setVisibility(View.VISIBLE);
                }
            }
        });


        // Shows the configured fields first, sets the button's starting state, then recomputes it
        // from the current input. CustomQuestionsTask adds the custom questions and perks later,
        // when it returns.
        displayFields();

        checkFieldsForEmptyValues();

        identifyRequiredFields();

        mTask = new CustomQuestionsTask().execute();


        // Location settings and the client connection below decide which store list the
        // favorite-store picker gets.
        setLocationSetting();

        if (mGoogleApiClient == null) {

            // Both a connection and a failed connection lead to startLocationUpdates, which falls
            // back to the full store list when it cannot use location. A suspended connection
            // simply reconnects.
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

    /**
     * A null category or action becomes "clicked" or "label" before the event is sent.
     */
    public void setEventTracking(String eventCategory,String eventAction){
        if(eventCategory ==null)
            eventCategory="clicked";
        if(eventAction==null)
            eventAction="label";
        AppUtil.setGoogleAnalyticsEventTracking(ZipLineSignUpActivity.this, 0,  eventCategory,eventAction);

    }

    /**
     * Each rule label turns the secondary color when its rule is met and low contrast otherwise.
     * matches() has to match the whole string, so each character class is wrapped in ".*". For
     * example, "Abcdefg1" meets the upper-case, lower-case, digit and eight-character rules but
     * not the special-character rule.
     */
    private void setPassWordDescColor(String password) {
       if (password.matches(".*[A-Z].*")) {
            tv_upperCasePwdFormat.setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.secondary_color));
       }else
            tv_upperCasePwdFormat.setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.low_contrast_color));

       if (password.matches(".*[a-z].*")) {
            tv_lowerCasePwdFormat.setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.secondary_color));
       }else
           tv_lowerCasePwdFormat.setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.low_contrast_color));

       // The special-character class also contains a space, tab, carriage return and newline, so
       // whitespace counts as a special character.
       if (password.matches(".*[!#$%&(){|}~:;<=>?@*+,./^_`\\'\\\" \\t\\r\\n-]+.*")) {
            tv_specialchPwdFormat.setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.secondary_color));
       }else
           tv_specialchPwdFormat.setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.low_contrast_color));

       if (password.length() >= 8) {
            tv_8charPwdFormat.setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.secondary_color));
       }else
           tv_8charPwdFormat.setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.low_contrast_color));

       if (password.matches(".*[0-9].*")) {
           tv_numericPwdFormat.setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.secondary_color));
       }else
           tv_numericPwdFormat.setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.low_contrast_color));

    }
    /**
     * Opens a date wheel and, on apply, writes the date as MM-dd-yyyy. The wheel reports months
     * from 1, so one is subtracted for Calendar; day 5, month 3, year 1990 gives "03-05-1990". An
     * unchanged date writes today's date.
     */
    private void clickBottomSheetAnniversaryDate(){
        DateBottomSheet sheet = new DateBottomSheet();

        sheet.setOnApplyListener(new DateBottomSheet.ApplyListener() {
            @Override
            public void OnApplyListener(WheelDatePicker sender, int lastSelectedDay, int lastSelectedMonth, int lastSelectedYear, int selectedDay, int selectedMonth, int selectedYear, boolean isDateChanged) {
                Log.i("WHEEL_APP", String.format("Selected date changed ! %02d.%02d.%04d -> %02d.%02d.%04d", lastSelectedDay, lastSelectedMonth, lastSelectedYear, selectedDay, selectedMonth, selectedYear));
                if (isDateChanged) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(selectedYear, selectedMonth - 1, selectedDay);
                    Date date = calendar.getTime();
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
                    String strDate = dateFormat.format(date);
                    anniversaryDate.setText("" + strDate);
                } else {
                    Calendar calendar = Calendar.getInstance();

                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);

                    calendar.set(year, month, day);
                    Date date = calendar.getTime();
                    SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
                    String strDate = dateFormat.format(date);
                    anniversaryDate.setText("" + strDate);
                }
            }
        });

        // The sheet is shown first, then given its title; configureDateBottomSheet receives the
        // minimum years and the alert text from resources.
        sheet.show(ZipLineSignUpActivity.this);
        sheet.updateTitle("SELECT ANNIVERSARY DATE");
        AppUtil.configureDateBottomSheet(sheet,
                getResources().getInteger(com.jalvivio.client.android.app.R.integer.anniversary_date_minimum_years),
                getResources().getString(com.jalvivio.client.android.app.R.string.anniversary_date_alert_title),
                getResources().getString(com.jalvivio.client.android.app.R.string.anniversary_date_alert_message));
    }

    /**
     * Same date wheel for the birth date, with the date-of-birth minimum years and alert text. It
     * is used only when isStoringDobServer is false.
     */
    private void clickBottomSheetDate() {
        DateBottomSheet sheet = new DateBottomSheet();

        sheet.setOnApplyListener(new DateBottomSheet.ApplyListener() {
            @Override
            public void OnApplyListener(WheelDatePicker sender, int lastSelectedDay, int lastSelectedMonth, int lastSelectedYear, int selectedDay, int selectedMonth, int selectedYear, boolean isDateChanged) {
                Log.i("WHEEL_APP", String.format("Selected date changed ! %02d.%02d.%04d -> %02d.%02d.%04d", lastSelectedDay, lastSelectedMonth, lastSelectedYear, selectedDay, selectedMonth, selectedYear));
                if (isDateChanged) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(selectedYear, selectedMonth - 1, selectedDay);
                    Date date = calendar.getTime();
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
                    String strDate = dateFormat.format(date);
                    dateofbirth.setText("" + strDate);
                } else {
                    Calendar calendar = Calendar.getInstance();

                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);

                    calendar.set(year, month, day);
                    Date date = calendar.getTime();
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
                    String strDate = dateFormat.format(date);
                    dateofbirth.setText("" + strDate);
                }
            }
        });

        sheet.show(ZipLineSignUpActivity.this);
        sheet.updateTitle("CHOOSE D.O.B");
        AppUtil.configureDateBottomSheet(sheet,
                getResources().getInteger(com.jalvivio.client.android.app.R.integer.dob_minimum_years),
                getResources().getString(com.jalvivio.client.android.app.R.string.date_of_birth_alert_title),
                getResources().getString(com.jalvivio.client.android.app.R.string.date_of_birth_alert_message));
    }
    /**
     * Attaches mTextWatcher to every form field. The password field has its own watcher, which
     * also recolors the rule labels on every change.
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
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setPassWordDescColor(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                identifyRequiredFields();
            }
        });
        edtConfirmPassword.addTextChangedListener(mTextWatcher);
        tvSignUp.addTextChangedListener(mTextWatcher);
    }

    /**
     * Sets the button's starting state from whether any field is required. initializeUi calls
     * identifyRequiredFields straight afterwards, which recomputes it from the input.
     */
    private void checkFieldsForEmptyValues() {

        if (displayRequiredFields.equals("")) {
            tvSignUp.setVisibility(View.VISIBLE);
            tvSignUp.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.button_primary_color_bg_design1);
            tvSignUp.setClickable(true);
            tvSignUp.setEnabled(true);
        } else {
            tvSignUp.setVisibility(View.VISIBLE);
            tvSignUp.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.button_low_contrast_color_bg);
            tvSignUp.setClickable(false);
            tvSignUp.setEnabled(false);
        }
    }

    /**
     * Counts the required fields that have a value and enables the button only when that count
     * equals the number of listed names and both password fields are filled, or isFb is set. For
     * example, "firstName,custom2" with both filled and a password pair gives 2 of 2 and enables
     * it.
     */
    private void identifyRequiredFields() {
        View fieldValue;
        boolean isValid = false;
        String password = edtPassword.getText().toString().trim();
        String confirmPassword = edtConfirmPassword.getText().toString().trim();

        // Looks up tv_signup again on every call before changing its state.
        tvSignUp = findViewById(com.jalvivio.client.android.app.R.id.tv_signup);
        if (!TextUtils.isEmpty(displayRequiredFields) && displayRequiredFields.trim().length() > 0) {
            // split drops trailing empty strings, but an empty entry at the front or in the
            // middle, as in ",email", never counts, so the button stays disabled while it is
            // listed.
            String[] fieldArray = displayRequiredFields.split(",");
            int count = 0;
            int fieldID;
            for (String field : fieldArray) {
                field = field.trim();
                // Finds the view by name: "firstName" resolves to R.id.firstName. A name with no
                // matching id gives 0 and falls to the custom branch.
                fieldID = getResources().getIdentifier(field, "id", getPackageName());

                if (fieldID != 0) {
                    fieldValue = findViewById(fieldID);
                    if(fieldValue != null) {
                        // The order of checks matters: EditText extends TextView, so it must be
                        // tested first. A RewardsListView counts as filled when at least one perk
                        // is checked.
                        if (fieldValue instanceof EditText) {
                            isValid = !TextUtils.isEmpty(((EditText) fieldValue).getText().toString().trim());
                        } else if (fieldValue instanceof CheckBox) {
                            isValid = ((CheckBox) fieldValue).isChecked();
                        } else if (fieldValue instanceof RewardsListView) {
                            int length = listPerks.getCheckedItemCount();
                            isValid = length > 0;
                        } else if (fieldValue instanceof TextView) {
                            isValid = !TextUtils.isEmpty(((TextView) fieldValue).getText().toString().trim());
                        } else {
                            isValid = false;
                        }
                        if (isValid) {
                            count++;
                        }
                    }
                } else if (field.contains("custom")) {
                    // Custom field names end with their 1-based question number
                    int position = Integer.parseInt(String.valueOf(field.charAt(field.length() - 1))) - 1;
                    // For example, "custom3" gives position 2 and looks up CUSTOM_QUESTION_IDS[2].
                    // The view is null until setupCustomQuestionsUI builds it, so the question
                    // stays uncounted until then. A name whose last character is not a digit makes
                    // parseInt throw.
                    if (position >= 0) {
                        fieldValue = findViewById(CUSTOM_QUESTION_IDS[position]);
                        if(fieldValue instanceof EditText) {
                            isValid = !TextUtils.isEmpty(((EditText) fieldValue).getText().toString());
                        }else if(fieldValue instanceof TextView){
                            isValid = !TextUtils.isEmpty(((TextView) fieldValue).getText().toString());
                        }else {
                            isValid = false;
                        }
                        if(isValid){
                            count++;
                        }
                    }
                }
            }
            // The password condition is met when isFb is set or both password fields hold text.
            boolean isPwdSelected = isFb || (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmPassword)) ? true : false;
            if (count == fieldArray.length && isPwdSelected) {
                tvSignUp.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.button_primary_color_bg_design1);
                tvSignUp.setClickable(true);
                tvSignUp.setEnabled(true);
            } else {
                tvSignUp.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.button_low_contrast_color_bg);
                tvSignUp.setClickable(false);
                tvSignUp.setEnabled(false);
            }
        } else {
            // With no required field names, only the password condition decides the button's
            // state.
            boolean isPwdSelected = isFb || (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmPassword)) ? true : false;
            if (isPwdSelected) {
                tvSignUp.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.button_primary_color_bg_design1);
                tvSignUp.setClickable(true);
                tvSignUp.setEnabled(true);
            } else {
                tvSignUp.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.button_low_contrast_color_bg);
                tvSignUp.setClickable(false);
                tvSignUp.setEnabled(false);
            }
        }
    }

    /**
     * Opens each font asset once to confirm it exists. A missing file throws, is only logged, and
     * leaves that typeface null and its views on their default font. The two fonts are tried in
     * separate blocks, so one failing does not stop the other. The local strSecondaryFont shadows
     * the field of the same name.
     */
    private void checkFontStyle() {
        strPrimaryFont = getResources().getString(com.jalvivio.client.android.app.R.string.primary_font);
        String strSecondaryFont = getResources().getString(com.jalvivio.client.android.app.R.string.secondary_font);

        AssetManager assetManager = getResources().getAssets();
        try {
            if (!TextUtils.isEmpty(strPrimaryFont)) {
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
     * The primary font goes on the sign-up button and the two titles.
     */
    private void setPrimaryFont() {
        tvSignUp.setTypeface(primaryTypeface);
        titleTextView.setTypeface(primaryTypeface);
        pageTitleTextView.setTypeface(primaryTypeface);
    }

    /**
     * The secondary font goes on every input and label. tv_printedCardNumber is checked because it
     * exists only after the sync sheet has been built.
     */
    private void setSecondaryFont() {

        salutation.setTypeface(secondaryTypeface);
        etFirstName.setTypeface(secondaryTypeface);
        etLastName.setTypeface(secondaryTypeface);
        ed_userName.setTypeface(secondaryTypeface);
        edtPassword.setTypeface(secondaryTypeface);
        edtConfirmPassword.setTypeface(secondaryTypeface);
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
        if (tv_printedCardNumber != null) {
            tv_printedCardNumber.setTypeface(secondaryTypeface);
        }
        tv_registrationCode.setTypeface(secondaryTypeface);
        tv_password.setTypeface(secondaryTypeface);
        tv_confirmPassword.setTypeface(secondaryTypeface);
        tv_numericPwdFormat.setTypeface(secondaryTypeface);
        tv_specialchPwdFormat.setTypeface(secondaryTypeface);
        tv_lowerCasePwdFormat.setTypeface(secondaryTypeface);
        tv_upperCasePwdFormat.setTypeface(secondaryTypeface);
        tv_8charPwdFormat.setTypeface(secondaryTypeface);

    }

    /**
     * Hands each of the four field-list resources to AppUtil, flagging the two required lists.
     * Afterwards it redraws the stored errors when isDisplayPageError is set.
     */
    private void displayFields() {
        AppUtil.signUpDisplayFields(ZipLineSignUpActivity.this, com.jalvivio.client.android.app.R.string.signup_required_fields_firstpage, true);
        AppUtil.signUpDisplayFields(ZipLineSignUpActivity.this, com.jalvivio.client.android.app.R.string.signup_optional_fields_firstpage, false);
        AppUtil.signUpDisplayFields(ZipLineSignUpActivity.this, com.jalvivio.client.android.app.R.string.signup_required_fields_secondpage, true);
        AppUtil.signUpDisplayFields(ZipLineSignUpActivity.this, com.jalvivio.client.android.app.R.string.signup_optional_fields_secondpage, false);
        if (isDisplayPageError) {
            displayError();
        }
    }

    /**
     * Clears a field's error state by naming convention: a view with id "firstName" hides the
     * label "tv_firstName", removes "firstName" from errorMap and resets the field's colors and
     * background. getResourceEntryName throws Resources.NotFoundException for a view that has no
     * id.
     */
    private void setViewBg(View v) {
        int id = v.getId();
        String type = getResources().getResourceEntryName(id);
        if (!TextUtils.isEmpty(type)) {
            int textViewId = getResources().getIdentifier("tv_" + type, "id", getPackageName());
            if (textViewId > 0) {
                TextView tv = findViewById(textViewId);
                tv.setVisibility(View.GONE);
                errorMap.remove(type);
                if (v instanceof EditText) {
                    ((EditText) v).setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.secondary_color));
                    ((EditText) v).setTypeface(secondaryTypeface);
                }
                // An EditText is also a TextView, so both blocks run for it and set the same
                // values.
                if (v instanceof TextView) {
                    ((TextView) v).setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.secondary_color));
                    ((TextView) v).setTypeface(secondaryTypeface);
                }
                v.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.register_input_field_bg_design1);
            }
        }
    }

    /**
     * Asks for high accuracy, an interval of 10000 ms and a fastest interval of 2000 ms.
     */
    private void setLocationSetting() {
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(2 * 1000);
    }

    /**
     * Uses the device location only when the client is connected and both fine and coarse location
     * are granted. Otherwise StoreInformationTask loads the full store group instead.
     */
    private void startLocationUpdates() {
        if (mGoogleApiClient.isConnected()) {
            boolean fineLocationPermitted = ContextCompat.checkSelfPermission(ZipLineSignUpActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            boolean coarseLocationPermitted = ContextCompat.checkSelfPermission(ZipLineSignUpActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            if (fineLocationPermitted && coarseLocationPermitted) {
                updateMyLocation();
            } else {
                mTask = new StoreInformationTask().execute();
            }
        } else {
            mTask = new StoreInformationTask().execute();
        }
    }

    /**
     * Fetches the last known location. Without permission, getLastLocation throws
     * SecurityException, which is only logged, and no store task starts.
     */
    private void updateMyLocation() {
        try {
            FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(ZipLineSignUpActivity.this);
            fusedLocationProviderClient.getLastLocation()
                    .addOnSuccessListener(ZipLineSignUpActivity.this, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            // A missing fix, or a latitude or longitude within 0.1 of zero, loads
                            // the general store list instead of nearby locations.
                            if (location != null && !(Math.abs(location.getLatitude()) <= 0.1) && !(Math.abs(location.getLongitude()) <= 0.1)) {
                                mTask = new GetNearbyLocations(location).execute();
                            } else {
                                mTask = new StoreInformationTask().execute();
                            }
                        }
                    });
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Signs in with the card from the sheet. The check reads the sheet's card field rather than
     * the cardNumber argument; an empty field shows a toast and no task starts.
     */
    private void register(String cardNumber, String code) {
        GuestAuthenticationFields fields = makeFields(cardNumber, code);
        if (cardNumberBottomSheet.getText().toString().trim().length() > 0) {
            mTask = new SignInTask(fields).execute();
        } else {
            AppUtil.showToast(ZipLineSignUpActivity.this, getString(R.string.valid_edit_text_required), false);
        }
    }

    /**
     * Adds username and password only when the username field has text. An empty card number or
     * code becomes null, so the server sees it as absent.
     */
    private GuestAuthenticationFields makeFields(String cardNumber, String code) {
        GuestAuthenticationFields fields = new GuestAuthenticationFields();
        if (ed_userName.getText().toString().trim().length() > 0) {
            fields.setUsername(AppUtil.getEditTextValue(this, R.id.username));
            fields.setPassword(AppUtil.getEditTextValue(this, R.id.password));
        }
        fields.setPrintedCardNumber(TextUtils.isEmpty(cardNumber) ? null : cardNumber);
        fields.setRegistrationCode(TextUtils.isEmpty(code) ? null : code);
        return fields;
    }

    /**
     * Validation runs in this order: password rules, phone digit count, custom question alerts,
     * required fields, clearing earlier server errors, and finally RegisterTask. The phone check
     * and the required-field check return early, leaving their messages on screen.
     */
    private void createandregister() {
        isError = false;

        // Uses the same rules as setPassWordDescColor. A failure sets isError but validation goes
        // on, so required-field messages still appear; only RegisterTask is held back.
        if (!isFb && !(edtPassword.getText().toString().matches(".*[A-Z].*") && edtPassword.getText().toString().matches(".*[a-z].*")
                && edtPassword.getText().toString().length() >= 8 && edtPassword.getText().toString().matches(".*[0-9].*") && edtPassword.getText().toString().matches(".*[!#$%&(){|}~:;<=>?@*+,./^_`\\'\\\" \\t\\r\\n-]+.*"))) {
            tv_password.setText(getResources().getString(R.string.invalid_password_error));
            tv_password.setVisibility(View.VISIBLE);
            isError = true;
        }

        // The condition holds only when sPhone equals 8; then a failed digit check returns early
        // with the phone errors shown.
        if (!(sPhone == null || sPhone != 8)) {
            if (!validPhoneNumber()) {
                return;
            }
        }

        // Clears the alert of each HelperClass entry whose text is not empty.
        for (HelperClass h : btnlist) {
            if (!h.getCustomtext().getText().toString().isEmpty()) {
                Log.e("Button", h.getCustomValue() + "");
                h.getAlerttext().setText("");
                h.getAlerttext().setVisibility(View.GONE);
            }
        }

        // Returns when required fields are missing; validateRequiredFields has already shown the
        // toast that lists them.
        if (validateRequiredFields()) {
            return;
        }

        // Clears earlier server errors: each key in errorMap gets its input's plain background
        // back and its label hidden, then the map is emptied.
        if (errorMap != null) {
            for (Map.Entry<String, String> entry : errorMap.entrySet()) {
                String key = entry.getKey();
                int tvid = getResources().getIdentifier("tv_" + key, "id", getPackageName());
                int siid = getResources().getIdentifier(key, "id", getPackageName());
                View si = findViewById(siid);
                TextView tv = findViewById(tvid);
                if (si != null && tv != null) {
                    si.setBackgroundResource(R.drawable.input_field_bg_design1);
                    tv.setVisibility(View.GONE);
                }
            }
            errorMap.clear();
            isDisplayPageError = false;
        }

        // Submits only when the password rules passed; RegisterTask builds the fields on the UI
        // thread before calling the server.
        if (!isError) {
            mTask = new RegisterTask().execute();
        }
    }

    /**
     * Checks digit counts only when NumberOfDigitsForPhone is neither empty nor "14". When both
     * phone fields are displayed, both must pass, and when neither passes the result is false.
     * Each helper marks its own field when it fails.
     */
    private boolean validPhoneNumber() {
        boolean isValid = true;
        if (!getResources().getString(R.string.NumberOfDigitsForPhone).equals("14") && !TextUtils.isEmpty(getResources().getString(R.string.NumberOfDigitsForPhone))) {
            if (displayPageFields.contains("phone") && displayPageFields.contains("mobilePhone")) {
                // A helper may run twice here; each call re-marks a failing field, so its error
                // shows either way.
                if (mobile() || phone()) {
                    isValid = mobile() && phone();
                } else {
                    isValid = false;
                }

            } else {
                // With only one phone field displayed, that field alone decides; a failed phone
                // returns at once without checking the mobile number.
                if (displayPageFields.contains("phone") && (etPhoneNumber != null)) {
                    isValid = phone();
                    if (!isValid) {
                        return false;
                    }
                }
                if (displayPageFields.contains("mobilePhone") && (etMobileNumber != null)) {
                    isValid = mobile();
                }
            }
        }
        return isValid;
    }

    /**
     * Valid when the field is empty or its digit count equals sPhone, ignoring any other
     * characters. For example, with sPhone 8, "12-34-56-78" becomes "12345678" and is valid. A
     * failure shows the too-short label and marks the field.
     */
    private boolean phone() {
        boolean valid = false;
        String sPhoneNumber = etPhoneNumber.getText().toString();
        if (TextUtils.isEmpty(sPhoneNumber) || sPhoneNumber.replaceAll("[^0-9]", "").length() == sPhone) {
            valid = true;
        } else {
            tv_phone.setText(getResources().getString(R.string.phonenumber_too_short));
            tv_phone.setVisibility(View.VISIBLE);
            etPhoneNumber.setFocusable(true);
            etPhoneNumber.setCursorVisible(true);
            etPhoneNumber.setBackgroundResource(R.drawable.input_field_error_bg_design1);
            etPhoneNumber.setTextColor(getResources().getColor(R.color.high_contrast_color));
            etPhoneNumber.setTypeface(secondaryTypeface);
        }
        return valid;
    }

    /**
     * Same digit-count rule for the mobile number, with its own label; unlike phone it does not
     * change focus settings.
     */
    private boolean mobile() {
        boolean valid = false;
        String sMobileNumber = etMobileNumber.getText().toString();
        if (TextUtils.isEmpty(sMobileNumber) || sMobileNumber.replaceAll("[^0-9]", "").length() == sPhone) {
            valid = true;
        } else {
            tv_mobilePhone.setText(getResources().getString(R.string.mobilephone_too_short));
            tv_mobilePhone.setVisibility(View.VISIBLE);
            etMobileNumber.setBackgroundResource(R.drawable.input_field_error_bg_design1);
            etMobileNumber.setTextColor(getResources().getColor(R.color.high_contrast_color));
            etMobileNumber.setTypeface(secondaryTypeface);
        }
        return valid;
    }

    /**
     * Returns true and shows one toast when any required field is empty. The labels come from
     * AppUtil, the custom questions and the favorite store, each on its own line.
     */
    private boolean validateRequiredFields() {
        boolean requiredFieldMissing = false;
        // Resets "fromapi" so that displayError puts the field name in front of locally raised
        // messages.
        AppUtil.saveBoolToPrefs(this, "fromapi", false);
        List<String> requiredFieldLabels = AppUtil.oloSignUpRequiredFields(this, displayRequiredFields, getCheckBoxFields(), getPhoneFields(), getListViewFields(), getTextFields());
        // With email as username, "Username" is dropped from the missing list because that row is
        // hidden.
        if (getResources().getBoolean(R.bool.is_email_as_username_enabled)) {
            if (requiredFieldLabels.contains("Username")) {
                requiredFieldLabels.remove("Username");
            }
        }

        validateRequiredCustomFields(requiredFieldLabels);

        validateRequiredFavoriteStore(requiredFieldLabels);


        if (requiredFieldLabels.size() > 0) {
            final StringBuilder message = new StringBuilder(getString(R.string.required_fields_text));
            for (String fieldName : requiredFieldLabels) {
                message.append("\n");
                message.append(fieldName);
            }
            AppUtil.showToast(this, message.toString(), true);
            requiredFieldMissing = true;
        }
        return requiredFieldMissing;
    }

    /**
     * Adds the favorite-store label only when "favoriteStore" is listed as required and the field
     * is a visible TextView with no text.
     */
    private void validateRequiredFavoriteStore(List<String> requiredFieldLabels) {
        if (displayRequiredFields.trim().length() > 0) {
            String[] fieldsList = displayRequiredFields.split(",");
            ArrayList<String> fieldL = new ArrayList<>();
            for (String field : fieldsList) {
                fieldL.add(field.trim());
            }

            View favoriteStore = findViewById(R.id.favoriteStore);

            if (favoriteStore != null && (favoriteStore.getVisibility() == View.VISIBLE) && (favoriteStore instanceof TextView)) {
                String text = ((TextView) favoriteStore).getText().toString();
                if (TextUtils.isEmpty(text) && (fieldL.contains("favoriteStore"))) {
                    requiredFieldLabels.add(getString(R.string.favorite_store));
                }
            }
        }
    }

    /**
     * Field names that AppUtil treats as phone numbers.
     */
    private List<String> getPhoneFields() {
        List<String> list = new ArrayList<>();
        list.add("phone");
        list.add("fax");
        list.add("mobilePhone");
        return list;
    }

    /**
     * Field names of picker fields that hold plain text rather than typed input.
     */
    private List<String> getTextFields() {
        List<String> list = new ArrayList<>();
        list.add("salutation");
        list.add("stateProvince");
        list.add("passwordHintQuestion");
        list.add("country");
        list.add("dateOfBirth");
        list.add("anniversaryDate");
        list.add("favoriteStore");
        return list;
    }

    /**
     * The two date fields.
     */
    private List<String> getWrapperFields() {
        List<String> list = new ArrayList<>();
        list.add("dateOfBirth");
        list.add("anniversaryDate");
        return list;
    }


    /**
     * Maps "optIn" to its helper for AppUtil's required and unique field checks.
     */
    private Map<String, CheckBoxHelper> getCheckBoxFields() {
        Map<String, CheckBoxHelper> map = new HashMap<>();
        map.put("optIn", optInHelper);
        return map;
    }

    /**
     * Field names backed by a list view; only the perks list.
     */
    private List<String> getListViewFields() {
        List<String> list = new ArrayList<>();
        list.add("perks");
        return list;
    }

    /**
     * Validate all the required oloSignUpFields for displaying custom question
     */
    private void validateRequiredCustomFields(List<String> requiredFieldLabels) {
        // For each of the six questions whose view exists, a blank answer adds "CustomN" when
        // "customN" is listed as required. A question that was never built is skipped, even if it
        // is listed.
        if (displayRequiredFields.trim().length() > 0) {
            String[] fieldsList = displayRequiredFields.split(",");
            ArrayList<String> fieldL = new ArrayList<>();
            for (String field : fieldsList) {
                fieldL.add(field.trim());
            }

            for (int i = 0; i < CUSTOM_QUESTION_IDS.length; i++) {
                View View = findViewById(CUSTOM_QUESTION_IDS[i]);
                if (View != null) {
                    // Check if the option text is null
                    String field = "custom" + (i + 1);
                    boolean isItemSelectd = false;
                    // EditText is tested before TextView because it extends TextView; a selection
                    // question is a TextView and counts as answered when it shows a label.
                    if (View instanceof EditText) {
                        Log.v("validateRequiredFields", "Iteration: " + i + " EditText");
                        if ((AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[i]) != null) && !AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[i]).trim().equals(""))
                            isItemSelectd = true;
                    } else if (View instanceof TextView) {
                        Log.v("validateRequiredFields", "Iteration: " + i + " Spinner");
                        if (!TextUtils.isEmpty(((TextView) View).getText().toString())) {
                            isItemSelectd = true;
                        }
                    }
                    if (fieldL.contains(field)) {
                        if (!isItemSelectd) {
                            requiredFieldLabels.add("Custom" + (i + 1));
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates a fresh WebView with JavaScript and DOM storage enabled and resets redirect. Only
     * the first page to finish schedules the saved-state step, 2500 ms later.
     */
    private void loadWeb() {
        webView = new WebView(getApplicationContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        redirect = false;
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, final String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(view, url);
                if (!redirect) {
                    redirect = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Dismisses whichever loading indicator the task used.
                            if (newDesignEnabled && isgifavailable) {
                                gifDialog.dismiss();
                            } else if (mProgressDialog != null) {
                                mProgressDialog.dismiss();
                                mProgressDialog = null;
                            }

                            // Saves the page state into state, then marks the third-party key
                            // found for this URL as SUCCESS with that bundle. Both callers create
                            // state before calling loadWeb.
                            webView.saveState(state);

                            MultiThirdPartyKey multiThirdPartyKey = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByWebUrl(url);
                            if (multiThirdPartyKey != null) {
                                MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(multiThirdPartyKey, MultiThirdPartApiStatus.SUCCESS, state);
                            }
                            hideKeyboard();
                        }
                    }, 2500);
                }
            }
        });
    }

    private void hideKeyboard() {
        // Hide the keyboard only if a view has focus
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Each key must contain a slash; the part after the first slash names the field, so
     * "user/email" gives "email". For a key with several messages the last one is kept. Username
     * and password errors always map to fixed message names. displayError runs again after each
     * key.
     */
    private void displayFieldLevelError(Map<String, List<String>> errors) {
        for (Map.Entry<String, List<String>> e : errors.entrySet()) {
            String[] str = e.getKey().split("/");
            String key = str[1];
            List<String> li = e.getValue();
            for (String value : li) {
                if (key.equalsIgnoreCase("username")) {
                    errorMap.put(key, "user_name_too_short");
                } else if (key.equalsIgnoreCase("password")) {
                    errorMap.put(key, "password_too_short");
                } else {
                    errorMap.put(key, value);
                }
            }
            displayError();
        }
    }

    /**
     * For each stored error, finds the label "tv_" + key and the input with the key's own id. It
     * marks the input, shows the label and builds the message text. A key whose label is not a
     * TextView is skipped.
     */
    private void displayError() {
        if (errorMap.size() > 0) {
            for (Map.Entry<String, String> entry : errorMap.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                int tvid = getResources().getIdentifier("tv_" + key, "id", getPackageName());
                int siid = getResources().getIdentifier(key, "id", getPackageName());
                View tv = findViewById(tvid);
                View viewById = findViewById(siid);
                if (findViewById(siid) instanceof RewardsListView) {
                    int numberOfPerksSelect = getResources().getIdentifier(key + "_" + value, "string", getPackageName());
                    if (numberOfPerksSelect == 0) {
                        numberOfPerksSelect = R.string.uniqueness_other;

                    }
                } else {
                    if (!(tv instanceof TextView)) {
                        continue;
                    }

                    // The stored value names a string resource; a name with no resource falls back
                    // to uniqueness_other.
                    int id = getResources().getIdentifier(value, "string", getPackageName());
                    if (id == 0) {
                        id = R.string.uniqueness_other;
                    }
                    View si = findViewById(siid);
                    TextView tv1 = findViewById(tvid);
                    String secondary_font = getResources().getString(R.string.secondary_font);
                    AssetManager am = getResources().getAssets();
                    // Reloads the secondary font for the label; a missing font file is only
                    // logged.
                    if (!TextUtils.isEmpty(secondary_font)) {
                        try {
                            InputStream fontStream = am.open(secondary_font);
                            if (fontStream != null) {
                                fontStream.close();
                                secondaryTypeface = Typeface.createFromAsset(getAssets(),
                                        secondary_font);
                                tv1.setTypeface(secondaryTypeface);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (si != null && tv1 != null) {
                        si.setBackgroundResource(R.drawable.input_field_error_bg_design1);
                        tv1.setVisibility(View.VISIBLE);
                        // The field name keeps only its first letter upper-case: "postalCode"
                        // becomes "Postalcode", so an "is invalid" message reads "Postalcode is
                        // invalid" unless "fromapi" is set.
                        String field = key.substring(0, 1).toUpperCase() + key.substring(1).toLowerCase();
                        fromApi = AppUtil.getBoolToPrefs(getApplicationContext(), "fromapi");
                        if (fromApi) {
                            strfield = getString(id);
                        } else {
                            strfield = field + " " + getString(id);
                        }

                        String fName = getString(id);
                        fName = fName.toLowerCase();
                        String tempFiled = field.toLowerCase();
                        // When the message already contains the field name, ignoring case, it is
                        // shown alone; the anniversary date gets its own fixed message.
                        if (fName.contains(tempFiled)) {
                            strFinalValue = getString(id);
                        } else if (tempFiled.equalsIgnoreCase("Anniversarydate")) {
                            strFinalValue = getResources().getString(R.string.invalid_anniversary);
                        } else {
                            strFinalValue = strfield;
                        }

                        tv1.setText(strFinalValue);
                    }
                    // The input text turns the high-contrast color; as in setViewBg, both blocks
                    // run for an EditText.
                    if (viewById instanceof EditText) {
                        ((EditText) viewById).setTextColor(getResources().getColor(R.color.high_contrast_color));
                        ((EditText) viewById).setTypeface(secondaryTypeface);

                    }
                    if (viewById instanceof TextView) {
                        ((TextView) viewById).setTextColor(getResources().getColor(R.color.high_contrast_color));
                        ((TextView) viewById).setTypeface(secondaryTypeface);

                    }

                }
            }
        }
    }

    /**
     * The unique_fields resource and the field-kind lists tell AppUtil which values must be
     * unique.
     */
    private List<String> makeUniqueFieldsList() {
        return AppUtil.oloUniqueFields(this, R.string.unique_fields, getCheckBoxFields(), getPhoneFields(), getTextFields(), false);
    }


    /**
     * Builds the account part of the sign-up: customer number, checked perks, the favorite store
     * code and, when "user_ID" is set, one external account.
     */
    private AccountFields makeAccountFields()
    {
        AccountFields accountFields = new AccountFields();

        ArrayList<ExternalAccount> arrlist = new ArrayList<ExternalAccount>();
        ExternalAccount extacc = new ExternalAccount();

        accountFields.setCustomerNumber(AppUtil.getEditTextValue(this, R.id.customerNumber));

        int len = listPerks.getCount();
        SparseBooleanArray checked = listPerks.getCheckedItemPositions();

        List<Perk> perksl = new ArrayList<Perk>();
        // A checked position i maps to perksList.get(i), so the list must hold the same items in
        // the same order as the adapter. A code that is not numeric makes parseLong throw.
        for (int i = 0; i < len; i++) {
            if (checked.get(i)) {
                Perk perk = new Perk();
                perk.setCode(Long.parseLong(perksList.get(i).getCode().trim()));
                perk.setLabel(perksList.get(i).getLabel().trim());
                perksl.add(perk);
            }
        }
        accountFields.setPerks(perksl);

        String store = AppUtil.getTextValue(this, R.id.favoriteStore);

        String storecode = null;
        // The store name is matched to a code ignoring case, and the first match wins. An empty
        // field or a name with no match leaves the store code null.
        if (!TextUtils.isEmpty(store)) {
            for (Store s : storeLocations) {
                if (s.getName() != null && s.getName().equalsIgnoreCase(store)) {
                    storecode = s.getCode();
                    break;
                }
            }
        }
        accountFields.setFavoriteStore(storecode);

        // The external account takes its token and account code from the "user_*" preferences and
        // its integration name from external_identifier.
        if(!TextUtils.isEmpty(AppUtil.getStringToPrefs(getApplicationContext(), "user_ID"))) {
            extacc.setAccessToken(AppUtil.getStringToPrefs(getApplicationContext(), "user_AccessToken"));
            extacc.setAccountCode(AppUtil.getStringToPrefs(getApplicationContext(), "user_ID"));

            extacc.setIntegration(getResources().getString(R.string.external_identifier));
            arrlist.add(extacc);
        }
        accountFields.setExternalAccounts(arrlist);

        return accountFields;
    }

    /**
     * Builds the user part of the sign-up from the form. Dates use the MM-dd-yyyy format, and
     * custom answers are added only once enrollConfig is loaded.
     */
    private UserFields makeUserFields()
    {
        UserFields userFields = new UserFields();

        if (emailOptn.isChecked()) {
            userFields.setOptIn(true);
        } else {
            userFields.setOptIn(false);
        }

        // SimpleDateFormat is lenient by default, so "13-01-2000" rolls over to January 2001. In
        // month mode the field holds a month name, the parse fails, the error is logged, and
        // sendingDobtoserver supplies the date instead.
        SimpleDateFormat dobFormat = new SimpleDateFormat("MM-dd-yyyy");
        Date dob = null;
        String dobStr = AppUtil.getTextValue(this, R.id.dateOfBirth);

        if (!TextUtils.isEmpty(dobStr))
        {
            try
            {
                dob = dobFormat.parse(dobStr);
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }
        }

        // The parsed date is wrapped as java.sql.Date with the same milliseconds; it stays null
        // when parsing failed.
        java.sql.Date sqdob = null;

        if (dob != null)
        {
            sqdob = new java.sql.Date(dob.getTime());


        }

        SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy");

        Date anniversaryDate = null;
        String anniversaryDateStr = AppUtil.getTextValue(this, R.id.anniversaryDate);

        if (!TextUtils.isEmpty(anniversaryDateStr))
        {
            try
            {
                anniversaryDate = format.parse(anniversaryDateStr);
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }
        }

        java.sql.Date sqannvrydate = null;

        if (anniversaryDate != null)
        {
            sqannvrydate = new java.sql.Date(anniversaryDate.getTime());

        }

        userFields.setSalutation(AppUtil.getTextValue(this, R.id.salutation));
        userFields.setFirstName(AppUtil.getEditTextValue(this, R.id.firstName));
        userFields.setLastName(AppUtil.getEditTextValue(this, R.id.lastName));
        userFields.setEmail(AppUtil.getEditTextValue(this, R.id.email));

        // Phone, fax and mobile go through AppUtil.getPhoneValue rather than the plain text
        // reader.
        userFields.setPhone(AppUtil.getPhoneValue(this, R.id.phone));
        userFields.setFax(AppUtil.getPhoneValue(this, R.id.fax));
        userFields.setMobilePhone(AppUtil.getPhoneValue(this, R.id.mobilePhone));
        userFields.setAnniversaryDate(sqannvrydate);

        userFields.setCompanyName(AppUtil.getEditTextValue(this, R.id.companyName));
        userFields.setAddress1(AppUtil.getEditTextValue(this, R.id.address1));
        userFields.setAddress2(AppUtil.getEditTextValue(this, R.id.address2));
        userFields.setCity(AppUtil.getEditTextValue(this, R.id.city));
        userFields.setStateProvince(AppUtil.getTextValue(this, R.id.stateProvince));
        userFields.setPostalCode(AppUtil.getEditTextValue(this, R.id.postalCode));
        userFields.setCountry(AppUtil.getTextValue(this, R.id.country));


        // The username is the email when email-as-username is on or the username field is empty;
        // otherwise it is the typed username.
        int usernameId = getResources().getBoolean(R.bool.is_email_as_username_enabled)
                || TextUtils.isEmpty(AppUtil.getEditTextValue(this, R.id.username)) ? R.id.email : R.id.username;

        userFields.setUsername(AppUtil.getEditTextValue(this, usernameId));
        userFields.setPasswordHintQuestion(AppUtil.getTextValue(this, R.id.passwordHintQuestion));
        userFields.setPasswordHintAnswer(AppUtil.getTextValue(this, R.id.passwordHintAnswer));
        userFields.setPassword(AppUtil.getEditTextValue(this, R.id.password));


        // In month mode the date comes from the chosen month name; otherwise the parsed birth
        // date, possibly null, is sent.
        if(isStoringDobServer)
        {
            sendingDobtoserver(userFields);
        }
        else
            userFields.setDateOfBirth(sqdob);



        // Custom questions

        if (enrollConfig != null) {
            String customAnswer = "";
            // Visits all six question slots; a slot without a built view sends nothing for that
            // question.
            for (int i = 0; i < 6; i++) {
                View v = findViewById(CUSTOM_QUESTION_IDS[i]);
                if (v != null) {

                    // EditText is tested first because it extends TextView; a Spinner is not a
                    // TextView, so it has its own branch.
                    if (v instanceof EditText) {
                        Log.v("Enroll.makeUserFIelds", "Iteration: " + i + " EditText");
                        customAnswer = AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[i]);
                    } else if (v instanceof Spinner) {
                        Log.v("Enroll.makeUserFIelds", "Iteration: " + i + " Spinner");
                        int pos = ((Spinner) v).getSelectedItemPosition();
                        customAnswer = null;
                        // position 0 is the placeholder entry, so options are offset by one
                        if (pos != Spinner.INVALID_POSITION && pos != 0) {
                            EnrollmentConfigSelectionFieldValues[] options = customQuestionsConfig.get(CUSTOM_QUESTION_IDS[i]);
                            if (options != null) {
                                customAnswer = options[pos - 1].getCode();
                            }
                        }
                    } else if (v instanceof TextView) {
                        Log.v("Enroll.makeUserFIelds", "Iteration: " + i + " TextView");
                        customAnswer = null;
                        String selectedLabel = ((TextView) v).getText().toString();
                        EnrollmentConfigSelectionFieldValues[] options = customQuestionsConfig.get(CUSTOM_QUESTION_IDS[i]);
                        if (options != null && !TextUtils.isEmpty(selectedLabel)) {
                            for (EnrollmentConfigSelectionFieldValues option : options) {
                                if (selectedLabel.equals(option.getLabel())) {
                                    customAnswer = option.getCode();
                                    break;
                                }
                            }
                        }
                    }
                    // Question numbers start at 1, so slot i is sent as question i+1.
                    userFields.setCustomQuestion(customAnswer, (i + 1));
                }
            }
        }

        return userFields;
    }

    // Maps the selected birth month to the fixed date sent to the server.
    private void sendingDobtoserver(UserFields userFields) {

        // Maps the birth month name to a fixed date; for example, "March" becomes "1924-02-29",
        // parsed as yyyy-MM-dd and sent as java.sql.Date. Text matching no case keeps datetopass
        // from an earlier call.
        String dobStr = AppUtil.getTextValue(this, R.id.dateOfBirth);

        Date date = null;
        if(dobStr!=null){

            switch (dobStr){
                case "January": datetopass= "1923-12-31";
                    break;
                case "February": datetopass= "1924-01-31";
                    break;
                case "March": datetopass= "1924-02-29";
                    break;
                case "April": datetopass= "1924-03-31";
                    break;
                case "May": datetopass= "1924-04-30";
                    break;
                case "June": datetopass="1924-05-31";
                    break;
                case "July": datetopass= "1924-06-30";
                    break;
                case "August": datetopass= "1924-07-31";
                    break;
                case "September": datetopass= "1924-08-31";
                    break;
                case "October": datetopass= "1924-09-30";
                    break;
                case "November": datetopass= "1924-10-31";
                    break;
                case "December": datetopass= "1924-11-30";
                    break;

            }

            // Parses the chosen string in the yyyy-MM-dd format used by the cases above.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

            try {
                date =format.parse(datetopass);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            java.sql.Date sqdob = new java.sql.Date(date.getTime());
            userFields.setDateOfBirth(sqdob);

        }
        else
            userFields.setDateOfBirth(null);
    }

    /**
     * Builds perks and up to six custom questions from enrollConfig. A question is built only when
     * its "customN" name is listed as optional or required. Each view gets the id from
     * CUSTOM_QUESTION_IDS that the validators and makeUserFields use to find it.
     */
    private void setupCustomQuestionsUI() {
        LinearLayout customQuestionsLayout = (LinearLayout) findViewById(R.id.custom_questions_enroll_layout);
        if (this.enrollConfig != null) {


            //Determine which fields, both custom questions and not, are optional and which are required, if any of them at all
            String optionalFields = "";
            // The optional names from both pages are joined and trimmed; for example, "custom1,
            // email" and "" give the list [custom1, email].
            if (true) {
                optionalFields += (pageOneOptionalField + ",");
                optionalFields += pageTwoOptionalField;
            }
            List<String> optionalFieldsList = null;

            if (optionalFields != null && optionalFields.trim().length() > 0) {
                String[] optionalFieldsArray = optionalFields.split(",");
                if (optionalFieldsArray != null && optionalFieldsArray.length != 0) {
                    optionalFieldsList = new ArrayList<String>();
                    for (String field : optionalFieldsArray) {
                        optionalFieldsList.add(field.trim());
                    }
                }
            }

            // The required names are collected the same way, so a question can be included from
            // either list.
            String requiredFields = "";
            if (true) {
                requiredFields += pageOneRequiredField + ",";
                requiredFields += pageTwoRequiredField;
            }
            List<String> requiredFieldsList = null;
            if (requiredFields != null && requiredFields.trim().length() > 0) {
                String[] requiredFieldsArray = requiredFields.split(",");
                if (requiredFieldsArray != null && requiredFieldsArray.length != 0) {
                    requiredFieldsList = new ArrayList<String>();
                    for (String field : requiredFieldsArray) {
                        requiredFieldsList.add(field.trim());
                    }
                }
            }
            int customQuestionNumber;
            // field_order is read again on every iteration; the perks list is shown only when it
            // lists "perks".
            for (EnrollmentConfigField field : this.enrollConfig.getConfig()) {
                String fieldOrder=getApplicationContext().getString(R.string.field_order);
                // Perks come from a multi-selection field named "perks".
                if (field.getField().equalsIgnoreCase("perks") && field instanceof EnrollmentConfigSelectionField && field.getType().equalsIgnoreCase("multi-selection")) {
                    EnrollmentConfigMultiSelectionField perks = (EnrollmentConfigMultiSelectionField) field;
                    TextView perksLabel = findViewById(R.id.perks_label);
                    if (perks != null) {
                        if (perks.getValues() != null) {
                            if (fieldOrder != null && fieldOrder.trim().length() > 0) {
                                String[] fieldList = fieldOrder.split(",");

                                for (String field1 : fieldList) {
                                    if (field1.equals("perks")) {
                                        listPerks.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            // The perks label takes the config's label and is hidden whenever the
                            // list itself is hidden.
                            perksLabel.setText(perks.getLabel());

                            if (listPerks.getVisibility() == View.GONE) {
                                perksLabel.setVisibility(View.GONE);
                            }

                            // Each value becomes a PerksItem in config order, which is the order
                            // the adapter shows and makeAccountFields indexes.
                            for (EnrollmentConfigSelectionFieldValues value :
                                    perks.getValues()) {
                                PerksItem perksItem = new PerksItem(value.getCode(), value.getLabel());
                                Log.e("MultiSelectionValues", value.getLabel() + value.getCode());
                                perksList.add(perksItem);
                            }

                            // The adapter is attached only when there is at least one perk.
                            if (perksList.size() > 0) {
                                PerksListViewAdapter perksAdapter = new PerksListViewAdapter(ZipLineSignUpActivity.this, R.layout.perks_item, perksList, "edit");
                                listPerks.setAdapter(perksAdapter);
                            }
                        } else {
                            listPerks.setVisibility(View.GONE);
                        }
                    } else {
                        listPerks.setVisibility(View.GONE);
                    }
                }
                // Only the names custom1 to custom6 are handled, matching the six slots in
                // CUSTOM_QUESTION_IDS.
                if (field.getField().equalsIgnoreCase("custom1") || field.getField().equalsIgnoreCase("custom2") ||
                        field.getField().equalsIgnoreCase("custom3") || field.getField().equalsIgnoreCase("custom4") ||
                        field.getField().equalsIgnoreCase("custom5") || field.getField().equalsIgnoreCase("custom6")) {
                    try {
                        // "custom4".substring(6) gives "4", so the question index is 3.
                        customQuestionNumber = Integer.parseInt(field.getField().substring(6)) - 1;
                    } catch (Exception e) {
                        Log.e("CustomQuestionsUI", "Unable to parse field from enrollment config to determine which custom question needs to be built.");
                        continue;
                    }

                    boolean inclusionField = false;
                    if (optionalFieldsList != null && optionalFieldsList.contains("custom" + (customQuestionNumber + 1))) {
                        inclusionField = true;
                    }
                    if (requiredFieldsList != null && requiredFieldsList.contains("custom" + (customQuestionNumber + 1))) {
                        inclusionField = true;
                    }

                    DisplayMetrics metrics = getResources().getDisplayMetrics();
                    float density = metrics.density;

                    if (inclusionField) {

                        // A selection question becomes a TextView that a wheel sheet fills, inside
                        // a wrapper that carries the input background.
                        if (field instanceof EnrollmentConfigSelectionField && field.getType().equalsIgnoreCase("selection")) {
                            Log.v("CustomQuestions", "SelectionField field");
                            EnrollmentConfigSelectionField selectionField = (EnrollmentConfigSelectionField) field;
                            String spinnerFirstItemPrefix = getString(R.string.spinner_first_item_prefix);
                            String spinnerFirstItemSuffix = getString(R.string.spinner_first_item_suffix);

                            // A required question replaces the configured suffix with "*".
                            if (AppUtil.getRequired(this, selectionField.getField())) {
                                spinnerFirstItemSuffix = "*";
                            }
                            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item_loader);
                            spinnerArrayAdapter.add(spinnerFirstItemPrefix.trim()+selectionField.getLabel());

                            for (EnrollmentConfigSelectionFieldValues selectionFieldValue : selectionField.getValues()) {
                                spinnerArrayAdapter.add(selectionFieldValue.getLabel());
                            }

                            RelativeLayout root = new RelativeLayout(this);
                            LinearLayout.LayoutParams layoutParams_spinner_root = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams_spinner_root.setMargins(leftRightSpace * 3, topBottomSpace *2, leftRightSpace * 3, topBottomSpace);
                            root.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                            root.setId(CUSTOM_QUESTION_SPIN_LAY[customQuestionNumber]);
                            root.setLayoutParams(layoutParams_spinner_root);

                            // This TextView carries the question id, so the required-field checks
                            // and makeUserFields read the chosen label from it.
                            TextView cusQuesText = new TextView(this);
                            cusQuesText.setId(CUSTOM_QUESTION_IDS[customQuestionNumber]);
                            cusQuesText.setHint(selectionField.getLabel());
                            cusQuesText.setTag(customQuestionNumber);
                            cusQuesText.setTextSize(16);
                            cusQuesText.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
                            cusQuesText.setTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(R.string.secondary_font)));
                            cusQuesText.setHintTextColor(ContextCompat.getColor(this, R.color.low_contrast_color));
                            cusQuesText.setTextColor(ContextCompat.getColor(this, R.color.secondary_color));
                            // Labels of 150 characters or more are cut to 150 and end with "...";
                            // the hint is prefix, label and suffix.
                            setTextwithDots(selectionField.getLabel(), 150);
                            setEllipseLabel=setTextwithDots(selectionField.getLabel(), 150);
                            List<String> listField = new ArrayList<>();
                            cusQuesText.setHint(spinnerFirstItemPrefix.trim() + setEllipseLabel + spinnerFirstItemSuffix);
                            String hintString = spinnerFirstItemPrefix.trim() + setEllipseLabel + spinnerFirstItemSuffix;
                            // The wheel list starts with "" so that choosing the first entry
                            // clears the answer.
                            listField.add(0, "");
                            for (EnrollmentConfigSelectionFieldValues selectionFieldValue : selectionField.getValues()) {
                                listField.add(selectionFieldValue.getLabel());
                            }
                            root.addView(cusQuesText);

                            ImageView iv = new ImageView(this);
                            root.addView(iv);
                            RelativeLayout.LayoutParams layoutParams_img = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams_img.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            layoutParams_img.addRule(RelativeLayout.CENTER_VERTICAL);
                            layoutParams_img.addRule(RelativeLayout.CENTER_IN_PARENT);
                            iv.setBackgroundResource(R.drawable.ic_dropdown);

                            layoutParams_img.setMargins(leftRightSpace * 2, topBottomSpace * 2, topBottomSpace, topBottomSpace);
                            iv.setPadding(0, topBottomSpace, 0, 0);
                            iv.setLayoutParams(layoutParams_img);
                            alertText = new TextView(this);
                            root.addView(alertText);
                            RelativeLayout.LayoutParams layoutParamsTextview = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            alertText.setId(CUSTOM_QUESTION_ALERT[customQuestionNumber]);
                            layoutParamsTextview.addRule(RelativeLayout.ALIGN_BOTTOM, spinner.getId());
                            layoutParamsTextview.setMargins(leftRightSpace * 2, 0, 0, 0);
                            alertText.setTextSize(14);

                            alertText.setTextColor(ContextCompat.getColor(this, R.color.primary_color));
                            alertText.setLayoutParams(layoutParamsTextview);
                            alertText.setVisibility(View.GONE);
                            alertText.setEllipsize(TextUtils.TruncateAt.END);
                            // Stores the options under the question's view id so makeUserFields
                            // can map the chosen label back to its code.
                            this.customQuestionsConfig.put(CUSTOM_QUESTION_IDS[customQuestionNumber], selectionField.getValues());
                            customQuestionsLayout.addView(root);

                            ListBottomSheet bottomSheet = new ListBottomSheet();
                            BottomSheetDialog bottomSheetCustomDialog = bottomSheet.createListBottomSheet(this, (ArrayList<String>) listField, "customQuestion");
                            bottomSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {

                                @Override
                                public void onListChangeListener(WheelView wheelView, int wheelID, int newIndex, String value) {
                                    Log.i("WHEEL_APP state", String.format("Selected state changed ! %02d.%02d.%s", wheelID, newIndex, value));
                                    String selectedValue = value;
                                    Log.i("nnnnnnnnnnnnnn", "" + newIndex);
                                    // The empty first entry resets the field to its hint
                                    if (newIndex == 0 && "".equals(selectedValue)) {
                                        cusQuesText.setText("");
                                        cusQuesText.setTextColor(ContextCompat.getColor(ZipLineSignUpActivity.this, R.color.low_contrast_color));

                                    } else {
                                        cusQuesText.setText(value);
                                        cusQuesText.setTextColor(ContextCompat.getColor(ZipLineSignUpActivity.this, R.color.secondary_color));
                                    }
                                }
                            });
                            // Tapping anywhere on the wrapper opens this question's wheel sheet.
                            root.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    bottomSheetCustomDialog.show();
                                }
                            });
                        } else if (field instanceof EnrollmentConfigEntryField && field.getType().equalsIgnoreCase("entry")) {
                            Log.v("CustomQuestions", "EntryField field");
                            // An entry question becomes an EditText with the question id and is
                            // watched by mTextWatcher, so typing re-checks the sign-up button.
                            final EnrollmentConfigEntryField customQuestion = (EnrollmentConfigEntryField) field;

                            RelativeLayout root = new RelativeLayout(this);
                            LinearLayout.LayoutParams layoutParams_edittxt_root = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams_edittxt_root.setMargins(leftRightSpace * 2, topBottomSpace, leftRightSpace * 2, 0);
                            root.setLayoutParams(layoutParams_edittxt_root);

                            editText = new EditText(this);
                            RelativeLayout.LayoutParams layoutParams_edittxt = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            editText.setId(CUSTOM_QUESTION_IDS[customQuestionNumber]);
                            Log.e("customid", "" + CUSTOM_QUESTION_IDS[customQuestionNumber]);
                            editText.setTag(customQuestionNumber);
                            editText.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                            editText.setTextSize(16);
                            editText.setTypeface(this.secondaryTypeface);
                            layoutParams_edittxt.setMargins(leftRightSpace, leftRightSpace, leftRightSpace, leftRightSpace);
                            editText.setMinHeight(topBottomSpace * 8);
                            editText.setLayoutParams(layoutParams_edittxt);
                            editText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                            editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                            editText.addTextChangedListener(mTextWatcher);
                            editText.setPadding(leftRightSpace * 2, topBottomSpace, leftRightSpace, topBottomSpace);

                            root.addView(editText);
                            alertText = new TextView(this);
                            root.addView(alertText);

                            String spinnerFirstItemSuffix = customQuestion.getLabel();

                            // A required entry question gets "*" after its label in the hint.
                            if (AppUtil.getRequired(this, customQuestion.getField())) {
                                spinnerFirstItemSuffix = spinnerFirstItemSuffix + "*";
                            }
                            editText.setHint(spinnerFirstItemSuffix);

                            editText.setHintTextColor(ContextCompat.getColor(this, R.color.low_contrast_color));
                            editText.setTextColor(ContextCompat.getColor(this, R.color.secondary_color));
                            RelativeLayout.LayoutParams layoutParamsTextview = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            alertText.setId(CUSTOM_QUESTION_ALERT[customQuestionNumber]);
                            // The alert label is tagged with the question number taken from the
                            // field name, for example "3" for "custom3".
                            alertText.setTag(customQuestion.getField().substring(6));
                            ArrayList<String> customFields = new ArrayList<>();
                            customFields.add(customQuestion.getField());

                            Log.e("customque", "" + customQuestionNumber);

                            layoutParamsTextview.setMargins(leftRightSpace * 2, 0, 0, 0);
                            layoutParamsTextview.addRule(RelativeLayout.BELOW, this.editText.getId());
                            alertText.setTextSize(14);
                            alertText.setTypeface(this.secondaryTypeface);
                            alertText.setTextColor(ContextCompat.getColor(this, R.color.primary_color));
                            alertText.setLayoutParams(layoutParamsTextview);
                            alertText.setVisibility(View.GONE);
                            // A positive maximum length from the config becomes an input length
                            // filter.
                            if (customQuestion.getMaxLength() > 0) {
                                InputFilter[] editFilters = new InputFilter[1];
                                editFilters[0] = new InputFilter.LengthFilter(customQuestion.getMaxLength().intValue());
                                editText.setFilters(editFilters);
                            }

                            customQuestionsLayout.addView(root);
                        }

                    }
                    // The custom questions block becomes visible for any custom field in the
                    // config, whether or not that question was built.
                    customQuestionsLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Returns the label unchanged when it is null or shorter than num. Otherwise it returns the
     * first num characters plus "...", so a 200-character label with num 150 becomes 153
     * characters long.
     */
    String setTextwithDots(String label, int num) {

        if (label == null || label.length() < num) {
            return label;
        }
        label = label.substring(0, num);
        label += "...";
        return label;
    }

    /**
     * Sets up the UI for the favorite stores picker
     */
    private void setupFavoriteStoresUI() {
        // Sets up the favorite-store picker only when a store list exists and "favoriteStore" is
        // listed as optional or required. The hint gets "*" when the field is required.
        favoriteStore = findViewById(R.id.favoriteStore);
        RelativeLayout favoriteStore_lay = findViewById(R.id.favoriteStore_lay);
        if (this.storeLocations != null) {
            String optionalFields = "";
            if (true) {
                optionalFields += (pageOneOptionalField + ",");
                optionalFields += pageTwoOptionalField;
            }
            List<String> optionalFieldsList = null;
            if (optionalFields.trim().length() > 0) {
                String[] optionalFieldsArray = optionalFields.split(",");
                if (optionalFieldsArray.length != 0) {
                    optionalFieldsList = new ArrayList<String>();
                    for (String field : optionalFieldsArray) {
                        optionalFieldsList.add(field.trim());
                    }
                }
            }

            String requiredFields = "";
            if (true) {
                requiredFields += pageOneRequiredField + ",";
                requiredFields += pageTwoRequiredField;
            }

            List<String> requiredFieldsList = null;

            if (requiredFields.trim().length() > 0) {
                String[] requiredFieldsArray = requiredFields.split(",");
                if (requiredFieldsArray.length != 0) {
                    requiredFieldsList = new ArrayList<String>();
                    for (String field : requiredFieldsArray) {
                        requiredFieldsList.add(field.trim());
                    }
                }
            }

            boolean isFavoriteStoreOptional=false;
            if (optionalFieldsList != null && optionalFieldsList.contains("favoriteStore")) {
                isFavoriteStoreOptional=true;
            }

            boolean isFavoriteStoreRequired=false;
            if (requiredFieldsList != null && requiredFieldsList.contains("favoriteStore")) {
                isFavoriteStoreRequired=true;
            }

            // The store names collected here are only printed; the sheet is built from
            // storeLocations itself.
            if (isFavoriteStoreOptional||isFavoriteStoreRequired) {

                ArrayList<String> getStoreName = new ArrayList<>();
                for (int i = 0; i < storeLocations.size(); i++) {

                    getStoreName.add(this.storeLocations.get(i).getName());
                }
                System.out.println(getStoreName);

                String requiredStoreField = "";
                if (AppUtil.getRequired(this, "favoriteStore")) {
                    requiredStoreField = "*";
                }

                favoriteStore.setHintTextColor(getResources().getColor(R.color.low_contrast_color));

                favoriteStore.setHint(getResources().getString(R.string.favorite_store_spinner_default) + requiredStoreField);
                // Records whether the GPS provider is on in isGPSEnabled.
                LocationManager manager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
                isGPSEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                ListBottomSheet bottomSheet = new ListBottomSheet();

                if (storeLocations != null) {
                    // By default the sheet lists storeLocations and writes the chosen name into
                    // the field.
                    bottomSheetFavDialog = bottomSheet.createListBottomSheetFavor(this, storeLocations, "favouritestore");
                    bottomSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
                        @Override
                        public void onListChangeListener(WheelView wheelView, int wheelID, int newIndex, String value) {
                            Log.i("WHEEL_APP state", String.format("Selected state changed ! %02d.%02d.%s", wheelID, newIndex, value));

                            Log.i("nnnnnnnnnnnnnn", "" + newIndex);

                            favoriteStore.setText(value);

                        }
                    });
                    // When a state has been chosen and state filtering is on, a second sheet built
                    // from listFromSet replaces the first, reusing the same ListBottomSheet
                    // object.
                    if (listFromSet != null && getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                        bottomSheetFavDialog = bottomSheet.createListBottomSheetFavoritestore(this, (ArrayList<String>) listFromSet, "favouritestore");
                        bottomSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
                            @Override
                            public void onListChangeListener(WheelView wheelView, int wheelID, int newIndex, String value) {
                                favoriteStore.setText(value);
                            }
                        });
                    }
                    // A click shows whichever sheet was assigned last.
                    favoriteStore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            bottomSheetFavDialog.show();
                        }
                    });
                }
            }
        }
    }


    /**
     * Disconnects the location client and dismisses mProgressDialog, or gifDialog when no progress
     * dialog is held.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
        else
            gifDialog.dismiss();
    }

    /**
     * Requests an authorization grant for one third-party SSO client. After success it puts the
     * grant into that client's URL, loads the URL in a new WebView and hands the view to
     * MultiThirdPartApiDataHandler.
     */
    private class RequestAuthGrantProgress extends AsyncTask<Void, Void, Object> {
        String getClientID;
        String getClientSecret; String url;
        JSONObject response=null;

        RequestAuthGrantProgress(String getclientID, String getclientSecret,String url) {
            this.getClientID = getclientID;
            this.getClientSecret = getclientSecret;
            this.url=url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Offline: shows a toast and cancels, which makes AsyncTask skip doInBackground and
            // call onCancelled instead of onPostExecute.
            if (!AppUtil.isConnected(ZipLineSignUpActivity.this)) {
                AppUtil.showToast(ZipLineSignUpActivity.this, getResources().getString(R.string.not_connected), true);
                this.cancel(true);
                return;

            }

            // Shows the shared loading indicator; the progress dialog is created only if none is
            // held already.
            if(newDesignEnabled && isgifavailable){
                gifDialog.show();
            }else {
                if (mProgressDialog == null) {
                    mProgressDialog = AppUtil.showProgressDialog(ZipLineSignUpActivity.this,
                            R.string.loading_title_label, R.string.loading_title_label, this);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                }
            }

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            mTask = null;
        }

        /**
         * A PxException is returned so onPostExecute can show it. Other failures are only logged,
         * and the response, which may be null, is returned.
         */
        @Override
        protected Object doInBackground(Void... arg0) {
            try {
                response=AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), getClientID, getClientSecret);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (PxException px) {
                return px;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return response;
        }

        /**
         * Clears mTask and dismisses the loading indicator before acting on the result.
         */
        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            mTask = null;
            if(newDesignEnabled && isgifavailable){
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                  }
             }
            // A PxException result shows its message in a toast.
            if (o instanceof PxException) {
            PxException exception = (PxException) o;
                AppUtil.showToast(ZipLineSignUpActivity.this,
                        exception.getMessage(), false);
            }



            // A PxException result is skipped here, so this block runs only after a grant.
            if (o != null && !(o instanceof PxException)) {
                if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                    MultiThirdPartyKey multiThirdPartyKey = null;
                    PxDatabase pxDatabase = new PxDatabase(getApplicationContext());
                    pxDatabase.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
                    // The key is looked up by the URL as passed in, before the grant is
                    // substituted into it.
                    multiThirdPartyKey = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByRequestAuthGrantUrl(url);

                    // request url as passed in, before the grant is filled in; null when it can't be filled in
                    String requestUrl = url;
                    if(url!=null && response!=null) {
                        try {


                            // Replaces every "XXX" in the url, in any case, with the grant. For
                            // example, a url ending "?grant=xxx" and the grant "abc123" give
                            // "?grant=abc123". If the response has no "authorizationGrant", the
                            // JSONException leaves url unchanged and requestUrl becomes null.
                            url = url.replaceAll("(?i)XXX", response.getString("authorizationGrant"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                            requestUrl = null;
                        }

                    }else requestUrl=null;

                    // The stored key is updated to the URL with the grant filled in.
                    if (multiThirdPartyKey != null) {
                        MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(multiThirdPartyKey, url);

                    }
                    // The new WebView keeps every navigation inside itself through
                    // WebViewController and loads the rewritten URL.
                    webView=new WebView(getApplicationContext());
                    webView.getSettings().setJavaScriptEnabled(true); // enable javascript
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.setWebViewClient(new WebViewController());
                    webView.loadUrl(url);

                    // Registers the view under the client id, with requestUrl as the URL.
                    MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(getClientID, requestUrl,webView);
                }
            }

        }

    }

    /**
     * WebView client for the third-party SSO views.
     */
    public  class WebViewController extends WebViewClient {



        /**
         * Loads every requested URL in the same WebView and returns true, so links never open
         * outside it.
         */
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
     * Opens the sheet for linking an existing printed card. The sheet and its listeners are built
     * on the first call only; each call resets the error views, copies the main card field into
     * the sheet and hides the registration code field.
     */
    private void setSyncCardBottomSheetFunctionality() {

        if (syncCardBottomSheet == null) {
            syncCardBottomSheet = new BottomSheetDialog(this);

            View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_existing_card, null);

            if (sheetView != null) {

                syncCardBottomSheet.setContentView(sheetView);

                // The cancel icon only dismisses the sheet; the card number already entered stays
                // in its field.
                AppCompatImageView cancelIcon = (AppCompatImageView) sheetView.findViewById(R.id.cancel_icon);
                cancelIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (syncCardBottomSheet.isShowing())
                            syncCardBottomSheet.dismiss();
                    }
                });
                cardNumberBottomSheet = (AppCompatEditText) sheetView.findViewById(R.id.cardNumberBottomSheet);
                tv_printedCardNumber = (AppCompatTextView) sheetView.findViewById(R.id.tv_printedCardNumber);
                errorRegistrationCode = (AppCompatTextView) sheetView.findViewById(R.id.tv_regCode);
                registrationCodeBottomSheet = (AppCompatEditText) sheetView.findViewById(R.id.registrationCodeBottomSheet);

                // Touching either sheet input clears the sign-in errors through
                // setSyncCardDefaultViews.
                registrationCodeBottomSheet.setOnTouchListener(syncCardViewsTouchListener);
                cardNumberBottomSheet.setOnTouchListener(syncCardViewsTouchListener);

                final AppCompatTextView continueBottomSheet = (AppCompatTextView) sheetView.findViewById(R.id.continueBottomSheet);
                // Continue is enabled when the card number has text, and also the registration
                // code once SignInTask has made that field visible.
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        Editable inputCardNo = cardNumberBottomSheet.getText();
                        Editable inputRegCode = registrationCodeBottomSheet.getText();
                        String stringCardNumber = inputCardNo != null ? inputCardNo.toString().trim() : ""
                                , stringRegCode = inputRegCode != null ? inputRegCode.toString().trim() : "";
                        boolean shouldEnabled = registrationCodeBottomSheet.getVisibility() == View.VISIBLE
                                ? ((!TextUtils.isEmpty(stringCardNumber) && !TextUtils.isEmpty(stringRegCode)) ? true : false) : (!TextUtils.isEmpty(stringCardNumber) ? true : false);
                        if (shouldEnabled) {
                            continueBottomSheet.setEnabled(true);
                            continueBottomSheet.setBackgroundResource(R.drawable.button_primary_color_bg_design1);
                        } else {
                            continueBottomSheet.setEnabled(false);
                            continueBottomSheet.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                        }
                    }
                };

                cardNumberBottomSheet.addTextChangedListener(textWatcher);
                registrationCodeBottomSheet.addTextChangedListener(textWatcher);

                // With isFb, an empty card number goes straight to createandregister and a filled
                // one signs in with it. Otherwise the card is used only when it is non-empty and
                // differs, ignoring case, from sExPlasticCard. A card equal to it does nothing.
                continueBottomSheet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Editable inputCardNo = cardNumberBottomSheet.getText();
                        Editable inputRegCode = registrationCodeBottomSheet.getText();

                        String stringCardNumber = inputCardNo != null ? inputCardNo.toString().trim() : ""
                                , stringRegCode = inputRegCode != null ? inputRegCode.toString().trim() : "";


                        if(isFb){
                            if(TextUtils.isEmpty(stringCardNumber)){

                                createandregister();
                            }else
                            register(stringCardNumber,stringRegCode);
                        }else {
                            if (!TextUtils.isEmpty(stringCardNumber) && !sExPlasticCard.equalsIgnoreCase(stringCardNumber)) {
                                // When an earlier card is held, the stored identity is deleted and
                                // the registration code is cleared and hidden before signing in
                                // with the new card.
                                if (!TextUtils.isEmpty(sExPlasticCard)) {
                                    AppUtil.sPxAPI.deleteIdentity(ZipLineSignUpActivity.this);
                                    registrationCodeBottomSheet.setVisibility(View.GONE);
                                    registrationCodeBottomSheet.setText("");
                                }
                                register(stringCardNumber, stringRegCode);
                                }

                        }
                    }
                });

                AppCompatTextView syncDescription = (AppCompatTextView) sheetView.findViewById(R.id.sync_description);

                // The sheet inputs and button get the same eight-unit height and scaled padding as
                // the form fields.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) cardNumberBottomSheet.getLayoutParams();
                layoutParams.setMargins(0, topBottomSpace * 2, 0, topBottomSpace * 2);
                layoutParams.height = topBottomSpace * 8;
                cardNumberBottomSheet.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
                cardNumberBottomSheet.setLayoutParams(layoutParams);

                layoutParams = (ConstraintLayout.LayoutParams) registrationCodeBottomSheet.getLayoutParams();
                layoutParams.setMargins(0, topBottomSpace * 2, 0, topBottomSpace * 2);
                layoutParams.height = topBottomSpace * 8;
                registrationCodeBottomSheet.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
                registrationCodeBottomSheet.setLayoutParams(layoutParams);

                layoutParams = (ConstraintLayout.LayoutParams) continueBottomSheet.getLayoutParams();
                layoutParams.setMargins(0, topBottomSpace * 2, 0, topBottomSpace * 2);
                layoutParams.height = topBottomSpace * 8;
                continueBottomSheet.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
                continueBottomSheet.setLayoutParams(layoutParams);

                layoutParams = (ConstraintLayout.LayoutParams) syncDescription.getLayoutParams();
                layoutParams.setMargins(0, topBottomSpace * 2, 0, topBottomSpace * 2);
                syncDescription.setLayoutParams(layoutParams);

                AppCompatTextView syncTitle = (AppCompatTextView) sheetView.findViewById(R.id.sync_title);
                // Fonts are set only when checkFontStyle loaded them.
                if (primaryTypeface != null) {
                    syncTitle.setTypeface(primaryTypeface);
                    continueBottomSheet.setTypeface(primaryTypeface);
                }

                if (secondaryTypeface != null) {
                    syncDescription.setTypeface(secondaryTypeface);
                    cardNumberBottomSheet.setTypeface(secondaryTypeface);
                    registrationCodeBottomSheet.setTypeface(secondaryTypeface);
                }
            }
        }

        // Clears earlier errors every time the sheet opens.
        setSyncCardDefaultViews();

        cardNumberBottomSheet.setText(ed_cardNumber.getText().toString().trim());
        registrationCodeBottomSheet.setText("");

        // The code field stays hidden until SignInTask reports that a registration code is needed.
        registrationCodeBottomSheet.setVisibility(View.GONE);
        syncCardBottomSheet.show();
    }

    /**
     * Hides and empties both sheet error labels and restores colors and backgrounds. It needs the
     * sheet's views, so it can only run after setSyncCardBottomSheetFunctionality has built them.
     */
    private void setSyncCardDefaultViews() {

        errorRegistrationCode.setVisibility(View.GONE);
        tv_printedCardNumber.setVisibility(View.GONE);
        errorRegistrationCode.setText("");
        tv_printedCardNumber.setText("");
        cardNumberBottomSheet.setTextColor(getResources().getColor(R.color.secondary_color));
        registrationCodeBottomSheet.setTextColor(getResources().getColor(R.color.secondary_color));
        if (secondaryTypeface != null) {
            errorRegistrationCode.setTypeface(secondaryTypeface);
            tv_printedCardNumber.setTypeface(secondaryTypeface);
        }

        cardNumberBottomSheet.setBackgroundResource(R.drawable.register_input_field_bg_design1);
        registrationCodeBottomSheet.setBackgroundResource(R.drawable.register_input_field_bg_design1);
    }







    /**
     * Loads the stores in one state or province and turns their names into a sorted, de-duplicated
     * list for the favorite-store picker.
     */
    private class SearchStoreByState extends AsyncTask<Void, Void, Object> {

        String mStateProvince;
        List<Store> stores;
        private String mStoreGroupCode;

        public SearchStoreByState(String stateprobince) {
            super();
            mStateProvince = stateprobince;


        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // gifDialog is shown before the connection check, so a cancel here relies on
            // onCancelled to dismiss it.
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            }

            if (!AppUtil.isConnected(ZipLineSignUpActivity.this)) {
                AppUtil.showToast(ZipLineSignUpActivity.this, getResources().getString(R.string.not_connected), true);
                this.cancel(true);

                return;

            }
            // Chooses the store group code by the position of the selected server in server_url:
            // the first server uses the first code, and so on.
            String prefsServer = PreferenceManager.getDefaultSharedPreferences(ZipLineSignUpActivity.this).getString("server_key", ZipLineSignUpActivity.this.getString(R.string.server_selection_default));
            String[] favorite_store_group_code = getResources().getStringArray(R.array.favorite_store_group_code);
            String[] serverKeyArray = getResources().getStringArray(R.array.server_url);
            // A single group code equal to "999" cancels the search.
            if (favorite_store_group_code.length == 1) {
                if (favorite_store_group_code[0].equals("999"))
                    this.cancel(true);
            } else {
                if (prefsServer.equals(serverKeyArray[0]))
                    mStoreGroupCode = favorite_store_group_code[0];
                else if (prefsServer.equals(serverKeyArray[1]))
                    mStoreGroupCode = favorite_store_group_code[1];
                else if (prefsServer.equals(serverKeyArray[2]))
                    mStoreGroupCode = favorite_store_group_code[2];
            }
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
        protected Object doInBackground(Void... arg0) {

            // Asks for at most favorite_store_max_locations stores in the state. Failures are only
            // logged, and the list, possibly null, is returned.
            int favoriteStoreMaxLocation = getResources().getInteger(R.integer.favorite_store_max_locations);
            try {
                stores = AppUtil.sPxAPI.locationsForStateProvince(getApplicationContext(), favoriteStoreMaxLocation, mStateProvince, null);

            } catch (IOException e) {
                e.printStackTrace();

            } catch (PxException e) {
                e.printStackTrace();


            }


            return stores;
        }

        @Override
        protected void onPostExecute(Object o) {
            // Replaces storeLocations with the returned list. When nothing comes back, the
            // existing list is emptied instead.
            super.onPostExecute(o);


            if (o instanceof Exception) {
                AppUtil.showToast(ZipLineSignUpActivity.this, o.toString(), true);
                mTask = null;
                return;

            } else {

                gifDialog.dismiss();


                if (o != null && o instanceof List<?>) {


                    storeLocations = (ArrayList<Store>) o;

                }
                else if (storeLocations != null)
                    storeLocations.clear();

                ArrayList<String> storeNames = new ArrayList<>();
                // Clears the chosen store so that a store from an earlier state does not stay in
                // the field.
                favoriteStore.setText("");
                if (storeLocations != null && storeLocations.size() > 0) {
                    for (int i = 0; i < storeLocations.size(); i++) {

                        String stastateprovinceCode = storeLocations.get(i).getName();


                        storeNames.add(stastateprovinceCode);


                    }
                    // remove duplicates
                    Set<String> set = new HashSet<>();
                    // A HashSet removes repeated names, then they are sorted and "" is added
                    // first; for example, ["B", "A", "B"] becomes ["", "A", "B"]. No stores gives
                    // [""].
                    set.addAll(storeNames);
                    listFromSet = new ArrayList<>(set);
                    Collections.sort(listFromSet);
                    listFromSet.add(0, "");
                } else {
                    listFromSet=new ArrayList<String>();
                    listFromSet.clear();
                    listFromSet.add(0, "");
                }



                // Rebuilds the picker, which uses listFromSet when state filtering is on.
                setupFavoriteStoresUI();

            }
            mTask = null;
        }
    }

	/**
	 * An Async task to get all the store locations
	 */
	private class StoreInformationTask extends AsyncTask<Void, Void, Object> {
		/**
		 * Group code chosen in onPreExecute by server position. A single group code other than
		 * "999" leaves it null.
		 */
		private String mStoreGroupCode;

		/**
		 * Offline: shows a toast and cancels before any request. A single group code "999" also
		 * cancels.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(ZipLineSignUpActivity.this)) {
				AppUtil.showToast(ZipLineSignUpActivity.this, getResources().getString(R.string.not_connected),
						true);
				cancel(true);
			} else {
				final SharedPreferences serverPrefs = PreferenceManager
						.getDefaultSharedPreferences(ZipLineSignUpActivity.this);
				final String serverSelection = serverPrefs.getString("server_key", getString(R.string.server_selection_default));

				final String[] favoriteStoreGroupCode = getResources().getStringArray(R.array.favorite_store_group_code);
				String[] serverURL = getResources().getStringArray(R.array.server_url);

				if (favoriteStoreGroupCode.length == 1) {
					if (favoriteStoreGroupCode[0].equals("999")) {
						cancel(true);
					}
				} else {
					if (serverSelection.equals(serverURL[0])) {
						mStoreGroupCode = favoriteStoreGroupCode[0];
					} else if (serverSelection.equals(serverURL[1])) {
						mStoreGroupCode = favoriteStoreGroupCode[1];
					} else if (serverSelection.equals(serverURL[2])) {
						mStoreGroupCode = favoriteStoreGroupCode[2];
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
			// Any failure is returned as the result, so onPostExecute can show it in a toast.
			try {
				return AppUtil.sPxAPI.getStoresByStoreGroup(ZipLineSignUpActivity.this, mStoreGroupCode);
			} catch (Exception e) {
				return e;
			}
		}

		@Override
		@SuppressWarnings("unchecked")
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if (result instanceof Exception) {
				AppUtil.showToast(ZipLineSignUpActivity.this, result.toString(), true);
				mTask = null;
				return;
			}
			if (result != null && result instanceof List) {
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
		}
	}

	/**
	 * An Async task to get the enrollment config used for the custom questions.
	 */
	private class CustomQuestionsTask extends AsyncTask<Void, Void, Object> {
		/**
		 * Card template code chosen by server position, used to fetch the enrollment config.
		 */
		private String mCardTemplateCode;

		/**
		 * Offline: shows a toast and cancels. Otherwise it shows the loading indicator and picks
		 * the template code for the selected server.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(ZipLineSignUpActivity.this)) {
				AppUtil.notConnectedToast(ZipLineSignUpActivity.this);
				cancel(true);
			} else {

                if(newDesignEnabled && isgifavailable){
                    gifDialog.show();
                }else{
                    if (mProgressDialog == null) {
                        mProgressDialog = AppUtil.showProgressDialog(ZipLineSignUpActivity.this, R.string.loading_title_label,
                                R.string.loading_title_label, this);
                        mProgressDialog.setCanceledOnTouchOutside(false);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                    }
                }
                final SharedPreferences serverPrefs = PreferenceManager
						.getDefaultSharedPreferences(ZipLineSignUpActivity.this);
				final String serverSelection = serverPrefs.getString("server_key", getString(R.string.server_selection_default));

				final String[] cardTemplateCode = getResources().getStringArray(R.array.card_template_code);
				String[] serverURL = getResources().getStringArray(R.array.server_url);

				if (serverSelection.equals(serverURL[0])) {
					mCardTemplateCode = cardTemplateCode[0];
				} else if (serverSelection.equals(serverURL[1])) {
					mCardTemplateCode = cardTemplateCode[1];
				} else if (serverSelection.equals(serverURL[2])) {
					mCardTemplateCode = cardTemplateCode[2];
				}
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
            if(newDesignEnabled && isgifavailable){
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
		protected Object doInBackground(Void... params) {
			// Any failure is returned as the result so onPostExecute can show it in a toast.
			try {
				return AppUtil.sPxAPI.getEnrollmentConfig(ZipLineSignUpActivity.this, mCardTemplateCode);
			} catch (Exception e) {
				return e;
			}
		}

		/**
		 * Dismisses the loading indicator only while the activity is not destroyed. An
		 * IllegalArgumentException from dismissing the progress dialog is caught and logged.
		 */
		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

            if(newDesignEnabled && isgifavailable && !isDestroyed()){
                gifDialog.dismiss();
            }else{
                try{
                    if (mProgressDialog != null) {
                        if (!isDestroyed()) {
                            mProgressDialog.dismiss();
                            mProgressDialog = null;
                        }
                    }
                }catch (IllegalArgumentException e){
                    e.printStackTrace();
                }
            }

			// An exception shows a toast and builds no custom questions; enrollConfig keeps its
			// earlier value.
			if (result instanceof Exception) {
				AppUtil.showToast(ZipLineSignUpActivity.this, result.toString(), true);
				mTask = null;
				return;
			}
			// Stores the config, or null for any other result, then builds the custom questions
			// and perks from it.
			if (result != null && result instanceof EnrollmentConfig) {
				enrollConfig = (EnrollmentConfig) result;
			} else {
				enrollConfig = null;
			}

			setupCustomQuestionsUI();
			mTask = null;
		}
	}

	/**
	 * Task used to call PxAPI.signInSSO() asynchronously when a new account is
	 * created.
	 */
	private class SSOLoginTask extends AsyncTask<Void, Void, Void> {
		/**
		 * Card template code chosen by server position in onPreExecute. Only the guest fields from
		 * the constructor are sent.
		 */
		private String mCardTemplateCode;

		private final GuestAuthenticationFields mGuestFields;

		public SSOLoginTask(JalvivioAPI mPxAPI, GuestAuthenticationFields mGuestFields2) {
			mGuestFields = mGuestFields2;
		}

		/**
		 * Picks the template code for the selected server. This task makes no connection check and
		 * shows no loading indicator.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			final SharedPreferences serverPrefs = PreferenceManager
					.getDefaultSharedPreferences(ZipLineSignUpActivity.this);
			final String serverSelection = serverPrefs.getString("server_key", getString(R.string.server_selection_default));

			final String[] cardTemplateCode = getResources().getStringArray(R.array.card_template_code);
			String[] serverURL = getResources().getStringArray(R.array.server_url);

			if (serverSelection.equals(serverURL[0])) {
				mCardTemplateCode = cardTemplateCode[0];
			} else if (serverSelection.equals(serverURL[1])) {
				mCardTemplateCode = cardTemplateCode[1];
			} else if (serverSelection.equals(serverURL[2])) {
				mCardTemplateCode = cardTemplateCode[2];
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			mTask = null;
		}

		@Override
		protected Void doInBackground(Void... params) {
			// Asks for the "account_read user_read" scopes with the sso_client credentials.
			// Failures are only logged, since nothing depends on a result.
			try {
				AppUtil.sPxAPI.signInSSO(ZipLineSignUpActivity.this, mCardTemplateCode, mGuestFields,
						getString(R.string.sso_client_id), getString(R.string.sso_client_secret),
						"account_read user_read");
			} catch (Exception e) {
				Log.e(toString(), "Exception thrown while trying to get SSO refresh token", e);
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
	 * Task used to fetch the store locations near a given location.
	 */
	private class GetNearbyLocations extends AsyncTask<Location, Void, Object> {
		/**
		 * mLocations holds the nearby stores returned. The group code computed in onPreExecute is
		 * not passed on; the request uses mLocationStoreGroupCode.
		 */
		List<Store> mLocations = null;
		private final Location mLocation;
		private String mStoreGroupCode;

		public GetNearbyLocations(Location loc) {
			mLocation = loc;
		}

		/**
		 * Offline: shows a toast and cancels. A single group code "999" also cancels.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(ZipLineSignUpActivity.this)) {
				AppUtil.showToast(ZipLineSignUpActivity.this, getResources().getString(R.string.not_connected),
						true);
				cancel(true);
			} else {
				final SharedPreferences serverPrefs = PreferenceManager
						.getDefaultSharedPreferences(ZipLineSignUpActivity.this);
				final String serverSelection = serverPrefs.getString("server_key", getString(R.string.server_selection_default));

				final String[] favoriteStoreGroupCode = getResources().getStringArray(R.array.favorite_store_group_code);
				String[] serverURL = getResources().getStringArray(R.array.server_url);

				if (favoriteStoreGroupCode.length == 1) {
					if (favoriteStoreGroupCode[0].equals("999")) {
						cancel(true);
					}
				} else {
					if (serverSelection.equals(serverURL[0])) {
						mStoreGroupCode = favoriteStoreGroupCode[0];
					} else if (serverSelection.equals(serverURL[1])) {
						mStoreGroupCode = favoriteStoreGroupCode[1];
					} else if (serverSelection.equals(serverURL[2])) {
						mStoreGroupCode = favoriteStoreGroupCode[2];
					}
				}

			}
		}

		@Override
		protected Object doInBackground(Location... locations) {
			// Queries stores near the location within maxDistance, up to maxLocations. A failure
			// is returned as the result.
			try {
				mLocations = AppUtil.sPxAPI.nearbyLocations(ZipLineSignUpActivity.this, mLocation.getLatitude(),
						mLocation.getLongitude(), maxDistance, maxLocations, mLocationStoreGroupCode);
			} catch (Exception e) {
				return e;
			}
			return mLocations;
		}

		@Override
		@SuppressWarnings("unchecked")
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if (result instanceof Exception) {
				return;
			} else if (result != null && result instanceof List) {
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
	 * Gets an access token for the ordering site named by the olo_* resources, loads its signed-in
	 * page with that token, then opens the next screen.
	 */
	private class OloSSOLoginTask extends AsyncTask<Void, Void, Object> {
		private String mCardTemplateCode;
        private String clientID;
        private String clientSecret;
        private String redirectUri;
        private String response;
        boolean isWelcomeScreen;

		/**
		 * The redirect URI comes from olo_redirect_uri; isWelcomeScreen decides where navigation
		 * goes after the token step.
		 */
		public OloSSOLoginTask(String clientID, String clientSecret, boolean isWelcomeScreen) {
            this.clientID = clientID;
            this.clientSecret = clientSecret;
            redirectUri = getResources().getString(R.string.olo_redirect_uri);
            this.isWelcomeScreen = isWelcomeScreen;
		}

		@Override
		protected void onCancelled() {
			// Dismisses the loading indicator and clears mTask when the task is cancelled.
			super.onCancelled();
            if(newDesignEnabled && isgifavailable){
                gifDialog.dismiss();
            }else {
			if (mProgressDialog != null) {
				mProgressDialog.dismiss();
				mProgressDialog = null;
			}
            }
			mTask = null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Offline: shows a toast and cancels. Otherwise it picks the template code for the
			// selected server.
			if (!AppUtil.isConnected(ZipLineSignUpActivity.this)) {
				AppUtil.notConnectedToast(ZipLineSignUpActivity.this);
				cancel(true);
			} else {
				final SharedPreferences serverPrefs = PreferenceManager
						.getDefaultSharedPreferences(ZipLineSignUpActivity.this);
				final String serverSelection = serverPrefs.getString("server_key", getString(R.string.server_selection_default));

				final String[] cardTemplateCode = getResources()
						.getStringArray(R.array.card_template_code);
				String[] serverURL = getResources().getStringArray(R.array.server_url);

				if (serverSelection.equals(serverURL[0])) {
					mCardTemplateCode = cardTemplateCode[0];
				} else if (serverSelection.equals(serverURL[1])) {
					mCardTemplateCode = cardTemplateCode[1];
				} else if (serverSelection.equals(serverURL[2])) {
					mCardTemplateCode = cardTemplateCode[2];
				}
			}
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
                // is_new_oloaccesstoken_flow_enabled chooses between the two token calls. A
                // PxException is returned; other failures are logged and the response, possibly
                // null, is returned.
                if (!getResources().
                        getBoolean(R.bool.is_new_oloaccesstoken_flow_enabled)) {
                    response = AppUtil.sPxAPI.oloSSOAccessToken(ZipLineSignUpActivity.this,
                            clientID, clientSecret, redirectUri, mCardTemplateCode);
                } else {
                    response = AppUtil.sPxAPI.oloSSoAccessTokenNewFlow(ZipLineSignUpActivity.this,
                            clientID, clientSecret, redirectUri, mCardTemplateCode);
                }
            }
            catch (PxException pxe) {
                return pxe;
            }
            catch (Exception e) {
                Log.e(toString(), "Exception thrown while trying to get SSO refresh token", e);
            }
            return response;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

            if(newDesignEnabled && isgifavailable){
                gifDialog.dismiss();
            }else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
			mTask = null;
            // A PxException only shows its message. Any other result goes on to load the page and
            // navigate.
            if (result instanceof PxException) {
                AppUtil.showToast(ZipLineSignUpActivity.this,
                        ((PxException) result).getMessage(), false);
            }
            else{
                // The token is saved through AppUtil and sent as the "X-Olo-ExternalToken" header
                // when the signed-in page loads in the shared webView.
                if (response != null){
                    AppUtil.updateOloAccessToken(ZipLineSignUpActivity.this, response);

                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("X-Olo-ExternalToken", response);
                    webView.loadUrl(getResources().getString(R.string.olo_loggedin_url),
                            extraHeaders);
                }

                // With isWelcomeScreen and no signed-in user, Welcome opens and this screen
                // finishes. Every other case opens the home activity named after the package, or
                // Balance when is_home_screen_enabled is off. This happens even when the response
                // was null.
                if(isWelcomeScreen) {
                    if (!isSignedIn) {
                        startActivity(new Intent(ZipLineSignUpActivity.this, Welcome.class));
                        finish();
                    } else {
                        if (getResources().getBoolean(R.bool.is_home_screen_enabled )){
                            Intent bIntent = new Intent(getPackageName()+".HomeActivity");
                            bIntent.putExtra("IsNeedToClearAdapterObject", true);
                            bIntent.putExtra("clearStoreInfoCountDown", true);
                            startActivity(bIntent);
                        } else {
                            startActivity(new Intent(ZipLineSignUpActivity.this, Balance.class));
                        }
                    }
                }else{
                    if (getResources().getBoolean(R.bool.is_home_screen_enabled )){
                        Intent bIntent = new Intent(getPackageName()+".HomeActivity");
                        bIntent.putExtra("IsNeedToClearAdapterObject", true);
                        bIntent.putExtra("clearStoreInfoCountDown", true);
                        startActivity(bIntent);
                    } else {
                        startActivity(new Intent(ZipLineSignUpActivity.this, Balance.class));
                    }
                }
            }
		}
	}

    /**
     * Requests an authorization grant with the given client credentials. After success it either
     * loads the third-party signed-in URL or chains OloSSOLoginTask.
     */
    private class RequestAuthGrant extends AsyncTask<Void, Void, Object> {

        JSONObject response = null;
        String getClientID, getClientSecret;
        boolean isWelcomeScreen;

        RequestAuthGrant(String clientID, String clientSecret, boolean isWelcomeScreenActivity) {
            getClientID = clientID;
            getClientSecret = clientSecret;
            this.isWelcomeScreen = isWelcomeScreenActivity;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Offline: shows a toast and cancels. Otherwise it shows the shared loading indicator.
            if (!AppUtil.isConnected(ZipLineSignUpActivity.this)) {
                AppUtil.notConnectedToast(ZipLineSignUpActivity.this);
                this.cancel(true);
            } else {
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.show();
                } else {
                    if (mProgressDialog == null) {
                        mProgressDialog = AppUtil.showProgressDialog(ZipLineSignUpActivity.this,
                                R.string.loading_title_label, R.string.loading_title_label, this);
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
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
            mTask = null;
        }

        @Override
        protected Object doInBackground(Void... voids) {
            // A PxException is returned. Other failures are logged, and the response, possibly
            // null, is returned.
            try {
                response = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(),
                        getClientID, getClientSecret);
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

            // A PxException dismisses the loading indicator and shows its message.
            if (result instanceof PxException) {
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.dismiss();
                } else {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }
                AppUtil.showToast(ZipLineSignUpActivity.this, ((PxException) result).getMessage(), false);
            }
            // The third-party path puts the stored refresh token for the current card in place of
            // "XXX" in third_party_sso_loggedin_url, ignoring case, and loads it. Otherwise
            // OloSSOLoginTask runs next and later dismisses the loading indicator.
            if (response != null) {
                if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                    PxDatabase mPxDatabase = new PxDatabase(getApplicationContext());
                    String thrRefreshToken = mPxDatabase.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
                    String third_party_sso_loggedin_url = getResources().getString(R.string.third_party_sso_loggedin_url).replaceAll("(?i)XXX", thrRefreshToken);
                    webView.loadUrl(third_party_sso_loggedin_url);
                } else {
                    mTask = new OloSSOLoginTask(getResources().getString(R.string.olo_sso_client_id), getResources()
                            .getString(R.string.olo_sso_client_secret), isWelcomeScreen).execute();
                }

            } else {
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
    }
    /**
     * Submits the form. It attaches the sign-up to the signed-in user's identity, or creates a new
     * account with the card template. On success it starts the configured SSO work and opens the
     * next screen; on failure it shows field or toast errors.
     */
    private class RegisterTask extends AsyncTask<Void, Void, Object> {

        private UserFields mUserFields;
        private AccountFields mAccountFields;
        private String mCardTemplateCode;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(ZipLineSignUpActivity.this)) {
                AppUtil.notConnectedToast(ZipLineSignUpActivity.this);
                this.cancel(true);
            } else {
                // isSignedIn is read once here, and both the register-or-create choice and the
                // later navigation use this value.
                isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.show();
                } else {
                    if (mProgressDialog == null) {
                        mProgressDialog = AppUtil.showProgressDialog(ZipLineSignUpActivity.this,
                                R.string.loading_title_label, R.string.loading_title_label, this);
                        mProgressDialog.setCanceledOnTouchOutside(false);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                    }
                }
                // Both field sets are built here on the UI thread, because they read the form's
                // views.
                mUserFields = makeUserFields();
                mAccountFields = makeAccountFields();
                // Pick the card template code that matches the selected server
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ZipLineSignUpActivity.this);
                String url = sharedPreferences.getString("server_key", getString(R.string.server_selection_default));
                String[] intArray = getResources().getStringArray(R.array.card_template_code);
                String[] serverUrl = getResources().getStringArray(R.array.server_url);
                if (url.equals(serverUrl[0]))
                    mCardTemplateCode = intArray[0];
                else if (url.equals(serverUrl[1]))
                    mCardTemplateCode = intArray[1];
                else if (url.equals(serverUrl[2]))
                    mCardTemplateCode = intArray[2];
            }

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();

            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
            mTask = null;
        }

        @Override
        protected Object doInBackground(Void... voids) {
            Object result = null;
            try {
                // A signed-in user with a card number in the main card field is registered to the
                // existing identity. Otherwise a new account is created with the template code.
                // Success returns null and a failure returns the exception.
                if (!isCancelled()) {
                    if (isSignedIn && !TextUtils.isEmpty(ed_cardNumber.getText().toString().trim()))
                        AppUtil.sPxAPI.register(ZipLineSignUpActivity.this, mUserFields, mAccountFields, makeUniqueFieldsList());
                    else
                        AppUtil.sPxAPI.createAndRegister(ZipLineSignUpActivity.this, mUserFields, mAccountFields, makeUniqueFieldsList(), mCardTemplateCode);
                }
            } catch (Exception e) {
                result = e;
            }
            return result;
        }


        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Dismisses the loading indicator before handling the result.
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }

            // A null result means success: the default identity is updated and the SSO steps below
            // run in order.
            if (result == null) {
                AppUtil.sPxAPI.updateDefaultIdentity(ZipLineSignUpActivity.this);

                final Resources res = getResources();
                // The SSO sign-in uses the username with either the account's card number, for
                // isFb, or the password.
                final GuestAuthenticationFields fields = new GuestAuthenticationFields();
                fields.setUsername(mUserFields.getUsername());
                if (isFb) {
                    fields.setPrintedCardNumber(AppUtil.sPxAPI.getCardNumber());
                } else {
                    fields.setPassword(mUserFields.getPassword());
                }
                // state is created here, before loadWeb can run and save into it.
                state = new Bundle();
                // With third-party SSO preload on, every deduplicated model is marked PROGRESS
                // with its logged-in URL, or its non-logged-in URL when that is empty. Then a
                // grant request starts for each model in the full list.
                if (res.getBoolean(R.bool.is_third_party_sso_enabled) && res.getBoolean(R.bool.is_thirdparty_sso_preload_enabled)) {

                    if (!MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()) {
                        for (MultiThirdPartySSOModel multiThirdPartySSOModel : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
                            String thirdPartySSOUrl = "";
                            if (!TextUtils.isEmpty(multiThirdPartySSOModel.getLoggedUrl()))
                                thirdPartySSOUrl = multiThirdPartySSOModel.getLoggedUrl();
                            else
                                thirdPartySSOUrl = multiThirdPartySSOModel.getNonLoggedUrl();

                            MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(multiThirdPartySSOModel.getClientId(),
                                    multiThirdPartySSOModel.getClientSecret(), thirdPartySSOUrl, MultiThirdPartApiStatus.PROGRESS
                            );
                        }
                        for (MultiThirdPartySSOModel multiThirdPartySSOModel : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModels()) {
                            RequestAuthGrantProgress mRequestAuthGrantProgress = new RequestAuthGrantProgress(multiThirdPartySSOModel.getClientId(),
                                    multiThirdPartySSOModel.getClientSecret(),
                                    !TextUtils.isEmpty(multiThirdPartySSOModel.getLoggedUrl()) ? multiThirdPartySSOModel.getLoggedUrl() : multiThirdPartySSOModel.getNonLoggedUrl());
                            mRequestAuthGrantProgress.execute();

                        }
                    }

                }

                // When the ordering-site settings pass validateOloUrl, a grant request is chained,
                // but only while mTask still refers to a task.
                if (res.getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (AppUtil.validateOloUrl(ZipLineSignUpActivity.this, false, getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                            getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url),
                            getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                        if (null != mTask) {
                            String oloClientId = getResources().getString(R.string.olo_sso_client_id);
                            String oloClientSecret = getResources().getString(R.string.olo_sso_client_secret);
                            mTask = new RequestAuthGrant(oloClientId, oloClientSecret, true).execute();
                        }
                    }
                }

                // With is_sso_configured, SSOLoginTask runs under the same mTask check.
                if (res.getBoolean(R.bool.is_sso_configured)) {
                    if (null != mTask) {
                        mTask = new SSOLoginTask(AppUtil.sPxAPI, fields).execute();
                    }
                }

                // Third-party SSO, and valid logged-in ordering-site settings, each start loadWeb;
                // when both hold it runs twice, and the later call replaces webView.
                if (res.getBoolean(R.bool.is_third_party_sso_enabled)) {
                    loadWeb();
                }

                if (res.getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (AppUtil.validateOloUrl(ZipLineSignUpActivity.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                            getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url),
                            getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                        loadWeb();
                    }
                }

                // Navigation here happens only when the ordering-site configuration is off: a user
                // not signed in goes to Welcome and this screen finishes; a signed-in user goes
                // home or to Balance.
                if (!res.getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (!isSignedIn) {
                        final Intent goToWelcome = new Intent(ZipLineSignUpActivity.this, Welcome.class);
                        startActivity(goToWelcome);
                        finish();
                    } else {
                        if (res.getBoolean(R.bool.is_home_screen_enabled)) {

                            String className = getPackageName() + ".HomeActivity";
                            Intent intent = new Intent(className);
                            intent.putExtra("IsNeedToClearAdapterObject", true);
                            intent.putExtra("clearStoreInfoCountDown", true);
                            startActivity(intent);
                        } else {

                            startActivity(new Intent(ZipLineSignUpActivity.this, Balance.class));
                        }
                    }
                }
            }

            // A uniqueness error names the field in a toast, invalid inputs are marked field by
            // field, and any other exception shows its mapped message.
            if (result instanceof PxUniquenessException) {
                PxUniquenessException e = (PxUniquenessException) result;
                if (!TextUtils.isEmpty(e.getField())) {
                    AppUtil.showToast(ZipLineSignUpActivity.this, AppUtil.registerFormatUniquenessError(ZipLineSignUpActivity.this, e.getField()), false);
                }
                mTask = null;
            } else if (result instanceof PxInvalidInputsException) {
                displayFieldLevelError(((PxInvalidInputsException) result).getErrorsByField());
                mTask = null;
            } else if (result instanceof Exception) {
                AppUtil.showToast(ZipLineSignUpActivity.this, AppUtil.mapError(ZipLineSignUpActivity.this, ((Exception) result).getMessage()), false);
                mTask = null;
            }
            mTask = null;

        }
    }
    /**
     * Signs in with a printed card and optional registration code from the sync sheet. It shows
     * the errors in the sheet, reveals the code field when the server asks for it, and on success
     * starts SSO work and either links the card to the form or opens the next screen.
     */
    private class SignInTask extends AsyncTask<Void, Void, Object> {
        private final GuestAuthenticationFields mFields;
        /**
         * This task keeps its own progress dialog, which shadows the activity's mProgressDialog.
         */
        private ProgressDialog mProgressDialog;
        private String mCardTemplateCode;


        /**
         * When a printed card number is given, the username is removed, so the sign-in uses the
         * card. The shared API client is created if it is missing.
         */
        public SignInTask(GuestAuthenticationFields fields) {
            mFields = fields;

            if (!TextUtils.isEmpty(mFields.getPrintedCardNumber())) {
                mFields.setUsername(null);
            }

            if (AppUtil.sPxAPI == null) {
                AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(ZipLineSignUpActivity.this);
            }
        }

        /**
         * This constructor replaces the shared AppUtil.sPxAPI with the given client.
         */
        public SignInTask(JalvivioAPI jalvivioAPI, GuestAuthenticationFields fields) {
            mFields = fields;
            AppUtil.sPxAPI = jalvivioAPI;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Offline: shows a toast and cancels. Otherwise it picks the template code for the
            // selected server and shows a loading indicator.
            if (!AppUtil.isConnected(ZipLineSignUpActivity.this)) {
                AppUtil.showToast(ZipLineSignUpActivity.this, getResources().getString(R.string.not_connected), true);
                this.cancel(true);
            } else {
                // Pick the card template code that matches the selected server
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ZipLineSignUpActivity.this);
                String url = sharedPreferences.getString("server_key", getString(R.string.server_selection_default));
                String[] intArray = getResources().getStringArray(R.array.card_template_code);
                String[] serverUrl = getResources().getStringArray(R.array.server_url);
                if (url.equals(serverUrl[0]))
                    mCardTemplateCode = intArray[0];
                else if (url.equals(serverUrl[1]))
                    mCardTemplateCode = intArray[1];
                else if (url.equals(serverUrl[2]))
                    mCardTemplateCode = intArray[2];

                if (newDesignEnabled && isgifavailable) {
                    gifDialog.show();
                } else {
                    mProgressDialog = AppUtil.showProgressDialog(ZipLineSignUpActivity.this, R.string.loading_title_label, R.string.loading_title_label, this);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.show();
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
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
            mTask = null;
        }

        /**
         * Takes the template code directly. onPreExecute still replaces it with the code for the
         * selected server.
         */
        SignInTask(String cardTemplateCode, GuestAuthenticationFields fields) {
            mCardTemplateCode = cardTemplateCode;
            mFields = fields;
        }

        @Override
        protected Object doInBackground(Void... params) {
            // Returns the account information, or the exception on failure, without throwing.
            try {
                return !isCancelled() ? AppUtil.sPxAPI.signIn(ZipLineSignUpActivity.this, mCardTemplateCode, mFields, false) : null;
            } catch (Exception x) {
                return x;
            }
        }

        @Override
        protected void onPostExecute(Object response) {
            super.onPostExecute(response);
            // Clears mTask and dismisses the loading indicator before handling the response.
            mTask = null;
            if (newDesignEnabled && isgifavailable == true) {
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }

            // Both fingerprint preferences are reset, then "isFingerPrintEnable" is set back to
            // true when a stored fingerprint record exists.
            FingerPrintAuthetication authetication = AppUtil.sPxAPI.getFingerprintAutheticate(getApplicationContext());
            AppUtil.saveBoolToPrefs(ZipLineSignUpActivity.this, "isEnableFingerPrint", false);
            AppUtil.saveBoolToPrefs(ZipLineSignUpActivity.this, "isFingerPrintEnable", false);
            if(authetication != null){
                AppUtil.saveBoolToPrefs(ZipLineSignUpActivity.this, "isFingerPrintEnable", true);
            }

            // Reads the status text by position, splitting on commas and colons. For example,
            // {"a":"SUCCESS","b":"x","c":"SUSPENDED","d":1} gives code SUCCESS and status
            // SUSPENDED from the third pair. INVALID_STATUS takes the second pair instead. Values
            // holding commas or colons shift these positions.
            String accountStatusJson = AppUtil.sPxAPI.returnAccountStatus();
            String accountStatus = "";

            if (accountStatusJson != null && !accountStatusJson.equals("")) {
                String[] splits = accountStatusJson.split(",");
                String[] errorCodeStr = splits[0].split(":");
                String errorCode = errorCodeStr[1].replace("\"", "");
                if(errorCode.toUpperCase().equals("INVALID_STATUS")){
                    String[] errorMsgStr = splits[1].split(":");
                    accountStatus = errorMsgStr[1].replace("\"", "");
                }else if (errorCode.toUpperCase().equals("SUCCESS")){
                    String[] errorMsgStr = splits[2].split(":");
                    accountStatus = errorMsgStr[1].replace("\"", "");
                }
            }

            // When more authentication is needed, any method requiring "username" means the card
            // is already registered. A method requiring "registrationCode" while the sheet is open
            // reveals the code field, so Continue then needs both values.
            if (response instanceof PxInsufficientAuthInfoException) {
                List<AuthenticationMethod> authenticationMethods = ((PxInsufficientAuthInfoException) response).getAuthenticationMethods();
                boolean foundCardNumber = false;
                if (authenticationMethods != null) {
                    for (AuthenticationMethod authenticationMethod : authenticationMethods) {
                        Log.i(this.toString(), "Required Fields: " + authenticationMethod.getRequiredFields());
                        if (authenticationMethod.getRequiredFields().contains("username")) {
                            foundCardNumber = true;
                            continue;
                        } else if (authenticationMethod.getRequiredFields() != null && authenticationMethod.getRequiredFields().size() > 0) {
                            List<String> fields = authenticationMethod.getRequiredFields();
                            for (String requiredField : fields) {
                                if(requiredField!=null && !TextUtils.isEmpty(requiredField) && requiredField.contains("registrationCode") && syncCardBottomSheet !=null && syncCardBottomSheet.isShowing() && registrationCodeBottomSheet!=null){
                                    registrationCodeBottomSheet.setText("");
                                    registrationCodeBottomSheet.setVisibility(View.VISIBLE);
                                    break;
                                }
                            }
                        }
                        AppUtil.signUpdisplayFields(ZipLineSignUpActivity.this, authenticationMethod.getRequiredFields());
                    }
                }
                if (foundCardNumber) {
                    AppUtil.showToast(ZipLineSignUpActivity.this, getString(R.string.already_registered_card), false);
                } else {
                    AppUtil.showToast(ZipLineSignUpActivity.this, getString(R.string.more_auth_fields_required), false);
                }
                mTask = null;
                return;
            } else if (response instanceof PxInvalidInputsException) {
                // Invalid inputs are marked on the form; card and code errors are also shown
                // inside the sheet.
                displayFieldLevelError(((PxInvalidInputsException) response).getErrorsByField());
                boolean isErrorOnTextfield = false;
                Map<String, List<String>> map = ((PxInvalidInputsException) response).getErrorsByField();
                if (map != null) {
                    for (Map.Entry<String, List<String>> hm : map.entrySet()) {
                        String errorKey = hm.getKey();
                        if(errorKey!=null && (errorKey.contains("printedCardNumber") || errorKey.contains("registrationCode"))){
                            List<String> errorListValues = hm.getValue();
                            for(String errorList: errorListValues){
                                if(errorKey.contains("printedCardNumber")){
                                    isErrorOnTextfield = true;
                                    String errorMsgToShow = "Printed Card Number " + errorList;
                                    if(cardNumberBottomSheet!=null && tv_printedCardNumber!=null) {
                                        cardNumberBottomSheet.setBackgroundResource(R.drawable.input_field_error_bg_design1);
                                        cardNumberBottomSheet.setTextColor(getResources().getColor(R.color.high_contrast_color));
                                        tv_printedCardNumber.setText(errorMsgToShow);
                                        tv_printedCardNumber.setVisibility(View.VISIBLE);
                                    }
                                }
                                if(errorKey.contains("registrationCode")){
                                    isErrorOnTextfield = true;
                                    String errorMsgToShow = "registrationCode "+ errorList;
                                    if(registrationCodeBottomSheet!=null && errorRegistrationCode !=null) {
                                        registrationCodeBottomSheet.setBackgroundResource(R.drawable.input_field_error_bg_design1);
                                        registrationCodeBottomSheet.setTextColor(getResources().getColor(R.color.high_contrast_color));
                                        errorRegistrationCode.setText(errorMsgToShow);
                                        errorRegistrationCode.setVisibility(View.VISIBLE);
                                    }
                                }
                                mTask = null;
                            }
                        }
                    }
                }
                // When no error concerns the card or the code, the sheet is closed so the form
                // errors can be seen.
                if (!isErrorOnTextfield) {
                    if(syncCardBottomSheet !=null && syncCardBottomSheet.isShowing())
                        syncCardBottomSheet.dismiss();
                }
                mTask = null;
                return;

            } else if (response instanceof PxException) {
                // Any other PxException shows a generic invalid-input toast.
                AppUtil.showToast(ZipLineSignUpActivity.this, getResources().getString(R.string.invalid_user_input), false);
                return;
            } else if (response instanceof Exception) {
                // Other exceptions show a terminated or suspended message when the status says so,
                // otherwise the exception's message.
                if (!accountStatus.equals("")) {
                    switch (accountStatus.toUpperCase()) {
                        case "TERMINATED":
                            AppUtil.showToast(ZipLineSignUpActivity.this, "Your account has been terminated", false);
                            break;
                        case "SUSPENDED":
                            AppUtil.showToast(ZipLineSignUpActivity.this, "Your account has been suspended", false);
                            break;
                        default:
                            AppUtil.showToast(ZipLineSignUpActivity.this, ((Exception) response).getMessage(), false);
                            break;
                    }
                } else {
                    AppUtil.showToast(ZipLineSignUpActivity.this, ((Exception) response).getMessage(), false);
                }
                mTask = null;
                return;
            }

            // A status of TERMINATED or SUSPENDED shows a toast, but the sign-in result is still
            // handled below.
            if (!accountStatus.equals("")) {
                if (accountStatus.toUpperCase().equals("TERMINATED")) {
                    AppUtil.showToast(ZipLineSignUpActivity.this, "Your account has been terminated", false);
                } else if (accountStatus.toUpperCase().equals("SUSPENDED")) {
                    AppUtil.showToast(ZipLineSignUpActivity.this, "Your account has been suspended", false);
                }
            }
            // Reaching this point means the response is the sign-in result.
            AccountInformation mSignInResult = (AccountInformation) response;
            Context context = getApplicationContext();
            // A new WebView and state bundle are made here for the SSO steps that follow.
            webView = new WebView(context);
            state = new Bundle();

            Resources res = getResources();
            /**
             * Third Party SSO Code
             */
            if (res.getBoolean(R.bool.is_third_party_sso_enabled)) {
                // The deduplicated third-party models are marked PROGRESS with their chosen URL
                // before the grant requests start.
                if (!(MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty())) {
                    List<MultiThirdPartySSOModel> list = MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull();
                    for (MultiThirdPartySSOModel multiThirdPartySSOModelTemp : list) {
                        String url = !(TextUtils.isEmpty(multiThirdPartySSOModelTemp.getLoggedUrl())) ? multiThirdPartySSOModelTemp.getLoggedUrl() : multiThirdPartySSOModelTemp.getNonLoggedUrl();
                        MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(multiThirdPartySSOModelTemp.getClientId(), multiThirdPartySSOModelTemp.getClientSecret(), url, MultiThirdPartApiStatus.PROGRESS);
                    }

                   // Grant requests run for every entry in the full model list with the same URL
                   // choice, not just for the deduplicated list above.
                   List<MultiThirdPartySSOModel> multiThirdPartySSOModelList = MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModels();
                    for (MultiThirdPartySSOModel multiThirdPartySSOModel : multiThirdPartySSOModelList) {
                        new RequestAuthGrantProgress(multiThirdPartySSOModel.getClientId(), multiThirdPartySSOModel.getClientSecret(),
                                !TextUtils.isEmpty(multiThirdPartySSOModel.getLoggedUrl()) ? multiThirdPartySSOModel.getLoggedUrl() : multiThirdPartySSOModel.getNonLoggedUrl()).execute();
                    }
                }
            }

            // With valid ordering-site settings, the new token flow runs OloSSOLoginTask directly;
            // the old flow runs RequestAuthGrant first. Both pass false for isWelcomeScreen.
            if (res.getBoolean(R.bool.is_olo_configuration_enabled)) {
                if (AppUtil.validateOloUrl(ZipLineSignUpActivity.this, false, getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                        getResources().getString(R.string.olo_loggedin_url),
                        getResources().getString(R.string.olo_non_loggedin_url),
                        getResources().getString(R.string.olo_redirect_uri),
                        getResources().getString(R.string.olo_sso_client_id))) {

                    if (getResources().getBoolean(R.bool.is_new_oloaccesstoken_flow_enabled)) {
                        String clientId = getResources().getString(R.string.olo_sso_client_id);
                        String clientSecret = getResources().getString(R.string.olo_sso_client_secret);
                        boolean isLoggedinURL = false;

                        new OloSSOLoginTask(clientId, clientSecret, isLoggedinURL).execute();
                    } else {
                        String clientId = getResources().getString(R.string.olo_sso_client_id);
                        String clientSecret = getResources().getString(R.string.olo_sso_client_secret);
                        boolean isLoggedinURL = false;
                        mTask = (new RequestAuthGrant(clientId, clientSecret, isLoggedinURL)).execute();
                    }
                }
            }


            // With is_sso_configured, SSOLoginTask signs in with the same fields used here.
            if (res.getBoolean(R.bool.is_sso_configured))

            {
                //sso signin
                mTask = (new SSOLoginTask(AppUtil.sPxAPI, mFields)).execute();
            }

            // A card that is not yet registered, once the user is signed in, is copied into the
            // main card field and the sheet closes, so the form sign-up can continue with it.
            if(!mSignInResult.isRegistered())
            {
                boolean isLogin = AppUtil.sPxAPI == null ? false : AppUtil.sPxAPI.isSignedIn() ? true : false;
                if(isLogin)
                {
                    if(syncCardBottomSheet !=null && syncCardBottomSheet.isShowing()) {
                        ed_cardNumber.setText(cardNumberBottomSheet.getText().toString().trim());
                        cardNumberBottomSheet.setText("");
                        syncCardBottomSheet.dismiss();
                    }
                }
            }else{
                // A registered card clears the stored printed card and check-in preferences before
                // the web views load and navigation starts.
                AppUtil.saveStringToPrefs(ZipLineSignUpActivity.this, "loc_printed_card_number",null);
                AppUtil.saveStringToPrefs(ZipLineSignUpActivity.this, "printed_card_number",null);
                AppUtil.saveStringToPrefs(ZipLineSignUpActivity.this, "corporate_checkin",null);

                if (res.getBoolean(R.bool.is_third_party_sso_enabled)) {
                    loadWeb();
                }

                if (res.getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (AppUtil.validateOloUrl(ZipLineSignUpActivity.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                            getResources().getString(R.string.olo_loggedin_url),
                            getResources().getString(R.string.olo_non_loggedin_url),
                            getResources().getString(R.string.olo_redirect_uri),
                            getResources().getString(R.string.olo_sso_client_id))) {
                        loadWeb();
                    }
                }

                // Navigation happens only when the ordering-site configuration is off; the home
                // activity named after the package opens, or Balance when is_home_screen_enabled
                // is off.
                if(!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                        String packageStr = getPackageName();
                        String pathClassNameStr = packageStr + ".HomeActivity";
                        Intent in = new Intent(pathClassNameStr);
                        in.putExtra("IsNeedToClearAdapterObject", true);
                        in.putExtra("clearStoreInfoCountDown", true);
                        startActivity(in);
                    } else {
                        Intent i1 = new Intent(ZipLineSignUpActivity.this, Balance.class);
                        startActivity(i1);
                    }
                }
            }
            mTask = null;
        }
    }


}
