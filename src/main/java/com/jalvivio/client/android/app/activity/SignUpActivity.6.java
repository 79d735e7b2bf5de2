package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import com.jalvivio.client.android.api.EnrollmentConfig;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionFieldValues;
import com.jalvivio.client.android.api.UserFields;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.dialog.DatePickerHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.PxDatabase;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Allows a customer to setup a new account and login
 */
public class SignUpActivity extends DrawerActivity implements android.view.View.OnClickListener
{

    private AsyncTask<?, ?, ?> mTask;

    private DatePickerHelper anniversaryDateHelper;
    private CheckBox chkEmailOptin;
    private DatePickerHelper dateOfBirthHelper;
    Dialog gifDialog;
    boolean isStoringDobServer;
    boolean isgifavailable;
    boolean newDesignEnabled;
    private TextView nextTextView;
    private CheckBoxHelper optInHelper;
    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;
    String strMonthValue;
    private boolean fromApi = false;
    private boolean isAddCard = false;
    
    /**
     * Stays null when no enrollment config is available; custom questions are then not read at
     * all.
     */
    private EnrollmentConfig enrollConfig = null;
    /**
     * Keyed by the custom question's view id. The arrays hold the selectable values without the
     * spinner's dummy first entry.
     */
    private SparseArray<EnrollmentConfigSelectionFieldValues[]> customQuestionsConfig = new SparseArray<EnrollmentConfigSelectionFieldValues[]>();

    /**
     * Current enrollment page, 1 to 4, as read by onBackPressed.
     */
    private int pageCount = 0;
    private boolean isPlasticCard = false;
	private boolean isReverseEnrolled = false;

    List<String> totalPageList = new ArrayList<String>();

    private TextView pageTitleTextView;
    
    

    /**
     * This builds up the user fields to sent over to signup in API
     */
    private UserFields makeUserFields() {
        UserFields fields = new UserFields();

        if (chkEmailOptin.isChecked()) {
            fields.setOptIn(true);
        } else {
            fields.setOptIn(false);
        }
        
        fields.setSalutation(AppUtil.getSpinnerEntryWithDummyFirstEntry(this, R.id.salutation));
        fields.setFirstName(AppUtil.getEditTextValue(this, R.id.firstName));
        fields.setLastName(AppUtil.getEditTextValue(this, R.id.lastName));
        fields.setEmail(AppUtil.getEditTextValue(this, R.id.email));
        fields.setPhone(AppUtil.getPhoneValue(this, R.id.phone));
        fields.setFax(AppUtil.getPhoneValue(this, R.id.fax));
        fields.setMobilePhone(AppUtil.getPhoneValue(this, R.id.mobilePhone));
        
 
      
		// When only the birth month is collected, the date is built from strMonthValue instead of
		// the date picker.
		if(isStoringDobServer)
		{
			sendingDobtoserver(fields,strMonthValue);
		}
		else
		{
			fields.setDateOfBirth(dateOfBirthHelper.asDate());
		}
        
        fields.setAnniversaryDate(anniversaryDateHelper.asDate());

        fields.setCompanyName(AppUtil.getEditTextValue(this, R.id.companyName));
        fields.setAddress1(AppUtil.getEditTextValue(this, R.id.address1));
        fields.setAddress2(AppUtil.getEditTextValue(this, R.id.address2));
        fields.setCity(AppUtil.getEditTextValue(this, R.id.city));
        fields.setStateProvince(AppUtil.getSpinnerEntryWithDummyFirstEntry(this, R.id.stateProvince));
        fields.setPostalCode(AppUtil.getEditTextValue(this, R.id.postalCode));
        fields.setCountry(AppUtil.getSpinnerEntryWithDummyFirstEntry(this, R.id.country));
        
        // The email doubles as the username when email-as-username is enabled or the username box
        // is left blank.
        if (!getResources().getBoolean(R.bool.is_email_as_username_enabled) && !TextUtils.isEmpty(AppUtil.getEditTextValue(this, R.id.username))) {
        	fields.setUsername(AppUtil.getEditTextValue(this, R.id.username));
        } else {
	        fields.setUsername(AppUtil.getEditTextValue(this, R.id.email));
        }
        
        fields.setPassword(AppUtil.getEditTextValue(this, R.id.password));
        fields.setPasswordHintQuestion(AppUtil.getSpinnerEntryWithDummyFirstEntry(this, R.id.passwordHintQuestion));
        fields.setPasswordHintAnswer(AppUtil.getEditTextValue(this, R.id.passwordHintAnswer));
        
        if(enrollConfig!=null) {
        	
	        String value = "";
	        
	        // Custom questions are numbered 1 to 6 on the API side, hence i + 1 below. Questions
	        // whose view is absent from the layout are skipped and not sent.
	        for (int i = 0; i < 6; i++) {
	            View view = findViewById(CUSTOM_QUESTION_IDS[i]);
	            if (view == null) {
	            	continue;
	            } else {
	                if (view instanceof EditText) {
	                    Log.v("Enroll.makeUserFIelds", "Iteration: " + i + " EditText");
	                    value = AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[i]);                
	                } else if (view instanceof Spinner) {
	                    Log.v("Enroll.makeUserFIelds", "Iteration: " + i + " Spinner");
	                    AppUtil.getSpinnerEntryWithDummyFirstEntry(this, CUSTOM_QUESTION_IDS[i]);
	                    
	                    int index = ((Spinner) view).getSelectedItemPosition();
	                    
	                    // Position 0 is the spinner's dummy first entry, and -1 means nothing is
	                    // selected. Both send null.
	                    if (index == -1 || index == 0 ) {
	                        value = null;                   
	                    } else {
	                    	EnrollmentConfigSelectionFieldValues[] fieldValues = customQuestionsConfig.get(CUSTOM_QUESTION_IDS[i]);
	                    	if (fieldValues != null) {
	                    		// The config array has no dummy entry, so spinner position 3 maps
	                    		// to fieldValues[2].
	                    		index--;
	                    		value = fieldValues[index].getCode();
	                    	} else {
	                    		value = null;
	                    	}
	                    }
	                }
	                fields.setCustomQuestion(value, i + 1);
                }
            }
        }

        return fields;
    }
    
    private List<String> makeUniqueFieldsList() {
    	return AppUtil.uniqueFields(this, R.string.unique_fields, getDateFields(), getCheckBoxFields(), getSpinnerFields(), getPhoneFields(), false);
    }
    
    
    private List<String> getPhoneFields() {
    	List<String> phoneFields = new ArrayList<String>(); 
    	phoneFields.add("phone");
    	phoneFields.add("fax");
    	phoneFields.add("mobilePhone");
    	
		return phoneFields;
	}

	private List<String> getSpinnerFields() {
    	List<String> spinnerFields = new ArrayList<String>();
    	spinnerFields.add("salutation");
    	spinnerFields.add("stateProvince");
    	spinnerFields.add("passwordHintQuestion");
    	spinnerFields.add("country");
    	
		return spinnerFields;
	}

	private Map<String, CheckBoxHelper> getCheckBoxFields() {
		Map<String, CheckBoxHelper> checkboxFields = new HashMap<String, CheckBoxHelper>();
		
		checkboxFields.put("optIn", optInHelper);
		
		return checkboxFields;
	}

	private Map<String, DatePickerHelper> getDateFields() {
        Map<String, DatePickerHelper> dateFields = new HashMap<String, DatePickerHelper>();

        dateFields.put("dateOfBirth", dateOfBirthHelper);
        dateFields.put("anniversaryDate_edittext", anniversaryDateHelper);

        return dateFields;
    }
    
   
   
    /**
     * Steps back one enrollment page. Circle ids are zero-based, so page 1 highlights "0". Pages
     * with no fields are skipped: an empty secondPageFields means page 2 does not exist. On page 4
     * the condition reduces to a plastic card that is not being added, which returns to page 3.
     */
    @Override
	public void onBackPressed() {
    	
    	if (pageCount == 4) {
			if ((isPlasticCard && isReverseEnrolled && !isAddCard)
					|| (isPlasticCard && !isAddCard)) {
    			pageNavigation(3);
                pageTitleTextView.setText(getResources().getString(R.string.page_title_3));
                if (totalPageList.contains("2") && totalPageList.contains("1")) {
                	circlePageBackground("2");
                } else {
                	circlePageBackground("1");
                }
			} else {
				if (TextUtils.isEmpty(secondPageFields)) {
					pageNavigation(1);
					pageTitleTextView.setText(getResources().getString(R.string.page_title_1));
					circlePageBackground("0");
				} else {
					pageNavigation(2);
					pageTitleTextView.setText(getResources().getString(R.string.page_title_2));
					circlePageBackground("1");
				}
			}
    	} else if (pageCount == 3) {
    		
    		if(!TextUtils.isEmpty(secondPageFields) && !TextUtils.isEmpty(firstPageFields)) {
    			pageNavigation(2);
    			pageTitleTextView.setText(getResources().getString(R.string.page_title_2));
        		circlePageBackground("1");
    		} else if (!TextUtils.isEmpty(secondPageFields) && TextUtils.isEmpty(firstPageFields)) {
    			pageNavigation(2);
    			pageTitleTextView.setText(getResources().getString(R.string.page_title_2));
        		circlePageBackground("0");
    		} else {
    			pageNavigation(1);
    			pageTitleTextView.setText(getResources().getString(R.string.page_title_1));
    			circlePageBackground("0");
    		}    		
		} else if (pageCount == 2) {
			if(!TextUtils.isEmpty(firstPageFields)) {
				pageNavigation(1);
				pageTitleTextView.setText(getResources().getString(R.string.page_title_1));
				circlePageBackground("0");
			} else {
				// With no fields on page 1, page 2 is the first page, so back leaves the activity.
				super.onBackPressed();
			}
    		
    	} else {
    		super.onBackPressed();
    	}
    	}
    
	/**
	 * Maps server errors to errorMap and moves to the first page holding a failed field. Each key
	 * is split on "/" and its second segment is used as the field name, so "x/email" gives
	 * "email". Only one message is kept per field, so the last error in a field's list wins.
	 */
	private void displayFieldLevelError(Map<String, List<String>> errorMapServer) {

    	boolean isSecondPageField = false;
    	String strfieldName = null;
    	
    	for (Map.Entry<String, List<String>> entry : errorMapServer.entrySet()) {
    		String key = entry.getKey();
		
			List<String> errorList = entry.getValue();

			// get the field name from the key
			String[] temp = key.split("/");
			String fieldName = temp[1];
			
			for (String error : errorList) {
				
				// Username errors collapse to two codes, "username_exists" or
				// "user_name_too_short". Password errors always become "password_too_short",
				// whatever the server sent.
				if(fieldName.equalsIgnoreCase("username"))
	    		{
	    			if(error.equalsIgnoreCase("username_exists"))
	    			{
	    				strfieldName = "username_exists";
	    				errorMap.put(fieldName, strfieldName);
	    			}    			
	    			else		
	    				{
	    				strfieldName = "user_name_too_short";
	    				errorMap.put(fieldName, strfieldName);
	    				}
	    		}
	    		else if(fieldName.equalsIgnoreCase("password"))
	    		{
	    			strfieldName = "password_too_short";
	    			errorMap.put(fieldName, strfieldName);
	    		}
	    		else
	    		{
	    			errorMap.put(fieldName, error);
	    		}		
			}
			
			if (firstPageFields.contains(fieldName)) {
				isFirstPageError = true;
			}
			
			// Password is left out here, so a password error alone never sends the user back to
			// the second page.
			if (secondPageFields.contains(fieldName) && !fieldName.equalsIgnoreCase("password")) {
				isSecondPageField = true;
				isSecondPageError = true;
			}
		}
    	
    	// isFirstPageError is a field and is not reset in this method, so a first-page error
    	// recorded earlier still takes precedence over the second page.
    	if (isFirstPageError) {
			navigatePage("1");
		} else {
			if (isSecondPageField) {
				navigatePage("2");
			} else {
				displayError();
			}
		}
		
	
}

    /**
     * Error views are found by naming convention: an input with id "email" has its message label
     * at id "tv_email". getIdentifier returns 0 when a name has no resource, which is why the
     * fallback to uniqueness_other exists.
     */
    private void displayError() {

    	if(errorMap.size()>0)
        {


        for (Map.Entry<String, String> entry : errorMap.entrySet()) {
            String fieldName = entry.getKey();

            String error = entry.getValue();

            int tvID = getResources().getIdentifier("tv_" + fieldName,
                    "id", getPackageName());

            int editTextID = getResources().getIdentifier(fieldName, "id",
                    getPackageName());

            View edittextView = findViewById(editTextID);

            View tView = findViewById(tvID);
            // A RewardsListView has no inline label, so its error is shown as a toast. The text is
            // looked up as "<field>_<error>".
            if (edittextView instanceof RewardsListView) {
                int errorStringId = getResources().getIdentifier(
                        fieldName + "_" + error, "string", getPackageName());
                if (errorStringId == 0) {
                    errorStringId = R.string.uniqueness_other;
                }
                AppUtil.showToast(this, getString(errorStringId), false);
            } else if (tView instanceof TextView) {
                int errorId = getResources().getIdentifier(error,
                        "string", getPackageName());
                if (errorId == 0) {
                    errorId = R.string.uniqueness_other;
                }

                View view = findViewById(editTextID);
                TextView textView = (TextView) findViewById(tvID);

                if (view != null) {
                    if (textView != null) {
                        view.setBackgroundResource(R.drawable.input_field_error_bg);

                        textView.setVisibility(View.VISIBLE);
                        // Capitalizes the field name, for example "mobilePhone" becomes
                        // "Mobilephone". This form is used both as a prefix and for the contains
                        // check below.
                        String str = fieldName.substring(0, 1).toUpperCase()
                                + fieldName.substring(1).toLowerCase();

                        // When the "fromapi" preference is set, the message is shown without the
                        // field-name prefix.
                        fromApi = AppUtil.getBoolToPrefs(getApplicationContext(),"fromapi");
                        if(fromApi)
                            strfield = getString(errorId);
                        else
                            strfield = str + " " + getString(errorId);

                        String error1 = getString(errorId).toLowerCase();
                        String fieldName1 = str.toLowerCase();
                        // If the message already names the field, it is shown alone so the name
                        // does not appear twice. Otherwise the prefixed text is used, except for
                        // the anniversary date, which has its own message.
                        if (error1.contains(fieldName1)) {
                            strFinalValue = getString(errorId);
                        } else {
                            if(fieldName1.equalsIgnoreCase("Anniversarydate"))
                            {
                                strFinalValue =  getResources().getString(R.string.invalid_anniversary);
                            }
                            else {
                                strFinalValue = strfield;
                            }
                        }
                        textView.setText(strFinalValue);
                    }
                }

                if (view instanceof EditText) {
                    EditText editedittext = (EditText) view;
                    editedittext.setTextColor(getResources().getColor(R.color.high_contrast_color));
                    editedittext.setTypeface(secondaryTypeface);
                }
            }
        }

    }

    }
	String datetopass;
	/**
	 * Stores only a birth month. Each month name maps to the last day of the month before it, in a
	 * fixed year. For example, "March" becomes 1924-02-29, which parses because 1924 is a leap
	 * year, and "January" becomes 1923-12-31. A null month clears the date of birth.
	 */
	private void sendingDobtoserver(UserFields fields,String strMonthValue)
	{
		java.sql.Date sqAnnviDate = null;
        Date dob = null;
        if(strMonthValue!=null)
        {
			if(strMonthValue.equals("January"))
			{			
				datetopass="1923-12-31";		
			}
			else if(strMonthValue.equals("February"))
			{			
				datetopass="1924-01-31";			
			}
			else if(strMonthValue.equals("March"))
			{			
				datetopass="1924-02-29";
			}
			else if(strMonthValue.equals("April"))
			{			
				datetopass="1924-03-31";
			}
			else if(strMonthValue.equals("May"))
			{			
				datetopass="1924-04-30";			
			}
			else if(strMonthValue.equals("June"))
			{		
				datetopass="1924-05-31";
			}
			else if(strMonthValue.equals("July"))
			{			
				datetopass="1924-06-30";
			}
			else if(strMonthValue.equals("August"))
			{			
				datetopass="1924-07-31";
			}
			else if(strMonthValue.equals("September"))
			{			
				datetopass="1924-08-31";
			}
			else if(strMonthValue.equals("October"))
			{			
				datetopass="1924-09-30";
			}
			else if(strMonthValue.equals("November"))
			{			
				datetopass="1924-10-31";
			}
			else if(strMonthValue.equals("December"))
			{			
				datetopass="1924-11-30";
			}     
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			

			try {
				dob = formatter.parse(datetopass);

			} catch (ParseException e) {
				e.printStackTrace();
			}
			
			sqAnnviDate = new java.sql.Date(dob.getTime());
				fields.setDateOfBirth(sqAnnviDate);
        }
        else
        {
        	fields.setDateOfBirth(null);
        }
	}
    
    /**
     * Takes a page number "1" to "4". The circle is the zero-based page index, except that page 2
     * keeps the default "1". Any other value clears the circle, and a non-numeric string throws in
     * parseInt.
     */
    private void navigatePage(String strFieldName) {
    	String circleId = "1";
    	if (strFieldName.equalsIgnoreCase("1")) {
    		nextTextView.setText(getString(R.string.next_button));
    		pageTitleTextView.setText(getString(R.string.page_title_1));
    		circleId = "0";
    	} else if (strFieldName.equalsIgnoreCase("2")) {
    		pageTitleTextView.setText(getString(R.string.page_title_2));
    	}  else if (strFieldName.equalsIgnoreCase("3")) {
    		pageTitleTextView.setText(getString(R.string.page_title_3));
    		circleId = "2";
   		} else if (strFieldName.equalsIgnoreCase("4")) {
    		pageTitleTextView.setText(getString(R.string.page_title_4));
    		circleId = "3";
    	} else {
    		circleId = "";
    	}
    	
    	int pageNumber = Integer.parseInt(strFieldName);
    	pageNavigation(pageNumber);
    	circlePageBackground(circleId);
    }
    
    boolean isFirstPageError = false;
    boolean isSecondPageError = false;
    Map<String, String> errorMap = new HashMap<String, String>();
    
    String strFinalValue;
    private String strfield;
    String firstPageFields;
    /**
     * Empty means the form has no second page. firstPageFields may be null, and TextUtils.isEmpty
     * treats null the same as empty.
     */
    String secondPageFields = "";

    /**
     * Clears the error state of an input once it is edited again. This only happens when a
     * matching "tv_" label exists.
     */
    private void setViewBg(View v) {
        int id = v.getId();
        String resourceName = getResources().getResourceEntryName(id);

        if (!TextUtils.isEmpty(resourceName)) {
            int errorViewId = getResources().getIdentifier("tv_" + resourceName, "id", getPackageName());
            if (errorViewId > 0) {
                 ((TextView) findViewById(errorViewId)).setVisibility(View.GONE);
                 errorMap.remove(resourceName);
             
                 if (v instanceof EditText) {
                 	EditText editedittext = (EditText) v;
                     editedittext.setTextColor(getResources().getColor(R.color.text_select_color));
                     editedittext.setTypeface(primaryTypeface);
                 } 
                 v.setBackgroundResource(R.drawable.input_field_bg);
                 int padding = 10;
                 if (v instanceof Spinner) {
                 	padding = 3;
                 }
                 
                 // Converts dp to pixels, rounding to nearest: 10 dp at density 2.0 gives
                 // (int)(20.5) = 20 px. Spinners get 3 dp.
                 padding = (int)(padding * getResources().getDisplayMetrics().density + 0.5f);
                 v.setPadding(padding, padding, padding, padding);
            }
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        
        if (AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn()) {
        	AppUtil.sPxAPI.updateTokenInfo();
        }
        
        // Only one of the two dialogs is dismissed. The progress dialog is checked first.
        if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		} else if (gifDialog != null) {
			gifDialog.dismiss();
		}
    }

    private ProgressDialog mProgressDialog;

    WebView webView;

    /**
     * Returning true after loading the URL here keeps every navigation inside this WebView, so no
     * other app takes over the link.
     */
    public class WebViewController extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Page started loading
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            //page finished loading
            super.onPageFinished(webView, url);
        }

    }


    /**
     * Requests an authorization grant for a third-party client. It then loads that client's URL
     * with the grant substituted into a background WebView.
     */
    private class RequestAuthGrantProgress extends AsyncTask<Void, Void, Object> {
        
        String getClientID;
        String getClientSecret;
        private String url;
       
        RequestAuthGrantProgress(String getClientID, String getClientSecret, String url) {
            this.getClientID = getClientID;
            this.getClientSecret = getClientSecret;
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Cancelling in onPreExecute stops doInBackground from running and leads to
            // onCancelled, which clears mTask.
            if (!AppUtil.isConnected(SignUpActivity.this)) {
            	AppUtil.showToast(SignUpActivity.this, getResources().getString(R.string.not_connected) , true);
                cancel(true);
                return;
            }
            
            if(newDesignEnabled && isgifavailable){
                gifDialog.show();
            } else {
            	// The progress dialog is created only once and cannot be dismissed by the user.
            	if (mProgressDialog == null) {
	                mProgressDialog = AppUtil.showProgressDialog(SignUpActivity.this,
	                        R.string.loading_title_label,
	                        R.string.loading_title_label, this);
	                mProgressDialog.setCanceledOnTouchOutside(false);
	                mProgressDialog.setCancelable(false);
	                mProgressDialog.show();
            	}
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            mTask = null;
        }

        JSONObject response = null;
        /**
         * A PxException is returned as the result so onPostExecute can show its message. Other
         * failures return whatever response holds, possibly null.
         */
        protected Object doInBackground(Void... params) {
            try {
            	
            	response = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), getClientID, getClientSecret);
            	AppUtil.showToast(SignUpActivity.this,"getClientID"+getClientID,true);
            } catch (Resources.NotFoundException e){
            	e.printStackTrace();
            }  catch(PxException pe) {
                return pe;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object showFailure) {
            super.onPostExecute(showFailure);
            mTask = null;

            if (showFailure instanceof PxException) {
            	
            	if(newDesignEnabled && isgifavailable){
            		gifDialog.dismiss();
                } else {
                	if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }
                
                AppUtil.showToast(SignUpActivity.this, ((PxException) showFailure).getMessage(), false);
            }
            // A PxException result is non-null too, so it also reaches this block. In that case
            // response is null, originalUrl becomes null, and the URL is loaded with the
            // placeholder still in it.
            if(showFailure!=null && getResources().getBoolean(R.bool.is_third_party_sso_enabled)){
            	PxDatabase db = new PxDatabase(SignUpActivity.this.getApplicationContext());
            	db.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());

            	// The lookup uses the URL before the grant replaces "XXX", so it must stay ahead
            	// of the replacement below.
            	MultiThirdPartyKey destMtpk = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByRequestAuthGrantUrl(url);

            	// the url as it was before the grant was filled in; null when no grant was received
            	String originalUrl = url;
            	if(originalUrl != null && response != null){
            		try {
						// "XXX" is matched case-insensitively, so "xxx" in the URL is replaced as
						// well.
						url = originalUrl.replaceAll("(?i)XXX", response.getString("authorizationGrant"));
					} catch (JSONException e) {
						e.printStackTrace();
					}
            	}else{
            		originalUrl = null;
            	}
            	
            	if(destMtpk != null){
                    MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(destMtpk, url);
                }
            	
            	webView = new WebView(getApplicationContext());
            	webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.setWebViewClient(new WebViewController());

            	webView.loadUrl(url);

            	MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(getClientID, originalUrl, webView);
            }
        }
    }
    
    
}
