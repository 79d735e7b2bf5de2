/*
 * Shows the active order as a cart screen. create reads the active order from OrderManager and
 * closes the screen at once if there is none. Otherwise it places an OrderDetailsFragment and,
 * when eligible, a CAFUpsellFragment, then wires buttons for checkout, clearing the order, and
 * returning to the menu. The order field is the shared state. onOrderUpdated reloads it from
 * OrderManager after a bus ActiveOrderRetrievedEvent, or after a RESULT_OK for request code 1 or
 * 5. For a group order, leaving for the menu first calls lockGroupOrder(false) and only finishes
 * once that call completes; if it fails, an ErrorEvent is posted instead.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.CartActivityBinding;
import com.ixverix.android.cardfreecomponents.events.ActiveOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.fragments.CAFUpsellFragment;
import com.ixverix.android.cardfreecomponents.fragments.OrderDetailsFragment;
import com.ixverix.android.cardfreecomponents.util.AnalyticsUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.menu.FavoriteItem;
import com.ixverix.android.sdk.cart.menu.Menu;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.cart.order.UpsellItem;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.Locale;

public class CAFCartActivity extends CAFActivity {

    /**
     * Request code that onActivityResult treats, together with 5, as a signal to reload the active
     * order.
     */
    private static final int CHANGE_STORE_REQUEST = 1;

    private CartActivityBinding binding;
    /**
     * The order on screen; updateUI replaces it whenever a newer active order is found. Nearly
     * every method dereferences it, which is safe only because create finishes before anything
     * else runs when it is null.
     */
    private Order order;

    @Override
    public void create(Bundle savedInstanceState) {
        binding = CartActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.header.setOnHeaderClickListener(this);

        // Every step below dereferences order, so the null check and early return must stay ahead
        // of them.
        order = OrderManager.INSTANCE.getActiveOrder();
        if (order == null) {
            // No order active - quit
            finish();
            return;
        }

        // Track view cart
        AnalyticsUtility.getInstance(getApplicationContext()).viewCart(order);

        initOrderDetails();
        initUpsell();

        // clear any invalid favoriteItemId
        List<MenuItem> menuItems = order.getItems();
        if (menuItems != null) {
            List<FavoriteItem> favoriteItems = MenuManager.INSTANCE.getFavoriteItems();
            for (MenuItem menuItem : menuItems) {
                if (menuItem.getFavoriteItemId() != null && favoriteItems != null) {
                    FavoriteItem favoriteItem = new FavoriteItem();
                    favoriteItem.setId(menuItem.getFavoriteItemId());
                    if (!favoriteItems.contains(favoriteItem)) {
                        menuItem.setFavoriteItemId(null);
                    }
                }
            }
        }

        // Continue Button
        binding.continueBtn.setOnClickListener(v -> onGoToCheckoutClick());

        binding.resetOrder.setOnClickListener(v -> onCancelClick());

        binding.addItems.setOnClickListener(v -> goToMenu(true));

        // Adding items is offered only when there is no group order or the group order is not
        // locked.
        if (order.getGroupOrder() != null && order.getGroupOrder().getLocked()) {
            binding.addItems.setVisibility(View.GONE);
        } else {
            binding.addItems.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean shouldShowCheckoutIcon() {
        return false;
    }

    /**
     * Go to the checkout page.
     */
    private void onGoToCheckoutClick() {
        proceedToCheckout();
    }

    private void proceedToCheckout() {
        // Proceed to checkout
        Intent checkoutActivity = new Intent(CAFCartActivity.this, CheckoutActivity.class);

        // putExtras(Intent) copies every extra of the intent that opened the cart, so checkout
        // receives the same launch data.
        if (getIntent().getExtras() != null) {
            // Pass along extras
            checkoutActivity.putExtras(getIntent());
        }

        startActivity(checkoutActivity);
    }

    /**
     * The stored order id and the active order are cleared before the event is posted, so
     * subscribers see no active order. goToMenu still reads this.order, which is the old order, so
     * a cleared group order still goes through lockGroupOrder.
     */
    private void clearOrder() {
        // Clear last known order ID
        OrderManager.INSTANCE.clearLastKnownOrderId();
        OrderManager.INSTANCE.setActiveOrder(null);

        //Clear any saved payment data
        CAFApplication.getInstance().setUserPaymentData(null);
        post(new ActiveOrderRetrievedEvent());

        goToMenu(true);

    }

    public void onCancelClick() {
        AlertDialog.Builder cancelDialog = new AlertDialog.Builder(this);
        cancelDialog.setTitle(R.string.checkoutWarningClearOrder);
        // Only the positive button clears the order; the negative button just dismisses the
        // dialog.
        cancelDialog.setPositiveButton(R.string.checkoutClearConfirm, (dialog, which) -> clearOrder());
        cancelDialog.setNegativeButton(R.string.checkoutClearCancel, (dialog, which) -> dialog.cancel());
        cancelDialog.show();
    }

    //region Order Details
    private void initOrderDetails() {
        // Registered under the tag "OrderDetailsFragment", which updateUI looks up later to
        // refresh in place instead of adding again. commitAllowingStateLoss lets the replace run
        // even after the activity state has been saved.
        OrderDetailsFragment detailsFragment = OrderDetailsFragment.makeInstance(order, true, false, true, true, true);
        detailsFragment.isCart();
        detailsFragment.hideTotals();
        detailsFragment.setContentData(getContentData("OrderSummary"));
        getSupportFragmentManager().beginTransaction().replace(R.id.orderContainer, detailsFragment, "OrderDetailsFragment").commitAllowingStateLoss();
        // The fragment's own totals are hidden, so the subtotal is written into the activity's
        // views here instead.
        updateTotals();
    }

    /**
     * Reuses the details fragment when the manager still holds it; otherwise builds a new one.
     * Upsell is re-evaluated every time, because the new order may carry different upsell items.
     */
    private void updateUI(Order orderToDetail) {
        this.order = orderToDetail;
        Fragment detailsFragment = getSupportFragmentManager().findFragmentByTag("OrderDetailsFragment");
        if (detailsFragment instanceof OrderDetailsFragment) {
            ((OrderDetailsFragment) detailsFragment).refresh(orderToDetail);
        } else {
            initOrderDetails();
        }
        initUpsell();
    }
    //endregion

    //region Change Order
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, or any result other than RESULT_OK, leaves the screen unchanged.
        if ((requestCode == CHANGE_STORE_REQUEST || requestCode == 5)
                && resultCode == RESULT_OK) {
            onOrderUpdated();
        }
    }
    //endregion

    //region Checkout
    private void updateTotals() {
        // One formatted subtotal string feeds both the subtotal view and, as the argument of
        // cartButton, the continue button label, so the two always show the same amount.
        String subtotalTxt = String.format(Locale.getDefault(), getString(R.string.priceFormatString), order.getOrderItemTotal());
        binding.subtotal.setText(subtotalTxt);
        binding.continueBtn.setText(String.format(Locale.getDefault(), getString(R.string.cartButton), subtotalTxt));
    }

    @SuppressWarnings("unused")
    @Subscribe
    @Override
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent event) {
        // Bus subscriber; reloads the active order and redraws whenever an order is retrieved.
        onOrderUpdated();
    }

    //endregion

    //region Fragments
    private void initUpsell() {
        // All four upsell views are hidden when the display mode is not "Checkout"
        // (case-insensitive), there are no upsell items, or any group order exists.
        // getUpsellDisplayMode must be non-null, because equalsIgnoreCase is called on it.
        if (!order.getUpsellDisplayMode().equalsIgnoreCase("Checkout")
                || order.getUpsellItems() == null || order.getUpsellItems().isEmpty() || order.getGroupOrder() != null) {
            binding.upsellContainer.setVisibility(View.GONE);
            binding.upsellDivider.dividerRoot.setVisibility(View.GONE);
            binding.upsellContainer2.setVisibility(View.GONE);
            binding.upsellDivider2.dividerRoot.setVisibility(View.GONE);
            return;
        }
        // Without a loaded menu, no upsell item can be checked against it, so upsell stays hidden.
        if (MenuManager.INSTANCE.getMenu() == null) {
            binding.upsellContainer.setVisibility(View.GONE);
            binding.upsellDivider.dividerRoot.setVisibility(View.GONE);
            binding.upsellContainer2.setVisibility(View.GONE);
            binding.upsellDivider2.dividerRoot.setVisibility(View.GONE);
            return;
        }
        boolean hasValidUpsellItem = false;

        // At least one upsell item must exist in the current menu
        for (UpsellItem upsellItem : order.getUpsellItems()) {
            MenuItem item = MenuManager.INSTANCE.getMenu().getItems().get(upsellItem.getMenuItemId());
            if (item != null || hasValidUpsellItem) {
                hasValidUpsellItem = true;
            }
        }

        if (!hasValidUpsellItem) {
            binding.upsellContainer.setVisibility(View.GONE);
            binding.upsellDivider.dividerRoot.setVisibility(View.GONE);
            binding.upsellContainer2.setVisibility(View.GONE);
            binding.upsellDivider2.dividerRoot.setVisibility(View.GONE);
            return;
        }


        // When the setting "order-summary-move-upsell-to-top" equals "true" (case-insensitive),
        // the second container and divider are used. When the settings are absent (defaulting to
        // "false") or the resource is null, the first container is used.
        String disableMoveUpsell;
        if (AppSettingsManager.INSTANCE.getAppSettings() != null) {
            disableMoveUpsell = AppSettingsManager.INSTANCE
                                          .getAppSettings()
                                          .getResourceFromKey("order-summary-move-upsell-to-top");
        } else {
            disableMoveUpsell = "false";
        }
        int upsellContainer = R.id.upsellContainer;

        if (disableMoveUpsell != null && disableMoveUpsell.equalsIgnoreCase("true")) {
            upsellContainer = R.id.upsellContainer2;
            binding.upsellContainer.setVisibility(View.GONE);
            binding.upsellDivider.dividerRoot.setVisibility(View.GONE);
            binding.upsellContainer2.setVisibility(View.VISIBLE);
            binding.upsellDivider2.dividerRoot.setVisibility(View.VISIBLE);
        } else {
            binding.upsellContainer.setVisibility(View.VISIBLE);
            binding.upsellDivider.dividerRoot.setVisibility(View.VISIBLE);
            binding.upsellContainer2.setVisibility(View.GONE);
            binding.upsellDivider2.dividerRoot.setVisibility(View.GONE);
        }

        // An existing upsell fragment only receives the new items and stays in whichever container
        // it was first added to, even if the setting now selects the other container.
        Fragment upsellFrag = getSupportFragmentManager().findFragmentByTag("CAFFeaturedFragment");

        if (upsellFrag instanceof CAFUpsellFragment) {
            ((CAFUpsellFragment) upsellFrag).updateUpsellItems(order.getUpsellItems());
            return;
        }

        // First display: a new fragment is added under the same tag, so later calls take the
        // update branch above.
        CAFUpsellFragment upsellFragment = new CAFUpsellFragment();
        upsellFragment.setUpsellItemList(order.getUpsellItems());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(upsellContainer, upsellFragment, "CAFFeaturedFragment");
        transaction.commitAllowingStateLoss();


    }

    //endregion

    //region Helper Methods
    private void onOrderUpdated() {
        // If there is no active order any more, the old order is kept and only its totals are
        // redrawn.
        Order updatedOrder = OrderManager.INSTANCE.getActiveOrder();
        if (updatedOrder != null) {
            updateUI(updatedOrder);
        }
        updateTotals();
    }

    /**
     * Every caller passes true. CLEAR_TOP with SINGLE_TOP brings an existing menu activity back to
     * the front and removes the activities above it, rather than stacking a new copy.
     */
    private void goToMenu(final boolean fireIntent) {
        // Not a group order
        if (order.getGroupOrder() == null) {
            if (fireIntent) {
                Intent intent = new Intent(CAFCartActivity.this, CAFMenuActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
            finish();
            return;
        }
        // The progress dialog stays up until complete finishes the activity; only the error path
        // hides it.
        showProgressDialog();
        order.lockGroupOrder(false, new Response() {
            @Override
            public void complete(Object o) {
                if (fireIntent) {
                    Intent intent = new Intent(CAFCartActivity.this, CAFMenuActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                finish();
            }

            @Override
            public void error(Throwable t) {
                hideProgressDialog();

                // A revoked token posts its own event, and an ErrorEvent is still posted below.
                if (t instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                String error;
                String code = null;
                // The primary error's message and code are used only when the message is
                // non-empty; otherwise the generic text is used and the code stays null.
                if (t instanceof WebErrorSet) {
                    WebError primaryError = ((WebErrorSet) t).getPrimaryError();
                    if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                        error = primaryError.getMessage();
                        code = primaryError.getCode();
                    } else {
                        error = getString(R.string.errorGeneric);
                    }
                } else {
                    error = getString(R.string.errorGeneric);
                }

                post(new ErrorEvent(error, code));
            }
        });

    }

    //endregion

    @Override
    public void onHeaderButtonClick(int position) {
        // Any header button goes back to the menu, the same as the add-items button.
        goToMenu(true);
    }
}
