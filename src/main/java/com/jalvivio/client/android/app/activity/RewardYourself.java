/*
 * Shows a grid of reward items that the signed-in account can redeem and runs the redemption. On
 * every resume or pull-to-refresh, RetrieveAccountInformation reads the balance of the configured
 * wallet. It then starts GetSaleConfigForAccount, which sorts the items by price and rebuilds the
 * grid, and that task starts RetrieveUserData, which keeps the user's profile in userInfo. Tapping
 * an affordable cell highlights it and opens a confirmation dialog. Redeeming then runs
 * ExecuteSaleForAccount, either directly or after the shipping-address dialog, which is prefilled
 * from userInfo. The field mTask holds the task now running, and each task sets it back to null
 * when it finishes or is cancelled.
 */
package com.jalvivio.client.android.app.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.Address;
import com.jalvivio.client.android.api.Contact;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Program;
import com.jalvivio.client.android.api.RewardItemConfig;
import com.jalvivio.client.android.api.UserInformation;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.WorkQueue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardYourself extends DrawerActivity implements SwipeRefreshLayout.OnRefreshListener {

	private static ToggleButton select;
	GridView grid;
	/**
	 * Whole-unit balance of the wallet whose code matches the reward_yourself_points_walletcode
	 * resource; every item price is truncated to int and compared against it, and it keeps its
	 * previous value (0 at start) when no wallet matches.
	 */
	int points;
	CustomGridActivity mAdapter;
	private AccountInformation mAccInfo;
	private UserInformation userInfo = null;

	int counter=0;
	ProgressDialog mProgressDialog;
	SwipeRefreshLayout rewardsSwipeLayout;
	SwipeRefreshLayout swipeLayout;
	TextView tvPointsValue, tvFirstText;
	/**
	 * Pending tasks; runQueue starts the head only while no task is running, and the tasks never
	 * call runQueue themselves, so a queued entry waits for the next onResume or onRefresh.
	 */
	private WorkQueue<AsyncTask<Void, Void, Object>> mQ;
	/**
	 * The task now running, or null; each task clears it in onPostExecute or onCancelled, and the
	 * fetch tasks overwrite it when they start the next task in the chain, so runQueue sees the
	 * whole chain as busy.
	 */
	private AsyncTask<Void, Void, Object> mTask;
	/**
	 * Replaced by the sale config loaded in GetSaleConfigForAccount; the grid's click handler
	 * reads prices from its item list, which is the same sorted list the adapter was given.
	 */
	Program program;
	Handler handler = new Handler();

	public static final int MULTIPLE_PERMISSIONS = 10;
	String[] permissions = new String[] {
			android.Manifest.permission.ACCESS_COARSE_LOCATION,
			android.Manifest.permission.ACCESS_FINE_LOCATION,
			 };

	/**
	 * Wallet display name and, when that name ends in "s" or "S", the same name without its last
	 * letter, used for amounts of 1 or less; activeButtonColor is the string form of
	 * reward_active_button_color, read in getView.
	 */
	String strWalletName;
	String strSingularLabel,activeButtonColor;
	private boolean setRefreshAction = false;
	boolean newDesignEnabled,isgifavailable;
	/**
	 * One dialog built in onCreate and shown or dismissed by every task when the new design and
	 * the GIF are both available; otherwise each task uses a ProgressDialog instead.
	 */
	Dialog gifDialog;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LayoutInflater inflter = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflter.inflate(R.layout.activity_reward_yourself, null,
				false);
		// The caller may override the screen title with the "title" extra; without it the default
		// reward title string is used.
		Intent mIntent = getIntent();
		if(mIntent.getStringExtra("title")!=null){
			titleTextView.setText(mIntent.getStringExtra("title"));
		}else{
			titleTextView.setText(getResources().getString(R.string.reward_yourself_title));
		}
		// The inflated content goes in at index 0 of the drawer's frame, so the views the drawer
		// already placed there are drawn above it.
		frameLayout.addView(layout,0);

		Boolean isbottombartabEnabled = getResources().getBoolean(R.bool.is_bottombar_button_enabled);
		if (isbottombartabEnabled)
		{
			LinearLayout bottombarLayout = (LinearLayout) findViewById(R.id.bottombar);
			bottombarLayout.setVisibility(View.VISIBLE);
		}

		rewardsSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.rewardsSwipeContainer);

		grid = (GridView) findViewById(R.id.gridReward);



		tvPointsValue = (TextView) findViewById(R.id.tvPointsValue);
		tvFirstText = (TextView) findViewById(R.id.tvFirstText);


		rewardsSwipeLayout.setOnRefreshListener(this);
		rewardsSwipeLayout
				.setColorScheme(android.R.color.black, android.R.color.white,
						android.R.color.darker_gray, android.R.color.black);

		program = new Program();

		mQ = new WorkQueue<AsyncTask<Void, Void, Object>>();

		// Restores the shared API object saved by onSaveInstanceState, so requests after a
		// recreation still have their session.
		if (savedInstanceState != null
				&& savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
			AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
		}

		initialUISetup();
		isgifavailable=AppUtil.isGifAvaialble(this);
		newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
		// These three values are read by every task's pre and post steps, so they must be set
		// before onResume queues the first task.
		gifDialog = AppUtil.showValidSelectionDialog(this);

	}

	public void initialUISetup(){
		currentPosition=-1;
		Button homebutton = (Button)findViewById(R.id.homebtn);
		homebutton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final Intent intent = new Intent(RewardYourself.this, Home.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				RewardYourself.this.startActivity(intent);
			}
		});

		Button locationbutton = (Button)findViewById(R.id.locationbtn);
		locationbutton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// The "locations_tab" preference picks the screen: "2" opens the map, "3" opens
				// the details view, and any other value, including a missing one, opens the list.
				String value = AppUtil.getStringToPrefs(RewardYourself.this, "locations_tab");
				if ("2".equals(value)) {
					final Intent intent = new Intent(RewardYourself.this, LocationsMap.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					RewardYourself.this.startActivity(intent);
				}else if ("3".equals(value)){
					final Intent intent = new Intent(RewardYourself.this, LocationsDetails.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					RewardYourself.this.startActivity(intent);
				}
				else {
					final Intent intent = new Intent(RewardYourself.this, LocationsList.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					RewardYourself.this.startActivity(intent);
				}
			}
		});

		final Boolean isThirdPartySso = new Boolean(getResources().getBoolean(R.bool.is_third_party_sso_enabled));
		Button tabbutton = (Button)findViewById(R.id.tgRewardYourself);
		// Exactly one tab button is wired up: the rewards tab if that button is enabled, otherwise
		// the third-party SSO button if enabled, otherwise the embedded-browser or OLO button,
		// chosen by is_olo_configuration_enabled.
		if (getResources().getBoolean(R.bool.is_bottombar_rewards_button_enabled) == true) {
			tabbutton.setVisibility(View.VISIBLE);
			tabbutton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					final Intent intent = new Intent(RewardYourself.this, RewardYourself.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					RewardYourself.this.startActivity(intent);
				}
			});
		}
		else if (isThirdPartySso) {
			tabbutton = (Button) findViewById(R.id.btnThirdPartySso);
			tabbutton.setVisibility(View.VISIBLE);
			tabbutton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					String position = getResources().getString(R.string.bottom_bar_third_party_sso_index_position);

					// The resource string gives the SSO model's position; the launch happens only
					// when validateOloUrl accepts that model's URLs and client id, and the
					// position is passed on in the extra.
					int pos = AppUtil.parseInt(position);
					MultiThirdPartApiDataHandler objMultiThirdPartApiDataHandler= MultiThirdPartApiDataHandler.GetInstance();
					MultiThirdPartySSOModel multiThirdPartySSOModel=objMultiThirdPartApiDataHandler.findMultiThirdPartySSOModelByPosition(pos);

					if (AppUtil.validateOloUrl(RewardYourself.this, true, getResources().getBoolean(R.bool.is_third_party_sso_enabled), multiThirdPartySSOModel.getLoggedUrl(), multiThirdPartySSOModel.getNonLoggedUrl(),
							"null", multiThirdPartySSOModel.getClientId())) {
						final Intent homeIntent = new Intent(RewardYourself.this, OloSSO.class);
						homeIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
						homeIntent.putExtra("MultiThiredParySsoApiPositionArg", pos);
						RewardYourself.this.startActivity(homeIntent);

					}

				}
			});
		}
		else
		{
			tabbutton = (Button)findViewById(R.id.embeddedbrowserbtn);
			Boolean openHomeView = getResources().getBoolean(R.bool.embedded_browser_enabled);
			Boolean isOloconfigurationEnabled = getResources().getBoolean(R.bool.is_olo_configuration_enabled);
			Button btnOlo = (Button) findViewById(R.id.olossobtn);

			// With OLO off, the embedded-browser button is shown only when
			// embedded_browser_enabled is true; with OLO on, only the OLO button is wired.
			if (!isOloconfigurationEnabled) {
				if (openHomeView) {

					tabbutton.setVisibility(View.VISIBLE);
					tabbutton.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {

							AppUtil.saveStringToPrefs(getApplicationContext(), "dash_index", null);

							URLValidation obj = new URLValidation(RewardYourself.this);
							if (getResources().getBoolean(R.bool.is_multisso_configured) == true) {
								final Intent intent = new Intent(RewardYourself.this, MultiSSO.class);
								intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
								RewardYourself.this.startActivity(intent);
							}
							else{
								// Without multi-SSO, the embedded browser opens only when
								// URLValidation accepts the configured URL.
								if(obj.validateUrl()){
									final Intent intent = new Intent(RewardYourself.this, EmbeddedBrowser.class);
									intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
									RewardYourself.this.startActivity(intent);
								}
							}
						}
					});
				}
			} else {
				btnOlo.setVisibility(View.VISIBLE);
				btnOlo.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {

						if (AppUtil.validateOloUrl(RewardYourself.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources().getString(R.string.olo_loggedin_url),
								getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri),
								getResources().getString(R.string.olo_sso_client_id))) {
							AppUtil.saveStringToPrefs(getApplicationContext(), "dash_index", null);
							final Intent homeIntent = new Intent(RewardYourself.this, OloSSO.class);
							homeIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
							RewardYourself.this.startActivity(homeIntent);
						}
					}
				});
			}
		}
		Button accbtn = (Button)findViewById(R.id.accountbtn);
		accbtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final Intent intent = new Intent(RewardYourself.this, Balance.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				RewardYourself.this.startActivity(intent);
			}
		});
	}

	@Override
	public void onRefresh() {

		// Shows the spinner right away; the last task in the chain, RetrieveUserData, or any
		// task's error or cancel path turns it off.
		rewardsSwipeLayout.setRefreshing(true);
		mQ.add(new RetrieveAccountInformation());
		runQueue();

	}

	private void filluserinfo() {

		// Fills the shipping dialog's fields from the profile loaded by RetrieveUserData, and does
		// nothing when no profile has loaded yet; it must run after the spinners get their
		// entries.
		if (userInfo != null) {

			if (userInfo.getFields() != null) {

				// A missing first or last name becomes empty text, so "Ann" with no last name
				// shows "Ann ".
				etFullName.setText((userInfo.getFields().getFirstName() != null ? userInfo.getFields().getFirstName() + " " : "")
						+ (userInfo.getFields().getLastName() != null ? userInfo.getFields().getLastName() : ""));
				etAddress1.setText(userInfo.getFields().getAddress1() != null ? userInfo.getFields().getAddress1() : "");
				etAddress2.setText(userInfo.getFields().getAddress2() != null ? userInfo.getFields().getAddress2() : "");
				etCity.setText(userInfo.getFields().getCity() != null ? userInfo.getFields().getCity() : "");
				etPostalCode.setText(userInfo.getFields().getPostalCode() != null ? userInfo.getFields().getPostalCode().toString() : "");
				etEmailAddress.setText(userInfo.getFields().getEmail() != null ? userInfo.getFields().getEmail().toString() : "");
				// The mobile number is preferred; the other phone number is used only when it is
				// missing, and empty text when both are.
				etPhone.setText(userInfo.getFields().getMobilePhone() != null ? userInfo.getFields().getMobilePhone() : userInfo.getFields().getPhone() != null ? userInfo.getFields().getPhone() : "");
			}

			try {

				// The last spinner entry equal to the saved state wins; with no match or no saved
				// state, position 0 stays selected, and requiredFieldValidation reports position 0
				// as not chosen.
				int pos = 0;
				if (userInfo.getFields().getStateProvince() != null) {


					for (int i = 0; i < stateSpinner.getCount(); i++) {
						if (stateSpinner.getItemAtPosition(i).equals(userInfo.getFields().getStateProvince())) {
							pos = i;
						}
					}

				}

				stateSpinner.setSelection(pos);
			} catch (NumberFormatException ex) {
				ex.printStackTrace();
			}
			try {

				int position = 0;
				if (userInfo.getFields().getCountry() != null) {


					for (int i = 0; i < countrySpinner.getCount(); i++) {
						// The country spinner's entries are compared through toString, unlike the
						// state loop, which compares the entry objects directly.
						if (countrySpinner.getItemAtPosition(i).toString().equals(userInfo.getFields().getCountry())) {
							position = i;
						}
					}

				}
				countrySpinner.setSelection(position);
			} catch (NumberFormatException ex) {
				ex.printStackTrace();
			} catch (Exception e) {
				Log.e("", "" + e);
			}

		}
	}



	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		// Keeps the shared API object in the saved bundle so onCreate can put it back into
		// AppUtil.sPxAPI.
		savedInstanceState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
	}

	public void runQueue() {

		// Starts at most one task: when mTask is set, nothing happens and any queued task stays in
		// mQ.
		if (mTask == null) {

			if (select != null) {
				select.setPressed(true);
			}
			if (!mQ.isEmpty()) {

				mTask = mQ.poll();
				// An AsyncTask can run only once, which is why callers queue a new instance on
				// every resume and refresh.
				mTask.execute();
			}

		}
	}



	private class RetrieveAccountInformation extends
			AsyncTask<Void, Void, Object> {
		/**
		 * This field hides the activity's mProgressDialog, so within this task every check and
		 * dismiss acts on the task's own dialog.
		 */
		private ProgressDialog mProgressDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			super.onPreExecute();
			if (!AppUtil.isConnected(getApplicationContext())) {
				AppUtil.showToast(
						RewardYourself.this,
						getResources().getString(R.string.not_connected), true);
				// Cancelling here still lets doInBackground run, but it returns null at once, and
				// AsyncTask then calls onCancelled instead of onPostExecute.
				this.cancel(true);
			} else {

				/*
							 * Show a custom dialog
				 * 
				 */
				if(newDesignEnabled&& isgifavailable)
				{
					gifDialog.show();
				}
				else if (mProgressDialog == null) {
					// Progress bar is not showing, show the dialog
					mProgressDialog = AppUtil.showProgressDialog(
							RewardYourself.this, R.string.loading_title_label,
							R.string.loading_title_label, this);
					mProgressDialog.show();
					mProgressDialog.setCancelable(false);
				}
			}

		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			if(newDesignEnabled&& isgifavailable)
			{
				gifDialog.dismiss();
			}
			else if (mProgressDialog != null) {
				mProgressDialog.dismiss();
				mProgressDialog = null;
			}
			if (rewardsSwipeLayout.isRefreshing()) {
				rewardsSwipeLayout.setRefreshing(false);
			}

			mTask = null;
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {

				// Failures are returned as the result rather than thrown, so onPostExecute can
				// show them on the UI thread.
				return (!isCancelled()) ? AppUtil.sPxAPI
						.getAccountInformation(RewardYourself.this) : null;
			} catch (RuntimeException ex) {
				// The request goes through lookups that may fail: their error is shown like the others.
				return ex;
			} catch (IOException ex) {
				return ex;
			} catch (PxException ex) {
				return ex;
			} catch (PxInvalidTokenException ex) {
				return ex;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if (select != null) {
				select.setPressed(true);
			}


			// For any exception result, its message is shown as a toast, the dialog and spinner
			// are closed, and the chain stops here, so neither the grid nor the profile is
			// reloaded.
			if(result instanceof Exception){
				AppUtil.showToast(
						RewardYourself.this, ((Exception) result).getMessage(), false);

				if(newDesignEnabled&& isgifavailable && !isDestroyed()) {

					gifDialog.dismiss();
				}
				else if (!isDestroyed()) {

					if (mProgressDialog != null) {

						mProgressDialog.dismiss();
						mProgressDialog = null;
					}
				}
				if (rewardsSwipeLayout.isRefreshing()) {
					rewardsSwipeLayout.setRefreshing(false);
				}
				mTask = null;
				return;
			}
			if (result instanceof PxException) {

				AppUtil.showToast(
						RewardYourself.this, ((Exception) result).getMessage(), false);
				if(newDesignEnabled&& isgifavailable)
				{
					gifDialog.dismiss();
				}
				else if (mProgressDialog != null) {

					mProgressDialog.dismiss();
					mProgressDialog = null;
				}

				if (rewardsSwipeLayout.isRefreshing()) {
					rewardsSwipeLayout.setRefreshing(false);
				}
				mTask = null;
				return;
			}

			// The dialog is not touched once the activity is destroyed, since dismissing a dialog
			// whose window is gone can throw.
			if(newDesignEnabled&& isgifavailable && !isDestroyed()) {

				gifDialog.dismiss();

			}
			else if (!isDestroyed()) {

				if (mProgressDialog != null) {

					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
			}

			mAccInfo = (AccountInformation) result;

			if (result instanceof AccountInformation) {
				List<com.jalvivio.client.android.api.Balance> pbal = mAccInfo.getPointBalances();
				// Takes the first balance whose wallet code, as a string, equals the configured
				// code, e.g. a balance of 250.7 in wallet "Points" gives points 250, strWalletName
				// "Points" and strSingularLabel "Point".
				for (com.jalvivio.client.android.api.Balance instnc : pbal) {
					if (null != getResources().getString(R.string.reward_yourself_points_walletcode) && String.valueOf(instnc.getWalletCode()).equals(getResources().getString(R.string.reward_yourself_points_walletcode))) {
						points = instnc.getBalance().intValue();
						strWalletName = instnc.getName();
						tvFirstText.setText(strWalletName);
						if(strWalletName.endsWith("s") || strWalletName.endsWith("S"))
						{
							strSingularLabel = strWalletName.substring(0, strWalletName.length() - 1);

						}
						// Only the first matching wallet is used.
						break;
					}
				}
				tvPointsValue.setText(String.valueOf(points));
				mTask = null;
				// The sale config is loaded next, straight from this callback rather than through
				// mQ, and mTask now holds it so runQueue keeps waiting.
				mTask = new GetSaleConfigForAccount().execute();
			}

		}
	}
	@Override
	public void onResume() {
		super.onResume();
		currentPosition = -1;
		Boolean isbottombartabEnabled = getResources().getBoolean(R.bool.is_bottombar_rewards_button_enabled);
		if (isbottombartabEnabled) {
			if (select != null) {
				select.setPressed(true);
			}
		}
		// A fresh account load is queued on every resume, so the balance and grid are reloaded
		// after each return to the screen.
		mQ.add(new RetrieveAccountInformation());
		runQueue();
	}

	// Set orientation to portrait
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Any configuration change puts the screen back into portrait.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}






	/**
	 * Grid adapter over the sorted reward items. A cell is populated on every call, whether its
	 * view is newly inflated or a recycled convertView.
	 */
	public class CustomGridActivity extends BaseAdapter {
		private Context mContext;


		/**
		 * The list is used as given, not copied, so it is the same sorted list kept in program.
		 */
		private List<RewardItemConfig> programData = new ArrayList<RewardItemConfig>();

		public CustomGridActivity(Context c, List<RewardItemConfig> data){
			mContext = c;
			programData=data;

		}


		@Override
		public int getCount() {
			return programData.size();
		}

		@Override
		public Object getItem(int position) {
			return programData.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);

			if (convertView == null) {

				new View(mContext);

				convertView = inflater.inflate(R.layout.reward, null);
			}


				final TextView tvLinksPoints = (TextView) convertView.findViewById(R.id.tvLinksPoints);
				final TextView tvDescription = (TextView) convertView.findViewById(R.id.tvDescription);
				final TextView tvExpirationDate= (TextView) convertView.findViewById(R.id.tvExpirationDate);
				final TextView tvRedeemPoints = (TextView) convertView.findViewById(R.id.tvRedeemPoints);
				ImageView imgReward=(ImageView) convertView.findViewById(R.id.imgReward);
				String expiration_type =null;

				tvLinksPoints.setText(programData.get(position).getLabel());
				expiration_type = programData.get(position).getExpirationDays();
				String strWalletName_w = "";
				// With an expiry, the description gets two lines and the expiry line one; without
				// one, the description gets three lines and the expiry line none, so the cell uses
				// three lines of text either way.
				if(expiration_type != null)
				{
					tvDescription.setMaxLines(2);
					tvDescription.setMinLines(2);
					tvExpirationDate.setMinLines(1);
					tvExpirationDate.setMaxLines(1);
					tvExpirationDate.setText("Expires after "+programData.get(position).getExpirationDays() + " days");
				}
				else
				{

					tvDescription.setMaxLines(3);
					tvDescription.setMinLines(3);
					tvExpirationDate.setMinLines(0);
					tvExpirationDate.setMaxLines(0);
					tvExpirationDate.setText("");
				}

				tvDescription.setText(programData.get(position).getDescription());
				if(programData.get(position).getImgThumbnailBitMap() == null )
				{
					imgReward.setImageResource(R.drawable.no_reward_img);
				}
				else
				{

					// Items with a thumbnail bitmap show it; the others show the no_reward_img
					// placeholder.
					BitmapDrawable ob = new BitmapDrawable(getResources(), programData.get(position).getImgThumbnailBitMap());
					imgReward.setImageDrawable(ob);
				}

				tvRedeemPoints.setText(programData.get(position).getPrice());


				// The price string is parsed and truncated, e.g. "150.0" gives 150, which is
				// affordable when points is at least 150.
				Double redeemPoints = Double.parseDouble(programData.get(position).getPrice());
				activeButtonColor=getResources().getString(R.color.reward_active_button_color);
				if(redeemPoints.intValue()<=points){

					tvRedeemPoints.setTextColor(getResources().getColor(R.color.titlebar_text_color));
					tvRedeemPoints.setBackgroundResource(R.drawable.rectangle_shape_button);

					// The label stays empty while no wallet name is known; for amounts of 1 or
					// less and a name ending in "s", the singular label is used, e.g. "Redeem
					// <b>1</b> Point", and otherwise "Redeem <b>150</b> Points".
					if (null != strWalletName) {
						if(redeemPoints.intValue()<=1) {
							if (strWalletName.endsWith("s") || strWalletName.endsWith("S")) {
								strWalletName_w = "Redeem <b>" + redeemPoints.intValue() + "</b> " + strSingularLabel;
							} else {
								strWalletName_w = "Redeem <b>" + redeemPoints.intValue() + "</b> " + strWalletName;
							}
						}
						else{
							strWalletName_w = "Redeem <b>" + redeemPoints.intValue() + "</b> " + strWalletName;
						}
					}
					// When the active-button color resource reads as "@0", the plain button shape
					// is used; otherwise the active shape is used.
					if(activeButtonColor.equals("@0")) {
						tvRedeemPoints.setBackgroundResource(R.drawable.rectangle_shape_button);
					}else{
						tvRedeemPoints.setBackgroundResource(R.drawable.rectangle_shape_active_button);
					}
				}else{

					// Unaffordable items get the passive shape and a "Required" label, e.g.
					// "<b>500</b> Points Required".
					tvRedeemPoints.setTextColor(getResources().getColor(R.color.titlebar_text_color));
					tvRedeemPoints.setBackgroundResource(R.drawable.rectangle_shape_passive_button);

					if (null != strWalletName) {
						if(redeemPoints.intValue()<=1) {
							if (strWalletName.endsWith("s") || strWalletName.endsWith("S")) {
								strWalletName_w = "<b>" + redeemPoints.intValue() + "</b> " + strSingularLabel + " Required";
							} else {
								strWalletName_w = "<b>" + redeemPoints.intValue() + "</b> " + strWalletName + " Required";
							}
						}
						else{
							strWalletName_w = "<b>" + redeemPoints.intValue() + "</b> " + strWalletName + " Required";
						}
					}
				}
				// Html.fromHtml makes the amount between the b tags bold.
				tvRedeemPoints.setText(Html.fromHtml(strWalletName_w));
				tvRedeemPoints.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// Taps on items that cost more than the balance do nothing; only an
						// affordable tap restyles the cells and opens the confirmation.
						Double points_balance = Double.parseDouble(program.getItemConfig().get(position).getPrice());
						if(points_balance.intValue()<=points){
							// Restyles every visible cell so only the tapped one shows the
							// selected style. Grid children are matched to items by their
							// adapter position.
							for(int i=0;i<grid.getChildCount();i++){
								TextView tvRedeemPoints = (TextView) grid.getChildAt(i)
										.findViewById(R.id.tvRedeemPoints);
								int itemPos = grid.getFirstVisiblePosition() + i;
								Double redeemPoints = Double.parseDouble(program.getItemConfig().get(itemPos).getPrice());
								if(redeemPoints.intValue()<=points){
									if(position==itemPos){
										tvRedeemPoints.setTextColor(getResources().getColor(R.color.titlebar_background_color1));
										tvRedeemPoints.setBackgroundResource(R.drawable.rectangle_shape_button_selected);
									}else{
										tvRedeemPoints.setTextColor(getResources().getColor(R.color.titlebar_text_color));
										if(activeButtonColor.equals("@0")) {
											tvRedeemPoints.setBackgroundResource(R.drawable.rectangle_shape_button);
										}else{
											tvRedeemPoints.setBackgroundResource(R.drawable.rectangle_shape_active_button);
										}
									}
								}else{
									tvRedeemPoints.setTextColor(getResources().getColor(R.color.titlebar_text_color));
									tvRedeemPoints.setBackgroundResource(R.drawable.rectangle_shape_passive_button);
								}
							}
							// The position goes along so that Cancel in either dialog can restore
							// this cell's style through resetRedeemViewBg.
							redeemConfirmationDialog(program.getItemConfig().get(position), position);
						}

					}
				});


			return convertView;
		}
	}

	public class ListComparator implements Comparator<RewardItemConfig>{

		@Override
		public int compare(RewardItemConfig b1, RewardItemConfig b2) {
			// Sorts by numeric price in ascending order, so "50" comes before "100", unlike a text
			// comparison; an item with no price compares equal to every other.
			if (b1.getPrice() != null && b2.getPrice() != null) {
				Double price1 = Double.valueOf(b1.getPrice());
				Double price2 = Double.valueOf(b2.getPrice());

				if (price1.compareTo(price2) < 0)
					return -1;
				else if (price1.compareTo(price2) > 0)
					return 1;
				else
					return 0;
			} else
				return 0;
		}

	}

	/**
	 * Second step of the load chain: fetches the account's sale configuration, refills the grid
	 * from it sorted by price, and then starts the profile load.
	 */
	private class GetSaleConfigForAccount extends AsyncTask<Void, Void, Object> {


		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Check Internet connectivity.
			if (!AppUtil.isConnected(getApplicationContext())) {
				AppUtil.showToast(
						RewardYourself.this,
						getResources().getString(R.string.not_connected), true);
				this.cancel(true);
			}


			/*
							 * Show a custom dialog
			 * 
			 */
			if (newDesignEnabled && isgifavailable) {
				gifDialog.show();
			} else if (mProgressDialog == null) {
				// Progress bar is not showing, show the dialog
				mProgressDialog = AppUtil.showProgressDialog(
						RewardYourself.this, R.string.loading_title_label,
						R.string.loading_title_label, this);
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
			if (rewardsSwipeLayout.isRefreshing()) {
				rewardsSwipeLayout.setRefreshing(false);
			}
			mTask = null;
		}

		@Override
		protected Object doInBackground(Void... params) {
			Program saleConfig;
			try {

				// Fetched on the background thread; onPostExecute puts it in program and rebuilds
				// the grid from it.
				saleConfig = AppUtil.sPxAPI.getSaleConfigForAccount(getApplicationContext(),getResources().getString(R.string.reward_image_url));
			} catch (PxException ex) {
				return ex;
			} catch (Exception ex) {
				return ex;
			}
			return saleConfig;

		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if (newDesignEnabled && isgifavailable && !isDestroyed()) {

				gifDialog.dismiss();
			} else if (!isDestroyed()) {

				if (mProgressDialog != null) {

					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
			}
			// Check for error and network response

			if (result instanceof PxException) {
				AppUtil.showToast(
						RewardYourself.this, ((Exception) result).getMessage(), false);
				if (newDesignEnabled && isgifavailable) {
					gifDialog.dismiss();
				} else if (mProgressDialog != null) {

					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
				if (rewardsSwipeLayout.isRefreshing()) {
					rewardsSwipeLayout.setRefreshing(false);
				}
				mTask = null;
				return;
			}
			if (result instanceof Exception) {
				AppUtil.showToast(
						RewardYourself.this, ((Exception) result).getMessage(), false);
				if (newDesignEnabled && isgifavailable) {
					gifDialog.dismiss();
				} else if (mProgressDialog != null) {

					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
				if (rewardsSwipeLayout.isRefreshing()) {
					rewardsSwipeLayout.setRefreshing(false);
				}
				mTask = null;
				return;
			}
			// Sort the reward items by price and fill the grid
			if (result != null) {
				// A null result skips the grid update, but the profile load below still starts.
				program = (Program) result;

				List<RewardItemConfig> list = new ArrayList<RewardItemConfig>();

				list = program.getItemConfig();

				// Sorts the item list in place and stores it back, so the adapter and the click
				// handler's program.getItemConfig() index the same order.
				Collections.sort(list, new ListComparator());

				program.setItemConfig(list);



				List<RewardItemConfig> programs = program.getItemConfig();


				// A new adapter is built on each load, so grid cells are bound against the new
				// points and program values.
				mAdapter = new CustomGridActivity(RewardYourself.this,
						programs);
				grid.setAdapter(mAdapter);
				mAdapter.notifyDataSetChanged();
			}

			/** new task to get the user information **/
			mTask = new RetrieveUserData().execute();
		}
	}
	/**
	 * Asks the user to confirm an affordable item, showing its image and a title built with the
	 * same singular and plural rule as the grid label; Confirm redeems, and Cancel restores the
	 * cell's highlight.
	 */
	private void redeemConfirmationDialog(RewardItemConfig selectedItem, int itemPosition) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(RewardYourself.this,3);
		LayoutInflater mInflaters = (LayoutInflater) getApplicationContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View mView = mInflaters.inflate(R.layout.confirm_redeem_reward, null,
				false);
		dialog.setView(mView);
		final AlertDialog ad = dialog.create();
		ad.setCancelable(false);

		final ImageView imgPopup = (ImageView) mView.findViewById(R.id.img_popup);
		final Button btn_negative = (Button) mView.findViewById(R.id.but_nagative);
		final Button btn_positive = (Button) mView.findViewById(R.id.btn_positive);
		final TextView tvTitle = (TextView) mView.findViewById(R.id.tvConfirmRedemtionTitle);
		final TextView tvDescription = (TextView) mView.findViewById(R.id.tvItemDescription);

		// Items without a thumbnail show the placeholder image.
		if(selectedItem.getImgThumbnailBitMap() == null)
		{
			imgPopup.setImageResource(R.drawable.no_reward_img);
		}

		tvDescription.setText(getResources().getString(R.string.rewards_description_alert)+ " " + selectedItem.getLabel());
		if(selectedItem.getImgThumbnailBitMap() != null)
		{
			Resources resources = this.getResources();
			BitmapDrawable drawable = new BitmapDrawable(resources, selectedItem.getImgThumbnailBitMap());
			imgPopup.setImageDrawable(drawable);
		}
		Double points_balance = Double.parseDouble(selectedItem.getPrice());
		String strTitleLabel = "";
		if (null != strWalletName) {
			// E.g. a price of 1 in wallet "Points" gives "Confirm Redemption of <b>1</b> Point";
			// with no wallet name the title stays empty.
			if(points_balance.intValue()<=1) {
				if (strWalletName.endsWith("s") || strWalletName.endsWith("S")) {
					strTitleLabel = "Confirm Redemption of <b>" + points_balance.intValue() + "</b> " + strSingularLabel;
				} else {
					strTitleLabel = "Confirm Redemption of <b>" + points_balance.intValue() + "</b> " + strWalletName;
				}
			}else {
				strTitleLabel = "Confirm Redemption of <b>" + points_balance.intValue() + "</b> " + strWalletName;
			}
		}
		// activeButtonColor is set in getView, which has run for the tapped cell before this
		// dialog can open.
		if(activeButtonColor.equals("@0")) {
			btn_positive.setBackgroundResource( R.color.titlebar_background_color1);
		}else{
			btn_positive.setBackgroundResource(R.color.reward_active_button_color);
		}
		tvTitle.setText(Html.fromHtml(strTitleLabel));
		btn_positive.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ad.dismiss();
				// "ON_CARD_REWARD" items are redeemed at once with no contact or address; every
				// other item type first goes through the shipping dialog.
				if(selectedItem.getItemType().equals("ON_CARD_REWARD"))
				{
					mTask = new ExecuteSaleForAccount(selectedItem, itemPosition).execute();
				}
				else {
					showShippingAddressDialog(selectedItem, itemPosition);
				}
			}
		});

		btn_negative.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Undoes the selected style that the grid's click handler gave this cell.
				resetRedeemViewBg(itemPosition);
				ad.dismiss();
			}
		});

		ad.show();

	}


	/**
	 * Views of the newest shipping dialog; they are reassigned each time the dialog opens, and
	 * filluserinfo, setAddressInfo and setContactInfo read whichever set was assigned last.
	 */
	AlertDialog dialog;
	Spinner stateSpinner,countrySpinner;
	EditText etFullName,etAddress1,etAddress2,etCity,etPostalCode,etEmailAddress,etPhone;
	LinearLayout layoutstateSpinner,layoutcountrySpinner;
	ArrayAdapter<String> stateSpinnerAdapter,countrySpinnerAdapter;
	/**
	 * Builds and shows the shipping dialog for a non-card reward, fills its spinners, prefills it
	 * from userInfo and, on Place Order, checks the required fields before running the sale.
	 */
	private void showShippingAddressDialog(final RewardItemConfig selectedItem, final int itemPosition)
	{

		AlertDialog.Builder builder = new AlertDialog.Builder(this, 3);
		final View dialogView = getLayoutInflater().inflate(R.layout.shipping_address_layout,
				null);

		builder.setView(dialogView);

		dialog = builder.create();
		dialog.setCancelable(false);
		// Resizing the window for the soft keyboard keeps the lower fields reachable while typing.
		dialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


		Button buttonOK=(Button) dialogView.findViewById(R.id.btnPlaceOrder);
		Button buttonCancel=(Button) dialogView.findViewById(R.id.btnCancel);
		stateSpinner =(Spinner)dialogView.findViewById(R.id.stateSpinner);
		countrySpinner =(Spinner)dialogView.findViewById(R.id.countrySpinner);
		etFullName=(EditText)dialogView.findViewById(R.id.etFullName);
		etAddress1=(EditText)dialogView.findViewById(R.id.etAddressOne);
		etAddress2=(EditText)dialogView.findViewById(R.id.etAddressTwo);
		layoutstateSpinner=(LinearLayout) dialogView.findViewById(R.id.layoutstateSpinner);
		layoutcountrySpinner=(LinearLayout) dialogView.findViewById(R.id.layoutcountrySpinner);
		etPostalCode=(EditText)dialogView.findViewById(R.id.etPostalCode);
		etEmailAddress=(EditText)dialogView.findViewById(R.id.etEmailAddress);
		etPhone=(EditText)dialogView.findViewById(R.id.etPhone);
		etCity=(EditText)dialogView.findViewById(R.id.etCity);
		TextView tvShippingDescription = (TextView) dialogView.findViewById(R.id.tvShippingDescription);
		etFullName.setBackgroundResource(R.drawable.shipping_fields_soft_corners);
		etAddress1.setBackgroundResource(R.drawable.shipping_fields_soft_corners);
		etAddress2.setBackgroundResource(R.drawable.shipping_fields_soft_corners);
		etCity.setBackgroundResource(R.drawable.shipping_fields_soft_corners);
		etPostalCode.setBackgroundResource(R.drawable.shipping_fields_soft_corners);
		etEmailAddress.setBackgroundResource(R.drawable.shipping_fields_soft_corners);
		etPhone.setBackgroundResource(R.drawable.shipping_fields_soft_corners);
		layoutstateSpinner.setBackgroundResource(R.drawable.shipping_fields_soft_corners);
		layoutcountrySpinner.setBackgroundResource(R.drawable.shipping_fields_soft_corners);

		tvShippingDescription.setText("Please confirm or edit shipping information below for your "+ selectedItem.getLabel() +" reward:");
		buttonOK.setBackgroundResource( activeButtonColor.equals("@0")?
				R.color.titlebar_background_color1:R.color.reward_active_button_color);
		dialog.show();
		buttonCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				resetRedeemViewBg(itemPosition);
				dialog.dismiss();

			}
		});
		buttonOK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// The ids and messages are matched by index, so both arrays must keep the same
				// order and length.
				int[] mandatoryFields = new int[]{etFullName.getId(), etAddress1.getId(),etCity.getId(),etPostalCode.getId(),stateSpinner.getId(),
				countrySpinner.getId() , etEmailAddress.getId(), etPhone.getId()};
				String[] mandatoryFieldMessages = new String[] {"Full Name is required", "address1 is required", "City is required",
				"Postal Code is required", "State is required", "Country required" , "Email Address is required", "Phone is required"};
				String mandatoryFieldMsg  = requiredFieldValidation(mandatoryFields, mandatoryFieldMessages, dialogView);
				// Any missing field shows all messages in one toast; the dialog stays open, and
				// ExecuteSaleForAccount dismisses it after a successful response.
				if(!mandatoryFieldMsg.equals("") && mandatoryFieldMsg != null)
				{
					AppUtil.showToast(RewardYourself.this,mandatoryFieldMsg,false);
				}
				else {
				  mTask = new ExecuteSaleForAccount(selectedItem, itemPosition).execute();
				}
			}
		});
		// The spinners get their entries here, before filluserinfo searches them for the saved
		// state and country.
		AppUtil.addDummyFirstEntryToState(this, stateSpinner, R.string.prompt_state, R.array.stateProvince_array,"","");
		AppUtil.addDummyFirstEntryToCountry(this, countrySpinner, R.string.prompt_country, R.array.country_array,"","");

		ImageView imgView_state = (ImageView) dialogView.findViewById(R.id.imgview_state);
		imgView_state.setOnClickListener(new  View.OnClickListener() {
			public void onClick(View v) {
				AppUtil.hideKeyboard(v, getApplicationContext());
				stateSpinner.performClick();
			}
		});
		ImageView imgview_contry = (ImageView) dialogView.findViewById(R.id.imgView_contry);
		imgview_contry.setOnClickListener(new  View.OnClickListener() {
			public void onClick(View v) {
				AppUtil.hideKeyboard(v, getApplicationContext());
				countrySpinner.performClick();
			}
		});

		// Each touch event is consumed, and only the finger lifting opens the spinner, after the
		// keyboard is hidden, so the keyboard does not cover the list.
		stateSpinner.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() != MotionEvent.ACTION_UP) {
					return true;
				}
				AppUtil.hideKeyboard(v, getApplicationContext());
				stateSpinner.performClick();
				return true;
			}
		});
		countrySpinner.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() != MotionEvent.ACTION_UP) {
					return true;
				}
				AppUtil.hideKeyboard(v, getApplicationContext());
				countrySpinner.performClick();
				return true;
			}
		});
		// With no profile loaded yet, the fields stay empty.
		filluserinfo();
	}
	/**
	 * Returns one line per empty EditText or spinner left at position 0, in array order, e.g.
	 * "Full Name is required\nCity is required", or empty text when all are filled; views of other
	 * types are not checked.
	 */
	public String requiredFieldValidation(int[] mandatoryFields, String[] message, View dialogView) {
		String strmandatoryFieldMsg = "";
		for (int index = 0; index < mandatoryFields.length;index++) {
			View mandatoryField = dialogView.findViewById(mandatoryFields[index]);
			if(mandatoryField instanceof EditText) {
				if((((EditText) mandatoryField).getText().toString() == null) || (((EditText) mandatoryField).getText().toString().equals(""))) {
					if (strmandatoryFieldMsg == "") {
						strmandatoryFieldMsg = strmandatoryFieldMsg + message[index];
					} else {
						strmandatoryFieldMsg = strmandatoryFieldMsg + "\n" + message[index];
					}
				}
			}
			else if ( mandatoryField instanceof Spinner ){
				if(((Spinner) mandatoryField).getSelectedItemPosition() == 0)
				{
					if (strmandatoryFieldMsg == "") {
						strmandatoryFieldMsg = strmandatoryFieldMsg + message[index];
					} else {
						strmandatoryFieldMsg = strmandatoryFieldMsg + "\n" + message[index];
					}
				}
			}
		}
		return strmandatoryFieldMsg;
	}

	public Address setAddressInfo(){

		Address objAddress = new Address();
		objAddress.setAddress1(etAddress1.getText().toString());
		objAddress.setAddress2(etAddress2.getText().toString());
		objAddress.setCity(etCity.getText().toString());
		// State and country take the selected entry's text, which includes position 0 when nothing
		// was chosen; email goes in the contact, not here.
		objAddress.setCountry(countrySpinner.getItemAtPosition(countrySpinner.getSelectedItemPosition()).toString());
		objAddress.setStateProvince(stateSpinner.getItemAtPosition(stateSpinner.getSelectedItemPosition()).toString());
		objAddress.setPostalCode(etPostalCode.getText().toString());
		objAddress.setPhone(etPhone.getText().toString());

		return objAddress;
	}


	private Contact setContactInfo()
	{
		Contact obj = new Contact();

		// The typed name is split into first and last name by fullNameSeperation.
		String fullNameArray[] = fullNameSeperation(etFullName.getText().toString());

		obj.setFirstName(fullNameArray[0]);
		obj.setLastName(fullNameArray[1]);
		obj.setEmail(etEmailAddress.getText().toString());
		obj.setPhone(etPhone.getText().toString());

		return obj;
	}

	/**
	 * The first space-separated token becomes the first name and the remaining tokens are joined
	 * with spaces, e.g. "Ann Marie Lee" gives "Ann" and "Marie Lee". A single word gives an
	 * empty last name, and an empty input gives two empty strings.
	 */
	private String[] fullNameSeperation(String fullName)
	{
		String resp[] = null;
		String strLastName="";
		// Runs of spaces give empty tokens, which the join skips at the start, so "Ann  Lee" gives
		// "Ann" and "Lee"; a leading space gives an empty first name.
		resp = fullName.split(" ");

		String parts[] = new String[2];

		if(resp.length >1) {
			for (int i = 0; i < resp.length; i++) {
				if (i == 0) {
					parts[0] = resp[i];
				} else {
					strLastName = strLastName.isEmpty() ? resp[i] : strLastName + " " + resp[i];
				}
			}
			parts[1] = strLastName;
		}
		else{
			parts[0] = resp[0];
			parts[1] = "";
		}
		return parts;

	}

	/**
	 * Last step of the load chain: loads the profile of the user named in the API's token info
	 * into userInfo for the shipping dialog and the sale request.
	 */
	public class RetrieveUserData extends AsyncTask<Void, Void, Object> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Check Internet connectivity.
			if (!AppUtil.isConnected(RewardYourself.this)) {
				AppUtil.showToast(
						RewardYourself.this,
						getResources().getString(R.string.not_connected), true);
				this.cancel(true);
				// Returning here skips the dialog, which onCancelled would otherwise have to
				// close.
				return;
			}


					/*
			 * Show a progressbar dialog
			 *
			 */
			if (newDesignEnabled && isgifavailable) {

				gifDialog.show();

			}
			else if (mProgressDialog == null) {
				// Progress bar is not showing, show the dialog
				mProgressDialog = AppUtil.showProgressDialog(
						RewardYourself.this, R.string.loading_title_label,
						R.string.loading_title_label, this);
				mProgressDialog.show();
				mProgressDialog.setCancelable(false);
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
			if (rewardsSwipeLayout.isRefreshing()) {
				rewardsSwipeLayout.setRefreshing(false);
			}
			mTask = null;
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				return (!isCancelled()) ? AppUtil.sPxAPI.getUserInformation(RewardYourself.this,AppUtil.sPxAPI.getTokenInfo().getUsername()) : null;
			} catch (PxException ex) {
				return ex;
			} catch (Exception ex) {
				return ex;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if (newDesignEnabled && isgifavailable && !isDestroyed()) {
				gifDialog.dismiss();
			} else if (!isDestroyed()) {

				if (mProgressDialog != null) {

					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
			}
			// The swipe spinner is turned off here because this is the chain's last task.
			if (rewardsSwipeLayout.isRefreshing()) {
				rewardsSwipeLayout.setRefreshing(false);
			}

			mTask = null;
			// Check for error and network response

			if (result instanceof PxException) {
				AppUtil.showToast(
						RewardYourself.this, ((PxException) result).getMessage(), true);
				return;
			}

			if (result instanceof Exception) {
				AppUtil.showToast(
						RewardYourself.this, ((Exception) result).getMessage(), true);
				return;
			}


			// On failure userInfo keeps its previous value, so the shipping dialog may be
			// prefilled from an older profile or left empty.
			userInfo = (UserInformation) result;

		}
	}
	/**
	 * Sends one redemption for the chosen item and opens the Confetti screen when the response's
	 * "result" field is "success".
	 */
	private class ExecuteSaleForAccount extends AsyncTask<Void, Void, Object> {

		JSONObject response = null;
		String strresult;
		RewardItemConfig selectedItem;
		int itemPosition;
		int groupNumber;
		int quantity;
		Contact contact;
		Address address;

		public ExecuteSaleForAccount(RewardItemConfig selectedItem, int itemPosition)
		{
			this.selectedItem=selectedItem;
			this.itemPosition=itemPosition;
			this.itemPosition=this.itemPosition = 1;
			// Group number and quantity are fixed at 1 for every redemption.
			this.groupNumber=1;
			this.quantity=1;
		}
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Check Internet connectivity.
			if (!AppUtil.isConnected(getApplicationContext())) {
				AppUtil.showToast(
						RewardYourself.this,
						getResources().getString(R.string.not_connected), true);
				this.cancel(true);
				return;
			}

			// The contact and address are read from the shipping dialog's views here on the UI
			// thread, since doInBackground runs on a worker thread and must not touch views.
			if (!this.selectedItem.getItemType().equals("ON_CARD_REWARD")) {
				contact = setContactInfo();
				address = setAddressInfo();
			}

			if(newDesignEnabled&& isgifavailable)
			{
				gifDialog.show();
			}
			else if (mProgressDialog == null) {

				mProgressDialog = AppUtil.showProgressDialog(
						RewardYourself.this, R.string.loading_title_label,
						R.string.loading_title_label, this);
				mProgressDialog.setCancelable(false);
				mProgressDialog.show();
			}

		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			if(newDesignEnabled && isgifavailable)
			{
				gifDialog.dismiss();

			}
			else if (mProgressDialog != null) {
				mProgressDialog.dismiss();
				mProgressDialog = null;
			}
			// Clearing mTask lets later tasks start through runQueue.
			mTask = null;
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				// userInfo must already be set by RetrieveUserData. On-card rewards send no
				// contact or address; other item types send the values entered in the shipping
				// dialog, read in onPreExecute.
				if (this.selectedItem.getItemType().equals("ON_CARD_REWARD"))
				{
					response = AppUtil.sPxAPI.executeSaleForAccount(getApplicationContext(), userInfo.getFields().getEmail() != null ? userInfo.getFields().getEmail() : null, selectedItem, this.itemPosition,
							this.groupNumber, this.quantity, selectedItem.getPrice(), null, null);
				}
				else {

					response = AppUtil.sPxAPI.executeSaleForAccount(getApplicationContext(), userInfo.getFields().getEmail() != null ? userInfo.getFields().getEmail() : null, selectedItem, this.itemPosition,
							this.groupNumber, this.quantity, selectedItem.getPrice(), contact, address);
				}
			} catch (PxException ex) {
				return ex;
			} catch (Exception ex) {
				return ex;
			}
			return response;

		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if(newDesignEnabled&& isgifavailable && !isDestroyed())
			{
				gifDialog.dismiss();
			}
			else if (!isDestroyed()) {

				if (mProgressDialog != null) {

					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
			}
			mTask = null;
			/** Checking for the Error and network Response **/
			if (result instanceof Exception) {
				AppUtil.showToast(
						RewardYourself.this, ((Exception) result).getMessage(), false);
				return;
			}
			if (result instanceof PxException) {
				AppUtil.showToast(
						RewardYourself.this, ((Exception) result).getMessage(), false);
				return;
			}
			// A null response leaves the shipping dialog open and shows nothing.
			if(result!=null)
			{
				// The shipping dialog closes only once a response arrives; for on-card items it
				// may be an older dialog or null.
				if(dialog!=null)
				{
					if(dialog.isShowing()) {
						dialog.dismiss();
					}

				}

				try {
					// The response is read again from its string form; if it cannot be parsed or
					// has no "result" field, strresult stays null and no Confetti screen opens.
					JSONObject json = new JSONObject(result.toString());
					strresult = json.getString("result");
				}
				 catch (JSONException |IndexOutOfBoundsException | NullPointerException e) {
					e.printStackTrace();
				}
				// equals is called on the literal, so a null strresult just fails the test, and
				// any result other than "success" leads to no further screen or message.
				if("success".equals(strresult))
				{
					Intent mIntent = new Intent(RewardYourself.this, Confetti.class);
					startActivity(mIntent);
				}

			}
		}

	}
	/**
	 * Restores the default or active style of the cell at the adapter position, if it is visible.
	 */
	private void resetRedeemViewBg(int position){
		// Grid children exist only for visible cells, so the child index is the adapter position
		// minus the first visible position, e.g. position 7 with 4 first visible gives child 3,
		// and a cell scrolled out of view gives null.
		View gridItem = grid.getChildAt(position - grid.getFirstVisiblePosition());
		if (gridItem == null) {
			return;
		}
		TextView tvRedeemPoints = (TextView) gridItem
				.findViewById(R.id.tvRedeemPoints);
		tvRedeemPoints.setTextColor(getResources().getColor(R.color.titlebar_text_color));
		if(activeButtonColor.equals("@0")) {
			tvRedeemPoints.setBackgroundResource(R.drawable.rectangle_shape_button);
		}else{
			tvRedeemPoints.setBackgroundResource(R.drawable.rectangle_shape_active_button);
		}
	}
	@Override
	public void onBackPressed() {

		setRefreshAction = true;
		// Cancelling the running task lets its onCancelled close the loading dialog and clear
		// mTask before the activity leaves.
		if (mTask != null)
		{
			mTask.cancel(true);
		}
		super.onBackPressed();
	}


}
