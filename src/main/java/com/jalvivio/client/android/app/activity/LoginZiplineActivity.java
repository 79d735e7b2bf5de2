/*
 * Runs the sign-in screen: it takes a username or email and a password, signs in on a background
 * task through the shared AppUtil.sPxAPI client, and then starts follow-up tasks before opening
 * the next screen. Those follow-up tasks cover external-account linking, third-party SSO grants,
 * an SSO sign-in and the OLO token exchange. A text watcher enables the login button, and the
 * click handler builds GuestAuthenticationFields and starts SignInTask. SignInTask's onPostExecute
 * reads the account status, handles errors, clears cached profile prefs and starts the other
 * AsyncTasks. The tasks share one loading indicator: gifDialog when both the design-one flag and a
 * gif are present, otherwise a ProgressDialog created only when none is held. They also share the
 * mTask and webView fields, and several task callbacks set mTask to null when they end.
 */
package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.AuthenticationMethod;
import com.jalvivio.client.android.api.ExternalAccount;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.api.exception.PxInsufficientTokenScopeException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.FingerPrintAuthetication;
import com.jalvivio.client.android.database.PxDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity's fields are shared by the inner AsyncTask classes, which read and reset the
 * dialog, task and WebView fields from their callbacks on the main thread.
 */
public class LoginZiplineActivity extends AppCompatActivity {
    private AppCompatTextView title;
    private AppCompatEditText usernameEditText;
    private AppCompatEditText password;
    /**
     * Set to true just before each sign-in starts. When SignInTask gets a no_matching_guests
     * response while this is true, it shows an invalid-input toast and resets the flag to false.
     */
    private boolean exceptionUser = false;
    private AppCompatTextView forgotPasswordText, loginTextView;
    private AppCompatTextView dontHaveAccountTextView;
    private AppCompatTextView signupTextView;
    /**
     * Makes loadWeb's page-finished handler schedule its delayed work only for the first page that
     * finishes. loadWeb resets it to false each time it builds a new WebView.
     */
    private boolean redirect = false;
    /**
     * Created only when it is null, so a dialog that is already showing is reused by the next
     * task. It is set back to null after each dismiss so that a later task builds a fresh one.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Holds the task most recently started through an assignment here. Cancel and finish callbacks
     * set it back to null.
     */
    private AsyncTask<?, ?, ?> mTask;
    /**
     * Replaced, not reused: loadWeb and RequestAuthGrantProgress each put a new WebView here, so
     * only the newest one stays reachable through this field.
     */
    private WebView webView;
    /**
     * Receives the saved WebView state in loadWeb's delayed callback. SignInTask also resets it to
     * an empty Bundle.
     */
    private Bundle state;
    /**
     * Once true, later delayed page-finished callbacks return before hiding the keyboard. Nothing
     * in this class sets it back to false.
     */
    private boolean doesPageNavigationCompleted;
    private AppCompatImageView passwordVisibility;
    /**
     * When true, the login button needs only a non-empty username and password. When false, the
     * username must also have at least six trimmed characters.
     */
    private boolean isEmailConfig;
    private boolean newDesignEnabled;
    /**
     * isgifavailable together with newDesignEnabled chooses gifDialog over the ProgressDialog in
     * every task. isOloEnabled or isDesignOneEnabled chooses the home screen started by
     * OloSSOLoginTask.
     */
    private boolean isgifavailable, isOloEnabled, isDesignOneEnabled;
    /**
     * Built once during setup and shown or dismissed by each task. It is never rebuilt.
     */
    private Dialog gifDialog;

    /**
     * The order of steps matters. initializeViews must run first because the later steps use the
     * view fields. setViewsListeners must run last because its first field check overrides the
     * button state that initializeObjectAndVariables sets when the fields are empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_zipline);

        // Uses the layout's Toolbar as the action bar, with its title and home button turned off.
        androidx.appcompat.widget.Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        initializeViews();

        setFontStyle();

        initializeObjectAndVariables();


        setViewsListeners();

    }

    /**
     * Dismisses any indicator still showing before the window goes away. Android reports a leaked
     * window when a dialog outlives its activity.
     */
    @Override
    protected void onDestroy() {
        if (gifDialog != null && gifDialog.isShowing()) {
            gifDialog.dismiss();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Finds the views and shows the password with the open-eye icon first. The sign-up prompt is
     * hidden only when the "SignInSignUp" pref equals "facebook", ignoring case. Every other
     * value, including "email" and "fingerprint", leaves it visible.
     */
    private void initializeViews() {
        title = findViewById(R.id.title);
        usernameEditText = findViewById(R.id.usernameEditText);
        password = findViewById(R.id.password);
        forgotPasswordText = findViewById(R.id.forgot_password);
        loginTextView = findViewById(R.id.loginTextView);

        dontHaveAccountTextView = findViewById(R.id.dontHaveAccountTextView);
        signupTextView = findViewById(R.id.signupTextView);
        passwordVisibility = findViewById(R.id.visibility_icon);
        passwordVisibility.setImageResource(R.drawable.password_eye);
        if (AppUtil.getStringToPrefs(LoginZiplineActivity.this, "SignInSignUp").equalsIgnoreCase("facebook")) {
            dontHaveAccountTextView.setVisibility(View.GONE);
            signupTextView.setVisibility(View.GONE);
        } else if (AppUtil.getStringToPrefs(LoginZiplineActivity.this, "SignInSignUp").equalsIgnoreCase("email") || AppUtil.getStringToPrefs(LoginZiplineActivity.this, "SignInSignUp").equalsIgnoreCase("fingerprint")) {
            dontHaveAccountTextView.setVisibility(View.VISIBLE);
            signupTextView.setVisibility(View.VISIBLE);
        } else {
            dontHaveAccountTextView.setVisibility(View.VISIBLE);
            signupTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies the primary font to the title and the login button, and the secondary font to the
     * inputs and links. An empty font resource name skips that group. A font that fails to load is
     * printed, and those views keep their default typeface.
     */
    private void setFontStyle() {
        final String primary_typeface_name = getResources().getString(R.string.primary_font);
        final String secondary_typeface_name = getResources().getString(R.string.secondary_font);


        if (!TextUtils.isEmpty(primary_typeface_name)) {
            try {
                Typeface typeface = Typeface.createFromAsset(getAssets(), primary_typeface_name);
                title.setTypeface(typeface);
                loginTextView.setTypeface(typeface);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(secondary_typeface_name)) {
            try {
                Typeface typeface1 = Typeface.createFromAsset(getAssets(), secondary_typeface_name);
                usernameEditText.setTypeface(typeface1);
                password.setTypeface(typeface1);
                forgotPasswordText.setTypeface(typeface1);
                dontHaveAccountTextView.setTypeface(typeface1);
                signupTextView.setTypeface(typeface1);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Reads the config flags and builds gifDialog. In username mode it enables the button here,
     * but setViewsListeners re-checks the fields right after, so the button ends up disabled while
     * the fields are empty.
     */
    private void initializeObjectAndVariables() {
        isEmailConfig = false;

        if (getResources().getBoolean(R.bool.is_email_as_username_enabled)) {
            isEmailConfig = true;
            // In email mode only the hint changes. The button state is left to
            // checkFieldsForEmptyValues.
            usernameEditText.setHint(getResources().getString(R.string.zipline_login_email_hint));
        } else {
            loginTextView.setEnabled(true);
            loginTextView.setBackgroundResource(R.drawable.button_primary_color_bg_design1);
        }
        // Both newDesignEnabled and isDesignOneEnabled are read from the same is_design1_enabled
        // resource.
        newDesignEnabled=getResources().getBoolean(R.bool.is_design1_enabled);
        isgifavailable=AppUtil.isGifAvaialble(LoginZiplineActivity.this);
        // Created up front so that any task can show it. It is only used when both
        // newDesignEnabled and isgifavailable are true.
        gifDialog= AppUtil.showValidSelectionDialog(LoginZiplineActivity.this);

        isOloEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        isDesignOneEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
    }

    /**
     * Attaches one watcher to both inputs and one click listener to all four clickable views. The
     * click listener routes by view id. The first call to checkFieldsForEmptyValues sets the
     * button state for the current text.
     */
    private void setViewsListeners() {
        usernameEditText.addTextChangedListener(mTextWatcher);
        password.addTextChangedListener(mTextWatcher);
        checkFieldsForEmptyValues();
        forgotPasswordText.setOnClickListener(onClickListener);
        signupTextView.setOnClickListener(onClickListener);
        passwordVisibility.setOnClickListener(onClickListener);
        loginTextView.setOnClickListener(onClickListener);

    }

    /**
     * Re-evaluates the login button after each edit in either field. The other two callbacks do
     * nothing.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            checkFieldsForEmptyValues();
        }
    };

    /**
     * Trims both fields and chooses the button state. If either field is empty, the button is
     * disabled with the low-contrast background. In username mode, "abcde" with any password stays
     * disabled, while "abcdef" enables the button. In email mode, any non-empty pair enables it.
     * The password has no minimum length.
     */
    private void checkFieldsForEmptyValues() {
        String email = "";
        String pass = "";


        Editable useredit = usernameEditText.getText();
        if (useredit != null) {
            email = useredit.toString().trim();
        }
        Editable pasedit = password.getText();
        if (pasedit != null) {
            pass = pasedit.toString().trim();
        }
        if (email.equals("") || pass.equals("")) {
            loginTextView.setEnabled(false);
            loginTextView.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
        } else if (email.length() >= 6 && !isEmailConfig) {

            loginTextView.setEnabled(true);
            loginTextView.setBackgroundResource(R.drawable.button_primary_color_bg_design1);
        } else if (isEmailConfig) {
            loginTextView.setEnabled(true);
            loginTextView.setBackgroundResource(R.drawable.button_primary_color_bg_design1);
        } else {
            loginTextView.setEnabled(false);
            loginTextView.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
        }
    }


    /**
     * A single listener shared by all clickable views. It passes each click to onViewClicked.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onViewClicked(v);
        }
    };

    /**
     * Dispatches on the clicked view's id, and ignores a null view or any other id.
     */
    private void onViewClicked(View v) {
        if (v != null) {
            if (v.getId() == R.id.forgot_password) {
                // Passes the trimmed username to the forgot-password screen as the "username"
                // extra. The extra is an empty string when the field has no text.
                Editable user = usernameEditText.getText();
                String getUsername = "";
                if (user != null) {
                    getUsername = user.toString().trim();
                }
                Intent intent = new Intent(LoginZiplineActivity.this, ForgotPasswordActivityDesign1.class);
                intent.putExtra("username", getUsername);
                startActivity(intent);
            } else if (v.getId() == R.id.signupTextView) {
                getResources().getString(R.string.sign_up_evet);
                // Logs an analytics event using the link's own text, and sets the "fromLogin" pref
                // to true before the sign-up screen opens.
                AppUtil.setGoogleAnalyticsEventTracking(LoginZiplineActivity.this, 0, getResources().getString(R.string.sign_up_evet), signupTextView.getText().toString());
                AppUtil.saveBoolToPrefs(getApplicationContext(), "fromLogin", true);
                startActivity(new Intent(LoginZiplineActivity.this, ZipLineSignUpActivity.class));
            } // allow password visibility when in login screen
            else if (v.getId() == R.id.visibility_icon) {
                // Toggles between two exact input-type values, and the second check compares
                // against the same value written by the first branch, so the two must stay in
                // step. Any other input type leaves the field and its icon unchanged.
                if (password.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    passwordVisibility.setImageResource(R.drawable.password_eye_closed);
                } else if (password.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordVisibility.setImageResource(R.drawable.password_eye);
                }
                // Moves the cursor to the end of the password after the input type changes.
                Editable editable = password.getText();
                if (editable != null) {
                    password.setSelection(editable.length());
                }
            }
            else
                if (v.getId() == R.id.loginTextView) {
                    // Checks connectivity before building the fields. The task's own onPreExecute
                    // checks it again.
                    if (!AppUtil.isConnected(LoginZiplineActivity.this)) {
                        AppUtil.showToast(LoginZiplineActivity.this, getResources().getString(R.string.not_connected), true);
                    } else {
                        // The "fromfb" pref chooses makedata instead of makeFields. Both build the
                        // fields in the same way, and both paths set exceptionUser to true before
                        // the task starts.
                        if (AppUtil.getBoolToPrefs(getApplicationContext(), "fromfb")) {
                            GuestAuthenticationFields fields = makedata();
                            exceptionUser = true;
                            mTask = new SignInTask(fields).execute((Void) null);
                        } else {
                            GuestAuthenticationFields fields = makeFields();
                            exceptionUser = true;
                            mTask = new SignInTask(fields).execute((Void) null);
                        }
                    }
                }
        }
    }

    /**
     * Fills the username and password only when the trimmed username is non-empty. Otherwise it
     * returns an empty GuestAuthenticationFields object. The stored values come from
     * AppUtil.getEditTextValue by view id, not from the trimmed text checked here.
     */
    private GuestAuthenticationFields makeFields() {
        GuestAuthenticationFields fields = new GuestAuthenticationFields();
        Editable useredit = usernameEditText.getText();
        if (useredit != null && useredit.toString().trim().length() > 0) {
            fields.setUsername(AppUtil.getEditTextValue(LoginZiplineActivity.this, R.id.usernameEditText));
            fields.setPassword(AppUtil.getEditTextValue(LoginZiplineActivity.this, R.id.password));
        }
        return fields;
    }

    /**
     * Uses the same rule as makeFields: credentials are copied only when the trimmed username is
     * non-empty, and both are read by view id through AppUtil.getEditTextValue.
     */
    private GuestAuthenticationFields makedata() {
        GuestAuthenticationFields fields = new GuestAuthenticationFields();
        Editable email = usernameEditText.getText();
        if (email != null && email.toString().trim().length() > 0) {
            fields.setUsername(AppUtil.getEditTextValue(LoginZiplineActivity.this, R.id.usernameEditText));
            fields.setPassword(AppUtil.getEditTextValue(LoginZiplineActivity.this, R.id.password));
        }
        return fields;
    }

    /*Task for login*/
    private class SignInTask extends AsyncTask<Void, Void, Object> {
        /**
         * Also passed to SSOLoginTask after a successful sign-in, so the SSO call uses the same
         * credentials.
         */
        private final GuestAuthenticationFields mFields;
        /**
         * Resolved in onPreExecute from the selected server. It stays null when the server key
         * matches none of the first three URLs.
         */
        private String mCardTemplateCode;

        /**
         * Rebuilds the shared AppUtil.sPxAPI client on the main thread at construction. Every
         * later task started from this sign-in therefore uses this client and the state it keeps,
         * such as the account status and card number.
         */
        SignInTask(GuestAuthenticationFields fields) {
            mFields = fields;
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(LoginZiplineActivity.this);
        }

        /**
         * When offline, it shows a toast and calls cancel(true). doInBackground then sees
         * isCancelled and does no sign-in, and onCancelled runs instead of onPostExecute.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(LoginZiplineActivity.this)) {
                AppUtil.showToast(LoginZiplineActivity.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            // Shows the gif dialog in design-one mode when a gif is available. Otherwise it
            // creates a non-cancelable ProgressDialog, unless one is already held.
            if (newDesignEnabled && isgifavailable) {
                if (!LoginZiplineActivity.this.isFinishing())
                    gifDialog.show();
            }
            else if (mProgressDialog == null && !LoginZiplineActivity.this.isFinishing()) //if not null then already progressdialog is shown
            {
                mProgressDialog = AppUtil.showProgressDialog(LoginZiplineActivity.this, R.string.loading_title_label, R.string.loading_title_label, this);
                mProgressDialog.setCancelable(false);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.show();
            }
            // Maps the "server_key" pref, which falls back to the default-server resource, to a
            // card template code by position. For example, a key equal to server_url[1] selects
            // card_template_code[1]. Matching is checked in order against indexes 0, 1 and 2, so
            // each array needs enough entries for the index it reaches.
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(LoginZiplineActivity.this);
            final String cardTemplateKey = prefs.getString("server_key", getString(R.string.server_selection_default));
            String cardArray[] = getResources().getStringArray(R.array.card_template_code);
            String urlArray[] = getResources().getStringArray(R.array.server_url);
            if (cardTemplateKey != null) {
                if (cardTemplateKey.equals(urlArray[0])) {
                    mCardTemplateCode = cardArray[0];
                } else if (cardTemplateKey.equals(urlArray[1])) {
                    mCardTemplateCode = cardArray[1];
                } else if (cardTemplateKey.equals(urlArray[2])) {
                    mCardTemplateCode = cardArray[2];
                }
            }
        }

        /**
         * Dismisses whichever indicator this task's mode uses and sets mTask to null.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable) {
                if (!LoginZiplineActivity.this.isFinishing())
                    gifDialog.dismiss();
            } else
            if (mProgressDialog != null && !LoginZiplineActivity.this.isFinishing()) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;
        }

        /**
         * Returns any exception as the result instead of throwing it, so onPostExecute can
         * dispatch on its type. A successful sign-in returns the AccountInformation that
         * onPostExecute casts later.
         */
        @Override
        protected Object doInBackground(Void... voids) {
            try {
                return isCancelled() ? null : AppUtil.sPxAPI.signIn(LoginZiplineActivity.this, mCardTemplateCode, mFields);
            } catch (Exception e) {
                return e;
            }
        }

        /**
         * Dismisses the indicator first, then reads the account status and interprets the result.
         * The checks run in order: PxException response text, then insufficient auth info, then
         * invalid inputs, then any other exception, and finally the success path.
         */
        @Override
        protected void onPostExecute(final Object result) {
            super.onPostExecute(result);
            if (newDesignEnabled && isgifavailable) {
                if (!LoginZiplineActivity.this.isFinishing())
                    gifDialog.dismiss();
            }else
            if (mProgressDialog != null && !LoginZiplineActivity.this.isFinishing()) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            // The account status string is cut on "," and then on ":", and quotes are stripped.
            // For example, "status":"INVALID_STATUS","message":"SUSPENDED" gives errorMsg
            // SUSPENDED. A first piece without a ':' skips the parse; every later piece read must
            // contain one. A SUCCESS status needs at least three comma parts, and its message is
            // taken from the third.
            String accstats = AppUtil.sPxAPI.returnAccountStatus();
            String errorMsg = "";
            if (accstats != null && !accstats.equals("") && accstats.split(",")[0].contains(":")) {
                String[] splitErr = accstats.split(",");
                String[] errStats = splitErr[0].split(":");
                errStats[1] = errStats[1].replace("\"", "");
                if (errStats[1].toUpperCase().equals("INVALID_STATUS")) {

                    String[] errorMessage = splitErr[1].split(":");
                    errorMessage[1] = errorMessage[1].replace("\"", "");
                    errorMsg = errorMessage[1];
                } else if (errStats[1].toUpperCase().equals("SUCCESS")) {

                    String[] errorMessage = splitErr[2].split(":");
                    errorMessage[1] = errorMessage[1].replace("\"", "").replace("}", "");
                    errorMsg = errorMessage[1];
                }
            }

            // Looks at the raw response of a PxException. "authentication.no_matching_guests" is
            // checked before "errorMessage". A non-empty errorMessage in the JSON body ends
            // handling with that text as a toast. If parsing fails or errorMessage is empty,
            // handling falls through to the type checks below.
            if (result instanceof PxException) {
                PxException exception = (PxException) result;
                String response = exception.getResponse();

                if (response != null) {
                    if (((PxException) result).getResponse().contains("authentication.no_matching_guests")) {
                        if (exceptionUser) {
                            AppUtil.showToast(LoginZiplineActivity.this, getResources().getString(R.string.invalid_user_input), false);
                            exceptionUser = false;
                        } else {
                            // Used only when exceptionUser is false. When reverse enrolment is
                            // off, it opens AddCard. When reverse enrolment is on and plastic
                            // cards are off, it opens SignUpActivity. When both are on, it opens
                            // nothing.
                            if (!getResources().getBoolean(R.bool.is_reverse_enroll_enabled)) {
                                startActivity(new Intent(LoginZiplineActivity.this, AddCard.class));
                            } else if (!getResources().getBoolean(R.bool.is_plastic_card_enabled)) {
                                startActivity(new Intent(LoginZiplineActivity.this, SignUpActivity.class));
                            }
                        }

                    } else if (response.contains("errorMessage")) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String errM = jsonObject.optString("errorMessage", "");
                            if (!TextUtils.isEmpty(errM)) {
                                AppUtil.showToast(LoginZiplineActivity.this, errM, false);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Passes each authentication method's required fields to AppUtil.displayFields and
            // logs them. It then shows one toast and stops, whether or not methods were returned.
            if (result instanceof PxInsufficientAuthInfoException) {
                List<AuthenticationMethod> authenticationMethods = ((PxInsufficientAuthInfoException) result).getAuthenticationMethods();

                if (authenticationMethods != null) {
                    for (AuthenticationMethod authMethod : authenticationMethods) {
                        AppUtil.displayFields(LoginZiplineActivity.this, authMethod.getRequiredFields());
                        Log.i(toString(), "Required Fields: " + authMethod.getRequiredFields());
                    }
                }
                AppUtil.showToast(LoginZiplineActivity.this, getString(R.string.more_auth_fields_required), false);
                mTask = null;
                return;
            }
            // Shows the invalid-input toast and stops without navigating.
            if (result instanceof PxInvalidInputsException) {
                AppUtil.showToast(LoginZiplineActivity.this, getResources().getString(R.string.invalid_user_input), false);
                mTask = null;
                return;
            }
            // Every failure result ends here without navigating. The account-state toast wins over
            // the mapped exception message, which is shown when errorMsg is empty.
            if (result instanceof Exception) {
                if (!errorMsg.equals("")) {

                    // Compares in upper case, so "suspended" matches "SUSPENDED". Any other
                    // status, for example "LOCKED", falls back to the mapped exception message.
                    switch (errorMsg.toUpperCase()) {
                        case "TERMINATED":
                            AppUtil.showToast(LoginZiplineActivity.this, "Your account has been terminated", false);
                            break;
                        case "SUSPENDED":
                            AppUtil.showToast(LoginZiplineActivity.this, "Your account has been suspended", false);
                            break;
                        default:
                            AppUtil.showToast(LoginZiplineActivity.this, AppUtil.mapError(LoginZiplineActivity.this, ((Exception) result).getMessage()), false);
                            break;
                    }

                } else {
                    AppUtil.showToast(LoginZiplineActivity.this, AppUtil.mapError(LoginZiplineActivity.this, ((Exception) result).getMessage()), false);
                }
                mTask = null;
                return;
            }
            // A successful result can still carry a TERMINATED or SUSPENDED status. The toast is
            // shown, and the flow then continues to the post-login steps below.
            if (!errorMsg.equals("")) {

                if (errorMsg.toUpperCase().equals("TERMINATED")) {
                    AppUtil.showToast(LoginZiplineActivity.this, "Your account has been terminated", false);
                } else if (errorMsg.toUpperCase().equals("SUSPENDED")) {
                    AppUtil.showToast(LoginZiplineActivity.this, "Your account has been suspended", false);
                }

            }
            // Any result that reaches this point is not an Exception, so it is treated as the
            // sign-in's AccountInformation.
            AccountInformation accountInformation = (AccountInformation) result;
            Resources resources = LoginZiplineActivity.this.getResources();

            /*fingerprint authication*/
            if (AppUtil.getStringToPrefs(LoginZiplineActivity.this, "SignInSignUp").equalsIgnoreCase("facebook") || AppUtil.getStringToPrefs(LoginZiplineActivity.this, "SignInSignUp").equalsIgnoreCase("email")) {
                FingerPrintAuthetication fingerPrintAuthetication = AppUtil.sPxAPI.getFingerprintAutheticate(getApplicationContext());
                AppUtil.saveBoolToPrefs(LoginZiplineActivity.this, "isEnableFingerPrint", false);
                AppUtil.saveBoolToPrefs(LoginZiplineActivity.this, "isFingerPrintEnable", false);
                if (fingerPrintAuthetication != null) {
                    AppUtil.saveBoolToPrefs(LoginZiplineActivity.this, "isFingerPrintEnable", true);
                }
            }

            /*clear stored profile details*/
            String accessToken = AppUtil.getStringToPrefs(getApplicationContext(), "user_AccessToken");
            // The cached profile keys are cleared only when an access-token pref exists. The token
            // itself is left in place.
            if (accessToken != null) {
                AppUtil.saveStringToPrefs(LoginZiplineActivity.this, "user_Email", null);
                AppUtil.saveStringToPrefs(LoginZiplineActivity.this, "user_externalIdentifier", null);
                AppUtil.saveStringToPrefs(LoginZiplineActivity.this, "user_FirstName", null);
                AppUtil.saveStringToPrefs(LoginZiplineActivity.this, "user_Name", null);
                AppUtil.saveStringToPrefs(LoginZiplineActivity.this, "user_Lastname", null);
                AppUtil.saveStringToPrefs(LoginZiplineActivity.this, "user_Birthday", null);
                AppUtil.saveStringToPrefs(LoginZiplineActivity.this, "user_Location", null);
                AppUtil.saveStringToPrefs(LoginZiplineActivity.this, "user_Address", null);
            }
            // Starts linking the external account in parallel. The navigation below does not wait
            // for it.
            if (AppUtil.getBoolToPrefs(getApplicationContext(), "fromfb")) {
                new EditExternalAccounts().execute(); // links the external account
            }

            state = new Bundle();

            // Each deduplicated SSO entry is first registered as PROGRESS under its logged URL, or
            // under its non-logged URL when the logged one is empty. A grant request is then
            // started per entry of the full list, with the same URL.
            if (resources.getBoolean(R.bool.is_third_party_sso_enabled) && getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled)) {
                // Each RequestAuthGrantProgress started here shows the shared indicator and runs
                // at the same time as the others and as the OLO and SSO tasks.
                if (!MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()) {
                    List<MultiThirdPartySSOModel> multiThirdPartySSOs = MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull();
                    for (MultiThirdPartySSOModel temp : multiThirdPartySSOs) {
                        String url = !TextUtils.isEmpty(temp.getLoggedUrl()) ? temp.getLoggedUrl() : temp.getNonLoggedUrl();
                        MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(temp.getClientId(), temp.getClientSecret(), url, MultiThirdPartApiStatus.PROGRESS);
                    }

                    List<MultiThirdPartySSOModel> multiThirdPartySSOModels = MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModels();
                    for (MultiThirdPartySSOModel tempe : multiThirdPartySSOModels) {
                        new RequestAuthGrantProgress(tempe.getClientId(), tempe.getClientSecret(), !TextUtils.isEmpty(tempe.getLoggedUrl()) ? tempe.getLoggedUrl() : tempe.getNonLoggedUrl()).execute();
                    }
                }

            }

            // SSOLoginTask replaces whatever task mTask held. It reuses the sign-in credentials
            // and only adjusts the indicator when it finishes.
            if (resources.getBoolean(R.bool.is_sso_configured)) {
                mTask = new SSOLoginTask(mFields).execute();
            }

            // validateOloUrl is called with false here and with true in the registered branch
            // below. The remaining arguments are the same five resource values in both calls.
            if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                if (AppUtil.validateOloUrl(LoginZiplineActivity.this, false, getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                    state = new Bundle();
                    String clientId = getResources().getString(R.string.olo_sso_client_id);
                    String clientSecret = getResources().getString(R.string.olo_sso_client_secret);

                    // With the new token flow, OloSSOLoginTask starts at once. Otherwise
                    // RequestAuthGrant fetches a grant first and starts OloSSOLoginTask only when
                    // it gets a response. On the old flow, if no grant response arrives,
                    // OloSSOLoginTask never starts, so no navigation follows from this path.
                    if (getResources().getBoolean(R.bool.is_new_oloaccesstoken_flow_enabled)) {
                        String getOloClientID = getResources().getString(R.string.olo_sso_client_id);
                        String getoloClientSecret = getResources().getString(R.string.olo_sso_client_secret);
                        (new OloSSOLoginTask(getOloClientID, getoloClientSecret)).execute((Void) null);
                    } else {
                        mTask = new RequestAuthGrant(clientId, clientSecret).execute((Void) null);
                    }
                }
            }

            // An unregistered account opens SignUpActivity, and this activity stays open.
            if (!accountInformation.isRegistered()) {
                startActivity(new Intent(LoginZiplineActivity.this, SignUpActivity.class));

            } else {
                // Clears the card-number and corporate check-in prefs left from earlier sessions
                // before the registered user moves on.
                AppUtil.saveStringToPrefs(LoginZiplineActivity.this, "loc_printed_card_number", null);
                AppUtil.saveStringToPrefs(LoginZiplineActivity.this, "printed_card_number", null);
                AppUtil.saveStringToPrefs(LoginZiplineActivity.this, "corporate_checkin", null);

                // When both conditions hold, loadWeb can run twice. Each call builds a new
                // WebView, and only the last one stays in the webView field.
                if (resources.getBoolean(R.bool.is_third_party_sso_enabled)) {
                    loadWeb();
                }

                if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (AppUtil.validateOloUrl(LoginZiplineActivity.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                        loadWeb();
                    }
                }

                // This task navigates only when OLO configuration is off. With OLO on,
                // OloSSOLoginTask opens the next screen. ZiplineRewardsActivity finishes this
                // activity, but Balance leaves it on the back stack. Both branches reset "fromfb"
                // to false.
                if (!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (resources.getBoolean(R.bool.is_home_screen_enabled)) {
                        AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);

                        Intent intent = new Intent(LoginZiplineActivity.this, ZiplineRewardsActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
                        startActivity(new Intent(LoginZiplineActivity.this, Balance.class));
                    }
                }
            }
            // Runs after any follow-up assignment above, so mTask ends as null on this path.
            mTask = null;
        }
    }

    /**
     * Fetches an authorization grant for the OLO client on the old token flow. On a non-null
     * response it hands off to OloSSOLoginTask and leaves the indicator showing for that task to
     * dismiss.
     */
    private class RequestAuthGrant extends AsyncTask<Void, Void, Object> {
        String getClientID;
        String getClientSecret;
        /**
         * Stores the grant JSON from doInBackground. onPostExecute reads this field instead of the
         * result argument.
         */
        JSONObject response = null;

        RequestAuthGrant(String clientID, String clientSecret) {
            this.getClientID = clientID;
            this.getClientSecret = clientSecret;
        }

        /**
         * Uses the same offline cancel and indicator rules as SignInTask, but does not resolve a
         * card template code.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(LoginZiplineActivity.this)) {
                AppUtil.showToast(LoginZiplineActivity.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            if (newDesignEnabled && isgifavailable) {
                if (!LoginZiplineActivity.this.isFinishing())
                    gifDialog.show();
            }else
            if (mProgressDialog == null && !LoginZiplineActivity.this.isFinishing()) //if not null then already progressdialog is shown
            {
                mProgressDialog = AppUtil.showProgressDialog(LoginZiplineActivity.this, R.string.loading_title_label, R.string.loading_title_label, this);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable) {
                if (!LoginZiplineActivity.this.isFinishing())
                    gifDialog.dismiss();
            } else
            if (mProgressDialog != null && !LoginZiplineActivity.this.isFinishing()) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;
        }

        /**
         * A PxException is returned as the result. Any other exception is printed, response stays
         * null, and null is returned.
         */
        @Override
        protected Object doInBackground(Void... voids) {
            try {
                response = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), getClientID, getClientSecret);
            } catch (PxException pxe) {
                return pxe;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        /**
         * A PxException dismisses the indicator and shows its message. Because response is then
         * null, the else branch dismisses again, and the dialog null checks make that second
         * dismiss do nothing.
         */
        @Override
        protected void onPostExecute(final Object result) {
            super.onPostExecute(result);
            mTask = null;
            if (result instanceof PxException) {
                if (newDesignEnabled && isgifavailable) {
                    if (!LoginZiplineActivity.this.isFinishing())
                        gifDialog.dismiss();
                }else
                if (mProgressDialog != null && !LoginZiplineActivity.this.isFinishing()) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }

                AppUtil.showToast(LoginZiplineActivity.this, ((PxException) result).getMessage(), false);
            }
            if (response != null) {
                // Starts the token exchange with the OLO client id and secret read again from
                // resources.
                mTask = new OloSSOLoginTask(getResources().getString(R.string.olo_sso_client_id), getResources().getString(R.string.olo_sso_client_secret)).execute((Void) null);
            } else {
                if (newDesignEnabled && isgifavailable) {
                    if (!LoginZiplineActivity.this.isFinishing())
                        gifDialog.dismiss();
                }else
                if (mProgressDialog != null && !LoginZiplineActivity.this.isFinishing()) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
        }
    }

    /**
     * Exchanges the OLO client credentials for an access token, stores the token, loads the
     * logged-in page in a fresh hidden WebView, and then opens the home or balance screen.
     */
    private class OloSSOLoginTask extends AsyncTask<Void, Void, Object> {
        private String mCardTemplateCode;
        private String clientID;
        private String clientSecret;
        /**
         * Read from resources at construction and passed to both token calls.
         */
        private String redirectUri;
        /**
         * The access token string returned by the chosen token call. It stays null after a non-Px
         * exception.
         */
        private String response;

        OloSSOLoginTask(String clientID, String clientSecret) {
            this.clientID = clientID;
            this.clientSecret = clientSecret;
            redirectUri = getResources().getString(R.string.olo_redirect_uri);
        }

        /**
         * Dismisses the indicator shown by the earlier task and sets mTask to null.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable) {
                if (!LoginZiplineActivity.this.isFinishing())
                    gifDialog.dismiss();
            }else
            if (mProgressDialog != null && !LoginZiplineActivity.this.isFinishing()) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;
        }

        /**
         * Does not show an indicator itself; it relies on one already shown by SignInTask or
         * RequestAuthGrant. The card template code is resolved from the selected server in the
         * same way as in SignInTask.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (!AppUtil.isConnected(LoginZiplineActivity.this)) {
                AppUtil.showToast(LoginZiplineActivity.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }

            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(LoginZiplineActivity.this);
            final String cardTemplateKey = prefs.getString("server_key", getString(R.string.server_selection_default));
            String cardArray[] = getResources().getStringArray(R.array.card_template_code);
            String urlArray[] = getResources().getStringArray(R.array.server_url);
            if (cardTemplateKey != null) {
                if (cardTemplateKey.equals(urlArray[0])) {
                    mCardTemplateCode = cardArray[0];
                } else if (cardTemplateKey.equals(urlArray[1])) {
                    mCardTemplateCode = cardArray[1];
                } else if (cardTemplateKey.equals(urlArray[2])) {
                    mCardTemplateCode = cardArray[2];
                }
            }
        }

        /**
         * The is_new_oloaccesstoken_flow_enabled flag chooses between the two token calls. A
         * PxException is returned, while other exceptions are logged and leave response null.
         */
        @Override
        protected Object doInBackground(Void... voids) {
            try {
                if (!getResources().getBoolean(R.bool.is_new_oloaccesstoken_flow_enabled)) {
                    response = AppUtil.sPxAPI.oloSSOAccessToken(LoginZiplineActivity.this, clientID, clientSecret, redirectUri, mCardTemplateCode);
                } else {
                    response = AppUtil.sPxAPI.oloSSoAccessTokenNewFlow(LoginZiplineActivity.this, clientID, clientSecret, redirectUri, mCardTemplateCode);
                }
            } catch (PxException pxe) {
                return pxe;
            } catch (Exception e) {
                Log.e(toString(), "Exception thrown while trying to get SSO refresh token", e);
            }
            return response;
        }

        /**
         * Dismisses the indicator and sets mTask to null before handling the token. The navigation
         * at the end runs for every result, including a PxException or a null token.
         */
        @Override
        protected void onPostExecute(final Object result) {
            super.onPostExecute(result);
            mTask = null;
            if (newDesignEnabled && isgifavailable) {
                if (!LoginZiplineActivity.this.isFinishing())
                    gifDialog.dismiss();
            }else
            if (mProgressDialog != null && !LoginZiplineActivity.this.isFinishing()) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }

            mTask = null;
            if (result instanceof PxException) {
                AppUtil.showToast(LoginZiplineActivity.this, ((PxException) result).getMessage(), false);
            } else {
                // The token is stored before any page load. A new WebView is built, so one held by
                // the third-party handler keeps its page.
                if (response != null) {
                    AppUtil.updateOloAccessToken(LoginZiplineActivity.this, response);
                    loadWeb();
                    // With third-party SSO on, the page gets the refresh token stored for the
                    // client's card number, in the form "<logged-in URL>?code=<refresh
                    // token>&expires_in=300". Otherwise the OLO logged-in URL is loaded with the
                    // token in an "X-Olo-ExternalToken" header.
                    if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                        Context context = getApplicationContext();
                        PxDatabase pxDatabase = new PxDatabase(context);
                        String refreshKey = pxDatabase.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
                        webView.loadUrl(getResources().getString(R.string.third_party_sso_loggedin_url) + "?code=" + refreshKey + "&" + "expires_in=300");
                    } else {
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("X-Olo-ExternalToken", response);
                        webView.loadUrl(getResources().getString(R.string.olo_loggedin_url), extraHeaders);
                    }
                }
            }

            // With the home screen on, the OLO or design-one flags choose the implicit home intent
            // over the Home class, and both finish this activity. With the home screen off,
            // Balance opens without finishing. "fromfb" is reset to false on every path.
            if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
                if ((isOloEnabled) || isDesignOneEnabled) {
                    // Builds an implicit intent whose action is the package name followed by
                    // ".HomeActivity". For example, package "a.b" gives the action
                    // "a.b.HomeActivity".
                    String HOMESCREEN = getPackageName() + ".HomeActivity";
                    Intent intent = new Intent(HOMESCREEN);
                    startActivity(intent);
                    finish();
                } else {
                    Intent i = new Intent(LoginZiplineActivity.this, Home.class);
                    startActivity(i);
                    finish();
                }
            } else {
                AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
                startActivity(new Intent(LoginZiplineActivity.this, Balance.class));
            }
        }
    }

    /**
     * Repeats the sign-in through the SSO endpoint with the same credentials and the SSO client id
     * and secret. It ignores the outcome, logging any exception, and only dismisses the indicator
     * when it finishes.
     */
    private class SSOLoginTask extends AsyncTask<Void, Void, Void> {
        public GuestAuthenticationFields mFields;
        private String mCardTemplateCode;

        SSOLoginTask(GuestAuthenticationFields fields) {
            mFields = fields;
        }

        /**
         * Dismisses the indicator and sets mTask to null.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable) {
                if (!LoginZiplineActivity.this.isFinishing())
                    gifDialog.dismiss();
            } else
            if (mProgressDialog != null && !LoginZiplineActivity.this.isFinishing()) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;
        }

        /**
         * Uses the same offline cancel rule as SignInTask. Because SignInTask's dialog has already
         * been dismissed, this task usually creates a new ProgressDialog, and it resolves the card
         * template code from the server key as SignInTask does.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (!AppUtil.isConnected(LoginZiplineActivity.this)) {
                AppUtil.showToast(LoginZiplineActivity.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            if (newDesignEnabled && isgifavailable) {
                if (!LoginZiplineActivity.this.isFinishing())
                    gifDialog.show();
            }else
            if (mProgressDialog == null && !LoginZiplineActivity.this.isFinishing()) //if not null then already progressdialog is shown
            {
                mProgressDialog = AppUtil.showProgressDialog(LoginZiplineActivity.this, R.string.loading_title_label, R.string.loading_title_label, this);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
            }

            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(LoginZiplineActivity.this);
            final String cardTemplateKey = prefs.getString("server_key", getString(R.string.server_selection_default));
            String cardArray[] = getResources().getStringArray(R.array.card_template_code);
            String urlArray[] = getResources().getStringArray(R.array.server_url);
            if (cardTemplateKey != null) {
                if (cardTemplateKey.equals(urlArray[0])) {
                    mCardTemplateCode = cardArray[0];
                } else if (cardTemplateKey.equals(urlArray[1])) {
                    mCardTemplateCode = cardArray[1];
                } else if (cardTemplateKey.equals(urlArray[2])) {
                    mCardTemplateCode = cardArray[2];
                }
            }
        }

        /**
         * Requests the two space-separated scopes "account_read user_read". Any exception is
         * logged, and the task still completes normally.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                AppUtil.sPxAPI.signInSSO(LoginZiplineActivity.this, mCardTemplateCode, mFields, getString(R.string.sso_client_id), getString(R.string.sso_client_secret), "account_read user_read");
            } catch (Exception e) {
                Log.e(toString(), "Exception thrown while trying to get SSO refresh token", e);
            }
            return null;
        }

        /**
         * Dismisses the ProgressDialog only when it is actually showing. In gif mode it always
         * calls dismiss.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            if (newDesignEnabled && isgifavailable) {
                if (!LoginZiplineActivity.this.isFinishing())
                    gifDialog.dismiss();
            }else
            if ((!LoginZiplineActivity.this.isFinishing()) && mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;
        }


    }

    /**
     * Builds a WebView on the application context with JavaScript and DOM storage on, and never
     * attaches it to the layout. No URL is loaded here; callers load one after this returns.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void loadWeb() {
        webView = new WebView(getApplicationContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        // Reset so that the new WebView's first finished page schedules the delayed work.
        redirect = false;
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only the first finished page schedules the callback. Later page loads in the
                // same WebView, such as redirects, are ignored.
                if (!redirect) {
                    redirect = true;
                    // The Handler is created inside onPageFinished, which runs on the main thread,
                    // so the runnable also runs there 2500 ms later and can touch the dialogs and
                    // views.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (newDesignEnabled && isgifavailable) {
                                if (!LoginZiplineActivity.this.isFinishing())
                                    gifDialog.dismiss();
                            } else
                            if (mProgressDialog != null && !LoginZiplineActivity.this.isFinishing()) {
                                mProgressDialog.dismiss();
                                mProgressDialog = null;
                            }
                            state = new Bundle();
                            // Saves the WebView held in the field at run time. If another WebView
                            // was created in the meantime, this can differ from the view that
                            // finished loading.
                            webView.saveState(state);
                            // The keyboard is hidden only on the first callback that reaches this
                            // point. After that the flag stays true.
                            if (doesPageNavigationCompleted) {
                                return;
                            }
                            hideKeyboard();
                            doesPageNavigationCompleted = true;
                        }
                    }, 2500);
                }
            }
        });
    }

    /**
     * Keeps every navigation inside the same WebView by loading the URL itself and returning true.
     * RequestAuthGrantProgress uses it for each third-party page.
     */
    public class WebViewController extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }


    /**
     * Does nothing when no view has focus or the input service is unavailable. HIDE_NOT_ALWAYS
     * leaves the keyboard open if the user opened it explicitly.
     */
    private void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Fetches a grant for one third-party SSO entry, puts the grant into that entry's URL, and
     * keeps the hidden WebView that loads it in the data handler, registered under the client id.
     */
    private class RequestAuthGrantProgress extends AsyncTask<Void, Void, Object> {
        String getClientID;
        String getClientSecret;
        /**
         * Holds the request URL with its "XXX" placeholder at first. onPostExecute replaces it
         * with the filled URL once a grant is read.
         */
        private String url;
        JSONObject response = null;

        RequestAuthGrantProgress(String clientID, String clientSecret, String url) {
            this.getClientID = clientID;
            this.getClientSecret = clientSecret;
            this.url = url;
        }

        /**
         * Every running instance shares the same indicator, so the first instance to finish
         * dismisses it for the others and for any other task still running.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(LoginZiplineActivity.this)) {
                AppUtil.showToast(LoginZiplineActivity.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            if (newDesignEnabled && isgifavailable) {
                if (!LoginZiplineActivity.this.isFinishing())
                    gifDialog.show();
            }else
            if (mProgressDialog == null && !LoginZiplineActivity.this.isFinishing()) //if not null then already progressdialog is shown
            {
                mProgressDialog = AppUtil.showProgressDialog(LoginZiplineActivity.this, R.string.loading_title_label, R.string.loading_title_label, this);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
            }
        }

        /**
         * Only sets mTask to null. The indicator is left as it is.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            mTask = null;
        }

        /**
         * Uses the same call and error handling as RequestAuthGrant: a PxException is returned,
         * and any other exception leaves null.
         */
        @Override
        protected Object doInBackground(Void... voids) {
            try {
                response = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), getClientID, getClientSecret);
            } catch (PxException pxe) {
                return pxe;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        /**
         * Dismisses the indicator and sets mTask to null, then shows any PxException message.
         */
        @Override
        protected void onPostExecute(final Object result) {
            super.onPostExecute(result);
            mTask = null;
            if (newDesignEnabled && isgifavailable) {
                if (!LoginZiplineActivity.this.isFinishing())
                    gifDialog.dismiss();
            }else
            if (mProgressDialog != null && !LoginZiplineActivity.this.isFinishing()) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            if (result instanceof PxException) {
                AppUtil.showToast(LoginZiplineActivity.this, ((PxException) result).getMessage(), false);
            }

            // A PxException result is non-null too, so it is excluded: the block runs only for a
            // grant response.
            if (result != null && !(result instanceof PxException)) {

                // Runs the WebView step only when third-party SSO is on. The refresh token read is
                // not used on this path.
                if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                    Context context = getApplicationContext();
                    PxDatabase pxDatabase = new PxDatabase(context);
                    pxDatabase.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
                    // Looks up the key by the original request URL before it is rewritten.
                    MultiThirdPartyKey multiThirdPartyKey = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByRequestAuthGrantUrl(url);
                    // keeps the url as requested, before the grant is filled in
                    String requestUrl = url;
                    // requestUrl is set to null when the response is missing or the grant key is
                    // absent. In that case the entry is registered below with a null URL.
                    if (requestUrl != null) {
                        if (response != null) {
                            try {
                                // Every "XXX" in the URL is replaced, matched case-insensitively,
                                // by the grant. For example, "...?grant=xxx" becomes
                                // "...?grant=<authorizationGrant>". replaceAll treats '$' and '\'
                                // in the grant as replacement syntax. A missing key leaves the URL
                                // unfilled and registers a null URL.
                                url = requestUrl.replaceAll("(?i)XXX", response.getString("authorizationGrant"));

                            } catch (JSONException e) {
                                e.printStackTrace();
                                // url keeps its unfilled value here, so the WebView below loads
                                // the URL with its placeholder still in place.
                                requestUrl = null;
                            }
                        } else {
                            requestUrl = null;
                        }


                    }

                    // Points the stored key at the filled URL when a key was found for the request
                    // URL.
                    if (multiThirdPartyKey != null) {
                        MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(multiThirdPartyKey, url);
                    }
                    // Each entry gets its own hidden WebView with WebViewController. The handler
                    // keeps it under the client id together with the unfilled request URL, or
                    // null.
                    webView = new WebView(getApplicationContext());
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.setWebViewClient(new WebViewController());
                    webView.loadUrl(url);
                    MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(getClientID, requestUrl, webView);
                }
            }
        }
    }

    /**
     * Links the logged-in guest to an external account through an "add" edit. Failures are
     * printed and shown with their mapped message.
     */
    private class EditExternalAccounts extends AsyncTask<Void, Void, Object> {
        /**
         * Holds a single ExternalAccount. onPreExecute fills it, and the "add" edit sends the
         * list.
         */
        ArrayList<ExternalAccount> externalAccounts = new ArrayList<ExternalAccount>();
        ExternalAccount external = new ExternalAccount();

        /**
         * Uses the "user_ID" pref as the account code, which stays null if reading it throws. The
         * integration name comes from the external_identifier resource.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            String user_ID = null;
            try {
                user_ID = AppUtil.getStringToPrefs(LoginZiplineActivity.this, "user_ID");
            } catch (Exception e) {
                e.printStackTrace();
            }
            external.setAccountCode(user_ID);
            external.setIntegration(getResources().getString(R.string.external_identifier));
            externalAccounts.add(external);
        }


        /**
         * The four declared exception types are printed and returned for onPostExecute to show.
         * Any other exception is not caught here.
         */
        @Override
        protected Object doInBackground(Void... params) {
            try {
                AppUtil.sPxAPI.editExternalAccounts(getApplicationContext(), null, "add", externalAccounts);
            } catch (PxException | PxInvalidTokenException | IOException | PxInsufficientTokenScopeException e) {
                e.printStackTrace();
                return e;
            }
            return null;
        }

        /**
         * A null result shows nothing. Only an exception result shows its mapped message as a
         * toast.
         */
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (result instanceof Exception) {
                AppUtil.showToast(LoginZiplineActivity.this, AppUtil.mapError(LoginZiplineActivity.this, ((Exception) result).getMessage()), false);
            }
        }
    }
}
