package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import com.jalvivio.client.android.api.AccountFields;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.UserFields;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxUniquenessException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.util.AppUtil;
import org.json.JSONObject;

public class SignUpActivityDesign1  extends DrawerActivity implements View.OnClickListener {

    String firstPageFields;
    Dialog gifDialog;
    boolean isgifavailable;
    private ProgressDialog mProgressDialog;
    private AsyncTask<?, ?, ?> mTask;
    boolean newDesignEnabled;
    Bundle state;

    private class SSOLoginTask extends AsyncTask<Void, Void, Void> {
        private final GuestAuthenticationFields mGuestFields;
        private String mCardTemplateCode;

        public SSOLoginTask(GuestAuthenticationFields guestFields) {
            mGuestFields = guestFields;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SignUpActivityDesign1.this);
            String value = sharedPreferences
                    .getString("server_key", getString(R.string.server_selection_default));
            // card_template_code and server_url are read as parallel arrays: index i of one pairs
            // with index i of the other. Both need at least three entries. When no URL matches the
            // saved server, mCardTemplateCode stays null.
            String[] cardCode = getResources().getStringArray(R.array.card_template_code);
            String[] serverUrl = getResources().getStringArray(R.array.server_url);

            // Pick the card template that matches the selected server
            if (value.equals(serverUrl[0])) {
                mCardTemplateCode = cardCode[0];
            } else if (value.equals(serverUrl[1])) {
                mCardTemplateCode = cardCode[1];
            } else if (value.equals(serverUrl[2])) {
                mCardTemplateCode = cardCode[2];
            }
        }
        @Override
        protected void onCancelled() {
            super.onCancelled();

            mTask = null;
            runQueue();
        }

        @Override
        protected Void doInBackground(Void... params_) {
            try {
                AppUtil.sPxAPI.signInSSO(SignUpActivityDesign1.this, mCardTemplateCode,
                        mGuestFields, getString(R.string.sso_client_id),
                        getString(R.string.sso_client_secret), "account_read user_read");
            } catch (Exception e) {
                // An SSO failure is only logged. onPostExecute still runs, clears mTask and
                // advances the queue.
                Log.e(this.toString(), "Exception thrown while trying to get SSO refresh token", e);
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void _params) {
            super.onPostExecute(_params);

            mTask = null;
            runQueue();
        }
    }
    

    private class RequestAuthGrant extends AsyncTask<Void, Void, Object> {

        JSONObject response = null;
        String getClientID;
        String getClientSecret;
        boolean isWelcomeScren;
        RequestAuthGrant(String clientID, String clientSecret,boolean isWelcome) {
            getClientID=clientID;
            getClientSecret=clientSecret;
            isWelcomeScren=isWelcome;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignUpActivityDesign1.this)) {
                AppUtil.showToast(SignUpActivityDesign1.this,
                        getResources().getString(R.string.not_connected), true);
                this.cancel(true);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Unlike the other tasks, this does not call runQueue, so cancelling here while
            // offline leaves the queue where it was.
            mTask = null;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {

                response = AppUtil.sPxAPI.requestAuthGrant(
                        SignUpActivityDesign1.this.getApplicationContext(),getClientID,getClientSecret);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (PxException pxException) {
                // A PxException is handed to onPostExecute for a toast. In that case response
                // stays null, so no OLO login follows.
                return pxException;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(final Object result) {
            super.onPostExecute(result);
            mTask = null;
            if (result instanceof PxException) {
                PxException pxInvalidInputsException = (PxException) result;
                AppUtil.showToast(SignUpActivityDesign1.this,
                        pxInvalidInputsException.getMessage(), false);
            }
            // The OLO login is chained only when the grant call produced a response.
            if (response != null) {
                mTask = new OloSSOLoginTask(
                        getResources().getString(R.string.olo_sso_client_id),
                        getResources().getString(R.string.olo_sso_client_secret),isWelcomeScren). execute();
            }

        }
    }

    private class RegisterTask extends AsyncTask<Void, Void, Object> {

        private UserFields mUserFields;
        private AccountFields mAccountFields;
        private String mCardTemplateCode;

        @Override
        protected void onPreExecute() {
            setGoogleAnalyticsEventTracking(getResources().getString(R.string.create_password_event),
                    getString(R.string.page_title_4));
            super.onPreExecute();
            if (!AppUtil.isConnected(SignUpActivityDesign1.this)) {
                AppUtil.showToast(SignUpActivityDesign1.this,
                        getResources().getString(R.string.not_connected), true);
                this.cancel(true);
            } else {
                // This is sampled once, before the background work starts. It picks
                // createAndRegister or register, and later picks Welcome or the home/balance
                // screen.
                isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
                if (newDesignEnabled  && isgifavailable) {
                    // gifDialog must be non-null whenever both flags are true.
                    gifDialog.show();
                } else {
                    // An existing dialog is reused rather than stacked. It cannot be cancelled, so
                    // the user cannot dismiss it while registering.
                    if (mProgressDialog == null) {
                    mProgressDialog = AppUtil.showProgressDialog(SignUpActivityDesign1.this,
                            R.string.loading_title_label, R.string.loading_title_label, this);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                }
				}
                // These field snapshots are built on the main thread before doInBackground uses
                // them.
                mUserFields = makeUserFields();
                mAccountFields = makeAccountFields();
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SignUpActivityDesign1.this);
                String value = sharedPreferences
                        .getString("server_key", getString(R.string.server_selection_default));
                // This is the same parallel-array lookup as in SSOLoginTask, with the same
                // three-entry requirement. The template code only matters for createAndRegister.
                String[] cardCode = getResources().getStringArray(R.array.card_template_code);
                String[] serverUrl = getResources().getStringArray(R.array.server_url);

                // Pick the card template that matches the selected server
                if (value.equals(serverUrl[0])) {
                    mCardTemplateCode = cardCode[0];
                } else if (value.equals(serverUrl[1])) {
                    mCardTemplateCode = cardCode[1];
                } else if (value.equals(serverUrl[2])) {
                    mCardTemplateCode = cardCode[2];
                }
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if(newDesignEnabled  && isgifavailable)
            {
                gifDialog.dismiss();
            }else
            {
                if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
			}

            mTask = null;
            runQueue();

        }

        @Override
        protected Object doInBackground(Void... params_) {
            try{
                // A task cancelled in onPreExecute (offline) skips registration and yields null.
                if (!isCancelled()) {
                    // Don't re-register if we're already signed in
                    if (!isSignedIn) {
                        AppUtil.sPxAPI.createAndRegister(SignUpActivityDesign1.this, mUserFields, mAccountFields,
                                makeUniqueFieldsList(), mCardTemplateCode);
                    } else {
                        AppUtil.sPxAPI.register(SignUpActivityDesign1.this, mUserFields, mAccountFields,
                                makeUniqueFieldsList());
                    }
                }
            }catch(Exception e) {
                // Every failure is returned rather than thrown. onPostExecute treats null as
                // success and dispatches on the exception type.
                return e;
            }
            return null;
        }

        @Override
        protected void onPostExecute(final Object result) {
            super.onPostExecute(result);
            if(newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            }else
            {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
			 }

            if (result == null) {
                AppUtil.sPxAPI.updateDefaultIdentity(SignUpActivityDesign1.this);

                GuestAuthenticationFields guestAuthenticationFields = new GuestAuthenticationFields();
                guestAuthenticationFields.setUsername(mUserFields.getUsername());
                guestAuthenticationFields.setPassword(mUserFields.getPassword());
                Resources resources=getResources();

                state = new Bundle();

                if (resources.getBoolean(R.bool.is_third_party_sso_enabled)) {

                    if (getResources().getBoolean(R.bool.is_third_party_sso_enabled) &&
                            getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled) &&
                            !MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()) {

                        for (MultiThirdPartySSOModel multiThirdPartySSOModel : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
                            String accessTokenUrl ;
                            // The logged-in URL is preferred, and the non-logged URL is the
                            // fallback when it is empty.
                            if (!TextUtils.isEmpty(multiThirdPartySSOModel.getLoggedUrl())) {
                                accessTokenUrl = multiThirdPartySSOModel.getLoggedUrl();
                            } else {
                                accessTokenUrl = multiThirdPartySSOModel.getNonLoggedUrl();
                            }

                            // Every model is marked PROGRESS before any request starts, including
                            // models with an empty client id. Only a non-empty client id actually
                            // starts a grant request.
                            MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(multiThirdPartySSOModel.getClientId(), multiThirdPartySSOModel.getClientSecret(),
                                    accessTokenUrl, MultiThirdPartApiStatus.PROGRESS);
                            if (!multiThirdPartySSOModel.getClientId().isEmpty()) {
                                new RequestAuthGrantProgress(
                                        multiThirdPartySSOModel.getClientId(),
                                        multiThirdPartySSOModel.getClientSecret(), accessTokenUrl).execute();
                            }

                        }
                    }
                }




                if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {

                    if (AppUtil.validateOloUrl(
                            SignUpActivityDesign1.this,
                            false,
                            SignUpActivityDesign1.this.getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                            SignUpActivityDesign1.this.getResources().getString(R.string.olo_loggedin_url),
                            SignUpActivityDesign1.this.getResources().getString(R.string.olo_non_loggedin_url),
                            SignUpActivityDesign1.this.getResources().getString(
                                    R.string.olo_redirect_uri),
                            getResources().getString(R.string.olo_sso_client_id))) {

                        // mTask has not been cleared yet in this method, so this test sees the
                        // task stored before registration finished. When it holds something, a new
                        // OLO login task replaces it; when it is null, runQueue runs instead.
                        if (mTask != null) {
                            String clientID= getResources().getString(R.string.olo_sso_client_id);
                            String clientSecret= getResources().getString(R.string.olo_sso_client_secret);

                            if(!getResources().getBoolean(R.bool.is_new_oloaccesstoken_flow_enabled)) {
                                mTask = new RequestAuthGrant(
                                        clientID,
                                        clientSecret,true)
                                        .execute();
                            } else {
                                mTask = new OloSSOLoginTask(
                                        getResources().getString(R.string.olo_sso_client_id),
                                        getResources().getString(R.string.olo_sso_client_secret),true).execute();
                            }
                        } else {
                            runQueue();
                        }
                    }
                }
                // When the OLO block above already set mTask, this replaces it with the SSO login
                // task.
                if (resources.getBoolean(R.bool.is_sso_configured)){
                    if (mTask != null) {
                        mTask = new SSOLoginTask(guestAuthenticationFields).execute();
                    } else {
                        runQueue();
                    }
                }
                if (resources.getBoolean(R.bool.is_third_party_sso_enabled)) {
                    loadWeb();
                }



                if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {

                    // This is the same validation as above with the second argument true. Only
                    // this result decides whether loadWeb runs for OLO.
                    if (AppUtil.validateOloUrl(
                            SignUpActivityDesign1.this,
                            true,
                            SignUpActivityDesign1.this.getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                            SignUpActivityDesign1.this.getResources().getString(R.string.olo_loggedin_url),
                            SignUpActivityDesign1.this.getResources().getString(R.string.olo_non_loggedin_url),
                            SignUpActivityDesign1.this.getResources().getString(R.string.olo_redirect_uri),
                            getResources().getString(R.string.olo_sso_client_id))) {

                        loadWeb();

                    }
                }


                // Setting enable FingerPrint reterival to false.
                String from = AppUtil.getStringToPrefs(SignUpActivityDesign1.this, "from");
                if (from.equals("fromLogin")) {
                    // Both fingerprint flags are reset first. isFingerPrintEnable is turned back
                    // on only when stored fingerprint authentication exists.
                    AppUtil.saveBoolToPrefs(SignUpActivityDesign1.this, "isEnableFingerPrint",
                            false);
                    AppUtil.saveBoolToPrefs(SignUpActivityDesign1.this, "isFingerPrintEnable",
                            false);
                    if (AppUtil.sPxAPI.getFingerprintAutheticate(getApplicationContext()) != null) {
                        AppUtil.saveBoolToPrefs(SignUpActivityDesign1.this, "isFingerPrintEnable",
                                true);
                        String android_id = Settings.Secure.getString(getContentResolver(),
                                Settings.Secure.ANDROID_ID);
                        // The new refresh token is bound to the device id only when account
                        // switching is enabled.
                        if (AppUtil.getBoolToPrefs(SignUpActivityDesign1.this,"switchaccountenable"))
                        {
                            AppUtil.sPxAPI.updateFingerPrintAutheticate(getApplicationContext(),
                                    AppUtil.sPxAPI.getTokenInfo().getRefreshToken(),
                                    android_id);
                        }
                    }
                }
                // Navigation happens here only when OLO is disabled. With OLO enabled, this method
                // starts no new screen.
                if(!getResources().getBoolean(R.bool.is_olo_configuration_enabled )) {
                    if (!isSignedIn) {
                        startActivity(new Intent(SignUpActivityDesign1.this, Welcome.class));
                        // Only the Welcome path finishes this activity. The home and balance paths
                        // leave it on the back stack.
                        finish();
                    } else {
                        if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                            // This starts the home screen through an implicit intent whose action
                            // is the package name plus ".HomeActivity".
                            String URI = getPackageName() + ".HomeActivity";
                            Intent intent = new Intent(URI);
                            intent.putExtra("IsNeedToClearAdapterObject", true);
                            intent.putExtra("clearStoreInfoCountDown", true);
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(SignUpActivityDesign1.this, Balance.class));
                        }
                    }
                }
            }

            // The checks go from the most specific exception type to the most general. The two Px
            // cases return early, so they never reach the generic Exception branch.
            if (result instanceof PxUniquenessException) {
                PxUniquenessException pxUniquenessException = (PxUniquenessException) result;
                String uiField = pxUniquenessException.getField();

                if (!TextUtils.isEmpty(uiField)) {
                    // This is a substring test on a String. A field whose name appears inside
                    // firstPageFields sends the user to page 1, and any other field sends them to
                    // page 2. An empty field name shows no toast and changes no page.
                    if(firstPageFields.contains(uiField)) {
                        navigatePage("1");
                    } else {
                        navigatePage("2");
                    }
                    // The toast text comes from the field name, not from getMessage().
                    String errorMessage = pxUniquenessException.getField();
                    errorMessage = AppUtil.registerFormatUniquenessError(SignUpActivityDesign1.this, errorMessage);
                    AppUtil.showToast(SignUpActivityDesign1.this, errorMessage, false);
                }
                mTask = null;
                runQueue();
                return;
            }

            if (result instanceof PxInvalidInputsException) {
                PxInvalidInputsException pxInvalidInputsException = (PxInvalidInputsException) result;
                displayFieldLevelError(pxInvalidInputsException.getErrorsByField());
                mTask = null;
                runQueue();
                return;
            }

            if (result instanceof Exception) {
                Exception pxInvalidInputsException = (Exception) result;
                String errorMessage = AppUtil.mapError(SignUpActivityDesign1.this,
                        pxInvalidInputsException.getMessage());
                AppUtil.showToast(SignUpActivityDesign1.this, errorMessage, false);
                mTask = null;
                runQueue();
            }
            // This is reached on the success path too, after the login tasks above were started.
            // mTask is cleared here whatever was assigned to it above.
            mTask = null;
            runQueue();
        }
    }
}
