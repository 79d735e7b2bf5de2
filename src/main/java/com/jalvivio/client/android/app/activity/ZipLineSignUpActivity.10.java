package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.AuthenticationMethod;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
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
import java.util.Map;

public class ZipLineSignUpActivity extends DrawerActivity {

    private AsyncTask<?, ?, ?> mTask;
    private Bundle state;
    private AppCompatEditText cardNumberBottomSheet, registrationCodeBottomSheet;
    private EditText ed_cardNumber;
    private AppCompatTextView tv_printedCardNumber;
    private AppCompatTextView errorRegistrationCode;
    private BottomSheetDialog syncCardBottomSheet;
    private ProgressDialog mProgressDialog;
    private WebView webView;
    Dialog gifDialog;
    boolean isgifavailable, newDesignEnabled;

    public class MyFocusListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                if (v instanceof EditText) {
                    // The keyboard is forced visible whenever an EditText gains focus.
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
                setViewBg(v);
            }
        }
    }

    public class MyTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            setViewBg(view);
            // Returning false leaves the touch unconsumed, so normal focus and cursor handling
            // still run after the background changes.
            return false;
        }
    }


    private class SignInTask extends AsyncTask<Void, Void, Object> {
        private String mCardTemplateCode;
        private final GuestAuthenticationFields mFields;
        /**
         * This field shadows the activity's mProgressDialog, so dismissing one does not affect the
         * other.
         */
        private ProgressDialog mProgressDialog;

        SignInTask(String cardTemplateCode, GuestAuthenticationFields fields) {
            mCardTemplateCode = cardTemplateCode;
            mFields = fields;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // Any exception is returned rather than thrown so that it reaches onPostExecute on
                // the UI thread, which branches on the type of the result. If the task was
                // cancelled before it starts work, the result is null.
                return !isCancelled() ? AppUtil.sPxAPI.signIn(ZipLineSignUpActivity.this, mCardTemplateCode, mFields, false) : null;
            } catch (Exception x) {
                return x;
            }
        }

        @Override
        protected void onPostExecute(Object response) {
            super.onPostExecute(response);
            mTask = null;
            // This must mirror the branch that opened the indicator, either the gif dialog or the
            // progress dialog. mProgressDialog here is the task's own field, not the activity's.
            if (newDesignEnabled && isgifavailable == true) {
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }

            FingerPrintAuthetication authetication = AppUtil.sPxAPI.getFingerprintAutheticate(getApplicationContext());
            // Both fingerprint flags are cleared first. Only isFingerPrintEnable is set back to
            // true, and only when a stored fingerprint record exists, so isEnableFingerPrint
            // always ends false here.
            AppUtil.saveBoolToPrefs(ZipLineSignUpActivity.this, "isEnableFingerPrint", false);
            AppUtil.saveBoolToPrefs(ZipLineSignUpActivity.this, "isFingerPrintEnable", false);
            if(authetication != null){
                AppUtil.saveBoolToPrefs(ZipLineSignUpActivity.this, "isFingerPrintEnable", true);
            }

            String accountStatusJson = AppUtil.sPxAPI.returnAccountStatus();
            String accountStatus = "";

            // The status JSON is split on commas and colons rather than parsed. The first pair
            // must hold the code; for example, {"errorCode":"SUCCESS",... gives SUCCESS. A comma
            // or colon inside any value shifts the pieces, and too few pieces throws an
            // ArrayIndexOutOfBoundsException.
            if (accountStatusJson != null && !accountStatusJson.equals("")) {
                String[] splits = accountStatusJson.split(",");
                String[] errorCodeStr = splits[0].split(":");
                String errorCode = errorCodeStr[1].replace("\"", "");
                // For INVALID_STATUS the status text is read from the second pair. For SUCCESS it
                // is read from the third pair. Any other code leaves accountStatus empty.
                if(errorCode.toUpperCase().equals("INVALID_STATUS")){
                    String[] errorMsgStr = splits[1].split(":");
                    accountStatus = errorMsgStr[1].replace("\"", "");
                }else if (errorCode.toUpperCase().equals("SUCCESS")){
                    String[] errorMsgStr = splits[2].split(":");
                    accountStatus = errorMsgStr[1].replace("\"", "");
                }
            }

            // In this branch the task returns early, so no sign-in result is processed and no
            // navigation happens.
            if (response instanceof PxInsufficientAuthInfoException) {
                List<AuthenticationMethod> authenticationMethods = ((PxInsufficientAuthInfoException) response).getAuthenticationMethods();
                boolean foundCardNumber = false;
                if (authenticationMethods != null) {
                    for (AuthenticationMethod authenticationMethod : authenticationMethods) {
                        Log.i(this.toString(), "Required Fields: " + authenticationMethod.getRequiredFields());
                        // A method that requires "username" counts as proof that the card is
                        // already registered. continue skips signUpdisplayFields for that method.
                        if (authenticationMethod.getRequiredFields().contains("username")) {
                            foundCardNumber = true;
                            continue;
                        } else if (authenticationMethod.getRequiredFields() != null && authenticationMethod.getRequiredFields().size() > 0) {
                            List<String> fields = authenticationMethod.getRequiredFields();
                            for (String requiredField : fields) {
                                // The registration code field is revealed and cleared only while
                                // the sync sheet is showing. break stops at the first matching
                                // field.
                                if(requiredField!=null && !TextUtils.isEmpty(requiredField) && requiredField.contains("registrationCode") && syncCardBottomSheet !=null && syncCardBottomSheet.isShowing() && registrationCodeBottomSheet!=null){
                                    registrationCodeBottomSheet.setText("");
                                    registrationCodeBottomSheet.setVisibility(View.VISIBLE);
                                    break;
                                }
                            }
                        }
                        AppUtil.signUpdisplayFields(ZipLineSignUpActivity.this, authenticationMethod.getRequiredFields());
                    }
                }
                if (foundCardNumber) {
                    AppUtil.showToast(ZipLineSignUpActivity.this, getString(R.string.already_registered_card), false);
                } else {
                    AppUtil.showToast(ZipLineSignUpActivity.this, getString(R.string.more_auth_fields_required), false);
                }
                mTask = null;
                return;
            } else if (response instanceof PxInvalidInputsException) {
                // Printed card number and registration code errors are also shown inline in the
                // bottom sheet. If neither key is present, the sheet is closed so the field-level
                // errors on the main form can be seen.
                displayFieldLevelError(((PxInvalidInputsException) response).getErrorsByField());
                boolean isErrorOnTextfield = false;
                Map<String, List<String>> map = ((PxInvalidInputsException) response).getErrorsByField();
                if (map != null) {
                    for (Map.Entry<String, List<String>> hm : map.entrySet()) {
                        String errorKey = hm.getKey();
                        if(errorKey!=null && (errorKey.contains("printedCardNumber") || errorKey.contains("registrationCode"))){
                            List<String> errorListValues = hm.getValue();
                            for(String errorList: errorListValues){
                                if(errorKey.contains("printedCardNumber")){
                                    isErrorOnTextfield = true;
                                    String errorMsgToShow = "Printed Card Number " + errorList;
                                    if(cardNumberBottomSheet!=null && tv_printedCardNumber!=null) {
                                        cardNumberBottomSheet.setBackgroundResource(R.drawable.input_field_error_bg_design1);
                                        cardNumberBottomSheet.setTextColor(getResources().getColor(R.color.high_contrast_color));
                                        tv_printedCardNumber.setText(errorMsgToShow);
                                        tv_printedCardNumber.setVisibility(View.VISIBLE);
                                    }
                                }
                                if(errorKey.contains("registrationCode")){
                                    isErrorOnTextfield = true;
                                    String errorMsgToShow = "registrationCode "+ errorList;
                                    if(registrationCodeBottomSheet!=null && errorRegistrationCode !=null) {
                                        registrationCodeBottomSheet.setBackgroundResource(R.drawable.input_field_error_bg_design1);
                                        registrationCodeBottomSheet.setTextColor(getResources().getColor(R.color.high_contrast_color));
                                        errorRegistrationCode.setText(errorMsgToShow);
                                        errorRegistrationCode.setVisibility(View.VISIBLE);
                                    }
                                }
                                mTask = null;
                            }
                        }
                    }
                }
                // If isErrorOnTextfield is true, the sheet stays open so the user can correct the
                // inline fields.
                if (!isErrorOnTextfield) {
                    if(syncCardBottomSheet !=null && syncCardBottomSheet.isShowing())
                        syncCardBottomSheet.dismiss();
                }
                mTask = null;
                return;

            } else if (response instanceof PxException) {
                // This branch handles any other PxException that is not caught by the checks above
                // it.
                AppUtil.showToast(ZipLineSignUpActivity.this, getResources().getString(R.string.invalid_user_input), false);
                return;
            } else if (response instanceof Exception) {
                if (accountStatus.equals("")) {
                    switch (accountStatus.toUpperCase()) {
                        case "TERMINATED":
                            AppUtil.showToast(ZipLineSignUpActivity.this, "Your account has been terminated", false);
                            break;
                        case "SUSPENDED":
                            AppUtil.showToast(ZipLineSignUpActivity.this, "Your account has been suspended", false);
                            break;
                        default:
                            AppUtil.showToast(ZipLineSignUpActivity.this, ((Exception) response).getMessage(), false);
                            break;
                    }
                }
                mTask = null;
                return;
            }

            if (accountStatus.equals("")) {
                if (accountStatus.toUpperCase().equals("TERMINATED")) {
                    AppUtil.showToast(ZipLineSignUpActivity.this, "Your account has been terminated", false);
                } else if (accountStatus.toUpperCase().equals("SUSPENDED")) {
                    AppUtil.showToast(ZipLineSignUpActivity.this, "Your account has been suspended", false);
                }
            }
            // At this point the response is not an Exception, and the cast treats it as the
            // sign-in result.
            AccountInformation mSignInResult = (AccountInformation) response;
            Context context = getApplicationContext();
            webView = new WebView(context);
            state = new Bundle();

            Resources res = getResources();
            /**
             * Third Party SSO Code
             */
            if (res.getBoolean(R.bool.is_third_party_sso_enabled)) {
                // Each deduplicated SSO entry is first recorded as PROGRESS. It uses its logged-in
                // URL, or the non-logged URL when the logged-in URL is empty.
                if (!(MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty())) {
                    List<MultiThirdPartySSOModel> list = MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull();
                    for (MultiThirdPartySSOModel multiThirdPartySSOModelTemp : list) {
                        String url = !(TextUtils.isEmpty(multiThirdPartySSOModelTemp.getLoggedUrl())) ? multiThirdPartySSOModelTemp.getLoggedUrl() : multiThirdPartySSOModelTemp.getNonLoggedUrl();
                        MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(multiThirdPartySSOModelTemp.getClientId(), multiThirdPartySSOModelTemp.getClientSecret(), url, MultiThirdPartApiStatus.PROGRESS);
                    }

                   // Grant requests run for every entry in the full model list with its logged-in
                   // URL, not just for the deduplicated list above.
                   List<MultiThirdPartySSOModel> multiThirdPartySSOModelList = MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModels();
                    for (MultiThirdPartySSOModel multiThirdPartySSOModel : multiThirdPartySSOModelList) {
                        new RequestAuthGrantProgress(multiThirdPartySSOModel.getClientId(), multiThirdPartySSOModel.getClientSecret(),
                                multiThirdPartySSOModel.getLoggedUrl()).execute();
                    }
                }
            }

            if (res.getBoolean(R.bool.is_olo_configuration_enabled)) {
                // Passing false checks the OLO URLs for the not-logged-in case. The registered
                // branch below repeats the check with true.
                if (AppUtil.validateOloUrl(ZipLineSignUpActivity.this, false, getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                        getResources().getString(R.string.olo_loggedin_url),
                        getResources().getString(R.string.olo_non_loggedin_url),
                        getResources().getString(R.string.olo_redirect_uri),
                        getResources().getString(R.string.olo_sso_client_id))) {

                    if (getResources().getBoolean(R.bool.is_new_oloaccesstoken_flow_enabled)) {
                        String clientId = getResources().getString(R.string.olo_sso_client_id);
                        String clientSecret = getResources().getString(R.string.olo_sso_client_secret);
                        boolean isLoggedinURL = false;

                        new OloSSOLoginTask(clientId, clientSecret, isLoggedinURL).execute();
                    } else {
                        String clientId = getResources().getString(R.string.olo_sso_client_id);
                        String clientSecret = getResources().getString(R.string.olo_sso_client_secret);
                        boolean isLoggedinURL = false;
                        // mTask is overwritten by each task started here and is reset to null when
                        // this method ends.
                        mTask = (new RequestAuthGrant(clientId, clientSecret, isLoggedinURL)).execute();
                    }
                }
            }


            if (res.getBoolean(R.bool.is_sso_configured))

            {
                //sso signin
                mTask = (new SSOLoginTask(AppUtil.sPxAPI, mFields)).execute();
            }

            // An unregistered card with a live session copies the sheet's card number into the
            // main field and closes the sheet.
            if(!mSignInResult.isRegistered())
            {
                boolean isLogin = AppUtil.sPxAPI == null ? false : AppUtil.sPxAPI.isSignedIn() ? true : false;
                if(isLogin)
                {
                    if(syncCardBottomSheet !=null && syncCardBottomSheet.isShowing()) {
                        ed_cardNumber.setText(cardNumberBottomSheet.getText().toString().trim());
                        cardNumberBottomSheet.setText("");
                        syncCardBottomSheet.dismiss();
                    }
                }
            }else{
                // For a registered account, the stored printed card numbers and check-in value are
                // cleared so they are not reused.
                AppUtil.saveStringToPrefs(ZipLineSignUpActivity.this, "loc_printed_card_number",null);
                AppUtil.saveStringToPrefs(ZipLineSignUpActivity.this, "printed_card_number",null);
                AppUtil.saveStringToPrefs(ZipLineSignUpActivity.this, "corporate_checkin",null);

                if (res.getBoolean(R.bool.is_third_party_sso_enabled)) {
                    loadWeb();
                }

                if (res.getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (AppUtil.validateOloUrl(ZipLineSignUpActivity.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                            getResources().getString(R.string.olo_loggedin_url),
                            getResources().getString(R.string.olo_non_loggedin_url),
                            getResources().getString(R.string.olo_redirect_uri),
                            getResources().getString(R.string.olo_sso_client_id))) {
                        loadWeb();
                    }
                }

                // Navigation happens here only when OLO is off. When OLO is on, the flow continues
                // through loadWeb instead.
                if(!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                        String packageStr = getPackageName();
                        // The home screen is started by action name, so a matching intent filter
                        // for "<package>.HomeActivity" must exist. For example, package a.b gives
                        // the action a.b.HomeActivity.
                        String pathClassNameStr = packageStr + ".HomeActivity";
                        Intent in = new Intent(pathClassNameStr);
                        in.putExtra("IsNeedToClearAdapterObject", true);
                        in.putExtra("clearStoreInfoCountDown", true);
                        startActivity(in);
                    } else {
                        Intent i1 = new Intent(ZipLineSignUpActivity.this, Balance.class);
                        startActivity(i1);
                    }
                }
            }
            mTask = null;
        }
    }
}
