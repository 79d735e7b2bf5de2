/*
 * Bottom sheet that lets the user switch the order's fulfillment mode between take-out, delivery,
 * dine-in, catering, shipping and others. The host calls setOrderAvailability, and optionally
 * setGuestPickupListener, before the view is built. onCreateView then adds a row for each mode
 * type reported by AppSettingsManager, enables the rows that the host allowed and the settings
 * flag as mobile, and marks the current mode taken from CAFApplication's OrderData. With no cart
 * items the choice is saved at once; otherwise the user confirms, the order's menu type is changed
 * on the server, unavailable items are handled, and only then is the mode saved. Progress, errors
 * and the change itself are announced on the injected Otto bus.
 */
package com.ixverix.android.cardfreecomponents.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.databinding.BottomsheetChangePickupBinding;
import com.ixverix.android.cardfreecomponents.dialogs.ItemOutOfStockDialog;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonAlertDialog;
import com.ixverix.android.cardfreecomponents.events.ActiveOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.HideProgressDialogEvent;
import com.ixverix.android.cardfreecomponents.events.OrderTypeChangeEvent;
import com.ixverix.android.cardfreecomponents.events.ShowProgressDialogEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.interfaces.OrderSelectorInterface;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.MenuUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.settings.objects.OrderMode;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;

public class OrderTypeBottomSheetDialogFragment extends BottomSheetDialogFragment {
    private BottomsheetChangePickupBinding binding;
    /**
     * Availability flags written by setOrderAvailability and read in onCreateView; all start
     * false, so if the setter is not called before the view is built no mode row is enabled.
     */
    private boolean dineInAvailable = false;
    private boolean takeOutAvailable = false;
    private boolean deliveryAvailable = false;
    private boolean driveThruAvailable = false;
    private boolean curbsideAvailable = false;
    private boolean cateringAvailable = false;
    private boolean shippingAvailable = false;

    /**
     * Optional callback told of the chosen mode after the new OrderData is stored; it may stay
     * null.
     */
    private OnOrderModeSelectedListener guestPickupListener;

    /**
     * Set by the injector from the constructor; every progress, error and order-change
     * notification from this sheet goes through it.
     */
    @Inject
    public Bus bus;

    /**
     * Injecting at construction means bus is set before any lifecycle callback or click handler
     * can post to it.
     */
    public OrderTypeBottomSheetDialogFragment() {
        CAFApplication.getInstance().getCFComponentsInjector().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomsheetChangePickupBinding.inflate(inflater, container, false);

        // Get current order mode
        OrderData.PICKUP_TYPE currentPickupType = OrderData.PICKUP_TYPE.TAKE_OUT;
        // Keeps the take-out default when no OrderData exists yet; getPickupType may still return
        // null, which skips the selection styling below.
        if (CAFApplication.getInstance().getOrderData() != null) {
            currentPickupType = CAFApplication.getInstance().getOrderData().getPickupType();
        }

        // Get available order modes
        List<OrderMode> availableOrderModes = AppSettingsManager.INSTANCE.getAvailableOrderModes();

        // Per-mode mobile flags from the settings list; a mode missing from the list stays false
        // and its row gets no listener even when the host allows it.
        boolean mobilePickup = false;
        boolean mobileDelivery = false;
        boolean mobileDineIn = false;
        boolean mobileCatering = false;
        boolean mobileShipping = false;

        // Rows are cleared and re-added in the order of the settings list, so that list sets the
        // on-screen order; a type matching none of the five names adds no row.
        binding.containerList.removeAllViews();

        if (availableOrderModes != null) {
            for (OrderMode orderMode : availableOrderModes) {
                // Names are compared ignoring case, and the "Pickup" type maps to the take-out
                // row.
                if (orderMode.getType().equalsIgnoreCase("Pickup")) {
                    mobilePickup = orderMode.getMobile();
                    binding.containerList.addView(binding.pickupTypeContainer);
                } else if (orderMode.getType().equalsIgnoreCase("Delivery")) {
                    mobileDelivery = orderMode.getMobile();
                    binding.containerList.addView(binding.deliveryTypeContainer);
                } else if (orderMode.getType().equalsIgnoreCase("DineIn")) {
                    mobileDineIn = orderMode.getMobile();
                    binding.containerList.addView(binding.dineInTypeContainer);
                } else if (orderMode.getType().equalsIgnoreCase("Catering")) {
                    mobileCatering = orderMode.getMobile();
                    binding.containerList.addView(binding.cateringTypeContainer);
                } else if (orderMode.getType().equalsIgnoreCase("Shipping")) {
                    mobileShipping = orderMode.getMobile();
                    binding.containerList.addView(binding.shippingTypeContainer);
                }
            }
        }

        // Set up available order types
        if (dineInAvailable && mobileDineIn) {
            binding.dineInTypeContainer.setVisibility(View.VISIBLE);
            binding.dineInTypeContainer.setOnClickListener(v -> {
                changeOrderType(OrderData.PICKUP_TYPE.DINE_IN);
            });
            binding.dineInTypeText.setText(CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.DINE_IN));
        }

        if (takeOutAvailable && mobilePickup) {
            binding.pickupTypeContainer.setVisibility(View.VISIBLE);
            binding.pickupTypeContainer.setOnClickListener(v -> {
                changeOrderType(OrderData.PICKUP_TYPE.TAKE_OUT);
            });
            binding.pickupTypeText.setText(CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.TAKE_OUT));
        }

        if (deliveryAvailable && mobileDelivery) {
            binding.deliveryTypeContainer.setVisibility(View.VISIBLE);
            binding.deliveryTypeContainer.setOnClickListener(v -> {
                changeOrderType(OrderData.PICKUP_TYPE.DELIVERY);
            });
            binding.deliveryTypeText.setText(CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.DELIVERY));
        }

        // Drive-thru and curbside test only the host flag, and setOrderAvailability always sets
        // both to false, so with that setter these two blocks do not run.
        if (driveThruAvailable) {
            binding.driveThruTypeContainer.setVisibility(View.VISIBLE);
            binding.driveThruTypeContainer.setOnClickListener(v -> {
                changeOrderType(OrderData.PICKUP_TYPE.DRIVE_THRU);
            });
            binding.driveThruTypeText.setText(CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.DRIVE_THRU));
        }

        if (curbsideAvailable) {
            binding.curbsideTypeContainer.setVisibility(View.VISIBLE);
            binding.curbsideTypeContainer.setOnClickListener(v -> {
                changeOrderType(OrderData.PICKUP_TYPE.CURBSIDE);
            });
            binding.curbsideTypeText.setText(CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.CURBSIDE));
        }

        if (cateringAvailable && mobileCatering) {
            binding.cateringTypeContainer.setVisibility(View.VISIBLE);
            binding.cateringTypeContainer.setOnClickListener(v -> {
                // The setting is read when the row is tapped, not when the view is built; a
                // missing key or any value other than "true" (any case) goes straight to plain
                // catering.
                AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
                if (appSettings != null && appSettings.getResourceFromKey("catering-delivery") != null &&
                        appSettings.getResourceFromKey("catering-delivery").equalsIgnoreCase("true")) {
                    // Sub-sheet offering catering pickup or catering delivery; only its pickup and
                    // delivery callbacks act here.
                    CateringInitBottomSheetDialogFragment fragment = new CateringInitBottomSheetDialogFragment(new OrderSelectorInterface() {
                        @Override
                        public void onPickupClick() {
                            changeOrderType(OrderData.PICKUP_TYPE.CATERING);
                        }

                        @Override
                        public void onDeliveryClick() {
                            changeOrderType(OrderData.PICKUP_TYPE.CATERING_DELIVERY);
                        }

                        @Override
                        public void onCateringClick() {

                        }

                        @Override
                        public void onDineInClick() {

                        }

                        @Override
                        public void onShippingClick() {

                        }
                    });
                    // getFragmentManager is null once this sheet is detached, and then the tap
                    // does nothing.
                    if (getFragmentManager()!=null) {
                        fragment.show(getFragmentManager(), fragment.getTag());
                    }
                } else {
                    changeOrderType(OrderData.PICKUP_TYPE.CATERING);
                }
            });
            binding.cateringTypeText.setText(CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.CATERING));
        }

        if (shippingAvailable && mobileShipping) {
            binding.shippingTypeContainer.setVisibility(View.VISIBLE);
            binding.shippingTypeContainer.setOnClickListener(v -> {
                changeOrderType(OrderData.PICKUP_TYPE.SHIPPING);
            });
            binding.shippingTypeText.setText(CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.SHIPPING));
        }

        // Set up currently selected order type
        if (currentPickupType != null) {

            TextView selectedOrderType = null;

            // Types are compared by enum name and at most one branch applies; these checks test
            // the host flag but not the mobile flag.
            if (takeOutAvailable && currentPickupType.name().equals(OrderData.PICKUP_TYPE.TAKE_OUT.name())) {
                selectedOrderType = binding.pickupTypeText;

                binding.pickupCheck.setVisibility(View.VISIBLE);
                binding.pickupTypeContainer.setBackgroundResource(R.drawable.button_secondary_10dp_selected);
                binding.pickupTypeContainer.setOnClickListener(v -> {
                    dismiss();
                });
            } else if (deliveryAvailable && currentPickupType.name().equals(OrderData.PICKUP_TYPE.DELIVERY.name())) {
                selectedOrderType = binding.deliveryTypeText;

                binding.deliveryCheck.setVisibility(View.VISIBLE);
                binding.deliveryTypeContainer.setBackgroundResource(R.drawable.button_secondary_10dp_selected);
                binding.deliveryTypeContainer.setOnClickListener(v -> {
                    dismiss();
                });
            } else if (dineInAvailable && currentPickupType.name().equals(OrderData.PICKUP_TYPE.DINE_IN.name())) {
                selectedOrderType = binding.dineInTypeText;

                binding.dineInCheck.setVisibility(View.VISIBLE);
                binding.dineInTypeContainer.setBackgroundResource(R.drawable.button_secondary_10dp_selected);
                binding.dineInTypeContainer.setOnClickListener(v -> {
                    dismiss();
                });
            } else if (driveThruAvailable && currentPickupType.name().equals(OrderData.PICKUP_TYPE.DRIVE_THRU.name())) {
                selectedOrderType = binding.driveThruTypeText;

                binding.driveThruCheck.setVisibility(View.VISIBLE);
                binding.driveThruTypeContainer.setBackgroundResource(R.drawable.button_secondary_10dp_selected);
                binding.driveThruTypeContainer.setOnClickListener(v -> {
                    dismiss();
                });
            } else if (curbsideAvailable && currentPickupType.name().equals(OrderData.PICKUP_TYPE.CURBSIDE.name())) {
                selectedOrderType = binding.curbsideTypeText;

                binding.curbsideCheck.setVisibility(View.VISIBLE);
                binding.curbsideTypeContainer.setBackgroundResource(R.drawable.button_secondary_10dp_selected);
                binding.curbsideTypeContainer.setOnClickListener(v -> {
                    dismiss();
                });
            } else if (cateringAvailable && currentPickupType.name().equals(OrderData.PICKUP_TYPE.CATERING.name())) {
                selectedOrderType = binding.cateringTypeText;

                binding.cateringCheck.setVisibility(View.VISIBLE);
                binding.cateringTypeContainer.setBackgroundResource(R.drawable.button_secondary_10dp_selected);
                handleCateringSelectedBehavior(currentPickupType);
            } else if (cateringAvailable && currentPickupType.name().equals(OrderData.PICKUP_TYPE.CATERING_DELIVERY.name())) {
                selectedOrderType = binding.cateringTypeText;

                binding.cateringCheck.setVisibility(View.VISIBLE);
                binding.cateringTypeContainer.setBackgroundResource(R.drawable.button_secondary_10dp_selected);
                handleCateringSelectedBehavior(currentPickupType);
            } else if (shippingAvailable && currentPickupType.name().equals(OrderData.PICKUP_TYPE.SHIPPING.name())) {
                selectedOrderType = binding.shippingTypeText;

                binding.shippingCheck.setVisibility(View.VISIBLE);
                binding.shippingTypeContainer.setBackgroundResource(R.drawable.button_secondary_10dp_selected);
                binding.shippingTypeContainer.setOnClickListener(v -> {
                    dismiss();
                });
            }

            if (selectedOrderType != null) {
                // The typeface is loaded from the app's assets each time the view is built, and
                // only the current mode's label gets it.
                Typeface typeface = Typeface.createFromAsset(requireContext().getAssets(),"fonts/Montserrat-Bold.ttf");
                selectedOrderType.setTypeface(typeface);
            }
        }

        binding.close.setOnClickListener(v -> {
            dismiss();
        });

        return binding.getRoot();
    }

    /**
     * Replaces the catering row's listener when a catering mode is current. Like the plain
     * catering tap it reads the catering-delivery setting at tap time, but it tells the sub-sheet
     * the current type and turns a pick of that same type into a plain dismiss: with CATERING
     * current, choosing delivery changes to CATERING_DELIVERY while choosing pickup just closes.
     * Without the setting every tap calls changeOrderType(CATERING), even when CATERING is already
     * current.
     */
    private void handleCateringSelectedBehavior(OrderData.PICKUP_TYPE currentPickupType) {
        binding.cateringTypeContainer.setOnClickListener(v -> {
            AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
            if (appSettings != null && appSettings.getResourceFromKey("catering-delivery") != null &&
                    appSettings.getResourceFromKey("catering-delivery").equalsIgnoreCase("true")) {
                CateringInitBottomSheetDialogFragment fragment = new CateringInitBottomSheetDialogFragment(new OrderSelectorInterface() {
                    @Override
                    public void onPickupClick() {
                        if (currentPickupType.name().equals(OrderData.PICKUP_TYPE.CATERING.name())) {
                            dismiss();
                        } else {
                            changeOrderType(OrderData.PICKUP_TYPE.CATERING);
                        }
                    }

                    @Override
                    public void onDeliveryClick() {
                        if (currentPickupType.name().equals(OrderData.PICKUP_TYPE.CATERING_DELIVERY.name())) {
                            dismiss();
                        } else {
                            changeOrderType(OrderData.PICKUP_TYPE.CATERING_DELIVERY);
                        }
                    }

                    @Override
                    public void onCateringClick() {

                    }

                    @Override
                    public void onDineInClick() {

                    }

                    @Override
                    public void onShippingClick() {

                    }
                });
                fragment.setCurrentType(currentPickupType);
                if (getFragmentManager() != null) {
                    fragment.show(getFragmentManager(), fragment.getTag());
                }
            } else {
                changeOrderType(OrderData.PICKUP_TYPE.CATERING);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding holds views of the destroyed hierarchy, so it is dropped here and later code
        // must not touch it.
        binding = null;
    }

    /**
     * Entry point for every row choice. With an active order holding at least one item it only
     * shows a confirmation dialog whose continue button starts the server-side switch in
     * changeOrderMode; with no context, no active order or zero items it records the mode locally
     * right away.
     */
    private void changeOrderType(OrderData.PICKUP_TYPE orderType) {
        if (getContext() != null && OrderManager.INSTANCE.getActiveOrder() != null && OrderManager.INSTANCE.getActiveOrder().getItems().size() > 0) {
            TwoButtonAlertDialog twoButtonAlertDialog = new TwoButtonAlertDialog(ContextCompat.getDrawable(getContext(), R.drawable.img_cart_warning),
                    null,
                    getResources().getString(R.string.locationChangeTitle),
                    getResources().getString(R.string.changeOrderModeMessage),
                    getResources().getString(R.string.locationChangeNegativeButton),
                    getResources().getString(R.string.continueCamel));
            twoButtonAlertDialog.setPositiveButtonOnClickListener(v -> {
                changeOrderMode(orderType);
            });
            if (!twoButtonAlertDialog.isAdded()) {
                // Added through the activity's fragment manager and committed immediately with
                // state loss allowed, so the dialog is tied to the activity rather than to this
                // sheet.
                requireActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .add(twoButtonAlertDialog, "")
                        .commitNowAllowingStateLoss();
            }
        } else {
            // OrderData is replaced before the event is posted, so subscribers that read it see
            // the new type.
            CAFApplication.getInstance().setOrderData(new OrderData(orderType));
            bus.post(new OrderTypeChangeEvent(orderType));

            // The sheet is dismissed before the listener runs, so the listener must not rely on
            // this sheet's views.
            dismiss();

            // Notify the listener of the selected mode
            if (guestPickupListener != null) {
                guestPickupListener.onModeSelected(orderType);
            }
        }
    }

    /**
     * Asks the server to switch the active order's menu to the new mode, with the mode name and
     * fulfillment string both derived from the target pickup type. On success control moves to
     * handleOrderProcessed with the progress dialog still shown; on failure the progress dialog is
     * hidden and an ErrorEvent is posted.
     */
    private void changeOrderMode(OrderData.PICKUP_TYPE changeToType) {
        bus.post(new ShowProgressDialogEvent());
        Order activeOrder = OrderManager.INSTANCE.getActiveOrder();
        String orderMode = CAFUtility.getOrderMode(changeToType);
        OrderData orderData = new OrderData(changeToType);
        String orderFulfillmentString = orderData.toString(OrderData.DATA_TYPE.FULFILLMENT);
        activeOrder.changeMenuType(orderMode, orderFulfillmentString, new Response() {
                    @Override
                    public void complete(Object data) {
                        handleOrderProcessed(changeToType);
                    }

                    @Override
                    public void error(Throwable t) {
                        bus.post(new HideProgressDialogEvent());
                        // A revoked token raises its own event and still falls through to the
                        // error message below.
                        if (t instanceof TokenRevokedException) {
                            bus.post(new UserTokenRevokedEvent());
                        }
                        // No error is posted once the fragment is detached, since getString needs
                        // a context.
                        if (getContext() != null) {
                            String errorMessage = null;
                            String errorCode = null;
                            // Server errors use the primary error's message and code; a missing or
                            // empty message, or any other throwable, gives the generic text with a
                            // null code.
                            if (t instanceof WebErrorSet) {
                                WebError webError = ((WebErrorSet) t).getPrimaryError();
                                if (webError != null && webError.getMessage() != null && webError.getMessage().length() > 0) {
                                    errorMessage = webError.getMessage();
                                    errorCode = webError.getCode();
                                } else {
                                    errorMessage = getString(R.string.errorGeneric);
                                }
                            } else {
                                errorMessage = getString(R.string.errorGeneric);
                            }
                            bus.post(new ErrorEvent(errorMessage, errorCode));
                        }
                    }
                }
        );
    }

    /**
     * Second step of a server-side switch: after the menu type changes, the cart is checked
     * against the new menu. A List result is taken as the unavailable items, which the user must
     * acknowledge before the mode is saved; any other result saves it at once. The progress dialog
     * shown in changeOrderMode is hidden here on both paths.
     */
    private void handleOrderProcessed(OrderData.PICKUP_TYPE changeToType) {
        bus.post(new ActiveOrderRetrievedEvent());
        MenuUtility menuUtility = MenuUtility.getInstance();
        menuUtility.removeUnavailableItems(getContext(), OrderManager.INSTANCE.getActiveOrder(), new Response() {
            @Override
            public void complete(Object data) {
                bus.post(new HideProgressDialogEvent());
                if (data instanceof List) {
                    showOutOfStockDialog(changeToType, (List<MenuItem>) data);
                } else {
                    handleItemsRemoved(changeToType);
                }
            }

            @Override
            public void error(Throwable t) {
                bus.post(new HideProgressDialogEvent());
                if (t instanceof TokenRevokedException) {
                    bus.post(new UserTokenRevokedEvent());
                }
                // Same error mapping as in changeOrderMode, skipped once detached.
                if (getContext() == null) return;
                String errorMessage = null;
                String errorCode = null;
                if (t instanceof WebErrorSet) {
                    WebError webError = ((WebErrorSet) t).getPrimaryError();
                    if (webError != null && webError.getMessage() != null && webError.getMessage().length() > 0) {
                        errorMessage = webError.getMessage();
                        errorCode = webError.getCode();
                    } else {
                        errorMessage = getString(R.string.errorGeneric);
                    }
                } else {
                    errorMessage = getString(R.string.errorGeneric);
                }
                bus.post(new ErrorEvent(errorMessage, errorCode));
            }
        });
    }

    /**
     * Final step of a server-side switch. An order left with no items is cleared from OrderManager
     * and observers are told through ActiveOrderRetrievedEvent; then the mode is stored, announced
     * and passed to the listener in the same order as the local path of changeOrderType.
     */
    private void handleItemsRemoved(OrderData.PICKUP_TYPE changeToType) {
        Order activeOrder = OrderManager.INSTANCE.getActiveOrder();
        // A null item list does not count as empty, so such an order is kept.
        if (activeOrder != null && activeOrder.getItems() != null && activeOrder.getItems().isEmpty()) {
            OrderManager.INSTANCE.setActiveOrder(null);
            bus.post(new ActiveOrderRetrievedEvent());
        }

        CAFApplication.getInstance().setOrderData(new OrderData(changeToType));
        bus.post(new OrderTypeChangeEvent(changeToType));

        dismiss();

        if (guestPickupListener != null) {
            guestPickupListener.onModeSelected(changeToType);
        }
    }

    /**
     * Lists the unavailable items with a button whose callback finishes the switch; until it is
     * pressed the order already has the new menu type while OrderData still holds the old mode.
     */
    private void showOutOfStockDialog(OrderData.PICKUP_TYPE changeToType, List<MenuItem> unavailableItems) {
        ItemOutOfStockDialog itemOutOfStockDialog = new ItemOutOfStockDialog(unavailableItems);
        itemOutOfStockDialog.setButtonText(getString(R.string.itemUnavailableMenu));
        itemOutOfStockDialog.setListener(() -> {
            handleItemsRemoved(changeToType);
        });
        if (!itemOutOfStockDialog.isAdded()) {
            // Added to this sheet's child fragment manager, so the dialog is tied to this sheet's
            // lifecycle.
            getChildFragmentManager().beginTransaction()
                    .add(itemOutOfStockDialog, "")
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Must be called before the view is created, since onCreateView reads these flags once.
     * Delivery counts as available when the caller allows it or the client configuration enables
     * delivery; for example deliveryAllowed false with delivery enabled in the configuration still
     * gives true. The driveThru and curbside arguments are ignored and both flags are set to
     * false.
     */
    public void setOrderAvailability(boolean dineInAvailable,
                                     boolean takeOutAvailable,
                                     boolean deliveryAllowed,
                                     boolean driveThru,
                                     boolean curbside,
                                     boolean cateringAvailable,
                                     boolean shippingAvailable) {
        this.dineInAvailable = dineInAvailable;
        this.takeOutAvailable = takeOutAvailable;
        this.deliveryAvailable = deliveryAllowed || CAFApplication.getInstance().getClientConfiguration().isDeliveryEnabled();
        this.cateringAvailable = cateringAvailable;
        this.shippingAvailable = shippingAvailable;
        this.driveThruAvailable = false;
        this.curbsideAvailable = false;
    }

    public void setGuestPickupListener(OnOrderModeSelectedListener guestPickupListener) {
        this.guestPickupListener = guestPickupListener;
    }

    /**
     * Receives the mode that ends up stored, called after the sheet has been dismissed.
     */
    public interface OnOrderModeSelectedListener {
        void onModeSelected(OrderData.PICKUP_TYPE orderMode);
    }
}
