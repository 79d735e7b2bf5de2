package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * Sign-up screen that runs the SSO sign-in tasks. RequestAuthGrant chains into OloSSOLoginTask,
 * and mTask holds whichever task is running.
 */
public class SignUpActivity extends DrawerActivity implements View.OnClickListener {

	Dialog gifDialog;
	boolean isThemeOneEnabled;
	boolean isgifavailable;
	private ProgressDialog mProgressDialog;
	private AsyncTask<?, ?, ?> mTask;
	boolean newDesignEnabled;
	WebView webView;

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

}
