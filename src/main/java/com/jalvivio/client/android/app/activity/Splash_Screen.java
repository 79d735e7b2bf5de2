/*
 * Runs the launch screen: it resets session and basket preferences, starts the FlyBuy worker and
 * Firebase token handling, and after a fixed delay starts CheckSavedCards on the thread pool. With
 * a saved card, SignInWithExistingCardTask signs in and then, driven by resource booleans,
 * preloads third-party SSO pages (one RequestAuthGrantProgress per model), starts the OLO token
 * chain (RequestAuthGrant then OloSSOLoginTask, or OloSSOLoginTask alone) with loadWeb, runs
 * SSOLoginTask when no refresh token is stored, and picks the next screen. Without a card it
 * routes to a sign-in screen. The tasks share mTask, the dialogs, webView and the state bundle
 * through the outer activity, and their callbacks all run on the main thread.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.FlyBuyWorkerHelper;
import com.jalvivio.client.android.database.PxDatabase;
import com.pelnemex.sdk.core.PelnemexSDK;
import com.radiusnetworks.flybuy.sdk.FlyBuy;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Splash_Screen extends Activity {

	/**
	 * Set only just before the SocialLogin screen is started.
	 */
	Intent mainIntent;
	Boolean isSignedIn;
	/**
	 * Created fresh in SignInWithExistingCardTask.onPostExecute for a registered account;
	 * loadWeb's delayed callback saves the web view into it and hands it to the third-party data
	 * handler.
	 */
	Bundle state;
	private RelativeLayout splashRelativeLayout;
	boolean isBottomBarEnabled;
	private boolean isZipLineEnabled;
	boolean isDesignOneEnabled, isSignInRefreshEnable, isOloEnabled, isFromPushNotification;
	private boolean isOpenDiningProvider = false;
	/**
	 * Together with newDesignEnabled this decides whether gifDialog is created in onCreate; every
	 * callback that dismisses gifDialog tests the same pair first.
	 */
	boolean isgifavailable;
	boolean newDesignEnabled;
	Dialog gifDialog;
	private ProgressDialog mProgressDialog;

	/**
	 * Holds the login task launched last; callbacks set it back to null when a task ends or is
	 * cancelled.
	 */
	private AsyncTask<?, ?, ?> mTask;

	/**
	 * Delay in milliseconds before CheckSavedCards starts, so 3000 keeps the splash on screen for
	 * three seconds.
	 */
	final int SPLASH_DISPLAY_LENGTH = 3000;

	WebView webView;
	/**
	 * Guard that lets only the first finished page after loadWeb trigger the delayed save step.
	 */
	boolean redirect = false;

	boolean gAnalyticsEnabled;

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title window feature has to be requested before setContentView, or Android
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.splashscreen);

		splashRelativeLayout = findViewById(R.id.splashRelativeLayout);
		// Reset on each launch so a popup suppressed in an earlier session can show again.
		AppUtil.saveBoolToPrefs(getApplicationContext(), "stopPopup", false);
		isBottomBarEnabled = this.getResources().getBoolean(
				R.bool.is_bottombar_button_enabled);

		isSignInRefreshEnable = this.getResources().getBoolean(R.bool.is_Signin_refresh_enabled);
		isOloEnabled = this.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
		isDesignOneEnabled = this.getResources().getBoolean(R.bool.is_design1_enabled);
		isOpenDiningProvider = this.getResources().getBoolean(R.bool.is_open_dining_enabled);
		isZipLineEnabled = this.getResources().getBoolean(R.bool.is_zipline_enabled);
		isFromPushNotification = AppUtil.getBoolToPrefs(this, "from_push_notification");
		gAnalyticsEnabled = this.getResources().getBoolean(R.bool.is_google_analytics_enabled);

		// Clearing the drawable first lets the plain white color replace the layout's background
		// image.
		if (this.getResources().getBoolean(R.bool.order_takeout_white_background_enable)) {
			splashRelativeLayout.setBackground(null);
			splashRelativeLayout.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
		}

		// Marks the app as open and clears check-in, timer and first-store values so nothing from
		// a previous session carries over.
		AppUtil.saveBoolToPrefs(getApplicationContext(),
				"appOpen", true);
		AppUtil.saveBoolToPrefs(getApplicationContext(),
				"appOpen", true);
		AppUtil.saveStringToPrefs(getApplicationContext(),
				"CheckInCode", "");
		AppUtil.saveBoolToPrefs(getApplicationContext(),
				"IsTimerRunning", false);
		AppUtil.saveStringToPrefs(getApplicationContext(),
				"FirstStoreCode", "");
		// Basket state is wiped only when an OLO or open dining ordering provider is configured;
		// the open dining flag is stored as null rather than as an empty string.
		if (isOloEnabled || isOpenDiningProvider)
		{
			AppUtil.saveStringToPrefs(getApplicationContext(), "basketID", "");
			AppUtil.saveStringToPrefs(getApplicationContext(), "StoreId", "");
			AppUtil.saveStringToPrefs(getApplicationContext(), "basketCost", "");
			AppUtil.saveStringToPrefs(getApplicationContext(), "mayWeSuggestEnabledStore", "");
			AppUtil.saveBoolToPrefs(getApplicationContext(), "IsShowBasketScreen", false);
			AppUtil.clearOloBasket(this);
			AppUtil.saveStringToPrefs(getApplicationContext(), "CreateBasketForOpenDining", null);
		}
		FlyBuyWorkerHelper worker = new FlyBuyWorkerHelper(this);
		worker.initialize();

		final Handler handler = new Handler();
		AppUtil.saveBoolToPrefs(getApplicationContext(), "catering_add_more_clicked", false);
		AppUtil.saveStringToPrefs(getApplicationContext(), "selected_order_service_type", "");

		AppUtil.saveBoolToPrefs(this, "isRecentOrderCalled", false);

		// The Handler was created on the main thread, so run() executes there, which is where
		// AsyncTask requires executeOnExecutor to be called.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				new CheckSavedCards().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}
		}, SPLASH_DISPLAY_LENGTH);

		// newDesignEnabled reads the same resource as isDesignOneEnabled; the dialog is shown only
		// when that flag is on and a gif is available.
		isgifavailable = AppUtil.isGifAvaialble(this);
		newDesignEnabled = this.getResources().getBoolean(R.bool.is_design1_enabled);
		if (newDesignEnabled && isgifavailable) {
			gifDialog = AppUtil.showValidSelectionDialog(this);
		}

		updateFireBaseToken();
		// Session tracking and campaign data each need the global analytics flag plus their own
		// flag.
		if(gAnalyticsEnabled && getResources().getBoolean(R.bool.is_analytics_session_tracking_enabled))
			AppUtil.setGoogleAnalyticsSessions(this);
		
		if(gAnalyticsEnabled && getResources().getBoolean(R.bool.is_analytics_campaign_enabled))
			AppUtil.setCampaignData(this);
	}

	/**
	 * Passes the push token to FlyBuy when curbside tracking is enabled and
	 * stores the FCM token if none is saved yet.
	 */
	private void updateFireBaseToken() {

		try {
			// With curbside tracking on, each launch passes the current instance token to FlyBuy;
			// a failed token task is ignored.
			if (getResources().getBoolean(R.bool.olo_flybuy_curbside_tracking_enable)) {
				FirebaseInstanceId.getInstance().getInstanceId()
						.addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
							@Override
							public void onComplete(Task<InstanceIdResult> task) {
								if (!task.isSuccessful()) {
									return;
								}

								// Get new FCM registration token
								InstanceIdResult result = task.getResult();

								if (result != null) {
									String newToken = result.getToken();
									FlyBuy.onNewPushToken(newToken);
								}
							}
						});
			}

			// The FCM token is fetched only while none is stored, so once saved this block does
			// nothing on later launches. The listener is scoped to this activity and is removed
			// when it stops.
			if (TextUtils.isEmpty(AppUtil.getFCMNotificationToken())) {

				FirebaseInstanceId.getInstance().getInstanceId()
						.addOnSuccessListener(this, new OnSuccessListener<InstanceIdResult>() {
							@Override
							public void onSuccess(InstanceIdResult instanceIdResult) {
								String newToken = instanceIdResult.getToken();
								Log.e("newToken: ", newToken);
								AppUtil.saveFCMNotificationToken(newToken);
							}
						});
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Creates the web view used for the OLO logged-in page.
	 */
	private void loadWeb() {
		// Built on the application context so the view does not depend on the activity's window;
		// the page itself is loaded later by OloSSOLoginTask.onPostExecute.
		webView = new WebView(getApplicationContext());
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);

		redirect = false;
		webView.setWebViewClient(new WebViewClient() {

			public void onPageStarted(WebView view, String url, Bitmap loadedIcon) {
				super.onPageStarted(view, url, loadedIcon);
			}

			public void onPageFinished(WebView view, final String url) {
				super.onPageFinished(view, url);

				// Later page loads, such as redirects, find redirect already true and are ignored.
				if (!redirect) {
					redirect = true;

					final Handler handler = new Handler();
					// After 2500 ms on the main thread, the progress dialog is closed, the web
					// view state is written into the state bundle, the matching third-party key is
					// marked SUCCESS, and the keyboard is hidden.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							// Cancel progress dialog if it is active and we've gotten through
							if (mProgressDialog != null) {
								mProgressDialog.dismiss();
								mProgressDialog = null;
							}
							webView.saveState(state);

							// url is the address of the page that finished; when no key is
							// registered for it, nothing is recorded.
							MultiThirdPartyKey key = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByWebUrl(url);
							if (key != null) {
								MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(key, MultiThirdPartApiStatus.SUCCESS, state);
							}

							hideKeyboard();
						}
					}, 2500);
				}
			}
		});
	}

	/**
	 * Does nothing when no view has focus or the input service is unavailable; HIDE_NOT_ALWAYS
	 * leaves a keyboard that the user opened explicitly on screen.
	 */
	private void hideKeyboard()
	{
		/** hide keyboard for edit text */
		View view = this.getCurrentFocus();
		if (view != null)
		{
			InputMethodManager imm = (InputMethodManager) this
					.getSystemService(Context.INPUT_METHOD_SERVICE);

			if (imm != null) {
				imm.hideSoftInputFromWindow(view.getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	/** Class used to handle the SSO login task in the background.
	 */
	private class SSOLoginTask extends AsyncTask<Void, Void, Void> {
		/**
		 * Username and printed card number built by SignInWithExistingCardTask for a registered
		 * account.
		 */
		private GuestAuthenticationFields mFields;
		/**
		 * Stays null when the saved server key matches none of the first three server URLs.
		 */
		private String mCardTemplateCode;

		public SSOLoginTask(GuestAuthenticationFields mFields) {
			this.mFields = mFields;
		}

		/**
		 * Reached when onPreExecute cancels for lack of a connection: the dialog is closed and
		 * mTask is cleared.
		 */
		@Override
		protected void onCancelled() {
			super.onCancelled();
			if (newDesignEnabled && isgifavailable) {
				gifDialog.dismiss();
			}
			else if (mProgressDialog != null) {
				mProgressDialog.dismiss();
				mProgressDialog = null;
			}
			mTask = null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// cancel(true) prevents doInBackground from running, and the return skips the template
			// lookup.
			if (!AppUtil.isConnected(Splash_Screen.this)) {
				AppUtil.showToast(Splash_Screen.this,
						getResources().getString(R.string.not_connected), true);
				cancel(true);
				return;
			}

			SharedPreferences SP = PreferenceManager
					.getDefaultSharedPreferences(Splash_Screen.this);
			String serverKey = SP.getString(
					"server_key",
					getString(R.string.server_selection_default));

			// The two arrays are parallel: if the saved server_key equals serverURL[1],
			// cardCodes[1] is used. Only the first three entries are compared.
			String[] cardCodes = getResources().getStringArray(R.array.card_template_code);
			String[] serverURL = getResources().getStringArray(R.array.server_url);

			// Pick the card template code matching the selected server
			if (serverKey.equals(serverURL[0])) {
				mCardTemplateCode = cardCodes[0];
			} else if (serverKey.equals(serverURL[1])) {
				mCardTemplateCode = cardCodes[1];
			} else if (serverKey.equals(serverURL[2])) {
				mCardTemplateCode = cardCodes[2];
			}
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			try {
				// Requests the scopes account_read and user_read; a failure is only logged, so
				// onPostExecute follows the same path whether sign-in worked or not.
				AppUtil.sPxAPI.signInSSO(Splash_Screen.this,
						mCardTemplateCode,
						mFields, getString(R.string.sso_client_id),
						getString(R.string.sso_client_secret), "account_read user_read");

			} catch (Exception e) {
				Log.e(this.toString(),
						"Exception thrown while trying to get SSO refresh token",
						e);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if (newDesignEnabled && isgifavailable) {
				gifDialog.dismiss();
			}
			else if (mProgressDialog != null) {
				mProgressDialog.dismiss();
				mProgressDialog = null;
			}
			mTask = null;
		}

	}

	/***********************************************************************/
	/** Class used to request an authorization grant in the background and then
	 *  start the OLO SSO login task.
	 */
	private class RequestAuthGrant extends AsyncTask<Void, Void, Object> {
		/**
		 * onPostExecute tests this field, not the returned object, to decide whether to continue
		 * with OloSSOLoginTask.
		 */
		JSONObject response = null;
		String getClientID;
		String getClientSecret;
		RequestAuthGrant(String getClientID,String getClientSecret) {
			this.getClientID = getClientID;
			this.getClientSecret = getClientSecret;
		}

		/**
		 * (non-Javadoc)
		 *
		 * @see android.os.AsyncTask#onPreExecute()
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Cancelling here sends the task to onCancelled instead of doInBackground.
			if (!AppUtil.isConnected(Splash_Screen.this)) {
				AppUtil.showToast(Splash_Screen.this,
						getResources().getString(R.string.not_connected), true);
				cancel(true);
			}
		}

		/**
		 * (non-Javadoc)
		 *
		 * @see android.os.AsyncTask#onCancelled()
		 */
		@Override
		protected void onCancelled() {
			super.onCancelled();
			if (newDesignEnabled && isgifavailable) {
				gifDialog.dismiss();
			}
			else if (mProgressDialog != null) {
				mProgressDialog.dismiss();
				mProgressDialog = null;
			}
			mTask = null;
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				response = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(),getClientID,getClientSecret);
				AppUtil.showToast(Splash_Screen.this,"getClientID"+getClientID,false);
			} catch (Resources.NotFoundException e) {
				e.printStackTrace();
			} catch (PxException e) {
				// A PxException is returned, not thrown, so onPostExecute can show its message.
				// Other exceptions are logged and, when no grant came back, returned as well.
				return e;
			} catch (Exception e) {
				e.printStackTrace();
				if (response == null)
					return e;
			}
			return response;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			// Cleared first; it is reassigned below when the OLO login task starts.
			mTask = null;

			// Check result to see if there was a problem
			if (result instanceof Exception) {
				if (newDesignEnabled && isgifavailable) {
					gifDialog.dismiss();
				}
				else if (mProgressDialog != null) {
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
				AppUtil.showToast(Splash_Screen.this, ((Exception) result).getMessage(), false);
			}

			// A successful grant chains straight into OloSSOLoginTask with the OLO client id and
			// secret, and the dialog stays open until that task finishes; otherwise the dialog is
			// closed here.
			if (response != null) {
				mTask = new OloSSOLoginTask(getResources().getString(R.string.olo_sso_client_id),
						getResources().getString(R.string.olo_sso_client_secret))
						.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}
			else if (newDesignEnabled && isgifavailable) {
				gifDialog.dismiss();
			}
			else if (mProgressDialog != null) {
				mProgressDialog.dismiss();
				mProgressDialog = null;
			}
		}

	}

	/**
	 * Runs once for each third-party SSO model: it requests a grant with that model's client id
	 * and secret, then builds a web view that loads the model's URL with the grant filled in.
	 */
	private class RequestAuthGrantProgress extends AsyncTask<Void, Void, Object> {
		JSONObject response = null;
		String getClientID;
		String getClientSecret;
		/**
		 * url is the model's logged-in URL when it is non-empty, otherwise its non-logged URL.
		 */
		RequestAuthGrantProgress(String getClientID,String getClientSecret,String url) {
			this.getClientID = getClientID;
			this.getClientSecret = getClientSecret;
			this.url = url;
		}

		/**
		 * (non-Javadoc)
		 *
		 * @see android.os.AsyncTask#onPreExecute()
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(Splash_Screen.this)) {
				AppUtil.showToast(Splash_Screen.this,
						getResources().getString(R.string.not_connected), true);
				cancel(true);
			}
		}

		/**
		 * (non-Javadoc)
		 *
		 * @see android.os.AsyncTask#onCancelled()
		 */
		@Override
		protected void onCancelled() {
			// Unlike the other tasks, cancellation here leaves the dialogs as they are and only
			// clears mTask.
			super.onCancelled();
			mTask = null;
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				response = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(),getClientID,getClientSecret);
				AppUtil.showToast(Splash_Screen.this,"getClientID"+getClientID,true);
			} catch (Resources.NotFoundException e) {
				e.printStackTrace();
			} catch (PxException e) {
				// Other exceptions are printed and response is returned, which may still be null.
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

			// Check result to see if there was a problem
			if (result instanceof PxException) {
				if (newDesignEnabled && isgifavailable) {
					gifDialog.dismiss();
				}
				else if (mProgressDialog != null) {
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
				AppUtil.showToast(Splash_Screen.this, ((PxException) result).getMessage(), false);
			}

			// A returned PxException is skipped here, so this block runs only after a grant.
			if (result != null && !(result instanceof PxException)
					&& getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {

				PxDatabase db = new PxDatabase(getApplicationContext());
				db.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());

				// The key is looked up by the URL as passed in, before the grant is substituted.
				MultiThirdPartyKey key = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByRequestAuthGrantUrl(url);
					// mUrl keeps the original url, url gets the authorization grant filled in
					String mUrl = url;
					// When a grant response exists, mUrl keeps the URL with its placeholder and
					// url gets the filled-in form. Without a response or a grant in it, url stays as passed and
					// mUrl becomes null, and null is what gets stored with the web view below.
					if (mUrl != null && this.response != null) {
						try {
							// Each case-insensitive XXX is replaced by the grant: a URL ending in
							// code=xxx with grant ab12 becomes one ending in code=ab12.
							url = mUrl.replaceAll("(?i)XXX", this.response.getString("authorizationGrant"));
						} catch (JSONException e) {
							e.printStackTrace();
							mUrl = null;
						}
					} else {
						mUrl = null;
					}

					// The stored key is updated to the filled-in URL only when a key was found for
					// the original one.
					if (key != null) {
						MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(key, url);

					}

					// Each run assigns a new view to the shared webView field; WebViewController
					// keeps every link and redirect inside that view.
					webView = new WebView(getApplicationContext());
					webView.getSettings().setJavaScriptEnabled(true);
					webView.getSettings().setDomStorageEnabled(true);
					webView.setWebViewClient(new WebViewController());
					webView.loadUrl(url);
					// The view is stored under the model's client id along with mUrl.
					MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(getClientID, mUrl,
							webView);
			}
		}

		/**
		 * Holds the URL given to the constructor until onPostExecute replaces it with the
		 * filled-in form.
		 */
		String url;


	}

	public class WebViewController extends WebViewClient {

		//Method, which triggers, when loading URL is started inside our WebView
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading the URL in the same view and returning true keeps navigation out of any
			// external browser.
			view.loadUrl(url);
			return true;
		}

		//Method, which triggers, when page loadings begins
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		//Method, which triggers when loading of page is finished
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}

	}

	/**
	 * Class used to fetch the OLO SSO access token in the background.
	 */
	private class OloSSOLoginTask extends AsyncTask<Void, Void, Object> {

		/**
		 * Token string; onPostExecute tests this field rather than the result to decide whether to
		 * store it and load the page.
		 */
		String response;
		private String clientID;
		private String clientSecret;
		private String redirectUri;
		private String mCardTemplateCode;

		private OloSSOLoginTask(String clientID, String clientSecret) {
			this.clientID = clientID;
			this.clientSecret = clientSecret;
			// The redirect URI is read once, when the task is constructed.
			this.redirectUri = Splash_Screen.this.getResources().getString(R.string.olo_redirect_uri);
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			if (newDesignEnabled && isgifavailable) {
				gifDialog.dismiss();
			}
			else if (mProgressDialog != null) {
				mProgressDialog.dismiss();
				mProgressDialog = null;
			}
			mTask = null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Cancelling here routes to onCancelled, which closes the dialog and clears mTask.
			if (!AppUtil.isConnected(Splash_Screen.this)) {
				AppUtil.showToast(Splash_Screen.this,
						getResources().getString(R.string.not_connected), true);
				cancel(true);
				return;
			}

			SharedPreferences SP = PreferenceManager
					.getDefaultSharedPreferences(Splash_Screen.this);
			String serverKey = SP.getString(
					"server_key",
					getString(R.string.server_selection_default));

			// Same parallel-array mapping as in SSOLoginTask: a match with serverURL[i] selects
			// cardCodes[i], and with no match the code stays null.
			String[] cardCodes = getResources().getStringArray(R.array.card_template_code);
			String[] serverURL = getResources().getStringArray(R.array.server_url);

			// Pick the card template code matching the selected server
			if (serverKey.equals(serverURL[0])) {
				mCardTemplateCode = cardCodes[0];
			} else if (serverKey.equals(serverURL[1])) {
				mCardTemplateCode = cardCodes[1];
			} else if (serverKey.equals(serverURL[2])) {
				mCardTemplateCode = cardCodes[2];
			}
		}

		@Override
		protected Object doInBackground(Void... arg0) {
			try {
				// The resource flag chooses between the two token calls, which take the same
				// arguments.
				if(!getResources().getBoolean(R.bool.is_new_oloaccesstoken_flow_enabled))
				{
					response = AppUtil.sPxAPI.oloSSOAccessToken(Splash_Screen.this, clientID, clientSecret, redirectUri, mCardTemplateCode);
				}
				else
				{
					response = AppUtil.sPxAPI.oloSSoAccessTokenNewFlow(Splash_Screen.this, clientID, clientSecret, redirectUri, mCardTemplateCode);
				}

			} catch (PxException e) {
				return e;
			} catch (Exception e) {
				Log.e(this.toString(),
						"Exception thrown while trying to get SSO refresh token",
						e);
			}
			return response;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			// On a PxException the activity stays on the splash screen: the dialog is closed,
			// mTask is cleared and the message is shown.
			if (result instanceof PxException) {
				if (newDesignEnabled && isgifavailable) {
					gifDialog.dismiss();
				}
				else if (mProgressDialog != null) {
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
				mTask = null;

				AppUtil.showToast(Splash_Screen.this, ((PxException) result).getMessage(), false);
			} else {
				// loadWeb runs in the same main-thread callback that starts this chain, so webView
				// is assigned before this callback can run.
				if (response != null) {
					AppUtil.updateOloAccessToken(Splash_Screen.this, response);

					// Load the OLO logged-in page with the access token passed as a header
					Map<String, String> headers = new HashMap<>();
					headers.put("X-Olo-ExternalToken", response);
					webView.loadUrl(getResources().getString(R.string.olo_loggedin_url), headers);
				}
				// Navigation happens even when no token came back. For example, with boudin and
				// home screen both false, Balance is opened. Only the push-notification branch
				// clears its flag and finishes this activity.
				if (getResources().getBoolean(R.bool.boudin)
						|| getResources().getBoolean(R.bool.is_home_screen_enabled)) {
					if (isOloEnabled || isDesignOneEnabled) {
						AppUtil.navigateHomeScreen(Splash_Screen.this);
					} else if(isFromPushNotification){
						startActivity(new Intent(Splash_Screen.this, Balance.class));
						AppUtil.saveBoolToPrefs(Splash_Screen.this, "from_push_notification", false);
						finish();
					}else {
						startActivity(new Intent(Splash_Screen.this, Home.class));
					}
				} else {
					startActivity(new Intent(Splash_Screen.this,
							Balance.class));
				}

			}

		}

	}

	/**
	 * Class used to check in the background whether a saved card exists and
	 * then sign in with it or open the sign-in screen.
	 */

	private class CheckSavedCards extends AsyncTask<Void, Void, Boolean>{

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Boolean doInBackground(Void... voids) {
			// The shared API object is built on the worker thread if no earlier screen created it.
			if (AppUtil.sPxAPI == null) {
				AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(Splash_Screen.this);
			}
			// The Boolean is unboxed in onPostExecute to choose between auto sign-in and a sign-in
			// screen.
			return (AppUtil.sPxAPI.hasSavedCard(Splash_Screen.this));
		}

		@Override
		protected void onPostExecute(Boolean hasCard) {
			super.onPostExecute(hasCard);

			// The dialog is closed before routing, in both the saved-card and no-card cases.
			if (newDesignEnabled && isgifavailable) {
				gifDialog.dismiss();
			}
			else if (mProgressDialog != null) {
				mProgressDialog.dismiss();
				mProgressDialog = null;
			}

			if(hasCard){
				AppUtil.saveBoolToPrefs(getApplicationContext(), "isUserAlreadySignedIn", true);
				new SignInWithExistingCardTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}else {
				AppUtil.saveBoolToPrefs(getApplicationContext(), "isUserAlreadySignedIn", false);
				// Reset so the next screen does not treat this start as a logout.
				DrawerActivity.isLogout = false;
				isSignedIn = AppUtil.sPxAPI != null
						&& AppUtil.sPxAPI.isSignedIn();

				// && binds tighter than ||, so this reads isZipLineEnabled || (isDesignOneEnabled
				// && !isSignInRefreshEnable). For example, zipline off, design1 on and refresh on
				// gives false, and HomeScreen opens.
				if (isZipLineEnabled || isDesignOneEnabled && !isSignInRefreshEnable) {
					startActivity(new Intent(Splash_Screen.this, SignInSignUpActivityDesign1.class));
					finish();
				} else if (isSignInRefreshEnable) {
					startActivity(new Intent(Splash_Screen.this, HomeScreen.class));
					finish();
				} else {
					mainIntent = new Intent(Splash_Screen.this,SocialLogin.class);
					startActivity(mainIntent);
					finish();
				}
			}
		}
	}

	/**
	 * Class used to handle the Auto Sign-In with Existing Card task in the background.
	 *
	 * @return Object : Returns the AccountInformation, null or an Exception
	 */
	private class SignInWithExistingCardTask extends AsyncTask<String, Void, Object> {

		/**
		 * Default card number read in onPreExecute, before the connectivity check, so it is set
		 * even when the task cancels.
		 */
		private String mCardNum;
		String mCardTemplateCode;

		/**
		 * (non-Javadoc)
		 *
		 * @see android.os.AsyncTask#onPreExecute()
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Also built here, on the main thread, in case the shared API was cleared after
			// CheckSavedCards ran.
			if (AppUtil.sPxAPI == null) {
				AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(Splash_Screen.this);
			}
			mCardNum = AppUtil.sPxAPI.getDefaultCardNumber(Splash_Screen.this);

			if (!AppUtil.isConnected(Splash_Screen.this)) {
				AppUtil.showToast(Splash_Screen.this,
						getResources().getString(R.string.not_connected), true);
				cancel(true);
				return;
			}

			SharedPreferences SP = PreferenceManager.getDefaultSharedPreferences(Splash_Screen.this);
			String serverKey = SP.getString("server_key",
					getString(R.string.server_selection_default));

			String[] cardCodes = getResources().getStringArray(R.array.card_template_code);
			String[] serverURL = getResources().getStringArray(R.array.server_url);

			// Pick the card template code matching the selected server
			if (serverKey.equals(serverURL[0])) {
				mCardTemplateCode = cardCodes[0];
			} else if (serverKey.equals(serverURL[1])) {
				mCardTemplateCode = cardCodes[1];
			} else if (serverKey.equals(serverURL[2])) {
				mCardTemplateCode = cardCodes[2];
			}
		}

		/**
		 * (non-Javadoc)
		 *
		 * @see android.os.AsyncTask#doInBackground(Void[])
		 */
		@Override
		protected Object doInBackground(String... params) {
			try {
				// A cancelled task returns null, and in that case Android calls onCancelled
				// instead of onPostExecute.
				if (!isCancelled()) {
					return AppUtil.sPxAPI
							.signInWithExistingCard(Splash_Screen.this, mCardNum);

				} else {
					return null;
				}
			} catch (Exception e) {
				// Any failure is handed back as a value so onPostExecute can show its message.
				return e;
			}
		}

		/**
		 * (non-Javadoc)
		 *
		 * @see android.os.AsyncTask#onCancelled()
		 */
		@Override
		protected void onCancelled() {
			super.onCancelled();
			if (newDesignEnabled && isgifavailable) {
				gifDialog.dismiss();
			}
			else if (mProgressDialog != null) {
				mProgressDialog.dismiss();
				mProgressDialog = null;
			}
			mTask = null;
		}

		/**
		 * (non-Javadoc)
		 *
		 * @see android.os.AsyncTask#onPostExecute(Object)
		 */
		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if (newDesignEnabled && isgifavailable) {
				gifDialog.dismiss();
			}
			else if (mProgressDialog != null) {
				mProgressDialog.dismiss();
				mProgressDialog = null;
			}

			// Check result to see if there was a problem
			if (result instanceof Exception) {
				AppUtil.showToast(Splash_Screen.this,
						((Exception) result).getMessage(), false);
				mTask = null;
				return;
			}

			AccountInformation info = (AccountInformation) result;
			// A registered account starts the side tasks and then navigates; an unregistered one
			// is sent to a sign-in screen.
			if (info.isRegistered()) {

				GuestAuthenticationFields fields = new GuestAuthenticationFields();
				fields.setUsername(info.getUsername());
				fields.setPrintedCardNumber(mCardNum);

				final Resources res = getResources();
				state = new Bundle();

				// Pelnemex is given the card number as its third-party token, but only when a card
				// number is known.
				if(AppUtil.sPxAPI.getCardNumber() != null && getResources().getBoolean(R.bool.pelnemex_enable))
				{
					PelnemexSDK.setThirdPartyToken(AppUtil.sPxAPI.getCardNumber());
				}

				/* to preload data into webview and store in memory for faster access */
				if (res.getBoolean(R.bool.is_third_party_sso_enabled)) {

					// Preloading first marks each deduplicated, non-null model as PROGRESS with
					// its URL, preferring the logged-in URL. It then starts one
					// RequestAuthGrantProgress per model.
					if (getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled))
					{
						if (!MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty())
						{
							for (MultiThirdPartySSOModel sso : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
								String webUrl;
								if (!TextUtils.isEmpty(sso.getLoggedUrl())) {
									webUrl = sso.getLoggedUrl();
								} else {
									webUrl = sso.getNonLoggedUrl();
								}

								MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(sso.getClientId(),
										sso.getClientSecret(), webUrl, MultiThirdPartApiStatus.PROGRESS);
							}

						// This loop walks the full model list, not the deduplicated one. execute()
						// uses AsyncTask's serial executor, so these grant requests run one after
						// another.
						for(MultiThirdPartySSOModel sso : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModels())
							new RequestAuthGrantProgress(sso.getClientId(),sso.getClientSecret(),
									!TextUtils.isEmpty(sso.getLoggedUrl()) ? sso.getLoggedUrl() : sso.getNonLoggedUrl()).execute();
						}
					}
				}

				/** OLO configuration */
				if(res.getBoolean(R.bool.is_olo_configuration_enabled)) {

					// The OLO token chain and loadWeb run only when validateOloUrl accepts the
					// configured URLs and client id.
					if(AppUtil.validateOloUrl(Splash_Screen.this, true, getResources().
									getBoolean(R.bool.is_olo_configuration_enabled),
							getResources().getString(R.string.olo_loggedin_url),
							getResources().getString(R.string.olo_non_loggedin_url),
							getResources().getString(R.string.olo_redirect_uri),
							getResources().getString(R.string.olo_sso_client_id))) {

						Log.i(this.toString(), "Failed to find SSO token in DB. Looking for one now.");
						if (!isCancelled()) {
							String ssoClientId;
							String ssoClientSecret;

							ssoClientId = getResources().getString(R.string.olo_sso_client_id);
							ssoClientSecret = getResources().getString(R.string.olo_sso_client_secret);

							// The old flow requests a grant first and lets RequestAuthGrant start
							// OloSSOLoginTask; the new flow starts OloSSOLoginTask directly with
							// the same client values.
							if (!getResources().getBoolean(R.bool.is_new_oloaccesstoken_flow_enabled))
								mTask =  new RequestAuthGrant(ssoClientId, ssoClientSecret).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

							else {
								String clientID = getResources().getString(R.string.olo_sso_client_id);
								String clientSecret = getResources().getString(R.string.olo_sso_client_secret);

								mTask = new OloSSOLoginTask(clientID, clientSecret).
										executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
							}
						} else {
							mTask = null;
						}

						// Runs after the task launch but in the same callback, so webView exists
						// before OloSSOLoginTask.onPostExecute loads the page.
						loadWeb();
					}
				}

				if (res.getBoolean(R.bool.is_sso_configured)) {

					PxDatabase db = new PxDatabase(Splash_Screen.this);
					// SSOLoginTask runs only when no SSO refresh token is stored for this card.
					if (db.getSingleSsoRefreshToken(mCardNum) == null) {
						Log.i(this.toString(), "Failed to find SSO token in DB. Looking for one now.");

						if (!isCancelled()) {
							mTask = new SSOLoginTask(fields).executeOnExecutor(
									AsyncTask.THREAD_POOL_EXECUTOR);
						} else {
							mTask = null;
						}
					}
				}

				// When OLO configuration is on, this block is skipped, and in the shown code
				// navigation then comes only from OloSSOLoginTask.onPostExecute.
				if(!res.getBoolean(R.bool.is_olo_configuration_enabled)) {
					if (getResources().getBoolean(R.bool.boudin)
							|| getResources().getBoolean(R.bool.is_home_screen_enabled)) {

						// A local copy that shadows the field; here the zipline flag also leads to
						// navigateHomeScreen, which OloSSOLoginTask's routing does not check.
						boolean isZipLineEnabled = getResources().getBoolean(R.bool.is_zipline_enabled);
						if (isOloEnabled || isDesignOneEnabled || isZipLineEnabled) {
							AppUtil.navigateHomeScreen(Splash_Screen.this);
						} else if(isFromPushNotification){
							startActivity(new Intent(Splash_Screen.this, Balance.class));
							AppUtil.saveBoolToPrefs(Splash_Screen.this, "from_push_notification", false);
							finish();
						}else {
							startActivity(new Intent(Splash_Screen.this, Home.class));
						}
					} else {
						startActivity(new Intent(Splash_Screen.this, Balance.class));
					}
				}
				mTask = null;
			} else {
				mTask = null;
				boolean isZipLineEnabled = getResources().getBoolean(R.bool.is_zipline_enabled);
				// Same precedence as in CheckSavedCards: zipline, or design1 without sign-in
				// refresh, opens SignInSignUpActivityDesign1.
				if (isZipLineEnabled || isDesignOneEnabled && !isSignInRefreshEnable) {
					startActivity(new Intent(Splash_Screen.this, SignInSignUpActivityDesign1.class));
					finish();
				}else if (isSignInRefreshEnable) {
					startActivity(new Intent(Splash_Screen.this, HomeScreen.class));
					finish();
				}
				else {
					mainIntent = new Intent(Splash_Screen.this,SocialLogin.class);
					startActivity(mainIntent);
					finish();
				}
				finish();
			}
		}

	}
}
