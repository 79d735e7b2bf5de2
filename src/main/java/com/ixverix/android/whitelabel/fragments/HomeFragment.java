/*
 * Drives the home tab. It shows the main order button, a loyalty card with the current challenge,
 * a horizontally paged list of upcoming orders and a favorites summary, and for guests it adds a
 * create-account card and a sign-in link. Login state picks which cards show: onCreateView,
 * refreshUI on resume and the LoggedIn/LoggedOut bus events each decide visibility from merchant
 * options and user data read from the SDK singletons. Upcoming orders go from OrderManager through
 * showPendingOrders, which fills the shared futureOrderStores cache, to displayPendingOrders and
 * OrderAheadAdapter, whose countdowns are rebound every ten seconds while the fragment is resumed.
 * Order-mode callbacks set the application's OrderData and open the menu once
 * refreshCurrentStore's two requests settle, while reorders and arrival check-ins run through
 * CAFReorderRouter and ArrivedClickListener.
 */
package com.ixverix.android.whitelabel.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.TypefaceSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.activities.CAFDeliveryAddressListActivity;
import com.ixverix.android.cardfreecomponents.activities.CAFFavoriteOrdersListActivity;
import com.ixverix.android.cardfreecomponents.activities.CAFMenuActivity;
import com.ixverix.android.cardfreecomponents.activities.LoginActivity;
import com.ixverix.android.cardfreecomponents.activities.ReceiptActivity;
import com.ixverix.android.cardfreecomponents.activities.RegistrationLandingActivity;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.data.OrderHistoryData;
import com.ixverix.android.cardfreecomponents.dialogs.CAFNotifyArrivalDialog;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonAlertDialog;
import com.ixverix.android.cardfreecomponents.events.ActiveOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.FavoriteItemsRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.FavoriteOrdersRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.GoToHomeTabEvent;
import com.ixverix.android.cardfreecomponents.events.MessageEvent;
import com.ixverix.android.cardfreecomponents.events.PendingOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.StartOrderEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.fragments.CAFFragment;
import com.ixverix.android.cardfreecomponents.fragments.CAFLoyaltyFragment;
import com.ixverix.android.cardfreecomponents.fragments.CateringInitBottomSheetDialogFragment;
import com.ixverix.android.cardfreecomponents.fragments.MainOrderInitBottomSheetDialogFragment;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.interfaces.AddItemsTaskInterface;
import com.ixverix.android.cardfreecomponents.interfaces.CAFConfig;
import com.ixverix.android.cardfreecomponents.interfaces.CAFNotifyArrivalClickListener;
import com.ixverix.android.cardfreecomponents.interfaces.CAFOnHeaderClickListener;
import com.ixverix.android.cardfreecomponents.interfaces.CAFOnReorderClickListener;
import com.ixverix.android.cardfreecomponents.interfaces.OnStartOrderListener;
import com.ixverix.android.cardfreecomponents.interfaces.OrderSelectorInterface;
import com.ixverix.android.cardfreecomponents.util.CAFReorderRouter;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.CirclePagerIndicatorDecoration;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.menu.FavoriteItem;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import com.ixverix.android.sdk.cart.order.DeliveryData;
import com.ixverix.android.sdk.cart.order.NotifyData;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.events.LoggedInEvent;
import com.ixverix.android.sdk.events.LoggedOutEvent;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.content.MetaData;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.settings.objects.CheckInOption;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreCoordinates;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.user.Address;
import com.ixverix.android.sdk.user.User;
import com.ixverix.android.sdk.user.UserManager;
import com.ixverix.android.sdk.user.loyalty.Loyalty;
import com.ixverix.android.sdk.user.loyalty.LoyaltyTransaction;
import com.ixverix.android.sdk.user.loyalty.UserLoyaltyManager;
import com.ixverix.android.whitelabel.R;
import com.ixverix.android.whitelabel.WhiteLabelApplication;
import com.ixverix.android.whitelabel.databinding.HomeFragmentBinding;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.otto.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Acts as its own reorder listener, add-items task callback and order-mode selector, so the bottom
 * sheet and CAFReorderRouter report back into this fragment's onPickupClick, onPreExecute,
 * onPostExecute and onError methods.
 */
public class HomeFragment extends CAFFragment implements CAFOnHeaderClickListener,
                                                         CAFOnReorderClickListener,
                                                         AddItemsTaskInterface,
                                                         OrderSelectorInterface{
    public static final String TAG = "HomeFragment";
    /**
     * Request code for the registration landing activity, matched again in onActivityResult to
     * tell a registration result apart from other results this fragment receives.
     */
    private static final int LOGIN_REQUEST = 3;

    /**
     * View binding for the whole home layout. It is null between onDestroyView and the next
     * onCreateView, which is why the asynchronous paths in refreshOrderAheadList,
     * displayPendingOrders and displayFavoriteOrders check it before touching views.
     */
    private HomeFragmentBinding binding;

    /**
     * Store lookup cache for upcoming orders, keyed by store id. A key mapped to null means a
     * fetch is in flight or has not yet returned a store, and displayPendingOrders skips orders
     * whose store maps to null.
     */
    private final HashMap<String, Store> futureOrderStores = new HashMap<>();
    /**
     * Handler and runnable pair that periodically rebinds the order-ahead cards. Both are created
     * lazily in refreshUI and reused across resumes, so onPause can remove the same runnable it
     * posted.
     */
    private Handler refreshHandler = null;
    private Runnable refreshRunnable = null;
    /**
     * Rebind interval in milliseconds for the countdown refresh: 10000 ms, that is, every ten
     * seconds while the order-ahead list is visible.
     */
    private final int delay = 10000;

    /**
     * Holds the router created by the most recent reorder so it stays referenced after reorder
     * returns.
     */
    private CAFReorderRouter pendingReorder;

    /**
     * The loyalty child fragment is added when the view is created, unless one is already attached.
     * Login state then decides which cards and lists load first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated without attaching to the container, since the fragment manager
        // attaches the returned root view itself.
        binding = HomeFragmentBinding.inflate(inflater, container, false);

        CAFLoyaltyFragment loyaltyFragment = new CAFLoyaltyFragment();
        FragmentManager fragmentManager = getChildFragmentManager();

        // The child fragment manager restores child fragments after a configuration change, so the
        // loyalty fragment is only added when no fragment with its tag exists; otherwise two
        // loyalty cards would stack in the same container.
        if (fragmentManager.findFragmentByTag("CAFLoyaltyFragment") == null) {
            fragmentManager.beginTransaction()
                    .add(R.id.loyaltyContainer, loyaltyFragment, "CAFLoyaltyFragment")
                    .commit();
        }

        // Logged-in users never see the create-account card; instead the upcoming orders and
        // favorites are requested, and their callbacks fill the lists when the data arrives.
        if(OauthManager.INSTANCE.isLoggedIn()) {
            binding.createAccountCard.setVisibility(View.GONE);

            initOrderAheadList();
            initFavoriteOrderList();

            MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
            User user = UserManager.INSTANCE.getUserData();

            // The loyalty card is hidden unless every check passes: options exist, the loyalty
            // feature and its home-screen card are enabled, and either enrollment is allowed or
            // the user is already enrolled. A null user only fails the last check when enrollment
            // is also not allowed.
            if (merchantOptions == null ||
                    !merchantOptions.getCardFreeLoyaltyEnabled() ||
                    merchantOptions.getLoyaltyOptions() == null ||
                    !merchantOptions.getLoyaltyOptions().getLoyaltyMobileHomeScreenCardEnabled() ||
                    !(merchantOptions.getAllowLoyaltyEnrollment() || (user != null && user.getEnrolledInLoyalty()))) {
                binding.loyaltyContainer.setVisibility(View.GONE);
            } else {
                binding.loyaltyContainer.setVisibility(View.VISIBLE);
            }
        } else {
            // Guests still call initOrderAheadList because it loads a cached guest order by id,
            // which can then show as a single upcoming-order card.
            initOrderAheadList();

            // Clearing the adapter and hiding the container makes sure no card from an earlier
            // logged-in session stays on screen before the guest order loads.
            binding.orderAheadPager.setAdapter(null);
            binding.orderAheadContainer.setVisibility(View.GONE);
            binding.loyaltyContainer.setVisibility(View.GONE);

            MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
            // The create-account card appears only when merchant options exist and enable it;
            // updateCreateAccountCard may still hide it again if sign-up is disabled or no content
            // is found.
            if(merchantOptions != null && merchantOptions.getRegisterMobileHomeScreenCardEnabled()) {
                binding.createAccountCard.setVisibility(View.VISIBLE);
            } else {
                binding.createAccountCard.setVisibility(View.GONE);
            }

            // Fills the create-account card and the guest sign-in link from merchant content; it
            // can override the visibility set just above.
            updateCreateAccountCard();
        }

        // Called on every path that changes login state so the loyalty arrow matches the current
        // session.
        updateLoyaltyArrow();

        initOnClicks();
        
        return binding.getRoot();
    }

    /**
     * Click listeners are set once per created view; both targets open other screens and need no
     * per-refresh state.
     */
    private void initOnClicks() {
        binding.createAccountButton.setOnClickListener(view -> onCreateAccountButtonClick());
        binding.favoriteOrdersTitle.setOnClickListener(view -> onFavoriteOrdersTitleClick());
    }

    /**
     * Picks which content block feeds the guest create-account card, fills its texts and image,
     * then rebuilds the sign-in link. It is called from onCreateView, refreshUI and
     * onLoggedOutEvent, so every step sets views completely rather than relying on earlier state.
     */
    private void updateCreateAccountCard() {
        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        User user = UserManager.INSTANCE.getUserData();

        ContentData content = null;

        // The loyalty version of the card is used only when loyalty is enabled and enrollment is
        // public or the user is already enrolled; every other case, including missing options,
        // falls back to the standard card content.
        if(merchantOptions != null &&
                merchantOptions.getLoyaltyOptions() != null &&
                merchantOptions.getLoyaltyOptions().getLoyaltyEnabled() &&
                (merchantOptions.getLoyaltyOptions().getPublicEnrollmentEnabled() || (user != null && user.getEnrolledInLoyalty()))){
            content = getContentData("HomeScreenLoyaltyCard");
        } else {
            content = getContentData("HomeScreenStandardCard");
        }

        // Without sign-up enabled, or without content for the chosen key, the whole card is hidden
        // even if the caller just made it visible; a present card with null metadata keeps
        // whatever texts it had before.
        if(content != null && merchantOptions != null && merchantOptions.getSignUpEnabled()) {
            MetaData metaData = content.getMetaData();
            if(metaData != null) {
                binding.createAccountTitle.setText(metaData.getSignUpTitle());
                binding.createAccountSubtitle.setText(metaData.getSignUpDescription());
                // An empty or null description collapses the subtitle so the card does not keep a
                // blank gap.
                binding.createAccountSubtitle.setVisibility(
                        metaData.getSignUpDescription() != null && metaData.getSignUpDescription().length() != 0 ? View.VISIBLE : View.GONE);
                binding.createAccountButton.setText(metaData.getSignUpButtonCta());
                if(metaData.getSignUpImageUrl() != null) {
                    binding.createAccountLogo.setVisibility(View.VISIBLE);
                    // The sign-up image is requested at 105 dp square, converted to pixels for the
                    // device density, and fitted inside that box without cropping.
                    ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with(this), metaData.getSignUpImageUrl())
                                    .apply(new RequestOptions()
                                            .override(CAFUtility.convertDpToPixels(getContext(), 105),
                                                    CAFUtility.convertDpToPixels(getContext(), 105))
                                            .fitCenter()),
                            binding.createAccountLogo);
                } else {
                    binding.createAccountLogo.setVisibility(View.GONE);
                }
            }
        } else {
            binding.createAccountCard.setVisibility(View.GONE);
        }

        // The sign-in link is shown to guests whatever happened to the card above.
        binding.guestSignIn.setVisibility(View.VISIBLE);
        Spannable guestSignInMessage = Spannable.Factory.getInstance().
                newSpannable(getString(R.string.loggedOutInfoContainerSignInMessage));

        // Only the sign-in button wording inside the message becomes tappable; tapping it opens
        // the login screen with a fade-in and no exit animation, and does nothing if the fragment
        // is no longer attached to an activity.
        CAFUtility.setSpannable(binding.guestSignIn, guestSignInMessage, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if(getActivity() != null) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.fade_in, 0);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Drops the default link underline and blue tint so the tappable words look like
                // plain black text, emphasized only by the bold span applied next.
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.black));
            }

        }, getString(R.string.loggedOutInfoContainerSignInButton));

        // A second span on the same substring makes the tappable words bold; loading the font
        // asset needs an activity, so detached fragments keep the regular font.
        if(getActivity() != null) {
            Typeface boldTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Bold.ttf");
            CAFUtility.setSpannable(binding.guestSignIn, guestSignInMessage,
                    new TypefaceSpan(boldTypeface), getString(R.string.loggedOutInfoContainerSignInButton));
        }

        // ClickableSpan only receives taps when the TextView has a LinkMovementMethod, so without
        // this line the sign-in words would not respond.
        binding.guestSignIn.setMovementMethod(new LinkMovementMethod());
    }

    private void updateLoyaltyArrow(){
        // Client-specific check against the build's client code
        if("clienttwo".equalsIgnoreCase("clientone")){
            if (OauthManager.INSTANCE.isLoggedIn()) {
                binding.loyaltyArrow.setVisibility(View.GONE);
            } else {
                binding.loyaltyArrow.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens registration with a fade-in for a result under LOGIN_REQUEST; onActivityResult turns a
     * successful registration into a logged-in refresh of this screen.
     */
    public void onCreateAccountButtonClick() {
        Intent landingActivity;
        if (getActivity() != null) {
            landingActivity = new Intent(this.getActivity(), RegistrationLandingActivity.class);
            startActivityForResult(landingActivity, LOGIN_REQUEST);
            getActivity().overridePendingTransition(R.anim.fade_in, 0);
        }
    }


    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // The hidden state is forwarded to the loyalty child fragment so it can react when the
        // home tab is shown or hidden.
        Fragment loyaltyFragment = getChildFragmentManager().findFragmentById(R.id.loyaltyContainer);
        if (loyaltyFragment != null){
            loyaltyFragment.onHiddenChanged(isHidden);
        }
        if(!isHidden) {
            refreshMainOrderCta();

            // Favorites are redrawn on show unless there is an active order still in the Created
            // status, which is the same status that hides the main order button.
            if(OrderManager.INSTANCE.getActiveOrder() == null || !OrderManager.INSTANCE.getActiveOrder().getStatus().equalsIgnoreCase("Created")) {
                displayFavoriteOrders();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        refreshUI();
    }

    /**
     * Re-applies every home card from current SDK state. It runs on each resume, so it restarts
     * the countdown timer, decides loyalty and create-account visibility, and reloads upcoming
     * orders from cached data rather than new requests.
     */
    private void refreshUI() {
        if( binding.orderAheadContainer.getVisibility() == View.VISIBLE) {
            if (binding.orderAheadPager.getAdapter() != null) {
                ((OrderAheadAdapter) binding.orderAheadPager.getAdapter()).notifyDataSetChanged();
            }

            // The timer is only armed while the order-ahead container is visible, so screens
            // without upcoming orders do no periodic work.
            if(refreshHandler == null) {
                refreshHandler = new Handler();
            }

            if (refreshRunnable == null) {
                refreshRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (binding.orderAheadPager.getAdapter() != null) {
                            ((OrderAheadAdapter) binding.orderAheadPager.getAdapter()).notifyDataSetChanged();
                        }

                        // The runnable reposts itself after each rebind, making a repeating
                        // ten-second tick until onPause removes it.
                        refreshHandler.postDelayed(this, delay);
                    }
                };
            }

            // First tick is scheduled one full interval after resume, after the immediate rebind
            // done above.
            refreshHandler.postDelayed(refreshRunnable, delay);
        }

        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        User user = UserManager.INSTANCE.getUserData();

        if(OauthManager.INSTANCE.isLoggedIn()) {
            // Logged-in loyalty visibility here requires loyalty enabled, its home-screen card
            // enabled, and public enrollment or an enrolled user; any null along the way hides the
            // card.
            if (merchantOptions == null ||
                    merchantOptions.getLoyaltyOptions() == null ||
                    !merchantOptions.getLoyaltyOptions().getLoyaltyEnabled() ||
                    !merchantOptions.getLoyaltyOptions().getLoyaltyMobileHomeScreenCardEnabled() ||
                    !(merchantOptions.getLoyaltyOptions().getPublicEnrollmentEnabled() || (user != null && user.getEnrolledInLoyalty()))) {
                binding.loyaltyContainer.setVisibility(View.GONE);
            } else {
                binding.loyaltyContainer.setVisibility(View.VISIBLE);
            }
            // The challenge banner is recomputed on every resume because it depends on the current
            // time as well as the loyalty data.
            displayChallenge();
            binding.createAccountCard.setVisibility(View.GONE);
        } else {
            if(merchantOptions != null && merchantOptions.getRegisterMobileHomeScreenCardEnabled()) {
                binding.createAccountCard.setVisibility(View.VISIBLE);
            } else {
                binding.createAccountCard.setVisibility(View.GONE);
            }

            // Guests get the card refilled from content every resume, so changed merchant content
            // shows without recreating the view.
            updateCreateAccountCard();
            binding.loyaltyContainer.setVisibility(View.GONE);
        }

        refreshMainOrderCta();

        displayFavoriteOrders();

        if(OauthManager.INSTANCE.isLoggedIn()) {
            // Logged-in users redraw from the future orders already held by OrderManager; guests
            // redraw from the cached guest order and refill the sign-up card again.
            refreshOrderAheadList();
        } else {
            refreshNonLoggedInOrderAheadList();
            updateCreateAccountCard();
        }

        updateLoyaltyArrow();
    }

    /**
     * Shows the loyalty challenge that is currently active and ends soonest. When loyalty data is
     * null the banner keeps its previous visibility, and guests always have it hidden.
     */
    public void displayChallenge() {
        if (!OauthManager.INSTANCE.isLoggedIn()) {
            binding.challengeView.setVisibility(View.GONE);
            return;
        }

        Loyalty loyalty = UserLoyaltyManager.INSTANCE.getLoyalty();

        if(loyalty != null) {
            LoyaltyTransaction challenge = null;

            // Only ledgers whose currency category is Challenge, compared without case, are
            // considered; ledgers missing a currency or category are ignored.
            for(LoyaltyTransaction ledger : loyalty.getLedgers()) {
                if(ledger.getCurrency() != null && ledger.getCurrency().getCategory() != null && ledger.getCurrency().getCategory().equalsIgnoreCase("Challenge")) {
                    Calendar activeCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    Date startDate = ledger.getCurrency().getStartDate();
                    Date endDate = ledger.getCurrency().getEndDate();

                    // A challenge counts as active when its start is at or before now and its end
                    // is at or after now; a missing start or end date rules it out. For example, a
                    // challenge starting yesterday and ending tomorrow passes both checks.
                    if (startDate != null && !startDate.after(activeCal.getTime())) {
                        if (endDate != null && !endDate.before(activeCal.getTime())) {
                            // Among active challenges the one with the earlier end date wins: with
                            // two ending in three and seven days, the three-day one is kept
                            // whichever comes first in the ledger list.
                            if (challenge != null) {
                                Date compareDate = challenge.getCurrency().getEndDate();
                                if (compareDate != null && compareDate.after(endDate)) {
                                    challenge = ledger;
                                }
                            } else {
                                challenge = ledger;
                            }
                        }
                    }
                }
            }

            // The chosen ledger is handed to the challenge view only when one qualified; otherwise
            // the banner is hidden.
            if(challenge != null) {
                binding.challengeView.setVisibility(View.VISIBLE);
                binding.challengeView.setChallenge(challenge);
            } else {
                binding.challengeView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Decides the text, click target and visibility of the main button from the disable-ordering
     * setting and whether single-scan is configured. A missing setting counts as an empty string,
     * which means ordering stays enabled.
     */
    private void refreshMainOrderCta() {
        String disableOrderingValue = "";

        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        if(appSettings != null && appSettings.getResourceFromKey("disable-ordering") != null) {
            disableOrderingValue = appSettings.getResourceFromKey("disable-ordering");
        } else {
            disableOrderingValue = "";
        }

        CAFConfig clientConfiguration = WhiteLabelApplication.getInstance().getClientConfiguration();
        // With single-scan enabled and ordering disabled, the button becomes a visible scan button
        // that switches tabs instead of opening the order sheet.
        if(clientConfiguration.isSingleScanEnabled()) {
            if (disableOrderingValue != null && disableOrderingValue.equalsIgnoreCase("true")) {
                binding.mainOrderCTA.setText(R.string.homeScreenScanButton);
                binding.mainOrderCTA.setVisibility(View.VISIBLE);
                binding.mainOrderCTA.setOnClickListener(view -> onMainScanCTAClick());
            } else {
                binding.mainOrderCTA.setText(R.string.homeScreenOrderButton);
                binding.mainOrderCTA.setOnClickListener(view -> onMainOrderCTAClick());

                // While the active order still has the Created status the order button is hidden,
                // and it reappears once there is no active order or its status changes.
                if (OrderManager.INSTANCE.getActiveOrder() != null && OrderManager.INSTANCE.getActiveOrder().getStatus().equalsIgnoreCase("Created")) {
                    binding.mainOrderCTA.setVisibility(View.GONE);
                } else {
                    binding.mainOrderCTA.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Without single-scan, disabled ordering leaves no usable action, so the button is
            // hidden while still set up as a scan button.
            if(!clientConfiguration.isSingleScanEnabled() && disableOrderingValue.equalsIgnoreCase("true")){
                binding.mainOrderCTA.setText(R.string.homeScreenScanButton);
                binding.mainOrderCTA.setVisibility(View.GONE);
                binding.mainOrderCTA.setOnClickListener(view -> onMainScanCTAClick());
            } else {
                binding.mainOrderCTA.setText(R.string.homeScreenOrderButton);
                binding.mainOrderCTA.setOnClickListener(view -> onMainOrderCTAClick());

                if (OrderManager.INSTANCE.getActiveOrder() != null && OrderManager.INSTANCE.getActiveOrder().getStatus().equalsIgnoreCase("Created")) {
                    binding.mainOrderCTA.setVisibility(View.GONE);
                } else {
                    binding.mainOrderCTA.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Refreshes the current store and its merchant content, then calls the listener once, after
     * both requests have finished, whether they succeeded or failed. With no current store the
     * listener runs at once and no progress dialog is shown.
     */
    private void refreshCurrentStore(final OnStartOrderListener onStartOrderListener) {
        Store currentStore = StoreManager.INSTANCE.getCurrentStore();

        if (currentStore != null) {
            // Counts down from 2, one step per request; whichever callback brings it to zero hides
            // the progress dialog and proceeds. For example, a store lookup that finishes first
            // leaves the count at 1, and the content callback that follows reaches 0 and proceeds.
            final AtomicInteger count = new AtomicInteger(2);

            List<String> storeIds = new ArrayList<>();
            storeIds.add(currentStore.getStoreId());

            showProgressDialog();
            // Re-fetching the current store by id replaces the cached Store object with the
            // server's latest copy before the menu opens.
            StoreManager.INSTANCE.retrieveStoresById(storeIds, new Response() {
                @Override
                public void complete(Object response) {
                    List<Store> storeList = StoreManager.INSTANCE.getStoresById();
                    if(storeList != null && storeList.size() > 0) {
                        // An empty result keeps the existing current store rather than clearing
                        // it.
                        StoreManager.INSTANCE.setCurrentStore(storeList.get(0));
                    }

                    if(count.decrementAndGet() == 0){
                        hideProgressDialog();
                        if(onStartOrderListener != null){
                            onStartOrderListener.proceed();
                        }
                    }
                }

                @Override
                public void error(Throwable error) {
                    hideProgressDialog();
                    if(count.decrementAndGet() == 0){
                        hideProgressDialog();
                        if(onStartOrderListener != null){
                            onStartOrderListener.proceed();
                        }
                    }
                }
            });

            // Merchant content for the store is loaded alongside the store lookup; its result is
            // not read here, only counted toward completion.
            AppSettingsManager.INSTANCE.retrieveMerchantContent(currentStore, new Response() {
                @Override
                public void complete(Object response) {
                    if(count.decrementAndGet() == 0){
                        hideProgressDialog();
                        if(onStartOrderListener != null){
                            onStartOrderListener.proceed();
                        }
                    }
                }

                @Override
                public void error(Throwable error) {
                    if(count.decrementAndGet() == 0){
                        hideProgressDialog();
                        if(onStartOrderListener != null){
                            onStartOrderListener.proceed();
                        }
                    }
                }
            });
        } else {
            // Without a current store there is nothing to refresh, so the listener runs directly,
            // and a null listener makes this a no-op.
            if(onStartOrderListener != null){
                onStartOrderListener.proceed();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops the repeating countdown rebind while the fragment is not in the foreground;
        // refreshUI posts it again on the next resume.
        if(refreshHandler != null && refreshRunnable != null) {
            refreshHandler.removeCallbacks(refreshRunnable);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dropping the binding lets the views be collected after the view is destroyed; later
        // asynchronous callbacks must check for null before using it.
        binding = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a registration result carrying one of these three result codes posts a
        // LoggedInEvent, which rebuilds the logged-in layout; other codes and other requests
        // change nothing here.
        if (requestCode == LOGIN_REQUEST &&
                (resultCode == 4097 || resultCode == 4098 || resultCode == 4099)) {
            this.post(new LoggedInEvent());
        }
    }

    /**
     * Opens the full favorite orders list; requireActivity throws if the fragment is detached,
     * unlike the null checks used by the other launchers.
     */
    public void onFavoriteOrdersTitleClick() {
        Intent intent = new Intent(getActivity(),CAFFavoriteOrdersListActivity.class);
        requireActivity().startActivity(intent);
    }

    @Override
    public void onHeaderButtonClick(int viewId) {
        // Only header buttons 1 and 3 close the hosting activity; other ids are ignored.
        if ((viewId == 1 || viewId == 3) && getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onHeaderIconClick(int type) {
        // Any header icon tap switches the home container to tab 0 through the event bus.
        post(new GoToHomeTabEvent(getActivity(), 0));
    }


    /**
     * Shows the order-mode bottom sheet with this fragment as its selector, so the user's pick
     * comes back through onDineInClick, onPickupClick, onDeliveryClick, onCateringClick or
     * onShippingClick. Without a fragment manager nothing is shown.
     */
    public void onMainOrderCTAClick() {
        MainOrderInitBottomSheetDialogFragment orderInitDialog = new MainOrderInitBottomSheetDialogFragment(this);
        if(getFragmentManager() != null) {
            orderInitDialog.show(getFragmentManager(), orderInitDialog.getTag());
        }
    }

    /**
     * Lets other screens start an order from the home tab by posting StartOrderEvent, which opens
     * the same bottom sheet as the main button.
     */
    @Subscribe
    public void onStartOrderEvent(StartOrderEvent event) {
        onMainOrderCTAClick();
    }

    /**
     * The scan action is a tab switch to tab 8 through the event bus.
     */
    public void onMainScanCTAClick() {
        bus.post(new GoToHomeTabEvent(getActivity(), 8));
    }

    @Override
    public void onDineInClick() {
        // Unless merchant options ask to keep the last selected location, the current store is
        // cleared so the user picks a store again; missing options keep it.
        if (AppSettingsManager.INSTANCE.getMerchantOptions() != null &&
                !AppSettingsManager.INSTANCE.getMerchantOptions().getUseLastSelectedLocation()) {
            StoreManager.INSTANCE.setCurrentStore(null);
        }

        // The order mode is recorded before any navigation so the menu and store screens read
        // dine-in from the shared order data.
        CAFApplication.getInstance().setOrderData(new OrderData(OrderData.PICKUP_TYPE.DINE_IN));

        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        // When a location is required before the menu, the user is sent to the stores tab if
        // stores are enabled, otherwise straight to the menu; in both cases the store refresh and
        // address reset below are skipped.
        if(appSettings != null && appSettings.getResourceFromKey("location-required-to-view-menu") != null
                && appSettings.getResourceFromKey("location-required-to-view-menu").equalsIgnoreCase("true")){
            if (CAFApplication.getInstance().getClientConfiguration().isStoresEnabled()) {
                post(new GoToHomeTabEvent(getActivity(), 2));
            } else {
                dineInProceed();
            }

            return;
        }

        // Dine-in has no delivery address, so any address left from an earlier delivery order is
        // cleared.
        CAFApplication.getInstance().setDeliveryAddress(null);

        final Intent intent = new Intent(getActivity(), CAFMenuActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        // The menu is opened only after refreshCurrentStore settles, so it sees the latest store
        // data; the flags bring an existing menu activity to the front instead of stacking a new
        // one.
        refreshCurrentStore(() -> startActivity(intent));
    }

    /**
     * Opens the menu for a result with single-top and reorder-to-front flags, without refreshing
     * the store first.
     */
    private void dineInProceed(){
        Intent intent = new Intent(getActivity(), CAFMenuActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onPickupClick() {
        // Pickup follows the same store reset rule as dine-in: the current store is cleared unless
        // the last selected location should be reused.
        if(AppSettingsManager.INSTANCE.getMerchantOptions() != null &&
                !AppSettingsManager.INSTANCE.getMerchantOptions().getUseLastSelectedLocation()){
            StoreManager.INSTANCE.setCurrentStore(null);
        }

        CAFApplication.getInstance().setOrderData(new OrderData(OrderData.PICKUP_TYPE.TAKE_OUT));

        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        if(appSettings != null && appSettings.getResourceFromKey("location-required-to-view-menu") != null
                && appSettings.getResourceFromKey("location-required-to-view-menu").equalsIgnoreCase("true")){
            // When a location is required, takeOutProceed either sends the user to the stores tab
            // or opens the menu directly, skipping the address reset and store refresh.
            takeOutProceed();
            return;
        }

        CAFApplication.getInstance().setDeliveryAddress(null);

        final Intent intent = new Intent(getActivity(), CAFMenuActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        refreshCurrentStore(() -> startActivity(intent));
    }

    /**
     * Shared store-selection step for pickup and catering pickup: the stores tab when stores are
     * enabled, otherwise the menu without flags.
     */
    private void takeOutProceed(){
        if (CAFApplication.getInstance().getClientConfiguration().isStoresEnabled()) {
            post(new GoToHomeTabEvent(getActivity(), 2));
        } else {
            Intent intent = new Intent(getActivity(), CAFMenuActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onDeliveryClick() {
        // Delivery always starts from a clean slate, with no address and no store, because the
        // store is chosen from the delivery address later on; payment gateways are reloaded with
        // no store.
        CAFApplication.getInstance().setDeliveryAddress(null);
        StoreManager.INSTANCE.setCurrentStore(null);
        PaymentManager.INSTANCE.retrieveMerchantPaymentGateways(null, null);
        CAFApplication.getInstance().setOrderData(new OrderData(OrderData.PICKUP_TYPE.DELIVERY));
        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        // When a location is required the user goes to the delivery address list before the menu
        // can show.
        if(appSettings != null && appSettings.getResourceFromKey("location-required-to-view-menu") != null
                && appSettings.getResourceFromKey("location-required-to-view-menu").equalsIgnoreCase("true")) {
            Intent intent = new Intent(this.getContext(), CAFDeliveryAddressListActivity.class);
            startActivity(intent);
            return;
        }

        final Intent intent = new Intent(getActivity(), CAFMenuActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        // With the current store just cleared, refreshCurrentStore calls its listener at once, so
        // the menu opens immediately.
        refreshCurrentStore(() -> {
            startActivity(intent);
        });
    }

    /**
     * Catering first records the catering mode, then reads two settings: whether a location is
     * required and whether catering delivery is offered. Missing app settings leave both false,
     * which leads straight to catering pickup without a location step.
     */
    @Override
    public void onCateringClick() {
        CAFApplication.getInstance().setOrderData(new OrderData(OrderData.PICKUP_TYPE.CATERING));

        boolean requiresPickupLocationSelection = false;
        boolean enableDelivery = false;

        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        if(appSettings != null) {
            if (appSettings.getResourceFromKey("location-required-to-view-menu") != null
                    && appSettings.getResourceFromKey("location-required-to-view-menu").equalsIgnoreCase("true")) {
                requiresPickupLocationSelection = true;
            }

            enableDelivery = appSettings.getResourceFromKey("catering-delivery") != null && appSettings.getResourceFromKey("catering-delivery").equalsIgnoreCase("true");

        }

        // With catering delivery offered, a catering bottom sheet asks pickup or delivery; its
        // listener carries the location-required flag into onCateringPickup or onCateringDelivery.
        if(enableDelivery) {
            CateringInitBottomSheetDialogFragment fragment = new CateringInitBottomSheetDialogFragment(new OnOrderModeSelectedListener(requiresPickupLocationSelection));
            if(getFragmentManager() != null) {
                fragment.show(getFragmentManager(), fragment.getTag());
            }
        } else {
            onCateringPickup(requiresPickupLocationSelection);
        }
    }

    /**
     * Same flow as onDeliveryClick but records catering delivery and takes the location-required
     * flag from the caller instead of reading settings again.
     */
    private void onCateringDelivery(boolean requiresPickupLocationSelection) {
        CAFApplication.getInstance().setDeliveryAddress(null);
        StoreManager.INSTANCE.setCurrentStore(null);
        PaymentManager.INSTANCE.retrieveMerchantPaymentGateways(null, null);
        CAFApplication.getInstance().setOrderData(new OrderData(OrderData.PICKUP_TYPE.CATERING_DELIVERY));
        if(requiresPickupLocationSelection) {
            Intent intent = new Intent(this.getContext(), CAFDeliveryAddressListActivity.class);
            startActivity(intent);
        } else {
            final Intent intent = new Intent(getActivity(), CAFMenuActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            refreshCurrentStore(() -> {
                startActivity(intent);
            });
        }
    }

    /**
     * Catering pickup keeps the current store. With a location required it goes through
     * takeOutProceed; otherwise it clears the address and opens the menu after a store refresh.
     */
    private void onCateringPickup(boolean requiresPickupLocationSelection) {
        if(requiresPickupLocationSelection) {
            takeOutProceed();
        } else {
            CAFApplication.getInstance().setDeliveryAddress(null);
            final Intent intent = new Intent(getActivity(), CAFMenuActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            refreshCurrentStore(() -> startActivity(intent));
        }
    }

    /**
     * Shipping mirrors delivery: it clears address and store, reloads payment gateways, then goes
     * to the address list or the menu depending on the location-required setting.
     */
    @Override
    public void onShippingClick() {
        CAFApplication.getInstance().setDeliveryAddress(null);
        StoreManager.INSTANCE.setCurrentStore(null);
        PaymentManager.INSTANCE.retrieveMerchantPaymentGateways(null, null);
        CAFApplication.getInstance().setOrderData(new OrderData(OrderData.PICKUP_TYPE.SHIPPING));
        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        if(appSettings != null && appSettings.getResourceFromKey("location-required-to-view-menu") != null
                && appSettings.getResourceFromKey("location-required-to-view-menu").equalsIgnoreCase("true")) {
            Intent intent = new Intent(this.getContext(), CAFDeliveryAddressListActivity.class);
            startActivity(intent);

            return;
        }

        final Intent intent = new Intent(getActivity(), CAFMenuActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        refreshCurrentStore(() -> startActivity(intent));
    }

    /**
     * Rebuilds the screen for a new session. Cards tied to the previous state are hidden first,
     * loyalty visibility is recomputed, and the upcoming orders and favorites are requested again
     * so their callbacks fill the lists.
     */
    @Subscribe
    public void onLoggedInEvent(LoggedInEvent event) {
        //Clears list and forces display icon reset
        binding.orderAheadPager.setAdapter(null);
        binding.orderAheadContainer.setVisibility(View.GONE);

        binding.challengeView.setVisibility(View.GONE);
        binding.favoriteOrdersContainer.setVisibility(View.GONE);
        binding.favoriteOrdersTitleArrow.setImageResource(R.drawable.wl_arrow_right);

        binding.createAccountCard.setVisibility(View.GONE);

        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        User user = UserManager.INSTANCE.getUserData();

        // Same loyalty visibility rule as refreshUI: loyalty and its home card enabled, and public
        // enrollment or an enrolled user.
        if(merchantOptions == null ||
                merchantOptions.getLoyaltyOptions() == null ||
                !merchantOptions.getLoyaltyOptions().getLoyaltyEnabled() ||
                !merchantOptions.getLoyaltyOptions().getLoyaltyMobileHomeScreenCardEnabled() ||
                !(merchantOptions.getLoyaltyOptions().getPublicEnrollmentEnabled() || (user != null && user.getEnrolledInLoyalty()))){
            binding.loyaltyContainer.setVisibility(View.GONE);
        } else {
            binding.loyaltyContainer.setVisibility(View.VISIBLE);
        }

        initOrderAheadList();
        initFavoriteOrderList();
        updateLoyaltyArrow();
        displayChallenge();
    }

    /**
     * On logout every logged-in card is hidden; the create-account card and sign-in link are then
     * restored from merchant options and content.
     */
    @Subscribe
    public void onLoggedOutEvent(LoggedOutEvent event) {
        //Removes all displayed info
        binding.orderAheadPager.setAdapter(null);
        binding.orderAheadContainer.setVisibility(View.GONE);
        binding.challengeView.setVisibility(View.GONE);
        binding.favoriteOrdersContainer.setVisibility(View.GONE);
        binding.loyaltyContainer.setVisibility(View.GONE);

        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        if(merchantOptions != null && merchantOptions.getRegisterMobileHomeScreenCardEnabled()) {
            binding.createAccountCard.setVisibility(View.VISIBLE);
        } else {
            binding.createAccountCard.setVisibility(View.GONE);
        }

        updateCreateAccountCard();
        updateLoyaltyArrow();
    }

    /**
     * A newly retrieved pending order triggers a full rebuild: the adapter and every pager
     * decoration are dropped before the list is requested again.
     */
    @Subscribe
    public void onPendingOrderRetrievedEvent(PendingOrderRetrievedEvent event) {
        binding.orderAheadPager.setAdapter(null);

        // Decorations are removed from index 0 until none remain, because each removal shifts the
        // rest down.
        while (binding.orderAheadPager.getItemDecorationCount() > 0) {
            binding.orderAheadPager.removeItemDecorationAt(0);
        }
        initOrderAheadList();
    }

    /**
     * Caps the logged-in list at the first three future orders from OrderManager before resolving
     * stores. For example, five future orders pass only the first three; an empty list hides the
     * container, and a null list leaves the screen unchanged.
     */
    private void refreshOrderAheadList(){
        if(binding != null && OrderManager.INSTANCE.getFutureOrders() != null) {
            if (OrderManager.INSTANCE.getFutureOrders().size() >= 3) {
                showPendingOrders(OrderManager.INSTANCE.getFutureOrders().subList(0, 3));
            } else if (OrderManager.INSTANCE.getFutureOrders().size() > 0) {
                showPendingOrders(OrderManager.INSTANCE.getFutureOrders());
            } else {
                binding.orderAheadPager.setAdapter(null);
                binding.orderAheadContainer.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Shows the cached guest order as a single card when it qualifies. A null order, or one whose
     * status is Cancelled or Created, is dropped from OrderManager so it is not checked again; a
     * null status counts as still pending.
     */
    private void refreshNonLoggedInOrderAheadList() {
        Order orderById = OrderManager.INSTANCE.getOrderById();
        if (orderById != null && (orderById.getStatus() == null || (!orderById.getStatus().equalsIgnoreCase("Cancelled") && !orderById.getStatus().equalsIgnoreCase("Created")))) {
            // Only takeout, curbside, delivery and catering-delivery orders with a known store id
            // can become a card; other orders are left cached but not shown.
            if (orderById.getFulfillmentType() != null &&
            (OrderData.PICKUP_TYPE.get(orderById.getFulfillmentType()) == OrderData.PICKUP_TYPE.TAKE_OUT ||
                    OrderData.PICKUP_TYPE.get(orderById.getFulfillmentType()) == OrderData.PICKUP_TYPE.CURBSIDE ||
                    OrderData.PICKUP_TYPE.get(orderById.getFulfillmentType())  == OrderData.PICKUP_TYPE.DELIVERY ||
                    OrderData.PICKUP_TYPE.get(orderById.getFulfillmentType())  == OrderData.PICKUP_TYPE.CATERING_DELIVERY) &&
                    orderById.getStore() != null && orderById.getStore().getStoreId() != null) {

                Date currentDate = Calendar.getInstance().getTime();
                Date pickupDate = orderById.getPickupDate();

                // Elapsed time since pickup in whole hours, truncated toward zero. For example,
                // pickup 59 minutes ago gives 0 hours and shows the card, pickup 61 minutes ago
                // gives 1 hour and hides it, and any future pickup gives 0 or less and shows it.
                long diff = currentDate.getTime() - pickupDate.getTime();
                long diffMinutes = diff / (1000 * 60);
                long diffHours = diffMinutes / 60;

                if(diffHours < 1) {
                    List<Order> orders = new ArrayList<>();
                    orders.add(orderById);
                    showPendingOrders(orders);
                }
            }
        } else {
            OrderManager.INSTANCE.setOrderById(null);
        }
    }

    /**
     * Starts the asynchronous load for the order-ahead list. Logged-in users fetch future orders
     * and redraw through refreshOrderAheadList; guests load the order whose id is cached under
     * guestorderid and redraw through refreshNonLoggedInOrderAheadList.
     */
    private void initOrderAheadList() {
        if(OauthManager.INSTANCE.isLoggedIn()) {
            // A revoked token is reported on the bus; any other failure leaves the current list as
            // it is.
            OrderManager.INSTANCE.retrieveFutureOrders(10, 1, new Response() {
                @Override
                public void complete(Object response) {
                    refreshOrderAheadList();
                }

                @Override
                public void error(Throwable error) {
                    if(error instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }
                }
            });
        } else {
            // A missing or empty guest order id means the guest has nothing pending, so no request
            // is made.
            String orderId = (String) AppSettingsManager.INSTANCE.getFromCache("guestorderid");

            if(orderId != null && orderId.length() > 0) {
                OrderManager.INSTANCE.retrieveOrderById(orderId, null, new Response() {
                    @Override
                    public void complete(Object response) {
                        refreshNonLoggedInOrderAheadList();
                    }

                    @Override
                    public void error(Throwable error) {
                        if(error instanceof TokenRevokedException) {
                            post(new UserTokenRevokedEvent());
                        }
                    }
                });
            }
        }
    }

    /**
     * Resolves the stores behind the given orders before drawing them. Each store id not yet in
     * the cache is requested once; drawing follows after the lookup succeeds or fails, or at once
     * if every store is already cached.
     */
    private void showPendingOrders(final List<Order> orders) {
        List<String> storeIds = new ArrayList<>();

        for(Order order : orders) {
            if(order.getStore() != null &&
                    order.getStore().getStoreId() != null &&
                    !futureOrderStores.containsKey(order.getStore().getStoreId())) {
                storeIds.add(order.getStore().getStoreId());
                // The null placeholder marks the id as requested, so a later call made before the
                // response arrives does not request the same store again.
                futureOrderStores.put(order.getStore().getStoreId(), null);
            }
        }

        // Every path ends in displayPendingOrders with the same orders; the lookup only decides
        // which of them have a resolved store.
        if(storeIds.size() > 0) {
            StoreManager.INSTANCE.retrieveStoresById(storeIds, new Response() {
                @Override
                public void complete(Object response) {
                    // Each returned store is cached under its own id, which replaces the null
                    // placeholders for ids the server resolved.
                    for(Store store : StoreManager.INSTANCE.getStoresById()) {
                        futureOrderStores.put(store.getStoreId(), store);
                    }

                    displayPendingOrders(orders);
                }

                @Override
                public void error(Throwable error) {
                    // On failure the placeholders are removed so the next call requests these
                    // stores again instead of treating them as pending forever.
                    for(String storeId : storeIds) {
                        futureOrderStores.remove(storeId);
                    }

                    displayPendingOrders(orders);
                }
            });
        } else {
            displayPendingOrders(orders);
        }
    }

    /**
     * Filters, sorts and binds the upcoming-order cards. An order is drawn only if its fulfillment
     * type is takeout, curbside, drive-thru, delivery or catering delivery, its store resolved in
     * futureOrderStores, and its pickup is in the future or under an hour past.
     */
    private void displayPendingOrders(List<Order> originalDisplayItems) {
        if(binding == null) {
            return;
        }

        List<Order> displayItems = new ArrayList<>();
        Date currentDate = Calendar.getInstance().getTime();

        for(Order order : originalDisplayItems) {
            if((OrderData.PICKUP_TYPE.get(order.getFulfillmentType()) != OrderData.PICKUP_TYPE.TAKE_OUT &&
                    OrderData.PICKUP_TYPE.get(order.getFulfillmentType()) != OrderData.PICKUP_TYPE.CURBSIDE &&
                    OrderData.PICKUP_TYPE.get(order.getFulfillmentType()) != OrderData.PICKUP_TYPE.DRIVE_THRU &&
                    OrderData.PICKUP_TYPE.get(order.getFulfillmentType()) != OrderData.PICKUP_TYPE.DELIVERY &&
                    OrderData.PICKUP_TYPE.get(order.getFulfillmentType()) != OrderData.PICKUP_TYPE.CATERING_DELIVERY) ||
                    order.getStore() == null || order.getStore().getStoreId() == null ||
                    futureOrderStores.get(order.getStore().getStoreId()) == null) {
                continue;
            }

            Date pickupDate = order.getPickupDate();

            // Same whole-hour truncation as the guest path: 30 minutes past gives 0 and is kept,
            // 90 minutes past gives 1 and is skipped.
            long diff = currentDate.getTime() - pickupDate.getTime();
            long diffMinutes = diff / (1000 * 60);
            long diffHours = diffMinutes / 60;

            //Include orders whose pickup time is less than an hour in the past
            if(diffHours < 1) {
                displayItems.add(order);
            }

            // At most three cards are collected, in input order, before sorting.
            if(displayItems.size() == 3) {
                break;
            }
        }

        if (displayItems.size() > 0) {
            // Cards are ordered by ascending pickup date, soonest first.
            displayItems.sort(new OrderDateComparator());

            OrderAheadAdapter adapter = new OrderAheadAdapter(displayItems);
            binding.orderAheadContainer.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            // Layout, decoration and snapping are rebuilt on each draw so a refreshed list starts
            // from a consistent pager setup.
            binding.orderAheadPager.setLayoutManager(linearLayoutManager);
            // Existing decorations are removed before a new indicator decoration is added, so
            // indicators do not stack on a rebuild.
            while (binding.orderAheadPager.getItemDecorationCount() > 0) {
                binding.orderAheadPager.removeItemDecorationAt(0);
            }
            binding.orderAheadPager.addItemDecoration(new CirclePagerIndicatorDecoration(getActivity()));
            // PagerSnapHelper refuses to attach while the RecyclerView already has a fling
            // listener, so the listener left by the previous helper is cleared before a new one
            // attaches.
            binding.orderAheadPager.setOnFlingListener(null);
            new PagerSnapHelper().attachToRecyclerView(binding.orderAheadPager);
            binding.orderAheadPager.setAdapter(adapter);
        } else {
            binding.orderAheadContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Loads favorites in sequence: favorite orders first, then favorite items for the current
     * store. The summary is only redrawn after both loads succeed; a failure at either step stops
     * the chain.
     */
    private void initFavoriteOrderList() {
        OrderManager.INSTANCE.retrieveFavoriteOrders(new Response() {
            @Override
            public void complete(Object response) {
                post(new FavoriteOrdersRetrievedEvent());

                // Items are requested only after orders succeed, so the count shown by
                // displayFavoriteOrders reflects both lists.
                MenuManager.INSTANCE.retrieveFavoriteItems(StoreManager.INSTANCE.getCurrentStore(), new Response() {
                    @Override
                    public void complete(Object response) {
                        hideProgressDialog();
                        post(new FavoriteItemsRetrievedEvent(CAFApplication.class));
                        displayFavoriteOrders();
                    }

                    @Override
                    public void error(Throwable error) {
                        if (error instanceof TokenRevokedException) {
                            post(new UserTokenRevokedEvent());
                        }
                    }
                });
            }

            @Override
            public void error(Throwable error) {
                if (error instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }
            }
        });
    }

    /**
     * Shows or hides the favorites card and moves the loyalty card to match. The hide-favorites
     * setting set to true skips this entirely, leaving the card as it was.
     */
    private void displayFavoriteOrders(){
        String hideFavoritesValue = "";
        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        if(appSettings != null && appSettings.getResourceFromKey("hide-favorites") != null){
            hideFavoritesValue = appSettings.getResourceFromKey("hide-favorites");
        } else {
            hideFavoritesValue = "";
        }

        // The setting check runs before the binding check, and both bail out without changing any
        // view.
        if (hideFavoritesValue.equalsIgnoreCase("true")) return;
        if (binding == null) return;

        List<Order> favoriteOrders = OrderManager.INSTANCE.getFavoriteOrders();
        List<FavoriteItem> favoriteItems = MenuManager.INSTANCE.getFavoriteItems();

        // Favorite orders and favorite items are summed into one count; a null list adds nothing.
        // For example, 2 orders and 3 items show a view-all count of 5.
        int combinedSize = 0;

        if(favoriteOrders != null) {
            combinedSize += favoriteOrders.size();
        }

        if(favoriteItems != null) {
            combinedSize += favoriteItems.size();
        }

        if(isAdded()) {
            // Guests, or users with no favorites, get the loyalty card anchored 18 dp above the
            // main order button and the favorites card hidden.
            if (!OauthManager.INSTANCE.isLoggedIn() || combinedSize <= 0) {
                ConstraintSet set = new ConstraintSet();
                set.clone(binding.background);
                set.connect(binding.loyaltyContainer.getId(), ConstraintSet.BOTTOM,
                        binding.mainOrderCTA.getId(), ConstraintSet.TOP,
                        CAFUtility.convertDpToPixels(getActivity(), 18));
                set.applyTo(binding.background);

                binding.favoriteOrdersContainer.setVisibility(View.GONE);
            } else {
                ConstraintSet set = new ConstraintSet();
                set.clone(binding.background);
                // With favorites present, the loyalty card's bottom is anchored 10 dp above the
                // favorites card instead, so the two cards stack in place.
                set.connect(binding.loyaltyContainer.getId(), ConstraintSet.BOTTOM,
                        binding.favoriteOrdersContainerCard.getId(), ConstraintSet.TOP,
                        CAFUtility.convertDpToPixels(getActivity(), 10));
                set.applyTo(binding.background);

                binding.favoriteOrdersCount.setText(String.format(getString(R.string.viewAll), combinedSize));
                binding.favoriteOrdersContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Starts a reorder. Orders whose fulfillment type is exactly Delivery first fetch delivery
     * time estimates for a new ASAP delivery; all other orders go straight to reorder.
     */
    @Override
    public void onReorderClick(Order order) {
        if(order.getFulfillmentType().equals("Delivery")) {
            // Two estimate requests share this counter and result array; the counter reaches zero
            // on the second callback to finish. The flag records whether the first one to finish
            // succeeded, so the reorder is skipped only when both fail. For example, a first
            // success then a failure still reorders, while two failures only hide the dialog.
            final AtomicInteger estimateCallCounter = new AtomicInteger(2);
            final AtomicBoolean success = new AtomicBoolean(false);
            final String[] estimates = new String[2];
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

            List<String> storeIds = new ArrayList<>();
            storeIds.add(order.getStore().getStoreId());

            showProgressDialog();
            StoreManager.INSTANCE.retrieveStoresById(storeIds, new Response() {
                @Override
                public void complete(Object storesFromServer) {
                    if (StoreManager.INSTANCE.getStoresById() != null && StoreManager.INSTANCE.getStoresById().size() > 0) {
                        Store resultStore = StoreManager.INSTANCE.getStoresById().get(0);
                        // The requested pickup time is the store's ASAP time formatted as a UTC
                        // ISO-8601 timestamp, for example a time 16 minutes from now for the
                        // default lead time.
                        String pickupTime = sdf.format(getASAPTime(resultStore));
                        Address address = order.getDeliveryData().getDropOffAddress();
                        // The drop-off address is geocoded; if no location is found the
                        // coordinates object stays empty.
                        Location location = CAFUtility.getLocationFromAddress(HomeFragment.this.getContext(), address);
                        StoreCoordinates coordinates = new StoreCoordinates();

                        if (location != null) {
                            coordinates.setLatitude(location.getLatitude());
                            coordinates.setLongitude(location.getLongitude());
                        }

                        // The estimate request targets the original store and drop-off address
                        // with the current order mode and an order value of 0.0.
                        DeliveryData deliveryData = new DeliveryData(order.getStore().getStoreId(), address, CAFUtility.getOrderMode(), coordinates, 0.0, pickupTime);
                        deliveryData.setDeliveryProvider(CAFUtility.getDeliveryProviderType(AppSettingsManager.INSTANCE.getDeliveryServicesData()));
                        OrderManager.INSTANCE.estimateDelivery(deliveryData, new Response() {
                            @Override
                            public void complete(Object response) {
                                // The server's deliveryTime field fills slot 1 of the estimates; a
                                // missing field stores null.
                                JsonElement eta = ((JsonObject) response).get("deliveryTime");
                                estimates[1] = eta != null ? eta.getAsString() : null;
                                if (estimateCallCounter.decrementAndGet() == 0) {
                                    CAFApplication.getInstance().setDeliveryETA(estimates);
                                    hideProgressDialog();
                                    reorder(order);
                                } else {
                                    success.set(true);
                                }
                            }

                            @Override
                            public void error(Throwable error) {
                                if (error instanceof TokenRevokedException) {
                                    post(new UserTokenRevokedEvent());
                                }

                                if (estimateCallCounter.decrementAndGet() == 0) {
                                    hideProgressDialog();
                                    if (success.get()) {
                                        reorder(order);
                                    }
                                } else {
                                    success.set(false);
                                }
                            }
                        });

                        // The second estimate is issued with the same DeliveryData object after
                        // its order value is set to 0.0 again, and its deliveryTime fills slot 0.
                        deliveryData.setOrderValue(0.0);
                        OrderManager.INSTANCE.estimateDelivery(deliveryData, new Response() {
                            @Override
                            public void complete(Object response) {
                                JsonElement eta = ((JsonObject) response).get("deliveryTime");
                                estimates[0] = eta != null ? eta.getAsString() : null;
                                if (estimateCallCounter.decrementAndGet() == 0) {
                                    CAFApplication.getInstance().setDeliveryETA(estimates);
                                    hideProgressDialog();
                                    reorder(order);
                                } else {
                                    success.set(true);
                                }
                            }

                            @Override
                            public void error(Throwable error) {
                                if (error instanceof TokenRevokedException) {
                                    post(new UserTokenRevokedEvent());
                                }

                                if (estimateCallCounter.decrementAndGet() == 0) {
                                    hideProgressDialog();
                                    if (success.get()) {
                                        reorder(order);
                                    }
                                } else {
                                    success.set(false);
                                }
                            }
                        });
                    } else {
                        // Without a store back from the lookup no estimate can be built, so the
                        // reorder proceeds without ETAs.
                        reorder(order);
                    }
                }

                @Override
                public void error(Throwable error) {
                    // A failed store lookup still lets the reorder go ahead, after the progress
                    // dialog is hidden.
                    hideProgressDialog();
                    reorder(order);
                }
            });
        } else {
            reorder(order);
        }
    }

    /**
     * Hands the order to CAFReorderRouter, with this fragment receiving both its task and
     * selection callbacks, and shares the fragment's bus. The order data is reset to the order's
     * own fulfillment type before the router starts.
     */
    private void reorder(Order order) {
        CAFReorderRouter router = new CAFReorderRouter(order, this, this);
        router.bus = this.bus;
        CAFApplication.getInstance().setOrderData(new OrderData(order.getFulfillmentType()));
        router.startReorder(false, "reorder");
        pendingReorder = router;
    }

    /**
     * Computes the earliest pickup time: now plus one minute plus the store's lead time. The lead
     * time is read as colon-separated parts weighted by powers of 60 from the right, so the
     * default 00:15:00 gives 0·3600 + 15·60 + 0 = 900 seconds, and the result is now plus 16
     * minutes.
     */
    private Date getASAPTime(Store store) {
        String leadTime = "00:15:00";
        if (store != null && (store.getLeadPickupTime().length() > 0)) leadTime = store.getLeadPickupTime();
        String[] timeComponents = leadTime.split(":");

        int seconds = 0;
        // The last part has weight 1, the one before it 60, the one before that 3600. A two-part
        // value such as 1:30 is therefore read as 1·60 + 30 = 90 seconds.
        for (int i = 0; i < timeComponents.length; i++) {
            double ith = Math.pow(60, timeComponents.length - i - 1);
            seconds += (int)(Integer.parseInt(timeComponents[i]) * ith);
        }

        Calendar cal = Calendar.getInstance();
        // The extra minute is added on top of the lead time before the seconds are applied.
        cal.add(Calendar.MINUTE, 1);
        cal.add(Calendar.SECOND, seconds);
        return cal.getTime();
    }

    /**
     * Called by the add-items task before it runs; a progress dialog covers the wait.
     */
    @Override
    public void onPreExecute() {
        showProgressDialog();
    }

    /**
     * Result of the reorder's add-items task. On success a confirmation message is posted after a
     * 500 ms delay and shown for 5000 ms, then checkout starts; on failure only warnings 0 and 1
     * post the generic error, and other values post nothing.
     */
    @Override
    public void onPostExecute(boolean result, int warnings) {
        hideProgressDialog();

        post(new ActiveOrderRetrievedEvent());

        // The message is delayed so it is posted after checkout has already started.
        if(result) {
            new Handler().postDelayed(() -> {
                MessageEvent messageEvent = new MessageEvent(0, getString(R.string.favoriteOrderAdded), null);
                messageEvent.setShowDuration(5000);
                post(messageEvent);
            }, 500);

            onCheckoutClick();

            return;
        }

        switch(warnings) {
            case 0:
                post(new ErrorEvent(getString(R.string.errorGeneric), ""));

                break;

            case 1:
                post(new ErrorEvent(getString(R.string.errorGeneric), ""));

                break;
        }
    }

    /**
     * Reorder errors: a revoked token hides the dialog and posts a revoked event, and a web error
     * set posts its primary error only when both its code and message are present.
     */
    @Override
    public void onError(Throwable error) {
        if (error instanceof TokenRevokedException) {
            hideProgressDialog();

            post(new UserTokenRevokedEvent());
        }

        if (error instanceof WebErrorSet) {
            WebError webError = ((WebErrorSet)error).getPrimaryError();
            if(webError.getCode() != null && webError.getMessage() != null) {
                post(new ErrorEvent(webError.getMessage(), webError.getCode()));
            }
        }
    }

    private BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth() + CAFUtility.convertDpToPixels(getContext(), 15),
                vectorDrawable.getIntrinsicHeight() + CAFUtility.convertDpToPixels(getContext(), 15));
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth() + CAFUtility.convertDpToPixels(getContext(), 15),
                vectorDrawable.getIntrinsicHeight() + CAFUtility.convertDpToPixels(getContext(), 15), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Receives the catering bottom sheet's choice and routes only pickup and delivery, carrying
     * the location-required flag captured when the sheet opened; the other choices do nothing.
     */
    private class OnOrderModeSelectedListener implements OrderSelectorInterface {
        private boolean requiresPickupLocSelection;

        public OnOrderModeSelectedListener(boolean requiresPickupLocationSelection) {
            requiresPickupLocSelection = requiresPickupLocationSelection;
        }

        @Override
        public void onPickupClick() {
            onCateringPickup(requiresPickupLocSelection);
        }

        @Override
        public void onDeliveryClick() {
            onCateringDelivery(requiresPickupLocSelection);
        }

        @Override
        public void onCateringClick() {

        }

        @Override
        public void onDineInClick() {

        }

        @Override
        public void onShippingClick() {

        }
    }

    /**
     * Binds one card per upcoming order. Each order is wrapped in OrderHistoryData, and the
     * adapter records per position whether that card shows an arrival button, so the spacer can be
     * dropped when no card has one.
     */
    private class OrderAheadAdapter extends RecyclerView.Adapter<ViewHolder> {
        public static final int TYPE_ORDER = 0;
        List<OrderHistoryData> tempOrderHistoryData = new ArrayList<>();
        private ContentData content = null;

        /**
         * One flag per position, sized once in the constructor; positions not yet bound stay
         * false.
         */
        private boolean[] hasButton;

        public OrderAheadAdapter(List<Order> orderData){
            for(Order order : orderData) {
                tempOrderHistoryData.add(new OrderHistoryData(order));
            }

            hasButton = new boolean[tempOrderHistoryData.size()];

            // Label content is read once at construction, so a rebind through notifyDataSetChanged
            // does not reload it.
            content = CAFUtility.getOrderModeLabelContent();
        }

        public int getCount() {
            return (tempOrderHistoryData != null) ? tempOrderHistoryData.size(): 0;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v;

            v = getLayoutInflater().inflate(R.layout.order_ahead_list_item, parent, false);

            ViewHolder vh = new ViewHolder(v);

            return vh;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


            // Delivery and catering-delivery cards use the estimated delivery time when delivery
            // data exists, otherwise the pickup date; every other type uses the pickup date for
            // its time texts.
            Order order = getItem(position).getOrder();
            Store store = order.getStore();
            Date pickupDate;

            if(OrderData.PICKUP_TYPE.get(order.getFulfillmentType()) == OrderData.PICKUP_TYPE.DELIVERY ||
                    OrderData.PICKUP_TYPE.get(order.getFulfillmentType()) == OrderData.PICKUP_TYPE.CATERING_DELIVERY) {
                if(order.getDeliveryData() != null) {
                    pickupDate = order.getDeliveryData().getEstimatedDeliveryTime();
                } else {
                    pickupDate = order.getPickupDate();
                }
            } else {
                pickupDate = order.getPickupDate();
            }

            String fulfillmentType = order.getFulfillmentType();
            // Pickup-style types are matched case-insensitively by their server strings: Curbside
            // and DriveThrough get their own labels, and Takeout splits by category into a
            // catering or a plain takeout label.
            if(fulfillmentType != null &&
                    (fulfillmentType.equalsIgnoreCase("Takeout") || fulfillmentType.equalsIgnoreCase("Curbside") || fulfillmentType.equalsIgnoreCase("DriveThrough"))) {
                int orderTypeIconRes;
                if(fulfillmentType.equalsIgnoreCase("Curbside")) {
                    holder.orderTypeText.setText(String.format(Locale.getDefault(), getString(R.string.orderModeLabel), CAFUtility.getCurbsideLabel(getResources())));
                    orderTypeIconRes = R.drawable.order_pickup;
                } else if (fulfillmentType.equalsIgnoreCase("DriveThrough")) {
                    holder.orderTypeText.setText(String.format(Locale.getDefault(), getString(R.string.orderModeLabel), CAFUtility.getDriveThruLabel(getResources())));
                    orderTypeIconRes = R.drawable.order_pickup;
                } else {
                    if(order.getCategory() != null && order.getCategory().equalsIgnoreCase("Catering")) {
                        holder.orderTypeText.setText(String.format(Locale.getDefault(), getString(R.string.orderModeLabel), CAFUtility.getOrderModeLabel(getResources(), true, OrderData.PICKUP_TYPE.CATERING)));
                        orderTypeIconRes = R.drawable.order_catering;
                    } else {
                        holder.orderTypeText.setText(String.format(Locale.getDefault(), getString(R.string.orderModeLabel), CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.TAKE_OUT)));
                        orderTypeIconRes = R.drawable.order_pickup;
                    }
                }

                holder.orderTypeIcon.setImageDrawable(getResources().getDrawable(orderTypeIconRes, null));

                Date nowDate = Calendar.getInstance().getTime();
                long diffMinutes;
                long diffHours;


                Date orderPickupDate = order.getPickupDate();

                // Time left until pickup in whole hours, truncated toward zero. For example, 90
                // minutes ahead gives 1 and keeps the arrival button hidden, 45 minutes ahead
                // gives 0, and a past pickup gives 0 or less.
                diffMinutes = (orderPickupDate.getTime() - nowDate.getTime()) / (1000 * 60);
                diffHours = diffMinutes / 60;

                boolean notifyArrivalEnabled = false;
                // The pickup location selects which store flag allows arrival notices: curbside,
                // drive-thru, or the general on-site flag for every other location. Without a
                // store, notices are off.
                if(store != null) {
                    switch (OrderData.PICKUP_TYPE.get(order.getPickupLocation())) {
                        case CURBSIDE:
                            notifyArrivalEnabled = store.getOnSiteCurbsideNotificationEnabled();
                            break;
                        case DRIVE_THRU:
                            notifyArrivalEnabled = store.getOnSiteDriveThroughNotificationEnabled();
                            break;
                        default:
                            notifyArrivalEnabled = store.getOnSiteNotificationEnabled();
                            break;
                    }
                }

                // The arrival button shows only when notices are allowed, pickup is under an hour
                // away or already past, and the customer has not yet been marked on site; the
                // spacer takes its place otherwise.
                if(notifyArrivalEnabled && diffHours < 1 && !order.getCustomerOnSite()) {
                    holder.arrivedButton.setVisibility(View.VISIBLE);
                    holder.buttonSpacer.setVisibility(View.GONE);
                    holder.arrivedButton.setOnClickListener(new ArrivedClickListener(order));
                    hasButton[position] = true;
                } else {
                    holder.arrivedButton.setVisibility(View.GONE);
                    holder.buttonSpacer.setVisibility(View.VISIBLE);
                    hasButton[position] = false;
                }
            } else if(fulfillmentType != null && fulfillmentType.equalsIgnoreCase("delivery")) {
                // Delivery cards never offer an arrival button; the label switches to catering
                // delivery when the order's category is Catering.
                holder.orderTypeText
                        .setText(CAFUtility.getOrderModeLabel(getResources(), true,
                                order.getCategory() != null && order.getCategory().equalsIgnoreCase("Catering") ?
                                        OrderData.PICKUP_TYPE.CATERING_DELIVERY : OrderData.PICKUP_TYPE.DELIVERY));
                holder.orderTypeIcon.setImageDrawable(getResources().getDrawable(R.drawable.order_delivery, null));

                holder.arrivedButton.setVisibility(View.GONE);
                holder.buttonSpacer.setVisibility(View.VISIBLE);
                hasButton[position] = false;
            } else {
                // Unknown fulfillment types show the raw type string with no icon.
                holder.orderTypeText.setText(fulfillmentType);
                holder.orderTypeIcon.setImageDrawable(null);

                holder.arrivedButton.setVisibility(View.GONE);
                holder.buttonSpacer.setVisibility(View.VISIBLE);
                hasButton[position] = false;
            }

            //If no items have a button, hide the spacer.
            if(hasButton.length > 0) {
                // The check only sees flags of positions already bound, so early cards may keep
                // their spacer until later positions bind with a button.
                boolean anyButton = false;
                for (int i = 0; i < hasButton.length; i++) {
                    if (anyButton || hasButton[i]) {
                        anyButton = true;
                    }
                }

                if (!anyButton) {
                    holder.buttonSpacer.setVisibility(View.GONE);
                }
            }

            String pendingString;
            // Both a pickup date and a guest name are needed for the time texts; without either
            // the card simply says the order is ready.
            if (pickupDate != null && order.getGuestName() != null) {
                Calendar todayCal = Calendar.getInstance();
                Calendar pickupCal = Calendar.getInstance();
                pickupCal.setTime(pickupDate);
                // Same calendar year and day-of-year means today and uses the today wording; any
                // other day is shown as month and day, for example a short month name followed by
                // 05.
                if (todayCal.get(Calendar.YEAR) == pickupCal.get(Calendar.YEAR)
                        && todayCal.get(Calendar.DAY_OF_YEAR) == pickupCal.get(Calendar.DAY_OF_YEAR)) {
                    pendingString = getString(R.string.homePendingToday);
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("MMM dd", Locale.US);
                    pendingString = sdf.format(pickupDate);
                }

                // The time of day is formatted in the store's time zone when the store is known,
                // so a pickup is shown in the store's local time.
                SimpleDateFormat sdf = new SimpleDateFormat("h:mmaa", Locale.US);

                if(store != null) {
                    sdf.setTimeZone(TimeZone.getTimeZone(store.getTimezone()));
                }

                Object[] formatArgs = {pendingString, sdf.format(pickupDate)};

                pendingString = String.format(Locale.getDefault(), getString(R.string.homePendingMessage), formatArgs);
                holder.orderPickupTime.setText(pendingString);

                // Splits the time left into days, hours and minutes. For example, 1565 minutes
                // ahead gives 26 hours and 5 minutes, and because 26 exceeds 23 it becomes 1 day
                // and 2 hours, producing 1 day 2 hours 5 minutes.
                long diffMinutes = (pickupDate.getTime() - Calendar.getInstance().getTime().getTime()) / (1000 * 60);
                long diffHours = diffMinutes / 60;
                diffMinutes = diffMinutes - ((diffHours) * 60);
                long diffDays = 0;
                if(diffHours > 23) {
                    diffDays = diffHours / 24;
                    diffHours = diffHours % 24;
                }

                StringBuilder countdownString = new StringBuilder(getString(R.string.homePendingReadyTimer));
                StringBuilder timeString = new StringBuilder();

                // Zero parts are left out, and a value of exactly 1 uses the singular word; for
                // example 2 hours and 1 minute reads 2 hours 1 minute.
                if(diffDays > 0){
                    if(diffDays != 1){
                        timeString.append(""+diffDays).append(" days ");
                    } else {
                        timeString.append(""+diffDays).append(" day ");
                    }
                }

                if (diffHours > 0) {
                    if(diffHours != 1) {
                        timeString.append(""+diffHours).append(" hours ");
                    } else {
                        timeString.append(""+diffHours).append(" hour ");
                    }
                }

                if(diffMinutes > 0) {
                    if(diffMinutes != 1) {
                        timeString.append(""+diffMinutes).append(" minutes");
                    } else {
                        timeString.append(""+diffMinutes).append(" minute");
                    }
                }

                countdownString.append(timeString);

                if(getActivity() != null) {
                    // Only the time part of the countdown is bold, which needs an activity to load
                    // the font asset; detached fragments get the plain text.
                    Spannable countdownSpannable = Spannable.Factory.getInstance().newSpannable(countdownString.toString());
                    Typeface boldTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Bold.ttf");
                    CAFUtility.setSpannable(holder.orderPickupCountdown, countdownSpannable,
                            new TypefaceSpan(boldTypeface), timeString.toString());
                } else {
                    holder.orderPickupCountdown.setText(countdownString.toString());
                }

                // When no part is positive, as with any pickup time already past, the countdown
                // text is replaced with the ready message and its icon removed.
                if(diffDays <= 0 && diffHours <= 0 && diffMinutes <= 0) {
                    holder.orderPickupCountdown.setText(getResources().getString(R.string.orderIsReady));
                    holder.orderPickupCountdown.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
                }
            } else {
                holder.orderPickupCountdown.setText(getResources().getString(R.string.orderIsReady));
                holder.orderPickupCountdown.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
            }

            if (store != null && store.getCoordinates() != null) {
                holder.directionsButton.setVisibility(View.VISIBLE);
                holder.directionsButton.setOnClickListener(view -> {
                    StringBuilder uri = new StringBuilder("geo:");

                    if(store.getCoordinates() != null) {
                        uri.append(store.getCoordinates().getLatitude()).append(",").append(store.getCoordinates().getLongitude()).append("?q=");
                    } else {
                        uri.append("0,0?q=");
                    }

                    if(store.getAddress() != null) {
                        if (store.getAddress().getLine1() != null) {
                            uri.append(store.getAddress().getLine1().replaceAll(" ", "+").toLowerCase()).append("+");
                        }
                        if (store.getAddress().getCity() != null) {
                            uri.append(store.getAddress().getCity().replaceAll(" ", "+").toLowerCase());
                        }
                        uri.append(",").append(store.getAddress().getState());
                    }

                    Uri gmmIntentUri = Uri.parse(uri.toString());
                    Intent directionsIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    // The intent is limited to the Google Maps app package, so it fails instead of
                    // offering other map apps.
                    directionsIntent.setPackage("com.google.android.apps.maps");

                    // A launch failure, such as when no app handles the intent, is shown as an
                    // error event and reported through the application's exception hook rather
                    // than crashing.
                    try {
                        startActivity(directionsIntent);
                    } catch (Exception e) {
                        post(new ErrorEvent(getString(R.string.errorGoogleMaps), null));
                        CAFApplication.getInstance().onExceptionThrown("Exception thrown trying launch Google Maps", e);
                    }
                });
            } else {
                holder.directionsButton.setVisibility(View.GONE);
            }

            // The call button hides when the store's phone number is missing or is the literal
            // text null.
            if (store != null && store.getPhoneNumber() != null && !store.getPhoneNumber().equals("null")) {
                holder.callButton.setVisibility(View.VISIBLE);
                holder.callButton.setOnClickListener(view -> {
                    binding.favoriteOrdersTitleArrow.setImageResource(R.drawable.wl_arrow_right);

                    Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + store.getPhoneNumber()));
                    startActivity(callIntent);
                });
            } else {
                holder.callButton.setVisibility(View.GONE);
            }

            // This allows you to click the entire order item
            holder.orderBodyContainer.setOnClickListener(view -> {
                // The receipt opens for this order id in pending mode, showing pickup info and
                // hiding the reorder button.
                Intent intent = new Intent(getActivity(), ReceiptActivity.class);
                intent.putExtra("orderId", order.getOrderId());
                intent.putExtra("isPendingOrder", true);
                intent.putExtra("shouldShowPickUpInfo", true);
                intent.putExtra("hideOrderButton", true);

                startActivity(intent);
            });
        }

        /**
         * Positions come from RecyclerView and are within the list bounds.
         */
        public OrderHistoryData getItem(int position) {
            return (tempOrderHistoryData != null) ? tempOrderHistoryData.get(position) : null;
        }

        @Override
        public int getItemViewType(int position) {
            int viewType = TYPE_ORDER;

            return viewType;
        }

        /**
         * Item ids are the positions themselves, so they identify slots, not orders.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Every card uses one view type, so a single layout is inflated for all rows.
         */
        @Override
        public int getItemCount() {
            return tempOrderHistoryData.size();
        }
    }

    /**
     * Handles the arrival button for one order. Merchant options must be loaded to choose check-in
     * options, so a missing options object is fetched first and the dialog follows on success; a
     * failure posts the server's message or a generic error.
     */
    private class ArrivedClickListener implements View.OnClickListener {
        private Order order;

        public ArrivedClickListener(Order order) {
            this.order = order;
        }
        @Override
        public void onClick(View view) {
            if(AppSettingsManager.INSTANCE.getMerchantOptions() != null) {
                showCheckInDialog();
            } else {
                showProgressDialog();
                AppSettingsManager.INSTANCE.retrieveMerchantOptions(new Response() {
                    @Override
                    public void complete(Object response) {
                        hideProgressDialog();
                        showCheckInDialog();
                    }

                    @Override
                    public void error(Throwable error) {
                        hideProgressDialog();

                        if(error instanceof TokenRevokedException) {
                            post(new UserTokenRevokedEvent());
                        }

                        // A web error's primary message is used with its code when present;
                        // otherwise the generic error text is posted with no code.
                        String message;
                        String code = null;
                        if(error instanceof WebErrorSet) {
                            WebError webError = ((WebErrorSet) error).getPrimaryError();
                            if (webError.getMessage() != null && webError.getMessage().length() > 0) {
                                message = webError.getMessage();
                                code = webError.getCode();
                            } else {
                                message = getString(R.string.errorGeneric);
                            }
                        } else {
                            message = getString(R.string.errorGeneric);
                        }

                        post(new ErrorEvent(message, code));
                    }
                });
            }
        }

        /**
         * Chooses check-in options by pickup location: curbside or drive-through, matched
         * case-insensitively, use that location's options, and anything else uses the inside
         * options. The store's options take priority over the merchant's.
         */
        private void showCheckInDialog() {
            MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();

            List<CheckInOption> checkInOptions = new ArrayList<>();
            Store orderStore = order.getStore();

            if(order.getPickupLocation() != null && order.getPickupLocation().equalsIgnoreCase("curbside")) {
                if(orderStore.getCurbsideCheckInOptions() != null) {
                    checkInOptions = orderStore.getCurbsideCheckInOptions();
                } else if (merchantOptions != null) {
                    checkInOptions = merchantOptions.getCurbsideCheckInOptions();
                }
            } else if(order.getPickupLocation() != null && order.getPickupLocation().equalsIgnoreCase("drive-through")) {
                if(orderStore.getDriveThroughCheckInOptions() != null) {
                    checkInOptions = orderStore.getDriveThroughCheckInOptions();
                } else if (merchantOptions != null) {
                    checkInOptions = merchantOptions.getDriveThroughCheckInOptions();
                }
            } else if(orderStore.getInsideCheckInOptions() != null) {
                checkInOptions = orderStore.getInsideCheckInOptions();
            } else if (merchantOptions != null) {
                checkInOptions = merchantOptions.getInsideCheckInOptions();
            }

            // Non-empty options open the arrival dialog whose notify choice goes to
            // notifyMerchant; an empty or null list falls back to a simple confirmation dialog
            // that notifies with empty NotifyData.
            if(checkInOptions != null && checkInOptions.size() > 0) {
                CAFNotifyArrivalDialog notifyArrivalDialog = CAFNotifyArrivalDialog.makeInstance(checkInOptions, new CAFNotifyArrivalClickListener() {
                    @Override
                    public void onCancel() {
                        //Do nothing
                    }

                    @Override
                    public void onNotify(NotifyData notifyData) {
                        notifyMerchant(notifyData);
                    }
                });

                // The dialog is added as a child fragment and committed at once, allowing state
                // loss so a click racing with state saving does not throw.
                getChildFragmentManager().beginTransaction().add(notifyArrivalDialog, "").commitNowAllowingStateLoss();
            } else {
                TwoButtonAlertDialog alertDialog = new TwoButtonAlertDialog(getResources().getDrawable(R.drawable.wl_map_marker, null),
                        null, null,
                        getResources().getString(R.string.arrivedSubmitTitleNoDetails),  null,
                        getResources().getString(R.string.arrivedSubmitConfirmButton));

                // The marker image in the confirmation dialog is sized to 32 dp.
                alertDialog.setMainImageSize(CAFUtility.convertDpToPixels(getContext(),32));

                alertDialog.setPositiveButtonOnClickListener(view -> notifyMerchant(new NotifyData()));
                alertDialog.setNegativeButtonOnClickListenner(view -> alertDialog.dismiss());

                // The fallback dialog is only added while this fragment is attached and has a
                // fragment manager; otherwise the tap is dropped.
                if(isAdded() && getFragmentManager() != null) {
                    getFragmentManager().beginTransaction().add(alertDialog, "").commitNowAllowingStateLoss();
                }
            }
        }

        /**
         * Sends the arrival notice for this order behind a progress dialog, then reports the
         * outcome through bus messages.
         */
        private void notifyMerchant(NotifyData notifyData) {
            showProgressDialog();
            order.notifyMerchant(notifyData, new Response() {
                @Override
                public void complete(Object response) {
                    // After a successful notice the order-ahead list is requested again, so the
                    // cards are rebuilt from fresh order data, and a confirmation message aligned
                    // to the start shows for 4000 ms.
                    initOrderAheadList();
                    hideProgressDialog();
                    MessageEvent message = new MessageEvent(0,
                            null,
                            getString(R.string.arrivedSubmitConfirmation),
                            4000);
                    message.setMessageGravity(Gravity.START);
                    post(message);
                }

                @Override
                public void error(Throwable error) {
                    hideProgressDialog();
                    if (error instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }

                    String message;
                    String code = null;
                    if(error instanceof WebErrorSet) {
                        WebError webError = ((WebErrorSet) error).getPrimaryError();
                        if (webError.getMessage() != null && webError.getMessage().length() > 0) {
                            message = webError.getMessage();
                            code = webError.getCode();
                        } else {
                            message = getString(R.string.errorGeneric);
                        }
                    } else {
                        message = getString(R.string.errorGeneric);
                    }

                    post(new ErrorEvent(message, code));
                }
            });
        }
    }

    /**
     * Caches the view lookups of one order card so binding does not search the layout on every
     * rebind.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView directionsButton;
        private ImageView callButton;
        private ImageView orderTypeIcon;
        private TextView orderTypeText;
        private TextView orderPickupTime;
        private TextView orderPickupCountdown;

        private ConstraintLayout orderBodyContainer;
        private Button arrivedButton;
        private View buttonSpacer;

        ViewHolder(View view) {
            super(view);

            directionsButton = view.findViewById(R.id.directionsButton);
            callButton = view.findViewById(R.id.callButton);
            orderTypeIcon = view.findViewById(R.id.orderAheadOrderTypeIcon);
            orderTypeText = view.findViewById(R.id.orderAheadOrderTypeText);
            orderPickupTime = view.findViewById(R.id.orderAheadItemPickupTime);
            orderPickupCountdown = view.findViewById(R.id.orderAheadItemCountdown);

            orderBodyContainer = view.findViewById(R.id.orderAheadItemBodyContainer);
            arrivedButton = view.findViewById(R.id.arrivedButton);
            buttonSpacer = view.findViewById(R.id.buttonSpacer);
        }
    }

    /**
     * Orders cards by ascending pickup date; if either order is null the two compare as equal.
     */
    private static class OrderDateComparator implements Comparator<Order> {

        @Override
        public int compare(Order order1, Order order2) {
            if (order1 == null || order2 == null) {
                return 0;
            }

            // Pickup dates are compared directly, so every order being sorted must have a pickup
            // date.
            return order1.getPickupDate().compareTo(order2.getPickupDate());
        }
    }
}
