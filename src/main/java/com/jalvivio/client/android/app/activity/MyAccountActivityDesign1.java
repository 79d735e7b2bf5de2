/*
 * Runs the account screen: it loads balances and the latest transaction date, shows balances as
 * expandable-list groups with expiration rows, and may then show a rating sheet and request
 * location permissions. Network calls are AsyncTasks in mQ; runQueue starts one only while mTask
 * is null, and queued tasks clear mTask and call runQueue on finishing, so they run one at a time.
 * onCreate builds the views and queues a payment-configuration fetch; onResume and pull-to-refresh
 * queue account and history loads and start the queue. Expanding the stored-value or reward group
 * leads to recharge routing or the reward screen.
 */
package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupExpandListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.Balance;
import com.jalvivio.client.android.api.Expiration;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.TransactionHistory;
import com.jalvivio.client.android.api.Transactions;
import com.jalvivio.client.android.api.UserInformation;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.adapters.CustomExpandableListAdapter;
import com.jalvivio.client.android.app.common.CustomPermissionManager;
import com.jalvivio.client.android.app.common.ListDateComparator;
import com.jalvivio.client.android.app.common.MyAccountModel;
import com.jalvivio.client.android.app.common.MyAccountModel.MyAccountChildModel;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;
import com.jalvivio.client.android.app.util.WorkQueue;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with the swipe container in functionality(), so onRefresh runs when the user pulls
 * the list down.
 */
public class MyAccountActivityDesign1 extends DrawerActivity implements SwipeRefreshLayout.OnRefreshListener {
	/**
	 * 600,000 ms. RetrieveAccountInformation cancels itself when sCheckAccountInformation is set
	 * and lies less than this long in the past.
	 */
	private static final long TEN_MINUTES = 10 * 60 * 1000;
	private static final String TAG = MyAccountActivityDesign1.class.getSimpleName();
    /**
     * Time of an earlier account check, static so it is shared across instances; it is only read
     * here, and a null value means the freshness check is skipped and the load proceeds.
     */
    public static Calendar sCheckAccountInformation;
	/**
	 * Backing list of the expandable-list adapter, one MyAccountModel per non-null balance;
	 * fillData clears and refills it in place and the caller then notifies mAdapter, so the
	 * adapter keeps pointing at this same list.
	 */
	private final ArrayList<MyAccountModel> groupData = new ArrayList<MyAccountModel>();
	/**
	 * Group index of the balance whose wallet code matches reward_yourself_points_walletcode, or
	 * -1 for none; the expand listener collapses that group and opens the reward screen instead of
	 * showing its rows.
	 */
	private int rewardYourselfPosition = -1;
	/**
	 * Becomes true on the first wallet-code match and is only ever set to true, so later
	 * non-matching balances, even in later refills, no longer reset rewardYourselfPosition to -1.
	 */
	private boolean rewardYourselfPositionValue = false;
	/**
	 * Counts how often a successful payment-configuration fetch has queued another copy of itself;
	 * the task's class comment traces the cycle.
	 */
	private int mRetryCountPaymentConfiguration = 0;
	/**
	 * The queued task now running, or null when the queue is idle; runQueue starts nothing while
	 * it is set, so every finish path of a queued task has to clear it.
	 */
	private AsyncTask<Void, Void, Object> mTask;
	SwipeRefreshLayout swipeLayout;
	Button btnSubmit;
	private TextView tvCardNumberText, tvMyAccountPrintedCardNumber,
			tvMyAccountTierText, tvMyRewards, tvBalance, tvHistory,
			tvHistoryActivity, tvHistroyDate;
    private LinearLayout llTransactionHistory;
	private ExpandableListView myAccountExpandList;
	private CustomExpandableListAdapter mAdapter;
	/**
	 * Tasks waiting to run; filled by functionality, onResume, onRefresh and the stored-value
	 * expand handler, and drained one task at a time by runQueue.
	 */
	private WorkQueue<AsyncTask<Void, Void, Object>> mQ;
	/**
	 * Real display size in pixels, set by calculateScreenSize before findViews turns it into the
	 * spacing units.
	 */
	private int width, height;
	TextView tvPointsName;
	TextView tvPointsBalance;
	ImageView img_tick;
	TextView lefttitle1,tvdescription ;
	TextView tvrate1,tvrate2,tvrate3,tvrate4,tvrate5;
	LinearLayout llsubtitle;
	RelativeLayout rlsmileylayout;
	private Typeface headerTypeFace;
	ImageView img_rating_one,img_rating_two,img_rating_three,img_rating_four,img_rating_five,
	img_rating_one_overlap,img_rating_two_overlap,img_rating_three_overlap,img_rating_four_overlap,img_rating_five_overlap;
	private Typeface primaryTypeface, secondaryTypeface;
	/**
	 * Opened only to check that a font asset exists before Typeface.createFromAsset is called,
	 * then closed again.
	 */
	InputStream isStreamPrimary, isStreamSecondary, headerStreamSecondary;
	BottomSheetDialog bottomSheetDialog;
	ImageView imgBottomSheetCloseIcon ;
	/**
	 * Screen size read from the "width" and "height" preferences; findViews sizes the tick icon
	 * from screenWidth, while its spacing uses the measured width and height.
	 */
	int screenWidth,screenHeight;
	double density;
	Dialog gifDialog;
	boolean isgifavailable;
	/**
	 * Text size, in sp, given to the selected rating label; computed in showratingBottomSheet from
	 * the my_float_value dimension.
	 */
	float flpixelvalue;
	private ProgressDialog mProgressDialogUserInfo;
	TransactionHistory response;
	String tier;

	/**
	 * 0 once a balance named exactly "Stored Value" has been added, otherwise -1; the expand
	 * listener treats a match of this index as the tap that starts a recharge lookup, and
	 * onRefresh resets it before reloading.
	 */
	private int storedvalue_position = -1;
	/**
	 * Running count of groups added during the current fillData pass; at each addBalance call it
	 * equals the index the new group gets in groupData.
	 */
	private int pointBalanceIterationCount = 0;
	/**
	 * When true, the delayed refresh in onRefresh skips queuing new loads.
	 */
	private boolean setRefreshAction = false;
	/**
	 * Gates whether the loading tasks show a dialog at all; onResume sets it to true.
	 */
	private boolean isActivityVisible = true;
	private boolean alertDialog_visibility = false;
	/**
	 * Copy of the "counter" preference made by alertShowFunctionality; RetrieveAccountInformation
	 * shows the rating sheet only when it is 1.
	 */
	int counter = 0;
	TextView tvleftsubtitle,tvrateustitle;
	/**
	 * Spacing units in pixels computed in findViews from the display size; multiples of them set
	 * the paddings and margins.
	 */
	int leftRightSpace,topBottomSpace;
	/**
	 * Permission names from CustomPermissionManager; checkPermission requests each one that is not
	 * yet granted.
	 */
	String[] permissions = CustomPermissionManager.getPermissionTags();
	/**
	 * Set when a permission result arrives so that the onResume which follows the system dialog
	 * skips one reload; onResume clears it again.
	 */
	boolean isPermissionDialogShown = false;
	/**
	 * Read from is_design1_enabled; together with isgifavailable it selects gifDialog instead of a
	 * ProgressDialog in every loading path.
	 */
	boolean newDesignEnabled;
	/**
	 * Set once the rating bottom sheet is shown, after which RetrieveAccountInformation no longer
	 * opens it for this activity instance.
	 */
	boolean rate_alert_visibility = false;

	/**
	 * The order matters: calculateScreenSize must run before findViews, which derives its spacing
	 * from width and height, and findViews must run before functionality and checkFontStyle, which
	 * attach listeners and typefaces to the views it looks up.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupUI();
		calculateScreenSize();
		findViews();
		functionality();
		checkFontStyle();
		// AppUtil.sPxAPI is a static field and is lost when the process is recreated, so the copy
		// saved by onSaveInstanceState is put back; without the key the current value is kept.
		if (savedInstanceState != null) {
			if(savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)){
				AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
			}
		}
	}
	/**
	 * True only on Android 10 (Build.VERSION_CODES.Q) and later while background location is not
	 * granted; earlier versions have no separate background-location permission, so they return
	 * false.
	 */
	boolean isNeedToCheckBackGroundPermission(){
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
			if(ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED){
				return true ;
			}
			else{
				return  false ;
			}
		}
		else{
			return  false ;
		}
	}
	/**
	 * Inflates the account layout and the points-row layout into the inherited frameLayout, keeps
	 * references to their views, and turns the display size into two spacing units. For a 1080 x
	 * 1920 display leftRightSpace is (int)(1080 * 0.0153) = 16 and topBottomSpace is (int)(1920 *
	 * 0.0089) = 17, so the history rows get 80 px side margins and an 85 px top margin.
	 */
	private void findViews() {
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rootView = inflater.inflate(R.layout.my_account_activity_design1, null, false);
		frameLayout.addView(rootView, 0);
		LayoutInflater inflater2 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rootView2 = inflater2.inflate(R.layout.my_account_points_item_design1, null, false);
		// Both layouts are inserted at index 0, so this second one ends up before the account
		// layout in frameLayout's child order.
		frameLayout.addView(rootView2, 0);
		tvHistory = (TextView) rootView.findViewById(R.id.tv_history);
		tvHistroyDate = (TextView) rootView.findViewById(R.id.tv_history_date);
		tvHistoryActivity = (TextView) rootView.findViewById(R.id.tv_history_activity);
		tvCardNumberText = (TextView) rootView.findViewById(R.id.tv_cardnumbertext);
		tvMyAccountPrintedCardNumber = (TextView) rootView.findViewById(R.id.tv_myaccount_printedcardnumber);
		tvMyAccountTierText = (TextView) rootView.findViewById(R.id.tv_myaccount_tier_text);
		tvMyRewards = (TextView) rootView.findViewById(R.id.tv_myrewards);
		tvBalance = (TextView) rootView.findViewById(R.id.tv_balance);
		llTransactionHistory = (LinearLayout) rootView.findViewById(R.id.ll_history);
		// The down arrow and points views belong to the second layout, so they are looked up on
		// rootView2 rather than rootView.
		ImageView imgDownArrow = (ImageView) rootView2.findViewById(R.id.img_downarrow);
		tvPointsName = (TextView) rootView2.findViewById(R.id.points_name);
		tvPointsBalance = (TextView) rootView2.findViewById(R.id.points_balance);

			//For responsive changes in MyAccount screen
		screenWidth = AppUtil.getIntegerToPrefs(MyAccountActivityDesign1.this, "width");
		screenHeight = AppUtil.getIntegerToPrefs(MyAccountActivityDesign1.this, "height");
		// Uses width and height, so calculateScreenSize must already have run; with both still 0
		// every padding and margin below would be 0.
		leftRightSpace = (int) (width * 0.0153);
		topBottomSpace= (int) (height * 0.0089);

		img_tick = (ImageView) rootView.findViewById(R.id.img_tick) ;
		RelativeLayout.LayoutParams img_tickparams = (RelativeLayout.LayoutParams) img_tick.getLayoutParams();
		// For a stored width of 1080 the tick icon becomes a 59 px square, (int)(1080 * 0.055).
		img_tickparams.width = (int) (screenWidth*0.055) ;
		img_tickparams.height = (int) (screenWidth*0.055) ;
		img_tick.setLayoutParams(img_tickparams);

			// The three history rows get margins, while the card, tier, rewards and balance texts
			// further down get padding, so for those the space falls inside the view rather than
			// around it.
			LinearLayout.LayoutParams layoutParamstvHistory = (LinearLayout.LayoutParams) tvHistory.getLayoutParams();
			layoutParamstvHistory.setMargins(leftRightSpace*5, topBottomSpace*5, leftRightSpace*5, 0);
			tvHistory.setLayoutParams(layoutParamstvHistory);


			LinearLayout.LayoutParams layoutParamstvHistoryDate = (LinearLayout.LayoutParams) tvHistroyDate.getLayoutParams();
			layoutParamstvHistoryDate.setMargins(leftRightSpace*5, topBottomSpace*5,leftRightSpace*5, 0);
			tvHistroyDate.setLayoutParams(layoutParamstvHistoryDate);

			LinearLayout.LayoutParams layoutParamstvHistoryActivity = (LinearLayout.LayoutParams) tvHistoryActivity.getLayoutParams();
			layoutParamstvHistoryActivity.setMargins(leftRightSpace*5, topBottomSpace*5,leftRightSpace*5, 0);
			tvHistoryActivity.setLayoutParams(layoutParamstvHistoryActivity);

			RelativeLayout.LayoutParams layoutParamstvCardNumberText = (RelativeLayout.LayoutParams) tvCardNumberText.getLayoutParams();
			tvCardNumberText.setPadding(leftRightSpace*3, topBottomSpace, leftRightSpace*5, 0);
			tvCardNumberText.setLayoutParams(layoutParamstvCardNumberText);

			RelativeLayout.LayoutParams layoutParamstvCardPrintedCard = (RelativeLayout.LayoutParams) tvMyAccountPrintedCardNumber.getLayoutParams();
			tvMyAccountPrintedCardNumber.setPadding(leftRightSpace*3, topBottomSpace, leftRightSpace*5, 0);
			tvMyAccountPrintedCardNumber.setLayoutParams(layoutParamstvCardPrintedCard);

			RelativeLayout.LayoutParams layoutParamstvMyAccountTierText = (RelativeLayout.LayoutParams) tvMyAccountTierText.getLayoutParams();
			tvMyAccountTierText.setPadding(leftRightSpace*3, topBottomSpace, leftRightSpace*5, topBottomSpace);
			tvMyAccountTierText.setLayoutParams(layoutParamstvMyAccountTierText);

			LinearLayout.LayoutParams layoutParamstvMyRewards = (LinearLayout.LayoutParams) tvMyRewards.getLayoutParams();
			tvMyRewards.setPadding(leftRightSpace*3, topBottomSpace, leftRightSpace*5, topBottomSpace);
			tvMyRewards.setLayoutParams(layoutParamstvMyRewards);

			LinearLayout.LayoutParams layoutParamstvBalance = (LinearLayout.LayoutParams) tvBalance.getLayoutParams();
			tvBalance.setPadding(leftRightSpace*3, topBottomSpace, leftRightSpace*5, topBottomSpace);
			tvBalance.setLayoutParams(layoutParamstvBalance);


			LinearLayout.LayoutParams layoutParamstvPointsName = (LinearLayout.LayoutParams) tvPointsName.getLayoutParams();
			// With the 16 px unit from the example above, the points name is indented 160 px while
			// the balance and arrow get 48 px.
			tvPointsName.setPadding(leftRightSpace*10, 0, leftRightSpace*5, 0);
			tvPointsName.setLayoutParams(layoutParamstvPointsName);

			LinearLayout.LayoutParams layoutParamstvPointsBalance = (LinearLayout.LayoutParams) tvPointsBalance.getLayoutParams();
			tvPointsBalance.setPadding(leftRightSpace*3, 0, leftRightSpace*5, 0);
			tvPointsBalance.setLayoutParams(layoutParamstvPointsBalance);

			LinearLayout.LayoutParams layoutParamsimgDownArrow = (LinearLayout.LayoutParams) imgDownArrow.getLayoutParams();
			imgDownArrow.setPadding(leftRightSpace*3, 0, leftRightSpace*5, 0);
			imgDownArrow.setLayoutParams(layoutParamsimgDownArrow);

	}

	/**
	 * Prepares the inherited drawer chrome: the drawer is locked closed and its icon hidden in
	 * favour of the home button, and the title comes from the "title" intent extra when present.
	 * It also reads the flags that choose between gifDialog and a ProgressDialog and creates
	 * gifDialog once, which the loading tasks later show and dismiss.
	 */
	private void setupUI() {
		mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

		Intent intent = getIntent();
		if (intent.getStringExtra("title") != null) {
			titleTextView.setText(intent.getStringExtra("title"));
		} else {
			titleTextView.setText(getResources().getString(R.string
					.my_account_screen_title_design1));
		}
		btn_drawerIcon.setVisibility(View.GONE);
		homeButton.setVisibility(View.VISIBLE);
		// getActionBar returns null when the theme has no action bar, hence the check.
		if (getActionBar() != null) {
			getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R
                    .color.transparent_color)));
		}

		isgifavailable = AppUtil.isGifAvaialble(MyAccountActivityDesign1.this);
		newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
		gifDialog = AppUtil.showValidSelectionDialog(MyAccountActivityDesign1.this);
	}

	/**
	 * Fills width and height with the default display's size in pixels as reported by
	 * Display.getMetrics.
	 */
	private void calculateScreenSize(){
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		display.getMetrics(metrics);
		width = metrics.widthPixels;
		height = metrics.heightPixels;
	}

	/**
	 * Loads the primary, secondary and header fonts named in string resources from the assets and
	 * applies the first two to this screen's text views. An empty name skips that font; a name
	 * with no matching asset makes assetManager.open throw, which is caught and printed, so the
	 * views keep their default typeface. The header font is loaded only when isOloEnabled is set.
	 */
	private void checkFontStyle() {
		String primaryFont = getResources().getString(R.string.primary_font);
		String secondaryFont = getResources().getString(R.string.secondary_font);
		String headerFont = getResources().getString(R.string.header_font);
		AssetManager assetManager = getResources().getAssets();
		if (!TextUtils.isEmpty(primaryFont)) {
			try {
				isStreamPrimary = assetManager.open(primaryFont);
				if (isStreamPrimary != null) {
					primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFont);
					isStreamPrimary.close();
					// Applied only on the success path, after primaryTypeface has been created
					// from the asset.
					setPrimaryFont();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (!TextUtils.isEmpty(secondaryFont)) {
			try {
				isStreamSecondary = assetManager.open(secondaryFont);
				if (isStreamSecondary != null) {
					secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
					isStreamSecondary.close();
					setSecondaryFont();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (isOloEnabled && !TextUtils.isEmpty(headerFont)) {
			try {
				headerStreamSecondary = assetManager.open(headerFont);
				if (headerStreamSecondary != null) {
					headerTypeFace = Typeface.createFromAsset(getAssets(), headerFont);
					headerStreamSecondary.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Applies the primary typeface to the title and to the history, card-number, rewards and
	 * balance labels; checkFontStyle calls it once the primary font has loaded.
	 */
	private void setPrimaryFont() {
		if (isOloEnabled) {
			titleTextView.setTypeface(headerTypeFace);
		} else {
			titleTextView.setTypeface(primaryTypeface);
		}
		titleTextView.setTypeface(primaryTypeface);
		tvHistory.setTypeface(primaryTypeface);
		tvCardNumberText.setTypeface(primaryTypeface);
		tvMyRewards.setTypeface(primaryTypeface);
		tvBalance.setTypeface(primaryTypeface);
	}

	/**
	 * Applies the secondary typeface to the history date and activity texts, the printed card
	 * number and the tier text.
	 */
	private void setSecondaryFont() {
		tvHistroyDate.setTypeface(secondaryTypeface);
		tvHistoryActivity.setTypeface(secondaryTypeface);
		tvMyAccountPrintedCardNumber.setTypeface(secondaryTypeface);
		tvMyAccountTierText.setTypeface(secondaryTypeface);
	}

	/**
	 * Returns the start of the transaction-history window as a yyyy-MM-dd string by moving today
	 * back according to transaction_history_config. With { "month", "3" } and intervalcount 2 the
	 * date moves back six months; with { "day", "30" } it moves back thirty days whatever
	 * intervalcount is. A non-numeric amount makes Integer.parseInt throw NumberFormatException.
	 */
	private String calculateDate(int intervalcount) {
		Calendar cal = Calendar.getInstance();//get the current date
		// configured as { unit, amount }; months are multiplied by intervalcount
		String[] historyDaysExtraction = getResources().getStringArray(R.array
				.transaction_history_config);
		// The unit is matched with contains, so "months" also selects this branch, and any unit
		// naming neither month nor year falls through to days.
		if (historyDaysExtraction[0].contains("month")) {
			cal.add(Calendar.MONTH, -(intervalcount * Integer.parseInt
					(historyDaysExtraction[1])));
		} else if (historyDaysExtraction[0].contains("year")) {
			cal.add(Calendar.YEAR, -Integer.parseInt(historyDaysExtraction[1]));
		} else {
			cal.add(Calendar.DAY_OF_MONTH, -Integer.parseInt(historyDaysExtraction[1]));
		}
		// The result becomes GetTransactionHistory's startDate, so it has to keep this yyyy-MM-dd
		// pattern.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		String startDate = df.format(cal.getTime());
		return startDate ;
	}

	/**
	 * Maintains the preferences that decide whether the rating sheet appears, only when
	 * is_default_rate_app_enabled is set. It stores the installed version code, sets
	 * "shouldShowAlert" to "true" on first run or after the version changes, and copies the
	 * "counter" preference into the counter field when the version is unchanged.
	 * RetrieveAccountInformation later shows the sheet only when shouldShowAlert is "true" and
	 * counter is 1.
	 */
	private void alertShowFunctionality(){
		if(getResources().getBoolean(R.bool.is_default_rate_app_enabled)){
			int versionCode = 0;
			try {
				PackageInfo pinfo = getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
				versionCode = pinfo.versionCode;

			} catch (PackageManager.NameNotFoundException e) {
				// If the package lookup fails, versionCode stays 0 and is stored as "0".
				Log.e("NameNotFoundException","NameNotFoundException"+e);
				e.printStackTrace();
			}
			// First run, when neither version is stored. The counter field is set to 0 while the
			// preference is set to 1, so the sheet is not shown on this resume; on the next resume
			// the unchanged-version branch reads counter 1 and, with shouldShowAlert still "true",
			// the sheet appears.
			if (AppUtil.getStringToPrefs(getApplicationContext(),
					"currentVersion") == null && AppUtil.getStringToPrefs(getApplicationContext(),
					"previousVersion") == null) {
					AppUtil.saveStringToPrefs(getApplicationContext(), "currentVersion", String.valueOf(versionCode));
					AppUtil.saveStringToPrefs(getApplicationContext(), "previousVersion", String.valueOf(versionCode));
					AppUtil.saveStringToPrefs(getApplicationContext(), "shouldShowAlert", "true");
					counter = 0;
					AppUtil.saveIntegerToPrefs(getApplicationContext(), "counter", 1);

			} else {
					AppUtil.saveStringToPrefs(getApplicationContext(), "currentVersion", String.valueOf(versionCode));
					// isUpdatedVersion is true when the version just stored equals
					// previousVersion, so the branch below that re-arms the alert runs only after
					// the version code changes.
					boolean isUpdatedVersion = ((AppUtil.getStringToPrefs(getApplicationContext(), "currentVersion"))
							.equals(AppUtil.getStringToPrefs(getApplicationContext(), "previousVersion"))) != false;
					if (!isUpdatedVersion) {
						AppUtil.saveStringToPrefs(getApplicationContext(), "shouldShowAlert", "true");
						counter = 0;
						AppUtil.saveIntegerToPrefs(getApplicationContext(), "counter", 1);
						// previousVersion is advanced so the next resume takes the
						// unchanged-version branch.
						AppUtil.saveStringToPrefs(getApplicationContext(), "previousVersion", String.valueOf(versionCode));
					} else {
						// Unchanged version: a stored 1 from an earlier resume lets the sheet
						// show; a stored 0 re-arms the alert and writes 1, while the field stays 0
						// for this resume.
						counter = (AppUtil.getIntegerToPrefs(getApplicationContext(), "counter"));
						if (counter == 0) {
							AppUtil.saveStringToPrefs(getApplicationContext(), "shouldShowAlert", "true");
							AppUtil.saveIntegerToPrefs(getApplicationContext(), "counter", 1);
						}
					}
			}

		}
	}

	/**
	 * Creates the work queue and queues the first payment-configuration fetch, then wires the
	 * swipe container, the adapter over groupData, the home and history click handlers and the
	 * expandable list. Nothing starts here: the queued task waits until onResume calls runQueue,
	 * and onResume and onRefresh rely on mQ having been created here.
	 */
	private void functionality() {
		mQ = new WorkQueue<AsyncTask<Void, Void, Object>>();
		AsyncTask<Void, Void, Object> retrievePMTask = new RetrievePaymentConfigurationTask();
		mQ.add(retrievePMTask);
		swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
		swipeLayout.setOnRefreshListener(this);
		swipeLayout.setColorSchemeResources(android.R.color.black, android.R.color.white,
				android.R.color.darker_gray, android.R.color.black);
		mAdapter = new CustomExpandableListAdapter(MyAccountActivityDesign1.this, groupData);
		homeButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				currentPosition = -1;
				AppUtil.navigateHomeScreen(MyAccountActivityDesign1.this);
			}
		});

		llTransactionHistory.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(MyAccountActivityDesign1.this, TransactionHistoryDesign1.class);
				// FLAG_ACTIVITY_REORDER_TO_FRONT brings an already running
				// TransactionHistoryDesign1 to the front instead of starting a second copy.
				i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(i);
			}
		});

		expandListUIsetup();

	}

	/**
	 * Binds mAdapter to the list with id android.R.id.list and installs the expand listener that
	 * turns two special groups into actions instead of showing their rows.
	 */
	private void expandListUIsetup() {
		myAccountExpandList = (ExpandableListView) findViewById(android.R.id.list);
		myAccountExpandList.setAdapter(mAdapter);
		myAccountExpandList.setOnGroupExpandListener(new OnGroupExpandListener() {

			@Override

			public void onGroupExpand(int groupPosition) {
				// A value of -1 in either position field disables that action, so an account
				// without a stored-value or matching reward balance expands normally.
				if (storedvalue_position >= 0) {
					if (groupPosition == storedvalue_position) {
						// Collapses group 0 rather than groupPosition; the two are equal because
						// storedvalue_position is only ever 0 or -1. The recharge lookup is
						// queued like the other loads.
						myAccountExpandList.collapseGroup(0);
						// runQueue starts RetrieveUserInformation at once only if no other task is
						// running; otherwise it waits in mQ behind the current one.
						if (getResources().getBoolean(R.bool.is_recharge_enabled)) {
							mQ.add(new RetrieveUserInformation());
							runQueue();
						}
					}
				}
				if (rewardYourselfPosition >= 0) {
					if (groupPosition == rewardYourselfPosition) {
						// Now we need to collapse the view (as we don't want
						// to show the points balance and relevant points
						// expiration dates/amounts
						myAccountExpandList.collapseGroup(rewardYourselfPosition);
						if (getResources().getBoolean(R.bool
								.is_rewardyourself_enabled_through_myaccount)) {
							// Only with is_rewardyourself_enabled_through_myaccount set does the
							// tap open the reward screen; otherwise the group just collapses
							// again.
							Intent rewardYourselfIntent = new Intent(MyAccountActivityDesign1.this,
									RewardYourselfDesign1.class);
                            rewardYourselfIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            startActivity(rewardYourselfIntent);
						}
					}
				}
			}
		});
		myAccountExpandList.setOnScrollListener(new OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});
	}

	/**
	 * Rebuilds groupData from an AccountInformation in a fixed order: stored value, charge, each
	 * reward balance, then each points balance, so group positions follow that order and
	 * rewardYourselfPosition matches them. A null ai leaves the list empty and skips the account
	 * section; the caller notifies the adapter afterwards in both cases.
	 */
	private void fillData(AccountInformation ai) {
		groupData.clear();
		if (ai == null) {
			return;
		}
		// Reset so the positions counted in addBalance start at 0 for this pass.
		pointBalanceIterationCount = 0;

		// stored value balance
		addBalance(ai.getStoredValueBalance());

		// charge balance
		addBalance(ai.getChargeBalance());

		// reward balances
		List<Balance> bl = ai.getRewardBalances();
		// Null lists are skipped; null entries inside them are skipped by addBalance before it
		// counts, so positions stay aligned with groupData.
		if (bl != null) {
			for (Balance b : bl) {

				addBalance(b);
			}
		}

		// points balance
		List<Balance> bl2 = ai.getPointBalances();
		if (bl2 != null) {
			for (Balance bal : bl2) {

				addBalance(bal);
			}
		}
		// Runs only for a non-null ai; the card number it shows comes from AppUtil.sPxAPI's token
		// info, not from ai.
		addAccountInformation();

	}

	/**
	 * Shows the account section and the printed card number, then sets up the card-number row from
	 * two flags. With is_switch_enabled and is_myaccount_cardnumber_enabled the row is visible and
	 * opens SwitchNewDesign1; with the switch flag but not the card flag its visibility is left as
	 * the layout set it. Without the switch flag the row is visible but not clickable, or
	 * INVISIBLE, which keeps its space.
	 */
	private void addAccountInformation() {
		LinearLayout ll_accountInformation = (LinearLayout) findViewById(R.id.account_information);
		TextView tvPrinted_Card_Number = (TextView) findViewById(R.id
				.tv_myaccount_printedcardnumber);
		LinearLayout ll_cardnumber = (LinearLayout) findViewById(R.id.ll_cardnumber);
		ll_accountInformation.setVisibility(View.VISIBLE);

		boolean is_cardnumberenabled = getResources().getBoolean(R.bool
				.is_myaccount_cardnumber_enabled);
		tvPrinted_Card_Number.setText(AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber());

		if (is_switch_enabled) {
			if (is_cardnumberenabled) {
				ll_cardnumber.setVisibility(View.VISIBLE);
				ll_cardnumber.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent rewardIntent = new Intent(MyAccountActivityDesign1.this,
								SwitchNewDesign1.class);
						startActivity(rewardIntent);
					}
				});
			}
		} else {
			if (is_cardnumberenabled) {
				ll_cardnumber.setVisibility(View.VISIBLE);
				// Clearing the listener and clickability keeps the visible row from reacting to
				// taps.
				ll_cardnumber.setOnClickListener(null);
				ll_cardnumber.setClickable(false);
			} else {
				ll_cardnumber.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * Turns one Balance into a group row with name, balance and wallet code, plus one child row
	 * per expiration, and keeps rewardYourselfPosition and storedvalue_position in step with the
	 * row's index. With stored value, charge, one reward balance and a points balance matching the
	 * configured wallet code, the points balance is added when pointBalanceIterationCount is 3, so
	 * rewardYourselfPosition becomes 3, its index in groupData.
	 */
	private void addBalance(Balance bal) {
		if (bal == null) {
			return;
		}
		MyAccountModel accountModel = new MyAccountModel();
		accountModel.setBalance(bal.getBalance().toString());
		accountModel.setWalletCode(bal.getWalletCode().toString());
		// The long name wins when non-empty; otherwise the short name is used, and that chosen
		// name is what the "Stored Value" check below compares.
		if (bal.getLongName() != null && !TextUtils.isEmpty(bal.getLongName())) {
			accountModel.setName(bal.getLongName());
		} else {
			accountModel.setName(bal.getName());
		}
		groupData.add(accountModel);
		if(accountModel.getName().contentEquals("Stored Value")){
			storedvalue_position = 0;
		}
		// An empty reward_yourself_points_walletcode turns matching off; then, as long as no match
		// has been recorded, the position stays -1.
		boolean rewardPointIsset = !getResources().getString(R.string
				.reward_yourself_points_walletcode).equals("");
		// otherwise check walletcode
		if (rewardPointIsset) {
			// The wallet code is compared as a string, via String.valueOf, with the configured
			// code.
			boolean rewardPointMatches = (String.valueOf(bal.getWalletCode())).equals(getResources
					().getString(R.string.reward_yourself_points_walletcode));

			if (rewardPointMatches) {
				// We have found the correct point balance (i.e. the one which
				// matches the config reward_yourself_points_walletcode

				// We need to store the position of the ExpandableListView
				// (group) so that we can disable the expansion for it only (so
				// that the points balance is not shown, just moved straight
				// into the Reward Yourself activity)
				rewardYourselfPosition = pointBalanceIterationCount;
			}else if(!rewardYourselfPositionValue){
				// Only reached while no match has been recorded, so a match from an earlier
				// balance is never overwritten by a later non-matching one.
				rewardYourselfPosition = -1;

			}
			if(rewardPointMatches){
				rewardYourselfPositionValue = true;
			}
		} else {
			if(!rewardYourselfPositionValue){rewardYourselfPosition=-1;}

		}
		// Incremented after the position checks so that a match records this row's index rather
		// than the next one.
		pointBalanceIterationCount++;
		
		// A null expiration list leaves the group with an empty child list rather than none.
		List<Expiration> el = bal.getExpirations();
		List<MyAccountChildModel> childL = new ArrayList<MyAccountChildModel>();
		if(el!=null){	
			for(Expiration e : el){
				MyAccountChildModel child = new MyAccountChildModel();
				BigDecimal amount = e.getAmount();
				String dateExp = e.getExpirationDate().toString();

				// Expiration dates are read back as yyyy-MM-dd and shown as dd-MMM-yyyy, with the
				// month abbreviated in the default locale.
				DateFormat originalformat = new SimpleDateFormat("yyyy-MM-dd"); 
				DateFormat targetformat = new SimpleDateFormat("dd-MMM-yyyy");
				Date dateNew = null;
				try {
					dateNew = originalformat.parse(dateExp);
				} catch (ParseException e1) {
					e1.printStackTrace();
				}
				String finalExpDate = targetformat.format(dateNew);  

				String plural;
				// compareTo returns a positive value only for amounts above 1 and ignores scale,
				// so 5 gives "5: Expire on ..." while 1 or 1.00 gives "1: Expires on ..." and 0.5
				// gives "0.5: Expires on ...".
				int eachAmount = amount.compareTo(new BigDecimal("1"));

				if(eachAmount > 0){
					plural = "";
				}else{
					plural = "s";
				}
				child.setExpiration(amount.toString() +": Expire"+ plural + " on "+finalExpDate);
				childL.add(child);
			}
		} 
		accountModel.setMyAccountChildModels(childL);
	}

	// Where we detect the pull down to refresh action
	@Override
	public void onRefresh() {
		// Fake that your refresh takes a while (5 seconds) to complete.
		new Handler().postDelayed(
				new Runnable() {
					// After the delay, on the main thread's Handler, the spinner is stopped and,
					// unless setRefreshAction is set, a fresh account load and a history load are
					// queued and the queue is started.
					@Override
					public void run() {
						// The spinner is turned off before the tasks are queued, so
						// GetTransactionHistory's isRefreshing check passes and it shows its
						// loading dialog.
						swipeLayout.setRefreshing(false);
						// Reset so that only a "Stored Value" balance in the reloaded data
						// re-enables the recharge action.
						storedvalue_position=-1;
						if (!setRefreshAction) {
							AsyncTask<Void, Void, Object> refreshTask = new RetrieveAccountInformation();
							mQ.add(refreshTask);
							// The history window starts at the date calculateDate derives from
							// intervalCount, as in onResume.
							String startDate = calculateDate(intervalCount);
							GetTransactionHistory history = new GetTransactionHistory(startDate);
							mQ.add(history);
							runQueue();
						}
					}
				},
				5000);
	}

	/**
	 * Starts the next queued task only when none is running, so at most one queued task executes
	 * at a time; every queued task must set mTask to null before calling this again, or nothing
	 * further starts. An empty queue leaves mTask null.
	 */
	public void runQueue(){
		if(mTask == null && !mQ.isEmpty()){
			mTask = mQ.poll();
			mTask.execute();
		}
	}

	/**
	 * Hides whichever loading indicator the current configuration uses and clears mTask, so a
	 * following runQueue can start the next task. Repeated calls only repeat the dismiss, since
	 * the ProgressDialog reference is cleared after the first.
	 */
	private void dismissPDialog(){
		if(newDesignEnabled && isgifavailable){
			gifDialog.dismiss();
		}else{
			if(mProgressDialog != null){
				mProgressDialog.dismiss();
				mProgressDialog = null;
			}
		}
		mTask = null;
	}

	/**
	 * Loading dialog shared by the queued tasks; the payment and history tasks create one only
	 * while this is null, and the dismiss paths set it back to null.
	 */
	private ProgressDialog mProgressDialog;
	/**
	 * Fetches the payment configuration for the card template matching the selected server. Each
	 * success queues a new copy: with mRetryCountPaymentConfiguration at 0 and then 1 a copy is
	 * queued and the count rises, and on the third success the count returns to 0 and nothing is
	 * queued, so a run of successes fetches three times. A failure is logged and the queue moves
	 * on without changing the count.
	 */
	private class RetrievePaymentConfigurationTask extends
			AsyncTask<Void, Void, Object> {
		/**
		 * Chosen in onPreExecute; stays null when the saved server key matches none of the first
		 * three server_url entries.
		 */
		private String mCardTemplateCode;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Offline, the task cancels itself; onCancelled then hides the dialog and clears mTask
			// but does not call runQueue, so the remaining queued tasks wait for the next runQueue
			// call, such as the one in onResume.
			if (!AppUtil.isConnected(MyAccountActivityDesign1.this)) {
				AppUtil.showToast(MyAccountActivityDesign1.this,
						getResources().getString(R.string.not_connected), true);
				cancel(true);
				return;
			}
			// No dialog is shown once the activity is destroyed or not marked visible, and none
			// while the pull-to-refresh spinner is on.
			if (!isDestroyed() && isActivityVisible) {
				if (newDesignEnabled && isgifavailable) {
					if (!swipeLayout.isRefreshing()) {
						if (!isFinishing()) {
							gifDialog.show();
						}
					}
				} else {
					if (mProgressDialog == null && !swipeLayout.isRefreshing()) {
						mProgressDialog = AppUtil.showProgressDialog(MyAccountActivityDesign1.this,
								R.string.loading_title_label, R.string.loading_title_label, this);
						mProgressDialog.show();
						mProgressDialog.setCancelable(false);
					}
				}
			}
			isLoading=true;
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences
					(MyAccountActivityDesign1.this);
			String serverKey = sharedPrefs.getString("server_key",
					getString(R.string.server_selection_default));
			String[] cardTemplates = getResources().getStringArray(R.array.card_template_code);
			String[] serverKeys = getResources().getStringArray(R.array.server_url);
			// The saved server key picks the card template at the same index: a key equal to
			// server_url[1] selects card_template_code[1].
			if (serverKey.equals(serverKeys[0])) {
				mCardTemplateCode = cardTemplates[0];
			} else if (serverKey.equals(serverKeys[1])) {
				mCardTemplateCode = cardTemplates[1];
			} else if (serverKey.equals(serverKeys[2])) {
				mCardTemplateCode = cardTemplates[2];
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
				// The call's return value is not used here; only whether a PxException is thrown
				// decides the result.
				AppUtil.sPxAPI.getPaymentConfig(MyAccountActivityDesign1.this, mCardTemplateCode);
				return null;
			} catch (PxException e) {

				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			// The dialog is dismissed before the result is checked, so both outcomes clear it.
			if(newDesignEnabled && isgifavailable && !isDestroyed()){
				gifDialog.dismiss();
			}else{
				if(mProgressDialog != null && !isDestroyed()){
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
			}
			mTask = null;
			if(result instanceof Exception){
				Log.e(TAG, result.toString());
				mTask = null;
				runQueue();
			}else{
				
				// Counts 0 and 1 queue another fetch; 2 ends the cycle and resets the count.
				if (mRetryCountPaymentConfiguration < 2) {
					AsyncTask<Void, Void, Object> retrievePMTask = new RetrievePaymentConfigurationTask();
					mQ.add(retrievePMTask);
					mRetryCountPaymentConfiguration++;
				}else{
					mRetryCountPaymentConfiguration=0;
				}
				mTask = null;
				runQueue();
			}
		}
	}
	boolean isLoading;
	/**
	 * Loads AccountInformation, then refills the balance list, tier text and card section, checks
	 * the account status for a terminated or suspended notice, may show the rating sheet, and
	 * finally checks location permissions.
	 */
	private class RetrieveAccountInformation extends AsyncTask<Void, Void, Object> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(MyAccountActivityDesign1.this)) {
				AppUtil.showToast(MyAccountActivityDesign1.this,
						getResources().getString(R.string.not_connected), true);
				cancel(true);
				return;
			} else {
				// A check less than ten minutes old cancels the load; the cancel takes effect
				// after onPreExecute returns, so the dialog shown below is hidden again by
				// onCancelled.
				if (sCheckAccountInformation != null
						&& (((Calendar.getInstance().getTimeInMillis() - sCheckAccountInformation.getTimeInMillis())) < TEN_MINUTES)) {
					cancel(true);
				}
				mProgressDialog = AppUtil.showProgressDialog(MyAccountActivityDesign1.this,
						R.string.loading_title_label, R.string.loading_title_label, this);
				if(!isDestroyed() && isActivityVisible){
					if(newDesignEnabled && isgifavailable){
						gifDialog.show();
					}else {
						mProgressDialog.setCancelable(false);
						mProgressDialog.show();
					}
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
				// Connectivity is checked again on the background thread; a lost connection
				// returns null, which fillData treats as an empty account.
				return (AppUtil.isConnected(MyAccountActivityDesign1.this)
						&& !isCancelled()) ? AppUtil.sPxAPI.getAccountInformation(MyAccountActivityDesign1.this) : null;
			} catch (IOException ex) {

				return ex;
			} catch (PxException e) {

				return e;
			}catch (PxInvalidTokenException inex){
				return inex;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			try {
				// Dismissal errors are swallowed and the reference is always cleared in finally;
				// dismissPDialog also clears mTask.
				if (mProgressDialog != null && !isDestroyed()) {
					mProgressDialog.dismiss();
					mProgressDialog = null;
					dismissPDialog();
					if(!alertDialog_visibility){
						dismissPDialog();
					}
				}
			} catch (Exception e) {
			} finally {
				mProgressDialog = null;
			}
			// The rating sheet needs the feature flag, shouldShowAlert equal to "true", counter
			// equal to 1 from alertShowFunctionality, and no sheet shown yet in this instance.
			if (getResources().getBoolean(R.bool.is_default_rate_app_enabled)){
				boolean showAlert = (AppUtil.getStringToPrefs(getApplicationContext(), "shouldShowAlert")).equals("true");
				if (showAlert && counter == 1) {
					if(!rate_alert_visibility) {
						if (!isDestroyed()){
							showratealertbottomsheet();
						}
					}
				}
			}
			//for blocking user when account is in suspended or terminated
			JSONObject jsonObject = null;
			String accountStatus = "";
			// The account status comes from the API client's last response body; optString gives
			// "" for a missing field and a JSON parse error leaves "", and an empty status
			// produces no status notice.
			String responseBody = AppUtil.sPxAPI.returnAccountStatus();
			try {
				jsonObject = new JSONObject(responseBody);
				accountStatus = jsonObject.optString("accountStatus");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Error results let the queue continue and return early, leaving the previous list on
			// screen: an IOException shows its message, a PxException shows a status notice or its
			// own message only when a status was read, and an invalid token shows nothing.
			if( result instanceof IOException) {
				AppUtil.showToast(MyAccountActivityDesign1.this, ((IOException) result).getMessage(), true);
				mTask = null;
				runQueue();
				return;
			} else if (result instanceof PxException) {
				if(!accountStatus.equals("")) {
					// The status is upper-cased first, so "suspended" and "Suspended" both select
					// the suspended notice; any other non-empty status falls to the exception
					// message.
					switch (accountStatus.toUpperCase()) {
						case "TERMINATED":
							AppUtil.showToast(MyAccountActivityDesign1.this, "Your account has been terminated", false);
							break;
						case "SUSPENDED":
							AppUtil.showToast(MyAccountActivityDesign1.this, "Your account has been suspended", false);
							break;
						default:
							AppUtil.showToast(MyAccountActivityDesign1.this, ((PxException) result).getMessage(), true);
							break;
					}
				}
				mTask = null;
				runQueue();
				return;
			}else if (result instanceof PxInvalidTokenException){
				mTask = null;
				runQueue();
				return;
			}else{
				// On success a terminated or suspended status only adds a notice; the data is
				// still shown below.
				if(!accountStatus.equals("")) {
					if (accountStatus.toUpperCase().equals("TERMINATED")) {
						AppUtil.showToast(MyAccountActivityDesign1.this, "Your account has been terminated", false);
					} else if (accountStatus.toUpperCase().equals("SUSPENDED")) {
						AppUtil.showToast(MyAccountActivityDesign1.this, "Your account has been suspended", false);
					}
				}
			}

			// Here result is AccountInformation or null, since each exception type doInBackground
			// returns was handled above.
			AccountInformation ai = (AccountInformation) result;
			fillData(ai);

			// The tier line reads tier_label, a space and ai.getTierLabel(); without the flag or
			// data it becomes INVISIBLE, keeping its space.
			boolean tierenabled = Boolean.valueOf(getResources().getBoolean(R.bool.is_tier_enabled));
			if(tierenabled && ai != null){
				tvMyAccountTierText.setVisibility(View.VISIBLE);
				tier = getResources().getString(R.string.tier_label)+" "+ai.getTierLabel();
				tvMyAccountTierText.setText(tier);
			}else{
				tvMyAccountTierText.setVisibility(View.INVISIBLE);
			}

			if (mAdapter != null) {
				mAdapter.notifyDataSetChanged();
			}

			// The queue resumes before the permission check, so the history load can start while a
			// permission request is on screen.
			mTask = null;
			runQueue();
			// "stopPopup" is stored after a denied request, so once denied the permission prompt
			// no longer appears from this screen.
			if (!AppUtil.getBoolToPrefs(getApplicationContext(), "stopPopup")) {
				checkPermission(MyAccountActivityDesign1.this);
			}
		}

		/**
		 * Re-reads shouldShowAlert so a sheet already handled, which stores "false", is not shown
		 * again; a missing value counts as allowed.
		 */
		private void showratealertbottomsheet() {
			String shouldShowAlert = AppUtil.getStringToPrefs(getApplicationContext(), "shouldShowAlert");
			if ((shouldShowAlert == null || !shouldShowAlert.equals("false")) && !isDestroyed()) {
				showratingBottomSheet();
			}
		}

	}

	/**
	 * Builds and shows the rating bottom sheet: five rating icons, each with a larger selected
	 * twin, labels, a close icon and a Submit button disabled until a rating is picked. Showing it
	 * stores shouldShowAlert as "false" at once, so it stays away until alertShowFunctionality
	 * re-arms it. Sizes come from the "ScreenWidth" and "ScreenHeight" preferences: with a width
	 * of 1080 the icons are 129 px, (int)(0.04 * 1080) * 3, and the selected twins 153 px,
	 * (int)(0.048 * 1080) * 3.
	 */
	private void showratingBottomSheet() {
		LayoutInflater inflaterprofile = (LayoutInflater) getApplicationContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflaterprofile.inflate(R.layout.activity_rateapp_design1, null,false);
		bottomSheetDialog = new BottomSheetDialog(MyAccountActivityDesign1.this);
		bottomSheetDialog.setContentView(view);
		// Not cancelable, so back presses and outside taps do not close it; only the close icon or
		// a finished flow dismisses it.
		bottomSheetDialog.setCancelable(false);
		BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) view.getParent());
		mBehavior.setPeekHeight(this.height * 360 * 90);
		bottomSheetDialog.show();
		rate_alert_visibility = true;
		AppUtil.saveStringToPrefs(getApplicationContext(), "shouldShowAlert", "false");

		density = getResources().getDisplayMetrics().density;
		// These locals shadow the width and height fields and come from different preference keys
		// than the ones findViews reads.
		int width = AppUtil.getIntegerToPrefs(MyAccountActivityDesign1.this, "ScreenWidth");
		int height = AppUtil.getIntegerToPrefs(MyAccountActivityDesign1.this, "ScreenHeight");
		int leftRightSpace = (int) (0.0153 * width);
		int topBottomSpace = (int) (height * 0.0089);
		int crossPadding = (int) (0.055 * width);
		int overlappadding = (int) (0.048 * width);

		int small_padding = (int) (0.04* width);

		btnSubmit = (Button)view.findViewById(R.id.btnSubmit);
		llsubtitle = (LinearLayout) view.findViewById(R.id.llsubtitle);
		rlsmileylayout = (RelativeLayout) view.findViewById(R.id.rlsmileylayout);
		btnSubmit.setEnabled(false);
		btnSubmit.setClickable(false);
		img_rating_one = (ImageView)view.findViewById(R.id.img_rating_one);
		img_rating_two = (ImageView)view.findViewById(R.id.img_rating_two);
		img_rating_three = (ImageView)view.findViewById(R.id.img_rating_three);
		img_rating_four = (ImageView)view.findViewById(R.id.img_rating_four);
		img_rating_five = (ImageView)view.findViewById(R.id.img_rating_five);
		img_rating_one_overlap = (ImageView)view.findViewById(R.id.img_rating_one_overlap);
		img_rating_two_overlap = (ImageView)view.findViewById(R.id.img_rating_two_overlap);
		img_rating_three_overlap = (ImageView)view.findViewById(R.id.img_rating_three_overlap);
		img_rating_four_overlap = (ImageView)view.findViewById(R.id.img_rating_four_overlap);
		img_rating_five_overlap = (ImageView)view.findViewById(R.id.img_rating_five_overlap);

		tvrate1 = (TextView)view.findViewById(R.id.tvrate1);
		tvrate2 = (TextView)view.findViewById(R.id.tvrate2);
		tvrate3 = (TextView)view.findViewById(R.id.tvrate3);
		tvrate4 = (TextView)view.findViewById(R.id.tvrate4);
		tvrate5 = (TextView)view.findViewById(R.id.tvrate5);
		imgBottomSheetCloseIcon = (ImageView)view.findViewById(R.id.bottom_sheet_close_icon);
		tvrateustitle = (TextView) view.findViewById(R.id.tvrateustitle);
		tvleftsubtitle = (TextView) view.findViewById(R.id.tvleftsubtitle);
		lefttitle1 = (TextView) view.findViewById(R.id.lefttitle1);
		tvdescription = (TextView) view.findViewById(R.id.tvdescription);
		setfontFamily();
		// Close icon
		RelativeLayout.LayoutParams layoutParamsLogoutIcon = (RelativeLayout.LayoutParams) imgBottomSheetCloseIcon.getLayoutParams();
		layoutParamsLogoutIcon.width = crossPadding;
		layoutParamsLogoutIcon.height = crossPadding;
		layoutParamsLogoutIcon.setMargins(0, (topBottomSpace * 4), (leftRightSpace * 3), 0);
		imgBottomSheetCloseIcon.setLayoutParams(layoutParamsLogoutIcon);

		RelativeLayout.LayoutParams img_rating_one_params = (RelativeLayout.LayoutParams) img_rating_one.getLayoutParams();
		img_rating_one_params.width = (small_padding*3);
		img_rating_one_params.height = (small_padding*3);
		img_rating_one.setLayoutParams(img_rating_one_params);


		RelativeLayout.LayoutParams img_rating_two_params = (RelativeLayout.LayoutParams) img_rating_two.getLayoutParams();
		img_rating_two_params.width =  (small_padding*3);
		img_rating_two_params.height = (small_padding*3);
		img_rating_two.setLayoutParams(img_rating_two_params);


		RelativeLayout.LayoutParams img_rating_three_params = (RelativeLayout.LayoutParams) img_rating_three.getLayoutParams();
		img_rating_three_params.width =  (small_padding*3);
		img_rating_three_params.height =  (small_padding*3);
		img_rating_three.setLayoutParams(img_rating_three_params);

		RelativeLayout.LayoutParams img_rating_four_params = (RelativeLayout.LayoutParams) img_rating_four.getLayoutParams();
		img_rating_four_params.width =  (small_padding*3);
		img_rating_four_params.height = (small_padding*3);
		img_rating_four.setLayoutParams(img_rating_four_params);

		RelativeLayout.LayoutParams img_rating_five_params = (RelativeLayout.LayoutParams) img_rating_five.getLayoutParams();
		img_rating_five_params.width =  (small_padding*3);
		img_rating_five_params.height = (small_padding*3);
		img_rating_five.setLayoutParams(img_rating_five_params);

		RelativeLayout.LayoutParams img_rating_one_overlap_params = (RelativeLayout.LayoutParams) img_rating_one_overlap.getLayoutParams();
		img_rating_one_overlap_params.width = (overlappadding*3);
		img_rating_one_overlap_params.height = (overlappadding*3);
		img_rating_one_overlap.setLayoutParams(img_rating_one_overlap_params);

		RelativeLayout.LayoutParams img_rating_two_overlap_params = (RelativeLayout.LayoutParams) img_rating_two_overlap.getLayoutParams();
		img_rating_two_overlap_params.width = (overlappadding*3);
		img_rating_two_overlap_params.height = (overlappadding*3);
		img_rating_two_overlap.setLayoutParams(img_rating_two_overlap_params);

		RelativeLayout.LayoutParams img_rating_three_overlap_params = (RelativeLayout.LayoutParams) img_rating_three_overlap.getLayoutParams();
		img_rating_three_overlap_params.width = (overlappadding*3);
		img_rating_three_overlap_params.height = (overlappadding*3);
		img_rating_three_overlap.setLayoutParams(img_rating_three_overlap_params);

		RelativeLayout.LayoutParams img_rating_four_overlap_params = (RelativeLayout.LayoutParams) img_rating_four_overlap.getLayoutParams();
		img_rating_four_overlap_params.width =  (overlappadding*3);
		img_rating_four_overlap_params.height =  (overlappadding*3);
		img_rating_four_overlap.setLayoutParams(img_rating_four_overlap_params);

		RelativeLayout.LayoutParams img_rating_five_overlap_params = (RelativeLayout.LayoutParams) img_rating_five_overlap.getLayoutParams();
		img_rating_five_overlap_params.width =   (overlappadding*3);
		img_rating_five_overlap_params.height = (overlappadding*3);
		img_rating_five_overlap.setLayoutParams(img_rating_five_overlap_params);

		//Rate Us Title
		RelativeLayout.LayoutParams layoutParamsRateUsTitle = (RelativeLayout.LayoutParams) tvrateustitle.getLayoutParams();
		layoutParamsRateUsTitle.setMargins(0, (topBottomSpace * 3), (leftRightSpace *3), 0);
		tvrateustitle.setPadding((leftRightSpace * 5), 0, (leftRightSpace * 5), 0);
		tvrateustitle.setLayoutParams(layoutParamsRateUsTitle);

		RelativeLayout.LayoutParams layoutParamsLeftSubTitle = (RelativeLayout.LayoutParams) tvleftsubtitle.getLayoutParams();
		layoutParamsLeftSubTitle.setMargins((leftRightSpace * 2), (topBottomSpace * 3), 0, 0);
		tvleftsubtitle.setLayoutParams(layoutParamsLeftSubTitle);

		RelativeLayout.LayoutParams layoutParamsLeftTitle = (RelativeLayout.LayoutParams) lefttitle1.getLayoutParams();
		layoutParamsLeftTitle.setMargins((leftRightSpace * 4), (topBottomSpace * 3), 0, 0);
		lefttitle1.setLayoutParams(layoutParamsLeftTitle);

		LinearLayout.LayoutParams layoutParamstvDescription= (LinearLayout.LayoutParams) tvdescription.getLayoutParams();
		layoutParamstvDescription.setMargins((leftRightSpace * 4), (topBottomSpace * 3), (leftRightSpace * 3), 0);
		tvdescription.setLayoutParams(layoutParamstvDescription);

		imgBottomSheetCloseIcon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closing by the icon keeps shouldShowAlert at "false", so the sheet is not
				// offered again until it is re-armed.
				AppUtil.saveStringToPrefs(getApplicationContext(), "shouldShowAlert", "false");
				bottomSheetDialog.dismiss();
			}
		});

		// my_float_value1 is read as a plain float and passed to setTextSize, which treats it as
		// sp, as the size of every unselected label.
		TypedValue tv = new TypedValue();
		getResources().getValue(R.dimen.my_float_value1, tv, true);
		float myfloatvalue1 = tv.getFloat();


		// getDimension returns pixels; dividing by scaledDensity turns it back into sp for
		// setTextSize. A dimension of 18sp at a scaledDensity of 3 gives 54 px and then 18.
		float fpixels = getResources().getDimension(R.dimen.my_float_value);
		float fdp = fpixels / getResources().getDisplayMetrics().scaledDensity;
		flpixelvalue = fdp;
		tvrate1.setTextSize(myfloatvalue1);
		tvrate2.setTextSize(myfloatvalue1);
		tvrate3.setTextSize(myfloatvalue1);
		tvrate4.setTextSize(myfloatvalue1);
		tvrate5.setTextSize(myfloatvalue1);
		// Icons one to three mark a low rating: each hides its own icon, shows its selected twin,
		// resets the other four, enlarges and colours its label, enables Submit and stores
		// lowrating true and highrating false for the Submit handler.
		img_rating_one.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				img_rating_one.setVisibility(View.INVISIBLE);
				img_rating_one_overlap.setVisibility(View.VISIBLE);
				img_rating_two.setVisibility(View.VISIBLE);
				img_rating_two_overlap.setVisibility(View.INVISIBLE);
				img_rating_three.setVisibility(View.VISIBLE);
				img_rating_three_overlap.setVisibility(View.INVISIBLE);
				img_rating_four.setVisibility(View.VISIBLE);
				img_rating_four_overlap.setVisibility(View.INVISIBLE);
				img_rating_five.setVisibility(View.VISIBLE);
				img_rating_five_overlap.setVisibility(View.INVISIBLE);
				tvrate1.setTextSize(flpixelvalue);
				tvrate2.setTextSize(myfloatvalue1);
				tvrate3.setTextSize(myfloatvalue1);
				tvrate4.setTextSize(myfloatvalue1);
				tvrate5.setTextSize(myfloatvalue1);
				// When no secondary font was loaded, the labels keep their typeface and only size
				// and colour mark the choice.
				if (secondaryTypeface != null) {
					tvrate1.setTypeface(secondaryTypeface,Typeface.BOLD);
					tvrate2.setTypeface(secondaryTypeface);
					tvrate3.setTypeface(secondaryTypeface);
					tvrate4.setTypeface(secondaryTypeface);
					tvrate5.setTypeface(secondaryTypeface);
				}

				tvrate1.setTextColor(getResources().getColor(R.color.primary_color));
				tvrate2.setTextColor(getResources().getColor(R.color.background_color));
				tvrate3.setTextColor(getResources().getColor(R.color.background_color));
				tvrate4.setTextColor(getResources().getColor(R.color.background_color));
				tvrate5.setTextColor(getResources().getColor(R.color.background_color));


				btnSubmit.setEnabled(true);
				btnSubmit.setClickable(true);
				AppUtil.saveBoolToPrefs(getApplicationContext(), "lowrating", true);
				AppUtil.saveBoolToPrefs(getApplicationContext(), "highrating", false);


			}
		});
		img_rating_two.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				img_rating_one.setVisibility(View.VISIBLE);
				img_rating_one_overlap.setVisibility(View.INVISIBLE);
				img_rating_two.setVisibility(View.INVISIBLE);
				img_rating_two_overlap.setVisibility(View.VISIBLE);
				img_rating_three.setVisibility(View.VISIBLE);
				img_rating_three_overlap.setVisibility(View.INVISIBLE);
				img_rating_four.setVisibility(View.VISIBLE);
				img_rating_four_overlap.setVisibility(View.INVISIBLE);
				img_rating_five.setVisibility(View.VISIBLE);
				img_rating_five_overlap.setVisibility(View.INVISIBLE);
				tvrate1.setTextSize(myfloatvalue1);
				tvrate2.setTextSize(flpixelvalue);
				tvrate3.setTextSize(myfloatvalue1);
				tvrate4.setTextSize(myfloatvalue1);
				tvrate5.setTextSize(myfloatvalue1);
				if (secondaryTypeface != null) {
					tvrate1.setTypeface(secondaryTypeface);
					tvrate2.setTypeface(secondaryTypeface,Typeface.BOLD);
					tvrate3.setTypeface(secondaryTypeface);
					tvrate4.setTypeface(secondaryTypeface);
					tvrate5.setTypeface(secondaryTypeface);
				}
				tvrate1.setTextColor(getResources().getColor(R.color.background_color));
				tvrate2.setTextColor(getResources().getColor(R.color.primary_color));
				tvrate3.setTextColor(getResources().getColor(R.color.background_color));
				tvrate4.setTextColor(getResources().getColor(R.color.background_color));
				tvrate5.setTextColor(getResources().getColor(R.color.background_color));
				btnSubmit.setEnabled(true);
				btnSubmit.setClickable(true);
				AppUtil.saveBoolToPrefs(getApplicationContext(), "lowrating", true);
				AppUtil.saveBoolToPrefs(getApplicationContext(), "highrating", false);

			}
		});
		img_rating_three.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				img_rating_one.setVisibility(View.VISIBLE);
				img_rating_one_overlap.setVisibility(View.INVISIBLE);
				img_rating_two.setVisibility(View.VISIBLE);
				img_rating_two_overlap.setVisibility(View.INVISIBLE);
				img_rating_three.setVisibility(View.INVISIBLE);
				img_rating_three_overlap.setVisibility(View.VISIBLE);
				img_rating_four.setVisibility(View.VISIBLE);
				img_rating_four_overlap.setVisibility(View.INVISIBLE);
				img_rating_five.setVisibility(View.VISIBLE);
				img_rating_five_overlap.setVisibility(View.INVISIBLE);
				tvrate1.setTextSize(myfloatvalue1);
				tvrate2.setTextSize(myfloatvalue1);
				tvrate3.setTextSize(flpixelvalue);
				tvrate4.setTextSize(myfloatvalue1);
				tvrate5.setTextSize(myfloatvalue1);
				if (secondaryTypeface != null) {
					tvrate1.setTypeface(secondaryTypeface);
					tvrate2.setTypeface(secondaryTypeface);
					tvrate3.setTypeface(secondaryTypeface,Typeface.BOLD);
					tvrate4.setTypeface(secondaryTypeface);
					tvrate5.setTypeface(secondaryTypeface);
				}
				tvrate1.setTextColor(getResources().getColor(R.color.background_color));
				tvrate2.setTextColor(getResources().getColor(R.color.background_color));
				tvrate3.setTextColor(getResources().getColor(R.color.primary_color));
				tvrate4.setTextColor(getResources().getColor(R.color.background_color));
				tvrate5.setTextColor(getResources().getColor(R.color.background_color));
				btnSubmit.setEnabled(true);
				btnSubmit.setClickable(true);
				AppUtil.saveBoolToPrefs(getApplicationContext(), "lowrating", true);
				AppUtil.saveBoolToPrefs(getApplicationContext(), "highrating", false);

			}
		});
		// Icons four and five do the same but store highrating true, which sends Submit to the
		// store-rating path.
		img_rating_four.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				img_rating_one.setVisibility(View.VISIBLE);
				img_rating_one_overlap.setVisibility(View.INVISIBLE);
				img_rating_two.setVisibility(View.VISIBLE);
				img_rating_two_overlap.setVisibility(View.INVISIBLE);
				img_rating_three.setVisibility(View.VISIBLE);
				img_rating_three_overlap.setVisibility(View.INVISIBLE);
				img_rating_four.setVisibility(View.INVISIBLE);
				img_rating_four_overlap.setVisibility(View.VISIBLE);
				img_rating_five.setVisibility(View.VISIBLE);
				img_rating_five_overlap.setVisibility(View.INVISIBLE);
				tvrate1.setTextSize(myfloatvalue1);
				tvrate2.setTextSize(myfloatvalue1);
				tvrate3.setTextSize(myfloatvalue1);
				tvrate4.setTextSize(flpixelvalue);
				tvrate5.setTextSize(myfloatvalue1);
				if (secondaryTypeface != null) {
					tvrate1.setTypeface(secondaryTypeface);
					tvrate2.setTypeface(secondaryTypeface);
					tvrate3.setTypeface(secondaryTypeface);
					tvrate4.setTypeface(secondaryTypeface,Typeface.BOLD);
					tvrate5.setTypeface(secondaryTypeface);
				}
				tvrate1.setTextColor(getResources().getColor(R.color.background_color));
				tvrate2.setTextColor(getResources().getColor(R.color.background_color));
				tvrate3.setTextColor(getResources().getColor(R.color.background_color));
				tvrate4.setTextColor(getResources().getColor(R.color.primary_color));
				tvrate5.setTextColor(getResources().getColor(R.color.background_color));
				btnSubmit.setEnabled(true);
				btnSubmit.setClickable(true);
				AppUtil.saveBoolToPrefs(getApplicationContext(), "highrating", true);
				AppUtil.saveBoolToPrefs(getApplicationContext(), "lowrating", false);


			}
		});
		img_rating_five.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				img_rating_one.setVisibility(View.VISIBLE);
				img_rating_one_overlap.setVisibility(View.INVISIBLE);
				img_rating_two.setVisibility(View.VISIBLE);
				img_rating_two_overlap.setVisibility(View.INVISIBLE);
				img_rating_three.setVisibility(View.VISIBLE);
				img_rating_three_overlap.setVisibility(View.INVISIBLE);
				img_rating_four.setVisibility(View.VISIBLE);
				img_rating_four_overlap.setVisibility(View.INVISIBLE);
				img_rating_five.setVisibility(View.INVISIBLE);
				img_rating_five_overlap.setVisibility(View.VISIBLE);
				tvrate1.setTextSize(myfloatvalue1);
				tvrate2.setTextSize(myfloatvalue1);
				tvrate3.setTextSize(myfloatvalue1);
				tvrate4.setTextSize(myfloatvalue1);
				tvrate5.setTextSize(flpixelvalue);

				if (secondaryTypeface != null) {
					tvrate1.setTypeface(secondaryTypeface);
					tvrate2.setTypeface(secondaryTypeface);
					tvrate3.setTypeface(secondaryTypeface);
					tvrate4.setTypeface(secondaryTypeface);
					tvrate5.setTypeface(secondaryTypeface,Typeface.BOLD);
				}
				tvrate1.setTextColor(getResources().getColor(R.color.background_color));
				tvrate2.setTextColor(getResources().getColor(R.color.background_color));
				tvrate3.setTextColor(getResources().getColor(R.color.background_color));
				tvrate4.setTextColor(getResources().getColor(R.color.background_color));
				tvrate5.setTextColor(getResources().getColor(R.color.primary_color));
				btnSubmit.setEnabled(true);
				btnSubmit.setClickable(true);
				AppUtil.saveBoolToPrefs(getApplicationContext(), "highrating", true);
				AppUtil.saveBoolToPrefs(getApplicationContext(), "lowrating", false);


			}
		});
		// Submit acts in three steps chosen by its current text. From submit_button_text it swaps
		// the icons for a message and relabels itself feedback_text after a low rating or
		// rateacron_text after a high one; from feedback_text it opens an email; from
		// rateacron_text it opens the store listing. If two of these string resources had the same
		// text, the earlier branch would always win.
		btnSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (btnSubmit.getText().toString().equalsIgnoreCase(getResources().getString
						(R.string.submit_button_text))) {
					if (AppUtil.getBoolToPrefs(getApplicationContext(), "lowrating")) {
						btnSubmit.setText(getResources().getString(R.string
								.feedback_text));
						tvrateustitle.setVisibility(View.INVISIBLE);
						tvleftsubtitle.setVisibility(View.VISIBLE);
						tvleftsubtitle.setText(getResources().getString(R.string
								.appreview_feedback_alert_headeline_text));
						tvdescription.setText(getResources().getString(R.string
								.appreview_feedback_alert_message));
						llsubtitle.setVisibility(View.VISIBLE);
						rlsmileylayout.setVisibility(View.INVISIBLE);
					} else {
						btnSubmit.setText(getResources().getString(R.string
								.rateacron_text));
						tvrateustitle.setVisibility(View.INVISIBLE);
						tvleftsubtitle.setVisibility(View.VISIBLE);
						tvleftsubtitle.setText(getResources().getString(R.string
								.high_feedback_title));
						tvdescription.setText(getResources().getString(R.string
								.high_feedback_description));
						llsubtitle.setVisibility(View.VISIBLE);
						rlsmileylayout.setVisibility(View.INVISIBLE);
					}


				} else if (btnSubmit.getText().toString().equalsIgnoreCase(getResources()
						.getString(R.string.feedback_text))) {
					// The email goes out through ACTION_SEND as plain text, with receiver, subject
					// and HTML-rendered body all from string resources.
					Intent email = new Intent(Intent.ACTION_SEND);
					email.setType("text/plain");
					AppUtil.saveStringToPrefs(getApplicationContext(), "shouldShowAlert", "false");
					email.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources()
							.getString(R.string
									.appreview_feedback_receiver_emailid)});
					//Email Subject
					email.putExtra(Intent.EXTRA_SUBJECT, getResources().getString
							(R.string.appreview_feedback_email_subject));
					//Email Content
					email.putExtra(Intent.EXTRA_TEXT,
							Html.fromHtml(getResources().getString(R.string
									.appreview_feedback_email_body)));
					//List of resolve info objects which resolves for your intent
					List<ResolveInfo> list = getPackageManager().queryIntentActivities(email, 0);
					// The loop keeps the last matching entry, since it does not stop at the first.
					ResolveInfo best = null;
					for (final ResolveInfo info : list) {
						// prefer the Gmail app when it is installed
						if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name
								.toLowerCase().contains("gmail")) best = info;
					}
					// Without a match the intent stays implicit and the system picks an app or
					// asks the user.
					if (best != null) {
						email.setClassName(best.activityInfo.packageName, best.activityInfo.name);
					}
					// With no app able to send it, ActivityNotFoundException is caught and the
					// sheet stays open.
					try {
						startActivity(email);
						bottomSheetDialog.dismiss();
					} catch (ActivityNotFoundException anfe) {
						anfe.printStackTrace();
					}
				} else if (btnSubmit.getText().toString().equalsIgnoreCase(getResources()
						.getString(R.string.rateacron_text))) {
					if (AppUtil.getBoolToPrefs(getApplicationContext(), "highrating")) {
							final String appPackageName = getApplicationContext()
									.getPackageName();
							try {
									Intent link = new Intent(Intent.ACTION_VIEW,
											Uri.parse("market://details?id=" + appPackageName));
									startActivity(link);

								AppUtil.saveStringToPrefs(getApplicationContext(), "shouldShowAlert", "false");
								bottomSheetDialog.dismiss();
							} catch (ActivityNotFoundException anfe) {
								anfe.printStackTrace();
							}
					}
				}
			}
		});
	}


	/**
	 * Loads the primary and secondary fonts again for the bottom sheet's views, the same way
	 * checkFontStyle does, reassigning primaryTypeface and secondaryTypeface. A missing asset
	 * leaves those views in their default font.
	 */
	private void setfontFamily() {
		String primaryFont = getResources().getString(R.string.primary_font);
		String secondaryFont = getResources().getString(R.string.secondary_font);
		AssetManager assetManager = getResources().getAssets();
		if (!TextUtils.isEmpty(primaryFont)) {
			try {
				isStreamPrimary = assetManager.open(primaryFont);
				if (isStreamPrimary != null) {
					primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFont);
					isStreamPrimary.close();
					tvrateustitle.setTypeface(primaryTypeface);
					tvleftsubtitle.setTypeface(primaryTypeface);
					lefttitle1.setTypeface(primaryTypeface);
					btnSubmit.setTypeface(primaryTypeface);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (!TextUtils.isEmpty(secondaryFont)) {
			try {
				isStreamSecondary = assetManager.open(secondaryFont);
				if (isStreamSecondary != null) {
					secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
					isStreamSecondary.close();
					tvdescription.setTypeface(secondaryTypeface);
					tvrate1.setTypeface(secondaryTypeface);
					tvrate2.setTypeface(secondaryTypeface);
					tvrate3.setTypeface(secondaryTypeface);
					tvrate4.setTypeface(secondaryTypeface);
					tvrate5.setTypeface(secondaryTypeface);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void showRateAlertDialog(){
		String shouldShowAlert = AppUtil.getStringToPrefs(getApplicationContext(), "shouldShowAlert");
		if ((shouldShowAlert == null || !shouldShowAlert.equals("false")) && !isDestroyed()) {
			rateAlertDialog();
		}
	}

	private void rateAlertDialog() {
		LayoutInflater rateAlertInflater = LayoutInflater.from(this);
		View root = rateAlertInflater.inflate(R.layout.rate, null);

		AlertDialog.Builder alert = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault));
		alert.setView(root);
		final AlertDialog alert1 = alert.create();
		alert1.show();
		alert1.setCancelable(false);
		rate_alert_visibility = true;
		Button btnCancel = (Button) root.findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(new OnClickListener(){
			public void onClick(View paramView){
				AppUtil.saveStringToPrefs(getApplicationContext(), "shouldShowAlert", "false");
				alert1.cancel();
			}
		});

		RatingBar ratingBar = (RatingBar)root.findViewById(R.id.ratingBar5);
		root.findViewById(R.id.textView2);
		LayerDrawable stars = (LayerDrawable)ratingBar.getProgressDrawable();
		stars.getDrawable(2).setColorFilter(Color.parseColor(getResources().getString(R.color.appreview_filled_star)), PorterDuff.Mode.SRC_ATOP);
		stars.getDrawable(0).setColorFilter(Color.parseColor(getResources().getString(R.color.appreview_empty_star)), PorterDuff.Mode.SRC_ATOP);

		ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
			@Override
			public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
				int start = Math.round(rating);
				if(start <= 3){
					AppUtil.rateAlertDialog(MyAccountActivityDesign1.this);
					alert1.dismiss();

				}else{

					AppRater.showRateDialog(MyAccountActivityDesign1.this);
					alert1.dismiss();
				}



			}
		});

	}

	/**
	 * Starts geofencing when location is usable, otherwise asks for missing permissions with
	 * request code 10. Because && binds tighter than ||, the request path runs when neither fine
	 * nor coarse location is granted, or when background location is still needed on Android 10
	 * and later. There each name in permissions not yet granted is requested; if all are granted
	 * the list stays empty, so nothing is requested and geofencing is not started.
	 */
	private void checkPermission(Activity activity) {
		List<String> listPermissionsNeeded = new ArrayList<>();
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED|| isNeedToCheckBackGroundPermission()) {

			for (String permission : permissions) {
				if (ContextCompat.checkSelfPermission(getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
					listPermissionsNeeded.add(permission);
				}
			}

		}
		else
		{
			startGeofence();
		}

		if (!listPermissionsNeeded.isEmpty()) {
			ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toArray(new
					String[listPermissionsNeeded.size()]), 10);
		}

	}

	/**
	 * Geofencing is enabled unless the "location_geofence" preference exists with a value other
	 * than "true"; a missing preference counts as enabled.
	 */
	private void startGeofence() {
		boolean geofenceenabled;
		if (AppUtil.getStringToPrefs(this, "location_geofence") != null) {
			geofenceenabled = (AppUtil.getStringToPrefs(this,
					"location_geofence")).equals("true") != false;
		} else {
			geofenceenabled = true;
		}
		Geofencing myGeofencing = new Geofencing(this,geofenceenabled);
		myGeofencing.startGeofence();
	}

	/**
	 * Request code 10 matches checkPermission. Only the first result decides: granted starts
	 * geofencing; denied, or an empty result array, stores "stopPopup" so the request is not
	 * repeated. isPermissionDialogShown makes the resume that follows skip its reload.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == 10) {
			isPermissionDialogShown = true;
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				startGeofence();
			} else {
				AppUtil.saveBoolToPrefs(getApplicationContext(), "stopPopup", true);
			}
		}
	}

	/**
	 * Routes the user from the fetched UserInformation. With fields present but no email it opens
	 * the profile editor with extra "ENF" = "nf" and shows a "No email found" notice; with a
	 * verification flag it opens recharge when verified or offers a verification email when not;
	 * otherwise, including missing fields, it opens recharge directly. isDesignOneEnabled picks
	 * the Design1 screens.
	 */
	private void rechargeAccount(UserInformation ui) {
		if(ui.getFields() != null && ui.getFields().getEmail() == null) {
			if(isDesignOneEnabled) {
				// Reset currentPosition to -1 so that the correct side bar menu item is
				// highlighted
				currentPosition = -1;
				Intent editProfile = new Intent(this, EditAccountActivityDesign1.class);
				editProfile.putExtra("ENF", "nf");
				startActivity(editProfile);
			}
			else {
				// Reset currentPosition to -1 so that the correct side bar menu item is
				// highlighted
				currentPosition = -1;
				Intent editProfile = new Intent(this, EditAccount.class);
				editProfile.putExtra("ENF", "nf");
				startActivity(editProfile);
			}
			// The notice uses CustomDialogModal when any of the three design flags is set and a
			// plain AlertDialog otherwise.
			if(isnewFeatureEnabled || isDesignOneEnabled || isOloEnabled) {
				CustomDialogModal.newInstance(this,
						"No email found",
						"Please enter your email address here",
						"OK",
						CustomDialogModal.DialogType.ALERTTITLE,
						new DialogClickListner() {
							@Override
							public void onClick(int id, Dialog customdialog, String dialogType) {
								if (id == R.id.okButton) {
									customdialog.dismiss();
								}
							}
						});
			} else {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("No email found");
				builder.setMessage("Please enter your email address here");
				builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}
		}else if(ui.getFields() != null && ui.getFields().getEmailVerified() != null) {
			if(ui.getFields().getEmailVerified()) {
				// Make steps available to user since the email address has been validated
				if(isDesignOneEnabled) {
					Intent i = new Intent(this, RechargeActivityDesign1.class);
					startActivity(i);
				}
				else {
					Intent i = new Intent(this, RechargeActivity.class);
					startActivity(i);
				}
			}else {
				CustomDialogModal.newInstance(this,
						getString(R.string.recharge_unverified_email_title),
						getString(R.string.recharge_unverified_email_message),
						"YES",
						"NO",
						CustomDialogModal.DialogType.ALERTCONFIRMATION,
						new DialogClickListner() {
							@Override
							public void onClick(int id, Dialog customdialog, String dialogType) {
								if (id == R.id.confirm_yes_btn) {
									// SendVerificationEmail runs directly, not through mQ, so it
									// neither waits for nor blocks the queued loads.
									new SendVerificationEmail().execute();
								}else if(id == R.id.confirm_no_btn) {
									AppUtil.showToast(MyAccountActivityDesign1.this, getResources().getString(R.string.recharge_unverified_email_cannot_continue), true);
								}
								customdialog.dismiss();
							}
						});
			}
		}else{
			// Reset currentPosition to -1 so that the correct side bar menu item is
			// highlighted
			currentPosition = -1;
			if(isDesignOneEnabled){
				Intent rechargeIntent = new Intent(this, RechargeActivityDesign1.class);
				startActivity(rechargeIntent);
			}
			else {
				Intent rechargeIntent = new Intent(this, RechargeActivity.class);
				startActivity(rechargeIntent);
			}
		}
	}

	/**
	 * Puts the static API client into the bundle so onCreate can restore it; putSerializable
	 * requires JalvivioAPI to be Serializable.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
	}

	/**
	 * Multiplier passed to calculateDate; it only affects a month-based history window.
	 */
	int intervalCount = 1;

	/**
	 * Passes this screen's name from screens_array to the analytics tracking helper and, unless
	 * this resume follows a permission dialog, queues a fresh account load and history load and
	 * starts the queue. alertShowFunctionality runs before runQueue so the counter field and
	 * shouldShowAlert are already updated when the account task's onPostExecute decides on the
	 * rating sheet.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		String currentScreenName = AppUtil.getScreen(MyAccountActivityDesign1.this, 2, R.array.screens_array);
		if(currentScreenName != null){
			AppUtil.setGoogleAnalyticsScreenTracking(MyAccountActivityDesign1.this, currentScreenName);
		}
		// A resume caused by the permission dialog closing clears the flag and reloads nothing.
		if (isPermissionDialogShown) {
			isPermissionDialogShown = false;
		} else {
			// Reset currentPosition to -1 so that the correct side bar menu item is
			// highlighted
			currentPosition = -1;
			isActivityVisible = true;
			AsyncTask<Void, Void, Object> collectorTask = new RetrieveAccountInformation();
			mQ.add(collectorTask);
			String startDate = calculateDate(intervalCount);
			GetTransactionHistory history = new GetTransactionHistory(startDate);
			mQ.add(history);
			alertShowFunctionality();
			runQueue();
		}
	}

	/**
	 * Asks the API to send a verification email for the token's username, outside the work queue.
	 * A null result shows nothing, an Exception shows its message, and a non-empty String is shown
	 * after the configured prefix as the address the email went to.
	 */
	private class SendVerificationEmail extends AsyncTask<Void, Void, Object>{

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(MyAccountActivityDesign1.this)) {
				AppUtil.showToast(MyAccountActivityDesign1.this,
						getResources().getString(R.string.not_connected), true);
				cancel(true);
				return;
			}
			AppUtil.showToast(MyAccountActivityDesign1.this, getResources().getString(R.string.recharge_notification_sending_email), false);
		}

		@Override
		protected Object doInBackground(Void... params) {
			try{
				return AppUtil.sPxAPI.sendVerificationEmail(MyAccountActivityDesign1.this, AppUtil.sPxAPI.getTokenInfo().getUsername());
			}catch(Exception e){
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if(result == null){
				return;
			}
			else if(result instanceof Exception){
				Exception e = (Exception) result;
				AppUtil.showToast(MyAccountActivityDesign1.this, e.getMessage(), false);
			}else if(result instanceof String && !result.equals("")){
				String email = (String) result;
				String emailString = getString(R.string.recharge_unverified_email_sent_email_prefix).trim()+" "+email;
				AppUtil.showToast(MyAccountActivityDesign1.this, emailString, true);
			}
		}
	}

	/**
	 * Runs through the work queue, so its finish paths clear mTask and call runQueue
	 * like the other queued tasks.
	 */
	private class RetrieveUserInformation extends AsyncTask<Void, Void, Object> {

		/**
		 * Uses its own dialog field, mProgressDialogUserInfo, so it does not replace the shared
		 * mProgressDialog; with the gif design it shares gifDialog.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(MyAccountActivityDesign1.this)) {
				AppUtil.showToast(MyAccountActivityDesign1.this,
						getResources().getString(R.string.not_connected), true);
				cancel(true);
				return;
			}else {
				mProgressDialogUserInfo = AppUtil.showProgressDialog(MyAccountActivityDesign1.this,
						R.string.loading_title_label, R.string.loading_title_label, this);
				if(!isDestroyed() && isActivityVisible){
					if(newDesignEnabled && isgifavailable){
						gifDialog.show();
					}else{
						mProgressDialogUserInfo.setCancelable(false);
						mProgressDialogUserInfo.show();
					}
				}
			}
		}

		/**
		 * Like the other queued tasks, cancellation clears mTask without calling runQueue.
		 */
		@Override
		protected void onCancelled() {
			super.onCancelled();
			if(newDesignEnabled && isgifavailable){
				gifDialog.dismiss();
			}else{
				if(mProgressDialogUserInfo != null){
					mProgressDialogUserInfo.dismiss();
					mProgressDialogUserInfo = null;
				}
			}
			mTask = null;
		}

		@Override
		protected Object doInBackground(Void... params) {
			// The username comes from the token info of AppUtil.sPxAPI; a cancelled task returns
			// null without calling the API.
			try {
				return (!isCancelled()) ? AppUtil.sPxAPI.getUserInformation(
						MyAccountActivityDesign1.this,
						AppUtil.sPxAPI.getTokenInfo().getUsername()) : null
						;
			} catch (IOException ex) {
				Log.e(TAG + ".RetrieveUserInformation.doInBackground", ex.getMessage(), ex);
				return ex;
			} catch (PxException e) {
				Log.e(TAG + ".RetrieveUserInformation.doInBackground", e.getMessage(), e);
				return e;
			}catch (PxInvalidTokenException inex){
				Log.e(TAG + ".RetrieveUserInformation.doInBackground", inex.getMessage(), inex);
				return inex;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if(newDesignEnabled && isgifavailable){
				gifDialog.dismiss();
			}else{
				try {
					if (mProgressDialogUserInfo != null) {
						mProgressDialogUserInfo.dismiss();
						mProgressDialogUserInfo = null;
					}
				} catch (Exception e) {
				} finally {
					mProgressDialogUserInfo = null;
				}
			}

			// Errors show a message, except an invalid token, which is silent; all three let the
			// queue continue without reaching rechargeAccount.
			if (result instanceof IOException) {
				AppUtil.showToast(MyAccountActivityDesign1.this, ((IOException) result)
                                .getMessage(), false);
				mTask = null;
				runQueue();
				return;
			} else if (result instanceof PxException) {
				AppUtil.showToast(MyAccountActivityDesign1.this, ((PxException) result)
                        .getMessage(), true);
				mTask = null;
				runQueue();
				return;
			}else if (result instanceof PxInvalidTokenException){
				mTask = null;
				runQueue();
				return;
			}

			if(userInfo != null) {
				userInfo.set((UserInformation) result);
			}

			// Only a successful result reaches here, so rechargeAccount receives the
			// UserInformation returned by the API.
			rechargeAccount((UserInformation) result);

			mTask = null;
			runQueue();
		}
	}

	private final ThreadLocal<UserInformation> userInfo = null;

	/**
	 * Converts sp to pixels with the display's scaledDensity; 16 sp at a scaledDensity of 2 gives
	 * 32 px.
	 */
	public static float convertSpToPixels(float sp, Context context) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
	}

	/**
	 * Fetches the transaction history from startDate and shows the date of the first transaction
	 * that has entries, as MM/dd/yyyy with the last-activity label, or the no-activity text when
	 * none has entries.
	 */
	private class GetTransactionHistory extends AsyncTask<Void, Void,Object> {
		/**
		 * Returned unchanged when AppUtil.sPxAPI is null, so the result is then this
		 * default-constructed TransactionHistory rather than null.
		 */
		TransactionHistory transactionsCall = new TransactionHistory();
		String startDate = "";


		/**
		 * startDate is the yyyy-MM-dd value from calculateDate.
		 */
		GetTransactionHistory(String startDate) {
			this.startDate = startDate;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(getApplicationContext())) {
				AppUtil.showToast(MyAccountActivityDesign1.this,
						getResources().getString(R.string.not_connected), true);
				cancel(true);
				return;
			}
			// The gif is shown even during a pull-to-refresh, while the ProgressDialog is skipped
			// when the spinner is on or one already exists.
			if (!isFinishing()) {
				if(newDesignEnabled && isgifavailable){
					gifDialog.show();
				}else{
					if (mProgressDialog == null && !swipeLayout.isRefreshing()) {
						mProgressDialog = AppUtil.showProgressDialog(MyAccountActivityDesign1.this,
								R.string.loading_title_label, R.string.loading_title_label, this);
						mProgressDialog.show();
						mProgressDialog.setCancelable(false);
					}
				}
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			// Also stops the pull-to-refresh spinner, so a cancelled refresh does not leave it
			// spinning.
			if (swipeLayout.isRefreshing()) {
				swipeLayout.setRefreshing(false);
			}
			if(newDesignEnabled && isgifavailable){
				gifDialog.dismiss();
			}else{
				if (mProgressDialog != null) {
					if(mProgressDialog.isShowing()) {
						mProgressDialog.dismiss();
					}
					mProgressDialog = null;
				}
			}
			isLoading = false;
			mTask = null;
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				if (AppUtil.sPxAPI != null) {
					transactionsCall = AppUtil.sPxAPI.getTransactionHistory(getApplicationContext(), startDate);
				}
			} catch (PxException pxException) {
				return pxException;
			} catch (Exception exception) {
				// Any other exception is returned as the result instead of being thrown on the
				// background thread.
				return exception;
			}
			return transactionsCall;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
            // dismissPDialog clears mTask at once, so the runQueue calls below can start the next
            // task on every path.
            dismissPDialog();
			if((newDesignEnabled && isgifavailable)){
				gifDialog.dismiss();
			}else{
				if (mProgressDialog != null) {
					if(mProgressDialog.isShowing()){
						mProgressDialog.dismiss();
					}
					mProgressDialog = null;
				}
			}

			// An IOException skips the display update; the history labels keep their previous
			// text.
			if (result instanceof IOException) {
				dismissPDialog();
				runQueue();
				return;
			}

			if (result instanceof PxException) {
				dismissPDialog();
			}else if (result instanceof Exception){
				dismissPDialog();
			}

			if(result instanceof PxInvalidTokenException){
				dismissPDialog();
				runQueue();
				return;
			}

			if (swipeLayout.isRefreshing()) {
				swipeLayout.setRefreshing(false);
			}

			mTask = null;
			if (result != null) {
				try {
					// The date text is cleared first, so a failure in the block below, such as a
					// null transaction list or a date in another format, leaves it blank; the
					// exception is caught and printed.
					tvHistroyDate.setText("");
					response = (TransactionHistory) result;
					List<Transactions> transactions = response.getTransactions();
					// Sorted with ListDateComparator before the first entry is taken, so that
					// comparator decides which transaction is shown.
					Collections.sort(transactions, new ListDateComparator());
					List<Transactions> transactionList = new ArrayList<>();
					// Transactions with a null or empty inner list are dropped, and the filtered
					// list is stored back with setTransactionHistoryDetails before the first entry
					// is read.
					for(int k= 0; k< transactions.size(); k++){
						if(transactions.get(k).getTransactionsList() != null && transactions.get(k).getTransactionsList().size() > 0){
							transactionList.add(transactions.get(k));
						}
					}
					response.setTransactionHistoryDetails(transactionList);
					if ((response != null) && (response.getTransactions().size() > 0)) {
						List<Transactions> transactionslist = response.getTransactions();
						if (transactionslist != null && !transactionslist.isEmpty()) {
							Transactions trans = transactionslist.get(0);
							if (trans != null) {
								String mDate = trans.getDatetime();
								// The pattern ends with the literal text " +0000", so the datetime
								// must carry exactly that suffix; with no zone letter in the
								// pattern it is parsed in the default time zone.
								Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss +0000").parse(mDate);
								SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
								String formatedDate = formatter.format(date);
								tvHistroyDate.setText(formatedDate);
								tvHistroyDate.setVisibility(View.VISIBLE);
								tvHistoryActivity.setText(getResources().getString(R.string.my_account_last_activity_text_design1));
								tvHistoryActivity.setVisibility(View.VISIBLE);
								isLoading = false;
							}
						}
					} else {
						// With no remaining transactions the date field shows the no-activity text
						// and the activity label is hidden.
						tvHistroyDate.setText(getResources().getString(R.string.my_account_no_activity_text_design1));
						tvHistroyDate.setVisibility(View.VISIBLE);
						tvHistoryActivity.setVisibility(View.INVISIBLE);
					}
				} catch (Exception e) {
					e.printStackTrace();

				}
			}
			isLoading = false;
			// Results other than IOException and PxInvalidTokenException reach this point, so the
			// queue continues after success and after other errors alike.
			runQueue();
		}
	}

}
