package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import com.jalvivio.client.android.api.AccountFields;
import com.jalvivio.client.android.api.EnrollmentConfig;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.UserFields;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxUniquenessException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.util.AppUtil;
import java.util.List;

public class SignUpActivity extends DrawerActivity implements View.OnClickListener {
	private String mLocationStoreGroupCode;
	private List<Store> storeLocations = null;

	private EnrollmentConfig enrollConfig = null;

	/**
	 * Static, so these limits are shared by every SignUpActivity instance.
	 */
	private static Long maxLocations;
	private static double maxDistance;

	boolean isThemeOneEnabled;

	boolean newDesignEnabled;

	boolean isgifavailable;
	Dialog gifDialog;
	private ProgressDialog mProgressDialog;
	/**
	 * The task currently running. Each task sets it to null and calls runQueue when it finishes or
	 * is cancelled, so the next queued step can start.
	 */
	private AsyncTask<?, ?, ?> mTask;
	private boolean isFb = false;
	/**
	 * Field names that belong to the first sign-up page. Uniqueness errors use it to choose which
	 * page to show.
	 */
	String firstPageFields;
	/**
	 * a bundle to store the page state.
	 */
	Bundle state;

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
						// above, and always passes the logged-in URL.
						for (MultiThirdPartySSOModel multiThirdPartySSOModel : MultiThirdPartApiDataHandler
								.GetInstance()
								.getMultiThirdPartySSOModels()) {
							new RequestAuthGrantProgress(
									multiThirdPartySSOModel.getClientId(),
									multiThirdPartySSOModel.getClientSecret(),
									multiThirdPartySSOModel.getLoggedUrl())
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
