package com.jalvivio.client.android.app.orderahead.activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.CardsOpenDining;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.ODCards;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Card entry screen for the order-ahead checkout. It checks the entered card fields, builds the
 * credit card payment data and opens the next checkout screen. Most state is held in static
 * fields, so every instance shares it and it must be filled before these methods run.
 */
public class CardDetailsActivity extends BaseActivity implements NetworkListener, View.OnClickListener, CalendarInterface {
    static ArrayList<String> visibleString;
    static CardsOpenDining cardsOpenDining;
    private static Store store;
    private static boolean isSignedIn, isRestaurantRequiresPhonenumber;
    private static int billingId;
    private int expYear, expMonth;
    private PreferencesManager preferencesManager;
    static String creditCardSuffixValue = "";
    static String giftCardSuffixValue = "";

    public static EditText oneEditText, secondEditText, thirdEditText, fourEditText;
    public static String oneString, secondString, thirdString, fourString;
    public static boolean addressEnabled;

    private void showPlaceOrderScreen(final boolean isNew) throws JSONException {

        // The key is read exactly as spelled here and must match, character for character,
        // wherever the flag is stored.
        boolean isFromPlaceOrder = new PreferencesManager(this).getBooleanValue("isFromPlaceOrdercreen");

        JSONObject supplementalInfoObj = new JSONObject();
        JSONArray oldCreditCardDetailsArray = new JSONArray();

        // Create the account JSONObject of card data
        JSONObject account = new JSONObject();
        // cardsOpenDining must be set before this runs, because every card field is read from it.
        account.put("type", cardsOpenDining.getType());
        account.put("digits", cardsOpenDining.getDigits());
        account.put("year", cardsOpenDining.getYear());
        account.put("month", cardsOpenDining.getMonth());
        account.put("zip", cardsOpenDining.getZip());
        account.put("token", cardsOpenDining.getToken());

        final String String_multiplePaymentDetails = preferencesManager.getStringValue("multiplePaymentDetails");
        String paymentAmount = Utils.getPayableValue();
        String restOfAmount = Utils.getBalancePayable();
        try {

            // payment JSONObject
            supplementalInfoObj.put("billingmethod", getResources().getString(R.string.native_olo_credit_card_billing_method));
            supplementalInfoObj.put("billingschemeid", billingId);
            // A non-empty balance takes priority over the full payable amount. For example, a
            // balance of "12.5" is sent as the amount instead of the total. A non-numeric string
            // throws NumberFormatException, which this try block does not catch.
            if (null != restOfAmount && !restOfAmount.isEmpty())
                supplementalInfoObj.put("amount", Utils.convertToTwoDecimal(Double.parseDouble(restOfAmount)));
            else
                supplementalInfoObj.put("amount", Utils.convertToTwoDecimal(Double.parseDouble(paymentAmount)));


            if (!PlaceOrderActivity.OldCreditCardDetailsAVS.equals("")) {
                supplementalInfoObj.put("expiryyear", account.getString("year"));
                supplementalInfoObj.put("expirymonth", account.getString("month"));
            } else {
                supplementalInfoObj.put("expiryyear", account.getString("year"));
                supplementalInfoObj.put("expirymonth", account.getString("month"));
            }
            // The array always holds just this one payment object when it is built.
            oldCreditCardDetailsArray.put(supplementalInfoObj);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        // Card info passed on when an already saved card is used
        ODCards cardInfo = new ODCards(cardsOpenDining.getType(), cardsOpenDining.getDigits(), Integer.valueOf(cardsOpenDining.getYear()), Integer.valueOf(cardsOpenDining.getMonth()), cardsOpenDining.getZip(), cardsOpenDining.getToken());

        // restaurant requires a phone number and user is signed in: go to the phone number screen
        if (isRestaurantRequiresPhonenumber && isSignedIn && !isFromPlaceOrder) {

            Intent phoneNumber = new Intent(CardDetailsActivity.this, PhoneNumberActivity.class);
            phoneNumber.putExtra("Store", store);
            phoneNumber.putExtra("IsNewCard", isNew);
            phoneNumber.putExtra("Account", account.toString());
            phoneNumber.putExtra("IsCreditCard", true);
            phoneNumber.putExtra("OldCreditCardDetails", oldCreditCardDetailsArray.toString());
            if (String_multiplePaymentDetails != null && String_multiplePaymentDetails != "")
                phoneNumber.putExtra("multiplePaymentDetails", String_multiplePaymentDetails);
            phoneNumber.putExtra("giftCardSuffixValue", giftCardSuffixValue);
            // payableTotal is always the full payable amount, even when the supplemental amount
            // above came from the balance.
            phoneNumber.putExtra("payableTotal", paymentAmount);
            phoneNumber.putExtra("creditCardSuffixValue", creditCardSuffixValue);
            startActivity(phoneNumber);
        }
        // if user not signedIn state then enter contact info screen
        else if (!isSignedIn) {
            Intent contact_info_screen = new Intent(CardDetailsActivity.this, ContactInfoActivity.class);
            contact_info_screen.putExtra("Store", store);
            contact_info_screen.putExtra("IsNewCard", isNew);
            contact_info_screen.putExtra("Account", account.toString());
            contact_info_screen.putExtra("IsCreditCard", true);
            contact_info_screen.putExtra("OldCreditCardDetails", oldCreditCardDetailsArray.toString());
            if (String_multiplePaymentDetails != null && String_multiplePaymentDetails != "")
                contact_info_screen.putExtra("multiplePaymentDetails", String_multiplePaymentDetails);
            contact_info_screen.putExtra("giftCardSuffixValue", giftCardSuffixValue);
            contact_info_screen.putExtra("payableTotal", paymentAmount);
            contact_info_screen.putExtra("creditCardSuffixValue", creditCardSuffixValue);
            startActivity(contact_info_screen);

        } else {
            // This branch sends the card as a CardInfo object, where the other two send the
            // Account JSON string. It always sends IsNewCard as false, whatever isNew holds, so
            // the next screen treats the card as already saved.
            Intent intent = new Intent(CardDetailsActivity.this, PhoneNumberActivity.class);
            intent.putExtra("Store", store);
            intent.putExtra("IsNewCard", false);
            intent.putExtra("CardInfo", cardInfo);
            intent.putExtra("IsCreditCard", true);
            intent.putExtra("OldCreditCardDetails", oldCreditCardDetailsArray.toString());
            if (String_multiplePaymentDetails != null && String_multiplePaymentDetails != "")
                intent.putExtra("multiplePaymentDetails", String_multiplePaymentDetails);
            intent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
            intent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
            intent.putExtra("payableTotal", paymentAmount);
            startActivity(intent);
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure. Each failure shows one toast
     * and returns false, so the user sees only one missing field at a time.
     */
    private boolean isValidAllFields() {
        if (TextUtils.isEmpty(getCardNo())) {
            Utils.showToastMessage(this, "Card number is Required field");
            return false;
        } else if (TextUtils.isEmpty(getCvvNumber())) {
            Utils.showToastMessage(this, "Cvv number is Required field");
            return false;
        } else if (TextUtils.isEmpty(getExpiryDate())) {
            Utils.showToastMessage(this, "Expiry date is Required field");
            return false;
        } else if (addressEnabled && TextUtils.isEmpty(getAddressValue())) {
            Utils.showToastMessage(this, "Address is Required field");
            return false;
        } else { //check all billing address values

            // visibleString's size tells how many billing address fields are shown, from 1 to 4.
            // Each field's hint decides which message appears. When a field's text is null, its
            // check is skipped. When a hint matches none of the known ones, no toast appears, but
            // the method still returns false.
            if (visibleString.size() == 1 && oneString != null && oneString.isEmpty()) {
                if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                    Utils.showToastMessage(this, "City is Required field");
                } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                    Utils.showToastMessage(this, "Zip code is Required field");
                } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                    Utils.showToastMessage(this, "State is Required field");
                } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                    Utils.showToastMessage(this, "Country is Required field");
                }
                return false;
            }
            if (visibleString.size() == 2 && oneString != null && oneString.isEmpty()) {
                if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                    Utils.showToastMessage(this, "City is Required field");
                } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                    Utils.showToastMessage(this, "Zip code is Required field");
                } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                    Utils.showToastMessage(this, "State is Required field");
                } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                    Utils.showToastMessage(this, "Country is Required field");
                }
                return false;
            }
            // The second field is never checked against the city hint. Only the zip, state and
            // country hints produce a message for it.
            if (visibleString.size() == 2 && secondString != null && secondString.isEmpty()) {
                if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                    Utils.showToastMessage(this, "Zip code is Required field");
                } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                    Utils.showToastMessage(this, "State is Required field");
                } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                    Utils.showToastMessage(this, "Country is Required field");
                }
                return false;
            }
            if (visibleString.size() == 3 && oneString != null && oneString.isEmpty()) {

                if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                    Utils.showToastMessage(this, "City is Required field");
                } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                    Utils.showToastMessage(this, "Zip code is Required field");
                } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                    Utils.showToastMessage(this, "State is Required field");
                } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                    Utils.showToastMessage(this, "Country is Required field");
                }
                return false;
            }
            if (visibleString.size() == 3 && secondString != null && secondString.isEmpty()) {

                if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                    Utils.showToastMessage(this, "Zip code is Required field");
                } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                    Utils.showToastMessage(this, "State is Required field");
                } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                    Utils.showToastMessage(this, "Country is Required field");
                }
                return false;
            }
            // The third field is checked only against the state and country hints.
            if (visibleString.size() == 3 && thirdString != null && thirdString.isEmpty()) {

                if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                    Utils.showToastMessage(this, "State is Required field");
                } else if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                    Utils.showToastMessage(this, "Country is Required field");
                }
                return false;
            }
            if (visibleString.size() == 4 && oneString != null && oneString.isEmpty()) {

                if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                    Utils.showToastMessage(this, "City is Required field");
                } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                    Utils.showToastMessage(this, "Zip code is Required field");
                } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                    Utils.showToastMessage(this, "State is Required field");
                } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                    Utils.showToastMessage(this, "Country is Required field");
                }
                return false;
            }
            if (visibleString.size() == 4 && secondString != null && secondString.isEmpty()) {

                if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                    Utils.showToastMessage(this, "Zip code is Required field");
                } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                    Utils.showToastMessage(this, "State is Required field");
                } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                    Utils.showToastMessage(this, "Country is Required field");
                }
                return false;
            }
            if (visibleString.size() == 4 && thirdString != null && thirdString.isEmpty()) {

                if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                    Utils.showToastMessage(this, "State is Required field");
                } else if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                    Utils.showToastMessage(this, "Country is Required field");
                }
                return false;
            }
            // The fourth field is checked only against the country hint.
            if (visibleString.size() == 4 && fourString != null && fourString.isEmpty()) {

                if (fourEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                    Utils.showToastMessage(this, "Country is Required field");
                }
                return false;
            }

        }
        // check the expiry date against the current month and year

        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);

        // The logged month is the zero-based Calendar value, so March is shown as 2.
        Log.d("Jalvivio", " Current month: " + month + " ,Current year: " + year);

        // current year and choosen month (below condition)
        if (expYear == year && expMonth <= month) {
            Utils.showToastMessage(this, "Invalid expiry date");
            return false;

        } else {
            return true;
        }
    }

    /**
     * The OLO variant requires a zip or postal code instead of the address and billing address
     * fields. It applies the same expiry check as isValidAllFields.
     */
    private boolean isValidAllFieldsOLO() {
        if (TextUtils.isEmpty(getCardNo())) {

            Utils.showToastMessage(this, "Card number is Required field");
            return false;
        } else if (TextUtils.isEmpty(getCvvNumber())) {

            Utils.showToastMessage(this, "Cvv number is Required field");
            return false;
        } else if (TextUtils.isEmpty(getExpiryDate())) {

            Utils.showToastMessage(this, "Expiry date is Required field");
            return false;
        } else if (TextUtils.isEmpty(getZipValue())) {

            Utils.showToastMessage(this, "Zip/Postal Code is Required field");
            return false;
        } else {
            // check for the date and month validation
            Calendar calendar = Calendar.getInstance();
            int month = calendar.get(Calendar.MONTH);
            int year = calendar.get(Calendar.YEAR);

            Log.d("Jalvivio", " Current month: " + month + " ,Current year: " + year);

            // current year and choosen month (below condition)
            if (expYear == year && expMonth <= month) {
                Utils.showToastMessage(this, "Invalid expiry date");
                return false;
            } else {
                return true;
            }
        }

    }

}
