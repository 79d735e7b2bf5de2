/*
 * Shows a panel that slides up, where the user enters a name and creates a group order for the
 * current store. Logged-in users get their name filled in; logged-out users see sign-in and
 * register buttons, and coming back from those screens redraws the containers. Tapping the pickup
 * box opens a delivery address list or the store map, depending on pickup type, and coming back
 * redraws the address and the create button state. The create button is enabled only when the name
 * is valid and a current store exists; both updateStoreInfo and the validator callback recompute
 * this. On success the activity posts an active-order event, opens the invite screen and closes
 * with a slide-down animation.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.databinding.CreateGroupOrderLayoutBinding;
import com.ixverix.android.cardfreecomponents.events.ActiveOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.interfaces.CAFTextValidator;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.TextUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreAddress;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.user.Address;
import com.ixverix.android.sdk.user.User;
import com.ixverix.android.sdk.user.UserManager;

/**
 * Activity for creating a group order in-app
 */

public class CreateGroupOrderActivity extends CAFActivity implements CAFTextValidator {

    /**
     * Request codes that tell onActivityResult whether to redraw the login containers or the
     * store/address info.
     */
    private static final int CHANGE_STORE_REQUEST = 2;
    private static final int LOGIN_REQUEST = 1;

    private CreateGroupOrderLayoutBinding binding;
    /**
     * Set while the closing animation runs, so repeated close taps do not restart it.
     */
    private boolean isAnimating = false;

    @Override
    public void create(Bundle savedInstanceState) {
        binding = CreateGroupOrderLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_upward);
        binding.container.startAnimation(animation);

        // Registers this activity as the name field's validator, so isValid runs for it and keeps
        // the create button in step with typing.
        binding.name.setValidator(this);

        // initContainers must come before updateStoreInfo: it may fill in the name, and
        // updateStoreInfo reads that name when deciding whether to enable the create button.
        initContainers();
        updateStoreInfo();
        initOnClicks();
    }

    private void initContainers() {
        if (OauthManager.INSTANCE.isLoggedIn()) {
            binding.loggedOutContainer.setVisibility(View.GONE);
            binding.loggedInContainer.setVisibility(View.VISIBLE);

            User user = UserManager.INSTANCE.getUserData();
            if (user != null) {
                //Use first name for profile name if available
                if (user.getFirstName() != null) {
                    binding.name.setText(user.getFirstName());
                } else if (user.getName()  != null) {
                    binding.name.setText(user.getName());
                }
            }
        } else {
            binding.loggedOutContainer.setVisibility(View.VISIBLE);
            binding.loggedInContainer.setVisibility(View.GONE);
        }
    }

    private void initOnClicks() {
        binding.createOrder.setOnClickListener(v -> onCreateOrderClick());

        binding.pickupAddressBox.setOnClickListener(v -> onPickUpContainerClicked());
        binding.signIn.setOnClickListener(v -> onSignInClick());
        binding.register.setOnClickListener(v -> onRegisterClick());
        binding.close.setOnClickListener(v -> onCloseClick());
    }

    public void onCreateOrderClick() {
        showProgressDialog();
        String orderMode = CAFUtility.getOrderMode();
        Store store = StoreManager.INSTANCE.getCurrentStore();
        // Falls back to store id "0" when there is no current store.
        String storeID = store != null ? store.getStoreId() : "0";
        // The call completes asynchronously through one of the two callbacks, and both hide the
        // progress dialog shown above.
        OrderManager.INSTANCE.createGroupOrder(binding.name.getText(), storeID, orderMode, new Response() {
            @Override
            public void complete(Object response) {
                hideProgressDialog();
                // The event is posted before the invite screen starts, and onCloseClick then
                // slides this panel out and finishes it.
                post(new ActiveOrderRetrievedEvent());
                Intent intent = new Intent(CreateGroupOrderActivity.this, GroupOrderInviteActivity.class);
                startActivity(intent);
                onCloseClick();            }
            @Override
            public void error(Throwable error) {
                hideProgressDialog();
                // A revoked token posts its own event but still falls through, so an error event
                // is also posted.
                if (error instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }
                String errorMsg;
                String code = null;
                if (error instanceof WebErrorSet) {
                    WebError webError = ((WebErrorSet) error).getPrimaryError();
                    // The server message and its code are used only when the primary error has a
                    // non-empty message; otherwise the generic string is posted with a null code.
                    if (webError.getMessage() != null && webError.getMessage().length() > 0) {
                        errorMsg = webError.getMessage();
                        code = webError.getCode();
                    } else {
                        errorMsg = getString(R.string.errorGeneric);
                    }
                } else {
                    errorMsg = getString(R.string.errorGeneric);
                }

                post(new ErrorEvent(errorMsg, code));
            }
        });
    }

    public void onPickUpContainerClicked() {
        // Delivery, catering delivery and shipping open the address list with "changingAddress"
        // set; dine-in does nothing; every other type opens the map in change-store mode. Both
        // launches use CHANGE_STORE_REQUEST so the display refreshes on return.
        if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DELIVERY ||
                CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.CATERING_DELIVERY ||
                CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.SHIPPING) {
            Intent listIntent = new Intent(this, CAFDeliveryAddressListActivity.class);
            listIntent.putExtra("changingAddress", true);
            startActivityForResult(listIntent, CHANGE_STORE_REQUEST);
        } else if (CAFApplication.getInstance().getOrderData().getPickupType() != OrderData.PICKUP_TYPE.DINE_IN) {
            Intent intent = new Intent(this, ContainerActivity.class);
            intent.putExtra(ContainerActivity.TYPE_KEY, ContainerActivity.MAP_TYPE);
            intent.putExtra(ContainerActivity.CHANGE_STORE_REQUEST, true);
            startActivityForResult(intent, CHANGE_STORE_REQUEST);
        }
    }

    private void updateStoreInfo() {
        // Only delivery and catering delivery show the delivery address here; shipping and every
        // other type go to the store branch below.
        if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DELIVERY ||
                CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.CATERING_DELIVERY) {
            Address deliveryAddress = CAFApplication.getInstance().getDeliveryAddress();
            if (deliveryAddress != null) {
                // Line1 goes into the name view, not into this line. Example: city "Austin", state
                // "TX", postal "78701" gives "Austin, TX 78701"; with no city it gives "TX 78701";
                // with only a city it gives "Austin, ".
                StringBuilder addressLine = new StringBuilder();
                if (deliveryAddress.getLine1() != null) {
                    binding.pickupAddressName.setText(deliveryAddress.getLine1());
                }

                if (deliveryAddress.getCity() != null) {
                    addressLine.append(deliveryAddress.getCity());
                }

                if (addressLine.length() > 0) {
                    addressLine.append(", ");
                }

                if (deliveryAddress.getState() != null) {
                    addressLine.append(deliveryAddress.getState());
                    addressLine.append(" ");
                }

                if (deliveryAddress.getPostalCode() != null) {
                    addressLine.append(deliveryAddress.getPostalCode());
                }

                if (addressLine.length() > 0) {
                    binding.pickupAddressLine1.setText(addressLine);
                    binding.pickupAddressLine1.setVisibility(View.VISIBLE);
                } else {
                    binding.pickupAddressLine1.setVisibility(View.GONE);
                }
            } else {
                binding.pickupAddressName.setText(R.string.menuSelectAddress);
                binding.pickupAddressLine1.setVisibility(View.GONE);
            }
        } else {
            Store currentStore = StoreManager.INSTANCE.getCurrentStore();
            if (currentStore != null) {
                // Uses the display name when it is non-empty, otherwise the plain name.
                String name = (currentStore.getDisplayName() != null && currentStore.getDisplayName().length() > 0) ? currentStore.getDisplayName() : currentStore.getName();
                if (name != null) {
                    binding.pickupAddressName.setText(name);
                } else {
                    binding.pickupAddressName.setVisibility(View.GONE);
                }

                StoreAddress address = currentStore.getAddress();
                if (address != null) {
                    // Store addresses include line1 before the city. Example: "1 Main St",
                    // "Austin", "TX", "78701" gives "1 Main St Austin, TX 78701".
                    StringBuilder addressLine = new StringBuilder();
                    if (address.getLine1() != null) {
                        addressLine.append(address.getLine1());
                    }

                    if (addressLine.length() > 0) {
                        addressLine.append(" ");
                    }

                    if (address.getCity() != null) {
                        addressLine.append(address.getCity());
                    }

                    if (addressLine.length() > 0) {
                        addressLine.append(", ");
                    }

                    if (address.getState() != null) {
                        addressLine.append(address.getState());
                        addressLine.append(" ");
                    }

                    if (address.getPostalCode() != null) {
                        addressLine.append(address.getPostalCode());
                    }

                    if (addressLine.length() > 0) {
                        binding.pickupAddressLine1.setText(addressLine);
                        binding.pickupAddressLine1.setVisibility(View.VISIBLE);
                    } else {
                        binding.pickupAddressLine1.setVisibility(View.GONE);
                    }
                } else {
                    binding.pickupAddressLine1.setVisibility(View.GONE);
                }
            } else {
                binding.pickupAddressName.setText(R.string.menuSelectLocation);
                binding.pickupAddressLine1.setVisibility(View.GONE);
            }
        }

        // The same rule as in isValid: the name must pass the name check and a current store must
        // exist.
        binding.createOrder.setEnabled(TextUtility.isNameValid(binding.name.getText(), false) && StoreManager.INSTANCE.getCurrentStore() != null);
    }

    public void onSignInClick() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivityForResult(intent, LOGIN_REQUEST);
        // Fades the login screen in with no exit animation for this one; registration below does
        // the same.
        overridePendingTransition(R.anim.fade_in, 0);
    }

    public void onRegisterClick() {
        Intent intent = new Intent(this, RegistrationLandingActivity.class);
        // Registration opens with "goToHome" set to false, and its result uses the same request
        // code as login, so returning from either redraws the containers.
        intent.putExtra("goToHome", false);
        startActivityForResult(intent, LOGIN_REQUEST);
        overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are ignored.
        switch(requestCode) {
            case LOGIN_REQUEST:
                initContainers();
                break;
            case CHANGE_STORE_REQUEST:
                updateStoreInfo();
                break;
        }
    }

    @Override
    public boolean shouldShowCheckoutIcon() {
        // The checkout icon is never shown on this screen.
        return false;
    }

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

        // A close tap during the running animation creates a new animation but does not start it,
        // so finish runs only once, from the first animation's end callback.
        if (!isAnimating) {
            binding.container.startAnimation(animation);
        }
    }

    @Override
    public boolean isValid(View view, String input) {
        // Only the name field is validated; any other view is reported invalid and leaves the
        // button as it is.
        if (view.getId() == R.id.name) {
            boolean isDataValid = TextUtility.isNameValid(input, false);
            binding.createOrder.setEnabled(isDataValid && StoreManager.INSTANCE.getCurrentStore() != null);
            return isDataValid;
        }
        return false;
    }
}
