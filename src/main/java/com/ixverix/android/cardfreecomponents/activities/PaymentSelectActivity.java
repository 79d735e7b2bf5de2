/*
 * Runs the checkout payment screen. It collects pickup name, email and phone, lets the user apply
 * gift cards against the order total, and lets the user pick a saved credit card or enter a new
 * one. The choices go back to the caller as Intent extras through setResult. create() reads the
 * active order, the merchant gateways and the screen content to decide which panels show. The
 * nested adapter holds the listed gift cards and the selected subset; each selection change runs
 * updateGiftCardData, which recomputes the remaining total, stores the selected cards in the
 * application's UserPaymentData and calls enableSubmit. Otto @Subscribe handlers and
 * onActivityResult refresh currentPaymentMethod and the credit card panel after sign-in, card
 * retrieval or external card entry.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bumptech.glide.request.RequestOptions;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.data.UserPaymentData;
import com.ixverix.android.cardfreecomponents.databinding.PaymentSelectActivityBinding;
import com.ixverix.android.cardfreecomponents.events.AddPaymentEvent;
import com.ixverix.android.cardfreecomponents.events.CreditCardsRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.MessageEvent;
import com.ixverix.android.cardfreecomponents.events.PaymentMethodSelectedEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.fragments.CAFCreditCardDetailsFragment;
import com.ixverix.android.cardfreecomponents.fragments.CAFPaymentPickerFragment;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.interfaces.CAFTextValidator;
import com.ixverix.android.cardfreecomponents.interfaces.PaymentValidatorInterface;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.GiftCardInputFilter;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.cardfreecomponents.util.TextUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;
import com.ixverix.android.sdk.payment.creditcard.MerchantPaymentGateway;
import com.ixverix.android.sdk.payment.creditcard.surcharge.Surcharge;
import com.ixverix.android.sdk.payment.giftcard.CardDesignModel;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.sdk.payment.giftcard.GiftCardSettings;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.content.MetaData;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.user.User;
import com.ixverix.android.sdk.user.UserManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.internal.CheckableImageButton;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import sqip.CardEntry;

/**
 * Serves as the text validator for the pickup and gift card fields through isValid(View, String),
 * and as the card-entry validator through isValid(boolean). The connection-failure callback comes
 * from the Google API client interface.
 */
public class PaymentSelectActivity extends CAFActivity implements GoogleApiClient.OnConnectionFailedListener,
        CAFTextValidator, PaymentValidatorInterface {
    /**
     * Keys of the result Intent built by onOrderClick and onAddCardSuccess. ANDROID_PAY is not a
     * key: it is the value stored under PAYMENT_KEY when the chosen method has type 3.
     */
    public static final String PICKUP_NAME = "name";
    public static final String PICKUP_EMAIL = "email";
    public static final String PICKUP_PHONE = "phone";
    public static final String PAYMENT_KEY = "payment";
    public static final String GIFT_CARD_KEY = "giftCard";
    public static final String SEND_SMS_RECEIPT = "sendSmsReceipt";
    public static final String ANDROID_PAY = "androidPay";
    public static final String DELIVERY_INSTRUCTIONS = "instructions";

    /**
     * Request codes passed to startActivityForResult and the card entry activity. onActivityResult
     * switches on these codes and also on the literal 4097.
     */
    private static final int GUEST_SIGNIN_REQUEST = 3;
    private static final int SQUARE_ADD_CARD_REQUEST = 1;
    private PaymentSelectActivityBinding binding;

    private Order order;

    private CAFPaymentPickerFragment paymentFragment;
    private CAFPaymentPickerFragment.PaymentMethod currentPaymentMethod;

    /**
     * Set only by the isValid(boolean) callback from addCardFragment. enableSubmit reads it only
     * when no saved payment method is selected.
     */
    private boolean isEnteredPaymentValid = false;
    private boolean isSavedCreditCardsEnabled = false;
    private boolean isGiftCardsEnabled = false;

    /**
     * Each gift card field's validator updates one of these flags, then recomputes the enabled
     * state of getBalanceButton from both of them.
     */
    private boolean isGiftCardNumberValid = false;
    private boolean isGiftCardPinValid = false;
    /**
     * Holds the last gateway in the list that has gift cards enabled. It is non-null whenever
     * isGiftCardsEnabled is true, because the two are assigned together.
     */
    private MerchantPaymentGateway giftCardGateway = null;

    /**
     * Set once in create() and never reduced. All gift card arithmetic subtracts applied balances
     * from this figure instead of changing it.
     */
    private double orderTotal = 0;

    private CAFCreditCardDetailsFragment addCardFragment;
    private boolean isSquare = false;

    private OrderData.PICKUP_TYPE pickupType;

    /**
     * Minimum lengths checked in isValid for the gift card PIN and number. With a value of 1, any
     * non-empty plain-text input passes.
     */
    private static final int MIN_CHAR_VALID_PIN = 1;
    private static final int MIN_CHAR_VALID_GIFT_CARD = 1;

    @Override
    public void create(Bundle savedInstanceState) {
        binding = PaymentSelectActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Without an active order the screen closes immediately, and the return skips all later
        // setup, so nothing below runs with a null order.
        order = OrderManager.INSTANCE.getActiveOrder();

        if (order == null) {
            finish();
            return;
        }

        // Starts the save flag at true on each launch. onCheckboxChanged later overwrites it with
        // the checkbox state whenever the user toggles it.
        CAFApplication.getInstance().setSaveSquareCreditCard(true);

        // The sign-in reminder is hidden at every level where content or metadata is missing. It
        // shows only for a logged-out user with a non-empty reminder text.
        ContentData orderPaymentContentData = getContentData("PaymentScreen");

        if (orderPaymentContentData != null) {
            binding.header.setText(orderPaymentContentData.getTitle());

            MetaData metaData = orderPaymentContentData.getMetaData();
            if (metaData != null) {
                binding.creditCardPaymentContainer.creditCardHeader.setText(metaData.getCardInfo());
                binding.submit.setText(metaData.getButtonCta());
                binding.guestSignIn.setText(metaData.getSignInCta());
                if (!OauthManager.INSTANCE.isLoggedIn() && metaData.getCheckoutSignInReminder() != null && metaData.getCheckoutSignInReminder().length() > 0) {
                    binding.signInMessage.setText(metaData.getCheckoutSignInReminder());
                    binding.signInMessage.setVisibility(View.VISIBLE);
                } else {
                    binding.signInMessage.setVisibility(View.GONE);
                }
            } else {
                binding.signInMessage.setVisibility(View.GONE);
            }
        } else {
            binding.signInMessage.setVisibility(View.GONE);
        }

        // Gift card entry labels come from content. When the content or its metadata is absent,
        // the layout's own texts and hints stay.
        ContentData addNewGiftCardContentData = getContentData("AddGiftCardAtCheckout");

        if (addNewGiftCardContentData != null) {
            binding.addNewGiftCardTitle.setText(addNewGiftCardContentData.getTitle());
            binding.addNewGiftCardText.setText(addNewGiftCardContentData.getDescription());

            if (addNewGiftCardContentData.getMetaData() != null) {
                MetaData metaData = addNewGiftCardContentData.getMetaData();

                binding.giftCardNumber.setHint(metaData.getCardNumberInputPlaceholder());
                binding.giftCardPin.setHint(metaData.getPinInputPlaceholder());
                binding.getBalanceButton.setText(metaData.getApplyCardCta());
            }
        }

        // Falls back to TAKE_OUT when the application holds no OrderData. isPhoneRequired and
        // enableSubmit both read pickupType.
        if (CAFApplication.getInstance().getOrderData() != null) {
            pickupType = CAFApplication.getInstance().getOrderData().getPickupType();
        } else {
            pickupType = OrderData.PICKUP_TYPE.TAKE_OUT;
        }

        // Flags are ORed across gateways, so one gateway enabling saved cards or gift cards turns
        // the feature on. giftCardGateway and surcharge end up as the values of the last matching
        // gateway. A null gateway list enables saved cards and leaves gift cards off.
        List<MerchantPaymentGateway> merchantPaymentGateways = PaymentManager.INSTANCE.getMerchantPaymentGateways();
        Surcharge surcharge = null;

        if (merchantPaymentGateways != null) {
            for (MerchantPaymentGateway gateway : merchantPaymentGateways) {
                if (gateway.getPaymentMethods() != null && gateway.getPaymentMethods().getSavedCreditCardsEnabled()) {
                    isSavedCreditCardsEnabled = true;
                }

                if (gateway.getPaymentMethods() != null && gateway.getPaymentMethods().getGiftCardsEnabled()) {
                    giftCardGateway = gateway;
                    isGiftCardsEnabled = true;
                }

                if (gateway.getProvider() != null && gateway.getProvider().equalsIgnoreCase("Square")) {
                    isSquare = true;
                }

                if (gateway.getSurcharge() != null) {
                    surcharge = gateway.getSurcharge();
                }
            }
        } else {
            isSavedCreditCardsEnabled = true;
        }

        // The save checkbox starts checked only for a logged-in user when saved cards are enabled.
        binding.creditCardPaymentContainer.checkbox.setChecked(isSavedCreditCardsEnabled && OauthManager.INSTANCE.isLoggedIn());

        // The guest sign-in button is hidden only when merchant options exist and explicitly
        // disable sign-up. For logged-in users, or when saved cards are off, its visibility is
        // left as the layout defines it.
        if (!OauthManager.INSTANCE.isLoggedIn() && isSavedCreditCardsEnabled) {
            MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
            if (merchantOptions != null && !merchantOptions.getSignUpEnabled()) {
                binding.guestSignIn.setVisibility(View.GONE);
            } else {
                binding.guestSignIn.setVisibility(View.VISIBLE);
            }
        }

        // The percentage takes precedence over the flat amount. For example, percent 3.0 with flat
        // 0.5 uses the percent label, and flat 0.5 is used only when the percent is 0.
        if (surcharge != null) {
            binding.surchargeContainer.setVisibility(View.VISIBLE);
            String surchargeAmountText = null;
            if (surcharge.getPercentAmount() > 0.0) {
                surchargeAmountText = String.format(getString(R.string.paymentSelectSurchargePercentLabel), surcharge.getPercentAmount());
            } else if (surcharge.getFlatAmount() > 0.0) {
                surchargeAmountText = String.format(getString(R.string.paymentSelectSurchargeAmountLabel), surcharge.getFlatAmount());
            }

            String surchargeMessage = String.format(Locale.getDefault(),
                    getString(R.string.paymentSelectSurchargeMessage),
                    surchargeAmountText);

            Spannable spannable = Spannable.Factory.getInstance().newSpannable(surchargeMessage);

            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Bold.ttf");
            TypefaceSpan span = new TypefaceSpan(font);

            CAFUtility.setSpannable(binding.surchargeText, spannable, span, surchargeAmountText);

            // A final copy is needed because the lambda below can only capture effectively final
            // locals, and surchargeAmountText is assigned in the branches above.
            final String finalSurchargeAmountText = surchargeAmountText;
            binding.surchargeInfoIcon.setOnClickListener(view -> {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(PaymentSelectActivity.this);
                alertDialog.setTitle(R.string.surchargeDialogTitle);
                alertDialog.setMessage(String.format(Locale.getDefault(),
                        getString(R.string.surchargeDialogMessage),
                        finalSurchargeAmountText));
                alertDialog.setPositiveButton(R.string.surchargeDialogButton, null);
                alertDialog.setCancelable(true);
                alertDialog.show();
            });
        } else {
            binding.surchargeContainer.setVisibility(View.GONE);
        }

        // For card-entry gateways whose provider is Square, the save checkbox is centred
        // horizontally by changing its LinearLayout params in place.
        if (isSquare) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.creditCardPaymentContainer.checkbox.getLayoutParams();
            params.gravity = Gravity.CENTER_HORIZONTAL;
            binding.creditCardPaymentContainer.checkbox.setLayoutParams(params);
        }

        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();

        // A required phone forces both the phone field and the SMS container visible. The
        // merchant-options block below runs afterwards and can hide the SMS container again,
        // including when merchant options are null.
        if (isPhoneRequired()) {
            binding.pickupPhone.setVisibility(View.VISIBLE);
            binding.smsContainer.setVisibility(View.VISIBLE);
        } else {
            binding.pickupPhone.setVisibility(View.GONE);
        }

        if (merchantOptions != null) {
            if (merchantOptions.getShowSmsReceiptOption()) {
                binding.smsContainer.setVisibility(View.VISIBLE);
                if (merchantOptions.getSendSMSOrderReceiptEnabled()) {
                    binding.smsSwitch.setChecked(true);
                }
            } else {
                binding.smsContainer.setVisibility(View.GONE);
            }
        } else {
            binding.smsContainer.setVisibility(View.GONE);
        }

        // Applies the SMS switch's initial state to the phone field. updatePhoneDisplay returns
        // early when a phone is required, so a required field stays visible.
        updatePhoneDisplay(binding.smsSwitch.isChecked());

        // Worked example: subtotal 20.00, shipment 0, tip 3.00, delivery fee 4.99 and service
        // charge 1.00 give 28.99. Without delivery data, the last term adds 0.0.
        orderTotal = order.getTotal() + order.getShipmentFee() + order.getTip() + (order.getDeliveryData() != null
                ? order.getDeliveryData().getFee() + order.getDeliveryData().getServiceCharge() : 0.0);

        binding.price.setText(String.format(getString(R.string.priceFormatString), orderTotal));

        // A zero total hides the payment panel. onOrderClick accepts orderTotal <= 0 without any
        // payment method.
        if (orderTotal > 0) {
            binding.paymentContainer.setVisibility(View.VISIBLE);
        } else {
            binding.paymentContainer.setVisibility(View.GONE);
        }

        // Each validator calls back into isValid(View, String), which also writes the field text
        // into the shared UserPaymentData.
        binding.pickupPhone.setValidator(this);
        binding.pickupPhone.setTextWatcher(new PhoneNumberFormattingTextWatcher("US"));
        binding.pickupName.setValidator(this);
        binding.pickupEmail.setValidator(this);

        binding.pickupEmail.setAutofillHint(View.AUTOFILL_HINT_EMAIL_ADDRESS);
        binding.pickupPhone.setAutofillHint(View.AUTOFILL_HINT_PHONE);
        binding.pickupName.setAutofillHint(View.AUTOFILL_HINT_NAME);

        if (CAFApplication.getInstance().getUserPaymentData() != null && CAFApplication.getInstance().getUserPaymentData().getPhoneNumber() != null) {
            binding.pickupPhone.setText(CAFApplication.getInstance().getUserPaymentData().getPhoneNumber());
        }

        // Each hint is shrunk to 80% size over its full length. The string is fetched twice only
        // to get the span end.
        SpannableString nameHint = new SpannableString(getResources().getString(R.string.pickUpNameEmpty));
        SpannableString emailHint = new SpannableString(getResources().getString(R.string.pickUpEmailEmpty));
        SpannableString phoneHint = new SpannableString(getResources().getString(R.string.pickUpPhoneEmpty));

        nameHint.setSpan(new RelativeSizeSpan(0.8f), 0, getResources().getString(R.string.pickUpNameEmpty).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        emailHint.setSpan(new RelativeSizeSpan(0.8f), 0, getResources().getString(R.string.pickUpEmailEmpty).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        phoneHint.setSpan(new RelativeSizeSpan(0.8f), 0, getResources().getString(R.string.pickUpPhoneEmpty).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.pickupName.setHint(nameHint);
        binding.pickupEmail.setHint(emailHint);
        binding.pickupPhone.setHint(phoneHint);

        // The picker is read-only here: no editing and no in-picker card adding. Its gift cards
        // are hidden because this screen lists gift cards in its own RecyclerView.
        paymentFragment = new CAFPaymentPickerFragment();
        paymentFragment.hideGiftCards();
        paymentFragment.setCanEdit(false);
        paymentFragment.setCanAddCard(false);
        paymentFragment.setIsOrder(true);

        // A card entered earlier through the external card entry flow is offered to the picker as
        // a guest card.
        if (CAFApplication.getInstance().getSquareCreditCardPayment() != null) {
            paymentFragment.setGuestCard(CAFApplication.getInstance().getSquareCreditCardPayment());
        }

        // Argument bundle for the card details fragment. The values of mode and isCheckout are
        // read only by that fragment.
        Bundle v2Data = new Bundle();
        v2Data.putInt("mode", 1);
        v2Data.putBoolean("isCheckout", true);

        addCardFragment = new CAFCreditCardDetailsFragment(v2Data, true);
        addCardFragment.setValidatorInterface(this);
        addCardFragment.hideScanCard();

        // commitAllowingStateLoss lets the transaction go through even if state has already been
        // saved. The fragment may then be missing after a restore, but no IllegalStateException is
        // thrown.
        getSupportFragmentManager().beginTransaction().replace(R.id.addCardContainer, addCardFragment).commitAllowingStateLoss();
        getSupportFragmentManager().beginTransaction().replace(R.id.paymentPickerContainer, paymentFragment).commitAllowingStateLoss();

        // A logged-in user with saved cards sees the picker, with the inline card form hidden.
        // Square gateways get their own add-card button instead of the add-payment CTA. Without
        // saved cards, the user gets either the inline form (with optional scan link) or the
        // Square button.
        if (OauthManager.INSTANCE.isLoggedIn() && !PaymentManager.INSTANCE.getCreditCards().isEmpty()) {
            binding.creditCardPaymentContainer.addCardContainer.setVisibility(View.GONE);
            binding.creditCardPaymentContainer.scanCardText.setVisibility(View.GONE);
            if (isSquare) {
                binding.creditCardPaymentContainer.addPaymentCTA.setVisibility(View.GONE);
                binding.creditCardPaymentContainer.addCardSquareContainer.setVisibility(View.VISIBLE);

                if (OauthManager.INSTANCE.isLoggedIn() && (merchantPaymentGateways == null || isSavedCreditCardsEnabled)) {
                    binding.creditCardPaymentContainer.saveToProfileLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.creditCardPaymentContainer.saveToProfileLayout.setVisibility(View.GONE);
                }
            } else {
                binding.creditCardPaymentContainer.addPaymentCTA.setVisibility(View.VISIBLE);
                binding.creditCardPaymentContainer.addCardSquareContainer.setVisibility(View.GONE);
                binding.creditCardPaymentContainer.saveToProfileLayout.setVisibility(View.GONE);
            }
        } else {
            binding.creditCardPaymentContainer.addPaymentCTA.setVisibility(View.GONE);

            // The save-to-profile row shows only for a logged-in user when there is no gateway
            // list or saved cards are enabled. The same condition is repeated in several handlers
            // below.
            if (OauthManager.INSTANCE.isLoggedIn() && (merchantPaymentGateways == null || isSavedCreditCardsEnabled)) {
                binding.creditCardPaymentContainer.saveToProfileLayout.setVisibility(View.VISIBLE);
            } else {
                binding.creditCardPaymentContainer.saveToProfileLayout.setVisibility(View.GONE);
            }

            if (isSquare) {
                binding.creditCardPaymentContainer.addCardContainer.setVisibility(View.GONE);
                binding.creditCardPaymentContainer.scanCardText.setVisibility(View.GONE);
                binding.creditCardPaymentContainer.addCardSquareContainer.setVisibility(View.VISIBLE);
            } else {
                binding.creditCardPaymentContainer.addCardContainer.setVisibility(View.VISIBLE);
                if (CAFApplication.getInstance().getClientConfiguration().isCardScanningEnabled()) {
                    binding.creditCardPaymentContainer.scanCardText.setVisibility(View.VISIBLE);
                } else {
                    binding.creditCardPaymentContainer.scanCardText.setVisibility(View.GONE);
                }

                binding.creditCardPaymentContainer.addCardSquareContainer.setVisibility(View.GONE);
            }
        }

        if (isGiftCardsEnabled) {
            binding.giftCardList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

            binding.baseGiftCardContainer.setVisibility(View.VISIBLE);

            binding.giftCardNumber.setInputFilter(new GiftCardInputFilter());

            // giftCardGateway is non-null here because isGiftCardsEnabled was only set together
            // with it. The PIN field shows only when that gateway requires a PIN.
            if (giftCardGateway.getGiftCardPinRequired()) {
                binding.giftCardPin.setVisibility(View.VISIBLE);
            } else {
                binding.giftCardPin.setVisibility(View.GONE);
            }

            binding.giftCardPin.setValidator(this);
            binding.giftCardNumber.setValidator(this);

            UserPaymentData userPaymentData = CAFApplication.getInstance().getUserPaymentData();

            // Restores gift cards selected earlier in this session from UserPaymentData. On a
            // freshly inflated binding the list has no adapter, so a new adapter is built: it
            // drops zero-balance cards, and each card is then reselected subject to the limit and
            // the remaining total.
            if (userPaymentData != null && userPaymentData.getGiftCards() != null) {
                List<GiftCard> giftCards = userPaymentData.getGiftCards();
                AppliedGiftCardAdapter adapter;
                if (binding.giftCardList.getAdapter() != null) {
                    adapter = (AppliedGiftCardAdapter) binding.giftCardList.getAdapter();
                    for (GiftCard card : giftCards) {
                        adapter.addGiftCard(card, true);
                    }
                } else {
                    adapter = new AppliedGiftCardAdapter(giftCards);
                    for (GiftCard card : giftCards) {
                        adapter.setSelectedGiftCard(card, false);
                    }
                }

                binding.giftCardList.setAdapter(adapter);

                // Passing animate false suppresses the remaining-balance message while restoring.
                displayGiftCardData(giftCards, false);
            }

            // Sets the collapsed gift card layout according to whether any cards are already
            // listed.
            onCloseAddGiftCardClick();

            // On both success and failure, addAllGiftCards merges whatever PaymentManager
            // currently holds. A failed refresh still shows cards that are already known.
            showProgressDialog();
            PaymentManager.INSTANCE.retrieveGiftCards(true, new Response() {
                @Override
                public void complete(Object responseValue) {
                    hideProgressDialog();
                    addAllGiftCards();
                }

                @Override
                public void error(Throwable throwable) {
                    hideProgressDialog();
                    addAllGiftCards();
                }
            });
        } else {
            binding.baseGiftCardContainer.setVisibility(View.GONE);
        }

        User user = UserManager.INSTANCE.getUserData();

        ContentData createAccountContent;
        // Loyalty content is used when merchant or loyalty options are missing, or when loyalty is
        // enabled and either public enrollment is on or the user is already enrolled. Otherwise
        // the standard account content is used.
        if (merchantOptions == null || merchantOptions.getLoyaltyOptions() == null || (merchantOptions.getLoyaltyOptions().getLoyaltyEnabled() && (merchantOptions.getLoyaltyOptions().getPublicEnrollmentEnabled() || (user != null && user.getEnrolledInLoyalty())))) {
            createAccountContent = getContentData("CreateAccountLoyalty");
        } else {
            createAccountContent = getContentData("CreateAccountStandard");
        }

        if (createAccountContent != null && createAccountContent.getMetaData() != null) {
            String disclaimer = createAccountContent.getMetaData().getSmsTerms();
            if (disclaimer != null && disclaimer.length() > 0) {
                // Html.fromHtml plus a LinkMovementMethod makes links in the SMS terms tappable
                // inside the TextView.
                binding.smsInfoText.setText(Html.fromHtml(disclaimer, Html.FROM_HTML_MODE_LEGACY));
                binding.smsInfoText.setMovementMethod(new LinkMovementMethod());
            }
        }

        // Either the disclaimer text is shown inline, or it is hidden behind the info icon that
        // opens onSmsInfoClick's dialog.
        if (merchantOptions != null && merchantOptions.getShowSmsDisclaimer()) {
            binding.smsInfoText.setVisibility(View.VISIBLE);
            binding.smsInfo.setVisibility(View.GONE);
        } else {
            binding.smsInfoText.setVisibility(View.GONE);
            binding.smsInfo.setVisibility(View.VISIBLE);
        }

        initOnClicks();
    }

    /**
     * Account cards are added unselected. The adapter's addGiftCard replaces an equal card, so its
     * balance is refreshed, and removes cards whose balance is zero. onCloseAddGiftCardClick then
     * re-evaluates the collapsed layout.
     */
    private void addAllGiftCards() {
        List<GiftCard> giftCards = PaymentManager.INSTANCE.getGiftCards();

        if (giftCards != null) {
            for (GiftCard card : giftCards) {
                addGiftCard(card, false, false);
            }
        }

        onCloseAddGiftCardClick();
    }

    /**
     * Wires every view listener once. updateGiftCardData later clears or restores the
     * addGiftCardCTA listener depending on the gift card limit.
     */
    private void initOnClicks() {
        binding.smsInfo.setOnClickListener(view -> onSmsInfoClick());

        binding.creditCardPaymentContainer.checkbox.setOnCheckedChangeListener((compoundButton, isChecked) -> onCheckboxChanged(isChecked));
        binding.creditCardPaymentContainer.addPaymentCTA.setOnClickListener(view -> onAddPaymentClick());
        binding.creditCardPaymentContainer.addCardSquareButton.setOnClickListener(view -> onAddCardSquareButton());
        binding.creditCardPaymentContainer.scanCardText.setOnClickListener(view -> onScanClick());
        binding.addGiftCardButton.setOnClickListener(view -> onAddGiftCardClick());
        binding.addGiftCardCTA.setOnClickListener(view -> onAddAdditionalGiftCardClick());
        binding.getBalanceButton.setOnClickListener(view -> onApplyGiftCardClick());
        binding.closeAddNewGiftCard.setOnClickListener(view -> onCloseAddGiftCardClick());
        binding.infoButton.setOnClickListener(view -> onInfoButtonClick());
        binding.infoClose.setOnClickListener(view -> onInfoCloseClick());
        binding.header.setOnClickListener(view -> onHeaderClick());
        binding.guestSignIn.setOnClickListener(view -> onGuestSignInClick());
        binding.submit.setOnClickListener(view -> onOrderClick());
        binding.smsSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> updatePhoneDisplay(isChecked));
    }

    public void onSmsInfoClick() {
        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        User user = UserManager.INSTANCE.getUserData();

        // Same loyalty condition as in create(), so the dialog and the inline disclaimer draw from
        // the same content key.
        boolean showLoyaltyContent = (merchantOptions == null || merchantOptions.getLoyaltyOptions() == null || (merchantOptions.getLoyaltyOptions().getLoyaltyEnabled() && (merchantOptions.getLoyaltyOptions().getPublicEnrollmentEnabled() || (user != null && user.getEnrolledInLoyalty()))));

        ContentData contentData;
        if (showLoyaltyContent) {
            contentData = getContentData("CreateAccountLoyalty");
        } else {
            contentData = getContentData("CreateAccountStandard");
        }

        if (contentData != null) {
            // Missing metadata falls back to the default disclaimer.
            String header = contentData.getMetaData() != null ? contentData.getMetaData().getSmsTerms() : null;

            AlertDialog.Builder builder = new AlertDialog.Builder(PaymentSelectActivity.this);
            // The dialog cannot be cancelled by back or an outside tap; only the OK button, whose
            // handler is empty, dismisses it.
            builder.setCancelable(false);
            if (header != null && header.length() > 0) {
                builder.setMessage(Html.fromHtml(header, Html.FROM_HTML_MODE_LEGACY));
            } else {
                builder.setMessage(R.string.smsDisclaimer);
            }
            builder.setPositiveButton(R.string.okayCaps, (dialogInterface, i) -> {
            });
            AlertDialog dialog = builder.create();
            dialog.show();
            // The message TextView is looked up after show(), once the dialog's views exist, so
            // its links become clickable.
            TextView textView = dialog.findViewById(android.R.id.message);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Stores the save choice on the application object rather than in this activity, so it
     * outlives the screen.
     */
    public void onCheckboxChanged(boolean isChecked) {
        CAFApplication.getInstance().setSaveSquareCreditCard(isChecked);
    }

    /**
     * An AddPaymentEvent on the bus takes the same path as tapping the add-payment button.
     */
    @Subscribe
    public void onAddPaymentEvent(AddPaymentEvent event) {
        onAddPaymentClick();
    }

    /**
     * Square gateways use the external card entry screen. Otherwise the CTA is swapped for the
     * inline form, and the picker's selection is cleared so that no saved card stays chosen while
     * a new one is typed.
     */
    public void onAddPaymentClick() {
        if (isSquare) {
            onAddCardSquareButton();
        } else {
            binding.creditCardPaymentContainer.addPaymentCTA.setVisibility(View.GONE);
            binding.creditCardPaymentContainer.addCardContainer.setVisibility(View.VISIBLE);
            if (CAFApplication.getInstance().getClientConfiguration().isCardScanningEnabled()) {
                binding.creditCardPaymentContainer.scanCardText.setVisibility(View.VISIBLE);
            } else {
                binding.creditCardPaymentContainer.scanCardText.setVisibility(View.GONE);
            }

            if (OauthManager.INSTANCE.isLoggedIn() && (PaymentManager.INSTANCE.getMerchantPaymentGateways() == null || isSavedCreditCardsEnabled)) {
                binding.creditCardPaymentContainer.saveToProfileLayout.setVisibility(View.VISIBLE);
            } else {
                binding.creditCardPaymentContainer.saveToProfileLayout.setVisibility(View.GONE);
            }

            paymentFragment.clearSelectedPaymentMethod();
        }
    }

    public void onAddCardSquareButton() {
        // Opens the card entry activity. Its result comes back in onActivityResult under
        // SQUARE_ADD_CARD_REQUEST.
        CardEntry.startCardEntryActivity(this, true, SQUARE_ADD_CARD_REQUEST);
    }

    public void onScanClick() {
        addCardFragment.onCardScanButtonClick();
    }

    /**
     * Hides the keyboard, then collapses the entry form. Listed cards show the applied list and
     * the add-another CTA; with no cards, the base prompt returns. Inputs and their errors are
     * cleared every time.
     */
    public void onCloseAddGiftCardClick() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

        if (!getGiftCards().isEmpty()) {
            binding.baseGiftCardContainer.setVisibility(View.GONE);
            binding.addNewGiftCardContainer.setVisibility(View.GONE);
            binding.appliedGiftCardContainer.setVisibility(View.VISIBLE);
            binding.addGiftCardCTA.setVisibility(View.VISIBLE);
        } else {
            binding.baseGiftCardContainer.setVisibility(View.VISIBLE);
            binding.addNewGiftCardContainer.setVisibility(View.GONE);
            binding.appliedGiftCardContainer.setVisibility(View.GONE);
        }

        binding.appliedGiftCardTitleContainer.setVisibility(View.VISIBLE);

        binding.giftCardNumber.setText(null);
        binding.giftCardNumber.clearError();
        binding.giftCardPin.setText(null);
        binding.giftCardPin.clearError();
    }

    /**
     * The applied-cards title is hidden when no card is listed yet. Handler.post defers the scroll
     * until the newly visible views have been laid out, and Integer.MAX_VALUE is clamped by the
     * scroller to the bottom.
     */
    public void onAddGiftCardClick() {
        if (getGiftCards().isEmpty()) {
            binding.appliedGiftCardTitleContainer.setVisibility(View.GONE);
        } else {
            binding.appliedGiftCardTitleContainer.setVisibility(View.VISIBLE);
        }
        binding.baseGiftCardContainer.setVisibility(View.GONE);
        binding.addNewGiftCardContainer.setVisibility(View.VISIBLE);
        binding.addGiftCardCTA.setVisibility(View.GONE);
        binding.appliedGiftCardContainer.setVisibility(View.VISIBLE);
        new Handler().post(() -> binding.paymentSelectScroller.smoothScrollTo(0, Integer.MAX_VALUE));
    }

    /**
     * Used once at least one card is listed. It only opens the entry form and scrolls, leaving the
     * list visible.
     */
    public void onAddAdditionalGiftCardClick() {
        binding.addNewGiftCardContainer.setVisibility(View.VISIBLE);
        binding.addGiftCardCTA.setVisibility(View.GONE);
        new Handler().post(() -> binding.paymentSelectScroller.smoothScrollTo(0, Integer.MAX_VALUE));
    }

    public void onApplyGiftCardClick() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

        final GiftCard card = new GiftCard();
        // Spaces are stripped from the number before it is compared or sent, so "1234 5678" and
        // "12345678" count as the same card.
        card.setNumber(binding.giftCardNumber.getText().replaceAll(" ", ""));
        card.setPin(binding.giftCardPin.getText());

        // A number that is already listed closes the form without a network call or an error
        // message.
        for (GiftCard existingCard : getGiftCards()) {
            if (existingCard.getNumber().equals(card.getNumber())) {
                onCloseAddGiftCardClick();
                return;
            }
        }

        showProgressDialog();
        // The balance is checked for the current store. complete() reads the amount from the same
        // card object that was passed in, adds it preselected only when that amount is positive,
        // and otherwise reports an empty-card error.
        PaymentManager.INSTANCE.retrieveGiftCardBalance(card, StoreManager.INSTANCE.getCurrentStore().getStoreId(), true, new Response() {
            @Override
            public void complete(Object responseValue) {
                hideProgressDialog();
                if (card.getAmount() > 0) {
                    addGiftCard(card, true, true);
                    onCloseAddGiftCardClick();
                } else {
                    post(new ErrorEvent(getString(R.string.errorEmptyGiftCard), null));
                }
            }

            @Override
            public void error(Throwable errorResponse) {
                hideProgressDialog();
                String text;
                String errorCode = null;

                // A revoked token posts its own event and still falls through, so an ErrorEvent is
                // posted as well.
                if (errorResponse instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                // The primary web error's message and code are shown when the message is
                // non-empty. Any other failure shows the generic error with a null code.
                if (errorResponse instanceof WebErrorSet) {
                    WebErrorSet errors = (WebErrorSet) errorResponse;
                    WebError primaryError = errors.getPrimaryError();
                    if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                        text = primaryError.getMessage();
                        errorCode = primaryError.getCode();
                    } else {
                        text = getString(R.string.errorGeneric);
                    }
                } else {
                    text = getString(R.string.errorGeneric);
                }

                post(new ErrorEvent(text, errorCode));
            }
        });
    }

    /**
     * Returns a copy in the adapter's insertion order, so callers can iterate without touching the
     * adapter's set. Returns an empty list before any adapter exists.
     */
    private List<GiftCard> getGiftCards() {
        if (binding.giftCardList.getAdapter() != null) {
            AppliedGiftCardAdapter adapter = (AppliedGiftCardAdapter) binding.giftCardList.getAdapter();
            LinkedHashSet<GiftCard> set = adapter.getGiftCards();
            return new ArrayList<>(set);
        } else {
            return new ArrayList<>();
        }
    }

    private List<GiftCard> getSelectedGiftCards() {
        if (binding.giftCardList.getAdapter() != null) {
            AppliedGiftCardAdapter adapter = (AppliedGiftCardAdapter) binding.giftCardList.getAdapter();
            LinkedHashSet<GiftCard> set = adapter.getSelectedGiftCards();
            return new ArrayList<>(set);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * When the list already has an adapter, the card is handed to it. Otherwise a one-card adapter
     * is created, the card is selected if requested, and the panel is laid out through
     * displayGiftCardData.
     */
    private void addGiftCard(GiftCard card, boolean preSelect, boolean animate) {
        if (binding.giftCardList.getAdapter() != null) {
            AppliedGiftCardAdapter adapter = (AppliedGiftCardAdapter) binding.giftCardList.getAdapter();
            adapter.addGiftCard(card, preSelect);
        } else {
            List<GiftCard> giftCards = new ArrayList<>();
            giftCards.add(card);

            AppliedGiftCardAdapter adapter = new AppliedGiftCardAdapter(giftCards);
            binding.giftCardList.setAdapter(adapter);
            if (preSelect) {
                adapter.setSelectedGiftCard(card, animate);
            }
            displayGiftCardData(giftCards, animate);
        }
    }

    /**
     * Recomputes the totals from the selected cards. Example: orderTotal 30 with selected balances
     * 10 and 25 gives remaining -5, clamped to 0; the applied line shows -30 and the credit card
     * section hides. With only the 10 card, remaining is 20, applied is -10, and the card section
     * shows.
     */
    private void updateGiftCardData(boolean animate) {
        List<GiftCard> giftCards = getSelectedGiftCards();
        double total = 0;

        for (GiftCard card : giftCards) {
            total += card.getAmount();
        }

        if (total > 0) {
            binding.infoButton.setVisibility(View.VISIBLE);
            binding.appliedGiftCardText.setVisibility(View.VISIBLE);
        } else {
            binding.infoButton.setVisibility(View.GONE);
            binding.appliedGiftCardText.setVisibility(View.GONE);
        }

        binding.infoButton.setVisibility(total > 0 ? View.VISIBLE : View.GONE);

        double remainingTotal = orderTotal - total;

        if (remainingTotal < 0) {
            remainingTotal = 0;
        }

        binding.price.setText(String.format(getString(R.string.priceFormatString), remainingTotal));

        binding.giftCardInfoOrderTotal.setText(String.format(getString(R.string.priceFormatString), orderTotal));

        String appliedTotalPrice;
        // When the cards cover everything, the applied amount shown is the order total rather than
        // the larger card sum, so the three info lines still add up.
        if (remainingTotal == 0) {
            appliedTotalPrice = String.format(getString(R.string.negativePriceFormatString), orderTotal);
        } else {
            appliedTotalPrice = String.format(getString(R.string.negativePriceFormatString), total);
        }

        binding.giftCardInfoAppliedBalance.setText(appliedTotalPrice);

        binding.giftCardInfoRemainingBalance.setText(String.format(getString(R.string.priceFormatString), remainingTotal));

        // Full coverage clears the picker's selection and hides the credit card section, which
        // leads onOrderClick and enableSubmit into their gift-card-only path.
        if (remainingTotal == 0) {
            if (paymentFragment != null) {
                paymentFragment.clearSelectedPaymentMethod();
            }
            binding.creditCardPaymentContainer.creditCardContainer.setVisibility(View.GONE);
            binding.creditCardDivider.dividerRoot.setVisibility(View.GONE);
            binding.appliedGiftCardText.setText(R.string.paymentSelectGiftCardLabelFull);
        } else {
            binding.creditCardPaymentContainer.creditCardContainer.setVisibility(View.VISIBLE);
            binding.creditCardDivider.dividerRoot.setVisibility(View.VISIBLE);
            Spannable spannable = new SpannableString(String.format(getString(R.string.paymentSelectGiftCardLabelPartial), remainingTotal));

            String price = String.format(getString(R.string.priceFormatString), remainingTotal);

            CAFUtility.setSpannable(binding.appliedGiftCardText, spannable, new StyleSpan(Typeface.BOLD), price);

            // The remaining-balance message is posted only for animated updates, which covers
            // user-driven selections and newly applied cards but not restores.
            if (animate) {
                MessageEvent messageEvent = new MessageEvent(0, null, getString(R.string.paymentSelectGiftCardRemainingBalanceMessage), 4000);
                messageEvent.setMessageGravity(Gravity.START);

                post(messageEvent);
            }
        }

        // At the limit, the add-another CTA loses its listener and is dimmed to 0.2 alpha; below
        // it, the listener is restored. getMaxGiftCards returns Integer.MAX_VALUE when no limit is
        // configured, so the branch is then never taken.
        int maxGiftCards = getMaxGiftCards();
        if (maxGiftCards > 0 && giftCards.size() >= maxGiftCards) {
            binding.appliedGiftCardMaxText.setVisibility(View.VISIBLE);
            binding.appliedGiftCardMaxText.setText(String.format(getString(R.string.paymentSelectGiftCardLabelMax), maxGiftCards));

            binding.addGiftCardCTA.setOnClickListener(null);
            binding.addGiftCardCTA.setAlpha(0.2f);
        } else {
            binding.appliedGiftCardMaxText.setVisibility(View.GONE);

            binding.addGiftCardCTA.setOnClickListener(view -> onAddAdditionalGiftCardClick());
            binding.addGiftCardCTA.setAlpha(1.0f);
        }

        // Stores the selected cards in the application's UserPaymentData, creating it if needed.
        // create() reads them back to restore the selection on a later visit.
        UserPaymentData userPaymentData = CAFApplication.getInstance().getUserPaymentData();

        if (userPaymentData == null) {
            userPaymentData = new UserPaymentData();
        }

        userPaymentData.setGiftCards(giftCards);

        CAFApplication.getInstance().setUserPaymentData(userPaymentData);
        enableSubmit();
    }

    /**
     * Null or empty input resets the panel to the base prompt without touching totals. Otherwise
     * updateGiftCardData recomputes everything from the adapter's current selection.
     */
    private void displayGiftCardData(List<GiftCard> giftCards, boolean animate) {
        if (giftCards != null && giftCards.size() > 0) {
            updateGiftCardData(animate);
        } else {
            binding.baseGiftCardContainer.setVisibility(View.VISIBLE);
            binding.appliedGiftCardContainer.setVisibility(View.GONE);
            binding.infoButton.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the price breakdown and its close button together, keyed on the breakdown's current
     * visibility.
     */
    public void onInfoButtonClick() {
        if (binding.giftCardPriceInfoContainer.getVisibility() == View.VISIBLE) {
            binding.giftCardPriceInfoContainer.setVisibility(View.GONE);
            binding.infoClose.setVisibility(View.GONE);
        } else {
            binding.giftCardPriceInfoContainer.setVisibility(View.VISIBLE);
            binding.infoClose.setVisibility(View.VISIBLE);
        }
    }

    public void onInfoCloseClick() {
        binding.giftCardPriceInfoContainer.setVisibility(View.GONE);
        binding.infoClose.setVisibility(View.GONE);
    }

    /**
     * Finishes without setting a result, so the caller receives the default RESULT_CANCELED.
     */
    public void onHeaderClick() {
        finish();
    }

    /**
     * Returns RESULT_FIRST_USER, which the caller can tell apart from a plain cancel.
     */
    public void onCloseClick() {
        setResult(Activity.RESULT_FIRST_USER);
        finish();
    }

    /**
     * Prefills contact fields in priority order: any stored pickup field in UserPaymentData, then
     * the signed-in user's profile, then the first saved credit card, then the stored card name.
     */
    @Override
    protected void onResume() {
        super.onResume();

        UserPaymentData userPaymentData = CAFApplication.getInstance().getUserPaymentData();

        if (userPaymentData != null && (userPaymentData.getPickupName() != null || userPaymentData.getPickupEmail() != null || userPaymentData.getPhoneNumber() != null)) {
            binding.pickupName.setText(userPaymentData.getPickupName());
            binding.pickupEmail.setText(userPaymentData.getPickupEmail());
            binding.pickupPhone.setText(userPaymentData.getPhoneNumber());
        } else if (UserManager.INSTANCE.getUserData() != null) {
            User user = UserManager.INSTANCE.getUserData();

            StringBuilder name = new StringBuilder();

            if (user.getFirstName() != null) {
                name.append(user.getFirstName());
            }

            // The last name is prefixed with a space, so with a null first name the result starts
            // with a space.
            if (user.getLastName() != null) {
                name.append(" ");
                name.append(user.getLastName());
            }

            binding.pickupName.setText(name.toString());

            if (user.getEmail().length() > 0) {
                binding.pickupEmail.setText(user.getEmail());
            }

            if (user.getPrimarySmsNumber() != null) {
                binding.pickupPhone.setText(user.getPrimarySmsNumber());
            }
        } else if (PaymentManager.INSTANCE.getCreditCards() != null && PaymentManager.INSTANCE.getCreditCards().size() > 0) {
            CreditCardPayment creditCardPayment = PaymentManager.INSTANCE.getCreditCards().get(0);

            binding.pickupName.setText(creditCardPayment.getNameOnCard());
            binding.pickupEmail.setText(creditCardPayment.getEmail());
        } else {
            if (userPaymentData != null) {
                if (userPaymentData.getCreditCardName() != null) {
                    binding.pickupName.setText(userPaymentData.getCreditCardName());
                }
            }
        }

        // Re-evaluates submit after the prefill, since filled fields can make the form valid.
        enableSubmit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 4097: {
                // Request 4097 accepts RESULT_OK or 4098 and copies the picker's current selection
                // into currentPaymentMethod before updating the card panel.
                if (resultCode == Activity.RESULT_OK || resultCode == 4098) {
                    currentPaymentMethod = paymentFragment.getSelectedPaymentMethod();
                    showPaymentMethod(currentPaymentMethod);
                }
                break;
            }
            // After the login screen, the sign-in prompts are hidden if the user is now logged in.
            // RESULT_FIRST_USER leaves everything else unchanged; any other result rebuilds the
            // credit card panel the same way create() does.
            case GUEST_SIGNIN_REQUEST: {
                if (OauthManager.INSTANCE.isLoggedIn()) {
                    binding.guestSignIn.setVisibility(View.GONE);
                    binding.signInMessage.setVisibility(View.GONE);
                }

                switch (resultCode) {
                    case Activity.RESULT_FIRST_USER:
                        break;
                    default:
                        if (OauthManager.INSTANCE.isLoggedIn() && !PaymentManager.INSTANCE.getCreditCards().isEmpty()) {
                            if (paymentFragment != null) {
                                currentPaymentMethod = paymentFragment.getSelectedPaymentMethod();
                                // Posting the event also reaches this class's own
                                // onPaymentMethodSelectedEvent, which re-runs enableSubmit.
                                post(new PaymentMethodSelectedEvent(currentPaymentMethod));
                            }
                            // Order matters here: the CTA is made visible first and then hidden
                            // again in the Square branch, so Square gateways end with it hidden.
                            binding.creditCardPaymentContainer.addPaymentCTA.setVisibility(View.VISIBLE);
                            binding.creditCardPaymentContainer.addCardContainer.setVisibility(View.GONE);
                            binding.creditCardPaymentContainer.scanCardText.setVisibility(View.GONE);
                            if (isSquare) {
                                binding.creditCardPaymentContainer.addPaymentCTA.setVisibility(View.GONE);
                                binding.creditCardPaymentContainer.addCardSquareContainer.setVisibility(View.VISIBLE);

                                if (OauthManager.INSTANCE.isLoggedIn() && (PaymentManager.INSTANCE.getMerchantPaymentGateways() == null || isSavedCreditCardsEnabled)) {
                                    binding.creditCardPaymentContainer.saveToProfileLayout.setVisibility(View.VISIBLE);
                                } else {
                                    binding.creditCardPaymentContainer.saveToProfileLayout.setVisibility(View.GONE);
                                }
                            } else {
                                binding.creditCardPaymentContainer.addCardSquareContainer.setVisibility(View.GONE);
                                binding.creditCardPaymentContainer.saveToProfileLayout.setVisibility(View.GONE);
                            }
                        } else {
                            if (OauthManager.INSTANCE.isLoggedIn() && (PaymentManager.INSTANCE.getMerchantPaymentGateways() == null || isSavedCreditCardsEnabled)) {
                                binding.creditCardPaymentContainer.saveToProfileLayout.setVisibility(View.VISIBLE);
                            } else {
                                binding.creditCardPaymentContainer.saveToProfileLayout.setVisibility(View.GONE);
                            }

                            if (isSquare) {
                                binding.creditCardPaymentContainer.addCardContainer.setVisibility(View.GONE);
                                binding.creditCardPaymentContainer.scanCardText.setVisibility(View.GONE);
                                binding.creditCardPaymentContainer.addCardSquareContainer.setVisibility(View.VISIBLE);
                            } else {
                                binding.creditCardPaymentContainer.addPaymentCTA.setVisibility(View.GONE);
                                binding.creditCardPaymentContainer.addCardContainer.setVisibility(View.VISIBLE);
                                if (CAFApplication.getInstance().getClientConfiguration().isCardScanningEnabled()) {
                                    binding.creditCardPaymentContainer.scanCardText.setVisibility(View.VISIBLE);
                                } else {
                                    binding.creditCardPaymentContainer.scanCardText.setVisibility(View.GONE);
                                }

                                binding.creditCardPaymentContainer.addCardSquareContainer.setVisibility(View.GONE);
                            }
                        }

                        // Re-derived because the login state may have changed during sign-in.
                        binding.creditCardPaymentContainer.checkbox.setChecked(isSavedCreditCardsEnabled && OauthManager.INSTANCE.isLoggedIn());
                        break;
                }
                break;
            }
            // Runs regardless of resultCode: any guest card stored on the application by the card
            // entry flow is pushed into the picker, and the picker is refreshed.
            case SQUARE_ADD_CARD_REQUEST:
                if (CAFApplication.getInstance().getSquareCreditCardPayment() != null) {
                    paymentFragment.setGuestCard(CAFApplication.getInstance().getSquareCreditCardPayment());
                }

                paymentFragment.refreshUI();
                break;
        }
    }

    /**
     * Opens login with goToHome false. The result is handled under GUEST_SIGNIN_REQUEST.
     */
    public void onGuestSignInClick() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("goToHome", false);
        startActivityForResult(intent, GUEST_SIGNIN_REQUEST);
    }

    /**
     * Reads the per-order gift card limit from the app settings key. Missing settings, a missing
     * key or an unparsable value all yield Integer.MAX_VALUE, and a parse failure is also reported
     * through onExceptionThrown.
     */
    private int getMaxGiftCards() {
        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();

        if (appSettings != null) {
            String maxGiftCardsTxt = appSettings.getResourceFromKey("gift-card-limit-on-order");
            if (maxGiftCardsTxt != null) {
                try {
                    return Integer.parseInt(maxGiftCardsTxt);
                } catch (NumberFormatException e) {
                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse max gift cards", e);
                }
            }
        }

        return Integer.MAX_VALUE;
    }

    /**
     * The first branch handles a chosen payment method or a free order. Otherwise: with no gift
     * cards, the typed card is submitted; if the gift cards cover the total, only they are
     * returned; any shortfall also submits the typed card.
     */
    public void onOrderClick() {
        List<GiftCard> giftCards = getSelectedGiftCards();

        if (currentPaymentMethod != null || orderTotal <= 0) {
            Intent intent = new Intent();
            intent.putExtra(PICKUP_NAME, binding.pickupName.getText());
            intent.putExtra(PICKUP_EMAIL, binding.pickupEmail.getText());
            intent.putExtra(PICKUP_PHONE, binding.pickupPhone.getText());
            intent.putExtra(SEND_SMS_RECEIPT, binding.smsSwitch.isChecked());

            if (giftCards.size() > 0) {
                try {
                    intent.putExtra(GIFT_CARD_KEY, LoganSquare.serialize(giftCards));
                } catch (IOException e) {
                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to serialize GiftCard", e);
                }
            }

            if (orderTotal > 0) {
                // currentPaymentMethod is non-null here, because with orderTotal > 0 the outer
                // condition held only through its first clause.
                if (currentPaymentMethod.getType() == 3 && order != null) {
                    intent.putExtra(PAYMENT_KEY, ANDROID_PAY);
                } else {
                    CreditCardPayment creditCardPayment = paymentFragment.getPaymentFromMethod(currentPaymentMethod);
                    if (creditCardPayment != null) {
                        // A card that requires a CVV but has none shows the picker's CVV error,
                        // scrolls to the picker and returns without finishing.
                        if (creditCardPayment.getRequireCvv() && (creditCardPayment.getCvv() == null || creditCardPayment.getCvv().length() == 0)) {
                            paymentFragment.showCVVError();
                            binding.paymentSelectScroller.smoothScrollTo(0, binding.creditCardPaymentContainer.paymentPickerContainer.getBottom());
                            return;
                        }

                        intent.putExtra(PAYMENT_KEY, creditCardPayment.toPayloadJson().toString());
                    }
                }
            }
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            if (giftCards.size() <= 0) {
                addCard();
            } else {
                double total = 0;
                for (GiftCard card : giftCards) {
                    total += card.getAmount();
                }

                // Example: orderTotal 25 with selected balances 15 and 10 totals 25, so the order
                // is paid by gift cards alone and no PAYMENT_KEY is added.
                if (total >= orderTotal) {
                    Intent intent = new Intent();
                    intent.putExtra(PICKUP_NAME, binding.pickupName.getText());
                    intent.putExtra(PICKUP_EMAIL, binding.pickupEmail.getText());
                    intent.putExtra(PICKUP_PHONE, binding.pickupPhone.getText());
                    intent.putExtra(SEND_SMS_RECEIPT, binding.smsSwitch.isChecked());

                    if (giftCards.size() > 0) {
                        try {
                            intent.putExtra(GIFT_CARD_KEY, LoganSquare.serialize(giftCards));
                        } catch (IOException e) {
                            CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to serialize GiftCard", e);
                        }
                    }

                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    addCard();
                }
            }
        }
    }

    /**
     * Tells the card form whether to save the card, from the checkbox, then submits it. Only a
     * successful callback continues to onAddCardSuccess; on failure the screen stays open.
     */
    private void addCard() {
        addCardFragment.checkSave(binding.creditCardPaymentContainer.checkbox.isChecked());
        addCardFragment.submitCard((response, customerCardId) -> {
            if (response) {
                onAddCardSuccess(customerCardId);
            }
        });
    }

    /**
     * Builds the same contact and gift card extras as onOrderClick. A returned card id becomes
     * PAYMENT_KEY; otherwise the picker's current method supplies the payload.
     */
    private void onAddCardSuccess(String cardId) {
        Intent intent = new Intent();

        intent.putExtra(PICKUP_NAME, binding.pickupName.getText());
        intent.putExtra(PICKUP_EMAIL, binding.pickupEmail.getText());
        intent.putExtra(PICKUP_PHONE, binding.pickupPhone.getText());
        intent.putExtra(SEND_SMS_RECEIPT, binding.smsSwitch.isChecked());

        List<GiftCard> giftCards = getSelectedGiftCards();

        if (giftCards.size() > 0) {
            try {
                intent.putExtra(GIFT_CARD_KEY, LoganSquare.serialize(giftCards));
            } catch (IOException e) {
                CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to serialize GiftCard", e);
            }
        }

        if (cardId != null) {
            intent.putExtra(PAYMENT_KEY, cardId);
        } else {
            // This local shadows the field of the same name, which is why the field is reached
            // through this.
            CreditCardPayment paymentFragment = this.paymentFragment.getPaymentFromMethod(currentPaymentMethod);

            if (paymentFragment == null) {
                // With no payment to send, an error banner is shown and the screen stays open
                // without a result.
                showErrorBanner(getString(R.string.errorGeneric));
                return;
            }

            intent.putExtra(PAYMENT_KEY, paymentFragment.toPayloadJson().toString());
        }

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Once saved cards arrive for a logged-in user, the picker fragment is re-attached so it shows
     * them, and its selection is broadcast. Otherwise the inline or Square entry path is laid out.
     */
    @Subscribe
    public void onCreditCardsRetrievedEvent(CreditCardsRetrievedEvent event) {
        if (OauthManager.INSTANCE.isLoggedIn() && !PaymentManager.INSTANCE.getCreditCards().isEmpty()) {
            binding.guestSignIn.setVisibility(View.GONE);
            if (paymentFragment != null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.paymentPickerContainer, paymentFragment).commitAllowingStateLoss();
                currentPaymentMethod = paymentFragment.getSelectedPaymentMethod();
                post(new PaymentMethodSelectedEvent(currentPaymentMethod));
                if (isSquare) {
                    binding.creditCardPaymentContainer.addPaymentCTA.setVisibility(View.GONE);
                    binding.creditCardPaymentContainer.addCardContainer.setVisibility(View.GONE);
                    binding.creditCardPaymentContainer.scanCardText.setVisibility(View.GONE);
                    binding.creditCardPaymentContainer.addCardSquareContainer.setVisibility(View.VISIBLE);

                    if (OauthManager.INSTANCE.isLoggedIn() && (PaymentManager.INSTANCE.getMerchantPaymentGateways() == null || isSavedCreditCardsEnabled)) {
                        binding.creditCardPaymentContainer.saveToProfileLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.creditCardPaymentContainer.saveToProfileLayout.setVisibility(View.GONE);
                    }
                } else {
                    binding.creditCardPaymentContainer.addPaymentCTA.setVisibility(View.VISIBLE);
                    binding.creditCardPaymentContainer.addCardContainer.setVisibility(View.GONE);
                    binding.creditCardPaymentContainer.addCardSquareContainer.setVisibility(View.GONE);
                    binding.creditCardPaymentContainer.scanCardText.setVisibility(View.GONE);
                    binding.creditCardPaymentContainer.saveToProfileLayout.setVisibility(View.GONE);
                }
            }
        } else {
            if (OauthManager.INSTANCE.isLoggedIn() && (PaymentManager.INSTANCE.getMerchantPaymentGateways() == null || isSavedCreditCardsEnabled)) {
                binding.creditCardPaymentContainer.saveToProfileLayout.setVisibility(View.VISIBLE);
            } else {
                binding.creditCardPaymentContainer.saveToProfileLayout.setVisibility(View.GONE);
            }

            if (isSquare) {
                binding.creditCardPaymentContainer.addPaymentCTA.setVisibility(View.GONE);
                binding.creditCardPaymentContainer.addCardContainer.setVisibility(View.GONE);
                binding.creditCardPaymentContainer.scanCardText.setVisibility(View.GONE);
                binding.creditCardPaymentContainer.addCardSquareContainer.setVisibility(View.VISIBLE);
            } else {
                binding.creditCardPaymentContainer.addPaymentCTA.setVisibility(View.GONE);
                binding.creditCardPaymentContainer.addCardContainer.setVisibility(View.VISIBLE);
                if (CAFApplication.getInstance().getClientConfiguration().isCardScanningEnabled()) {
                    binding.creditCardPaymentContainer.scanCardText.setVisibility(View.VISIBLE);
                } else {
                    binding.creditCardPaymentContainer.scanCardText.setVisibility(View.GONE);
                }

                binding.creditCardPaymentContainer.addCardSquareContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Switches the credit card panel to picker mode. The layout depends only on whether the
     * gateway is Square and on the save-to-profile condition.
     */
    private void showPaymentMethod(CAFPaymentPickerFragment.PaymentMethod paymentMethod) {
        if (isSquare) {
            binding.creditCardPaymentContainer.addPaymentCTA.setVisibility(View.GONE);
            binding.creditCardPaymentContainer.addCardContainer.setVisibility(View.GONE);
            binding.creditCardPaymentContainer.scanCardText.setVisibility(View.GONE);
            binding.creditCardPaymentContainer.addCardSquareContainer.setVisibility(View.VISIBLE);

            if (OauthManager.INSTANCE.isLoggedIn() && (PaymentManager.INSTANCE.getMerchantPaymentGateways() == null || isSavedCreditCardsEnabled)) {
                binding.creditCardPaymentContainer.saveToProfileLayout.setVisibility(View.VISIBLE);
            } else {
                binding.creditCardPaymentContainer.saveToProfileLayout.setVisibility(View.GONE);
            }
        } else {
            binding.creditCardPaymentContainer.addPaymentCTA.setVisibility(View.VISIBLE);
            binding.creditCardPaymentContainer.addCardContainer.setVisibility(View.GONE);
            binding.creditCardPaymentContainer.addCardSquareContainer.setVisibility(View.GONE);
            binding.creditCardPaymentContainer.scanCardText.setVisibility(View.GONE);
            binding.creditCardPaymentContainer.saveToProfileLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Dine-in never needs a phone, and delivery, catering delivery and shipping always do. Other
     * pickup types follow the merchant option, and count as not required when merchant options are
     * missing.
     */
    private boolean isPhoneRequired() {
        if (pickupType == OrderData.PICKUP_TYPE.DINE_IN) {
            return false;
        } else if (pickupType == OrderData.PICKUP_TYPE.DELIVERY || pickupType == OrderData.PICKUP_TYPE.CATERING_DELIVERY || pickupType == OrderData.PICKUP_TYPE.SHIPPING) {
            return true;
        }

        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();

        return (merchantOptions != null && merchantOptions.getPhoneRequiredOnCheckout());
    }

    /**
     * When a phone is required, the method returns before changing visibility or running
     * enableSubmit, so the field stays visible.
     */
    private void updatePhoneDisplay(boolean visible) {
        if (isPhoneRequired()) {
            return;
        }

        if (visible) {
            binding.pickupPhone.setVisibility(View.VISIBLE);
        } else {
            binding.pickupPhone.setVisibility(View.GONE);
        }

        enableSubmit();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * With a chosen payment method, dine-in is valid immediately; other pickup types need a name,
     * a valid email and a valid phone when one is required. Without a method, either a valid typed
     * card or gift cards covering the total are needed, plus name and email; a phone is checked
     * when required or when the SMS switch is on.
     */
    private void enableSubmit() {
        boolean isValid;
        if (currentPaymentMethod != null) {
            if (pickupType == OrderData.PICKUP_TYPE.DINE_IN) {
                isValid = true;
            } else {
                isValid = binding.pickupName.getText().length() > 0 && binding.pickupEmail.getText().length() > 0 && TextUtility.isEmail(binding.pickupEmail.getText());

                if (isPhoneRequired()) {
                    isValid = isValid && binding.pickupPhone.getText().length() > 0 && TextUtility.isPhoneNumberValid(binding.pickupPhone.getText());
                }
            }
        } else {
            List<GiftCard> giftCards = getSelectedGiftCards();

            double total = 0;
            if (giftCards != null) {
                for (GiftCard card : giftCards) {
                    total += card.getAmount();
                }
            }

            // With orderTotal 0 and no gift cards, the total of 0 is >= 0, so a free order never
            // needs card entry.
            boolean giftCardsPayFull = (total >= orderTotal);

            isValid = ((isEnteredPaymentValid || giftCardsPayFull) && binding.pickupName.getText().length() > 0 && binding.pickupEmail.getText().length() > 0 && TextUtility.isEmail(binding.pickupEmail.getText()));

            if (isPhoneRequired() || binding.smsSwitch.isChecked()) {
                isValid = isValid && binding.pickupPhone.getText().length() > 0 && TextUtility.isPhoneNumberValid(binding.pickupPhone.getText());
            }
        }

        binding.submit.setEnabled(isValid);
    }

    @Override
    public boolean shouldShowCheckoutIcon() {
        return false;
    }

    /**
     * Keeps currentPaymentMethod in step with the picker. A null method still re-runs validation
     * but leaves the panel layout as it is.
     */
    @Subscribe
    public void onPaymentMethodSelectedEvent(PaymentMethodSelectedEvent event) {
        currentPaymentMethod = event.getPaymentMethod();

        enableSubmit();

        if (currentPaymentMethod != null) {
            showPaymentMethod(currentPaymentMethod);
        }
    }

    /**
     * For the pickup fields, the raw text is stored in UserPaymentData even when it is invalid,
     * and then submit is re-evaluated. For gift card fields, only the flags and the balance button
     * change. Any other view returns false.
     */
    @Override
    public boolean isValid(View view, String text) {
        if (view.getId() == R.id.pickupName) {
            boolean isValid = TextUtility.isNameValid(text);

            UserPaymentData userPaymentData = CAFApplication.getInstance().getUserPaymentData();
            if (userPaymentData == null) {
                userPaymentData = new UserPaymentData();
            }

            userPaymentData.setPickupName(text);
            CAFApplication.getInstance().setUserPaymentData(userPaymentData);
            enableSubmit();

            return isValid;
        } else if (view.getId() == R.id.pickupEmail) {
            boolean isValid = TextUtility.isEmail(text);

            UserPaymentData userPaymentData = CAFApplication.getInstance().getUserPaymentData();
            if (userPaymentData == null) {
                userPaymentData = new UserPaymentData();
            }

            userPaymentData.setPickupEmail(text);
            CAFApplication.getInstance().setUserPaymentData(userPaymentData);
            enableSubmit();

            return isValid;
        } else if (view.getId() == R.id.pickupPhone) {
            boolean isValid = TextUtility.isPhoneNumberValid(text);

            UserPaymentData userPaymentData = CAFApplication.getInstance().getUserPaymentData();
            if (userPaymentData == null) {
                userPaymentData = new UserPaymentData();
            }

            userPaymentData.setPhoneNumber(text);
            CAFApplication.getInstance().setUserPaymentData(userPaymentData);
            enableSubmit();

            return isValid;
        } else if (view.getId() == R.id.giftCardNumber) {
            // Example: the number "7" passes when TextUtility.isPlainText accepts it, since its
            // length of 1 meets the minimum.
            isGiftCardNumberValid = TextUtility.isPlainText(text) && (text.length() >= MIN_CHAR_VALID_GIFT_CARD);

            // The PIN counts toward enabling the balance button only while the PIN field is
            // visible, which is decided by the gateway's PIN requirement in create().
            if (binding.giftCardPin.getVisibility() == View.VISIBLE) {
                binding.getBalanceButton.setEnabled(isGiftCardNumberValid && isGiftCardPinValid);
            } else {
                binding.getBalanceButton.setEnabled(isGiftCardNumberValid);
            }

            return isGiftCardNumberValid;
        } else if (view.getId() == R.id.giftCardPin) {
            isGiftCardPinValid = TextUtility.isPlainText(text) && (text.length() >= MIN_CHAR_VALID_PIN);

            if (binding.giftCardPin.getVisibility() == View.VISIBLE) {
                binding.getBalanceButton.setEnabled(isGiftCardNumberValid && isGiftCardPinValid);
            } else {
                binding.getBalanceButton.setEnabled(isGiftCardNumberValid);
            }

            return isGiftCardPinValid;
        }

        return false;
    }

    /**
     * Callback from addCardFragment, registered through setValidatorInterface, reporting whether
     * the typed card is valid.
     */
    @Override
    public void isValid(boolean isValid) {
        isEnteredPaymentValid = isValid;

        enableSubmit();
    }

    /**
     * Caches the views of one applied_gift_card_item row, so they are found once per holder.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView giftCardNumberText;
        private final TextView giftCardBalanceText;
        private final CheckableImageButton giftCardSelection;
        private final ImageView giftCardIcon;
        private final LinearLayout container;

        ViewHolder(View view) {
            super(view);
            giftCardNumberText = view.findViewById(R.id.giftCardNumberText);
            giftCardBalanceText = view.findViewById(R.id.giftCardBalanceText);
            giftCardSelection = view.findViewById(R.id.giftCardSelection);
            giftCardIcon = view.findViewById(R.id.giftCardIcon);
            container = view.findViewById(R.id.container);
        }
    }

    /**
     * Keeps listed and selected cards in two LinkedHashSets, so rows follow insertion order and
     * equal cards are not duplicated. The activity reads both sets through copies. The limit is
     * captured once, at construction.
     */
    private class AppliedGiftCardAdapter extends RecyclerView.Adapter<ViewHolder> {
        private final LinkedHashSet<GiftCard> giftCards;
        private final LinkedHashSet<GiftCard> selectedGiftCards;
        private int maxGiftCards = 0;

        /**
         * Cards with a zero or negative balance are dropped here and never listed.
         */
        public AppliedGiftCardAdapter(List<GiftCard> incomingGiftCards) {
            giftCards = new LinkedHashSet<>();

            for (GiftCard giftCard : incomingGiftCards) {
                if (giftCard.getAmount() > 0) {
                    giftCards.add(giftCard);
                }
            }

            maxGiftCards = getMaxGiftCards();

            selectedGiftCards = new LinkedHashSet<>();
        }

        public int getCount() {
            return giftCards.size();
        }

        /**
         * A card whose balance drops to zero or below is removed, and the totals are recomputed
         * only if it was selected. A card with a positive balance is moved to the end of the list
         * and selected when requested.
         */
        public void addGiftCard(GiftCard giftCard, boolean preSelect) {
            if (giftCard.getAmount() <= 0) {
                giftCards.remove(giftCard);
                if (selectedGiftCards.remove(giftCard)) {
                    updateGiftCardData(false);
                }
                notifyDataSetChanged();
            } else {
                // Remove-then-add is required because a HashSet add keeps the existing equal
                // element, so without the remove the fresh object and its new balance would not
                // replace the stored one.
                giftCards.remove(giftCard);
                giftCards.add(giftCard);
                if (preSelect && !selectedGiftCards.contains(giftCard)) {
                    setSelectedGiftCard(giftCard, true);
                }

                if (giftCards.size() <= maxGiftCards) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetChanged();
                }
            }
        }

        /**
         * The card is removed first so a reselect does not count its own balance. It is added only
         * while under the limit and while the other selected cards leave part of the order unpaid.
         * Example: orderTotal 30 with 20 selected leaves 10, so the card is added; with 30
         * selected it is rejected.
         */
        public void setSelectedGiftCard(GiftCard giftCard, boolean animate) {
            selectedGiftCards.remove(giftCard);

            double total = 0;

            for (GiftCard card : selectedGiftCards) {
                total += card.getAmount();
            }

            if (selectedGiftCards.size() < maxGiftCards && (orderTotal - total) > 0) {
                selectedGiftCards.add(giftCard);
                updateGiftCardData(animate);
            }
        }

        /**
         * Returns the live set. The activity's getSelectedGiftCards copies it before use.
         */
        public LinkedHashSet<GiftCard> getSelectedGiftCards() {
            return selectedGiftCards;
        }

        public LinkedHashSet<GiftCard> getGiftCards() {
            return giftCards;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View convertView = getLayoutInflater().inflate(R.layout.applied_gift_card_item, parent, false);
            return new ViewHolder(convertView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final GiftCard giftCard = getItem(position);

            // The balance line uses the bold asset font for the formatted amount.
            String giftCardBalanceLabel = String.format(Locale.getDefault(), getString(R.string.paymentSelectGiftCardBalance), giftCard.getAmount());
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Bold.ttf");
            Spannable spannable = Spannable.Factory.getInstance().newSpannable(giftCardBalanceLabel);
            TypefaceSpan span = new TypefaceSpan(font);
            CAFUtility.setSpannable(holder.giftCardBalanceText, spannable, span, String.format(getString(R.string.priceFormatString), giftCard.getAmount()));

            // Shows only the last four characters of the number, so a number shorter than four
            // characters would make substring throw.
            holder.giftCardNumberText.setText(String.format(getString(R.string.cardNumberShort), giftCard.getNumber().substring(giftCard.getNumber().length() - 4)));

            boolean isSelected = isSelected(giftCard);

            holder.giftCardSelection.setChecked(isSelected);

            // When the limit is reached, unselected rows are greyed out and made unclickable. A
            // limit of 0 or less skips this check.
            if (maxGiftCards > 0 && selectedGiftCards.size() >= maxGiftCards && !isSelected) {
                holder.giftCardSelection.setEnabled(false);
                holder.container.setBackgroundColor(ContextCompat.getColor(PaymentSelectActivity.this, R.color.disabled2));
                holder.container.setOnClickListener(null);
            } else {
                holder.giftCardSelection.setEnabled(true);
                holder.container.setBackgroundColor(ContextCompat.getColor(PaymentSelectActivity.this, R.color.pageBackground2));
                // Tapping a selected row deselects it, and the list is redrawn when the count
                // falls to one below the limit so disabled rows come back. Selecting requires part
                // of the order to be still unpaid, and the list is redrawn when the limit is
                // reached. Every tap then recomputes the totals with animation.
                holder.container.setOnClickListener(v -> {
                    if (isSelected(giftCard)) {
                        selectedGiftCards.remove(giftCard);
                        holder.giftCardSelection.setChecked(false);

                        if (selectedGiftCards.size() != 0 || maxGiftCards == 1) {
                            if (selectedGiftCards.size() == maxGiftCards - 1) {
                                notifyDataSetChanged();
                            }
                        }
                    } else {
                        double total = 0;

                        for (GiftCard card : selectedGiftCards) {
                            total += card.getAmount();
                        }

                        if ((orderTotal - total) > 0) {
                            selectedGiftCards.add(giftCard);
                            holder.giftCardSelection.setChecked(true);
                            if (selectedGiftCards.size() == maxGiftCards) {
                                notifyDataSetChanged();
                            }
                        }
                    }
                    updateGiftCardData(true);
                });
            }

            // Art priority: the card's own design, then the design flagged default in the settings
            // (the last one wins if several are flagged), then the first design, then the bundled
            // gift card icon.
            CardDesignModel cardDesign = giftCard.getDesign();
            GiftCardSettings giftCardSettings = PaymentManager.INSTANCE.getGiftCardSettings();

            if (cardDesign != null) {
                String art = cardDesign.getArt();

                ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with(PaymentSelectActivity.this), art, true)
                        .apply(new RequestOptions().placeholder(R.drawable.ic_giftcard)), holder.giftCardIcon);
            } else if (giftCardSettings != null && giftCardSettings.getDesigns() != null && giftCardSettings.getDesigns().size() > 0) {
                String imageUrl = null;
                List<CardDesignModel> designs = giftCardSettings.getDesigns();

                for (CardDesignModel design : designs) {
                    if (design.getDefault()) {
                        imageUrl = design.getArt();
                    }
                }

                if (imageUrl == null) {
                    imageUrl = designs.get(0).getArt();
                }

                if (imageUrl != null) {
                    ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with(PaymentSelectActivity.this), imageUrl, true)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_giftcard)), holder.giftCardIcon);
                } else {
                    holder.giftCardIcon.setImageResource(R.drawable.ic_giftcard);
                }
            } else {
                holder.giftCardIcon.setImageResource(R.drawable.ic_giftcard);
            }
        }

        private boolean isSelected(GiftCard card) {
            return selectedGiftCards.contains(card);
        }

        /**
         * Copies the set into a new array on every call. The position therefore maps to the set's
         * insertion order.
         */
        public GiftCard getItem(int position) {
            GiftCard[] cards = new GiftCard[giftCards.size()];
            return giftCards.toArray(cards)[position];
        }

        @Override
        public int getItemCount() {
            return giftCards.size();
        }

        /**
         * Ids are simply positions, so the same card gets a new id whenever it moves in the list.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }
    }
}
