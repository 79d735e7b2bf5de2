/*
 * Runs the username-or-email login screen. onCreate sizes and styles the form, a text watcher
 * gates the login button, and a click starts SignInTask against the app-wide AppUtil.sPxAPI
 * client. SignInTask's onPostExecute either reports an error or, on success, chains follow-up
 * AsyncTasks for SSO, third-party grant preloads and Olo access tokens, then routes to sign-up,
 * home or balance. The tasks share the activity's loading dialog (the gif dialog when both design
 * flags hold), the mTask slot that forgot-password cancels, and the webView field that loadWeb and
 * the grant tasks replace. When Olo is configured, the Olo token tasks do the navigation for a
 * registered account instead of SignInTask.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.AuthenticationMethod;
import com.jalvivio.client.android.api.ExternalAccount;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.api.exception.PxInsufficientTokenScopeException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.FingerPrintAuthetication;
import com.jalvivio.client.android.database.PxDatabase;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends DrawerActivity, whose mDrawerLayout, frameLayout, titleTextView, btn_drawerIcon and
 * isOloEnabled are used here without being declared in this class.
 */
public class LoginActivityDesign1 extends DrawerActivity {

	private EditText usernameEditText, passwordEditText;
	private TextView dontHaveAccountTextView, signupTextView, forgotPasswordTextView, loginTextView;
	/**
	 * Holds the most recently started task that can be cancelled: the forgot-password click
	 * cancels it, and the tasks null it in onCancelled or onPostExecute. EditExternalAccounts and
	 * RequestAuthGrantProgress are started without being stored here, so that cancel never reaches
	 * them.
	 */
	private AsyncTask<?, ?, ?> mTask;
	/**
	 * Created lazily in a task's onPreExecute, and only when it is null, so concurrent tasks share
	 * one dialog. Every dismiss sets it back to null so the next task builds a fresh one.
	 */
	private ProgressDialog mProgressDialog;
	private WebView webView;
	/**
	 * A fresh Bundle that loadWeb's delayed runnable fills with the WebView's saveState;
	 * SignInTask replaces it before starting its follow-up tasks.
	 */
	private Bundle state;
	/**
	 * Set by setupUI from is_email_as_username_enabled. When true, checkFieldsForEmptyValues drops
	 * the six-character minimum on the username.
	 */
	private boolean isEmailConfig = false;
	private LinearLayout loginScreenParentLayout;
	private Typeface headerTypeFace;
	InputStream streamHeader, isStreamPrimary, isStreamSecondary;
	String headerFont, strPrimaryFont, strSecondaryFont;
	private Typeface primaryTypeface;
	private Typeface secondaryTypeface;
	/**
	 * Every login click sets this true, and it is cleared after the no_matching_guests toast.
	 * While it is true, that error shows the invalid-input text instead of opening AddCard or
	 * SignUpActivity.
	 */
	private Boolean exceptionUser = false;
	/**
	 * Reset by each loadWeb call, so only the first onPageFinished of that WebView schedules the
	 * delayed dismissal.
	 */
	boolean redirect = false;
	/**
	 * Never reset, so the keyboard is hidden by at most one delayed runnable per activity
	 * instance, even across several loadWeb calls.
	 */
	private boolean doesPageNavigationCompleted;
	/**
	 * Built once in findViews and never nulled. It is used instead of mProgressDialog whenever
	 * newDesignEnabled and isgifavailable are both true.
	 */
	Dialog gifDialog;
	private boolean isZipLineEnabled;
	/**
	 * Screen size in pixels from calculateScreenSize; findViews scales every form padding and
	 * margin from these two values.
	 */
	private int width , height;
	private boolean isDesignOneEnabled;
	/**
	 * Passed as the integration argument of editExternalAccounts in EditExternalAccounts.
	 */
	public String integrationId;
	public String userID;
	/**
	 * When non-null, makeFields and makedata add userID, the external_identifier string and this
	 * token to the sign-in fields as external account data.
	 */
	public String userAccessToken;
	RelativeLayout bottomSignUpTextRelativeLayout;
	LinearLayout passwordLinearLayout;
	String titleText;
	/**
	 * Reads the same is_design1_enabled resource as isDesignOneEnabled. This copy only chooses the
	 * gif dialog, while isDesignOneEnabled chooses the home intent.
	 */
	boolean newDesignEnabled;
	boolean isgifavailable;
	boolean checkEmailValidation;




	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The order matters. findViews scales margins from the width and height that
		// calculateScreenSize sets, and checkFontStyle and functionality both use views that
		// findViews looks up.
		super.onCreate(savedInstanceState);
		calculateScreenSize();
		findViews();
		setupUI();
		checkFontStyle();
		functionality();

	}

	/**
	 * Reads the default display's pixel size into width and height through the application
	 * context's WindowManager.
	 */
	private void calculateScreenSize(){
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager mWindowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		mWindowManager.getDefaultDisplay().getMetrics(dm);
		width = dm.widthPixels;
		height = dm.heightPixels;
	}

	/**
	 * Inflates the login form into the drawer frame and sets the title from the SignInSignUp
	 * preference. It then looks up the views, sizes them in proportion to the screen, attaches the
	 * shared watcher and sets the initial button state.
	 */
	private void findViews(){

		// lock the drawer closed
		mDrawerLayout.setDrawerLockMode(1);
		LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = mInflater.inflate(R.layout.login_activity_design1, null, false);
		// The view is added here, before the activity-level findViewById calls below; those calls
		// find the password, link and button views only because this view is now in the hierarchy.
		frameLayout.addView(view, 0);

		if (this.getActionBar() != null) {
			this.getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
		}

		//Flag that the login screen was opened
		AppUtil.saveBoolToPrefs(getApplicationContext(), "fromLoginScreen", true);

		// If SignInSignUp matches none of the three modes, titleText stays null, which the
		// TextView shows as empty text.
		if (AppUtil.getStringToPrefs(this, "SignInSignUp").equalsIgnoreCase("email")) {
			titleText = getResources().getString(R.string.login_with_email_title_design1);
		} else if (AppUtil.getStringToPrefs(this, "SignInSignUp").equalsIgnoreCase("facebook")) {
			titleText = getResources().getString(R.string.login_with_facebook_title_design1);
		} else if (AppUtil.getStringToPrefs(this, "SignInSignUp").equalsIgnoreCase("fingerprint")) {
			titleText = "Login with FingerPrint";
		}
		titleTextView.setText(titleText);
		btn_drawerIcon.setVisibility(View.GONE);
		isDesignOneEnabled = getResources().getBoolean(R.bool.is_design1_enabled);

		usernameEditText = (EditText) view.findViewById(R.id.usernameEditText);
		passwordLinearLayout = (LinearLayout) findViewById(R.id.passwordLinearLayout);
		passwordEditText = (EditText) findViewById(R.id.passwordEditText);
		forgotPasswordTextView = (TextView) findViewById(R.id.forgotPasswordTextView);
		bottomSignUpTextRelativeLayout = (RelativeLayout) findViewById(R.id.bottomSignUpTextRelativeLayout);
		loginTextView = (TextView) findViewById(R.id.loginTextView);
		dontHaveAccountTextView = (TextView) findViewById(R.id.dontHaveAccountTextView);

		String dontHavingAccountColor = getResources().getString(R.string.dont_have_an_account_color);
		if (!TextUtils.isEmpty(dontHavingAccountColor)){
			// Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
			// IllegalArgumentException for anything else, so a non-empty resource must hold one of
			// those forms.
			int strColor = Color.parseColor(dontHavingAccountColor);
			dontHaveAccountTextView.setTextColor(strColor);
		}
		signupTextView = (TextView) findViewById(R.id.signupTextView);
		loginScreenParentLayout = (LinearLayout) findViewById(R.id.loginScreenParentLayout);

		isgifavailable = AppUtil.isGifAvaialble(this);
		newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
		// Created here whether or not it will be used, so the tasks can show and dismiss it
		// without checking for null.
		gifDialog = AppUtil.showValidSelectionDialog(LoginActivityDesign1.this);
		isZipLineEnabled = getResources().getBoolean(R.bool.is_zipline_enabled);

		// Changing height and padding for TextView based on screen width.
		if(AppUtil.getStringToPrefs(this, "SignInSignUp").equalsIgnoreCase("facebook") ) {
			// Facebook sign-in hides the sign-up prompt row; every other mode shows it.
			bottomSignUpTextRelativeLayout.setVisibility(View.GONE);
		}else{
			bottomSignUpTextRelativeLayout.setVisibility(View.VISIBLE);
		}
		// Unit sizes are fractions of the screen. At 1080x1920 pixels, (int)16.52 gives 16
		// horizontally and (int)17.09 gives 17 vertically. The username box then gets 32 px left
		// padding, 34 px top and bottom padding, 64 px side margins and a 238 px top margin.
		int screenWidthHorizontalPadding = (int) ((width)*(0.0153));
		int screenWidthVerticalPadding   = (int) ((height)*(0.0089));
		LinearLayout.LayoutParams usernameEditTextlayoutParams = (LinearLayout.LayoutParams)usernameEditText.getLayoutParams();
		// To set padding programmatically to usernameEditText.
		usernameEditText.setPadding(screenWidthHorizontalPadding*2, screenWidthVerticalPadding*2, 0, screenWidthVerticalPadding*2);
		// To set margin programmatically to usernameEditText.
		usernameEditTextlayoutParams.setMargins(screenWidthHorizontalPadding*4,screenWidthVerticalPadding*14,screenWidthHorizontalPadding*4,screenWidthVerticalPadding);
		usernameEditText.setLayoutParams(usernameEditTextlayoutParams);
		LinearLayout.LayoutParams passwordLineareditTextlayoutParams = (LinearLayout.LayoutParams)passwordLinearLayout.getLayoutParams();
		// To set margin programmatically to passwordLinearLayout.
		passwordLineareditTextlayoutParams.setMargins(screenWidthHorizontalPadding*4,screenWidthVerticalPadding*2,screenWidthHorizontalPadding*4,0);
		// To set padding programmatically to passwordLinearLayout.
		passwordLinearLayout.setPadding(0,screenWidthVerticalPadding,0,0);
		passwordLinearLayout.setLayoutParams(passwordLineareditTextlayoutParams);
		LinearLayout.LayoutParams passwordEditTextlayoutParams = (LinearLayout.LayoutParams)passwordEditText.getLayoutParams();
		// To set padding and margin programmatically to passwordEditText.
		passwordEditText.setPadding(screenWidthHorizontalPadding*2, screenWidthVerticalPadding, 0, screenWidthVerticalPadding);
		passwordEditTextlayoutParams.setMargins(0, screenWidthVerticalPadding, 0, 0);
		passwordEditText.setLayoutParams(passwordEditTextlayoutParams);
		LinearLayout.LayoutParams forgetPasswordTextViewlayoutParams = (LinearLayout.LayoutParams)forgotPasswordTextView.getLayoutParams();
		// To set padding programmatically to forgotPasswordTextView.
		forgotPasswordTextView.setPadding(screenWidthHorizontalPadding, 0, screenWidthHorizontalPadding*2, 0);
		forgotPasswordTextView.setLayoutParams(forgetPasswordTextViewlayoutParams);
		LinearLayout.LayoutParams relativeLayoutParams = (LinearLayout.LayoutParams)bottomSignUpTextRelativeLayout.getLayoutParams();
		// To set margin programmatically to bottomSignUpTextRelativeLayout.
		relativeLayoutParams.setMargins(0, 0, 0, screenWidthVerticalPadding*3);
		bottomSignUpTextRelativeLayout.setLayoutParams(relativeLayoutParams);
		LinearLayout.LayoutParams loginTextViewParams = (LinearLayout.LayoutParams)loginTextView.getLayoutParams();
		// To set margin and height programmatically to loginTextView.
		loginTextViewParams.setMargins(screenWidthHorizontalPadding*4,0,screenWidthHorizontalPadding*4,screenWidthVerticalPadding*3);
		// In the same 1080x1920 example, the login button is 17*8 = 136 px tall with 64 px side
		// margins and a 51 px bottom margin.
		loginTextViewParams.height = screenWidthVerticalPadding*8;
		loginTextView.setPadding(screenWidthHorizontalPadding, screenWidthVerticalPadding, screenWidthHorizontalPadding, screenWidthVerticalPadding);
		loginTextView.setLayoutParams(loginTextViewParams);
		RelativeLayout.LayoutParams signupTextLayoutParams = (RelativeLayout.LayoutParams)signupTextView.getLayoutParams();
		// To set margin programmatically to signupTextView..
		signupTextLayoutParams.setMargins(screenWidthHorizontalPadding,0,0,0);
		signupTextView.setLayoutParams(signupTextLayoutParams);

		// Both fields share one watcher, so editing either one re-evaluates the button through
		// checkFieldsForEmptyValues.
		usernameEditText.addTextChangedListener(mTextWatcher);
		passwordEditText.addTextChangedListener(mTextWatcher);
		// check the empty value.
		checkFieldsForEmptyValues();
	}

	/**
	 * Shows the form and applies the username mode. Email mode only swaps the hint. Username mode
	 * enables the button, which takes over from the disabled state findViews set for the empty
	 * fields until the watcher next runs.
	 */
	private void setupUI(){
		loginScreenParentLayout.setVisibility(View.VISIBLE);

		if (getResources().getBoolean(R.bool.is_email_as_username_enabled)) {
			isEmailConfig = true;
			usernameEditText.setHint(getResources().getString(R.string.email_address_label));
		} else {

			loginTextView.setEnabled(true);
			loginTextView.setBackgroundResource(R.drawable.button_primary_color_bg_design1);
		}

		// Resets the typeface to the default before masking the text. setSecondaryFont runs later
		// from checkFontStyle and can replace it with the secondary face.
		passwordEditText.setTypeface(Typeface.DEFAULT);
		passwordEditText.setTransformationMethod(new PasswordTransformationMethod());
	}

	/**
	 * Only afterTextChanged acts, so the button state follows each completed edit of either field.
	 */
	private TextWatcher mTextWatcher = new TextWatcher() {
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			// validation not required for this case.
		}

		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// validation not required for this case.
		}

		public void afterTextChanged(Editable s) {
			checkFieldsForEmptyValues();
		}
	};

	/**
	 * Enables the login button when both trimmed fields are non-empty and, outside email mode, the
	 * trimmed username has at least six characters. For example, " abcde " trims to 5 characters
	 * and keeps the button disabled in username mode, while "abcdef" enables it. In email mode any
	 * non-empty username enables it, and the low-contrast background always goes with the disabled
	 * state.
	 */
	private void checkFieldsForEmptyValues() {
		String usernameText = usernameEditText.getText().toString().trim();
		String passwordText = passwordEditText.getText().toString().trim();

		if (usernameText.equals("") || passwordText.equals("")) {
			loginTextView.setEnabled(false);
			loginTextView.setBackgroundResource(R.drawable.button_low_contrast_color_bg);

		}  else {
			if (usernameText.length() >= 6  && !isEmailConfig) {

				loginTextView.setEnabled(true);

				loginTextView.setBackgroundResource(R.drawable.button_primary_color_bg_design1);
			}  else if(isEmailConfig) {


				loginTextView.setEnabled(true);

				loginTextView.setBackgroundResource(R.drawable.button_primary_color_bg_design1);
			} else {

				loginTextView.setEnabled(false);
				loginTextView.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
			}

		}
	}

	public boolean emailValidator(String email) {
		final String EMAIL_PATTERN = "^[_A-Za-z0-9-]+" + "(\\.[_A-Za-z0-9-]+)*@" +
				"[A-Za-z0-9]+(\\.[A-Za-z0-9]+)$";
		Pattern pattern = Pattern.compile(EMAIL_PATTERN);
		Matcher matcher = pattern.matcher(email);
		return matcher.matches();
	}

	/**
	 * Each configured font name is first opened as an asset to confirm it exists, then closed and
	 * loaded as a Typeface. A missing asset throws, the exception is printed, and that face stays
	 * unset. An empty resource name skips its branch entirely.
	 */
	private void checkFontStyle(){
		headerFont= getString(R.string.header_font);
		strPrimaryFont = getResources().getString(R.string.primary_font);
		strSecondaryFont = getResources().getString(R.string.secondary_font);
		AssetManager am = getResources().getAssets();

		if(!TextUtils.isEmpty(strPrimaryFont)){
			try {
				isStreamPrimary = am.open(strPrimaryFont);
				if (null != isStreamPrimary) {
					isStreamPrimary.close();
					primaryTypeface =	Typeface.createFromAsset(getAssets(), strPrimaryFont);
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
					secondaryTypeface =	Typeface.createFromAsset(getAssets(), strSecondaryFont);
					setSecondaryFont();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		//Header font
		if (!TextUtils.isEmpty(headerFont)) {

			try {
				streamHeader = am.open(headerFont);
				if (streamHeader != null) {
					streamHeader.close();
					headerTypeFace =	Typeface.createFromAsset(getAssets(), headerFont);
					// The header branch also calls setPrimaryFont. Under isOloEnabled, the button
					// and title therefore switch to headerTypeFace once it has loaded; without Olo
					// they keep primaryTypeface.
					setPrimaryFont();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Chooses headerTypeFace under isOloEnabled and primaryTypeface otherwise, for the login
	 * button and the inherited title view.
	 */
	private void setPrimaryFont(){

		if (isOloEnabled){
			loginTextView.setTypeface(headerTypeFace);
			titleTextView.setTypeface(headerTypeFace);
		}else {
			loginTextView.setTypeface(primaryTypeface);
			titleTextView.setTypeface(primaryTypeface);
		}
	}

	/**
	 * Applies the secondary face to both input fields and all three text links; it runs only after
	 * the secondary asset has loaded.
	 */
	private void setSecondaryFont(){
		usernameEditText.setTypeface(secondaryTypeface);
		passwordEditText.setTypeface(secondaryTypeface);
		dontHaveAccountTextView.setTypeface(secondaryTypeface);
		signupTextView.setTypeface(secondaryTypeface);
		forgotPasswordTextView.setTypeface(secondaryTypeface);

	}


	/**
	 * Wires the three click handlers. Sign-up opens SignUpActivityDesign1, login starts
	 * SignInTask, and forgot password cancels any pending task before opening
	 * ForgotPasswordActivityDesign1.
	 */
	private void functionality() {

		signupTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				AppUtil.setGoogleAnalyticsEventTracking(LoginActivityDesign1.this,0, getResources().getString(R.string.sign_up_evet)!= null?
						getResources().getString(R.string.sign_up_evet): "clicked", signupTextView.getText().toString());
				// Flag that the SignUp page was opened from the login page.
				AppUtil.saveBoolToPrefs(getApplicationContext(), "fromLogin", true);
				Intent designIntent = new Intent(LoginActivityDesign1.this, SignUpActivityDesign1.class);
				startActivity(designIntent);
			}
		});
		loginTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Checked here so that no dialog or task starts while offline; SignInTask repeats
				// the check in onPreExecute.
				if (!AppUtil.isConnected(LoginActivityDesign1.this)) {
					AppUtil.showToast(LoginActivityDesign1.this, getResources().getString(R.string.not_connected),true);
					return;
				}

				// The fromfb preference chooses makedata, otherwise makeFields is used. Either way
				// exceptionUser is set before the task starts, and the new task takes the mTask
				// slot.
				if(AppUtil.getBoolToPrefs(getApplicationContext(), "fromfb") ){
					GuestAuthenticationFields fields = makedata();
					exceptionUser = true;
					// SignInTask's constructor also replaces AppUtil.sPxAPI with a fresh client,
					// before execute runs.
					mTask = new SignInTask(fields).execute();
				}else{
					GuestAuthenticationFields fields = makeFields();
					exceptionUser = true;
					mTask = new SignInTask(fields).execute();
				}
			}



		});

		forgotPasswordTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Blocks repeat taps while the next screen opens; onResume makes the link
				// clickable again.
				forgotPasswordTextView.setClickable(false);
				// Cancelling makes the task's onCancelled dismiss the dialog and clear mTask, and
				// its onPostExecute, with the navigation it may do, is skipped.
				if (mTask != null) {
					mTask.cancel(true);
					mTask = null;
				}
				Intent forgotPassowrdIntent = new Intent(LoginActivityDesign1.this, ForgotPasswordActivityDesign1.class);
				// Passes the untrimmed username text under the "username" extra.
				forgotPassowrdIntent.putExtra("username", usernameEditText.getText().toString());
				startActivity(forgotPassowrdIntent);
			}
		});
	}

	/**
	 * Adds username and password only when the trimmed username is non-empty, so a blank form
	 * sends neither. The external account code, the external_identifier resource and the access
	 * token are added only when userAccessToken is non-null. With both conditions false, the
	 * returned fields are left empty.
	 */
	private GuestAuthenticationFields makeFields() {
		GuestAuthenticationFields fields = new GuestAuthenticationFields();

		if (usernameEditText.getText().toString().trim().length() > 0) {

			fields.setUsername(AppUtil.getEditTextValue(this, R.id.usernameEditText));
			fields.setPassword(AppUtil.getEditTextValue(this, R.id.passwordEditText));

		}
		if (this.userAccessToken != null) {
			fields.setExternalAccountCode(this.userID);
			fields.setExternalIdentifier(getResources().getString(R.string.external_identifier));
			fields.setExternalAccessToken(this.userAccessToken);
		}


		return fields;
	}


	/**
	 * Used on the fromfb path. It applies the same two conditions as makeFields: credentials only
	 * for a non-blank username, and external account data only for a non-null userAccessToken.
	 */
	private GuestAuthenticationFields makedata() {
		GuestAuthenticationFields fields = new GuestAuthenticationFields();


		if (usernameEditText.getText().toString().trim().length() > 0) {

			fields.setUsername(AppUtil.getEditTextValue(this, R.id.usernameEditText));
			fields.setPassword(AppUtil.getEditTextValue(this, R.id.passwordEditText));

		}
		if (this.userAccessToken != null) {
			fields.setExternalAccountCode(this.userID);
			fields.setExternalIdentifier(getResources().getString(R.string.external_identifier));
			fields.setExternalAccessToken(this.userAccessToken);
		}

		return fields;
	}

	/**
	 * Replaces the webView field with a new WebView on the application context, with JavaScript
	 * and DOM storage enabled, and resets redirect. Callers that load a URL do so through the
	 * field after this returns. The first page that finishes schedules, 2500 ms later, the dialog
	 * dismissal, a saveState into a fresh state Bundle and a one-time keyboard hide.
	 */
	private void loadWeb() {

		webView = new WebView(this.getApplicationContext());
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);

		redirect = false;

		webView.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageStarted(WebView view, String url, Bitmap icon) {
				super.onPageStarted(view, url, icon);

			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// onPageFinished can fire again for redirects, so this flag limits the scheduling
				// to the first one for this WebView.
				if (!redirect) {
					redirect = true;
					// WebViewClient callbacks run on the UI thread, so this Handler binds to that
					// thread's looper and the runnable runs there too.
					final Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							// Dismisses whichever loading dialog this activity uses.
							// mProgressDialog is nulled so that a later task creates a new one.
							if(newDesignEnabled && isgifavailable)
								gifDialog.dismiss();
							else if (mProgressDialog != null) {
								mProgressDialog.dismiss();
								mProgressDialog = null;
							}

							state = new Bundle();
							webView.saveState(state);

							if(doesPageNavigationCompleted){
								return;
							}else{
								hideKeyboard();
								doesPageNavigationCompleted = true;
							}
						}
					}, 2500);

				}

			}
		});
	}


	/**
	 * Needs the focused view for its window token. With no focused view, or no input method
	 * service, nothing is hidden.
	 */
	private void hideKeyboard() {
		View view = this.getCurrentFocus();
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			if (imm != null) {
				// hide the soft keys
				imm.hideSoftInputFromWindow(view.getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}



	@Override
	protected void onResume() {
		super.onResume();
		// Undoes the setClickable(false) from the forgot-password click when the user returns to
		// this screen.
		forgotPasswordTextView.setClickable(true);

	}

	@Override
	protected void onPause() {
		super.onPause();

		// Dismisses the loading dialog so it does not outlive the visible activity. Running tasks
		// keep going and dismiss again when they finish.
		if(newDesignEnabled && isgifavailable) {
			gifDialog.dismiss();
		}else{
			if (mProgressDialog != null) {
				mProgressDialog.dismiss();
				mProgressDialog = null;
			}

		}
	}

	/**
	 * Started after sign-in when is_sso_configured holds. It signs in to SSO with the same guest
	 * fields, the SSO client id and secret, and the two read scopes. Failures are only logged and
	 * the task produces no result, so onPostExecute just dismisses the dialog and clears mTask.
	 */
	private class	SSOLoginTask extends AsyncTask<Void, Void, Void> {
		public	GuestAuthenticationFields mFields;
		private	String	mCardTemplateCode;

		public SSOLoginTask(GuestAuthenticationFields fields) {
			this.mFields = fields;
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();

			if(newDesignEnabled && isgifavailable) {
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
			super.onPreExecute();

			if (!AppUtil.isConnected(LoginActivityDesign1.this)) {
				AppUtil.showToast(LoginActivityDesign1.this, getResources().getString(R.string.not_connected),true);
				// Cancelling from onPreExecute skips both doInBackground and onPostExecute;
				// onCancelled runs instead, before any dialog has been shown.
				cancel(true);
				return;
			}

			if(newDesignEnabled && isgifavailable) {
				gifDialog.show();
			}else{

				if (mProgressDialog == null) {
					mProgressDialog = AppUtil.showProgressDialog(
							LoginActivityDesign1.this,
							R.string.loading_title_label,
							R.string.loading_title_label,
							this);
					mProgressDialog.setCanceledOnTouchOutside(false);
					mProgressDialog.setCancelable(false);
					mProgressDialog.show();
				}
			}

			// Maps the selected server to its card template by position. If server_key equals the
			// second server_url entry, the second card_template_code entry is used. A value that
			// matches none of the first three entries leaves mCardTemplateCode null.
			String value = PreferenceManager.getDefaultSharedPreferences(LoginActivityDesign1.this)
					.getString("server_key", getString(R.string.server_selection_default));
			String[] cardTemplateCode = getResources().getStringArray(R.array.card_template_code);
			String[] arServerUrls = getResources().getStringArray(R.array.server_url);
			if (value.equals(arServerUrls[0])) {
				this.mCardTemplateCode = cardTemplateCode[0];
			} else if (value.equals(arServerUrls[1])) {
				this.mCardTemplateCode = cardTemplateCode[1];
			} else if (value.equals(arServerUrls[2])) {
				this.mCardTemplateCode = cardTemplateCode[2];
			}
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {

				// Any exception from the SSO call is logged and swallowed, so the task ends the
				// same way whether or not SSO succeeded.
				AppUtil.sPxAPI.signInSSO(
						LoginActivityDesign1.this,
						this.mCardTemplateCode,
						this.mFields,
						getString(R.string.sso_client_id),
						getString(R.string.sso_client_secret),
						"account_read user_read");
			} catch (Exception e) {
				Log.e(toString(), "Exception thrown while trying to get SSO refresh token", e);
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			if(newDesignEnabled && isgifavailable) {
				gifDialog.dismiss();
			}else{
				if (mProgressDialog != null && mProgressDialog.isShowing()) {
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
			}
			mTask = null;
		}
	}

	/**
	 * Exchanges the Olo client credentials for an access token string. RequestAuthGrant starts it
	 * once a grant arrives. It shows no dialog of its own and dismisses the one the grant task
	 * left up. After storing the token it loads the logged-in page in a new WebView, then
	 * navigates as a plain sign-in would.
	 */
	private class OloSSOLoginTask extends AsyncTask<Void, Void, Object> {
		private String clientID;
		private String clientSecret;
		private String response;
		private	String	mCardTemplateCode;
		private String redirectUri;

		public OloSSOLoginTask(String clientID, String clientSecret) {
			this.clientID = clientID;
			this.clientSecret = clientSecret;
			this.redirectUri = getResources().getString(R.string.olo_redirect_uri);

		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			if(newDesignEnabled && isgifavailable) {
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
			super.onPreExecute();


			if (!AppUtil.isConnected(LoginActivityDesign1.this)) {
				AppUtil.showToast(LoginActivityDesign1.this, getResources().getString(R.string.not_connected),true);
				cancel(true);
				return;
			}

			String value = PreferenceManager.getDefaultSharedPreferences(LoginActivityDesign1.this)
					.getString("server_key", getString(R.string.server_selection_default));
			String[] cardTemplateCode = getResources().getStringArray(R.array.card_template_code);
			String[] arServerUrls = getResources().getStringArray(R.array.server_url);
			if (value.equals(arServerUrls[0])) {
				this.mCardTemplateCode = cardTemplateCode[0];
			} else if (value.equals(arServerUrls[1])) {
				this.mCardTemplateCode = cardTemplateCode[1];
			} else if (value.equals(arServerUrls[2])) {
				this.mCardTemplateCode = cardTemplateCode[2];
			}
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				// A PxException is returned so that onPostExecute can show its message. Any other
				// exception is logged and leaves response null, which skips the WebView load but
				// not the navigation below.
				this.response = AppUtil.sPxAPI.oloSSOAccessToken(LoginActivityDesign1.this, this.clientID, this.clientSecret,redirectUri,mCardTemplateCode);
			} catch (PxException e) {
				return e;
			} catch (Exception e) {
				Log.e(toString(), "Exception thrown while trying to get SSO refresh token", e);
			}
			return this.response;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			mTask = null;
			if (newDesignEnabled && isgifavailable) {
				gifDialog.dismiss();
			} else {
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
			}
			mTask = null;
			// A PxException return leaves response null, so this check and the token branch never
			// both run.
			if (result instanceof PxException) {
				AppUtil.showToast(LoginActivityDesign1.this, ((PxException) result).getMessage(), false);
			} else if (this.response != null) {
				AppUtil.updateOloAccessToken(LoginActivityDesign1.this, this.response);
				// Builds a new WebView, so one held by the third-party handler keeps its page.
				loadWeb();
				if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
					Context context = getApplicationContext();
					PxDatabase pxDatabase = new PxDatabase(context);
					String cardNumber = AppUtil.sPxAPI.getCardNumber();
					String refreshtoken = pxDatabase.getThirdPartyRefreshToken(cardNumber);
					String url = getResources().getString(R.string.third_party_sso_loggedin_url);
					// Passes the stored third-party refresh token for the current card as the code
					// query parameter, with a fixed expires_in of 300. For a token T the result is
					// the base URL followed by ?code=T&expires_in=300.
					String loginUrl = url + "?code=" + refreshtoken + "&expires_in=300";
					webView.loadUrl(loginUrl);
				} else {
					Map<String, String> headers = new HashMap<String, String>();
					// Without third-party SSO, the token travels in the X-Olo-ExternalToken
					// request header rather than in the URL.
					headers.put("X-Olo-ExternalToken", this.response);
					webView.loadUrl(getResources().getString(R.string.olo_loggedin_url), headers);
				}
			}

			// Runs for every outcome, including the toast case, and resets fromfb in both
			// branches. With the home screen enabled it opens the action-name HomeActivity intent
			// under Olo or design 1, or Home otherwise, and finishes. If not, it opens Balance and
			// this activity stays.
			if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
				AppUtil.saveBoolToPrefs(
						getApplicationContext(), "fromfb", false);
				if(isOloEnabled || isDesignOneEnabled){
					String intentActionName = getPackageName() + ".HomeActivity";
					Intent intentHome = new Intent(intentActionName);
					startActivity(intentHome);
					finish();
				}else {
					Intent intentHome = new Intent(LoginActivityDesign1.this, Home.class);
					startActivity(intentHome);
					finish();

				}
			} else {
				AppUtil.saveBoolToPrefs(
						getApplicationContext(), "fromfb", false);
				startActivity(new Intent(LoginActivityDesign1.this, Balance.class));
			}

		}
	}

	// getting access token based on new authorization flow
	private class NewAccessTokenFlow extends
			AsyncTask<Void, Void, Object> {
		private String clientID;
		private String clientSecret;
		private String response;
		private String redirectUri;
		private String mCardTemplateCode;

		/**
		 * Takes the same Olo credentials and redirect URI as OloSSOLoginTask and differs only in
		 * calling oloSSoAccessTokenNewFlow. SignInTask starts it directly when
		 * is_new_oloaccesstoken_flow_enabled holds, with no grant request before it.
		 */
		public NewAccessTokenFlow(String clientID, String clientSecret) {
			this.clientID = clientID;
			this.clientSecret = clientSecret;
			this.redirectUri = getResources().getString(R.string.olo_redirect_uri);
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
		protected void onPreExecute() {
			super.onPreExecute();

			if (!AppUtil.isConnected(LoginActivityDesign1.this)) {
				AppUtil.showToast(LoginActivityDesign1.this, getResources().getString(R.string.not_connected), true);
				cancel(true);
				return;
			}

			String value = PreferenceManager.getDefaultSharedPreferences(LoginActivityDesign1.this)
					.getString("server_key", getString(R.string.server_selection_default));
			String[] cardTemplateCode = getResources().getStringArray(R.array.card_template_code);
			String[] arServerUrls = getResources().getStringArray(R.array.server_url);
			if (value.equals(arServerUrls[0])) {
				this.mCardTemplateCode = cardTemplateCode[0];
			} else if (value.equals(arServerUrls[1])) {
				this.mCardTemplateCode = cardTemplateCode[1];
			} else if (value.equals(arServerUrls[2])) {
				this.mCardTemplateCode = cardTemplateCode[2];
			}
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				// A PxException is returned for the toast. Other failures are logged and leave
				// response null, so the WebView load is skipped.
				this.response = AppUtil.sPxAPI.oloSSoAccessTokenNewFlow
						(LoginActivityDesign1.this, this.clientID, this.clientSecret, redirectUri, mCardTemplateCode);
			} catch (PxException e) {
				return e;
			} catch (Exception e) {
				Log.e(toString(), "Exception thrown while trying to get SSO refresh token", e);
			}
			return this.response;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			mTask = null;
			if (newDesignEnabled && isgifavailable) {
				gifDialog.dismiss();
			} else {
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
			}
			mTask = null;
			if (result instanceof PxException) {
				AppUtil.showToast(LoginActivityDesign1.this, ((PxException) result).getMessage(), false);
			} else if (this.response != null) {
				AppUtil.updateOloAccessToken(LoginActivityDesign1.this, this.response);
				loadWeb();
				if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
					Context context = getApplicationContext();
					PxDatabase pxDatabase = new PxDatabase(context);
					String cardNumber = AppUtil.sPxAPI.getCardNumber();
					String refreshtoken = pxDatabase.getThirdPartyRefreshToken(cardNumber);
					String url = getResources().getString(R.string.third_party_sso_loggedin_url);
					String loginUrl = url + "?code=" + refreshtoken + "&expires_in=300";
					webView.loadUrl(loginUrl);
				} else {
					Map<String, String> headers = new HashMap<String, String>();
					headers.put("X-Olo-ExternalToken", this.response);
					webView.loadUrl(getResources().getString(R.string.olo_loggedin_url), headers);
				}
			}

			// Navigates for every outcome in the same way as OloSSOLoginTask, resetting fromfb
			// first.
			if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
				AppUtil.saveBoolToPrefs(
						getApplicationContext(), "fromfb", false);
				if(isOloEnabled || isDesignOneEnabled){
					String intentActionName = getPackageName() + ".HomeActivity";
					Intent intentHome = new Intent(intentActionName);
					startActivity(intentHome);
					finish();
				}else {
					Intent intentHome = new Intent(LoginActivityDesign1.this, Home.class);
					startActivity(intentHome);
					finish();

				}
			} else {
				AppUtil.saveBoolToPrefs(
						getApplicationContext(), "fromfb", false);
				startActivity(new Intent(LoginActivityDesign1.this, Balance.class));
			}
		}
	}

	/**
	 * Keeps every link inside the same WebView by loading it there and returning true.
	 * RequestAuthGrantProgress installs it on the WebViews it builds.
	 */
	public class WebViewController extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap icon) {
			super.onPageStarted(view, url, icon);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}

	}

	/**
	 * Fetches an authorization grant for the Olo client. On success it hands off to
	 * OloSSOLoginTask through mTask and leaves the loading dialog showing for it. On failure it
	 * dismisses the dialog.
	 */
	private class RequestAuthGrant extends AsyncTask<Void, Void, Object> {

		/**
		 * Stays null unless requestAuthGrant returns. onPostExecute decides what to do from this
		 * field, not from result.
		 */
		JSONObject response = null;
		String getClientID;
		String getClientSecret;

		RequestAuthGrant(String getClientID, String getClientSecret){

			this.getClientID = getClientID;
			this.getClientSecret = getClientSecret;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			if (!AppUtil.isConnected(LoginActivityDesign1.this)) {
				AppUtil.showToast(LoginActivityDesign1.this, getResources().getString(R.string.not_connected),true);
				cancel(true);
				return;
			}

			if(newDesignEnabled && isgifavailable) {
				gifDialog.show();
			}else{

				if (mProgressDialog == null) {
					mProgressDialog = AppUtil.showProgressDialog(
							LoginActivityDesign1.this,
							R.string.loading_title_label,
							R.string.loading_title_label,
							this);
					mProgressDialog.setCanceledOnTouchOutside(false);
					mProgressDialog.setCancelable(false);
					mProgressDialog.show();
				}
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();

			if(newDesignEnabled && isgifavailable) {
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

			try {
				// Resource and other non-Px failures are printed and leave response null. A
				// PxException is returned so that its message can be shown.
				this.response = AppUtil.sPxAPI.requestAuthGrant(
						getApplicationContext(),
						this.getClientID,
						this.getClientSecret
				);
			} catch (Resources.NotFoundException e) {
				e.printStackTrace();
			} catch (PxException e) {
				return	e;
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return response;

		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			mTask = null;


			if (result instanceof PxException) {

				if(newDesignEnabled && isgifavailable) {
					gifDialog.dismiss();
				}else{
					if (mProgressDialog != null) {
						mProgressDialog.dismiss();
						mProgressDialog = null;
					}
				}

				AppUtil.showToast(LoginActivityDesign1.this, ((PxException) result).getMessage(), false);
			}

			// Checks the response field, so only a received grant starts the token exchange. The
			// grant itself is not passed to OloSSOLoginTask, which gets only the client
			// credentials.
			if (response != null) {
				mTask = new OloSSOLoginTask(getResources().getString(R.string.olo_sso_client_id),
						getResources().getString(R.string.olo_sso_client_secret)).execute();
			} else if (newDesignEnabled && isgifavailable) {
				gifDialog.dismiss();
			} else if (mProgressDialog != null) {
				mProgressDialog.dismiss();
				mProgressDialog = null;
			}

		}
	}

	/**
	 * One of these runs for each third-party SSO model after sign-in. It requests a grant for that
	 * client, writes the grant into the model's URL, and leaves a WebView loading that URL
	 * registered with MultiThirdPartApiDataHandler under the client id.
	 */
	private class RequestAuthGrantProgress extends AsyncTask<Void, Void, Object> {

		JSONObject response = null;
		String getClientID;
		String getClientSecret;
		/**
		 * Template URL of the model. onPostExecute rewrites it with the grant, after which it
		 * holds the URL that the WebView loads.
		 */
		private String url;

		RequestAuthGrantProgress(String getClientID, String getClientSecret, String url){

			this.getClientID = getClientID;
			this.getClientSecret = getClientSecret;
			this.url = url;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			if (!AppUtil.isConnected(LoginActivityDesign1.this)) {
				AppUtil.showToast(LoginActivityDesign1.this, getResources().getString(R.string.not_connected),true);
				cancel(true);
				return;
			}

			if(newDesignEnabled && isgifavailable) {
				gifDialog.show();
			}else{

				if (mProgressDialog == null) {
					mProgressDialog = AppUtil.showProgressDialog(
							LoginActivityDesign1.this,
							R.string.loading_title_label,
							R.string.loading_title_label,
							this);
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

		@Override
		protected Object doInBackground(Void... params) {

			try {
				this.response = AppUtil.sPxAPI.requestAuthGrant(
						getApplicationContext(),
						this.getClientID,
						this.getClientSecret
				);
			} catch (Resources.NotFoundException e) {
				e.printStackTrace();
			} catch (PxException e) {
				return	e;
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return response;

		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			mTask = null;

			if (result instanceof PxException) {

				if(newDesignEnabled && isgifavailable) {
					gifDialog.dismiss();
				}else{
					if (mProgressDialog != null) {
						mProgressDialog.dismiss();
						mProgressDialog = null;
					}
				}

				AppUtil.showToast(LoginActivityDesign1.this, ((PxException) result).getMessage(), false);
			}

			// A PxException result is non-null too, so it is excluded here: the block runs only
			// for a grant response.
			if (result != null && !(result instanceof PxException) && getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
				PxDatabase pxDatabase = new PxDatabase(getApplicationContext());
				String cardNumber = AppUtil.sPxAPI.getCardNumber();
				pxDatabase.getThirdPartyRefreshToken(cardNumber);
				// The key is looked up with the template URL, before this.url is rewritten below.
				MultiThirdPartyKey multiThirdPartyKey = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByRequestAuthGrantUrl(this.url);
				String url = this.url;
				if (url != null && response != null) {
					try {
						// Replaces each XXX placeholder, in any letter case, with the grant. A
						// template ending in ?g=xxx with grant G1 becomes ?g=G1 in this.url, while
						// the local url keeps the template.
						this.url = url.replaceAll("(?i)XXX", response.getString("authorizationGrant"));
					} catch (JSONException e) {
						e.printStackTrace();
						url = null;
					}
				} else {
					// Only the local copy is nulled, so the handler below records a null URL while
					// the WebView still loads this.url. A response without a grant does the same.
					url = null;
				}

				// The key found under the template URL is updated to the rewritten URL.
				if (multiThirdPartyKey != null) {
					MultiThirdPartApiDataHandler.GetInstance()
							.updateMultiThirdPartyKey(multiThirdPartyKey, this.url);
				}

				// Each run assigns the shared webView field, so after several runs the field holds
				// the last WebView built. The handler keeps every WebView under its own client id.
				webView = new WebView(getApplicationContext());
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setDomStorageEnabled(true);
				webView.setWebViewClient(new WebViewController());
				webView.loadUrl(this.url);
				MultiThirdPartApiDataHandler.GetInstance()
						.putMultiThirdPartyApi(getClientID, url, webView);
			}
			// Runs after every outcome. These tasks share one dialog, so the first of them to
			// finish closes it for all.
			if(newDesignEnabled && isgifavailable) {
				gifDialog.dismiss();
			} else if (mProgressDialog != null) {
				mProgressDialog.dismiss();
				mProgressDialog = null;
			}

		}
	}

	/**
	 * Links the account in the user_ID preference to integrationId with an "add" request; errors
	 * are printed and shown with their mapped message.
	 */
	private class EditExternalAccounts extends AsyncTask<Void, Void, Object> {
		private	ArrayList<ExternalAccount> externalAccounts = new ArrayList<ExternalAccount>();
		private ExternalAccount external = new ExternalAccount();



		/**
		 * Builds the single external account from the user_ID preference and the
		 * external_identifier resource. A failing read is printed and leaves the account code
		 * null.
		 */
		protected void onPreExecute() {
			super.onPreExecute();
			String accountID = null;

			try {

				accountID = AppUtil.getStringToPrefs(LoginActivityDesign1.this, "user_ID");
			} catch (Exception ex) {
				accountID = null;
				ex.printStackTrace();
			}

			this.external.setAccountCode(accountID);
			this.external.setIntegration(getResources().getString(R.string.external_identifier));

			this.externalAccounts.add(external);

		}

		@Override
		protected Object doInBackground(Void... arg0) {


			try {
				// The call's return value is unused. Reaching the return null below means success,
				// and onPostExecute then shows nothing.
				AppUtil.sPxAPI.editExternalAccounts(getApplicationContext(), integrationId, "add", externalAccounts);


			} catch (PxException e) {
				e.printStackTrace();
				return e;
			} catch (PxInsufficientTokenScopeException e) {

				e.printStackTrace();
				return e;
			} catch (IOException e) {

				e.printStackTrace();
				return e;
			} catch (PxInvalidTokenException e) {

				e.printStackTrace();
				return e;
			}

			return null;

		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if (result instanceof Exception) {
				AppUtil.showToast(LoginActivityDesign1.this, AppUtil.mapError(LoginActivityDesign1.this, ((Exception) result).getMessage()), false);
			}

		}
	}

	/**
	 * Signs in with the guest fields against AppUtil.sPxAPI. Everything after login is driven from
	 * onPostExecute: error toasts, fingerprint and profile preferences, third-party preloads, SSO
	 * and Olo follow-up tasks, and the next screen.
	 */
	private class SignInTask extends AsyncTask<Void, Void, Object> {

		private final GuestAuthenticationFields mFields;
		private String mCardTemplateCode;

		public SignInTask(final GuestAuthenticationFields fields) {
			super();

			mFields = fields;
			// Replaces the app-wide client at construction, before execute. Every later task, and
			// the status read in onPostExecute, therefore uses this fresh instance.
			AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(LoginActivityDesign1.this);
		}

		public SignInTask(final JalvivioAPI pxAPI, final GuestAuthenticationFields fields) {
			super();

			mFields = fields;
			// Lets a caller supply the client, which also becomes the app-wide AppUtil.sPxAPI.
			AppUtil.sPxAPI = pxAPI;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();


			if (!AppUtil.isConnected(LoginActivityDesign1.this)) {
				AppUtil.showToast(LoginActivityDesign1.this, getResources().getString(R.string.not_connected),true);
				cancel(true);
				return;
			}
			/**
			 * If user enable new loading dialog
			 * display code
			 */
			if(newDesignEnabled && isgifavailable) {
				gifDialog.show();
			}else {

				if (mProgressDialog == null) {
					mProgressDialog = AppUtil.showProgressDialog(
							LoginActivityDesign1.this,
							R.string.loading_title_label,
							R.string.loading_title_label,
							this);
					mProgressDialog.setCancelable(false);
					mProgressDialog.setCanceledOnTouchOutside(false);
					mProgressDialog.show();
				}
			}


			String value = PreferenceManager.getDefaultSharedPreferences(LoginActivityDesign1.this)
					.getString("server_key", getString(R.string.server_selection_default));
			String[] cardTemplateCode = getResources().getStringArray(R.array.card_template_code);
			String[] arServerUrls = getResources().getStringArray(R.array.server_url);
			// Uses the same server-to-template mapping as the other tasks. A server_key matching
			// none of the first three entries passes a null template to signIn.
			if (value.equals(arServerUrls[0])) {
				mCardTemplateCode = cardTemplateCode[0];
			} else if (value.equals(arServerUrls[1])) {
				mCardTemplateCode = cardTemplateCode[1];
			} else if (value.equals(arServerUrls[2])) {
				mCardTemplateCode = cardTemplateCode[2];
			}
		}

		/**
		 * Runs instead of onPostExecute after a cancel, whether from onPreExecute when offline or
		 * from the forgot-password click, and dismisses whichever dialog is up.
		 */
		@Override
		protected void onCancelled() {
			super.onCancelled();

			if(newDesignEnabled && isgifavailable) {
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
			try {
				// A cancel issued after onPreExecute is seen here and skips the network call.
				// Cancelled tasks get onCancelled, so this null never reaches onPostExecute.
				if (isCancelled()) {
					return null;
				} else {
					return AppUtil.sPxAPI.signIn(LoginActivityDesign1.this, mCardTemplateCode, mFields);
				}
			} catch (Exception e) {
				// Every failure becomes the result, so onPostExecute tells errors from an
				// AccountInformation by type.
				return e;
			}

		}

		@Override
		protected void onPostExecute(final Object result) {
			super.onPostExecute(result);

			if(newDesignEnabled && isgifavailable) {
				gifDialog.dismiss();
			}else{
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
			}

			// to get account status
			String statusResponse = "";
			// Read from the client after signIn. The parse below runs only when the first
			// comma-separated field contains a colon.
			statusResponse = AppUtil.sPxAPI.returnAccountStatus();
			String accountStatus = "";
			String formattedStatus = "";

			if (statusResponse != null && !statusResponse.equals("") && statusResponse.split(",")[0].contains(":")) {

				// Parsed by plain splitting, not as JSON: field 0 holds the outcome, and the
				// account status is field 1 for INVALID_STATUS and field 2 for SUCCESS. Each value
				// is the text between its first and second colon, with quotes stripped. For
				// example {"a":"SUCCESS","b":"x","c":"ACTIVE"} gives SUCCESS and ACTIVE. A value
				// containing a comma or colon is cut there. A first field without a colon skips the
				// parse; too few fields or a later field without a colon make the index throw.
				formattedStatus = statusResponse.split(",")[0];
				formattedStatus = formattedStatus.split(":")[1];
				formattedStatus = formattedStatus.replace("\"", "");

				if (formattedStatus.toUpperCase().equals("INVALID_STATUS")) {
					accountStatus = statusResponse.split(",")[1];
					accountStatus = accountStatus.split(":")[1];
					accountStatus = accountStatus.replace("\"", "");

				} else if (formattedStatus.toUpperCase().equals("SUCCESS")) {
					accountStatus = statusResponse.split(",")[2];
					accountStatus = accountStatus.split(":")[1];
					accountStatus = accountStatus.replace("\"", "").replace("}", "");
				}
			}

			if (result instanceof PxException) {

				PxException pxException = ((PxException) result);
				String errorResponse = pxException.getResponse();

				if (errorResponse != null) {
					// No matching guest. A sign-in started by a click shows the invalid-input
					// text. Otherwise, without reverse enrolment AddCard opens, and with it
					// SignUpActivity opens unless plastic cards are enabled. There is no return
					// here, so control continues to the type checks below.
					if (((PxException) result).getResponse().contains("authentication.no_matching_guests")) {

						//Exception User
						if (exceptionUser) {
							AppUtil.showToast(LoginActivityDesign1.this, getResources().getString(R.string.invalid_user_input), false);
							exceptionUser = false;
						} else {

							if (!getResources().getBoolean(R.bool.is_reverse_enroll_enabled)) {
								Intent addCard = new Intent(LoginActivityDesign1.this, AddCard.class);
								startActivity(addCard);
							} else {
								if (!getResources().getBoolean(R.bool.is_plastic_card_enabled)) {
									Intent enrollIntent = new Intent(LoginActivityDesign1.this, SignUpActivity.class);
									startActivity(enrollIntent);
								}
							}
						}
					} else {

						// A non-empty errorMessage from the JSON error body is shown, and the
						// method stops. A body that fails to parse, or has an empty message, falls
						// through to the checks below.
						if (errorResponse.contains("errorMessage")) {
							try {
								JSONObject errorResponseObject = new JSONObject(errorResponse);
								String errMessage = errorResponseObject.optString("errorMessage", "");
								if (!TextUtils.isEmpty(errMessage)) {
									AppUtil.showToast(LoginActivityDesign1.this, errMessage, false);
									return;
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}

				}
			}

			if (result instanceof PxInsufficientAuthInfoException) {

				// Each method's required-field list is passed to AppUtil.displayFields and logged
				// before the failure toast and the return.
				final List<AuthenticationMethod> authenticationMethods = ((PxInsufficientAuthInfoException) result).getAuthenticationMethods();


				if (authenticationMethods != null) {
					for (final AuthenticationMethod method : authenticationMethods) {
						AppUtil.displayFields(LoginActivityDesign1.this, method.getRequiredFields());
						Log.i(toString(), "Required Fields: " + method.getRequiredFields());

					}
				}

				/// HANDLE MORE AUTHENTICATION REQUIRED... ///

				// Handle as a failure for now
				AppUtil.showToast(LoginActivityDesign1.this, getString(R.string.more_auth_fields_required), false);

				mTask = null;
				return;
			}

			if (result instanceof PxInvalidInputsException) {

				// Handle as a failure for now
				AppUtil.showToast(LoginActivityDesign1.this, getResources().getString(R.string.invalid_user_input), false);
				mTask = null;
				return;
			}

			if (result instanceof Exception) {

				// An empty account status gets the mapped exception message. Terminated and
				// suspended get fixed texts, and any other status gets the mapped exception
				// message.
				if (!accountStatus.equals("")) {
					switch (accountStatus.toUpperCase()) {
						case "TERMINATED":
							AppUtil.showToast(LoginActivityDesign1.this, "Your account has been terminated", false);
							break;
						case "SUSPENDED":
							AppUtil.showToast(LoginActivityDesign1.this, "Your account has been suspended", false);
							break;
						default:
							// Unhandled Exception
							AppUtil.showToast(LoginActivityDesign1.this, AppUtil.mapError(LoginActivityDesign1.this, ((Exception) result).getMessage()),
									false);
							break;
					}
				} else {
					AppUtil.showToast(LoginActivityDesign1.this, AppUtil.mapError(LoginActivityDesign1.this, ((Exception) result).getMessage()),
							false);
				}
				mTask = null;
				return;
			}

			// Sign in is done
			if (!accountStatus.equals("")) {
				// A terminated or suspended status only shows a toast here; sign-in still
				// continues with the account below.
				if (accountStatus.toUpperCase().equals("TERMINATED")) {
					AppUtil.showToast(LoginActivityDesign1.this, "Your account has been terminated", false);
				} else if (accountStatus.toUpperCase().equals("SUSPENDED")) {
					AppUtil.showToast(LoginActivityDesign1.this, "Your account has been suspended", false);
				}
			}
			// Every exception has returned above, so the result here is the AccountInformation
			// from signIn.
			final AccountInformation account = (AccountInformation) result;
			final Resources resources = getResources();

			if (AppUtil.getStringToPrefs(LoginActivityDesign1.this, "SignInSignUp").equalsIgnoreCase("facebook") ||
					AppUtil.getStringToPrefs(LoginActivityDesign1.this, "SignInSignUp").equalsIgnoreCase("email")) {
				// to check if the fingerprint switch is enabled
				FingerPrintAuthetication fingerPrint = AppUtil.sPxAPI.getFingerprintAutheticate(getApplicationContext());
				// Both flags are reset before the check. In these two sign-in modes,
				// isFingerPrintEnable ends true only when a fingerprint record exists, and
				// isEnableFingerPrint ends false.
				AppUtil.saveBoolToPrefs(LoginActivityDesign1.this, "isEnableFingerPrint", false);
				AppUtil.saveBoolToPrefs(LoginActivityDesign1.this, "isFingerPrintEnable", false);
				if (fingerPrint != null) {
					// to check if the table in database is empty or not ( have value inside it or not)
					AppUtil.saveBoolToPrefs(LoginActivityDesign1.this, "isFingerPrintEnable", true);
				}
			}

			// When a user_AccessToken preference exists, the eight cached profile entries below
			// are set to null.
			if (AppUtil.getStringToPrefs(getApplicationContext(), "user_AccessToken")!= null) {
				AppUtil.saveStringToPrefs(LoginActivityDesign1.this, "user_Email",null);
				AppUtil.saveStringToPrefs(LoginActivityDesign1.this, "user_externalIdentifier",null);

				AppUtil.saveStringToPrefs(LoginActivityDesign1.this, "user_FirstName",null);
				AppUtil.saveStringToPrefs(LoginActivityDesign1.this, "user_Name",null);
				AppUtil.saveStringToPrefs(LoginActivityDesign1.this, "user_Lastname",null);
				AppUtil.saveStringToPrefs(LoginActivityDesign1.this, "user_Birthday",null);
				AppUtil.saveStringToPrefs(LoginActivityDesign1.this, "user_Location",null);
				AppUtil.saveStringToPrefs(LoginActivityDesign1.this, "user_Address",null);

			}

			// Not stored in mTask, so cancelling mTask never stops it; a failure shows its message.
			if (AppUtil.getBoolToPrefs(getApplicationContext(), "fromfb"))
				new EditExternalAccounts().execute();



			// Fresh state for the WebViews that loadWeb and the follow-up tasks create from here
			// on.
			state = new Bundle();

			if (resources.getBoolean(R.bool.is_third_party_sso_enabled) && getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled)) {
				// This runs in two passes. First, every deduplicated model is marked PROGRESS
				// under its logged-in URL, or under the non-logged URL when that is empty. Then
				// one RequestAuthGrantProgress starts for each entry of the full, non-deduplicated
				// list, using the same URL.
				if (!MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()) {
					for (MultiThirdPartySSOModel multiThirdPartySSOModel : MultiThirdPartApiDataHandler.GetInstance()
							.getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
						String url = "";
						if (!TextUtils.isEmpty(multiThirdPartySSOModel.getLoggedUrl())) {
							url = multiThirdPartySSOModel.getLoggedUrl();
						} else {
							url = multiThirdPartySSOModel.getNonLoggedUrl();
						}
						MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(
								multiThirdPartySSOModel.getClientId(),
								multiThirdPartySSOModel.getClientSecret(),
								url,
								MultiThirdPartApiStatus.PROGRESS);
					}
					for (MultiThirdPartySSOModel multiThirdPartySS : MultiThirdPartApiDataHandler.GetInstance()
							.getMultiThirdPartySSOModels()) {
						new RequestAuthGrantProgress(multiThirdPartySS.getClientId(),
								multiThirdPartySS.getClientSecret(),
								!TextUtils.isEmpty(multiThirdPartySS.getLoggedUrl()) ? multiThirdPartySS.getLoggedUrl() : multiThirdPartySS.getNonLoggedUrl()).execute();
					}
				}
			}



			if (resources.getBoolean(R.bool.is_sso_configured)) {
				// Stored in mTask, but the Olo block below can overwrite mTask, which leaves this
				// SSO task running without a reference that forgot-password could cancel.
				mTask = new SSOLoginTask(mFields).execute();
			}

			if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
				// validateOloUrl gets false as its first flag here and true in the registered
				// branch below. The Olo tasks start only when this call passes.
				if (AppUtil.validateOloUrl(LoginActivityDesign1.this,
						false, getResources().getBoolean(R.bool.is_olo_configuration_enabled),
						getResources().getString(R.string.olo_loggedin_url),
						getResources().getString(R.string.olo_non_loggedin_url),
						getResources().getString(R.string.olo_redirect_uri),
						getResources().getString(R.string.olo_sso_client_id))) {
					state = new Bundle();

					String clientId = getResources().getString(R.string.olo_sso_client_id);
					String clientSecret = getResources().getString(R.string.olo_sso_client_secret);
					// The flag chooses between the two-step path, RequestAuthGrant then
					// OloSSOLoginTask, and the single NewAccessTokenFlow. Both paths end in the
					// token task's own navigation.
					if(!getResources().getBoolean(R.bool.is_new_oloaccesstoken_flow_enabled)) {
						mTask = new RequestAuthGrant(clientId, clientSecret).execute();
					} else {
						clientId = getResources().getString(R.string.olo_sso_client_id);
						clientSecret = getResources().getString(R.string.olo_sso_client_secret);
						mTask = new NewAccessTokenFlow(clientId, clientSecret).execute();
					}
				}
			}

			// An unregistered account goes to SignUpActivity while any follow-up tasks keep
			// running; this activity is not finished.
			if (!account.isRegistered()) {
				Intent enrollIntent = new Intent(LoginActivityDesign1.this, SignUpActivity.class);
				startActivity(enrollIntent);
			} else {

				// Clear the saved printed card numbers and corporate check-in
				AppUtil.saveStringToPrefs(LoginActivityDesign1.this, "loc_printed_card_number", null);
				AppUtil.saveStringToPrefs(LoginActivityDesign1.this, "printed_card_number", null);
				AppUtil.saveStringToPrefs(LoginActivityDesign1.this, "corporate_checkin", null);

				if (resources.getBoolean(R.bool.is_third_party_sso_enabled)) {

					// Prepares a fresh WebView and resets the redirect flag for third-party SSO.
					loadWeb();
				}

				if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
					if (AppUtil.validateOloUrl(LoginActivityDesign1.this,
							true, getResources().getBoolean(R.bool.is_olo_configuration_enabled),
							getResources().getString(R.string.olo_loggedin_url),
							getResources().getString(R.string.olo_non_loggedin_url),
							getResources().getString(R.string.olo_redirect_uri),
							getResources().getString(R.string.olo_sso_client_id))) {
						loadWeb();
					}
				}
				// Sign-in navigates here only when Olo is not configured. With Olo, the token task
				// started above navigates once it finishes.
				if (!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
					if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
						AppUtil.saveBoolToPrefs(
								getApplicationContext(), "fromfb", false);
						if(isOloEnabled || isDesignOneEnabled){
							String intentActionName = getPackageName() + ".HomeActivity";
							Intent intentHome = new Intent(intentActionName);
							// Only the action-name home intent carries these two true extras; the
							// Home class path sends none.
							intentHome.putExtra("IsNeedToClearAdapterObject", true);
							intentHome.putExtra("clearStoreInfoCountDown", true);
							startActivity(intentHome);
							finish();

						}else {
							Intent intentHome = new Intent(LoginActivityDesign1.this, Home.class);
							startActivity(intentHome);
							finish();
						}
					} else {

						AppUtil.saveBoolToPrefs(
								getApplicationContext(), "fromfb", false);
						startActivity(new Intent(LoginActivityDesign1.this, Balance.class));

					}
				}

			}

			// A follow-up task started above may now own mTask, so the slot is cleared only while
			// it still points at this task.
			if (mTask == this) {
				mTask = null;
			}
		}
	}
}
