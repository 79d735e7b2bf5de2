package com.jalvivio.client.android.app.orderahead.activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.Accounts;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.AddNewCardBottomSheet;
import com.jalvivio.client.android.app.orderahead.helper.AlcoholAlertCall;
import com.jalvivio.client.android.app.orderahead.helper.RemainderInterface;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Final order review screen. It shows basket totals and order time, builds the basket submit
 * request from whichever payment source was selected, and clears any tip before leaving by back or
 * home.
 */
public class PlaceOrderActivity extends BaseActivity implements
        View.OnClickListener, NetworkListener, RemainderInterface, AlcoholAlertCall {

    /**
     * Static flags are shared by every instance and persist across activity recreation for as long
     * as the process lives.
     */
    public static boolean isAVSErrorChecking;
    public static boolean isFromPlaceOrderScreen;
    public static boolean isODEnabled;

    private String GiftCardDetails;
    private String NewCreditCardDetails;
    private String OldCreditCardDetails;
    private String SinglePaymentDetails;
    private Accounts account;
    private TextView addNewCardTextView;
    private TextView alocoholContentAlertTextView;
    ApiService apiService;
    private CreateBasket basket;
    private CardDetailsActivity.CardInfo cardInfo;
    private String giftCardNumber;
    private TextView googlePayTextView;
    private String multiplePaymentDetails2;
    private EditText orderNoteEditText;
    private TextView orderNoteTextView;
    private TextView savedCardAlertMessageTextView;
    private TextView savedCardNoTextView;
    private TextView savedCardYesTextView;
    private TextView selectPaymentTypeTextView;
    private String ccCountryCode = "";

    TextView subTotalTitleTextView;
    TextView subTotalValueTextView;
    TextView discountTitleTextView;
    TextView discountValueTextView;
    TextView deliveryEstimateTitleTextView;
    TextView deliveryEstimateValueTextView;
    TextView taxTitleTextView;
    TextView taxValueTextView;
    TextView tipTitleTextView;
    TextView tipValueTextView;
    TextView estimateTotalTextView;
    TextView estimateTotalValueTextView;
    TextView cashTotalTextView;
    TextView cashTotalValueTextView;
    TextView addTipTextView;
    TextView placeOrderTextView;
    TextView cancelTextView;
    TextView billingAddressTextView;
    TextView orderTimeTitleTextView;
    TextView orderTimeValueTextView;
    TextView orderSummaryTextView;
    TextView streetBuildingTextView;
    TextView countryZipTextView;
    TextView slideMenuTitleTextView;
    TextView orderTypeTitleTextView;
    TextView orderTypeValueTextView;
    TextView storeNameTextView;
    TextView settingTextView;
    TextView orderContentsTextView;
    TextView otherInstructionTextView;
    TextView locationAlertMessageTextView;
    FrameLayout locationAlertMainLayout;
    TextView locationAlertTextView;
    TextView oloInstructionTextview;
    private com.jalvivio.client.android.app.orderahead.helper.PreferencesManager myPref;

    String tipValue = "";
    boolean isMMEnabled = false;

    private Store store;
    boolean isHomePressed = false;
    boolean isBackPressed = false;
    private String multiplePaymentDetails;

    /**
     * Shows the order time as "MMM dd @ hh:mm a", so an input time of 14:30 shows as 02:30 PM.
     * Input must be "yyyyMMdd HH:mm". On a parse failure the text view is left unchanged.
     */
    public void setLaterTimeFormat(String time) {

        SimpleDateFormat spf = new SimpleDateFormat("yyyyMMdd HH:mm");
        SimpleDateFormat onlydate = new SimpleDateFormat("MMM dd");
        SimpleDateFormat onlytime = new SimpleDateFormat("hh:mm a");

        Date newDate = null;
        try {
            newDate = spf.parse(time);
            String date = onlydate.format(newDate);

            String s = onlytime.format(newDate);

            String actualOrderTime = date + " @ " + s;

            orderTimeValueTextView.setText(actualOrderTime);

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts 12-hour "MM/dd/yyyy hh:mm a" into 24-hour "yyyyMMdd HH:mm", so 02:30 PM becomes
     * 14:30. Returns null if the input does not parse.
     */
    public String setLaterTimeFormatOD(String time) {

        SimpleDateFormat spf = new SimpleDateFormat("MM/dd/yyyy hh:mm a");
        SimpleDateFormat spfTo = new SimpleDateFormat("yyyyMMdd HH:mm");

        Date newDate = null;
        String date = null;
        try {
            newDate = spf.parse(time);
            date = spfTo.format(newDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    private void changeFontType() {
        Utils.convertTextViewFont(this,
                Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, orderTypeTitleTextView, orderTypeValueTextView,
                billingAddressTextView, orderTimeTitleTextView, orderTimeValueTextView, subTotalTitleTextView,
                subTotalValueTextView, discountTitleTextView, discountValueTextView, deliveryEstimateTitleTextView,
                deliveryEstimateValueTextView, taxTitleTextView, taxValueTextView, tipTitleTextView, addTipTextView,
                storeNameTextView, cashTotalTextView, cashTotalValueTextView, streetBuildingTextView,
                countryZipTextView, otherInstructionTextView, locationAlertMessageTextView,orderNoteEditText,
                googlePayTextView, savedCardAlertMessageTextView,alocoholContentAlertTextView,oloInstructionTextview);

        Utils.convertTextViewFont(this,
                Utils.HEADLINES_FONT_TYPE, slideMenuTitleTextView, placeOrderTextView, cancelTextView,
                settingTextView, locationAlertTextView, savedCardYesTextView, savedCardNoTextView);

        // storeNameTextView is also in the regular list above, and this later bold call is the one
        // that sticks.
        Utils.convertTextViewFont(this,
                Utils.SUB_HEADLINES_BOLD_FONT_TYPE, tipValueTextView,
                estimateTotalValueTextView, estimateTotalTextView, storeNameTextView, orderContentsTextView,
                orderSummaryTextView,orderNoteTextView, selectPaymentTypeTextView, addNewCardTextView);
    }

    private boolean isSignedIn = false;
    private String CURRENT_API_CALL = "";
    private boolean isBasketSubmitServiceCalled = false;
    private void basketSubmitRequest() {
        // The flag is set before the request is built, so it stays true even if building the
        // request fails.
        isBasketSubmitServiceCalled = true;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("authtoken", Utils.getAuthToken(PlaceOrderActivity.this));
            jsonObject.put("usertype", "user");
            jsonObject.put("emailaddress", getEmailID());
            jsonObject.put("contactnumber", getMobileNumber());

            // The billing method is picked in this order: saved account, newly entered card, gift
            // card, and cash last.
            if (account != null) {
                jsonObject.put("billingmethod", "creditcardonfile");
                jsonObject.put("billingaccountid", account.getAccountId());
                if (!TextUtils.isEmpty(account.getExpiration())) {
                    // The expiration is expected as year-month, with the year before the dash. For
                    // example, "2030-04" gives expiryyear "2030" and expirymonth "04".
                    String[] temp = account.getExpiration().split("-");
                    jsonObject.put("expiryyear", temp[0]);
                    jsonObject.put("expirymonth", temp[1]);
                }
            } else if (cardInfo != null) {
                jsonObject.put("billingmethod", "creditcard");
                jsonObject.put("cardnumber", cardInfo.getCardNumber());
                jsonObject.put("cvv", cardInfo.getCvv());
                jsonObject.put("zip", cardInfo.getZip());
                jsonObject.put("expiryyear", cardInfo.getExpiryYear());
                jsonObject.put("expirymonth", cardInfo.getExpiryMonth());
                jsonObject.put("saveonfile", String.valueOf(cardInfo.isSaveOnFile()));
            } else if (giftCardNumber != null) {
                jsonObject.put("billingaccountid", 0);
                jsonObject.put("billingmethod", "storedvalue");
                jsonObject.put("cardnumber", giftCardNumber);
            } else {
                jsonObject.put("billingmethod", "cash");
            }
            // The request holds the auth token and card data, so only the billing method is logged
            Log.d("CSUserSession", " The post request billing method: " + jsonObject.optString("billingmethod"));
            createProgressBar();
            apiService.postBasketSubmitRequest(getBasketId(), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void basketSubmitMultipleRequest() {
        createProgressBar();


        if (isODEnabled) {
            // With a loyalty card number on file, the authorization grant is requested first and
            // the submit waits for its response; CURRENT_API_CALL tells the response handler which
            // request to continue with. Without a card number the submit goes out directly.
            ApiProvider.getInstance();
            ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
            if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                CURRENT_API_CALL = "submit_orders_multiple_tag";
                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));
            } else {
                callSubmitAPI();
            }
        } else {

            boolean isZeroAmount = false;
            JSONObject jsonObject = new JSONObject();
            try {
                // isZeroAmount stays false unless both myPref and basket exist, and the basket
                // total must parse as a number. For example, "0.00" counts as zero.
                if (!(myPref == null || basket == null)) {
                    double totalC = Double.parseDouble(basket.getTotal());
                    if (totalC == 0) {
                        isZeroAmount = true;
                    } else {
                        isZeroAmount = false;
                    }
                }
                // The first non-null payment source wins, in this order: two payment lists, single
                // payment, gift card, new credit card, saved credit card, zero total. If none is
                // set, the payment option screen is opened.
                if (multiplePaymentDetails != null && multiplePaymentDetails2 != null) {
                    jsonObject.put("authtoken", Utils.getAuthToken(PlaceOrderActivity.this));
                    jsonObject.put("usertype", isSignedIn ? "user" : "guest");
                    // Guests send the name and contact details stored in preferences. Signed-in
                    // users send empty names, and their email and phone come from the getters.
                    jsonObject.put("firstname", isSignedIn ? "" : myPref.getStringValue("firstname"));
                    jsonObject.put("lastname", isSignedIn ? "" : myPref.getStringValue("lastname"));
                    // Guest email is read from "odemailaddress" here, while getEmailID reads
                    // "emailaddress" for guests.
                    jsonObject.put("emailaddress", isSignedIn ? getEmailID() : myPref.getStringValue("odemailaddress"));
                    jsonObject.put("contactnumber", isSignedIn ? getMobileNumber() : myPref.getStringValue("contactnumber"));

                    // The second list's entries are appended after the first list's. If a bad
                    // entry stops the loop, the entries appended so far are still submitted.
                    JSONArray jsonArr = new JSONArray(multiplePaymentDetails);
                    JSONArray jsonArr2 = new JSONArray(multiplePaymentDetails2);
                    try {
                        for (int i = 0; i < jsonArr2.length(); i++) {
                            jsonArr.put(jsonArr2.getJSONObject(i));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsonObject.put("billingaccounts", jsonArr);

                } else if (SinglePaymentDetails != null) {
                    jsonObject.put("authtoken", Utils.getAuthToken(PlaceOrderActivity.this));
                    jsonObject.put("usertype", isSignedIn ? "user" : "guest");
                    jsonObject.put("firstname", isSignedIn ? "" : myPref.getStringValue("firstname"));
                    jsonObject.put("lastname", isSignedIn ? "" : myPref.getStringValue("lastname"));
                    jsonObject.put("emailaddress", isSignedIn ? getEmailID() : myPref.getStringValue("odemailaddress"));
                    jsonObject.put("contactnumber", isSignedIn ? getMobileNumber() : myPref.getStringValue("contactnumber"));

                    JSONArray paymentArray = new JSONArray(SinglePaymentDetails);
                    // Only the first entry gets the amount and tip, and it is charged the whole
                    // basket total. The array is copied through toString before it is sent.
                    JSONObject newOBJ = paymentArray.optJSONObject(0);
                    newOBJ.put("amount", basket.getTotal());
                    newOBJ.put("tipportion", tipValue);
                    JSONArray jsonArr = new JSONArray(paymentArray.toString());
                    jsonObject.put("billingaccounts", jsonArr);
                } else if (GiftCardDetails != null) {
                    jsonObject.put("authtoken", Utils.getAuthToken(PlaceOrderActivity.this));
                    jsonObject.put("usertype", isSignedIn ? "user" : "guest");
                    jsonObject.put("firstname", isSignedIn ? "" : myPref.getStringValue("firstname"));
                    jsonObject.put("lastname", isSignedIn ? "" : myPref.getStringValue("lastname"));
                    jsonObject.put("emailaddress", isSignedIn ? getEmailID() : myPref.getStringValue("odemailaddress"));
                    jsonObject.put("contactnumber", isSignedIn ? getMobileNumber() : myPref.getStringValue("contactnumber"));

                    jsonObject.put("saveonfile", String.valueOf(true));

                    JSONArray paymentArray = new JSONArray(GiftCardDetails);
                    JSONObject newOBJ = paymentArray.optJSONObject(0);

                    JSONObject accountObject = new JSONObject();

                    accountObject.put("billingschemeid", newOBJ.optString("billingschemeid"));
                    accountObject.put("billingmethod", newOBJ.optString("billingmethod"));
                    accountObject.put("amount", basket.getTotal());
                    accountObject.put("tipportion", tipValue);
                    // accountObject is already in this array, and the later puts still reach the
                    // request because the array holds the same object.
                    JSONArray accounts = new JSONArray().put(accountObject);
                    // An entry with billingfields is a newly entered gift card, so the top-level
                    // billingaccountid is "0". Otherwise the stored account id goes inside the
                    // account entry.
                    if (!newOBJ.isNull("billingfields")) {
                        accountObject.put("billingfields", newOBJ.optJSONArray("billingfields"));
                        jsonObject.put("billingaccountid", "0");
                    } else {
                        accountObject.put("billingaccountid", newOBJ.optString("billingaccountid"));
                    }
                    jsonObject.put("billingaccounts", accounts);
                } else if (NewCreditCardDetails != null) {
                    jsonObject.put("authtoken", Utils.getAuthToken(PlaceOrderActivity.this));
                    jsonObject.put("usertype", isSignedIn ? "user" : "guest");
                    jsonObject.put("firstname", isSignedIn ? "" : myPref.getStringValue("firstname"));
                    jsonObject.put("lastname", isSignedIn ? "" : myPref.getStringValue("lastname"));
                    jsonObject.put("emailaddress", isSignedIn ? getEmailID() : myPref.getStringValue("odemailaddress"));
                    jsonObject.put("contactnumber", isSignedIn ? getMobileNumber() : myPref.getStringValue("contactnumber"));

                    if (multiplePaymentDetails != null) {
                        JSONArray jsonArr = new JSONArray(multiplePaymentDetails);
                        JSONArray jsonArr2 = new JSONArray(NewCreditCardDetails);
                        try {
                            for (int i = 0; i < jsonArr2.length(); i++) {
                                JSONObject jsonOBJ = jsonArr2.getJSONObject(i);
                                // Each newly entered card entry also gets the country code before
                                // it is appended.
                                jsonOBJ.put("country", ccCountryCode);
                                jsonArr.put(jsonOBJ);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        jsonObject.put("billingaccounts", jsonArr);
                    } else {
                        JSONArray paymentArray = new JSONArray(NewCreditCardDetails);
                        JSONObject newOBJ = paymentArray.optJSONObject(0);
                        newOBJ.put("amount", basket.getTotal());
                        newOBJ.put("tipportion", tipValue);
                        newOBJ.put("country", ccCountryCode);
                        JSONArray jsonArr = new JSONArray(paymentArray.toString());
                        jsonObject.put("billingaccounts", jsonArr);
                    }
                } else if (OldCreditCardDetails != null) {
                    jsonObject.put("authtoken", Utils.getAuthToken(PlaceOrderActivity.this));
                    jsonObject.put("usertype", isSignedIn ? "user" : "guest");
                    jsonObject.put("firstname", isSignedIn ? "" : myPref.getStringValue("firstname"));
                    jsonObject.put("lastname", isSignedIn ? "" : myPref.getStringValue("lastname"));
                    jsonObject.put("emailaddress", isSignedIn ? getEmailID() : myPref.getStringValue("odemailaddress"));
                    jsonObject.put("contactnumber", isSignedIn ? getMobileNumber() : myPref.getStringValue("contactnumber"));

                    // Unlike the new-card branch, an empty string here counts as no multiple
                    // payment, so the single-entry path is used.
                    if (!TextUtils.isEmpty(multiplePaymentDetails)) {
                        Log.d("CSUserSession", " Multiple payment details present");
                        JSONArray jsonArr = new JSONArray(multiplePaymentDetails);
                        JSONArray jsonArr2 = new JSONArray(OldCreditCardDetails);
                        try {
                            for (int i = 0; i < jsonArr2.length(); i++) {
                                jsonArr.put(jsonArr2.getJSONObject(i));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        jsonObject.put("billingaccounts", jsonArr);
                    } else {
                        JSONArray paymentArray = new JSONArray(OldCreditCardDetails);
                        JSONObject newOBJ = paymentArray.optJSONObject(0);
                        newOBJ.put("amount", basket.getTotal());
                        newOBJ.put("tipportion", tipValue);
                        JSONArray jsonArr = new JSONArray(paymentArray.toString());
                        jsonObject.put("billingaccounts", jsonArr);
                    }
                } else if (isZeroAmount) {

                    jsonObject.put("authtoken", Utils.getAuthToken(PlaceOrderActivity.this));
                    jsonObject.put("usertype", isSignedIn ? "user" : "guest");
                    jsonObject.put("firstname", isSignedIn ? "" : myPref.getStringValue("firstname"));
                    jsonObject.put("lastname", isSignedIn ? "" : myPref.getStringValue("lastname"));
                    jsonObject.put("emailaddress", isSignedIn ? getEmailID() : myPref.getStringValue("odemailaddress"));
                    jsonObject.put("contactnumber", isSignedIn ? getMobileNumber() : myPref.getStringValue("contactnumber"));

                    // A zero-total basket is submitted with an empty billing account list.
                    JSONArray jsonArr = new JSONArray();
                    jsonObject.put("billingaccounts", jsonArr);
                } else {
                    PaymentOptionActivity.start(this, basket.getId(), false, basket, store);
                    if (!(myPref == null)) {
                        myPref.setBooleanValue("isFromPlaceOrdercreen", true);
                    }
                }


                // The request holds the auth token and card data, so only the basket id is logged
                Log.e("jsonObject", " the request for basket: " + getBasketId());
                apiService.postBasketSubmitMultipleRequest(getBasketId(), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Whole-number difference between the basket total and amount, with a floor of 0. For example,
     * total "20" and amount "5" give 15, and amount "25" gives 0. If either value fails to parse
     * as an integer, the total alone is used, or 0 if that also fails.
     */
    private int getTotalAmount(String amount) {
        int totalCAshAmount = 0;
        try {
            totalCAshAmount = Integer.valueOf(basket.getTotal()) - Integer.valueOf(amount);
            if (totalCAshAmount < 0) {
                totalCAshAmount = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();

            try {
                totalCAshAmount = Integer.valueOf(basket.getTotal());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return totalCAshAmount;
    }
    @Override
    public void onBackPressed() {
        // Back is ignored while the location alert is on screen.
        if (!locationAlertMainLayout.isShown()) {
            isBackPressed = true;
            makeRemoveTipRequest();
        }
    }

    private void makeRemoveTipRequest() {
        // Only the exact strings "0" and "0.0" count as no tip, so "0.00" still sends a remove-tip
        // request. With no tip there is nothing to clear, and navigation happens right away.
        if (tipValue.equalsIgnoreCase("0.0") || tipValue.equalsIgnoreCase("0")) {
            if(isBackPressed) {
                isBackPressed = false;
                // After an address verification failure, back returns to the card screen with the
                // entered card details. CLEAR_TOP with SINGLE_TOP reuses an existing
                // CardDetailsActivity instead of stacking a new one.
                if (isAVSErrorChecking) {
                    isAVSErrorChecking = false;
                    isFromPlaceOrderScreen = true;
                    Intent intent=new Intent(getApplicationContext(), CardDetailsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("addedCreditCardDetails", NewCreditCardDetails);
                    intent.putExtra("isFromAvsIssue","true");
                    startActivity(intent);
                    finish();

                } else {
                    super.onBackPressed();
                }
            }
            else if(isHomePressed){
                isHomePressed = false;
                Utils.showHomeScreen(PlaceOrderActivity.this);
            }
        } else {
            if (Utils.isNetworkAvailable(PlaceOrderActivity.this)) {
                if (isMMEnabled) {
                    createProgressBar();
                    String data = myPref.getStringValue("catering_item_request");
                    if (data != null && !data.isEmpty()) {
                        JSONObject jsonObject = null;
                        try {
                            // The stored catering request is resent with gratuity forced to "0.0"
                            // to clear the tip.
                            jsonObject = new JSONObject(data.toString());
                            jsonObject.put("gratuity", "0.0");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        apiService.makeDeleteItemFromBasketRequest(getBasketId(), jsonObject);
                    }


                } else if (isODEnabled) {
                    // With OpenDining the tip is reset only on the local basket, and no request is
                    // sent.
                    if(basket != null) {
                        basket.setTip("0");
                    }
                    if(isHomePressed){
                        isHomePressed = false;
                        Utils.showHomeScreen(PlaceOrderActivity.this);
                    }
                    else {
                        super.onBackPressed();
                    }
                } else {

                    createProgressBar();
                    String basketId = myPref.getStringValue("BasketID");
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // The tip is cleared by setting it to an amount of "0.0" on the basket
                        // stored under "BasketID".
                        jsonObject.put("amount", "0.0");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    apiService.makeAddTipRequest(basketId, jsonObject);
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(com.jalvivio.client.android.app.orderahead.R.string.no_internet_text), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        // The basket is reloaded on every resume. With OpenDining and a loyalty card, the
        // authorization grant comes first, tagged so the basket list follows. MM-enabled
        // non-OpenDining baskets make no request.
        if (isODEnabled) {
            if (Utils.isNetworkAvailable(PlaceOrderActivity.this)) {
                createProgressBar();
                CURRENT_API_CALL = "post_orders_list_tag";
                ApiProvider.getInstance();
                ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                    apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));
                } else {
                    apiService.makeBasketListRequestOD(getBasketId());
                }

            } else {
                Utils.showInternetConnectionAlertMsg(PlaceOrderActivity.this);
            }
        } else if (!isMMEnabled) {
            if (Utils.isNetworkAvailable(PlaceOrderActivity.this)) {
                createProgressBar();
                String basketId = getBasketId();
                apiService.makeBasketListRequest(basketId);
            } else {
                Utils.showInternetConnectionAlertMsg(PlaceOrderActivity.this);
            }
        }
        // super.onResume runs after the refresh requests have been started.
        super.onResume();
    }

    public String getBasketId() {
        return myPref.getStringValue("BasketID");
    }

    /**
     * Signed-in users' email comes from the app preferences key "EmailId", and guests' from the
     * order-ahead key "emailaddress".
     */
    private String getEmailID() {
        String email;
        if (isSignedIn) {
            email = AppUtil.getStringToPrefs(this, "EmailId");
        } else {
            email = myPref.getStringValue("emailaddress");
        }
        return email;
    }

    private String getMobileNumber() {
        String mobileNumber;
        if (isSignedIn) {
            mobileNumber = myPref.getStringValue("MobileNumber");
        } else {
            mobileNumber = myPref.getStringValue("contactnumber");
        }
        return mobileNumber;
    }

    /**
     * After this, getBasketId returns an empty string until a new basket id is stored.
     */
    private void clearPreference() {
        myPref.setStringValue("BasketID", "");
        myPref.setStringValue("basketCost", "");
        myPref.setStringValue("StoreId", "");


        myPref.setStringValue("ODOrderType", "");
    }

    @Override
    public void RemainderUpdate() {
        MonthYearPickerDialog pd = new MonthYearPickerDialog();

        // The picked month and year go into AddNewCardBottomSheet's static fields and its expiry
        // field. The month is zero-padded, so 3 shows as "03".
        pd.setListener(new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                AddNewCardBottomSheet.expMonth = monthOfYear;
                AddNewCardBottomSheet.expYear = year;
                AddNewCardBottomSheet.expiryEditText.setText(String.format("%02d", monthOfYear) + "/" + year);
            }
        });
        pd.show(getSupportFragmentManager(), "MonthYearPickerDialog");
    }

    @Override
    public void ShowAlcoholAlert() {
        alocoholContentAlertTextView.setVisibility(View.VISIBLE);
    }
}
