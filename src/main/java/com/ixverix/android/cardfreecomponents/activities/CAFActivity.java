/*
 * Wraps each subclass screen in a shared shell layout with a drop-down message banner, an error
 * banner, a bottom checkout bar and a biometric container. Between onStart and onStop an inner
 * BusListener receives bus events and forwards them to overridable methods, which update the
 * banners, the checkout bar and dialogs. Cart flows such as adding items, checkout, pickup and
 * promo claims call the SDK managers behind a shared progress dialog. Their failures become
 * ErrorEvents that come back through the bus to the error banner. App settings and merchant
 * options drive optional prompts for upgrades, maintenance, in-app messages, app ratings and push
 * notifications. onCreate runs the subclass create(), and any method that touches the shell needs
 * setContentView to have run first.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannedString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.CodeClaimData;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.data.PointClaimData;
import com.ixverix.android.cardfreecomponents.databinding.CardfreeActivityBinding;
import com.ixverix.android.cardfreecomponents.deeplinks.DeepLinkData;
import com.ixverix.android.cardfreecomponents.dialogs.CAFPopupMessageDialog;
import com.ixverix.android.cardfreecomponents.dialogs.CAFPushNotificationDialog;
import com.ixverix.android.cardfreecomponents.dialogs.InAppMessageDialog;
import com.ixverix.android.cardfreecomponents.dialogs.ProgressDialog;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonAlertDialog;
import com.ixverix.android.cardfreecomponents.events.ActiveOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.CheckoutClickEvent;
import com.ixverix.android.cardfreecomponents.events.ClearStatusPopupsEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.GoToHomeTabEvent;
import com.ixverix.android.cardfreecomponents.events.HideProgressDialogEvent;
import com.ixverix.android.cardfreecomponents.events.ItemAddedEvent;
import com.ixverix.android.cardfreecomponents.events.MessageEvent;
import com.ixverix.android.cardfreecomponents.events.ShowEnrollConfirmationEvent;
import com.ixverix.android.cardfreecomponents.events.ShowInAppMessageEvent;
import com.ixverix.android.cardfreecomponents.events.ShowProgressDialogEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.fragments.CAFBiometricFragment;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.interfaces.AnimListener;
import com.ixverix.android.cardfreecomponents.interfaces.CAFBiometricPromptListener;
import com.ixverix.android.cardfreecomponents.interfaces.CAFOnHeaderClickListener;
import com.ixverix.android.cardfreecomponents.interfaces.CAFPopupInputClickListener;
import com.ixverix.android.cardfreecomponents.service.GeofenceQueryService;
import com.ixverix.android.cardfreecomponents.util.AnalyticsUtility;
import com.ixverix.android.cardfreecomponents.util.CAFEventBus;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.DeepLinkUtil;
import com.ixverix.android.cardfreecomponents.util.DropDownAnimListener;
import com.ixverix.android.cardfreecomponents.util.DropDownAnimUpdateListener;
import com.ixverix.android.cardfreecomponents.util.MenuUtility;
import com.ixverix.android.cardfreecomponents.util.OrderUtil;
import com.ixverix.android.cardfreecomponents.views.HeaderView;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.offer.OfferManager;
import com.ixverix.android.sdk.cart.order.AddItemData;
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
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.settings.objects.InAppMessage;
import com.ixverix.android.sdk.settings.objects.MaintenanceData;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.user.NotificationPreferences;
import com.ixverix.android.sdk.user.User;
import com.ixverix.android.sdk.user.UserManager;
import com.ixverix.android.sdk.user.loyalty.UserLoyaltyManager;
import com.google.gson.JsonObject;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Subclasses supply create() and shouldShowCheckoutIcon(), and may override the event hooks, such
 * as onErrorEvent or onItemAddedEvent, that BusListener forwards to.
 */
public abstract class CAFActivity extends AppCompatActivity implements CAFOnHeaderClickListener {
    public static final String REORDER_KEY = "reorder_key";
    public static final String ORDER_PUSH_COUNT_KEY = "orderPushCount";
    public static final String GUEST_ORDER_ID_KEY = "guestorderid";
    /**
     * Slide duration in milliseconds for both banners, used for every show and hide animation
     * unless a caller passes its own.
     */
    public static final long DROPDOWN_ANIM_DURATION = 300;
    /**
     * Default time in milliseconds that the error banner stays up before ErrorRunnable hides it.
     * It is used when an ErrorEvent carries no positive duration.
     */
    public static final long DROPDOWN_SHOWN_DURATION = 5000;
    private static final long ITEM_ADDED_DURATION = 3000;
    private static final int CHANGE_STORE_REQUEST = 0x9001;
    /**
     * Request code for the upsell modal. onActivityResult compares against it to either continue
     * to checkout or reload the active order.
     */
    private static final int UPSELL_MODAL_REQUEST = 0x9002;
    /**
     * Cache key. Once it is true, showRatingPopup returns false, so the rating popup appears once
     * for as long as the cache keeps the flag.
     */
    protected static final String HAS_PROMPTED_APP_RATINGS = "hasPromptedAppRatings";
    /**
     * Shell binding created in setContentView. It is null until then, so the banner, checkout and
     * biometric methods need setContentView to have been called first.
     */
    protected CardfreeActivityBinding cafBinding;
    /**
     * Shared by both banners. The animation listener callbacks set it, and while it is true any
     * touch starts hiding both banners.
     */
    private boolean dropDownShown = false;
    /**
     * Created lazily on the calling thread's looper. It holds both the dropdown auto-hide timer
     * and the error-banner removal timer.
     */
    private Handler handler;
    /**
     * True between onResume and onPause. While it is false, error banners and limited dropdown
     * messages are dropped. It is volatile so a value written on one thread is visible to reads on
     * another.
     */
    public volatile boolean isActive = false;
    /**
     * Pending error-banner hide. Each timed show replaces it, so only the latest timer fires.
     */
    private ErrorRunnable errorRunnable;
    /**
     * A single fixed instance, so that removeCallbacks in the timed dropdown overloads cancels the
     * timer posted earlier. A fresh lambda on each call would not match the pending one.
     */
    private final Runnable hideDropdownRunnable = this::hideDropdownMessage;
    /**
     * Reused across calls so that show and hide act on the same dialog instance.
     */
    private ProgressDialog progressDialog;
    private CAFBiometricFragment biometricFragment;
    /**
     * Kept so that a repeated show call can dismiss the earlier dialog, and so that
     * ClearStatusPopupsEvent can dismiss it.
     */
    private AlertDialog forcedUpgradeDialog;
    private AlertDialog softUpgradeDialog;
    private AlertDialog maintenanceModeDialog;

    /**
     * Filled by injection in onCreate, before onStart registers anything on it.
     */
    @Inject
    public Bus bus;
    /**
     * Recreated in each onStart and unregistered in onStop, so events are forwarded only while the
     * activity is started.
     */
    private BusListener busListener;
    /**
     * Limits the enrollment confirmation to one per activity instance. The flag is not saved, so a
     * recreated activity can show the confirmation again.
     */
    private boolean hasShownConfirmation = false;

    /**
     * Starts GeofenceQueryService as a foreground service only when every gate passes. The gates
     * are: API 26 or higher; on API 34 or higher, the FOREGROUND_SERVICE_LOCATION permission;
     * coarse or fine location granted; the "geofence-for-loyalty-offers-enabled" setting equal to
     * "true", ignoring case; and a positive location query frequency. Missing app settings or
     * merchant options start nothing.
     */
    protected void startGeofencing() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                || ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.FOREGROUND_SERVICE_LOCATION) == PackageManager.PERMISSION_GRANTED) &&
                (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
            if (appSettings != null) {
                String geofencingEnabled = appSettings.getResourceFromKey("geofence-for-loyalty-offers-enabled");
                if (geofencingEnabled != null && geofencingEnabled.equalsIgnoreCase("true")) {
                    MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
                    if (merchantOptions != null && merchantOptions.getLocationQueryFrequencyInMinutes() > 0) {
                        // startForegroundService exists from API 26, which the first check
                        // guarantees.
                        startForegroundService(new Intent(this, GeofenceQueryService.class));
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Injection runs before the initialization check so bus is set before onStart registers on
        // it.
        CAFApplication.getInstance().getCFComponentsInjector().inject(this);
        // When CAFUtility.initialized is false, the app relaunches through its launch intent in a
        // reset task, and every activity of this affinity finishes. Returning before create()
        // keeps subclass setup from running on a process that is being restarted.
        if (!CAFUtility.initialized) {
            // Restart process
            Intent i = getPackageManager().getLaunchIntentForPackage( getApplicationContext().getPackageName() );
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            startActivity(i);
            finishAffinity();
            return;
        }
        // Subclass setup. If it calls setContentView, the shell, the checkout bar and the header
        // wiring are built at that point.
        create(savedInstance);
        // Hidden after create(), so an action bar set up inside create() is hidden as well.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    public abstract void create(Bundle savedInstance);

    @Override
    protected void onStart() {
        super.onStart();
        // Registering the activity and a fresh BusListener here, paired with onStop, limits event
        // delivery to the started state. Because BusListener calls the outer methods, subclass
        // overrides of onErrorEvent and the other hooks receive the events.
        bus.register(this);
        busListener = new BusListener(bus);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Any exception thrown while unregistering is reported to onExceptionThrown instead of
        // propagating, so onStop still completes.
        try {
            bus.unregister(this);
            busListener.unregisterBus();
        } catch (Exception e) {
            CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to unregister bus", e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the activity as active so banners and limited messages may show.
        isActive = true;
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // CAFEventBus resumes only after resume has fully completed. dispatchTouchEvent also
        // resumes it on each touch.
        CAFEventBus.resume(bus);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared before CAFEventBus pauses, so banner calls arriving after this point are
        // dropped.
        isActive = false;
        CAFEventBus.pause();

        // Hides the soft keyboard using the root container's window token. When rootContainer is
        // not in the view tree because setContentView has not run, this step is skipped.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if(findViewById(R.id.rootContainer) != null) {
            imm.hideSoftInputFromWindow(findViewById(R.id.rootContainer).getWindowToken(), 0);
        }
    }

    @Override
    public void setContentView(View view) {
        // Puts the given view inside rootContainer and makes the shell the content view, so the
        // banners and the checkout bar surround every subclass screen. initViews and showCheckout
        // read cafBinding, so they run only after it is set.
        cafBinding = CardfreeActivityBinding.inflate(getLayoutInflater());
        cafBinding.rootContainer.addView(view);
        super.setContentView(cafBinding.getRoot());
        initViews();
        showCheckout();
    }

    @Override
    public void setContentView(int rootContainerId) {
        LayoutInflater inflater = getLayoutInflater();
        cafBinding = CardfreeActivityBinding.inflate(inflater);
        // Inflates the resource straight into rootContainer with attachToRoot true, so the
        // resource's layout params apply. The remaining steps match the View overload.
        inflater.inflate(rootContainerId, cafBinding.rootContainer, true);
        super.setContentView(cafBinding.getRoot());
        initViews();
        showCheckout();
    }

    private void initViews() {
        cafBinding.cafPickupNowButton.setOnClickListener(view -> onPickup());
        cafBinding.checkout.setOnClickListener(view -> onCheckoutClick());
        HeaderView header = cafBinding.getRoot().findViewById(R.id.header);
        if(header != null) {
            // The header shows its own checkout icon only when settings disable the bottom
            // checkout CTA and the subclass wants a checkout icon. For example,
            // "show-cart-in-header" set to "true" makes canShowCheckoutCta false, so the header
            // icon takes over.
            header.setCanShowCheckout(!canShowCheckoutCta() && shouldShowCheckoutIcon());
            header.setOnHeaderClickListener(this);
        }
        // Screens opened with REORDER_KEY true show the favorite-order message after 500 ms,
        // displayed for 5000 ms. The message goes through post(), so it reaches onMessageEvent by
        // way of the bus.
        if(getIntent().getBooleanExtra(REORDER_KEY, false)) {
            new Handler().postDelayed(() -> {
                MessageEvent e = new MessageEvent(0, getString(R.string.favoriteOrderAdded), null);
                e.setShowDuration(5000);
                post(e);
            }, 500L);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Passes memory pressure on to Glide so it can shrink its caches.
        GlideApp.get(this).onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        GlideApp.get(this).onTrimMemory(level);
    }

    /**
     * Routes events through CAFEventBus rather than posting on bus directly, so they take part in
     * its pause and resume handling.
     */
    public <T> void post(T event) {
        CAFEventBus.post(event, bus);
    }

    @Override
    public void onHeaderButtonClick(int buttonId) {

        // Ids 1 to 6 just finish. Ids 7 and 8 post GoToHomeTabEvent with 0 and a flag that is true
        // only for ReceiptActivity, then finish. Ids 9 and 10 open CAFMenuActivity and finish. Any
        // other id is ignored.
        switch (buttonId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                finish();
                break;
            case 7:
            case 8:
                post(new GoToHomeTabEvent(this, 0, this instanceof ReceiptActivity));
                finish();
                break;
            case 9:
            case 10:
                startActivity(new Intent(this, CAFMenuActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void onHeaderIconClick(int buttonId) {
        final AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        // hasMoveAccount is true only when "move-account-screen" is "true", ignoring case. A
        // missing value is read as "", and missing settings give false. With it, GoToHomeTabEvent
        // with 3 is posted and this screen stays open. Without it, 0 is posted and the screen
        // finishes.
        boolean hasMoveAccount = (appSettings != null) && ((appSettings.getResourceFromKey("move-account-screen") != null) ? appSettings.getResourceFromKey("move-account-screen") : "").equalsIgnoreCase("true");

        if (!hasMoveAccount) {
            post(new GoToHomeTabEvent(this, 0));
            finish();
        } else {
            post(new GoToHomeTabEvent(this, 3));
        }
    }

    @Override
    public void onHeaderTitleClick() {

    }

    /**
     * Derives the bottom-bar state from the active order. The checkout bar shows only when the
     * subclass wants the icon, settings allow the CTA, and an order with a non-null item list has
     * status "Created", ignoring case.
     */
    public void showCheckout() {
        if(!shouldShowCheckoutIcon()) {
            cafBinding.cafPickupNowButton.setVisibility(View.GONE);
            cafBinding.checkout.setVisibility(View.GONE);
            return;
        }

        Order order = OrderManager.INSTANCE.getActiveOrder();
        if(!canShowCheckoutCta() || order == null || order.getItems() == null) {
            cafBinding.checkout.setVisibility(View.GONE);
            cafBinding.cafPickupNowButton.setVisibility(View.GONE);
            return;
        }

        if(order.getStatus().equalsIgnoreCase("Created")) {
            cafBinding.checkout.setVisibility(View.VISIBLE);
            cafBinding.cafPickupNowButton.setVisibility(View.GONE);

            // Sums quantities, not lines. Two items with quantities 2 and 1 show "3".
            int numItems = 0;

            for (MenuItem item : order.getItems()) {
                numItems += item.getQuantity();
            }

            cafBinding.checkoutQuantity.setText(String.valueOf(numItems));
            // The price text is getOrderItemTotal formatted with the priceFormatString resource.
            cafBinding.checkoutPrice.setText(String.format(getString(R.string.priceFormatString), order.getOrderItemTotal()));
        } else {
            cafBinding.checkout.setVisibility(View.GONE);
            cafBinding.cafPickupNowButton.setVisibility(View.GONE);
        }
    }

    /**
     * Lets the subclass decide whether this screen shows checkout at all. It is checked in both
     * showCheckout and initViews.
     */
    public abstract boolean shouldShowCheckoutIcon();
    /**
     * Returns false only when "show-cart-in-header" is "true", ignoring case. Missing settings or
     * a missing key leave the bottom CTA allowed.
     */
    protected boolean canShowCheckoutCta() {
        final AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        boolean isHeaderCheckoutHidden = (appSettings != null) && ((appSettings.getResourceFromKey("show-cart-in-header") != null) ? appSettings.getResourceFromKey("show-cart-in-header") : "").equalsIgnoreCase("true");
        return !isHeaderCheckoutHidden;
    }

    /**
     * Returns the first merchant content entry whose type matches, ignoring case. Entries with a
     * null type are skipped. Returns null when the list is missing or nothing matches.
     */
    public ContentData getContentData(String type) {
        List<ContentData> contentList = AppSettingsManager.INSTANCE.getMerchantContent();

        if (contentList != null) {
            for (ContentData content : contentList) {
                if (content.getType() != null && content.getType().equalsIgnoreCase(type)) {
                    return content;
                }
            }
        }


        return null;
    }

    /**
     * Adds an item to the active order after a chain of gates: the item maximum, an alcohol age
     * gate, store selection and item availability. Every outcome reaches the user as a dialog, a
     * screen change or a bus event.
     */
    protected void addItemToCart(final MenuItem item, final String source) {
        final OrderUtil.ADD_ITEM_RESULT ir = OrderUtil.canAddItemToCart(item);

        // Only FAILURE_ITEM_MAX stops here. Every other result continues to the age gate.
        if (ir == OrderUtil.ADD_ITEM_RESULT.FAILURE_ITEM_MAX) {
            post(new ErrorEvent(getString(R.string.errorItemMaximum), null));
            return;
        }

        boolean isItemAlcohol = (item.getAgeVerificationTemplate() != null) && (item.getAgeVerificationTemplate().equalsIgnoreCase("AlcoholTemplate"));
        final AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        // With no settings, ageRestricted is "", which still counts as not "true", so the gate
        // applies. A null value returned by settings instead skips the age gate in the check
        // below.
        String ageRestricted = (appSettings != null) ? appSettings.getResourceFromKey("age-restricted") : "";

        // The gate applies to "AlcoholTemplate" items when age restriction is not "true" and the
        // cached confirmation is either missing or false.
        if (isItemAlcohol && ageRestricted != null && !ageRestricted.equalsIgnoreCase("true") && (AppSettingsManager.INSTANCE.getFromCache("itemAgeGateConfirmed") == null || !(boolean) AppSettingsManager.INSTANCE.getFromCache("itemAgeGateConfirmed"))) {
            final TwoButtonAlertDialog alertDialog = new TwoButtonAlertDialog(
                    ContextCompat.getDrawable(this, R.drawable.ic_error),
                    null,
                    getResources().getString(R.string.alcoholWarningTitle),
                    getResources().getString(R.string.alcoholWarningMessage),
                    getResources().getString(R.string.alcoholWarningDeclineButton),
                    getResources().getString(R.string.alcoholWarningAcceptButton));

            // Accepting stores the confirmation and re-enters this method. On that second pass the
            // item clears the gate and continues to the store checks.
            alertDialog.setPositiveButtonOnClickListener(v -> {
                AppSettingsManager.INSTANCE.putInCache("itemAgeGateConfirmed", true);
                addItemToCart(item, source);
            });

            alertDialog.setNegativeButtonOnClickListenner(v -> alertDialog.dismiss());

            if (!alertDialog.isAdded()) {
                // commitNow adds the dialog synchronously, even after the activity's state has
                // been saved.
                getSupportFragmentManager().beginTransaction().add(alertDialog, "").commitNowAllowingStateLoss();
            }
        } else {
            // Without a current store, the user is sent to choose a location instead of adding the
            // item.
            if (StoreManager.INSTANCE.getCurrentStore() != null) {
                if (MenuUtility.getInstance().isItemUnavailable(item)) {
                    // Posted on bus directly, not through post().
                    bus.post(new ErrorEvent(getString(R.string.errorUnavailableItem), null));
                    return;
                }
                showProgressDialog();
                // Fulfillment data comes from the application's OrderData when it exists;
                // otherwise it is null.
                AddItemData addItemData = new AddItemData(item, StoreManager.INSTANCE.getCurrentStore(), CAFApplication.getInstance().getOrderData() != null ? CAFApplication.getInstance().getOrderData().toString(OrderData.DATA_TYPE.FULFILLMENT) : null);

                String orderMode = CAFUtility.getOrderMode();

                // When there is no active order yet and loyalty is store-specific, loyalty for the
                // current store is fetched alongside the add, without a callback.
                if (OrderManager.INSTANCE.getActiveOrder() == null && AppSettingsManager.INSTANCE.getMerchantOptions() != null && AppSettingsManager.INSTANCE.getMerchantOptions().getLoyaltyOptions() != null && AppSettingsManager.INSTANCE.getMerchantOptions().getLoyaltyOptions().getStoreSpecificLoyalty()) {
                    UserLoyaltyManager.INSTANCE.retrieveLoyalty(StoreManager.INSTANCE.getCurrentStore() != null ? StoreManager.INSTANCE.getCurrentStore().getStoreId() : null, null);
                }

                // Retrieve campaign ID from cache
                String campaignId = (String) AppSettingsManager.INSTANCE.getFromCache("campaignidkey");

                // On success the code records analytics, hides the spinner, and posts
                // ActiveOrderRetrievedEvent, which refreshes the checkout bar through
                // onActiveOrderRetrievedEvent. It then posts ItemAddedEvent with text such as "2 "
                // followed by the display name.
                OrderManager.INSTANCE.addItemToActiveOrder(addItemData, orderMode, campaignId, new Response() {
                    @Override
                    public void complete(Object order) {
                        AnalyticsUtility.getInstance(getApplicationContext()).addToCart(StoreManager.INSTANCE.getCurrentStore(), item, OrderManager.INSTANCE.getActiveOrder(), false, source);
                        hideProgressDialog();
                        post(new ActiveOrderRetrievedEvent());
                        post(new ItemAddedEvent(item.getQuantity() + " " + item.getDisplayName()));
                    }

                    @Override
                    public void error(Throwable e) {
                        hideProgressDialog();
                        // A revoked token posts UserTokenRevokedEvent and still falls through to
                        // an ErrorEvent. A WebErrorSet whose primary error has a non-empty message
                        // supplies both message and code. Any other failure gets the generic
                        // message and a null code. goToCheckout, onPickup, claimCode and the
                        // push-preference update use this same mapping.
                        if (e instanceof TokenRevokedException) {
                            post(new UserTokenRevokedEvent());
                        }
                        String msg = null;
                        String code = null;
                        if (e instanceof WebErrorSet) {
                            WebError error = ((WebErrorSet) e).getPrimaryError();
                            if (error.getMessage() != null && error.getMessage().length() > 0) {
                                msg = error.getMessage();
                                code = error.getCode();
                            } else {
                                msg = getString(R.string.errorGeneric);
                            }
                        } else {
                            msg = getString(R.string.errorGeneric);
                        }
                        post(new ErrorEvent(msg, code));
                    }
                });
            } else {
                goToMapChooseLocation();
            }
        }
    }

    /**
     * Shows the rating popup only when overRide is true and showRatingPopup agrees, and returns
     * whether it did. String resources are the defaults. An "AppRatingModal" content entry
     * replaces the title and message, and its metadata, when present, replaces both CTA labels.
     */
    public boolean handleRatingsPrompt(boolean overRide, CAFPopupInputClickListener listener) {
        boolean hasPrompted = false;
        if ((overRide && showRatingPopup())) {
            String title = getString(R.string.appRatingPopupTitle);
            SpannedString message = new SpannedString(getString(R.string.appRatingPopupMessage));
            String posCta = getString(R.string.appRatingPopupCta1);
            String negCta = getString(R.string.appRatingPopupCta2);

            ContentData ratingContent = getContentData("AppRatingModal");
            if (ratingContent != null) {
                title = ratingContent.getTitle();
                message =  new SpannedString(ratingContent.getDescription());
                if (ratingContent.getMetaData() != null) {
                    posCta = ratingContent.getMetaData().getCta();
                    negCta = ratingContent.getMetaData().getSecondaryCta();
                }
            }
            CAFPopupMessageDialog dialog = CAFPopupMessageDialog.makeInstance(title, message, posCta, negCta, listener);
            // Not cancellable, so the user has to pick one of the listener's buttons.
            dialog.setCancellable(false);
            getSupportFragmentManager().beginTransaction().add(dialog, "").commitNowAllowingStateLoss();
            // Stored right after showing, whichever button the user picks later, so later calls
            // return false.
            AppSettingsManager.INSTANCE.putInCache(HAS_PROMPTED_APP_RATINGS, true);
            hasPrompted = true;
        }
        return hasPrompted;
    }

    /**
     * True when ratings are enabled, no prompt has been recorded, and the cached
     * "ratingsOrderCount" (0 if absent) is a multiple of "app-rating-order-count". The setting
     * defaults to 2 when it is missing or not a number, because parseInt throws
     * NumberFormatException in both cases. For example, a count of 4 with setting 2 gives 4 % 2 =
     * 0, so the popup shows. A count of 3 gives 1, so it does not. An absent count is 0, so the
     * popup shows.
     */
    protected boolean showRatingPopup() {
        boolean show = false;
        final AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();

        if(appSettings != null) {
            boolean isEnabled = (appSettings.getResourceFromKey("enable-app-ratings") != null && appSettings.getResourceFromKey("enable-app-ratings").equalsIgnoreCase("true"));

            boolean hasShownPopup = (AppSettingsManager.INSTANCE.getFromCache(HAS_PROMPTED_APP_RATINGS) != null) ? ((Boolean) AppSettingsManager.INSTANCE.getFromCache(HAS_PROMPTED_APP_RATINGS)).booleanValue() : false;

            if(isEnabled && !hasShownPopup) {
                int cacheCount = (AppSettingsManager.INSTANCE.getFromCache("ratingsOrderCount") != null) ? ((Integer) AppSettingsManager.INSTANCE.getFromCache("ratingsOrderCount")).intValue() : 0;
                int displayCount = 2;
                try{
                    displayCount = Integer.parseInt(appSettings.getResourceFromKey("app-rating-order-count"));
                }catch(NumberFormatException e) {}

                // Prompt when the cached order count is a multiple of displayCount; 0 always prompts
                if(displayCount == 0 || cacheCount % displayCount == 0) {
                    show = true;
                }
            }
        }
        return show;
    }

    /**
     * Opens ContainerActivity with type 0 and changeStoreRequest false, asking for a result under
     * CHANGE_STORE_REQUEST.
     */
    public void goToMapChooseLocation() {
        Intent mapIntent = new Intent(CAFActivity.this, ContainerActivity.class);
        mapIntent.putExtra("type", 0);
        mapIntent.putExtra("changeStoreRequest", false);
        startActivityForResult(mapIntent, CHANGE_STORE_REQUEST);
    }

    public void onCheckoutClick() {
        onCheckoutClick(false);
    }

    /**
     * Does nothing when there is no active order. The upsell modal opens when the order is not a
     * locked group order, forceTimeToOrder is false, and the upsell display mode contains "Modal"
     * (case-sensitive). Checkout then continues from onActivityResult. Every other case goes
     * straight to goToCheckout.
     */
    public void onCheckoutClick(boolean forceTimeToOrder) {
        Order order = OrderManager.INSTANCE.getActiveOrder();
        if (order != null) {
            // Skip the upsell for locked group orders or when forcing time to order
            if ((order.getGroupOrder() == null || !order.getGroupOrder().getLocked())
                    && !forceTimeToOrder) {

                // Prompt Upsell
                if (order.getUpsellDisplayMode().contains("Modal")) {
                    startActivityForResult(new Intent(this, UpsellModalActivity.class), UPSELL_MODAL_REQUEST);
                    return;
                }
            }
            goToCheckout(order, forceTimeToOrder);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == UPSELL_MODAL_REQUEST) {
            if (resultCode == RESULT_OK) {
                // The active order is read again here rather than kept from before the modal
                // opened.
                goToCheckout(OrderManager.INSTANCE.getActiveOrder());
            } else {
                // Any result other than OK reloads the active order behind the progress dialog.
                // Both callbacks only hide the spinner, so the user stays on this screen.
                showProgressDialog();
                OrderManager.INSTANCE.retrieveActiveOrder(null, new Response() {
                    @Override
                    public void complete(Object object) {
                        hideProgressDialog();
                    }

                    @Override
                    public void error(Throwable throwable) {
                        hideProgressDialog();
                    }
                });
            }
        }
    }

    private void goToCheckout(final Order order) {
        goToCheckout(order, false);
    }

    /**
     * Refreshes merchant options without waiting, then loads payment gateways for the current
     * store, and routes only on success. An unlocked group order goes to
     * GroupOrderCheckoutActivity, no group order goes to CAFCartActivity, and a locked group order
     * goes to CheckoutActivity. forceTimeToOrder is passed only to the last two.
     */
    private void goToCheckout(final Order order, boolean forceTimeToOrder) {
        showProgressDialog();
        AppSettingsManager.INSTANCE.retrieveMerchantOptions(null);
        PaymentManager.INSTANCE.retrieveMerchantPaymentGateways(StoreManager.INSTANCE.getCurrentStore(), new Response() {
            @Override
            public void complete(Object object) {
                hideProgressDialog();

                if (order.getGroupOrder() != null && !order.getGroupOrder().getLocked()) {
                    Intent intent = new Intent(CAFActivity.this, GroupOrderCheckoutActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent;
                    if(order.getGroupOrder() == null) {
                        intent = new Intent(CAFActivity.this, CAFCartActivity.class);
                    } else {
                        intent = new Intent(CAFActivity.this, CheckoutActivity.class);
                    }
                    intent.putExtra("forceTimeToOrder", forceTimeToOrder);
                    startActivity(intent);
                }
            }

            @Override
            public void error(Throwable throwable) {
                hideProgressDialog();
                if (throwable instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }
                String msg = null;
                String code = null;
                if (throwable instanceof WebErrorSet) {
                    WebError error = ((WebErrorSet) throwable).getPrimaryError();
                    if (error.getMessage() != null && error.getMessage().length() > 0) {
                        msg = error.getMessage();
                        code = error.getCode();
                    } else {
                        msg = getString(R.string.errorGeneric);
                    }
                } else {
                    msg = getString(R.string.errorGeneric);
                }
                post(new ErrorEvent(msg, code));
            }
        });
    }

    /**
     * Submits the active order for "dine-in" pickup. On success it posts ActiveOrderRetrievedEvent
     * and opens ReceiptActivity with the active order's id, read after the call completes.
     */
    public void onPickup() {
        showProgressDialog();
        OrderManager.INSTANCE.pickupActiveOrder("dine-in", new Response() {
            @Override
            public void complete(Object object) {
                hideProgressDialog();
                post(new ActiveOrderRetrievedEvent());

                Intent intent = new Intent(CAFActivity.this, ReceiptActivity.class);
                intent.putExtra("orderId", OrderManager.INSTANCE.getActiveOrder().getOrderId());
                startActivity(intent);

            }

            @Override
            public void error(Throwable throwable) {
                hideProgressDialog();
                if (throwable instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }
                String msg = null;
                String code = null;
                if (throwable instanceof WebErrorSet) {
                    WebError error = ((WebErrorSet) throwable).getPrimaryError();
                    if (error.getMessage() != null && error.getMessage().length() > 0) {
                        msg = error.getMessage();
                        code = error.getCode();
                    } else {
                        msg = getString(R.string.errorGeneric);
                    }
                } else {
                    msg = getString(R.string.errorGeneric);
                }
                post(new ErrorEvent(msg, code));
            }
        });
    }

    public void maximizeBrightness() {
        // Keeps the screen on and sets this window's brightness to 1f, the maximum. The change
        // affects only this window's attributes.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.screenBrightness = 1f;
        getWindow().setAttributes(layoutParams);
    }

    public void showProgressDialog() {
        // Creates the dialog once and reuses it afterwards.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog();
        }

        // commitNow adds the dialog synchronously, so an immediate second call already sees
        // isAdded true and does not add it twice. Nothing is added once the activity is destroyed.
        if (!progressDialog.isAdded() && !isDestroyed()) {
            getSupportFragmentManager().beginTransaction().add(progressDialog, "").commitNowAllowingStateLoss();
        }
    }

    /**
     * Does nothing when no dialog was ever created. dismissAllowingStateLoss lets it run even
     * after the activity's state has been saved.
     */
    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * True only when "item-rating-enabled" is "true", ignoring case. Missing settings or a missing
     * key give false.
     */
    protected boolean isRatingEnabled() {
        final AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        if (appSettings != null) {
            String isRatingEnabledStr = appSettings.getResourceFromKey("item-rating-enabled");

            if (isRatingEnabledStr != null && isRatingEnabledStr.equalsIgnoreCase("true")) {
                return true;
            }
        }

        return false;
    }

    /**
     * Requires ratings to be enabled and the item's average to be strictly above the merchant
     * threshold. With a threshold of 4.0, an average of 4.0 returns false and 4.1 returns true.
     */
    protected boolean isRatingEnabledForItem(MenuItem item) {
        if (isRatingEnabled()) {
            MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();

            if (merchantOptions != null && item.getAverageRating() > merchantOptions.getMenuRatingThreshold()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Requires ratings to be enabled and merchant options with getShowNumberOfRatings set.
     */
    protected boolean isNumberOfRatingsEnabled() {
        if (isRatingEnabled()) {
            MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();

            if (merchantOptions != null && merchantOptions.getShowNumberOfRatings()) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected void attachBaseContext(Context newBase){
        // Wraps the base context with ViewPump so its inflation interceptors apply to the views
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // onTouchEvent runs only for touches that no view consumed. dispatchTouchEvent below sees
        // every touch first.
        if(dropDownShown) {
            hideErrorBanner();
            hideDropdownMessage();
        }

        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch resumes CAFEventBus. While dropDownShown is set, each touch also starts
        // hiding both banners before passing on to the views.
        CAFEventBus.resume(bus);
        if(dropDownShown) {
            hideErrorBanner();
            hideDropdownMessage();
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * A positive event duration sets how long the banner stays up; otherwise
     * DROPDOWN_SHOWN_DURATION applies. Subclasses may override this method, and BusListener calls
     * it for every ErrorEvent.
     */
    public void onErrorEvent(ErrorEvent event) {
        if(event.getDuration() > 0) {
            showErrorBanner(event.getMessage(), event.getDuration());
        } else {
            showErrorBanner(event.getMessage());
        }
    }

    public void onMessageEvent(MessageEvent event) {

        // A color of 0 means R.color.success and a gravity of 0 means centered horizontally, so an
        // event only needs to set what it changes.
        if(event.getBackgroundColor() != 0) {
            cafBinding.dropDownMessageBanner.messageContainer.setBackgroundColor(event.getBackgroundColor());
        } else {
            cafBinding.dropDownMessageBanner.messageContainer.setBackgroundColor(getColor(R.color.success));
        }

        if(event.getMessageGravity() != 0) {
            cafBinding.dropDownMessageBanner.messageTitle.setGravity(event.getMessageGravity());
            cafBinding.dropDownMessageBanner.messageMessage.setGravity(event.getMessageGravity());
        } else {
            cafBinding.dropDownMessageBanner.messageTitle.setGravity(Gravity.CENTER_HORIZONTAL);
            cafBinding.dropDownMessageBanner.messageMessage.setGravity(Gravity.CENTER_HORIZONTAL);
        }

        // A positive show duration uses an overload that schedules an auto-hide. Otherwise the
        // message stays until something hides it, such as a touch.
        if(event.getShowDuration() > 0){
            showDropdownMessage(event.isMessageLimited(), event.getResourceId(),event.getIconId(), event.getTitle(), event.getMessage(), event.getShowDuration());
        }else{
            showDropdownMessage(event.isMessageLimited(), event.getResourceId(),event.getIconId(), event.getTitle(), event.getMessage());
        }

    }

    /**
     * Empty hook that subclasses override to react to ItemAddedEvent, which BusListener forwards
     * here.
     */
    public void onItemAddedEvent(ItemAddedEvent event) {

    }

    /**
     * Each active-order refresh recomputes the checkout bar from OrderManager.
     */
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent event) {
        showCheckout();
    }

    /**
     * Empty hook for subclasses; BusListener forwards LoggedInEvent here.
     */
    public void onLoggedInEvent(LoggedInEvent event) {
    }

    /**
     * After logout, the checkout bar is recomputed and GoToHomeTabEvent with 0 is posted.
     */
    public void onLoggedOutEvent(LoggedOutEvent event) {
        showCheckout();
        post(new GoToHomeTabEvent(this, 0));
    }

    /**
     * Shows a one-time confirmation dialog. With PointClaimData it uses the gift-points logo and
     * formatted welcome texts, building the message from getPgcc and the plural label; for
     * example, 500 and "Points" give "500 Points". Without PointClaimData it uses the checked
     * icon, and a "LoyaltyEnrollmentSuccess" content entry may replace the title and message. That
     * entry's metadata may also replace the button label and supply an image URL.
     */
    public void onShowEnrollConfirmationEvent(ShowEnrollConfirmationEvent event) {
        if(hasShownConfirmation) {
            return;
        }
        ContentData confirmContent = getContentData("LoyaltyEnrollmentSuccess");
        String confirmTitle = getString(R.string.registrationEnrollConfirmationTitle);
        String confirmMessage = getString(R.string.registrationEnrollConfirmationMessage);
        String confirmButton = getString(R.string.registrationEnrollConfirmationButton);
        String imageUrl = null;
        Drawable drawable;
        PointClaimData claimData = event.getData();
        if(claimData != null) {
            drawable = AppCompatResources.getDrawable(this, R.drawable.point_gift_logo);
            confirmTitle = String.format(Locale.getDefault(), getString(R.string.claimGiftPointsWelcomeTitle), getString(R.string.app_name));
            confirmMessage = String.format(Locale.getDefault(), getString(R.string.claimGiftPointsWelcomeMessage), event.getData().getPgcc() + " " + event.getData().getPointLabelPlural());
        } else {
            drawable = AppCompatResources.getDrawable(this, R.drawable.wl_checked_radial_large);
            if(confirmContent != null) {
                confirmTitle = confirmContent.getTitle();
                confirmMessage = confirmContent.getDescription();
                if(confirmContent.getMetaData() != null) {
                    confirmButton = confirmContent.getMetaData().getButtonCta();
                    imageUrl = confirmContent.getMetaData().getImageUrl();
                }
            }
        }

        TwoButtonAlertDialog alertDialog;

        // An image URL selects the URL-based dialog constructor; otherwise the drawable chosen
        // above is used. Both versions pass a null negative label.
        if(imageUrl != null) {
            alertDialog = new TwoButtonAlertDialog(imageUrl, confirmTitle, confirmMessage, null, confirmButton);
        } else {

            alertDialog = new TwoButtonAlertDialog(drawable, null, confirmTitle, confirmMessage, null, confirmButton);
        }
        alertDialog.setPositiveButtonOnClickListener(v -> {
            post(new GoToHomeTabEvent(this, 0));
        });
        if (!alertDialog.isAdded()) {
            // Committed while allowing state loss, then the framework fragment manager runs its
            // pending transactions.
            getSupportFragmentManager().beginTransaction().add(alertDialog, "").commitAllowingStateLoss();
            getFragmentManager().executePendingTransactions();
        }
        // Set once the dialog is queued, so later events of this kind are ignored by this
        // instance.
        hasShownConfirmation = true;
    }

    public void hideDropdownMessage() {
        // Hides through the empty-text overload, so the title and message views go GONE. With
        // isMessageLimited false, the hide runs even while the activity is inactive.
        showDropdownMessage(false, false, 0, "", "", DROPDOWN_ANIM_DURATION);
    }

    /**
     * Limited message: skipped while the activity is inactive, and it has no auto-hide.
     */
    public void showDropdownMessage(int resourceId, String title, String message) {
        showDropdownMessage(true, true, resourceId, title, message, DROPDOWN_ANIM_DURATION);
    }

    public void showDropdownMessage(boolean isMessageLimited, int resourceId, String title, String message) {
        showDropdownMessage(true, isMessageLimited, resourceId, title, message, DROPDOWN_ANIM_DURATION);
    }

    /**
     * Shows the message, then restarts the auto-hide timer. Removing the pending
     * hideDropdownRunnable first means that a message shown 2 s into a 5 s timer, with hideDelay
     * 3000, hides 3 s after the new call rather than at the old 5 s mark.
     */
    public void showDropdownMessage(boolean isMessageLimited, int resourceId, String title, String message, int hideDelay) {
        showDropdownMessage(true, isMessageLimited, resourceId, title, message, DROPDOWN_ANIM_DURATION);

        if(handler == null)
            handler = new Handler();

        handler.removeCallbacks(hideDropdownRunnable);
        handler.postDelayed(hideDropdownRunnable, hideDelay);
    }

    /**
     * Same timer handling as the overload above, with an icon added to the banner.
     */
    public void showDropdownMessage(boolean isMessageLimited, int resourceId, int iconId, String title, String message, int hideDelay) {
        showDropdownMessage(true, isMessageLimited, resourceId, iconId, title, message, DROPDOWN_ANIM_DURATION);

        if(handler == null)
            handler = new Handler();

        handler.removeCallbacks(hideDropdownRunnable);
        handler.postDelayed(hideDropdownRunnable, hideDelay);
    }

    public void showDropdownMessage(boolean isMessageLimited, int resourceId, int iconId, String title, String message) {
        showDropdownMessage(true, isMessageLimited, resourceId, iconId, title, message, DROPDOWN_ANIM_DURATION);
    }

    /**
     * Passes icon 0, which hides the icon view.
     */
    public void showDropdownMessage(boolean show, boolean isMessageLimited, int resourceId, String title, String message, long duration) {
        showDropdownMessage(show, isMessageLimited, resourceId,0, title, message, duration);
    }

    /**
     * Updates the banner content first, then runs a slide animation. Showing animates from minus
     * the height to 0, hiding from 0 to minus the height, and DropDownAnimUpdateListener applies
     * each value to the container. A resourceId of 0 keeps the previous background image, and an
     * iconId of 0 hides the icon.
     */
    public void showDropdownMessage(boolean show, boolean isMessageLimited, int resourceId, int iconId, String title, String message, long duration) {

        // Limited messages are dropped while the activity is inactive, before any view changes.
        if(isMessageLimited && !isActive) {
            return;
        }

        // Raised to the front of its parent so it draws over its sibling views.
        cafBinding.dropDownMessageBanner.messageContainer.bringToFront();
        if(title != null && title.length() > 0) {
            cafBinding.dropDownMessageBanner.messageTitle.setVisibility(View.VISIBLE);
            cafBinding.dropDownMessageBanner.messageTitle.setText(title);
        } else {
            cafBinding.dropDownMessageBanner.messageTitle.setVisibility(View.GONE);
        }
        if(message != null && message.length() > 0) {
            cafBinding.dropDownMessageBanner.messageMessage.setVisibility(View.VISIBLE);
            cafBinding.dropDownMessageBanner.messageMessage.setText(message);
        } else {
            cafBinding.dropDownMessageBanner.messageMessage.setVisibility(View.GONE);
        }
        if(resourceId > 0) {
            cafBinding.dropDownMessageBanner.messageBackground.setImageResource(resourceId);
        }
        if(iconId > 0) {
            cafBinding.dropDownMessageBanner.messageIcon.setVisibility(View.VISIBLE);
            cafBinding.dropDownMessageBanner.messageIcon.setImageResource(iconId);
        }else{
            cafBinding.dropDownMessageBanner.messageIcon.setVisibility(View.GONE);
        }

        // Show runs only when the container is not visible; hide runs only when it is visible.
        // Content above is updated even when no animation starts.
        if((cafBinding.dropDownMessageBanner.messageContainer.getVisibility() != View.VISIBLE && show) || (cafBinding.dropDownMessageBanner.messageContainer.getVisibility() == View.VISIBLE && !show)) {
            // The container's current height sets the slide distance, so a container that has not
            // been laid out yet, with height 0, gets no visible slide.
            ValueAnimator anim;
            if(show) {
                anim = ValueAnimator.ofFloat(-cafBinding.dropDownMessageBanner.messageContainer.getHeight(), 0);
            } else {
                anim = ValueAnimator.ofFloat(0, -cafBinding.dropDownMessageBanner.messageContainer.getHeight());
            }

            anim.setDuration(duration);
            anim.addUpdateListener(new DropDownAnimUpdateListener(cafBinding.dropDownMessageBanner.messageContainer));
            anim.addListener(new DropDownAnimListener(cafBinding.dropDownMessageBanner.messageContainer, show, new AnimListener() {
                @Override
                public void onAnimStart() {
                    // dropDownShown stays true from this start callback until the finish callback,
                    // in both directions, and the error banner sets the same flag.
                    dropDownShown = true;
                }

                @Override
                public void onAnimFinish() {
                    dropDownShown = false;
                }
            }));
            anim.start();
        }
    }

    public void showErrorBanner(String message, long duration) {
        // Shows with the default 300 ms slide, then hides after the given duration in
        // milliseconds.
        showErrorBanner(true, message, DROPDOWN_ANIM_DURATION, duration);
    }

    public void showErrorBanner(String message) {
        showErrorBanner(true, message, DROPDOWN_ANIM_DURATION, DROPDOWN_SHOWN_DURATION);
    }

    public void hideErrorBanner() {
        // Hiding passes an empty message, which leaves the current text in place while the banner
        // slides out.
        showErrorBanner(false, "", DROPDOWN_ANIM_DURATION, 0);
    }

    /**
     * Does nothing at all while the activity is inactive. A null message shows the generic error,
     * and an empty message keeps the existing text. A show with a positive removalDuration
     * replaces any pending ErrorRunnable with one that hides the banner after removalDuration. For
     * example, showErrorBanner("x") slides in over 300 ms and starts hiding 5000 ms later.
     */
    public void showErrorBanner(boolean show, String message, long duration, long removalDuration) {
        if(!isActive) {
            return;
        }

        if(message != null) {
            if(message.length() > 0) {
                cafBinding.errorBanner.errorBanner.setText(message);
            }
        } else {
            cafBinding.errorBanner.errorBanner.setText(R.string.errorGeneric);
        }

        // Animates only on a real visibility change, the same rule as the dropdown banner.
        if((cafBinding.errorBanner.errorBanner.getVisibility() != View.VISIBLE && show) || (cafBinding.errorBanner.errorBanner.getVisibility()== View.VISIBLE && !show)) {
            ValueAnimator anim;
            if(show) {
                anim = ValueAnimator.ofFloat(-cafBinding.errorBanner.errorBanner.getHeight(), 0);
            } else {
                anim = ValueAnimator.ofFloat(0, -cafBinding.errorBanner.errorBanner.getHeight());
            }

            anim.setDuration(duration);
            anim.addUpdateListener(new DropDownAnimUpdateListener(cafBinding.errorBanner.errorBanner));
            anim.addListener(new DropDownAnimListener(cafBinding.errorBanner.errorBanner, show, new AnimListener() {
                @Override
                public void onAnimStart() {
                    dropDownShown = true;
                }

                @Override
                public void onAnimFinish() {
                    dropDownShown = false;
                }
            }));
            anim.start();
        }

        if(show && removalDuration > 0) {
            if(handler == null)
                handler = new Handler();
            if(errorRunnable != null) {
                handler.removeCallbacks(errorRunnable);
            }
            // The hide callback reuses the same message and slide duration and passes 0 for
            // removal, so it schedules nothing further.
            errorRunnable = new ErrorRunnable(false, message, duration, 0);
            handler.postDelayed(errorRunnable, removalDuration);
        }
    }

    /**
     * Replaces any fragment in biometricContainer with a new CAFBiometricFragment tagged
     * "CFBiometricFragment", configured before the commit, and shows the container.
     * commitAllowingStateLoss is asynchronous, so the fragment attaches after the container has
     * already become visible.
     */
    public void showBiometricPrompt(boolean isPayment, Bundle args, CAFBiometricPromptListener listener) {
        biometricFragment = CAFBiometricFragment.makeInstance();
        biometricFragment.setPhone(isPayment);
        biometricFragment.setArguments(args);
        biometricFragment.setBiometricListener(listener);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.biometricContainer, biometricFragment, "CFBiometricFragment");
        transaction.commitAllowingStateLoss();
        cafBinding.biometricContainer.setVisibility(View.VISIBLE);
    }

    public void hideBiometricPrompt() {
        // Removes only a fragment that is still added. Otherwise the container's visibility is
        // left as it is.
        if(biometricFragment != null && biometricFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(biometricFragment).commitAllowingStateLoss();
            cafBinding.biometricContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a non-cancellable dialog in which every button ends the process with finishAffinity
     * and System.exit(0). Texts come from the maintenance entry with code "ForceUpgrade", with
     * string resources as fallback for a missing or empty title or text. Without such an entry,
     * only an OK button exists. The method needs loaded app settings with a non-null maintenance
     * list.
     */
    public void showForcedUpgradeDialog() {
        if (forcedUpgradeDialog != null) {
            forcedUpgradeDialog.dismiss();
        }
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setCancelable(false);
        List<MaintenanceData> maintenanceData = AppSettingsManager.INSTANCE.getAppSettings().getMaintenanceInfo();
        MaintenanceData address = null;
        // The loop has no break, so when several entries match, the last one wins.
        for (MaintenanceData data : maintenanceData) {
            if (data.getCode().equals("ForceUpgrade")) {
                address = data;
            }
        }

        if (address == null) {
            dialogBuilder.setTitle(R.string.forcedUpgradeTitle);
            dialogBuilder.setMessage(R.string.forcedUpgradeMessage);
            dialogBuilder.setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                finishAffinity();
                System.exit(0);
            });
        } else {
            if (address.getDisplayTitle() != null && address.getDisplayTitle().length() > 0) {
                dialogBuilder.setTitle(address.getDisplayTitle());
            } else {
                dialogBuilder.setTitle(R.string.forcedUpgradeTitle);
            }
            if (address.getDisplayText() != null && address.getDisplayText().length() > 0) {
                dialogBuilder.setMessage(address.getDisplayText());
            } else {
                dialogBuilder.setMessage(R.string.forcedUpgradeMessage);
            }
            dialogBuilder.setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                // Settings are read again at click time to get the URL. A non-empty URL opens with
                // ACTION_VIEW before the process exits.
                List<MaintenanceData> maintData = AppSettingsManager.INSTANCE.getAppSettings().getMaintenanceInfo();
                MaintenanceData url = null;
                for (MaintenanceData data : maintData) {
                    if (data.getCode().equals("ForceUpgrade")) {
                        url = data;
                    }
                }
                if (url != null && url.getUrl() != null && url.getUrl().length() > 0) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.getUrl())));
                }
                finishAffinity();
                System.exit(0);
            });
            dialogBuilder.setNegativeButton(R.string.maybe_later, (dialogInterface, i) -> {
                finishAffinity();
                System.exit(0);
            });
        }
        forcedUpgradeDialog = dialogBuilder.create();
        forcedUpgradeDialog.show();
    }

    /**
     * Works like the forced dialog but uses code "RoutineUpgrade", and its buttons only dismiss
     * it. The listener is called by hand from each button rather than attached as the dialog's
     * dismiss listener. As a result, dismissing the dialog through a later showSoftUpgradeDialog
     * call does not invoke the listener.
     */
    public void showSoftUpgradeDialog(DialogInterface.OnDismissListener listener) {
        if (softUpgradeDialog != null) {
            softUpgradeDialog.dismiss();
        }
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setCancelable(false);
        List<MaintenanceData> maintenanceData = AppSettingsManager.INSTANCE.getAppSettings().getMaintenanceInfo();
        MaintenanceData address = null;
        for (MaintenanceData data : maintenanceData) {
            if (data.getCode().equals("RoutineUpgrade")) {
                address = data;
            }
        }

        if (address == null) {
            dialogBuilder.setTitle(R.string.softUpgradeTitle);
            dialogBuilder.setMessage(R.string.softUpgradeMessage);
            dialogBuilder.setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                dialogInterface.dismiss();
                if (listener != null) {
                    listener.onDismiss(dialogInterface);
                }
            });
        } else {
            if (address.getDisplayTitle() != null && address.getDisplayTitle().length() > 0) {
                dialogBuilder.setTitle(address.getDisplayTitle());
            } else {
                dialogBuilder.setTitle(R.string.softUpgradeTitle);
            }
            if (address.getDisplayText() != null && address.getDisplayText().length() > 0) {
                dialogBuilder.setMessage(address.getDisplayText());
            } else {
                dialogBuilder.setMessage(R.string.softUpgradeMessage);
            }
            dialogBuilder.setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                List<MaintenanceData> maintData = AppSettingsManager.INSTANCE.getAppSettings().getMaintenanceInfo();
                MaintenanceData url = null;
                for (MaintenanceData data : maintData) {
                    if (data.getCode().equals("RoutineUpgrade")) {
                        url = data;
                    }
                }
                if (url != null && url.getUrl() != null && url.getUrl().length() > 0) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.getUrl())));
                }
                dialogInterface.dismiss();
                if (listener != null) {
                    listener.onDismiss(dialogInterface);
                }
            });
            dialogBuilder.setNegativeButton(R.string.maybe_later, (dialogInterface, i) -> {
                dialogInterface.dismiss();
                if (listener != null) {
                    listener.onDismiss(dialogInterface);
                }
            });
        }
        softUpgradeDialog = dialogBuilder.create();
        softUpgradeDialog.show();
    }

    /**
     * Has no buttons and is not cancellable, so it stays up until another call here or a
     * ClearStatusPopupsEvent dismisses it. Texts come from the last "MaintenanceMode" entry, with
     * string resources as fallback.
     */
    public void showMaintenanceModeDialog() {
        if (maintenanceModeDialog != null) {
            maintenanceModeDialog.dismiss();
        }
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setCancelable(false);
        List<MaintenanceData> maintenanceData = AppSettingsManager.INSTANCE.getAppSettings().getMaintenanceInfo();
        MaintenanceData address = null;
        for (MaintenanceData data : maintenanceData) {
            if (data.getCode().equals("MaintenanceMode")) {
                address = data;
            }
        }
        if (address == null) {
            dialogBuilder.setTitle(R.string.undergoingMaintenance);
            dialogBuilder.setMessage(R.string.weArePerformingMaintenance);
        } else {
            if (address.getDisplayTitle() != null && address.getDisplayTitle().length() > 0) {
                dialogBuilder.setTitle(address.getDisplayTitle());
            } else {
                dialogBuilder.setTitle(R.string.undergoingMaintenance);
            }
            if (address.getDisplayText() != null && address.getDisplayText().length() > 0) {
                dialogBuilder.setMessage(address.getDisplayText());
            } else {
                dialogBuilder.setMessage(R.string.weArePerformingMaintenance);
            }
        }
        maintenanceModeDialog = dialogBuilder.create();
        maintenanceModeDialog.show();
    }

    /**
     * Null data does nothing. On success the response is read as a JsonObject, and its
     * "merchantInAppMessagePublicId" string is posted 600 ms later as a ShowInAppMessageEvent
     * straight on bus. BusListener then looks up the message by that id and shows it.
     */
    protected void claimCode(final CodeClaimData data) {
        if(data != null) {
            showProgressDialog();
            OfferManager.INSTANCE.claimPromoCode(data.getClaimCode(), data.getClaimType(), new Response() {
                @Override
                public void complete(Object response) {
                    JsonObject object = (JsonObject) response;
                    hideProgressDialog();
                    String inAppMessageId = object.get("merchantInAppMessagePublicId").getAsString();
                    // Post the in-app message event after a short delay
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bus.post(new ShowInAppMessageEvent(inAppMessageId));
                        }
                    },600);

                }

                @Override
                public void error(Throwable throwable) {
                    hideProgressDialog();
                    if (throwable instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }
                    String msg = null;
                    String code = null;
                    if (throwable instanceof WebErrorSet) {
                        WebError error = ((WebErrorSet) throwable).getPrimaryError();
                        if (error.getMessage() != null && error.getMessage().length() > 0) {
                            msg = error.getMessage();
                            code = error.getCode();
                        } else {
                            msg = getString(R.string.errorGeneric);
                        }
                    } else {
                        msg = getString(R.string.errorGeneric);
                    }
                    post(new ErrorEvent(msg, code));
                }
            });
        }
    }

    /**
     * Skips null messages and messages already seen. Any click marks the message seen, both
     * locally and on the server, without a callback. A click value above zero with a non-empty CTA
     * link follows that link. Links that DeepLinkUtil can parse are stored on the application and
     * handled inside the app; other links open with ACTION_VIEW.
     */
    protected void showInAppMessage(final InAppMessage inAppMessage) {
        if(inAppMessage != null && !inAppMessage.getUserSeen()) {
            InAppMessageDialog inAppMessageDialog = new InAppMessageDialog(inAppMessage.getPrimaryImageUrl(), inAppMessage.getTitle(),
                    inAppMessage.getBodyContent(), inAppMessage.getCtaContent(), inAppMessage.getMandatory(), (dialogInterface, i) -> {
                inAppMessage.setUserSeen(true);
                AppSettingsManager.INSTANCE.markInAppMessageViewed(inAppMessage, null);
                if(i > 0) {
                    if(inAppMessage.getCtaLink() != null && inAppMessage.getCtaLink().length() > 0) {
                        Uri data = Uri.parse(inAppMessage.getCtaLink());
                        if (data != null) {
                            DeepLinkData deepLinkData = DeepLinkUtil.parseDeepLink(this, data);
                            if (deepLinkData != null) {
                                CAFApplication.getInstance().setDeepLinkData(deepLinkData);
                                DeepLinkUtil.handleInternalDeepLink(deepLinkData, this, bus);
                            } else {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(inAppMessage.getCtaLink())));
                            }
                        }
                    }
                }
            });

            if (!inAppMessageDialog.isAdded()) {
                getSupportFragmentManager().beginTransaction().add(inAppMessageDialog, "").commitAllowingStateLoss();
                getFragmentManager().executePendingTransactions();
            }
        }
    }

    /**
     * A null message counts as outside the window, and a message with no bounds counts as inside.
     * Each bound that is set narrows the result. The start date counts from its midnight, and the
     * end date runs up to the following midnight, so the end day is included. Times apply to
     * today's date, giving a daily window. With startTime "09:00:00" and endTime "17:00:00", noon
     * passes and 18:00 fails.
     */
    private boolean isInTimeWindow(InAppMessage inAppMessage) {
        if(inAppMessage == null) {
            return false;
        }
        String startDate = inAppMessage.getStartDate();
        String endDate = inAppMessage.getEndDate();
        String startTime = inAppMessage.getStartTime();
        String endTime = inAppMessage.getEndTime();

        if(startDate == null && endDate == null && startTime == null && endTime == null) {
            return true;
        }

        Calendar now = Calendar.getInstance();
        boolean isTimeValid = true;

        // Both formats use the device's default locale and time zone, matching the Calendar
        // instances they are compared with.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        if(startDate != null) {
            Calendar startValid = Calendar.getInstance();
            try {
                Date start = dateFormat.parse(startDate);
                startValid.setTime(start);
                startValid.set(Calendar.HOUR_OF_DAY, 0);
                startValid.set(Calendar.MINUTE, 0);
                startValid.set(Calendar.SECOND, 0);
            } catch (ParseException e) {
            }
            isTimeValid = startValid.before(now);
        }

        if(endDate != null) {
            Calendar endValid = Calendar.getInstance();
            try{
                Date end = dateFormat.parse(endDate);
                endValid.setTime(end);
                endValid.set(Calendar.HOUR_OF_DAY, 0);
                endValid.set(Calendar.MINUTE, 0);
                endValid.set(Calendar.SECOND, 0);
                // Moving to the next midnight makes the whole end day valid.
                endValid.add(Calendar.DATE,1);
            } catch (ParseException e) {

            }
            isTimeValid = isTimeValid && endValid.after(now);
        }

        if(startTime != null) {
            Calendar startTimeCal = Calendar.getInstance();
            try{
                // Only the hour, minute and second are taken from the parsed time and copied onto
                // a calendar that holds today's date.
                Date startT = timeFormat.parse(startTime);
                int hours = startT.getHours();
                int minutes = startT.getMinutes();
                int seconds = startT.getSeconds();
                startTimeCal.set(Calendar.HOUR_OF_DAY, hours);
                startTimeCal.set(Calendar.MINUTE, minutes);
                startTimeCal.set(Calendar.SECOND, seconds);
            } catch (ParseException e) {

            }
            isTimeValid = isTimeValid && startTimeCal.before(now);
        }

        if(endTime != null) {
            Calendar endTimeCal = Calendar.getInstance();
            try{
                Date endT = timeFormat.parse(endTime);
                int hours = endT.getHours();
                int minutes = endT.getMinutes();
                int seconds = endT.getSeconds();
                endTimeCal.set(Calendar.HOUR_OF_DAY, hours);
                endTimeCal.set(Calendar.MINUTE, minutes);
                endTimeCal.set(Calendar.SECOND, seconds);
            } catch (ParseException e) {

            }
            isTimeValid = isTimeValid && endTimeCal.after(now);
        }

        return isTimeValid;
    }

    /**
     * Runs only when merchant options enable notifications, the user is logged in with user data
     * and preferences, and push is off. ORDER_PUSH_COUNT_KEY (0 unless an Integer is cached)
     * decides what happens. An even count shows the dialog, whose callback adds one whatever the
     * answer; an odd count of 2 or less just adds one. Trace: 0 shows the dialog and an answer
     * makes it 1; 1 becomes 2; 2 shows the dialog and an answer makes it 3. At 3, which is odd and
     * above 2, nothing changes, so there are no further prompts unless other code resets the
     * count.
     */
    public void showPushNotificationPromptIfNeeded() {
        MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();

        if(options != null && options.getNotificationsEnabled()) {
            User user = UserManager.INSTANCE.getUserData();
            if(OauthManager.INSTANCE.isLoggedIn() && user != null) {
                NotificationPreferences prefs = user.getNotificationPreferences();
                int orderCount = 0;
                if(AppSettingsManager.INSTANCE.getFromCache(ORDER_PUSH_COUNT_KEY) instanceof Integer) {
                    orderCount = (int) AppSettingsManager.INSTANCE.getFromCache(ORDER_PUSH_COUNT_KEY);
                }
                if(prefs != null && !prefs.getPush()){
                    if(orderCount % 2 == 0) {
                        // A final copy for the lambda, because orderCount is reassigned above and
                        // cannot be captured.
                        int count = orderCount;
                        CAFPushNotificationDialog dialog = CAFPushNotificationDialog.makeInstance(value -> {
                            if(value) {
                                prefs.setPush(value);
                                showProgressDialog();
                                // Accepting turns push on in prefs and saves them. User data is
                                // then refreshed with empty callbacks, after the spinner has
                                // already been hidden.
                                UserManager.INSTANCE.updateNotificationPreferences(prefs, new Response() {
                                    @Override
                                    public void complete(Object object) {
                                        hideProgressDialog();
                                        UserManager.INSTANCE.retrieveUserData(new Response() {
                                            @Override
                                            public void complete(Object object) {
                                            }

                                            @Override
                                            public void error(Throwable throwable) {
                                            }
                                        });
                                    }

                                    @Override
                                    public void error(Throwable throwable) {
                                        hideProgressDialog();
                                        if (throwable instanceof TokenRevokedException) {
                                            post(new UserTokenRevokedEvent());
                                        }
                                        String msg = null;
                                        String code = null;
                                        if (throwable instanceof WebErrorSet) {
                                            WebError error = ((WebErrorSet) throwable).getPrimaryError();
                                            if (error.getMessage() != null && error.getMessage().length() > 0) {
                                                msg = error.getMessage();
                                                code = error.getCode();
                                            } else {
                                                msg = getString(R.string.errorGeneric);
                                            }
                                        } else {
                                            msg = getString(R.string.errorGeneric);
                                        }
                                        post(new ErrorEvent(msg, code));
                                    }
                                });
                            }
                            // Runs for either answer, advancing the count that the next call
                            // checks.
                            AppSettingsManager.INSTANCE.putInCache(ORDER_PUSH_COUNT_KEY, count + 1);
                        });
                        getSupportFragmentManager().beginTransaction().add(dialog, "").commitNowAllowingStateLoss();
                    } else if(orderCount <= 2) {
                        AppSettingsManager.INSTANCE.putInCache(ORDER_PUSH_COUNT_KEY, orderCount + 1);
                    }
                }

            }
        }
    }

    /**
     * Returns the first in-app message of the given type, ignoring case, that is inside its time
     * window. Returns null when merchant settings or the list are missing or nothing matches.
     * Whether the user has seen it is checked later, in showInAppMessage.
     */
    private @Nullable InAppMessage getInAppMessageOfType(String type) {
        if(AppSettingsManager.INSTANCE.getMerchantSettings() != null) {
            List<InAppMessage> inAppMessageList = AppSettingsManager.INSTANCE.getMerchantSettings().getInAppMessages();
            if (inAppMessageList != null && inAppMessageList.size() > 0) {
                for (InAppMessage inAppMessage : inAppMessageList) {
                    if (inAppMessage.getInAppMessageType() != null &&
                            inAppMessage.getInAppMessageType().equalsIgnoreCase(type) &&
                            isInTimeWindow(inAppMessage)) {
                        return inAppMessage;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The same search, keyed by public id instead of type, and still limited to messages inside
     * their time window.
     */
    protected  @Nullable InAppMessage getInAppMessageById(String publicId) {
        if(AppSettingsManager.INSTANCE.getMerchantSettings() != null) {
            List<InAppMessage> inAppMessageList = AppSettingsManager.INSTANCE.getMerchantSettings().getInAppMessages();
            if (inAppMessageList != null && inAppMessageList.size() > 0) {
                for (InAppMessage inAppMessage : inAppMessageList) {
                    if (inAppMessage.getPublicId() != null &&
                            inAppMessage.getPublicId().equalsIgnoreCase(publicId) &&
                            isInTimeWindow(inAppMessage)) {
                        return inAppMessage;
                    }
                }
            }
        }
        return null;
    }

    /**
     * A null item counts as not new.
     */
    protected boolean isNewItem(MenuItem item) {
        if(item == null) {
            return false;
        }
        return item.getNewItem();
    }

    /**
     * A null item counts as not low on inventory.
     */
    protected boolean isLowInventory(MenuItem item) {
        if(item == null) {
            return false;
        }
        return item.getLowInventory();
    }

    /**
     * Each of these helpers takes the first in-window message of its type and passes it to
     * showInAppMessage, which skips null and already-seen messages.
     */
    protected void showAppLoadMessage() {
        InAppMessage appLoadMessage = getInAppMessageOfType("AppLoad");
        showInAppMessage(appLoadMessage);
    }

    protected void showHomeMessage() {
        InAppMessage homeMessage = getInAppMessageOfType("Home");
        showInAppMessage(homeMessage);
    }
    protected void showMenuMessage() {
        InAppMessage menuMessage = getInAppMessageOfType("Menu");
        showInAppMessage(menuMessage);
    }
    protected void showLoyaltyMessage() {
        InAppMessage loyaltyMessage = getInAppMessageOfType("Loyalty");
        showInAppMessage(loyaltyMessage);
    }
    protected void showReceiptMessage() {
        InAppMessage receiptMessage = getInAppMessageOfType("Receipt");
        showInAppMessage(receiptMessage);
    }

    private class BusListener {
        private Bus bus;

        public BusListener(Bus b) {
            this.bus = b;
            bus.register(this);
        }

        public void unregisterBus() {
            bus.unregister(this);
        }

        @Subscribe
        public void onErrorEvent(ErrorEvent event) {
            CAFActivity.this.onErrorEvent(event);
        }

        @Subscribe
        public void onMessageEvent(MessageEvent event) {
            CAFActivity.this.onMessageEvent(event);
        }

        @Subscribe
        public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent event) {
            CAFActivity.this.onActiveOrderRetrievedEvent(event);
        }

        @Subscribe
        public void onLoggedOutEvent(LoggedOutEvent event) {
            CAFActivity.this.onLoggedOutEvent(event);
        }

        @Subscribe
        public void onShowProgressDialogEvent(ShowProgressDialogEvent event) {
            CAFActivity.this.showProgressDialog();
        }

        @Subscribe
        public void onHideProgressDialogEvent(HideProgressDialogEvent event) {
            CAFActivity.this.hideProgressDialog();
        }

        @Subscribe
        public void onItemAddedEvent(ItemAddedEvent event) {
            CAFActivity.this.onItemAddedEvent(event);
        }

        @Subscribe
        public void onLoggedInEvent(LoggedInEvent event) {
            CAFActivity.this.onLoggedInEvent(event);
        }

        @Subscribe
        public void onShowEnrollConfirmationEvent(ShowEnrollConfirmationEvent event) {
            CAFActivity.this.onShowEnrollConfirmationEvent(event);
        }

        @Subscribe
        public void onShowInAppMessageEvent(ShowInAppMessageEvent event) {
           // Not forwarded to an overridable hook. It looks up the message by id, which includes
           // the time-window check, and shows it.
           InAppMessage inAppMessage =  getInAppMessageById(event.getInAppMessageId());
            showInAppMessage(inAppMessage);
        }

        @Subscribe
        public void onCheckoutClickEvent(CheckoutClickEvent event) {
            CAFActivity.this.onCheckoutClick();
        }

        /**
         * Dismisses the forced-upgrade and maintenance dialogs when they exist. The soft-upgrade
         * dialog is left open.
         */
        @Subscribe
        public void onClearPopupEvent(ClearStatusPopupsEvent event) {
            if (forcedUpgradeDialog != null) {
                forcedUpgradeDialog.dismiss();
            }
            if (maintenanceModeDialog != null) {
                maintenanceModeDialog.dismiss();
            }
        }

    }

    /**
     * A deferred call to showErrorBanner with stored arguments. The error banner schedules it with
     * show set to false, so it hides the banner after the removal delay.
     */
    private class ErrorRunnable implements Runnable {
        private final boolean show;
        private final String message;
        private final long duration;
        private final long errorShownDuration;

        public ErrorRunnable(boolean show, String message, long duration, long errorShownDuration) {
            this.show = show;
            this.message = message;
            this.duration = duration;
            this.errorShownDuration = errorShownDuration;
        }

        @Override
        public void run() {
            showErrorBanner(show, message, duration, errorShownDuration);
            // Clearing the field after the run means the next timed show has no finished callback
            // left to remove.
            errorRunnable = null;
        }
    }
}
