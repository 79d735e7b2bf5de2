/*
 * Builds a custom action bar and a left-side navigation drawer, and turns drawer taps into
 * navigation, SDK calls or background fetches. onCreate reads feature flags from boolean
 * resources, sizes the title bar and drawer header from the screen size, and then calls loadMenu,
 * which fills the drawer from numbered drawermenuitem_N resource arrays. A tap is matched back to
 * its resource array by the row's visible text in UserDefinedMethod, and selectItem maps that
 * array's action string to an intent, a dialog or an AsyncTask. Static fields such as
 * AppUtil.sPxAPI, currentPosition, isEnroll and the message counters are shared with other screens
 * and outlive a single instance. Logout clears the default preferences, signs out of the linked
 * SDKs, restores a few saved values and restarts the task at a sign-in or home screen.
 */
package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.legacy.app.ActionBarDrawerToggle;

import com.curbside.sdk.CSErrorCode;
import com.curbside.sdk.CSUserSession;
import com.curbside.sdk.event.Event;
import com.curbside.sdk.event.Path;
import com.curbside.sdk.event.Status;
import com.curbside.sdk.event.Type;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.Message;
import com.jalvivio.client.android.api.PaymentConfig;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.UserInformation;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.BaseAndroidApp;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;
import com.jalvivio.client.android.app.util.EllipsisTextView;
import com.jalvivio.client.android.app.util.FlyBuyHelper;
import com.jalvivio.client.android.app.util.WorkQueue;
import com.jalvivio.client.android.database.MessageCode;
import com.jalvivio.client.android.json.MessageJSON;
import com.pelnemex.sdk.core.PelnemexSDK;
import com.radiusnetworks.flybuy.sdk.FlyBuy;
import com.radiusnetworks.flybuy.sdk.data.common.SdkError;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

/**
 * Fields fall into three groups: static state that other screens read and write, views from the
 * custom title bar and drawer header that onCreate looks up once, and feature flags read from
 * boolean resources. The flags decide layout sizes, which drawer rows are shown and which screen
 * each drawer action opens, so most flags must be set before loadMenu runs.
 */
@SuppressWarnings("deprecation")
public class DrawerActivity extends FragmentActivity {

	/**
	 * 10 * 60 * 1000 = 600000 ms. RetrieveAccountInformation cancels itself when
	 * sCheckAccountInformation is set and less than this much time has passed since it.
	 */
	private static final long TEN_MINUTES = 10 * 60 * 1000; // 10 minutes in milliseconds

	private static final String TAG = DrawerActivity.class.getSimpleName();

	/**
	 * When false, loadMenu and the home action treat the user as signed out whatever the API
	 * reports, and loadMenu blanks the card number text in the classic layout.
	 */
	public static boolean isSignedInMenuEnabled = true;
	public static String IS_SIGNEDIN = "isSignedIn";
	public static String CARD_NUMBER = "cardNumber";

	/**
	 * Positions inside each third_party_sso typed array; thirdPartyUserDefine reads entries 0 to 3
	 * of every array into one MultiThirdPartySSOModel.
	 */
	private static final int THIRD_PARTY_CLIENT_ID_INDEX = 0;
	private static final int THIRD_PARTY_CLIENT_SECRET_INDEX = 1;
	private static final int THIRD_PARTY_LOGGED_URL_INDEX = 2;
	private static final int THIRD_PARTY_NON_LOGGED_URL_INDEX = 3;

	/**
	 * When true, every card number read in this class comes from getLastRegCardnumber instead of
	 * getCardNumber, and selectItem refreshes the token info before acting on a tap.
	 */
	public static boolean isEnroll = false;
	/**
	 * List position of the last drawer row acted on. SlideMenuClickListener skips selectItem when
	 * the same position is tapped again, so most actions reset it to -1 to let the same row be
	 * opened again later.
	 */
	public static int currentPosition = -1;

	/**
	 * Static, and reassigned in every onCreate, so it refers to the button of the most recently
	 * created instance.
	 */
	public static Button btn_drawerIcon;

	private ActionBarDrawerToggle mDrawerToggle;
	private AccountInformation mAccInfo;

	/**
	 * Queue that RetrievePaymentConfigurationTask adds its retry tasks to.
	 */
	private WorkQueue<AsyncTask<Void, Void, Object>> mQ;
	private UserInformation userInfo = null;
	/**
	 * Retry counter for the payment configuration fetch; it counts up to 2 and is reset to 0 once
	 * retries stop.
	 */
	private int mRetryCountPaymentConfiguration = 0;

	protected DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ArrayList<NavDrawerItem> navDrawerItems;
	private NavDrawerListAdapter adapter;
	public TextView batchIcon;
	public Button btn1;
	public Button homeButton;
	public static Bundle webViewState;
	private AsyncTask<Void, Void, Object> mTask;
	private ProgressDialog mProgressDialog;
	private ProgressDialog mProgressDialogUserInfo;
	private String cardNumberForPic;

	/**
	 * Screen size in pixels, filled by calculateScreenSize; layout code scales paddings and sizes
	 * from these, for example width * 0.037.
	 */
	public int width, height;
	public int screenWidth, screenHeight;
	/**
	 * Scratch values written while scanning menu arrays: details and MenuItem by loadMenu,
	 * details1 and MenuItem1 by UserDefinedMethod.
	 */
	int details, details1;
	String MenuItem, MenuItem1;
	int drawerItemcount;
	/**
	 * The six values of the last matched menu item, copied from indexes 2 to 7 of its array; index
	 * 4 of this array is the screen title passed with most intents.
	 */
	String[] getItemValues;
	public String facebookProfileId;
	public EllipsisTextView titleTextView;
	public List<Message> list;
	public InputStream headerStreamSecondary;
	public Typeface headerTypeFace;
	public InputStream isStreamPrimary;
	public InputStream isStreamSecondary;
	public Typeface primaryTypeface;
	public Typeface secondaryTypeface;
	public String cardNumber;
	protected FrameLayout frameLayout;
	public boolean[] drawerItem;
	Button locationbtn;
	public Intent intent;
	TextView filetrLabel;
	Spinner spinner;
	Button server_list;
	Button privacy_policy_button;
	View v;
	RelativeLayout custom_titlebar;
	ImageView profileImageView;
	TextView card_number_txt, oloCardNumberTextView;
	ActionBar.LayoutParams params;
	TextView profileSettingsTextView;
	RelativeLayout headerViewLayout;

	/**
	 * Titles taken from index 6 of the menu arrays whose action matches, captured by loadMenu
	 * while it builds the drawer.
	 */
	public String strHomeTitle, streditAccTitle, strRechargeTitle, strSwitchTitle, strRewardYourselfTitle, strAccountTitle, strAccTitle, strLocationTitle, strGPMTitle;
	public String strCardSetting;
	protected float lastTranslate;

	/**
	 * Time of the last account information check; RetrieveAccountInformation compares it with
	 * TEN_MINUTES.
	 */
	private static Calendar sCheckAccountInformation;
	TypedArray typedArray = null;
	TypedArray typedArray1 = null;
	/**
	 * rechargeEnabled becomes true when loadMenu meets a "recharge" action, is_switch_enabled when
	 * it meets "switch"; isSignedIn is recomputed from AppUtil.sPxAPI at several points.
	 */
	protected Boolean rechargeEnabled = false, is_switch_enabled = false, isSignedIn = false;
	protected boolean newDesignEnabled;
	protected Dialog gifDialog;
	/**
	 * These values are read in logoutMethod before the preferences are cleared and written back in
	 * logoutCode afterwards, so they survive a logout.
	 */
	private String NotifyLog;
	private boolean fcmDialogShown;
	private String previousVersion, currentVersion, shouldShowAlert;
	private int counter;

	protected boolean isgifavailable;
	public boolean isOloEnabled;
	private boolean isOdEnabled;
	private boolean isActivityVisible = true;
	public boolean isnewFeatureEnabled = false;
	private boolean isZipLineEnabled;
	public static boolean isFingerprintSheetshow;
	public static boolean isLogout;
	/**
	 * countMinis counts the date header rows inserted into the message list; meassageCount is the
	 * badge number, derived by subtracting countMinis from a message count.
	 */
	public static int countMinis;
	public static int meassageCount;
	private boolean doesOderTackOutMenuEnable=false;
	private boolean isPelnemexEnabled = false;
 	/**
 	 * Starts false and is set from R.bool.is_design1_enabled in onCreate before loadMenu; code
 	 * that runs earlier in onCreate sees false.
 	 */
 	public boolean isDesignOneEnabled =false;

	/**
	 * Filled by thirdPartyUserDefine with one model per third_party_sso resource array.
	 */
	ArrayList<MultiThirdPartySSOModel> multiThirdPartyList;

	/**
	 * The list is created here so thirdPartyUserDefine can append to it at any time after
	 * construction.
	 */
	public DrawerActivity() {
		multiThirdPartyList = new ArrayList<MultiThirdPartySSOModel>();
	}

	/**
	 * Sizes come from the screen: with width 1080 and height 1920 the side padding is (int) 39.96
	 * = 39 px and the vertical padding is (int) 43.008 = 43 px. width and height must be set
	 * first, which onCreate does through calculateScreenSize.
	 */
	private TextView createFooterTextView() {
		int padding = (int) (width * 0.037);
		int paddingTopBottom = (int) (height * 0.0224);
		TextView view = new TextView(this);
		AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
		view.setPadding(padding, paddingTopBottom, padding, paddingTopBottom);
		view.setLayoutParams(layoutParams);
		view.setText(getString(isDesignOneEnabled ? R.string.order_online_text_design1 : R.string.order_takeout_order_online_text));
		view.setGravity(Gravity.CENTER);
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
		view.setTextColor(ContextCompat.getColor(this, R.color.high_contrast_color));
		view.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_one_side_drawer_background_color));
		return view;
	}

	/**
	 * When the title is ellipsized or longer than 25 characters it is pinned between the drawer
	 * icon and the home button; otherwise both rules are set to anchor 0, which removes them so
	 * the title can use the full bar width.
	 */
	private void updateTitleTextUI(boolean z) {
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleTextView.getLayoutParams();
		if (z || titleTextView.getText().length() > 25) {
			layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.drawer_icon);
			layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.homeButton);
		} else {
			layoutParams.addRule(RelativeLayout.RIGHT_OF, 0);
			layoutParams.addRule(RelativeLayout.LEFT_OF, 0);
		}
		titleTextView.setLayoutParams(layoutParams);
	}

	/**
	 * Adds nothing to the platform behaviour.
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * onCreate must run its steps in this order: restore or create the API object, read flags and
	 * fonts, measure the screen, set up the title bar and header, then build the drawer list and
	 * finally call loadMenu.
	 */
	@SuppressLint("InflateParams")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_drawer);

		// Restores the API object saved under the same key by onSaveInstanceState, so a recreated
		// activity keeps the earlier session.
		if(savedInstanceState != null && savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA))
			AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);

		list = new ArrayList<Message>();

		// Only when nothing was restored is a new API object made, and a token is requested when
		// the object has none yet.
		if(AppUtil.sPxAPI == null)
			AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);

		if(AppUtil.sPxAPI.getTokenInfo() == null)
			AppUtil.sPxAPI.getTokenIfNull(this);

		// isOloEnabled must be read before checkFontStyle, which loads the header font only when
		// it is true.
		isOloEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
		isOdEnabled = getResources().getBoolean(R.bool.is_open_dining_enabled);
		isgifavailable = AppUtil.isGifAvaialble(this);
		newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
		isZipLineEnabled = getResources().getBoolean(R.bool.is_zipline_enabled);
		// Built once here; the background tasks show and dismiss it instead of a ProgressDialog
		// when newDesignEnabled and isgifavailable are both true.
		gifDialog = AppUtil.showValidSelectionDialog(this);

		checkFontStyle();
		frameLayout = (FrameLayout) findViewById(R.id.frame_container);
		ActionBar actionBar = getActionBar();
		if (actionBar != null) {
			actionBar.setIcon(null);
			actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.drawer_background)));
			actionBar.setDisplayShowCustomEnabled(true);
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setDisplayUseLogoEnabled(false);
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayHomeAsUpEnabled(false);
			actionBar.setElevation(0);
		}
		v = LayoutInflater.from(this).inflate(R.layout.custom_title, null);

		// Must run before any of the size calculations below, which all scale from width and
		// height.
		calculateScreenSize();

		params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);

		btn_drawerIcon = (Button) v.findViewById(R.id.drawer_icon);
		titleTextView = (EllipsisTextView) v.findViewById(R.id.mytext);
		batchIcon = (TextView) v.findViewById(R.id.batchIcon);
		homeButton = (Button) v.findViewById(R.id.homeButton);
		locationbtn = (Button) v.findViewById(R.id.locationbtn);
		filetrLabel = (TextView) v.findViewById(R.id.filetrLabel);
		spinner = (Spinner) v.findViewById(R.id.distance_list);
		server_list = (Button) v.findViewById(R.id.server_list);
		custom_titlebar = (RelativeLayout) v.findViewById(R.id.custom_titlebar);
		privacy_policy_button = (Button) v.findViewById(R.id.privacy_policy_button);

		final View headerView = this.getLayoutInflater().inflate(R.layout.drawer_header_view, null);
		headerViewLayout = (RelativeLayout) headerView.findViewById(R.id.headerViewLayout);
		profileImageView = (ImageView) headerView.findViewById(R.id.img_first);
		profileSettingsTextView = (TextView) headerView.findViewById(R.id.profileSettingsTextView);
		card_number_txt = (TextView) headerView.findViewById(R.id.card_number_txt);
		oloCardNumberTextView = (TextView) headerView.findViewById(R.id.oloCardNumberTextView);
		isnewFeatureEnabled = getResources().getBoolean(R.bool.is_Signin_refresh_enabled);

		// Reading the card number may throw; the error is only logged and cardNumber keeps its
		// previous value, null on first creation.
		try {
			if (isEnroll) {
				if (AppUtil.sPxAPI != null)
					cardNumber = AppUtil.sPxAPI.getLastRegCardnumber();
			} else {
				cardNumber = AppUtil.sPxAPI.getCardNumber();
			}
		} catch (Exception e) {
			Log.e("cardnumber", "" + e);

		}

		// The header click listener below reads this field at click time, so later updates to
		// isSignedIn are seen by it.
		isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();

		// Toggles the left drawer from the title bar button.
		btn_drawerIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
					mDrawerLayout.closeDrawers();
				} else {
					mDrawerLayout.openDrawer(Gravity.LEFT);
				}

			}
		});

		// A header tap opens the account editor only for a signed-in user and when
		// R.bool.does_profile_setting_action_enabled is true; the title comes from
		// getItemValues[4] when an earlier lookup filled at least five entries, else it is empty.
		headerView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isSignedIn) {
					if (getResources().getBoolean(R.bool.does_profile_setting_action_enabled)) {
						currentPosition = -1;
						Class activityClass;
						if(isDesignOneEnabled){
							activityClass = EditAccountActivityDesign1.class;
						} else
							activityClass = EditAccount.class;
						intent = new Intent(DrawerActivity.this, activityClass);
						intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
						intent.putExtra("title", getItemValues != null && getItemValues.length > 4 ? getItemValues[4] : "");
						startActivity(intent);
					}
				}
			}
		});
		titleTextView.setTypeface(null, Typeface.BOLD);
		v.setLayoutParams(params);
		if (actionBar != null) {
			actionBar.setCustomView(v);
		}

		// Each change in the title's ellipsis state re-runs updateTitleTextUI so the title's
		// anchors follow its length.
		titleTextView.addListener(new EllipsisTextView.EllipsisListener() {
			@Override
			public void ellipsisStateChanged(boolean ellipsized) {
				updateTitleTextUI(ellipsized);
			}
		});
		AppUtil.ellipsizeTextWatcher(null, titleTextView, null,
				26);

		doesOderTackOutMenuEnable = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
		isDesignOneEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
		// When the card number is not meant to be shown, oloCardNumberTextView is always hidden,
		// but card_number_txt is hidden only in the classic layout because the themed layouts
		// reuse it for the user name.
		if(!getResources().getBoolean(R.bool.is_pcn_visible_in_sidedrawer)){
			if(!isDesignOneEnabled && !doesOderTackOutMenuEnable) {
				card_number_txt.setVisibility(View.GONE);
			}
			oloCardNumberTextView.setVisibility(View.GONE);
		}

		// Themed layout: the drawer icon shows only for signed-in users. With width 1080 the side
		// padding is (int) 39.96 = 39 px and each square button is (int) 93.312 = 93 px.
		if (doesOderTackOutMenuEnable || isDesignOneEnabled || isZipLineEnabled) {
			btn_drawerIcon.setVisibility(isSignedIn ? View.VISIBLE : View.GONE);
			frameLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			int drawerPadding = (int) (width * 0.037);
			int drawerButtonSize = (int) (width * 0.0864);
			RelativeLayout.LayoutParams drawerButtonLayoutParams = (RelativeLayout.LayoutParams) btn_drawerIcon.getLayoutParams();
			drawerButtonLayoutParams.setMargins(drawerPadding, 0, drawerPadding, 0);
			drawerButtonLayoutParams.width = drawerButtonSize;
			drawerButtonLayoutParams.height = drawerButtonSize;
			btn_drawerIcon.setLayoutParams(drawerButtonLayoutParams);

			RelativeLayout.LayoutParams buttonLayoutParams = (RelativeLayout.LayoutParams) homeButton.getLayoutParams();
			buttonLayoutParams.setMargins(drawerPadding, 0, drawerPadding, 0);
			buttonLayoutParams.width = drawerButtonSize;
			buttonLayoutParams.height = drawerButtonSize;
			homeButton.setLayoutParams(buttonLayoutParams);
			btn_drawerIcon.setBackground(getResources().getDrawable(R.drawable.side_drawer_icon));
			titleTextView.setTextColor(getResources().getColor(R.color.theme_one_slide_title_text_color));
			titleTextView.setGravity(Gravity.CENTER_HORIZONTAL);
			v.setLayoutParams(params);
			if (actionBar != null) {
				actionBar.setCustomView(v);
			}
			// With height 1920 the avatar is (int) 474.048 = 474 px square, its top padding (int)
			// 57.216 = 57 px, and the card text gets (int) 28.608 = 28 px above and 14 px below.
			int userIconSize = (int) (height * 0.2469);
			int topPadding = (int) (height * 0.0298);
			int cardNumberTopPadding = (int) (height * 0.0149);

			RelativeLayout.LayoutParams profileImageLayoutParams = (RelativeLayout.LayoutParams) profileImageView.getLayoutParams();
			profileImageLayoutParams.setMargins(drawerPadding, topPadding, drawerPadding, 0);
			profileImageLayoutParams.width = userIconSize;
			profileImageLayoutParams.height = userIconSize;
			profileImageView.setLayoutParams(profileImageLayoutParams);

			RelativeLayout.LayoutParams cardLayoutParams = (RelativeLayout.LayoutParams) card_number_txt.getLayoutParams();
			cardLayoutParams.setMargins(drawerPadding, cardNumberTopPadding, drawerPadding, cardNumberTopPadding / 2);
			card_number_txt.setLayoutParams(cardLayoutParams);

			RelativeLayout.LayoutParams profileTextLayoutParams = (RelativeLayout.LayoutParams) profileSettingsTextView.getLayoutParams();
			int bottomMargin = (int) (height * 0.0224);
			profileTextLayoutParams.setMargins(drawerPadding, 0, drawerPadding, bottomMargin);
			profileSettingsTextView.setLayoutParams(profileTextLayoutParams);
			headerViewLayout.setBackgroundColor(getResources().getColor(R.color.theme_one_side_drawer_background_color));
			facebookProfileId = AppUtil.getStringToPrefs(this, "user_ID");
			// The profile picture is loaded from the public Facebook Graph picture address only
			// when a user_ID is stored and the cached card is empty or equals the current card.
			// The current card is then cached, so a different card signed in later gets the
			// default avatar instead.
			if (!TextUtils.isEmpty(facebookProfileId)) {
				cardNumberForPic = AppUtil.getStringToPrefs(this, "cardNumberForPic");
				if (TextUtils.isEmpty(cardNumberForPic) || cardNumberForPic.equals(AppUtil.sPxAPI.getCardNumber())) {
					Transformation transformation = new RoundedTransformationBuilder()
							.cornerRadiusDp(30)
							.oval(true)
							.build();
					String url = "https://graph.facebook.com/" + facebookProfileId + "/picture?type=large";
					Picasso.with(this).load(url).transform(transformation).error(R.drawable.slide_avatar_icon).into(profileImageView);
					AppUtil.saveStringToPrefs(this, "cardNumberForPic", AppUtil.sPxAPI.getCardNumber());
				} else {
					profileImageView.setImageDrawable(getResources().getDrawable(R.drawable.slide_avatar_icon));
				}
			} else {
				profileImageView.setImageDrawable(getResources().getDrawable(R.drawable.slide_avatar_icon));
			}

			card_number_txt.setTextColor(getResources().getColor(R.color.high_contrast_color));
			String profileText = getResources().getString(R.string.sidedrawer_profile_and_settings_text);
			profileSettingsTextView.setText(profileText);
			// An empty profile text resource hides the view instead of leaving a blank row.
			if (TextUtils.isEmpty(profileText)) {
				profileSettingsTextView.setVisibility(View.GONE);
			}
			profileSettingsTextView.setTextColor(getResources().getColor(R.color.high_contrast_color));
			// Replaces card_number_txt with the stored first name and refreshes the avatar, so the
			// card number read next goes only to oloCardNumberTextView.
			updateUserNameUI();

			try {
				if (isEnroll) {
					if (AppUtil.sPxAPI != null)
						cardNumber = AppUtil.sPxAPI.getLastRegCardnumber();
				} else {
					cardNumber = AppUtil.sPxAPI.getCardNumber();
				}
			} catch (Exception e) {
				e.printStackTrace();
				Log.e("cardnumber", "" + e);

			}
			oloCardNumberTextView.setText(cardNumber);
			oloCardNumberTextView.setTextColor(getResources().getColor(R.color.high_contrast_color));

			// Replaces the bottom margin set above with 0 on the same params object.
			profileTextLayoutParams.setMargins(drawerPadding, 0, drawerPadding, 0);
			profileSettingsTextView.setLayoutParams(profileTextLayoutParams);

			// Signed-out users see neither the name nor the profile text in the header.
			if (!isSignedIn) {
				card_number_txt.setVisibility(View.GONE);
				profileSettingsTextView.setVisibility(View.GONE);
			}

		} else {
			// Classic layout: backgrounds come from drawables, the header shows the card number,
			// and the home button and badge are hidden.
			profileSettingsTextView.setVisibility(View.GONE);
			v.setLayoutParams(params);
			custom_titlebar.setBackground(ContextCompat.getDrawable(this, R.drawable.titlebar_background));
			headerViewLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.header_background));
			if (actionBar != null) {
				actionBar.setCustomView(v);
			}

			try {
				if (isEnroll) {
					if (AppUtil.sPxAPI != null)
						cardNumber = AppUtil.sPxAPI.getLastRegCardnumber();
				} else {
					cardNumber = AppUtil.sPxAPI.getCardNumber();
				}
			} catch (Exception e) {
				Log.e("cardnumber", "" + e);
			}

			card_number_txt.setText(cardNumber);
			homeButton.setVisibility(View.GONE);
			batchIcon.setVisibility(View.GONE);

			// With the sign-in refresh flag the drawer icon gets the same proportional size and
			// margins as in the themed branch.
			if (getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {

				int drawerPadding = (int) (width * 0.037);
				int drawerButtonSize = (int) (width * 0.0864);

				RelativeLayout.LayoutParams dw2 = (RelativeLayout.LayoutParams) btn_drawerIcon.getLayoutParams();
				dw2.setMargins(drawerPadding, 0, drawerPadding, 0);
				dw2.width = drawerButtonSize;
				dw2.height = drawerButtonSize;
				btn_drawerIcon.setLayoutParams(dw2);

			}
		}

		isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();

		// actionBarHeight is in pixels and stays 0 when the theme does not resolve actionBarSize.
		TypedValue value = new TypedValue();
		if (getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
			actionBarHeight = TypedValue.complexToDimensionPixelSize(value.data, getResources().getDisplayMetrics());
		}
		// Transparent action bar icon
		getActionBar().setIcon(new ColorDrawable(
				android.graphics.Color.TRANSPARENT));
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
		// The header becomes list position 0, which SlideMenuClickListener skips; it is added
		// before setAdapter, which older platform versions require for header views.
		mDrawerList.addHeaderView(headerView);
		// Locked closed means a signed-out user cannot swipe the drawer open; the app can still
		// open it in code.
		mDrawerLayout.setDrawerLockMode(!isSignedIn ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);

		// Themed layouts get a full-width drawer with a dotted divider and, for signed-in users
		// with the footer flag set, a footer text row.
		if (doesOderTackOutMenuEnable || isDesignOneEnabled) {
			int color = ContextCompat.getColor(this, R.color.theme_one_side_drawer_background_color);
			mDrawerList.setBackgroundColor(color);
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.order_take_out_menu_dotted_line_divider);
            mDrawerList.setDivider(drawable);
			TextView view = createFooterTextView();
			if (isSignedIn && getResources().getBoolean(R.bool.order_takeout_navigation_footer_enable)) {
				mDrawerList.addFooterView(view);
				AppUtil.convertTextViewFont(this, AppUtil.BEBAS_FONT_TYPE, view);

			}

			String fontFamily = isDesignOneEnabled ? getResources().getString(R.string.primary_font) : AppUtil.BEBAS_FONT_TYPE;
			AppUtil.convertTextViewFont(this, fontFamily, view,
					card_number_txt, oloCardNumberTextView);

			String fontFamily1 = isDesignOneEnabled ? getResources().getString(R.string.secondary_font) :
					AppUtil.CENTURY_GOTHIC_REGULAR_FONT_TYPE;
			AppUtil.convertTextViewFont(this, fontFamily1, profileSettingsTextView);
			DrawerLayout.LayoutParams drawerLayoutParams = (DrawerLayout.LayoutParams) mDrawerList.getLayoutParams();
			drawerLayoutParams.width = DrawerLayout.LayoutParams.MATCH_PARENT;
			mDrawerList.setLayoutParams(drawerLayoutParams);
		} else {
			// Classic layout: a 1 px divider in the list divider color.
			mDrawerList.setDivider(new ColorDrawable(ContextCompat.getColor(this, R.color.list_divider)));
			mDrawerList.setDividerHeight(1);
			card_number_txt.setPadding(0, 0, 0, 10);
			profileSettingsTextView.setPadding(0, 0, 0, 10);
		}
		// loadMenu needs mDrawerLayout, mDrawerList, width and card_number_txt to be ready, so it
		// must stay after the code above.
		loadMenu();
		// Passes the launching intent to the Pelnemex SDK so any referral it carries is handled.
		PelnemexSDK.processReferral(DrawerActivity.this, getIntent());
	}

	/**
	 * Each font name is opened as an asset first; a missing asset throws, is printed, and leaves
	 * that typeface null. An empty name skips the font, and the header font is loaded only when
	 * isOloEnabled.
	 */
	private void checkFontStyle() {
		String headerFont = getResources().getString(R.string.header_font);
		String primary_font = getResources().getString(R.string.primary_font);
		String secondary_font = getResources().getString(R.string.secondary_font);
		AssetManager assetManager = getResources().getAssets();

		if(!TextUtils.isEmpty(primary_font)) {
			try {
				isStreamPrimary = assetManager.open(primary_font);
				if (isStreamPrimary != null)
					primaryTypeface = Typeface.createFromAsset(getAssets(), primary_font);
				isStreamPrimary.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if(!TextUtils.isEmpty(secondary_font)) {
			try {
				isStreamSecondary = assetManager.open(secondary_font);
				if (isStreamSecondary != null)
					secondaryTypeface = Typeface.createFromAsset(getAssets(), secondary_font);
				isStreamSecondary.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if(isOloEnabled && !TextUtils.isEmpty(headerFont)) {
			try {
				headerStreamSecondary = assetManager.open(headerFont);
				if (headerStreamSecondary != null)
					headerTypeFace = Typeface.createFromAsset(getAssets(), headerFont);
				headerStreamSecondary.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Steps the current time back one day and compares year, month and day; Calendar.add rolls
	 * across boundaries, so on the first day of a year the previous year's last day counts as
	 * yesterday.
	 */
	private boolean isYesterday(Date date) {
		Calendar now = Calendar.getInstance();

		Calendar cdate = Calendar.getInstance();
		cdate.setTime(date);

		now.add(Calendar.DATE, -1);

		return now.get(Calendar.YEAR) == cdate.get(Calendar.YEAR)
				&& now.get(Calendar.MONTH) == cdate.get(Calendar.MONTH)
				&& now.get(Calendar.DATE) == cdate.get(Calendar.DATE);
	}

	/**
	 * Compares day of month, month and year with the current local time, so the time of day does
	 * not matter.
	 */
	private boolean isToday(Date date) {
		Calendar cal = Calendar.getInstance();
		Calendar cal1 = Calendar.getInstance();
		cal1.setTime(date);
		return (cal.get(Calendar.DAY_OF_MONTH) == cal1
				.get(Calendar.DAY_OF_MONTH)
				&& cal.get(Calendar.MONTH) == cal1.get(Calendar.MONTH) && cal
				.get(Calendar.YEAR) == cal1.get(Calendar.YEAR));
	}

	/**
	 * Builds the side drawer menu from the drawermenuitem_N resource arrays.
	 * */
	protected void loadMenu() {

		 // Themed layouts only refresh isSignedIn. The classic layout treats the user as signed
		 // out when isSignedInMenuEnabled is false, otherwise it shows the last registered card
		 // while enrolling or the cached card number.
		 if(doesOderTackOutMenuEnable || isDesignOneEnabled)
		 	 isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
		 else if (!isSignedInMenuEnabled) {
			card_number_txt.setText("");
			isSignedIn = false;
		} else {
			isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
			if (isEnroll) {

				if (AppUtil.sPxAPI != null)
					card_number_txt.setText(AppUtil.sPxAPI.getLastRegCardnumber());
			} else {
				card_number_txt.setText(cardNumber);
			}
		}


		// A fresh list on every call; both guest flags are reset here and set again only by Guest
		// rows added for a signed-out user below.
		navDrawerItems = new ArrayList<NavDrawerItem>();
		AppUtil.saveBoolToPrefs(this, "isguest", false); // for Order Ahead Guest
		AppUtil.saveBoolToPrefs(this, "isODGuest", false); // for OD Guest
		// The item count is a string resource parsed as an int; items are numbered from 1 to this
		// count.
		drawerItemcount = Integer.parseInt(getString(R.string.drawermenuitem_count));
		// Names of the arrays whose rows were accepted, passed to the adapter with the display
		// items.
		ArrayList<String> menuPostionList = new ArrayList<>();
		String subtitle = "";
		final Resources resources = getResources();
		// A missing array name resolves to id 0, and obtainTypedArray then throws
		// NotFoundException; the catch is per item, so the remaining items still load.
		for (int i = 1; i <= drawerItemcount; i++) { // dynamically loop through every menu item array
			try {
				details = resources.getIdentifier(
						"drawermenuitem_" + i, "array", this.getPackageName());

				typedArray = resources.obtainTypedArray(details);
				Log.d(TAG, " Type array length is: " + typedArray.length());
				// Each drawermenuitem_N array is read by fixed index: 1 name, 2 action, 6 title, 8
				// visibility (Common, Guest or SignedIn), 9 subtitle. The loop acts only at j == 2
				// and j == 8. Index 2 is handled first, so flags such as isPelnemexEnabled are
				// already set for the same item when its visibility is checked.
				for (int j = 0; j < typedArray.length(); j++) {
					// Name, action and subtitle are read from fixed indexes on every j; the
					// subtitle at index 9 is used only with OLO or design one, otherwise it is
					// empty.
					MenuItem = typedArray.getString(1);
					String flag = typedArray.getString(2);
					if (isOloEnabled  || isDesignOneEnabled){
						subtitle = typedArray.getString(9);
					}
					else{
						subtitle ="";
					}


					if ( j == 2) {
						if (typedArray.getString(j).equals("home")) {
							strHomeTitle = typedArray.getString(6);
						} else if (typedArray.getString(j).equals("editaccount")) {
							streditAccTitle = typedArray.getString(6);
						} else if (typedArray.getString(j).equals("recharge")) {
							rechargeEnabled = true;
							strRechargeTitle = typedArray.getString(6);
						} else if (typedArray.getString(j).equals("switch")) {
							is_switch_enabled = true;
							strSwitchTitle = typedArray.getString(6);
							AppUtil.saveStringToPrefs(this, "switch_title", strSwitchTitle);
						}  else if (typedArray.getString(j).equals("redeemrewards")) {
							strRewardYourselfTitle = typedArray.getString(6);
						} else if (typedArray.getString(j).equals("account")) {
							strAccountTitle = typedArray.getString(6);
						} else if (typedArray.getString(j).equals("location")) {
							 strLocationTitle = typedArray.getString(6);
						} else if (typedArray.getString(j).equals("pelnemex")) {
							isPelnemexEnabled = true;
						} else if (typedArray.getString(j).equals("message")) {
							strAccTitle = typedArray.getString(6);
						}else if (typedArray.getString(j).equals("gpm")) {
							strGPMTitle = typedArray.getString(6);
						}
					}

					// Common rows are always added; Guest rows only when signed out, setting the
					// OD guest flag when OD is on or else the OLO guest flag; SignedIn rows only
					// when signed in.
					if (j == 8) {
						if (typedArray.getString(j).equals("Common") || typedArray.getString(j).equals("Guest")) {
							if (typedArray.getString(j).equals("Guest")) {
								if (!isSignedIn) {
									if (isOdEnabled) {
										AppUtil.saveBoolToPrefs(this, "isODGuest", true);
									} else if (isOloEnabled) {
										AppUtil.saveBoolToPrefs(this, "isguest", true);
									}
									navDrawerItems.add(new NavDrawerItem(
											MenuItem, subtitle));

									menuPostionList.add(
											"drawermenuitem_" + i);
								}
							} else {
								navDrawerItems.add(new NavDrawerItem(
										MenuItem, subtitle));

								menuPostionList.add(
										"drawermenuitem_" + i);
							}
						} else if (typedArray.getString(j).equals("SignedIn")) {
							if (isSignedIn) {
								// A pelnemex item is hidden when R.bool.pelnemex_enable is false.
								// Its own j == 2 pass set isPelnemexEnabled, so this test fails,
								// and the flag is reset for the next item.
								if(getResources().getBoolean(R.bool.pelnemex_enable) || !isPelnemexEnabled) {
									menuPostionList.add(
											"drawermenuitem_" + i);
								// A logout row appears in the drawer only in themed layouts, but
								// its array name is recorded either way.
								if (!TextUtils.isEmpty(flag) && flag.equalsIgnoreCase("logout")) {
									if (isDesignOneEnabled || doesOderTackOutMenuEnable) {
										navDrawerItems.add(new NavDrawerItem(MenuItem, subtitle));
									}
								} else {
									navDrawerItems.add(new NavDrawerItem(MenuItem, subtitle));
								}
							} else {
									isPelnemexEnabled = false;
								}
							}
						}
					}
				}
			} catch (Resources.NotFoundException e) {
				Log.e(TAG + "Resource notfound exce", e.getMessage(), e);
			}
		}
		// Clicks are resolved by row text, not by list position, in SlideMenuClickListener.
		mDrawerList.setOnItemClickListener(new SlideMenuClickListener());
		adapter = new NavDrawerListAdapter(getApplicationContext(), width, navDrawerItems, menuPostionList);

		adapter.notifyDataSetChanged();
		mDrawerList.setAdapter(adapter);

		// Every drawer event keeps the indicator enabled. While sliding, the content frame and the
		// action bar container move by list width times offset, for example 800 px × 0.5 = 400 px,
		// and the soft keyboard is hidden.
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
				R.drawable.ic_drawer, R.string.app_name, R.string.app_name) {
			public void onDrawerClosed(View view) {
				invalidateOptionsMenu();
				mDrawerToggle.setDrawerIndicatorEnabled(true);
			}

			public void onDrawerOpened(View drawerView) {
				invalidateOptionsMenu();
				mDrawerToggle.setDrawerIndicatorEnabled(true);
			}
			@Override
			public void onDrawerSlide(View drawerView, float slideOffset) {
				mDrawerToggle.setDrawerIndicatorEnabled(true);
				hideKeyboard();
				frameLayout.setTranslationX(mDrawerList.getWidth() * slideOffset);
				Objects.requireNonNull(getActionBarView()).setTranslationX(slideOffset * mDrawerList.getWidth());
			}
		};

		// The toggle must be the drawer listener and synced after creation so its indicator
		// matches the current drawer state.
		mDrawerLayout.setDrawerListener(mDrawerToggle);
		mDrawerToggle.syncState();
	}

	/**
	 * A null action becomes "clicked" and a null label becomes "label" before the event is sent
	 * through AppUtil with the fixed argument 2.
	 */
	public void setEventTrackingHome(String drawerAction, String drawerLabel) {
		Log.d("sd", "ds");

		if (drawerAction == null)
			drawerAction = "clicked";

		if (drawerLabel == null)
			drawerLabel = "label";

		AppUtil.setGoogleAnalyticsEventTracking
				(this, 2, drawerAction, drawerLabel);
	}

	/**
	 * itemValues comes from UserDefinedMethod: [0] action, [1] url, [2] session, [3] mode, [4]
	 * title, [5] type tag. With null values only currentPosition changes.
	 */
	private void selectItem(String[] itemValues, int position) {
		if(isEnroll){
			if (AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn()) {
				AppUtil.sPxAPI.updateTokenInfo();
			}
		}
		int slctpos = currentPosition;// store the previous positon value.
		// Set before dispatch; branches that reset it to -1 allow the same row to be opened again
		// on the next tap.
		currentPosition = position;
		if(itemValues != null) {
			String action = itemValues[0];

			// home re-reads the sign-in state. Signed-out users go to SignInSignUpActivityDesign1
			// when zipline is on or design one is on without the refresh flag (&& binds tighter
			// than ||), to HomeScreen with the refresh flag, else to SocialLogin.
			if (action.equals("home")) {
				setEventTrackingHome(getResources().getString(R.string.side_drawer_action), action);
				if (!doesOderTackOutMenuEnable || !isSignedIn) {
					if (!isSignedInMenuEnabled)
						isSignedIn = false;
					else
						isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
				} else
					isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();

				if (!isSignedIn) {
					if (isZipLineEnabled || isDesignOneEnabled && !isnewFeatureEnabled) {
						Intent intent = new Intent(this, SignInSignUpActivityDesign1.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
						intent.putExtra("title", itemValues[4]);
						startActivity(intent);
					} else if(isnewFeatureEnabled){
						Intent intent = new Intent(this, HomeScreen.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
						intent.putExtra("title", itemValues[4]);
						startActivity(intent);
					} else {
						Intent intent = new Intent(this, SocialLogin.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
						intent.putExtra("title", itemValues[4]);
						startActivity(intent);
					}
				} else {
					// Signed-in users go to AppUtil.navigateHomeScreen in themed layouts and to
					// Home in the classic one.
					if (doesOderTackOutMenuEnable && isSignedIn) {
						currentPosition = -1;
						AppUtil.navigateHomeScreen(this);
					} else if (!doesOderTackOutMenuEnable && isSignedIn && isDesignOneEnabled) {
						currentPosition = -1;
                        AppUtil.navigateHomeScreen(this);

                    } else {
						Intent intent = new Intent(this, Home.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
						intent.putExtra("title", itemValues[4]);
						startActivity(intent);
					}
				}
			} else if (action.equals("referafriend")) {
				setEventTrackingHome(getResources().getString(R.string.side_drawer_action), action);
				Intent intent;
				if(isDesignOneEnabled){
					intent = new Intent(this, ReferFriendActivityDesign1.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
				} else {
					intent = new Intent(this, ReferFriend.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				}
				intent.putExtra("title", itemValues[4]);
				startActivity(intent);
			} else if (action.equals("gpm")) {
				setEventTrackingHome(getResources().getString(R.string.side_drawer_action), action);
				Intent intent = new Intent(this, GPMAgeVerificationActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
				intent.putExtra("title", itemValues[4]);
				currentPosition = -1;
				startActivity(intent);
			} else if (action.equals("switch")) {
				setEventTrackingHome(getResources().getString(R.string.side_drawer_action), action);
				Intent intent;
				if(isDesignOneEnabled){
					intent = new Intent(this, SwitchNewDesign1.class);
				} else {
					AppUtil.saveStringToPrefs(getApplicationContext(), "addcard", "true");
					intent = new Intent(this, SignIn.class);
				}
				intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
				currentPosition = -1;
				startActivity(intent);

			} else if (action.equals("editaccount")) {
				setEventTrackingHome(getResources().getString(R.string.side_drawer_action), action);
				Intent intent;
				if (isDesignOneEnabled) {
					intent = new Intent(this, EditAccountActivityDesign1.class);
				} else {
					intent = new Intent(this, EditAccount.class);
				}
				intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
				intent.putExtra("title", itemValues[4]);
				startActivity(intent);

			} else if (action.equals("recharge")) {
				setEventTrackingHome(getResources().getString(R.string.side_drawer_action), action);
				if (getResources().getBoolean(R.bool.is_recharge_enabled)) {
					currentPosition = -1;
					new RetrieveUserInformation().execute();
				}
			} else if (action.equals("rewardyourself")) {
				setEventTrackingHome(getResources().getString(R.string.side_drawer_action), action);
				if (isDesignOneEnabled) {
					Intent i = new Intent(this, RewardYourselfDesign1.class);
					i.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
					i.putExtra("title", itemValues[4]);
					startActivity(i);
				} else{
					Intent i = new Intent(this, RewardYourself.class);
					i.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
					i.putExtra("title", itemValues[4]);
					startActivity(i);
				}
			} else if (action.equals("notification")) {
				setEventTrackingHome(getResources().getString(R.string.side_drawer_action), action);
				if (isDesignOneEnabled) {
					Intent intent = new Intent(this, MobileNotificationDesign1.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					intent.putExtra("title", itemValues[4]);
					currentPosition = -1;
					startActivity(intent);
				}else{
					Intent intent = new Intent(this, LocationSettings.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					intent.putExtra("title", itemValues[4]);
					currentPosition = -1;
					startActivity(intent);
				}
			} else if(action.equals("cardsettings")) {
				setEventTrackingHome(getResources().getString(R.string.side_drawer_action), action);
				if (isDesignOneEnabled) {
					Intent intent = new Intent(this, CardSettingActivityDesign1.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					intent.putExtra("title", itemValues[4]);
					intent.putExtra("from","drawer");
					currentPosition = -1;
					startActivity(intent);
				}
			} else if (action.equals("privacy")) {
					setEventTrackingHome(getResources().getString(R.string.side_drawer_action), action);
					currentPosition = -1;
					String url = itemValues[1];
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					if (i.resolveActivity(getPackageManager()) != null) {
						startActivity(i);
					} else {
						AppUtil.showToast(DrawerActivity.this, "Browser not found", false);
					}
				 } else if (action.equals("myaccount")) {
				setEventTrackingHome(getResources().getString(R.string.side_drawer_action), action);
				currentPosition = -1;
				Intent intent;
				if (isDesignOneEnabled)
					intent = new Intent(this, MyAccountActivityDesign1.class);
				else
					intent = new Intent(this, Balance.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				intent.putExtra("title", itemValues[4]);
				startActivity(intent);
			} else if (action.equals("locations") || action.equals("locationdetail")) {
					setEventTrackingHome(getResources().getString(R.string.side_drawer_action), (action.equals("locations") || action.equals("locationdetail")) ? action : "Label");
					currentPosition = -1;
					isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
					AppUtil.saveStringToPrefs(this, "ODOrderType", "");
					if (getResources().getBoolean(R.bool.is_open_dining_enabled) && isSignedIn) {
						AppUtil.saveBoolToPrefs(this, "isODGuest", false);
						Intent intent = new Intent(getPackageName() + ".NewOrderActivity");
						intent.putExtra("fromlocations", "ODlocationlist");
						if (action.equals("locations"))
							intent.putExtra("title", itemValues[4]);
						intent.putExtra("from", action);
						startActivity(intent);
					}
					else {
						if (!doesOderTackOutMenuEnable && !isDesignOneEnabled) {
							if (this instanceof LocationsDetails) {
								startActivity(new Intent(this, LocationsList.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

							} else {
								String tabStr = AppUtil.getStringToPrefs(this, "locations_tab");
								if ("2".equals(tabStr)) {
									startActivity(new Intent(this, LocationsMap.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

								} else if ("3".equals(tabStr)) {
									startActivity(new Intent(this, LocationsDetails.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

								} else {
									startActivity(new Intent(this, LocationsList.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

								}

							}
						} else {
							// A printed card number in the token info marks the user as a full
							// customer, otherwise as an order-ahead guest, before the order screen
							// opens.
							if (AppUtil.sPxAPI.getTokenInfo() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber())) {
								AppUtil.saveBoolToPrefs(this, "isguest", false); // for Order Ahead Guest
							} else {
                                AppUtil.saveBoolToPrefs(this, "isguest", true); // for Order Ahead Guest
							}

							Intent intent = new Intent(getPackageName() + ".NewOrderActivity");
							if (action.equals("locations"))
								intent.putExtra("title", itemValues[4]);
							intent.putExtra("from", action);
							// true for "locations" and false for "locationdetail".
							intent.putExtra("isSideDrawerLocationEnable",
									!action.equals("locationdetail"));
							startActivity(intent);
						}
					}
			} else if (action.equals("locations_guest") || action.equals("locationdetail_guest")) {
					// action1 is only the analytics label: signed-in users are logged under the
					// non-guest action name.
					String action1 = null;
					if (action.equals("locations_guest")) {
						if (isSignedIn)
							action1 = "locations";
						else
							action1 = action;
					} else if (action.equals("locationdetail_guest")) {
						if (isSignedIn)
							action1 = "locationdetail";
						else
							action1 = "locationdetail_guest";
					}

					setEventTrackingHome(getResources().getString(R.string.side_drawer_action), action1 == null ? "Label" : action1);
					// OD guests go to NewOrderActivity or ODOrderTypeActivity as
					// R.bool.is_od_location_screen_nav_enabled selects; with only OLO on they go
					// to NewOrderActivity as order-ahead guests.
					if (isOdEnabled) {
						currentPosition = -1;
						AppUtil.saveBoolToPrefs(this, "isguest", false); // for Order Ahead Guest
						AppUtil.saveBoolToPrefs(this, "isODGuest", true); // for OD Guest
						Intent i = new Intent(getPackageName() + (getResources().getBoolean(R.bool.is_od_location_screen_nav_enabled) ? ".NewOrderActivity" : ".ODOrderTypeActivity"));
						if (action.equals("locations_guest")) {
							i.putExtra("from", "locations");
							i.putExtra("title", itemValues[4]);
						} else {
							i.putExtra("from", "locationdetail");
						}
						startActivity(i);
					} else if (doesOderTackOutMenuEnable) {
						currentPosition = -1;
						AppUtil.saveBoolToPrefs(this, "isguest", true); // for Order Ahead Guest
						AppUtil.saveBoolToPrefs(this, "isODGuest", false); // for OD Guest

						Intent intent = new Intent(getPackageName() + ".NewOrderActivity");
						if (action.equals("locations_guest")) {
							intent.putExtra("from", "locations");
							intent.putExtra("title", itemValues[4]);
						} else {
							intent.putExtra("from", "locationdetail");
						}
						startActivity(intent);
					}
			} else if (action.equals("orderahead")) {
					setEventTrackingHome(getResources().getString(R.string.side_drawer_action), action);
					currentPosition = -1;
					AppUtil.navigateHomeScreen(this);
			} else if (action.equals("pbmtransactionlist")) {
				setEventTrackingHome(getResources().getString(R.string.side_drawer_action), action);
				currentPosition = -1;
				Intent intent = new Intent(this, PBMTransactionListActivity.class);
				startActivity(intent);
			} else if (action.equals((("pelnemex")))) {
				setEventTrackingHome(getResources().getString(R.string.side_drawer_action), action);
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
				// Pelnemex_LoggedOut defaults to true. On the first open after install, and after
				// logoutCode sets it, the card number is passed as the third-party token once.
				if (prefs.getBoolean("Pelnemex_LoggedOut",true)){
					if(AppUtil.sPxAPI.getCardNumber() != null)
 			    		PelnemexSDK.setThirdPartyToken(AppUtil.sPxAPI.getCardNumber());
					prefs.edit().putBoolean("Pelnemex_LoggedOut",false).apply();
				}
                 // The home flow opens on every tap; only the token hand-off above is limited by
                 // the flag.
                 PelnemexSDK.showHomeFlow(this);
 				 currentPosition = -1;
 			} else if (action.contains("url")) {
					setEventTrackingHome(getResources().getString(R.string.side_drawer_action), action);
					String url = itemValues[1];
					String mode = itemValues[3];
					String session = itemValues[2];
					currentPosition = -1;

					if (itemValues[5].contains("thirdpartysso")) {
						setEventTrackingHome(getResources().getString(R.string.side_drawer_action), action);
						// The tag is read as "thirdpartysso:N", so "thirdpartysso:2" selects model
						// 2 from MultiThirdPartApiDataHandler.
						int thredPartySsoListPosition = AppUtil.parseInt(itemValues[5].split(":")[1]);
						if (position >= 0) {
							MultiThirdPartySSOModel mMultiThirdPartySSOModel = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartySSOModelByPosition(thredPartySsoListPosition);
							boolean isValidConfgOloUrl = AppUtil.validateOloUrl(DrawerActivity.this, true, getResources().getBoolean(R.bool.is_third_party_sso_enabled),
									mMultiThirdPartySSOModel.getLoggedUrl(), mMultiThirdPartySSOModel.getNonLoggedUrl(), "null", mMultiThirdPartySSOModel.getClientId());

							if (isValidConfgOloUrl) {
								Intent mIntent = new Intent(DrawerActivity.this, OloSSO.class);
								// NO_HISTORY keeps the sign-in screen out of the back stack once
								// the user leaves it.
								mIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
								mIntent.putExtra("MultiThiredParySsoApiPositionArg", thredPartySsoListPosition);
								mIntent.putExtra("title", itemValues[4]);
								startActivity(mIntent);
							}
						}
					} else if (itemValues[5].contains("olo")) {
						setEventTrackingHome(getResources().getString(R.string.side_drawer_action), action);
						boolean isValidConfgOloUrl = AppUtil.validateOloUrl(DrawerActivity.this, true,
								getResources().getBoolean(R.bool.is_olo_configuration_enabled),
								getResources().getString(R.string.olo_loggedin_url),
								getResources().getString(R.string.olo_non_loggedin_url),
								getResources().getString(R.string.olo_redirect_uri),
								getResources().getString(R.string.olo_sso_client_id));

						if (isValidConfgOloUrl) {
							Intent mIntent = new Intent(DrawerActivity.this, OloSSO.class);
							mIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
							mIntent.putExtra("title", itemValues[4]);
							startActivity(mIntent);
						}
					} else if (itemValues[5].contains("ssso")) {
						setEventTrackingHome(getResources().getString(R.string.side_drawer_action), action);
						Intent intent = new Intent(this, EmbeddedBrowserWeb.class);
						intent.putExtra("url", url);
						intent.putExtra("title", itemValues[4]);
						startActivity(intent);
					} else if (itemValues[5].contains("msso")) {
						setEventTrackingHome(getResources().getString(R.string.side_drawer_action), action);
						Intent intent = new Intent(this, MultiSSO.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
						intent.putExtra("title", itemValues[4]);
						startActivity(intent);
					} else {
						// A session containing "external" opens the system browser; otherwise mode
						// "video" selects EmbeddedBrowserVideo and any other mode
						// EmbeddedBrowserWeb.
						if (session.contains("external")) {
							setEventTrackingHome(getResources().getString(R.string.side_drawer_action), action);
							currentPosition = -1;
							Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
							if (i.resolveActivity(getPackageManager()) != null) {
								startActivity(i);
							} else {
								AppUtil.showToast(DrawerActivity.this, "Browser not found", false);
							}
						} else {
							Intent intent;
							if (mode.equals("video")) {
								setEventTrackingHome(getResources().getString(R.string.side_drawer_action), action);
								intent = new Intent(this, EmbeddedBrowserVideo.class);
							} else {
								intent = new Intent(this, EmbeddedBrowserWeb.class);
							}
							intent.putExtra("url", url);
							intent.putExtra("title", itemValues[4]);
							startActivity(intent);
						}
					}
			} else if (action.equals("logout")) {
					setEventTrackingHome(getResources().getString(R.string.side_drawer_action), action);
					currentPosition = -1;
					callLogOutDialog();
			} else if (action.equals("message")) {
					setEventTrackingHome(getResources().getString(R.string.side_drawer_action), action);
					if(isDesignOneEnabled){
						currentPosition = -1;
						Intent intent = new Intent(this, MyMessageActivityDesign1.class);
						startActivity(intent);
					} else {
						mTask = new RetrieveAccountInformation().execute();
					}
			} else if (action.equals("security")) {
					setEventTrackingHome(getResources().getString(R.string.side_drawer_action), action);
					if (isDesignOneEnabled) {
						currentPosition = -1;
						Intent i = new Intent(this, SecurityPageActivity.class);
						i.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
						i.putExtra("title", itemValues[4]);
						startActivity(i);
					}
			} else if (action.equals("recentorder") || action.equals("odorderhistory") || action.equals("odfavoriteorder")) {
					setEventTrackingHome(getResources().getString(R.string.side_drawer_action), action);
					// currentPosition was just set to -1, so IsHomeScreenAvailable is written
					// false whenever this branch starts the screen.
					if (isSignedIn) {
						currentPosition = -1;
						if (isOloEnabled || getResources().getBoolean(R.bool.is_open_dining_enabled)) {
							Intent i = new Intent(getPackageName() + ".RecentOrdersActivity");
							i.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
							i.putExtra("recent_order_option_flag", action);
							i.putExtra("title", itemValues[4]);
							startActivity(i);
							if (currentPosition == -1 || currentPosition == 1) {
								AppUtil.saveBoolToPrefs(BaseAndroidApp.getAppContext(), "IsHomeScreenAvailable", false);
							}
						}
					}
			} else if (action.equals("favoriteorder")) {
					setEventTrackingHome(getResources().getString(R.string.side_drawer_action), action);
					if (isSignedIn) {
						currentPosition = -1;
						if (isOloEnabled || getResources().getBoolean(R.bool.is_open_dining_enabled)) {
							startActivity(new Intent(getPackageName() + ".FavoriteStoreActivity"));
							if (currentPosition == -1 || currentPosition == 1) {
								AppUtil.saveBoolToPrefs(BaseAndroidApp.getAppContext(), "IsHomeScreenAvailable", false);
							}
						}
					}
			}else if (action.equalsIgnoreCase("jk cafe payment")) {
				currentPosition = -1;
				if(isZipLineEnabled){
					Intent intent = new Intent(getPackageName()+".ZipLinePaymentDebitActivity");
					intent.putExtra("title",itemValues[4]);
					startActivity(intent);
				}
			} else if (action.equalsIgnoreCase("jk cafe receipts")) {
				currentPosition = -1;
				if(isZipLineEnabled){
					Intent intent = new Intent(getPackageName()+".ZipLinePurchaseHistoryActivity");
					intent.putExtra("title",itemValues[4]);
					startActivity(intent);
				}
			}
		}
	}

	/**
	 * Both dialogs call logoutMethod only on the confirm button. The design-one modal is dismissed
	 * after either button; the classic dialog cannot be cancelled, so the user must choose.
	 */
	public void callLogOutDialog() {
		if(isDesignOneEnabled){
			CustomDialogModal.newInstance(this,"",getString(R.string.logout_title_text),"YES","NO",
					CustomDialogModal.DialogType.ALERTDELETE, new DialogClickListner() {
						@Override
						public void onClick(int id, Dialog dialog, String type) {
							if (id == R.id.confirm_yes_btn)
								logoutMethod();
							else if (id == R.id.confirm_no_btn){

							}
							dialog.dismiss();

						}
					});
		}else {


			DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					switch (which) {

						case DialogInterface.BUTTON_POSITIVE:
							logoutMethod();
							break;

						case DialogInterface.BUTTON_NEGATIVE:
							//No button clicked
							break;
					}
				}
			};

			ContextThemeWrapper ctw = new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
			AlertDialog.Builder builder = new AlertDialog.Builder(ctw);
			builder.setMessage(getResources().getString(R.string.logout_title_text))
					.setNegativeButton(getResources().getString(R.string.logout_no_text), dialogClickListener)
					.setPositiveButton(getResources().getString(R.string.logout_yes_text), dialogClickListener).setCancelable(false);
			final AlertDialog alert = builder.create();
			alert.show();
			// Button colors are set after show() because AlertDialog.getButton returns null before
			// the dialog is shown.
			if (doesOderTackOutMenuEnable) {
				int textColor = ContextCompat.getColor(this, R.color.theme_one_logout_button_text_color);
				alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(textColor);
				alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(textColor);
			}
		}
	}

	/**
	 * Captures the values logoutCode restores after clearing preferences. With an active curbside
	 * trip it cancels tracking first, which then calls logoutCode itself.
	 */
	protected void logoutMethod() {
		String restaurantId = AppUtil.getStringToPrefs(this, "restaurantId");
		String orderId = AppUtil.getStringToPrefs(this, "orderId");
		 NotifyLog = AppUtil.getStringToPrefs(this,"gcm_checkbox_mode");
		fcmDialogShown = getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("dialog_Shown",false);
 		shouldShowAlert = AppUtil.getStringToPrefs(this,"shouldShowAlert");
 		counter = AppUtil.getIntegerToPrefs(this,"counter");
		previousVersion = AppUtil.getStringToPrefs(this,"previousVersion");
		currentVersion = AppUtil.getStringToPrefs(this,"currentVersion");

		if (AppUtil.getBoolToPrefs(this,"curbStart")) {
			cancelCurbSideTracking(restaurantId,orderId);
		} else {
			logoutCode();
		}
	}

	/**
	 * Clears the default shared preferences, signs out of the linked SDKs, writes back the values
	 * read in logoutMethod and restarts at an entry screen. The write-backs must stay after
	 * editor.clear(), and Pelnemex_LoggedOut is put after the clear so that flag is kept.
	 */
	private void logoutCode() {

		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = prefs.edit();
		// here erasing all the values from the shared preferences
		editor.clear();
		editor.apply();
		AppUtil.clearODSpecialInstructions(this);
		// dialog_Shown lives in a separate "PREFERENCE" file that the clear above does not touch;
		// it is set false here and later overwritten with the saved value.
		getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit()
				.putBoolean("dialog_Shown", false).apply();
		if(getResources().getBoolean(R.bool.pelnemex_enable)) {
			prefs.edit().putBoolean("Pelnemex_LoggedOut", true).apply();
			PelnemexSDK.logout(this);
		}
 		isFingerprintSheetshow = false;
		isLogout = true;
		// Uses the card number still held by the API object to remove its short code, then removes
		// all stored identities.
		AppUtil.sPxAPI.deleteShortCode(this,AppUtil.sPxAPI.getCardNumber());
		AppUtil.sPxAPI.deleteAllIdenties(this);
		meassageCount = 0;
		AppUtil.saveStringToPrefs(this, "cardNumberForPic", "");
		AppUtil.saveStringToPrefs(this, "ODOrderType", "");
		// FlyBuy logout runs asynchronously; only its success callback deletes the Firebase
		// instance id, and logout does not wait for it.
		if (getResources().getBoolean(R.bool.olo_flybuy_curbside_tracking_enable)) {
			if (FlyBuy.INSTANCE.getCustomer().getCurrent() != null) {
				Log.d("FlyBuy", "Logout Customer : ");
				FlyBuyHelper.logOut(new Function1<SdkError, Unit>() {
					@Override
					public Unit invoke(SdkError sdkError) {
						if (sdkError == null) {
							Log.d("FlyBuy", "Logout Successful: ");
							try {
								FirebaseInstanceId.getInstance().deleteInstanceId();
							} catch (IOException e) {
								e.printStackTrace();
							}

						}
						return null;
					}
				});
			} else {
				Log.d("FlyBuy", "No Customer found to logout: ");
			}
		}
		if (AccessToken.getCurrentAccessToken() != null) {
			LoginManager.getInstance().logOut();
		}
		AppUtil.saveStringToPrefs(this,"gcm_checkbox_mode",NotifyLog);
		getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit()
				.putBoolean("dialog_Shown", fcmDialogShown).apply();
		AppUtil.saveStringToPrefs(getApplicationContext(),"previousVersion",previousVersion);
		AppUtil.saveStringToPrefs(getApplicationContext(),"currentVersion",currentVersion);
		AppUtil.saveStringToPrefs(getApplicationContext(),"shouldShowAlert",shouldShowAlert);
		AppUtil.saveIntegerToPrefs(getApplicationContext(),"counter", counter);
		// Runs after the write-backs, so a new token saved through AppUtil is not wiped by the
		// clear.
		updateFireBaseToken();
		boolean doesSignInSignUPEnable = getResources().getBoolean(R.bool.is_Signin_refresh_enabled);
		Intent intent;
		// Same choice as the home action: && binds tighter, so zipline alone picks
		// SignInSignUpActivityDesign1.
		if (isZipLineEnabled || isDesignOneEnabled && !doesSignInSignUPEnable) {
			intent = new Intent(this, SignInSignUpActivityDesign1.class);
		} else if(doesSignInSignUPEnable || doesOderTackOutMenuEnable){
			intent = new Intent(this, HomeScreen.class);
		} else {
			intent = new Intent(this, SocialLogin.class);
		}
		// CLEAR_TOP plus finishAffinity leaves the new entry screen as the only open screen of
		// this app's task affinity.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		ActivityCompat.finishAffinity(this);

	}

	/**
	 * Subscribes to the cancel-trip and unregister results before issuing each call so the
	 * handlers see them, and turns a failure into a toast. The site id is the configured prefix,
	 * "_" and the restaurant id; logout continues at once without waiting for either result.
	 */
	private void cancelCurbSideTracking(String restaurantId, String orderId) {
		Action1<Event> cancelTripToSiteAcion = new Action1<Event>() {
			@Override
			public void call(Event event) {
				if (event.status == Status.SUCCESS) {
					Log.d(TAG, String.format("Cancel Trip to Site successful"));
				} else if (event.status == Status.FAILURE) {
					CSErrorCode error = (CSErrorCode) event.object;
					String log = String.format("Failure in Cancel Trip to site due to: %s", error);
					Log.d(TAG, log);
					AppUtil.showToast(DrawerActivity.this, log, true);
				}
			}
		};
		CSUserSession.getInstance().getEventBus().getObservable(Path.USER, Type.CANCEL_TRIP).
				subscribe(cancelTripToSiteAcion);

		String mSite = getResources().getString(R.string.olo_curbside_site_prefix_value) + "_" + restaurantId;
		CSUserSession.getInstance().cancelTripToSiteWithIdentifier(mSite, orderId);

		Action1<Event> unregisterTripIdentifier = new Action1<Event>() {
			@Override
			public void call(Event event) {
				if (event.status == Status.SUCCESS) {
					Log.d(TAG, String.format("Unregister Tracking Identifier successful"));
				} else if (event.status == Status.FAILURE) {
					CSErrorCode error = (CSErrorCode) event.object;
					String log = String.format("Failure in Unregistering Tracking Identifier due to: %s", error);
					Log.d(TAG, log);
					AppUtil.showToast(DrawerActivity.this, log, true);
				}
			}
		};

		CSUserSession.getInstance().getEventBus().getObservable(Path.USER,Type.UNREGISTER_TRACKING_ID).
				subscribe(unregisterTripIdentifier);
		CSUserSession.getInstance().unregisterTrackingIdentifier();
		AppUtil.saveBoolToPrefs(this,"curbStart",false);
		logoutCode();
	}

	/**
	 * Scans every menu array for a name equal to the tapped text and copies indexes 2 to 7. After
	 * a match each later array still has its name compared before the inner break, so a duplicate
	 * name later in the list wins. With no match the field is returned unchanged, holding the
	 * previous values or null.
	 */
	public String[] UserDefinedMethod(TextView text) {
		final Resources resources = getResources();
		String clickedMenuItem = text.getText().toString();
		boolean valueexist = false;
		for (int i = 1; i <= drawerItemcount; i++) { // dynamically loop through every array
			try {
				details1 = resources.getIdentifier("drawermenuitem_" + i,
						"array", this.getPackageName());
				typedArray1 = resources.obtainTypedArray(details1);
				for (int j = 0; j < typedArray1.length(); j++) {

					MenuItem1 = typedArray1.getString(1);// getting name value from array

					if (clickedMenuItem.equals(MenuItem1)) {// check for user clicked menuitem in array
						getItemValues = new String[6];

						getItemValues[0] = typedArray1.getString(2);
						getItemValues[1] = typedArray1.getString(3);
						getItemValues[2] = typedArray1.getString(4);
						getItemValues[3] = typedArray1.getString(5);
						getItemValues[4] = typedArray1.getString(6);
						getItemValues[5] = typedArray1.getString(7);

						valueexist = true;
					}
					if (valueexist) {
						break;
					}
				}
			} catch (Resources.NotFoundException e) {
				Log.e(TAG + "ResourceException", e.getMessage()
						, e);
			}
		}
		return getItemValues;

	}

	/**
	 * Blank row text with a blank second line only closes the drawer; a named row is looked up and
	 * acted on unless it is the current position.
	 */
	private class SlideMenuClickListener implements
			ListView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
								long id) {
			TextView nameText = (TextView) view
					.findViewById(android.R.id.text1);
			TextView NOTE = (TextView) view.findViewById(android.R.id.text2);
			// position 0 is the drawer header
			if (position != 0) {
				if (nameText != null && !nameText.getText().toString().trim().equals("")) {
					getItemValues = UserDefinedMethod(nameText);
					if (currentPosition != position) {
						selectItem(getItemValues, position);
					}
					mDrawerLayout.closeDrawer(mDrawerList);
				} else if(NOTE != null && NOTE.getText().toString().trim().equals("")){
					mDrawerLayout.closeDrawer(mDrawerList);
				}

			}

		}

	}

	/**
	 * The toggle gets the first chance to consume the item.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Pass the event to ActionBarDrawerToggle, if it returns
		// true, then it has handled the app icon touch event
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}
		item.getItemId();
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {

		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Sync the toggle state after onRestoreInstanceState has occurred.
		mDrawerToggle.syncState();

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Pass any configuration change to the drawer toggle
		mDrawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

	}

 	protected int actionBarHeight;

 	/**
 	 * Looks up the action bar container id, from this app's resources on very old platforms and
 	 * from the system otherwise; an id of 0 gives null.
 	 */
 	private View getActionBarView() {
		int actionBarId = 0;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			actionBarId = getResources().getIdentifier("abs__action_bar_container", "id", getPackageName());
		} else {
			actionBarId = Resources.getSystem().getIdentifier("action_bar_container", "id", "android");
		}
		if (actionBarId > 0) {
			return findViewById(actionBarId);
		}
		return null;
	}

	/**
	 * Public entry point that runs the same profile fetch and recharge routing as the drawer
	 * action.
	 */
	public void callRecharge() {
		new RetrieveUserInformation().execute();
	}

	/**
	 * A missing email sends the user to the account editor with ENF set to "nf" and a notice. A
	 * verified email opens recharge, an unverified one offers to send a verification email, and an
	 * unknown verified state opens recharge directly.
	 */
	private void rechargeAccount(final UserInformation userInfo) {

		if (newDesignEnabled && isgifavailable) {
			gifDialog.dismiss();
		} else {
			if (mProgressDialog != null) {
				mProgressDialog.dismiss();
				mProgressDialog = null;
			}
		}

		if (userInfo.getFields().getEmail() == null) {
			if (isDesignOneEnabled) {
				currentPosition = -1;
				Intent intent1 = new Intent(this, EditAccountActivityDesign1.class);
				intent1.putExtra("ENF", "nf");
				startActivity(intent1);
			} else {
				currentPosition = -1;
				Intent intent1 = new Intent(this, EditAccount.class);
				intent1.putExtra("ENF", "nf");
				startActivity(intent1);
			}
			// The plain AlertDialog is used only when the refresh, design-one and OLO flags are
			// all false; otherwise the custom modal is shown.
			if (!isnewFeatureEnabled && !isDesignOneEnabled && !isOloEnabled){
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("No email found");
				builder.setMessage("Please enter your email address here");
				builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Do nothing but close the dialog
						dialog.dismiss();

					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}else {
				CustomDialogModal.newInstance(this,"No email found",
						"Please enter your email address here", "OK", CustomDialogModal.DialogType.ALERTTITLE,
						new DialogClickListner() {
							@Override
							public void onClick(int id, Dialog dialog, String type) {
								if (id == R.id.okButton) {
									dialog.dismiss();
								}
							}
						});
			}
		} else if (userInfo != null && userInfo.getFields() != null && userInfo.getFields().getEmailVerified() != null) {
			if (userInfo.getFields().getEmailVerified()) {
				currentPosition = -1;
				if (isDesignOneEnabled)
					startActivity(new Intent(DrawerActivity.this, RechargeActivityDesign1.class));
				else
					startActivity(new Intent(DrawerActivity.this,
							RechargeActivity.class));
			} else {
				currentPosition = -1;
				if (getResources().getBoolean(R.bool.is_Signin_refresh_enabled) || getResources().getBoolean(R.bool.is_design1_enabled)) {
					CustomDialogModal.newInstance(this,
							getString(R.string.recharge_unverified_email_title),
							getString(R.string.recharge_unverified_email_message),
							"YES","NO", CustomDialogModal.DialogType.ALERTCONFIRMATION, new DialogClickListner() {
								@Override
								public void onClick(int id, Dialog dialog, String type) {
									if (id == R.id.confirm_yes_btn) {
										new SendVerificationEmail().execute();
									} else if (id == R.id.confirm_no_btn) {
										AppUtil.showToast(DrawerActivity.this, getResources().getString(R.string.recharge_unverified_email_cannot_continue),
												true);
									}
									dialog.dismiss();
								}
							});
				} else {
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setTitle(getString(R.string.recharge_unverified_email_title));
					builder.setMessage(getString(R.string.recharge_unverified_email_message));
					builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							new SendVerificationEmail().execute();
							dialog.dismiss();
						}
					});
					builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							AppUtil.showToast(DrawerActivity.this, getResources().getString(R.string.recharge_unverified_email_cannot_continue),
									true);
							dialog.dismiss();
						}
					});
					AlertDialog alert = builder.create();
					alert.show();
				}
			}
		} else {
			currentPosition = -1;
			if (isDesignOneEnabled)
				startActivity(new Intent(DrawerActivity.this, RechargeActivityDesign1.class));
			else
				startActivity(new Intent(DrawerActivity.this, RechargeActivity.class));
		}
	}

	/**
	 * Pairs with the restore at the start of onCreate, so the API object survives the activity
	 * being recreated.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
	}

	/**
	 * The card template code is chosen by matching the stored server_key against the first three
	 * server_url entries; any other value leaves it null.
	 */
	private class RetrievePaymentConfigurationTask extends AsyncTask<Void, Void, Object> {
		private PaymentConfig mConfig;
		private String mCardTemplateCode;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(DrawerActivity.this)) {
				AppUtil.showToast(DrawerActivity.this, getResources().getString(R.string.not_connected), true);
				this.cancel(true);
			} else {
				// check which server is selected and passing the card template code
				SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(DrawerActivity.this);
				String server_key = pref.getString("server_key", getString(R.string.server_selection_default));
				String[] tc_array = getResources().getStringArray(R.array.card_template_code);
				String[] url_array = getResources().getStringArray(R.array.server_url);
				if (server_key.equals(url_array[0]))
					mCardTemplateCode = tc_array[0];
				else if (server_key.equals(url_array[1]))
					mCardTemplateCode = tc_array[1];
				else if (server_key.equals(url_array[2]))
					mCardTemplateCode = tc_array[2];
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {

				mConfig = AppUtil.sPxAPI.getPaymentConfig(DrawerActivity.this, mCardTemplateCode);

			} catch (PxException e) {
				return e;
			}

			return null;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			if (result instanceof Exception) {
				Log.e(TAG, ((Exception) result).toString());
				return;
			}

			// Retries when no config came back or no recharge item was found: counter 0 and 1 each
			// queue a new task, and at 2 it resets, so at most three attempts run.
			if (mConfig == null || !rechargeEnabled) {
				if (mRetryCountPaymentConfiguration < 2) {
					mQ.add(new RetrievePaymentConfigurationTask());
					mRetryCountPaymentConfiguration++;
				} else {
					mRetryCountPaymentConfiguration = 0;
				}
			}
		}
	}

	/**
	 * Fetches the profile for the signed-in username, stores first and last name in preferences
	 * and redraws the header through updateUserNameUI. Errors come back as return values; an
	 * invalid token returns quietly.
	 */
	public class RetrieveUserInformationName extends AsyncTask<Void, Void, Object> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			if(AppUtil.sPxAPI == null)
				AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(DrawerActivity.this);

			if (!AppUtil.isConnected(DrawerActivity.this)) {
				AppUtil.showToast(DrawerActivity.this, getResources()
						.getString(R.string.not_connected), true);
				this.cancel(true);
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				if (!isCancelled()) {
					return AppUtil.sPxAPI.getUserInformation(
							DrawerActivity.this, AppUtil.sPxAPI.getTokenInfo()
									.getUsername());
				}
			} catch (IOException e) {
				return e;
			} catch (PxException e) {
				return e;
			} catch (PxInvalidTokenException e) {
				return e;
			}

			return null;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			if (result instanceof IOException) {
				AppUtil.showToast(DrawerActivity.this,
						((IOException) result).getMessage(), true);
				return;
			} else if (result instanceof PxException) {
				AppUtil.showToast(DrawerActivity.this,
						((PxException) result).getMessage(), true);
				return;
			} else if (result instanceof PxInvalidTokenException) {
				return;
			} else {
				// Any result that is not one of the three exceptions, null included, is taken as
				// the user information.
				userInfo = (UserInformation) result;
			}

			String userFirstName = userInfo.getFields()
					.getFirstName();
			String userSecondtName = userInfo.getFields()
					.getLastName();

			AppUtil.saveStringToPrefs(DrawerActivity.this, "userFirstName", userFirstName);
			AppUtil.saveStringToPrefs(DrawerActivity.this, "userLastName", userSecondtName);
			updateUserNameUI();
		}

	}

	/**
	 * Shows the GIF dialog or a progress dialog, fetches the profile and hands it to
	 * rechargeAccount; errors are shown as toasts.
	 */
	public class RetrieveUserInformation extends
			AsyncTask<Void, Void, Object> {

		/**
		 * Its own progress dialog, separate from the activity's mProgressDialog field.
		 */
		private ProgressDialog mProgressDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			if (!AppUtil.isConnected(DrawerActivity.this)) {
				AppUtil.showToast(DrawerActivity.this, getResources()
						.getString(R.string.not_connected), true);
				this.cancel(true);
				return;
			}

			if (newDesignEnabled && isgifavailable) {
				if (gifDialog != null)
					gifDialog.show();
				else {
					gifDialog = AppUtil.showValidSelectionDialog(DrawerActivity.this);
					gifDialog.show();
				}
			} else {
				if (!(DrawerActivity.this).isFinishing()) {
					mProgressDialog = AppUtil.showProgressDialog(DrawerActivity.this, R.string.loading_title_label, R.string.loading_title_label, this);
					mProgressDialog.show();
				}
			}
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
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				if (!isCancelled()) {
					return AppUtil.sPxAPI.getUserInformation(
							DrawerActivity.this, AppUtil.sPxAPI.getTokenInfo().getUsername());
				}
			} catch (IOException e) {
				Log.e(TAG , e.getMessage(), e);
				return e;
			} catch (PxException e) {
				Log.e(TAG , e.getMessage(), e);
				return e;
			} catch (PxInvalidTokenException e) {
				Log.e(TAG , e.getMessage(), e);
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

			if (result instanceof IOException) {
				AppUtil.showToast(DrawerActivity.this,
						((IOException) result).getMessage(), true);
				return;
			} else if (result instanceof PxException) {
				AppUtil.showToast(DrawerActivity.this,
						((PxException) result).getMessage(), true);
				return;
			} else if (result instanceof PxInvalidTokenException) {
				return;
			} else {
				userInfo = (UserInformation) result;
				rechargeAccount(userInfo);
			}


		}

	}

	/**
	 * Sends a verification mail for the signed-in username; a non-empty returned address is shown
	 * after the prefix text, and any exception's message is shown as a toast.
	 */
	private class SendVerificationEmail extends AsyncTask<Void, Void, Object> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			if (!AppUtil.isConnected(DrawerActivity.this)) {
				AppUtil.showToast(DrawerActivity.this, getResources()
						.getString(R.string.not_connected), true);
				this.cancel(true);
				return;
			}

			AppUtil.showToast(
					DrawerActivity.this,
					getResources().getString(
							R.string.recharge_notification_sending_email),
					true);
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				return AppUtil.sPxAPI.sendVerificationEmail(
						DrawerActivity.this,
						AppUtil.sPxAPI.getTokenInfo().getUsername());
			} catch (Exception e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			if (result == null) {
				return;
			} else if (result instanceof Exception) {
				Exception error = (Exception) result;
				AppUtil.showToast(DrawerActivity.this, error.getMessage(), true);
			} else if (result instanceof String) {
				String email = (String) result;
				if (!email.equals("")) {
					String message = getString(
							R.string.recharge_unverified_email_sent_email_prefix)
							.trim()
							+ " " + email;
					AppUtil.showToast(DrawerActivity.this, message, true);
				}
			}
		}

	}

	/**
	 * Hides the keyboard only when a view has focus, since the window token comes from that view.
	 */
	private void hideKeyboard() {
		View focus = this.getCurrentFocus();
		if(focus != null) {
			InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			if(mgr != null) {
				mgr.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	/**
	 * Also stores width and height in preferences so other screens can read them.
	 */
	private void calculateScreenSize() {
		DisplayMetrics metrics = new DisplayMetrics();
		((WindowManager) getApplicationContext().getSystemService(
				Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
		width = metrics.widthPixels;

		height = metrics.heightPixels;
		AppUtil.saveIntegerToPrefs(this,"width",width);
		AppUtil.saveIntegerToPrefs(this,"height",height);
		screenWidth = width;
		screenHeight = height;
	}

	/**
	 * Shows the stored first name, or "USER" when none is stored, in card_number_txt, and the card
	 * number in oloCardNumberTextView for design one. The avatar rule matches the one in onCreate.
	 */
	public void updateUserNameUI() {
		String userFirstName = AppUtil.getStringToPrefs(this, "userFirstName");

		if (TextUtils.isEmpty(userFirstName) || userFirstName.isEmpty()) {
			userFirstName = "USER";
		}
		card_number_txt.setText(userFirstName);

		try {
			if (isEnroll) {
				if (AppUtil.sPxAPI != null)
					cardNumber = AppUtil.sPxAPI.getLastRegCardnumber();
			} else {
				cardNumber = AppUtil.sPxAPI.getCardNumber();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if(isDesignOneEnabled)
			oloCardNumberTextView.setText(cardNumber);

		facebookProfileId = AppUtil.getStringToPrefs(this, "user_ID");

		if (!TextUtils.isEmpty(facebookProfileId)) {
			cardNumberForPic = AppUtil.getStringToPrefs(this, "cardNumberForPic");
			if (TextUtils.isEmpty(cardNumberForPic) || cardNumberForPic.equals(AppUtil.sPxAPI.getCardNumber())) {
				Transformation transformation = new RoundedTransformationBuilder()
						.cornerRadiusDp(30)
						.oval(true)
						.build();
				String url = "https://graph.facebook.com/" + facebookProfileId + "/picture?type=large";
				Picasso.with(this).load(url).transform(transformation).error(R.drawable.slide_avatar_icon).into(profileImageView);
				AppUtil.saveStringToPrefs(this, "cardNumberForPic", AppUtil.sPxAPI.getCardNumber());
			}else {
				profileImageView.setImageDrawable(getResources().getDrawable(R.drawable.slide_avatar_icon));
			}
		} else {
			profileImageView.setImageDrawable(getResources().getDrawable(R.drawable.slide_avatar_icon));
		}

	}

	/**
	 * Runs only for a signed-in, non-OD user whose token has a username; getTokenInfo must not be
	 * null here.
	 */
	public void getMessageApi(Activity activity) {
		if (isSignedIn && !isOdEnabled) {
			if(AppUtil.sPxAPI.getTokenInfo().getUsername() != null)
				mTask = new getMessagesTask(activity).execute();

		}
	}

	/**
	 * Reconciles stored read states with the fetched list. When no rows are stored every fetched
	 * code is stored unread; otherwise stored codes not fetched are deleted, matching codes copy
	 * their read state, and new codes are stored unread. The list includes the date header entries
	 * added before this call, so their code -1 takes part in the comparison.
	 */
	private void setMessagesIntoTable() {
		List<MessageCode> getMessageList = AppUtil.sPxAPI.getAllMessages(getApplicationContext());
		if (list.size() != getMessageList.size()) {
			if (getMessageList.size() == 0) {
				for (int i = 0; i < list.size(); i++) {
					list.get(i).setMessageRead(false);
					String messageCode = String.valueOf(list.get(i).getCode());
					AppUtil.sPxAPI.updateMessages(getApplicationContext(), messageCode, 0);
				}
			} else {
				for (int j = 0; j < getMessageList.size(); j++) {
					boolean updateValue = true;
					for (int i = 0; i < list.size(); i++) {
						if (String.valueOf(list.get(i).getCode()).equals(getMessageList.get(j).getMessageCode())) {
							list.get(i).setMessageRead((getMessageList.get(j).getReadState() != 0));
							updateValue = false;
							break;
						}
					}
					if (updateValue)
						AppUtil.sPxAPI.deleteMessage(getApplicationContext(), getMessageList.get(j).getMessageCode());
				}
				for (int i = 0; i < list.size(); i++) {
					boolean updateValue = true;
					String messageCode = String.valueOf(list.get(i).getCode());
					for (int j = 0; j < getMessageList.size(); j++) {
						if (messageCode.equals(getMessageList.get(j).getMessageCode())) {
							list.get(i).setMessageRead((getMessageList.get(j).getReadState() != 0));
							updateValue = false;
							break;
						}
					}
					if (updateValue) {
						list.get(i).setMessageRead(false);
						AppUtil.sPxAPI.updateMessages(getApplicationContext(), messageCode, 0);
					}
				}
			}
		} else {
			for (int i = 0; i < list.size(); i++) {
				String messageCode = String.valueOf(list.get(i).getCode());
				for (int j = 0; j < getMessageList.size(); j++) {
					if (messageCode.equals(getMessageList.get(j).getMessageCode())) {
						list.get(i).setMessageRead((getMessageList.get(j).getReadState() != 0));
						break;
					}
				}
			}
		}

	}

	/**
	 * Badge value: design one uses the stored unread count when it is non-zero, otherwise the list
	 * size, both minus countMinis; 7 entries with 2 headers show 5. A value with three or more
	 * characters, such as 100, shows the max_message_count text.
	 */
	public void setValue() {
		if (!isOdEnabled) {
			if(isDesignOneEnabled){
				if(AppUtil.sPxAPI.getUnreadMessageCount(this)==0) {
					meassageCount = list.size() - countMinis;
					if (String.valueOf(meassageCount).length() > 2)
						batchIcon.setText(getResources().getString(R.string.max_message_count));
					else
						batchIcon.setText("" + meassageCount);
					adapter.notifyDataSetChanged();

				}
				else{
					meassageCount = AppUtil.sPxAPI.getUnreadMessageCount(this)-countMinis;
					if (String.valueOf(meassageCount).length() > 2) {
						batchIcon.setText(getResources().getString(R.string.max_message_count));
					}
					else
						batchIcon.setText("" + meassageCount);
				}
				adapter.notifyDataSetChanged();
			}else{
				meassageCount = list.size() - countMinis;
				if(String.valueOf(meassageCount).length() > 2)
					batchIcon.setText(getResources().getString(R.string.max_message_count));
				else
					batchIcon.setText("" + meassageCount);
				adapter.notifyDataSetChanged();
			}
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * Falls back to the older width and height getters when Display.getSize does not exist on the
	 * device.
	 */
	private Point getDisplaySize(final Display display) {
		final Point point = new Point();
		try {
			display.getSize(point);
		} catch (java.lang.NoSuchMethodError ignore) {
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	/**
	 * Refills the shared list from the "messages" array of the server response on the background
	 * thread, resetting countMinis first, then groups the messages in onPostExecute.
	 */
	private class getMessagesTask extends AsyncTask<Void, Void, Object> {
		private ProgressDialog mProgressDialog;
		private Activity activity;

		private getMessagesTask(Activity activity) {
			this.activity = activity;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(DrawerActivity.this)) {
				AppUtil.showToast(DrawerActivity.this, getResources().getString(R.string.not_connected), true);
				this.cancel(true);
			}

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
		protected Object doInBackground(Void... params) {
			if (list.size() > 0) {
				list.clear();
			}

			if (countMinis > 0)
				countMinis = 0;

			try {
				if (!isCancelled() && AppUtil.sPxAPI.getTokenInfo() != null) {
					JSONObject result = AppUtil.sPxAPI.getMyMessages(DrawerActivity.this, AppUtil.sPxAPI.getTokenInfo().getUsername());
					if (result != null) {
						JSONArray messages = result.getJSONArray("messages");
						for (int i = 0; i < messages.length(); i++) {
							JSONObject currObj = messages.getJSONObject(i);
							Message msg = MessageJSON.fromJSON(currObj);
							list.add(msg);
						}
					}
				}
			} catch (PxException e) {
				return e;
			} catch (JSONException e) {
				return e;
			}

			return list;

		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if (result instanceof Exception) {
				Log.e(TAG, result.toString());
				mTask = null;
				return;
			}
			if (countMinis > 0)
				countMinis = 0;

			// Rebuilds the list in order, putting header entries with code -1 and text TODAY,
			// YESTERDAY or a dd-MMMM-yyyy date before messages; each header adds one to
			// countMinis, and messages without a date are left out.
			if (result instanceof List && result != null && ((List) result).size() > 0 && list != null && !list.isEmpty()) {
				List<Message> mListTemp = new ArrayList<Message>();

				// Group messages under TODAY / YESTERDAY / date header entries
				String messageDate = "";
				for (int j = 0; j < list.size(); j++) {
					Message currentMessage = list.get(j);
					Message dummyMessage = new Message();
					dummyMessage.setCode(-1L);
					boolean dateExsit = false;
					try {
						for (int i = 0; i < mListTemp.size(); ++i) {
							Message dateMessage = mListTemp.get(i);
							if (currentMessage.getDate() != null) {
								if (isToday(currentMessage.getDate()) || isYesterday(currentMessage.getDate())) {
									if (messageDate.equals(dateMessage.getMessage())) {
										dateExsit = true;
										break;
									}
								} else {
									if (!messageDate.equals("TODAY") && !messageDate.equals("YESTERDAY")) {
										if (messageDate.equals(dateMessage.getMessage())) {
											final SimpleDateFormat sdfsource = new SimpleDateFormat("dd-MM-yyyy");
											final SimpleDateFormat sdftarget = new SimpleDateFormat("dd-MMMM-yyyy");
											final String dateStr = sdfsource.format(currentMessage.getDate());
											try {
												String date = sdftarget.format(sdfsource.parse(dateStr));
												if (messageDate.equals(date)) {
													dateExsit = true;
													break;
												}
											} catch (ParseException e) {
												e.printStackTrace();
											}
										}
									}
								}
							}
						}
					} catch (IndexOutOfBoundsException e) {
						e.printStackTrace();
					}
					if (currentMessage.getDate() != null) {
						if (TextUtils.isEmpty(messageDate) || !dateExsit) {
							if (isToday(currentMessage.getDate())) {
								messageDate = "TODAY";
								dummyMessage.setMessage(messageDate);
								mListTemp.add(dummyMessage);
								countMinis++;
							} else if (isYesterday(currentMessage.getDate())) {
								messageDate = "YESTERDAY";
								dummyMessage.setMessage(messageDate);
								mListTemp.add(dummyMessage);
								countMinis++;
							} else {
								final SimpleDateFormat sdfsource = new SimpleDateFormat("dd-MM-yyyy");
								final SimpleDateFormat sdftarget = new SimpleDateFormat("dd-MMMM-yyyy");
								final String dateStr = sdfsource.format(currentMessage.getDate());
								try {
									messageDate = sdftarget.format(sdfsource.parse(dateStr));
									dummyMessage.setMessage(messageDate);
									mListTemp.add(dummyMessage);
									countMinis++;
								} catch (ParseException e) {
									e.printStackTrace();
								}
							}
						} else {
							if (isToday(currentMessage.getDate())) {
								messageDate = "TODAY";
							} else if (isYesterday(currentMessage.getDate())) {
 								messageDate = "YESTERDAY";
							} else {
								final SimpleDateFormat sdfsource = new SimpleDateFormat("dd-MM-yyyy");
								final SimpleDateFormat sdftarget = new SimpleDateFormat("dd-MMMM-yyyy");
								final String dateStr = sdfsource.format(currentMessage.getDate());
								try {
									messageDate = sdftarget.format(sdfsource.parse(dateStr));
								} catch (ParseException e) {
									e.printStackTrace();
 								}
							}
						}
						mListTemp.add(currentMessage);

					}
				}

 				// The grouped list replaces the fetched one before read states are reconciled; an
 				// empty list sets the badge to 0 instead of calling setValue.
 				list.clear();
				list.addAll(mListTemp);
 				setMessagesIntoTable();

			}
			mTask = null;
			if (!list.isEmpty()) {
				setValue();
			} else {
				batchIcon.setText("0");
				meassageCount = 0;
			}
		}
	}


	/**
	 * Cancels itself when offline or when the last check is under ten minutes old, shows a loader,
	 * fetches account information and on success opens Messages with the username.
	 */
	private class RetrieveAccountInformation extends AsyncTask<Void, Void, Object> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(DrawerActivity.this)) {
				AppUtil.showToast(DrawerActivity.this, getResources().getString(R.string.not_connected), true);
				this.cancel(true);
				return;
			}else if(sCheckAccountInformation != null && (Calendar.getInstance().getTimeInMillis() - sCheckAccountInformation.getTimeInMillis())<TEN_MINUTES){
				this.cancel(true);
			}

			if (newDesignEnabled && isgifavailable) {
				gifDialog.show();
			} else {
				mProgressDialog = AppUtil.showProgressDialog(DrawerActivity.this, R.string.loading_title_label, R.string.loading_title_label, this);
				if(!isDestroyed() && isActivityVisible) {
					mProgressDialog.setCancelable(false);
					mProgressDialog.show();
				}
			}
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
		protected Object doInBackground(Void... params) {
			try {
				if (AppUtil.isConnected(DrawerActivity.this) && !isCancelled()) {
					return AppUtil.sPxAPI.getAccountInformation(DrawerActivity.this);
				}
			} catch (IOException e) {
				return e;
			} catch (PxException e) {
				return e;
			} catch (PxInvalidTokenException e) {
				return e;
			} catch (RuntimeException e) {
				// The request goes through lookups that may fail: shown as a request that failed.
				return new IOException(e.getMessage(), e);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			try {
				if (newDesignEnabled && isgifavailable) {
					gifDialog.dismiss();
				} else {
					if (mProgressDialog != null && !(DrawerActivity.this).isDestroyed()) {
						mProgressDialog.dismiss();
						mProgressDialog = null;
					}
				}
			}catch (Exception e){

			}
			finally {
				mProgressDialog = null;
			}
				// Status comes from the API's stored account status JSON; a parse failure leaves
				// it empty.
				String val = AppUtil.sPxAPI.returnAccountStatus();
				String stat = "";
				try {
					JSONObject jsonObj = new JSONObject(val);
					stat = jsonObj.optString("accountStatus");
				} catch (JSONException e) {
					e.printStackTrace();
				}

				if (result instanceof IOException) {
					AppUtil.showToast(DrawerActivity.this, ((IOException) result).getMessage(), true);
					mTask = null;
					return;
				} else if (result instanceof PxException) {
					// A PxException shows a terminated or suspended notice when the status says
					// so, or the exception message for any other non-empty status.
					if (stat != "") {
						if (stat.toUpperCase().equals("TERMINATED")) {
							AppUtil.showToast(DrawerActivity.this, "Your account has been terminated", false);
						} else if (stat.toUpperCase().equals("SUSPENDED")) {
							AppUtil.showToast(DrawerActivity.this, "Your account has been suspended", false);
						} else {
							AppUtil.showToast(DrawerActivity.this, ((PxException) result).getMessage(), true);
						}
					}
					mTask = null;
					return;
				} else if (result instanceof PxInvalidTokenException) {
					mTask = null;
					return;
				}
				if (stat != "") {
					if (stat.toUpperCase().equals("TERMINATED")) {
						AppUtil.showToast(DrawerActivity.this, "Your account has been terminated", false);
					} else if (stat.toUpperCase().equals("SUSPENDED")) {
						AppUtil.showToast(DrawerActivity.this, "Your account has been suspended", false);
					}
				}
				mAccInfo = (AccountInformation) result;
				mTask = null;

				Intent i = new Intent(DrawerActivity.this, Messages.class);
				Bundle bundle = new Bundle();

				// A null account or username ends here without opening Messages.
				if (mAccInfo == null || mAccInfo.getUsername() == null)
					return;

				bundle.putString("username", mAccInfo.getUsername());
				i.putExtras(bundle);
				startActivity(i);
		}
	}


	/**
	 * Only logs; protected so a subclass can override it.
	 */
	protected void clearHomeAdapterInstance () {
 		Log.d(TAG, " clearHomeAdapterInstance ");
	}

	/**
	 * Requests a token when none is cached and, with FlyBuy curbside tracking on, passes the
	 * current token to FlyBuy. FirebaseApp.getInstance throws IllegalStateException when the
	 * default app is not initialized, which is caught.
	 */
	private void updateFireBaseToken() {

		try {
			FirebaseApp app = FirebaseApp.getInstance();
			String fcmToken = AppUtil.getFCMNotificationToken();
			if (TextUtils.isEmpty(fcmToken)) {
				FirebaseInstanceId.getInstance();
				FirebaseInstanceId.getInstance().getInstanceId()
						.addOnSuccessListener(this, new OnSuccessListener<InstanceIdResult>() {
							@Override
							public void onSuccess(InstanceIdResult instanceIdResult) {
								String newToken = instanceIdResult.getToken();
								Log.e("newToken: ", "new FCM token received");
								AppUtil.saveFCMNotificationToken(newToken);
							}
						});
			}

			if (getResources().getBoolean(R.bool.olo_flybuy_curbside_tracking_enable)) {
				FirebaseInstanceId.getInstance().getInstanceId()
						.addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
							@Override
							public void onComplete(Task<InstanceIdResult> task) {
								if (!task.isSuccessful()) {
									return;
								}
								// Get new Instance ID token
								InstanceIdResult token = task.getResult();
								if (token != null) {
									FlyBuy.onNewPushToken(token.getToken());
									Log.e("newToken: ", "Flybuy new FCM token ");
								}

							}
						});
			}
		} catch (IllegalStateException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 *  this method to add the each third party details in array list.
	 */
	public void thirdPartyUserDefine() {
	    // prefilling the data...
		int size = getResources().getInteger(R.integer.third_party_sso_list_size);
	    List<TypedArray> arrays = AppUtil.getMultiTypedArray(this, "third_party_sso");

		// Caps the count at the number of arrays found: a configured size of 5 with 3 arrays reads
		// 3.
		if(size > arrays.size()) {
			size = arrays.size();
		}

        for(int index = 0; index < size; index++) {
        	TypedArray typedArray = arrays.get(index);
            String client_id = typedArray.getString(THIRD_PARTY_CLIENT_ID_INDEX);
            String client_secret = typedArray.getString(THIRD_PARTY_CLIENT_SECRET_INDEX);
            String logged_url = typedArray.getString(THIRD_PARTY_LOGGED_URL_INDEX);
            String non_logged_url = typedArray.getString(THIRD_PARTY_NON_LOGGED_URL_INDEX);
            multiThirdPartyList.add(new MultiThirdPartySSOModel(client_id, client_secret, logged_url, non_logged_url));
        }
        // Every array is recycled, including any beyond the capped size.
        for (TypedArray typedArray : arrays) {
            typedArray.recycle();
        }
	}
}
