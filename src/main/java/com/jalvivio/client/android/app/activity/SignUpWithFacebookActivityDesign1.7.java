/*
 * Loads the data a sign-up screen needs and finishes a single sign-on login, each step running as
 * a background task on a shared API client. StoreInformationTask fetches a store list and
 * CustomQuestionsTask fetches an enrollment configuration; each stores its result in a field and
 * then calls the matching setup method. SSOLoginTask signs in, and OloSSOLoginTask gets an
 * external access token, loads the logged-in page with it and moves to the next screen. Every task
 * picks its code by matching the saved server key against the server URL array, and every task
 * clears mTask when it finishes or is cancelled.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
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

public class SignUpWithFacebookActivityDesign1 extends DrawerActivity {

	/**
	 * Set by CustomQuestionsTask before setupCustomQuestionsUI runs; null when the fetched result
	 * was not an EnrollmentConfig.
	 */
	private EnrollmentConfig enrollConfig = null;
	/**
	 * Sorted by name with an empty Store inserted at index 0; null when the fetched result was not
	 * a List.
	 */
	private ArrayList<Store> storeLocations = null;
    /**
     * Created only when null and reset to null after each dismiss, so the next task builds a fresh
     * dialog.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Every task here sets this back to null when it completes, fails or is cancelled.
     */
    private AsyncTask<?, ?, ?> mTask;
    Dialog gifDialog;
    /**
     * When this and newDesignEnabled are both true, tasks show and hide gifDialog instead of
     * mProgressDialog.
     */
    boolean isgifavailable ;
    boolean newDesignEnabled ;
    private WebView webView;

	/**
	 * Fetches the stores of the configured store group; shows no loading indicator and calls
	 * setupFavoriteStoresUI whenever a non-exception result arrives.
	 */
	private class StoreInformationTask extends AsyncTask<Void, Void, Object> {

		private String mStoreGroupCode;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// check if the device has network connectivity
			if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
				AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, getResources().getString(R.string.not_connected), true);
				// Cancelling inside onPreExecute stops doInBackground from running; onCancelled
				// then clears mTask.
				cancel(true);
				return;
			}
			// pick the store group code that matches the selected server
			final SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(SignUpWithFacebookActivityDesign1.this);
			final String serverKey = myPrefs.getString("server_key", getString(R.string.server_selection_default));
			final String[] codeArray = getResources().getStringArray(R.array.favorite_store_group_code);
			final String[] serverUrlArray = getResources().getStringArray(R.array.server_url);
			
			// With a single configured code the server key is not consulted; the value 999 cancels
			// the lookup, and any other single value leaves mStoreGroupCode unset.
			if (codeArray.length == 1) {
                if (codeArray[0].equals("999")) {
                    cancel(true);
                }
 
			} else {
				// Only the first three server URLs are compared: if serverKey equals
				// serverUrlArray[1], codeArray[1] is used; with no match mStoreGroupCode stays
				// null.
				if (serverKey.equals(serverUrlArray[0])) {
					mStoreGroupCode = codeArray[0];
				} else if (serverKey.equals(serverUrlArray[1])) {
					mStoreGroupCode = codeArray[1];
				} else if (serverKey.equals(serverUrlArray[2])) {
					mStoreGroupCode = codeArray[2];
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
				// Exceptions are returned as the result rather than thrown so onPostExecute, on
				// the UI thread, can report them.
				return AppUtil.sPxAPI.getStoresByStoreGroup(SignUpWithFacebookActivityDesign1.this, mStoreGroupCode);
			} catch (Exception e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			// On failure a toast shows the exception text and setupFavoriteStoresUI is not called.
			if (result instanceof Exception) {
				AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, result.toString(), true);
				mTask = null;
				return;
			}
			if (result != null && result instanceof List) {
				storeLocations = (ArrayList<Store>) result;
				// Case-insensitive name order, so "apple" sorts before "Birch"; this relies on
				// every store having a non-null name.
				Collections.sort(storeLocations, new Comparator<Store>() {
					@Override
					public int compare(Store store1, Store store2) {
						return store1.getName().compareToIgnoreCase(store2.getName());
					}
				});
				// The empty Store is added after sorting so it always stays at index 0, ahead of
				// the named stores.
				final Store store = new Store();
				storeLocations.add(0, store);
			} else {
				storeLocations = null;
			}
			// Also reached with storeLocations null when the result was neither an exception nor a
			// List.
			setupFavoriteStoresUI();
			mTask = null;
		}
	}

	/**
	 * Fetches the enrollment configuration for the current card template, blocking the screen with
	 * a loading indicator while it runs.
	 */
	private class CustomQuestionsTask extends AsyncTask<Void, Void, Object> {

		private String mCardTemplateCode;
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
				AppUtil.notConnectedToast(SignUpWithFacebookActivityDesign1.this);
				cancel(true);
				return;
			}
            // The GIF dialog is shown on every run, while the progress dialog is only built and
            // shown when none exists yet.
            if(newDesignEnabled && isgifavailable) {
                gifDialog.show();

            }
            else if (mProgressDialog == null) {
				mProgressDialog = AppUtil.showProgressDialog(SignUpWithFacebookActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, this);
                mProgressDialog.setCanceledOnTouchOutside(false);
                // Non-cancelable and not dismissable by touch, so the indicator stays until the
                // task itself hides it.
                mProgressDialog.setCancelable(false);
				mProgressDialog.show();
			}
			
			final SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(SignUpWithFacebookActivityDesign1.this);
			final String serverKey = myPrefs.getString("server_key", getString(R.string.server_selection_default));
			final String[] codeArray = getResources().getStringArray(R.array.card_template_code);
			final String[] serverUrlArray = getResources().getStringArray(R.array.server_url);
			
			// Same server-key match as the store lookup, but over the card template codes; no
			// match leaves mCardTemplateCode null.
			if (serverKey.equals(serverUrlArray[0])) {
				mCardTemplateCode = codeArray[0];
			} else if (serverKey.equals(serverUrlArray[1])) {
				mCardTemplateCode = codeArray[1];
			} else if (serverKey.equals(serverUrlArray[2])) {
				mCardTemplateCode = codeArray[2];
			}
			
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
            // Hides whichever indicator onPreExecute chose, so cancellation does not leave it on
            // screen.
            if(newDesignEnabled && isgifavailable) {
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
				return AppUtil.sPxAPI.getEnrollmentConfig(SignUpWithFacebookActivityDesign1.this, mCardTemplateCode);

			} catch (Exception e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
            // The result can arrive after the activity is destroyed; then neither dialog is
            // dismissed, because the else branch checks isDestroyed again.
            if(newDesignEnabled && isgifavailable && !isDestroyed()) {
                gifDialog.dismiss();

            }
            else {
                try {
                    if (mProgressDialog != null) {
                        if (!isDestroyed()) {
                            mProgressDialog.dismiss();
                            mProgressDialog = null;
                        }
                    }
                }catch(IllegalArgumentException  e){
                    e.printStackTrace();
                }
            }

			// The indicator is already hidden here, so an error only shows a toast and skips
			// setupCustomQuestionsUI.
			if (result instanceof Exception) {
				AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, result.toString(), true);
				mTask = null;
				return;
			}
			
			if (result != null && result instanceof EnrollmentConfig) {
				enrollConfig = (EnrollmentConfig) result;
			} else {
				enrollConfig = null;
			}
			
			// Runs with enrollConfig null too, when the result was neither an exception nor an
			// EnrollmentConfig.
			setupCustomQuestionsUI();
			mTask = null;
			
		}
		
	}
	
	/**
	 * Signs in through single sign-on using the guest fields; unlike the other tasks it checks no
	 * connectivity, shows no indicator and reports failures only to the log.
	 */
	private class SSOLoginTask extends AsyncTask<Void, Void, Void> {

		private final GuestAuthenticationFields mGuestFields;
		private String mCardTemplateCode; 
		
		public SSOLoginTask (JalvivioAPI pxapi, GuestAuthenticationFields guestFields) {
			mGuestFields = guestFields;
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			final SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(SignUpWithFacebookActivityDesign1.this);
			final String serverKey = myPrefs.getString("server_key", getString(R.string.server_selection_default));
			final String[] codeArray = getResources().getStringArray(R.array.card_template_code);
			final String[] serverUrlArray = getResources().getStringArray(R.array.server_url);
			
			if (serverKey.equals(serverUrlArray[0])) {
				mCardTemplateCode = codeArray[0];
			} else if (serverKey.equals(serverUrlArray[1])) {
				mCardTemplateCode = codeArray[1];
			} else if (serverKey.equals(serverUrlArray[2])) {
				mCardTemplateCode = codeArray[2];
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
				
				// The call's result is not kept; the requested scope is "account_read user_read".
				AppUtil.sPxAPI.signInSSO(
						SignUpWithFacebookActivityDesign1.this, 
						mCardTemplateCode, 
						mGuestFields, 
						getString(R.string.sso_client_id), 
						getString(R.string.sso_client_secret), 
						"account_read user_read");
				
			} catch (Exception e) {
				// Any failure is logged and swallowed, and onPostExecute then only clears mTask.
				Log.e(this.toString(), "Exception thrown while trying to get SSO refresh token", e);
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
     * Requests an external access token, stores it, loads the logged-in page with it and then
     * starts the next screen, choosing it by isWelcomeScreen and sign-in state.
     */
    private class OloSSOLoginTask extends AsyncTask<Void, Void, Object> {
        private String clientID;
        private String clientSecret;

        private String mCardTemplateCode;

        private String response;
        private String redirectUri;

        boolean isWelcomeScreen;

        public OloSSOLoginTask(String clientID, String clientSecret, boolean isWelcomeScreen) {
            this.clientID = clientID;
            this.clientSecret = clientSecret;
            // The redirect URI is read from resources when the task is built, not in onPreExecute.
            this.redirectUri = getResources().getString(R.string.olo_redirect_uri);
            this.isWelcomeScreen = isWelcomeScreen;
        }
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if(newDesignEnabled && isgifavailable) {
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

            // check if the device has network connectivity
            if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
                AppUtil.notConnectedToast(SignUpWithFacebookActivityDesign1.this);
                cancel(true);
                return;
            }

            final SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(SignUpWithFacebookActivityDesign1.this);
            final String serverKey = myPrefs.getString("server_key", getString(R.string.server_selection_default));
            final String[] codeArray = getResources().getStringArray(R.array.card_template_code);
            final String[] serverUrlArray = getResources().getStringArray(R.array.server_url);

            if (serverKey.equals(serverUrlArray[0])) {
                mCardTemplateCode = codeArray[0];
            } else if (serverKey.equals(serverUrlArray[1])) {
                mCardTemplateCode = codeArray[1];
            } else if (serverKey.equals(serverUrlArray[2])) {
                mCardTemplateCode = codeArray[2];
            }

        }

        @Override
        protected Object doInBackground(Void... params) {
            try {

                    // A resource flag selects one of two token calls; both take the same
                    // arguments.
                    if(!getResources().getBoolean(R.bool.is_new_oloaccesstoken_flow_enabled)) {
                          response = AppUtil.sPxAPI.oloSSOAccessToken(SignUpWithFacebookActivityDesign1.this, clientID, clientSecret, redirectUri, mCardTemplateCode);
                   } else {
                        response = AppUtil.sPxAPI.oloSSoAccessTokenNewFlow(SignUpWithFacebookActivityDesign1.this, clientID, clientSecret, redirectUri, mCardTemplateCode);
                    }


                } catch (PxException pxe) {
                    // A PxException is returned so its message can be shown; any other exception
                    // is logged, and response keeps whatever was assigned, normally null.
                    return pxe;
                } catch (Exception e) {
                    Log.e(this.toString(), "Exception thrown while trying to get SSO refresh token", e);
                }
                return response;

        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // The indicator is hidden and mTask cleared before the result is inspected, so both
            // happen on success and on failure.
            if(newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();

            }
            else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;

            if(result instanceof  PxException) {
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, (((PxException) result).getMessage()), false);
            }
            else {
                // Reads the response field, not result; a token is saved, then sent in a request
                // header while the web view loads the logged-in URL.
                if(response!=null) {
                    AppUtil.updateOloAccessToken(SignUpWithFacebookActivityDesign1.this, response);
                    final Map<String, String> additionalheaders = new HashMap<String, String>();
                    additionalheaders.put("X-Olo-ExternalToken", response);
                    webView.loadUrl(getResources().getString(R.string.olo_loggedin_url),additionalheaders);
                }
                // Navigation runs whether or not a token came back: from the welcome flow an
                // unsigned user goes to Welcome and this activity finishes, otherwise the home or
                // Balance screen opens.
                if (isWelcomeScreen) {
                    if(!isSignedIn) {
                        startActivity(new Intent(SignUpWithFacebookActivityDesign1.this, Welcome.class));
                        finish();

                    }
                    else if (getResources().getBoolean(R.bool.is_home_screen_enabled)){
                        // The home screen is started through an action built from the package
                        // name, with extras asking it to clear its adapter object and store
                        // countdown.
                        Intent intent = new Intent(getPackageName() + ".HomeActivity");
                        intent.putExtra("IsNeedToClearAdapterObject",true);
                        intent.putExtra("clearStoreInfoCountDown",true);
                        startActivity(intent);
                    }
                    else {
                        startActivity(new Intent(SignUpWithFacebookActivityDesign1.this, Balance.class));
                    }

                }
                else if (getResources().getBoolean(R.bool.is_home_screen_enabled)){
                    Intent intent = new Intent(getPackageName() + ".HomeActivity");
                    intent.putExtra("IsNeedToClearAdapterObject",true);
                    intent.putExtra("clearStoreInfoCountDown",true);
                    startActivity(intent);
                }
                else {
                    startActivity(new Intent(SignUpWithFacebookActivityDesign1.this, Balance.class));
                }
            }
        }
    }

}
