/*
 * Shows a bottom sheet that offers the order modes a customer can start with and reports the one
 * they pick to an OrderSelectorInterface listener. onCreateView decides which modes to show. With
 * a store, a mode needs both its app settings entry and an enabled store attribute. Without a
 * store, the settings entry alone decides. When exactly one mode survives, it is chosen at once.
 * When none survives, an ErrorEvent goes out on the injected bus. Every choice, and the close
 * button, ends by dismissing the sheet.
 */
package com.ixverix.android.cardfreecomponents.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.databinding.BottomsheetMainorderInitBinding;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.interfaces.OrderSelectorInterface;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.StoreUtility;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.objects.OrderMode;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreAttributes;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;

public class MainOrderInitBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * Filled in by the injector call in the constructor. It must stay non-private because the
     * injector assigns the field directly.
     */
    @Inject
    public Bus bus;
    /**
     * When null, onCreateView skips store attributes and uses only the app settings.
     */
    private Store store;
    /**
     * Valid only between onCreateView and onDestroyView, where it is cleared.
     */
    private BottomsheetMainorderInitBinding binding;
    /**
     * May be null. Each click handler checks it before calling it and dismisses either way.
     */
    private OrderSelectorInterface listener;

    public MainOrderInitBottomSheetDialogFragment () {
        // Injecting here means the bus is set on every construction path, including the no-arg one
        // used when the fragment is rebuilt.
        CAFApplication.getInstance().getCFComponentsInjector().inject(this);
    }

    public MainOrderInitBottomSheetDialogFragment (OrderSelectorInterface listener) {
        this();
        this.listener = listener;
    }

    /**
     * Store and listener live only in fields. An instance rebuilt through the no-arg constructor
     * has neither, so it closes itself.
     */
    public MainOrderInitBottomSheetDialogFragment (Store store, OrderSelectorInterface listener) {
        this(listener);
        this.store = store;
    }

    @Override
    public void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The style is still set after this call, so the sheet being closed keeps its rounded
            // theme.
            dismiss();
        }
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetRoundedTheme_Radius6);
    }

    @Nullable
    @Override
    public View onCreateView (@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // These five flags end as the final visibility decision for each option. They all start
        // false, so a mode that is never matched stays hidden.
        boolean dineInEnabled = false;
        boolean pickupEnabled = false;
        boolean deliveryEnabled = false;
        boolean cateringEnabled = false;
        boolean shippingEnabled = false;

        binding = BottomsheetMainorderInitBinding.inflate(inflater, container, false);

        final List<OrderMode> availableOrderModes = AppSettingsManager.INSTANCE.getAvailableOrderModes();

        // Store path: settings give the per-mode permission, and store attributes then grant or
        // deny each mode.
        if (store != null) {
            // Clearing the container and adding back only the options named in settings makes the
            // options follow the settings order. Options not named are left out of the layout.
            binding.containerList.removeAllViews();

            boolean isDineInAllowedInSettings = false;
            boolean isPickupAllowedInSettings = false;
            boolean isDeliveryAllowedInSettings = false;
            boolean isCateringAllowedInSettings = false;
            boolean isShippingAllowedInSettings = false;

            if (availableOrderModes != null) {
                for (OrderMode orderMode : availableOrderModes) {
                    // Entries without a type are skipped rather than compared, which avoids a null
                    // dereference on equalsIgnoreCase.
                    if (orderMode.getType() == null) {
                        continue;
                    }
                    // The match ignores case, so "pickup" and "PICKUP" both count. Each branch
                    // stores the mode's mobile flag, which only gates the store check below.
                    if (orderMode.getType().equalsIgnoreCase("Pickup")) {
                        isPickupAllowedInSettings = orderMode.getMobile();
                        binding.containerList.addView(binding.mainOrderInitPickupOption);
                    } else if (orderMode.getType().equalsIgnoreCase("Delivery")) {
                        isDeliveryAllowedInSettings = orderMode.getMobile();
                        binding.containerList.addView(binding.mainOrderInitDeliveryOption);
                    } else if (orderMode.getType().equalsIgnoreCase("DineIn")) {
                        isDineInAllowedInSettings = orderMode.getMobile();
                        binding.containerList.addView(binding.mainOrderInitDineInOption);
                    } else if (orderMode.getType().equalsIgnoreCase("Catering")) {
                        isCateringAllowedInSettings = orderMode.getMobile();
                        binding.containerList.addView(binding.mainOrderInitCateringOption);
                    } else if (orderMode.getType().equalsIgnoreCase("Shipping")) {
                        isShippingAllowedInSettings = orderMode.getMobile();
                        binding.containerList.addView(binding.mainOrderInitShippingOption);
                    }
                }
            }

            // An attribute only grants a mode whose settings flag is true. For example, if
            // settings mark Delivery as not mobile, an enabled Delivery attribute still leaves
            // deliveryEnabled false.
            for (StoreAttributes attribute : store.getAttributes()) {
                if (StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.DineIn)) {
                    dineInEnabled = isDineInAllowedInSettings && StoreUtility.isAttributeEnabled(attribute);
                } else if (StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.TakeOut)
                        || StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.DriveThrough)
                        || StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.Curbside)) {
                    // Several attributes map to pickup; any enabled one turns it on
                    pickupEnabled = pickupEnabled || (isPickupAllowedInSettings && StoreUtility.isAttributeEnabled(attribute));
                } else if (StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.Delivery)) {
                    // Plain assignment, unlike pickup, so the last Delivery attribute seen
                    // decides.
                    deliveryEnabled = isDeliveryAllowedInSettings && StoreUtility.isAttributeEnabled(attribute);
                } else if (StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.CateringOrdering)) {
                    cateringEnabled = isCateringAllowedInSettings && StoreUtility.isAttributeEnabled(attribute);
                } else if (StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.Shipping)) {
                    shippingEnabled = isShippingAllowedInSettings && StoreUtility.isAttributeEnabled(attribute);
                }
            }
        } else if (availableOrderModes != null && availableOrderModes.size() > 0) {
            binding.containerList.removeAllViews();

            for (OrderMode orderMode : availableOrderModes) {
                if (orderMode.getType() != null) {
                    if (orderMode.getType().equalsIgnoreCase("Pickup")) {
                        pickupEnabled = orderMode.getMobile();
                        binding.containerList.addView(binding.mainOrderInitPickupOption);
                    } else if (orderMode.getType().equalsIgnoreCase("Delivery")) {
                        deliveryEnabled = orderMode.getMobile();
                        binding.containerList.addView(binding.mainOrderInitDeliveryOption);
                    } else if (orderMode.getType().equalsIgnoreCase("DineIn")) {
                        dineInEnabled = orderMode.getMobile();
                        binding.containerList.addView(binding.mainOrderInitDineInOption);
                    } else if (orderMode.getType().equalsIgnoreCase("Catering")) {
                        cateringEnabled = orderMode.getMobile();
                        binding.containerList.addView(binding.mainOrderInitCateringOption);
                    } else if (orderMode.getType().equalsIgnoreCase("Shipping")) {
                        shippingEnabled = orderMode.getMobile();
                        binding.containerList.addView(binding.mainOrderInitShippingOption);
                    }
                }
            }
        }

        // Counts the visible options, which then decides whether to auto-select or raise an error.
        int orderModesCount = 0;

        if (deliveryEnabled) {
            binding.mainOrderInitDeliveryOption.setVisibility(View.VISIBLE);
            // Labels come from CAFUtility per mode. Pickup uses the TAKE_OUT type.
            binding.deliveryTypeText.setText(CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.DELIVERY));
            orderModesCount += 1;
        } else {
            binding.mainOrderInitDeliveryOption.setVisibility(View.GONE);
        }

        if (dineInEnabled) {
            binding.mainOrderInitDineInOption.setVisibility(View.VISIBLE);
            binding.dineInTypeText.setText(CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.DINE_IN));
            orderModesCount += 1;
        } else {
            binding.mainOrderInitDineInOption.setVisibility(View.GONE);
        }

        if (pickupEnabled) {
            binding.mainOrderInitPickupOption.setVisibility(View.VISIBLE);
            binding.pickupTypeText.setText(CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.TAKE_OUT));
            orderModesCount += 1;
        } else {
            binding.mainOrderInitPickupOption.setVisibility(View.GONE);
        }

        if (cateringEnabled) {
            binding.mainOrderInitCateringOption.setVisibility(View.VISIBLE);
            binding.cateringTypeText.setText(CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.CATERING));
            orderModesCount += 1;
        } else {
            binding.mainOrderInitCateringOption.setVisibility(View.GONE);
        }

        if (shippingEnabled) {
            binding.mainOrderInitShippingOption.setVisibility(View.VISIBLE);
            binding.shippingTypeText.setText(CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.SHIPPING));
            orderModesCount += 1;
        } else {
            binding.mainOrderInitShippingOption.setVisibility(View.GONE);
        }

        // With a single option there is nothing to choose. For example, settings Pickup (mobile)
        // plus a store with only an enabled Curbside attribute gives pickupEnabled true and a
        // count of 1, so onPickUpClick notifies the listener and dismisses before the view is even
        // returned. Only one flag can be true here, so the order of checks does not change the
        // result.
        if (orderModesCount == 1) {
            if (dineInEnabled) {
                onDineInClick();
            } else if (pickupEnabled) {
                onPickUpClick();
            } else if (deliveryEnabled) {
                onDeliveryClick();
            } else if (cateringEnabled) {
                onCateringClick();
            } else if (shippingEnabled) {
                onShippingClick();
            }
        } else if (orderModesCount == 0) {
            // No mode is available, so the user is told through the bus.
            bus.post(new ErrorEvent(getString(R.string.errorGeneric), null));
            // The state-loss variant lets the dismissal go ahead even when the fragment's state
            // may already be saved during view creation.
            dismissAllowingStateLoss();
        }

        // Listeners are wired even after an auto-select or error dismissal above, since the view
        // is still returned.
        initOnClicks();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView () {
        super.onDestroyView();
        // Drops the view binding so the fragment does not hold views after they are destroyed.
        // Click handlers must not touch binding after this point.
        binding = null;
    }

    private void initOnClicks () {
        binding.mainOrderInitClose.setOnClickListener(view -> onCloseClick());
        binding.mainOrderInitPickupOption.setOnClickListener(view -> onPickUpClick());
        binding.mainOrderInitDineInOption.setOnClickListener(view -> onDineInClick());
        binding.mainOrderInitDeliveryOption.setOnClickListener(view -> onDeliveryClick());
        binding.mainOrderInitCateringOption.setOnClickListener(view -> onCateringClick());
        binding.mainOrderInitShippingOption.setOnClickListener(view -> onShippingClick());
    }

    /**
     * Closes without telling the listener, so no mode is chosen.
     */
    public void onCloseClick () {
        dismiss();
    }

    /**
     * Each mode handler follows the same order: notify the listener if present, then dismiss.
     */
    public void onPickUpClick () {
        if (listener != null) {
            listener.onPickupClick();
        }
        dismiss();
    }

    public void onDineInClick () {
        if (listener != null) {
            listener.onDineInClick();
        }
        dismiss();
    }

    public void onDeliveryClick () {
        if (listener != null) {
            listener.onDeliveryClick();
        }
        dismiss();
    }

    public void onCateringClick () {
        if (listener != null) {
            listener.onCateringClick();
        }
        dismiss();
    }

    public void onShippingClick () {
        if (listener != null) {
            listener.onShippingClick();
        }
        dismiss();
    }
}
