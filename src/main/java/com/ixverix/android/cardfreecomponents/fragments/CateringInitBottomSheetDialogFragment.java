/*
 * Shows a bottom sheet that offers catering pickup and catering delivery. onCreateView fills the
 * labels from the merchant content of type "OrderModes", highlights the option that matches
 * currentType, and rebuilds the option list from the app's available order modes. A tap on either
 * option calls the listener and then dismisses the sheet. setCurrentType has to be called before
 * the view is created, or no option is highlighted.
 */
package com.ixverix.android.cardfreecomponents.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.databinding.BottomsheetCateringInitBinding;
import com.ixverix.android.cardfreecomponents.interfaces.OrderSelectorInterface;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.content.MetaData;
import com.ixverix.android.sdk.settings.objects.OrderMode;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

/**
 * Bottom sheet dialog fragment for initiating a catering order.
 */
public class CateringInitBottomSheetDialogFragment extends BottomSheetDialogFragment {
    /**
     * Only valid between onCreateView and onDestroyView, where it is set back to null.
     */
    private BottomsheetCateringInitBinding binding;
    private OrderSelectorInterface listener;
    /**
     * Read only in onCreateView; null or any other type leaves both options unhighlighted.
     */
    private OrderData.PICKUP_TYPE currentType;

    public CateringInitBottomSheetDialogFragment() {
        // empty constructor
    }

    /**
     * The listener is set only here, so a sheet recreated by the framework through the empty
     * constructor has a null listener and its option taps only dismiss.
     */
    public CateringInitBottomSheetDialogFragment(OrderSelectorInterface listener) {
        this();
        this.listener = listener;
    }

    public void setCurrentType(OrderData.PICKUP_TYPE currentType) {
        this.currentType = currentType;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetRoundedTheme_Radius6);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomsheetCateringInitBinding.inflate(inflater, container, false);

        // If no content entry matches or it has no metadata, the texts inflated from the layout
        // stay in place.
        ContentData contentData = getContentData("OrderModes");
        if (contentData != null && contentData.getMetaData() != null) {
            MetaData metaData = contentData.getMetaData();
            binding.cateringInitTitle.setText(metaData.getCateringOrderTypeTitle());
            binding.instructions.setText(metaData.getCateringOrderTypeDescription());
            binding.pickupTypeText.setText(metaData.getCateringPickupLabel());
            binding.deliveryTypeText.setText(metaData.getCateringDeliveryLabel());
        }

        initOnClicks();

        // The highlight is applied to the option views themselves, so it survives the reordering
        // below, which re-adds those same view objects.
        if (currentType == OrderData.PICKUP_TYPE.CATERING) {
            binding.cateringInitPickupOption.setBackgroundResource(R.drawable.button_secondary_10dp_selected);
            binding.pickupArrow.setImageResource(R.drawable.wl_check);
        } else if (currentType == OrderData.PICKUP_TYPE.CATERING_DELIVERY) {
            binding.cateringInitDeliveryOption.setBackgroundResource(R.drawable.button_secondary_10dp_selected);
            binding.deliveryArrow.setImageResource(R.drawable.wl_check);
        }

        List<OrderMode> orderModes = AppSettingsManager.INSTANCE.getAvailableOrderModes();
        if (orderModes != null && orderModes.size() > 0) {
            // Clears the container and re-adds only the options whose mode type matches "Catering"
            // or "CateringDelivery", ignoring case, in list order; for example, modes
            // [CateringDelivery, Catering] put delivery first. Modes of other types add nothing. A
            // null or empty list leaves the inflated layout untouched.
            binding.containerList.removeAllViews();
            for (OrderMode mode : orderModes) {
                if (mode.getType() != null) {
                    if (mode.getType().equalsIgnoreCase("Catering")) {
                        binding.containerList.addView(binding.cateringInitPickupOption);
                    } else if (mode.getType().equalsIgnoreCase("CateringDelivery")) {
                        binding.containerList.addView(binding.cateringInitDeliveryOption);
                    }
                }
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void initOnClicks() {
        binding.cateringInitClose.setOnClickListener(view -> onCloseClick());

        binding.cateringInitPickupOption.setOnClickListener(view -> onPickUpClick());

        binding.cateringInitDeliveryOption.setOnClickListener(view -> onDeliveryClick());
    }

    public void onCloseClick() {
        dismiss();
    }

    /**
     * The listener is notified before dismiss, and only if one was supplied.
     */
    public void onPickUpClick() {
        if (listener != null) {
            listener.onPickupClick();
        }
        dismiss();
    }

    public void onDeliveryClick() {
        if (listener != null) {
            listener.onDeliveryClick();
        }
        dismiss();
    }

    /**
     * Searches for and returns the merchant content data object related to the specified type,
     * if one exists.
     *
     * @param contentType merchant content type
     * @return content data object
     */
    public ContentData getContentData(String contentType) {
        // Returns the first entry whose type equals contentType ignoring case, skipping entries
        // with a null type; returns null when the list is null or nothing matches.
        List<ContentData> contentData = AppSettingsManager.INSTANCE.getMerchantContent();
        if (contentData != null) {
            for (ContentData data : contentData) {
                if (data.getType() != null && data.getType().equalsIgnoreCase(contentType)) {
                    return data;
                }
            }
        }
        return null;
    }
}
