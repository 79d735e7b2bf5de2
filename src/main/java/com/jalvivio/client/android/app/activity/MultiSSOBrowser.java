/*
 * Shows one single sign-on web page in an embedded WebView. The page is chosen by the "multi_sso"
 * intent extra. onCreate restores the saved API session and inflates the browser layout. It then
 * sets up the bottom-bar buttons from boolean resources, configures the WebView and starts
 * LoadURL. LoadURL builds resource names from the extra to find the URL, client id and client
 * secret. When the user is signed in, it gets an access token for the printed card number, saves
 * that number under "PCN" and fills the URL placeholders. The page is then loaded on the UI
 * thread. onResume refreshes the sign-in tabs and starts another load while signed in with no
 * "PCN" saved.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;

public class MultiSSOBrowser extends DrawerActivity {
	private WebView webView;
	private VideoEnabledWebChromeClient webChromeClient;
	/**
	 * Suffix appended to the "multi_sso_*" resource names; it is set in onCreate before LoadURL is
	 * started.
	 */
	String multiSSO;
	Context mContext;
	private ToggleButton select;
	private static final String TAG = "MultiSSO";
	boolean newDesignEnabled;
	Dialog gifDialog;
	boolean isgifavailable;
	/**
	 * Set in onCreate and again in tabUI on every resume; LoadURL reads it on its background
	 * thread to decide whether to fetch a token.
	 */
	boolean isSignedIn;

	ProgressBar pBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentPosition = -1;
		// Restores the API object saved by onSaveInstanceState. This has to happen before
		// isSignedIn is computed on the next line.
		if (savedInstanceState != null &&
			savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA))
			AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
		isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
		// initialUISetup inflates the layout that holds the WebView and progress bar, so it must
		// run before setupBrowser looks them up.
		initialUISetup();
		setupBrowser();

		// The extra is read before LoadURL runs, because doInBackground builds its resource names
		// from multiSSO.
		Bundle b = getIntent().getExtras();
		multiSSO = b.getString("multi_sso");
		new LoadURL().execute();
	}

	private void setupBrowser() {
		pBar = (ProgressBar) this.findViewById(R.id.progressBar1);
		webView = (WebView) this.findViewById(R.id.webView);
		// JavaScript and DOM storage are turned on for the page being loaded.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);

		webView.setWebViewClient(new WebViewClient() {

			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				// When both flags are true, gifDialog is the loading indicator; otherwise the
				// progress bar is shown and then hidden again in onPageFinished.
				if(newDesignEnabled && isgifavailable){
					gifDialog.show();
				}else{
					pBar.setVisibility(ProgressBar.VISIBLE);
				}
			}

			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				if(newDesignEnabled && isgifavailable){
					gifDialog.dismiss();
				}else{
					pBar.setVisibility(ProgressBar.GONE);
				}
			}

		});

		View nonVideoLayout = findViewById(R.id.nonVideoLayout);
		ViewGroup videoLayout = (ViewGroup) findViewById(R.id.videoLayout);

		View loadingView = getLayoutInflater().inflate(R.layout.webview_fullscreen, null);

		// The chrome client swaps nonVideoLayout and videoLayout when page video goes fullscreen,
		// using loadingView while it waits, and reports each change through the callback below.
		webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, loadingView, webView);
		webChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
			@Override
			@SuppressWarnings("deprecation")
			public void toggledFullscreen(boolean fullscreen) {
				// Entering fullscreen adds the fullscreen and keep-screen-on window flags and dims
				// the system bars. Leaving fullscreen clears the same two flags and shows the bars
				// again.
				if (fullscreen) {

					WindowManager.LayoutParams attrs0 = getWindow().getAttributes();
					attrs0.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
					attrs0.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
					getWindow().setAttributes(attrs0);
					getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
				} else {

					WindowManager.LayoutParams attrs1 = getWindow().getAttributes();
					attrs1.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
					attrs1.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
					getWindow().setAttributes(attrs1);
					getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
				}
			}
		});

		webView.setWebChromeClient(webChromeClient);

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	public void initialUISetup() {

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The browser layout is added to frameLayout at index 0, beneath the children frameLayout
		// already has.
		View listViewRoot = inflater.inflate(R.layout.embedded_browser, null, false);
		frameLayout.addView(listViewRoot, 0);

		TextView textViewTitlebar = (TextView) listViewRoot.findViewById(R.id.titlebar_textview);
		// The shared title is always set. The layout's own title bar is set only when not signed
		// in, as worked out in onCreate before this call.
		titleTextView.setText(R.string.multi_sso_title);
		if (!isSignedIn) {
			textViewTitlebar.setText(getResources().getString(R.string.multi_sso_title));
		}

		// Only one bottom-bar button group is set up. If third-party SSO is enabled, its button is
		// used. Otherwise, if rewards are enabled, the rewards button is shown only to signed-in
		// users. Otherwise the OLO or embedded-browser button is used.
		if (new Boolean(getResources().getBoolean(R.bool.is_third_party_sso_enabled)).booleanValue()) {
			Button btnThirdPartySso = (Button) findViewById(R.id.btnThirdPartySso);
			btnThirdPartySso.setVisibility(View.VISIBLE);
			btnThirdPartySso.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

					// The model position comes from a string resource, and the same index is
					// passed to OloSSO as an extra.
					int index = AppUtil.parseInt(getResources().getString(R.string.bottom_bar_third_party_sso_index_position));

					MultiThirdPartySSOModel multiThirdPartySSOModel = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartySSOModelByPosition(index);

					// OloSSO is started only when validateOloUrl accepts the model's logged and
					// non-logged URLs and its client id.
					if (AppUtil.validateOloUrl(MultiSSOBrowser.this, true,
							getResources().getBoolean(R.bool.is_third_party_sso_enabled),
							multiThirdPartySSOModel.getLoggedUrl(),
							multiThirdPartySSOModel.getNonLoggedUrl(), "null",
							multiThirdPartySSOModel.getClientId())) {
						Intent j = new Intent(MultiSSOBrowser.this,
								OloSSO.class);
						j.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
								| Intent.FLAG_ACTIVITY_NO_HISTORY);
						j.putExtra("MultiThiredParySsoApiPositionArg", index);
						startActivity(j);
					}
				}
			});

		} else {
			Button rewardYourselfBtn = (Button) findViewById(R.id.tgRewardYourself);
			if (getResources().getBoolean(R.bool.is_bottombar_rewards_button_enabled)) {
				if (isSignedIn) {
					rewardYourselfBtn.setVisibility(View.VISIBLE);
					rewardYourselfBtn.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							Intent j = new Intent(MultiSSOBrowser.this, RewardYourself.class);
							j.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
							startActivity(j);
						}
					});
				}
			} else {

				Button embeddedBrowserbtn = (Button) findViewById(R.id.embeddedbrowserbtn);
				Button oloSSObtn = (Button) findViewById(R.id.olossobtn);

				Boolean is_embedded_enabled = getResources().getBoolean(R.bool.embedded_browser_enabled);
				Boolean oloEnabl = getResources().getBoolean(R.bool.is_olo_configuration_enabled);
				// With OLO off and the embedded browser enabled, that button is shown pressed and
				// not clickable, marking the current screen.
				if (!oloEnabl) {
					if (is_embedded_enabled) {
						embeddedBrowserbtn.setVisibility(View.VISIBLE);
						select = (ToggleButton) findViewById(R.id.embeddedbrowserbtn);
						select.setPressed(true);
						select.setClickable(false);
					}
				} else {
					oloSSObtn.setVisibility(View.VISIBLE);
					oloSSObtn.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if (AppUtil.validateOloUrl(MultiSSOBrowser.this, true,
									getResources().getBoolean(R.bool.is_olo_configuration_enabled),
									getResources().getString(R.string.olo_loggedin_url),
									getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
							Intent j = new Intent(MultiSSOBrowser.this, OloSSO.class);
							j.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
							startActivity(j);
							}
						}
					});
				}

			}
		}

		Button locationsbtn = (Button) findViewById(R.id.locationbtn);
		locationsbtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { 
				Intent j = null;
				// The saved tab choice picks the locations screen: "2" opens the map, "3" opens
				// the details, and any other value, including none, opens the list.
				String tabPreference = AppUtil.getStringToPrefs(MultiSSOBrowser.this, "locations_tab");
				if ("2".equals(tabPreference)){
					j = new Intent(MultiSSOBrowser.this, LocationsMap.class);
				}
				else if ("3".equals(tabPreference)){
					j = new Intent(MultiSSOBrowser.this, LocationsDetails.class);
				}
				else {
					j = new Intent(MultiSSOBrowser.this, LocationsList.class);
				}
				j.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);		
				startActivity(j);
			}
		});

	}

	public void tabUI() {
		// Recomputed on each resume, so a sign-in or sign-out done on another screen shows up here
		// and in the next LoadURL run.
		isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
		if (isSignedIn) {
			Button accountbtn = (Button) findViewById(R.id.accountbtn);
			accountbtn.setVisibility(Button.VISIBLE);
			accountbtn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent i = new Intent(MultiSSOBrowser.this, Balance.class);
					i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(i);
				}
			});

			Button homebtn = (Button) findViewById(R.id.homebtn);
			homebtn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent i = new Intent(MultiSSOBrowser.this, Home.class);
					i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(i);
				}

			});

		} else {
			// When signed out, the tab preferences are updated and the account button is hidden.
			AppUtil.tab_Preferences(MultiSSOBrowser.this, true);
			Button accountbtn = (Button) findViewById(R.id.accountbtn);
			accountbtn.setVisibility(Button.GONE);

		} 

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Stores the API object so that onCreate can restore it if the activity is recreated.
		outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// After any configuration change the activity asks to stay in portrait.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

	}

	@Override
	public void onResume() {
		currentPosition = -1;
		super.onResume();
		tabUI();
		// Reloads the page only when signed in with no saved "PCN". Once LoadURL saves the card
		// number, later resumes skip the reload.
		if (isSignedIn
				&& AppUtil.getStringToPrefs(getApplicationContext(), "PCN") == null)
			new LoadURL().execute();
	}

	@Override
	public void onPause() {

		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Builds the page URL off the UI thread, since the token request may block, and loads it on
	 * the UI thread.
	 */
	private class LoadURL extends AsyncTask<Void, Void, Object> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Checking connection
			if (!AppUtil.isConnected(MultiSSOBrowser.this)) {
				AppUtil.showToast(MultiSSOBrowser.this,
						getResources().getString(R.string.not_connected), true);
				// Cancelling here means onPostExecute is not called, so the WebView keeps whatever
				// it showed before.
				cancel(true);
			}

		}

		@Override
		protected Object doInBackground(Void... voids) {
			try {
				// For example, an extra of "2" looks up the string resource
				// "multi_sso_browser_url_2". The client id and secret keys below follow the same
				// pattern.
				String multi_sso_host = "multi_sso_browser_url_"
						+ multiSSO;
				Resources res = MultiSSOBrowser.this.getResources();
				// getIdentifier resolves the resource id by name at run time within this app's
				// package.
				int resId = res.getIdentifier(multi_sso_host, "string",
						MultiSSOBrowser.this.getPackageName());
				String url = res.getString(resId);
				
				String clientId_multi_sso = "multi_sso_client_id_"+ multiSSO;
				resId = res.getIdentifier(clientId_multi_sso, "string",
						MultiSSOBrowser.this.getPackageName());
				String multiSSOclientId = res.getString(resId);
				
				String clientSecret_multi_sso = "multi_sso_client_secret_"+ multiSSO;
				resId = res.getIdentifier(clientSecret_multi_sso, "string",
						MultiSSOBrowser.this.getPackageName());
				String multiSSOclientSecret = res.getString(resId);

				// Signed-out users get the configured URL unchanged, without any token request.
				if (MultiSSOBrowser.this.isSignedIn) {
					String pcn = AppUtil.sPxAPI.getTokenInfo()
							.getPrintedCardNumber().toString();
					String oauth = AppUtil.sPxAPI.ssoAccessToken(
							MultiSSOBrowser.this, pcn, multiSSOclientId,
							multiSSOclientSecret);
					AppUtil.saveStringToPrefs(getApplicationContext(), "PCN",
							pcn);
					// Each "$OAUTH" and "$PCN" in the URL is replaced with the access token and
					// the printed card number.
					url = url.replace("$OAUTH", oauth).replace("$PCN", pcn);
				}
				return url;
			} catch (Exception e) {
				Log.e("MultiSSO.LoadURL.doInBackground", e.getMessage(), e);
			}
			return "";
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			String urlInfo;

			// A null or empty result shows a toast, but the code still goes on to load a blank
			// page below.
			if (result == null || result instanceof String
					&& ((String) result).isEmpty()) {
				Log.e("MultiSSOLoadURL.onPostExecute",
						"url was null or empty. App was probably misconfigured. Loading blank page.");
				AppUtil.showToast(
						MultiSSOBrowser.this,
						"Could not load this webpage. The app may have been misconfigured.",
						false);
			}

			if (result instanceof String) {
				urlInfo = (String) result;
			} else {
				Log.e("MultiSSO.LoadURL.onPostExecute",
						"url returned was not an instance of a String. Loading blank page.");
				AppUtil.showToast(
						MultiSSOBrowser.this,
						"Could not load this webpage. The app may have been misconfigured.",
						false);
				urlInfo = "";
			}

			// urlInfo is either the built URL or an empty string.
			webView.loadUrl(urlInfo);

		}
	}

}
