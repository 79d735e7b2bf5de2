package com.jalvivio.client.android.app.orderahead.activity;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.orderahead.helper.WrapContentHeightViewPager;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * This class is used for displaying card details.
 */

@SuppressLint("SetTextI18n")
public class CardDetailsActivity extends BaseActivity implements NetworkListener, View.OnClickListener, CalendarInterface {

    private static LinearLayout amountPayLinerLayout;

    private static LinearLayout newCardContainerLinerLayout;
    private ImageView cardCameraImageView;
    public static EditText oneEditText, secondEditText, thirdEditText, fourEditText;
    public static int width, height;
    public static boolean isPayButtonEnabled = false;
    public static TextView addNewCardTextView, cardScanTextView;

    private ApiService apiService;
    private int expMonth, expYear;

    public static EditText addressEditText;
    private static LinearLayout cardScanLinerLayout;
    static LinearLayout addNewCardViewLayout;
    private static LinearLayout newCardInfoLinerLayout;
    public static EditText cardNoEditText;
    public static EditText expiryEditText;
    private static LinearLayout newCardDetailsLinearLayout;
    public static EditText cvvEditText;
    private static Button continueButton;
    private static int viewPagerMargin, viewPagerLeftRightPadding, billingId;
    private RelativeLayout slideMenuLayout;
    private ImageView slideMenuImageView, slideMenuHomeImageView;
    static ImageView plusImage;
    private int slideMenuLeftRightSpace, slideMenuTopBottomSpace;
    private static LinearLayout quickPayLinearLayout, toggleLayout, viewableLayout, cvvEditTextLayout;
    private static TextView quickPayTextView;
    private static WrapContentHeightViewPager viewPager;
    private String payableTotal, multiplePaymentDetails, balanceAmount;
    private TextView valueAmountPayableTextView;
    private static Store store;
    public static boolean isODEnabled = false, isAddressEditVisible = false;

    static Dialog gifDialog;


    static boolean newDesignEnabled = false;
    static boolean isgifavailable = false;
    private String CURRENT_API_CALL;
    private com.jalvivio.client.android.app.orderahead.helper.PreferencesManager preferencesManager;

    static Context context;
    static String creditCardSuffixValue = "", giftCardSuffixValue = "";

    /**
     * Sizes each view as a fixed fraction of the screen's width and height, so width, height and
     * every view field must be assigned before this runs. If width or height is still 0, every
     * derived size here is 0. Each cast assumes the view's current parent type, and moving a view
     * to another parent type throws ClassCastException.
     */
    private void setDynamicValues() {

        // The inner cast truncates toward zero. For example, a height of 1920 gives 1920 * 0.0899
        // = 172.6, which becomes 172.
        int layoutHeightCode = (int) ((int) (height * 0.0899));
        // For example, a width of 1080 gives 66 here and 93 for the 0.0864 sizes below.
        int cameraWidthHeightCode = (int) ((int) (width * 0.0617));
        int cameraWidthHeightCodeOne = (int) ((int) (width * 0.0864));
        int editTextMarginCode = (int) ((int) (height * 0.0149));
        int editTextPaddingCode = (int) ((int) (height * 0.0074));
        int buttonWidthCode = (int) ((int) (width * 0.0864));
        int quickPayTextViewCode = (int) ((int) (height * 0.0373));
        int continueButtonHeightCode = (int) ((int) (height * 0.085));

        // These are kept in static fields rather than locals, unlike the sizes above, so they
        // outlive this call.
        viewPagerLeftRightPadding = (int) ((int) (width * 0.0864));
        viewPagerMargin = (int) ((int) (width * 0.024));

        LinearLayout.LayoutParams llParams1 = (LinearLayout.LayoutParams) plusImage.getLayoutParams();
        llParams1.width = ((int) (width * 0.035));
        llParams1.height = ((int) (height * 0.035));
        plusImage.setLayoutParams(llParams1);

        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
        llParams.height = layoutHeightCode;
        slideMenuLayout.setLayoutParams(llParams);

        RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) slideMenuImageView.getLayoutParams();
        rlParams.setMargins(slideMenuLeftRightSpace, 0, slideMenuLeftRightSpace, 0);
        rlParams.width = cameraWidthHeightCode;
        rlParams.height = cameraWidthHeightCode;
        slideMenuImageView.setLayoutParams(rlParams);

        LinearLayout.LayoutParams lrParams1 = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
        lrParams1.setMargins(slideMenuLeftRightSpace, 0, slideMenuLeftRightSpace, 0);
        lrParams1.width = cameraWidthHeightCodeOne;
        lrParams1.height = cameraWidthHeightCodeOne;
        slideMenuHomeImageView.setLayoutParams(lrParams1);

        LinearLayout.LayoutParams ccParams = (LinearLayout.LayoutParams) cardNoEditText.getLayoutParams();
        ccParams.setMargins(0, editTextMarginCode, 0, editTextMarginCode);
        cardNoEditText.setLayoutParams(ccParams);
        cardNoEditText.setPadding(0, 0, 0, editTextPaddingCode);

        // cvvEditText sits inside a FrameLayout, so its params are FrameLayout params, unlike the
        // other fields.
        FrameLayout.LayoutParams llParams2 = (FrameLayout.LayoutParams) cvvEditText.getLayoutParams();
        llParams2.setMargins(0, editTextMarginCode, 0, editTextMarginCode);
        cvvEditText.setLayoutParams(llParams2);
        cvvEditText.setPadding(0, 0, 0, editTextPaddingCode);

        LinearLayout.LayoutParams lrParams = (LinearLayout.LayoutParams) oneEditText.getLayoutParams();
        lrParams.setMargins(0, editTextMarginCode, 10, editTextMarginCode);
        oneEditText.setLayoutParams(lrParams);
        oneEditText.setPadding(0, 0, 0, editTextPaddingCode);

        LinearLayout.LayoutParams lrParams7 = (LinearLayout.LayoutParams) secondEditText.getLayoutParams();
        lrParams7.setMargins(10, editTextMarginCode, 0, editTextMarginCode);
        secondEditText.setLayoutParams(lrParams7);
        secondEditText.setPadding(6, 0, 0, editTextPaddingCode);

        LinearLayout.LayoutParams lrParams8 = (LinearLayout.LayoutParams) thirdEditText.getLayoutParams();
        lrParams8.setMargins(0, editTextMarginCode, 10, editTextMarginCode);
        thirdEditText.setLayoutParams(lrParams8);
        thirdEditText.setPadding(0, 0, 0, editTextPaddingCode);

        LinearLayout.LayoutParams lrParams9 = (LinearLayout.LayoutParams) fourEditText.getLayoutParams();
        lrParams9.setMargins(10, editTextMarginCode, 0, editTextMarginCode);
        fourEditText.setLayoutParams(lrParams9);
        fourEditText.setPadding(6, 0, 0, editTextPaddingCode);

        LinearLayout.LayoutParams lrParams10 = (LinearLayout.LayoutParams) addressEditText.getLayoutParams();
        lrParams10.setMargins(0, editTextMarginCode, 0, editTextMarginCode);
        addressEditText.setLayoutParams(lrParams10);
        addressEditText.setPadding(0, 0, 0, editTextPaddingCode);

        LinearLayout.LayoutParams llParams3 = (LinearLayout.LayoutParams) expiryEditText.getLayoutParams();
        llParams3.setMargins(0, editTextMarginCode, 0, editTextMarginCode);
        expiryEditText.setLayoutParams(llParams3);
        expiryEditText.setPadding(0, 0, 0, editTextPaddingCode);

        LinearLayout.LayoutParams llParams6 = (LinearLayout.LayoutParams) newCardInfoLinerLayout.getLayoutParams();
        llParams6.setMargins(0, 0, slideMenuLeftRightSpace * 4, 0);
        newCardInfoLinerLayout.setLayoutParams(llParams6);

        LinearLayout.LayoutParams paramsCamera = (LinearLayout.LayoutParams) cardCameraImageView.getLayoutParams();
        paramsCamera.width = buttonWidthCode;
        paramsCamera.height = buttonWidthCode;
        cardCameraImageView.setLayoutParams(paramsCamera);

        LinearLayout.LayoutParams llParamAp = (LinearLayout.LayoutParams) amountPayLinerLayout.getLayoutParams();
        llParamAp.setMargins(slideMenuLeftRightSpace, 0, slideMenuLeftRightSpace, 0);
        amountPayLinerLayout.setLayoutParams(llParamAp);

        LinearLayout.LayoutParams llQuickPay = (LinearLayout.LayoutParams) quickPayLinearLayout.getLayoutParams();
        llQuickPay.setMargins(0, quickPayTextViewCode, 0, quickPayTextViewCode);
        quickPayLinearLayout.setLayoutParams(llQuickPay);

        LinearLayout.LayoutParams ApNc = (LinearLayout.LayoutParams) newCardContainerLinerLayout.getLayoutParams();
        ApNc.setMargins(slideMenuLeftRightSpace, 0, slideMenuLeftRightSpace, 0);
        newCardContainerLinerLayout.setLayoutParams(ApNc);

        // continueButton's parent is a RelativeLayout, so only RelativeLayout params fit here.
        RelativeLayout.LayoutParams lrParamsS = (RelativeLayout.LayoutParams) continueButton.getLayoutParams();
        lrParamsS.height = continueButtonHeightCode;
        continueButton.setLayoutParams(lrParamsS);

        LinearLayout.LayoutParams expLlParamsS = (LinearLayout.LayoutParams) cardScanTextView.getLayoutParams();
        expLlParamsS.setMargins(slideMenuLeftRightSpace / 2, 0, 0, 0);
        cardScanTextView.setLayoutParams(expLlParamsS);

        LinearLayout.LayoutParams ApNcD = (LinearLayout.LayoutParams) toggleLayout.getLayoutParams();
        ApNcD.setMargins(0, slideMenuTopBottomSpace, 0, slideMenuTopBottomSpace);
        toggleLayout.setLayoutParams(ApNcD);
        // functionality() reads isgifavailable, newDesignEnabled and gifDialog to choose its
        // loading indicator, so they have to be set first.
        isgifavailable = AppUtil.isGifAvaialble(CardDetailsActivity.this);
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        gifDialog = AppUtil.showValidSelectionDialog(CardDetailsActivity.this);
    }

    /**
     * Reads the launch extras, shows the balance payable and wires the expiry picker. It then sets
     * which card-entry views show and, if the network is available, starts the account or
     * billing-scheme request.
     */
    private void functionality() {

        context = CardDetailsActivity.this;

        Intent intent = getIntent();
        if (intent != null) {
            payableTotal = intent.getStringExtra("payableTotal");
            store = (Store) intent.getSerializableExtra("Store");
            // The long extra is narrowed to int and defaults to 0 when absent. Values beyond the
            // int range wrap.
            billingId = (int) intent.getLongExtra("Billing Scheme Id", 0);
            multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
            // Only one set of values is saved. The multiple-payment details and balance are saved
            // when that extra is present, and otherwise payableTotal is saved, even if it is null.
            if (multiplePaymentDetails != null) {
                balanceAmount = intent.getStringExtra("balanceAmount");
                preferencesManager.setStringValue("multiplePaymentDetails", multiplePaymentDetails);
                preferencesManager.setStringValue("balanceAmount", balanceAmount);
            } else {
                preferencesManager.setStringValue("payableTotal", payableTotal);
            }

            // These replace the "" defaults and become null when the extras are absent.
            giftCardSuffixValue = intent.getStringExtra("giftCardSuffixValue");
            creditCardSuffixValue = intent.getStringExtra("creditCardSuffixValue");

        }
        double d1 = 0;
        // Null, empty and the literal text "null" all fall back to 0. Any other non-numeric text
        // makes parseDouble throw NumberFormatException.
        if (Utils.getBalancePayable() != null && !TextUtils.isEmpty(Utils.getBalancePayable()) && !Utils.getBalancePayable().equalsIgnoreCase("null")) {
            d1 = Double.parseDouble(Utils.getBalancePayable());
        }
        valueAmountPayableTextView.setText(" " + Utils.convertToTwoDecimalWithDollarSymbol(Double.valueOf(d1)));
        Utils.savePayableValue(payableTotal);
        // Returning true consumes every touch, so the EditText never takes focus or opens the
        // keyboard. The picker opens only on ACTION_UP, which keeps one tap from opening several
        // dialogs.
        expiryEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    MonthYearPickerDialog pd = new MonthYearPickerDialog();
                    pd.setListener(new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int i, int i1, int i2) {
                            Log.d("Jalvivio", " The i1: " + i1 + " ,i: " + i);
                            expMonth = i1;
                            expYear = i;

                            expiryEditText.setText(String.format("%02d", i1) + "/" + i);

                        }
                    });
                    pd.show(getSupportFragmentManager(), "MonthYearPickerDialog");
                }
                return true;
            }
        });

        // This branch always resets the entry fields and both flags. The other branch keeps the
        // typed card data when returning from the place-order screen.
        if (isODEnabled) {
            clearAddNewCardInputFields();
            isPayButtonEnabled = false;
            isAddressEditVisible = false;
            setRestaurantField();
            // Everything is first made visible, and then the quick-pay check below hides the
            // card-entry views again if needed.
            addNewCardTextView.setText(getResources().getString(R.string.add_new_card_text));
            addNewCardTextView.setVisibility(View.VISIBLE);
            cardScanLinerLayout.setVisibility(View.VISIBLE);
            addNewCardViewLayout.setVisibility(View.GONE);
            newCardDetailsLinearLayout.setVisibility(View.VISIBLE);
            viewableLayout.setVisibility(View.VISIBLE);
            newCardInfoLinerLayout.setVisibility(View.VISIBLE);
            cardNoEditText.setVisibility(View.VISIBLE);
            expiryEditText.setVisibility(View.VISIBLE);
            cvvEditTextLayout.setVisibility(View.VISIBLE);
            cvvEditText.setVisibility(View.VISIBLE);
            toggleLayout.setVisibility(View.VISIBLE);
            continueButton.setVisibility(View.VISIBLE);
            // This reads quickPayTextView's visibility before the network branch below sets it. So
            // it reflects the state from the layout or an earlier pass, not the result of this
            // call.
            if (quickPayTextView.getVisibility() == View.VISIBLE) {
                cardScanLinerLayout.setVisibility(View.GONE);
                newCardDetailsLinearLayout.setVisibility(View.GONE);
                viewableLayout.setVisibility(View.GONE);
                newCardInfoLinerLayout.setVisibility(View.GONE);
                cardNoEditText.setVisibility(View.GONE);
                expiryEditText.setVisibility(View.GONE);
                cvvEditTextLayout.setVisibility(View.GONE);
                cvvEditText.setVisibility(View.GONE);
                toggleLayout.setVisibility(View.GONE);
                continueButton.setVisibility(View.GONE);
            } else {
                cardScanLinerLayout.setVisibility(View.VISIBLE);
                newCardDetailsLinearLayout.setVisibility(View.VISIBLE);
                viewableLayout.setVisibility(View.VISIBLE);
                newCardInfoLinerLayout.setVisibility(View.VISIBLE);
                cardNoEditText.setVisibility(View.VISIBLE);
                expiryEditText.setVisibility(View.VISIBLE);
                cvvEditTextLayout.setVisibility(View.VISIBLE);
                cvvEditText.setVisibility(View.VISIBLE);
                toggleLayout.setVisibility(View.VISIBLE);
                continueButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (!PlaceOrderActivity.isFromPlaceOrderScreen) {
                clearAddNewCardInputFieldsOLO();
            }
            setRestaurantField();
            addNewCardTextView.setText(getResources().getString(R.string.add_new_card_text));
            addNewCardTextView.setVisibility(View.VISIBLE);
            cardScanLinerLayout.setVisibility(View.VISIBLE);
            addNewCardViewLayout.setVisibility(View.GONE);
            newCardDetailsLinearLayout.setVisibility(View.VISIBLE);
            viewableLayout.setVisibility(View.VISIBLE);
            newCardInfoLinerLayout.setVisibility(View.VISIBLE);
            cardNoEditText.setVisibility(View.VISIBLE);
            expiryEditText.setVisibility(View.VISIBLE);
            cvvEditTextLayout.setVisibility(View.VISIBLE);
            cvvEditText.setVisibility(View.VISIBLE);
            toggleLayout.setVisibility(View.VISIBLE);
            continueButton.setVisibility(View.VISIBLE);
            if (quickPayTextView.getVisibility() == View.VISIBLE) {
                cardScanLinerLayout.setVisibility(View.GONE);
                newCardDetailsLinearLayout.setVisibility(View.GONE);
                viewableLayout.setVisibility(View.GONE);
                newCardInfoLinerLayout.setVisibility(View.GONE);
                cardNoEditText.setVisibility(View.GONE);
                expiryEditText.setVisibility(View.GONE);
                cvvEditTextLayout.setVisibility(View.GONE);
                cvvEditText.setVisibility(View.GONE);
                // Unlike the other branch, this one also toggles oneEditText.
                oneEditText.setVisibility(View.GONE);
                toggleLayout.setVisibility(View.GONE);
                continueButton.setVisibility(View.GONE);
            } else {
                cardScanLinerLayout.setVisibility(View.VISIBLE);
                newCardDetailsLinearLayout.setVisibility(View.VISIBLE);
                viewableLayout.setVisibility(View.VISIBLE);
                newCardInfoLinerLayout.setVisibility(View.VISIBLE);
                cardNoEditText.setVisibility(View.VISIBLE);
                expiryEditText.setVisibility(View.VISIBLE);
                cvvEditTextLayout.setVisibility(View.VISIBLE);
                cvvEditText.setVisibility(View.VISIBLE);
                oneEditText.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps secondEditText's space in the row.
                secondEditText.setVisibility(View.INVISIBLE);
                toggleLayout.setVisibility(View.VISIBLE);
                continueButton.setVisibility(View.VISIBLE);
            }
        }

        // Without a network, only the toast is shown. No request is made and no loading dialog
        // appears.
        if (Utils.isNetworkAvailable(this)) {
            if (isODEnabled) {
                // With no stored card number, quick pay and the pager are hidden and taps on
                // addNewCardTextView do nothing.
                if (AppUtil.sPxAPI.getCardNumber() == null
                        || TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                    quickPayTextView.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutParamsAmountPayLLayout = (LinearLayout.LayoutParams) amountPayLinerLayout.getLayoutParams();
                    layoutParamsAmountPayLLayout.setMargins(slideMenuLeftRightSpace, slideMenuTopBottomSpace, slideMenuLeftRightSpace, slideMenuTopBottomSpace);
                    amountPayLinerLayout.setLayoutParams(layoutParamsAmountPayLLayout);
                    addNewCardTextView.setOnClickListener(null);
                    cardScanLinerLayout.setVisibility(View.VISIBLE);
                    addNewCardViewLayout.setVisibility(View.GONE);
                    toggleLayout.setVisibility(View.GONE);
                } else {
                    // The GIF dialog is used only when the design flag and GIF availability are
                    // both true. Otherwise the standard progress dialog is shown.
                    if (newDesignEnabled && isgifavailable) {
                        gifDialog.show();
                    } else {
                        createProgressDialog();
                    }
                    quickPayTextView.setVisibility(View.VISIBLE);
                    // The tag is assigned before the request is issued.
                    CURRENT_API_CALL = "get_od_account_info_tag";
                    // This requires sPxAPI.getTokenInfo() to be non-null. The e-mail comes from
                    // preferences and may be null if it was never stored.
                    apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));
                }
            } else {
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.show();
                } else {
                    createProgressDialog();
                }
                apiService.makeBillingSchemesRequest(getBasketId());
            }
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
        }
        // The AVS error sheet is shown only for the OD flow when returning from the place-order
        // screen. It runs regardless of network state.
        if (PlaceOrderActivity.isFromPlaceOrderScreen && isODEnabled)
            bottomSheetDialogAVSError();
    }

}
