/*
 * Drives a sign-up screen whose visible and required fields come from string resources, and sends
 * the entered data either to a sign-in with an existing card or to a full registration.
 * displayFields lays out the configured fields, while identifyRequiredFields and
 * checkFieldsForEmptyValues set the sign-up button's enabled state from displayRequiredFields.
 * setViewBg and errorMap track which fields currently show an error label. Date bottom sheets
 * write MM-dd-yyyy text into the date-of-birth and anniversary views, and checkFontStyle loads
 * optional asset fonts onto labels and inputs. startLocationUpdates picks a nearby-locations task
 * or a general store-information task, apiCall chooses between register and createandregister, and
 * every background task is kept in mTask.
 */
package com.jalvivio.client.android.app.activity;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.location.Location;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class SignUpWithFacebookActivityDesign1 extends DrawerActivity {
	private String strPrimaryFont;
	private LocationRequest locationRequest;
	private GoogleApiClient mGoogleApiClient;
	private TextView pageTitleTextView,salutation,dateofbirth,country,stateText,favoriteStore,anniversaryDate,passwordHintQuestion,txtExistingCard;
	private ListView listPerks;
	private EditText ed_userName,ed_cardNumber,ed_registrationCode,etCity,etCompanyName,etAddressLine1,etAddressLine2,etFaxNumber,etPhoneNumber,etEmailAddress,etZipCode,etpwdHintAns,etFirstName,etLastName,etMobileNumber,etcustomerNumber;
	private CheckBox emailOptn;
	/**
	 * Compared case-insensitively by apiCall with the entered card number; it starts empty, so the
	 * first non-empty card never triggers deleteIdentity.
	 */
	private String sExPlasticCard="";
	private Typeface primaryTypeface, secondaryTypeface;
	private TextView tv_salutation,tv_firstName,tv_lastName,tv_username,tv_email,tv_phone,tv_mobilePhone,tv_companyName,
			tv_address1,tv_address2,tv_city,tv_stateProvince,tv_postalCode,tv_country,tv_favoriteStore,tv_printedCardNumber,
			tv_registrationCode,tv_passwordHintQuestion,tv_passwordHintAnswer,tv_anniversaryDate,tv_dateOfBirth,tv_fax,tv_customerNumber,
			tv_privacypolicy;

	private String displayRequiredFields; // comma-separated names of the required fields
	private TextView tvSignUp;

	/**
	 * Only the value 8 matters here: createandregister runs validPhoneNumber when it equals 8, and
	 * null skips the check.
	 */
	private Integer sPhone;
	/**
	 * Keys are view resource entry names such as "email", whose error labels are the views named
	 * "tv_" plus that key; setViewBg removes one key and createandregister empties the map before
	 * registering.
	 */
	private Map<String, String> errorMap = new HashMap<>();
	/**
	 * Custom-field helpers whose alert labels createandregister hides once their custom text is
	 * not empty.
	 */
	private ArrayList<HelperClass> btnlist=new ArrayList<>();
	/**
	 * Holds whichever background task started last; each new task replaces the reference.
	 */
	private AsyncTask<?, ?, ?> mTask;
	/**
	 * When true, displayFields calls displayError after laying out the fields; createandregister
	 * sets it back to false once stored errors are cleared.
	 */
	boolean isDisplayPageError=false;

	/**
	 * Null arguments fall back to "clicked" and "label", and the numeric event value sent is
	 * always 0.
	 */
	public void setEventTracking(String eventName, String label){
		if (eventName == null) {
			eventName = "clicked";
		}
		if (label == null) {
			label = "label";
		}
		int value=0;
		AppUtil.setGoogleAnalyticsEventTracking(this,value,eventName,label);
	}

	/**
	 * Opens a wheel date sheet whose result is written to anniversaryDate as MM-dd-yyyy text.
	 */
	private void clickBottomSheetAnniversaryDate() {
		DateBottomSheet bottomDate = new DateBottomSheet();
		bottomDate.setOnApplyListener(new DateBottomSheet.ApplyListener() {
			@Override
			public void OnApplyListener(WheelDatePicker wheelDatePicker, int selectedDayIndex, int selectedMonthIndex,
										int selectedYearIndex, int selectedDay, int selectedMonth, int selectedYear,
										boolean isDateSelected) {
				Log.i("WHEEL_APP", String.format("Selected date changed ! %02d.%02d.%04d -> %02d.%02d.%04d", selectedDayIndex, selectedMonthIndex, selectedYearIndex, selectedDay, selectedMonth, selectedYear));
				if (isDateSelected) {
					Calendar calendar = Calendar.getInstance();
					// The picker's month is 1-based while Calendar months are 0-based: day 15,
					// month 3, year 1990 sets Calendar month 2 and formats as 03-15-1990. The time
					// of day stays at the current time but is not part of the format.
					calendar.set(selectedYear, selectedMonth - 1, selectedDay);
					SimpleDateFormat formatfor = new SimpleDateFormat("MM-dd-yyyy");
					String birthDate = formatfor.format(calendar.getTime());
					anniversaryDate.setText("" + birthDate);
				} else {
					// Without a confirmed selection the field gets today's date; setting the
					// calendar to its own year, month and day leaves it unchanged.
					Calendar calendar = Calendar.getInstance();
					int year = calendar.get(Calendar.YEAR);
					int month = calendar.get(Calendar.MONTH);
					int day = calendar.get(Calendar.DAY_OF_MONTH);
					calendar.set(year, month, day);
					SimpleDateFormat formatfor = new SimpleDateFormat("MM-dd-yyyy");
					String birthDate = formatfor.format(calendar.getTime());
					anniversaryDate.setText("" + birthDate);
				}
			}
		});
		bottomDate.show(this);
		bottomDate.updateTitle("SELECT ANNIVERSARY DATE");
		// Passes the configured minimum number of years and the alert title and message from
		// resources to AppUtil.configureDateBottomSheet, after the sheet has been shown and
		// titled.
		AppUtil.configureDateBottomSheet(bottomDate, getResources().getInteger(R.integer.anniversary_date_minimum_years), getResources().getString(R.string.anniversary_date_alert_title), getResources().getString(R.string.anniversary_date_alert_message));
	}

	/**
	 * Same flow as clickBottomSheetAnniversaryDate, but the result goes to dateofbirth and the
	 * sheet uses the date-of-birth title, minimum years and alert strings.
	 */
	private void clickBottomSheetDate() {
		DateBottomSheet bottomDate = new DateBottomSheet();
		bottomDate.setOnApplyListener(new DateBottomSheet.ApplyListener() {
			@Override
			public void OnApplyListener(WheelDatePicker wheelDatePicker, int selectedDayIndex, int selectedMonthIndex,
										int selectedYearIndex, int selectedDay, int selectedMonth, int selectedYear,
										boolean isDateSelected) {
				Log.i("WHEEL_APP", String.format("Selected date changed ! %02d.%02d.%04d -> %02d.%02d.%04d", selectedDayIndex, selectedMonthIndex, selectedYearIndex, selectedDay, selectedMonth, selectedYear));
				if (isDateSelected) {
					Calendar calendar = Calendar.getInstance();
					calendar.set(selectedYear, selectedMonth - 1, selectedDay);
					SimpleDateFormat formatfor = new SimpleDateFormat("MM-dd-yyyy");
					String birthDate = formatfor.format(calendar.getTime());
					dateofbirth.setText("" + birthDate);
				} else {
					Calendar calendar = Calendar.getInstance();
					int year = calendar.get(Calendar.YEAR);
					int month = calendar.get(Calendar.MONTH);
					int day = calendar.get(Calendar.DAY_OF_MONTH);
					calendar.set(year, month, day);
					SimpleDateFormat formatfor = new SimpleDateFormat("MM-dd-yyyy");
					String birthDate = formatfor.format(calendar.getTime());
					dateofbirth.setText("" + birthDate);
				}
			}
		});
		bottomDate.show(this);
		bottomDate.updateTitle("CHOOSE D.O.B");
		AppUtil.configureDateBottomSheet(bottomDate, getResources().getInteger(R.integer.dob_minimum_years), getResources().getString(R.string.date_of_birth_alert_title), getResources().getString(R.string.date_of_birth_alert_message));
	}

	/**
	 * Attaches the one shared mTextWatcher to every input and selector, including tvSignUp itself,
	 * so edits anywhere reach the same handler.
	 */
	private void setTextWatcher() {
		salutation.addTextChangedListener(mTextWatcher);
		etFirstName.addTextChangedListener(mTextWatcher);
		etLastName.addTextChangedListener(mTextWatcher);
		etCity.addTextChangedListener(mTextWatcher);
		etCompanyName.addTextChangedListener(mTextWatcher);
		etAddressLine1.addTextChangedListener(mTextWatcher);
		etAddressLine2.addTextChangedListener(mTextWatcher);
		etEmailAddress.addTextChangedListener(mTextWatcher);
		etFaxNumber.addTextChangedListener(mTextWatcher);
		etZipCode.addTextChangedListener(mTextWatcher);
		etPhoneNumber.addTextChangedListener(mTextWatcher);
		etMobileNumber.addTextChangedListener(mTextWatcher);
		dateofbirth.addTextChangedListener(mTextWatcher);
		anniversaryDate.addTextChangedListener(mTextWatcher);
		stateText.addTextChangedListener(mTextWatcher);
		country.addTextChangedListener(mTextWatcher);
		favoriteStore.addTextChangedListener(mTextWatcher);
		ed_userName.addTextChangedListener(mTextWatcher);
		tvSignUp.addTextChangedListener(mTextWatcher);
	}
	// enables the sign-up button only when no fields are required
	private void checkFieldsForEmptyValues() {
		// Uses equals rather than TextUtils.isEmpty, so displayRequiredFields must be non-null
		// here, and a value of only spaces counts as having required fields and disables the
		// button.
		if (displayRequiredFields.equals("")) {
			tvSignUp.setVisibility(View.VISIBLE);
			tvSignUp.setBackgroundResource(R.drawable.button_primary_color_bg);
			tvSignUp.setClickable(true);
			tvSignUp.setEnabled(true);
		} else {
			// The button stays visible in both branches; only its background and its clickable and
			// enabled state change.
			tvSignUp.setVisibility(View.VISIBLE);
			tvSignUp.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
			tvSignUp.setClickable(false);
			tvSignUp.setEnabled(false);
		}
	}

	/**
	 * Resolves each comma-separated name to a view, counts how many hold a value, and enables the
	 * button only when that count equals the number of names. For "firstName, email" with email
	 * blank, the count is 1 of 2, so the button gets the low-contrast background and is disabled.
	 * tvSignUp is looked up again on every call.
	 */
	private void identifyRequiredFields() {
		tvSignUp = (TextView) findViewById(R.id.tv_signup);
		if (!TextUtils.isEmpty(displayRequiredFields) && displayRequiredFields.trim().length() > 0) {
			String[] requiredFields = displayRequiredFields.split(",");
			int requiredFieldsCount = 0;
			// Each name is trimmed, so spaces around the commas are allowed.
			for (String requiredField : requiredFields) {
				requiredField = requiredField.trim();
				// count the required fields that hold a value
				int viewResourceId = getResources().getIdentifier(requiredField, "id", getPackageName());
				if (viewResourceId != 0) {
					View view = findViewById(viewResourceId);
					if (view != null) {
						// EditText and CheckBox both extend TextView, so they must be tested
						// before the final TextView branch; otherwise a CheckBox would count as
						// filled just because its label has text.
						if (view instanceof EditText) {
							if (!TextUtils.isEmpty(((EditText) view).getText().toString().trim())) {
								requiredFieldsCount++;
							}
						} else if (view instanceof CheckBox) {
							if (((CheckBox) view).isChecked()) {
								requiredFieldsCount++;
							}
						} else if (view instanceof RewardsListView) {
							// The perk list counts as filled when listPerks has any checked
							// position; the matched view itself is not read.
							int i = listPerks.getCheckedItemPositions().size();
							if (i > 0) {
								requiredFieldsCount++;
							}
						}else if (view instanceof TextView) {
							if (!TextUtils.isEmpty(((TextView) view).getText().toString().trim())) {
								requiredFieldsCount++;
							}
						}
					}
				} else if (!requiredField.contains("custom")) {
					continue;
				} else {
					// Custom question names end in a digit that picks an entry in
					// CUSTOM_QUESTION_IDS, so "custom3" gives index 2. A final 0 gives -1, and
					// that name is skipped uncounted.
					String questionChar= String.valueOf(requiredField.charAt(requiredField.length()-1));
					int questionNumber= Integer.parseInt(questionChar)-1;
					if (questionNumber<0){
						continue;
					}
					View view= findViewById(CUSTOM_QUESTION_IDS[questionNumber]);
					if (view instanceof EditText){
						// Unlike the named fields, custom answers are not trimmed, so whitespace
						// alone counts as filled.
						if (!TextUtils.isEmpty(((EditText)view).getText().toString())){
							requiredFieldsCount++;
						}
					}else if (view instanceof TextView){
						if (!TextUtils.isEmpty(((TextView)view).getText().toString())){
							requiredFieldsCount++;
						}
					}
				}
			}
			if (requiredFieldsCount==requiredFields.length){
				tvSignUp.setBackgroundResource(R.drawable.button_primary_color_bg);
				tvSignUp.setClickable(true);
				tvSignUp.setEnabled(true);
			}else {
				tvSignUp.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
				tvSignUp.setClickable(false);
				tvSignUp.setEnabled(false);
			}

		}else {
			// With no required fields configured, the button is always enabled.
			tvSignUp.setBackgroundResource(R.drawable.button_primary_color_bg);
			tvSignUp.setClickable(true);
			tvSignUp.setEnabled(true);
		}
	}
	// this method is used to hold the font style of the signup and toolbar title
	private void checkFontStyle() {
		strPrimaryFont = getResources().getString(R.string.primary_font);
		String strSecondaryFont = getResources().getString(R.string.secondary_font);
		AssetManager assetManager = getResources().getAssets();
		try {
			if (!TextUtils.isEmpty(strPrimaryFont)) {
				// Opening the asset confirms that the font file exists; a missing file throws, the
				// catch logs it, and the typeface stays unset, so setPrimaryFont is not applied.
				if (assetManager.open(strPrimaryFont) != null) {
					primaryTypeface = Typeface.createFromAsset(getAssets(), strPrimaryFont);
					setPrimaryFont();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A separate try block keeps a missing or failing primary font from blocking the secondary
		// font.
		try {
			if (!TextUtils.isEmpty(strSecondaryFont)) {
				if (assetManager.open(strSecondaryFont) != null) {
					secondaryTypeface = Typeface.createFromAsset(getAssets(), strSecondaryFont);
					setSecondaryFont();
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs only after primaryTypeface has loaded; titleTextView is not declared in this class, so
	 * it comes from DrawerActivity or a class above it.
	 */
	private void setPrimaryFont() {
		tvSignUp.setTypeface(primaryTypeface);
		titleTextView.setTypeface(primaryTypeface);
		pageTitleTextView.setTypeface(primaryTypeface);
	}

	/**
	 * Every view listed here must already be bound: a null field would throw inside
	 * checkFontStyle's try, be caught there, and leave the remaining views unstyled.
	 */
	private void setSecondaryFont() {
		salutation.setTypeface(secondaryTypeface);
		etFirstName.setTypeface(secondaryTypeface);
		etLastName.setTypeface(secondaryTypeface);
		ed_userName.setTypeface(secondaryTypeface);
		txtExistingCard.setTypeface(secondaryTypeface);
		ed_cardNumber.setTypeface(secondaryTypeface);
		emailOptn.setTypeface(secondaryTypeface);
		ed_registrationCode.setTypeface(secondaryTypeface);
		etCity.setTypeface(secondaryTypeface);
		etCompanyName.setTypeface(secondaryTypeface);
		etAddressLine1.setTypeface(secondaryTypeface);
		etAddressLine2.setTypeface(secondaryTypeface);
		etEmailAddress.setTypeface(secondaryTypeface);
		etFaxNumber.setTypeface(secondaryTypeface);
		etpwdHintAns.setTypeface(secondaryTypeface);
		etZipCode.setTypeface(secondaryTypeface);
		etPhoneNumber.setTypeface(secondaryTypeface);
		etMobileNumber.setTypeface(secondaryTypeface);
		etcustomerNumber.setTypeface(secondaryTypeface);
		dateofbirth.setTypeface(secondaryTypeface);
		anniversaryDate.setTypeface(secondaryTypeface);
		stateText.setTypeface(secondaryTypeface);
		country.setTypeface(secondaryTypeface);
		favoriteStore.setTypeface(secondaryTypeface);
		passwordHintQuestion.setTypeface(secondaryTypeface);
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
		tv_privacypolicy.setTypeface(secondaryTypeface);
	}
	// this method is used to identify all field on sign up screen according string array
	private void displayFields() {
		// Required and optional lists are applied for both pages, and the boolean is true only for
		// the required lists.
		AppUtil.signUpDisplayFields(this, R.string.signup_required_fields_firstpage, true);
		AppUtil.signUpDisplayFields(this, R.string.signup_optional_fields_firstpage, false);
		AppUtil.signUpDisplayFields(this, R.string.signup_required_fields_secondpage, true);
		AppUtil.signUpDisplayFields(this, R.string.signup_optional_fields_secondpage, false);
		if (isDisplayPageError)
			displayError();
	}

	/**
	 * Clears one field's error state by pairing the view's entry name with a label id, so a view
	 * "email" pairs with "tv_email". If no such label exists, nothing is reset and errorMap keeps
	 * the entry.
	 */
	private void setViewBg(View view) {
		int requiredFieldId = view.getId();
		String viewId = getResources().getResourceEntryName(requiredFieldId);
		if (!TextUtils.isEmpty(viewId)) {
			int tvId = getResources().getIdentifier("tv_" + viewId, "id", getPackageName());
			if (tvId>0){
				TextView alertText = (TextView) findViewById(tvId);
				alertText.setVisibility(View.GONE);
				errorMap.remove(viewId);
				// An EditText is also a TextView, so both branches run for it and set the same
				// color and typeface.
				if (view instanceof EditText) {
					((EditText) view).setTextColor(getResources().getColor(R.color.secondary_color));
					((EditText) view).setTypeface(secondaryTypeface);
				}
				if (view instanceof TextView) {
					((TextView) view).setTextColor(getResources().getColor(R.color.secondary_color));
					((TextView) view).setTypeface(secondaryTypeface);
				}
				view.setBackgroundResource(R.drawable.register_input_field_bg_design1);
			}
		}
	}

	/**
	 * The intervals are in milliseconds: updates come about every 10 seconds and never faster than
	 * every 2 seconds.
	 */
	private void setLocationSetting() {
		locationRequest = LocationRequest.create();
		locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		locationRequest.setInterval(10000);
		locationRequest.setFastestInterval(2000);
	}

	/**
	 * Requires mGoogleApiClient to be set. The device location is looked up only when the client
	 * is connected and both fine and coarse location are granted; every other case falls back to
	 * StoreInformationTask.
	 */
	private void startLocationUpdates() {
		if (mGoogleApiClient.isConnected()){
			if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED))
				updateMyLocation();
			else
				mTask = new StoreInformationTask().execute();
		}
		else
			mTask = new StoreInformationTask().execute();
	}

	@SuppressLint("MissingPermission")
	private void updateMyLocation() {
		try {
			FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
			fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
				@Override
				public void onSuccess(Location location) {
					// Only a location with both coordinates above 0.1 starts the nearby search.
					// Null, or any coordinate at or below 0.1 (including negative values), falls
					// back to StoreInformationTask; for example (0.05, 10.0) falls back because of
					// its latitude.
					if (location != null && !((location.getLatitude() <= 0.1)  || (location.getLongitude() <= 0.1))) {
						mTask = new GetNearbyLocations(location).execute();
					}
					else {
						mTask = new StoreInformationTask().execute();
					}
				}
			});
		}
		catch (SecurityException e) {
			// A permission failure is only logged here, and no task starts.
			e.printStackTrace();
		}
	}

	/**
	 * Builds the fields first, but starts SignInTask only when the card number field has non-blank
	 * text; otherwise it shows the required-field toast and no task starts.
	 */
	private void register() {

		GuestAuthenticationFields fields = makeFields();
		if (ed_cardNumber.getText().toString().trim().length() > 0) {
			mTask = new SignInTask(fields).execute();
		} else {
			AppUtil.showToast(this, getString(R.string.valid_edit_text_required), false);
		}
	}

	private GuestAuthenticationFields makeFields(){
		GuestAuthenticationFields guestAuthenticationFields=new GuestAuthenticationFields();
		// Username and password are set only when the username has non-blank text; card number and
		// registration code are always set, read by view id through AppUtil.getEditTextValue.
		if (ed_userName.getText().toString().trim().length()>0){
			guestAuthenticationFields.setUsername(AppUtil.getEditTextValue(this, R.id.username));
			guestAuthenticationFields.setPassword(AppUtil.getEditTextValue(this, R.id.password));
		}
		guestAuthenticationFields.setPrintedCardNumber(AppUtil.getEditTextValue(this, R.id.printedCardNumber));
		guestAuthenticationFields.setRegistrationCode(AppUtil.getEditTextValue(this, R.id.registrationCode));
		return guestAuthenticationFields;
	}
	/**
	 * Runs in a fixed order: phone check, clearing custom-field alerts, required-field validation,
	 * clearing stored errors, then RegisterTask. A false validPhoneNumber or a true
	 * validateRequiredFields returns early, before any stored error is cleared or a task starts.
	 */
	private void createandregister() {
		int usPhone=8;
		// Null is checked first because comparing an Integer with an int unboxes it, which throws
		// on null.
		if (null != sPhone && sPhone == usPhone) {
			// this method is used to validate the phone number are valid are not
			if (!validPhoneNumber()) {
				return;
			}
		}
		for (HelperClass hc1:btnlist) {
			// Only helpers whose custom text is not empty have their alert cleared and hidden;
			// empty ones keep their current alert.
			if ((!hc1.getCustomtext().getText().toString().isEmpty())) {
				Log.e("Button",""+hc1.getCustomValue());
				hc1.getAlerttext().setText("");
				hc1.getAlerttext().setVisibility(View.GONE);
			}
		}
		if (validateRequiredFields()) {
			return;
		}

		if (errorMap != null) {
			// Each stored error view gets the plain input background and a hidden label before the
			// map is emptied; entries whose view or label cannot be found are skipped but still
			// removed by clear.
			for (Map.Entry<String, String> entry : errorMap.entrySet()) {
				String viewId = entry.getKey();
				int tvId = getResources().getIdentifier("tv_" + viewId, "id", getPackageName());
				int resourceId = getResources().getIdentifier(viewId, "id", getPackageName());
				View view = findViewById(resourceId);
				TextView alertText = (TextView) findViewById(tvId);
				if (view != null && alertText != null) {
					view.setBackgroundResource(R.drawable.input_field_bg_design1);
					alertText.setVisibility(View.GONE);
				}
			}
			errorMap.clear();
			isDisplayPageError=false;
		}
		mTask = new RegisterTask().execute();
	}

	/**
	 * Branches on the entered card number. Empty leads to createandregister, and a number equal to
	 * sExPlasticCard (ignoring case) does nothing. Any other number goes to register and logs an
	 * analytics event labeled with the button text. If a different card was stored before, its
	 * identity is deleted and the registration code field is hidden and cleared before
	 * registering.
	 */
	private void apiCall(String cardNumber) {
		if (!TextUtils.isEmpty(cardNumber)) {
			if (!sExPlasticCard.equalsIgnoreCase(cardNumber)) {
				if (!TextUtils.isEmpty(sExPlasticCard)) {
					AppUtil.sPxAPI.deleteIdentity(SignUpWithFacebookActivityDesign1.this);
					ed_registrationCode.setVisibility(View.GONE);
					ed_registrationCode.setText("");
				}
				register();
				setEventTracking(getResources().getString(R.string.fbsign_up_event), tvSignUp.getText().toString());
			}
		} else {
			createandregister();
		}
	}
}
