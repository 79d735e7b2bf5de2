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
import android.webkit.WebView;
import android.widget.EditText;
import com.jalvivio.client.android.api.AccountFields;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.UserFields;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxUniquenessException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.PxDatabase;
import org.json.JSONObject;

/**
 * Sign-up screen that runs registration, auth-grant and sign-in work as AsyncTasks. Every task
 * shows gifDialog when newDesignEnabled and isgifavailable are both set, and a ProgressDialog
 * otherwise, and must dismiss the same kind it showed.
 */
public class ZipLineSignUpActivity extends DrawerActivity {

    private EditText ed_cardNumber;
    private WebView webView;

    private boolean isFb = false;
    /**
     * Reference to the task in flight. Each task clears it when it finishes or is cancelled.
     */
    private AsyncTask<?, ?, ?> mTask;
    private Bundle state;
    private ProgressDialog mProgressDialog;
    Dialog gifDialog;
    boolean newDesignEnabled;
    boolean isgifavailable;

    /**
     * Requests an auth grant for the given client, then either loads the third-party SSO page or
     * starts the OLO SSO login.
     */
    private class RequestAuthGrant extends AsyncTask<Void, Void, Object> {

        JSONObject response = null;
        String getClientID, getClientSecret;
        boolean isWelcomeScreen;

        RequestAuthGrant(String clientID, String clientSecret, boolean isWelcomeScreenActivity) {
            getClientID = clientID;
            getClientSecret = clientSecret;
            this.isWelcomeScreen = isWelcomeScreenActivity;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(ZipLineSignUpActivity.this)) {
                AppUtil.notConnectedToast(ZipLineSignUpActivity.this);
                // Cancelling here means doInBackground never runs and onCancelled runs instead of
                // onPostExecute, so no dialog is left open.
                this.cancel(true);
            } else {
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.show();
                } else {
                    // The ProgressDialog field is shared with RegisterTask, so a dialog still
                    // showing is reused instead of a second one being stacked.
                    if (mProgressDialog == null) {
                        mProgressDialog = AppUtil.showProgressDialog(ZipLineSignUpActivity.this,
                                R.string.loading_title_label, R.string.loading_title_label, this);
                        mProgressDialog.setCanceledOnTouchOutside(false);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                    }
                }
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
            mTask = null;
        }

        @Override
        protected Object doInBackground(Void... voids) {
            try {
                response = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(),
                        getClientID, getClientSecret);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (PxException e) {
                return e;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return response;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            mTask = null;

            if (result instanceof PxException) {
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.dismiss();
                } else {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }
                AppUtil.showToast(ZipLineSignUpActivity.this, ((PxException) result).getMessage(), false);
            }
            // Success is judged by the response field, not by result. After a PxException response
            // is still null, and the dismissal below runs again.
            if (response != null) {
                // On success the dialog stays up here; it is not dismissed in this branch.
                if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                    PxDatabase mPxDatabase = new PxDatabase(getApplicationContext());
                    String thrRefreshToken = mPxDatabase.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
                    // The placeholder is matched case-insensitively, so "xxx" is replaced as well
                    // as "XXX".
                    String third_party_sso_loggedin_url = getResources().getString(R.string.third_party_sso_loggedin_url).replaceAll("(?i)XXX", thrRefreshToken);
                    webView.loadUrl(third_party_sso_loggedin_url);
                } else {
                    mTask = new OloSSOLoginTask(getResources().getString(R.string.olo_sso_client_id), getResources()
                            .getString(R.string.olo_sso_client_secret), isWelcomeScreen).execute();
                }

            } else {
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.dismiss();
                } else {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }
            }
        }
    }
    /**
     * Registers the guest, then starts the configured SSO and OLO follow-ups and moves to the next
     * screen.
     */
    private class RegisterTask extends AsyncTask<Void, Void, Object> {

        private UserFields mUserFields;
        private AccountFields mAccountFields;
        private String mCardTemplateCode;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(ZipLineSignUpActivity.this)) {
                AppUtil.notConnectedToast(ZipLineSignUpActivity.this);
                this.cancel(true);
            } else {
                // Captured before the background work starts. It decides between register and
                // createAndRegister and where to go after success.
                isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.show();
                } else {
                    if (mProgressDialog == null) {
                        mProgressDialog = AppUtil.showProgressDialog(ZipLineSignUpActivity.this,
                                R.string.loading_title_label, R.string.loading_title_label, this);
                        mProgressDialog.setCanceledOnTouchOutside(false);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                    }
                }
                // Collected on the UI thread before doInBackground runs.
                mUserFields = makeUserFields();
                mAccountFields = makeAccountFields();
                // Pick the card template code that matches the selected server
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ZipLineSignUpActivity.this);
                String url = sharedPreferences.getString("server_key", getString(R.string.server_selection_default));
                String[] intArray = getResources().getStringArray(R.array.card_template_code);
                String[] serverUrl = getResources().getStringArray(R.array.server_url);
                // The server_url and card_template_code arrays are matched by index, and each
                // needs at least three entries. If the stored URL matches none of them,
                // mCardTemplateCode stays null.
                if (url.equals(serverUrl[0]))
                    mCardTemplateCode = intArray[0];
                else if (url.equals(serverUrl[1]))
                    mCardTemplateCode = intArray[1];
                else if (url.equals(serverUrl[2]))
                    mCardTemplateCode = intArray[2];
            }

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();

            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
            mTask = null;
        }

        @Override
        protected Object doInBackground(Void... voids) {
            Object result = null;
            try {
                if (!isCancelled()) {
                    // A signed-in user who typed a card number registers against the existing
                    // account. Everyone else gets a new card created from the template code.
                    if (isSignedIn && !TextUtils.isEmpty(ed_cardNumber.getText().toString().trim()))
                        AppUtil.sPxAPI.register(ZipLineSignUpActivity.this, mUserFields, mAccountFields, makeUniqueFieldsList());
                    else
                        AppUtil.sPxAPI.createAndRegister(ZipLineSignUpActivity.this, mUserFields, mAccountFields, makeUniqueFieldsList(), mCardTemplateCode);
                }
            } catch (Exception e) {
                // Any failure is handed to onPostExecute as the result. A null result means
                // success.
                result = e;
            }
            return result;
        }


        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Dismissed first because every outcome below either navigates or shows an error.
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }

            if (result == null) {
                AppUtil.sPxAPI.updateDefaultIdentity(ZipLineSignUpActivity.this);

                final Resources res = getResources();
                final GuestAuthenticationFields fields = new GuestAuthenticationFields();
                fields.setUsername(mUserFields.getUsername());
                // With isFb set, the guest is identified by the card number instead of the
                // password.
                if (isFb) {
                    fields.setPrintedCardNumber(AppUtil.sPxAPI.getCardNumber());
                } else {
                    fields.setPassword(mUserFields.getPassword());
                }
                state = new Bundle();
                if (res.getBoolean(R.bool.is_third_party_sso_enabled) && res.getBoolean(R.bool.is_thirdparty_sso_preload_enabled)) {

                    // Every deduplicated entry is marked PROGRESS before any grant request starts.
                    if (!MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()) {
                        for (MultiThirdPartySSOModel multiThirdPartySSOModel : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
                            String thirdPartySSOUrl = "";
                            // The logged-in URL is preferred, and the non-logged-in URL is the
                            // fallback.
                            if (!TextUtils.isEmpty(multiThirdPartySSOModel.getLoggedUrl()))
                                thirdPartySSOUrl = multiThirdPartySSOModel.getLoggedUrl();
                            else
                                thirdPartySSOUrl = multiThirdPartySSOModel.getNonLoggedUrl();

                            MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(multiThirdPartySSOModel.getClientId(),
                                    multiThirdPartySSOModel.getClientSecret(), thirdPartySSOUrl, MultiThirdPartApiStatus.PROGRESS
                            );
                        }
                        // This loop walks getMultiThirdPartySSOModels, not the deduplicated list
                        // used above.
                        for (MultiThirdPartySSOModel multiThirdPartySSOModel : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModels()) {
                            RequestAuthGrantProgress mRequestAuthGrantProgress = new RequestAuthGrantProgress(multiThirdPartySSOModel.getClientId(),
                                    multiThirdPartySSOModel.getClientSecret(), multiThirdPartySSOModel.getLoggedUrl());
                            mRequestAuthGrantProgress.execute();

                        }
                    }

                }

                if (res.getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (AppUtil.validateOloUrl(ZipLineSignUpActivity.this, false, getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                            getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url),
                            getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                        // mTask is cleared only at the end of this method, so this passes whenever
                        // a task reference was stored when registration began.
                        if (null != mTask) {
                            String oloClientId = getResources().getString(R.string.olo_sso_client_id);
                            String oloClientSecret = getResources().getString(R.string.olo_sso_client_secret);
                            mTask = new RequestAuthGrant(oloClientId, oloClientSecret, true).execute();
                        }
                    }
                }

                if (res.getBoolean(R.bool.is_sso_configured)) {
                    if (null != mTask) {
                        mTask = new SSOLoginTask(AppUtil.sPxAPI, fields).execute();
                    }
                }

                if (res.getBoolean(R.bool.is_third_party_sso_enabled)) {
                    loadWeb();
                }

                if (res.getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (AppUtil.validateOloUrl(ZipLineSignUpActivity.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                            getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url),
                            getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                        loadWeb();
                    }
                }

                // When OLO is enabled, no navigation happens here.
                if (!res.getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (!isSignedIn) {
                        // Someone who was not signed in before registering goes to Welcome, and
                        // this screen is closed.
                        final Intent goToWelcome = new Intent(ZipLineSignUpActivity.this, Welcome.class);
                        startActivity(goToWelcome);
                        finish();
                    } else {
                        if (res.getBoolean(R.bool.is_home_screen_enabled)) {

                            // The Intent is built from an action string, so an activity must
                            // declare this exact action.
                            String className = getPackageName() + ".HomeActivity";
                            Intent intent = new Intent(className);
                            intent.putExtra("IsNeedToClearAdapterObject", true);
                            intent.putExtra("clearStoreInfoCountDown", true);
                            startActivity(intent);
                        } else {

                            startActivity(new Intent(ZipLineSignUpActivity.this, Balance.class));
                        }
                    }
                }
            }

            if (result instanceof PxUniquenessException) {
                PxUniquenessException e = (PxUniquenessException) result;
                // A uniqueness error without a field name shows no message.
                if (!TextUtils.isEmpty(e.getField())) {
                    AppUtil.showToast(ZipLineSignUpActivity.this, AppUtil.registerFormatUniquenessError(ZipLineSignUpActivity.this, e.getField()), false);
                }
                mTask = null;
            } else if (result instanceof PxInvalidInputsException) {
                displayFieldLevelError(((PxInvalidInputsException) result).getErrorsByField());
                mTask = null;
            } else if (result instanceof Exception) {
                AppUtil.showToast(ZipLineSignUpActivity.this, AppUtil.mapError(ZipLineSignUpActivity.this, ((Exception) result).getMessage()), false);
                mTask = null;
            }
            // Cleared on every outcome, success included.
            mTask = null;

        }
    }
    /**
     * Signs a guest in with the given authentication fields.
     */
    private class SignInTask extends AsyncTask<Void, Void, Object> {
        private final GuestAuthenticationFields mFields;
        /**
         * Shadows the activity's mProgressDialog, so dialogs from this task are dismissed only
         * through this reference.
         */
        private ProgressDialog mProgressDialog;
        private String mCardTemplateCode;


        public SignInTask(GuestAuthenticationFields fields) {
            mFields = fields;

            // When a printed card number is given, the username is dropped so sign-in uses the
            // card number alone.
            if (!TextUtils.isEmpty(mFields.getPrintedCardNumber())) {
                mFields.setUsername(null);
            }

            if (AppUtil.sPxAPI == null) {
                AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(ZipLineSignUpActivity.this);
            }
        }

        /**
         * Replaces the global AppUtil.sPxAPI with the supplied instance.
         */
        public SignInTask(JalvivioAPI jalvivioAPI, GuestAuthenticationFields fields) {
            mFields = fields;
            AppUtil.sPxAPI = jalvivioAPI;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(ZipLineSignUpActivity.this)) {
                AppUtil.showToast(ZipLineSignUpActivity.this, getResources().getString(R.string.not_connected), true);
                this.cancel(true);
            } else {
                // Pick the card template code that matches the selected server
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ZipLineSignUpActivity.this);
                String url = sharedPreferences.getString("server_key", getString(R.string.server_selection_default));
                String[] intArray = getResources().getStringArray(R.array.card_template_code);
                String[] serverUrl = getResources().getStringArray(R.array.server_url);
                if (url.equals(serverUrl[0]))
                    mCardTemplateCode = intArray[0];
                else if (url.equals(serverUrl[1]))
                    mCardTemplateCode = intArray[1];
                else if (url.equals(serverUrl[2]))
                    mCardTemplateCode = intArray[2];

                if (newDesignEnabled && isgifavailable) {
                    gifDialog.show();
                } else {
                    // No null check is needed because the dialog field belongs to this task
                    // instance.
                    mProgressDialog = AppUtil.showProgressDialog(ZipLineSignUpActivity.this, R.string.loading_title_label, R.string.loading_title_label, this);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.show();
                }
            }

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
            mTask = null;
        }
    }

}
