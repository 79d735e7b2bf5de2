/*
 * Signs a guest in on a background thread and then routes the app based on the result. SignInTask
 * checks connectivity and picks a card template code that matches the server stored in
 * preferences. It shows either the gif dialog or a progress dialog, calls signIn off the main
 * thread, and passes the account or the caught exception to onPostExecute. There the outcome
 * becomes toasts, field errors, SSO and OLO grant tasks, registration, or navigation to the home
 * or balance screen. The activity fields mTask, gifDialog, newDesignEnabled and isgifavailable are
 * shared with the task, and mTask is cleared when it ends.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.AuthenticationMethod;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.FingerPrintAuthetication;
import java.util.List;

public class SignUpWithFacebookActivityDesign1 extends DrawerActivity{

	/**
	 * The result type is Object so that doInBackground can return either an AccountInformation or
	 * the Exception it caught. onPostExecute tells them apart with instanceof.
	 */
	private class SignInTask extends AsyncTask<Void, Void, Object> {

        private final GuestAuthenticationFields mFields;
        private ProgressDialog mProgressDialog;
        /**
         * Set in onPreExecute from the server selection. It stays null when the stored server
         * matches none of the first three server URLs, and is passed to signIn as it is.
         */
        private String mCardTemplateCode;

        public SignInTask(GuestAuthenticationFields fields) {
            mFields = fields;
            // When a printed card number is present the username is cleared, so the card number
            // alone identifies the guest. This changes the fields object the caller passed in.
            if(!TextUtils.isEmpty(mFields.getPrintedCardNumber())) {
                mFields.setUsername(null);
            }
            // Builds the shared API client only if none exists yet. The second constructor instead
            // replaces the shared client for every later user of AppUtil.sPxAPI.
            if(AppUtil.sPxAPI == null){
                AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(SignUpWithFacebookActivityDesign1.this);
            }
        }
 
        public SignInTask(JalvivioAPI mpaytronixapi, GuestAuthenticationFields fields) {
            mFields = fields;
            AppUtil.sPxAPI = mpaytronixapi;
        }
         
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Cancelling here makes doInBackground skip signIn, because it checks isCancelled.
            // onCancelled then runs instead of onPostExecute and clears mTask.
            if(!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            // The default server string is used when no "server_key" preference is stored.
            String mCardNumberSelection =  getResources().getString(R.string.server_selection_default);		
            SharedPreferences sharedPrefernces = PreferenceManager.getDefaultSharedPreferences(SignUpWithFacebookActivityDesign1.this);
            mCardNumberSelection = sharedPrefernces.getString("server_key", mCardNumberSelection);

            String[] CARD_TEMPLATE_CODE = getResources().getStringArray(R.array.card_template_code);		
            String[] mTestBed = getResources().getStringArray(R.array.server_url);		

            // The server URLs and card template codes are parallel arrays. For example, a
            // selection equal to server_url[1] picks card_template_code[1].
            if (mCardNumberSelection.equals(mTestBed[0])){
                mCardTemplateCode = CARD_TEMPLATE_CODE[0];   
            }else if (mCardNumberSelection.equals(mTestBed[1])){
                mCardTemplateCode = CARD_TEMPLATE_CODE[1];  
            }else if (mCardNumberSelection.equals(mTestBed[2])){
                mCardTemplateCode = CARD_TEMPLATE_CODE[2];  
            }	
            // Only one loading indicator is shown. onCancelled and onPostExecute test the same two
            // flags to dismiss the matching one, so the flags must not change while the task runs.
            if(newDesignEnabled && isgifavailable) {
            	gifDialog.show();
            }else {
            	mProgressDialog = AppUtil.showProgressDialog(SignUpWithFacebookActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label,this);
            	// Not cancelable, so the user cannot dismiss the dialog while signIn is still
            	// running.
            	mProgressDialog.setCancelable(false);
            	mProgressDialog.setCanceledOnTouchOutside(false);
            	mProgressDialog.show();
            }
        }
         
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable)
                gifDialog.dismiss();
            else if(mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;
        }
 
        @SuppressWarnings("deprecation")
		@Override
        protected Object doInBackground(Void... params) {
            try {
                // Any exception from signIn is returned rather than thrown, so it reaches
                // onPostExecute on the main thread.
                return !isCancelled() ? AppUtil.sPxAPI.signIn(SignUpWithFacebookActivityDesign1.this, mCardTemplateCode, mFields, false) : null;
            } catch (Exception e) {
                return e;
            }
        }
 
        @Override
        protected void onPostExecute(final Object results) {
            super.onPostExecute(results);
            mTask = null;
            
            if (newDesignEnabled && isgifavailable)
            	gifDialog.dismiss();
            else if(mProgressDialog != null) {
            	mProgressDialog.dismiss();
            	mProgressDialog = null;
            }
                        
            FingerPrintAuthetication fingerPrintAuthetication = AppUtil.sPxAPI.getFingerprintAutheticate(getApplicationContext());
            // Both fingerprint flags are reset to false first. isFingerPrintEnable is set back to
            // true only when the API returns stored fingerprint authentication.
            AppUtil.saveBoolToPrefs(SignUpWithFacebookActivityDesign1.this, "isEnableFingerPrint", false);
            AppUtil.saveBoolToPrefs(SignUpWithFacebookActivityDesign1.this, "isFingerPrintEnable", false);
            if(fingerPrintAuthetication != null){
                AppUtil.saveBoolToPrefs(SignUpWithFacebookActivityDesign1.this, "isFingerPrintEnable", true);
            }			
            // Account status response is parsed as comma-separated "key":"value" pairs
            String lResponse2 = AppUtil.sPxAPI.returnAccountStatus();
            String accountStutus = "";

            // The first pair's value decides which pair is read: index 1 for INVALID_STATUS, index
            // 2 for SUCCESS, and any other value leaves the status empty. For example,
            // "status":"SUCCESS","a":"b","c":"ACTIVE" splits into three pairs; pair 2 gives "c"
            // and "ACTIVE", and removing quotes yields ACTIVE.
            if (lResponse2 != null&& !lResponse2.equals("")) {
                if (lResponse2.split(",")[0].split(":")[1].replace("\"", "").toUpperCase().equals("INVALID_STATUS")){
                    accountStutus = lResponse2.split(",")[1].split(":")[1].replace("\"", "");			           
                }else if (lResponse2.split(",")[0].split(":")[1].replace("\"", "").toUpperCase().equals("SUCCESS")) {
                    accountStutus = lResponse2.split(",")[2].split(":")[1].replace("\"", "");			           
                }
            }   
            
            // The specific exception checks must stay ahead of the PxException and Exception
            // branches. Any result that also matches a broader type would otherwise be taken by
            // that broader branch first.
            if(results instanceof PxInsufficientAuthInfoException) {
                final PxInsufficientAuthInfoException e = (PxInsufficientAuthInfoException) results;

                boolean containsUserName = false;
                // Each method lists its required fields. A method needing "username" leads to the
                // already-registered toast; every other method's fields are passed to
                // signUpdisplayFields in turn.
                List<AuthenticationMethod> authenticationMethods = e.getAuthenticationMethods();

                if(authenticationMethods != null) {
                    for (AuthenticationMethod authenticationMethod : authenticationMethods) {

                        Log.i(this.toString(), "Required Fields: " + authenticationMethod.getRequiredFields());
                        if(authenticationMethod.getRequiredFields().contains("username")) {
                            containsUserName = true;
                        } else {
                            AppUtil.signUpdisplayFields(SignUpWithFacebookActivityDesign1.this, authenticationMethod.getRequiredFields());
                        }
                    }
                }

                if(containsUserName) {
                    AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, getString(R.string.already_registered_card), false);
                } else {
                    AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, getString(R.string.more_auth_fields_required), false);
                }
                mTask = null;
            } 
            else if (results instanceof PxInvalidInputsException) {
            	final PxInvalidInputsException e = (PxInvalidInputsException) results;
                // Server validation errors are handed over keyed by field, so they can be shown
                // against the matching inputs.
                displayFieldLevelError(e.getErrorsByField());
                mTask = null;
            } else if (results instanceof PxException) {
            	AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, getResources().getString(R.string.invalid_user_input), false);
            } else if (results instanceof Exception) {
            	if(accountStutus.equals("")){
                    switch (accountStutus.toUpperCase()) {
                    case "TERMINATED":
                        AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, "Your account has been terminated", false);  
                        break;
                    case "SUSPENDED":
                        AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, "Your account has been suspended", false);  
                        break;
                    default:
                        final Exception e3 = (Exception) results;
                        AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, e3.getMessage(), false); 
                        break;
                    }
            	}
            	
            	mTask = null;
            } else {
                if(accountStutus.equals("")){
                    if (accountStutus.toUpperCase().equals("TERMINATED")){
                        AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, "Your account has been terminated", false);  
                    }else if (accountStutus.toUpperCase().equals("SUSPENDED")){
                        AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, "Your account has been suspended", false);  
                    }   
                }
            	// Reaching this branch means signIn returned without throwing, so the result is
            	// cast to AccountInformation.
            	final AccountInformation accountInformation = (AccountInformation) results;            	
            	// A fresh WebView and Bundle are created here, before any grant task or loadWeb
            	// call below uses them.
            	webView = new WebView(getApplicationContext());
            	state = new Bundle();
            	Resources res = getResources();

            	// Third-party SSO runs in two passes. First, every deduplicated non-null model is
            	// recorded with PROGRESS status, using its logged-in URL or else its non-logged
            	// URL. Then a RequestAuthGrantProgress task starts for each model in the full
            	// list.
            	if((res.getBoolean(R.bool.is_third_party_sso_enabled)) && (!MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty())){
            		for(MultiThirdPartySSOModel modelObject : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()){
            			String url = (!TextUtils.isEmpty(modelObject.getLoggedUrl())) ? modelObject.getLoggedUrl() : modelObject.getNonLoggedUrl();
            			
            			MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(modelObject.getClientId(),modelObject.getClientSecret(),url, MultiThirdPartApiStatus.PROGRESS);
            		}

            		for(MultiThirdPartySSOModel modelObject1 : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModels()){
            			new RequestAuthGrantProgress(modelObject1.getClientId(),modelObject1.getClientSecret(),modelObject1.getLoggedUrl()).execute();
            		}
            	}
            	
            	// An OLO grant is requested only when OLO is enabled and its URLs validate.
            	// is_new_oloaccesstoken_flow_enabled chooses between RequestAuthGrant and
            	// OloSSOLoginTask, and each assignment overwrites mTask.
            	if((res.getBoolean(R.bool.is_olo_configuration_enabled)) && (AppUtil.validateOloUrl(SignUpWithFacebookActivityDesign1.this,false,getResources().getBoolean(R.bool.is_olo_configuration_enabled),getResources().getString(R.string.olo_loggedin_url),getResources().getString(R.string.olo_non_loggedin_url),getResources().getString(R.string.olo_redirect_uri),getResources().getString(R.string.olo_sso_client_id)))) {
            		if(!(getResources().getBoolean(R.bool.is_new_oloaccesstoken_flow_enabled))) {
            			mTask = new RequestAuthGrant(getResources().getString(R.string.olo_sso_client_id),getResources().getString(R.string.olo_sso_client_secret), false).execute();
            		} else {
            			mTask = new OloSSOLoginTask(getResources().getString(R.string.olo_sso_client_id),getResources().getString(R.string.olo_sso_client_secret), false).execute();
            		}
            	}
            	
            	if(res.getBoolean(R.bool.is_sso_configured)) {
            		// Reuses the shared API client and the same sign-in fields that were just used
            		// for signIn.
            		mTask = new SSOLoginTask(AppUtil.sPxAPI, mFields).execute();
            	}

            	// An unregistered account goes to createandregister. A registered one has its
            	// stored card numbers and corporate check-in cleared before the app moves on.
            	if(!accountInformation.isRegistered()){
            		createandregister();
            	} else {
            		AppUtil.saveStringToPrefs(SignUpWithFacebookActivityDesign1.this, "loc_printed_card_number", null);
            		AppUtil.saveStringToPrefs(SignUpWithFacebookActivityDesign1.this, "printed_card_number", null);
            		AppUtil.saveStringToPrefs(SignUpWithFacebookActivityDesign1.this, "corporate_checkin", null);
            		if(res.getBoolean(R.bool.is_third_party_sso_enabled)){							
            			loadWeb();
            		}
            		// With OLO enabled and valid, loadWeb is called. With OLO disabled, the home
            		// or balance screen opens. If OLO is enabled but invalid, no screen is started
            		// here.
            		if((getResources().getBoolean(R.bool.is_olo_configuration_enabled)) && AppUtil.validateOloUrl(SignUpWithFacebookActivityDesign1.this, true,getResources().getBoolean(R.bool.is_olo_configuration_enabled),getResources().getString(R.string.olo_loggedin_url),getResources().getString(R.string.olo_non_loggedin_url),getResources().getString(R.string.olo_redirect_uri),getResources().getString(R.string.olo_sso_client_id))) {
            			loadWeb();
          			}
            		else if(!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
            			if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
            				String myAppClass = getPackageName() + ".HomeActivity";
            				// The intent names HomeActivity by an action string built from the
            				// package name, not by a class reference. Both extras ask the
            				// receiving screen to reset its cached state.
            				Intent homeClassAct = new Intent(myAppClass);
            				homeClassAct.putExtra("IsNeedToClearAdapterObject", true);
            				homeClassAct.putExtra("clearStoreInfoCountDown", true);
            				startActivity(homeClassAct);
            			}else{
            				startActivity(new Intent(SignUpWithFacebookActivityDesign1.this, Balance.class));
            			}
            		}
            	}
          
                mTask = null;
            }
        }

    }
	
	private ProgressDialog mProgressDialog;
    /**
     * Read by SignInTask. When newDesignEnabled and isgifavailable are both true, gifDialog must
     * be set before the task runs, because it is shown and dismissed without a null check.
     */
    Dialog gifDialog;
    boolean newDesignEnabled;
    boolean isgifavailable;
    /**
     * Holds the task most recently started by this activity. It is set to null when SignInTask
     * finishes or is cancelled.
     */
    private AsyncTask<?, ?, ?> mTask;
    private WebView webView;
    private Bundle state;

	
	/**
	 * Returns false so the touch is not consumed and the view still gets its normal click and
	 * focus handling after setViewBg.
	 */
	public class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
        	setViewBg(view);
            return false;
        }
    }
	
	public class MyFocusListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                // Only EditText views force the soft keyboard to stay visible. Every view that
                // gains focus gets setViewBg, and losing focus does nothing.
                if(view instanceof EditText)
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                setViewBg(view);
            }
        }
    }
}
