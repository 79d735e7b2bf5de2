/*
 * Builds the loyalty and offers screen: a loyalty header area, then up to three tabs listing
 * available offers, point-conversion reward tiers and challenge ledgers. onCreateView decides from
 * merchant options, user enrollment and merchant content which sections show, then init() loads
 * tiers and challenges from UserLoyaltyManager, fetches offers from OfferManager and picks the
 * starting tab. The fragment fields binding, currentTab, isMultiTier and tiers are shared by the
 * tab handlers, the three list adapters and the async callbacks. Later refreshes come from
 * onStart, onResume, activity results and bus events. Redeeming a tier goes through redeemTier,
 * which may poll for the converted offer with CheckForConvertedOfferTask before routing to
 * in-store or single-scan redemption.
 */
package com.ixverix.android.cardfreecomponents.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.style.TypefaceSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.activities.CAFRedeemOfferActivity;
import com.ixverix.android.cardfreecomponents.activities.ContainerActivity;
import com.ixverix.android.cardfreecomponents.activities.GiftLoyaltyPointsActivity;
import com.ixverix.android.cardfreecomponents.activities.LoyaltyReferralActivity;
import com.ixverix.android.cardfreecomponents.activities.OfferDetailsActivity;
import com.ixverix.android.cardfreecomponents.databinding.OffersFragmentBinding;
import com.ixverix.android.cardfreecomponents.dialogs.SingleButtonBottomDialog;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonAlertDialog;
import com.ixverix.android.cardfreecomponents.events.AppForegroundedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.GoToHomeTabEvent;
import com.ixverix.android.cardfreecomponents.events.LoyaltyRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.MessageEvent;
import com.ixverix.android.cardfreecomponents.events.OfferActivatedEvent;
import com.ixverix.android.cardfreecomponents.events.OffersRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.StartOrderEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.interfaces.CAFConfig;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.cardfreecomponents.util.OfferRedemptionCodeSingleton;
import com.ixverix.android.cardfreecomponents.views.CAFChallengeView;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.offer.Coupon;
import com.ixverix.android.sdk.cart.offer.Offer;
import com.ixverix.android.sdk.cart.offer.OfferManager;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.events.LoggedInEvent;
import com.ixverix.android.sdk.events.LoggedOutEvent;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.content.MetaData;
import com.ixverix.android.sdk.settings.loyalty.InStoreLoyaltyOptions;
import com.ixverix.android.sdk.settings.loyalty.LoyaltyOptions;
import com.ixverix.android.sdk.settings.loyalty.PointConversionOptions;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.settings.offers.InStoreRedemptionOptions;
import com.ixverix.android.sdk.settings.offers.OffersOptions;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.user.User;
import com.ixverix.android.sdk.user.UserManager;
import com.ixverix.android.sdk.user.loyalty.ConversionThreshold;
import com.ixverix.android.sdk.user.loyalty.Currency;
import com.ixverix.android.sdk.user.loyalty.Loyalty;
import com.ixverix.android.sdk.user.loyalty.LoyaltyTransaction;
import com.ixverix.android.sdk.user.loyalty.UserLoyaltyManager;
import com.ixverix.android.sdk.user.loyalty.pointgifting.PointGiftPolicy;
import com.google.gson.JsonObject;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class CAFOffersFragment extends CAFFragment {

    public static final String TAG = CAFOffersFragment.class.getSimpleName();

    private static final int PERMISSIONS_REQUEST = 4099;
    /**
     * Request codes matched in onActivityResult: offer details can report an item added to an
     * order, a redeem result forces a fresh offers query, and a gift-points result rebuilds the
     * child loyalty fragment.
     */
    private static final int OFFER_DETAILS_REQUEST = 1;
    public static final int REDEEM_REQUEST = 2;
    public static final int REQUEST_GIFT_POINTS= 3;

    /**
     * Assigned only on the loyalty-enabled branch of onCreateView from the "Loyalty" content
     * entry; it stays null when the loyalty section is hidden.
     */
    private ContentData content = null;
    /**
     * True when the cheapest conversion threshold does not auto-convert. It decides whether the
     * rewards tab is shown and whether the offers tab text is brand colored. checkForTiers only
     * sets it when at least one threshold exists, so an empty threshold list keeps the previous
     * value; onLoggedOutEvent resets it.
     */
    private boolean isMultiTier = false;
    /**
     * Copy of the primary ledger's conversion thresholds, sorted by ascending cost in
     * checkForTiers and passed to TierRewardsAdapter. It is non-null whenever isMultiTier is true,
     * because both are set together.
     */
    private List<ConversionThreshold> tiers;

    /**
     * Valid only between onCreateView and onDestroyView, where it is set to null; showOffers,
     * updateMultiTierUI, onOffersClick and getVerificationTextView check for null because network
     * callbacks can arrive after the view is gone.
     */
    private OffersFragmentBinding binding;
    /**
     * Starts at OFFERS_TAB and is rewritten by every tab handler. showOffers reads it to decide
     * whether to show the offers empty state, updateMultiTierUI to re-apply the rewards tab, and
     * the queryOffers callback to avoid leaving the challenges tab.
     */
    private int currentTab = 1;
    private static final int CHALLENGES_TAB = 0;
    private static final int OFFERS_TAB = 1;
    private static final int REWARDS_TAB = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = OffersFragmentBinding.inflate(inflater, container, false);
        binding.header.setOnHeaderClickListener(this);

        // The loyalty section is hidden when merchant or loyalty options are missing, loyalty is
        // disabled, or public enrollment is off and there is no enrolled user. For example,
        // enrollment off with an enrolled user still takes the else branch and shows loyalty.
        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        final User userData = UserManager.INSTANCE.getUserData();

        // Flag enabling/disabling loyalty UI
        if (merchantOptions == null
                || merchantOptions.getLoyaltyOptions() == null
                || !merchantOptions.getLoyaltyOptions().getLoyaltyEnabled()
                || (!merchantOptions.getLoyaltyOptions().getPublicEnrollmentEnabled()
                    && (userData == null || !userData.getEnrolledInLoyalty()))) {
            // Hide loyalty UI
            binding.header.setText(getString(R.string.offersHeader));
            binding.loyaltyContainer.setVisibility(View.GONE);
        } else {
            // Sets content data for loyalty if it's enabled
            ContentData contentData = getContentData("Referral");
            // The "Referral" entry only gates the referral row, while the "Loyalty" entry drives
            // the header, tab titles, empty-state texts and banner logo below.
            content = getContentData("Loyalty");

            if(contentData != null) {
                final LoyaltyOptions loyaltyOptions = merchantOptions.getLoyaltyOptions();
                // Referral UI is off unless loyalty options carry referral options with the
                // profile referral flag set.
                boolean isEnabled = loyaltyOptions != null && loyaltyOptions.getReferralOptions() != null ?
                        loyaltyOptions.getReferralOptions().getProfileReferralUIEnabled(): false;

            // The referral row needs all three: referral content present, an enrolled user and the
            // referral flag. A missing refer-friends subtitle further down can still hide it.
            if(UserManager.INSTANCE.getUserData() != null && UserManager.INSTANCE.getUserData().getEnrolledInLoyalty() && isEnabled) {
                    binding.referralContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.referralContainer.setVisibility(View.GONE);
                }
            } else {
                binding.referralContainer.setVisibility(View.GONE);
            }

            // Without loyalty content the header falls back to the string resource, and the tab
            // titles and empty-state texts keep their layout defaults.
            if(content != null) {
                binding.header.setText(content.getTitle());

                MetaData metaData = content.getMetaData();
                if(metaData != null) {
                    // The rewards tab is labelled with the reward store text and the offers tab
                    // with the rewards text from the same metadata.
                    binding.rewardsTab.setText(metaData.getRewardStore());
                    binding.offersTab.setText(metaData.getRewards());

                    // An empty or missing subtitle hides the view instead of leaving a blank line.
                    if(metaData.getRewardsSubtitle() != null && metaData.getRewardsSubtitle().length() > 0) {
                        binding.offersSubtitle.setText(metaData.getRewardsSubtitle());
                    }
                    else {
                        binding.offersSubtitle.setVisibility(View.GONE);
                    }

                    // Each empty-state text is replaced only when the content supplies a non-empty
                    // value; otherwise the layout text stays.
                    if(metaData.getRewardStoreEmptyStateTagline() != null && metaData.getRewardStoreEmptyStateTagline().length() > 0) {
                        binding.emptyTitle.setText(metaData.getRewardStoreEmptyStateTagline());
                    }

                    if(metaData.getOffersEmptyStateTagline() != null && metaData.getOffersEmptyStateTagline().length() > 0) {
                        binding.emptyOfferTitle.setText(metaData.getOffersEmptyStateTagline());
                    }

                    if(metaData.getRewardStoreEmptyStateMessage() != null && metaData.getRewardStoreEmptyStateMessage().length() > 0) {
                        binding.emptyMessage.setText(metaData.getRewardStoreEmptyStateMessage());
                    }

                    if(metaData.getOffersEmptyStateMessage() != null && metaData.getOffersEmptyStateMessage().length() > 0) {
                        binding.emptyOfferMessage.setText(metaData.getOffersEmptyStateMessage());
                    }

                    // This runs after the visibility decision above, so a missing subtitle hides
                    // the referral row even when the user qualified for it.
                    if (metaData.getReferFriendsSubTitle() != null && metaData.getReferFriendsSubTitle().length() > 0) {
                        binding.referralSubtitle.setText(metaData.getReferFriendsSubTitle());
                    } else {
                        binding.referralContainer.setVisibility(View.GONE);
                    }

                    // The banner logo needs a non-empty URL that URLUtil accepts; it loads at its
                    // original size, centered inside the view with a placeholder, and the view is
                    // hidden otherwise.
                    String logoUrl = metaData.getBannerLogoImageUrl();
                    if (logoUrl != null && logoUrl.length() > 0 && URLUtil.isValidUrl(logoUrl)) {
                        binding.logoCenter.setVisibility(View.VISIBLE);
                        ImageUtil.loadRequestInto(
                                ImageUtil.loadImage(GlideApp.with(this), logoUrl)
                                        .apply(new RequestOptions()
                                                .placeholder(R.drawable.wl_default_item)
                                                .centerInside())
                                        .override(Target.SIZE_ORIGINAL,
                                                Target.SIZE_ORIGINAL),
                                binding.logoCenter);
                    } else {
                        binding.logoCenter.setVisibility(View.GONE);
                    }
                }
            } else {
                binding.header.setText(getString(R.string.offersLoyaltyHeader));
            }

            // replace() swaps out any CAFLoyaltyFragment already in the container, so recreating
            // the view never stacks a second one; setDetailsPage is called before the commit so
            // the child is configured when it attaches.
            binding.loyaltyContainer.setVisibility(View.VISIBLE);
            CAFLoyaltyFragment loyaltyFragment = new CAFLoyaltyFragment();
            loyaltyFragment.setDetailsPage(true);
            getChildFragmentManager().beginTransaction().replace(R.id.loyaltyContainer,loyaltyFragment,
                    "CAFLoyaltyFragment").commit();

            // Only the challenges tab title is set here; whether the tab is visible at all is
            // decided by updateChallengesUI once ledgers are read.
            ContentData challengesContentData = getContentData("Challenges");

            if(challengesContentData != null) {
                if(challengesContentData.getMetaData() != null) {
                    binding.challengesTab.setText(challengesContentData.getMetaData().getTabTitle());
                }
            }
        }

        // Passes the verification text view to the base class; onAppForegroundEvent later
        // refreshes it while it is visible.
        updateVerificationMessage(binding.verificationText);

        // The scan row and member-activity button are shown only to users enrolled in loyalty;
        // every other path hides both.
        if (merchantOptions != null
                && merchantOptions.getLoyaltyOptions() != null) {

            final LoyaltyOptions loyaltyOptions = merchantOptions.getLoyaltyOptions();
            if (UserManager.INSTANCE.getUserData() != null &&
                    UserManager.INSTANCE.getUserData().getEnrolledInLoyalty()) {

                // Enable the scan to check in or earn loyalty points button
                if (!loyaltyOptions.getLoyaltyCardCheckInEnabled() &&
                        (loyaltyOptions.getLoyaltyCheckInEnabled() || loyaltyOptions.getLoyaltyReceiptScanningEnabled())) {
                    // The scan row appears only when card check-in is off and either location
                    // check-in or receipt scanning is on.
                    ContentData scanContentData = null;

                    binding.scanContainer.setVisibility(View.VISIBLE);
                    List<ContentData> cDataList = AppSettingsManager.INSTANCE.getMerchantContent();

                    // The two flags pick the content type searched for: check-in alone matches
                    // "ScanToCheckInLoyaltyScreen", scanning alone matches
                    // "ScanToEarnLoyaltyScreen", and both together match only
                    // "ScanToCheckInAndEarnLoyaltyScreen". The first match ends the loop.
                    final boolean checkInOnly = loyaltyOptions.getLoyaltyCheckInEnabled();
                    final boolean scanToEarnOnly = loyaltyOptions.getLoyaltyReceiptScanningEnabled();

                    // Walks the merchant content list in order and reads the type of every entry
                    // it visits before a match is found.
                    for(ContentData data : cDataList) {
                        if (checkInOnly
                                && !scanToEarnOnly
                                && data.getType().equalsIgnoreCase("ScanToCheckInLoyaltyScreen")) {
                            scanContentData = data;
                            break;
                        } else if (scanToEarnOnly
                                && !checkInOnly
                                && data.getType().equalsIgnoreCase("ScanToEarnLoyaltyScreen")) {
                            scanContentData = data;
                            break;
                        } else if (scanToEarnOnly & checkInOnly
                                && data.getType().equalsIgnoreCase("ScanToCheckInAndEarnLoyaltyScreen")) {
                            scanContentData = data;
                            break;
                        }
                    }

                    String checkInText = null;

                    // The check-in call to action is preferred; the scan-to-earn one is used when
                    // the check-in text is null or empty, for example when only receipt scanning
                    // is configured.
                    if(scanContentData != null && scanContentData.getMetaData() != null
                            && (scanContentData.getMetaData().getScanToCheckInCta() != null
                            || scanContentData.getMetaData().getScanToEarnCta() != null)) {

                        checkInText = scanContentData.getMetaData().getScanToCheckInCta();
                        if (checkInText == null || checkInText.length() == 0) {
                            checkInText = scanContentData.getMetaData().getScanToEarnCta();
                        }

                        // The chosen text is wrapped in a Spannable and handed to
                        // CAFUtility.setSpannable with a bold Roboto span and the
                        // offerQRScanTextBold string; the font asset is only loaded while the
                        // fragment has an activity.
                        Spannable checkInSpannable = Spannable.Factory.getInstance().newSpannable(checkInText);

                        if (getActivity() != null) {
                            Typeface boldTypeFace = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Bold.ttf");
                            CAFUtility.setSpannable(binding.offerQRScanText, checkInSpannable, new TypefaceSpan(boldTypeFace), getString(R.string.offerQRScanTextBold));
                        }
                    } else {
                        // No matching content or no call-to-action text falls back to the
                        // offerQRScanText string resource with the same bold styling.
                        Spannable checkInSpannable = Spannable.Factory.getInstance().newSpannable(getString(R.string.offerQRScanText));

                        if (getActivity() != null) {
                            Typeface boldTypeFace = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Bold.ttf");
                            CAFUtility.setSpannable(binding.offerQRScanText, checkInSpannable, new TypefaceSpan(boldTypeFace), getString(R.string.offerQRScanTextBold));
                        }
                    }
                }

                // Enable the member activity button
                if (loyaltyOptions.getMemberActivityUIEnabled()) {
                    binding.rewardActivities.setVisibility(View.VISIBLE);
                    // When the activity tab is enabled in navigation the click posts a
                    // GoToHomeTabEvent with index 7; otherwise it opens ContainerActivity with
                    // type 4.
                    binding.rewardActivities.setOnClickListener(v -> {
                        if (isLoyaltyActivityTabEnabled()) {
                            post(new GoToHomeTabEvent(getActivity(), 7));
                        } else {
                            Intent intent = new Intent(getActivity(), ContainerActivity.class);
                            intent.putExtra("type", 4);
                            startActivity(intent);
                        }
                    });
                } else {
                    binding.rewardActivities.setVisibility(View.GONE);
                }
            } else {
                binding.scanContainer.setVisibility(View.GONE);
                binding.rewardActivities.setVisibility(View.GONE);
            }
        } else {
            binding.scanContainer.setVisibility(View.GONE);
            binding.rewardActivities.setVisibility(View.GONE);
        }

        // Handle show/hiding gift points button
        final Loyalty loyalty = UserLoyaltyManager.INSTANCE.getLoyalty();
        // The gift points button needs loyalty data, a primary ledger with a currency, an active
        // gift policy and a balance of at least the minimum gift size.
        if(loyalty != null) {
            if (loyalty.getPrimaryLedger() != null && loyalty.getPrimaryLedger().getCurrency() != null) {

                final Currency primaryCurrency = loyalty.getPrimaryLedger().getCurrency();
                // The minimum is the policy's minimum when positive, else 1. For example, a policy
                // minimum of 50 with a balance of 40 hides the button, while a minimum of 0
                // becomes 1 and any positive balance shows it.
                int minPoints = 1; //Default value for min number of points
                final PointGiftPolicy pointGiftPolicy = primaryCurrency.getPointGiftPolicy();

                if (pointGiftPolicy != null) {
                    // Use the min point balance for giving points to display the button
                    minPoints = pointGiftPolicy.getMinPointsPerGift() > 0 ?
                            pointGiftPolicy.getMinPointsPerGift() : minPoints;
                }

                if (primaryCurrency.getPointGiftPolicy() != null
                        && primaryCurrency.getPointGiftPolicy().getActive()
                        && minPoints <= loyalty.getPointBalance()) {

                    binding.giftPoints.setVisibility(View.VISIBLE);

                    // The button keeps its layout text unless the "Loyalty" content supplies
                    // gift-points metadata.
                    ContentData loyaltyContentData = getContentData("Loyalty");

                    if (loyaltyContentData != null && loyaltyContentData.getMetaData() != null) {
                        binding.giftPoints.setText(loyaltyContentData.getMetaData().getGiftPointsButtonCta());
                    }
                } else {
                    binding.giftPoints.setVisibility(View.GONE);
                }
            } else {
                binding.giftPoints.setVisibility(View.GONE);
            }
        } else {
            binding.giftPoints.setVisibility(View.GONE);
        }

        // init runs after all visibility decisions because it chooses the starting tab from the
        // challenges tab visibility that updateChallengesUI sets; click listeners are attached
        // last.
        init();
        initOnClicks();

        return binding.getRoot();
    }

    /**
     * Both sources must agree: the merchant nav bar items contain "Activity" and the app setting
     * "loyalty-activity-tab-enabled" equals "true" in any case. Missing app settings give false.
     */
    private static boolean isLoyaltyActivityTabEnabled() {
        final AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        if (appSettings != null) {
            final List<String> mobileNavItems = AppSettingsManager.INSTANCE.getMerchantSettings().getMobileNavBarItems();
            final boolean isEnabledByMobileNavBar = mobileNavItems != null &&
                    mobileNavItems.contains("Activity");
            final boolean isEnabledByAppSetting = appSettings.getResourceFromKey(
                    "loyalty-activity-tab-enabled") != null && appSettings
                    .getResourceFromKey("loyalty-activity-tab-enabled").equalsIgnoreCase("true");
            return isEnabledByMobileNavBar && isEnabledByAppSetting;
        }
        return false;
    }

    /**
     * Restyles only when the challenges list is hidden, so a repeat click just records the tab.
     * The list becomes visible only if its adapter has items; with none, all three containers and
     * both empty views stay hidden.
     */
    private void onChallengesClick() {
        // If challenges list is not visible, make it visible & others gone
        if (binding.challengesListContainer.getVisibility() != View.VISIBLE) {
            binding.challengesTab.setTextColor(getResources().getColor(R.color.brand, null));
            binding.challengesTabDivider.setBackgroundColor(getResources().getColor(R.color.brand, null));
            binding.rewardsTab.setTextColor(getResources().getColor(R.color.gray5, null));
            binding.rewardsTabDivider.setBackgroundColor(getResources().getColor(R.color.transparent, null));
            binding.offersTab.setTextColor(getResources().getColor(R.color.gray5, null));
            binding.offersTabDivider.setBackgroundColor(getResources().getColor(R.color.transparent, null));
            binding.offersContainer.setVisibility(View.GONE);
            binding.offerEmpty.setVisibility(View.GONE);
            binding.tierRewardsContainer.setVisibility(View.GONE);
            binding.rewardEmpty.setVisibility(View.GONE);
            // if has any challenges to display
            if(binding.challengesList.getAdapter() != null && binding.challengesList.getAdapter().getCount() > 0) {
                binding.challengesListContainer.setVisibility(View.VISIBLE);
            }
        }
        currentTab = CHALLENGES_TAB;
    }

    /**
     * Shows the tier list when its adapter has items and otherwise the rewards empty view; a
     * repeat click with the list already visible changes nothing but currentTab.
     */
    private void onRewardsClick() {
        // If rewards sub-header is not visible, make it visible & others gone
        if (binding.tierRewardsContainer.getVisibility() != View.VISIBLE) {
            binding.rewardsTab.setTextColor(getResources().getColor(R.color.brand, null));
            binding.rewardsTabDivider.setBackgroundColor(getResources().getColor(R.color.brand, null));
            binding.offersTab.setTextColor(getResources().getColor(R.color.gray5, null));
            binding.offersTabDivider.setBackgroundColor(getResources().getColor(R.color.transparent, null));
            binding.offersContainer.setVisibility(View.GONE);
            binding.offerEmpty.setVisibility(View.GONE);
            binding.challengesListContainer.setVisibility(View.GONE);
            binding.challengesTab.setTextColor(getResources().getColor(R.color.gray5, null));
            binding.challengesTabDivider.setBackgroundColor(getResources().getColor(R.color.transparent, null));

            // If there are any rewards to display
            if(binding.tierRewardsList.getAdapter() != null && binding.tierRewardsList.getAdapter().getCount() > 0) {
                binding.tierRewardsContainer.setVisibility(View.VISIBLE);
                binding.rewardEmpty.setVisibility(View.GONE);
            } else {
                binding.tierRewardsContainer.setVisibility(View.GONE);
                binding.rewardEmpty.setVisibility(View.VISIBLE);
            }
        }
        currentTab = REWARDS_TAB;
    }

    /**
     * Can be called from async callbacks, hence the binding null check; currentTab is still set
     * when the view is gone.
     */
    private void onOffersClick() {
        if(binding != null && binding.offersContainer != null) {
            // If offers sub-header is not visible, make it visible & others gone
            if (binding.offersContainer.getVisibility() != View.VISIBLE) {
                binding.rewardsTab.setTextColor(getResources().getColor(R.color.gray5, null));
                binding.rewardsTabDivider.setBackgroundColor(getResources().getColor(R.color.transparent, null));
                // Brand color marks the tab as one of several when multi-tier; a lone offers tab
                // uses black.
                binding.offersTab.setTextColor(getResources().getColor(isMultiTier ? R.color.brand : R.color.black, null));
                binding.offersTabDivider.setBackgroundColor(getResources().getColor(R.color.brand, null));
                binding.tierRewardsContainer.setVisibility(View.GONE);
                binding.rewardEmpty.setVisibility(View.GONE);
                binding.challengesListContainer.setVisibility(View.GONE);
                binding.challengesTab.setTextColor(getResources().getColor(R.color.gray5, null));
                binding.challengesTabDivider.setBackgroundColor(getResources().getColor(R.color.transparent, null));

                // The offers container is made visible in both cases; with no offers the empty
                // view is shown along with it.
                if (binding.offersList.getAdapter() != null && binding.offersList.getAdapter().getCount() > 0) {
                    binding.offersContainer.setVisibility(View.VISIBLE);
                    binding.offerEmpty.setVisibility(View.GONE);
                } else {
                    binding.offerEmpty.setVisibility(View.VISIBLE);
                    binding.offersContainer.setVisibility(View.VISIBLE);
                }
            }

        }
        currentTab = OFFERS_TAB;
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding after super lets callbacks that arrive later detect that the view
        // is gone.
        super.onDestroyView();
        binding = null;
    }

    /**
     * Each listener delegates to a handler that reads the binding at click time rather than
     * captured views.
     */
    private void initOnClicks() {
        binding.scanContainer.setOnClickListener(v -> onScanClick());
        binding.referralContainer.setOnClickListener(v -> onReferralClick());
        binding.giftPoints.setOnClickListener(v -> onGiftPointsClick());
        binding.rewardsTabContainer.setOnClickListener(v -> onRewardsClick());
        binding.offersTabContainer.setOnClickListener(v -> onOffersClick());
        binding.challengesTabContainer.setOnClickListener(v -> onChallengesClick());
    }

    @Override
    public void onStart() {
        // Non-forced query: cached offers are shown when not stale, so returning to the screen
        // does not always hit the network.
        super.onStart();

        queryOffers();
    }

    public void onScanClick() {
        openQRScanActivity();
    }

    public void onReferralClick() {

        startActivity(new Intent(getActivity(), LoyaltyReferralActivity.class));
    }

    /**
     * The result is handled under REQUEST_GIFT_POINTS in onActivityResult.
     */
    public void onGiftPointsClick() {
        startActivityForResult(new Intent(getActivity(), GiftLoyaltyPointsActivity.class), REQUEST_GIFT_POINTS);
    }

    @Subscribe
    public void onLoggedInEvent(LoggedInEvent event) {
        // Non-forced, so a fresh cache is shown without a request.
        queryOffers();
    }

    /**
     * Only tier state is cleared on logout; the offers list keeps whatever adapter it had.
     */
    @Subscribe
    public void onLoggedOutEvent(LoggedOutEvent event) {
        if(isMultiTier) {
            isMultiTier = false;
            tiers = null;
            binding.tierRewardsContainer.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onAppForegroundEvent(AppForegroundedEvent event) {
        // Refreshes only when the verification text is showing.
        if(binding.verificationText.getVisibility() == View.VISIBLE) {
            refreshVerification();
        }
    }

    @Override
    public TextView getVerificationTextView() {
        // Returns null once the view has been destroyed.
        return binding != null ? binding.verificationText : null;
    }

    /**
     * Order matters: tiers are computed before updateMultiTierUI reads them, and challenges before
     * the tab choice below. queryOffers(true, true) forces a fetch that reselects the offers tab
     * on success unless challenges is current, while showOffers fills the list from the cache
     * meanwhile.
     */
    private void init() {
        checkForTiers();
        updateMultiTierUI();
        updateChallengesUI();
        queryOffers(true, true);
        showOffers(OfferManager.INSTANCE.getOffers());

        // Challenges take priority as the starting tab whenever at least one challenge ledger
        // exists.
        if(binding.challengesTabContainer.getVisibility() == View.VISIBLE) {
            onChallengesClick();
        } else {
            onOffersClick();
        }
    }

    /**
     * Copies the thresholds so sorting does not reorder the ledger's own list, then sorts by cost
     * through an int cast of the difference. For example, costs 250 and 100 give 150, so 100 comes
     * first.
     */
    private void checkForTiers() {
        Loyalty loyalty = UserLoyaltyManager.INSTANCE.getLoyalty();
        if(loyalty != null && loyalty.getPrimaryLedger() != null && loyalty.getPrimaryLedger().getConversionThresholds() != null) {
            tiers = new ArrayList<>(loyalty.getPrimaryLedger().getConversionThresholds());
            if(tiers.size() > 0) {
                tiers.sort((obj0, obj1) -> (int)(obj0.getCost() - obj1.getCost()));

                // Only the cheapest threshold is checked; if it auto-converts the screen stays
                // single-tier even when costlier thresholds do not.
                isMultiTier = !tiers.get(0).getAutoConvert();
            }
        }
    }

    /**
     * Collects ledgers whose currency category is "Challenge" in any case and skips ledgers
     * without a currency; the list is rebuilt from scratch each call.
     */
    private void updateChallengesUI() {
        List<LoyaltyTransaction> challenges = new ArrayList<>();
        Loyalty loyalty = UserLoyaltyManager.INSTANCE.getLoyalty();

        if(loyalty != null && loyalty.getLedgers() != null && loyalty.getLedgers().size() > 0) {
            for(LoyaltyTransaction s : loyalty.getLedgers()) {
                if(s.getCurrency() != null && s.getCurrency().getCategory().equalsIgnoreCase("Challenge")) {
                    challenges.add(s);
                }
            }
        }

        // An existing adapter is reused through setChallenges so the ListView keeps its state;
        // with no challenges only the tab container is hidden.
        if(challenges.size() > 0) {
            binding.challengesTabContainer.setVisibility(View.VISIBLE);
            // Ledger have been loaded and display challenges
            if(binding.challengesList.getAdapter() == null) {
                binding.challengesList.setAdapter(new ChallengesAdapter(challenges));
            } else {
                ((ChallengesAdapter) binding.challengesList.getAdapter()).setChallenges(challenges);
            }
        } else { // no challenges to display
            binding.challengesTabContainer.setVisibility(View.GONE);
        }
    }

    /**
     * A single-tier setup hides the rewards tab and divider and left-aligns the offers tab, so the
     * offers list reads as the only section.
     */
    private void updateMultiTierUI() {
        if (binding != null) {
            if (isMultiTier && tiers.size() > 0) {
                // Reuses the adapter when present; setTiers filters the passed list itself, which
                // here is the tiers field.
                if (binding.tierRewardsList.getAdapter() != null) {
                    ((TierRewardsAdapter) binding.tierRewardsList.getAdapter()).setTiers(tiers);
                } else {
                    TierRewardsAdapter adapter = new TierRewardsAdapter(tiers);
                    binding.tierRewardsList.setAdapter(adapter);
                }
                binding.rewardsTabContainer.setVisibility(View.VISIBLE);
                binding.offersTabDivider.setVisibility(View.VISIBLE);
                binding.offersTab.setGravity(Gravity.CENTER_HORIZONTAL);


                // Re-runs the rewards handler so the list or empty view matches the new data; it
                // acts only while the tier container is hidden.
                if(currentTab == REWARDS_TAB){
                    onRewardsClick();
                }
            } else {
                binding.tierRewardsContainer.setVisibility(View.GONE);
                binding.rewardsTabContainer.setVisibility(View.GONE);
                binding.offersTabDivider.setVisibility(View.GONE);
                binding.offersTab.setGravity(Gravity.START);
            }
        }
    }

    @Override
    public void onResume() {
        // Redraws from cached offers and loyalty data without a network request.
        super.onResume();

        showOffers(OfferManager.INSTANCE.getOffers());
        checkForTiers();
        updateMultiTierUI();
        updateChallengesUI();
    }

    @Subscribe
    public void onLoyaltyRetrievedEvent(LoyaltyRetrievedEvent event) {
        // New loyalty data can change thresholds, tier status and challenge ledgers, so all three
        // are recomputed.
        checkForTiers();
        updateMultiTierUI();
        updateChallengesUI();
    }

    @Subscribe
    public void onOffersRetrievedEvent(OffersRetrievedEvent event) {
        // Also posted by the success callback in queryOffers, so a successful fetch can render the
        // list twice.
        showOffers(OfferManager.INSTANCE.getOffers());
    }

    private void queryOffers() {
        queryOffers(false);
    }

    private void queryOffers(boolean force) {
        queryOffers(force, false);
    }

    /**
     * Prevents overlapping fetches: set before the request and cleared in both callbacks. A call
     * made during a fetch returns without showing anything.
     */
    private AtomicBoolean isQueryingOffers = new AtomicBoolean(false);

    /**
     * Nothing happens when logged out. A non-forced call with a fresh cache just shows the cached
     * offers without a progress dialog.
     */
    private void queryOffers(boolean force, boolean refreshOfferClick) {
        if (OauthManager.INSTANCE.isLoggedIn() && !isQueryingOffers.get()) {
            if (!OfferManager.INSTANCE.isOffersStale() && !force) {
                showOffers(OfferManager.INSTANCE.getOffers());
                return;
            }

            isQueryingOffers.set(true);
            showProgressDialog();

            OfferManager.INSTANCE.retrieveOffers(StoreManager.INSTANCE.getCurrentStore(), true, new Response() {
                @Override
                public void complete(Object result) {
                    // The progress dialog is hidden before rendering, the event is posted after
                    // OfferManager holds the new offers, and the flag is cleared before the
                    // optional tab switch.
                    hideProgressDialog();
                    showOffers(OfferManager.INSTANCE.getOffers());
                    post(new OffersRetrievedEvent());
                    isQueryingOffers.set(false);
                    // Set only from init; skipping it while challenges is current keeps the fetch
                    // from pulling the user off that tab.
                    if(refreshOfferClick && currentTab != CHALLENGES_TAB) {
                        onOffersClick();
                    }
                }

                @Override
                public void error(Throwable e) {
                    // UI work is skipped when detached, but the flag is cleared in every case so
                    // later queries are not blocked forever.
                    if (isAdded()) {
                        hideProgressDialog();
                        if (e instanceof TokenRevokedException) {
                            post(new UserTokenRevokedEvent());
                        }

                        String errorMessage = null;
                        String errorCode = null;
                        // The primary web error supplies message and code only when its message is
                        // non-empty. An empty message, or any other exception type, yields the
                        // generic error string with a null code.
                        if (e instanceof WebErrorSet) {
                            WebError error = ((WebErrorSet) e).getPrimaryError();
                            if (error.getMessage() != null && error.getMessage().length() > 0) {
                                errorMessage = error.getMessage();
                                errorCode = error.getCode();
                            }
                        }
                        if (errorMessage == null) {
                            errorMessage = getString(R.string.errorGeneric);
                        }
                        post(new ErrorEvent(errorMessage, errorCode));
                    }

                    isQueryingOffers.set(false);
                }
            });
        }
    }

    /**
     * A null list leaves the current adapter and empty views untouched. Otherwise a new
     * adapter replaces the old one on every call.
     */
    private void showOffers(List<Offer> offers) {
        if(binding != null && offers != null) {
            // A non-empty list also hides the rewards empty view, not just the offers one.
            if(offers.size() > 0) {
                binding.rewardEmpty.setVisibility(View.GONE);
                binding.offerEmpty.setVisibility(View.GONE);
            }

            OffersAdapter adapter = new OffersAdapter(offers);
            binding.offersList.setAdapter(adapter);

            // The offers empty view is forced on only while the offers tab is current, so an empty
            // result does not overlay the rewards or challenges tab.
            if(offers.isEmpty() && currentTab == OFFERS_TAB) {
                binding.offerEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The offer is serialized to JSON under "data"; on IOException the error is reported and the
     * activity still starts without it. Exactly one boolean extra is set, "termsOnly" or
     * "hideButton".
     */
    private void showOfferDetails(Offer offer, boolean isOnlyTerms) {
        Intent intent = new Intent(getActivity(), OfferDetailsActivity.class);
        try {
            // setup intent with data for offer details
            intent.putExtra("data",
                    LoganSquare.serialize(offer));
        } catch(IOException e) {
            CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to serialize Offer", e);
        }
        intent.putExtra(isOnlyTerms ? "termsOnly" : "hideButton", true);
        startActivityForResult(intent, OFFER_DETAILS_REQUEST);
    }

    /**
     * Same as the offer variant, but the tier is sent under "threshold"; the tier terms listener
     * passes false, so the screen gets "hideButton".
     */
    private void showOfferDetails(ConversionThreshold tier, boolean isOnlyTerms) {
        Intent intent = new Intent(getActivity(), OfferDetailsActivity.class);
        try {
            // setup intent with data for offer details
            intent.putExtra("threshold",
                    LoganSquare.serialize(tier));
        } catch(IOException e) {
            CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to serialize Offer", e);
        }
        intent.putExtra(isOnlyTerms ? "termsOnly" : "hideButton", true);
        startActivityForResult(intent, OFFER_DETAILS_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the three request codes are handled; any other code just reaches the superclass.
        switch(requestCode) {
            case OFFER_DETAILS_REQUEST: {
                // The message is posted on a later turn of the main looper through a new Handler,
                // after the result has been processed.
                if(resultCode == Activity.RESULT_OK) { // added to order
                    new Handler().post(() -> post(new MessageEvent(0,
                            getString(R.string.offersOfferAddedToOrderTitle),
                            getString(R.string.offersOfferAddedToOrderMessage))));
                }
                break;
            }
            case REDEEM_REQUEST: {
                // Forced regardless of result code, so redemption state is reloaded even when the
                // user cancels.
                queryOffers(true);
                break;
            }
            case REQUEST_GIFT_POINTS:
                if(resultCode == Activity.RESULT_OK) {
                    // A fresh CAFLoyaltyFragment replaces the old one under the same tag after a
                    // successful gift.
                    CAFLoyaltyFragment loyaltyFragment = new CAFLoyaltyFragment();
                    loyaltyFragment.setDetailsPage(true);
                    getChildFragmentManager().beginTransaction().replace(R.id.loyaltyContainer,
                            loyaltyFragment,
                            "CAFLoyaltyFragment").commit();
                }

                break;
        }
    }

    /**
     * Polls OfferManager for the offer a tier converts into, because it may not be listed right
     * after conversion. Progress updates redraw the lists between attempts, and onPostExecute
     * routes the found offer to redemption or reports that none appeared.
     */
    private class CheckForConvertedOfferTask extends AsyncTask<Void, Void, Offer> {
        private ConversionThreshold tier;
        /**
         * Attempt counter; three attempts at most.
         */
        private int count = 0;
        private Offer redeemedOffer;

        public CheckForConvertedOfferTask(ConversionThreshold tier) {
            this.tier = tier;
        }

        @Override
        protected Offer doInBackground(Void... voids) {
            // A tier without a reward offer returns null at once, which onPostExecute reports as
            // an error.
            if(tier.getRewardOffer() == null) return null;

            // Waits 1000, 4000 and 5000 ms before attempts 0, 1 and 2. If the offer never appears,
            // about ten seconds pass before null is returned.
            while(count < 3) {
                long sleepTime = 0;
                switch(count) {
                    case 0: {
                        sleepTime = 1000;
                        break;
                    }
                    case 1: {
                        sleepTime = 4000;
                        break;
                    }
                    case 2: {
                        sleepTime = 5000;
                        break;
                    }
                }

                try {
                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                    // An interrupt ends the task with a RuntimeException instead of another
                    // attempt.
                    throw new RuntimeException(e);
                }

                // Synchronous mode is set on the shared OfferManager so that getOffers below reads
                // the finished fetch; it is turned off right after the call.
                OfferManager.INSTANCE.setSynchronous(true);
                OfferManager.INSTANCE.retrieveOffers(StoreManager.INSTANCE.getCurrentStore(), true, null);
                OfferManager.INSTANCE.setSynchronous(false);

                List<Offer> offers = OfferManager.INSTANCE.getOffers();
                for(Offer offer : offers) {
                    // Offers are matched to the tier's reward offer by public id, ignoring case.
                    if(tier.getRewardOffer().getPublicId().equalsIgnoreCase(offer.getPublicId())) {
                        return offer;
                    }
                }

                // Only reached when the offer was not found, so the UI is redrawn with the partial
                // result before the next wait.
                publishProgress();
                count++;
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            List<Offer> offers = OfferManager.INSTANCE.getOffers();
            checkForTiers();
            updateMultiTierUI();
            showOffers(offers);
        }

        @Override
        protected void onPostExecute(Offer result) {
            // Hides the progress dialog that redeemTier showed; neither the conversion nor the
            // empty-token path hides it earlier.
            hideProgressDialog();
            
            if(result == null) {
                bus.post(new ErrorEvent(getString(R.string.errorTierRedeemNoOffer), null));
            } else {
                // Store-specific loyalty disables app redemption here, unlike the token path in
                // redeemTier, which reads getDisableInStoreRedemption; then the lists are redrawn
                // and the offers tab selected.
                boolean enableFullAppRedeem = true;
                if(AppSettingsManager.INSTANCE.getMerchantOptions() != null &&
                        AppSettingsManager.INSTANCE.getMerchantOptions().getLoyaltyOptions() != null) {
                    enableFullAppRedeem = !AppSettingsManager.INSTANCE.getMerchantOptions().getLoyaltyOptions().getStoreSpecificLoyalty();
                }

                if(enableFullAppRedeem) {
                    AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
                    CAFConfig config = CAFApplication.getInstance().getClientConfiguration();
                    String appResource = appSettings != null && appSettings.getResourceFromKey("single-scan-enabled") != null ?
                            appSettings.getResourceFromKey("single-scan-enabled") : "";

                    // Single-scan is on when the client config or the "single-scan-enabled" app
                    // setting says so; the found offer goes to the shared singleton and a
                    // GoToHomeTabEvent with index 8 follows.
                    if (config.isSingleScanEnabled() || appResource.equalsIgnoreCase("true")) {
                        OfferRedemptionCodeSingleton.getInstance().setOffer(result);
                        bus.post(new OfferActivatedEvent());
                        bus.post(new GoToHomeTabEvent(getActivity(), 8));
                    } else {
                        // Otherwise in-store redemption, integrated only when the offer lists the
                        // "PosIntegratedAppRedemptionCode" channel.
                        List<String> channels = result.getRedemptionChannels();
                        redeemInStore(result, channels != null &&
                                channels.contains("PosIntegratedAppRedemptionCode"));
                    }
                } else {
                    List<Offer> offers = OfferManager.INSTANCE.getOffers();
                    checkForTiers();
                    updateMultiTierUI();
                    showOffers(offers);
                    onOffersClick();
                }
            }
        }
    }

    /**
     * Integrated redemption opens CAFRedeemOfferActivity directly; non-integrated redemption first
     * shows a confirmation sheet whose button opens the same activity with the same extras. Both
     * use REDEEM_REQUEST, so the offers are re-queried afterward.
     */
    private void redeemInStore(Offer offer, boolean integrated) {
        if(integrated) {
            Intent intent = new Intent(getContext(), CAFRedeemOfferActivity.class);
            intent.putExtra("offer", offer.getId());
            intent.putExtra("isIntegrated", integrated);
            startActivityForResult(intent, REDEEM_REQUEST);
        } else {
            String warningTitle, warningMsg, warningBtn;

            // Sheet texts come from the "InStoreRedemption" content when it has metadata, else
            // from string resources.
            ContentData inStoreData = getContentData("InStoreRedemption");
            if (inStoreData != null && inStoreData.getMetaData() != null) {
                MetaData metaData = inStoreData.getMetaData();
                warningTitle = metaData.getConfirmationTitle();
                warningMsg = metaData.getConfirmationDescription();
                warningBtn = metaData.getConfirmationCta();
            } else {
                warningTitle = getString(R.string.offersInStoreRedeemDialogTitle);
                warningMsg = getString(R.string.offersInStoreRedeemDialogMessage);
                warningBtn = getString(R.string.offersInStoreRedeemDialogButton);
            }
            SingleButtonBottomDialog inStoreRedeemDialog = new SingleButtonBottomDialog(R.drawable.in_store_redeem_warning,
                    warningTitle, warningMsg, warningBtn,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), CAFRedeemOfferActivity.class);
                            intent.putExtra("offer", offer.getId());
                            intent.putExtra("isIntegrated", integrated);
                            startActivityForResult(intent, REDEEM_REQUEST);
                        }
                    });
            // The sheet is added through the fragment manager and committed immediately while
            // allowing state loss; with no fragment manager nothing is shown.
            if (!inStoreRedeemDialog.isAdded() && getFragmentManager() != null) {
                getFragmentManager().beginTransaction().add(inStoreRedeemDialog, "")
                        .commitNowAllowingStateLoss();
            }
        }
    }

    /**
     * Lists challenge ledgers sorted by end date; both the constructor and setChallenges sort the
     * given list in place.
     */
    private class ChallengesAdapter extends BaseAdapter {
        private List<LoyaltyTransaction> challenges;

        public ChallengesAdapter(List<LoyaltyTransaction> challenges) {
            this.challenges = challenges;
            sortChallenges(challenges);
        }

        @Override
        public int getCount() {
            return challenges != null ? challenges.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return challenges != null ? challenges.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            // Uses the ledger id as the row id.
            return challenges != null ? challenges.get(position).getId() : 0;
        }

        public void setChallenges(List<LoyaltyTransaction> challenges) {
            this.challenges = challenges;
            sortChallenges(challenges);
            notifyDataSetChanged();
        }

        /**
         * Orders by currency end date ascending, with ledgers lacking a currency or end date at
         * the end; for example, a later end date comes after an earlier one, and both come before
         * a missing one.
         */
        public void sortChallenges(List<LoyaltyTransaction> _challenges) {
            _challenges.sort(Comparator.comparing((item) -> {
                        Currency currency = item.getCurrency();
                        return currency != null ? currency.getEndDate(): null;
                    },
                    Comparator.nullsLast(Comparator.naturalOrder())));

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // Standard view-holder reuse: inflate and tag on the first use, read the tag back on
            // recycled rows.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                convertView = inflater.inflate(R.layout.loyalty_challenge_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder)convertView.getTag();
            }

            LoyaltyTransaction challenge = (LoyaltyTransaction)getItem(position);
            if(challenge != null) {
                holder.challengeView.setChallenge(challenge);
            }

            return convertView;
        }

        /**
         * Holds the challenge view of a row so recycled rows skip the lookup.
         */
        private class ViewHolder {
            CAFChallengeView challengeView;

            ViewHolder(View convertView) {
                challengeView = convertView.findViewById(R.id.challengeView);

                convertView.setTag(this);
            }
        }
    }

    /**
     * Lists conversion tiers with cost, currency name, image, terms link and an optional redeem
     * button. Merchant options read in the constructor decide whether redeem buttons appear and
     * whether locked tiers are filtered out.
     */
    private class TierRewardsAdapter extends BaseAdapter {
        private List<ConversionThreshold> tiers;
        private Currency currency;
        /**
         * Defaults used when merchant or loyalty options are missing: no redeem buttons, locked
         * tiers shown.
         */
        private boolean isOutOrderRedemptionEnabled = false, showLockedRewards = true;

        public TierRewardsAdapter(List<ConversionThreshold> tiers) {
            MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
            if(merchantOptions != null && merchantOptions.getLoyaltyOptions() != null) {
                LoyaltyOptions options = merchantOptions.getLoyaltyOptions();
                if(options.getPointConversionOptions() != null){
                    String inStore = options.getPointConversionOptions().getUnlockedRewardInStoreRedemptionFlow();
                    String anytime = options.getPointConversionOptions().getUnlockedRewardAnytimeConversionFlow();
                    // Either unlocked-reward flow set to anything but "None" (any case) enables
                    // redeem buttons; a null flow counts as off.
                    if ((anytime != null && !anytime.equalsIgnoreCase("None")) ||
                            (inStore != null && !inStore.equalsIgnoreCase("None"))) {
                        isOutOrderRedemptionEnabled = true;
                    }
                }

                showLockedRewards = options.getLoyaltyShowLockedRewardsEnabled();
            }

            // The list is copied before filtering, and filtering comes after showLockedRewards is
            // read so it uses the merchant setting.
            this.tiers = new ArrayList<>(tiers);
            removeLockedTiersIfRequired(this.tiers);

            Loyalty loyalty = UserLoyaltyManager.INSTANCE.getLoyalty();
            if(loyalty != null && loyalty.getPrimaryLedger() != null) {
                currency = loyalty.getPrimaryLedger().getCurrency();
            }
        }

        /**
         * Filters the given list in place before keeping it; from updateMultiTierUI that list is
         * the fragment's tiers field.
         */
        public void setTiers(List<ConversionThreshold> tiers) {
            removeLockedTiersIfRequired(tiers);
            this.tiers = tiers;
            notifyDataSetChanged();
        }

        /**
         * A tier is locked when it is not manually runnable. For example, with locked rewards
         * hidden, tiers A (runnable) and B (not) leave only A.
         */
        private void removeLockedTiersIfRequired(List<ConversionThreshold> thresholds) {
            if(!showLockedRewards) {
                Iterator iterator = thresholds.iterator();
                while(iterator.hasNext()) {
                    ConversionThreshold threshold = (ConversionThreshold) iterator.next();
                    if(!threshold.getManuallyRunnable()) {
                        iterator.remove();
                    }
                }
            }
        }

        /**
         * Tier row click: does nothing when the tier has no reward offer, opens a valid fine-print
         * URL in a browser, and otherwise shows the tier details with the button hidden.
         */
        private class OnTermsClickListener implements View.OnClickListener {
            private final ConversionThreshold tier;

            OnTermsClickListener(ConversionThreshold tier) {
                this.tier = tier;
            }

            @Override
            public void onClick(View v) {
                // the offer
                Offer offer = tier.getRewardOffer();

                if(offer != null) {
                    if (offer.getFinePrintUrl() != null
                            && offer.getFinePrintUrl().length() > 0
                            && URLUtil.isValidUrl(offer.getFinePrintUrl())) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(offer.getFinePrintUrl()));
                        startActivity(browserIntent);
                    } else {
                        showOfferDetails(tier, false);
                    }
                }
            }
        }

        /**
         * Asks for confirmation before redeemTier spends points for the tier.
         */
        private class OnTierRedeemClickListener implements View.OnClickListener {
            private final ConversionThreshold tier;

            OnTierRedeemClickListener(ConversionThreshold tier) {
                this.tier = tier;
            }

            @Override
            public void onClick(View v) {
                String warningTitle, warningMsg, warningBtn;

                // Title comes from the content entry itself, while message and button text come
                // from its metadata; string resources are used when the entry or metadata is
                // missing.
                ContentData loyaltyRedeemConfContData = getContentData("LoyaltyRedeemConfirmationModal");
                if (loyaltyRedeemConfContData != null && loyaltyRedeemConfContData.getMetaData() != null) {
                    MetaData metaData = loyaltyRedeemConfContData.getMetaData();
                    warningTitle = loyaltyRedeemConfContData.getTitle();
                    warningMsg = metaData.getMessage();
                    warningBtn = metaData.getRedeemCta();

                } else {
                    warningTitle = getString(R.string.convertPointsWarningTitle);
                    warningMsg = getString(R.string.convertPointsWarningMessage);
                    warningBtn = getString(R.string.convertPointsWarningButton);
                }
                // The dialog is added to the child fragment manager and committed at once, so it
                // shows even after state is saved.
                TwoButtonAlertDialog redeemPointsDialog = new TwoButtonAlertDialog(null,
                        null, warningTitle, warningMsg, null, warningBtn);
                redeemPointsDialog.setPositiveButtonOnClickListener(v1 -> redeemTier(tier));
                getChildFragmentManager().beginTransaction().add(redeemPointsDialog, "")
                        .commitNowAllowingStateLoss();
            }
        }

        /**
         * With store loyalty, only the general redemption permission counts. Otherwise a locked
         * tier always gives false; an unlocked tier needs the in-store permission when an in-store
         * flow other than exactly "None" is set, else the general one. A missing user gives false.
         */
        private boolean isRedeemEnabled(boolean isStoreLoyalty, ConversionThreshold threshold) {
            User user = UserManager.INSTANCE.getUserData();
            if(!isStoreLoyalty) {
                if (threshold.getManuallyRunnable()) {
                    MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
                    LoyaltyOptions loyaltyOptions = options != null ? options.getLoyaltyOptions() : null;
                    PointConversionOptions pointOptions = loyaltyOptions != null ? loyaltyOptions.getPointConversionOptions() : null;
                    // This check uses case-sensitive equals, whereas the constructor compares
                    // "None" ignoring case.
                    if ((pointOptions != null && pointOptions.getUnlockedRewardInStoreRedemptionFlow() != null
                            && !pointOptions.getUnlockedRewardInStoreRedemptionFlow().equals("None"))) {
                        return user != null && user.getAllowInStoreOfferRedemption();
                    } else {
                        return user != null && user.getAllowOfferRedemption();
                    }
                }
            } else {
                return user != null && user.getAllowOfferRedemption();
            }

            return false;
        }

        /**
         * Lowercases the currency name and capitalizes its first letter; for example, "POINTS"
         * becomes "Points". An empty name is returned as is, and a missing currency or name gives
         * the loyaltyPointsFlag string.
         */
        private String getCurrencyStr(boolean isPlural) {
            if (currency != null) {
                String name = isPlural ? currency.getPluralName() : currency.getName();
                if(name != null) {
                    StringBuilder builder = new StringBuilder(name.toLowerCase());
                    if (builder.length() != 0) {
                        builder.setCharAt(0, Character.toUpperCase(builder.charAt(0)));
                        return builder.toString();
                    } else {
                        return name;
                    }
                } else {
                    return getString(R.string.loyaltyPointsFlag);
                }
            } else {
                return getString(R.string.loyaltyPointsFlag);
            }
        }

        @Override
        public int getCount() {
            return tiers != null ? tiers.size() : 0;
        }

        @Override
        public ConversionThreshold getItem(int position) {
            return tiers != null ? tiers.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            // Rows are identified by position.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                convertView = inflater.inflate(R.layout.loyalty_tier_reward_cell, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final ConversionThreshold tier = getItem(position);
            if(tier != null) {
                Offer tierOffer = tier.getRewardOffer();
                if(tierOffer != null) {
                    holder.name.setText(tierOffer.getTitle());

                    String desc = tierOffer.getDescription();
                    // A blank description hides its view and allows three title lines instead of
                    // two.
                    if(desc != null && desc.trim().length() > 0) {
                        holder.desc.setText(desc);
                        holder.desc.setVisibility(View.VISIBLE);
                        holder.name.setMaxLines(2);
                    } else {
                        holder.desc.setVisibility(View.GONE);
                        holder.name.setMaxLines(3);
                    }

                    // The cost is cast to int and formatted with Locale.US, so the digits do not
                    // depend on device locale. The plural form is used for every cost except 1;
                    // for example, 0 and 2 are plural.
                    String pointText = String.format(Locale.US, "%d", (int)tier.getCost());
                    holder.points.setText(pointText);
                    holder.pointsLabel.setText(getCurrencyStr((tier.getCost() != 1)));
                    holder.pointsTag.setText(String.format("%s %s", pointText, getCurrencyStr((tier.getCost() != 1))));
                    holder.container.setOnClickListener(new OnTermsClickListener(tier));

                    // Defaults to false when merchant or loyalty options are missing.
                    boolean isStoreLoyalty = AppSettingsManager.INSTANCE.getMerchantOptions() != null &&
                            AppSettingsManager.INSTANCE.getMerchantOptions().getLoyaltyOptions() != null ?
                            AppSettingsManager.INSTANCE.getMerchantOptions().getLoyaltyOptions().getStoreSpecificLoyalty() : false;

                    // Only here can the button be shown; its label depends only on the app
                    // setting, not the client config flag that redeemTier also checks.
                    if(isOutOrderRedemptionEnabled) {
                        holder.redeemBtn.setVisibility(View.VISIBLE);
                        holder.redeemBtn.setOnClickListener(new OnTierRedeemClickListener(tier));

                        // Enable/disable the redemption of a tier
                        boolean isRedeemEnabled = isRedeemEnabled(isStoreLoyalty, tier);

                        ContentData loyaltyContentData = getContentData("Loyalty");
                        if (loyaltyContentData != null && loyaltyContentData.getMetaData() != null) {
                            AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
                            String appResource = appSettings != null && appSettings.getResourceFromKey("single-scan-enabled") != null ?
                                    appSettings.getResourceFromKey("single-scan-enabled") : "";

                            String buttonText;
                            if (appResource != null && appResource.equalsIgnoreCase("true")) {
                                buttonText = loyaltyContentData.getMetaData().getUnlockedRewardInStoreRedemptionCta();
                            } else {
                                buttonText = loyaltyContentData.getMetaData().getUnlockedRewardAnytimeConversionCta();
                            }

                            // An empty or missing label keeps the button's current text.
                            if (buttonText != null && !buttonText.isEmpty()) {
                                holder.redeemBtn.setText(buttonText);
                            }
                        }

                        // Disabled tiers also get a gray points tag so the row shows why it can't
                        // be redeemed.
                        holder.redeemBtn.setEnabled(isRedeemEnabled);

                        if(isRedeemEnabled) {
                            holder.pointsTag.setBackgroundResource(R.drawable.brand_rounded_bottom_left);
                            holder.pointsTag.setTextColor(getResources().getColor(R.color.white, null));
                        } else {
                            holder.pointsTag.setBackgroundResource(R.drawable.disabled_rounded_bottom_left);
                            holder.pointsTag.setTextColor(getResources().getColor(R.color.gray5, null));
                        }
                    } else {
                        holder.redeemBtn.setVisibility(View.GONE);
                    }

                    String logoUrl = null;
                    // A coupon on the "loyaltyRewardTier" channel is preferred, then one on "app".
                    // Unlike the offers list, the URL is not checked with URLUtil, and no coupon
                    // hides the image card.
                    if (tierOffer.getCoupons() != null && !tierOffer.getCoupons().isEmpty()) {
                        for (Coupon coupon: tierOffer.getCoupons()) {
                            if (coupon.getChannelName() != null &&
                                    coupon.getChannelName().equals("loyaltyRewardTier")) {
                                logoUrl = coupon.getImageUrl();
                                break;
                            }
                        }

                        if (logoUrl == null) {
                            for (Coupon coupon: tierOffer.getCoupons()) {
                                if (coupon.getChannelName() != null &&
                                        coupon.getChannelName().equals("app")) {
                                    logoUrl = coupon.getImageUrl();
                                    break;
                                }
                            }
                        }
                    }

                    if (logoUrl != null && getActivity() != null) {
                        holder.imageCard.setVisibility(View.VISIBLE);
                        ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with(getActivity()), logoUrl)
                                .placeholder(R.drawable.wl_default_offer), holder.image);
                    } else {
                        holder.imageCard.setVisibility(View.GONE);
                    }
                }

                // The unbraced outer if covers the whole inner if/else, so no locked or unlocked
                // styling is applied while detached; styling runs even for tiers without a reward
                // offer.
                if(getActivity() != null)
                    if(tier.getManuallyRunnable()) {
                        holder.pointsContainer.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.brand_semitrans_rounded));
                        holder.points.setTextColor(ContextCompat.getColor(getActivity(), R.color.brand));
                    } else {
                        holder.pointsContainer.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.gray2_rounded));
                        holder.points.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                    }
            }

            return convertView;
        }

        /**
         * Looks up all row views once per inflated cell.
         */
        private class ViewHolder {
            ConstraintLayout container;
            LinearLayout pointsContainer;
            TextView points, pointsLabel, pointsTag, name, desc, redeemBtn;
            ImageView image;
            CardView imageCard;

            ViewHolder(View convertView) {
                container = convertView.findViewById(R.id.tierRewardContainer);
                pointsContainer = convertView.findViewById(R.id.pointsContainer);
                points = convertView.findViewById(R.id.tierRewardPoints);
                pointsLabel = convertView.findViewById(R.id.tierRewardPointsLabel);
                pointsTag = convertView.findViewById(R.id.pointsTag);
                name = convertView.findViewById(R.id.tierRewardName);
                desc = convertView.findViewById(R.id.tierRewardDesc);
                redeemBtn = convertView.findViewById(R.id.redeemBtn);
                image = convertView.findViewById(R.id.image);
                imageCard = convertView.findViewById(R.id.imageCard);

                convertView.setTag(this);
            }
        }
    }

    /**
     * Picks one of three flows from the in-store redemption setting: a check-in token, direct
     * activation without converting, or converting points and then polling. Missing options fall
     * to conversion. The progress dialog shown here is hidden by each flow's end.
     */
    private void redeemTier(ConversionThreshold tier) {
        showProgressDialog();

        MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
        LoyaltyOptions loyaltyOptions = options != null ? options.getLoyaltyOptions() : null;
        PointConversionOptions pointOptions = loyaltyOptions != null ? loyaltyOptions.getPointConversionOptions() : null;

        if(pointOptions != null && "GenerateCheckinTokenForDisplay".
                equals(pointOptions.getUnlockedRewardInStoreRedemptionFlow())) {
            OfferManager.INSTANCE.retrievePendingRedemptions(tier.getId(), new Response() {
                @Override
                public void complete(Object result) {
                    // The response is read as a JsonObject; a missing or empty "checkinToken"
                    // falls back to polling for a converted offer, which keeps the progress dialog
                    // up.
                    JsonObject response = (JsonObject)result;

                    if(response != null && response.has("checkinToken")) {
                        String token = response.get("checkinToken").getAsString();

                        if(token == null || token.length() == 0) {
                            new CheckForConvertedOfferTask(tier).execute();
                        } else {
                            hideProgressDialog();
                            boolean enableFullAppRedeem = true;
                            if(AppSettingsManager.INSTANCE.getMerchantOptions() != null &&
                                    AppSettingsManager.INSTANCE.getMerchantOptions().getLoyaltyOptions() != null) {
                                InStoreLoyaltyOptions inStoreOptions =
                                        AppSettingsManager.INSTANCE.getMerchantOptions().getLoyaltyOptions().getInStoreLoyaltyOptions();

                                if(inStoreOptions != null) {
                                    // Here in-store redemption is disabled by the in-store loyalty
                                    // options flag; missing options leave it enabled.
                                    enableFullAppRedeem = !inStoreOptions.getDisableInStoreRedemption();
                                }
                            }

                            if(enableFullAppRedeem) {
                                Intent intent = new Intent(getContext(), CAFRedeemOfferActivity.class);
                                // The redeem screen gets the threshold's public id, the token and
                                // the redemption end date, all as strings from the response.
                                intent.putExtra("offer", response.get("conversionThresholdPublicId").getAsString());
                                intent.putExtra("checkinToken", token);
                                intent.putExtra("checkinTokenExpiration", response.get("redemptionEndDate").getAsString());
                                startActivityForResult(intent, REDEEM_REQUEST);
                            } else {
                                List<Offer> offers = OfferManager.INSTANCE.getOffers();
                                checkForTiers();
                                updateMultiTierUI();
                                showOffers(offers);
                                onOffersClick();
                            }
                        }
                    } else {
                        new CheckForConvertedOfferTask(tier).execute();
                    }

                    // Runs after every successful response whatever branch was taken; success
                    // posts LoyaltyRetrievedEvent so tiers and challenges get recomputed, and
                    // failures are ignored.
                    UserLoyaltyManager.INSTANCE.retrieveLoyalty(new Response() {
                        @Override
                        public void complete(Object result) {
                            bus.post(new LoyaltyRetrievedEvent());
                        }

                        @Override
                        public void error(Throwable throwable) {

                        }
                    });
                }

                @Override
                public void error(Throwable error) {
                    // Same error mapping as queryOffers, but without checking that the fragment is
                    // still added.
                    hideProgressDialog();
                    if (error instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }

                    String errorMessage = null;
                    String errorCode = null;
                    if (error instanceof WebErrorSet) {
                        WebError secondError = ((WebErrorSet) error).getPrimaryError();
                        if (secondError.getMessage() != null && secondError.getMessage().length() > 0) {
                            errorMessage = secondError.getMessage();
                            errorCode = secondError.getCode();
                        }
                    }
                    if (errorMessage == null) {
                        errorMessage = getString(R.string.errorGeneric);
                    }
                    post(new ErrorEvent(errorMessage, errorCode));
                }
            });
        } else if (pointOptions != null && "ActivateOfferKeyForSingleScan".
                equals(pointOptions.getUnlockedRewardInStoreRedemptionFlow())) {
            // Nothing is converted on this path, so the dialog is hidden at once.
            hideProgressDialog();

            AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();

            CAFConfig config = CAFApplication.getInstance().getClientConfiguration();
            String appResource = appSettings != null && appSettings.getResourceFromKey("single-scan-enabled") != null ?
                    appSettings.getResourceFromKey("single-scan-enabled") : "";
            // In single-scan mode the tier itself, not an offer, goes to the shared singleton
            // before the same events as activation.
            if (config.isSingleScanEnabled() || appResource.equalsIgnoreCase("true")) {
                OfferRedemptionCodeSingleton.getInstance().setTier(tier);
                bus.post(new OfferActivatedEvent());
                bus.post(new GoToHomeTabEvent(getActivity(), 8));
            } else {
                // Otherwise the tier's reward offer is redeemed in store, integrated when it lists
                // the POS-integrated channel.
                List<String> channels = tier.getRewardOffer().getRedemptionChannels();
                redeemInStore(tier.getRewardOffer(), channels != null &&
                        channels.contains("PosIntegratedAppRedemptionCode"));
            }
        } else {
            OfferManager.INSTANCE.convertPointsToOffer(tier.getId(), new Response() {
                @Override
                public void complete(Object result) {
                    // The polling task and a loyalty refresh both start after a successful
                    // conversion; the task hides the progress dialog when it ends.
                    new CheckForConvertedOfferTask(tier).execute();
                    UserLoyaltyManager.INSTANCE.retrieveLoyalty(new Response() {
                        @Override
                        public void complete(Object result) {
                            bus.post(new LoyaltyRetrievedEvent());
                        }

                        @Override
                        public void error(Throwable throwable) {

                        }
                    });
                }

                @Override
                public void error(Throwable error) {
                    hideProgressDialog();
                    if (error instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }

                    String errorMessage = null;
                    String errorCode = null;
                    if (error instanceof WebErrorSet) {
                        WebError secondError = ((WebErrorSet) error).getPrimaryError();
                        if (secondError.getMessage() != null && secondError.getMessage().length() > 0) {
                            errorMessage = secondError.getMessage();
                            errorCode = secondError.getCode();
                        }
                    }
                    if (errorMessage == null) {
                        errorMessage = getString(R.string.errorGeneric);
                    }
                    post(new ErrorEvent(errorMessage, errorCode));

                }
            });
        }
    }

    /**
     * Lists current offers with expiration, image, terms link and buttons for external, in-store,
     * activation and start-order actions, each enabled by merchant options, app settings and user
     * permissions.
     */
    private class OffersAdapter extends BaseAdapter {
        private List<Offer> offers;

        public OffersAdapter(List<Offer> offers) {
            this.offers = offers;
        }

        @Override
        public int getCount() {
            // Reports no rows while the fragment is not added, so a detached list renders empty.
            return isAdded() && offers != null ? offers.size() : 0;
        }

        @Override
        public Offer getItem(int position) {
            return offers != null ? offers.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Without an activity there is nothing to inflate with, so the recycled view, possibly
            // null, is returned.
            if(getActivity() == null) return convertView;

            ViewHolder holder;

            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.offer_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder)convertView.getTag();
            }

            Offer offer = getItem(position);
            if(offer != null) {
                // Title, description and coupons come from the nested offer returned by getOffer;
                // end date, redemption channels and web URL come from the outer one.
                holder.title.setText(offer.getOffer().getTitle());
                holder.description.setText(offer.getOffer().getDescription());

                DateFormat df = new SimpleDateFormat("M/d/yyyy", Locale.getDefault());

                // A missing end date makes the text INVISIBLE, keeping its space in the row
                // layout.
                if (offer.getEndDate() != null) {
                    holder.expiration.setVisibility(View.VISIBLE);
                    holder.expiration.setText(String.format(getString(R.string.offersListExpirationFormatString), df.format(offer.getEndDate())));
                } else {
                    holder.expiration.setVisibility(View.INVISIBLE);
                }

                String imageUrl = null;
                // Only the first coupon on the "app" channel supplies the image, and it must pass
                // URLUtil validation.
                if(offer.getOffer().getCoupons() != null && offer.getOffer().getCoupons().size() > 0) {
                    for(Coupon coupon : offer.getOffer().getCoupons()) {
                        if("app".equals(coupon.getChannelName())) {
                            imageUrl = coupon.getImageUrl();
                            break;
                        }
                    }
                }
                if (imageUrl != null && URLUtil.isValidUrl(imageUrl)) {
                    holder.image.setVisibility(View.VISIBLE);

                    ImageUtil.loadRequestInto(
                            ImageUtil.loadImage(GlideApp.with(CAFOffersFragment.this), imageUrl)
                                    .override(Target.SIZE_ORIGINAL,
                                            Target.SIZE_ORIGINAL)
                                    .placeholder(R.drawable.wl_default_offer),
                            holder.image);
                } else {
                    holder.image.setVisibility(View.GONE);
                }

                // show offer terms
                holder.detailsButton.setOnClickListener(new OnTermsClickListener(offer));

                // The in-store call to action labels both the in-store and activate buttons.
                ContentData loyaltyContentData = getContentData("Loyalty");
                if (loyaltyContentData != null && loyaltyContentData.getMetaData() != null) {
                    String buttonText = loyaltyContentData.getMetaData().getAvailableOfferInStoreRedemptionCta();

                    if (buttonText != null && !buttonText.isEmpty()) {
                        holder.inStoreRedeem.setText(buttonText);
                        holder.activateOffer.setText(buttonText);
                    }
                }

                List<String> redemptionMethods = offer.getRedemptionChannels();

                boolean isInStoreDisabled = false;
                boolean isStoreLoyalty = false;
                boolean startOrderFromOfferEnabled = false;
                boolean showRewardGiftIcon = false;

                // Offers options and the store-specific flag are read only when loyalty options
                // exist; otherwise in-store stays enabled and start order stays off.
                if (AppSettingsManager.INSTANCE.getMerchantOptions() != null) {
                    showRewardGiftIcon = AppSettingsManager.INSTANCE.getMerchantOptions().getShowRewardGiftIcon();

                    holder.giftIcon.setVisibility(showRewardGiftIcon ? View.VISIBLE : View.GONE);

                    if (AppSettingsManager.INSTANCE.getMerchantOptions().getLoyaltyOptions() != null) {
                        final OffersOptions offersOptions = AppSettingsManager.INSTANCE.getMerchantOptions().getOffersOptions();
                        
                        if (offersOptions != null) {
                            startOrderFromOfferEnabled = offersOptions.getStartOrderFromOfferEnabled();
                            InStoreRedemptionOptions inStoreRedemptionOptions = offersOptions.getInStoreRedemptionOptions();

                            if (inStoreRedemptionOptions != null) {
                                isInStoreDisabled = isInStoreDisabledInOptions(inStoreRedemptionOptions);
                            }
                        }

                        isStoreLoyalty = AppSettingsManager.INSTANCE.getMerchantOptions().getLoyaltyOptions().getStoreSpecificLoyalty();
                    }
                }

                if (startOrderFromOfferEnabled) {
                    holder.startOrderButton.setVisibility(View.VISIBLE);
                    holder.startOrderButton.setOnClickListener(new OnStartOrderListener());

                    // From here on the offer redemption content is used for the button texts
                    loyaltyContentData = getContentData("LoyaltyOfferRedemption");
                    if (loyaltyContentData != null && loyaltyContentData.getMetaData() != null) {
                        holder.startOrderButton.setText(
                                loyaltyContentData.getMetaData().getStartMobileOrderCta());
                    }

                    // Enabled text is black and disabled text gray3; with start order shown, the
                    // in-store button gets the secondary background.
                    int[][] states = {{android.R.attr.state_enabled}, {-android.R.attr.state_enabled}};
                    int[] colors = {
                            getResources().getColor(R.color.black, null),
                            getResources().getColor(R.color.gray3, null)};
                    ColorStateList stateList = new ColorStateList(states, colors);

                    holder.inStoreRedeem.setTextColor(stateList);
                    holder.inStoreRedeem.setBackgroundResource(R.drawable.button_secondary_selector);
                } else {
                    holder.startOrderButton.setVisibility(View.GONE);
                }

                // With in-store disabled or no redemption channels, both redeem buttons are hidden
                // and no enabling rules below run.
                if (isInStoreDisabled || redemptionMethods == null || redemptionMethods.size() <= 0) {
                    holder.inStoreRedeem.setVisibility(View.GONE);
                    holder.externalRedeem.setVisibility(View.GONE);
                    // if we have a redemption methods to process we can form our redemption links/buttons
                } else {
                    // allow external redemption through web url redirect for offer
                    if (redemptionMethods.contains("WebUrl") &&
                            offer.getWebRedemptionUrl() != null &&
                            offer.getWebRedemptionUrl().length() > 0) {
                        holder.externalRedeem.setVisibility(View.VISIBLE);

                        // With start order enabled, this label comes from the
                        // "LoyaltyOfferRedemption" content instead of "Loyalty".
                        if (loyaltyContentData != null && loyaltyContentData.getMetaData() != null) {
                            holder.externalRedeem.setText(loyaltyContentData.getMetaData()
                                    .getButtonCta());
                        }

                        holder.externalRedeem.setOnClickListener(new OnExternalRedeemClickListener(offer));
                    } else {
                        // offer can't be redeemed via external redirect so hide button
                        holder.externalRedeem.setVisibility(View.GONE);
                    }

                    // Either in-store channel qualifies; when the activate option is on, the
                    // activate button takes the in-store button's place.
                    if (redemptionMethods.contains("WLAppInStoreNonIntegratedPos") || redemptionMethods.contains("PosIntegratedAppRedemptionCode")) {
                        if(showActivateButton(holder, offer)) {
                            holder.inStoreRedeem.setVisibility(View.GONE);
                        } else {
                            holder.inStoreRedeem.setOnClickListener(new OnInStoreRedeemClickListener(offer, redemptionMethods.contains("PosIntegratedAppRedemptionCode")));
                            holder.inStoreRedeem.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.inStoreRedeem.setVisibility(View.GONE);
                    }

                    // These calls run after showActivateButton, so the activate button's final
                    // enabled state is the in-store permission without store loyalty.
                    User user = UserManager.INSTANCE.getUserData();
                    boolean hasInStoreOfferRedemptionPermission = user != null && user.getAllowInStoreOfferRedemption();
                    boolean hasExternalOfferRedemptionPermission = user != null && user.getAllowOfferRedemption();

                    holder.activateOffer.setEnabled(hasInStoreOfferRedemptionPermission && !isStoreLoyalty);
                    holder.inStoreRedeem.setEnabled(hasInStoreOfferRedemptionPermission && !isStoreLoyalty);
                    holder.externalRedeem.setEnabled(hasExternalOfferRedemptionPermission && !isStoreLoyalty);
                }
            }

            return convertView;
        }

        /**
         * Only the five listed flows keep in-store redemption on; any other value, such as "None",
         * or a missing flow disables it.
         */
        private boolean isInStoreDisabledInOptions(InStoreRedemptionOptions inStoreRedemptionOptions) {
            if (inStoreRedemptionOptions != null && inStoreRedemptionOptions.getOfferRedemptionFlow() != null) {
                String offerRedemptionFlow = inStoreRedemptionOptions.getOfferRedemptionFlow();

                switch (offerRedemptionFlow) {
                    case "GenerateRedemptionCodeForSingleScan":
                    case "SeparateConvertAndGenerateRedemptionCodeForSingleScan":
                    case "GenerateCheckinTokenForDisplay":
                    case "ActivateOfferKeyForSingleScan":
                    case "SeparateConvertAndGenerateCheckinTokenForDisplay":
                        return false;
                    default:
                        return true;
                }
            }
            return true;
        }

        /**
         * Shows the activate button when the "single-scan-enable-activate-offer-option" app
         * setting is "true" in any case, and returns true so the caller hides the in-store button.
         */
        private boolean showActivateButton(ViewHolder holder, Offer item) {
            AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
            boolean enableActivateOfferButton = (appSettings != null && appSettings
                    .getResourceFromKey("single-scan-enable-activate-offer-option") != null ?
                    appSettings.getResourceFromKey("single-scan-enable-activate-offer-option") : "")
                    .equalsIgnoreCase("true");

            if(enableActivateOfferButton) {
                holder.activateOffer.setVisibility(View.VISIBLE);
                holder.activateOffer.setOnClickListener(new OnActivateOfferClickListener(item));

                User user = UserManager.INSTANCE.getUserData();
                // Either redemption permission enables it here.
                boolean hasOfferRedemptionPermission = user != null &&
                        (user.getAllowOfferRedemption() ||
                        user.getAllowInStoreOfferRedemption());
                holder.activateOffer.setEnabled(hasOfferRedemptionPermission);

                return true;
            } else {
                holder.activateOffer.setVisibility(View.GONE);
            }
            return false;
        }

        /**
         * Offer terms click: a valid fine-print URL opens in a browser, otherwise the details
         * screen opens in terms-only mode.
         */
        private class OnTermsClickListener implements View.OnClickListener {
            private final Offer offer;

            OnTermsClickListener(Offer offer) {
                this.offer = offer;
            }

            @Override
            public void onClick(View v) {
                // the offer
                Offer offerDetails = offer.getOffer();

                if (offerDetails.getFinePrintUrl() != null
                        && offerDetails.getFinePrintUrl().length() > 0
                        && URLUtil.isValidUrl(offerDetails.getFinePrintUrl())) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(offerDetails.getFinePrintUrl()));
                    startActivity(browserIntent);
                } else {
                    showOfferDetails(offer, true);
                }
            }
        }

        public class OnStartOrderListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {

                // Go to the first home tab and start an order
                bus.post(new GoToHomeTabEvent(getActivity(), 0));
                // Posted after the tab switch event.
                bus.post(new StartOrderEvent());
            }
        }

        /**
         * Keeps the channel-based integrated flag chosen when the row was bound.
         */
        public class OnInStoreRedeemClickListener implements View.OnClickListener {
            private final Offer offer;
            private boolean integrated;

            OnInStoreRedeemClickListener(Offer offer, boolean integrated) {
                this.offer = offer;
                this.integrated = integrated;
            }

            @Override
            public void onClick(View v) {
                redeemInStore(offer, integrated);
            }
        }

        /**
         * Same handoff as the single-scan paths: the offer goes to the shared singleton, then
         * OfferActivatedEvent and a GoToHomeTabEvent with index 8.
         */
        public class OnActivateOfferClickListener implements View.OnClickListener {
            private final Offer offer;

            OnActivateOfferClickListener(Offer offer) {
                this.offer = offer;
            }

            @Override
            public void onClick(View v) {
                OfferRedemptionCodeSingleton.getInstance().setOffer(offer);
                bus.post(new OfferActivatedEvent());
                bus.post(new GoToHomeTabEvent(getActivity(), 8));
            }
        }

        /**
         * Opens the web redemption URL in a browser, checking again at click time and posting an
         * error if it is empty.
         */
        private class OnExternalRedeemClickListener implements View.OnClickListener {
            private final Offer offer;

            OnExternalRedeemClickListener(Offer offer) {
                this.offer = offer;
            }

            @Override
            public void onClick(View v) {
                if(offer.getWebRedemptionUrl() == null || offer.getWebRedemptionUrl().length() == 0) { // redemption url is empty or null
                    post(new ErrorEvent(getString(R.string.errorOfferRedeem), null));
                } else {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(offer.getWebRedemptionUrl()));
                    startActivity(browserIntent);
                }
            }
        }

        /**
         * detailsButton is bound to the R.id.redeem view and only opens terms.
         */
        private class ViewHolder {
            TextView title, description, expiration;
            TextView detailsButton;
            ImageView image;
            Button externalRedeem, inStoreRedeem, activateOffer, startOrderButton;
            ImageView giftIcon;

            ViewHolder(View convertView) {
                title = convertView.findViewById(R.id.title);
                description = convertView.findViewById(R.id.description);
                expiration = convertView.findViewById(R.id.expiration);
                detailsButton = convertView.findViewById(R.id.redeem);
                image = convertView.findViewById(R.id.offerImage);
                externalRedeem = convertView.findViewById(R.id.externalRedeem);
                inStoreRedeem = convertView.findViewById(R.id.inStoreRedeem);
                activateOffer = convertView.findViewById(R.id.activateOffer);
                startOrderButton = convertView.findViewById(R.id.startOrderButton);
                giftIcon = convertView.findViewById(R.id.giftIcon);

                convertView.setTag(this);
            }
        }
    }

}
