/*
 * Shows a modal that slides up and, depending on the launching intent, displays one of three
 * things: a QR code for a value passed in, a payment-card QR built from a loyalty payment token,
 * or a check-in screen with barcode scanning, manual code entry and an optional check-in QR.
 * create fills the text views from intent extras, picks one of these branches, asks Play services
 * to install the code scanner module, attaches click handlers and maximizes brightness. Scanned or
 * typed codes go through sendBarcodeToBackend, which claims the order, refreshes loyalty, then
 * closes the screen and posts a message on the shared bus. The flags isLearnMore, isManualEntry
 * and isAnimating record which overlay is showing and guard the closing animation.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.request.RequestOptions;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.QrScanActivityBinding;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.GoToHomeTabEvent;
import com.ixverix.android.cardfreecomponents.events.MessageEvent;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.loyalty.InStoreLoyaltyOptions;
import com.ixverix.android.sdk.user.loyalty.UserLoyaltyManager;
import com.google.android.gms.common.moduleinstall.ModuleInstall;
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest;
import com.google.gson.JsonObject;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.codescanner.GmsBarcodeScanner;
import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions;
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning;
import com.google.zxing.WriterException;

import java.util.List;

/**
 * Relies on inherited members (bus, post, getContentData, the progress dialog helpers and
 * maximizeBrightness) and is configured entirely from the intent extras keyed by the constants
 * below.
 */
public class CAFQRActivity extends CAFActivity {

    /**
     * In create, the presence of an extra, not its value, decides whether the matching view is
     * shown, so a caller hides a view by leaving its key out; a key put with a null string still
     * shows the view, with empty text.
     */
    public static final String IMAGE_KEY = "image";
    public static final String TITLE_KEY = "title";
    public static final String MESSAGE_KEY = "message";
    public static final String MESSAGE2_KEY = "message2";
    public static final String QR_CODE_KEY = "qrCode";
    public static final String QR_LABEL_KEY = "qrLabel";
    public static final String LEARN_MORE_KEY = "learnMore";
    public static final String LEARN_MORE_TITLE_KEY = "learnMoreTitle";
    public static final String LEARN_MORE_MESSAGE_KEY = "learnMoreMessage";
    public static final String LEARN_MORE_TITLE2_KEY = "learnMoreTitle2";
    public static final String LEARN_MORE_MESSAGE2_KEY = "learnMoreMessage2";
    /**
     * Read only in the check-in branch, which runs when QR_CODE_KEY is absent and IS_CC_DISPLAY is
     * false.
     */
    public static final String CHECKIN_QR_KEY = "checkinQr";
    public static final String BARCODE_BTN_KEY = "barcodeBtn";
    public static final String MANUAL_BC_KEY = "manualBarcodeBtn";
    /**
     * Boolean extra, defaulting to false. It selects the payment-card branch only when no
     * QR_CODE_KEY is given.
     */
    public static final String IS_CC_DISPLAY = "isCCDisplay";
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult: the first
     * reloads the chosen default card, the second rebuilds the whole card section.
     */
    private static final int CHANGE_CARD_REQUEST = 1;
    private static final int ADD_CARD_REQUEST = 2;

    private QrScanActivityBinding binding;
    /**
     * Copied from the extra in create and checked again by onQRContainerClick and
     * onOfferRedeemButton, so those taps do nothing on QR and check-in screens.
     */
    private boolean isCCDisplay = false;
    /**
     * Each flag is flipped by its toggle method and records whether the learn-more or manual-entry
     * overlay is currently shown in place of scanModalContainer.
     */
    private boolean isLearnMore = false;
    private boolean isManualEntry = false;
    /**
     * Counts failed order claims in sendBarcodeToBackend and is compared against 2 there.
     */
    private int retroErrorCount = 0;
    /**
     * True while the slide-out animation runs, so repeated close taps don't restart it.
     */
    private boolean isAnimating = false;

    @Override
    public void create(Bundle savedInstanceState) {
        // binding must be assigned before any view access, including the calls to handleCards and
        // initOnClicks further down.
        binding = QrScanActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // animate modal up
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_upward);
        binding.container.startAnimation(animation);

        Intent intent = getIntent();
        isCCDisplay = intent.getBooleanExtra(IS_CC_DISPLAY, false);

        // set up returned content data values
        if (intent.hasExtra(IMAGE_KEY)) {
            binding.image.setVisibility(View.VISIBLE);
            String imageUrl = intent.getStringExtra(IMAGE_KEY);
            // Both sides use the same 120 dp conversion, so the image is bounded by a square box,
            // and Glide's fitCenter scales it to fit that box without cropping.
            RequestOptions options = new RequestOptions().override(CAFUtility.convertDpToPixels(this, 120), CAFUtility.convertDpToPixels(this, 120))
                    .fitCenter();
            ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with(this), imageUrl).apply(options), binding.image);
        } else {
            binding.image.setVisibility(View.GONE);
        }

        if (intent.hasExtra(TITLE_KEY)) {
            binding.qrTitle.setVisibility(View.VISIBLE);
            binding.qrTitle.setText(intent.getStringExtra(TITLE_KEY));
        } else {
            binding.qrTitle.setVisibility(View.GONE);
        }

        if (intent.hasExtra(MESSAGE_KEY)) {
            binding.qrMessage.setVisibility(View.VISIBLE);
            binding.qrMessage.setText(intent.getStringExtra(MESSAGE_KEY));
        } else {
            binding.qrMessage.setVisibility(View.GONE);
        }

        if (intent.hasExtra(MESSAGE2_KEY)) {
            binding.qrMessage2.setVisibility(View.VISIBLE);
            binding.qrMessage2.setText(intent.getStringExtra(MESSAGE2_KEY));
        } else {
            binding.qrMessage2.setVisibility(View.GONE);
        }

        if (intent.hasExtra(LEARN_MORE_KEY)) {
            binding.learnMore.setVisibility(View.VISIBLE);
            binding.learnMore.setText(intent.getStringExtra(LEARN_MORE_KEY));
            // The learn-more link text also becomes the header of the learn-more overlay, so both
            // show the same words.
            binding.learnMoreHeader.setText(intent.getStringExtra(LEARN_MORE_KEY));
        } else {
            binding.learnMore.setVisibility(View.GONE);
        }

        if (intent.hasExtra(LEARN_MORE_TITLE_KEY)) {
            binding.learnMoreTitle.setVisibility(View.VISIBLE);
            binding.learnMoreTitle.setText(intent.getStringExtra(LEARN_MORE_TITLE_KEY));
        } else {
            binding.learnMoreTitle.setVisibility(View.GONE);
        }

        if (intent.hasExtra(LEARN_MORE_MESSAGE_KEY)) {
            binding.learnMoreMessage.setVisibility(View.VISIBLE);
            binding.learnMoreMessage.setText(intent.getStringExtra(LEARN_MORE_MESSAGE_KEY));
        } else {
            binding.learnMoreMessage.setVisibility(View.GONE);
        }

        if (intent.hasExtra(LEARN_MORE_TITLE2_KEY)) {
            binding.learnMoreTitle2.setVisibility(View.VISIBLE);
            binding.learnMoreTitle2.setText(intent.getStringExtra(LEARN_MORE_TITLE2_KEY));
        } else {
            binding.learnMoreTitle2.setVisibility(View.GONE);
        }

        if (intent.hasExtra(LEARN_MORE_MESSAGE2_KEY)) {
            binding.learnMoreMessage2.setVisibility(View.VISIBLE);
            binding.learnMoreMessage2.setText(intent.getStringExtra(LEARN_MORE_MESSAGE2_KEY));
        } else {
            binding.learnMoreMessage2.setVisibility(View.GONE);
        }

        // set up qr code values
        if (intent.hasExtra(QR_CODE_KEY)) {
            // This branch takes precedence: when QR_CODE_KEY is present, neither the card nor the
            // check-in setup runs, so those views keep their layout defaults.
            String qrValue = intent.getStringExtra(QR_CODE_KEY);

            // get qr bitmap
            try {
                Bitmap qrImage = CAFUtility.encode(this, qrValue);
                binding.qrCode.setImageBitmap(qrImage);
                binding.qrCode.setVisibility(View.VISIBLE);
            } catch (WriterException e) {
                // Here an encoding failure is rethrown unchecked and ends create with a crash,
                // unlike the check-in branch below, which reports the failure and carries on.
                throw new RuntimeException(e);
            }

            // The label defaults to an empty string so the format below still gets both arguments;
            // for example, label "Order" and value "ABC" are passed as the first and second
            // arguments of qrCodeLabel.
            String qrLabel = "";
            if (intent.hasExtra(QR_LABEL_KEY)) {
                qrLabel = intent.getStringExtra(QR_LABEL_KEY);
            }

            binding.qrSubtitle.setText(String.format(getString(R.string.qrCodeLabel), qrLabel, qrValue));
            binding.qrSubtitle.setVisibility(View.VISIBLE);
        }
        else if (isCCDisplay) {
            handleCards();
        }
        else {
            // if no qr code and not a cc display, then it's check in, and can display container
            // check app settings for enabled barcode scanning
            String isBarcodeScanningEnabled = "false";
            // App settings may not be loaded yet; the string then stays "false". A null result
            // from getResourceFromKey also counts as disabled, and the match is case-insensitive,
            // so "TRUE" enables the button.
            if (AppSettingsManager.INSTANCE.getAppSettings() != null) {
                isBarcodeScanningEnabled = AppSettingsManager.INSTANCE.getAppSettings().getResourceFromKey("retro-barcode-scanning-enabled");
            }

            if (isBarcodeScanningEnabled != null && isBarcodeScanningEnabled.equalsIgnoreCase("true")) {
                binding.scanBarcodeBtn.setVisibility(View.VISIBLE);
            } else {
                binding.scanBarcodeBtn.setVisibility(View.GONE);
            }

            String isManualEntryEnabled = "false";
            if (AppSettingsManager.INSTANCE.getAppSettings() != null) {
                isManualEntryEnabled = AppSettingsManager.INSTANCE.getAppSettings().getResourceFromKey("retro-barcode-enter-manually-enabled");
            }

            if (isManualEntryEnabled != null && isManualEntryEnabled.equalsIgnoreCase("true")) {
                binding.manualBarcodeBtn.setVisibility(View.VISIBLE);
                // Manual entry takes its keyboard input type from the client configuration, and it
                // is set only when manual entry is enabled.
                binding.manualBarcode.setInputType(CAFApplication.getInstance().getClientConfiguration().getDefaultBarcodeInputType());
            } else {
                binding.manualBarcodeBtn.setVisibility(View.GONE);
            }

            if (intent.hasExtra(BARCODE_BTN_KEY)) {
                // The buttons container is made visible only when BARCODE_BTN_KEY is present;
                // without it, the scan and manual buttons keep the container's layout visibility
                // even when settings enable them.
                binding.scanToEarnButtonsContainer.setVisibility(View.VISIBLE);
                binding.scanBarcodeBtn.setText(intent.getStringExtra(BARCODE_BTN_KEY));
            }
            if (intent.hasExtra(MANUAL_BC_KEY)) {
                binding.manualBarcodeBtn.setText(intent.getStringExtra(MANUAL_BC_KEY));
                binding.manualHeader.setText(intent.getStringExtra(MANUAL_BC_KEY));
                // The submit button starts enabled only if the field already holds text. The
                // watcher then keeps it in step, disabling it whenever the text is emptied. Input
                // is capped at 512 characters. All of this is set up only when MANUAL_BC_KEY is
                // present.
                binding.submitManualBarcode.setEnabled(!binding.manualBarcode.getText().isEmpty());
                binding.manualBarcode.setInputFilter(new InputFilter.LengthFilter(512));
                binding.manualBarcode.setTextWatcher(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        binding.submitManualBarcode.setEnabled(editable.length() > 0);
                    }
                });
            }
            // Card-only controls are hidden on the check-in screen.
            binding.offerRedeemButton.setVisibility(View.GONE);
            binding.qrCardButtonText.setVisibility(View.GONE);

            if (intent.hasExtra(CHECKIN_QR_KEY)) {
                try {
                    String qrValue = intent.getStringExtra(CHECKIN_QR_KEY);

                    // The check-in QR needs merchant options, loyalty options and in-store
                    // options; if any level is null, the QR container is hidden.
                    if (AppSettingsManager.INSTANCE.getMerchantOptions() != null
                            && AppSettingsManager.INSTANCE.getMerchantOptions().getLoyaltyOptions() != null) {
                        InStoreLoyaltyOptions inStoreLoyaltyOptions =
                                AppSettingsManager.INSTANCE.getMerchantOptions().getLoyaltyOptions().getInStoreLoyaltyOptions();

                        if (inStoreLoyaltyOptions != null) {
                            // set text
                            if (inStoreLoyaltyOptions.getDisplayMemberCheckinTokenText()) {
                                // get contentful data and display using metadata
                                ContentData contentData = getContentData("ScanToCheckInQrCode");

                                // "Code:" is used when the content entry or its metadata is
                                // missing; otherwise the metadata subtitle replaces it.
                                String label = "Code:";
                                if (contentData != null && contentData.getMetaData() != null) {
                                    label = contentData.getMetaData().getCodeSubtitle();
                                }

                                binding.qrSubtitle.setText(String.format(getString(R.string.qrCodeLabel), label, qrValue));
                                binding.qrSubtitle.setVisibility(View.VISIBLE);
                            } else {
                                binding.qrSubtitle.setVisibility(View.GONE);
                            }

                            // set qr
                            if (inStoreLoyaltyOptions.getDisplayMemberCheckinTokenQrCode()) {
                                // get qr bitmap
                                Bitmap qrImage = CAFUtility.encode(this, qrValue);
                                binding.qrCode.setImageBitmap(qrImage);
                                binding.qrCode.setVisibility(View.VISIBLE);
                            } else {
                                binding.qrCode.setVisibility(View.GONE);
                            }

                            // test to see if either one was displayed successfully. if so, display container
                            if (inStoreLoyaltyOptions.getDisplayMemberCheckinTokenText()
                                    || inStoreLoyaltyOptions.getDisplayMemberCheckinTokenQrCode()) {
                                binding.qrCodeContainer.setVisibility(View.VISIBLE);
                            } else {
                                binding.qrCodeContainer.setVisibility(View.GONE);
                            }
                        } else {
                            // inStoreLoyalty options not set - hide qr container
                            binding.qrCodeContainer.setVisibility(View.GONE);
                        }
                    } else {
                        // loyalty options not set - hide qr container
                        binding.qrCodeContainer.setVisibility(View.GONE);
                    }
                } catch (WriterException e) {
                    // The failure is reported to the application and create continues; the
                    // subtitle may already be set, but the container's visibility is left at its
                    // layout default because the lines above it were skipped.
                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to generate QR code", e);
                }
            } else {
                binding.qrCodeContainer.setVisibility(View.GONE);
            }

            // The "or" divider appears only when both the scan button label and the check-in QR
            // are supplied.
            if (intent.hasExtra(BARCODE_BTN_KEY) && intent.hasExtra(CHECKIN_QR_KEY)) {
                binding.orContainer.setVisibility(View.VISIBLE);
            }
        }

        // Runs for every branch. The install request's result is not observed, and
        // onScanBarcodeClick starts a scan regardless.
        ModuleInstallRequest moduleInstallRequest =
                ModuleInstallRequest.newBuilder()
                        .addApi(GmsBarcodeScanning.getClient(this))
                        .build();
        ModuleInstall.getClient(this)
                .installModules(moduleInstallRequest);

        // Listeners are attached on every branch, even to views that stay hidden, so handlers such
        // as onQRContainerClick recheck isCCDisplay themselves.
        initOnClicks();
        maximizeBrightness();
    }

    /**
     * Called from create and again after the add-card flow returns. A null or empty list shows the
     * empty state, whose add-card label comes from content metadata when available; otherwise the
     * card controls are shown and one card is loaded.
     */
    private void handleCards() {
        List<CreditCardPayment> cards = PaymentManager.INSTANCE.getCreditCards();

        if (cards != null && cards.size() > 0) {
            binding.offerRedeemButton.setVisibility(View.VISIBLE);
            binding.qrCodeContainer.setVisibility(View.VISIBLE);
            binding.emptyCardContainer.setVisibility(View.GONE);

            // find default card
            CreditCardPayment defaultCard = null;
            // Takes the first card flagged as the user's default; any later flagged cards are
            // ignored.
            for (CreditCardPayment card : cards) {
                if (card.getUsersDefaultCard()) {
                    defaultCard = card;
                    break;
                }
            }

            // could be not set, if so... use the first in list
            if (defaultCard != null) {
                initCard(defaultCard);
            }
            else {
                // With no flagged card, the first card in the list gets its default flag set and
                // is shown; for example, with three cards and none flagged, index 0 is used.
                cards.get(0).setDefault(true);
                initCard(cards.get(0));
            }
        }
        else {
            binding.offerRedeemButton.setVisibility(View.GONE);
            binding.qrCodeContainer.setVisibility(View.GONE);
            binding.emptyCardContainer.setVisibility(View.VISIBLE);

            // set up add card button
            // get add card button text from contentful
            ContentData contentData = getContentData("ScanAndPayQRCodeModal");
            if (contentData != null && contentData.getMetaData() != null) {
                binding.addCardButton.setText(contentData.getMetaData().getEmptyStateCta());
            }
        }
    }

    /**
     * Called from handleCards and onActivityResult. A null card closes the screen. The subtitle
     * reads "<metadata credit card label> <card display text>", with the display text colored
     * primary1; then the card's loyalty payment token is fetched and encoded as the QR code, so
     * the previous QR stays visible until the response arrives.
     */
    private void initCard(CreditCardPayment card) {
        if (card == null) {
            finish();
            return;
        }
        ContentData contentData = getContentData("ScanAndPayQRCodeModal");

        // setup default payment card button
        binding.qrCardButtonText.setVisibility(View.VISIBLE);
        binding.qrSubtitle.setVisibility(View.VISIBLE);
        binding.offerRedeemButton.setVisibility(View.VISIBLE);

        // pull text values if available
        if (contentData != null && contentData.getMetaData() != null) {
            // highlight default card portion
            Spannable span = Spannable.Factory.getInstance().newSpannable(contentData.getMetaData().getCreditCard() + " " + card.getDisplayText());
            ForegroundColorSpan boldPart = new ForegroundColorSpan(getResources().getColor(R.color.primary1, null));
            CAFUtility.setSpannable(binding.qrSubtitle, span, boldPart, card.getDisplayText());


            binding.offerRedeemText.setText(contentData.getMetaData().getOfferRedemptionCta());
        }

        // The dialog is hidden first thing in both callbacks, so it never outlives the token
        // request.
        showProgressDialog();
        // retrieve token
        card.retrieveLoyaltyPaymentToken(new Response() {
            @Override
            public void complete(Object response) {
                hideProgressDialog();

                // get qr back
                JsonObject responseObj = (JsonObject) response;
                try {
                    // The response is cast to JsonObject and its "paymentToken" string is what the
                    // QR encodes.
                    Bitmap qr = CAFUtility.encode(CAFQRActivity.this, responseObj.get("paymentToken").getAsString());
                    if (qr != null) {
                        binding.qrCode.setImageBitmap(qr);
                    }
                    else {
                        // A null bitmap closes the screen rather than leaving an empty code in
                        // place.
                        finish();
                    }
                } catch (WriterException e) {
                    // finish only schedules closing, so the exception report on the next line
                    // still runs.
                    finish();
                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to generate QR code", e);
                }
            }

            @Override
            public void error(Throwable t) {
                hideProgressDialog();
                // if error, clear the previous card's qr and show an error
                binding.qrCode.setImageBitmap(null);
                // The generic error goes out as an event on the shared bus rather than being shown
                // by this method.
                bus.post(new ErrorEvent(getString(R.string.errorGeneric), null));
            }
        });
    }

    /**
     * Both learnMore and learnMoreBack flip the same overlay. manualScanBtn starts a scan and then
     * toggles manual entry, so when pressed from the manual view it also returns to the main view
     * while the scanner opens.
     */
    private void initOnClicks() {
        // set up on click
        binding.close.setOnClickListener(view -> onCloseClick());
        binding.qrCodeContainer.setOnClickListener(view -> onQRContainerClick());
        binding.offerRedeemButton.setOnClickListener(view -> onOfferRedeemButton());
        binding.addCardButton.setOnClickListener(view -> onAddCardClick());
        binding.scanBarcodeBtn.setOnClickListener(view -> onScanBarcodeClick());
        binding.manualScanBtn.setOnClickListener(view -> {
            onScanBarcodeClick();
            toggleManualBarcode();
        });
        binding.manualBarcodeBtn.setOnClickListener(view -> toggleManualBarcode());
        binding.submitManualBarcode.setOnClickListener(view -> submitManualBarcode());
        binding.learnMore.setOnClickListener(view -> toggleLearnMore());
        binding.learnMoreBack.setOnClickListener(view -> toggleLearnMore());
        binding.manualBack.setOnClickListener(view -> toggleManualBarcode());
    }

    /**
     * The close button is hidden while the learn-more overlay shows, so the back control is the
     * only way out of it.
     */
    private void toggleLearnMore() {
        if (isLearnMore) {
            binding.close.setVisibility(View.VISIBLE);
            binding.learnMoreContainer.setVisibility(View.GONE);
            binding.scanModalContainer.setVisibility(View.VISIBLE);
        } else {
            binding.close.setVisibility(View.GONE);
            binding.learnMoreContainer.setVisibility(View.VISIBLE);
            binding.scanModalContainer.setVisibility(View.GONE);
        }
        isLearnMore = !isLearnMore;
    }

    /**
     * A scanner client is created on each tap and limited to six formats. Success sends the raw
     * value to the backend, failure posts the generic error, and cancel and completion are
     * ignored.
     */
    private void onScanBarcodeClick() {
        GmsBarcodeScanner gmsBarcodeScanner;
        gmsBarcodeScanner = GmsBarcodeScanning.getClient(
                this,
                new GmsBarcodeScannerOptions.Builder()
                        .setBarcodeFormats(Barcode.FORMAT_CODE_39, Barcode.FORMAT_CODE_128, Barcode.FORMAT_EAN_8, Barcode.FORMAT_EAN_13, Barcode.FORMAT_PDF417, Barcode.FORMAT_QR_CODE)
                        .build()
        );

        gmsBarcodeScanner.startScan()
                .addOnSuccessListener(barcode -> {
                    sendBarcodeToBackend(barcode.getRawValue());
                })
                .addOnCanceledListener(() -> {
                }).addOnFailureListener(e -> {
                    bus.post(new ErrorEvent(getString(R.string.errorGeneric), null));
                })
                .addOnCompleteListener(complete -> {
                });
    }

    /**
     * isLearnMore is also cleared, so the next toggleLearnMore call opens the learn-more overlay.
     */
    private void toggleManualBarcode() {
        isLearnMore = false;
        if (isManualEntry) {
            binding.close.setVisibility(View.VISIBLE);
            binding.manualBarcodeContainer.setVisibility(View.GONE);
            binding.scanModalContainer.setVisibility(View.VISIBLE);
        } else {
            binding.close.setVisibility(View.GONE);
            binding.manualBarcodeContainer.setVisibility(View.VISIBLE);
            binding.scanModalContainer.setVisibility(View.GONE);
        }
        isManualEntry = !isManualEntry;
    }

    private void submitManualBarcode() {
        // The submit button reaches this method only when enabled, which the watcher installed in
        // create ties to non-empty text.
        String barcodeText = binding.manualBarcode.getText();
        sendBarcodeToBackend(barcodeText);
    }

    /**
     * A successful claim always leads to a loyalty refresh and then endScan, whatever the refresh
     * outcome, and the progress dialog stays up across both calls. endScan receives the claim
     * response, so the message reflects the claim's "loyaltyGranted", not the refreshed loyalty
     * data.
     */
    private void sendBarcodeToBackend(final String barcodeText) {
        showProgressDialog();
        UserLoyaltyManager.INSTANCE.claimOrder(barcodeText, new Response() {
            @Override
            public void complete(Object response) {
                JsonObject responseJson = (JsonObject) response;
                UserLoyaltyManager.INSTANCE.retrieveLoyalty(new Response() {
                    @Override
                    public void complete(Object response) {
                        hideProgressDialog();
                        endScan(responseJson);
                    }

                    @Override
                    public void error(Throwable t) {
                        hideProgressDialog();
                        // The claim already succeeded, so a failed refresh still ends the scan
                        // with a success message.
                        endScan(responseJson);
                    }
                });
            }

            @Override
            public void error(Throwable t) {
                hideProgressDialog();

                bus.post(new ErrorEvent(getString(R.string.errorRetroClaim), null));

                // The counter is never reset while this activity lives. From the second failure
                // on, the manual entry view is opened if it is not already showing.
                retroErrorCount++;
                // For example: the first failure posts only the error; the second also opens
                // manual entry; later failures while manual entry is showing leave it open.
                if (retroErrorCount >= 2 && !isManualEntry) {
                    // display manual entry
                    toggleManualBarcode();
                }
            }
        });
    }

    private void endScan(JsonObject responseJson) {
        // The activity finishes first. The message is posted 200 ms later through a Handler on the
        // current thread's looper, so the event goes out after this screen has started closing.
        finish();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (responseJson != null) {
                    // A true "loyaltyGranted" picks the loyalty success text; false, or a null
                    // response, picks the plain success text.
                    boolean isGranted = responseJson.get("loyaltyGranted").getAsBoolean();

                    if (isGranted) {
                        bus.post(new MessageEvent(
                                0,
                                getString(R.string.barcodeSuccessLoyalty),
                                null
                        ));
                    } else {
                        bus.post(new MessageEvent(
                                0,
                                getString(R.string.barcodeSuccess),
                                null
                        ));
                    }
                } else {
                    bus.post(new MessageEvent(
                            0,
                            getString(R.string.barcodeSuccess),
                            null
                    ));
                }
            }
        }, 200);
    }

    /**
     * A new listener is built on each tap, but the animation starts only when none is running. At
     * its end the activity finishes with overridePendingTransition(0, 0), so the window transition
     * does not play on top of the slide-out.
     */
    public void onCloseClick() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_downward);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimating = false;
                finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        if (!isAnimating) {
            binding.container.startAnimation(animation);
        }
    }

    /**
     * In card mode, tapping the card area opens the payment list; its result is handled under
     * CHANGE_CARD_REQUEST in onActivityResult.
     */
    public void onQRContainerClick() {
        if (isCCDisplay) {
            // display payment list activity if click on default card
            Intent intent = new Intent(this, CAFPaymentListActivity.class);
            startActivityForResult(intent, CHANGE_CARD_REQUEST);
        }
    }

    public void onOfferRedeemButton() {
        // only redeem if isCC...
        if (isCCDisplay) {
            // Posts a home-tab event built with the value shown, then closes the modal.
            post(new GoToHomeTabEvent(this, 6));
            finish();
        }
    }

    public void onAddCardClick() {
        // The extras shown are what ContainerActivity receives. The result is handled under
        // ADD_CARD_REQUEST, which reruns handleCards so a newly added card replaces the empty
        // state.
        Intent intent = new Intent(this, ContainerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("mode", 1);
        bundle.putBoolean("isCheckout", false);
        intent.putExtra("args", bundle);
        intent.putExtra("type", 3);
        startActivityForResult(intent, ADD_CARD_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are ignored; each branch rereads the current card list from
        // PaymentManager. After a card change with no card flagged as default, the QR already
        // shown is left unchanged.
        if (requestCode == CHANGE_CARD_REQUEST) {
            List<CreditCardPayment> cards = PaymentManager.INSTANCE.getCreditCards();

            if (cards != null && cards.size() > 0) {
                // find default card
                CreditCardPayment defaultCard = null;
                for (CreditCardPayment card : cards) {
                    if (card.getUsersDefaultCard()) {
                        defaultCard = card;
                        break;
                    }
                }

                // only re-init if a default card is set
                if (defaultCard != null) {
                    initCard(defaultCard);
                }
            }
        }
        else if (requestCode == ADD_CARD_REQUEST) {
            // re-init cards
            handleCards();
        }
    }

    @Override
    public boolean shouldShowCheckoutIcon() {
        return false;
    }
}
