/*
 * Adds every item marked as available to the active order, one at a time, on the AsyncTask's
 * background thread. For each item it waits on a latch until the add's callback fires, so calls to
 * OrderManager never overlap. Any failed add clears a shared flag, and the returned code becomes
 * -1 for success, ADD_ITEM_FAILED for failure or NO_STORE_SELECTED. The listener is called before
 * the work, once for each failed add, and at the end with a flag that is true only for the
 * negative success code.
 */
package com.ixverix.android.cardfreecomponents.tasks;

import android.os.AsyncTask;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.interfaces.AddItemsTaskInterface;
import com.ixverix.android.cardfreecomponents.util.AnalyticsUtility;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.order.AddItemData;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.user.loyalty.UserLoyaltyManager;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * AddItemsTask
 * This task takes a List of MenuItems and calls the OrderManager to add all available ones
 * to the active order.  A status code is returned to the listener
 */
public class AddItemsTask extends AsyncTask<Void, Void, Integer> {
    /**
     * Success is returned as -1, not as a named constant, so onPostExecute treats only negative
     * results as success and both of these codes as failure.
     */
    public static final int ADD_ITEM_FAILED = 1;
    public static final int NO_STORE_SELECTED = 0;

    private final AddItemsTaskInterface listener;
    private final List<MenuItem> itemsToAdd;
    /**
     * Written from the add callbacks; once false it stays false, so one failed item marks the
     * whole task failed while the remaining items are still added.
     */
    private boolean success = true;
    /**
     * Passed to analytics for each added item; it stays null unless setSource is called before
     * execution.
     */
    private String source;

    public AddItemsTask(final AddItemsTaskInterface listener, final List<MenuItem> itemsToAdd) {
        this.itemsToAdd = itemsToAdd;
        this.listener = listener;
    }

    public void setSource(final String source) {
        this.source = source;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        if (listener != null) {
            listener.onPreExecute();
        }
    }

    @Override
    protected Integer doInBackground(final Void... params) {

        // Returns early without touching the order or loyalty when no store is selected.
        if(StoreManager.INSTANCE.getCurrentStore() == null)
        {
            return NO_STORE_SELECTED;
        }

        //Try to retrieve the user's store specific CF Loyalty when beginning a new order.
        if(OrderManager.INSTANCE.getActiveOrder() == null && AppSettingsManager.INSTANCE.getMerchantOptions() != null &&
                AppSettingsManager.INSTANCE.getMerchantOptions().getLoyaltyOptions() != null &&
                AppSettingsManager.INSTANCE.getMerchantOptions().getLoyaltyOptions().getStoreSpecificLoyalty()) {

            // A null response is passed and the result is not awaited, so adding items does not
            // wait for loyalty data.
            UserLoyaltyManager.INSTANCE.retrieveLoyalty(StoreManager.INSTANCE.getCurrentStore() != null ? StoreManager.INSTANCE.getCurrentStore().getStoreId() : null, null);
        }

        // The order mode is read once and used for every item.
        final String orderMode = CAFUtility.getOrderMode();

        for (final MenuItem item : itemsToAdd) {
            // Unavailable items are skipped silently and do not count as a failure.
            if (!item.getCurrentlyUnavailable()) {
                try {

                    // A new latch is created for each item, and the await below blocks until
                    // complete or error counts it down, which keeps the adds sequential.
                    final CountDownLatch latch = new CountDownLatch(1);
                    String campaignId = (String) AppSettingsManager.INSTANCE.getFromCache("campaignidkey");
                    //Fulfillment data is added to the cart to update the backend
                    OrderManager.INSTANCE.addItemToActiveOrder(new AddItemData(item, StoreManager.INSTANCE.getCurrentStore(), CAFApplication.getInstance().getOrderData() != null ? CAFApplication.getInstance().getOrderData().toString(OrderData.DATA_TYPE.FULFILLMENT) : null), orderMode, campaignId, new Response() {
                        @Override
                        public void complete(Object object) {
                            AnalyticsUtility.getInstance().addToCart(StoreManager.INSTANCE.getCurrentStore(), item, OrderManager.INSTANCE.getActiveOrder(), false, source);
                            latch.countDown();
                        }

                        @Override
                        public void error(Throwable error) {
                            if (listener != null) {
                                listener.onError(error);
                            }
                            success = false;
                            latch.countDown();
                        }
                    });
                    latch.await();
                } catch (final InterruptedException e) {
                    // An interrupt is reported and counted as a failure, and the loop then goes on
                    // to the next item.
                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to suspend thread until item has been added to cart", e);
                    success = false;
                }
            }
        }
        return (success) ? -1 : ADD_ITEM_FAILED;
    }

    @Override
    protected void onPostExecute(final Integer result) {
        super.onPostExecute(result);

        if (listener != null) {
            listener.onPostExecute(result.intValue() < 0 , result);
        }
    }
}
