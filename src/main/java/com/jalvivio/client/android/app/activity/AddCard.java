/*
 * Runs a guest sign-in form that accepts a printed card number or a username and password, and
 * signs in on a background thread through the shared AppUtil.sPxAPI client. A failed sign-in ends
 * in a toast chosen by exception type and by the parsed account status. After a successful
 * sign-in, boolean resources decide which follow-up chains start: third-party SSO grant requests,
 * an OLO auth grant followed by an OLO access-token request, and an SSO token task. Unregistered
 * accounts go to a sign-up screen; registered ones have their identity stored and move to a home
 * or balance screen. SignInTask, SSOLoginTask, RequestAuthGrant and OloSSOLoginTask are stored in
 * the single mTask field, which several controls cancel and which onSaveInstanceState records so
 * onCreate can restart a sign-in after recreation. The tasks share the gifDialog or
 * mProgressDialog and the webView field.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.AuthenticationMethod;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.app.BaseAndroidApp;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.dialog.DatePickerHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.PxDatabase;
import com.pelnemex.sdk.core.PelnemexSDK;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Add Card screen collects information from guests and tries to sign a guest in (retrieve a guest identity).
 */
public class AddCard extends DrawerActivity {
    // HTML
    WebView webView;

    /**
     * Activity-level progress dialog used by RequestAuthGrantProgress, RequestAuthGrant,
     * OloSSOLoginTask and loadWeb. SignInTask and SSOLoginTask declare their own field with the
     * same name, which hides this one inside those classes.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Built once in setup and shown in place of a progress dialog whenever newDesignEnabled and
     * isgifavailable are both true. Every task shares this one instance, so the first task to
     * dismiss it hides it for all the others still running.
     */
    Dialog gifDialog;

    /**
     * Holds the task that back press, the server list, reset and the date buttons cancel, and that
     * onSaveInstanceState inspects. Each new assignment only overwrites the reference; the
     * previous task keeps running unless it was cancelled first.
     */
    private AsyncTask<?, ?, ?> mTask;

    /**
     * Read on the UI thread by the click handlers and onPostExecute, and also read inside
     * SignInTask.doInBackground to decide the username-and-password flag.
     */
    EditText userName, passWord;

    /**
     * Made visible in setup only when a guest is already signed in; it opens the forgot-password
     * screen.
     */
    Button btnReset;
    /**
     * A non-blank trimmed value is enough to start a sign-in, whether or not a guest is already
     * signed in.
     */
    EditText cardnumber;

    /**
     * Reset by every loadWeb call. Only the first page that finishes loading afterwards flips it
     * and schedules the delayed status update.
     */
    boolean redirect = false;
    /**
     * A fresh empty Bundle is created on each successful sign-in. loadWeb's delayed handler passes
     * it along with the SUCCESS status.
     */
    Bundle state;
    /**
     * Computed in setup and again in onCreate from the same expression. The sign-in click handler
     * reads it at click time, when it holds the onCreate value.
     */
    Boolean isSignedIn;
    /**
     * Together with newDesignEnabled, chooses between gifDialog and a ProgressDialog in every
     * task.
     */
    boolean isgifavailable;
    /**
     * onCreateDialog picks one of the two date helpers by view id.
     */
    private DatePickerHelper dateOfBirthHelper;
    private DatePickerHelper anniversaryDateHelper;
    /**
     * Created in setup for the opt-in view; nothing else in this class reads it.
     */
    private CheckBoxHelper optInHelper;

    /**
     * Both this and isDesignOneEnabled are read from R.bool.is_design1_enabled in setup, so the
     * two hold the same value.
     */
    boolean newDesignEnabled;
    /**
     * Read together with isDesignOneEnabled to pick the sign-up activity and extras for an
     * unregistered account.
     */
    private boolean isSignInRefreshEnable;
    private boolean isDesignOneEnabled;

    /**
     * When true and no guest is signed in, onCreate hides the custom title bar and makes the
     * action bar background transparent.
     */
    private boolean doesOderTackOutMenuEnable=false;

    /**
     * Builds the screen, sets the title and title-bar look, restarts a saved sign-in task if the
     * state holds one, and finally creates the API client if none exists yet.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass creation runs before the inherited frameLayout, titleTextView and
        // custom_titlebar are used below.
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root, so the layout is attached by the addView call below rather
        // than by the inflater.
        View addCard = inflater.inflate(R.layout.add_card, null, false);
        // Index 0 puts the form first among frameLayout's children, so it is drawn beneath any
        // children already present.
        frameLayout.addView(addCard, 0);

        // Must come after addView, because setup finds every field with findViewById on the
        // inflated layout.
        setup();
        // A missing "sign_in" extra defaults to false, which gives the add-card title.
        boolean isSignIn = getIntent().getBooleanExtra("sign_in",false);
        if(isSignIn)
        {
            // Set the title to "Sign In" instead of the default "Add Card"
            titleTextView.setText(R.string.signin_button);
        }else
        {
            titleTextView.setText(getResources().getString(R.string.add_card_title));
        }


        doesOderTackOutMenuEnable = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);

        // A null client counts as signed out. This overwrites the value setup computed a few lines
        // earlier.
        isSignedIn = AppUtil.sPxAPI==null?false:AppUtil.sPxAPI.isSignedIn();
        if(doesOderTackOutMenuEnable && !isSignedIn)
        {
            custom_titlebar.setVisibility(View.GONE);
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }else
        {
            custom_titlebar.setVisibility(View.VISIBLE);
        }

        // Restore our SignInTask/SSOLoginTask if we had one going
        if (savedInstanceState != null && savedInstanceState.containsKey("task")) {
            // The string must be one of the two names written by onSaveInstanceState; any other
            // value restarts no task.
            String taskClass = savedInstanceState.getString("task");
            GuestAuthenticationFields fields = (GuestAuthenticationFields) savedInstanceState
                    .getSerializable("fields");
            JalvivioAPI pxApi = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
            // Puts the saved client back into the shared static before the restarted task uses it.
            // The two-argument SignInTask constructor assigns the same object again.
            AppUtil.sPxAPI = pxApi;
            // The restarted task runs onPreExecute again, so it re-checks connectivity, re-reads
            // the server and shows a dialog as if it had been started by a click.
            if (taskClass.equals("SignInTask"))
                mTask = new SignInTask(pxApi, fields).execute();
            else if (taskClass.equals("SSOLoginTask"))
                mTask = new SSOLoginTask(pxApi, fields).execute();
        }

        // Get an instance of the PxContext
        if (AppUtil.sPxAPI == null)
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);
    }

    @Override
    protected void onResume() {
        // Set before super.onResume() so the superclass resume already sees -1.
        currentPosition =-1;
        super.onResume();
    }

    /**
     * Looks up the form views, applies resource flags to hints and visibility, fills the spinners,
     * creates the date and checkbox helpers, and installs every click listener. It runs before
     * onCreate creates the API client, so on a first launch with no client isSignedIn is false
     * here.
     */
    private void setup() {

        // Get a reference to the username and password fields. The reference is
        // re-used in several places
        userName = (EditText) findViewById(R.id.username);
        // The same view is looked up again later for the password masking, so both references
        // point to one EditText.
        passWord = (EditText) findViewById(R.id.password);

        // Only the hint changes; the field is still sent as the username by makeFields.
        boolean isEmailAsUsernameEnable =getResources().getBoolean(R.bool.is_email_as_username_enabled);
        //change the hint to Email
        if(isEmailAsUsernameEnable)
        {
            userName.setHint(getResources().getString(R.string.email_address_label));
        }

        isgifavailable = AppUtil.isGifAvaialble(this);

        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);

        // Created here but shown only by the tasks' onPreExecute, and only when both the new
        // design and the GIF are available.
        gifDialog = AppUtil.showValidSelectionDialog(this);

        TextView sectionTitle = (TextView) findViewById(R.id.add_card_section_title);
        // Uses the same null-means-signed-out rule as onCreate.
        isSignedIn = (AppUtil.sPxAPI!=null && AppUtil.sPxAPI.isSignedIn());
        // signin refresh
        isSignInRefreshEnable = getResources().getBoolean(R.bool.is_Signin_refresh_enabled);
        isDesignOneEnabled = getResources().getBoolean(R.bool.is_design1_enabled);

        // Each spinner receives its label string and its option array from resources.
        AppUtil.addDummyFirstEntryToSpinner(this, R.id.salutation, R.string.salutation_label, R.array.salutation_array);

        AppUtil.addDummyFirstEntryToSpinner(this, R.id.stateProvince, R.string.stateProvince_label,
                R.array.stateProvince_array);

        AppUtil.addDummyFirstEntryToSpinner(this, R.id.password_hint_question, R.string.passwordHintQuestion_label,
                R.array.passwordHintQuestion_array);

        AppUtil.addDummyFirstEntryToSpinner(this, R.id.country, R.string.country_label,
                R.array.country_array);

        // Create our 3 helpers
        dateOfBirthHelper = new DatePickerHelper(this, R.id.date_of_birth_edittext);
        // The anniversary helper is paired with isFrom true in onCreateDialog, and the
        // date-of-birth helper with false.
        anniversaryDateHelper = new DatePickerHelper(this, R.id.anniversaryDate);
        optInHelper = new CheckBoxHelper(this, R.id.optIn);

        AppUtil.displayFields(this, R.string.add_card_default_fields, false);

        ((EditText) findViewById(R.id.phone)).addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        ((EditText) findViewById(R.id.fax)).addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        ((EditText) findViewById(R.id.mobile_phone)).addTextChangedListener(new PhoneNumberFormattingTextWatcher());

        // The printed card number field decides on its own whether a signed-out guest may sign in.
        cardnumber = (EditText) findViewById(R.id.printedCardNumber);
        btnReset = (Button) findViewById(R.id.reset_btn);
        // Username, password and reset are shown only for a signed-in guest; otherwise they keep
        // the visibility the layout and displayFields gave them.
        if (isSignedIn) {
            sectionTitle.setText(R.string.add_card_section_title_initial_switch);
            userName.setVisibility(View.VISIBLE);
            passWord.setVisibility(View.VISIBLE);
            btnReset.setVisibility(View.VISIBLE);
        }

        // The bottom bar is set up only for signed-out guests, and only when the resource flag
        // enables it.
        if (!isSignedIn && getResources().getBoolean(R.bool.is_bottombar_button_enabled))
            AppUtil.tab_UI(this, "2", R.id.add_card);

        // Cancels and forgets the current task before opening server selection, because a running
        // task took its card template code from the server that was active when it started.
        server_list.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mTask != null) {
                    mTask.cancel(true);
                    mTask = null;
                }
                startActivity(new Intent(AddCard.this, ServerSelectionActivity.class));
            }
        });

        // The server list is visible only in debug builds.
        if (BaseAndroidApp.isDebugBuild) {
            server_list.setVisibility(View.VISIBLE);
        } else {
            server_list.setVisibility(View.GONE);
        }
        ((Button) findViewById(R.id.signin_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are built before validation; the checks below read the EditTexts
                // directly with trimming.
                GuestAuthenticationFields fields = makeFields();
                // Signed in: a card number alone is enough; otherwise both username and password
                // must be non-blank. For example, username "a" with a blank password and no card
                // number shows the more_auth_fields_required toast and starts no task.
                if(isSignedIn){
                    if(cardnumber.getText().toString().trim().length()>0) {
                        mTask = new SignInTask(fields).execute();
                    }else if(userName.getText().toString().trim().length()==0 || passWord.getText().toString().trim().length()==0)  {
                        AppUtil.showToast(AddCard.this, getString(R.string.more_auth_fields_required), false);
                    } else {
                        Log.e("CLICK", "SIGNIN CLICK");
                        mTask = new SignInTask(fields).execute();
                    }
                } else {
                    // Signed out: only a card number is accepted. Typed credentials without a card
                    // number show valid_edit_text_required.
                    if(cardnumber.getText().toString().trim().length()>0) {
                        mTask = new SignInTask(fields).execute();
                    } else {
                        AppUtil.showToast(AddCard.this, getString(R.string.valid_edit_text_required), false);
                    }
                }
            }
        });
        // Cancels any task, then opens the forgot-password screen with the typed username and card
        // number as the "username" and "cardnumber" extras.
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTask != null) {
                    mTask.cancel(true);
                    mTask = null;
                }

                // This is the same view as userName, read again by id.
                EditText emailID = (EditText) findViewById(R.id.username);
                // Launching forgot password activity
                Class<?> changePasswordActivityClass = ResetPassword.class;
                // With design 1 enabled, ForgotPasswordActivityDesign1 replaces ResetPassword.
                if (getResources().getBoolean(R.bool.is_design1_enabled))
                    changePasswordActivityClass = ForgotPasswordActivityDesign1.class;
                Intent newPasswordIntnt = new Intent(AddCard.this, changePasswordActivityClass);
                newPasswordIntnt.putExtra("username", emailID.getText().toString());
                newPasswordIntnt.putExtra("cardnumber", cardnumber.getText().toString());
                startActivity(newPasswordIntnt);
            }
        });

        ((Button) findViewById(R.id.date_of_birth_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current task is dropped before the picker dialog opens.
                if (mTask != null) {
                    mTask.cancel(true);
                    mTask = null;
                }
                // onCreateDialog accepts this button id as well as the edit-text id and maps both
                // to dateOfBirthHelper.
                showDialog(R.id.date_of_birth_btn);
            }
        });

        ((Button) findViewById(R.id.anniversay_date_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current task is dropped before the picker dialog opens.
                if (mTask != null) {
                    mTask.cancel(true);
                    mTask = null;
                }
                // Passes the anniversary field's id rather than the button's, because
                // onCreateDialog maps only R.id.anniversaryDate to anniversaryDateHelper.
                showDialog(R.id.anniversaryDate);
            }
        });

        EditText passwordEditText = (EditText) findViewById(R.id.password);
        // Sets the default typeface, then masks input through a transformation method, so the
        // password shows dots in the normal font.
        passwordEditText.setTypeface(Typeface.DEFAULT);
        passwordEditText.setTransformationMethod(new PasswordTransformationMethod());
        applyGenericImage();
    }

    /**
     * Looks up the drawable by name at run time. getIdentifier returns 0 when no such drawable
     * exists, getDrawable(0) then throws Resources.NotFoundException, and both buttons keep their
     * layout backgrounds.
     */
    private void applyGenericImage() {

        Button signInButton = (Button) findViewById(R.id.signin_btn);
        Button resetButton = (Button) findViewById(R.id.reset_btn);
        Resources resources = getResources();
        Boolean isValid = true;
        Drawable signInDrawable = null;
        Drawable resetDrawable = null;
        try {
            // Loaded twice so each button gets its own Drawable object rather than sharing one
            // instance.
            signInDrawable = resources.getDrawable(resources.getIdentifier("generic_button_image",
                    "drawable", getPackageName()));
            resetDrawable = resources.getDrawable(resources.getIdentifier("generic_button_image",
                    "drawable", getPackageName()));

        } catch (Resources.NotFoundException e) {
            isValid = false;
        }

        // The buttons change only when both lookups succeeded.
        if (isValid) {
            signInButton.setBackgroundDrawable(signInDrawable);
            resetButton.setBackgroundDrawable(resetDrawable);
        }
    }

    /**
     * Username and password are copied only when the trimmed username is non-empty; the password
     * is then copied even if it is blank. For example, a username of "  " sends neither. Card
     * number and registration code are always set, empty or not.
     */
    private GuestAuthenticationFields makeFields() {
        GuestAuthenticationFields fields = new GuestAuthenticationFields();
        if (userName.getText().toString().trim().length() > 0) {
            fields.setUsername(AppUtil.getEditTextValue(this, R.id.username));
            fields.setPassword(AppUtil.getEditTextValue(this, R.id.password));
        }
        fields.setPrintedCardNumber(AppUtil.getEditTextValue(this, R.id.printedCardNumber));
        fields.setRegistrationCode(AppUtil.getEditTextValue(this, R.id.registrationCode));

        return fields;
    }

    /**
     * Signs the guest in on a background thread. doInBackground yields an AccountInformation, null
     * when cancelled, or the thrown Exception, and onPostExecute branches on that runtime type to
     * show an error or start the follow-up tasks and navigation.
     */
    private class SignInTask extends AsyncTask<Void, Void, Object> {
        private final GuestAuthenticationFields mFields;
        /**
         * Hides the activity's mProgressDialog, so the dialog shown here is dismissed only through
         * this field.
         */
        private ProgressDialog mProgressDialog;
        /**
         * Stays null when the selected server matches none of the first three server URLs.
         */
        private String mCardTemplateCode;

        /**
         * Used when restoring after recreation; it replaces the shared client with the
         * deserialized one.
         */
        public SignInTask(JalvivioAPI api, GuestAuthenticationFields mSignInfields) {
            mFields = mSignInfields;
            AppUtil.sPxAPI = api;
        }

        /**
         * Used by the sign-in button; it creates the shared client only if none exists.
         */
        public SignInTask(GuestAuthenticationFields mSignInfields) {
            mFields = mSignInfields;
            // Get an instance of the PxContext
            if (AppUtil.sPxAPI == null)
                AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(AddCard.this);

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Cancelling here still lets doInBackground run, which is why it checks isCancelled,
            // and then onCancelled runs instead of onPostExecute. The return skips the server
            // lookup and the dialog.
            if (!AppUtil.isConnected(AddCard.this)) {
                AppUtil.showToast(AddCard.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AddCard.this);
            // server_url and card_template_code are parallel arrays: a match at index i selects
            // template code i. For example, a stored server equal to server_url[1] gives
            // card_template_code[1]. Only indexes 0 to 2 are compared.
            String selectedServer = prefs.getString("server_key",
                    getString(R.string.server_selection_default));
            String[] cardTemplateCodeArray = getResources().getStringArray(R.array.card_template_code);
            String[] serverUrlArray = getResources().getStringArray(R.array.server_url);
            if (selectedServer.equals(serverUrlArray[0])) {
                mCardTemplateCode = cardTemplateCodeArray[0];
            } else if (selectedServer.equals(serverUrlArray[1])) {
                mCardTemplateCode = cardTemplateCodeArray[1];
            } else if (selectedServer.equals(serverUrlArray[2])) {
                mCardTemplateCode = cardTemplateCodeArray[2];
            }

            // Exactly one kind of loading indicator is shown, chosen by the same two flags that
            // onCancelled and onPostExecute check when hiding it.
            if (newDesignEnabled && isgifavailable) {

               gifDialog.show();
            } else {
                mProgressDialog = AppUtil.showProgressDialog(AddCard.this, R.string.loading_title_label, R.string.loading_title_label,
                        this);
                // Neither back nor an outside touch closes it; only onCancelled or onPostExecute
                // dismisses it.
                mProgressDialog.setCancelable(false);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.show();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else if(mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;
        }

        @Override
        protected Object doInBackground(Void... params) {

            // Exceptions are returned rather than thrown, so they reach onPostExecute on the UI
            // thread as the result object.
            try {
                AccountInformation accountInfo = null;
                if (!isCancelled()) {
                    // Trigger PX Context to do the signin operation
                    if(isOloEnabled)
                    {
                        boolean isUserNamePasswordEnable = false;
                        if(userName.getText().toString().trim().length()>0 && passWord.getText().toString().trim().length()>0)
                        {
                            isUserNamePasswordEnable = true;
                        }
                        accountInfo = AppUtil.sPxAPI.signIn(AddCard.this, mCardTemplateCode, mFields, isUserNamePasswordEnable);
                    }else
                    {
                        accountInfo = AppUtil.sPxAPI.signIn(AddCard.this, mCardTemplateCode, mFields, false);
                    }

                }
                // Null here means the task was cancelled before signing in.
                return accountInfo;
            } catch (Exception e) {
                return e;
            }

        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // The keyboard is hidden first so that toasts and the next screen are not covered.
            hideSoftKeyboard();
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else if(mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            // Stays empty unless the API reports a status string whose first value is
            // INVALID_STATUS or SUCCESS.
            String statusMsg="";

            // The status string is parsed by position, not by JSON key: split on commas, then take
            // the text after the first colon and strip double quotes. For example,
            // {"s":"SUCCESS","a":"1","t":"SUSPENDED","b":"2"} gives status SUCCESS, and the third
            // pair gives statusMsg SUSPENDED. With INVALID_STATUS the second pair's value is used
            // instead.
            String jsonStatusInfo = AppUtil.sPxAPI.returnAccountStatus();
            if(jsonStatusInfo!=null &&jsonStatusInfo!="")
            {
                String accountStatus = jsonStatusInfo.split(",")[0].split(":")[1].toString().replace("\"", "");
                if(accountStatus.toUpperCase().equals("INVALID_STATUS")){
                    statusMsg = jsonStatusInfo.split(",")[1].split(":")[1].toString().replace("\"", "");
                }else if(accountStatus.toUpperCase().equals("SUCCESS")){
                    statusMsg = jsonStatusInfo.split(",")[2].split(":")[1].toString().replace("\"", "");
                }

            }

            // Each authentication method whose required fields mention "username" sets the flag;
            // every other method has its required fields shown on the form. One username method is
            // enough to choose the already_registered_card toast.
            if (result instanceof PxInsufficientAuthInfoException) {
                List<AuthenticationMethod> authMethods = ((PxInsufficientAuthInfoException) result)
                        .getAuthenticationMethods();
                boolean isUserNameRequired = false;
                if (authMethods != null) {
                    for (AuthenticationMethod authmethod : authMethods) {
                        Log.i(this.toString(), "Required Fields: " + authmethod.getRequiredFields());
                        if (authmethod.getRequiredFields().contains("username")) {
                            isUserNameRequired = true;
                        }else
                            AppUtil.displayFields(AddCard.this, authmethod.getRequiredFields());
                    }
                }
                if(isUserNameRequired)
                    AppUtil.showToast(AddCard.this, getString(R.string.already_registered_card), false);
                else
                    AppUtil.showToast(AddCard.this, getString(R.string.more_auth_fields_required), false);

                mTask = null;
            } else if (result instanceof PxInvalidInputsException) {
                // TODO Show invalid fields. Application developer should
                // indicate the invalid fields
                AppUtil.showToast(AddCard.this, getString(R.string.invalid_user_input), false);
                // Clearing mTask lets the guest correct the input and try again.
                mTask = null;
            } else if (result instanceof Exception) {
                // When a status message was parsed, TERMINATED and SUSPENDED get fixed texts and
                // anything else goes through AppUtil.mapError. Without one, the condition reduces
                // to "username or password is non-empty", counted without trimming. For example,
                // email "" with password "x" shows invalid_user_input, and both empty shows "No
                // matching guest found".
                if(statusMsg!="")
                {
                    if(statusMsg.toUpperCase().equals("TERMINATED"))
                        AppUtil.showToast(AddCard.this, "Your account has been terminated", false);
                    else if(statusMsg.toUpperCase().equals("SUSPENDED"))
                        AppUtil.showToast(AddCard.this, "Your account has been suspended", false);
                    else
                        AppUtil.showToast(AddCard.this, AppUtil.mapError(AddCard.this, ((Exception) result).getMessage()), false);
                }
                else {
                    String email = userName.getText().toString();
                    String pwd = passWord.getText().toString();

                    if((email.length()>0 && pwd.length()==0) || (email.length()==0 && pwd.length()>0) || (email.length()>0 && pwd.length()>0))
                    {
                        AppUtil.showToast(AddCard.this, getString(R.string.invalid_user_input), false);
                    }else
                    {
                        AppUtil.showToast(AddCard.this, "No matching guest found", false);
                    }
                }

                mTask = null;
            } else {
                // A TERMINATED or SUSPENDED status only adds a toast here; the success path below
                // still runs.
                if(statusMsg!="")
                {
                    if(statusMsg.toUpperCase().equals("TERMINATED"))
                        AppUtil.showToast(AddCard.this, "Your account has been terminated", false);
                    else if(statusMsg.toUpperCase().equals("SUSPENDED"))
                        AppUtil.showToast(AddCard.this, "Your account has been suspended", false);
                }
                // Reached only for a non-exception result, which onPostExecute receives only when
                // the task was not cancelled.
                AccountInformation accountInfo = (AccountInformation) result;

                Context context = getApplicationContext();
                // Built on the application context; loadWeb and RequestAuthGrantProgress later
                // replace this reference with WebViews of their own.
                webView = new WebView(context);
                state = new Bundle();

                Resources appResources = getResources();
                // Preload runs only when both SSO flags are on and the de-duplicated model list is
                // non-empty. The first pass marks each model PROGRESS under its client id, secret
                // and URL.
                if (appResources.getBoolean(R.bool.is_third_party_sso_enabled) && getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled) && !MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()) {
                    for (MultiThirdPartySSOModel multiThirdPartySSOModel : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
                        // The logged-in URL wins unless it is null or empty, in which case the
                        // non-logged URL is used.
                        String url = !TextUtils.isEmpty(multiThirdPartySSOModel.getLoggedUrl())? multiThirdPartySSOModel.getLoggedUrl() :multiThirdPartySSOModel.getNonLoggedUrl() ;
                        MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(multiThirdPartySSOModel.getClientId(),multiThirdPartySSOModel.getClientSecret(),url, MultiThirdPartApiStatus.PROGRESS);
                    }
                    // Second pass: this walks getMultiThirdPartySSOModels() and starts one grant
                    // request per model, with the same URL.
                    for (MultiThirdPartySSOModel multiThirdPartySSOModel : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModels()) {
                        String getClientID = multiThirdPartySSOModel.getClientId();
                        String getClientSecret = multiThirdPartySSOModel.getClientSecret();
                        String getOloUrl = !TextUtils.isEmpty(multiThirdPartySSOModel.getLoggedUrl())? multiThirdPartySSOModel.getLoggedUrl() :multiThirdPartySSOModel.getNonLoggedUrl();
                        // These tasks are not stored in mTask, so nothing that cancels mTask stops
                        // them, and several can run at once.
                        new RequestAuthGrantProgress(getClientID,getClientSecret,getOloUrl).execute();
                    }
                }

                // The validation is called with false here and with true in the registered branch
                // below. When it passes and OLO is enabled, a grant is requested only for a
                // registered account; with OLO off it is requested for every account.
                if (appResources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                    boolean checkURLValidation = false;
                    checkURLValidation = AppUtil.validateOloUrl(AddCard.this, false,getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                            getResources().getString(R.string.olo_loggedin_url),getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri),
                            getResources().getString(R.string.olo_sso_client_id));
                    if (checkURLValidation == true) {
                        if (isOloEnabled) {
                            if (accountInfo.isRegistered()) {
                                String getClientID = getResources().getString(R.string.olo_sso_client_id);
                                String getClientSecret = getResources().getString(R.string.olo_sso_client_secret);
                                mTask = new RequestAuthGrant(getClientID,getClientSecret).execute();
                            }
                        } else {
                            String getClientID = getResources().getString(R.string.olo_sso_client_id);
                            String getClientSecret = getResources().getString(R.string.olo_sso_client_secret);
                            mTask = new RequestAuthGrant(getClientID,getClientSecret).execute();
                        }
                    }
                }//olo

                // This assignment replaces any RequestAuthGrant just stored, so mTask then
                // references only the last task started.
                if (appResources.getBoolean(R.bool.is_sso_configured)) {
                    mTask = new SSOLoginTask(AppUtil.sPxAPI, mFields).execute();
                }

                // Routing for an unregistered account: both flags on opens SignUpActivity with
                // "Add card" and finishes this screen; both off opens SignUpActivity with
                // "from_add_card" and keeps it. Exactly one on opens SignUpActivity if refresh is
                // the one on, otherwise SignUpActivityDesign1. Only the paths with an "Add card"
                // extra set isEnroll.
                if (!accountInfo.isRegistered()) {

                    if (isSignInRefreshEnable && isDesignOneEnabled) {
                        DrawerActivity.isEnroll = true;
                        Class<?> activity = SignUpActivity.class;
                        Intent signInScreenIntent = new Intent(AddCard.this, activity);
                        signInScreenIntent.putExtra("Add card", true);
                        startActivity(signInScreenIntent);
                        finish();
                    } else if (!isSignInRefreshEnable && !isDesignOneEnabled) {
                        Intent signInScreenIntent = new Intent(AddCard.this, SignUpActivity.class);
                        signInScreenIntent.putExtra("from_add_card", true);
                        startActivity(signInScreenIntent);
                    } else {
                        DrawerActivity.isEnroll = true;
                        Class<?> activity = isSignInRefreshEnable ? SignUpActivity.class : SignUpActivityDesign1.class;
                        Intent signInScreenIntent = new Intent(AddCard.this, activity);
                        signInScreenIntent.putExtra("Add card", true);
                        startActivity(signInScreenIntent);
                    }

                } else {

                    if (getResources().getBoolean(R.bool.pelnemex_enable)) {

                        //Tell the Pelnemex SDK the user is in the process of logging out
                        PreferenceManager.getDefaultSharedPreferences(AddCard.this).edit().putBoolean("Pelnemex_LoggedOut", true).apply();

                        //Flag Pelnemex SDK as logged out
                        PelnemexSDK.logout(AddCard.this);
                    }
                    // Saving null for these three keys clears any card number and check-in value
                    // left from an earlier guest.
                    AppUtil.saveStringToPrefs(AddCard.this,"loc_printed_card_number",null);
                    AppUtil.saveStringToPrefs(AddCard.this,"printed_card_number",null);
                    AppUtil.saveStringToPrefs(AddCard.this,"corporate_checkin",null);

                    // loadWeb only prepares a fresh webView with a page-finished handler; the URL
                    // is loaded later by RequestAuthGrant. When both flags are on, the second
                    // loadWeb call replaces the first WebView.
                    if (appResources.getBoolean(R.bool.is_third_party_sso_enabled)) {
                        loadWeb();
                    }

                    if (appResources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                        boolean checkURLValidation = false;
                        checkURLValidation = AppUtil.validateOloUrl(AddCard.this, true,getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                                getResources().getString(R.string.olo_loggedin_url),getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri),
                                getResources().getString(R.string.olo_sso_client_id));
                        if (checkURLValidation == true) {
                            loadWeb();
                        }
                    } // oLO


                    // A registered account is not treated as enrolling, unlike the sign-up paths
                    // above.
                    DrawerActivity.isEnroll = false;

                    // Update the guest info
                    AppUtil.sPxAPI.updateIdentity(AddCard.this, accountInfo);
                    // Runs after updateIdentity so the default identity is taken from the account
                    // just stored.
                    AppUtil.sPxAPI.updateDefaultIdentity(AddCard.this);

                    // With OLO configuration enabled this method starts no screen; only
                    // OloSSOLoginTask.onPostExecute does, and only if the grant chain reaches it.
                    if (!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
                        if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                            if (getResources().getBoolean(R.bool.is_design1_enabled)) {
                                AppUtil.saveStringToPrefs(AddCard.this,"userFirstName","");

                                // An implicit intent whose action is the package name plus
                                // ".HomeActivity"; the two extras are sent only on this path, not
                                // from OloSSOLoginTask.
                                Intent homeIntent = new Intent(getPackageName() + ".HomeActivity");
                                homeIntent.putExtra("IsNeedToClearAdapterObject", true);
                                homeIntent.putExtra("clearStoreInfoCountDown", true);
                                startActivity(homeIntent);
                            } else {
                                Intent balanceScreenIntent = new Intent(AddCard.this, Home.class);
                                startActivity(balanceScreenIntent);
                            }
                            // Every navigation path resets "fcmRegister" to false after starting
                            // the next screen.
                            AppUtil.saveBoolToPrefs(AddCard.this,"fcmRegister",false);
                        } else {
                            Intent balanceScreenIntent = new Intent(AddCard.this, Balance.class);
                            startActivity(balanceScreenIntent);
                            AppUtil.saveBoolToPrefs(AddCard.this,"fcmRegister",false);
                        }
                    }

                }
                // After this, mTask no longer points to any RequestAuthGrant or SSOLoginTask
                // started above, so back press and onSaveInstanceState do not see them.
                mTask = null;
            }
        }
    }

    /**
     * Requests an SSO token for the signed-in guest with the sso client credentials and the scope
     * string "account_read user_read". It shows no indicator of its own and ignores the result;
     * failures are only logged, and onPostExecute just clears mTask.
     */
    private class SSOLoginTask extends AsyncTask<Void, Void, Void> {
        private final GuestAuthenticationFields mFields;
        private ProgressDialog mProgressDialog;
        private String mCardTemplateCode;

        public SSOLoginTask(JalvivioAPI api, GuestAuthenticationFields mFields) {
            // Only the fields are kept; the shared AppUtil.sPxAPI is what doInBackground calls.
            this.mFields = mFields;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // As in SignInTask, cancelling here makes doInBackground skip the call and routes
            // completion to onCancelled.
            if (!AppUtil.isConnected(AddCard.this)) {
                AppUtil.showToast(AddCard.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AddCard.this);
            // The same three-entry server-to-template mapping as SignInTask; no match leaves the
            // code null.
            String selectedServer = prefs.getString("server_key",
                    getString(R.string.server_selection_default));
            String[] cardTemplateCodeArray = getResources().getStringArray(R.array.card_template_code);
            String[] serverUrlArray = getResources().getStringArray(R.array.server_url);
            if (selectedServer.equals(serverUrlArray[0])) {
                mCardTemplateCode = cardTemplateCodeArray[0];
            } else if (selectedServer.equals(serverUrlArray[1])) {
                mCardTemplateCode = cardTemplateCodeArray[1];
            } else if (selectedServer.equals(serverUrlArray[2])) {
                mCardTemplateCode = cardTemplateCodeArray[2];
            }

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Dismisses gifDialog when both flags are on, which can hide an indicator another task
            // is still showing.
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                if (!isCancelled()) {
                    // Trigger SSO Login to obtain SSO Token for a guest
                    AppUtil.sPxAPI.signInSSO(AddCard.this, mCardTemplateCode, mFields,
                            getString(R.string.sso_client_id), getString(R.string.sso_client_secret),
                            "account_read user_read");
                }
            } catch (Exception e) {
                // A failure is logged and swallowed, so onPostExecute runs the same way on success
                // and on failure.
                Log.e(toString(), "Exception thrown while trying to get SSO refresh token", e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            mTask = null;
        }
    }

    /**
     * Keeps every navigation inside the same WebView by loading the requested URL itself and
     * returning true, so no external browser opens.
     */
    public class WebViewController extends WebViewClient {
        @Override
        public boolean
        shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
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
     * Replaces webView with a JavaScript- and DOM-storage-enabled WebView on the application
     * context and installs a client. The client reports SUCCESS for the first page that finishes
     * loading. No URL is loaded here.
     */
    private void loadWeb() {

        webView = new WebView(getApplicationContext());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        redirect = false;

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(view, url);
                // Only the first finished page per loadWeb call is handled. Redirect chains fire
                // onPageFinished several times, and the flag stops later pages from scheduling
                // more updates.
                if (!redirect) {
                    redirect = true;

                    // Handler() binds to the UI thread's looper because onPageFinished is called
                    // there. The update waits 2500 ms after the page finishes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (newDesignEnabled && isgifavailable) {
                                gifDialog.dismiss();
                            } else if (mProgressDialog != null) {
                                mProgressDialog.dismiss();
                                mProgressDialog = null;
                            }
                            // The finished URL is matched against the stored web URLs. An
                            // unmatched URL still dismisses the indicator but records no status.
                            MultiThirdPartyKey apikey = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByWebUrl(url);
                            if (apikey != null)
                                MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(apikey, MultiThirdPartApiStatus.SUCCESS, state);
                        }
                    },2500);
                }
            }
        });
    }

    /**
     * Requests an auth grant for one third-party SSO model and opens that model's URL, with the
     * grant substituted, in a new WebView kept by the data handler. Several instances run in
     * parallel and share one indicator.
     */
    private class RequestAuthGrantProgress extends AsyncTask<Void, Void, Object> {

        String getClientID;
        String getClientSecret;
        String url;
        /**
         * Filled in doInBackground and read in onPostExecute; it stays null when the request
         * throws.
         */
        JSONObject response = null;


        RequestAuthGrantProgress(String getClientID, String getClientSecret, String url) {
            this.getClientID = getClientID;
            this.getClientSecret = getClientSecret;
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(AddCard.this)) {
                AppUtil.showToast(AddCard.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            // A ProgressDialog is created only if none exists, so parallel instances reuse the
            // first one instead of stacking dialogs.
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else if(mProgressDialog == null){
                mProgressDialog = AppUtil.showProgressDialog(AddCard.this, R.string.loading_title_label,
                        R.string.loading_title_label, this);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
            }
        }

        /**
         * Unlike the other tasks, cancelling this one neither hides the indicator nor touches
         * mTask.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected Object doInBackground(Void... params) {
            // Only a PxException is passed on as the result. Other exceptions are printed, and the
            // null response is returned, which onPostExecute then skips.
            try {
                response = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), getClientID,
                        getClientSecret);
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
            // On a PxException the indicator is hidden and the message shown; the block below then
            // skips that result.
            if (result instanceof PxException) {
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.dismiss();
                } else if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
                AppUtil.showToast(AddCard.this, ((PxException) result).getMessage(), false);

            }
            // A PxException result is skipped here, so this block runs only after a grant.
            if (result != null && !(result instanceof PxException)) {
                Resources resources = getResources();
                // The rest runs only when third-party SSO is enabled; otherwise a grant result
                // just hides the indicator.
                if (resources.getBoolean(R.bool.is_third_party_sso_enabled)) {
                    PxDatabase pxDatabase = new PxDatabase(getApplicationContext());
                    pxDatabase.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
                    MultiThirdPartyKey apikey = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByRequestAuthGrantUrl(url);
                    // Keeps the URL as it was before the grant was put in, or null if none was made
                    String requestUrl = url;
                    if (url != null && response != null) {
                        try {
                            // Replaces every case-insensitive "XXX" in the URL with the grant
                            // value. For example, "a?g=xxx" with grant "abc" becomes "a?g=abc".
                            // When the key is missing, url stays unchanged and requestUrl becomes
                            // null.
                            url = url.replaceAll("(?i)XXX",response.getString("authorizationGrant"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            requestUrl = null;
                        }

                    } else {
                        requestUrl = null;
                    }
                    // The stored key, found by the pre-grant URL, is updated to the URL that holds
                    // the grant.
                    if (apikey != null) {
                        MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(apikey, url);
                    }
                    // Each instance creates its own WebView and also points the shared webView
                    // field at it, so after parallel runs the field holds the last one.
                    webView = new WebView(getApplicationContext());
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.setWebViewClient(new WebViewController());
                    webView.loadUrl(url);
                    // Registered under the client id and the URL as it was before substitution, or
                    // null when no grant was put in.
                    MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(getClientID, requestUrl, webView);
                }

            }
            // Runs for every result, so the shared indicator closes when the first parallel
            // instance finishes.
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        }
    }

    /**
     * Requests the OLO auth grant. On success it either loads the third-party logged-in URL into
     * webView or chains into OloSSOLoginTask, depending on the third-party SSO flag.
     */
    private class RequestAuthGrant extends AsyncTask<Void, Void, Object> {
        JSONObject response = null;
        String getClientID;
        String getClientSecret;

        RequestAuthGrant(String getClientID, String getClientSecret) {
            this.getClientID = getClientID;
            this.getClientSecret = getClientSecret;
        }

        @Override
        protected void onPreExecute() {
            // A cancel here makes doInBackground still run; onCancelled then hides the indicator
            // and clears mTask.
            super.onPreExecute();
            if (!AppUtil.isConnected(AddCard.this)) {
                AppUtil.showToast(AddCard.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            // A ProgressDialog is created only if none exists, so a dialog already up from another
            // task is reused.
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else if(mProgressDialog == null){
                mProgressDialog = AppUtil.showProgressDialog(AddCard.this, R.string.loading_title_label,
                        R.string.loading_title_label, this);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable) {
                // Hides whichever indicator the two flags select and forgets this task.
                gifDialog.dismiss();
            } else if(mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;
        }


        @Override
        protected Object doInBackground(Void... params) {

            try {
                // As in RequestAuthGrantProgress, only a PxException becomes the result; other
                // failures leave response null.
                response = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), getClientID,
                        getClientSecret);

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
            // Cleared first, so the OloSSOLoginTask started below can take the slot.
            mTask = null;
            if (result instanceof PxException) {
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.dismiss();
                } else if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
                AppUtil.showToast(AddCard.this, ((PxException) result).getMessage(), false);
            }

            // The check uses the response field, not the result, so a PxException (with response
            // null) falls into the else branch and hides the indicator again.
            if (response != null) {
                boolean valid = getResources().getBoolean(R.bool.is_third_party_sso_enabled);
                if (valid) {
                    PxDatabase pxDatabase = new PxDatabase(getApplicationContext());
                    // The refresh token is looked up by the signed-in card number; the indicator
                    // stays open here and is hidden by loadWeb's delayed handler when webView came
                    // from loadWeb.
                    String authorizationToken = pxDatabase.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
                    String getThirdPartySSoLoggedUrl = getResources().getString(R.string.third_party_sso_loggedin_url);
                    // For example, a template "a?t=XXX" with token "T1" becomes "a?t=T1"; every
                    // case-insensitive match is replaced.
                    String loggedinUrl = getThirdPartySSoLoggedUrl.replaceAll("(?i)XXX",authorizationToken);
                    webView.loadUrl(loggedinUrl);

                } else {
                    String getOloClientId = getResources().getString(R.string.olo_sso_client_id);
                    String getOloSecretId = getResources().getString(R.string.olo_sso_client_secret);
                    // The indicator stays up; OloSSOLoginTask does not show one and dismisses it
                    // in onPostExecute.
                    mTask = new OloSSOLoginTask(getOloClientId, getOloSecretId).execute();
                }
            } else {
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.dismiss();
                } else if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
        }
    } //olo ssp authgrant

    /**
     * Exchanges the OLO client credentials, redirect URI and card template code for an OLO access
     * token. It saves the token, loads the OLO logged-in page with the token as a header, and then
     * opens the home or balance screen.
     */
    private class OloSSOLoginTask extends AsyncTask<Void, Void, Object> {
        private String clientID;
        private String clientSecret;
        private String mCardTemplateCode;
        private String redirectUri;
        private String response;

        public OloSSOLoginTask(String clientID, String clientSecret) {
            this.clientID = clientID;
            this.clientSecret = clientSecret;
            // Read when the task is built, which onPostExecute of RequestAuthGrant does on the UI
            // thread.
            this.redirectUri = getResources().getString(R.string.olo_redirect_uri);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Cancelling hides the indicator left open by RequestAuthGrant and clears mTask.
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else if(mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // On no connection the task cancels itself; doInBackground still runs, onCancelled
            // follows, and no navigation happens.
            if (!AppUtil.isConnected(AddCard.this)) {
                AppUtil.showToast(AddCard.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AddCard.this);
            // The same three-entry server-to-template mapping as SignInTask; no match leaves the
            // code null.
            String selectedServer = prefs.getString("server_key", getString(R.string.server_selection_default));
            String[] cardTemplateCodeArray = getResources().getStringArray(R.array.card_template_code);
            String[] serverUrlArray = getResources().getStringArray(R.array.server_url);
            if (selectedServer.equals(serverUrlArray[0])) {
                mCardTemplateCode = cardTemplateCodeArray[0];
            } else if (selectedServer.equals(serverUrlArray[1])) {
                mCardTemplateCode = cardTemplateCodeArray[1];
            } else if (selectedServer.equals(serverUrlArray[2])) {
                mCardTemplateCode = cardTemplateCodeArray[2];
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // Only a PxException becomes the result. Other failures are logged and return the
                // null response, so onPostExecute still navigates but loads no page.
                response = AppUtil.sPxAPI.oloSSOAccessToken(AddCard.this, clientID, clientSecret,redirectUri,mCardTemplateCode);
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

            // Dismissed first, whatever the outcome, because this task is the end of the grant
            // chain.
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else if(mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }

            mTask = null;
            // Only a PxException stops navigation; a null token still leads to the home or balance
            // screen.
            if (result instanceof PxException) {
                AppUtil.showToast(AddCard.this, ((PxException) result).getMessage(), false);
            } else {
                if (response != null) {
                    // The token is saved before the page load that sends it.
                    AppUtil.updateOloAccessToken(AddCard.this, response);

                    Map<String, String> customHeaders = new HashMap<String, String>();
                    // The token travels in the request header rather than in the URL.
                    customHeaders.put("X-Olo-ExternalToken", response);

                    String loggedinUrl = getResources().getString(R.string.olo_loggedin_url);

                    // Loads into whatever WebView webView references at this point: the one from
                    // loadWeb or from the sign-in success path.
                    webView.loadUrl(loggedinUrl, customHeaders);
                }

                Resources appResources = getResources();

                if (appResources.getBoolean(R.bool.is_home_screen_enabled)) {

                    if (getResources().getBoolean(R.bool.is_design1_enabled)) {
                        AppUtil.saveStringToPrefs(AddCard.this,"userFirstName","");

                        // The same implicit home action as the sign-in path, but without its two
                        // extras.
                        Intent homeIntent = new Intent(getPackageName() + ".HomeActivity");
                        startActivity(homeIntent);
                    } else {
                        Intent balanceScreenIntent = new Intent(AddCard.this, Home.class);
                        startActivity(balanceScreenIntent);
                    }
                    // firebase
                    AppUtil.saveBoolToPrefs(AddCard.this,"fcmRegister",false);
                } else {
                    Intent balanceScreenIntent = new Intent(AddCard.this, Balance.class);
                    startActivity(balanceScreenIntent);
                    AppUtil.saveBoolToPrefs(AddCard.this,"fcmRegister",false);
                }
            }
        }
    } //olo ssp autholog

    /**
     * Create the date picker dialog for the given dialog id
     * @param id the id of the date field or of the button that opens its picker
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        // Date of birth is matched by both its edit-text id and its button id and uses isFrom
        // false; anniversary is matched only by R.id.anniversaryDate and uses isFrom true. Any
        // other id returns null, so no dialog is created.
        DatePickerHelper helper = null;
        boolean isFrom = true;
        if (id == R.id.date_of_birth_edittext || id == R.id.date_of_birth_btn) {
            helper = dateOfBirthHelper;
            isFrom = false;
        }
        if (id == R.id.anniversaryDate) {
            helper = anniversaryDateHelper;
        }
        if (helper != null)
            return helper.makeDatePickerDialog(this, isFrom);
        else
            return null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The task name, its fields and the shared client are serialized under the keys onCreate
        // reads back. The running task is not cancelled here; onCreate starts a new instance from
        // the saved fields.
        if (mTask != null) {
            // So far SignInTask and SSOLoginTask are the only implementations
            // that require restoring on rotation screen
            if (mTask instanceof SignInTask) {
                outState.putString("task", "SignInTask");
                outState.putSerializable("fields", ((SignInTask) mTask).mFields);
                outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
            } else if (mTask instanceof SSOLoginTask) {
                outState.putString("task", "SSOLoginTask");
                outState.putSerializable("fields", ((SSOLoginTask) mTask).mFields);
                outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
            }
        }
        // Called after the extras are added, so the framework saves them with the rest of the
        // state.
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After any configuration change that reaches this activity, the orientation is pinned to
        // portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onBackPressed() {
        // When the signed-in menu is enabled and design 1 is off, SignIn is opened before this
        // screen closes.
        if (isSignedInMenuEnabled && !isDesignOneEnabled) {
            startActivity(new Intent(AddCard.this, SignIn.class));
        }
        // Cancelling here stops a sign-in from delivering its result after the guest has left the
        // screen.
        if (mTask != null){
            mTask.cancel(true);
            mTask = null;
        }
        super.onBackPressed();
    }

    /**
     * Does nothing when no view has focus, since there is no window token to pass.
     */
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
}
