/*
 * Lets a user ask the server to reset a password by filling exactly one field: username or email,
 * printed card number, or a second email field. The request runs off the main thread in
 * ResetPasswordTask, through the shared AppUtil.sPxAPI. The screen is inflated into the
 * DrawerActivity's frame, and drawer or bottom-bar setup depends on sign-in state and
 * configuration flags. Submit trims the field values and counts the non-empty visible EditTexts.
 * It starts the task only when exactly one field is filled and mTask holds no running task. The
 * task's result drives the UI. A PxException whose message has no colon is taken as a hint
 * question, and the answer from the hint dialog resubmits the same fields. The API object is saved
 * to and restored from the instance-state bundle.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.ResetPasswordReply;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;

import java.io.IOException;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Business Logic for Activity to help user reset their password
 */
public class ResetPassword extends DrawerActivity {
    private EditText usernameTitleResetPasswordLabelEdittext;
    private TextView usernameOrLabel;
    private EditText emailAddressEdittext;
    private LinearLayout llUsernameAndEmail,llEmailAndPcn;
    private TextView emailAsUsernameTitleResetPasswordLabel;
    private String username = null;
    private String printedCardNumber = null;
    private String emailAddress = null;
    private String emailAddress1=null;
    private CharSequence getPasswordHintQuest = null;
    private boolean chkvalue = false;
    private boolean IsSignInRefreshEnable;
    private boolean isSignedIn ;
    Dialog gifDialog;
    boolean isgifavailable;
    
    private AsyncTask<?, ?, ?> mTask;
    boolean newDesignEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Puts back the API object that onSaveInstanceState stored, so the static AppUtil.sPxAPI
        // is set again when the activity is recreated.
        if (savedInstanceState != null && savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
            AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.reset_password, null, false);
        // titleTextView and frameLayout are inherited from DrawerActivity; the inflated screen is
        // inserted as the frame's first child.
        titleTextView.setText(getResources().getString(R.string.reset_password_title));
        frameLayout.addView(contentView, 0);
        IsSignInRefreshEnable = getResources().getBoolean(R.bool.is_Signin_refresh_enabled);
        // initialUISetup must run after the content view is added, because it looks up views in
        // it. The extras then prefill the username and card fields.
        initialUISetup();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("username")) {
                usernameTitleResetPasswordLabelEdittext = (EditText) findViewById(R.id.username_title_reset_password_label_edittext);
                usernameTitleResetPasswordLabelEdittext.setText(extras.getString("username"));
            }
            if (extras.containsKey("cardnumber")) {
                EditText cardNumberEditText = (EditText) findViewById(R.id.printed_card_number_title_label_edittext);
                cardNumberEditText.setText(extras.getString("cardnumber"));
            }
        }
        // The two flags decide, in ResetPasswordTask, whether this single reused gifDialog or a
        // fresh ProgressDialog covers the request.
        isgifavailable = AppUtil.isGifAvaialble(this);
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        gifDialog = AppUtil.showValidSelectionDialog(this);
    }

    @Override
    protected void onResume() {
        // currentPosition is an inherited field; it is set before super.onResume so the base class
        // sees -1 when its onResume runs.
        currentPosition = -1;
        super.onResume();
    }

    /**
     * Because attachToRoot is true, inflate returns the R.id.bottombar container it attached to,
     * not the inflated layout. That container is then removed from the reset_password root.
     */
    private void bottombarLayout() {
        LinearLayout root = (LinearLayout) findViewById(R.id.reset_password);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View rootlayoutbottombar = inflater.inflate(R.layout.bottombar, (ViewGroup) findViewById(R.id.bottombar), true);
        root.removeView(rootlayoutbottombar);
    }

    /**
     * Initialize the UI contents
     */
    public void initialUISetup() {
    	llUsernameAndEmail=(LinearLayout) findViewById(R.id.llUsernameAndEmail);
    	llEmailAndPcn=(LinearLayout) findViewById(R.id.llEmailAndPcn);
    	emailAsUsernameTitleResetPasswordLabel=(TextView) findViewById(R.id.username_title_reset_password_label);
    	usernameTitleResetPasswordLabelEdittext = (EditText) findViewById(R.id.username_title_reset_password_label_edittext);
    	usernameOrLabel=(TextView)findViewById(R.id.username_or_label);
    	emailAddressEdittext=(EditText) findViewById(R.id.email_address_edittext);
    	
    	// In email-as-username mode, the card-number row and the second email field are hidden,
    	// and the username field takes the email.
    	if(getResources().getBoolean(R.bool.is_email_as_username_enabled))
    	{
    		llEmailAndPcn.setVisibility(View.GONE);
    		emailAsUsernameTitleResetPasswordLabel.setText(
    		  getResources().getString(R.string.email_as_username_title_reset_password_label));
    		usernameTitleResetPasswordLabelEdittext.setHint("Email Address");
    		usernameOrLabel.setVisibility(View.GONE);
    		emailAddressEdittext.setVisibility(View.GONE);

    	}
    	
        // The user counts as signed in only when an API object exists and reports itself signed
        // in.
        isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
        if (IsSignInRefreshEnable) {
            if (!isSignedIn)// if not SignIn
            {
                // lock the drawer closed
                mDrawerLayout.setDrawerLockMode(1);
                btn_drawerIcon.setVisibility(View.GONE);
            }
        } else {
            if (!isSignedIn)// if not SignIn
            {
                // When sign-in refresh is disabled, signed-out users get the bottom bar instead of
                // a locked drawer.
                bottombarLayout();
                makeBottomBarVisible();
            }
        }
        Button submit_button = (Button) findViewById(R.id.submit_reset_password_button);
        submit_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            	EditText usernameTitleLabel = (EditText) findViewById(R.id.username_title_reset_password_label_edittext);
                username = usernameTitleLabel.getText().toString().trim();
                EditText cardNumberEditText = (EditText) findViewById(R.id.printed_card_number_title_label_edittext);
                printedCardNumber = cardNumberEditText.getText().toString().trim();
                EditText emailAddressEdittext = (EditText) findViewById(R.id.email_address_edittext);
                // emailAddress is assigned only from a non-empty field, checking the first email
                // field and then the second. When both are blank it stays null.
                emailAddress = null;
                if(emailAddressEdittext.getText().toString().trim().length() > 0)
                {
                	emailAddress = emailAddressEdittext.getText().toString().trim();
                }
                else
                {
                	emailAddressEdittext = (EditText) findViewById(R.id.email_address1_edittext);
                	if(emailAddressEdittext.getText().toString().trim().length() > 0)
                	{
                		emailAddress = emailAddressEdittext.getText().toString().trim();
                		emailAddress1=emailAddressEdittext.getText().toString().trim();
                	}
                }
                // Examples: only the username filled gives 1 and starts the task; username plus
                // card number gives 2 and shows the first toast; nothing filled gives 0 and shows
                // the second toast.
                int textfields=getAllEditTextValues();
                if(textfields>1)
                {
                    AppUtil.showToast(ResetPassword.this, "Unable to submit your information. Please do not fill in more than one field on this page.", true);
                }
                else if (textfields==1){
                	// A second tap while a task is tracked does nothing. mTask is cleared in
                	// onCancelled and in every onPostExecute branch except a null result.
                	if (mTask == null) {
                		mTask = new ResetPasswordTask(printedCardNumber, username,emailAddress, null).execute();
                    }
                }
                else
                {
                	 AppUtil.showToast(ResetPassword.this, "Unable to submit your information. Please fill in a maximum of one field on this page.", true);
                }

            }
        });
        applyGenericImage();
    }

    /**
     * Marks that the bottom bar was set up. It applies the tab UI only when the bottom-bar button
     * flag is on.
     */
    private void makeBottomBarVisible() {
        chkvalue = true;
        if (getResources().getBoolean(R.bool.is_bottombar_button_enabled)) {
            AppUtil.tab_UI(this, "4", R.id.reset_password);
        }
    }

    /**
     * Applies the optional generic button background to the submit button.
     */
    private void applyGenericImage() {
        // If no generic_button_image drawable exists, getIdentifier returns 0 and getDrawable
        // throws NotFoundException. The button then keeps its layout background.
        Resources res = getResources();
        Button submit_reset_password = (Button) findViewById(R.id.submit_reset_password_button);
        Drawable getBackgroundImage_submit_reset_password = null;

        Boolean dradrawable1 = true;

        try {
            getBackgroundImage_submit_reset_password = res.getDrawable(res.getIdentifier("generic_button_image", "drawable", getPackageName()));
        } catch (Resources.NotFoundException e) {
            getBackgroundImage_submit_reset_password = null;
            dradrawable1 = false;
        }

        if (dradrawable1) {
            submit_reset_password.setBackgroundDrawable(getBackgroundImage_submit_reset_password);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // The API object is stored under the same key that onCreate checks when restoring.
        savedInstanceState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
        super.onSaveInstanceState(savedInstanceState);
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onConfigurationChanged(android.content.res.Configuration)
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forces portrait again after any configuration change the activity handles itself.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onBackPressed()
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Counts non-empty trimmed EditTexts that are direct children of visible LinearLayout children
     * of linear_reset_password. Fields in hidden rows, such as llEmailAndPcn in email-as-username
     * mode, are not counted. Neither are fields nested any deeper.
     */
    private int getAllEditTextValues() {
        ViewGroup linearResetPassword = (ViewGroup) findViewById(R.id.linear_reset_password);
        int allEditTextcount=0;
      
	    for (int allrelativelayouts = 0; allrelativelayouts < linearResetPassword.getChildCount(); allrelativelayouts++) {
	        View relativeresetpassword  = linearResetPassword.getChildAt(allrelativelayouts);
	
	        if (relativeresetpassword instanceof LinearLayout) { // if object is instance of LinearLayout &
	            if (relativeresetpassword.getVisibility() == View.VISIBLE) {  // If Linearlayout is Visible.
	
	                //// finding EditText
	            	ViewGroup linearInner = (ViewGroup)relativeresetpassword;
	    		    for (int i = 0; i < linearInner.getChildCount(); i++) {
	    		    	View eachchild  = linearInner.getChildAt(i);
	    		    	if (eachchild instanceof EditText){
	    		    		if (!(((EditText) eachchild).getText().toString().trim()).isEmpty()){
	    		    			allEditTextcount++;
	    		    		}
	    		    	}
	    		    }
	            }
	        }
    	}
        return allEditTextcount;
    }
    
    private void openAlertDialog(CharSequence passwordHintQuest) { // Opens a Dialog to get PasswordHintAnswer.
        final Dialog dialog = new Dialog(ResetPassword.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reset_password_hint_dialog);
        TextView passwordHintQuestion = (TextView) dialog.findViewById(R.id.dialog_password_hint_question);
        passwordHintQuestion.setText(passwordHintQuest);
        dialog.show();
        // The listener is attached after show(), since the dialog's views already exist once
        // setContentView has run.
        Button submitPasswordAnswer = (Button) dialog.findViewById(R.id.dialog_submit_button);
        submitPasswordAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                EditText passwordAnswer = (EditText) dialog.findViewById(R.id.dialog_password_hint_answer);
                String pAnswer = passwordAnswer.getText().toString().trim();

                // This retry starts a new task directly, without assigning mTask. It reuses the
                // field values captured at the last submit.
                new ResetPasswordTask(printedCardNumber, username, emailAddress, pAnswer).execute();

            }
        });

    }

    /**
     * Carries one request. The constructor fixes its inputs. doInBackground returns either the API
     * reply or the caught exception as a plain Object, and onPostExecute dispatches on that
     * object's type.
     */
    private class ResetPasswordTask extends AsyncTask<Void, Void, Object> {
        private final String mPrintedCardNumber;
        private final String mUsername;
        private final String mPasswordHintAnswer;
        private final String mEmail;
        private ProgressDialog mProgressDialog;

        public ResetPasswordTask(String pcn, String username,String email, String passwordHintAnswer) {
            mPrintedCardNumber = pcn;
            mUsername = username;
            mPasswordHintAnswer = passwordHintAnswer;
            mEmail=email;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // With no connection, it toasts and cancels before doInBackground runs. onCancelled
            // then dismisses the dialog and clears mTask, and onPostExecute is not called.
            if(!AppUtil.isConnected(ResetPassword.this))
            {
            	 AppUtil.showToast(ResetPassword.this, getResources().getString(R.string.not_connected), true);
                 cancel(true);
            }
            else{
            	if ((newDesignEnabled && isgifavailable)) {
                    gifDialog.show();
                } else {
                    this.mProgressDialog = AppUtil.showProgressDialog(ResetPassword.this, R.string.loading_title_label, R.string.loading_title_label, this);
                    this.mProgressDialog.show();
                }
            }
           
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if ((newDesignEnabled && isgifavailable)) {
                gifDialog.dismiss();
            } else {
                if (this.mProgressDialog != null) {
                    this.mProgressDialog.dismiss();
                    this.mProgressDialog = null;
                }
            }
            mTask = null;
        }

        @Override
        protected Object doInBackground(Void... params) {
            Object response = null;

            try {
                // The isCancelled check skips the network call when onPreExecute cancelled the
                // task for lack of connection.
                response = !isCancelled() ? AppUtil.sPxAPI.resetPassword(ResetPassword.this, mPrintedCardNumber, mUsername, mEmail, mPasswordHintAnswer) : null;
            } catch (IOException e) {
                Log.e(this.toString(), String.valueOf(e.getMessage()));
                response = e;
            } catch (PxException e) {
                Log.e(this.toString(), String.valueOf(e.getMessage()));
                response = e;
            } catch (PxInvalidInputsException e) {
                Log.e(this.toString(), String.valueOf(e.getMessage()));
                response = e;
            } catch (RuntimeException e) {
                // The request goes through lookups that may fail: shown as a request that failed.
                response = new IOException(e.getMessage(), e);
            }

            return response;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Dismisses whichever dialog onPreExecute chose, using the same flag test.
            if ((newDesignEnabled && isgifavailable)) {
                gifDialog.dismiss();
            } else {
                if (this.mProgressDialog != null) {
                    this.mProgressDialog.dismiss();
                    this.mProgressDialog = null;
                }
            }

            if (result == null) {
                Log.e("ResetPassword.ResetPasswordTask", "Null was passed into onPostExecute event");
            } else if (result instanceof IOException) {
                CharSequence errorMessage = ((IOException) result).getMessage();
                AppUtil.showToast(ResetPassword.this, String.valueOf(errorMessage), true);
                mTask = null;
            } else if (result instanceof PxException) {
                CharSequence errorMessage = ((PxException) result).getMessage();
                try {
                    new JSONObject(((PxException) result).getResponse());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String errortoken = errorMessage.toString();
                // With a colon, the text after the first colon is shown. "E42: Card not found"
                // gives " Card not found". "Code:" has no second token, so the whole "Code:" is
                // shown.
                if (errortoken.contains(":")) {

                    StringTokenizer st = new StringTokenizer(errortoken, ":");
                    st.nextToken();

                    String error = st.hasMoreTokens() ? st.nextToken() : errortoken;
                    AppUtil.showToast(ResetPassword.this, error, true);

                } else {

                    // A message without a colon is taken to be the hint question; the answer
                    // entered in the dialog is sent in a new request.
                    openAlertDialog(errortoken); // with parameter as hint question
                }

                mTask = null;
            } else if (result instanceof PxInvalidInputsException) {
                CharSequence errorMessage = ((PxInvalidInputsException) result).getMessage();
                AppUtil.showToast(ResetPassword.this, errorMessage.toString(), true);
                mTask = null;
            } else {
                // The default success text is replaced by toastmessageresetpassword plus the
                // reply's email when the reply carries an email.
                String successToast = getString(R.string.successful_password_reset);
                if (result instanceof ResetPasswordReply) {
                    String resultReply = ((ResetPasswordReply) result).getEmail();
                    if (resultReply != null) {
                        successToast = getResources().getString(R.string.toastmessageresetpassword) + " " + resultReply;
                    }
                }
                AppUtil.showToast(ResetPassword.this, successToast, true);
                mTask = null;
            }
        }
    }
}
