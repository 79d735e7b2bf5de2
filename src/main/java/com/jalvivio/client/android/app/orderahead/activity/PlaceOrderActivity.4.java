package com.jalvivio.client.android.app.orderahead.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.CateringSavedCardsAdapter;
import com.jalvivio.client.android.app.orderahead.adapter.PlaceOrderCardDetailAdapter;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.Accounts;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.ODCards;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.AlcoholAlertCall;
import com.jalvivio.client.android.app.orderahead.helper.RemainderInterface;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.FlyBuyWorkerHelper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checkout screen. It lists the chosen payments, adds or removes the tip and submits the basket.
 * It runs one of three flows, picked by isMMEnabled, then isODEnabled, then the default.
 */
public class PlaceOrderActivity extends BaseActivity implements View.OnClickListener,
        NetworkListener, RemainderInterface, AlcoholAlertCall {

    private ODCards ODCardInfo;
    private Accounts account;
    private GiftCardActivity.GiftCardInfo giftCradInfo;
    private CardDetailsActivity.CardInfo cardInfo;
    /**
     * Static, so the value is shared by every instance of this screen and stays set after it
     * closes.
     */
    public static String OldCreditCardDetailsAVS = "";
    public static boolean isODEnabled;

    private boolean IsOnlyGift, isOnlyCash, isCreditCard, isNewCard, isNewGiftCard;
    private double creditCardBalance, totalBalance, giftbalance;
    private String SinglePaymentDetails, GiftCardDetails, multiplePaymentDetails, multiplePaymentDetails2, NewCreditCardDetails, OldCreditCardDetails;
    private String giftCardSuffixValue = "";
    private String creditCardSuffixValue = "";
    private String giftCardNumber;
    String subTotal = "";

    private RecyclerView paymentOptionRecyclerView;

    private Store store;

    String tipRemoveValue = "0.0";
    ArrayList<String> savedCardList = new ArrayList<>();

    private com.jalvivio.client.android.app.orderahead.helper.PreferencesManager myPref;

    private ProgressDialog mProgressDialog;
    private String screenType;
    private LinkedHashMap<String, List<String>> childList;
    private List<String> headerList;
    private FlyBuyWorkerHelper flyBuyWorkerHelper;

    int width, height;
    FrameLayout locationAlertMainLayout;
    private CreateBasket basket;
    ApiService apiService;

    boolean isMMEnabled = false;

    ImageView slideMenuImageView;
    ImageView slideMenuHomeImageView;

    boolean newDesignEnabled, isgifavailable;
    Dialog gifDialog;

    LinearLayout layoutOrderProgressBar;

    String tipValue = "";
    String paymentType = "";

    ArrayList<JSONObject> cardDetailsList = new ArrayList<>();

    PlaceOrderCardDetailAdapter placeOrderCardDetailAdapter;

    private String deliveryMode = null;

    String localCurbStoreCode = "";
    String zipCode = null;

    private void showInputDialog_customize() {

        LayoutInflater inflater = LayoutInflater.from(this);
        View promptView = inflater.inflate(com.jalvivio.client.android.app.R.layout.mail_cutomize_message, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault));

        builder.setView(promptView);
        // Not cancelable, so only the two buttons close this dialog.
        builder.setCancelable(false);

        final EditText mCurbInput = (EditText) promptView.findViewById(com.jalvivio.client.android.app.R.id.edit_custommsg);
        final TextView mCurbCodeTxt = (TextView) promptView.findViewById(com.jalvivio.client.android.app.R.id.textView);
        TextView mEnterCodeTxt = (TextView) promptView.findViewById(com.jalvivio.client.android.app.R.id.textView1);

        mCurbCodeTxt.setVisibility(View.GONE);
        mEnterCodeTxt.setVisibility(View.GONE);

        final AlertDialog alert = builder.create();

        alert.show();

        Button yesbtn = (Button) promptView.findViewById(com.jalvivio.client.android.app.R.id.btn_yes);
        Button btn_no = (Button) promptView.findViewById(com.jalvivio.client.android.app.R.id.btn_no);

        yesbtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                localCurbStoreCode = mCurbInput.getText().toString();
                // The curb code is saved before the location checks, so it stays stored even when
                // submission stops below.
                myPref.setStringValue("CurbCode", localCurbStoreCode);

                // Curbside orders need GPS on and location permission before submitting
                if (deliveryMode.equalsIgnoreCase("curbside")) {
                    LocationManager locationManager = (LocationManager) PlaceOrderActivity.this.getSystemService(Context.LOCATION_SERVICE);
                    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                        // With GPS off, the location alert is shown and the dialog stays open so
                        // the user can retry after enabling it.
                        locationAlertMainLayout.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        if (!Utils.isLocationPermissionsEnabled(PlaceOrderActivity.this)) {
                            // Missing permission also leaves the dialog open without submitting.
                            return;
                        }

                    }
                }

                basketSubmitMultipleRequest();

                // The dialog is closed only after submission has been started.
                alert.cancel();

            }

        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //cancel button click

                alert.cancel();


            }
        });

    }

    private void addTipFunctionality() {

        // An applied tip is removed; otherwise the add tip screen is opened
        if (!tipValue.equalsIgnoreCase("0.0") && !tipValue.equalsIgnoreCase("0")) {
            if (Utils.isNetworkAvailable(this)) {
                if (isMMEnabled) {
                    createProgressBar();
                    String tipRequest = myPref.getStringValue("catering_item_request");
                    if (tipRequest != null && !tipRequest.isEmpty()) {
                        JSONObject requestObj = null;
                        try {
                            requestObj = new JSONObject(tipRequest.toString());
                            // The tip is removed by resending the saved catering request with
                            // gratuity set to zero.
                            requestObj.put("gratuity", "0.0");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        apiService.makeDeleteItemFromBasketRequest(getBasketId(), requestObj);
                    }
                } else if (isODEnabled) {
                    // Removing the tip on this path only changes the local basket. The old amount
                    // is kept in tipRemoveValue.
                    double ordedTipValue = Double.parseDouble(basket.getTip());
                    if (ordedTipValue > 0) {
                        tipRemoveValue = basket.getTip();
                        basket.setTip("0");
                        tipValue = "0";
                        myPref.setBooleanValue("tip_applied", false);
                        setUIValues(basket);
                    } else {
                        Log.d("CSUserSession", " Add tip payment type: " + Utils.getSelectedGiftCardAmount());
                        Intent tipIntent = new Intent(this, AddTipActivity.class);
                        tipIntent.putExtra("subTotal", subTotal);
                        tipIntent.putExtra("savedCardList", savedCardList);
                        tipIntent.putExtra("paymentType", paymentType);
                        // Request code 321 is matched in onActivityResult to pick up the chosen
                        // tip.
                        startActivityForResult(tipIntent, 321);
                    }
                } else {
                    createProgressBar();
                    String basketId = myPref.getStringValue("BasketID");
                    JSONObject validTip = new JSONObject();
                    try {
                        validTip.put("amount", "0.0");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The tip is cleared on the server by sending a zero amount for the stored
                    // basket.
                    apiService.makeAddTipRequest(basketId, validTip);
                }
            } else
                Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();

        } else {
            Log.d("CSUserSession", " Add tip payment type: " + Utils.getSelectedGiftCardAmount());
            Intent tipIntent = new Intent(this, AddTipActivity.class);
            tipIntent.putExtra("subTotal", subTotal);
            tipIntent.putExtra("savedCardList", savedCardList);
            tipIntent.putExtra("paymentType", paymentType);
            startActivityForResult(tipIntent, 321);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the tip screen (request 321) is handled. Cancelled results
        // leave the basket as it was.
        if (requestCode == 321 && resultCode == RESULT_OK) {
            if (isMMEnabled) {
                basket = Utils.retriveMnCreateBasket();
                // The stored basket is redrawn only when it holds at least one product.
                if (basket != null && basket.getProducts() != null && basket.getProducts().size() > 0) {
                    setUIValues(basket);
                }
            } else if (isODEnabled) {
                if (data.getExtras() != null) {
                    // Takes the tip chosen on the tip screen and stores it on the basket.
                    tipValue = data.getStringExtra("OdTipValue");
                    basket.setTip(tipValue);

                }
            }
        }
    }

    /**
     * Swaps the slide menu icon for the home icon and marks the "Checkout" step in the order
     * progress bar.
     */
    private void updatedMenuVisibility() {
        slideMenuImageView.setVisibility(View.GONE);
        slideMenuHomeImageView.setVisibility(View.VISIBLE);
        Utils.showOrderProgressBar(this, layoutOrderProgressBar, "Checkout");
    }

    private void functionality() {
        flyBuyWorkerHelper = new FlyBuyWorkerHelper(PlaceOrderActivity.this);
        Intent mIntent = getIntent();
        if (isMMEnabled) {
            if (mIntent != null) {
                store = (Store) mIntent.getSerializableExtra("Store");

            }
            basket = Utils.retriveMnCreateBasket();
            setUIValues(basket);

            // Only a fixed Master Card payment option is offered here
            int[] image = new int[]{R.drawable.catering_master_card_icon};
            ArrayList<String> cardNameList = new ArrayList<>();
            cardNameList.add("Master Card Ending with 4111");

            // image and cardNameList are parallel, one icon for each card name.
            CateringSavedCardsAdapter cateringSavedCardsAdapter = new CateringSavedCardsAdapter(this, width, height, image, cardNameList);
            paymentOptionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            paymentOptionRecyclerView.setAdapter(cateringSavedCardsAdapter);
            paymentOptionRecyclerView.setNestedScrollingEnabled(false);
            paymentOptionRecyclerView.setVisibility(View.VISIBLE);
        } else if (isODEnabled) {
            if (mIntent != null) {
                store = (Store) mIntent.getSerializableExtra("Store");
                giftCardSuffixValue = mIntent.getStringExtra("giftCardSuffixValue");
                isOnlyCash = mIntent.getBooleanExtra("isOnlyCash", false);
                if (isOnlyCash) {
                    SinglePaymentDetails = mIntent.getStringExtra("SinglePaymentDetails");
                    updatePaymentTypeList(SinglePaymentDetails);
                }
                screenType = mIntent.getStringExtra("ScreenType");
                if (screenType != null && screenType.equalsIgnoreCase("Cash")) {
                    paymentType = screenType;
                    multiplePaymentDetails = mIntent.getStringExtra("multiplePaymentDetails");
                    multiplePaymentDetails2 = mIntent.getStringExtra("multiplePaymentDetails2");
                    // updatePaymentTypeList clears and fills the list, then the OD variant
                    // appends, so both payment sets end up shown together.
                    updatePaymentTypeList(multiplePaymentDetails);
                    if (isODEnabled)
                        updatePaymentODTypeList(multiplePaymentDetails2);
                    else
                        updatePaymentTypeList(multiplePaymentDetails2);
                }
                isCreditCard = mIntent.getBooleanExtra("IsCreditCard", false);
                if (isCreditCard) {
                    paymentType = "creditCard";
                    totalBalance = mIntent.getDoubleExtra("payableTotal", 0);
                    store = (Store) mIntent.getSerializableExtra("Store");
                    isNewCard = mIntent.getBooleanExtra("IsNewCard", false);
                    account = (Accounts) mIntent.getSerializableExtra("Account");
                    ODCardInfo = (ODCards) mIntent.getSerializableExtra("CardInfo");
                    headerList.add("Credit Card");
                    List<String> mCardArrayList = new ArrayList<>();
                    multiplePaymentDetails = mIntent.getStringExtra("multiplePaymentDetails");
                    updatePaymentTypeList(multiplePaymentDetails);
                    // This entry is added after updatePaymentTypeList has cleared the list, so it
                    // stays in the list next to the parsed entries.
                    try {
                        JSONObject cardPaymentObj = new JSONObject();
                        cardPaymentObj.put("cardType", "Credit Card");
                        cardPaymentObj.put("cardNumber", ODCardInfo.getDigits());
                        cardPaymentObj.put("amount", totalBalance);
                        cardDetailsList.add(cardPaymentObj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (account != null) {
                        mCardArrayList.add(account.getCardSuffix());
                    } else
                        mCardArrayList.add(foundLastFourNumber(ODCardInfo.getDigits()));
                    // headerList.get(0) is the "Credit Card" header added above only while
                    // headerList was empty before this call.
                    childList.put(headerList.get(0), mCardArrayList);
                    // The cast holds because mCardArrayList is created as an ArrayList. This list
                    // is passed on to the tip screen as "savedCardList".
                    savedCardList = (ArrayList<String>) mCardArrayList;
                }
            }
        } else {
            if (mIntent != null) {
                giftCardSuffixValue = mIntent.getStringExtra("giftCardSuffixValue");
                creditCardSuffixValue = mIntent.getStringExtra("creditCardSuffixValue");

                screenType = mIntent.getStringExtra("ScreenType");

                isOnlyCash = mIntent.getBooleanExtra("isOnlyCash", false);
                IsOnlyGift = mIntent.getBooleanExtra("IsOnlyGift", false);

                if (screenType != null && screenType.equalsIgnoreCase("Cash")) {
                    multiplePaymentDetails = mIntent.getStringExtra("multiplePaymentDetails");
                    multiplePaymentDetails2 = mIntent.getStringExtra("multiplePaymentDetails2");
                    updatePaymentTypeList(multiplePaymentDetails);
                    updatePaymentTypeList(multiplePaymentDetails2);
                }

                if (isOnlyCash) {
                    SinglePaymentDetails = mIntent.getStringExtra("SinglePaymentDetails");
                    updatePaymentTypeList(SinglePaymentDetails);
                }

                if (IsOnlyGift) {
                    GiftCardDetails = mIntent.getStringExtra("GiftCardDetails");
                    updatePaymentTypeList(GiftCardDetails);
                }

                isCreditCard = mIntent.getBooleanExtra("IsCreditCard", false);
                if (isCreditCard) {
                    paymentType = "creditCard";
                    store = (Store) mIntent.getSerializableExtra("Store");
                    isNewCard = mIntent.getBooleanExtra("IsNewCard", false);
                    account = (Accounts) mIntent.getSerializableExtra("Account");
                    cardInfo = (CardDetailsActivity.CardInfo) mIntent.getSerializableExtra("CardInfo");
                    headerList.add("Credit Card");
                    List<String> mCardArrayList = new ArrayList<>();
                    if (isNewCard) {

                        // New and saved cards each replace the multiple-payment entries loaded
                        // just before, whenever their details are non-empty.
                        NewCreditCardDetails = mIntent.getStringExtra("NewCreditCardDetails");
                        multiplePaymentDetails = mIntent.getStringExtra("multiplePaymentDetails");
                        updatePaymentTypeList(multiplePaymentDetails);
                        updatePaymentTypeList(NewCreditCardDetails);
                    } else {
                        OldCreditCardDetails = mIntent.getStringExtra("OldCreditCardDetails");
                        // Kept in a static field so the saved card details outlive this instance
                        // and can be read through the class.
                        OldCreditCardDetailsAVS = OldCreditCardDetails;
                        multiplePaymentDetails = mIntent.getStringExtra("multiplePaymentDetails");
                        updatePaymentTypeList(multiplePaymentDetails);
                        updatePaymentTypeList(OldCreditCardDetails);
                    }
                    if (account != null) {
                        mCardArrayList.add(account.getCardSuffix());
                    } else
                        mCardArrayList.add(foundLastFourNumber(cardInfo.getCardNumber()));
                    childList.put(headerList.get(0), mCardArrayList);
                    savedCardList = (ArrayList<String>) mCardArrayList;
                } else {

                    if (IsOnlyGift) {
                        String cardLastDigits = Utils.getLastFourNumber(giftCardSuffixValue);
                        paymentType = "Gift Card Ending with ****" + cardLastDigits;
                    } else {
                        paymentType = "cash";
                    }
                    store = (Store) mIntent.getSerializableExtra("Store");
                    isNewGiftCard = mIntent.getBooleanExtra("IsNewGiftCard", false);
                    giftCradInfo = (GiftCardActivity.GiftCardInfo) mIntent.getSerializableExtra("GiftCardInfo");
                    isCreditCard = mIntent.getBooleanExtra("IsCreditCard", false);
                    totalBalance = mIntent.getDoubleExtra("payableTotal", 0);
                    giftbalance = mIntent.getDoubleExtra("giftBalance", 0);
                    giftCardNumber = mIntent.getStringExtra("GiftCardNumber");
                    // Part of the total not covered by the gift card, for example 25.00 payable
                    // minus 10.00 gift balance leaves 15.00. Both extras default to 0 when absent.
                    creditCardBalance = totalBalance - giftbalance;
                    account = (Accounts) mIntent.getSerializableExtra("Account");
                }

            }

            // Redraws the card rows after the payment list has been rebuilt. This happens only on
            // the default path.
            placeOrderCardDetailAdapter.notifyDataSetChanged();
        }
    }

    private void updatePaymentTypeList(String paymentDetail) {
        // Each non-empty call clears cardDetailsList before refilling it. Of two calls in a row,
        // only the entries from the last non-empty one remain, so the call order in functionality
        // decides what is shown.
        if (paymentDetail != null && !paymentDetail.isEmpty()) {
            try {
                if (cardDetailsList != null)
                    cardDetailsList.clear();
                JSONArray paymentArray = new JSONArray(paymentDetail);
                if (paymentArray.length() > 0) {
                    for (int i = 0; i < paymentArray.length(); i++) {
                        JSONObject paymentObj = paymentArray.optJSONObject(i);
                        String cardType = paymentObj.optString("billingmethod");
                        String digit = paymentObj.optString("cardnumber");
                        // zipCode is overwritten for every entry, so after the loop it holds the
                        // zip of the last entry.
                        zipCode = paymentObj.optString("zip");

                        // An entry counts as non-gift when its billing method is "cash" or
                        // "creditcard" or it carries an expiry year. Every other entry is shown as
                        // a gift card with the stored gift suffix, or with no digits when there is
                        // none.
                        if (cardType.equalsIgnoreCase("cash") || cardType.equalsIgnoreCase("creditcard") || !paymentObj.optString("expiryyear").equalsIgnoreCase("")) {
                            // Only entries whose billing method equals the native credit card
                            // string are renamed to "Credit Card" and shown with
                            // creditCardSuffixValue. A literal "creditcard" entry keeps its own
                            // name and card number.
                            if (cardType.equalsIgnoreCase(getResources().getString(R.string.native_olo_credit_card_billing_method))) {
                                cardType = "Credit Card";
                                if (creditCardSuffixValue != null && !creditCardSuffixValue.isEmpty()) {
                                    digit = creditCardSuffixValue;
                                } else {
                                    digit = "";
                                }
                            }
                        } else {
                            cardType = "Gift Card";
                            if (giftCardSuffixValue != null && !giftCardSuffixValue.isEmpty()) {
                                digit = giftCardSuffixValue;
                            } else {
                                digit = "";
                            }
                        }
                        if (cardType.equalsIgnoreCase("cash")) {
                            cardType = "Cash";
                        }
                        JSONObject cardPaymentObj = new JSONObject();
                        cardPaymentObj.put("cardType", cardType);
                        cardPaymentObj.put("cardNumber", digit);
                        cardPaymentObj.put("amount", paymentObj.optString("amount"));

                        // Entries are built for every payment but only listed once a payment type
                        // has been selected or a tip applied. Otherwise the list is left empty
                        // after the clear above.
                        if (myPref.getBooleanValue("payment_type_selected") || myPref.getBooleanValue("tip_applied"))
                            cardDetailsList.add(cardPaymentObj);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same mapping as updatePaymentTypeList, but without clearing, so these entries are appended
     * to what is already listed. Credit entries are recognised by billing method only, not by an
     * expiry year.
     */
    private void updatePaymentODTypeList(String paymentDetail) {
        if (paymentDetail != null && !paymentDetail.isEmpty()) {
            try {
                JSONArray paymentArray = new JSONArray(paymentDetail);
                if (paymentArray.length() > 0) {
                    for (int i = 0; i < paymentArray.length(); i++) {
                        JSONObject paymentObj = paymentArray.optJSONObject(i);
                        String cardType = paymentObj.optString("billingmethod");
                        String digit = paymentObj.optString("cardnumber");
                        zipCode = paymentObj.optString("zip");

                        if (cardType.equalsIgnoreCase("cash") || cardType.equalsIgnoreCase("creditcard") || cardType.equalsIgnoreCase(getResources().getString(R.string.native_olo_credit_card_billing_method))) {
                            if (cardType.equalsIgnoreCase(getResources().getString(R.string.native_olo_credit_card_billing_method))) {
                                cardType = "Credit Card";
                                if (creditCardSuffixValue != null && !creditCardSuffixValue.isEmpty()) {
                                    digit = creditCardSuffixValue;
                                } else {
                                    digit = "";
                                }
                            }
                        } else {
                            cardType = "Gift Card";
                            if (giftCardSuffixValue != null && !giftCardSuffixValue.isEmpty()) {
                                digit = giftCardSuffixValue;
                            } else {
                                digit = "";
                            }
                        }
                        if (cardType.equalsIgnoreCase("cash")) {
                            cardType = "Cash";
                        }
                        JSONObject cardPaymentObj = new JSONObject();
                        cardPaymentObj.put("cardType", cardType);
                        cardPaymentObj.put("cardNumber", digit);
                        cardPaymentObj.put("amount", paymentObj.optString("amount"));

                        if (myPref.getBooleanValue("payment_type_selected") || myPref.getBooleanValue("tip_applied"))
                            cardDetailsList.add(cardPaymentObj);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Returns the last four characters, for example "4111111111111111" gives "1111". Strings of
     * three characters or fewer come back unchanged. Expects a non-null number.
     */
    private String foundLastFourNumber(String cardNumber) {
        String finalCardNumber = cardNumber;
        if (cardNumber.length() <= 3) {
            return cardNumber;
        } else
            finalCardNumber = cardNumber.substring(cardNumber.length() - 4, cardNumber.length());
        return finalCardNumber;
    }

    /**
     * Sizes the list to fit every group row, plus the child rows of each group that will be open
     * once the given group is toggled. This lets a non-scrolling list show all rows.
     */
    private void setListViewHeight(ExpandableListView listView,
                                   int group) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        int totalHeight = 0;
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                View.MeasureSpec.EXACTLY);
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            View groupItem = listAdapter.getGroupView(i, false, null, listView);
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

            totalHeight += groupItem.getMeasuredHeight();

            // Count children of groups that will be expanded after the toggle of the given group
            if (((listView.isGroupExpanded(i)) && (i != group))
                    || ((!listView.isGroupExpanded(i)) && (i == group))) {
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View listItem = listAdapter.getChildView(i, j, false, null,
                            listView);
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                    totalHeight += listItem.getMeasuredHeight();

                }
            }
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between groups. For example, 3 groups with 2 px dividers add 4 px.
        int height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getGroupCount() - 1));
        // A measured height under 10 px is replaced by a fixed 200 px so the list never collapses
        // to nothing.
        if (height < 10)
            height = 200;
        params.height = height;
        listView.setLayoutParams(params);
        listView.requestLayout();

    }


    /**
     * Reuses an existing progress dialog. RuntimeException is caught because showing a dialog can
     * fail while the activity window is going away.
     */
    private void createProgressBar() {
        if (newDesignEnabled && isgifavailable) {
            if (gifDialog != null)
                gifDialog.show();
        } else {
            try {
                if (mProgressDialog == null) {
                    mProgressDialog = Utils.showProgressDialog(this, R.string.loading_title_label, R.string.loading_text_label);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.show();
                } else {
                    mProgressDialog.show();
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The progress dialog is dropped after dismissal, so the next createProgressBar builds a new
     * one. The gif dialog is kept and reused.
     */
    private void dismissProgressBar() {
        if (newDesignEnabled && isgifavailable) {
            if (gifDialog != null && gifDialog.isShowing()) {
                gifDialog.dismiss();
            }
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

    /**
     * Resets the stored delivery display text, fee and time. Nothing happens when preferences are
     * not yet set.
     */
    public void clearDeliveryEXPPref() {
        if (myPref != null) {
            myPref.setStringValue("delivery_exp_display", "");
            myPref.setDoubleValue("delivery_fee", 0.0d);
            myPref.setLongValue("delivery_exp", 0L);
        }
    }

}
