/*
 * Sign-in screen for a saved card. The user picks a card from a spinner, and the Go button checks
 * it and runs SignInWithExistingCardTask. A successful result starts optional follow-up tasks
 * chosen by boolean resources, then navigates to home, balance or sign-up. The follow-ups are
 * RequestAuthGrantProgress for each third-party SSO model, RequestAuthGrant then OloSSOLoginTask
 * for Olo, and SSOLoginTask when no SSO refresh token is stored for the card. All tasks share the
 * static AppUtil.sPxAPI client, the mTask slot, the webView field and one waiting indicator:
 * gifDialog when newDesignEnabled and isgifavailable are both true, otherwise a ProgressDialog.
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
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.app.BaseAndroidApp;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.PxDatabase;
import com.pelnemex.sdk.core.PelnemexSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SignIn extends DrawerActivity {
    /**
     * Bundle key under which onSaveInstanceState stores the card number of a running sign-in, read
     * back in onCreate.
     */
    private static final String CARD_NUMBER = "cardNumber";
    /**
     * Card numbers from the API, in the same order as the spinner rows, so a spinner position
     * indexes straight into this list.
     */
    List<String> cards;
    /**
     * The sign-in flow task currently tracked; null means idle. The Go button starts a sign-in
     * only while this is null, and every task in this class sets it back to null when it finishes
     * or is cancelled.
     */
    private AsyncTask<?, ?, ?> mTask;
    /**
     * Activity-level progress dialog shared by RequestAuthGrant, RequestAuthGrantProgress and
     * loadWeb's delayed handler. SignInWithExistingCardTask declares its own field of the same
     * name, so inside that task this one is hidden.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Set in setup; together with newDesignEnabled it decides whether gifDialog replaces the
     * progress dialog.
     */
    boolean isgifavailable;
    boolean newDesignEnabled;
    /**
     * One dialog built in setup and shown or dismissed by every task, so all running tasks share
     * it.
     */
    Dialog gifDialog;
    /**
     * Replaced by loadWeb, by SignInWithExistingCardTask and by RequestAuthGrantProgress;
     * OloSSOLoginTask and RequestAuthGrant load into whichever instance is current when their
     * onPostExecute runs.
     */
    WebView webView;
    TextView tvtitleBarText;
    /**
     * Bundle made for each successful sign-in result, into which loadWeb's delayed handler saves
     * the WebView state.
     */
    Bundle state;
    /**
     * Dialog dismissed by OloSSOLoginTask on completion or cancellation.
     */
    ProgressDialog mProgressDialogOlo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /** Restore the existing PxContext if present. **/
        if (savedInstanceState != null) {
            // Restores the API client saved by onSaveInstanceState, which writes it under this key
            // together with any task it records.
            if (savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
                AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
            }
        }

        // First launch or no saved client: a new API client is built so that setup can read saved
        // cards from it.
        if (AppUtil.sPxAPI == null) {
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);
        }


        if (savedInstanceState != null) {
            // The task names must match the strings written in onSaveInstanceState. execute() runs
            // onPreExecute at once, before setup has set newDesignEnabled, so a restarted task
            // takes the progress-dialog branch rather than the gif dialog.
            if (savedInstanceState.containsKey("task")) {
                String type = savedInstanceState.getString("task");
                AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);

                if (type.equals("SignInTaskWithExistingCardTask")) {
                    String cardNum = savedInstanceState.getString(CARD_NUMBER);
                    mTask = new SignInWithExistingCardTask(cardNum).execute();
                }
                else if (type.equals("SSOLoginTask")) {
                    GuestAuthenticationFields fields = (GuestAuthenticationFields) savedInstanceState.getSerializable("fields");
                    mTask = new SSOLoginTask(fields).execute();
                }
            }
        }
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and then inserted at index 0 of the frameLayout, so it sits
        // below the other children. setup must run after this, because it looks up views from this
        // layout.
        View inflatedView = inflater.inflate(R.layout.signin, null, false);
        // Adding the inflated view to the application
        frameLayout.addView(inflatedView, 0);
        setup();
    }

    private void setup() {
        titleTextView.setText(AppUtil.getStringToPrefs(SignIn.this, "switch_title"));


        /* List Saved Cards spinner */

        cards = AppUtil.sPxAPI.getSavedCards(this);
        // Each card becomes a one-entry map keyed "card", the shape SimpleAdapter needs; for
        // example the list [A, B] becomes [{card=A}, {card=B}].
        List<Map<String, String>> spinnerArray = new ArrayList<Map<String, String>>();


        for (String card : cards) {
            Map<String, String> cardMap = new HashMap<String, String>();
            cardMap.put("card", card);
            spinnerArray.add(cardMap);
        }

        Spinner spinner = (Spinner) findViewById(R.id.card_list);
        SimpleAdapter adapter = new SimpleAdapter(this, spinnerArray, android.R.layout.simple_spinner_item, new String[] { "card" }, new int[] { android.R.id.text1 });

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The binder writes the text itself and returns true, so SimpleAdapter skips its own
        // binding for that view.
        adapter.setViewBinder(new SimpleAdapter.ViewBinder() {
            public boolean setViewValue(View view, Object data, String textRepresentation) {
                ((TextView) view).setText(textRepresentation);
                return true;
            }
        });

        spinner.setAdapter(adapter);
        isgifavailable = AppUtil.isGifAvaialble(SignIn.this);
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        // Built once here, so later calls to show and dismiss act on the same dialog instance.
        gifDialog = AppUtil.showValidSelectionDialog(SignIn.this);

        // A negative index means no default card, and the spinner keeps its initial selection.
        int selectedCardIndex = AppUtil.sPxAPI.getDefaultCardIndex(this);
        if (selectedCardIndex >= 0) {
            spinner.setSelection(selectedCardIndex);
        }


        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
                // Copies the picked card into the printed-card field, which the Go button reads.
                // The field can also be typed into, so the Go button checks again that the number
                // is a saved card.
                if (position >= 0) {
                    ((EditText)findViewById(R.id.printedCardNumber)).setText(cards.get(position));
                }
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }
        });

        /**
         * Server drop-down list
         */
        server_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SignIn.this, ServerSelectionActivity.class));
            }
        });

        // The server picker is shown only in debug builds.
        if (BaseAndroidApp.isDebugBuild) {
            server_list.setVisibility(View.VISIBLE);
        } else {
            server_list.setVisibility(View.GONE);
        }
        /* Add Card Button */

        Button addCard = (Button) findViewById(R.id.signin_add_card);

        addCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(SignIn.this, AddCard.class);
                startActivity(i);
            }
        });


        /* Go Button */

        Button doNext = (Button) findViewById(R.id.signin_do_next);

        doNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EditText nameField = (EditText) findViewById(R.id.printedCardNumber);
                String transID =getString(R.string.mid);
                String cardNumber = nameField.getText().toString();
                // Both the R.string.mid value and the card number must be non-blank; either one
                // being blank shows the same card-number-required toast.
                if (transID.trim().length() == 0 || cardNumber.trim().length() == 0)
                {
                    AppUtil.showToast(SignIn.this,
                            getString(R.string.printedCardNumber_label)
                                    + getString(R.string.required_field_suffix),
                            false);
                }
                else if (!AppUtil.sPxAPI.isCardSaved(SignIn.this, cardNumber)) {
                    AppUtil.showToast(SignIn.this, "Unable to get card", false);
                }
                else {
                    // The null check keeps a second tap from starting another sign-in while one is
                    // running.
                    if (mTask == null) {
                        mTask = new SignInWithExistingCardTask(cardNumber).execute();
                    }
                }
            }
        });
        applyGenericImage();

    }
    /**
     * Uses a drawable named generic_button_image for both buttons when the app has one.
     * getIdentifier returns 0 when the name is not found, and getDrawable(0) throws
     * NotFoundException. That clears exists, so the buttons keep their layout backgrounds.
     */
    private void applyGenericImage()
    {
        Resources res = getResources();
        Drawable drawable;
        int id;
        Boolean exists;
        Button bt1, bt2;
        exists = true;
        id = 0;
        drawable = null;
        bt1 = (Button) findViewById(R.id.signin_add_card);
        bt2 = (Button) findViewById(R.id.signin_do_next);

        try
        {
            id = res.getIdentifier("generic_button_image", "drawable", getPackageName());
            drawable = res.getDrawable(id);
        }
        catch (Resources.NotFoundException e)
        {
            exists = false;
        }

        if (exists)
        {
            bt1.setBackgroundDrawable(drawable);
            bt2.setBackgroundDrawable(drawable);
        }
    }
    /**
     * Picks where to go after sign-in: the HomeActivity action (resolved by package name) when the
     * home screen and either inherited Olo or design-one flag are on, Home when only the home
     * screen is on, and Balance otherwise. The two extras ask the home screen to clear its adapter
     * object and store-info countdown.
     */
    private void navigateAfterSignIn() {
        if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
            if (isOloEnabled || isDesignOneEnabled) {
                currentPosition = -1;
                String navigationPath = getPackageName() + ".HomeActivity";
                Intent intent = new Intent(navigationPath);
                intent.putExtra("IsNeedToClearAdapterObject", true);
                intent.putExtra("clearStoreInfoCountDown", true);
                startActivity(intent);
            } else {
                startActivity(new Intent(SignIn.this, Home.class));
            }
        } else {
            startActivity(new Intent(SignIn.this, Balance.class));
        }
    }

    /**
     * Set in loadWeb's client so that only the first finished page posts the delayed dismissal,
     * even when redirects finish several pages.
     */
    boolean redirect = false;
    boolean loadingFinished = true;
    /**
     * Creates a fresh WebView with JavaScript and DOM storage on and a client that reacts to page
     * loads, but loads no URL itself. OloSSOLoginTask and RequestAuthGrant later load into it
     * through the webView field. When its first page finishes, a handler waits 2.5 seconds and
     * then dismisses the waiting indicator.
     */
    private void loadWeb()
    {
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
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if(!redirect){
                    redirect = true;
                    // Dismisses the gif dialog when newDesignEnabled and isgifavailable are both
                    // true, otherwise the activity-level progress dialog, and then saves the
                    // WebView's state into the state Bundle.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if ((newDesignEnabled && isgifavailable)) {
                                gifDialog.dismiss();
                            }
                            else if (newDesignEnabled && isgifavailable) {
                                gifDialog.dismiss();
                            } else {
                                if (mProgressDialog != null)
                                {
                                    mProgressDialog.dismiss();
                                    mProgressDialog = null;
                                }
                            }
                            webView.saveState(state);
                        }
                    }, 2500);
                }
            }

        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the card sign-in and SSO tasks are recorded. Any other task held in mTask is not
        // saved, so it is not restarted after the activity is recreated.
        if (mTask != null) {
            if (mTask instanceof SignInWithExistingCardTask) {
                outState.putString("task", "SignInTaskWithExistingCardTask");


                outState.putString(CARD_NUMBER, ((SignInWithExistingCardTask) mTask).mCardNum);

                outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
            }
            else if (mTask instanceof SSOLoginTask) {
                outState.putString("task", "SSOLoginTask");

                outState.putSerializable("fields", ((SSOLoginTask) mTask).mFields);

                outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
            }
        }
        super.onSaveInstanceState(outState);
    };

    /**
     * Signs in with a saved card number. doInBackground returns an AccountInformation or the
     * thrown exception, and onPostExecute either shows an error or starts the follow-up SSO and
     * Olo tasks and then navigates.
     */
    private class SignInWithExistingCardTask extends AsyncTask<String, Void, Object> {
        private final String mCardNum;
        /**
         * Hides the activity's mProgressDialog, so this task shows and dismisses only its own
         * dialog.
         */
        private ProgressDialog mProgressDialog;
        private String mCardTemplateCode;
        private String prevCardNum;


        /**
         * Makes sure the API client exists, since this task can be built from onCreate's restore
         * path.
         */
        public SignInWithExistingCardTask(String cardNum) {
            if (AppUtil.sPxAPI == null) {
                AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(SignIn.this);
            }
            mCardNum = cardNum;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            boolean isConnected = AppUtil.isConnected(SignIn.this);
            // cancel(true) here makes AsyncTask skip doInBackground and call onCancelled instead
            // of onPostExecute.
            if (!isConnected) {
                AppUtil.showToast(SignIn.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {
                // The previous card is captured before sign-in replaces it. onPostExecute compares
                // it with the new card to decide on the Pelnemex logout.
                prevCardNum = AppUtil.sPxAPI.getCardNumber();

                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SignIn.this);

                String serverKey = prefs.getString("server_key", getString(R.string.server_selection_default));
                String[] cardTemplateCodeArray = getResources().getStringArray(R.array.card_template_code);
                String[] serverUrlArray = getResources().getStringArray(R.array.server_url);

                // Picks the card template code whose index matches the selected server in
                // R.array.server_url; for example a server key equal to the second URL selects the
                // second code. When no URL matches, mCardTemplateCode stays null.
                if (serverKey.equals(serverUrlArray[0])) {
                    mCardTemplateCode = cardTemplateCodeArray[0];
                } else if (serverKey.equals(serverUrlArray[1])) {
                    mCardTemplateCode = cardTemplateCodeArray[1];
                } else if (serverKey.equals(serverUrlArray[2])) {
                    mCardTemplateCode = cardTemplateCodeArray[2];
                }

                // The gif dialog replaces the progress dialog when the new design is on and a gif
                // is available. Shows and dismisses in this class check the same condition, and
                // onPostExecute also checks for a shown progress dialog.
                if ((newDesignEnabled && isgifavailable)) {
                    gifDialog.show();
                }
                else

                {
                    mProgressDialog = AppUtil.showProgressDialog(SignIn.this, R.string.loading_title_label, R.string.loading_title_label, this);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.show();
                }
            }
        }

        /**
         * Dismisses whichever indicator onPreExecute showed and clears mTask, so the Go button can
         * start a new sign-in.
         */
        protected void onCancelled() {
            super.onCancelled();

            if ((newDesignEnabled && isgifavailable)) {
                gifDialog.dismiss();
            }
            else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }

            mTask = null;
        }

        @Override
        protected Object doInBackground(String... arg) {
            try {
                if (!this.isCancelled()) {
                    return AppUtil.sPxAPI.signInWithExistingCard(SignIn.this, mCardNum);
                } else {
                    return null;
                }
            }
            catch (Exception e) {
                // Exceptions are returned as the result rather than thrown, so onPostExecute can
                // show them on the main thread.
                return e;
            }
        }



        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // The gif dialog is dismissed only when this task showed no progress dialog. An
            // exception from dismiss ends the method here, before the result is handled.
            if (mProgressDialog == null && (newDesignEnabled && isgifavailable)) {
                gifDialog.dismiss();
            }
            else {
                try {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }
                catch (Exception e)
                {
                    return;
                }
            }

            if (result instanceof Exception) {
                // The exception message is mapped by AppUtil.mapError into the text that the toast
                // shows.
                AppUtil.showToast(SignIn.this, AppUtil.mapError(SignIn.this, ((Exception) result).getMessage()), false);
                mTask = null;
            } else {


                // A new sign-in clears the Olo basket before any follow-up task starts.
                AppUtil.clearOloBasket(SignIn.this);

                AccountInformation dirtyAccountInformation = (AccountInformation) result;
                // These fields carry the account's username and the printed card number into
                // SSOLoginTask if an SSO refresh token is needed.
                GuestAuthenticationFields guestAuthenticationFields = new GuestAuthenticationFields();
                guestAuthenticationFields.setUsername(dirtyAccountInformation.getUsername());
                guestAuthenticationFields.setPrintedCardNumber(mCardNum);

                Resources resources = getResources();

                Context context = getApplicationContext();
                webView = new WebView(context);
                if (result != null) {
                    state = new Bundle();

                    if (resources.getBoolean(R.bool.is_third_party_sso_enabled))
                    {
                        if (getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled)) {
                            // First every deduplicated model is marked PROGRESS with its logged-in
                            // URL, or its non-logged URL when that is empty. Then a grant request
                            // starts for each model in the full list, using that same URL.
                            if (!MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()) {
                                for (MultiThirdPartySSOModel model : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
                                    String url = "";
                                    if (!TextUtils.isEmpty(model.getLoggedUrl())) {
                                        url = model.getLoggedUrl();
                                    } else {
                                        url = model.getNonLoggedUrl();
                                    }
                                    MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(model.getClientId(), model.getClientSecret(), url, MultiThirdPartApiStatus.PROGRESS);
                                }

                                for (MultiThirdPartySSOModel model : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModels()) {
                                    new RequestAuthGrantProgress(model.getClientId(), model.getClientSecret(), TextUtils.isEmpty(model.getLoggedUrl()) ? model.getNonLoggedUrl() : model.getLoggedUrl()).execute();
                                }
                            }
                        }
                    }

                    // Records whether the Olo grant task started, so navigation at the end can be
                    // left to that chain.
                    boolean oloGrantStarted = false;
                    if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                        if (AppUtil.validateOloUrl(SignIn.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                            Log.i(this.toString(), "Failed to find SSO token in DB. Looking for one now.");
                            if (!this.isCancelled()) {
                                String clientID = getResources().getString(R.string.olo_sso_client_id);
                                String clientSecret = getResources().getString(R.string.olo_sso_client_secret);
                                // executeOnExecutor runs onPreExecute at once, but onPostExecute
                                // is posted to the main thread. It therefore runs after this
                                // method returns, by which time loadWeb has set the webView it
                                // loads into.
                                mTask = new RequestAuthGrant(clientID, clientSecret).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                oloGrantStarted = true;
                            } else {
                                mTask = null;
                            }
                            loadWeb();
                        }
                    }
                    if (resources.getBoolean(R.bool.is_sso_configured)) {
                        PxDatabase db = new PxDatabase(SignIn.this);
                        // An SSO token is requested only when none is stored for this card number;
                        // the task then replaces mTask.
                        if (db.getSingleSsoRefreshToken(mCardNum) == null) {
                            Log.i(this.toString(), "Failed to find SSO token in DB. Looking for one now.");
                            if (!this.isCancelled()) {
                                mTask = new SSOLoginTask(guestAuthenticationFields).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            } else {
                                mTask = null;
                            }
                        }
                    }

                    // An account that is not registered goes to sign-up, with from_signin set,
                    // instead of the home or balance screen.
                    if (dirtyAccountInformation != null && !dirtyAccountInformation.isRegistered()) {
                        Intent intent = new Intent(SignIn.this, SignUpActivity.class);
                        intent.putExtra("from_signin", true);
                        startActivity(intent);
                    } else {
                        // Switching to a different card logs out of Pelnemex and records
                        // Pelnemex_LoggedOut in the default preferences.
                        if (!prevCardNum.equals(mCardNum) && getResources().getBoolean(R.bool.pelnemex_enable)) {
                            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(SignIn.this);
                            sp.edit().putBoolean("Pelnemex_LoggedOut", true).apply();
                            PelnemexSDK.logout(SignIn.this);
                        }
                        // Clears these three stored values for the newly signed-in card.
                        AppUtil.saveStringToPrefs(SignIn.this, "loc_printed_card_number", null);
                        AppUtil.saveStringToPrefs(SignIn.this, "printed_card_number", null);
                        AppUtil.saveStringToPrefs(SignIn.this, "corporate_checkin", null);

                       if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                            if (resources.getBoolean(R.bool.is_third_party_sso_enabled)) {
                                loadWeb();
                            }
                            }




                        // Calls loadWeb again, which replaces the WebView made in the first Olo
                        // block; the pending RequestAuthGrant then loads into this newer one.
                        if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                            if (AppUtil.validateOloUrl(SignIn.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                                loadWeb();
                            }
                        }

                        // When the Olo grant request started without third-party SSO, nothing here
                        // navigates. In that flow OloSSOLoginTask navigates once the token request
                        // finishes, or RequestAuthGrant does if the grant fails.
                        if (!oloGrantStarted || resources.getBoolean(R.bool.is_third_party_sso_enabled)) {
                            navigateAfterSignIn();
                        }
                    }
                }

                // Cleared after the follow-up tasks have started, so mTask no longer refers to
                // them and the Go button can start another sign-in.
                mTask = null;

                // Runs for any non-exception result when the takeout drawer or design-one flag is
                // set.
                if (getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable) || getResources().getBoolean(R.bool.is_design1_enabled)) {
                    new RetrieveUserInformationName().execute();
                }

            }
        }
    }


    /**
     * Fetches and stores an SSO refresh token in the background, with the account_read and
     * user_read scopes. It shows no dialog, and failures are only logged.
     */
    private class SSOLoginTask extends AsyncTask<Void, Void, Void> {
        /**
         * Public so that onSaveInstanceState can save it and onCreate can restart this task with
         * the same fields.
         */
        public GuestAuthenticationFields mFields;
        private String mCardTemplateCode;



        public SSOLoginTask(GuestAuthenticationFields fields) {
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
            boolean isConnected = AppUtil.isConnected(SignIn.this);
            if (!isConnected) {
                AppUtil.showToast(SignIn.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SignIn.this);

                // Same server-to-template-code lookup as the card sign-in task; the code is then
                // passed to signInSSO.
                String serverKey = prefs.getString("server_key", getString(R.string.server_selection_default));
                String[] cardTemplateCodeArray = getResources().getStringArray(R.array.card_template_code);
                String[] serverUrlArray = getResources().getStringArray(R.array.server_url);

                if (serverKey.equals(serverUrlArray[0])) {
                    mCardTemplateCode = cardTemplateCodeArray[0];
                } else if (serverKey.equals(serverUrlArray[1])) {
                    mCardTemplateCode = cardTemplateCodeArray[1];
                } else if (serverKey.equals(serverUrlArray[2])) {
                    mCardTemplateCode = cardTemplateCodeArray[2];
                }
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                AppUtil.sPxAPI.signInSSO(SignIn.this, mCardTemplateCode, mFields, getString(R.string.sso_client_id), getString(R.string.sso_client_secret), "account_read user_read");
            } catch (Exception e) {
                Log.e(this.toString(), "Exception thrown while trying to get SSO refresh token", e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void value) {
            super.onPostExecute(value);
            mTask = null;
        }
    }


    /**
     * Swaps the Olo grant for an Olo access token, opens the Olo logged-in page with that token,
     * then navigates. It is started by RequestAuthGrant when third-party SSO is off.
     */
    private class OloSSOLoginTask extends AsyncTask<Void, Void, Object> {
        private String response;
        private String redirectUri;
        private String mCardTemplateCode;
        private String clientID;
        private String clientSecret;

        public OloSSOLoginTask(String clientID, String clientSecret) {
            this.clientID = clientID;
            this.clientSecret = clientSecret;
            // Read here, on the thread that creates the task, so doInBackground only makes the
            // network call.
            this.redirectUri = getResources().getString(R.string.olo_redirect_uri);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if ((newDesignEnabled && isgifavailable)) {
                gifDialog.dismiss();
            }
            else {
                if (mProgressDialogOlo != null) {
                    mProgressDialogOlo.dismiss();
                    mProgressDialogOlo = null;
                }
            }

            mTask = null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            boolean isConnected = AppUtil.isConnected(SignIn.this);
            if (!isConnected) {
                AppUtil.showToast(SignIn.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {

                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SignIn.this);

                String serverKey = prefs.getString("server_key", getString(R.string.server_selection_default));
                String[] cardTemplateCodeArray = getResources().getStringArray(R.array.card_template_code);
                String[] serverUrlArray = getResources().getStringArray(R.array.server_url);

                if (serverKey.equals(serverUrlArray[0])) {
                    mCardTemplateCode = cardTemplateCodeArray[0];
                } else if (serverKey.equals(serverUrlArray[1])) {
                    mCardTemplateCode = cardTemplateCodeArray[1];
                } else if (serverKey.equals(serverUrlArray[2])) {
                    mCardTemplateCode = cardTemplateCodeArray[2];
                }
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                response = AppUtil.sPxAPI.oloSSOAccessToken(SignIn.this, clientID, clientSecret, redirectUri, mCardTemplateCode);
            } catch (PxException pxe) {
                // A PxException becomes the result and leads to a toast; any other exception is
                // only logged and leaves response null.
                return pxe;
            } catch (Exception e) {
                Log.e(this.toString(), "Exception thrown while trying to get SSO refresh token", e);
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object obj) {
            super.onPostExecute(obj);

            if ((newDesignEnabled && isgifavailable)) {
                gifDialog.dismiss();
            }
            else {
                if (mProgressDialogOlo != null) {
                    mProgressDialogOlo.dismiss();
                    mProgressDialogOlo = null;
                }
            }
            mTask = null;
            // A PxException shows a toast and stops, with no navigation.
            if (obj instanceof PxException) {
                AppUtil.showToast(SignIn.this, ((PxException) obj).getMessage(), false);
            } else {
                // A token is stored and sent as the X-Olo-ExternalToken header when the logged-in
                // Olo URL is loaded into the current webView. When the token is null the page is
                // not loaded, but navigation below still runs.
                if (response != null) {
                    AppUtil.updateOloAccessToken(SignIn.this, response);
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("X-Olo-ExternalToken", response);
                    webView.loadUrl(getResources().getString(R.string.olo_loggedin_url), extraHeaders);
                }


                // Same destinations as navigateAfterSignIn.
                if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                    if (isOloEnabled || isDesignOneEnabled) {
                        currentPosition = -1;
                        String navigationPath = getPackageName() + ".HomeActivity";
                        Intent intent = new Intent(navigationPath);
                        intent.putExtra("IsNeedToClearAdapterObject", true);
                        intent.putExtra("clearStoreInfoCountDown", true);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(SignIn.this, Home.class);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(SignIn.this, Balance.class);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Keeps every link inside the WebView by loading the URL itself and returning true, so no
     * other app is opened.
     */
    public class WebViewController extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
        }
    }

    /**
     * Requests an authorization grant for the given client. On success it opens the third-party
     * SSO page when third-party SSO is enabled, or else starts OloSSOLoginTask; on failure it
     * dismisses the indicator and navigates.
     */
    private class RequestAuthGrant extends AsyncTask<Void, Void, Object> {

        String getClientID;
        String getClientSecret;
        JSONObject response = null;

        RequestAuthGrant(String clientID, String clientSecret) {
            this.getClientID = clientID;
            this.getClientSecret = clientSecret;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            boolean isConnected = AppUtil.isConnected(SignIn.this);
            if (!isConnected) {
                AppUtil.showToast(SignIn.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {

                if ((newDesignEnabled && isgifavailable)) {
                    gifDialog.show();
                }
                else {
                    // The progress dialog is created only when none is showing, so it is shared
                    // with loadWeb's handler and the other grant tasks.
                    if (mProgressDialog == null) {
                        mProgressDialog = AppUtil.showProgressDialog(SignIn.this, R.string.loading_title_label, R.string.loading_title_label, this);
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
            if ((newDesignEnabled && isgifavailable)) {
                gifDialog.dismiss();
            }
            else {
                if ((mProgressDialog != null)) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }

            mTask = null;
        }

        @Override
        protected Object doInBackground(Void... arg) {
            try {

                // response holds the result; it stays null when any exception is thrown, including
                // a PxException.
                response = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), this.getClientID, this.getClientSecret);

            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (PxException pxe) {
                return pxe;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            mTask = null;


            // A PxException also leaves response null, so the else branch below then runs too.
            // With third-party SSO off, a failed grant shows the toast and still navigates.
            if (result instanceof PxException) {
                if ((newDesignEnabled && isgifavailable)) {
                    gifDialog.dismiss();
                }
                else {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }

                }
                AppUtil.showToast(SignIn.this, ((PxException) result).getMessage(), false);
            }
            if (response != null) {


                if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {

                    PxDatabase db = new PxDatabase(getApplicationContext());
                    String thirdPartRefreshToken = db.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
                    // Every case-insensitive XXX in the third-party logged-in URL is replaced by
                    // the refresh token stored for the current card; for example a URL ending in
                    // token=xxx with token R1 ends in token=R1. The indicator stays up until
                    // loadWeb's handler dismisses it after the page finishes.
                    String FINAL_THIRD_PARTY_LOGIN = getResources().getString(R.string.third_party_sso_loggedin_url).replaceAll("(?i)" + "XXX", thirdPartRefreshToken);
                    webView.loadUrl(FINAL_THIRD_PARTY_LOGIN);

                } else {
                    String clientID = getResources().getString(R.string.olo_sso_client_id);
                    String clientSecret = getResources().getString(R.string.olo_sso_client_secret);
                    // The Olo access-token task replaces mTask and takes over navigation.
                    mTask = new OloSSOLoginTask(clientID, clientSecret).execute();
                }

            } else {

                if ((newDesignEnabled && isgifavailable)) {
                    gifDialog.dismiss();
                }
                else
                {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }
                if (!getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                    navigateAfterSignIn();
                }
            }
        }
    }

    /**
     * Requests an authorization grant for one third-party SSO model and opens that model's URL,
     * with the grant substituted, in its own WebView. Several of these can run at once and share
     * one waiting indicator.
     */
    private class RequestAuthGrantProgress extends AsyncTask<Void, Void, Object> {

        String getClientID;
        String getClientSecret;
        JSONObject response = null;

        RequestAuthGrantProgress(String clientID, String clientSecret, String url) {
            this.getClientID = clientID;
            this.getClientSecret = clientSecret;
            this.url = url;
        }

        /**
         * The model's URL; onPostExecute replaces it with the grant-substituted version.
         */
        private String url;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            boolean isConnected = AppUtil.isConnected(SignIn.this);
            if (!isConnected) {
                AppUtil.showToast(SignIn.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {

                if ((newDesignEnabled && isgifavailable)) {
                    gifDialog.show();
                }
                else {
                    // Only the first of several concurrent tasks creates the dialog. The first one
                    // to finish dismisses it and sets it to null, so the later ones find nothing
                    // to dismiss.
                    if (mProgressDialog == null) {
                        mProgressDialog = AppUtil.showProgressDialog(SignIn.this, R.string.loading_title_label, R.string.loading_title_label, this);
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
            mTask = null;
        }

        @Override
        protected Object doInBackground(Void... arg) {
            try {

                response = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), this.getClientID, this.getClientSecret);

            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (PxException pxe) {
                return pxe;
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
                if ((newDesignEnabled && isgifavailable)) {
                    gifDialog.dismiss();
                }
                else {

                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }

                }
                AppUtil.showToast(SignIn.this, ((PxException) result).getMessage(), false);
            }
            // Only a real grant response, with third-party SSO enabled, opens the model's page.
            if (result != null && !(result instanceof PxException) && getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {

                PxDatabase db = new PxDatabase(getApplicationContext());
                db.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());

                // The key is looked up by the original request URL, before url is rewritten below.
                MultiThirdPartyKey key = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByRequestAuthGrantUrl(url);
                // Original request URL; stays null when no grant could be substituted into it
                String requestUrl = url;
                if (requestUrl != null) {
                    if (response != null) {
                        try {
                            // Each case-insensitive XXX in the URL becomes the response's
                            // authorizationGrant value; for example a URL ending in grant=XXX with
                            // grant G1 ends in grant=G1. A missing field throws JSONException and
                            // leaves url unchanged.
                            url = requestUrl.replaceAll("(?i)" + "XXX", response.getString("authorizationGrant"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            requestUrl = null;
                        }
                    } else {
                        requestUrl = null;
                    }
                } else {
                    requestUrl = null;
                }
                // The stored key is updated with the rewritten URL.
                if (key != null) {
                    MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(key, url);
                }

                Context context = getApplicationContext();
                webView = new WebView(context);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                // A new WebView with WebViewController, not loadWeb's client, so loading this page
                // does not trigger loadWeb's delayed dismissal.
                webView.setWebViewClient(new WebViewController());
                webView.loadUrl(url);
                // The WebView is registered under the client ID and the original request URL, or
                // under null when the grant could not be substituted.
                MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(getClientID, requestUrl, webView);


            }
            // Runs for every result, so the indicator is dismissed even when no page was opened.
            if ((newDesignEnabled && isgifavailable)) {
                gifDialog.dismiss();
            } else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change delivered here locks the screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
