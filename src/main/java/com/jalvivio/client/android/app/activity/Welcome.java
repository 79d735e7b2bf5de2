/*
 * Shows the welcome screen after sign-up with the printed card number, optionally restyled by
 * theme flags, and routes the Next button to a rewards, home or balance screen. The shared API
 * object in AppUtil.sPxAPI is saved into and restored from the instance state bundle so the card
 * number can be read after the process is recreated. When created, the screen also starts an
 * AsyncTask that fetches the user's profile in the background and stores the first and last name
 * in preferences.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.UserInformation;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;

import java.io.IOException;
import java.io.InputStream;

public class Welcome extends Activity {

	private static final String TAG = "Patronix";
	/**
	 * Bundle passed in under the "loadWebview" extra; when present it is forwarded to Home or
	 * Balance on Next, and it also selects which navigation branch runs.
	 */
	Bundle state;
	private UserInformation userInfo = null;
	boolean isDesignOneEnabled,isNewregistrationthemeenabled, isOloEnabled;
	private boolean isZipLineEnabled;
	Button btn;
	RelativeLayout rlWelcomeLayout;
	TextView tvtitlebarText,tvwelcometext,tvcardnumberdescription,tvnextbutton,cardNumTextView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// The restore has to happen before the card number is read below, which dereferences
		// AppUtil.sPxAPI.
		if (savedInstanceState != null && savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
			AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
		}
		setContentView(R.layout.welcome);
		// Sets the static flag on SignUpActivity to true each time this screen is created.
		SignUpActivity.isRegisterd = true;
		if (getIntent().getExtras() != null) {
			this.state = getIntent().getExtras().getParcelable("loadWebview");
		}
		cardNumTextView = (TextView) findViewById(R.id.printedCardNumber);
		cardNumTextView.setText(AppUtil.sPxAPI.getCardNumber());
		isDesignOneEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
		isNewregistrationthemeenabled = getResources().getBoolean(R.bool.is_Signin_refresh_enabled);
		isOloEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
		isZipLineEnabled = getResources().getBoolean(R.bool.is_zipline_enabled);
		this.btn = (Button) findViewById(R.id.welcome_button_next);
		tvtitlebarText = (TextView) findViewById(R.id.tvtitlewelcome);
        tvwelcometext = (TextView) findViewById(R.id.tvwelcometext);
		tvcardnumberdescription = (TextView) findViewById(R.id.tvcardnumberdescription);
		tvnextbutton = (TextView) findViewById(R.id.tvnextbutton);
        rlWelcomeLayout = (RelativeLayout) findViewById(R.id.rlwelcomelayout);
        // Either flag switches to the theme1 background, text styles, button colours and custom
        // fonts.
        if (isDesignOneEnabled || isNewregistrationthemeenabled) {
			rlWelcomeLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.titlebar_background_theme1));
			// Below API 23 only the Context overload of setTextAppearance exists, so the style is
			// applied through the application context there.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
				tvtitlebarText.setTextAppearance(getApplicationContext(), R.style.TitlebarTexttheme1);
				cardNumTextView.setTextAppearance(getApplicationContext(), R.style.DetailTexttheme1);
			}else {
				tvtitlebarText.setTextAppearance(R.style.TitlebarTexttheme1);
				cardNumTextView.setTextAppearance(R.style.DetailTexttheme1);
			}
            btn.setTextColor(getResources().getColor(R.color.high_contrast_color));
            btn.setBackground(getResources().getDrawable(R.drawable.titlebar_button_theme1));
            setfont();
        }
		this.btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With a forwarded bundle, Home and Balance receive it as the "loadWebview" extra;
				// the other targets ignore it.
				if (state != null) {
					if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {

						// The condition is true exactly when isZipLineEnabled is true, because the
						// second operand also requires it, so Zipline takes precedence over the
						// OLO and design checks.
						if (isZipLineEnabled || isZipLineEnabled && isDesignOneEnabled){
							Intent intent = new Intent(Welcome.this, ZiplineRewardsActivity.class);
							startActivity(intent);
							// Only the Zipline and navigateHomeScreen paths finish this activity;
							// starting Home or Balance leaves Welcome on the back stack.
							finish();
						} else if (isOloEnabled || isDesignOneEnabled) {
							AppUtil.navigateHomeScreen(Welcome.this);
							Welcome.this.finish();
						} else {
							startActivity(new Intent(Welcome.this, Home.class).putExtra("loadWebview", state));
						}
					} else {
						startActivity(new Intent(Welcome.this, Balance.class).putExtra("loadWebview", state));
					}

				} else {
					if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {

						if (isZipLineEnabled || isZipLineEnabled && isDesignOneEnabled){
							Intent intent = new Intent(Welcome.this, ZiplineRewardsActivity.class);
							startActivity(intent);
							finish();
						} else if (isOloEnabled || isDesignOneEnabled) {
							try {
								// Copies the stored "user_ID" preference under a key built from
								// the card number, for example "fbId_usercard-1234" for card 1234;
								// a NullPointerException here is logged and navigation still
								// continues.
								AppUtil.saveStringToPrefs(Welcome.this, "fbId_usercard-" + AppUtil.sPxAPI.getCardNumber(), AppUtil.getStringToPrefs(Welcome.this, "user_ID"));
							} catch (NullPointerException e) {
								Log.e("CardNumber error", e.toString());
							}
							AppUtil.navigateHomeScreen(Welcome.this);
							Welcome.this.finish();
						} else {
							startActivity(new Intent(Welcome.this, Home.class));
						}
					} else {
						startActivity(new Intent(Welcome.this, Balance.class));
					}
				}
			}
		});
		new RetrieveUserInformationName().execute();

	}

	/**
	 * Applies the primary font to the title and button and the secondary font to the body texts.
	 * Each asset is opened and closed first only to confirm it exists; an empty font name skips
	 * that font, and any exception is printed and leaves the default typeface.
	 */
	private void setfont() {
		String primaryFont = getResources().getString(R.string.primary_font);
		String secondaryFont = getResources().getString(R.string.secondary_font);
		AssetManager assetManager = getResources().getAssets();
		if (!TextUtils.isEmpty(primaryFont)) {
			try {
				InputStream fontStream = assetManager.open(primaryFont);
				if (fontStream != null) {
					fontStream.close();
					Typeface primaryType = Typeface.createFromAsset(getAssets(), primaryFont);
					tvtitlebarText.setTypeface(primaryType);
					btn.setTypeface(primaryType);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (!TextUtils.isEmpty(secondaryFont)) {
			try {
				InputStream fontStream = assetManager.open(secondaryFont);
				if (fontStream != null) {
					fontStream.close();
					Typeface secondaryType = Typeface.createFromAsset(getAssets(), secondaryFont);
					tvwelcometext.setTypeface(secondaryType);
					tvcardnumberdescription.setTypeface(secondaryType);
					tvnextbutton.setTypeface(secondaryType);
					cardNumTextView.setTypeface(secondaryType);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle out) {
		// Stores the API object so onCreate can restore it; the object must be Serializable for
		// putSerializable.
		out.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
		super.onSaveInstanceState(out);
	}

	@Override
	public void onBackPressed(){

		super.onBackPressed();
		// After the default back handling, finishAffinity also closes the activities beneath this
		// one in the task that share its affinity, so back leaves the sign-up flow instead of
		// returning to it.
		finishAffinity();
	}

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Any configuration change forces portrait orientation again.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	/**
	 * Runs onPreExecute and onPostExecute on the UI thread and doInBackground on a worker thread;
	 * exceptions are returned as results rather than thrown so the UI thread can report them.
	 */
	public class RetrieveUserInformationName extends AsyncTask<Void, Void, Object> {

		@Override
		protected void onPreExecute(){
			super.onPreExecute();

			// Creates the shared API object if none exists yet, because doInBackground
			// dereferences it.
			if (AppUtil.sPxAPI == null)
				AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(Welcome.this);

			if (!AppUtil.isConnected(Welcome.this)) {
				AppUtil.showToast(Welcome.this, getResources().getString(R.string.not_connected), true);
				// Cancelling here means AsyncTask calls onCancelled instead of onPostExecute, so
				// no names are saved while offline.
				cancel(true);
			}
		}

		@Override
		protected void onCancelled(){
			super.onCancelled();

		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				// Looks up the profile of the username held in the current token info; a cancel
				// request before this point returns null without a network call.
				return isCancelled() ? null : AppUtil.sPxAPI.getUserInformation(Welcome.this, AppUtil.sPxAPI.getTokenInfo().getUsername());
			} catch (final IOException e) {
				return e;
			} catch (final PxException e) {
				return e;
			} catch (final PxInvalidTokenException e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			if (result instanceof IOException) {
				AppUtil.showToast(Welcome.this, ((IOException) result).getMessage(), true);
				return;
			} else if (result instanceof PxException) {
				AppUtil.showToast(Welcome.this, ((PxException) result).getMessage(), true);
				return;
			} else if (result instanceof PxInvalidTokenException) {
				return;
			}

			// Any other result is treated as UserInformation, and its first and last names are
			// written to preferences under "userFirstName" and "userLastName".
			userInfo = (UserInformation) result;
			String firstname = userInfo.getFields().getFirstName();
			String lastname = userInfo.getFields().getLastName();
			Log.d(TAG, " Welcome response the first name: " + firstname);

			AppUtil.saveStringToPrefs(Welcome.this, "userFirstName", firstname);
			AppUtil.saveStringToPrefs(Welcome.this, "userLastName", lastname);
		}
	}
}
