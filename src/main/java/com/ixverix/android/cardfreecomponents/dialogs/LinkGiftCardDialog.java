/*
 * Runs a two-step dialog for linking a gift card: an entry step collecting the card number and,
 * when the payment gateway requires it, a PIN, then a balance step shown after the balance lookup
 * succeeds. Both steps share the same views and swap between each other by toggling visibility and
 * rebinding the main button. That button moves from querying the balance to adding the card or,
 * for a zero balance, to purchasing one. The validity flags that isValid updates as the text
 * fields validate decide whether the main button is enabled. PaymentManager callbacks drive the
 * network steps and skip view updates once onDestroyView has cleared the binding.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.LinkGiftCardDialogBinding;
import com.ixverix.android.cardfreecomponents.interfaces.CAFTextValidator;
import com.ixverix.android.cardfreecomponents.interfaces.LinkGiftCardListener;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.payment.creditcard.MerchantPaymentGateway;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;

import java.util.ArrayList;
import java.util.List;

public class LinkGiftCardDialog extends CAFDialogFragment implements CAFTextValidator {

    /**
     * The listener used to handle communicating events back to the view displaying this dialog.
     */
    private LinkGiftCardListener listener;
    /**
     * Defines whether the PIN is visible for this dialog.
     */
    private boolean pinEnabled = true;
    /**
     * Defines whether the gift card number is valid.
     */
    private boolean isNumberValid = false;
    /**
     * Defines whether the PIN is valid.
     */
    private boolean isPinValid = false;

    private LinkGiftCardDialogBinding binding;

    /**
     * Returns an instance of the LinkGiftCardDialog given a listener.
     *
     * @param listener Object implementing the {@link LinkGiftCardListener}
     * @return {@link LinkGiftCardDialog}
     */
    public static LinkGiftCardDialog makeInstance(final LinkGiftCardListener listener) {
        LinkGiftCardDialog dialog = new LinkGiftCardDialog();
        // The listener is set on the field directly, so an instance the system recreates through
        // the no-argument constructor has a null listener.
        dialog.listener = listener;
        return dialog;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null saved state means the system recreated this fragment without its listener, so
        // the fragment closes instead of showing.
        if (savedInstanceState != null) {
            dismiss();
        }
        setCancelable(true);
    }

    @Override
    public void create(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LinkGiftCardDialogBinding.inflate(inflater, container, true);
        // Taps outside the card dismiss the dialog, while the container's own click handler, which
        // does nothing, keeps taps inside it from reaching the root.
        binding.getRoot().setOnClickListener(v -> dismiss());
        final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_upward);
        binding.container.startAnimation(animation);
        binding.container.setOnClickListener(v -> onPopupClick());
        binding.close.setOnClickListener(v -> onCloseClick());
        binding.linkCtaTwo.setOnClickListener(v -> addCard());
        // Both fields call back into isValid with themselves as the view, which keeps the validity
        // flags and the main button current.
        binding.giftCardNumber.setValidator(this);
        binding.giftCardPin.setValidator(this);
        configureForGiftCardEntry();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that the callbacks and configure methods, which test binding for null, skip
        // view updates after the view is gone.
        binding = null;
    }

    /**
     * Configures the dialog for gift card entry and validation.
     */
    public void configureForGiftCardEntry() {
        // The first gateway with gift cards enabled decides whether a PIN is needed. With no such
        // gateway, pinEnabled and isPinValid keep their earlier values, true and false on a new
        // instance. For example, a gateway with the PIN not required sets pinEnabled false and
        // isPinValid true, so only the number must be filled.
        final List<MerchantPaymentGateway> paymentGateways = PaymentManager.INSTANCE.getMerchantPaymentGateways();
        if (paymentGateways != null) {
            for (MerchantPaymentGateway gateway : paymentGateways) {
                if (gateway.getPaymentMethods() != null && gateway.getPaymentMethods().getGiftCardsEnabled()) {
                    pinEnabled = gateway.getGiftCardPinRequired();
                    isPinValid = !pinEnabled;
                    break;
                }
            }
        }
        // Number validity is reset because the number field is cleared below.
        isNumberValid = false;

        if (binding != null) {
            binding.giftCardBalance.setVisibility(View.GONE);
            binding.giftCardBalanceDivider.setVisibility(View.GONE);
            binding.giftCardBalanceText.setVisibility(View.GONE);
            binding.giftCardNumber.setVisibility(View.VISIBLE);
            binding.giftCardNumber.setText(null);
            binding.giftCardNumber.clearError();
            binding.giftCardPin.setVisibility(pinEnabled ? View.VISIBLE : View.GONE);
            binding.giftCardPin.setText(null);
            binding.giftCardPin.clearError();
            binding.linkCtaTwo.setVisibility(View.GONE);
            // Rebinds the main button to the balance lookup, replacing whatever handler
            // configureForBalance set.
            binding.linkCtaOne.setOnClickListener(v -> queryBalance());
            binding.title.setText(getString(R.string.linkGiftCardTitle));
            binding.message.setText(getString(R.string.linkGiftCardMessage));
            binding.linkCtaOne.setText(getString(R.string.linkGiftCardAdd));
            updateCTA();
        }
    }

    /**
     * Configures the dialog for displaying balance.
     *
     * @param balance The balance to display.
     */
    public void configureForBalance(final double balance) {
        if (binding != null) {
            binding.giftCardBalance.setVisibility(View.VISIBLE);
            binding.giftCardBalanceDivider.setVisibility(View.VISIBLE);
            binding.giftCardBalanceText.setVisibility(View.VISIBLE);
            binding.giftCardNumber.setVisibility(View.GONE);
            binding.giftCardPin.setVisibility(View.GONE);
            binding.title.setText(getString(R.string.linkGiftCardConfirmTitle));
            binding.giftCardBalance.setText(String.format(getString(R.string.priceFormatString), balance));
            binding.linkCtaOne.setEnabled(true);
            // An exact zero balance switches the main button to purchasing a card and shows the
            // second button, which returns to the entry step through addCard. Any other balance
            // makes the main button add the card to the account.
            if (balance == 0) {
                binding.message.setText(getString(R.string.linkGiftCardConfirmNoFunds));
                if (getActivity() != null) {
                    binding.giftCardBalance.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray4));
                }
                binding.linkCtaOne.setText(getString(R.string.purchaseGiftCardButton));
                binding.linkCtaOne.setOnClickListener(v -> purchaseCard());
                binding.linkCtaTwo.setVisibility(View.VISIBLE);
            } else {
                binding.message.setText(getString(R.string.linkGiftCardConfirmMessage));
                if (getActivity() != null) {
                    binding.giftCardBalance.setTextColor(ContextCompat.getColor(getActivity(), R.color.brand));
                }
                binding.linkCtaOne.setText(getString(R.string.linkGiftCardConfirmAdd));
                binding.linkCtaOne.setOnClickListener(v -> addCardToAccount());
                binding.linkCtaTwo.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Create a gift card from entered data.
     *
     * @return Gift card with entered data.
     */
    private GiftCard generateGiftCardFromEntry() {
        final GiftCard giftCard = new GiftCard();
        // Spaces are stripped, so 1234 5678 becomes 12345678. The PIN is set only when the gateway
        // requires one.
        giftCard.setNumber(binding.giftCardNumber.getText().replaceAll(" ", ""));
        if (pinEnabled) {
            giftCard.setPin(binding.giftCardPin.getText());
        }
        return giftCard;
    }

    /**
     * Queries the balance of the entered card.
     */
    private void queryBalance() {
        final GiftCard giftCard = generateGiftCardFromEntry();
        showProgressDialog();
        PaymentManager.INSTANCE.retrieveGiftCardBalance(giftCard, null, false, new Response() {
            @Override
            public void complete(Object response) {
                hideProgressDialog();
                // The balance is read from the giftCard object passed to the request, not from the
                // response argument.
                configureForBalance(giftCard.getAmount());
            }

            @Override
            public void error(Throwable error) {
                hideProgressDialog();
                if (binding == null) {
                    return;
                }
                String message = null;
                // Shows the server's primary error message when it is a non-empty string,
                // otherwise the generic error text.
                if (error instanceof WebErrorSet) {
                    final WebError primaryError = ((WebErrorSet)error).getPrimaryError();
                    if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                        message = primaryError.getMessage();
                    }
                }
                if (message == null) {
                    message = getString(R.string.errorGeneric);
                }
                showErrorBanner(message);
            }
        });
    }

    /**
     * Adds a gift card to the user's account.
     */
    private void addCardToAccount() {
        showProgressDialog();
        final GiftCard giftCard = generateGiftCardFromEntry();
        // Assigns the card to the account, then refreshes the card list. The listener hears
        // onGiftCardAdded and the dialog closes whether or not the refresh succeeds.
        PaymentManager.INSTANCE.assignGiftCard(giftCard, new Response() {
            @Override
            public void complete(Object response) {
                PaymentManager.INSTANCE.retrieveGiftCards(new Response() {
                    @Override
                    public void complete(Object response) {
                        hideProgressDialog();
                        if (listener != null) {
                            listener.onGiftCardAdded();
                        }
                        onCloseClick();
                    }

                    @Override
                    public void error(Throwable error) {
                        // If retrieving the gift cards failed, add the card to the local list.
                        hideProgressDialog();
                        // The refresh failing does not undo the assignment, so the card is
                        // appended to the local list, which is created if absent, to keep that
                        // list in step with the account.
                        List<GiftCard> cards = PaymentManager.INSTANCE.getGiftCards();
                        if (cards == null) {
                            cards = new ArrayList<>();
                        }
                        cards.add(giftCard);
                        PaymentManager.INSTANCE.setGiftCards(cards);
                        if (listener != null) {
                            listener.onGiftCardAdded();
                        }
                        onCloseClick();
                    }
                });
            }

            @Override
            public void error(Throwable error) {
                // A failed assignment keeps the dialog open on the balance step with an error
                // banner, using the same message rules as queryBalance.
                hideProgressDialog();
                if (binding == null) {
                    return;
                }
                String message = null;
                if (error instanceof WebErrorSet) {
                    final WebError primaryError = ((WebErrorSet)error).getPrimaryError();
                    if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                        message = primaryError.getMessage();
                    }
                }
                if (message == null) {
                    message = getString(R.string.errorGeneric);
                }
                showErrorBanner(message);
            }
        });
    }

    /**
     * Notifies the listener that purchasing a card was selected.
     */
    private void purchaseCard() {
        if (listener != null) {
            listener.onPurchaseCardSelected();
        }
        onCloseClick();
    }

    /**
     * Handles when the add card CTA is tapped.
     */
    private void addCard() {
        configureForGiftCardEntry();
    }

    /**
     * Handle when the popup is tapped.
     */
    private void onPopupClick() {

    }

    /**
     * Handle when the close button is tapped.
     */
    private void onCloseClick() {
        dismiss();
    }

    /**
     * Update the enabled state of the CTA.
     */
    private void updateCTA() {
        if (binding != null) {
            // Enabled only when both flags hold. When the PIN is not required, isPinValid stays
            // true and only the number matters.
            binding.linkCtaOne.setEnabled(isNumberValid && isPinValid);
        }
    }

    @Override
    public boolean isValid(final View view, final String text) {
        // Routes by view id: the number is valid when non-empty, and the PIN is valid when it is
        // not required or non-empty. Any other view is reported invalid, and each branch refreshes
        // the main button.
        if (view.getId() == R.id.giftCardNumber) {
            isNumberValid = text != null && text.length() > 0;
            updateCTA();
            return isNumberValid;
        } else if (view.getId() == R.id.giftCardPin) {
            isPinValid = !pinEnabled || (text != null && text.length() > 0);
            updateCTA();
            return isPinValid;
        }
        return false;
    }
}
