/*
 * Shows a refer-a-friend screen inside the inherited drawer layout and sends a referral through
 * SMS, e-mail, Facebook or Twitter. onCreate builds a row of actions from the refer_friend_action
 * typed arrays, and a tap dispatches on the entry's click position rather than its row. The SMS,
 * Facebook and Twitter paths first run ReferralLinkTask, which stores the referral URL in str_url
 * before callReferral picks the channel. E-mail recipients gather as a string set under "emails"
 * in the mypref preferences until ReferralAccountTask submits them. Twitter sign-in carries a
 * static request token through WebViewActivity to onActivityResult, which stores the access token
 * for posting.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.adapters.ViewRecepitionList;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.orderahead.listeners.RecyclerTouchListener;
import com.jalvivio.client.android.app.dialog.BottomsheetComponentDesign1;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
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

public class ReferFriendActivityDesign1 extends DrawerActivity {
    /**
     * Key of the referral URL in the JSON object returned by the referral call; ReferralLinkTask
     * copies that value into str_url.
     */
    private static final String TAG_URL = "url";
    RecyclerView actionsControlRecyclerView;
    TextView tvShare, tvProgram, tv_referprogram;
    RelativeLayout rlLayoutTop, ll_view_recipient;
    /**
     * Shared by loginToTwitter, PostTask_loggedIn and PostTweeter; each of them may assign a new
     * dialog here, so a dismiss acts on whichever dialog was assigned last.
     */
    ProgressDialog progress;
    /**
     * The tweet composer built by callTweet; updateTwitterStatus cancels it after posting, so
     * callTweet must have run before that task finishes.
     */
    private AlertDialog tweetAlert;
    /**
     * Address from the contact e-mail query; only whether it is null matters. It keeps its value
     * between calls, so a later check can pass on an address found earlier.
     */
    String emailContact;
    /**
     * Display size in pixels from calculateScreenSize; onCreate derives the spacing fields from
     * these, so they must be filled first.
     */
    int width;
    int height;
    /**
     * Together with newDesignEnabled, decides in each task and in loginToTwitter whether gifDialog
     * or a ProgressDialog is shown; both ends of a task test the same condition, so the indicator
     * shown is the one dismissed.
     */
    boolean isgifavailable;
    Dialog gifDialog;
    /**
     * Static, so every instance of this activity shares them: loginToTwitter creates the client,
     * PostTask_loggedIn stores the request token, and onActivityResult or onCreate's callback
     * branch exchanges that token for an access token.
     */
    private static Twitter twitter;
    private static RequestToken requestToken;
    Typeface primaryTypeface, secondaryTypeface;
    /**
     * Opened by setfont only to test that the font asset exists before the typeface is created;
     * closed again in the finally blocks.
     */
    InputStream isStreamPrimary;
    InputStream isStreamSecondary;
    AlertDialog.Builder tDialog;
    EditText tweet_text;
    Button post_tweet, btn_change, btn_custom_cancel;
    private ProgressDialog pDialog;
    /**
     * Twitter preference file; assigned in onCreate only when consumer key and secret are both
     * non-empty, and read by loginToTwitter, saveTwitterInfo and updateTwitterStatus.
     */
    private static SharedPreferences mSharedPreferences;
    private ShareDialog shareDialog;
    // twitter LoggedIn
    private static final String PREF_NAME = "sample_twitter_pref";
    /**
     * updateTwitterStatus reads the token and secret by the literal strings oauth_token and
     * oauth_token_secret, so changing either value here also means changing those reads.
     */
    private static final String PREF_KEY_OAUTH_TOKEN = "oauth_token";
    private static final String PREF_KEY_OAUTH_SECRET = "oauth_token_secret";
    private static final String PREF_KEY_TWITTER_LOGIN = "is_twitter_loggedin";
    private static final String PREF_USER_NAME = "twitter_user_name";
    TextView tv_view_message_title, tv_custom_message_title, tv_custom_message_subtitle,
            tv_error_name_text, tv_add_now_title, tv_add_alert;

    /**
     * Message sent with the e-mail referrals; starts from custom_refer_message_mail on each
     * onCreate and is replaced when the custom-message sheet saves text. The saved Custom_msg
     * preference only feeds that sheet's hint.
     */
    String send_referral_cust_msg;
    LinearLayout ll_custom_message, ll_alert_layout;
    ImageView btn_close;
    Button btn_cancel, btn_add;
    EditText et_custom_message, et_email;
    /**
     * Name of the preference file behind sharedpreferences, which holds the "emails" recipient set
     * and the "Custom_msg" text.
     */
    public static final String mypreference = "mypref";
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    public static final int CONTACT_PERMISSIONS = 10;
    static String[] Contactpermissions = new String[]{android.Manifest.permission.READ_CONTACTS};
    /**
     * long_menu and short_menu hold the current menu sheets so their click handlers can dismiss
     * them; bottomSheetDialog holds whichever of the view, custom-message or add-now sheets was
     * opened last.
     */
    BottomSheetDialog long_menu, short_menu, bottomSheetDialog;
    /**
     * REFER_INFO_DEFAULT_POSITION_INDEX is used as the child index when the inflated layout is
     * added to frameLayout; the other four index each refer_friend_action typed array: 0 title, 1
     * click position, 2 icon name, 3 URL.
     */
    private static final int REFER_INFO_DEFAULT_POSITION_INDEX = 0;
    private static final int REFER_INFO_NAME_INDEX = 0;
    private static final int REFER_INFO_CLICK_POSITION_INDEX = 1;
    private static final int REFER_INFO_ICON_NAME_INDEX = 2;
    private static final int REFER_INFO_URL_INDEX = 3;

    /**
     * Request code for the Twitter sign-in WebViewActivity; onActivityResult tells it apart from
     * REQUEST_CODE_PICK_CONTACTS, and other codes are left to the superclass and the Facebook
     * callback manager.
     */
    public static final int WEBVIEW_REQUEST_CODE = 100;
    /**
     * Spacing units derived from display size in onCreate; layout margins are set as multiples of
     * them.
     */
    int topBottomSpace;
    int leftRightSpace;
    /**
     * Static handle on the mypref file; assigned in onCreate before any menu or task can read it.
     */
    private static SharedPreferences sharedpreferences;
    /**
     * Only POST_STATUS_UPDATE leads to work in handlePendingAction; NONE and POST_PHOTO do
     * nothing.
     */
    private enum PendingAction {
        NONE,
        POST_PHOTO,
        POST_STATUS_UPDATE
    }
    private PendingAction pendingAction = PendingAction.NONE;
    private CallbackManager callbackManager;
    /**
     * Loaded from string resources by initTwitterConfigs. oAuthVerifier holds the name under which
     * the verifier arrives, used as a query-parameter name and an intent-extra key, not the
     * verifier itself.
     */
    private String consumerKey = null;
    private String consumerSecret = null;
    private String callbackUrl = null;
    private String oAuthVerifier = null;
    /**
     * One entry per shown action; the touch listener maps the tapped row index into this list to
     * read the entry's click position.
     */
    private List<StoreInfoActionInfo> storeInfoActionInfos;
    /**
     * Referral URL written by ReferralLinkTask's background step; the SMS body, the Facebook share
     * and the tweet text read it afterwards. It keeps its previous value when a response lacks the
     * url key.
     */
    String str_url;
    String username;
    private boolean canPresentShareDialog;
    /**
     * Snapshot of the stored recipient set made by getEmails; ReferralAccountTask uploads this
     * list after the preference has been cleared.
     */
    ArrayList<String> listemails;
    /**
     * Request code for the contact e-mail picker; onActivityResult also requires RESULT_OK before
     * reading its data.
     */
    private static final int REQUEST_CODE_PICK_CONTACTS = 1;
    /**
     * Last address read from a picked contact in onActivityResult.
     */
    String emailAddress = "";
    /**
     * In-memory list merged with the stored set on each saveMails and cleared together with the
     * preference by RemoveSharedPreferences; it may hold repeats, which collapse when written back
     * as a HashSet.
     */
    public List<String> emails = new ArrayList<>();
    /**
     * Read from R.bool.is_design1_enabled; see isgifavailable.
     */
    boolean newDesignEnabled;


    /**
     * Registered with shareDialog in onCreate and passed to ShareApi.share. A successful share
     * shows the share_post toast only when the result carries a post id; the package lookup only
     * adds a log line, since both of its outcomes show the same toast.
     */
    private FacebookCallback<Sharer.Result> shareCallback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onCancel() {
            Log.d("HelloFacebook", "Canceled");
        }

        @Override
        public void onError(FacebookException error) {
            String message = error.getMessage();
            AppUtil.showToast(ReferFriendActivityDesign1.this, message, false);
        }

        @Override
        public void onSuccess(Sharer.Result result) {
            if (result.getPostId() != null) {
                ApplicationInfo applicationInfo = null;
                try {
                    applicationInfo = ReferFriendActivityDesign1.this.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
                    Log.e("info", "" + applicationInfo.toString());
                    String msg = getResources().getString(R.string.share_post);
                    AppUtil.showToast(ReferFriendActivityDesign1.this, msg, false);
                } catch (PackageManager.NameNotFoundException e) {
                    if (result.getPostId() != null) {
                        String msg = getResources().getString(R.string.share_post);
                        AppUtil.showToast(ReferFriendActivityDesign1.this, msg, false);
                    }
                }
            }

        }

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback manager must exist before shareDialog registers the callback and before
        // onActivityResult forwards results to it.
        callbackManager = CallbackManager.Factory.create();
        // Key, secret, callback URL and verifier-parameter name are needed by the Twitter branch
        // near the end of onCreate.
        initTwitterConfigs();

        if (savedInstanceState != null) {
            // The restore key holds an enum constant name; valueOf throws on a missing or unknown
            // name, which is logged and leaves pendingAction at NONE.
            try {
                String name = savedInstanceState.getString("com.facebook.samples.hellofacebook:PendingAction");
                pendingAction = PendingAction.valueOf(name);
            } catch (Exception e) {
                Log.e("ReferFriend-Exception", "" + e);
            }
            // Restores the API object saved by onSaveInstanceState, so tasks calling
            // AppUtil.sPxAPI still have it after recreation.
            if (savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
                AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
            }
        }
        // The dialog reports its results through callbackManager, which onActivityResult feeds.
        shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(callbackManager, shareCallback);

        // The Twitter token exchange here runs on the main thread. The relaxed thread policy
        // keeps StrictMode from rejecting those network calls.
        StrictMode.ThreadPolicy tp = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(tp);
        LayoutInflater inflate = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // The screen's own layout goes into the inherited frameLayout at child index 0; the drawer
        // is then locked closed and only the home button stays visible.
        View convertView = inflate.inflate(R.layout.activity_refer_friend_design1, null, false);
        frameLayout.addView(convertView, REFER_INFO_DEFAULT_POSITION_INDEX);
        btn_drawerIcon.setVisibility(View.GONE);
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        homeButton.setVisibility(View.VISIBLE);
        // Must run before the spacing fields are computed. For a 1080 by 1920 display,
        // leftRightSpace is (int)(1080*0.0153)=16 and topBottomSpace is (int)(1920*0.0089)=17, so
        // the action row gets an 85-pixel top margin and the share text 51.
        calculateScreenSize();
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }

        Intent intent = getIntent();
        // A "title" extra overrides the default title resource.
        if (intent.getStringExtra("title") != null) {
            titleTextView.setText(intent.getStringExtra("title"));
        } else {
            titleTextView.setText(getResources().getString(R.string.refer_friend_title_design1));
        }

        isgifavailable = AppUtil.isGifAvaialble(ReferFriendActivityDesign1.this);
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        // Built once here and shown or dismissed by each task when newDesignEnabled and
        // isgifavailable are both true.
        gifDialog = AppUtil.showValidSelectionDialog(ReferFriendActivityDesign1.this);
        // top layout one
        leftRightSpace = (int) (width * 0.0153);
        topBottomSpace = (int) (height * 0.0089);
        // Stored under "width" and "height" in preferences through AppUtil.
        AppUtil.saveIntegerToPrefs(getApplicationContext(), "width", width);
        AppUtil.saveIntegerToPrefs(getApplicationContext(), "height", height);

        ImageView imageLayout = (ImageView) findViewById(R.id.imageView1);
        actionsControlRecyclerView = (RecyclerView) findViewById(R.id.actionsControlRecyclerView);
        tvShare = (TextView) findViewById(R.id.tvShare);
        tvProgram = (TextView) findViewById(R.id.tv_program);
        tv_referprogram = (TextView) findViewById(R.id.tv_referprogram);
        rlLayoutTop = (RelativeLayout) findViewById(R.id.rlLayoutTop);
        // Sets typefaces on tvProgram, tvShare, tv_referprogram and the title, so it must follow
        // the lookups above.
        setfont();
        send_referral_cust_msg = getResources().getString(
                R.string.custom_refer_message_mail);
        // Upper bound on shown actions; lowered below to the number of typed arrays, so a limit of
        // 6 with 4 arrays shows 4.
        int MAX_LIMIT = getResources().getInteger(
                R.integer.refer_friend_list_size);
        sharedpreferences = getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);
        // refer friend top logo drawable
        if (getResources().getBoolean(R.bool.refer_logo_theme_one_visibility)) {
            Resources res = getResources();
            try {
                imageLayout.setBackground(res.getDrawable(res.getIdentifier(
                        "referfriend_top_logo", "drawable", getPackageName())));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
            imageLayout.setVisibility(View.VISIBLE);
        } else {
            imageLayout.setVisibility(View.GONE);
        }
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the inherited currentPosition to -1 before going home, as onBackPressed
                // also does.
                currentPosition = -1;
                AppUtil.navigateHomeScreen(ReferFriendActivityDesign1.this);
            }
        });

        storeInfoActionInfos = new ArrayList<>();
        RelativeLayout.LayoutParams buttonIconRecyclerviewParam = (RelativeLayout.LayoutParams) actionsControlRecyclerView.getLayoutParams();
        buttonIconRecyclerviewParam.setMargins(0, topBottomSpace * 5, 0, 0);
        actionsControlRecyclerView.setLayoutParams(buttonIconRecyclerviewParam);
        // The adapter receives the list before the loop below fills it, together with the
        // inherited screen size.
        actionsControlRecyclerView.setAdapter(new ReferFriendButtonActionAdapter(ReferFriendActivityDesign1.this, storeInfoActionInfos, screenWidth, screenHeight));
        actionsControlRecyclerView.setLayoutManager(new LinearLayoutManager(ReferFriendActivityDesign1.this, LinearLayoutManager.HORIZONTAL, false));

        //set share text layout
        RelativeLayout.LayoutParams referTextParam = (RelativeLayout.LayoutParams) tvShare.getLayoutParams();
        referTextParam.setMargins(0, topBottomSpace * 3, 0, 0);
        tvShare.setLayoutParams(referTextParam);
        //fix the top logo picture with window resizing.
        RelativeLayout.LayoutParams drawableRequiredParams = (RelativeLayout.LayoutParams) imageLayout.getLayoutParams();
        drawableRequiredParams.setMargins(0, topBottomSpace, 0, 0);
        imageLayout.setLayoutParams(drawableRequiredParams);

        // Runs once, on the first draw pass, when the background drawable is in place: the
        // listener removes itself, scales the background to 65.5% of screenWidth (1080 gives 707)
        // and sizes the view to the scaled bitmap. A null scale leaves the view unchanged;
        // returning true lets the frame draw.
        imageLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                imageLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                int image_width = (int) ((double) screenWidth * 0.655);
                Bitmap scaled = AppUtil.scaleImage(imageLayout.getBackground(), image_width);
                if (scaled != null) {
                    int width = scaled.getWidth();
                    int height = scaled.getHeight();
                    Log.i("Test", "scaled width = " + width);
                    Log.i("Test", "scaled height = " + height);
                    imageLayout.setImageBitmap(scaled);
                    RelativeLayout.LayoutParams imageBanner = (RelativeLayout.LayoutParams) imageLayout.getLayoutParams();
                    imageBanner.width = width;
                    imageBanner.height = height;
                    imageLayout.setLayoutParams(imageBanner);
                }
                return true;
            }
        });
        // Each array describes one action in resource order; the click position falls back to 0,
        // the SMS action, when the entry lacks it.
        List<TypedArray> actionInfoArray = AppUtil.getMultiTypedArray(this, "refer_friend_action");

        if (MAX_LIMIT > actionInfoArray.size()) {
            MAX_LIMIT = actionInfoArray.size();
        }

        for (int i = 0; i < MAX_LIMIT; i++) {
            TypedArray actionInfo = actionInfoArray.get(i);
            int position = actionInfo.getInt(REFER_INFO_CLICK_POSITION_INDEX, 0);
            String title = actionInfo.getString(REFER_INFO_NAME_INDEX);
            String resourceName = actionInfo.getString(REFER_INFO_ICON_NAME_INDEX);
            String url = actionInfo.getString(REFER_INFO_URL_INDEX);
            storeInfoActionInfos.add(new StoreInfoActionInfo(position, title, resourceName, url));
        }
        // Every array is recycled, including ones beyond MAX_LIMIT, after its values were copied
        // into StoreInfoActionInfo; the copies are needed because a recycled TypedArray must not
        // be read again.
        for (TypedArray typedArray : actionInfoArray) {
            typedArray.recycle();
        }

        // Dispatch is by the entry's click position, so resource order sets the row order while
        // the click position sets the behavior. Each branch checks connectivity first and only
        // toasts not_connected when offline; positions other than 0 to 3 do nothing.
        actionsControlRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, actionsControlRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                switch (storeInfoActionInfos.get(position).getClickPosition()) {
                    case 0: {
                        if (!AppUtil.isConnected(getApplicationContext())) {
                            AppUtil.showToast(ReferFriendActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                        } else {
                            // "pressed" true makes the granted-permission paths start the SMS
                            // referral; the e-mail menus store false so the same paths open the
                            // contact picker instead.
                            AppUtil.saveBoolToPrefs(getApplicationContext(), "pressed", true);
                            checkcontactPermission(ReferFriendActivityDesign1.this);
                        }
                        break;
                    }
                    case 1: {
                        if (!AppUtil.isConnected(getApplicationContext())) {
                            AppUtil.showToast(ReferFriendActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                        } else {
                            // Stored recipients open the six-item menu; otherwise the two-item
                            // menu offers ways to add the first one.
                            if (sharedpreferences.contains("emails")) {
                                show_long_menu();
                            } else {
                                show_short_menu();
                            }
                        }
                        break;
                    }
                    case 2: {
                        if (!AppUtil.isConnected(getApplicationContext())) {
                            AppUtil.showToast(ReferFriendActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                        } else {
                            // The "fb" and "twitter" names ride through the task to callReferral
                            // once the referral URL has been loaded.
                            new ReferralLinkTask("fb").execute();
                        }
                        break;
                    }
                    case 3: {
                        if (!AppUtil.isConnected(getApplicationContext())) {
                            AppUtil.showToast(ReferFriendActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                        } else {
                            String shareStr = "twitter";
                            new ReferralLinkTask(shareStr).execute();
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }

            public void onLongClick(View view, int position) {

            }
        }));

        /* Initialize application preferences */
        if (!TextUtils.isEmpty(consumerKey) && !TextUtils.isEmpty(consumerSecret)) {
            mSharedPreferences = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
            boolean isLoggedIn = mSharedPreferences.getBoolean(PREF_KEY_TWITTER_LOGIN, false);

            if (!isLoggedIn) {
                Uri uri = getIntent().getData();
                if (uri != null && uri.toString().startsWith(callbackUrl)) {
                    String verifier = uri.getQueryParameter(oAuthVerifier);
                    try {
                        AccessToken accessToken = twitter.getOAuthAccessToken(requestToken, verifier);
                        saveTwitterInfo(accessToken);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // Returning here skips the share-dialog check and screen tracking, leaving
            // canPresentShareDialog false and mSharedPreferences unassigned.
            AppUtil.showToast(this, "Twitter key and secret not configured", false);
            return;
        }
        // Decides in performPublish whether the Facebook path proceeds without a current access
        // token.
        canPresentShareDialog = ShareDialog.canShow(ShareLinkContent.class);
        // Screen tracking uses entry 5 of screens_array and runs only when that entry is found.
        if (AppUtil.getScreen(this,5,R.array.screens_array) != null) {
            AppUtil.setGoogleAnalyticsScreenTracking(this,AppUtil.getScreen(this,5,R.array.screens_array));
        }
    }

    /**
     * Empty font resource names skip that font. Opening the asset tests that it exists; if the
     * open or typeface creation throws, the exception is printed and the views keep their default
     * typeface. The primary font goes to the program text, share text and title, the secondary
     * font to tv_referprogram.
     */
    private void setfont() {
        String secondaryfont = getResources().getString(R.string.secondary_font);
        String primaryfont = getResources().getString(R.string.primary_font);

        AssetManager am = getResources().getAssets();

        if (!TextUtils.isEmpty(primaryfont)) {
            try {
                isStreamPrimary = am.open(primaryfont);
                primaryTypeface = Typeface.createFromAsset(getAssets(), primaryfont);
                tvProgram.setTypeface(primaryTypeface);
                tvShare.setTypeface(primaryTypeface);
                titleTextView.setTypeface(primaryTypeface);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (isStreamPrimary != null) {
                        isStreamPrimary.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }

        if (!TextUtils.isEmpty(secondaryfont)) {
            try {
                isStreamSecondary = am.open(secondaryfont);
                secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryfont);
                tv_referprogram.setTypeface(secondaryTypeface);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (isStreamSecondary != null) {
                        isStreamSecondary.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * share the referral link to Facebook
     */
    private void referralFB() {
        // Goes through performPublish and handlePendingAction to postStatusUpdate, which reads
        // str_url.
        onClickPostStatusUpdate();
    }

    private void referralTwitter() {
        // All of PostTweeter's work happens in its onPreExecute, which calls loginToTwitter on the
        // main thread.
        new PostTweeter().execute();
    }

    private void referralSMS() {

        // The body is the chat message resource, a newline and str_url. ACTION_VIEW on an sms: URI
        // opens a messaging app; when none handles it, startActivity throws and the
        // no-default-apps toast shows.
        String ref_message = getResources().getString(R.string.custom_refer_message_chat);
        try {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setData(Uri.parse("sms:"));
            sendIntent.putExtra("sms_body", ref_message + "\n" + str_url);
            startActivity(sendIntent);
        } catch (Exception e) {
            AppUtil.showToast(ReferFriendActivityDesign1.this, getResources().getString(R.string.messanger_no_default_apps), true);
        }
    }

    private void callReferral(String pValue) {
        // The value comes from ReferralLinkTask's constructor; names other than "sms", "fb" and
        // "twitter" do nothing.
        switch (pValue) {
            case "sms":
                referralSMS();
                break;
            case "fb":
                referralFB();
                break;
            case "twitter":
                referralTwitter();
                break;
            default:
                break;
        }
    }


    private void calculateScreenSize() {
        // Fills width and height from the default display's metrics, in pixels.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        display.getMetrics(displaymetrics);
        width = displaymetrics.widthPixels;
        height = displaymetrics.heightPixels;
    }

    private void onClickPostStatusUpdate() {
        // canPresentShareDialog was set in onCreate; it stays false when the Twitter configuration
        // was empty, because onCreate returned before setting it.
        performPublish(canPresentShareDialog);
    }

    private void saveTwitterInfo(AccessToken pAccessToken) {
        // Looks up the user's display name with a network call and stores token, secret, login
        // flag and name in one commit; a TwitterException from the lookup is printed and nothing
        // is stored, so the user stays logged out. onActivityResult runs it off the main thread,
        // onCreate on it.
        long userID = pAccessToken.getUserId();
        try {
            User user = twitter.showUser(userID);
            String username = user.getName();

            SharedPreferences.Editor e = mSharedPreferences.edit();
            e.putString(PREF_KEY_OAUTH_TOKEN, pAccessToken.getToken());
            e.putString(PREF_KEY_OAUTH_SECRET, pAccessToken.getTokenSecret());
            e.putBoolean(PREF_KEY_TWITTER_LOGIN, true);
            e.putString(PREF_USER_NAME, username);
            e.commit();
        } catch (TwitterException e) {
            e.printStackTrace();
        }
    }

    private void performPublish(boolean pAllowOnlyShareDialog) {
        // Both branches do the same thing: the status update proceeds when Facebook has a current
        // access token or when the caller allows the share dialog; with neither, nothing happens.
        com.facebook.AccessToken accessToken = com.facebook.AccessToken.getCurrentAccessToken();
        if (accessToken != null) {
            pendingAction = PendingAction.POST_STATUS_UPDATE;
            handlePendingAction();
        } else if (pAllowOnlyShareDialog) {
            pendingAction = PendingAction.POST_STATUS_UPDATE;
            handlePendingAction();
        }
    }

    private void handlePendingAction() {
        // pendingAction is cleared before dispatch so postStatusUpdate can mark it again without
        // that mark being overwritten here.
        PendingAction previouslyPendingAction = pendingAction;
        pendingAction = PendingAction.NONE;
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

    private boolean hasPublishPermission() {
        com.facebook.AccessToken accessToken = com.facebook.AccessToken.getCurrentAccessToken();
        // True only with a current token whose granted permissions include publish_actions.
        return accessToken != null && accessToken.getPermissions().contains("publish_actions");
    }

    private void postStatusUpdate() {
        // Two independent steps run in one call. With a profile and publish permission the fixed
        // link content is shared directly through ShareApi; otherwise the update is marked pending
        // again. Then, when the share dialog can show link content and str_url is non-empty, the
        // dialog opens with the app name as title, str_url as quote and str_url with spaces turned
        // into hyphens as the URL, so "ab c" becomes "ab-c". An empty str_url only toasts.
        Profile profile = Profile.getCurrentProfile();
        ShareLinkContent linkContent = new ShareLinkContent.Builder()
                .setContentTitle("Hello Facebook")
                .setQuote("The 'Hello Facebook' sample  showcases simple Facebook integration")
                .setContentUrl(Uri.parse("http://developers.facebook.com/docs/android"))
                .build();
        if (profile != null && hasPublishPermission()) {
            ShareApi.share(linkContent, shareCallback);
        } else {
            pendingAction = PendingAction.POST_STATUS_UPDATE;
        }
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            if ((str_url != null) && !str_url.equals("")) {
                String newstring = str_url.replaceAll(" ", "-");
                String ContentTitle = getResources().getString(R.string.app_name);
                ShareLinkContent shareLinkContent = new ShareLinkContent.Builder()
                        .setContentTitle(ContentTitle)
                        .setQuote(str_url)
                        .setContentUrl(Uri.parse(newstring))
                        .build();
                shareDialog.show(shareLinkContent);
            } else {
                AppUtil.showToast(this, "Could not obtain the referral code. Referral are not configured", false);
            }
        }
    }

    private void callTweet() {
        // Builds a non-cancelable composer dialog prefilled with the tweet resource, a comma, a
        // newline and str_url. Post starts updateTwitterStatus with the text unless it is blank
        // after trimming; the dialog stays open until that task cancels it. The other button
        // closes it without posting.
        LayoutInflater inflater = LayoutInflater.from(this);
        View tweet_view = inflater.inflate(R.layout.tweet_dialog, null);
        tDialog = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault));
        tDialog.setView(tweet_view);
        tDialog.setCancelable(false);
        tweetAlert = tDialog.create();
        tweet_text = (EditText) tweet_view.findViewById(R.id.share_text);
        // A freshly inflated field has no focus yet, so this hides the keyboard of whatever view
        // currently holds focus.
        if (tweet_text.isFocused() != true) {
            hideKeyboard();
        }
        tweet_text.setText(getResources().getString(R.string.custom_refer_message_tweet) + ", " + "\n" + str_url);
        post_tweet = (Button) tweet_view.findViewById(R.id.post_tweet);
        post_tweet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String status = tweet_text.getText().toString();

                if (status.trim().length() > 0) {
                    new updateTwitterStatus().execute(status);
                }
            }
        });

        tweetAlert.show();
        Button tweet_dialogButton1 = (Button) tweet_view.findViewById(R.id.tweet_diolog_button1);
        tweet_dialogButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tweetAlert.cancel();
            }
        });
    }

    /**
     * Posts the composer text with a client built from the consumer key and secret plus the token
     * and secret saved by saveTwitterInfo.
     */
    class updateTwitterStatus extends AsyncTask<String, String, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Cancelling inside onPreExecute means onCancelled runs instead of onPostExecute, so
            // nothing is dismissed; none was shown.
            if (!AppUtil.isConnected(ReferFriendActivityDesign1.this)) {
                AppUtil.showToast(ReferFriendActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.show();
                } else {
                    pDialog = new ProgressDialog(ReferFriendActivityDesign1.this);
                    String msg = getResources().getString(R.string.posting_message);
                    pDialog.setMessage(msg);
                    pDialog.setIndeterminate(false);
                    pDialog.setCancelable(false);
                    pDialog.show();
                }
            }

        }

        /**
         * Posts the given status to Twitter with the saved access token.
         */
        @Override
        protected Void doInBackground(String... args) {

            String status = args[0];
            try {
                ConfigurationBuilder builder = new ConfigurationBuilder();
                builder.setOAuthConsumerKey(consumerKey);
                builder.setOAuthConsumerSecret(consumerSecret);

                // Access Token
                String access_token = mSharedPreferences.getString("oauth_token", "");
                // Access Token Secret
                String access_token_secret = mSharedPreferences.getString("oauth_token_secret", "");

                // Absent preferences yield empty token strings here.
                AccessToken accessToken = new AccessToken(access_token, access_token_secret);
                Twitter twitter = new TwitterFactory(builder.build()).getInstance(accessToken);

                // Update status
                twitter4j.Status response = twitter.updateStatus(new StatusUpdate(status));

                Log.d("Status", response.getText());

            } catch (TwitterException e) {
                Log.d("Failed to post!", e.getMessage());

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            // Dismisses the same indicator kind onPreExecute showed, then closes the composer and
            // toasts tweeted_post.
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                pDialog.dismiss();
            }
            tweetAlert.cancel();
            String msg = getResources().getString(R.string.tweeted_post);
            AppUtil.showToast(ReferFriendActivityDesign1.this, msg, false);
        }
    }

    /**
     * With no focused view there is no window token to pass, so nothing is hidden.
     */
    private void hideKeyboard() {

        // Check if no view has focus:
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void initTwitterConfigs() {
        // The four values come from string resources; onCreate's Twitter branch is skipped when
        // key or secret is empty.
        consumerKey = getString(R.string.twitter_consumer_key);
        consumerSecret = getString(R.string.twitter_consumer_secret);
        callbackUrl = getString(R.string.twitter_callback);
        oAuthVerifier = getString(R.string.twitter_oauth_verifier);
    }

    /**
     * Reads the login flag from mSharedPreferences, which onCreate assigns only when the keys are
     * configured. When not logged in, a progress indicator is shown and dismissed around building
     * the client, which is kept in the static twitter field; PostTask_loggedIn then fetches the
     * request token. When logged in, the composer opens directly.
     */
    private void loginToTwitter() {
        // Check if already logged in
        boolean isLoggedIn = mSharedPreferences.getBoolean(PREF_KEY_TWITTER_LOGIN, false);

        if (!isLoggedIn) {
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else {
                progress = new ProgressDialog(this);
                progress.setMessage("Loading.......");
                progress.show();
            }
            final ConfigurationBuilder builder = new ConfigurationBuilder();
            builder.setOAuthConsumerKey(consumerKey);
            builder.setOAuthConsumerSecret(consumerSecret);

            final Configuration configuration = builder.build();
            final TwitterFactory factory = new TwitterFactory(configuration);
            twitter = factory.getInstance();
            // dismiss the progress dialog
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                progress.dismiss();
            }
            new PostTask_loggedIn().execute("");
        } else {
            callTweet();
        }
    }

    /**
     * Fetches the request token for callbackUrl in the background and opens WebViewActivity on its
     * authentication URL under WEBVIEW_REQUEST_CODE; the token must stay in the static field until
     * onActivityResult exchanges it. A TwitterException is printed and no page opens.
     */
    private class PostTask_loggedIn extends AsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String... arg0) {
            try {
                requestToken = twitter.getOAuthRequestToken(callbackUrl);
                Intent intent = new Intent(ReferFriendActivityDesign1.this, WebViewActivity.class);
                intent.putExtra(WebViewActivity.EXTRA_URL, requestToken.getAuthenticationURL());
                startActivityForResult(intent, WEBVIEW_REQUEST_CODE);
            } catch (TwitterException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            // When offline the task is cancelled before super.onPreExecute and no indicator is
            // shown.
            if (!AppUtil.isConnected(ReferFriendActivityDesign1.this)) {
                AppUtil.showToast(ReferFriendActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            } else {
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.show();
                } else {

                    progress = new ProgressDialog(ReferFriendActivityDesign1.this);
                    progress.setMessage("please wait....");
                    progress.setIndeterminate(true);
                    progress.setCancelable(false);
                    progress.show();
                }
            }

            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String result) {

            super.onPostExecute(result);
            // Closes the indicator shown in onPreExecute once the sign-in page has been started.
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                progress.dismiss();
            }
        }
    }

    /**
     * doInBackground does nothing, so onPreExecute shows the indicator and runs loginToTwitter on
     * the main thread, and onPostExecute closes the indicator right afterwards.
     */
    private class PostTweeter extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (!AppUtil.isConnected(ReferFriendActivityDesign1.this)) {
                AppUtil.showToast(ReferFriendActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            } else {
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.show();
                } else {

                    progress = new ProgressDialog(ReferFriendActivityDesign1.this);
                    progress.setMessage("Loading please wait ...");
                    progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progress.setIndeterminate(true);
                    progress.show();
                }
            }
            loginToTwitter();
        }

        @Override
        protected String doInBackground(String... strings) {
            return null;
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
     * Shorthand for a resource string, used to build the menu labels.
     */
    private String getstring(int id) {
        return getResources().getString(id);
    }

    /**
     * The six labels are listed in the order the click handler's positions expect; reordering one
     * side needs the other changed too.
     */
    private void show_long_menu() {
        ArrayList<String> string = new ArrayList<>();
        string.add(getstring(R.string.clear_email_recipients_label_theme1));
        string.add(getstring(R.string.send_referral_label_theme1));
        string.add(getstring(R.string.customize_messages_label_theme1));
        string.add(getstring(R.string.select_more_contacts_label_theme1));
        string.add(getstring(R.string.add_more_recipient_directly_label_theme1));
        string.add(getstring(R.string.view_recipient_list_label_theme1));

        BottomsheetComponentDesign1 component = new BottomsheetComponentDesign1(this, string);
        long_menu = component.createListBottomSheet("long");
        component.setOnItemClickListener(new BottomsheetComponentDesign1.OnItemClickListener() {


            @Override
            public void onItemClick(String item, int position) {
                // The menu closes before any choice runs, so each choice opens its own next sheet.
                long_menu.dismiss();
                // Clearing removes the stored recipients and the in-memory list, then falls back
                // to the two-item menu.
                if (position == 0) {
                    if (sharedpreferences.contains("emails")) {
                        RemoveSharedPreferences();
                        show_short_menu();
                    }
                } else if (position == 1) {
                    if (!AppUtil.isConnected(getApplicationContext())) {
                        AppUtil.showToast(ReferFriendActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                    } else {
                        referralEmail();
                        if (sharedpreferences.contains("emails")) {
                            RemoveSharedPreferences();
                        }
                    }
                } else if (position == 2) {
                    showBottomSheetCustomMessageDialog();
                } else if (position == 3) {
                    // "pressed" false routes the permission path to the contact picker rather than
                    // to SMS.
                    AppUtil.saveBoolToPrefs(getApplicationContext(), "pressed", false);
                    checkcontactPermission(ReferFriendActivityDesign1.this);
                } else if (position == 4) {
                    showBottomSheetAddNowDialog();
                } else if (position == 5) {
                    showBottomSheetViewReceipient();
                }
            }

            @Override
            public void onSetTextValue(TextView txtLabel, int idx, SpannableString text) {

                text.setSpan(new ForegroundColorSpan(ReferFriendActivityDesign1.this.getResources().getColor(R.color.background_color)), 0, text.length(), 0);
                txtLabel.setText(text);
            }
        });
        long_menu.show();
    }

    /**
     * getEmails must run first, because the upload uses its snapshot after the stored set is
     * removed: with {a, b} stored, listemails gets both addresses, the preference and in-memory
     * list are cleared, and the task sends both.
     */
    private void referralEmail() {
        getEmails();
        if (sharedpreferences.contains("emails")) {
            RemoveSharedPreferences();
        }
        long_menu.dismiss();
        new ReferralAccountTask().execute();
    }

    private void getEmails() {
        // Expects the "emails" set to exist; copying a null set throws NullPointerException. The
        // list order follows the set's iteration order.
        Set<String> set = sharedpreferences.getStringSet("emails", null);
        listemails = new ArrayList<String>(set);
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // The API object saved here is restored in onCreate.
        savedInstanceState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Submits listemails with send_referral_cust_msg and a card template code for the selected
     * server. Failures come back as the returned exception object, so onPostExecute tells outcomes
     * apart with instanceof.
     */
    private class ReferralAccountTask extends AsyncTask<Void, Void, Object> {
        private ProgressDialog mProgressDialog;
        private String mCardTemplateCode;
        JSONObject response = null;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Offline cancellation skips onPostExecute, so neither a template code nor a dialog is
            // set up.
            if (!AppUtil.isConnected(ReferFriendActivityDesign1.this)) {
                AppUtil.showToast(ReferFriendActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ReferFriendActivityDesign1.this);
                // The template code is taken at the index where the selected server key appears in
                // server_url: a key equal to keys[1] picks templatecode[1]. A key matching none of
                // the first three leaves mCardTemplateCode null.
                String key = preferences.getString("server_key", getString(R.string.server_selection_default));
                String[] templatecode = getResources().getStringArray(R.array.card_template_code);
                String[] keys = getResources().getStringArray(R.array.server_url);

                if (key.equals(keys[0])) {
                    mCardTemplateCode = templatecode[0];
                } else if (key.equals(keys[1])) {
                    mCardTemplateCode = templatecode[1];
                } else if (key.equals(keys[2])) {
                    mCardTemplateCode = templatecode[2];
                }
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.show();
                } else {
                    mProgressDialog = new ProgressDialog(ReferFriendActivityDesign1.this);
                    mProgressDialog.setMessage(getResources().getString(R.string.validating_referral_label));
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                }
            }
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
            // A null result, meaning addreferral returned no object, shows nothing.
            if (result != null) {
                if (result instanceof PxException) {
                    AppUtil.showToast(ReferFriendActivityDesign1.this, ((PxException) result).getMessage(), true);
                } else if (result instanceof PxInvalidInputsException) {

                    AppUtil.showToast(ReferFriendActivityDesign1.this, ((PxInvalidInputsException) result).getMessage(), true);
                } else {
                    // On success either a modal confirms, or the success screen opens with screen
                    // width and spacing extras and the saved Custom_msg is removed; the modal
                    // branch keeps Custom_msg.
                    if (getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {

                        CustomDialogModal.newInstance(ReferFriendActivityDesign1.this, "Success", getResources().getString(R.string.success_referral_email_label), getResources().getString(R.string.ok), CustomDialogModal.DialogType.ALERTTITLE, new DialogClickListner() {
                            @Override
                            public void onClick(int id, Dialog dialog, String editTextString) {
                                if (id == R.id.okButton) {
                                    dialog.dismiss();
                                }
                            }
                        });
                    } else {
                        Intent mintent = new Intent(ReferFriendActivityDesign1.this, ReferFriendSuccessScreen.class);
                        mintent.putExtra("screenwidth", screenWidth);
                        mintent.putExtra("topbottomspace", topBottomSpace);
                        mintent.putExtra("screen", "refer friend");
                        startActivity(mintent);
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.remove("Custom_msg");
                        editor.commit();
                    }
                }
            }
        }

        @Override
        protected Object doInBackground(Void... none) {
            try {
                // The username comes from the API's token info; PxException and
                // PxInvalidInputsException are returned rather than thrown so the main thread can
                // report them.
                username = AppUtil.sPxAPI.getTokenInfo().getUsername();
                response = AppUtil.sPxAPI.addreferral(ReferFriendActivityDesign1.this, username, listemails, send_referral_cust_msg, mCardTemplateCode);
            } catch (PxException e) {
                return e;
            } catch (PxInvalidInputsException e) {
                return e;
            }
            return response;
        }
    }


    /**
     * Clears the stored set and the in-memory list together; otherwise saveMails would merge old
     * addresses from emails back into the next stored set.
     */
    private void RemoveSharedPreferences() {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.remove("emails");
        editor.commit();
        emails.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent skips both branches; the superclass and the Facebook callback manager
        // still receive every result.
        if (data != null) {
            if (requestCode == WEBVIEW_REQUEST_CODE) {
                // requireNonNull throws when the result carries no extras; the verifier is read
                // under the key named by oAuthVerifier.
                final String verifier = Objects.requireNonNull(data.getExtras()).getString(oAuthVerifier);
                // The token exchange and saveTwitterInfo run off the main thread; the composer
                // opens only when an access token came back.
                new AsyncTask<Void, Void, AccessToken>() {
                    @Override
                    protected AccessToken doInBackground(Void... params) {
                        try {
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
                        if (accessToken != null) {
                            callTweet();
                        }
                    }
                }.execute();
            } else if (requestCode == REQUEST_CODE_PICK_CONTACTS && resultCode == RESULT_OK) {
                Uri contactData = data.getData();
                // The first cursor only confirms the picked URI has a row; a second query over the
                // same URI is walked from its start, so every row, the first included, is read.
                Cursor c = getContentResolver().query(contactData, null, null, null, null);

                if ((c != null) && (c.moveToFirst())) {
                    Uri uri = data.getData();
                    Cursor cursor1 = getContentResolver().query(uri, null, null, null, null);
                    while (cursor1.moveToNext()) {
                        emailAddress = cursor1.getString(cursor1.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA1));
                        // An address already in the stored set toasts the uniqueness message; any
                        // other is saved, and each save reopens the long menu.
                        if (sharedpreferences.getStringSet("emails", null) != null) {
                            if (sharedpreferences.getStringSet("emails", null).contains(emailAddress)) {
                                AppUtil.showToast(ReferFriendActivityDesign1.this, getResources().getString(R.string.uniqueness_email_from_contact), true);

                            } else {
                                saveMails(emailAddress);
                            }
                        } else {
                            saveMails(emailAddress);
                        }
                    }
                    cursor1.close();
                }
                if (c != null) {
                    c.close();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result so the Facebook share dialog receives its own request codes.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Position 0 opens the contact picker through the permission check with "pressed" false;
     * position 1 opens the add-address sheet. The menu closes after either choice.
     */
    private void show_short_menu() {
        ArrayList<String> string = new ArrayList<>();
        string.add(getstring(R.string.select_recipient_from_contacts_label_theme1));
        string.add(getstring(R.string.add_recipient_address_directly_label_theme1));
        BottomsheetComponentDesign1 component = new BottomsheetComponentDesign1(this, string);
        short_menu = component.createListBottomSheet("short");
        component.setOnItemClickListener(new BottomsheetComponentDesign1.OnItemClickListener() {
            @Override
            public void onItemClick(String item, int position) {
                if (position == 0) {
                    AppUtil.saveBoolToPrefs(getApplicationContext(), "pressed", false);
                    checkcontactPermission(ReferFriendActivityDesign1.this);
                } else if (position == 1) {
                    showBottomSheetAddNowDialog();
                }
                short_menu.dismiss();
            }

            @Override
            public void onSetTextValue(TextView txtLabel, int idx, SpannableString text) {
                text.setSpan(new ForegroundColorSpan(ReferFriendActivityDesign1.this.getResources().getColor(R.color.background_color)), 0, text.length(), 0);
                txtLabel.setText(text);
            }
        });
        short_menu.show();
    }


    private boolean isValidEmail(String target) {
        Pattern pattern = Pattern.compile("^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
        return pattern.matcher(target).matches();
    }

    /**
     * Loops over the single READ_CONTACTS entry. A denied permission is queued and requested, and
     * the choice continues in onRequestPermissionsResult. A granted one acts at once: "pressed"
     * true starts the SMS referral, otherwise the contact e-mail picker opens when an e-mail row
     * exists, or a no_contact_email toast shows.
     */
    private void checkcontactPermission(Activity activity) {
        List<String> listPermissionNeeded = new ArrayList<>();

        for (String perm : Contactpermissions) {
            if (ContextCompat.checkSelfPermission(activity, perm)
                    != PackageManager.PERMISSION_GRANTED) {
                listPermissionNeeded.add(perm);
            } else {
                if (AppUtil.getBoolToPrefs(getApplicationContext(), "pressed")) {
                    new ReferralLinkTask("sms").execute();
                } else {
                    // The cursor only establishes whether any e-mail row exists; emailContact
                    // holds the first row's address.
                    Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, ContactsContract.CommonDataKinds.Email.CONTACT_ID, null, null);
                    if (cursor.moveToFirst()) {
                        emailContact = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA1));
                    }
                    cursor.close();


                    if (emailContact != null) {
                        try {
                            // The picker result returns to onActivityResult under
                            // REQUEST_CODE_PICK_CONTACTS; a failure to start it is printed.
                            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Email.CONTENT_URI);
                            startActivityForResult(intent, REQUEST_CODE_PICK_CONTACTS);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppUtil.showToast(ReferFriendActivityDesign1.this, getResources().getString(R.string.no_contact_email), true);
                    }
                }
            }
        }
        if (!listPermissionNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(activity, listPermissionNeeded.toArray(new String[0]), CONTACT_PERMISSIONS);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CONTACT_PERMISSIONS:
                // Only the first result is checked because one permission was requested, and a
                // denial does nothing. The granted branch repeats checkcontactPermission's logic,
                // except that the loop leaves emailContact at the last row's address; only whether
                // it is null matters.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (AppUtil.getBoolToPrefs(getApplicationContext(), "pressed")) {
                        new ReferralLinkTask("sms").execute();
                    } else {

                        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, ContactsContract.CommonDataKinds.Email.CONTACT_ID, null, null);
                        while (cursor.moveToNext()) {
                            emailContact = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA1));
                        }
                        cursor.close();

                        if (emailContact != null) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Email.CONTENT_URI);
                                startActivityForResult(intent, REQUEST_CODE_PICK_CONTACTS);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            AppUtil.showToast(ReferFriendActivityDesign1.this, getResources().getString(R.string.no_contact_email), true);
                        }
                    }
                }
                break;
        }
    }

    /****************************
     * view recipient
     ********************************/
    public void showBottomSheetViewReceipient() {
        // Lists stored recipients in a non-cancelable sheet whose close button returns to the long
        // menu. Sizes scale with the inherited screen size: with 1080 by 1920, factorOfHeight is
        // (int)(1080*0.0099)=10 and factorOfWidth (int)(1920*0.0109)=20, giving a 1200-pixel peek
        // height, a 380-pixel list and a 64-pixel close button from 6% of width.
        View view = getLayoutInflater().inflate(R.layout.refer_friend_view_recepition, null);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);
        // pixel measure
        int factorOfHeight = (int) (screenWidth * 0.0099);
        int factorOfWidth = (int) (screenHeight * 0.0109);
        int cross_param_width = (int) ((double) width * 0.06);
        int cross_param_height = (int) ((double) width * 0.06);

        // The behavior is taken from the content view's parent, which exists only after
        // setContentView.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomSheetBehavior.setPeekHeight(factorOfHeight * 120);

        // View
        btn_close = (ImageView) view.findViewById(R.id.img_cross);
        ll_view_recipient = (RelativeLayout) view.findViewById(R.id.ll_view_recipient);
        tv_view_message_title = (TextView) view.findViewById(R.id.tv_view_message_title);
        ListView listView = (ListView) view.findViewById(R.id.listview1);
        String primaryfont = getResources().getString(R.string.primary_font);
        AssetManager am = getResources().getAssets();
        // As in setfont, opening the asset tests that the font exists before the typeface is
        // created.
        if (!TextUtils.isEmpty(primaryfont)) {
            try {
                InputStream inputStream = am.open(primaryfont);
                if (inputStream != null) {
                    Typeface typeFace = Typeface.createFromAsset(getAssets(), primaryfont);
                    tv_view_message_title.setTypeface(typeFace);
                    inputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        LinearLayout.LayoutParams ll_view_recipient_param = (LinearLayout.LayoutParams) ll_view_recipient.getLayoutParams();
        ll_view_recipient_param.setMargins(factorOfWidth * 6, 0, factorOfWidth * 5, 0);
        ll_view_recipient.setLayoutParams(ll_view_recipient_param);

        RelativeLayout.LayoutParams tv_view_message_title_param = (RelativeLayout.LayoutParams) tv_view_message_title.getLayoutParams();
        tv_view_message_title_param.setMargins(0, 6 * factorOfHeight, 0, 0);
        tv_view_message_title.setLayoutParams(tv_view_message_title_param);
        // listview height
        RelativeLayout.LayoutParams listViewParam = (RelativeLayout.LayoutParams) listView.getLayoutParams();
        listViewParam.setMargins(0, factorOfHeight, factorOfWidth * 7, 0);
        listViewParam.height = factorOfWidth * 19;
        listView.setLayoutParams(listViewParam);
        // btn close param
        RelativeLayout.LayoutParams btnCloseParam = (RelativeLayout.LayoutParams) btn_close.getLayoutParams();
        btnCloseParam.width = cross_param_width;
        btnCloseParam.height = cross_param_height;
        btnCloseParam.setMargins(0, 6 * factorOfHeight, 0, (2 * factorOfHeight));
        btn_close.setLayoutParams(btnCloseParam);
        String p;

        ArrayList<ListItem> listItems = new ArrayList<>();
        // Expects the "emails" set to exist; iterating a null set throws NullPointerException. Row
        // order follows the set's iteration order.
        Set<String> set = sharedpreferences.getStringSet("emails", null);
        for (String q : set) {
            p = q;
            listItems.add(new ListItem(p));
        }
        listView.setAdapter(new ViewRecepitionList(getApplicationContext(), listItems));

        //view button cancel
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                show_long_menu();
            }
        });
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.show();
    }

    /***************************
     * Custom message
     ******************************/
    public void showBottomSheetCustomMessageDialog() {
        // Edits the message sent with e-mail referrals in a non-cancelable sheet; both buttons end
        // by reopening the long menu, and an empty message keeps the sheet open with an error
        // line.
        View view = getLayoutInflater().inflate(R.layout.refer_friend_custom_message, null);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);
        int factorOfHeight = (int) (screenWidth * 0.0099);
        int factorOfWidth = (int) (screenHeight * 0.0109);
        // sheet height
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomSheetBehavior.setPeekHeight(factorOfHeight * 100);
        //view
        et_custom_message = (EditText) view.findViewById(R.id.et_custom_message);
        tv_custom_message_title = (TextView) view.findViewById(R.id.tv_custom_message_title);
        tv_custom_message_subtitle = (TextView) view.findViewById(R.id.tv_custom_message_subtitle);
        btn_custom_cancel = (Button) view.findViewById(R.id.btn_custom_cancel);
        btn_change = (Button) view.findViewById(R.id.btn_change);
        btn_custom_cancel = (Button) view.findViewById(R.id.btn_custom_cancel);
        ll_custom_message = (LinearLayout) view.findViewById(R.id.ll_custom_message);
        tv_error_name_text = (TextView) view.findViewById(R.id.tv_error_name_text);
        // Sets typefaces on the views looked up above, so it must follow those lookups.
        checkFontStyleBottomSheetCustomMsg();
        //editcustom
        LinearLayout.LayoutParams customMessageParam = (LinearLayout.LayoutParams) et_custom_message.getLayoutParams();
        customMessageParam.setMargins(factorOfWidth, 9 * factorOfHeight, factorOfWidth, 0);
        et_custom_message.setLayoutParams(customMessageParam);
        //title param
        LinearLayout.LayoutParams titleParam = (LinearLayout.LayoutParams) tv_custom_message_title.getLayoutParams();
        titleParam.setMargins(factorOfWidth, 0, 0, 0);
        tv_custom_message_title.setLayoutParams(titleParam);
        //sub tile
        LinearLayout.LayoutParams subtititleParam = (LinearLayout.LayoutParams) tv_custom_message_subtitle.getLayoutParams();
        subtititleParam.setMargins(factorOfWidth, 2 * factorOfHeight, 0, 0);
        tv_custom_message_subtitle.setLayoutParams(subtititleParam);
        LinearLayout.LayoutParams error_nametxt_param = (LinearLayout.LayoutParams) tv_error_name_text.getLayoutParams();
        error_nametxt_param.setMargins(factorOfWidth, 0, 0, 0);
        tv_error_name_text.setLayoutParams(error_nametxt_param);
        // root layout
        LinearLayout.LayoutParams ll_custom_messageParam = (LinearLayout.LayoutParams) ll_custom_message.getLayoutParams();
        ll_custom_messageParam.setMargins(factorOfWidth * 6, factorOfHeight * 6, factorOfWidth * 5, 0);
        ll_custom_message.setLayoutParams(ll_custom_messageParam);
        //cancel
        LinearLayout.LayoutParams cancelParam = (LinearLayout.LayoutParams) btn_custom_cancel.getLayoutParams();
        cancelParam.setMargins(0, factorOfHeight * 10, factorOfWidth * 2, 0);
        btn_custom_cancel.setLayoutParams(cancelParam);
        //change
        LinearLayout.LayoutParams changeParam = (LinearLayout.LayoutParams) btn_change.getLayoutParams();
        changeParam.setMargins(factorOfWidth * 2, factorOfHeight * 10, 0, 0);
        btn_change.setLayoutParams(changeParam);
        // show the previously saved message as hint
        if (sharedpreferences.getString("Custom_msg", null) != null) {
            et_custom_message.setHint(sharedpreferences.getString("Custom_msg", null));
        }
        // set the text size
        String message = getResources().getString(R.string.add_now_referral_edittext);
        // The smaller size depends on the length of add_now_referral_edittext, not on the field's
        // own text; more than 30 characters selects 11 sp.
        if (message.length() > 30) {
            et_custom_message.setTextSize(11);
        }


        btn_custom_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                show_long_menu();
            }
        });
        btn_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String sub_Text;
                // The error line is hidden on each attempt and shown again only when the trimmed
                // text is empty.
                if (tv_error_name_text.getVisibility() == View.VISIBLE) {
                    tv_error_name_text.setVisibility(View.GONE);
                }
                sub_Text = et_custom_message.getText().toString().trim();
                if (sub_Text.length() > 0) {
                    // The trimmed text becomes the message for the next upload and is saved as
                    // Custom_msg, which later shows as this field's hint.
                    send_referral_cust_msg = et_custom_message.getText().toString().trim();
                    // save into shared preferences
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString("Custom_msg", sub_Text);
                    editor.commit();
                    bottomSheetDialog.cancel();
                    show_long_menu();

                } else {
                    tv_error_name_text.setVisibility(View.VISIBLE);
                    tv_error_name_text.setText(getResources().getString(R.string.add_now_message_reqired));
                }
            }
        });

        et_custom_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (view.getId() == et_custom_message.getId()) {
                    et_custom_message.setCursorVisible(true);
                }
            }
        });

        et_custom_message.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                // Any editor action hides the cursor; an Enter key event also hides the keyboard.
                // Returning false leaves the default handling in place.
                et_custom_message.setCursorVisible(false);

                if (keyEvent != null) {
                    if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(et_custom_message.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                return false;
            }

        });

        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.show();
    }

    /**
     * The primary font goes to the title and both buttons, the secondary to the subtitle, input
     * and error text; a failed open or creation is printed and those views keep their defaults.
     */
    private void checkFontStyleBottomSheetCustomMsg() {
        String secondaryfont = getResources().getString(R.string.secondary_font);
        String primaryfont = getResources().getString(R.string.primary_font);
        AssetManager am = getResources().getAssets();
        Typeface typeFace;
        if (!TextUtils.isEmpty(primaryfont)) {
            try {
                InputStream inputStream = am.open(primaryfont);
                if (inputStream != null) {
                    typeFace = Typeface.createFromAsset(getAssets(), primaryfont);
                    tv_custom_message_title.setTypeface(typeFace);
                    btn_custom_cancel.setTypeface(typeFace);
                    btn_change.setTypeface(typeFace);
                    inputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(secondaryfont)) {
            try {
                InputStream inputStream = am.open(secondaryfont);
                if (inputStream != null) {
                    typeFace = Typeface.createFromAsset(getAssets(), secondaryfont);
                    tv_custom_message_subtitle.setTypeface(typeFace);
                    et_custom_message.setTypeface(typeFace);
                    tv_error_name_text.setTypeface(typeFace);
                    inputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /********************************************
     * Add now
     ********************************************/

    // bottom sheet for Add now  design 1
    public void showBottomSheetAddNowDialog() {
        // Adds one recipient by typed address. The lookups must come before
        // checkFontStyleBottomSheet and functionality, which use those fields. The tick icon is a
        // square 4.5% of screenWidth wide, so 1080 gives 48 pixels; its margins are later set on
        // the same params object.
        View view = getLayoutInflater().inflate(R.layout.refer_friend_add_now, null);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);
        //screen measures
        int factorOfHeight = (int) (screenWidth * 0.0099);
        int factorOfWidth = (int) (screenHeight * 0.0109);

        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomSheetBehavior.setPeekHeight(factorOfHeight * 100);
        //View
        et_email = (EditText) view.findViewById(R.id.et_email);
        btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        btn_add = (Button) view.findViewById(R.id.btn_add);
        LinearLayout ll_add_email_layout = (LinearLayout) view.findViewById(R.id.ll_add_email_layout);
        tv_add_now_title = (TextView) view.findViewById(R.id.tv_add_now_title);
        tv_add_alert = (TextView) view.findViewById(R.id.tv_add_alert);
        ll_alert_layout = (LinearLayout) view.findViewById(R.id.ll_alert_layout);
        ImageView img_tick = (ImageView) view.findViewById(R.id.img_tick);
        // fontstyle

        checkFontStyleBottomSheet();
        functionality();
        // params
        {
            int tickParams = (int) (screenWidth * 0.045);
            LinearLayout.LayoutParams tickparams = (LinearLayout.LayoutParams) img_tick.getLayoutParams();
            tickparams.width=tickParams;
            tickparams.height=tickParams;
            img_tick.setLayoutParams(tickparams);



            LinearLayout.LayoutParams editEmailParam = (LinearLayout.LayoutParams) et_email.getLayoutParams();
            editEmailParam.setMargins(factorOfWidth, 5 * factorOfHeight, factorOfWidth, 0);
            et_email.setLayoutParams(editEmailParam);
            //refer_friend_title
            LinearLayout.LayoutParams refer_friend_titleParam = (LinearLayout.LayoutParams) tv_add_now_title.getLayoutParams();
            refer_friend_titleParam.setMargins(factorOfWidth, 0, 0, 0);
            tv_add_now_title.setLayoutParams(refer_friend_titleParam);
            //current_tv_add_alert_param
            LinearLayout.LayoutParams current_tv_add_alert_param = (LinearLayout.LayoutParams) tv_add_alert.getLayoutParams();
            current_tv_add_alert_param.setMargins(factorOfWidth, 0, 0, 0);
            tv_add_alert.setLayoutParams(current_tv_add_alert_param);
            //ll_add_email_layout
            LinearLayout.LayoutParams ll_add_email_layoutParam = (LinearLayout.LayoutParams) ll_add_email_layout.getLayoutParams();
            ll_add_email_layoutParam.setMargins(factorOfWidth * 6, factorOfHeight * 7, factorOfWidth * 5, 0);
            ll_add_email_layout.setLayoutParams(ll_add_email_layoutParam);
            //img_tick
            LinearLayout.LayoutParams current_tf_add_now_param = (LinearLayout.LayoutParams) img_tick.getLayoutParams();
            current_tf_add_now_param.setMargins(factorOfWidth, 0, 0, 0);
            img_tick.setLayoutParams(current_tf_add_now_param);
            //btn_cancel
            LinearLayout.LayoutParams btn_cancelParam = (LinearLayout.LayoutParams) btn_cancel.getLayoutParams();
            btn_cancelParam.setMargins(0, factorOfHeight * 10, factorOfWidth * 2, 0);
            btn_cancel.setLayoutParams(btn_cancelParam);
            //btn_add
            LinearLayout.LayoutParams btn_addParam = (LinearLayout.LayoutParams) btn_add.getLayoutParams();
            btn_addParam.setMargins(factorOfWidth * 2, factorOfHeight * 10, 0, 0);
            btn_add.setLayoutParams(btn_addParam);

        }
        String text = getResources().getString(R.string.add_now_email);
        // More than 30 characters in add_now_email selects an 11 sp text size.
        if (text.length() > 30) {
            et_email.setTextSize(11);
        }

        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.show();
    }

    /**
     * Wires the add-now buttons; must run after showBottomSheetAddNowDialog has looked up the
     * views.
     */
    private void functionality() {
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                // Cancel returns to the long menu when recipients are stored, else to the short
                // menu.
                if (sharedpreferences.contains("emails")) {
                    show_long_menu();
                } else {
                    show_short_menu();
                }
            }
        });

        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Set<String> emailList = sharedpreferences.getStringSet("emails", null);
                Log.e("emailList", "" + emailList);
                // The duplicate alert is hidden on each attempt and shown again only for an
                // address already stored, which keeps the sheet open. Empty and invalid input each
                // toast and keep it open; a new valid address is saved and the sheet closes.
                if (ll_alert_layout.getVisibility() == View.VISIBLE) {
                    ll_alert_layout.setVisibility(View.GONE);
                }
                String editEmidText = et_email.getText().toString().trim();
                if (editEmidText.length() > 0) {
                    if (isValidEmail(editEmidText)) {
                        if (emailList != null) {
                            if (emailList.contains(editEmidText)) {
                                ll_alert_layout.setVisibility(View.VISIBLE);
                            } else {
                                saveMails(editEmidText);
                                et_email.setText("");
                                bottomSheetDialog.dismiss();
                            }
                        } else {
                            saveMails(editEmidText);
                            et_email.setText("");
                            bottomSheetDialog.dismiss();
                        }
                    } else {
                        AppUtil.showToast(ReferFriendActivityDesign1.this, getResources().getString(R.string.email_validation_text), false);
                    }
                } else {
                    AppUtil.showToast(ReferFriendActivityDesign1.this, getResources().getString(R.string.add_now_provide), true);
                }
            }
        });
    }

    /**
     * Merges the stored set into emails, adds the new address and writes the list back as a
     * HashSet: with {a} stored and emails already [a], saving b gives [a, a, b] and stores {a, b}.
     * It then reopens the menu, which is the long one since the key was just committed.
     */
    private void saveMails(String email) {
        if (sharedpreferences.getStringSet("emails", null) != null) {
            Set<String> stringSet = sharedpreferences.getStringSet("emails", null);
            if (!stringSet.isEmpty()) {
                emails.addAll(stringSet);
            }
            Log.e("hsssssssss", "" + emails.size());
        }
        emails.add(email);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putStringSet("emails", new HashSet<>(emails));
        editor.commit();
        if (sharedpreferences.contains("emails")) {
            show_long_menu();
        } else {
            show_short_menu();
        }
    }

    // font style for bottom sheet
    private void checkFontStyleBottomSheet() {
        String secondaryfont = getResources().getString(R.string.secondary_font);
        String primaryfont = getResources().getString(R.string.primary_font);
        Typeface typeFace;
        AssetManager am = getResources().getAssets();
        if (!TextUtils.isEmpty(primaryfont)) {
            try {
                InputStream inputStream = am.open(primaryfont);
                if (inputStream != null) {
                    typeFace = Typeface.createFromAsset(getAssets(), primaryfont);
                    tv_add_now_title.setTypeface(typeFace);
                    btn_add.setTypeface(typeFace);
                    btn_cancel.setTypeface(typeFace);
                    tv_add_now_title.setTypeface(typeFace);
                    inputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(secondaryfont)) {
            try {
                InputStream inputStream = am.open(secondaryfont);
                if (inputStream != null) {
                    typeFace = Typeface.createFromAsset(getAssets(), secondaryfont);
                    tv_add_alert.setTypeface(typeFace);
                    et_email.setTypeface(typeFace);
                    inputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * One action row read from a typed array; clickPosition selects the behavior in onCreate's
     * touch listener, and title, icon name and URL are carried with it.
     */
    public class StoreInfoActionInfo {
        int clickPosition;
        String url;
        String actionName;
        String iconName;

        int getClickPosition() {
            return clickPosition;
        }

        String getActionName() {
            return actionName;
        }

        String getIconName() {
            return iconName;
        }

        public String getUrl() {
            return url;
        }

        StoreInfoActionInfo(int position, String actionName, String iconName, String url) {
            this.clickPosition = position;
            this.actionName = actionName;
            this.iconName = iconName;
            this.url = url;
        }
    }

    /**
     * Fetches the referral link and shares it through the chosen channel
     */
    private class ReferralLinkTask extends AsyncTask<Void, Void, Object> {
        private ProgressDialog mProgressDialog;
        JSONObject res = null;
        /**
         * Channel name passed to callReferral after a successful load: "sms", "fb" or "twitter".
         */
        String value = null;

        ReferralLinkTask(String pName) {
            this.value = pName;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Offline cancellation means onPostExecute does not run, so no channel opens.
            if (!AppUtil.isConnected(ReferFriendActivityDesign1.this)) {
                AppUtil.showToast(ReferFriendActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.show();
                } else {
                    mProgressDialog = new ProgressDialog(ReferFriendActivityDesign1.this);
                    mProgressDialog.setMessage(getResources().getString(R.string.loading_referral_label));
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                }
            }

        }

        @Override
        protected void onPostExecute(Object object) {
            super.onPostExecute(object);
            // Dismisses whichever indicator onPreExecute chose, under the same condition.
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
            // Any non-null result that is not an exception counts as success and triggers the
            // share.
            if (object != null) {
                if (object instanceof PxException) {
                    AppUtil.showToast(ReferFriendActivityDesign1.this, ((PxException) object).getMessage(), true);
                } else if (object instanceof PxInvalidInputsException) {
                    AppUtil.showToast(ReferFriendActivityDesign1.this, ((PxInvalidInputsException) object).getMessage(), true);
                } else if (object instanceof Exception) {
                    AppUtil.showToast(ReferFriendActivityDesign1.this, ((Exception) object).getMessage(), true);
                } else {
                    callReferral(value);
                }
            }
        }

        @Override
        protected Object doInBackground(Void... none) {

            try {
                // Any exception from the referral call is logged and returned, so onPostExecute
                // shows its message. A null response makes res.getString throw, and that exception
                // is returned the same way.
                res = AppUtil.sPxAPI.referral(ReferFriendActivityDesign1.this);

            } catch (Exception e) {
                try {
                    Log.e("res", "" + e);
                } catch (Exception r) {
                    r.printStackTrace();
                    return r;
                }
                return e;
            }
            try {
                // str_url is written on the background thread and read later on the main thread by
                // the chosen channel. A JSONException is only printed and res is still returned,
                // so the share runs with the previous str_url.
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Resets the inherited currentPosition after the superclass handles back, as the home
        // button does.
        currentPosition = -1;
    }
}
