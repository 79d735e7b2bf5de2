package com.ixverix.android.cardfreecomponents.activities;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import androidx.core.content.ContextCompat;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.databinding.CheckoutActivityBinding;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonWithHighlightedSubmessageAlertDialog;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonWithSubmessageAlertDialog;
import com.ixverix.android.cardfreecomponents.events.ActiveOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.OffersRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.OrderHistoryRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.PendingOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.interfaces.CAFConfig;
import com.ixverix.android.cardfreecomponents.interfaces.CAFTextValidator;
import com.ixverix.android.cardfreecomponents.util.AnalyticsUtility;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.offer.OfferManager;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.cart.order.PurchaseOrder;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.content.MetaData;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.store.StorePickupTimeData;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

public class CheckoutActivity extends CAFActivity implements CAFTextValidator {

    private CheckoutActivityBinding binding;
    private Order order;
    private Date pickupDate = new Date();
    private Date asapPickupDate;
    private String deliveryOffset;
    private OrderData.PICKUP_TYPE pickupType;
    private boolean isAsap = false;
    String pickupDateString;
    String deliveryInstructions;

    /**
     * Re-fetches the store's pickup times, then compares the selected time with the earliest time
     * available. A selected time that is not earlier is placed as is; an earlier one is moved to
     * the earliest time, with a warning first if the gap is larger than the bypass threshold.
     */
    private void showEarlyPickupTimeWarning(PurchaseOrder purchaseOrder) {
        final Store store = StoreManager.INSTANCE.getCurrentStore();
        String preparationTime = "00:15:00";

        // The order's preparation time wins over the store's lead time, and an empty string counts
        // as unset. "00:15:00" is used only when both are empty.
        if (order.getPreparationTime().length() > 0) {
            preparationTime = order.getPreparationTime();
        } else if (store.getLeadPickupTime().length() > 0) {
            preparationTime = store.getLeadPickupTime();
        }

        showProgressDialog();
        final String cartMode = CAFUtility.getOrderMode();

        store.retrievePickupTimes(preparationTime, deliveryOffset, store.getMaxOrderAheadDays(), cartMode, order.getItems(), new Response() {
            @Override
            public void complete(Object object) {
                Date selectedDate = pickupDate;
                TimeZone tz = TimeZone.getTimeZone(store.getTimezone());

                SimpleDateFormat timeFormat = new SimpleDateFormat("h:mmaa", Locale.getDefault());
                timeFormat.setTimeZone(tz);

                Date earliestPickupDate;
                Date earliestDeliveryDate;
                StorePickupTimeData pickupTimeData = store.getPickupTimeData();
                if (pickupTimeData != null) {
                    earliestDeliveryDate = pickupTimeData.getEarliestDeliveryTime();
                    earliestPickupDate = pickupTimeData.getEarliestPickupTime();
                } else {
                    earliestPickupDate = null;
                    earliestDeliveryDate = null;
                }
                Date earliestPickupTimeValue = null;
                // A non-null delivery offset means a delivery order, so the earliest delivery time
                // is compared instead of the earliest pickup time.
                if (deliveryOffset != null) {
                    earliestPickupTimeValue = earliestDeliveryDate;
                } else {
                    earliestPickupTimeValue = earliestPickupDate;
                }
                // No earliest available time means ordering is disabled
                if (earliestPickupTimeValue == null) {
                    hideProgressDialog();
                    showOrderingDisabledPrompt();
                    return;
                }
                // Recorded before the comparison, so it is set even when the selected time is
                // kept.
                asapPickupDate = earliestPickupTimeValue;

                // Selected time is earlier than the earliest available time
                if (selectedDate.before(earliestPickupTimeValue)) {
                    isAsap = true;
                    // The second argument is true only when the pickup time field already shows
                    // text.
                    CheckoutActivity.this.updatePickupDate(earliestPickupTimeValue, (binding.pickupTimeText.getText() != null && binding.pickupTimeText.getText().length() > 0));

                    long bypassPickupTimeMinutes = 10;
                    AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
                    // The setting falls back to 10 minutes when it is missing or not a whole
                    // number.
                    if (appSettings != null && appSettings.getResourceFromKey("bypass-pickup-time-warning-minutes") != null) {
                        String timeInMinutes = appSettings.getResourceFromKey("bypass-pickup-time-warning-minutes");
                        if (timeInMinutes != null) {
                            try {
                                bypassPickupTimeMinutes = Integer.parseInt(timeInMinutes);
                            } catch (NumberFormatException nfe) {
                                bypassPickupTimeMinutes = 10;
                            }
                        }
                    }

                    // Threshold in milliseconds: 10 minutes is 10 * 60 * 1000 = 600,000. With the
                    // earliest time at 12:30, a selection of 12:15 (a 15 minute gap) shows the
                    // warning, while 12:25 (5 minutes) is moved to 12:30 without asking.
                    if (earliestPickupTimeValue.getTime() - selectedDate.getTime() > bypassPickupTimeMinutes * 60 * 1000) {
                        String fulFillMentType = order.getFulfillmentType();
                        // Curbside and drive-thru replace the order's fulfillment type, so they
                        // always use "PickupModal". Only "Delivery" gets "DeliveryModal".
                        if (isCurbsideSelected()) {
                            fulFillMentType = "Curbside";
                        } else if (isDriveThruSelected()) {
                            fulFillMentType = "DriveThrough";
                        }
                        String key = fulFillMentType != null && fulFillMentType.equals("Delivery")
                                ? "DeliveryModal" : "PickupModal";
                        ContentData modalContext = CheckoutActivity.this.getContentData(key);
                        MetaData metaData = modalContext != null ? modalContext.getMetaData() : null;

                        String preparedMessage = modalContext != null ? modalContext.getDescription() : getResources().getString(R.string.checkoutPickupAdjustedWarningPopupMessage);
                        // Content text may carry "%@" placeholders. They are turned into "%s" so
                        // that String.format below can insert the selected time.
                        if (preparedMessage.contains("%@")) {
                            preparedMessage = preparedMessage.replace("%@", "%s");
                        }

                        StringBuilder selectedPickupTime = new StringBuilder();
                        // Label rule: "today" for the current day, a weekday name when under 7
                        // days ahead (7 * 24 * 60 * 60 * 1000 = 604,800,000 ms), otherwise
                        // MM/dd/yy. Formatting uses the store's time zone.
                        if (DateUtils.isToday(selectedDate.getTime())) {
                            selectedPickupTime.append(getString(R.string.paymentSelectPickupTimeToday));
                        } else {
                            Date today = Calendar.getInstance().getTime();
                            if (selectedDate.getTime() - today.getTime() >= 7 * 24 * 60 * 60 * 1000) {
                                SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yy", Locale.getDefault());
                                dateFormat.setTimeZone(tz);
                                selectedPickupTime.append(dateFormat.format(selectedDate));
                            } else {
                                SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
                                dateFormat.setTimeZone(tz);
                                selectedPickupTime.append(dateFormat.format(selectedDate));
                            }
                        }
                        selectedPickupTime.append(" @ ").append(timeFormat.format(selectedDate));

                        StringBuilder asapPickupTime = new StringBuilder();
                        if (DateUtils.isToday(earliestPickupTimeValue.getTime())) {
                            asapPickupTime.append(getString(R.string.paymentSelectPickupTimeToday));
                        } else {
                            Date todayDate = Calendar.getInstance().getTime();
                            if (earliestPickupTimeValue.getTime() - todayDate.getTime() >= 7 * 24 * 60 * 60 * 1000) {
                                SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yy", Locale.getDefault());
                                dateFormat.setTimeZone(tz);
                                asapPickupTime.append(dateFormat.format(earliestPickupTimeValue));
                            } else {
                                SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
                                dateFormat.setTimeZone(tz);
                                asapPickupTime.append(dateFormat.format(earliestPickupTimeValue));
                            }
                        }
                        asapPickupTime.append(" @ ").append(timeFormat.format(earliestPickupTimeValue));

                        hideProgressDialog();

                        TwoButtonWithHighlightedSubmessageAlertDialog warningDialog =
                                TwoButtonWithHighlightedSubmessageAlertDialog.makeInstance(
                                        ContextCompat.getDrawable(CheckoutActivity.this, R.drawable.ic_clock_line_large),
                                        null, null,
                                        String.format(preparedMessage, selectedPickupTime),
                                        asapPickupTime.toString(),
                                        metaData != null ? metaData.getSubDescription() : getResources().getString(R.string.checkoutPickupAdjustedWarningPopupEndmessage),
                                        metaData != null ? metaData.getSecondaryCta() : getResources().getString(R.string.checkoutPickupAdjustedWarningPopupCancelButton),
                                        metaData != null ? metaData.getPrimaryCta() : getResources().getString(R.string.checkoutPickupAdjustedWarningPopupConfirmButton));

                        warningDialog.setPositiveButtonOnClickListener(view -> {
                            warningDialog.dismiss();
                            // Confirming moves the order to the earliest times. Delivery data gets
                            // the delivery time, while setPickupDate always gets the earliest
                            // pickup time.
                            String earliestPickupDateString = CheckoutActivity.this.formatPickupDate(StoreManager.INSTANCE.getCurrentStore(), earliestPickupDate);
                            String earliestDeliveryDateString = CheckoutActivity.this.formatPickupDate(StoreManager.INSTANCE.getCurrentStore(), earliestDeliveryDate);
                            if (purchaseOrder.getDeliveryData() != null) {
                                pickupDateString = earliestDeliveryDateString;
                                purchaseOrder.getDeliveryData().setTime(pickupDateString);
                            } else {
                                pickupDateString = earliestPickupDateString;
                            }
                            purchaseOrder.setPickupDate(earliestPickupDateString);
                            placeOrder(purchaseOrder, true);
                        });
                        warningDialog.setNegativeButtonOnClickListenner(view -> {
                            warningDialog.dismiss();
                            if (CheckoutActivity.this.isPurchasingWithSavedCC(purchaseOrder)) {
                                // Declining places no order, and any CVV entered for a saved card
                                // is cleared.
                                purchaseOrder.getCreditCard().setCvv(null);
                            }
                        });
                        // commitNowAllowingStateLoss lets this run from an async callback without
                        // throwing if the activity state was already saved. isAdded keeps the same
                        // dialog from being added twice.
                        if (!warningDialog.isAdded()) {
                            CheckoutActivity.this.getSupportFragmentManager()
                                    .beginTransaction()
                                    .add(warningDialog, "")
                                    .commitNowAllowingStateLoss();
                        }
                    } else {
                        // The gap is within the threshold, so the order is moved to the earliest
                        // time and placed without a prompt.
                        String earliestPickupDateString = CheckoutActivity.this.formatPickupDate(StoreManager.INSTANCE.getCurrentStore(), earliestPickupDate);
                        String earliestDeliveryDateString = CheckoutActivity.this.formatPickupDate(StoreManager.INSTANCE.getCurrentStore(), earliestDeliveryDate);
                        if (purchaseOrder.getDeliveryData() != null) {
                            pickupDateString = earliestDeliveryDateString;
                            purchaseOrder.getDeliveryData().setTime(pickupDateString);
                        } else {
                            pickupDateString = earliestPickupDateString;
                        }
                        purchaseOrder.setPickupDate(earliestPickupDateString);
                        placeOrder(purchaseOrder, true);
                    }
                } else {
                    // The selected time is not earlier than the earliest available, so the order
                    // is placed unchanged.
                    placeOrder(purchaseOrder, true);
                }
            }

            @Override
            public void error(Throwable throwable) {
                hideProgressDialog();

                // A revoked token posts its own event, and the generic error below is still
                // posted.
                if (throwable instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                String errorMessage = getString(R.string.errorGeneric);
                String errorCode = null;

                if (throwable instanceof WebErrorSet) {
                    WebError primaryError = ((WebErrorSet) throwable).getPrimaryError();
                    // The server's message replaces the generic one only when it is non-empty. The
                    // code is taken only together with that message.
                    if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                        errorMessage = primaryError.getMessage();
                        errorCode = primaryError.getCode();
                    }
                }

                post(new ErrorEvent(errorMessage, errorCode));

                // A failed time lookup also clears the CVV for saved-card purchases.
                if (isPurchasingWithSavedCC(purchaseOrder)) {
                    purchaseOrder.getCreditCard().setCvv(null);
                }
            }
        });
    }

    /**
     * Asks the user to confirm the chosen time and order mode. Confirming places the order, and
     * cancelling clears a saved card's CVV.
     */
    private void showLatePickupTimeWarning(PurchaseOrder purchaseOrder) {

        StringBuilder pickupTime = new StringBuilder("");

        TimeZone tz = TimeZone.getTimeZone(StoreManager.INSTANCE.getCurrentStore().getTimezone());

        if (DateUtils.isToday(pickupDate.getTime())) {
            pickupTime.append(getString(R.string.paymentSelectPickupTimeToday));
        } else {
            Date today = Calendar.getInstance().getTime();
            if (pickupDate.getTime() - today.getTime() >= 7 * 24 * 60 * 60 * 1000) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yy", Locale.getDefault());
                dateFormat.setTimeZone(tz);
                pickupTime.append(dateFormat.format(pickupDate));
            } else {
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
                dateFormat.setTimeZone(tz);
                pickupTime.append(dateFormat.format(pickupDate));
            }
        }
        pickupTime.append(" @ ");
        // The time format here has a space before the AM/PM marker, unlike "h:mmaa" in the
        // early-time warning.
        SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm aa", Locale.getDefault());
        timeFormat.setTimeZone(tz);
        pickupTime.append(timeFormat.format(pickupDate));
        String pickupType;
        switch (this.pickupType) {
            case TAKE_OUT:
                pickupType = CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.TAKE_OUT);
                break;
            // Catering delivery shares the delivery label.
            case DELIVERY:
            case CATERING_DELIVERY:
                pickupType = CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.DELIVERY);
                break;
            case DINE_IN:
                pickupType = CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.DINE_IN);
                break;
            case CURBSIDE:
                pickupType = CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.CURBSIDE);
                break;
            // Any other pickup type leaves the mode in the title empty.
            default:
                pickupType = "";
                break;
        }

        // Lowercased so the mode label reads inside the title sentence.
        Object[] pickupArg = {pickupType.toLowerCase()};

        Drawable clockDrawable = ContextCompat.getDrawable(this, R.drawable.ic_clock_line_large);
        TwoButtonWithSubmessageAlertDialog dialog =
                new TwoButtonWithSubmessageAlertDialog(
                        clockDrawable,
                        null,
                        String.format(Locale.getDefault(), getResources().getString(R.string.checkoutPickupWarningPopupTitle), pickupArg),
                        String.format(Locale.getDefault(), getResources().getString(R.string.checkoutPickupWarningPopupMessage), pickupTime),
                        getResources().getString(R.string.checkoutPickupWarningPopupSubmessage),
                        getResources().getString(R.string.checkoutPickupWarningPopupCancelButton),
                        getResources().getString(R.string.checkoutPickupWarningPopupConfirmButton)
                );

        dialog.setPositiveButtonOnClickListener(view -> {
            dialog.dismiss();
            placeOrder(purchaseOrder, true);
        });
        dialog.setNegativeButtonOnClickListenner(view -> {
            dialog.dismiss();
            if (isPurchasingWithSavedCC(purchaseOrder)) {
                purchaseOrder.getCreditCard().setCvv(null);
            }
        });
        if (!dialog.isAdded()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(dialog, "")
                    .commitNowAllowingStateLoss();
        }
    }

    /**
     * Starts background refreshes, then opens ReceiptActivity and finishes this activity. The
     * receipt is not held back waiting for any refresh to return.
     */
    private void finishPlaceOrder() {
        bus.post(new ActiveOrderRetrievedEvent());
        //retrieve pending orders
        OrderManager.INSTANCE.retrieveFutureOrders(10, 1, new Response() {
            @Override
            public void complete(Object object) {
                post(new PendingOrderRetrievedEvent());
            }

            @Override
            public void error(Throwable throwable) {
                // Only token revocation is reported; other failures are ignored.
                if (throwable instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }
            }
        });
        //retrieve offers
        CAFConfig config = CAFApplication.getInstance().getClientConfiguration();
        if (config.isOffersEnabled()) {
            OfferManager.INSTANCE.retrieveOffers(StoreManager.INSTANCE.getCurrentStore(), true, new Response() {
                @Override
                public void complete(Object object) {
                    post(new OffersRetrievedEvent());
                }

                // Offer refresh failures are ignored.
                @Override
                public void error(Throwable throwable) {
                }
            });
        }

        if (config.isOrderHistoryEnabled() && OauthManager.INSTANCE.isLoggedIn()) {
            OrderManager.INSTANCE.retrieveOrderHistory(new Response() {
                @Override
                public void complete(Object object) {
                    post(new OrderHistoryRetrievedEvent());
                }

                @Override
                public void error(Throwable throwable) {
                }
            });
        }

        // Delivery and catering delivery both pass delivery instructions to the receipt.
        if (CAFApplication.getInstance().getOrderData().getPickupType().equals(OrderData.PICKUP_TYPE.DELIVERY) ||
                CAFApplication.getInstance().getOrderData().getPickupType().equals(OrderData.PICKUP_TYPE.CATERING_DELIVERY)) {

            // Delivery data is already present, so the receipt opens at once.
            if (OrderManager.INSTANCE.getActiveOrder().getDeliveryData() != null) {
                Intent intent = new Intent(CheckoutActivity.this, ReceiptActivity.class);
                intent.putExtra("shouldShowPickUpInfo", true);
                if (deliveryInstructions != null && !deliveryInstructions.isEmpty()) {
                    intent.putExtra("instructions", deliveryInstructions);
                }
                startActivity(intent);
                finish();

            } else {
                // Delivery data is fetched first, and the receipt opens whether the fetch succeeds
                // or fails.
                showProgressDialog();
                OrderManager.INSTANCE.getActiveOrder().retrieveDeliveryData(new Response() {
                    @Override
                    public void complete(Object object) {
                        Intent intent = new Intent(CheckoutActivity.this, ReceiptActivity.class);
                        intent.putExtra("shouldShowPickUpInfo", true);
                        if (deliveryInstructions != null && !deliveryInstructions.isEmpty()) {
                            intent.putExtra("instructions", deliveryInstructions);
                        }
                        startActivity(intent);
                        finish();

                    }

                    @Override
                    public void error(Throwable throwable) {
                        // Delivery data fetch failed but still launch receipt activity
                        Intent intent = new Intent(CheckoutActivity.this, ReceiptActivity.class);
                        intent.putExtra("shouldShowPickUpInfo", true);
                        if (deliveryInstructions != null && !deliveryInstructions.isEmpty()) {
                            intent.putExtra("instructions", deliveryInstructions);
                        }
                        startActivity(intent);
                        finish();

                    }
                });
            }

        } else {

            // Non-delivery orders get no instructions extra.
            Intent intent = new Intent(CheckoutActivity.this, ReceiptActivity.class);
            intent.putExtra("shouldShowPickUpInfo", true);
            startActivity(intent);
            finish();


        }



    }


    /**
     * Removes items one at a time, always from the head of the list, and recurses from each
     * callback so removals never overlap. The passed list is emptied in the process. A failed
     * removal is still dropped from the list so the loop ends.
     */
    private void removeItemsFromOrderAndPlace(final List<MenuItem> itemsToRemove, final PurchaseOrder purchaseOrder) {
        if (itemsToRemove.size() <= 0) {
            // Once the list is empty, the order is placed if any items remain. Otherwise the
            // active order and payment data are cleared and the user goes back to the menu.
            if (order.getItems().size() > 0) {
                placeOrder(purchaseOrder, false);
            } else {
                // The active order is cleared before the event is posted, so listeners see no
                // order.
                OrderManager.INSTANCE.clearLastKnownOrderId();
                OrderManager.INSTANCE.setActiveOrder(null);
                CAFApplication.getInstance().setUserPaymentData(null);
                post(new ActiveOrderRetrievedEvent());

                onToMenuClick(true);
            }
        } else {
            order.removeItemFromOrder(itemsToRemove.get(0), new Response() {
                @Override
                public void complete(Object object) {
                    AnalyticsUtility.getInstance(getApplicationContext()).removeFromCart(StoreManager.INSTANCE.getCurrentStore(), itemsToRemove.get(0), OrderManager.INSTANCE.getActiveOrder());
                    itemsToRemove.remove(0);
                    removeItemsFromOrderAndPlace(itemsToRemove, purchaseOrder);
                }

                @Override
                public void error(Throwable throwable) {
                    itemsToRemove.remove(0);
                    removeItemsFromOrderAndPlace(itemsToRemove, purchaseOrder);
                }
            });
        }
    }

     /**
      * Starts one removal per out-of-stock, unavailable or off-schedule item. The callback runs
      * once, when the pending count returns to zero, and reports an error if any removal failed.
      */
     private void removeUnavailableItems(final List<MenuItem> unavailableItems, Response callback) {
        final AtomicInteger count = new AtomicInteger(0);
        final Throwable[] error = new Throwable[1];

        for (final MenuItem menuItem : order.getItems()) {
            if (menuItem.getCurrentlyOutOfStock() || menuItem.getCurrentlyUnavailable() ||
                    menuItem.getUnavailablePerSchedule()) {
                count.incrementAndGet();

                final Response callbackCopy = callback;

                order.removeItemFromOrder(menuItem, new Response() {
                    @Override
                    public void complete(Object object) {
                        AnalyticsUtility.getInstance(getApplicationContext()).removeFromCart(StoreManager.INSTANCE.getCurrentStore(), menuItem, OrderManager.INSTANCE.getActiveOrder());
                        int i = count.decrementAndGet();
                        if (i == 0 && callbackCopy != null) {
                            if (error[0] != null) {
                                callbackCopy.error(error[0]);
                            } else {
                                callbackCopy.complete(null);
                            }
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                        int i = count.decrementAndGet();
                        if (i == 0 && callbackCopy != null) {
                            callbackCopy.error(throwable);
                        } else {
                            error[0] = throwable;
                        }
                    }
                });
            }
        }

        // No item qualified, so the callback completes at once and synchronously.
        if (count.get() == 0 && callback != null) {
            callback.complete(null);
        }
    }
}
