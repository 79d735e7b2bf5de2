package com.jalvivio.client.android.app.orderahead.activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.Accounts;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardDetailsActivity extends BaseActivity implements NetworkListener,
        View.OnClickListener, CalendarInterface {
    /**
     * These statics are shared by every card page and read by them directly, so the activity must
     * fill them before pages are shown.
     */
    private static boolean isRestaurantRequiresPhonenumber, isSignedIn;
    private static Store store;
    private static int billingId;
    static boolean isgifavailable;
    private ProgressDialog mProgressDialog;
    private ApiService apiService;
    public static int height, width;
    static Dialog gifDialog;

    static boolean newDesignEnabled;
    static String giftCardSuffixValue = "";
    static String creditCardSuffixValue = "";

    // Page showing one saved card, with pay and delete actions.
    public static class ScreenSlidePageFragment extends
            Fragment implements NetworkListener,
            View.OnClickListener {
        private static final String SELECTED_ACCOUNT_ARG = "SelectedAccount";
        private ImageView cardDeleteImageButton, cardTypeImageView;
        private TextView bankNameTextView, endingWithTextView,
                offerTextView, payButton, emptyTextView;
        private LinearLayout cardDetailsLinearLayout;
        private Accounts accounts;
        private PreferencesManager preferencesManager;
        private ApiService apiService;
        private LinearLayout mainCardDetailsLinearLayout;
        private ProgressDialog mProgressDialog;

        /**
         * Use this factory so the account travels in the arguments Bundle; Accounts must be
         * Serializable for putSerializable.
         */
        public static ScreenSlidePageFragment newInstance(Accounts accounts) {
            ScreenSlidePageFragment fragment = new ScreenSlidePageFragment();
            Bundle args = new Bundle();
            args.putSerializable(SELECTED_ACCOUNT_ARG, accounts);
            fragment.setArguments(args);
            return fragment;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.card_details_screen, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            apiService = new ApiService(getActivity(), this, getClass()
                    .getSimpleName());
            // Arguments exist only when the page was built through newInstance; without them this
            // line throws.
            Bundle bundle = getArguments();
            accounts = (Accounts) bundle
                    .getSerializable(SELECTED_ACCOUNT_ARG);
            initializeViews(view);
            changeFontType();
            setClickListener();
            functionality();
            setDynamicValues();
            // With no account, the page keeps its layout defaults and shows no card text or type
            // image.
            if (accounts != null) {
                updateUI();
            }
        }

        private void initializeViews(View view) {
            preferencesManager = new PreferencesManager(getActivity());
            payButton = view.findViewById(R.id.payButton);
            bankNameTextView = view.findViewById(R.id.bankNameTextView);
            endingWithTextView = view.findViewById(R.id.endingWithTextView);
            offerTextView = view.findViewById(R.id.offerTextView);
            cardDeleteImageButton = view.findViewById(R.id.cardDeleteImageButton);
            cardTypeImageView = view.findViewById(R.id.cardTypeImageView);
            cardDetailsLinearLayout = view.findViewById(R.id.cardDetailsLinearLayout);
            mainCardDetailsLinearLayout = view.findViewById(R.id.mainCardDetailsLinearLayout);
            emptyTextView = view.findViewById(R.id.emptyTextView);

        }

        private void setClickListener() {
            payButton.setOnClickListener(this);
            cardDeleteImageButton.setOnClickListener(this);
        }

        private void functionality() {

        }

        private void setDynamicValues() {
            // All sizes here are fractions of the static screen width and height, so those must be
            // set before this page lays out; left at zero, every size becomes zero. For a
            // 1080x1920 screen: divider 47, delete icon 79x79, card-type image 599 wide, side
            // padding 59.
            int deviderlineHeight = (int) (CardDetailsActivity.height * .0246);
            int imageWidth = (int) (CardDetailsActivity.width * 0.074);
            int cardTypeImageWidth = (int) (CardDetailsActivity.width * .5555);

            int paddingLeft, paddingRight;

            paddingLeft = (int) (CardDetailsActivity.width * .0547);
            paddingRight = (int) (CardDetailsActivity.width * .0547);

            // 1920 * 0.008 = 15.36, cast to 15; a third of that gives 5 px of vertical padding on
            // the pay button.
            int payButtonHeight = (int) (CardDetailsActivity.height * 0.008);
            payButton.setPadding(paddingLeft, payButtonHeight / 3, paddingRight, payButtonHeight / 3);

            RelativeLayout.LayoutParams params15 = (RelativeLayout.LayoutParams) cardDeleteImageButton.getLayoutParams();
            params15.width = imageWidth;
            params15.height = imageWidth;
            cardDeleteImageButton.setLayoutParams(params15);

            LinearLayout.LayoutParams params18 = (LinearLayout.LayoutParams) cardDetailsLinearLayout.getLayoutParams();

            cardDetailsLinearLayout.setLayoutParams(params18);

            LinearLayout.LayoutParams params21 = (LinearLayout.LayoutParams) mainCardDetailsLinearLayout.getLayoutParams();
            mainCardDetailsLinearLayout.setLayoutParams(params21);


            LinearLayout.LayoutParams params17 = (LinearLayout.LayoutParams) emptyTextView.getLayoutParams();
            params17.height = deviderlineHeight;
            emptyTextView.setLayoutParams(params17);

            LinearLayout.LayoutParams params22 = (LinearLayout.LayoutParams) cardTypeImageView.getLayoutParams();
            params22.width = cardTypeImageWidth;
            cardTypeImageView.setLayoutParams(params22);

        }

        private void changeFontType() {
            Utils.convertTextViewFont(getActivity(),
                    Utils.HEADLINES_FONT_TYPE, payButton);
            Utils.convertTextViewFont(getActivity(),
                    Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, bankNameTextView,
                    endingWithTextView, offerTextView);
        }

        private void updateUI() {
            String accountNo = accounts.getCardSuffix();

            // A null or empty suffix becomes "", so the text reads "Ending with ****" with nothing
            // after it.
            if (!TextUtils.isEmpty(accountNo)) {
                if (accountNo.length() > 4) {
                    accountNo = accountNo.substring(0, 3);
                }
            } else {
                accountNo = "";
            }

            String endingWith = "Ending with ****" + accountNo;
            bankNameTextView.setText(endingWith);
            String cardType = accounts.getCardType();

            // An empty card type leaves the image visibility as the layout set it.
            if (!TextUtils.isEmpty(cardType)) {

                cardTypeImageView.setVisibility(View.VISIBLE);

                // Matching ignores case; an unlisted type shows the image with whatever drawable
                // it already had.
                if (cardType.equalsIgnoreCase("Visa")) {

                    cardTypeImageView.setImageResource(io.card.payment.R.drawable.cio_ic_visa);

                } else if (cardType.equalsIgnoreCase("AMEX")) {
                    cardTypeImageView.setImageResource(io.card.payment.R.drawable.cio_ic_amex);
                } else if (cardType.equalsIgnoreCase("MASTERCARD")) {
                    cardTypeImageView.setImageResource(io.card.payment.R.drawable.cio_ic_mastercard);
                } else if (cardType.equalsIgnoreCase("DISCOVER")) {
                    cardTypeImageView.setImageResource(io.card.payment.R.drawable.cio_ic_discover);
                } else if (cardType.equalsIgnoreCase("JCB")) {

                    cardTypeImageView.setImageResource(io.card.payment.R.drawable.cio_ic_jcb);
                } else if (cardType.equalsIgnoreCase("DINERS_CLUB")) {
                    cardTypeImageView.setImageResource(R.drawable.diners_club_icon);
                }
            }
        }

        private void showDeleteDialog() {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.getActivity(), R.style.AlertDialog);
            LayoutInflater inflater = getActivity().getLayoutInflater();
            final View dialogView = inflater.inflate(R.layout.card_delete_alert_dialog_screen, null);
            dialogBuilder.setView(dialogView);
            // With 1080x1920: horizontal padding 16, top margin and button margins 57, button
            // width 159, and button text padding 20 / 2 = 10.
            int horizontalPadding = (int) (CardDetailsActivity.width * .0149);
            int topPadding = (int) (CardDetailsActivity.height * 0.0298);
            int orderAgainHeight = (int) (CardDetailsActivity.height * 0.0298);
            int statementTextHeight = (int) (CardDetailsActivity.height * 0.0109);
            int buttonWeight = (int) (CardDetailsActivity.width * 0.1481);
            FrameLayout cardDetailsAlertFrameLayout = dialogView.findViewById(R.id.cardDetailsAlertFrameLayout);
            RelativeLayout alertRelativeLayout = dialogView.findViewById(R.id.alertRelativeLayout);
            TextView alertMessageTextView = dialogView.findViewById(R.id.alertCancelMessageTextView);
            TextView alertYesTextView = dialogView.findViewById(R.id.alertYesTextView);
            TextView alertNoTextView = dialogView.findViewById(R.id.alertNoTextView);
            Utils.convertTextViewFont(getActivity(), Utils.HEADLINES_FONT_TYPE, alertYesTextView, alertNoTextView);
            Utils.convertTextViewFont(getActivity(), Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, alertMessageTextView);
            FrameLayout.LayoutParams relativeLayoutParams = (FrameLayout.LayoutParams) alertRelativeLayout.getLayoutParams();
            relativeLayoutParams.setMargins(horizontalPadding * 2, 0, horizontalPadding * 2, 0);
            alertRelativeLayout.setLayoutParams(relativeLayoutParams);
            RelativeLayout.LayoutParams descriptionTextViewParams = (RelativeLayout.LayoutParams) alertMessageTextView.getLayoutParams();
            descriptionTextViewParams.setMargins(0, topPadding, horizontalPadding, 0);
            alertMessageTextView.setLayoutParams(descriptionTextViewParams);

            LinearLayout.LayoutParams spaceViewParams = (LinearLayout.LayoutParams) cardDetailsAlertFrameLayout.getLayoutParams();
            // Unlike its neighbours, this weight is a pixel count minus 150: 1080 wide gives 930.
            spaceViewParams.weight = CardDetailsActivity.width - (50 * 3);
            cardDetailsAlertFrameLayout.setLayoutParams(spaceViewParams);
            LinearLayout.LayoutParams orderAgainTextViewParams = (LinearLayout.LayoutParams) alertNoTextView.getLayoutParams();
            orderAgainTextViewParams.setMargins(horizontalPadding * 2, orderAgainHeight, horizontalPadding * 3, orderAgainHeight);
            orderAgainTextViewParams.width = buttonWeight;
            alertNoTextView.setLayoutParams(orderAgainTextViewParams);
            alertNoTextView.setPadding(0, statementTextHeight / 2, 0, statementTextHeight / 2);

            LinearLayout.LayoutParams buttonTextViewParams = (LinearLayout.LayoutParams) alertYesTextView
                    .getLayoutParams();
            buttonTextViewParams.setMargins(horizontalPadding * 3, orderAgainHeight, horizontalPadding * 2, orderAgainHeight);
            buttonTextViewParams.width = buttonWeight;


            alertYesTextView.setLayoutParams(buttonTextViewParams);
            alertYesTextView.setPadding(0, statementTextHeight / 2, 0, statementTextHeight / 2);
            final AlertDialog alertDialog = dialogBuilder.create();
            alertDialog.getWindow().setGravity(Gravity.CENTER);
            alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Window features must be requested before show() adds the content, so this stays
            // above show().
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable: the dialog closes only through the yes or no button.
            alertDialog.setCancelable(false);
            alertDialog.show();
            // The transparent background lets the dialog layout's own shape show instead of the
            // default window frame.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


            alertYesTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The confirm dialog closes before the request, so the loader is the only
                    // thing on screen while the delete runs.
                    alertDialog.dismiss();
                    if (Utils.isNetworkAvailable(getContext())) {
                        // Show and dismiss both test this same pair of flags, so they must not
                        // change while a request is pending, or the loader shown will not be the
                        // one dismissed.
                        if (newDesignEnabled && isgifavailable) {
                            gifDialog.show();
                        } else {
                            createProgressDialog();
                        }
                        // The account id is sent as a string; the reply comes back to onResponse
                        // under the delete tag.
                        apiService.deleteBillingAccountRequest(Utils
                                        .getAuthToken(getActivity()),
                                accounts.getAccountId() + "");

                    } else {
                        Toast.makeText(getContext(), getString(R.string.no_internet_text),
                                Toast.LENGTH_SHORT).show();


                    }
                }
            });

            alertNoTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    alertDialog.dismiss();
                }
            });


        }

        @Override
        public <T> void onResponse(T responseObject, String tag) {
            // The loader is dismissed before the tag is checked, so replies of any tag close it.
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                dismissProgressDialog();
            }
            switch (tag) {
                case "billings_schemes_tag":
                    try {
                        // The reply is parsed through its toString(); if that is not valid JSON,
                        // the exception is printed and the schemes are not handled.
                        final JSONObject object = new JSONObject(responseObject.toString());
                        billingSchemesResponse(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "delete_billing_account_tag":
                    // After a card is deleted, reload the billing schemes
                    if (Utils.isNetworkAvailable(getContext())) {
                        if (newDesignEnabled && isgifavailable) {
                            gifDialog.show();
                        } else {
                            createProgressDialog();
                        }
                        // The reload uses the basket id stored under "BasketID"; its reply comes
                        // back under the billing schemes tag.
                        apiService.makeBillingSchemesRequest(getBasketId());

                    } else {
                        Toast.makeText(getContext(), getString(R.string.no_internet_text),
                                Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }

        @Override
        public void onError(Object object, String tag) {
            // As in onResponse, the loader is closed for any tag, even ones this switch does not
            // list.
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                dismissProgressDialog();
            }
            switch (tag) {
                case "delete_billing_account_tag":
                    Utils.showServiceErrorMessage(getActivity(), object);
                    break;
                case "billings_schemes_tag":
                    Utils.showServiceErrorMessage(getActivity(), object);
                    break;
            }
        }

        public String getBasketId() {
            return preferencesManager.getStringValue("BasketID");
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.payButton) {
                try {
                    // A saved card is being used, so isNewCard is false.
                    showPlaceOrderScreen(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (id == R.id.cardDeleteImageButton) {
                showDeleteDialog();
            }
        }

        private void showPlaceOrderScreen(boolean isNewCard) throws JSONException {
            boolean isFromPlaceOrderScreen = new PreferencesManager(getActivity()).getBooleanValue("isFromPlaceOrdercreen");
            JSONObject accountObject = new JSONObject();
            JSONArray oldCreditCardDetailsArray = new JSONArray();
            String oldMultiplePaymentsDetails = preferencesManager.getStringValue("multiplePaymentDetails");
            String payableTotal = Utils.getPayableValue();
            String balancePayable = Utils.getBalancePayable();

            accountObject.put("billingmethod",
                    getResources().getString(R.string.native_olo_credit_card_billing_method));
            accountObject.put("billingschemeid",
                    CardDetailsActivity.billingId);
            accountObject.put("billingaccountid",
                    accounts.getAccountId());
            // The remaining balance takes priority over the full payable total; when the balance
            // is empty, the total must parse as a number, or parseDouble throws.
            if (!TextUtils.isEmpty(balancePayable)) {
                accountObject.put("amount",
                        Utils.convertToTwoDecimal(Double.parseDouble(balancePayable)));
            } else {
                accountObject.put("amount",
                        Utils.convertToTwoDecimal(Double.parseDouble(payableTotal)));
            }
            if (!TextUtils.isEmpty(accounts.getExpiration())) {
                // The expiration is split on "-", with the year before it and the month after; a
                // value with no "-" has no index 1 and throws here.
                String[] expiration = accounts.getExpiration().split("-");
                // The shared suffix is updated only when an expiration exists; otherwise the value
                // from an earlier card stays in the static field and is sent on.
                CardDetailsActivity.creditCardSuffixValue = accounts.getCardSuffix();
                accountObject.put("expiryyear",
                        expiration[0]);
                accountObject.put("expirymonth",
                        expiration[1]);
            }
            // The chosen card goes out as a one-element JSON array, passed on as a string.
            oldCreditCardDetailsArray.put(accountObject);

            // Three routes: phone number screen when the restaurant needs one, the user is signed
            // in, and the flow did not come from the place order screen; contact info when not
            // signed in; otherwise straight to place order.
            if (CardDetailsActivity.isRestaurantRequiresPhonenumber && isSignedIn &&
                    !isFromPlaceOrderScreen) {
                Intent intent = new Intent(getActivity(), PhoneNumberActivity.class);
                intent.putExtra("Store", store);
                intent.putExtra("IsNewCard", isNewCard);
                intent.putExtra("Account", accounts);
                intent.putExtra("IsCreditCard", true);
                intent.putExtra("OldCreditCardDetails", oldCreditCardDetailsArray.toString());
                if (oldMultiplePaymentsDetails != null && oldMultiplePaymentsDetails != "") {
                    intent.putExtra("multiplePaymentDetails", oldMultiplePaymentsDetails);
                }
                intent.putExtra("giftCardSuffixValue", CardDetailsActivity.giftCardSuffixValue);
                intent.putExtra("payableTotal", payableTotal);
                intent.putExtra("creditCardSuffixValue", CardDetailsActivity.creditCardSuffixValue);
                startActivity(intent);
            } else if (!isSignedIn) {
                Intent intent = new Intent(getActivity(), ContactInfoActivity.class);
                intent.putExtra("Store", store);
                intent.putExtra("IsNewCard", isNewCard);
                intent.putExtra("Account", accounts);
                intent.putExtra("IsCreditCard", true);
                intent.putExtra("OldCreditCardDetails", oldCreditCardDetailsArray.toString());
                if (oldMultiplePaymentsDetails != null && oldMultiplePaymentsDetails != "") {
                    intent.putExtra("multiplePaymentDetails", oldMultiplePaymentsDetails);
                }
                intent.putExtra("giftCardSuffixValue", CardDetailsActivity.giftCardSuffixValue);
                intent.putExtra("payableTotal", payableTotal);
                intent.putExtra("creditCardSuffixValue", CardDetailsActivity.creditCardSuffixValue);
                startActivity(intent);
            } else {
                // This branch is also taken when a phone number is required but the flow came from
                // the place order screen.
                PlaceOrderActivity.startFromCreditCardScreen(getContext(), store, null, isNewCard,
                        CardDetailsActivity.giftCardSuffixValue, CardDetailsActivity.creditCardSuffixValue, null,
                        oldMultiplePaymentsDetails, accounts, oldCreditCardDetailsArray.toString());
            }
        }

        public void createProgressDialog() {
            mProgressDialog = Utils.showProgressDialog(getActivity(),
                    R.string.loading_title_label, R.string.loading_text_label);
            // Neither back nor an outside tap closes the loader; only dismissProgressDialog does.
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();
        }

        /**
         * Safe to call when no loader was shown; the reference is cleared so the next call is a
         * no-op.
         */
        public void dismissProgressDialog() {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        }

    }

    /**
     * Serializable so it can be put into an Intent or Bundle as an extra.
     */
    public static class CardInfo implements Serializable {
        String cardNumber;
        int expiryYear;
        int expiryMonth;
        String cvv;
        String zip;
        boolean isSaveOnFile;

        public CardInfo() {
            // Default constructor (no parameters)
        }

        public CardInfo(String cardNumber, int expiryYear, int expiryMonth, String cvv, String zip, boolean isSaveOnFile) {
            this.cardNumber = cardNumber;
            this.expiryYear = expiryYear;
            this.expiryMonth = expiryMonth;
            this.cvv = cvv;
            this.zip = zip;
            this.isSaveOnFile = isSaveOnFile;
        }

        // Getter methods
        public String getCardNumber() {
            return cardNumber;
        }

        public int getExpiryYear() {
            return expiryYear;
        }

        public int getExpiryMonth() {
            return expiryMonth;
        }

        public String getCvv() {
            return cvv;
        }

        public String getZip() {
            return zip;
        }

        public boolean isSaveOnFile() {
            return isSaveOnFile;
        }
    }
}
