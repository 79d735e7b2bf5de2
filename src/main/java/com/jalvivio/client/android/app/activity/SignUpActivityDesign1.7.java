package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.PxDatabase;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class handles Sign up process.
 */
public class SignUpActivityDesign1 extends DrawerActivity implements View.OnClickListener {

	private AsyncTask<?, ?, ?> mTask;
	private ProgressDialog mProgressDialog;
	private Typeface secondaryTypeface;

	Map<String, String> errorMap = new HashMap<String, String>();
	private List<Integer> errorFieldIdList, firstPageFieldIdsList, secondPageFieldIdsList;
	private List<String> errorFieldNameList, firstPageFieldNameList, secondPageFieldNameList;
	private TextView nextTextView;

	private boolean fromApi = false;
	private TextView pageTitleTextView;
	boolean isgifavailable = false;
	Dialog gifDialog;
	String strFinalValue;
	private String strfield;
	boolean newDesignEnabled;
	TextView Scrolltext;
	WebView webView;
	/**
	 * Requests an authorization grant for a third-party client, then loads the grant URL in a
	 * headless WebView that is registered under the client ID.
	 */
	private class RequestAuthGrantProgress extends AsyncTask<Void, Void, Object> {
		String getClientID, getClientSecret;
		private String url;
		JSONObject response = null;


		RequestAuthGrantProgress(String clientID, String clientSecret,
								 String url) {
			getClientID = clientID;
			getClientSecret = clientSecret;
			this.url = url;


		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(SignUpActivityDesign1.this)) {
				AppUtil.showToast(SignUpActivityDesign1.this,
						getResources().getString(com.jalvivio.client.android.app.R.string.not_connected), true);
				// A cancelled AsyncTask gets onCancelled instead of onPostExecute, which clears
				// mTask.
				this.cancel(true);
			} else {
				if (newDesignEnabled && isgifavailable) {
					gifDialog.show();
				} else {
					// The progress dialog is built once and reused while it is still referenced.
					if (mProgressDialog == null) {
						mProgressDialog = AppUtil.showProgressDialog(
								SignUpActivityDesign1.this,
								com.jalvivio.client.android.app.R.string.loading_title_label,
								com.jalvivio.client.android.app.R.string.loading_title_label, this);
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
		protected Object doInBackground(Void... params) {
			try {
			 response = AppUtil.sPxAPI.requestAuthGrant(
					getApplicationContext(),getClientID, getClientSecret);

				AppUtil.showToast(
					SignUpActivityDesign1.this,
					"getClientID"+getClientID, true);
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		} catch (PxException e) {
			// The exception is returned rather than thrown so onPostExecute can show its message
			// on the UI thread; other failures leave response null.
			return e;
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
				if (newDesignEnabled && isgifavailable) {
					gifDialog.dismiss();
				} else {
					if (mProgressDialog != null) {
						mProgressDialog.dismiss();
						mProgressDialog = null;
					}
				}
				AppUtil.showToast(SignUpActivityDesign1.this, ((PxException) result).getMessage(), false);
			}

			if (result != null
					&& getResources().getBoolean(com.jalvivio.client.android.app.R.bool.is_third_party_sso_enabled)) {
				PxDatabase pxDatabase = new PxDatabase(getApplicationContext());

				pxDatabase.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
				MultiThirdPartyKey multiThirdPartyKey = MultiThirdPartApiDataHandler.GetInstance()
						.findMultiThirdPartyKeyByRequestAuthGrantUrl(url);
				// the original request url is kept only when the grant could be substituted
				String requestUrl = url;
				if (requestUrl != null && response!=null) {
					try {
						// Every occurrence of XXX, in any case, is replaced with the response's
						// authorizationGrant value.
						url = requestUrl.replaceAll("(?i)XXX",
								response.getString("authorizationGrant"));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					requestUrl = null;
				}
				if (multiThirdPartyKey != null) {
					// The key is updated with the substituted URL, not the original one.
					MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(multiThirdPartyKey, url);
				}
				webView = new WebView(getApplicationContext());
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setDomStorageEnabled(true);
				webView.setWebViewClient(new WebViewController());
				webView.loadUrl(url);
				MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(getClientID, requestUrl, webView);
			}

		}
	}

	public class WebViewController extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView webView, String urlNewString) {
			webView.loadUrl(urlNewString);
			return true;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onPageFinished(WebView view, String url) {

			super.onPageFinished(view, url);
		}
	}

	/**
	 * Views are found by naming convention: the input's id equals the field name and its error
	 * label is "tv_" plus the name.
	 */
	private void displayError() {

		errorFieldIdList.clear();
		errorFieldNameList.clear();
		if (errorMap.size() > 0) {
			boolean isErrorFound = false;
			for (Map.Entry<String, String> entry : errorMap.entrySet()) {
				String errorFieldName = entry.getKey();
				String errorMessageKey = entry.getValue();

				int tvNameResourceID = getResources().getIdentifier("tv_" + errorFieldName, "id", getPackageName());

				int widgetNameResourceID = getResources()
						.getIdentifier(errorFieldName, "id", getPackageName());

				View view = findViewById(tvNameResourceID);

				if (findViewById(widgetNameResourceID) instanceof RewardsListView) {
					// List fields use a string named field_key; other fields use the key alone. A
					// missing string (id 0) falls back to uniqueness_other.
					int errorMessageStringResourceID = getResources().getIdentifier(
							errorFieldName + "_" + errorMessageKey, "string",
							getPackageName());

					if (errorMessageStringResourceID == 0) {
						errorMessageStringResourceID = com.jalvivio.client.android.app.R.string.uniqueness_other;
					}
					AppUtil.showToast(SignUpActivityDesign1.this,
							getString(errorMessageStringResourceID),
							false);
				} else if (view instanceof TextView) {

					int errorMessageStringResourceID = getResources().getIdentifier(errorMessageKey, "string",
							getPackageName());

					if (errorMessageStringResourceID == 0) {
						errorMessageStringResourceID = com.jalvivio.client.android.app.R.string.uniqueness_other;
					}

					View widget = findViewById(widgetNameResourceID);
					TextView errorTextView = (TextView) findViewById(tvNameResourceID);

					if (widget != null && errorTextView != null) {
						widget.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.input_field_error_bg_design1);
						errorTextView.setVisibility(View.VISIBLE);
						// Recases the name, e.g. "firstName" becomes "Firstname"; later matches
						// against it ignore case.
						errorFieldName = errorFieldName.substring(0, 1).toUpperCase()
								+ errorFieldName.substring(1).toLowerCase();
						fromApi = AppUtil.getBoolToPrefs(getApplicationContext(), "fromapi");
						if (fromApi) {
							strfield = getString(errorMessageStringResourceID);
						} else {
							strfield = errorFieldName + " " + getString(errorMessageStringResourceID);
						}

						String strstring = getString(errorMessageStringResourceID).toLowerCase();
						String strField = errorFieldName.toLowerCase();
						// A message that already names the field is shown as is, so it is not
						// prefixed twice.
						if (strstring.contains(strField)) {
							strFinalValue = getString(errorMessageStringResourceID);
						} else if (strField.equalsIgnoreCase(("Anniversarydate"))) {
							strFinalValue =getResources().getString(com.jalvivio.client.android.app.R.string.invalid_anniversary);
						} else if (strField.equalsIgnoreCase(("dateOfBirth"))) {
							strFinalValue =getResources().getString(com.jalvivio.client.android.app.R.string.invalid_anniversary);
						} else {
							strFinalValue = strfield;
						}

						errorTextView.setText(strFinalValue);
						isErrorFound = true;
					}

					if (widget instanceof EditText) {
						errorFieldIdList.add(widgetNameResourceID);
						errorFieldNameList.add(errorFieldName);
						EditText widgetEditText = (EditText) widget;
						widgetEditText.setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.high_contrast_color));
						widgetEditText.setTypeface(secondaryTypeface);
						isErrorFound = true;
					} else if (widget instanceof TextView) {
						errorFieldIdList.add(widgetNameResourceID);
						errorFieldNameList.add(errorFieldName);
						TextView widgetTextView = (TextView) widget;
						widgetTextView.setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.high_contrast_color));
						widgetTextView.setTypeface(secondaryTypeface);
						isErrorFound = true;
					}

				}
			}
			// Next is disabled only if at least one error was actually shown; untouched fields are
			// restyled either way.
			if (isErrorFound) {
				disableNextButton();
			}
			enableAllOtherEditTextUI();
		}

	}

	private void enableAllOtherEditTextUI() {

		// Collects fields on both pages that have no error and returns them to the normal style.
		List<String> tempFieldNameList = new ArrayList<String>();
		for (String editTextName : firstPageFieldNameList) {
			boolean enableEditTextUI = true;
			for (String errorFiledName : errorFieldNameList) {

				if (errorFiledName.equalsIgnoreCase(editTextName)) {
					enableEditTextUI = false;
					break;
				}
			}
			if (enableEditTextUI) {
				tempFieldNameList.add(editTextName);
			}
		}

		for (String editTextName : secondPageFieldNameList) {
			boolean enableEditTextUI = true;
			for (String errorFiledName : errorFieldNameList) {

				if (errorFiledName.equalsIgnoreCase(editTextName)) {
					enableEditTextUI = false;
					break;
				}
			}
			if (enableEditTextUI) {
				tempFieldNameList.add(editTextName);
			}
		}

		for (String fieldName : tempFieldNameList) {
			int widgetNameResourceID = getResources()
					.getIdentifier(fieldName, "id", getPackageName());
			// getIdentifier returns 0 when no view has this name.
			if (widgetNameResourceID > 0) {
				TextView widget = (TextView) findViewById(widgetNameResourceID);
				if (widget != null) {
					if (widget instanceof EditText) {
						EditText editText = (EditText) widget;
						editText.setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.secondary_color));
						editText.setTypeface(secondaryTypeface);
						widget.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.register_input_field_bg_design1);
					}
				}
			}
		}

	}

	private void disableNextButton() {
		nextTextView.setBackground(ContextCompat.getDrawable(SignUpActivityDesign1.this,
				com.jalvivio.client.android.app.R.drawable.button_low_contrast_color_bg));
		nextTextView.setEnabled(false);
		Scrolltext.setBackground(ContextCompat.getDrawable(SignUpActivityDesign1.this,
				com.jalvivio.client.android.app.R.drawable.button_low_contrast_color_bg));
		Scrolltext.setEnabled(false);
	}

	private void enableNextButton() {
		nextTextView.setEnabled(true);
		nextTextView.setBackground(ContextCompat.getDrawable(SignUpActivityDesign1.this,
				com.jalvivio.client.android.app.R.drawable.button_primary_color_bg));

		Scrolltext.setEnabled(true);
		Scrolltext.setBackground(ContextCompat.getDrawable(SignUpActivityDesign1.this,
				com.jalvivio.client.android.app.R.drawable.button_primary_color_bg));
	}

	private void updateNextButtonUI(int viewID) {
		// Removes only the first entry equal to this id; comparing Integer with int unboxes, so
		// values are compared.
		for (Iterator<Integer> it=errorFieldIdList.iterator();it.hasNext();) {
			Integer integer=it.next();
			if (integer == viewID) {
				it.remove();
				break;
			}
		}

		// Next is re-enabled only when no remaining error belongs to the same page as this field.
		// Any id not on the first page is treated as a second-page field.
		if (isFirstPageField(viewID)) {
			boolean disEnabled = false;
			for (Integer field : firstPageFieldIdsList) {
				for (Integer errorfield : errorFieldIdList) {
					if (field.intValue() == errorfield.intValue()) {
						disEnabled = true;
					}
				}
			}
			if (!disEnabled) {

				enableNextButton();
			}
		} else {
			boolean disEnabled = false;
			for (Integer field : secondPageFieldIdsList) {
				for (Integer errorfield : errorFieldIdList) {
					if (field.intValue() == errorfield.intValue()) {
						disEnabled = true;
					}
				}
			}
			if (!disEnabled) {
				enableNextButton();
			}
		}
	}

	private boolean isFirstPageField(int viewId) {
		for (Integer idsField : firstPageFieldIdsList) {
			if (viewId == idsField) {
				return true;
			}
		}
		return false;
	}


	/**
	 * Pages "1" to "4" map to zero-based indicator positions, so "3" gives "2". Other numbers
	 * leave the title unchanged; a non-numeric value makes parseInt throw NumberFormatException.
	 */
	private void navigatePage(String pageNumber) {
		String thumbPage = "";
		if (pageNumber.equalsIgnoreCase("1")) {
			nextTextView.setText(getString( com.jalvivio.client.android.app.R.string.next_button));
			pageTitleTextView.setText(getString(com.jalvivio.client.android.app.R.string.page_title_1));
			AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
			thumbPage="0";
		} else if (pageNumber.equalsIgnoreCase("2")) {
			pageTitleTextView.setText(getString(com.jalvivio.client.android.app.R.string.page_title_2));
			AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
			thumbPage="1";
		} else if (pageNumber.equalsIgnoreCase("3")) {
			pageTitleTextView.setText(getString(com.jalvivio.client.android.app.R.string.page_title_3));
			AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
			thumbPage="2";
		} else if (pageNumber.equalsIgnoreCase("4")) {
			pageTitleTextView.setText(getString(com.jalvivio.client.android.app.R.string.page_title_4));
			AppUtil.ellipsizeTextWatcher(pageTitleTextView, null, null, 40);
			thumbPage="3";
		}
		pageNavigation(Integer.parseInt(pageNumber));
		circlePageBackground(thumbPage);
	}


	/**
	 * Clears the error state of a field when the user touches or focuses it.
	 */
	private void setViewBg(View Ev) {
		int resID = Ev.getId();
		// getResourceEntryName throws Resources.NotFoundException if the view has no resource id.
		String resourceEntryName = getResources().getResourceEntryName(resID);
		if (!TextUtils.isEmpty(resourceEntryName)) {
			int resourceID = getResources().getIdentifier("tv_" + resourceEntryName, "id", getPackageName());
			if (resourceID > 0) {

				TextView errorTextView = (TextView) findViewById(resourceID);
				errorTextView.setVisibility(View.GONE);

				errorMap.remove(resourceEntryName);
				// Discards every pending error, not just this field's.
				errorMap.clear();

				if (Ev instanceof EditText) {
					EditText widgetEditText = (EditText) Ev;
					widgetEditText.setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.secondary_color));
					widgetEditText.setTypeface(secondaryTypeface);
				}

				if (Ev instanceof TextView) {
					TextView widgetTextView = (TextView) Ev;
					widgetTextView.setTextColor(getResources().getColor(com.jalvivio.client.android.app.R.color.secondary_color));
					widgetTextView.setTypeface(secondaryTypeface);
				}
				Ev.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.register_input_field_bg_design1);
			}

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only one of the two dialogs is shown at a time, matching the choice in onPreExecute.
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		} else if (gifDialog != null) {
			gifDialog.dismiss();
		}
		if (AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn()) {
			AppUtil.sPxAPI.updateTokenInfo();
		}
	}

	public class MyTouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			setViewBg(v);
			// Returning false lets the view still handle the touch itself, for focus and cursor
			// placement.
			return false;
		}
	}

	public class MyFocusListener implements View.OnFocusChangeListener {
		@Override
		public void onFocusChange(final View view, boolean hasFocus) {

			if (view instanceof EditText) {

				getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
			}

			setViewBg(view);
			// Posting defers the button update until the current event has finished.
			view.post(new Runnable() {
				@Override
				public void run() {

					updateNextButtonUI(view.getId());
				}
			});
		}
	}

}
