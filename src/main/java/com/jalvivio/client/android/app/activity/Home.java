/*
 * Home screen activity that shows a pager of promotional images, which can include a dashboard
 * page, and sets up the bottom-bar buttons that open the other screens. When no API object or no
 * token is present, onCreate and onResume start a background sign-in with the stored card. When
 * SSO is configured and no refresh token is stored, that sign-in then starts an SSO token fetch.
 * State is shared through static fields and stored preferences: ctx, dashFrag,
 * is_dashboard_enabled, count, select, AppUtil.sPxAPI and the "dash_index" page index.
 * initialUISetup must run before screenDisplay and before any task starts, because it adds the
 * layout that holds the pager and creates the loading dialog. Location permissions are requested
 * once a session exists, and a double back tap closes the app.
 */
package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.UserInformation;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.PxDatabase;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class Home extends DrawerActivity {

    /**
     * Holds the current Home instance, set in onCreate; the background tasks, the pager adapter
     * and the click handlers all use it as their Context.
     */
    public static Context ctx;
    private CirclePageIndicator mIndicator;
    private ViewPager mPager;
    private PromotionalAdapter mAdapter;
    /**
     * Dashboard page built by the adapter when an entry in the image array is not a drawable;
     * setRetrievedUserInfo passes flags to it only once it exists.
     */
    private static DashboardScreen dashFrag;
    /**
     * Set true by the adapter when it builds the dashboard page and never set back to false here;
     * onResume and the "resume" sign-in path use it to decide whether to restore the saved page.
     */
    private static Boolean is_dashboard_enabled = false;
    /**
     * Last page count reported by the adapter's getCount; screenDisplay hides the indicator dots
     * when it is 1.
     */
    private static int count = 0;
    /**
     * Home tab toggle, kept pressed and not clickable so it marks this screen as the current tab.
     */
    private static ToggleButton select;
    /**
     * Holds the running sign-in or SSO task; every task that finishes or is cancelled sets it back
     * to null.
     */
    private AsyncTask<?,?,?> mTask;
    Bundle state;
    private static final String TAG = Home.class.getSimpleName();
    WebView webView;

    /**
     * The gif dialog takes the place of the progress dialog only when newDesignEnabled and
     * isgifavailable are both true; all three are set in initialUISetup.
     */
    Dialog gifDialog;
    boolean isgifavailable, newDesignEnabled;

    public static boolean isHomeServiceCalled = false;


    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    public static final int MULTIPLE_PERMISSIONS = 10;

    /**
     * Location permissions that checkPermission checks and requests when missing.
     */
    String[] permissions= new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Preference key under which onResume stores the user's mobile number, or null when there is
     * none.
     */
    public static final String MOBILE_NUM = "mobile_number";


    /**
     * Replaces the activity's adapter with a new one over the given image array; screenDisplay
     * calls it on each redraw, so every redraw attaches a fresh adapter.
     */
    public static final void createPromotionalPager(
            Home activity, TypedArray pictures) {
        activity.mAdapter = new PromotionalAdapter(activity.getSupportFragmentManager(),
                pictures);
    }

    @SuppressLint("NewApi")
    protected void onCreate(Bundle state) {
        // Set before super.onCreate, so it is already true while the superclass's onCreate runs.
        isSignedInMenuEnabled = true;

        super.onCreate(state);

        // Reads back the API object that onSaveInstanceState stored under the same key, so a
        // recreated activity keeps its session and skips sign-in when the token is still present.
        if(state != null && state.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
            AppUtil.sPxAPI = (JalvivioAPI)state.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
        }

        // Assigned before the UI setup and the tasks, which read it as their Context.
        ctx = this;
        // initialUISetup adds the home layout to frameLayout; screenDisplay then looks up the
        // pager and indicator inside it, so this order is required.
        initialUISetup();
        screenDisplay();
        // Without an API object or a token, sign-in runs in the background and its onPostExecute
        // redraws the pager on the "create" path. Otherwise location permission is checked and the
        // saved page is restored right away.
        if (AppUtil.sPxAPI == null)
        {
        	mTask = new SignInWithExistingCardTask("create").execute();
        }
        else if (AppUtil.sPxAPI.getTokenInfo() == null)
        {
        	mTask = new SignInWithExistingCardTask("create").execute();
        }
        else
        {
        	checkPermission(Home.this);

            // dash_index is a page position stored as a string; for example "2" selects the third
            // page. Integer.parseInt throws if the stored text is not a number. The locations,
            // embedded browser and Olo buttons clear it.
            if (AppUtil.getStringToPrefs(ctx, "dash_index") != null) {
                mPager.setCurrentItem(Integer.parseInt(AppUtil.getStringToPrefs(ctx, "dash_index")));
                mIndicator.setCurrentItem(Integer.parseInt(AppUtil.getStringToPrefs(ctx, "dash_index")));
            }
        }

    }

    /**
     * onResume sets this to false before asking for user info and to true in the callback; nothing
     * happens while the dashboard page has not been built yet.
     */
    private void setRetrievedUserInfo(boolean state) {
        if (dashFrag != null)
            dashFrag.setRetrievedUserInfo(state);
    }


    /**
     * Signs in with the device's default card number. The constructor argument tells onPostExecute
     * which path started it: "create" redraws the pager and restores the page, and "resume" also
     * keeps the home tab pressed. The result is either the AccountInformation or the exception
     * that was thrown.
     */
    private class SignInWithExistingCardTask extends AsyncTask<String,Void,Object>{
        private ProgressDialog mProgressDialog;
        private String mCardNum;
        private String activityValue;

        public SignInWithExistingCardTask(String passActivityValue){
            activityValue=passActivityValue;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so the API object exists and the card
            // number is captured before the background call uses them.
            if (AppUtil.sPxAPI == null)
                AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(ctx);

            mCardNum = AppUtil.sPxAPI.getDefaultCardNumber(ctx);

            // When offline, cancel(true) makes doInBackground return null, and onCancelled, not
            // onPostExecute, then closes the dialogs and clears mTask.
            if(!AppUtil.isConnected(ctx)){
                AppUtil.showToast(Home.this,
                                getResources().getString(com.jalvivio.client.android.app.R.string.not_connected), true);
                cancel(true);
            }else{
                if(newDesignEnabled && isgifavailable){
                    gifDialog.show();
                }else{
                    mProgressDialog = AppUtil.showProgressDialog(
                            ctx, com.jalvivio.client.android.app.R.string.loading_title_label,
                            com.jalvivio.client.android.app.R.string.loading_title_label, this);
                    mProgressDialog.show();
                }

            }
        }

        @Override
        protected Object doInBackground(String... strings) {
            try{
                // Exceptions are returned rather than thrown so that onPostExecute, on the UI
                // thread, can show them as a mapped message.
                return !isCancelled() ? AppUtil.sPxAPI.signInWithExistingCard(ctx, mCardNum) : null;
            }catch(Exception e){
                return e;
            }
        }

        @Override
        protected void onCancelled()
        {
            super.onCancelled();
            // mProgressDialog is null when the gif dialog was used or the task was cancelled
            // before any dialog was created, hence the check.
            if(newDesignEnabled && isgifavailable){
                gifDialog.dismiss();
            }else{
                if(mProgressDialog != null)
                {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }

            mTask = null;
        }
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            if(newDesignEnabled && isgifavailable){
                gifDialog.dismiss();
            }else{
                if(mProgressDialog != null)
                {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }

            // A failed sign-in shows AppUtil.mapError's text for the exception message and stops
            // before any redraw.
            if (result instanceof Exception){
                AppUtil.showToast(Home.this,
                        AppUtil.mapError(Home.this, ((Exception)result).getMessage()),
                        false);
                mTask = null;
                return;
            }

            AccountInformation info = (AccountInformation)result;
            // An unregistered account ends the task here, with no SSO step and no redraw.
            if(! info.isRegistered())
            {
            	mTask = null;
            	return;
            }
            GuestAuthenticationFields fields = new GuestAuthenticationFields();
            fields.setUsername(info.getUsername());
            fields.setPrintedCardNumber(mCardNum);

            // if sso is enabled, check for a third party refresh token. If this
            // application tries to make user information calls and no access
            // token exist, the APIs cannot be called. If no token exist,
            // then fetch one.
            if(getResources().getBoolean(com.jalvivio.client.android.app.R.bool.is_sso_configured))
            {
                // Looks up a stored refresh token for this card number; only when none is found
                // does the SSO fetch start, and mTask then points at that new task.
                PxDatabase mDatabase = new PxDatabase(ctx);
                String mRefreshToken = mDatabase.getThirdPartyRefreshToken(mCardNum);
                if(mRefreshToken == null)
                {
                    Log.i(this.toString(), "Failed to find SSO token in DB. Looking for one now.");
                    if(! isCancelled()){
                        mTask = new SSOLoginTask(fields).execute();
                    } else {
                        mTask = null;
                    }                    
                }
            }


            if(newDesignEnabled && isgifavailable){
                gifDialog.dismiss();
            }else{
                if(mProgressDialog != null)
                {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }

            // Any value other than "create" or "resume" skips the redraw entirely.
            if(activityValue.equals("create"))
            {
                screenDisplay();
                if (AppUtil.getStringToPrefs(ctx, "dash_index") != null) {
                    mPager.setCurrentItem(Integer.parseInt(AppUtil.getStringToPrefs(ctx, "dash_index")));
                    mIndicator.setCurrentItem(Integer.parseInt(AppUtil.getStringToPrefs(ctx, "dash_index")));
                }
            }
            else if (activityValue.equals("resume"))
            {
                // On resume, the pager is redrawn and the page restored only when a dashboard page
                // has been built; either way the home tab stays pressed.
                if (is_dashboard_enabled) {
                    select.setPressed(true);
                    screenDisplay();
                    if (AppUtil.getStringToPrefs(ctx, "dash_index") != null) {
                        mPager.setCurrentItem(Integer.parseInt(AppUtil.getStringToPrefs(ctx, "dash_index")));
                        mIndicator.setCurrentItem(Integer.parseInt(AppUtil.getStringToPrefs(ctx, "dash_index")));
                    }
                }
                else
                    select.setPressed(true);
            }
            // Cleared so the next onResume can start a new sign-in if the token is still missing.
            mTask = null;
        }
    }



    /**
     * Fetches third-party SSO tokens through signInSSO, using the client id and secret from
     * resources and the scope "account_read user_read". It returns nothing, and a failure is only
     * logged.
     */
    private class SSOLoginTask extends AsyncTask<Void, Void, Void>
    {
        public GuestAuthenticationFields mFields;
        private String mCardTemplateCode;
        public SSOLoginTask(GuestAuthenticationFields fields)
        {
            mFields = fields;            
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            mTask = null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(ctx))
            {
            	AppUtil.showToast(Home.this, getResources().getString(com.jalvivio.client.android.app.R.string.not_connected), true);
            	cancel(true);
            } else {

               // Picks the card template code that matches the active server. The "server_key"
               // preference, which defaults to a resource value, is compared with the first three
               // server_url entries, and the card_template_code entry at the same index is used.
               // For example, a key equal to server_url[1] gives card_template_code[1]. If none
               // match, mCardTemplateCode stays null.
               SharedPreferences mPreferences = PreferenceManager.getDefaultSharedPreferences(ctx);
               String serverKey=ctx.getString(com.jalvivio.client.android.app.R.string.server_selection_default);
               String mActiveServerkey = mPreferences.getString("server_key", serverKey);
               
               String[] mCardTemplateCodeArray = ctx.getResources().getStringArray(com.jalvivio.client.android.app.R.array.card_template_code);
               String[] mServerUrlArray = ctx.getResources().getStringArray(com.jalvivio.client.android.app.R.array.server_url);

               if (mActiveServerkey.equals(mServerUrlArray[0]))
                   mCardTemplateCode = mCardTemplateCodeArray[0];
               else if (mActiveServerkey.equals(mServerUrlArray[1]))
                   mCardTemplateCode = mCardTemplateCodeArray[1];
               else if (mActiveServerkey.equals(mServerUrlArray[2]))
                   mCardTemplateCode = mCardTemplateCodeArray[2];
            }
        }

        @Override
        protected Void doInBackground(Void... arg) {
            try
            {
                // If this throws, the error is logged and the task still ends through
                // onPostExecute, which clears mTask.
                AppUtil.sPxAPI.signInSSO(ctx, mCardTemplateCode, mFields,
                        Home.this.getString(com.jalvivio.client.android.app.R.string.sso_client_id),
                        Home.this.getString(com.jalvivio.client.android.app.R.string.sso_client_secret),
                        "account_read user_read");
            }
            catch(Exception e)
            {
                Log.e(this.toString(), "Exception thrown while trying to get SSO refresh token", e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {
            super.onPostExecute(result);
            mTask = null;
        }
    }

    /**
     * Does nothing when the boudin flag is set. Otherwise it builds a new adapter and wires it to
     * the pager and the indicator. It runs from onCreate, from sign-in results and once for each
     * granted permission in checkPermission, so it can run several times.
     */
    private void screenDisplay(){
        if (getResources().getBoolean(com.jalvivio.client.android.app.R.bool.boudin)) {
            // the demo layout has no promotional pager
        } else {
            createPromotionalPager(this, getResources().obtainTypedArray(
                    com.jalvivio.client.android.app.R.array.promotional_images));
            mPager = (ViewPager) findViewById(com.jalvivio.client.android.app.R.id.pager);
            mPager.setAdapter(mAdapter);
            mIndicator = (CirclePageIndicator) findViewById(com.jalvivio.client.android.app.R.id.indicator);
            mIndicator.setViewPager(mPager);
            mIndicator
                    .setFillColor(ContextCompat.getColor(this,com.jalvivio.client.android.app.R.color.indicator_fillcolor));
            mIndicator
                    .setStrokeColor(ContextCompat.getColor(this,com.jalvivio.client.android.app.R.color.indicator_strokecolor));
            // count comes from the adapter's getCount; with a single page the dots are hidden.
            if (count == 1)
                mIndicator.setVisibility(View.GONE);
        }

    }
    @SuppressLint("NewApi")
    public void initialUISetup() {
        // The layout is inflated without a parent and added at index 0 of the inherited
        // frameLayout, so it is drawn behind the views already in that frame.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(
                com.jalvivio.client.android.app.R.layout.home_layout, null, false);
        RelativeLayout relativeLayout = (RelativeLayout) contentView
                .findViewById(com.jalvivio.client.android.app.R.id.home_topbar);
        relativeLayout.setVisibility(View.GONE);
        titleTextView.setText(strHomeTitle);
        frameLayout.addView(contentView, 0);
                
        if(getResources().getBoolean(com.jalvivio.client.android.app.R.bool.is_bottombar_button_enabled)){
            LinearLayout bottom_buttons = (LinearLayout) findViewById(com.jalvivio.client.android.app.R.id.bottombar);
            bottom_buttons.setVisibility(View.VISIBLE);
        }

        // These are prepared here so that any sign-in task started later can choose between the
        // gif dialog and the progress dialog.
        isgifavailable = AppUtil.isGifAvaialble(this);
        newDesignEnabled = getResources().getBoolean(com.jalvivio.client.android.app.R.bool.is_design1_enabled);
        gifDialog = AppUtil.showValidSelectionDialog(this);

        // Background registration runs only while the "fcmRegister" preference is false.
        if(!AppUtil.getBoolToPrefs(this, "fcmRegister"))
            AppUtil.registerBackground(this);


        // Whenever the intent has extras, the inherited webViewState is replaced by the
        // "loadWebview" bundle, which is null if that key is absent.
        if (getIntent().getExtras() != null)
        {
            webViewState = null;
            webViewState = (Bundle) getIntent().getExtras().getParcelable("loadWebview");
        }

        select = (ToggleButton) findViewById(com.jalvivio.client.android.app.R.id.homebtn);
        select.setPressed(true);
        select.setClickable(false);

        Button accountButton = (Button) findViewById(com.jalvivio.client.android.app.R.id.accountbtn);
        accountButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View arg0) {
				// REORDER_TO_FRONT brings an existing instance of the screen forward instead of
				// stacking a new one.
				startActivity(new Intent(Home.this, Balance.class)
                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
        });

        Button locationsButton = (Button) findViewById(com.jalvivio.client.android.app.R.id.locationbtn);
        locationsButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Clearing dash_index means the pager page is not restored on return.
                AppUtil.saveStringToPrefs(ctx,"dash_index",null);
                // The "locations_tab" preference chooses the screen: "2" opens the map, "3" opens
                // the details, and anything else, including null, opens the list. Calling equals
                // on the literal keeps a null preference harmless.
                String mLocationsDefaultTabIndex = AppUtil.getStringToPrefs(Home.this, "locations_tab");
                if ("2".equals(mLocationsDefaultTabIndex))
                	startActivity(new Intent(Home.this, LocationsMap.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                else if("3".equals(mLocationsDefaultTabIndex))
                	startActivity(new Intent(Home.this, LocationsDetails.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                else
                	startActivity(new Intent(Home.this, LocationsList.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
        });

        Boolean isThirdPartySSOEnabled = new Boolean(getResources().getBoolean(com.jalvivio.client.android.app.R.bool.is_third_party_sso_enabled));

        Button tgRewardsYourselfButton = (Button) findViewById(com.jalvivio.client.android.app.R.id.tgRewardYourself);
        // Exactly one of three branches runs, checked in this order: the rewards button, the
        // third-party SSO button, or the embedded browser and Olo buttons.
        if (getResources().getBoolean(com.jalvivio.client.android.app.R.bool.is_bottombar_rewards_button_enabled)){

            tgRewardsYourselfButton.setVisibility(View.VISIBLE);
            tgRewardsYourselfButton.setOnClickListener(new OnClickListener(){
                public void onClick(View v){
                    startActivity(new Intent(Home.this, RewardYourself.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            });
        }else if(isThirdPartySSOEnabled){

            Button btnThirdPartySso = (Button) findViewById(com.jalvivio.client.android.app.R.id.btnThirdPartySso);
            btnThirdPartySso.setVisibility(View.VISIBLE);
            btnThirdPartySso.setOnClickListener(new OnClickListener(){
                public void onClick(View v){
                    // The position is read from a resource, used to find the SSO model and passed
                    // on in the intent extra, so the button and the started screen refer to the
                    // same entry.
                    String mThirdPartySSOIndexValueStr= getResources().getString(com.jalvivio.client.android.app.R.string.bottom_bar_third_party_sso_index_position);
                    int mThirdPartySSOIndexValueInt= AppUtil.parseInt(mThirdPartySSOIndexValueStr);

                    MultiThirdPartySSOModel mMultiThirdPartySSOModel= MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartySSOModelByPosition(mThirdPartySSOIndexValueInt);
                    // OloSSO starts only when validateOloUrl accepts the model's URLs and client
                    // id, with the literal string "null" given as the redirect value.
                    if(AppUtil.validateOloUrl(Home.this, true, getResources().getBoolean(com.jalvivio.client.android.app.R.bool.is_third_party_sso_enabled),
                            mMultiThirdPartySSOModel.getLoggedUrl(), mMultiThirdPartySSOModel.getNonLoggedUrl(), "null", mMultiThirdPartySSOModel.getClientId()))
                    {
                        startActivity(new Intent(Home.this, OloSSO.class).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT).putExtra("MultiThiredParySsoApiPositionArg", mThirdPartySSOIndexValueInt));
                    }
                }
            });
        }else{

            Button embeddedBrowserButton = (Button) findViewById(com.jalvivio.client.android.app.R.id.embeddedbrowserbtn);
            Boolean isEmbeddedVisible = getResources().getBoolean(com.jalvivio.client.android.app.R.bool.embedded_browser_enabled);

            Boolean isOloSSOEnabled = getResources().getBoolean(com.jalvivio.client.android.app.R.bool.is_olo_configuration_enabled);
            Button oloSSOBtn = (Button) findViewById(com.jalvivio.client.android.app.R.id.olossobtn);

            // With Olo off, the embedded browser button appears only when it is enabled in
            // resources. When multi-SSO is configured, MultiSSO opens without URL validation;
            // otherwise EmbeddedBrowser opens only if URLValidation passes.
            if(!isOloSSOEnabled){
                if (isEmbeddedVisible) {
                    embeddedBrowserButton.setVisibility(View.VISIBLE);
                    embeddedBrowserButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            AppUtil.saveStringToPrefs(ctx, "dash_index", null);
                            //If there is a valid URL, open webview
                            URLValidation mUrlValidation = new URLValidation(Home.this);
                            if (!getResources().getBoolean(com.jalvivio.client.android.app.R.bool.is_multisso_configured) && (mUrlValidation.validateUrl())) {
								startActivity(new Intent(Home.this, EmbeddedBrowser.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

                            } else if (getResources().getBoolean(com.jalvivio.client.android.app.R.bool.is_multisso_configured)) {
                                startActivity(new Intent(Home.this, MultiSSO.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                            }

                        }
                    });
                }
            }else{

                oloSSOBtn.setVisibility(View.VISIBLE);
                oloSSOBtn.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // dash_index is cleared and OloSSO started only when the Olo URLs from
                        // resources pass validation; setFlags replaces all intent flags with
                        // REORDER_TO_FRONT.
                        if (AppUtil.validateOloUrl(Home.this, true, getResources().getBoolean(com.jalvivio.client.android.app.R.bool.is_olo_configuration_enabled),
                                getResources().getString(com.jalvivio.client.android.app.R.string.olo_loggedin_url), getResources().getString(com.jalvivio.client.android.app.R.string.olo_non_loggedin_url),
                                getResources().getString(com.jalvivio.client.android.app.R.string.olo_redirect_uri), getResources().getString(com.jalvivio.client.android.app.R.string.olo_sso_client_id))) {
                            AppUtil.saveStringToPrefs(ctx, "dash_index", null);
                            startActivity(new Intent(Home.this, OloSSO.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        }
                    }
                });
            }

        }
        // Buttons of the alternate layout. The site button hands a browsable ACTION_VIEW intent to
        // the system. The other buttons start their screens without the reorder flag that the
        // bottom bar uses.
        if (getResources().getBoolean(com.jalvivio.client.android.app.R.bool.boudin)) {
            Button site = (Button) findViewById(com.jalvivio.client.android.app.R.id.site_button);
            site.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(Uri.parse("http://m.shop.example/"));
                    startActivity(intent);
                }

            });

            Button locations = (Button) findViewById(com.jalvivio.client.android.app.R.id.locations_button);
            locations.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(Home.this, LocationsList.class));

                }

            });

            Button btnOrder = (Button) findViewById(com.jalvivio.client.android.app.R.id.order_button);
            btnOrder.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(Home.this, LocationsMap.class));

                }

            });

            Button rewards = (Button) findViewById(com.jalvivio.client.android.app.R.id.rewards_button);
            rewards.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(Home.this, Balance.class));

                }

            });
        }
        //design-1 welcome name 
        if(getResources().getBoolean(com.jalvivio.client.android.app.R.bool.is_design1_enabled) && TextUtils.isEmpty(AppUtil.getStringToPrefs(this,
                "userFirstName"))){
        	// The user's name is fetched only when design-1 is on and "userFirstName" is null or
        	// empty.
        	RetrieveUserInformationName retrieve = new RetrieveUserInformationName();
            retrieve.execute();
        }
    }

    /**
     * Gives one page per entry in the image array. Entries that load as drawables become
     * PromotionalFragment pages, and an entry whose getDrawable throws Resources.NotFoundException
     * becomes the dashboard page.
     */
    public static class PromotionalAdapter extends FragmentPagerAdapter {
        private final TypedArray mPictures;

        public PromotionalAdapter(FragmentManager supportFragmentManager,
                                  TypedArray pictures) {
            super(supportFragmentManager);
            mPictures = pictures;

        }

        @Override
        public Fragment getItem(int position) {
            try {
                return PromotionalFragment.newInstance(mPictures
                        .getDrawable(position));
            } catch (Resources.NotFoundException e) {
                // a non-drawable entry marks the dashboard page
                is_dashboard_enabled = true;
                // The dashboard position is saved under "curr_item"; for a three-entry array whose
                // entry 1 is not a drawable, "1" is stored.
                AppUtil.saveStringToPrefs(ctx, "curr_item", String.valueOf(position));
                dashFrag = new DashboardScreen();

                return dashFrag;
            }
        }

        @Override
        public int getCount() {
            // Also records the length in the static count, which screenDisplay uses to hide the
            // indicator.
            count = mPictures.length();
            return mPictures.length();
        }


    }

    protected void onSaveInstanceState (Bundle outState){
        // Stores the API object under the key that onCreate reads back, so the session survives
        // recreation.
        outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
        super.onSaveInstanceState(outState);
    }

    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
        // After any configuration change this activity handles, orientation is forced back to
        // portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Shows one promotional drawable. The drawable is set through newInstance and held in a plain
     * field, not in fragment arguments.
     */
    public static class PromotionalFragment extends Fragment {
        private Drawable mDrawable;

        public PromotionalFragment() {
        }

        public static PromotionalFragment newInstance(Drawable drawable) {
            PromotionalFragment f = new PromotionalFragment();
            f.setDrawable(drawable);

            return f;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View view = inflater.inflate(
                    com.jalvivio.client.android.app.R.layout.promotional_fragment, container, false);
            ImageView picture = (ImageView) view
                    .findViewById(com.jalvivio.client.android.app.R.id.promotional_picture);
            // FIT_XY stretches the image to fill the view; CENTER_CROP keeps the aspect ratio and
            // crops the overflow.
            if(getResources().getBoolean(com.jalvivio.client.android.app.R.bool.is_home_screen_fitxy_images_enabled)){
                picture.setScaleType(ScaleType.FIT_XY);
            }else{
                picture.setScaleType(ScaleType.CENTER_CROP);
            }

            picture.setImageDrawable(mDrawable);
            return view;
        }

        public void setDrawable(Drawable drawable) {
            mDrawable = drawable;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user's mobile number is retrieved when the home screen button
        // shows a QR code or barcode and mobile numbers are enabled.
        if ((getResources().getString(com.jalvivio.client.android.app.R.string.homescreen_button_feature)
                .equalsIgnoreCase("qrcode")
                || getResources().getString(com.jalvivio.client.android.app.R.string.homescreen_button_feature)
                .equalsIgnoreCase("barcode"))
                && getResources().getBoolean(com.jalvivio.client.android.app.R.bool.is_mobile_number_enabled)) {
            // The dashboard is told the info is pending, and the callback flips the flag back to
            // true once the result has been stored.
            setRetrievedUserInfo(false);
            com.jalvivio.client.android.app.common.RetrieveUserInformation retrieveUserInfo =
                    new com.jalvivio.client.android.app.common.RetrieveUserInformation(Home.this,
                    new com.jalvivio.client.android.app.common.RetrieveUserInformation.UserInfoCallback() {

                        @Override
                        public void onUserInfo(UserInformation userInformation) {
                            // A null or empty mobile phone clears the stored number rather than
                            // leaving an old value.
                            if (userInformation.getFields().getMobilePhone() != null
                                    && !userInformation.getFields().getMobilePhone().equals(""))
                                AppUtil.saveStringToPrefs(Home.this, MOBILE_NUM,
                                        userInformation.getFields().getMobilePhone());
                            else
                                AppUtil.saveStringToPrefs(Home.this, MOBILE_NUM, null);

                            setRetrievedUserInfo(true);
                        }
                    }, false);
            retrieveUserInfo.execute();
        }


        if (mTask != null) {
            // a sign-in is already running and restores the page when it finishes
        } else if (AppUtil.sPxAPI == null) {
        	// Same check as onCreate, but on the "resume" path, so completion restores the pressed
        	// tab and the dashboard page.
        	mTask = new SignInWithExistingCardTask("resume").execute();
        } else if (AppUtil.sPxAPI.getTokenInfo() == null) {
        	mTask = new SignInWithExistingCardTask("resume").execute();
        } else {
        		// Already signed in: the home tab is marked pressed, and the saved page is
        		// restored only when a dashboard page exists.
        		select.setPressed(true);
        		
                if (is_dashboard_enabled) {
                    if (AppUtil.getStringToPrefs(ctx, "dash_index") != null) {
                        mPager.setCurrentItem(Integer.parseInt(AppUtil.getStringToPrefs(ctx, "dash_index")));
                        mIndicator.setCurrentItem(Integer.parseInt(AppUtil.getStringToPrefs(ctx, "dash_index")));
                    }
                }
        }
    }

    protected void onPause(){
        super.onPause();

        // Reset on every pause.
        isHomeServiceCalled = false;
    }

    /**
     * Collects the permissions not yet granted. For each permission already granted, it records
     * "locationalreadygranted" and redraws the pager. It returns true only when nothing needs to
     * be requested; otherwise it sends one request for the missing permissions and returns false.
     * The parameter ctx shadows the static field of the same name.
     */
    private  boolean checkPermission(Activity ctx) {

        List<String> permissionList = new ArrayList<>();
        for(String permission : permissions){
            int result = ContextCompat.checkSelfPermission(ctx,permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }else{
                AppUtil.saveBoolToPrefs(getApplicationContext(),"locationalreadygranted",true);
                screenDisplay();
            }
        }

        if (!permissionList.isEmpty()) {
            ActivityCompat.requestPermissions(ctx, permissionList.toArray(new String[permissionList.size()]),
                    MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MULTIPLE_PERMISSIONS:{
                // Only the first requested permission decides "locationgranted". Because only
                // missing permissions are requested, that is the first missing one; an empty
                // result, as when the request is interrupted, stores false.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    AppUtil.saveBoolToPrefs(getApplicationContext(),"locationgranted",true);
                }else{
                    AppUtil.saveBoolToPrefs(getApplicationContext(),"locationgranted",false);
                }

            }
        }
    }
	@Override
	public void onBackPressed() {
		// a second tap within three seconds exits the app
		if (exit)
		{
			currentPosition = -1;
			// finishAffinity finishes this activity and the ones below it in the current task that
			// share its affinity.
			finishAffinity();
		}
		else
		{
			AppUtil.showToast(this, "Tap again to exit.", false);
			exit = true;
			// The Handler is created on the UI thread, so the reset runs there 3000 ms after the
			// first tap, closing the exit window.
			new Handler().postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					exit = false;
				}
			}, 3000);
		}
	}

    /**
     * True only during the three seconds after a first back tap; onBackPressed sets it and the
     * delayed runnable clears it.
     */
    boolean exit = false;
}
