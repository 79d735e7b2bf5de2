/*
 * Offers actions for one saved card: make it default, merge balances, or delete it, each reported
 * to a listener before the dialog closes. The constructor flags choose which buttons appear. The
 * merge button also depends on the gift cards and settings read from PaymentManager when the view
 * is created.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixverix.android.cardfreecomponents.databinding.ScanManageCreditCardDialogBinding;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.sdk.payment.giftcard.GiftCardSettings;

import java.util.List;

public class ScanManageCardDialog extends CAFDialogFragment {
    private ScanManageCreditCardDialogBinding binding;
    private ScanManageCreditCardListener listener;
    private boolean hideDelete;
    private boolean isGiftCard;

    public interface ScanManageCreditCardListener {
        void onDefaultClick();
        void onMergeClick();
        void onDeleteClick();
    }

    public ScanManageCardDialog(){
    }

    /**
     * Both flags and the listener live only in fields, which is why onCreate dismisses a recreated
     * instance.
     */
    public ScanManageCardDialog(boolean isGiftCard, boolean hideDelete, ScanManageCreditCardListener listener){
        this.isGiftCard = isGiftCard;
        this.hideDelete = hideDelete;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    void create(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Attaches the inflated layout directly to the container passed in.
        binding = ScanManageCreditCardDialogBinding.inflate(inflater, container, true);

        binding.close.setOnClickListener((v)-> onCloseClick());
        binding.background.setOnClickListener((v)-> onCloseClick());

        binding.defaultBtn.setOnClickListener((v)-> {
            if (listener != null) {
                listener.onDefaultClick();
            }

            dismiss();
        });

        binding.mergeBtn.setOnClickListener((v)-> {
            if (listener != null) {
                listener.onMergeClick();
            }

            dismiss();
        });

        // Merge shows only for gift cards that canShowMerge allows; since canShowMerge also
        // requires hideDelete, the merge and delete buttons are never visible together.
        if (isGiftCard && canShowMerge()) {
            binding.mergeBtn.setVisibility(View.VISIBLE);
        }else{
            binding.mergeBtn.setVisibility(View.GONE);
        }

        binding.deleteBtn.setOnClickListener((v)-> {
            if (listener != null) {
                listener.onDeleteClick();
            }

            dismiss();
        });

        if (hideDelete) {
            binding.deleteBtn.setVisibility(View.GONE);
        }else {
            binding.deleteBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True when more than one gift card has a positive amount, settings are null or allow merging,
     * and delete is hidden. Example: amounts [5.0, 0.0, 3.0] bring the count to 2 at the third
     * card, so the loop stops with enoughCards true.
     */
    private boolean canShowMerge(){
        List<GiftCard> cards = PaymentManager.INSTANCE.getGiftCards();

        int cardsWithBalance = 0;
        boolean enoughCards = false;
        if (cards != null) {

            for (GiftCard giftCard : cards) {
                if (giftCard.getAmount() > 0.00){
                    cardsWithBalance += 1;
                }

                if (cardsWithBalance > 1){
                    enoughCards = true;
                    break;
                }
            }
        }

        GiftCardSettings settings = PaymentManager.INSTANCE.getGiftCardSettings();

        return (enoughCards && (settings == null || settings.getAllowBalanceMerge()) && hideDelete);
    }

    public void onCloseClick(){
        dismiss();
    }
}
