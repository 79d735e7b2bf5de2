/*
 * Registers a user account and then starts the single-sign-on handshakes that follow, each as an
 * AsyncTask that runs its network call off the UI thread. RegisterTask reads user and account
 * fields and a card template code on the UI thread, then creates or updates the account in the
 * background. On success it preloads third-party SSO grants, starts OLO auth-grant and SSO login
 * tasks, loads the web view and moves on to the next screen. RequestAuthGrant fetches an auth
 * grant and then either loads a third-party web page or chains into an OLO SSO login. Both tasks
 * share the loading dialogs and mTask, which holds the running task and is cleared when a task
 * ends or is cancelled.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.webkit.WebView;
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
import com.jalvivio.client.android.database.PxDatabase;
import org.json.JSONObject;

public class SignUpWithFacebookActivityDesign1 extends DrawerActivity {
    /**
     * When true, a successful registration authenticates the guest by printed card number instead
     * of password; nothing in these tasks sets it.
     */
    private boolean isFb = false;
    /**
     * Replaced by a fresh empty Bundle after each successful registration.
     */
    private Bundle state;
    /**
     * Created lazily and set back to null after every dismissal, so each task that needs it builds
     * a new one.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Shown instead of mProgressDialog whenever both newDesignEnabled and isgifavailable are true.
     */
    Dialog gifDialog;
    private WebView webView;
    boolean isgifavailable, newDesignEnabled;
    /**
     * Holds the running background task so other code can tell whether work is in flight; each
     * task sets it to null on cancel and on completion.
     */
    private AsyncTask<?, ?, ?> mTask;

    /**
     * Requests an auth grant for one client ID and secret, then either opens the third-party SSO
     * page or starts an OLO SSO login.
     */
    private class RequestAuthGrant extends AsyncTask<Void, Void, Object> {
        private JSONObject response = null;
        String getClientID,getClientSecret;
        /**
         * Passed on unchanged to OloSSOLoginTask when the grant succeeds.
         */
        boolean isWelcomeScreen;

        RequestAuthGrant(String getClientID,String getClientSecret,boolean isWelcomeScreen){
            this.getClientID = getClientID;
            this.getClientSecret = getClientSecret;
            this.isWelcomeScreen = isWelcomeScreen;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // With no network the task cancels itself before any dialog is shown, so onCancelled
            // only clears mTask and dismisses whatever dialog may already be up.
            if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
                AppUtil.notConnectedToast(SignUpWithFacebookActivityDesign1.this);
                cancel(true);
                return;
            }

            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else if (mProgressDialog == null) {
                mProgressDialog = AppUtil.showProgressDialog(SignUpWithFacebookActivityDesign1.this,
                        R.string.loading_title_label, R.string.loading_title_label, this);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
            }
        }
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // Kept in a field because onPostExecute tests this field, not its result argument,
                // to decide whether the grant succeeded.
                response = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), getClientID, getClientSecret);
            } catch (Resources.NotFoundException e1) {
                e1.printStackTrace();
            } catch (PxException e) {
                // A PxException is handed to onPostExecute for a toast, while any other failure is
                // only logged and leaves response null.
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
                } else if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
                // response is still null on this path, so the final else-if branches below run as
                // well and dismiss the dialog a second time.
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, ((PxException) result).getMessage(), false);
            }
            // On success the loading dialog stays up while the next step runs.
            if (response != null) {
                if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                    String authkey = new PxDatabase(getApplicationContext()).getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
                    String prevUrl = getResources().getString(R.string.third_party_sso_loggedin_url);
                    // Case-insensitive regex replace of every XXX in the configured URL with the
                    // stored refresh token, so "a/xXx/b" with token "abc" becomes "a/abc/b".
                    String url = prevUrl.replaceAll("(?i)XXX", authkey);
                    webView.loadUrl(url);
                } else {
                    // Reuses mTask for the chained login, so the activity still sees a task in
                    // flight.
                    mTask = new OloSSOLoginTask(getResources().getString(R.string.olo_sso_client_id),
                            getResources().getString(R.string.olo_sso_client_secret), isWelcomeScreen).execute();
                }
            } else if ((newDesignEnabled && isgifavailable)) {
                gifDialog.dismiss();
            } else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        }
    }


    /**
     * Registers the user in the background, creating a new account when no one is signed in, and
     * on success starts the SSO steps and navigates onward.
     */
    private class RegisterTask extends AsyncTask<Void, Void, Object> {
        private UserFields mUserFields;
        private AccountFields mAccountFields;
        private String mCardTemplateCode;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
                AppUtil.notConnectedToast(SignUpWithFacebookActivityDesign1.this);
                cancel(true);
                return;
            }
            // Captured once on the UI thread so doInBackground and onPostExecute both take the
            // same create-or-register branch.
            isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else if (mProgressDialog == null) {
                mProgressDialog = AppUtil.showProgressDialog(SignUpWithFacebookActivityDesign1.this, R.string.loading_title_label,
                        R.string.loading_title_label, this);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
            }

            // Both field sets are built on the UI thread before the background call reads them.
            mUserFields = makeUserFields();
            mAccountFields = makeAccountFields();

            // grab our template code if needed
            String serverSelection = PreferenceManager.getDefaultSharedPreferences(SignUpWithFacebookActivityDesign1.this).getString("server_key",
                    getString(R.string.server_selection_default));
            String[] templateCodes = getResources().getStringArray(R.array.card_template_code);
            String[] serverUrls = getResources().getStringArray(R.array.server_url);
            // Index i of server_url pairs with index i of card_template_code; for example, a saved
            // server_key equal to serverUrls[1] selects templateCodes[1]. If the selection matches
            // none of the first three entries, mCardTemplateCode stays null.
            if (serverSelection.equals(serverUrls[0])) {
                mCardTemplateCode = templateCodes[0];
            } else if (serverSelection.equals(serverUrls[1])) {
                mCardTemplateCode = templateCodes[1];
            } else if (serverSelection.equals(serverUrls[2])) {
                mCardTemplateCode = templateCodes[2];
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // Skips the call when the task was cancelled in onPreExecute, for instance because
                // the device had no connection.
                if (!isCancelled()) {
                    if (!isSignedIn) {
                        AppUtil.sPxAPI.createAndRegister(SignUpWithFacebookActivityDesign1.this, mUserFields, mAccountFields, makeUniqueFieldsList(), mCardTemplateCode);
                    } else {
                        AppUtil.sPxAPI.register(SignUpWithFacebookActivityDesign1.this, mUserFields, mAccountFields, makeUniqueFieldsList());
                    }
                }
            } catch (Exception e) {
                // Any failure, including the field-level Px exceptions, is returned rather than
                // thrown so onPostExecute can sort it by type; a null result means success.
                return e;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            // Success path; the dialog has already been dismissed above, whatever the result.
            if (result == null) {
                AppUtil.sPxAPI.updateDefaultIdentity(SignUpWithFacebookActivityDesign1.this);
                GuestAuthenticationFields guestAuthFields = new GuestAuthenticationFields();
                guestAuthFields.setUsername(mUserFields.getUsername());
                if (isFb) {
                    guestAuthFields.setPrintedCardNumber(AppUtil.sPxAPI.getCardNumber());
                } else {
                    guestAuthFields.setPassword(mUserFields.getPassword());
                }
                Resources res = getResources();
                state = new Bundle();

                if (res.getBoolean(R.bool.is_third_party_sso_enabled) && getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled)) {
                    // The deduplicated, null-free model list is read for the status entries, but
                    // the grant requests below walk the full model list.
                    if (!MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()) {
                        for (MultiThirdPartySSOModel multiThirdPartySSOModel : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
                            String tmp = "";
                            // Prefers the model's logged-in URL and falls back to the non-logged
                            // URL when that one is empty.
                            if (!TextUtils.isEmpty(multiThirdPartySSOModel.getLoggedUrl())) {
                                tmp = multiThirdPartySSOModel.getLoggedUrl();
                            } else {
                                tmp = multiThirdPartySSOModel.getNonLoggedUrl();
                            }
                            MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(multiThirdPartySSOModel.getClientId(), multiThirdPartySSOModel.getClientSecret(), tmp, MultiThirdPartApiStatus.PROGRESS);
                        }
                        for (MultiThirdPartySSOModel client : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModels()) {
                            // One grant request per model, each given the model's logged-in URL
                            // even when the status entry above stored the non-logged URL.
                            new RequestAuthGrantProgress(client.getClientId(), client.getClientSecret(), client.getLoggedUrl()).execute();
                        }
                    }
                }

                if (res.getBoolean(R.bool.is_olo_configuration_enabled)) {
                    // The same validation runs again further down with its second argument set to
                    // true, and that second result decides whether the web view loads.
                    if (AppUtil.validateOloUrl(SignUpWithFacebookActivityDesign1.this, false, getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                            getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url),
                            getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                        // The OLO grant, like the SSO login below, starts only while mTask is
                        // non-null, and the new task then replaces it in mTask.
                        if (mTask != null) {
                            String getClientID = getResources().getString(R.string.olo_sso_client_id);
                            String getClientSecret = getResources().getString(R.string.olo_sso_client_secret);
                            mTask = new RequestAuthGrant(getClientID,getClientSecret,true).execute();
                        }
                    }
                }

                if (res.getBoolean(R.bool.is_sso_configured)) {
                    if (mTask != null) {
                        mTask = new SSOLoginTask(AppUtil.sPxAPI, guestAuthFields).execute();
                    }
                }
                // With third-party SSO enabled the web view loads unconditionally, and it can load
                // a second time when OLO validation also passes.
                final boolean SSOEnabled = getResources().getBoolean(R.bool.is_third_party_sso_enabled);

                if (SSOEnabled) {
                    loadWeb();
                }
                // Load the web view when the OLO URLs validate
                if (getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (AppUtil.validateOloUrl(SignUpWithFacebookActivityDesign1.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                            getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url),
                            getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                        loadWeb();
                    }
                }
                // When OLO is enabled no navigation happens here, and the screen stays open for
                // the OLO tasks and web view.
                if (!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
                    // navigate to the next screen
                    if (!isSignedIn) {
                        // A newly created account goes to Welcome and this activity finishes; the
                        // signed-in paths below start the next screen without finishing.
                        startActivity(new Intent(SignUpWithFacebookActivityDesign1.this, Welcome.class));
                        finish();
                    } else {
                        if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                            String actiityName = getPackageName() + ".HomeActivity";
                            // Starts the home screen by an implicit action built from the package
                            // name, with extras that ask it to clear its cached adapter object and
                            // store-info countdown.
                            Intent intent = new Intent(actiityName);
                            intent.putExtra("IsNeedToClearAdapterObject", true);
                            intent.putExtra("clearStoreInfoCountDown", true);
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(SignUpWithFacebookActivityDesign1.this, Balance.class));
                        }

                    }
                }

            }
            // check if there was a field-level error
            if (result instanceof PxUniquenessException) {
                final PxUniquenessException pxUniquenessException = (PxUniquenessException) result;

                // A toast appears only when the exception names the field; otherwise the error
                // passes silently apart from clearing mTask.
                if (!TextUtils.isEmpty(pxUniquenessException.getField())) {
                    final String uniquenessError = pxUniquenessException.getField();
                    final String errorMsg = AppUtil.registerFormatUniquenessError(SignUpWithFacebookActivityDesign1.this,
                            uniquenessError);
                    AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, errorMsg, false);

                }
                mTask = null;

            } else if (result instanceof PxInvalidInputsException) {
                final PxInvalidInputsException pxInvalidInputsException = (PxInvalidInputsException) result;
                // Hands the per-field errors to displayFieldLevelError so they are shown next to
                // their inputs rather than in a toast.
                displayFieldLevelError(pxInvalidInputsException.getErrorsByField());
                mTask = null;

            } else if (result instanceof Exception) {
                final Exception ex = (Exception) result;
                // Maps the raw exception message to display text through AppUtil.mapError before
                // showing it.
                final String errorMessage = AppUtil.mapError(SignUpWithFacebookActivityDesign1.this, ex.getMessage());
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, errorMessage, false);
                mTask = null;
            }
            // Clears mTask on every path, success included, so any task started above is no longer
            // referenced through it.
            mTask = null;
        }
    }
}
