/*
 * Runs a screen where the user gifts points in the primary ledger's currency to an email
 * recipient, then confirms the gift on a second panel. create builds the views and loads the
 * currency names first, because initContent reads them for its labels. It then registers this
 * activity as validator for both input fields. isValid stores the amount and recipient and updates
 * the remainder and the two flags that enable the send button. Confirming calls sendPoints and
 * then retrieveLoyalty, and finishes with RESULT_OK; a failed send posts an ErrorEvent instead.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.GiftLoyaltyPointsLayoutBinding;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.MessageEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.interfaces.CAFOnHeaderClickListener;
import com.ixverix.android.cardfreecomponents.interfaces.CAFTextValidator;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.TextUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.content.MetaData;
import com.ixverix.android.sdk.settings.loyalty.LoyaltyOptions;
import com.ixverix.android.sdk.user.loyalty.Currency;
import com.ixverix.android.sdk.user.loyalty.Loyalty;
import com.ixverix.android.sdk.user.loyalty.UserLoyaltyManager;
import com.ixverix.android.sdk.user.loyalty.pointgifting.PointGiftPolicy;
import com.ixverix.android.sdk.user.loyalty.pointgifting.SendPointsData;

import java.util.Locale;

public class GiftLoyaltyPointsActivity extends CAFActivity implements CAFTextValidator {

    /**
     * Set in create; every other method reaches the views through it, so none may run before
     * create.
     */
    private GiftLoyaltyPointsLayoutBinding binding;

    /**
     * Latest text from the recipient field, used for SendPointsData and the success message; null
     * until isValid has seen that field.
     */
    private String recipient;

    /**
     * These start as string resources and are replaced by the currency's names when a primary
     * ledger currency exists. Several labels capitalise currencyPluralStr with substring(0, 1), so
     * it must be non-null and non-empty.
     */
    private String currencyStr;
    private String currencyPluralStr;
    private String currencyShort;
    private String currencyShortPlural;

    /**
     * Defaults used when there is no gift policy; initContent overwrites both from the policy and
     * the balance.
     */
    private int minimumGift = 1;
    private int maximumGift = 100000;

    /**
     * Balance captured once in initCurrencyStrings; it stays 0 without a loyalty or ledger, so no
     * positive amount can pass isValid.
     */
    private double numPointsAvailable = 0;
    /**
     * Parsed amount; 0 when the field is empty or not an integer.
     */
    private int numPoints = 0;

    /**
     * Both start false, so enableSendPointsButton enables the button only after each field has
     * passed isValid.
     */
    private boolean isNumPointsValid = false;
    private boolean isEmailValid = false;

    @Override
    public void create(Bundle savedInstanceState) {
        binding = GiftLoyaltyPointsLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must come before initContent, which builds its labels from currencyPluralStr.
        initCurrencyStrings();
        initContent();

        binding.pointsToGift.setValidator(this);
        binding.recipient.setValidator(this);

        binding.pointsToGift.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Done or Next re-checks with showMessage true, so an amount above the balance
                // raises an error here. Returning true consumes the action and skips the default
                // editor handling.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    enableSendPointsButton(true);
                    return true;
                }
                return false;
            }
        });

        binding.sendPointsBtn.setOnClickListener(view -> onSendPointsClick());
        binding.header.setOnHeaderClickListener(new CAFOnHeaderClickListener() {
            @Override
            public void onHeaderButtonClick(int buttonType) {
                // On the entry panel the header button closes the screen; on the confirmation
                // panel it goes back to entry.
                if (binding.sendPointsContainer.getVisibility() == View.VISIBLE) {
                    onCloseClick();
                } else {
                    returnToSendPoints();
                }
            }

            @Override
            public void onHeaderTitleClick() {
            }

            @Override
            public void onHeaderIconClick(int buttonType) {
            }
        });

        binding.confirmSendBtn.setOnClickListener(view -> confirmSend());
    }

    /**
     * Returns silently, with no progress dialog, when there is no loyalty, ledger or currency to
     * send from.
     */
    private void confirmSend() {
        Loyalty loyalty = UserLoyaltyManager.INSTANCE.getLoyalty();
        if (loyalty == null) {
            return;
        }

        if (loyalty.getPrimaryLedger() == null) {
            return;
        }

        Currency currency = loyalty.getPrimaryLedger().getCurrency();
        if (currency == null) {
            return;
        }

        // Only the send-error path hides this dialog; the success path finishes the activity
        // instead.
        showProgressDialog();
        SendPointsData pointsData = new SendPointsData(currency.getPublicId(), numPoints, recipient);
        UserLoyaltyManager.INSTANCE.sendPoints(pointsData, new Response() {
            @Override
            public void complete(Object data) {
                // Refreshes loyalty so the balance reflects the gift. A failed refresh is handled
                // like success, because the points were already sent.
                UserLoyaltyManager.INSTANCE.retrieveLoyalty(new Response() {
                    @Override
                    public void complete(Object data) {
                        GiftLoyaltyPointsActivity.this.setResult(CAFActivity.RESULT_OK);
                        GiftLoyaltyPointsActivity.this.finish();

                        // The success message goes on the bus 400 ms after finish. The format gets
                        // the amount with the plural name, e.g. "25 Points", and the recipient.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                String message = String.format(Locale.getDefault(), getString(R.string.giftPointsSuccessMessage), numPoints + " " + currencyPluralStr, recipient);
                                bus.post(new MessageEvent(0, message, null));
                            }
                        }, 400);
                    }

                    @Override
                    public void error(Throwable error) {
                        GiftLoyaltyPointsActivity.this.setResult(CAFActivity.RESULT_OK);
                        GiftLoyaltyPointsActivity.this.finish();

                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                String message = String.format(Locale.getDefault(), getString(R.string.giftPointsSuccessMessage), numPoints + " " + currencyPluralStr, recipient);
                                bus.post(new MessageEvent(0, message, null));
                            }
                        }, 400);
                    }
                });

            }

            @Override
            public void error(Throwable error) {
                hideProgressDialog();
                // A revoked token posts UserTokenRevokedEvent and still falls through to post an
                // ErrorEvent.
                if (error instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                // Falls back to the generic text with no code unless the primary WebError carries
                // a non-empty message; only then is its code passed on.
                String errorMessage = getString(R.string.errorGeneric);
                String errorCode = null;
                if (error instanceof WebErrorSet) {
                    WebError webError = ((WebErrorSet)error).getPrimaryError();
                    if (webError.getMessage() != null && webError.getMessage().length() > 0) {
                        errorMessage = webError.getMessage();
                        errorCode = webError.getCode();
                    }
                }

                post(new ErrorEvent(errorMessage, errorCode));
            }
        });

    }

    /**
     * Bolds the minimum and maximum numbers inside the min/max sentence. Each number gets its own
     * TypefaceSpan, because setting an already attached span object on a Spannable moves it.
     */
    private void setMinMaxTypeface() {
        final Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Bold.ttf");
        TypefaceSpan boldSpan = new TypefaceSpan(bold);
        String str = getMinMaxText();
        Spannable spannableStr = Spannable.Factory.getInstance().newSpannable(str);
        TypefaceSpan maxBoldSpan = new TypefaceSpan(bold);
        CAFUtility.setSpannable(binding.minMaxPoints, spannableStr, boldSpan, "" + minimumGift);
        CAFUtility.setSpannable(binding.minMaxPoints, spannableStr, maxBoldSpan, "" + maximumGift);
    }

    /**
     * With showMessage true, an error shows only when the amount exceeds the balance. Other
     * failures, such as an amount below the minimum, just keep the button disabled. Example:
     * balance 50 and an entry of 80 posts giftPointsErrorLabel.
     */
    private void enableSendPointsButton(boolean showMessage) {
        boolean isValid = isNumPointsValid && isEmailValid;
        binding.sendPointsBtn.setEnabled(isValid);

        if (!isValid && !isNumPointsValid && showMessage) {
            if (numPoints > numPointsAvailable) {
                bus.post(new ErrorEvent(getString(R.string.giftPointsErrorLabel), null));
            }
        }
    }

    private String getMinText() {
        return String.format(Locale.getDefault(), getString(R.string.giftPointsMinText), minimumGift);
    }

    private String getMaxText() {
        return String.format(Locale.getDefault(), getString(R.string.giftPointsMaxText), maximumGift);
    }

    /**
     * Nests the formatted min text and max text into the combined template.
     */
    private String getMinMaxText() {
        return String.format(Locale.getDefault(), getString(R.string.giftPointsMinMaxText), getMinText(), getMaxText());
    }

    @Override
    public boolean shouldShowCheckoutIcon() {
        return false;
    }

    /**
     * Hides entry, shows confirmation and switches the header type; returnToSendPoints reverses
     * all three.
     */
    private void onSendPointsClick() {
        binding.sendPointsContainer.setVisibility(View.GONE);
        binding.confirmationContainer.setVisibility(View.VISIBLE);
        binding.header.setType(1);
    }

    private void returnToSendPoints() {
        binding.sendPointsContainer.setVisibility(View.VISIBLE);
        binding.confirmationContainer.setVisibility(View.GONE);
        binding.header.setType(3);
    }

    /**
     * Content "PointGiftingModal" overrides the title, subtitle and button text. Without it,
     * resource templates are filled with the plural currency name.
     */
    private void initContent() {
        ContentData contentData = getContentData("PointGiftingModal");
        if (contentData != null) {
            binding.header.setText(contentData.getTitle());
            binding.subtitle.setText(contentData.getDescription());

            MetaData meta = contentData.getMetaData();
            if (meta != null) {
                binding.sendPointsBtn.setText(meta.getCta());
            } else {
                // With content but no metadata the name is capitalised ("points" becomes
                // "Points"). The no-content branch below uppercases it fully ("POINTS").
                binding.sendPointsBtn.setText(String.format(Locale.getDefault(), getString(R.string.giftPointsSendPointsButton), currencyPluralStr.substring(0, 1).toUpperCase() + currencyPluralStr.substring(1)));
            }
        } else {
            binding.header.setText(String.format(Locale.getDefault(), getString(R.string.giftPointsTitle), currencyPluralStr.substring(0, 1).toUpperCase() + currencyPluralStr.substring(1)));
            binding.subtitle.setText(String.format(Locale.getDefault(), getString(R.string.giftPointsSubtitle), currencyPluralStr));
            binding.sendPointsBtn.setText(String.format(Locale.getDefault(), getString(R.string.giftPointsSendPointsButton), currencyPluralStr.toUpperCase()));
        }

        binding.pointsToGift.setHint(String.format(Locale.getDefault(), getString(R.string.giftPointsInputHint), currencyPluralStr.substring(0, 1).toUpperCase() + currencyPluralStr.substring(1)));

        Loyalty loyalty = UserLoyaltyManager.INSTANCE.getLoyalty();
        if (loyalty != null) {
            if (loyalty.getPrimaryLedger() != null) {
                Currency currency = loyalty.getPrimaryLedger().getCurrency();
                if (currency != null) {
                    PointGiftPolicy rule = currency.getPointGiftPolicy();
                    if (rule != null) {
                        // A non-positive policy minimum falls back to 1.
                        if (rule.getMinPointsPerGift() > 0) {
                            minimumGift = rule.getMinPointsPerGift();
                        } else {
                            minimumGift = 1;
                        }

                        // The maximum is the balance truncated to int and capped at 100000. A
                        // balance of 250.7 gives 250 and 150000 gives 100000. A zero balance gives
                        // 0, which isValid treats as no upper limit, though the balance check
                        // still rejects any amount.
                        maximumGift = (int) loyalty.getPointBalance();
                        maximumGift = maximumGift > 100000 ? 100000 : maximumGift;
                    } else {
                        minimumGift = 1;
                        maximumGift = 100000;
                    }

                    // Runs only when a currency exists, so minMaxPoints otherwise keeps its layout
                    // text.
                    setMinMaxTypeface();
                }
            }

            // Shows the full balance as the remainder before anything is entered.
            setRemainder(loyalty.getPointBalance());
        }

        binding.ptsFlag.setText(currencyPluralStr.substring(0, 1).toUpperCase() + currencyPluralStr.substring(1));

        // Same content-or-resource fallback as above, for the confirmation panel.
        ContentData confirmationData = getContentData("PointGiftingConfirmationModal");
        if (confirmationData != null) {
            binding.confirmationTitle.setText(confirmationData.getTitle());
            binding.confirmationSubitle.setText(confirmationData.getDescription());

            MetaData meta = confirmationData.getMetaData();
            if (meta != null) {
                binding.confirmSendBtn.setText(meta.getCta());
            } else {
                binding.confirmSendBtn.setText(R.string.giftPointsConfirmButton);
            }
        } else {
            binding.confirmationTitle.setText(R.string.giftPointsConfirmTitle);
            binding.confirmationSubitle.setText(R.string.giftPointsConfirmSubtitle);
            binding.confirmSendBtn.setText(R.string.giftPointsConfirmButton);
        }
    }

    /**
     * The decimal places come from the merchant points display options, 0 when absent. numLeft can
     * be negative when isValid subtracts an amount above the balance. The number with the plural
     * name is coloured with the brand colour in both remainder views.
     */
    private void setRemainder(double numLeft) {
        int decimalDisplay = 0;
        if (AppSettingsManager.INSTANCE.getMerchantOptions() != null && AppSettingsManager.INSTANCE.getMerchantOptions().getLoyaltyOptions() != null) {
            LoyaltyOptions options = AppSettingsManager.INSTANCE.getMerchantOptions().getLoyaltyOptions();
            if (options.getPointsDisplayOptions() != null) {
                decimalDisplay = options.getPointsDisplayOptions().getGeneralMaxDecimalDigits();
            }
        }

        String formattedNum = TextUtility.generateDecimalsToPoint(decimalDisplay, numLeft) + " " + currencyPluralStr;
        String formattedString = String.format(Locale.getDefault(), getString(R.string.giftPointsRemainder), formattedNum);
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(formattedString);

        ForegroundColorSpan blueSpan = new ForegroundColorSpan(getResources().getColor(R.color.brand, null));
        CAFUtility.setSpannable(binding.remainder, spannable, blueSpan, formattedNum);
        CAFUtility.setSpannable(binding.confirmationRemainder, spannable, blueSpan, formattedNum);
    }

    /**
     * Resource defaults come first, so the names are set even when the early returns below skip
     * the currency lookup.
     */
    private void initCurrencyStrings() {
        currencyStr = getString(R.string.loyaltyCurrency);
        currencyPluralStr = getString(R.string.loyaltyCurrencyPlural);
        currencyShort = getString(R.string.loyaltyPointsFlag);
        currencyShortPlural = getString(R.string.loyaltyPointsFlag);

        Loyalty loyalty = UserLoyaltyManager.INSTANCE.getLoyalty();
        if (loyalty == null) {
            return;
        }

        if (loyalty.getPrimaryLedger() == null) {
            return;
        }

        Currency currency = loyalty.getPrimaryLedger().getCurrency();
        // Read only when a primary ledger exists, even if it has no currency.
        numPointsAvailable = loyalty.getPointBalance();
        if (currency != null) {
            currencyStr = currency.getName();
            currencyPluralStr = currency.getPluralName();
            currencyShort = currency.getShortName();
            currencyShortPlural = currency.getPluralShortName();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen from either panel, unlike the header button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onCloseClick();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void onCloseClick() {
        finish();
    }

    @Override
    public boolean isValid(View view, String value) {
        if (view.getId() == R.id.pointsToGift) {
            if (value.length() > 0) {
                try {
                    // Text like "12.5", or a value beyond int range, throws and becomes 0, which
                    // then fails the positive-amount check.
                    numPoints = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    numPoints = 0;
                }
            } else {
                numPoints = 0;
            }

            // The echo and the remainder are refreshed before validity is known, so an invalid
            // amount still shows its effect.
            binding.currentPoints.setText("" + numPoints);
            Loyalty loyalty = UserLoyaltyManager.INSTANCE.getLoyalty();
            if (loyalty != null) {
                setRemainder(loyalty.getPointBalance() - numPoints);
            }
            // A non-positive min or max disables that bound. Example with min 10, max 500 and 300
            // available: 5 fails the minimum, 400 fails the balance, 200 passes.
            isNumPointsValid = numPoints > 0 && (minimumGift <= 0 || numPoints >= minimumGift) && (maximumGift <= 0 || numPoints <= maximumGift) && numPoints <= numPointsAvailable;
            enableSendPointsButton(false);
            return isNumPointsValid;
        } else if (view.getId() == R.id.recipient) {
            // Stored even when invalid, so the confirmation panel shows exactly what was typed.
            recipient = value;
            binding.recipientConfirmation.setText(recipient);
            // Validity here depends only on TextUtility.isEmail.
            isEmailValid = TextUtility.isEmail(recipient);
            enableSendPointsButton(false);
            return isEmailValid;
        }
        return false;
    }
}
