/*
 * Runs the app's tabbed home screen: a bottom nav bar picks which fragment is shown in one
 * container, and the activity turns deep links, new intents and login results into tab changes,
 * screen launches and SDK calls. A deep link stored on the application is read in create or
 * onNewIntent, routed by type in handleDeepLink, and then cleared. Links that need a signed-in
 * user start LoginActivity with a request code, and onActivityResult finishes the action for that
 * code. SDK calls report back through Response callbacks that post bus events, and the event
 * subscribers refresh the nav bar tabs. Fields such as pendingDeepLink, giftId, isFromSignal and
 * oldFragment carry state from one call to a later one.
 */
package com.ixverix.android.whitelabel.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bumptech.glide.request.RequestOptions;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.activities.CAFActivity;
import com.ixverix.android.cardfreecomponents.activities.CAFFAQActivity;
import com.ixverix.android.cardfreecomponents.activities.CAFFavoriteOrdersListActivity;
import com.ixverix.android.cardfreecomponents.activities.CAFMenuActivity;
import com.ixverix.android.cardfreecomponents.activities.CAFPaymentListActivity;
import com.ixverix.android.cardfreecomponents.activities.ContainerActivity;
import com.ixverix.android.cardfreecomponents.activities.GiftCardDetailsActivity;
import com.ixverix.android.cardfreecomponents.activities.LoginActivity;
import com.ixverix.android.cardfreecomponents.activities.OfferDetailsActivity;
import com.ixverix.android.cardfreecomponents.activities.ReceiptActivity;
import com.ixverix.android.cardfreecomponents.activities.RegistrationLandingActivity;
import com.ixverix.android.cardfreecomponents.data.CodeClaimData;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.data.PointClaimData;
import com.ixverix.android.cardfreecomponents.deeplinks.DeepLinkData;
import com.ixverix.android.cardfreecomponents.dialogs.PointClaimDialog;
import com.ixverix.android.cardfreecomponents.events.ActiveOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.CreditCardsRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.GiftCardsRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.GoToHomeTabEvent;
import com.ixverix.android.cardfreecomponents.events.HomeScreenTabChanged;
import com.ixverix.android.cardfreecomponents.events.LoyaltyRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.MessageEvent;
import com.ixverix.android.cardfreecomponents.events.MessagesRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.OffersRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.OrderHistoryRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.StoreSelectedEvent;
import com.ixverix.android.cardfreecomponents.events.UserDataRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.fragments.CAFFragment;
import com.ixverix.android.cardfreecomponents.fragments.CAFGiftCardScanFragment;
import com.ixverix.android.cardfreecomponents.fragments.CAFInboxFragment;
import com.ixverix.android.cardfreecomponents.fragments.CAFMapFragment;
import com.ixverix.android.cardfreecomponents.fragments.CAFMenuDisplayFragment;
import com.ixverix.android.cardfreecomponents.fragments.CAFOffersFragment;
import com.ixverix.android.cardfreecomponents.fragments.CAFOrderHistoryFragment;
import com.ixverix.android.cardfreecomponents.fragments.CAFScanFragment;
import com.ixverix.android.cardfreecomponents.fragments.GiftCardAddValueFragment;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.interfaces.CAFOnBackListener;
import com.ixverix.android.cardfreecomponents.receiver.RatingDialogListener;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.DeepLinkUtil;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.offer.Offer;
import com.ixverix.android.sdk.cart.offer.OfferManager;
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
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.user.User;
import com.ixverix.android.sdk.user.UserManager;
import com.ixverix.android.sdk.user.loyalty.UserLoyaltyManager;
import com.ixverix.android.whitelabel.R;
import com.ixverix.android.whitelabel.databinding.HomeActivityBinding;
import com.ixverix.android.whitelabel.fragments.AccountFragment;
import com.ixverix.android.whitelabel.fragments.HomeFragment;
import com.ixverix.android.whitelabel.interfaces.OnNavBarTabClickListener;
import com.ixverix.android.whitelabel.views.NavBarTabView;
import com.ixverix.android.whitelabel.views.NavBarTabView.TabType;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The activity is also the nav bar's click listener. Tab changes arrive in onNavBarTabClick, which
 * swaps the fragment shown in R.id.container.
 */
@SuppressWarnings("DuplicatedCode")
public class HomeActivity extends CAFActivity implements OnNavBarTabClickListener {

  /**
   * Key identifying which tab should be selected in the home screen.
   */
  public static final String TAB_KEY = "tab";

  /**
   * Key identifying whether the menu should be opened because of a location trigger.
   */
  public static final String LOCATION_TRIGGER_KEY = "locationTrigger";

  /**
   * Boolean intent extra, read in create and onNewIntent and passed to handleRatingsPrompt. When
   * that prompt is shown, the app-load or home message is skipped.
   */
  public static final String FROM_RECEIPT_KEY = "fromReceipt";

  /**
   * Inflated in create before any other view access. Every method that touches the nav bar or the
   * container assumes create has already run.
   */
  private HomeActivityBinding binding;
  /**
   * Request codes for LoginActivity, and UPSELL_REQUEST for its own flow, so onActivityResult can
   * resume the action that needed login. All twelve values differ from each other and from 0, the
   * code used for menu launches. Any code not listed here falls to the default branch, which
   * forwards it to the gift card fragment.
   */
  private static final int FAVORITES_LINK_LOGIN_REQUEST = 5;
  private static final int ORDER_HISTORY_LINK_LOGIN_REQUEST = 4;
  private static final int LOYALTY_LINK_LOGIN_REQUEST = 3;
  private static final int OFFERS_LINK_LOGIN_REQUEST = 6;
  private static final int ACCOUNT_LINK_LOGIN_REQUEST = 7;
  private static final int EGIFT_LINK_LOGIN_REQUEST = 8;
  private static final int GIFT_CARD_LINK_LOGIN_REQUEST = 9;
  private static final int POINT_GIFT_LOGIN_REQUEST = 17;
  private static final int REDEEM_GIFT_LOGIN_REQUEST = 18;
  private static final int INBOX_LOGIN_REQUEST = 19;
  private static final int UPSELL_REQUEST = 2;
  private static final int PAYMENT_LINK_LOGIN_REQUEST = 16;
  /**
   * Set only by the offers link when the user is signed out. It is parsed and set back to null in
   * the OFFERS_LINK_LOGIN_REQUEST branch after login succeeds.
   */
  private DeepLinkData pendingDeepLink;
  /**
   * The fragment last shown by onNavBarTabClick. The next tab switch hides it, so only the newest
   * fragment stays visible in the container.
   */
  private Fragment oldFragment;

  /**
   * Set for each tab in onNavBarTabClick and returned by shouldShowCheckoutIcon(). The HOME,
   * ACCOUNT, history, offers and INBOX tabs set it to true; STORES, SCAN, MENU and both gift card
   * tabs set it to false.
   */
  private boolean shouldShowCheckoutIcon = true;
  /**
   * True when order data was just set from a map or menu link, or when a new intent arrived. While
   * it is true, opening the STORES tab keeps that order data instead of clearing it. It is reset
   * after every handled tab click.
   */
  private boolean isFromSignal = false;
  private boolean isFromReceipt = false;
  /**
   * Keeps the gift id from a redeem link across the login round trip. It is set back to null once
   * the redeem is attempted or reported as an error.
   */
  private String giftId = null;

  /**
   * Builds the screen in a fixed order: binding and background, nav bar listener, checkout view
   * placement, then either the saved or requested tab or a pending deep link, an optional menu
   * launch, and finally geofencing.
   */
  @Override
  public void create(final Bundle savedInstanceState) {
    // Set up background image
    binding = HomeActivityBinding.inflate(getLayoutInflater());
    // The content view must be set first, because every later step reads views through the
    // binding.
    setContentView(binding.getRoot());
    // The background image is loaded only when "AppHomeScreen" content has metadata with a valid
    // URL; otherwise the layout's own background stays. While the image loads, wl_splash is shown
    // as a placeholder.
    final ContentData appHomeScreen = getContentData("AppHomeScreen");
    if (appHomeScreen != null && appHomeScreen.getMetaData() != null) {
      final String imageUrl = appHomeScreen.getMetaData().getImageAndroid1440x2560();
      if (imageUrl != null && URLUtil.isValidUrl(imageUrl)) {
        ImageUtil.loadRequestInto(ImageUtil
            .loadImage(GlideApp.with(this), imageUrl)
            .apply(new RequestOptions().placeholder(R.drawable.wl_splash)), binding.homeBackground);
      }
    }

    binding.navBar.setOnNavBarTabClickListener(this);
    ((ViewGroup) cafBinding.checkout.getParent()).removeView(cafBinding.checkout);
    // The checkout view from the base layout was just detached from its parent; a view can have
    // only one parent, so it must be removed before it is added again. It is then inserted at the
    // divider's current index, which puts it directly before the nav bar divider in homeRoot.
    binding.homeRoot.addView(cafBinding.checkout, binding.homeRoot.indexOfChild(binding.navBarDivider));

    // Must be read before the rating prompt check below, which uses it.
    isFromReceipt = getIntent().getBooleanExtra(HomeActivity.FROM_RECEIPT_KEY, false);

    // Check if we were opened from a deep link
    if (CAFApplication.getInstance().getDeepLinkData() == null) {
      // With no pending deep link, the tab comes from saved state after a recreation, otherwise
      // from the launch intent. Both default to index 0, which is HOME. For example, a saved value
      // of 2 restores STORES, and any value outside 0 to 11 maps to null.
      setSelectedTab(getTypeFromIndex(
          savedInstanceState != null ? savedInstanceState.getInt(TAB_KEY, 0) : getIntent().getIntExtra(TAB_KEY, 0)));
      // The rating prompt takes priority. The app-load message appears only when
      // handleRatingsPrompt returns false.
      if (!handleRatingsPrompt(isFromReceipt, new RatingDialogListener(HomeActivity.this))) {
        showAppLoadMessage();
      }
    } else {
      // On the deep link path, tab selection is left to the link's own branch, and neither the
      // rating prompt nor the load message is shown.
      handleDeepLink(CAFApplication.getInstance().getDeepLinkData());
    }

    // A location trigger opens the menu on top of home. The SINGLE_TOP and REORDER_TO_FRONT flags
    // bring an existing menu instance forward instead of stacking another one. Request code 0
    // matches no case in onActivityResult, so its result goes to the default branch.
    if (getIntent().getBooleanExtra(LOCATION_TRIGGER_KEY, false)) {
      final Intent intent = new Intent(this, CAFMenuActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
      startActivityForResult(intent, 0);
    }

    startGeofencing();
  }

  /**
   * The checkout call to action is allowed only while the HOME tab is selected.
   */
  @Override
  protected boolean canShowCheckoutCta() {
    return binding.navBar.getSelectedTab() == NavBarTabView.TabType.HOME;
  }

  /**
   * Runs every time the activity returns to the foreground, for example after LoginActivity
   * closes, so the checkout view and the tab set match the current login and order state.
   */
  @Override
  public void onResume() {
    super.onResume();
    showCheckout();
    binding.navBar.refreshTabs();
  }

  /**
   * Completes an SSO link in stages. The code is exchanged for auth, then user data is loaded;
   * only after that does it start the loyalty, order history, gift card, offer, favourite store
   * and credit card requests, all at once. The progress dialog opened here is closed by the
   * loyalty callback, or at once when loyalty is skipped. Any failed stage closes it as well.
   */
  private void ssoLoginWithCode(final String code) {
    showProgressDialog();
    // The code is whatever handleDeepLink parsed. It is null when no link argument contains
    // "code".
    OauthManager.INSTANCE.authFromToken(code, new Response() {
      @Override
      public void complete(final Object response) {
        UserManager.INSTANCE.retrieveUserData(new Response() {
          @Override
          public void complete(final Object response) {
            CAFUtility.initFirebase();
            final MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
            final User user = UserManager.INSTANCE.getUserData();
            // Loyalty is loaded only when the merchant enables it and either enrollment is open or
            // this user is already enrolled. Because && binds tighter than ||, the user null check
            // guards only the enrolled test. For example, enabled, enrollment closed and user
            // enrolled still loads loyalty.
            if (options != null && options.getCardFreeLoyaltyEnabled()
                && (options.getAllowLoyaltyEnrollment() || user != null && user.getEnrolledInLoyalty())) {
              UserLoyaltyManager.INSTANCE.retrieveLoyalty(new Response() {
                @Override
                public void complete(final Object response) {
                  // LoggedInEvent is posted only after loyalty settles, so subscribers can read
                  // loyalty state as soon as they see the login. The error path posts both events
                  // as well, so the UI moves on even when loyalty fails.
                  hideProgressDialog();
                  post(new LoggedInEvent());
                  post(new LoyaltyRetrievedEvent());
                }

                @Override
                public void error(final Throwable exception) {
                  hideProgressDialog();
                  if (exception instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                  }
                  post(new LoggedInEvent());
                  post(new LoyaltyRetrievedEvent());
                }
              });
            } else {
              hideProgressDialog();
              post(new LoggedInEvent());
            }

            // Order history is requested only when the client configuration enables it. Failures
            // other than a revoked token are dropped without any message.
            if (CAFApplication.getInstance().getClientConfiguration().isOrderHistoryEnabled()) {
              OrderManager.INSTANCE.retrieveOrderHistory(10, new Response() {
                @Override
                public void complete(final Object response) {
                  post(new OrderHistoryRetrievedEvent());
                }

                @Override
                public void error(final Throwable exception) {
                  if (exception instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                  }
                }
              });
            }
            // Gift cards are requested for every SSO login, with no configuration check. Success
            // is posted straight on the bus instead of through post().
            PaymentManager.INSTANCE.retrieveGiftCards(new Response() {
              @Override
              public void complete(final Object response) {
                bus.post(new GiftCardsRetrievedEvent());
              }

              @Override
              public void error(final Throwable exception) {
                if (exception instanceof TokenRevokedException) {
                  post(new UserTokenRevokedEvent());
                }
              }
            });


            // Offers are requested for whatever store is current at this moment, and only when the
            // client configuration enables offers.
            if (CAFApplication.getInstance().getClientConfiguration().isOffersEnabled()) {
              OfferManager.INSTANCE.retrieveOffers(StoreManager.INSTANCE.getCurrentStore(), true, new Response() {
                @Override
                public void complete(final Object response) {
                  post(new OffersRetrievedEvent());
                }

                @Override
                public void error(final Throwable exception) {
                  if (exception instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                  }
                }
              });
            }

            // An active order that already exists is passed through assignOrderToUser with a null
            // argument once user data is loaded.
            if (OrderManager.INSTANCE.getActiveOrder() != null) {
              OrderManager.INSTANCE.getActiveOrder().assignOrderToUser(null);
            }

            // The result is kept inside StoreManager, so a successful call needs no work here.
            // Only a revoked token is acted on.
            StoreManager.INSTANCE.retrieveFavStores(new Response() {
              @Override
              public void complete(final Object response) {
                // Nothing to do
              }

              @Override
              public void error(final Throwable exception) {
                if (exception instanceof TokenRevokedException) {
                  post(new UserTokenRevokedEvent());
                }
              }
            });

            // CreditCardsRetrievedEvent is posted on failure as well as on success, so its
            // listeners always get a reply.
            PaymentManager.INSTANCE.retrieveCreditCards(new Response() {
              @Override
              public void complete(final Object response) {
                post(new CreditCardsRetrievedEvent());
              }

              @Override
              public void error(final Throwable exception) {
                if (exception instanceof TokenRevokedException) {
                  post(new UserTokenRevokedEvent());
                }
                post(new CreditCardsRetrievedEvent());
              }
            });
          }

          // When user data fails, the login result is discarded and a generic error is posted,
          // with no server message.
          @Override
          public void error(final Throwable exception) {
            hideProgressDialog();
            if (exception instanceof TokenRevokedException) {
              post(new UserTokenRevokedEvent());
            }
            post(new ErrorEvent(getString(R.string.errorGeneric), null));
          }
        });
      }

      // Builds the error shown when auth fails. The primary WebError's message and code are used
      // only when the message is non-empty; otherwise the generic string is used with a null code.
      // The same pattern appears in every error callback below.
      @Override
      public void error(final Throwable exception) {
        hideProgressDialog();
        if (exception instanceof TokenRevokedException) {
          post(new UserTokenRevokedEvent());
        }
        String errorMsg = null;
        String code = null;
        if (exception instanceof WebErrorSet) {
          final WebError webError = ((WebErrorSet) exception).getPrimaryError();
          if (webError.getMessage() != null && webError.getMessage().length() > 0) {
            errorMsg = webError.getMessage();
            code = webError.getCode();
          } else {
            errorMsg = getString(R.string.errorGeneric);
          }
        } else {
          errorMsg = getString(R.string.errorGeneric);
        }
        post(new ErrorEvent(errorMsg, code));
      }
    });
  }

  /**
   * Handle deep link
   *
   * @param deepLinkData deep link data
   */
  public void handleDeepLink(final DeepLinkData deepLinkData) {
    // Each branch selects a tab and then opens a screen, starts a login, or starts an SDK call,
    // depending on login state. A type with no branch only reaches the final clearing step. Async
    // branches select their tab right away, before their callbacks run.
    if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_SSO_LOGIN) {
      setSelectedTab(TabType.HOME);
      final String[] args = deepLinkData.getArgs();
      String code = null;
      // The value is taken by dropping as many characters as "code=" has, so the argument is
      // expected to begin with that prefix. If several arguments match, the last one wins. For
      // example, "code=abc" gives "abc".
      for (int i = 0; i < args.length; i++) {
        if (args[i].contains("code")) {
          code = args[i].substring("code=".length());
        }
      }
      ssoLoginWithCode(code);
    } else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_HOME) {
      setSelectedTab(TabType.HOME);
    } else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_CLAIM_CODE) {
      // A claim is made only when both claimType and claimCode are parsed. Otherwise nothing is
      // claimed, but HOME is still selected.
      final String[] args = deepLinkData.getArgs();
      String claimType = null;
      String claimCode = null;
      for (int i = 0; i < args.length; i++) {
        if (args[i].contains("claimType")) {
          claimType = args[i].substring("claimType=".length());
        } else if (args[i].contains("claimCode")) {
          claimCode = args[i].substring("claimCode=".length());
        }
      }
      if (claimType != null && claimCode != null) {
        // Successfully parsed deep link arguments
        final CodeClaimData codeClaimData = new CodeClaimData(claimType, claimCode);
        // Signed-in users claim at once. Signed-out users go to registration, which receives the
        // claim as the string form of CodeClaimData.
        if (OauthManager.INSTANCE.isLoggedIn()) {
          claimCode(codeClaimData);
        } else {
          registerForCodeClaim(codeClaimData);
        }
      }
      setSelectedTab(TabType.HOME);
    } else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_MAP) {
      // With no usable pickup type in the link, order data falls back to take-out. With one,
      // isFromSignal is set, so the STORES tab selected next keeps this order data instead of
      // clearing it.
      final OrderData orderData = DeepLinkUtil.getAvailablePickupType(DeepLinkUtil.parseArgs(deepLinkData));
      if (orderData == null) {
        // Set default pickup type to take out
        CAFApplication.getInstance().setOrderData(new OrderData(OrderData.PICKUP_TYPE.TAKE_OUT));
      } else {
        // Set pickup type
        isFromSignal = true;
        CAFApplication.getInstance().setOrderData(orderData);
      }
      setSelectedTab(TabType.STORES);
    } else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_OFFERS) {
      // Signed-in users get the offer details at once. Otherwise the link is kept in
      // pendingDeepLink until the OFFERS_LINK_LOGIN_REQUEST result. The OFFERS tab is selected
      // either way.
      if (OauthManager.INSTANCE.isLoggedIn()) {
        final DeepLinkUtil.DeepLinkArgs args = DeepLinkUtil.parseArgs(deepLinkData);
        handleDeepLinkOffer(args.offer);
      } else {
        pendingDeepLink = deepLinkData;
        startActivityForResult(new Intent(this, LoginActivity.class), OFFERS_LINK_LOGIN_REQUEST);
        overridePendingTransition(R.anim.fade_in, 0);
      }
      setSelectedTab(TabType.OFFERS);
    } else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_MENU) {
      // The current pickup type is recorded only when an active order and order data both exist. A
      // later change of pickup type can then drop that order.
      OrderData.PICKUP_TYPE orderPickupType = null;
      if (OrderManager.INSTANCE.getActiveOrder() != null && CAFApplication.getInstance().getOrderData() != null) {
        orderPickupType = CAFApplication.getInstance().getOrderData().getPickupType();
      }
      final AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
      boolean requiresLocation = false;
      // The app setting must equal "true", in any letter case, for the menu to require a chosen
      // store. Any other value or a missing key means no location is needed.
      if (appSettings != null && appSettings.getResourceFromKey("location-required-to-view-menu")
          != null && appSettings.getResourceFromKey("location-required-to-view-menu")
          .equalsIgnoreCase("true")) {
        requiresLocation = true;
      }
      if (deepLinkData.getArgs() != null) {
        final DeepLinkUtil.DeepLinkArgs deepLinkArgs = DeepLinkUtil.parseArgs(deepLinkData);
        final OrderData orderData = DeepLinkUtil.getAvailablePickupType(deepLinkArgs);
        if (orderData == null) {
          // Set default pickup type to take out
          CAFApplication.getInstance().setOrderData(new OrderData(OrderData.PICKUP_TYPE.TAKE_OUT));
        } else {
          // Set pickup type
          isFromSignal = true;
          CAFApplication.getInstance().setOrderData(orderData);
        }
        // When the link changes the pickup type of an existing active order, the order and the
        // last known order id are cleared, and listeners are told. For example, a previous
        // non-take-out order followed by a link with no pickup type becomes take-out and loses the
        // order.
        if (orderPickupType != null && orderPickupType != CAFApplication.getInstance()
            .getOrderData()
            .getPickupType()) {
          OrderManager.INSTANCE.setActiveOrder(null);
          OrderManager.INSTANCE.clearLastKnownOrderId();
          post(new ActiveOrderRetrievedEvent());
        }
        // The menu item id is handed over through CAFMenuActivity's static field, which is set
        // before any menu screen is opened.
        CAFMenuActivity.itemToShow = deepLinkArgs.menuItemId;
        // Store id, merchant location, and then the current store are tried in that order. A store
        // id starts an async lookup under the progress dialog, which this code closes only on
        // empty results or errors.
        if (deepLinkArgs.storeId != null) {
          // Retrieve the store and continue to its menu
          showProgressDialog();
          final List<String> filters = new ArrayList<>();
          filters.add(deepLinkArgs.storeId);
          StoreManager.INSTANCE.retrieveStoresById(filters, new Response() {

            @Override
            public void complete(final Object response) {
              final List<Store> stores = StoreManager.INSTANCE.getStoresById();
              // An empty result closes the dialog with no error message and no menu.
              if (stores.size() == 0) {
                // Store not in array after retrieval?
                hideProgressDialog();
              } else {
                final Store store = stores.get(0);
                DeepLinkUtil.onStoreRetrievedForMenu(HomeActivity.this, bus, store);
              }
            }

            @Override
            public void error(final Throwable exception) {
              hideProgressDialog();
              if (exception instanceof TokenRevokedException) {
                post(new UserTokenRevokedEvent());
              }
              String errorMsg = null;
              String code = null;
              if (exception instanceof WebErrorSet) {
                final WebError webError = ((WebErrorSet) exception).getPrimaryError();
                if (webError.getMessage() != null && webError.getMessage().length() > 0) {
                  errorMsg = webError.getMessage();
                  code = webError.getCode();
                } else {
                  errorMsg = getString(R.string.errorGeneric);
                }
              } else {
                errorMsg = getString(R.string.errorGeneric);
              }
              post(new ErrorEvent(errorMsg, code));
            }

          });
          // This runs right after the request is sent, before either callback.
          setSelectedTab(TabType.HOME);
        } else if (deepLinkArgs.merchantLocation != null) {
          // Retrieve the store via the location number then continue to the menu
          showProgressDialog();
          // The response is converted back to a Store by serializing the JsonObject and parsing it
          // with LoganSquare. A response that is not a JsonObject, or a parse failure, leaves
          // store null, and then the dialog just closes.
          StoreManager.INSTANCE.retrieveStoreByMerchantLocation(deepLinkArgs.merchantLocation, new Response() {

            @Override
            public void complete(final Object response) {
              Store store = null;
              if (response instanceof JsonObject) {
                final JsonObject stores = (JsonObject) response;
                try {
                  store = LoganSquare.parse(stores.toString(), Store.class);
                } catch (IOException e) {
                  // Leave store null when parsing fails
                }
              }
              if (store != null) {
                DeepLinkUtil.onStoreRetrievedForMenu(HomeActivity.this, bus, store);
              } else {
                hideProgressDialog();
              }
            }

            @Override
            public void error(final Throwable exception) {
              hideProgressDialog();
              if (exception instanceof TokenRevokedException) {
                post(new UserTokenRevokedEvent());
              }
              String errorMsg = null;
              String code = null;
              if (exception instanceof WebErrorSet) {
                final WebError webError = ((WebErrorSet) exception).getPrimaryError();
                if (webError.getMessage() != null && webError.getMessage().length() > 0) {
                  errorMsg = webError.getMessage();
                  code = webError.getCode();
                } else {
                  errorMsg = getString(R.string.errorGeneric);
                }
              } else {
                errorMsg = getString(R.string.errorGeneric);
              }
              post(new ErrorEvent(errorMsg, code));
            }

          });
          setSelectedTab(TabType.HOME);
        } else if (StoreManager.INSTANCE.getCurrentStore() == null && requiresLocation) {
          setSelectedTab(TabType.STORES);
        } else {
          startActivity(new Intent(this, CAFMenuActivity.class));
          setSelectedTab(TabType.HOME);
        }
      } else if (StoreManager.INSTANCE.getCurrentStore() == null && requiresLocation) {
        setSelectedTab(TabType.STORES);
      } else {
        // Set default pickup type to take out
        CAFApplication.getInstance().setOrderData(new OrderData(OrderData.PICKUP_TYPE.TAKE_OUT));
        // Same check as the argument branch. Take-out has just been forced, so any active order
        // with another pickup type is cleared here.
        if (orderPickupType != null && orderPickupType != CAFApplication.getInstance()
            .getOrderData()
            .getPickupType()) {
          OrderManager.INSTANCE.setActiveOrder(null);
          OrderManager.INSTANCE.clearLastKnownOrderId();
          post(new ActiveOrderRetrievedEvent());
        }
        startActivity(new Intent(this, CAFMenuActivity.class));
        setSelectedTab(TabType.HOME);
      }
    } else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_ORDER_HISTORY) {
      // Signed-in users with a non-empty history open the container screen. Signed-out users go to
      // login, and the screen opens after it. Signed-in users with no history only get the HOME
      // tab.
      setSelectedTab(TabType.HOME);
      if (OauthManager.INSTANCE.isLoggedIn() && OrderManager.INSTANCE.getOrderHistory() != null
          && OrderManager.INSTANCE.getOrderHistory().size() > 0) {
        final Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra("type", 2);
        startActivity(intent);
      } else if (!OauthManager.INSTANCE.isLoggedIn()) {
        startActivityForResult(new Intent(this, LoginActivity.class), ORDER_HISTORY_LINK_LOGIN_REQUEST);
        overridePendingTransition(R.anim.fade_in, 0);
      }
    } else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_ACCOUNT) {
      setSelectedTab(TabType.ACCOUNT);
      if (!OauthManager.INSTANCE.isLoggedIn()) {
        startActivityForResult(new Intent(this, LoginActivity.class), ACCOUNT_LINK_LOGIN_REQUEST);
        overridePendingTransition(R.anim.fade_in, 0);
      }
    } else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_LOYALTY) {
      // The tab is selected before login. On return, onActivityResult posts GoToHomeTabEvent with
      // 6, which getTypeFromIndex maps to LOYALTY.
      setSelectedTab(TabType.LOYALTY);
      if (!OauthManager.INSTANCE.isLoggedIn()) {
        startActivityForResult(new Intent(this, LoginActivity.class), LOYALTY_LINK_LOGIN_REQUEST);
        overridePendingTransition(R.anim.fade_in, 0);
      }
    } else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_FAVORITES) {
      setSelectedTab(TabType.ACCOUNT);
      if (OauthManager.INSTANCE.isLoggedIn()) {
        startActivity(new Intent(this, CAFFavoriteOrdersListActivity.class));
      } else {
        startActivityForResult(new Intent(this, LoginActivity.class), FAVORITES_LINK_LOGIN_REQUEST);
        overridePendingTransition(R.anim.fade_in, 0);
      }
    } else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_PAYMENT_METHODS) {
      setSelectedTab(TabType.ACCOUNT);
      // Signed-in users open the payment list only when gift card settings are loaded. Otherwise
      // nothing opens beyond the ACCOUNT tab.
      if (OauthManager.INSTANCE.isLoggedIn()) {
        // verify user is logged in before launching
        if (PaymentManager.INSTANCE.getGiftCardSettings() != null) {
          final Intent intent = new Intent(this, CAFPaymentListActivity.class);
          startActivity(intent);
        }
      } else {
        // show login screen
        startActivityForResult(new Intent(this, LoginActivity.class), PAYMENT_LINK_LOGIN_REQUEST);
        overridePendingTransition(R.anim.fade_in, 0);
      }
    } else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_FAQ) {
      // The FAQ opens whether or not the user is signed in.
      setSelectedTab(TabType.ACCOUNT);
      startActivity(new Intent(this, CAFFAQActivity.class));
    } else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_ENROLL) {
      setSelectedTab(TabType.ACCOUNT);
      final Intent registerIntent = new Intent(this, RegistrationLandingActivity.class);
      // Only the first argument containing "referredBy" is used, because of the break. Its value
      // is everything after the first "=". For example, "referredBy=ABC" passes "ABC" as
      // referralCode.
      for (final String arg : deepLinkData.getArgs()) {
        if (arg.contains("referredBy")) {
          final int index = arg.indexOf("=");
          final String referralCode = arg.substring(index + 1);
          registerIntent.putExtra("referralCode", referralCode);
          break;
        }
      }
      startActivity(registerIntent);
      overridePendingTransition(R.anim.fade_in, 0);
    } else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_SIGN_IN) {
      setSelectedTab(TabType.HOME);
      if (!OauthManager.INSTANCE.isLoggedIn()) {
        // Started without a request code, so nothing in onActivityResult follows this login.
        startActivity(new Intent(this, LoginActivity.class));
        overridePendingTransition(R.anim.fade_in, 0);
      }
    } else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_EGIFT) {
      setSelectedTab(TabType.HOME);
      if (OauthManager.INSTANCE.isLoggedIn()) {
        // verify user is logged in before launching
        if (PaymentManager.INSTANCE.getGiftCardSettings() != null) {
          // The container screen gets a nested Bundle with sendGift true. The same intent is built
          // again in the EGIFT_LINK_LOGIN_REQUEST branch.
          final Intent intent = new Intent(this, ContainerActivity.class);
          intent.putExtra("type", 6);
          final Bundle args = new Bundle();
          args.putBoolean("sendGift", true);
          intent.putExtra("args", args);
          startActivity(intent);
        }
      } else {
        // show login screen
        startActivityForResult(new Intent(this, LoginActivity.class), EGIFT_LINK_LOGIN_REQUEST);
        overridePendingTransition(R.anim.fade_in, 0);
      }
    } else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_GIFT_CARDS) {
      setSelectedTab(TabType.HOME);
      if (OauthManager.INSTANCE.isLoggedIn()) {
        // verify user is logged in before launching
        if (PaymentManager.INSTANCE.getGiftCardSettings() != null) {
          final Intent giftIntent = new Intent(this, CAFPaymentListActivity.class);
          startActivity(giftIntent);
        }
      } else {
        // show login screen
        startActivityForResult(new Intent(this, LoginActivity.class), GIFT_CARD_LINK_LOGIN_REQUEST);
        overridePendingTransition(R.anim.fade_in, 0);
      }
    } else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_POINT_GIFT) {
      setSelectedTab(TabType.HOME);
      // Each argument fills at most one PointClaimData field. "currencyPluralName=" does not
      // contain "currencyName=", so the plural and singular labels never overwrite each other.
      final String[] args = deepLinkData.getArgs();
      final PointClaimData pointClaimData = new PointClaimData();
      for (final String arg : args) {
        if (arg.contains("pgcc=")) {
          pointClaimData.setPgcc(arg.substring("pgcc=".length()));
        } else if (arg.contains("currencyName=")) {
          pointClaimData.setPointLabelSingular(arg.substring("currencyName=".length()));
        } else if (arg.contains("currencyPluralName=")) {
          pointClaimData.setPointLabelPlural(arg.substring("currencyPluralName=".length()));
        }
      }
      // Signed-in users get the claim dialog. Signed-out users go to registration, which receives
      // the claim as the string form of PointClaimData.
      if (OauthManager.INSTANCE.isLoggedIn()) {
        showPointClaimDialog(pointClaimData);
      } else {
        registerForPointClaim(pointClaimData);
      }
    } else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_REDEEM_EGIFT) {
      setSelectedTab(TabType.HOME);
      // The gift id is kept in a field so it survives the login round trip. When arguments exist
      // but none has "giftId=", the field keeps its current value; when there are no arguments at
      // all, it is cleared.
      final String[] args = deepLinkData.getArgs();
      if (args != null) {
        for (final String arg : args) {
          if (arg.contains("giftId=")) {
            giftId = arg.substring("giftId=".length());
          }
        }
      } else {
        giftId = null;
      }
      // When signed in, the redeem runs now and the field is cleared at once. Otherwise
      // REDEEM_GIFT_LOGIN_REQUEST reads the stored id after login.
      if (OauthManager.INSTANCE.isLoggedIn()) {
        if (giftId != null) {
          redeemGiftCard(giftId);
        } else {
          post(new ErrorEvent(getString(R.string.errorGeneric), null));
        }
        giftId = null;
      } else {
        startActivityForResult(new Intent(this, LoginActivity.class), REDEEM_GIFT_LOGIN_REQUEST);
        overridePendingTransition(R.anim.fade_in, 0);
      }
    } else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_TEXT_TO_PAY) {
      setSelectedTab(TabType.HOME);
      // The order guid comes from the last argument containing "og=". Without one, this branch
      // only selects HOME and shows no error.
      final String[] args = deepLinkData.getArgs();
      String orderGuid = null;
      if (args != null) {
        for (final String arg : args) {
          if (arg.contains("og=")) {
            orderGuid = arg.substring("og=".length());
          }
        }
      }
      if (orderGuid != null) {
        showProgressDialog();
        OrderManager.INSTANCE.retrieveOrderById(orderGuid, null, new Response() {
          @Override
          public void complete(final Object response) {
            final Order order = OrderManager.INSTANCE.getOrderById();
            if (order != null) {
              // An order with no state, or with state "Open", becomes the active order. Its store
              // is then loaded and made current, order data is set to take-out, and checkout
              // opens. Any other state is treated as a placed order.
              if (order.getOrderState() == null || order.getOrderState().equalsIgnoreCase("Open")) {
                // Order is open or has no state
                OrderManager.INSTANCE.setActiveOrder(order);
                bus.post(new ActiveOrderRetrievedEvent());
                final Store store = OrderManager.INSTANCE.getActiveOrder().getStore();
                if (store != null) {
                  final List<String> filters = new ArrayList<>();
                  filters.add(store.getStoreId());
                  StoreManager.INSTANCE.retrieveStoresById(filters, new Response() {
                    @Override
                    public void complete(final Object response) {
                      if (StoreManager.INSTANCE.getStoresById().size() > 0) {
                        StoreManager.INSTANCE.setCurrentStore(StoreManager.INSTANCE.getStoresById().get(0));
                        post(new StoreSelectedEvent());
                        CAFApplication.getInstance().setOrderData(new OrderData(OrderData.PICKUP_TYPE.TAKE_OUT));
                        onCheckoutClick(true);
                        // The new Handler binds to the Looper of the thread running this callback.
                        // The dialog is closed 400 ms after onCheckoutClick(true) is called, not
                        // right away.
                        new Handler().postDelayed(new Runnable() {
                          @Override
                          public void run() {
                            hideProgressDialog();
                          }
                        }, 400);
                      } else {
                        // With no store found, the just-set active order is dropped and listeners
                        // are told, so no partial order remains.
                        hideProgressDialog();
                        OrderManager.INSTANCE.setActiveOrder(null);
                        bus.post(new ActiveOrderRetrievedEvent());
                        post(new ErrorEvent(getString(R.string.errorGeneric), null));
                      }
                    }

                    @Override
                    public void error(Throwable exception) {
                      hideProgressDialog();
                      OrderManager.INSTANCE.setActiveOrder(null);
                      if (exception instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                      }
                      String errorMsg = null;
                      String code = null;
                      if (exception instanceof WebErrorSet) {
                        final WebError webError = ((WebErrorSet) exception).getPrimaryError();
                        if (webError.getMessage() != null && webError.getMessage().length() > 0) {
                          errorMsg = webError.getMessage();
                          code = webError.getCode();
                        } else {
                          errorMsg = getString(R.string.errorGeneric);
                        }
                      } else {
                        errorMsg = getString(R.string.errorGeneric);
                      }
                      post(new ErrorEvent(errorMsg, code));
                    }
                  });
                } else {
                  hideProgressDialog();
                  OrderManager.INSTANCE.setActiveOrder(null);
                  bus.post(new ActiveOrderRetrievedEvent());
                  post(new ErrorEvent(getString(R.string.errorGeneric), null));
                }
              } else {
                hideProgressDialog();
                // For an order that is not open, a status of Fulfilled, Future or Submitted, in
                // any case, opens its receipt. For example, state "Closed" with status "Fulfilled"
                // shows the receipt; any other status shows the order-unavailable error.
                final String status = order.getStatus();
                if (status != null && (status.equalsIgnoreCase("Fulfilled") || status.equalsIgnoreCase(
                    "Future") || status.equalsIgnoreCase("Submitted"))) {
                  final Intent receipt = new Intent(HomeActivity.this, ReceiptActivity.class);
                  receipt.putExtra("orderId", order.getOrderId());
                  receipt.putExtra("shouldShowPickUpInfo", true);
                  receipt.putExtra("shouldShowPickUpWhen", false);
                  startActivity(receipt);
                } else {
                  bus.post(new ErrorEvent(getString(R.string.errorOrderUnavailable), null));
                }
              }
            }
          }

          @Override
          public void error(final Throwable exception) {
            hideProgressDialog();
            if (exception instanceof TokenRevokedException) {
              post(new UserTokenRevokedEvent());
            }
            String errorMsg = null;
            String code = null;
            if (exception instanceof WebErrorSet) {
              final WebError webError = ((WebErrorSet) exception).getPrimaryError();
              if (webError.getMessage() != null && webError.getMessage().length() > 0) {
                errorMsg = webError.getMessage();
                code = webError.getCode();
              } else {
                errorMsg = getString(R.string.errorGeneric);
              }
            } else {
              errorMsg = getString(R.string.errorGeneric);
            }
            post(new ErrorEvent(errorMsg, code));
          }
        });
      }
    } else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_INBOX) {
      if (OauthManager.INSTANCE.isLoggedIn()) {
        navigateToInbox();
      } else {
        setSelectedTab(TabType.ACCOUNT);
        // show login screen
        startActivityForResult(new Intent(this, LoginActivity.class), INBOX_LOGIN_REQUEST);
        overridePendingTransition(R.anim.fade_in, 0);
      }
    }

    // Cleared after every branch, so create and onNewIntent will not handle the same link again.
    // Branches that call setSelectedTab still see the link as pending while they run.
    CAFApplication.getInstance().setDeepLinkData(null);
  }

  /**
   * The INBOX tab is used only when the merchant's nav bar item list contains "Inbox". Otherwise
   * the ACCOUNT tab is selected and the inbox opens as a container screen.
   */
  private void navigateToInbox() {
    if (AppSettingsManager.INSTANCE.getMerchantSettings() != null) {
      final List<String> mobileNavBarItems = AppSettingsManager.INSTANCE.getMerchantSettings().getMobileNavBarItems();
      if (mobileNavBarItems != null && mobileNavBarItems.contains("Inbox")) {
        setSelectedTab(TabType.INBOX);
        return;
      }
    }
    setSelectedTab(TabType.ACCOUNT);
    final Intent intent = new Intent(this, ContainerActivity.class);
    intent.putExtra("type", 5);
    startActivity(intent);
  }

  /**
   * The claim travels to registration only as the string from CodeClaimData.toString().
   */
  private void registerForCodeClaim(final CodeClaimData codeClaimData) {
    final Intent registrationIntent = new Intent(this, RegistrationLandingActivity.class);
    registrationIntent.putExtra("codeClaimData", codeClaimData.toString());
    startActivity(registrationIntent);
    overridePendingTransition(R.anim.fade_in, 0);
  }

  /**
   * Redeems the gift, waits 200 ms, and refreshes gift cards before opening the card details.
   * After a successful refresh the details get the card id; after a failed one they get the raw
   * "giftCard" JSON instead. The redeemed message is posted 500 ms after the details screen
   * starts.
   */
  private void redeemGiftCard(final String pGiftId) {
    showProgressDialog();
    PaymentManager.INSTANCE.redeemEGift(pGiftId, new Response() {
      @Override
      public void complete(final Object response) {
        // The success response must be a JsonObject holding a "giftCard" object. Both refresh
        // callbacks read from it.
        final JsonObject giftcardJson = (JsonObject) response;
        // One Handler, bound to the callback thread's Looper, runs both the 200 ms wait and the
        // later 500 ms message.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            // refresh gift cards
            PaymentManager.INSTANCE.retrieveGiftCards(new Response() {
              @Override
              public void complete(final Object response) {
                hideProgressDialog();
                final Intent intent = new Intent(HomeActivity.this, GiftCardDetailsActivity.class);
                intent.putExtra("giftCardId",
                    giftcardJson.get("giftCard").getAsJsonObject().get("cardId").getAsString());
                startActivity(intent);
                handler.postDelayed(new Runnable() {
                  @Override
                  public void run() {
                    // indicate to the user that the gift card has been added
                    post(new MessageEvent(0, getString(R.string.giftCardRedeemed), null));
                  }
                }, 500);
              }

              @Override
              public void error(final Throwable exception) {
                hideProgressDialog();
                final Intent intent = new Intent(HomeActivity.this, GiftCardDetailsActivity.class);
                intent.putExtra("giftCardString",
                    giftcardJson.get("giftCard").toString());
                startActivity(intent);
                handler.postDelayed(new Runnable() {
                  @Override
                  public void run() {
                    // indicate to the user that the gift card has been added
                    post(new MessageEvent(0, getString(R.string.giftCardRedeemed), null));
                  }
                }, 500);
              }
            });
          }
        }, 200);
      }

      @Override
      public void error(final Throwable exception) {
        hideProgressDialog();
        if (exception instanceof TokenRevokedException) {
          post(new UserTokenRevokedEvent());
        }
        String errorMsg = null;
        String code = null;
        if (exception instanceof WebErrorSet) {
          final WebError webError = ((WebErrorSet) exception).getPrimaryError();
          if (webError.getMessage() != null && webError.getMessage().length() > 0) {
            errorMsg = webError.getMessage();
            code = webError.getCode();
          } else {
            errorMsg = getString(R.string.errorGeneric);
          }
        } else {
          errorMsg = getString(R.string.errorGeneric);
        }
        post(new ErrorEvent(errorMsg, code));
      }
    });
  }

  private void registerForPointClaim(final PointClaimData data) {
    // show registration screen to enroll into loyalty
    final Intent registrationIntent = new Intent(this, RegistrationLandingActivity.class);
    registrationIntent.putExtra("pointClaimData", data.toString());
    startActivity(registrationIntent);
    overridePendingTransition(R.anim.fade_in, 0);
  }

  /**
   * Reads numberOfPoints, currencyPluralName, senderFirstName and senderLastName from the
   * response. For example, 50 and "Points" give "50 Points". Loyalty is then reloaded, and the
   * success message is shown whether or not the reload works. A null response shows placeholder
   * text instead.
   */
  private void claimPoints(final String pgcc) {
    showProgressDialog();
    UserLoyaltyManager.INSTANCE.claimPoints(pgcc, new Response() {
      @Override
      public void complete(final Object response) {
        if (response != null) {
          final JsonObject giftPoints = (JsonObject) response;
          final String pointsText =
              String.valueOf(giftPoints.get("numberOfPoints").getAsInt()) + " " + giftPoints.get("currencyPluralName")
                  .getAsString();
          final String senderName =
              giftPoints.get("senderFirstName").getAsString() + " " + giftPoints.get("senderLastName").getAsString();
          UserLoyaltyManager.INSTANCE.retrieveLoyalty(new Response() {
            @Override
            public void complete(final Object response) {
              hideProgressDialog();
              bus.post(new LoyaltyRetrievedEvent());
              showPointClaimSuccessDialog(pointsText, senderName);
            }

            @Override
            public void error(final Throwable exception) {
              hideProgressDialog();
              showPointClaimSuccessDialog(pointsText, senderName);
            }
          });
        } else {
          hideProgressDialog();
          showPointClaimSuccessDialog(getString(R.string.claimGiftPointsLoginSuccessMessagePointsPlaceholder),
              getString(R.string.claimGiftPointsLoginSuccessMessageSenderPlaceholder));
        }
      }

      @Override
      public void error(final Throwable exception) {
        hideProgressDialog();
        if (exception instanceof TokenRevokedException) {
          post(new UserTokenRevokedEvent());
        }
        String errorMsg = null;
        String code = null;
        if (exception instanceof WebErrorSet) {
          final WebError webError = ((WebErrorSet) exception).getPrimaryError();
          if (webError.getMessage() != null && webError.getMessage().length() > 0) {
            errorMsg = webError.getMessage();
            code = webError.getCode();
          } else {
            errorMsg = getString(R.string.errorGeneric);
          }
        } else {
          errorMsg = getString(R.string.errorGeneric);
        }
        post(new ErrorEvent(errorMsg, code));
      }
    });
  }

  /**
   * The message resource is filled with pointsText and then senderName using the default locale,
   * and is posted as a MessageEvent.
   */
  private void showPointClaimSuccessDialog(final String pointsText, final String senderName) {
    final String message =
        String.format(Locale.getDefault(), getString(R.string.claimGiftPointsLoginSuccessMessage), pointsText,
            senderName);
    post(new MessageEvent(0, message, null));
  }

  /**
   * The dialog either claims on the current account, or for a new account first unregisters push,
   * logs out, and then sends the claim to registration. Cancel does nothing.
   */
  private void showPointClaimDialog(final PointClaimData data) {
    final PointClaimDialog pointClaimDialog = new PointClaimDialog(data, new PointClaimDialog.PointClaimDialogListener() {
      @Override
      public void claimPoints() {
        HomeActivity.this.claimPoints(data.getPgcc());
      }

      @Override
      public void claimOnNewAccount() {
        showProgressDialog();
        unregisterPushToken(new Response() {
          @Override
          public void complete(final Object response) {
            logout(data);
          }

          @Override
          public void error(final Throwable exception) {
            logout(data);
          }
        });
      }

      @Override
      public void cancel() {
        // Nothing to do
      }
    });
    if (!pointClaimDialog.isAdded()) {
      // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
      // state, at the cost of the dialog being lost if state is restored. It is added with an
      // empty tag.
      getSupportFragmentManager().beginTransaction().add(pointClaimDialog, "").commitAllowingStateLoss();
    }
  }

  /**
   * Both logout outcomes close the progress dialog opened in claimOnNewAccount and continue with
   * logoutProceed, so a failed logout still moves on to registration.
   */
  private void logout(final PointClaimData data) {
    OauthManager.INSTANCE.logout(new Response() {
      @Override
      public void complete(final Object response) {
        hideProgressDialog();
        logoutProceed(data);
      }

      @Override
      public void error(final Throwable exception) {
        hideProgressDialog();
        logoutProceed(data);
      }
    });
  }

  /**
   * Looks up the device id. When "accountDeviceId" is present, that id is unregistered, and only
   * after success is the Firebase token deleted. Each result is passed on to the caller's
   * response. When the id is absent, the caller is completed with null and nothing is
   * unregistered.
   */
  private void unregisterPushToken(final Response response) {
    NotificationManager.INSTANCE.getDeviceIdPushNotification(new Response() {
      @Override
      public void complete(final Object result) {
        final boolean hasId = ((JsonObject) result).has("accountDeviceId");
        if (hasId) {
          final String deviceId = ((JsonObject) result).get("accountDeviceId").getAsString();
          NotificationManager.INSTANCE.unRegisterDeviceFromPushwoosh(new Response() {
            @Override
            public void complete(final Object unregisterResult) {
              if (response != null) {
                response.complete(unregisterResult);
              }
              FirebaseMessaging.getInstance().deleteToken();
            }

            @Override
            public void error(final Throwable exception) {
              if (response != null) {
                response.error(exception);
              }
              if (exception instanceof TokenRevokedException) {
                post(new UserTokenRevokedEvent());
              }
            }
          }, deviceId);
        } else {
          response.complete(null);
        }
      }

      @Override
      public void error(final Throwable exception) {
        if (response != null) {
          response.error(exception);
        }
        if (exception instanceof TokenRevokedException) {
          post(new UserTokenRevokedEvent());
        }
      }
    });
  }

  /**
   * LoggedOutEvent reaches this activity's own onLoggedOutEvent subscriber. Registration starts
   * only when claim data is given.
   */
  private void logoutProceed(final PointClaimData data) {
    post(new LoggedOutEvent());
    if (data != null) {
      registerForPointClaim(data);
    }
  }

  /**
   * Redraws the nav bar tabs once user data arrives. The subscribers that follow do the same for
   * order history, messages, offers and loyalty, so each tab reflects the latest data.
   */
  @Subscribe
  public void onUserDataRetrievedEvent(final UserDataRetrievedEvent ignored) {
    binding.navBar.refreshTabs();
  }

  @Subscribe
  public void onOrderHistoryRetrievedEvent(final OrderHistoryRetrievedEvent ignored) {
    binding.navBar.refreshTabs();
  }

  @Subscribe
  public void onMessagesRetrievedEvent(final MessagesRetrievedEvent ignored) {
    binding.navBar.refreshTabs();
  }

  @Subscribe
  public void onOffersRetrievedEvent(final OffersRetrievedEvent ignored) {
    binding.navBar.refreshTabs();
  }

  /**
   * Overrides the base handler, so after logout the screen goes back to HOME before the tabs are
   * redrawn for the signed-out state.
   */
  @Override
  @Subscribe
  public void onLoggedOutEvent(final LoggedOutEvent ignored) {
    setSelectedTab(NavBarTabView.TabType.HOME);
    binding.navBar.refreshTabs();
  }

  @Subscribe
  public void onLoyaltyRetrieved(final LoyaltyRetrievedEvent ignored) {
    binding.navBar.refreshTabs();
  }

  /**
   * Maps the saved or intent tab index to a TabType and returns null for any index outside 0 to
   * 11. onActivityResult uses the same numbering for GoToHomeTabEvent: 3 is ACCOUNT, 5 is OFFERS
   * and 6 is LOYALTY.
   */
  private TabType getTypeFromIndex(final int type) {
    switch (type) {
      case 0:
        return TabType.HOME;
      case 1:
        return TabType.MENU;
      case 2:
        return TabType.STORES;
      case 3:
        return TabType.ACCOUNT;
      case 4:
        return TabType.ORDER_HISTORY;
      case 5:
        return TabType.OFFERS;
      case 6:
        return TabType.LOYALTY;
      case 7:
        return TabType.LOYALTY_ACTIVITY;
      case 8:
        return TabType.SCAN;
      case 9:
        return TabType.GIFT_CARD_SCAN;
      case 10:
        return TabType.INBOX;
      case 11:
        return TabType.SEND_GIFT_CARD;
      default:
        return null;
    }
  }

  @Override
  protected void onNewIntent(final Intent intent) {
    super.onNewIntent(intent);
    // setIntent makes later getIntent calls return this intent instead of the launch one.
    setIntent(intent);
    final int type = intent.getIntExtra(TAB_KEY, 0);
    // Set before the tab is selected, so a STORES tab chosen by this intent keeps the current
    // order data.
    isFromSignal = true;
    setSelectedTab(getTypeFromIndex(type));
    if (intent.getBooleanExtra(LOCATION_TRIGGER_KEY, false)) {
      final Intent menuIntent = new Intent(this, CAFMenuActivity.class);
      menuIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
      startActivityForResult(menuIntent, 0);
    }
    isFromReceipt = intent.getBooleanExtra(HomeActivity.FROM_RECEIPT_KEY, false);

    // Handle a pending deep link
    if (CAFApplication.getInstance().getDeepLinkData() != null) {
      // A pending deep link takes over. Without one, the rating prompt is tried first, and the
      // home message is shown only when that prompt is not shown.
      handleDeepLink(CAFApplication.getInstance().getDeepLinkData());
    } else if (!handleRatingsPrompt(isFromReceipt, new RatingDialogListener(HomeActivity.this))) {
      showHomeMessage();
    }
  }

  @Override
  protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      // After an upsell returns OK, the menu is opened or brought forward, as with a location
      // trigger.
      case UPSELL_REQUEST: {
        if (resultCode == Activity.RESULT_OK) {
          final Intent menuIntent = new Intent(this, CAFMenuActivity.class);
          menuIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
          startActivityForResult(menuIntent, 0);
        }
        break;
      }
      // Posts LoggedInEvent and a jump to tab 6 (LOYALTY) without checking the login result.
      case LOYALTY_LINK_LOGIN_REQUEST: {
        // Handle deep link to loyalty after login
        post(new LoggedInEvent());
        post(new GoToHomeTabEvent(this, 6));
        break;
      }
      case FAVORITES_LINK_LOGIN_REQUEST: {
        if (OauthManager.INSTANCE.isLoggedIn()) {
          // Handle deep link to favorites after login
          final Intent intent = new Intent(this, CAFFavoriteOrdersListActivity.class);
          startActivity(intent);
        }
        break;
      }
      case OFFERS_LINK_LOGIN_REQUEST: {
        // Runs only when login succeeded and the offers link is still pending. The link is parsed,
        // opened, and then cleared.
        if (OauthManager.INSTANCE.isLoggedIn() && pendingDeepLink != null) {
          // Handle deep link to offers after login
          post(new LoggedInEvent());
          post(new GoToHomeTabEvent(this, 5));
          final DeepLinkUtil.DeepLinkArgs args = DeepLinkUtil.parseArgs(pendingDeepLink);
          handleDeepLinkOffer(args.offer);
          pendingDeepLink = null;
        }
        break;
      }
      case ORDER_HISTORY_LINK_LOGIN_REQUEST: {
        if (OauthManager.INSTANCE.isLoggedIn()) {
          final Intent intent = new Intent(this, ContainerActivity.class);
          intent.putExtra("type", 2);
          startActivity(intent);
        }
        break;
      }
      case ACCOUNT_LINK_LOGIN_REQUEST: {
        if (OauthManager.INSTANCE.isLoggedIn()) {
          post(new GoToHomeTabEvent(this, 3));
        }
        break;
      }
      case EGIFT_LINK_LOGIN_REQUEST: {
        if (OauthManager.INSTANCE.isLoggedIn()) {
          // verify user is logged in before launching
          if (PaymentManager.INSTANCE.getGiftCardSettings() != null) {
            final Intent intent = new Intent(this, ContainerActivity.class);
            intent.putExtra("type", 6);
            final Bundle args = new Bundle();
            args.putBoolean("sendGift", true);
            intent.putExtra("args", args);
            startActivity(intent);
          }
        }
        break;
      }
      case GIFT_CARD_LINK_LOGIN_REQUEST: {
        if (OauthManager.INSTANCE.isLoggedIn()) {
          // verify user is logged in before launching
          if (PaymentManager.INSTANCE.getGiftCardSettings() != null) {
            final Intent intent = new Intent(this, CAFPaymentListActivity.class);
            startActivity(intent);
          }
        }
        break;
      }
      case REDEEM_GIFT_LOGIN_REQUEST: {
        if (OauthManager.INSTANCE.isLoggedIn()) {
          if (giftId != null) {
            redeemGiftCard(giftId);
          } else {
            post(new ErrorEvent(getString(R.string.errorGeneric), null));
          }
          giftId = null;
        }
        break;
      }
      case PAYMENT_LINK_LOGIN_REQUEST: {
        if (OauthManager.INSTANCE.isLoggedIn()) {
          // verify user is logged in before launching
          final Intent intent = new Intent(this, CAFPaymentListActivity.class);
          startActivity(intent);
        }
        break;
      }
      case INBOX_LOGIN_REQUEST: {
        if (OauthManager.INSTANCE.isLoggedIn()) {
          navigateToInbox();
        }
        break;
      }
      // Also catches request code 0 from menu launches. The tag looked up matches the one
      // onNavBarTabClick gives the SEND_GIFT_CARD fragment, so that embedded fragment receives its
      // own results.
      default: {
        // Propagate the result to known fragments in case any need to consume it
        final Fragment gcAddValueFragment = getSupportFragmentManager().findFragmentByTag("GiftCardAddValueFragment");
        if (gcAddValueFragment != null) {
          gcAddValueFragment.onActivityResult(requestCode, resultCode, data);
        }
      }
    }
  }

  /**
   * The offer is serialized to JSON for the details screen. If serialization fails, the error is
   * reported and the screen still opens, without "data". hideButton is always set.
   */
  private void handleDeepLinkOffer(final Offer offer) {
    if (offer != null) {
      final Intent intent = new Intent(this, OfferDetailsActivity.class);
      try {
        intent.putExtra("data", LoganSquare.serialize(offer));
      } catch (IOException e) {
        CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to serialize Offer", e);
      }
      intent.putExtra("hideButton", true);
      startActivity(intent);
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Saves the selected tab index, which create turns back into a tab through getTypeFromIndex
    // after a recreation.
    outState.putInt(TAB_KEY, binding.navBar.getSelectedTabIndex());
    super.onSaveInstanceState(outState);
  }

  /**
   * Ignores repeat clicks on the selected tab. For a first click it finds or builds the tab's
   * fragment, hides the previous one, shows or adds the new one, commits, and then posts
   * HomeScreenTabChanged.
   */
  @Override
  public void onNavBarTabClick(final NavBarTabView.TabType tabType, final boolean firstClick) {
    if (!firstClick) {
      return;
    }
    Fragment frag = null;
    String tag = null;
    switch (tabType) {
      case HOME:
        shouldShowCheckoutIcon = true;
        tag = HomeFragment.class.getSimpleName();
        frag = getSupportFragmentManager().findFragmentByTag(tag);
        if (frag == null) {
          frag = new HomeFragment();
        }
        break;
      case STORES:
        // Order data is cleared when opening STORES unless it came from a link or new intent, or
        // an order is already active.
        if (!isFromSignal && OrderManager.INSTANCE.getActiveOrder() == null) {
          CAFApplication.getInstance().setOrderData(null);
        }

        shouldShowCheckoutIcon = false;
        // Always create a new map fragment instead of reusing a previous instance
        final String safeTag = CAFMapFragment.class.getSimpleName();
        tag = safeTag;

        final int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // The nav bar is measured with an unspecified spec for both width and height right before
        // the map fragment is created.
        binding.navBar.measure(widthSpec, widthSpec);
        final CAFMapFragment mapFragment = new CAFMapFragment();
        frag = mapFragment;
        break;
      case ACCOUNT:
        shouldShowCheckoutIcon = true;
        tag = AccountFragment.class.getSimpleName();
        frag = getSupportFragmentManager().findFragmentByTag(tag);
        if (frag == null) {
          frag = new AccountFragment();
        }
        break;
      case ORDER_HISTORY:
      // Both tabs share one tag, so they share one instance. The LOYALTY_ACTIVITY flag is applied
      // only when the fragment is first created, so later clicks on either tab reuse the instance
      // with the flag it was created with.
      case LOYALTY_ACTIVITY:
        shouldShowCheckoutIcon = true;
        tag = CAFOrderHistoryFragment.class.getSimpleName();
        frag = getSupportFragmentManager().findFragmentByTag(tag);
        if (frag == null) {
          frag = new
              CAFOrderHistoryFragment(tabType == TabType.LOYALTY_ACTIVITY);
        }
        break;
      // No break here: LOYALTY falls through to OFFERS and shows the offers fragment. The loyalty
      // message appears only when no deep link is pending.
      case LOYALTY:
        // Display message if this wasnt from a deep link to loyalty
        if (CAFApplication.getInstance().getDeepLinkData() == null) {
          showLoyaltyMessage();
        }
      case OFFERS:
        shouldShowCheckoutIcon = true;
        tag = CAFOffersFragment.class.getSimpleName();
        frag = getSupportFragmentManager().findFragmentByTag(tag);
        if (frag == null) {
          frag = new CAFOffersFragment();
        }
        break;
      case SCAN:
        shouldShowCheckoutIcon = false;
        tag = CAFScanFragment.class.getSimpleName();
        frag = getSupportFragmentManager().findFragmentByTag(tag);
        if (frag == null) {
          frag = new CAFScanFragment();
        } else {
          // A reused scan fragment is asked to refresh, while a new one needs no refresh.
          final CAFScanFragment scanFragment = (CAFScanFragment) frag;
          scanFragment.refreshIfNeeded();
        }
        break;
      case MENU:
        shouldShowCheckoutIcon = false;
        tag = CAFMenuDisplayFragment.class.getSimpleName();
        frag = getSupportFragmentManager().findFragmentByTag(tag);
        if (frag == null) {
          frag = new CAFMenuDisplayFragment();
        }
        break;
      case GIFT_CARD_SCAN:
        shouldShowCheckoutIcon = false;
        tag = CAFGiftCardScanFragment.class.getSimpleName();
        frag = getSupportFragmentManager().findFragmentByTag(tag);
        if (frag == null) {
          frag = new CAFGiftCardScanFragment();
        }
        break;
      case INBOX:
        shouldShowCheckoutIcon = true;
        tag = CAFInboxFragment.class.getSimpleName();
        frag = getSupportFragmentManager().findFragmentByTag(tag);
        if (frag == null) {
          frag = new CAFInboxFragment();
        }
        break;
      case SEND_GIFT_CARD:
        shouldShowCheckoutIcon = false;
        tag = GiftCardAddValueFragment.class.getSimpleName();
        frag = getSupportFragmentManager().findFragmentByTag(tag);
        if (frag == null) {
          // The arguments make the fragment a send-gift screen embedded in this one. Its tag is
          // the one onActivityResult looks up for forwarding.
          final Bundle args = new Bundle();
          // show specifically a send gift card fragment
          args.putBoolean("sendGift", true);
          // mark the gift card fragment as embedded in this screen
          args.putBoolean("embeded", true);
          frag = new GiftCardAddValueFragment(args);
        }
        break;
    }

    // Cleared after every click, so a link or new intent affects only the next tab switch.
    isFromSignal = false;

    // frag stays null for a tab type with no case above. Then the container is left unchanged, but
    // HomeScreenTabChanged is still posted.
    if (frag != null) {
      showCheckout();
      final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      // Hide the old fragment
      if (oldFragment != null) {
        transaction.hide(oldFragment);
      }
      // A fragment already registered under this tag and equal to frag is just shown. Anything
      // else, including a fresh instance, is added under the tag.
      final Fragment tagFragment = getSupportFragmentManager().findFragmentByTag(tag);
      // Show the new fragment (or add if needed)
      if (tagFragment != null && tagFragment.equals(frag)) {
        transaction.show(frag);
      } else {
        transaction.add(R.id.container, frag, tag);
      }
      // Refresh the verification message on the fragment if one is shown
      if (frag instanceof CAFFragment && CAFUtility.showVerificationMessage()) {
        final CAFFragment cafFragment = (CAFFragment) frag;
        if (cafFragment.getVerificationTextView() != null) {
          cafFragment.refreshVerification();
        }
      }
      // Allows the commit after state has been saved, for example when a tab is chosen from a
      // callback that runs late. oldFragment is updated afterwards, so the next click hides this
      // fragment.
      transaction.commitAllowingStateLoss();
      oldFragment = frag;
    }
    bus.post(new HomeScreenTabChanged());
  }

  @Override
  public void onBackPressed() {
    // The fragment found in the container may handle back itself. Returning true from onBack
    // consumes the press; false, or a fragment without the interface, falls back to the default
    // behaviour.
    final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
    if (fragment instanceof CAFOnBackListener) {
      if (!((CAFOnBackListener) fragment).onBack()) {
        super.onBackPressed();
      }
    } else {
      super.onBackPressed();
    }
  }

  /**
   * Delegates to the nav bar, which keeps the selected tab that canShowCheckoutCta and
   * onSaveInstanceState read.
   */
  public void setSelectedTab(final NavBarTabView.TabType tabType) {
    binding.navBar.setSelectedTab(tabType);
  }

  @Override
  public boolean shouldShowCheckoutIcon() {
    return shouldShowCheckoutIcon;
  }
}
