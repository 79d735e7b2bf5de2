/*
 * Shows a drawer screen with two configurable SSO buttons, plus whichever extra buttons the
 * boolean resources turn on: third-party SSO, rewards, embedded browser or OLO ordering, and
 * locations. Each SSO button first checks its configured URL through validateUrl. If the user is
 * signed in through the static AppUtil.sPxAPI, SSOLoginTask performs an SSO sign-in in the
 * background and then opens MultiSSOBrowser for that button's slot. Otherwise the browser opens at
 * once. The sign-in state lives in the static sPxAPI, which is saved into the instance state and
 * restored from it, and onResume re-reads it so the tab buttons follow sign-in changes made on
 * other screens.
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
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ToggleButton;

import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;

public class MultiSSO extends DrawerActivity {

    /**
     * Static, and assigned only when the embedded-browser button is shown; the layout view with
     * that id must then really be a ToggleButton, or the cast throws ClassCastException.
     */
    private static ToggleButton select;
    @SuppressWarnings("unused")
    private static final String TAG = "EmbeddedBrowser";
    Drawable img_Logo = null;
    boolean isSignedIn;
    // Progress spinner
    private ProgressDialog mProgressDialog;
    private AsyncTask<?, ?, ?> mTask;
    /**
     * Set together with isgifavailable at the end of initialUISetup; every SSOLoginTask callback
     * uses both to choose between the shared gifDialog and mProgressDialog.
     */
    boolean newDesignEnabled;
    boolean isgifavailable;
    Context mContext;

    ProgressBar pBar;
    Dialog gifDialog;
    private VideoEnabledWebChromeClient webChromeClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // True only when the shared API object exists and reports a session; this value decides
        // what the SSO buttons do until tabUI recomputes it in onResume.
        isSignedIn = ((AppUtil.sPxAPI != null) && AppUtil.sPxAPI.isSignedIn()) ? true : false;
        // Resets the inherited drawer position to -1; onResume does the same before calling
        // super.onResume().
        currentPosition = -1;
        // After process recreation the static API may be gone, so the copy stored by
        // onSaveInstanceState is put back.
        if (savedInstanceState != null && savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
            AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
        }
        // Order matters: the layout must be inflated and attached before applyGenericImage looks
        // up button_layout and catering by id, or those lookups find nothing.
        initialUISetup();
        applyGenericImage();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void initialUISetup() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.multi_sso, null, false);
        // Index 0 makes the inflated content the first child of the drawer's frame.
        frameLayout.addView(contentView, 0);
        // BottomBar

        if (getResources().getBoolean(R.bool.is_bottombar_button_enabled)) {
            LinearLayout bottombar = (LinearLayout) findViewById(R.id.bottombar);
            bottombar.setVisibility(View.VISIBLE);
        }

        // The view with id catering acts as SSO slot "2"; slot "1" is the button_layout container.
        final Button button_1 = (Button) findViewById(R.id.catering);

        Resources res = getResources();
        ImageView appImg = (ImageView) findViewById(R.id.multisso_logo);
        // getIdentifier returns 0 when no home_logo drawable exists, and getDrawable(0) then
        // throws NotFoundException, which is ignored so the layout's own image stays.
        try {
            img_Logo = res.getDrawable(res.getIdentifier("home_logo", "drawable", contentView.getContext()
                    .getPackageName()));
            appImg.setImageDrawable(img_Logo);
        } catch (Resources.NotFoundException nfe) {
        }
        ImageView multisso_logo = (ImageView) findViewById(R.id.multisso_logo);

        titleTextView.setText(R.string.multi_sso_title);

        // Shifts the logo down 30 pixels for signed-in users.
        if (isSignedIn)
            multisso_logo.setPadding(0, 30, 0, 0);
        LinearLayout vw_1 = (LinearLayout) findViewById(R.id.button_layout);
        vw_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads multi_sso_browser_url_1 and rejects an empty URL or one without a
                // substitution token, showing a toast.
                if (validateUrl("1")) {

                    // Signed-in users first get an SSO session using slot 1's client id and
                    // secret; the task opens the browser itself when it finishes, so nothing is
                    // started here.
                    if (isSignedIn) {
                        String clientID = getString(R.string.multi_sso_client_id_1);
                        String clientSecret = getString(R.string.multi_sso_client_secret_1);
                        new SSOLoginTask(clientID, clientSecret, "1").execute();
                    }

                    else {
                        // Call sso
                        startActivity(new Intent(MultiSSO.this, MultiSSOBrowser.class).putExtra("multi_sso", "1"));
                    }

                }

            }
        });

        button_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (validateUrl("2")) {

                    if (isSignedIn) {
                        String clientID = getString(R.string.multi_sso_client_id_2);
                        String clientSecret = getString(R.string.multi_sso_client_secret_2);
                        new SSOLoginTask(clientID, clientSecret, "2").execute();
                    }

                    else {
                        // Call sso
                        startActivity(new Intent(MultiSSO.this, MultiSSOBrowser.class).putExtra("multi_sso", "2"));
                    }
                }

            }
        });

        // Third Party Sso
        Boolean isenalbethirdpatysso = new Boolean(getResources().getBoolean(R.bool.is_third_party_sso_enabled));

        // Third-party SSO takes priority; rewards, embedded-browser and OLO buttons are only
        // considered when it is off.
        if (isenalbethirdpatysso) {
            Button btnThirdPartySso = (Button) findViewById(R.id.btnThirdPartySso);
            btnThirdPartySso.setVisibility(View.VISIBLE);
            btnThirdPartySso.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // The index comes from a string resource, is used to fetch the matching model
                    // from the handler singleton, and is passed on as an extra so OloSSO can look
                    // up the same model.
                    int thirdPartySsoApiPositionArg = AppUtil.parseInt(getResources().getString(
                            R.string.bottom_bar_third_party_sso_index_position));
                    MultiThirdPartApiDataHandler dataHandler = MultiThirdPartApiDataHandler.GetInstance();
                    MultiThirdPartySSOModel mThirdPartySsoModel = dataHandler
                            .findMultiThirdPartySSOModelByPosition(thirdPartySsoApiPositionArg);

                    // Validates the model's logged-in and logged-out URLs and client id; the
                    // redirect argument is the literal text "null".
                    Boolean validate = AppUtil.validateOloUrl(MultiSSO.this, true, getResources().getBoolean(
                            R.bool.is_third_party_sso_enabled), mThirdPartySsoModel.getLoggedUrl(),
                            mThirdPartySsoModel.getNonLoggedUrl(), "null", mThirdPartySsoModel.getClientId());

                    if (validate) {
                        // NO_HISTORY keeps OloSSO off the back stack once the user leaves it.
                        startActivity(new Intent(MultiSSO.this, OloSSO.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                                        | Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT).putExtra(
                                "MultiThiredParySsoApiPositionArg", thirdPartySsoApiPositionArg));
                    }

                }
            });
        }

        else {
            Button tgR = (Button) findViewById(R.id.tgRewardYourself);
            // Check loyality enable or not
            boolean is_bottombar_rewards_button_enabled = getResources().getBoolean(
                    R.bool.is_bottombar_rewards_button_enabled);

            // Rewards needs both the config flag and a signed-in user; if either is missing,
            // control falls through to the embedded-browser or OLO choice.
            if (is_bottombar_rewards_button_enabled && isSignedIn) {

                tgR.setVisibility(View.VISIBLE);

                tgR.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        startActivity(new Intent(MultiSSO.this, RewardYourself.class)
                                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    }

                });

            }

            // checking whether Enable Embedded Browser from cofig or not
            else {
                Button embededBtn = (Button) findViewById(R.id.embeddedbrowserbtn);
                Button olossoBtn = (Button) findViewById(R.id.olossobtn);
                Boolean isLoggedEmbededBrowser = getResources().getBoolean(R.bool.embedded_browser_enabled);

                Boolean isconfigured = new Boolean(getResources().getBoolean(R.bool.is_olo_configuration_enabled));
                // Without OLO configuration, the embedded-browser button is only a pressed,
                // unclickable marker, and no listener is set on it.
                if (!isconfigured) {
                    if (isLoggedEmbededBrowser) {
                        embededBtn.setVisibility(View.VISIBLE);
                        select = (ToggleButton) findViewById(R.id.embeddedbrowserbtn);
                        select.setPressed(true);
                        select.setClickable(false);
                    }
                }

                else // Olo Configuration
                {
                    olossoBtn.setVisibility(View.VISIBLE);
                    olossoBtn.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {

                            // Uses the global OLO URLs, redirect URI and client id from resources
                            // rather than a per-position model.
                            Boolean validate = AppUtil.validateOloUrl(MultiSSO.this, true, getResources().getBoolean(
                                    R.bool.is_olo_configuration_enabled), getResources().getString(
                                    R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url),
                                    getResources().getString(R.string.olo_redirect_uri), getResources().getString(
                                            R.string.olo_sso_client_id));

                            if (validate) {
                                startActivity(new Intent(MultiSSO.this, OloSSO.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                            }

                        }

                    });
                }

            }
        }

        // Location Button

        Button button_loc = (Button) findViewById(R.id.locationbtn);
        button_loc.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Value "2" opens the map and "3" the details screen; any other value, including
                // null, opens the list. Calling equals on the literal avoids a
                // NullPointerException.
                String get_value = AppUtil.getStringToPrefs(MultiSSO.this, "locations_tab");
                if ("2".equals(get_value)) {
                    startActivity(new Intent(MultiSSO.this, LocationsMap.class)
                            .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                }

                else if ("3".equals(get_value)) {
                    startActivity(new Intent(MultiSSO.this, LocationsDetails.class)
                            .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));

                }

                else {
                    startActivity(new Intent(MultiSSO.this, LocationsList.class)
                            .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                }
            }

        });

        // The GIF dialog is built once here and reused by every SSOLoginTask, which only shows and
        // dismisses it.
        isgifavailable = AppUtil.isGifAvaialble(this);
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        gifDialog = AppUtil.showValidSelectionDialog(this);
    }

    /**
     * Runs on every resume, so a sign-in or sign-out done in another activity updates both the
     * buttons and the isSignedIn flag that the SSO click handlers read when clicked.
     */
    public void tabUI() {
        isSignedIn = ((AppUtil.sPxAPI != null) && AppUtil.sPxAPI.isSignedIn()) ? true : false;
        if (isSignedIn) {
            Button account_btn = (Button) findViewById(R.id.accountbtn);
            account_btn.setVisibility(View.VISIBLE);
            account_btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MultiSSO.this, Balance.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            });

            Button Home_btn = (Button) findViewById(R.id.homebtn);
            Home_btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    startActivity(new Intent(MultiSSO.this, Home.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            });
        }
        else {
            // Signed-out path: lets AppUtil set up the tab preferences and hides the account
            // button; the home button gets no listener here.
            AppUtil.tab_Preferences(MultiSSO.this, true);
            Button CH12 = (Button) findViewById(R.id.accountbtn);
            CH12.setVisibility(View.GONE);
        }

    }

    /**
     * Optional per-slot artwork: the multi_sso_button_image_1 drawable goes on the slot 1
     * container and multi_sso_button_image_2 on the slot 2 button. A missing drawable throws
     * NotFoundException, clears the matching flag and leaves that view's default background.
     */
    private void applyGenericImage() {

        Resources res = this.getResources();
        Drawable button_1 = null;
        Drawable button_2 = null;

        Boolean button_image_1 = true;
        Boolean button_image_2 = true;
        final Button btnimage_1 = (Button) findViewById(R.id.catering);
        final LinearLayout layout_1 = (LinearLayout) findViewById(R.id.button_layout);

        try {
            button_1 = res.getDrawable(res.getIdentifier("multi_sso_button_image_1", "drawable", getPackageName()));
        }

        catch (Resources.NotFoundException e) {
            button_image_1 = false;
        }

        if (button_image_1)
            layout_1.setBackgroundDrawable(button_1);

        try {
            button_2 = res.getDrawable(res.getIdentifier("multi_sso_button_image_2", "drawable", getPackageName()));
        }

        catch (Resources.NotFoundException e) {
            button_image_2 = false;
        }
        if (button_image_2)
            btnimage_1.setBackgroundDrawable(button_2);
    }

    /**
     * Builds the resource name from the slot id, so "2" reads multi_sso_browser_url_2. If no such
     * string resource exists, getString throws NotFoundException, which is not caught here. A URL
     * passes only if it is non-empty and contains $OAUTH or $PCN.
     */
    public Boolean validateUrl(String id) {
        String string_name = ("multi_sso_browser_url_" + id);
        Resources res = getResources();
        // Getting URL from configuration file
        final String url = res.getString(res.getIdentifier(string_name, "string", getPackageName()));

        if (url != null && url.length() == 0) {
            Log.e("EmbeddedBrowser.validateUrl", "Forgot to configure the multi_sso_browser_url");
            AppUtil.showToast(this, "Button URL is Missing", true);
            return false;
        }

        else if (url.indexOf("$OAUTH") == -1 && url.indexOf("$PCN") == -1) {
            // $OAUTH required for substitution
            AppUtil.showToast(this, "Button is enabled for SSO configuration but Arguments are missing in URL", true);
            Log.e("EmbeddedBrowser.validateUrl", "Looks like is_sso_configured is set to  but the url: " + url
                    + " does not have substitution parameters ($OAUTH or $PCN)");
            return false;
        }

        return true;

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the static API so onCreate can restore it when the activity is recreated; this
        // relies on JalvivioAPI being Serializable.
        outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forces portrait again after any configuration change this activity handles itself.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onResume() {
        // Reset before super.onResume() so the inherited drawer state sees -1, then tabUI
        // refreshes sign-in and loadMenu rebuilds the drawer.
        currentPosition = -1;
        super.onResume();
        tabUI();
        loadMenu();

    }

    /**
     * Runs only for signed-in users: shows a loading indicator, picks the card template for the
     * selected server, signs in through SSO off the UI thread, then opens MultiSSOBrowser with the
     * slot id it was given.
     */
    private class SSOLoginTask extends AsyncTask<Void, Void, Void> {
        private String clientID;
        private String clientSecret;
        private String multiSSO;
        private String mCardTemplateCode;
        public GuestAuthenticationFields mFields;

        public SSOLoginTask(String clientID, String clientSecret, String multiSSO) {
            this.clientID = clientID;
            this.clientSecret = clientSecret;
            this.multiSSO = multiSSO;
        }

        /**
         * Reached when onPreExecute cancels for lack of a connection; dismissing a dialog that is
         * not showing has no effect, so this is harmless even though nothing was shown yet.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable)
                gifDialog.dismiss();

            else {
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

            // Offline: shows a toast, cancels, and returns before any indicator is shown or the
            // fields are built.
            if (!AppUtil.isConnected(MultiSSO.this)) {
                AppUtil.showToast(MultiSSO.this, getResources().getString(R.string.not_connected), true);
                this.cancel(true);
                return;
            }

            if (newDesignEnabled && isgifavailable)
                gifDialog.show();

            else {
                // Created only if none exists, and made non-cancelable so the user cannot dismiss
                // it while sign-in is running.
                if (mProgressDialog == null) {
                    mProgressDialog = AppUtil.showProgressDialog(MultiSSO.this, R.string.loading_title_label,
                            R.string.loading_title_label, this);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                }
            }

            String serverKey = "server_key";

            SharedPreferences shprefs = PreferenceManager.getDefaultSharedPreferences(MultiSSO.this);

            String serverKeyDefault = getString(R.string.server_selection_default);

            // The stored server choice falls back to the server_selection_default string when the
            // preference is unset.
            String server = shprefs.getString(serverKey, serverKeyDefault);

            String[] card_template_codes = getResources().getStringArray(R.array.card_template_code);

            String[] server_urls = getResources().getStringArray(R.array.server_url);

            // Matches the server against the server_url array by position and takes the card
            // template code at the same index; for example a server equal to server_urls[1] gives
            // card_template_codes[1]. If none of the first three entries match, mCardTemplateCode
            // stays null, and the array needs a third entry whenever the first two do not match.
            if (server.equals(server_urls[0]))
                mCardTemplateCode = card_template_codes[0];
            else if (server.equals(server_urls[1]))
                mCardTemplateCode = card_template_codes[1];
            else if (server.equals(server_urls[2]))
                mCardTemplateCode = card_template_codes[2];

            // Built on the UI thread from the current token; this depends on sPxAPI and its token
            // username and card number being non-null, which the isSignedIn check before launch is
            // meant to ensure.
            mFields = new GuestAuthenticationFields();
            mFields.setUsername(AppUtil.sPxAPI.getTokenInfo().getUsername().toString());
            mFields.setPrintedCardNumber(AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber().toString());
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Requests the "account_read user_read" scopes for this slot's client. Any exception
            // is only logged, so onPostExecute still runs and opens the browser even if sign-in
            // failed.
            try {
                AppUtil.sPxAPI.signInSSO(MultiSSO.this, mCardTemplateCode, mFields, clientID, clientSecret,
                        "account_read user_read");
            }

            catch (Exception e) {
                Log.e(toString(), "Exception thrown while trying to get SSO refresh token", e);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Dismisses whichever indicator onPreExecute chose, using the same two flags.
            if (newDesignEnabled && isgifavailable)
                gifDialog.dismiss();

            else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }

            mTask = null;
            // The extra carries the slot id ("1" or "2") so the browser loads the matching
            // configured URL.
            startActivity(new Intent(MultiSSO.this, MultiSSOBrowser.class).putExtra("multi_sso", multiSSO));
        }
    }

}
