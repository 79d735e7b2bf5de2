package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.AuthenticationMethod;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.util.AppUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Sign-up screen that signs a guest in by card or username and then either continues registration
 * or moves to the home or balance screen.
 */
public class SignUpActivityDesign1 extends DrawerActivity implements
		View.OnClickListener {

	private ProgressDialog mProgressDialog;
	private EditText printedCardNumber;
	private EditText etuserName;
	private EditText etPassword;

	private AsyncTask<?, ?, ?> mTask;
	private boolean isFb = false;

	boolean isgifavailable;
	Dialog gifDialog;

	boolean newDesignEnabled;
	Bundle state;
	WebView webView;
	List<String> totalPageList = new ArrayList<>();
	private String sExPlasticCard = "";

	/**
	 * Signs the guest in off the main thread, then routes by result: extra auth fields, field
	 * errors, account status, or the registration and SSO follow-ups.
	 */
	private class SignInTask extends AsyncTask<Void, Void, Object> {

		private String mCardTemplateCode;
		private ProgressDialog mProgressDialog;
		private final GuestAuthenticationFields mFields;

		public SignInTask(GuestAuthenticationFields fields) {
			super();
			this.mFields = fields;
			// A printed card number takes priority: the username is cleared so sign-in goes by
			// card.
			if (!TextUtils.isEmpty(mFields.getPrintedCardNumber())) {
				mFields.setUsername(null);
			}

			// The shared API client is created on first use; both doInBackground and onPostExecute
			// depend on it.
			if (AppUtil.sPxAPI == null) {
				AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(SignUpActivityDesign1.this);
			}

		}

		@Override
		protected void onPreExecute() {
			// validation
			super.onPreExecute();

			if (!AppUtil.isConnected(SignUpActivityDesign1.this)) {
				AppUtil.showToast(SignUpActivityDesign1.this, getResources()
						.getString(R.string.not_connected), true);
				// Cancelling here routes the result to onCancelled rather than onPostExecute.
				// doInBackground checks isCancelled so no sign-in request is made.
				cancel(true);
				return;
			}

			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(SignUpActivityDesign1.this);
			String value = preferences
					.getString(
							"server_key",
							getString(R.string.server_selection_default));

			String[] cardTemplateCodes = getResources().getStringArray(
					R.array.card_template_code);
			// get server urls
			String[] serverUrls = getResources().getStringArray(
					R.array.server_url);

			// The three resource arrays are matched by index, so each needs at least three
			// entries. A server value matching none of the first three leaves mCardTemplateCode
			// null.
			if (value.equals(serverUrls[0])) {
				mCardTemplateCode = cardTemplateCodes[0];
			} else if (value.equals(serverUrls[1])) {
				mCardTemplateCode = cardTemplateCodes[1];
			} else if (value.equals(serverUrls[2])) {
				mCardTemplateCode = cardTemplateCodes[2];

			}

			// Exactly one of the two indicators is shown. Every dismissal below tests the same
			// condition so the matching one is closed.
			if(newDesignEnabled && isgifavailable == true){
				gifDialog.show();
			}else{
				mProgressDialog = AppUtil.showProgressDialog(
						SignUpActivityDesign1.this, R.string.loading_title_label,
						R.string.loading_title_label, this);
				mProgressDialog.setCancelable(false);
				mProgressDialog.setCanceledOnTouchOutside(false);

				mProgressDialog.show();
			}


		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			if(newDesignEnabled && isgifavailable == true){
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
		protected Object doInBackground(Void... arg0) {

			try {
				if (!isCancelled()) {

					return AppUtil.sPxAPI.signIn(SignUpActivityDesign1.this,
							mCardTemplateCode, mFields, false);
				}
			} catch (Exception e) {
				// Exceptions are returned as the result so onPostExecute can branch on their type.
				// Null is returned only when the task was cancelled.
				return e;
			}
			return null;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			mTask = null;

			if(newDesignEnabled && isgifavailable == true){
				gifDialog.dismiss();
			}else{
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
			}
			String serverResponse = AppUtil.sPxAPI.returnAccountStatus();
			String accountStatus = null;
			if (serverResponse != null && !serverResponse.equals("")) {
				// The status string is read as comma-separated "key":"value" pairs, by position.
				// For {"status":"INVALID_STATUS","accountStatus":"SUSPENDED"} pair 0 yields
				// INVALID_STATUS and pair 1 yields SUSPENDED. On SUCCESS the account status is
				// taken from pair 2 instead.
				String StatusCode = ((String) serverResponse.split(",")[0]
						.split(":")[1]).replace("\"", "");
				if (StatusCode.toUpperCase().equals("INVALID_STATUS")) {
					accountStatus = ((String) serverResponse.split(",")[1]
							.split(":")[1]).replace("\"", "");
				} else if (StatusCode.toUpperCase().equals("SUCCESS")) {
					accountStatus = ((String) serverResponse.split(",")[2]
							.split(":")[1]).replace("\"", "");
				}
			}

			// The branches are tested in this order, so a result matching an earlier type never
			// reaches a later branch.
			if (result instanceof PxInsufficientAuthInfoException) {

				PxInsufficientAuthInfoException px = (PxInsufficientAuthInfoException) result;

				List<AuthenticationMethod> fieldvalues = px
						.getAuthenticationMethods();
				boolean isUserName = false;
				if (fieldvalues != null) {
					Iterator<AuthenticationMethod> it = fieldvalues.iterator();

					List<String> authenticationRequiredFields;
					while (it.hasNext()) {
						AuthenticationMethod RequiredFieldList = it.next();
						Log.i("" + this,
								"Required Fields: "
										+ RequiredFieldList
												.getRequiredFields());
						authenticationRequiredFields = RequiredFieldList
								.getRequiredFields();
						// If any method needs a username, the card is treated as already
						// registered. Field lists of the other methods are still displayed, once
						// per method.
						if (authenticationRequiredFields
								.contains("username")) {
							isUserName = true;
						} else {

							AppUtil.signUpdisplayFields(
									SignUpActivityDesign1.this,
									authenticationRequiredFields);
						}
					}
				}
				if (isUserName) {
					AppUtil.showToast(
							SignUpActivityDesign1.this,
							getString(R.string.already_registered_card), false);
				} else {
					AppUtil.showToast(
							SignUpActivityDesign1.this,
							getString(R.string.more_auth_fields_required), false);
				}

				mTask = null;
				
			} else if (result instanceof PxInvalidInputsException) {
				PxInvalidInputsException invalidFieldExecption = (PxInvalidInputsException) result;
				Map<String, List<String>> map = invalidFieldExecption
						.getErrorsByField();
				displayFieldLevelError(map);
				mTask = null;
				
			} else if (result instanceof PxException) {
				AppUtil.showToast(SignUpActivityDesign1.this, getResources().getString(R.string.invalid_user_input), false);

			} else if (result instanceof Exception) {

				if (accountStatus != null && !accountStatus.equals("")) {

					switch (accountStatus.toUpperCase()) {
					case "TERMINATED":
						AppUtil.showToast(SignUpActivityDesign1.this,
								"Your account has been terminated", false);
						break;
					case "SUSPENDED":
						AppUtil.showToast(SignUpActivityDesign1.this,
								"Your account has been suspended", false);
						break;
					default:
						AppUtil.showToast(SignUpActivityDesign1.this,
								((Exception) result).getMessage(), false);
						break;

					}
				} else if (etuserName.getText().toString().length() > 0
						&& etPassword.getText().toString().length() == 0
						|| etuserName.getText().toString().length() == 0
						&& etPassword.getText().toString().length() > 0
						|| etuserName.getText().toString().length() > 0
						&& etuserName.getText().toString().length() > 0) {
					AppUtil.showToast(SignUpActivityDesign1.this, getResources()
							.getString(R.string.invalid_user_input), false);
					
				} else {

					AppUtil.showToast(SignUpActivityDesign1.this,
							"No matching guest found", false);
					
				}
				mTask = null;
				
			} else {
				
				if (accountStatus != null && !accountStatus.equals("")) {
					if (accountStatus.toUpperCase().equals("TERMINATED")) {
						AppUtil.showToast(SignUpActivityDesign1.this,
								"Your account has been terminated", false);

					} else if (accountStatus.toUpperCase().equals("SUSPENDED")) {
						AppUtil.showToast(SignUpActivityDesign1.this,
								"Your account has been suspended", false);
					}
				}
				AccountInformation accountInformation = ((AccountInformation) result);

				// The WebView must exist before the OLO tasks below start, because OloSSOLoginTask
				// loads its URL into it.
				webView =  new  WebView ( getApplicationContext ());
				state = new Bundle();

				Resources res = getResources();

				if (res.getBoolean(R.bool.is_third_party_sso_enabled)){
					if(!MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty())
					{
						// First pass marks every deduplicated model as in progress, using the
						// logged-in URL or the non-logged URL when that is empty. The second pass
						// walks the full model list and always passes the logged-in URL.
						for (MultiThirdPartySSOModel multiThirdPartySSOModel: MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()
								) {
							String Url = "";
							if (!TextUtils.isEmpty(multiThirdPartySSOModel.getLoggedUrl())) {
								Url= multiThirdPartySSOModel.getLoggedUrl();
							}else {
								Url= multiThirdPartySSOModel.getNonLoggedUrl();
							}
							MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(multiThirdPartySSOModel.getClientId(),multiThirdPartySSOModel.getClientSecret(), Url, MultiThirdPartApiStatus.PROGRESS);
						}

						for (MultiThirdPartySSOModel multiThirdPartySSOModel: MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModels()
								) {
							new RequestAuthGrantProgress(multiThirdPartySSOModel.getClientId(),multiThirdPartySSOModel.getClientSecret(),multiThirdPartySSOModel.getLoggedUrl()).execute();
						}
					}
				}
				// OLO sign-on takes precedence over plain SSO, and at most one of these tasks is
				// started.
				if (res.getBoolean(R.bool.is_olo_configuration_enabled)
						&& AppUtil.validateOloUrl(SignUpActivityDesign1.this,
								false, getResources().getBoolean(
										R.bool.is_olo_configuration_enabled),
								getResources().getString(
										R.string.olo_loggedin_url),
								getResources().getString(
										R.string.olo_non_loggedin_url),
								getResources()
										.getString(R.string.olo_redirect_uri),
								getResources().getString(
										R.string.olo_sso_client_id))) {
					if (!getResources().getBoolean(
							R.bool.is_new_oloaccesstoken_flow_enabled)) {
						String clientID = getResources().getString(
								R.string.olo_sso_client_id);
						String clientSecret = getResources().getString(
								R.string.olo_sso_client_secret);
						RequestAuthGrant requestAuthGrant = new RequestAuthGrant(
								clientID, clientSecret, false);
						mTask = requestAuthGrant.execute();
					} else {
						String clientID = getResources().getString(
								R.string.olo_sso_client_id);
						String clientSecret = getResources().getString(
								R.string.olo_sso_client_secret);
						OloSSOLoginTask OloSSOLoginTask = new OloSSOLoginTask(
								clientID, clientSecret, false);
						mTask = OloSSOLoginTask.execute();
					}
				} else if (res.getBoolean(R.bool.is_sso_configured)) {
					SSOLoginTask loginTask = new SSOLoginTask(
							mFields);
					mTask = loginTask.execute();
				}

				if (!accountInformation.isRegistered()) {
					if (!isFb) {
						// With three pages the step indicator shows "2", otherwise "3", before
						// moving to page 4. The entered card number is kept for the later
						// registration step.
						if (totalPageList.size() == 3) {
							circlePageBackground("2");
						} else {
							circlePageBackground("3");
						}

						pageNavigation(4);
						sExPlasticCard = printedCardNumber.getText().toString()
								.trim();
					} else {
						
						createandregister();
					}
				} else {

					// Cached card and check-in values are cleared once a registered account has
					// signed in.
					AppUtil.saveStringToPrefs(SignUpActivityDesign1.this, "loc_printed_card_number", null);
                    AppUtil.saveStringToPrefs(SignUpActivityDesign1.this, "printed_card_number", null);
                    AppUtil.saveStringToPrefs(SignUpActivityDesign1.this, "corporate_checkin", null);

					if (res.getBoolean(R.bool.is_third_party_sso_enabled)) {
						loadWeb();
					}

					if (res.getBoolean(R.bool.is_olo_configuration_enabled)) {
						if (AppUtil.validateOloUrl(SignUpActivityDesign1.this,
								true, getResources().getBoolean(
										R.bool.is_olo_configuration_enabled),
								getResources().getString(
										R.string.olo_loggedin_url),
								getResources().getString(
										R.string.olo_non_loggedin_url),
								getResources()
										.getString(R.string.olo_redirect_uri),
								getResources().getString(
										R.string.olo_sso_client_id))) {
							loadWeb();
						}
					}

					// With OLO enabled this method does not navigate; OloSSOLoginTask opens the
					// next screen once its token request finishes.
					if (!getResources().getBoolean(
							R.bool.is_olo_configuration_enabled)) {
						if (getResources().getBoolean(
								R.bool.is_home_screen_enabled)) {
							// HomeActivity is started by an action name built from the package.
							// The extras ask it to reset its adapter data and store countdown.
							String clsBalance = getPackageName()
									+ ".HomeActivity";
							Intent intHomeActivity = new Intent(clsBalance);
							intHomeActivity.putExtra(
									"IsNeedToClearAdapterObject",
									true);
							intHomeActivity.putExtra(
									"clearStoreInfoCountDown",
									true);
							startActivity(intHomeActivity);

						} else {
							Intent intBalance = new Intent(
									SignUpActivityDesign1.this, Balance.class);
							startActivity(intBalance);
						}
					}

				}
				mTask = null;
			}

		}

	}

	/**
	 * Fetches an OLO access token, loads the logged-in OLO page with it, then opens the next
	 * screen. It shows no indicator of its own; the dismissals below act on the activity's dialog.
	 */
	private class OloSSOLoginTask extends AsyncTask<Void, Void, Object> {

		private String clientID;
		private String clientSecret;
		private String redirectUri;
		private String response;
		private String mCardTemplateCode;
		boolean isWelcomeScren;

		public OloSSOLoginTask(String clientID, String clientSecret,
							   boolean isWelcomePage) {
			this.clientID = clientID;
			this.clientSecret = clientSecret;
			this.redirectUri = getResources().getString(
					R.string.olo_redirect_uri);
			this.isWelcomeScren = isWelcomePage;
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			if(newDesignEnabled && isgifavailable == true){
				gifDialog.dismiss();
			}else{
				// This refers to the activity's dialog, since this task declares no dialog field.
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
			}

			mTask = null;
		}
		@Override
		protected void onPreExecute() {
			// validation
			super.onPreExecute();

			if (!AppUtil.isConnected(SignUpActivityDesign1.this)) {
				AppUtil.showToast(SignUpActivityDesign1.this, getResources()
						.getString(R.string.not_connected), true);
				cancel(true);
				return;
			}
			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(SignUpActivityDesign1.this);
			String value = preferences
					.getString(
							"server_key",
							getString(R.string.server_selection_default));

			String[] cardTemplateCodes = getResources().getStringArray(
					R.array.card_template_code);
			// get server urls
			String[] serverUrls = getResources().getStringArray(
					R.array.server_url);

			if (value.equals(serverUrls[0])) {
				mCardTemplateCode = cardTemplateCodes[0];
			} else if (value.equals(serverUrls[1])) {
				mCardTemplateCode = cardTemplateCodes[1];
			} else if (value.equals(serverUrls[2])) {
				mCardTemplateCode = cardTemplateCodes[2];

			}
		}

		@Override
		protected Object doInBackground(Void... args) {
			try {
				// In this class the task is only started when this flag is set, so the new-flow
				// call is the one taken.
				if (!getResources().getBoolean(
						R.bool.is_new_oloaccesstoken_flow_enabled)) {
					response = AppUtil.sPxAPI.oloSSOAccessToken(
							SignUpActivityDesign1.this, clientID, clientSecret,
							redirectUri, mCardTemplateCode);
				} else {
					response = AppUtil.sPxAPI.oloSSoAccessTokenNewFlow(
							SignUpActivityDesign1.this, clientID, clientSecret,
							redirectUri, mCardTemplateCode);
				}

			} catch (PxException e) {
				return e;
			} catch (Exception e) {
				// Non-Px failures are only logged; response stays null and onPostExecute still
				// navigates.
				Log.e(toString(),
						"Exception thrown while trying to get SSO refresh token",
						e);
			}

			return response;
		}

		@Override
		protected void onPostExecute(Object pxException) {
			super.onPostExecute(pxException);
			if(newDesignEnabled && isgifavailable == true){
				gifDialog.dismiss();
			}else{
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
			}

			mTask = null;
			// A PxException shows its message and stops here without any navigation.
			if (pxException instanceof PxException) {
				AppUtil.showToast(SignUpActivityDesign1.this,
						((PxException) pxException).getMessage(), false);
			} else {
				// Without a token, the OLO page is not loaded and the stored token is left
				// unchanged.
				if (response != null) {
					AppUtil.updateOloAccessToken(SignUpActivityDesign1.this, response);
					Map<String, String> headersMap = new HashMap<String, String>();
					headersMap
							.put("X-Olo-ExternalToken", response);
					webView.loadUrl(getResources().getString(
							R.string.olo_loggedin_url), headersMap);
				}
				// Every construction in this class passes false, so only the else branch runs from
				// here.
				if (isWelcomeScren) {

					if (!isSignedIn) {
						// open welcome screen if not signed in
						Intent intWelcome = new Intent(
								SignUpActivityDesign1.this, Welcome.class);
						startActivity(intWelcome);
						finish();
					} else {
						if (getResources().getBoolean(
								R.bool.is_home_screen_enabled)) {
							String clsBalance = getPackageName()
									+ ".HomeActivity";
							Intent intHomeActivity = new Intent(clsBalance);
							intHomeActivity.putExtra(
									"IsNeedToClearAdapterObject",
									true);
							intHomeActivity.putExtra(
									"clearStoreInfoCountDown",
									true);
							startActivity(intHomeActivity);

						} else {
							Intent intBalance = new Intent(
									SignUpActivityDesign1.this, Balance.class);
							startActivity(intBalance);
						}
					}

				} else {
					if (getResources().getBoolean(
							R.bool.is_home_screen_enabled)) {
						String clsBalance = getPackageName() + ".HomeActivity";
						Intent intHomeActivity = new Intent(clsBalance);
						intHomeActivity.putExtra(
								"IsNeedToClearAdapterObject",
								true);
						intHomeActivity.putExtra(
								"clearStoreInfoCountDown", true);
						startActivity(intHomeActivity);

					} else {
						Intent intBalance = new Intent(
								SignUpActivityDesign1.this, Balance.class);
						startActivity(intBalance);
					}
				}
			}
		}
	}

}
