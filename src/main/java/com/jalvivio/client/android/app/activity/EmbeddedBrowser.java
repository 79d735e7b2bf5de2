/*
 * Shows a configured web page inside an activity built on the drawer navigation, optionally
 * signing the user in to that page by putting an access token and card number into the configured
 * URL. onCreate restores the shared AppUtil.sPxAPI object, inflates the layout, wires the web view
 * and its full-screen video client, then runs one of two background tasks that build the URL and
 * load it. A stored preference flag picks the fingerprint task and is cleared once that task is
 * started. Sign-in state comes from the shared API object, which is saved in onSaveInstanceState
 * and restored in onCreate. When the video resource flag is set, the page is paused on pause,
 * reloaded on resume and destroyed with the activity.
 */
package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientTokenScopeException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.FingerPrintAuthetication;

import java.io.IOException;

public class EmbeddedBrowser extends DrawerActivity
{

	Context mContext;
	/**
	 * Shown instead of the progress bar while a page loads, but only when the new design and the
	 * gif are both available; it is created in onCreate before either load task starts.
	 */
	Dialog gifDialog;
	private WebView webView;
	/**
	 * Set in onCreate and again in tabUI; the load tasks read it on a background thread to decide
	 * whether to request an SSO token.
	 */
	boolean isSignedIn = false;
	private static final String TAG = "EmbeddedBrowser";
	/**
	 * Read from a resource; when true, the page reloads on every resume, stops on pause and when
	 * leaving through the location or home buttons, and the web view is destroyed in onDestroy.
	 */
	private Boolean isEmbeddedUrlVideo;
	private VideoEnabledWebChromeClient webChromeClient;
	private static ToggleButton select;
	/**
	 * Both this and newDesignEnabled must be true for the page callbacks to use gifDialog rather
	 * than pBar.
	 */
	boolean isgifavailable;
	boolean newDesignEnabled;
	ProgressBar pBar;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		currentPosition=-1;
		// When the activity is recreated with saved state, the API object stored by
		// onSaveInstanceState is put back before isSignedIn reads it below.
		if (savedInstanceState != null)
		{
			if (savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA))
			{
				AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
			}

		}
		isSignedIn = (AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn());
		custom_titlebar.setBackground(ContextCompat.getDrawable(EmbeddedBrowser.this, R.drawable.titlebar_background));

		// Order matters: initialUISetup inflates embedded_browser into frameLayout, and
		// setupBrowser can only find the web view and progress bar after that.
		initialUISetup();
		setupBrowser();
		isgifavailable = AppUtil.isGifAvaialble(this);
		newDesignEnabled=getResources().getBoolean(R.bool.is_design1_enabled);
		gifDialog = AppUtil.showValidSelectionDialog(this);
		// The flag selects the fingerprint variant for one load and is cleared right away, so
		// later loads use the plain task.
		if (AppUtil.getBoolToPrefs(EmbeddedBrowser.this, "loginssoFromFinger")) {
			new LoadURLFinger().execute();
			AppUtil.saveBoolToPrefs(EmbeddedBrowser.this, "loginssoFromFinger",false);
		} else {
			new LoadURL().execute();
		}

	}


	/*
	 * Configures the web view, its loading indicator and full-screen video handling
	 * */
	private void setupBrowser() {
		pBar = (ProgressBar) findViewById(R.id.progressBar1);
		webView =  findViewById(R.id.webView);
		// The loaded page needs JavaScript and DOM storage.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);

        // Start and finish test the same condition, so whichever indicator was shown is the one
        // that gets hidden.
        webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				if (newDesignEnabled && isgifavailable) {
					gifDialog.show();
				} else {
					pBar.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				if (newDesignEnabled && isgifavailable) {
					gifDialog.dismiss();
				} else {
					pBar.setVisibility(View.GONE);
				}
			}
		});

		// Initialize the VideoEnabledWebChromeClient and set event handlers
		View nonVideoLayout = findViewById(R.id.nonVideoLayout);
		ViewGroup videoLayout = (ViewGroup) findViewById(R.id.videoLayout);

		//noinspection all
		View loadingView = getLayoutInflater().inflate(R.layout.webview_fullscreen, null);

		// The content layout, the video layout and the inflated loading view are handed to the
		// chrome client together with the web view.
		webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, loadingView, webView);

		webChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback()
		{
			@Override
			public void toggledFullscreen(boolean fullscreen)
			{
				// Hide the status bar and keep the screen on while video plays full screen
				if (fullscreen)
				{
					WindowManager.LayoutParams attrs = getWindow().getAttributes();
					// OR-ing adds these bits and keeps every other window flag already set.
					attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
					attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
					getWindow().setAttributes(attrs);
					getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
				}
				else
				{
					WindowManager.LayoutParams attrs = getWindow().getAttributes();
					// AND with the complement clears only these two bits and leaves the other
					// flags as they were.
					attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
					attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
					getWindow().setAttributes(attrs);
					getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
				}

			}
		});
		webView.setWebChromeClient(webChromeClient);
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
	}

	/**
	 * Inflates the screen into slot 0 of frameLayout, sets the title, shows the bottom bar when
	 * the resource enables it, and marks this screen's own tab button as pressed and not
	 * clickable, so it cannot reopen itself.
	 */
	public void initialUISetup()
	{
		LayoutInflater mInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View viewToLoad = mInflater.inflate(R.layout.embedded_browser, null, false);
		frameLayout.addView(viewToLoad, 0);
		titleTextView.setText(R.string.embedded_browser_label);
		boolean is_bottombar_enabled = getResources().getBoolean(R.bool.is_bottombar_button_enabled);
		if(is_bottombar_enabled)
		{
			LinearLayout bottombar = (LinearLayout) findViewById(R.id.bottombar);
			bottombar.setVisibility(View.VISIBLE);
		}

		isEmbeddedUrlVideo = getResources().getBoolean(R.bool.is_embedded_browser_url_video);
		Button embedded_bbtn = (Button) findViewById(R.id.embeddedbrowserbtn);
		embedded_bbtn.setVisibility(View.VISIBLE);
		// Same view id as embedded_bbtn above, now cast to ToggleButton.
		select = (ToggleButton) findViewById(R.id.embeddedbrowserbtn);
		select.setPressed(true);
		select.setClickable(false);

		Button location_bbtn = (Button) findViewById(R.id.locationbtn);
		location_bbtn.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				String getTab = "";
				// The stored tab picks the location screen: "2" opens the map, "3" the details,
				// and any other value, null included, the list; equals on the literal copes with
				// null.
				getTab = AppUtil.getStringToPrefs(EmbeddedBrowser.this, "locations_tab");

				if ("2".equals(getTab))
				{
					Intent intentobj = new Intent(EmbeddedBrowser.this, LocationsMap.class);
					// REORDER_TO_FRONT brings an existing instance of the target activity forward
					// instead of stacking a new one.
					startActivity(intentobj.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				}
				else if ("3".equals(getTab))
				{
					Intent intentobj = new Intent(EmbeddedBrowser.this, LocationsDetails.class);
					startActivity(intentobj.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				}
				else
				{
					Intent intentobj = new Intent(EmbeddedBrowser.this, LocationsList.class);
					startActivity(intentobj.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				}
				// In video mode the page stops loading once the user leaves for another tab.
				if (isEmbeddedUrlVideo)
				{
					webView.stopLoading();
				}
			}
		});

	}

	/**
	 * Called from onResume, so sign-in state is read again each time the screen returns. The
	 * account and home buttons are wired only when signed in; when signed out the account button
	 * is hidden.
	 */
	public void tabUI()
	{
		isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
		if (isSignedIn)
		{
			Button account_bbtn = (Button) findViewById(R.id.accountbtn);
			account_bbtn.setVisibility(View.VISIBLE);
			account_bbtn.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{

					Intent intentobj = new Intent(EmbeddedBrowser.this, Balance.class);
					startActivity(intentobj.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				}
			});
			Button home_bbtn = (Button) findViewById(R.id.homebtn);
			home_bbtn.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					Intent homeintent = new Intent(EmbeddedBrowser.this, Home.class);
					startActivity(homeintent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
					if (isEmbeddedUrlVideo)
					{
						webView.stopLoading();

					}
				}
			});
		}
		else
		{
			AppUtil.tab_Preferences(EmbeddedBrowser.this, true);
			Button account_bbtn = (Button) findViewById(R.id.accountbtn);
			account_bbtn.setVisibility(View.GONE);

		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		// Lets onCreate restore the shared API object when the activity is recreated.
		outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
		super.onSaveInstanceState(outState);

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		// Any configuration change puts the screen back in portrait.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	public void onResume()
	{
		currentPosition=-1;
		super.onResume();
		// tabUI runs before any load so isSignedIn is current when a task reads it.
		tabUI();
		if (isEmbeddedUrlVideo)
		{
			try
			{

				webView.onResume();
				// Same choice of task as in onCreate, including clearing the flag after use.
				if (AppUtil.getBoolToPrefs(EmbeddedBrowser.this, "loginssoFromFinger")) {
					new LoadURLFinger().execute();
					AppUtil.saveBoolToPrefs(EmbeddedBrowser.this, "loginssoFromFinger",false);
				} else {
					new LoadURL().execute();
				}
			}
			catch (Exception e)
			{
				Log.e("EmbeddedBrowser.onResume", e.getMessage(), e);
			}
		}

			// When signed in but no card number is stored yet under "PCN", a plain load runs; the
			// tasks store it only after a token is obtained.
			if (isSignedIn) {
				if (AppUtil.getStringToPrefs(getApplicationContext(), "PCN")==null)
					new LoadURL().execute();
			}

		loadMenu();

	}

	@Override
	public void onPause()
	{
		super.onPause();
		// In video mode, pausing the web view and stopping the load keeps playback from continuing
		// in the background.
		if (isEmbeddedUrlVideo)
		{
			try
			{
				webView.onPause();
				webView.stopLoading();
			}
			catch (Exception e)
			{
				Log.e("EmbeddedBrowser.onPause", e.getMessage(), e);
			}
		}
	}

	@Override
	public void onDestroy()
	{
		if (isEmbeddedUrlVideo)
		{
			if (webView != null)
			{
				// The web view is removed from its parent first, so it is out of the view
				// hierarchy when destroy is called.
				ViewGroup parent = (ViewGroup) webView.getParent();
				if (parent != null)
				{
					//noinspection all
					parent.removeView(webView);
				}
				webView.destroy();
			}
		}
		super.onDestroy();
	}


	//Async class to get URL and show it on web view.
	private class LoadURL extends AsyncTask<Void, Void, Object>
	{

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			// Cancelling in onPreExecute means onPostExecute is never called, so nothing is loaded
			// while offline.
			if (!AppUtil.isConnected(EmbeddedBrowser.this))
			{
				AppUtil.showToast(EmbeddedBrowser.this, getResources().getString(R.string.not_connected), true);
				cancel(true);
			}
		}

		@Override
		protected Object doInBackground(Void... params)
		{
			try
			{
				// The template may hold $OAUTH and $PCN placeholders; for example
				// ?token=$OAUTH&card=$PCN with token abc and card 123 becomes ?token=abc&card=123.
				String stringUrl = getString(R.string.embedded_browser_url);
				String pcn;
				boolean ssoEnabled = getResources().getBoolean(R.bool.is_sso_configured);
				// When not signed in or SSO is not configured, the template is returned unchanged,
				// placeholders included.
				if (isSignedIn && ssoEnabled)
				{
					pcn = AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber().toString();
					String oauthToken = AppUtil.sPxAPI.ssoAccessToken(EmbeddedBrowser.this, pcn, getString(R.string.sso_client_id), getString(R.string.sso_client_secret));
					// Stored so onResume can tell that a card number has already been fetched.
					AppUtil.saveStringToPrefs(getApplicationContext(), "PCN",pcn);
					stringUrl = stringUrl.replace("$OAUTH", oauthToken).replace("$PCN", pcn);

				}
				Log.d("EmbeddedBrowserLoadURL.doInBackground", "ssoEnabled: "+ssoEnabled);
				return stringUrl;
			}
			catch (Exception e)
			{
				Log.e("EmbeddedBrowser.LoadURL.doInBackground", e.getMessage(), e);
			}
			// Reached after any exception, so the caller gets an empty string rather than null.
			return "";
		}

		@Override
		protected void onPostExecute(Object object)
		{
			super.onPostExecute(object);
			String stringUrl = "";
			// A null result shows both toasts, because it also fails the String check below; an
			// empty string shows one toast.
			if (object == null || (object instanceof String && ((String)object).isEmpty()))
			{
				Log.e("EmbeddedBrowserLoadURL.onPostExecute", "url was null or empty. App was probably misconfigured. Loading blank page.");
				AppUtil.showToast(EmbeddedBrowser.this, "Could not load this webpage. The app may have been misconfigured.", false);
			}
			if(object instanceof String) {
				stringUrl = (String) object;

			}else {
				Log.e("EmbeddedBrowser.LoadURL.onPostExecute", "url returned was not an instance of a String. Loading blank page." );
				AppUtil.showToast(EmbeddedBrowser.this, "Could not load this webpage. The app may have been misconfigured.", false);
			}
			// loadUrl is called in every case, with an empty string when no URL was produced.
			webView.loadUrl(stringUrl);
		}


	}

	//Async class to get URL and show it on web view.
	private class LoadURLFinger extends AsyncTask<Void, Void, Object>
	{

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			if (!AppUtil.isConnected(EmbeddedBrowser.this))
			{
				AppUtil.showToast(EmbeddedBrowser.this, getResources().getString(R.string.not_connected), true);
				cancel(true);
			}
		}

		@Override
		protected Object doInBackground(Void... params)
		{
			try
			{
				String stringUrl = getString(R.string.embedded_browser_url);
				boolean ssoEnabled = getResources().getBoolean(R.bool.is_sso_configured);
				if (isSignedIn && ssoEnabled)
				{
					// The token exchange runs only when a fingerprint record exists and holds a
					// third-party SSO token; the token is only checked for null, and otherwise the
					// template is returned unchanged.
					FingerPrintAuthetication fingerobj = AppUtil.sPxAPI.getFingerprintAutheticate(EmbeddedBrowser.this);
					if (fingerobj != null)
					{
						String fingerprintresponse = fingerobj.getThirdPartySSOToken();
						if (fingerprintresponse != null)
						{

							String  pcn = null;
							// Any of the four checked exceptions is printed and leaves stringUrl
							// as the unmodified template, so the page still loads; other
							// exceptions fall to the outer catch and give an empty string.
							try
							{
								pcn = AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber().toString();
								String oauthToken = AppUtil.sPxAPI.ssoAccessTokenForLoginFinger(EmbeddedBrowser.this, pcn, getString(R.string.sso_client_id), getString(R.string.sso_client_secret));
								AppUtil.saveStringToPrefs(getApplicationContext(), "PCN",pcn);
								stringUrl = stringUrl.replace("$OAUTH", oauthToken).replace("$PCN", pcn);
							}
							catch (IOException e)
							{
								e.printStackTrace();
							}
							catch (PxException e)
							{
								e.printStackTrace();
							}
							catch (PxInvalidTokenException e)
							{
								e.printStackTrace();
							}
							catch (PxInsufficientTokenScopeException e)
							{
								e.printStackTrace();
							}

						}
					}

				}
				return stringUrl;
			}
			catch (Exception e)
			{
				Log.e("EmbeddedBrowser.LoadURLFinger.doInBackground", e.getMessage(), e);
			}
			return "";
		}

		@Override
		protected void onPostExecute(Object object)
		{
			super.onPostExecute(object);
			String stringUrl = "";
			// Same handling as in LoadURL but without the log lines: null gets both toasts, and
			// every path ends in loadUrl.
			if (object == null || (object instanceof String && ((String)object).isEmpty()))
			{
				AppUtil.showToast(EmbeddedBrowser.this, "Could not load this webpage. The app may have been misconfigured.", false);
			}
			if(object instanceof String) {
				stringUrl = (String) object;

			}else {
				AppUtil.showToast(EmbeddedBrowser.this, "Could not load this webpage. The app may have been misconfigured.", false);
			}
			webView.loadUrl(stringUrl);
		}


	}


}
