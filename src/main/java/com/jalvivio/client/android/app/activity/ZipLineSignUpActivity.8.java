package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;
import android.webkit.WebView;
import com.jalvivio.client.android.api.EnrollmentConfig;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Sign Up Activity (where new accounts are created)
 *
 */
public class ZipLineSignUpActivity extends DrawerActivity {

	/**
	 * Null until CustomQuestionsTask returns a config. It is reset to null on an unexpected
	 * result.
	 */
	private EnrollmentConfig enrollConfig = null;

	/**
	 * When loaded, index 0 holds a blank Store. It is null when a fetch returns no list.
	 */
	private ArrayList<Store> storeLocations = null;
    boolean isgifavailable;
    boolean newDesignEnabled;
	private String mLocationStoreGroupCode;
	/**
	 * Static, so these limits are shared by every instance and outlive a single activity.
	 */
	private static Long maxLocations;
	private static double maxDistance;
	Dialog gifDialog;
	private WebView webView;
	// Abstract async task used for watching progress
	private AsyncTask<?, ?, ?> mTask;
	// Progress dialog used for progress monitoring
	private ProgressDialog mProgressDialog;

	/**
	 * An Async task to get all the store locations
	 */
	private class StoreInformationTask extends AsyncTask<Void, Void, Object> {
		private String mStoreGroupCode;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(ZipLineSignUpActivity.this)) {
				AppUtil.showToast(ZipLineSignUpActivity.this, getResources().getString(R.string.not_connected),
						true);
				// Cancelling in onPreExecute keeps doInBackground from running, and onCancelled
				// runs instead of onPostExecute.
				cancel(true);
			} else {
				final SharedPreferences serverPrefs = PreferenceManager
						.getDefaultSharedPreferences(ZipLineSignUpActivity.this);
				final String serverSelection = serverPrefs.getString("server_key", getString(R.string.server_selection_default));

				final String[] favoriteStoreGroupCode = getResources().getStringArray(R.array.favorite_store_group_code);
				String[] serverURL = getResources().getStringArray(R.array.server_url);

				// With a single configured code, mStoreGroupCode is never set. That entry only
				// decides whether the fetch is cancelled.
				if (favoriteStoreGroupCode.length == 1) {
					if (favoriteStoreGroupCode[0].equals("999")) {
						cancel(true);
					}
				} else {
					// server_url and the code arrays are parallel: the matched server index picks
					// the code. If no server matches, the code stays null. The arrays need three
					// entries whenever the first two don't match.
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
			// Clearing mTask marks that no task is running any more.
			mTask = null;
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				return AppUtil.sPxAPI.getStoresByStoreGroup(ZipLineSignUpActivity.this, mStoreGroupCode);
			} catch (Exception e) {
				// Exceptions are returned rather than thrown so that onPostExecute, on the UI
				// thread, can report them.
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
				// The cast assumes the API returns an ArrayList. Any other List type would throw
				// ClassCastException here.
				storeLocations = (ArrayList<Store>) result;
				Collections.sort(storeLocations, new Comparator<Store>() {
					@Override
					public int compare(Store lhs, Store rhs) {
						// Sorts by name, ignoring case. Every store must have a non-null name or
						// this throws.
						return lhs.getName().compareToIgnoreCase(rhs.getName());
					}
				});
				// An empty Store is added at index 0 only after sorting, so this blank entry
				// always stays first whatever the names are.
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
		private String mCardTemplateCode;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(ZipLineSignUpActivity.this)) {
				AppUtil.notConnectedToast(ZipLineSignUpActivity.this);
				cancel(true);
			} else {

                // The GIF dialog replaces the progress dialog only when both flags are set.
                // Dismissal uses the same test.
                if(newDesignEnabled && isgifavailable){
                    gifDialog.show();
                }else{
                    // An existing progress dialog is reused rather than stacked.
                    if (mProgressDialog == null) {
                        mProgressDialog = AppUtil.showProgressDialog(ZipLineSignUpActivity.this, R.string.loading_title_label,
                                R.string.loading_title_label, this);
                        mProgressDialog.setCanceledOnTouchOutside(false);
                        // The user cannot dismiss the dialog, so it closes only when the task
                        // finishes or is cancelled.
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
			try {
				return AppUtil.sPxAPI.getEnrollmentConfig(ZipLineSignUpActivity.this, mCardTemplateCode);
			} catch (Exception e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

            // The dialog is dismissed before the result is checked, so it closes on failure too.
            if(newDesignEnabled && isgifavailable && !isDestroyed()){
                gifDialog.dismiss();
            }else{
                try{
                    if (mProgressDialog != null) {
                        // Dismissing a dialog whose window is already gone can throw
                        // IllegalArgumentException. The destroyed check and the catch below both
                        // guard against it.
                        if (!isDestroyed()) {
                            mProgressDialog.dismiss();
                            mProgressDialog = null;
                        }
                    }
                }catch (IllegalArgumentException e){
                    e.printStackTrace();
                }
            }

			if (result instanceof Exception) {
				AppUtil.showToast(ZipLineSignUpActivity.this, result.toString(), true);
				mTask = null;
				return;
			}
			if (result != null && result instanceof EnrollmentConfig) {
				enrollConfig = (EnrollmentConfig) result;
			} else {
				// A null or unexpected result clears any earlier config before the UI is rebuilt.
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
		private String mCardTemplateCode;

		private final GuestAuthenticationFields mGuestFields;

		public SSOLoginTask(JalvivioAPI mPxAPI, GuestAuthenticationFields mGuestFields2) {
			mGuestFields = mGuestFields2;
		}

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
			try {
				AppUtil.sPxAPI.signInSSO(ZipLineSignUpActivity.this, mCardTemplateCode, mGuestFields,
						getString(R.string.sso_client_id), getString(R.string.sso_client_secret),
						"account_read user_read");
			} catch (Exception e) {
				// Sign-in failures are only logged. The caller gets no result either way.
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
		List<Store> mLocations = null;
		private final Location mLocation;
		private String mStoreGroupCode;

		public GetNearbyLocations(Location loc) {
			mLocation = loc;
		}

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
			// Failures are dropped without a toast and leave storeLocations unchanged.
			if (result instanceof Exception) {
				return;
			} else if (result != null && result instanceof List) {
				// Unlike the store-group list, nearby results are not sorted, so they keep the
				// API's order. They still get the leading blank entry.
				storeLocations = (ArrayList<Store>) result;
				Store store = new Store();
				storeLocations.add(0, store);
			} else {
				storeLocations = null;
			}
			setupFavoriteStoresUI();
		}

	}

	private class OloSSOLoginTask extends AsyncTask<Void, Void, Object> {
		private String mCardTemplateCode;
        private String clientID;
        private String clientSecret;
        private String redirectUri;
        private String response;
        boolean isWelcomeScreen;

		public OloSSOLoginTask(String clientID, String clientSecret, boolean isWelcomeScreen) {
            this.clientID = clientID;
            this.clientSecret = clientSecret;
            redirectUri = getResources().getString(R.string.olo_redirect_uri);
            this.isWelcomeScreen = isWelcomeScreen;
		}

		@Override
		protected void onCancelled() {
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
			// mTask is cleared before any new activity is started.
			mTask = null;
            if (result instanceof PxException) {
                AppUtil.showToast(ZipLineSignUpActivity.this,
                        ((PxException) result).getMessage(), false);
            }
            else{
                if (response != null){
                    // The token is stored before the page loads, so it is saved even if the
                    // WebView load fails.
                    AppUtil.updateOloAccessToken(ZipLineSignUpActivity.this, response);

                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    // The token travels as a request header on the logged-in URL instead of in the
                    // URL itself.
                    extraHeaders.put("X-Olo-ExternalToken", response);
                    webView.loadUrl(getResources().getString(R.string.olo_loggedin_url),
                            extraHeaders);
                }

                // From the welcome screen, a user who is not signed in goes back to Welcome and
                // this activity finishes. Otherwise the user goes to Home or Balance and this
                // activity stays on the stack.
                if(isWelcomeScreen) {
                    if (!isSignedIn) {
                        startActivity(new Intent(ZipLineSignUpActivity.this, Welcome.class));
                        finish();
                    } else {
                        if (getResources().getBoolean(R.bool.is_home_screen_enabled )){
                            // Home is started by an action name built from the package name, so
                            // the manifest must declare that action.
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
}
