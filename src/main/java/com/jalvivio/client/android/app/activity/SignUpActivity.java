package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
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
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.core.content.ContextCompat;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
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
import android.widget.AbsListView;
import android.widget.AdapterView;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.LocationServices;
import com.jalvivio.client.android.app.util.CustomPhoneNumberFormattingTextWatcher;
import com.jalvivio.client.android.app.util.CustomTextWatcher;
import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import com.google.android.gms.location.LocationListener;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import android.view.ViewTreeObserver;
import java.util.Collections;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import com.jalvivio.client.android.api.AccountFields;
import com.jalvivio.client.android.api.EnrollmentConfigEntryField;
import com.jalvivio.client.android.api.EnrollmentConfigField;
import com.jalvivio.client.android.api.EnrollmentConfigMultiSelectionField;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionField;
import com.jalvivio.client.android.api.ExternalAccount;
import com.jalvivio.client.android.api.Perk;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import android.content.res.Resources;
import com.jalvivio.client.android.api.UserFields;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.database.PxDatabase;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.AuthenticationMethod;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import android.annotation.SuppressLint;
import com.jalvivio.client.android.api.exception.PxUniquenessException;

/**
 * Sign-up screen inflated into the drawer activity's frame with the drawer icon hidden; clicks on
 * its views come back through onClick.
 */
public class SignUpActivity extends DrawerActivity implements View.OnClickListener {

	private static final String NO_STORE_GROUP_CODE = "999";
	private static final int INTERVAL_TIME = 1000;
	private static final int DEFAULT_INTERVAL_TIME = 10000;

	// custom Question	
	public static final int[] CUSTOM_QUESTION_IDS = {
		R.id.Custom_Question_1, 
		R.id.Custom_Question_2, 
		R.id.Custom_Question_3, 
		R.id.Custom_Question_4, 
		R.id.Custom_Question_5, 
		R.id.Custom_Question_6
	};

	/**
	 * Six entries in the same order as CUSTOM_QUESTION_IDS, so index i here belongs with question
	 * i+1; keep the lengths and order of all three arrays in step.
	 */
	private static final int[] CUSTOM_QUESTION_ALERT = {
		R.id.Custom_Question_Alert_1, 
		R.id.Custom_Question_Alert_2,
		R.id.Custom_Question_Alert_3,
		R.id.Custom_Question_Alert_4,
		R.id.Custom_Question_Alert_5,
		R.id.Custom_Question_Alert_6
	};

	private static final int[] CUSTOM_QUESTION_SPIN_LAY = {
		R.id.Custom_Spin_Lay_1,
		R.id.Custom_Spin_Lay_2,
		R.id.Custom_Spin_Lay_3,
		R.id.Custom_Spin_Lay_4,
		R.id.Custom_Spin_Lay_5,
		R.id.Custom_Spin_Lay_6
	};

	/**
	 * Static, so every instance shares these values and each onCreate overwrites them.
	 */
	private static double maxDistance;
	private static Long maxLocations;

	EditText editText;
	private RelativeLayout existingCardParentLay;
	private LinearLayout fieldParentLay;
	private LinearLayout parentLay;
	ScrollView scrollViews;

	TextView tv_salutation, tv_firstName, tv_lastName, tv_customerNumber, tv_dateOfBirth, tv_phone, tv_mobilePhone, tv_fax,tv_username,
	tv_address1,tv_address2,tv_country, tv_city, tv_stateProvince, tv_postalCode, tv_email, tv_companyName, tv_favoriteStore,
	tv_anniversaryDate, tv_password, tv_conformPassword, tv_passwordHintQuestion, tv_passwordHintAnswer, tv_registrationCode,
	tv_privacypolicy,tv_privacypolicy_new,Scrolltext;
	
	TextView txtPerksLabel;
	TextView alertText;
	TextView privacy_button_card_number, privacy_button_password_screen;

	private CheckBox chkEmailOptin;
	private SparseBooleanArray checked;
	
	private TextView pageTitleTextView;

	private TextView nextTextView,plasticNextTextView;
	private RelativeLayout rlCardNumber;
	boolean isSecondPage;

	private TextView txtExistingCard;
	private EditText printedCardNumber;
	private LinearLayout pageCountParentLay;
	private RelativeLayout passwordParentLay;
	private TextView skip;
	TextView titleCountText;
	private EditText etfirstName, etlastName, etcustomerNumber, etdateofBirth, etphone, etmobilePhone, 
	etfax, etuserName, etaddress1, etaddress2, etcity, etpostalCode, etemail, etcompanyName,
	etanniversaryDate, etPassword, registercodes, etConformPassword, etpwdHintAns;
	Spinner salutation, stateSpinner, favoriteStore, monthspinner, countrySpinner, passwordHintQuestion;
	ImageView imgSalute, imgDob, img_favoriteStore, img_passwordHintQuestion, img_stateProvince, img_country; 
	private GoogleApiClient mGoogleApiClient;
	private LocationRequest locationRequest;
	private LocationManager locationManager;

	private TextView registerTextView;
	private ListView listPerks;
	private RelativeLayout rlRegisterCode;
	private ProgressDialog mProgressDialog;
	private CheckBoxHelper optInHelper;

	private DatePickerHelper dateOfBirthHelper;
	private DatePickerHelper anniversaryDateHelper; 

	private Location lastLocation;
	private String mLocationStoreGroupCode;
	/**
	 * Static, so the flag survives this activity and is visible to every other instance.
	 */
	public static boolean isRegisterd=false;
	private String strfield;
	String strFinalValue;
	String strMonthValue;
	String strMaxDistance, strMaxLocations;
	boolean isStoringDobServer,isFirstPage;

	boolean isgifavailable;
	Dialog gifDialog;

	InputStream headerStreamSecondary,isStreamSecondary,isStreamPrimary;
	private String externalIdentifier;
	WebView webView;

	String datetopass;
	ArrayList<String> listOfStrings;
	public LinearLayout titleParentLay;
	private int width,height;
	int leftRightSpace;
	private Integer sPhone;
	private WorkQueue<AsyncTask<?, ?, ?>> mQ;
	private AsyncTask<?, ?, ?> mTask;
	private List<Store> storeLocations = null;
	private EnrollmentConfig enrollConfig = null;	
	private List<PerksItem> perksList = new ArrayList<PerksItem>();

	private SparseArray<EnrollmentConfigSelectionFieldValues[]> customQuestionsConfig = new SparseArray<EnrollmentConfigSelectionFieldValues[]>();

	private int pageCount = 0;
	private boolean isPlasticCard = false;
	private boolean isReverseEnrolled = false;
	private boolean isFb = false;	
	List<String> listFromSet;
	boolean redirect = false; 
	String[] title  = new String[4]; 
	List<String> totalPageList = new ArrayList<String>();
	private PerksListViewAdapter listviewadapter;
	private int tagPos = -1;

	private boolean isFacebookSignInEnabled = false;
	boolean existDOBDialog = false;
	private boolean existAnniversaryDialog = false;

	private String strPrimaryFont, strSecondaryFont;
	private Typeface primaryTypeface, secondaryTypeface;
	private String headerFont;
	private Typeface headerTypeFace;

	String setEllipseLabel;
	private String sExPlasticCard = "";

	private String pageOneRequiredField, pageOneOptionalField, pageTwoRequiredField, pageTwoOptionalField;
	String firstPageFields;
	String secondPageFields = "";

	Map<String, String> errorMap = new HashMap<String, String>();
	boolean isFirstPageError = false;
	boolean isSecondPageError = false;

	String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
	public boolean isGPSEnabled = false;

	private TextWatcher mTextWatcher=new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,int count) {	

		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,int after) {

		}
		@Override
		public void afterTextChanged(Editable s) {

			// Runs after any edit to a watched field and recomputes every button state from the
			// current text of all three fields, so etPassword, etConformPassword and
			// printedCardNumber must be set before the watcher is attached.
			String pass =etPassword.getText().toString().trim();
			String conformPass =etConformPassword.getText().toString().trim();
			String cardNumber = printedCardNumber.getText().toString().trim();

			// Register is enabled only when both password fields are non-empty after trimming and
			// match exactly, so "Abc" and "abc" do not count as a match.
			if(pass.equals("") || conformPass.equals("")) {
				registerTextView.setEnabled(false);
				registerTextView.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
			}else if(pass.equals(conformPass)) {
				registerTextView.setEnabled(true);
				registerTextView.setBackgroundResource(R.drawable.button_primary_color_bg);
			}else{
				registerTextView.setEnabled(false);
				registerTextView.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
			}

			// A non-empty card number always enables the plastic Next button; skip is hidden when
			// reverse enrollment is off and shown but disabled when it is on.
			if (!(cardNumber.equals(""))) {
				plasticNextTextView.setEnabled(true);
				plasticNextTextView.setBackgroundResource(R.drawable.button_primary_color_bg);
				if(!isReverseEnrolled){
					skip.setVisibility(View.GONE);
				}else {
					skip.setEnabled(false);
					skip.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
				}

			} else if (cardNumber.equals("")) {
				// With no card number, Next is enabled only for a Facebook sign-up with reverse
				// enrollment; otherwise skip is the only way forward when reverse enrollment is
				// on.
				skip.setVisibility(View.VISIBLE);
				skip.setEnabled(false);
				if(!isReverseEnrolled) {
					skip.setVisibility(View.GONE);
					plasticNextTextView.setEnabled(false);
					plasticNextTextView.setBackgroundResource(R.drawable.button_low_contrast_color_bg);

				}else if(isReverseEnrolled) {

					if(isFb) {
						skip.setVisibility(View.VISIBLE);
						skip.setEnabled(false);
						plasticNextTextView.setEnabled(true);
						plasticNextTextView.setBackgroundResource(R.drawable.button_primary_color_bg);

					}else {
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

	TextView  tv_printedCardNumber;
	boolean newDesignEnabled;
	boolean isThemeOneEnabled;
	private boolean fromApi = false;
	private boolean isSignInRefreshEnabled = false;
	private boolean isAddCard = false;
	Bundle state;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isgifavailable=AppUtil.isGifAvaialble(SignUpActivity.this);
	 
		newDesignEnabled=getResources().getBoolean(R.bool.is_design1_enabled);
		gifDialog= AppUtil.showValidSelectionDialog(SignUpActivity.this);
		mLocationStoreGroupCode=AppUtil.getLocationStoreGroupCode(this);
		strMaxDistance = getResources().getString(R.string.favoritestore_maxdistacne);
		strMaxLocations = getResources().getString(R.string.favoritestore_maxlocations);
		// Both resource strings must be plain numbers, or parsing throws and the activity fails to
		// start.
		maxDistance = Double.parseDouble(strMaxDistance);
		maxLocations= Long.parseLong(strMaxLocations);
		LayoutInflater inflater= (LayoutInflater) this.getSystemService(this.LAYOUT_INFLATER_SERVICE);
		View contentView= inflater.inflate(R.layout.signup_activity, null, false);
		// Index 0 puts the sign-up layout before the frame's existing children, so it is drawn
		// underneath them.
		this.frameLayout.addView(contentView,0);		
		this.btn_drawerIcon.setVisibility(View.GONE);
		isSignInRefreshEnabled=getResources().getBoolean(R.bool.is_Signin_refresh_enabled);
		// required and optional fields of each sign-up page
		pageOneRequiredField= getResources().getString(R.string.signup_required_fields_firstpage);
		pageOneOptionalField= getResources().getString(R.string.signup_optional_fields_firstpage);
		// Plain concatenation of the required and optional field strings for each page, with no
		// separator added between them.
		firstPageFields=pageOneRequiredField+pageOneOptionalField;

		pageTwoRequiredField= getResources().getString(R.string.signup_required_fields_secondpage);
		pageTwoOptionalField= getResources().getString(R.string.signup_optional_fields_secondpage);
		secondPageFields = pageTwoRequiredField+pageTwoOptionalField;

		this.titleTextView.setText(getString(R.string.new_register_title));		
		if(isOloEnabled || isSignInRefreshEnabled){
			titleTextView.setTextColor(getResources().getColor(R.color.high_contrast_color));
		}

		isPlasticCard = getResources().getBoolean(R.bool.is_plastic_card_enabled);
		isReverseEnrolled = getResources().getBoolean(R.bool.is_reverse_enroll_enabled);
		// Both flags keep their false defaults when the intent carries no extras.
		if(getIntent().getExtras() != null) {
			isFb = getIntent().getBooleanExtra("ISFB", false);
			isAddCard = getIntent().getBooleanExtra("Add card", false);
		}

		this.privacy_policy_button.setVisibility(View.GONE);
		this.privacy_policy_button.setTransformationMethod(null);

		// The cast throws ClassCastException if the title view's parent is not a Toolbar; zero
		// insets let the custom title span the full bar width.
		final Toolbar parent =(Toolbar) v.getParent();
		parent.setContentInsetsAbsolute(0,0);
		getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.new_register_primary_color)));		
		custom_titlebar.setBackgroundColor(ContextCompat.getColor(this,R.color.new_register_primary_color));
		this.mQ = new WorkQueue<AsyncTask<?, ?, ?>>();
		// A saved API instance replaces the static one; a new one is built only if neither saved
		// state nor an earlier screen supplied it.
		if (savedInstanceState != null && savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {			
			AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
		}
		if (AppUtil.sPxAPI == null) {			
			AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);
		}
		// The keyboard stays hidden on entry; MyFocusListener switches it to always visible once
		// an EditText gains focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		isThemeOneEnabled=getResources().getBoolean(R.bool.is_design1_enabled);
		initializeActivityDefaults();
		this.initializeUi();
		this.absorbe();
		
		// This runs after initializeUi and absorbe, so any list those calls assigned here is
		// replaced by an empty one.
		storeLocations = new ArrayList<Store>();
	}

	public class MyTouchListener implements View.OnTouchListener {

		@Override
		public boolean onTouch(View view, MotionEvent event) {

			setViewBg(view);
			// Returning false leaves the event unconsumed, so normal touch, focus and click
			// handling still run after the background change.
			return false;
		}
	}

	public class MyFocusListener implements View.OnFocusChangeListener {

		@Override
		public void onFocusChange(View view, boolean hasFocus) {

			// Only gaining focus updates the background; losing focus leaves it unchanged.
			if (hasFocus) {
				if(view instanceof EditText) {
					getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
				}
				setViewBg(view);
			}
		}
	}
	
	/**
	 * One instance of each listener is created with the activity and can be shared by every view
	 * it is attached to.
	 */
	MyFocusListener myFocusListener = new MyFocusListener();
	MyTouchListener myTouchListener = new MyTouchListener();

    /**
     * Builds the sign-up screen. It connects location, starts the questions task, sizes views from
     * the screen metrics, presets fields from stored preferences, chooses phone formatting, builds
     * the page list and its numbered circles, and wires every listener. Runs once per screen
     * setup.
     */
    private void initializeUi() {
        setLocationSetting();
        // The location client is built once and reused. A suspended connection reconnects. A
        // failed connection still calls startLocationUpdates.
        if (mGoogleApiClient == null)
        {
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

                    })
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(ConnectionResult connectionResult) {
                            startLocationUpdates();
                        }
                    })
                    .addApi(LocationServices.API).build();

            mGoogleApiClient.connect();
        }

        // The drawer is locked closed so it cannot be swiped open during sign-up.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // The task is kept in mTask so the privacy button can cancel it.
        mTask = new CustomQuestionsTask().execute();

        pageCountParentLay = (LinearLayout) findViewById(R.id.pageCountParentLay);
        titleParentLay = (LinearLayout) findViewById(R.id.titleParentLay);
        pageTitleTextView = (TextView) findViewById(R.id.pageTitleTextView);
        String color=getResources().getString(R.string.regestration_title_color);
        // An empty colour resource keeps the layout's title colour. Color.parseColor throws
        // IllegalArgumentException on text it cannot parse.
        if(!TextUtils.isEmpty(color))
        {
            Log.e("color",color+"");
            int selectColor = Color.parseColor(color);
            pageTitleTextView.setTextColor(selectColor);
        }

        ImageView backgroundImage = (ImageView) findViewById(R.id.backgroundImage);

        nextTextView = (TextView) findViewById(R.id.nextTextView);
        printedCardNumber = (EditText) findViewById(R.id.printedCardNumber);
        plasticNextTextView = (TextView) findViewById(R.id.plasticNextTextView);
        registerTextView = (TextView) findViewById(R.id.registerTextView);
        txtPerksLabel = (TextView) findViewById(R.id.perks_label);

        parentLay = (LinearLayout) findViewById(R.id.parentLay);
        View leftLine = findViewById(R.id.leftLine);
        View rightLine = findViewById(R.id.rightLine);
        passwordParentLay = (RelativeLayout) findViewById(R.id.passwordParentLay);
        existingCardParentLay = (RelativeLayout) findViewById(R.id.existingCardParentLay);
        fieldParentLay = (LinearLayout) findViewById(R.id.fieldParentLay);
        scrollViews=(ScrollView)findViewById(R.id.scroll);
        Scrolltext=(TextView)findViewById(R.id.nextTextView_new);


        /*Applying the padding for spinner's dropdown arrow*/
        imgSalute = (ImageView) findViewById(R.id.img_salutation);
        imgDob = (ImageView) findViewById(R.id.img_birthmonth);
        img_stateProvince = (ImageView) findViewById(R.id.img_stateProvince);
        img_country = (ImageView) findViewById(R.id.img_country);
        img_passwordHintQuestion = (ImageView) findViewById(R.id.img_passwordHintQuestion);
        img_favoriteStore = (ImageView) findViewById(R.id.img_favoriteStore);
        // Arrow icons get double horizontal padding. A leftRightSpace of 10 gives 20, 10, 20, 10.
        imgSalute.setPadding(leftRightSpace * 2, leftRightSpace, leftRightSpace * 2, leftRightSpace);
        img_stateProvince.setPadding(leftRightSpace * 2, leftRightSpace, leftRightSpace * 2, leftRightSpace);
        img_country.setPadding(leftRightSpace * 2, leftRightSpace, leftRightSpace * 2, leftRightSpace);
        img_passwordHintQuestion.setPadding(leftRightSpace * 2, leftRightSpace, leftRightSpace * 2, leftRightSpace);
        img_favoriteStore.setPadding(leftRightSpace * 2, leftRightSpace, leftRightSpace * 2, leftRightSpace);
        imgDob.setPadding(leftRightSpace * 2, leftRightSpace, leftRightSpace * 2, leftRightSpace);


        /*Initialization of Fields*/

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
        tv_password = (TextView) findViewById(R.id.tv_password);
        tv_conformPassword = (TextView) findViewById(R.id.tv_conformPassword);
        tv_privacypolicy = (TextView) findViewById(R.id.tv_privacypolicy);
        tv_privacypolicy_new = (TextView) findViewById(R.id.tv_privacypolicy_new);
        privacy_button_card_number = (TextView)findViewById(R.id.privacy_button_card_number);
        privacy_button_password_screen= (TextView)findViewById(R.id.privacy_button_password_screen);


        // Margins scale with the screen size. A width of 1080 gives 16 and a height of 1920 gives
        // 17, after truncation. If width and height are still 0 when this runs, every derived
        // margin is 0.
        int marginLeftRight = (int) (width * 0.0153);
        int marginTopBottom = (int) (height * 0.0089);

        isStoringDobServer = getResources().getBoolean(R.bool.is_birthmonth_enabled);


        /*Calculating Margin Value based on device height and width*/
        RelativeLayout.LayoutParams lpPageCount = (RelativeLayout.LayoutParams) pageCountParentLay.getLayoutParams();
        lpPageCount.setMargins(0, marginTopBottom * 4, 0, marginTopBottom);
        pageCountParentLay.setLayoutParams(lpPageCount);

        pageTitleTextView.setPadding(marginLeftRight, 0, marginLeftRight, 0);

        LinearLayout.LayoutParams lpLeft = (LinearLayout.LayoutParams) leftLine.getLayoutParams();
        lpLeft.setMargins(marginLeftRight * 2, 0, 0, 0);
        leftLine.setLayoutParams(lpLeft);

        LinearLayout.LayoutParams lpRight = (LinearLayout.LayoutParams) rightLine.getLayoutParams();
        lpRight.setMargins(0, 0, marginLeftRight * 2, 0);
        rightLine.setLayoutParams(lpRight);


        LinearLayout.LayoutParams lpNext = (LinearLayout.LayoutParams) nextTextView.getLayoutParams();
        lpNext.setMargins(marginLeftRight * 2, marginTopBottom * 2, marginLeftRight * 2, marginTopBottom * 3);
        nextTextView.setLayoutParams(lpNext);

        RelativeLayout.LayoutParams lpPlasticNext = (RelativeLayout.LayoutParams) plasticNextTextView.getLayoutParams();
        lpPlasticNext.setMargins(marginLeftRight * 2, 0, marginLeftRight * 2, marginTopBottom * 3);
        plasticNextTextView.setLayoutParams(lpPlasticNext);



        RelativeLayout.LayoutParams privacy_card = (RelativeLayout.LayoutParams) privacy_button_card_number.getLayoutParams();
        privacy_card.setMargins(marginLeftRight * 2, 0, marginLeftRight * 2, marginTopBottom * 3);
        privacy_button_card_number.setLayoutParams(privacy_card);
        privacy_button_card_number.setPadding(0, 0, 0, marginTopBottom * 3);


        RelativeLayout.LayoutParams privacy_new = (RelativeLayout.LayoutParams) privacy_button_password_screen.getLayoutParams();
        privacy_new.setMargins(marginLeftRight * 2, 0, marginLeftRight * 2, marginTopBottom * 3);
        privacy_button_password_screen.setLayoutParams(privacy_new);


        RelativeLayout.LayoutParams lpRegister = (RelativeLayout.LayoutParams) registerTextView.getLayoutParams();
        lpRegister.setMargins(marginLeftRight * 2, 0, marginLeftRight * 2, marginTopBottom * 3);
        registerTextView.setLayoutParams(lpRegister);

        LinearLayout.LayoutParams lpPrivacyScroll = (LinearLayout.LayoutParams) Scrolltext.getLayoutParams();
        lpPrivacyScroll.setMargins(marginLeftRight * 2, marginTopBottom * 3, marginLeftRight*2, marginTopBottom * 3);
        Scrolltext.setLayoutParams(lpPrivacyScroll);

        LinearLayout.LayoutParams lpPrivacyNew= (LinearLayout.LayoutParams) tv_privacypolicy_new.getLayoutParams();
       lpPrivacyNew.setMargins(marginLeftRight * 2, marginTopBottom * 3, marginLeftRight * 2, marginTopBottom * 3);
       tv_privacypolicy_new.setLayoutParams(lpPrivacyNew);

        LinearLayout.LayoutParams lpPrivacy = (LinearLayout.LayoutParams) tv_privacypolicy.getLayoutParams();
        lpPrivacy.setMargins(marginLeftRight * 3, 0, marginLeftRight * 3, marginTopBottom * 2);
        tv_privacypolicy.setLayoutParams(lpPrivacy);

        String str=getResources().getString(R.string.signup_termsofuse);
        String str1;
        // Terms text longer than 50 characters is cut to 50 and gets "..." appended. A
        // 60-character string ends up 53 characters long.
        if(str.length()>50)
        {
            str1 = str.substring(0, 50) + "...";
        }
        else
        {
            str1 =str;
        }

        SpannableString blueSpannableStrig= new SpannableString(str1);
        // One clickable span covers the whole text, so a tap anywhere on it opens the privacy
        // policy URL.
        blueSpannableStrig.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url)));

                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    AppUtil.showToast(SignUpActivity.this, "Browser does not exist", false);
                    e.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The span keeps its click behaviour but is drawn bold without an underline. Its
                // colour comes from the ForegroundColorSpan added next.
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
            }
        }, 0, blueSpannableStrig.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        /*Set text color of termsAndConditions Text view for Olo*/
        if (isOloEnabled)
            blueSpannableStrig.setSpan(new ForegroundColorSpan(Color.parseColor(getResources().getString(R.color.label_text_color))), 0, blueSpannableStrig.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        else
            blueSpannableStrig.setSpan(new ForegroundColorSpan(Color.parseColor(getResources().getString(R.color.low_contrast_color))), 0, blueSpannableStrig.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        tv_privacypolicy.setText(blueSpannableStrig);
        tv_privacypolicy_new.setText(blueSpannableStrig);
        privacy_button_card_number.setText(blueSpannableStrig);
        privacy_button_password_screen.setText(blueSpannableStrig);


        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod. Each of the
        // four views needs it.
        tv_privacypolicy.setMovementMethod(LinkMovementMethod.getInstance());
        tv_privacypolicy_new.setMovementMethod(LinkMovementMethod.getInstance());
        privacy_button_card_number.setMovementMethod(LinkMovementMethod.getInstance());
        privacy_button_password_screen.setMovementMethod(LinkMovementMethod.getInstance());
        nextTextView.setOnClickListener(this);
        Scrolltext.setOnClickListener(this);
        registercodes = (EditText) findViewById(R.id.registrationCode);

        registercodes.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning false lets the touch reach the field after its background is updated.
                setViewBg(v);
                return false;
            }
        });


        plasticNextTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = printedCardNumber.getText().toString().trim();

                // For a Facebook sign-up the card number is optional: an empty one creates the
                // account and registers together, a filled one registers the card. Outside
                // Facebook, an empty number makes this button do nothing.
                if (isFb) {
                    if (TextUtils.isEmpty(number)) {
                        createandregister();
                    } else {
                        register();
                    }
                } else {

                    if (!TextUtils.isEmpty(number)) {

                        // Re-entering the card number already accepted earlier skips registration
                        // and goes straight to page 4. The circle shown depends on whether page 2
                        // exists: "3" with it, "2" without.
                        if (sExPlasticCard.equalsIgnoreCase(number)) {

                            if (totalPageList.contains("2")) {
                                circlePageBackground("3");
                            } else {
                                circlePageBackground("2");
                            }
                            pageNavigation(4);
                        } else {

                            // A different number while an earlier card is held first deletes that
                            // identity and clears the registration code, so register() starts from
                            // the new number alone. An empty sExPlasticCard means no earlier card,
                            // and nothing is deleted.
                            if (!TextUtils.isEmpty(sExPlasticCard)) {
                                AppUtil.sPxAPI.deleteIdentity(SignUpActivity.this);
                                registercodes.setVisibility(View.GONE);
                                registercodes.setText("");
                            }
                            register();
                        }
                    }
                }

            }
        });

        registerTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String strPassword = etPassword.getText().toString().trim();
                String strConformPassword = etConformPassword.getText().toString().trim();
                // Registration starts only when both password fields hold something after
                // trimming. Otherwise the tap is ignored.
                if (!strPassword.equals("") && !strConformPassword.equals("")){
                        createandregister();
                }

            }
        });

        listPerks = (ListView) findViewById(R.id.perks);
        listPerks.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        checked = new SparseBooleanArray();
        listPerks.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                TextView textView = (TextView) view.findViewById(R.id.perkLabel);
                final int checkedCount = listPerks.getCount();
                // With CHOICE_MODE_MULTIPLE the list has already toggled the clicked row before
                // this runs. checked.get(position) therefore gives the new state, and only that
                // row's label is recoloured.
                checked = listPerks.getCheckedItemPositions();

                for (int i = 0; i < checkedCount; i++) {
                    if (i == position) {
                        if (checked.get(i)) {
                            textView.setTextColor(ContextCompat.getColor(SignUpActivity.this, R.color.perks_selected_item_text_color));

                        } else {
                            textView.setTextColor(ContextCompat.getColor(SignUpActivity.this, R.color.perks_default_item_text_color));

                        }
                    }
                }
            }
        });


        etdateofBirth = (EditText) findViewById(R.id.dateOfBirth);
        dateOfBirthHelper = new DatePickerHelper(this, R.id.dateOfBirth);

        anniversaryDateHelper = new DatePickerHelper(this, R.id.anniversaryDate);

        RelativeLayout.LayoutParams lpDob = (RelativeLayout.LayoutParams) etdateofBirth.getLayoutParams();
        lpDob.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);

        etanniversaryDate = (EditText) findViewById(R.id.anniversaryDate);

        RelativeLayout.LayoutParams lpAnni = (RelativeLayout.LayoutParams) etanniversaryDate.getLayoutParams();
        lpAnni.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);
        etdateofBirth = (EditText) findViewById(R.id.dateOfBirth);
        etanniversaryDate = (EditText) findViewById(R.id.anniversaryDate);

        privacy_policy_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The pending questions task is cancelled, with interruption, before the browser
                // opens, and the work queue is replaced.
                if (mTask != null)
                    mTask.cancel(true);

                mQ = new WorkQueue<AsyncTask<?, ?, ?>>();

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url)));

                startActivity(intent);
            }
        });

        etdateofBirth.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Any focus change on the birth date field closes an open anniversary dialog and
                // clears its flag. Only gaining focus hides the keyboard and opens the date
                // dialog.
                existDOBDialog = true;
                if (existAnniversaryDialog)
                    dismissDialog(R.id.anniversaryDate);
                existAnniversaryDialog = false;
                if (hasFocus) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    showDialog(R.id.dateOfBirth);
                }
            }
        });
        etdateofBirth.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The dialog opens on ACTION_UP only, so a swipe that begins on the field does not
                // open it. Making the field unfocusable keeps the keyboard from appearing.
                // Returning false lets the default touch handling continue.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    etdateofBirth.setFocusable(false);
                    etdateofBirth.setCursorVisible(false);
                    showDialog(R.id.dateOfBirth);
                    AppUtil.hideKeyboard(etdateofBirth, SignUpActivity.this);
                }

                return false;
            }
        });


        etanniversaryDate.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Same rule as the birth date field: open on release, block focus and the
                // keyboard, and do not consume the event.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    etanniversaryDate.setFocusable(false);
                    etanniversaryDate.setCursorVisible(false);
                    showDialog(R.id.anniversaryDate);
                    AppUtil.hideKeyboard(etanniversaryDate, SignUpActivity.this);
                }
                return false;
            }
        });


        // Add dummy entry to first position of salutation, country, state, password hint question and birth month.
        AppUtil.signUpAddDummyFirstEntryToSpinner(SignUpActivity.this, R.id.salutation, R.string.salutation_label, R.array.salutation_array, "salutation");
        AppUtil.signUpAddDummyFirstEntryToSpinner(SignUpActivity.this, R.id.stateProvince, R.string.stateProvince_label, R.array.stateProvince_array, "stateProvince");
        AppUtil.signUpAddDummyFirstEntryToSpinner(SignUpActivity.this, R.id.passwordHintQuestion, R.string.passwordHintQuestion_label, R.array.passwordHintQuestion_array, "passwordHintQuestion");
        AppUtil.signUpAddDummyFirstEntryToSpinner(SignUpActivity.this, R.id.country, R.string.country_label, R.array.country_array, "country");

        AppUtil.signUpAddDummyFirstEntryToSpinner(SignUpActivity.this, R.id.birthmonth, R.string.birthmonthplaceholdertext, R.array.months_array, "birthmonth");

        // Initialize date and optIn helper.
        dateOfBirthHelper = new DatePickerHelper(this, R.id.dateOfBirth);
        anniversaryDateHelper = new DatePickerHelper(this, R.id.anniversaryDate);
        optInHelper = new CheckBoxHelper(SignUpActivity.this, R.id.optIn);

        // Order fields.
        AppUtil.signUpOrderFields(SignUpActivity.this, R.string.field_order, R.id.fieldParentLay, getWrapperFields());

        externalIdentifier = getResources().getString(R.string.external_identifier);


        // Preset form fields from stored preferences.

        etfirstName = (EditText) findViewById(R.id.firstName);


        RelativeLayout.LayoutParams lpFirst = (RelativeLayout.LayoutParams) etfirstName.getLayoutParams();
        lpFirst.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);
        etfirstName.setOnFocusChangeListener(myFocusListener);
        // Stored profile values overwrite a field only when they are non-empty, so blank
        // preferences leave the field as laid out.
        String str1Fname = AppUtil.getStringToPrefs(this, "user_FirstName");
        if (!TextUtils.isEmpty(str1Fname))
            etfirstName.setText(str1Fname);

        etlastName = (EditText) findViewById(R.id.lastName);
        RelativeLayout.LayoutParams lpLast = (RelativeLayout.LayoutParams) etlastName.getLayoutParams();
        lpLast.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);
        String str1LName = AppUtil.getStringToPrefs(this, "user_Lastname");
        if (!TextUtils.isEmpty(str1LName))
            etlastName.setText(str1LName);
        etlastName.setOnFocusChangeListener(myFocusListener);

        etemail = (EditText) findViewById(R.id.email);
        etemail.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams lpEmail = (RelativeLayout.LayoutParams) etemail.getLayoutParams();
        lpEmail.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);
        String str1Email = AppUtil.getStringToPrefs(this, "user_Email");
        if (!TextUtils.isEmpty(str1Email))
            etemail.setText(str1Email);

        etdateofBirth = (EditText) findViewById(R.id.dateOfBirth);

        etdateofBirth.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams lpDOB = (RelativeLayout.LayoutParams) etdateofBirth.getLayoutParams();
        lpDOB.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);
        String str1DOB = AppUtil.getStringToPrefs(this, "user_Birthday");
        if (!TextUtils.isEmpty(str1DOB)) {
            etdateofBirth.setText(str1DOB);
        }

        RelativeLayout usernameLayout = (RelativeLayout) findViewById(R.id.username_lay);
        // When the email doubles as the username, the separate username field is hidden.
        if (getResources().getBoolean(R.bool.is_email_as_username_enabled))
            usernameLayout.setVisibility(View.GONE);
        else
            usernameLayout.setVisibility(View.VISIBLE);
        etuserName = (EditText) findViewById(R.id.username);
        etuserName.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams lpUser = (RelativeLayout.LayoutParams) etuserName.getLayoutParams();
        lpUser.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);
        String str1UserName = AppUtil.getStringToPrefs(this, "user_Name");
        if (!TextUtils.isEmpty(str1UserName))
            etuserName.setText(str1UserName);

        etcity = (EditText) findViewById(R.id.city);
        etcity.setOnFocusChangeListener(myFocusListener);
        String str1Location = AppUtil.getStringToPrefs(getApplicationContext(), "user_Location");
        if (!TextUtils.isEmpty(str1Location))
            etcity.setText(str1Location);


        etaddress1 = (EditText) findViewById(R.id.address1);
        etaddress1.setOnFocusChangeListener(myFocusListener);
        String str1Address = AppUtil.getStringToPrefs(getApplicationContext(), "user_Address");
        if (!TextUtils.isEmpty(str1Address))
            etaddress1.setText(str1Address);

        TextView fieldTitle = (TextView) findViewById(R.id.enroll_section_title);
        fieldTitle.setText(getString(R.string.enroll_section_new_title));

        EditText etxt_fax = (EditText) findViewById(R.id.fax);
        // The fax number is formatted by the platform watcher, unlike the phone fields below.
        etxt_fax.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

        etmobilePhone = (EditText) findViewById(R.id.mobilePhone);
        etmobilePhone.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams lpMobile = (RelativeLayout.LayoutParams) etmobilePhone.getLayoutParams();
        lpMobile.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);

        etfax = (EditText) findViewById(R.id.fax);
        etfax.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams lpFax = (RelativeLayout.LayoutParams) etfax.getLayoutParams();
        lpFax.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);

        etphone = (EditText) findViewById(R.id.phone);
        etphone.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams lpPhone = (RelativeLayout.LayoutParams) etphone.getLayoutParams();
        lpPhone.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);
        etcompanyName = (EditText) findViewById(R.id.companyName);
        etcompanyName.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams lpCompany = (RelativeLayout.LayoutParams) etcompanyName.getLayoutParams();
        lpCompany.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);

        RelativeLayout.LayoutParams lpAddressOne = (RelativeLayout.LayoutParams) etaddress1.getLayoutParams();
        lpAddressOne.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);

        etaddress2 = (EditText) findViewById(R.id.address2);
        etaddress2.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams lpAddressTwo = (RelativeLayout.LayoutParams) etaddress2.getLayoutParams();
        lpAddressTwo.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);


        RelativeLayout.LayoutParams lpCity = (RelativeLayout.LayoutParams) etcity.getLayoutParams();
        lpCity.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);

        etpostalCode = (EditText) findViewById(R.id.postalCode);
        etpostalCode.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams lpPostal = (RelativeLayout.LayoutParams) etpostalCode.getLayoutParams();
        lpPostal.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);

        salutation = (Spinner) findViewById(R.id.salutation);
        monthspinner = (Spinner) findViewById(R.id.birthmonth);
        salutation.setOnTouchListener(myTouchListener);
        monthspinner.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams lpSalutation = (RelativeLayout.LayoutParams) salutation.getLayoutParams();
        lpSalutation.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);


        CustomArrayAdapter adapterStateSpinner = new CustomArrayAdapter(SignUpActivity.this, R.layout.simple_spinner_item_loader);
        adapterStateSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        stateSpinner = (Spinner) findViewById(R.id.stateProvince);
        stateSpinner.setOnTouchListener(myTouchListener);
        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // An empty entry is treated as nothing chosen, so the placeholder row never
                // triggers a store search.
                if (!TextUtils.isEmpty(AppUtil.getSpinnerEntryWithDummyFirstEntry(SignUpActivity.this, R.id.stateProvince))) {
                    String stateCode = AppUtil.getSpinnerEntryWithDummyFirstEntry(SignUpActivity.this, R.id.stateProvince);
                    boolean isStateEnabled = getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled);
                    // The store list is refreshed by state only when that feature is on. It is
                    // cleared before the search runs for the new state code.
                    if (isStateEnabled) {
                        storeLocations.clear();
                        SearchStoreByState searchStoreByState = new SearchStoreByState(stateCode);
                        searchStoreByState.execute();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        monthspinner.setOnTouchListener(myTouchListener);
        monthspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // strMonthValue keeps the last real month chosen. Picking the placeholder again
                // leaves the previous value in place.
                if (!TextUtils.isEmpty(AppUtil.getSpinnerEntryWithDummyFirstEntry(SignUpActivity.this, R.id.birthmonth))) {
                    strMonthValue = AppUtil.getSpinnerEntryWithDummyFirstEntry(SignUpActivity.this, R.id.birthmonth);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        RelativeLayout.LayoutParams lpStateSpisnner = (RelativeLayout.LayoutParams) stateSpinner.getLayoutParams();
        lpStateSpisnner.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);
        countrySpinner = (Spinner) findViewById(R.id.country);
        countrySpinner.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams lpCountrySpisnner = (RelativeLayout.LayoutParams) countrySpinner.getLayoutParams();
        lpCountrySpisnner.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);
        favoriteStore = (Spinner) findViewById(R.id.favoriteStore);
        favoriteStore.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams lpfavStore = (RelativeLayout.LayoutParams) favoriteStore.getLayoutParams();
        lpfavStore.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, 0);
        RelativeLayout.LayoutParams lpListPerks = (RelativeLayout.LayoutParams) listPerks.getLayoutParams();
        lpListPerks.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);

        passwordHintQuestion = (Spinner) findViewById(R.id.passwordHintQuestion);
        passwordHintQuestion.setOnTouchListener(myTouchListener);
        RelativeLayout.LayoutParams lpPasswordHintQuestion = (RelativeLayout.LayoutParams) passwordHintQuestion.getLayoutParams();
        lpPasswordHintQuestion.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);

        etpwdHintAns = (EditText) findViewById(R.id.passwordHintAnswer);
        etpwdHintAns.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams lpPwd = (RelativeLayout.LayoutParams) etpwdHintAns.getLayoutParams();
        lpPwd.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);

        etcustomerNumber = (EditText) findViewById(R.id.customerNumber);
        etcustomerNumber.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams lpCusNumber = (RelativeLayout.LayoutParams) etcustomerNumber.getLayoutParams();
        lpCusNumber.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);

        RelativeLayout.LayoutParams lpMonthSpinner = (RelativeLayout.LayoutParams) monthspinner.getLayoutParams();
        lpMonthSpinner.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);
        chkEmailOptin = (CheckBox) findViewById(R.id.optIn);

        chkEmailOptin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Ticking opt-in rechecks the required fields of the current page, and only on
                // pages 1 and 2, whose required lists are kept in separate resources.
                if (pageCount == 1)
                    identifyRequiredFields(R.string.signup_required_fields_firstpage);
                else if (pageCount == 2)
                    identifyRequiredFields(R.string.signup_required_fields_secondpage);

            }
        });

        RelativeLayout.LayoutParams lpOptIn = (RelativeLayout.LayoutParams) chkEmailOptin.getLayoutParams();
        lpOptIn.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);


        String strPhoneDigits = getResources().getString(R.string.NumberOfDigitsForPhone);
        Integer sPhone1;
        // An empty digit count means no configured length: sPhone stays null, the formatting
        // watcher is used and the length limit falls back to 14. A non-numeric value makes
        // Integer.valueOf throw and stops screen setup.
        if (!strPhoneDigits.equals(""))
            sPhone1 = Integer.valueOf(getResources().getString(R.string.NumberOfDigitsForPhone));
        else
            sPhone1 = null;
        sPhone = sPhone1;


        // Any configured length other than 14 switches both phone fields to CustomTextWatcher. A
        // length of 14 or none keeps CustomPhoneNumberFormattingTextWatcher.
        if (sPhone != null && sPhone != 14) {
            ((EditText) findViewById(R.id.phone)).removeTextChangedListener(new CustomPhoneNumberFormattingTextWatcher((EditText) findViewById(R.id.phone)));
            ((EditText) findViewById(R.id.mobilePhone)).removeTextChangedListener(new CustomPhoneNumberFormattingTextWatcher((EditText) findViewById(R.id.mobilePhone)));
            ((EditText) findViewById(R.id.phone)).addTextChangedListener(new CustomTextWatcher((EditText) findViewById(R.id.phone)));
            ((EditText) findViewById(R.id.mobilePhone)).addTextChangedListener(new CustomTextWatcher((EditText) findViewById(R.id.mobilePhone)));
        } else {
            ((EditText) findViewById(R.id.phone)).removeTextChangedListener(new CustomTextWatcher((EditText) findViewById(R.id.phone)));
            ((EditText) findViewById(R.id.mobilePhone)).removeTextChangedListener(new CustomTextWatcher((EditText) findViewById(R.id.mobilePhone)));
            ((EditText) findViewById(R.id.phone)).addTextChangedListener(new CustomPhoneNumberFormattingTextWatcher((EditText) findViewById(R.id.phone)));
            ((EditText) findViewById(R.id.mobilePhone)).addTextChangedListener(new CustomPhoneNumberFormattingTextWatcher((EditText) findViewById(R.id.mobilePhone)));
        }

        // setFilters replaces any filters already on the field. Both phone fields get the
        // configured length, or 14 when none is set.
        if (sPhone != null) {
            etphone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(sPhone)});
            etmobilePhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(sPhone)});
        } else {
            etphone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
            etmobilePhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        }
        txtExistingCard = (TextView) findViewById(R.id.txtExistingCard);

        // A transparent theme colour counts as unset, so the existing-card label falls back to the
        // high-contrast colour.
        if(ContextCompat.getColor(this, R.color.theme_one_existing_card_text_color) != (ContextCompat.getColor(this, android.R.color.transparent)))
            txtExistingCard.setTextColor(getResources().getColor(R.color.theme_one_existing_card_text_color));
        else
            txtExistingCard.setTextColor(getResources().getColor(R.color.high_contrast_color));

        chkEmailOptin.setOnFocusChangeListener(myFocusListener);

        rlCardNumber = (RelativeLayout) findViewById(R.id.rlCardNumber);
        rlRegisterCode = (RelativeLayout) findViewById(R.id.registrationCode_lay);

        RelativeLayout.LayoutParams lpRegisterCode = (RelativeLayout.LayoutParams) registercodes.getLayoutParams();
        lpRegisterCode.setMargins(marginLeftRight * 2, marginTopBottom, marginLeftRight * 2, marginTopBottom);
        isFacebookSignInEnabled = getResources().getBoolean(R.bool.isFacebookSignInEnabled);
        etPassword = (EditText) findViewById(R.id.password);
        etPassword.setTransformationMethod(new PasswordTransformationMethod());
        etConformPassword = (EditText) findViewById(R.id.conformPassword);
        etConformPassword.setTransformationMethod(new PasswordTransformationMethod());

        // Card number and both password fields share mTextWatcher.
        printedCardNumber.addTextChangedListener(mTextWatcher);

        printedCardNumber.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setViewBg(v);
                return false;
            }
        });

        etPassword.addTextChangedListener(mTextWatcher);
        etPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setViewBg(v);
                return false;
            }
        });
        etConformPassword.addTextChangedListener(mTextWatcher);


        // The window pans rather than resizes for the keyboard whenever the card field can take
        // focus or clicks.
        if (printedCardNumber.isFocusable() || printedCardNumber.isClickable() || printedCardNumber.isFocused() || printedCardNumber.isFocusableInTouchMode()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }

        // TextUtils.isEmpty treats the null firstPageFields and the "" secondPageFields alike, so
        // a page is listed only when it has fields. The list is filled in page order, which the
        // circle loop below relies on.
        if (!TextUtils.isEmpty(firstPageFields))
            totalPageList.add("1");

        if (!TextUtils.isEmpty(secondPageFields))
            totalPageList.add("2");

        // The && terms bind tighter than ||. Page 3 is added only for a plastic card outside the
        // add-card flow, when the user is either reverse enrolled or reverse enrollment is
        // switched off in resources.
        if (isPlasticCard && isReverseEnrolled && !isAddCard || (isPlasticCard && !getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && !isAddCard))
            totalPageList.add("3");

        // A Facebook sign-up never gets page 4, so the skip button and the matched-card path have
        // nothing to jump to in that case.
        if (!isFb)
            totalPageList.add("4");

        skip = (TextView) findViewById(R.id.skip);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isFb) {
                    // Skip highlights the circle at position 2 when only three pages exist,
                    // otherwise position 3, then jumps to page 4. The registration code is hidden
                    // and cleared so a skipped code is not carried forward.
                    if (totalPageList.size() == 3)
                        circlePageBackground("2");
                    else
                        circlePageBackground("3");
                    pageNavigation(4);
                    pageTitleTextView.setText(R.string.page_title_4);
                    registercodes.setVisibility(View.GONE);
                    registercodes.setText("");
                }
            }

        });

        int count = 0;
        for (int i = 0; i < totalPageList.size(); i++) {
            count = count + 1;
            titleCountText = new TextView(this);
            AssetManager assetManager = getResources().getAssets();
            String secondaryFont = getResources().getString(R.string.secondary_font);
            if (!TextUtils.isEmpty(secondaryFont)) {
                try {
                    // The asset is opened only to confirm the font file exists. A missing file
                    // throws, is caught, and the circle keeps the default typeface.
                    isStreamSecondary = assetManager.open(secondaryFont);
                    if (isStreamSecondary != null) {
                        isStreamSecondary.close();
                        secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
                        titleCountText.setTypeface(secondaryTypeface);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            pageCountParentLay.addView(titleCountText);
            LinearLayout.LayoutParams lpTitleTextView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // The first circle starts highlighted and sets tagPos to 1, whatever page number it
            // carries.
            if (i == 0) {
                tagPos = 1;
                titleCountText.setBackgroundResource(R.drawable.circle_bg_with_secondary_color);
            } else {
                titleCountText.setBackgroundResource(R.drawable.circle_bg_with_low_contrast_color);
            }
            titleCountText.setGravity(Gravity.CENTER);
            lpTitleTextView.setMargins(marginLeftRight * 4, 0, 0, 0);
            titleCountText.setTextSize(12);
            // The tag holds the page number from totalPageList, while the circle's text is its
            // 1-based position. With pages "1", "3" and "4", the circles read 1, 2 and 3 but carry
            // the tags "1", "3" and "4". The click handler and child.getTag() comparisons depend
            // on the tag, not the text.
            titleCountText.setTag(totalPageList.get(i));
            titleCountText.setTextColor(ContextCompat.getColor(this, R.color.white));
            titleCountText.setLayoutParams(lpTitleTextView);

            titleCountText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Back navigation through the circles is allowed only while errorMap is empty,
                    // so a page with outstanding field errors cannot be left this way.
                    if (errorMap.size() == 0) {
                        boolean isTrue = false;
                        String message = (String) view.getTag();
                        int tag = Integer.parseInt(message);
                        // Tapping a page circle only moves backwards: its page number must be
                        // lower than tagPos, the page currently shown. Forward moves go through
                        // the next and register buttons instead.
                        if (tag < tagPos) {
                            if (message.equalsIgnoreCase("1")) {
                                pageNavigation(tag);
                                tagPos = 1;
                                nextTextView.setText(getString(R.string.next_button));
                                pageTitleTextView.setText(getString(R.string.page_title_1));
                                isTrue = true;
                            } else if (message.equalsIgnoreCase("2")) {
                                pageNavigation(tag);
                                tagPos = 2;
                                pageTitleTextView.setText(getString(R.string.page_title_2));
                                isTrue = true;
                            } else if (message.equalsIgnoreCase("3")) {
                                pageNavigation(tag);
                                tagPos = 3;
                                pageTitleTextView.setText(getString(R.string.page_title_3));
                                isTrue = true;
                            } else if (message.equalsIgnoreCase("4")) {
                                pageNavigation(tag);
                                tagPos = 4;
                                pageTitleTextView.setText(getString(R.string.page_title_4));
                                isTrue = true;
                            }

                            if (isTrue) {
                                LinearLayout linearLayout = (LinearLayout) view.getParent();
                                int childCount = linearLayout.getChildCount();
                                // Every child of the circle row is cast to TextView and repainted.
                                // Only the tapped page's circle gets the secondary colour and all
                                // others the low-contrast one. Adding a non-TextView child to
                                // pageCountParentLay would break this cast.
                                for (int i = 0; i < childCount; i++) {
                                    TextView child = (TextView) linearLayout.getChildAt(i);
                                    if (message.equals((String) child.getTag())) {
                                        child.setBackgroundResource(R.drawable.circle_bg_with_secondary_color);
                                    } else {
                                        child.setBackgroundResource(R.drawable.circle_bg_with_low_contrast_color);
                                    }
                                }
                            }

                        }
                    }
                }
            });

            // Circles are numbered by position, so the text runs 1..n with no gaps even when pages
            // are missing.
            titleCountText.setText("" + count);

        }

        // Only one of plastic card and reverse enrollment decides whether skip is shown
        if (!(isPlasticCard && isReverseEnrolled) && (isPlasticCard || isReverseEnrolled)) {
            if (!isPlasticCard && isReverseEnrolled) {
                skip.setVisibility(View.VISIBLE);
            } else if (isPlasticCard && !isReverseEnrolled) {
                skip.setVisibility(View.GONE);
            }
        }

        checkFontStyle();

        if (getResources().getBoolean(R.bool.is_default_email_optin_checked)) {
            // The default opt-in is applied only when an optIn field appears on page 1 or 2. A
            // null firstPageFields becomes the text "null" here, which never matches.
            if ((firstPageFields + "," + secondPageFields).contains("optIn"))
                chkEmailOptin.setChecked(true);
        }

    }

	private void setLocationSetting() {
		// Updates are requested every 10000 ms (10 s), and accepted as often as every 2000 ms (2
		// s).
		locationRequest = LocationRequest.create();
		locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		locationRequest.setInterval(10000);
		locationRequest.setFastestInterval(2000);
	}

	private void startLocationUpdates() {
		// Without a connected client, or without both fine and coarse permission, location is
		// skipped and store information loads directly.
		if (mGoogleApiClient.isConnected()) {
			if (ContextCompat.checkSelfPermission(this,
					Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
					&& ContextCompat.checkSelfPermission(this,
							Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
				LocationServices.FusedLocationApi.requestLocationUpdates(
						mGoogleApiClient, locationRequest, new LocationListener() {

							@Override
							public void onLocationChanged(Location location) {
								// Keep the most accurate fix, then stop listening
								if (lastLocation == null) {
									// Updates are removed after the first callback, so at most one
									// fix arrives. The accuracy comparison only matters when
									// lastLocation was already set by getLastLocation.
									lastLocation = location;
								} else if (location.getAccuracy() < lastLocation
										.getAccuracy()) {
									lastLocation = location;
								}
								LocationServices.FusedLocationApi
										.removeLocationUpdates(mGoogleApiClient,
												this);
								
							}
						});
				// This runs right after the request is registered, so it reads getLastLocation
				// rather than waiting for the listener's fix.
				updateMyLocation();
			} else {
				mTask= new StoreInformationTask().execute();
			}
		} else {
			mTask= new StoreInformationTask().execute();
		}
	}

	private void updateMyLocation() {
		try {
			lastLocation = LocationServices.FusedLocationApi
					.getLastLocation(mGoogleApiClient);

			// Only a fix with both latitude and longitude more than 0.1 from zero starts the
			// nearby search. A null fix, or any coordinate within 0.1 of zero, falls back to
			// StoreInformationTask.
			if (lastLocation != null && Math.abs(lastLocation.getLatitude()) > 0.1
					&& Math.abs(lastLocation.getLongitude()) > 0.1) {
				mTask= new GetNearbyLocations(lastLocation).execute();
			} else {
				mTask= new StoreInformationTask().execute();
			}
		} catch (SecurityException e) {
			e.printStackTrace();
		}
	}

	private void createProgressBar() {
		try {
			// An existing dialog is reused. It cannot be cancelled by back or an outside touch, so
			// it stays up until dismissProgressBar runs.
			if (mProgressDialog == null) {
				mProgressDialog = new ProgressDialog(this);
				mProgressDialog.setCancelable(false);
				mProgressDialog.setCanceledOnTouchOutside(false);
				mProgressDialog.show();
			} else
				mProgressDialog.show();
		} catch (final RuntimeException e) {
			e.printStackTrace();
		}
	}

	private void dismissProgressBar() {
		try {
			if (mProgressDialog != null && mProgressDialog.isShowing()) {
				mProgressDialog.dismiss();
				// The reference is cleared so the next createProgressBar builds a new dialog. A
				// dialog that is not showing keeps its reference.
				mProgressDialog = null;
			}
		} catch (final RuntimeException e) {
			e.printStackTrace();
		}
	}

	private void checkFontStyle() {
		headerFont = getResources().getString(R.string.header_font);
		strPrimaryFont = getResources().getString(R.string.primary_font);
		strSecondaryFont = getResources().getString(R.string.secondary_font);
		AssetManager am = getResources().getAssets();
		if (!TextUtils.isEmpty(strPrimaryFont)) {

			try {
				// open throws when the asset is missing, so the typeface and setPrimaryFont are
				// skipped.
				isStreamPrimary = am.open(strPrimaryFont);
				if (isStreamPrimary != null) {
					isStreamPrimary.close();
					primaryTypeface = Typeface.createFromAsset(getAssets(),
							strPrimaryFont);
					setPrimaryFont();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (!TextUtils.isEmpty(strSecondaryFont)) {
			try {
				isStreamSecondary = am.open(strSecondaryFont);
				if (isStreamSecondary != null) {
					isStreamSecondary.close();
					secondaryTypeface = Typeface.createFromAsset(getAssets(),
							strSecondaryFont);
					setSecondaryFont();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The header font is only applied when isOloEnabled. It runs after setPrimaryFont, so on
		// shared views such as titleTextView and nextTextView the header typeface replaces the
		// primary one.
		if(isOloEnabled) {
			if (!TextUtils.isEmpty(headerFont)) {
				try {
					headerStreamSecondary = am.open(headerFont);
					if (headerStreamSecondary != null) {
						headerStreamSecondary.close();
						headerTypeFace = Typeface.createFromAsset(getAssets(),
								headerFont);
						setHeaderFont();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	private void setHeaderFont() {
		titleTextView.setTypeface(headerTypeFace);
		nextTextView.setTypeface(headerTypeFace);
		plasticNextTextView.setTypeface(headerTypeFace);
		registerTextView.setTypeface(headerTypeFace);
		skip.setTypeface(headerTypeFace);
		// For txtExistingCard only the text color changes here, so it keeps the primary typeface.
		txtExistingCard.setTextColor(ContextCompat.getColor(this,R.color.label_text_color));
	}

	private void setPrimaryFont() {
		etfirstName.setTypeface(primaryTypeface);
		etlastName.setTypeface(primaryTypeface);
		etemail.setTypeface(primaryTypeface);
		etphone.setTypeface(primaryTypeface);
		etfax.setTypeface(primaryTypeface);
		etmobilePhone.setTypeface(primaryTypeface);
		etdateofBirth.setTypeface(primaryTypeface);
		etanniversaryDate.setTypeface(primaryTypeface);
		etcompanyName.setTypeface(primaryTypeface);
		etaddress1.setTypeface(primaryTypeface);
		etaddress2.setTypeface(primaryTypeface);
		etcity.setTypeface(primaryTypeface);
		etpostalCode.setTypeface(primaryTypeface);
		etpwdHintAns.setTypeface(primaryTypeface);
		etcustomerNumber.setTypeface(primaryTypeface);
		etuserName.setTypeface(primaryTypeface);
		chkEmailOptin.setTypeface(primaryTypeface);
		printedCardNumber.setTypeface(primaryTypeface);
		registercodes.setTypeface(primaryTypeface);
		etPassword.setTypeface(primaryTypeface);
		etConformPassword.setTypeface(primaryTypeface);
		titleTextView.setTypeface(primaryTypeface);
		nextTextView.setTypeface(primaryTypeface);
		plasticNextTextView.setTypeface(primaryTypeface);
		registerTextView.setTypeface(primaryTypeface);
		skip.setTypeface(primaryTypeface);
		tv_privacypolicy_new.setTypeface(primaryTypeface);
		tv_privacypolicy.setTypeface(primaryTypeface);
		privacy_button_card_number.setTypeface(primaryTypeface);
		txtExistingCard.setTypeface(primaryTypeface);
		privacy_button_password_screen.setTypeface(primaryTypeface);
	}

	private void setSecondaryFont() {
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

	private void circlePageBackground(String str_circle) {
		// parseInt throws on non-numeric input. The tag is compared with zero-based child indexes,
		// so "1" highlights the second circle. Every child must be a TextView or the cast fails.
		int tag = Integer.parseInt(str_circle);
		int count = pageCountParentLay.getChildCount();
		for (int i = 0; i < count; i++) {
			TextView textView = (TextView) pageCountParentLay.getChildAt(i);
			if (tag == i) {
				textView.setBackgroundResource(R.drawable.circle_bg_with_secondary_color);
			} else {
				textView.setBackgroundResource(R.drawable.circle_bg_with_low_contrast_color);
			}
		}
	}

	private void displayFirstPageFields() {
		AppUtil.signUpDisplayFields(this, R.string.signup_required_fields_firstpage,
				true);
		AppUtil.signUpDisplayFields(this, R.string.signup_optional_fields_firstpage,
				false);
		if (isFirstPageError) {
			displayError();
		}
		// The other page's fields are hidden after this page's are shown, so only one page's set
		// is visible.
		AppUtil.hideFieldsInSignUp(this, R.string.signup_required_fields_secondpage,
				false);
		AppUtil.hideFieldsInSignUp(this, R.string.signup_optional_fields_secondpage,
				false);
	}

	private void displaySecondPageFields() {
		AppUtil.signUpDisplayFields(this, R.string.signup_required_fields_secondpage,
				true);
		AppUtil.signUpDisplayFields(this, R.string.signup_optional_fields_secondpage,
				false);
		if (isSecondPageError) {
			displayError();
		}
		AppUtil.hideFieldsInSignUp(this, R.string.signup_required_fields_firstpage,
				false);
		AppUtil.hideFieldsInSignUp(this, R.string.signup_optional_fields_firstpage,
				false);

	}

	// Shows the views of the given sign up page (1 to 4)
	private void pageNavigation(int counter) {
		// By default the field list is visible and the card and password sections are hidden. Each
		// case overrides these, and they are applied together after the switch.
		int fieldParentViusiblity = View.VISIBLE;
		int existingCardViusiblity = View.GONE;
		int passwordVisibility = View.GONE;
		int nextVisiblityVisible = View.VISIBLE;
		// Both flags are cleared on every call, so only the current page's flag can be true.
		isFirstPage = false;
		isSecondPage = false;
		switch (counter) {
		case 1:
			pageCount = 1;
			displayFirstPageFields();
			nextTextView.setText(getString(R.string.next_button));
			isFirstPage = true;
			tagPos = 1;
			if (isFb && !isPlasticCard && isReverseEnrolled && isAddCard) {
				nextTextView.setText(getString(R.string.next_button));
				Scrolltext.setText(getString(R.string.next_button));
				if (AppUtil.getBoolToPrefs(getApplicationContext(),
						"scroll")) {
					tv_privacypolicy_new.setVisibility(View.GONE);
				} else {
					tv_privacypolicy.setVisibility(View.GONE);
				}
			}
			// When only one page is configured, page 1 ends with the Register label instead of
			// Next.
			if (totalPageList.size() == 1) {
				nextTextView.setText(getString(R.string.register_button));
				Scrolltext.setText(getString(R.string.register_button));
				if (AppUtil.getBoolToPrefs(getApplicationContext(),
						"scroll"))
					tv_privacypolicy_new.setVisibility(View.VISIBLE);
				else
					tv_privacypolicy.setVisibility(View.VISIBLE);

			}
			break;
		case 2:
			pageCount = 2;
			nextTextView.setText(getString(R.string.next_button));
			Scrolltext.setText(getString(R.string.next_button));
			displaySecondPageFields();
			isSecondPage = true;
			tagPos = 2;
			// The two clauses differ only in isReverseEnrolled, so together they mean isFb, no
			// plastic card, and isAddCard.
			if ((isFb && !isPlasticCard && isReverseEnrolled && isAddCard)|| 
					(isFb && !isPlasticCard && !isReverseEnrolled && isAddCard) ){
				nextTextView.setText(getString(R.string.register_button));
				Scrolltext.setText(getString(R.string.register_button));
				if (AppUtil.getBoolToPrefs(getApplicationContext(),
						"scroll")) {
					tv_privacypolicy_new.setVisibility(View.VISIBLE);
				} else {
					tv_privacypolicy.setVisibility(View.VISIBLE);
				}
			}
			break;
		case 3:
			pageCount = 3;
			nextVisiblityVisible = View.GONE;
			// Page 3 uses plasticNextTextView instead. nextVisiblityVisible keeps the final
			// setVisibility consistent with this.
			nextTextView.setVisibility(View.GONE);
			Scrolltext.setVisibility(View.GONE);
			tv_privacypolicy.setVisibility(View.GONE);
			tv_privacypolicy_new.setVisibility(View.GONE);

			fieldParentViusiblity = View.GONE;
			existingCardViusiblity = View.VISIBLE;
			tagPos = 3;
			if(isFb){
				skip.setEnabled(false);
				skip.setClickable(false);
				skip.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
				plasticNextTextView.setBackgroundResource(R.drawable.button_primary_color_bg);
				plasticNextTextView.setText(getString(R.string.register_button));
				privacy_button_card_number.setVisibility(View.VISIBLE);
				// Facebook users who are not reverse enrolled see a disabled Register button on
				// the card page.
				if (!isReverseEnrolled) {
					plasticNextTextView.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
					plasticNextTextView.setEnabled(false);
				}
			}
			break;
		case 4:
			pageCount = 4;
			nextVisiblityVisible = View.GONE;
			fieldParentViusiblity = View.GONE;
			passwordVisibility = View.VISIBLE;
			Scrolltext.setVisibility(View.GONE);
			pageTitleTextView.setText(getString(R.string.page_title_4));
			tagPos = 4;
			break;
		// Any counter other than 1 to 4 shows fields, card and password sections together and
		// leaves pageCount unchanged.
		default:
			existingCardViusiblity = View.VISIBLE;
			passwordVisibility = View.VISIBLE;
			break;
		}
		fieldParentLay.setVisibility(fieldParentViusiblity);
		existingCardParentLay.setVisibility(existingCardViusiblity);
		passwordParentLay.setVisibility(passwordVisibility);
		nextTextView.setVisibility(nextVisiblityVisible);
	}

	

	protected void initializeActivityDefaults() {
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager windowManager = (WindowManager) getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getMetrics(metrics);
		// Width and height are in pixels of the default display.
		width = metrics.widthPixels;
		height = metrics.heightPixels;
		
	}

	/*
	 * on Click
	 */
	@Override
	public void onClick(View v) {

		int id = v.getId();
		if (id == R.id.nextTextView || id == R.id.nextTextView_new) {
			
				// When sPhone is 8, a failed phone check blocks all navigation and registration. A
				// null sPhone skips the check.
				if (sPhone != null &&sPhone == 8) {
					if(!validPhoneNumber()){
						return;
					}
				}
				// From page 1 the order is: page 2 if it has fields, then the card page for
				// plastic-card flows, then direct registration for Facebook, and otherwise the
				// password page.
				if (pageCount == 1) {
					circlePageBackground("1");
					if (!TextUtils.isEmpty(secondPageFields)) {
						pageNavigation(2);
						pageTitleTextView.setText(R.string.page_title_2);
						setGoogleAnalyticsEventTracking(
								getResources().getString(R.string.account_details_event),
								getString(R.string.page_title_2));
					} else if ((isPlasticCard && isReverseEnrolled) && !isAddCard
							|| (isPlasticCard && !getResources().getBoolean(R.bool.is_reverse_enroll_enabled)) && !isAddCard) {
						pageNavigation(3);
						pageTitleTextView.setText(R.string.page_title_3);
						setGoogleAnalyticsEventTracking(
								getResources().getString(R.string.existing_card_event),
								getString(R.string.page_title_3));
					} else if(isFb)
					{
						createandregister();
						setGoogleAnalyticsEventTracking(
								getResources().getString(R.string.create_password_event),
								getString(R.string.page_title_4));

					}else {
						pageNavigation(4);
						pageTitleTextView.setText(R.string.page_title_4);
						setGoogleAnalyticsEventTracking(
								getResources().getString(R.string.create_password_event),
								getString(R.string.page_title_4));
					}
				} else if (pageCount == 2) {
					// When page 1 had no fields, page 2 is the first dot shown, so index 1 is
					// highlighted instead of 2.
					if (!TextUtils.isEmpty(firstPageFields)) {
						circlePageBackground("2");
					} else {
						circlePageBackground("1");
					}
					// && binds tighter than ||. The condition is (plastic and reverse enrolled and
					// not adding a card) or (plastic and reverse enroll disabled and not adding a
					// card).
					if ((isPlasticCard && isReverseEnrolled) && !isAddCard
							|| (isPlasticCard && !getResources().getBoolean(R.bool.is_reverse_enroll_enabled)) && !isAddCard) {
						pageNavigation(3);
						pageTitleTextView.setText(R.string.page_title_3);
						setGoogleAnalyticsEventTracking(
								getResources().getString(R.string.existing_card_event),
								getString(R.string.page_title_3));
					} else if(!isFb) {
						pageNavigation(4);
						pageTitleTextView.setText(R.string.page_title_4);
					}
					// Registration here depends on the button text, read back after
					// pageNavigation, equalling "Register" ignoring case. It is set from
					// R.string.register_button in pageNavigation(2).
					if(nextTextView.getText().toString().equalsIgnoreCase("Register"))
					{
						createandregister();
						setGoogleAnalyticsEventTracking(
								getResources().getString(R.string.create_password_event),
								getString(R.string.page_title_4));

					}
				} else if (pageCount == 3) {
					circlePageBackground("3");
					pageNavigation(4);
					pageTitleTextView.setText(R.string.page_title_4);
					setGoogleAnalyticsEventTracking(
							getResources().getString(R.string.create_password_event),
							getString(R.string.page_title_4));
				} else if (pageCount == 4) {
					pageTitleTextView.setText(R.string.page_title_4);
					setGoogleAnalyticsEventTracking(
							getResources().getString(R.string.create_password_event),
							getString(R.string.page_title_4));
				}
		}

	}

	public void setGoogleAnalyticsEventTracking(String category, String label) {
		// A null category becomes "clicked" and a null label becomes "label".
		AppUtil.setGoogleAnalyticsEventTracking(SignUpActivity.this, 0,
				category != null ? category : "clicked",
				label != null ? label : "label");
	}

	private void register() {
		GuestAuthenticationFields guestAuthenticationFields = makeFields();
		// The fields are built first either way. SignInTask runs only if the printed card number
		// is non-blank after trimming; otherwise a toast is shown.
		if (printedCardNumber.getText().toString().trim().length() > 0) {
			mTask= (new SignInTask(guestAuthenticationFields)).execute();
		} else {
			AppUtil.showToast(SignUpActivity.this,
					getString(R.string.valid_edit_text_required), false);
		}
	}


    private GuestAuthenticationFields makeFields() {
        GuestAuthenticationFields fields = new GuestAuthenticationFields();

        // Username and password are sent only when a username was typed; a password on its own is
        // dropped.
        if (etuserName.getText().toString().trim().length() > 0) {
            fields.setUsername(AppUtil.getEditTextValue(this, R.id.username));
            fields.setPassword(AppUtil.getEditTextValue(this, R.id.password));
        }

        fields.setPrintedCardNumber(AppUtil.getEditTextValue(this, R.id.printedCardNumber));
        fields.setRegistrationCode(AppUtil.getEditTextValue(this, R.id.registrationCode));

        return fields;
    }

    /**
     * Validates the required fields; if all are filled, clears any shown field errors
     * and starts the registration task.
     */
    private void createandregister() {
        // Validate Required fields.
        if (validateRequiredFields()){
            // Required fields are missing; the shown field errors stay in place and no task
            // starts.
            return;
        }

        // Clear any error fields if present after validations.
        if (errorMap != null) {
            // Keys are view id names. Each key has an error label with the id "tv_" + key, so
            // "phone" resets the "phone" input and hides "tv_phone".
            for (Map.Entry<String, String> set : errorMap.entrySet()) {

                String viewId = set.getKey();
                int tv = this.getResources().getIdentifier("tv_" + viewId, "id",
                        this.getPackageName());

                View view = findViewById(this.getResources().getIdentifier(
                        viewId, "id",
                        this.getPackageName()));
                TextView tvView = (TextView) findViewById(tv);

                // A field is reset only when both the input and its label are found in the current
                // layout.
                if ((view != null) && (tvView != null)) {
                    view.setBackgroundResource(R.drawable.input_field_bg);
                    tvView.setVisibility(View.GONE);
                }
            }
            // Cleared after the reset so the next validation starts with no page errors.
            errorMap.clear();
            isFirstPageError = false;
            isSecondPageError = false;
        }

        // Start the registration task.
        mTask = new RegisterTask().execute();

    }

    private boolean validPhoneNumber() {
        boolean isvalid = true;
        // When NumberOfDigitsForPhone is "14" or empty, no length check runs and this method
        // returns true.
        boolean isNoOfDigitEmpty = this.getResources().getString(R.string.NumberOfDigitsForPhone)
                .equals("14");
        if (!isNoOfDigitEmpty
                && !TextUtils.isEmpty(this.getResources().getString(
                R.string.NumberOfDigitsForPhone))) {

            // Any pageCount other than 1 or 2 falls through and counts as valid.
            if (pageCount == 1) {
                // contains is a case-sensitive substring match on the page's field list, so
                // "mobilePhone" does not satisfy contains("phone").
                if (firstPageFields.contains("phone") && firstPageFields.contains("mobilePhone")) {
                    // With both fields on the page, both must pass. The || short-circuits, so
                    // phone() runs here only when mobile() fails; the inner && calls them again,
                    // and a failing field gets its error styling applied a second time.
                    if (mobile() || phone()) {
                        if (mobile() && phone()) {
                            isvalid = true;
                        } else {
                            isvalid = false;
                        }
                    } else {
                        isvalid = false;
                    }
                } else if (firstPageFields.contains("phone") && etphone != null) {
                        isvalid = phone();
                        if (!isvalid) {
                            return isvalid;
                        } else if (firstPageFields.contains("mobilePhone") && etmobilePhone != null) {
                            isvalid = mobile();
                            if (!isvalid) {
                                return isvalid;
                            } else {
                                return isvalid;
                            }
                        }
                } else if (firstPageFields.contains("mobilePhone") && etmobilePhone != null) {
                    isvalid = mobile();
                    if (!isvalid) {
                        return isvalid;
                    } else {
                        return isvalid;
                    }
                }
            }

            if (pageCount == 2) {
                if (secondPageFields.contains("phone") && secondPageFields.contains("mobilePhone")) {
                    if (mobile() || phone()) {
                        if (mobile() && phone()) {
                            isvalid = true;
                        } else {
                            isvalid = false;
                        }
                    } else {
                        isvalid = false;
                    }
                } else if (secondPageFields.contains("phone") && etphone != null) {
                    isvalid = phone();
                    if (!isvalid) {
                        return isvalid;
                    } else if (secondPageFields.contains("mobilePhone") && etmobilePhone != null) {
                        isvalid = mobile();
                        if (!isvalid) {
                            return isvalid;
                        } else {
                            return isvalid;
                        }
                    }
                } else if (secondPageFields.contains("mobilePhone") && etmobilePhone != null) {
                    isvalid = mobile();
                    if (!isvalid) {
                        return isvalid;
                    } else {
                        return isvalid;
                    }
                }
            }
        }

        return isvalid;
    }

    private boolean phone() {
        boolean isvalid = false;
        String phone = etphone.getText().toString();
        // An empty number passes. Otherwise only digits are counted against sPhone, so "(617)
        // 555-0123" has 10 digits and passes when sPhone is 10. sPhone must be set before this
        // runs, because the Integer is unboxed for the comparison.
        if (TextUtils.isEmpty(phone)
                || ((phone.replaceAll("[^0-9]", "")).length() == sPhone)) {
            isvalid = true;
        } else {
            tv_phone.setText(getResources().getString(
                    R.string.phonenumber_too_short));
            tv_phone.setVisibility(View.VISIBLE);
            etphone.setBackgroundResource(R.drawable.input_field_error_bg);
            etphone.setTextColor(getResources().getColor(
                    R.color.high_contrast_color));
            etphone.setTypeface(this.secondaryTypeface);
            isvalid = false;
        }
        return isvalid;
    }

    private boolean mobile() {
        boolean isvalid = false;
        String mobilephone = etmobilePhone.getText().toString();
        // Same rule as phone(): empty passes, otherwise the digit count must equal sPhone.
        if (TextUtils.isEmpty(mobilephone)
                || ((mobilephone.replaceAll("[^0-9]", "")).length() == sPhone)) {
            isvalid = true;
        } else {
            tv_mobilePhone.setText(getResources().getString(
                    R.string.mobilephone_too_short));
            tv_mobilePhone.setVisibility(View.VISIBLE);
            etmobilePhone.setBackgroundResource(R.drawable.input_field_error_bg);
            etmobilePhone.setTextColor(getResources().getColor(
                    R.color.high_contrast_color));
            etmobilePhone.setTypeface(this.secondaryTypeface);
            isvalid = false;
        }
        return isvalid;
    }

    /**
     * This method will validate all the required fields entered. If any required
     * field is missing it navigates to the matching page, displays a toast message
     * and returns true.
     *
     * @return boolean true if some required fields are missing, false otherwise.
     */
    private boolean validateRequiredFields() {
        boolean hasErrorStatus = false;

        boolean isFirstFieldRequired = false;

        AppUtil.saveBoolToPrefs(this, "fromapi", false);

        String totalRequiredFields = pageOneRequiredField + "," + pageTwoRequiredField;

        List<String> requiredFields = AppUtil.signUpRequiredFields(this, totalRequiredFields,
                getDateFields(), getCheckBoxFields(), getSpinnerFields(), getPhoneFields(), getListViewFields());

        // When the email doubles as the username, Username is not reported as missing.
        if (getResources().getBoolean(R.bool.is_email_as_username_enabled)) {
            if (requiredFields.contains("Username")) {
                requiredFields.remove("Username");
            }
        }

        // Both helpers append display names to requiredFields, so they must run before the size
        // check below.
        validateRequiredCustomFields(requiredFields);
        validateRequiredFavoriteStore(requiredFields);

        // If there is anything in requiredFiledsList than some fields are left
        // to enter.
        if (requiredFields.size() > 0) {

            StringBuilder missingFieldString = new StringBuilder(getString(R.string.required_fields_text));

            for (String name : requiredFields) {
                missingFieldString.append("\n");
                missingFieldString.append(name);

                // Go to first page incase field present in first page not filled.
                if (firstPageFields.contains(name)) {
                    isFirstFieldRequired = true;
                }
            }

            if (isFirstFieldRequired) {
                navigatePage("1");
            } else {
                navigatePage("2");
            }
            // Display a TOAST with the field names that are not entered yet.
            AppUtil.showToast(this, missingFieldString.toString(), true);
            // A true result makes createandregister return without starting registration.
            hasErrorStatus = true;
        }
        return hasErrorStatus;
    }

    private void validateRequiredFavoriteStore(List<String> requiredFields) {
        String totalRequiredFields = pageOneRequiredField + "," + pageTwoRequiredField;
        if (totalRequiredFields != null && totalRequiredFields.trim().length() > 0) {
            // Both page lists are joined with a comma, so "phone,custom1" and "" give
            // "phone,custom1,". split drops the trailing empty entry, which leaves [phone,
            // custom1].
            String requiredfieldList[] = totalRequiredFields.split(",");

            List<String> requiredFieldArrList = new ArrayList<String>();

            for (String fieldName : requiredfieldList) {
                requiredFieldArrList.add(fieldName.trim());
            }

            View v = findViewById(R.id.favoriteStore);
            if (v != null && v.getVisibility() == View.VISIBLE) {
                if (v instanceof Spinner) {
                    Spinner spinner = (Spinner) v;
                    int index = spinner.getSelectedItemPosition();
                    // Position 0 holds the default prompt that is inserted at index 0 of the store
                    // list, and -1 means nothing is selected. Either one counts as no store
                    // chosen.
                    if (index == -1 || index == 0) {
                        if (requiredFieldArrList.contains("favoriteStore")) {
                            requiredFields.add(getString(R.string.favorite_store));
                        }
                    }
                }
            }
        }
    }

    private List<String> getListViewFields() {
        List<String> listViewFields = new ArrayList<String>();
        listViewFields.add("perks");
        return listViewFields;
    }

    private void validateRequiredCustomFields(List<String> requiredField) {
        String totalRequiredFields = pageOneRequiredField + "," + pageTwoRequiredField;
        if (totalRequiredFields != null && totalRequiredFields.trim().length() > 0) {
            String requiredfieldList[] = totalRequiredFields.split(",");

            List<String> requiredFieldArrList = new ArrayList<String>();

            // Check the required field list for custom fields
            for (String fieldName : requiredfieldList) {
                requiredFieldArrList.add(fieldName.trim());
            }

            for (int i = 0; i < CUSTOM_QUESTION_IDS.length; i++) {
                View v = findViewById(CUSTOM_QUESTION_IDS[i]);
                if (v != null) {
                    // Custom ids are 1-based: CUSTOM_QUESTION_IDS[0] is checked as "custom1" and
                    // reported as "Custom1".
                    String customId = "custom" + (i + 1);
                    boolean customIdfilled = false;
                    // A custom view that is neither an EditText nor a Spinner stays unfilled, so
                    // it is reported whenever its id is required.
                    if (v instanceof EditText) {
                        Log.v("validateRequiredFields", "Iteration: " + i + " EditText");
                        // A null or blank value counts as unfilled.
                        customIdfilled = !(AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[i]) == null
                                        || AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[i]).trim().equals(""));
                    } else if (v instanceof Spinner) {
                        Log.v("validateRequiredFields", "Iteration: " + i + " Spinner");
                        Spinner spinner = (Spinner) v;
                        int index = spinner.getSelectedItemPosition();
                        if (index == -1 || index == 0) {
                            customIdfilled = false;
                        } else {
                            customIdfilled = true;
                        }
                    }

                    if (requiredFieldArrList.contains(customId)) {
                        if (!customIdfilled) {
                            requiredField.add("Custom" + (i + 1));
                        }
                    }
                }
            }
        }
    }

    private void setupFavoriteStoresUI() {

        Spinner spinner = (Spinner) findViewById(R.id.favoriteStore);
        RelativeLayout rLayout = (RelativeLayout) findViewById(R.id.favoriteStore_lay);

        if (storeLocations != null) {
            String totalOptionalfields = pageOneOptionalField + "," + pageTwoOptionalField;
            String[] optionalfieldList = null;
            String[] requiredfieldList = null;
            List<String> optionalFieldArrList = null;
            List<String> requiredFieldArrList = null;

            if (totalOptionalfields != null && totalOptionalfields.trim().length() > 0) {
                optionalfieldList = totalOptionalfields.split(",");
                if (optionalfieldList != null && optionalfieldList.length != 0) {
                    optionalFieldArrList = new ArrayList<String>();
                    for (int i = 0; i < optionalfieldList.length; i++) {
                        optionalFieldArrList.add(optionalfieldList[i].trim());
                    }
                }
            }

            String totalRequiredFields = pageOneRequiredField + "," + pageTwoRequiredField;
            if (totalRequiredFields != null && totalRequiredFields.trim().length() > 0) {
                requiredfieldList = totalRequiredFields.split(",");

                if (requiredfieldList != null && requiredfieldList.length != 0) {
                    requiredFieldArrList = new ArrayList<String>();
                    for (int i = 0; i < requiredfieldList.length; i++) {
                        requiredFieldArrList.add(requiredfieldList[i].trim());
                    }
                }
            }

            // favoriteStore is not among the optional fields
            boolean optionalEmpty = true;
            // favoriteStore is shown when it is listed as optional or as required.
            if (optionalFieldArrList != null && optionalFieldArrList.contains("favoriteStore")) {
                optionalEmpty = false;
            }

            // favoriteStore is not among the required fields
            boolean requiredEmpty = true;
            if (requiredFieldArrList != null && requiredFieldArrList.contains("favoriteStore")) {
                requiredEmpty = false;
            }

            // if favoriteStore is in neither list then we should not display the favorite stores option
            if (!optionalEmpty || !requiredEmpty) {

                List<String> spinnerArray = new ArrayList<String>();

                for (int j = 0; j < storeLocations.size(); j++) {
                    spinnerArray.add(storeLocations.get(j).getName());
                }

                CustomArrayAdapter adapter = new CustomArrayAdapter(this,
                        R.layout.simple_spinner_item_loader, spinnerArray);

                // A star is added to the prompt when the store is required.
                String startstar = AppUtil.getRequired(this, "favoriteStore") ? "*" : "";

                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                spinner.setAdapter(adapter);

                boolean permissionGranted = false;
                locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);
                isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                // Only the last permission checked decides the result.
                for (String permission : permissions) {
                    boolean hasPermission = (ContextCompat.checkSelfPermission(getApplicationContext(), permission)
                            == PackageManager.PERMISSION_GRANTED);
                    permissionGranted = hasPermission;
                }


                // With location permission and GPS both available, stores keep the order of
                // storeLocations. Otherwise they are sorted by name. In both cases the prompt goes
                // in afterwards at index 0, so the position-0 check in validation still applies.
                if (permissionGranted && isGPSEnabled) {
                    spinnerArray.add(0, getString(R.string.favorite_store_spinner_default) + startstar);
                } else {
                    Collections.sort(spinnerArray);
                    spinnerArray.add(0, getString(R.string.favorite_store_spinner_default) + startstar);
                }
            } else {
                // The store row is hidden when favoriteStore is in neither list, and also when no
                // store list is loaded.
                rLayout.setVisibility(View.GONE);
            }
        } else {
            rLayout.setVisibility(View.GONE);
        }
    }

    public void checkScrollable() {

        ViewTreeObserver viewObserver = scrollViews.getViewTreeObserver();
        // The listener stays registered, so the buttons are evaluated again on every layout pass
        // of the scroll view.
        viewObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {


            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                // Viewport height minus content height. For example, an 800 px viewport and 1200
                // px of content give -400, which means the page scrolls, so the scroll button is
                // shown in place of Next.
                int i = scrollViews.getMeasuredHeight()
                        - scrollViews.getChildAt(0).getHeight();
                if (i <= 0) {


                    AppUtil.saveBoolToPrefs(getApplicationContext(), "scroll", true);
                    if (pageCount == 1) {
                        // A page with no required fields gets the primary-colour background on its
                        // visible button.
                        if (pageOneRequiredField.equals("")) {
                            Scrolltext.setVisibility(View.VISIBLE);
                            Scrolltext.setBackgroundResource(R.drawable.button_primary_color_bg);
                            nextTextView.setVisibility(View.GONE);
                        } else {
                            Scrolltext.setVisibility(View.VISIBLE);
                            nextTextView.setVisibility(View.GONE);

                        }
                    } else if (pageCount == 2) {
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
                    } else if ((pageCount == 3) || (pageCount == 4)) {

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

        // Focus moves to the password field each time the screen resumes.
        etPassword.requestFocus();

    }
    private void setupCustomQuestionsUI() {
        LinearLayout enrollQSUI =
                (LinearLayout) findViewById(R.id.custom_questions_enroll_layout);
        enrollQSUI.setVisibility(View.GONE);

        if (enrollConfig != null)
        {
            List<String> optionalFields = null;
            // Both pages' lists are merged, so a question listed on either page is built.
            String optionalFieldStr = pageOneOptionalField + "," + pageTwoOptionalField;
            if (optionalFieldStr != null && optionalFieldStr.trim().length() > 0) {
                String[] fields = optionalFieldStr.split(",");
                if (fields != null && fields.length != 0) {
                    optionalFields = new ArrayList<String>();
                    for (int i = 0; i < fields.length; i++) {
                        optionalFields.add(fields[i].trim());
                    }
                }
            }
            List<String> requiredFields = null;
            String requiredFieldStr = pageOneRequiredField + "," + pageTwoRequiredField;
            if (requiredFieldStr != null && requiredFieldStr.trim().length() > 0) {
                String[] fields = requiredFieldStr.split(",");
                if (fields != null && fields.length != 0) {
                    requiredFields = new ArrayList<String>();
                    for (int i = 0; i < fields.length; i++) {
                        requiredFields.add(fields[i].trim());
                    }
                }
            }

            List<EnrollmentConfigField> cfields = enrollConfig.getConfig();
            for (EnrollmentConfigField field : cfields) {
                if (field.getField().equalsIgnoreCase("perks")) {
                    // Perks are read only from a multi-selection field. The label is shown only if
                    // the perks list is already visible.
                    if (field != null && field instanceof EnrollmentConfigSelectionField && field.getType().equalsIgnoreCase("multi-selection")) {
                        EnrollmentConfigMultiSelectionField Perksfield = ((EnrollmentConfigMultiSelectionField) field);
                        if (Perksfield != null && Perksfield.getValues() != null) {
                            txtPerksLabel.setText(Perksfield.getLabel());
                            if (listPerks.getVisibility() == View.VISIBLE)
                                txtPerksLabel.setVisibility(View.VISIBLE);
                            EnrollmentConfigSelectionFieldValues values[] = Perksfield.getValues();
                            for (EnrollmentConfigSelectionFieldValues value : values) {
                                PerksItem item = new PerksItem(value.getCode(), value.getLabel());
                                perksList.add(item);
                            }
                            // The adapter is set only when there is at least one perk.
                            if (perksList.size() > 0) {
                                listviewadapter = new PerksListViewAdapter(this, R.layout.perks_item, perksList, "new");
                                listPerks.setAdapter(listviewadapter);
                            }
                        }
                    }
                }

                if (field.getField().equalsIgnoreCase("custom1")
                        || field.getField().equalsIgnoreCase("custom2")
                        || field.getField().equalsIgnoreCase("custom3")
                        || field.getField().equalsIgnoreCase("custom4")
                        || field.getField().equalsIgnoreCase("custom5")
                        || field.getField().equalsIgnoreCase("custom6")) {

                    int fieldNumzero = 0; // assigned number is 1 lower than actual number
                    try {
                        // The text after "custom" is the question number, made zero-based. For
                        // example "custom3" gives 2. Given the name check above, the index is 0 to
                        // 5 and picks the slot in CUSTOM_QUESTION_IDS, CUSTOM_QUESTION_SPIN_LAY
                        // and CUSTOM_QUESTION_ALERT.
                        fieldNumzero =
                                Integer.parseInt(field.getField().substring(6)) - 1;
                    } catch (Exception e) {
                        Log.e("SignUp", "Unable to parse field from enrollment config to "
                                + "determine which custom question needs to be built.");
                        continue; //give up and go to the next field in the for loop
                    }

                    // Only custom questions named in either page's optional or required list get a
                    // view, so isRequired here means "listed on some page", not "must be
                    // answered".
                    boolean isRequired = ((optionalFields != null) && (optionalFields.contains("custom" + (fieldNumzero + 1))));

                    if (requiredFields != null && requiredFields.contains("custom" + (fieldNumzero + 1))) {
                        isRequired = true;
                    }

                    // 10 dp in pixels, rounded. For example density 2.0 gives 20 and density 1.5
                    // gives 15.
                    int padding = (int) (10 * getResources().getDisplayMetrics().density + 0.5f);

                    if (isRequired) {

                        if (field != null && field instanceof EnrollmentConfigSelectionField && field.getType().equalsIgnoreCase("selection"))
                        {
                            final EnrollmentConfigSelectionField Crfield = (EnrollmentConfigSelectionField) field;

                            String emptylabel = getResources().getString(
						 			R.string.spinner_first_item_prefix);
                            String reqasterisk = "";
                            if (AppUtil.getRequired(this, Crfield.getField())) {
                                reqasterisk = "*";
                            }

                            RelativeLayout spinLayout = new RelativeLayout(SignUpActivity.this);
                            LinearLayout.LayoutParams spin_lay_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            spin_lay_params.setMargins(0,padding,0, 0);
                            // The ids come from fixed slot arrays, so views can be found later by
                            // question number without keeping references.
                            spinLayout.setId(CUSTOM_QUESTION_SPIN_LAY[fieldNumzero]);
                            spinLayout.setLayoutParams(spin_lay_params);

                            final Spinner spinner = new Spinner(this);
                            RelativeLayout.LayoutParams params = new RelativeLayout
                                    .LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT);
                            spinner.setBackgroundResource(R.drawable.input_field_bg);
                            spinner.setId(CUSTOM_QUESTION_IDS[fieldNumzero]);
                            spinner.setBackgroundResource(R.drawable.input_field_bg);
                            String selectedName = Crfield.getLabel();
                            setTextwithDots(selectedName,150);
                            setEllipseLabel = setTextwithDots(Crfield.getLabel(),150);

                            CustomArrayAdapter adapter = new CustomArrayAdapter(this, R.layout.simple_spinner_item_loader);
                            adapter.setDropDownViewResource(R.layout.simple_spinner_item_loader);
                            // The prompt must stay at adapter position 0, because
                            // identifyRequiredFields counts a spinner as answered only when its
                            // selection is above 0.
                            adapter.add(emptylabel.trim() + setEllipseLabel + reqasterisk);
                            EnrollmentConfigSelectionFieldValues[] values = Crfield.getValues();
                            for (EnrollmentConfigSelectionFieldValues value : values)
                            {
                                adapter.add(value.getLabel());
                            }

                            spinner.setAdapter(adapter);

                            params.setMargins(leftRightSpace, 0, leftRightSpace, leftRightSpace);
                            params.addRule(RelativeLayout.CENTER_IN_PARENT);
                            spinner.setLayoutParams(params);
                            spinner.setPadding(leftRightSpace*2,padding,padding*2,padding);
                            spinLayout.addView(spinner);

                            //dropdown image
                            ImageView dropdownimg = new ImageView(SignUpActivity.this);
                            spinLayout.addView(dropdownimg);
                            RelativeLayout.LayoutParams rparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT ,RelativeLayout.LayoutParams.WRAP_CONTENT);
                            rparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            rparams.addRule(RelativeLayout.CENTER_VERTICAL);
                            rparams.addRule(RelativeLayout.CENTER_IN_PARENT);
                            dropdownimg.setBackgroundResource(R.drawable.ic_dropdown);
                            rparams.setMargins(leftRightSpace*2,leftRightSpace*2,0,leftRightSpace);
                            dropdownimg.setPadding(0,padding,0,0);
                            dropdownimg.setLayoutParams(rparams);
                            // alertText is reused for every question, so after the loop it holds
                            // the last one built. Each alert can still be found by its
                            // CUSTOM_QUESTION_ALERT id.
                            alertText =new TextView(this);
                            spinLayout.addView(alertText);

                            final RelativeLayout.LayoutParams alertlayoutParams =
                                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT);

                            alertText.setId(CUSTOM_QUESTION_ALERT[fieldNumzero]);
                            // Lays the alert over the bottom edge of the spinner it belongs to.
                            alertlayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, spinner.getId());
                            alertlayoutParams.setMargins(padding, 0, 0, 0);
                            alertText.setTextSize(10);
                            alertText.setTextColor(ContextCompat.getColor(SignUpActivity.this, R.color.new_register_primary_color));
                            alertText.setLayoutParams(alertlayoutParams);
                            alertText.setVisibility(View.GONE);
                            alertText.setEllipsize(TextUtils.TruncateAt.END);

                            // Keyed by the spinner's view id. Adapter position n (n > 0) matches
                            // values[n - 1], because the prompt sits in front of the values.
                            customQuestionsConfig.put(CUSTOM_QUESTION_IDS[fieldNumzero],Crfield.getValues());
                            spinLayout.setVisibility(View.GONE);

                            enrollQSUI.addView(spinLayout);

                        } else if (field instanceof EnrollmentConfigEntryField && field.getType().equalsIgnoreCase("entry")) {
                            final EnrollmentConfigEntryField ETfield = (EnrollmentConfigEntryField) field;

                            RelativeLayout rlEnrlayout = new RelativeLayout(SignUpActivity.this);
                            LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            lparams.setMargins(0,padding,0, 0);
                            rlEnrlayout.setLayoutParams(lparams);

                            editText = new EditText(this);
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                            editText.setId(CUSTOM_QUESTION_IDS[fieldNumzero]);
                            editText.setTypeface(primaryTypeface);
                            String hint1 = ETfield.getLabel();
                            if (AppUtil.getRequired(this, ETfield.getField())) {
                                hint1 = hint1 + "*";
                            }

                            editText.setHint(hint1);

                            // A length filter is added only for a positive max length. Otherwise
                            // input length is not limited.
                            if (ETfield.getMaxLength() > 0) {
                                InputFilter[] filters = new InputFilter[1];
                                filters[0] = new InputFilter.LengthFilter(ETfield.getMaxLength().intValue());
                                editText.setFilters(filters);
                            }
                            editText.setBackgroundResource(R.drawable.input_field_bg);
                            editText.setPadding(padding, padding, padding, padding);
                            params.setMargins(leftRightSpace, leftRightSpace, leftRightSpace, leftRightSpace);
                            editText.setLayoutParams(params);
                            editText.setVisibility(View.GONE);
                            rlEnrlayout.addView(editText);
                            alertText =new TextView(this);
                            rlEnrlayout.addView(alertText);

                            final RelativeLayout.LayoutParams alertlayoutParams =
                                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT);

                            alertText.setId(CUSTOM_QUESTION_ALERT[fieldNumzero]);
                            alertlayoutParams.setMargins(padding,0,0,0);
                            // For a parent rule RelativeLayout only checks that the value is
                            // non-zero, so the id acts as "true" and the alert sits at the
                            // parent's bottom.
                            alertlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, editText.getId());
                            alertText.setTextSize(10);
                            alertText.setTextColor(ContextCompat.getColor(SignUpActivity.this, R.color.new_register_primary_color));
                            alertText.setLayoutParams(alertlayoutParams);
                            alertText.setVisibility(View.GONE);
                            enrollQSUI.addView(rlEnrlayout);
                        }

                    }
                    // Shown as soon as the config has any custom1 to custom6 field, even if none
                    // of them is listed for a page.
                    enrollQSUI.setVisibility(View.VISIBLE);
                }
            }

            // Picks the starting page: page 1 if it has fields, else page 2. Failing both, page 3
            // is used for a plastic card that is not being added, when it is reverse-enrolled or
            // reverse enrollment is off. Otherwise page 4 is used unless isFb is set, in which
            // case no page is chosen here.
            if (!TextUtils.isEmpty(firstPageFields)) {
                pageNavigation(1);
                pageTitleTextView.setText(getResources().getString(R.string.page_title_1));
            } else if (!TextUtils.isEmpty(secondPageFields)) {
                pageNavigation(2);
                pageTitleTextView.setText(getResources().getString(R.string.page_title_2));
            } else if (((isPlasticCard && isReverseEnrolled) && !isAddCard)
                    || (isPlasticCard && !getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && !isAddCard)) {
                 pageNavigation(3);
            } else if (!isFb) {
                pageNavigation(4);
            }
        }
    }
    /**
     * Names of targetedchars or more characters are cut to targetedchars and get "...". For
     * example a 200-character label with 150 becomes 153 characters.
     */
    String setTextwithDots(String name, int targetedchars)
    {
        if (name != null && name.length() >= targetedchars)
        {
            name = name.substring(0, targetedchars);
            name = name + "...";
        }
        return name;
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        DatePickerHelper datePickerHlpr = null;
        Boolean enableDatePicker = true;
        // Dialog ids are the field view ids. Date of birth hides the soft keyboard and passes
        // false to makeDatePickerDialog, while the anniversary date passes true.
        if (id == R.id.dateOfBirth) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            enableDatePicker = false;
            datePickerHlpr = dateOfBirthHelper;
        }

        if (id == R.id.anniversaryDate) {
            datePickerHlpr = anniversaryDateHelper;
        }

        if (datePickerHlpr != null) {
            return datePickerHlpr.makeDatePickerDialog(this, enableDatePicker);
        }

        // Any other id gets no dialog.
        return null;
    }

    /**
     * Runs one queued task at a time. mTask must be set back to null when a task completes, or
     * nothing further starts.
     */
    private void runQueue() {
        if(mTask == null && !mQ.isEmpty()) {
            mTask = mQ.poll();
            mTask.execute();
        }
    }

    private List<String> getWrapperFields(){

        List<String> list = new ArrayList<>();
        list.add("dateOfBirth");
        list.add("anniversaryDate");

        return list;
    }
    private void absorbe() {
        // activity is the activity with a view root
        final View activityRootView =
                findViewById(R.id.signupRootLay);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(

                new ViewTreeObserver.OnGlobalLayoutListener() {
                    // Runs on every layout pass of the root, so the Next state is re-checked as
                    // fields change and the keyboard opens or closes.
                    public void onGlobalLayout() {

                        if(pageCount == 1)
                            identifyRequiredFields(R.string.signup_required_fields_firstpage);
                        else if (pageCount == 2)
                            identifyRequiredFields(R.string.signup_required_fields_secondpage);

                        Rect r = new Rect();
                        activityRootView.getWindowVisibleDisplayFrame(r);
                        int heightDiff = activityRootView.getRootView()
                                .getHeight() - (r.bottom - r.top);

                        // Treats a visible frame more than 100 px shorter than the root view as
                        // the soft keyboard being open. For example a 1920 px root with a 1100 px
                        // frame gives 820, which hides Next.
                        if (heightDiff > 100) {
                            nextTextView.setVisibility(View.GONE);
                        } else {
							if(isFirstPage || isSecondPage){
                               // A page with an empty required list only needs its Next button
                               // enabled, with no field check.
                               if(pageOneRequiredField.equals("") && pageCount ==1){
                                    nextTextView.setBackgroundResource(R.drawable.button_primary_color_bg);
                                    nextTextView.setClickable(true);
							   }
								else if(pageTwoRequiredField.equals("") && pageCount ==2){
                                    nextTextView.setBackgroundResource(R.drawable.button_primary_color_bg);
                                    nextTextView.setClickable(true);
								}else{
									nextTextView.setVisibility(View.VISIBLE);
								}
							}
                        }
                    }
                });
    }

    private void identifyRequiredFields(int requiredField_R_array) {
        String requiredString = getString(requiredField_R_array);
        // The list is a comma-separated string resource, and each entry is resolved as a view id
        // name.
        if(!TextUtils.isEmpty(requiredString) && requiredString.trim().length()>0) {
            String[] requiredFields = requiredString.split(",");

            for (int i =0;i<requiredFields.length;i++) {
                // Only an exact "dateOfBirth" entry is switched, so the birth month view is
                // checked instead when that flag is on.
                if (requiredFields[i].equals("dateOfBirth") && getResources().getBoolean(R.bool.is_birthmonth_enabled)) {
                    requiredFields[i] = requiredFields[i].replaceAll("dateOfBirth", "birthmonth");
                }
            }

            int matchCount = 0;
            for (String requiredField : requiredFields)
            {
                requiredField = requiredField.trim();
                int id = getResources().getIdentifier(requiredField, "id",
                        getPackageName());
                View field;
                if (id != 0)
                {
                    field = findViewById(id);
                    if (field == null) {
                        //the field is not present in the current layout, so move on
                        continue;
                    } else if (field instanceof EditText && !TextUtils.isEmpty(((EditText) field).getText().toString().trim())
                    ) {
                        matchCount++;
                    } else if (field instanceof Spinner &&  ((Spinner) field).getSelectedItemPosition() > 0) {
                        matchCount++;
                    } else if (field instanceof CheckBox &&  ((CheckBox) field).isChecked()) {
                        matchCount++;
                    } else if (field instanceof RewardsListView && listPerks.getCheckedItemCount() > 0) {
                        matchCount++;
                    }

                }
                else if(requiredField.contains("custom") &&
                        Integer.parseInt(String.valueOf(requiredField.charAt(requiredField.length() - 1))) - 1 >= 0)
                {
                    Integer fieldIndex = Integer.parseInt(String.valueOf(requiredField.charAt(requiredField.length() - 1))) - 1;
                    field = findViewById(CUSTOM_QUESTION_IDS[fieldIndex]);
                    if (field instanceof EditText && !TextUtils.isEmpty(((EditText) field).getText().toString())) {
                        matchCount++;
                    } else if (field instanceof Spinner &&  ((Spinner) field).getSelectedItemPosition() > 0) {
                        matchCount++;
                    }
                }
            }

            // Next is enabled only when every listed field counts as answered.
            if (matchCount == requiredFields.length) {
                nextTextView.setBackgroundResource(R.drawable.button_primary_color_bg);
                Scrolltext.setBackgroundResource(R.drawable.button_primary_color_bg);
                nextTextView.setClickable(true);
                Scrolltext.setClickable(true);
            }else{
                nextTextView.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                Scrolltext.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                nextTextView.setClickable(false);
                Scrolltext.setClickable(false);
            }
        }
        else{
            nextTextView.setBackgroundResource(R.drawable.button_primary_color_bg);
            Scrolltext.setBackgroundResource(R.drawable.button_primary_color_bg);
            nextTextView.setClickable(true);
            Scrolltext.setClickable(true);
        }
    }

    private void loadWeb() {
        webView = new WebView(getApplicationContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        redirect = false;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Page loading started
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(view, url);
                // A redirect chain fires onPageFinished more than once. The flag lets only the
                // first finish act, and loadWeb resets it for each new WebView.
                if(!redirect) {
                    redirect=true;
                    Handler handler = new Handler();
                    // Waits 2500 ms before closing the loader and saving state. The url used is
                    // the one from the first finished page.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                        // Only one of the two loaders is in use, decided by newDesignEnabled and
                        // isgifavailable. mProgressDialog is set to null so it is not dismissed
                        // twice.
                        if(newDesignEnabled && isgifavailable)
                            gifDialog.dismiss();
                        else if(mProgressDialog != null) {
                            mProgressDialog.dismiss();// dismiss the dialog
                            mProgressDialog = null;

                        }
                        // The saved WebView state is handed to the third-party data handler, but
                        // only when the url maps to a known key.
                        webView.saveState(state);
                        MultiThirdPartyKey key = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByWebUrl(url);
                        if(key != null) {
                            MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(key, MultiThirdPartApiStatus.SUCCESS, state);
                        }
                        }
                    }, 2500);
                }
            }
        });
    }

    private AccountFields makeAccountFields() {
        AccountFields accountFields = new AccountFields();

        //====store accessToken and userID in AccountFields object====
        ArrayList<ExternalAccount> externalAccounts = new ArrayList<ExternalAccount>();
        ExternalAccount account = new ExternalAccount();

        //handle Loyalty number  
        accountFields.setCustomerNumber(AppUtil.getEditTextValue(this, R.id.customerNumber));
        //handle perks
        int pos = listPerks.getCount();
        SparseBooleanArray sparseBooleanArray = listPerks.getCheckedItemPositions();
        List<Perk> perks = new ArrayList<Perk>();
        for (int i = 0; i < pos; i++) {
            // Checked positions are mapped by index into perksList, so the list adapter must keep
            // the same order as perksList.
            if (sparseBooleanArray.get(i)) {
                String values = perksList.get(i).getCode() + " " + perksList.get(i).getLabel();
                Perk p = new Perk();
                p.setCode(Long.parseLong(perksList.get(i).getCode().trim().toString()));
                p.setLabel(perksList.get(i).getLabel().trim().toString());
                perks.add(p);
            }
        }
        accountFields.setPerks(perks);
        // Cleared first so the store stays null unless a store name matches the selected text.
        accountFields.setFavoriteStore(null);
        //Handle favorite store

        Spinner favStoreSpinner = (Spinner) findViewById(R.id.favoriteStore);

        if (favStoreSpinner != null) {
            TextView textField = (TextView) favStoreSpinner.getSelectedView();
            if (textField != null) {
                String selectedStoreText = textField.getText().toString();
                if (!TextUtils.isEmpty(selectedStoreText)) {
                    // Matches on the displayed name, ignoring case; the first store with that name
                    // wins.
                    for (Store s : storeLocations) {
                        String name = s.getName();
                        if (name != null) {
                            if (name.equalsIgnoreCase(selectedStoreText)) {
                                accountFields.setFavoriteStore(s.getCode());
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Add external account for this integration
        if (AppUtil.getStringToPrefs(getApplicationContext(), "user_ID") != null) {
            account.setAccessToken(AppUtil.getStringToPrefs(getApplicationContext(), "user_AccessToken"));
            account.setAccountCode(AppUtil.getStringToPrefs(getApplicationContext(), "user_ID"));
            account.setIntegration(getResources().getString(R.string.external_identifier));
            externalAccounts.add(account);
        }

        accountFields.setExternalAccounts(externalAccounts);
        return accountFields;
    }
    
    

    /**
     * This builds up the user fields to sent over to signup in API
     */
    private UserFields makeUserFields() {
        UserFields fields = new UserFields();

        if (chkEmailOptin.isChecked()) {
            fields.setOptIn(true);
        } else {
            fields.setOptIn(false);
        }
        
        fields.setSalutation(AppUtil.getSpinnerEntryWithDummyFirstEntry(this, R.id.salutation));
        fields.setFirstName(AppUtil.getEditTextValue(this, R.id.firstName));
        fields.setLastName(AppUtil.getEditTextValue(this, R.id.lastName));
        fields.setEmail(AppUtil.getEditTextValue(this, R.id.email));
        fields.setPhone(AppUtil.getPhoneValue(this, R.id.phone));
        fields.setFax(AppUtil.getPhoneValue(this, R.id.fax));
        fields.setMobilePhone(AppUtil.getPhoneValue(this, R.id.mobilePhone));
        
 
      
		// When only the birth month is collected, the date is built from strMonthValue instead of
		// the date picker.
		if(isStoringDobServer)
		{
			sendingDobtoserver(fields,strMonthValue);
		}
		else
		{
			fields.setDateOfBirth(dateOfBirthHelper.asDate());
		}
        
        fields.setAnniversaryDate(anniversaryDateHelper.asDate());

        fields.setCompanyName(AppUtil.getEditTextValue(this, R.id.companyName));
        fields.setAddress1(AppUtil.getEditTextValue(this, R.id.address1));
        fields.setAddress2(AppUtil.getEditTextValue(this, R.id.address2));
        fields.setCity(AppUtil.getEditTextValue(this, R.id.city));
        fields.setStateProvince(AppUtil.getSpinnerEntryWithDummyFirstEntry(this, R.id.stateProvince));
        fields.setPostalCode(AppUtil.getEditTextValue(this, R.id.postalCode));
        fields.setCountry(AppUtil.getSpinnerEntryWithDummyFirstEntry(this, R.id.country));
        
        // The email doubles as the username when email-as-username is enabled or the username box
        // is left blank.
        if (!getResources().getBoolean(R.bool.is_email_as_username_enabled) && !TextUtils.isEmpty(AppUtil.getEditTextValue(this, R.id.username))) {
        	fields.setUsername(AppUtil.getEditTextValue(this, R.id.username));
        } else {
	        fields.setUsername(AppUtil.getEditTextValue(this, R.id.email));
        }
        
        fields.setPassword(AppUtil.getEditTextValue(this, R.id.password));
        fields.setPasswordHintQuestion(AppUtil.getSpinnerEntryWithDummyFirstEntry(this, R.id.passwordHintQuestion));
        fields.setPasswordHintAnswer(AppUtil.getEditTextValue(this, R.id.passwordHintAnswer));
        
        if(enrollConfig!=null) {
        	
	        String value = "";
	        
	        // Custom questions are numbered 1 to 6 on the API side, hence i + 1 below. Questions
	        // whose view is absent from the layout are skipped and not sent.
	        for (int i = 0; i < 6; i++) {
	            View view = findViewById(CUSTOM_QUESTION_IDS[i]);
	            if (view == null) {
	            	continue;
	            } else {
	                if (view instanceof EditText) {
	                    Log.v("Enroll.makeUserFIelds", "Iteration: " + i + " EditText");
	                    value = AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[i]);                
	                } else if (view instanceof Spinner) {
	                    Log.v("Enroll.makeUserFIelds", "Iteration: " + i + " Spinner");
	                    AppUtil.getSpinnerEntryWithDummyFirstEntry(this, CUSTOM_QUESTION_IDS[i]);
	                    
	                    int index = ((Spinner) view).getSelectedItemPosition();
	                    
	                    // Position 0 is the spinner's dummy first entry, and -1 means nothing is
	                    // selected. Both send null.
	                    if (index == -1 || index == 0 ) {
	                        value = null;                   
	                    } else {
	                    	EnrollmentConfigSelectionFieldValues[] fieldValues = customQuestionsConfig.get(CUSTOM_QUESTION_IDS[i]);
	                    	if (fieldValues != null) {
	                    		// The config array has no dummy entry, so spinner position 3 maps
	                    		// to fieldValues[2].
	                    		index--;
	                    		value = fieldValues[index].getCode();
	                    	} else {
	                    		value = null;
	                    	}
	                    }
	                }
	                fields.setCustomQuestion(value, i + 1);
                }
            }
        }

        return fields;
    }
    
    private List<String> makeUniqueFieldsList() {
    	return AppUtil.uniqueFields(this, R.string.unique_fields, getDateFields(), getCheckBoxFields(), getSpinnerFields(), getPhoneFields(), false);
    }
    
    
    private List<String> getPhoneFields() {
    	List<String> phoneFields = new ArrayList<String>(); 
    	phoneFields.add("phone");
    	phoneFields.add("fax");
    	phoneFields.add("mobilePhone");
    	
		return phoneFields;
	}

	private List<String> getSpinnerFields() {
    	List<String> spinnerFields = new ArrayList<String>();
    	spinnerFields.add("salutation");
    	spinnerFields.add("stateProvince");
    	spinnerFields.add("passwordHintQuestion");
    	spinnerFields.add("country");
    	
		return spinnerFields;
	}

	private Map<String, CheckBoxHelper> getCheckBoxFields() {
		Map<String, CheckBoxHelper> checkboxFields = new HashMap<String, CheckBoxHelper>();
		
		checkboxFields.put("optIn", optInHelper);
		
		return checkboxFields;
	}

	private Map<String, DatePickerHelper> getDateFields() {
        Map<String, DatePickerHelper> dateFields = new HashMap<String, DatePickerHelper>();

        dateFields.put("dateOfBirth", dateOfBirthHelper);
        dateFields.put("anniversaryDate_edittext", anniversaryDateHelper);

        return dateFields;
    }
    
   
   
    /**
     * Steps back one enrollment page. Circle ids are zero-based, so page 1 highlights "0". Pages
     * with no fields are skipped: an empty secondPageFields means page 2 does not exist. On page 4
     * the condition reduces to a plastic card that is not being added, which returns to page 3.
     */
    @Override
	public void onBackPressed() {
    	
    	if (pageCount == 4) {
			if ((isPlasticCard && isReverseEnrolled && !isAddCard)
					|| (isPlasticCard && !isAddCard)) {
    			pageNavigation(3);
                pageTitleTextView.setText(getResources().getString(R.string.page_title_3));
                if (totalPageList.contains("2") && totalPageList.contains("1")) {
                	circlePageBackground("2");
                } else {
                	circlePageBackground("1");
                }
			} else {
				if (TextUtils.isEmpty(secondPageFields)) {
					pageNavigation(1);
					pageTitleTextView.setText(getResources().getString(R.string.page_title_1));
					circlePageBackground("0");
				} else {
					pageNavigation(2);
					pageTitleTextView.setText(getResources().getString(R.string.page_title_2));
					circlePageBackground("1");
				}
			}
    	} else if (pageCount == 3) {
    		
    		if(!TextUtils.isEmpty(secondPageFields) && !TextUtils.isEmpty(firstPageFields)) {
    			pageNavigation(2);
    			pageTitleTextView.setText(getResources().getString(R.string.page_title_2));
        		circlePageBackground("1");
    		} else if (!TextUtils.isEmpty(secondPageFields) && TextUtils.isEmpty(firstPageFields)) {
    			pageNavigation(2);
    			pageTitleTextView.setText(getResources().getString(R.string.page_title_2));
        		circlePageBackground("0");
    		} else {
    			pageNavigation(1);
    			pageTitleTextView.setText(getResources().getString(R.string.page_title_1));
    			circlePageBackground("0");
    		}    		
		} else if (pageCount == 2) {
			if(!TextUtils.isEmpty(firstPageFields)) {
				pageNavigation(1);
				pageTitleTextView.setText(getResources().getString(R.string.page_title_1));
				circlePageBackground("0");
			} else {
				// With no fields on page 1, page 2 is the first page, so back leaves the activity.
				super.onBackPressed();
			}
    		
    	} else {
    		super.onBackPressed();
    	}
    	}
    
	/**
	 * Maps server errors to errorMap and moves to the first page holding a failed field. Each key
	 * is split on "/" and its second segment is used as the field name, so "x/email" gives
	 * "email". Only one message is kept per field, so the last error in a field's list wins.
	 */
	private void displayFieldLevelError(Map<String, List<String>> errorMapServer) {

    	boolean isSecondPageField = false;
    	String strfieldName = null;
    	
    	for (Map.Entry<String, List<String>> entry : errorMapServer.entrySet()) {
    		String key = entry.getKey();
		
			List<String> errorList = entry.getValue();

			// get the field name from the key
			String[] temp = key.split("/");
			String fieldName = temp[1];
			
			for (String error : errorList) {
				
				// Username errors collapse to two codes, "username_exists" or
				// "user_name_too_short". Password errors always become "password_too_short",
				// whatever the server sent.
				if(fieldName.equalsIgnoreCase("username"))
	    		{
	    			if(error.equalsIgnoreCase("username_exists"))
	    			{
	    				strfieldName = "username_exists";
	    				errorMap.put(fieldName, strfieldName);
	    			}    			
	    			else		
	    				{
	    				strfieldName = "user_name_too_short";
	    				errorMap.put(fieldName, strfieldName);
	    				}
	    		}
	    		else if(fieldName.equalsIgnoreCase("password"))
	    		{
	    			strfieldName = "password_too_short";
	    			errorMap.put(fieldName, strfieldName);
	    		}
	    		else
	    		{
	    			errorMap.put(fieldName, error);
	    		}		
			}
			
			if (firstPageFields.contains(fieldName)) {
				isFirstPageError = true;
			}
			
			// Password is left out here, so a password error alone never sends the user back to
			// the second page.
			if (secondPageFields.contains(fieldName) && !fieldName.equalsIgnoreCase("password")) {
				isSecondPageField = true;
				isSecondPageError = true;
			}
		}
    	
    	// isFirstPageError is a field and is not reset in this method, so a first-page error
    	// recorded earlier still takes precedence over the second page.
    	if (isFirstPageError) {
			navigatePage("1");
		} else {
			if (isSecondPageField) {
				navigatePage("2");
			} else {
				displayError();
			}
		}
		
	
}

    /**
     * Error views are found by naming convention: an input with id "email" has its message label
     * at id "tv_email". getIdentifier returns 0 when a name has no resource, which is why the
     * fallback to uniqueness_other exists.
     */
    private void displayError() {

    	if(errorMap.size()>0)
        {


        for (Map.Entry<String, String> entry : errorMap.entrySet()) {
            String fieldName = entry.getKey();

            String error = entry.getValue();

            int tvID = getResources().getIdentifier("tv_" + fieldName,
                    "id", getPackageName());

            int editTextID = getResources().getIdentifier(fieldName, "id",
                    getPackageName());

            View edittextView = findViewById(editTextID);

            View tView = findViewById(tvID);
            // A RewardsListView has no inline label, so its error is shown as a toast. The text is
            // looked up as "<field>_<error>".
            if (edittextView instanceof RewardsListView) {
                int errorStringId = getResources().getIdentifier(
                        fieldName + "_" + error, "string", getPackageName());
                if (errorStringId == 0) {
                    errorStringId = R.string.uniqueness_other;
                }
                AppUtil.showToast(this, getString(errorStringId), false);
            } else if (tView instanceof TextView) {
                int errorId = getResources().getIdentifier(error,
                        "string", getPackageName());
                if (errorId == 0) {
                    errorId = R.string.uniqueness_other;
                }

                View view = findViewById(editTextID);
                TextView textView = (TextView) findViewById(tvID);

                if (view != null) {
                    if (textView != null) {
                        view.setBackgroundResource(R.drawable.input_field_error_bg);

                        textView.setVisibility(View.VISIBLE);
                        // Capitalizes the field name, for example "mobilePhone" becomes
                        // "Mobilephone". This form is used both as a prefix and for the contains
                        // check below.
                        String str = fieldName.substring(0, 1).toUpperCase()
                                + fieldName.substring(1).toLowerCase();

                        // When the "fromapi" preference is set, the message is shown without the
                        // field-name prefix.
                        fromApi = AppUtil.getBoolToPrefs(getApplicationContext(),"fromapi");
                        if(fromApi)
                            strfield = getString(errorId);
                        else
                            strfield = str + " " + getString(errorId);

                        String error1 = getString(errorId).toLowerCase();
                        String fieldName1 = str.toLowerCase();
                        // If the message already names the field, it is shown alone so the name
                        // does not appear twice. Otherwise the prefixed text is used, except for
                        // the anniversary date, which has its own message.
                        if (error1.contains(fieldName1)) {
                            strFinalValue = getString(errorId);
                        } else {
                            if(fieldName1.equalsIgnoreCase("Anniversarydate"))
                            {
                                strFinalValue =  getResources().getString(R.string.invalid_anniversary);
                            }
                            else {
                                strFinalValue = strfield;
                            }
                        }
                        textView.setText(strFinalValue);
                    }
                }

                if (view instanceof EditText) {
                    EditText editedittext = (EditText) view;
                    editedittext.setTextColor(getResources().getColor(R.color.high_contrast_color));
                    editedittext.setTypeface(secondaryTypeface);
                }
            }
        }

    }

    }
	/**
	 * Stores only a birth month. Each month name maps to the last day of the month before it, in a
	 * fixed year. For example, "March" becomes 1924-02-29, which parses because 1924 is a leap
	 * year, and "January" becomes 1923-12-31. A null month clears the date of birth.
	 */
	private void sendingDobtoserver(UserFields fields,String strMonthValue)
	{
		java.sql.Date sqAnnviDate = null;
        Date dob = null;
        if(strMonthValue!=null)
        {
			if(strMonthValue.equals("January"))
			{			
				datetopass="1923-12-31";		
			}
			else if(strMonthValue.equals("February"))
			{			
				datetopass="1924-01-31";			
			}
			else if(strMonthValue.equals("March"))
			{			
				datetopass="1924-02-29";
			}
			else if(strMonthValue.equals("April"))
			{			
				datetopass="1924-03-31";
			}
			else if(strMonthValue.equals("May"))
			{			
				datetopass="1924-04-30";			
			}
			else if(strMonthValue.equals("June"))
			{		
				datetopass="1924-05-31";
			}
			else if(strMonthValue.equals("July"))
			{			
				datetopass="1924-06-30";
			}
			else if(strMonthValue.equals("August"))
			{			
				datetopass="1924-07-31";
			}
			else if(strMonthValue.equals("September"))
			{			
				datetopass="1924-08-31";
			}
			else if(strMonthValue.equals("October"))
			{			
				datetopass="1924-09-30";
			}
			else if(strMonthValue.equals("November"))
			{			
				datetopass="1924-10-31";
			}
			else if(strMonthValue.equals("December"))
			{			
				datetopass="1924-11-30";
			}     
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			

			try {
				dob = formatter.parse(datetopass);

			} catch (ParseException e) {
				e.printStackTrace();
			}
			
			sqAnnviDate = new java.sql.Date(dob.getTime());
				fields.setDateOfBirth(sqAnnviDate);
        }
        else
        {
        	fields.setDateOfBirth(null);
        }
	}
    
    /**
     * Takes a page number "1" to "4". The circle is the zero-based page index, except that page 2
     * keeps the default "1". Any other value clears the circle, and a non-numeric string throws in
     * parseInt.
     */
    private void navigatePage(String strFieldName) {
    	String circleId = "1";
    	if (strFieldName.equalsIgnoreCase("1")) {
    		nextTextView.setText(getString(R.string.next_button));
    		pageTitleTextView.setText(getString(R.string.page_title_1));
    		circleId = "0";
    	} else if (strFieldName.equalsIgnoreCase("2")) {
    		pageTitleTextView.setText(getString(R.string.page_title_2));
    	}  else if (strFieldName.equalsIgnoreCase("3")) {
    		pageTitleTextView.setText(getString(R.string.page_title_3));
    		circleId = "2";
   		} else if (strFieldName.equalsIgnoreCase("4")) {
    		pageTitleTextView.setText(getString(R.string.page_title_4));
    		circleId = "3";
    	} else {
    		circleId = "";
    	}
    	
    	int pageNumber = Integer.parseInt(strFieldName);
    	pageNavigation(pageNumber);
    	circlePageBackground(circleId);
    }

    /**
     * Clears the error state of an input once it is edited again. This only happens when a
     * matching "tv_" label exists.
     */
    private void setViewBg(View v) {
        int id = v.getId();
        String resourceName = getResources().getResourceEntryName(id);

        if (!TextUtils.isEmpty(resourceName)) {
            int errorViewId = getResources().getIdentifier("tv_" + resourceName, "id", getPackageName());
            if (errorViewId > 0) {
                 ((TextView) findViewById(errorViewId)).setVisibility(View.GONE);
                 errorMap.remove(resourceName);
             
                 if (v instanceof EditText) {
                 	EditText editedittext = (EditText) v;
                     editedittext.setTextColor(getResources().getColor(R.color.text_select_color));
                     editedittext.setTypeface(primaryTypeface);
                 } 
                 v.setBackgroundResource(R.drawable.input_field_bg);
                 int padding = 10;
                 if (v instanceof Spinner) {
                 	padding = 3;
                 }
                 
                 // Converts dp to pixels, rounding to nearest: 10 dp at density 2.0 gives
                 // (int)(20.5) = 20 px. Spinners get 3 dp.
                 padding = (int)(padding * getResources().getDisplayMetrics().density + 0.5f);
                 v.setPadding(padding, padding, padding, padding);
            }
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        
        if (AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn()) {
        	AppUtil.sPxAPI.updateTokenInfo();
        }
        
        // Only one of the two dialogs is dismissed. The progress dialog is checked first.
        if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		} else if (gifDialog != null) {
			gifDialog.dismiss();
		}
    }

    /**
     * Returning true after loading the URL here keeps every navigation inside this WebView, so no
     * other app takes over the link.
     */
    public class WebViewController extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Page started loading
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            //page finished loading
            super.onPageFinished(webView, url);
        }

    }


    /**
     * Requests an authorization grant for a third-party client. It then loads that client's URL
     * with the grant substituted into a background WebView.
     */
    private class RequestAuthGrantProgress extends AsyncTask<Void, Void, Object> {
        
        String getClientID;
        String getClientSecret;
        private String url;
       
        RequestAuthGrantProgress(String getClientID, String getClientSecret, String url) {
            this.getClientID = getClientID;
            this.getClientSecret = getClientSecret;
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Cancelling in onPreExecute stops doInBackground from running and leads to
            // onCancelled, which clears mTask.
            if (!AppUtil.isConnected(SignUpActivity.this)) {
            	AppUtil.showToast(SignUpActivity.this, getResources().getString(R.string.not_connected) , true);
                cancel(true);
                return;
            }
            
            if(newDesignEnabled && isgifavailable){
                gifDialog.show();
            } else {
            	// The progress dialog is created only once and cannot be dismissed by the user.
            	if (mProgressDialog == null) {
	                mProgressDialog = AppUtil.showProgressDialog(SignUpActivity.this,
	                        R.string.loading_title_label,
	                        R.string.loading_title_label, this);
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

        JSONObject response = null;
        /**
         * A PxException is returned as the result so onPostExecute can show its message. Other
         * failures return whatever response holds, possibly null.
         */
        protected Object doInBackground(Void... params) {
            try {
            	
            	response = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), getClientID, getClientSecret);
            } catch (Resources.NotFoundException e){
            	e.printStackTrace();
            }  catch(PxException pe) {
                return pe;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object showFailure) {
            super.onPostExecute(showFailure);
            mTask = null;

            if (showFailure instanceof PxException) {
            	
            	if(newDesignEnabled && isgifavailable){
            		gifDialog.dismiss();
                } else {
                	if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }
                
                AppUtil.showToast(SignUpActivity.this, ((PxException) showFailure).getMessage(), false);
            }
            // A PxException result is non-null too, so it is excluded from this block.
            if(showFailure!=null && !(showFailure instanceof PxException) && getResources().getBoolean(R.bool.is_third_party_sso_enabled)){
            	PxDatabase db = new PxDatabase(SignUpActivity.this.getApplicationContext());
            	db.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());

            	// The lookup uses the URL before the grant replaces "XXX", so it must stay ahead
            	// of the replacement below.
            	MultiThirdPartyKey destMtpk = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByRequestAuthGrantUrl(url);

            	// the url as it was before the grant was filled in; null when no grant was received
            	String originalUrl = url;
            	if(originalUrl != null && response != null){
            		try {
						// "XXX" is matched case-insensitively, so "xxx" in the URL is replaced as
						// well.
						url = originalUrl.replaceAll("(?i)XXX", response.getString("authorizationGrant"));
					} catch (JSONException e) {
						e.printStackTrace();
						originalUrl = null;
					}
            	}else{
            		originalUrl = null;
            	}
            	
            	if(destMtpk != null){
                    MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(destMtpk, url);
                }
            	
            	webView = new WebView(getApplicationContext());
            	webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.setWebViewClient(new WebViewController());

            	webView.loadUrl(url);

            	MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(getClientID, originalUrl, webView);
            }
            if(newDesignEnabled && isgifavailable){
                gifDialog.dismiss();
            } else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        }
    }

    /**
     * Loads stores for a state or province and fills the favorite-store spinner with unique sorted
     * names after a prompt entry.
     */
    private class SearchStoreByState extends AsyncTask<Void, Void, Object> {
        List<Store> stores;
        String mStateProvince;
        private String mStoreGroupCode;

        public SearchStoreByState(String mState) {
            super();
            mStateProvince = mState;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignUpActivity.this)) {
                AppUtil.showToast(SignUpActivity.this,
                        getResources().getString(R.string.not_connected), true);
                Log.e("Excep", "cancel2");
                // Cancelling here skips doInBackground and runs onCancelled, which clears mTask
                // and calls runQueue.
                cancel(true);
                return;
            }

            if (newDesignEnabled && isgifavailable){
                gifDialog.show();
            } else {
                if (mProgressDialog == null) {
                    mProgressDialog = AppUtil.showProgressDialog(SignUpActivity.this,
                            R.string.loading_title_label, R.string.loading_title_label, this);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                }
            }

            SharedPreferences prefs = PreferenceManager
                    .getDefaultSharedPreferences(SignUpActivity.this);

            String str = prefs.getString("server_key",
                    getString(R.string.server_selection_default));
            String[] sRetailerCodeString = getResources().getStringArray(
                    R.array.favorite_store_group_code);
            String[] sServerList = getResources().getStringArray(R.array.server_url);
            // A single group code is never chosen by server. Only the value "999" cancels the
            // search; any other single value leaves mStoreGroupCode unset.
            if (sRetailerCodeString.length == 1) {
                if (sRetailerCodeString[0].equals("999")) {
                    Log.e("Excep", "cancel1");
                    cancel(true);
                }
            } else {
                // If the saved server matches none of the first three URLs, mStoreGroupCode stays
                // null.
                if (str.equals(sServerList[0])) {
                    mStoreGroupCode = sRetailerCodeString[0];
                } else if (str.equals(sServerList[1])) {
                    mStoreGroupCode = sRetailerCodeString[1];
                } else if (str.equals(sServerList[2])) {
                    mStoreGroupCode = sRetailerCodeString[2];
                }
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable){
                gifDialog.dismiss();
            } else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;
            runQueue();
        }

        @Override
        protected Object doInBackground(Void... arg0) {
            // The resource value caps how many locations are requested.
            int maxLocation = getResources().getInteger(R.integer.favorite_store_max_locations);
            try {
                stores = AppUtil.sPxAPI.locationsForStateProvince(getApplicationContext(),
                        maxLocation, mStateProvince, null);

                Log.e("Excep", "try1");
            } catch (IOException e) {
                Log.e("Excep", "ee" + e.toString());
                e.printStackTrace();
                return e;
            } catch (PxException e) {
                e.printStackTrace();
                Log.e("Excep", "e" + e.toString());
                return e;
            }
            // After an IOException or PxException, the exception is returned and onPostExecute
            // shows it.
            return stores;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            Log.e("Excep", "post1");
            if (result instanceof Exception) {
                if (newDesignEnabled && isgifavailable){
                    gifDialog.dismiss();
                } else if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
                AppUtil.showToast(SignUpActivity.this, result.toString(), true);
                mTask = null;

                runQueue();
                return;
            }
            if (newDesignEnabled && isgifavailable){
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
            // A null result clears the earlier list, so stores from a previous state never remain.
            if (result != null && result instanceof List<?>) {
                storeLocations = (ArrayList<Store>) result;
            } else if (storeLocations != null) {
                storeLocations.clear();
            }

            List<String> StoreName = new ArrayList<String>();

            String symbol = "";
            // The asterisk on the prompt marks the favorite store as a required field.
            if (AppUtil.getRequired(SignUpActivity.this, "favoriteStore")) {
                symbol = "*";
            }
            spinner.setAdapter(null);

            if (storeLocations != null && storeLocations.size() > 0) {
                for (int i = 0; i < storeLocations.size(); i++) {
                    StoreName.add(storeLocations.get(i).getName());
                }
                // The HashSet drops repeated store names and the sort gives a fixed order, since
                // set order is unspecified. For example, stores B, A, B become the prompt, A, B.
                Set<String> set = new HashSet<String>();
                set.addAll(StoreName);
                listFromSet = new ArrayList<String>(set);
                Collections.sort(listFromSet);

                // The prompt is inserted only after sorting so that it always stays at position 0.
                listFromSet.add(
                        0,getString(R.string.favorite_store_spinner_default)
                                + symbol);
            } else {
                listFromSet = new ArrayList<String>();
                listFromSet.add(
                        0,getString(R.string.favorite_store_spinner_default)
                                + symbol);
            }
            int length = listFromSet.size();
            listOfStrings = new ArrayList<String>(length);
            listOfStrings.addAll(listFromSet);
            Spinner spnr = (Spinner) findViewById(R.id.favoriteStore);

            CustomArrayAdapter aa = new CustomArrayAdapter(SignUpActivity.this,
                    R.layout.simple_spinner_item_loader, listOfStrings);
            aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            if (listFromSet != null && listFromSet.size() > 0) {
                spnr.setAdapter(aa);
            }
            // mTask is cleared before runQueue is called.
            mTask = null;

            runQueue();

        }
    }

    private class SignInTask extends AsyncTask<Void, Void, Object> {

        private final GuestAuthenticationFields mFields;
        private ProgressDialog mProgressDialog;
        private String mCardTemplateCode;

        /**
         * Constructor for <code>AsyncTask</code>.
         *
         * @param fields <code>GuestAuthenticationFields</code> containing the
         *               credentials needed to perform guest login.
         */
        public SignInTask(GuestAuthenticationFields fields) {
            mFields = fields;
            // When a printed card number is given, the username is cleared so that sign-in uses
            // only the card.
            if (!TextUtils.isEmpty(mFields.getPrintedCardNumber())) {
                mFields.setUsername(null);
            }

            if (AppUtil.sPxAPI == null) {
                AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(SignUpActivity.this);

            }
        }

        /**
         * Constructor for <code>AsyncTask</code>. Allows injection of
         * <code>JalvivioAPI</code> implementation.
         *
         * @param api    implementation of <code>JalvivioAPI</code>.
         * @param fields <code>GuestAuthenticationFields</code> containing the
         *               credentials needed to perform guest login.
         */
        public SignInTask(JalvivioAPI api, GuestAuthenticationFields fields) {
            mFields = fields;
            // This replaces the shared static API for the whole app, not just for this task.
            AppUtil.sPxAPI = api;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignUpActivity.this)) {
                AppUtil.showToast(SignUpActivity.this,
                        getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }

            SharedPreferences prefs = PreferenceManager
                    .getDefaultSharedPreferences(SignUpActivity.this);
            String str = prefs.getString("server_key",
                    getString(R.string.server_selection_default));

            String[] sRetailerCodeString = getResources().getStringArray(R.array.card_template_code);
            String[] sServerList = getResources().getStringArray(R.array.server_url);

            // If the saved server matches none of the first three URLs, mCardTemplateCode stays
            // null and signIn receives null.
            if (str.equals(sServerList[0])) {
                mCardTemplateCode = sRetailerCodeString[0];
            } else if (str.equals(sServerList[1])) {
                mCardTemplateCode = sRetailerCodeString[1];
            } else if (str.equals(sServerList[2])) {
                mCardTemplateCode = sRetailerCodeString[2];
            }

            // Show and dismiss must test the same condition, newDesignEnabled && isgifavailable,
            // or the dialog that was shown stays on screen.
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else {
                mProgressDialog = AppUtil.showProgressDialog(SignUpActivity.this, R.string.loading_title_label,
                        R.string.loading_title_label, this);
                mProgressDialog.setCancelable(false);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.show();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable){
                gifDialog.dismiss();
            }
            else{
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
            mTask = null;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                if (!isCancelled()) {
                    return AppUtil.sPxAPI.signIn(SignUpActivity.this, mCardTemplateCode, mFields, false);
                }
            } catch (Exception e) {
                // Failures are returned instead of thrown so that onPostExecute can pick a message
                // by exception type. If the task is already cancelled, null is returned.
                return e;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // mTask is cleared first, so every outcome below leaves no task recorded.
            mTask = null;
            if (newDesignEnabled && isgifavailable){
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }

            //To find the reason for account failure
            String sFailedString = "";
            String sReason = "";
            String sAccountStatus = AppUtil.sPxAPI.returnAccountStatus();
            if (sAccountStatus != null && sAccountStatus != "") {
                // Takes the first comma-separated field of the status, keeps the text after its
                // first colon and strips double quotes. For example,
                // "a":"INVALID_STATUS","b":"SUSPENDED" gives INVALID_STATUS here and SUSPENDED as
                // the reason. Each field read must contain a colon, or the indexing throws.
                sFailedString = sAccountStatus.split(",")[0].split(":")[1].toString().replace("\"", "");
                if (sFailedString.toUpperCase().equals("INVALID_STATUS")) {
                    sReason = sAccountStatus.split(",")[1].split(":")[1].toString().replace("\"", "");
                } else if (sFailedString.toUpperCase().equals("SUCCESS")) {
                    // On SUCCESS the reason comes from the third field rather than the second, so
                    // a SUCCESS status needs at least three fields.
                    sReason = sAccountStatus.split(",")[2].split(":")[1].toString().replace("\"", "").replace("}", "");
                }
            }

            if (result instanceof PxInsufficientAuthInfoException) {
                List<AuthenticationMethod> authenticationMethods = ((PxInsufficientAuthInfoException) result)
                        .getAuthenticationMethods();
                boolean isSUserId = false;
                if (authenticationMethods != null) {
                    for (AuthenticationMethod method : authenticationMethods) {
                        Log.i(toString(), "Required Fields: " + method.getRequiredFields());
                        // Any method that needs "username" marks the card as already registered.
                        // The required fields of every other method are shown on the form.
                        if (method.getRequiredFields().contains("username")) {
                            isSUserId = true;
                        } else {
                            AppUtil.signUpdisplayFields(SignUpActivity.this, method.getRequiredFields());
                        }
                    }
                }
                if (isSUserId) {
                    AppUtil.showToast(SignUpActivity.this, getString(R.string.already_registered_card),
                            false);
                } else {
                    AppUtil.showToast(SignUpActivity.this,
                            getString(R.string.more_auth_fields_required), false);
                }
                mTask = null;

            } else if (result instanceof PxInvalidInputsException) {
                displayFieldLevelError(((PxInvalidInputsException) result).getErrorsByField());
                mTask = null;

            } else if (result instanceof PxException) {
                AppUtil.showToast(SignUpActivity.this,
                        getResources().getString(R.string.invalid_user_input), false);
            } else if (result instanceof Exception) {
                if (sReason != "") {
                    if (sReason.toUpperCase().equals("TERMINATED")) {
                        AppUtil.showToast(SignUpActivity.this,
                                "Your account has been terminated", false);
                    } else if (sReason.toUpperCase().equals("SUSPENDED")) {
                        AppUtil.showToast(SignUpActivity.this,
                                "Your account has been suspended", false);
                    } else {
                        AppUtil.showToast(SignUpActivity.this, ((Exception) result).getMessage(),
                                false);
                    }
                } else {
                    if ((etuserName.getText().toString().length() > 0
                            && etPassword.getText().toString().length() == 0)
                            || (etuserName.getText().toString().length() == 0
                            && etPassword.getText().toString().length() > 0)
                            || etuserName.getText().toString().length() > 0
                            && etuserName.getText().toString().length() > 0) {

                        AppUtil.showToast(SignUpActivity.this,
                                getResources().getString(R.string.invalid_user_input), false);
                    } else {
                        AppUtil.showToast(SignUpActivity.this, "No matching guest found", false);
                    }
                }
                mTask = null;
            } else {
                //Warn if the account is terminated or suspended
                if (sReason != "") {
                    if (sReason.toUpperCase().equals("TERMINATED")) {
                        AppUtil.showToast(SignUpActivity.this,
                                "Your account has been terminated", false);
                    } else if (sReason.toUpperCase().equals("SUSPENDED")) {
                        AppUtil.showToast(SignUpActivity.this,
                                "Your account has been suspended", false);
                    }
                }

                AccountInformation accountInfo = (AccountInformation) result;
                webView = new WebView(getApplicationContext());
                state = new Bundle();
                Resources resources = getResources();
                if (resources.getBoolean(R.bool.is_third_party_sso_enabled) && getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled) && !MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()) {
                    for (MultiThirdPartySSOModel multiThirdPartySSOModel : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
                        String url = "";
                        if (!TextUtils.isEmpty(multiThirdPartySSOModel.getLoggedUrl())) {
                            url = multiThirdPartySSOModel.getLoggedUrl();
                        } else {
                            url = multiThirdPartySSOModel.getNonLoggedUrl();
                        }

                        MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(multiThirdPartySSOModel.getClientId(), multiThirdPartySSOModel.getClientSecret(), url, MultiThirdPartApiStatus.PROGRESS);
                        // An entry with an empty client id is still recorded as PROGRESS, but no
                        // grant request is started for it.
                        if (!multiThirdPartySSOModel.getClientId().isEmpty()) {
                            new RequestAuthGrantProgress(multiThirdPartySSOModel.getClientId(), multiThirdPartySSOModel.getClientSecret(), url).execute();
                        }
                    }
                }
                if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (AppUtil.validateOloUrl(SignUpActivity.this, false, getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                        String v = getResources().getString(R.string.olo_sso_client_id);
                        String clientSecret = getResources().getString(R.string.olo_sso_client_secret);
                        // mTask is set to null at the end of this branch, so it keeps no reference
                        // to the requests started here.
                        mTask = new RequestAuthGrant(v, clientSecret, false).execute();
                    }
                }
                if (resources.getBoolean(R.bool.is_sso_configured)) {
                    mTask = new SSOLoginTask(AppUtil.sPxAPI, mFields).execute();
                }
                // An unregistered account continues sign-up. The card path moves to page 4; the
                // isFb path creates and registers directly.
                if (!(accountInfo.isRegistered())) {
                    if (!isFb) {

                        // With three pages in totalPageList the indicator gets "2", otherwise "3".
                        if (totalPageList.size() == 3) {
                            circlePageBackground("2");
                        } else {
                            circlePageBackground("3");
                        }
                        pageNavigation(4);
                        // The trimmed card number is saved so that later registration steps can
                        // use it.
                        sExPlasticCard = printedCardNumber.getText().toString().trim();
                    } else {
                        createandregister();
                    }
                } else {

                    // A registered account clears the saved card numbers and corporate check-in
                    // from prefs.
                    AppUtil.saveStringToPrefs(SignUpActivity.this, "loc_printed_card_number", null);
                    AppUtil.saveStringToPrefs(SignUpActivity.this, "printed_card_number", null);
                    AppUtil.saveStringToPrefs(SignUpActivity.this, "corporate_checkin", null);

                    if (resources.getBoolean(R.bool.is_third_party_sso_enabled)) {
                        loadWeb();
                    }

                    if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                        if (AppUtil.validateOloUrl(SignUpActivity.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                            loadWeb();
                        }
                    }
                    // This method starts the next activity only when OLO configuration is off.
                    if (!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
                        if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                            // With OLO or theme one, HomeActivity is opened by action name and
                            // told to clear its adapter and store countdown.
                            if (isOloEnabled || isThemeOneEnabled) {
                                Intent intent1 = new Intent(getPackageName() + ".HomeActivity");
                                intent1.putExtra("IsNeedToClearAdapterObject", true);
                                intent1.putExtra("clearStoreInfoCountDown", true);
                                startActivity(intent1);
                            } else {
                                startActivity(new Intent(SignUpActivity.this, Home.class));
                            }
                        } else {
                            startActivity(new Intent(SignUpActivity.this, Balance.class));
                        }
                    }
                }
                mTask = null;
            }
        }
    }

	/**
	 * Failures are only logged, so onPostExecute always runs and always clears mTask before
	 * calling runQueue.
	 */
	private class SSOLoginTask extends AsyncTask<Void, Void, Void> {
		private final GuestAuthenticationFields mGuestFields;
		private String mCardTemplateCode;

		public SSOLoginTask(JalvivioAPI api, GuestAuthenticationFields fields) {
			mGuestFields = fields;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Pick the card template that belongs to the selected server
			String url = PreferenceManager.getDefaultSharedPreferences(SignUpActivity.this).getString("server_key", getString(R.string.server_selection_default));
			String[] servers_cardtemp_key = getResources().getStringArray(R.array.card_template_code);
			String[] servers_url = getResources().getStringArray(R.array.server_url);

			// The card_template_code and server_url arrays are matched by index and need at least
			// three entries each. If none of the first three URLs matches, mCardTemplateCode stays
			// null and is passed on as null.
			if (url.equals(servers_url[0])) {
				mCardTemplateCode = servers_cardtemp_key[0];
			} else if (url.equals(servers_url[1])) {
				mCardTemplateCode = servers_cardtemp_key[1];
			} else if (url.equals(servers_url[2])) {
				mCardTemplateCode = servers_cardtemp_key[2];
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();

			mTask = null;
			runQueue();
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			try {

				AppUtil.sPxAPI.signInSSO(SignUpActivity.this, mCardTemplateCode, mGuestFields, getString(R.string.sso_client_id), getString(R.string.sso_client_secret), "account_read user_read");
			} catch (Exception ex) {
				Log.e(toString(), "Exception thrown while trying to get SSO refresh token", ex);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void ignore) {
			super.onPostExecute(ignore);

			mTask = null;
			runQueue();
		}

	}

	/**
	 * This task never shows a dialog itself. It dismisses the one RequestAuthGrant left open,
	 * whether it finishes or is cancelled.
	 */
	private class OloSSOLoginTask extends AsyncTask<Void, Void, Object> {

		private String clientID, clientSecret, redirectUri;
		private String response;
		private String mCardTemplateCode;
		boolean isWelcomeScreen = false;
		

		public OloSSOLoginTask(String clientID, String clientSecret, boolean isWelcomeScreen) {
			this.clientID = clientID;
			this.clientSecret = clientSecret;
			this.redirectUri = getResources().getString(R.string.olo_redirect_uri);
			this.isWelcomeScreen = isWelcomeScreen;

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
		protected void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(SignUpActivity.this)) {
				AppUtil.showToast(SignUpActivity.this, getResources().getString(R.string.not_connected), true);
				// Cancelling before doInBackground skips the request, and onCancelled then closes
				// the dialog and clears mTask.
				cancel(true);
				return;
			}
			// Pick the card template that belongs to the selected server
			String url = PreferenceManager.getDefaultSharedPreferences(SignUpActivity.this).getString("server_key", getString(R.string.server_selection_default));
			String[] servers_cardtemp_key = getResources().getStringArray(R.array.card_template_code);
			String[] servers_url = getResources().getStringArray(R.array.server_url);

			if (url.equals(servers_url[0])) {
				mCardTemplateCode = servers_cardtemp_key[0];
			} else if (url.equals(servers_url[1])) {
				mCardTemplateCode = servers_cardtemp_key[1];
			} else if (url.equals(servers_url[2])) {
				mCardTemplateCode = servers_cardtemp_key[2];
			}

		}

		@Override
		protected Object doInBackground(Void... params) {

			try {
				// A PxException is returned as the result so its message can be shown on the UI
				// thread. Any other failure leaves response null.
				response = AppUtil.sPxAPI.oloSSOAccessToken(SignUpActivity.this, clientID, clientSecret, redirectUri, mCardTemplateCode);
			} catch (PxException ex) {
				return ex;
			} catch (Exception ex) {
				Log.e(toString(), "Exception thrown while trying to get SSO refresh token", ex);
			}

			return response;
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
			mTask = null;
			if (result instanceof PxException) {
				AppUtil.showToast(SignUpActivity.this, ((PxException) result).getMessage(), false);
			} else {
				// With a null response no token is stored, but the navigation below still runs.
				if (response != null) {
					AppUtil.updateOloAccessToken(SignUpActivity.this, response);
					Map<String, String> extraHeaders = new HashMap<String, String>();
					extraHeaders.put("X-Olo-ExternalToken", response);
					// webView must already be set here, or this throws.
					webView.loadUrl(getResources().getString(R.string.olo_loggedin_url), extraHeaders);
				}
				if (isWelcomeScreen) {
					// A user who is not signed in is sent back to Welcome, and this activity is
					// finished. Every other path leaves it on the back stack.
					if (!isSignedIn) {
						startActivity(new Intent(SignUpActivity.this, Welcome.class));
						finish();
					} else {
						if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
							if (isOloEnabled || isThemeOneEnabled) {
								// This is an implicit intent whose action is built from the
								// package name.
								Intent intent = new Intent(getPackageName() + ".HomeActivity");
								intent.putExtra("IsNeedToClearAdapterObject", true);
								intent.putExtra("clearStoreInfoCountDown", true);
								startActivity(intent);
							} else {
								startActivity(new Intent(SignUpActivity.this, Home.class));
							}
						} else {
							startActivity(new Intent(SignUpActivity.this, Balance.class));
						}
					}
				} else if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
					if (isOloEnabled || isThemeOneEnabled) {
						Intent intent = new Intent(getPackageName() + ".HomeActivity");
						intent.putExtra("IsNeedToClearAdapterObject", true);
						intent.putExtra("clearStoreInfoCountDown", true);
						startActivity(intent);
					} else {
						startActivity(new Intent(SignUpActivity.this, Home.class));
					}
				} else {
					startActivity(new Intent(SignUpActivity.this, Balance.class));
				}
			}

		}
	}

	private class RequestAuthGrant extends AsyncTask<Void, Void, Object> {
		String getClientID, getClientSecret;
		JSONObject response = null;
		boolean isWelcomeScreen = false;

		RequestAuthGrant(String clientID, String clientSecret, boolean isWelcomeScreen) {
			getClientID = clientID;
			getClientSecret = clientSecret;
			this.isWelcomeScreen = isWelcomeScreen;

		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(SignUpActivity.this)) {
				AppUtil.showToast(SignUpActivity.this, getResources().getString(R.string.not_connected), true);
				cancel(true);
				return;
			}
			// gifDialog must be non-null whenever newDesignEnabled and isgifavailable are both
			// true.
			if (newDesignEnabled && isgifavailable) {
				gifDialog.show();
			} else if (mProgressDialog == null) {
				mProgressDialog = AppUtil.showProgressDialog(SignUpActivity.this, R.string.loading_title_label, R.string.loading_title_label, this);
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
				response = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), getClientID, getClientSecret);
			} catch (Resources.NotFoundException er) {
				er.printStackTrace();
			} catch (PxException er) {
				return er;
			} catch (Exception er) {
				er.printStackTrace();
			}
			return response;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			// mTask is cleared first because it may be replaced just below by the chained task.
			mTask = null;
			if (result instanceof PxException) {
				if (newDesignEnabled && isgifavailable) {
					gifDialog.dismiss();
				} else if (mProgressDialog != null) {
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
				AppUtil.showToast(SignUpActivity.this, ((PxException) result).getMessage(), false);
			}

			// response is assigned only on success, so after a PxException this is null and the
			// dismiss path below runs as well.
			if (response != null) {
				// The dialog stays open for OloSSOLoginTask to dismiss, and mTask now tracks the
				// chained task.
				mTask = new OloSSOLoginTask(getResources().getString(R.string.olo_sso_client_id), getResources().getString(R.string.olo_sso_client_secret), isWelcomeScreen).execute();
			} else {
				if (newDesignEnabled && isgifavailable) {
					gifDialog.dismiss();
				} else if (mProgressDialog != null) {
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
			}

		}
	}

	private class RegisterTask extends AsyncTask<Void, Void, Object> {
		private UserFields mUserFields;
		private AccountFields mAccountFields;
		private String mCardTemplateCode;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			if (!AppUtil.isConnected(SignUpActivity.this)) {
				AppUtil.showToast(SignUpActivity.this,
						getResources().getString(R.string.not_connected), true);
				// Cancelling in onPreExecute means onCancelled runs instead of onPostExecute. That
				// clears mTask and resumes the queue, so the return here is enough.
				this.cancel(true);
				return;
			}
			// The sign-in state is read here on the UI thread. doInBackground relies on it to
			// choose createAndRegister for a new user or register for a signed-in one, so it must
			// be set before the task starts.
			isSignedIn = (AppUtil.sPxAPI != null) ? AppUtil.sPxAPI.isSignedIn()
					: false;

			if (newDesignEnabled && isgifavailable) {
				gifDialog.show();
			} else {
				if (mProgressDialog == null) {
					mProgressDialog = AppUtil.showProgressDialog(
							SignUpActivity.this,
							R.string.loading_title_label,
							R.string.loading_title_label, this);
					mProgressDialog.setCanceledOnTouchOutside(false);
					mProgressDialog.setCancelable(false);
					mProgressDialog.show();
				}

			}

			mUserFields = makeUserFields();
			mAccountFields = makeAccountFields();

			SharedPreferences sharedPreferences = PreferenceManager
					.getDefaultSharedPreferences(SignUpActivity.this);
			String envURL = sharedPreferences.getString("server_key",
					getString(R.string.server_selection_default));

			String[] cardTemplateCodes = getResources().getStringArray(
					R.array.card_template_code);
			String[] arrUrlArray = getResources().getStringArray(
					R.array.server_url);

			// Each server_url entry pairs with the card_template_code entry at the same index, and
			// only the first three are checked. If the stored "server_key" matches none of them,
			// mCardTemplateCode stays null and is passed on as null.
			if (envURL.equals(arrUrlArray[0])) {
				mCardTemplateCode = cardTemplateCodes[0];
			} else if (envURL.equals(arrUrlArray[1])) {
				mCardTemplateCode = cardTemplateCodes[1];
			} else if (envURL.equals(arrUrlArray[2])) {
				mCardTemplateCode = cardTemplateCodes[2];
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
			runQueue();
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				if (!isCancelled()) {
					if (!isSignedIn) {
						AppUtil.sPxAPI.createAndRegister(SignUpActivity.this,
								mUserFields, mAccountFields,
								makeUniqueFieldsList(), mCardTemplateCode);
					} else {
						AppUtil.sPxAPI.register(SignUpActivity.this, mUserFields,
								mAccountFields, makeUniqueFieldsList());
					}
				}
				// Exceptions are returned rather than thrown so onPostExecute can branch on their
				// type on the UI thread. A null result means the call succeeded.
				return null;
			} catch (Exception e) {
				return e;
			}

		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			if (newDesignEnabled && isgifavailable) {
				gifDialog.dismiss();
			} else {
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
			}

			if (result == null) {
				AppUtil.sPxAPI.updateDefaultIdentity(SignUpActivity.this);

				GuestAuthenticationFields mGuestFields = new GuestAuthenticationFields();
				mGuestFields.setUsername(mUserFields.getUsername());
				// A Facebook sign-up has no password, so the guest login uses the printed card
				// number from the API instead.
				if (isFb) {
					mGuestFields.setPrintedCardNumber(AppUtil.sPxAPI
							.getCardNumber());
				} else {
					mGuestFields.setPassword(mUserFields.getPassword());
				}

				Resources resources = getResources();

				// A fresh bundle is made on each successful registration.
				state = new Bundle();

				/**
				 * Load multiple third party API's data
				 */
				if (resources
						.getBoolean(R.bool.is_third_party_sso_enabled)) {

					final List<MultiThirdPartySSOModel>_multiThirdPartySSO  = MultiThirdPartApiDataHandler
							.GetInstance()
							.getMultiThirdPartySSOModelsRemoveDeplicateAndNull();

					if (!_multiThirdPartySSO.isEmpty()) {

						for (MultiThirdPartySSOModel multipleAPI : _multiThirdPartySSO) {
							// The logged-in URL is used when present, otherwise the non-logged-in
							// one. Every client is marked PROGRESS before any grant request
							// starts.
							String nonLoggedUrl = !TextUtils.isEmpty(multipleAPI.getLoggedUrl()) ? multipleAPI.getLoggedUrl() : multipleAPI.getNonLoggedUrl();
							MultiThirdPartApiDataHandler
									.GetInstance()
									.putMultiThirdPartyApi(multipleAPI.getClientId(), multipleAPI.getClientSecret(),
											nonLoggedUrl, MultiThirdPartApiStatus.PROGRESS);

						}

						// This walks the handler's full model list, not the de-duplicated list
						// above, and passes the same URL.
						for (MultiThirdPartySSOModel multiThirdPartySSOModel : MultiThirdPartApiDataHandler
								.GetInstance()
								.getMultiThirdPartySSOModels()) {
							new RequestAuthGrantProgress(
									multiThirdPartySSOModel.getClientId(),
									multiThirdPartySSOModel.getClientSecret(),
									!TextUtils.isEmpty(multiThirdPartySSOModel.getLoggedUrl()) ? multiThirdPartySSOModel.getLoggedUrl() : multiThirdPartySSOModel.getNonLoggedUrl())
									.execute();
						}
					}
				}
				if (resources
						.getBoolean(R.bool.is_olo_configuration_enabled)) {
					if (AppUtil
							.validateOloUrl(
									SignUpActivity.this,
									false,
									getResources()
											.getBoolean(
													R.bool.is_olo_configuration_enabled),
									getResources().getString(
											R.string.olo_loggedin_url),
									getResources()
											.getString(
													R.string.olo_non_loggedin_url),
									getResources().getString(
											R.string.olo_redirect_uri),
									getResources().getString(
											R.string.olo_sso_client_id))) {

						// The grant request replaces mTask only while another task is tracked.
						// Otherwise the queue is resumed instead.
						if (mTask != null) {
							String mClientId = getResources().getString(R.string.olo_sso_client_id);
							String mClientSecret=getResources().getString(R.string.olo_sso_client_secret);
							mTask = new RequestAuthGrant(mClientId,
									mClientSecret,true)
									.execute();
						} else {
							runQueue();
						}

					}
				}

				if (resources
						.getBoolean(R.bool.is_sso_configured)) {
					// Same rule as the OLO grant: the SSO login starts only while mTask is set,
					// else the queue continues.
					if (mTask != null) {
						mTask = new SSOLoginTask(AppUtil.sPxAPI, mGuestFields)
								.execute();
					} else {
						runQueue();
					}
				}

				if (resources
						.getBoolean(R.bool.is_third_party_sso_enabled)) {
					loadWeb();
				}

				if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
					if (AppUtil
							.validateOloUrl(
									SignUpActivity.this,
									true,
									getResources()
											.getBoolean(
													R.bool.is_olo_configuration_enabled),
									getResources().getString(
											R.string.olo_loggedin_url),
									getResources()
											.getString(
													R.string.olo_non_loggedin_url),
									getResources().getString(
											R.string.olo_redirect_uri),
									getResources().getString(
											R.string.olo_sso_client_id))) {

						loadWeb();
					}

				}

				// Navigation happens here only without OLO configuration. With OLO enabled, the
				// flow continues in the web view opened by loadWeb.
				if (!getResources()
						.getBoolean(R.bool.is_olo_configuration_enabled)) {
					if (!isSignedIn) {
						// A user who was not signed in before this registration goes to Welcome,
						// and this screen is finished.
						SignUpActivity.this.startActivity(new Intent(
								SignUpActivity.this, Welcome.class));
						SignUpActivity.this.finish();
					} else {
						if (getResources().getBoolean(
								R.bool.is_home_screen_enabled)) {
							if (isOloEnabled || isThemeOneEnabled) {
								// HomeActivity is started through an implicit intent whose action
								// is the package name plus ".HomeActivity". The extras ask it to
								// reset cached adapter and store-info state.
								String deepLinkUrl = getPackageName()
										+ ".HomeActivity";
								Intent intent = new Intent(deepLinkUrl);
								intent.putExtra("IsNeedToClearAdapterObject",
										true);
								intent.putExtra("clearStoreInfoCountDown", true);
								SignUpActivity.this.startActivity(intent);
							} else {
								SignUpActivity.this.startActivity(new Intent(
										SignUpActivity.this, Home.class));

							}
						} else {
							SignUpActivity.this.startActivity(new Intent(
									SignUpActivity.this, Balance.class));
						}
					}
				}
			} else {

				if (result instanceof PxUniquenessException) {
					PxUniquenessException uniqueException = (PxUniquenessException) result;
					String field = uniqueException.getField();

					// With no field name there is no page change or toast, but the queue still
					// resumes below.
					if (!TextUtils.isEmpty(field)) {
						String fieldName = uniqueException.getField();
						// contains is a substring test on firstPageFields. A field whose name
						// appears inside it sends the user to page 1, any other field to page 2.
						if (firstPageFields.contains(fieldName))
							navigatePage("1");
						else
							navigatePage("2");
						AppUtil.showToast(
								SignUpActivity.this,
								AppUtil.registerFormatUniquenessError(
										SignUpActivity.this, fieldName), false);
					}

					mTask = null;
					runQueue();
					return;
				} else if (result instanceof PxInvalidInputsException) {
					displayFieldLevelError(((PxInvalidInputsException) result)
							.getErrorsByField());
					mTask = null;
					runQueue();
					return;
				} else if (result instanceof Exception) {
					String errorCode = ((Exception) result).getMessage();
					String newError = AppUtil.mapError(SignUpActivity.this,
							errorCode);
					AppUtil.showToast(SignUpActivity.this, newError, false);
					mTask = null;
					runQueue();
				}

				mTask = null;
				runQueue();
			}
		}

	}

	/**
	 * The task which performs the custom questions calls in the background.
	 */
	private class CustomQuestionsTask extends
			AsyncTask<Void, Void, Object> {
		private String mCardTemplateCode;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			if (!AppUtil.isConnected(SignUpActivity.this)) {
				AppUtil.showToast(SignUpActivity.this,
						getResources().getString(R.string.not_connected), true);
				this.cancel(true);
				return;
			}

			if (newDesignEnabled && isgifavailable) {
				gifDialog.show();
			} else {
				if (mProgressDialog == null) {
					mProgressDialog = AppUtil.showProgressDialog(
							SignUpActivity.this,
							R.string.loading_title_label,
							R.string.loading_title_label, this);
					mProgressDialog.setCanceledOnTouchOutside(false);
					mProgressDialog.setCancelable(false);
					mProgressDialog.show();
				}

			}

			SharedPreferences sharedPreferences = PreferenceManager
					.getDefaultSharedPreferences(SignUpActivity.this);
			String envURL = sharedPreferences.getString("server_key",
					getString(R.string.server_selection_default));

			String[] cardTemplateCodes = getResources().getStringArray(
					R.array.card_template_code);
			String[] arrUrlArray = getResources().getStringArray(
					R.array.server_url);

			if (envURL.equals(arrUrlArray[0])) {
				mCardTemplateCode = cardTemplateCodes[0];
			} else if (envURL.equals(arrUrlArray[1])) {
				mCardTemplateCode = cardTemplateCodes[1];
			} else if (envURL.equals(arrUrlArray[2])) {
				mCardTemplateCode = cardTemplateCodes[2];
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
			runQueue();
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {

				EnrollmentConfig enrollmentConfig = AppUtil.sPxAPI
						.getEnrollmentConfig(SignUpActivity.this,
								mCardTemplateCode);

				return enrollmentConfig;
			} catch (Exception e) {
				return e;
			}

		}

		@SuppressLint("NewApi")
		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			if (newDesignEnabled && isgifavailable) {
				gifDialog.dismiss();
			} else {
				try {
					if (mProgressDialog != null) {
						// Dismissing a dialog whose activity is already destroyed can throw.
						// isDestroyed needs API 17, which is why NewApi is suppressed above. The
						// catch covers a window that was already detached.
						if (!SignUpActivity.this.isDestroyed()) {
							mProgressDialog.dismiss();
							mProgressDialog = null;
						}
					}
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				}

			}

			EnrollmentConfig enrollmentConfig = null;

			if (result instanceof Exception) {
				// toString is shown rather than getMessage, so the toast includes the exception
				// class name.
				String errorCode = ((Exception) result).toString();
				AppUtil.showToast(SignUpActivity.this, errorCode, true);
				mTask = null;
				runQueue();
				return;
			}
			// Any result that is not an EnrollmentConfig, including null, clears enrollConfig
			// before the custom-question UI is rebuilt.
			if (result != null && result instanceof EnrollmentConfig) {
				enrollmentConfig = (EnrollmentConfig) result;
				enrollConfig = enrollmentConfig;
			} else {
				enrollConfig = null;
			}
			setupCustomQuestionsUI();
			checkScrollable();
			mTask = null;
			runQueue();
		}
	}

	/**
	 * The async task which performs all the back end calls to retrieve the
	 * locations in the background.
	 */
	private class GetNearbyLocations extends
			AsyncTask<Location, Void, Object> {
		List<Store> mLocations = null;
		private String mStoreGroupCode;
		private final Location mLocation;

		public GetNearbyLocations(Location location) {
			mLocation = location;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// check for the connectivity
			if (!AppUtil.isConnected(SignUpActivity.this)) {
				AppUtil.showToast(SignUpActivity.this,
						getResources().getString(R.string.not_connected), true);
				this.cancel(true);
				return;
			}

			// get the current URL
			SharedPreferences sharedPreferences = PreferenceManager
					.getDefaultSharedPreferences(SignUpActivity.this);
			String envURL = sharedPreferences.getString("server_key",
					getString(R.string.server_selection_default));

			String[] arrStoreGroupCode = getResources().getStringArray(
					R.array.favorite_store_group_code);
			String[] arrUrlArray = getResources().getStringArray(
					R.array.server_url);

			// A single store-group entry equal to "999" cancels the lookup. Any other single entry
			// leaves mStoreGroupCode null. With several entries, the code is chosen by the same
			// index pairing with server_url.
			if (arrStoreGroupCode.length == 1) {

				if (arrStoreGroupCode[0].equals("999")) {
					this.cancel(true);
				}

			} else {
				if (envURL.equals(arrUrlArray[0])) {
					mStoreGroupCode = arrStoreGroupCode[0];
				} else if (envURL.equals(arrUrlArray[1])) {
					mStoreGroupCode = arrStoreGroupCode[1];
				} else if (envURL.equals(arrUrlArray[2])) {
					mStoreGroupCode = arrStoreGroupCode[2];
				}
			}
		}

		@Override
		protected Object doInBackground(Location... params) {

			try {
				// The query uses mLocationStoreGroupCode and the shared static maxDistance and
				// maxLocations, not the mStoreGroupCode chosen in onPreExecute.
				mLocations = AppUtil.sPxAPI.nearbyLocations(
						SignUpActivity.this, mLocation.getLatitude(),
						mLocation.getLongitude(), maxDistance, maxLocations,
						mLocationStoreGroupCode);
			} catch (Exception e) {
				return e;

			}
			return mLocations;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			// A failed lookup is ignored and leaves storeLocations and the favorite-store UI as
			// they were. This task never touches mTask or runQueue.
			if (result instanceof Exception) {
				return;
			} else if (result != null && result instanceof List) {
				storeLocations = (List<Store>) result;
			} else {
				storeLocations = null;
			}

			setupFavoriteStoresUI();
		}
	}

	/**
	 * The async task which retrieves the stores of the store group in the
	 * background.
	 */
	private class StoreInformationTask extends AsyncTask<Void, Void, Object> {
		private String mStoreGroupCode;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if(!AppUtil.isConnected(SignUpActivity.this)){
				AppUtil.showToast(SignUpActivity.this,getResources().getString(R.string.not_connected), true);
				this.cancel(true);
				return;
			}
			SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SignUpActivity.this);
			String envURL = sharedPreferences.getString("server_key",SignUpActivity.this.getString(R.string.server_selection_default));

			String[] arrStoreGroupCode = getResources().getStringArray(R.array.favorite_store_group_code);
			String[] arrUrlArray = getResources().getStringArray(R.array.server_url);

			// Same store-group selection as GetNearbyLocations: a lone "999" cancels the task, and
			// onCancelled then resumes the queue.
			if (arrStoreGroupCode.length == 1) {

				if (arrStoreGroupCode[0].equals("999")) {
					this.cancel(true);
				}

			} else {
				if (envURL.equals(arrUrlArray[0])) {
					mStoreGroupCode = arrStoreGroupCode[0];
				} else if (envURL.equals(arrUrlArray[1])) {
					mStoreGroupCode = arrStoreGroupCode[1];
				} else if (envURL.equals(arrUrlArray[2])) {
					mStoreGroupCode = arrStoreGroupCode[2];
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
		protected Object doInBackground(Void... params) {

			try {
				List<Store> locations = AppUtil.sPxAPI.getStoresByStoreGroup(SignUpActivity.this,mStoreGroupCode);

				return locations;
			} catch (Exception e) {
				return e;
			}

		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			// On failure the toast shows the exception text, and storeLocations keeps its earlier
			// value.
			if(result instanceof Exception){
				AppUtil.showToast(SignUpActivity.this,result.toString(), true);
				mTask = null;
				runQueue();
				return;
			}else if (result != null && result instanceof List) {
				storeLocations = (List<Store>) result;
			}else {
				storeLocations = null;
			}
			
			setupFavoriteStoresUI();
			mTask = null;
			runQueue();
		}
	}
}
