/*
 * Runs the login screen: it lays out the username and password form, enables the login button only
 * for acceptable input, and signs the guest in on a background task. A successful sign-in can
 * start follow-up tasks that link an external account, request third-party and OLO grants, and
 * preload pages into WebViews kept by MultiThirdPartApiDataHandler, before moving to the home or
 * balance screen. The tasks share three things: the mTask field for the task currently tracked,
 * one loader (gifDialog or mProgressDialog) that each shows and dismisses, and the static
 * AppUtil.sPxAPI, which SignInTask's constructor sets and later tasks reuse. onCreate must measure
 * the display before building views, and build views before fonts and UI state are applied.
 */
package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.AuthenticationMethod;
import com.jalvivio.client.android.api.ExternalAccount;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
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
import com.jalvivio.client.android.database.PxDatabase;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends DrawerActivity, whose inherited fields (mDrawerLayout, frameLayout, titleTextView,
 * custom_titlebar, btn_drawerIcon, isOloEnabled) this class configures and reads but does not
 * declare.
 */
public class LoginActivity extends DrawerActivity {
    private EditText username;
    private EditText password;
    private TextView txtLogin;
    public String userNamefield;
    public String userPasswordfield;
    /**
     * Every login click sets this to true before SignInTask starts. A PxException result then
     * shows the invalid-input toast and clears it, so the enrollment redirects in onPostExecute
     * run only when it is false.
     */
    Boolean exceptionUser = false;
    private ProgressDialog mProgressDialog;
    /**
     * The task currently tracked. The forgot-password link cancels it, and each task's onCancelled
     * or onPostExecute clears it. A sign-in that starts a follow-up task leaves it pointing at
     * that follow-up.
     */
    private AsyncTask<?, ?, ?> mTask;
    TextView donthave, txtSignUp, txtForgotPassword;
    boolean checkEmailValidation;

    private LinearLayout llpassword;
    private boolean isEmailConfig = false;
    /**
     * makeFields and makedata read these. When userAccessToken is non-null, both values go into
     * the external-account fields of the sign-in request.
     */
    public String userAccessToken, userID;
    public String integrationId;
    WebView webView;
    /**
     * loadWeb resets this and the first onPageFinished sets it. The delayed save of WebView state
     * therefore runs once per loadWeb call, even when later pages also finish.
     */
    boolean redirect = false;
    boolean isTab = false;
    boolean isGooglePixel = false;
    /**
     * Receives the WebView's saved state after a page finishes and is registered with
     * MultiThirdPartApiDataHandler. Sign-in replaces it with a fresh empty Bundle.
     */
    Bundle state;
    Drawable loginBgImg = null;
    /**
     * Display size in pixels, filled by initializeActivityDefaults. findViews scales every padding
     * and margin from these two values.
     */
    protected int width, height;
    protected int orientation;
    Typeface primaryTypeface, secondaryTypeface, headerTypeFace;
    boolean isDesignOneEnabled;
    boolean isSignInRefreshEnable;
    boolean newDesignEnabled, isgifavailable;
    /**
     * Built once in setupUI. It is used as the loader instead of mProgressDialog whenever
     * newDesignEnabled and isgifavailable are both true.
     */
    Dialog gifDialog;

    String headerFont, strPrimaryFont, strSecondaryFont;

    // text watchers
    private TextWatcher mTextWatcher = new TextWatcher() {

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // The watcher is attached to both fields, so every edit to either one re-runs the
        // login-button check.
        public void afterTextChanged(Editable s) {
            checkFieldsForEmptyValues();
        }
    };
    /**
     * Each stream is held only long enough to prove that a font asset exists. checkFontStyle
     * closes it right after opening it.
     */
    InputStream isStreamPrimary, isStreamSecondary, streamHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters. findViews needs width and height for its paddings, and setupUI and
        // checkFontStyle need the views that findViews looks up.
        initializeActivityDefaults();
        findViews();
        setupUI();
        checkFontStyle();

    }

    /**
     * Check font style safely
     */

    private void checkFontStyle() {

        // Each of the three font names is a string resource, and an empty name skips that font. A
        // name is first opened through AssetManager, so a missing asset throws before
        // createFromAsset is called. The exception is printed and that typeface stays null.
        headerFont = getString(R.string.header_font);
        strPrimaryFont = getResources().getString(R.string.primary_font);
        strSecondaryFont = getResources().getString(R.string.secondary_font);

        AssetManager am = getResources().getAssets();

        if (!TextUtils.isEmpty(strPrimaryFont)) {
            try {
                isStreamPrimary = am.open(strPrimaryFont);
                if (isStreamPrimary != null) {
                    isStreamPrimary.close();
                    primaryTypeface = Typeface.createFromAsset(getAssets(), strPrimaryFont);
                    // Applied as soon as the primary font loads. It runs again after the header
                    // font loads, so the header typeface reaches the login button and title when
                    // isOloEnabled is set.
                    setPrimaryFont();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(strSecondaryFont)) {
            try {
                isStreamSecondary = am.open(strSecondaryFont);
                if (isStreamSecondary != null) {
                    isStreamSecondary.close();
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), strSecondaryFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(headerFont)) {
            try {
                streamHeader = am.open(headerFont);
                if (streamHeader != null) {
                    streamHeader.close();
                    headerTypeFace = Typeface.createFromAsset(getAssets(), headerFont);
                    setPrimaryFont();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The fields and links get the primary typeface. The login button and title get the header
     * typeface when isOloEnabled is set, and the primary one otherwise.
     */
    private void setPrimaryFont() {
        username.setTypeface(primaryTypeface);
        password.setTypeface(primaryTypeface);
        donthave.setTypeface(primaryTypeface);
        txtForgotPassword.setTypeface(primaryTypeface);
        if (isOloEnabled) {
            txtLogin.setTypeface(headerTypeFace);
            titleTextView.setTypeface(headerTypeFace);

        } else {
            txtLogin.setTypeface(primaryTypeface);
            titleTextView.setTypeface(primaryTypeface);

        }
    }

    private void initializeActivityDefaults() {

        // Reads the default display's pixel size through the WindowManager system service.
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    private void setupUI() {
        // In email mode only the username hint changes; otherwise the button is enabled here. This
        // runs after findViews has already run the empty-field check. In non-email mode the button
        // therefore starts enabled with empty fields until the first edit re-runs the check.
        isEmailConfig = getResources().getBoolean(R.bool.is_email_as_username_enabled);
        if (isEmailConfig) {
            username.setHint(getResources().getString(R.string.email_address_label));
        } else {
            txtLogin.setEnabled(true);
            txtLogin.setBackgroundResource(R.drawable.button_primary_color_bg);
        }
        // These capture the field text at setup time only; later typing does not update them.
        userNamefield = username.getText().toString();
        userPasswordfield = password.getText().toString();
        // The password field gets the default typeface and a masking transformation.
        // checkFontStyle runs afterwards and may replace the typeface through setPrimaryFont.
        password.setTypeface(Typeface.DEFAULT);
        password.setTransformationMethod(new PasswordTransformationMethod());
        isgifavailable = AppUtil.isGifAvaialble(LoginActivity.this);
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        gifDialog = AppUtil.showValidSelectionDialog(LoginActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The forgot-password click makes the link unclickable, so it becomes usable again only
        // when this screen resumes.
        txtForgotPassword.setClickable(true);
    }

    private void findViews() {
        // The drawer is locked closed and its icon is hidden below, so navigation cannot be opened
        // from the login screen.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.loyalty_login_activity, null, false);


        ActionBar actionBar = getActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.new_register_primary_color)));
        btn_drawerIcon.setVisibility(View.GONE);
        // tool bar
        Toolbar toolbar = (Toolbar) v.getParent();
        toolbar.setContentInsetsAbsolute(0, 0);
        titleTextView.setText("Login");
        titleTextView.setTextColor(getResources().getColor(R.color.high_contrast_color));
        custom_titlebar.setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.new_register_primary_color));

        // The inflated layout goes in at index 0 of the inherited frameLayout. The findViewById
        // calls below can find its views only after this.
        frameLayout.addView(contentView, 0);
        isDesignOneEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        isSignInRefreshEnable = getResources().getBoolean(R.bool.is_Signin_refresh_enabled);
        ImageView loginLogo = (ImageView) findViewById(R.id.img_login);
        donthave = (TextView) findViewById(R.id.donthave);
        username = (EditText) findViewById(R.id.username);
        password = (EditText) findViewById(R.id.password);
        txtForgotPassword = (TextView) findViewById(R.id.txt_forgot_password);
        final LinearLayout llemailandpwd = (LinearLayout) findViewById(R.id.llemailandpwd);
        llpassword = (LinearLayout) findViewById(R.id.llpassword);
        txtLogin = (TextView) findViewById(R.id.txtLogin);
        try {
            Resources res = getResources();

            // getIdentifier returns 0 when no drawable has this name, and getDrawable then throws
            // Resources.NotFoundException. The catch falls back to the plain background colour.
            int resourceId = res.getIdentifier("login_screen_bg_img", "drawable", getPackageName());
            loginBgImg = res.getDrawable(resourceId);
            llemailandpwd.setBackgroundDrawable(loginBgImg);
        } catch (Resources.NotFoundException e) {
            llemailandpwd.setBackgroundColor(getResources().getColor(R.color.background_color));
        }
        username.addTextChangedListener(mTextWatcher);
        password.addTextChangedListener(mTextWatcher);
        // Runs once now, so the button state matches the initially empty fields before anything is
        // typed.
        checkFieldsForEmptyValues();

        // SignUp link

        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                // Records in preferences that sign-up was opened from login, then starts
                // SignUpActivity.
                AppUtil.saveBoolToPrefs(getApplicationContext(), "fromLogin", true);
                Intent signUpIntent = new Intent(LoginActivity.this, SignUpActivity.class);
                startActivity(signUpIntent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Colours the link and removes the underline that ClickableSpan draws by default.
                ds.setColor(getResources().getColor(R.color.link_text_color));
                ds.setUnderlineText(false);
            }
        };

        username.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                username.setFocusable(true);
                username.setFocusableInTouchMode(true);

                // Returning false leaves the touch unconsumed, so the EditText still handles it
                // and takes focus.
                return false;
            }
        });
        password.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                password.setFocusable(true);
                password.setFocusableInTouchMode(true);

                return false;
            }
        });

        // set padding for the text fields.

        int leftPad = (int) (width * 0.0153);
        // Both paddings scale with the screen. For a 1080 by 1920 display, leftPad is (int)(1080 ×
        // 0.0153) = 16 and topPad is (int)(1920 × 0.0089) = 17. The username top margin below is
        // then 17 × 8 = 136 pixels.
        int topPad = (int) (height * 0.0089);

        // The logo's params are set back unchanged. params is reused below and cast each time to
        // LinearLayout.LayoutParams, so each of those views must sit in a LinearLayout or the cast
        // throws.
        LayoutParams params = (LayoutParams) loginLogo.getLayoutParams();

        loginLogo.setLayoutParams(params);
        params = (LayoutParams) llemailandpwd.getLayoutParams();

        llemailandpwd.setPadding(leftPad * 2, topPad * 2, leftPad * 2, 0);
        llemailandpwd.setLayoutParams(params);
        params = (LayoutParams) donthave.getLayoutParams();

        donthave.setPadding(leftPad, topPad, 0, 0);
        donthave.setLayoutParams(params);

        // A non-empty colour string resource overrides the contrast colours. It must be in a form
        // Color.parseColor accepts, such as #RRGGBB, or parseColor throws.
        String donthave_color = getResources().getString(R.string.dont_have_an_account_color);
        if (!TextUtils.isEmpty(donthave_color)) {

            Log.e("color", "" + donthave_color);
            int strToColor_null = Color.parseColor(donthave_color);
            donthave.setTextColor(strToColor_null);

        } else {

            if (isOloEnabled) {
                donthave.setTextColor(getResources().getColor(R.color.high_contrast_color));
            } else {
                donthave.setTextColor(getResources().getColor(R.color.low_contrast_color));
            }
        }

        params = (LayoutParams) username.getLayoutParams();
        username.setPadding(leftPad * 2, topPad * 2, 0, topPad * 2);
        params.setMargins(0, topPad * 8, 0, topPad);
        username.setLayoutParams(params);

        params = (LayoutParams) llpassword.getLayoutParams();
        params.setMargins(0, topPad * 2, 0, 0);
        llpassword.setPadding(0, topPad, 0, 0);
        llpassword.setLayoutParams(params);
        params = (LayoutParams) password.getLayoutParams();
        password.setPadding(leftPad * 2, topPad, 0, topPad);
        params.setMargins(0, topPad, 0, 0);
        password.setLayoutParams(params);

        params = (LayoutParams) txtForgotPassword.getLayoutParams();
        txtForgotPassword.setPadding(leftPad, 0, leftPad, 0);
        txtForgotPassword.setLayoutParams(params);

        // The login button sits in a RelativeLayout, so its margins go through that layout's
        // params type instead.
        RelativeLayout.LayoutParams RLParams = (RelativeLayout.LayoutParams) txtLogin.getLayoutParams();
        RLParams.setMargins(0, topPad * 2, 0, topPad * 2);
        txtLogin.setPadding(leftPad, topPad, leftPad, topPad);
        txtLogin.setLayoutParams(RLParams);

        String firstWord = getString(R.string.don_t_have_a_garbanzo_account);
        String secondWord = getString(R.string.sign_up_login);
        String possibleWord = firstWord + " " + secondWord;
        // The span covers the second string inside the joined text. If the first string has 22
        // characters and the second has 7, the joined text has 30, start is 23 and end is 30.
        // indexOf takes the first occurrence of the second string.
        int startPosition = possibleWord.indexOf(secondWord);
        int endPosition = startPosition + secondWord.length();

        Spannable spanString = new SpannableString(possibleWord);

        spanString.setSpan(clickableSpan, startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        donthave.setText(spanString);

        donthave.setHighlightColor(Color.TRANSPARENT);
        // LinkMovementMethod makes the span respond to taps, and the transparent highlight removes
        // the tint shown while it is pressed.
        donthave.setMovementMethod(LinkMovementMethod.getInstance());

        txtForgotPassword.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Disabled at once, so further taps do nothing until onResume re-enables it.
                txtForgotPassword.setClickable(false);
                // Any running task is cancelled first, and its onCancelled dismisses the loader.
                if (mTask != null) {
                    mTask.cancel(true);
                    mTask = null;
                }
                // The design flag picks which reset screen opens. Both screens receive the current
                // username text as the "username" extra.
                if (isDesignOneEnabled) {
                    EditText etUser = (EditText) findViewById(R.id.username);
                    Intent forgotPWDIntent = new Intent(LoginActivity.this, ForgotPasswordActivityDesign1.class);
                    forgotPWDIntent.putExtra("username", etUser.getText().toString());
                    startActivity(forgotPWDIntent);
                } else {
                    EditText etUser = (EditText) findViewById(R.id.username);
                    Intent forgotPWDIntent = new Intent(LoginActivity.this, ResetPassword.class);
                    forgotPWDIntent.putExtra("username", etUser.getText().toString());
                    startActivity(forgotPWDIntent);
                }

            }
        });

        txtLogin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The "fromfb" preference only chooses which builder makes the fields, and both
                // fill them the same way. exceptionUser is set before each task so that a failure
                // reports invalid input.
                if (AppUtil.getBoolToPrefs(getApplicationContext(), "fromfb")) {
                    GuestAuthenticationFields fields = makedata();
                    exceptionUser = true;
                    mTask = new SignInTask(fields).execute();
                } else {
                    GuestAuthenticationFields fields = makeFields();
                    exceptionUser = true;
                    mTask = new SignInTask(fields).execute();
                }

            }
        });
    }

    /**
     * If either field is blank after trimming, the button is disabled. With both fields filled,
     * email mode always enables it; otherwise the trimmed username needs at least 6 characters.
     * For example, "abcde" stays disabled and "abcdef" enables the button.
     */
    private void checkFieldsForEmptyValues() {
        String s1 = username.getText().toString().trim();
        String s2 = password.getText().toString().trim();
        if (s1.equals("") || s2.equals("")) {
            txtLogin.setEnabled(false);
            txtLogin.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
        } else {
            if (s1.length() >= 6 && !isEmailConfig) {
                txtLogin.setEnabled(true);
                txtLogin.setBackgroundResource(R.drawable.button_primary_color_bg);
            } else if (isEmailConfig) {
                txtLogin.setEnabled(true);
                txtLogin.setBackgroundResource(R.drawable.button_primary_color_bg);
            } else {
                txtLogin.setEnabled(false);
                txtLogin.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
            }
        }
    }

    public boolean emailValidator(String email) {
        Pattern pattern;
        Matcher matcher;
        final String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)$";
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();

    }

    /**
     * Username and password are copied only when the trimmed username field is non-empty. When
     * userAccessToken is set, userID, the external_identifier string resource and the token are
     * added as external-account fields, so both kinds of credential can go in one request.
     */
    private GuestAuthenticationFields makeFields() {
        GuestAuthenticationFields fields = new GuestAuthenticationFields();
        if (username.getText().toString().trim().length() > 0) {
            fields.setUsername(AppUtil.getEditTextValue(this, R.id.username));
            fields.setPassword(AppUtil.getEditTextValue(this, R.id.password));
        }

        if (null != userAccessToken) {
            fields.setExternalAccountCode(userID);
            fields.setExternalIdentifier(getResources().getString(R.string.external_identifier));
            fields.setExternalAccessToken(userAccessToken);
        }

        return fields;
    }

    /**
     * Builds the same fields as makeFields, in the same way. The login click uses this builder
     * when the "fromfb" preference is true.
     */
    private GuestAuthenticationFields makedata() {
        GuestAuthenticationFields external = new GuestAuthenticationFields();
        if (username.getText().toString().trim().length() > 0) {
            external.setUsername(AppUtil.getEditTextValue(this, R.id.username));
            external.setPassword(AppUtil.getEditTextValue(this, R.id.password));
        }

        if (null != userAccessToken) {
            external.setExternalAccountCode(userID);
            external.setExternalIdentifier(getResources().getString(R.string.external_identifier));
            external.setExternalAccessToken(userAccessToken);
        }

        return external;
    }

    /**
     * Runs signIn off the main thread and routes the outcome. doInBackground returns either the
     * AccountInformation or the thrown exception as its Object result, and onPostExecute branches
     * on the result's type.
     */
    private class SignInTask extends AsyncTask<Void, Void, Object> {
        public SignInTask(GuestAuthenticationFields fields) {
            this.mFields = fields;

            // Replaces the shared static API object. SSOLoginTask, EditExternalAccounts and both
            // grant tasks later call through this same AppUtil.sPxAPI.
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(LoginActivity.this);
        }

        public SignInTask(JalvivioAPI api, GuestAuthenticationFields fields) {
            this.mFields = fields;
            // Installs the given API object as the shared one instead of building a new one.
            AppUtil.sPxAPI = api;
        }

        private final GuestAuthenticationFields mFields;
        private String mCardTemplateCode;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // With no connection, cancel(true) makes AsyncTask call onCancelled instead of
            // onPostExecute, and onCancelled closes the loader and clears mTask.
            if (!AppUtil.isConnected(LoginActivity.this)) {
                // show the set up if not connected
                AppUtil.showToast(LoginActivity.this,
                        getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            //loader
            if (newDesignEnabled && isgifavailable) {
                // The GIF dialog is used when both flags are set. Otherwise a progress dialog is
                // created only if none exists, so chained tasks share one dialog.
                gifDialog.show();
            } else if (mProgressDialog == null) {
                mProgressDialog = AppUtil.showProgressDialog(LoginActivity.this,
                        R.string.loading_title_label, R.string.loading_title_label, this);
                mProgressDialog.setCancelable(false);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.show();
            }
            // get the card template code
            SharedPreferences pref = PreferenceManager
                    .getDefaultSharedPreferences(LoginActivity.this);
            // The selected server key, or the default resource when none is saved, is compared
            // with the first three server_url entries. The match picks the card template at the
            // same index: a key equal to server_url[1] gives card_template_code[1]. A key that
            // matches none leaves mCardTemplateCode null.
            String selectedServerKey = pref.getString("server_key",
                    getString(R.string.server_selection_default));
            String[] Cardtemplatecode = getResources().getStringArray(R.array.card_template_code);
            String[] Serverurlkey = getResources().getStringArray(R.array.server_url);
            if (selectedServerKey.equals(Serverurlkey[0])) {
                mCardTemplateCode = Cardtemplatecode[0];
            } else if (selectedServerKey.equals(Serverurlkey[1])) {
                mCardTemplateCode = Cardtemplatecode[1];
            } else if (selectedServerKey.equals(Serverurlkey[2])) {
                mCardTemplateCode = Cardtemplatecode[2];
            }
        }

        /**
         * Runs in place of onPostExecute when the task is cancelled offline or by the
         * forgot-password link. It closes whichever loader is in use and clears mTask.
         */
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

        @SuppressLint("NewApi")
        @Override
        protected Object doInBackground(Void... params) {
            try {
                // The task can be cancelled after onPreExecute, so the flag is checked again
                // before signIn is called.
                if (isCancelled())
                    return null;
                return AppUtil.sPxAPI.signIn(LoginActivity.this, mCardTemplateCode, mFields);

            } catch (Exception e) {
                // Any exception is returned as the result instead of being thrown, so
                // onPostExecute on the main thread can report it.
                return e;
            }
        }

        @Override
        protected void onPostExecute(final Object result) {
            super.onPostExecute(result);
            // The loader is closed before any result handling, because the branches below may
            // start new tasks that show it again.
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            String finalAccountStatus = "";
            // The status string is cut at commas and colons, and quotes are removed. For
            // {"a":"SUCCESS","b":"x","c":"ACTIVE"} the first piece gives SUCCESS, so the third
            // piece gives ACTIVE once the closing brace is stripped. An INVALID_STATUS code reads
            // the second piece instead, and any other code leaves finalAccountStatus empty.
            String accountStatusStr = AppUtil.sPxAPI.returnAccountStatus();
            if (!TextUtils.isEmpty(accountStatusStr) && accountStatusStr.split(",")[0].contains(":")) {
                // pxStatusCode
                String pxStatusCode = accountStatusStr.split(",")[0].split(":")[1].toString().replace("\"", "");
                if (pxStatusCode.toUpperCase().equals("INVALID_STATUS")) {
                    // pxStatusReason
                    finalAccountStatus = accountStatusStr.split(",")[1].split(":")[1].toString().replace("\"", "");
                } else if (pxStatusCode.toUpperCase().equals("SUCCESS")) {
                    // pxStatusReason
                    finalAccountStatus = accountStatusStr.split(",")[2].split(":")[1].toString().replace("\"", "").replace("}", "");
                }

            }

            // This block is separate from the type chain below, so a PxException result goes
            // through both.
            if (result instanceof PxException) {
                String finalResponse = ((PxException) result).getResponse();
                if (finalResponse.contains("authentication.no_matching_guests")) {

                }

                if (exceptionUser) {
                    AppUtil.showToast(LoginActivity.this,
                            getResources().getString(R.string.invalid_user_input), false);
                    exceptionUser = false;
                } else if (!getResources().getBoolean(R.bool.is_reverse_enroll_enabled)
                        || !getResources().getBoolean(R.bool.is_plastic_card_enabled)) {
                    // Reached only when exceptionUser is false and the two flags are not both
                    // true. The one flag that is set chooses the screen: plastic cards alone open
                    // AddCard, and reverse enroll alone opens SignUpActivity. With neither flag
                    // set, no screen opens.
                    if (getResources().getBoolean(R.bool.is_reverse_enroll_enabled)
                            || getResources().getBoolean(R.bool.is_plastic_card_enabled)) {
                        if (!getResources().getBoolean(R.bool.is_reverse_enroll_enabled)) {
                            startActivity(new Intent(LoginActivity.this, AddCard.class));
                        } else if (!getResources().getBoolean(R.bool.is_plastic_card_enabled)) {
                            startActivity(new Intent(LoginActivity.this, SignUpActivity.class));
                        }
                    }
                }

            }
            // The fields of each required authentication method are passed to
            // AppUtil.displayFields and logged before the toast asks for more fields.
            if (result instanceof PxInsufficientAuthInfoException) {
                List<AuthenticationMethod> methods = ((PxInsufficientAuthInfoException) result)
                        .getAuthenticationMethods();
                if (methods != null) {
                    for (AuthenticationMethod method : methods) {
                        AppUtil.displayFields(LoginActivity.this, method.getRequiredFields());
                        Log.i(toString(), "Required Fields: " + method.getRequiredFields());
                    }
                }
                // more Auth Fields screen
                AppUtil.showToast(LoginActivity.this,
                        getString(R.string.more_auth_fields_required), false);
                mTask = null;
            } else if (result instanceof PxInvalidInputsException) {

                // invalid entry
                AppUtil.showToast(LoginActivity.this,
                        getResources().getString(R.string.invalid_user_input), false);
                mTask = null;
            } else if (result instanceof Exception) {
                // A parsed status of terminated or suspended gets its own message. Any other
                // failure shows the exception message mapped by AppUtil.mapError.
                if (finalAccountStatus != "") {
                    if (finalAccountStatus.toUpperCase().equals("TERMINATED")) {
                        AppUtil.showToast(LoginActivity.this, "Your account has been terminated", false);
                    } else if (finalAccountStatus.toUpperCase().equals("SUSPENDED")) {
                        AppUtil.showToast(LoginActivity.this, "Your account has been suspended", false);
                    } else {
                        AppUtil.showToast(LoginActivity.this, AppUtil.mapError(LoginActivity.this, ((Exception) result).getMessage()), false);
                    }
                } else {
                    AppUtil.showToast(LoginActivity.this, AppUtil.mapError(LoginActivity.this, ((Exception) result).getMessage()), false);
                }
                mTask = null;
            } else {
                // A successful result can still carry a terminated or suspended status. The toast
                // is shown, but the flow below continues.
                if (finalAccountStatus != "") {
                    if (finalAccountStatus.toUpperCase().equals("TERMINATED")) {
                        AppUtil.showToast(LoginActivity.this, "Your account has been terminated", false);
                    } else if (finalAccountStatus.toUpperCase().equals("SUSPENDED")) {
                        AppUtil.showToast(LoginActivity.this, "Your account has been suspended", false);
                    }
                }
                // check if
                // account is
                // registered and
                // correct
                // inputs
                AccountInformation account = (AccountInformation) result;

                final Resources res = getResources();

                // When a "user_AccessToken" preference exists, the eight stored profile
                // preferences are set to null.
                if (AppUtil.getStringToPrefs(getApplicationContext(), "user_AccessToken") != null) {
                    AppUtil.saveStringToPrefs(LoginActivity.this, "user_Email", null);
                    AppUtil.saveStringToPrefs(LoginActivity.this, "user_externalIdentifier", null);
                    AppUtil.saveStringToPrefs(LoginActivity.this, "user_FirstName", null);
                    AppUtil.saveStringToPrefs(LoginActivity.this, "user_Name", null);
                    AppUtil.saveStringToPrefs(LoginActivity.this, "user_Lastname", null);
                    AppUtil.saveStringToPrefs(LoginActivity.this, "user_Birthday", null);
                    AppUtil.saveStringToPrefs(LoginActivity.this, "user_Location", null);
                    AppUtil.saveStringToPrefs(LoginActivity.this, "user_Address", null);
                }
                // After a login on the "fromfb" path, the external account is linked on its own
                // task, which is not stored in mTask.
                if (AppUtil.getBoolToPrefs(getApplicationContext(), "fromfb")) {
                    new EditExternalAccounts().execute();
                }
                state = new Bundle();
                if (res.getBoolean(R.bool.is_third_party_sso_enabled)) {
                    if (getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled)) {
                        // Every deduplicated model is first registered as PROGRESS, using its
                        // logged URL or, when that is empty, its non-logged URL. Only then does
                        // the second loop start one grant request per model. That loop walks
                        // getMultiThirdPartySSOModels, not the deduplicated list, and passes the
                        // same URL.
                        List<MultiThirdPartySSOModel> models = MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull();
                        if(!models.isEmpty()) {
                            for (MultiThirdPartySSOModel model : models) {
                                String loadUrl = "";
                                if (!TextUtils.isEmpty(model.getLoggedUrl()))
                                    loadUrl = model.getLoggedUrl();
                                else
                                    loadUrl = model.getNonLoggedUrl();

                                MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(model.getClientId(), model.getClientSecret(), loadUrl, MultiThirdPartApiStatus.PROGRESS);
                            }

                            for (MultiThirdPartySSOModel model : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModels()) {
                                new RequestAuthGrantProgress(model.getClientId(), model.getClientSecret(), !TextUtils.isEmpty(model.getLoggedUrl()) ? model.getLoggedUrl() : model.getNonLoggedUrl()).execute();
                            }
                        }
                    }

                }
                // Assigning mTask keeps this task tracked past the check at the end of the method.
                // If OLO is also configured, its grant task then replaces this one in mTask.
                if (res.getBoolean(R.bool.is_sso_configured)) {
                    // authenticate external
                    // account set by project
                    // defaults
                    mTask = new SSOLoginTask(mFields).execute();
                }
                if (res.getBoolean(R.bool.is_olo_configuration_enabled)) {

                    String mLoggedIn = getResources().getString(R.string.olo_loggedin_url);
                    String mNonLoggedIn = getResources().getString(R.string.olo_non_loggedin_url);
                    String mRedirectUri = getResources().getString(R.string.olo_redirect_uri);
                    String mOloClientId = getResources().getString(R.string.olo_sso_client_id);
                    // validateOloUrl gets false here and true in the registered branch below. A
                    // valid configuration requests an auth grant, and that task chains into
                    // OloSSOLoginTask.
                    if (AppUtil.validateOloUrl(LoginActivity.this, false, getResources().getBoolean(R.bool.is_olo_configuration_enabled), mLoggedIn, mNonLoggedIn, mRedirectUri, mOloClientId)) {
                        state = new Bundle();
                        String OloClientId = getResources().getString(R.string.olo_sso_client_id);
                        String OloSecret = getResources().getString(R.string.olo_sso_client_secret);
                        mTask = new RequestAuthGrant(OloClientId, OloSecret).execute();
                    }
                }

                // An unregistered account goes to sign-up, and this screen stays open.
                if (!account.isRegistered()) {
                    // go to enroll screen
                    startActivity(new Intent(LoginActivity.this, SignUpActivity.class));

                } else {
                    // empty the printed card and loc
                    // printed card
                    AppUtil.saveStringToPrefs(LoginActivity.this, "loc_printed_card_number", null);
                    AppUtil.saveStringToPrefs(LoginActivity.this, "printed_card_number", null);
                    AppUtil.saveStringToPrefs(LoginActivity.this, "corporate_checkin", null);

                    // loadWeb only prepares a fresh WebView and its client; the callbacks act on
                    // whatever page is later loaded into webView.
                    if (res.getBoolean(R.bool.is_third_party_sso_enabled)) {
                        loadWeb();
                    }
                    if (res.getBoolean(R.bool.is_olo_configuration_enabled)) {
                        String mLoggedIn = getResources().getString(R.string.olo_loggedin_url);
                        String mNonLoggedIn = getResources().getString(R.string.olo_non_loggedin_url);
                        String mRedirectUri = getResources().getString(R.string.olo_redirect_uri);
                        String mOloClientId = getResources().getString(R.string.olo_sso_client_id);
                        if (AppUtil.validateOloUrl(LoginActivity.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled), mLoggedIn, mNonLoggedIn, mRedirectUri, mOloClientId)) {
                            loadWeb();
                        }
                    }

                    // With OLO configuration enabled, navigation is left to
                    // OloSSOLoginTask.onPostExecute, which makes the same home-or-balance choice
                    // after the token exchange.
                    if (!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
                        //only for non olo screens finishing the activity on login from previous screens
                        if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                            AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
                            // For these designs the home screen is reached by an action string
                            // built from the package name, with two extras; otherwise Home opens
                            // directly. Both paths finish this activity, while the Balance path
                            // below leaves it on the back stack.
                            if (isOloEnabled || isDesignOneEnabled) {
                                String strIntent = getPackageName() + ".HomeActivity";
                                Intent intent = new Intent(strIntent);
                                intent.putExtra("IsNeedToClearAdapterObject", true);
                                intent.putExtra("clearStoreInfoCountDown", true);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(LoginActivity.this, Home.class);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
                            startActivity(new Intent(LoginActivity.this, Balance.class));

                        }
                    }
                }
                // execute() returns the task itself, so mTask equals this only when no follow-up
                // task was started above. Otherwise mTask keeps pointing at the newest follow-up.
                if (mTask == this) {
                    mTask = null;
                }
            }

        }

    }

    /**
     * Calls signInSSO with the sso_client_id and sso_client_secret resources and the scope
     * "account_read user_read". Failures are only logged, so onPostExecute just dismisses the
     * loader and clears mTask.
     */
    private class SSOLoginTask extends AsyncTask<Void, Void, Void> {
        public GuestAuthenticationFields mFields;
        private String mCardTemplateCode;

        public SSOLoginTask(GuestAuthenticationFields fields) {
            this.mFields = fields;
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

        /**
         * Uses the same offline check, loader and card-template lookup as SignInTask.onPreExecute,
         * so an unmatched server key also leaves mCardTemplateCode null here.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(LoginActivity.this)) {
                // show the set up if not connected
                AppUtil.showToast(LoginActivity.this,
                        getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            //loader
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else if (mProgressDialog == null) {
                mProgressDialog = AppUtil.showProgressDialog(LoginActivity.this,
                        R.string.loading_title_label, R.string.loading_title_label, this);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
            }
            // get the card template code
            SharedPreferences pref = PreferenceManager
                    .getDefaultSharedPreferences(LoginActivity.this);
            String selectedServerKey = pref.getString("server_key",
                    getString(R.string.server_selection_default));
            String[] Cardtemplatecode = getResources().getStringArray(R.array.card_template_code);
            String[] Serverurlkey = getResources().getStringArray(R.array.server_url);
            if (selectedServerKey.equals(Serverurlkey[0])) {
                mCardTemplateCode = Cardtemplatecode[0];
            } else if (selectedServerKey.equals(Serverurlkey[1])) {
                mCardTemplateCode = Cardtemplatecode[1];
            } else if (selectedServerKey.equals(Serverurlkey[2])) {
                mCardTemplateCode = Cardtemplatecode[2];
            }
        }

        @SuppressLint("NewApi")
        @Override
        protected Void doInBackground(Void... params) {
            try {
                AppUtil.sPxAPI.signInSSO(LoginActivity.this, mCardTemplateCode, mFields, getString(R.string.sso_client_id),
                        getString(R.string.sso_client_secret), "account_read user_read");
            } catch (Exception e) {
                Log.e(toString(), "Exception thrown while trying to get SSO refresh token", e);
            }

            return null;
        }

        @Override
        protected void onPostExecute(final Void result) {
            super.onPostExecute(result);
            // dismiss the progress
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;

        }
    }

    /**
     * Exchanges the OLO client credentials and the olo_redirect_uri resource for an access token.
     * It shows no loader of its own: RequestAuthGrant leaves its loader up when it starts this
     * task, and this task's onPostExecute dismisses it.
     */
    private class OloSSOLoginTask extends AsyncTask<Void, Void, Object> {
        private String clientID, clientSecret, redirectUri;
        private String mCardTemplateCode;
        private String response;

        public OloSSOLoginTask(String clientID, String clientSecret) {
            this.clientID = clientID;
            this.clientSecret = clientSecret;
            this.redirectUri = getResources().getString(R.string.olo_redirect_uri);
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
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(LoginActivity.this)) {
                // show the set up if not connected
                AppUtil.showToast(LoginActivity.this,
                        getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            // get the card template code
            SharedPreferences pref = PreferenceManager
                    .getDefaultSharedPreferences(LoginActivity.this);
            String selectedServerKey = pref.getString("server_key",
                    getString(R.string.server_selection_default));
            String[] Cardtemplatecode = getResources().getStringArray(R.array.card_template_code);
            String[] Serverurlkey = getResources().getStringArray(R.array.server_url);
            if (selectedServerKey.equals(Serverurlkey[0])) {
                mCardTemplateCode = Cardtemplatecode[0];
            } else if (selectedServerKey.equals(Serverurlkey[1])) {
                mCardTemplateCode = Cardtemplatecode[1];
            } else if (selectedServerKey.equals(Serverurlkey[2])) {
                mCardTemplateCode = Cardtemplatecode[2];
            }
        }

        @SuppressLint("NewApi")
        @Override
        protected Object doInBackground(Void... params) {
            try {
                // A PxException is returned so its message can be shown. Any other exception is
                // logged and response stays null, so no token is stored and no page is loaded.
                response = AppUtil.sPxAPI.oloSSOAccessToken(LoginActivity.this, clientID, clientSecret, redirectUri, mCardTemplateCode);
            } catch (PxException e) {
                return e;
            } catch (Exception e) {
                Log.e(toString(), "Exception thrown while trying to get SSO refresh token", e);
            }

            return response;
        }

        @Override
        protected void onPostExecute(final Object result) {
            super.onPostExecute(result);
            // dismiss the progress
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;

            // Whatever happens with the token, the code after this if-else navigates on, so a
            // failed exchange still leaves this screen.
            if (result instanceof PxException) {
                AppUtil.showToast(LoginActivity.this, ((PxException) result).getMessage(), false);
            } else {
                if (response != null) {

                    // The token is stored through AppUtil before the page that carries it in a
                    // header is loaded.
                    AppUtil.updateOloAccessToken(LoginActivity.this, response);

                    // loadWeb builds a new WebView for the OLO page, so a WebView held by the
                    // third-party handler keeps its page. The logged-in OLO page is then
                    // loaded with the token in the X-Olo-ExternalToken header.
                    loadWeb();
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("X-Olo-ExternalToken", response);

                    // olo_loggedin_url is loaded, with the token header, into the WebView that
                    // loadWeb has just created. Its client then saves the WebView state once the
                    // page finishes.
                    String oloLoginStrUrl= getResources().getString(R.string.olo_loggedin_url);
                    webView.loadUrl(oloLoginStrUrl, extraHeaders);

                }
            }
            if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
                if (isOloEnabled || isDesignOneEnabled) {
                    String strIntent = getPackageName() + ".HomeActivity";
                    Intent intent = new Intent(strIntent);
                    intent.putExtra("IsNeedToClearAdapterObject", true);
                    intent.putExtra("clearStoreInfoCountDown", true);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(LoginActivity.this, Home.class);
                    startActivity(intent);
                    finish();
                }
            } else {
                AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
                startActivity(new Intent(LoginActivity.this, Balance.class));

            }
        }
    }

    /**
     * Creates a new WebView on the application context with JavaScript and DOM storage enabled,
     * and resets redirect. It loads no URL itself; its client reacts to the first page a caller
     * loads into it.
     */
    private void loadWeb() {

        webView = new WebView(getApplicationContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        redirect = false;

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, final String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(view, url);
                if (!redirect) {
                    redirect = true;
                    // 2500 ms after the first page finishes, the loader is dismissed and the
                    // WebView state is saved into a new Bundle. The handler entry whose web URL
                    // matches the finished URL is then marked SUCCESS with that state; an
                    // unmatched URL skips only that update.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            if (newDesignEnabled && isgifavailable) {
                                gifDialog.dismiss();
                            } else if (mProgressDialog != null) {
                                mProgressDialog.dismiss();
                                mProgressDialog = null;
                            }
                            state = new Bundle();
                            webView.saveState(state);
                            MultiThirdPartyKey key = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByWebUrl(url);

                            if (key != null)
                                MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(key, MultiThirdPartApiStatus.SUCCESS, state);

                            hideKeyboard();

                        }
                    }, 2500);

                }
            }
        });
    }

    /**
     * Does nothing when no view has focus, because the keyboard is hidden through the focused
     * view's window token.
     */
    private void hideKeyboard() {
        // Check Current Focus
        View view = LoginActivity.this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses whichever loader is in use whenever the screen leaves the foreground, for
        // example when sign-in opens the next activity.
        if (newDesignEnabled && isgifavailable) {
            gifDialog.dismiss();
        } else if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * Links one external account with the "add" action, through AppUtil.sPxAPI and the
     * integrationId field. The account is built from the "user_ID" preference and the
     * external_identifier resource.
     */
    private class EditExternalAccounts extends AsyncTask<Void, Void, Object> {

        ArrayList<ExternalAccount> externalAccounts = new ArrayList<ExternalAccount>();
        ExternalAccount external = new ExternalAccount();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            String cardNUb = null;
            try {

                // If the preference call returns null, toString throws, the trace is printed and
                // the account code is set to null.
                cardNUb = AppUtil.getStringToPrefs(LoginActivity.this, "user_ID").toString();
            } catch (Exception e) {
                e.printStackTrace();
            }

            external.setAccountCode(cardNUb);
            external.setIntegration(getResources().getString(R.string.external_identifier));
            externalAccounts.add(external);

        }

        @Override
        protected Object doInBackground(Void... params) {

            try {
                // The single external account built in onPreExecute is sent with the "add" action.
                // Each listed failure is printed and returned, and onPostExecute shows its mapped
                // message.
                AppUtil.sPxAPI.editExternalAccounts(getApplicationContext(), integrationId, "add", externalAccounts);
            } catch (PxException e) {
                e.printStackTrace();
                return e;
            } catch (PxInsufficientTokenScopeException e) {
                e.printStackTrace();
                return e;
            } catch (IOException e) {
                e.printStackTrace();
                return e;
            } catch (PxInvalidTokenException e) {
                e.printStackTrace();
                return e;
            }
            return null;

        }

        @Override
        protected void onPostExecute(final Object result) {
            super.onPostExecute(result);
            // A null result, from a call that threw none of the four caught types, shows nothing.
            if (result instanceof Exception) {
                AppUtil.showToast(LoginActivity.this, AppUtil.mapError(LoginActivity.this, ((Exception) result).getMessage()), false);
            }

        }

    }

    /**
     * Keeps each link inside the same WebView by loading it there and returning true. The page
     * callbacks only defer to the base class.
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
        public void onPageFinished(WebView view,
                                   String url) {
            super.onPageFinished(view, url);
        }
    }

    /**
     * First step of the OLO flow. It requests an auth grant for the given client while the loader
     * is shown, and on success hands over to OloSSOLoginTask with the loader still up.
     */
    private class RequestAuthGrant extends AsyncTask<Void, Void, Object> {

        String getClientID, getClientSecret;

        RequestAuthGrant(String getClientID, String getClientSecret) {
            this.getClientID = getClientID;
            this.getClientSecret = getClientSecret;
        }

        /**
         * Written on the background thread and read in onPostExecute, which AsyncTask runs after
         * doInBackground returns.
         */
        JSONObject response = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (!AppUtil.isConnected(LoginActivity.this)) {
                // show the set up if not connected
                AppUtil.showToast(LoginActivity.this,
                        getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            //loader
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else if (mProgressDialog == null) {
                mProgressDialog = AppUtil.showProgressDialog(LoginActivity.this,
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

        @SuppressLint("NewApi")
        @Override
        protected Object doInBackground(Void... params) {
            try {
                // NotFoundException and other non-Px exceptions are printed and leave response
                // null. A PxException is returned so onPostExecute can show its message.
                response = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), getClientID, getClientSecret);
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
        protected void onPostExecute(final Object result) {
            super.onPostExecute(result);
            mTask = null;
            if (result instanceof PxException) {
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.dismiss();
                } else if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
                AppUtil.showToast(LoginActivity.this, ((PxException) result).getMessage(), false);
            }
            // A non-null response starts the token exchange without dismissing the loader. With no
            // response, the loader is dismissed here.
            if (response != null) {
                // exchange the grant for the olo access token
                mTask = new OloSSOLoginTask(getResources().getString(R.string.olo_sso_client_id),
                        getResources().getString(R.string.olo_sso_client_secret)).execute();
            } else if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }

        }

    }

    /**
     * Preload task started once for each SSO model after sign-in. It requests a grant for the
     * client, fills the grant into the model's URL and loads that URL in a new WebView handed to
     * MultiThirdPartApiDataHandler. Several of these run side by side and share the loader and the
     * webView field, which ends up holding the WebView of the last one to finish.
     */
    private class RequestAuthGrantProgress extends AsyncTask<Void, Void, Object> {

        String getClientID, getClientSecret;
        String url;

        RequestAuthGrantProgress(String getClientID, String getClientSecret, String url) {
            this.getClientID = getClientID;
            this.getClientSecret = getClientSecret;
            this.url = url;
        }

        JSONObject response = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (!AppUtil.isConnected(LoginActivity.this)) {
                // show the set up if not connected
                AppUtil.showToast(LoginActivity.this,
                        getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            //loader
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else if (mProgressDialog == null) {
                mProgressDialog = AppUtil.showProgressDialog(LoginActivity.this,
                        R.string.loading_title_label, R.string.loading_title_label, this);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
            }

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

            mTask = null;
        }

        @SuppressLint("NewApi")
        @Override
        protected Object doInBackground(Void... params) {
            try {
                response = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), getClientID, getClientSecret);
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
        protected void onPostExecute(final Object result) {
            super.onPostExecute(result);
            mTask = null;
            if (result instanceof PxException) {
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.dismiss();
                } else if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
                AppUtil.showToast(LoginActivity.this, ((PxException) result).getMessage(), false);
            }
            // result is non-null for a PxException as well as for a grant response. The block
            // below runs only for a grant response.
            if (null != result && !(result instanceof PxException)) {
                if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {

                    // A PxDatabase is opened and asked for the third-party refresh token of the
                    // current card number before the URL is built.
                    PxDatabase mpxDb = new PxDatabase(getApplicationContext());
                    mpxDb.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());

                    // The handler entry is looked up by the URL as configured, before url is
                    // overwritten with the grant value below.
                    MultiThirdPartyKey key = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByRequestAuthGrantUrl(url);
                    // Every case-insensitive "XXX" in the configured URL is replaced by the
                    // authorizationGrant value from the response. grantUrl keeps the unreplaced
                    // URL and is what putMultiThirdPartyApi receives; url is what the WebView
                    // loads. With no response or no grant in it, grantUrl becomes null and url is
                    // left unchanged.
                    String grantUrl = url;
                    if (grantUrl != null) {
                        if (response != null) {
                            try {
                                url = grantUrl.replaceAll("(?i)XXX", response.getString("authorizationGrant"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                grantUrl = null;
                            }
                        } else grantUrl = null;
                    }
                    // When an entry is found, it is updated with the grant-filled URL.
                    if (key != null)
                        MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(key, url);

                    webView = new WebView(getApplicationContext());
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.setWebViewClient(new WebViewController());
                    webView.loadUrl(url);
                    // The WebView is registered under the client id and grantUrl, which holds the
                    // unreplaced URL, or null when no grant was read.
                    MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(getClientID, grantUrl, webView);

                }


            }
            // The loader is dismissed after every outcome, so the first of the parallel tasks to
            // finish closes the shared dialog.
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }

        }

    }
}
