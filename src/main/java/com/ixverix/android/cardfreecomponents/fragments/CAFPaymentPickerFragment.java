/*
 * Shows the user's saved credit cards, a guest card, an Android Pay row and gift cards as
 * selectable payment methods, and keeps one current selection in currentPaymentMethod. Card lists
 * come from PaymentManager's cache: refreshCards and refreshGiftCards render that cache at once
 * and fetch from the server only when it is stale or a reload is forced, and refreshUI then
 * redraws and reconciles the selection. Selection changes go through savePaymentMethod, which
 * posts a PaymentMethodSelectedEvent and can persist the method as JSON under RECENT_PAYMENT_KEY
 * so getSelectedPaymentMethod can restore it later. The isOrder flag switches between a checkout
 * picker with checkboxes and CVV entry and an account view where rows set the default card or open
 * details. The onCreateView effects of setIsOrder and setCanAddCard apply only if they are called
 * before the view is created.
 */
package com.ixverix.android.cardfreecomponents.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bumptech.glide.request.RequestOptions;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.activities.ContainerActivity;
import com.ixverix.android.cardfreecomponents.activities.GiftCardDetailsActivity;
import com.ixverix.android.cardfreecomponents.activities.LoginActivity;
import com.ixverix.android.cardfreecomponents.activities.PaymentSelectActivity;
import com.ixverix.android.cardfreecomponents.data.UserPaymentData;
import com.ixverix.android.cardfreecomponents.databinding.PaymentPickerFragmentBinding;
import com.ixverix.android.cardfreecomponents.dialogs.LinkGiftCardDialog;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonAlertDialog;
import com.ixverix.android.cardfreecomponents.events.AddPaymentEvent;
import com.ixverix.android.cardfreecomponents.events.CreditCardsRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.PaymentMethodSelectedEvent;
import com.ixverix.android.cardfreecomponents.events.SelectFirstCreditCardEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.interfaces.LinkGiftCardListener;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.CreditCardUtility;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;
import com.ixverix.android.sdk.payment.creditcard.MerchantPaymentGateway;
import com.ixverix.android.sdk.payment.giftcard.CardDesignModel;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.sdk.payment.giftcard.GiftCardSettings;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.internal.CheckableImageButton;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import sqip.CardEntry;

/**
 * Use to show a list of payment options and default payment
 */
public class CAFPaymentPickerFragment extends CAFFragment {

    public static final String TAG = "CAFPaymentPickerFragment";

    /**
     * Cache key where savePaymentMethod stores the serialized selection, or an empty string when
     * the selection is cleared. getSelectedPaymentMethod reads it back.
     */
    public static final String RECENT_PAYMENT_KEY = "recentpayment";

    /**
     * Request codes for the screens this fragment launches. ADD_CARD_REQUEST is public because
     * onActivityResult forwards that code to a hosting PaymentSelectActivity.
     */
    public static final int ADD_CARD_REQUEST = 0x1001;
    private static final int EDIT_CARD_REQUEST = 0x1002;
    private static final int GUEST_SIGNIN_REQUEST = 0x1003;
    private static final int SQUARE_ADD_CARD_REQUEST = 0x1004;
    private static final int PURCHASE_GIFT_CARD_REQUEST = 0x1005;

    /**
     * Non-null only between onCreateView and onDestroyView. refreshUI and setGuestCard can run
     * outside that window, so they check it for null first.
     */
    private PaymentPickerFragmentBinding binding;

    /**
     * Checked by onCreditCardLongClick before it opens the edit screen.
     */
    private boolean canEdit = true;
    /**
     * True for the checkout picker and false for the account list. It picks the row layouts and
     * row click behavior, decides whether zero-balance gift cards are listed, and decides whether
     * the Android Pay checkbox is shown.
     */
    private boolean isOrder = true;
    /**
     * Set on return from the add-card flow. The next PaymentMethodSelectedEvent that
     * savePaymentMethod posts carries it, and the flag is then reset to false.
     */
    private boolean afterNewCard = false;
    /**
     * In-memory selection. When it is null, getSelectedPaymentMethod falls back to the default
     * card or the cached JSON.
     */
    private PaymentMethod currentPaymentMethod = null;
    /**
     * Card entered without an account. The card adapter matches it as TYPE_GUEST_CREDIT_CARD by
     * its null id, and it is appended after any saved cards.
     */
    private CreditCardPayment guestCard = null;
    /**
     * Remembered so that a value set before the view exists is applied in onCreateView.
     * getSelectedPaymentMethod also uses it to discard a cached Android Pay choice while Android
     * Pay is off.
     */
    private boolean isAndroidPayEnabled = false;
    private boolean canAddCard = true;
    /**
     * When false, saved cards from PaymentManager are replaced by an empty list, so only the guest
     * card can appear. onCreateView only ever sets it to true.
     */
    private boolean isSavedCreditCardsEnabled = false;
    /**
     * When set through hideGiftCards, refreshUI hides the whole gift card section regardless of
     * the gift card settings.
     */
    private boolean hideGiftCards = false;

    /**
     * Builds the view, works out isSavedCreditCardsEnabled from the merchant gateways, applies the
     * isOrder layout, fills both lists from the cache and wires the buttons. In order mode the
     * separate add-card and add-gift-card links give way to the single addPaymentCTA, and the card
     * list gets an 8dp transparent divider.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PaymentPickerFragmentBinding.inflate(inflater, container, false);

        // The Android Pay row's root is a swipe layout. Swiping is turned off so that taps are the
        // only interaction.
        binding.androidPayContainer.getRoot().setSwipeEnabled(false);

        List<MerchantPaymentGateway> gateways = PaymentManager.INSTANCE.getMerchantPaymentGateways();

        // A null gateway list counts as permission to show saved cards; otherwise one gateway with
        // saved cards enabled is enough. For example, gateways [disabled, enabled] set the flag to
        // true.
        if (gateways != null) {
            for (MerchantPaymentGateway mpg : gateways) {
                if (mpg.getPaymentMethods() != null && mpg.getPaymentMethods().getSavedCreditCardsEnabled()) {
                    isSavedCreditCardsEnabled = true;
                }
            }
        } else {
            isSavedCreditCardsEnabled = true;
        }

        if (isOrder) {
            binding.addPaymentCTA.setVisibility(View.VISIBLE);
            binding.addCard.setVisibility(View.GONE);
            binding.addGiftCard.setVisibility(View.GONE);
            binding.creditCardList.setDividerHeight(CAFUtility.convertDpToPixels(getContext(), 8));
            binding.creditCardList.setDivider(ResourcesCompat.getDrawable(getResources(), R.color.transparent, null));
        } else {
            binding.addPaymentCTA.setVisibility(View.GONE);
        }

        // These render the cached lists at once and may start fetches whose callbacks call
        // refreshUI later.
        refreshCards();
        refreshGiftCards();

        setAndroidPayEnabled(isAndroidPayEnabled);

        // canAddCard overrides the isOrder choices above by hiding both add links.
        if (!canAddCard) {
            binding.addCard.setVisibility(View.GONE);
            binding.addPaymentCTA.setVisibility(View.GONE);
        }

        initOnClicks();

        // A guest card handed over before the view existed is now pushed into the list and
        // selected.
        if (guestCard != null) {
            setGuestCard(guestCard);
        }

        return binding.getRoot();
    }

    /**
     * Redraws on every start so changes made in launched screens appear. A new fetch happens only
     * if the cache has gone stale.
     */
    @Override
    public void onStart() {
        super.onStart();
        refreshCards();
        refreshGiftCards();
    }

    /**
     * Takes effect the next time refreshUI runs. Nothing in this class turns it off again.
     */
    public void hideGiftCards() {
        hideGiftCards = true;
    }

    /**
     * addPaymentCTA and addCard share one listener, so both go through the gateway check in
     * onAddCardLinkClick. The no-payment CTA always opens the built-in add-card screen.
     */
    private void initOnClicks() {
        binding.androidPayContainer.getRoot().setOnClickListener(view -> onAndroidPayClick());

        View.OnClickListener creditCardListener = view -> onAddCardLinkClick();

        binding.addPaymentCTA.setOnClickListener(creditCardListener);
        binding.addCard.setOnClickListener(creditCardListener);
        binding.guestSignIn.setOnClickListener(view -> onGuestSignInClick());
        binding.noPaymentAddPaymentCTA.setOnClickListener(view -> onNoPaymentAddPaymentClick());
        binding.purchaseGiftCard.setOnClickListener(view -> purchaseGiftCards());
        binding.addGiftCard.setOnClickListener(view -> linkGiftCard());
    }

    /**
     * After a card is linked, the list is redrawn from PaymentManager's current gift cards without
     * a new fetch. Choosing purchase inside the dialog starts the same flow as the purchase
     * button.
     */
    private void linkGiftCard() {
        final LinkGiftCardDialog dialog = LinkGiftCardDialog.makeInstance(new LinkGiftCardListener() {
            @Override
            public void onPurchaseCardSelected() {
                purchaseGiftCards();
            }

            @Override
            public void onGiftCardAdded() {
                showGiftCards(PaymentManager.INSTANCE.getGiftCards());
            }
        });

        // commitNowAllowingStateLoss adds the dialog synchronously and does not throw if the
        // fragment state was already saved.
        if (isAdded() || !isRemoving()) {
            getChildFragmentManager().beginTransaction()
                    .add(dialog, "LinkGiftCardDialog")
                    .commitNowAllowingStateLoss();
        }
    }

    /**
     * Opens ContainerActivity with type 6 and showAutoReload set. Its result arrives under
     * PURCHASE_GIFT_CARD_REQUEST and triggers a gift card refresh.
     */
    private void purchaseGiftCards() {
        Intent purchaseGiftCardsIntent = new Intent(getActivity(), ContainerActivity.class);
        purchaseGiftCardsIntent.putExtra("type", 6);

        Bundle args = new Bundle();
        args.putBoolean("showAutoReload", true);
        purchaseGiftCardsIntent.putExtra("args", args);

        startActivityForResult(purchaseGiftCardsIntent, PURCHASE_GIFT_CARD_REQUEST);
    }

    private void refreshCards() {
        refreshCards(false);
    }

    /**
     * Shows the cached cards first so the list is filled while loading. It then fetches only when
     * forced or stale and the user is logged in, so guests never trigger a fetch. Every path ends
     * in refreshUI, either at once or from the callback.
     */
    private void refreshCards(boolean forceReload) {
        List<CreditCardPayment> cards = PaymentManager.INSTANCE.getCreditCards();

        // With saved cards disabled an empty list is passed, so the guest card, if any, is the
        // only row.
        showCreditCards(!isSavedCreditCardsEnabled ? new ArrayList<CreditCardPayment>() : cards);

        boolean retrieveRequired = forceReload || PaymentManager.INSTANCE.isCreditCardsStale();
        if (!retrieveRequired || !OauthManager.INSTANCE.isLoggedIn()) {
            refreshUI();
            return;
        }

        PaymentManager.INSTANCE.retrieveCreditCards(new Response() {
            @Override
            public void complete(Object result) {
                refreshUI();
            }

            @Override
            public void error(Throwable t) {
                // The revocation event is posted before the isAdded check, so it goes out even
                // after the fragment has detached.
                if (t instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }
                // getString needs an attached fragment, so the UI update and the error message are
                // skipped once detached.
                if (!isAdded()) return;
                refreshUI();
                String message;
                String messageCode = null;
                // A WebErrorSet supplies both text and code when its primary error has a non-empty
                // message. Any other failure shows the generic error with a null code.
                if (t instanceof WebErrorSet) {
                    WebError error = ((WebErrorSet) t).getPrimaryError();
                    if (error.getMessage() != null && error.getMessage().length() > 0) {
                        message = error.getMessage();
                        messageCode = error.getCode();
                    } else {
                        message = getString(R.string.errorGeneric);
                    }
                } else {
                    message = getString(R.string.errorGeneric);
                }

                post(new ErrorEvent(message, messageCode));
            }
        });
    }

    private void refreshGiftCards() {
        refreshGiftCards(false);
    }

    /**
     * Same cache-first pattern as refreshCards, applied to gift cards. The credit card delete flow
     * calls it with forceReload true so gift cards are fetched again after a removal.
     */
    private void refreshGiftCards(boolean forceReload) {
        List<GiftCard> cards = PaymentManager.INSTANCE.getGiftCards();

        showGiftCards(cards);

        boolean retrieveRequired = forceReload || PaymentManager.INSTANCE.isGiftCardsStale();
        if (!retrieveRequired || !OauthManager.INSTANCE.isLoggedIn()) {
            refreshUI();
            return;
        }

        PaymentManager.INSTANCE.retrieveGiftCards(new Response() {
            @Override
            public void complete(Object result) {
                refreshUI();
            }

            @Override
            public void error(Throwable t) {
                if (t instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }
                if (!isAdded()) return;
                refreshUI();
                String message;
                String messageCode = null;
                if (t instanceof WebErrorSet) {
                    WebError error = ((WebErrorSet) t).getPrimaryError();
                    if (error.getMessage() != null && error.getMessage().length() > 0) {
                        message = error.getMessage();
                        messageCode = error.getCode();
                    } else {
                        message = getString(R.string.errorGeneric);
                    }
                } else {
                    message = getString(R.string.errorGeneric);
                }

                post(new ErrorEvent(message, messageCode));
            }
        });
    }

    /**
     * Redraws both lists from the cache and reconciles the selection with the credit card rows. If
     * the adapter finds the selected card and it has not expired, the selection is announced.
     * Otherwise the saved choice is cleared, and an AddPaymentEvent is posted when exactly one row
     * remains. With nothing selected, row 0 becomes the choice.
     */
    public void refreshUI() {
        if (binding != null) {
            List<CreditCardPayment> cards = PaymentManager.INSTANCE.getCreditCards();

            showCreditCards(!isSavedCreditCardsEnabled ? new ArrayList<CreditCardPayment>() : cards);

            GiftCardSettings giftCardSettings = PaymentManager.INSTANCE.getGiftCardSettings();

            // The section hides when hideGiftCards was called, when settings are missing, or when
            // gift card management is disabled.
            if (hideGiftCards || giftCardSettings == null || !giftCardSettings.getGiftCardManagementEnabled()) {
                binding.giftCardContainer.setVisibility(View.GONE);
            } else {
                binding.giftCardContainer.setVisibility(View.VISIBLE);
                List<GiftCard> giftCards = PaymentManager.INSTANCE.getGiftCards();

                showGiftCards(giftCards);
                // The count is PaymentManager's full list, including zero-balance cards that the
                // order adapter leaves out. For example, 3 cards with a maximum of 3 gives
                // atCardLimit true, disables both buttons and shows giftCardMaxText; 2 of 3 leaves
                // both buttons enabled.
                boolean atCardLimit = giftCards.size() >= giftCardSettings.getMaxAllowedSavedCards();
                binding.addGiftCard.setEnabled(!atCardLimit);
                binding.purchaseGiftCard.setEnabled(!atCardLimit);
                if (atCardLimit) {
                    binding.giftCardMaxText.setVisibility(View.VISIBLE);
                } else {
                    binding.giftCardMaxText.setVisibility(View.GONE);
                }
            }

            binding.otherPaymentsTitle.setDrawable(null);
            binding.otherPaymentsTitle.setClickable(false);

            // Assigning here also keeps a default card choice, which getSelectedPaymentMethod
            // itself does not store.
            currentPaymentMethod = getSelectedPaymentMethod();

            if (currentPaymentMethod != null && (currentPaymentMethod.getType() == PaymentMethod.PaymentType.TYPE_CREDIT_CARD || currentPaymentMethod.getType() == PaymentMethod.PaymentType.TYPE_GUEST_CREDIT_CARD)) {
                if (binding.creditCardList.getAdapter() != null) {
                    // setSelected returns false for a missing or expired card, so an expired
                    // default is cleared rather than announced.
                    if (((CreditCardListAdapter) binding.creditCardList.getAdapter()).setSelected(currentPaymentMethod)) {
                        post(new PaymentMethodSelectedEvent(getSelectedPaymentMethod()));
                    } else {
                        // Passing true also empties the cached entry, so the rejected choice is
                        // not restored later.
                        savePaymentMethod(null, true);
                        // With a count of 1 and no valid selection, AddPaymentEvent is posted; a
                        // lone expired card leads here, for example.
                        if (binding.creditCardList.getAdapter() != null &&
                                binding.creditCardList.getAdapter().getCount() == 1) {
                            post(new AddPaymentEvent());
                        }
                    }
                }
            } else if (currentPaymentMethod != null && currentPaymentMethod.getType() == PaymentMethod.PaymentType.TYPE_ANDROID_PAY) {
                // Card rows are unhighlighted in both modes. Outside order mode the Android Pay
                // checkbox is hidden instead of checked, and no selection event is sent.
                CheckableImageButton checkbox = binding.androidPayContainer.checkbox;
                if (binding.creditCardList.getAdapter() != null) {
                    ((CreditCardListAdapter) binding.creditCardList.getAdapter()).setSelected(-1);
                }
                if (isOrder) {
                    checkbox.setChecked(true);
                    post(new PaymentMethodSelectedEvent(currentPaymentMethod));
                } else {
                    checkbox.setVisibility(View.GONE);
                }
            } else if (currentPaymentMethod == null) {
                // Nothing selected yet: fall back to the first card in the list
                CreditCardListAdapter cardListAdapter = (CreditCardListAdapter) binding.creditCardList.getAdapter();
                // The type follows login state: a logged-in user gets TYPE_CREDIT_CARD with row
                // 0's id, and a guest gets TYPE_GUEST_CREDIT_CARD. For example, a guest with one
                // unexpired guest card gets row 0 selected and the event posted.
                if (cardListAdapter.getCount() > 0) {
                    PaymentMethod pm = new PaymentMethod(OauthManager.INSTANCE.isLoggedIn() ? PaymentMethod.PaymentType.TYPE_CREDIT_CARD : PaymentMethod.PaymentType.TYPE_GUEST_CREDIT_CARD, cardListAdapter.creditCards.get(0).getId());
                    // The fallback becomes current only when the adapter accepts it, which means
                    // the card has not expired.
                    if (cardListAdapter.setSelected(pm)) {
                        currentPaymentMethod = pm;
                        post(new PaymentMethodSelectedEvent(pm));
                    } else {
                        savePaymentMethod(null, true);
                        if (cardListAdapter.getCount() == 1) {
                            post(new AddPaymentEvent());
                        }
                    }
                }
            }
        }
    }

    /**
     * Clearing the binding releases the destroyed view tree. refreshUI and setGuestCard check it
     * for null, so late callbacks skip their view work.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Writes views directly, so it needs a live binding; onCreateView calls it with the stored
     * flag. Every branch shows paymentContainer and hides noPaymentInfo and
     * otherPaymentsContainer.
     */
    public void setAndroidPayEnabled(boolean enabled) {
        isAndroidPayEnabled = enabled;
        binding.paymentContainer.setVisibility(View.VISIBLE);
        binding.noPaymentInfo.setVisibility(View.GONE);

        if (!enabled) {
            binding.androidPayContainer.getRoot().setVisibility(View.GONE);
            binding.otherPaymentsContainer.setVisibility(View.GONE);
        } else {

            // Even when enabled, the row stays hidden if app settings hold the resource
            // disable-google-pay with the exact string true.
            AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
            if (appSettings != null && appSettings.getResourceFromKey("disable-google-pay") != null && appSettings.getResourceFromKey("disable-google-pay").equals("true")) {
                binding.androidPayContainer.getRoot().setVisibility(View.GONE);
                binding.otherPaymentsContainer.setVisibility(View.GONE);
            } else {
                binding.androidPayContainer.getRoot().setVisibility(View.VISIBLE);
                binding.otherPaymentsContainer.setVisibility(View.GONE);
            }

            binding.androidPayContainer.text.setText(R.string.androidPay);
            binding.androidPayContainer.icon.setImageResource(R.drawable.android_pay_icon);
        }
    }

    /**
     * Sets a flag that the card adapter keeps, since nothing here clears it. After that, the bold
     * prompt shows under the selected row whenever that card requires a CVV.
     */
    public void showCVVError() {
        if (binding.creditCardList.getAdapter() != null) {
            ((CreditCardListAdapter) binding.creditCardList.getAdapter()).showCVVError();
        }
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    /**
     * Read only in onCreateView, so it must be set before the view is created.
     */
    public void setCanAddCard(boolean canAddCard) {
        this.canAddCard = canAddCard;
    }

    /**
     * Its onCreateView effects apply only if it is set before the view exists. The adapters and
     * row listeners read it on every use.
     */
    public void setIsOrder(boolean isOrder) {
        this.isOrder = isOrder;
    }

    /**
     * The delete listeners in both adapters post this event after they refetch.
     */
    @Subscribe
    public void onCreditCardsRetrievedEvent(CreditCardsRetrievedEvent event) {
        refreshUI();
    }

    /**
     * Selects row 0 and saves it with the cache written. A row with an id is saved as
     * TYPE_CREDIT_CARD and one without as TYPE_GUEST_CREDIT_CARD. Unlike setSelected with a
     * PaymentMethod, this path does not look at expiry.
     */
    @Subscribe
    public void onSelectFirstCreditCardEvent(SelectFirstCreditCardEvent event) {
        CreditCardPayment card = ((CreditCardListAdapter) binding.creditCardList.getAdapter()).getItem(0);

        if (card != null) {
            ((CreditCardListAdapter) binding.creditCardList.getAdapter()).setSelected(0);
            savePaymentMethod(new PaymentMethod(card.getId() != null ? PaymentMethod.PaymentType.TYPE_CREDIT_CARD : PaymentMethod.PaymentType.TYPE_GUEST_CREDIT_CARD, card.getId()), true);
        }
    }

    /**
     * Mirrors a selection made elsewhere onto the Android Pay checkbox and the list adapters. It
     * saves to memory and cache only when the event asks for it.
     */
    @Subscribe
    public void onPaymentMethodSelectedEvent(PaymentMethodSelectedEvent event) {
        currentPaymentMethod = event.getPaymentMethod();
        if (event.isShouldSave()) {
            savePaymentMethod(currentPaymentMethod, true);
        }
        CheckableImageButton checkbox = binding.androidPayContainer.checkbox;
        // For Android Pay, the card adapter's setSelected takes its fallback branch and clears the
        // card highlight.
        if (currentPaymentMethod != null && currentPaymentMethod.getType() == PaymentMethod.PaymentType.TYPE_ANDROID_PAY) {
            checkbox.setChecked(true);
            ((CreditCardListAdapter) binding.creditCardList.getAdapter()).setSelected(currentPaymentMethod);
        } else if (currentPaymentMethod != null && currentPaymentMethod.getType() == PaymentMethod.PaymentType.TYPE_GIFT_CARD) {
            // A gift card choice touches only the gift card adapter and leaves the credit card
            // highlight as it was.
            checkbox.setChecked(false);
            ((GiftCardListAdapter) binding.giftCardList.getAdapter()).setSelected(currentPaymentMethod);
        } else {
            checkbox.setChecked(false);
            if (binding.creditCardList.getAdapter() != null) {
                ((CreditCardListAdapter) binding.creditCardList.getAdapter()).setSelected(currentPaymentMethod);
            }
        }
    }

    /**
     * Clears the in-memory and cached selection and posts a null selection. Unchecking the row
     * happens only while the view exists.
     */
    public void clearSelectedPaymentMethod() {
        savePaymentMethod(null, true);
        if (binding != null && binding.creditCardList.getAdapter() != null) {
            ((CreditCardListAdapter) binding.creditCardList.getAdapter()).setSelected(-1);
        }
    }


    /**
     * Resolution order is the in-memory method, then the last card flagged as the user's default,
     * then the JSON cached under RECENT_PAYMENT_KEY. A default card is returned without being kept
     * in currentPaymentMethod, so it is looked up again on every call. A cached entry is cleared
     * and dropped when it names TYPE_ANDROID_PAY while that is disabled, or a credit card that can
     * no longer be found.
     */
    public PaymentMethod getSelectedPaymentMethod() {
        if (currentPaymentMethod == null) {
            List<CreditCardPayment> cards = PaymentManager.INSTANCE.getCreditCards();
            CreditCardPayment payment = null;
            if (cards != null) {
                for (CreditCardPayment card : cards) {
                    if (card.getUsersDefaultCard()) {
                        payment = card;
                    }
                }
            }
            if (payment != null) {
                PaymentMethod paymentMethod = new PaymentMethod();
                paymentMethod.setType(PaymentMethod.PaymentType.TYPE_CREDIT_CARD);
                paymentMethod.setCardId(payment.getId());
                return paymentMethod;
            } else {
                String paymentMethodString = (String) AppSettingsManager.INSTANCE.getFromCache(RECENT_PAYMENT_KEY);
                if (paymentMethodString != null) {
                    try {
                        PaymentMethod paymentMethod = LoganSquare.parse(paymentMethodString, PaymentMethod.class);

                        // isAndroidPayEnabled stays false until setAndroidPayEnabled runs, so an
                        // Android Pay choice read before then is discarded.
                        if (paymentMethod != null && paymentMethod.getType() == PaymentMethod.PaymentType.TYPE_ANDROID_PAY && !isAndroidPayEnabled) {
                            savePaymentMethod(null, true);
                            paymentMethod = null;
                        }

                        // Gift card methods skip this lookup, because getPaymentFromMethod
                        // resolves only credit cards. A guest method passes only while guestCard
                        // is set.
                        if (paymentMethod != null && paymentMethod.getType() != PaymentMethod.PaymentType.TYPE_ANDROID_PAY && paymentMethod.getType() != PaymentMethod.PaymentType.TYPE_GIFT_CARD && getPaymentFromMethod(paymentMethod) == null) {
                            savePaymentMethod(null, true);
                            paymentMethod = null;
                        }
                        // A parse that yields null, such as JSON that is not an object, leaves the
                        // selection null.
                        currentPaymentMethod = paymentMethod;
                        return paymentMethod;
                    } catch (IOException e) {
                        // After the error is reported, control falls through and returns
                        // currentPaymentMethod, which is still null.
                        CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse PaymentMethod", e);
                    }
                }
            }
        }

        return currentPaymentMethod;
    }

    /**
     * Resolves a selection to a card. TYPE_CREDIT_CARD is looked up by id in PaymentManager's
     * list, TYPE_GUEST_CREDIT_CARD returns guestCard, and every other type returns null.
     */
    public CreditCardPayment getPaymentFromMethod(PaymentMethod paymentMethod) {
        if (paymentMethod == null) {
            return null;
        }
        if (paymentMethod.getType() == PaymentMethod.PaymentType.TYPE_CREDIT_CARD || paymentMethod.getType() == PaymentMethod.PaymentType.TYPE_GUEST_CREDIT_CARD) {
            if (paymentMethod.getType() == PaymentMethod.PaymentType.TYPE_CREDIT_CARD) {
                String id = paymentMethod.getCardId();
                List<CreditCardPayment> cards = PaymentManager.INSTANCE.getCreditCards();
                if (cards != null) {
                    for (CreditCardPayment card : cards) {
                        if (card.getId() != null && card.getId().equals(id)) {
                            return card;
                        }
                    }
                }

                // A missing id clears the saved selection only when the cached list is fresh.
                // While the list is stale, the choice is kept because the card may still come back
                // with the next fetch.
                if (!PaymentManager.INSTANCE.isCreditCardsStale()) {
                    savePaymentMethod(null, true);
                }
            } else {
                return guestCard;
            }
        }
        return null;
    }

    /**
     * Changes the selection in memory, announces it, and optionally persists it. With
     * saveForDefault the method's JSON goes under RECENT_PAYMENT_KEY, or an empty string for null.
     * With false, the cache keeps the earlier choice.
     */
    public void savePaymentMethod(PaymentMethod paymentMethod, boolean saveForDefault) {
        currentPaymentMethod = paymentMethod;
        if (bus != null) {
            // afterNewCard is cleared only once it has been posted, so the flag is carried by
            // exactly one event and survives calls made while no bus exists.
            post(new PaymentMethodSelectedEvent(currentPaymentMethod, false, afterNewCard));
            afterNewCard = false;
        }
        if (saveForDefault) {
            try {
                if (paymentMethod != null) {
                    String paymentMethodString = LoganSquare.serialize(paymentMethod);
                    AppSettingsManager.INSTANCE.putInCache(RECENT_PAYMENT_KEY, paymentMethodString);
                } else {
                    AppSettingsManager.INSTANCE.putInCache(RECENT_PAYMENT_KEY, "");
                }
            } catch (IOException e) {
                CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to serialize PaymentMethod", e);
            }
        }
    }

    /**
     * Does nothing while the fragment is detached. It copies the list so that appending the guest
     * card leaves PaymentManager's list unchanged, then sets the headings and feeds the adapter.
     */
    private void showCreditCards(List<CreditCardPayment> creditCards) {
        if (isAdded()) {
            List<CreditCardPayment> items = new ArrayList<>(creditCards);

            // contains relies on CreditCardPayment equality, so the guest card is not added twice.
            if (guestCard != null && !items.contains(guestCard)) {
                items.add(guestCard);
            }

            // When the list is empty, order mode hides both headings while the account view shows
            // the title and the empty-state subtitle. With cards, the subtitle is hidden in both
            // modes and the title appears only outside order mode.
            if (items.size() <= 0) {
                if (isOrder) {
                    binding.cardTitle.setVisibility(View.GONE);
                    binding.cardSubtitle.setVisibility(View.GONE);
                } else {
                    binding.cardTitle.setVisibility(View.VISIBLE);
                    binding.cardSubtitle.setVisibility(View.VISIBLE);
                }
            } else {
                if (isOrder) {
                    binding.cardTitle.setVisibility(View.GONE);
                } else {
                    binding.cardTitle.setVisibility(View.VISIBLE);
                }
                binding.cardSubtitle.setVisibility(View.GONE);
            }

            if (items.size() > 0) {
                if (isOrder) {
                    binding.cardTitle.setText(R.string.creditCardListTitleOrder);
                } else {
                    binding.cardTitle.setText(R.string.creditCardListTitle);
                }
            }

            // The adapter is created once and then reused through setData, which keeps its
            // selected index across refreshes.
            if (!(binding.creditCardList.getAdapter() instanceof CreditCardListAdapter)) {
                CreditCardListAdapter creditCardsAdapter = new CreditCardListAdapter(items);
                binding.creditCardList.setAdapter(creditCardsAdapter);
            } else {
                ((CreditCardListAdapter) binding.creditCardList.getAdapter()).setData(items);
            }
        }
    }

    /**
     * The gift card adapter filters and sorts its own copy, so the empty check here sees the
     * unfiltered count. For example, in order mode two zero-balance cards hide the subtitle, yet
     * the list shows no rows.
     */
    private void showGiftCards(List<GiftCard> giftCards) {
        if (isAdded()) {
            List<GiftCard> items = new ArrayList<>(giftCards);

            if (items.size() <= 0) {
                binding.giftCardSubtitle.setVisibility(View.VISIBLE);
            } else {
                binding.giftCardTitle.setVisibility(View.VISIBLE);
                binding.giftCardSubtitle.setVisibility(View.GONE);
            }

            if (!(binding.giftCardList.getAdapter() instanceof GiftCardListAdapter)) {
                GiftCardListAdapter giftCardsAdapter = new GiftCardListAdapter(items);
                binding.giftCardList.setAdapter(giftCardsAdapter);
            } else {
                ((GiftCardListAdapter) binding.giftCardList.getAdapter()).setData(items);
            }
        }
    }

    /**
     * Opens ContainerActivity with type 3, mode 2 and the card id. An OK result under
     * EDIT_CARD_REQUEST redraws the card list.
     */
    public void onCreditCardLongClick(CreditCardPayment creditCard) {
        if (canEdit) {
            Intent intent = new Intent(getActivity(), ContainerActivity.class);
            Bundle args = new Bundle();
            args.putInt("mode", 2);
            args.putString("cardId", creditCard.getId());
            intent.putExtra("args", args);
            intent.putExtra("type", 3);
            startActivityForResult(intent, EDIT_CARD_REQUEST);
        }
    }

    /**
     * PaymentMethod.equals treats any two Android Pay methods as equal, so a tap while Android Pay
     * is already selected does nothing. Otherwise the checkbox is checked, card rows are
     * unhighlighted and the choice is saved.
     */
    public void onAndroidPayClick() {
        PaymentMethod paymentMethod = new PaymentMethod(PaymentMethod.PaymentType.TYPE_ANDROID_PAY, null);

        if (!paymentMethod.equals(currentPaymentMethod)) {
            resetOtherPayments();
            binding.androidPayContainer.checkbox.setChecked(true);

            if (binding.creditCardList.getAdapter() != null) {
                ((CreditCardListAdapter) binding.creditCardList.getAdapter()).setSelected(-1);
            }

            savePaymentMethod(paymentMethod, true);
        }
    }

    /**
     * Checks length only: AMEX needs exactly 4 characters and every other type exactly 3. For
     * example, "123" passes for a non-AMEX card and fails for AMEX. A null card, type or text
     * always fails.
     */
    private boolean isCvvValid(CreditCardPayment card, String cvv) {
        if (card == null || card.getCardType() == null || cvv == null ||
                card.getCardType() == null) {
            return false;
        } else if (card.getCardType().equals("AMEX")) {
            return cvv.length() == 4;
        } else {
            return cvv.length() == 3;
        }
    }

    /**
     * Unchecks the Android Pay row. Card and gift card row taps call it before saving their own
     * choice.
     */
    private void resetOtherPayments() {
        binding.androidPayContainer.checkbox.setChecked(false);
    }

    /**
     * If any gateway's provider equals Square, ignoring case, the sqip card entry flow starts with
     * SQUARE_ADD_CARD_REQUEST. Otherwise ContainerActivity opens with type 3, mode 1 and
     * isCheckout taken from isOrder.
     */
    public void onAddCardLinkClick() {
        boolean squareProvider = false;
        List<MerchantPaymentGateway> gateways = PaymentManager.INSTANCE.getMerchantPaymentGateways();
        if (gateways != null) {
            for (MerchantPaymentGateway mpg : gateways) {
                if (mpg.getProvider() != null && mpg.getProvider().equalsIgnoreCase("Square")) {
                    squareProvider = true;
                }
            }
        }
        if (squareProvider) {
            CardEntry.startCardEntryActivity(getActivity(), true, SQUARE_ADD_CARD_REQUEST);
        } else {
            Intent intent = new Intent(getActivity(), ContainerActivity.class);
            Bundle args = new Bundle();
            args.putInt("mode", 1);
            args.putBoolean("isCheckout", isOrder);
            intent.putExtra("args", args);
            intent.putExtra("type", 3);
            startActivityForResult(intent, ADD_CARD_REQUEST);
        }
    }

    /**
     * Starts login without the create-account option. On return, a logged-in user has the sign-in
     * link hidden and the cards reloaded.
     */
    public void onGuestSignInClick() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("showCreateAccount", false);
        startActivityForResult(intent, GUEST_SIGNIN_REQUEST);
    }

    /**
     * Always opens the built-in add-card screen, skipping the gateway check that
     * onAddCardLinkClick makes.
     */
    public void onNoPaymentAddPaymentClick() {
        Intent intent = new Intent(getActivity(), ContainerActivity.class);
        Bundle args = new Bundle();
        args.putInt("mode", 1);
        args.putBoolean("isCheckout", isOrder);
        intent.putExtra("args", args);
        intent.putExtra("type", 3);
        startActivityForResult(intent, ADD_CARD_REQUEST);
    }

    /**
     * Dispatches on the request code. After a successful add, the cards are redrawn and the card
     * at index 0 of PaymentManager's list is saved as the selection, with afterNewCard set so that
     * save's event carries it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_CARD_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                afterNewCard = true;
                List<CreditCardPayment> cards = PaymentManager.INSTANCE.getCreditCards();
                showCreditCards(isSavedCreditCardsEnabled ? cards : new ArrayList<CreditCardPayment>());
                if (cards.size() > 0) {
                    savePaymentMethod(new PaymentMethod(PaymentMethod.PaymentType.TYPE_CREDIT_CARD, cards.get(0).getId()), true);
                }
            } else if (resultCode == EDIT_CARD_REQUEST) {
                // This branch runs when the result code equals EDIT_CARD_REQUEST and expects guest
                // card JSON in newCardData. The list is emptied, the card is installed and
                // selected, and its name and address are copied into the shared UserPaymentData.
                afterNewCard = true;
                String newCardJson = data.getStringExtra("newCardData");
                try {
                    if (binding.creditCardList.getAdapter() != null) {
                        ((CreditCardListAdapter) binding.creditCardList.getAdapter()).setData(new ArrayList<CreditCardPayment>());
                    }
                    // When the view exists, setGuestCard saves the guest method with the cache
                    // written and consumes afterNewCard. The call with false below re-posts the
                    // selection without touching the cache.
                    setGuestCard(LoganSquare.parse(newCardJson, CreditCardPayment.class));
                    UserPaymentData upd = CAFApplication.getInstance().getUserPaymentData();

                    // A missing UserPaymentData is created and registered on the application
                    // before the details are copied in.
                    if (upd == null) {
                        upd = new UserPaymentData();
                        CAFApplication.getInstance().setUserPaymentData(upd);
                    }
                    upd.setCreditCardName(guestCard.getNameOnCard());
                    upd.setAddress(guestCard.getAddress());
                    savePaymentMethod(new PaymentMethod(PaymentMethod.PaymentType.TYPE_GUEST_CREDIT_CARD, null), false);
                } catch (IOException e) {
                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse CreditCardPayment", e);
                }
            }
            // A hosting PaymentSelectActivity receives the add result under ADD_CARD_REQUEST,
            // whatever the result code.
            if (getActivity() != null && getActivity() instanceof PaymentSelectActivity) {
                ((PaymentSelectActivity) getActivity()).onActivityResult(ADD_CARD_REQUEST, resultCode, data);
            }
        } else if (requestCode == EDIT_CARD_REQUEST) {
            // Edits only redraw from the cache; the selection is left alone.
            if (resultCode == Activity.RESULT_OK) {
                List<CreditCardPayment> cards = PaymentManager.INSTANCE.getCreditCards();
                showCreditCards(!isSavedCreditCardsEnabled ? new ArrayList<CreditCardPayment>() : cards);
            }
        } else if (requestCode == GUEST_SIGNIN_REQUEST) {
            // RESULT_FIRST_USER is ignored. Any other code checks login state, and a result
            // without a login posts the generic error with an empty code.
            if (resultCode != Activity.RESULT_FIRST_USER) {
                if (OauthManager.INSTANCE.isLoggedIn()) {
                    binding.guestSignIn.setVisibility(View.GONE);
                    refreshCards();
                } else {
                    post(new ErrorEvent(getResources().getString(R.string.errorGeneric), ""));
                }
            }
        } else if (requestCode == PURCHASE_GIFT_CARD_REQUEST) {
            // Runs for any result code and does not force a fetch.
            refreshGiftCards();
        }
    }

    public CreditCardPayment getGuestCard() {
        return guestCard;
    }

    /**
     * Stores the card. When the view exists, it rebuilds the rows as saved cards, if enabled, plus
     * the guest card, then selects and saves TYPE_GUEST_CREDIT_CARD. The adapter highlights it
     * only if its id is null and its expiration is still ahead. Without a view only the field is
     * set, and onCreateView applies it later.
     */
    public void setGuestCard(CreditCardPayment guestCard) {
        this.guestCard = guestCard;
        if (binding != null) {
            if (binding.creditCardList.getAdapter() != null) {
                List<CreditCardPayment> cards = new ArrayList<>();
                if (isSavedCreditCardsEnabled && PaymentManager.INSTANCE.getCreditCards() != null) {
                    cards.addAll(PaymentManager.INSTANCE.getCreditCards());
                }
                cards.add(this.guestCard);
                ((CreditCardListAdapter) binding.creditCardList.getAdapter()).setData(cards);
            } else {
                // This new adapter holds just the guest card. showCreditCards later reuses it and
                // sets the full list.
                List<CreditCardPayment> cards = new ArrayList<>();
                cards.add(guestCard);
                CreditCardListAdapter adapter = new CreditCardListAdapter(cards);
                binding.creditCardList.setAdapter(adapter);
            }

            PaymentMethod paymentMethod = new PaymentMethod(PaymentMethod.PaymentType.TYPE_GUEST_CREDIT_CARD, null);
            ((CreditCardListAdapter) binding.creditCardList.getAdapter()).setSelected(paymentMethod);
            savePaymentMethod(paymentMethod, true);
        }
    }

    /**
     * Reads through the binding, so it can be called only while the view exists.
     */
    public CheckableImageButton getAndroidPayCheck() {
        return binding.androidPayContainer.checkbox;
    }

    /**
     * Value kept as the selection: an int from PaymentType and an optional card id, serialized by
     * the generated JsonObjectMapper. The mapper uses the package-private no-argument constructor.
     */
    public static class PaymentMethod {
        private int type;
        private String cardId;

        PaymentMethod() {

        }

        public PaymentMethod(int type, String cardId) {
            this.type = type;
            this.cardId = cardId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        /**
         * Equality depends on type. Two TYPE_ANDROID_PAY values are always equal, and
         * TYPE_CREDIT_CARD values compare ids when this id is non-null. Every other type,
         * including guest and gift cards, returns false even when compared with itself.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }

            if (!(obj instanceof PaymentMethod)) {
                return false;
            }

            PaymentMethod paymentMethod = (PaymentMethod) obj;

            if (getType() == paymentMethod.getType()) {
                if (getType() == PaymentType.TYPE_ANDROID_PAY) {
                    return true;
                }
                if (getType() == PaymentType.TYPE_CREDIT_CARD && getCardId() != null) {
                    return this.getCardId().equals(paymentMethod.getCardId());
                }
            }

            return false;
        }

        /**
         * Int codes stored in type and written into the cached JSON, so changing a value changes
         * how saved selections are read back.
         */
        public class PaymentType {
            public static final int TYPE_CREDIT_CARD = 1;
            public static final int TYPE_GUEST_CREDIT_CARD = 2;
            public static final int TYPE_ANDROID_PAY = 3;
            public static final int TYPE_GIFT_CARD = 4;
            public static final int TYPE_APPLE_PAY = 5;
        }
    }

    /**
     * Backs creditCardList. selected is a row index, with -1 for none, and it is kept across
     * setData. In order mode getView checks the box from that index; the account view shows each
     * card's default flag instead.
     */
    private class CreditCardListAdapter extends BaseAdapter {
        private List<CreditCardPayment> creditCards;
        private int selected = -1;
        private boolean showCVVError = false;

        public CreditCardListAdapter(List<CreditCardPayment> creditCards) {
            this.creditCards = creditCards;
        }

        public void setData(final List<CreditCardPayment> creditCards) {
            this.creditCards = creditCards;
            notifyDataSetChanged();
        }

        /**
         * Removing first moves an existing equal card to the end rather than listing it twice.
         */
        public void addCard(CreditCardPayment creditCard) {
            if (creditCards != null) {
                creditCards.remove(creditCard);
                creditCards.add(creditCard);
            }
            notifyDataSetChanged();
        }

        public void removeCard(CreditCardPayment creditCard) {
            if (creditCards != null) {
                creditCards.remove(creditCard);
            }
            notifyDataSetChanged();
        }

        public void showCVVError() {
            showCVVError = true;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return creditCards != null ? creditCards.size() : 0;
        }

        @Override
        public CreditCardPayment getItem(int i) {
            return creditCards != null ? creditCards.get(i) : null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Sets the index without any bounds or expiry check; -1 clears it.
         */
        private void setSelected(int selected) {
            this.selected = selected;
            notifyDataSetChanged();
        }

        /**
         * Selects the row that matches the method, but only if that card has not expired, and
         * returns whether a row is now selected. Credit cards match on id; the guest method
         * matches the first row with a null id. A matching expired card clears the index, no match
         * leaves it untouched, and other types clear it. For example, id "c2" in row 1 expiring
         * next year selects 1.
         */
        private boolean setSelected(PaymentMethod paymentMethod) {
            if (paymentMethod == null) {
                return false;
            }
            if (paymentMethod.getType() == PaymentMethod.PaymentType.TYPE_CREDIT_CARD) {
                if (creditCards != null) {
                    String id = paymentMethod.getCardId();
                    if (id != null) {
                        for (int i = 0; i < creditCards.size(); i++) {
                            CreditCardPayment creditCard = creditCards.get(i);
                            if (creditCard.getId() != null && creditCard.getId().equals(id)) {
                                // Comparing full timestamps makes a card selectable up to its
                                // exact expiration instant.
                                Calendar today = Calendar.getInstance();
                                Calendar exp = Calendar.getInstance();
                                exp.setTime(creditCard.getExpiration());

                                if (today.before(exp)) {
                                    setSelected(i);
                                    return true;
                                } else {
                                    setSelected(-1);
                                    return false;
                                }
                            }
                        }
                    }
                }
            } else if (paymentMethod.getType() == PaymentMethod.PaymentType.TYPE_GUEST_CREDIT_CARD) {
                // Only the first null-id row is considered; the loop returns on it whether or not
                // it has expired.
                if (creditCards != null) {
                    for (int i = 0; i < creditCards.size(); i++) {
                        CreditCardPayment creditCard = creditCards.get(i);
                        if (creditCard.getId() == null) {
                            Calendar today = Calendar.getInstance();
                            Calendar exp = Calendar.getInstance();
                            exp.setTime(creditCard.getExpiration());

                            if (today.before(exp)) {
                                setSelected(i);
                                return true;
                            } else {
                                setSelected(-1);
                                return false;
                            }
                        }
                    }
                }
            } else {
                setSelected(-1);
            }

            return false;
        }

        /**
         * Reuses rows through the ViewHolder stored as the view's tag. Order mode inflates
         * payment_item and adds the checkbox and CVV entry. The account view inflates
         * payment_account_item, enables swiping for edit and delete, and checks the default card.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            final ViewHolder holder;
            if (view == null) {
                if (getActivity() == null) {
                    return null;
                }
                LayoutInflater inflater = getActivity().getLayoutInflater();
                if (isOrder) {
                    view = inflater.inflate(R.layout.payment_item, viewGroup, false);
                } else {
                    view = inflater.inflate(R.layout.payment_account_item, viewGroup, false);
                }
                holder = new ViewHolder(view);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // Each row is a CreditCardPayment; resourceId -1 means no icon matches the type, and
            // the icon is then left as it was.
            final CreditCardPayment creditCard = creditCards.get(i);
            int resourceId = CreditCardUtility.getImageForCardType(creditCard.getCardType());

            if (resourceId != -1) {
                holder.icon.setImageResource(resourceId);
            }

            // Formats the last four characters of displayText with cardNumberShort. When
            // displayText is null the text view is not updated.
            String number = "";
            if (creditCard.getDisplayText() != null) {
                number = String.format(getString(R.string.cardNumberShort), creditCard.getDisplayText().substring(creditCard.getDisplayText().length() - 4));
                holder.text.setText(number);
            }

            SimpleDateFormat format = new SimpleDateFormat("MM/yy", Locale.getDefault());
            final Calendar today = Calendar.getInstance();
            final Calendar exp = Calendar.getInstance();
            exp.setTime(creditCard.getExpiration());
            // expMonth is midnight on the first day of the expiration month, with milliseconds
            // kept. After exp the row reads expired in the error color. Between expMonth and exp
            // the date uses the error color, and before expMonth it uses medium1. For example, the
            // 10th of the expiration month, before exp, shows the date in the error color.
            final Calendar expMonth = (Calendar) exp.clone();
            expMonth.set(Calendar.DAY_OF_MONTH, 1);
            expMonth.set(Calendar.HOUR_OF_DAY, 0);
            expMonth.set(Calendar.MINUTE, 0);
            expMonth.set(Calendar.SECOND, 0);

            // In order mode an expired row also gets the red-bordered background, and the checkbox
            // below is hidden.
            if (today.after(exp)) {
                if (isOrder) {
                    holder.itemContainer.setBackgroundResource(R.drawable.button_secondary_10dp_red);
                }
                holder.expDate.setTextColor(getResources().getColor(R.color.error));
                holder.expDate.setText(R.string.paymentListCardExpired);
                holder.text.setTextColor(getResources().getColor(R.color.error));
            } else {
                holder.expDate.setText(String.format(getString(R.string.paymentListExpiration), format.format(exp.getTime())));
                if (isOrder) {
                    holder.itemContainer.setBackgroundResource(R.drawable.button_secondary_10dp);
                }
                if (today.after(expMonth)) {
                    holder.expDate.setTextColor(getResources().getColor(R.color.error));
                } else {
                    holder.expDate.setTextColor(getResources().getColor(R.color.medium1));
                }
            }

            if (isOrder) {
                if (today.before(exp)) {
                    holder.checkbox.setVisibility(View.VISIBLE);
                } else {
                    holder.checkbox.setVisibility(View.GONE);
                }

                // The check follows the adapter's index, not the card, so a reordered list keeps
                // the same row checked.
                holder.checkbox.setChecked(i == selected);

                // Only the selected row with a required CVV shows the field. The 4-character
                // filter fits every type, and the validator stores the text on the card when
                // isCvvValid passes and an empty string otherwise.
                if (i == selected && creditCard.getRequireCvv()) {
                    holder.cvvContainer.setVisibility(View.VISIBLE);
                    holder.cvv.setInputFilter(new InputFilter.LengthFilter(4));
                    holder.cvv.setValidator(((editText, text) -> {

                        boolean isValid = isCvvValid(creditCard, text);
                        if (isValid) {
                            creditCard.setCvv(text);
                        } else {
                            creditCard.setCvv("");
                        }
                        return isValid;
                    }));
                    // The error names the card type and masked number, with that phrase shown in
                    // bold.
                    if (showCVVError) {
                        String cardType = creditCard.getCardType() != null ? creditCard.getCardType() : "";
                        String fullName = cardType + " " + number;
                        Spannable spannable = Spannable.Factory.getInstance().newSpannable(String.format(getString(R.string.paymentListEnterCVV), fullName));
                        CAFUtility.setSpannable(holder.cvvError, spannable, new StyleSpan(Typeface.BOLD), fullName);
                        holder.cvvError.setVisibility(View.VISIBLE);
                    } else {
                        holder.cvvError.setVisibility(View.GONE);
                    }
                } else {
                    // Other rows clear the field. Saved cards, those with an id, lose any stored
                    // CVV, while the guest card keeps its own.
                    holder.cvvContainer.setVisibility(View.GONE);
                    holder.cvv.setText("");
                    if (creditCard.getId() != null) {
                        creditCard.setCvv(null);
                    }
                }
            } else {
                holder.checkbox.setVisibility(View.VISIBLE);
                holder.checkbox.setChecked(creditCard.getUsersDefaultCard());
            }

            // Row taps and the edit action share OnRowClickListener, so in the account view edit
            // also makes the card the default.
            holder.itemContainer.setOnClickListener(new OnRowClickListener(i, creditCard));
            holder.swipeLayout.setSwipeEnabled(!isOrder);
            holder.edit.setOnClickListener(new OnRowClickListener(i, creditCard));
            holder.delete.setOnClickListener(new DeleteClickListener(creditCard));

            return view;
        }

        private class ViewHolder {
            private final ImageView icon;
            private final TextView text;
            private final TextView expDate;
            private final CheckableImageButton checkbox;
            private final TextView edit;
            private final TextView delete;
            private final RelativeLayout itemContainer;
            private final SwipeLayout swipeLayout;
            private final LinearLayout cvvContainer;
            private final CAFEditText cvv;
            private final TextView cvvError;

            private ViewHolder(View view) {
                icon = view.findViewById(R.id.icon);
                text = view.findViewById(R.id.text);
                expDate = view.findViewById(R.id.expDate);
                checkbox = view.findViewById(R.id.checkbox);
                edit = view.findViewById(R.id.edit);
                delete = view.findViewById(R.id.delete);
                itemContainer = view.findViewById(R.id.itemContainer);
                swipeLayout = view.findViewById(R.id.swipeLayout);
                cvvContainer = view.findViewById(R.id.cvvContainer);
                cvv = view.findViewById(R.id.cvv);
                cvvError = view.findViewById(R.id.cvvError);
                view.setTag(this);
            }
        }

        /**
         * In order mode, tapping an unexpired card selects it and expired cards ignore taps. In
         * the account view, a tap makes the card the user's default on the server.
         */
        private class OnRowClickListener implements View.OnClickListener {
            private final int pos;
            private final CreditCardPayment card;

            public OnRowClickListener(int pos, CreditCardPayment card) {
                this.card = card;
                this.pos = pos;
            }

            @Override
            public void onClick(View view) {
                if (isOrder) {
                    Calendar today = Calendar.getInstance();
                    Calendar exp = Calendar.getInstance();
                    exp.setTime(card.getExpiration());
                    if (today.before(exp)) {
                        // A card with an id is treated as saved and one without as the guest card.
                        PaymentMethod currentMethod = new PaymentMethod(card.getId() != null ? PaymentMethod.PaymentType.TYPE_CREDIT_CARD : PaymentMethod.PaymentType.TYPE_GUEST_CREDIT_CARD, card.getId());
                        if (!currentMethod.equals(currentPaymentMethod)) {
                            resetOtherPayments();
                            // The index is set directly instead of through setSelected with a
                            // PaymentMethod, because expiry was just checked.
                            selected = pos;
                            notifyDataSetChanged();
                            savePaymentMethod(currentMethod, true);
                        }
                    }
                } else {
                    // A card already flagged as default ignores the tap. The flag is set before
                    // the request and cleared again in the error callback.
                    if (!card.getDefault()) {
                        showProgressDialog();
                        card.setDefault(true);

                        PaymentManager.INSTANCE.updateDefaultCreditCard(card, new Response() {
                            @Override
                            public void complete(Object updatedCard) {
                                // After the update, the cards are refetched so that every card's
                                // default flag comes from the server.
                                PaymentManager.INSTANCE.retrieveCreditCards(new Response() {
                                    @Override
                                    public void complete(Object result) {
                                        hideProgressDialog();
                                        setData(PaymentManager.INSTANCE.getCreditCards());
                                    }

                                    @Override
                                    public void error(Throwable throwable) {
                                        // If that refetch fails, the change is applied locally so
                                        // that only cards with the chosen id are marked as the
                                        // user's default.
                                        hideProgressDialog();
                                        card.setUsersDefaultCard(true);
                                        List<CreditCardPayment> creditCards = PaymentManager.INSTANCE.getCreditCards();
                                        if (creditCards != null && card.getId() != null) {
                                            for (CreditCardPayment creditCard : creditCards) {
                                                creditCard.setUsersDefaultCard(card.getId().equals(creditCard.getId()));
                                            }
                                        }
                                        notifyDataSetChanged();
                                    }
                                });
                            }

                            @Override
                            public void error(Throwable t) {
                                hideProgressDialog();
                                card.setDefault(false);
                                if (t instanceof TokenRevokedException) {
                                    post(new UserTokenRevokedEvent());
                                }
                                String message;
                                String messageCode = null;
                                // Same message mapping as the refresh errors: a non-empty primary
                                // message and its code, or the generic string.
                                if (t instanceof WebErrorSet) {
                                    WebError error = ((WebErrorSet) t).getPrimaryError();
                                    if (error.getMessage() != null && error.getMessage().length() > 0) {
                                        message = error.getMessage();
                                        messageCode = error.getCode();
                                    } else {
                                        message = getString(R.string.errorGeneric);
                                    }
                                } else {
                                    message = getString(R.string.errorGeneric);
                                }

                                post(new ErrorEvent(message, messageCode));
                            }
                        });
                    }
                }
            }
        }

        /**
         * Confirms with a two-button dialog. Cards used to auto-reload a gift card get an extra
         * warning message.
         */
        private class DeleteClickListener implements View.OnClickListener {
            private CreditCardPayment card;

            public DeleteClickListener(CreditCardPayment card) {
                this.card = card;
            }

            @Override
            public void onClick(View view) {
                // The dialog is added with an empty tag through the child fragment manager.
                TwoButtonAlertDialog dialog = new TwoButtonAlertDialog(null, null, getString(R.string.deleteCreditCardTitle), card.getUsedToAutoReloadGiftCard() ? getString(R.string.deleteCreditCardAutoreloadMessage) : null, null, getString(R.string.deleteCreditCardButton));
                dialog.setPositiveButtonOnClickListener(new DeleteCardListener(card));

                getChildFragmentManager()
                        .beginTransaction()
                        .add(dialog, "")
                        .commitNowAllowingStateLoss();
            }

            private class DeleteCardListener implements View.OnClickListener {
                private CreditCardPayment card;

                public DeleteCardListener(CreditCardPayment card) {
                    this.card = card;
                }

                @Override
                public void onClick(View view) {
                    showProgressDialog();
                    // On success, gift cards are force-refreshed alongside the credit card
                    // refetch.
                    PaymentManager.INSTANCE.removeCreditCard(card, new Response() {

                        @Override
                        public void complete(Object removedCard) {
                            refreshGiftCards(true);

                            PaymentManager.INSTANCE.retrieveCreditCards(new Response() {
                                @Override
                                public void complete(Object result) {
                                    post(new CreditCardsRetrievedEvent());
                                    hideProgressDialog();
                                    showCreditCards(PaymentManager.INSTANCE.getCreditCards());

                                    // The current selection is applied again to the refetched
                                    // rows, and the Android Pay checkbox is unchecked.
                                    PaymentMethod paymentMethod = getSelectedPaymentMethod();
                                    resetOtherPayments();
                                    ((CreditCardListAdapter) binding.creditCardList.getAdapter()).setSelected(paymentMethod);
                                }

                                @Override
                                public void error(Throwable t) {
                                    hideProgressDialog();
                                    // A failed refetch reports only revocation, and the progress
                                    // dialog is still dismissed.
                                    if (t instanceof TokenRevokedException) {
                                        post(new UserTokenRevokedEvent());
                                    }
                                }
                            });
                        }

                        @Override
                        public void error(Throwable t) {
                            hideProgressDialog();
                            if (t instanceof TokenRevokedException) {
                                post(new UserTokenRevokedEvent());
                            }
                            String message;
                            String messageCode = null;
                            if (t instanceof WebErrorSet) {
                                WebError error = ((WebErrorSet) t).getPrimaryError();
                                if (error.getMessage() != null && error.getMessage().length() > 0) {
                                    message = error.getMessage();
                                    messageCode = error.getCode();
                                } else {
                                    message = getString(R.string.errorGeneric);
                                }
                            } else {
                                message = getString(R.string.errorGeneric);
                            }

                            post(new ErrorEvent(message, messageCode));
                        }
                    });
                }
            }
        }
    }

    /**
     * Backs giftCardList. In order mode only cards with a positive amount are kept, while the
     * account view lists all of them. After sorting, the first card becomes defaultCard if it is
     * flagged as the user's default.
     */
    private class GiftCardListAdapter extends BaseAdapter {
        private List<GiftCard> cards;
        private int selected = -1;
        private boolean showCVVError = false;
        private GiftCard defaultCard = null;

        public GiftCardListAdapter(List<GiftCard> giftCards) {
            cards = new ArrayList<>();
            for (GiftCard gc : giftCards) {
                // The filter runs in both the constructor and setData, so order mode never holds a
                // zero-balance card.
                if (gc.getAmount() > 0 || !isOrder) {
                    cards.add(gc);
                }
            }

            if (cards.size() > 0) {
                cards.sort(new GiftCardSorter());
                if (cards.get(0).getUsersDefaultCard()) {
                    defaultCard = cards.get(0);
                }
            }
        }

        public void setData(final List<GiftCard> giftCards) {
            cards = new ArrayList<>();
            for (GiftCard gc : giftCards) {
                if (gc.getAmount() > 0 || !isOrder) {
                    cards.add(gc);
                }
            }

            // defaultCard is only replaced, never cleared, when the new first card is not flagged.
            if (cards.size() > 0) {
                cards.sort(new GiftCardSorter());
                if (cards.get(0).getUsersDefaultCard()) {
                    defaultCard = cards.get(0);
                }
            }

            notifyDataSetChanged();
        }

        public void addCard(GiftCard giftCard) {
            if (cards != null) {
                cards.remove(giftCard);
                cards.add(giftCard);
            }
            notifyDataSetChanged();
        }

        public void removeCard(GiftCard giftCard) {
            if (cards != null) {
                cards.remove(giftCard);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return cards != null ? cards.size() : 0;
        }

        @Override
        public GiftCard getItem(int i) {
            return cards != null ? cards.get(i) : null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        private void setSelected(int selected) {
            this.selected = selected;
            notifyDataSetChanged();
        }

        /**
         * Matches only on card id, with no type or expiry check. A null id or no match leaves the
         * index unchanged and returns false.
         */
        private boolean setSelected(PaymentMethod paymentMethod) {
            if (paymentMethod == null) {
                return false;
            }

            if (cards != null) {
                String id = paymentMethod.getCardId();
                if (id != null) {
                    for (int i = 0; i < cards.size(); i++) {
                        GiftCard card = cards.get(i);
                        if (card.getId() != null && card.getId().equals(id)) {
                            setSelected(i);
                            return true;
                        }
                    }
                }
            }

            return false;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            final ViewHolder holder;
            if (view == null) {
                if (getActivity() == null) {
                    return null;
                }
                LayoutInflater inflater = getActivity().getLayoutInflater();
                if (isOrder) {
                    view = inflater.inflate(R.layout.payment_item, viewGroup, false);
                } else {
                    view = inflater.inflate(R.layout.payment_account_item, viewGroup, false);
                }
                holder = new ViewHolder(view);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            final GiftCard giftCard = cards.get(i);

            // The auto-reload icon shows only when an auto-reload setting exists and is enabled.
            if (giftCard.getAutoReload() != null && giftCard.getAutoReload().getEnabled()) {
                holder.autoReloadIcon.setVisibility(View.VISIBLE);
            } else {
                holder.autoReloadIcon.setVisibility(View.GONE);
            }

            // Card art loads through Glide with the gift card icon as placeholder; without a
            // design the icon is set directly.
            CardDesignModel design = giftCard.getDesign();
            if (design != null) {
                String art = design.getArt();
                ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with(getActivity()), art, true).apply(new RequestOptions().placeholder(R.drawable.ic_giftcard)), holder.icon);
            } else {
                holder.icon.setImageResource(R.drawable.ic_giftcard);
            }

            // Formats the last four characters of the card number with cardNumberShort, as the
            // credit card rows do.
            String number = String.format(getString(R.string.cardNumberShort), giftCard.getNumber().substring(giftCard.getNumber().length() - 4));
            holder.text.setText(number);

            // Order mode shows the formatted balance at 10sp. The account view applies the bundled
            // OpenSans-Bold font to the part produced by priceFormatString.
            String price = String.format(getString(R.string.giftCardPriceFormatString), giftCard.getAmount());
            if (isOrder) {
                holder.expDate.setText(price);
                holder.expDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            } else {
                Spannable spannable = Spannable.Factory.getInstance().newSpannable(price);
                Typeface font = Typeface.createFromAsset(getResources().getAssets(), "fonts/OpenSans-Bold.ttf");
                CAFUtility.setSpannable(holder.expDate, spannable, new TypefaceSpan(font), String.format(getString(R.string.priceFormatString), giftCard.getAmount()));
            }

            // Order mode ties the check to the selected index. The account view ties it to the
            // default flag, and tapping it sets the default.
            if (isOrder) {
                holder.checkbox.setImageResource(R.drawable.checkbox_square);
                holder.checkbox.setVisibility(View.VISIBLE);
                holder.checkbox.setChecked(i == selected);
            } else {
                holder.checkbox.setImageResource(R.drawable.checkbox);
                holder.checkbox.setVisibility(View.VISIBLE);
                holder.checkbox.setChecked(giftCard.getUsersDefaultCard());
                holder.checkbox.setOnClickListener(new OnCheckClickListener(giftCard, defaultCard));
            }

            holder.itemContainer.setOnClickListener(new OnRowClickListener(i, giftCard));
            // Swiping to edit or delete is enabled only in the account view and only for cards
            // whose amount is exactly zero.
            holder.swipeLayout.setSwipeEnabled(isOrder || giftCard.getAmount() != 0.00 ? false : true);
            holder.edit.setOnClickListener(new OnRowClickListener(i, giftCard));
            holder.delete.setOnClickListener(new DeleteClickListener(giftCard));

            return view;
        }

        private class ViewHolder {
            private final ImageView icon;
            private final TextView text;
            private final TextView expDate;
            private final CheckableImageButton checkbox;
            private final TextView edit;
            private final TextView delete;
            private final RelativeLayout itemContainer;
            private final SwipeLayout swipeLayout;
            private final LinearLayout cvvContainer;
            private final CAFEditText cvv;
            private final TextView cvvError;
            private final ImageView autoReloadIcon;

            private ViewHolder(View view) {
                icon = view.findViewById(R.id.icon);
                text = view.findViewById(R.id.text);
                expDate = view.findViewById(R.id.expDate);
                checkbox = view.findViewById(R.id.checkbox);
                edit = view.findViewById(R.id.edit);
                delete = view.findViewById(R.id.delete);
                itemContainer = view.findViewById(R.id.itemContainer);
                swipeLayout = view.findViewById(R.id.swipeLayout);
                cvvContainer = view.findViewById(R.id.cvvContainer);
                cvv = view.findViewById(R.id.cvv);
                cvvError = view.findViewById(R.id.cvvError);
                autoReloadIcon = view.findViewById(R.id.autoReloadIcon);
                view.setTag(this);
            }
        }

        /**
         * Makes a card the default optimistically: the flags on this card and on the previous
         * default flip before the request, and the error callback flips them back. The previous
         * default is the adapter's defaultCard at the time the row was drawn.
         */
        private class OnCheckClickListener implements View.OnClickListener {
            private final GiftCard card;
            private final GiftCard defaultCard;

            public OnCheckClickListener(GiftCard card, GiftCard defaultCard) {
                this.card = card;
                this.defaultCard = defaultCard;
            }

            @Override
            public void onClick(View view) {
                // Tapping the current default does nothing.
                if (card.getUsersDefaultCard()) {
                    return;
                }

                card.setDefault(true);
                card.setUsersDefaultCard(true);

                if (defaultCard != null) {
                    defaultCard.setUsersDefaultCard(false);
                }

                showProgressDialog();
                PaymentManager.INSTANCE.updateDefaultGiftCard(card, new Response() {
                    @Override
                    public void complete(Object giftCard) {
                        hideProgressDialog();
                        // Only a success moves the adapter's defaultCard, so the next bind passes
                        // this card on as the previous default.
                        GiftCardListAdapter.this.defaultCard = card;
                        notifyDataSetChanged();
                    }

                    @Override
                    public void error(Throwable t) {
                        card.setDefault(false);
                        card.setUsersDefaultCard(false);
                        if (defaultCard != null) {
                            defaultCard.setUsersDefaultCard(true);
                        }
                        notifyDataSetChanged();
                        hideProgressDialog();
                        if (t instanceof TokenRevokedException) {
                            post(new UserTokenRevokedEvent());
                        }
                        // The message lookup runs only while a context is available.
                        if (getContext() != null) {
                            String message;
                            String messageCode = null;
                            if (t instanceof WebErrorSet) {
                                WebError error = ((WebErrorSet) t).getPrimaryError();
                                if (error != null && error.getMessage() != null && error.getMessage().length() > 0) {
                                    message = error.getMessage();
                                    messageCode = error.getCode();
                                } else {
                                    message = getString(R.string.errorGeneric);
                                }
                            } else {
                                message = getString(R.string.errorGeneric);
                            }

                            bus.post(new ErrorEvent(message, messageCode));
                        }
                    }
                });
            }
        }

        /**
         * In order mode, tapping an unexpired card selects it. Because equals is false for gift
         * cards, tapping the selected card again saves it again. In the account view, a tap opens
         * GiftCardDetailsActivity with the card id.
         */
        private class OnRowClickListener implements View.OnClickListener {
            private final int pos;
            private final GiftCard card;

            public OnRowClickListener(int pos, GiftCard card) {
                this.card = card;
                this.pos = pos;
            }

            @Override
            public void onClick(View view) {
                if (isOrder) {
                    Calendar today = Calendar.getInstance();
                    Calendar exp = Calendar.getInstance();

                    // A card with no expiration is treated as expiring five years from now, so it
                    // is always selectable.
                    if (card.getExpiration() != null) {
                        exp.setTime(card.getExpiration());
                    } else {
                        exp.add(Calendar.YEAR, 5);
                    }

                    if (today.before(exp)) {
                        PaymentMethod currentMethod = new PaymentMethod(PaymentMethod.PaymentType.TYPE_GIFT_CARD, card.getId());
                        if (!currentMethod.equals(currentPaymentMethod)) {
                            resetOtherPayments();
                            selected = pos;
                            notifyDataSetChanged();
                            savePaymentMethod(currentMethod, true);
                        }
                    }
                } else {
                    // Details open with startActivity, so no result comes back here.
                    Intent detailsIntent = new Intent(getActivity(), GiftCardDetailsActivity.class);
                    detailsIntent.putExtra("giftCardId", card.getId());
                    startActivity(detailsIntent);
                }
            }
        }

        /**
         * Uses the same confirm dialog and strings as for credit cards, but never adds the
         * auto-reload warning.
         */
        private class DeleteClickListener implements View.OnClickListener {
            private GiftCard card;

            public DeleteClickListener(GiftCard card) {
                this.card = card;
            }

            @Override
            public void onClick(View view) {
                TwoButtonAlertDialog dialog = new TwoButtonAlertDialog(null, null, getString(R.string.deleteCreditCardTitle), null, null, getString(R.string.deleteCreditCardButton));
                dialog.setPositiveButtonOnClickListener(new DeleteCardListener(card));

                getChildFragmentManager()
                        .beginTransaction()
                        .add(dialog, "")
                        .commitNowAllowingStateLoss();
            }

            private class DeleteCardListener implements View.OnClickListener {
                private GiftCard card;

                public DeleteCardListener(GiftCard card) {
                    this.card = card;
                }

                @Override
                public void onClick(View view) {
                    showProgressDialog();
                    // The login state is passed along with the card.
                    PaymentManager.INSTANCE.deleteGiftCard(OauthManager.INSTANCE.isLoggedIn(), card, new Response() {

                        @Override
                        public void complete(Object deletedCard) {
                            PaymentManager.INSTANCE.retrieveGiftCards(new Response() {
                                @Override
                                public void complete(Object result) {
                                    // CreditCardsRetrievedEvent is posted after a gift card
                                    // deletion as well, which triggers onCreditCardsRetrievedEvent
                                    // in subscribers.
                                    post(new CreditCardsRetrievedEvent());
                                    hideProgressDialog();
                                    showGiftCards(PaymentManager.INSTANCE.getGiftCards());

                                    PaymentMethod paymentMethod = getSelectedPaymentMethod();
                                    resetOtherPayments();
                                    ((GiftCardListAdapter) binding.giftCardList.getAdapter()).setSelected(paymentMethod);
                                }

                                @Override
                                public void error(Throwable t) {
                                    hideProgressDialog();
                                    if (t instanceof TokenRevokedException) {
                                        post(new UserTokenRevokedEvent());
                                    }
                                }
                            });
                        }

                        @Override
                        public void error(Throwable t) {
                            hideProgressDialog();
                            if (t instanceof TokenRevokedException) {
                                post(new UserTokenRevokedEvent());
                            }
                            String message;
                            String messageCode = null;
                            if (t instanceof WebErrorSet) {
                                WebError error = ((WebErrorSet) t).getPrimaryError();
                                if (error.getMessage() != null && error.getMessage().length() > 0) {
                                    message = error.getMessage();
                                    messageCode = error.getCode();
                                } else {
                                    message = getString(R.string.errorGeneric);
                                }
                            } else {
                                message = getString(R.string.errorGeneric);
                            }

                            post(new ErrorEvent(message, messageCode));
                        }
                    });
                }
            }
        }

        /**
         * Orders nulls last and moves a card flagged as the user's default ahead. All other pairs
         * compare equal, so the stable List.sort keeps their incoming order.
         */
        private class GiftCardSorter implements Comparator<GiftCard> {
            @Override
            public int compare(GiftCard giftCard, GiftCard giftCard2) {
                if (giftCard == null && giftCard2 == null) {
                    return 0;
                } else if (giftCard != null && giftCard2 == null) {
                    return -1;
                } else if (giftCard == null && giftCard2 != null) {
                    return 1;
                }

                if (giftCard.getUsersDefaultCard()) {
                    return -1;
                }

                return 0;
            }
        }
    }
}
