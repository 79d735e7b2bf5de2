/*
 * Rebuilds a past order into the current cart and reports the outcome through the listener or
 * through error events on the bus. startReorder is the entry point. With an active cart and a
 * current store, it loads the menu if needed and goes straight to addItemsToCart. Otherwise it
 * checks canStartReorder, then retrieveData fetches the order's store, menu and delivery address.
 * startReorder then makes that store current, loads its payment gateways and adds the items.
 * addItemsToCart trims quantities to what the menu still allows and hands the result to
 * AddItemsTask. The bus field is set by neither constructor, and error events are posted only once
 * a caller has assigned it.
 */
package com.ixverix.android.cardfreecomponents.util;

import android.content.Context;
import android.content.Intent;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.activities.CAFActivity;
import com.ixverix.android.cardfreecomponents.activities.CAFMenuActivity;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.fragments.CAFFragment;
import com.ixverix.android.cardfreecomponents.interfaces.AddItemsTaskInterface;
import com.ixverix.android.cardfreecomponents.tasks.AddItemsTask;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.menu.Menu;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import com.ixverix.android.sdk.cart.order.DeliveryOrder;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreManager;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class CAFReorderRouter {

    /**
     * Set only by the activity constructor; the helpers below prefer it over fragment when both
     * are non-null.
     */
    private CAFActivity activity;
    /**
     * Set only by the fragment constructor; used for the progress dialog, the context and
     * navigation when activity is null.
     */
    private CAFFragment fragment;
    public Order order;
    /**
     * Public and set by neither constructor; every error-event path checks it for null first.
     */
    public Bus bus;
    /**
     * Delivery data of the old order. If a caller sets it before startReorder, retrieveData uses
     * it instead of fetching it again; otherwise retrieveData fills it from the order.
     */
    public DeliveryOrder deliveryOrder;
    /**
     * Handed to AddItemsTask, which gets the items to add to the cart.
     */
    public AddItemsTaskInterface listener;
    /**
     * Filled by retrieveData's store lookup; startReorder makes it the current store once all data
     * has arrived.
     */
    private Store store;
    /**
     * Set to true by setItemsToMaxAllowed when any order item is found on the menu, and never
     * reset on this instance. When no items can be added, it chooses between the maximum-reached
     * message and the general reorder error.
     */
    private boolean itemsAvailable = false;

    public CAFReorderRouter(Order order, CAFFragment fragment, AddItemsTaskInterface listener) {
        this.order = order;
        this.fragment = fragment;
        this.listener = listener;
    }

    public CAFReorderRouter(Order order, CAFActivity activity, AddItemsTaskInterface listener) {
        this.order = order;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Returns false for a null order or a dine-in order, and true for every other fulfillment
     * type. For dine-in it also opens the menu screen so a store can be chosen. REORDER_TO_FRONT
     * with SINGLE_TOP brings an existing menu activity forward instead of stacking another copy.
     */
    private boolean canStartReorder() {
        if (order == null) {
            return false;
        }
        // If we are dine-in, go to menu page so they select a store, then they can reorder.
        if (OrderData.PICKUP_TYPE.get(order.getFulfillmentType()) == OrderData.PICKUP_TYPE.DINE_IN) {
            if (activity != null) {
                Intent intent = new Intent(activity, CAFMenuActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.fade_in, 0);
            }
            else if (fragment != null && fragment.getActivity() != null) {
                Intent intent = new Intent(fragment.getActivity(), CAFMenuActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                fragment.startActivity(intent);
                fragment.getActivity().overridePendingTransition(R.anim.fade_in, 0);
            }
            return false;
        }
        return true;
    }

    /**
     * Sends the event through CAFEventBus with this router's bus, which may be null.
     */
    private <T> void post(T event) {
        CAFEventBus.post(event, bus);
    }

    /**
     * Runs two branches in parallel that share the same two atomics, and calls response.complete
     * once only after both succeed. Branch one loads the store and then the menu; branch two sets
     * up the delivery address. The counter starts at 2, one count per branch. For example, a
     * delivery order with a preset deliveryOrder counts 2→1 at once, and the menu callback later
     * counts 1→0 and completes. isSuccess stops any completion after a branch has reported
     * failure.
     */
    private void retrieveData(final Response response) {
        if (order != null) {
            final AtomicBoolean isSuccess = new AtomicBoolean(true);
            final AtomicInteger pendingCalls = new AtomicInteger(2);

            List<String> storeIds = new ArrayList<>();
            // The lookup holds exactly one id, the store where the old order was placed.
            storeIds.add(order.getStore().getStoreId());
            // Each error path below hides this dialog before calling response.error.
            showProgressDialog();
            // Retrieve store that the order was completed at.
            StoreManager.INSTANCE.retrieveStoresById(storeIds, new Response() {
                @Override
                public void complete(Object object) {
                    // The callback argument is ignored; the result is read back from StoreManager.
                    List<Store> stores = StoreManager.INSTANCE.getStoresById();
                    if (stores.size() > 0 && stores.get(0) != null) {
                        store = stores.get(0);
                        // For a closed store, the error is reported and the menu is never
                        // requested, so the counter cannot reach zero. isSuccess stays true here.
                        if (CAFUtility.isStoreClosedForOrdering(store)) {
                            hideProgressDialog();
                            WebError error = new WebError(null, null, Objects.requireNonNull(getContext()).getString(R.string.errorStoreClosed));
                            WebErrorSet webErrorSet = new WebErrorSet(error);
                            response.error(webErrorSet);
                        } else {
                            // Retrieve the menu so you can add the menu items to the cart.
                            OrderData data = new OrderData(order.getFulfillmentType());
                            // If we went to takeout catering, change the order data to catering for the menu.
                            if (data.getPickupType() == OrderData.PICKUP_TYPE.TAKE_OUT && order.getCategory().equalsIgnoreCase("Catering")) {
                                data = new OrderData("Catering");
                            }
                            String menuId = data.toString(OrderData.DATA_TYPE.MENU);
                            // The menu date is the user's pickup date when payment data exists,
                            // and null otherwise.
                            Date startDate = null;
                            if (CAFApplication.getInstance().getUserPaymentData() != null) {
                                startDate = CAFApplication.getInstance().getUserPaymentData().getPickupDate();
                            }
                            MenuManager.INSTANCE.retrieveMenu(store, menuId, startDate, new Response() {
                                @Override
                                public void complete(Object object) {
                                    // A menu failure counts down just like a success. The reorder
                                    // then goes on with whatever menu MenuManager holds at that
                                    // point.
                                    if (isSuccess.get()) {
                                        if (pendingCalls.decrementAndGet() <= 0) {
                                            response.complete(null);
                                        }
                                    }
                                }

                                @Override
                                public void error(Throwable throwable) {
                                    if (isSuccess.get()) {
                                        if (pendingCalls.decrementAndGet() <= 0) {
                                            response.complete(null);
                                        }
                                    }
                                }
                            });
                        }
                    } else {
                        // Reached when the store list is empty or its first entry is null.
                        isSuccess.set(false);
                        hideProgressDialog();
                        response.error(null);
                    }
                }

                @Override
                public void error(Throwable throwable) {
                    // getAndSet lets only the first failure across both branches hide the dialog
                    // and call response.error.
                    if (isSuccess.getAndSet(false)) {
                        hideProgressDialog();
                        response.error(throwable);
                    }
                }
            });

            // Retrieve the delivery address for the old order.
            if (OrderData.PICKUP_TYPE.get(order.getFulfillmentType()) == OrderData.PICKUP_TYPE.DELIVERY
                    || OrderData.PICKUP_TYPE.get(order.getFulfillmentType()) == OrderData.PICKUP_TYPE.CATERING_DELIVERY) {
                // A preset delivery order sets the address synchronously and uses up this branch's
                // count immediately.
                if (deliveryOrder != null) {
                    CAFApplication.getInstance().setDeliveryAddress(deliveryOrder.getDropOffAddress());
                    if (isSuccess.get()) {
                        if (pendingCalls.decrementAndGet() <= 0) {
                            response.complete(null);
                        }
                    }
                } else {
                    // The fetched data is kept in deliveryOrder. startReorder sets the drop-off
                    // address from it after all data has arrived.
                    order.retrieveDeliveryData(new Response() {
                        @Override
                        public void complete(Object object) {
                            deliveryOrder = order.getDeliveryData();
                            if (isSuccess.get()) {
                                if (pendingCalls.decrementAndGet() <= 0) {
                                    response.complete(null);
                                }
                            }
                        }

                        @Override
                        public void error(Throwable throwable) {
                            if (isSuccess.getAndSet(false)) {
                                hideProgressDialog();
                                response.error(throwable);
                            }
                        }
                    });
                }

            }
            // Shipping has no need to get delivery order, but needs delivery address.
            else if (OrderData.PICKUP_TYPE.get(order.getFulfillmentType()) == OrderData.PICKUP_TYPE.SHIPPING) {
                // Shipping orders take the address from their shipment and count down without any
                // network call.
                CAFApplication.getInstance().setDeliveryAddress(order.getShipment().getAddress());
                if (isSuccess.get()) {
                    if (pendingCalls.decrementAndGet() <= 0) {
                        response.complete(null);
                    }
                }
            } else {
                // Other fulfillment types need no address, so this branch's count is used up at
                // once.
                if (isSuccess.get()) {
                    if (pendingCalls.decrementAndGet() <= 0) {
                        response.complete(null);
                    }
                }
            }
        }
    }

    /**
     * Builds the list to add by matching each order item to the menu by item id and capping its
     * quantity. Items that are off the menu or have no id are dropped. A null orderItems gives an
     * empty list. A null menu, or a menu with no items, returns orderItems itself unchanged and
     * leaves itemsAvailable untouched.
     */
    private List<MenuItem> setItemsToMaxAllowed(List<MenuItem> orderItems, List<MenuItem> cartItems, Menu menu) {
        List<MenuItem> menuItems = new ArrayList<>();
        if (orderItems != null) {
            if (menu != null && menu.getItems() != null) {
                LinkedHashMap<String, MenuItem> menuItemLinkedHashMap = menu.getItems();
                for (MenuItem item : orderItems) {
                    if (item.getItemId() != null) {
                        MenuItem menuItem = menuItemLinkedHashMap.get(item.getItemId());
                        if (menuItem != null) {
                            itemsAvailable = true;
                            int maxAllowed = menuItem.getMaxAllowed();
                            // If the item is already in the cart, find how many more are allowed.
                            if (cartItems != null) {
                                for (MenuItem cartItem : cartItems) {
                                    if (item.getItemId().equals(cartItem.getItemId())) {
                                        // Only the first cart entry with the same id counts. An
                                        // item limit of -1 stays -1 (unlimited). For example, a
                                        // limit of 5 with 3 already in the cart leaves maxAllowed
                                        // at 2.
                                        maxAllowed = menuItem.getMaxAllowed() == -1 ? -1 : menuItem.getMaxAllowed() - cartItem.getQuantity();
                                        break;
                                    }
                                }
                            }

                            // If the quantity is greater than 0, then we are below the max allowed.
                            if (maxAllowed > 0) {
                                // Capped items are clones, so the old order's item objects keep
                                // their quantities. Unlimited items are added as the original
                                // objects.
                                MenuItem cloneItem = item.clone();
                                // Takes the smaller value. For example, an order quantity of 4
                                // against an allowance of 2 gives 2, while 1 against 2 keeps 1.
                                if (item.getQuantity() < maxAllowed) {
                                    cloneItem.setQuantity(item.getQuantity());
                                } else {
                                    cloneItem.setQuantity(maxAllowed);
                                }
                                menuItems.add(cloneItem);
                            } else if (maxAllowed == -1) { // If it is equal to -1, then there is an unlimited number of the item.
                                menuItems.add(item);
                            }
                        }
                    }
                }
            } else {
                menuItems = orderItems;
            }
        }
        return menuItems;
    }

    public void addItemsToCart(List<MenuItem> orderItems, List<MenuItem> cartItems, Menu menu, String source) {
        List<MenuItem> menuItems = setItemsToMaxAllowed(orderItems, cartItems, menu);
        // Any non-empty result goes to AddItemsTask, which reports to listener.
        if (menuItems.size() > 0) {
            // Start adding reorder items to the cart.
            AddItemsTask addItemsTask = new AddItemsTask(listener, menuItems);
            addItemsTask.setSource(source);
            addItemsTask.execute();
        } else {
            // With no bus or no context, nothing is posted and the dialog is not hidden here.
            if (bus != null && getContext() != null) {
                hideProgressDialog();
                // itemsAvailable separates items that matched the menu but hit their limits from
                // items that were not on the menu at all.
                String errorMessage = itemsAvailable ? getContext().getString(R.string.errorMaximumMenuItemsReached) : getContext().getString(R.string.errorReordering);
                post(new ErrorEvent(errorMessage, null));
            }
        }
    }

    /**
     * Does nothing when order is null. forceReorder skips canStartReorder, and with it the dine-in
     * redirect to the menu screen. The active-cart path keeps the current store; the other path
     * replaces it with the old order's store.
     */
    public void startReorder(boolean forceReorder, String source) {
        if (order != null) {
            // If there is an active cart and a current store, then we can just directly reorder the items.
            if (OrderManager.INSTANCE.getActiveOrder() != null
                    && StoreManager.INSTANCE.getCurrentStore() != null) {
                // If there is an active cart, but the menu is not set yet, start retrieving the menu.
                if (MenuManager.INSTANCE.getMenu() == null) {
                    // Existing order data wins. A new one is built from the old order only when
                    // none is set, applying the same catering rule as retrieveData.
                    if (CAFApplication.getInstance().getOrderData() == null) {
                        OrderData data = new OrderData(order.getFulfillmentType());
                        // If we went to takeout catering, change the order data to catering for the menu.
                        if (data.getPickupType() == OrderData.PICKUP_TYPE.TAKE_OUT && order.getCategory().equalsIgnoreCase("Catering")) {
                            data = new OrderData("Catering");
                        }
                        CAFApplication.getInstance().setOrderData(data);
                    }
                    String menuId = CAFApplication.getInstance().getOrderData().toString(OrderData.DATA_TYPE.MENU);
                    Date startDate = null;
                    if (CAFApplication.getInstance().getUserPaymentData() != null) {
                        startDate = CAFApplication.getInstance().getUserPaymentData().getPickupDate();
                    }
                    showProgressDialog();
                    MenuManager.INSTANCE.retrieveMenu(StoreManager.INSTANCE.getCurrentStore(), menuId, startDate, new Response() {
                        @Override
                        public void complete(Object object) {
                            // Passes the active cart's items so the allowances subtract what is
                            // already in the cart.
                            addItemsToCart(order.getItems(), OrderManager.INSTANCE.getActiveOrder().getItems(), MenuManager.INSTANCE.getMenu(), source);
                        }

                        @Override
                        public void error(Throwable throwable) {
                            hideProgressDialog();
                            if (bus != null) {
                                // A revoked token posts its own event and then falls through, so
                                // an error message is posted as well.
                                if (throwable instanceof TokenRevokedException) {
                                    post(new UserTokenRevokedEvent());
                                }
                                if (throwable instanceof WebErrorSet) {
                                    WebError error = ((WebErrorSet) throwable).getPrimaryError();
                                    // Only a non-empty primary message is shown, with its code;
                                    // otherwise the generic error is posted when a context exists.
                                    if (error.getMessage() != null && error.getMessage().length() > 0) {
                                        String errorMessage = error.getMessage();
                                        String errorCode = error.getCode();
                                        post(new ErrorEvent(errorMessage, errorCode));
                                        return;
                                    }
                                }
                                Context context = getContext();
                                if (context != null) {
                                    post(new ErrorEvent(context.getString(R.string.errorGeneric), null));
                                }
                            }
                        }
                    });
                } else {
                    // The menu is already loaded, so no dialog is shown before the items are
                    // added.
                    addItemsToCart(order.getItems(), OrderManager.INSTANCE.getActiveOrder().getItems(), MenuManager.INSTANCE.getMenu(), source);
                }
            } else {
                // If there is no active cart, we need to retrieve all the data before starting the new reorder.
                if (forceReorder || canStartReorder()) {
                    // Asynchronous: the order-data setup after this call runs before any of its
                    // callbacks.
                    retrieveData(new Response() {
                        @Override
                        public void complete(Object object) {
                            // Change the current store to the store for the reorder.
                            StoreManager.INSTANCE.setCurrentStore(store);
                            // Retrieve the gateways for the store being changed.
                            PaymentManager.INSTANCE.retrieveMerchantPaymentGateways(StoreManager.INSTANCE.getCurrentStore(), new Response() {
                                @Override
                                public void complete(Object object) {
                                    // deliveryOrder was preset or was fetched by retrieveData.
                                    if (deliveryOrder != null) {
                                        CAFApplication.getInstance().setDeliveryAddress(deliveryOrder.getDropOffAddress());
                                    }
                                    addItemsToCart(order.getItems(), null, MenuManager.INSTANCE.getMenu(), source);
                                }

                                @Override
                                public void error(Throwable throwable) {
                                    if (deliveryOrder != null) {
                                        CAFApplication.getInstance().setDeliveryAddress(deliveryOrder.getDropOffAddress());
                                    }
                                    addItemsToCart(order.getItems(), null, MenuManager.INSTANCE.getMenu(), source);
                                }
                            });
                        }

                        @Override
                        public void error(Throwable throwable) {
                            // No dialog hide is needed here, because retrieveData hides it before
                            // each error it reports.
                            if (bus != null) {
                                if (throwable instanceof TokenRevokedException) {
                                    post(new UserTokenRevokedEvent());
                                }
                                if (throwable instanceof WebErrorSet) {
                                    WebError error = ((WebErrorSet) throwable).getPrimaryError();
                                    if (error.getMessage() != null && error.getMessage().length() > 0) {
                                        String errorMessage = error.getMessage();
                                        String errorCode = error.getCode();
                                        post(new ErrorEvent(errorMessage, errorCode));
                                        return;
                                    }
                                }
                                Context context = getContext();
                                if (context != null) {
                                    post(new ErrorEvent(context.getString(R.string.errorGeneric), null));
                                }
                            }
                        }
                    });
                    // Curbside and drive-thru orders are stored as "Takeout" order data.
                    // retrieveData builds its own menu id and applies only the catering change.
                    OrderData data = new OrderData(order.getFulfillmentType());
                    if (data.getPickupType() == OrderData.PICKUP_TYPE.TAKE_OUT && order.getCategory().equalsIgnoreCase("Catering")) {
                        data = new OrderData("Catering");
                    } else if (data.getPickupType() == OrderData.PICKUP_TYPE.CURBSIDE || data.getPickupType() == OrderData.PICKUP_TYPE.DRIVE_THRU) {
                        data = new OrderData("Takeout");
                    }
                    CAFApplication.getInstance().setOrderData(data);
                }
            }
        }
    }

    /**
     * Uses activity if set, otherwise fragment; with neither, it does nothing.
     */
    private void showProgressDialog() {
        if (activity != null) {
            activity.showProgressDialog();
        } else if (fragment != null) {
            fragment.showProgressDialog();
        }
    }

    private void hideProgressDialog() {
        if (activity != null) {
            activity.hideProgressDialog();
        } else if (fragment != null) {
            fragment.hideProgressDialog();
        }
    }

    /**
     * A fragment's activity can be null, so callers check the result before using it.
     */
    private Context getContext() {
        if (activity != null) {
            return activity;
        } else if (fragment != null) {
            return fragment.getActivity();
        }
        return null;
    }
}
