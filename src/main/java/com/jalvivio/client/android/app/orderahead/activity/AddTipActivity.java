/*
 * Runs the screen where the user adds a tip to an order, either by typing an amount or by tapping
 * one of three percentage buttons that are computed against the subtotal passed in the launching
 * intent. The payment section shows one of three layouts depending on the provider flag, the saved
 * card list and the payment type extra. Continue validates the amount and then does one of three
 * things. It posts it to the basket through ApiService, returns it to the caller as an activity
 * result, or writes it as gratuity into a saved catering request and sends that. Replies arrive in
 * onResponse or onError, which dismiss the loading dialog and, on success, leave the screen.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.TipPaymentAdapter;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.CreateBasketJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.common.DividerItemDecoration;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AddTipActivity extends BaseActivity implements NetworkListener, View.OnClickListener {

	RelativeLayout slideMenuLayout, tipContentLayout, tipCashContentLayout;
	TextView continueTextView, paymentMethodTextView, tipTextView, firstTipValueTextView, secondTipValueTextView, tipDollarTextView, thirdTipValueTextView, slideMenuTitleTextView, slideMenuResetTextView, tipCashPaymentTextView;
	RecyclerView paymentRecyclerView;
	TipPaymentAdapter tipPaymentAdapter;
	ArrayList<String> tipPaymentCardList = new ArrayList<>();
	EditText tipValueEditText;
	View tipCashDividerView;
	ImageView slideMenuImageView, slideMenuCartImageView, slideMenuFilterImageView, slideMenuHomeImageView, tipCashPaymentImageView;
	/**
	 * Percentages loaded from integer resources in functionality(); a value of zero leaves that
	 * button's text as the layout defines it.
	 */
	int firstTipValue = 0;
	int secondTipValue = 0;
	int thirdTipValue = 0;
	/**
	 * Filled from the "subTotal" extra and parsed with Float.valueOf whenever a percentage is
	 * applied, so a missing or non-numeric value throws at that point.
	 */
	String subTotal = "";
	/**
	 * Compared against "creditCard" and "cash" and searched for "Gift Card" in functionality();
	 * otherwise it is shown verbatim as the payment label.
	 */
	String paymentType = "";
	ArrayList<String> savedCardList = new ArrayList<>();
	com.jalvivio.client.android.app.orderahead.helper.PreferencesManager myPref;
	/**
	 * Screen size read from preferences; every pixel size in setDynamicValues() is a fraction of
	 * these two numbers.
	 */
	int width, height;
	ApiService apiService;
	private ProgressDialog mProgressDialog;
	/**
	 * Preference key under which the current basket ID is stored; read both in the non-MM tip
	 * request and in getBasketId().
	 */
	private static final String BASKET_ID = "BasketID";
	/**
	 * True when ApiProvider reports the MM provider; this hides the payment section and routes
	 * Continue through the catering gratuity request.
	 */
	boolean isMMEnabled = false;
	private boolean doesPaymentTypeIsGiftCard;
	/**
	 * Resource flag; when true (and MM is off) the tip is handed back to the caller as a result
	 * instead of being sent to the server.
	 */
	private boolean isOdEnabled = false;

	/**
	 * Together with newDesignEnabled this picks the loading indicator: both true means gifDialog,
	 * otherwise a ProgressDialog; show and dismiss test the same pair so they stay matched.
	 */
	boolean isgifavailable;
	boolean newDesignEnabled;
	Dialog gifDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_tip);
		myPref = new com.jalvivio.client.android.app.orderahead.helper.PreferencesManager(this);
		width = myPref.getIntValue("ScreenWidth");
		height = myPref.getIntValue("ScreenHeight");
		// The activity passes itself to the service, so replies come back through onResponse and
		// onError below.
		apiService = new ApiService(this, this, getClass().getSimpleName());
		// The returned instance is discarded; the static provider query on the next line is what
		// sets isMMEnabled.
		ApiProvider.getInstance();
		isMMEnabled = ApiProvider.isMMProvider();
		isOdEnabled = getResources().getBoolean(R.bool.is_open_dining_enabled);
		// Order matters: views must be looked up before setDynamicValues reads their layout
		// params, and functionality() needs the flags read above plus the views to fill.
		setInitializeViews();
		setDynamicValues();
		setOnClickListeners();
		setFont();
		functionality();
	}

	/**
	 * Views initialization
	 */
	private void setInitializeViews() {
		/* Top menu views Initialization */
		slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
		slideMenuImageView = (ImageView) findViewById(R.id.slideMenuImageView);
		slideMenuTitleTextView = (TextView) findViewById(R.id.slideMenuTitleTextView);
		slideMenuCartImageView = (ImageView) findViewById(R.id.slideMenuCartImageView);
		slideMenuResetTextView = (TextView) findViewById(R.id.slideMenuResetTextView);
		slideMenuFilterImageView = (ImageView) findViewById(R.id.slideMenuFilterImageView);
		slideMenuHomeImageView = (ImageView) findViewById(R.id.slideMenuHomeImageView);
		tipTextView = (TextView) findViewById(R.id.tipTextView);
		/* Top menu views Initialization */

		/* Tip content views Initialization */
		tipContentLayout = (RelativeLayout) findViewById(R.id.tipContentLayout);
		tipDollarTextView = (TextView) findViewById(R.id.tipDollarTextView);
		tipValueEditText = (EditText) findViewById(R.id.tipValueEditText);
		firstTipValueTextView = (TextView) findViewById(R.id.firstTipValueTextView);
		secondTipValueTextView = (TextView) findViewById(R.id.secondTipValueTextView);
		thirdTipValueTextView = (TextView) findViewById(R.id.thirdTipValueTextView);
		/* Tip content views Initialization */

		/* Payment content views Initialization */
		paymentMethodTextView = (TextView) findViewById(R.id.paymentMethodTextView);
		paymentRecyclerView = (RecyclerView) findViewById(R.id.paymentRecyclerView);
		/* Payment content views Initialization */

		/* Button layout Initialization */
		continueTextView = (TextView) findViewById(R.id.continueTextView);
		/* Button layout Initialization */

		tipCashContentLayout = (RelativeLayout) findViewById(R.id.tipCashContentLayout);
		tipCashPaymentImageView = (ImageView) findViewById(R.id.tipCashPaymentImageView);
		tipCashPaymentTextView = (TextView) findViewById(R.id.tipCashPaymentTextView);
		tipCashDividerView = findViewById(R.id.tipCashDividerView);

		slideMenuTitleTextView.setText(getString(R.string.add_tip_title_text));

		/* Top menu Manipulation */
		slideMenuImageView.setVisibility(View.GONE);
		slideMenuHomeImageView.setVisibility(View.VISIBLE);
		/* Top menu Manipulation */

		isgifavailable = AppUtil.isGifAvaialble(this);
		newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
		gifDialog = AppUtil.showValidSelectionDialog(this);


	}

	/**
	 * Setting dynamic values for views
	 */
	private void setDynamicValues() {

		// Each size is screen width or height times a fixed fraction, truncated by the int cast;
		// for a 1080x1920 screen, homeImageLayoutHeight is (int)(1920*0.0899)=172 and
		// tipContentEditTextLayoutWidth is (int)(1080*0.2716)=293.
		int homeImageLayoutHeight = (int) (height * 0.0899);
		int homeImageSideMarginSize = (int) (width * 0.037);
		int homeImageLayoutSize = (int) (width * 0.0864);
		int textViewHorizontalPadding = (int) (width * 0.024);
		int textViewVerticalPadding = (int) (height * 0.0112);
		int headingSideMarginValues = (int) (width * 0.049);
		int tipContentEditTextLayoutWidth = (int) (width * 0.2716);
		int continueButtonLayoutHeight = (int) (height * 0.0821);
		int tipMarginVertical = (int) (height * 0.007);
		int tipSideMarginValues = (int) (width * 0.049);
		int tipImageLayoutSize = (int) (width * 0.0617);
		int dividerMarginTop = (int) (height * 0.0112);
	
		/* Top menu Manipulation  */
		LinearLayout.LayoutParams slideMenuLayoutParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
		slideMenuLayoutParams.height = homeImageLayoutHeight;
		slideMenuLayout.setLayoutParams(slideMenuLayoutParams);

		LinearLayout.LayoutParams slideMenuHomeImageLayoutParams = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
		slideMenuHomeImageLayoutParams.setMargins(homeImageSideMarginSize, 0, homeImageSideMarginSize, 0);
		slideMenuHomeImageLayoutParams.width = homeImageLayoutSize;
		slideMenuHomeImageLayoutParams.height = homeImageLayoutSize;
		slideMenuHomeImageView.setLayoutParams(slideMenuHomeImageLayoutParams);
		/* Top menu Manipulation  */

		/* Tip Title Manipulation  */
		RelativeLayout.LayoutParams tipRelativeLayoutParams = (RelativeLayout.LayoutParams) tipTextView.getLayoutParams();
		tipRelativeLayoutParams.setMargins(headingSideMarginValues, textViewVerticalPadding, headingSideMarginValues, 0);
		tipTextView.setLayoutParams(tipRelativeLayoutParams);
		/* Tip Title Manipulation  */

		/* Tip layout Manipulation  */
		RelativeLayout.LayoutParams tipContentRelativeLayoutParams = (RelativeLayout.LayoutParams) tipContentLayout.getLayoutParams();
		tipContentRelativeLayoutParams.setMargins(headingSideMarginValues, textViewVerticalPadding, headingSideMarginValues, 0);
		tipContentLayout.setLayoutParams(tipContentRelativeLayoutParams);
		/* Tip layout Manipulation  */

		/* Tip edit text layout Manipulation  */
		RelativeLayout.LayoutParams tipContentEditTextLayoutParams = (RelativeLayout.LayoutParams) tipValueEditText.getLayoutParams();
		tipContentEditTextLayoutParams.setMargins(homeImageSideMarginSize, 0, homeImageSideMarginSize, 0);
		tipContentEditTextLayoutParams.width = tipContentEditTextLayoutWidth;
		tipValueEditText.setLayoutParams(tipContentEditTextLayoutParams);
		// The tip field gets half the vertical padding of the percentage buttons so it stays
		// shorter than them.
		tipValueEditText.setPadding(textViewHorizontalPadding, textViewVerticalPadding / 2, textViewHorizontalPadding, textViewVerticalPadding / 2);
		/* Tip edit text layout Manipulation  */

		/* Tip Second text layout Manipulation  */
		RelativeLayout.LayoutParams tipContentSecondTextLayoutParams = (RelativeLayout.LayoutParams) secondTipValueTextView.getLayoutParams();
		tipContentSecondTextLayoutParams.setMargins(textViewHorizontalPadding, 0, textViewHorizontalPadding, 0);
		secondTipValueTextView.setLayoutParams(tipContentSecondTextLayoutParams);
		firstTipValueTextView.setPadding(textViewHorizontalPadding, textViewVerticalPadding, textViewHorizontalPadding, textViewVerticalPadding);
		secondTipValueTextView.setPadding(textViewHorizontalPadding, textViewVerticalPadding, textViewHorizontalPadding, textViewVerticalPadding);
		thirdTipValueTextView.setPadding(textViewHorizontalPadding, textViewVerticalPadding, textViewHorizontalPadding, textViewVerticalPadding);
		/* Tip Second text layout Manipulation  */

		/* Payment Methods Title Manipulation  */
		RelativeLayout.LayoutParams paymentMethodRelativeLayoutParams = (RelativeLayout.LayoutParams) paymentMethodTextView.getLayoutParams();
		// The payment heading's top margin is half the header height, e.g. 172/2=86 px on the
		// screen above.
		paymentMethodRelativeLayoutParams.setMargins(headingSideMarginValues, homeImageLayoutHeight / 2, headingSideMarginValues, 0);
		paymentMethodTextView.setLayoutParams(paymentMethodRelativeLayoutParams);
		/* Payment Methods Title Manipulation  */

		/* Payment Methods List View Manipulation  */
		RelativeLayout.LayoutParams paymentRecyclerRelativeLayoutParams = (RelativeLayout.LayoutParams) paymentRecyclerView.getLayoutParams();
		paymentRecyclerRelativeLayoutParams.setMargins(headingSideMarginValues, 0, headingSideMarginValues, 0);
		paymentRecyclerView.setLayoutParams(paymentRecyclerRelativeLayoutParams);
		// addItemDecoration stacks decorations, so this method must run only once per view, as it
		// does from onCreate.
		paymentRecyclerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.order_take_out_list_dotted_line_divider));
		/* Payment Methods List View Manipulation  */

		/* Continue Button Manipulation  */
		RelativeLayout.LayoutParams continueButtonRelativeLayoutParams = (RelativeLayout.LayoutParams) continueTextView.getLayoutParams();
		continueButtonRelativeLayoutParams.height = continueButtonLayoutHeight;
		continueTextView.setLayoutParams(continueButtonRelativeLayoutParams);
		/* Continue Button Manipulation  */

		RelativeLayout.LayoutParams cashRelativeLayoutParams = (RelativeLayout.LayoutParams) tipCashContentLayout.getLayoutParams();
		cashRelativeLayoutParams.setMargins(tipSideMarginValues, tipMarginVertical, tipSideMarginValues, tipMarginVertical);
		tipCashContentLayout.setLayoutParams(cashRelativeLayoutParams);

		RelativeLayout.LayoutParams imageViewRelativeLayoutParams = (RelativeLayout.LayoutParams) tipCashPaymentImageView.getLayoutParams();
		imageViewRelativeLayoutParams.width = tipImageLayoutSize;
		imageViewRelativeLayoutParams.height = tipImageLayoutSize;
		tipCashPaymentImageView.setLayoutParams(imageViewRelativeLayoutParams);

		RelativeLayout.LayoutParams dividerRelativeLayoutParams = (RelativeLayout.LayoutParams) tipCashDividerView.getLayoutParams();
		dividerRelativeLayoutParams.setMargins(0, dividerMarginTop, 0, 0);
		tipCashDividerView.setLayoutParams(dividerRelativeLayoutParams);

	}

	/**
	 * Set the Click Listeners for views
	 */
	private void setOnClickListeners() {
		// Only these five views reach onClick; the tip field and the cash row have no click
		// handler.
		slideMenuHomeImageView.setOnClickListener(this);
		firstTipValueTextView.setOnClickListener(this);
		secondTipValueTextView.setOnClickListener(this);
		thirdTipValueTextView.setOnClickListener(this);
		continueTextView.setOnClickListener(this);
	}

	/**
	 * Set the fonts for the Views
	 */
	private void setFont() {
		// Letter spacing is approximated by stretching the title glyphs horizontally by 20%.
		boolean isLetterSpacingEnabled = getResources().getBoolean(R.bool.is_letter_spacing_applied);
		if (isLetterSpacingEnabled) {
			slideMenuTitleTextView.setTextScaleX(1.2f);
		}
		Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE, slideMenuTitleTextView);
		Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, tipDollarTextView, tipValueEditText, firstTipValueTextView, secondTipValueTextView, thirdTipValueTextView, tipCashPaymentTextView);
		Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, tipTextView, paymentMethodTextView);
		Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE, continueTextView);
	}
	/**
	 * Any parse failure, including null input, is logged and yields 0, so an unreadable gift card
	 * amount counts as zero balance.
	 */
	private double parseDouble(String text) {
		try {
			return Double.parseDouble(text);
		} catch (Exception ex) {
			ex.printStackTrace();
			return 0;
		}
	}
	/**
	 * Hides a tip button when subtotal plus that tip exceeds the selected gift card amount; e.g.
	 * subtotal 40 at 20% gives 48, which hides the button for a 45.00 card. It only hides and
	 * never shows a button again.
	 */
	private void updatedTipOptionUI(View v, int tipPercentage) {
		float subtotal = Float.valueOf(subTotal);
		if(!TextUtils.isEmpty(Utils.getSelectedGiftCardAmount())) {
			if ((subtotal + ((subtotal / 100.0f) * tipPercentage)) > parseDouble(Utils.getSelectedGiftCardAmount())) {
				v.setVisibility(View.INVISIBLE);
			}
		}
	}
	/**
	 * General functions and checks for text views and Calling tip payment adapter
	 */
	private void functionality() {
		// Extras replace the field defaults; savedCardList becomes null if the extra is absent.
		Intent paymentIntent = getIntent();
		if (getIntent() != null) {
			subTotal = paymentIntent.getStringExtra("subTotal");
			savedCardList = paymentIntent.getStringArrayListExtra("savedCardList");
			paymentType = paymentIntent.getStringExtra("paymentType");
		}

		// Three payment layouts: MM hides the whole payment section, a credit card with at least
		// one saved card shows the card list, and anything else shows the single cash/other row.
		if (isMMEnabled) {
			paymentMethodTextView.setVisibility(View.GONE);
			paymentRecyclerView.setVisibility(View.GONE);

		} else if (savedCardList != null && savedCardList.size() > 0 && paymentType.equalsIgnoreCase("creditCard")) {
			paymentMethodTextView.setVisibility(View.VISIBLE);
			tipCashContentLayout.setVisibility(View.GONE);
			tipPaymentAdapter = new TipPaymentAdapter(this, savedCardList,width,height);
			LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(AddTipActivity.this);
			paymentRecyclerView.setLayoutManager(verticalLayoutManager);
			paymentRecyclerView.setAdapter(tipPaymentAdapter);
		} else {
			doesPaymentTypeIsGiftCard = paymentType.contains("Gift Card");
			// The cash row shows localized cash text for "cash" in any letter case and otherwise
			// the raw payment type, e.g. a gift card label.
			tipCashPaymentTextView.setText((paymentType.equalsIgnoreCase("cash") ? getString(R.string.tip_cash_text) : paymentType));
			tipCashContentLayout.setVisibility(View.VISIBLE);
			// Detaching the adapter leaves the card list empty in the single-row layout.
			paymentRecyclerView.setAdapter(null);
		}


		firstTipValue = getResources().getInteger(R.integer.tip_first_value_text);
		secondTipValue = getResources().getInteger(R.integer.tip_second_value_text);
		thirdTipValue = getResources().getInteger(R.integer.tip_third_value_text);

		// Both branches make the button visible; for a zero percentage the button keeps its layout
		// text, and tapping it computes a zero tip that setTipPercentage ignores.
		if (firstTipValue > 0) {
			firstTipValueTextView.setText(firstTipValue + "%");
			firstTipValueTextView.setVisibility(View.VISIBLE);
		} else {
			firstTipValueTextView.setVisibility(View.VISIBLE);
		}

		if (secondTipValue > 0) {
			secondTipValueTextView.setText(secondTipValue + "%");
			secondTipValueTextView.setVisibility(View.VISIBLE);
		} else {
			secondTipValueTextView.setVisibility(View.VISIBLE);
		}

		if (thirdTipValue > 0) {
			thirdTipValueTextView.setText(thirdTipValue + "%");
			thirdTipValueTextView.setVisibility(View.VISIBLE);
		} else {
			thirdTipValueTextView.setVisibility(View.VISIBLE);
		}

		// On the Done key the typed amount is normalized to two decimals, e.g. "12.5" becomes
		// "12.50" and "5." becomes "5.00", and the caret is moved to the end.
		tipValueEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					String amount = tipValueEditText.getText().toString().trim();
					// A bare "." or empty text would make Double.parseDouble throw, so both are
					// left as typed.
					if (!amount.equals("") && !amount.equals(".")) {
						String roundAmount = String.format(Locale.US, "%.2f", Double.parseDouble(amount));
						tipValueEditText.setText(roundAmount);
						String roundAmountString = tipValueEditText.getText().toString().trim();
						tipValueEditText.setSelection(roundAmountString.length());
					}
				}
				// Returning false leaves the Done action unconsumed, so the editor's default
				// handling still runs.
				return false;
			}
		});
		// setFilters replaces any filters already on the view, so this filter is the only input
		// limit.
		tipValueEditText.setFilters(new InputFilter[] {filter});
	}

	/**
	 * Limits the  EditText value precision
	 */
	InputFilter filter = new InputFilter() {
		final int maxDigitsAfterDecimalPoint = 2;
		final int maxDigitsBeforeDecimalPoint = 3;

		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			// Builds the candidate text by splicing the incoming characters into the current text
			// at the edit range.
			StringBuilder builder = new StringBuilder(dest);
			builder.replace(dstart, dend, source.subSequence(start, end).toString());
			// Empty text also matches, so the field can always be cleared completely.
			if (!builder.toString().matches("(([0-9]{1})([0-9]{0,2})?)?(\\.[0-9]{0,2})?")) {
				// For a rejected deletion the removed characters are returned to undo it; e.g.
				// deleting "." from "123.45" would give "12345", so "." is kept.
				if (source.length() == 0) {
					return dest.subSequence(dstart, dend);
				}

				// A rejected insertion or replacement is dropped; returning null below accepts the
				// edit unchanged.
				return "";
			}
			return null;
		}
	};

	/**
	 * Initiate the Click Listeners
	 */
	@Override
	public void onClick(View view) {
		// Views are matched by identity against the fields bound in setInitializeViews.
		if (view == slideMenuHomeImageView) {
			Utils.showHomeScreen(this);
		} else if (view == firstTipValueTextView) {
			setTipPercentage(firstTipValue);
		} else if (view == secondTipValueTextView) {
			setTipPercentage(secondTipValue);
		} else if (view == thirdTipValueTextView) {
			setTipPercentage(thirdTipValue);
		} else if (view == continueTextView) {
			makeAddTipRequest();
		}
	}

	/**
	 * Set tip percentage value in EditText
	 *
	 * @param tipOffer tip percentage applied to the subtotal
	 */
	private void setTipPercentage(int tipOffer) {
		// Tip = subtotal / 100 * percentage in float, e.g. subtotal 25.00 at 15% gives 3.75,
		// written as "3.75".
		float value = Float.valueOf(subTotal);

		float tipPercentage = (value / 100) * tipOffer;
		// A zero or negative result leaves whatever amount is already in the field.
		if (tipPercentage > 0) {
			tipValueEditText.setText(""+String.format(Locale.US, "%.2f", tipPercentage));
			tipValueEditText.setSelection(tipValueEditText.getText().length());
		}
	}

	/**
	 * Calling service's method when click the continue button
	 */
	private void makeAddTipRequest() {
		String tipAmount = tipValueEditText.getText().toString().trim();

		// An empty field and one that is "." or zero ("0", "0.00") both give the same toast and
		// return focus to the field.
		if (tipAmount.length() == 0) {
			Toast.makeText(getApplicationContext(), getString(R.string.tip_empty_text), Toast.LENGTH_SHORT).show();
			tipValueEditText.requestFocus();
			return;
		}

		// The input filter restricts the text to digits with one optional point, so the only
		// unparseable value left is ".", which is checked first.
		if (tipAmount.equals(".") || Double.parseDouble(tipAmount) == 0) {
			Toast.makeText(getApplicationContext(), getString(R.string.tip_empty_text), Toast.LENGTH_SHORT).show();
			tipValueEditText.requestFocus();
			return;
		}

		// Without a network nothing is shown or sent; only a toast appears.
		if (Utils.isNetworkAvailable(this)) {

			/* Create progress bar */
			createProgressBar();

			if (!isMMEnabled) {
				if (!isOdEnabled) {
					// The tip goes to the server as a string inside a JSON body, e.g.
					// {"amount":"3.75"}, for the basket stored in preferences.
					String basketID = myPref.getStringValue(BASKET_ID);

					JSONObject tipObject = new JSONObject();
					try {
						tipObject.put("amount", tipAmount);
					} catch (JSONException e) {
						e.printStackTrace();
					}

					// Nothing waits here; onResponse's "add_tip_tag" case dismisses the dialog and
					// leaves the screen, and onError reports failures.
					apiService.makeAddTipRequest(basketID, tipObject);
				}
				else{
					//set preference for tipApplied
					myPref.setBooleanValue("tip_applied", true);
					Intent intent = new Intent();
					intent.putExtra("OdTipValue", tipValueEditText.getText().toString());
					setResult(RESULT_OK, intent);
					dismissProgressBar();
					finish();
				}
			} else {
				// MM path: the saved catering request JSON gets a "gratuity" field with the tip
				// text and is sent to the basket; its reply is handled under
				// "delete_basket_item_tag".
				String savedModifiedRequest = myPref.getStringValue("catering_item_request");
				if (savedModifiedRequest != null && !savedModifiedRequest.isEmpty()) {
					JSONObject modifiedItem = null;
					try {
						modifiedItem = new JSONObject(savedModifiedRequest.toString());
						modifiedItem.put("gratuity", tipAmount);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					apiService.makeDeleteItemFromBasketRequest(getBasketId(), modifiedItem);
				} else {
					// With no saved request nothing is sent, so the dialog is dismissed and the
					// user stays on this screen.
					dismissProgressBar();
				}
			}
		} else {
			Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Reads the same preference key as the non-MM tip request.
	 */
	public String getBasketId() {
		return myPref.getStringValue(BASKET_ID);
	}

	@Override
	public <T> void onResponse(T response, String tag) {
		Log.e("Success response for" + tag, response.toString());
		// Replies are routed by tag; tags other than these two are ignored.
		switch (tag) {
			case "add_tip_tag":
				/* Set Add tip response to UI */
				getAddTipResponse(response.toString(), false);
				break;
			case "delete_basket_item_tag":
				addProductResponse(response.toString(), false);
				break;
			default:
				break;
		}
	}

	/**
	 * Parses the reply as a basket and, only when the current provider is MM, saves it and
	 * finishes with RESULT_OK. A JSON error is logged and leaves the user on this screen with the
	 * dialog already dismissed.
	 */
	private void addProductResponse(String getResponse, boolean hasError) {
		dismissProgressBar();
		if (!hasError) {
			if (!TextUtils.isEmpty(getResponse)) {
				try {
					CreateBasket createBasket = CreateBasketJSON.fromJSON(new JSONObject(getResponse));

					ApiProvider.getInstance();
					if (ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.MM) {
						Utils.saveMmCreateBasketResponse(this, createBasket);
						Intent addOns = new Intent();
						setResult(RESULT_OK, addOns);
						finish();
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} else {
			Toast.makeText(getApplicationContext(), getString(R.string.error_text), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Shared by every request this screen sends; it always dismisses the dialog before showing the
	 * service error.
	 */
	@Override
	public void onError(Object error, String tag) {
		/* Dismiss progress dialog */
		dismissProgressBar();

		/* Show error message */
		Utils.showServiceErrorMessage(this, error);
	}

	/**
	 * Handles the add tip response and returns to the previous screen
	 *
	 * @param getResponse response body
	 * @param hasError    whether the request failed
	 */
	private void getAddTipResponse(String getResponse, boolean hasError) {
		/* Dismiss progress dialog */
		dismissProgressBar();
		// The reply is only checked to be valid JSON. On success "payment_type_selected" is stored
		// and the screen closes through onBackPressed without setting a result, while an empty or
		// invalid reply keeps the screen open.
		if (!hasError) {
			if (!TextUtils.isEmpty(getResponse)) {
				try {
					/* Make sure the response is valid JSON */
					new JSONObject(getResponse);

					Log.d("Result", getResponse);
					myPref.setBooleanValue("payment_type_selected", true);
					onBackPressed();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Method which is used to create the loading bar
	 */
	private void createProgressBar() {
		// If building or showing the ProgressDialog throws, the exception is logged and the
		// request still goes ahead without an indicator.
		if (newDesignEnabled && isgifavailable) {
			if (gifDialog != null)
				gifDialog.show();
		} else {
			/* Create progress bar */
			try {
				mProgressDialog = Utils.showProgressDialog(this, R.string.loading_title_label, R.string.loading_text_label);
				mProgressDialog.setCancelable(false);
				mProgressDialog.setCanceledOnTouchOutside(false);
				mProgressDialog.show();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Method which is used to dismiss the progress bar
	 */
	private void dismissProgressBar() {
		// Runs from several paths, some with no dialog showing, so each branch checks the dialog
		// is showing first; clearing mProgressDialog makes a second call a no-op.
		if (newDesignEnabled && isgifavailable) {
			if (gifDialog != null && gifDialog.isShowing())
				gifDialog.dismiss();
		} else {
			try {
				if (mProgressDialog != null && mProgressDialog.isShowing()) {
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}
}
