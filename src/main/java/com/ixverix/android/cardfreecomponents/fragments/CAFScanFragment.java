/*
 * Drives a scan screen with two modes: scan only, which shows one SingleScanFragment in a
 * container, and scan and pay, which shows a ViewPager2 of gift cards, then unexpired credit
 * cards, then a final add-payment page. Login state picks which container is visible; sign-in and
 * registration return through onActivityResult, and bus events keep cards, offers, login state and
 * verification current. The offer section, the tip picker and the pager position together decide
 * whether the secondary container and the page dots show, and initOffer, initTip,
 * updateScanAndPayUI and the page callback each recompute this. While started and logged in, it
 * signs in to a separately named Firebase app with a custom token and listens to the user's
 * ExternalOrders node; the newest entry's receipt token leads to a receipt dialog.
 */
package com.ixverix.android.cardfreecomponents.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.activities.CAFActivity;
import com.ixverix.android.cardfreecomponents.activities.LoginActivity;
import com.ixverix.android.cardfreecomponents.activities.RegistrationLandingActivity;
import com.ixverix.android.cardfreecomponents.databinding.ScanFragmentBinding;
import com.ixverix.android.cardfreecomponents.dialogs.CAFPopupInputDialog;
import com.ixverix.android.cardfreecomponents.dialogs.SingleScanReceiptDialog;
import com.ixverix.android.cardfreecomponents.events.AppForegroundedEvent;
import com.ixverix.android.cardfreecomponents.events.CreditCardsRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.GiftCardsRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.GoToHomeTabEvent;
import com.ixverix.android.cardfreecomponents.events.LoyaltyRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.OfferActivatedEvent;
import com.ixverix.android.cardfreecomponents.events.ScanTipSelectedEvent;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.interfaces.CAFPopupInputClickListener;
import com.ixverix.android.cardfreecomponents.receiver.RatingDialogListener;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.cardfreecomponents.util.MoneyInputFilter;
import com.ixverix.android.cardfreecomponents.util.OfferRedemptionCodeSingleton;
import com.ixverix.android.cardfreecomponents.views.ToggleRadioButton;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.offer.Coupon;
import com.ixverix.android.sdk.cart.offer.Offer;
import com.ixverix.android.sdk.cart.offer.OfferManager;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.events.LoggedInEvent;
import com.ixverix.android.sdk.events.LoggedOutEvent;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.content.MetaData;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.settings.objects.MerchantSettings;
import com.ixverix.android.sdk.settings.objects.RealtimeMessagingDatabaseConfig;
import com.ixverix.android.sdk.settings.objects.TipOption;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.user.User;
import com.ixverix.android.sdk.user.UserManager;
import com.ixverix.android.sdk.user.loyalty.ConversionThreshold;
import com.ixverix.android.sdk.user.loyalty.Loyalty;
import com.ixverix.android.sdk.user.loyalty.UserLoyaltyManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Relies on members not declared here, such as bus, getContentData, updateVerificationMessage and
 * refreshVerification, which come from its superclass chain.
 */
public class CAFScanFragment extends CAFFragment {

    public static final String TAG = "CAFScanFragment";

    /**
     * One request code serves both the login and the registration screens, so returning from
     * either re-checks login state the same way.
     */
    private static final int LOGIN_REQUEST = 4099;

    /**
     * Created in onCreateView and never cleared here; of the methods shown, only
     * getVerificationTextView checks it for null.
     */
    private ScanFragmentBinding binding;
    /**
     * Tracks the selected tab; initOffer, initTip, the page callback and the card events all
     * branch on it, so it must be set before they run.
     */
    private boolean isScanAndPay = false;
    /**
     * Gates login-state setup in onCreateView; onDestroyView sets it back to true so each new view
     * hierarchy gets its widgets wired again.
     */
    private boolean isInit = true;
    /**
     * Points at Orders/<merchantId>/ExternalOrders/<accountId>; set in startScanningForOrder and
     * never reset to null, so later stop calls can still detach the listener.
     */
    private DatabaseReference orderRef;
    /**
     * A single listener instance is reused, so removeEventListener detaches exactly what
     * addValueEventListener attached, and its hasFired flag survives stop and start.
     */
    private OrderAddedListener orderAddedListener = new OrderAddedListener();
    /**
     * Kept so a repeated initLoggedIn can unregister the previous callback before registering a
     * new one, which avoids stacked callbacks on the same pager.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Kept so each rebuilt adapter can detach the old mediator before a new one is attached to the
     * same TabLayout and pager.
     */
    private TabLayoutMediator tabLayoutMediator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ScanFragmentBinding.inflate(getLayoutInflater(), container, false);
        binding.header.setOnHeaderClickListener(this);

        // The value stays empty when settings or the key are missing, so single-scan flow is on
        // only for a case-insensitive "true".
        final AppSettings settings = AppSettingsManager.INSTANCE.getAppSettings();
        String value = "";
        if (settings != null && settings.getResourceFromKey("single-scan-enabled") != null) {
            value = settings.getResourceFromKey("single-scan-enabled");
        }
        boolean isSingleScanFlow = value != null && value.equalsIgnoreCase("true");

        // Only the single-scan flow with navigation bar metadata uses getItemScanAndPay; every
        // other case falls back to the singleScanHeader string.
        ContentData mobileNavigationBar = getContentData("MobileNavigationBar");
        MetaData metaData = null;
        if (mobileNavigationBar != null) {
            metaData = mobileNavigationBar.getMetaData();
        }
        if (isSingleScanFlow) {
            if (metaData != null) {
                binding.header.setText(metaData.getItemScanAndPay());
            } else {
                binding.header.setText(getString(R.string.singleScanHeader));
            }
        } else {
            binding.header.setText(getString(R.string.singleScanHeader));
        }

        // Login-state setup runs on each new view of this instance. Later changes arrive through
        // onActivityResult and the LoggedIn/LoggedOut events.
        if (isInit) {
            if (OauthManager.INSTANCE.isLoggedIn()) {
                initLoggedIn();
            } else {
                initLoggedOut();
            }
            isInit = false;
        }

        // Reads offerActivated visibility, which initLoggedIn has just set through initOffer; in
        // the logged-out path that view is untouched, so its layout state decides.
        if (isSingleScanFlow) {
            defaultToScanOnlyTabIfNeeded();
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Forces the next onCreateView to run initLoggedIn or initLoggedOut against the fresh
        // binding.
        isInit = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is ignored; login state is read straight from OauthManager, so a
        // cancelled login simply re-shows the logged-out view.
        if (requestCode == LOGIN_REQUEST) {
            if (OauthManager.INSTANCE.isLoggedIn()) {
                initLoggedIn();
            } else {
                initLoggedOut();
            }
        }
    }

    /**
     * Shows the guest container and wires two entry points: the inline sign-in link opens
     * LoginActivity and the button opens RegistrationLandingActivity.
     */
    private void initLoggedOut() {
        binding.loggedOutContainer.setVisibility(View.VISIBLE);
        binding.loggedInContainer.setVisibility(View.GONE);

        // Both spans are applied to this same Spannable, each targeting the sign-in button string
        // inside the longer message.
        Spannable text = Spannable.Factory.getInstance().newSpannable(getString(R.string.loggedOutInfoContainerSignInMessage));

        // The font is loaded from assets on every call, including each repeat of the logged-out
        // setup.
        Typeface openSansBold = Typeface.createFromAsset(getResources().getAssets(),"fonts/OpenSans-Bold.ttf");

        // Bold, clickable sign-in link within the message
        CAFUtility.setSpannable(binding.guestSignIn, text, new TypefaceSpan(openSansBold), getString(R.string.loggedOutInfoContainerSignInButton));
        CAFUtility.setSpannable(binding.guestSignIn, text, new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    // Started from the fragment rather than the activity so the result is
                    // delivered to this fragment's onActivityResult.
                    startActivityForResult(intent, LOGIN_REQUEST);
                    getActivity().overridePendingTransition(R.anim.fade_in, 0);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Drops the default link underline and recolours the link to primary1 so it reads
                // as bold coloured text.
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.primary1));
            }
        }, getString(R.string.loggedOutInfoContainerSignInButton));
        // Without LinkMovementMethod the TextView does not forward taps to the ClickableSpan.
        binding.guestSignIn.setMovementMethod(new LinkMovementMethod());

        binding.loggedOutButton.setOnClickListener(v -> {
            if (getActivity() != null) {
                startActivityForResult(new Intent(getActivity(), RegistrationLandingActivity.class), LOGIN_REQUEST);
                getActivity().overridePendingTransition(R.anim.fade_in, 0);
            }
        });
    }

    /**
     * Can run several times on one view (onCreateView, onActivityResult, LoggedInEvent), so
     * listeners are reassigned and the page callback is swapped instead of stacked. initOffer runs
     * before initTip because initTip reads the offer views' visibility for the divider and the
     * secondary container; the final tab selection then runs both again.
     */
    private void initLoggedIn() {
        binding.loggedOutContainer.setVisibility(View.GONE);
        binding.loggedInContainer.setVisibility(View.VISIBLE);

        // When the content or its metadata is absent, the tab labels keep whatever text the layout
        // gives them.
        ContentData singleScanHeaders = getContentData("SingleScanHeaders");
        if (singleScanHeaders != null && singleScanHeaders.getMetaData() != null) {
            MetaData metaData = singleScanHeaders.getMetaData();
            binding.scanAndPayTabText.setText(metaData.getScanAndPayHeader());
            binding.scanTabText.setText(metaData.getScanOnlyHeader());
        }

        binding.scanAndPayTab.setOnClickListener(v -> onScanAndPayTabClick());
        binding.scanTab.setOnClickListener(v -> onScanTabClick());

        // Registered before initTip, so setUpTip's check calls fire it and the default tip gets
        // stored and announced without user input. Example: a checked button reading "$2" becomes
        // "2", parses to 2.0, is stored as the scan tip and a ScanTipSelectedEvent is posted.
        binding.tipRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            ToggleRadioButton checkedRadioButton = group.findViewById(checkedId);
            // clearCheck from the custom tip popup reports checkedId -1, for which findViewById
            // returns null, so that path leaves the custom tip text and stored tip alone.
            if (checkedRadioButton != null && checkedRadioButton.getText() != null && checkedRadioButton.isChecked()) {
                // Picking a preset returns the custom tip button to its unselected label and
                // secondary style.
                binding.customTip.setText(R.string.singleScanTipCustomButton);
                binding.customTip.setBackgroundResource(R.drawable.button_secondary);
                binding.customTip.setTextColor(getResources().getColor(R.color.black, null));
                String tipSelected = checkedRadioButton.getText().toString();
                tipSelected = tipSelected.replace("$", "");

                try {
                    double scanTip = Double.parseDouble(tipSelected);
                    CAFApplication.getInstance().setScanTip(scanTip);
                    bus.post(new ScanTipSelectedEvent());
                } catch (NumberFormatException e) {
                    return;
                }
            }
        });
        binding.customTip.setOnClickListener(v -> showCustomTipPopup());

        initOffer();
        initTip();

        // Unregistering first matters because initLoggedIn may run again on the same pager.
        if (pageChangeCallback != null) {
            binding.scanPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (isScanAndPay) {
                    if (binding.scanPager.getAdapter() != null && position == binding.scanPager.getAdapter().getItemCount() - 1) {
                        binding.singleScanSecondaryContainer.setVisibility(View.GONE);
                        binding.tabLayout.setVisibility(View.GONE);
                    } else {
                        binding.singleScanSecondaryContainer.setVisibility(View.VISIBLE);
                        binding.tabLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        binding.scanPager.registerOnPageChangeCallback(pageChangeCallback);

        // force=true makes the chosen tab rebuild even when isScanAndPay already matches; with
        // scan-and-pay disabled the tab row is hidden so scan only is the sole mode.
        if (disableScanAndPay()) {
            onScanTabClick(true);
            binding.scanTabContainer.setVisibility(View.GONE);
        } else {
            binding.scanTabContainer.setVisibility(View.VISIBLE);
            onScanAndPayTabClick(true);
        }
    }

    /**
     * Show the scan only tab if (1) there is an activated offer, (2) scan and pay is active, and (3) there are no cards
     */
    private void defaultToScanOnlyTabIfNeeded() {
        // offerActivated is visible only after initOffer found a selected offer or tier, so
        // without one the current tab is kept.
        if (binding.offerActivated.getVisibility() != View.VISIBLE) {
            return;
        }

        // Falls back to scan only when scan and pay is allowed but there are no unexpired credit
        // cards and no gift cards; it forces the switch even if scan only is already showing.
        if (!disableScanAndPay() && getCreditCardsToShow().isEmpty() && getGiftCardsToShow().isEmpty()) {
            onScanTabClick(true);
        }
    }

    /**
     * Opens an input dialog; a submitted amount replaces any preset selection and becomes the
     * stored scan tip.
     */
    private void showCustomTipPopup() {
        CAFPopupInputDialog dialog = CAFPopupInputDialog.makeInstance(
                getString(R.string.singleScanTipCustomPopupTitle),
                null,
                getString(R.string.singleScanTipCustomPopupButton),
                getString(R.string.singleScanTipCustomPopupHint),
                0,
                new CAFPopupInputClickListener() {
            @Override
            public void onSubmit(String text) {
                // Example: input "4" parses to 4.0, which equals (long)4, so the no-decimal format
                // is used; "3.5" keeps the decimal format.
                String tipSelected = text.replace("$", "");
                try {
                    double scanTip = Double.parseDouble(tipSelected);
                    String priceFormatString = getString(R.string.priceFormatString);
                    if (scanTip == (long)scanTip) {
                        priceFormatString = getString(R.string.priceFormatNoDecimalString);
                    }

                    binding.customTip.setText(String.format(Locale.getDefault(), priceFormatString, scanTip));
                    binding.customTip.setBackgroundResource(R.drawable.button_primary);
                    binding.customTip.setTextColor(getResources().getColor(R.color.white, null));
                    // Cleared after the custom button is restyled; the radio listener then sees
                    // checkedId -1 and does not undo this styling.
                    binding.tipRadioGroup.clearCheck();

                    CAFApplication.getInstance().setScanTip(scanTip);
                    bus.post(new ScanTipSelectedEvent());
                } catch (NumberFormatException e) {
                    return;
                }
            }

            @Override
            public void onCancel(boolean shouldShowVerificationDialog) {
            }
        });
        dialog.setInputFilter(new MoneyInputFilter(Integer.MAX_VALUE, 2));
        // A numeric keyboard with a decimal point, plus the money filter, limits what the user can
        // type before parsing.
        dialog.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // Added with an empty tag and committed at once, even if the fragment state was already
        // saved.
        getChildFragmentManager().beginTransaction().add(dialog, "").commitNowAllowingStateLoss();
    }

    private void initOffer() {
        initOffer(true);
    }

    /**
     * showTier and showOffer call this with false so they refresh visibility without calling back
     * into themselves; true lets it render the selected offer or tier.
     */
    private void initOffer(boolean showOfferIfNeeded) {
        binding.offerEmpty.setOnClickListener(v -> selectOffer());

        List<Offer> offers = OfferManager.INSTANCE.getOffers();
        int numConversionThresholds = 0;
        Loyalty loyalty = UserLoyaltyManager.INSTANCE.getLoyalty();
        if (loyalty != null && loyalty.getPrimaryLedger() != null) {
            // Sorting mutates the ledger's list in place; the int-cast cost difference puts the
            // lowest cost first, e.g. costs 500 and 250 give 250 at index 0.
            List<ConversionThreshold> conversionThresholds = loyalty.getPrimaryLedger().getConversionThresholds();
            if (conversionThresholds != null && conversionThresholds.size() > 0) {
                //Sort by cost so the lowest threshold is in position 0
                conversionThresholds.sort((o1, o2) -> (int) (o1.getCost() - o2.getCost()));
                // Only the cheapest threshold counts, and only when it is manually runnable, so
                // the value is 0 or 1.
                numConversionThresholds = conversionThresholds.get(0).getManuallyRunnable() ? 1 : 0;
            }
        }

        // && binds tighter than ||, so the offer section shows when offers exist or when the
        // cheapest threshold is manually runnable.
        if (offers != null && offers.size() > 0 || numConversionThresholds > 0) {
            Offer offer = OfferRedemptionCodeSingleton.getInstance().getOffer();
            ConversionThreshold conversionThreshold = OfferRedemptionCodeSingleton.getInstance().getTier();
            // In scan and pay the secondary container follows the pager page as in onPageSelected;
            // in scan only it stays visible and the dots stay hidden.
            if (isScanAndPay) {
                if (binding.scanPager.getAdapter() != null && binding.scanPager.getCurrentItem() == binding.scanPager.getAdapter().getItemCount() - 1) {
                    binding.singleScanSecondaryContainer.setVisibility(View.GONE);
                    binding.tabLayout.setVisibility(View.GONE);
                } else {
                    binding.singleScanSecondaryContainer.setVisibility(View.VISIBLE);
                    binding.tabLayout.setVisibility(View.VISIBLE);
                }
            } else {
                binding.singleScanSecondaryContainer.setVisibility(View.VISIBLE);
                binding.tabLayout.setVisibility(View.GONE);
            }

            // With nothing selected the empty prompt is shown, and it is disabled while a
            // verification message is pending.
            if (offer == null && conversionThreshold == null) {
                binding.offerEmpty.setVisibility(View.VISIBLE);
                binding.offerActivated.setVisibility(View.GONE);

                updateVerificationMessage(binding.verificationText);

                boolean enabled = !CAFUtility.showVerificationMessage();
                binding.offerEmpty.setEnabled(enabled);
                binding.offerEmptyText.setEnabled(enabled);
                binding.offerEmptyIcon.setEnabled(enabled);
            } else {
                // A selected tier wins over a selected offer when both are set.
                if (conversionThreshold != null) {
                    binding.offerEmpty.setVisibility(View.GONE);
                    binding.offerActivated.setVisibility(View.VISIBLE);
                    if (showOfferIfNeeded) {
                        showTier(conversionThreshold);
                    }
                } else {
                    binding.offerEmpty.setVisibility(View.GONE);
                    binding.offerActivated.setVisibility(View.VISIBLE);
                    if (showOfferIfNeeded) {
                        showOffer(offer);
                    }
                }
            }
        } else {
            // The secondary container is hidden only when the tip section is also gone; initTip
            // applies the same check from its side.
            binding.offerEmpty.setVisibility(View.GONE);
            binding.offerActivated.setVisibility(View.GONE);
            if (binding.tipContainer.getVisibility() == View.GONE) {
                binding.singleScanSecondaryContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listening is restarted on every start while logged in, which re-runs config lookup and
        // token retrieval each time.
        if (OauthManager.INSTANCE.isLoggedIn()) {
            initRtdb();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only detaches the listener; the Firebase app and auth session stay in place for the next
        // start.
        if (orderRef != null) {
            stopScanningForOrder();
        }
    }

    /**
     * Asks whichever SingleScanFragment is visible to update its timer or expire, checking the
     * single container first and then the current pager page.
     */
    public void refreshIfNeeded() {
        //Make sure we are attached to the activity & not being destroyed before processing any refresh.
        if (isAdded() && !isRemoving()) {
            if (binding.scanFragmentContainer.getVisibility() == View.VISIBLE) {
                Fragment f = getChildFragmentManager().findFragmentById(R.id.scanFragmentContainer);
                if (f instanceof SingleScanFragment) {
                    ((SingleScanFragment) f).updateTimerOrExpire();
                }
            } else if (binding.scanPager.getVisibility() == View.VISIBLE) {
                int pos = binding.scanPager.getCurrentItem();
                // FragmentStateAdapter tags its fragments "f" plus the item id, and this adapter
                // keeps the default id, which equals the position.
                Fragment fragment = getChildFragmentManager().findFragmentByTag("f" + pos);
                if (fragment instanceof SingleScanFragment) {
                    ((SingleScanFragment) fragment).updateTimerOrExpire();
                }
            }
        }
    }

    /**
     * Builds options for the first app configuration whose platform type is Android,
     * case-insensitive. It does nothing when the merchant has no realtime config, no app configs,
     * or no Android entry with both app id and API key. A null MerchantSettings leaves the config
     * null and also ends with no action.
     */
    private void initRtdb() {

        MerchantSettings merchantSettings = AppSettingsManager.INSTANCE.getMerchantSettings();
        RealtimeMessagingDatabaseConfig realtimeMessagingDatabaseConfig = null;
        if (merchantSettings != null) {
            realtimeMessagingDatabaseConfig = merchantSettings.getRealtimeMessagingDatabaseConfigurations();
            if (realtimeMessagingDatabaseConfig == null) {
                return;
            }
        }

        if (realtimeMessagingDatabaseConfig != null) {

            List<RealtimeMessagingDatabaseConfig.AppConfig> configs = realtimeMessagingDatabaseConfig.getAppConfigurations();
            if (configs == null || configs.size() < 1) {
                return;
            }

            RealtimeMessagingDatabaseConfig.AppConfig appConfig = null;
            for (RealtimeMessagingDatabaseConfig.AppConfig config : configs) {
                if (config.getPlatformType().equalsIgnoreCase("Android")) {
                    appConfig = config;
                    break;
                }
            }

            if (appConfig != null && appConfig.getGoogleAppId() != null &&  appConfig.getApiKey() != null) {

                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setProjectId(realtimeMessagingDatabaseConfig.getProjectId())
                        .setApplicationId(appConfig.getGoogleAppId())
                        .setApiKey(appConfig.getApiKey())
                        .setDatabaseUrl(realtimeMessagingDatabaseConfig.getDatabaseUrl())
                        .build();

                // The named app is stored on the application because initializing a second
                // FirebaseApp with the same name throws; once stored, newly built options are not
                // applied.
                FirebaseApp realtimeApp = CAFApplication.getInstance().getRealtimeDatabaseApp();
                if (realtimeApp == null) {
                    realtimeApp = FirebaseApp.initializeApp(getContext(), options, "realtimeDatabase");
                    CAFApplication.getInstance().setRealtimeDatabaseApp(realtimeApp);
                }
                getRtdbToken(realtimeApp);
            }
        }
    }

    /**
     * Fetches a token from OauthManager, signs in to the named app's FirebaseAuth with it, and
     * starts listening only if sign-in succeeds; token errors and failed sign-ins are dropped
     * without retry.
     */
    private void getRtdbToken(FirebaseApp realtimeApp) {
        OauthManager.INSTANCE.retrieveRtdbToken(new Response() {
            @Override
            public void complete(Object data) {
                String rtdbToken = OauthManager.INSTANCE.getRtdbToken();
                FirebaseAuth rtdbAuth = FirebaseAuth.getInstance(realtimeApp);
                rtdbAuth.signInWithCustomToken(rtdbToken).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            startScanningForOrder(realtimeApp);
                        }
                    }
                });
            }

            @Override
            public void error(Throwable t) {

            }
        });
    }

    /**
     * Needs the user's merchant id and account id to build the path; without them no listener is
     * attached. A value listener receives the current data once and then every later change.
     */
    private void startScanningForOrder(FirebaseApp realtimeApp) {

        FirebaseDatabase rtdb = FirebaseDatabase.getInstance(realtimeApp);
        DatabaseReference rtdbRef = rtdb.getReference();

        User user = UserManager.INSTANCE.getUserData();
        if (user != null && user.getMerchantId() != null && user.getAccountId() != null) {
            orderRef = rtdbRef.child("Orders").child(user.getMerchantId()).child("ExternalOrders").child(user.getAccountId());
            if (orderAddedListener != null) {
                orderRef.addValueEventListener(this.orderAddedListener);
            }

        }

    }

    private void stopScanningForOrder() {
        if (orderRef != null) {
            if (orderAddedListener != null) {
                orderRef.removeEventListener(this.orderAddedListener);
            }
        }
    }

    /**
     * Turns new entries under the user's ExternalOrders node into a receipt dialog. hasFired lets
     * only one lookup or dialog be in flight; it is reset when no token is found, the order is
     * missing, retrieval fails, or the dialog's button is tapped.
     */
    private class OrderAddedListener implements ValueEventListener {

        private volatile boolean hasFired = false;

        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            if (hasFired) {
                return;
            }

            // Checked before hasFired is set, so a detached fragment ignores the snapshot without
            // blocking later ones.
            if (!isAdded()) {
                return;
            }

            hasFired = true;
            //Since we don't delete the entry right away, there's a chance that we can come here for the same nodes many times.
            //Store top timeStamp
            long topTimeStamp = 0;
            //Latest order receipt token
            String orderReceipToken = null;
            // Picks the child with the largest Timestamp. Example: entries stamped 100 and 250
            // yield the ReceiptToken of the 250 entry; entries without a Timestamp, or stamped 0
            // or below, are never picked.
            Iterator<DataSnapshot> children = snapshot.getChildren().iterator();
            while (children.hasNext()) {
                DataSnapshot child = children.next();
                Long timestamp = child.child("Timestamp").getValue(Long.class);

                if (timestamp != null && timestamp > topTimeStamp) {

                    topTimeStamp = timestamp;
                    orderReceipToken = child.child("ReceiptToken").getValue(String.class);
                }
            }

            // No usable token means nothing to show, so the flag is cleared for the next snapshot.
            if (orderReceipToken == null) {
                hasFired = false;
                return;
            }

            OrderManager.INSTANCE.retrieveOrderFromReceiptToken(orderReceipToken, new Response() {
                @Override
                public void complete(Object data) {
                    Order order = OrderManager.INSTANCE.getReceiptOrder();
                    if (order != null && isAdded()) {

                        SingleScanReceiptDialog dialog = SingleScanReceiptDialog.makeInstance(order, new SingleScanReceiptDialog.OnClickListener() {
                            @Override
                            public void onClick() {
                                // Loyalty is refreshed in the background and announced with
                                // LoyaltyRetrievedEvent; its failure is ignored.
                                UserLoyaltyManager.INSTANCE.retrieveLoyalty(new Response() {
                                    @Override
                                    public void complete(Object data) {
                                        bus.post(new LoyaltyRetrievedEvent());
                                    }

                                    @Override
                                    public void error(Throwable t) {
                                    }
                                });

                                // Clears the used offer and posts OfferActivatedEvent, which this
                                // fragment receives to re-render the offer section.
                                OfferRedemptionCodeSingleton.getInstance().setOffer(null);
                                bus.post(new OfferActivatedEvent());

                                // Cleared when the user taps the dialog button, so a later change
                                // to the node can show another receipt.
                                hasFired = false;

                                //Don't really care if this fails
                                if (orderRef != null) {
                                    if (order != null && order.getOrderId() != null) {
                                        // Removes the child named by the order id; the outcome is
                                        // not checked.
                                        orderRef.child(order.getOrderId()).removeValue();
                                    }
                                }

                                if (getActivity() instanceof CAFActivity) {
                                    ((CAFActivity)getActivity()).showPushNotificationPromptIfNeeded();
                                    ((CAFActivity)getActivity()).handleRatingsPrompt(true, new RatingDialogListener(getActivity()));
                                }
                            }
                        });
                        // Checked again because the order lookup is asynchronous and the fragment
                        // may have been detached meanwhile.
                        if (isAdded()) {
                            getChildFragmentManager().beginTransaction().add(dialog, "").commitNowAllowingStateLoss();
                        }
                    } else {
                        hasFired = false;
                    }
                }

                @Override
                public void error(Throwable t) {
                    hasFired = false;
                }
            });
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {
            // Only logged; the listener reference stays in place for the next stop to remove.
            Log.e("CFError", error.getMessage());
        }
    }

    @Subscribe
    public void onCreditCardsRetrieved(CreditCardsRetrievedEvent event) {
        // Card lists matter only to the pager, so scan-only mode ignores the update.
        if (isScanAndPay) {
            updateScanAndPayUI();
        }
    }

    @Subscribe
    public void onGiftCardsRetrieved(GiftCardsRetrievedEvent event) {
        if (isScanAndPay) {
            updateScanAndPayUI();
        }
    }

    @Subscribe
    public void onLoggedInEvent(LoggedInEvent event) {
        initLoggedIn();
    }

    @Subscribe
    public void onLoggedOutEvent(LoggedOutEvent event) {
        // Detaches from the order node before showing the guest view so no receipt flow starts for
        // the signed-out user.
        stopScanningForOrder();
        initLoggedOut();
    }

    @Subscribe
    public void onAppForegroundEvent(AppForegroundedEvent event) {
        refreshVerification();
    }

    @Override
    public TextView getVerificationTextView() {
        if (binding != null) {
            return binding.verificationText;
        }
        return null;
    }

    /**
     * Tips appear only in scan-and-pay mode with at least one Default-type option. Otherwise the
     * tip section and divider are hidden, and the secondary container is hidden too when neither
     * offer view shows.
     */
    private void initTip() {
        List<TipOption> tipOptions = getTippingOptions();
        if (!isScanAndPay || tipOptions == null || tipOptions.size() <= 0) {
            binding.tipContainer.setVisibility(View.GONE);
            binding.secondaryDivider.setVisibility(View.GONE);
            if (binding.offerEmpty.getVisibility() == View.GONE && binding.offerActivated.getVisibility() == View.GONE) {
                binding.singleScanSecondaryContainer.setVisibility(View.GONE);
            }
            return;
        }
        if (binding.scanPager.getAdapter() != null && binding.scanPager.getCurrentItem() == binding.scanPager.getAdapter().getItemCount() - 1) {
            binding.singleScanSecondaryContainer.setVisibility(View.GONE);
            binding.tabLayout.setVisibility(View.GONE);
        } else {
            binding.singleScanSecondaryContainer.setVisibility(View.VISIBLE);
            binding.tabLayout.setVisibility(View.VISIBLE);
        }

        binding.tipContainer.setVisibility(View.VISIBLE);

        // The divider separates offers from tips, so it shows only when an offer view is also
        // visible.
        if (binding.offerEmpty.getVisibility() == View.VISIBLE || binding.offerActivated.getVisibility() == View.VISIBLE) {
            binding.secondaryDivider.setVisibility(View.VISIBLE);
        } else {
            binding.secondaryDivider.setVisibility(View.GONE);
        }

        // Ascending order maps the smallest amount to tipNo and the larger ones to the following
        // buttons.
        tipOptions.sort(new TipComparator());
        setUpTip(tipOptions);
    }

    /**
     * Orders null entries first, then by dollar amount ascending.
     */
    private class TipComparator implements Comparator<TipOption> {
        @Override
        public int compare(TipOption o1, TipOption o2) {
            if (o1 == null && o2 == null) {
                return 0;
            }

            if (o1 == null) {
                return -1;
            } else if (o2 == null) {
                return 1;
            }

            return Double.compare(o1.getDollarAmount(), o2.getDollarAmount());
        }
    }

    /**
     * Fills up to four buttons in order tipNo, tipLow, tipMid and tipHigh, and hides buttons
     * without an option; options beyond four are unused. Example: amounts 0, 1.5 and 3 give
     * no-decimal text on tipNo and tipMid, decimal text on tipLow, and a hidden tipHigh. If
     * several options are marked default, the last one checked wins.
     */
    private void setUpTip(List<TipOption> tipOptions) {
        String priceFormatString;
        if (tipOptions.size() > 0) {
            TipOption tipOption = tipOptions.get(0);
            priceFormatString = getString(R.string.priceFormatString);
            if (tipOption.getDollarAmount() == (long)tipOption.getDollarAmount()) {
                priceFormatString = getString(R.string.priceFormatNoDecimalString);
            }
            binding.tipNo.setText(String.format(Locale.getDefault(), priceFormatString, tipOption.getDollarAmount()));
            if (tipOption.getDefaultTip()) {
                binding.tipRadioGroup.check(R.id.tipNo);
            }
        } else {
            binding.tipNo.setVisibility(View.GONE);
            binding.tipRadioGroup.setVisibility(View.GONE);
        }

        if (tipOptions.size() > 1) {
            TipOption tipOption = tipOptions.get(1);
            priceFormatString = getString(R.string.priceFormatString);
            if (tipOption.getDollarAmount() == (long)tipOption.getDollarAmount()) {
                priceFormatString = getString(R.string.priceFormatNoDecimalString);
            }
            binding.tipLow.setText(String.format(Locale.getDefault(), priceFormatString, tipOption.getDollarAmount()));
            if (tipOption.getDefaultTip()) {
                binding.tipRadioGroup.check(R.id.tipLow);
            }
        } else {
            binding.tipLow.setVisibility(View.GONE);
        }

        if (tipOptions.size() > 2) {
            TipOption tipOption = tipOptions.get(2);
            priceFormatString = getString(R.string.priceFormatString);
            if (tipOption.getDollarAmount() == (long)tipOption.getDollarAmount()) {
                priceFormatString = getString(R.string.priceFormatNoDecimalString);
            }
            binding.tipMid.setText(String.format(Locale.getDefault(), priceFormatString, tipOption.getDollarAmount()));
            if (tipOption.getDefaultTip()) {
                binding.tipRadioGroup.check(R.id.tipMid);
            }
        } else {
            binding.tipMid.setVisibility(View.GONE);
        }

        if (tipOptions.size() > 3) {
            TipOption tipOption = tipOptions.get(3);
            priceFormatString = getString(R.string.priceFormatString);
            if (tipOption.getDollarAmount() == (long)tipOption.getDollarAmount()) {
                priceFormatString = getString(R.string.priceFormatNoDecimalString);
            }
            binding.tipHigh.setText(String.format(Locale.getDefault(), priceFormatString, tipOption.getDollarAmount()));
            if (tipOption.getDefaultTip()) {
                binding.tipRadioGroup.check(R.id.tipHigh);
            }
        } else {
            binding.tipHigh.setVisibility(View.GONE);
        }
    }

    /**
     * Store tipping options take precedence whenever the store list is non-null, even if empty;
     * merchant options are used only otherwise. Only options of type "Default" are kept, and an
     * empty result is returned as null, which initTip treats as no tips.
     */
    private List<TipOption> getTippingOptions() {
        List<TipOption> toReturn = new ArrayList<>();

        Store store = StoreManager.INSTANCE.getCurrentStore();
        List<TipOption> tipList = null;
        if (store != null && store.getTippingOptions() != null) {
            tipList = store.getTippingOptions();
        } else {
            MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
            if (merchantOptions != null) {
                tipList = merchantOptions.getTipOptionsList();
            }
        }

        if (tipList != null) {
            Iterator<TipOption> tipOptions = tipList.iterator();
            while (tipOptions.hasNext()) {
                TipOption select = tipOptions.next();
                if (select.getTippingOptionType() != null && select.getTippingOptionType().equalsIgnoreCase("Default")) {
                    toReturn.add(select);
                }
            }
        }

        return toReturn.size() > 0 ? toReturn : null;
    }

    @Subscribe
    public void onOfferActivated(OfferActivatedEvent event) {
        // showOffer always runs so initOffer refreshes visibility even when the offer was just
        // cleared; the tier is drawn only when no offer is selected.
        Offer offer = OfferRedemptionCodeSingleton.getInstance().getOffer();
        showOffer(offer);

        ConversionThreshold tier = OfferRedemptionCodeSingleton.getInstance().getTier();
        if (offer == null) {
            showTier(tier);
        }

        // When both are cleared, as after the cancel button, the current tab is kept.
        if (offer == null && tier == null) {
            return;
        }

        defaultToScanOnlyTabIfNeeded();
    }

    /**
     * Renders a selected tier through its reward offer: the image comes from the first coupon
     * whose channel name is "app", and the title from the offer. Cancelling clears the tier and
     * posts OfferActivatedEvent, which brings control back to onOfferActivated.
     */
    private void showTier(ConversionThreshold tier) {
        initOffer(false);

        if (tier == null) {
            return;
        }

        Offer offer = tier.getRewardOffer();
        if (offer == null) {
            return;
        }

        String imageUrl = null;
        if (offer.getCoupons() != null && offer.getCoupons().size() > 0) {
            for (Coupon coupon : offer.getCoupons()) {
                if (coupon.getChannelName().equals("app")) {
                    imageUrl = coupon.getImageUrl();
                    break;
                }
            }
        }

        if (imageUrl != null) {
            ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with(this), imageUrl).centerCrop(), binding.offerImage);
        }

        binding.offerName.setText(offer.getTitle());

        binding.cancel.setOnClickListener(v -> {
            OfferRedemptionCodeSingleton.getInstance().setTier(null);
            bus.post(new OfferActivatedEvent());
        });
    }

    /**
     * Renders a selected offer the same way as showTier; cancelling clears the offer rather than
     * the tier and posts the same event.
     */
    private void showOffer(Offer offer) {
        initOffer(false);

        if (offer == null) {
            return;
        }

        String imageUrl = null;
        if (offer.getCoupons() != null && offer.getCoupons().size() > 0) {
            for (Coupon coupon : offer.getCoupons()) {
                if (coupon.getChannelName().equals("app")) {
                    imageUrl = coupon.getImageUrl();
                    break;
                }
            }
        }

        if (imageUrl != null) {
            ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with(this), imageUrl).centerCrop(), binding.offerImage);
        }

        binding.offerName.setText(offer.getTitle());

        binding.cancel.setOnClickListener(v -> {
            OfferRedemptionCodeSingleton.getInstance().setOffer(null);
            bus.post(new OfferActivatedEvent());
        });
    }

    private void selectOffer() {
        bus.post(new GoToHomeTabEvent(getActivity(), 5));
    }

    private void onScanAndPayTabClick() {
        onScanAndPayTabClick(false);
    }

    /**
     * A repeat tap on the active tab does nothing unless forced. isScanAndPay is set before
     * initOffer and initTip because both read it, and updateScanAndPayUI runs last and may hide
     * the dots it just showed.
     */
    private void onScanAndPayTabClick(boolean force) {
        if (isScanAndPay && !force) {
            return;
        }

        isScanAndPay = true;

        binding.scanTabText.setTextColor(getResources().getColor(R.color.darkText));
        binding.scanTabDivider.setBackgroundColor(getResources().getColor(R.color.darkText));
        binding.scanAndPayTabText.setTextColor(getResources().getColor(R.color.tertiary));
        binding.scanAndPayTabDivider.setBackgroundColor(getResources().getColor(R.color.tertiary));

        initOffer();
        initTip();

        binding.scanFragmentContainer.setVisibility(View.GONE);
        binding.scanPager.setVisibility(View.VISIBLE);
        binding.tabLayout.setVisibility(View.VISIBLE);
        updateScanAndPayUI();
    }

    private void onScanTabClick() {
        onScanTabClick(false);
    }

    /**
     * Switches to scan only: reuses the SingleScanFragment already tagged in the child manager
     * when there is one, and asks it to render large when QR text is not displayed. The replace is
     * committed asynchronously and allows state loss.
     */
    private void onScanTabClick(boolean force) {
        if (!isScanAndPay && !force) {
            return;
        }

        isScanAndPay = false;

        binding.scanAndPayTabText.setTextColor(getResources().getColor(R.color.darkText));
        binding.scanAndPayTabDivider.setBackgroundColor(getResources().getColor(R.color.darkText));
        binding.scanTabText.setTextColor(getResources().getColor(R.color.tertiary));
        binding.scanTabDivider.setBackgroundColor(getResources().getColor(R.color.tertiary));

        initOffer();
        initTip();

        binding.scanPager.setVisibility(View.GONE);
        binding.tabLayout.setVisibility(View.GONE);
        binding.scanFragmentContainer.setVisibility(View.VISIBLE);
        SingleScanFragment singleScanFragment = (SingleScanFragment) getChildFragmentManager().findFragmentByTag("SingleScanFragment");
        if (singleScanFragment == null) {
            singleScanFragment = new SingleScanFragment();
        }
        if (!displayQrText()) {
            singleScanFragment.forceLarge();
        }

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.scanFragmentContainer, singleScanFragment, "SingleScanFragment");
        ft.commitAllowingStateLoss();
    }

    /**
     * Defaults to true whenever merchant, loyalty or in-store options are missing.
     */
    private boolean displayQrText() {
        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        if (merchantOptions != null) {
            if (merchantOptions.getLoyaltyOptions() != null && merchantOptions.getLoyaltyOptions().getInStoreLoyaltyOptions() != null) {
                return merchantOptions.getLoyaltyOptions().getInStoreLoyaltyOptions().getDisplayMemberCheckinTokenText();
            }
        }
        return true;
    }

    /**
     * Compares against the exact instant from getExpiration, so a card counts as expired from that
     * moment on.
     */
    private boolean isCardExpired(CreditCardPayment payment) {
        Calendar now = Calendar.getInstance();
        Calendar expiration = Calendar.getInstance();
        expiration.setTime(payment.getExpiration());
        return now.after(expiration); //Verify "now" is after the expiration date
    }

    /**
     * Rebuilds the pager with a fresh adapter from current card lists, restores the previous page
     * without animation, and reattaches the dots. ViewPager2 clamps the restored page; e.g. page 3
     * of 4, after cards drop to one, lands on page 1, the add-payment page.
     */
    private void updateScanAndPayUI() {
        List<CreditCardPayment> creditCards = getCreditCardsToShow();
        List<GiftCard> giftCards = getGiftCardsToShow();

        // Stops the pager's subtree from saving its state when the parent saves, so the rebuilt
        // adapter always starts from the current card lists.
        binding.scanPager.setSaveFromParentEnabled(false);
        int currentItem = binding.scanPager.getCurrentItem();
        PaymentScanAdapter adapter = new PaymentScanAdapter(this, giftCards, creditCards);
        binding.scanPager.setAdapter(adapter);
        binding.scanPager.setCurrentItem(currentItem, false);

        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        // The strategy leaves tabs untitled, so the TabLayout acts as a page indicator.
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.scanPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {

            }
        });
        tabLayoutMediator.attach();

        // With no cards the pager holds only the add-payment page, so the secondary container and
        // dots are hidden.
        if (giftCards.isEmpty() && creditCards.isEmpty()) {
            binding.singleScanSecondaryContainer.setVisibility(View.GONE);
            binding.tabLayout.setVisibility(View.GONE);
        } else if (isScanAndPay && binding.scanPager.getAdapter() != null && binding.scanPager.getCurrentItem() == binding.scanPager.getAdapter().getItemCount() - 1) {
            binding.singleScanSecondaryContainer.setVisibility(View.GONE);
            binding.tabLayout.setVisibility(View.GONE);
        } else {
            binding.singleScanSecondaryContainer.setVisibility(View.VISIBLE);
            binding.tabLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies non-null, unexpired cards into a new list and sorts it with the user's default card
     * first, leaving PaymentManager's list untouched.
     */
    private List<CreditCardPayment> getCreditCardsToShow() {
        List<CreditCardPayment> cards = PaymentManager.INSTANCE.getCreditCards();
        List<CreditCardPayment> toReturn = new ArrayList<>();
        if (cards != null) {
            for (CreditCardPayment card : cards) {
                if (card != null && !isCardExpired(card)) {
                    toReturn.add(card);
                }
            }
        }
        if (!toReturn.isEmpty()) {
            toReturn.sort(new DefaultCreditCardComparator());
        }

        return toReturn;
    }

    private List<GiftCard> getGiftCardsToShow() {
        List<GiftCard> cards = PaymentManager.INSTANCE.getGiftCards();
        if (cards != null) {
            // Sorts the list returned by getGiftCards in place and returns that same list; null
            // becomes an empty list.
            cards.sort(new DefaultGiftCardComparator());
            return cards;
        } else {
            return new ArrayList<>();
        }
    }

    private boolean disableScanAndPay() {
        AppSettings settings = AppSettingsManager.INSTANCE.getAppSettings();
        String value = "";
        if (settings != null && settings.getResourceFromKey("disable-scan-and-pay") != null) {
            value = settings.getResourceFromKey("disable-scan-and-pay");
        }

        // True only for a case-insensitive "true"; missing settings or key leave the value empty
        // and scan and pay allowed.
        return value != null &&value.equalsIgnoreCase("true");
    }

    /**
     * Nulls first, then the user's default card before others; List.sort is stable, so [A,
     * B(default), C] becomes [B, A, C].
     */
    private class DefaultCreditCardComparator implements Comparator<CreditCardPayment> {
        @Override
        public int compare(CreditCardPayment o1, CreditCardPayment o2) {
            if (o1 == null && o2 == null) {
                return 0;
            } else if (o1 == null) {
                return -1;
            } else if (o2 == null) {
                return 1;
            }

            if (o1.getUsersDefaultCard() && o2.getUsersDefaultCard()) {
                return 0;
            } else if (o1.getUsersDefaultCard()) {
                return -1;
            } else {
                return 1;
            }
        }
    }

    /**
     * Same ordering as the credit card comparator, applied to gift cards.
     */
    private class DefaultGiftCardComparator implements Comparator<GiftCard> {
        @Override
        public int compare(GiftCard o1, GiftCard o2) {
            if (o1 == null && o2 == null) {
                return 0;
            } else if (o1 == null) {
                return -1;
            } else if (o2 == null) {
                return 1;
            }

            if (o1.getUsersDefaultCard() && o2.getUsersDefaultCard()) {
                return 0;
            } else if (o1.getUsersDefaultCard()) {
                return -1;
            } else {
                return 1;
            }
        }
    }

    /**
     * Positions run gift cards first, then credit cards, then one add-payment page. Example: two
     * gift cards and one credit card give pages 0 and 1 for gift cards, page 2 for credit card
     * index 0, and page 3 for add payment.
     */
    private class PaymentScanAdapter extends FragmentStateAdapter {

        private static final int GIFT_CARD = 1;
        private static final int CREDIT_CARD = 2;
        private static final int MANAGE = 3;

        private List<GiftCard> giftCards;
        private List<CreditCardPayment> creditCards;

        public PaymentScanAdapter(Fragment fragment, List<GiftCard> giftCards, List<CreditCardPayment> creditCards) {
            super(fragment);

            this.giftCards = giftCards;
            this.creditCards = creditCards;
        }

        public void setGiftCards(List<GiftCard> giftCards) {
            this.giftCards = giftCards;
            this.notifyDataSetChanged();
        }

        public void setCreditCards(List<CreditCardPayment> creditCards) {
            this.creditCards = creditCards;
            this.notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            int giftCardsSize = 0;
            if (giftCards != null) {
                giftCardsSize = giftCards.size();
            }
            int creditCardsSize = 0;
            if (creditCards != null) {
                creditCardsSize = creditCards.size();
            }

            if (position >= 0 && position < giftCardsSize) {
                return GIFT_CARD;
            } else if (position >= giftCardsSize && position < giftCardsSize + creditCardsSize) {
                return CREDIT_CARD;
            } else if (position >= giftCardsSize + creditCardsSize) {
                return MANAGE;
            }
            // Reached only for negative positions, since every non-negative position falls into
            // one of the three ranges.
            return super.getItemViewType(position);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            int giftCardsSize = 0;
            if (giftCards != null) {
                giftCardsSize = giftCards.size();
            }
            int creditCardsSize = 0;
            if (creditCards != null) {
                creditCardsSize = creditCards.size();
            }

            switch (getItemViewType(position)) {
                case GIFT_CARD:
                    SingleScanFragment giftCardScanFragment = new SingleScanFragment();
                    giftCardScanFragment.setGiftCard(giftCards.get(position));
                    return giftCardScanFragment;
                case CREDIT_CARD:
                    SingleScanFragment creditCardScanFragment = new SingleScanFragment();
                    // Credit card indexes are offset by the gift card count because gift cards
                    // occupy the first positions.
                    creditCardScanFragment.setCreditCard(creditCards.get(position - giftCardsSize));
                    return creditCardScanFragment;
                case MANAGE:
                    SingleScanAddPaymentMethodsFragment singleScanAddPaymentMethodsFragment = new SingleScanAddPaymentMethodsFragment();
                    return singleScanAddPaymentMethodsFragment;
                default:
                    SingleScanAddPaymentMethodsFragment defaultFragment = new SingleScanAddPaymentMethodsFragment();
                    return defaultFragment;
            }
        }

        @Override
        public int getItemCount() {
            // Starts at 1 for the add-payment page, so the count is never 0 and the last index is
            // always that page.
            int itemCount = 1;
            if (giftCards != null) {
                itemCount += giftCards.size();
            }
            if (creditCards != null) {
                itemCount += creditCards.size();
            }
            return itemCount;
        }

        @Override
        public boolean containsItem(long itemId) {
            return false;
        }
    }
}
