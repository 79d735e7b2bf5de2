package com.ixverix.android.cardfreecomponents.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.view.View;
import android.widget.RadioGroup;
import androidx.core.app.ActivityCompat;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.androidpay.AndroidPayManager;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.databinding.CheckoutActivityBinding;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonWithMapAlertDialog;
import com.ixverix.android.cardfreecomponents.events.ActiveOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.AppForegroundedEvent;
import com.ixverix.android.cardfreecomponents.events.EmptyOrderEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.OffersRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.fragments.OrderDetailsFragment;
import com.ixverix.android.cardfreecomponents.interfaces.CAFTextValidator;
import com.ixverix.android.cardfreecomponents.util.AnalyticsUtility;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.offer.OfferManager;
import com.ixverix.android.sdk.cart.order.DeliveryOrder;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.user.UserManager;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.TransactionInfo;
import com.squareup.otto.Subscribe;
import java.util.Date;
import java.util.Optional;
import org.json.JSONObject;
import sqip.GooglePay;

/**
 * Checkout screen. It checks the tip, pickup method and pickup time, may ask the user to confirm
 * the store, and then hands off to Google Pay or to PaymentSelectActivity.
 */
public class CheckoutActivity extends CAFActivity implements CAFTextValidator {

    private CheckoutActivityBinding binding;
    String pickupDateString;
    String deliveryInstructions;
    String tableNum;
    private String deliveryOffset;
    private Order order;

    private OrderData.PICKUP_TYPE pickupType;

    // for Android Pay
    private PaymentsClient paymentsClient;

    /**
     * A value of -1 means not set. Google Pay treats a negative tip or delivery fee as 0.
     * proceedWithOrder stores 0 for any negative value.
     */
    double tip = -1.0;
    double deliveryFee = -1.0;
    double deliveryServiceCharge = -1.0;
    private Date pickupDate = new Date();
    /**
     * This starts above zero, so the no-payment-method check in onOrderClick applies until the
     * field is changed.
     */
    private double orderTotal = 1.0;
    /**
     * Set in proceedWithOrder. While it is true, onCloseClick and onToMenuClick do nothing, so the
     * screen stays open behind the payment screen.
     */
    private boolean isOpeningCC = false;
    private boolean isGooglePayEnabled = true;
    private boolean isCreditCardsEnabled = true;
    private boolean isGiftCardsEnabled = false;
    private boolean isSquare = false;

    private void updateVerificationStatus() {
        // User data is fetched only while a verification message is showing.
        if (binding.verificationText.getVisibility() == View.VISIBLE || binding.unlockedRewardsVerificationText.getVisibility() == View.VISIBLE) {
            UserManager.INSTANCE.retrieveUserData(new Response() {
                @Override
                public void complete(Object data) {
                    // Once no message is needed, both texts are hidden. Otherwise only the main
                    // text is refreshed. Errors leave both as they were.
                    if (!CAFUtility.showVerificationMessage()) {
                        binding.unlockedRewardsVerificationText.setVisibility(View.GONE);
                        binding.verificationText.setVisibility(View.GONE);
                    } else {
                        updateVerificationMessage(binding.verificationText);
                    }
                }

                @Override
                public void error(Throwable t) {

                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Offers are loaded only for logged-in users. Success and error both post the event and
        // redraw offers, so the screen never waits on a failed request.
        if (OauthManager.INSTANCE.isLoggedIn()) {

            updateVerificationStatus();

            OfferManager.INSTANCE.retrieveOffers(StoreManager.INSTANCE.getCurrentStore(), false,
                    new Response() {
                        @Override
                        public void complete(Object data) {
                            post(new OffersRetrievedEvent());
                            showOffers();
                        }

                        @Override
                        public void error(Throwable t) {
                            post(new OffersRetrievedEvent());
                            showOffers();
                        }
                    });
        }
    }

    /**
     * An empty order asks the user for confirmation instead of clearing right away.
     */
    @Subscribe
    public void onEmptyOrderEvent(final EmptyOrderEvent event) {
        onCancelClick();
    }

    @Override
    @Subscribe
    public void onActiveOrderRetrievedEvent(final ActiveOrderRetrievedEvent event) {
        // A null active order is ignored. An order with null or empty items is cleared, which
        // leaves checkout.
        if (OrderManager.INSTANCE.getActiveOrder() != null) {
            order = OrderManager.INSTANCE.getActiveOrder();
            if (order.getItems() == null || order.getItems().isEmpty()) {
                clearOrder();
            } else {
                OrderDetailsFragment checkoutOrderDetailsFragment = (OrderDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.orderContainer);
                // Delivery data is refreshed only when the order details fragment is attached.
                if (checkoutOrderDetailsFragment != null) {
                    checkoutOrderDetailsFragment.refresh(OrderManager.INSTANCE.getActiveOrder());

                    if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DELIVERY ||
                            CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.CATERING_DELIVERY) {
                        refreshDeliveryData();
                    }
                }
                initTip();
                checkOrderTotal();
                showOffers();
                updateUnlockedRewards();
                // The pickup time is recalculated only on updates to orders not marked "Fulfilled"
                // (case-insensitive). The last argument is true when a pickup time is already
                // shown.
                if (event.isUpdate() && order.getStatus() != null && !order.getStatus().equalsIgnoreCase("Fulfilled")) {
                    getPickupTime(deliveryOffset, false, !(binding.pickupTimeText.getText() == null || binding.pickupTimeText.getText().length() <= 0));
                }
                handleOrderMinMax();

                // The tip section is hidden for shipping orders even when tipping is enabled.
                if (isTippingEnabled() && pickupType != OrderData.PICKUP_TYPE.SHIPPING) {
                    binding.tipFullContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.tipFullContainer.setVisibility(View.GONE);
                }

            }
        }
    }

    @Subscribe
    public void onAppForegroundEvent(AppForegroundedEvent appForegroundedEvent) {
        updateVerificationStatus();
    }

    /**
     * Steps run in this order. The stored id and the active order are cleared first, so the event
     * posted next reaches subscribers with no active order. This activity's own handler then
     * returns early because the active order is null. The order field still holds the old order,
     * and onToMenuClick reads it for the group-order check.
     */
    private void clearOrder() {
        OrderManager.INSTANCE.clearLastKnownOrderId();
        OrderManager.INSTANCE.setActiveOrder(null);
        CAFApplication.getInstance().setUserPaymentData(null);
        post(new ActiveOrderRetrievedEvent());
        onToMenuClick(true);
    }

    public void onCancelClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.checkoutWarningClearOrder);
        builder.setPositiveButton(R.string.checkoutClearConfirm, (dialog, which) -> clearOrder());
        builder.setNegativeButton(R.string.checkoutClearCancel, (dialog, which) -> dialog.cancel());

        builder.show();
    }

    public void onCloseClick() {
        if (!isOpeningCC) {
            finish();
        }
    }

    /**
     * proceedWithGooglePay relies on the paymentsClient created here.
     */
    private void enableAndroidPay() {
        paymentsClient = AndroidPayManager.createPaymentsClient(this);
        Optional<JSONObject> isReadyToPayJson = AndroidPayManager.getIsReadyToPayRequest();
        if (isReadyToPayJson.isPresent()) {
            IsReadyToPayRequest request =
                    IsReadyToPayRequest.fromJson(isReadyToPayJson.get().toString());
            if (request != null) {
                // The call to isReadyToPay is asynchronous and returns a Task. We need to provide an
                // OnCompleteListener to be triggered when the result of the call is known.
                paymentsClient.isReadyToPay(request)
                        .addOnCompleteListener(this,
                                task -> task.isSuccessful());
            }
        }
    }

    public void onGooglePayClick() {

        // RadioGroup returns -1 when no tip option is checked. In that case every tip button is
        // marked as an error and checkout stops.
        if (isTippingEnabled() && isRequireTipSelect()) {

            int radioButtonId = binding.tipRadioGroup.getCheckedRadioButtonId();

            if (radioButtonId == -1) {

                binding.tipHigh.setBackgroundResource(R.drawable.button_secondary_10dp_error);
                binding.tipMid.setBackgroundResource(R.drawable.button_secondary_10dp_error);
                binding.tipLow.setBackgroundResource(R.drawable.button_secondary_10dp_error);
                binding.otherValue.setBackgroundResource(R.drawable.button_secondary_10dp_error);
                return;
            }
        }

        // A pickup method is enforced only for take-out, drive-thru and curbside, and only while
        // the selector is visible.
        if ((pickupType == OrderData.PICKUP_TYPE.TAKE_OUT ||
                pickupType == OrderData.PICKUP_TYPE.DRIVE_THRU ||
                pickupType == OrderData.PICKUP_TYPE.CURBSIDE) &&
                requirePickupMethodSelection()) {
            if (binding.pickupTypeGroup.getVisibility() == View.VISIBLE) {
                RadioGroup pickupTypeGroup = binding.pickupTypeGroup.pickupTypeContainer;
                int selectedType = pickupTypeGroup.getCheckedRadioButtonId();
                if (selectedType == -1) {
                    binding.pickupTypeGroup.setError(true);
                    togglePickupDetailsContainer(true);
                    scrollToView(binding.pickupTypeGroup);
                    return;
                }
            }
        }

        if (!isPickupTimeFieldValid()) {
            updatePickupTimeField(false);
            scrollToView(binding.pickupTimeContainer);
            return;
        }

        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        if (shouldShowStoreConfirm(CAFApplication.getInstance().getOrderData().getPickupType()) &&
                merchantOptions != null && merchantOptions.getConfirmPickupLocationOnCheckout()) {

            TwoButtonWithMapAlertDialog.NearStoreClickListener listener = new TwoButtonWithMapAlertDialog.NearStoreClickListener() {
                @Override
                public void onPickupClick(Store store) {

                }

                @Override
                public void onCancelClick() {
                    Intent intent = new Intent(CheckoutActivity.this, ContainerActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("changeStoreRequest", true);
                    // Request code 1 opens the store picker so the user can change the store
                    // instead of proceeding.
                    startActivityForResult(intent, 1);
                }

                @Override
                public void onProceedClick(Store store) {
                    proceedWithGooglePay();
                }

                @Override
                public void onDineInClick(Store selectedStore) {

                }

                @Override
                public void onDeliveryClick(Store selectedStore) {

                }
            };

            // Without fine or coarse location permission, the map dialog opens with no location.
            // Otherwise the last known location is used, and it may be null. A failed lookup also
            // falls back to no location.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                showMapAlertDialog(null, listener);
            } else {
                LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                        .addOnCompleteListener(task -> showMapAlertDialog(task.getResult(), listener))
                        .addOnFailureListener(e -> showMapAlertDialog(null, listener));
            }

        } else {
            proceedWithGooglePay();
        }
    }

    private void proceedWithGooglePay() {

        // Both buttons are disabled first, so a second tap cannot start another payment request.
        binding.orderButton.setEnabled(false);
        binding.googlePayButton.setEnabled(false);

        pickupDateString = formatPickupDate(StoreManager.INSTANCE.getCurrentStore(), pickupDate);
        deliveryInstructions = binding.deliveryNotes.getText();
        tableNum = binding.tableNumber.getText();

        double subTotal = order.getTotal();

        double tipAmount = 0;
        if (tip >= 0){
            tipAmount = tip;
        }

        double deliveryFeeAmount = 0;
        if (deliveryFee >= 0){
            deliveryFeeAmount = deliveryFee;
        }

        // Unlike the tip and the fee, an unset service charge falls back to the order's own charge
        // rather than 0.
        double deliveryServiceChargeAmount = order.getServiceCharge();
        if (deliveryServiceCharge >= 0) {
            deliveryServiceChargeAmount = deliveryServiceCharge;
        }

        // The total is truncated, not rounded, to cents. For example, 12.349 becomes floor(1234.9)
        // = 1234, which gives 12.34.
        double totalPrice = subTotal + tipAmount + deliveryFeeAmount + deliveryServiceChargeAmount;
        totalPrice = Math.floor(totalPrice * 100);
        totalPrice = totalPrice / 100;

        // Square merchants build the request from the current store's payment location id instead
        // of the shared JSON request.
        if (isSquare) {

            // Create a payment data request with Square's location id and a TransactionInfo object
            PaymentDataRequest request = GooglePay.createPaymentDataRequest(
                    StoreManager.INSTANCE.getCurrentStore().getPaymentLocationId(), getTransactionInfoObject(totalPrice));

            // Request Google Pay payment from the user
            AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(request), this, 2);

        } else {

            Optional<JSONObject> paymentRequest = AndroidPayManager.getPaymentDataRequest(totalPrice);
            // If no request JSON is available, no payment sheet opens. The analytics call below
            // still runs.
            if (paymentRequest.isPresent()) {
                PaymentDataRequest request = PaymentDataRequest.fromJson(paymentRequest.get().toString());

                // Request code 2 marks the Google Pay result when it returns to this activity.
                AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(request), this, 2);
            }
        }

        AnalyticsUtility.getInstance(getApplicationContext()).beginCheckout(order, "android_pay");
    }

    /**
     * The currency is always USD, whatever the store.
     */
    private static TransactionInfo getTransactionInfoObject(double totalPrice) {
        // Transaction info in USD for the given price
        return TransactionInfo.newBuilder()
                .setTotalPriceStatus(2)
                .setTotalPrice("" + totalPrice)
                .setCurrencyCode("USD")
                .build();
    }

    public void onOrderClick() {

        if (isTippingEnabled() && isRequireTipSelect()) {

            int radioButtonId = binding.tipRadioGroup.getCheckedRadioButtonId();

            if (radioButtonId == -1) {

                binding.tipHigh.setBackgroundResource(R.drawable.button_secondary_10dp_error);
                binding.tipMid.setBackgroundResource(R.drawable.button_secondary_10dp_error);
                binding.tipLow.setBackgroundResource(R.drawable.button_secondary_10dp_error);
                binding.otherValue.setBackgroundResource(R.drawable.button_secondary_10dp_error);
                return;
            }
        }

        if ((pickupType == OrderData.PICKUP_TYPE.TAKE_OUT ||
                pickupType == OrderData.PICKUP_TYPE.DRIVE_THRU ||
                pickupType == OrderData.PICKUP_TYPE.CURBSIDE) &&
                requirePickupMethodSelection()) {
            if (binding.pickupTypeGroup.getVisibility() == View.VISIBLE) {
                RadioGroup pickupTypeGroup = binding.pickupTypeGroup.pickupTypeContainer;
                int selectedType = pickupTypeGroup.getCheckedRadioButtonId();
                if (selectedType == -1) {
                    binding.pickupTypeGroup.setError(true);
                    togglePickupDetailsContainer(true);
                    scrollToView(binding.pickupTypeGroup);
                    return;
                }
            }
        }

        if (!isPickupTimeFieldValid()) {
            updatePickupTimeField(false);
            scrollToView(binding.pickupTimeContainer);
            return;
        }

        // If payment is due and neither credit cards nor gift cards are enabled, this button
        // cannot proceed. The no-payment dialog appears only when Google Pay is also disabled.
        // Otherwise the tap does nothing and Google Pay stays the only route. A zero total skips
        // this check and goes on to payment selection.
        if (orderTotal > 0 && !isCreditCardsEnabled && !isGiftCardsEnabled) {
            if (!isGooglePayEnabled) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.checkoutNoPaymentTitle);
                builder.setMessage(R.string.checkoutNoPaymentMessage);
                builder.setPositiveButton(R.string.okayCaps, (dialog, which) -> dialog.dismiss());
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        } else {

            MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
            if (shouldShowStoreConfirm(CAFApplication.getInstance().getOrderData().getPickupType()) &&
                    merchantOptions != null && merchantOptions.getConfirmPickupLocationOnCheckout()) {

                TwoButtonWithMapAlertDialog.NearStoreClickListener listener = new TwoButtonWithMapAlertDialog.NearStoreClickListener() {
                    @Override
                    public void onPickupClick(Store store) {

                    }

                    @Override
                    public void onCancelClick() {
                        Intent intent = new Intent(CheckoutActivity.this, ContainerActivity.class);
                        intent.putExtra("type", 0);
                        intent.putExtra("changeStoreRequest", true);
                        startActivityForResult(intent, 1);
                    }

                    @Override
                    public void onProceedClick(Store store) {
                        proceedWithOrder();
                    }

                    @Override
                    public void onDineInClick(Store selectedStore) {

                    }

                    @Override
                    public void onDeliveryClick(Store selectedStore) {

                    }
                };

                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    showMapAlertDialog(null, listener);
                } else {
                    LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                            .addOnCompleteListener(task -> showMapAlertDialog(task.getResult(), listener))
                            .addOnFailureListener(e -> showMapAlertDialog(null, listener));
                }

            } else {
                proceedWithOrder();
            }
        }
    }

    /**
     * Store confirmation covers only store-pickup types. Delivery, catering delivery and other
     * types skip the map dialog.
     */
    private boolean shouldShowStoreConfirm(OrderData.PICKUP_TYPE pickupType) {
        return (pickupType == OrderData.PICKUP_TYPE.TAKE_OUT || pickupType == OrderData.PICKUP_TYPE.CATERING || pickupType == OrderData.PICKUP_TYPE.DRIVE_THRU || pickupType == OrderData.PICKUP_TYPE.CURBSIDE);
    }

    private void proceedWithOrder() {
        // This is set before anything else, so close or back-to-menu taps are ignored while the
        // payment screen opens.
        isOpeningCC = true;

        pickupDateString = formatPickupDate(StoreManager.INSTANCE.getCurrentStore(), pickupDate);
        deliveryInstructions = binding.deliveryNotes.getText();
        tableNum = binding.tableNumber.getText();

        // Tip, fee and service charge are written onto the order before payment selection, with
        // negatives stored as 0. Existing delivery data is reused, and a new object is created
        // only when none exists.
        order.setTip(tip >= 0 ? tip : 0);
        DeliveryOrder data = order.getDeliveryData() != null ? order.getDeliveryData() : new DeliveryOrder();
        data.setFee(deliveryFee >= 0 ? deliveryFee : 0);
        data.setServiceCharge(deliveryServiceCharge >= 0 ? deliveryServiceCharge : 0);
        order.setDeliveryData(data);

        Intent intent = new Intent(this, PaymentSelectActivity.class);
        // Request code 6 marks the payment selection result.
        startActivityForResult(intent, 6);
        // Passing 0, 0 turns off the transition animation.
        overridePendingTransition(0, 0);

        binding.orderButton.setEnabled(false);
        binding.googlePayButton.setEnabled(false);

        AnalyticsUtility.getInstance(getApplicationContext()).beginCheckout(order, "card");
    }

    private void showMapAlertDialog(Location location, TwoButtonWithMapAlertDialog.NearStoreClickListener listener) {
        TwoButtonWithMapAlertDialog mapDialog = TwoButtonWithMapAlertDialog.makeInstance(3,
                StoreManager.INSTANCE.getCurrentStore(), location, 0.0f, listener);

        if (!mapDialog.isAdded()) {
            // The commit runs right away and tolerates saved state. This call can come from an
            // async location callback that fires after onSaveInstanceState.
            getSupportFragmentManager().beginTransaction().add(mapDialog, "").commitNowAllowingStateLoss();
        }
    }

    public void onToMenuClick(boolean startMenuActivity) {
        if (!isOpeningCC) {

            // A group order is unlocked on the server before leaving. The screen finishes only
            // after that succeeds.
            if (order.getGroupOrder() != null) {

                showProgressDialog();

                order.lockGroupOrder(false, new Response() {
                    @Override
                    public void complete(Object data) {
                        if (startMenuActivity) {
                            Intent intent = new Intent(CheckoutActivity.this, CAFMenuActivity.class);
                            // CLEAR_TOP with SINGLE_TOP returns to an existing menu activity
                            // instead of stacking a new one.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                        }
                        finish();
                    }

                    // On failure the screen stays open and an ErrorEvent is posted. A revoked
                    // token also posts UserTokenRevokedEvent and still falls through to the error
                    // message.
                    @Override
                    public void error(Throwable e) {
                        String msg;

                        String code = null;

                        hideProgressDialog();

                        if (e instanceof TokenRevokedException) {
                            post(new UserTokenRevokedEvent());
                        }

                        if (e instanceof WebErrorSet) {
                            WebErrorSet webErrorSet = (WebErrorSet) e;
                            WebError error = webErrorSet.getPrimaryError();

                            // The server message and code are used only when the message is
                            // non-empty. Otherwise a generic message is sent with a null code.
                            if (error.getMessage() != null && error.getMessage().length() > 0) {
                                msg = error.getMessage();
                                code = error.getCode();
                            } else {
                                msg = getString(R.string.errorGeneric);
                            }
                        } else {
                            msg = getString(R.string.errorGeneric);
                        }

                        post(new ErrorEvent(msg, code));
                    }
                });

            } else {
                if (startMenuActivity) {
                    Intent intent = new Intent(this, CAFMenuActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                finish();
            }

        }
    }

}
