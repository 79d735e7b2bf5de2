/*
 * Lets a user pick, add, edit or delete a saved address, then finds a store that can serve it for
 * delivery, catering delivery or shipping. The list comes from UserManager's cached addresses or a
 * fresh fetch. Adding and editing go to DeliveryAddressDetailsActivity and sign-in goes to
 * LoginActivity, with request codes handled in onActivityResult. Choosing an address runs
 * getStore, which geocodes it, then findDeliveryStoreNearAddress, which picks the first qualifying
 * nearby store, validates it, loads its payment gateways and hands off to proceedDelivery or
 * proceedShipping. Those store the address on CAFApplication and either return a result or open
 * the menu, depending on the intent flags read in create; failures end in one of three warning
 * dialogs.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.databinding.DeliveryAddressListActivityBinding;
import com.ixverix.android.cardfreecomponents.dialogs.SingleButtonAlertDialog;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonAlertDialog;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.GoToHomeTabEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.StoreUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.order.DeliveryData;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.cart.order.ShippingData;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.content.MetaData;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreAttributes;
import com.ixverix.android.sdk.store.StoreCoordinates;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.user.Address;
import com.ixverix.android.sdk.user.UserManager;
import com.daimajia.swipe.SwipeLayout;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Activity to allow the user to pick which delivery address to use.
 */
public class CAFDeliveryAddressListActivity extends CAFActivity {
    /**
     * Returned by onBackPressed and handled from the edit screen. It differs from the framework's
     * RESULT_CANCELED (0) and RESULT_OK (-1), so callers must compare against this constant.
     */
    public static final int RESULT_CANCEL = 2;
    /**
     * Request codes passed to startActivityForResult; onActivityResult branches on them, so each
     * must stay distinct from the others.
     */
    private static final int ADD_ADDRESS_REQUEST = 0;
    private static final int EDIT_ADDRESS_REQUEST = 1;
    private static final int SIGN_IN_REQUEST = 2;
    /**
     * Intent extra names read once in create, each defaulting to false when absent;
     * FROM_ACCOUNT_SETTINGS_KEY is also forwarded to the address form.
     */
    public static final String CHANGE_ADDRESS_KEY = "changingAddress";
    public static final String FROM_ACCOUNT_SETTINGS_KEY = "fromAccountSettings";
    public static final String FROM_FAVORITE_ITEMS_KEY = "fromFavoriteItems";
    public static final String SUPPRESS_WARNING_KEY = "suppressWarningKey";
    private DeliveryAddressListActivityBinding binding;
    /**
     * True when the caller asked to change the address of an order. It selects the header text and
     * makes proceedDelivery and proceedShipping return a result instead of opening the menu.
     */
    private boolean changingAddress = false;
    /**
     * True when opened from account settings. In that case rows open the editor instead of
     * selecting, addresses returned with RESULT_OK are not looked up against stores, and the add
     * button is disabled at three or more addresses.
     */
    private boolean fromAccountSettings = false;
    /**
     * True when opened from favorite items; a successful selection sets RESULT_OK and finishes
     * before any other branch is considered.
     */
    private boolean fromFavoriteItems = false;
    /**
     * When true, proceedDelivery skips the cart-change confirmation even if the active order has
     * items.
     */
    private boolean suppressWarning = false;
    /**
     * Order type that drives the header text, the search radius and which store attribute
     * qualifies; it stays DELIVERY when the application holds no OrderData.
     */
    private OrderData.PICKUP_TYPE type = OrderData.PICKUP_TYPE.DELIVERY;

    @Override
    public void create(Bundle savedInstanceState) {
        // The binding must exist before any view below is touched, including the showAddresses
        // call at the end of this method.
        binding = DeliveryAddressListActivityBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        binding.header.setCanShowCheckout(false);

        changingAddress = getIntent().getBooleanExtra(CHANGE_ADDRESS_KEY, false);
        fromAccountSettings = getIntent().getBooleanExtra(FROM_ACCOUNT_SETTINGS_KEY, false);
        fromFavoriteItems = getIntent().getBooleanExtra(FROM_FAVORITE_ITEMS_KEY, false);
        suppressWarning = getIntent().getBooleanExtra(SUPPRESS_WARNING_KEY, false);

        // Keeps the DELIVERY default when no order is in progress.
        if (CAFApplication.getInstance().getOrderData() != null) {
            type = CAFApplication.getInstance().getOrderData().getPickupType();
        }

        // Header selection. Delivery, catering delivery and any type other than shipping use the
        // ChangeDeliveryAddress content when present, otherwise a type-specific string; shipping
        // always uses a fixed string.
        if (changingAddress) {
            if (type == OrderData.PICKUP_TYPE.DELIVERY || type == OrderData.PICKUP_TYPE.CATERING_DELIVERY) {
                ContentData data;
                data = getContentData("ChangeDeliveryAddress");
                if (data != null) {
                    binding.header.setText(data.getTitle());
                    binding.fullAddressWarning.setText(data.getDescription());

                    if (data.getMetaData() != null) {
                        binding.addAddressButton.setText(data.getMetaData().getCta());
                    }
                } else {
                    binding.header.setText(getString(R.string.deliveryAddressHeaderChangingDeliveryAddress));
                }
            } else if (type == OrderData.PICKUP_TYPE.SHIPPING) {
                binding.header.setText(getString(R.string.deliveryAddressHeaderChangingShippingAddress));
            } else {
                ContentData data;
                data = getContentData("ChangeDeliveryAddress");
                if (data != null) {
                    binding.header.setText(data.getTitle());
                    binding.fullAddressWarning.setText(data.getDescription());

                    if (data.getMetaData() != null) {
                        binding.addAddressButton.setText(data.getMetaData().getCta());
                    }
                } else {
                    binding.header.setText(getString(R.string.deliveryAddressHeaderChangingAddress));
                }
            }
        } else {
            // Not changing an address: the header comes from the MenuDropdown metadata, and the
            // DeliveryAddress content then fills only the warning and button text. If
            // DeliveryAddress content is missing, the header is overwritten with the default
            // string even when MenuDropdown supplied one.
            ContentData data = getContentData("MenuDropdown");
            if (data != null && data.getMetaData() != null) {
                MetaData metaData = data.getMetaData();
                binding.header.setText(metaData.getItemAddresses());
            }
            data = getContentData("DeliveryAddress");
            if (data != null) {
                binding.fullAddressWarning.setText(data.getDescription());

                if (data.getMetaData() != null) {
                    binding.addAddressButton.setText(data.getMetaData().getCta());
                }
            } else {
                binding.header.setText(getString(R.string.deliveryAddressHeader));
            }
        }

        binding.addAddressButton.setOnClickListener(view -> onAddAddressClick());

        // Signed-out users go straight to the add screen; its result codes, including the route to
        // sign-in, come back through onActivityResult.
        if (!OauthManager.INSTANCE.isLoggedIn()) {
            // Not logged in: go straight to adding an address.
            onAddAddressClick();
        } else {
            // Fetches from the server only when UserManager marks its cache stale; otherwise the
            // cached list is shown without a progress dialog.
            if (UserManager.INSTANCE.isAddressStale()) {
                queryAddresses();
            } else {
                showAddresses(UserManager.INSTANCE.getAddresses());
            }
        }
    }

    /**
     * Fetches the address list behind a progress dialog. Both outcomes read the list back from
     * UserManager rather than the callback data, so on failure whatever is cached is still shown,
     * possibly an empty list.
     */
    private void queryAddresses() {
        showProgressDialog();
        UserManager.INSTANCE.retrieveAddresses(new Response() {
            @Override
            public void complete(Object data) {
                hideProgressDialog();
                List<Address> addresses = UserManager.INSTANCE.getAddresses();
                showAddresses(addresses);
            }

            @Override
            public void error(Throwable e) {
                hideProgressDialog();

                // A revoked token is reported through the event bus. The error event below is then
                // posted only if the user still counts as logged in.
                if (e instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                List<Address> addresses = UserManager.INSTANCE.getAddresses();
                showAddresses(addresses);

                if (OauthManager.INSTANCE.isLoggedIn()) {
                    String message = getString(R.string.errorGeneric);
                    String code = null;
                    // Uses the server's primary error message and code only when the message is
                    // non-empty; otherwise the generic string is sent with a null code.
                    if (e instanceof WebErrorSet) {
                        WebError webErr = ((WebErrorSet) e).getPrimaryError();
                        if (webErr.getMessage() != null && webErr.getMessage().length() > 0) {
                            message = webErr.getMessage();
                            code = webErr.getCode();
                        }
                    }
                    post(new ErrorEvent(message, code));
                }
            }
        });
    }

    /**
     * Switches between the list and the empty view. The button container is a single view that
     * lives either in the root layout or as the list footer, so it is moved rather than
     * duplicated, and its layout params are replaced to match the new parent type.
     */
    private void showAddresses(List<Address> addresses) {
        if (addresses != null && addresses.size() > 0) {
            binding.addressList.setVisibility(View.VISIBLE);
            binding.empty.setVisibility(View.GONE);
            binding.buttonDivider.setVisibility(View.VISIBLE);

            // The footer count guards against adding the container twice when the list is
            // refreshed. The container is removed from the root first because a view can have only
            // one parent.
            if (binding.addressList.getFooterViewsCount() == 0) {
                binding.deliveryAddressRoot.removeView(binding.buttonContainer);
                AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT,
                        AbsListView.LayoutParams.WRAP_CONTENT);
                binding.buttonContainer.setLayoutParams(params);

                binding.addressList.addFooterView(binding.buttonContainer);
            }

            // Three or more saved addresses show the full-address warning. From account settings
            // the add button is also disabled; elsewhere adding stays enabled. For example, 3
            // addresses from account settings gives warning shown and button disabled, and 2
            // addresses anywhere gives warning hidden and button enabled.
            if (addresses.size() >= 3 && fromAccountSettings) {
                binding.fullAddressWarning.setVisibility(View.VISIBLE);
                binding.addAddressButton.setEnabled(false);
            } else {
                if (addresses.size() >= 3) {
                    binding.fullAddressWarning.setVisibility(View.VISIBLE);
                } else {
                    binding.fullAddressWarning.setVisibility(View.GONE);
                }
                binding.addAddressButton.setEnabled(true);
            }

            // A new adapter is set on every call, so rows always reflect the list just passed in.
            AddressAdapter adapter = new AddressAdapter(addresses);
            binding.addressList.setAdapter(adapter);
        } else {
            binding.addressList.setVisibility(View.GONE);
            binding.empty.setVisibility(View.VISIBLE);
            binding.buttonDivider.setVisibility(View.GONE);

            // The footer is removed before the container is re-added to the root, for the same
            // single-parent reason. Clearing the adapter leaves no rows behind in the hidden list.
            if (binding.addressList.getFooterViewsCount() > 0) {
                binding.addressList.removeFooterView(binding.buttonContainer);
                binding.addressList.setAdapter(null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                binding.buttonContainer.setLayoutParams(params);

                binding.deliveryAddressRoot.addView(binding.buttonContainer);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Reports RESULT_CANCEL (2), not the framework cancel code.
        setResult(RESULT_CANCEL);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Add-screen results. RESULT_OK refreshes from UserManager and, unless in account
        // settings, parses the returned address JSON and starts the store lookup.
        if (requestCode == ADD_ADDRESS_REQUEST) {
            if (resultCode == RESULT_OK) {
                showAddresses(UserManager.INSTANCE.getAddresses());
                if (data != null && !fromAccountSettings) {
                    String addressJSON = data.getStringExtra("address");
                    try {
                        Address address = LoganSquare.parse(addressJSON, Address.class);
                        getStore(address);
                    } catch (IOException e) {
                        CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse Address", e);
                    }
                }
            } else if (resultCode == 1) {
                // Result code 1 carries an address that is shown as a one-item list instead of the
                // UserManager list. It is then looked up against stores, with no account-settings
                // check.
                if (data != null) {
                    String addressJSON = data.getStringExtra("address");
                    try {
                        Address address = LoganSquare.parse(addressJSON, Address.class);
                        ArrayList<Address> addresses = new ArrayList<>();
                        addresses.add(address);
                        showAddresses(addresses);
                        getStore(address);
                    } catch (IOException e) {
                        CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse Address", e);
                    }
                }
            } else if (resultCode == 3) {
                // Result code 3 opens sign-in without the create-account option; its outcome
                // returns under SIGN_IN_REQUEST.
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("showCreateAccount", false);
                startActivityForResult(intent, SIGN_IN_REQUEST);
                // Override transition animation.
                overridePendingTransition(R.anim.fade_in, 0);
            } else if (resultCode == 4) {
                // Result code 4 closes this screen without setting a result.
                finish();
            }
        } else if (requestCode == EDIT_ADDRESS_REQUEST) {
            // Edit-screen results mirror the add case for RESULT_OK; RESULT_CANCEL only refreshes
            // the list from UserManager.
            if (resultCode == RESULT_OK) {
                showAddresses(UserManager.INSTANCE.getAddresses());
                if (data != null && !fromAccountSettings) {
                    String addressJSON = data.getStringExtra("address");
                    try {
                        Address address = LoganSquare.parse(addressJSON, Address.class);
                        getStore(address);
                    } catch (IOException e) {
                        CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse Address", e);
                    }
                }
            } else if (resultCode == RESULT_CANCEL) {
                showAddresses(UserManager.INSTANCE.getAddresses());
            }
        } else if (requestCode == SIGN_IN_REQUEST) {
            // Result codes 4097 and 4098 both refetch addresses. A plain cancel reopens the add
            // screen, so dismissing sign-in returns the user to address entry.
            if (resultCode == 4097 || resultCode == 4098) {
                queryAddresses();
            } else if (resultCode == RESULT_CANCELED) {
                onAddAddressClick();
            }
        }
    }

    @Override
    public boolean shouldShowCheckoutIcon() {
        return true;
    }

    /**
     * Opens the address form for a new address, forwarding the account-settings flag; the outcome
     * arrives in onActivityResult under ADD_ADDRESS_REQUEST.
     */
    public void onAddAddressClick() {
        Intent intent = new Intent(this, DeliveryAddressDetailsActivity.class);
        intent.putExtra(FROM_ACCOUNT_SETTINGS_KEY, fromAccountSettings);
        startActivityForResult(intent, ADD_ADDRESS_REQUEST);
    }

    /**
     * Geocodes the address and starts the store search. When no location is found, any progress
     * dialog is closed and the address-not-found dialog is shown instead.
     */
    private void getStore(Address address) {
        Location deliveryLocation = CAFUtility.getLocationFromAddress(this, address);

        if (deliveryLocation != null) {
            findDeliveryStoreNearAddress(deliveryLocation, address);
        } else {
            hideProgressDialog();
            showAddressSearchWarning();
        }
    }

    /**
     * Requests two delivery estimates in parallel and continues once both have answered. The
     * counter starts at 2 so only the last callback acts; eta[1] is filled by the first request
     * and eta[0] by the second. status records whether the first callback to finish succeeded.
     */
    private void proceedDelivery(Store currentStore, final Address address) {
        showProgressDialog();
        final AtomicInteger number = new AtomicInteger(2);
        final AtomicBoolean status = new AtomicBoolean(false);
        final String[] eta = new String[2];
        // The ASAP time is formatted in UTC with a literal Z, giving an ISO-8601 instant string;
        // Locale.US keeps the digits ASCII.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String date = dateFormat.format(getASAPTime());
        Location location = CAFUtility.getLocationFromAddress(this, address);

        // If the address can't be geocoded here, the coordinates object is sent without latitude
        // or longitude set.
        StoreCoordinates coordinates = new StoreCoordinates();
        if (location != null) {
            coordinates.setLatitude(location.getLatitude());
            coordinates.setLongitude(location.getLongitude());
        }

        // Both estimate requests below are given this same DeliveryData instance.
        final DeliveryData data = new DeliveryData(currentStore.getStoreId(), address, CAFUtility.getOrderMode(), coordinates, 0.0, date);
        data.setDeliveryProvider(CAFUtility.getDeliveryProviderType(AppSettingsManager.INSTANCE.getDeliveryServicesData()));

        OrderManager.INSTANCE.estimateDelivery(data, new Response() {
            @Override
            public void complete(Object data) {
                // The response is cast to a Gson JsonObject; a missing deliveryTime leaves this
                // slot null.
                JsonObject received = (JsonObject) data;
                eta[1] = received.get("deliveryTime") != null ? received.get("deliveryTime").getAsString() : null;
                // If this callback finishes last, it proceeds with the array whatever the other
                // request returned, so the other slot may be null. If it finishes first, it
                // records success for the other callback to read.
                if (number.decrementAndGet() == 0) {
                    hideProgressDialog();
                    proceedDelivery(address, eta);
                } else {
                    status.set(true);
                }
            }

            @Override
            public void error(Throwable error) {
                if (error instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                // If this callback finishes last after a failure, it proceeds with a null ETA when
                // the first one succeeded, otherwise it shows the store warning. For example,
                // first call succeeds (status true) and second fails, giving
                // proceedDelivery(address, null); if both fail, the warning appears.
                if (number.decrementAndGet() == 0) {
                    hideProgressDialog();

                    if (!status.get()) {
                        showStoreSearchWarning();
                    } else {
                        proceedDelivery(address, null);
                    }
                } else {
                    status.set(false);
                }
            }
        });
        data.setOrderValue(0.0);
        OrderManager.INSTANCE.estimateDelivery(data, new Response() {
            @Override
            public void complete(Object data) {
                JsonObject received = (JsonObject) data;
                // Fills the other slot of the ETA array; the counter and status bookkeeping match
                // the first request's callbacks.
                eta[0] = received.get("deliveryTime") != null ? received.get("deliveryTime").getAsString() : null;
                if (number.decrementAndGet() == 0) {
                    hideProgressDialog();
                    proceedDelivery(address, eta);
                } else {
                    status.set(true);
                }
            }

            @Override
            public void error(Throwable error) {
                if (error instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                if (number.decrementAndGet() == 0) {
                    hideProgressDialog();

                    if (!status.get()) {
                        showStoreSearchWarning();
                    } else {
                        proceedDelivery(address, null);
                    }
                } else {
                    status.set(false);
                }
            }
        });
    }

    /**
     * Returns now plus one minute plus the store's lead pickup time. With no current store or an
     * empty lead time, the 00:15:00 default applies: 900 seconds, so 16 minutes from now.
     */
    private Date getASAPTime() {
        Calendar cal = Calendar.getInstance();
        Store store = StoreManager.INSTANCE.getCurrentStore();
        String leadTime = "00:15:00";

        if (store != null && store.getLeadPickupTime().length() > 0) {
            leadTime = store.getLeadPickupTime();
        }

        String[] arr = leadTime.split(":");

        int result = 0;
        // Each colon-separated field is weighted by a power of 60 counted from the right.
        // "01:05:30" gives 1*3600 + 5*60 + 30 = 3930 seconds, and a two-field "10:30" gives 630. A
        // non-numeric field makes Integer.parseInt throw NumberFormatException out of this method.
        for (int i = 0; i < arr.length; i++) {
            double pow = Math.pow(60, arr.length - i - 1);
            result += (Integer.parseInt(arr[i]) * pow);
        }

        cal.add(Calendar.MINUTE, 1);
        cal.add(Calendar.SECOND, result);

        return cal.getTime();
    }

    /**
     * Final delivery step. The address is stored on CAFApplication before any branch, so it stays
     * set even if the confirmation dialog is dismissed. The ETA pair is stored in every branch,
     * but in the confirmation branch only when the positive button is pressed.
     */
    private void proceedDelivery(Address address, String[] eta) {
        CAFApplication.getInstance().setDeliveryAddress(address);
        if (fromFavoriteItems) {
            CAFApplication.getInstance().setDeliveryETA(eta);
            setResult(RESULT_OK);
            finish();
        } else if (!suppressWarning && changingAddress && OrderManager.INSTANCE.getActiveOrder() != null && OrderManager.INSTANCE.getActiveOrder().getItems() != null && OrderManager.INSTANCE.getActiveOrder().getItems().size() > 0) {
            TwoButtonAlertDialog dialog = new TwoButtonAlertDialog(
                    ContextCompat.getDrawable(this, R.drawable.img_cart_warning),
                    null,
                    getResources().getString(R.string.locationChangeTitle),
                    getResources().getString(R.string.deliveryAddressChangeMessage),
                    getResources().getString(R.string.locationChangeNegativeButton),
                    getResources().getString(R.string.continueCamel));
            // Continue stores the ETA array on the application and also returns it as the
            // deliveryEta extra.
            dialog.setPositiveButtonOnClickListener(v -> {
                Intent intent = new Intent();
                CAFApplication.getInstance().setDeliveryETA(eta);
                intent.putExtra("deliveryEta", eta);
                setResult(RESULT_OK, intent);
                finish();
            });

            // Adds the dialog only while the fragment host is alive. commitNowAllowingStateLoss
            // lets the commit run even after state has been saved, in which case the dialog is not
            // restored.
            if (!dialog.isAdded() && !isFragmentHostDestroyed()) {
                getSupportFragmentManager().beginTransaction().add(dialog, "").commitNowAllowingStateLoss();
            }
        } else if (changingAddress) {
            Intent intent = new Intent();
            CAFApplication.getInstance().setDeliveryETA(eta);
            intent.putExtra("deliveryEta", eta);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // Normal flow brings an existing menu activity to the front instead of stacking a new
            // one, then closes this screen.
            Intent intent = new Intent(this, CAFMenuActivity.class);
            CAFApplication.getInstance().setDeliveryETA(eta);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Dialogs are committed only when this returns false, so no fragment transaction runs on a
     * finishing or destroyed host.
     */
    private boolean isFragmentHostDestroyed() {
        return isFinishing() || isDestroyed() || getSupportFragmentManager().isDestroyed();
    }

    /**
     * Searches near the location and selects the first store, in the order returned, with an
     * enabled attribute matching the order type and enabled mobile ordering. The radius comes from
     * merchant options for delivery types; other types, or missing options, pass 5000.
     */
    private void findDeliveryStoreNearAddress(Location loc, final Address address) {
        showProgressDialog();
        MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();

        StoreManager.INSTANCE.retrieveStoresNearLoc(loc.getLatitude(), loc.getLongitude(),
                options != null && (type == OrderData.PICKUP_TYPE.DELIVERY || type == OrderData.PICKUP_TYPE.CATERING_DELIVERY)
                        ? options.getSearchRadiusInMiles() : 5000, new Response() {
            @Override
            public void complete(Object result) {
                final List<Store> stores = StoreManager.INSTANCE.getStoresNearLoc();
                boolean found = false;

                // break leaves only the attribute loop. The outer loop keeps iterating, but found
                // blocks every later match, so at most one request chain starts.
                for (Store s : stores) {
                    for (StoreAttributes a : s.getAttributes()) {
                        if (found == false && ((type == OrderData.PICKUP_TYPE.DELIVERY && StoreUtility.isAttribute(a, StoreUtility.STORE_ATTRIBUTES.Delivery))
                                || (type == OrderData.PICKUP_TYPE.CATERING_DELIVERY && StoreUtility.isAttribute(a, StoreUtility.STORE_ATTRIBUTES.CateringDelivery)))) {
                            // Both the matching attribute and the store's mobile-ordering
                            // attribute must be enabled; otherwise the next attribute is checked.
                            if (StoreUtility.isAttributeEnabled(a) && StoreUtility.isAttributeEnabled(s, StoreUtility.STORE_ATTRIBUTES.MobileOrdering)) {
                                final Store currentStore = s;
                                // The current store is set before any network call, and the
                                // callbacks read it back from StoreManager rather than from the
                                // local variable.
                                StoreManager.INSTANCE.setCurrentStore(currentStore);

                                showProgressDialog();

                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                                String date = dateFormat.format(getASAPTime());

                                Location location = CAFUtility.getLocationFromAddress(CAFDeliveryAddressListActivity.this, address);

                                StoreCoordinates coordinates = new StoreCoordinates();
                                if (location != null) {
                                    coordinates.setLatitude(location.getLatitude());
                                    coordinates.setLongitude(location.getLongitude());
                                }

                                // The response of this estimate isn't read. Success leads to the
                                // payment gateway fetch and then proceedDelivery, which requests
                                // its own estimates; failure shows the store warning.
                                final DeliveryData data = new DeliveryData(s.getStoreId(), address, CAFUtility.getOrderMode(), coordinates, 0.0, date);

                                data.setDeliveryProvider(CAFUtility.getDeliveryProviderType(AppSettingsManager.INSTANCE.getDeliveryServicesData()));

                                OrderManager.INSTANCE.estimateDelivery(data, new Response() {
                                    @Override
                                    public void complete(Object object) {
                                        // Payment gateways are loaded for the store, and delivery
                                        // continues whether that load succeeds or fails.
                                        PaymentManager.INSTANCE.retrieveMerchantPaymentGateways(StoreManager.INSTANCE.getCurrentStore(), new Response() {
                                            @Override
                                            public void complete(Object object) {
                                                proceedDelivery(StoreManager.INSTANCE.getCurrentStore(), address);
                                            }

                                            @Override
                                            public void error(Throwable error) {
                                                proceedDelivery(StoreManager.INSTANCE.getCurrentStore(), address);
                                            }
                                        });
                                    }

                                    @Override
                                    public void error(Throwable error) {
                                        hideProgressDialog();
                                        showStoreSearchWarning();
                                    }
                                });
                                found = true;
                                break;
                            }
                        } else if (found == false && type == OrderData.PICKUP_TYPE.SHIPPING && StoreUtility.isAttribute(a, StoreUtility.STORE_ATTRIBUTES.Shipping)) {
                            if (!StoreUtility.isAttributeEnabled(a) || !StoreUtility.isAttributeEnabled(s, StoreUtility.STORE_ATTRIBUTES.MobileOrdering)) {
                                continue;
                            }
                            final Store currentStore = s;
                            StoreManager.INSTANCE.setCurrentStore(currentStore);

                            showProgressDialog();

                            // Validates shipping for this store. On failure the
                            // shipping-unavailable dialog appears and the store remains set as
                            // current.
                            ShippingData data = new ShippingData(s.getStoreId(), address, 0.0);
                            OrderManager.INSTANCE.validateShipping(data, new Response() {
                                @Override
                                public void complete(Object object) {
                                    PaymentManager.INSTANCE.retrieveMerchantPaymentGateways(StoreManager.INSTANCE.getCurrentStore(), new Response() {
                                        @Override
                                        public void complete(Object object) {
                                            proceedShipping(address);
                                        }

                                        @Override
                                        public void error(Throwable error) {
                                            proceedShipping(address);
                                        }
                                    });
                                }

                                @Override
                                public void error(Throwable error) {
                                    hideProgressDialog();
                                    showShippingNotAvailableWarning();
                                }
                            });
                            found = true;
                            break;
                        }
                    }
                }
                // No qualifying store: shipping shows its own dialog, and every other type shows
                // the delivery warning.
                if (found == false) {
                    hideProgressDialog();
                    if (type == OrderData.PICKUP_TYPE.DELIVERY || type == OrderData.PICKUP_TYPE.CATERING_DELIVERY) {
                        showStoreSearchWarning();
                    } else if (type == OrderData.PICKUP_TYPE.SHIPPING) {
                        showShippingNotAvailableWarning();
                    } else {
                        showStoreSearchWarning();
                    }
                }
            }

            @Override
            public void error(Throwable e) {
                // A failed store search always ends in the delivery warning, shipping orders
                // included.
                hideProgressDialog();
                if (e instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }
                showStoreSearchWarning();
            }
        });
    }

    /**
     * Final shipping step; it stores the address without any ETA. Favorite-items and
     * change-address callers both get RESULT_OK with no extras; otherwise the menu is brought to
     * front, and unlike proceedDelivery this screen is not finished.
     */
    private void proceedShipping(Address address) {
        hideProgressDialog();
        CAFApplication.getInstance().setDeliveryAddress(address);
        if (fromFavoriteItems) {
            setResult(RESULT_OK);
            finish();
        } else if (changingAddress) {
            setResult(RESULT_OK);
            finish();
        } else {
            Intent intent = new Intent(this, CAFMenuActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }
    }

    /**
     * Delivery-unavailable dialog. String resources are the defaults. DeliveryNotAvailable content
     * replaces the title and message, and its metadata replaces the button labels: the secondary
     * CTA on the cancel side, the primary on the confirm side.
     */
    private void showStoreSearchWarning() {
        String alertTitle = getResources().getString(
                R.string.deliverAddressAddressListDeliveryNotAvailableTitle);
        String alertRal1 = getResources().getString(
                R.string.deliverAddressAddressListDeliveryNotAvailableMessage);
        String alertRal2 = getResources().getString(
                R.string.deliverAddressAddressListDeliveryNotAvailableCancelButton);
        String alertRal3 = getResources().getString(
                R.string.deliverAddressAddressListDeliveryNotAvailableConfirmButton);

        ContentData data = getContentData("DeliveryNotAvailable");
        if (data != null) {
            alertTitle = data.getTitle();
            alertRal1 = data.getDescription();

            if (data.getMetaData() != null) {
                alertRal2 = data.getMetaData().getSecondaryCta();
                alertRal3 = data.getMetaData().getPrimaryCta();
            }
        }

        TwoButtonAlertDialog dialog = new TwoButtonAlertDialog(
                ContextCompat.getDrawable(this, R.drawable.img_delivery_warning),
                null,
                alertTitle,
                alertRal1,
                alertRal2,
                alertRal3);
        // Confirm switches the order to take-out and closes this screen without setting a result.
        dialog.setPositiveButtonOnClickListener(v -> {
            CAFApplication.getInstance().setOrderData(
                    new OrderData(OrderData.PICKUP_TYPE.TAKE_OUT));

            finish();
        });

        if (!dialog.isAdded() && !isFragmentHostDestroyed()) {
            getSupportFragmentManager().beginTransaction().add(dialog, "").commitNowAllowingStateLoss();
        }
    }

    /**
     * Single-button notice; no click listener is attached here.
     */
    private void showShippingNotAvailableWarning() {
        SingleButtonAlertDialog dialog = new SingleButtonAlertDialog(
                ContextCompat.getDrawable(this, R.drawable.order_shipping),
                ContextCompat.getDrawable(this, R.drawable.ic_close_badge),
                getResources().getString(R.string.deliverAddressAddressListShippingNotAvailableTitle),
                getResources().getString(R.string.deliverAddressAddressListShippingNotAvailableMessage),
                getResources().getString(R.string.deliverAddressAddressListShippingNotAvailableConfirmButton),
                true
        );

        if (!dialog.isAdded() && !isFragmentHostDestroyed()) {
            getSupportFragmentManager().beginTransaction().add(dialog, "").commitNowAllowingStateLoss();
        }
    }

    /**
     * Address-not-found dialog. Its negative button switches the order to take-out, posts
     * GoToHomeTabEvent with 2, and finishes with RESULT_CANCELED.
     */
    private void showAddressSearchWarning() {
        hideProgressDialog();
        TwoButtonAlertDialog dialog = new TwoButtonAlertDialog(
                ContextCompat.getDrawable(this, R.drawable.wl_address_warning),
                null,
                getResources().getString(R.string.deliverAddressAddressListAddressNotFoundTitle),
                getResources().getString(R.string.deliverAddressAddressListAddressNotFoundMessage),
                getResources()
                        .getString(R.string.deliverAddressAddressListAddressNotFoundCancelButton),
                getResources()
                        .getString(R.string.deliverAddressAddressListAddressNotFoundConfirmButton));
        dialog.setNegativeButtonOnClickListenner(v -> {
            CAFApplication.getInstance().setOrderData(
                    new OrderData(OrderData.PICKUP_TYPE.TAKE_OUT));

            post(new GoToHomeTabEvent(CAFDeliveryAddressListActivity.this, 2));
            setResult(RESULT_CANCELED);
            finish();
        });

        // The add is deferred to a later message on the current thread's looper, and the host,
        // including the isActive flag, is rechecked at that moment. This path can be reached from
        // onActivityResult, which runs before the activity resumes.
        new Handler().post(() -> {
            if (!dialog.isAdded() && !isFragmentHostDestroyed() && isActive) {
                getSupportFragmentManager().beginTransaction().add(dialog, "").commitNowAllowingStateLoss();
            }
        });
    }

    /**
     * Binds each address to a swipeable row with edit, delete and select actions. The list is held
     * by reference, and getCount reports 0 for a null list.
     */
    private class AddressAdapter extends BaseAdapter {
        private final List<Address> list;

        public AddressAdapter(List<Address> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            if (list != null) {
                return list.size();
            }
            return 0;
        }

        @Override
        public Address getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row id is the position, so ids shift when the list changes.
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;

            // Views are recycled. A new row is inflated with its ViewHolder stored as the tag;
            // otherwise the holder is read back from the tag.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.delivery_address_item, viewGroup, false);
                holder = new ViewHolder(convertView);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.swipeLayout.setSwipeEnabled(true);

            Address address = getItem(i);

            holder.addressType.setText(address.getType());
            holder.streetAddress.setText(address.getLine1());
            // cityFormatNoStreet is filled with city, state and postal code in that order,
            // formatted with the default locale.
            holder.cityStateZip.setText(String.format(Locale.getDefault(), getString(R.string.cityFormatNoStreet), address.getCity(), address.getState(), address.getPostalCode()));

            // Listeners are replaced on every bind so that a recycled row acts on the address it
            // now shows, not the one it held before.
            holder.edit.setOnClickListener(new EditClickListener(address));
            holder.delete.setOnClickListener(new DeleteClickListener(address));
            holder.itemContainer.setOnClickListener(new RowClickListener(address));

            return convertView;
        }

        /**
         * Looks up the row's views once per inflated row; the setTag in the constructor is what
         * lets getView reuse it.
         */
        private class ViewHolder {
            private final SwipeLayout swipeLayout;
            private final TextView addressType;
            private final TextView streetAddress;
            private final TextView cityStateZip;
            private final ImageView edit;
            private final ImageView delete;
            private final RelativeLayout itemContainer;

            private ViewHolder(View root) {
                swipeLayout = (SwipeLayout) root.findViewById(R.id.swipeLayout);
                addressType = (TextView) root.findViewById(R.id.addressType);
                streetAddress = (TextView) root.findViewById(R.id.streetAddress);
                cityStateZip = (TextView) root.findViewById(R.id.cityStateZip);
                edit = (ImageView) root.findViewById(R.id.edit);
                delete = (ImageView) root.findViewById(R.id.delete);
                itemContainer = (RelativeLayout) root.findViewById(R.id.itemContainer);

                root.setTag(this);
            }
        }

        /**
         * Opens the address form in mode 2 with the address serialized as JSON; the result returns
         * under EDIT_ADDRESS_REQUEST.
         */
        private class EditClickListener implements View.OnClickListener {
            private final Address address;

            public EditClickListener(Address address) {
                this.address = address;
            }

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CAFDeliveryAddressListActivity.this, DeliveryAddressDetailsActivity.class);
                intent.putExtra("mode", 2);

                try {
                    // If serialization fails, the failure is reported and the form still opens
                    // without the address extra.
                    intent.putExtra("address", LoganSquare.serialize(address));
                } catch (IOException e) {
                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to serialize Address", e);
                }
                startActivityForResult(intent, EDIT_ADDRESS_REQUEST);
            }
        }

        private class DeleteClickListener implements View.OnClickListener {
            private final Address address;

            public DeleteClickListener(Address address) {
                this.address = address;
            }

            @Override
            public void onClick(View view) {
                // Deletion is confirmed first; only the positive button calls deleteAddress.
                TwoButtonAlertDialog dialog = new TwoButtonAlertDialog(
                        ContextCompat.getDrawable(CAFDeliveryAddressListActivity.this, R.drawable.wl_address_warning),
                        null,
                        getResources().getString(R.string.deliverAddressAddressListAddressDeleteAddressTitle),
                        getResources().getString(R.string.deliverAddressAddressListAddressDeleteAddressMessage),
                        getResources().getString(R.string.deliverAddressAddressListDeleteAddressCancelButton),
                        getResources().getString(R.string.deliverAddressAddressListDeleteAddressConfirmButton));
                dialog.setPositiveButtonOnClickListener(v -> deleteAddress());

                if (!dialog.isAdded() && !isFragmentHostDestroyed()) {
                    getSupportFragmentManager().beginTransaction().add(dialog, "").commitNowAllowingStateLoss();
                }

            }

            /**
             * Deletes on the server, then refetches the list, and a failed refetch still redraws
             * from whatever UserManager holds. A failed delete posts an ErrorEvent whatever the
             * login state, using the primary WebError message and code only when the message is
             * non-empty.
             */
            private void deleteAddress() {
                showProgressDialog();
                UserManager.INSTANCE.deleteAddress(address, new Response() {
                    @Override
                    public void complete(Object data) {
                        UserManager.INSTANCE.retrieveAddresses(new Response() {
                            @Override
                            public void complete(Object data) {
                                hideProgressDialog();
                                List<Address> addresses = UserManager.INSTANCE.getAddresses();
                                showAddresses(addresses);
                            }

                            @Override
                            public void error(Throwable e) {
                                hideProgressDialog();
                                if (e instanceof TokenRevokedException) {
                                    post(new UserTokenRevokedEvent());
                                }

                                List<Address> addresses = UserManager.INSTANCE.getAddresses();
                                showAddresses(addresses);
                            }
                        });
                    }

                    @Override
                    public void error(Throwable error) {
                        hideProgressDialog();
                        if (error instanceof TokenRevokedException) {
                            post(new UserTokenRevokedEvent());
                        }

                        String msg = getString(R.string.errorGeneric);
                        String code = null;
                        if (error instanceof WebErrorSet) {
                            WebError webErr = ((WebErrorSet) error).getPrimaryError();

                            if (webErr.getMessage() != null && webErr.getMessage().length() > 0) {
                                msg = webErr.getMessage();
                                code = webErr.getCode();
                            }
                        }
                        post(new ErrorEvent(msg, code));
                    }
                });
            }
        }

        /**
         * Outside account settings a tap selects the address and starts the store lookup; inside
         * account settings it opens the editor, as the edit icon does.
         */
        private class RowClickListener implements View.OnClickListener {
            private final Address address;

            public RowClickListener(Address address) {
                this.address = address;
            }

            @Override
            public void onClick(View view) {
                if (!fromAccountSettings) {
                    getStore(address);
                } else {
                    Intent intent = new Intent(CAFDeliveryAddressListActivity.this, DeliveryAddressDetailsActivity.class);
                    intent.putExtra("mode", 2);
                    try {
                        // A serialization failure here is ignored, and the editor opens without
                        // the address.
                        intent.putExtra("address", LoganSquare.serialize(address));
                    } catch (IOException e) {
                        // No-op
                    }
                    startActivityForResult(intent, EDIT_ADDRESS_REQUEST);
                }
            }
        }
    }
}
