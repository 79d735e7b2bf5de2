/*
 * Shows the signed-in user's loyalty status: an enrollment prompt, a points balance with a
 * progress bar, a membership tier, a reward counter, or the points earned on one order, plus a
 * scan button that opens either a loyalty QR scanner or a pay QR screen. onCreateView draws the
 * cached loyalty at once, then queryLoyalty refreshes it when stale and calls updateUI. updateUI
 * re-reads enrollment, redraws loyalty through handleLoyalty (which uses showPoints or
 * displayEarnings) and updateOffers, then picks which scan view to show. The fields max,
 * unlockedRewards, isEnrolled and isScanToPay carry results from one of these calls to the next.
 * Otto events redraw the view when loyalty is retrieved, and rebuild it on login or logout.
 */
package com.ixverix.android.cardfreecomponents.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import com.bumptech.glide.request.RequestOptions;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.activities.CAFFAQActivity;
import com.ixverix.android.cardfreecomponents.activities.CAFQRActivity;
import com.ixverix.android.cardfreecomponents.activities.RegistrationActivity;
import com.ixverix.android.cardfreecomponents.databinding.LoyaltyFragmentBinding;
import com.ixverix.android.cardfreecomponents.events.GoToHomeTabEvent;
import com.ixverix.android.cardfreecomponents.events.LoyaltyRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.cardfreecomponents.util.TextUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.offer.Offer;
import com.ixverix.android.sdk.cart.offer.OfferManager;
import com.ixverix.android.sdk.cart.order.Award;
import com.ixverix.android.sdk.cart.order.LoyaltyEngagementData;
import com.ixverix.android.sdk.cart.order.PointConversion;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.events.LoggedInEvent;
import com.ixverix.android.sdk.events.LoggedOutEvent;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.content.MetaData;
import com.ixverix.android.sdk.settings.loyalty.LoyaltyOptions;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.user.UserManager;
import com.ixverix.android.sdk.user.loyalty.ConversionThreshold;
import com.ixverix.android.sdk.user.loyalty.Currency;
import com.ixverix.android.sdk.user.loyalty.Loyalty;
import com.ixverix.android.sdk.user.loyalty.LoyaltyContentData;
import com.ixverix.android.sdk.user.loyalty.LoyaltyMetaData;
import com.ixverix.android.sdk.user.loyalty.LoyaltyTier;
import com.ixverix.android.sdk.user.loyalty.LoyaltyTransaction;
import com.ixverix.android.sdk.user.loyalty.UnlockedReward;
import com.ixverix.android.sdk.user.loyalty.UserLoyaltyManager;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The two setters, setDetailsPage and setLoyaltyEngagementData, only change fields. They take
 * effect at the next updateUI, so they should be called before the view is created.
 */
public class CAFLoyaltyFragment extends CAFFragment
{
    public static final String TAG = "CAFLoyaltyFragment";
    /**
     * Null from onDestroyView until the next onCreateView. updateUI, handleLoyalty and
     * updateOffers return early on null. showPoints and displayEarnings are reached only through
     * handleLoyalty after its check, and initScanToPay only through updateUI after its check.
     */
    private LoyaltyFragmentBinding binding;
    /**
     * Upper bound of the progress bar. It starts at 100 and is replaced in showPoints by the first
     * threshold's cost (when that threshold auto-converts) or by the highest threshold cost. It
     * keeps its last value when a ledger has no thresholds, and it is then also used to compute
     * the points left.
     */
    private double max = 100;
    /**
     * Order earnings shown by displayEarnings. It is read only while isDisplayingEarnings is true.
     */
    private LoyaltyEngagementData engagementData;
    /**
     * When true, the learn-more link shows, initScanToPay looks for the loyalty-screen content
     * types instead of the home-screen ones, and background taps do nothing.
     */
    private boolean isDetailsPage = false;
    /**
     * Set only by setLoyaltyEngagementData and never cleared here. While true, updateOffers
     * returns early, the non-details scan views stay hidden, and displayEarnings draws the
     * earnings.
     */
    private boolean isDisplayingEarnings = false;
    /**
     * Re-read from the user data before each redraw. False also covers a missing user, and then
     * handleLoyalty shows the enrollment prompt.
     */
    private boolean isEnrolled = false;
    /**
     * Number of manually runnable conversion thresholds counted by the last non-auto-convert pass
     * of showPoints. updateOffers adds it to the offer count. Other paths leave it unchanged.
     */
    private int unlockedRewards = 0;
    /**
     * Chooses the tap action in onScanClick: the pay QR screen when true, the loyalty QR scan when
     * false.
     */
    private boolean isScanToPay = false;

    /**
     * Continuation for queryLoyalty. It runs after a successful retrieval, or straight away when
     * no retrieval is needed.
     */
    private interface Callback
    {
        void isComplete();
    }

    /**
     * Request code passed with the registration screen in onEnrollClick.
     */
    public static final int REQUEST_ENROLL = 1;

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = LoyaltyFragmentBinding.inflate(getLayoutInflater(), container, false);
        // Uses the field, so a rebuilt view starts from the last max computed by showPoints rather
        // than always from 100.
        binding.progress.setMax((int) max);


        if(OauthManager.INSTANCE.isLoggedIn())
        {
            // Enrollment must be known before handleLoyalty runs, because a false value makes it
            // draw the enrollment prompt instead of points.
            isEnrolled = UserManager.INSTANCE.getUserData() != null
                && UserManager.INSTANCE.getUserData().getEnrolledInLoyalty();

            // Draws the cached loyalty first so the screen is filled at once. If the cache is not
            // stale, queryLoyalty calls updateUI synchronously; otherwise updateUI runs after the
            // network call.
            handleLoyalty(UserLoyaltyManager.INSTANCE.getLoyalty());
            queryLoyalty(false, this::updateUI);
        }
        else
        {
            // Without login no fetch is made. updateUI still runs so enrollment and the scan views
            // are set from whatever user data is present.
            updateUI();
        }

        initOnClicks();

        return binding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Redraws from cached data only, with no fetch. This also refreshes the screen when
        // returning from the registration screen.
        updateUI();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Releases the view binding. Later callbacks and events then see null and skip drawing.
        binding = null;
    }

    private void initOnClicks()
    {
        // Both scan views share one listener. updateUI decides which of them is visible, and
        // isScanToPay decides what a tap does.
        View.OnClickListener qrListener = view -> onScanClick();
        binding.scanContainer.setOnClickListener(qrListener);
        binding.scanCheckInButton.setOnClickListener(qrListener);
        binding.learnMore.setOnClickListener(view -> onLearnMoreClick());
        binding.background.setOnClickListener(view -> onBackgroundClick());
        binding.enroll.setOnClickListener(view -> onEnrollClick());
    }

    /**
     * Sets the scan label from merchant content chosen by which scan features are on and by the
     * page. If neither check-in nor receipt scanning is enabled, no type can match and the default
     * strings are used.
     */
    private void initScanToPay()
    {
        List<ContentData> contentDatas = AppSettingsManager.INSTANCE.getMerchantContent();

        boolean scanToCheckInEnabled = false;
        boolean scanToEarnEnabled = false;

        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        if(merchantOptions != null && merchantOptions.getLoyaltyOptions() != null)
        {
            LoyaltyOptions loyaltyOptions = merchantOptions.getLoyaltyOptions();

            scanToCheckInEnabled = loyaltyOptions.getLoyaltyCheckInEnabled();
            scanToEarnEnabled = loyaltyOptions.getLoyaltyReceiptScanningEnabled();
        }

        ContentData scanContent = null;
        for(ContentData c : contentDatas)
        {
            if(isDetailsPage)
            {
                // The first entry of the matching type wins, compared case-insensitively. For
                // example, with check-in on, earn off and the details page, the first entry of
                // type ScanToCheckInLoyaltyScreen is used, and the earn-only and combined types
                // are ignored.
                if((scanToCheckInEnabled && !scanToEarnEnabled && c.getType().equalsIgnoreCase("ScanToCheckInLoyaltyScreen"))
                    || (scanToEarnEnabled && !scanToCheckInEnabled && c.getType().equalsIgnoreCase("ScanToEarnLoyaltyScreen"))
                    || (scanToEarnEnabled & scanToCheckInEnabled && c.getType().equalsIgnoreCase("ScanToCheckInAndEarnLoyaltyScreen")))
                {
                    scanContent = c;
                    break;
                }
            }
            else
            {
                if((scanToCheckInEnabled && !scanToEarnEnabled && c.getType().equalsIgnoreCase("ScanToCheckInHomeScreen"))
                    || (scanToEarnEnabled && !scanToCheckInEnabled && c.getType().equalsIgnoreCase("ScanToEarnHomeScreen"))
                    || (scanToEarnEnabled & scanToCheckInEnabled && c.getType().equalsIgnoreCase("ScanToCheckInAndEarnHomeScreen")))
                {
                    scanContent = c;
                    break;
                }
            }
        }

        if(scanContent != null && scanContent.getMetaData() != null)
        {
            // A non-empty check-in call-to-action takes priority. Otherwise the earn
            // call-to-action is used as is, even if it is empty or null.
            if(scanContent.getMetaData().getScanToCheckInCta() != null && scanContent.getMetaData().getScanToCheckInCta().length() != 0)
            {
                binding.scanToPayText.setText(scanContent.getMetaData().getScanToCheckInCta());
                binding.scanCheckInButton.setText(scanContent.getMetaData().getScanToCheckInCta());
            }
            else
            {
                binding.scanToPayText.setText(scanContent.getMetaData().getScanToEarnCta());
                binding.scanCheckInButton.setText(scanContent.getMetaData().getScanToEarnCta());
            }
        }
        else
        {

            // No matching content or no metadata: the label comes from string resources, with a
            // different string for the details page and the home page.
            binding.scanToPayText.setText(isDetailsPage
                ? R.string.loyaltyScanToPayRewardsButtonText
                : R.string.loyaltyScanToPayButtonText);
            binding.scanCheckInButton.setText(getString(R.string.loyaltyTierScanMessage));
        }
    }

    public void onScanClick()
    {
        // isScanToPay starts false and is set only in updateUI's scan-to-pay branches, never back to
        // false. Once set, every scan tap opens the pay QR screen for the life of this fragment.
        if(this.isScanToPay)
        {
            handleScanToPayClick();
        }
        else
        {
            handleLoyaltyScanClick();
        }
    }

    /**
     * Opens the pay QR screen with isCCDisplay always true. Title and message come from the
     * ScanAndPayQRCodeModal content entry. When that entry is missing, only the isCCDisplay extra
     * is sent.
     */
    private void handleScanToPayClick()
    {
        Intent intent = new Intent(getActivity(), CAFQRActivity.class);

        ContentData contentData = getContentData("ScanAndPayQRCodeModal");
        if(contentData != null)
        {
            MetaData metaData = contentData.getMetaData();

            List<CreditCardPayment> creditCards = PaymentManager.INSTANCE.getCreditCards();
            // With at least one saved card, the content title and metadata subtitle are used. With
            // none, the empty-state title and subtitle are used instead, and only if metadata
            // exists.
            if(creditCards != null && creditCards.size() > 0)
            {
                intent.putExtra("title", contentData.getTitle());

                if(metaData != null)
                {
                    intent.putExtra("message", metaData.getSubtitle());
                }
            }
            else
            {
                if(metaData != null)
                {
                    intent.putExtra("title", metaData.getEmptyStateTitle());
                    intent.putExtra("message", metaData.getEmptyStateSubtitle());
                }
            }
        }
        intent.putExtra("isCCDisplay", true);

        startActivity(intent);
    }

    private void handleLoyaltyScanClick()
    {
        openQRScanActivity();
    }

    /**
     * Opens the FAQ screen. The link is made visible only on the details page.
     */
    public void onLearnMoreClick()
    {
        Intent intent = new Intent(getActivity(), CAFFAQActivity.class);
        startActivity(intent);
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        if(!hidden)
        {
            // The fetch ignores staleness. On success only handleLoyalty runs, so the scan views
            // are not recomputed. On error nothing is redrawn.
            queryLoyalty(true, () -> handleLoyalty(UserLoyaltyManager.INSTANCE.getLoyalty()));
        }
    }

    /**
     * Full redraw. It re-reads enrollment, redraws loyalty and the reward counter, then decides
     * which scan view shows and whether taps go to the pay flow.
     */
    private void updateUI()
    {
        // Can be reached from events or callbacks after onDestroyView, when there is no view to
        // draw on.
        if(binding == null)
        {
            return;
        }

        if(UserManager.INSTANCE.getUserData() != null)
        {
            isEnrolled = UserManager.INSTANCE.getUserData().getEnrolledInLoyalty();
        } else
        {
            isEnrolled = false;
        }

        // Loyalty content is drawn before the scan views so the visibility set below is the final
        // one.
        handleLoyalty(UserLoyaltyManager.INSTANCE.getLoyalty());
        updateOffers();

        // Details page: the scan label is refreshed at the end of this branch in every case, even
        // when both scan views end up hidden.
        if(isDetailsPage)
        {
            binding.learnMore.setVisibility(View.VISIBLE);

            final MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
            if(merchantOptions != null)
            {
                if(isEnrolled)
                {
                    LoyaltyOptions loyaltyOptions = merchantOptions.getLoyaltyOptions();
                    if(loyaltyOptions != null)
                    {
                        // The card-style check-in button needs both the check-in flag and the card
                        // check-in flag. Check-in without card check-in falls through to the
                        // scan-to-pay choice.
                        if(loyaltyOptions.getLoyaltyCheckInEnabled() && loyaltyOptions.getLoyaltyCardCheckInEnabled())
                        {
                            binding.scanCheckInButton.setVisibility(View.VISIBLE);
                            binding.scanContainer.setVisibility(View.GONE);
                        }
                        else
                        {
                            if(merchantOptions.getScanToPayEnabled())
                            {
                                binding.scanCheckInButton.setVisibility(View.GONE);
                                binding.scanContainer.setVisibility(View.VISIBLE);
                                // This is the only details-page case that routes taps to the pay
                                // flow. Cases where loyalty options are missing show the container
                                // but leave isScanToPay as it was.
                                this.isScanToPay = true;
                                initScanToPay();
                            }
                            else
                            {
                                binding.scanCheckInButton.setVisibility(View.GONE);
                                binding.scanContainer.setVisibility(View.GONE);
                            }
                        }
                    }
                    else
                    {
                        if(merchantOptions.getScanToPayEnabled())
                        {
                            binding.scanCheckInButton.setVisibility(View.GONE);
                            binding.scanContainer.setVisibility(View.VISIBLE);
                            initScanToPay();
                        }
                        else
                        {
                            binding.scanCheckInButton.setVisibility(View.GONE);
                            binding.scanContainer.setVisibility(View.GONE);
                        }
                    }
                }
                else
                {
                    // Not enrolled: only the scan container is hidden here. The check-in button
                    // keeps its earlier visibility.
                    binding.scanContainer.setVisibility(View.GONE);
                }
            }
            else
            {
                binding.scanContainer.setVisibility(View.GONE);
            }

            initScanToPay();
        }
        else
        {
            // Home page: both scan views are hidden in earnings mode or when merchant options are
            // missing.
            MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
            if(merchantOptions != null && !isDisplayingEarnings)
            {
                if(merchantOptions.getLoyaltyOptions() != null)
                {
                    LoyaltyOptions loyaltyOptions = merchantOptions.getLoyaltyOptions();

                    // The first match wins, in order: check-in, then receipt scanning, then
                    // scan-to-pay. For example, an enrolled user with check-in off, receipt
                    // scanning on and scan-to-pay on takes the receipt branch, so isScanToPay is
                    // not set there.
                    if(isEnrolled && loyaltyOptions.getLoyaltyCheckInEnabled())
                    {
                        // In each enrolled branch the card check-in flag alone picks the button
                        // over the container.
                        if(loyaltyOptions.getLoyaltyCardCheckInEnabled())
                        {
                            binding.scanCheckInButton.setVisibility(View.VISIBLE);
                            binding.scanContainer.setVisibility(View.GONE);
                        }
                        else
                        {
                            binding.scanCheckInButton.setVisibility(View.GONE);
                            binding.scanContainer.setVisibility(View.VISIBLE);
                        }

                        initScanToPay();
                    }
                    else if(isEnrolled && merchantOptions.getLoyaltyOptions().getLoyaltyReceiptScanningEnabled())
                    {
                        if(loyaltyOptions.getLoyaltyCardCheckInEnabled())
                        {
                            binding.scanCheckInButton.setVisibility(View.VISIBLE);
                            binding.scanContainer.setVisibility(View.GONE);
                        }
                        else
                        {
                            binding.scanCheckInButton.setVisibility(View.GONE);
                            binding.scanContainer.setVisibility(View.VISIBLE);
                        }

                        initScanToPay();
                    }
                    else if(isEnrolled && merchantOptions.getScanToPayEnabled())
                    {
                        if(loyaltyOptions.getLoyaltyCardCheckInEnabled())
                        {
                            binding.scanCheckInButton.setVisibility(View.VISIBLE);
                            binding.scanContainer.setVisibility(View.GONE);
                        }
                        else
                        {
                            binding.scanCheckInButton.setVisibility(View.GONE);
                            binding.scanContainer.setVisibility(View.VISIBLE);
                        }

                        // This branch sends scan taps to the pay flow instead of the loyalty QR
                        // scan.
                        this.isScanToPay = true;
                        initScanToPay();
                    }
                    else
                    {
                        binding.scanCheckInButton.setVisibility(View.GONE);
                        binding.scanContainer.setVisibility(View.GONE);
                    }
                }
                else
                {
                    // Without loyalty options, only scan-to-pay can show the container, and
                    // isScanToPay is left unchanged.
                    if(isEnrolled && merchantOptions.getScanToPayEnabled())
                    {
                        binding.scanCheckInButton.setVisibility(View.GONE);
                        binding.scanContainer.setVisibility(View.VISIBLE);
                        initScanToPay();
                    }
                    else
                    {
                        binding.scanCheckInButton.setVisibility(View.GONE);
                        binding.scanContainer.setVisibility(View.GONE);
                    }
                }
            }
            else
            {
                binding.scanCheckInButton.setVisibility(View.GONE);
                binding.scanContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Otto subscriber. It runs when loyalty data arrives from anywhere, refreshes enrollment, then
     * does a full redraw.
     */
    @Subscribe
    public void onLoyaltyRetrieved(LoyaltyRetrievedEvent loyaltyRetrievedEvent)
    {
        if(UserManager.INSTANCE.getUserData() != null)
        {
            isEnrolled = UserManager.INSTANCE.getUserData().getEnrolledInLoyalty();
        } else
        {
            isEnrolled = false;
        }
        updateUI();
    }

    /**
     * Stored only. Call updateUI, or let the lifecycle do so, to apply it.
     */
    public void setDetailsPage(boolean detailsPage)
    {
        isDetailsPage = detailsPage;
    }

    /**
     * Switches the fragment permanently into earnings mode, since nothing here clears the flag.
     */
    public void setLoyaltyEngagementData(LoyaltyEngagementData loyaltyData)
    {
        engagementData = loyaltyData;
        isDisplayingEarnings = true;
    }

    /**
     * Home page only: posts a tab-change event with the activity and 6. On the details page the
     * tap is ignored.
     */
    public void onBackgroundClick()
    {
        if(!isDetailsPage)
        {
            post(new GoToHomeTabEvent(getActivity(), 6));
        }
    }

    /**
     * Fills the balance, title, progress bar and points-left subtitle. A primary ledger means
     * ledger mode, with currency names and conversion thresholds. Without one, only the plain
     * point balance is shown and no currency flag or subtitle is written.
     */
    private void showPoints(Loyalty loyalty)
    {
        double points = 0;
        LoyaltyTransaction ledger = loyalty.getPrimaryLedger();
        String flag = "";
        String pluralFlag = "";
        String currencyName = "";
        String currencyPlural = "";
        StringBuilder currencyPluralName = null;
        boolean calculateProgress = false;
        ConversionThreshold nextThreshold = null;
        int generalVisibleDecimalDigits = 0;

        // Get loyalty engine version
        boolean isLoyaltyLedgerEngine = ledger != null;
        LoyaltyOptions loyaltyOptions = null;

        if(AppSettingsManager.INSTANCE.getMerchantOptions() != null && AppSettingsManager.INSTANCE.getMerchantOptions().getLoyaltyOptions() != null)
        {
            loyaltyOptions = AppSettingsManager.INSTANCE.getMerchantOptions().getLoyaltyOptions();
            if(loyaltyOptions.getPointsDisplayOptions() != null)
            {
                // The number of decimal places used when formatting every point value below; it is
                // 0 when display options are missing.
                generalVisibleDecimalDigits = loyaltyOptions.getPointsDisplayOptions().getGeneralMaxDecimalDigits();
            }
        }

        if(isLoyaltyLedgerEngine)
        {
            points = ledger.getCurrentBalance();

            Currency currency = ledger.getCurrency();

            if(currency != null)
            {
                currencyName = currency.getName();
                currencyPlural = currency.getPluralName();
                // Short names are upper-cased for the points flag next to the balance.
                flag = currency.getShortName().toUpperCase();
                pluralFlag = currency.getPluralShortName().toUpperCase();
            }
            else
            {
                currencyName = getString(R.string.loyaltyCurrency);
                currencyPlural = getString(R.string.loyaltyCurrencyPlural);
                flag = getString(R.string.loyaltyPointsFlag);
                pluralFlag = getString(R.string.loyaltyPointsFlag);
            }

            // Capitalizes only the first letter for the title, so "points" becomes "Points". The
            // length check avoids setCharAt throwing on an empty name.
            currencyPluralName = new StringBuilder(currencyPlural);

            if(currencyPluralName.length() != 0)
            {
                currencyPluralName.setCharAt(0, Character.toUpperCase(currencyPluralName.charAt(0)));
            }

            List<ConversionThreshold> conversions = ledger.getConversionThresholds();
            if(conversions != null && conversions.size() > 0)
            {
                // Only the first threshold's auto-convert flag is checked. If it auto-converts,
                // max is its cost truncated to an int (150.7 becomes 150), it becomes the next
                // target, and calculateProgress stays false.
                ConversionThreshold conversion = conversions.get(0);
                if(conversion.getAutoConvert())
                {
                    max = (int) conversion.getCost();
                    nextThreshold = conversion;
                }
                else
                {
                    // Otherwise max is the highest cost of all thresholds, for example 100 for
                    // costs 30, 50 and 100, and calculateProgress is set.
                    List<Double> costs = new ArrayList<>();
                    double maxCost = 0;

                    int unlocked = 0;

                    for(ConversionThreshold threshold : conversions)
                    {
                        double cost = threshold.getCost();
                        if(maxCost < cost)
                        {
                            maxCost = cost;
                        }

                        costs.add(cost);

                        if(!threshold.getManuallyRunnable())
                        {
                            // The balance is the same for every threshold, so this keeps the
                            // non-manual threshold with the lowest cost not yet reached. For
                            // example, with a balance of 40 and costs 30, 50 and 100, 30 is
                            // skipped and 50 is kept, so the subtitle later shows 10 left.
                            if(threshold.getCost() > ledger.getCurrentBalance() && (nextThreshold == null || (threshold.getCost() - ledger.getCurrentBalance() < nextThreshold.getCost() - ledger.getCurrentBalance())))
                            {
                                nextThreshold = threshold;
                            }
                        }
                        else
                        {
                            // Manually runnable thresholds are not candidates for the next target.
                            // They are counted into the unlockedRewards field instead.
                            unlocked++;
                        }
                    }

                    unlockedRewards = unlocked;

                    max = maxCost;
                    calculateProgress = true;
                }

                // Only reached when thresholds exist. Without them the bar keeps the previous max.
                binding.progress.setMax((int) max);
            }

            binding.currentPoints.setText(TextUtility.generateDecimalsToPoint(generalVisibleDecimalDigits, ledger.getCurrentBalance()));
            // Progress is truncated to an int, so a balance of 40.9 fills 40 of max.
            binding.progress.setProgress((int) ledger.getCurrentBalance());
            // The singular flag is used only when the balance is exactly 1.0. Any other value,
            // including 0 and 1.5, uses the plural.
            binding.ptsFlag.setText(ledger.getCurrentBalance() == 1 ? flag : pluralFlag);
        }
        else
        {
            // Non-ledger mode: currencyPluralName stays null, so the title's currency part is
            // empty.
            points = loyalty.getPointBalance();

            binding.currentPoints.setText(TextUtility.generateDecimalsToPoint(generalVisibleDecimalDigits, points));
            binding.progress.setProgress((int) points);
        }

        binding.title.setText(String.format(getString(R.string.loyaltyTitle), TextUtility.generateDecimalsToPoint(generalVisibleDecimalDigits, points), currencyPluralName == null ? "" : currencyPluralName));

        // The profile setting wins: with it on, the points area always shows and the ring image is
        // loaded. Otherwise, threshold-based progress hides the area, and the plain case shows the
        // text without the bar or icon.
        if(loyalty.getProfileShowProgressIndicatorEnabled())
        {
            binding.pointsContainer.setVisibility(View.VISIBLE);
            ContentData contentData = getContentData("Loyalty");
            if(contentData != null && contentData.getMetaData() != null)
            {
                // The image goes into pointsIcon with the reward icon as placeholder. A missing or
                // empty URL leaves the icon as it was.
                String url = contentData.getMetaData().getProgressRingImageUrl();
                if(url != null && !url.isEmpty())
                {
                    RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.reward_icon);

                    ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with(CAFLoyaltyFragment.this), url).apply(requestOptions), binding.pointsIcon);
                }
            }
        }
        else if(calculateProgress)
        {
            binding.pointsContainer.setVisibility(View.GONE);
        }
        else
        {
            binding.pointsContainer.setVisibility(View.VISIBLE);
            binding.progress.setVisibility(View.GONE);
            binding.pointsIcon.setVisibility(View.GONE);
            binding.pointsTextContainer.setVisibility(View.VISIBLE);
        }

        // Example: auto-convert cost 100 and balance 40 gives 60 left. With no next target and max
        // 100, a balance of 120 gives -20, so the all-unlocked message is shown.
        if(isLoyaltyLedgerEngine)
        {
            double ptsLeft = 0;

            if(nextThreshold != null)
            {
                ptsLeft = nextThreshold.getCost() - ledger.getCurrentBalance();
            }
            else
            {
                ptsLeft = max - ledger.getCurrentBalance();
            }

            if(ptsLeft <= 0)
            {
                binding.subtitle.setText(getString(R.string.loyaltySubtitleUnlockedAll));
            }
            else
            {
                // The singular currency name is used only when exactly 1 point is left.
                String subTitle = String.format(Locale.getDefault(), getString(R.string.loyaltySubtitle), TextUtility.generateDecimalsToPoint(generalVisibleDecimalDigits, ptsLeft), ptsLeft == 1 ? currencyName : currencyPlural);
                binding.subtitle.setText(subTitle);
            }
        }
    }

    /**
     * Earnings mode only. It totals points earned across awards whose currency is the primary
     * category, then shows the cheapest unlocked reward or the first conversion's offer. The local
     * list unlockedRewards shadows the int field, which this method does not change.
     */
    private void displayEarnings()
    {
        if(isDisplayingEarnings)
        {
            List<Award> awards = engagementData.getAwards();
            List<PointConversion> conversions = engagementData.getPointConversions();
            List<UnlockedReward> unlockedRewards = engagementData.getUnlockedRewards();

            if(awards.size() > 0)
            {
                double multiplier = 0;

                // Example: awards of 10 in a primary currency and 5 in a non-primary one give 10.
                // The currency name and plural still come from the first award, whichever it is.
                for(Award award : awards)
                {
                    if(award.getCurrency() != null && award.getCurrency().getPrimaryCategory())
                    {
                        multiplier += award.getPointsEarned();
                    }
                }

                Award award = awards.get(0);

                binding.points.setVisibility(View.VISIBLE);

                LoyaltyOptions loyaltyOptions = null;
                int generalVisibleDecimalDigits = 0;

                if(AppSettingsManager.INSTANCE.getMerchantOptions() != null &&
                            AppSettingsManager.INSTANCE.getMerchantOptions().getLoyaltyOptions() != null)
                {
                    loyaltyOptions = AppSettingsManager.INSTANCE.getMerchantOptions().getLoyaltyOptions();

                    if(loyaltyOptions.getPointsDisplayOptions() != null)
                    {
                        generalVisibleDecimalDigits = loyaltyOptions.getPointsDisplayOptions().getGeneralMaxDecimalDigits();
                    }
                }

                if(award.getCurrency() != null)
                {
                    binding.points.setText(String.format(getString(R.string.loyaltyTitleEarnings), TextUtility.generateDecimalsToPoint(generalVisibleDecimalDigits, multiplier), multiplier == 1 ? award.getCurrency().getName() : award.getCurrency().getPluralName()));
                }
                else
                {
                    binding.points.setText(String.format(getString(R.string.loyaltyTitleEarnings), TextUtility.generateDecimalsToPoint(generalVisibleDecimalDigits, multiplier), ""));
                }
            }

            // Hidden here after handleLoyalty has drawn it, so earnings replace the subtitle and
            // reward-counter text.
            binding.subtitle.setVisibility(View.GONE);
            binding.rewardCounter.setVisibility(View.GONE);

            if(unlockedRewards != null && unlockedRewards.size() > 0)
            {
                UnlockedReward unlockedReward = null;

                // Pick the cheapest unlocked reward
                for (UnlockedReward reward : unlockedRewards)
                {
                    // The strict comparison keeps the first of several rewards with equal cost.
                    if(unlockedReward == null || unlockedReward.getCost() > reward.getCost())
                    {
                        unlockedReward = reward;
                    }
                }

                // An unlocked reward without an offer leaves the reward counter hidden.
                if(unlockedReward.getReward() != null && unlockedReward.getReward().getOffer() != null)
                {
                    Offer offer = unlockedReward.getReward().getOffer();

                    binding.rewardCounter.setVisibility(View.VISIBLE);
                    binding.rewardCounter.setText(String.format(getString(R.string.loyaltyRewardName), offer.getTitle()));
                }
            }
            else
            {
                if(conversions.size() > 0)
                {
                    Offer rewardOffer = conversions.get(0).getOffer();

                    binding.rewardCounter.setVisibility(View.VISIBLE);
                    // Uses the first conversion's offer title, or a literal fallback phrase when
                    // it has no offer.
                    binding.rewardCounter.setText(String.format(getString(R.string.loyaltyRewardName), rewardOffer != null ? rewardOffer.getTitle() : "a reward!"));
                }
                else
                {
                    binding.points.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Chooses between the enrollment prompt and the enrolled view. Enrolled users get a tier view
     * or the points view from showPoints, followed by the reward counter and, in earnings mode,
     * displayEarnings.
     */
    private void handleLoyalty(Loyalty loyalty)
    {
        // getString needs the fragment attached to a context, so nothing is drawn while detached
        // or without a view.
        if(getContext() == null || binding == null)
        {
            return;
        }

        ContentData contentData = getContentData("Loyalty");

        // A null loyalty object is handled the same as not being enrolled.
        if(!isEnrolled || loyalty == null)
        {
            binding.enroll.setVisibility(View.VISIBLE);
            binding.rewardCounter.setVisibility(View.GONE);
            binding.pointsContainer.setVisibility(View.GONE);
            binding.progress.setProgress(0);

            if(contentData != null)
            {
                binding.logo.setVisibility(View.GONE);
                MetaData metaData = contentData.getMetaData();
                if(metaData != null)
                {
                    binding.title.setText(metaData.getUnenrolledTitle());
                    binding.subtitle.setText(metaData.getUnenrolledSubtitle());
                    binding.enroll.setText(metaData.getUnenrolledButtonCta());

                    String imageUrl = metaData.getImageUrl();
                    // The logo shows only for a non-empty URL that URLUtil accepts. Otherwise the
                    // points container shows instead.
                    if(imageUrl != null && imageUrl.length() > 0 && URLUtil.isValidUrl(imageUrl))
                    {
                        binding.logo.setVisibility(View.VISIBLE);

                        RequestOptions requestOptions = new RequestOptions()
                            .centerInside();

                        ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with(CAFLoyaltyFragment.this), imageUrl).apply(requestOptions), binding.logo);
                    }
                    else
                    {
                        binding.logo.setVisibility(View.GONE);
                        binding.pointsContainer.setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                    binding.title.setText(R.string.loyaltyNotEnrolledTitle);
                    binding.subtitle.setText(R.string.loyaltyNotEnrolledSubtitle);
                }
            }
            else
            {
                binding.title.setText(R.string.loyaltyNotEnrolledTitle);
                binding.subtitle.setText(R.string.loyaltyNotEnrolledSubtitle);
            }

            updateOffers();
        }
        else
        {
            binding.logo.setVisibility(View.GONE);
            binding.pointsContainer.setVisibility(View.VISIBLE);

            // Tier data present: the logo and points container start hidden, and each format below
            // decides what to show.
            if(loyalty.getTier() != null)
            {
                binding.logo.setVisibility(View.GONE);
                binding.pointsContainer.setVisibility(View.GONE);

                LoyaltyTier current = loyalty.getTier().getCurrent();
                LoyaltyTier next = loyalty.getTier().getNext();

                binding.subtitle.setVisibility(View.VISIBLE);
                // Without a current tier name the tier layout is skipped and plain points are
                // shown.
                if(current != null && current.getName() != null && current.getName().length() > 0)
                {
                    String profileSummaryDisplayFormat = loyalty.getProfileSummaryDisplayFormat();
                    LoyaltyContentData tierContentData = loyalty.getTierSummaryContent();

                    if(profileSummaryDisplayFormat != null)
                    {
                        // LedgerProgression shows ledger points with the tier name above them.
                        // MembershipTier shows the badge and tier text. Any other format value
                        // leaves the title and subtitle as they were, with the subtitle visible.
                        if(profileSummaryDisplayFormat.equalsIgnoreCase("LedgerProgression"))
                        {
                            showPoints(loyalty);

                            if(current != null && current.getName() != null && current.getName().length() > 0)
                            {
                                binding.tierTitle.setText(current.getName());
                                binding.tierTitle.setVisibility(View.VISIBLE);
                            }
                        }
                        else if(profileSummaryDisplayFormat.equalsIgnoreCase("MembershipTier"))
                        {
                            String url = current.getBadgeUrl();
                            if(url != null && url.length() > 0 && URLUtil.isValidUrl(url))
                            {
                                binding.logo.setVisibility(View.VISIBLE);

                                RequestOptions requestOptions = new RequestOptions()
                                    .centerInside();

                                ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with(CAFLoyaltyFragment.this), url).apply(requestOptions), binding.logo);
                            }

                            if(tierContentData != null && tierContentData.getTitle() != null && tierContentData.getTitle().length() > 0)
                            {
                                binding.title.setText(tierContentData.getTitle());

                                LoyaltyMetaData tierContentMetaData = tierContentData.getMetaData();
                                if(tierContentMetaData != null)
                                {
                                    // The server message is chosen by whether a next tier exists.
                                    // The subtitle hides when that message is null or empty.
                                    if(tierContentMetaData.getHasNextTier())
                                    {
                                        binding.subtitle.setText(tierContentMetaData.getMessage());

                                        binding.subtitle.setVisibility(tierContentMetaData.getMessage() == null || tierContentMetaData.getMessage().length() == 0 ? View.GONE : View.VISIBLE);
                                    }
                                    else
                                    {
                                        binding.subtitle.setText(tierContentMetaData.getMessageNoNextTier());

                                        binding.subtitle.setVisibility(tierContentMetaData.getMessageNoNextTier() == null || tierContentMetaData.getMessageNoNextTier().length() == 0 ? View.GONE : View.VISIBLE);
                                    }
                                }
                                else
                                {
                                    // No tier metadata: the subtitle is built from the tier names,
                                    // with a different string when there is no next tier.
                                    if(next != null && next.getName() != null && next.getName().length() > 0)
                                    {
                                        binding.subtitle.setText(String.format(getString(R.string.loyaltyTierMessage), current.getName(), next.getName()));
                                    }
                                    else
                                    {
                                        binding.subtitle.setText(String.format(getString(R.string.loyaltyTierMessageNoNext), current.getName()));
                                    }
                                }
                            }
                            else if(current != null && current.getName() != null && current.getName().length() > 0)
                            {
                                // No tier content title: the title is built from the current tier
                                // name instead.
                                binding.title.setText(String.format(getString(R.string.loyaltyTierTitle), current.getName()));

                                if(next != null && next.getName() != null && next.getName().length() > 0)
                                {
                                    binding.subtitle.setText(String.format(getString(R.string.loyaltyTierMessage), current.getName(), next.getName()));
                                }
                                else
                                {
                                    binding.subtitle.setText(String.format(getString(R.string.loyaltyTierMessageNoNext), current.getName()));
                                }
                            }
                            else
                            {
                                showPoints(loyalty);
                                binding.subtitle.setVisibility(View.GONE);
                            }
                        }
                    }
                    else
                    {
                        // No display format: only a tier content title is applied. Otherwise
                        // points are shown and the subtitle hidden.
                        if(tierContentData != null && tierContentData.getTitle() != null && tierContentData.getTitle().length() > 0)
                        {
                            binding.title.setText(tierContentData.getTitle());
                        }
                        else
                        {
                            showPoints(loyalty);
                            binding.subtitle.setVisibility(View.GONE);
                        }
                    }
                }
                else
                {
                    showPoints(loyalty);
                }
            }
            // No tier data
            else
            {
                // showPoints writes subtitle text only in ledger mode, so the subtitle is made
                // visible only there.
                if(loyalty.getPrimaryLedger() != null)
                {
                    binding.subtitle.setVisibility(View.VISIBLE);
                    showPoints(loyalty);
                }
                else
                {
                    showPoints(loyalty);
                }
            }

            // displayEarnings runs last so its subtitle and counter changes are not overwritten.
            // updateOffers returns early in earnings mode.
            binding.enroll.setVisibility(View.GONE);

            updateOffers();
            displayEarnings();
        }
    }

    /**
     * Starts registration in enrolling mode for a result. The view is redrawn by onResume when the
     * user comes back.
     */
    public void onEnrollClick()
    {
        Intent intent = new Intent(getActivity(), RegistrationActivity.class);
        intent.putExtra("isEnrolling", true);
        startActivityForResult(intent, REQUEST_ENROLL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the number of offers plus the unlockedRewards field in the reward counter. It does
     * nothing in earnings mode, so displayEarnings controls that view then.
     */
    private void updateOffers()
    {
        if(getContext() == null || binding == null || isDisplayingEarnings)
        {
            return;
        }

        List<Offer> offers = OfferManager.INSTANCE.getOffers();

        int offerCount = 0;
        if(offers != null)
        {
            offerCount = offers.size();
        }

        // Example: 2 offers and 1 manually runnable threshold give 3. With no offer list, only the
        // threshold count is shown.
        offerCount += unlockedRewards;

        String title = String.format(Locale.getDefault(), getString(R.string.loyaltyRewardNotice), offerCount);

        if(offerCount == 1)
        {
            // The singular is made by replacing the word Rewards in the formatted text, so it only
            // changes text that contains that word.
            title = title.replace("Rewards", "Reward");
        }

        binding.rewardCounter.setText(title);
        binding.rewardCounter.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches loyalty only when logged in and either forced or stale. Otherwise the callback runs
     * at once, on the calling thread.
     */
    private void queryLoyalty(boolean forceUpdate, Callback callback)
    {
        if(OauthManager.INSTANCE.isLoggedIn() && (forceUpdate || UserLoyaltyManager.INSTANCE.isLoyaltyStale()))
        {
            UserLoyaltyManager.INSTANCE.retrieveLoyalty(new Response()
            {
                @Override
                public void complete(Object object)
                {
                    // Runs only on success. The fetched data is read back from UserLoyaltyManager
                    // by the callback.
                    if(callback != null)
                    {
                        callback.isComplete();
                    }
                }

                @Override
                public void error(Throwable error)
                {
                    // A revoked token is reported to the app through an event. Other errors are
                    // ignored and the callback is not run.
                    if(error instanceof TokenRevokedException)
                    {
                        CAFLoyaltyFragment.this.post(new UserTokenRevokedEvent());
                    }
                }
            });
        }
        else
        {
            if(callback != null)
            {
                callback.isComplete();
            }
        }
    }

    @Subscribe
    public void onLoggedInEvent(LoggedInEvent loggedInEvent)
    {
        // No fragment manager means the fragment is not attached, so there is nothing to rebuild.
        if(getFragmentManager() == null)
        {
            return;
        }

        // Detaching and re-attaching destroys and recreates the view, so onCreateView re-runs the
        // login-dependent setup. State loss is allowed because the event can arrive after state
        // was saved.
        getFragmentManager()
            .beginTransaction()
            .detach(this)
            .attach(this)
            .commitAllowingStateLoss();
    }

    @Subscribe
    public void onLoggedOutEvent(LoggedOutEvent loggedOutEvent)
    {
        if(getFragmentManager() == null)
        {
            return;
        }

        // Same rebuild as on login, so the logged-out path of onCreateView draws the unenrolled
        // state.
        getFragmentManager()
            .beginTransaction()
            .detach(this)
            .attach(this)
            .commitAllowingStateLoss();
    }
}
