/*
 * Shows one gift card, found by ID in the PaymentManager's cached card list or parsed from a JSON
 * extra, with its art, balance, masked number and QR code. It decides which actions to show from
 * gift card settings, merchant options, app settings and a Pay API availability check. Click
 * listeners open other screens for scanning, adding funds, merging and auto reload, or call
 * PaymentManager to delete the card or register it with a wallet. The card field and the binding
 * are shared state: balance refreshes replace the card from the cache and render it again. Results
 * from the add funds and merge screens trigger such a refresh.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bumptech.glide.request.RequestOptions;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.GiftCardDetailsActivityBinding;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonAlertDialog;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.HideProgressDialogEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.payment.GiftCardWalletData;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.payment.giftcard.CardAutoReload;
import com.ixverix.android.sdk.payment.giftcard.CardDesignModel;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.sdk.payment.giftcard.GiftCardSettings;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.settings.objects.TransactionValidation;
import com.google.android.gms.pay.Pay;
import com.google.android.gms.pay.PayClient;
import com.google.zxing.WriterException;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Shows a gift card with its current balance.
 * Provides actions for scanning, adding funds, merge, auto reload, saving to wallet and delete.
 *
 * Accepts optional args:
 * GIFT_CARD_ID_KEY - String, Defines the ID of the stored gift card to show.
 * GIFT_CARD_STRING_KEY - String, Defines the JSON String of the card to show. Instead of using a stored card.
 */
public class GiftCardDetailsActivity extends CAFActivity
{
    /**
     * Used to trigger Add Funds action.
     */
    public static final int ADD_FUNDS_REQUEST = 1;
    /**
     * Used to trigger Merge Funds action.
     */
    public static final int MERGE_CARDS_REQUEST = 2;
    public static final int SAVE_TO_WALLET_REQUEST = 3;

    /**
     * If both extras are present, the ID wins and the JSON is ignored, because create checks the
     * ID first.
     */
    public static final String GIFT_CARD_ID_KEY = "giftCardId";
    public static final String GIFT_CARD_STRING_KEY = "giftCardString";
    /**
     * Created in create and used only to ask whether saving passes is available on this device.
     */
    private PayClient payClient;

    /**
     * Inflated at the start of create; refreshCardBalance checks it before rendering, because its
     * callback may run late.
     */
    private GiftCardDetailsActivityBinding binding;

    /**
     * Replaced by refreshCardBalance when a refresh shows the balance. The listeners built in
     * create keep the instance they were given, while the scan lambda reads this field and so sees
     * the latest card.
     */
    private GiftCard card;

    @Override
    public void create(Bundle bundle)
    {
        // The content view must be set before any binding view is touched below.
        binding = GiftCardDetailsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        payClient = Pay.getClient(getApplicationContext());

        // Lookup order: the stored card by ID first, then the JSON card.
        String cardId = getIntent().getStringExtra(GIFT_CARD_ID_KEY);
        String cardJson = getIntent().getStringExtra(GIFT_CARD_STRING_KEY);
        if (cardId != null)
        {
            List<GiftCard> cards = PaymentManager.INSTANCE.getGiftCards();
            // A null or empty cache ends the screen at once. A non-empty cache with no matching ID
            // leaves card null, and the check further down ends the screen instead.
            if (cards != null && cards.size() > 0)
            {
                for (GiftCard c : cards)
                {
                    if (c.getId().equals(cardId))
                    {
                        this.card = c;
                        break;
                    }
                }
            }
            else
            {
                finish();
                return;
            }
        }
        else if (cardJson != null)
        {
            try
            {
                // Unparseable JSON closes the activity rather than showing a partial card.
                card = LoganSquare.parse(cardJson, GiftCard.class);
            }
            catch (IOException e)
            {
                finish();
                return;
            }
        }

        // Reached with card null when neither extra was given or the ID matched no cached card.
        if (card == null)
        {
            finish();
            return;
        }

        // This is only the first value. showCard, called next, overrides it for cards without a
        // balance or for physical cards, so this setting alone decides only for virtual cards with
        // a balance.
        GiftCardSettings settings = PaymentManager.INSTANCE.getGiftCardSettings();
        if (settings != null && settings.getAutoReloadEnabled())
        {
            binding.autoReload.setVisibility(View.VISIBLE);
            binding.autoReloadDivider.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.autoReload.setVisibility(View.GONE);
            binding.autoReloadDivider.setVisibility(View.GONE);
        }

        showCard(card);

        // toggles between the masked and the full card number
        binding.checkbox.setOnClickListener(v ->
        {
            String number;
            if (binding.checkbox.isChecked())
            {
                // Requires a card number of at least four characters, because the last four are
                // cut out with substring.
                number = String.format(getString(R.string.cardNumberShort), card.getNumber().substring(card.getNumber().length() - 4));
                binding.giftCardNumber.setText(number);
            }
            else
            {
                binding.giftCardNumber.setText(card.getNumber());
            }
            binding.checkbox.setChecked(!binding.checkbox.isChecked());
        });

        // These listeners capture the card object as it is now, not any later refreshed instance.
        binding.delete.setOnClickListener(new DeleteClickListener(card));
        binding.merge.setOnClickListener(new MergeCardClickListener(card));
        binding.editAutoReload.setOnClickListener(new AutoReloadClickListener(card));
        binding.saveToGoogle.setOnClickListener(new SaveToWalletClickListener(card));
        binding.scan.setOnClickListener(v ->
        {
            Intent i = new Intent(GiftCardDetailsActivity.this, CAFQRActivity.class);
            i.putExtra("title", getString(R.string.giftCardScanTitle));
            i.putExtra("message", getString(R.string.giftCardScanMessage));
            i.putExtra("qrLabel", getString(R.string.giftCardScanQRLabel));
            // The raw card number is handed to the QR screen to render there.
            i.putExtra("qrCode", card.getNumber());
            startActivity(i);
        });
        try
        {
            // One bitmap of the card number feeds both QR image views. A WriterException is
            // rethrown unchecked, so an unencodable number fails create instead of showing the
            // screen without a code.
            Bitmap b = CAFUtility.encode(this, card.getNumber());
            binding.qrCode.setImageBitmap(b);
            binding.qrCodeEmbedded.setImageBitmap(b);
        }
        catch (WriterException e)
        {
            throw new RuntimeException(e);
        }

        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        // A missing app settings object or key leaves the empty default. Only the text "true", in
        // any case, hides the QR codes.
        String hideQRCodeAppSetting = "";
        if (appSettings != null && appSettings.getResourceFromKey("hide-gift-card-qr-code") != null)
        {
            hideQRCodeAppSetting = appSettings.getResourceFromKey("hide-gift-card-qr-code");
        }
        if (hideQRCodeAppSetting != null && hideQRCodeAppSetting.equalsIgnoreCase("true"))
        {
            binding.qrCode.setVisibility(View.GONE);
            binding.qrCodeEmbedded.setVisibility(View.GONE);
        }
        // Same lookup pattern as the QR flag, for the save to wallet button.
        String hideSaveToWalletAppSetting = "";
        if (appSettings != null && appSettings.getResourceFromKey("hide-gift-card-save-to-wallet") != null)
        {
            hideSaveToWalletAppSetting = appSettings.getResourceFromKey("hide-gift-card-save-to-wallet");
        }
        boolean hideSaveToWalletFlag = hideSaveToWalletAppSetting != null && hideSaveToWalletAppSetting.equalsIgnoreCase("true");

        // Taken from the merchant settings' gift card configuration, which is a different source
        // from the PaymentManager settings read earlier.
        GiftCardSettings giftCardSettings = AppSettingsManager.INSTANCE.getMerchantSettings() != null
                ? AppSettingsManager.INSTANCE.getMerchantSettings().getGiftCardConfiguration()
                : null;
        boolean walletPassEnabledFlag = giftCardSettings != null && giftCardSettings.getWalletPassesEnabled();

        // Defaults to shown. Only the first transaction validation whose property equals
        // "saveToWallet", ignoring case, can turn it off.
        boolean saveToWalletMo = true;
        MerchantOptions mo = AppSettingsManager.INSTANCE.getMerchantOptions();
        if (mo != null)
        {
            List<TransactionValidation> transactionValidationList = mo.getTransactionValidationList();
            if (transactionValidationList != null)
            {
                for (TransactionValidation transactionValidation : transactionValidationList)
                {
                    if (transactionValidation.getProperty() != null
                            && transactionValidation.getProperty().equalsIgnoreCase("saveToWallet"))
                    {
                        saveToWalletMo = transactionValidation.getDisplay();
                        break;
                    }
                }
                // All four must hold. For example, passes enabled, not hidden, no matching
                // validation entry, balance 0.0 and zero-balance reloads off gives GONE. Missing
                // merchant options or a missing validation list hides the button regardless.
                if (walletPassEnabledFlag
                        && !hideSaveToWalletFlag
                        && saveToWalletMo
                        && (card.getAmount() > 0.0 || (settings != null && settings.getAllowZeroBalanceReloads())))
                {
                    binding.saveToGoogle.setVisibility(View.VISIBLE);
                }
                else
                {
                    binding.saveToGoogle.setVisibility(View.GONE);
                }
            }
            else
            {
                binding.saveToGoogle.setVisibility(View.GONE);
            }

        }
        else
        {
            binding.saveToGoogle.setVisibility(View.GONE);
        }


        // request type 2 checks support for saving passes; status 0 means available
        payClient.getPayApiAvailabilityStatus(2).addOnSuccessListener(status ->
                {
                    if (status == 0)
                    {
                        return;
                    }
                    binding.saveToGoogle.setVisibility(View.GONE);
                })
                .addOnFailureListener(e ->
                {
                    binding.saveToGoogle.setVisibility(View.GONE);
                });

        // The balance is fetched silently and applied, so the screen first shows the cached amount
        // and then the fresh one.
        maximizeBrightness();
        refreshCardBalance(true, true);
    }

    @Override
    protected void onStop()
    {
        // Refreshes the balance without applying it. The callback skips updating the card and the
        // views when showBalance is false.
        super.onStop();
        refreshCardBalance(true, false);
    }

    /**
     * Passes silent on to PaymentManager. Only when showBalance is set does the callback re-read
     * the card by ID from the PaymentManager cache and render it again. Errors are ignored, so the
     * last shown balance stays.
     */
    private void refreshCardBalance(boolean silent, boolean showBalance)
    {
        PaymentManager.INSTANCE.retrieveGiftCardBalance(card, null, false, silent, new Response()
        {
            @Override
            public void complete(Object data)
            {
                if (showBalance)
                {
                    card = PaymentManager.INSTANCE.getGiftCardById(card.getId());
                    // The callback can arrive after the activity is destroyed, so rendering is
                    // skipped then.
                    if (binding != null && !isDestroyed())
                    {
                        showCard(card);
                    }
                }
            }

            @Override
            public void error(Throwable throwable)
            {

            }
        });
    }

    /**
     * Renders a card from scratch each time, so every visibility it sets must be set in both
     * branches or carried over from earlier calls.
     */
    private void showCard(GiftCard card)
    {
        CardDesignModel design = card.getDesign();
        if (design != null)
        {
            String url = design.getArt();
            // Card art loads through Glide with the large gift card drawable as placeholder. A
            // card without design keeps whatever image is already in the view.
            ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with(this), url, true)
                    .apply(new RequestOptions().placeholder(R.drawable.gift_card_large).centerCrop()), binding.design);
        }
        // Formats the amount with the default locale through the price format string resource.
        binding.balance.setText(String.format(Locale.getDefault(), getString(R.string.priceFormatString), card.getAmount()));
        String number;
        number = String.format(getString(R.string.cardNumberShort), card.getNumber().substring(card.getNumber().length() - 4));
        binding.giftCardNumber.setText(number);
        // Example: a virtual card with 5.0 takes the first branch, where delete is hidden and
        // merge depends on canShowMerge. A physical card with 5.0, or any card with 0.0, takes the
        // second branch, where delete is shown and merge hidden.
        if (card.getAmount() > 0 && card.getVirtual())
        {
            // virtual gift card with a balance
            binding.delete.setVisibility(View.GONE);
            binding.deleteDivider.setVisibility(View.GONE);
            binding.merge.setVisibility(canShowMerge() ? View.VISIBLE : View.GONE);
            binding.mergeDivider.setVisibility(canShowMerge() ? View.VISIBLE : View.GONE);
            binding.addFundsBtn.setText(R.string.giftCardDetailsAddFundsButton);
            // A new listener is built on every render, so add funds always uses the card just
            // shown.
            binding.addFundsBtn.setOnClickListener(new AddFundsClickListener(card));
            binding.canAddFundsOrMergeMessage.setVisibility(View.VISIBLE);
        }
        else
        {
            // gift card has no balance or is physical
            binding.delete.setVisibility(View.VISIBLE);
            binding.deleteDivider.setVisibility(View.VISIBLE);
            binding.merge.setVisibility(View.GONE);
            binding.mergeDivider.setVisibility(View.GONE);

            // In this branch, add funds is wired only when zero-balance reloads are allowed.
            // Otherwise the footer is hidden and the add funds button keeps whatever text and
            // listener it had.
            GiftCardSettings settings = PaymentManager.INSTANCE.getGiftCardSettings();
            if (settings != null && settings.getAllowZeroBalanceReloads())
            {
                binding.addFundsBtn.setText(R.string.giftCardDetailsAddFundsButton);
                binding.addFundsBtn.setOnClickListener(new AddFundsClickListener(card));
                binding.autoReload.setVisibility(View.VISIBLE);
                binding.autoReloadDivider.setVisibility(View.VISIBLE);
                binding.footer.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.footer.setVisibility(View.GONE);
                binding.autoReload.setVisibility(View.GONE);
                binding.autoReloadDivider.setVisibility(View.GONE);
            }
            // The first branch never touches the footer visibility, so it keeps its earlier state
            // there.
            binding.canAddFundsOrMergeMessage.setVisibility(View.GONE);
        }

        CardAutoReload autoReload = card.getAutoReload();
        if (autoReload != null && autoReload.getEnabled())
        {
            // The reload amount comes first and the threshold second, matching the placeholders of
            // the description string.
            binding.autoReloadDescription.setText(String.format(getString(R.string.giftCardDetailsAutoReloadDescription), autoReload.getReloadAmount(), autoReload.getThresholdTriggerAmount()));
            binding.autoReloadDescription.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.autoReloadDescription.setVisibility(View.GONE);
        }
    }

    /**
     * Counts cached cards with a positive amount, the current card included, and returns true once
     * the count passes one. Example: balances 5, 0 and 3 give a count of 2, so merge is shown if
     * the balance merge setting allows it. Missing settings also allow it.
     */
    private boolean canShowMerge()
    {
        boolean hasMultipleCards = false;
        List<GiftCard> cards = PaymentManager.INSTANCE.getGiftCards();
        if (cards != null)
        {
            int count = 0;
            for (GiftCard c : cards)
            {
                if (c.getAmount() > 0)
                {
                    count++;
                }
                if (count > 1)
                {
                    hasMultipleCards = true;
                }
            }
        }

        GiftCardSettings settings = PaymentManager.INSTANCE.getGiftCardSettings();
        return hasMultipleCards && (settings == null || settings.getAllowBalanceMerge());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Auto reload also uses ADD_FUNDS_REQUEST, so all three child screens refresh the balance
        // here, and only when the child reports RESULT_OK.
        if ((requestCode == ADD_FUNDS_REQUEST || requestCode == MERGE_CARDS_REQUEST) && resultCode == RESULT_OK)
        {
            refreshCardBalance(false, true);
        }
    }

    /**
     * Builds wallet data with the card's ID, or an empty ID when the card or its ID is null. On
     * success, the returned data's string form is opened as a URI with ACTION_VIEW. Null data
     * instead posts the generic error.
     */
    private void saveGiftCardToGooglePay(GiftCard card)
    {
        GiftCardWalletData giftCardWalletData = new GiftCardWalletData(
                card != null && card.getId() != null ? card.getId() : "",
                "GooglePay",
                true
        );

        showProgressDialog();
        PaymentManager.INSTANCE.registerGiftCardWithWallet(giftCardWalletData, new Response()
        {
            @Override
            public void complete(Object data)
            {
                hideProgressDialog();
                if (data != null)
                {
                    Uri uri = Uri.parse(data.toString());
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(viewIntent);
                    return;
                }

                post(new ErrorEvent(getString(R.string.errorGeneric), null));
            }

            @Override
            public void error(Throwable error)
            {
                // The error path hides the progress dialog through an event, whereas the success
                // path hides it directly.
                post(new HideProgressDialogEvent());
                if (error instanceof TokenRevokedException)
                {
                    post(new UserTokenRevokedEvent());
                }
                String errorMessage = getString(R.string.errorGeneric);
                String errorCode = null;
                // The server's primary error message and code replace the generic text only when
                // the message is non-empty.
                if (error instanceof WebErrorSet)
                {
                    WebError webError = ((WebErrorSet) error).getPrimaryError();
                    if (webError.getMessage() != null && webError.getMessage().length() > 0)
                    {
                        errorMessage = (webError).getMessage();
                        errorCode = webError.getCode();
                    }
                }
                post(new ErrorEvent(errorMessage, errorCode));
            }
        });
    }

    @Override
    public boolean shouldShowCheckoutIcon()
    {
        return false;
    }

    /**
     * Asks for confirmation in a two-button dialog; only the positive button runs the deletion.
     */
    private class DeleteClickListener implements View.OnClickListener
    {
        private GiftCard card;

        public DeleteClickListener(GiftCard card)
        {
            this.card = card;
        }

        @Override
        public void onClick(View v)
        {
            TwoButtonAlertDialog b = new TwoButtonAlertDialog(
                    null,
                    null,
                    getString(R.string.deleteCreditCardTitle),
                    null,
                    null,
                    getString(R.string.deleteCreditCardButton)
            );
            b.setPositiveButtonOnClickListener(new DeleteCardListener(card));
            // The dialog is added and committed at once, even after the state is saved, under an
            // empty tag.
            getSupportFragmentManager().beginTransaction().add(b, "").commitNowAllowingStateLoss();
        }

        /**
         * Deletes the card and then reloads the card list before closing, so screens reading the
         * cache no longer see the deleted card.
         */
        private class DeleteCardListener implements View.OnClickListener
        {
            private GiftCard card;

            public DeleteCardListener(GiftCard card)
            {
                this.card = card;
            }

            @Override
            public void onClick(View view)
            {
                showProgressDialog();
                // The login state is passed on so PaymentManager can handle both signed-in and
                // signed-out users.
                PaymentManager.INSTANCE.deleteGiftCard(OauthManager.INSTANCE.isLoggedIn(), card, new Response()
                {
                    @Override
                    public void complete(Object data)
                    {
                        PaymentManager.INSTANCE.retrieveGiftCards(new Response()
                        {
                            @Override
                            public void complete(Object data)
                            {
                                hideProgressDialog();
                                finish();
                            }

                            @Override
                            public void error(Throwable error)
                            {
                                // The screen closes even if reloading the list fails, because the
                                // delete itself already succeeded.
                                hideProgressDialog();
                                if (error instanceof TokenRevokedException)
                                {
                                    post(new UserTokenRevokedEvent());
                                }
                                finish();
                            }
                        });
                    }

                    @Override
                    public void error(Throwable error)
                    {
                        // On a failed delete the activity stays open and shows the mapped error,
                        // as in the wallet flow.
                        hideProgressDialog();
                        if (error instanceof TokenRevokedException)
                        {
                            post(new UserTokenRevokedEvent());
                        }
                        String errorMessage = getString(R.string.errorGeneric);
                        String errorCode = null;
                        if (error instanceof WebErrorSet)
                        {
                            WebError webError = ((WebErrorSet) error).getPrimaryError();
                            if (webError.getMessage() != null && webError.getMessage().length() > 0)
                            {
                                errorMessage = (webError).getMessage();
                                errorCode = webError.getCode();
                            }
                        }
                        post(new ErrorEvent(errorMessage, errorCode));
                    }
                });
            }
        }
    }

    /**
     * Opens the merge screen for this card's ID. A RESULT_OK from it refreshes the balance through
     * onActivityResult.
     */
    private class MergeCardClickListener implements View.OnClickListener
    {
        private GiftCard card;

        public MergeCardClickListener(GiftCard card)
        {
            this.card = card;
        }

        @Override
        public void onClick(View v)
        {
            Intent i = new Intent(GiftCardDetailsActivity.this, GiftCardMergeActivity.class);
            i.putExtra(GIFT_CARD_ID_KEY, card.getId());
            startActivityForResult(i, MERGE_CARDS_REQUEST);
        }
    }

    /**
     * Opens the same container screen as add funds, with the autoReloadOnly flag set in the args
     * bundle. It reuses ADD_FUNDS_REQUEST, so its result refreshes the balance the same way.
     */
    private class AutoReloadClickListener implements View.OnClickListener
    {
        private GiftCard card;

        public AutoReloadClickListener(GiftCard card)
        {
            this.card = card;
        }

        @Override
        public void onClick(View v)
        {
            Intent i = new Intent(GiftCardDetailsActivity.this, ContainerActivity.class);
            i.putExtra("type", 6);

            Bundle b = new Bundle();
            b.putString(GIFT_CARD_ID_KEY, card.getId());
            b.putBoolean("autoReloadOnly", true);
            i.putExtra("args", b);

            startActivityForResult(i, ADD_FUNDS_REQUEST);
        }
    }

    /**
     * Passes only the card ID inside an args bundle. The container screen receives no
     * autoReloadOnly flag from here.
     */
    private class AddFundsClickListener implements View.OnClickListener
    {
        private GiftCard card;

        public AddFundsClickListener(GiftCard card)
        {
            this.card = card;
        }

        @Override
        public void onClick(View v)
        {
            Intent i = new Intent(GiftCardDetailsActivity.this, ContainerActivity.class);
            i.putExtra("type", 6);

            Bundle b = new Bundle();
            b.putString(GIFT_CARD_ID_KEY, card.getId());
            i.putExtra("args", b);

            startActivityForResult(i, ADD_FUNDS_REQUEST);
        }
    }

    /**
     * Delegates to saveGiftCardToGooglePay with the card captured when create ran.
     */
    private class SaveToWalletClickListener implements View.OnClickListener
    {
        private GiftCard card;

        public SaveToWalletClickListener(GiftCard card)
        {
            this.card = card;
        }

        @Override
        public void onClick(View v)
        {
            saveGiftCardToGooglePay(card);
        }
    }
}
