/*
 * Lets a signed-in user share a referral link by SMS, email, Facebook or Twitter. The SMS,
 * Facebook and Twitter buttons run ReferralLinkTask, which fetches the referral JSON from
 * AppUtil.sPxAPI, keeps its "url" value in str_url, and then hands the channel name to
 * callReferral. Email recipients build up as a string set under the "emails" key of the "mypref"
 * preferences, picked from contacts or typed in through bottom-sheet menus, and
 * ReferralAccountTask sends that list with the custom message. Twitter uses twitter4j OAuth:
 * PostTask_loggedIn gets a request token and opens WebViewActivity, onActivityResult exchanges the
 * returned verifier, saveTwitterInfo stores the token, and callTweet posts through
 * updateTwitterStatus. The stored "pressed" flag decides whether the contact-permission path leads
 * to SMS or to the contact picker.
 */
package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.bottomsheet.BottomSheet;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.dialog.BottomSheetComponent;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import twitter4j.StatusUpdate;
import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.User;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;

/**
 * Inflates its layout into DrawerActivity's frameLayout. It registers itself as the click listener
 * for btn_login and btn_share, but its own onClick body is empty, so the per-button anonymous
 * listeners set in onCreate do all the click handling.
 */
public class ReferFriend extends DrawerActivity implements View.OnClickListener {


    WebView web;
    Button btnFbLogin, btn_chat, btn_email, btn_twitlogin, post_tweet;
    Button btnFbGetProfile, btnPostToWall, btnShowAccessTokens;
    /**
     * str_url holds the referral link that ReferralLinkTask reads from the response's "url" field.
     * The SMS body, the Facebook share and the prefilled tweet all read it later, so those paths
     * only see a link after a fetch has finished.
     */
    String str_url, result, emailContact, send_referral_cust_msg, FILENAME = "AndroidSSO_data", username,
            tweetText;
    String pnumber, str;
    String[] stockArr;
    String[] mStringArray;
    private boolean canPresentShareDialog;
    private CallbackManager callbackManager;
    private TextView userName;
    private View shareLayout, loginLayout;
    ProgressDialog progress;
    Dialog auth_dialog, gifDialog, listDialog;
    String oauth_url, oauth_verifier, profile_url;
    AlertDialog.Builder tDialog;
    AccessToken accessToken;
    public static final int WEBVIEW_REQUEST_CODE = 100;
    /**
     * Static handle on the "mypref" file. It holds the "emails" string set and the "Custom_msg"
     * text, and it is assigned in onCreate before any menu or contact result can read it.
     */
    private static SharedPreferences sharedpreferences;
    public static final String mypreference = "mypref";
    String emailAddress = "";
    FacebookSdk facebook;
    private static final int REQUEST_CODE_PICK_CONTACTS = 1;
    /**
     * When isgifavailable and newDesignEnabled are both true, gifDialog stands in for every
     * ProgressDialog in this class. Otherwise each task builds its own ProgressDialog.
     */
    boolean isgifavailable;
    MenuItem item;
    boolean newDesignEnabled;
    private AlertDialog tweetAlert;
    ArrayList<String> contactlist = new ArrayList<>();
    ArrayAdapter<String> itemAdapter;
    /**
     * In-memory recipients added during this session. Each save merges them into the stored set,
     * and RemoveSharedPreferences clears them together with the "emails" key so that old addresses
     * are not merged back.
     */
    public List<String> emails = new ArrayList<String>();
    List<String> lists;
    /**
     * Snapshot of the stored recipient set that getEmails takes just before the key is removed.
     * ReferralAccountTask sends this list.
     */
    ArrayList<String> listemails;
    BottomSheetDialog long_menu, short_menu;
    EditText editText_add_emails, tweet_text, edit_add_emails, edit_emails;

    BottomSheet sheet;
    private ListView mList;
    private ArrayList<ListItem> nListItems;
    /**
     * Static application context used by the connectivity checks in the click handlers, assigned
     * once per onCreate.
     */
    private static Context ctx;
    /**
     * Facebook publish step waiting to run. Only POST_STATUS_UPDATE leads to work in
     * handlePendingAction.
     */
    private enum PendingAction {
        NONE,
        POST_PHOTO,
        POST_STATUS_UPDATE
    }
    private ListAdapter adapter;
    EditText mShareEditText;
    private static final String TAG_URL = "url";
    /**
     * Runtime permissions that checkcontactPermission checks. With the single READ_CONTACTS entry,
     * the grant result at index 0 is the only one onRequestPermissionsResult needs.
     */
    static String [] contactpermissions =
        {
        Manifest.permission.READ_CONTACTS};
    public static final int CONTACT_PERMISSIONS = 10;
    private PendingAction pendingAction = PendingAction.NONE;
    /**
     * Bundle key under which onCreate looks for the pending action name when the activity is
     * recreated.
     */
    private final String PENDING_ACTION_BUNDLE_KEY =
            "com.facebook.samples.hellofacebookexample:PendingAction";
    // Preference Constants
    private static final String PREF_NAME = "sample_twitter_pref";
    private static final String PREF_KEY_OAUTH_TOKEN = "oauth_token";
    private static final String PREF_KEY_OAUTH_SECRET = "oauth_token_secret";
    private static final String PREF_KEY_TWITTER_LOGIN = "is_twitter_loggedin";
    private static final String PREF_USER_NAME = "twitter_user_name";
    public static final String str_custom_msg = "";

    /**
     * Twitter session store ("sample_twitter_pref"). It is assigned only in onCreate, and only
     * when both the consumer key and the consumer secret are non-empty. loginToTwitter,
     * saveTwitterInfo and updateTwitterStatus all read it.
     */
    private static SharedPreferences mSharedPreferences;
    /**
     * Shared Twitter client created in loginToTwitter. onActivityResult and the callback-URI
     * branch of onCreate use it, together with the request token below, for the token exchange.
     */
    private static Twitter twitter;
    /**
     * Request token from PostTask_loggedIn. It must be the same object that the later
     * getOAuthAccessToken call receives, which is why it is kept in a static field across the trip
     * to WebViewActivity.
     */
    private static RequestToken requestToken;
    /**
     * Together with the next three fields, filled from string resources by initTwitterConfigs
     * before onCreate tests them.
     */
    private String consumerKey = null;
    private String consumerSecret = null;
    private String callbackUrl = null;
    private String oAuthVerifier = null;

    private ProgressDialog pDialog;

    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        com.facebook.FacebookSdk.sdkInitialize(getApplicationContext());

        callbackManager = CallbackManager.Factory.create();
        initTwitterConfigs();
        // Enum valueOf throws on a null or unknown name. The catch only logs, so pendingAction
        // keeps its NONE default.
        if (savedInstanceState != null) {
            try {
                String name = savedInstanceState.getString(PENDING_ACTION_BUNDLE_KEY);
                pendingAction = ReferFriend.PendingAction.valueOf(name);
            }
            catch (Exception e)
            {
                Log.e("ReferFriend-Exception",""+e);
            }
        }

        // Restores the API object that onSaveInstanceState put in the bundle, so the tasks that
        // call AppUtil.sPxAPI keep working after the activity is recreated.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
                AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
            }
        }
        shareDialog = new ShareDialog(this);

        // Share results come back through callbackManager, which onActivityResult feeds, and reach
        // shareCallback.
        shareDialog.registerCallback(callbackManager, shareCallback);

        // Lifts the main-thread network check. The Twitter calls in onCreate, including
        // saveTwitterInfo, run on the UI thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams")
        View activityView = inflater.inflate(R.layout.referral_main, null, false);
        // Index 0 places the referral layout first in the drawer's content frame. The findViewById
        // lookups below depend on this inflation having happened.
        frameLayout.addView(activityView, 0);

        Intent intent = getIntent();
        // A "title" extra from the launching intent overrides the default title resource.
        if (intent.getStringExtra("title") != null) {
            titleTextView.setText(intent.getStringExtra("title"));
        } else {
            titleTextView.setText(getResources().getString(R.string.refer_friend_title_design1));
        }
        // Static, so the click handlers' connectivity checks use the application context.
        ctx = getApplicationContext();
        isgifavailable = AppUtil.isGifAvaialble(this);
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        // The dialog is built once here and shown and dismissed repeatedly by every task when the
        // GIF design is active.
        gifDialog = AppUtil.showValidSelectionDialog(this);

        loginLayout = (RelativeLayout) findViewById(R.id.login_layout);
        shareLayout = (LinearLayout) findViewById(R.id.share_layout);
        mShareEditText = (EditText) findViewById(R.id.share_text);
        userName = (TextView) findViewById(R.id.user_name);
        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);

        btnFbLogin = (Button) findViewById(R.id.btn_fblogin);
        btn_chat = (Button) findViewById(R.id.btn_chat);
        btn_email = (Button) findViewById(R.id.btn_email);
        btn_twitlogin = (Button) findViewById(R.id.btn_twitlogin);


        // Default email message. The customize dialog replaces it in memory, and
        // ReferralAccountTask sends whatever value it holds at that time.
        send_referral_cust_msg = getResources().getString(R.string.custom_refer_message_mail);
        listDialog = new Dialog(this);

        // Chat goes through the contact permission check. Storing "pressed" as true first makes
        // the granted branch start ReferralLinkTask("sms") instead of the contact picker.
        btn_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every channel button checks connectivity first and only shows the not_connected
                // toast when offline, without starting any task.
                if (!AppUtil.isConnected(ctx)) {
                    AppUtil.showToast(ReferFriend.this,
                            ReferFriend.this.getResources().getString(R.string.not_connected),
                            true);
                } else {

                    AppUtil.saveBoolToPrefs(getApplicationContext(),"pressed",true);
                    checkcontactPermission(ReferFriend.this);

                }
            }
        });

        // Chooses between the two email menus by whether any recipients are stored: the long menu
        // when the "emails" key exists, otherwise the short two-item menu.
        btn_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppUtil.isConnected(ctx)) {
                    AppUtil.showToast(ReferFriend.this,
                            ReferFriend.this.getResources().getString(R.string.not_connected),
                            true);
                } else {
                    if (sharedpreferences.contains("emails")) {
                        show_long_menu();
                    } else {
                        show_short_menu();
                    }
                }
            }

        });

        // Fetches the referral link first. On success, callReferral("twitter") starts PostTweeter,
        // which logs in or opens the tweet dialog.
        btn_twitlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppUtil.isConnected(ctx)) {
                    AppUtil.showToast(ReferFriend.this,
                            ReferFriend.this.getResources().getString(R.string.not_connected),
                            true);
                } else {
                    new ReferralLinkTask("twitter").execute();

                }
            }
        });

        // Fetches the referral link, then callReferral("fb") runs the status update that opens the
        // Facebook share dialog with str_url.
        btnFbLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppUtil.isConnected(ctx)) {
                    AppUtil.showToast(ReferFriend.this,
                            ReferFriend.this.getResources().getString(R.string.not_connected),
                            true);
                } else {
                    new ReferralLinkTask("fb").execute();

                }
            }
        });

        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.btn_share).setOnClickListener(this);

        // All Twitter setup and the later preference cleanup run only when both consumer values
        // are configured. Otherwise only a toast is shown, and mSharedPreferences stays
        // unassigned.
        if (!TextUtils.isEmpty(consumerKey) && !TextUtils.isEmpty(consumerSecret)) {
            mSharedPreferences = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

            // A stored login hides the login, share and user-name views. Tweeting then goes
            // straight to the dialog through loginToTwitter.
            if (mSharedPreferences.getBoolean(PREF_KEY_TWITTER_LOGIN, false)) {
                loginLayout.setVisibility(View.GONE);
                shareLayout.setVisibility(View.GONE);
                String name = mSharedPreferences.getString(PREF_USER_NAME, "");
                userName.setVisibility(View.GONE);
            } else {
                loginLayout.setVisibility(View.GONE);
                shareLayout.setVisibility(View.GONE);
                Uri uri = getIntent().getData();
                // The callback URI carries the verifier as a query parameter named by
                // oAuthVerifier. Any failure in the exchange shows a toast and both layouts stay
                // hidden.
                if (uri != null && uri.toString().startsWith(callbackUrl)) {
                    // Exchanges the verifier from the callback URI on the UI thread, which the
                    // relaxed StrictMode policy above permits.
                    String verifier = uri.getQueryParameter(oAuthVerifier);
                    try {
                        AccessToken accessToken = twitter.getOAuthAccessToken(requestToken, verifier);
                        long userID = accessToken.getUserId();

                        final User user = twitter.showUser(userID);
                        String username = user.getName();

                        saveTwitterInfo(accessToken);

                        loginLayout.setVisibility(View.GONE);
                        shareLayout.setVisibility(View.VISIBLE);

                    } catch (Exception e) {
                        Log.e("ReferFriend-Exception", "" + e);
                        AppUtil.showToast(this, "Twitter login failed", false);
                    }
                }
            }

            // Cached once here, then passed to performPublish as allowNoToken and checked in
            // postStatusUpdate.
            canPresentShareDialog = ShareDialog.canShow(ShareLinkContent.class);

            // Drops recipients left over from an earlier visit, so each fresh start of the screen
            // begins with no stored "emails" key.
            if (emails != null && sharedpreferences.contains("emails")) {
                RemoveSharedPreferences();
            }
        }
        else {
            AppUtil.showToast(this, "Twitter key and secret not configured", false);
        }
    }

    /**
     * Shorthand for resource lookup used when building the menu labels.
     */
    private String getstring(int resId) {
        return getResources().getString(resId);
    }

    /**
     * Builds the six-entry menu shown once recipients exist. The order of the labels added here
     * fixes the positions 0 to 5 that onItemClick switches on, so reordering them changes which
     * action each row runs.
     */
    private void show_long_menu() {
        ArrayList<String> list = new ArrayList<>();
        list.add(getstring(R.string.clear_email_recipients_label));
        list.add(getstring(R.string.send_referral_label));
        list.add(getstring(R.string.customize_messages_label));
        list.add(getstring(R.string.select_more_contacts_label));
        list.add(getstring(R.string.add_more_recipient_directly_label));
        list.add(getstring(R.string.view_recipient_list_label));
        BottomSheetComponent operationMenu = new BottomSheetComponent(this, list);
        // createListBottomSheet must run before setOnItemClickListener and show, because the
        // listener dismisses long_menu and needs it assigned.
        long_menu = operationMenu.createListBottomSheet();

        operationMenu.setOnItemClickListener(new BottomSheetComponent.OnItemClickListener() {
            @Override
            public void onItemClick(String text, int position) {
                long_menu.dismiss();
                // Position 0 clears the recipients and falls back to the short menu. If the key is
                // already gone, the sheet just closes.
                if (position == 0) {

                    if (sharedpreferences.contains("emails")) {
                        RemoveSharedPreferences();
                        show_short_menu();
                    }
                } else if (position == 1) {
                    if (!AppUtil.isConnected(ctx)) {
                        AppUtil.showToast(ReferFriend.this,
                                ReferFriend.this.getResources().getString(R.string.not_connected),
                                true);
                    } else {
                        referralEmail();
                        // After a send, referralEmail has already removed the key.
                        if (sharedpreferences.contains("emails")) {
                            RemoveSharedPreferences();
                        }
                    }
                } else if (position == 2) {
                    showInputDialog_customize();
                } else if (position == 3) {

                    checkcontactPermission(ReferFriend.this);

                } else if (position == 4) {
                    showInputDialog_addmore();
                } else if (position == 5) {
                    try {
                        showInputDialog_List();
                    } catch (Exception e) {
                    }
                }
            }


            // Edits the email message, prefilled from "Custom_msg" when present. Both buttons
            // return to the long menu.
            private void showInputDialog_customize() {
                View promptView = LayoutInflater.from(ReferFriend.this).inflate(R.layout.mail_cutomize_message, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(ReferFriend.this, android.R.style.Theme_DeviceDefault));
                alertDialogBuilder.setView(promptView);
                alertDialogBuilder.setCancelable(false);
                final EditText edit_edit_custommsg = (EditText) promptView.findViewById(R.id.edit_custommsg);
                if (sharedpreferences.contains("Custom_msg")) {
                    edit_edit_custommsg.setText(sharedpreferences.getString("Custom_msg", null));
                }
                final AlertDialog alert = alertDialogBuilder.create();
                alert.show();
                Button yesbutton = (Button) promptView.findViewById(R.id.btn_yes);
                yesbutton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Updates the in-memory message that ReferralAccountTask sends and
                        // persists it with a synchronous commit, so reopening the dialog shows the
                        // new text.
                        String msssg = edit_edit_custommsg.getText().toString();
                        send_referral_cust_msg = edit_edit_custommsg.getText().toString();
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putString("Custom_msg", msssg);
                        editor.commit();
                        hideKeyboard();
                        alert.cancel();
                        show_long_menu();
                    }
                });

                Button no_button = (Button) promptView.findViewById(R.id.btn_no);
                no_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideKeyboard();
                        alert.cancel();
                        show_long_menu();
                    }
                });
            }

            // Dialog for typing one recipient. OK stays disabled until the field holds non-blank
            // text, and the address must pass isValidEmail before it is saved.
            private void showInputDialog_addmore() {
                View promptView = LayoutInflater.from(ReferFriend.this).inflate(R.layout.mail_add_recipients, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(ReferFriend.this, android.R.style.Theme_DeviceDefault));
                alertDialogBuilder.setView(promptView);
                alertDialogBuilder.setCancelable(false);
                final AlertDialog alert = alertDialogBuilder.create();
                alert.show();


                editText_add_emails = (EditText) promptView.findViewById(R.id.add_emails);
                final Button ok_button = (Button) promptView.findViewById(R.id.btn_yes);
                ok_button.setEnabled(false);
                editText_add_emails.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before,
                                              int count) {

                        // Enables OK only when the trimmed text is non-empty; for example "   "
                        // keeps it disabled.
                        if (s.toString().trim().length() > 0) {
                            ok_button.setEnabled(true);
                        } else {
                            ok_button.setEnabled(false);
                        }

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {


                    }
                });

                ok_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String branch_email = editText_add_emails.getText().toString().trim();


                        boolean istrue = isValidEmail(branch_email);

                        if (istrue) {
                            saveMails(editText_add_emails.getText().toString().trim());
                            hideKeyboard();
                            alert.cancel();
                        } else {
                            AppUtil.showToast(ReferFriend.this,
                                    ReferFriend.this.getResources().getString(R.string.email_validation_text),
                                    false);
                        }
                    }

                    private void saveMails(String s) {
                        emails.add(s);
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        Set set = new HashSet();
                        set.addAll(sharedpreferences.getStringSet("emails", new HashSet<String>()));
                        set.addAll(emails);
                        editor.putStringSet("emails", set);
                        editor.commit();
                        if (sharedpreferences.contains("emails")) {
                            show_long_menu();
                        } else {
                            show_short_menu();
                        }
                        Set<String> temp_set = sharedpreferences.getStringSet("emails", null);
                    }
                });


                // Cancel goes back to the long menu without saving.
                Button no_button = (Button) promptView.findViewById(R.id.btn_no);
                no_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideKeyboard();
                        alert.cancel();
                        show_long_menu();
                    }
                });
            }

            // Shows the stored recipients in a ListView through ListAdapter. getStringSet returns
            // null when the key is absent, and the loop then throws into the caller's catch.
            private void showInputDialog_List() {
                View promptView = LayoutInflater.from(ReferFriend.this).inflate(R.layout.mail_list_dialog, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(ReferFriend.this, android.R.style.Theme_DeviceDefault));
                alertDialogBuilder.setView(promptView);
                alertDialogBuilder.setCancelable(false);
                final AlertDialog alert = alertDialogBuilder.create();
                alert.show();

                mList = (ListView) promptView.findViewById(R.id.listview);
                nListItems = new ArrayList<>();

                Set<String> temp_set1 = sharedpreferences.getStringSet("emails", null);
                for (String anArray : temp_set1) {
                    nListItems.add(new ListItem(anArray));
                }

                adapter = new ListAdapter(getApplicationContext(), nListItems);
                mList.setAdapter(adapter);

                Button no_button = (Button) promptView.findViewById(R.id.btn_no);
                no_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.cancel();
                        show_long_menu();
                    }
                });
            }


            // Colors the clear-recipients row (position 0) differently from the other rows.
            @Override
            public void onSetTextValue(TextView textView, int position, SpannableString text) {
                if (position == 0) {
                    text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.clear_recipients_color)), 0, text.length(), 0);
                } else {
                    text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.poptextcolor)), 0, text.length(), 0);

                }
                textView.setText(text);
            }

        });
        long_menu.show();
    }

    /**
     * Two-entry menu for when no recipients are stored yet: pick from contacts, or type an
     * address.
     */
    private void show_short_menu() {
        ArrayList<String> list = new ArrayList<>();
        list.add(getstring(R.string.select_recipient_from_contacts_label));
        list.add(getstring(R.string.add_recipient_address_directly_label));
        BottomSheetComponent operationMenu = new BottomSheetComponent(this, list);
        short_menu = operationMenu.createListBottomSheet();
        operationMenu.setOnItemClickListener(new BottomSheetComponent.OnItemClickListener() {
            @Override
            public void onItemClick(String text, int position) {
                // Storing "pressed" as false makes checkcontactPermission open the email contact
                // picker rather than start the SMS referral.
                if (position == 0) {

                    AppUtil.saveBoolToPrefs(getApplicationContext(),"pressed",false);

                     checkcontactPermission(ReferFriend.this);

                } else if (position == 1) {
                    showInputDialog_addmore();
                }
                // The sheet is dismissed after handling the click, whichever entry was chosen.
                short_menu.dismiss();
            }

            @Override
            public void onSetTextValue(TextView textView, int position, SpannableString text) {
                text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.poptextcolor)), 0, text.length(), 0);
                textView.setText(text);

            }

            // Same add-recipient dialog as the long menu's, except that Cancel returns to the
            // short menu. A successful save writes the key, so the long menu opens next.
            private void showInputDialog_addmore() {
                View promptView = LayoutInflater.from(ReferFriend.this).inflate(R.layout.mail_add_recipients, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(ReferFriend.this, android.R.style.Theme_DeviceDefault));
                alertDialogBuilder.setView(promptView);
                alertDialogBuilder.setCancelable(false);
                final AlertDialog alert = alertDialogBuilder.create();
                alert.show();


                editText_add_emails = (EditText) promptView.findViewById(R.id.add_emails);
                final Button ok_button = (Button) promptView.findViewById(R.id.btn_yes);
                ok_button.setEnabled(false);
                editText_add_emails.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before,
                                              int count) {

                        if (s.toString().trim().length() > 0) {
                            ok_button.setEnabled(true);
                        } else {
                            ok_button.setEnabled(false);
                        }

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {


                    }
                });

                ok_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String branch_email = editText_add_emails.getText().toString().trim();

                        boolean istrue = isValidEmail(branch_email);

                        if (istrue) {
                            saveMails(editText_add_emails.getText().toString().trim());
                            hideKeyboard();
                            alert.cancel();
                        } else {
                            AppUtil.showToast(ReferFriend.this, ReferFriend.this.getResources().getString(R.string.email_validation_text), false);

                        }
                    }

                    private void saveMails(String s) {
                        emails.add(s);
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        Set set = new HashSet();
                        set.addAll(sharedpreferences.getStringSet("emails", new HashSet<String>()));
                        set.addAll(emails);
                        editor.putStringSet("emails", set);
                        editor.commit();
                        if (sharedpreferences.contains("emails")) {
                            show_long_menu();
                        } else {
                            show_short_menu();
                        }
                        Set<String> temp_set = sharedpreferences.getStringSet("emails", null);
                    }
                });


                Button no_button = (Button) promptView.findViewById(R.id.btn_no);
                no_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideKeyboard();
                        alert.cancel();
                        show_short_menu();
                    }
                });
            }
        });
        short_menu.show();

    }


    /**
     * Copies the stored recipient set into listemails. This requires the "emails" key:
     * getStringSet returns null without it, and the ArrayList constructor would throw.
     */
    private void getEmails() {
        Set<String> temp_set = sharedpreferences.getStringSet("emails", null);
        listemails = new ArrayList<String>(temp_set);
    }

    /**
     * Opens any app handling the "sms:" scheme with the chat message, a newline and the referral
     * link as the body. If no app accepts the intent, startActivity throws and the catch shows a
     * toast.
     */
    private void referralSMS() {

        try {
            Intent smsIntent = new Intent(Intent.ACTION_VIEW);
            smsIntent.setData(Uri.parse("sms:"));
            smsIntent.putExtra( "sms_body", (getResources().getString(R.string.custom_refer_message_chat)+"\n"+str_url));
            startActivity(smsIntent);

        } catch (Exception e) {
            AppUtil.showToast(this,
                    getResources().getString(R.string.messanger_no_default_apps),
                    true);
        }

    }

    /**
     * Order matters here. getEmails snapshots the addresses before RemoveSharedPreferences deletes
     * the key and clears the in-memory list, then the send runs on that snapshot.
     */
    private void referralEmail() {
        getEmails();

        if (sharedpreferences.contains("emails")) {
            RemoveSharedPreferences();
        }
        long_menu.dismiss();
        new ReferralAccountTask().execute();

    }

    private void referralFB() {
        onClickPostStatusUpdate();
    }

    private void referralTwitter() {
        new PostTweeter().execute();
    }

    /**
     * Dispatches on the channel name passed to ReferralLinkTask. A name matching none of the three
     * does nothing.
     */
    private void callReferral(String type) {
        if (type == "sms") {
            referralSMS();
        } else if (type == "fb") {
            referralFB();
        } else if (type == "twitter") {
            referralTwitter();
        }

    }

    /**
     * Passes canPresentShareDialog as allowNoToken, so without a Facebook access token the update
     * runs only when the share dialog can be shown.
     */
    private void onClickPostStatusUpdate() {
        performPublish(ReferFriend.PendingAction.POST_STATUS_UPDATE, canPresentShareDialog);
    }

    /**
     * Reports publish rights only when a current token exists and its permissions include
     * "publish_actions".
     */
    private boolean hasPublishPermission() {
        com.facebook.AccessToken accessToken = com.facebook.AccessToken.getCurrentAccessToken();
        return accessToken != null && accessToken.getPermissions().contains("publish_actions");
    }

    /**
     * Resets pendingAction to NONE before acting, so a nested call triggered by the action does
     * not run it again. POST_PHOTO and NONE do nothing.
     */
    private void handlePendingAction() {
        ReferFriend.PendingAction previouslyPendingAction = pendingAction;
        pendingAction = ReferFriend.PendingAction.NONE;
        switch (previouslyPendingAction) {
            case NONE:
                break;
            case POST_PHOTO:
                break;
            case POST_STATUS_UPDATE:
                postStatusUpdate();
                break;
        }
    }

    /**
     * The first branch shares the fixed link content through ShareApi only when the dialog cannot
     * be shown but a profile with publish permission exists. It records a pending action when
     * neither applies and does nothing when the dialog is available. The second block separately
     * shows the dialog with the referral link whenever the dialog can be shown.
     */
    private void postStatusUpdate() {
        Profile profile = Profile.getCurrentProfile();
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentTitle("Hello Facebook")
                .setContentDescription(
                        "The 'Hello Facebook' sample  showcases simple Facebook integration")
                .setContentUrl(Uri.parse("http://developers.facebook.com/docs/android"))
                .build();
        if (canPresentShareDialog) {
        } else if (profile != null && hasPublishPermission()) {
            ShareApi.share(content, shareCallback);
        } else {
            pendingAction = ReferFriend.PendingAction.POST_STATUS_UPDATE;
        }

        if (ShareDialog.canShow(ShareLinkContent.class)) {
            if (str_url != null && !str_url.isEmpty()) {

                // The URL given to the share dialog has spaces turned into hyphens, while the
                // description keeps the original; for example "a b" becomes "a-b".
                String str_url1=str_url.replaceAll(" ", "-");
                String content_title = getResources().getString(R.string.app_name);

                ShareLinkContent share_link_content_batchink_desc = new ShareLinkContent.Builder()
                        .setContentTitle(content_title)
                        .setContentDescription(str_url)
                        .setContentUrl(Uri.parse(str_url1))
                        .build();
                shareDialog.show(share_link_content_batchink_desc);
            } else {
                // Reached when the link fetch produced no usable "url", leaving str_url null or
                // empty.
                AppUtil.showToast(this, "Could not obtain the referral code. Referral are not configured", false);
            }

        }
    }


    private ShareDialog shareDialog;

    /**
     * Publishes when a Facebook access token exists, or when allowNoToken is true. In either case
     * it stores the action and runs it at once, and otherwise it does nothing.
     */
    private void performPublish(ReferFriend.PendingAction action, boolean allowNoToken) {
        com.facebook.AccessToken accessToken = com.facebook.AccessToken.getCurrentAccessToken();
        if (accessToken != null) {
            pendingAction = action;
            handlePendingAction();
        } else if (allowNoToken) {
            pendingAction = action;
            handlePendingAction();
        }
    }

    /**
     * Builds the tweet dialog prefilled with the tweet message, ", ", a newline and str_url.
     * tweetAlert is kept as a field so updateTwitterStatus can close it after a successful post.
     */
    private void callTweet() {

        View promptView = LayoutInflater.from(ReferFriend.this).inflate(R.layout.tweet_dialog, null);
        tDialog = new AlertDialog.Builder(new ContextThemeWrapper(ReferFriend.this, android.R.style.Theme_DeviceDefault));
        tDialog.setView(promptView);
        tDialog.setCancelable(false);
        tweetAlert = tDialog.create();

        tweet_text = (EditText) promptView.findViewById(R.id.share_text);
        if (!tweet_text.isFocused()) {
            hideKeyboard();
        }
        tweet_text.setText(getResources().getString(R.string.custom_refer_message_tweet)+", \n" +str_url);

        post_tweet = (Button) promptView.findViewById(R.id.post_tweet);
        post_tweet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String tweetText = tweet_text.getText().toString();

                // Blank or whitespace-only text is ignored, and the dialog stays open.
                if (tweetText.trim().length() > 0) {
                    new updateTwitterStatus().execute(tweetText);
                }

            }
        });


        tweetAlert.show();

        Button no_button = (Button) promptView.findViewById(R.id.tweet_diolog_button1);
        no_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tweetAlert.cancel();
            }
        });
    }

    /**
     * Looks up the user's display name over the network, then commits the token, the secret, the
     * login flag and the name. If showUser fails, nothing is stored and the user stays logged out.
     * mSharedPreferences must already be assigned by onCreate.
     */
    private void saveTwitterInfo(AccessToken accessToken) {

        long userID = accessToken.getUserId();

        final User user;
        try {
            user = twitter.showUser(userID);

            String username = user.getName();

            SharedPreferences.Editor e = mSharedPreferences.edit();
            e.putString(PREF_KEY_OAUTH_TOKEN, accessToken.getToken());
            e.putString(PREF_KEY_OAUTH_SECRET,
                    accessToken.getTokenSecret());
            e.putBoolean(PREF_KEY_TWITTER_LOGIN, true);
            e.putString(PREF_USER_NAME, username);
            e.commit();
        } catch (TwitterException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Loads the consumer key, secret, callback URL and verifier parameter name from resources.
     * onCreate checks the first two before doing any Twitter work.
     */
    private void initTwitterConfigs() {
        consumerKey = getString(R.string.twitter_consumer_key);
        consumerSecret = getString(R.string.twitter_consumer_secret);
        callbackUrl = getString(R.string.twitter_callback);
        oAuthVerifier = getString(R.string.twitter_oauth_verifier);
    }


    /**
     * When not logged in, it builds the shared client from the consumer credentials and starts
     * PostTask_loggedIn to get a request token and open the sign-in page. The progress shown here
     * is dismissed right after the synchronous build. When already logged in, it hides both
     * layouts and opens the tweet dialog directly.
     */
    private void loginToTwitter() {
        boolean isLoggedIn = mSharedPreferences.getBoolean(PREF_KEY_TWITTER_LOGIN, false);
        if (!isLoggedIn) {
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else {
                progress = new ProgressDialog(this);
                progress.setMessage("Loading.......");
                progress.show();
            }
            ConfigurationBuilder builder = new ConfigurationBuilder();
            builder.setOAuthConsumerKey(consumerKey);
            builder.setOAuthConsumerSecret(consumerSecret);

            final Configuration configuration = builder.build();
            final TwitterFactory factory = new TwitterFactory(configuration);
            twitter = factory.getInstance();

            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                progress.dismiss();
            }
            new PostTask_loggedIn().execute("");

        } else {
           loginLayout.setVisibility(View.GONE);

            shareLayout.setVisibility(View.GONE);
            callTweet();
        }
    }


    /**
     * Posts the given text with a client built from the stored token and secret rather than the
     * static twitter field. A TwitterException sets postFailed so that onPostExecute can report
     * the failure.
     */
    class updateTwitterStatus extends AsyncTask<String, String, Void> {
        private boolean postFailed;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else {
                pDialog = new ProgressDialog(ReferFriend.this);
                String message = getResources().getString(R.string.posting_message);
                pDialog.setMessage(message);

                pDialog.setIndeterminate(false);
                pDialog.setCancelable(false);
                pDialog.show();
            }

        }

        /**
         * Updating twitter status
         */
        protected Void doInBackground(String... args) {

            // The only argument is the status text from the tweet dialog.
            String status = args[0];
            try {
                ConfigurationBuilder builder = new ConfigurationBuilder();
                builder.setOAuthConsumerKey(consumerKey);
                builder.setOAuthConsumerSecret(consumerSecret);

                // Access Token
                String access_token = mSharedPreferences.getString(PREF_KEY_OAUTH_TOKEN, "");
                // Access Token Secret
                String access_token_secret = mSharedPreferences.getString(PREF_KEY_OAUTH_SECRET, "");

                // The stored token and secret default to empty strings, in which case updateStatus
                // is expected to fail with a TwitterException.
                AccessToken accessToken = new AccessToken(access_token, access_token_secret);
                Twitter twitter = new TwitterFactory(builder.build()).getInstance(accessToken);

                // Update status
                twitter4j.Status response = twitter.updateStatus(new StatusUpdate(status));

                Log.d("Status", response.getText());

            } catch (TwitterException e) {
                postFailed = true;
                Log.d("Failed to post!", e.getMessage());
            }
            return null;
        }

        /**
         * After completing background task dismiss the progress dialog and show
         * the result
         **/
        protected void onPostExecute(Void aVoid) {
            // Dismiss the progress dialog after sharing
            if (newDesignEnabled && isgifavailable) {
                // The same condition that chose the indicator in onPreExecute picks which one to
                // dismiss here.
                gifDialog.dismiss();
            } else {
                pDialog.dismiss();
            }
            // On failure the tweet dialog stays open, so the text can be posted again.
            if (postFailed) {
                AppUtil.showToast(ReferFriend.this, "Failed to post tweet", false);
                return;
            }
            tweetAlert.cancel();

            String message = getResources().getString(R.string.tweeted_post);

            AppUtil.showToast(ReferFriend.this, message, false);

            // Clearing EditText field
            mShareEditText.setText("");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // With null data, only super and the Facebook callback manager see the result.
        if (data != null) {
            if (requestCode == WEBVIEW_REQUEST_CODE) {

                // The WebViewActivity result carries the verifier in an extra whose key is the
                // configured verifier parameter name.
                final String verifier = data.getExtras().getString(oAuthVerifier);

                new AsyncTask<Void, Void, AccessToken>() {
                    @Override
                    protected AccessToken doInBackground(Void... params) {
                        try {
                            // This needs the same static requestToken that PostTask_loggedIn
                            // obtained. The exchange runs off the main thread.
                            AccessToken accessToken = twitter.getOAuthAccessToken(requestToken, verifier);

                            saveTwitterInfo(accessToken);
                            return accessToken;
                        } catch (TwitterException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(AccessToken accessToken) {
                        // The tweet dialog opens only after a successful exchange. On failure the
                        // stack trace is printed and nothing else happens.
                        if (accessToken != null) {
                            callTweet();
                        }
                    }
                }.execute();
            }
            else if (requestCode == REQUEST_CODE_PICK_CONTACTS && resultCode == RESULT_OK) {
                final Uri ContactUri = data.getData();

                // Reads the picked email row. For each row, the address is added, the merged set
                // is rewritten, and the long menu is shown.
                Cursor emailsret = getContentResolver().query(ContactUri, null, null, null, null);
                if (emailsret.moveToFirst()) {
                    Uri contactUri = data.getData();
                    final Cursor emailCur = getContentResolver().query(contactUri, null, null, null, null);

                    while (emailCur.moveToNext()) {
                        emailAddress = emailCur.getString(emailCur.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                        emails.add(emailAddress);

                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        Set set = new HashSet();
                        set.addAll(sharedpreferences.getStringSet("emails", new HashSet<String>()));
                        set.addAll(emails);
                        editor.putStringSet("emails", set);
                        editor.commit();
                        if (sharedpreferences.contains("emails")) {
                            show_long_menu();
                        } else {
                            show_short_menu();
                        }
                        Set<String> temp_set = sharedpreferences.getStringSet("emails", null);

                    }
                    emailCur.close();

                }
                emailsret.close();
            }

        }

        // Forwarding to callbackManager for every request code lets the Facebook share dialog
        // deliver its result to shareCallback.
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Fetches the OAuth request token off the main thread, then opens WebViewActivity with the
     * authentication URL. The verifier comes back through onActivityResult under
     * WEBVIEW_REQUEST_CODE. A TwitterException is only printed, so no page opens.
     */
    private class PostTask_loggedIn extends AsyncTask<String, Integer, String> {

        protected String doInBackground(String... args) {

            try {
                requestToken = twitter.getOAuthRequestToken(callbackUrl);
                Intent intent = new Intent(ReferFriend.this, WebViewActivity.class);
                intent.putExtra(WebViewActivity.EXTRA_URL, requestToken.getAuthenticationURL());
                startActivityForResult(intent, WEBVIEW_REQUEST_CODE);
            } catch (TwitterException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else {
                progress = new ProgressDialog(ReferFriend.this);
                progress.setMessage("please wait....");

                progress.setIndeterminate(true);
                progress.setCancelable(false);

                progress.show();
            }
            super.onPreExecute();

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                progress.dismiss();
            }
        }
    }

    /**
     * All of its work happens in onPreExecute through loginToTwitter, and doInBackground returns
     * at once. progress is a shared field that loginToTwitter and PostTask_loggedIn may also
     * reassign before it is shown here, so show and dismiss act on whichever dialog was assigned
     * last.
     */
    private class PostTweeter extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progress = new ProgressDialog(ReferFriend.this);
            progress.setMessage("Loading please wait ...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setIndeterminate(true);

            loginToTwitter();

            progress.show();

        }

        @Override
        protected String doInBackground(String... params) {
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progress.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Resets DrawerActivity's currentPosition before leaving, and finish makes sure the
        // activity is closed.
        currentPosition = -1;
        super.onBackPressed();

        finish();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the API object so that onCreate can restore AppUtil.sPxAPI when the activity is
        // recreated.
        outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fetches the referral link, then runs the channel stored in referralValue ("sms", "fb" or
     * "twitter"). Failures come back as the returned exception object and are shown as toasts. A
     * null result skips the referral altogether.
     */
    private class ReferralLinkTask extends AsyncTask<Void, Void, Object> {

        private ProgressDialog mProgressDialog;
        /**
         * Response JSON from the referral call, returned to onPostExecute on success.
         */
        JSONObject res = null;
        Boolean url_Referral = false;
        String referralValue;

        public ReferralLinkTask(String value) {
            this.referralValue = value;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else {
                mProgressDialog = new ProgressDialog(ReferFriend.this);
                mProgressDialog.setMessage(ReferFriend.this.getResources().getString(R.string.loading_referral_label));
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
            }
        }


        @Override
        protected void onPostExecute(Object res) {
            super.onPostExecute(res);
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }

            // PxException and PxInvalidInputsException show the server's message, and any other
            // exception shows a generic text. Only a non-exception result reaches callReferral.
            if (res != null) {
                if (res instanceof PxException) {


                    AppUtil.showToast(ReferFriend.this,
                            ((PxException) res).getMessage(),
                            true);
                    return;
                }
                if (res instanceof PxInvalidInputsException) {

                    AppUtil.showToast(ReferFriend.this,
                            ((PxInvalidInputsException) res).getMessage(),
                            true);
                    return;
                }
                if (res instanceof Exception) {
                    AppUtil.showToast(ReferFriend.this,
                            "Could not obtain the referral code",
                            true);
                    return;
                }
                callReferral(referralValue);
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // Any exception from the call is returned rather than thrown, so onPostExecute can
                // turn it into a toast on the UI thread.
                res = AppUtil.sPxAPI.referral(ReferFriend.this);
            } catch (Exception e) {
                Log.e("res", "" + e);
                return e;
            }
            try {
                // A response without "url" throws a JSONException, which is only printed. str_url
                // keeps its old value and the referral still runs with it.
                str_url = res.getString(TAG_URL);

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                return e;
            }
            return res;
        }
    }

    private boolean isValidEmail(String email) {
        String emailPattern = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(emailPattern);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Sends the recipient snapshot and the custom message to the server. The template code sent
     * with them is chosen in onPreExecute from the selected server.
     */
    private class ReferralAccountTask extends AsyncTask<Void, Void, Object> {
        private ProgressDialog mProgressDialog;
        JSONObject response = null;
        private String mCardTemplateCode;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The selected server comes from default preferences under "server_key", falling back
            // to the default resource.
            SharedPreferences mSelectServerPreferences = PreferenceManager.getDefaultSharedPreferences(ReferFriend.this);
            String selectedServer = mSelectServerPreferences.getString("server_key",
                    getString(R.string.server_selection_default));

            String[] cardTemplateCode = getResources().getStringArray(R.array.card_template_code);
            String[] serverURL = getResources().getStringArray(R.array.server_url);

            // The two arrays are parallel: a server matching serverURL[i] for i from 0 to 2 takes
            // cardTemplateCode[i]. A server matching none of the three leaves mCardTemplateCode
            // null.
            if (selectedServer.equals(serverURL[0])) {
                mCardTemplateCode = cardTemplateCode[0];
            } else if (selectedServer.equals(serverURL[1])) {
                mCardTemplateCode = cardTemplateCode[1];
            } else if (selectedServer.equals(serverURL[2])) {
                mCardTemplateCode = cardTemplateCode[2];
            }

            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else {
                mProgressDialog = new ProgressDialog(ReferFriend.this);
                mProgressDialog.setMessage(ReferFriend.this.getResources().getString(R.string.validating_referral_label));
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
            }
        }

        @Override
        protected void onPostExecute(Object response) {
            super.onPostExecute(response);
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
            // A null response shows nothing. PxException and PxInvalidInputsException show their
            // messages, and any other non-null result shows the success dialog.
            if (response != null) {
                if (response instanceof PxException) {

                    AppUtil.showToast(ReferFriend.this,
                            ((PxException) response).getMessage(),
                            true);
                    return;
                }
                if (response instanceof PxInvalidInputsException) {

                    AppUtil.showToast(ReferFriend.this,
                            ((PxInvalidInputsException) response).getMessage(),
                            true);
                    return;
                }

                // The resource flag picks the success dialog style. Only the plain AlertDialog
                // branch also removes the saved "Custom_msg".
                boolean isTwoButtonDialogEnabled = getResources().getBoolean(R.bool.is_Signin_refresh_enabled);
                if (isTwoButtonDialogEnabled) {
                    CustomDialogModal.newInstance(ReferFriend.this, "Success", ReferFriend.this.getString(R.string.success_referral_email_label), ReferFriend.this.getResources().getString(R.string.ok), CustomDialogModal.DialogType.ALERTTITLE, new DialogClickListner() {
                        @Override
                        public void onClick(int id, Dialog dialog, String data) {
                            switch (id) {
                                case R.id.okButton:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    new AlertDialog.Builder(ReferFriend.this).setTitle("Success").setMessage(R.string.success_referral_email_label).setPositiveButton(R.string.ok, null).show().setCancelable(false);

                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.remove("Custom_msg");
                    editor.commit();
                }
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // Runs on the worker thread with the signed-in username, the listemails snapshot,
                // the current message and the chosen template code.
                username = AppUtil.sPxAPI.getTokenInfo().getUsername();
                response = AppUtil.sPxAPI.addreferral(ReferFriend.this, username, listemails, send_referral_cust_msg, mCardTemplateCode);

            } catch (PxException e) {
                return e;
            } catch (PxInvalidInputsException e) {
                return e;
            }
            return response;
        }
    }

    /**
     * Removes the stored key and clears the in-memory list together. Clearing only one would let
     * the next saveMails merge the old addresses back.
     */
    private void RemoveSharedPreferences() {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.remove("emails");
        editor.commit();
        emails.clear();
    }

    /**
     * hideSoftInputFromWindow needs a window token, so nothing happens when no view has focus.
     */
    private void hideKeyboard() {
        // Check if no view has focus:
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Any permission not granted is queued and requested. A granted permission acts at once: a
     * stored "pressed" flag starts the SMS referral, and otherwise the email contact picker opens.
     * It returns false when a request was made and true otherwise.
     */
    private boolean checkcontactPermission (Activity activity)
    {

        List<String> listPermissionsNeeded = new ArrayList<>();

        for (String action : contactpermissions) {
            int permissionStatus = ContextCompat.checkSelfPermission(activity, action);
            if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(action);
            } else {

                if (AppUtil.getBoolToPrefs(getApplicationContext(),"pressed")) {

                    new ReferralLinkTask("sms").execute();

                } else {

                    // Look for any contact that has an email address before opening the picker
                    Cursor emailContacts = getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, ContactsContract.CommonDataKinds.Email.CONTACT_ID, null, null);
                    // The loop leaves emailContact holding the last row's address. Only whether it
                    // is non-null decides if the picker opens, and because it is a field, a value
                    // found on an earlier call stays set.
                    while (emailContacts.moveToNext()) {
                        emailContact = emailContacts.getString(emailContacts.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));

                    }
                    emailContacts.close();
                    if (emailContact != null) {
                        try {
                            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Email.CONTENT_URI), REQUEST_CODE_PICK_CONTACTS);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {

                        AppUtil.showToast(ReferFriend.this,
                                getResources().getString(R.string.no_contact_email),
                                true);
                    }
                }
            }
        }

        if (!listPermissionsNeeded.isEmpty()) {
            // The answer arrives in onRequestPermissionsResult under CONTACT_PERMISSIONS.
            ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), CONTACT_PERMISSIONS);
            return false;
        }

        return true;

    }

    /**
     * Repeats the granted branch of checkcontactPermission once the user allows contact access. A
     * denial or a cancelled request with empty results does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CONTACT_PERMISSIONS: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (AppUtil.getBoolToPrefs(getApplicationContext(),"pressed")) {

                        new ReferralLinkTask("sms").execute();

                    } else {
                        // Look for any contact that has an email address before opening the picker
                        Cursor emailContacts = getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, ContactsContract.CommonDataKinds.Email.CONTACT_ID, null, null);
                        while (emailContacts.moveToNext()) {
                            emailContact = emailContacts.getString(emailContacts.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));

                        }
                        emailContacts.close();
                        if (emailContact != null) {
                            try {
                                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Email.CONTENT_URI), REQUEST_CODE_PICK_CONTACTS);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {

                            AppUtil.showToast(ReferFriend.this,
                                    getResources().getString(R.string.no_contact_email),
                                    true);
                        }
                    }

                }

            }
        }
    }
    /**
     * Receives results from both the share dialog and ShareApi. A cancel is only logged, an error
     * shows its message as a toast, and a success with a post ID shows the share_post toast.
     */
    private FacebookCallback<Sharer.Result> shareCallback = new FacebookCallback<Sharer.Result>() {

        @Override
        public void onCancel() {
            Log.d("HelloFacebook", "Canceled");
        }

        @Override
        public void onError(FacebookException error) {
            Log.d("HelloFacebook", String.format("Error: %s", error.toString()));
            String title = error.getMessage();
            AppUtil.showToast(ReferFriend.this, title, false);
        }

        @Override
        public void onSuccess(Sharer.Result result) {
            // Both outcomes of the package lookup show the same toast, so the result does not
            // depend on whether that package is installed. A null post ID shows nothing.
            if (result.getPostId() != null) {
                try {
                    getPackageManager().getApplicationInfo("com.facebook.katana", 0);
                    String message = getResources().getString(R.string.share_post);
                    AppUtil.showToast(ReferFriend.this, message, false);

                } catch (PackageManager.NameNotFoundException e) {
                    if (result.getPostId() != null) {
                        String message = getResources().getString(R.string.share_post);
                        AppUtil.showToast(ReferFriend.this, message, false);

                    }
                }

            }

        }
    };
}
