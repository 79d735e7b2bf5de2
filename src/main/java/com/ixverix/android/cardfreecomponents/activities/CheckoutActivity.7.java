package com.ixverix.android.cardfreecomponents.activities;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.TypefaceSpan;
import android.view.View;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.databinding.CheckoutActivityBinding;
import com.ixverix.android.cardfreecomponents.dialogs.ItemOutOfStockDialog;
import com.ixverix.android.cardfreecomponents.dialogs.ItemsUnavailableDialog;
import com.ixverix.android.cardfreecomponents.events.ActiveOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.CreditCardsRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.GoToHomeTabEvent;
import com.ixverix.android.cardfreecomponents.events.HideProgressDialogEvent;
import com.ixverix.android.cardfreecomponents.events.LoyaltyRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.fragments.OrderDetailsFragment;
import com.ixverix.android.cardfreecomponents.interfaces.CAFTextValidator;
import com.ixverix.android.cardfreecomponents.interfaces.ItemsUnavailableDialogListener;
import com.ixverix.android.cardfreecomponents.util.AnalyticsUtility;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.MenuUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.cart.order.PurchaseOrder;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.payment.creditcard.MerchantPaymentGateway;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreAddress;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.user.Address;
import com.ixverix.android.sdk.user.loyalty.UserLoyaltyManager;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Checkout screen. It shows where the order is picked up or delivered, warns about pickup times,
 * and places the purchase, recovering from unavailable-item errors.
 */
public class CheckoutActivity extends CAFActivity implements CAFTextValidator {

    private Order order;
    /**
     * Sent both as the purchase order's sublocation id and as the table argument of the purchase.
     */
    String tableNum;
    /**
     * Compared with the current time to decide whether an ASAP pickup needs the late warning.
     */
    private Date pickupDate = new Date();
    private boolean isAsap = false;
    private OrderData.PICKUP_TYPE pickupType;
    private CheckoutActivityBinding binding;
    /**
     * Passed through to the purchase request.
     */
    private boolean sendSmsReceipt = false;

    private void updateStoreInfo() {
        if (order.getGroupOrder() == null) {
            binding.editStoreIcon.setVisibility(View.VISIBLE);
        } else {
            binding.editStoreIcon.setVisibility(View.INVISIBLE);
        }

        StringBuilder sb = new StringBuilder();
        boolean isAddressPickup = false;
        // The address source follows the app-wide OrderData pickup type, while the label text uses
        // the pickupType field.
        if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DELIVERY || CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.CATERING_DELIVERY) {
            Address address = CAFApplication.getInstance().getDeliveryAddress();

            // Delivery with no saved address leaves the builder empty, so the label is not
            // updated.
            if (address != null) {
                if (address.getLine1() != null) {
                    sb.append(address.getLine1());
                    sb.append(", ");
                }

                if (address.getCity() != null) {
                    sb.append(address.getCity());
                    sb.append(", ");
                }

                if (address.getState() != null) {
                    sb.append(address.getState());
                    sb.append(" ");
                }

                if (address.getPostalCode() != null) {
                    sb.append(address.getPostalCode());
                }
            }

            isAddressPickup = true;
        } else if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.SHIPPING) {
            Address address = CAFApplication.getInstance().getDeliveryAddress();
            if (address.getLine1() != null) {
                sb.append(address.getLine1());
                sb.append(", ");
            }

            if (address.getCity() != null) {
                sb.append(address.getCity());
                sb.append(", ");
            }

            if (address.getState() != null) {
                sb.append(address.getState());
                sb.append(" ");
            }

            if (address.getPostalCode() != null) {
                sb.append(address.getPostalCode());
            }

            isAddressPickup = true;
        } else {
            // Instore pickup
            Store currentStore = StoreManager.INSTANCE.getCurrentStore();
            // With no current store the address row is hidden and nothing is formatted.
            if (currentStore != null) {
                StoreAddress storeAddress = currentStore.getAddress();

                if (storeAddress != null) {
                    if (storeAddress.getLine1() != null) {
                        sb.append(storeAddress.getLine1());
                        sb.append(" ");
                    }

                    if (storeAddress.getCity() != null) {
                        sb.append(storeAddress.getCity());
                        sb.append(", ");
                    }

                    if (storeAddress.getState() != null) {
                        sb.append(storeAddress.getState());
                        sb.append(" ");
                    }

                    if (storeAddress.getPostalCode() != null) {
                        sb.append(storeAddress.getPostalCode());
                    }
                }
            } else {
                binding.pickupAddressContainer.setVisibility(View.GONE);
            }
        }

        // When no address part is present, the label keeps its previous text.
        if (sb.length() > 0) {
            // Addresses to deliver or ship to use the "to" format. Store pickup uses the "at"
            // format.
            String formatString = isAddressPickup ? getString(R.string.checkoutPickupTypeToFormat) :
                    getString(R.string.checkoutPickupTypeAtFormat);
            String pickupStringToFormat = String.format(Locale.getDefault(),
                    formatString,
                    CAFUtility.getOrderModeLabel(getResources(), pickupType),
                    sb);
            Typeface fontBold = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Bold.ttf");
            Spannable spannable = Spannable.Factory.getInstance().newSpannable(String.format(Locale.getDefault(), pickupStringToFormat, sb));
            // Only the address substring is drawn in the bold font.
            CAFUtility.setSpannable(binding.pickupAddressName, spannable, new TypefaceSpan(fontBold), sb.toString());
        }
    }

    /**
     * Server error code for items that cannot be served at the chosen pickup time.
     */
    private boolean areItemsUnavailablePerSchedule(String code) {
        return (code != null && code.equals("order-items-unavailable-at-pickup"));
    }

    /**
     * Server error codes for items that are unavailable or out of stock regardless of time.
     */
    private boolean areItemsUnavailable(String code) {
        return (code != null &&
                (code.equals("order-items-unavailable") ||
                        code.equals("order-items-out-of-stock")));
    }

    /**
     * Reloads the active order after items were dropped. A non-group order returns to the cart. A
     * group order or an emptied cart posts ActiveOrderRetrievedEvent, and an emptied cart also
     * goes to home tab 0.
     */
    private void handleItemsRemoved() {
        order = OrderManager.INSTANCE.getActiveOrder();
        if (order != null && order.getGroupOrder() == null) {
            //not a group order, send them back to the cart
            Intent i = new Intent(CheckoutActivity.this, CAFCartActivity.class);
            startActivity(i);
            finish();
        } else {
            post(new ActiveOrderRetrievedEvent());

            //order is null, probably because the last item in the cart was removed, send them to the home tab
            if (order == null) {
                bus.post(new GoToHomeTabEvent(CheckoutActivity.this, 0));
            }
        }
    }

    private void showOutOfStockDialog(final List<MenuItem> unavailableItems) {
        final ItemOutOfStockDialog smartDialogFragment = new ItemOutOfStockDialog(unavailableItems);

        if (OrderManager.INSTANCE.getActiveOrder() == null) {
            // The cart is already empty here, so the button only acknowledges the dialog.
            smartDialogFragment.setButtonText(getString(R.string.okayCaps));
        }

        // Closing the dialog reloads the order and routes the user onward.
        smartDialogFragment.setListener(() -> handleItemsRemoved());

        //Show dialog fragment unless it has already been shown
        //check is to avoid java.lang.IllegalStateException: Fragment already added.
        if (!smartDialogFragment.isAdded()) {
            // commitAllowingStateLoss lets the dialog be added from a network callback even after
            // the activity state was saved.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(smartDialogFragment, "")
                    .commitAllowingStateLoss();
        }
    }

    /**
     * confirmedTime is false on the first attempt. Both warning paths return without sending
     * anything.
     */
    private void placeOrder(final PurchaseOrder pOrder, final boolean confirmedTime) {
        final Date currentDate = Calendar.getInstance().getTime();
        final Store currentStore = StoreManager.INSTANCE.getCurrentStore();

        //Grab the lead time from the store info or default to 15 minutes
        String leadPickupStringTime = (currentStore.getLeadPickupTime().length() > 0) ? currentStore.getLeadPickupTime() : "00:15:00";
        // The lead time is read as colon-separated integers, e.g. "00:15:00" gives {0, 15, 0}.
        // Integer.parseInt throws if any part is not a plain number.
        String[] leadTimeArr = leadPickupStringTime.split(":");
        int leadTime[] = new int[leadTimeArr.length];
        for (int i = 0; i < leadTimeArr.length; i++) {
            leadTime[i] = Integer.parseInt(leadTimeArr[i]);
        }

        //if an ASAP pickup time is more than 5 hrs. in the future, show a confirmation warning
        if (!confirmedTime &&
                isAsap &&
                pickupDate.getTime() - currentDate.getTime() >= 18000000) {
            //greater than 5 hours!
            hideProgressDialog();
            showLatePickupTimeWarning(pOrder);
            return;
        }

        // Any unconfirmed order stops here with the early pickup warning. The purchase only goes
        // ahead when this method is called again with confirmedTime true.
        if (!confirmedTime) {
            showEarlyPickupTimeWarning(pOrder);
            return;
        }

        final List<MerchantPaymentGateway> merchantPaymentGateways = PaymentManager.INSTANCE.getMerchantPaymentGateways();
        // Heartland or BlueSnap is preferred, taking the first match in list order. Otherwise the
        // first gateway in the list is used. A null or empty list leaves the gateway null.
        MerchantPaymentGateway gateway = null;
        if (merchantPaymentGateways != null) {
            for (MerchantPaymentGateway merchantPaymentGateway : merchantPaymentGateways) {
                if (merchantPaymentGateway != null &&
                        merchantPaymentGateway.getProvider() != null &&
                        (merchantPaymentGateway.getProvider().equals(PAYMENT_GATEWAY_HEARTLAND) || merchantPaymentGateway.getProvider().equals(PAYMENT_GATEWAY_BLUESNAP))) {
                    gateway = merchantPaymentGateway;
                    break;
                }
            }
            if (gateway == null && merchantPaymentGateways.size() > 0) {
                gateway = merchantPaymentGateways.get(0);
            }
        }

        pOrder.setIncludeUtensils(isUtensilsIncluded());

        // The progress dialog stays up until finishPlaceOrder or one of the error paths hides it.
        showProgressDialog();
        pOrder.setSublocationId(tableNum);

        String mode = CAFUtility.getOrderMode();

        //report payment info to analytics
        AnalyticsUtility
                .getInstance(getApplicationContext())
                .addPaymentInfo(order, pOrder);

        // The campaign id is read from the settings cache and may be null.
        String campaignId = (String) AppSettingsManager.INSTANCE.getFromCache("campaignidkey");

        OrderManager.INSTANCE.purchaseActiveOrder(pOrder, mode, gateway, tableNum, true, sendSmsReceipt, campaignId, new Response() {
            @Override
            public void complete(Object result) {
                AnalyticsUtility
                        .getInstance(getApplicationContext())
                        .purchase(OrderManager.INSTANCE.getActiveOrder());

                // Square and user payment data are reset only after a successful purchase.
                CAFApplication.getInstance().setSquareCreditCardPayment(null);

                CAFApplication.getInstance().setUserPaymentData(null);
                //keep a reference of the guest order
                if (!OauthManager.INSTANCE.isLoggedIn()) {
                    // Uses the order field captured before the purchase, not the refreshed active
                    // order.
                    storeOrderId(order.getOrderId());
                    OrderManager.INSTANCE.setOrderById(OrderManager.INSTANCE.getActiveOrder());
                }

                // The CVV of a saved card is cleared once the purchase has used it.
                if (isPurchasingWithSavedCC(pOrder)) {
                    //clear the cvv
                    pOrder.getCreditCard().setCvv(null);
                }

                // For logged-in users, finishPlaceOrder runs once loyalty retrieval completes, on
                // success or error alike.
                if (OauthManager.INSTANCE.isLoggedIn()) {
                    //logged in user, retrieve loyalty account info then finish placing the order
                    UserLoyaltyManager.INSTANCE.retrieveLoyalty(new Response() {
                        @Override
                        public void complete(Object result) {
                            post(new LoyaltyRetrievedEvent());
                            finishPlaceOrder();
                        }

                        @Override
                        public void error(Throwable error) {
                            finishPlaceOrder();
                        }
                    });

                    // Gift card refresh runs alongside the loyalty call. Its failure is ignored
                    // and does not block finishing the order.
                    if (pOrder.getGiftCards() != null && pOrder.getGiftCards().size() > 0) {
                        //refresh gift cards
                        PaymentManager.INSTANCE.retrieveGiftCards(new Response() {
                            @Override
                            public void complete(Object data) {
                                post(new CreditCardsRetrievedEvent());
                            }

                            @Override
                            public void error(Throwable throwable) {
                            }
                        });
                    }
                } else {
                    finishPlaceOrder();
                }
            }

            @Override
            public void error(Throwable error) {
                // A revoked token still falls through, so an error message is also shown.
                if (error instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                CAFApplication.getInstance().setSquareCreditCardPayment(null);

                String errorToDisplay;
                String code = null;
                if (error instanceof WebErrorSet) {
                    WebError primary = ((WebErrorSet) error).getPrimaryError();

                    boolean itemsUnavailablePerSchedule = areItemsUnavailablePerSchedule(primary.getCode());
                    boolean itemsAreUnavailable = areItemsUnavailable(primary.getCode());
                    // Unavailable-item errors refetch the active order and return early, so the
                    // generic error at the end of this callback is not posted for them.
                    if (itemsUnavailablePerSchedule || itemsAreUnavailable) {
                        // User payment data is cleared only on success, so its pickup date is
                        // still set here. Without it the order is refetched with a null date.
                        OrderManager.INSTANCE.retrieveActiveOrder(CAFApplication.getInstance().getUserPaymentData() != null ?
                                CAFApplication.getInstance().getUserPaymentData().getPickupDate() : null, new Response() {
                            @Override
                            public void complete(Object data) {
                                order = OrderManager.INSTANCE.getActiveOrder();
                                // A schedule conflict lets the user edit or remove items. Other
                                // unavailable or out-of-stock codes remove the items
                                // automatically.
                                if (itemsUnavailablePerSchedule) {
                                    hideProgressDialog();
                                    final ItemsUnavailableDialog smartDialogFragment = new ItemsUnavailableDialog(OrderManager.INSTANCE.getActiveOrder());
                                    smartDialogFragment.setListener(new ItemsUnavailableDialogListener() {
                                        @Override
                                        public void onEditClick() {
                                            //send them to the cart screen unless this is a group order
                                            if (order != null && order.getGroupOrder() == null) {
                                                Intent intent = new Intent(CheckoutActivity.this, CAFCartActivity.class);
                                                startActivity(intent);
                                                finish();
                                            } else {
                                                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.orderContainer);
                                                if (orderDetailsFragment != null) {
                                                    orderDetailsFragment.refresh(OrderManager.INSTANCE.getActiveOrder());
                                                }
                                            }
                                        }

                                        @Override
                                        public void onSubmitClick(List<MenuItem> itemsToRemove) {
                                            showProgressDialog();

                                            removeItemsFromOrderAndPlace(itemsToRemove, pOrder);
                                        }
                                    });

                                    if (!smartDialogFragment.isAdded()) {
                                        //Show dialog fragment unless it has already been shown
                                        //check is to avoid java.lang.IllegalStateException: Fragment already added.
                                        getSupportFragmentManager()
                                                .beginTransaction()
                                                .add(smartDialogFragment, "")
                                                .commitAllowingStateLoss();

                                        getFragmentManager().executePendingTransactions();
                                    }
                                } else {
                                    MenuUtility.getInstance().removeUnavailableItems(CheckoutActivity.this, OrderManager.INSTANCE.getActiveOrder(), new Response() {
                                        @Override
                                        public void complete(Object results) {
                                            bus.post(new HideProgressDialogEvent());

                                            // A List result means items were removed and are shown
                                            // to the user. Any other result goes straight to
                                            // handleItemsRemoved.
                                            if (results instanceof List) {
                                                List<MenuItem> unavailableItems = (List<MenuItem>) results;
                                                showOutOfStockDialog(unavailableItems);
                                            } else {
                                                handleItemsRemoved();
                                            }
                                        }

                                        @Override
                                        public void error(Throwable error) {
                                            bus.post(new HideProgressDialogEvent());

                                            if (error instanceof TokenRevokedException) {
                                                bus.post(new UserTokenRevokedEvent());
                                            }

                                            String code = null;
                                            String message;
                                            if (error instanceof WebErrorSet) {
                                                WebError primary = ((WebErrorSet) error).getPrimaryError();

                                                // The code is forwarded only when the server
                                                // supplied a message. Otherwise the generic text is
                                                // shown with a null code.
                                                if (primary.getMessage() != null && primary.getMessage().length() > 0) {
                                                    message = primary.getMessage();
                                                    code = primary.getCode();
                                                } else {
                                                    message = getString(R.string.errorGeneric);
                                                }
                                            } else {
                                                message = getString(R.string.errorGeneric);
                                            }

                                            bus.post(new ErrorEvent(message, code));
                                        }
                                    });
                                }
                            }

                            @Override
                            public void error(Throwable throwable) {
                                hideProgressDialog();
                                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.orderContainer);
                                if (orderDetailsFragment != null) {
                                    orderDetailsFragment.refresh();
                                }

                                // This reports the original purchase error's message and code, not
                                // the refetch failure.
                                post(new ErrorEvent(primary.getMessage(), primary.getCode()));
                            }
                        });
                        return;
                    }

                    if (primary.getMessage() != null && primary.getMessage().length() > 0) {
                        errorToDisplay = primary.getMessage();
                        code = primary.getCode();
                    } else {
                        errorToDisplay = getString(R.string.errorGeneric);
                    }
                } else {
                    errorToDisplay = getString(R.string.errorGeneric);
                }

                if (errorToDisplay != null) {
                    post(new ErrorEvent(errorToDisplay, code));
                }

                // On failure a saved card's CVV is cleared and the card list reloaded before the
                // next attempt.
                if (isPurchasingWithSavedCC(pOrder)) {
                    //clear the cvv
                    pOrder.getCreditCard().setCvv(null);
                    refreshCreditCards();
                }

                hideProgressDialog();
            }
        });
    }

    /**
     * A card counts as saved only for a logged-in user and when the card has an id.
     */
    private boolean isPurchasingWithSavedCC(PurchaseOrder pOrder) {
        return OauthManager.INSTANCE.isLoggedIn() &&
                pOrder.getCreditCard() != null &&
                pOrder.getCreditCard().getId() != null;
    }

    private static final String PAYMENT_GATEWAY_HEARTLAND = "Heartland";
    private static final String PAYMENT_GATEWAY_BLUESNAP = "BlueSnap";

    /**
     * A guest order's id is cached under "guestorderid" so it can be found after checkout.
     */
    private void storeOrderId(String orderId) {
        AppSettingsManager.INSTANCE.putInCache("guestorderid", orderId);
    }
}
