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

public class ZipLineSignUpActivity extends DrawerActivity {


	/**
	 * These three arrays run in parallel: index i in each refers to the same custom question slot,
	 * so all three must keep the same length and order (six slots).
	 */
	public static final int[] CUSTOM_QUESTION_IDS = {R.id.Custom_Question_1,R.id.Custom_Question_2,R.id.Custom_Question_3,R.id.Custom_Question_4,R.id.Custom_Question_5,R.id.Custom_Question_6};
	private static final int[] CUSTOM_QUESTION_ALERT = {R.id.Custom_Question_Alert_1,R.id.Custom_Question_Alert_2,R.id.Custom_Question_Alert_3,R.id.Custom_Question_Alert_4,R.id.Custom_Question_Alert_5,R.id.Custom_Question_Alert_6};
	private static final int[] CUSTOM_QUESTION_SPIN_LAY = {R.id.Custom_Spin_Lay_1,R.id.Custom_Spin_Lay_2,R.id.Custom_Spin_Lay_3,R.id.Custom_Spin_Lay_4,R.id.Custom_Spin_Lay_5,R.id.Custom_Spin_Lay_6};
	private static final String NO_STORE_GROUP_CODE = "999";
	/**
	 * Static, so this value is shared by every instance of the activity and survives a new
	 * instance being created.
	 */
	private static Long maxLocations;
	private static double maxDistance ;

	private TextView cusQuesText,alertText,skip;
	private Bundle state;
	private boolean isFb = false;
	private BottomSheetDialog bottomSheetDialog
			, bottomSheetStateDialog,
			bottomsheetmonthdialog, bottomSheetPwdHintQuesDialog, bottomSheetCountryDialog, bottomSheetFavDialog,
			syncCardBottomSheet, bottomSheetCustomDialog, bottomSheetSalutateDialog;
	private WebView webView;
	private int leftRightSpace, topBottomSpace, width, height;
	String datetopass;
	private Typeface primaryTypeface, secondaryTypeface;
	private CheckBoxHelper optInHelper;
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
	private AppCompatTextView tv_printedCardNumber;

	public LinearLayout topLayout;
	private LinearLayout pwdFormatLay;
	public LinearLayout titleParentLay;
	private CheckBox emailOptn;
	private String  setEllipseLabel, strPrimaryFont, strSecondaryFont, strfield;
	private String externalIdentifier;
	private SparseArray<EnrollmentConfigSelectionFieldValues[]> customQuestionsConfig = new SparseArray<>();

	private TextView pageTitleTextView, txtExistingCard;
	int day, month, year;
	private String strMaxLocations,strMaxDistance;
	private AppCompatEditText registrationCodeBottomSheet,cardNumberBottomSheet;
	private String mLocationStoreGroupCode;
	public boolean isGPSEnabled = false;
	private LocationRequest locationRequest;
	private GoogleApiClient mGoogleApiClient;

	private SparseBooleanArray checked;
	private AppCompatImageView zipLineCardCloseIcon;
	private AppCompatTextView errorRegistrationCode;
	private AsyncTask<?, ?, ?> mTask;
	private String displayOptionalFields, displayRequiredFields, pageOneRequiredField, pageOneOptionalField, pageTwoRequiredField, pageTwoOptionalField;
	private Integer sPhone;

	private EnrollmentConfig enrollConfig = null;
	Dialog gifDialog;
	boolean isgifavailable, newDesignEnabled;
	private boolean isReverseEnrolled = false, isPlasticCard = false;
	boolean redirect = false;
	private ArrayList<Store> storeLocations = null;
	private ListView listPerks;
	private List<PerksItem> perksList = new ArrayList<>();
	private ArrayList<HelperClass> btnlist = new ArrayList<>();
	private String sExPlasticCard = "";
	private String displayPageFields = "";
	boolean isDisplayPageError = false;
	/**
	 * Both coarse and fine location permissions are listed so they can be requested together at
	 * runtime.
	 */
	String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
	private boolean existDOBDialog = false;
	private boolean existAnniversaryDialog = false;
	private boolean fromApi = false;

	boolean isStoringDobServer;
	private TextView tvSignUp;
	private EditText ed_userName, ed_cardNumber, ed_registrationCode;
	boolean isSort;
	List<String> listFromSet;
	private Map<String, String> errorMap = new HashMap<>();
	private EditText editText;
	private boolean isError = false;

	String strFinalValue;

	/**
	 * One listener instance is shared by every field it is attached to; it must not keep per-view
	 * state.
	 */
	private MyFocusListener myFocusListener = new MyFocusListener();
	private MyTouchListener myTouchListener = new MyTouchListener();

	/**
	 * Re-evaluates the required fields after every edit, so each keystroke in a watched field
	 * refreshes that state.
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

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isgifavailable = AppUtil.isGifAvaialble(this);
		newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
		gifDialog = AppUtil.showValidSelectionDialog(this);
		// Fills width and height before initializeUi runs, so layout code can use the screen size.
		calculateScreenSize();
		bottomSheetDialog = new BottomSheetDialog(this);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent and not attached, then added to frameLayout at index 0 so it
		// sits beneath the container's existing children.
		View parentView = inflater.inflate(R.layout.zip_line_sign_up, null, false);
		frameLayout.addView(parentView, 0);

		// The action bar can be absent depending on the theme, so it is only styled when it
		// exists.
		if (getActionBar() != null) {
			getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
		}
		btn_drawerIcon.setVisibility(View.GONE);

		titleTextView.setText(getResources().getString(R.string.zip_line_sign_up_title));
		titleTextView.setTextColor(getResources().getColor(R.color.primary_color));
		// Views must be looked up here before setTextWatcher attaches listeners to them.
		initializeUi();
		setTextWatcher();
		// The drawer stays locked closed on this screen, matching the hidden drawer icon.
		mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
	}

	/**
	 * Finds the device screen size width and height
	 */
	private void calculateScreenSize() {
		// Sizes are raw pixels of the default display taken from the application context, not the
		// window's usable area.
		DisplayMetrics displayMetrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(displayMetrics);
		width = displayMetrics.widthPixels;
		height = displayMetrics.heightPixels;
	}



	/**
	 * Acts only when a view gains focus. Any view gets the focused background, but the keyboard is
	 * forced visible only for EditText.
	 */
	public class MyFocusListener implements View.OnFocusChangeListener {

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if(hasFocus){
				if(v instanceof EditText ){
					getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
				}
				setViewBg(v);
			}
		}
	}

	/**
	 * Returns false so the touch is not consumed and the view still gets focus and click handling
	 * as normal.
	 */
	public class MyTouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			setViewBg(v);
			return false;
		}
	}

	/**
	 * Any touch on a sync-card view resets those views to their default look. Returning false
	 * leaves the event to the view itself.
	 */
	private View.OnTouchListener syncCardViewsTouchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			setSyncCardDefaultViews();
			return false;
		}
	};


	@Override
	public void onBackPressed() {
		// The default back handling runs first. The preference is still cleared afterwards because
		// this method keeps running after the call returns.
		super.onBackPressed();
		String u_add = AppUtil.getStringToPrefs(this, "user_ID");
		// A non-empty "user_ID" is reset to an empty string; an empty one is not written again.
		if (!TextUtils.isEmpty(u_add)) {
			AppUtil.saveStringToPrefs(this, "user_ID", "");
		}
	}


}
