package com.jalvivio.client.android.app.orderahead.activity;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.curbside.sdk.CSErrorCode;
import com.curbside.sdk.CSSite;
import com.curbside.sdk.CSUserSession;
import com.curbside.sdk.event.Event;
import com.curbside.sdk.event.Path;
import com.curbside.sdk.event.Status;
import com.curbside.sdk.event.Type;
import com.curbside.sdk.model.CSUserInfo;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.BasketAdapter;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.json.CreateBasketJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.BasketProduct;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.api.model.SubmitOrder;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.AlcoholAlertCall;
import com.jalvivio.client.android.app.orderahead.helper.RemainderInterface;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.FlyBuyHelper;
import com.jalvivio.client.android.app.util.FlyBuyWorkerHelper;
import com.radiusnetworks.flybuy.sdk.data.common.SdkError;
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.order.OrderState;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Order review screen. It ties the basket, the payment split, Curbside trip tracking and FlyBuy
 * order creation together before opening OrderPlacedActivity.
 */
public class PlaceOrderActivity extends BaseActivity implements View.OnClickListener, NetworkListener, RemainderInterface,AlcoholAlertCall {

    private Store store;
    private List<BasketProduct> basketProductList;
    private SubmitOrder submitOrder;
    private Restaurant restaurant;
    private CreateBasket basket;
    private BasketAdapter basketAdapter;


    TextView storeNameTextView;
    boolean isBackPressed = false;
    boolean isHomePressed = false;
    ArrayList<JSONObject> cardDetailsList = new ArrayList<>();

    /**
     * These are static, so they outlive this instance and are visible to other screens.
     * isFromPlaceOrderScreen is set just before this screen finishes.
     */
    public static boolean isFromPlaceOrderScreen = false;
    public static boolean isAVSErrorChecking = false;
    public static boolean isODEnabled = false;
    private com.jalvivio.client.android.app.orderahead.helper.PreferencesManager myPref;

    private String multiplePaymentDetails;
    private String SinglePaymentDetails;
    private String GiftCardDetails;
    private String NewCreditCardDetails;
    private String OldCreditCardDetails;

    private Subscription userArrivedAtSiteSubscription = null;
    private Subscription userApproachingSiteSubscription = null;
    private Subscription completeTripSubscription;
    private FlyBuyWorkerHelper flyBuyWorkerHelper;
    private boolean isSignedIn = false;

    /**
     * On OK, this screen and the contact screen below it are closed, so the user returns to where
     * payment details were chosen. Signed-in users came through PhoneNumberActivity and guests
     * through ContactInfoActivity. Both are reached through their static instance fields.
     */
    private void showDialogAVSError(String title, String msg) {
        CustomDialogModal
                .newInstance(this, title, msg, getString(R.string.ok), CustomDialogModal.DialogType.ALERTTITLE, (id, dialog, option) -> {
                    if (id == R.id.okButton) {
                        dialog.dismiss();
                        if (isSignedIn) {
                            isFromPlaceOrderScreen = true;
                            finish();
                            PhoneNumberActivity.phoneNumberActivity.finish();
                        } else {
                            isFromPlaceOrderScreen = true;
                            finish();
                            ContactInfoActivity.contactInfoScreen.finish();
                        }

                    }
                });
    }



    ////////////// Curbside SDK call listeners -- Observers////////////////////
    private void createObserverToCheckIfCanNotifyMonitoringSessionUser() {
        Action1<Event> canNotifyMonitoringUserObserver = event -> {

            if(event.status == Status.TRUE) {

                // getSitesToNotifyMonitoringSessionUserOfArrival gives the sites the user can be notified about
                if(CSUserSession.getInstance()
                        .getSitesToNotifyMonitoringSessionUserOfArrival().size() > 0) {
                    Log.d("CSUserSession",String.format("Can Notify Monitoring Session User Now!"));
                }
                else {
                    Log.d("CSUserSession", "User still in transit to the site");
                }
            }
        };

        CSUserSession.getInstance().getEventBus()
                .getObservable(Path.USER, Type.CAN_NOTIFY_MONITORING_USER_AT_SITE)
                .subscribe(canNotifyMonitoringUserObserver);
    }

    private void createObserverToCheckIfUserArrived() {

        Action1<Event> userArrivedAtSiteObserver = event -> {

            if(event.status == Status.TRUE) {
                Log.d("CSUserSession", "User has arrived at site");

                CSSite arrivedAtSite = (CSSite) event.object;

                // Os Arrival notification
                if(arrivedAtSite != null) {
                    Utils.showNotification(PlaceOrderActivity.this,arrivedAtSite.getSiteIdentifier(),"Arrive");

                    //Observer for handling response on complete trip response
                    Action1<Event> completeTripObserver = event13 -> {

                        if (event13.status == Status.SUCCESS) {
                            Log.d("CSUserSession", String.format("Successfully completed trip"));
                        } else if (event13.status == Status.FAILURE) {
                            CSErrorCode error = (CSErrorCode) event13.object;
                            Log.d("CSUserSession", String.format("Failure in completing trip due to: %s",error));
                        }
                        // The subscription is dropped after the first event of any status, so each
                        // arrival handles one trip-completion result.
                        if (completeTripSubscription != null) {
                            completeTripSubscription.unsubscribe();
                        }
                    };
                    // The subscription is made before the call below so its result event has a
                    // listener.
                    completeTripSubscription = CSUserSession.getInstance().getEventBus().getObservable(Path.USER,
                            Type.COMPLETE_TRIP)
                            .subscribe(completeTripObserver);
                    // Call the Completetrip to site we have arrived
                    CSUserSession.getInstance().completeTripToSiteWithIdentifier(arrivedAtSite.getSiteIdentifier(),null );


                }
            }
        };

        Action1<Event> userApproachingSiteObserver = event -> {

            if(event.status == Status.TRUE) {
                CSSite approachingSite = (CSSite) event.object;

                if(approachingSite != null) {

                    Log.d("CSUserSession", "User site status: " + approachingSite.getUserStatus());

                    // Os Approaching notification
                    Utils.showNotification(PlaceOrderActivity.this,approachingSite.getSiteIdentifier(),"Approach");


                }

            }
        };

        // Guards against stacking a second observer when this runs again after another start-trip
        // success.
        if(userArrivedAtSiteSubscription == null || userArrivedAtSiteSubscription.isUnsubscribed()) {
            userArrivedAtSiteSubscription = CSUserSession.getInstance().getEventBus()
                    .getObservable(Path.USER, Type.ARRIVED_AT_SITE)
                    .subscribe(userArrivedAtSiteObserver);
        }

        if(userApproachingSiteSubscription == null || userApproachingSiteSubscription.isUnsubscribed()) {
            userApproachingSiteSubscription = CSUserSession.getInstance().getEventBus()
                    .getObservable(Path.USER, Type.APPROACHING_SITE)
                    .subscribe(userApproachingSiteObserver);
        }

    }

    /**
     * The site identifier is the site prefix resource, then "_", then the restaurant external
     * reference. With no restaurant it ends in "_" with nothing after it.
     */
    private void startCurbSideTracking(String orderId,String orderTime) {
        Log.d("CSUserSession", "Order Id: " + orderId);

        //Site identifier is built from the restaurant's external reference
        String storeExtRef = "";
        if(restaurant != null)
            storeExtRef = restaurant.getExtRef();


        //Register Tracking Identifier call back
        Action1<Event> registerTrackingIdentifierObserver = event -> {
            if (event.status == Status.SUCCESS) {
                Log.d("CSUserSession", String.format("Register Tracking Identifier successful"));
            } else if (event.status == Status.FAILURE) {
                CSErrorCode error = (CSErrorCode) event.object;
                String msg = String.format("Failure in Registering Tracking Identifier due to: %s",error);
                Log.d("CSUserSession",msg );
                Utils.showToastMessage(PlaceOrderActivity.this,msg);
            }
        };

        //Get DeviceId from system
        String deviceId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);



        // Setup the user for trip tracking by registering
        CSUserSession.getInstance().getEventBus()
                .getObservable(Path.USER, Type.REGISTER_TRACKING_ID)
                .subscribe(registerTrackingIdentifierObserver);
        // The tracking identifier is the device ANDROID_ID, so trips are keyed per device, not per
        // account.
        CSUserSession.getInstance().registerTrackingIdentifier(deviceId);
        CSUserSession.getInstance().getEventBus().getObservable(Path.USER, Type.REGISTER_TRACKING_ID);


        //Start Trip to Site with Order number from Orderahead API
        CSUserSession.getInstance().startTripToSiteWithIdentifier(
                getString(R.string.olo_curbside_site_prefix_value)+"_"+storeExtRef, orderId);

        Action1<Event> startTripObserver = event -> {
            if (event.status == Status.SUCCESS) {
                Log.d("CSUserSession", String.format("Start Trip to Site successful"));
                createObserverToCheckIfCanNotifyMonitoringSessionUser();
                createObserverToCheckIfUserArrived();
                // Set only when the trip actually started.
                AppUtil.saveBoolToPrefs(this, "curbStart", true);

            } else if (event.status == Status.FAILURE) {
                CSErrorCode error = (CSErrorCode) event.object;
                String msg = String.format("Failure in Start Trip to site due to: %s", error);
                Log.d("CSUserSession",msg);
                Utils.showToastMessage(PlaceOrderActivity.this,msg);
            }
        };

        String fName = "";
        String lName = "";

        // Signed-in users' details come from app preferences, while guests' details come from the
        // entries saved by PreferencesManager.
        if (isSignedIn) {
            fName =AppUtil.getStringToPrefs(this, "userFirstName");
        } else {
            fName = myPref.getStringValue("firstname");
        }

        if (isSignedIn) {
            lName = AppUtil.getStringToPrefs(this, "userLastName");
        } else {
            lName = myPref.getStringValue("lastname");
        }

        // An empty or null name part becomes "", but the space is always kept. For example, "Ann"
        // with no last name gives "Ann ", and no name at all gives " ".
        String fullName = (TextUtils.isEmpty(fName) ? "" : fName)
                + " "
                + (TextUtils.isEmpty(lName) ? "" : lName);


        CSUserSession.getInstance().setUserInfo(new CSUserInfo(fullName,
                (isSignedIn) ? getEmailID() : myPref.getStringValue("emailaddress"),
                (isSignedIn) ? getMobileNumber() : myPref.getStringValue("contactnumber"),
                null,
                Utils.getVehicleMake(),
                Utils.getVehicleModel()));



        Utils.convertDate(orderTime);

        // Register to Start Trip to site response
        CSUserSession.getInstance().getEventBus()
                .getObservable(Path.USER, Type.START_TRIP)
                .subscribe(startTripObserver);
    }

    private void startFlybuy(String orderId,int storeExtRef){
        Log.d("CSUserSession", "Order Id: " + orderId);
        if (orderId != null) {
            FlyBuyHelper.getSitesWithPartnerIdentifier(orderId, (sites, sdkError) -> {

                        // Create the customer and order for the site whose partner identifier matches
                        if (sdkError == null && sites != null && sites.size() > 0) {
                            for (Site site : sites) {
                                String partnerId = site.getPartnerIdentifier();
                                // Only the first site whose partner identifier matches the order
                                // id (ignoring case) gets a customer and order. Returning here
                                // keeps the fallback below from opening the next screen a second
                                // time.
                                if (partnerId != null && partnerId.equalsIgnoreCase(orderId)) {
                                    createCustomerAndOrder(site.getId(), orderId);
                                    return null;
                                }
                            }
                        }
                        // Reached on an SDK error, an empty site list, or no match. The next
                        // screen still opens, with -1 meaning no FlyBuy order.
                        dismissProgressBar();
                        moveNextScreen(sdkError,-1);
                        return null;
                    }
            );
        } else {
            dismissProgressBar();
            //Open next screen
            moveNextScreen(null,-1);
        }
    }
    /**
     * Inserting the customer is asynchronous, so the order is created from its callback. Every
     * branch dismisses the progress bar and calls moveNextScreen exactly once.
     */
    private void createCustomerAndOrder(int siteId, String orderId) {

        String fName = "";
        String lName = "";

        if (isSignedIn) {
            fName =AppUtil.getStringToPrefs(this, "userFirstName");
        } else {
            fName = myPref.getStringValue("firstname");
        }

        if (isSignedIn) {
            lName = AppUtil.getStringToPrefs(this, "userLastName");
        } else {
            lName = myPref.getStringValue("lastname");
        }

        String fullName = (TextUtils.isEmpty(fName) ? "" : fName)
                + " "
                + (TextUtils.isEmpty(lName) ? "" : lName);

        Log.d("CSUserSession", "Full name : " + fullName);


        //Customer is a async operation first we have to call customer and from callback we call create order
        FlyBuyHelper.insertCustomer(fullName,
                isSignedIn ? getMobileNumber() : myPref.getStringValue("contactnumber"),
                Utils.getVehicleMake()+" "+Utils.getVehicleModel(),
                Utils.getVehicleColor(),
                "",
                null,
                null,
                true,
                true,
                (customer, sdkError) -> {
                    if (sdkError == null && customer != null) {
                        // Create new order
                        if (siteId >= 0) {
                            CustomerInfo customerInfo;
                            OrderState orderState = null;

                            String carType = customer.getCarType();
                            String carColor = customer.getCarColor();
                            String lCPlate = customer.getLicensePlate();

                            // Missing car type, colour or plate are sent as empty strings rather
                            // than null.
                            customerInfo = new CustomerInfo(
                                    customer.getName(),
                                    customer.getPhone(),
                                    carType != null
                                            ? carType
                                            : "",
                                    carColor != null
                                            ? carColor
                                            : "",
                                    lCPlate != null
                                            ? lCPlate
                                            : "");


                            //Ready Now -> Ready and FutureOrder -> Created
                            if (submitOrder != null) {
                                String timeMode = submitOrder.getTimeMode();
                                if (!TextUtils.isEmpty(timeMode))
                                    if ("advance".equalsIgnoreCase(timeMode)) {
                                        orderState = OrderState.CREATED;
                                    } else if ("asap".equalsIgnoreCase(timeMode)) {
                                        orderState = OrderState.READY;
                                    }
                            }

                            String orderNumber ="";
                            try {
                                if (submitOrder != null) {
                                    // orderNumber stays "" when there is no submitted order or
                                    // reading its id throws.
                                    orderNumber = String.valueOf(submitOrder.getOloId());
                                }
                            }catch (Exception ex){

                            }
                             // Copied into an effectively final local so the callback below can
                             // read it.
                             OrderState finalOrderState = orderState;
                            FlyBuyHelper.createOrder(siteId,
                                    orderNumber,
                                    customerInfo, null,
                                    orderState,
                                    (order, error) -> {
                                        if (error == null && order != null) {
                                            dismissProgressBar();
                                            int flyBuyOrderId = order.getId();
                                            // Only advance orders are saved with their ready time
                                            // and handed to the worker helper. ASAP orders are
                                            // already READY.
                                            if (finalOrderState == OrderState.CREATED) {
                                                String orderTime = submitOrder.getReadyTime();
                                                flyBuyWorkerHelper.saveOrder(String.valueOf(flyBuyOrderId),orderTime);
                                                flyBuyWorkerHelper.initialize();
                                            }

                                            moveNextScreen(null,flyBuyOrderId);

                                        } else if (error != null) {
                                            dismissProgressBar();
                                            //User error creating order
                                            error.userError();
                                            error.getType().name();
                                            moveNextScreen(error,-1);

                                        } else {
                                            dismissProgressBar();
                                            //Open next screen
                                            moveNextScreen(null,-1);

                                        }
                                        return null;
                                    });
                        } else {
                            dismissProgressBar();
                            //Open next screen
                            moveNextScreen(null,-1);
                        }
                    } else {
                        dismissProgressBar();
                        //User error creating customer
                        moveNextScreen(sdkError,-1);
                    }
                    return null;
                },
                isSignedIn,
                this);
    }
    /**
     * Hands the order state to OrderPlacedActivity. flyBuyOrderId is -1 when no FlyBuy order
     * exists. The error flag and message are added only when an error is given. Preferences are
     * cleared after the next screen starts.
     */
    private void moveNextScreen(SdkError error,int flyBuyOrderId){
        //Open next screen
        Intent intent = new Intent(PlaceOrderActivity.this, OrderPlacedActivity.class);
        intent.putExtra("SubmitOrderArg", submitOrder);
        intent.putExtra("basketproduct", (Serializable) basketProductList);
        intent.putExtra("basket", basket);
        intent.putExtra("store", store);
        intent.putExtra("BasketID", getBasketId());
        intent.putExtra("flyBuyOrderId",flyBuyOrderId);
        if(error!= null) {
            intent.putExtra("isFlybuyError",true);
            intent.putExtra("flyBuyErrorMsg",error.userError());
        }

        startActivity(intent);
        clearPreference();

        clearDeliveryEXPPref();
    }

    // Get basket service data
    private void getBasketListResponse(String response, boolean isConnectionError) {
        if (!isConnectionError) {
            if (!TextUtils.isEmpty(response)) {
                try {
                    JSONObject basketListObject = new JSONObject(response);
                    Log.d("Result", response);
                    basket = CreateBasketJSON.fromJSON(basketListObject);
                    basketProductList.clear();

                    List<BasketProduct> productsFromBasket = basket.getProducts();
                    if (productsFromBasket != null && !productsFromBasket.isEmpty()) {

                        storeNameTextView.setText(store.getName());

                        if(isODEnabled){
                            setBasketProductList(productsFromBasket);
                        }else {
                            basketProductList.addAll(productsFromBasket);
                        }

                    }
                    basketAdapter.notifyDataSetChanged();
                    setUIValues(basket);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // On a connection error, the server's "message" field is shown if there is a body, and
            // a generic error otherwise.
            if (response != null && response.length() > 0) {
                try {
                    JSONObject json = new JSONObject(response);
                    String msg = json.optString("message");
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
            }
        }
    }
    private void getAddTipResponse(String response) {
        dismissProgressBar();
        // A pending back or home action takes precedence over showing the returned basket. The
        // flag is reset before acting so it fires once.
        if (isBackPressed) {
            isBackPressed = false;
            // When a back press happens during an AVS check, the user returns to
            // CardDetailsActivity with the newly added card details. The existing instance is
            // reused and everything above it is cleared.
            if (isAVSErrorChecking) {
                isAVSErrorChecking = false;
                isFromPlaceOrderScreen = true;
                Intent intent = new Intent(getApplicationContext(), CardDetailsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("addedCreditCardDetails", NewCreditCardDetails);
                intent.putExtra("isFromAvsIssue", true);
                startActivity(intent);
                finish();
            } else {
                super.onBackPressed();
            }
        } else if (isHomePressed) {
            isHomePressed = false;
            Utils.showHomeScreen(this);
        } else {
            if (!TextUtils.isEmpty(response)) {
                try {


                    JSONObject basketListObject = new JSONObject(response);
                    Log.d("Result", response);
                    basket = CreateBasketJSON.fromJSON(basketListObject);
                    setUIValues(basket);
                    if(basket!=null) {
                        // Only a total that parses as an integer and equals zero clears the
                        // payment methods. A string such as "0.00" throws here, is caught below,
                        // and leaves the payments as they were.
                        int total = Integer.parseInt(basket.getTotal());
                        if(total ==0){
                            clearPaymentMethod();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Drops every stored payment choice and shows an empty card list. This is used when nothing is
     * left to pay.
     */
    private void clearPaymentMethod(){
      multiplePaymentDetails = null;
       SinglePaymentDetails = null;
       GiftCardDetails = null;
       NewCreditCardDetails = null;
       OldCreditCardDetails= null;

        ArrayList<JSONObject> listOfCardDetails = new ArrayList<>();
        setAdapterForCardDetails(listOfCardDetails);
    }

    private void showDialog(String title,String msg){
        CustomDialogModal
                .newInstance(this, title, msg, getString(R.string.ok), CustomDialogModal.DialogType.ALERTTITLE, (id, dialog, option) -> {
                    if (id == R.id.okButton) {
                        dialog.dismiss();
                    }
                });

    }
    private void addProductResponse(String response, boolean isConnectionError) {
        dismissProgressBar();
        if (!isConnectionError) {
            if (!TextUtils.isEmpty(response)) {
                JSONObject addPromotionJsonObject = null;
                try {
                    addPromotionJsonObject = new JSONObject(response);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                CreateBasket basket = CreateBasketJSON.fromJSON(addPromotionJsonObject);

                // The parsed basket is saved before any back or home handling, so it persists even
                // when the screen is left.
                Utils.saveMmCreateBasketResponse(PlaceOrderActivity.this, basket);
                if (isBackPressed) {
                    isBackPressed = false;
                    super.onBackPressed();
                } else if (isHomePressed) {
                    isHomePressed = false;
                    Utils.showHomeScreen(this);
                } else {
                    ApiProvider.getInstance();
                    // The totals on screen are refreshed from this response only for the MM
                    // provider.
                    if (ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.MM)
                        setUIValues(basket);
                }


            }
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.error_text), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns 0.0 instead of throwing when the string is null or not a number, so a bad amount
     * counts as zero in the split.
     */
    private double parseDouble(String amountStr){
        double value = 0.0;
        try {
            value = Double.parseDouble(amountStr);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return value;
    }

    /**
     * Rebuilds the payment split against the current basket total. A copy is walked while
     * cardDetailsList is refilled, so entries are re-added in their original order. Entries are
     * re-added only while the payment_type_selected or tip_applied preference is true; otherwise
     * the list ends up empty.
     */
    private void updateCashInPaymentTypeList(CreateBasket basket){
        if(cardDetailsList!=null && !cardDetailsList.isEmpty()) {
            int multiplePaymentLimit = 1;
            List<JSONObject> copyPaymentList = new ArrayList<>(cardDetailsList);
            cardDetailsList.clear();
            int size = copyPaymentList.size();
            double totalAmount = 0.0;
            for (JSONObject jsonObject : copyPaymentList) {
                try {
                    String cardType = jsonObject.optString("cardType");
                    // A lone entry always takes the whole total. With several entries, every type
                    // other than Cash or Credit Card adds its amount to totalAmount. A Cash or
                    // Credit Card entry gets the total minus what the entries before it added, so
                    // entry order matters. For example, with a total of 20 and [Gift Card 5,
                    // Credit Card], the card gets 15.
                    if (size != multiplePaymentLimit
                            && (TextUtils.isEmpty(cardType) || !cardType.equalsIgnoreCase("Cash"))
                            && !cardType.equalsIgnoreCase("Credit Card")) {
                        String amountStr = jsonObject.optString("amount");

                        double total = parseDouble(basket.getTotal());
                        double amount = 0.0;
                        if(!TextUtils.isEmpty(amountStr)){
                            amount = parseDouble(amountStr);
                        }
                        double giftAmount = 0.0;
                        // With isODEnabled, a non-gift entry is set to the total minus the stored
                        // gift balance. For example, a total of 20 and a balance of 8 give 12.
                        if(isODEnabled && !cardType.equalsIgnoreCase("Gift Card")) {
                            if (!TextUtils.isEmpty(Utils.getGiftBalance()))
                                giftAmount = Double.parseDouble(Utils.getGiftBalance());

                            amount = total - giftAmount;
                            jsonObject.put("amount", amount);
                        }
                        if(cardType.equalsIgnoreCase("Gift Card")){
                            // A gift card never covers more than the total. With a total of 20 and
                            // a gift amount of 25, 20 is recorded, so a following Credit Card
                            // entry gets 0.
                            if(amount>total){
                                jsonObject.put("amount", total);
                                amount = total;
                            }
                        }
                        totalAmount = totalAmount+amount;
                    } else{
                        jsonObject.put("amount", parseDouble(basket.getTotal())-totalAmount);
                    }

                    if (myPref.getBooleanValue("payment_type_selected") || myPref.getBooleanValue("tip_applied"))
                        cardDetailsList.add(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            setAdapterForCardDetails(cardDetailsList);
        }
    }

}
