package com.ixverix.android.cardfreecomponents.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixverix.android.cardfreecomponents.activities.ContainerActivity;
import com.ixverix.android.cardfreecomponents.databinding.SingleScanAddPaymentFragmentBinding;
import com.ixverix.android.cardfreecomponents.dialogs.LinkGiftCardDialog;
import com.ixverix.android.cardfreecomponents.interfaces.LinkGiftCardListener;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.payment.giftcard.GiftCardSettings;

/**
 * The last page of the scan pagers (CAFScanFragment, CAFGiftCardScanFragment): add a credit card,
 * link or purchase a gift card. The gift-card pager shows the gift card buttons only; at the saved
 * gift card limit both gift card buttons are disabled and the limit text shows, as in the payment
 * picker.
 */
public class SingleScanAddPaymentMethodsFragment extends Fragment {

    private static final String GIFT_CARDS_ONLY_KEY = "giftCardsOnly";

    private SingleScanAddPaymentFragmentBinding binding;

    public SingleScanAddPaymentMethodsFragment() {
    }

    public SingleScanAddPaymentMethodsFragment(boolean giftCardsOnly) {
        Bundle args = new Bundle();
        args.putBoolean(GIFT_CARDS_ONLY_KEY, giftCardsOnly);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SingleScanAddPaymentFragmentBinding.inflate(inflater, container, false);
        boolean giftCardsOnly = getArguments() != null && getArguments().getBoolean(GIFT_CARDS_ONLY_KEY);
        binding.addCreditCard.setVisibility(giftCardsOnly ? View.GONE : View.VISIBLE);
        binding.addCreditCard.setOnClickListener(view -> addCreditCard());
        binding.addGiftCard.setOnClickListener(view -> linkGiftCard());
        binding.purchaseGiftCard.setOnClickListener(view -> purchaseGiftCards());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        GiftCardSettings giftCardSettings = PaymentManager.INSTANCE.getGiftCardSettings();
        boolean enabled = giftCardSettings != null && giftCardSettings.getGiftCardManagementEnabled();
        binding.giftCardScanContainer.setVisibility(enabled ? View.VISIBLE : View.GONE);
        boolean atCardLimit = enabled
                && PaymentManager.INSTANCE.getGiftCards().size() >= giftCardSettings.getMaxAllowedSavedCards();
        binding.addGiftCard.setEnabled(!atCardLimit);
        binding.purchaseGiftCard.setEnabled(!atCardLimit);
        binding.giftCardMaxText.setVisibility(atCardLimit ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void addCreditCard() {
        Intent intent = new Intent(getActivity(), ContainerActivity.class);
        Bundle args = new Bundle();
        args.putInt("mode", 1);
        intent.putExtra(ContainerActivity.ARGS_KEY, args);
        intent.putExtra(ContainerActivity.TYPE_KEY, ContainerActivity.CREDIT_CARD_DETIALS_TYPE);
        startActivity(intent);
    }

    private void linkGiftCard() {
        LinkGiftCardDialog dialog = LinkGiftCardDialog.makeInstance(new LinkGiftCardListener() {
            @Override
            public void onPurchaseCardSelected() {
                purchaseGiftCards();
            }

            @Override
            public void onGiftCardAdded() {
            }
        });
        getChildFragmentManager().beginTransaction().add(dialog, "LinkGiftCardDialog").commitNowAllowingStateLoss();
    }

    private void purchaseGiftCards() {
        Intent intent = new Intent(getActivity(), ContainerActivity.class);
        intent.putExtra(ContainerActivity.TYPE_KEY, ContainerActivity.GIFT_CARD_ADD_VALUE_TYPE);
        Bundle args = new Bundle();
        args.putBoolean("showAutoReload", true);
        intent.putExtra(ContainerActivity.ARGS_KEY, args);
        startActivity(intent);
    }
}
