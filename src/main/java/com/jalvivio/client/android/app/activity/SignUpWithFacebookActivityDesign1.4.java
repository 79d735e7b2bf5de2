/*
 * Validates a sign-up form and builds its account payload, including an external account taken
 * from saved preferences. Required, custom, favorite-store and phone-number checks run before
 * submission. Server errors keyed by path are collected into errorMap by displayFieldLevelError.
 * displayError then finds each field's label "tv_<field>" and input "<field>" by resource name and
 * styles them. A WebView set up in loadWeb records its first finished page through
 * MultiThirdPartApiDataHandler after a delay, closing whichever progress UI is showing. The
 * validators share displayRequiredFields, displayPageFields and sPhone, which must be set before
 * they run.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.jalvivio.client.android.api.AccountFields;
import com.jalvivio.client.android.api.ExternalAccount;
import com.jalvivio.client.android.api.Perk;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SignUpWithFacebookActivityDesign1 extends DrawerActivity
{
	/**
	 * Error labels that phone() and mobile() fill and make visible when the digit count is wrong.
	 */
	private TextView tv_phone, tv_mobilePhone;
	private EditText etPhoneNumber, etMobileNumber;
	/**
	 * Exact digit count a phone or mobile number must have; it must be set before phone() or
	 * mobile() run, because their comparison unboxes it.
	 */
	private Integer sPhone;
	/**
	 * Maps a field key to an error type; displayFieldLevelError fills it and displayError reads
	 * it, and nothing here clears it, so earlier entries are shown again on later calls.
	 */
	private Map<String,String> errorMap = new HashMap<String, String>();
    /**
     * Receives the WebView's saved state and is handed to the data handler as the payload of a
     * success entry.
     */
    private Bundle state;
    private WebView webView;
    private String strfield;
    String strFinalValue;

    private void loadWeb()
    {
    	// Only the client is configured here; no URL is loaded, so the caller must load a page
    	// after this runs.
    	webView = new WebView(getApplicationContext());
    	webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
    	// Reset so that only the first onPageFinished after setup schedules the delayed work;
    	// pages that finish later are ignored.
    	redirect = false;
		webView.setWebViewClient(new WebViewClient()
		{

			@Override
			public void onPageStarted(WebView view, final String url, Bitmap favicon)
			{
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, final String url)
			{
				super.onPageFinished(view, url);
				if (!redirect)
				{
					redirect = true;
					// Runs 2500 ms later on the thread that created the Handler, using the URL of
					// the first page that finished.
					new Handler().postDelayed(new Runnable()
					{
						public void run()
						{
							// The two flags decide which progress UI is closed; mProgressDialog is
							// nulled so a later pass skips it.
							if(newDesignEnabled && isgifavailable)
							    gifDialog.dismiss();
							else
							{
							  if (mProgressDialog != null)
							  {
								mProgressDialog.dismiss();
								mProgressDialog = null;
							  }
							}
							webView.saveState(state);
							// The key is looked up by the finished URL; when nothing matches, no
							// status is stored but the keyboard is still hidden.
							MultiThirdPartyKey multiThirdPartyApiKey = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByWebUrl(url);
							if(multiThirdPartyApiKey !=null)
							{
								MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(multiThirdPartyApiKey, MultiThirdPartApiStatus.SUCCESS, state);
								
							}
							hideKeyboard();
							
						}
					}, 2500L);

				}

			}
		});
      
    }

    /**
     * When both newDesignEnabled and isgifavailable are true, gifDialog is the progress UI;
     * otherwise mProgressDialog is.
     */
    boolean newDesignEnabled;
    boolean isgifavailable;
    Dialog gifDialog;
    private ProgressDialog mProgressDialog;
    boolean redirect = false;
    /**
     * Searched by name in makeAccountFields whenever a favorite store is selected, so it must be
     * non-null by then.
     */
    private ArrayList<Store> storeLocations = null;
	/**
	 * Indexed in step with the rows of listPerks; position i in the list maps to perksList.get(i).
	 */
	private List<PerksItem> perksList = new ArrayList<PerksItem>();
	/**
	 * Comma-separated names of required fields; both custom-field and favorite-store validators
	 * call trim() on it, so it must be non-null.
	 */
	private String displayRequiredFields;
	/**
	 * Tested with plain substring checks in validPhoneNumber rather than being split into names.
	 */
	private String displayPageFields = "";
	private CheckBoxHelper optInHelper;
	private ListView listPerks;
	/**
	 * Reloaded from the "fromapi" preference on each error display; it decides whether the field
	 * name is prefixed to the message.
	 */
	private boolean fromApi = false;
	private Typeface secondaryTypeface;
	private Typeface primaryTypeface;
	
    /**
     * Does nothing when no view has focus or the input service is unavailable.
     */
    private void hideKeyboard() { 
        View view = getCurrentFocus(); 
        if (view != null) { 
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); 
            if (inputManager != null) { 
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); 
            } 
        } 
    } 

	
	/**
	 * Each key must contain a '/', and the segment after the first '/' names the field; for
	 * example "account/username" gives "username". Username and password always get fixed error
	 * types; any other field keeps the last type in its list, because each put overwrites.
	 * displayError runs after every entry, so fields already handled are rendered again.
	 */
	private void displayFieldLevelError(Map<String, List<String>> errorsParsed)
	{
		Iterator<Map.Entry<String, List<String>>> iterator = errorsParsed.entrySet().iterator();
		while (iterator.hasNext())
		{
			Map.Entry<String, List<String>> entry = (Map.Entry<String, List<String>>)iterator.next();
			String[] seperatedStrings = entry.getKey().split("/");
			String key =seperatedStrings[1];
			Iterator<String>iterator2 = ((List<String>) entry.getValue()).iterator();
			while ((iterator2).hasNext())
			{
				String errType = iterator2.next().toString();
				// For username,need to put user_name_too_short message
				if (key.equalsIgnoreCase("username"))
				{
					// The type reported by the server is ignored for this field.
					errorMap.put(key, "user_name_too_short");

				}
				 else if (key.equalsIgnoreCase("password"))
				{
					errorMap.put(key, "password_too_short");

				}
				else
				{
					// For other fields case
					errorMap.put(key, errType);

				}

			}
			// Called inside the outer loop, so the map is redrawn once per server entry.
			displayError();
		}
	}

	/**
	 * Resource names are built from the field key: the label id is "tv_<field>", and the input id
	 * is "<field>".
	 */
	private void displayError()
	{
		int errormsgId;
		if (errorMap.size() > 0)
		{

			Iterator<Map.Entry<String, String>> iterator1 = errorMap.entrySet().iterator();
			while(iterator1.hasNext())
			{
				Map.Entry<String, String> entry = (Map.Entry<String, String>) iterator1.next();				
					String field = entry.getKey();
					String errType = entry.getValue();
					int tvId = getResources().getIdentifier("tv_" + field, "id", getPackageName());
					int etId = getResources().getIdentifier(field, "id", getPackageName());					
					View v = findViewById(tvId);
					View edittext = findViewById(etId);
					
					// For list fields the message is looked up as "<field>_<errType>"; for example
					// "perks" with "required" looks for "perks_required", falling back to
					// uniqueness_other when getIdentifier returns 0.
					if (edittext instanceof RewardsListView)
					{
						errormsgId = getResources().getIdentifier(field + "_" + errType, "string", getPackageName());
						if (errormsgId == 0)
						{
							errormsgId = R.string.uniqueness_other;
						}

					}
					else
					{
							if(v instanceof TextView)
							{
						TextView textViewError = (TextView) v;
						// Other fields look up the message by the error type alone, such as
						// "user_name_too_short", with the same fallback.
						errormsgId = getResources().getIdentifier(errType, "string", getPackageName());
				        if (errormsgId == 0)
				        {
							errormsgId = R.string.uniqueness_other;
						}
						View errorFields = findViewById(etId);
						TextView textViewPositioning = (TextView)findViewById(tvId);
						// The asset is opened only to test that the font exists; any failure is
						// printed and the error styling goes on.
						String f = getResources().getString(R.string.secondary_font);
						AssetManager am = getResources().getAssets();
						if (!TextUtils.isEmpty(f))
						{
							try
							{
								InputStream is = am.open(f);
								if (is != null)
								{
									primaryTypeface = Typeface.createFromAsset(getAssets(), f);
									textViewPositioning.setTypeface(secondaryTypeface);
								}
							}
							catch (Exception e)
							{
								e.printStackTrace();
							}
				}
                        
						if (errorFields != null && textViewPositioning != null)
                        	{
							errorFields.setBackgroundResource(R.drawable.input_field_error_bg_design1);
							textViewPositioning.setVisibility(View.VISIBLE);

							// Field name with first letter upper case and the rest lower case
							String errorMessageStartValue = field.substring(0, 1).toUpperCase() + field.substring(1).toLowerCase();

							// validateRequiredFields sets this preference to false, so local
							// validation messages get the field-name prefix.
							fromApi = AppUtil.getBoolToPrefs(getApplicationContext(), "fromapi");

							if (fromApi)
							{
								strfield = getString(errormsgId);
									}
							else
							{
								// For example, field "EMAIL" with message "is invalid" gives
								// "Email is invalid".
								strfield = errorMessageStartValue + " " + getString(errormsgId);
								}
							String getErrorMessage = getString(errormsgId).toLowerCase();
							String getkey = errorMessageStartValue.toLowerCase();
							
							// When the message already names the field, ignoring case, the bare
							// message is used whatever fromApi says. For example, "Email already
							// taken" for field "email" is not prefixed.
							if (getErrorMessage.contains(getkey))
							{
								strFinalValue = getString(errormsgId);
								}
							else if (getkey.equalsIgnoreCase("Anniversarydate"))
							{
								strFinalValue = getResources().getString(R.string.invalid_anniversary);
								}
							else
							{
								strFinalValue = strfield;
								}
							textViewError.setText(strFinalValue);							
							}
						// EditText extends TextView, so an EditText also passes the next check and
						// gets the same styling twice.
						if (errorFields instanceof EditText)
							{
							EditText edit = (EditText) errorFields;
							edit.setTextColor(getResources().getColor(R.color.high_contrast_color));
							edit.setTypeface(secondaryTypeface);
						}
						if (errorFields instanceof TextView)
						{
							TextView text = (TextView) errorFields;
							text.setTextColor(getResources().getColor(R.color.high_contrast_color));
							text.setTypeface(secondaryTypeface);
						}
						
					}
				}			
			}			
		}
	}

	/** Build the list of fields that must be unique */
	private List<String> makeUniqueFieldsList()
	{
		return AppUtil.oloUniqueFields(this, R.string.unique_fields, getCheckBoxFields(), getPhoneFields(), getTextFields(), false);
	}

	/** Build account fields from form data */
	private AccountFields makeAccountFields()
	{
		// The external-account list is always set, even when it is empty, but it is never null.
		AccountFields accountFields = new AccountFields();
		List<ExternalAccount> externalAccounts = new ArrayList<ExternalAccount>();
		ExternalAccount externalAccount = new ExternalAccount();
		accountFields.setCustomerNumber(AppUtil.getEditTextValue(this, R.id.customerNumber));
		// Perks
		int itemCount = listPerks.getCount();
		// This array exists only when the list uses a choice mode that tracks checked rows.
		SparseBooleanArray checked = listPerks.getCheckedItemPositions();
		List<Perk> perks = new ArrayList<Perk>();
		for (int i = 0; i < itemCount; i++)
		{
			if (checked.get(i))
			{
				Perk perk = new Perk();
				// Each perk code must be a numeric string; a value such as " 42 " is trimmed and
				// parsed to 42, and non-digits throw NumberFormatException.
				perk.setCode(Long.parseLong(perksList.get(i).getCode().trim()));
				perk.setLabel(perksList.get(i).getLabel().trim());
				perks.add(perk);
			}

		}
		accountFields.setPerks(perks);
		// Store
		String favoriteStore = null;
		String selectedStore = AppUtil.getTextValue(this, R.id.favoriteStore);
		if (!TextUtils.isEmpty(selectedStore))
		{
			// The first store whose name matches, ignoring case, supplies its code; with no match
			// the favorite store stays null.
			for (Store store : storeLocations)
			{
				String name = store.getName();
				if (name != null && name.equalsIgnoreCase(selectedStore))
				{
					favoriteStore = store.getCode();
					break;
				}
			}
		}
		// The external account is added only when a user ID is stored; its token and ID come from
		// the same preferences.
		if(AppUtil.getStringToPrefs(getApplicationContext(), "user_ID")!=null)
		{
			externalAccount.setAccessToken(AppUtil.getStringToPrefs(getApplicationContext(), "user_AccessToken"));
			externalAccount.setAccountCode(AppUtil.getStringToPrefs(getApplicationContext(), "user_ID"));
			externalAccount.setIntegration(getResources().getString(R.string.external_identifier));
			externalAccounts.add(externalAccount);

		}
		accountFields.setFavoriteStore(favoriteStore);
		accountFields.setExternalAccounts(externalAccounts);
		return accountFields;
	}

	/**
	 * @return true,if validation fails else false
	 */
	private boolean validateRequiredFields()
	{
		// Returns true when at least one required field is missing, which is the opposite of what
		// the method name suggests.
		boolean requiredFilled = false;
		// Resets the flag so that later error messages are prefixed with the field name.
		AppUtil.saveBoolToPrefs(this, "fromapi", false);
		// assign fields values to required fields
		List<String> requiredList = AppUtil.oloSignUpRequiredFields(this, displayRequiredFields, getCheckBoxFields(), getPhoneFields(), getListViewFields(), getTextFields());
		// When the email serves as the username, a missing "Username" is not reported.
		if (this.getResources().getBoolean(R.bool.is_email_as_username_enabled))
		{
			if (requiredList.contains("Username"))
			{
				requiredList.remove("Username");
			}
		}
		// Validate dynamic fields
		validateRequiredCustomFields(requiredList);
		// Both validators append display names to requiredList, so its size after these calls
		// decides the result.
		validateRequiredFavoriteStore(requiredList);
		if (requiredList.size() > 0)
		{
			requiredFilled = true;
			StringBuilder sb = new StringBuilder(getString(R.string.required_fields_text));
			for (String fields : requiredList)
			{
				sb.append("\n");
				sb.append(fields);
			}
		}
		else
		{
			requiredFilled = false;
		}

		return requiredFilled;

	}

	/** Add the favorite store to the mandatory fields when it is required, visible and empty */
	private void validateRequiredFavoriteStore(List<String> mandatoryFieldsList)
	{
		// Entries are trimmed, so "email, favoriteStore" yields "favoriteStore". The store counts
		// as missing only when it is required, its view is visible, and the view is empty.
		String displayRequiredPageFields = displayRequiredFields;
		if (displayRequiredPageFields.trim().length() > 0)
		{
			String[] requiredPageFieldsArray = displayRequiredPageFields.split(",");

			List<String> requiredPageFieldsList = new ArrayList<String>();
			for (String str : requiredPageFieldsArray)
			{
				requiredPageFieldsList.add(str.trim());
			}
			View favoriteStoreView = findViewById(R.id.favoriteStore);

			if (favoriteStoreView != null && favoriteStoreView.getVisibility() == View.VISIBLE)
			{
				if (favoriteStoreView instanceof TextView)
				{
					TextView textView = (TextView) favoriteStoreView;
					if (TextUtils.isEmpty(textView.getText().toString()))
					{
						if (requiredPageFieldsList.contains("favoriteStore"))
						{
							mandatoryFieldsList.add(getString(R.string.favorite_store));
						}
					}
				}
			}
		}
	}

	/**
	 * The field-name lists below are passed to AppUtil so that it can classify each form field.
	 */
	private List<String> getPhoneFields()
	{
		List<String> phoneFields = new ArrayList<String>();
		phoneFields.add("phone");
		phoneFields.add("fax");
		phoneFields.add("mobilePhone");
		return phoneFields;
	}

	/****
	 * Add all the fields, that we'll need to check for null/empty values or pattern match.
	 */
	private List<String> getTextFields()
	{
		// Build text fields
		List<String> textFields = new ArrayList<String>();
		textFields.add("salutation");
		textFields.add("stateProvince");
		textFields.add("passwordHintQuestion");
		textFields.add("country");
		textFields.add("dateOfBirth");
		textFields.add("anniversaryDate");
		textFields.add("favoriteStore");
		return textFields;
	}
	private List<String> getWrapperFields()
	{
			List <String> wrapperFields = new ArrayList<String>();
			wrapperFields.add("dateOfBirth");
			wrapperFields.add("anniversaryDate");
			return wrapperFields;
	}
	private Map<String, CheckBoxHelper> getCheckBoxFields()
	{
		// Build app specific objects
		Map<String,CheckBoxHelper>  checkBoxFields = new HashMap<String, CheckBoxHelper>();
		checkBoxFields.put("optIn", optInHelper);
		return checkBoxFields;
	}
	private List<String> getListViewFields()
	{
		List<String> listViewFields = new ArrayList<String>();
		listViewFields.add("perks");
		return listViewFields;
	}

	/** Check whether the required custom fields are empty, if so add those field names to the required mandatory fields */
	private void validateRequiredCustomFields(List<String> mandatoryFieldsList)
	{
		String displayRequiredPageFields = displayRequiredFields;

		if (displayRequiredPageFields.trim().length() > 0)
		{
			String[] requiredPageFieldsArray = displayRequiredPageFields.split(",");

			List<String> requiredPageFieldsList = new ArrayList<String>();
			for (String str : requiredPageFieldsArray)
			{
				requiredPageFieldsList.add(str.trim());
			}
			// Index i stands for field "custom(i+1)"; for example, i = 0 checks "custom1" and
			// reports "Custom1". Views that don't exist are skipped.
			for (int i = 0; i < CUSTOM_QUESTION_IDS.length; i++)
			{
				View view = findViewById(CUSTOM_QUESTION_IDS[i]);
				if (view != null)
				{
					String fieldName = "custom" + (i + 1);
					boolean empty = true;
					// EditText is tested first because it is also a TextView and would otherwise
					// be handled as a spinner label.
					if (view instanceof EditText)
					{
						Log.v("validateRequiredFields", "Iteration: " + i + " EditText");
						if (AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[i]) == null || AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[i]).trim()
								.equals(""))
						{
							empty = true;
						}
						else
						{
							empty = false;
						}
					}
					else if (view instanceof TextView)
					{
						Log.v("validateRequiredFields", "Iteration: " + i + " Spinner");
						TextView textView = (TextView) view;
						if (TextUtils.isEmpty(textView.getText().toString()))
						{
							empty = true;
						}
						else
						{
							empty = false;
						}
					}

					if (requiredPageFieldsList.contains(fieldName) && empty)
					{
						mandatoryFieldsList.add("Custom" + (i + 1));
					}
				}
			}
		}
	}


	/**
	 * The digit check is skipped when the configured count is "14" or empty, and true is returned.
	 * When both phone fields are on the page, both must pass. For example, a valid phone and an
	 * invalid mobile give mobile()||phone() true but mobile()&&phone() false, so the result is
	 * false. phone() and mobile() are evaluated again in the inner test, so their error labels can
	 * be set more than once.
	 */
	private boolean validPhoneNumber() {
		// Digit count check is skipped when the configured count is 14 or empty
		String regExNumberOfDigits = getResources().getString(R.string.NumberOfDigitsForPhone);
		boolean regExMatch14digit = regExNumberOfDigits.equals("14");		    		    		    		    		     
		boolean validNumber = true;
		if ((regExMatch14digit == false) && !TextUtils.isEmpty(getResources().getString(R.string.NumberOfDigitsForPhone))) {
			if (displayPageFields.contains("phone") && displayPageFields.contains("mobilePhone")) {
				if (mobile() || phone()) {
					if (mobile() && phone()) {
						validNumber = true;
					} else {
						validNumber = false;
					}

				} else {

					validNumber = false;
				}

			} else {
				// With only one of the fields shown, a null view skips its check, and the first
				// failure returns at once.
				if (displayPageFields.contains("phone") && etPhoneNumber != null) {
					validNumber = phone();
					if (!validNumber) {
						return false;
					}
				}

				if (displayPageFields.contains("mobilePhone") && etMobileNumber != null) {
					validNumber = mobile();
					if (!validNumber) {
						return false;
					}
				}
			}

		}
		return validNumber;
	}


	private boolean phone() { 
		boolean valphone = false;
		String number = etPhoneNumber.getText().toString();		
		String temp = number.replaceAll("[^0-9]", "");
		// An empty field passes; otherwise only digits are counted. For example, "(555) 123-4567"
		// has 10 digits and passes when sPhone is 10.
		boolean phone_group = (!TextUtils.isEmpty(number) && temp.length() != sPhone);
		if (phone_group) {
			tv_phone.setText(getResources().getString(R.string.phonenumber_too_short));
			tv_phone.setVisibility(View.VISIBLE);
			etPhoneNumber.setFocusable(true);
			etPhoneNumber.setCursorVisible(true);
			etPhoneNumber.setBackgroundResource(R.drawable.input_field_error_bg_design1);
			etPhoneNumber.setTextColor(getResources().getColor(R.color.high_contrast_color));
			etPhoneNumber.setTypeface(secondaryTypeface);
		} else {
			valphone = true;
		}
		return valphone;
	}

	private boolean mobile() {
		boolean valmobile = false;
		String number = etMobileNumber.getText().toString();		
		String temp = number.replaceAll("[^0-9]", "");
		// Same rule as phone(), but the field's focus and cursor settings are left unchanged.
		boolean mobile_group = !TextUtils.isEmpty(number) && temp.length() != sPhone;
		if (mobile_group) {
			tv_mobilePhone.setText(getResources().getString(R.string.mobilephone_too_short));
			tv_mobilePhone.setVisibility(View.VISIBLE);

			etMobileNumber.setBackgroundResource(R.drawable.input_field_error_bg_design1);
			etMobileNumber.setTextColor(getResources().getColor(R.color.high_contrast_color));
			etMobileNumber.setTypeface(secondaryTypeface);
		} else {
			valmobile = true;
		}
		return valmobile;
	}

}
