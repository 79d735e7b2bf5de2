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
import android.widget.Spinner;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.AuthenticationMethod;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.util.AppUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SignUpActivity extends DrawerActivity implements View.OnClickListener {

    private boolean isFb = false;

    private List<Store> storeLocations = null;

    List<String> totalPageList = new ArrayList<String>();

    private String sExPlasticCard = "";
    private EditText printedCardNumber;
    private EditText etuserName, etPassword;
    private ProgressDialog mProgressDialog;
    private AsyncTask<?, ?, ?> mTask;
    boolean newDesignEnabled;
    Bundle state;
    Dialog gifDialog;
    WebView webView;
    Spinner favoriteStore;

    /**
     * Loads stores for a state or province and fills the favorite-store spinner with unique sorted
     * names after a prompt entry.
     */
    private class SearchStoreByState extends AsyncTask<Void, Void, Object> {
        List<Store> stores;
        String mStateProvince;
        private String mStoreGroupCode;

        public SearchStoreByState(String mState) {
            super();
            mStateProvince = mState;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignUpActivity.this)) {
                AppUtil.showToast(SignUpActivity.this,
                        getResources().getString(R.string.not_connected), true);
                Log.e("Excep", "cancel2");
                // Cancelling here skips doInBackground and runs onCancelled, which clears mTask
                // and calls runQueue.
                cancel(true);
                return;
            }

            if (newDesignEnabled && isgifavailable){
                gifDialog.show();
            } else {
                if (mProgressDialog == null) {
                    mProgressDialog = AppUtil.showProgressDialog(SignUpActivity.this,
                            R.string.loading_title_label, R.string.loading_title_label, this);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                }
            }

            SharedPreferences prefs = PreferenceManager
                    .getDefaultSharedPreferences(SignUpActivity.this);

            String str = prefs.getString("server_key",
                    getString(R.string.server_selection_default));
            String[] sRetailerCodeString = getResources().getStringArray(
                    R.array.favorite_store_group_code);
            String[] sServerList = getResources().getStringArray(R.array.server_url);
            // A single group code is never chosen by server. Only the value "999" cancels the
            // search; any other single value leaves mStoreGroupCode unset.
            if (sRetailerCodeString.length == 1) {
                if (sRetailerCodeString[0].equals("999")) {
                    Log.e("Excep", "cancel1");
                    cancel(true);
                }
            } else {
                // If the saved server matches none of the first three URLs, mStoreGroupCode stays
                // null.
                if (str.equals(sServerList[0])) {
                    mStoreGroupCode = sRetailerCodeString[0];
                } else if (str.equals(sServerList[1])) {
                    mStoreGroupCode = sRetailerCodeString[1];
                } else if (str.equals(sServerList[2])) {
                    mStoreGroupCode = sRetailerCodeString[2];
                }
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            mTask = null;
            runQueue();
        }

        @Override
        protected Object doInBackground(Void... arg0) {
            // The resource value caps how many locations are requested.
            int maxLocation = getResources().getInteger(R.integer.favorite_store_max_locations);
            try {
                stores = AppUtil.sPxAPI.locationsForStateProvince(getApplicationContext(),
                        maxLocation, mStateProvince, null);

                Log.e("Excep", "try1");
            } catch (IOException e) {
                Log.e("Excep", "ee" + e.toString());
                e.printStackTrace();
            } catch (PxException e) {
                e.printStackTrace();
                Log.e("Excep", "e" + e.toString());
            }
            // After an IOException or PxException, stores stays null, so the spinner gets only the
            // prompt and no error is shown.
            return stores;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            Log.e("Excep", "post1");
            if (result instanceof Exception) {
                AppUtil.showToast(SignUpActivity.this, result.toString(), true);
                mTask = null;

                runQueue();
                return;
            }
            if (newDesignEnabled && isgifavailable){
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
            // A null result clears the earlier list, so stores from a previous state never remain.
            if (result != null && result instanceof List<?>) {
                storeLocations = (ArrayList<Store>) result;
            } else if (storeLocations != null) {
                storeLocations.clear();
            }

            List<String> StoreName = new ArrayList<String>();

            String symbol = "";
            // The asterisk on the prompt marks the favorite store as a required field.
            if (AppUtil.getRequired(SignUpActivity.this, "favoriteStore")) {
                symbol = "*";
            }
            spinner.setAdapter(null);

            if (storeLocations != null && storeLocations.size() > 0) {
                for (int i = 0; i < storeLocations.size(); i++) {
                    StoreName.add(storeLocations.get(i).getName());
                }
                // The HashSet drops repeated store names and the sort gives a fixed order, since
                // set order is unspecified. For example, stores B, A, B become the prompt, A, B.
                Set<String> set = new HashSet<String>();
                set.addAll(StoreName);
                listFromSet = new ArrayList<String>(set);
                Collections.sort(listFromSet);

                // The prompt is inserted only after sorting so that it always stays at position 0.
                listFromSet.add(
                        0,getString(R.string.favorite_store_spinner_default)
                                + symbol);
            } else {
                listFromSet = new ArrayList<String>();
                listFromSet.add(
                        0,getString(R.string.favorite_store_spinner_default)
                                + symbol);
            }
            int length = listFromSet.size();
            listOfStrings = new ArrayList<String>(length);
            listOfStrings.addAll(listFromSet);
            Spinner spnr = (Spinner) findViewById(R.id.favoriteStore);

            CustomArrayAdapter aa = new CustomArrayAdapter(SignUpActivity.this,
                    R.layout.simple_spinner_item_loader, listOfStrings);
            aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            if (listFromSet != null && listFromSet.size() > 0) {
                spnr.setAdapter(aa);
            }
            // mTask is cleared before runQueue is called.
            mTask = null;

            runQueue();

        }
    }

    List<String> listFromSet;

    ArrayList<String> listOfStrings;

    boolean isgifavailable, isThemeOneEnabled;

    /**
     * Returning false lets the touch continue to normal handling, such as focus and the cursor,
     * after the background changes.
     */
    public class MyTouchListener implements View.OnTouchListener {
        public boolean onTouch(View view, MotionEvent motionEvent) {
            setViewBg(view);
            return false;
        }
    }

    public class MyFocusListener implements View.OnFocusChangeListener {

        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                if (v instanceof EditText) {

                    // For text fields, the soft keyboard is kept visible while the field has
                    // focus.
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

                }
                setViewBg(v);
            }
        }

    }

    private class SignInTask extends AsyncTask<Void, Void, Object> {

        private final GuestAuthenticationFields mFields;
        private ProgressDialog mProgressDialog;
        private String mCardTemplateCode;

        /**
         * Constructor for <code>AsyncTask</code>.
         *
         * @param fields <code>GuestAuthenticationFields</code> containing the
         *               credentials needed to perform guest login.
         */
        public SignInTask(GuestAuthenticationFields fields) {
            mFields = fields;
            // When a printed card number is given, the username is cleared so that sign-in uses
            // only the card.
            if (!TextUtils.isEmpty(mFields.getPrintedCardNumber())) {
                mFields.setUsername(null);
            }

            if (AppUtil.sPxAPI == null) {
                AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(SignUpActivity.this);

            }
        }

        /**
         * Constructor for <code>AsyncTask</code>. Allows injection of
         * <code>JalvivioAPI</code> implementation.
         *
         * @param api    implementation of <code>JalvivioAPI</code>.
         * @param fields <code>GuestAuthenticationFields</code> containing the
         *               credentials needed to perform guest login.
         */
        public SignInTask(JalvivioAPI api, GuestAuthenticationFields fields) {
            mFields = fields;
            // This replaces the shared static API for the whole app, not just for this task.
            AppUtil.sPxAPI = api;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignUpActivity.this)) {
                AppUtil.showToast(SignUpActivity.this,
                        getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }

            SharedPreferences prefs = PreferenceManager
                    .getDefaultSharedPreferences(SignUpActivity.this);
            String str = prefs.getString("server_key",
                    getString(R.string.server_selection_default));

            String[] sRetailerCodeString = getResources().getStringArray(R.array.card_template_code);
            String[] sServerList = getResources().getStringArray(R.array.server_url);

            // If the saved server matches none of the first three URLs, mCardTemplateCode stays
            // null and signIn receives null.
            if (str.equals(sServerList[0])) {
                mCardTemplateCode = sRetailerCodeString[0];
            } else if (str.equals(sServerList[1])) {
                mCardTemplateCode = sRetailerCodeString[1];
            } else if (str.equals(sServerList[2])) {
                mCardTemplateCode = sRetailerCodeString[2];
            }

            // Show and dismiss must test the same condition, newDesignEnabled && isgifavailable,
            // or the dialog that was shown stays on screen.
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else {
                mProgressDialog = AppUtil.showProgressDialog(SignUpActivity.this, R.string.loading_title_label,
                        R.string.loading_title_label, this);
                mProgressDialog.setCancelable(false);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.show();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable){
                gifDialog.dismiss();
            }
            else{
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
            mTask = null;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                if (!isCancelled()) {
                    return AppUtil.sPxAPI.signIn(SignUpActivity.this, mCardTemplateCode, mFields, false);
                }
            } catch (Exception e) {
                // Failures are returned instead of thrown so that onPostExecute can pick a message
                // by exception type. If the task is already cancelled, null is returned.
                return e;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // mTask is cleared first, so every outcome below leaves no task recorded.
            mTask = null;
            if (newDesignEnabled && isgifavailable){
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }

            //To find the reason for account failure
            String sFailedString = "";
            String sReason = "";
            String sAccountStatus = AppUtil.sPxAPI.returnAccountStatus();
            if (sAccountStatus != null && sAccountStatus != "") {
                // Takes the first comma-separated field of the status, keeps the text after its
                // first colon and strips double quotes. For example,
                // "a":"INVALID_STATUS","b":"SUSPENDED" gives INVALID_STATUS here and SUSPENDED as
                // the reason. Each field read must contain a colon, or the indexing throws.
                sFailedString = sAccountStatus.split(",")[0].split(":")[1].toString().replace("\"", "");
                if (sFailedString.toUpperCase().equals("INVALID_STATUS")) {
                    sReason = sAccountStatus.split(",")[1].split(":")[1].toString().replace("\"", "");
                } else if (sFailedString.toUpperCase().equals("SUCCESS")) {
                    // On SUCCESS the reason comes from the third field rather than the second, so
                    // a SUCCESS status needs at least three fields.
                    sReason = sAccountStatus.split(",")[2].split(":")[1].toString().replace("\"", "");
                }
            }

            if (result instanceof PxInsufficientAuthInfoException) {
                List<AuthenticationMethod> authenticationMethods = ((PxInsufficientAuthInfoException) result)
                        .getAuthenticationMethods();
                boolean isSUserId = false;
                if (authenticationMethods != null) {
                    for (AuthenticationMethod method : authenticationMethods) {
                        Log.i(toString(), "Required Fields: " + method.getRequiredFields());
                        // Any method that needs "username" marks the card as already registered.
                        // The required fields of every other method are shown on the form.
                        if (method.getRequiredFields().contains("username")) {
                            isSUserId = true;
                        } else {
                            AppUtil.signUpdisplayFields(SignUpActivity.this, method.getRequiredFields());
                        }
                    }
                }
                if (isSUserId) {
                    AppUtil.showToast(SignUpActivity.this, getString(R.string.already_registered_card),
                            false);
                } else {
                    AppUtil.showToast(SignUpActivity.this,
                            getString(R.string.more_auth_fields_required), false);
                }
                mTask = null;

            } else if (result instanceof PxInvalidInputsException) {
                displayFieldLevelError(((PxInvalidInputsException) result).getErrorsByField());
                mTask = null;

            } else if (result instanceof PxException) {
                AppUtil.showToast(SignUpActivity.this,
                        getResources().getString(R.string.invalid_user_input), false);
            } else if (result instanceof Exception) {
                if (sReason != "") {
                    if (sReason.toUpperCase().equals("TERMINATED")) {
                        AppUtil.showToast(SignUpActivity.this,
                                "Your account has been terminated", false);
                    } else if (sReason.toUpperCase().equals("SUSPENDED")) {
                        AppUtil.showToast(SignUpActivity.this,
                                "Your account has been suspended", false);
                    } else {
                        AppUtil.showToast(SignUpActivity.this, ((Exception) result).getMessage(),
                                false);
                    }
                } else {
                    if ((etuserName.getText().toString().length() > 0
                            && etPassword.getText().toString().length() == 0)
                            || (etuserName.getText().toString().length() == 0
                            && etPassword.getText().toString().length() > 0)
                            || etuserName.getText().toString().length() > 0
                            && etuserName.getText().toString().length() > 0) {

                        AppUtil.showToast(SignUpActivity.this,
                                getResources().getString(R.string.invalid_user_input), false);
                    } else {
                        AppUtil.showToast(SignUpActivity.this, "No matching guest found", false);
                    }
                }
                mTask = null;
            } else {
                //Warn if the account is terminated or suspended
                if (sReason != "") {
                    if (sReason.toUpperCase().equals("TERMINATED")) {
                        AppUtil.showToast(SignUpActivity.this,
                                "Your account has been terminated", false);
                    } else if (sReason.toUpperCase().equals("SUSPENDED")) {
                        AppUtil.showToast(SignUpActivity.this,
                                "Your account has been suspended", false);
                    }
                }

                AccountInformation accountInfo = (AccountInformation) result;
                webView = new WebView(getApplicationContext());
                state = new Bundle();
                Resources resources = getResources();
                if (resources.getBoolean(R.bool.is_third_party_sso_enabled) && getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled) && !MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()) {
                    for (MultiThirdPartySSOModel multiThirdPartySSOModel : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
                        String url = "";
                        if (!TextUtils.isEmpty(multiThirdPartySSOModel.getLoggedUrl())) {
                            url = multiThirdPartySSOModel.getLoggedUrl();
                        } else {
                            url = multiThirdPartySSOModel.getNonLoggedUrl();
                        }

                        MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(multiThirdPartySSOModel.getClientId(), multiThirdPartySSOModel.getClientSecret(), url, MultiThirdPartApiStatus.PROGRESS);
                        // An entry with an empty client id is still recorded as PROGRESS, but no
                        // grant request is started for it.
                        if (!multiThirdPartySSOModel.getClientId().isEmpty()) {
                            new RequestAuthGrantProgress(multiThirdPartySSOModel.getClientId(), multiThirdPartySSOModel.getClientSecret(), url).execute();
                        }
                    }
                }
                if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (AppUtil.validateOloUrl(SignUpActivity.this, false, getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                        String v = getResources().getString(R.string.olo_sso_client_id);
                        String clientSecret = getResources().getString(R.string.olo_sso_client_secret);
                        // mTask is set to null at the end of this branch, so it keeps no reference
                        // to the requests started here.
                        mTask = new RequestAuthGrant(v, clientSecret, false).execute();
                    }
                }
                if (resources.getBoolean(R.bool.is_sso_configured)) {
                    mTask = new SSOLoginTask(AppUtil.sPxAPI, mFields).execute();
                }
                // An unregistered account continues sign-up. The card path moves to page 4; the
                // isFb path creates and registers directly.
                if (!(accountInfo.isRegistered())) {
                    if (!isFb) {

                        // With three pages in totalPageList the indicator gets "2", otherwise "3".
                        if (totalPageList.size() == 3) {
                            circlePageBackground("2");
                        } else {
                            circlePageBackground("3");
                        }
                        pageNavigation(4);
                        // The trimmed card number is saved so that later registration steps can
                        // use it.
                        sExPlasticCard = printedCardNumber.getText().toString().trim();
                    } else {
                        createandregister();
                    }
                } else {

                    // A registered account clears the saved card numbers and corporate check-in
                    // from prefs.
                    AppUtil.saveStringToPrefs(SignUpActivity.this, "loc_printed_card_number", null);
                    AppUtil.saveStringToPrefs(SignUpActivity.this, "printed_card_number", null);
                    AppUtil.saveStringToPrefs(SignUpActivity.this, "corporate_checkin", null);

                    if (resources.getBoolean(R.bool.is_third_party_sso_enabled)) {
                        loadWeb();
                    }

                    if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                        if (AppUtil.validateOloUrl(SignUpActivity.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                            loadWeb();
                        }
                    }
                    // This method starts the next activity only when OLO configuration is off.
                    if (!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
                        if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                            // With OLO or theme one, HomeActivity is opened by action name and
                            // told to clear its adapter and store countdown.
                            if (isOloEnabled || isThemeOneEnabled) {
                                Intent intent1 = new Intent(getPackageName() + ".HomeActivity");
                                intent1.putExtra("IsNeedToClearAdapterObject", true);
                                intent1.putExtra("clearStoreInfoCountDown", true);
                                startActivity(intent1);
                            } else {
                                startActivity(new Intent(SignUpActivity.this, Home.class));
                            }
                        } else {
                            startActivity(new Intent(SignUpActivity.this, Balance.class));
                        }
                    }
                }
                mTask = null;
            }
        }
    }

}
