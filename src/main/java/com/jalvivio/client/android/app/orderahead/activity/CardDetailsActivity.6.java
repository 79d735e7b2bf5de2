package com.jalvivio.client.android.app.orderahead.activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.CardsOpenDining;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.ODCards;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardDetailsActivity extends BaseActivity implements NetworkListener,View.OnClickListener,CalendarInterface {
    private SwitchCompat saveActionSwitchCompat;
    public static EditText cardNoEditText;
    public static EditText cvvEditText;
    public static EditText addressEditText;
    public static EditText oneEditText;
    public static EditText secondEditText;
    public static EditText thirdEditText;
    public static EditText fourEditText;
    private static boolean isSignedIn;
    public static boolean isODEnabled;
    private static boolean isRestaurantRequiresPhonenumber;
    public static EditText expiryEditText;
    private String payableTotal;
    private String multiplePaymentDetails;
    private String newCardToken;
    private String CURRENT_API_CALL;
    private int expMonth, expYear;
    private com.jalvivio.client.android.app.orderahead.helper.PreferencesManager preferencesManager;
    private ProgressDialog mProgressDialog;
    private ApiService apiService;
    public static boolean isPayButtonEnabled;
    public static String oneString;
    public static String secondString;
    public static String thirdString;
    public static String fourString;
    public static JSONArray cardArr = new JSONArray();
    private JSONObject spreedlyJSONObj;
    private static Store store;
    private Restaurant restaurant;
    static CardsOpenDining cardsOpenDining;
    static String creditCardSuffixValue = "";
    static Dialog gifDialog;
    static String giftCardSuffixValue = "";
    static boolean isgifavailable;
    static boolean newDesignEnabled;
    static HashMap<String, String> valueMap;
    private ODCards ODCardInfo;

    /**
     * Fills the add-card form from a CardInfo and then shows the new-card screen for the active
     * flow. Empty values leave their fields as they are.
     */
    private void updateCardUI(CardInfo cardInfo) {

        if (!isODEnabled) {

            if (!TextUtils.isEmpty(cardInfo.getCardNumber()))
                cardNoEditText.setText(cardInfo.getCardNumber());
            // The cursor is moved to the end even when the card number was left unchanged.
            cardNoEditText.setSelection(cardNoEditText.getText().length());
            if (!TextUtils.isEmpty(cardInfo.getCvv()))
                cvvEditText.setText(cardInfo.getCvv());

            if (!TextUtils.isEmpty(cardInfo.getZip())) {

                if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                    oneEditText.setText(cardInfo.getZip());
                }

            }

            // Expiry is applied only when both parts are positive. Otherwise the field and
            // expMonth/expYear keep their earlier values. For example, month 3 and year 2027 show
            // as "03/2027".
            if (cardInfo.getExpiryMonth() > 0 && cardInfo.getExpiryYear() > 0) {
                expYear = cardInfo.getExpiryYear();
                expMonth = cardInfo.getExpiryMonth();
                String mString = String.format("%02d", cardInfo.getExpiryMonth()) + "/" + (cardInfo.getExpiryYear());
                expiryEditText.setText(mString);
            }
            showNewCardScreenOLO(false);

        } else {

            if (!TextUtils.isEmpty(cardInfo.getCardNumber()))
                cardNoEditText.setText(cardInfo.getCardNumber());
            cardNoEditText.setSelection(cardNoEditText.getText().length());
            if (!TextUtils.isEmpty(cardInfo.getCvv()))
                cvvEditText.setText(cardInfo.getCvv());

            if (!TextUtils.isEmpty(cardInfo.getZip())) {

                if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                    oneEditText.setText(cardInfo.getZip());
                } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                    secondEditText.setText(cardInfo.getZip());
                } else if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                    thirdEditText.setText(cardInfo.getZip());
                } else if (fourEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                    fourEditText.setText(cardInfo.getZip());
                }

            }
            if (cardInfo.getExpiryMonth() > 0 && cardInfo.getExpiryYear() > 0) {
                expYear = cardInfo.getExpiryYear();
                expMonth = cardInfo.getExpiryMonth();
                String mString = String.format("%02d", cardInfo.getExpiryMonth()) + "/" + (cardInfo.getExpiryYear());
                expiryEditText.setText(mString);
            }
            showNewCardScreen(false);

        }

    }


    /**
     * Plain holder for entered card details. It is Serializable so it can travel as an Intent or
     * Bundle extra.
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

        public CardInfo(String mCardNumber, int mExpiryYear, int mExpiryMonth, String mCvv, String mZip, boolean mSaveOnFile) {
            cardNumber = mCardNumber;
            expiryYear = mExpiryYear;
            expiryMonth = mExpiryMonth;
            cvv = mCvv;
            zip = mZip;
            isSaveOnFile = mSaveOnFile;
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

    public void createProgressDialog() {
        mProgressDialog = Utils.showProgressDialog(this, R.string.loading_title_label, R.string.loading_text_label);
        // The dialog cannot be dismissed by the user while a request is running.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            // Clearing the reference lets the next createProgressDialog build a fresh dialog and
            // makes repeated dismiss calls harmless.
            mProgressDialog = null;
        }
    }

    public String getBasketId() {
        return preferencesManager.getStringValue("BasketID");
    }

    @Override
    public <T> void onResponse(T response, String tag) {
        // Every response first hides whichever loading indicator is active. Handlers that chain
        // another request show it again before calling. The gif dialog is used only when both
        // flags are set, and show and dismiss must use the same condition.
        if (newDesignEnabled && isgifavailable) {
            gifDialog.dismiss();
        } else  {
            dismissProgressDialog();
        }
        switch (tag) {

            case "billings_schemes_tag":

                try {
                    billingSchemesResponse(new JSONObject(response.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;

            // This tag's response is the card tokenization result that callAddCard reads from
            // spreedlyJSONObj.
            case "update_delivery_address":

                try {
                    spreedlyJSONObj = new JSONObject(response.toString());
                    callAddCard();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;

            // fillTokenInfo must run before getTokenInfo below, so the grant request uses the
            // access token that was just returned.
            case "get_refresh_token_tag":
                try {
                    AppUtil.sPxAPI.fillTokenInfo(new JSONObject(response.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (newDesignEnabled && isgifavailable) {
                    gifDialog.show();
                } else {
                    createProgressDialog();
                }

                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));
                break;
            case "get_auth_grant_tag":

                try {
                    preferencesManager.setStringValue("saveODAccessToken", new JSONObject(response.toString()).getString("authorizationGrant"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // CURRENT_API_CALL picks the request that follows a fresh grant. callAddCard sets
                // "add_card_tag", which leads to the card being saved. Any other value sends no
                // follow-up request here.
                if (CURRENT_API_CALL.equalsIgnoreCase("get_od_account_info_tag")) {

                    if (newDesignEnabled && isgifavailable) {
                        gifDialog.show();
                    } else {
                        createProgressDialog();
                    }
                    apiService.makeGetAccountInfoOpenDining(preferencesManager.getStringValue("odemailaddress"), preferencesManager.getStringValue("saveODAccessToken"));

                } else if (CURRENT_API_CALL.equalsIgnoreCase("add_card_tag")) {

                    try {
                        if (newDesignEnabled && isgifavailable) {
                            gifDialog.show();
                        } else {
                            createProgressDialog();
                        }

                        // Every field sent here comes from the tokenization result, including its
                        // own "zip". The local ODCards built in callAddCard takes its zip from the
                        // form's "billing_zip" entry instead.
                        apiService.addCardOpenDining(spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("card_type"),
                                spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("last_four_digits"),
                                spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("month"),
                                spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("year"),
                                spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("token"),
                                spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("zip"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // the auth grant response is also passed on to the billing schemes handling
                try {
                    billingSchemesResponse(new JSONObject(response.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case "get_od_account_info_tag":
                try {

                    JSONObject object = new JSONObject(String.valueOf(response));

                    // getJSONArray throws when "cards" is absent, so the list is refreshed only
                    // when the key exists. An empty array replaces cardArr with a new empty one.
                    if (object.getJSONArray("cards") != null && object.getJSONArray("cards").length() > 0) {

                        cardArr = object.getJSONArray("cards");
                        showODCardList(cardArr);

                    } else {

                        cardArr = new JSONArray();
                        showODCardList(cardArr);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "add_card_tag":
                try {

                    showPlaceOrderScreenOD(true);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            // showPlaceOrderScreenOD reads PlaceOrderActivity.isFromPlaceOrderScreen to pick the
            // card, so the flag is reset only after navigation has started. Resetting it first
            // would send the saved card instead of the new one.
            case "re_cache_tag":

                showPlaceOrderScreenOD(true);

                if (PlaceOrderActivity.isFromPlaceOrderScreen) {
                    PlaceOrderActivity.isFromPlaceOrderScreen = false;
                }

                break;
        }
    }

    @Override
    public void onError(Object error, String tag) {

        if (newDesignEnabled && isgifavailable) {
            gifDialog.dismiss();
        } else {
            dismissProgressDialog();
        }
        switch (tag) {

            // A failed billing-schemes load hides the card list for whichever flow is active.
            case "billings_schemes_tag":
                Utils.showServiceErrorMessage(this, error);

                if (isODEnabled) {

                    updateCardListUiVisibility(false);

                } else {

                    updateCardListUiVisibilityOLO(false);
                }


                break;

            case "update_delivery_address":
                Utils.showServiceErrorMessage(this, error);
                break;

            // A failed refresh produces no message and no retry.
            case "get_refresh_token_tag":
                break;

            // If the grant fails, a guest token is requested with the stored refresh token. The
            // loading indicator is shown again because it was dismissed above.
            case "get_auth_grant_tag":
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.show();
                } else {
                    createProgressDialog();
                }
                apiService.makeRequestGuestToken(preferencesManager.getStringValue("emailaddress"), AppUtil.sPxAPI.getCardNumber(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken());
                break;

            case "get_od_account_info_tag":
                Utils.showServiceErrorMessage(this, error);
                break;
            case "add_card_tag":
                Utils.showServiceErrorMessage(this, error);
                break;
            case "re_cache_tag":
                Log.e("RECACHE API", "1");
                Utils.showServiceErrorMessage(this, error);
                break;

        }
    }

    /**
     * Static so it can reach the static field references. It also resets the cached address
     * strings, while the OLO variant resets only the first one.
     */
    private static void clearAddNewCardInputFields() {
        cardNoEditText.setText(null);
        cvvEditText.setText(null);
        expiryEditText.setText(null);
        oneEditText.setText(null);
        secondEditText.setText(null);
        thirdEditText.setText(null);
        fourEditText.setText(null);
        addressEditText.setText(null);
        oneString = null;
        secondString = null;
        thirdString = null;
        fourString = null;
    }

    private static void clearAddNewCardInputFieldsOLO() {
        cardNoEditText.setText(null);
        cvvEditText.setText(null);
        expiryEditText.setText(null);
        oneEditText.setText(null);
        oneString = null;
    }

    private void showPlaceOrderScreenOD(boolean isNewCard) {

        // Both objects are built from the same cardsOpenDining, so they hold the same values.
        // savedODCards stays null unless the pay button is enabled. cardsOpenDining must already
        // be set, and its year and month must parse as integers, or this throws.
        ODCards savedODCards = null;
        if (isPayButtonEnabled) {
            savedODCards = new ODCards(cardsOpenDining.getType(), cardsOpenDining.getDigits(), Integer.valueOf(cardsOpenDining.getYear()),
                    Integer.valueOf(cardsOpenDining.getMonth()), cardsOpenDining.getZip(), cardsOpenDining.getToken());
        }

        ODCards newODCards = new ODCards(cardsOpenDining.getType(), cardsOpenDining.getDigits(), Integer.valueOf(cardsOpenDining.getYear()),
                Integer.valueOf(cardsOpenDining.getMonth()), cardsOpenDining.getZip(), cardsOpenDining.getToken());

        if (isODEnabled) {

            // The typed card fields and cached strings are cleared only on the OD path, before
            // leaving this screen.
            clearAddNewCardInputFields();

            if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {

                Intent intent = new Intent(this, PhoneNumberActivity.class);
                intent.putExtra("Store", store);
                intent.putExtra("IsNewCard", isNewCard);
                intent.putExtra("IsCreditCard", true);
                intent.putExtra("giftCardSuffixValue", giftCardSuffixValue);

                // The new card is sent unless the pay button is enabled and the user did not
                // arrive from the place-order screen. The same rule is repeated in every branch
                // below.
                if (!isPayButtonEnabled) {
                    intent.putExtra("CardInfo", newODCards);
                } else if (PlaceOrderActivity.isFromPlaceOrderScreen) {
                    intent.putExtra("CardInfo", newODCards);
                } else {
                    intent.putExtra("CardInfo", savedODCards);
                }

                intent.putExtra("payableTotal", payableTotal);
                intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                startActivity(intent);

            } else {

                // The gift balance defaults to 0 when empty. payableTotal must parse as a double,
                // or Double.valueOf throws.
                double balanceAvail = 0;
                if (!TextUtils.isEmpty(Utils.getGiftBalance())) {
                    balanceAvail = Double.parseDouble(Utils.getGiftBalance());
                }

                if (!isPayButtonEnabled) {

                    PlaceOrderActivity.startFromCreditCardScreenOD(CardDetailsActivity.this, store, newODCards, isNewCard, giftCardSuffixValue, Double.valueOf(payableTotal), multiplePaymentDetails, balanceAvail);

                } else if (PlaceOrderActivity.isFromPlaceOrderScreen) {

                    PlaceOrderActivity.startFromCreditCardScreenOD(CardDetailsActivity.this, store, newODCards, isNewCard, giftCardSuffixValue, Double.valueOf(payableTotal), multiplePaymentDetails, balanceAvail);

                } else {

                    PlaceOrderActivity.startFromCreditCardScreenOD(CardDetailsActivity.this, store, savedODCards, isNewCard, giftCardSuffixValue, Double.valueOf(payableTotal), multiplePaymentDetails, balanceAvail);

                }

            }

        } else if (isRestaurantRequiresPhonenumber && isSignedIn) {

            Intent intent = new Intent(this, PhoneNumberActivity.class);
            intent.putExtra("Store", store);
            intent.putExtra("IsNewCard", isNewCard);
            intent.putExtra("IsCreditCard", true);
            intent.putExtra("giftCardSuffixValue", giftCardSuffixValue);

            if (!isPayButtonEnabled) {
                intent.putExtra("CardInfo", newODCards);
            } else if (PlaceOrderActivity.isFromPlaceOrderScreen) {
                intent.putExtra("CardInfo", newODCards);
            } else {
                intent.putExtra("CardInfo", savedODCards);
            }
            intent.putExtra("payableTotal", payableTotal);
            startActivity(intent);

        } else if (!isSignedIn) {

            Intent intent = new Intent(CardDetailsActivity.this, ContactInfoActivity.class);
            intent.putExtra("Store", store);
            intent.putExtra("IsNewCard", isNewCard);
            intent.putExtra("IsCreditCard", true);
            intent.putExtra("giftCardSuffixValue", giftCardSuffixValue);

            if (!isPayButtonEnabled) {
                intent.putExtra("CardInfo", newODCards);
            } else if (PlaceOrderActivity.isFromPlaceOrderScreen) {
                intent.putExtra("CardInfo", newODCards);
            } else {
                intent.putExtra("CardInfo", savedODCards);
            }
            startActivity(intent);


        } else {

            Intent intent = new Intent(getApplicationContext(), PhoneNumberActivity.class);
            intent.putExtra("Store", store);
            intent.putExtra("IsNewCard", isNewCard);

            if (!isPayButtonEnabled) {
                intent.putExtra("CardInfo", newODCards);
            } else if (PlaceOrderActivity.isFromPlaceOrderScreen) {
                intent.putExtra("CardInfo", newODCards);
            } else {
                intent.putExtra("CardInfo", savedODCards);
            }

            intent.putExtra("IsCreditCard", true);
            // multiplePaymentDetails is attached here only when it is non-empty. The other
            // branches attach it unconditionally or not at all.
            if (multiplePaymentDetails != null && !multiplePaymentDetails.isEmpty()) {
                intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
            }
            intent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
            intent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
            startActivity(intent);

        }

    }

    private void callAddCard() {
        try {
            if (spreedlyJSONObj != null) {

                // optString turns a numeric "status" into text, so both 201 and "201" pass. Any
                // other status, or a missing one, shows the invalid-details toast.
                if (spreedlyJSONObj.optString("status").equals("201")) {
                    // The card type must match one of the restaurant's accepted types, ignoring
                    // case. The first match builds the card and returns. If nothing matches, the
                    // not-matched toast is shown. If the restaurant lists no types, no message is
                    // shown at all.
                    if (restaurant.getCardsType() != null && restaurant.getCardsType().size() > 0) {
                        for (int i = 0; i < restaurant.getCardsType().size(); i++) {
                            if (((String) restaurant.getCardsType().get(i)).equalsIgnoreCase(spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("card_type"))) {
                                ODCardInfo = new ODCards(spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("card_type"),
                                        spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("last_four_digits"),
                                        Integer.valueOf(spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("month")),
                                        Integer.valueOf(spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("year")),
                                        valueMap.get("billing_zip"),
                                        spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("token"));
                                cardsOpenDining = new CardsOpenDining();
                                cardsOpenDining.setType(spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("card_type"));
                                cardsOpenDining.setDigits(spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("last_four_digits"));
                                cardsOpenDining.setMonth(spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("month"));
                                cardsOpenDining.setYear(spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("year"));
                                cardsOpenDining.setZip(valueMap.get("billing_zip"));
                                cardsOpenDining.setToken(spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("token"));
                                newCardToken = spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("token");

                                // The card is stored on the account only when the switch is on and
                                // a loyalty card number exists. That path goes through an
                                // authorization grant and continues in onResponse. Otherwise
                                // checkout continues directly with the unsaved card.
                                if (saveActionSwitchCompat.isChecked()) {
                                    if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {

                                        if (newDesignEnabled && isgifavailable) {
                                            gifDialog.show();
                                        } else {
                                            createProgressDialog();
                                        }
                                        CURRENT_API_CALL = "add_card_tag";
                                        apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));
                                    } else {
                                        showPlaceOrderScreenOD(true);
                                    }
                                } else {
                                    showPlaceOrderScreenOD(true);
                                }

                                return;
                            }
                        }

                        Utils.showToastMessage(this, getResources().getString(R.string.card_type_not_match));
                    }
                } else {
                    Utils.showToastMessage(this, getResources().getString(R.string.invalid_card_details_error_message));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private CardInfo getCardInfoObject() {
        // The save-on-file choice counts only for signed-in users. Guests always get false.
        if (isSignedIn) {
            return new CardInfo(getCardNo(), expYear, expMonth, getCvvNumber(), valueMap.get("billing_zip"), saveActionSwitchCompat.isChecked());
        } else {
            return new CardInfo(getCardNo(), expYear, expMonth, getCvvNumber(), valueMap.get("billing_zip"), false);
        }
    }

    public void setEventTracking(String action, String label) {
        // A null action or label is replaced with "clicked" or "label".
        AppUtil.setGoogleAnalyticsEventTracking(this, 3, action == null ? "clicked" : action, label == null ? "label" : label);
    }

}
