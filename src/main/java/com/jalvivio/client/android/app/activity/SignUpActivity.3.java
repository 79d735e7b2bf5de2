package com.jalvivio.client.android.app.activity;
import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.location.Location;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * To populate the input screen for "SignUp" representing : 1. First Name 2.
 * Last Name 3. Email/username 4. Password 5. Plastic option
 */
public class SignUpActivity extends DrawerActivity implements View.OnClickListener {

	String firstPageFields;

	private EditText etfirstName, etlastName, etemail, etuserName, etpwdHintAns,
			etcustomerNumber, registercodes, etphone, etmobilePhone, etfax,
			etdateofBirth, etanniversaryDate, etcompanyName, etaddress1,
			etaddress2, etcity, etpostalCode, printedCardNumber, etPassword,
			etConformPassword;
	private CheckBox chkEmailOptin;
	private TextView registerTextView,txtExistingCard;
	private TextView nextTextView;
	private TextView pageTitleTextView;
	InputStream isStreamPrimary;
	InputStream isStreamSecondary;
	private Typeface secondaryTypeface, primaryTypeface;

	private String strPrimaryFont;
	private String strSecondaryFont;
	TextView tv_mobilePhone, tv_salutation, tv_firstName, tv_lastName,
			tv_email, tv_phone, tv_fax, tv_dateOfBirth, tv_anniversaryDate,
			tv_companyName, tv_address1, tv_address2, tv_city,
			tv_stateProvince, tv_postalCode, tv_country, tv_username,
			tv_passwordHintQuestion, tv_passwordHintAnswer, tv_customerNumber,
			tv_favoriteStore, tv_printedCardNumber, tv_registrationCode,
			tv_password, tv_conformPassword, txtPerksLabel;

	TextView Scrolltext, privacy_button_card_number,
			privacy_button_password_screen;

	private TextView skip; // Skip option in the sign up screen

	private int pageCount = 0;
	boolean isFirstPage, isSecondPage;

	private LinearLayout fieldParentLay, pageCountParentLay;
	private RelativeLayout existingCardParentLay;
	private RelativeLayout passwordParentLay;

	private TextView plasticNextTextView;
	private boolean isPlasticCard = false;
	private boolean isReverseEnrolled = false,isFb = false;
	List<String> totalPageList = new ArrayList<>();
	private int tagPos = -1;
	private int width, height;

	boolean isFirstPageError = false;
	boolean isSecondPageError = false;
	String secondPageFields = "";
	private Integer sPhone;
	private boolean isAddCard = false;


	TextView tv_privacypolicy_new, tv_privacypolicy;

	private void setLocationSetting() {
		// Updates are requested every 10000 ms (10 s), and accepted as often as every 2000 ms (2
		// s).
		locationRequest = LocationRequest.create();
		locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		locationRequest.setInterval(10000);
		locationRequest.setFastestInterval(2000);
	}

	private void startLocationUpdates() {
		// Without a connected client, or without both fine and coarse permission, location is
		// skipped and store information loads directly.
		if (mGoogleApiClient.isConnected()) {
			if (ContextCompat.checkSelfPermission(this,
					Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
					&& ContextCompat.checkSelfPermission(this,
							Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
				LocationServices.FusedLocationApi.requestLocationUpdates(
						mGoogleApiClient, locationRequest, new LocationListener() {

							@Override
							public void onLocationChanged(Location location) {
								// Keep the most accurate fix, then stop listening
								if (lastLocation == null) {
									// Updates are removed after the first callback, so at most one
									// fix arrives. The accuracy comparison only matters when
									// lastLocation was already set by getLastLocation.
									lastLocation = location;
								} else if (location.getAccuracy() < lastLocation
										.getAccuracy()) {
									lastLocation = location;
								}
								LocationServices.FusedLocationApi
										.removeLocationUpdates(mGoogleApiClient,
												this);
								
							}
						});
				// This runs right after the request is registered, so it reads getLastLocation
				// rather than waiting for the listener's fix.
				updateMyLocation();
			} else {
				mTask= new StoreInformationTask().execute();
			}
		} else {
			mTask= new StoreInformationTask().execute();
		}
	}
	private GoogleApiClient mGoogleApiClient;
	private LocationRequest locationRequest;
	private Location lastLocation;
	private AsyncTask<?, ?, ?> mTask;

	private void updateMyLocation() {
		try {
			lastLocation = LocationServices.FusedLocationApi
					.getLastLocation(mGoogleApiClient);

			// Only a fix with both latitude and longitude above 0.1 starts the nearby search. A
			// null fix, or any coordinate at or below 0.1 (including negative ones), falls back to
			// StoreInformationTask.
			if (lastLocation != null && lastLocation.getLatitude() > 0.1
					&& lastLocation.getLongitude() > 0.1) {
				mTask= new GetNearbyLocations(lastLocation).execute();
			} else {
				mTask= new StoreInformationTask().execute();
			}
		} catch (SecurityException e) {
			e.printStackTrace();
		}
	}
	private ProgressDialog mProgressDialog;

	private void createProgressBar() {
		try {
			// An existing dialog is reused. It cannot be cancelled by back or an outside touch, so
			// it stays up until dismissProgressBar runs.
			if (mProgressDialog == null) {
				mProgressDialog = new ProgressDialog(this);
				mProgressDialog.setCancelable(false);
				mProgressDialog.setCanceledOnTouchOutside(false);
				mProgressDialog.show();
			} else
				mProgressDialog.show();
		} catch (final RuntimeException e) {
			e.printStackTrace();
		}
	}

	private void dismissProgressBar() {
		try {
			if (mProgressDialog != null && mProgressDialog.isShowing()) {
				mProgressDialog.dismiss();
				// The reference is cleared so the next createProgressBar builds a new dialog. A
				// dialog that is not showing keeps its reference.
				mProgressDialog = null;
			}
		} catch (final RuntimeException e) {
			e.printStackTrace();
		}
	}

	private void checkFontStyle() {
		headerFont = getResources().getString(R.string.header_font);
		strPrimaryFont = getResources().getString(R.string.primary_font);
		strSecondaryFont = getResources().getString(R.string.secondary_font);
		AssetManager am = getResources().getAssets();
		if (!TextUtils.isEmpty(strPrimaryFont)) {

			try {
				// open throws when the asset is missing, so the typeface and setPrimaryFont are
				// skipped.
				isStreamPrimary = am.open(strPrimaryFont);
				if (isStreamPrimary != null) {
					primaryTypeface = Typeface.createFromAsset(getAssets(),
							strPrimaryFont);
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
					secondaryTypeface = Typeface.createFromAsset(getAssets(),
							strSecondaryFont);
					setSecondaryFont();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The header font is only applied when isOloEnabled. It runs after setPrimaryFont, so on
		// shared views such as titleTextView and nextTextView the header typeface replaces the
		// primary one.
		if(isOloEnabled) {
			if (!TextUtils.isEmpty(headerFont)) {
				try {
					headerStreamSecondary = am.open(headerFont);
					if (headerStreamSecondary != null) {
						headerTypeFace = Typeface.createFromAsset(getAssets(),
								headerFont);
						setHeaderFont();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	InputStream headerStreamSecondary;
	private Typeface headerTypeFace;
	private String headerFont;

	private void setHeaderFont() {
		titleTextView.setTypeface(headerTypeFace);
		nextTextView.setTypeface(headerTypeFace);
		plasticNextTextView.setTypeface(headerTypeFace);
		registerTextView.setTypeface(headerTypeFace);
		skip.setTypeface(headerTypeFace);
		// For txtExistingCard only the text color changes here, so it keeps the primary typeface.
		txtExistingCard.setTextColor(ContextCompat.getColor(this,R.color.label_text_color));
	}

	private void setPrimaryFont() {
		etfirstName.setTypeface(primaryTypeface);
		etlastName.setTypeface(primaryTypeface);
		etemail.setTypeface(primaryTypeface);
		etphone.setTypeface(primaryTypeface);
		etfax.setTypeface(primaryTypeface);
		etmobilePhone.setTypeface(primaryTypeface);
		etdateofBirth.setTypeface(primaryTypeface);
		etanniversaryDate.setTypeface(primaryTypeface);
		etcompanyName.setTypeface(primaryTypeface);
		etaddress1.setTypeface(primaryTypeface);
		etaddress2.setTypeface(primaryTypeface);
		etcity.setTypeface(primaryTypeface);
		etpostalCode.setTypeface(primaryTypeface);
		etpwdHintAns.setTypeface(primaryTypeface);
		etcustomerNumber.setTypeface(primaryTypeface);
		etuserName.setTypeface(primaryTypeface);
		chkEmailOptin.setTypeface(primaryTypeface);
		printedCardNumber.setTypeface(primaryTypeface);
		registercodes.setTypeface(primaryTypeface);
		etPassword.setTypeface(primaryTypeface);
		etConformPassword.setTypeface(primaryTypeface);
		titleTextView.setTypeface(primaryTypeface);
		nextTextView.setTypeface(primaryTypeface);
		plasticNextTextView.setTypeface(primaryTypeface);
		registerTextView.setTypeface(primaryTypeface);
		skip.setTypeface(primaryTypeface);
		tv_privacypolicy_new.setTypeface(primaryTypeface);
		tv_privacypolicy.setTypeface(primaryTypeface);
		privacy_button_card_number.setTypeface(primaryTypeface);
		txtExistingCard.setTypeface(primaryTypeface);
		privacy_button_password_screen.setTypeface(primaryTypeface);
	}

	private void setSecondaryFont() {
		Scrolltext.setTypeface(secondaryTypeface);
		pageTitleTextView.setTypeface(secondaryTypeface);
		txtPerksLabel.setTypeface(secondaryTypeface);
		tv_salutation.setTypeface(secondaryTypeface);
		tv_firstName.setTypeface(secondaryTypeface);
		tv_lastName.setTypeface(secondaryTypeface);
		tv_email.setTypeface(secondaryTypeface);
		tv_phone.setTypeface(secondaryTypeface);
		tv_fax.setTypeface(secondaryTypeface);
		tv_mobilePhone.setTypeface(secondaryTypeface);
		tv_dateOfBirth.setTypeface(secondaryTypeface);
		tv_anniversaryDate.setTypeface(secondaryTypeface);
		tv_companyName.setTypeface(secondaryTypeface);
		tv_address1.setTypeface(secondaryTypeface);
		tv_address2.setTypeface(secondaryTypeface);
		tv_city.setTypeface(secondaryTypeface);
		tv_stateProvince.setTypeface(secondaryTypeface);
		tv_postalCode.setTypeface(secondaryTypeface);
		tv_country.setTypeface(secondaryTypeface);
		tv_username.setTypeface(secondaryTypeface);
		tv_passwordHintQuestion.setTypeface(secondaryTypeface);
		tv_passwordHintAnswer.setTypeface(secondaryTypeface);
		tv_customerNumber.setTypeface(secondaryTypeface);
		tv_favoriteStore.setTypeface(secondaryTypeface);
		tv_printedCardNumber.setTypeface(secondaryTypeface);
		tv_registrationCode.setTypeface(secondaryTypeface);
		tv_password.setTypeface(secondaryTypeface);
		tv_conformPassword.setTypeface(secondaryTypeface);
	}

	private void circlePageBackground(String str_circle) {
		// parseInt throws on non-numeric input. The tag is compared with zero-based child indexes,
		// so "1" highlights the second circle. Every child must be a TextView or the cast fails.
		int tag = Integer.parseInt(str_circle);
		int count = pageCountParentLay.getChildCount();
		for (int i = 0; i < count; i++) {
			TextView textView = (TextView) pageCountParentLay.getChildAt(i);
			if (tag == i) {
				textView.setBackgroundResource(R.drawable.circle_bg_with_secondary_color);
			} else {
				textView.setBackgroundResource(R.drawable.circle_bg_with_low_contrast_color);
			}
		}
	}

	private void displayFirstPageFields() {
		AppUtil.signUpDisplayFields(this, R.string.signup_required_fields_firstpage,
				true);
		AppUtil.signUpDisplayFields(this, R.string.signup_optional_fields_firstpage,
				false);
		if (isFirstPageError) {
			displayError();
		}
		// The other page's fields are hidden after this page's are shown, so only one page's set
		// is visible.
		AppUtil.hideFieldsInSignUp(this, R.string.signup_required_fields_secondpage,
				false);
		AppUtil.hideFieldsInSignUp(this, R.string.signup_optional_fields_secondpage,
				false);
	}

	private void displaySecondPageFields() {
		AppUtil.signUpDisplayFields(this, R.string.signup_required_fields_secondpage,
				true);
		AppUtil.signUpDisplayFields(this, R.string.signup_optional_fields_secondpage,
				false);
		if (isSecondPageError) {
			displayError();
		}
		AppUtil.hideFieldsInSignUp(this, R.string.signup_required_fields_firstpage,
				false);
		AppUtil.hideFieldsInSignUp(this, R.string.signup_optional_fields_firstpage,
				false);

	}

	// Shows the views of the given sign up page (1 to 4)
	private void pageNavigation(int counter) {
		// By default the field list is visible and the card and password sections are hidden. Each
		// case overrides these, and they are applied together after the switch.
		int fieldParentViusiblity = View.VISIBLE;
		int existingCardViusiblity = View.GONE;
		int passwordVisibility = View.GONE;
		int nextVisiblityVisible = View.VISIBLE;
		// Both flags are cleared on every call, so only the current page's flag can be true.
		isFirstPage = false;
		isSecondPage = false;
		switch (counter) {
		case 1:
			pageCount = 1;
			displayFirstPageFields();
			nextTextView.setText(getString(R.string.next_button));
			isFirstPage = true;
			tagPos = 1;
			if (isFb && !isPlasticCard && isReverseEnrolled && isAddCard) {
				nextTextView.setText(getString(R.string.next_button));
				Scrolltext.setText(getString(R.string.next_button));
				if (AppUtil.getBoolToPrefs(getApplicationContext(),
						"scroll")) {
					tv_privacypolicy_new.setVisibility(View.GONE);
				} else {
					tv_privacypolicy.setVisibility(View.GONE);
				}
			}
			// When only one page is configured, page 1 ends with the Register label instead of
			// Next.
			if (totalPageList.size() == 1) {
				nextTextView.setText(getString(R.string.register_button));
				Scrolltext.setText(getString(R.string.register_button));
				if (AppUtil.getBoolToPrefs(getApplicationContext(),
						"scroll"))
					tv_privacypolicy_new.setVisibility(View.VISIBLE);
				else
					tv_privacypolicy.setVisibility(View.VISIBLE);

			}
			break;
		case 2:
			pageCount = 2;
			nextTextView.setText(getString(R.string.next_button));
			Scrolltext.setText(getString(R.string.next_button));
			displaySecondPageFields();
			isSecondPage = true;
			tagPos = 2;
			// The two clauses differ only in isReverseEnrolled, so together they mean isFb, no
			// plastic card, and isAddCard.
			if ((isFb && !isPlasticCard && isReverseEnrolled && isAddCard)|| 
					(isFb && !isPlasticCard && !isReverseEnrolled && isAddCard) ){
				nextTextView.setText(getString(R.string.register_button));
				Scrolltext.setText(getString(R.string.register_button));
				if (AppUtil.getBoolToPrefs(getApplicationContext(),
						"scroll")) {
					tv_privacypolicy_new.setVisibility(View.VISIBLE);
				} else {
					tv_privacypolicy.setVisibility(View.VISIBLE);
				}
			}
			break;
		case 3:
			pageCount = 3;
			nextVisiblityVisible = View.GONE;
			// Page 3 uses plasticNextTextView instead. nextVisiblityVisible keeps the final
			// setVisibility consistent with this.
			nextTextView.setVisibility(View.GONE);
			Scrolltext.setVisibility(View.GONE);
			tv_privacypolicy.setVisibility(View.GONE);
			tv_privacypolicy_new.setVisibility(View.GONE);

			fieldParentViusiblity = View.GONE;
			existingCardViusiblity = View.VISIBLE;
			tagPos = 3;
			if(isFb){
				skip.setEnabled(false);
				skip.setClickable(false);
				skip.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
				plasticNextTextView.setBackgroundResource(R.drawable.button_primary_color_bg);
				plasticNextTextView.setText(getString(R.string.register_button));
				privacy_button_card_number.setVisibility(View.VISIBLE);
				// Facebook users who are not reverse enrolled see a disabled Register button on
				// the card page.
				if (!isReverseEnrolled) {
					plasticNextTextView.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
					plasticNextTextView.setEnabled(false);
				}
			}
			break;
		case 4:
			pageCount = 4;
			nextVisiblityVisible = View.GONE;
			fieldParentViusiblity = View.GONE;
			passwordVisibility = View.VISIBLE;
			Scrolltext.setVisibility(View.GONE);
			pageTitleTextView.setText(getString(R.string.page_title_4));
			tagPos = 4;
			break;
		// Any counter other than 1 to 4 shows fields, card and password sections together and
		// leaves pageCount unchanged.
		default:
			existingCardViusiblity = View.VISIBLE;
			passwordVisibility = View.VISIBLE;
			break;
		}
		fieldParentLay.setVisibility(fieldParentViusiblity);
		existingCardParentLay.setVisibility(existingCardViusiblity);
		passwordParentLay.setVisibility(passwordVisibility);
		nextTextView.setVisibility(nextVisiblityVisible);
	}

	

	protected void initializeActivityDefaults() {
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager windowManager = (WindowManager) getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getMetrics(metrics);
		// Width and height are in pixels of the default display.
		width = metrics.widthPixels;
		height = metrics.heightPixels;
		
	}

	/*
	 * on Click
	 */
	@Override
	public void onClick(View v) {

		int id = v.getId();
		if (id == R.id.nextTextView || id == R.id.nextTextView_new) {
			
				// When sPhone is 8, a failed phone check blocks all navigation and registration. A
				// null sPhone skips the check.
				if (sPhone != null &&sPhone == 8) {
					if(!validPhoneNumber()){
						return;
					}
				}
				// From page 1 the order is: page 2 if it has fields, then the card page for
				// plastic-card flows, then direct registration for Facebook, and otherwise the
				// password page.
				if (pageCount == 1) {
					circlePageBackground("1");
					if (!TextUtils.isEmpty(secondPageFields)) {
						pageNavigation(2);
						pageTitleTextView.setText(R.string.page_title_2);
						setGoogleAnalyticsEventTracking(
								getResources().getString(R.string.account_details_event),
								getString(R.string.page_title_2));
					} else if ((isPlasticCard && isReverseEnrolled) && !isAddCard
							|| (isPlasticCard && !getResources().getBoolean(R.bool.is_reverse_enroll_enabled)) && !isAddCard) {
						pageNavigation(3);
						pageTitleTextView.setText(R.string.page_title_3);
						setGoogleAnalyticsEventTracking(
								getResources().getString(R.string.existing_card_event),
								getString(R.string.page_title_3));
					} else if(isFb)
					{
						createandregister();
						setGoogleAnalyticsEventTracking(
								getResources().getString(R.string.create_password_event),
								getString(R.string.page_title_4));

					}else {
						pageNavigation(4);
						pageTitleTextView.setText(R.string.page_title_4);
						setGoogleAnalyticsEventTracking(
								getResources().getString(R.string.create_password_event),
								getString(R.string.page_title_4));
					}
				} else if (pageCount == 2) {
					// When page 1 had no fields, page 2 is the first dot shown, so index 1 is
					// highlighted instead of 2.
					if (!TextUtils.isEmpty(firstPageFields)) {
						circlePageBackground("2");
					} else {
						circlePageBackground("1");
					}
					// && binds tighter than ||. The condition is (plastic and reverse enrolled and
					// not adding a card) or (plastic and reverse enroll disabled and not adding a
					// card).
					if ((isPlasticCard && isReverseEnrolled) && !isAddCard
							|| (isPlasticCard && !getResources().getBoolean(R.bool.is_reverse_enroll_enabled)) && !isAddCard) {
						pageNavigation(3);
						pageTitleTextView.setText(R.string.page_title_3);
						setGoogleAnalyticsEventTracking(
								getResources().getString(R.string.existing_card_event),
								getString(R.string.page_title_3));
					} else if(!isFb) {
						pageNavigation(4);
						pageTitleTextView.setText(R.string.page_title_4);
					}
					// Registration here depends on the button text, read back after
					// pageNavigation, equalling "Register" ignoring case. It is set from
					// R.string.register_button in pageNavigation(2).
					if(nextTextView.getText().toString().equalsIgnoreCase("Register"))
					{
						createandregister();
						setGoogleAnalyticsEventTracking(
								getResources().getString(R.string.create_password_event),
								getString(R.string.page_title_4));

					}
				} else if (pageCount == 3) {
					circlePageBackground("3");
					pageNavigation(4);
					pageTitleTextView.setText(R.string.page_title_4);
					setGoogleAnalyticsEventTracking(
							getResources().getString(R.string.create_password_event),
							getString(R.string.page_title_4));
				} else if (pageCount == 4) {
					pageTitleTextView.setText(R.string.page_title_4);
					setGoogleAnalyticsEventTracking(
							getResources().getString(R.string.create_password_event),
							getString(R.string.page_title_4));
				}
		}

	}

	public void setGoogleAnalyticsEventTracking(String category, String label) {
		// A null category becomes "clicked" and a null label becomes "label".
		AppUtil.setGoogleAnalyticsEventTracking(SignUpActivity.this, 0,
				category != null ? category : "clicked",
				label != null ? label : "label");
	}

	private void register() {
		GuestAuthenticationFields guestAuthenticationFields = makeFields();
		// The fields are built first either way. SignInTask runs only if the printed card number
		// is non-blank after trimming; otherwise a toast is shown.
		if (printedCardNumber.getText().toString().trim().length() > 0) {
			mTask= (new SignInTask(guestAuthenticationFields)).execute();
		} else {
			AppUtil.showToast(SignUpActivity.this,
					getString(R.string.valid_edit_text_required), false);
		}
	}

}
