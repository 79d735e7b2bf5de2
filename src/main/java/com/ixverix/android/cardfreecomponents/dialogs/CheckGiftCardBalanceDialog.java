/*
 * Shows a slide-up dialog where the user enters a gift card number and, when a payment gateway
 * requires it, a PIN, then asks the payment manager for that card's balance. Labels come from the
 * "CheckGiftCardBalance" content entry when it exists, and from string resources otherwise. Both
 * input fields report to isValid, which keeps a validity flag for each field and enables the
 * submit button from the two flags together. After a successful lookup the same view turns into a
 * balance display. For a logged-in user under the saved-card limit, the submit button is then
 * re-wired to assign the card to the account and refresh the saved list.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.CheckGiftCardBalanceDialogBinding;
import com.ixverix.android.cardfreecomponents.events.MessageEvent;
import com.ixverix.android.cardfreecomponents.interfaces.CAFTextValidator;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.GiftCardInputFilter;
import com.ixverix.android.cardfreecomponents.util.TextUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.payment.creditcard.MerchantPaymentGateway;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.content.MetaData;
import com.ixverix.android.sdk.store.StoreManager;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CheckGiftCardBalanceDialog extends CAFDialogFragment implements CAFTextValidator {

    public static CheckGiftCardBalanceDialog makeInstance() {
        return new CheckGiftCardBalanceDialog();
    }

    private static final int MIN_CHAR_VALID_GIFT_CARD = 1; //Set this to 16 to check for 16 characters
    private static final int MIN_CHAR_VALID_PIN = 1; //Set this to 4 to check for 4 characters

    @Inject
    Bus bus;

    private CheckGiftCardBalanceDialogBinding binding;

    /**
     * Both strings are filled in create and read later by showGiftCardAmount, so create must run
     * before a balance is shown.
     */
    private String balanceRemainingTitle = null;
    private String addGiftCardText = null;
    /**
     * Defaults to true, so the PIN field stays visible when the gateway list is null or no gateway
     * has gift cards enabled.
     */
    private boolean pinRequired = true;
    /**
     * These flags are kept between calls because each isValid call checks only one field but sets
     * the submit state from both.
     */
    private boolean isGiftCardNumberValid = false;
    private boolean isGiftCardPinValid = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        // Injection fills bus, which onAddCardClick needs to post its success message.
        CAFApplication.getInstance().getCFComponentsInjector().inject(this);
    }

    @Override
    void create(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The layout is added straight to container. onDestroyView clears binding, and the
        // asynchronous callbacks below check it for null.
        binding = CheckGiftCardBalanceDialogBinding.inflate(inflater, container, true);

        ContentData contentData = CAFUtility.getContentData("CheckGiftCardBalance");
        if (contentData != null) {
            binding.titleText.setText(contentData.getTitle());
            binding.messageText.setText(contentData.getDescription());
            MetaData metaData = contentData.getMetaData();
            if (metaData != null) {
                binding.cardNumber.setHint(metaData.getInputGiftCardNumber());
                binding.cardPin.setHint(metaData.getInputPin());
                binding.addCard.setText(metaData.getCheckBalanceCta());
                binding.done.setText(metaData.getBalanceRemainingCta());
                // Only this branch takes the balance title from metadata. The add-card label
                // always comes from resources.
                balanceRemainingTitle = metaData.getBalanceRemainingTitle();
                addGiftCardText = getString(R.string.checkBalanceAddCardCta);
            } else {
                addGiftCardText = getString(R.string.checkBalanceAddCardCta);
                balanceRemainingTitle = getString(R.string.checkBalanceBalance);
            }
        } else {
            addGiftCardText = getString(R.string.checkBalanceAddCardCta);
            balanceRemainingTitle = getString(R.string.checkBalanceBalance);
        }

        // The PIN rule comes from the first gateway whose payment methods enable gift cards. The
        // break skips any later gateway, even one with a different rule.
        List<MerchantPaymentGateway> merchantPaymentGateways = PaymentManager.INSTANCE.getMerchantPaymentGateways();
        if (merchantPaymentGateways != null) {
            for (MerchantPaymentGateway gateway : merchantPaymentGateways) {
                if (gateway.getPaymentMethods() != null
                        && gateway.getPaymentMethods().getGiftCardsEnabled()) {
                    pinRequired = gateway.getGiftCardPinRequired();
                    break;
                }
            }
        }

        // Hiding the PIN field also changes isValid, which then enables submit on the card number
        // alone.
        if (!pinRequired) {
            binding.cardPin.setVisibility(View.GONE);
        }

        binding.cardNumber.setInputFilter(new GiftCardInputFilter());

        binding.cardNumber.setValidator(this);
        binding.cardPin.setValidator(this);
        // A tap outside the popup closes the dialog. popupContainer gets its own empty listener,
        // so a tap inside it is consumed and does not reach the root's close listener.
        binding.getRoot().setOnClickListener(v -> onCloseClick());
        binding.popupContainer.setOnClickListener(v -> onPopupClick());
        // addCard starts as the check-balance button. showGiftCardAmount later replaces this
        // listener with the add-card action.
        binding.addCard.setOnClickListener(v -> onSubmitClick());
        binding.close.setOnClickListener(v -> onCloseClick());
        binding.done.setOnClickListener(v -> onCloseClick());

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_upward);
        binding.container.startAnimation(animation);
    }

    public void onPopupClick() {
        // NOP
    }

    /**
     * Turns the entry form into a result view: it hides both inputs, shows the amount as a large
     * title in the price format, and puts balanceRemainingTitle below it.
     */
    private void showGiftCardAmount(GiftCard giftCard) {
        binding.cardNumber.setVisibility(View.GONE);
        binding.cardPin.setVisibility(View.GONE);

        // The amount is read from the same GiftCard object that onSubmitClick passed to the
        // balance request.
        binding.titleText.setText(String.format(Locale.getDefault(), getString(R.string.priceFormatString), giftCard.getAmount()));
        binding.messageText.setText(this.balanceRemainingTitle);
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 64f);

        //Show add card button only if logged in, balance is positive and the saved card limit isn't reached
        List<GiftCard> savedGiftCards = PaymentManager.INSTANCE.getGiftCards();
        int maxSavedCardsAllowed = PaymentManager.INSTANCE.getGiftCardSettings().getMaxAllowedSavedCards();
        // A null saved list counts as zero. With 2 saved cards and a limit of 3, 2 >= 3 is false,
        // so showAddCard is true; with 3 saved cards the button is hidden.
        boolean showAddCard = !((savedGiftCards != null ? savedGiftCards.size() : 0) >= maxSavedCardsAllowed);
        if (!OauthManager.INSTANCE.isLoggedIn()
                || !(giftCard.getAmount() > 0)
                || !showAddCard) {
            binding.addCard.setVisibility(View.GONE);
        } else {
            binding.addCard.setText(this.addGiftCardText);
            // Replacing the listener makes the same button save this card instead of running the
            // balance check again.
            binding.addCard.setOnClickListener(v -> onAddCardClick(giftCard));
        }

        //Show done button
        binding.done.setVisibility(View.VISIBLE);
    }

    /**
     * Assigns the checked card to the user's account, then refreshes the saved gift card list. The
     * progress dialog stays up across both requests.
     */
    private void onAddCardClick(@NonNull GiftCard giftCard) {
        showProgressDialog();
        PaymentManager.INSTANCE.assignGiftCard(giftCard, new Response() {

            @Override
            public void complete(Object data) {
                PaymentManager.INSTANCE.retrieveGiftCards(new Response() {
                    @Override
                    public void complete(Object data) {

                        hideProgressDialog();
                        String message = getString(R.string.checkBalanceAddCardSuccessMessage);
                        // The success message is posted on the main thread 200 ms later, after
                        // onCloseClick has already asked for dismissal.
                        new Handler(Looper.getMainLooper())
                                .postDelayed(() -> bus.post(new MessageEvent(
                                        0, message, null)), 200);
                        onCloseClick();
                    }

                    @Override
                    public void error(Throwable throwable) {
                        // When only the refresh fails, the card is appended to the locally cached
                        // list so it still shows as saved. A null cache starts a new list.
                        hideProgressDialog();
                        List<GiftCard> savedCards = PaymentManager.INSTANCE.getGiftCards();
                        if (savedCards == null) {
                            savedCards = new ArrayList<>();
                        }
                        savedCards.add(giftCard);
                        PaymentManager.INSTANCE.setGiftCards(savedCards);
                        onCloseClick();
                    }
                });
            }

            @Override
            public void error(Throwable throwable) {

                // An assign failure keeps the dialog open and shows the primary error's message.
                // The generic text is used when that message is empty or the error is not a
                // WebErrorSet.
                hideProgressDialog();
                String message;
                if (throwable instanceof WebErrorSet) {
                    WebError error = ((WebErrorSet) throwable).getPrimaryError();
                    message = (error.getMessage() != null && error.getMessage().length() > 0) ?
                            error.getMessage() : getString(R.string.errorGeneric);
                } else {
                    message = getString(R.string.errorGeneric);
                }
                showErrorBanner(message);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Builds a GiftCard from the inputs, removing spaces from the number ("1234 5678" becomes
     * "12345678"). It requests the balance for the current store, or with a null store id when no
     * store is selected.
     */
    public void onSubmitClick() {
        GiftCard giftCard = new GiftCard();
        giftCard.setNumber(binding.cardNumber.getText().replaceAll(" ", ""));
        // The PIN text is read even when the PIN field is hidden.
        giftCard.setPin(binding.cardPin.getText());

        showProgressDialog();
        PaymentManager.INSTANCE.retrieveGiftCardBalance(giftCard, StoreManager.INSTANCE.getCurrentStore() != null ?
                    StoreManager.INSTANCE.getCurrentStore().getStoreId() : null, true, new Response() {

            @Override
            public void complete(Object data) {

                hideProgressDialog();
                // The response may arrive after onDestroyView has cleared binding; in that case
                // the view update is skipped.
                if (binding == null) {
                    return;
                }
                showGiftCardAmount(giftCard);
            }

            @Override
            public void error(Throwable throwable) {

                hideProgressDialog();
                if (binding == null) {
                    return;
                }
                String message;
                // The message is chosen the same way as for an assign failure, and the banner
                // leaves the form open for another try.
                if (throwable instanceof WebErrorSet) {
                    WebError error = ((WebErrorSet) throwable).getPrimaryError();
                    if (error.getMessage() != null && error.getMessage().length() > 0) {
                        message = error.getMessage();
                        String errorCode = error.getCode();
                    } else {
                        message = getString(R.string.errorGeneric);
                    }
                } else {
                    message = getString(R.string.errorGeneric);
                }

                showErrorBanner(message);
            }
        });
    }

    /**
     * This is called from the root, close and done buttons and from both add-card outcomes.
     * Dismissing destroys the view, which clears binding.
     */
    public void onCloseClick() {
        dismiss();
    }

    /**
     * Each input calls this with its current text. The method stores that field's result and
     * recomputes submit from both flags. With the PIN visible, a valid number and an empty PIN
     * leave submit disabled; with the PIN hidden, only the number counts. Any other view returns
     * false.
     */
    @Override
    public boolean isValid(View view, String text) {
        if (view.getId() == R.id.cardNumber) {
            this.isGiftCardNumberValid = TextUtility.isPlainText(text)
                    && text.length() >= MIN_CHAR_VALID_GIFT_CARD;
            if (binding.cardPin.getVisibility() == View.VISIBLE) {
                binding.addCard.setEnabled(this.isGiftCardNumberValid && this.isGiftCardPinValid);
            } else {
                binding.addCard.setEnabled(this.isGiftCardNumberValid);
            }
            return this.isGiftCardNumberValid;
        } else if (view.getId() == R.id.cardPin) {
            this.isGiftCardPinValid = TextUtility.isPlainText(text) && text.length() >= MIN_CHAR_VALID_PIN;
            if (binding.cardPin.getVisibility() == View.VISIBLE) {
                binding.addCard.setEnabled(this.isGiftCardNumberValid && this.isGiftCardPinValid);
            } else {
                binding.addCard.setEnabled(this.isGiftCardNumberValid);
            }
            return this.isGiftCardPinValid;
        }
        return false;
    }
}
