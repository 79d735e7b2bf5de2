/*
 * Builds and maintains the account tab: rows for account, gift card, support and links, shown or
 * hidden according to merchant options, app settings resource keys, available order modes and the
 * client configuration. Labels come from server content blocks, with string resources as fallback.
 * onCreateView inflates the binding and makes the first pass, onResume re-applies the
 * login-dependent part through updateUI, and subscribed bus events for login, logout, user data,
 * favorite stores, order history, biometric status and foregrounding patch single rows afterwards.
 * Login, password change and favorite store selection use request codes, so onActivityResult can
 * rebuild the screen, mostly by detaching and reattaching this fragment. The binding field holds a
 * view only between onCreateView and onDestroyView.
 */
package com.ixverix.android.whitelabel.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.activities.CAFActivity;
import com.ixverix.android.cardfreecomponents.activities.CAFContactSupportActivity;
import com.ixverix.android.cardfreecomponents.activities.CAFDeliveryAddressListActivity;
import com.ixverix.android.cardfreecomponents.activities.CAFFAQActivity;
import com.ixverix.android.cardfreecomponents.activities.CAFFavoriteOrdersListActivity;
import com.ixverix.android.cardfreecomponents.activities.CAFNotificationPreferencesActivity;
import com.ixverix.android.cardfreecomponents.activities.CAFPaymentListActivity;
import com.ixverix.android.cardfreecomponents.activities.CAFTermsActivity;
import com.ixverix.android.cardfreecomponents.activities.CAFUpdatePasswordActivity;
import com.ixverix.android.cardfreecomponents.activities.ContainerActivity;
import com.ixverix.android.cardfreecomponents.activities.LoginActivity;
import com.ixverix.android.cardfreecomponents.activities.ProfileActivity;
import com.ixverix.android.cardfreecomponents.activities.RegistrationLandingActivity;
import com.ixverix.android.cardfreecomponents.dialogs.CheckGiftCardBalanceDialog;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonAlertDialog;
import com.ixverix.android.cardfreecomponents.events.AppForegroundedEvent;
import com.ixverix.android.cardfreecomponents.events.BiometricStatusChangedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.FavoriteStoresRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.GoToHomeTabEvent;
import com.ixverix.android.cardfreecomponents.events.MessageEvent;
import com.ixverix.android.cardfreecomponents.events.OrderHistoryRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.UserDataRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.fragments.CAFBiometricFragment;
import com.ixverix.android.cardfreecomponents.fragments.CAFFragment;
import com.ixverix.android.cardfreecomponents.interfaces.CAFBiometricPromptListener;
import com.ixverix.android.cardfreecomponents.interfaces.CAFConfig;
import com.ixverix.android.cardfreecomponents.interfaces.CAFOnHeaderClickListener;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.views.CTACellView;
import com.ixverix.android.cardfreecomponents.views.SectionHeader;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.events.LoggedInEvent;
import com.ixverix.android.sdk.events.LoggedOutEvent;
import com.ixverix.android.sdk.notifications.NotificationManager;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.payment.creditcard.MerchantPaymentGateway;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.content.MetaData;
import com.ixverix.android.sdk.settings.links.Link;
import com.ixverix.android.sdk.settings.links.LinkList;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.settings.objects.ContactSupportData;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.settings.objects.OrderMode;
import com.ixverix.android.sdk.settings.objects.UserValidation;
import com.ixverix.android.sdk.store.FavoriteStore;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.user.User;
import com.ixverix.android.sdk.user.UserManager;
import com.ixverix.android.whitelabel.R;
import com.ixverix.android.whitelabel.activities.HomeActivity;
import com.ixverix.android.whitelabel.databinding.AccountFragmentBinding;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Serves as its own header click listener and as the listener for the biometric prompt that the
 * fingerprint switch opens.
 */
public class AccountFragment extends CAFFragment implements CAFOnHeaderClickListener, CAFBiometricPromptListener {

    public static final String TAG = "AccountFragment";
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; only the
     * fact that they differ matters here.
     */
    private static final int PASSWORD_REQUEST = 0x1001;
    private static final int LOGIN_REQUEST = 0x1003;
    private static final int SELECT_FAV_REQUEST = 0x1004;
    /**
     * Sign-in link text and the sentence it sits in. initContent fills them from the MoreTab
     * content, and showLoginLink falls back to string resources for either one that is still null;
     * the sentence holds one %s slot that receives signInText.
     */
    String signInText = null;
    String signInBlurb = null;
    /**
     * Assigned in onCreateView and set to null in onDestroyView; bus handlers and async callbacks
     * use it, and only some of them check for null first.
     */
    private AccountFragmentBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the framework adds the returned root view to the
        // container itself.
        binding = AccountFragmentBinding.inflate(inflater, container, false);
        binding.header.setOnHeaderClickListener(this);
        if (getActivity() != null) {
            // When the hosting activity was started for a result, the header is given type 0
            // instead of its layout default.
            if (getActivity().getCallingActivity() != null) {
                binding.header.setType(0);
            }
            // The header title is the MobileNavigationBar item-more label, or the R.string.more
            // resource when that content or its metadata is missing.
            ContentData navContent = getContentData("MobileNavigationBar");
            MetaData navMeta = null;
            if (navContent != null) {
                navMeta = navContent.getMetaData();
            }
            if (navMeta != null) {
                binding.header.setText(navMeta.getItemMore());
            } else {
                binding.header.setText(getString(R.string.more));
            }
            try {
                // Shows versionName and versionCode through the versionString format; if the
                // package lookup fails, the text shows 0.0.0 and 0 and the exception goes to the
                // application's exception handler.
                PackageInfo info = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
                binding.version.setText(String.format(getString(R.string.versionString), info.versionName, String.valueOf(info.versionCode)));
            } catch (PackageManager.NameNotFoundException e) {
                binding.version.setText(String.format(getString(R.string.versionString), "0.0.0", "0"));
                CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to get App Version", e);
            }
        }
        // Must run before showLoginLink, which the logged-out branch below calls, so that server
        // sign-in texts win over the resource defaults filled in there.
        initContent();

        // Without merchant options, contact support is shown and the favorite store row hidden,
        // and neither the inbox row nor the footer and header links get set up.
        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        if (merchantOptions != null) {
            if (merchantOptions.getDisableContactUsLink()) {
                binding.contactSupport.setVisibility(View.GONE);
                binding.contactDivider.setVisibility(View.GONE);
            } else {
                binding.contactSupport.setVisibility(View.VISIBLE);
                binding.contactDivider.setVisibility(View.VISIBLE);
            }
            // The favorite store row needs a user validation rule on favoriteStoreId that applies
            // to Mobile; see showFavoriteStore.
            if (showFavoriteStore(merchantOptions)) {
                binding.favStore.setVisibility(View.VISIBLE);
                binding.favStoreDivider.setVisibility(View.VISIBLE);
                updateFavStore(merchantOptions);
            } else {
                binding.favStore.setVisibility(View.GONE);
                binding.favStoreDivider.setVisibility(View.GONE);
            }
            initLinks(merchantOptions.getLinks());
            updateMessages();
        } else {
            binding.contactSupport.setVisibility(View.VISIBLE);
            binding.contactDivider.setVisibility(View.VISIBLE);
            binding.favStore.setVisibility(View.GONE);
            binding.favStoreDivider.setVisibility(View.GONE);
        }

        // With a non-empty order mode list, each flag takes the mobile flag of the mode of that
        // type, and a later mode of the same type overwrites an earlier one. With a null or empty
        // list the client configuration decides both flags.
        List<OrderMode> modes = AppSettingsManager.INSTANCE.getAvailableOrderModes();
        boolean shippingEnabled = false;
        boolean deliveryEnabled = false;
        if (modes != null && modes.size() > 0) {
            for (OrderMode orderMode : modes) {
                if (orderMode.getType().equalsIgnoreCase("Delivery")) {
                    deliveryEnabled = orderMode.getMobile();
                } else if (orderMode.getType().equalsIgnoreCase("Shipping")) {
                    shippingEnabled = orderMode.getMobile();
                }
            }
        } else {
            deliveryEnabled = CAFApplication.getInstance().getClientConfiguration().isDeliveryEnabled();
            shippingEnabled = CAFApplication.getInstance().getClientConfiguration().isShippingEnabled();
        }

        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        // Resource values are strings. hideAddress starts empty, so equalsIgnoreCase is safe when
        // the key is missing. Addresses are hidden when the key reads true in any case, or when
        // neither shipping nor delivery is on. Example: key missing, Delivery mobile true,
        // Shipping mobile false leaves the row visible.
        String hideAddress = "";
        if (appSettings != null && appSettings.getResourceFromKey("hide-addresses") != null) {
            hideAddress = appSettings.getResourceFromKey("hide-addresses");
        }
        if (hideAddress.equalsIgnoreCase("true") || (!shippingEnabled && !deliveryEnabled)) {
            binding.deliveryAddresses.setVisibility(View.GONE);
            binding.addressDivider.setVisibility(View.GONE);
        } else {
            binding.deliveryAddresses.setVisibility(View.VISIBLE);
            binding.addressDivider.setVisibility(View.VISIBLE);
        }

        // FAQ row and its divider follow the client configuration alone.
        if (CAFApplication.getInstance().getClientConfiguration().isFAQEnabled()) {
            binding.faq.setVisibility(View.VISIBLE);
            binding.faqDivider.setVisibility(View.VISIBLE);
        } else {
            binding.faq.setVisibility(View.GONE);
            binding.faqDivider.setVisibility(View.GONE);
        }

        // Favorite orders are hidden when hide-favorites reads true or the client configuration
        // turns them off; either one is enough.
        String hideFavorites = "";
        if (appSettings != null && appSettings.getResourceFromKey("hide-favorites") != null) {
            hideFavorites = appSettings.getResourceFromKey("hide-favorites");
        }
        if (hideFavorites.equalsIgnoreCase("true") || !CAFApplication.getInstance().getClientConfiguration().isFavoriteOrdersEnabled()) {
            binding.favoriteOrders.setVisibility(View.GONE);
            binding.favoritesDivider.setVisibility(View.GONE);
        } else {
            binding.favoriteOrders.setVisibility(View.VISIBLE);
            binding.favoritesDivider.setVisibility(View.VISIBLE);
        }

        // The navigation section appears only if send gift or check balance ends up visible. Send
        // gift needs gifting enabled and SendGift absent from the merchant's nav bar item list,
        // where a null list counts as absent. Check balance needs gift card management; its
        // divider is turned on only when send gift is already visible. Example: gifting on,
        // SendGift listed, management on gives header shown, send gift gone, check balance shown.
        if (PaymentManager.INSTANCE.getGiftCardSettings() != null) {
            List<String> hiddenNavItems = null;
            if (AppSettingsManager.INSTANCE.getMerchantSettings() != null) {
                hiddenNavItems = AppSettingsManager.INSTANCE.getMerchantSettings().getMobileNavBarItems();
            }
            if (PaymentManager.INSTANCE.getGiftCardSettings().getGiftingEnabled() && (hiddenNavItems == null || !hiddenNavItems.contains("SendGift"))) {
                binding.navigationHeader.setVisibility(View.VISIBLE);
                binding.navigationDivider.setVisibility(View.VISIBLE);
                binding.sendGift.setVisibility(View.VISIBLE);
            } else {
                binding.sendGift.setVisibility(View.GONE);
            }
            if (PaymentManager.INSTANCE.getGiftCardSettings().getGiftCardManagementEnabled()) {
                binding.navigationHeader.setVisibility(View.VISIBLE);
                binding.navigationDivider.setVisibility(View.VISIBLE);
                if (binding.sendGift.getVisibility() == View.VISIBLE) {
                    binding.checkBalanceDivider.setVisibility(View.VISIBLE);
                }
                binding.checkBalance.setVisibility(View.VISIBLE);
            } else {
                binding.checkBalanceDivider.setVisibility(View.GONE);
                binding.checkBalance.setVisibility(View.GONE);
            }
            // Runs after both decisions above and undoes the header and divider VISIBLE they may
            // have set when neither row ended up visible.
            if (binding.sendGift.getVisibility() != View.VISIBLE && binding.checkBalance.getVisibility() != View.VISIBLE) {
                binding.navigationHeader.setVisibility(View.GONE);
                binding.navigationDivider.setVisibility(View.GONE);
            }
        } else {
            binding.navigationHeader.setVisibility(View.GONE);
            binding.navigationDivider.setVisibility(View.GONE);
            binding.sendGift.setVisibility(View.GONE);
            binding.checkBalanceDivider.setVisibility(View.GONE);
            binding.checkBalance.setVisibility(View.GONE);
        }

        // Logged out: account rows and delete account are hidden and the sign-in card is set up;
        // the version label is pushed down by 185dp, a margin updateUI and onLoggedInEvent set
        // back to 0.
        if (!OauthManager.INSTANCE.isLoggedIn()) {
            binding.deleteAccount.setVisibility(View.GONE);
            binding.deleteAccountDivider.setVisibility(View.GONE);
            binding.account.setVisibility(View.GONE);
            binding.accountHeader.setVisibility(View.GONE);
            binding.manageAccountLayout.setVisibility(View.GONE);
            binding.loggedInInfoContainer.setVisibility(View.GONE);
            showLoginLink();
            // The cast relies on the version view sitting inside a LinearLayout; convertDpToPixels
            // turns the dp value into pixels for the current screen.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.version.getLayoutParams();
            layoutParams.topMargin = CAFUtility.convertDpToPixels(getActivity(), 185f);
            binding.version.setLayoutParams(layoutParams);
        } else {
            binding.deleteAccount.setVisibility(View.VISIBLE);
            binding.deleteAccountDivider.setVisibility(View.VISIBLE);
            binding.account.setVisibility(View.VISIBLE);
            binding.accountHeader.setVisibility(View.VISIBLE);
            binding.manageAccountLayout.setVisibility(View.VISIBLE);
            // The logged-out card is hidden here explicitly because showLoginLink, which decides
            // its visibility, is not called in this branch.
            binding.loggedOutInfoContainer.setVisibility(View.GONE);
            binding.loggedInInfoContainer.setVisibility(View.VISIBLE);
            setUserData();

        }
        // Lets the fingerprint switch change on a tap but not by a swipe; see
        // DisableSwipeMotionListener.
        binding.fingerprintSwitch.setOnTouchListener(new DisableSwipeMotionListener());
        // Listeners are attached only after setUserData has set the fingerprint switch, so that
        // first setChecked does not fire onFingerprintSwitchToggle; later setChecked calls from
        // updateUI or events fire it whenever they change the state.
        initOnClicks();
        return binding.getRoot();
    }

    /**
     * Shows the inbox row only when merchant options enable the message inbox and
     * mobile-inbox-icon-location equals moreTab in any case. An unread count above zero becomes
     * the secondary text, and zero hides it. When the conditions fail, the row's visibility is
     * left as it was, and without user data the count text stays unchanged. Runs from onCreateView
     * and again on each UserDataRetrievedEvent.
     */
    private void updateMessages() {
        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        String inboxKey = "";
        if (appSettings != null && appSettings.getResourceFromKey("mobile-inbox-icon-location") != null) {
            inboxKey = appSettings.getResourceFromKey("mobile-inbox-icon-location");
        }
        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();

        if (merchantOptions != null && merchantOptions.getMessageInboxEnabled() && (inboxKey != null && inboxKey.equalsIgnoreCase("moreTab"))) {
            binding.inbox.setVisibility(View.VISIBLE);
            binding.inboxDivider.setVisibility(View.VISIBLE);
            User userData = UserManager.INSTANCE.getUserData();
            if (userData != null) {
                if (userData.getUnreadInboxMessageCount() > 0) {
                    binding.inbox.setSecondaryText("" + userData.getUnreadInboxMessageCount());
                } else {
                    binding.inbox.hideSecondaryText();
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Re-applies the login-dependent rows each time the fragment resumes, so changes made in
        // activities launched from here show on return; refreshVerification comes from the base
        // class.
        super.onResume();
        updateUI();
        refreshVerification();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, code that touches binding without a null check fails, so callbacks that may
        // arrive later need guards like the one in onBiometricFinished.
        binding = null;
    }

    /**
     * Switches rows between the logged-in and logged-out layouts. The logged-in branch mirrors
     * onLoggedInEvent and also refreshes the favorite store name and applies the
     * hide-order-history key; the logged-out branch mirrors onLoggedOutEvent.
     */
    private void updateUI() {
        if (OauthManager.INSTANCE.isLoggedIn()) {
            binding.account.setVisibility(View.VISIBLE);
            binding.accountHeader.setVisibility(View.VISIBLE);
            binding.manageAccountLayout.setVisibility(View.VISIBLE);
            binding.loggedOutInfoContainer.setVisibility(View.GONE);
            binding.loggedInInfoContainer.setVisibility(View.VISIBLE);
            binding.deleteAccount.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.version.getLayoutParams();
            layoutParams.topMargin = CAFUtility.convertDpToPixels(getActivity(), 0f);
            binding.version.setLayoutParams(layoutParams);
            MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
            // The name is refreshed only in single-favorite mode and only when onCreateView made
            // the favorite store row visible.
            if (merchantOptions != null && merchantOptions.getMaximumCountFavoriteStore() == 1 && binding.favStore.getVisibility() == View.VISIBLE) {
                setFavoriteStoreName();
            }
            setUserData();
            CAFConfig config = CAFApplication.getInstance().getClientConfiguration();
            List<Order> orderHistory = OrderManager.INSTANCE.getOrderHistory();
            AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
            // Runs after setUserData, which sets the same order history rows without reading
            // hide-order-history, so this result is the one that stays. The row needs the key not
            // true, history enabled in config and at least one order.
            String hideHistory = "";
            if (appSettings != null && appSettings.getResourceFromKey("hide-order-history") != null) {
                hideHistory = appSettings.getResourceFromKey("hide-order-history");
            }
            if (!hideHistory.equalsIgnoreCase("true") && config.isOrderHistoryEnabled() && orderHistory != null && orderHistory.size() > 0) {
                binding.orderHistory.setVisibility(View.VISIBLE);
                binding.orderHistoryDivider.setVisibility(View.VISIBLE);
            } else {
                binding.orderHistory.setVisibility(View.GONE);
                binding.orderHistoryDivider.setVisibility(View.GONE);
            }
        } else {
            binding.account.setVisibility(View.GONE);
            binding.accountHeader.setVisibility(View.GONE);
            binding.manageAccountLayout.setVisibility(View.GONE);
            showLoginLink();
            binding.loggedInInfoContainer.setVisibility(View.GONE);
            binding.deleteAccount.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.version.getLayoutParams();
            layoutParams.topMargin = CAFUtility.convertDpToPixels(getActivity(), 185f);
            binding.version.setLayoutParams(layoutParams);
        }
    }


    /**
     * Copies labels from two content blocks: MoreTab supplies the logged-out card and sign-in
     * sentence, MenuDropdown supplies every row and section title. When a block or its metadata is
     * missing, those views keep the text from the layout.
     */
    private void initContent() {
        ContentData content = getContentData("MoreTab");
        if (content != null && content.getMetaData() != null) {
            binding.loggedOutTitle.setText(content.getMetaData().getCreateAccountTitle());
            binding.loggedOutMessage.setText(content.getMetaData().getCreateAccountDescription());
            binding.guestSignUpButton.setText(content.getMetaData().getCreateAccountCta());
            signInBlurb = content.getMetaData().getLoginDescription();
            // A login description without %s gets " %s" appended, so String.format in
            // showLoginLink has a slot for the link text; for example "Already a member?" becomes
            // "Already a member? %s".
            if (signInBlurb != null && !signInBlurb.contains("%s")) {
                signInBlurb = signInBlurb + " %s";
            }
            signInText = content.getMetaData().getLoginCta();
        }

        ContentData navBarData = getContentData("MenuDropdown");
        if (navBarData != null && navBarData.getMetaData() != null) {
            MetaData metaData = navBarData.getMetaData();
            binding.accountHeader.setTitle(metaData.getTitleAccount());
            binding.account.setText(metaData.getItemMyAccount());
            binding.favStoreText.setText(metaData.getItemFavoriteStore());
            binding.password.setText(metaData.getItemPassword());
            binding.favoriteOrders.setText(metaData.getItemFavorites());
            binding.paymentMethods.setText(metaData.getItemPaymentMethods());
            binding.orderHistory.setText(metaData.getItemOrderHistory());
            binding.deliveryAddresses.setText(metaData.getItemAddresses());
            binding.notificationsPreferences.setText(metaData.getItemNotificationPreferences());
            binding.fingerprintText.setText(metaData.getItemFingerprintId());
            binding.navigationHeader.setTitle(metaData.getTitleNavigation());
            binding.sendGift.setText(metaData.getItemSendAGiftCard());
            binding.checkBalance.setText(metaData.getItemCheckGiftCardBalance());
            binding.generalHeader.setTitle(metaData.getTitleSupport());
            binding.contactSupport.setText(metaData.getItemContactUs());
            binding.faq.setText(metaData.getItemFaqs());
            binding.termsConditions.setText(metaData.getItemTermsAndConditions());
            binding.privacyPolicy.setText(metaData.getItemPrivacyPolicy());
            binding.deleteAccount.setText(metaData.getItemDeleteMyAccount());
            binding.inbox.setText(metaData.getItemInbox());
            binding.logOut.setText(metaData.getItemSignOut());
        }
    }

    /**
     * Fills in resource defaults for any sign-in text still null, then shows the logged-out card
     * unless merchant options exist and disable sign-up. The blurb is formatted with signInText
     * and handed to CAFUtility.setSpannable with a ClickableSpan and signInText as the part to
     * mark, drawn in the brand color without underline. Example: "Have an account? %s" with "Sign
     * in" gives "Have an account? Sign in", and a tap on the link opens LoginActivity through
     * onGuestSignInClick.
     */
    private void showLoginLink() {
        if (signInBlurb == null) {
            signInBlurb = getString(R.string.loggedOutInfoContainerSignInMessageMore);
        }
        if (signInText == null) {
            signInText = getString(R.string.loggedOutInfoContainerSignInButton);
        }

        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();

        if (merchantOptions != null && !merchantOptions.getSignUpEnabled()) {
            binding.loggedOutInfoContainer.setVisibility(View.GONE);
        } else {
            binding.loggedOutInfoContainer.setVisibility(View.VISIBLE);
        }

        Spannable buttonSpan = Spannable.Factory.getInstance().newSpannable(String.format(signInBlurb, signInText));
        CAFUtility.setSpannable(binding.guestSignIn, buttonSpan, new ClickableSpan() {
            @Override
            public void onClick(View v) {
                onGuestSignInClick();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.brand));
            }
        }, signInText);

        // A TextView passes taps to ClickableSpan objects only when it has a LinkMovementMethod.
        binding.guestSignIn.setMovementMethod(new LinkMovementMethod());
    }

    /**
     * Each row click goes to its public handler below; the three social buttons share
     * onLinksClick, which reads the URL that initLinks stored in the view tag.
     */
    private void initOnClicks() {
        binding.guestSignUpButton.setOnClickListener(v -> onGuestSignUpClick());
        binding.logOut.setOnClickListener(v -> onLogOutClick());
        binding.account.setOnClickListener(v -> onAccountClick());
        binding.paymentMethods.setOnClickListener(v -> onPaymentMethodsClick());
        binding.orderHistory.setOnClickListener(v -> onOrderHistoryClick());
        binding.password.setOnClickListener(v -> onPasswordClick());
        binding.deliveryAddresses.setOnClickListener(v -> onAddressClick());
        binding.favoriteOrders.setOnClickListener(v -> onFavoriteOrdersClick());
        binding.notificationsPreferences.setOnClickListener(v -> onNotificationsPreferencesClick());
        binding.contactSupport.setOnClickListener(v -> onContactSupportClick());
        binding.faq.setOnClickListener(v -> onFAQClick());
        binding.termsConditions.setOnClickListener(v -> onTermsClick());
        binding.privacyPolicy.setOnClickListener(v -> onPrivacyClick());
        binding.deleteAccount.setOnClickListener(v -> onDeleteAccountClick());
        binding.favStore.setOnClickListener(v -> onFavoriteStoreClick());
        binding.fingerprintSwitch.setOnCheckedChangeListener((compoundButton, b) -> onFingerprintSwitchToggle());
        binding.sendGift.setOnClickListener(v -> onSendGiftClick());
        binding.checkBalance.setOnClickListener(v -> onCheckGiftCardBalanceClick());
        binding.inbox.setOnClickListener(v -> onInboxClick());
        View.OnClickListener onLinksClickListener = this::onLinksClick;
        binding.twitterLink.setOnClickListener(onLinksClickListener);
        binding.facebookLink.setOnClickListener(onLinksClickListener);
        binding.instagramLink.setOnClickListener(onLinksClickListener);
    }

    /**
     * Takes the first list of type Footer and reveals the Twitter, Facebook and Instagram buttons
     * by matching each link's display name in any case, storing the link URL as that button's tag.
     * Every list of type Header becomes its own section through addHeaderLinks, so two Header
     * lists give two sections.
     */
    private void initLinks(List<LinkList> linkLists) {
        if (linkLists != null) {
            LinkList footer = null;
            for (LinkList list : linkLists) {
                if (list.getType().equalsIgnoreCase("Footer")) {
                    footer = list;
                    break;
                }
            }
            if (footer != null) {
                for (Link link : footer.getLinks()) {
                    if (link.getDisplayName() != null) {
                        if (link.getDisplayName().equalsIgnoreCase("Twitter")) {
                            binding.twitterLink.setVisibility(View.VISIBLE);
                            binding.twitterLink.setTag(link.getUrl());
                        } else if (link.getDisplayName().equalsIgnoreCase("Facebook")) {
                            binding.facebookLink.setVisibility(View.VISIBLE);
                            binding.facebookLink.setTag(link.getUrl());
                        } else if (link.getDisplayName().equalsIgnoreCase("Instagram")) {
                            binding.instagramLink.setVisibility(View.VISIBLE);
                            binding.instagramLink.setTag(link.getUrl());
                        }
                    }
                }
                // The container is hidden first and shown again if any child is visible; buttons
                // that no footer link turned on keep their layout visibility.
                binding.linksContainer.setVisibility(View.GONE);
                for (int i = 0; i < binding.linksContainer.getChildCount(); i++) {
                    if (binding.linksContainer.getChildAt(i).getVisibility() == View.VISIBLE) {
                        binding.linksContainer.setVisibility(View.VISIBLE);
                    }
                }
            }

            for (LinkList list : linkLists) {
                if (list.getType() != null && list.getType().equalsIgnoreCase("Header")) {
                    addHeaderLinks(list);
                }
            }
        }
    }

    /**
     * Appends to headerLinks a section header and a 1dp gray divider, then for each link a 46dp
     * row that opens its URL with ACTION_VIEW, followed by another divider. A null or empty list
     * hides the section and its divider instead. Nothing here removes earlier children; example:
     * two links add six views, namely header, divider, row, divider, row, divider.
     */
    private void addHeaderLinks(LinkList list) {
        if (list == null || list.getLinks() == null || list.getLinks().size() == 0) {
            binding.linksDivider.dividerRoot.setVisibility(View.GONE);
            binding.headerLinks.setVisibility(View.GONE);
        } else {
            SectionHeader header = new SectionHeader(getActivity(), CAFUtility.convertDpToPixels(getContext(), 16f), CAFUtility.convertDpToPixels(getContext(), 16f));
            header.setTitle(list.getTitle());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.headerLinks.addView(header, params);

            View divider = new View(getContext());
            divider.setBackgroundColor(getResources().getColor(R.color.gray2, null));
            LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CAFUtility.convertDpToPixels(getContext(), 1f));
            binding.headerLinks.addView(divider, dividerParams);

            if (list.getLinks() != null && list.getLinks().size() > 0) {
                binding.linksDivider.dividerRoot.setVisibility(View.VISIBLE);
                binding.headerLinks.setVisibility(View.VISIBLE);
                for (Link link : list.getLinks()) {
                    CTACellView ctaCellView = new CTACellView(getActivity());
                    ctaCellView.setText(link.getDisplayName());
                    // The lambda captures this loop's link, so each row opens its own URL.
                    ctaCellView.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getUrl()))));
                    params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CAFUtility.convertDpToPixels(getContext(), 46f));
                    binding.headerLinks.addView(ctaCellView, params);

                    divider = new View(getContext());
                    divider.setBackgroundColor(getResources().getColor(R.color.gray2, null));
                    dividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CAFUtility.convertDpToPixels(getContext(), 1f));
                    binding.headerLinks.addView(divider, dividerParams);
                }
            }
        }
    }

    /**
     * Same logged-out layout as the else branch of updateUI, including the 185dp version margin;
     * logoutProceed posts this event after a logout from this screen.
     */
    @Subscribe
    public void onLoggedOutEvent(LoggedOutEvent event) {
        binding.account.setVisibility(View.GONE);
        binding.accountHeader.setVisibility(View.GONE);
        binding.manageAccountLayout.setVisibility(View.GONE);
        showLoginLink();
        binding.loggedInInfoContainer.setVisibility(View.GONE);
        binding.deleteAccount.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.version.getLayoutParams();
        layoutParams.topMargin = CAFUtility.convertDpToPixels(getActivity(), 185f);
        binding.version.setLayoutParams(layoutParams);
    }

    /**
     * Logged-in layout like the first branch of updateUI, but without the favorite store refresh
     * or the hide-order-history check; setUserData sets payment, order history, fingerprint and
     * greeting.
     */
    @Subscribe
    public void onLoggedInEvent(LoggedInEvent event) {
        binding.account.setVisibility(View.VISIBLE);
        binding.accountHeader.setVisibility(View.VISIBLE);
        binding.manageAccountLayout.setVisibility(View.VISIBLE);
        binding.loggedOutInfoContainer.setVisibility(View.GONE);
        binding.loggedInInfoContainer.setVisibility(View.VISIBLE);
        binding.deleteAccount.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.version.getLayoutParams();
        layoutParams.topMargin = CAFUtility.convertDpToPixels(getActivity(), 0f);
        binding.version.setLayoutParams(layoutParams);
        setUserData();
    }

    @Subscribe
    public void onUserDataRetrievedEvent(UserDataRetrievedEvent event) {
        // Fresh user data can change the unread inbox count.
        updateMessages();
    }

    /**
     * Returns true at the first validation whose property is favoriteStoreId in any case and whose
     * platform list is null, empty or contains Mobile. Example: a rule with platforms [Web] is
     * skipped, while [] or [Mobile, Web] on favoriteStoreId returns true; no validation list gives
     * false.
     */
    private boolean showFavoriteStore(MerchantOptions merchantOptions) {
        List<UserValidation> validationList = merchantOptions.getUserValidationList();
        if (validationList != null) {
            for (UserValidation validation : validationList) {
                boolean res = true;
                List<String> platformTypes = validation.getPlatformTypes();
                if (platformTypes != null && platformTypes.size() != 0) {
                    if (!platformTypes.contains("Mobile")) {
                        res = false;
                    }
                }
                if (validation.getProperty().equalsIgnoreCase("favoriteStoreId") && res) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * In single-favorite mode the cached name shows at once, then the store manager refreshes the
     * favorites and the name is set again on completion. An error hides the progress dialog and,
     * for a revoked token, posts a token revoked event, leaving the row as it was. Any other
     * maximum count hides the description line.
     */
    private void updateFavStore(MerchantOptions merchantOptions) {
        if (merchantOptions.getMaximumCountFavoriteStore() == 1) {
            setFavoriteStoreName();
            StoreManager.INSTANCE.retrieveFavStores(new Response() {
                @Override
                public void complete(Object result) {
                    setFavoriteStoreName();
                }

                @Override
                public void error(Throwable throwable) {
                    hideProgressDialog();
                    if (throwable instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }
                }
            });
        } else {
            binding.favStoreDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Uses only the first favorite store and prefers a non-empty display name over the
     * description. Example: display name "" and description "Main St" shows "Main St"; when both
     * are empty, or there are no favorites, the description line is hidden.
     */
    private void setFavoriteStoreName() {
        List<FavoriteStore> favoriteStoreList = StoreManager.INSTANCE.getFavStores();
        if (favoriteStoreList != null && favoriteStoreList.size() > 0) {
            FavoriteStore store = favoriteStoreList.get(0);
            String name = store.getDisplayName() != null && store.getDisplayName().length() > 0 ? store.getDisplayName() : store.getDescription();
            if (name != null && name.length() > 0) {
                binding.favStoreDesc.setText(name);
                binding.favStoreDesc.setVisibility(View.VISIBLE);
            } else {
                binding.favStoreDesc.setVisibility(View.GONE);
            }

        } else {
            binding.favStoreDesc.setVisibility(View.GONE);
        }
    }


    /**
     * Views whose tag is not a String, such as social buttons no footer link configured, ignore
     * the click.
     */
    public void onLinksClick(View v) {
        if (v.getTag() instanceof String) {
            String url = (String) v.getTag();
            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }
    }

    /**
     * Sign up and sign in share LOGIN_REQUEST, so both lead to the same branch of
     * onActivityResult; the new screen fades in.
     */
    public void onGuestSignUpClick() {
        if (getActivity() != null) {
            startActivityForResult(new Intent(getActivity(), RegistrationLandingActivity.class), LOGIN_REQUEST);
            getActivity().overridePendingTransition(R.anim.fade_in, 0);
        }
    }

    public void onGuestSignInClick() {
        if (getActivity() != null) {
            startActivityForResult(new Intent(getActivity(), LoginActivity.class), LOGIN_REQUEST);
            getActivity().overridePendingTransition(R.anim.fade_in, 0);
        }
    }

    /**
     * Any return from the login or registration flow rebuilds this fragment by detaching and
     * reattaching it, so onCreateView runs again for the new login state. A result code equal to
     * PASSWORD_REQUEST also posts a logged-in event and a switch to home tab 0.
     * commitAllowingStateLoss lets the rebuild go through even after the activity state has been
     * saved.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOGIN_REQUEST) {
            if (resultCode == PASSWORD_REQUEST) {
                post(new LoggedInEvent());
                post(new GoToHomeTabEvent(getActivity(), 0));
            }
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().detach(AccountFragment.this).attach(AccountFragment.this).commitAllowingStateLoss();
            }
        } else if (requestCode == PASSWORD_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                if (getFragmentManager() != null) {
                    getFragmentManager().beginTransaction().detach(AccountFragment.this).attach(AccountFragment.this).commitAllowingStateLoss();
                }
            }
        } else if (requestCode == SELECT_FAV_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The favStoreId extra carries the chosen Store as JSON, parsed with
                    // LoganSquare; its display name, or its name when that is empty, becomes the
                    // description line. A parse failure is reported and the row stays unchanged.
                    String favStoreJson = data.getStringExtra("favStoreId");
                    if (favStoreJson != null) {
                        try {
                            Store store = LoganSquare.parse(favStoreJson, Store.class);
                            String name = store.getDisplayName() != null && store.getDisplayName().length() > 0 ? store.getDisplayName() : store.getName();
                            binding.favStoreDesc.setText(name);
                            binding.favStoreDesc.setVisibility(View.VISIBLE);
                        } catch (IOException e) {
                            CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse Store", e);
                        }

                    }
                }
            }
        }
    }

    /**
     * Sets the login-dependent rows: payment methods, order history, fingerprint, password,
     * greeting and verification message. nonePayment is true only when a gateway list exists and
     * no gateway has saved credit cards enabled; a null list leaves it false, so the row then
     * depends on config alone. Example: two gateways, the second with saved cards, shows the row
     * when config enables credit cards.
     */
    private void setUserData() {
        CAFConfig config = CAFApplication.getInstance().getClientConfiguration();
        List<MerchantPaymentGateway> gatewayList = PaymentManager.INSTANCE.getMerchantPaymentGateways();
        boolean nonePayment = false;
        if (gatewayList != null) {
            nonePayment = true;
            for (MerchantPaymentGateway gateway : gatewayList) {
                if (gateway.getPaymentMethods() != null && gateway.getPaymentMethods().getSavedCreditCardsEnabled()) {
                    nonePayment = false;
                    break;
                }
            }
        }
        if (config.isCreditCardsEnabled() && !nonePayment) {
            binding.paymentMethods.setVisibility(View.VISIBLE);
            binding.paymentDivider.setVisibility(View.VISIBLE);
        } else {
            binding.paymentMethods.setVisibility(View.GONE);
            binding.paymentDivider.setVisibility(View.GONE);
        }
        List<Order> orderHistory = OrderManager.INSTANCE.getOrderHistory();
        if (config.isOrderHistoryEnabled() && orderHistory != null && orderHistory.size() > 0) {
            binding.orderHistory.setVisibility(View.VISIBLE);
            binding.orderHistoryDivider.setVisibility(View.VISIBLE);
        } else {
            binding.orderHistory.setVisibility(View.GONE);
            binding.orderHistoryDivider.setVisibility(View.GONE);
        }
        // The switch is checked when user data exists and biometrics are enabled for that email;
        // once initOnClicks has run, a change here fires onFingerprintSwitchToggle.
        if (config.isFingerprintEnabled() && CAFBiometricFragment.isBiometricAvailable(getActivity())) {
            binding.fingerprintSwitch.setChecked(UserManager.INSTANCE.getUserData() != null && CAFBiometricFragment.isEnabledUser(UserManager.INSTANCE.getUserData().getEmail()));
            binding.fingerprintContainer.setVisibility(View.VISIBLE);
            binding.fingerprintDivider.setVisibility(View.VISIBLE);
        } else {
            binding.fingerprintContainer.setVisibility(View.GONE);
            binding.fingerprintDivider.setVisibility(View.GONE);
        }

        User user = UserManager.INSTANCE.getUserData();
        // Users who sign in through a third party lose the password and fingerprint rows even if
        // the code above just showed the fingerprint row.
        if (user != null && user.getUsesThirdPartyAuthentication()) {
            binding.password.setVisibility(View.GONE);
            binding.passwordDivider.setVisibility(View.GONE);
            binding.fingerprintContainer.setVisibility(View.GONE);
            binding.fingerprintDivider.setVisibility(View.GONE);
        }

        // The greeting uses the named format only for a non-empty first name, otherwise the
        // no-name string; with no user data the name and email views keep their current text.
        if (user != null) {
            String name = user.getFirstName();
            String hello = getString(R.string.loggedInInfoContainerHeaderNoName);
            if (name != null && name.length() > 0) {
                hello = String.format(Locale.getDefault(), getString(R.string.loggedInInfoContainerHeader), name);
            }
            binding.name.setText(hello);
            binding.email.setText(user.getEmail());
        }

        // Inherited helper that fills the verification text view.
        updateVerificationMessage(binding.verificationText);
    }

    /**
     * Shows a progress dialog, unregisters the push device, then calls logout whether
     * unregistering succeeded or failed; logout hides the dialog and calls logoutProceed on either
     * outcome, so the screen leaves the logged-in state even when the network calls fail.
     */
    public void onLogOutClick() {
        showProgressDialog();
        unregisterPushToken(new Response() {
            @Override
            public void complete(Object result) {
                logout();
            }

            @Override
            public void error(Throwable throwable) {
                logout();
            }
        });
    }

    private void logout() {
        OauthManager.INSTANCE.logout(new Response() {
            @Override
            public void complete(Object result) {
                hideProgressDialog();
                logoutProceed();
            }

            @Override
            public void error(Throwable throwable) {
                hideProgressDialog();
                logoutProceed();
            }
        });
    }

    /**
     * Reads the device id; when the response has accountDeviceId, unregisters that id and, on
     * success, passes the result to the caller and then deletes the Firebase Messaging token.
     * Without that field it completes with null right away. Errors from either call are forwarded
     * to the caller, and a revoked token also posts a token revoked event. The cast assumes the
     * device id call completes with a JsonObject.
     */
    private void unregisterPushToken(final Response response) {
        NotificationManager.INSTANCE.getDeviceIdPushNotification(new Response() {
            @Override
            public void complete(Object result) {
                JsonObject object = (JsonObject) result;
                if (object.has("accountDeviceId")) {
                    String accountDeviceId = object.get("accountDeviceId").getAsString();
                    NotificationManager.INSTANCE.unRegisterDeviceFromPushwoosh(new Response() {
                        @Override
                        public void complete(Object result) {
                            if (response != null) {
                                response.complete(result);
                            }
                            FirebaseMessaging.getInstance().deleteToken();
                        }

                        @Override
                        public void error(Throwable throwable) {
                            if (response != null) {
                                response.error(throwable);
                            }
                            if (throwable instanceof TokenRevokedException) {
                                post(new UserTokenRevokedEvent());
                            }
                        }
                    }, accountDeviceId);
                } else {
                    response.complete(null);
                }
            }

            @Override
            public void error(Throwable throwable) {
                if (response != null) {
                    response.error(throwable);
                }
                if (throwable instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }
            }
        });
    }

    /**
     * Posts the logged-out event, which onLoggedOutEvent also receives, then rebuilds this
     * fragment through detach and attach.
     */
    private void logoutProceed() {
        post(new LoggedOutEvent());
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().detach(AccountFragment.this).attach(AccountFragment.this).commitAllowingStateLoss();
        }
    }

    public void onInboxClick() {
        // ContainerActivity picks its content from the integer type extra; each handler here
        // passes a fixed value.
        Intent intent = new Intent(getActivity(), ContainerActivity.class);
        intent.putExtra("type", 5);
        startActivity(intent);
    }

    public void onAccountClick() {
        startActivity(new Intent(getActivity(), ProfileActivity.class));
    }

    public void onPaymentMethodsClick() {
        startActivity(new Intent(getActivity(), CAFPaymentListActivity.class));
    }

    public void onOrderHistoryClick() {
        Intent intent = new Intent(getActivity(), ContainerActivity.class);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    public void onPasswordClick() {
        getChildFragmentManager().executePendingTransactions();
        startActivityForResult(new Intent(getActivity(), CAFUpdatePasswordActivity.class), PASSWORD_REQUEST);
    }

    public void onAddressClick() {
        Intent intent = new Intent(getActivity(), CAFDeliveryAddressListActivity.class);
        // Marks that the address list was opened from account settings.
        intent.putExtra("fromAccountSettings", true);
        startActivity(intent);
    }

    public void onFavoriteOrdersClick() {
        startActivity(new Intent(getActivity(), CAFFavoriteOrdersListActivity.class));
    }

    public void onSendGiftClick() {
        Intent intent = new Intent(getActivity(), ContainerActivity.class);
        intent.putExtra("type", 6);
        // The sendGift flag travels in a nested Bundle under the args extra, not as a top-level
        // extra.
        Bundle args = new Bundle();
        args.putBoolean("sendGift", true);
        intent.putExtra("args", args);
        startActivity(intent);
    }

    public void onCheckGiftCardBalanceClick() {
        CheckGiftCardBalanceDialog dialog = CheckGiftCardBalanceDialog.makeInstance();
        if (!isAdded() && isRemoving()) {
            return;
        }
        // commitNowAllowingStateLoss adds the dialog fragment right away instead of waiting for
        // the next transaction pass.
        getChildFragmentManager().beginTransaction().add(dialog, "CheckGiftCardBalance").commitNowAllowingStateLoss();
    }

    public void onNotificationsPreferencesClick() {
        startActivity(new Intent(getActivity(), CAFNotificationPreferencesActivity.class));
    }

    /**
     * Opens the merchant's external contact URL with ACTION_VIEW when it passes
     * URLUtil.isValidUrl, otherwise the in-app contact screen. If merchant options are not loaded,
     * they are fetched first behind a progress dialog and the same choice is made on completion. A
     * failed fetch posts an ErrorEvent with the primary server message and code when the message
     * is non-empty, else the generic error text.
     */
    public void onContactSupportClick() {
        if (AppSettingsManager.INSTANCE.getMerchantOptions() != null) {
            ContactSupportData data = AppSettingsManager.INSTANCE.getMerchantOptions().getContact();
            if (data != null && URLUtil.isValidUrl(data.getExternalUrl())) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getExternalUrl())));
            } else {
                startActivity(new Intent(getActivity(), CAFContactSupportActivity.class));
            }
        } else {
            showProgressDialog();
            AppSettingsManager.INSTANCE.retrieveMerchantOptions(new Response() {
                @Override
                public void complete(Object result) {
                    hideProgressDialog();
                    if (AppSettingsManager.INSTANCE.getMerchantOptions() != null) {
                        ContactSupportData data = AppSettingsManager.INSTANCE.getMerchantOptions().getContact();
                        if (data != null && URLUtil.isValidUrl(data.getExternalUrl())) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getExternalUrl()));
                            startActivity(intent);
                            return;
                        }
                    }
                    Intent intent = new Intent(getActivity(), CAFContactSupportActivity.class);
                    startActivity(intent);
                }

                @Override
                public void error(Throwable throwable) {
                    if (throwable instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }

                    String error = getString(R.string.errorGeneric);
                    String errorCode = null;
                    if (throwable instanceof WebErrorSet) {
                        WebError webError = ((WebErrorSet) throwable).getPrimaryError();
                        if (webError.getMessage() != null && webError.getMessage().length() > 0) {
                            error = webError.getMessage();
                            errorCode = webError.getCode();
                        }
                    }
                    post(new ErrorEvent(error, errorCode));
                }
            });
        }
    }

    public void onFAQClick() {
        startActivity(new Intent(getActivity(), CAFFAQActivity.class));
    }

    public void onTermsClick() {
        startActivity(new Intent(getActivity(), CAFTermsActivity.class));
    }

    public void onPrivacyClick() {
        Intent intent = new Intent(getActivity(), CAFTermsActivity.class);
        intent.putExtra("termsType", 1);
        startActivity(intent);
    }

    /**
     * Builds a confirmation dialog from the DeleteAccountPrompt content, falling back to string
     * resources when the content is missing; content without metadata uses the resource button
     * labels. Confirming shows a progress dialog and asks for account deletion: success posts a
     * message event with the success text, and failure posts an ErrorEvent built the same way as
     * in onContactSupportClick.
     */
    public void onDeleteAccountClick() {
        String deleteAccountTitle;
        Spanned deleteAccountBlurb;
        String deleteAccountPrimaryCta;
        String deleteAccountSecondaryCta;
        Drawable drawable;

        ContentData content = getContentData("DeleteAccountPrompt");
        if (content != null) {
            deleteAccountTitle = content.getTitle();
            // The HTML description is parsed with paragraph breaks as line breaks; a null
            // description becomes an empty SpannedString.
            deleteAccountBlurb = content.getDescription() != null ? Html.fromHtml(content.getDescription(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH) : new SpannedString("");
            if (content.getMetaData() != null) {
                deleteAccountPrimaryCta = content.getMetaData().getDeleteAccountPrimaryCta();
                deleteAccountSecondaryCta = content.getMetaData().getDeleteAccountSecondaryCta();
            } else {
                deleteAccountPrimaryCta = getString(R.string.deleteAccountYesButton);
                deleteAccountSecondaryCta = getString(R.string.deleteAccountNoButton);
            }
        } else {
            deleteAccountTitle = getString(R.string.deleteAccountTitle);
            deleteAccountBlurb = new SpannedString(getString(R.string.deleteAccountMessage));
            deleteAccountPrimaryCta = getString(R.string.deleteAccountYesButton);
            deleteAccountSecondaryCta = getString(R.string.deleteAccountNoButton);
        }
        drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_error);

        // toString drops the spans, so the dialog gets plain text; the secondary label is passed
        // before the primary one.
        TwoButtonAlertDialog dialog = new TwoButtonAlertDialog(drawable, null, deleteAccountTitle, deleteAccountBlurb.toString(), deleteAccountSecondaryCta, deleteAccountPrimaryCta);
        dialog.setPositiveButtonOnClickListener(v -> {
            showProgressDialog();
            UserManager.INSTANCE.requestAccountDeletion(new Response() {
                @Override
                public void complete(Object result) {
                    hideProgressDialog();
                    post(new MessageEvent(0, getString(R.string.deleteAccountSuccess), null));
                }

                @Override
                public void error(Throwable throwable) {
                    hideProgressDialog();
                    if (throwable instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }
                    String error = getString(R.string.errorGeneric);
                    String errorCode = null;
                    if (throwable instanceof WebErrorSet) {
                        WebError webError = ((WebErrorSet) throwable).getPrimaryError();
                        if (webError.getMessage() != null && webError.getMessage().length() > 0) {
                            error = webError.getMessage();
                            errorCode = webError.getCode();
                        }
                    }
                    post(new ErrorEvent(error, errorCode));
                }
            });
        });
        getChildFragmentManager().beginTransaction().add(dialog, "").commitNowAllowingStateLoss();
    }

    public void onFavoriteStoreClick() {
        List<FavoriteStore> favoriteStoreList = StoreManager.INSTANCE.getFavStores();
        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        // Opens store selection with selectFavStoreRequest set; in single-favorite mode the
        // current favorite's store id is passed as the preselection. The pick returns through
        // SELECT_FAV_REQUEST.
        Intent intent = new Intent(getActivity(), ContainerActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("selectFavStoreRequest", true);
        if (merchantOptions != null && merchantOptions.getMaximumCountFavoriteStore() == 1 && favoriteStoreList != null && favoriteStoreList.size() > 0) {
            intent.putExtra("selectedFavStore", favoriteStoreList.get(0).getStoreId());
        }
        startActivityForResult(intent, SELECT_FAV_REQUEST);
    }

    @Override
    public void onHeaderButtonClick(int type) {
        // Type 1 finishes the hosting activity; types 3 and 4 finish it and start HomeActivity
        // with no transition animation; other types do nothing.
        switch (type) {
            case 1:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case 3:
            case 4:
                requireActivity().finish();
                startActivity(new Intent(getActivity(), HomeActivity.class));
                requireActivity().overridePendingTransition(0, 0);
                break;
        }
    }

    @Override
    public void onHeaderIconClick(int id) {
        // Any header icon posts a switch to home tab 0.
        post(new GoToHomeTabEvent(getActivity(), 0));
    }

    /**
     * Blocks move events so the switch can't be swiped, only tapped.
     */
    private static class DisableSwipeMotionListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Consuming only ACTION_MOVE leaves down and up events to the switch, so a tap still
            // toggles it.
            return event.getActionMasked() == MotionEvent.ACTION_MOVE;
        }
    }

    @Override
    public void onDecryptUserData(CAFBiometricFragment.UserData userData) {
        //no need to implement
    }

    @Override
    public CAFBiometricFragment.UserData onRetrieveEncryptionData(boolean useSmsPassword) {
        // Builds the UserData for the biometric fragment: the first argument is the primary SMS
        // number when useSmsPassword is set, otherwise the email, and both become empty strings
        // with no user data; the second argument is null.
        String password;
        User user = UserManager.INSTANCE.getUserData();
        String email = user != null ? user.getEmail() : "";
        if (useSmsPassword) {
            password = user != null ? user.getPrimarySmsNumber() : "";
        } else {
            password = email;
        }
        return new CAFBiometricFragment.UserData(password, null);
    }

    @Override
    public void onBiometricError(String err, int id, boolean locked) {
        // Error id 10 returns without touching the switch. Otherwise a locked state shows the
        // disabled dialog and any other error posts its message, and in both cases the switch is
        // unchecked; if it was on, that fires onFingerprintSwitchToggle, which disables biometrics
        // and deletes the cipher file.
        if (id == 10) {
            return;
        }
        if (locked) {
            CAFBiometricFragment.showDisabledDialog(getActivity(), getString(R.string.errorGeneric), this);
        } else {
            post(new ErrorEvent(err, null));
        }
        binding.fingerprintSwitch.setChecked(false);
    }

    @Override
    public void onBiometricFinished(boolean result) {
        if (result) {
            // Success re-checks the switch; the binding check covers a view destroyed before the
            // prompt finished. The prompt is hidden on either result when the host is a
            // CAFActivity.
            if (binding != null && binding.fingerprintSwitch != null) {
                binding.fingerprintSwitch.setChecked(true);
            }
        }
        if (getActivity() instanceof CAFActivity) {
            ((CAFActivity) getActivity()).hideBiometricPrompt();
        }
    }

    @Override
    public void onCancelBiometric() {
        if (getActivity() instanceof CAFActivity) {
            // Flips the switch back on the UI thread, undoing the toggle that opened the prompt;
            // for a switch just turned on, this unchecks it and onFingerprintSwitchToggle then
            // clears the biometric setup.
            getActivity().runOnUiThread(() -> binding.fingerprintSwitch.setChecked(!binding.fingerprintSwitch.isChecked()));
            ((CAFActivity) getActivity()).hideBiometricPrompt();
        }
    }

    public void onFingerprintSwitchToggle() {
        // Turning the switch on with no cipher file yet opens the registration prompt through the
        // host activity, with type 0 and the title, description and cancel labels; turning it on
        // when the file exists does nothing here. Turning it off disables biometrics and removes
        // the cipher file; the trailing setChecked(false) fires no second callback because the
        // state does not change.
        if (binding.fingerprintSwitch.isChecked() && !CAFBiometricFragment.cipherFileExists(getActivity())) {
            if (getActivity() instanceof CAFActivity) {
                Bundle args = new Bundle();
                args.putInt("type", 0);
                args.putString("biometricTitle", getString(R.string.fingerprintRegister));
                args.putString("biometricDescription", getString(R.string.fingerprintTitle));
                args.putString("biometricNegativeButton", getString(R.string.fingerprintCancel));
                ((CAFActivity) getActivity()).showBiometricPrompt(false, args, this);
            }
        } else if (!binding.fingerprintSwitch.isChecked()) {
            CAFBiometricFragment.setEnabled(false);
            CAFBiometricFragment.removeCipherFile(getActivity());
            binding.fingerprintSwitch.setChecked(false);
        }
    }

    @Subscribe
    public void onBiometricStatusChangedEvennt(BiometricStatusChangedEvent event) {
        // Mirrors the status from the event; a change of state fires onFingerprintSwitchToggle
        // like a tap would.
        binding.fingerprintSwitch.setChecked(event.isStatus());
    }

    @Subscribe
    public void onFavoriteStoresRetrievedEvent(FavoriteStoresRetrievedEvent event) {
        // Favorite store names are shown only in single-favorite mode, matching updateFavStore.
        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        if (merchantOptions != null && merchantOptions.getMaximumCountFavoriteStore() == 1) {
            setFavoriteStoreName();
        }
    }

    @Subscribe
    public void onOrderHistoryRetrievedEvent(OrderHistoryRetrievedEvent event) {
        CAFConfig config = CAFApplication.getInstance().getClientConfiguration();
        List<Order> orderHistory = OrderManager.INSTANCE.getOrderHistory();
        // Recomputes the order history row from config and the cached list once new history
        // arrives.
        if (config.isOrderHistoryEnabled() && orderHistory != null && orderHistory.size() > 0) {
            binding.orderHistory.setVisibility(View.VISIBLE);
            binding.orderHistoryDivider.setVisibility(View.VISIBLE);
        } else {
            binding.orderHistory.setVisibility(View.GONE);
            binding.orderHistoryDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public TextView getVerificationTextView() {
        // Returns null once the view is destroyed, for the base class verification code.
        if (binding != null) {
            return binding.verificationText;
        }
        return null;
    }

    @Subscribe
    public void onAppForegroundEvent(AppForegroundedEvent event) {
        // Refreshes only while the verification message is showing.
        if (binding != null && binding.verificationText.getVisibility() == View.VISIBLE) {
            refreshVerification();
        }
    }

    @Override
    public boolean shouldRespondWhileBackground() {
        return true;
    }
}
