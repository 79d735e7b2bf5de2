package com.ixverix.android.cardfreecomponents.activities;

import android.content.Intent;
import android.location.Location;
import android.view.View;
import androidx.core.content.ContextCompat;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.databinding.CheckoutActivityBinding;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonAlertDialog;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.OrderTypeChangeEvent;
import com.ixverix.android.cardfreecomponents.events.StoreSelectedEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.interfaces.CAFTextValidator;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.order.DeliveryData;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.cart.order.PurchaseOrder;
import com.ixverix.android.sdk.cart.order.ShippingOrder;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.payment.AndroidPayPayment;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;
import com.ixverix.android.sdk.payment.creditcard.MerchantPaymentGateway;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.content.MetaData;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreAttributes;
import com.ixverix.android.sdk.store.StoreCoordinates;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.user.Address;
import com.google.gson.JsonObject;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class CheckoutActivity extends CAFActivity implements CAFTextValidator {

    private OrderData.PICKUP_TYPE pickupType;


    /**
     * -1 marks a value not yet known. Checks such as tip >= 0 skip it.
     */
    double tip = -1, deliveryFee = -1, deliveryServiceCharge = -1;

    private CheckoutActivityBinding binding;

    private Date pickupDate = new Date();
    /**
     * Both start true, so order limits block nothing until they are checked.
     */
    private boolean isAboveMinimum = true, isBelowMaximum = true;

    private List<GiftCard> giftCards;

    private Order order;

    String pickupDateString;

    String name;

    String email;

    String phoneNumber;


    private CreditCardPayment currentPaymentMethod;

    /**
     * This starts above zero, so until a real total is set, finishCCPay takes the card path and
     * enableSubmit passes the total check.
     */
    private double orderTotal = 1D;

    private boolean allowDeferredPayments = false;

    private ContentData content = null;

    String deliveryInstructions;

    @Override
    public boolean shouldShowCheckoutIcon() {
        return false;
    }

    /**
     * Builds and places a purchase for a card or no-payment checkout. A null paymentResponse keeps
     * the card already in currentPaymentMethod. A payment JSON that fails to parse posts a generic
     * error and places nothing.
     */
    private void finishCCPay(String paymentResponse) {
        try {
            if (paymentResponse != null) {
                currentPaymentMethod = LoganSquare.parse(paymentResponse, CreditCardPayment.class);
            }

            // Delivery and catering delivery are sent as take-out. The DRIVE_THRU order type is
            // tested before curbside.
            String orderMode = "take-out";
            if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DINE_IN) {
                orderMode = "dine-in";
            } else if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DELIVERY || CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.CATERING_DELIVERY) {
                orderMode = "take-out";
            } else if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DRIVE_THRU) {
                orderMode = "drive-through";
            } else if (isCurbsideSelected()) {
                orderMode = "curbside";
            } else if (isDriveThruSelected()) {
                orderMode = "drive-through";
            } else if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.SHIPPING) {
                orderMode = "shipping";
            }
            PurchaseOrder purchase;
            // There are three paths. A positive total pays by card. A zero total with a discount
            // needs no payment method. Any other zero total goes through only when some gateway
            // allows deferred payment.
            if (orderTotal > 0) {
                purchase = new PurchaseOrder(currentPaymentMethod, orderMode);
            } else if (Math.abs(order.getDiscount()) > 0) {
                purchase = new PurchaseOrder(orderMode);
            } else {

                List<MerchantPaymentGateway> merchantPaymentGateways = PaymentManager.INSTANCE.getMerchantPaymentGateways();
                // A null gateway list skips the check and still builds the deferred purchase.
                if(merchantPaymentGateways != null) {
                    boolean availableDeferredPayment = false;
                    for (MerchantPaymentGateway gateway: merchantPaymentGateways) {
                        if (gateway.getPaymentMethods() != null && gateway.getAllowDeferredPayment()) { // found at least one
                            availableDeferredPayment = true;
                        }
                    }

                    // No gateway with payment methods allows deferral, so nothing is placed and
                    // nothing is shown to the user.
                    if (!availableDeferredPayment) {
                        return;
                    }
                }

                purchase = new PurchaseOrder(6, orderMode);
            }

            purchase.setGiftCards(giftCards);

            double deliveryNetChargePrice = 0;

            // The delivery charges on the order win. The locally held fee and service charge are
            // used only when the order's charges add to zero.
            if(order.getDeliveryData() != null) {
                deliveryNetChargePrice = order.getDeliveryData().getFee() + order.getDeliveryData().getServiceCharge();
            }

            if (deliveryNetChargePrice == 0) {
                deliveryNetChargePrice = deliveryFee + deliveryServiceCharge;
            }

            // Example: total 20.00, tip 3.00 and delivery charges 2.50 + 1.00 send 26.50.
            purchase.setOrderTotal(order.getTotal() + order.getTip() + deliveryNetChargePrice);
            purchase.setGuestName(name);
            purchase.setEmail(email);
            purchase.setPickupDate(pickupDateString);
            purchase.setPhoneNumber(phoneNumber);

            // Order-level instructions are sent only when something was typed.
            if (binding.orderInstructions.getText() != null && binding.orderInstructions.getText().length() > 0) {
                purchase.setOrderLevelInstructions(binding.orderInstructions.getText());
            }

            if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DELIVERY || CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.CATERING_DELIVERY) {
                final Store currentStore = StoreManager.INSTANCE.getCurrentStore();

                Address address = CAFApplication.getInstance().getDeliveryAddress();

                if (address == null) {
                    // there is not address for the given order. Sending user to previous screen.
                    finish();
                    post(new ErrorEvent(getString(R.string.errorGeneric), null));
                    return;
                }

                // create delivery data object to pass on to Order Manager
                String[] parts = name.split(" ");

                // Only the first two space-separated words are used. "Ann Lee Smith" gives Ann and
                // Lee, and a single word gets last name "A". An empty name gives an empty first
                // name.
                String firstName = parts[0];
                String lastName = "A";

                if (parts.length > 1) {
                    lastName = parts[1];
                }

                // If the address cannot be located, the coordinates stay unset and the order still
                // goes on.
                Location addressLocation = CAFUtility.getLocationFromAddress(this, address);
                StoreCoordinates coordinates = new StoreCoordinates();
                if (addressLocation != null) {
                    coordinates.setLatitude(addressLocation.getLatitude());
                    coordinates.setLongitude(addressLocation.getLongitude());
                }

                final DeliveryData deliveryData = new DeliveryData(
                        currentStore.getStoreId(),
                        address,
                        CAFUtility.getOrderMode(),
                        coordinates,
                        order.getOrderItemTotal(),
                        pickupDateString,
                        firstName,
                        lastName,
                        phoneNumber,
                        deliveryInstructions,
                        tip);

                deliveryData.setDeliveryProvider(CAFUtility.getDeliveryProviderType(AppSettingsManager.INSTANCE.getDeliveryServicesData()));
                deliveryData.estimateAsDelivery();

                showProgressDialog();

                final PurchaseOrder purchaseOrder = purchase;
                // The order is placed only from the estimate callback, so the progress dialog
                // stays up until placeOrder or the error path.
                OrderManager.INSTANCE.estimateDelivery(
                        deliveryData,
                        new Response() {
                            @Override
                            public void complete(Object response) {
                                JsonObject estimate = (JsonObject) response;
                                // Both estimate times are optional. A missing pickupTime keeps the
                                // pickupDateString already set on the purchase.
                                if(estimate.get("deliveryTime")!= null) {
                                    deliveryData.setTime(estimate.get("deliveryTime").getAsString());
                                }

                                if(estimate.get("pickupTime")!= null) {
                                    purchaseOrder.setPickupDate(estimate.get("pickupTime").getAsString());
                                }

                                purchaseOrder.setDeliveryData(deliveryData);

                                placeOrder(purchaseOrder, false);
                            }

                            @Override
                            public void error(Throwable e) {
                                // The dialog is hidden first. A revoked token also posts its event
                                // before the delivery-unavailable dialog.
                                hideProgressDialog();
                                if (e instanceof TokenRevokedException) {
                                    post(new UserTokenRevokedEvent());
                                }
                                showStoreSearchWarning();
                            }
                        }
                );


            } else if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.SHIPPING) {
                ShippingMethodsAdapter adapter = ((ShippingMethodsAdapter) binding.shippingOptionsList.getAdapter());
                // A shipping order is placed even with no method selected. Shipping data is then
                // left off.
                if (adapter.getSelectedMethod() != null) {
                    purchase.setShippingData(new ShippingOrder(adapter.getSelectedMethod(), binding.deliveryNotes.getText(), CAFApplication.getInstance().getDeliveryAddress()));
                }
                placeOrder(purchase, true);
            } else {
                // tip stays at -1 until set, so no tip is added then. Delivery orders carry the
                // tip in DeliveryData instead.
                if (tip >= 0) {
                    purchase.addTips(tip);
                }

                placeOrder(purchase, false);
            }
        } catch (IOException e) {
            post(new ErrorEvent(getString(R.string.errorGeneric), null));
            CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse Credit Card Payment", e);
        }
    }

    private void initContentData() {
        content = getContentData("OrderSummary");
        if (content != null) {
            binding.header.setText(content.getTitle());
            if (content.getDescription() != null && content.getDescription().length() > 0) {
                binding.checkoutDesc.setText(content.getDescription());
                binding.checkoutDesc.setVisibility(View.VISIBLE);
            }

            MetaData metaData = content.getMetaData();
            if (metaData != null) {
                binding.tipHeader.setText(metaData.getTip());
                binding.offersHeaderText.setText(metaData.getRewards());
                binding.orderButton.setText(metaData.getButtonCta());
            }

        }
    }

    private void initOrderInstructions() {
        ContentData orderInstructions = getContentData("OrderLevelInstructions");

        if (orderInstructions != null && orderInstructions.getMetaData() != null) {
            binding.orderInstructions.setHint(orderInstructions.getMetaData().getInputPlaceholder());
        }

        // Handle with button click
        binding.orderInstructionsButton.setOnClickListener(view -> {
            binding.orderInstructionsButton.setVisibility(View.GONE);
            binding.orderInstructionsContainer.setVisibility(View.VISIBLE);
        });

    }

    /**
     * Curbside counts either as its own order type or as the curbside radio choice inside a
     * take-out order. No order data means not curbside.
     */
    private boolean isCurbsideSelected() {
        OrderData orderData = CAFApplication.getInstance().getOrderData();
        if(orderData == null) {
            return false;
        }

        return orderData.getPickupType() == OrderData.PICKUP_TYPE.CURBSIDE || (orderData.getPickupType() == OrderData.PICKUP_TYPE.TAKE_OUT && binding.pickupTypeGroup.pickupTypeContainer.getCheckedRadioButtonId() == R.id.curbsidePickup);
    }

    private boolean isDriveThruSelected() {
        OrderData orderData = CAFApplication.getInstance().getOrderData();
        if(orderData == null) {
            return false;
        }

        return orderData.getPickupType() == OrderData.PICKUP_TYPE.DRIVE_THRU || (orderData.getPickupType() == OrderData.PICKUP_TYPE.TAKE_OUT && binding.pickupTypeGroup.pickupTypeContainer.getCheckedRadioButtonId() == R.id.driveThruPickup);
    }

    /**
     * The Google Pay path. Guest name, email and pickup date are set inside each branch. For
     * delivery they are set in the estimate callback, after the estimate returns.
     */
    private void finishAndroidPay(AndroidPayPayment response) {
        String orderMode = "take-out";
        if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DINE_IN) {
            orderMode = "dine-in";
        } else if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DELIVERY || CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.CATERING_DELIVERY) {
            orderMode = "take-out";
        } else if (isDriveThruSelected()) {
            orderMode = "drive-through";
        } else if (isCurbsideSelected()) {
            orderMode = "curbside";
        } else if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.SHIPPING) {
            orderMode = "shipping";
        }

        final PurchaseOrder p = new PurchaseOrder(response, orderMode);
        if(binding.orderInstructions.getText() != null && binding.orderInstructions.getText().length() > 0) {
            p.setOrderLevelInstructions(binding.orderInstructions.getText());
        }

        if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DELIVERY || CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.CATERING_DELIVERY) {
            final Store currentStore = StoreManager.INSTANCE.getCurrentStore();

            Address address = CAFApplication.getInstance().getDeliveryAddress();

            if (address == null) {
                // there is not address for the given order. Sending user to previous screen.
                finish();
                post(new ErrorEvent(getString(R.string.errorGeneric), null));
                return;
            }

            // create delivery data object to pass on to Order Manager
            String[] parts = name.split(" ");

            String firstName = parts[0];
            String lastName = "A";

            if (parts.length > 1) {
                lastName = parts[1];
            }

            String date = pickupDateString;

            Location addressLocation = CAFUtility.getLocationFromAddress(this, address);
            StoreCoordinates coordinates = new StoreCoordinates();
            if (addressLocation != null) {
                coordinates.setLatitude(addressLocation.getLatitude());
                coordinates.setLongitude(addressLocation.getLongitude());
            }

            final DeliveryData deliveryData = new DeliveryData(
                    currentStore.getStoreId(),
                    address,
                    CAFUtility.getOrderMode(),
                    coordinates,
                    order.getOrderItemTotal(),
                    date,
                    firstName,
                    lastName,
                    phoneNumber,
                    deliveryInstructions,
                    tip);

            deliveryData.setDeliveryProvider(CAFUtility.getDeliveryProviderType(AppSettingsManager.INSTANCE.getDeliveryServicesData()));
            deliveryData.estimateAsDelivery();

            showProgressDialog();

            OrderManager.INSTANCE.estimateDelivery(
                    deliveryData,
                    new Response() {
                        @Override
                        public void complete(Object response) {
                            JsonObject estimate = (JsonObject) response;
                            if(estimate.get("deliveryTime")!= null) {
                                deliveryData.setTime(estimate.get("deliveryTime").getAsString());
                            }

                            if(estimate.get("pickupTime")!= null) {
                                p.setPickupDate(estimate.get("pickupTime").getAsString());
                            }


                            p.setDeliveryData(deliveryData);
                            p.setGuestName(name);
                            p.setEmail(email);

                            // Keeps the estimate's pickupTime when one came back, and otherwise
                            // falls back to the chosen pickup date.
                            if (p.getPickupDate() == null) {
                                p.setPickupDate(pickupDateString);
                            }

                            placeOrder(p, false);
                        }

                        @Override
                        public void error(Throwable e) {
                            if (e instanceof TokenRevokedException) {
                                post(new UserTokenRevokedEvent());
                            }

                            showStoreSearchWarning();
                        }
                    }
            );


        } else if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.SHIPPING) {
            p.setGuestName(name);
            p.setPhoneNumber(phoneNumber);
            p.setEmail(email);
            p.setPickupDate(pickupDateString);
            ShippingMethodsAdapter adapter = ((ShippingMethodsAdapter) binding.shippingOptionsList.getAdapter());
            if (adapter.getSelectedMethod() != null) {
                p.setShippingData(new ShippingOrder(adapter.getSelectedMethod(), binding.deliveryNotes.getText(), CAFApplication.getInstance().getDeliveryAddress()));
            }
            placeOrder(p, true);
        } else {
            if (tip >= 0) {
                p.addTips(tip);
            }
            p.setGuestName(name);
            p.setEmail(email);
            p.setPickupDate(pickupDateString);
            placeOrder(p, false);
        }
    }


    /**
     * currentStore is not read, and every date is formatted in UTC. Example: 14:30 local time at
     * UTC+2 comes out as T12:30:00Z.
     */
    private String formatPickupDate(Store currentStore, Date date) {
        if (date == null) {
            return null;
        }

        // ISO8601 in UTC
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(date);
    }

    /**
     * Resource strings are the defaults. "DeliveryNotAvailable" content replaces the title and
     * message, and its metadata replaces both button labels.
     */
    private void showStoreSearchWarning() {
        String title = getResources().getString(R.string.deliverAddressAddressListDeliveryNotAvailableTitle);
        String message = getResources().getString(R.string.deliverAddressAddressListDeliveryNotAvailableMessage);
        String cancelCta = getResources().getString(R.string.deliverAddressAddressListDeliveryNotAvailableCancelButton);
        String confirmCta = getResources().getString(R.string.deliverAddressAddressListDeliveryNotAvailableConfirmButton);

        ContentData deliveryNotAvailableContentData = getContentData("DeliveryNotAvailable");
        if (deliveryNotAvailableContentData != null) {
            title = deliveryNotAvailableContentData.getTitle();
            message = deliveryNotAvailableContentData.getDescription();
            MetaData deliveryNotAvailableMetaData = deliveryNotAvailableContentData.getMetaData();
            if (deliveryNotAvailableMetaData != null) {
                cancelCta = deliveryNotAvailableMetaData.getSecondaryCta();
                confirmCta = deliveryNotAvailableMetaData.getPrimaryCta();
            }

        }

        // Initialize the dialog
        TwoButtonAlertDialog dialog = new TwoButtonAlertDialog(
                ContextCompat.getDrawable(this, R.drawable.img_delivery_warning),
                null,
                title,
                message,
                cancelCta,
                confirmCta);

        // Positive (Yes)
        dialog.setPositiveButtonOnClickListener(view -> {
            // Yes leaves checkout for ContainerActivity and closes this screen.
            Intent deliveryIntent = new Intent(this, ContainerActivity.class);
            deliveryIntent.putExtra("type", 0);
            startActivity(deliveryIntent);
            finish();
        });

        // Negative (No)
        dialog.setNegativeButtonOnClickListenner(view -> {
            // No only hides the progress dialog, and the user stays on checkout.
            hideProgressDialog();
        });

        // Display the alert
        if (!dialog.isAdded()) {
            // This may run from the delivery-estimate callback after state has been saved.
            // commitNowAllowingStateLoss still shows the dialog then, where a plain commit would
            // throw.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(dialog, "")
                    .commitNowAllowingStateLoss();
        }
    }

    /**
     * Utensils count only when the option is shown and switched on. A checked but hidden switch
     * reads false.
     */
    public boolean isUtensilsIncluded() {
        return binding.includeUtensilsContainer.getVisibility() == View.VISIBLE && binding.includeUtensilsSwitch.isChecked();
    }

    @Subscribe
    public void onOrderTypeChangeEvent(OrderTypeChangeEvent changeEvent) {
        // A switch to dine-in closes checkout. Other type changes are ignored here.
        if (changeEvent.getTypeChangeTo() == OrderData.PICKUP_TYPE.DINE_IN) {
            finish();
        }
    }

    @Subscribe
    public void onStoreSelect(StoreSelectedEvent event) {
        // The active order is refreshed only when stores are enabled.
        if (CAFApplication.getInstance().getClientConfiguration().isStoresEnabled()) {
            // Retrieve current order
            order = OrderManager.INSTANCE.getActiveOrder();
        }
    }

    /**
     * Every check can only turn enableOrder off. The order button and the Google Pay button share
     * the result.
     */
    private void enableSubmit() {
        boolean enableOrder = true;
        // Retrieve current store
        final Store currentStore = StoreManager.INSTANCE.getCurrentStore();


        // Check dine-in
        if (pickupType == OrderData.PICKUP_TYPE.DINE_IN) {
            // Check if we need the table number or not; the last matching attribute decides
            boolean requiredTableNumber = false;

            if (currentStore != null && currentStore.getAttributes() != null) {
                for (StoreAttributes storeAttributes : currentStore.getAttributes()) {
                    if (storeAttributes.getCode() != null
                            && storeAttributes.getCode().equalsIgnoreCase("EnableTableSelectionForOrdering")) {
                        // The value must equal "true" exactly. Case is ignored only for the code.
                        requiredTableNumber = storeAttributes.getValue() != null && storeAttributes.getValue().equals("true");
                    }
                }
            }

            // Check if the form is validated
            if (requiredTableNumber && binding.tableNumber.getText().length() <= 0) {
                // Form is not validated
                enableOrder = false;
            }
        } else {
            // Check order type
            if (pickupDate == null) {
                enableOrder = false;
            }
        }

        if (!isAboveMinimum || !isBelowMaximum) {
            enableOrder = false;
        }

        // A zero total with no positive discount needs deferred payments allowed.
        if(!allowDeferredPayments && !(orderTotal > 0) && !(order.getDiscount() > 0)){
            enableOrder = false;
        }

        binding.orderButton.setEnabled(enableOrder);
        if (enableOrder) {
            // The click listener is removed as well as the button disabled, so taps cannot start
            // Google Pay while the form is invalid.
            binding.googlePayButton.setOnClickListener(view -> onGooglePayClick());
        } else {
            binding.googlePayButton.setOnClickListener(null);
        }
        binding.googlePayButton.setEnabled(enableOrder);
    }

    private boolean isPickupTimeFieldValid() {
        // Only take-out, catering and catering delivery can fail here. The field counts as unset
        // while its text still equals the default label, ignoring case.
        boolean isPickupTypeWorkFlow = pickupType == OrderData.PICKUP_TYPE.TAKE_OUT || pickupType == OrderData.PICKUP_TYPE.CATERING
                || pickupType == OrderData.PICKUP_TYPE.CATERING_DELIVERY;
        boolean showError = requirePickupTimeSelection() && binding.pickupTimeText.getText().toString().equalsIgnoreCase(getString(R.string.checkoutPickupTimeDefault));
        return !(isPickupTypeWorkFlow && showError);
    }

    private void updatePickupTimeField(boolean isValid) {
        if (isValid) {
            binding.pickupTimeBox.setBackgroundResource(R.drawable.button_secondary_10dp);
        } else {
            binding.pickupTimeBox.setBackgroundResource(R.drawable.button_secondary_10dp_red);
        }

    }

    @Override
    public boolean isValid(View view, String text) {
        // Every table number edit re-runs enableSubmit so the buttons follow the field. Any other
        // view is reported invalid.
        if (view.getId() == R.id.tableNumber) {
            boolean valid = text != null && text.length() > 0;
            enableSubmit();
            return valid;
        }
        return false;
    }
}
