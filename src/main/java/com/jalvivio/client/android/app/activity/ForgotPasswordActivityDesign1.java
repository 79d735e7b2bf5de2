/*
 * Lets a user ask for a password reset by filling in exactly one of a username, an email address
 * or a printed card number. onCreate runs four steps in order: it measures the screen, inflates
 * and sizes the layout from those measurements, applies optional asset fonts and wires the submit
 * button. Each step uses what the one before it set. A click counts the non-empty fields and, when
 * there is exactly one, starts ResetPasswordTask. That task calls AppUtil.sPxAPI.resetPassword off
 * the UI thread and turns the reply, or a returned exception, into a toast or a hint-question
 * dialog that resubmits the same inputs with the typed answer.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.api.ResetPasswordReply;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.StringTokenizer;

/**
 * Builds on DrawerActivity, whose mDrawerLayout, frameLayout, titleTextView, btn_drawerIcon,
 * width, height and currentPosition this class uses without declaring them.
 */
public class ForgotPasswordActivityDesign1 extends DrawerActivity
{
	private EditText usernameResetPasswordEditText;
	private EditText emailResetPasswdEditText;
	private EditText printedCardNumberEditText;
	private EditText emailAddressEditText;

	private TextView submitForgotPasswordTextView;
	private TextView submitForgotPasswordHintTextView;
	private TextView usernameAndEmailLabelTextView;
	private TextView usernameAndEmailOrTextView;
	private TextView emailAndPcnLabelTextView;
	private TextView emailAndPcnOrTextView;

	private TextView dialogPasswordHintTitle;
	private TextView dialogPasswordHintQuestion;
	private EditText dialogPasswordHintAnswer;
	LinearLayout forgotPasswordLinearLayout;
	LinearLayout usernameAndEmailLinearLayout;
	private LinearLayout emailAndPcnLinearLayout;
	/**
	 * Filled on each submit click and read again by the hint dialog, so a hint answer is always
	 * sent with the inputs of the last click.
	 */
	private String username = null;
	private String printedCardNumber = null;
	private String emailAddress = null;

	/**
	 * Submit task in flight; a click starts a new one only while this is null, and it is cleared
	 * when the task is cancelled or delivers a non-null result.
	 */
	private AsyncTask<?, ?, ?> mTask;

	// Normal Font
	private Typeface primaryTypeface;
	private Typeface secondaryTypeface;
	String strPrimaryFont;
	String strSecondaryFont;

	/**
	 * Loading indicator shown in place of a progress dialog when both flags below are true.
	 */
	Dialog gifDialog;
	boolean isgifavailable;
	boolean newDesignEnabled;

	/**
	 * Opened only to check that a font asset exists, then closed at once.
	 */
	InputStream isStreamPrimary;
	InputStream isStreamSecondary;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// calculateScreenSize must run before findViews, which sizes margins from width and
		// height, and findViews must run before checkFontStyle, which sets fonts on the views it
		// looks up.
		calculateScreenSize();
		findViews();
		checkFontStyle();
		functionality();
	}

	private void calculateScreenSize()
	{
		// Pixel size of the default display, stored in the inherited width and height fields.
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getMetrics(metrics);
		// get the width and height in pixels
		width = metrics.widthPixels;
		height = metrics.heightPixels;
	}

	private void findViews()
	{
		// Disabling drawer open and close on swipe
		mDrawerLayout.setDrawerLockMode(1);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Added at index 0 of the inherited frameLayout, so it comes before any children the frame
		// already holds.
		View contentView = inflater.inflate(R.layout.forgot_password_activity_design1, null, false);
		frameLayout.addView(contentView, 0);

		if (getActionBar() != null)
		{
			getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
		}
		btn_drawerIcon.setVisibility(View.GONE);
		titleTextView.setText(getResources().getString(R.string.reset_password_title));

		forgotPasswordLinearLayout = (LinearLayout) findViewById(R.id.forgotPasswordLinearLayout);
		usernameAndEmailLinearLayout = (LinearLayout) findViewById(R.id.usernameAndEmailLinearLayout);
		usernameAndEmailLabelTextView = (TextView) findViewById(R.id.usernameAndEmailLabelTextView);
		usernameResetPasswordEditText = (EditText) findViewById(R.id.usernameResetPasswordEditText);
		usernameAndEmailOrTextView = (TextView) findViewById(R.id.usernameAndEmailOrTextView);
		emailResetPasswdEditText = (EditText) findViewById(R.id.emailResetPasswdEditText);

		emailAndPcnLinearLayout = (LinearLayout) findViewById(R.id.emailAndPcnLinearLayout);
		emailAndPcnLabelTextView = (TextView) findViewById(R.id.emailAndPcnLabelTextView);
		emailAddressEditText = (EditText) findViewById(R.id.emailAddressEditText);
		emailAndPcnOrTextView = (TextView) findViewById(R.id.emailAndPcnOrTextView);
		printedCardNumberEditText = (EditText) findViewById(R.id.printedCardNumberEditText);
		submitForgotPasswordTextView = (TextView) findViewById(R.id.submitForgotPasswordTextView);

		isgifavailable = AppUtil.isGifAvaialble(this);
		newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
		gifDialog = AppUtil.showValidSelectionDialog(this);

		// Spacing units scale with the screen size rather than density: on a 1080 x 1920 display
		// twoDP is (int)16.52 = 16 and oneDP is (int)17.09 = 17, so the side margins below become
		// 64 px and the submit button is 136 px tall.
		int twoDP = (int) (width * .0153);
		int oneDP = (int) (height * .0089);

		// Each block reads the view's current layout params, changes margins or padding and sets
		// them back; the casts require these parents to be LinearLayouts and the submit button's
		// parent to be a RelativeLayout.
		LinearLayout.LayoutParams usernameAndEmailParams = (LinearLayout.LayoutParams) usernameAndEmailLinearLayout.getLayoutParams();
		usernameAndEmailParams.setMargins(4 * twoDP, 14 * oneDP, 4 * twoDP, 0 * oneDP);
		usernameAndEmailLinearLayout.setLayoutParams(usernameAndEmailParams);

		LinearLayout.LayoutParams usernameResetPasswordParams = (LinearLayout.LayoutParams) usernameResetPasswordEditText.getLayoutParams();
		usernameResetPasswordEditText.setPadding(2 * twoDP, 2 * oneDP, 0, 2 * oneDP);
		usernameResetPasswordParams.setMargins(0, 1 * oneDP, 0, 1 * oneDP);
		usernameResetPasswordEditText.setLayoutParams(usernameResetPasswordParams);

		LinearLayout.LayoutParams usernameAndEmailOrParams = (LinearLayout.LayoutParams) usernameAndEmailOrTextView.getLayoutParams();
		usernameAndEmailOrParams.setMargins(0, 1 * oneDP, 0, 1 * oneDP);
		usernameAndEmailOrTextView.setLayoutParams(usernameAndEmailOrParams);

		LinearLayout.LayoutParams emailResetPasswordParams = (LinearLayout.LayoutParams) emailResetPasswdEditText.getLayoutParams();
		emailResetPasswdEditText.setPadding(2 * twoDP, 2 * oneDP, 0, 2 * oneDP);
		emailResetPasswordParams.setMargins(0, 1 * oneDP, 0, 1 * oneDP);
		emailResetPasswdEditText.setLayoutParams(emailResetPasswordParams);

		LinearLayout.LayoutParams emailAndPcnParams = (LinearLayout.LayoutParams) emailAndPcnLinearLayout.getLayoutParams();
		emailAndPcnParams.setMargins(4 * twoDP, 1 * oneDP, 4 * twoDP, 0 * oneDP);
		emailAndPcnLinearLayout.setLayoutParams(emailAndPcnParams);

		LinearLayout.LayoutParams emailAddressParams = (LinearLayout.LayoutParams) emailAddressEditText.getLayoutParams();
		emailAddressEditText.setPadding(2 * twoDP, 2 * oneDP, 0, 2 * oneDP);
		emailAddressParams.setMargins(0, 1 * oneDP, 0, 1 * oneDP);
		emailAddressEditText.setLayoutParams(emailAddressParams);

		LinearLayout.LayoutParams emailAndPcnOrParams = (LinearLayout.LayoutParams) emailAndPcnOrTextView.getLayoutParams();
		emailAndPcnOrParams.setMargins(0, 1 * oneDP, 0, 1 * oneDP);
		emailAndPcnOrTextView.setLayoutParams(emailAndPcnOrParams);

		LinearLayout.LayoutParams printedCardNumberParams = (LinearLayout.LayoutParams) printedCardNumberEditText.getLayoutParams();
		printedCardNumberEditText.setPadding(2 * twoDP, 2 * oneDP, 0, 2 * oneDP);
		printedCardNumberParams.setMargins(0, 1 * oneDP, 0, 1 * oneDP);
		printedCardNumberEditText.setLayoutParams(printedCardNumberParams);

		RelativeLayout.LayoutParams submitForgotPasswordParams = (RelativeLayout.LayoutParams) submitForgotPasswordTextView.getLayoutParams();
		submitForgotPasswordParams.setMargins(4 * twoDP, 10 * oneDP, 4 * twoDP, 3 * oneDP);
		submitForgotPasswordParams.height = 8 * oneDP;
		submitForgotPasswordTextView.setPadding(1 * twoDP, 1 * oneDP, 1 * twoDP, 1 * oneDP);
		submitForgotPasswordTextView.setLayoutParams(submitForgotPasswordParams);

	}

	private void checkFontStyle()
	{
		// A font name left empty in resources skips that font, and its views keep their default
		// typeface.
		strPrimaryFont = getResources().getString(R.string.primary_font);
		strSecondaryFont = getResources().getString(R.string.secondary_font);
		AssetManager assetManager = getResources().getAssets();
		if (!TextUtils.isEmpty(strPrimaryFont))
		{
			try
			{
				// open throws when the asset is missing; the catch below only prints it, so a bad
				// name leaves the default font in place.
				isStreamPrimary = assetManager.open(strPrimaryFont);
				if (isStreamPrimary != null)
				{
					isStreamPrimary.close();
					// The probe stream is closed first because createFromAsset opens the asset
					// again by name.
					primaryTypeface = Typeface.createFromAsset(getAssets(), strPrimaryFont);
					setPrimaryFont();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		if (!TextUtils.isEmpty(strSecondaryFont))
		{
			try
			{
				isStreamSecondary = assetManager.open(strSecondaryFont);
				if (isStreamSecondary != null)
				{
					isStreamSecondary.close();
					secondaryTypeface = Typeface.createFromAsset(getAssets(), strSecondaryFont);
					setSecondaryFont();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

	}

	// Set Primary Font
	private void setPrimaryFont()
	{
		// The title and buttons get the primary font; labels and input fields get the secondary
		// one.
		submitForgotPasswordTextView.setTypeface(primaryTypeface);
		titleTextView.setTypeface(primaryTypeface);
	}

	// Set Secondary Font
	private void setSecondaryFont()
	{
		usernameAndEmailLabelTextView.setTypeface(secondaryTypeface);
		usernameResetPasswordEditText.setTypeface(secondaryTypeface);
		usernameAndEmailOrTextView.setTypeface(secondaryTypeface);
		emailResetPasswdEditText.setTypeface(secondaryTypeface);
		emailAndPcnLabelTextView.setTypeface(secondaryTypeface);
		emailAddressEditText.setTypeface(secondaryTypeface);
		emailAndPcnOrTextView.setTypeface(secondaryTypeface);
		printedCardNumberEditText.setTypeface(secondaryTypeface);
	}

	private void functionality()
	{
		// Username and card number may arrive as intent extras to prefill their fields; if both
		// keys are present two fields are filled, which a submit will then reject as more than
		// one.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null)
		{
			if (bundle.containsKey("username"))
				usernameResetPasswordEditText.setText(bundle.getString("username"));
			if (bundle.containsKey("cardnumber"))
				printedCardNumberEditText.setText(bundle.getString("cardnumber"));
		}

		// In email-as-username mode the card-number group and the second email field are hidden,
		// leaving the username field as the only input that is shown.
		if (getResources().getBoolean(R.bool.is_email_as_username_enabled))
		{
			emailAndPcnLinearLayout.setVisibility(View.GONE);
			usernameAndEmailLabelTextView.setText(getResources().getString(R.string.email_as_username_title_reset_password_label));
			usernameResetPasswordEditText.setHint("Email Address");
			usernameAndEmailOrTextView.setVisibility(View.GONE);
			emailResetPasswdEditText.setVisibility(View.GONE);
		}

		submitForgotPasswordTextView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				username = usernameResetPasswordEditText.getText().toString().trim();
				printedCardNumber = printedCardNumberEditText.getText().toString().trim();
				// The email field in the username group wins over the one in the card-number
				// group. If both are empty, emailAddress is null.
				emailAddress = null;
				if (emailResetPasswdEditText.getText().toString().trim().length() > 0)
				{
					emailAddress = emailResetPasswdEditText.getText().toString().trim();
				}
				else if (emailAddressEditText.getText().toString().trim().length() > 0)
				{
					emailAddress = emailAddressEditText.getText().toString().trim();
				}
				// Example: username "ann" with everything else empty gives 1 and submits; username
				// plus card number gives 2 and shows the first toast; all empty gives 0 and shows
				// the last one.
				int count = getAllEditTextValues();
				if (count > 1)
				{
					AppUtil.showToast(ForgotPasswordActivityDesign1.this, "Unable to submit your information. Please do not fill in more than one field on this page.", true);
				}
				else if (count == 1)
				{
					// Ignores further clicks while a request is running.
					if (mTask == null)
					{
						// The hint answer is null on a first request; only the hint dialog sends
						// one.
						mTask = new ResetPasswordTask(printedCardNumber, username, emailAddress, null).execute();
					}
				}
				else
				{
					AppUtil.showToast(ForgotPasswordActivityDesign1.this, "Unable to submit your information. Please fill in a maximum of one field on this page.", true);
				}
			}
		});

	}

	@Override
	protected void onResume()
	{
		// Set before super.onResume() runs.
		currentPosition = -1;
		super.onResume();
	}

	/**
	 * Counts trimmed, non-empty EditTexts that are direct children of visible LinearLayout
	 * children of forgotPasswordLinearLayout. Deeper nesting and other view types are not
	 * searched, and only each group's visibility is checked, not each field's.
	 */
	private int getAllEditTextValues()
	{
		int count = 0;
		ViewGroup viewgroup = (ViewGroup) findViewById(R.id.forgotPasswordLinearLayout);
		int count1 = viewgroup.getChildCount();
		for (int i1 = 0; i1 < count1; i1++)
		{
			View linearLayout = viewgroup.getChildAt(i1);
			if (linearLayout instanceof LinearLayout)
			{
				if (linearLayout.getVisibility() == View.VISIBLE)
				{
					ViewGroup viewgroup1 = (ViewGroup) linearLayout;
					int count2 = viewgroup1.getChildCount();
					for (int j = 0; j < count2; j++)
					{
						View editText = viewgroup1.getChildAt(j);
						if (editText instanceof EditText)
						{
							if (((EditText) editText).getText().toString().trim().length() > 0)
							{
								count = count + 1;
							}
						}
					}
				}
			}
		}
		return count;
	}

	/**
	 * Shows a question carried by a PxException message; on submit it dismisses itself and sends
	 * the stored username, card number and email again with the trimmed answer.
	 */
	private void openAlertDialog(CharSequence cs)
	{
		final Dialog d = new Dialog(this);
		d.requestWindowFeature(Window.FEATURE_NO_TITLE);
		d.setContentView(R.layout.reset_password_hint_dialog_design1);
		dialogPasswordHintTitle = (TextView) d.findViewById(R.id.dialog_password_hint_title);
		dialogPasswordHintQuestion = (TextView) d.findViewById(R.id.dialog_password_hint_question);
		dialogPasswordHintAnswer = (EditText) d.findViewById(R.id.dialog_password_hint_answer);
		dialogPasswordHintQuestion.setText(cs);
		submitForgotPasswordHintTextView = (TextView) d.findViewById(R.id.submitForgotPasswordHintTextView);
		// Reuses the typefaces loaded by checkFontStyle for the activity.
		setDialogPrimaryFont();
		setDialogSecondaryFont();
		d.show();
		submitForgotPasswordHintTextView.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				d.dismiss();
				new ResetPasswordTask(printedCardNumber, username, emailAddress, dialogPasswordHintAnswer.getText().toString().trim()).execute();

			}
		});
	}

	private void setDialogPrimaryFont()
	{

		submitForgotPasswordHintTextView.setTypeface(primaryTypeface);
		dialogPasswordHintTitle.setTypeface(primaryTypeface);
	}

	private void setDialogSecondaryFont()
	{
		dialogPasswordHintQuestion.setTypeface(secondaryTypeface);
		dialogPasswordHintAnswer.setTypeface(secondaryTypeface);
	}

	/**
	 * Runs one reset request: doInBackground returns either the API reply or the caught exception
	 * as an Object, and onPostExecute tells them apart with instanceof on the UI thread.
	 */
	private class ResetPasswordTask extends AsyncTask<Void, Void, Object>
	{
		private final String mUsername;
		private final String mPrintedCardNumber;
		private final String mPasswordHintAnswer;
		private ProgressDialog mProgressDialog;
		private final String mEmail;

		private ResetPasswordTask(String printedCardNumber, String username, String email, String passwordHintAnswer)
		{
			mPrintedCardNumber = printedCardNumber;
			mUsername = username;
			mPasswordHintAnswer = passwordHintAnswer;
			mEmail = email;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			// With no connection the task cancels itself before any work: doInBackground then
			// returns null through isCancelled, and onCancelled runs instead of onPostExecute,
			// clearing mTask.
			if (!AppUtil.isConnected(ForgotPasswordActivityDesign1.this))
			{
				AppUtil.showToast(ForgotPasswordActivityDesign1.this, getResources().getString(R.string.not_connected), true);
				cancel(true);
			}
			else
			{
				// The same two flags choose the indicator here, in onCancelled and in
				// onPostExecute, so the indicator shown is the one later dismissed.
				if (newDesignEnabled && isgifavailable)
				{
					gifDialog.show();
				}
				else
				{
					mProgressDialog = AppUtil.showProgressDialog(ForgotPasswordActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, this);
					mProgressDialog.show();
				}
			}
		}

		@Override
		protected void onCancelled()
		{
			super.onCancelled();
			if (newDesignEnabled && isgifavailable)
			{
				gifDialog.dismiss();
			}
			else
			{
				if (mProgressDialog != null)
				{
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
			}
			// Lets the next click start a new task.
			mTask = null;
		}

		@Override
		protected Object doInBackground(Void... params)
		{
			try
			{
				// Exceptions are returned rather than thrown so the UI thread can report them to
				// the user.
				return !isCancelled() ? AppUtil.sPxAPI.resetPassword(ForgotPasswordActivityDesign1.this, mPrintedCardNumber, mUsername, mEmail, mPasswordHintAnswer) : null;
			}
			catch (IOException ex)
			{
				// String.valueOf covers an IOException that has no message.
				Log.e(this.toString(), String.valueOf(ex.getMessage()));
				return ex;
			}
			catch (PxException ex)
			{
				Log.e(this.toString(), ex.getMessage());
				return ex;
			}
			catch (PxInvalidInputsException ex)
			{
				Log.e(this.toString(), ex.getMessage());
				return ex;
			}
			catch (RuntimeException ex)
			{
				// The request goes through lookups that may fail: shown as a request that failed.
				return new IOException(ex.getMessage(), ex);
			}
		}

		@Override
		protected void onPostExecute(final Object result)
		{
			super.onPostExecute(result);
			if (newDesignEnabled && isgifavailable)
			{
				gifDialog.dismiss();
			}
			else
			{
				if (mProgressDialog != null)
				{
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
			}

			if (result == null)
			{
				Log.e("ResetPassword", "Null was passed into onPostExecute event");
			}
			else if (result instanceof IOException)
			{
				CharSequence cs = ((IOException) result).getMessage();
				// Falls back to the exception's toString when it has no message.
				AppUtil.showToast(ForgotPasswordActivityDesign1.this, cs != null ? cs.toString() : result.toString(), true);
				mTask = null;
			}
			else if (result instanceof PxException)
			{
				// A message containing a colon is treated as an error, and only its text before
				// the first colon is shown. A message without one is taken as a hint question and
				// opens the dialog. Example: "Card blocked:42" shows "Card blocked"; the tokenizer
				// skips leading colons, so ":x" shows "x".
				final String text = ((PxException) result).getMessage().toString();
				if (text.contains(":"))
				{
					StringTokenizer stringTokenizer = new StringTokenizer(text, ":");
					String temp = stringTokenizer.nextToken();
					AppUtil.showToast(ForgotPasswordActivityDesign1.this, temp, true);
				}
				else
				{
					ForgotPasswordActivityDesign1.this.openAlertDialog(text);
				}
				mTask = null;
			}
			else if (result instanceof PxInvalidInputsException)
			{
				CharSequence cs = ((PxInvalidInputsException) result).getMessage();
				// Shows the invalid-input message from the server as a toast.
				AppUtil.showToast(ForgotPasswordActivityDesign1.this, cs.toString(), true);
				mTask = null;
			}
			else
			{
				// Default success text; a ResetPasswordReply carrying an email replaces it with
				// the reset message followed by that address.
				String sMessage = ForgotPasswordActivityDesign1.this.getString(R.string.successful_password_reset);
				if (result instanceof ResetPasswordReply)
				{
					ResetPasswordReply reply = (ResetPasswordReply) result;
					String email = reply.getEmail();
					if (email != null)
					{
						sMessage = ForgotPasswordActivityDesign1.this.getResources().getString(R.string.toastmessageresetpassword) + " " + email;
					}
				}
				AppUtil.showToast(ForgotPasswordActivityDesign1.this, sMessage, true);
				mTask = null;
			}

		}
	}

}
