package com.jalvivio.client.android.app.orderahead.activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.google.gson.Gson;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.CardsOpenDining;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.Accounts;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for entering or scanning a credit card and moving on to the
 * place-order, phone-number or contact-info screens.
 */
public class CardDetailsActivity extends BaseActivity implements NetworkListener,
        View.OnClickListener, CalendarInterface {
    /**
     * These are static, so their values persist across instances of this activity.
     */
    public static boolean isPayButtonEnabled, isAddressEditVisible, isODEnabled;
    public static TextView addNewCardTextView;
    public static EditText cardNoEditText, expiryEditText, cvvEditText;
    public static EditText oneEditText, secondEditText, thirdEditText, fourEditText,
            addressEditText;
    static Context context;
    static ArrayList<String> visibleString;
    static boolean newDesignEnabled, isgifavailable;
    public static boolean addressEnabled, cityEnabled, zipEnabled, stateEnabled, countryEnabled,
            cvvEnabled;
    static HashMap<String, String> valueMap;
    private static LinearLayout newCardDetailsLinearLayout, viewableLayout, newCardInfoLinerLayout,
            toggleLayout;
    private static boolean isSignedIn, isRestaurantRequiresPhonenumber, isOnActivityResult;
    private static LinearLayout cardScanLinerLayout;
    static LinearLayout addNewCardViewLayout;
    private static Button continueButton;
    private static LinearLayout cvvEditTextLayout;
    /**
     * Both suffixes start as empty strings, so the suffix extras are not null until reassigned.
     */
    static String giftCardSuffixValue = "", creditCardSuffixValue = "";
    static Dialog gifDialog;

    private static Store store;
    private static int billingId;
    static CardsOpenDining cardsOpenDining;
    // multiple payment details
    private String multiplePaymentDetails;
    private String balanceAmount, payableTotal;
    private ApiService apiService;
    private com.jalvivio.client.android.app.orderahead.helper.PreferencesManager preferencesManager;

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.slideMenuHomeImageView) {
            Utils.showHomeScreen(CardDetailsActivity.this);
        } else if (viewId == R.id.cardScanLinerLayout) {
            onAutotest(view);
        } else if (viewId == R.id.addNewCardViewLayout) {
            if (isODEnabled) {
                clearAddNewCardInputFields();
                isPayButtonEnabled = false;
                isAddressEditVisible = false;
                addNewCardViewLayout.setVisibility(View.GONE);
                addNewCardTextView.setText(getResources().getString(R.string.add_new_card_text));
                addNewCardTextView.setVisibility(View.VISIBLE);
                cardScanLinerLayout.setVisibility(View.VISIBLE);
                newCardDetailsLinearLayout.setVisibility(View.VISIBLE);
                viewableLayout.setVisibility(View.VISIBLE);
                newCardInfoLinerLayout.setVisibility(View.VISIBLE);
                cardNoEditText.setVisibility(View.VISIBLE);
                expiryEditText.setVisibility(View.VISIBLE);
                cvvEditTextLayout.setVisibility(View.VISIBLE);
                cvvEditText.setVisibility(View.VISIBLE);
                // Both collections are rebuilt before the per-field value calls below, so hints
                // and values from a previous card do not carry over.
                visibleString = new ArrayList<>();
                valueMap = new HashMap<>();
                if (addressEnabled) {
                    addressEditText.setVisibility(View.VISIBLE);
                } else {
                    addressEditText.setVisibility(View.GONE);
                }
                if (cityEnabled) {
                    visibleString.add(context.getResources().getString(R.string.city_hint_text));
                }
                if (zipEnabled) {
                    visibleString.add(context.getResources().getString(R.string.zip_hint_text));
                }
                if (stateEnabled) {
                    visibleString
                            .add(context.getResources().getString(R.string.state_hint_text));
                }
                if (countryEnabled) {
                    visibleString
                            .add(context.getResources().getString(R.string.country_hint_text));
                }
                // Hints are dealt out in the fixed order city, zip, state, country, skipping
                // disabled ones, so a field's meaning shifts with the flags. With only zip and
                // country enabled, oneEditText takes the zip and secondEditText the country. A
                // count of 0 matches no case and leaves all four fields as they were.
                switch (visibleString.size()) {
                    case 1:
                        oneEditText.setVisibility(View.VISIBLE);
                        oneEditText.setHint(visibleString.get(0));
                        secondEditText.setVisibility(View.INVISIBLE);
                        oneEditTextValues();
                        break;
                    case 2:
                        oneEditText.setVisibility(View.VISIBLE);
                        oneEditText.setHint(visibleString.get(0));
                        oneEditTextValues();
                        secondEditText.setVisibility(View.VISIBLE);
                        secondEditText.setHint(visibleString.get(1));
                        secondEditTextValues();
                        break;
                    case 3:
                        oneEditText.setVisibility(View.VISIBLE);
                        oneEditText.setHint(visibleString.get(0));
                        oneEditTextValues();
                        secondEditText.setVisibility(View.VISIBLE);
                        secondEditText.setHint(visibleString.get(1));
                        secondEditTextValues();
                        thirdEditText.setVisibility(View.VISIBLE);
                        thirdEditText.setHint(visibleString.get(2));
                        fourEditText.setVisibility(View.INVISIBLE);
                        thirdEditTextValues();
                        break;
                    case 4:
                        oneEditText.setVisibility(View.VISIBLE);
                        oneEditText.setHint(visibleString.get(0));
                        oneEditTextValues();
                        secondEditText.setVisibility(View.VISIBLE);
                        secondEditText.setHint(visibleString.get(1));
                        secondEditTextValues();
                        thirdEditText.setVisibility(View.VISIBLE);
                        thirdEditText.setHint(visibleString.get(2));
                        thirdEditTextValues();
                        fourEditText.setVisibility(View.VISIBLE);
                        fourEditText.setHint(visibleString.get(3));
                        fourEditTextValues();
                        break;
                }
                if (isSignedIn) {
                    toggleLayout.setVisibility(LinearLayout.VISIBLE);
                } else {
                    toggleLayout.setVisibility(LinearLayout.GONE);
                }
                continueButton.setVisibility(View.VISIBLE);
            }
        } else if (viewId == R.id.addNewCardTextView) {
            // The tracking label is the link's current text, so it records whether the user chose
            // update or add.
            setEventTracking(getResources().getString(
                            com.jalvivio.client.android.app.R.string.add_new_card_action),
                    addNewCardTextView.getText().toString());
            if (isODEnabled) {
                // The link's label doubles as the mode. A case-insensitive match with the
                // update-card string opens the update flow, and any other text opens the new-card
                // flow.
                if (addNewCardTextView.getText().toString()
                        .equalsIgnoreCase(getResources().getString(R.string.update_card_text))) {
                    // The flag passed on is whether the continue button is currently on screen.
                    if (!continueButton.isShown()) {
                        showUpdateCardScreen(false);
                    } else {
                        showUpdateCardScreen(true);
                    }
                } else {
                    if (!continueButton.isShown()) {
                        showNewCardScreen(false);
                    } else {
                        showNewCardScreen(true);
                    }
                }
            } else {
                // Without OD the OLO form is used. Its continue path goes straight to place order
                // without tokenizing the card.
                if (!continueButton.isShown()) {
                    showNewCardScreenOLO(false);
                } else {
                    showNewCardScreenOLO(true);
                }
            }
        } else if (viewId == R.id.continueButton) {
            setEventTracking(addNewCardTextView.getText().toString() + " click",
                    continueButton.getText().toString());
            if (isODEnabled) {
                // Pay-button mode re-supplies the CVV for a card already on file. The other branch
                // tokenizes a newly typed card through callSpreedlyAPI.
                if (isPayButtonEnabled) {
                    getTypingValuesPayButton();
                    if (isValidAllFieldsPayButtonEnabled()) {
                        Log.e("Details", valueMap.toString());
                        // The billing values are persisted before any request starts, so they are
                        // stored whether or not the request later succeeds.
                        saveHashMap("enableBillingParameters", valueMap);
                        try {
                            if (isODEnabled) {
                                if (cvvEnabled) {
                                    if (newDesignEnabled && isgifavailable) {
                                        // The animated dialog is used only when the new design is
                                        // on and a gif is available; otherwise the plain progress
                                        // dialog is shown.
                                        gifDialog.show();
                                    } else {
                                        createProgressDialog();
                                    }
                                    Log.e("UPDATE CARD", "3");
                                    // The resulting body is
                                    // {"payment_method":{"credit_card":{"verification_value":"123"}}}.
                                    // It is sent with the saved card's token, so only the CVV is
                                    // supplied again.
                                    JSONObject rootObj = new JSONObject();
                                    JSONObject paymentObj = new JSONObject();
                                    JSONObject valueObj = new JSONObject();
                                    valueObj.put("verification_value",
                                            cvvEditText.getText().toString().trim());
                                    paymentObj.put("credit_card", valueObj);
                                    rootObj.put("payment_method", paymentObj);
                                    apiService.callReCacheSpreedlyAPI(cardsOpenDining.getToken(), rootObj);
                                } else {
                                    // With CVV disabled no request is made, and the one-argument
                                    // overload opens the next screen directly.
                                    showPlaceOrderScreen(true);
                                }
                            } else {
                                showPlaceOrderScreen(true);
                            }
                        } catch (final JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    getTypingValues();
                    if (isValidAllFields()) {
                        Log.e("Detatils", valueMap.toString());
                        saveHashMap("enableBillingParameters", valueMap);
                        try {
                            if (isODEnabled) {
                                callSpreedlyAPI();
                            } else {
                                showPlaceOrderScreen(true, getCardInfoObject());
                            }
                        } catch (final JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // The OLO path validates and saves billing values, then hands the typed card to
                // the next screen as is.
                getTypingValuesOLO();
                if (isValidAllFieldsOLO()) {
                    Log.e("Detatils", valueMap.toString());
                    saveHashMap("enableBillingParameters", valueMap);
                    try {
                        showPlaceOrderScreen(true, getCardInfoObject());
                    } catch (final JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public void saveHashMap(String key, Object obj) {
        Gson gson = new Gson();
        // Gson turns the map into a JSON object, e.g. {"billing_zip":"02110"}, which replaces any
        // earlier value under the same key.
        String hashMapString = gson.toJson(obj);
        preferencesManager.setStringValue(key, hashMapString);
    }

    private void callSpreedlyAPI() {
        final String spreedlyPaymentMethod = "credit_card";

        // The card number and CVV are sent untrimmed, unlike the CVV in the re-cache request.
        final String spreedlyCreditCardNumber = cardNoEditText.getText().toString();

        final String spreedlyCVV = cvvEditText.getText().toString();

        String spreedlyFirstName = preferencesManager.getStringValue("firstname");
        String spreedlyLastName = preferencesManager.getStringValue("lastname");
        String spreedlyEmailId = preferencesManager.getStringValue("emailaddress");

        // Without a network only a toast appears. No dialog is opened and no request is made.
        if (Utils.isNetworkAvailable(CardDetailsActivity.this)) {
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else {
                createProgressDialog();
            }

            String spreedlyBillingAddress = "", spreedlyBillingCity = "", spreedlyBillingZipCode = "";
            String spreedlyBillingState = "", spreedlyCountry = "";
            // Missing keys, or a null map, send empty strings for those billing fields rather than
            // null.
            if (valueMap != null) {
                if (valueMap.containsKey("billing_address")) {
                    spreedlyBillingAddress = valueMap.get("billing_address");
                }
                if (valueMap.containsKey("billing_city")) {
                    spreedlyBillingCity = valueMap.get("billing_city");
                }
                if (valueMap.containsKey("billing_zip")) {
                    spreedlyBillingZipCode = valueMap.get("billing_zip");
                }
                if (valueMap.containsKey("billing_state")) {
                    spreedlyBillingState = valueMap.get("billing_state");
                }
                if (valueMap.containsKey("billing_country")) {
                    spreedlyCountry = valueMap.get("billing_country");
                }
            }

            // expiry is entered as month/year
            String[] expiryParts = expiryEditText.getText().toString().split("/");
            String spreedlyExpMonth = expiryParts[0];
            String spreedlyExpYear = expiryParts[1];

            apiService.callSpreedlyAPI(spreedlyPaymentMethod, spreedlyCreditCardNumber,
                    spreedlyCVV, spreedlyExpMonth, spreedlyExpYear, spreedlyFirstName,
                    spreedlyLastName, spreedlyEmailId, spreedlyBillingAddress, spreedlyBillingCity,
                    spreedlyBillingZipCode, spreedlyBillingState, spreedlyCountry);
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text),
                    Toast.LENGTH_SHORT).show();
        }
    }

    public void onAutotest(View v) {

        // The scanner must return expiry, CVV and postal code. The cardholder name is not
        // requested, and results are not auto-accepted.
        final Intent scanIntent = new Intent(this, CardIOActivity.class)
                .putExtra("io.card.payment.requireExpiry", true)
                .putExtra("io.card.payment.requireCVV", true)
                .putExtra("io.card.payment.requirePostalCode", true)
                .putExtra("io.card.payment.requireCardholderName", false)
                .putExtra("debug_autoAcceptResult", false);
        // 200 is the request code that onActivityResult checks, so both must change together.
        startActivityForResult(scanIntent, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // isOnActivityResult is set on every return from the scanner, including a cancel with no
        // data. A card is built only when the scan result extra is present.
        if (requestCode == 200) {
            isOnActivityResult = true;
            String resultDisplayStr;
            if (data != null && data.hasExtra("io.card.payment.scanResult")) {
                final CreditCard scanResult = data.getParcelableExtra("io.card.payment.scanResult");
                resultDisplayStr = "Card Number: " + trimSpace(scanResult.getFormattedCardNumber())
                        + "\n";
                // Only the fact of a scan is logged, never the number.
                Log.d("Jalvivio", "Card Number scanned");

                if (scanResult.isExpiryValid()) {
                    resultDisplayStr += "Expiration Date: " + scanResult.expiryMonth + "/"
                            + scanResult.expiryYear + "\n";
                }

                if (scanResult.cvv != null) {
                    resultDisplayStr += "CVV has " + scanResult.cvv.length() + " digits.\n";
                }

                if (scanResult.postalCode != null) {
                    resultDisplayStr += "Postal Code: " + scanResult.postalCode + "\n";
                }

                // Scanned cards are never marked save-on-file. The expiry is passed through even
                // when isExpiryValid() is false.
                CardInfo cardInfo = new CardInfo(trimSpace(scanResult.getFormattedCardNumber()),
                        scanResult.expiryYear, scanResult.expiryMonth, scanResult.cvv,
                        scanResult.postalCode, false);
                updateCardUI(cardInfo);

            }
        }
    }

    /**
     * method getting called after scan card information to remove white spaces from number
     */
    private String trimSpace(String cardNumber) {
        // For example, "4111 1111 1111 1111" becomes "4111111111111111". Only the space character
        // is dropped; tabs and dashes remain.
        String trimmedString = "";
        for (int i = 0; i < cardNumber.length(); i++) {
            if (cardNumber.charAt(i) != ' ')
                trimmedString = trimmedString + cardNumber.charAt(i);
        }
        return trimmedString;
    }

    /**
     * Builds the new card's billing details and opens the next checkout screen.
     */
    private void showPlaceOrderScreen(boolean newCard, CardInfo cardInfo) throws JSONException {
        com.jalvivio.client.android.app.orderahead.helper.PreferencesManager manager =
                new com.jalvivio.client.android.app.orderahead.helper.PreferencesManager(this);
        boolean checked = manager.getBooleanValue("isFromPlaceOrdercreen");
        JSONObject jJsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        jJsonObject.put("billingmethod", "creditcard");
        jJsonObject.put("billingschemeid", billingId);
        jJsonObject.put("cardnumber", cardInfo.getCardNumber());
        jJsonObject.put("cvv", cardInfo.getCvv());
        jJsonObject.put("zip", cardInfo.getZip());
        jJsonObject.put("expiryyear", cardInfo.getExpiryYear());
        jJsonObject.put("expirymonth", cardInfo.getExpiryMonth());
        jJsonObject.put("saveonfile", cardInfo.isSaveOnFile());
        // multiple payment details
        if (multiplePaymentDetails != null) {
            jJsonObject.put("amount", Utils.convertToTwoDecimal(Double.parseDouble(balanceAmount)));
        } else {
            jJsonObject.put("amount",
                    Utils.convertToTwoDecimal(Double.parseDouble(payableTotal)));
        }
        jsonArray.put(jJsonObject);

        // The phone screen comes first only for signed-in users at a restaurant that requires a
        // phone number, and only while the stored "isFromPlaceOrdercreen" flag is false. Guests
        // always go to contact info, and everyone else goes straight to place order. The
        // preference key must match the spelling used where it is stored.
        if (isRestaurantRequiresPhonenumber && (isSignedIn && !checked)) {
            Intent placeorderIntent = new Intent(CardDetailsActivity.this,
                    PhoneNumberActivity.class);
            placeorderIntent.putExtra("Store", store);
            placeorderIntent.putExtra("IsNewCard", newCard);
            placeorderIntent.putExtra("CardInfo", cardInfo);
            placeorderIntent.putExtra("IsCreditCard", true);
            placeorderIntent.putExtra("NewCreditCardDetails", jsonArray.toString());
            // multiple payment details
            if (multiplePaymentDetails != null) {
                placeorderIntent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
            }
            placeorderIntent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
            placeorderIntent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
            startActivity(placeorderIntent);
        } else if (!isSignedIn) {
            Intent placeorderIntent = new Intent(CardDetailsActivity.this,
                    ContactInfoActivity.class);
            placeorderIntent.putExtra("Store", store);
            placeorderIntent.putExtra("IsNewCard", newCard);
            placeorderIntent.putExtra("CardInfo", cardInfo);
            placeorderIntent.putExtra("IsCreditCard", true);
            placeorderIntent.putExtra("NewCreditCardDetails", jsonArray.toString());
            // multiple payment details
            if (multiplePaymentDetails != null) {
                placeorderIntent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
            }
            placeorderIntent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
            placeorderIntent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
            startActivity(placeorderIntent);
        } else {
            PlaceOrderActivity.startFromCreditCardScreen(this, store, cardInfo, newCard,
                    giftCardSuffixValue, creditCardSuffixValue, jsonArray.toString(),
                    multiplePaymentDetails, null, null);
        }
    }

    /**
     * Builds the saved account's billing details and opens the next checkout screen.
     */
    private void showPlaceOrderScreenFromAvsOLO(boolean newCard, JSONArray oldcreditArray,
                                                Accounts accounts) throws JSONException {
        // These PlaceOrderActivity statics are reset before the details are built, so this method
        // starts from cleared AVS state.
        PlaceOrderActivity.OldCreditCardDetailsAVS = "";
        PlaceOrderActivity.isAVSErrorChecking = false;
        PlaceOrderActivity.isFromPlaceOrderScreen = false;

        com.jalvivio.client.android.app.orderahead.helper.PreferencesManager manager =
                new com.jalvivio.client.android.app.orderahead.helper.PreferencesManager(context);
        boolean checked = manager.getBooleanValue("isFromPlaceOrdercreen");
        JSONObject jJsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        String multiplePaymentsDetails = preferencesManager
                .getStringValue("multiplePaymentDetails");
        // multiple payment details
        String payableTotal = Utils.getPayableValue();
        String balanceAmount = Utils.getBalancePayable();
        jJsonObject.put("billingmethod",
                getResources().getString(R.string.native_olo_credit_card_billing_method));
        jJsonObject.put("billingschemeid", billingId);
        jJsonObject.put("billingaccountid", accounts.getAccountId());

        // A present balance amount is charged instead of the payable total.
        if (balanceAmount != null && balanceAmount != "") {
            jJsonObject.put("amount",
                    Utils.convertToTwoDecimal(Double.parseDouble(balanceAmount)));

        } else {
            jJsonObject.put("amount",
                    Utils.convertToTwoDecimal(Double.parseDouble(payableTotal)));
        }

        if (!TextUtils.isEmpty(accounts.getExpiration())) {
            // expiration is stored as year-month
            String[] expirationParts = accounts.getExpiration().split("-");
            // For example, "2027-07" gives year "2027" and month "07". A value without "-" throws
            // when reading part 1.
            String spreedlyExpYear = expirationParts[0];
            String spreedlyExpMonth = expirationParts[1];
            // The card suffix is refreshed only when an expiration exists. Otherwise the static
            // value from an earlier call stays and is passed on.
            creditCardSuffixValue = accounts.getCardSuffix();
            jJsonObject.put("expiryyear", spreedlyExpYear);
            jJsonObject.put("expirymonth", spreedlyExpMonth);
        }
        if (!PlaceOrderActivity.OldCreditCardDetailsAVS.equals("")) {
            JSONObject jsonArrObject = oldcreditArray.getJSONObject(0);
            jJsonObject.put("expiryyear", jsonArrObject.getString("expiryyear"));
            jJsonObject.put("expirymonth", jsonArrObject.getString("expirymonth"));
            jJsonObject.put("zip", jsonArrObject.getString("zip"));
            jJsonObject.put("cvv", jsonArrObject.getString("cvv"));
        }
        jsonArray.put(jJsonObject);

        // Same routing rule as for a new card: phone screen, then contact info for guests, else
        // place order.
        if (isRestaurantRequiresPhonenumber && isSignedIn && !checked) {
            Intent intent = new Intent(context, PhoneNumberActivity.class);
            intent.putExtra("Store", store);
            intent.putExtra("IsNewCard", newCard);
            intent.putExtra("Account", accounts);
            intent.putExtra("IsCreditCard", true);
            intent.putExtra("OldCreditCardDetails", jsonArray.toString());
            // multiple payment details
            if (multiplePaymentsDetails != null && multiplePaymentsDetails != "") {
                intent.putExtra("multiplePaymentDetails", multiplePaymentsDetails);
            }
            intent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
            intent.putExtra("payableTotal", payableTotal);
            intent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
            startActivity(intent);

        } else if (!isSignedIn) {
            Intent intent = new Intent(context, ContactInfoActivity.class);
            intent.putExtra("Store", store);
            intent.putExtra("IsNewCard", newCard);
            intent.putExtra("Account", accounts);
            intent.putExtra("IsCreditCard", true);
            intent.putExtra("OldCreditCardDetails", jsonArray.toString());
            // multiple payment details
            if (multiplePaymentsDetails != null && multiplePaymentsDetails != "") {
                intent.putExtra("multiplePaymentDetails", multiplePaymentsDetails);
            }
            intent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
            intent.putExtra("payableTotal", payableTotal);
            intent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
            startActivity(intent);
        } else {

            PlaceOrderActivity.startFromCreditCardScreen(MayWeSuggestActivity.getContext(), store,
                    null, newCard, giftCardSuffixValue, creditCardSuffixValue, null,
                    multiplePaymentsDetails, accounts, jsonArray.toString());
        }
    }

    /**
     * Serializable so it can travel as the "CardInfo" Intent extra. The no-argument constructor
     * leaves the strings null, the expiry fields 0 and isSaveOnFile false.
     */
    public static class CardInfo implements Serializable {
        String cardNumber;
        int expiryYear;
        int expiryMonth;
        String cvv;
        String zip;
        boolean isSaveOnFile;

        public CardInfo() {
        }

        public CardInfo(String cardNumber, int expiryYear, int expiryMonth, String cvv, String zip,
                        boolean isSaveOnFile) {
            this.cardNumber = cardNumber;
            this.expiryYear = expiryYear;
            this.expiryMonth = expiryMonth;
            this.cvv = cvv;
            this.zip = zip;
            this.isSaveOnFile = isSaveOnFile;
        }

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
