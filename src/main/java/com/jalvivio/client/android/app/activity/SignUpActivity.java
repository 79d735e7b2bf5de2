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
			// match ignoring case, so "Abc" and "abc" count as a match.
			if(pass.equals("") || conformPass.equals("")) {
				registerTextView.setEnabled(false);
				registerTextView.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
			}else if(pass.equalsIgnoreCase(conformPass)) {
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
}
