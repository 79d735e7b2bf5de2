/*
 * Runs a multi-step screen that adds value to an existing gift card, buys a new card, sends one as
 * an e-gift, or only edits a card's auto-reload settings. It ends on a receipt or by leaving the
 * screen. onCreateView reads the argument flags, decides from the gateways and app settings which
 * payment options exist, finds the card and sets the layout for the mode. It then calls initUI,
 * which wires the amount, threshold, recipient and date controls and builds the payment-picker and
 * card-entry child fragments. The purchase button validates custom values and moves to the payment
 * step or starts Google Pay; submit then goes through submitPayment, googlePay and
 * onActivityResult. Every path builds GiftCardPaymentData or CardAutoReload from the shared fields
 * selectedAmount, autoReloadThresholdAmount, currentPaymentMethod and card, and calls
 * PaymentManager.
 */
package com.ixverix.android.cardfreecomponents.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.androidpay.AndroidPayManager;
import com.ixverix.android.cardfreecomponents.databinding.GiftCardAddValueActivityBinding;
import com.ixverix.android.cardfreecomponents.events.AddPaymentEvent;
import com.ixverix.android.cardfreecomponents.events.CreditCardsRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.GoToHomeTabEvent;
import com.ixverix.android.cardfreecomponents.events.OffersRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.PaymentMethodSelectedEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.interfaces.CAFTextValidator;
import com.ixverix.android.cardfreecomponents.interfaces.PaymentValidatorInterface;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.CreditCardUtility;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.cardfreecomponents.util.MoneyInputFilter;
import com.ixverix.android.cardfreecomponents.util.TextUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.offer.OfferManager;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.payment.Address;
import com.ixverix.android.sdk.payment.AndroidPayPayment;
import com.ixverix.android.sdk.payment.GiftCardPurchaseData;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;
import com.ixverix.android.sdk.payment.creditcard.MerchantPaymentGateway;
import com.ixverix.android.sdk.payment.giftcard.Amount;
import com.ixverix.android.sdk.payment.giftcard.CardAutoReload;
import com.ixverix.android.sdk.payment.giftcard.CardDesignModel;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.sdk.payment.giftcard.GiftCardPaymentData;
import com.ixverix.android.sdk.payment.giftcard.GiftCardSettings;
import com.ixverix.android.sdk.payment.giftcard.egift.EGiftPayment;
import com.ixverix.android.sdk.payment.giftcard.egift.EGiftSender;
import com.ixverix.android.sdk.payment.interfaces.PaymentInterface;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.user.User;
import com.ixverix.android.sdk.user.UserManager;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.TransactionInfo;
import com.google.android.gms.wallet.button.ButtonOptions;
import com.squareup.otto.Subscribe;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sqip.Card;
import sqip.CardEntry;
import sqip.GooglePay;

/**
 * Serves as the CAFTextValidator for the text fields it registers itself on in initUI, through
 * isValid(View, String). It is also the PaymentValidatorInterface of the card-entry child
 * fragment, through isValid(boolean). The first feeds the purchase and Google Pay buttons through
 * enableSelectPayment; the second feeds the submit button through enableSubmit.
 */
public class GiftCardAddValueFragment extends CAFFragment implements CAFTextValidator, PaymentValidatorInterface {

    public static final String TAG = "GiftCardAddValueFragment";

    /**
     * Argument keys read once in onCreateView, each defaulting to false when absent. Without
     * GIFT_CARD_ID_KEY no card is looked up, card stays null and every submit path treats the flow
     * as buying a new card or sending an e-gift.
     */
    public static final String AUTO_RELOAD_ONLY_KEY = "autoReloadOnly";
    public static final String SHOW_AUTO_RELOAD_KEY = "showAutoReload";
    public static final String SEND_GIFT_KEY = "sendGift";
    public static final String GIFT_CARD_ID_KEY = "giftCardId";
    public static final String EMBEDDED_KEY = "embeded";

    /**
     * Request codes that onActivityResult switches on, next to the literal 4097 also handled
     * there; they must stay distinct from it and from each other.
     */
    private static final int SQUARE_ADD_CARD_REQUEST = 0x2001;
    public static final int ANDROID_PAY_REQUEST = 0x2002;
    public static final int OPEN_CONTACTS_REQUEST = 0x2003;

    /**
     * Created in enableAndroidPay during onCreateView and reused by googlePay for loadPaymentData,
     * so Google Pay requests rely on onCreateView having run first.
     */
    private PaymentsClient paymentsClient;

    private GiftCardAddValueActivityBinding binding;

    /**
     * Bounds for a custom add amount, copied from GiftCardSettings in initUI. The amount radio
     * listener, isValid and onPurchaseClick all compare against them inclusively, so an amount
     * equal to either bound is accepted.
     */
    private int maxAdd;
    private int minAdd;

    /**
     * Bounds for a custom auto-reload threshold, copied from GiftCardSettings in initUI and
     * checked inclusively in the threshold radio listener, isValid and onPurchaseClick.
     */
    private int minThreshold;
    private int maxThreshold;

    /**
     * Mode flags from the arguments. onCreateView tests autoReloadOnly before sendGift, so when
     * both are set the auto-reload layout is used. The submit paths test card == null before
     * autoReloadOnly.
     */
    private boolean autoReloadOnly = false;
    private boolean showAutoReload = false;
    private boolean sendGift = false;

    /**
     * The existing card whose id matched the argument, or null when no id was passed; null routes
     * payments to purchaseGiftCard or sendEGift instead of reloadGiftCard or updateAutoReload.
     */
    private GiftCard card = null;

    /**
     * Dollar amount used by every payment builder, both as the charge and as the auto-reload
     * amount. It is set from a preset button's tag or parsed from the custom field, and becomes 0
     * when the custom text does not parse; onPurchaseClick then does nothing.
     */
    private double selectedAmount = 0;
    /**
     * Balance below which auto-reload triggers, set from the threshold presets or the custom
     * threshold field and becoming 0 on unparseable text.
     */
    private double autoReloadThresholdAmount = 0;

    /**
     * Set when any gateway's provider equals "Square", ignoring case. It sends card entry to the
     * Square card-entry activity and makes Google Pay results go through a Square nonce.
     */
    private boolean isSquare = false;
    /**
     * Reported by the card-entry child through isValid(boolean); it only matters to enableSubmit
     * while no picker method is selected.
     */
    private boolean isEnteredPaymentValid = false;
    /**
     * True when any gateway allows saved cards, or when the gateway list is null. It sets the save
     * checkbox's starting state and, with login, whether the save-to-profile row appears.
     */
    private boolean isSavedCreditCardsEnabled = false;
    /**
     * Start true because a preset amount or threshold needs no check; they turn false only while
     * the Other option holds text outside the bounds or text that does not parse.
     */
    private boolean isCustomAmountValid = true;
    private boolean isCustomThresholdValid = true;
    /**
     * Start false so that in e-gift mode the purchase buttons stay disabled until the recipient
     * and recipient name validators accept input.
     */
    private boolean isSendGiftRecipientValid = false;
    private boolean isSendGiftNameValid = false;
    /**
     * Computed in initPaymentAvailability before any view decisions; the recurring flag lets the
     * Google Pay button stay visible while the auto-reload switch is on.
     */
    private boolean isGooglePayEnabled = false;
    private boolean isGooglePayRecurringEnabled = false;
    /**
     * Overwritten by initPaymentAvailability; when false the purchase button is hidden.
     */
    private boolean isCreditCardsEnabled = true;

    /**
     * Recipient details copied from the fields by purchaseCard or googlePay and read later by
     * sendEGift. Whichever of email and phone does not match the chosen target is set to an empty
     * string.
     */
    private String sendGiftName = "";
    private String sendGiftEmail = "";
    private String sendGiftPhone = "";
    private String sendGiftMessage = "";
    /**
     * Scheduled delivery date. It is set to now in onCreateView, moved one day ahead in e-gift
     * mode and changed by the date picker. sendEGift sends it only when the later option is
     * checked.
     */
    private Calendar sendDate = null;

    /**
     * When true the screen lives inside a tab: exits post GoToHomeTabEvent and may reset the
     * fields instead of finishing the hosting activity.
     */
    private boolean isEmbedded = false;

    /**
     * Both are created in initUI and attached to their containers in purchaseCard; showReceipt and
     * the payment builders call paymentFragment, so they assume initUI got that far.
     */
    private CAFCreditCardDetailsFragment addCardFragment;
    private CAFPaymentPickerFragment paymentFragment;
    /**
     * Method chosen in the picker, updated by PaymentMethodSelectedEvent or by the 4097 result.
     * When it is null, or has no card id, submitPayment submits the typed card through addCard or
     * addCardAutoReload instead.
     */
    private CAFPaymentPickerFragment.PaymentMethod currentPaymentMethod;

    public GiftCardAddValueFragment() {
    }

    /**
     * Stores the given arguments; the empty constructor above is the one Android uses when it
     * recreates a fragment, and the arguments bundle survives that recreation.
     */
    public GiftCardAddValueFragment(Bundle bundle) {
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater and not attached to container; the fragment
        // manager attaches the returned root.
        binding = GiftCardAddValueActivityBinding.inflate(getLayoutInflater());

        binding.header.setCanShowCheckout(false);
        binding.header.setOnHeaderClickListener(this);

        // Designs scroll horizontally; clearing any fling listener leaves plain scrolling for the
        // list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        binding.designSelect.setLayoutManager(layoutManager);
        binding.designSelect.setOnFlingListener(null);

        String giftCardId = null;
        if (getArguments() != null) {
            autoReloadOnly = getArguments().getBoolean(AUTO_RELOAD_ONLY_KEY, false);
            showAutoReload = getArguments().getBoolean(SHOW_AUTO_RELOAD_KEY, false);
            sendGift = getArguments().getBoolean(SEND_GIFT_KEY, false);
            isEmbedded = getArguments().getBoolean(EMBEDDED_KEY, false);
            giftCardId = getArguments().getString(GIFT_CARD_ID_KEY);
        }

        // In a popup activity the window background is made transparent so that what lies behind
        // shows around the contents; in a tab the header type is set instead.
        if (isEmbedded) {
            binding.header.setType(0);
        } else {
            if (getActivity() != null) {
                getActivity().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        }

        // Availability must be known before enableAndroidPay, whose readiness callback combines
        // the device answer with isGooglePayEnabled. That callback runs later and asynchronously,
        // so it can override the Google Pay visibility set further down in this method.
        initPaymentAvailability();
        enableAndroidPay();

        // The button advertises the same base card payment method that AndroidPayManager supplies
        // for the readiness and payment requests.
        ButtonOptions options = ButtonOptions.newBuilder()
                .setButtonTheme(1)
                .setButtonTheme(1)
                .setCornerRadius(100)
                .setAllowedPaymentMethods(new JSONArray().put(AndroidPayManager.getBaseCardPaymentMethod()).toString())
                .build();

        binding.googlePayButton.initialize(options);

        // The applePayContainer row cannot be changed by the user here: its checkbox is disabled
        // and tinted gray, and swiping is off. The code checks it only when an existing
        // auto-reload uses that method, and enableSubmit keeps submit disabled while it is
        // checked.
        binding.applePayContainer.text.setText(R.string.applePay);
        binding.applePayContainer.icon.setImageResource(R.drawable.ic_apple_pay);

        binding.applePayContainer.checkbox.setEnabled(false);
        binding.applePayContainer.checkbox.setColorFilter(ContextCompat.getColor(getActivity(), R.color.gray4));
        binding.applePayContainer.getRoot().setSwipeEnabled(false);

        binding.androidPayContainer.text.setText(R.string.androidPay);
        binding.androidPayContainer.icon.setImageResource(R.drawable.android_pay_icon);
        binding.androidPayContainer.getRoot().setSwipeEnabled(false);

        if (!isGooglePayEnabled) {
            binding.googlePayButton.setVisibility(View.GONE);
        }

        if (!isCreditCardsEnabled) {
            binding.purchaseButton.setVisibility(View.GONE);
        }

        // With neither Google Pay nor cards available, the view is returned before any click
        // listener, amount control or child fragment is set up.
        if (!isGooglePayEnabled && !isCreditCardsEnabled) {
            return binding.getRoot();
        }

        // A tap outside the contents leaves the screen. In a tab it posts the go-home event and
        // resets the fields for the next visit; otherwise it finishes the hosting activity.
        binding.background.setOnClickListener(v -> {
            if (isEmbedded) {
                bus.post(new GoToHomeTabEvent(getActivity(), 0));
                resetFragment();
            } else {
                getActivity().finish();
            }
        });

        binding.receiptClose.setOnClickListener(v -> {
            if (isEmbedded) {
                bus.post(new GoToHomeTabEvent(getActivity(), 0));
                resetFragment();
            } else {
                getActivity().finish();
            }
        });
        // Both the close button and the back arrow on the payment step go through close(), which
        // steps back to the amount step before leaving.
        binding.close.setOnClickListener(v -> close());
        binding.collectPaymentBack.setOnClickListener(v -> close());

        binding.contents.setOnClickListener(v -> {
            // Consume clicks so it doesn't pass through to the background
        });

        // Both come from PaymentManager's cached data. A card id can only be resolved if the
        // settings and a non-empty card list are already loaded.
        GiftCardSettings settings = PaymentManager.INSTANCE.getGiftCardSettings();
        List<GiftCard> cards = PaymentManager.INSTANCE.getGiftCards();

        // An id was given but there is nothing to look it up in, so a generic error is posted and
        // the screen exits the same way as the close paths.
        if (giftCardId != null && (settings == null || cards == null || cards.size() <= 0)) {
            post(new ErrorEvent(getString(R.string.errorGeneric), null));

            if (isEmbedded) {
                bus.post(new GoToHomeTabEvent(getActivity(), 0));
            } else {
                getActivity().finish();
            }

            return binding.getRoot();
        }

        // The design list appears only when buying a new card and settings supply at least one
        // design. For an existing card it stays hidden without an adapter, so reloadGiftCard
        // leaves the card's design unchanged.
        if (giftCardId == null && settings != null && settings.getDesigns() != null && settings.getDesigns().size() > 0) {
            binding.designSelect.setAdapter(new DesignAdapter(settings.getDesigns()));
            binding.designContainer.setVisibility(View.VISIBLE);
        } else {
            binding.designContainer.setVisibility(View.GONE);
        }

        // Linear match by id. With a null giftCardId, equals(null) is false for every card, so
        // card stays null.
        for (GiftCard c : cards) {
            if (c.getId().equals(giftCardId)) {
                card = c;
                break;
            }
        }

        // An id was given but matched no card in the list, which is handled the same way as
        // missing data.
        if (giftCardId != null && giftCardId.length() > 0 && card == null) {
            post(new ErrorEvent(getString(R.string.errorGeneric), null));

            if (isEmbedded) {
                bus.post(new GoToHomeTabEvent(getActivity(), 0));
            } else {
                getActivity().finish();
            }

            return binding.getRoot();
        }

        // The auto-reload switch shows only when the settings enable it and the caller asked for
        // it; the e-gift branch below hides it again.
        if (settings.getAutoReloadEnabled() && (showAutoReload || autoReloadOnly)) {
            binding.autoReloadSwitchContainer.setVisibility(View.VISIBLE);
        } else {
            binding.autoReloadSwitchContainer.setVisibility(View.GONE);
        }

        // Any single gateway can turn on saved cards or Square. A null list means no gateway data
        // at all, so saved cards default on and Square stays off.
        List<MerchantPaymentGateway> gateways = PaymentManager.INSTANCE.getMerchantPaymentGateways();
        if (gateways != null) {
            for (MerchantPaymentGateway gateway : gateways) {
                if (gateway.getPaymentMethods() != null && gateway.getPaymentMethods().getSavedCreditCardsEnabled()) {
                    isSavedCreditCardsEnabled = true;
                }
                if (gateway.getProvider() != null && gateway.getProvider().equalsIgnoreCase("Square")) {
                    isSquare = true;
                }
            }
        } else {
            isSavedCreditCardsEnabled = true;
        }

        binding.creditCardPaymentContainer.checkbox.setChecked(isSavedCreditCardsEnabled);
        binding.creditCardPaymentContainer.creditCardHeader.setText(R.string.giftCardAddValueSelectPaymentCardsHeader);

        // Square cards are entered in a separate activity, so only the save checkbox remains in
        // this row and it is centred.
        if (isSquare) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.creditCardPaymentContainer.checkbox.getLayoutParams();
            params.gravity = Gravity.CENTER_HORIZONTAL;
            binding.creditCardPaymentContainer.checkbox.setLayoutParams(params);
        }

        // A logged-in user with saved cards sees the picker with an add-payment button, or the
        // Square entry button, instead of the inline form. Everyone else gets the entry form or
        // the Square button straight away.
        if (OauthManager.INSTANCE.isLoggedIn() && !PaymentManager.INSTANCE.getCreditCards().isEmpty()) {
            binding.creditCardPaymentContainer.addCardContainer.setVisibility(View.GONE);
            binding.creditCardPaymentContainer.scanCardText.setVisibility(View.GONE);

            if (isSquare) {
                binding.creditCardPaymentContainer.addPaymentCTA.setVisibility(View.GONE);
                binding.creditCardPaymentContainer.addCardSquareContainer.setVisibility(View.VISIBLE);

                // Save-to-profile needs a login and either saved cards allowed by a gateway or no
                // gateway list, the same rule onAddPaymentClick applies.
                if (OauthManager.INSTANCE.isLoggedIn() && (gateways == null || isSavedCreditCardsEnabled)) {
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

            if (OauthManager.INSTANCE.isLoggedIn() && (gateways == null || isSavedCreditCardsEnabled)) {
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

                // The scan hint follows the client configuration; it is never shown for Square.
                if (CAFApplication.getInstance().getClientConfiguration().isCardScanningEnabled()) {
                    binding.creditCardPaymentContainer.scanCardText.setVisibility(View.VISIBLE);
                } else {
                    binding.creditCardPaymentContainer.scanCardText.setVisibility(View.GONE);
                }

                binding.creditCardPaymentContainer.addCardSquareContainer.setVisibility(View.GONE);
            }
        }

        // Tapping anywhere on the row toggles the switch, which fires the listener below.
        binding.autoReloadSwitchContainer.setOnClickListener(v -> binding.autoReloadSwitch.toggle());

        // While auto-reload is on, the save checkbox is forced checked and locked, so the card
        // entered for it is always saved. Google Pay stays visible only if recurring Google Pay is
        // allowed. In autoReloadOnly mode the standalone button is left alone because that layout
        // uses the in-list Google Pay row.
        binding.autoReloadSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            binding.creditCardPaymentContainer.checkbox.setEnabled(!isChecked);

            if (isChecked) {
                binding.creditCardPaymentContainer.checkbox.setChecked(true);

                binding.autoReloadContainer.setVisibility(View.VISIBLE);

                if (!autoReloadOnly) {
                    if (isGooglePayRecurringEnabled && isGooglePayEnabled) {
                        binding.googlePayButton.setVisibility(View.VISIBLE);
                    } else {
                        binding.googlePayButton.setVisibility(View.GONE);
                    }
                }

            } else {
                binding.autoReloadContainer.setVisibility(View.GONE);

                if (!autoReloadOnly) {
                    if (isGooglePayEnabled) {
                        binding.googlePayButton.setVisibility(View.VISIBLE);
                    } else {
                        binding.googlePayButton.setVisibility(View.GONE);
                    }
                }
            }

            // Refreshes the labels and re-evaluates the purchase buttons after the visibility
            // changes.
            updateAmountDisplay();
        });

        // Starts at the current moment; only the date part changes later, keeping this time of
        // day.
        sendDate = Calendar.getInstance();

        // Auto-reload only: nothing is charged now, so the amount total and the contact fields are
        // hidden. The submit button fills the width, and Google Pay appears as a row in the
        // payment list instead of the standalone button.
        if (autoReloadOnly) {
            binding.name.setVisibility(View.GONE);
            binding.addValueMessage.setText(R.string.giftCardAddValueAutoReloadMessage);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.addValueMessage.getLayoutParams();
            params.gravity = Gravity.START;
            params.leftMargin = CAFUtility.convertDpToPixels(getActivity(), 16);
            binding.addValueMessage.setLayoutParams(params);

            binding.total.setVisibility(View.GONE);
            binding.totalContainer.setVisibility(View.GONE);
            binding.selectAmountEmailContainer.setVisibility(View.GONE);
            binding.selectPaymentEmailContainer.setVisibility(View.GONE);

            ViewGroup.LayoutParams params1 = binding.submitPayment.getLayoutParams();
            params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.submitPayment.setLayoutParams(params1);

            binding.selectPaymentTitle.setText(R.string.giftCardAddValueAutoReloadSelectPaymentTitle);
            binding.submitPayment.setText(R.string.giftCardAddValueSelectPaymentAutoReloadButton);

            binding.googlePayButton.setVisibility(View.GONE);
            binding.selectPaymentGooglePayContainer.setVisibility(View.VISIBLE);

            binding.amount.setVisibility(View.GONE);

            binding.selectPaymentRecipientInfoContainer.setVisibility(View.GONE);
            binding.sendGiftContainer.setVisibility(View.GONE);

            togglePopupVersusFullScreen(isEmbedded);
        } else if (sendGift) {
            binding.name.setVisibility(View.VISIBLE);
            binding.scheduleDeliveryContainer.setVisibility(View.VISIBLE);

            binding.selectPaymentGooglePayContainer.setVisibility(View.GONE);

            binding.amount.setVisibility(View.VISIBLE);

            binding.autoReloadSwitchContainer.setVisibility(View.GONE);

            binding.addValueTitle.setVisibility(View.GONE);
            binding.addValueDivider.setVisibility(View.GONE);
            binding.close.setVisibility(View.GONE);
            binding.addValueDivider.setVisibility(View.GONE);

            binding.sendGiftContainer.setVisibility(View.VISIBLE);
            binding.selectPaymentRecipientInfoContainer.setVisibility(View.VISIBLE);

            togglePopupVersusFullScreen(true);

            // Moves the default delivery date to tomorrow, matching the date picker's minimum.
            sendDate.add(Calendar.DAY_OF_MONTH, 1);
        } else {
            // Plain add value or purchase: no contact or recipient sections, and the layout
            // follows whether the screen is embedded.
            binding.selectAmountEmailContainer.setVisibility(View.GONE);
            binding.name.setVisibility(View.GONE);

            binding.selectPaymentGooglePayContainer.setVisibility(View.GONE);

            binding.sendGiftContainer.setVisibility(View.GONE);

            binding.amount.setVisibility(View.VISIBLE);
            togglePopupVersusFullScreen(isEmbedded);
        }

        // Runs after card, the mode flags and the switch listener exist, since it preselects
        // buttons from card's auto-reload and checking the switch fires that listener.
        initUI();

        return binding.getRoot();
    }

    /**
     * Derives isCreditCardsEnabled and isGooglePayEnabled. A null gateway list leaves both
     * available; a non-null list starts both off and lets any gateway turn them on. In
     * autoReloadOnly a gateway counts for Google Pay only when recurring Google Pay is enabled,
     * while cards qualify through either card flag. It reads autoReloadOnly, so it must run after
     * the arguments are read.
     */
    private void initPaymentAvailability() {
        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();

        boolean isGooglePayDisabled = false;
        // Only the exact value "true" disables Google Pay; a missing key or any other value leaves
        // it to the gateways.
        if (appSettings != null && appSettings.getResourceFromKey("disable-google-pay") != null) {
            isGooglePayDisabled = appSettings.getResourceFromKey("disable-google-pay").equals("true");
        }

        List<MerchantPaymentGateway> gateways = PaymentManager.INSTANCE.getMerchantPaymentGateways();
        boolean isCreditCardsAvailable = true;
        boolean isGooglePayAvailable = true;

        if (gateways != null) {
            isCreditCardsAvailable = false;
            isGooglePayAvailable = false;

            for (MerchantPaymentGateway gateway : gateways) {
                if (gateway.getPaymentMethods() != null) {
                    if (autoReloadOnly) {
                        if (gateway.getPaymentMethods().getCreditCardsRecurringEnabled() || gateway.getPaymentMethods().getCreditCardsEnabled()) {
                            isCreditCardsAvailable = true;
                        }

                        if (gateway.getPaymentMethods().getGooglePayRecurringEnabled()) {
                            isGooglePayAvailable = true;
                            isGooglePayRecurringEnabled = true;
                        }

                    } else {
                        if (gateway.getPaymentMethods().getCreditCardsEnabled()) {
                            isCreditCardsAvailable = true;
                        }
                        if (gateway.getPaymentMethods().getGooglePayEnabled()) {
                            isGooglePayAvailable = true;
                        }

                        // Recurring Google Pay also makes it available for one-off payments, and
                        // records that the button may stay visible while the auto-reload switch is
                        // on.
                        if (gateway.getPaymentMethods().getGooglePayRecurringEnabled()) {
                            isGooglePayAvailable = true;
                            isGooglePayRecurringEnabled = true;
                        }
                    }
                }
            }
        }

        isCreditCardsEnabled = isCreditCardsAvailable;
        // The app setting can only remove Google Pay; it cannot add it when no gateway offers it.
        isGooglePayEnabled = !isGooglePayDisabled && isGooglePayAvailable;
    }

    /**
     * Applies the device readiness answer after onCreateView has already set visibility, and may
     * reverse it. When ready, autoReloadOnly shows the in-list row and other modes show the
     * standalone button; when not ready, both are hidden.
     */
    public void setAndroidPayEnabled(boolean isReadyToPay) {
        if (isReadyToPay) {
            if (autoReloadOnly) {
                binding.selectPaymentGooglePayContainer.setVisibility(View.VISIBLE);
                binding.googlePayButton.setVisibility(View.GONE);
            } else {
                binding.selectPaymentGooglePayContainer.setVisibility(View.GONE);
                binding.googlePayButton.setVisibility(View.VISIBLE);
            }
        } else {
            binding.selectPaymentGooglePayContainer.setVisibility(View.GONE);
            binding.googlePayButton.setVisibility(View.GONE);
        }
    }

    /**
     * Asks Google Play services whether this device can pay with the request JSON from
     * AndroidPayManager. If there is no request, or it does not parse, no callback is registered
     * and the visibility chosen in onCreateView stays. The listener is tied to the activity, so
     * the Tasks API drops it when the activity stops.
     */
    private void enableAndroidPay() {
        paymentsClient = AndroidPayManager.createPaymentsClient(getActivity());
        Optional<JSONObject> optionalReadyToPayRequest = AndroidPayManager.getIsReadyToPayRequest();
        if (optionalReadyToPayRequest.isPresent()) {
            IsReadyToPayRequest request = IsReadyToPayRequest.fromJson(optionalReadyToPayRequest.get().toString());
            if (request != null) {
                Task<Boolean> task = paymentsClient.isReadyToPay(request);
                task.addOnCompleteListener(getActivity(), task1 -> {
                    if (task1.isSuccessful()) {
                        // A failed readiness task counts as not ready, and a ready device still
                        // needs isGooglePayEnabled.
                        setAndroidPayEnabled(task1.getResult() && isGooglePayEnabled);
                    } else {
                        setAndroidPayEnabled(false);
                    }
                });
            }
        }
    }

    /**
     * Sets titles and the switch by mode, registers the validators and listeners, fills the amount
     * and threshold presets, preselects from card's auto-reload and builds the two child
     * fragments. resetFragment calls it again, which is why listeners are replaced rather than
     * added and the child fragments are created anew. Everything after the validators runs only
     * when settings supply at least one amount; otherwise only an error is posted.
     */
    private void initUI() {
        if (autoReloadOnly) {
            binding.addValueTitle.setText(R.string.giftCardAutoReloadOnlyTitle);

            // Checking the switch fires the onCreateView listener when the state changes, which
            // shows the auto-reload section and locks the save checkbox.
            binding.autoReloadSwitch.setChecked(true);

            binding.purchaseButton.setText(R.string.giftCardAddValueAutoReloadEditButton);
        } else {
            binding.purchaseButton.setText(R.string.giftCardAddValuePayButton);

            if (card != null) {
                binding.addValueTitle.setText(R.string.giftCardAddValueTitle);

                binding.autoReloadSwitch.setChecked(false);
            } else {
                binding.addValueTitle.setText(R.string.giftCardAddValuePurchaseTitle);

                binding.autoReloadSwitch.setChecked(false);
            }
        }

        binding.email.setValidator(this);
        binding.otherValueText.setValidator(this);
        binding.autoReloadOtherValueText.setValidator(this);
        binding.recipientName.setValidator(this);
        // Recipient phone input is formatted with United States conventions as the user types.
        binding.recipientPhone.setTextWatcher(new PhoneNumberFormattingTextWatcher("US"));

        // The same tertiary colour is used for enabled and disabled states, so the icons do not
        // change tint when a field is disabled.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled}
        };

        int[] colors = new int[]{
                getResources().getColor(R.color.tertiary, null),
                getResources().getColor(R.color.tertiary, null)
        };

        ColorStateList list = new ColorStateList(states, colors);

        binding.recipientName.setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_account), list);
        binding.recipientEmail.setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_email), list);
        binding.recipientPhone.setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_phone), list);

        // Prefills sender name and email from the logged-in user and mirrors them into the payment
        // step's summary; without user data they stay as they are.
        User user = UserManager.INSTANCE.getUserData();
        if (user != null) {
            binding.name.setText(user.getFirstName() + " " + user.getLastName());
            binding.selectPaymentName.setText(binding.name.getText());
            binding.email.setText(user.getEmail());
            binding.selectPaymentEmail.setText(binding.email.getText());
        }

        GiftCardSettings settings = PaymentManager.INSTANCE.getGiftCardSettings();

        maxAdd = settings.getMaximumReloadAmount();
        minAdd = settings.getMinimumReloadAmount();

        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        List<Amount> amounts = settings.getAmounts();
        if (amounts != null && amounts.size() > 0) {
            // Up to three preset amounts fill the three buttons in order; any beyond the third are
            // ignored and unused buttons hidden. Each button's tag holds its amount as a Double,
            // which the radio listener and getAmountSelectionForAutoReload read back.
            RadioButton[] rads = new RadioButton[]{binding.amountLow, binding.amountMid, binding.amountHigh};
            for (int i = 0; i < 3; i++) {
                if (i < amounts.size()) {
                    Amount amount = amounts.get(i);

                    DecimalFormat formatter;
                    // Whole amounts drop the decimals and others keep two, so 25.0 shows as "$25"
                    // and 7.5 as "$7.50"; the dollar sign is a literal in the pattern.
                    if (amount.getAmount() == (int) amount.getAmount()) {
                        formatter = new DecimalFormat("$##");
                    } else {
                        formatter = new DecimalFormat("$##.00");
                    }

                    rads[i].setText(formatter.format(amount.getAmount()));
                    rads[i].setTag(amount.getAmount());
                    rads[i].setVisibility(View.VISIBLE);
                } else {
                    rads[i].setVisibility(View.GONE);
                }
            }

            // Switching target shows the matching field and re-applies its current text. isValid
            // accepts the recipient only when the field matches the checked target, so the
            // recipient flag can be recomputed for the newly chosen target.
            binding.sendGiftTargetGroup.setOnCheckedChangeListener((compoundButton, i) -> {
                String subLabel;
                if (i == R.id.targetEmail) {
                    subLabel = getString(R.string.sendGiftCardRecipientSubLabelEmail);

                    binding.recipientEmail.setVisibility(View.VISIBLE);
                    binding.recipientPhone.setVisibility(View.GONE);

                    binding.recipientEmail.setText(binding.recipientEmail.getText());
                } else {
                    subLabel = getString(R.string.sendGiftCardRecipientSubLabelPhone);

                    binding.recipientEmail.setVisibility(View.GONE);
                    binding.recipientPhone.setVisibility(View.VISIBLE);

                    binding.recipientPhone.setText(binding.recipientPhone.getText());
                }

                binding.sendGiftRecipientSubLabel.setText(String.format(getString(R.string.sendGiftCardRecipientSubLabel), subLabel));
            });
            // Email is the default target; checking it here also fires the listener above and sets
            // the sub-label.
            binding.sendGiftTargetGroup.check(R.id.targetEmail);

            binding.sendGiftDelayedGroup.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.delayedNow) {
                    binding.sendGiftDelayedDateText.setVisibility(View.GONE);
                } else {
                    binding.sendGiftDelayedDateText.setVisibility(View.VISIBLE);
                }
            });
            // Sending now is the default, which hides the date text until the later option is
            // chosen.
            binding.sendGiftDelayedGroup.check(R.id.delayedNow);

            // Shows the default delivery date as a short weekday, full month name and two-digit
            // day in the device locale.
            if (sendDate != null) {
                SimpleDateFormat smdf = new SimpleDateFormat("EEE, MMMM dd", Locale.getDefault());
                binding.sendGiftDelayedDateText.setText(smdf.format(sendDate.getTime()));
            }

            // Opens the picker on the currently chosen date, within the range set by the comment
            // below. The picked year, month and day are written into sendDate and shown with the
            // same pattern.
            binding.sendGiftDelayedDateText.setClickNoTypeListener(v -> {
                int maxScheduledDays = settings.getScheduledSendDaysMax();

                int yearOld = sendDate.get(Calendar.YEAR);
                int monthOld = sendDate.get(Calendar.MONTH);
                int dayOld = sendDate.get(Calendar.DAY_OF_MONTH);

                // The latest allowed date counts from today. With a limit of 30, the upper bound
                // is 30 days after today. The earliest allowed date is always tomorrow.
                Calendar maxDate = Calendar.getInstance();
                maxDate.add(Calendar.DAY_OF_MONTH, maxScheduledDays);

                Calendar minDate = Calendar.getInstance();
                minDate.add(Calendar.DAY_OF_MONTH, 1);

                DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        sendDate.set(Calendar.YEAR, year);
                        sendDate.set(Calendar.MONTH, month);
                        sendDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        SimpleDateFormat smdf1 = new SimpleDateFormat("EEE, MMMM dd", Locale.getDefault());
                        binding.sendGiftDelayedDateText.setText(smdf1.format(sendDate.getTime()));
                    }
                }, yearOld, monthOld, dayOld);

                dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
                dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
                dialog.show();
            });

            // Tapping the recipient summary on the payment step returns to the amount step in full
            // screen, where the recipient can be edited.
            binding.selectPaymentRecipientInfoContainer.setOnClickListener(v -> {
                togglePopupVersusFullScreen(true);

                binding.selectAmountContainer.setVisibility(View.VISIBLE);
                binding.collectPaymentContainer.setVisibility(View.GONE);
            });

            // Choosing the Google Pay row saves a picker method of type 3 with no card id and
            // checks the row; submitPaymentClick then sees the checked row and goes through
            // googlePay.
            binding.androidPayContainer.getRoot().setOnClickListener(v -> {
                CAFPaymentPickerFragment.PaymentMethod method = new CAFPaymentPickerFragment.PaymentMethod(3, null);
                paymentFragment.savePaymentMethod(method, false);

                binding.androidPayContainer.checkbox.setChecked(true);
                binding.applePayContainer.checkbox.setChecked(false);
            });

            // Opens the system contact picker on the email or phone data table, matching the
            // chosen target, so the returned row carries the needed column; onActivityResult reads
            // it under OPEN_CONTACTS_REQUEST.
            binding.openContacts.setOnClickListener(v -> {
                Uri uri;
                if (binding.sendGiftTargetGroup.getCheckedRadioButtonId() == R.id.targetEmail) {
                    uri = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
                } else {
                    uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
                }

                Intent i = new Intent(Intent.ACTION_PICK, uri);
                startActivityForResult(i, OPEN_CONTACTS_REQUEST);
            });

            binding.recipientEmail.setValidator(this);
            binding.recipientPhone.setValidator(this);

            // A preset sets selectedAmount from its tag and clears the custom error state. Other
            // parses the current custom text against minAdd and maxAdd: with bounds 5 and 500, "3"
            // gives selectedAmount 3 and invalid, "50" gives 50 and valid, and an empty field
            // gives 0 and invalid.
            binding.amountRadioGroup.setOnCheckedChangeListener((compoundButton, i) -> {
                if (i != R.id.otherValue) {
                    isCustomAmountValid = true;
                    binding.customAmountContainer.setVisibility(View.GONE);

                    View v = binding.amountRadioGroup.findViewById(i);
                    if (v != null) {
                        selectedAmount = (double) v.getTag();
                    }
                    updateAmountDisplay();
                } else {
                    String val = binding.otherValueText.getText();

                    try {
                        selectedAmount = Double.parseDouble(val);

                        if (selectedAmount >= minAdd && selectedAmount <= maxAdd) {
                            isCustomAmountValid = true;
                        } else {
                            isCustomAmountValid = false;
                        }
                    } catch (NumberFormatException e) {
                        isCustomAmountValid = false;
                        selectedAmount = 0;
                    }
                    updateAmountDisplay();
                    binding.customAmountContainer.setVisibility(View.VISIBLE);
                }
            });

            binding.otherValueText.setInputFilters(new InputFilter[]{new MoneyInputFilter(Integer.MAX_VALUE, 2)});
            // Every edit updates selectedAmount but not its validity; the range is judged by
            // isValid through the field's validator and again by onPurchaseClick. Text that does
            // not parse, such as an empty field, sets the amount to 0.
            binding.otherValueText.setTextWatcher(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String val = editable.toString();
                    try {
                        selectedAmount = Double.parseDouble(val);
                    } catch (NumberFormatException e) {
                        selectedAmount = 0;
                    }

                    updateAmountDisplay();
                }
            });

            // The listener is registered first so that this check fires it and sets
            // selectedAmount. An existing card starts from its current reload amount; otherwise
            // the lowest preset is chosen.
            if (card != null) {
                binding.amountRadioGroup.check(getAmountSelectionForAutoReload(card.getAutoReload()));
            } else {
                binding.amountRadioGroup.check(R.id.amountLow);
            }

            maxThreshold = settings.getMaximumThresholdAmount();
            minThreshold = settings.getMinimumThresholdAmount();

            // Threshold presets fill their three buttons the same way as the amounts, including
            // the Double tags and the dollar formatting.
            List<Amount> thresholdAmounts = settings.getThresholdAmounts();
            if (thresholdAmounts != null && thresholdAmounts.size() > 0) {
                RadioButton[] rads1 = new RadioButton[]{binding.autoReloadAmountLow, binding.autoReloadAmountMid, binding.autoReloadAmountHigh};
                for (int i = 0; i < 3; i++) {
                    if (i < thresholdAmounts.size()) {
                        Amount amount = thresholdAmounts.get(i);

                        DecimalFormat formatter;
                        if (amount.getAmount() == (int) amount.getAmount()) {
                            formatter = new DecimalFormat("$##");
                        } else {
                            formatter = new DecimalFormat("$##.00");
                        }

                        rads1[i].setText(formatter.format(amount.getAmount()));
                        rads1[i].setTag(amount.getAmount());
                        rads1[i].setVisibility(View.VISIBLE);
                    } else {
                        rads1[i].setVisibility(View.GONE);
                    }
                }
            } else {
                // In autoReloadOnly a threshold must be chosen, so missing thresholds post an
                // error and stop initUI here. The threshold listeners, buttons and child fragments
                // are then not set up.
                if (autoReloadOnly) {
                    post(new ErrorEvent(getString(R.string.errorGeneric), null));

                    return;
                }
            }

            // Mirrors the amount listener for the threshold: a preset's tag becomes
            // autoReloadThresholdAmount, and Other parses the custom text against minThreshold and
            // maxThreshold. With bounds 10 and 100, "5" is stored but marked invalid.
            binding.autoReloadAmountRadioGroup.setOnCheckedChangeListener((compoundButton, i) -> {
                if (i != R.id.autoReloadOtherValue) {
                    isCustomThresholdValid = true;
                    binding.autoReloadCustomAmountContainer.setVisibility(View.GONE);

                    View v = binding.autoReloadAmountRadioGroup.findViewById(i);
                    if (v != null) {
                        autoReloadThresholdAmount = (double) v.getTag();

                        updateAmountDisplay();
                    }
                } else {
                    String val = binding.autoReloadOtherValueText.getText();
                    try {
                        autoReloadThresholdAmount = Double.parseDouble(val);

                        if (autoReloadThresholdAmount >= minThreshold && autoReloadThresholdAmount <= maxThreshold) {
                            isCustomThresholdValid = true;
                        } else {
                            isCustomThresholdValid = false;
                        }
                    } catch (NumberFormatException e) {
                        autoReloadThresholdAmount = 0;
                        isCustomThresholdValid = false;
                    }
                    updateAmountDisplay();
                    binding.autoReloadCustomAmountContainer.setVisibility(View.VISIBLE);
                }
            });

            binding.autoReloadOtherValueText.setInputFilters(new InputFilter[]{new MoneyInputFilter(Integer.MAX_VALUE, 2)});
            // Keeps autoReloadThresholdAmount in step with typing; text that does not parse sets
            // it to 0, and validity is left to isValid.
            binding.autoReloadOtherValueText.setTextWatcher(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String val = editable.toString();
                    try {
                        autoReloadThresholdAmount = Double.parseDouble(val);
                    } catch (NumberFormatException e) {
                        autoReloadThresholdAmount = 0;
                    }

                    updateAmountDisplay();
                }
            });

            // Preselects the card's current threshold, or the lowest preset, after the listener
            // exists, so autoReloadThresholdAmount is set.
            if (card != null) {
                binding.autoReloadAmountRadioGroup.check(getThresholdSelectionForAutoReload(card.getAutoReload()));
            } else {
                binding.autoReloadAmountRadioGroup.check(R.id.autoReloadAmountLow);
            }

            // Refreshes the labels once all presets are chosen.
            updateAmountDisplay();

            // The purchase button always goes through onPurchaseClick(false). The Google Pay
            // button's listener is set in enableSelectPayment instead, because it depends on the
            // current validity.
            binding.purchaseButton.setOnClickListener(v -> onPurchaseClick(false));

            binding.submitPayment.setOnClickListener(v -> submitPaymentClick());

            binding.endReceiptButton.setOnClickListener(v -> {
                if (isEmbedded) {
                    bus.post(new GoToHomeTabEvent(getActivity(), 0));
                    resetFragment();
                } else {
                    getActivity().finish();
                }
            });

            binding.creditCardPaymentContainer.addPaymentCTA.setOnClickListener(v -> onAddPaymentClick());
            binding.creditCardPaymentContainer.addCardSquareButton.setOnClickListener(v -> onAddCardSquareButton());

            // The picker lists only non-gift-card methods, with editing and adding turned off. A
            // card held by CAFApplication from an earlier Square entry is shown as the guest card.
            paymentFragment = new CAFPaymentPickerFragment();
            paymentFragment.hideGiftCards();
            paymentFragment.setCanEdit(false);
            paymentFragment.setCanAddCard(false);

            if (CAFApplication.getInstance().getSquareCreditCardPayment() != null) {
                paymentFragment.setGuestCard(CAFApplication.getInstance().getSquareCreditCardPayment());
            }

            // The card-entry child reports validity to isValid(boolean) here; scanning is started
            // through onScanClick rather than from inside the child.
            Bundle args = new Bundle();
            args.putInt("mode", 1);
            args.putBoolean("isCheckout", true);
            addCardFragment = new CAFCreditCardDetailsFragment(args, true);
            addCardFragment.setValidatorInterface(this);
            addCardFragment.hideScanCard();
        } else {
            post(new ErrorEvent(getString(R.string.errorGeneric), null));
        }
    }

    /**
     * Returns the embedded screen to its first step: initUI rebuilds the presets, listeners and
     * child fragments, then the recipient fields are cleared and the scroll, header and containers
     * go back to the amount step. sendDate and the stored recipient strings keep their values
     * until the next capture.
     */
    private void resetFragment() {
        initUI();

        binding.recipientEmail.setText("");
        binding.recipientPhone.setText("");
        binding.recipientName.setText("");
        binding.recipientMessage.setText("");
        binding.scrollerContents.scrollTo(0, 0);
        binding.header.setVisibility(View.VISIBLE);
        binding.paymentContainer.setVisibility(View.VISIBLE);
        binding.selectAmountContainer.setVisibility(View.VISIBLE);
        binding.collectPaymentContainer.setVisibility(View.GONE);
        binding.receiptContainer.setVisibility(View.GONE);
    }

    /**
     * Maps an enabled auto-reload's reload amount onto a preset by Double.equals against each tag,
     * so the tag must be a Double with exactly the same value. With presets 10, 25 and 50, a
     * reload of 25.0 returns amountMid. A reload of 30.0 writes the formatted amount into the
     * custom field and returns otherValue. A missing or disabled auto-reload returns the lowest
     * preset.
     */
    private int getAmountSelectionForAutoReload(CardAutoReload ar) {
        if (ar != null && ar.getEnabled()) {
            double amount = ar.getReloadAmount();

            if (Double.valueOf(amount).equals(binding.amountLow.getTag())) {
                return R.id.amountLow;
            }
            if (Double.valueOf(amount).equals(binding.amountMid.getTag())) {
                return R.id.amountMid;
            }
            if (Double.valueOf(amount).equals(binding.amountHigh.getTag())) {
                return R.id.amountHigh;
            }

            // The custom text is set before returning so that, when the caller checks otherValue,
            // the radio listener parses this amount.
            binding.otherValueText.setText(String.format(getString(R.string.priceFormatNoDollarString), amount));
            return R.id.otherValue;
        } else {
            return R.id.amountLow;
        }
    }

    /**
     * Same mapping as getAmountSelectionForAutoReload, applied to the threshold trigger amount and
     * the three threshold presets.
     */
    private int getThresholdSelectionForAutoReload(CardAutoReload ar) {
        if (ar != null && ar.getEnabled()) {
            double amount = ar.getThresholdTriggerAmount();

            if (Double.valueOf(amount).equals(binding.autoReloadAmountLow.getTag())) {
                return R.id.autoReloadAmountLow;
            } else if (Double.valueOf(amount).equals(binding.autoReloadAmountMid.getTag())) {
                return R.id.autoReloadAmountMid;
            } else if (Double.valueOf(amount).equals(binding.autoReloadAmountHigh.getTag())) {
                return R.id.autoReloadAmountHigh;
            }
            binding.autoReloadOtherValueText.setText(String.format(getString(R.string.priceFormatNoDollarString), amount));
            return R.id.autoReloadOtherValue;
        } else {
            return R.id.autoReloadAmountLow;
        }
    }

    /**
     * Switches to the receipt. When paymentData is given, its amount and its own auto-reload are
     * used and the passed auto-reload is ignored; the passed one supplies the amount only when
     * paymentData is null. Every caller in this class passes gcpd and gcpd.getAutoReload(), so
     * both sources agree.
     */
    private void showReceipt(GiftCardPaymentData paymentData, CardAutoReload autoReload) {
        double amount = 0.0;
        if (paymentData != null) {
            amount = paymentData.getAmount();
            autoReload = paymentData.getAutoReload();
        } else if (autoReload != null) {
            amount = autoReload.getReloadAmount();
        }

        binding.paymentContainer.setVisibility(View.GONE);
        binding.header.setVisibility(View.GONE);
        binding.receiptContainer.setVisibility(View.VISIBLE);

        String formatted = String.format(Locale.getDefault(), getString(R.string.priceFormatString), amount);
        binding.receiptItemPrice.setText(formatted);
        binding.receiptTotalPrice.setText(formatted);

        binding.paymentItem.checkbox.setVisibility(View.GONE);

        // With auto-reload on, the receipt shows the reload and threshold summary in place of the
        // item details, with both numbers in black bold. The credit card list is also refetched,
        // and CreditCardsRetrievedEvent is posted for other listeners.
        if (autoReload != null && autoReload.getEnabled()) {
            binding.receiptItemDetailsContainer.setVisibility(View.GONE);
            binding.receiptAutoReloadDetailsContainer.setVisibility(View.VISIBLE);

            String reload = String.format(getString(R.string.priceFormatNoDecimalString), autoReload.getReloadAmount());
            String threshold = String.format(getString(R.string.priceFormatNoDecimalString), autoReload.getThresholdTriggerAmount());

            String details = String.format(getString(R.string.giftCardAddValueAutoReloadDetailsSummary), reload, threshold);

            Spannable spannable = Spannable.Factory.getInstance().newSpannable(details);
            CAFUtility.setSpannable(binding.receiptAutoReloadDetailsSummary, spannable, new ForegroundColorSpan(getResources().getColor(R.color.black, null)), reload);
            CAFUtility.setSpannable(binding.receiptAutoReloadDetailsSummary, spannable, new ForegroundColorSpan(getResources().getColor(R.color.black, null)), threshold);

            Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Bold.ttf");
            CAFUtility.setSpannable(binding.receiptAutoReloadDetailsSummary, spannable, new TypefaceSpan(font), reload);
            CAFUtility.setSpannable(binding.receiptAutoReloadDetailsSummary, spannable, new TypefaceSpan(font), threshold);

            PaymentManager.INSTANCE.retrieveCreditCards(new Response() {
                @Override
                public void complete(Object object) {
                    bus.post(new CreditCardsRetrievedEvent());
                }

                @Override
                public void error(Throwable t) {
                    // Do nothing
                }
            });

        } else {
            binding.receiptItemDetailsContainer.setVisibility(View.VISIBLE);
            binding.receiptAutoReloadDetailsContainer.setVisibility(View.GONE);
        }

        // A card resolved from the current picker method shows its short number and brand icon;
        // without one, the payment line shows Google Pay. A brand with no icon (-1) keeps the
        // default image.
        CreditCardPayment card = paymentFragment.getPaymentFromMethod(currentPaymentMethod);

        if (card != null) {
            String text = String.format(getString(R.string.cardNumberShort), card.getDisplayText());
            binding.paymentItem.text.setText(text);

            formatted = String.format(getString(R.string.priceFormatString), amount);
            binding.paymentItem.expDate.setText(formatted);

            String type = "";
            if (card.getCardType() != null) {
                type = card.getCardType();
            }

            int resId = CreditCardUtility.getImageForCardType(type);
            if (resId != -1) {
                binding.paymentItem.icon.setImageResource(resId);
                binding.paymentItem.icon.setPadding(0, 0, CAFUtility.convertDpToPixels(getActivity(), 16), 0);
            }
        } else {
            binding.paymentItem.text.setText(R.string.androidPay);

            formatted = String.format(getString(R.string.priceFormatString), amount);
            binding.paymentItem.expDate.setText(formatted);

            binding.paymentItem.icon.setImageResource(R.drawable.android_pay_icon);
            binding.paymentItem.icon.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Submits the typed card through addCardFragment, honouring the save checkbox, and builds the
     * payment data in the callback. A non-null result is the card as JSON, parsed with LoganSquare
     * and also shown as the picker's guest card; a null result falls back to the picker's current
     * method by id. makePurchase routes to sendEGift or purchaseGiftCard, otherwise
     * reloadGiftCard. If submission fails, parsing fails or no method exists, nothing is sent.
     */
    private void addCard(final boolean makePurchase) {
        // The save choice must reach the child before submitCard, which decides whether the card
        // is stored.
        addCardFragment.checkSave(binding.creditCardPaymentContainer.checkbox.isChecked());
        addCardFragment.submitCard((success, result) -> {
            if (success) {
                CardAutoReload autoReload = null;
                GiftCardPaymentData gcpd = null;

                if (result != null) {
                    try {
                        CreditCardPayment creditCard = LoganSquare.parse(result, CreditCardPayment.class);

                        paymentFragment.setGuestCard(creditCard);
                        // Currency is fixed to USD and the receipt email comes from the sender
                        // email field.
                        gcpd = new GiftCardPaymentData(selectedAmount, "USD", creditCard.getNameOnCard(),
                                creditCard.getCvv(), creditCard.getCardNumber(),
                                creditCard.getExpiration(), creditCard.getAddress(),
                                binding.email.getText());

                        // Auto-reload on a new card carries the full card details, not a card id,
                        // and the same amount as the charge.
                        if (binding.autoReloadSwitch.isChecked()) {
                            autoReload = new CardAutoReload(binding.autoReloadSwitch.isChecked(), autoReloadThresholdAmount,
                                    selectedAmount, creditCard.getNameOnCard(), creditCard.getCvv(),
                                    creditCard.getCardNumber(), creditCard.getExpiration(),
                                    creditCard.getAddress(), binding.email.getText());
                        }
                    } catch (IOException e) {
                        // Do nothing
                    }

                } else if (currentPaymentMethod != null) {
                    CreditCardPayment paymentCard = paymentFragment.getPaymentFromMethod(currentPaymentMethod);

                    gcpd = new GiftCardPaymentData(selectedAmount,
                            "USD",
                            currentPaymentMethod.getCardId(),
                            (paymentCard != null ? paymentCard.getCvv() : null),
                            (paymentCard != null ? paymentCard.getNameOnCard() : ""),
                            binding.email.getText());

                    autoReload = null;
                    if (binding.autoReloadSwitch.isChecked()) {
                        autoReload = new CardAutoReload(binding.autoReloadSwitch.isChecked(), autoReloadThresholdAmount,
                                selectedAmount, currentPaymentMethod.getCardId(),
                                (paymentCard != null ? paymentCard.getNameOnCard() : ""),
                                binding.email.getText());
                    }
                }

                // gcpd stays null when the JSON could not be parsed or there was neither a result
                // nor a picker method.
                if (gcpd != null) {
                    gcpd.setAutoReload(autoReload);

                    if (makePurchase) {
                        if (sendGift) {
                            sendEGift(gcpd);
                        } else {
                            purchaseGiftCard(gcpd);
                        }
                    } else {
                        reloadGiftCard(gcpd);
                    }
                }
            }
        });
    }

    /**
     * Same submission as addCard for autoReloadOnly mode: the entered or picked card becomes a
     * CardAutoReload for the current switch state, and only updateAutoReload is called, with no
     * charge.
     */
    private void addCardAutoReload() {
        addCardFragment.checkSave(binding.creditCardPaymentContainer.checkbox.isChecked());
        addCardFragment.submitCard((success, result) -> {
            if (success) {
                CardAutoReload autoReload = null;

                if (result != null) {
                    try {
                        CreditCardPayment creditCard = LoganSquare.parse(result, CreditCardPayment.class);

                        paymentFragment.setGuestCard(creditCard);
                        autoReload = new CardAutoReload(binding.autoReloadSwitch.isChecked(), autoReloadThresholdAmount,
                                selectedAmount, creditCard.getNameOnCard(), creditCard.getCvv(),
                                creditCard.getCardNumber(), creditCard.getExpiration(),
                                creditCard.getAddress(), binding.email.getText());
                    } catch (IOException e) {
                        // Do nothing
                    }

                } else if (currentPaymentMethod != null) {
                    CreditCardPayment paymentCard = paymentFragment.getPaymentFromMethod(currentPaymentMethod);

                    autoReload = new CardAutoReload(binding.autoReloadSwitch.isChecked(), autoReloadThresholdAmount,
                            selectedAmount, currentPaymentMethod.getCardId(),
                            (paymentCard != null ? paymentCard.getNameOnCard() : ""),
                            binding.email.getText());
                }

                if (autoReload != null) {
                    updateAutoReload(autoReload);
                }
            }
        });
    }

    /**
     * Sends the auto-reload settings for card. On success it refetches credit cards and gift
     * cards, and only the gift card fetch decides when to leave; it leaves the same way whether
     * that fetch succeeds or fails, since the update itself has already gone through. A revoked
     * token posts UserTokenRevokedEvent before the error message is shown.
     */
    private void updateAutoReload(CardAutoReload autoReload) {
        PaymentManager.INSTANCE.updateGiftCardAutoReloadSettings(card, autoReload, new Response() {
            @Override
            public void complete(Object object) {

                PaymentManager.INSTANCE.retrieveCreditCards(new Response() {
                    @Override
                    public void complete(Object object) {
                        bus.post(new CreditCardsRetrievedEvent());
                    }

                    @Override
                    public void error(Throwable t) {
                        // Do nothing
                    }
                });

                PaymentManager.INSTANCE.retrieveGiftCards(new Response() {
                    @Override
                    public void complete(Object object) {
                        hideProgressDialog();

                        if (isEmbedded) {
                            bus.post(new GoToHomeTabEvent(getActivity(), 0));
                        } else {
                            // The OK result is set before finishing so the caller that started
                            // this activity sees success.
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void error(Throwable t) {
                        hideProgressDialog();

                        if (isEmbedded) {
                            bus.post(new GoToHomeTabEvent(getActivity(), 0));
                        } else {
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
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

                String errorMessage;
                String errorCode = null;
                // The message and code of the primary web error are shown when its message is
                // non-empty; anything else, including other exceptions, shows the generic error
                // with no code.
                if (t instanceof WebErrorSet) {
                    WebError primaryError = ((WebErrorSet) t).getPrimaryError();

                    if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                        errorMessage = primaryError.getMessage();
                        errorCode = primaryError.getCode();
                    } else {
                        errorMessage = getString(R.string.errorGeneric);
                    }
                } else {
                    errorMessage = getString(R.string.errorGeneric);
                }

                post(new ErrorEvent(errorMessage, errorCode));
            }
        });
    }

    /**
     * A checked Google Pay row sends payment through the Google Pay sheet; otherwise the picker or
     * typed card is used.
     */
    private void submitPaymentClick() {
        if (binding.androidPayContainer.checkbox.isChecked()) {
            googlePay();
        } else {
            submitPayment();
        }
    }

    /**
     * Picks the case by state: no card buys one or sends an e-gift, autoReloadOnly updates the
     * reload settings, and otherwise value is added. In each case a picker method with a card id
     * pays directly with that saved card; without one, the typed card is submitted first through
     * addCard or addCardAutoReload. The progress dialog is shown before either branch and hidden
     * in the PaymentManager callbacks.
     */
    private void submitPayment() {
        if (card == null) {
            showProgressDialog();

            if (currentPaymentMethod != null && currentPaymentMethod.getCardId() != null) {
                CreditCardPayment paymentCard = paymentFragment.getPaymentFromMethod(currentPaymentMethod);

                final GiftCardPaymentData gcpd = new GiftCardPaymentData(selectedAmount, "USD", currentPaymentMethod.getCardId(),
                        paymentCard.getCvv(), paymentCard.getNameOnCard(),
                        binding.email.getText());

                // Auto-reload is attached only when the switch is on, reusing the saved card id
                // and the charge amount as the reload amount.
                if (binding.autoReloadSwitch.isChecked()) {
                    gcpd.setAutoReload(new CardAutoReload(binding.autoReloadSwitch.isChecked(), autoReloadThresholdAmount,
                            selectedAmount, currentPaymentMethod.getCardId(), paymentCard.getNameOnCard(),
                            binding.email.getText()));
                }

                if (sendGift) {
                    sendEGift(gcpd);
                } else {
                    purchaseGiftCard(gcpd);
                }
            } else {
                addCard(true);
            }
        } else if (autoReloadOnly) {
            showProgressDialog();

            if (currentPaymentMethod != null && currentPaymentMethod.getCardId() != null) {
                CreditCardPayment paymentCard = paymentFragment.getPaymentFromMethod(currentPaymentMethod);

                CardAutoReload autoReload = new CardAutoReload(binding.autoReloadSwitch.isChecked(), autoReloadThresholdAmount,
                        selectedAmount, currentPaymentMethod.getCardId(), paymentCard.getNameOnCard(),
                        binding.email.getText());

                updateAutoReload(autoReload);
            } else {
                addCardAutoReload();
            }
        } else {
            showProgressDialog();

            if (currentPaymentMethod != null && currentPaymentMethod.getCardId() != null) {
                CreditCardPayment paymentCard = paymentFragment.getPaymentFromMethod(currentPaymentMethod);

                final GiftCardPaymentData gcpd = new GiftCardPaymentData(selectedAmount, "USD", currentPaymentMethod.getCardId(),
                        paymentCard.getCvv(), paymentCard.getNameOnCard(),
                        binding.email.getText());

                if (binding.autoReloadSwitch.isChecked()) {
                    gcpd.setAutoReload(new CardAutoReload(binding.autoReloadSwitch.isChecked(), autoReloadThresholdAmount,
                            selectedAmount, currentPaymentMethod.getCardId(), paymentCard.getNameOnCard(),
                            binding.email.getText()));
                }

                reloadGiftCard(gcpd);
            } else {
                addCard(false);
            }
        }
    }

    /**
     * Adds value to card, first applying the design selected in the list if an adapter exists; no
     * adapter leaves the card's design as it was. The current store's id, if any, goes along as
     * the location.
     */
    private void reloadGiftCard(final GiftCardPaymentData gcpd) {
        DesignAdapter adapter = (DesignAdapter) binding.designSelect.getAdapter();
        if (adapter != null) {
            card.setDesign(adapter.getSelectedDesign());
        }

        String locationId = null;

        if (StoreManager.INSTANCE.getCurrentStore() != null) {
            locationId = StoreManager.INSTANCE.getCurrentStore().getStoreId();
        }

        PaymentManager.INSTANCE.reloadGiftCard(card, gcpd, locationId, new Response() {
            @Override
            public void complete(Object object) {
                hideProgressDialog();
                // Setting OK before the receipt means a hosting activity finished later from the
                // receipt still reports success.
                getActivity().setResult(Activity.RESULT_OK);
                showReceipt(gcpd, gcpd.getAutoReload());
            }

            @Override
            public void error(Throwable t) {
                hideProgressDialog();

                if (t instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                String errorMessage;
                String errorCode = null;
                if (t instanceof WebErrorSet) {
                    WebError primaryError = ((WebErrorSet) t).getPrimaryError();

                    if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                        errorMessage = primaryError.getMessage();
                        errorCode = primaryError.getCode();
                    } else {
                        errorMessage = getString(R.string.errorGeneric);
                    }
                } else {
                    errorMessage = getString(R.string.errorGeneric);
                }

                post(new ErrorEvent(errorMessage, errorCode));
            }
        });
    }

    /**
     * Buys a new card with gcpd and the selected design, which is null when no design list was
     * shown or nothing was selected.
     */
    private void purchaseGiftCard(final GiftCardPaymentData gcpd) {
        DesignAdapter adapter = (DesignAdapter) binding.designSelect.getAdapter();
        CardDesignModel design = null;
        if (adapter != null) {
            design = adapter.getSelectedDesign();
        }

        GiftCardPurchaseData purchaseData = new GiftCardPurchaseData(gcpd, design);

        PaymentManager.INSTANCE.purchaseGiftCard(purchaseData, new Response() {
            @Override
            public void complete(Object object) {
                hideProgressDialog();
                getActivity().setResult(Activity.RESULT_OK);
                showReceipt(gcpd, gcpd.getAutoReload());

                // Five seconds after a successful purchase, offers for the current store are
                // refetched and OffersRetrievedEvent is posted; a failed refetch is ignored.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        OfferManager.INSTANCE.retrieveOffers(StoreManager.INSTANCE.getCurrentStore(), true, new Response() {
                            @Override
                            public void complete(Object o) {
                                bus.post(new OffersRetrievedEvent());
                            }

                            @Override
                            public void error(Throwable throwable) {
                                // Do nothing
                            }
                        });
                    }
                }, 5000);
            }

            @Override
            public void error(Throwable t) {
                hideProgressDialog();

                if (t instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                String errorMessage;
                String errorCode = null;
                if (t instanceof WebErrorSet) {
                    WebError primaryError = ((WebErrorSet) t).getPrimaryError();

                    if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                        errorMessage = primaryError.getMessage();
                        errorCode = primaryError.getCode();
                    } else {
                        errorMessage = getString(R.string.errorGeneric);
                    }
                } else {
                    errorMessage = getString(R.string.errorGeneric);
                }

                post(new ErrorEvent(errorMessage, errorCode));
            }
        });
    }

    /**
     * Sends an e-gift with the sender's name split on single spaces: the last word becomes the
     * last name, and the earlier words rejoined with spaces become the first name. "A B C" gives
     * first name "A B" and last name "C"; a single word "A" gives first name "" and last name
     * null. The recipient fields come from the values captured earlier by purchaseCard or
     * googlePay.
     */
    private void sendEGift(final GiftCardPaymentData gcpd) {
        User user = UserManager.INSTANCE.getUserData();

        String firstName = null;
        String lastName = null;

        String[] arr = binding.name.getText().split(" ");
        if (arr.length > 0) {
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < arr.length - 1; i++) {
                builder.append(arr[i]);
                builder.append(" ");
            }

            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }

            firstName = builder.toString();
        }
        if (arr.length > 1) {
            lastName = arr[arr.length - 1];
        }

        // The sender's phone is the logged-in user's primary SMS number, or null with no user
        // data.
        EGiftSender sender = new EGiftSender(firstName, lastName, binding.email.getText(), user != null ? user.getPrimarySmsNumber() : null);

        DesignAdapter adapter = (DesignAdapter) binding.designSelect.getAdapter();

        // The local variable shadows the field of the same name, so the field is reached through
        // the outer instance; it is sent only when the later option is checked, otherwise null.
        Date sendDate = null;
        if (binding.sendGiftDelayedGroup.getCheckedRadioButtonId() == R.id.delayedLater) {
            sendDate = GiftCardAddValueFragment.this.sendDate.getTime();
        }

        // Recipient name, message, email and phone come from the fields captured before payment,
        // not from the views at this moment.
        EGiftPayment gpd = new EGiftPayment(sendGiftName, sender, sendGiftMessage,
                sendGiftEmail, sendGiftPhone, (adapter != null ? adapter.getSelectedDesign() : null),
                gcpd, sendDate);

        PaymentManager.INSTANCE.sendEGift(gpd, new Response() {
            @Override
            public void complete(Object object) {
                hideProgressDialog();
                getActivity().setResult(Activity.RESULT_OK);
                showReceipt(gcpd, gcpd.getAutoReload());

                // As with purchases, offers are refetched five seconds after success.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        OfferManager.INSTANCE.retrieveOffers(StoreManager.INSTANCE.getCurrentStore(), true, new Response() {
                            @Override
                            public void complete(Object o) {
                                bus.post(new OffersRetrievedEvent());
                            }

                            @Override
                            public void error(Throwable throwable) {
                                // Do nothing
                            }
                        });
                    }
                }, 5000);
            }

            @Override
            public void error(Throwable t) {
                hideProgressDialog();

                if (t instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                String errorMessage;
                String errorCode = null;
                if (t instanceof WebErrorSet) {
                    WebError primaryError = ((WebErrorSet) t).getPrimaryError();

                    if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                        errorMessage = primaryError.getMessage();
                        errorCode = primaryError.getCode();
                    } else {
                        errorMessage = getString(R.string.errorGeneric);
                    }
                } else {
                    errorMessage = getString(R.string.errorGeneric);
                }

                post(new ErrorEvent(errorMessage, errorCode));
            }
        });
    }

    /**
     * Handles AddPaymentEvent from the bus exactly like a tap on the add-payment button.
     */
    @Subscribe
    public void onAddPaymentEvent(AddPaymentEvent addPaymentEvent) {
        onAddPaymentClick();
    }

    /**
     * With Square, card entry happens in the Square card-entry activity. Otherwise the inline form
     * is revealed, with the scan hint per configuration and the save-to-profile row under the same
     * rule as onCreateView, and the picker's selection is cleared.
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

    /**
     * The entered card comes back through onActivityResult under SQUARE_ADD_CARD_REQUEST.
     */
    public void onAddCardSquareButton() {
        CardEntry.startCardEntryActivity(getActivity(), true, SQUARE_ADD_CARD_REQUEST);
    }

    public void onScanClick() {
        addCardFragment.onCardScanButtonClick();
    }

    /**
     * Handles four results. 4097 re-reads the picker selection on OK or 4098; the Square case
     * shows any card CAFApplication now holds; the Google Pay case turns the result into a
     * payment; the contacts case fills the recipient fields.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 4097:
                if (resultCode == Activity.RESULT_OK || resultCode == 4098) {
                    currentPaymentMethod = paymentFragment.getSelectedPaymentMethod();
                }
                break;
            case SQUARE_ADD_CARD_REQUEST:
                if (CAFApplication.getInstance().getSquareCreditCardPayment() != null) {
                    paymentFragment.setGuestCard(CAFApplication.getInstance().getSquareCreditCardPayment());
                }

                paymentFragment.refreshUI();
                break;
            case ANDROID_PAY_REQUEST:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        PaymentData paymentData = PaymentData.getFromIntent(data);
                        if (paymentData != null) {
                            // With Square, the Google Pay data is exchanged for a Square nonce,
                            // and a CreditCardPayment is built around it. The nonce goes into the
                            // token field, which googlePayPurchaseCard checks to build token-based
                            // payment data.
                            if (isSquare) {
                                GooglePay.requestGooglePayNonce(paymentData).enqueue(result -> {
                                    if (result.isSuccess()) {
                                        String nonce = result.getSuccessValue().getNonce();
                                        Card card = result.getSuccessValue().getCard();

                                        CreditCardPayment creditCardPayment = new CreditCardPayment();
                                        creditCardPayment.setToken(nonce);
                                        creditCardPayment.setDisplayText(card.getLastFourDigits());

                                        if (card.getBrand() != null) {
                                            creditCardPayment.setCardType(card.getBrand().name());
                                        }

                                        Address billingAddress = new Address();
                                        creditCardPayment.setAddress(billingAddress);

                                        billingAddress.setPostalCode(card.getPostalCode());

                                        int month = card.getExpirationMonth();
                                        int year = card.getExpirationYear();
                                        // A year below 100 is taken as two digits and moved into
                                        // the 2000s.
                                        if (year < 100) {
                                            year += 2000;
                                        }

                                        Calendar cal = Calendar.getInstance();
                                        // Calendar months start at zero, so a card month of 3 is
                                        // stored as 2. The day goes to the 1st first, so it cannot
                                        // roll into the next month.
                                        cal.set(Calendar.DAY_OF_MONTH, 1);
                                        cal.set(Calendar.MONTH, month - 1);
                                        cal.set(Calendar.YEAR, year);

                                        creditCardPayment.setExpiration(cal.getTime());

                                        creditCardPayment.setNameOnCard("");
                                        creditCardPayment.setCvv("");

                                        googlePayPurchaseCard(creditCardPayment);
                                    }
                                });
                            } else {
                                // Without Square, the full payment data JSON is wrapped in an
                                // AndroidPayPayment together with the card details and network
                                // from paymentMethodData.info.
                                String paymentInformation = paymentData.toJson();

                                if (paymentInformation == null) {
                                    return;
                                }
                                JSONObject paymentMethodData;

                                try {
                                    paymentMethodData = new JSONObject(paymentInformation);
                                    JSONObject info = paymentMethodData
                                            .getJSONObject("paymentMethodData")
                                            .getJSONObject("info");
                                    googlePayPurchaseCard(new AndroidPayPayment(paymentMethodData.toString(), info.getString("cardDetails"), info.getString("cardNetwork")));
                                } catch (JSONException e) {
                                    // A JSON error is reported to the application's exception
                                    // handler and no payment is made.
                                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to generate Google Pay JSON object", e);
                                }
                            }
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        break;
                    // An error status is shown with its message, its numeric code passed as a
                    // string.
                    case AutoResolveHelper.RESULT_ERROR:
                        Status status = AutoResolveHelper.getStatusFromIntent(data);
                        if (status != null) {
                            post(new ErrorEvent(status.getStatusMessage(), status.getStatusCode() + ""));
                        }
                        break;
                }

                // The buttons disabled in googlePay are re-enabled 300 ms after any Google Pay
                // result, success, cancel or error alike, unless the activity is gone by then.
                new Handler().postDelayed(() -> {
                    // Don't attempt to update the UI if the activity has been destroyed
                    if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                        return;
                    }

                    binding.purchaseButton.setEnabled(true);
                    binding.googlePayButton.setEnabled(true);
                }, 300);
                break;
            case OPEN_CONTACTS_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        Uri contactData = data.getData();
                        // The picked URI points at a single data row. The display name is read
                        // through the phone table's constant, a column name email rows share, and
                        // the email or phone column is chosen by the current target.
                        Cursor cur = getActivity().getContentResolver().query(contactData, null, null, null, null);
                        if (cur != null) {
                            if (cur.moveToFirst()) {
                                int phoneIndex = cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                                int emailIndex = cur.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);

                                String name = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                                binding.recipientName.setText(name);

                                if (binding.sendGiftTargetGroup.getCheckedRadioButtonId() == R.id.targetEmail) {
                                    String email = cur.getString(emailIndex);
                                    binding.recipientEmail.setText(email);
                                } else {
                                    String temp = cur.getString(phoneIndex);
                                    Phonenumber.PhoneNumber phoneNumber = null;
                                    PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.createInstance(getActivity().getApplicationContext());
                                    try {
                                        // With no default region, libphonenumber only parses
                                        // numbers written with a leading "+". For example, "+1 555
                                        // 123 4567" becomes the national number "5551234567", and
                                        // numbers without a country code end in the catch.
                                        phoneNumber = phoneNumberUtil.parse(temp, null);
                                        String finalNumber = phoneNumberUtil.getNationalSignificantNumber(phoneNumber);
                                        binding.recipientPhone.setText(finalNumber);
                                    } catch (NumberParseException e) {
                                        // If we can't format it just put it in the field
                                        int i = temp.indexOf('(');
                                        if (i > 0) {
                                            temp = temp.substring(i);
                                        }
                                        binding.recipientPhone.setText(temp);
                                    }
                                }
                            }
                            // The cursor is closed whether or not a row was found.
                            cur.close();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Same three-way split as submitPayment, fed by the Google Pay result. A CreditCardPayment
     * carries a Square nonce as its token; an AndroidPayPayment carries the raw Google Pay data. A
     * non-empty token builds token-based payment data; an empty one falls back to the saved-card
     * form with currentPaymentMethod's id. For an AndroidPayPayment, auto-reload uses the
     * payment's token in place of a card id.
     */
    private void googlePayPurchaseCard(PaymentInterface payment) {
        if (card == null) {
            showProgressDialog();

            if (payment instanceof CreditCardPayment) {
                CreditCardPayment paymentCard = (CreditCardPayment) payment;

                GiftCardPaymentData gcpd;

                if (paymentCard.getToken() != null && !paymentCard.getToken().isEmpty()) {
                    gcpd = new GiftCardPaymentData(selectedAmount, "USD", paymentCard.getToken(),
                            binding.email.getText());
                } else {
                    gcpd = new GiftCardPaymentData(selectedAmount, "USD", currentPaymentMethod.getCardId(),
                            paymentCard.getCvv(), paymentCard.getNameOnCard(),
                            binding.email.getText());
                }

                if (binding.autoReloadSwitch.isChecked()) {
                    gcpd.setAutoReload(new CardAutoReload(binding.autoReloadSwitch.isChecked(), autoReloadThresholdAmount,
                            selectedAmount, currentPaymentMethod.getCardId(), paymentCard.getNameOnCard(),
                            binding.email.getText()));
                }

                if (sendGift) {
                    sendEGift(gcpd);
                } else {
                    purchaseGiftCard(gcpd);
                }
            } else if (payment instanceof AndroidPayPayment) {
                AndroidPayPayment paymentCard = (AndroidPayPayment) payment;

                final GiftCardPaymentData gcpd = new GiftCardPaymentData(selectedAmount, "USD", paymentCard, binding.email.getText());

                if (binding.autoReloadSwitch.isChecked()) {
                    gcpd.setAutoReload(new CardAutoReload(binding.autoReloadSwitch.isChecked(), autoReloadThresholdAmount,
                            selectedAmount, paymentCard.getToken()));
                }

                if (sendGift) {
                    sendEGift(gcpd);
                } else {
                    purchaseGiftCard(gcpd);
                }
            }
        } else if (autoReloadOnly) {
            showProgressDialog();

            if (payment instanceof CreditCardPayment) {
                CreditCardPayment paymentCard = (CreditCardPayment) payment;

                CardAutoReload autoReload = new CardAutoReload(binding.autoReloadSwitch.isChecked(), autoReloadThresholdAmount,
                        selectedAmount, currentPaymentMethod.getCardId(), paymentCard.getNameOnCard(),
                        binding.email.getText());

                updateAutoReload(autoReload);
            } else if (payment instanceof AndroidPayPayment) {
                AndroidPayPayment paymentCard = (AndroidPayPayment) payment;

                CardAutoReload autoReload = new CardAutoReload(binding.autoReloadSwitch.isChecked(), autoReloadThresholdAmount,
                        selectedAmount, paymentCard.getToken());

                updateAutoReload(autoReload);
            }
        } else {
            showProgressDialog();

            if (payment instanceof CreditCardPayment) {
                CreditCardPayment paymentCard = (CreditCardPayment) payment;

                GiftCardPaymentData gcpd;

                if (paymentCard.getToken() != null && !paymentCard.getToken().isEmpty()) {
                    gcpd = new GiftCardPaymentData(selectedAmount, "USD", paymentCard.getToken(),
                            binding.email.getText());
                } else {
                    gcpd = new GiftCardPaymentData(selectedAmount, "USD", currentPaymentMethod.getCardId(),
                            paymentCard.getCvv(), paymentCard.getNameOnCard(),
                            binding.email.getText());
                }

                if (binding.autoReloadSwitch.isChecked()) {
                    gcpd.setAutoReload(new CardAutoReload(binding.autoReloadSwitch.isChecked(), autoReloadThresholdAmount,
                            selectedAmount, currentPaymentMethod.getCardId(), paymentCard.getNameOnCard(),
                            binding.email.getText()));
                }

                reloadGiftCard(gcpd);
            } else if (payment instanceof AndroidPayPayment) {
                AndroidPayPayment paymentCard = (AndroidPayPayment) payment;

                final GiftCardPaymentData gcpd = new GiftCardPaymentData(selectedAmount, "USD", paymentCard, binding.email.getText());

                if (binding.autoReloadSwitch.isChecked()) {
                    gcpd.setAutoReload(new CardAutoReload(binding.autoReloadSwitch.isChecked(), autoReloadThresholdAmount,
                            selectedAmount, paymentCard.getToken()));
                }

                reloadGiftCard(gcpd);
            }
        }
    }

    /**
     * In autoReloadOnly, when the card's auto-reload is on but the switch is now off, a disabled
     * auto-reload is sent straight away with no payment step. Otherwise custom amounts and
     * thresholds outside their bounds are rejected with an ErrorEvent naming the limit. Only a
     * selectedAmount above 0 goes on, either to Google Pay or to the payment step.
     */
    private void onPurchaseClick(boolean isAndroidPay) {
        if (autoReloadOnly && card.getAutoReload() != null && card.getAutoReload().getEnabled()) {
            if (!binding.autoReloadSwitch.isChecked()) {
                CardAutoReload autoReload = new CardAutoReload(false, autoReloadThresholdAmount, selectedAmount, null, null, null);
                updateAutoReload(autoReload);
                return;
            }
        }

        // Only the Other option is rechecked, since presets come from settings: with minAdd 5,
        // "4.99" posts the minimum error, "5" passes, and unparseable text also reports the
        // minimum.
        if (binding.amountRadioGroup.getCheckedRadioButtonId() == R.id.otherValue) {
            String val = binding.otherValueText.getText();
            if (val != null) {
                Double amount;
                try {
                    amount = Double.parseDouble(val);
                } catch (NumberFormatException e) {
                    post(new ErrorEvent(String.format(getString(R.string.giftCardAddValueErrorMinAmount), minAdd), null));
                    return;
                }

                if (amount < minAdd) {
                    post(new ErrorEvent(String.format(getString(R.string.giftCardAddValueErrorMinAmount), minAdd), null));
                    return;
                } else if (amount > maxAdd) {
                    post(new ErrorEvent(String.format(getString(R.string.giftCardAddValueErrorMaxAmount), maxAdd), null));
                    return;
                }
            }
        }

        // The custom threshold gets the same check against minThreshold and maxThreshold, with
        // unparseable text reported as below the minimum.
        if (binding.autoReloadAmountRadioGroup.getCheckedRadioButtonId() == R.id.autoReloadOtherValue) {
            String val = binding.autoReloadOtherValueText.getText();
            if (val != null) {
                Double threshold;
                try {
                    threshold = Double.parseDouble(val);
                } catch (NumberFormatException e) {
                    post(new ErrorEvent(String.format(getString(R.string.giftCardAddValueErrorMinThreshold), minThreshold), null));
                    return;
                }

                if (threshold < minThreshold) {
                    post(new ErrorEvent(String.format(getString(R.string.giftCardAddValueErrorMinThreshold), minThreshold), null));
                    return;
                } else if (threshold > maxThreshold) {
                    post(new ErrorEvent(String.format(getString(R.string.giftCardAddValueErrorMaxThreshold), maxThreshold), null));
                    return;
                }
            }
        }

        // A zero amount, as left by unparseable custom text, ends here without a message.
        if (selectedAmount > 0) {
            if (isAndroidPay) {
                googlePay();
            } else {
                purchaseCard();
            }
        }
    }

    /**
     * Captures the recipient fields as purchaseCard does, because Google Pay skips that step. It
     * disables both buttons until onActivityResult re-enables them and asks for an amount of 0 in
     * autoReloadOnly, where nothing is charged now. The sheet's result returns under
     * ANDROID_PAY_REQUEST.
     */
    private void googlePay() {
        if (sendGift) {
            sendGiftName = binding.recipientName.getText();

            if (binding.sendGiftTargetGroup.getCheckedRadioButtonId() == R.id.targetEmail) {
                sendGiftEmail = binding.recipientEmail.getText();
                sendGiftPhone = "";
            } else {
                sendGiftPhone = binding.recipientPhone.getText();
                sendGiftEmail = "";
            }

            sendGiftMessage = binding.recipientMessage.getText();
        }

        binding.purchaseButton.setEnabled(false);
        binding.googlePayButton.setEnabled(false);

        double amount = 0;
        if (!autoReloadOnly) {
            amount = selectedAmount;
        }

        if (isSquare) {
            // With Square, the request is built by the Square library for the current store's
            // payment location; otherwise AndroidPayManager supplies the request JSON.
            PaymentDataRequest request = GooglePay.createPaymentDataRequest(StoreManager.INSTANCE.getCurrentStore().getPaymentLocationId(), getTransactionInfoObject(amount));
            AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(request), getActivity(), ANDROID_PAY_REQUEST);
        } else {
            Optional<JSONObject> optionalPaymentDataRequestJson = AndroidPayManager.getPaymentDataRequest(amount);
            if (optionalPaymentDataRequestJson.isPresent()) {
                PaymentDataRequest request = PaymentDataRequest.fromJson(optionalPaymentDataRequestJson.get().toString());
                AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(request), getActivity(), ANDROID_PAY_REQUEST);
            }
        }
    }

    /**
     * The price string comes from string concatenation with a double, so 25 becomes "25.0" and 7.5
     * becomes "7.5".
     */
    private static TransactionInfo getTransactionInfoObject(double price) {
        return TransactionInfo.newBuilder()
                .setTotalPriceStatus(2)
                .setTotalPrice(price + "")
                .setCurrencyCode("USD")
                .build();
    }

    /**
     * Switch between popup layout and full screen layout
     *
     * @param isFullScreen true for the full screen layout, false for the popup layout
     */
    private void togglePopupVersusFullScreen(boolean isFullScreen) {
        // Only the header, the close button and the height of the contents change; full screen
        // puts the exit on the header, and the popup wraps its contents with the close button.
        if (isFullScreen) {
            binding.header.setVisibility(View.VISIBLE);
            binding.close.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = binding.contents.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.contents.setLayoutParams(params);
        } else {
            binding.header.setVisibility(View.GONE);
            binding.close.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = binding.contents.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.contents.setLayoutParams(params);
        }
    }

    /**
     * Moves from the amount step to the payment step. For an e-gift it copies the recipient into
     * the fields sendEGift reads and into the summary. It then attaches the two child fragments,
     * shows the auto-reload summary while the switch is on, and for a card with auto-reload on
     * preselects the method that auto-reload uses.
     */
    private void purchaseCard() {
        if (sendGift) {
            togglePopupVersusFullScreen(isEmbedded);

            sendGiftName = binding.recipientName.getText();
            binding.selectPaymentRecipientName.setText(sendGiftName);
            binding.selectPaymentName.setText(binding.name.getText());
            binding.selectPaymentEmail.setText(binding.email.getText());

            String temp;
            if (binding.sendGiftTargetGroup.getCheckedRadioButtonId() == R.id.targetEmail) {
                temp = binding.recipientEmail.getText();

                sendGiftEmail = temp;
                sendGiftPhone = "";
            } else {
                temp = binding.recipientPhone.getText();

                sendGiftPhone = temp;
                sendGiftEmail = "";
            }

            binding.selectPaymentRecipientContact.setText(temp);

            temp = binding.recipientMessage.getText();
            sendGiftMessage = temp;

            // The message line appears only when a message was typed.
            if (sendGiftMessage != null && sendGiftMessage.length() > 0) {
                binding.selectPaymentRecipientMessage.setVisibility(View.VISIBLE);
                binding.selectPaymentRecipientMessage.setText(sendGiftMessage);
            } else {
                binding.selectPaymentRecipientMessage.setVisibility(View.GONE);
            }
        }

        if (isEmbedded) {
            binding.spacer.setVisibility(View.VISIBLE);
            binding.header.setVisibility(View.GONE);
        }
        // Replacing rather than adding lets repeated visits reuse the same child instances;
        // allowing state loss keeps the commit from throwing if the state was already saved.
        getChildFragmentManager().beginTransaction().replace(R.id.addCardContainer, addCardFragment).commitAllowingStateLoss();
        getChildFragmentManager().beginTransaction().replace(R.id.paymentPickerContainer, paymentFragment).commitAllowingStateLoss();

        binding.selectAmountContainer.setVisibility(View.GONE);
        binding.collectPaymentContainer.setVisibility(View.VISIBLE);

        // Shows the reload and threshold numbers in black bold within the summary sentence, the
        // same styling as on the receipt.
        if (binding.autoReloadSwitch.isChecked()) {
            binding.selectPaymentAutoReloadDetailsContainer.setVisibility(View.VISIBLE);

            String reload = String.format(getString(R.string.priceFormatNoDecimalString), selectedAmount);
            String threshold = String.format(getString(R.string.priceFormatNoDecimalString), autoReloadThresholdAmount);

            String details = String.format(getString(R.string.giftCardAddValueAutoReloadDetailsSummary), reload, threshold);

            Spannable spannable = Spannable.Factory.getInstance().newSpannable(details);
            CAFUtility.setSpannable(binding.autoReloadDetailsSummary, spannable, new ForegroundColorSpan(getResources().getColor(R.color.black, null)), reload);
            CAFUtility.setSpannable(binding.autoReloadDetailsSummary, spannable, new ForegroundColorSpan(getResources().getColor(R.color.black, null)), threshold);

            Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Bold.ttf");
            CAFUtility.setSpannable(binding.autoReloadDetailsSummary, spannable, new TypefaceSpan(font), reload);
            CAFUtility.setSpannable(binding.autoReloadDetailsSummary, spannable, new TypefaceSpan(font), threshold);
        } else {
            binding.selectPaymentAutoReloadDetailsContainer.setVisibility(View.GONE);
        }

        if (card != null) {
            CardAutoReload ar = card.getAutoReload();
            if (ar != null && ar.getEnabled()) {
                // The auto-reload's method string chooses the preselection, ignoring case. A saved
                // card is selected by id as type 1, "GooglePay" checks the Google Pay row, and
                // "ApplePay" checks the applePayContainer row and shows its warning. While that
                // row is checked, enableSubmit keeps submit disabled.
                if (ar.getPaymentMethod().equalsIgnoreCase("SavedCreditCard")) {
                    String savedCardId = ar.getPaymentCreditCardId();

                    if (savedCardId != null && savedCardId.length() > 0) {
                        CAFPaymentPickerFragment.PaymentMethod method = new CAFPaymentPickerFragment.PaymentMethod(1, savedCardId);
                        paymentFragment.savePaymentMethod(method, false);
                    }

                    binding.androidPayContainer.checkbox.setChecked(false);
                    binding.applePayContainer.checkbox.setChecked(false);

                    binding.applePayContainer.getRoot().setVisibility(View.GONE);
                    binding.applePayWarningContainer.setVisibility(View.GONE);
                } else if (ar.getPaymentMethod().equalsIgnoreCase("GooglePay")) {
                    binding.androidPayContainer.checkbox.setChecked(true);
                    binding.applePayContainer.checkbox.setChecked(false);

                    CAFPaymentPickerFragment.PaymentMethod method = new CAFPaymentPickerFragment.PaymentMethod(3, null);
                    paymentFragment.savePaymentMethod(method, false);

                    binding.applePayContainer.getRoot().setVisibility(View.GONE);
                    binding.applePayWarningContainer.setVisibility(View.GONE);
                } else if (ar.getPaymentMethod().equalsIgnoreCase("ApplePay")) {
                    binding.applePayContainer.checkbox.setChecked(true);
                    binding.androidPayContainer.checkbox.setChecked(false);

                    CAFPaymentPickerFragment.PaymentMethod method = new CAFPaymentPickerFragment.PaymentMethod(5, null);
                    paymentFragment.savePaymentMethod(method, true);

                    binding.applePayContainer.getRoot().setVisibility(View.VISIBLE);
                    binding.applePayWarningContainer.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * From the payment step, goes back to the amount step and restores the header in a tab; from
     * the amount step, leaves the screen.
     */
    private void close() {
        if (binding.collectPaymentContainer.getVisibility() == View.VISIBLE) {
            if (isEmbedded) {
                binding.header.setVisibility(View.VISIBLE);
            }
            binding.selectAmountContainer.setVisibility(View.VISIBLE);
            binding.collectPaymentContainer.setVisibility(View.GONE);

        } else {
            if (isEmbedded) {
                bus.post(new GoToHomeTabEvent(getActivity(), 0));
            } else {
                getActivity().finish();
            }
        }
    }

    /**
     * Gives the back key the same behaviour as the close button.
     */
    public void onBackPressed() {
        close();
    }

    /**
     * Both labels show selectedAmount, and enableSelectPayment runs so that any amount change also
     * re-evaluates the purchase buttons.
     */
    private void updateAmountDisplay() {
        binding.total.setText(String.format(getString(R.string.priceFormatString), selectedAmount));
        binding.amount.setText(String.format(getString(R.string.priceFormatString), selectedAmount));

        enableSelectPayment();
    }

    /**
     * Validator for the fields registered in initUI: it returns whether s is acceptable for that
     * field, updates the matching flag and re-evaluates the purchase buttons. The custom amount
     * returns true for any parseable number and keeps its range only in isCustomAmountValid, while
     * the custom threshold returns its range result directly. Unknown views return false.
     */
    @Override
    public boolean isValid(View v, String s) {
        if (v.getId() == R.id.email) {
            enableSelectPayment();
            return TextUtility.isEmail(s);
        } else if (v.getId() == R.id.name) {
            enableSelectPayment();
            return TextUtility.isNameValid(s);
        } else if (v.getId() == R.id.otherValueText) {
            try {
                Double amount = Double.parseDouble(s);

                if (amount < minAdd) {
                    isCustomAmountValid = false;
                } else if (amount > maxAdd) {
                    isCustomAmountValid = false;
                } else {
                    isCustomAmountValid = true;
                }

                enableSelectPayment();

                return true;
            } catch (NumberFormatException e) {
                enableSelectPayment();
                return false;
            }
        } else if (v.getId() == R.id.autoReloadOtherValueText) {
            try {
                Double amount = Double.parseDouble(s);

                if (amount < minThreshold) {
                    isCustomThresholdValid = false;
                } else if (amount > maxThreshold) {
                    isCustomThresholdValid = false;
                } else {
                    isCustomThresholdValid = true;
                }

                enableSelectPayment();

                return isCustomThresholdValid;
            } catch (NumberFormatException e) {
                isCustomThresholdValid = false;
                enableSelectPayment();
                return false;
            }
        } else if (v.getId() == R.id.recipientEmail) {
            int checkedId = binding.sendGiftTargetGroup.getCheckedRadioButtonId();
            // A well-formed email is accepted only while the email target is checked, and a phone
            // only while the phone target is; otherwise the recipient stays invalid.
            isSendGiftRecipientValid = TextUtility.isEmail(s) && (checkedId == R.id.targetEmail);

            enableSelectPayment();

            return isSendGiftRecipientValid;
        } else if (v.getId() == R.id.recipientPhone) {
            int checkedId = binding.sendGiftTargetGroup.getCheckedRadioButtonId();
            isSendGiftRecipientValid = TextUtility.isPhoneNumberValid(s) && (checkedId == R.id.targetPhone);

            enableSelectPayment();

            return isSendGiftRecipientValid;
        } else if (v.getId() == R.id.recipientName) {
            isSendGiftNameValid = TextUtility.isNameValid(s);
            enableSelectPayment();

            return isSendGiftNameValid;
        }

        return false;
    }

    /**
     * Called by the card-entry child when its fields change validity; only this path and a method
     * selection re-evaluate submit.
     */
    @Override
    public void isValid(boolean isValid) {
        isEnteredPaymentValid = isValid;

        enableSubmit();
    }

    /**
     * Only e-gift mode gates the first step: the recipient, the recipient name, the sender email
     * and the sender name must all be valid. The Google Pay listener is rebuilt with the result
     * captured, so a click while disabled does nothing.
     */
    private void enableSelectPayment() {
        boolean enabled = true;
        if (sendGift) {
            if (!isSendGiftRecipientValid
                    || !isSendGiftNameValid
                    || !TextUtility.isEmail(binding.email.getText())
                    || !TextUtility.isNameValid(binding.name.getText())) {
                enabled = false;
            }
        }

        binding.purchaseButton.setEnabled(enabled);
        binding.googlePayButton.setEnabled(enabled);

        final boolean e = enabled;
        binding.googlePayButton.setOnClickListener(v -> {
            if (e) {
                onPurchaseClick(true);
            }
        });
    }

    /**
     * With a picker method chosen, only a valid email and valid custom amount and threshold
     * matter. Without one, the typed card must be valid or the Google Pay row checked. Submit
     * stays off while the applePayContainer checkbox is checked.
     */
    private void enableSubmit() {
        boolean enabled;

        if (currentPaymentMethod != null) {
            enabled = (binding.email.getText().length() > 0 && TextUtility.isEmail(binding.email.getText())
                    && isCustomAmountValid && isCustomThresholdValid);
        } else {
            enabled = (isEnteredPaymentValid || binding.androidPayContainer.checkbox.isChecked())
                    && (binding.email.getText().length() > 0 && TextUtility.isEmail(binding.email.getText()))
                    && isCustomAmountValid && isCustomThresholdValid;
        }

        enabled = enabled && !binding.applePayContainer.checkbox.isChecked();

        binding.submitPayment.setEnabled(enabled);
    }

    /**
     * Records the picked method and syncs the rows: Google Pay is checked for type 3, and the
     * applePayContainer row and its warning apply only for type 5 on a card whose auto-reload is
     * on. The inline card form collapses back to the add-payment button and its fields are
     * cleared. A null method only re-evaluates submit.
     */
    @Subscribe
    public void onPaymentMethodSelectedEvent(PaymentMethodSelectedEvent paymentMethodSelectedEvent) {
        currentPaymentMethod = paymentMethodSelectedEvent.getPaymentMethod();
        if (currentPaymentMethod != null) {
            binding.androidPayContainer.checkbox.setChecked(currentPaymentMethod.getType() == 3);

            boolean isAutoReloadEnabled = card != null && card.getAutoReload() != null && card.getAutoReload().getEnabled();
            boolean isApplePay = currentPaymentMethod.getType() == 5;

            binding.applePayContainer.checkbox.setChecked(isAutoReloadEnabled && isApplePay);

            binding.applePayWarningContainer.setVisibility(isAutoReloadEnabled && isApplePay ? View.VISIBLE : View.GONE);

            binding.creditCardPaymentContainer.addCardContainer.setVisibility(View.GONE);
            binding.creditCardPaymentContainer.saveToProfileLayout.setVisibility(View.GONE);
            binding.creditCardPaymentContainer.addPaymentCTA.setVisibility(View.VISIBLE);
            addCardFragment.clear();
        }

        enableSubmit();
    }

    /**
     * Horizontal list of designs with a single selection in selected, where -1 means none. The
     * first choice is made lazily while binding: the existing card's design by id, or the first
     * bound design marked default. isDefaultSet stops this after one match, so later taps are not
     * overridden. getSelectedDesign returns null until a matching item has been bound.
     */
    private class DesignAdapter extends RecyclerView.Adapter<GiftCardAddValueFragment.ViewHolder> {

        List<CardDesignModel> designs;
        private int selected = -1;
        private boolean isDefaultSet = false;

        public DesignAdapter(List<CardDesignModel> designs) {
            this.designs = designs;
        }

        public int getCount() {
            if (designs != null) {
                return designs.size();
            }

            return 0;
        }

        /**
         * Out-of-range or unset selections return null, which purchaseGiftCard and sendEGift pass
         * on as no design.
         */
        public CardDesignModel getSelectedDesign() {
            if (selected >= 0 && selected < designs.size()) {
                return designs.get(selected);
            }

            return null;
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        @Override
        public GiftCardAddValueFragment.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = getLayoutInflater().inflate(R.layout.select_design_item, parent, false);

            return new GiftCardAddValueFragment.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final GiftCardAddValueFragment.ViewHolder holder, int position) {
            CardDesignModel design = getItem(position);

            if (design != null) {
                String path = design.getArt();

                // Loads the art at its original size through Glide, showing the large gift card
                // drawable until it arrives.
                ImageUtil.loadRequestInto(
                        ImageUtil.loadImage(GlideApp.with(GiftCardAddValueFragment.this), path, true)
                                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.gift_card_large)),
                        holder.design);

                if (!isDefaultSet) {
                    if (card == null) {
                        if (selected == -1 && design.getDefault()) {
                            selected = holder.getBindingAdapterPosition();

                            isDefaultSet = true;
                        }
                    } else {
                        CardDesignModel cardDesign = card.getDesign();

                        if (cardDesign != null) {
                            if (selected == -1 && cardDesign.getId() == design.getId()) {
                                selected = holder.getBindingAdapterPosition();

                                isDefaultSet = true;
                            }
                        } else {
                            if (selected == -1 && design.getDefault()) {
                                selected = holder.getBindingAdapterPosition();

                                isDefaultSet = true;
                            }
                        }
                    }
                }

                // Only the selected position shows the check mark, so a rebind after a tap moves
                // the mark.
                if (selected == holder.getBindingAdapterPosition()) {
                    holder.designCheck.setVisibility(View.VISIBLE);
                } else {
                    holder.designCheck.setVisibility(View.GONE);
                }

                // The listener keeps the position from bind time; since a tap rebinds every item,
                // the positions stay current.
                holder.design.setOnClickListener(new GiftCardAddValueFragment.DesignAdapter.OnDesignClickListener(holder.getBindingAdapterPosition()));
            }
        }

        public CardDesignModel getItem(int position) {
            if (designs != null) {
                return designs.get(position);
            }

            return null;
        }

        @Override
        public int getItemCount() {
            return designs.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private class OnDesignClickListener implements View.OnClickListener {

            private int pos;

            public OnDesignClickListener(int position) {
                pos = position;
            }

            @Override
            public void onClick(View v) {
                // Setting selected and rebinding all items leaves exactly one check mark visible.
                selected = pos;
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Holds the design image, which takes the tap, and its check mark overlay for each list item.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView design;
        private ImageView designCheck;

        ViewHolder(View itemView) {
            super(itemView);

            design = itemView.findViewById(R.id.design);
            designCheck = itemView.findViewById(R.id.designCheck);
        }
    }
}
