package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.Resources.NotFoundException;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.LoggingBehavior;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.facebook.share.Sharer;
import com.facebook.share.widget.ShareDialog;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.AuthenticationMethod;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;
import com.jalvivio.client.android.database.PxDatabase;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeScreen extends DrawerActivity {
	/**
	 * orientation, width and height are filled in pixels by initializeActivityDefaults and stay 0
	 * until then; screenDisplay derives every button margin from them, so it must run afterwards.
	 */
	protected int orientation;
	protected int width = 0;
	protected int height = 0;
	LinearLayout linearLayout;
	RelativeLayout.LayoutParams params;
	RelativeLayout relativeLayout;
	TextView tvSignInText;
	private TextView  tvOrdernow;

	/**
	 * Profile and token values gathered during Facebook login; updateUI copies them into the
	 * "user_*" preferences, and makeFields puts userID and userAccessToken into the sign-in
	 * request.
	 */
	public String integrationId; 
	public String externalIdentifier;
	public String struserName;
	public String userFirstName;
	public String userLastname;
	public String userAccessToken;
	public String userID;
	public String userBirthday;
	public String userLocation;
	public String userAddress;

	private CallbackManager callbackManager;
	ShareDialog shareDialog;
	InputStream isStreamPrimary;
	InputStream isStreamSecondary;
	InputStream streamHeader;
	Typeface primaryTypeface,secondaryTypeface,headerTypeFace;
	LoginButton mButtonLogin;
	ProfileTracker profileTracker;
	Bundle state;
	WebView webView;
	private ProgressDialog mProgressDialog;
	/**
	 * Holds the most recently started task. Every task clears it when it finishes or is cancelled,
	 * and each new start overwrites it, so in a chain of tasks only the last one stays referenced.
	 */
	public AsyncTask<?, ?, ?> mTask;
	/**
	 * gifDialog is built once in onCreate. When newDesignEnabled and isgifavailable are both true,
	 * every task shows and dismisses it instead of mProgressDialog.
	 */
	Dialog gifDialog;
	boolean isgifavailable;
	public boolean isOloEnabled;
	private boolean isODEnabled;
	private boolean isDesignOneEnabled;
	private boolean isSignInRefreshEnable;
	boolean alertDialog_visibility=false;
	/**
	 * Lets loadWeb's onPageFinished schedule its delayed dismissal only for the first page that
	 * finishes after each loadWeb call; pages finishing later, such as redirects, are ignored.
	 */
	boolean redirect = false;
	Drawable homeBgImage=null;
	/**
	 * Bundle key under which onCreate reads back the name of pendingAction and turns it into the
	 * enum with valueOf.
	 */
	String PENDING_ACTION_BUNDLE_KEY = "com.jalvivio.client.android.app.activity.SocialLogin:PendingAction";
	private enum PendingAction {
		NONE,
		POST_PHOTO,
		POST_STATUS_UPDATE
	}
	/**
	 * Consumed by handlePendingAction, which resets it to NONE before acting; a login cancel or
	 * authorization error also resets it after showing the permission alert.
	 */
	private PendingAction pendingAction = PendingAction.NONE;

	String headerFont,strPrimaryFont, strSecondaryFont;

	LoopingCirclePageIndicator circlePageIndicator;

	/**
	 * onRequestPermissionsResult compares against the literal 10, so this value and that check
	 * must change together.
	 */
	public static final int MULTIPLE_PERMISSIONS = 10;

	String[] permissions= new String[]{
			android.Manifest.permission.ACCESS_COARSE_LOCATION,
			android.Manifest.permission.ACCESS_FINE_LOCATION};

	public PromotionalAdapter mAdapter;
	private ViewPager mPager;
	TextView tvImageText;
	/**
	 * These two drive onBackPressed. backPosition is never assigned after this initializer, and
	 * SignInTask sets currentPosition to -1 before leaving for the home screen.
	 */
	int currentPosition=0;
	int backPosition=0;
	Context ctx;
	TypedArray textDescription;
	TextView tvSignUpScreen;
	TextView tvLoginWithFacebook;
	/**
	 * Static, so it outlives a single activity instance; when it is true, onCreate skips the
	 * permission check once and resets it to false.
	 */
	private static boolean  isdenayLocation;
	ViewGroup mFrameLayout;
	boolean newDesignEnabled;

	/**
	 * Fragment for one promotional page; the drawable passed to newInstance is stretched to the
	 * image view's bounds with FIT_XY.
	 */
	public static class PromotionalFragment extends Fragment {
		private Drawable mDrawable;
		public PromotionalFragment() { }

		public static PromotionalFragment newInstance(Drawable drawable) {
			PromotionalFragment fragment = new PromotionalFragment();
			fragment.setDrawable(drawable);
			return fragment;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View layout = inflater.inflate(R.layout.promotional_layout,container,false);
			ImageView promotionPicture=(ImageView)layout.findViewById(R.id.promotional_picture);
			promotionPicture.setScaleType(ScaleType.FIT_XY);
			promotionPicture.setImageDrawable(mDrawable);
			return layout;
		}

		public void setDrawable(Drawable drawable) { mDrawable = drawable; }
	}

	/**
	 * Adapter for an endless pager: getCount reports Integer.MAX_VALUE, getItem folds any position
	 * back onto the real picture list, and getRealCount gives the true size to the looping
	 * indicator. POSITION_NONE makes each notifyDataSetChanged, called in onResume, rebuild every
	 * fragment. The empty restoreState means saved fragments are never restored, so every page
	 * comes from getItem.
	 */
	private static class PromotionalAdapter extends FragmentStatePagerAdapter implements LoopingPagerAdapter {

		private final TypedArray mPictures;

		private PromotionalAdapter(FragmentManager fm,TypedArray pictures) {
			super(fm);
			mPictures = pictures;
		}

		@Override
		public Fragment getItem(int position) {
			try{
				// Position 3001 with 3 pictures gives 3001 % 3 = 2, the third picture. The array
				// must not be empty: with length 0 the modulo throws ArithmeticException, which
				// the catch below does not handle.
				int p=position % mPictures.length();
				return PromotionalFragment.newInstance(mPictures.getDrawable(p));
			}catch(NotFoundException ex){
				// A missing drawable resource falls back to the first picture.
				return PromotionalFragment.newInstance(mPictures.getDrawable(0));
			}
		}

		@Override
		public int getRealCount() {
			return mPictures.length();
		}

		@Override
		public int getCount() {
			return Integer.MAX_VALUE;
		}

		@Override
		public int getItemPosition(Object object){
			return POSITION_NONE;
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}
	}

	/**
	 * Result handler for shareDialog, registered on the same callbackManager as the login
	 * callback. A cancelled share shows nothing, and a success shows a message only when a post id
	 * came back.
	 */
	private FacebookCallback<Sharer.Result> shareCallback = new FacebookCallback<Sharer.Result>() {
		@Override
		public void onCancel() {
		}

		@Override
		public void onError(FacebookException error) {
			showResult(getString(R.string.error), error.getMessage());
		}

		@Override
		public void onSuccess(Sharer.Result result) {
			final String id = result.getPostId();
			if (id != null) {
				String title = getString(R.string.success);
				String message =
						getString(R.string.successfully_posted_post, id);
				showResult(title, message);
			}
		}

		private void showResult(String title, String alertMessage) {
			// is_Signin_refresh_enabled picks the custom modal over the platform AlertDialog;
			// showAlert and fbAlert make the same choice.
			if(getResources().getBoolean(R.bool.is_Signin_refresh_enabled)){
				CustomDialogModal.newInstance(HomeScreen.this, title, alertMessage, "OK", CustomDialogModal.DialogType.ALERTTITLE,new DialogClickListner() {
					
					@Override
					public void onClick(int which, Dialog dialog, String tag) {
						if(which==R.id.okButton){
						dialog.dismiss();
						}
					}
				});
				
			}else{
			new AlertDialog.Builder(HomeScreen.this)
			.setTitle(title)
			.setMessage(alertMessage)
			.setPositiveButton(R.string.ok, null)
			.show();
			}
			
		}
	};

	/**
	 * Stores the adapter in the given activity's mAdapter; screenDisplay calls it before
	 * mPager.setAdapter, which would otherwise receive null.
	 */
	public static void createPromotionalPager(HomeScreen context,TypedArray promotionalPictures ) {
		context.mAdapter = new PromotionalAdapter(context.getSupportFragmentManager(),promotionalPictures);
	}

	@Override
	protected void onResume() {

		super.onResume();

		// Sets the static position on DrawerActivity to 1 on every resume; this is separate from
		// this class's own currentPosition field.
		DrawerActivity.currentPosition = 1;

		// Because getItemPosition returns POSITION_NONE, this drops and rebuilds every promo
		// fragment each time the screen returns.
		if(mAdapter!=null)
			mAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Restores the API object before the steps below use it, so a recreated activity keeps
		// that object instead of building a new one at the end of onCreate.
		if(savedInstanceState != null && savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA))
			AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);

		isOloEnabled= getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable); 
		isODEnabled = getResources().getBoolean(R.bool.is_open_dining_enabled);

		if(!isdenayLocation){
			checkPermission(this);
		}else{
			isdenayLocation = false;  
		}

		ctx=HomeScreen.this;
		FacebookSdk.addLoggingBehavior(LoggingBehavior.REQUESTS); 

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View mainView = inflater.inflate(R.layout.launchscreen_layout, null, false);
		// The launch layout goes in at index 0 of frameLayout. Every later findViewById in
		// onCreate and screenDisplay looks up views that come from it, so it has to be added
		// first.
		frameLayout.addView(mainView, 0);

		if(getActionBar()!=null){
			getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
		}


		btn_drawerIcon.setVisibility(View.VISIBLE);
		mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
		custom_titlebar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent_color));
		// Looked up before screenDisplay, which reads and changes this button's layout params.
		mButtonLogin=(LoginButton)findViewById(R.id.login_button);
		isDesignOneEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
		isSignInRefreshEnable = getResources().getBoolean(R.bool.is_Signin_refresh_enabled);
		initializeActivityDefaults();
		screenDisplay();
		checkFontStyle();
		isgifavailable=AppUtil.isGifAvaialble(this);
		newDesignEnabled= getResources().getBoolean(R.bool.is_design1_enabled);
		// One dialog instance, shared by every task below.
		gifDialog= AppUtil.showValidSelectionDialog(this);

		// Log out of any Facebook session left over
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {


				// Runs two seconds after onCreate; any access token still current at that point is
				// logged out, so each visit to this screen starts with a fresh login.
				if (AccessToken.getCurrentAccessToken() != null) {
					LoginManager.getInstance().logOut();
				}
			}
		}, 2000);
		//Fetching App Specific permissions for Social Login
		mButtonLogin.setReadPermissions(Arrays.asList("public_profile, email,user_birthday,user_location"));
		// The login callback, the share callback and onActivityResult all go through this one
		// manager, so it must exist before either callback is registered.
		callbackManager = CallbackManager.Factory.create();
		mButtonLogin.setEnabled(true);
		// A click disables the button until one of the login callbacks enables it again; the login
		// callback is registered anew on each click.
		mButtonLogin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {	
				if (!AppUtil.isConnected(HomeScreen.this)) {
					AppUtil.showToast(HomeScreen.this, getResources().getString(R.string.not_connected),true);	
				} else {
					mButtonLogin.setEnabled(false);
					fbCallBack();
				}
			}

			private void fbCallBack(){

				mButtonLogin.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
					@Override
					public void onSuccess(LoginResult loginResult) {
						// The token string is kept in userAccessToken, which updateUI and
						// makeFields both read.
						if(loginResult!=null) {
						if (loginResult.getAccessToken()!=null)	{
							if(loginResult.getAccessToken().getToken()!=null){
								userAccessToken = loginResult.getAccessToken().getToken();
							}
						}
						}

						// The Graph request runs asynchronously. handlePendingAction, updateUI and
						// re-enabling the button below run at once, before its callback fills
						// userID, userBirthday, userLocation and userAddress.
						GraphRequest request = GraphRequest.newMeRequest(
								loginResult.getAccessToken(),
								new GraphRequest.GraphJSONObjectCallback() {
									@Override
									public void onCompleted(JSONObject object, GraphResponse response) {
										String email = null;
										Log.e("response",""+response);
										// optString returns an empty string rather than null when
										// a key is missing.
										email = object.optString("email");
										AppUtil.saveStringToPrefs(getApplicationContext(), "user_Email",email);
										userID = object.optString("id");
										AppUtil.saveStringToPrefs(HomeScreen.this, "user_ID",userID);
										userBirthday=object.optString("birthday");
										userLocation=object.optString("hometown");
										userAddress=object.optString("address");
										final GuestAuthenticationFields fields = makeFields();
										// Sign-in starts only after the Graph data arrives; this
										// one-argument constructor also replaces AppUtil.sPxAPI
										// with a newly built API object.
										mTask = new SignInTask(fields).execute();
									}
								});
						Bundle parameters = new Bundle();
						// Only these fields are asked for; hometown and address are read above
						// with optString, which yields an empty string when the response leaves
						// them out.
						parameters.putString("fields", "id,name,email,gender,birthday,picture");
						request.setParameters(parameters);
						request.executeAsync();

						handlePendingAction();
						updateUI();
						mButtonLogin.setEnabled(true);
					}

					@Override
					public void onCancel() {
						// The permission alert appears only if an action was waiting; otherwise a
						// cancel just refreshes state and re-enables the button.
						if (pendingAction != PendingAction.NONE) {
							showAlert();
							pendingAction = PendingAction.NONE;
						}
						updateUI();
						mButtonLogin.setEnabled(true);
					}

					@Override
					public void onError(FacebookException exception) {
						// Only authorization failures with a waiting action raise the alert; any
						// other error only runs updateUI and re-enables the button.
						if (pendingAction != PendingAction.NONE
								&& exception instanceof FacebookAuthorizationException) {
							showAlert();
							pendingAction = PendingAction.NONE;
						}
						updateUI();
						mButtonLogin.setEnabled(true);
					}

					private void showAlert() {
						if(getResources().getBoolean(R.bool.is_Signin_refresh_enabled)){
							CustomDialogModal.newInstance(HomeScreen.this, getResources().getString(R.string.cancelled), getResources().getString(R.string.permission_not_granted), "OK", CustomDialogModal.DialogType.ALERTTITLE,new DialogClickListner() {
								
								@Override
								public void onClick(int which, Dialog dialog, String tag) {
									if(which==R.id.okButton){
									dialog.dismiss();
									}
								}
							});
							
						}else{
						new AlertDialog.Builder(HomeScreen.this)
						.setTitle(R.string.cancelled)
						.setMessage(R.string.permission_not_granted)
						.setPositiveButton(R.string.ok, null)
						.show();
						}
					}
				});
			}
		});


		//Social Login with Button view
		tvLoginWithFacebook.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {	
				// When the platform calls this listener, v is the text view itself, so the first
				// test holds.
				if(v==tvLoginWithFacebook || tvLoginWithFacebook.getVisibility()==View.VISIBLE ){

					if (!AppUtil.isConnected(getApplicationContext())) {
						AppUtil.showToast(HomeScreen.this, getResources().getString(R.string.not_connected),true);	
					} else {
						// screenDisplay keeps the LoginButton GONE; performClick still runs its
						// listener and login flow, so this text view acts as the visible Facebook
						// button.
						mButtonLogin.performClick();
					}
				}
				return;
			}

		});


		shareDialog = new ShareDialog(this);
		shareDialog.registerCallback(
				callbackManager,
				shareCallback);

		// A saved "task" entry named SignInTask restarts sign-in with the saved fields and API
		// object, using the constructor that installs that object instead of making a new one.
		if (savedInstanceState != null) {
			if(savedInstanceState.containsKey("task")) {
				String taskName = savedInstanceState.getString("task");
				final GuestAuthenticationFields fields = (GuestAuthenticationFields)
						savedInstanceState.getSerializable("fields");
				AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
				if(taskName.equals("SignInTask")) {
					mTask = new SignInTask(AppUtil.sPxAPI,fields).execute();
				}
			}
			String name = savedInstanceState.getString(PENDING_ACTION_BUNDLE_KEY);
			// valueOf throws IllegalArgumentException for a name outside the enum.
			if(name != null && !TextUtils.isEmpty(name))
				pendingAction = PendingAction.valueOf(name);
		}
		// Builds an API object only when neither saved state nor a restarted task has supplied
		// one.
		if(AppUtil.sPxAPI == null)
			AppUtil.sPxAPI= AppUtil.makeJalvivioAPI(this);
		// Refreshes stored user data whenever the Facebook profile changes; updateUI writes only
		// once both a token and a profile exist. Tracking stops in onDestroy.
		profileTracker = new ProfileTracker() {
			@Override
			protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
				updateUI();

				// It's possible that we were waiting for Profile to be populated in order to
				// post a status update.
				if(currentProfile!=null){
					String middlename=currentProfile.getMiddleName();
					String lastname=currentProfile.getLastName();
					String fullname=currentProfile.getName();
				}
				handlePendingAction();
			}

		};
	}

	/**
	 * Collects the location permissions not yet granted; each granted one stores
	 * "locationalreadygranted" as true. Example: with coarse granted and fine denied, the flag is
	 * set but fine is still requested, so the prompt waits for onRequestPermissionsResult. With
	 * both granted, nothing is requested and the prompt is offered here.
	 */
	private void checkPermission(final Activity mContext){

		List<String> permissionsNeeded = new ArrayList<String>();


		for (int i = 0; i < permissions.length; i++) {


			if (ContextCompat.checkSelfPermission(mContext, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
				permissionsNeeded.add(permissions[i]);
			}else{
				AppUtil.saveBoolToPrefs(getApplicationContext(),"locationalreadygranted",true);
			}
		}

		// With the flag set, the notification prompt is offered here when nothing is requested;
		// otherwise it is offered after the permission result.
		if (permissionsNeeded.isEmpty() && AppUtil.getBoolToPrefs(HomeScreen.this,"locationalreadygranted")){
			showAlertDialog();
		}

		if (!permissionsNeeded.isEmpty()){
			ActivityCompat.requestPermissions(mContext,
					permissionsNeeded.toArray(new String[permissionsNeeded.size()]),
					MULTIPLE_PERMISSIONS );
		}
	}

	// Call back method to indicate whether or not the user has granted or denied your permission request
	@Override
	public void onRequestPermissionsResult(int requestCode,
										   String[] permission,
										   int[] grantResults) {
		// Only the first result is inspected, and both outcomes offer the prompt, so a denial
		// leads to it too; the log lines are the only difference.
		super.onRequestPermissionsResult(requestCode, permission, grantResults);

		if (requestCode == 10) {
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
				Log.e("permission","Permission allow");
				showAlertDialog();

			}else{
				Log.e("permission","Permission deny");
				showAlertDialog();
			}
		}
	}

	/**
	 * The "dialog_Shown" flag in the "PREFERENCE" file blocks the prompt once an answer is stored.
	 * isDestroyed keeps a late permission callback from opening a dialog on a finished activity.
	 */
	private void showAlertDialog(){
		final SharedPreferences settings=getSharedPreferences("PREFERENCE",Context.MODE_PRIVATE);
		final boolean dialog_Shown=settings.getBoolean("dialog_Shown",false);
		if(!dialog_Shown && !isDestroyed()){
			alertDialog();
		}
	}

	/**
	 * Either button stores dialog_Shown as true and records the answer as the string "true" or
	 * "false" under gcm_checkbox_mode. Any other click only dismisses, so the prompt appears again
	 * on a later launch.
	 */
	private void alertDialog(){

		CustomDialogModal.newInstance(HomeScreen.this, getResources().getString(R.string.fcm_dialog_title), getResources().getString(R.string.fcm_dialog_label), "YES", "NO", CustomDialogModal.DialogType.ALERTCONFIRMATION, new DialogClickListner() {
			@Override
			public void onClick(int which, Dialog dialog, String tag) {

				if (which == R.id.confirm_yes_btn) {
					getSharedPreferences("PREFERENCE",Context.MODE_PRIVATE).edit().putBoolean("dialog_Shown", true).apply();
					AppUtil.saveStringToPrefs(HomeScreen.this,"gcm_checkbox_mode","true");
				} else if (which == R.id.confirm_no_btn) {
					getSharedPreferences("PREFERENCE",Context.MODE_PRIVATE).edit().putBoolean("dialog_Shown", true).apply();
					AppUtil.saveStringToPrefs(HomeScreen.this,"gcm_checkbox_mode","false");
				}

				dialog.dismiss();
			}
		});
	}


	/**
	 * For each configured font name, the asset is opened only to prove it exists and is closed at
	 * once; the typeface is then built from the same path. A missing asset throws IOException,
	 * which is caught and printed, and the views keep their default font. An empty name skips that
	 * font entirely.
	 */
	private void checkFontStyle() {

		headerFont                    = getString(R.string.header_font);
		strPrimaryFont                = getResources().getString(R.string.primary_font);

		strSecondaryFont            = getResources().getString(R.string.secondary_font);
		AssetManager mngr             = getResources().getAssets();

		// primary font
		if (!TextUtils.isEmpty(strPrimaryFont)) {
			try {
				isStreamPrimary         = mngr.open(strPrimaryFont);
				if (isStreamPrimary != null) {
					isStreamPrimary.close();
					primaryTypeface     = Typeface.createFromAsset(getAssets(), strPrimaryFont);
					setPrimaryFont();
				}
			} catch (Exception e) {
				e.printStackTrace(); 
			}
		}

		//secondary font
		if (!TextUtils.isEmpty(strSecondaryFont)) {

			try {
				isStreamSecondary   = mngr.open(strSecondaryFont);
				if (isStreamSecondary != null) {
					isStreamSecondary.close();
					secondaryTypeface       = Typeface.createFromAsset(getAssets(), strSecondaryFont);
					setSecondaryFont();
				}
			} catch (Exception e) {
				e.printStackTrace(); 
			}
		}

		//header font
		if (!TextUtils.isEmpty(headerFont)) {

			try {
				streamHeader         = mngr.open(headerFont);
				if (streamHeader != null) {
					streamHeader.close();
					headerTypeFace     = Typeface.createFromAsset(getAssets(), headerFont);
					// The header font is applied through setPrimaryFont, which picks the header
					// typeface when isOloEnabled is true.
					setPrimaryFont();
				}
			} catch (Exception e) {
				e.printStackTrace(); 
			}
		}
	}

	/**
	 * With isOloEnabled, the header typeface goes on the Facebook and sign-up views; otherwise the
	 * primary typeface goes on those two and the order view. It can run twice, once per loaded
	 * font, and the later call wins. A typeface that failed to load is null, which setTypeface
	 * treats as the default font.
	 */
	private void setPrimaryFont() {
		if (isOloEnabled)
		{
			tvLoginWithFacebook.setTypeface(headerTypeFace);
			tvSignUpScreen.setTypeface(headerTypeFace);
		}
		else
		{
			tvLoginWithFacebook.setTypeface(primaryTypeface);
			tvSignUpScreen.setTypeface(primaryTypeface);
			tvOrdernow.setTypeface(primaryTypeface);
		}
	}

	/**
	 * Needs secondaryTypeface already loaded; it is called only from checkFontStyle after a
	 * successful load.
	 */
	private void setSecondaryFont() {
		tvImageText.setTypeface(secondaryTypeface);
		tvSignInText.setTypeface(secondaryTypeface);	
	}


	private void handlePendingAction() {
		// The switch works on this copy, so an action may set pendingAction again without being
		// run twice here.
		PendingAction previouslyPendingAction = pendingAction;
		// These actions may re-set pendingAction if they are still pending, but we assume they
		// will succeed.
		pendingAction = PendingAction.NONE;

		switch (previouslyPendingAction) {
			case NONE:
				break;
			case POST_PHOTO:
				postPhoto();
				break;
			case POST_STATUS_UPDATE:
				postStatusUpdate();
				break;
		}
	}

	/**
	 * Stores the display size in pixels as width and height, which screenDisplay turns into
	 * margins; the deprecated getDefaultDisplay call is why the warning is suppressed.
	 */
	@SuppressWarnings("deprecation")
	private void initializeActivityDefaults(){
		orientation = Utilz.getOrientation(this);
		final DisplayMetrics metrics = new DisplayMetrics();
		 
		final WindowManager w = (WindowManager)getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

		w.getDefaultDisplay().getMetrics(metrics);
		width=metrics.widthPixels;
		height=metrics.heightPixels;
	}

	private void screenDisplay(){
		// Both typed arrays stay in use for the screen's lifetime, the pictures inside the adapter
		// and the descriptions in the page listener, so neither is recycled here.
		final TypedArray promotionalPictures = getResources().obtainTypedArray(R.array.launch_screen_promotional_images);

		textDescription=getResources().obtainTypedArray(R.array.launch_screen_description);

		mPager = (ViewPager) findViewById(R.id.pager);
		createPromotionalPager(this,promotionalPictures);
		tvLoginWithFacebook=(TextView)findViewById(R.id.tvLoginWithFacebook);
		tvOrdernow=(TextView)findViewById(R.id.tvOrdernow);
		tvSignUpScreen=(TextView)findViewById(R.id.home_signup);
		tvImageText=(TextView)findViewById(R.id.tvImageText); 	
		relativeLayout=(RelativeLayout)findViewById(R.id.relativeLayout); 
		tvSignInText=(TextView)findViewById(R.id.tvSignInText); 
		LinearLayout layOut=(LinearLayout)findViewById(R.id.pagesContainer);
		mFrameLayout = (ViewGroup)findViewById(R.id.pagesContainer);
		linearLayout=(LinearLayout)findViewById(R.id.LinearLayout02);


		// Posted, so it runs after setAdapter below and after layout. Starting at item 3000 leaves
		// room to swipe both ways. With 3 pictures, 3000 % 3 = 0 shows the first one; with 7
		// pictures, 3000 % 7 = 4 shows the fifth.
		mPager.post(new Runnable() {
			@Override
			public void run() {
				mPager.setCurrentItem(3000, false);
			}
		});

		mPager.setAdapter(mAdapter);

		// Spacing units from screen pixels: a 1080 x 1920 portrait screen gives dpwidth 16 (1080 x
		// 0.0153 = 16.5, truncated) and dpheight 17 (1920 x 0.0089 = 17.1). In landscape the axes
		// are swapped, so the same device still yields 16 and 17.
		int dpwidth = (int) (width * 0.0153);
		int dpheight = (int) (height * 0.0089);
		if(orientation == Configuration.ORIENTATION_LANDSCAPE) {
			dpwidth = (int) (height * 0.0153);
			dpheight = (int) (width * 0.0089);
		}
		circlePageIndicator = new LoopingCirclePageIndicator(this);
		circlePageIndicator.setViewPager(mPager);
		circlePageIndicator.setPadding(0, 0, 15, 0);
		circlePageIndicator.setFillColor(ContextCompat.getColor(ctx, R.color.primary_color));
		circlePageIndicator.setPageColor(ContextCompat.getColor(ctx, R.color.low_contrast_color));
		circlePageIndicator.setStrokeColor(0);
		// The indicator is added for any picture count other than one. With a single picture, the
		// touch listener consumes every event, so the pager cannot be swiped.
		if(promotionalPictures.length()!=1)
			mFrameLayout.addView(circlePageIndicator);
		else
		{
			//to disable swipe on imageview
			mPager.setOnTouchListener(new OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent arg1) {
					return true;
				}
			});
		}

		try{
			Resources res=getResources();
			// getIdentifier returns 0 when no drawable has this name; getDrawable(0) then throws
			// NotFoundException, which selects the plain background color.
			int id=res.getIdentifier("sign_in_sign_up_bottom_image", "drawable", getPackageName());
			homeBgImage = res.getDrawable(id);
			relativeLayout.setBackgroundDrawable(homeBgImage);
		}catch(NotFoundException e){
			relativeLayout.setBackgroundColor(getResources().getColor(R.color.background_color));
		}

		mPager.addOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int position) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset,int positionOffsetPixels) {
				// The caption follows the indicator's current page, not the position argument, so
				// textDescription needs an entry at every index that page can take; an empty
				// description clears the caption.
				int index=circlePageIndicator.mCurrentPage;
				String desc = textDescription.getString(index);
				if(!TextUtils.isEmpty(desc))
					tvImageText.setText(desc);
				else
					tvImageText.setText("");
			}

			@Override
			public void onPageSelected(int position) {
			}
		});
		// Setting OnClick listener for sign up to application
		tvSignUpScreen.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) { 

				// Clears every stored profile value and the fromLogin flag before opening sign-up,
				// so values from an earlier Facebook login are gone when it opens.
				AppUtil.saveStringToPrefs(HomeScreen.this, "user_Email",null);
				AppUtil.saveStringToPrefs(HomeScreen.this, "user_externalIdentifier", null); 
				AppUtil.saveStringToPrefs(HomeScreen.this, "user_FirstName",null);
				AppUtil.saveStringToPrefs(HomeScreen.this, "user_Name",null);
				AppUtil.saveStringToPrefs(HomeScreen.this, "user_Lastname",null);
				AppUtil.saveStringToPrefs(HomeScreen.this, "user_Birthday",null);
				AppUtil.saveStringToPrefs(HomeScreen.this, "user_Location",null);
				AppUtil.saveStringToPrefs(HomeScreen.this, "user_Address",null);
				AppUtil.saveStringToPrefs(HomeScreen.this, "user_ID",null);
				AppUtil.saveBoolToPrefs(getApplicationContext(),"fromLogin",false);
				Intent signUp=new Intent(HomeScreen.this, SignUpActivity.class);    
				startActivity(signUp);

			}
		});

		tvSignInText.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) { 
				Intent signIn=new Intent(HomeScreen.this, LoginActivity.class);
				startActivity(signIn);
			}
		});

		// With dpheight 17, the buttons container gets 15 pixels on the left, top and right and 34
		// at the bottom.
		layOut.setPadding(dpheight-2, dpheight-2, dpheight-2, dpheight*2); // padding for log in buttons

		// The cast requires the login button's parent to be a LinearLayout; the same holds for
		// each view whose params are cast below.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mButtonLogin.getLayoutParams();

		layoutParams.setMargins(dpwidth*5, dpheight*3, dpwidth*5, dpheight*2);
		mButtonLogin.setPadding(0, dpheight*2, 0, dpheight*2);
		mButtonLogin.setLayoutParams(layoutParams);


		// With ordering enabled, all four buttons get side margins of 8 units; for example,
		// dpwidth 16 gives 128 pixels per side.
		if(isODEnabled){
			LinearLayout.LayoutParams layoutParamsodNow = (LinearLayout.LayoutParams) tvOrdernow.getLayoutParams();

			layoutParamsodNow.setMargins(dpwidth*8, dpheight*2, dpwidth*8, dpheight);
			tvOrdernow.setPadding(0, dpheight*2, 0, dpheight*2);
			tvOrdernow.setLayoutParams(layoutParamsodNow);

			LinearLayout.LayoutParams layoutParamsfb = (LinearLayout.LayoutParams) tvLoginWithFacebook.getLayoutParams();
			layoutParamsfb.setMargins(dpwidth*8, dpheight, dpwidth*8, dpheight);
			tvLoginWithFacebook.setPadding(0, dpheight*2, 0, dpheight*2);
			tvLoginWithFacebook.setLayoutParams(layoutParamsfb);

			LinearLayout.LayoutParams layoutParamsSignup = (LinearLayout.LayoutParams) tvSignUpScreen.getLayoutParams();
			layoutParamsSignup.setMargins(dpwidth*8, dpheight, dpwidth*8, dpheight);
			tvSignUpScreen.setLayoutParams(layoutParamsSignup);
			tvSignUpScreen.setPadding(0, dpheight*2, 0, dpheight*2);

			LinearLayout.LayoutParams layoutParamsTv = (LinearLayout.LayoutParams) tvSignInText.getLayoutParams();
			layoutParamsTv.setMargins(dpwidth*3, dpheight, dpwidth*3, dpheight);
			tvSignInText.setLayoutParams(layoutParamsTv);
			tvSignInText.setGravity(Gravity.CENTER);
			tvSignInText.setPadding(0, dpheight,0,dpheight);

		}
		else{
			LinearLayout.LayoutParams layoutParamsfb = (LinearLayout.LayoutParams) tvLoginWithFacebook.getLayoutParams();
			layoutParamsfb.setMargins(dpwidth*8, dpheight*3, dpwidth*8, dpheight*2);
			tvLoginWithFacebook.setPadding(0, dpheight*2, 0, dpheight*2);
			tvLoginWithFacebook.setLayoutParams(layoutParamsfb);

			LinearLayout.LayoutParams layoutParamsSignup = (LinearLayout.LayoutParams) tvSignUpScreen.getLayoutParams();
			layoutParamsSignup.setMargins(dpwidth*8, dpheight, dpwidth*8, dpheight*2);
			tvSignUpScreen.setLayoutParams(layoutParamsSignup);
			tvSignUpScreen.setPadding(0, dpheight*2, 0, dpheight*2);

			LinearLayout.LayoutParams layoutParamsTv = (LinearLayout.LayoutParams) tvSignInText.getLayoutParams();
			layoutParamsTv.setMargins(dpwidth*3, 0, dpwidth*3, dpheight*2);
			tvSignInText.setLayoutParams(layoutParamsTv);
			tvSignInText.setGravity(Gravity.CENTER);
			tvSignInText.setPadding(0, dpheight*2,0,dpheight);
			tvImageText.setGravity(Gravity.CENTER);
		}





		// A non-empty color string goes through Color.parseColor, which throws
		// IllegalArgumentException for a format it does not accept. An empty string falls back to
		// a resource color chosen by isOloEnabled.
		String cardColor= getResources().getString(R.string.already_have_an_account_color);
		if (!TextUtils.isEmpty(cardColor)) {
			Log.e("color",""+cardColor);
			int color=Color.parseColor(cardColor);
			tvSignInText.setTextColor(color);
		}else 
		{
			if(isOloEnabled){
				tvSignInText.setTextColor(getResources().getColor(R.color.high_contrast_color));
			}
			else{
				tvSignInText.setTextColor(getResources().getColor(R.color.low_contrast_color));
			}
		}
		tvImageText.setPadding(0,dpheight,0,dpheight*8);
		// Both Facebook views start hidden. Only the text view is shown when Facebook sign-in is
		// enabled; the LoginButton itself stays GONE and is driven through performClick.
		mButtonLogin.setVisibility(View.GONE);
		tvLoginWithFacebook.setVisibility(View.GONE);
		if		(getResources().getBoolean(R.bool.isFacebookSignInEnabled)) {
			tvLoginWithFacebook.setVisibility(View.VISIBLE);
			AppUtil.saveBoolToPrefs(getApplicationContext(),"fromfb",false);
			// When a token is already stored, the profile values are cleared at launch, but the
			// token itself and user_ID remain.
			if (AppUtil.getStringToPrefs(getApplicationContext(), "user_AccessToken") != null) {
				AppUtil.saveStringToPrefs(this, "user_Email",null);
				AppUtil.saveStringToPrefs(this, "user_externalIdentifier", null);
				AppUtil.saveStringToPrefs(this, "user_FirstName",null);
				AppUtil.saveStringToPrefs(this, "user_Name",null);
				AppUtil.saveStringToPrefs(this, "user_Lastname",null);
				AppUtil.saveStringToPrefs(this, "user_Birthday",null);
				AppUtil.saveStringToPrefs(this, "user_Location",null);
				AppUtil.saveStringToPrefs(this, "user_Address",null);
			}
		}
		if(isODEnabled){
			tvOrdernow.setBackgroundResource(R.drawable.login_shape);
			tvLoginWithFacebook.setBackgroundResource(R.drawable.login_shape_signup);
			tvSignUpScreen.setBackgroundResource(R.drawable.login_shape_signup);
			tvOrdernow.setVisibility(View.VISIBLE);
			tvOrdernow.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent intent =new Intent();
					Intent odorder;
					if (getResources().getBoolean(R.bool.is_od_location_screen_nav_enabled)) {
						// An implicit intent built from the package name plus an action suffix;
						// starting it throws ActivityNotFoundException if no activity declares
						// that action.
						odorder = new Intent(getPackageName() + ".NewOrderActivity");
					}else {
						odorder = new Intent(getPackageName() + ".ODOrderTypeActivity");
					}
					startActivity(odorder);

				}
			});
		}
	}

	/**
	 * Writes the profile only when a Facebook token and profile both exist and the login callback
	 * has already set userAccessToken; otherwise the stored values stay as they are.
	 */
	private void updateUI() {
		boolean enableButtons = AccessToken.getCurrentAccessToken() != null;
		Profile profile = Profile.getCurrentProfile();

		if (enableButtons && profile != null) {
			integrationId = getString(R.string.client_id);
			externalIdentifier=getResources().getString(R.string.external_identifier);
			struserName=profile.getName();
			userFirstName=profile.getFirstName();
			userLastname=profile.getLastName();
			if(userAccessToken!=null){
				AppUtil.saveStringToPrefs(this, "user_AccessToken", userAccessToken);
				AppUtil.saveStringToPrefs(this, "user_externalIdentifier", externalIdentifier);
				AppUtil.saveStringToPrefs(this, "user_FirstName",userFirstName);
				AppUtil.saveStringToPrefs(this, "user_ID",userID);
				AppUtil.saveStringToPrefs(this, "user_Name",struserName);
				AppUtil.saveStringToPrefs(this, "user_Lastname",userLastname);
				AppUtil.saveStringToPrefs(this, "user_Birthday",userBirthday);
				AppUtil.saveStringToPrefs(this, "user_Location",userLocation);
				AppUtil.saveStringToPrefs(this, "user_Address",userAddress);	
			}

		}
	}


	/**
	 * Without a token the fields go out empty; with one, they carry the Graph id as account code,
	 * the configured external identifier and the token.
	 */
	private GuestAuthenticationFields makeFields() 
	{

		final GuestAuthenticationFields fields = new GuestAuthenticationFields();

		if(userAccessToken!=null) {
			fields.setExternalAccountCode(userID);
			fields.setExternalIdentifier(getResources().getString(R.string.external_identifier));
			fields.setExternalAccessToken(userAccessToken);

		}
		return fields;
	}

	/**
	 * Offered when sign-in reports that no guest matches the Facebook account. SIGN IN marks
	 * fromfb true and opens the login screen; SIGN UP marks it false and opens sign-up with ISFB
	 * set. Only the custom modal path also sets "Add card", and only when plastic cards are
	 * disabled. The platform dialog cannot be closed with back or a touch outside.
	 */
	private void fbAlert(){
		if(getResources().getBoolean(R.bool.is_Signin_refresh_enabled)){
			CustomDialogModal.newInstance(this, getResources().getString(R.string.facebook_linking_title), getResources().getString(R.string.facebook_linking_description), "SIGN IN", "SIGN UP", CustomDialogModal.DialogType.ALERTCONFIRMATION, new DialogClickListner() {
				
				@Override
				public void onClick(int which, Dialog dialog, String tag) {
					if (which == R.id.confirm_yes_btn) {
						AppUtil.saveBoolToPrefs(getApplicationContext(),"fromfb",true);
						startActivity(new Intent(HomeScreen.this, LoginActivity.class));
					} else if (which == R.id.confirm_no_btn) {
						AppUtil.saveBoolToPrefs(getApplicationContext(),"fromfb",false);
						Intent i=new Intent(HomeScreen.this, SignUpActivity.class);
						i.putExtra("ISFB",true);
						if (!getResources().getBoolean(R.bool.is_plastic_card_enabled)){
							i.putExtra("Add card",true);
						}
						startActivity(i);
					}
					dialog.dismiss();
				}
			});
			
		}else{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getResources().getString(R.string.facebook_linking_title));
		builder.setMessage(getResources().getString(R.string.facebook_linking_description));
		builder.setCancelable(false);
		alertDialog_visibility=true;
		builder.setPositiveButton("SIGN IN", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				AppUtil.saveBoolToPrefs(getApplicationContext(),"fromfb",true);
				startActivity(new Intent(HomeScreen.this, LoginActivity.class));
				dialog.cancel();
			}
		});
		builder.setNegativeButton("SIGN UP", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				AppUtil.saveBoolToPrefs(getApplicationContext(),"fromfb",false);
				Intent i=new Intent(HomeScreen.this, SignUpActivity.class);
				i.putExtra("ISFB",true);
				startActivity(i);
				dialog.cancel();
			}
		});
		final Dialog showDialog = builder.show();
		showDialog.setCanceledOnTouchOutside(false);
	}
	}

	/**
	 * Creates a fresh WebView on each call, replacing the field, but loads nothing itself; the
	 * grant and token tasks load URLs into it afterwards. Its first finished page schedules, 2.5
	 * seconds later, the dismissal of mProgressDialog and a save of the page state into the state
	 * bundle that the sign-in tasks create.
	 */
	private void loadWeb(){
		webView = new WebView(getApplicationContext());
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		redirect = false;
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(final WebView view, String url) {
				super.onPageFinished(view, url);
				if (redirect) return;
				redirect = true;
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						// Skipped when the activity is gone or another callback has already
						// dismissed and cleared the dialog; gifDialog is not touched here.
						if(mProgressDialog!=null&& !isDestroyed()){
							mProgressDialog.dismiss();
							mProgressDialog = null;
							webView.saveState(state);
						}
					}
				},2500);
			}
		});
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// Facebook login and share results reach their callbacks only through this forwarding.
		callbackManager.onActivityResult(requestCode, resultCode, data);

		mButtonLogin.setEnabled(false);

	}


	@Override
	public void onPause() {	
		super.onPause();
		// (Facebook SDK 12 has no deactivateApp: activateApp(Application) logs deactivations itself.)

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();


		profileTracker.stopTracking();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{

		super.onConfigurationChanged(newConfig);
		// 1 is the platform value of SCREEN_ORIENTATION_PORTRAIT, so every configuration change
		// requests portrait again.
		setRequestedOrientation(1);
	}


	/**
	 * Hides the soft keyboard when a touch that began while an EditText had focus ends outside the
	 * focused view. The event is always dispatched first, and its result is returned unchanged.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		View v = this.getCurrentFocus();
		boolean ret = super.dispatchTouchEvent(ev);

		if (v instanceof EditText) {
			View w = getCurrentFocus();
			if (w != null) {
				int scrcoords[] = new int[2];
				w.getLocationOnScreen(scrcoords);
				// Converts screen coordinates into the parent's coordinates. A view with left 20,
				// drawn at screen x 50, and a raw touch at x 40 give 40 + 20 - 50 = 10; that is
				// less than left 20, so the tap counts as outside.
				float x = ev.getRawX() + w.getLeft() - scrcoords[0];
				float y = ev.getRawY() + w.getTop() - scrcoords[1];

				if (ev.getAction() == MotionEvent.ACTION_UP 
						&& (x < w.getLeft() || x >= w.getRight() 
						|| y < w.getTop() || y > w.getBottom()) 
						) { 
					InputMethodManager imm =  (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
					if(getWindow()!=null && getWindow().getCurrentFocus()!=null)
						imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
				}
			}
		}
		return ret;
	}

	/**
	 * backPosition is 0, so the first branch never runs. With currentPosition 0 the whole task is
	 * finished; otherwise the pager jumps to item 0 and the screen stays.
	 */
	@Override
	public void onBackPressed() {
		if (backPosition<0) {
			finishAffinity();
		}
		else {
			if (currentPosition == 0) {
				finishAffinity();
			} 
			else {
				mPager.setCurrentItem(backPosition,true);
				return;
			} 
		}
	}

	private void postStatusUpdate() {
	}

	private void postPhoto() {
	}

/**
 * Signs in with the gathered authentication fields off the main thread and routes the user by the
 * outcome. The one-argument constructor replaces AppUtil.sPxAPI with a newly built API object; the
 * two-argument one installs the object it is given.
 */
private  class SignInTask extends AsyncTask<Void, Void, Object> {
	private String mCardTemplateCode;
	private final GuestAuthenticationFields mFields;



	private SignInTask(final GuestAuthenticationFields fields) {

		mFields = fields;
		AppUtil.sPxAPI=AppUtil.makeJalvivioAPI(HomeScreen.this);
	}
	private SignInTask(JalvivioAPI jalvivioAPI ,final GuestAuthenticationFields fields) {

		mFields = fields;
		AppUtil.sPxAPI = jalvivioAPI;
	}
	@Override
	protected void onPreExecute(){
		super.onPreExecute();
		// Cancelling here does not stop doInBackground from running, hence its isCancelled check;
		// onCancelled then runs instead of onPostExecute.
		if (!AppUtil.isConnected(HomeScreen.this)) {
			AppUtil.showToast(HomeScreen.this, getResources().getString(R.string.not_connected),true);		
			cancel(true);
			return; 
		}
		// Show the progress dialog
		if (newDesignEnabled && isgifavailable) {
			gifDialog.show();
		} else if (mProgressDialog == null) {
			mProgressDialog = AppUtil.showProgressDialog(HomeScreen.this, R.string.loading_title_label, R.string.loading_title_label, this);
			mProgressDialog.setCanceledOnTouchOutside(false);
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}
		// Picks the card template by matching the server stored under "server_key" against the
		// first three server_url entries; a match at index 1 gives card_template_code[1]. No match
		// leaves mCardTemplateCode null, and both arrays need three entries whenever the earlier
		// comparisons fail.
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(HomeScreen.this);
		String host=pref.getString("server_key",getString(R.string.server_selection_default));
		String[] cardTemplateCodes=getResources().getStringArray(	R.array.card_template_code);
		String[] servers=getResources().getStringArray(	R.array.server_url);
		if(host.equals(servers[0])) mCardTemplateCode=cardTemplateCodes[0];
		else if(host.equals(servers[1])) mCardTemplateCode=cardTemplateCodes[1];
		else if(host.equals(servers[2])) mCardTemplateCode=cardTemplateCodes[2];
	}

	@Override
	protected Object doInBackground(Void... params) {
		try {
			// Success returns the account information and failure returns the exception itself, so
			// onPostExecute sorts the outcome by type; null comes back only when the task was
			// cancelled.
			return
					!isCancelled()
							? AppUtil.sPxAPI.signIn(HomeScreen.this, mCardTemplateCode, mFields)
							: null;
		} catch (Exception ex) {
			return ex;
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
	protected void onPostExecute(final Object result) {
		super.onPostExecute(result);
		// Dismiss progress dialog
		if (newDesignEnabled && isgifavailable) {
			gifDialog.dismiss();
		} else if (mProgressDialog != null) {
			mProgressDialog.dismiss();
			mProgressDialog = null;
		}

		String accountStatus="";
		String accountStatusMsg="";
		String AS="";

		// Parses the account status by position: split on commas, then on colons, with quotes
		// stripped. For a:"INVALID_STATUS",b:"X", the message is X, taken from the second part;
		// for SUCCESS it comes from the third part. A part without a colon, or too few parts,
		// throws ArrayIndexOutOfBoundsException.
		AS=AppUtil.sPxAPI.returnAccountStatus();

		if (AS!=null && !AS.equals("")) {
			String[] as=AS.split(",");
			String[] as2=as[0].split(":");
			accountStatus=as2[1].toString().replace("\"","");
			if (accountStatus.toUpperCase().equals("INVALID_STATUS")) {
				String[] as3=as[1].split(":");
				accountStatusMsg=as3[1].toString().replace("\"","");
			}
			else if (accountStatus.toUpperCase().equals("SUCCESS")) {
				String[] as3=as[2].split(":");
				accountStatusMsg=as3[1].toString().replace("\"","");
			}
		}

		if (result instanceof PxException) {
			String errorMessage=((PxException) result).getResponse();
			// This check does not return, so the checks below still run for the same result.
			if (errorMessage.contains("authentication.no_matching_guests")) {
				fbAlert();		
			}

		}

		// Shows each alternate method's required fields, then a toast, and stops before any
		// navigation.
		if (result instanceof PxInsufficientAuthInfoException) {
			final List<AuthenticationMethod> alternates =
					((PxInsufficientAuthInfoException) result).getAuthenticationMethods();
			if(alternates!=null) {
				for (final AuthenticationMethod alternate : alternates) {
					AppUtil.displayFields(HomeScreen.this, alternate.getRequiredFields());
					Log.i(toString(), "Required Fields: " + alternate.getRequiredFields());
				}
			}
			AppUtil.showToast(HomeScreen.this, getString(R.string.more_auth_fields_required),false);
			mTask = null;
			return;
		}

		if (result instanceof PxInvalidInputsException) {
			AppUtil.showToast(HomeScreen.this, getResources().getString(R.string.invalid_user_input),false);
			mTask = null;
			return;
		}

		// Other failures show a status toast or mapped error toast only when a status message was
		// parsed; without one, the failure ends with no message.
		if (result instanceof Exception) {
			if(!accountStatusMsg.equals("")){
			
			if (accountStatusMsg.toUpperCase().equals("TERMINATED")) {
				AppUtil.showToast(HomeScreen.this, "Your account has been terminated", false);
			}else if (accountStatusMsg.toUpperCase().equals("SUSPENDED")) {
				AppUtil.showToast(HomeScreen.this, "Your account has been suspended", false);
			}else{
				AppUtil.showToast(HomeScreen.this,
						AppUtil.mapError(HomeScreen.this, ((Exception) result).getMessage()),false);
			}
			}
			mTask = null;
			return;
		}

		// A successful sign-in still reports a terminated or suspended account, but goes on to the
		// steps below.
		if(!accountStatusMsg.equals("")){
		 
			if (accountStatusMsg.toUpperCase().equals("TERMINATED")) {
				AppUtil.showToast(HomeScreen.this, "Your account has been terminated", false);
			}else if (accountStatusMsg.toUpperCase().equals("SUSPENDED")) {
				AppUtil.showToast(HomeScreen.this, "Your account has been suspended", false);
			}
		}
		// Reached only with a non-exception result, and doInBackground produces that only as
		// account information.
		AccountInformation  info=(AccountInformation) result;
		final Resources res = getResources();
		
		// Once signed in, the Facebook profile values are cleared from preferences; the token
		// stays.
		if(AppUtil.getStringToPrefs(getApplicationContext(),"user_AccessToken")!=null)
		{
			AppUtil.saveStringToPrefs(HomeScreen.this, "user_Email",null);
			AppUtil.saveStringToPrefs(HomeScreen.this, "user_externalIdentifier", null); 
			AppUtil.saveStringToPrefs(HomeScreen.this, "user_FirstName",null);
			AppUtil.saveStringToPrefs(HomeScreen.this, "user_Name",null);
			AppUtil.saveStringToPrefs(HomeScreen.this, "user_Lastname",null);
			AppUtil.saveStringToPrefs(HomeScreen.this, "user_Birthday",null);
			AppUtil.saveStringToPrefs(HomeScreen.this, "user_Location",null);
			AppUtil.saveStringToPrefs(HomeScreen.this, "user_Address",null);
		}

		// third party sso login changes
		state = new Bundle();

		// With preload on, the first pass marks every deduplicated model as in progress with its
		// URL: the logged URL when present, otherwise the non-logged one.
		if(res.getBoolean(R.bool.is_third_party_sso_enabled) && getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled)) {
			if(!MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()){

				//put in cache webview temporary
				for(MultiThirdPartySSOModel m : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
					String pushedUrl = "";
					if (!TextUtils.isEmpty(m.getLoggedUrl())) {
						pushedUrl = m.getLoggedUrl();
					} else {
						pushedUrl = m.getNonLoggedUrl();
					}
					MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(
							m.getClientId(), m.getClientSecret(), pushedUrl, MultiThirdPartApiStatus.PROGRESS
					);
				}

				//authgrant each
				for (MultiThirdPartySSOModel m : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModels()) {
					// Starts one grant request per model from the full list, not from the
					// deduplicated list used above, with the same URL.
					new RequestAuthGrantProgress(m.getClientId(), m.getClientSecret(), !TextUtils.isEmpty(m.getLoggedUrl()) ? m.getLoggedUrl() : m.getNonLoggedUrl()).execute();
				}
			}
		}




		
		// Later starts below overwrite mTask, so only the last task started here stays referenced.
		if(res.getBoolean(R.bool.is_sso_configured)){
			mTask = new SSOLoginTask(mFields).execute();
		}

		// Fresh bundle that loadWeb's delayed callback saves WebView state into.
		state = new Bundle();

		//for olo configuration enable
		if(res.getBoolean(R.bool.is_olo_configuration_enabled)) {
			if (AppUtil.validateOloUrl(HomeScreen.this,
					false,
					getResources().getBoolean(R.bool.is_olo_configuration_enabled),
					getResources().getString(R.string.olo_loggedin_url),
					getResources().getString(R.string.olo_non_loggedin_url),
					getResources().getString(R.string.olo_redirect_uri),
					getResources().getString(R.string.olo_sso_client_id))) {
				String membersClientId = getResources().getString(R.string.olo_sso_client_id);
				String membersClientSecret = getResources().getString(R.string.olo_sso_client_secret);
				if(!getResources().getBoolean(R.bool.is_new_oloaccesstoken_flow_enabled)){
					mTask = new RequestAuthGrant(membersClientId, membersClientSecret).execute();
				}else{
					mTask = new OloSSOLoginTask(membersClientId, membersClientSecret).execute();
				}
			}
		}

			// For registered accounts, the stored card numbers and corporate check-in are cleared
			// and loadWeb prepares a WebView where the configured URLs validate. Navigation
			// happens here only when the olo configuration flag is off; otherwise OloSSOLoginTask
			// navigates once its token arrives.
			if (info.isRegistered()) {
				/*
                 * Clear out the saved location printed card
			 	 * number because it has been registered.
			 	 */
				AppUtil.saveStringToPrefs(HomeScreen.this, "loc_printed_card_number", null);
				AppUtil.saveStringToPrefs(HomeScreen.this, "printed_card_number", null);
				AppUtil.saveStringToPrefs(HomeScreen.this, "corporate_checkin", null);


				if(res.getBoolean(R.bool.is_third_party_sso_enabled)){
					if(AppUtil.validateOloUrl(HomeScreen.this, true,
							getResources().getBoolean(R.bool.is_third_party_sso_enabled),
							getResources().getString(R.string.third_party_sso_loggedin_url),
							getResources().getString(R.string.third_party_sso_non_loggedin_url),
							"null",
							getResources().getString(R.string.third_party_sso_client_id))){
						loadWeb();

					}

				}

				if(res.getBoolean(R.bool.is_olo_configuration_enabled)) {
					if(AppUtil.validateOloUrl(HomeScreen.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled),
							getResources().getString(R.string.olo_loggedin_url),
							getResources().getString(R.string.olo_non_loggedin_url),
							getResources().getString(R.string.olo_redirect_uri),
							getResources().getString(R.string.olo_sso_client_id))) 
						loadWeb();

				}

				if (!res.getBoolean(R.bool.is_olo_configuration_enabled)) {
					/*
               		*  If the home screen is enabled go to it,
               		*  else move user on to Balance
               		*/
					if (res.getBoolean(R.bool.is_home_screen_enabled)) {
						AppUtil.saveBoolToPrefs(getApplicationContext(),"fromfb",false);
						if (isOloEnabled || isDesignOneEnabled) {
							// Set before leaving; onBackPressed finishes the task only when this
							// is 0.
							currentPosition = -1;
							String packname = getPackageName();
							Intent homeNavigator;
							if (isDesignOneEnabled) {
								homeNavigator = new Intent(packname + ".HomeActivity");
							} else {
								homeNavigator = new Intent(packname + ".HomeActivity");
							}
							homeNavigator.putExtra("IsNeedToClearAdapterObject", true);
							homeNavigator.putExtra("clearStoreInfoCountDown", true);
							startActivity(homeNavigator);
						} else {
							startActivity(new Intent(HomeScreen.this, Home.class));
						}
					} else{
						AppUtil.saveBoolToPrefs(getApplicationContext(),"fromfb",false);
						startActivity(new Intent(HomeScreen.this, Balance.class));
					}
				} 

			}else{
				
				// if the user isn't saved in the database, move them to
				// membership creation screen
				startActivity(new Intent(HomeScreen.this, SignUpActivity.class));
			}

		mTask = null;
		// Maps the card number to the Facebook id; a NullPointerException during the lookup is
		// ignored, and then nothing is stored.
		try {
			AppUtil.saveStringToPrefs(HomeScreen.this, "fbId_usercard-"+AppUtil.sPxAPI.getCardNumber(), userID);
		}catch (NullPointerException n){
		}

	}
}



/**
 * Signs in with the default stored card number instead of login fields. For a registered account
 * it builds fields from the returned username and that card number and starts the same SSO preload
 * as SignInTask. Under the olo configuration it requests a grant, it starts SSO login when no
 * refresh token is stored for the card, and it navigates. An unregistered account ends with no
 * navigation.
 */
private class SignInWithExistingCardTask extends AsyncTask<String, Void, Object> {
	private String mCardNum;
	public String mCardTemplateCode;

	@Override
	protected void onPreExecute(){
		super.onPreExecute();
		if(AppUtil.sPxAPI == null)
			AppUtil.sPxAPI= AppUtil.makeJalvivioAPI(HomeScreen.this);

		// Show the progress dialog
		if (newDesignEnabled && isgifavailable) {
			gifDialog.show();
		} else if (mProgressDialog == null) {
			mProgressDialog = AppUtil.showProgressDialog(HomeScreen.this, R.string.loading_title_label, R.string.loading_title_label, this);
			mProgressDialog.setCanceledOnTouchOutside(false);
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}
		// Read before the connectivity check, so this runs even when the task is about to be
		// cancelled.
		mCardNum = AppUtil.sPxAPI.getDefaultCardNumber(HomeScreen.this);

		if (!AppUtil.isConnected(HomeScreen.this)) {
			AppUtil.showToast(HomeScreen.this, getResources().getString(R.string.not_connected),true);		
			cancel(true);
			return; 
		}
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(HomeScreen.this);
		String host=pref.getString("server_key",getString(R.string.server_selection_default));
		String[] cardTemplateCodes=getResources().getStringArray(	R.array.card_template_code);
		String[] servers=getResources().getStringArray(	R.array.server_url);
		if(host.equals(servers[0])) mCardTemplateCode=cardTemplateCodes[0];
		else if(host.equals(servers[1])) mCardTemplateCode=cardTemplateCodes[1];
		else if(host.equals(servers[2])) mCardTemplateCode=cardTemplateCodes[2];
	}

	@Override
	protected Object doInBackground(String... params) {
		try {
			return !isCancelled() ? AppUtil.sPxAPI.signInWithExistingCard(HomeScreen.this, mCardNum) : null;
		} catch (Exception ex) {
			return ex;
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
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		// Dismiss progress dialog
		if (newDesignEnabled && isgifavailable) {
			gifDialog.dismiss();
		} else if (mProgressDialog != null) {
			mProgressDialog.dismiss();
			mProgressDialog = null;
		}

		if (result instanceof Exception) {
			AppUtil.showToast(HomeScreen.this,AppUtil.mapError(HomeScreen.this, ((Exception) result).getMessage()), false);
			mTask = null;
			return;
		}

		AccountInformation info=(AccountInformation) result; 
		if (!info.isRegistered()) {			
			mTask = null;
			return;
		}
		
		final GuestAuthenticationFields fields =new GuestAuthenticationFields();
		fields.setUsername(info.getUsername());
		fields.setPrintedCardNumber(mCardNum);
		final Resources res = getResources();

		// third party sso login changes
		state = new Bundle();

		if(res.getBoolean(R.bool.is_third_party_sso_enabled) && getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled)) {
			if(!MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()){

				//put in cache webview temporary
				for(MultiThirdPartySSOModel m : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
					String pushedUrl = "";
					if (!TextUtils.isEmpty(m.getLoggedUrl())) {
						pushedUrl = m.getLoggedUrl();
					} else {
						pushedUrl = m.getNonLoggedUrl();
					}
					MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(
							m.getClientId(), m.getClientSecret(), pushedUrl, MultiThirdPartApiStatus.PROGRESS
					);
				}

				//authgrant each
				for (MultiThirdPartySSOModel m : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModels()) {
					new RequestAuthGrantProgress(m.getClientId(), m.getClientSecret(), !TextUtils.isEmpty(m.getLoggedUrl()) ? m.getLoggedUrl() : m.getNonLoggedUrl()).execute();
				}
			}
		}
		//for olo configuration enable
		if(res.getBoolean(R.bool.is_olo_configuration_enabled)) {
			if (AppUtil.validateOloUrl(HomeScreen.this,
					true,
					getResources().getBoolean(R.bool.is_olo_configuration_enabled),
					getResources().getString(R.string.olo_loggedin_url),
					getResources().getString(R.string.olo_non_loggedin_url),
					getResources().getString(R.string.olo_redirect_uri),
					getResources().getString(R.string.olo_sso_client_id))) {
				Log.i(toString(), "Failed to find SSO token in DB. Looking for one now.");
				if (!isCancelled()) {
					String membersClientId = getResources().getString(R.string.olo_sso_client_id);
					String membersClientSecret = getResources().getString(R.string.olo_sso_client_secret);
					mTask = new RequestAuthGrant(membersClientId, membersClientSecret).execute();
				} else {
					mTask = null;
				}
				loadWeb();
			}
		}
		if(res.getBoolean(R.bool.is_sso_configured)){
			// SSO login is requested only when the local database holds no third-party refresh
			// token for this card.
			if (new PxDatabase(HomeScreen.this).getThirdPartyRefreshToken(mCardNum) == null) {
				Log.i(toString(), "Failed to find SSO token in DB. Looking for one now.");
				if (!isCancelled()) {
					mTask = new SSOLoginTask(fields).execute();
				} else {
					mTask = null;
				}
			}
			// R.bool.boudin takes precedence over is_home_screen_enabled. Either flag leads to
			// HomeActivity or Home; with neither set, the user goes to Balance.
			if (getResources().getBoolean(R.bool.boudin)) {
				if (isOloEnabled || isDesignOneEnabled) {
					String packname = getPackageName();
					Intent intent = new Intent(packname + ".HomeActivity");
					intent.putExtra("IsNeedToClearAdapterObject", true);
					intent.putExtra("clearStoreInfoCountDown", true);
					startActivity(intent);
				}else {
					startActivity(new Intent(HomeScreen.this, Home.class));
				}
			} else if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
				if (isOloEnabled || isDesignOneEnabled) {
					String packname = getPackageName();
					Intent intent = new Intent(packname + ".HomeActivity");
					intent.putExtra("IsNeedToClearAdapterObject", true);
					intent.putExtra("clearStoreInfoCountDown", true);
					startActivity(intent);
				}else{
					startActivity(new Intent(HomeScreen.this, Home.class));
				}
			} else {
				startActivity(new Intent(HomeScreen.this, Balance.class));
			}
		}
		
		if (!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
			if (getResources().getBoolean(R.bool.boudin)) {
				if (isOloEnabled || isDesignOneEnabled) {
					String packname = getPackageName();
					Intent intent = new Intent(packname + ".HomeActivity");
					intent.putExtra("IsNeedToClearAdapterObject", true);
					intent.putExtra("clearStoreInfoCountDown", true);
					startActivity(intent);
				}else {
					startActivity(new Intent(HomeScreen.this, Home.class));
				}
			} else if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
				if (isOloEnabled || isDesignOneEnabled) {
					String packname = getPackageName();
					Intent intent = new Intent(packname + ".HomeActivity");
					intent.putExtra("IsNeedToClearAdapterObject", true);
					intent.putExtra("clearStoreInfoCountDown", true);
					startActivity(intent);
				}else{
					startActivity(new Intent(HomeScreen.this, Home.class));
				}
			} else {
				startActivity(new Intent(HomeScreen.this, Balance.class));
			}
		}
		mTask = null;
	}
}

/**
 * Asks the API for SSO sign-in with the sso client id, the secret and the scope "account_read
 * user_read". The outcome is not returned, so a failure is only logged, and the task ends by
 * dismissing the progress indicator.
 */
private class SSOLoginTask extends AsyncTask<Void, Void, Void> {

	private GuestAuthenticationFields mFields;
	private String mCardTemplateCode;

	private SSOLoginTask(final GuestAuthenticationFields fields) {
		mFields = fields;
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
	protected void onPreExecute(){
		super.onPreExecute();
		if (!AppUtil.isConnected(HomeScreen.this)) {
			AppUtil.showToast(HomeScreen.this, getResources().getString(R.string.not_connected),true);		
			cancel(true);
			return; 
		}
		if (newDesignEnabled && isgifavailable) {
			gifDialog.show();
		} else if (mProgressDialog == null) {
			mProgressDialog = AppUtil.showProgressDialog(HomeScreen.this, R.string.loading_title_label, R.string.loading_title_label, this);
			mProgressDialog.setCanceledOnTouchOutside(false);
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(HomeScreen.this);
		String host=pref.getString("server_key",getString(R.string.server_selection_default));
		String[] cardTemplateCodes=getResources().getStringArray(	R.array.card_template_code);
		String[] servers=getResources().getStringArray(	R.array.server_url);
		if(host.equals(servers[0])) mCardTemplateCode=cardTemplateCodes[0];
		else if(host.equals(servers[1])) mCardTemplateCode=cardTemplateCodes[1];
		else if(host.equals(servers[2])) mCardTemplateCode=cardTemplateCodes[2];
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
			AppUtil.sPxAPI.signInSSO(HomeScreen.this, mCardTemplateCode, mFields, getString(R.string.sso_client_id), getString(R.string.sso_client_secret),"account_read user_read");
		}catch (Exception ex) {
			Log.e(toString(), "Exception thrown while trying to get SSO refresh token", ex);
		}
		return null;
	}

	@Override
	protected void onPostExecute(final Void nothing) {
		super.onPostExecute(nothing);
		if (newDesignEnabled && isgifavailable) {
			gifDialog.dismiss();
		} else if (mProgressDialog != null) {
			mProgressDialog.dismiss();
			mProgressDialog = null;
		}
		mTask = null;
	}
}

/**
 * Requests an authorization grant for one client. With third-party SSO enabled, the stored refresh
 * token is put into the logged-in URL and loaded in the WebView made by loadWeb; otherwise the
 * grant leads on to OloSSOLoginTask, which keeps the progress indicator open.
 */
private class RequestAuthGrant extends AsyncTask<Void, Void, Object> {

	JSONObject response = null;
	String getClientID, getClientSecret;

	RequestAuthGrant(String ClientID, String ClientSecret) {
		this.getClientID = ClientID;
		this.getClientSecret = ClientSecret;

	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if (!AppUtil.isConnected(HomeScreen.this)) {
			AppUtil.showToast(HomeScreen.this, getResources().getString(R.string.not_connected),true);		
			cancel(true);
			return; 
		}

		// Show the progress dialog
		if (newDesignEnabled && isgifavailable) {
			gifDialog.show();
		} else if (mProgressDialog == null) {
			mProgressDialog = AppUtil.showProgressDialog(HomeScreen.this, R.string.loading_title_label, R.string.loading_title_label, this);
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
			response = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), getClientID,
					getClientSecret);
		} catch (NotFoundException e1) {
			e1.printStackTrace();
		} catch (PxException ex) {
			// Returned so onPostExecute can show its message; other exceptions are only printed
			// and leave response null.
			return ex;

		} catch (Exception e) {
			e.printStackTrace();
		}

		return response;
	}

	@Override
	protected void onPostExecute(final Object result) {
		super.onPostExecute(result);
		mTask = null;
		// After a PxException, response is still null, so the last branch below also runs.
		if (result instanceof PxException) {
			// Dismiss progress dialog
			if (newDesignEnabled && isgifavailable) {
				gifDialog.dismiss();
			} else if (mProgressDialog != null) {
				mProgressDialog.dismiss();
				mProgressDialog = null;
			}
			AppUtil.showToast(HomeScreen.this,((PxException) result).getMessage(), false);
		}
		if (response != null) {
			if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
				PxDatabase db = new PxDatabase(getApplicationContext());
				String refreshToken = db.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
				if (refreshToken != null) {
					// Every XXX, in any letter case, becomes the refresh token: a URL ending
					// "t=XXX" with token abc loads with "t=abc". The token is a replacement
					// string, so a $ or backslash in it is read as a group reference or an escape.
					String fullUrl = getResources().getString(R.string.third_party_sso_loggedin_url).replaceAll("(?i)XXX", refreshToken);
					webView.loadUrl(fullUrl);
				} else if (newDesignEnabled && isgifavailable) {
					gifDialog.dismiss();
				} else if (mProgressDialog != null) {
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
			} else {
				mTask = new OloSSOLoginTask(getResources().getString(R.string.olo_sso_client_id),
						getResources().getString(R.string.olo_sso_client_secret)).execute();
			}
		}else{
			if (newDesignEnabled && isgifavailable) {
				gifDialog.dismiss();
			} else if (mProgressDialog != null) {
			mProgressDialog.dismiss();
			mProgressDialog = null;
			}

		}
	}
}


/**
 * Grant request used to preload one third-party SSO model. After the grant arrives, it fills in
 * the model's URL, loads it in a new WebView of its own and registers that view with
 * MultiThirdPartApiDataHandler under the client id. Several run at once, one per model, all
 * sharing mTask and the progress indicator.
 */
private class RequestAuthGrantProgress extends AsyncTask<Void, Void, Object> {

	JSONObject response = null;
	String getClientID, getClientSecret;
	private String url;

	RequestAuthGrantProgress(String ClientID, String ClientSecret, String url) {
		this.getClientID = ClientID;
		this.getClientSecret = ClientSecret;
		this.url = url;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if (!AppUtil.isConnected(HomeScreen.this)) {
			AppUtil.showToast(HomeScreen.this, getResources().getString(R.string.not_connected),true);		
			cancel(true);
			return; 
		}

		// Show the progress dialog
		if (newDesignEnabled && isgifavailable) {
			gifDialog.show();
		} else if (mProgressDialog == null) {
			mProgressDialog = AppUtil.showProgressDialog(HomeScreen.this, R.string.loading_title_label, R.string.loading_title_label, this);
			mProgressDialog.setCanceledOnTouchOutside(false);
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}
	}

	/**
	 * Cancellation here clears mTask but leaves the progress indicator as it is.
	 */
	@Override
	protected void onCancelled() {
		super.onCancelled();
		mTask = null;
	}

	@Override
	protected Object doInBackground(Void... params) {
		try {
			response = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), getClientID, getClientSecret);
		} catch (NotFoundException e1) {
			e1.printStackTrace();
		} catch (PxException ex) {
			return ex;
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
			// Dismiss progress dialog
			if (newDesignEnabled && isgifavailable) {
				gifDialog.dismiss();
			} else if (mProgressDialog != null) {
				mProgressDialog.dismiss();
				mProgressDialog = null;
			}
			AppUtil.showToast(HomeScreen.this,((PxException) result).getMessage(), false);
			return;
		}
		// With the olo configuration on, the indicator stays up for the olo token flow to dismiss.
		if (!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
			if (newDesignEnabled && isgifavailable) {
				gifDialog.dismiss();
			} else if (mProgressDialog != null) {
				mProgressDialog.dismiss();
				mProgressDialog = null;
			}
		}
		// A PxException returns above, so result is non-null here only with a response.
		if (result != null) {
			if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
				PxDatabase db = new PxDatabase(getApplicationContext());
				String refreshToken = db.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());

				// Looked up by the URL as first stored, before url is rewritten below, so the key
				// is found by its template form.
				MultiThirdPartyKey key = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByRequestAuthGrantUrl(url);
				// requestUrl keeps the url as requested; url gets the grant filled in
				String requestUrl = url;
				if (requestUrl != null) {
					if (response != null) {
						try {
							// Example: "a?g=XXX" with grant "abc" becomes "a?g=abc". A
							// JSONException leaves url unfilled and registers a null URL.
							url = requestUrl.replaceAll("(?i)XXX", response.getString("authorizationGrant"));
						} catch (JSONException e) {
							e.printStackTrace();
							requestUrl = null;
						}
					} else {
						requestUrl = null;
					}
				} else {
					requestUrl = null;
				}
				if (key != null) MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(key, url);
				// Each finished grant makes its own WebView and points the field at it, so the
				// field ends on whichever grant finished last.
				webView = new WebView(getApplicationContext());
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setDomStorageEnabled(true);
				webView.setWebViewClient(new WebViewController());
				webView.loadUrl(url);

				MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(getClientID,requestUrl, webView);

			}
		}
	}
}

	/**
	 * Loading every requested URL in the same view keeps redirects and links inside the WebView
	 * rather than handing them to another app.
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
	 * Exchanges the client credentials for an access token, by the old or new flow as
	 * is_new_oloaccesstoken_flow_enabled selects, using the same server-based card template lookup
	 * as the sign-in tasks. It shows no dialog itself; it dismisses whichever one an earlier task
	 * left open, guarded by isDestroyed.
	 */
	private class OloSSOLoginTask extends AsyncTask<Void, Void, Object> {

		private String clientID;

		private String clientSecret;
		private String mCardTemplateCode;

		private String redirectUri;
		private String response;

		private OloSSOLoginTask(String membersClientId, String membersClientSecret) {
			clientID = membersClientId;
			clientSecret = membersClientSecret;
			redirectUri = getResources().getString(R.string.olo_redirect_uri);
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
		protected void onPreExecute(){
			super.onPreExecute();
			if (!AppUtil.isConnected(HomeScreen.this)) {
				AppUtil.showToast(HomeScreen.this, getResources().getString(R.string.not_connected),true);
				cancel(true);
				return;
			}
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(HomeScreen.this);
			String host=pref.getString("server_key",getString(R.string.server_selection_default));
			String[] cardTemplateCodes=getResources().getStringArray(	R.array.card_template_code);
			String[] servers=getResources().getStringArray(	R.array.server_url);
			if(host.equals(servers[0])) mCardTemplateCode=cardTemplateCodes[0];
			else if(host.equals(servers[1])) mCardTemplateCode=cardTemplateCodes[1];
			else if(host.equals(servers[2])) mCardTemplateCode=cardTemplateCodes[2];
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				if(!getResources().getBoolean(R.bool.is_new_oloaccesstoken_flow_enabled)){
					response = AppUtil.sPxAPI.oloSSOAccessToken(HomeScreen.this, clientID, clientSecret,redirectUri,mCardTemplateCode);
				}else{
					response = AppUtil.sPxAPI.oloSSoAccessTokenNewFlow(HomeScreen.this, clientID, clientSecret, redirectUri,mCardTemplateCode);
				}
			}catch (PxException ex) {
				// Other failures are logged and return whatever response holds, which is null
				// unless it was set.
				return ex;
			}
			catch (Exception ex) {
				Log.e(toString(), "Exception thrown while trying to get SSO refresh token", ex);
			}
			return response;
		}

		@Override
		protected void onPostExecute(final Object result) {
			super.onPostExecute(result);
			if (newDesignEnabled && isgifavailable && !isDestroyed()) {
				gifDialog.dismiss();
			} else if (mProgressDialog != null &&!isDestroyed()) {
				mProgressDialog.dismiss();
				mProgressDialog = null;
			}
			mTask = null;
			// Only a PxException stops navigation; a null token skips the web step but still moves
			// on to home or balance.
			if (result instanceof PxException) {
				AppUtil.showToast(HomeScreen.this, ((PxException) result).getMessage(), false);
			} else {
				if (response != null) {
					// Stores the token; loadWeb then makes a fresh WebView before the URL below is
					// loaded into it.
					AppUtil.updateOloAccessToken(HomeScreen.this, response);
					loadWeb();
					if(getResources().getBoolean(R.bool.is_third_party_sso_enabled)){
						PxDatabase db = new PxDatabase(getApplicationContext());
						String refreshToken = db.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
						// Plain concatenation: URL u and token t give "u?code=t&expires_in=300",
						// and a missing token appears as "code=null".
						String fullUrl = getResources().getString(R.string.third_party_sso_loggedin_url)+"?code="+refreshToken+"&expires_in=300";
						webView.loadUrl(fullUrl);
					}else{
						Map<String, String> params = new HashMap<>();
						// The token travels as the X-Olo-ExternalToken request header rather than
						// in the URL.
						params.put("X-Olo-ExternalToken", response);
						webView.loadUrl(getResources().getString(R.string.olo_loggedin_url),params);
					}
				}
				if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
					AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
					if(isOloEnabled || isDesignOneEnabled) {
						String pkg_name =getPackageName();
						Intent intent = new Intent(pkg_name+".HomeActivity");
						intent.putExtra("IsNeedToClearAdapterObject", true);
						intent.putExtra("clearStoreInfoCountDown", true);
						startActivity(intent);
					}else {
						startActivity(new Intent(HomeScreen.this, Home.class));
					}
				}else{
					AppUtil.saveBoolToPrefs(getApplicationContext(),"fromfb",false);
					startActivity(new Intent(HomeScreen.this, Balance.class));
				}

			}
		}
	}
}
