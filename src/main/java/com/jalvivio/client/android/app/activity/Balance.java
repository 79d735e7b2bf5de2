/*
 * Shows the signed-in account's balances as an expandable list, along with the card number, tier,
 * message count and bottom-bar navigation, and leads into recharge, survey, rate-the-app and
 * location-permission flows. Network work runs as AsyncTask subclasses added to the WorkQueue mQ.
 * runQueue starts the next task only while mTask is null, and the tasks set mTask back to null and
 * call runQueue as they finish, so work runs one task at a time in the order queued. onCreate
 * queues the payment configuration fetch. onResume and pull-to-refresh queue a message pull
 * followed by an account fetch. fillData flattens the account result into groupData and childData,
 * which back the list adapter. A message result can queue a survey fetch that opens the survey
 * screen, and an account result can prompt for rating and for location permission.
 */
package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.Expiration;
import com.jalvivio.client.android.api.Message;
import com.jalvivio.client.android.api.PaymentConfig;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.SurveyDetails;
import com.jalvivio.client.android.api.UserInformation;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;
import com.jalvivio.client.android.app.util.WorkQueue;
import com.jalvivio.client.android.json.MessageJSON;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Balance extends DrawerActivity implements SwipeRefreshLayout.OnRefreshListener
{
	private static final String TAG = Balance.class.getSimpleName();

	/**
	 * Map keys for the adapter rows: NAME and BALANCE fill the group row views, and EXPIRATION
	 * fills each child row.
	 */
	private static final String NAME = "NAME";
	private static final String BALANCE = "BALANCE";
	private static final String EXPIRATION = "EXPIRATION";

	/**
	 * Throttle windows in milliseconds: 600000 for account information and 180000 for messages.
	 */
	private static final long TEN_MINUTES = 10 * 60 * 1000;
	private static final long THREE_MINUTES = 3 * 60 * 1000;

	/**
	 * Static, so one value is shared by every instance of this activity. When set,
	 * RetrieveAccountInformation cancels itself if less than TEN_MINUTES have passed since this
	 * time.
	 */
	private static Calendar sCheckAccountInformation;
	/**
	 * Same role as sCheckAccountInformation, but for PullMessages and THREE_MINUTES.
	 */
	private static Calendar sCheckMessages;

	private ExpandableListView expandList;

	/**
	 * Built in onCreate over groupData and childData, so it renders whatever those two lists hold
	 * when notifyDataSetChanged is called.
	 */
	private SimpleExpandableListAdapter mAdapter;
	/**
	 * Last successful account result. addAccountInformation reads its tier label, and the messages
	 * button reads its username.
	 */
	private AccountInformation mAccInfo;
	/**
	 * Parallel to childData: index i here is a balance row and index i there is that row's
	 * expiration list. Both are final because the adapter keeps these same list objects, so
	 * fillData must clear and refill them rather than replace them.
	 */
	private final List<Map<String, String>> groupData = new ArrayList<Map<String, String>>();
	private final List<List<Map<String, String>>> childData = new ArrayList<List<Map<String, String>>>();

	/**
	 * Pending tasks, run in insertion order by runQueue.
	 */
	private WorkQueue<AsyncTask<Void, Void, Object>> mQ;
	/**
	 * The task currently running. A null value is the signal that runQueue may start the next one,
	 * so every finishing path must reset it.
	 */
	private AsyncTask<Void, Void, Object> mTask;
	private ProgressDialog mProgressDialog;
    /**
     * A separate dialog from mProgressDialog, so the account and user-information tasks each
     * dismiss only their own indicator.
     */
    private ProgressDialog mProgressDialogUserInfo;

	private PopupWindow mpopup;
	private View popUpView;
	private ToggleButton select;

	/**
	 * Counts extra payment configuration attempts. It goes 0, 1, 2 and is reset to 0 when the
	 * limit is reached.
	 */
	private int mRetryCountPaymentConfiguration = 0;
	private UserInformation userInfo = null;
	private SurveyDetails surveyDetails;

	/**
	 * Set by onBackPressed. Once true, the delayed refresh callback stops queuing work.
	 */
	private boolean setRefreshAction = false;
	/**
	 * Geofencing flag derived in startGeofence from the location_geofence preference.
	 */
	private boolean check_settings;
	/**
	 * With newDesignEnabled, this selects gifDialog instead of a ProgressDialog as the loading
	 * indicator in every task.
	 */
	boolean isgifavailable;
	Dialog gifDialog;
    private boolean alertDialog_visibility = false;
    /**
     * Set once the rate dialog is shown, which blocks a second prompt from this instance.
     */
    private boolean rate_alert_visibility = false;
	boolean newDesignEnabled;
    /**
     * Loaded from the "counter" preference in onCreate. The rate prompt is offered only when this
     * equals 1.
     */
    int counter = 0;
    /**
     * Group positions that act as tap targets. A value of -1 means no such row. addBalance sets
     * them; onPause and onRefresh reset them.
     */
    private int storedvalue_position = -1;
    private int rewardYourselfPosition = -1;
    /**
     * Running index of the rows added during one fillData pass, used to record
     * rewardYourselfPosition.
     */
    private int pointBalanceIterationCount = 0;
    SwipeRefreshLayout swipeLayout;
    /**
     * True when PullMessages finds a survey message not yet seen. While set, the account result
     * skips its rate prompt so the survey can handle it.
     */
    private boolean shouldShowSurvey = false;
    /**
     * False between onPause and onResume. Progress dialogs are shown only while it is true.
     */
    private boolean isActivityVisible = true;

/**
 * Runs outside mQ, executed straight from the unverified-email dialog. It asks the server to send
 * a verification mail to the token's username and toasts the address returned.
 */
private class SendVerificationEmail extends AsyncTask<Void, Void, Object>
{

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
		// Cancelling here means doInBackground does not run and onPostExecute is replaced by
		// onCancelled.
		if (!AppUtil.isConnected(Balance.this))
		{
			AppUtil.showToast(Balance.this,
					getResources().getString(R.string.not_connected), true);
			cancel(true);
			return;
		}
		String message = getResources().getString(R.string.recharge_notification_sending_email);
		AppUtil.showToast(Balance.this, message, false);
	}

    @Override
    protected Object doInBackground(Void... params) {
        // Any exception is returned as the result, so onPostExecute on the UI thread can show its
        // message.
        try {
            String username = AppUtil.sPxAPI.getTokenInfo().getUsername();
            return AppUtil.sPxAPI.sendVerificationEmail(Balance.this, username);

        } catch (Exception e) {
            return e;
        }
    }

	@Override
	protected void onPostExecute(Object result)
	{
		super.onPostExecute(result);
		// A null result or an empty address string ends quietly with no toast.
		if (result == null) return;
		if (result instanceof Exception)
		{
			Exception e = (Exception) result;
			AppUtil.showToast(Balance.this, e.getMessage(), false);
		}
		else if (result instanceof String)
		{
			String emailAddress = (String) result;
			if (!emailAddress.equals(""))
			{
				String prefix = getString(R.string.recharge_unverified_email_sent_email_prefix)
						.trim();
				AppUtil.showToast(Balance.this, String.format("%s %s", prefix, emailAddress), true);
			}
		}
	}
}

/**
 * Picks the card template code that matches the configured server, then fetches the payment
 * configuration, retrying while it is missing.
 */
private class RetrievePaymentConfigurationTask extends AsyncTask<Void, Void, Object>
	{
		private PaymentConfig mConfig;
		private String mCardTemplateCode;

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			if (!AppUtil.isConnected(Balance.this))
			{
				AppUtil.showToast(Balance.this,
						getResources().getString(R.string.not_connected), true);
				cancel(true);
				return;
			}
			// The server_key preference is matched against the first three server_url entries, and
			// the template code at the same index is used. For example, server_url[1] gives
			// card_template_code[1]. A server that matches none leaves mCardTemplateCode null, and
			// null is then passed to getPaymentConfig.
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Balance.this);
			String selected_server = prefs.getString("server_key", Balance.this
					.getString(R.string.server_selection_default));
			String[] card_template_codes_array = getResources().getStringArray(
					R.array.card_template_code);
			String[] server_url_array = getResources().getStringArray(R.array.server_url);
			//Select the card template on the basis of the selected server
			if (selected_server.equals(server_url_array[0]))
			{
				mCardTemplateCode = card_template_codes_array[0];
			}
			else if (selected_server.equals(server_url_array[1]))
			{
				mCardTemplateCode = card_template_codes_array[1];
			}
			else if (selected_server.equals(server_url_array[2]))
			{
				mCardTemplateCode = card_template_codes_array[2];
			}
		}

		/**
		 * Frees mTask so a later runQueue call can start the next task; it does not start one
		 * itself.
		 */
		@Override
		protected void onCancelled()
		{
			super.onCancelled();
			mTask = null;
		}

		@Override
		protected Object doInBackground(Void... params)
		{
			try
			{
				// The config is kept in mConfig rather than returned, so a null result means the
				// call did not throw.
				mConfig = AppUtil.sPxAPI.getPaymentConfig(Balance.this, mCardTemplateCode);
			}
			catch (PxException e)
			{
				return e;
			}
			return null;
		}

		@Override
		protected void onPostExecute(Object result)
		{
			super.onPostExecute(result);
			// A thrown PxException is only logged. Unlike a missing config, it queues no retry.
			if (result instanceof Exception)
			{
				Log.e(TAG, ((Exception) result).toString());
				mTask = null;
				runQueue();
				return;
			}
			// Retry up to two more times while the configuration is missing or recharge is disabled
			if (mConfig == null || !rechargeEnabled)
			{
				// Worked case: the first empty answer queues a retry and the count becomes 1, and
				// the second does the same and it becomes 2. A third failure resets the count to 0
				// without queuing, so one run makes at most three attempts.
				if (mRetryCountPaymentConfiguration < 2)
				{
					// The retry goes to the tail of mQ, so tasks already waiting run before it.
					mQ.add(new RetrievePaymentConfigurationTask());
					mRetryCountPaymentConfiguration++;
				}
				else
				{
					mRetryCountPaymentConfiguration = 0;
				}
			}
			mTask = null;
			runQueue();
		}
	}


	/**
	 * Fetches account information behind a loading indicator, reports terminated or suspended
	 * status, rebuilds the balance rows, and then may prompt for rating and for location
	 * permission.
	 */
	private class RetrieveAccountInformation extends AsyncTask<Void, Void, Object>
	{

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			if (!AppUtil.isConnected(Balance.this))
			{
				AppUtil.showToast(Balance.this,
						getResources().getString(R.string.not_connected), true);
				cancel(true);
				return;
			}
			// Cancelling for the throttle does not return from this method, so the indicator below
			// is still shown and is then dismissed by onCancelled.
			if (sCheckAccountInformation != null)
			{
				Calendar now = Calendar.getInstance();
				if (now.getTimeInMillis() - sCheckAccountInformation.getTimeInMillis() < TEN_MINUTES) cancel(true);
			}
            if(newDesignEnabled && isgifavailable)
            {
                gifDialog.show();
            }else {
                mProgressDialog = AppUtil.showProgressDialog(Balance.this,R.string.loading_title_label, R.string.loading_title_label, this);
                // The dialog object is created either way but shown only while the activity is
                // alive and in the foreground, so a task started during a pause adds no window.
                if(!isDestroyed() && isActivityVisible){
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                }
            }
		}

		@Override
		protected void onCancelled()
		{
			super.onCancelled();
            if (newDesignEnabled && isgifavailable) { gifDialog.dismiss(); }else
            {
                if (mProgressDialog != null)
                {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
			mTask = null;
		}

		@Override
		protected Object doInBackground(Void... params)
		{
			try
			{
				// Connection and cancellation are checked again on the worker thread. If either
				// check fails, the result is null.
				if (AppUtil.isConnected(Balance.this) && !isCancelled()) { return AppUtil.sPxAPI
						.getAccountInformation(Balance.this); }
				return null;
			}
			catch (IOException e)
			{
				// Each of the three exception types is returned as the result, so onPostExecute
				// can branch on its type.
				return e;
			}

		catch (PxException e)
		{
			return e;
		}
		catch (PxInvalidTokenException e)
		{
			return e;
		}
	}

	@Override
	protected void onPostExecute(Object result)
	{
		super.onPostExecute(result);
        // The indicator is dismissed first on every path. An exception from dismiss is swallowed,
        // and finally clears the reference whatever happens.
        if (newDesignEnabled && isgifavailable) {gifDialog.dismiss();}
        else{
            try
            {
                if (mProgressDialog != null && !isDestroyed())
                {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                    if (!alertDialog_visibility && !shouldShowSurvey) {
                        isDestroyed();
                    }
                }
            }
            catch (Exception e)
            {
            }
            finally
            {
                mProgressDialog = null;
            }
        }
        // The rate prompt needs the feature flag, the stored "true" flag, counter 1, no prompt
        // already shown in this instance, no survey pending and a live activity.
        if (getResources().getBoolean(R.bool.is_default_rate_app_enabled)) {
            String isFlag = AppUtil.getStringToPrefs(getApplicationContext(), "shouldShowAlert");
            if (isFlag.equals("true") && counter == 1 && !rate_alert_visibility && !shouldShowSurvey && !isDestroyed()) {
                showRateAlertDialog();
            }
        }
        String accStatusMessage = "";
        // Account status comes from JSON kept by the API object. If parsing fails, the status
        // stays empty and no status toast is shown.
        String mJson = AppUtil.sPxAPI.returnAccountStatus();
        try {
            JSONObject obj = new JSONObject(mJson);
            accStatusMessage = obj.optString("accountStatus");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The IOException, PxException and invalid-token paths each free mTask and continue the
        // queue without touching the balance rows.
        if (result instanceof IOException)
        {
            AppUtil.showToast(Balance.this,
                    ((IOException) result).getMessage(), true);
            mTask = null;
            runQueue();
            return;
        }
        else if (result instanceof PxException)
        {
            // For a PxException, a TERMINATED or SUSPENDED status (compared in upper case)
            // replaces the exception text with a fixed message; any other status shows the
            // exception message.
            if(accStatusMessage != ""){
                if(accStatusMessage.toUpperCase().equals("TERMINATED")){
                    AppUtil.showToast(Balance.this,"Your account has been terminated",false);
                }
                else if(accStatusMessage.toUpperCase().equals("SUSPENDED")){
                    AppUtil.showToast(Balance.this,"Your account has been suspended",false);
                }
                else{
                    AppUtil.showToast(Balance.this,((PxException) result).getMessage(), true);
                }
            }
            mTask = null;
            runQueue();
            return;
        }
        else if (result instanceof PxInvalidTokenException)
        {
            // An invalid token shows nothing here and simply moves the queue on.
            mTask = null;
            runQueue();
            return;
        }
        // On success the same status check still toasts before the rows are filled.
        if(accStatusMessage !="") {
            if (accStatusMessage.toUpperCase().equals("TERMINATED")) {
                AppUtil.showToast(Balance.this, "Your account has been terminated", false);
            }
            else if (accStatusMessage.toUpperCase().equals("SUSPENDED")) {
                    AppUtil.showToast(Balance.this, "Your account has been suspended", false);
            }
        }

        // mAccInfo must be assigned before fillData, because addAccountInformation reads the tier
        // label from the field, not from the argument.
        mAccInfo = (AccountInformation) result;
        fillData(mAccInfo);
        if (mAdapter != null)
        {
            mAdapter.notifyDataSetChanged();
        }
        mTask = null;
        runQueue();
        // The location permission check follows each successful fetch until a denial saves
        // "stopPopup".
        if (!AppUtil.getBoolToPrefs(getApplicationContext(), "stopPopup")) {
            checkPermission(Balance.this);
        }
    }
}

	/**
	 * Fetches the user's profile after the stored value row is tapped, then hands it to
	 * rechargeAccount.
	 */
	private class RetrieveUserInformation extends AsyncTask<Void, Void, Object>
	{
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
                if (!AppUtil.isConnected(Balance.this)) {
                    AppUtil.showToast(Balance.this,
                            getResources().getString(R.string.not_connected), true);
                    cancel(true);
                    return;
                }
            if(newDesignEnabled && isgifavailable)
            {
                gifDialog.show();
            }else{
                mProgressDialogUserInfo = AppUtil.showProgressDialog(Balance.this,R.string.loading_title_label, R.string.loading_title_label, this);
                if(!isDestroyed() && isActivityVisible){
                    mProgressDialogUserInfo.setCancelable(false);
                    mProgressDialogUserInfo.show();
                }
            }
        }

		@Override
		protected void onCancelled()
		{
			super.onCancelled();
            if(newDesignEnabled && isgifavailable)
            {
                gifDialog.dismiss();
            }else{
                if (mProgressDialogUserInfo != null)
                {
                    mProgressDialogUserInfo.dismiss();
                    mProgressDialogUserInfo = null;
                }
            }
			mTask = null;
		}

		@Override
		protected Object doInBackground(Void... params)
		{
			try
			{
				// Returns null when cancelled, which is the only case here without a network call.
				if (isCancelled()) return null;
				return AppUtil.sPxAPI.getUserInformation(Balance.this, AppUtil.sPxAPI
						.getTokenInfo().getUsername());
			}
			catch (IOException e)
			{
				return e;
			}
			catch (PxException e)
			{
				return e;
			}
			catch (PxInvalidTokenException e)
			{
				return e;
			}

		}

		@Override
		protected void onPostExecute(Object result)
		{
			super.onPostExecute(result);
			if(newDesignEnabled && isgifavailable)
            {
                gifDialog.dismiss();
            }else{
                try
                {
                    if (mProgressDialogUserInfo != null)
                    {
                        mProgressDialogUserInfo.dismiss();
                        mProgressDialogUserInfo = null;
                    }
                }
                catch (Exception e)
                {
                }
                finally
                {
                    mProgressDialogUserInfo = null;
                }
            }
            
			// Only a non-exception result reaches rechargeAccount. A null profile there goes to
			// its last branch, which logs and opens RechargeActivity.
			if (result instanceof IOException)
			{
				AppUtil.showToast(Balance.this,
						((IOException) result).getMessage(), false);
				mTask = null;
				runQueue();
				return;
			}
			else if (result instanceof PxException)
			{
				AppUtil.showToast(Balance.this,
						((PxException) result).getMessage(), true);
				mTask = null;
				runQueue();
				return;
			}
			else if (result instanceof PxInvalidTokenException)
			{
				mTask = null;
				runQueue();
				return;
			}
			userInfo = (UserInformation) result;
			rechargeAccount(userInfo);
			mTask = null;
			runQueue();
		}

	}

/**
 * Fetches survey details for a message's context code and opens SurveyHome when the current time
 * falls inside the survey window; otherwise it may show the rate prompt instead.
 */
private class getSurveyDetails extends AsyncTask<Void, Void, Object> {
    String contextCode;
    Message surveyMessage;

    public getSurveyDetails(String contextCode, Message surveyMessageDeatils) {
        this.contextCode = contextCode;
        this.surveyMessage = surveyMessageDeatils;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (!AppUtil.isConnected(Balance.this)) {
            AppUtil.showToast(
                    Balance.this,
                    getResources()
                            .getString(R.string.not_connected), true);
            cancel(true);
            return;
        }
        // A fresh empty SurveyDetails is in place before the fetch.
        surveyDetails = new SurveyDetails();
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        mTask = null;
    }

    @Override
    protected Object doInBackground(Void... params) {
        try {
            surveyDetails = AppUtil.sPxAPI.getSurveyDetails(getApplicationContext(), contextCode);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (PxException e) {
            e.printStackTrace();
            return e;
        } catch (Exception e) {
            e.printStackTrace();
            return e;
        }
        return surveyDetails;

    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        // mTask is freed at the start, so runQueue at the end can start the next task even though
        // the method may launch an activity.
        mTask = null;
        // An exception result changes nothing and goes straight to runQueue.
        if (result instanceof PxException || result instanceof Exception) {

        } else {
            if (surveyDetails != null) {
                String currentTime = new String();
                String endTime = new String();
                String startTime = new String();
                // format1 reads the start time with milliseconds. format2 has second precision and
                // a zone, and every time is re-rendered through it so all comparisons are made at
                // the same precision.
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
                SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
                try {
                    // The window end is the opt-in time plus auto_survey_time_duration minutes. A
                    // blank or unparseable opt-in string makes format2.parse throw, which is
                    // caught below and shows nothing.
                    String optedInDateTime = getDate(surveyDetails.getOptedInDateTime(), format2);
                    Date date = format2.parse(optedInDateTime);
                    currentTime = format2.format(new Date());
                    int autoSurveyTime = getResources().getInteger(R.integer.auto_survey_time_duration);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.add(Calendar.MINUTE, autoSurveyTime);
                    endTime = format2.format(calendar.getTime());
                    String startDateTimeStr = getDate(surveyDetails.getStartDateTime(), format1);
                    startTime = format2.format(format1.parse(startDateTimeStr));

                    // Show the survey only while the current time lies between its start and the opt-in window end
                    if ((format2.parse(endTime).after(format2.parse(currentTime)) || format2.parse(endTime).equals(format2.parse(currentTime))) && (format2.parse(startTime).before(format2.parse(currentTime)) || format2.parse(startTime).equals(format2.parse(currentTime)))) {
                        shouldShowSurvey = true;
                        // showRateDialog is true only when rating is enabled, the flag is "true"
                        // and counter is 1, so the rate prompt moves into the survey screen rather
                        // than appearing here.
                        Intent openSurveyActivity = new Intent(v.getContext().getApplicationContext(), SurveyHome.class);
                        openSurveyActivity.putExtra("surveyDetails", surveyDetails);
                        openSurveyActivity.putExtra("surveyMessage", surveyMessage);
                        openSurveyActivity.putExtra("fromAccount", true);
                        if (getResources().getBoolean(R.bool.is_default_rate_app_enabled)) {
                            String isFlag = AppUtil.getStringToPrefs(getApplicationContext(), "shouldShowAlert");
                            if (isFlag.equals("true")) {
                                if (counter == 1) {
                                    openSurveyActivity.putExtra("showRateDialog", true);
                                } else {
                                    openSurveyActivity.putExtra("showRateDialog", false);
                                }
                            } else {
                                openSurveyActivity.putExtra("showRateDialog", false);
                            }
                        }else{
                            openSurveyActivity.putExtra("showRateDialog", false);
                        }
                        startActivity(openSurveyActivity);
                    } else if (shouldShowSurvey) {
                        boolean isRatingEnabled = alertDialog_visibility;
                        if (getResources().getBoolean(R.bool.is_default_rate_app_enabled)) {
                            String isFlag = AppUtil.getStringToPrefs(getApplicationContext(), "shouldShowAlert");
                            if (isFlag.equals("true") && counter == 1 && !rate_alert_visibility) {
                                showRateAlertDialog();
                            }
                        }
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        runQueue();
    }

}

    /**
     * Sets up rate-prompt tracking from the app version code, builds the UI and adapter, queues
     * the payment configuration and starts the queue. First run: both version prefs are null, so
     * they are saved and the pref counter becomes 1 while the field stays 0, which means no prompt
     * yet. A later launch of the same version loads 1 and becomes eligible. A new version resets
     * the flag and pref counter and records the version.
     */
    @Override
	public void onCreate(Bundle inState)
	{
		super.onCreate(inState);

        if (getResources().getBoolean(R.bool.is_default_rate_app_enabled))
        {
            int versionCode = 0;
            // If the package lookup fails, versionCode stays 0 and 0 is stored as the version.
            try {
                PackageInfo packageInfo = getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
                versionCode = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("NameNotFoundException", "NameNotFoundException" + e);
                e.printStackTrace();

            }
            if( (AppUtil.getStringToPrefs(getApplicationContext(), "currentVersion") == null && AppUtil.getStringToPrefs(getApplicationContext(), "previousVersion") == null) ){

                AppUtil.saveStringToPrefs(getApplicationContext(),"currentVersion",String.valueOf(versionCode));
                AppUtil.saveStringToPrefs(getApplicationContext(), "previousVersion",String.valueOf(versionCode));
                AppUtil.saveStringToPrefs(getApplicationContext(),"shouldShowAlert","true");
                counter=0;
                AppUtil.saveIntegerToPrefs(getApplicationContext(), "counter", 1);

            } else  {
                // currentVersion is written before it is read, so the comparison is really between
                // the installed code and previousVersion.
                AppUtil.saveStringToPrefs(getApplicationContext(),"currentVersion",String.valueOf(versionCode));
                String currentVersion = AppUtil.getStringToPrefs(getApplicationContext(), "currentVersion");
                String previousVersion = AppUtil.getStringToPrefs(getApplicationContext(), "previousVersion");
                if(currentVersion.equals(previousVersion)){
                    counter = AppUtil.getIntegerToPrefs(getApplicationContext(), "counter");
                    // A stored counter of 0 is put back to 1 in prefs, but the field keeps 0 for
                    // this launch.
                    if (counter == 0){
                        AppUtil.saveStringToPrefs(getApplicationContext(),"shouldShowAlert","true");
                        AppUtil.saveIntegerToPrefs(getApplicationContext(), "counter", 1);
                    }
                }else{
                    AppUtil.saveStringToPrefs(getApplicationContext(),"shouldShowAlert","true");
                    counter = 0;
                    AppUtil.saveIntegerToPrefs(getApplicationContext(), "counter", 1);
                    AppUtil.saveStringToPrefs(getApplicationContext(),"previousVersion",String.valueOf(versionCode));
                }
            }
        }
        mQ = new WorkQueue<AsyncTask<Void, Void, Object>>();
		// Restores the API object written by onSaveInstanceState, so the tasks use the same
		// session after recreation.
		if (inState != null && inState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA))
		{
			AppUtil.sPxAPI = (JalvivioAPI) inState
					.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
		}
		// The layout must be inflated before runQueue, because runQueue presses the account toggle
		// that initialUISetup finds.
		initialUISetup();
		mQ.add(new RetrievePaymentConfigurationTask());

        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorScheme(android.R.color.black, android.R.color.white, android.R.color.darker_gray, android.R.color.black);
        // The payment task's callbacks run after onCreate returns, so the adapter and indicator
        // flags set below are ready by then.
        runQueue();

        mAdapter = new SimpleExpandableListAdapter(
                this,
                groupData,
                R.layout.points_item,
                new String[]{NAME, BALANCE},
                new int[]{R.id.points_name, R.id.points_balance},

                childData,
                R.layout.expiration_item,
                new String[]{EXPIRATION},
                new int[]{R.id.expiration});


        expandListUIsetup(groupData);

        // These choose between gifDialog and ProgressDialog in the account and user-information
        // tasks, which onResume queues once onCreate has finished.
        isgifavailable = AppUtil.isGifAvaialble(this);
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        gifDialog = AppUtil.showValidSelectionDialog(this);
	}

    /**
     * Uses group expansion as a tap action: the stored value row collapses and queues the
     * user-information fetch that leads to recharge, and the reward row collapses and opens
     * RewardYourself when that route is enabled.
     */
    private void expandListUIsetup(List<Map<String, String>> groupData) {

        expandList = (ExpandableListView) findViewById(android.R.id.list);
        expandList.setAdapter(mAdapter);
        expandList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            public void onGroupExpand(int groupPosition) {

                if (storedvalue_position >= 0) {
                    if (groupPosition == storedvalue_position) {
                        // storedvalue_position is only ever set to 0, so this collapses the same
                        // group that was tapped.
                        expandList.collapseGroup(0);
                        if (rechargeEnabled) {
                            // Queued in mQ so it runs after any task in progress.
                            mQ.add(new RetrieveUserInformation());
                            runQueue();
                        }
                    }
                }
                if (rewardYourselfPosition >= 0) {
                    if (groupPosition == rewardYourselfPosition) {
                        expandList.collapseGroup(rewardYourselfPosition);
                        if (getResources().getBoolean(R.bool.is_rewardyourself_enabled_through_myaccount)) {
                            Intent openreward = new Intent(Balance.this, RewardYourself.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            startActivity(openreward);
                        }
                    }
                }
            }
        });
        expandList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Pull-to-refresh is enabled only while the first row is visible and its top is at
                // or below the list top. This keeps a scroll back up inside the list from being
                // taken as a refresh.
                int topRowVerticalPosition =
                        (expandList == null || expandList.getChildCount() == 0) ?
                                0 : expandList.getChildAt(0).getTop();
                swipeLayout.setEnabled(firstVisibleItem == 0 && topRowVerticalPosition >= 0);
            }
        });

    }

    /**
     * Waits 5000 ms, stops the spinner, and queues a message pull and an account fetch unless back
     * was pressed in the meantime. The fixed delay is used in place of waiting for the tasks.
     */
    @Override
    public void onRefresh() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                swipeLayout.setRefreshing(false);
                // Cleared so the stored value tap target exists only if the refreshed data adds
                // that row again.
                storedvalue_position=-1;
                if (!setRefreshAction) {
                    mQ.add(new PullMessages());
                    mQ.add(new RetrieveAccountInformation());
                    runQueue();
                }
            }
        }, 5000);
    }

	/**
	 * Rebuilds the rows in this order: stored value, charge, each reward balance, then each point
	 * balance. Null balances are skipped. A null account leaves the list empty and skips the card
	 * and tier views.
	 */
	private void fillData(final AccountInformation accountInformation)
	{
		groupData.clear();
		childData.clear();

		if (accountInformation == null) { return; }
        // Restarting at 0 keeps the reward position aligned with the row order of this pass.
        pointBalanceIterationCount = 0;
		addBalance(accountInformation.getStoredValueBalance());

		addBalance(accountInformation.getChargeBalance());

		List<com.jalvivio.client.android.api.Balance> rBalances = accountInformation.getRewardBalances();
		if (rBalances != null)
		{
			for (com.jalvivio.client.android.api.Balance balance : rBalances)
			{
				addBalance(balance);
			}
		}

		List<com.jalvivio.client.android.api.Balance> pBalances = accountInformation.getPointBalances();
		if (pBalances != null)
		{
			for (com.jalvivio.client.android.api.Balance balance : pBalances)
			{
				addBalance(balance);
			}

		}
        addAccountInformation();

	}
	/**
	 * Shows the printed card number and tier. With is_switch_enabled and the card number enabled,
	 * the details layout opens SignIn on tap. Without the switch, the alternate layout is shown
	 * and not clickable.
	 */
	private void addAccountInformation() {
        LinearLayout accountInfoLayout = (LinearLayout)findViewById(R.id.account_information);
        LinearLayout myAccountDetailsLayout = (LinearLayout) findViewById(R.id.accountdetails);
        LinearLayout myAccountDetailsLayoutSwitch = (LinearLayout) findViewById(R.id.accountdetails_switch);
        TextView printedCardNumber = (TextView) findViewById(R.id.card_list);
        TextView printedCardNumberSwitch = (TextView) findViewById(R.id.card_list_switch);
        TextView tierNameTextView = (TextView) findViewById(R.id.tier);
        accountInfoLayout.setVisibility(View.VISIBLE);
        boolean isVisible = getResources().getBoolean(R.bool.is_myaccount_cardnumber_enabled);
        String cardnumber = com.jalvivio.client.android.app.util.AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber().toString();
        printedCardNumber.setText(getResources().getString(R.string.printedCardNumber_label) + '\n' + " " + cardnumber);
        printedCardNumberSwitch.setText(getResources().getString(R.string.printedCardNumber_label) + '\n' + " " + cardnumber);

        //For my Account card details transition.
        if (is_switch_enabled) {
            if (isVisible) {
                myAccountDetailsLayout.setVisibility(View.VISIBLE);
                myAccountDetailsLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intentSignIn = new Intent(Balance.this, SignIn.class);
                        startActivity(intentSignIn);
                    }
                });
            }
        } else {
            if (isVisible) {
                myAccountDetailsLayoutSwitch.setVisibility(View.VISIBLE);
                myAccountDetailsLayoutSwitch.setOnClickListener(null);
                myAccountDetailsLayoutSwitch.setClickable(false);
            }
        }
        tierNameTextView.setText(getResources().getString(R.string.tier_label)+ '\n'+ " " + mAccInfo.getTierLabel());

    }

	/**
	 * Adds one group row and its expiration rows together, so groupData and childData stay
	 * index-aligned.
	 */
	private void addBalance(com.jalvivio.client.android.api.Balance balance)
	{
		if (balance == null) { return; }
		Map<String, String> b = new HashMap<String, String>();
		groupData.add(b);
		b.put(BALANCE, balance.getBalance().toString());
		// The long name is used when present and non-empty; otherwise the short name.
		if ((balance.getLongName() == null) || "".equals(balance.getLongName()))
        {
            b.put(NAME, balance.getName());
        }
        else {
            b.put(NAME, balance.getLongName());
        }
        // The stored value row is recognised by its displayed text and recorded as position 0.
        if (b.get(NAME).contentEquals("Stored Value")) {
            storedvalue_position = 0;
        }
        if ((getResources().getString(R.string.reward_yourself_points_walletcode) == null) || (getResources().getString(R.string.reward_yourself_points_walletcode) == "")) {
            rewardYourselfPosition = -1;
        }else{
            // Worked case: stored value is row 0, charge row 1 and the first reward row 2; if that
            // reward's wallet code equals the resource, rewardYourselfPosition becomes 2.
            if (String.valueOf(balance.getWalletCode()).equals(getResources().getString(R.string.reward_yourself_points_walletcode))) {
                rewardYourselfPosition = pointBalanceIterationCount;
            }
        }
        pointBalanceIterationCount++;
        List<Expiration> expirations = balance.getExpirations();

		List<Map<String, String>> childExpiration = new ArrayList<Map<String, String>>();
		if (expirations != null)
		{
			for (Expiration expiration : expirations)
			{
				Map<String, String> m = new HashMap<String, String>();
				childExpiration.add(m);
				BigDecimal amount = expiration.getAmount();
				String date = expiration.getExpirationDate().toString();
				String s = "";
				BigDecimal one = new BigDecimal(1);
				// Labels read "5 expire on" for amounts above 1 and "1 expires on" for amounts up
				// to 1.
				if (amount.compareTo(one) > 0)
				{
					s = "";
				}
				else
				{
					s = "s";
				}
				m.put(EXPIRATION, amount.toString() + " expire" + s + " on " + date);
			}
		}
		// An empty child list is still added for a balance without expirations, keeping indices
		// aligned.
		childData.add(childExpiration);
	}


    /**
     * A location_geofence preference of "true", or no value at all, gives true; any other value
     * gives false. The result is passed to Geofencing.
     */
    public void startGeofence() {
                if (AppUtil.getStringToPrefs(Balance.this, "location_geofence") != null) {
                if (AppUtil.getStringToPrefs(Balance.this, "location_geofence").equals("true") )
                {
                    check_settings = true;
                }
                else {
                    check_settings = false;
                }

            }
            else{
                    check_settings = true;
                }
        Geofencing g = new Geofencing(this, check_settings);
        g.startGeofence();
    }
	/**
	 * Fetches the user's messages, updates the messages button count, and queues a survey fetch
	 * for the first survey message not yet recorded.
	 */
	private class PullMessages extends AsyncTask<Void, Void, Object>
	{
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			if (!AppUtil.isConnected(Balance.this))
			{
				AppUtil.showToast(Balance.this,
						getResources().getString(R.string.not_connected), true);
				cancel(true);
				mTask = null;
				return;
			}
			if (sCheckMessages != null)
			{
				Calendar now = Calendar.getInstance();
				if (now.getTimeInMillis() - sCheckMessages.getTimeInMillis() < THREE_MINUTES) cancel(true);
			}
		}

		@Override
		protected Object doInBackground(Void... params)
		{
			List<Message> ret = new ArrayList<Message>();
			try
			{
				// Creates the API object when none exists, so this task can run even after process
				// restart.
				if (AppUtil.sPxAPI == null)
				{
					AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(getApplicationContext());
				}
				// Without a token or username, the result is an empty list and no request is made.
				if (AppUtil.sPxAPI.getTokenInfo() != null
						&& AppUtil.sPxAPI.getTokenInfo().getUsername() != null)
				{
					String username = AppUtil.sPxAPI.getTokenInfo().getUsername();
					JSONObject resObj = AppUtil.sPxAPI.getMyMessages(Balance.this, username);
					if (resObj != null)
					{
						if (resObj.has("messages"))
						{
							JSONArray msgArray = resObj.getJSONArray("messages");
							for (int i = 0; i < msgArray.length(); i++)
							{
								ret.add(MessageJSON.fromJSON(msgArray.getJSONObject(i)));
							}
						}
					}
				}
			}
			catch (PxException e)
			{
				return e;
			}
			catch (JSONException e)
			{
				return e;
			}
			return ret;
		}

		@Override
		protected void onPostExecute(Object result)
		{
			super.onPostExecute(result);
			// A null result moves the queue on without changing the button.
			if(result== null)
            {
                mTask = null;
                runQueue();
                return;
            }
            if (result != null)
			{
				if (result instanceof Exception)
				{
					AppUtil.showToast(Balance.this, ((Exception) result).getMessage(), true);
					mTask = null;
					runQueue();
					return;
				}
				// The button is hidden first and shown only for at least one message. For example,
				// 1 gives "1" plus the singular label and 3 gives "3" plus the plural label; zero
				// leaves it hidden with the none label set.
				Button msgBtn = (Button) findViewById(R.id.messages_button);
				msgBtn.setVisibility(View.GONE);
				List<Message> messages = (List<Message>) result;
				if (messages.size() > 0)
				{
					msgBtn.setVisibility(View.VISIBLE);
					if (messages.size() == 1)
					{
						msgBtn.setText(messages.size()
								+ " "
								+ getResources().getString(
										R.string.messages_button_label_singular));
					}

					else
					{
						msgBtn.setText(messages.size()
								+ " "
								+ getResources().getString(
										R.string.messages_button_label_plural));
					}
				}
				else
				{
					msgBtn.setText(R.string.messages_button_label_none);
				}
			}

			// Messages are scanned in order. Non-survey messages set the flag false, and the first
			// SURVEY_CODE message ends the loop. It queues getSurveyDetails when its code differs
			// from the stored surveyMessageCode or when none is stored, and clears the flag when
			// the codes match.
			mTask = null;
            List<Message> msgList = new ArrayList<Message>();
            msgList = (List<Message>) result;
            if(msgList.size()>0){
                for(int i=0;i<msgList.size();i++){
                    Message msg = msgList.get(i);
                    if(msg.getContextType().equals("SURVEY_CODE")){
                        if(AppUtil.getStringToPrefs(getApplicationContext(),"surveyMessageCode")!= null){
                            String surveyCode = AppUtil.getStringToPrefs(getApplicationContext(),"surveyMessageCode");
                            if(!surveyCode.equals(String.valueOf(msg.getCode()))){
                                shouldShowSurvey = true;
                                mQ.add(new getSurveyDetails(msg.getContextCode(),msg));
                                break;
                            }else{
                                shouldShowSurvey = false;
                                break;
                            }
                        }
                        else{
                            shouldShowSurvey = true;
                            mQ.add(new getSurveyDetails(msg.getContextCode(),msg));
                            break;
                        }
                    }
                    else{
                        shouldShowSurvey = false;
                    }
                }
            }

			// Starts the next task, which may be the survey fetch just queued.
			runQueue();
		}
	}

	/**
	 * Inflates the balance layout into frameLayout at index 0 and hides its top bar. It sets the
	 * title from the "title" extra, or the default when empty, and wires the bottom bar buttons,
	 * the popup and the messages button.
	 */
	public void initialUISetup()
	{
		currentPosition = -1;
		LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
				View balanceView = inflater.inflate(R.layout.balance,null,false);
		RelativeLayout topbarLayout = (RelativeLayout) balanceView.findViewById(R.id.balance_topbar);
		topbarLayout.setVisibility(View.GONE);
		String stringFromIntent = null;
		if (getIntent() != null)
		{
			stringFromIntent = getIntent().getStringExtra("title");
		}
		titleTextView.setText(TextUtils.isEmpty(stringFromIntent) ? getString(R.string.balance_title)
				: stringFromIntent);
		frameLayout.addView(balanceView,0);
		if (getResources().getBoolean(R.bool.is_bottombar_button_enabled))
		{
			LinearLayout bottomBuutonsLayout = (LinearLayout) findViewById(R.id.bottombar);
			bottomBuutonsLayout.setVisibility(View.VISIBLE);
		}
		if (getIntent().getExtras() != null)
		{
			webViewState = null;
			// The "loadWebview" bundle replaces any previous webViewState whenever the intent has
			// extras.
			webViewState = getIntent().getBundleExtra("loadWebview");
		}
		Boolean tier_enabled = new Boolean(getResources().getBoolean(R.bool.is_tier_enabled));
		if (!tier_enabled) {
			View tierLayout = findViewById(R.id.tier_layout);
			tierLayout.setVisibility(View.GONE);
		}

        Button homeButton = (Button) findViewById(R.id.homebtn);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mHomeIntent;
                // CLEAR_TOP returns to an existing Home instance and removes the screens above it.
                mHomeIntent = new Intent(Balance.this, Home.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(mHomeIntent);
            }
        });


        Button mLocationButton = (Button) findViewById(R.id.locationbtn);
        mLocationButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // A locations_tab of "2" opens the map and "3" the details; any other value,
                // including none, opens the list.
                String locationTab = AppUtil.getStringToPrefs(Balance.this, "locations_tab");
                if ("2".equals(locationTab)) {
                    Intent mLocationsMapIntent = new Intent(Balance.this, LocationsMap.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(mLocationsMapIntent);
                }
                else if ("3".equals(locationTab)) {
                    Intent mLocationsDetailsIntent = new Intent(Balance.this, LocationsDetails.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(mLocationsDetailsIntent);
                }
                else {
                    Intent mLocationsListIntent = new Intent(Balance.this, LocationsList.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(mLocationsListIntent);
                }
            }
        });
        // The account toggle shows this screen as selected and cannot be tapped; runQueue and
        // onResume press it again.
        select = (ToggleButton) findViewById(R.id.accountbtn);
        select.setPressed(true);
        select.setClickable(false);
        Boolean isThirdPartySsoEnabled = new Boolean(getResources().getBoolean(R.bool.is_third_party_sso_enabled));
        Button mRewardYourself = (Button) findViewById(R.id.tgRewardYourself);
        // One bottom-bar slot, in priority order: rewards button, then third-party SSO, then Olo
        // SSO or the embedded browser.
        if ((getResources().getBoolean(R.bool.is_bottombar_rewards_button_enabled))) {
            mRewardYourself.setVisibility(View.VISIBLE);
            mRewardYourself.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    Intent openreward = new Intent(Balance.this, RewardYourself.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(openreward);
                }
            });
        }
        else if(isThirdPartySsoEnabled){
            Button mThirdPartySso = (Button) findViewById(R.id.btnThirdPartySso);
            mThirdPartySso.setVisibility(View.VISIBLE);
            mThirdPartySso.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The slot's index comes from a string resource and selects the SSO model; the
                    // screen opens only if its URLs pass validateOloUrl.
                    String tabKeyPosition = getResources().getString(R.string.bottom_bar_third_party_sso_index_position);
                    int position= AppUtil.parseInt(tabKeyPosition);
                    MultiThirdPartySSOModel multiThirdPartySSOModel = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartySSOModelByPosition(position);
                    if (AppUtil.validateOloUrl(Balance.this, true, getResources().getBoolean(R.bool.is_third_party_sso_enabled),multiThirdPartySSOModel.getLoggedUrl(), multiThirdPartySSOModel.getNonLoggedUrl(), "null", multiThirdPartySSOModel.getClientId())) {
                        Intent oloSso = new Intent(Balance.this, OloSSO.class).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                        oloSso.putExtra("MultiThiredParySsoApiPositionArg", position);
                        startActivity(oloSso);
                    }
                }
            });
        }else {
            Button mEmbeddedBrowser = (Button) findViewById(R.id.embeddedbrowserbtn);
			Boolean isEmbeddedBrowserEnabled = new Boolean(getResources().getBoolean(R.bool.embedded_browser_enabled));
			Boolean isOloConfigurationEnabled = new Boolean(getResources().getBoolean(R.bool.is_olo_configuration_enabled));
			Button bottombarOloSso = (Button) findViewById(R.id.olossobtn);
			// Without Olo configuration, the embedded browser button (if enabled) opens MultiSSO
			// when configured, or else the browser after URL validation. With it, the Olo button
			// opens OloSSO after validation.
			if (!isOloConfigurationEnabled) {
				if (isEmbeddedBrowserEnabled) {
					mEmbeddedBrowser.setVisibility(View.VISIBLE);
					mEmbeddedBrowser.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							AppUtil.saveStringToPrefs(getApplicationContext(), "dash_index", null);
							URLValidation urlValidation = new URLValidation(Balance.this);
							if (getResources().getBoolean(R.bool.is_multisso_configured)) {
								Intent multiSsoIntent = new Intent(Balance.this, MultiSSO.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
								startActivity(multiSsoIntent);
							} else {
								if (urlValidation.validateUrl()) {
									Intent embedbrowserIntent = new Intent(Balance.this, EmbeddedBrowser.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
									startActivity(embedbrowserIntent);
								}
							}
						}
					});

				}
			} else {
				bottombarOloSso.setVisibility(View.VISIBLE);
				bottombarOloSso.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if (AppUtil.validateOloUrl(Balance.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
							AppUtil.saveStringToPrefs(getApplicationContext(), "dash_index", null);
							Intent oloSso = new Intent(Balance.this, OloSSO.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		                        	startActivity(oloSso);
		                    	}
				    	}
				});
			}
		}

        popUpView = getLayoutInflater().inflate(R.layout.account_context_menu, null);
        mpopup = new PopupWindow(popUpView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        // The dismiss listener calls dismiss again on the same popup.
        mpopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                mpopup.dismiss();
            }
        });
        Button m_b = (Button) findViewById(R.id.messages_button);
		m_b.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				Intent viewMessagesIntent = new Intent(Balance.this, Messages.class);
				Bundle extras = new Bundle();
				// Taps do nothing until account information with a username has loaded.
				if (mAccInfo != null && mAccInfo.getUsername() != null)
				{
					extras.putString("username", mAccInfo.getUsername());
					viewMessagesIntent.putExtras(extras);
					startActivity(viewMessagesIntent);
				}
			}
		});
	}

    /**
     * A missing preference becomes the text "null" through String.valueOf, so only an explicit
     * "false" blocks the dialog.
     */
    private void showRateAlertDialog() {
		String isFlag = AppUtil.getStringToPrefs(getApplicationContext(), "shouldShowAlert");
		String flag = String.valueOf(isFlag);
		if (flag != null && flag.equals("false")) {
			return;
		}
		else {
            if (!isDestroyed()) {
                rateAlertDialog();
            }
		}
	}

	/**
	 * Shows the non-cancelable rating dialog with tinted stars. Cancel stores "false", so
	 * showRateAlertDialog never shows it again.
	 */
	private void rateAlertDialog(){
		LayoutInflater inflater = LayoutInflater.from(this);
		final View dialogRatingView = inflater.inflate(R.layout.rate, null);
		final AlertDialog.Builder alert = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault));
		alert.setView(dialogRatingView);
		final AlertDialog alert1 = alert.create();
		alert1.show();
		alert1.setCancelable(false);
		rate_alert_visibility = true;
		((Button) dialogRatingView.findViewById(R.id.btnCancel)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AppUtil.saveStringToPrefs(getApplicationContext(), "shouldShowAlert", "false");
				alert1.cancel();
			}
		});

		RatingBar rb = (RatingBar) dialogRatingView.findViewById(R.id.ratingBar5);
		TextView message=(TextView)dialogRatingView.findViewById(R.id.textView2);
		LayerDrawable stars = (LayerDrawable) rb.getProgressDrawable();
		// Layer 2 is tinted as filled stars and layer 0 as empty stars, with colours parsed from
		// resource strings.
		stars.getDrawable(2).setColorFilter(Color.parseColor(getResources().getString(R.color.appreview_filled_star)), PorterDuff.Mode.SRC_ATOP);
		stars.getDrawable(0).setColorFilter(Color.parseColor(getResources().getString(R.color.appreview_empty_star)), PorterDuff.Mode.SRC_ATOP);
		rb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
			@Override
			public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
				int rate = 0;
				// The rating is rounded: 3.4 gives 3 and goes to AppUtil.rateAlertDialog, while
				// 3.5 gives 4 and goes to AppRater.
				rate= Math.round(rating);
				if (rate <= 3)
				{
					AppUtil.rateAlertDialog(Balance.this);
					alert1.dismiss();
				} else{
					AppRater.showRateDialog(Balance.this);
					alert1.dismiss();
				}
			}
		});
	}

	/**
	 * Decides the next step from the profile. A null email opens EditAccount with ENF set to "nf".
	 * A present verification flag opens RechargeActivity when true, or offers to send a
	 * verification mail when false. Any other case, including a null profile or null fields, logs
	 * and opens RechargeActivity.
	 */
	private void rechargeAccount(UserInformation userInfoObj)
	{
		if (userInfoObj != null && userInfoObj.getFields() != null && userInfoObj.getFields().getEmail() == null)
		{
			Intent intentEditAccount = new Intent(this, EditAccount.class);
			intentEditAccount.putExtra("ENF", "nf");
			startActivity(intentEditAccount);

		}
		else if(userInfoObj!= null && userInfoObj.getFields() != null && userInfoObj.getFields().getEmailVerified() != null)
		{
            if (userInfoObj.getFields().getEmailVerified())
			{
				Intent intentRechargeActivity = new Intent(Balance.this, RechargeActivity.class);
				startActivity(intentRechargeActivity);
			}
			else
			{
                // is_Signin_refresh_enabled picks CustomDialogModal; otherwise a standard
                // AlertDialog with the same choices is used.
                if (getResources().getBoolean(R.bool.is_Signin_refresh_enabled))
                {
                    DialogClickListner dialogClickListner = new DialogClickListner() {
                        @Override
                        public void onClick(int id, Dialog dialog, String qrString) {
                            if (id == R.id.confirm_yes_btn) {
                                // The email task is executed directly rather than through mQ, so
                                // it can run alongside a queued task.
                                new SendVerificationEmail().execute();
                            } else if (id == R.id.confirm_no_btn) {
                                AppUtil.showToast(Balance.this, getResources().getString(R.string.recharge_unverified_email_cannot_continue),true);
                            }
                            dialog.dismiss();
                        }
                    };
                    CustomDialogModal.newInstance(Balance.this, getString(R.string.recharge_unverified_email_title), getString(R.string.recharge_unverified_email_message), "YES", "NO", CustomDialogModal.DialogType.ALERTCONFIRMATION, dialogClickListner);
                }
                else {
                    AlertDialog.Builder alert = new AlertDialog.Builder(Balance.this);
                    alert.setTitle(getString(R.string.recharge_unverified_email_title));
                    alert.setMessage(getString(R.string.recharge_unverified_email_message));
                    alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            new SendVerificationEmail().execute();
                            dialog.dismiss();
                        }
                    });
                    alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AppUtil.showToast(Balance.this, getResources().getString(R.string.recharge_unverified_email_cannot_continue),false);
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alertDialog = alert.create();
                    alertDialog.show();
                }
			}
		}
        else
		{
			Log.e(TAG + ".rechargeAccount", "userInfo was null");
			Intent intentRechargeActivity = new Intent(Balance.this, RechargeActivity.class);
			startActivity(intentRechargeActivity);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
	}

	/**
	 * Starts at most one task. When one is already running, the call does nothing and the
	 * finishing task's own runQueue call picks up the queue.
	 */
	public void runQueue()
	{
		if (mTask == null)
		{
			select.setPressed(true);
			if (!mQ.isEmpty())
			{
				mTask = mQ.poll();
				mTask.execute();
			}
		}
	}

	/**
	 * Returning from the system permission dialog skips one refresh. Without this, the refresh
	 * would finish by calling checkPermission again.
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		if(isPermissionDialogShown){
			isPermissionDialogShown = false;
			return;
		}

		currentPosition = -1;
        isActivityVisible = true;

        select.setPressed(true);
		// Messages are queued before account information, so the survey flag is known before the
		// rate-prompt check runs.
		mQ.add(new PullMessages());
		mQ.add(new RetrieveAccountInformation());
		runQueue();

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);

		// Any configuration change requests portrait orientation.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	public void onBackPressed()
	{
		// Stops a pending refresh callback from queuing work, and cancels the running task so its
		// onCancelled can clear its indicator.
		setRefreshAction = true;
		if (mTask != null)
		{
			mTask.cancel(true);
		}
		super.onBackPressed();

	}

	@Override
	public void onPause()
	{

        // Marks the activity hidden so tasks created during the pause do not show dialogs, and
        // dismisses any visible indicator.
        isActivityVisible = false;
            if(newDesignEnabled && isgifavailable && gifDialog.isShowing())
            {
                gifDialog.dismiss();
            }else{
                if (mProgressDialog != null && mProgressDialog.isShowing())
                {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
                if (mProgressDialogUserInfo !=null && mProgressDialogUserInfo.isShowing()) {
                    mProgressDialogUserInfo.dismiss();
                    mProgressDialogUserInfo = null;
				}
			}
            
            super.onPause();
            // Tap targets stay unset until the next fillData records them again.
            storedvalue_position = -1;
            rewardYourselfPosition = -1;
	}

    /**
     * Parses and reformats the text with the same format in the default zone. It returns an empty
     * string for null or unparseable input.
     */
    private String getDate(String milliSeconds, SimpleDateFormat dateFormat)
    {
        dateFormat.setTimeZone(TimeZone.getDefault());

        String date = "";
        if (milliSeconds != null) {
            try {
                Date startTime = dateFormat.parse(milliSeconds);

                date = dateFormat.format(startTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }

	private boolean checkPermission(Activity context) {
		List<String> listPermissionsNeeded = new ArrayList<>();
		// Asks only when neither fine nor coarse location is granted, or when background location
		// is not granted. The request covers only the entries of permissions, coarse and fine,
		// that are still missing. When none is left to request, geofencing starts directly.
		if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			for (String permission : permissions) {
				int result = ContextCompat.checkSelfPermission(getApplicationContext(), permission);
				if (result != PackageManager.PERMISSION_GRANTED) {
					listPermissionsNeeded.add(permission);
				}
			}
			if (listPermissionsNeeded.isEmpty()) {
				startGeofence();
			}
		} else {
			startGeofence();
		}
		if (!listPermissionsNeeded.isEmpty()) {
			// Asks for every permission still missing and returns false. True means geofencing was
			// started without a request.
			ActivityCompat.requestPermissions(context, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), MULTIPLE_PERMISSIONS);
			return false;
		}
		return true;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			case MULTIPLE_PERMISSIONS:{
				// The flag makes the next onResume skip its refresh. Only the first result is
				// checked: granted starts geofencing, and anything else saves "stopPopup" so later
				// account fetches stop asking.
				isPermissionDialogShown = true;
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					startGeofence();
				}
				else {
					AppUtil.saveBoolToPrefs(getApplicationContext(),"stopPopup",true);
					return;
				}
				return;
			}
		}
	}
	/**
	 * Requested in this order, so grantResults[0] refers to coarse location when that one was
	 * missing.
	 */
	String[] permissions = new String[]{ Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
	public static final int MULTIPLE_PERMISSIONS = 10;
	boolean isPermissionDialogShown=false;

}
