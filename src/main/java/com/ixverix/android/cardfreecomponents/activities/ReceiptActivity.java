/*
 * Shows the receipt for one order: the order just placed (the manager's active order), a pending
 * order, or one opened from history or favorites. create resolves the Order from intent extras,
 * saved state or OrderManager, then lays out the loyalty card, header banner, store and delivery
 * or shipping details, the order details fragment, payments and favorite or reorder buttons, and
 * finishes when no order is found. The order field is shared by every handler and is serialized on
 * save so it survives recreation. Delivery details, the store block and the pickup time are
 * redrawn when async delivery data arrives, and onStop clears the manager's active order once its
 * status matches the listed values.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.util.LinkifyCompat;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bumptech.glide.request.RequestOptions;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData.PICKUP_TYPE;
import com.ixverix.android.cardfreecomponents.databinding.ReceiptActivityBinding;
import com.ixverix.android.cardfreecomponents.dialogs.FavoriteOrderDialog;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonAlertDialog;
import com.ixverix.android.cardfreecomponents.events.ActiveOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.FavoriteOrdersRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.MessageEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.fragments.CAFLoyaltyFragment;
import com.ixverix.android.cardfreecomponents.fragments.OrderDetailsFragment;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.interfaces.AddItemsTaskInterface;
import com.ixverix.android.cardfreecomponents.interfaces.CAFPopupInputClickListener;
import com.ixverix.android.cardfreecomponents.interfaces.CAFTextValidator;
import com.ixverix.android.cardfreecomponents.util.CAFReorderRouter;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.CreditCardUtility;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.cardfreecomponents.util.TextUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.offer.Offer;
import com.ixverix.android.sdk.cart.order.DeliveryOrder;
import com.ixverix.android.sdk.cart.order.LoyaltyEngagementData;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.cart.order.OrderPayment;
import com.ixverix.android.sdk.cart.order.ShipmentData;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.events.LoggedInEvent;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.content.MetaData;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.settings.survey.Survey;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreAttributes;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.user.Address;
import com.ixverix.android.sdk.user.User;
import com.ixverix.android.sdk.user.UserManager;
import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.internal.CheckableImageButton;
import com.google.zxing.WriterException;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

public class ReceiptActivity extends CAFActivity implements
        AddItemsTaskInterface,
        CAFTextValidator,
        CAFPopupInputClickListener {

    /**
     * Intent extra naming the order to show. create looks for a matching id in favorites, then
     * future orders, then history, then the single order held by OrderManager.getOrderById.
     */
    public static final String ORDER_ID_KEY = "orderId";

    /**
     * Intent extra that hides the order-again button container even when ordering is enabled in
     * the client configuration.
     */
    public static final String SHOULD_HIDE_ORDER_BUTTON_KEY = "hideOrderButton";
    /**
     * Intent extra used only when ORDER_ID_KEY is absent; its id is looked up in the favorite
     * orders list alone.
     */
    public static final String FAV_ORDER_KEY = "favOrderId";

    // Show the pickup location info view
    public static final String SHOULD_SHOW_PICK_UP_INFO = "shouldShowPickUpInfo";

    // Show the pickup time text
    public static final String SHOULD_SHOW_PICK_UP_WHEN = "shouldShowPickUpWhen";

    // Hide payment info
    public static final String SHOULD_HIDE_PAYMENT = "hidePayments";

    /**
     * Intent extra read into shouldHidePrices; makeOrderDetailsFragment then calls hidePrices on
     * the details fragment.
     */
    public static final String SHOULD_HIDE_PRICES = "hidePrices";

    /**
     * Intent extra that sends the order through the active-order layout branch, with header type 1
     * instead of 7 and no survey check.
     */
    public static final String IS_PENDING_ORDER_VIEW_KEY = "isPendingOrder";

    /**
     * Bundle key under which onSaveInstanceState stores the order as LoganSquare JSON; create
     * parses it back on recreation instead of repeating the OrderManager lookup.
     */
    protected static final String ORDER_KEY = "order";


    private final boolean emailToHome;
    /**
     * Receipt content fetched once in the constructor. It is reused as enrollment content for
     * signed-out users, as the drive-thru title source, and as content data for the order details
     * fragment.
     */
    private final ContentData receiptStandard;
    /**
     * Request code for the registration screen opened by onEnrollClick; onActivityResult hides the
     * enroll card when it returns one of the success codes.
     */
    public static final int REQUEST_REGISTER = 1;

    /**
     * True only when the order came from OrderManager.getActiveOrder in create. It selects the
     * just-placed layout, changes back and header handling, and makes onStop clear the active
     * order.
     */
    private boolean isActiveOrder = false;
    /**
     * Read from SHOULD_SHOW_PICK_UP_INFO. When false, the store block, delivery destination and
     * shipping destination are hidden.
     */
    private boolean shouldShowPickUpInfo = true;
    private boolean shouldHidePrices = false;
    private boolean isPendingOrderView = false;
    /**
     * Set by setUpHeader and setPickupTime when the order is catering, either mode CATERING or a
     * pickup-style mode with category "Catering". create reads it to hide favorite buttons, so it
     * must already be set when those checks run.
     */
    private boolean isCatering;


    private ReceiptActivityBinding binding;

    private static final int PERMISSIONS_REQUEST = 4099;
    /**
     * Request code for the survey screen; any result under it hides the survey button.
     */
    private static final int TAKE_SURVEY_REQUEST = 7;


    private Order order;
    /**
     * Delivery details for delivery orders, filled in showStoreInfo from the order or after
     * retrieveDeliveryData completes. setPickupTime prefers its estimated delivery time over the
     * order's pickup date.
     */
    private DeliveryOrder deliveryOrder;

    /**
     * Enrollment or award content chosen in create; when it stays null the enroll card is hidden.
     */
    private ContentData content;


    /**
     * The content lookup runs at construction, so receiptStandard is ready before create and can
     * stay final.
     */
    public ReceiptActivity() {
        emailToHome = false;
        isCatering = false;
        content = null;
        receiptStandard = getContentData("ReceiptStandard");
    }

    /**
     * Launcher for the notification permission request. It is registered in create because
     * activity result launchers must be registered before the activity is started.
     */
    private ActivityResultLauncher<String> permissionLauncher;

    @Override
    public void create(final Bundle savedInstanceState) {
        binding = ReceiptActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The callback only unboxes the grant result, so the screen renders the same whether or
        // not notifications are allowed.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                result -> result.booleanValue());
        // Each display flag defaults to the normal receipt look when the caller omits it: pickup
        // info and pickup time shown, payment and prices shown, order button shown.
        shouldShowPickUpInfo = getIntent().getBooleanExtra(SHOULD_SHOW_PICK_UP_INFO, true);
        boolean shouldHideOrderButton = getIntent().getBooleanExtra(SHOULD_HIDE_ORDER_BUTTON_KEY, false);
        boolean shouldShowPickUpWhen = getIntent().getBooleanExtra(SHOULD_SHOW_PICK_UP_WHEN, true);
        boolean shouldHidePayment = getIntent().getBooleanExtra(SHOULD_HIDE_PAYMENT, false);

        shouldHidePrices = getIntent().getBooleanExtra(SHOULD_HIDE_PRICES, false);
        isPendingOrderView = getIntent().getBooleanExtra(IS_PENDING_ORDER_VIEW_KEY, false);

        // Text from the "instructions" extra goes into the delivery instructions view up front.
        // setupDeliveryInfo later shows or hides that block depending on whether this text is
        // empty, and setupShipmentInfo may replace it with the shipment's instructions.
        String driveThruInstructionsLabel = getIntent().getStringExtra("instructions");
        binding.deliveryInstructions.setText(driveThruInstructionsLabel);


        // Hiding here covers every path. The history branch below turns the container back on only
        // when ordering is enabled and the caller did not ask to hide it.
        if (!CAFApplication.getInstance().getClientConfiguration().isOrderingEnabled()
                || shouldHideOrderButton)
        {
            binding.orderHistoryButtonContainer.setVisibility(View.GONE);
        }
        // Get the order
        if (savedInstanceState == null) {
            // The searches run in a fixed order and the first id match wins, so an order present
            // in both favorites and history is taken from the favorites list.
            String orderId = getIntent().getStringExtra(ORDER_ID_KEY);

            if (orderId != null)
            {
                List<Order> favList = (OrderManager.INSTANCE.getFavoriteOrders());
                if (favList != null) {
                    for (Order o : favList) {
                        if (orderId.equals(o.getOrderId())) {
                            order = o;
                            break;
                        }
                    }
                }

                if (order == null) {
                    List<Order> futureOrderHistory = OrderManager.INSTANCE.getFutureOrders();
                    if (futureOrderHistory != null) {
                        for (Order o : futureOrderHistory) {
                            if (orderId.equals(o.getOrderId())) {
                                order = o;
                                break;
                            }
                        }
                    }
                }

                if (order == null) {
                    List<Order> orderHistory = OrderManager.INSTANCE.getOrderHistory();
                    if (orderHistory != null) {
                        for (Order o : orderHistory) {
                            if (orderId.equals(o.getOrderId())) {
                                order = o;
                                break;
                            }
                        }
                    }
                }

                // The last resort is the single order held by OrderManager.getOrderById, matched
                // by id. An order found this way has its payment section hidden whatever the
                // intent said.
                if (order == null) {
                    Order orderById = OrderManager.INSTANCE.getOrderById();
                    if (orderById != null && orderId.equals(orderById.getOrderId())) {
                        order = orderById;
                        shouldHidePayment = true;
                    }
                }
            }
            else
            {
                // Without an order id, the favorite id is resolved against favorites only. A miss
                // leaves order null and falls through to the active-order check below.
                String favOrderId = getIntent().getStringExtra(FAV_ORDER_KEY);

                if (favOrderId != null)
                {
                    List<Order> favList = (OrderManager.INSTANCE.getFavoriteOrders());
                    if (favList != null) {
                        for (Order o : favList) {
                            if (favOrderId.equals(o.getOrderId())) {
                                order = o;
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            // On recreation the order is restored from the JSON written by onSaveInstanceState. A
            // parse failure is reported and leaves order null, which leads to the active-order
            // fallback.
            try {
                order = LoganSquare.parse(savedInstanceState.getString(ORDER_KEY), Order.class);
            } catch (IOException e) {
                CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse Order", e);
            }
        }
        // With no matching order, the active order is shown and isActiveOrder is set. Posting
        // ActiveOrderRetrievedEvent lets subscribers, including onActiveOrderRetrievedEvent here,
        // refresh.
        if (order == null) {
            // Get active order
            order = OrderManager.INSTANCE.getActiveOrder();
            post(new ActiveOrderRetrievedEvent());
            // If this is an active order, show it
            if (order != null) {

                // Award details for the just-placed order go into the loyalty fragment when the
                // display format is "AwardDetails". The enrollment logic below then sees
                // loyaltyFragmentContainer visible and keeps loyaltyContainer shown.
                showLoyaltyInfo(order.getLoyaltyEngagementSummary());
                binding.orderButton.setVisibility(View.GONE);
                isActiveOrder = true;

                showDropdownMessage(false, 0, getString(R.string.receiptOrderHasBeenSubmitted), null, 5000);
                showPushNotificationPromptIfNeeded();

                // Get the number of orders placed
                int numOrders = 0;
                // Counts orders in the app settings cache. A missing value counts as 0, so the
                // first order stores 1, the next 2, and so on.
                if (AppSettingsManager.INSTANCE.getFromCache("ratingsOrderCount") != null) {
                    numOrders = (int) AppSettingsManager.INSTANCE.getFromCache("ratingsOrderCount");
                }

                // Increment the order count
                AppSettingsManager.INSTANCE.putInCache("ratingsOrderCount", numOrders + 1);
                showReceiptMessage();
                // Android 13 (TIRAMISU) and later need a runtime grant to post notifications, so
                // the request is launched only when that grant is missing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                    }
                }
            } else {
                // Something went wrong, we can't show this screen
                // without an order
                finish();
            }
        }

        // finish only schedules the activity to close and does not stop this method. The return is
        // what keeps the code below from dereferencing a null order.
        if (order == null) {
            finish();
            return;
        }
        // The enroll card is considered when the user is signed out, or when loyalty is enabled
        // and the signed-in user is not enrolled. Otherwise the card can only show an award
        // message.
        User user = UserManager.INSTANCE.getUserData();
        MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();

        // Load the loyalty message
        if (!OauthManager.INSTANCE.isLoggedIn()
                || (options != null && options.getLoyaltyOptions() != null
                && options.getLoyaltyOptions().getLoyaltyEnabled()
                && user != null && !user.getEnrolledInLoyalty())) {

            // With sign-up switched off in merchant options the enroll card is hidden.
            // loyaltyContainer is hidden too, unless the award fragment is already using it.
            if (options != null && !options.getSignUpEnabled()) {
                binding.enrollContainer.setVisibility(View.GONE);
                if (binding.loyaltyFragmentContainer.getVisibility() == View.GONE) {
                    binding.loyaltyContainer.setVisibility(View.GONE);
                }
            } else {
                binding.enrollContainer.setVisibility(View.VISIBLE);
                binding.loyaltyContainer.setVisibility(View.VISIBLE);
            }

            // Loyalty content is used when loyalty is on and either public enrollment is allowed
            // or the user is enrolled. Signed-out users otherwise get the standard receipt
            // content. A signed-in, non-enrolled user without public enrollment gets none, so the
            // card is hidden.
            if (options != null && options.getLoyaltyOptions() != null
                    && options.getLoyaltyOptions().getLoyaltyEnabled()
                    && (options.getLoyaltyOptions().getPublicEnrollmentEnabled()
                    || (user != null && user.getEnrolledInLoyalty()))) {
                content = getContentData("ReceiptLoyalty");
            } else if (!OauthManager.INSTANCE.isLoggedIn()) {
                content = receiptStandard;
            }


            if (content != null) {
                MetaData metaData = content.getMetaData();
                if (metaData != null) {
                    binding.enrollTitle.setText(metaData.getSignUpTitle());
                    binding.enrollSubtitle.setText(metaData.getSignUpDescription());
                    binding.enrollButton.setText(metaData.getSignUpButtonCta());

                    // The sign-up image is loaded into the enroll logo, 105 dp square and
                    // fit-centered, only when the metadata gives a URL.
                    if (metaData.getSignUpImageUrl() != null) {
                        ImageUtil.loadRequestInto(
                                ImageUtil.loadImage(GlideApp.with(this), metaData.getSignUpImageUrl())
                                        .apply(new RequestOptions().override(CAFUtility.convertDpToPixels(this, 105), CAFUtility.convertDpToPixels(this, 105)).fitCenter()), binding.enrollLogo);
                    }
                }
            } else {
                binding.enrollContainer.setVisibility(View.GONE);
                if (binding.loyaltyFragmentContainer.getVisibility() == View.GONE) {
                    binding.loyaltyContainer.setVisibility(View.GONE);
                }
            }


        } else {
            // Only show the content if it is the awarded message
            content = getContentData("ReceiptLoyaltyAward");
            // This branch covers signed-in users who are enrolled or have loyalty off. The card
            // appears only when "ReceiptLoyaltyAward" content exists and the order's award display
            // format equals "Message", ignoring case. The award fragment and enroll button are
            // hidden so only the message text and logo remain.
            if (content != null && order.getLoyaltyEngagementSummary() != null && order.getLoyaltyEngagementSummary().getLoyaltyAwardDisplayFormat().equalsIgnoreCase("Message")) {
                binding.loyaltyFragmentContainer.setVisibility(View.GONE);
                binding.enrollButton.setVisibility(View.GONE);
                if (options != null && !options.getSignUpEnabled()) {
                    binding.enrollContainer.setVisibility(View.GONE);
                    binding.loyaltyContainer.setVisibility(View.GONE);
                } else {
                    binding.enrollContainer.setVisibility(View.VISIBLE);
                    binding.loyaltyContainer.setVisibility(View.VISIBLE);
                }

                binding.enrollTitle.setText(content.getTitle());
                binding.enrollSubtitle.setText(content.getDescription());

                if (options != null && options.getLoyaltyImageUrl() != null) {
                    ImageUtil.loadRequestInto(
                            ImageUtil.loadImage(GlideApp.with(this), options.getLoyaltyImageUrl())
                                    .apply(new RequestOptions().override(CAFUtility.convertDpToPixels(this, 105), CAFUtility.convertDpToPixels(this, 105)).fitCenter()), binding.enrollLogo);
                }
            } else {
                binding.enrollContainer.setVisibility(View.GONE);
                if (binding.loyaltyFragmentContainer.getVisibility() == View.GONE) {
                    binding.loyaltyContainer.setVisibility(View.GONE);
                }
            }
        }

        // Set up the header(s)
        if (order.getGroupOrder() != null) {
            binding.yourOrderHeader.setTitle(getString(R.string.yourGroupOrderCaps));
        } else {
            binding.yourOrderHeader.setTitle(getString(R.string.yourOrder));
        }

        // PICKUP_TYPE.get maps the fulfillment type string. UNKNOWN skips setUpHeader, which
        // leaves the banner text and isCatering untouched.
        PICKUP_TYPE pickupType = PICKUP_TYPE.get(order.getFulfillmentType());
        // With pickup info hidden, signed-out dine-in guests get the email-me prompt instead. The
        // already-sent block is hidden because nothing has been sent yet.
        if (!shouldShowPickUpInfo) {
            // We want it gone
            if (!OauthManager.INSTANCE.isLoggedIn() && pickupType == PICKUP_TYPE.DINE_IN) {
                binding.sendReceiptContainer.setVisibility(View.VISIBLE);
                binding.sendReceiptPrompt.setText(getResources().getString(R.string.emailMeReceipt));

                // Hide ReceiptWasSentContainer
                binding.receiptWasSentContainer.setVisibility(View.GONE);
            }
        } else {
            if (!shouldShowPickUpWhen) {
                binding.infoBanner.pickupText.setVisibility(View.GONE);
            } else {
                binding.infoBanner.pickupText.setVisibility(View.VISIBLE);
            }
        }

        // setUpHeader must run before the favorite and reorder checks below, because it sets
        // isCatering, which those checks read.
        if (pickupType != PICKUP_TYPE.UNKNOWN) {
            setUpHeader(order);
        }

        // Active and pending orders share this branch: dine-in details, favorite button, survey,
        // pickup instructions and QR code. Previous orders take the else branch, which has reorder
        // and resend controls.
        if (isActiveOrder || isPendingOrderView) {
            if (isActiveOrder && pickupType == PICKUP_TYPE.DINE_IN) {
                binding.dineInDetailsContainer.setVisibility(View.VISIBLE);
                String tableNumber = order.getSublocationId();

                // Table selection is an attribute of the current store in StoreManager, not of
                // order.getStore(). The last attribute coded "EnableTableSelectionForOrdering"
                // decides, and it enables selection only for the exact value "true". If it is off,
                // or the order has no sublocation id, the whole dine-in block is hidden.
                boolean tableNumberEnabled = false;
                Store store = StoreManager.INSTANCE.getCurrentStore();
                if (store != null) {
                    List<StoreAttributes> attributes = store.getAttributes();

                    if (attributes != null) {
                        for (StoreAttributes attr : attributes) {
                            if (attr.getCode() != null && attr.getCode().equalsIgnoreCase("EnableTableSelectionForOrdering")) {
                                if (attr.getValue() != null && attr.getValue().equals("true")) {
                                    tableNumberEnabled = true;
                                } else {
                                    tableNumberEnabled = false;
                                }
                            }
                        }
                    }
                }

                if (tableNumberEnabled && tableNumber != null) {
                    binding.tableNumber.setText(String.format(Locale.getDefault(), getString(R.string.receiptDineInTableNumberFormatter), tableNumber));
                    binding.tableNumberLabel.setVisibility(View.VISIBLE);
                    binding.tableNumber.setVisibility(View.VISIBLE);
                } else {
                    binding.tableNumberLabel.setVisibility(View.GONE);
                    binding.tableNumber.setVisibility(View.GONE);
                    binding.dineInDetailsContainer.setVisibility(View.GONE);
                }
            } else {
                binding.dineInDetailsContainer.setVisibility(View.GONE);
            }

            // The header type follows the view flag: the pending view uses 1, an active order uses
            // 7, and previous orders below also use 1.
            if (isPendingOrderView) {
                binding.header.setType(1);
            } else {
                binding.header.setType(7);
            }

            binding.orderHistoryButtonContainer.setVisibility(View.GONE);
            // The scroller is anchored above the favorite button so the list ends where that
            // button starts; the history branch anchors it above the order-again container
            // instead.
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) binding.receiptScroller.getLayoutParams();
            p.addRule(RelativeLayout.ABOVE, R.id.orderFlowFavoriteButton);
            binding.receiptScroller.setLayoutParams(p);

            // Relies on isCatering having been set by setUpHeader above, so catering orders do not
            // get the button here. The check that follows still hides it when favorites are off or
            // the user is signed out.
            if(!isCatering)binding.orderFlowFavoriteButton.setVisibility(View.VISIBLE);

            // Show the favorite button if favorite orders are enabled
            if (CAFApplication.getInstance().getClientConfiguration().isFavoriteOrdersEnabled()
                    && OauthManager.INSTANCE.isLoggedIn()) {
                // Update it to reflect the favorite state
                if (isOrderFavorite(order)) {
                    // updateFavoriteButton runs only when the order is already a favorite,
                    // switching to the filled red heart. Otherwise the button keeps the look the
                    // layout gave it.
                    updateFavoriteButton();
                }

            } else {
                binding.orderFlowFavoriteButton.setVisibility(View.GONE);
            }

            // The survey button shows when any survey has form type "OrderAheadSurvey", platform
            // "Mobile" and is active. Stale ids are fetched first and checked in the callback. A
            // fetch error leaves the container as the layout has it.
            if(!isPendingOrderView) {
                // Show the take survey button if there is an enabled order ahead survey
                if (AppSettingsManager.INSTANCE.isSurveyIdsStale()) {
                    AppSettingsManager.INSTANCE.retrieveSurveyIds(new Response() {
                        @Override
                        public void complete(Object result) {
                            boolean activeOrderAheadSurvey = false;
                            for (Survey survey : AppSettingsManager.INSTANCE.getSurveyIds()) {
                                if (survey.getFormType().equalsIgnoreCase("OrderAheadSurvey") &&
                                        survey.getMerchantFormPlatformType().equalsIgnoreCase("Mobile") && survey.getActive()) {
                                    activeOrderAheadSurvey = true;
                                }
                            }

                            if (activeOrderAheadSurvey) {
                                binding.surveyContainer.setVisibility(View.VISIBLE);
                            } else {
                                binding.surveyContainer.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void error(Throwable error) {
                        }
                    });
                } else {
                    // The same scan as in the callback, run directly on the cached survey list; a
                    // single match is enough to show the container.
                    boolean activeOrderAheadSurvey = false;
                    for (Survey survey : AppSettingsManager.INSTANCE.getSurveyIds()) {
                        if (survey.getFormType().equalsIgnoreCase("OrderAheadSurvey") &&
                                survey.getMerchantFormPlatformType().equalsIgnoreCase("Mobile") && survey.getActive()) {
                            activeOrderAheadSurvey = true;
                        }
                    }

                    if (activeOrderAheadSurvey) {
                        binding.surveyContainer.setVisibility(View.VISIBLE);
                    } else {
                        binding.surveyContainer.setVisibility(View.GONE);
                    }
                }
            }

            // Set up the pickup instructions if necessary
            if (order.getPickupInstructions() != null && order.getPickupInstructions().length() > 0) {
                // Show the pickup instructions
                binding.pickupInstructionsLabel.setVisibility(View.VISIBLE);
                binding.instructionsDivider.getRoot().setVisibility(View.VISIBLE);
                binding.pickupInstructions.setVisibility(View.VISIBLE);

                // The label names the order mode: drive-thru and curbside use their own utility
                // labels, and every other mode goes through getOrderModeLabel.
                String instructionLabel;
                PICKUP_TYPE pickupLocationType = PICKUP_TYPE.get(order.getFulfillmentType());
                if (pickupLocationType == PICKUP_TYPE.DRIVE_THRU) {
                    instructionLabel = CAFUtility.getDriveThruLabel(getResources());
                } else if (pickupLocationType == PICKUP_TYPE.CURBSIDE) {
                    instructionLabel = CAFUtility.getCurbsideLabel(getResources());
                } else {
                    instructionLabel = CAFUtility.getOrderModeLabel(getResources(), pickupLocationType);
                }

                binding.pickupInstructionsLabel.setText(String.format(getString(R.string.receiptPickupInstructionsLabel), instructionLabel));
                binding.pickupInstructions.setText(order.getPickupInstructions());

                // Linkify.ALL turns web, email, phone and map text into links first. The custom
                // pattern below then adds tel links to number runs.
                LinkifyCompat.addLinks(binding.pickupInstructions, Linkify.ALL);

                // Manually add a phone number link for 10-digit numbers
                String tel = "([\\d|\\(][\\h|\\(\\d{3}\\)|\\.|\\-|\\d]{4,}\\d{4,})";
                Pattern phoneNumMatcher = Pattern.compile(tel, Pattern.CASE_INSENSITIVE);
                LinkifyCompat.addLinks(binding.pickupInstructions, phoneNumMatcher, "tel://", null, null, null);
            }

            //Show the qr code for any qr code information sent from the server.
            if (options != null && options.getShowOrderQrCode()) {
                // QR instructions come from the "ReceiptQrCodeInstructions" content. Its metadata
                // subtitle is parsed as HTML, with paragraph separators as line breaks. Missing
                // content or metadata hides the label, the text and the divider.
                ContentData orderQrInstructions = getContentData("ReceiptQrCodeInstructions");

                if (orderQrInstructions != null && orderQrInstructions.getMetaData() != null) {
                    binding.qrCodeInstructionsLabel.setTitle(orderQrInstructions.getTitle());
                    binding.qrCodeInstructions.setText(Html.fromHtml(orderQrInstructions.getMetaData().getSubtitle(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
                    binding.qrCodeInstructionsLabel.setVisibility(View.VISIBLE);
                    binding.qrCodeInstructions.setVisibility(View.VISIBLE);
                    binding.qrCodeDivider.dividerRoot.setVisibility(View.VISIBLE);
                } else {
                    binding.qrCodeInstructionsLabel.setVisibility(View.GONE);
                    binding.qrCodeInstructions.setVisibility(View.GONE);
                    binding.qrCodeDivider.dividerRoot.setVisibility(View.GONE);
                }
                // This block runs after the instructions block, so a missing QR code hides the
                // divider even when instructions are shown. The bitmap is encoded from the
                // redemption value. A WriterException hides the code and divider instead of
                // failing the screen.
                if (order.getShowRedemptionQrCode() && order.getRedemptionQrCodeValue() != null) {
                    //have this component written using zxing
                    Bitmap qrBitmap;
                    try {
                        qrBitmap = CAFUtility.encode(this, order.getRedemptionQrCodeValue());
                        binding.qrCode.setImageBitmap(qrBitmap);
                        binding.qrCode.setVisibility(View.VISIBLE);
                        binding.qrCodeDivider.dividerRoot.setVisibility(View.VISIBLE);
                    } catch (WriterException e) {
                        binding.qrCode.setVisibility(View.GONE);
                        binding.qrCodeDivider.dividerRoot.setVisibility(View.GONE);
                    }
                } else {
                    binding.qrCode.setVisibility(View.GONE);
                    binding.qrCodeDivider.dividerRoot.setVisibility(View.GONE);
                }
            } else {
                binding.qrCodeInstructionsLabel.setVisibility(View.GONE);
                binding.qrCodeInstructions.setVisibility(View.GONE);
                binding.qrCode.setVisibility(View.GONE);
                binding.qrCodeDivider.dividerRoot.setVisibility(View.GONE);
            }
        } else {
            // In the previous-order layout the header reads the previous-order text, the banner
            // shows the ticket number with the complete label, and the email field loses its label
            // and top padding.
            binding.dineInDetailsContainer.setVisibility(View.GONE);
            binding.header.setType(1);

            String headerText = getResources().getString(R.string.previousOrder);
            binding.header.setText(headerText);

            binding.emailContainer.setPadding(binding.emailContainer.getPaddingLeft(),
                    0,
                    binding.emailContainer.getPaddingRight(),
                    binding.emailContainer.getPaddingBottom()
            );

            String orderTicketText = String.format(Locale.getDefault(), getString(R.string.orderDetailsNumber), order.getTicketNumber());
            binding.infoBanner.title.setText(orderTicketText);
            binding.infoBanner.completeLabel.setVisibility(View.VISIBLE);

            binding.receiptEmail.setLabel(null);

            // The resend link toggles the send form through onResendReceiptClick rather than
            // showing the form right away.
            binding.resendReceiptCTA.setVisibility(View.VISIBLE);

            binding.orderFlowFavoriteButton.setVisibility(View.GONE);

            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) binding.receiptScroller.getLayoutParams();
            p.addRule(RelativeLayout.ABOVE, R.id.orderHistoryButtonContainer);
            binding.receiptScroller.setLayoutParams(p);


            if (CAFApplication.getInstance().getClientConfiguration().isOrderingEnabled()
                    && !shouldHideOrderButton)
            {
                binding.orderHistoryButtonContainer.setVisibility(View.VISIBLE);
            }

            // Remote resources can switch features off: "hide-favorites" equal to "true" hides
            // favoriting, and "disable-ordering" equal to "true" hides reorder buttons. A missing
            // key keeps the empty default, which does not equal "true".
            AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
            String fav = "";
            String ordering = "";
            if(appSettings != null && appSettings.getResourceFromKey("hide-favorites") != null) {
                fav = appSettings.getResourceFromKey("hide-favorites");
            }
            if(appSettings != null && appSettings.getResourceFromKey("disable-ordering") != null) {
                ordering = appSettings.getResourceFromKey("disable-ordering");
            }

            // Favorites on and not catering: the favorite button shows, plus the order button
            // unless ordering is disabled. Favorites on and catering: both favorite buttons are
            // hidden and the no-favorite reorder button shows unless ordering is disabled.
            // Favorites off: only the no-favorite reorder button, under the same ordering rule.
            if (CAFApplication.getInstance().getClientConfiguration().isFavoriteOrdersEnabled()
                    && (fav == null || !fav.equalsIgnoreCase("true"))) {
                if(!isCatering) {
                    binding.orderHistoryFavoriteButton.setVisibility(View.VISIBLE);

                    if (ordering != null && ordering.equalsIgnoreCase("true")) {
                        binding.orderHistoryReOrderNoFave.setVisibility(View.GONE);
                        binding.orderButton.setVisibility(View.GONE);
                    } else {
                        binding.orderButton.setVisibility(View.VISIBLE);
                        binding.orderHistoryReOrderNoFave.setVisibility(View.GONE);
                    }
                }else{
                    binding.orderButton.setVisibility(View.GONE);
                    if (ordering != null && ordering.equalsIgnoreCase("true")) {
                        binding.orderHistoryReOrderNoFave.setVisibility(View.GONE);
                    }else{
                        binding.orderHistoryReOrderNoFave.setVisibility(View.VISIBLE);
                    }
                    binding.orderHistoryFavoriteButton.setVisibility(View.GONE);
                    binding.orderFlowFavoriteButton.setVisibility(View.GONE);
                }

                // An order already marked favorite, or one with a non-empty nickname, shows the
                // unfavorite button instead. This also applies to catering orders.
                if (order.getFavorite()
                        || (order.getNickname() != null && !order.getNickname().isEmpty())) {
                    // Swap out the favorite button for the unfavorite button
                    binding.orderHistoryFavoriteButton.setVisibility(View.GONE);
                    binding.orderHistoryUnfavoriteButton.setVisibility(View.VISIBLE);
                }
            } else {
                binding.orderFlowFavoriteButton.setVisibility(View.GONE);
                binding.orderHistoryFavoriteButton.setVisibility(View.GONE);
                binding.orderButton.setVisibility(View.GONE);
                if(ordering != null && ordering.equalsIgnoreCase("true")) {
                    binding.orderHistoryReOrderNoFave.setVisibility(View.GONE);
                }else {
                    binding.orderHistoryReOrderNoFave.setVisibility(View.VISIBLE);
                }
            }
        }

        // Registers this activity as the field's validator; isValid below enables the send button
        // only for a valid email address.
        binding.receiptEmail.setValidator(this);

        binding.receiptEmail.setAutofillHint("emailAddress");

        // Prefill the receipt email
        if (order.getEmail() != null) {
            binding.receiptEmail.setText(order.getEmail());
            binding.receiptWasSentToText.setText(order.getEmail());
        } else if (UserManager.INSTANCE.getUserData() != null && UserManager.INSTANCE.getUserData().getEmail() != null) {
            binding.receiptEmail.setText(UserManager.INSTANCE.getUserData().getEmail());
            binding.receiptWasSentToText.setText(UserManager.INSTANCE.getUserData().getEmail());
        } else {
            binding.receiptWasSentToText.setVisibility(View.GONE);
        }

        // Set up the name and phone if necessary
        if (order.getGuestFullName() != null && order.getGuestFullName().trim().length() > 0) {
            // Show the user's name
            binding.userName.setText(order.getGuestFullName());
            binding.userName.setVisibility(View.VISIBLE);
        } else {
            binding.userName.setVisibility(View.GONE);
        }

        // The phone number is shown, formatted, only when it passes
        // TextUtility.isPhoneNumberValid; otherwise the contact line is hidden.
        if (order.getPhoneNumber() != null && TextUtility.isPhoneNumberValid(order.getPhoneNumber())) {
            // Show the user's phone number
            binding.userContact.setText(CAFUtility.formatPhoneNumber(order.getPhoneNumber()));
            binding.userContact.setVisibility(View.VISIBLE);
        } else {
            binding.userContact.setVisibility(View.GONE);
        }

        // Configure the store info
        if (order.getStore() != null) {
            // showStoreInfo also draws the delivery or shipping details and the pickup time, so it
            // needs order to be set.
            showStoreInfo();
        }

        // Show the contents of the order
        if (order.getFulfillmentType().equalsIgnoreCase("Delivery")) {
            if (order.getDeliveryData() != null) {
                makeOrderDetailsFragment();
            } else {
                showProgressDialog();
                order.retrieveDeliveryData(new Response() {
                    @Override
                    public void complete(Object result) {
                        hideProgressDialog();
                        makeOrderDetailsFragment();
                    }

                    @Override
                    public void error(Throwable error) {
                        hideProgressDialog();

                        if (error instanceof TokenRevokedException) {
                            hideProgressDialog();
                            post(new UserTokenRevokedEvent());
                        }

                        if (error instanceof WebErrorSet) {

                            WebError errors = ((WebErrorSet) error).getPrimaryError();

                            if (errors.getCode() != null && errors.getMessage() != null) {
                                showErrorBanner(errors.getMessage());
                            }
                        }
                    }
                });
            }
        } else {
            makeOrderDetailsFragment();
        }

        // Configure the payment display, if necessary
        List<OrderPayment> payments = order.getPayments();
        if (payments != null && payments.size() > 0) {
            List<Offer> offersList = order.getOffers();
            Offer offer = null;
            if (offersList != null && offersList.size() > 0) {
                offer = offersList.get(0);
            }
            PaymentAdapter adapter = new PaymentAdapter(payments, offer);
            binding.paymentList.setAdapter(adapter);
        }

        // Configure the order level instructions, if necessary
        if (order.getOrderLevelInstructions() != null && order.getOrderLevelInstructions().length() > 0) {
            String orderInstructionsLabel = getString(R.string.orderDetailsItemInstructionsLabel);
            ContentData orderLevelInstructionsData = getContentData("OrderLevelInstructions");
            if (orderLevelInstructionsData != null &&
                    orderLevelInstructionsData.getMetaData() != null &&
                    orderLevelInstructionsData.getMetaData().getInputPlaceholder() != null &&
                    !orderLevelInstructionsData.getMetaData().getInputPlaceholder().isEmpty()) {
                orderInstructionsLabel = orderLevelInstructionsData.getMetaData().getInputPlaceholder();
            }
            binding.orderInstructionsLabel.setText(orderInstructionsLabel);
            binding.orderInstructions.setText(order.getOrderLevelInstructions());
            binding.orderInstructionsContainer.setVisibility(View.VISIBLE);
        } else {
            binding.orderInstructionsContainer.setVisibility(View.GONE);
        }

        // Hide payments, if necessary
        if (shouldHidePayment) {
            binding.receiptWasSentContainer.setVisibility(View.GONE);
            binding.paymentMethodHeaderContainer.setVisibility(View.GONE);
            binding.paymentList.setVisibility(View.GONE);
        }

        // Click listeners are bound last, after every visibility decision, and route each button
        // to its public handler below.
        initOnClicks();
    }

    private void initOnClicks() {
        binding.enrollButton.setOnClickListener(view -> onEnrollClick());
        binding.sendReceipt.setOnClickListener(view -> onSendReceiptClick());
        binding.resendReceiptCTA.setOnClickListener(view -> onResendReceiptClick());
        binding.takeSurveyButton.setOnClickListener(view -> onTakeSurveyClick());
        binding.pickupDirectionsButton.setOnClickListener(view -> onDirectionsClick());
        binding.pickupCallButton.setOnClickListener(view -> onCallClick());
        binding.orderHistoryUnfavoriteButton.setOnClickListener(view -> onHistoryUnfavoriteButtonClick());
        binding.orderFlowFavoriteButton.setOnClickListener(view -> onOrderFavoriteButtonClick());
        binding.orderHistoryFavoriteButton.setOnClickListener(view -> onHistoryFavoriteButtonClick());
        binding.orderButton.setOnClickListener(view -> onOrderClick());
        binding.orderHistoryReOrderNoFave.setOnClickListener(view -> onReOrderFullClick());
    }


    /**
     * Prefers the drive-through title from receiptStandard metadata. It falls back to the shared
     * utility label when the content, the metadata or the title is missing.
     */
    private String getDriveThruLabel() {
        if (receiptStandard != null
                && receiptStandard.getMetaData() != null
                && receiptStandard.getMetaData().getDriveThroughTitle() != null) {
            return receiptStandard.getMetaData().getDriveThroughTitle();
        }

        return CAFUtility.getDriveThruLabel(getResources());
    }

    /**
     * Opens registration with "isEnrolling" set to whether the user is signed in. The result
     * returns under REQUEST_REGISTER to onActivityResult.
     */
    public void onEnrollClick() {
        Intent signUpIntent = new Intent(this, RegistrationLandingActivity.class);

        signUpIntent.putExtra("isEnrolling", OauthManager.INSTANCE.isLoggedIn());

        // Send the receipt token if possible
        if (order.getPayments() != null && order.getPayments().size() > 0) {
            // Only the first payment's receipt token is passed.
            signUpIntent.putExtra("receiptToken", order.getPayments().get(0).getReceiptToken());
        }

        // Send what we already know on the user, if not null
        if (order != null) {
            // Prefills a User from the guest fields and sends it as LoganSquare JSON. If
            // serialization fails, the error is reported and the intent goes out without
            // "userData".
            User userData = new User();

            // Get the user name if we have it
            String fullName = order.getGuestFullName();
            if (fullName != null) {
                // Splits on single spaces and keeps only the first two pieces: "First Middle Last"
                // gives first name "First" and last name "Middle". A name without spaces sets only
                // the first name.
                String[] nameComponents = fullName.split(" ");
                if (nameComponents.length > 0) {
                    userData.setFirstName(nameComponents[0]);
                }

                if (nameComponents.length > 1) {
                    userData.setLastName(nameComponents[1]);
                }
            }

            userData.setEmail(order.getEmail());
            userData.setPrimarySmsNumber(order.getPhoneNumber());

            try {
                signUpIntent.putExtra("userData", LoganSquare.serialize(userData));
            } catch (IOException e) {
                CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to serialize User", e);
            }
        }
        startActivityForResult(signUpIntent, REQUEST_REGISTER);
    }

    /**
     * The loyalty fragment shows only for the exact, case-sensitive format "AwardDetails".
     * Otherwise the fragment container is hidden, and the outer loyaltyContainer goes only if the
     * enroll card is hidden too, so a visible block keeps its container.
     */
    private void showLoyaltyInfo(LoyaltyEngagementData loyalty) {
        if (loyalty != null && loyalty.getLoyaltyAwardDisplayFormat().equals("AwardDetails")) {
            binding.loyaltyContainer.setVisibility(View.VISIBLE);
            binding.loyaltyFragmentContainer.setVisibility(View.VISIBLE);
            binding.enrollContainer.setVisibility(View.GONE);
            CAFLoyaltyFragment loyaltyFragment = new CAFLoyaltyFragment();
            loyaltyFragment.setLoyaltyEngagementData(loyalty);
            // The fragment is tagged "CAFLoyaltyFragment" and replaces any earlier fragment in the
            // container.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.loyaltyFragmentContainer, loyaltyFragment, "CAFLoyaltyFragment")
                    .commit();
        } else {
            binding.loyaltyFragmentContainer.setVisibility(View.GONE);
            if (binding.enrollContainer.getVisibility() == View.GONE) {
                binding.loyaltyContainer.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Sets the info header title by mode, then fills the store name, address and phone unless
     * pickup info is hidden, and ends with setPickupTime. Delivery modes may fetch delivery data
     * first and redraw in the callback.
     */
    private void showStoreInfo() {

        // Show the delivery info view if needed
        PICKUP_TYPE pickupType = PICKUP_TYPE.get(order.getFulfillmentType());
        if (pickupType == PICKUP_TYPE.DELIVERY || pickupType == PICKUP_TYPE.CATERING_DELIVERY) {
            binding.pickupInfoHeader.setTitle(getString(R.string.deliveryInfo));
            deliveryOrder = order.getDeliveryData();
            if (deliveryOrder == null) {
                showProgressDialog();
                order.retrieveDeliveryData(new Response() {
                    @Override
                    public void complete(Object result) {
                        // The callback runs after the synchronous setPickupTime at the end of this
                        // method. Redrawing here lets the estimated delivery time replace the
                        // pickup date shown earlier.
                        hideProgressDialog();
                        deliveryOrder = order.getDeliveryData();
                        setupDeliveryInfo(deliveryOrder);
                        setPickupTime();
                    }

                    @Override
                    public void error(Throwable error) {
                        hideProgressDialog();

                        if (error instanceof TokenRevokedException) {
                            hideProgressDialog();
                            post(new UserTokenRevokedEvent());
                        }

                        if (error instanceof WebErrorSet) {

                            WebError errors = ((WebErrorSet) error).getPrimaryError();

                            if (errors.getCode() != null && errors.getMessage() != null) {
                                showErrorBanner(errors.getMessage());
                            }
                        }
                    }
                });
            } else {
                setupDeliveryInfo(deliveryOrder);
            }
        } else if (pickupType == PICKUP_TYPE.SHIPPING) {
            binding.pickupInfoHeader.setTitle(getString(R.string.shippingInfo));

            setupShipmentInfo(order.getShipment());

        } else if (pickupType == PICKUP_TYPE.DINE_IN) {
            binding.pickupInfoHeader.setTitle(getString(R.string.dineInInfo));
        }

        // Set up the store info
        if (order.getStore() != null && shouldShowPickUpInfo) {
            Store store = order.getStore();
            String displayStoreName;


            // A non-empty display name wins over the store name. The literal text "null" is
            // treated as no name.
            if (store.getDisplayName() != null && store.getDisplayName().length() > 0) {
                displayStoreName = store.getDisplayName();
            } else {
                displayStoreName = store.getName();
            }

            if (displayStoreName != null && !displayStoreName.equalsIgnoreCase("null"))
                binding.storeName.setText(displayStoreName);
            // The address text is built as "Line1\nCity, State Postal", skipping any part whose
            // value is the text "null". For parts Line1, City, ST and 00000 the result is the two
            // lines "Line1" and "City, ST 00000".
            StringBuilder addressText = new StringBuilder();
            if (store.getAddress() != null) {


                if (!store.getAddress().getLine1().equalsIgnoreCase("null")) {
                    addressText.append(store.getAddress().getLine1());
                }
                if (!store.getAddress().getCity().equalsIgnoreCase("null")) {
                    addressText.append("\n").append(store.getAddress().getCity());
                }
                if (!store.getAddress().getState().equalsIgnoreCase("null")) {
                    addressText.append(", ").append(store.getAddress().getState());
                }
                if (!store.getAddress().getPostalCode().equalsIgnoreCase("null")) {
                    addressText.append(" ").append(store.getAddress().getPostalCode());
                }

            }

            // Without a usable store phone the call button is hidden; onCallClick applies the same
            // "null" check.
            if (store.getPhoneNumber() != null && !store.getPhoneNumber().equalsIgnoreCase("null")) {
                binding.storePhoneNum.setText(CAFUtility.formatPhoneNumber(store.getPhoneNumber()));
            } else {
                binding.pickupCallButton.setVisibility(View.GONE);
            }

            binding.pickupStoreInfo.setText(addressText.toString());
        } else {
            // With no store, or with pickup info hidden, the whole pickup info block is removed,
            // but the pickup time is still set.
            binding.pickupInfoContainer.setVisibility(View.GONE);
        }
        setPickupTime();
    }

    /**
     * True when the pickup location is "take-out", "curbside" or "drive-through". Otherwise the
     * fulfillment type decides, matching "Takeout", "Curbside" or "DriveThrough". Every comparison
     * ignores case.
     */
    private boolean isTakeout() {
        if (order.getPickupLocation() != null &&
                (order.getPickupLocation().equalsIgnoreCase("take-out") || order.getPickupLocation().equalsIgnoreCase("curbside") || order.getPickupLocation().equalsIgnoreCase("drive-through"))) {
            return true;
        } else {
            if (order.getFulfillmentType() != null) {
                return (order.getFulfillmentType().equalsIgnoreCase("Takeout") || order.getFulfillmentType().equalsIgnoreCase("Curbside") || order.getFulfillmentType().equalsIgnoreCase("DriveThrough"));
            }
        }
        return false;
    }

    /**
     * The details fragment gets the order and the pending and active flags, and the ticket number
     * goes in the header subtitle. commitAllowingStateLoss lets this run from the async delivery
     * callback even after state has been saved.
     */
    private void makeOrderDetailsFragment() {
        String orderTicketText = String.format(getString(R.string.orderDetailsNumber), order.getTicketNumber());
        binding.yourOrderHeader.setSubtitle(orderTicketText);
        OrderDetailsFragment fragment = OrderDetailsFragment.makeInstance(order, false, false, (isPendingOrderView || isActiveOrder), true, isActiveOrder);
        if (shouldHidePrices) {
            fragment.hidePrices();
        }
        fragment.setContentData(receiptStandard);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.orderDetailsContainer, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Both states keep the "favorite" text and only swap the heart drawable and its tint: red when
     * favorited, black otherwise, and gray5 whenever the button is disabled. The drawable is set
     * relative to start, so it sits on the leading side in right-to-left layouts too.
     */
    private void updateFavoriteButton() {
        if (order == null)
            return;
        if (isOrderFavorite(order)) {
            Drawable favDrawable = ContextCompat.getDrawable(this, R.drawable.ic_favorite_heart_filled);
            binding.orderFlowFavoriteButton.setText(R.string.favorite);

            // The state lists are checked in order: an enabled button matches the first entry and
            // takes the first color, and a disabled one falls to the second.
            int[][] justEnabled = {{android.R.attr.state_enabled}, {-android.R.attr.state_enabled}};
            int[] r = {getResources().getColor(R.color.red, null), getResources().getColor(R.color.gray5, null)};
            ColorStateList csl = new ColorStateList(justEnabled, r);
            binding.orderFlowFavoriteButton.setCompoundDrawableTintList(csl);
            binding.orderFlowFavoriteButton.setCompoundDrawablesRelativeWithIntrinsicBounds(favDrawable, null, null, null);
        } else {
            Drawable favDrawable = ContextCompat.getDrawable(this, R.drawable.ic_favorite_heart);
            binding.orderFlowFavoriteButton.setText(R.string.favorite);

            int[][] justEnabled = {{android.R.attr.state_enabled}, {-android.R.attr.state_enabled}};
            int[] r = {getResources().getColor(R.color.black, null), getResources().getColor(R.color.gray5, null)};
            ColorStateList csl = new ColorStateList(justEnabled, r);
            binding.orderFlowFavoriteButton.setCompoundDrawableTintList(csl);
            binding.orderFlowFavoriteButton.setCompoundDrawablesRelativeWithIntrinsicBounds(favDrawable, null, null, null);
        }
    }

    /**
     * Shows the shipping destination only when pickup info is shown and the order is a shipping
     * order, by pickup location or by fulfillment type. The banner pickup text becomes the
     * shipment's method name.
     */
    private void setupShipmentInfo(ShipmentData shipment) {
        setPickupTime();
        if (((order.getPickupLocation() != null && order.getPickupLocation().equalsIgnoreCase("shipping")) || (order.getFulfillmentType() != null && order.getFulfillmentType().equalsIgnoreCase("Shipping")))
                && shouldShowPickUpInfo) {
            binding.deliveryDesination.setVisibility(View.VISIBLE);
            if (shipment != null) {
                binding.deliveryInstructions.setText(shipment.getInstructions());
            }

            // Only show the instructions if there are any
            if (binding.deliveryInstructions.getText().length() > 0) {
                binding.deliveryInstructions.setVisibility(View.VISIBLE);
                binding.instructionsLabel.setVisibility(View.VISIBLE);
                binding.instructionsDivider.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.deliveryInstructions.setVisibility(View.GONE);
                binding.instructionsLabel.setVisibility(View.GONE);
                binding.instructionsDivider.getRoot().setVisibility(View.GONE);
            }
            binding.destinationHeader.setTitle(getString(R.string.receiptLocationShippingLabel));

            // Without shipment data the app-wide delivery address is used. Its parts are joined
            // the same way as the store address.
            Address shipmentAddress;
            if (shipment != null) {
                shipmentAddress = shipment.getAddress();
                binding.infoBanner.pickupText.setText(shipment.getMethodName());
            } else {
                shipmentAddress = CAFApplication.getInstance().getDeliveryAddress();
            }

            StringBuilder addressText = new StringBuilder();

            if (!shipmentAddress.getLine1().equalsIgnoreCase("null")) {
                addressText.append(shipmentAddress.getLine1());
            }
            if (!shipmentAddress.getCity().equalsIgnoreCase("null")) {
                addressText.append("\n").append(shipmentAddress.getCity());
            }

            if (!shipmentAddress.getState().equalsIgnoreCase("null")) {
                addressText.append(", ").append(shipmentAddress.getState());
            }
            if (!shipmentAddress.getPostalCode().equalsIgnoreCase("null")) {
                addressText.append(" ").append(shipmentAddress.getPostalCode());
            }

            binding.destinationText.setText(addressText);
        } else {
            binding.deliveryDesination.setVisibility(View.GONE);
        }
    }

    /**
     * The parameter shadows the order field, so the fulfillment check uses this.order explicitly.
     * A null parameter falls back to the app-wide delivery address.
     */
    private void setupDeliveryInfo(DeliveryOrder order) {
        setPickupTime();

        if ((PICKUP_TYPE.get(this.order.getFulfillmentType()) == PICKUP_TYPE.DELIVERY || PICKUP_TYPE.get(this.order.getFulfillmentType()) == PICKUP_TYPE.CATERING_DELIVERY)
                && shouldShowPickUpInfo) {
            binding.deliveryDesination.setVisibility(View.VISIBLE);

            // Only show the instructions if there are any
            if (binding.deliveryInstructions.getText().length() > 0) {
                binding.deliveryInstructions.setVisibility(View.VISIBLE);
                binding.instructionsLabel.setVisibility(View.VISIBLE);
                binding.instructionsDivider.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.deliveryInstructions.setVisibility(View.GONE);
                binding.instructionsLabel.setVisibility(View.GONE);
                binding.instructionsDivider.getRoot().setVisibility(View.GONE);
            }
            binding.destinationHeader.setTitle(getString(R.string.receiptLocationDeliveryLabel));

            Address dropOfAddress;
            if (order != null) {
                dropOfAddress = order.getDropOffAddress();
            } else {
                dropOfAddress = CAFApplication.getInstance().getDeliveryAddress();
            }

            StringBuilder addressText = new StringBuilder();
            // Each part is null-checked before the "null" text check, then joined the same way as
            // the store address.
            if (dropOfAddress.getLine1() != null && !dropOfAddress.getLine1().equalsIgnoreCase("null")) {
                addressText.append(dropOfAddress.getLine1());
            }
            if (dropOfAddress.getCity() != null && !dropOfAddress.getCity().equalsIgnoreCase("null")) {
                addressText.append("\n").append(dropOfAddress.getCity());
            }

            if (dropOfAddress.getState() != null && !dropOfAddress.getState().equalsIgnoreCase("null")) {
                addressText.append(", ").append(dropOfAddress.getState());
            }
            if (dropOfAddress.getPostalCode() != null && !dropOfAddress.getPostalCode().equalsIgnoreCase("null")) {
                addressText.append(" ").append(dropOfAddress.getPostalCode());
            }

            binding.destinationText.setText(addressText);
        } else {
            binding.deliveryDesination.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the info banner title and pickup text by mode, taking titles from "OrderAheadReceipt"
     * metadata and falling back to orderThankYou when that content is absent. Drive-thru and
     * curbside are labelled as take-out, and a "Catering" category swaps in the catering label and
     * sets isCatering.
     */
    private void setUpHeader(Order order) {
        ContentData orderAheadReceipt = getContentData("OrderAheadReceipt");
        MetaData metaData = null;
        if (orderAheadReceipt != null) {
            metaData = orderAheadReceipt.getMetaData();
        }
        String locationName;
        PICKUP_TYPE pickupType = PICKUP_TYPE.get(order.getFulfillmentType());
        PICKUP_TYPE pickupLocationType = pickupType;

        if (pickupLocationType == PICKUP_TYPE.DRIVE_THRU || pickupLocationType == PICKUP_TYPE.CURBSIDE) {
            pickupLocationType = PICKUP_TYPE.TAKE_OUT;
        }

        locationName =

                CAFUtility.getOrderModeLabel(getResources(), pickupLocationType);

        switch (pickupLocationType) {
            case TAKE_OUT:
            case DRIVE_THRU:
            case CURBSIDE:
                if (order.getCategory() != null && order.getCategory().equalsIgnoreCase("Catering")) {
                    isCatering = true;
                    locationName = CAFUtility.getOrderModeLabel(getResources(), PICKUP_TYPE.CATERING);
                }
                break;
            case CATERING:
                isCatering = true;
                break;
        }

        if (pickupType == PICKUP_TYPE.DELIVERY || pickupType == PICKUP_TYPE.CATERING_DELIVERY) {
            binding.instructionsLabel.setVisibility(View.VISIBLE);
            binding.instructionsDivider.getRoot().setVisibility(View.VISIBLE);
            binding.deliveryInstructions.setVisibility(View.VISIBLE);

            if (metaData != null) {
                binding.infoBanner.title.setText(metaData.getDeliveryInfoDescription());
            } else {
                binding.infoBanner.title.setText(getResources().getString(R.string.orderThankYou));
            }

            Date orderDate = order.getPickupDate();

            // Dates are shown as month/day/year in the store's time zone when it has one, else in
            // the device zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yy", Locale.US);
            if (order.getStore() != null && order.getStore().getTimezone() != null) {
                dateFormat.setTimeZone(TimeZone.getTimeZone(order.getStore().getTimezone()));
            }

            String orderTime = getPickupDateTimeStringFromOrder(orderDate, dateFormat, false);


            // Active orders get the mode and time through receiptHeaderText; other orders get
            // orderCompletedLabel with the time.
            if (isActiveOrder) {
                String bannerText = String.format(Locale.getDefault(), getString(R.string.receiptHeaderText), locationName, orderTime);
                binding.infoBanner.pickupText.setText(bannerText);
            } else {
                String bannerText = String.format(Locale.getDefault(), getResources().getString(R.string.orderCompletedLabel), orderTime);
                binding.infoBanner.pickupText.setText(bannerText);
            }

        } else if (pickupType == PICKUP_TYPE.SHIPPING) {
            if (metaData != null) {
                binding.infoBanner.title.setText(metaData.getShippingInfoDescription());
            } else {
                binding.infoBanner.title.setText(getResources().getString(R.string.orderThankYou));
            }
        } else if (isTakeoutPickupType(pickupType)) {
            if (order.getCategory() != null && order.getCategory().equalsIgnoreCase("Catering")) {
                if (metaData != null) {
                    binding.infoBanner.title.setText(metaData.getCateringInfoDescription());
                } else {
                    binding.infoBanner.title.setText(getResources().getString(R.string.orderThankYou));
                }
            } else if (pickupType == PICKUP_TYPE.DRIVE_THRU) {
                if (metaData != null) {
                    binding.infoBanner.title.setText(metaData.getDriveThruInfoDescription());
                } else {
                    binding.infoBanner.title.setText(getResources().getString(R.string.orderThankYou));
                }
            } else if (pickupType == PICKUP_TYPE.CURBSIDE) {
                if (metaData != null) {
                    binding.infoBanner.title.setText(metaData.getCurbsideInfoDescription());
                } else {
                    binding.infoBanner.title.setText(getResources().getString(R.string.orderThankYou));
                }
            } else {
                if (metaData != null) {
                    binding.infoBanner.title.setText(metaData.getPickUpInfoDescription());
                } else {
                    binding.infoBanner.title.setText(getResources().getString(R.string.orderThankYou));
                }
            }

            Date orderDate = order.getPickupDate();

            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yy", Locale.US);
            if (order.getStore() != null && order.getStore().getTimezone() != null) {
                dateFormat.setTimeZone(TimeZone.getTimeZone(order.getStore().getTimezone()));
            }

            String orderTime = getPickupDateTimeStringFromOrder(orderDate, dateFormat, false);

            if (isActiveOrder) {
                final String bannerText = String.format(Locale.getDefault(), getString(R.string.receiptHeaderText), locationName, orderTime);
                binding.infoBanner.pickupText.setText(bannerText);
            } else {
                String bannerText = String.format(Locale.getDefault(), getResources().getString(R.string.orderCompletedLabel), orderTime);
                binding.infoBanner.pickupText.setText(bannerText);
            }
        } else if (pickupType == PICKUP_TYPE.DINE_IN) {

            if (metaData != null) {
                binding.infoBanner.title.setText(metaData.getDineInInfoDescription());
            } else {
                binding.infoBanner.title.setText(getResources().getString(R.string.orderThankYou));
            }
            // Active dine-in orders show the table prompt instead of a time; past ones use the
            // order date rather than the pickup date.
            if (isActiveOrder) {
                binding.infoBanner.pickupText.setText(getResources().getString(R.string.orderTable));
            } else {
                Date orderDate = order.getOrderDate();

                SimpleDateFormat dateFormat1 = new SimpleDateFormat("MM/dd/yy", Locale.US);
                if (order.getStore() != null && order.getStore().getTimezone() != null) {
                    dateFormat1.setTimeZone(TimeZone.getTimeZone(order.getStore().getTimezone()));
                }

                String orderTime1 = getPickupDateTimeStringFromOrder(orderDate, dateFormat1, false);

                String bannerText = String.format(Locale.getDefault(), getResources().getString(R.string.orderCompletedLabel), orderTime1);
                binding.infoBanner.pickupText.setText(bannerText);
            }
        }
    }

    /**
     * Returns "" for a null date. Otherwise the result is the date part from dateFormat, " at ",
     * and the time as h:mm aa in the store zone, such as "<date> at 4:30 PM". Only with spoken
     * true does a matching day of the month (Date.getDate) replace the date part with "today at ";
     * each call here passes false.
     */
    private String getPickupDateTimeStringFromOrder(Date orderDate, SimpleDateFormat dateFormat, boolean spoken) {
        if (orderDate == null) {
            return "";
        }

        // Get the current time
        Calendar current = Calendar.getInstance();
        Date currentDate = current.getTime();

        StringBuilder stringBuilder = new StringBuilder();

        // Pickup time
        SimpleDateFormat pickupFormat = new SimpleDateFormat("h:mm aa", Locale.US);
        if (order.getStore() != null && order.getStore().getTimezone() != null) {
            pickupFormat.setTimeZone(TimeZone.getTimeZone(order.getStore().getTimezone()));
        }

        // See if it's today
        if (currentDate.getDate() == orderDate.getDate() && spoken) {
            stringBuilder.append("today at ");
        } else {
            stringBuilder.append(dateFormat.format(orderDate)).append(" at ");
        }

        stringBuilder.append(pickupFormat.format(orderDate));
        return stringBuilder.toString();
    }

    /**
     * Back on a just-placed order goes through onHeaderButtonClick with type 8 instead of leaving
     * at once; other receipts use normal back handling.
     */
    @Override
    public void onBackPressed() {
        if (isActiveOrder) {
            onHeaderButtonClick(8);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onHeaderButtonClick(int type) {
        // Active orders defer to CAFActivity's header handling, and any other receipt simply
        // closes.
        if (isActiveOrder) {
            super.onHeaderButtonClick(type);
        } else {
            finish();
        }
    }

    @Override
    public void onHeaderIconClick(int type) {
        super.onHeaderIconClick(type);
    }

    // Email text field callback

    @Override
    public void onSubmit(String attemptedValue) {
        // Submitting the email field sends the receipt the same way tapping the send button does.
        onSendReceiptClick();
    }

    @Override
    public boolean isValid(View view, String attemptedValue) {
        // Only the receipt email field is validated, and every other view id reports invalid. The
        // send button's enabled state follows each result.
        if (view.getId() == R.id.receiptEmail) {
            // We're validating the receipt email field, enable the send
            // button if it's valid
            boolean isValid = TextUtility.isEmail(attemptedValue);
            binding.sendReceipt.setEnabled(isValid);
            return isValid;
        }

        return false;
    }

    // Order favoriting

    private void unfavoriteOrder() {
        // Asks for confirmation, naming the nickname or a generic name when there is none. On
        // confirm, the favorite is deleted, then favorites and order history are refetched in
        // sequence before FavoriteOrdersRetrievedEvent is posted. An active order redraws its
        // button, while other receipts close.
        String title = getResources().getString(R.string.deleteFavoriteTitle);
        String instructionsFormat = getResources().getString(R.string.deleteFavoriteInstructions);
        String orderName = null;

        if (order.getNickname() != null && order.getNickname().length() > 0) {
            orderName = order.getNickname();
        } else {
            orderName = getString(R.string.deleteFavoriteOrderName);
        }
        String instructionsText = String.format(Locale.getDefault(), instructionsFormat, orderName);

        String confirmButtonLabel = getResources().getString(R.string.deleteOrder);

        TwoButtonAlertDialog unfavoriteOrder = new TwoButtonAlertDialog(null, null,
                title, instructionsText,
                null, confirmButtonLabel);

        unfavoriteOrder.setPositiveButtonOnClickListener(v -> {
            showProgressDialog();
            // Once the delete succeeds, each later path, success or failure, hides progress, posts
            // the event and dismisses the dialog.
            OrderManager.INSTANCE.deleteFavoriteOrder(order, new Response() {
                @Override
                public void complete(Object result) {
                    // Retrieve the updated favorites list
                    OrderManager.INSTANCE.retrieveFavoriteOrders(new Response() {
                        @Override
                        public void complete(Object result) {
                            OrderManager.INSTANCE.retrieveOrderHistory(new Response() {
                                @Override
                                public void complete(Object result) {
                                    hideProgressDialog();
                                    // Alert listeners that we retrieved the list of favorites
                                    post(new FavoriteOrdersRetrievedEvent());
                                    if (isActiveOrder) {
                                        updateFavoriteButton();
                                    } else {
                                        finish();
                                    }
                                    unfavoriteOrder.dismiss();
                                }

                                @Override
                                public void error(Throwable error) {
                                    hideProgressDialog();
                                    // Alert listeners that we retrieved the list of favorites
                                    post(new FavoriteOrdersRetrievedEvent());
                                    if (isActiveOrder) {
                                        updateFavoriteButton();
                                    } else {
                                        finish();
                                    }
                                    unfavoriteOrder.dismiss();
                                }
                            });

                        }

                        @Override
                        public void error(Throwable error) {
                            hideProgressDialog();
                            // Alert listeners that we retrieved the list of favorites
                            post(new FavoriteOrdersRetrievedEvent());
                            // This failure path also redraws the button for pending-order views;
                            // the history-fetch paths above redraw only for active orders and
                            // close everything else.
                            if (isActiveOrder || isPendingOrderView) {
                                updateFavoriteButton();
                            } else {
                                finish();
                            }
                            unfavoriteOrder.dismiss();
                        }
                    });
                }

                // A failed delete keeps the dialog open and posts an ErrorEvent. It carries the
                // API message and code when the primary error has a message, else the generic text
                // with no code.
                @Override
                public void error(Throwable error) {
                    hideProgressDialog();

                    if (error instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }

                    // Default error message/helpCode
                    String errorMessage = getString(R.string.errorGeneric);
                    String errorCode = null;

                    if (error instanceof WebErrorSet) {

                        WebError primaryError = ((WebErrorSet) error).getPrimaryError();

                        // Show API error
                        if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                            errorMessage = primaryError.getMessage();
                            errorCode = primaryError.getCode();
                        }
                    }

                    post(new ErrorEvent(errorMessage, errorCode));
                }
            });
        });

        // A freshly built dialog is not yet added, so it is added on each call and committed
        // immediately so it shows at once.
        if (!unfavoriteOrder.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(unfavoriteOrder, "").commitNowAllowingStateLoss();
        }
    }

    /**
     * Membership is checked by order id against the cached favorites list. A missing list or an
     * order without an id counts as not favorite. The loop variable shadows the order field.
     */
    private boolean isOrderFavorite(Order checkOrder) {
        List<Order> favoriteOrders = OrderManager.INSTANCE.getFavoriteOrders();

        if (favoriteOrders == null || checkOrder.getOrderId() == null) {
            return false;
        }

        // Loop through favorites and check the item id
        for (Order order : favoriteOrders) {
            if (checkOrder.getOrderId().equals(order.getOrderId())) {
                return true;
            }
        }

        return false;
    }

    public void onSendReceiptClick() {
        // Sends to whatever is typed in the email field. On success the form is hidden, its prompt
        // changes to the resend text, the sent-to block shows that address, and a five-second
        // confirmation is posted. A revoked token posts UserTokenRevokedEvent; other errors show
        // the API message or the generic text.
        if (order != null) {
            showProgressDialog();
            order.sendReceiptByToken(binding.receiptEmail.getText(), null, true, new Response() {
                @Override
                public void complete(Object result) {
                    binding.sendReceiptContainer.setVisibility(View.GONE);
                    binding.sendReceiptPrompt.setText(getResources().getString(R.string.resendReceiptCopy));
                    binding.receiptWasSentContainer.setVisibility(View.VISIBLE);
                    binding.receiptWasSentToText.setVisibility(View.VISIBLE);
                    binding.receiptWasSentToText.setText(binding.receiptEmail.getText());
                    hideProgressDialog();
                    post(new MessageEvent(0, getString(R.string.receiptSendReceiptConfirmationMessage), null, 5000));
                }

                @Override
                public void error(Throwable error) {
                    hideProgressDialog();
                    if (error instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    } else {
                        String errorMessage = getString(R.string.errorGeneric);
                        if (error instanceof WebErrorSet) {
                            WebError primaryError = ((WebErrorSet) error).getPrimaryError();
                            if (primaryError != null && primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                                errorMessage = primaryError.getMessage();
                            }
                        }
                        showErrorBanner(errorMessage);
                    }
                }
            });

        }
    }

    public void onResendReceiptClick() {
        // Toggles the send form: the link reads cancel while the form is open and resend while it
        // is closed.
        if (binding.sendReceiptContainer.getVisibility() == View.GONE) {
            binding.sendReceiptContainer.setVisibility(View.VISIBLE);
            binding.resendReceiptCTA.setText(getResources().getString(R.string.cancel));
        } else {
            binding.sendReceiptContainer.setVisibility(View.GONE);
            binding.resendReceiptCTA.setText(getResources().getString(R.string.resendReceipt));
        }
    }

    public void onTakeSurveyClick() {
        // The survey screen gets the order id, and TAKE_SURVEY_REQUEST routes its result back so
        // the button is hidden.
        Intent takeSurveyIntent = new Intent(this, CAFSurveyActivity.class);
        takeSurveyIntent.putExtra("orderId", order.getOrderId());
        startActivityForResult(takeSurveyIntent, TAKE_SURVEY_REQUEST);
    }

    public void onDirectionsClick() {
        // Builds "geo:lat,lng?q=line1+city,state", turning spaces into '+' and lowercasing the
        // line and city, with 0,0 when there are no coordinates. For line "Line One", city "Town"
        // and state "ST" this gives "geo:0,0?q=line+one+town,ST". The intent targets the Google
        // Maps app only, and a failed launch posts the errorGoogleMaps message.
        StringBuilder url = new StringBuilder("geo:");
        Uri gmmIntentUri = null;
        if (order != null && order.getStore() != null) {
            Store store = order.getStore();

            if (store.getCoordinates() != null) {
                url.append(store.getCoordinates().getLatitude()).append(",").append(store.getCoordinates().getLongitude()).append("?q=");
            } else {
                url.append("0,0?q=");
            }

            if (store.getAddress() != null) {
                if (store.getAddress().getLine1() != null) {
                    url.append(store.getAddress().getLine1().replaceAll(" ", "+").toLowerCase()).append("+");
                }
                if (store.getAddress().getCity() != null) {
                    url.append(store.getAddress().getCity().replaceAll(" ", "+").toLowerCase());
                }
                url.append(",").append(store.getAddress().getState());
            }

            gmmIntentUri = Uri.parse(url.toString());
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");

            try {
                startActivity(mapIntent);
            } catch (Exception e) {
                CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to launch Google Maps", e);
                post(new ErrorEvent(getString(R.string.errorGoogleMaps), null));
            }
        }
    }

    public void onCallClick() {
        // ACTION_DIAL opens the dialer with the number filled in, so no call permission is needed.
        // The text "null" counts as no number.
        if (order != null && order.getStore() != null) {
            Store store = order.getStore();

            if (store.getPhoneNumber() != null && !store.getPhoneNumber().equals("null")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + store.getPhoneNumber()));
                startActivity(intent);
            }
        }
    }

    public void onHistoryUnfavoriteButtonClick() {
        unfavoriteOrder();
    }

    public void onOrderFavoriteButtonClick() {
        // Toggles the favorite. A favorite goes through the confirm-and-delete flow; otherwise
        // FavoriteOrderDialog opens, and on a successful save its callback redraws the heart for
        // active or pending orders, or swaps to the unfavorite button on history receipts.
        if (order == null)
            return;
        if (isOrderFavorite(order)) {
            unfavoriteOrder();
        } else {
            FavoriteOrderDialog newFavoriteOrderDialog = FavoriteOrderDialog.makeInstance(order);

            newFavoriteOrderDialog.setSaveFavoriteOrderInterface(favoriteStatus -> {
                if (favoriteStatus) {
                    if (isActiveOrder || isPendingOrderView) {
                        updateFavoriteButton();
                    } else {
                        binding.orderHistoryUnfavoriteButton.setVisibility(View.VISIBLE);
                        binding.orderHistoryFavoriteButton.setVisibility(View.GONE);
                    }
                }
            });

            if (!newFavoriteOrderDialog.isAdded()) {
                getSupportFragmentManager().beginTransaction().add(newFavoriteOrderDialog, "").commitAllowingStateLoss();
                getFragmentManager().executePendingTransactions();
            }
        }
    }

    public void onHistoryFavoriteButtonClick() {
        createFavoriteOrderDialog();
    }

    private void createFavoriteOrderDialog() {
        // Opens the same dialog with the same save callback as the non-favorite path of
        // onOrderFavoriteButtonClick, but skips the favorite check.
        FavoriteOrderDialog newFavoriteOrderDialog = FavoriteOrderDialog.makeInstance(order);

        newFavoriteOrderDialog.setSaveFavoriteOrderInterface(favoriteStatus -> {
            if (favoriteStatus) {
                if (isActiveOrder || isPendingOrderView) {
                    updateFavoriteButton();
                } else {

                    binding.orderHistoryUnfavoriteButton.setVisibility(View.VISIBLE);
                    binding.orderHistoryFavoriteButton.setVisibility(View.GONE);
                }
            }
        });

        if (!newFavoriteOrderDialog.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(newFavoriteOrderDialog, "").commitAllowingStateLoss();
            getFragmentManager().executePendingTransactions();
        }
    }

    @Override
    protected void onStop() {
        // Runs on each stop while an active order is shown. The manager's active order and last
        // known id are cleared when the status is "Submitted" or "Future", or "Fulfilled" with
        // order state "Success" or "Closed"; any other status keeps them.
        super.onStop();

        // If this was an active order and it has been completed, ensure it is removed from the current order settings.
        if (isActiveOrder) {
            Order currentOrder = OrderManager.INSTANCE.getActiveOrder();

            if (currentOrder != null) {
                if (currentOrder.getStatus().equalsIgnoreCase("Submitted") || currentOrder.getStatus().equalsIgnoreCase("Future") ||
                        (currentOrder.getStatus().equalsIgnoreCase("Fulfilled") && currentOrder.getOrderState() != null &&
                                (currentOrder.getOrderState().equalsIgnoreCase("Success") || currentOrder.getOrderState().equalsIgnoreCase("Closed")))) {
                    OrderManager.INSTANCE.clearLastKnownOrderId();
                    OrderManager.INSTANCE.setActiveOrder(null);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The two listed registration codes hide the enroll card the same way onLoggedInEvent
        // does. Any survey result, including a cancel, hides the survey button.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_REGISTER:
                // On successful registration or login, hide the sign up form
                if (resultCode == 4098 || resultCode == 4097) {
                    binding.enrollContainer.setVisibility(View.GONE);
                    if (binding.loyaltyFragmentContainer.getVisibility() == View.GONE) {
                        binding.loyaltyContainer.setVisibility(View.GONE);
                    }
                }
                break;
            case TAKE_SURVEY_REQUEST:
                // Hide the take survey button
                binding.surveyContainer.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    @Subscribe
    public void onLoggedInEvent(LoggedInEvent event) {
        // Logging in while this screen is subscribed hides the enroll card. The loyalty container
        // stays if the award fragment is in it.
        binding.enrollContainer.setVisibility(View.GONE);
        if (binding.loyaltyFragmentContainer.getVisibility() == View.GONE) {
            binding.loyaltyContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // The whole order is saved as JSON so create can rebuild it from the bundle instead of
        // repeating the lookup. A serialization failure is reported and nothing is stored under
        // ORDER_KEY.
        try {
            savedInstanceState.putString(ORDER_KEY, LoganSquare.serialize(order));
        } catch (IOException e) {
            CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to serialize Order", e);
        }
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Adapter for the payment list: one row per payment, with timestamps in the store's time zone
     * and the order's first offer used for offer rows.
     */
    private class PaymentAdapter extends BaseAdapter {
        private final List<OrderPayment> paymentList;
        private final Offer offer;


        public PaymentAdapter(List<OrderPayment> paymentList, Offer offer) {
            this.paymentList = paymentList;
            this.offer = offer;
        }

        @Override
        public int getCount() {
            // A null list reports zero rows, though the caller creates the adapter only for a
            // non-empty list.
            if (paymentList != null) {
                return paymentList.size();
            }
            return 0;
        }

        @Override
        public OrderPayment getItem(int position) {
            return paymentList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled through the ViewHolder tag, so each call resets the checkbox, the
            // icon color filter and swiping before filling. GooglePay, GiftCard, Offer and InStore
            // return early; any other type is drawn as a card from its last four digits and card
            // type.
            ViewHolder viewHolder;

            // Inflate the view if needed
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.payment_item, parent, false);
                viewHolder = new ViewHolder(convertView);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.checkBox.setVisibility(View.GONE);
            viewHolder.icon.setColorFilter(null);
            viewHolder.root.setSwipeEnabled(false);

            // Set the data
            OrderPayment orderPayment = getItem(position);

            if (orderPayment != null && orderPayment.getPaymentType() != null) {

                // Show the time of the payment
                if (orderPayment.getTransactionDateTime() != null) {
                    // The transaction time is shown as full month, day, year, then time, in the
                    // device locale and the store's time zone; a missing time hides the line.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM d, yyyy / h:mm aa", Locale.getDefault());
                    if (order.getStore() != null && order.getStore().getTimezone() != null) {
                        dateFormat.setTimeZone(TimeZone.getTimeZone(order.getStore().getTimezone()));
                    }

                    String transactionTime = dateFormat.format(orderPayment.getTransactionDateTime());
                    viewHolder.secondaryText.setText(transactionTime);
                    viewHolder.secondaryText.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.secondaryText.setVisibility(View.GONE);
                }


                if (orderPayment.getPaymentType().equalsIgnoreCase("GooglePay")) {

                    viewHolder.text.setText(R.string.androidPay);
                    viewHolder.expDate.setText(String.format(getString(R.string.priceFormatString), orderPayment.getAmount()));
                    viewHolder.icon.setImageResource(R.drawable.android_pay_icon);
                    viewHolder.icon.setPadding(0, 0, 0, 0);
                    return convertView;
                } else if (orderPayment.getPaymentType().equalsIgnoreCase("GiftCard")) {
                    String cardNum = orderPayment.getCardNumberLastFour();
                    // Only the last four characters of the stored number are shown; a
                    // four-character value is shown whole.
                    viewHolder.text.setText(String.format(getString(R.string.cardNumberShort), cardNum.substring(cardNum.length() - 4)));
                    // With several payments, the amount and remaining balance share the field as a
                    // two-line hint, with the balance line at 85% size. The span starts at
                    // mainText length minus the balance text length, so it covers exactly the
                    // second line. A sole gift card payment shows only the balance.
                    if (getCount() > 1) {
                        String secondaryText = String.format(getString(R.string.giftCardRemainingBalanceFormatString), orderPayment.getGiftCardRemainingBalance());
                        String mainText = String.format(getString(R.string.priceFormatString), orderPayment.getAmount()) + "\n" + secondaryText;

                        SpannableString stringBuilder = new SpannableString(mainText);
                        stringBuilder.setSpan(new RelativeSizeSpan(0.85f), mainText.length() - secondaryText.length(), mainText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        viewHolder.expDate.setHint(stringBuilder);
                    } else {
                        String expString = String.format(getString(R.string.giftCardRemainingBalanceFormatString), orderPayment.getGiftCardRemainingBalance());
                        viewHolder.expDate.setText(expString);
                    }
                    viewHolder.icon.setImageResource(R.drawable.wl_giftcard_icon);
                    viewHolder.icon.setColorFilter(ContextCompat.getColor(ReceiptActivity.this, R.color.primary1));
                    viewHolder.icon.setPadding(0, 0, CAFUtility.convertDpToPixels(ReceiptActivity.this, 16), 0);
                    return convertView;
                } else if (orderPayment.getPaymentType().equalsIgnoreCase("Offer")) {

                    // The offer name comes from the first order offer passed in, with a generic
                    // label when there is none. The amount column is cleared.
                    if (offer != null) {
                        final String offerPaymentTitle = String.format(getString(R.string.receiptPaymentOffer), offer.getName());
                        viewHolder.text.setText(offerPaymentTitle);
                    } else {
                        viewHolder.text.setText(R.string.receiptPaymentOfferNoData);
                    }
                    viewHolder.expDate.setText("");
                    viewHolder.icon.setImageResource(R.drawable.ic_inapp_reward);
                    viewHolder.icon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.tertiary), PorterDuff.Mode.SRC_IN);
                    viewHolder.icon.setPadding(0, 0, CAFUtility.convertDpToPixels(ReceiptActivity.this, 16), 0);
                    return convertView;
                } else if (orderPayment.getPaymentType().equalsIgnoreCase("InStore")) {
                    viewHolder.text.setText(R.string.receiptPaymentInStore);
                    viewHolder.expDate.setText("");
                    viewHolder.icon.setImageResource(R.drawable.ic_selector_inside);
                    viewHolder.icon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.tertiary), PorterDuff.Mode.SRC_IN);
                    viewHolder.icon.setPadding(0, 0, CAFUtility.convertDpToPixels(ReceiptActivity.this, 16), 0);
                    return convertView;
                }

                // If we have a payment, we need the type and number
                String cardNumber = orderPayment.getCardNumberLastFour();
                String cardType = orderPayment.getCardType();

                // Card rows need both number and type. A cardIcon of -1 from CreditCardUtility
                // means no image for that type, and the icon is left unchanged.
                if (cardNumber != null && cardType != null) {
                    // Set up the card number
                    viewHolder.text.setText(String.format(getString(R.string.cardNumberShort), cardNumber.substring(cardNumber.length() - 4)));
                    // Set up the price
                    viewHolder.expDate.setText(String.format(getString(R.string.priceFormatString), orderPayment.getAmount()));


                    final int cardIcon = CreditCardUtility.getImageForCardType(cardType);
                    // Set up the image if we should show one
                    if (cardIcon != -1) {
                        viewHolder.icon.setImageResource(cardIcon);
                        viewHolder.icon.setPadding(0, 0, CAFUtility.convertDpToPixels(ReceiptActivity.this, 16), 0);
                    }
                }
            }

            return convertView;
        }

        private class ViewHolder {
            SwipeLayout root;
            TextView text;
            TextView secondaryText;
            TextView expDate;
            ImageView icon;
            CheckableImageButton checkBox;
            RelativeLayout container;

            public ViewHolder(View convertView) {
                // The view lookups run once per inflated row. The holder is stored as the view's
                // tag for getView to reuse, and the item background is made transparent.
                root = convertView.findViewById(R.id.swipeLayout);
                text = convertView.findViewById(R.id.text);
                secondaryText = convertView.findViewById(R.id.secondaryText);
                expDate = convertView.findViewById(R.id.expDate);
                icon = convertView.findViewById(R.id.icon);
                checkBox = convertView.findViewById(R.id.checkbox);
                container = convertView.findViewById(R.id.itemContainer);
                container.setBackgroundColor(getResources().getColor(R.color.transparent, null));

                convertView.setTag(this);

            }
        }
    }

    public void onOrderClick() {
        // Both reorder buttons call addOrderToCart the same way, with isThroughDrawer false.
        addOrderToCart(order, false);
    }

    public void onReOrderFullClick() {
        addOrderToCart(order, false);
    }

    private void addOrderToCart(Order order, boolean isThroughDrawer) {
        // A new CAFReorderRouter is made per tap and shares this activity's event bus. It receives
        // this activity, which implements AddItemsTaskInterface, whose onPreExecute, onError and
        // onPostExecute below handle progress and results.
        CAFReorderRouter reorderRouter = new CAFReorderRouter(order, this, this);
        reorderRouter.bus = bus;
        reorderRouter.startReorder(isThroughDrawer, "reorder");
    }

    @Override
    public void onPreExecute() {
        showProgressDialog();
    }

    @Override
    public void onError(Throwable error) {
        // Errors show the primary API message only when it has both a code and a message; a
        // revoked token also posts UserTokenRevokedEvent.
        hideProgressDialog();

        if (error instanceof TokenRevokedException) {
            post(new UserTokenRevokedEvent());
        }

        if (error instanceof WebErrorSet) {

            WebError errors = ((WebErrorSet) error).getPrimaryError();

            if (errors.getCode() != null && errors.getMessage() != null) {
                showErrorBanner(errors.getMessage());
            }
        }
    }

    @Override
    public void onPostExecute(boolean updated, int priceMismatchAction) {
        // A successful update posts ActiveOrderRetrievedEvent, queues the "added" message 500 ms
        // later, and goes to checkout. Otherwise action values 0 and 1 show the generic error, and
        // other values show nothing here.
        hideProgressDialog();
        post(new ActiveOrderRetrievedEvent());
        if (updated) {
            final Handler handler = new Handler();
            handler.postDelayed(() -> {
                MessageEvent messageEvent = new MessageEvent(0, getString(R.string.favoriteOrderAdded), null);
                messageEvent.setShowDuration(5000);
                post(messageEvent);
            }, 500);

            onCheckoutClick();
        } else {
            if (priceMismatchAction == 0 || priceMismatchAction == 1) {
                showErrorBanner(getString(R.string.errorGeneric));
            }
        }
    }

    @Override
    public boolean shouldShowCheckoutIcon() {
        // The checkout icon stays hidden on the receipt screen.
        return false;
    }

    @Override
    public void onCancel(boolean isAutoDismiss) {

    }

    /**
     * Redraws the banner pickup text. Delivery modes use the estimated delivery time when
     * deliveryOrder is loaded, else the pickup date, and a missing date leaves the banner as it
     * is. Catering detection matches setUpHeader and also sets isCatering.
     */
    public void setPickupTime() {

        if (order == null) {
            return;
        }

        Date orderDate = null;
        if (PICKUP_TYPE.get(order.getFulfillmentType()) == PICKUP_TYPE.DELIVERY || PICKUP_TYPE.get(order.getFulfillmentType()) == PICKUP_TYPE.CATERING_DELIVERY) {
            if (deliveryOrder != null) {
                orderDate = deliveryOrder.getEstimatedDeliveryTime();
            } else {
                orderDate = order.getPickupDate();
            }
        } else
            orderDate = order.getPickupDate();
        if (orderDate == null) {
            return;
        }
        PICKUP_TYPE pickupType = PICKUP_TYPE.get(order.getFulfillmentType());
        PICKUP_TYPE pickupLocationType = pickupType;

        if (pickupLocationType == PICKUP_TYPE.DRIVE_THRU || pickupLocationType == PICKUP_TYPE.CURBSIDE) {
            pickupLocationType = PICKUP_TYPE.TAKE_OUT;
        }

        String locationName = CAFUtility.getOrderModeLabel(getResources(), pickupLocationType);

        switch (pickupLocationType) {
            case TAKE_OUT:
            case DRIVE_THRU:
            case CURBSIDE:
                if (order.getCategory() != null && order.getCategory().equalsIgnoreCase("Catering")) {
                    isCatering = true;
                    locationName = CAFUtility.getOrderModeLabel(getResources(), PICKUP_TYPE.CATERING);

                }

                break;

            case CATERING:
                isCatering = true;
                break;
        }


        // Non-active receipts format the order's pickup date even for delivery, while active ones
        // use the orderDate chosen above.
        final Date orderDateString = order.getPickupDate();


        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yy", Locale.US);
        if (order.getStore() != null && order.getStore().getTimezone() != null) {
            dateFormat.setTimeZone(TimeZone.getTimeZone(order.getStore().getTimezone()));
        }

        if (isActiveOrder) {
            String orderTime = getPickupDateTimeStringFromOrder(orderDate, dateFormat, false);
            final String bannerText = String.format(Locale.getDefault(), getString(R.string.receiptHeaderText), locationName, orderTime);
            binding.infoBanner.pickupText.setText(bannerText);
        } else {
            String orderTime = getPickupDateTimeStringFromOrder(orderDateString, dateFormat, false);
            String bannerText = String.format(Locale.getDefault(), getResources().getString(R.string.orderCompletedLabel), orderTime);
            binding.infoBanner.pickupText.setText(bannerText);
        }


        Date orderDateTime = orderDate;
        Calendar calendar = Calendar.getInstance();
        Date currentDate = calendar.getTime();
        // Dividing the difference by 60,000 gives minutes, and dividing again by 60 gives whole
        // hours, truncated toward zero: 90 minutes ahead gives 1 and a past time gives a negative
        // value. Above 23, the value is split into 24-hour days and a remainder, so 50 gives 2 and
        // 2.
        long diff = orderDateTime.getTime() - currentDate.getTime();
        long pickupMinutes = (diff / (60 * 1000)) / 60;
        long pickupDays = -1;
        long pickupHours = -1;
        if (pickupMinutes > 23) {
            pickupDays = pickupMinutes / 24;
            pickupHours = pickupMinutes % 24;
        }


        StringBuilder pickupString = new StringBuilder();
        PICKUP_TYPE type = PICKUP_TYPE.get(order.getFulfillmentType());

        // Whatever the mode or time, each branch below ends by clearing the destination header
        // subtitle.
        if (type == PICKUP_TYPE.DELIVERY || type == PICKUP_TYPE.CATERING_DELIVERY) {
            String estimatedTimeString = getResources().getString(R.string.estimated);
            String orderModeString = getResources().getString(R.string.deliveryCamel).toLowerCase();

        } else if (isTakeoutPickupType(type)) {
            pickupString.append(getResources().getString(R.string.estimatedPickup));
        }


        if (type == PICKUP_TYPE.DELIVERY || type == PICKUP_TYPE.CATERING_DELIVERY || isTakeoutPickupType(type)) {
            final long diff1 = orderDate.getTime() - currentDate.getTime();

            if (diff1 > 0) {

                {
                    binding.destinationHeader.setSubtitle(null);

                }

            } else {
                if (isTakeoutPickupType(type)) {
                    binding.destinationHeader.setSubtitle(null);
                } else {
                    binding.destinationHeader.setSubtitle(null);
                }
            }
        } else {

            binding.destinationHeader.setSubtitle(null);
        }
    }

    /**
     * Take-out, curbside and drive-thru count as pickup modes for banner titles and the pickup
     * time.
     */
    private boolean isTakeoutPickupType(PICKUP_TYPE type) {
        return type == PICKUP_TYPE.TAKE_OUT || type == PICKUP_TYPE.CURBSIDE || type == PICKUP_TYPE.DRIVE_THRU;
    }

    @Override
    @Subscribe
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent event) {
        // Receives ActiveOrderRetrievedEvent, which this activity posts in create and
        // onPostExecute. An attached details fragment refreshes itself.
        OrderDetailsFragment orderDetailsFragment = ((OrderDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.orderDetailsContainer));
        if (orderDetailsFragment != null) {
            orderDetailsFragment.refresh();
        }
    }
}
