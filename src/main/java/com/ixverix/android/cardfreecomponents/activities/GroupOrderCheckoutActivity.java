/*
 * Shows the active group order for review and lets the host lock it for checkout, cancel it,
 * remove members, edit items or invite more people. The `order` field is reloaded from
 * OrderManager's active order whenever an ActiveOrderRetrievedEvent arrives on the bus, and init
 * then draws it into the details view, the subtotal and the submit button. refresh asks the server
 * for the active order and posts that event whether the call succeeds or fails, so the screen
 * always redraws. Item edits and member removal feed back into this same loop. Each server action
 * shows a progress dialog, reports a failure as an ErrorEvent, and also posts
 * UserTokenRevokedEvent when the token was revoked.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.GroupOrderCheckoutLayoutBinding;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonAlertDialog;
import com.ixverix.android.cardfreecomponents.events.ActiveOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.MessageEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.MenuUtility;
import com.ixverix.android.cardfreecomponents.views.GroupOrderDetailsView;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import com.ixverix.android.sdk.cart.order.GroupMember;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.store.StoreManager;
import com.squareup.otto.Subscribe;

import java.util.Date;

/**
 * Implements the details view's callbacks for removing a member, editing an item and adding a
 * member, so that view hands those actions to this activity.
 */
public class GroupOrderCheckoutActivity extends CAFActivity implements GroupOrderDetailsView.OnGroupOrderItemClickListener {

    private GroupOrderCheckoutLayoutBinding binding;

    /**
     * Request codes that onActivityResult uses to tell the item editor apart from the invite
     * screen.
     */
    private static final int EDIT_ITEM_REQUEST = 1;
    private static final int INVITE_FRIENDS_REQUEST = 2;

    /**
     * Latest copy of OrderManager's active order, replaced on every ActiveOrderRetrievedEvent; it
     * may be null, and init and the submit confirmation check for that.
     */
    Order order;
    /**
     * True while the slide-out animation runs, so repeated close taps do not restart it.
     */
    private boolean isAnimating = false;

    @Override
    public void create(Bundle savedInstanceState) {
        binding = GroupOrderCheckoutLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The details view gets this activity for its click callbacks and the shared bus for the
        // events it posts.
        binding.groupOrderDetails.setListener(this);
        binding.groupOrderDetails.setBus(bus);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_upward);
        binding.container.startAnimation(animation);

        // Pull-to-refresh works only while the scroller is at the top (scrollY 0), so a downward
        // drag further down the list scrolls instead of reloading. The cast picks
        // View.OnScrollChangeListener as the lambda's target type.
        binding.scroller.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > 0) {
                binding.swipeRefresh.setEnabled(false);
            } else {
                binding.swipeRefresh.setEnabled(true);
            }
        });
        // A pull refresh is silent: it shows only the swipe spinner, with no modal progress
        // dialog.
        binding.swipeRefresh.setOnRefreshListener(() -> refresh(true));

        // Calling the handler directly with null draws whatever active order is already cached
        // before the server replies; the handler never reads its argument.
        onActiveOrderRetrievedEvent(null);
        refresh(false);

        initOnClicks();
    }

    private void init() {
        // With no order, or an order that is not a group order, init changes nothing and the
        // previous content stays on screen.
        if (order != null && order.getGroupOrder() != null) {
            binding.groupOrderDetails.setOrder(order);

            binding.orderSubtotal.setText(String.format(getString(R.string.priceFormatString), order.getOrderItemTotal()));

            // Submit is enabled only when the order has at least one item; a null item list counts
            // as empty.
            binding.submit.setEnabled(order.getItems() != null && order.getItems().size() > 0);
        }
    }

    private void initOnClicks() {
        binding.submit.setOnClickListener(view -> onSubmitClick());
        binding.cancel.setOnClickListener(view -> onCancelClick());
        binding.groupOrderDetails.getEmptyButton().setOnClickListener(view -> toMenuClick());
        binding.close.setOnClickListener(view -> onCloseClick());
    }

    @Override
    @Subscribe
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent event) {
        // Runs for every bus post of this event, including the ones this activity posts itself
        // from refresh and onActivityResult.
        order = OrderManager.INSTANCE.getActiveOrder();
        init();
    }

    /**
     * isSilent true skips the modal progress dialog; the swipe spinner is shown either way and is
     * cleared in both callbacks.
     */
    private void refresh(boolean isSilent) {
        binding.swipeRefresh.setRefreshing(true);
        if (!isSilent) showProgressDialog();
        // The pickup date comes from the user's payment data and is null when there is none.
        Date pickupDate = CAFApplication.getInstance().getUserPaymentData() != null ? CAFApplication.getInstance().getUserPaymentData().getPickupDate() : null;
        OrderManager.INSTANCE.retrieveActiveOrder(pickupDate, new Response() {
            @Override
            public void complete(Object o) {
                hideProgressDialog();
                binding.swipeRefresh.setRefreshing(false);
                post(new ActiveOrderRetrievedEvent());
            }
            @Override
            public void error(Throwable t) {
                hideProgressDialog();
                // A revoked token posts its own event, but the method still goes on to redraw from
                // the cached order below.
                if (t instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }
                binding.swipeRefresh.setRefreshing(false);
                order = OrderManager.INSTANCE.getActiveOrder();
                // Even after a failure the screen redraws from whatever order the manager still
                // holds.
                post(new ActiveOrderRetrievedEvent());
            }
        });
    }

    /**
     * Asks for confirmation first; the lock request is sent only when the positive button is
     * tapped.
     */
    public void onSubmitClick() {
        TwoButtonAlertDialog alertDialog = new TwoButtonAlertDialog(null, null,
                getResources().getString(R.string.groupOrderLockTitle),
                getResources().getString(R.string.groupOrderLockMessage),
                null,
                getResources().getString(R.string.groupOrderLockPositiveButton));
        alertDialog.setPositiveButtonOnClickListener(view -> {
            // With no loaded order, the confirmation does nothing.
            if (order == null) return;
            showProgressDialog();
            // Once the lock succeeds, this screen hands over to CheckoutActivity and closes
            // itself.
            order.lockGroupOrder(true, new Response() {
                @Override
                public void complete(Object o) {
                    Intent intent = new Intent(GroupOrderCheckoutActivity.this, CheckoutActivity.class);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void error(Throwable t) {
                    hideProgressDialog();
                    if(t instanceof TokenRevokedException){
                        post(new UserTokenRevokedEvent());
                    }
                    // The generic message is kept unless the primary error of a WebErrorSet has a
                    // non-empty message. In that case its message and code are used, so an empty
                    // server message gives the generic text with a null code.
                    String errorMessage = getString(R.string.errorGeneric);
                    String errorCode = null;
                    // errors from SDK
                    if(t instanceof WebErrorSet) {
                        WebError error = ((WebErrorSet)t).getPrimaryError();
                        if(error.getMessage() != null && error.getMessage().length() > 0) {
                            errorMessage = error.getMessage();
                            errorCode = error.getCode();
                        }
                    }
                    post(new ErrorEvent(errorMessage, errorCode));
                }
            });
        });
        // commitNowAllowingStateLoss adds the dialog at once and does not throw if the activity
        // state has already been saved.
        if (!alertDialog.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(alertDialog, "").commitNowAllowingStateLoss();
        }
    }

    /**
     * Deletes the manager's current active order, not the `order` field, after confirmation.
     */
    public void onCancelClick() {
        TwoButtonAlertDialog alertDialog = new TwoButtonAlertDialog(null, null,
                getResources().getString(R.string.groupOrderInviteCancelDialogTitle),
                getResources().getString(R.string.groupOrderInviteCancelDialogMessage),
                null,
                getResources().getString(R.string.groupOrderInviteCancelDialogPositiveButton));
        alertDialog.setPositiveButtonOnClickListener(view -> {
            showProgressDialog();
            OrderManager.INSTANCE.deleteOrder(OrderManager.INSTANCE.getActiveOrder(), new Response() {
                @Override
                public void complete(Object o) {
                    hideProgressDialog();
                    // The screen closes first. The event then lets bus listeners reload the
                    // now-removed order, and the confirmation message is posted 300 ms later on
                    // the current thread's looper.
                    finish();
                    post(new ActiveOrderRetrievedEvent());
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            post(new MessageEvent(0, getString(R.string.groupOrderInviteCancelConfirmationMessage), null));
                        }
                    }, 300);
                }

                @Override
                public void error(Throwable t) {
                    hideProgressDialog();
                    if (t instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }
                    String errorMessage = getString(R.string.errorGeneric);
                    String errorCode = null;
                    // errors from SDK
                    if(t instanceof WebErrorSet) {
                        WebError error = ((WebErrorSet)t).getPrimaryError();
                        if(error.getMessage() != null && error.getMessage().length() > 0) {
                            errorMessage = error.getMessage();
                            errorCode = error.getCode();
                        }
                    }
                    post(new ErrorEvent(errorMessage, errorCode));
                }
            });
        });
        if (!alertDialog.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(alertDialog, "").commitNowAllowingStateLoss();
        }
    }

    /**
     * Wired to the empty-state button of the details view.
     */
    public void toMenuClick() {
        goToMenu();
        finish();
    }

    /**
     * Plays the slide-out and finishes only when it ends. The zero transition stops a second
     * window animation from playing after the slide.
     */
    public void onCloseClick() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_downward);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimating = false;
                finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Ignores taps while a slide-out is already running.
        if (!isAnimating) {
            binding.container.startAnimation(animation);
        }
    }

    private void goToMenu(){
        Intent intent = new Intent(this, CAFMenuActivity.class);
        // SINGLE_TOP together with REORDER_TO_FRONT brings an existing menu activity forward
        // instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    /**
     * Opens the item editor in edit mode for the item's favorite id. prepareMenuItemForEditing
     * runs right after the launch request, on the same thread.
     */
    private void openMenuItemActivity(MenuItem menuItem){
        Intent intent = new Intent(this, MenuItemActivity.class);
        intent.putExtra("isEditing", true);
        intent.putExtra("favoriteId", menuItem.getFavoriteItemId());
        startActivityForResult(intent, EDIT_ITEM_REQUEST);
        overridePendingTransition(0, 0);
        MenuUtility.getInstance().prepareMenuItemForEditing(menuItem);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the item editor triggers a redraw. From the invite screen, only
        // RESULT_OK (-1, browse) or RESULT_CANCEL (1, group order deleted) send the user to the
        // menu; RESULT_CANCELED (0, for example the back key) keeps this screen open.
        switch (requestCode) {
            case EDIT_ITEM_REQUEST:
                post(new ActiveOrderRetrievedEvent());
                break;
            case INVITE_FRIENDS_REQUEST:
                if (resultCode == RESULT_OK || resultCode == GroupOrderInviteActivity.RESULT_CANCEL) {
                    goToMenu();
                    finish();
                }
                break;
        }
    }

    @Override
    public void onGroupMemberRemoved(GroupMember groupMember) {
        TwoButtonAlertDialog alertDialog = new TwoButtonAlertDialog(null, null,
                getResources().getString(R.string.groupOrderRemoveTitle),
                String.format(getResources().getString(R.string.groupOrderRemoveMessage), groupMember.getDisplayName()),
                null,
                getResources().getString(R.string.groupOrderRemovePositiveButton));
        alertDialog.setPositiveButtonOnClickListener(view -> {
            showProgressDialog();
            order.removeGroupMember(groupMember, new Response() {
                @Override
                public void complete(Object o) {
                    refresh(true);
                    MessageEvent messageEvent = new MessageEvent(0, R.drawable.wl_registration_account_icon, String.format(getString(R.string.groupOrderRemoveSuccessMessage), groupMember.getDisplayName()), null);
                    messageEvent.setMessageGravity(Gravity.START);
                    post(messageEvent);
                }

                @Override
                public void error(Throwable t) {
                    hideProgressDialog();
                    if(t instanceof TokenRevokedException){
                        post(new UserTokenRevokedEvent());
                    }
                    String errorMessage = getString(R.string.errorGeneric);
                    String errorCode = null;
                    // errors from SDK
                    if(t instanceof WebErrorSet) {
                        WebError error = ((WebErrorSet)t).getPrimaryError();
                        if(error.getMessage() != null && error.getMessage().length() > 0) {
                            errorMessage = error.getMessage();
                            errorCode = error.getCode();
                        }
                    }
                    post(new ErrorEvent(errorMessage, errorCode));
                }
            });
        });
        if (!alertDialog.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(alertDialog, "").commitNowAllowingStateLoss();
        }
    }

    @Override
    public void onEditItem(final MenuItem menuItem) {
        // If the cached menu is stale for this order mode, store and pickup date, it is reloaded
        // before the editor opens; otherwise the editor opens straight away.
        String orderMode = CAFUtility.getOrderMode();
        Date pickupDate = CAFApplication.getInstance().getUserPaymentData() != null ? CAFApplication.getInstance().getUserPaymentData().getPickupDate() : null;
        if (MenuManager.INSTANCE.isMenuStale(orderMode, StoreManager.INSTANCE.getCurrentStore(), pickupDate)) {
            showProgressDialog();
            MenuManager.INSTANCE.retrieveMenu(StoreManager.INSTANCE.getCurrentStore(), orderMode, pickupDate, new Response() {
                @Override
                public void complete(Object o) {
                    hideProgressDialog();
                    openMenuItemActivity(menuItem);
                }
                @Override
                public void error(Throwable t) {
                    hideProgressDialog();
                    if (t instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }
                    String errorMessage = getString(R.string.errorGeneric);
                    String errorCode = null;
                    // errors from SDK
                    if(t instanceof WebErrorSet) {
                        WebError error = ((WebErrorSet)t).getPrimaryError();
                        if(error.getMessage() != null && error.getMessage().length() > 0) {
                            errorMessage = error.getMessage();
                            errorCode = error.getCode();
                        }
                    }
                    post(new ErrorEvent(errorMessage, errorCode));
                }
            });
        } else {
            openMenuItemActivity(menuItem);
        }
    }

    @Override
    public void onGroupMemberAdd() {
        // The result comes back through onActivityResult under INVITE_FRIENDS_REQUEST.
        Intent intent = new Intent(this, GroupOrderInviteActivity.class);
        startActivityForResult(intent, INVITE_FRIENDS_REQUEST);
    }

    @Override
    public boolean shouldShowCheckoutIcon() {
        return false;
    }
}
