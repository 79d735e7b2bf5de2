/*
 * Signs a guest in with typed credentials or a Facebook login, then sends them to enrolment, a
 * card screen or home, and starts the single-sign-on work the resource flags ask for. onCreate
 * adds the inflated layout to the drawer frame, then setupUI wires the buttons. The sign-in button
 * or the Facebook graph callback builds GuestAuthenticationFields and runs SignInTask. Its
 * onPostExecute reads the account status, handles each exception type and chains further tasks:
 * EditExternalAccounts, RequestAuthGrantProgress, SSOLoginTask, and RequestAuthGrant followed by
 * OloSSOLoginTask. mTask holds the task started last, one progress dialog or gifDialog is shared
 * by all tasks, and webView and state are shared by loadWeb and the grant tasks.
 */
package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.Resources.NotFoundException;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.LoggingBehavior;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.facebook.share.Sharer;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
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
import com.jalvivio.client.android.app.bottomsheet.BottomSheet;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.dialog.BottomSheetComponent;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.PxDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sign-in screen of the drawer navigation. Its tasks run in a chain, and each task clears mTask
 * when it ends. The static AppUtil.sPxAPI object is read by every task and replaced by both
 * SignInTask constructors.
 */
public class SocialLogin extends DrawerActivity {
    /**
     * Selects what handlePendingAction runs once a login or profile change completes.
     * onSaveInstanceState stores it by constant name and onCreate restores it with valueOf, so
     * renaming a constant breaks restoring a saved bundle.
     */
    private enum PendingAction
    {
        NONE, POST_PHOTO, POST_STATUS_UPDATE
    }

    /**
     * Assigned in setupUI, not in onCreate, so setupUI must run before onCreate configures the
     * login button.
     */
    LoginButton mButtonLogin;
    /**
     * Holds the task started last. onSaveInstanceState persists it only when it is a SignInTask,
     * the forgot-password link cancels it, and each task sets it back to null when it ends or is
     * cancelled.
     */
    private AsyncTask<?, ?, ?> mTask;

    /**
     * Shared by the login button callback and shareDialog. onActivityResult passes every activity
     * result to it, and that is how both callbacks receive their outcomes.
     */
    private CallbackManager callbackManager;
    private ProfileTracker profileTracker;
    /**
     * Bundle key for pendingAction. onSaveInstanceState always writes it, and onCreate reads it
     * back whenever a saved state exists.
     */
    private final String PENDING_ACTION_BUNDLE_KEY = "com.jalvivio.client.android.app.activity.SocialLogin:PendingAction";
    private ShareDialog shareDialog;
    private PendingAction pendingAction = PendingAction.NONE;
    /**
     * Filled by the Facebook callbacks and by updateUI. A non-null userAccessToken is what makes
     * makeFields and makedata add the external-account values to a sign-in request.
     */
    public String userAccessToken, externalCode, integrationId,
            externalIdentifier, userID, userFirstName, struserName,
            userLastname, userBirthday, userLocation, userAddress;
    public EditText userName, passWord;
    EditText userNamealert;
    EditText passWordalert;
    /**
     * Copied from the edit fields once in setupUI, so they hold the text present at creation time,
     * not what the user types later.
     */
    public  String userNamefield;
    public  String userPasswordfield;
    /**
     * Created only when null and set back to null when dismissed, so tasks running at the same
     * time share one dialog, and the first one to finish closes it for all of them.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Set true only by the sign-in button. A PxException from SignInTask then shows an
     * invalid-input toast and resets the flag, whereas a failure from the Facebook path leads to
     * the linking or enrolment flow.
     */
    Boolean exceptionUser = false;
    boolean isgifavailable;
    /**
     * newDesignEnabled and isgifavailable must both be true for gifDialog to be used; otherwise
     * every task falls back to mProgressDialog.
     */
    boolean newDesignEnabled;
    /**
     * Built once in onCreate and shown or dismissed by every task whenever the two design flags
     * hold.
     */
    Dialog gifDialog;
    /**
     * Replaced by loadWeb and by each RequestAuthGrantProgress. RequestAuthGrant and
     * OloSSOLoginTask load into whatever instance it holds when they finish.
     */
    WebView webView;
    boolean loadingFinished = true;
    /**
     * Reset by loadWeb. The first finished page sets it, so the delayed save in onPageFinished is
     * scheduled at most once for each WebView that loadWeb creates.
     */
    boolean redirect = false;
    private static ToggleButton select;
    private boolean alertDialog_visibility = false;
    public Button btn;
    /**
     * When true, onCreate skips the location permission check for that creation and resets it to
     * false. Being static, it outlives a single activity instance.
     */
    private  static boolean isdenayLocation = false;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    public final static int MULTIPLE_PERMISSIONS = 10;
    boolean exit = false;
    public TextView txtForgot;
    public  TextView noUserFound;
    public TextView orAboveFB;
    LinearLayout mainLayout;
    /**
     * False whenever no API object exists yet at creation time.
     */
    boolean isSignedIn;
    BottomSheet sheet;
    /**
     * Given a new Bundle before loadWeb runs. The delayed runnable in loadWeb saves the WebView's
     * state into it and stores that bundle with the matching third-party key.
     */
    Bundle state;
    Menu menu_2;
    /**
     * Both location permissions. checkPermission requests only the ones not yet granted.
     */
    String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so any read of it during the superclass's creation
        // already sees false.
        isSignedInMenuEnabled = false;
        super.onCreate(savedInstanceState);
        // The permission check runs on every creation unless the static skip flag is set. A skip
        // is used once and then cleared.
        if(!isdenayLocation) {
            checkPermission(SocialLogin.this);
        }else {
            isdenayLocation=false;
        }
        // Turns on request logging in the Facebook SDK, so the graph request made after login is
        // logged.
        FacebookSdk.addLoggingBehavior(LoggingBehavior.REQUESTS);
        final LayoutInflater inflater2 = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and added to frameLayout further down. Every findViewById call
        // for this layout, including those in setupUI, only works after that addView.
        final View activityView = inflater2.inflate(R.layout.social_login,
                null, false);
        // With the takeout drawer flag set, the title bar is hidden; otherwise it is shown on a
        // transparent background.
        if (getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable)) {
            custom_titlebar.setVisibility(View.GONE);
        }else{
            custom_titlebar.setVisibility(View.VISIBLE);
        }
        ActionBar actionBar = getActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(
                getResources().getColor(R.color.transparent_color)));
        titleTextView.setText("");
        custom_titlebar.setBackgroundColor(ContextCompat
                .getColor(SocialLogin.this,
                        R.color.transparent_color));
        // Index 0 puts the sign-in layout below any views the frame already holds.
        frameLayout.addView(activityView, 0);
        userName = (EditText) findViewById(R.id.username);
        passWord = (EditText) findViewById(R.id.password);
        orAboveFB = (TextView) findViewById(R.id.or);
        noUserFound = (TextView)findViewById(R.id.no_user_found);
        isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
        mainLayout = (LinearLayout) findViewById(R.id.bottombar);
        // Must run before mButtonLogin is used below, because setupUI is where that field is
        // looked up.
        setupUI();
        isgifavailable = AppUtil.isGifAvaialble(SocialLogin.this);
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        // Always created, but only shown or dismissed when newDesignEnabled and isgifavailable are
        // both true.
        gifDialog = AppUtil.showValidSelectionDialog(SocialLogin.this);

        // Two seconds after creation, any Facebook token still present is logged out, so a login
        // on this screen always goes through the button and its callback.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut();
                }
            }
        }, 2000);


        mButtonLogin.setReadPermissions(Arrays.asList("public_profile, email,user_birthday,user_location"));
        // Must exist before the button's click registers the callback and before onActivityResult
        // forwards results to it.
        callbackManager = CallbackManager.Factory.create();
        mButtonLogin.setEnabled(true);
        mButtonLogin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Disabled so repeated taps cannot start overlapping logins. onSuccess, onCancel
                // and onError each enable it again.
                mButtonLogin.setEnabled(false);
                fbCallBack();
            }

            // Registers the login callback on the shared callbackManager at click time. The
            // outcome arrives through onActivityResult.
            private void fbCallBack() {
                mButtonLogin.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // The token is kept only when every link in the chain is non-null. A
                        // non-null userAccessToken later adds the external-account values in
                        // makeFields.
                        if (loginResult != null && loginResult.getAccessToken() != null && loginResult.getAccessToken().getToken() != null) {
                            userAccessToken = loginResult.getAccessToken().getToken();
                        }

                        // The graph callback runs only after the asynchronous request finishes. By
                        // then onSuccess has already run handlePendingAction and updateUI, so
                        // updateUI may save a userID that is still null or left over from an
                        // earlier login.
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {

                                    @Override
                                    public void onCompleted(JSONObject json, GraphResponse response) {
                                        final String TAG = "facebook data";
                                        Log.d(TAG, "Facebook data: " + json.toString());
                                        // optString returns an empty string for a missing key, so
                                        // an absent email is stored as empty text, not null.
                                        String s = json.optString("email");
                                        AppUtil.saveStringToPrefs(getApplicationContext(), "user_Email", s);
                                        userID = json.optString("id");
                                        // Saved here as well as in updateUI, because updateUI can
                                        // run before this callback has set userID.
                                        AppUtil.saveStringToPrefs(SocialLogin.this, "user_ID", userID);
                                        userBirthday = json.optString("birthday");
                                        userLocation = json.optString("hometown");
                                        userAddress = json.optString("address");
                                        // The login button and the divider text are hidden once
                                        // graph data has arrived, before the sign-in request
                                        // starts.
                                        mButtonLogin.setVisibility(View.GONE);
                                        orAboveFB.setVisibility(View.GONE);
                                        // At this point the request carries the external account
                                        // code, identifier and token, plus the username and
                                        // password when the username field is not blank.
                                        GuestAuthenticationFields fields = makeFields();
                                        // The one-argument SignInTask constructor replaces
                                        // AppUtil.sPxAPI with a newly built API object before the
                                        // request runs.
                                        mTask = new SignInTask(fields).execute();
                                    }
                                });

                        Bundle parameters = new Bundle();
                        // Field list sent with the me request. The callback reads each key with
                        // optString, so any key absent from the reply becomes an empty string.
                        parameters.putString("fields", "id,name,email,gender,birthday,picture");
                        request.setParameters(parameters);
                        request.executeAsync();
                        // Runs right after the request is queued, before the graph callback fires,
                        // and leaves pendingAction at NONE.
                        handlePendingAction();
                        updateUI();
                        mButtonLogin.setEnabled(true);
                    }
                    @Override
                    public void onCancel() {
                        // An alert is shown only when an action was waiting, and pendingAction is
                        // cleared so the alert is not shown twice.
                        if (pendingAction != PendingAction.NONE) {
                            showAlert();
                            pendingAction = PendingAction.NONE;
                        }
                        updateUI();
                        mButtonLogin.setEnabled(true);
                    }
                    @Override
                    public void onError(FacebookException exception) {
                        String TAG = "FacebookException-onError";
                        Log.e(TAG, "FacebookException-onError"+exception);
                        // The permission alert needs both a waiting action and an authorization
                        // failure. Other errors only refresh the UI and enable the button again.
                        if (pendingAction != PendingAction.NONE
                                && exception instanceof FacebookAuthorizationException) {
                            showAlert();
                            pendingAction = PendingAction.NONE;
                        }
                        updateUI();
                        mButtonLogin.setEnabled(true);
                    }
                    private void showAlert() {
                        new AlertDialog.Builder(SocialLogin.this)
                                .setTitle(R.string.cancelled)
                                .setMessage(R.string.permission_not_granted)
                                .setPositiveButton(R.string.ok, null)
                                .show();
                    }
                });
            }
        });

        // The share dialog uses the same callbackManager, so share outcomes also reach
        // shareCallback through onActivityResult.
        shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(
                callbackManager,
                shareCallback);


        // A sign-in that was running when the state was saved is rebuilt and started again.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("task")) {
                String taskName = savedInstanceState.getString("task");
                GuestAuthenticationFields mFields = (GuestAuthenticationFields) savedInstanceState.getSerializable("fields");
                JalvivioAPI mPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
                AppUtil.sPxAPI = mPxAPI;
                if (taskName.equals("SignInTask")) {
                    mTask = new SignInTask(mPxAPI, mFields).execute();
                }
            }
            // Relies on onSaveInstanceState always writing this key. A bundle without it would
            // make valueOf fail.
            pendingAction = PendingAction.valueOf(savedInstanceState.getString(PENDING_ACTION_BUNDLE_KEY));
        }
        // Makes sure the API object exists even when no state was restored and no task was
        // started.
        if (AppUtil.sPxAPI == null) {
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(SocialLogin.this);
        }

        // The tracker refreshes the UI and runs any pending action whenever the Facebook profile
        // changes. onDestroy stops it.
        profileTracker = new ProfileTracker() {
            @Override
            protected void onCurrentProfileChanged(Profile profile, Profile profile2) {
                updateUI();
                if (profile2 != null) {
                    profile2.getLastName();
                    profile2.getMiddleName();
                    profile2.getName();
                }
                handlePendingAction();
            }
        };
        // Must run after setupUI and after the layout has been added, because it looks up the
        // sign-in and create-account buttons.
        applyGenericImage();
    }

    /**
     * Collects the location permissions still missing and records in prefs when at least one is
     * already granted. For example, with coarse granted and fine denied, the pref becomes true and
     * only fine is requested. With both granted, nothing is requested and the notification prompt
     * is shown directly.
     */
    private void checkPermission(Activity context){
        List<String> permissionsNeeded = new ArrayList<String>();
        for (String p: permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(p);
            }else{
                AppUtil.saveBoolToPrefs(getApplicationContext(), "locationalreadygranted", true);
            }
        }
        // Once set, the pref shows the notification prompt here when nothing is requested;
        // otherwise the prompt is shown after the permission result, until the user answers it.
        if(permissionsNeeded.isEmpty() && AppUtil.getBoolToPrefs(SocialLogin.this, "locationalreadygranted")){
            showAlertDialog();
        }
        if (!permissionsNeeded.isEmpty()) {
            // The array size matches the list, so toArray fills it without allocating another
            // array. Only the missing permissions are sent.
            ActivityCompat.requestPermissions(context, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), MULTIPLE_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MULTIPLE_PERMISSIONS:
                // A zero-length result array falls into the deny branch, which still shows the
                // prompt.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("permission","Permission allow");
                    showAlertDialog();
                } else {
                    Log.e("permission","Permission deny");
                    showAlertDialog();
                }
        }
    }

    /**
     * The prompt appears at most until the user answers it once: both buttons write dialog_Shown
     * to the PREFERENCE file. isDestroyed keeps a late permission result from showing a dialog on
     * a destroyed activity.
     */
    private  void showAlertDialog(){
        SharedPreferences prefs = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        if (!prefs.getBoolean("dialog_Shown", false)) {
            if(!isDestroyed())
                alertDialog();
        }
    }

    /**
     * Builds a dialog that cannot be cancelled, so the user must choose YES or NO. Each choice
     * records that the prompt was answered and stores the notification choice as the string true
     * or false under gcm_checkbox_mode.
     */
    private  void alertDialog(){
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(SocialLogin.this);
        alertDialog.setTitle(getResources().getString(R.string.fcm_dialog_title));
        alertDialog.setMessage(getResources().getString(R.string.fcm_dialog_label));
        alertDialog.setCancelable(false);
        alertDialog_visibility =true;
        alertDialog.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        SharedPreferences prefs = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
                        prefs.edit().putBoolean("dialog_Shown", true).apply();
                        AppUtil.saveStringToPrefs(SocialLogin.this, "gcm_checkbox_mode", "true");
                    }
                });

        alertDialog.setNegativeButton("NO",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        SharedPreferences prefs = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
                        prefs.edit().putBoolean("dialog_Shown", true).apply();
                        AppUtil.saveStringToPrefs(SocialLogin.this, "gcm_checkbox_mode", "false");
                    }
                });

        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishAffinity();
    }

    /**
     * Looks up the button images by resource name. getIdentifier gives 0 for an unknown name, and
     * getDrawable then throws NotFoundException, which moves to the generic image. A
     * button-specific image replaces the label, so the text is cleared. The generic image keeps
     * the text. When neither exists, the button keeps its default look.
     */
    private  void applyGenericImage(){
        Drawable drawable2 = null;
        Button vBtn = (Button) findViewById(R.id.create_account);
        Button vBtn_signin = (Button) findViewById(R.id.signin_btn);
        Resources resources = getResources();

        Boolean sbImageApplied = true;
        try {
            // Reset before each lookup, because the catch block is the only place that marks a
            // failure.
            sbImageApplied = true;
            drawable2 = resources.getDrawable(resources.getIdentifier("add_card_button_image", "drawable",
                    getPackageName()));
        } catch (NotFoundException e) {
            sbImageApplied = false;
        }

        if (sbImageApplied) {
            vBtn.setBackgroundDrawable(drawable2);
            vBtn.setText("");
        } else {
            try {
                sbImageApplied = true;
                drawable2 = resources.getDrawable(resources.getIdentifier("generic_button_image", "drawable",
                        getPackageName()));
            } catch (NotFoundException e) {
                sbImageApplied = false;
            }
            if (sbImageApplied) {
                vBtn.setBackgroundDrawable(drawable2);
            }
        }

        // The sign-in button goes through the same two steps: its own image with the label
        // removed, otherwise the generic image with the label kept.
        try {
            sbImageApplied = true;
            drawable2 = resources.getDrawable(resources.getIdentifier("sign_in_button_image", "drawable",
                    getPackageName()));
        } catch (NotFoundException e) {
            sbImageApplied = false;
        }

        if (sbImageApplied) {
            vBtn_signin.setBackgroundDrawable(drawable2);
            vBtn_signin.setText("");
        } else {
            try {
                sbImageApplied = true;
                drawable2 = resources.getDrawable(resources.getIdentifier("generic_button_image", "drawable",
                        getPackageName()));
            } catch (NotFoundException e) {
                sbImageApplied = false;
            }
            if (sbImageApplied) {
                vBtn_signin.setBackgroundDrawable(drawable2);
            }

        }
    }

    /**
     * Configures the fields, the bottom bar and the buttons. It must run after the layout has been
     * added to frameLayout, because every view here is found by id.
     */
    private void setupUI() {
        if(getResources().getBoolean(R.bool.is_email_as_username_enabled)){
            userName.setHint(getResources().getString(R.string.email_address_label));
        }
        // Records tab index 1 for this screen. onResume writes the same value again whenever the
        // screen comes back.
        AppUtil.saveStringToPrefs(SocialLogin.this, "tab_pref", String.valueOf(1));
        userNamefield=userName.getText().toString();
        userPasswordfield=passWord.getText().toString();
        // Sets the default typeface and masks the input through the transformation method.
        passWord.setTypeface(Typeface.DEFAULT);
        passWord.setTransformationMethod(new PasswordTransformationMethod());

        mButtonLogin = (LoginButton) findViewById(R.id.login_button);
        // When Facebook sign-in is enabled, fromfb is reset and, if an access token pref exists,
        // the cached profile values are cleared. The token and user_ID prefs are kept, so a new
        // visit starts without leftover profile data.
        if(getResources().getBoolean(R.bool.isFacebookSignInEnabled)){
            mButtonLogin.setVisibility(View.VISIBLE);
            orAboveFB.setVisibility(View.VISIBLE);
            AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
            if(AppUtil.getStringToPrefs(getApplicationContext(), "user_AccessToken")!=null) {
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_Email", null);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_externalIdentifier", null);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_FirstName", null);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_Name", null);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_Lastname", null);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_Birthday", null);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_Location", null);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_Address", null);
            }
        }
        txtForgot = (TextView) findViewById(R.id.forgot_password);
        txtForgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // A running task is cancelled and forgotten before leaving for the reset screen,
                // so it cannot finish and start another screen over ResetPassword.
                if(mTask != null)
                {
                    mTask.cancel(true);
                    mTask = null;
                }
                EditText beforeSignIn_uername = (EditText)findViewById(R.id.username);
                Intent retrieveUserId = new Intent(SocialLogin.this, ResetPassword.class);
                // Passes the current username text, empty or not, so the reset screen can prefill
                // it.
                retrieveUserId.putExtra("username", beforeSignIn_uername.getText().toString());
                startActivity(retrieveUserId);
            }
        });
        btn = (Button) findViewById(R.id.homebtn);
        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the drawer flag, home is opened through an action string built from the
                // package name, with extras that ask it to clear cached adapter and countdown
                // state.
                if (getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable)) {
                    String HomeActivity = getPackageName() + ".HomeActivity";
                    Intent intent = new Intent(HomeActivity);
                    intent.putExtra("IsNeedToClearAdapterObject", true);
                    intent.putExtra("clearStoreInfoCountDown", true);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(SocialLogin.this, Home.class)
                            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            }
        });
        select = (ToggleButton)findViewById(R.id.homebtn);
        select.setPressed(true);
        select.setClickable(false);
        btn = (Button) findViewById(R.id.locationbtn);
        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SocialLogin.this, LocationsList.class)
                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
        });
        // Third-party SSO has priority over the other bottom-bar buttons. The olo and
        // embedded-browser setup is reached only when it is off and the rewards button is
        // disabled.
        Boolean is_third_party_sso_enabled = new Boolean(getResources().getBoolean(R.bool.is_third_party_sso_enabled));
        if(is_third_party_sso_enabled)
        {
            btn = (Button)findViewById(R.id.btnThirdPartySso);
            btn.setVisibility(Button.VISIBLE);
            btn.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The bar position is read from a string resource and used both to look up the
                    // SSO model and as the extra passed on, so OloSSO receives the same index that
                    // was validated here.
                    int position = AppUtil.parseInt(getResources().getString(R.string.bottom_bar_third_party_sso_index_position));
                    MultiThirdPartySSOModel multiThirdPartySSOModel = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartySSOModelByPosition(position);
                    if(AppUtil.validateOloUrl(SocialLogin.this, true, getResources().getBoolean(R.bool.is_third_party_sso_enabled), multiThirdPartySSOModel.getLoggedUrl(), multiThirdPartySSOModel.getNonLoggedUrl(), "null", multiThirdPartySSOModel.getClientId()))
                    {

                        Intent olo_sso_activity = new Intent(SocialLogin.this, OloSSO.class);
                        // NO_HISTORY keeps OloSSO out of the back stack, so backing out of it does
                        // not return to it.
                        olo_sso_activity.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                        olo_sso_activity.putExtra("MultiThiredParySsoApiPositionArg", position);
                        startActivity(olo_sso_activity);
                    }
                }
            });
        }
        else {

            Boolean is_bottombar_rewards_button_enabled = new Boolean(getResources().getBoolean(R.bool.is_bottombar_rewards_button_enabled));

            if(!is_bottombar_rewards_button_enabled) {
            btn = (Button) findViewById(R.id.embeddedbrowserbtn);
            Boolean is_embedded_browser_button_enabled = new Boolean(getResources().getBoolean(R.bool.embedded_browser_enabled));
            Boolean is_olo_configuration_enabled = new Boolean(getResources().getBoolean(R.bool.is_olo_configuration_enabled));
            Button btnOloButton = (Button) findViewById(R.id.olossobtn);

            // The olo button has priority over the embedded-browser button. When the olo flag is
            // set, the browser button stays hidden.
            if (is_olo_configuration_enabled) {
                btnOloButton.setVisibility(Button.VISIBLE);
                btnOloButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AppUtil.validateOloUrl(SocialLogin.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {

                            Intent olo_sso_activity = new Intent(SocialLogin.this, OloSSO.class);
                            olo_sso_activity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                            startActivity(olo_sso_activity);
                        }
                    }
                });
            } else if (is_embedded_browser_button_enabled) {
                btn.setVisibility(Button.VISIBLE);
                btn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        URLValidation urlValidation = new URLValidation(SocialLogin.this);
                        // With multi-SSO configured, the URL check is skipped and MultiSSO opens
                        // directly. Otherwise EmbeddedBrowser opens only when validateUrl returns
                        // true.
                        if (getResources().getBoolean(R.bool.is_multisso_configured)) {
                            startActivity(new Intent(SocialLogin.this, MultiSSO.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else {
                            boolean reportBol = urlValidation.validateUrl();
                            if (reportBol) {
                                startActivity(new Intent(SocialLogin.this, EmbeddedBrowser.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                            }
                        }
                    }
                });
            }
        }
    }
        // The account button is always hidden on this screen.
        btn = (Button) findViewById(R.id.accountbtn);
        btn.setVisibility(View.GONE);
        btn = (Button) findViewById(R.id.signin_btn);
        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fromfb choice picks makedata or makeFields. exceptionUser is set on both
                // branches, so a failed sign-in from this button shows the invalid-input toast
                // instead of the linking dialog.
                Boolean fromfb = AppUtil.getBoolToPrefs(getApplicationContext(), "fromfb");
                if (fromfb) {
                    GuestAuthenticationFields fields = makedata();
                    exceptionUser = true;
                    mTask = new SignInTask(fields).execute();
                } else {
                    GuestAuthenticationFields fields = makeFields();
                    exceptionUser = true;
                    mTask = new SignInTask(fields).execute();
                }
                // Hidden after the task starts, so the keyboard does not cover the progress
                // dialog.
                hideKeyboard();
            }
        });
        btn = (Button) findViewById(R.id.create_account);
        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears cached Facebook profile values before enrolment, so they are not carried
                // into a new account. The token and user_ID prefs remain.
                if(AppUtil.getStringToPrefs(getApplicationContext(), "user_AccessToken")!=null) {
                    AppUtil.saveStringToPrefs(SocialLogin.this, "user_Email", null);
                    AppUtil.saveStringToPrefs(SocialLogin.this, "user_externalIdentifier", null);
                    AppUtil.saveStringToPrefs(SocialLogin.this, "user_FirstName", null);
                    AppUtil.saveStringToPrefs(SocialLogin.this, "user_Name", null);
                    AppUtil.saveStringToPrefs(SocialLogin.this, "user_Lastname", null);
                    AppUtil.saveStringToPrefs(SocialLogin.this, "user_Birthday", null);
                    AppUtil.saveStringToPrefs(SocialLogin.this, "user_Location", null);
                    AppUtil.saveStringToPrefs(SocialLogin.this, "user_Address", null);
                }
                // Equal flags open a sheet offering both paths. For example, reverse enroll on
                // with plastic card off goes straight to SignUpActivity, and reverse enroll off
                // with plastic card on goes straight to AddCard.
                if ((getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && getResources().getBoolean(R.bool.is_plastic_card_enabled))
                        || (!getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && !getResources().getBoolean(R.bool.is_plastic_card_enabled))) {
                    socialBottomMenu();
                } else if (!getResources().getBoolean(R.bool.is_reverse_enroll_enabled)) {
                    startActivity(new Intent(SocialLogin.this, AddCard.class));
                } else if (!getResources().getBoolean(R.bool.is_plastic_card_enabled)) {
                    startActivity(new Intent(SocialLogin.this, SignUpActivity.class));
                }
            }
        });
        // Estimates whether the keyboard is open on every layout pass by comparing the root view
        // height with the visible window frame.
        final View activityRootView = findViewById(R.id.social_login);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        activityRootView.getWindowVisibleDisplayFrame(r);
                        // For example, a 1920 pixel root with a visible frame from 0 to 1100 gives
                        // 820, which is over 100, so the bottom bar is hidden while the keyboard
                        // is up.
                        int heightDiff = activityRootView.getRootView()
                                .getHeight() - (r.bottom - r.top);
                        // With the bottom-bar flag off, the bar stays hidden whatever the keyboard
                        // does.
                        if (getResources().getBoolean(R.bool.is_bottombar_button_enabled)) {
                            if (heightDiff > 100) { // if more than 100 pixels,
                                // its probably a keyboard...
                                mainLayout.setVisibility(View.GONE);
                            } else {
                                mainLayout.setVisibility(View.VISIBLE);
                            }
                        }else {
                            mainLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Shows the user-not-found sheet and colours each title with a span. Items 0, 1 and 2 are read
     * by index, so the menu resource must define at least three items in the order close, add
     * card, sign up.
     */
    private void socialUsernotfoundMenu(){
        sheet =  new BottomSheet.Builder(this).sheet(R.menu.socialacc_usernot_found).show();
        menu_2 = sheet.getMenu();
        for (int i = 0; i < menu_2.size(); i++) {
            MenuItem mi = menu_2.getItem(i);
            SpannableString title = new SpannableString(mi.getTitle());
            title.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.poptextcolor)), 0, title.length(), 0);
            mi.setTitle(title);
        }
        menu_2.getItem(0).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                menu_2.close();
                return true;
            }
        });
        menu_2.getItem(1).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                startActivity(new Intent(SocialLogin.this, AddCard.class));
                return true;
            }
        });
        menu_2.getItem(2).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                startActivity(new Intent(SocialLogin.this, SignUpActivity.class));
                return true;
            }
        });
    }

    /**
     * Lists two choices whose positions match the order they are added: 0 opens AddCard, 1 opens
     * SignUpActivity marked as not signed in. The sheet is dismissed after any tap, including
     * positions outside that range.
     */
    private void socialBottomMenu(){
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(getString(R.string.signin_frontpage_button));
        arrayList.add(getString(R.string.join_button));

        BottomSheetComponent bottomSheetComponent = new BottomSheetComponent(this, arrayList);
        final BottomSheetDialog menuBottomSheetDialog = bottomSheetComponent.createListBottomSheet();

        bottomSheetComponent.setOnItemClickListener(new BottomSheetComponent.OnItemClickListener() {
            @Override
            public void onItemClick(String value, int pos) {
                if (pos == 0) {
                    startActivity(new Intent(SocialLogin.this, AddCard.class));

                } else if (pos == 1) {
                    Intent intent = new Intent(SocialLogin.this, SignUpActivity.class);
                    intent.putExtra(IS_SIGNEDIN, false);
                    startActivity(intent);
                }
                menuBottomSheetDialog.dismiss();
            }

            @Override
            public void onSetTextValue(TextView bottomSheetRowTextView, int fontNameIndex, SpannableString value) {
                value.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.poptextcolor)), 0, value.length(), 0);
                bottomSheetRowTextView.setText(value);
            }
        });
        menuBottomSheetDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks this screen as position 1 each time it returns, matching the tab index also
        // written to prefs.
        currentPosition = 1;
        AppUtil.saveStringToPrefs(SocialLogin.this, "tab_pref", String.valueOf(1));
        // Reports app activation to the Facebook app-events logger on every resume.
        AppEventsLogger.activateApp(getApplication());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only a running SignInTask is saved, with its fields and the API object, so onCreate can
        // rebuild it through the two-argument constructor. Other tasks are not restarted after
        // recreation.
        if (mTask != null && mTask instanceof SignInTask) {
            outState.putString("task", "SignInTask");
            outState.putSerializable("fields", ((SignInTask) mTask).mFields);
            outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA,  AppUtil.sPxAPI);
        }
        super.onSaveInstanceState(outState);
        // Written after super, into the same bundle, so the pending action is always present when
        // onCreate restores state.
        outState.putString(PENDING_ACTION_BUNDLE_KEY, pendingAction.name());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding is what delivers login and share results to the callbacks registered on
        // callbackManager.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        mButtonLogin.setEnabled(false);
    }




    @Override
    public void onPause() {
        super.onPause();
        // Closes whichever dialog the design flags select, so it does not outlive the paused
        // window. The progress dialog is also set to null so the next task builds a new one.
        if (newDesignEnabled && isgifavailable) {
            gifDialog.dismiss();
        } else {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        }
        // (Facebook SDK 12 has no deactivateApp: activateApp(Application) logs deactivations itself.)
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the profile tracker started in onCreate, so profile changes no longer call
        // updateUI on a destroyed activity.
        profileTracker.stopTracking();
    }
    /**
     * Does nothing unless a Facebook token and profile both exist. It then copies the names and
     * identifiers into fields and, when a token was captured in onSuccess, hides the login button
     * and saves them all to prefs. The graph callback may not have run yet, so userID and the
     * birthday, location and address fields can still be null or stale here.
     */
    private void updateUI() {
        boolean enableButtons = AccessToken.getCurrentAccessToken() != null;
        Profile profile = Profile.getCurrentProfile();
        if (enableButtons && profile != null) {
            integrationId = getString(R.string.client_id);
            externalIdentifier = getResources().getString(R.string.external_identifier);
            struserName = profile.getName();
            userFirstName = profile.getFirstName();
            userLastname = profile.getLastName();
            if(userAccessToken != null)
            {
                mButtonLogin.setVisibility(View.GONE);
                orAboveFB.setVisibility(View.GONE);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_AccessToken", userAccessToken);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_externalIdentifier", externalIdentifier);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_FirstName", userFirstName);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_ID", userID);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_Name", struserName);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_Lastname", userLastname);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_Birthday", userBirthday);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_Location", userLocation);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_Address", userAddress);
            }
        }
    }
    ///// Social Share Code//////
    private FacebookCallback<Sharer.Result> shareCallback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onCancel() {
        }
        @Override
        public void onError(FacebookException error) {
            String title = getString(R.string.error);
            String alertMessage = error.getMessage();
            showResult(title, alertMessage);
        }
        @Override
        public void onSuccess(Sharer.Result result) {
            if (result.getPostId() != null) {
                String title = getString(R.string.success);
                String id = result.getPostId();
                String alertMessage = getString(R.string.successfully_posted_post, id);
                showResult(title, alertMessage);
            }
        }
        private void showResult(String title, String alertMessage) {
            new AlertDialog.Builder(SocialLogin.this)
                    .setTitle(title)
                    .setMessage(alertMessage)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        }
    };

    /**
     * pendingAction is reset before dispatching, so each waiting action runs at most once even if
     * a later profile change calls this again.
     */
    private void handlePendingAction() {
        PendingAction previouslyPendingAction = pendingAction;
        pendingAction = PendingAction.NONE;

        switch (previouslyPendingAction) {
            case NONE:
                break;
            case POST_PHOTO:
                postPhoto();
                break;
            case POST_STATUS_UPDATE:
                postStatusUpdate();
                break;
        }
    }

    private void postStatusUpdate() {

    }

    private void postPhoto() {

    }
    /**
     * Username and password are added only when the trimmed username is not empty; for example,
     * three spaces add neither. The external account code, identifier and token are added only
     * after a Facebook login has set userAccessToken.
     */
    private GuestAuthenticationFields makeFields() {
        GuestAuthenticationFields fields = new GuestAuthenticationFields();

        if (userName.getText().toString().trim().length() > 0)
        {
            fields.setUsername(AppUtil.getEditTextValue(SocialLogin.this, R.id.username));
            fields.setPassword(AppUtil.getEditTextValue(SocialLogin.this, R.id.password));

        }
        if(userAccessToken != null)
        {
            fields.setExternalAccountCode(userID);
            fields.setExternalIdentifier(getResources().getString(R.string.external_identifier));
            fields.setExternalAccessToken(userAccessToken);
        }
        return fields;
    }

    /**
     * Builds the same fields as makeFields; the sign-in button uses it when the fromfb pref is
     * true.
     */
    private GuestAuthenticationFields makedata() {
        GuestAuthenticationFields fields = new GuestAuthenticationFields();

        if (userName.getText().toString().trim().length() > 0)
        {
            fields.setUsername(AppUtil.getEditTextValue(SocialLogin.this, R.id.username));
            fields.setPassword(AppUtil.getEditTextValue(SocialLogin.this, R.id.password));

        }

        if(userAccessToken != null)
        {
            fields.setExternalAccountCode(userID);
            fields.setExternalIdentifier(getResources().getString(R.string.external_identifier));
            fields.setExternalAccessToken(userAccessToken);
        }
        return fields;
    }

    /**
     * Runs the guest sign-in in the background and on completion drives the follow-up flow.
     * mFields is kept so onSaveInstanceState can persist the request.
     */
    private class SignInTask extends AsyncTask<Void, Void, Object>
    {
        private final GuestAuthenticationFields mFields;
        private String mCardTemplateCode;
        /**
         * Used when restoring state: it reinstalls the restored API object instead of building a
         * new one.
         */
        public SignInTask(JalvivioAPI mPxAPI, GuestAuthenticationFields fields) {
            mFields = fields;
            AppUtil.sPxAPI = mPxAPI;
        }
        /**
         * Each new sign-in replaces the shared API object, so later tasks use the one this request
         * signed in with.
         */
        public SignInTask(GuestAuthenticationFields fields) {
            mFields = fields;
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(SocialLogin.this);
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // When offline, the task is cancelled before any dialog is shown. doInBackground still
            // runs but skips the request, and onCancelled runs instead of onPostExecute.
            if(!AppUtil.isConnected(SocialLogin.this))
            {
                AppUtil.showToast(SocialLogin.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else {
                if (mProgressDialog == null) {
                    mProgressDialog = AppUtil.showProgressDialog(SocialLogin.this,
                            R.string.loading_title_label, R.string.loading_title_label, this);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                }
            }
            // The card template is chosen by matching the stored server URL against the first
            // three server_url entries. For example, a match with server_url[1] picks
            // card_template_code[1]. A URL matching none of them leaves the code null.
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SocialLogin.this);
            String serverUrl = sharedPreferences.getString("server_key", getString(R.string.server_selection_default));

            String[] cardTemplateCodeArray = getResources().getStringArray(R.array.card_template_code);
            String[] serverUrlArray = getResources().getStringArray(R.array.server_url);
            if(serverUrl.equals(serverUrlArray[0]))
            {
                mCardTemplateCode = cardTemplateCodeArray[0];
            }
            else if(serverUrl.equals(serverUrlArray[1]))
            {
                mCardTemplateCode = cardTemplateCodeArray[1];
            }
            else if(serverUrl.equals(serverUrlArray[2]))
            {
                mCardTemplateCode = cardTemplateCodeArray[2];
            }
        }
        @Override
        protected Object doInBackground(Void... none) {
            Object result = null;
            try {
                if(!isCancelled()) {
                    result = AppUtil.sPxAPI.signIn(SocialLogin.this, mCardTemplateCode, mFields);
                }
            } catch (Exception e) {
                result = e;
            }
            return result;
        }
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }

            // The status string is read by position, not by key. For a value shaped like
            // {"a":"SUCCESS","b":"x","c":"ACTIVE"}, the first comma piece gives SUCCESS and the
            // third gives the sub-status ACTIVE with the closing brace removed. For
            // INVALID_STATUS, the sub-status comes from the second piece.
            String accountStatus=AppUtil.sPxAPI.returnAccountStatus();
            String status="";
            String subStatus="";
            if (accountStatus != null && accountStatus != "") {
                status = accountStatus.split(",")[0].split(":")[1].toString().replace("\"", "");
                if (status.toUpperCase().equals("INVALID_STATUS")) {
                    subStatus = accountStatus.split(",")[1].split(":")[1].toString().replace("\"", "");
                } else if(status.toUpperCase().equals("SUCCESS")){
                    subStatus = accountStatus.split(",")[2].split(":")[1].toString().replace("\"", "").replace("}", "");
                }
            }

            // There is no return here: an exception result also reaches the checks below and ends
            // at the Exception branch at the latest. Without exceptionUser set, the same flag
            // rules as the create-account button pick the linking dialog, AddCard or
            // SignUpActivity.
            if (result instanceof PxException) {
                ((PxException)result).getResponse().contains("authentication.no_matching_guests");
                if(exceptionUser){
                    AppUtil.showToast(SocialLogin.this, getResources().getString(R.string.invalid_user_input), false);
                    exceptionUser=false;
                }else {
                    if ((getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && getResources().getBoolean(R.bool.is_plastic_card_enabled))
                            || (!getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && !getResources().getBoolean(R.bool.is_plastic_card_enabled))) {
                        fbalert();
                    } else if (!getResources().getBoolean(R.bool.is_reverse_enroll_enabled)) {
                        startActivity(new Intent(SocialLogin.this, AddCard.class));
                    } else if (!getResources().getBoolean(R.bool.is_plastic_card_enabled)) {
                        startActivity(new Intent(SocialLogin.this, SignUpActivity.class));
                    }
                }
            }
            // Shows the extra fields each authentication method requires, changes the add-card
            // section title, and stops without starting any screen.
            if (result instanceof PxInsufficientAuthInfoException) {
                PxInsufficientAuthInfoException exception = (PxInsufficientAuthInfoException)result;
                List<AuthenticationMethod> authMethods = exception.getAuthenticationMethods();
                TextView addCardSectionTitle = (TextView) findViewById(R.id.add_card_section_title);
                addCardSectionTitle.setText(R.string.add_card_section_title_post);
                if (authMethods!=null) {
                    for (AuthenticationMethod authMethod : authMethods) {
                        AppUtil.displayFields(SocialLogin.this, authMethod.getRequiredFields());
                        Log.i(toString(), "Required Fields: " + authMethod.getRequiredFields());
                    }
                }
                AppUtil.showToast(SocialLogin.this, getString(R.string.more_auth_fields_required), false);
                mTask = null;
                return;
            }
            if (result instanceof PxInvalidInputsException) {
                AppUtil.showToast(SocialLogin.this, getResources().getString(R.string.invalid_user_input), false);
                mTask = null;
                return;
            }
            // Any other exception shows a message only when a sub-status was parsed. Terminated
            // and suspended accounts get fixed text, and other cases show the mapped exception
            // message. With no sub-status, nothing is shown.
            if (result instanceof Exception) {
                if (subStatus != "") {
                    if (subStatus.toUpperCase().equals("TERMINATED")) {
                        AppUtil.showToast(SocialLogin.this, "Your account has been terminated", false);
                    } else if (subStatus.toUpperCase().equals("SUSPENDED")) {
                        AppUtil.showToast(SocialLogin.this, "Your account has been suspended", false);
                    } else {
                        Context AppContext = SocialLogin.this;
                        String alertMessage = ((Exception) result).getMessage();
                        AppUtil.showToast(SocialLogin.this,  AppUtil.mapError(AppContext, alertMessage), false);
                    }
                }
                mTask = null;
                return;
            }

            // On success, a terminated or suspended sub-status only shows a toast; the flow below
            // still runs.
            if (subStatus != "") {
                if (subStatus.toUpperCase().equals("TERMINATED")) {
                    AppUtil.showToast(SocialLogin.this, "Your account has been terminated", false);
                } else if (subStatus.toUpperCase().equals("SUSPENDED")) {
                    AppUtil.showToast(SocialLogin.this, "Your account has been suspended", false);
                }
            }

            // Only a successful result reaches this point, since every exception result returned
            // above.
            AccountInformation acctInfo = (AccountInformation)result;
            Resources resources = getResources();

            // Same clearing of cached Facebook profile values as at the create-account button, now
            // that sign-in has used them.
            if(AppUtil.getStringToPrefs(getApplicationContext(), "user_AccessToken")!=null) {
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_Email", null);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_externalIdentifier", null);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_FirstName", null);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_Name", null);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_Lastname", null);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_Birthday", null);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_Location", null);
                AppUtil.saveStringToPrefs(SocialLogin.this, "user_Address", null);
            }
            Boolean fbboolean = AppUtil.getBoolToPrefs(getApplicationContext(), "fromfb");

            // After a sign-in chosen from the linking dialog, the Facebook id is attached to the
            // account in the background.
            if (fbboolean) {
                new EditExternalAccounts().execute();
            }
            boolean preloadThirdPartSso = resources.getBoolean(R.bool.is_third_party_sso_enabled);
            boolean isOloConfigurationEnabled = resources.getBoolean(R.bool.is_sso_configured);
            state=new Bundle();
            if(preloadThirdPartSso && getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled))
            {
                // Needs both third-party flags. The first loop marks each deduplicated model as
                // PROGRESS, using the logged URL, or the non-logged URL when the logged one is
                // empty. The second loop walks the full, non-deduplicated list and passes the
                // same URL.
                if(!MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty())
                {
                    for(MultiThirdPartySSOModel md :MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()){
                        String weburl=(TextUtils.isEmpty(md.getLoggedUrl()))?md.getNonLoggedUrl():md.getLoggedUrl();
                        MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(md.getClientId(), md.getClientSecret(), weburl, MultiThirdPartApiStatus.PROGRESS);
                    }

                    for(MultiThirdPartySSOModel md :MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModels()){
                        new RequestAuthGrantProgress(md.getClientId(),md.getClientSecret(),TextUtils.isEmpty(md.getLoggedUrl())?md.getNonLoggedUrl():md.getLoggedUrl() ).execute();
                    }
                }
            }
            // Starts SSO sign-in with the same fields. mTask is overwritten by any later task
            // start below.
            if (isOloConfigurationEnabled) {
                mTask = new SSOLoginTask(mFields).execute();
            }

            state=new Bundle();
            String oloClientId, oloClientSecret;
            if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                // The olo grant request starts here, but its onPostExecute can only run after this
                // method returns. loadWeb further down has therefore already created webView by
                // the time the grant result loads into it.
                if (AppUtil.validateOloUrl(SocialLogin.this, false, getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                    oloClientId = getResources().getString(R.string.olo_sso_client_id);
                    oloClientSecret = getResources().getString(R.string.olo_sso_client_secret);
                    mTask = new RequestAuthGrant(oloClientId, oloClientSecret).execute();
                }
            }

            // An unregistered account opens Enroll, and no other screen is started below.
            if (!acctInfo.isRegistered()) {
                Intent createAcctIntent = new Intent(SocialLogin.this, SignUpActivity.class);
                startActivity(createAcctIntent);
            }
            else {

                // A registered account clears the stored card numbers and check-in value before
                // any web session is prepared.
                AppUtil.saveStringToPrefs(SocialLogin.this, "loc_printed_card_number", null);
                AppUtil.saveStringToPrefs(SocialLogin.this, "printed_card_number", null);
                AppUtil.saveStringToPrefs(SocialLogin.this, "corporate_checkin", null);
                if(resources.getBoolean(R.bool.is_third_party_sso_enabled)){
                    loadWeb();
                }
                if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (AppUtil.validateOloUrl(SocialLogin.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                        loadWeb();
                    }
                }
            }
            // Clears mTask even though the SSO or grant task may have just been stored in it.
            // Those tasks keep running and clear it again when they finish.
            mTask = null;
            // A registered account goes to the drawer home via RetrieveUserInformationName, or
            // straight to Home. An unregistered one only gets the SignUpActivity started above.
            if (acctInfo.isRegistered() && getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable)) {
                new RetrieveUserInformationName().execute();
            } else if (acctInfo.isRegistered()) {
                startActivity(new Intent(SocialLogin.this, Home.class));
            }
            try{
                // Stores the Facebook id under a key built from the card number; card 1234 gives
                // fbId_usercard-1234. A NullPointerException here is swallowed so the navigation
                // already started is unaffected.
                AppUtil.saveStringToPrefs(SocialLogin.this, "fbId_usercard-"+ AppUtil.sPxAPI.getCardNumber(), userID);
            }catch(NullPointerException ex){}
        }
    }

    /**
     * Loads every link inside the same WebView: it loads the URL itself and returns true, so no
     * outside browser is opened.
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
     * Requests an authorization grant for one third-party client and opens that client's URL, with
     * the grant substituted, in a new WebView registered with the data handler. One instance runs
     * for each SSO model.
     */
    private class RequestAuthGrantProgress extends AsyncTask<Void, Void, Object>
    {
        String getClientID = null, getClientSecret = null,url = null;
        JSONObject response = null;

        RequestAuthGrantProgress(String getClientID, String getClientSecret,String url){
            this.getClientID = getClientID;
            this.getClientSecret = getClientSecret;
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // When offline, it cancels before any dialog is shown, which is why onCancelled only
            // needs to clear mTask.
            if (!AppUtil.isConnected(SocialLogin.this)) {
                AppUtil.showToast(SocialLogin.this,
                        getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else {
                if (mProgressDialog == null) {
                    mProgressDialog = AppUtil.showProgressDialog(SocialLogin.this,
                            R.string.loading_title_label, R.string.loading_title_label, this);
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

        @Override
        protected Object doInBackground(Void... none) {
            try {
                response = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), getClientID, getClientSecret);
            } catch (NotFoundException e) {
                e.printStackTrace();
            } catch (PxException e) {
                return e; //we will handle this as a failure in the method below.
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object result) {
            // mTask is cleared first, whatever the result.
            super.onPostExecute(result);
            mTask = null;
            if(result instanceof PxException){
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.dismiss();
                } else {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }
                AppUtil.showToast(SocialLogin.this, ((PxException)result).getMessage(), false);
            }
            // A PxException result is not null either, so it is excluded from this block.
            if(result != null && !(result instanceof PxException)) {
                if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                    new PxDatabase(SocialLogin.this.getApplicationContext()).getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
                    // The key is looked up with the original URL, before the grant is substituted
                    // into it below, so it still matches the URL the key was stored under.
                    MultiThirdPartyKey multiThirdPartyKey = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByRequestAuthGrantUrl(url);
                    // the request url is registered only when a grant was received
                    String requestUrl = response != null ? url : null;
                    try {
                        if (url != null && response != null) {
                            // Every XXX, in any letter case, becomes the grant. For example, a URL
                            // ending in code=xxx with grant abc ends in code=abc.
                            url = url.replaceAll("(?i)XXX", response.getString("authorizationGrant"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        requestUrl = null;
                    }
                    if(multiThirdPartyKey !=null) {
                        // The key is updated to the URL with the grant in it. loadWeb later finds
                        // the key by the URL that finished loading.
                        MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(multiThirdPartyKey,url);
                    }
                    // A separate WebView per client, built on the application context with
                    // JavaScript and DOM storage on, stored in the handler under the client id
                    // together with requestUrl.
                    webView =new WebView(getApplicationContext());
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.setWebViewClient(new WebViewController());
                    webView.loadUrl(url);

                    MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(getClientID,requestUrl,webView);

                }
            }
            // Runs for every result, so the dialog is closed even when the web setup was skipped.
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        }
    }


    /**
     * Requests the olo authorization grant. A grant leads either to loading the third-party URL
     * with the stored refresh token or to OloSSOLoginTask.
     */
    private class RequestAuthGrant extends AsyncTask<Void, Void, Object> {

        String getClientID = null, getClientSecret = null;
        JSONObject response = null;

        RequestAuthGrant(String getClientID, String getClientSecret) {
            this.getClientID = getClientID;
            this.getClientSecret = getClientSecret;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SocialLogin.this)) {
                AppUtil.showToast(SocialLogin.this,
                        getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else {
                if (mProgressDialog == null) {
                    mProgressDialog = AppUtil.showProgressDialog(SocialLogin.this,
                            R.string.loading_title_label, R.string.loading_title_label, this);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                }
            }
        }

        @Override
        protected void onCancelled() {
            // Unlike RequestAuthGrantProgress, it also dismisses any dialog, so a cancel from any
            // point leaves no dialog showing.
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
        protected Object doInBackground(Void... none) {
            try {
                response = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), getClientID, getClientSecret);
            } catch (NotFoundException e) {
                e.printStackTrace();
            } catch (PxException e) {
                return e; //we will handle this as a failure in the method below.
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            mTask = null;
            // A PxException leaves response null, so after the toast the final else branch also
            // runs and dismisses the dialog again harmlessly.
            if (result instanceof PxException) {
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.dismiss();
                } else {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }
                AppUtil.showToast(SocialLogin.this, ((PxException) result).getMessage(), false);
            }
            if (response != null) {
                // With third-party SSO, the stored refresh token for the card replaces each XXX in
                // the logged-in URL, which loads into the current webView. The dialog is then left
                // for loadWeb's page-finished handler to close. Without a token, the dialog is
                // closed here.
                if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                    String refreshToken = new PxDatabase(SocialLogin.this.getApplicationContext()).getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
                    String thirdPartySsoLoggedInUrl = getResources().getString(R.string.third_party_sso_loggedin_url);
                    if (refreshToken != null) {
                        thirdPartySsoLoggedInUrl = thirdPartySsoLoggedInUrl.replaceAll("(?i)XXX", refreshToken);
                        webView.loadUrl(thirdPartySsoLoggedInUrl);
                    } else if (newDesignEnabled && isgifavailable) {
                        gifDialog.dismiss();
                    } else if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                } else {
                    // Without third-party SSO, the grant leads to exchanging it for an olo access
                    // token.
                    String oloClientId = getResources().getString(R.string.olo_sso_client_id);
                    String oloClientSecret = getResources().getString(R.string.olo_sso_client_secret);
                    mTask = new OloSSOLoginTask(oloClientId, oloClientSecret).execute();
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
     * Exchanges the olo client credentials for an access token, loads the logged-in page with it,
     * and then moves on to home or Balance. The dialog shown by RequestAuthGrant is still open
     * while it runs.
     */
    private class OloSSOLoginTask extends AsyncTask<Void, Void, Object> {

        private String response, redirectUri;
        private String clientID;
        private String clientSecret;
        private String mCardTemplateCode;

        public OloSSOLoginTask(String clientID, String clientSecret) {

            this.clientID = clientID;
            this.clientSecret = clientSecret;
            // The redirect URI is read from resources when the task is built and sent with the
            // token request.
            redirectUri = getResources().getString(R.string.olo_redirect_uri);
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
        protected void onPreExecute() {
            super.onPreExecute();

            // Shows no dialog of its own; when offline it cancels, and onCancelled dismisses
            // whatever dialog is still open.
            if (!AppUtil.isConnected(SocialLogin.this)) {
                AppUtil.showToast(SocialLogin.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }

            // Same server-to-card-template mapping as SignInTask; no match leaves the code null.
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SocialLogin.this);
            String serverUrl = sharedPreferences.getString("server_key", getString(R.string.server_selection_default));

            String[] cardTemplateCodeArray = getResources().getStringArray(R.array.card_template_code);
            String[] serverUrlArray = getResources().getStringArray(R.array.server_url);
            if (serverUrl.equals(serverUrlArray[0])) {
                mCardTemplateCode = cardTemplateCodeArray[0];
            } else if (serverUrl.equals(serverUrlArray[1])) {
                mCardTemplateCode = cardTemplateCodeArray[1];
            } else if (serverUrl.equals(serverUrlArray[2])) {
                mCardTemplateCode = cardTemplateCodeArray[2];
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                response = AppUtil.sPxAPI.oloSSOAccessToken(SocialLogin.this, clientID, clientSecret, redirectUri, mCardTemplateCode);
            } catch (PxException e) {
                return e;
            } catch (Exception e) {
                Log.e(toString(), "Exception thrown while trying to get SSO refresh token", e);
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
                AppUtil.showToast(SocialLogin.this, ((PxException) result).getMessage(), false);
            } else {
                if (response != null) {
                    // The new access token is stored before any page is loaded or screen started.
                    AppUtil.updateOloAccessToken(SocialLogin.this, response);

                    if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {

                        String refreshToken = new PxDatabase(SocialLogin.this.getApplicationContext()).getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
                        String thirdPartySsoLoggedInUrl = getResources().getString(R.string.third_party_sso_loggedin_url);
                        // The refresh token and a fixed expiry of 300 are appended as query
                        // parameters; for example, token t1 gives the logged-in URL followed by
                        // ?code=t1&expires_in=300.
                        thirdPartySsoLoggedInUrl = thirdPartySsoLoggedInUrl + "?code=" + refreshToken + "&expires_in=300";
                        webView.loadUrl(thirdPartySsoLoggedInUrl);
                    } else {
                        String oloLoggedInUrl = getResources().getString(R.string.olo_loggedin_url);

                        Map<String, String> headers = new HashMap<>();
                        // Without third-party SSO, the token goes in a request header instead of
                        // the URL, and the page loads only when a WebView exists.
                        headers.put("X-Olo-ExternalToken", response);

                        if (webView != null) {
                            webView.loadUrl(oloLoggedInUrl, headers);
                        }
                    }

                    // fromfb is reset on both branches, so the next manual sign-in does not reuse
                    // the Facebook linking path.
                    if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                        Boolean boolean_var = false;
                        AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", boolean_var);
                        if (getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable)) {
                            String HomeActivity = getPackageName() + ".HomeActivity";
                            Intent intent = new Intent(HomeActivity);
                            intent.putExtra("IsNeedToClearAdapterObject", true);
                            intent.putExtra("clearStoreInfoCountDown", true);
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(SocialLogin.this, Home.class));
                        }
                    } else {
                        Boolean boolean_var = false;
                        AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", boolean_var);
                        startActivity(new Intent(SocialLogin.this, Balance.class));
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
    }

    /**
     * Creates the WebView on the application context that the grant tasks later load into, and
     * resets redirect. It loads nothing itself.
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

                // Only the first finished page schedules the save, and redirect stays true until
                // loadWeb runs again, so later pages of the same session are ignored.
                if (redirect == false) {
                    redirect = true;
                    // After 2.5 seconds, the dialog is closed, the WebView state is saved into the
                    // shared state bundle, and the key matching the finished URL is marked SUCCESS
                    // with that bundle.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (newDesignEnabled && isgifavailable) {
                                gifDialog.dismiss();
                            } else {
                                if (mProgressDialog != null) {
                                    mProgressDialog.dismiss();
                                    mProgressDialog = null;
                                }
                            }

                            webView.saveState(state);

                            MultiThirdPartyKey multiThirdPartyKey = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByWebUrl(url);
                            if(multiThirdPartyKey !=null) {
                                MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(multiThirdPartyKey, MultiThirdPartApiStatus.SUCCESS, state);
                            }
                            hideKeyboard();
                        }
                    }, 2500);

                }
            }

        });

    }

    /**
     * Checks in the background whether a saved card exists, using the classic progress dialog
     * whatever the design flags say, and starts SignInWithExistingCardTask when one is found.
     */
    private class CheckSavedCards extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (mProgressDialog == null) {
                mProgressDialog = AppUtil.showProgressDialog(SocialLogin.this,
                        R.string.loading_title_label, R.string.loading_title_label, this);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
            }
        }

        @Override
        protected Boolean doInBackground(Void... none) {
            // The API object is created here if missing, so hasSavedCard always has one to call.
            if(AppUtil.sPxAPI == null)
            {
                AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(SocialLogin.this);
            }
            return Boolean.valueOf(AppUtil.sPxAPI.hasSavedCard(SocialLogin.this));
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            if (result) {
                new SignInWithExistingCardTask().execute();
            }
        }
    }

    /**
     * Signs in with the default saved card, then starts the same SSO and web preparation as
     * SignInTask, and finally starts a home or Balance screen.
     */
    private class SignInWithExistingCardTask extends AsyncTask<String, Void, Object> {
        private String mCardNum;
        private String mCardTemplateCode;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (AppUtil.sPxAPI == null) {
                AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(SocialLogin.this);
            }
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else {
                if (mProgressDialog == null) {
                    mProgressDialog = AppUtil.showProgressDialog(SocialLogin.this,
                            R.string.loading_title_label, R.string.loading_title_label, this);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                }
            }
            // The card number is read before the connectivity check, and the dialog is already
            // showing, so an offline cancel relies on onCancelled to close it.
            mCardNum = AppUtil.sPxAPI.getDefaultCardNumber(SocialLogin.this);
            if (!AppUtil.isConnected(SocialLogin.this)) {
                AppUtil.showToast(SocialLogin.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SocialLogin.this);
            String serverUrl = sharedPreferences.getString("server_key", getString(R.string.server_selection_default));

            String[] cardTemplateCodeArray = getResources().getStringArray(R.array.card_template_code);
            String[] serverUrlArray = getResources().getStringArray(R.array.server_url);
            if (serverUrl.equals(serverUrlArray[0])) {
                mCardTemplateCode = cardTemplateCodeArray[0];
            } else if (serverUrl.equals(serverUrlArray[1])) {
                mCardTemplateCode = cardTemplateCodeArray[1];
            } else if (serverUrl.equals(serverUrlArray[2])) {
                mCardTemplateCode = cardTemplateCodeArray[2];
            }

        }

        @Override
        protected Object doInBackground(String... param) {
            Object result = null;
            try {
                if (!isCancelled()) {
                    // Any exception becomes the result, and onPostExecute reports it as a toast.
                    result = AppUtil.sPxAPI.signInWithExistingCard(SocialLogin.this, mCardNum);
                }
            } catch (Exception e) {
                result = e;
            }
            return result;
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
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
            if (result instanceof Exception) {
                AppUtil.showToast(SocialLogin.this, ((Exception)result).getMessage(), false);
                mTask = null;
                return;
            }

            AccountInformation acctInfo = (AccountInformation)result;
            // An unregistered account ends the flow silently, with no screen started.
            if (!acctInfo.isRegistered()) {
                mTask = null;
                return;
            }

            // The fields carry the account username and the printed card number, used by
            // SSOLoginTask below.
            GuestAuthenticationFields fields = new GuestAuthenticationFields();
            fields.setUsername(acctInfo.getUsername());
            fields.setPrintedCardNumber(mCardNum);

            Resources resources = getResources();

            state=new Bundle();
            boolean preloadThirdPartSso = resources.getBoolean(R.bool.is_third_party_sso_enabled);
            // Unlike SignInTask, this preload needs only the third-party flag, not
            // is_thirdparty_sso_preload_enabled as well.
            if(preloadThirdPartSso)
            {
                if(!MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty())
                {

                    for(MultiThirdPartySSOModel md :MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()){
                        String weburl=(TextUtils.isEmpty(md.getLoggedUrl()))?md.getNonLoggedUrl():md.getLoggedUrl();
                        MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(md.getClientId(), md.getClientSecret(), weburl, MultiThirdPartApiStatus.PROGRESS);
                    }

                    for(MultiThirdPartySSOModel md :MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModels()){
                        new RequestAuthGrantProgress(md.getClientId(),md.getClientSecret(),TextUtils.isEmpty(md.getLoggedUrl())?md.getNonLoggedUrl():md.getLoggedUrl() ).execute();
                    }
                }
            }
            String oloClientId, oloClientSecret;
            if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                if (AppUtil.validateOloUrl(SocialLogin.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                    Log.i(toString(), "Failed to find SSO token in DB. Looking for one now.");
                    if (!isCancelled()) {
                        oloClientId = getResources().getString(R.string.olo_sso_client_id);
                        oloClientSecret = getResources().getString(R.string.olo_sso_client_secret);
                        mTask = new RequestAuthGrant(oloClientId, oloClientSecret).execute();
                    } else {
                        mTask = null;
                    }
                    // loadWeb runs in this same onPostExecute, before the grant task's result can
                    // arrive, so the grant loads into the new WebView.
                    loadWeb();
                }
            }

            boolean isOloConfigurationEnabled = resources.getBoolean(R.bool.is_sso_configured);
            if (isOloConfigurationEnabled) {
                PxDatabase database = new PxDatabase(SocialLogin.this);
                // SSO sign-in is started only when no SSO refresh token is stored for this card
                // yet.
                String existingToken = database.getSingleSsoRefreshToken(mCardNum);
                if (existingToken == null) {
                    Log.i(toString(), "Failed to find SSO token in DB. Looking for one now.");
                    if (!isCancelled()) {
                        mTask = new SSOLoginTask(fields).execute();
                    } else {
                        mTask = null;
                    }
                }
            }
            // With the boudin flag, home is opened whatever is_home_screen_enabled says. Otherwise
            // that flag chooses between home and Balance.
            if(getResources().getBoolean(R.bool.boudin)) {
                if (getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable)) {
                    String HomeActivity = getPackageName() + ".HomeActivity";
                    Intent intent = new Intent(HomeActivity);
                    intent.putExtra("IsNeedToClearAdapterObject", true);
                    intent.putExtra("clearStoreInfoCountDown", true);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(SocialLogin.this, Home.class));
                }
            }else {
                if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                    if (getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable)) {
                        String HomeActivity = getPackageName() + ".HomeActivity";
                        Intent intent = new Intent(HomeActivity);
                        intent.putExtra("IsNeedToClearAdapterObject", true);
                        intent.putExtra("clearStoreInfoCountDown", true);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(SocialLogin.this, Home.class));
                    }
                } else {
                    startActivity(new Intent(SocialLogin.this, Balance.class));
                }
            }
            mTask = null;
            if (getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable)) {
                new RetrieveUserInformationName().execute();
            }

        }
    }

    /**
     * Signs in through SSO with fixed scopes in the background. Failures are only logged, and the
     * task always ends by closing the dialog and clearing mTask.
     */
    private class SSOLoginTask extends AsyncTask<Void, Void, Void> {

        private String mCardTemplateCode;

        public GuestAuthenticationFields mFields;

        public SSOLoginTask(GuestAuthenticationFields fields) {
            mFields = fields;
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
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SocialLogin.this)) {
                AppUtil.showToast(SocialLogin.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else {
                if (mProgressDialog == null) {
                    mProgressDialog = AppUtil.showProgressDialog(SocialLogin.this, R.string.loading_title_label, R.string.loading_title_label, this);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                }
            }

            // Same server-to-card-template mapping as SignInTask.
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SocialLogin.this);
            String serverUrl = sharedPreferences.getString("server_key", getString(R.string.server_selection_default));

            String[] cardTemplateCodeArray = getResources().getStringArray(R.array.card_template_code);
            String[] serverUrlArray = getResources().getStringArray(R.array.server_url);
            if (serverUrl.equals(serverUrlArray[0])) {
                mCardTemplateCode = cardTemplateCodeArray[0];
            } else if (serverUrl.equals(serverUrlArray[1])) {
                mCardTemplateCode = cardTemplateCodeArray[1];
            } else if (serverUrl.equals(serverUrlArray[2])) {
                mCardTemplateCode = cardTemplateCodeArray[2];
            }

        }

        @Override
        protected Void doInBackground(Void... param) {
            try {
                String clientId = getString(R.string.sso_client_id);
                String clientSecret = getString(R.string.sso_client_secret);
                // Requests the account_read and user_read scopes. The call's return value is not
                // kept, and an exception here only produces a log line.
                AppUtil.sPxAPI.signInSSO(SocialLogin.this, mCardTemplateCode, mFields, clientId, clientSecret, "account_read user_read");
            } catch (Exception e) {
                Log.e(toString(), "Exception thrown while trying to get SSO refresh token", e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (newDesignEnabled && isgifavailable) {
                // The dialog is dismissed only while the activity is not finishing.
                if (!isFinishing()) {
                    gifDialog.dismiss();
                }
            } else {
                if (!isFinishing()) {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }
            }
            mTask = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        // Focus is captured before dispatch, so the keyboard check applies only when an EditText
        // was focused as the touch arrived.
        View v = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(event);
        if(v instanceof EditText)
        {
            View w = getCurrentFocus();
            if(w != null)
            {
                int[] scrcoords = new int[2];
                w.getLocationOnScreen(scrcoords);
                // Converts screen coordinates into the parent coordinates of the focused view. For
                // example, with left 20, on-screen x 20 and raw x 500, x becomes 500, which is
                // past a right edge of 300, so lifting the finger there hides the keyboard.
                float x = event.getRawX() + w.getLeft() - scrcoords[0];
                float y = event.getRawY() + w.getTop() - scrcoords[1];
                if (event.getAction() == MotionEvent.ACTION_UP && (x < w.getLeft() || x >= w.getRight() || y < w.getTop() || y > w.getBottom()))
                {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

                    if(((getWindow() != null) && (getWindow().getCurrentFocus() != null)))
                    {
                        imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
                    }
                }
            }
        }
        return ret;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration){
        super.onConfigurationChanged(configuration);
        // Whenever a configuration change is delivered to this method, the screen is locked back
        // to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * HIDE_NOT_ALWAYS hides the keyboard unless it was shown explicitly, and nothing happens when
     * no view has focus.
     */
    private void hideKeyboard() {
        View v = this.getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

  //Get EditExternalAccounts
    private class EditExternalAccounts extends AsyncTask<Void, Void, Object>
    {
        ArrayList<ExternalAccount> externalAccounts = new ArrayList<ExternalAccount>();
        ExternalAccount external = new ExternalAccount();
        String accountCode;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try
            {
                // If reading or converting the stored id throws, the account code becomes null,
                // and the entry is still added and sent with a null code.
                accountCode = AppUtil.getStringToPrefs(SocialLogin.this, "user_ID").toString();

            } catch (Exception e) {
                e.printStackTrace();
                accountCode = null;
            }
            external.setAccountCode(accountCode);
            external.setIntegration(getResources().getString(R.string.external_identifier));
            externalAccounts.add(external);

        }
        @Override
        protected Object doInBackground(Void... none) {
            try {
                // Passes integrationId, the field set by updateUI, with the add action. Each
                // listed exception is only printed and the result is discarded.
                AppUtil.sPxAPI.editExternalAccounts(getApplicationContext(), integrationId, "add", externalAccounts);
            } catch (PxException e) {
                e.printStackTrace();
            } catch (PxInsufficientTokenScopeException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (PxInvalidTokenException e) {
                e.printStackTrace();
            }
            return null;
        }
        @Override
        protected void onPostExecute(Object response) {
            super.onPostExecute(response);

        }
    }
    /**
     * Asks whether a Facebook login with no matching guest should be linked to an existing account
     * or used to enrol. dialog is the instance returned by the first show call, and both buttons
     * cancel it.
     */
    private void fbalert()
    {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SocialLogin.this);
        final Dialog dialog = alertDialog.show();
        dialog.setCanceledOnTouchOutside(false);
        alertDialog.setTitle(getResources().getString(R.string.facebook_linking_title));
        alertDialog.setMessage(getResources().getString(R.string.facebook_linking_description));
        alertDialog.setCancelable(false);
        alertDialog_visibility =true;
        alertDialog.setPositiveButton("SIGN IN",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // SIGN IN sets fromfb, so the next sign-in tap builds fields through
                        // makedata. After a successful sign-in, SignInTask then starts
                        // EditExternalAccounts to link the account.
                        Boolean boolean_var = true;
                        AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", boolean_var);
                        dialog.cancel();
                    }});

        alertDialog.setNegativeButton("SIGN UP",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // SIGN UP clears fromfb and opens SignUpActivity with the ISFB extra set.
                        Boolean boolean_var = false;
                        AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", boolean_var);
                        startActivity(new Intent(SocialLogin.this, SignUpActivity.class).putExtra("ISFB", true));
                        dialog.cancel();
                    }});

        alertDialog.show();
    }
}
