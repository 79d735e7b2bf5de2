/*
 * Runs checkout for the active order held by OrderManager, keeping the chosen pickup time, tip and
 * delivery charges in fields and copying the tip and pickup date into the app-wide
 * UserPaymentData. create builds the screen from store attributes and merchant options, then asks
 * the store (and, for delivery orders, the delivery estimate) for the earliest available time.
 * Both submit buttons run the same checks and lead through onActivityResult to finishCCPay or
 * finishAndroidPay, which build a PurchaseOrder. placeOrder confirms or moves the pickup time
 * before purchasing, and finishPlaceOrder refreshes related data and opens ReceiptActivity. Async
 * callbacks read and write pickupDate, asapPickupDate, isAsap and deliveryOffset.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.androidpay.AndroidPayManager;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.data.UserPaymentData;
import com.ixverix.android.cardfreecomponents.databinding.CheckoutActivityBinding;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.interfaces.CAFTextValidator;
import com.ixverix.android.cardfreecomponents.util.AnalyticsUtility;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.menu.FavoriteItem;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.cart.order.ShippingMethod;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;
import com.ixverix.android.sdk.payment.creditcard.MerchantPaymentGateway;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreAddress;
import com.ixverix.android.sdk.store.StoreAttributes;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.user.Address;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.button.ButtonOptions;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import android.graphics.Typeface;
import android.text.style.TypefaceSpan;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonAlertDialog;
import com.ixverix.android.cardfreecomponents.events.CreditCardsRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.MessageEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.interfaces.AccountVerificationListener;
import com.ixverix.android.cardfreecomponents.util.StoreUtility;
import com.ixverix.android.sdk.cart.order.ShippingData;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.settings.loyalty.LoyaltyOptions;
import com.ixverix.android.sdk.user.UserManager;
import com.ixverix.android.sdk.user.loyalty.ConversionThreshold;
import com.ixverix.android.sdk.user.loyalty.Loyalty;
import com.ixverix.android.sdk.user.loyalty.UserLoyaltyManager;
import java.util.ArrayList;
import android.location.Location;
import android.text.Editable;
import android.text.TextWatcher;
import com.ixverix.android.cardfreecomponents.events.ActiveOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.fragments.OrderDetailsFragment;
import com.ixverix.android.sdk.cart.offer.Offer;
import com.ixverix.android.sdk.cart.offer.OfferManager;
import com.ixverix.android.sdk.cart.order.DeliveryData;
import com.ixverix.android.sdk.cart.order.OrderAttributes;
import com.ixverix.android.sdk.store.StoreCoordinates;
import com.ixverix.android.sdk.store.StoreValidation;
import java.util.Calendar;
import android.app.AlertDialog;
import android.content.res.ColorStateList;
import android.text.InputFilter;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import com.ixverix.android.cardfreecomponents.events.GoToHomeTabEvent;
import com.ixverix.android.cardfreecomponents.util.MoneyInputFilter;
import com.ixverix.android.sdk.settings.objects.TipOption;
import com.ixverix.android.sdk.store.StorePickupTimeData;
import com.google.gson.JsonElement;
import java.math.BigDecimal;
import java.math.RoundingMode;
import android.graphics.Rect;
import android.view.inputmethod.InputMethodManager;
import com.ixverix.android.cardfreecomponents.dialogs.TimePickerDialog;
import com.ixverix.android.sdk.settings.content.MetaData;
import com.ixverix.android.sdk.store.StoreDailySchedule;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.RadioGroup;
import androidx.core.app.ActivityCompat;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonWithMapAlertDialog;
import com.ixverix.android.cardfreecomponents.events.AppForegroundedEvent;
import com.ixverix.android.cardfreecomponents.events.EmptyOrderEvent;
import com.ixverix.android.cardfreecomponents.events.OffersRetrievedEvent;
import com.ixverix.android.sdk.cart.order.DeliveryOrder;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.TransactionInfo;
import com.squareup.otto.Subscribe;
import java.util.Optional;
import org.json.JSONObject;
import sqip.GooglePay;
import com.ixverix.android.cardfreecomponents.dialogs.ItemOutOfStockDialog;
import com.ixverix.android.cardfreecomponents.dialogs.ItemsUnavailableDialog;
import com.ixverix.android.cardfreecomponents.events.HideProgressDialogEvent;
import com.ixverix.android.cardfreecomponents.events.LoyaltyRetrievedEvent;
import com.ixverix.android.cardfreecomponents.interfaces.ItemsUnavailableDialogListener;
import com.ixverix.android.cardfreecomponents.util.MenuUtility;
import com.ixverix.android.sdk.cart.order.PurchaseOrder;
import android.graphics.drawable.Drawable;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonWithHighlightedSubmessageAlertDialog;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonWithSubmessageAlertDialog;
import com.ixverix.android.cardfreecomponents.events.OrderHistoryRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.PendingOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.interfaces.CAFConfig;
import java.util.concurrent.atomic.AtomicInteger;
import android.app.Activity;
import android.os.Handler;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputType;
import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.cardfreecomponents.dialogs.CAFPopupInputDialog;
import com.ixverix.android.cardfreecomponents.interfaces.CAFPopupInputClickListener;
import com.ixverix.android.cardfreecomponents.util.TextUtility;
import com.ixverix.android.sdk.payment.AndroidPayPayment;
import com.ixverix.android.sdk.user.User;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.CardInfo;
import com.google.android.gms.wallet.PaymentData;
import java.io.IOException;
import org.json.JSONException;
import sqip.Card;
import com.ixverix.android.cardfreecomponents.events.OrderTypeChangeEvent;
import com.ixverix.android.cardfreecomponents.events.StoreSelectedEvent;
import com.ixverix.android.sdk.cart.order.ShippingOrder;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.sdk.cart.offer.Coupon;
import com.ixverix.android.sdk.user.loyalty.Currency;
import com.google.android.material.internal.CheckableImageButton;
import java.text.DateFormat;

/**
 * Checkout screen for the active order. It validates the table number field itself through
 * CAFTextValidator.
 * <p>
 * It checks the tip, pickup method and pickup time, may ask the user to confirm the store, and
 * then hands off to Google Pay or to PaymentSelectActivity. It shows where the order is picked up
 * or delivered, warns about pickup times, and places the purchase, recovering from
 * unavailable-item errors. onActivityResult handles request 1 (store or address change), 6
 * (payment selection), 2 (Google Pay), 4 (runs before payment selection) and 7 (offers). The inner
 * adapters list offers that can be applied to the active order and the shipping methods whose fee
 * is pushed into that order.
 */
public class CheckoutActivity extends CAFActivity implements CAFTextValidator {

    /**
     * Request codes passed to startActivityForResult and matched in the switch of
     * onActivityResult, so each value must stay distinct from the others. REGISTER_REQUEST and the
     * payment codes are public so other classes can refer to them; the store and offer codes are
     * only used inside this activity and its inner adapters.
     */
    public static final int REGISTER_REQUEST = 4;
    private static final int CHANGE_STORE_REQUEST = 1;
    public static final int ADD_UPSELL_REQUEST = 5;
    /**
     * Percentages of the three fallback tip buttons; initTip builds 15, 20 and 25 percent options
     * when neither the store nor the merchant settings give more than two tip options for this
     * order type.
     */
    private static final double LOW_TIP = 15;
    private static final double MID_TIP = 20;
    private static final double HIGH_TIP = 25;
    public static final int ANDROID_PAY_REQUEST = 2;
    public static final int SELECT_PAYMENT_REQUEST = 6;
    /**
     * Intent extra read in create. When true, getPickupTime and calculatePickupTime keep the
     * pickup date already saved on the order, as long as it is later than the earliest time the
     * store reports, instead of moving to the earliest time.
     */
    public static final String FORCE_TIME_TO_ORDER_KEY = "forceTimeToOrder";
    private static final int OFFER_DETAILS_REQUEST = 7;

    /**
     * Grand total last computed by checkOrderTotal: order total plus delivery fee, service charge
     * and tip. It starts at 1, so until checkOrderTotal first runs, the zero-total
     * deferred-payment check in handleOrderMinMax and the zero-total block in enableSubmit do not
     * fire.
     */
    private double orderTotal = 1;
    /**
     * True from proceedWithOrder until PaymentSelectActivity returns; while it is set,
     * onCloseClick and onToMenuClick do nothing, so leaving the screen cannot race the open
     * payment step.
     */
    private boolean isOpeningCC = false;
    /**
     * Results of the store order minimum and maximum check in handleOrderMinMax. enableSubmit
     * disables both submit buttons while either one is false.
     */
    private boolean isAboveMinimum = true;
    private boolean isBelowMaximum = true;
    /**
     * Set by handleOrderMinMax when the total and discount are both zero and some gateway with
     * payment methods allows deferred payment. It skips the min/max check and lets enableSubmit
     * accept a zero total.
     */
    private boolean allowDeferredPayments = false;

    private CheckoutActivityBinding binding;

    private Order order;

    /**
     * Created by enableAndroidPay during create; proceedWithGooglePay loads payment data through
     * it, so enableAndroidPay must have run before the Google Pay button can start a payment.
     */
    private PaymentsClient paymentsClient;

    /**
     * Payment availability flags rewritten by initPaymentAvailability from the merchant gateways.
     * They choose which submit buttons are visible in create and checkOrderTotal, and whether
     * onOrderClick shows the no-payment dialog. The defaults apply only until that method runs.
     */
    private boolean isGooglePayEnabled = true;
    private boolean isCreditCardsEnabled = true;
    private boolean isGiftCardsEnabled = false;
    /**
     * Card chosen on PaymentSelectActivity, parsed from the JSON string in finishCCPay. It keeps
     * its previous value when the result carries no payment string, and a zero-total purchase does
     * not use it.
     */
    private CreditCardPayment currentPaymentMethod;
    /**
     * Gift cards parsed from the "giftCard" extra of the payment selection result and attached to
     * the purchase in finishCCPay. It is reset to null when there is no such extra and when Google
     * Pay returns data.
     */
    private List<GiftCard> giftCards;
    /**
     * Order mode copied once from OrderData in create, defaulting to take-out. Tip visibility,
     * pickup-time validation, the late pickup warning text and the phone-number requirement all
     * read it.
     */
    private OrderData.PICKUP_TYPE pickupType;
    /**
     * Which pickup methods the current store enables, rebuilt by
     * updateStorePickupMethodAvailability from store attributes; they control which radio buttons
     * are shown and which default method is stored.
     */
    private boolean isOnsitePickupEnabled = false;
    private boolean isCurbsideEnabled = false;
    private boolean isDriveThruEnabled = false;
    /**
     * True when any merchant gateway's provider equals "Square" ignoring case; the loop does not
     * stop at the first match. It sends Google Pay through the Square nonce request in
     * proceedWithGooglePay and onActivityResult.
     */
    private boolean isSquare = false;

    // Order details
    double tip = -1;

    /**
     * Delivery fee and service charge from the last delivery estimate; -1 means no estimate has
     * supplied a value. Readers treat negatives as unknown: checkOrderTotal skips the fee and uses
     * the order's own service charge, while proceedWithOrder and finishCCPay use 0. The tip field
     * declared above also uses -1 for "not chosen", and proceedWithOrder and proceedWithGooglePay
     * treat it as zero.
     */
    double deliveryFee = -1;
    double deliveryServiceCharge = -1;
    /**
     * UTC ISO-8601 text of pickupDate, captured in proceedWithOrder or proceedWithGooglePay right
     * before payment starts. It is the pickup date sent with the purchase, and
     * showEarlyPickupTimeWarning replaces it with the earliest available time when it moves the
     * order.
     */
    String pickupDateString;
    /**
     * Selected pickup or delivery time, starting at now until getPickupTime or calculatePickupTime
     * sets it through updatePickupDate. For any order mode other than dine-in, enableSubmit blocks
     * ordering while it is null.
     */
    private Date pickupDate = new Date();
    /**
     * Earliest time reported by the last pickup-time lookup. isAsap is true when pickupDate equals
     * this value, and that flag picks the ASAP label and the five-hour warning in placeOrder.
     */
    private Date asapPickupDate;
    private boolean isAsap = false;

    // Delivery details
    String name;
    /**
     * Contact details for the purchase. They come from the payment selection extras, or for Google
     * Pay from the user profile with the billing address as fallback. A phone number typed into
     * the popup replaces phoneNumber.
     */
    String phoneNumber;
    String email;
    String tableNum;
    String deliveryInstructions;
    /**
     * Copied from the "sendSmsReceipt" extra of the payment selection result and passed to
     * purchaseActiveOrder in placeOrder.
     */
    private boolean sendSmsReceipt = false;
    /**
     * Value of the FORCE_TIME_TO_ORDER_KEY extra, read once in create.
     */
    private boolean forceTimeToOrder = false;
    /**
     * Delivery time offset as "hh:mm:ss", taken from the delivery estimate. A non-null value marks
     * the delivery flow: getPickupTime and showEarlyPickupTimeWarning then use the earliest
     * delivery time, and calculatePickupTime adds it to the store opening time. It is set to null
     * for pickup orders.
     */
    private String deliveryOffset;
    /**
     * "OrderSummary" content block loaded by initContentData. While it is null, default strings
     * are used for the submit button, and the utensils row stays hidden.
     */
    private ContentData content = null;

    /**
     * Builds the checkout screen. Steps run in order because later ones read fields set by earlier
     * ones: payment flags before button visibility, pickupType before initTip, store info before
     * the pickup time lookup. The async lookups started near the end fill pickupDate later through
     * updatePickupDate.
     */
    @Override
    public void create(Bundle savedInstanceState) {
        // The binding is inflated first because every later step writes to its views.
        binding = CheckoutActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        forceTimeToOrder = intent.getBooleanExtra(FORCE_TIME_TO_ORDER_KEY, false);

        // Runs only for logged-in users; the cards arrive later through a
        // CreditCardsRetrievedEvent, so create does not wait for them.
        refreshCreditCards();

        List<MerchantPaymentGateway> gateways = PaymentManager.INSTANCE.getMerchantPaymentGateways();
        if (gateways != null) {
            for (MerchantPaymentGateway gateway : gateways) {
                if (gateway.getProvider() != null && gateway.getProvider().equalsIgnoreCase("Square")) {
                    isSquare = true;
                }
            }
        }

        // Content is loaded early so the header, tip header and button text are set before
        // checkOrderTotal and initOrderDetails read the content field.
        initContentData();

        // Hide the pickup address when stores are disabled and the order is not a delivery order
        if (!CAFApplication.getInstance().getClientConfiguration().isStoresEnabled()
                && CAFApplication.getInstance().getOrderData() != null
                && CAFApplication.getInstance().getOrderData().getPickupType() != OrderData.PICKUP_TYPE.DELIVERY
                && CAFApplication.getInstance().getOrderData().getPickupType() != OrderData.PICKUP_TYPE.CATERING_DELIVERY) {
            // Pickup address is hidden when stores are turned off for a non-delivery order,
            // because there is no store to show; delivery orders always show the address row,
            // which then holds the delivery address.
            binding.pickupAddressContainer.setVisibility(View.GONE);
        } else {
            binding.pickupAddressContainer.setVisibility(View.VISIBLE);
            // Pickup method selection is only offered for Take Out orders.
            if (CAFApplication.getInstance().getOrderData() != null && CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.TAKE_OUT) {
                // Also chooses and stores a default pickup method in UserPaymentData when none is
                // stored yet.
                updateStorePickupMethodAvailability();
            } else {
                binding.pickupTypeGroup.setVisibility(View.GONE);
            }
        }

        // Get the active order
        OrderManager orderManager = OrderManager.INSTANCE;
        // Everything after this reads the order field. When there is no active order the screen
        // finishes at once, and the return keeps the rest of setup from running.
        order = orderManager.getActiveOrder();
        if (order == null) {
            finish();
            return;
        }

        AnalyticsUtility analyticsUtility = AnalyticsUtility.getInstance(getApplicationContext());
        analyticsUtility.viewCart(order);

        // Clear the favorite id of order items that are no longer in the favorites list.
        List<MenuItem> orderItems = order.getItems();
        if (orderItems != null) {
            List<FavoriteItem> favoriteItems = MenuManager.INSTANCE.getFavoriteItems();
            for (MenuItem item : orderItems) {
                if (item.getFavoriteItemId() != null && favoriteItems != null) {
                    // A throwaway FavoriteItem holding only the id is used as the lookup key, so
                    // this relies on FavoriteItem.equals comparing ids. Items whose favorite no
                    // longer exists lose their favorite id.
                    FavoriteItem favoriteItem = new FavoriteItem();
                    favoriteItem.setId(item.getFavoriteItemId());
                    if (!favoriteItems.contains(favoriteItem)) {
                        item.setFavoriteItemId(null);
                    }
                }
            }
        }
        // When Google Pay is off its button is hidden. When Google Pay is the only method, because
        // neither cards nor gift cards are enabled, the regular order button is hidden instead.
        initPaymentAvailability();
        if (!isGooglePayEnabled) {
            binding.googlePayButton.setVisibility(View.GONE);
        } else if (!isCreditCardsEnabled && !isGiftCardsEnabled) {
            binding.orderButton.setVisibility(View.GONE);
        }

        if (CAFApplication.getInstance().getOrderData() != null) {
            pickupType = CAFApplication.getInstance().getOrderData().getPickupType();
        } else {
            // Default to take-out when there is no order data
            pickupType = OrderData.PICKUP_TYPE.TAKE_OUT;
        }

        // initTip must run after pickupType is set, because it hides the tip section for shipping
        // orders.
        initTip();

        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        if (merchantOptions != null && merchantOptions.getOrderInstructionsEnabled()) {
            binding.orderInstructionsButton.setVisibility(View.VISIBLE);
            initOrderInstructions();
        } else {
            binding.orderInstructionsButton.setVisibility(View.GONE);
        }

        // Writes the address line above the pickup section and hides the store edit icon for group
        // orders.
        updateStoreInfo();

        // Dine-in orders have no pickup time or address to choose, so both sections are hidden and
        // only the optional table number card is considered.
        if (pickupType == OrderData.PICKUP_TYPE.DINE_IN) {
            binding.pickupTimeContainer.setVisibility(View.GONE);
            binding.pickupAddressContainer.setVisibility(View.GONE);
            Store currentStore = StoreManager.INSTANCE.getCurrentStore();
            if (currentStore != null) {
                List<StoreAttributes> storeAttributes = currentStore.getAttributes();
                // The table number card shows when the store attribute
                // "EnableTableSelectionForOrdering" has the exact value "true"; enableSubmit then
                // also requires a table number.
                boolean tableNumEnabled = false;
                if (storeAttributes != null) {
                    // The last matching attribute decides
                    for (StoreAttributes attributes : storeAttributes) {
                        if (attributes.getCode() != null && attributes.getCode().equalsIgnoreCase("EnableTableSelectionForOrdering")) {
                            if (attributes.getValue() != null && attributes.getValue().equals("true")) {
                                tableNumEnabled = true;
                            } else {
                                tableNumEnabled = false;
                            }
                        }
                    }
                }
                if (tableNumEnabled) {
                    binding.tableNumberCard.setVisibility(View.VISIBLE);
                } else {
                    binding.tableNumberCard.setVisibility(View.GONE);
                }
            } else {
                binding.tableNumberCard.setVisibility(View.GONE);
            }
        }

        // The delivery notes hint is drawn at 80 percent of the text size; the span covers the
        // whole string.
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.deliveryNotesHint));
        spannableString.setSpan(new RelativeSizeSpan(0.8f), 0, getResources().getString(R.string.deliveryNotesHint).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.deliveryNotes.setHint(spannableString);

        // The header toggles the table number field and flips its arrow between down and up.
        binding.tableNumberHeader.setOnClickListener(view -> {
            if (binding.tableNumberContainer.getVisibility() == View.VISIBLE) {
                binding.tableNumberContainer.setVisibility(View.GONE);
                binding.tableNumberHeader.setEndDrawable(ContextCompat.getDrawable(this, R.drawable.arrow_down));
            } else {
                binding.tableNumberContainer.setVisibility(View.VISIBLE);
                binding.tableNumberHeader.setEndDrawable(ContextCompat.getDrawable(this, R.drawable.arrow_up));
            }
        });

        // This activity is the validator: isValid re-runs enableSubmit each time the table number
        // is checked, so the order button follows the field's content.
        binding.tableNumber.setValidator(this);

        // Offers and unlocked rewards are drawn from the data already cached; onResume fetches
        // fresh offers and draws them again.
        showOffers();
        showUnlockedRewards();

        // Setup Google Pay
        enableAndroidPay();
        // The Google Pay button advertises the same base card payment method that
        // AndroidPayManager puts into the payment request.
        ButtonOptions googlepayButtonOptions = ButtonOptions.newBuilder().setButtonTheme(1)
                .setButtonTheme(1).setCornerRadius(100).setAllowedPaymentMethods(new JSONArray()
                        .put(AndroidPayManager.getBaseCardPaymentMethod()).toString()).build();
        binding.googlePayButton.initialize(googlepayButtonOptions);

        // Builds the order totals fragment; delivery orders first wait for a fee estimate.
        initOrderDetails();

        // The pickup header shows the time only when the store does not require the user to pick
        // one; otherwise it shows only the order mode label.
        initPickupTypeHeader(CAFApplication.getInstance().getOrderData().getPickupType(), !requirePickupTimeSelection());

        binding.pickupTypeHeader.setOnClickListener(view -> {
            onPickupTypeHeaderClicked();
        });

        binding.deliveryNotesButton.setOnClickListener(view -> {
            binding.deliveryNotesButton.setVisibility(View.GONE);
            binding.deliveryNotes.setVisibility(View.VISIBLE);
        });

        // expand decides whether the pickup details start open; it turns true below when the user
        // still has to choose a time or a pickup method.
        boolean expand = false;

        // Load the delivery time for delivery orders, shipping options for shipping orders, and the pickup time for all other order modes
        if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DELIVERY || CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.CATERING_DELIVERY) {
            // Delivery orders: the offset from an ASAP delivery estimate has to be known before
            // the delivery times can be fetched, so getPickupTime runs inside the estimate
            // callback.
            binding.deliveryNotesButton.setVisibility(View.VISIBLE);
            binding.shippingContainer.setVisibility(View.GONE);
            // Automatically choose a delivery time
            getDeliveryASAPTime(new Response() {
                @Override
                public void complete(Object o) {
                    // The estimate arrives as a Gson JsonObject; parseDeliveryTimeOffset returns
                    // "00:15:00" when it has neither an offset nor times to compare.
                    JsonObject body = (JsonObject) o;
                    deliveryOffset = parseDeliveryTimeOffset(body);
                    getPickupTime(deliveryOffset, false, !requirePickupTimeSelection());
                }

                // Nothing is done here because getDeliveryASAPTime has already shown the
                // delivery-unavailable dialog when the estimate failed.
                @Override
                public void error(Throwable t) {
                }
            });
        } else if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.SHIPPING) {
            // Shipping orders have no pickup time to choose, so the time row is hidden and the
            // notes field is reworded for shipping instructions.
            binding.deliveryNotesButton.setVisibility(View.VISIBLE);
            binding.deliveryNotesButton.setText(getResources().getString(R.string.checkoutPickupShippingNoteButton));
            binding.shippingContainer.setVisibility(View.VISIBLE);
            binding.pickupTimeContainer.setVisibility(View.GONE);
            binding.deliveryNotes.setHint(getResources().getString(R.string.shippingInstructionsHint));
            // The pickup time is still fetched so pickupDate and pickupDateString hold a real time
            // for the purchase.
            getPickupTime(null, false, !requirePickupTimeSelection());
            // The shipping methods list is only filled after the estimate succeeds; building the
            // adapter also pushes the default method's fee into the order.
            estimateShipping(new Response() {
                @Override
                public void complete(Object o) {
                    List<ShippingMethod> shippingMethods = OrderManager.INSTANCE.getShippingMethods();
                    ShippingMethodsAdapter adapter = new ShippingMethodsAdapter(shippingMethods);
                    binding.shippingOptionsList.setAdapter(adapter);
                }

                @Override
                public void error(Throwable t) {

                }
            });
        } else {
            // Pickup and dine-in orders: no delivery offset and no notes, so the earliest pickup
            // time is used.
            binding.shippingContainer.setVisibility(View.GONE);
            deliveryOffset = null;
            binding.deliveryNotesButton.setVisibility(View.GONE);
            getPickupTime(null, false, !requirePickupTimeSelection());
        }

        // The details panel opens when a time must be picked, or when a pickup method must be
        // picked and no radio button is checked yet (-1 means none checked).
        if (requirePickupTimeSelection() || (requirePickupMethodSelection() && binding.pickupTypeGroup.pickupTypeContainer.getCheckedRadioButtonId() == -1)) {
            expand = true;
        }
        togglePickupDetailsContainer(expand);

        // Click listeners are registered last, after the radio groups have been set up by the
        // steps above.
        initOnClicks();
    }

    /**
     * Shows or hides the pickup details panel and points the header arrow up when open, down when
     * closed.
     */
    private void togglePickupDetailsContainer(boolean expand) {
        if (!expand) {
            binding.pickupTypeHeaderArrow.setImageResource(R.drawable.arrow_down);
            binding.pickupDetailsContainer.setVisibility(View.GONE);
        } else {
            binding.pickupTypeHeaderArrow.setImageResource(R.drawable.arrow_up);
            binding.pickupDetailsContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * In ASAP-only mode the header does not toggle; initPickupTypeHeader keeps the details panel
     * open in that mode.
     */
    private void onPickupTypeHeaderClicked() {
        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        if (appSettings != null && appSettings.getResourceFromKey("asap-pickup-only") != null && appSettings.getResourceFromKey("asap-pickup-only").equals("true")) {
            return;
        }
        togglePickupDetailsContainer(binding.pickupDetailsContainer.getVisibility() != View.VISIBLE);
    }

    /**
     * Set the text in the pickup header type field
     *
     * @param pickupType Pickup type to use to set the text
     */
    private void initPickupTypeHeader(OrderData.PICKUP_TYPE pickupType, boolean showAtTime) {
        // Reads the current store's time zone, so the current store must be set. Times are always
        // shown in the store's zone, not the device's.
        String timezone = StoreManager.INSTANCE.getCurrentStore().getTimezone();
        TimeZone tz = TimeZone.getTimeZone(timezone);
        // Catering orders add the date: "'Today', hh:mm aa" for today, otherwise the full month
        // name and day before the time. Other modes show the time only.
        String format = "hh:mm aa";
        if ((pickupType == OrderData.PICKUP_TYPE.CATERING || pickupType == OrderData.PICKUP_TYPE.CATERING_DELIVERY)) {
            if (DateUtils.isToday(pickupDate.getTime())) {
                format = "'Today', hh:mm aa";
            } else {
                format = "MMMM dd, hh:mm aa";
            }
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        dateFormat.setTimeZone(tz);

        // The plain label is used unless showAtTime is set, in which case the label and the
        // formatted pickupDate go into the "at" format string.
        String pickupIntro = CAFUtility.getOrderModeLabel(getResources(), true, pickupType);
        if (showAtTime) {
            pickupIntro = String.format(Locale.getDefault(), getString(R.string.checkoutPickupTypeAtFormat), CAFUtility.getOrderModeLabel(getResources(), true, pickupType), dateFormat.format(pickupDate));
        }
        // Address text is built from the store address; each separator is only appended when
        // something is already in the builder, so a store with only a postal code shows just that
        // code.
        StringBuilder storeAddress = new StringBuilder();
        int icon = 0;
        Store store = StoreManager.INSTANCE.getCurrentStore();
        if (store != null) {
            StoreAddress address = store.getAddress();
            if (address != null) {
                if (address.getLine1() != null) {
                    storeAddress.append(address.getLine1());
                }
                if (storeAddress.length() > 0) {
                    storeAddress.append(" ");
                }
                if (address.getCity() != null) {
                    storeAddress.append(address.getCity());
                }
                if (storeAddress.length() > 0) {
                    storeAddress.append(", ");
                }
                if (address.getState() != null) {
                    storeAddress.append(address.getState());
                    storeAddress.append(" ");
                }
                if (address.getPostalCode() != null) {
                    storeAddress.append(address.getPostalCode());
                }
            }
        }

        // Picks the icon by order mode. Delivery modes replace the store address with the user's
        // delivery address and always show the time; shipping shows the first address line in the
        // header and the rest below.
        switch (pickupType) {
            case TAKE_OUT:
            case CURBSIDE:
            case DRIVE_THRU:
                icon = R.drawable.order_pickup;
                break;
            case DINE_IN:
                icon = R.drawable.order_dinein;
                break;
            case DELIVERY:
            case CATERING_DELIVERY:
                icon = R.drawable.order_delivery;
                // For delivery the header shows the time whenever the address has a first line,
                // even if showAtTime was false.
                Address userAddress = CAFApplication.getInstance().getDeliveryAddress();
                if (userAddress != null) {
                    storeAddress = new StringBuilder();
                    if (userAddress.getLine1() != null) {
                        pickupIntro = String.format(Locale.getDefault(), getString(R.string.checkoutPickupTypeAtFormat), CAFUtility.getOrderModeLabel(getResources(), true, pickupType), dateFormat.format(pickupDate));
                    }
                    if (userAddress.getLine1() != null) {
                        storeAddress.append(userAddress.getLine1());
                    }
                    if (storeAddress.length() > 0) {
                        storeAddress.append(" ");
                    }
                    if (userAddress.getCity() != null) {
                        storeAddress.append(userAddress.getCity());
                    }
                    if (storeAddress.length() > 0) {
                        storeAddress.append(", ");
                    }
                    if (userAddress.getState() != null) {
                        storeAddress.append(userAddress.getState());
                        storeAddress.append(" ");
                    }
                    if (userAddress.getPostalCode() != null) {
                        storeAddress.append(userAddress.getPostalCode());
                    }
                }
                break;
            case CATERING:
                icon = R.drawable.order_catering;
                break;
            case SHIPPING:
                icon = R.drawable.order_shipping;
                // For shipping the first address line goes into the "to" header text, so the
                // address line below starts at the city.
                Address shippingAddress = CAFApplication.getInstance().getDeliveryAddress();
                if (shippingAddress != null) {
                    storeAddress = new StringBuilder();
                    if (shippingAddress.getLine1() != null) {
                        pickupIntro = String.format(Locale.getDefault(), getString(R.string.checkoutPickupTypeToFormat), CAFUtility.getOrderModeLabel(getResources(), pickupType), shippingAddress.getLine1());
                    }
                    if (shippingAddress.getCity() != null) {
                        storeAddress.append(shippingAddress.getCity());
                    }
                    if (storeAddress.length() > 0) {
                        storeAddress.append(", ");
                    }
                    if (shippingAddress.getState() != null) {
                        storeAddress.append(shippingAddress.getState());
                        storeAddress.append(" ");
                    }
                    if (shippingAddress.getPostalCode() != null) {
                        storeAddress.append(shippingAddress.getPostalCode());
                    }
                }
                break;
        }

        // An empty address hides the address view instead of showing a blank line.
        binding.pickupTypeIcon.setImageResource(icon);
        binding.pickupTypeText.setText(pickupIntro);
        if (storeAddress.length() > 0) {
            binding.pickupTypeAddress.setText(storeAddress);
        } else {
            binding.pickupTypeAddress.setVisibility(View.GONE);
        }

        // ASAP-only mode (the "asap-pickup-only" setting equals "true"): the arrow is hidden,
        // store edit and directions buttons appear, the details panel is pinned open and the
        // separate address row is hidden.
        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        if (appSettings != null && appSettings.getResourceFromKey("asap-pickup-only") != null && appSettings.getResourceFromKey("asap-pickup-only").equals("true")) {
            binding.pickupTypeHeaderArrow.setVisibility(View.GONE);
            binding.editStoreHeader.setVisibility(View.VISIBLE);
            binding.editStoreHeader.setOnClickListener(view -> {
                onPickUpContainerClicked();
            });

            binding.directionsButton.setVisibility(View.VISIBLE);
            binding.directionsButton.setOnClickListener(view -> {
                onDirectionsClick();
            });

            binding.pickupDetailsContainer.setVisibility(View.VISIBLE);
            binding.pickupAddressContainer.setVisibility(View.GONE);
            binding.pickupTimeBox.setBackgroundResource(R.drawable.button_secondary_10dp_selected);
        }

        // Dine-in orders have no pickup header at all.
        if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DINE_IN) {
            binding.pickupTypeHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the store in the Google Maps app through a geo: URI. Nothing happens without a current
     * store.
     */
    public void onDirectionsClick() {
        Store store = StoreManager.INSTANCE.getCurrentStore();
        if (store == null) {
            return;
        }

        // The URI has the form "geo:lat,lng?q=line1+city,state"; spaces become '+' and text is
        // lower-cased, so a first line of "North Gate" becomes "north+gate+". Without coordinates
        // the point is "0,0" and the query alone locates the store.
        StringBuilder gMapsUrl = new StringBuilder();
        gMapsUrl.append("geo:");
        if (store.getCoordinates() != null) {
            gMapsUrl.append(store.getCoordinates().getLatitude()).append(",").append(store.getCoordinates().getLongitude()).append("?q=");
        } else {
            gMapsUrl.append("0,0?q=");
        }
        if (store.getAddress() != null) {
            if (store.getAddress().getLine1() != null) {
                gMapsUrl.append(store.getAddress().getLine1().replaceAll(" ", "+").toLowerCase()).append("+");
            }
            if (store.getAddress().getCity() != null) {
                gMapsUrl.append(store.getAddress().getCity().replaceAll(" ", "+").toLowerCase());
            }
            gMapsUrl.append(",").append(store.getAddress().getState());
        }
        Uri gmmIntentUri = Uri.parse(gMapsUrl.toString());
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // The intent is limited to the Maps package, so when that app is missing startActivity
        // throws; the catch logs the exception and shows an error banner instead.
        mapIntent.setPackage("com.google.android.apps.maps");
        try {
            startActivity(mapIntent);
        } catch (Exception e) {
            CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to launch Google Maps", e);
            post(new ErrorEvent(getString(R.string.errorGoogleMaps), null));
        }
    }

    @Override
    public void onHeaderButtonClick(int id) {
        // The header button leaves checkout; for a group order it also reopens the menu after
        // unlocking the group order, while a single order just finishes.
        onToMenuClick(order.getGroupOrder() != null);
    }

    /**
     * Sets up the click listeners of the checkout screen
     */
    private void initOnClicks() {
        // Google Pay's listener set here is replaced or cleared by enableSubmit whenever the form
        // becomes valid or invalid.
        binding.header.setOnHeaderClickListener(this);
        binding.googlePayButton.setOnClickListener(view -> onGooglePayClick());
        binding.orderButton.setOnClickListener(view -> onOrderClick());
        binding.pickupAddressContainer.setOnClickListener(view -> onPickUpContainerClicked());
        View.OnClickListener timeClick = view -> onPickupTimeContainerClick();
        binding.pickupTimeContainer.setOnClickListener(timeClick);
        binding.pickupTimeBox.setOnClickListener(timeClick);
        // Runs whenever the pickup method radio group changes.
        binding.pickupTypeGroup.pickupTypeContainer.setOnCheckedChangeListener((radioGroup, id) -> {
            // Picking any method clears the red error state shown by the submit checks.
            binding.pickupTypeGroup.setError(false);
            // The min/max validation depends on the fulfillment type, which isCurbsideSelected and
            // isDriveThruSelected derive from this radio group, so it has to be re-run on each
            // change.
            handleOrderMinMax();
            UserPaymentData paymentData = CAFApplication.getInstance().getUserPaymentData();
            if (paymentData == null) {
                paymentData = new UserPaymentData();
            }
            // The chosen method is stored app-wide. Any id other than curbside or drive-thru,
            // including -1 for no selection, is stored as INSIDE.
            if (id == R.id.curbsidePickup) {
                paymentData.setPickupType(UserPaymentData.PICKUP_TYPE.CURBSIDE);
            } else if (id == R.id.driveThruPickup) {
                paymentData.setPickupType(UserPaymentData.PICKUP_TYPE.DRIVE_THRU);
            } else {
                paymentData.setPickupType(UserPaymentData.PICKUP_TYPE.INSIDE);
            }

            CAFApplication.getInstance().setUserPaymentData(paymentData);
            enableSubmit();
        });
    }

    /**
     * Rebuilds the pickup method radio group for the current store, records which methods it
     * enables, and stores a pickup method in UserPaymentData when none is usable. Called from
     * create and after a store change.
     */
    private void updateStorePickupMethodAvailability() {
        // Clears any earlier selection before the buttons are re-shown for the new store.
        binding.pickupTypeGroup.pickupTypeContainer.clearCheck();

        List<StoreAttributes> attributesList = new ArrayList<>();
        if (StoreManager.INSTANCE.getCurrentStore() != null && StoreManager.INSTANCE.getCurrentStore().getAttributes() != null) {
            attributesList = StoreManager.INSTANCE.getCurrentStore().getAttributes();
        }
        // count is the number of enabled methods; the group is only worth showing when more than
        // one method is enabled.
        int count = 0;
        isOnsitePickupEnabled = false;
        isCurbsideEnabled = false;
        isDriveThruEnabled = false;
        UserPaymentData.PICKUP_TYPE defaultType = UserPaymentData.PICKUP_TYPE.INSIDE;
        if (attributesList != null) {
            // Each method attribute sets its flag, and the last matching attribute wins. The
            // default-method attributes are checked only for attributes that are none of the three
            // method attributes, because of the else-if chain.
            for (StoreAttributes attribute : attributesList) {
                if (StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.OnsitePickup)) {
                    isOnsitePickupEnabled = StoreUtility.isAttributeEnabled(attribute);

                    if (isOnsitePickupEnabled) {
                        // Only count onsite pickup as a valid option if it is enabled
                        // for this store.
                        count++;
                    }
                } else if (StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.Curbside)) {
                    isCurbsideEnabled = StoreUtility.isAttributeEnabled(attribute);

                    if (isCurbsideEnabled) {
                        // Only count curbside as a valid pickup option if it is enabled.
                        count++;
                    }
                } else if (StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.DriveThrough)) {
                    isDriveThruEnabled = StoreUtility.isAttributeEnabled(attribute);

                    if (isDriveThruEnabled) {
                        // Only count drive thru as a valid pickup option if it is enabled.
                        count++;
                    }
                } else if (StoreUtility.isAttributeEnabled(attribute, StoreUtility.STORE_ATTRIBUTES.DefaultToCurbsidePickup)) {
                    // These set which method is preferred when the store enables several; without
                    // either, the preferred method stays INSIDE.
                    defaultType = UserPaymentData.PICKUP_TYPE.CURBSIDE;
                } else if (StoreUtility.isAttributeEnabled(attribute, StoreUtility.STORE_ATTRIBUTES.DefaultToDriveThroughPickup)) {
                    defaultType = UserPaymentData.PICKUP_TYPE.DRIVE_THRU;
                }
            }
        }

        // The group is shown when there is a real choice or when the store requires an explicit
        // choice.
        if (count > 1 || requirePickupMethodSelection()) {
            binding.pickupTypeGroup.setVisibility(View.VISIBLE);
        } else {
            binding.pickupTypeGroup.setVisibility(View.GONE);
        }

        binding.pickupTypeGroup.setDriveThruLabel(CAFUtility.getDriveThruLabel(getResources()));
        binding.pickupTypeGroup.setCurbsideLabel(CAFUtility.getCurbsideLabel(getResources()));
        binding.pickupTypeGroup.setInsideLabel(CAFUtility.getInsideLabel(getResources()));

        // Creates and stores a UserPaymentData if none exists yet, so the pickup method below has
        // somewhere to live.
        UserPaymentData userPaymentData = CAFApplication.getInstance().getUserPaymentData();
        if (userPaymentData == null) {
            userPaymentData = new UserPaymentData();
            CAFApplication.getInstance().setUserPaymentData(userPaymentData);
        }
        // Each radio button is visible only when its method is enabled.
        binding.pickupTypeGroup.insidePickup.setVisibility(isOnsitePickupEnabled ? View.VISIBLE : View.GONE);
        binding.pickupTypeGroup.curbsidePickup.setVisibility(isCurbsideEnabled ? View.VISIBLE : View.GONE);
        binding.pickupTypeGroup.driveThruPickup.setVisibility(isDriveThruEnabled ? View.VISIBLE : View.GONE);

        // With no stored method, the preferred method wins if enabled, then inside, drive-thru and
        // curbside in that order. For example, curbside and drive-thru enabled with a drive-thru
        // default gives DRIVE_THRU; inside and curbside enabled with no default gives INSIDE.
        if (userPaymentData.getPickupType() == UserPaymentData.PICKUP_TYPE.UNKNOWN) {
            if (isOnsitePickupEnabled && defaultType == UserPaymentData.PICKUP_TYPE.INSIDE) {
                userPaymentData.setPickupType(UserPaymentData.PICKUP_TYPE.INSIDE);
            } else if (isCurbsideEnabled && defaultType == UserPaymentData.PICKUP_TYPE.CURBSIDE) {
                userPaymentData.setPickupType(UserPaymentData.PICKUP_TYPE.CURBSIDE);
            } else if (isDriveThruEnabled && defaultType == UserPaymentData.PICKUP_TYPE.DRIVE_THRU) {
                userPaymentData.setPickupType(UserPaymentData.PICKUP_TYPE.DRIVE_THRU);
            } else if (isOnsitePickupEnabled) {
                userPaymentData.setPickupType(UserPaymentData.PICKUP_TYPE.INSIDE);
            } else if (isDriveThruEnabled) {
                userPaymentData.setPickupType(UserPaymentData.PICKUP_TYPE.DRIVE_THRU);
            } else if (isCurbsideEnabled) {
                userPaymentData.setPickupType(UserPaymentData.PICKUP_TYPE.CURBSIDE);
            } else {
                userPaymentData.setPickupType(UserPaymentData.PICKUP_TYPE.UNKNOWN);
            }
        } else {
            // A stored method that the new store does not enable is replaced by the store's
            // preferred method.
            if ((userPaymentData.getPickupType() == UserPaymentData.PICKUP_TYPE.INSIDE && !isOnsitePickupEnabled) ||
                    (userPaymentData.getPickupType() == UserPaymentData.PICKUP_TYPE.CURBSIDE && !isCurbsideEnabled) ||
                    (userPaymentData.getPickupType() == UserPaymentData.PICKUP_TYPE.DRIVE_THRU && !isDriveThruEnabled)) {
                userPaymentData.setPickupType(defaultType);
            }
        }

        // The stored method is checked on screen unless the store requires the user to choose, in
        // which case nothing is checked.
        if(!requirePickupMethodSelection()) {
            switch (userPaymentData.getPickupType()) {
                default:
                    binding.pickupTypeGroup.pickupTypeContainer.clearCheck();
                    break;
                case INSIDE:
                    binding.pickupTypeGroup.pickupTypeContainer.check(R.id.insidePickup);
                    break;
                case CURBSIDE:
                    binding.pickupTypeGroup.pickupTypeContainer.check(R.id.curbsidePickup);
                    break;
                case DRIVE_THRU:
                    binding.pickupTypeGroup.pickupTypeContainer.check(R.id.driveThruPickup);
                    break;
            }
        } else {
            binding.pickupTypeGroup.pickupTypeContainer.clearCheck();
        }
    }

    /**
     * Fetches the saved cards for logged-in users and announces them with a
     * CreditCardsRetrievedEvent. Guests skip the call, and a revoked token is reported through a
     * UserTokenRevokedEvent.
     */
    private void refreshCreditCards() {
        if (OauthManager.INSTANCE.isLoggedIn()) {

            PaymentManager.INSTANCE.retrieveCreditCards(new Response() {
                @Override
                public void complete(Object result) {
                    post(new CreditCardsRetrievedEvent());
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
    /**
     * Catering and catering-delivery orders read their own store attribute; every other mode reads
     * RequirePickUpTimeSelection. Reads getOrderData without a null check, so order data must be
     * present.
     */
    private boolean requirePickupTimeSelection() {
        boolean required;
        if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.CATERING_DELIVERY || CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.CATERING) {
            required = StoreUtility.isAttributeEnabled(StoreManager.INSTANCE.getCurrentStore(), StoreUtility.STORE_ATTRIBUTES.RequireCateringPickUpTimeSelection);
        } else {
            required = StoreUtility.isAttributeEnabled(StoreManager.INSTANCE.getCurrentStore(), StoreUtility.STORE_ATTRIBUTES.RequirePickUpTimeSelection);
        }
        return required;
    }

    /**
     * True when the current store enables RequirePickupMethodSelection; then a pickup method must
     * be checked before submitting.
     */
    private boolean requirePickupMethodSelection() {
        return StoreUtility.isAttributeEnabled(StoreManager.INSTANCE.getCurrentStore(), StoreUtility.STORE_ATTRIBUTES.RequirePickupMethodSelection);
    }

    /**
     * Sets the three payment flags from the merchant gateways. With no gateway list, cards and
     * Google Pay stay on and gift cards off; with a list, each flag is on only if some gateway
     * with payment methods enables it.
     */
    private void initPaymentAvailability() {
        boolean creditCardAvailability = true;
        boolean isGiftCardsEnabled = false;
        boolean isGooglePayEnabled = true;

        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        boolean isGooglePayDisabledInSettings = false;
        // The app setting "disable-google-pay" equal to "true" turns Google Pay off whatever the
        // gateways say.
        if(appSettings != null && appSettings.getResourceFromKey("disable-google-pay") != null) {
            isGooglePayDisabledInSettings = appSettings.getResourceFromKey("disable-google-pay").equals("true");
        }
        List<MerchantPaymentGateway> gateways = PaymentManager.INSTANCE.getMerchantPaymentGateways();
        if(gateways != null) {
            // Once a gateway list exists the flags start false and any gateway can turn one on;
            // for example, one card-only gateway and one Google-Pay-only gateway enable both.
            creditCardAvailability = false;
            isGooglePayEnabled = false;
            for(MerchantPaymentGateway gateway : gateways) {
                if(gateway.getPaymentMethods() != null) {
                    if(gateway.getPaymentMethods().getCreditCardsEnabled()) {
                        creditCardAvailability = true;
                    }
                    if(gateway.getPaymentMethods().getGiftCardsEnabled()) {
                        isGiftCardsEnabled = true;
                    }
                    if(gateway.getPaymentMethods().getGooglePayEnabled()) {
                        isGooglePayEnabled = true;
                    }
                }
            }
        }
        // The local variables shadow the fields, so the fields change only here, after the whole
        // list has been read.
        this.isCreditCardsEnabled = creditCardAvailability;
        this.isGiftCardsEnabled = isGiftCardsEnabled;
        this.isGooglePayEnabled = !isGooglePayDisabledInSettings && isGooglePayEnabled;
    }

    /**
     * Store attribute first: the first TippingEnabled attribute found decides, whether on or off.
     */
    private boolean isTippingEnabled() {
        //Check store attributes if available for custom store specific setting.
        Store currentStore = StoreManager.INSTANCE.getCurrentStore();
        if (currentStore != null && currentStore.getAttributes() != null) {
            for (StoreAttributes attribute : currentStore.getAttributes()) {
                if (StoreUtility.isAttribute(attribute, StoreUtility.STORE_ATTRIBUTES.TippingEnabled)) {
                    return StoreUtility.isAttributeEnabled(attribute);
                }
            }
        }


        // check for MerchantOption's option for PAT Tipping
        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        //Check if tipping is enabled.
        if(merchantOptions != null) {
            // With no store attribute, the merchant-wide PAT tipping option decides; with no
            // merchant options tipping is off.
            return merchantOptions.getPatTipping();
        }

        //Return false by default if MerchantOption's option is missing.
        return false;
    }

    /**
     * Asks OrderManager for shipping methods for the current store, the shipping address and the
     * order total. The given response runs only on success; on failure, or with no store, the
     * shipping-not-available dialog is shown instead.
     */
    private void estimateShipping(Response response) {
        Store store = StoreManager.INSTANCE.getCurrentStore();
        Address shippingAddress = CAFApplication.getInstance().getDeliveryAddress();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        if (store != null) {
            // The ShippingData carries the store id, the delivery address and the order total.
            ShippingData shippingData = new ShippingData(store.getStoreId(), shippingAddress, order.getTotal());

            // The progress dialog is hidden in both callbacks before anything else runs.
            showProgressDialog();
            OrderManager.INSTANCE.estimateShipping(shippingData, new Response() {
                @Override
                public void complete(Object result) {
                    hideProgressDialog();
                    if(response != null) {
                        response.complete(result);
                    }
                }

                @Override
                public void error(Throwable error) {
                    hideProgressDialog();
                    if(error instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }
                    // The caller's response is not called on failure, so the shipping methods list
                    // stays empty.
                    showShippingNotAvailableWarning();
                }
            });
        } else {
            showShippingNotAvailableWarning();
        }
    }

    /**
     * Shows loyalty thresholds the user can apply to this order. A threshold is listed when
     * redemption in orders is enabled, it can be run manually and it has a reward offer; the list
     * is shown only to logged-in, verified accounts.
     */
    private void showUnlockedRewards() {

        // Redemption defaults to allowed unless the merchant's point conversion options say
        // otherwise.
        boolean redemptionEnabled = true;

        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        if(merchantOptions != null && merchantOptions.getLoyaltyOptions() != null) {
            LoyaltyOptions options = merchantOptions.getLoyaltyOptions();
            if(options.getPointConversionOptions() != null) {
                redemptionEnabled = options.getPointConversionOptions().getUnlockedRewardRedemptionInOrderEnabled();
            }
        }

        Loyalty loyalty = UserLoyaltyManager.INSTANCE.getLoyalty();
        List<ConversionThreshold> unlockedRewards = new ArrayList<>();
        if(loyalty != null && loyalty.getPrimaryLedger() != null) {
            List<ConversionThreshold> thresholds = loyalty.getPrimaryLedger().getConversionThresholds();
            if(thresholds != null && thresholds.size() > 0) {
                for(ConversionThreshold threshold : thresholds) {
                    // The redemption check sits inside the loop, so with redemption disabled the
                    // list stays empty and the container is hidden.
                    if(redemptionEnabled && threshold.getManuallyRunnable()) {
                        if(threshold.getRewardOffer() != null) {
                            unlockedRewards.add(threshold);
                        }
                    }
                }
                //Sort by highest cost first.
                unlockedRewards.sort((o1, o2) -> (int)(o2.getCost() - o1.getCost()));
            }
        }

        // After the thresholds are sorted by cost, highest first, only the first row is shown
        // until "view more" is tapped.
        if(unlockedRewards.size() > 0 && OauthManager.INSTANCE.isLoggedIn() && CAFUtility.isAccountVerified(UserManager.INSTANCE.getUserData())) {
            binding.unlockedRewardsContainer.setVisibility(View.VISIBLE);
            OffersAdapter adapter = new OffersAdapter<>(unlockedRewards);
            binding.unlockedRewardsList.setAdapter(adapter);
            if (unlockedRewards.size() > 1) {
                binding.unlockedRewardsShowMore.setVisibility(View.VISIBLE);
                // The button text counts the hidden rows: with three rewards it reads as two more.
                // The count text is made bold through setSpannable.
                String numMore = String.format(Locale.getDefault(), getString(R.string.checkoutRewardNumMore), unlockedRewards.size() - 1);
                String text = String.format(Locale.getDefault(), getString(R.string.checkoutRewardViewMoreButton), numMore);

                Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Bold.ttf");
                Spannable spannable = Spannable.Factory.getInstance().newSpannable(text);
                CAFUtility.setSpannable(binding.unlockedRewardsShowMore, spannable, new TypefaceSpan(myTypeface), numMore);
                
                // Tapping "view more" makes the adapter list every row and removes the button.
                binding.unlockedRewardsShowMore.setOnClickListener(v -> {
                    if (binding.unlockedRewardsList.getAdapter() instanceof OffersAdapter) {
                        OffersAdapter offersAdapter = (OffersAdapter) binding.unlockedRewardsList.getAdapter();
                        offersAdapter.showAll();
                        offersAdapter.notifyDataSetChanged();
                        binding.unlockedRewardsShowMore.setVisibility(View.GONE);
                    }
                });
            } else {
                binding.unlockedRewardsShowMore.setVisibility(View.GONE);
            }
        } else {
            binding.unlockedRewardsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the account verification text to CAFUtility through a listener that lends it this
     * activity's spinner, event bus, fragment manager and strings.
     */
    private void updateVerificationMessage(TextView view) {
        CAFUtility.setupAccountVerification(view, getResources(), new AccountVerificationListener() {
            @Override
            public void showSpinner() {
                showProgressDialog();
            }

            @Override
            public void hideSpinner() {
                hideProgressDialog();
            }

            // Errors use the primary web error's message and code when a message exists, otherwise
            // the generic error text.
            @Override
            public void onErrorEvent(Throwable error) {
                if(error instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                String code = null;
                String message = null;
                if(error instanceof  WebErrorSet) {
                    WebError webError = ((WebErrorSet) error).getPrimaryError();
                    if(webError.getMessage() != null && webError.getMessage().length() > 0) {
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

            // Informational messages go out as a MessageEvent.
            @Override
            public void onShowMessageEvent(String message) {
                post(new MessageEvent(0, message, null, 5000));
            }

            @Override
            public FragmentManager getFragManager() {
                return getSupportFragmentManager();
            }

            @Override
            public String getResString(int id) {
                return getString(id);
            }

            // When the account status changes the message is rebuilt for the same view, so it
            // always matches the latest status.
            @Override
            public void onAccountStatusUpdated() {
                updateVerificationMessage(view);
            }
        });
    }

    /**
     * Keeps the unlocked rewards list in step with the order: hidden once the order already
     * carries offers with a positive discount, shown again when nothing is applied and the list
     * has rows.
     */
    private void updateUnlockedRewards() {
        // Reads the active order without a null check, so it must only run while an active order
        // exists.
        boolean hasPreviouslyAppliedRewards =
                OrderManager.INSTANCE.getActiveOrder().getOffers() != null && OrderManager.INSTANCE.getActiveOrder().getOffers().size() > 0 && OrderManager.INSTANCE.getActiveOrder().getDiscount() > 0;
        if (binding.unlockedRewardsContainer.getVisibility() == View.VISIBLE && hasPreviouslyAppliedRewards) {
            binding.unlockedRewardsContainer.setVisibility(View.GONE);
        } else {
            // A list that was never filled, or that has no rows, stays hidden.
            if (!hasPreviouslyAppliedRewards && binding.unlockedRewardsList.getAdapter() != null && binding.unlockedRewardsList.getAdapter().getCount() > 0) {
                binding.unlockedRewardsContainer.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Shows a one-button dialog saying shipping is not available; the second button label is null,
     * so only the confirm button is given.
     */
    private void showShippingNotAvailableWarning() {
        TwoButtonAlertDialog warningDialog = new TwoButtonAlertDialog(
                ContextCompat.getDrawable(CheckoutActivity.this, R.drawable.order_shipping),
                ContextCompat.getDrawable(CheckoutActivity.this, R.drawable.ic_close_badge),
                getResources().getString(R.string.deliverAddressAddressListShippingNotAvailableTitle),
                getResources().getString(R.string.deliverAddressAddressListShippingNotAvailableMessage),
                getResources().getString(R.string.deliverAddressAddressListShippingNotAvailableConfirmButton),
                null);
        if (!warningDialog.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(warningDialog, "").commitNowAllowingStateLoss();
        }
    }

	/**
	 * Validates the item subtotal against the store's order minimum and maximum for the current
	 * menu and fulfillment type, shows or hides the alert, and updates the flags read by
	 * enableSubmit. Reads the current store without a null check.
	 */
	private void handleOrderMinMax() {

		Store store = StoreManager.INSTANCE.getCurrentStore();

		/*
			skip the order min/max when the order total and discount are zero
			and a payment gateway allows deferred payment
		 */

		List<MerchantPaymentGateway> gateways = PaymentManager.INSTANCE.getMerchantPaymentGateways();
		// orderTotal here is the value left by checkOrderTotal, so a zero total only counts once
		// that method has run.
		boolean hasDeferredGateway = false;
		if (orderTotal == 0 && Math.abs(order.getDiscount()) == 0 && gateways != null) {
			for (MerchantPaymentGateway gw : gateways) {
				if (gw.getPaymentMethods() != null && gw.getAllowDeferredPayment()) {
					hasDeferredGateway = true;
					break;
				}
			}
		}
		// Without a deferred gateway this is false, so the field is recomputed on every call
		// rather than sticking once set.
		allowDeferredPayments = hasDeferredGateway;

		// Free orders through a deferred gateway skip validation and are treated as within limits.
		if (allowDeferredPayments) {
			binding.orderMinimumAlert.setVisibility(View.GONE);
			isAboveMinimum = true;
			isBelowMaximum = true;
			enableSubmit();
		} else {
			List<StoreValidation> validations = store.getValidations();
			if (validations != null) {
				// Fulfillment type comes from the order, but a curbside or drive-thru selection
				// overrides it with "Curbside" or "DriveThrough", matching the names used by the
				// store validations.
				String fulfillmentType = order.getFulfillmentType();
				if (isCurbsideSelected()) {
					fulfillmentType = "Curbside";
				} else if (isDriveThruSelected()) {
					fulfillmentType = "DriveThrough";
				}
				// The first validation matching both the menu type string from OrderData and the
				// fulfillment type wins.
				StoreValidation curValidation = null;
				for (StoreValidation validation : validations) {
					if (validation.getMenuType() != null && validation.getMenuType()
						.equalsIgnoreCase(CAFApplication.getInstance().getOrderData().toString(OrderData.DATA_TYPE.MENU)) &&
						validation.getFulfillmentType() != null && validation.getFulfillmentType().equalsIgnoreCase(fulfillmentType)) {
						curValidation = validation;
						break;
					}
				}
				//fall back to a validation without a menu type
				if (curValidation == null) {
					// Fallback: a validation with no menu type that matches the fulfillment type.
					for (StoreValidation validation : validations) {
						if (validation.getMenuType() == null) {
							if (validation.getFulfillmentType() != null && validation.getFulfillmentType().equalsIgnoreCase(fulfillmentType)) {
								curValidation = validation;
								break;
							}
						}
					}
				}
				// With no matching validation the alert and the flags are left as they were.
				if (curValidation != null) {
					// Compares the item total, not the total with tip or fees; a limit of 0 means
					// no limit. Example: minimum 10 and items totaling 8 show the minimum alert
					// and set isAboveMinimum to false.
					if (order.getOrderItemTotal() < curValidation.getOrderMinimum() && curValidation.getOrderMinimum() > 0) {
						binding.orderMinimumAlert
								.setText(String.format(getString(R.string.checkoutOrderMinimumAlert), curValidation.getOrderMinimum()));
						binding.orderMinimumAlert.setVisibility(View.VISIBLE);
						isAboveMinimum = false;
						enableSubmit();
					} else if (order.getOrderItemTotal() > curValidation.getOrderMaximum() && curValidation.getOrderMaximum() > 0) {
						binding.orderMinimumAlert
								.setText(String.format(getString(R.string.checkoutOrderMaximumAlert), curValidation.getOrderMaximum()));
						binding.orderMinimumAlert.setVisibility(View.VISIBLE);
						isBelowMaximum = false;
						enableSubmit();
					} else {
						binding.orderMinimumAlert.setVisibility(View.GONE);
						isAboveMinimum = true;
						isBelowMaximum = true;
						enableSubmit();
					}
				}
			} else {
				// A store with no validations has no limits.
				binding.orderMinimumAlert.setVisibility(View.GONE);
				isAboveMinimum = true;
				isBelowMaximum = true;
				enableSubmit();
			}
		}
	}

	//shows the utensils option and builds the order details fragment, estimating delivery fees first for delivery orders
	private void initOrderDetails() {
		// Min/max runs first so the alert and buttons reflect the order before the details
		// fragment loads.
		handleOrderMinMax();
		// The utensils row needs take-out or delivery fulfillment, the store attribute, and
		// content metadata for its label.
		if(shouldShowIncludeUtensils() && content != null && content.getMetaData() != null) {
			binding.includeUtensilsContainer.setVisibility(View.VISIBLE);
			binding.utensilsDivider.dividerRoot.setVisibility(View.VISIBLE);
			binding.includeUtensilsText.setText(content.getMetaData().getIncludeUtensils());
		}else{
			binding.includeUtensilsContainer.setVisibility(View.GONE);
			binding.utensilsDivider.dividerRoot.setVisibility(View.GONE);
		}
		// Delivery orders need a fee estimate before the fragment is built; other modes build it
		// immediately.
		if(CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DELIVERY || CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.CATERING_DELIVERY){//delivery
			// Without a delivery address no estimate can be made, so checkout closes with a
			// generic error.
			if(CAFApplication.getInstance().getDeliveryAddress() == null){
				finish();
				post(new ErrorEvent(getString(R.string.errorGeneric), null));
				return;
			}
			String dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'";

			SimpleDateFormat df = new SimpleDateFormat(dateFormat, Locale.getDefault());
			df.setTimeZone(TimeZone.getTimeZone("UTC"));
			// The lead time "hh:mm:ss" is turned into seconds, each part multiplied by 60 raised
			// to the number of parts after it. Example: "00:20:30" gives 0*3600 + 20*60 + 30 =
			// 1230 seconds.
			String leadTime = (StoreManager.INSTANCE.getCurrentStore().getLeadPickupTime().length() > 0) ? StoreManager.INSTANCE.getCurrentStore().getLeadPickupTime() : "00:15:00";
			String[] hms = leadTime.split(":");
			//convert the hh:mm:ss lead time to seconds
			int secondsToAdd = 0;
			for (int i = 0; i < hms.length; i++) {
				double powinxex = hms.length - i - 1;
				double multiplier = Math.pow(60, powinxex);
				int hmsInt = Integer.parseInt(hms[i]);
				double secondsToAdd2 = hmsInt * multiplier;
				secondsToAdd += (int) secondsToAdd2;
			}

			// The estimate is requested for now plus one minute plus the lead time, formatted in
			// UTC.
			Calendar now = Calendar.getInstance();
			now.add(Calendar.MINUTE, 1);
			now.add(Calendar.SECOND, secondsToAdd);
			Date currentDate = now.getTime();

			String timestamp = df.format(currentDate);

			// Coordinates come from geocoding the delivery address; when that fails they stay
			// unset and the estimate is sent without them.
			Location loc = CAFUtility.getLocationFromAddress(this, CAFApplication.getInstance().getDeliveryAddress());
			StoreCoordinates storeCoordinates = new StoreCoordinates();
			if(loc != null){
				storeCoordinates.setLatitude(loc.getLatitude());
				storeCoordinates.setLongitude(loc.getLongitude());
			}
			DeliveryData data = new DeliveryData(StoreManager.INSTANCE.getCurrentStore().getStoreId(),
					CAFApplication.getInstance().getDeliveryAddress(),
					CAFUtility.getOrderMode(),
					storeCoordinates);
			data.setDeliveryProvider(CAFUtility.getDeliveryProviderType(AppSettingsManager.INSTANCE.getDeliveryServicesData()));
			data.setOrderValue(order.getOrderItemTotal());
			data.setTime(timestamp);

			showProgressDialog();
			// The fragment is replaced in every outcome, with the estimated fee and service charge
			// when the estimate has a "fee" key, or without them otherwise.
			OrderManager.INSTANCE.estimateDelivery(data, new Response() {
				@Override
				public void complete(Object o) {
					hideProgressDialog();
					JsonObject deliveryEstimateResponse = (JsonObject) o;
					OrderDetailsFragment fragment;
					// The "fee" branch also reads "deliveryServiceCharge" directly, so the
					// estimate is expected to carry both keys together.
					if(deliveryEstimateResponse.get("fee") != null){
						fragment = OrderDetailsFragment.makeInstance(order,
								true,
								false,
								true,
								true,
								true,
								deliveryEstimateResponse.get("fee").getAsDouble(),
								deliveryEstimateResponse.get("deliveryServiceCharge").getAsDouble());
						fragment.isCheckout();
						fragment.hideItems();
						fragment.setTip(tip);
						fragment.setContentData(content);
						CheckoutActivity.this.getSupportFragmentManager().beginTransaction().replace(R.id.orderContainer, fragment).commitAllowingStateLoss();
					}else{
						fragment = OrderDetailsFragment.makeInstance(order, true, false, true, true, true);
						fragment.isCheckout();
						fragment.hideItems();
						fragment.setTip(tip);
						fragment.setContentData(content);
						CheckoutActivity.this.getSupportFragmentManager().beginTransaction().replace(R.id.orderContainer, fragment).commitAllowingStateLoss();
					}
					// The fields are updated after the fragment so later total and purchase steps
					// use the estimate; the offset from the estimate replaces any earlier one.
					if (deliveryEstimateResponse.has("fee")) {
						deliveryFee = deliveryEstimateResponse.get("fee").getAsDouble();
					}
					if (deliveryEstimateResponse.has("deliveryServiceCharge")) {
						deliveryServiceCharge = deliveryEstimateResponse.get("deliveryServiceCharge").getAsDouble();
					}
					if (deliveryEstimateResponse.has("deliveryTimeOffset")) {
						deliveryOffset = deliveryEstimateResponse.get("deliveryTimeOffset").getAsString();
					}
				}

				@Override
				public void error(Throwable e) {
					hideProgressDialog();
					if(e instanceof TokenRevokedException){
						post(new UserTokenRevokedEvent());
					}
					// When the estimate fails the fragment shows no delivery charges and
					// deliveryFee and deliveryServiceCharge stay at -1.
					OrderDetailsFragment fragment;
					fragment = OrderDetailsFragment.makeInstance(order, true, false, true, true, true);
					fragment.isCheckout();
					fragment.hideItems();
					fragment.setTip(tip);
					fragment.setContentData(content);
					CheckoutActivity.this.getSupportFragmentManager().beginTransaction().replace(R.id.orderContainer, fragment).commitAllowingStateLoss();
				}
			});
		}else{
			// Non-delivery orders go straight to a fragment without delivery charges.
			OrderDetailsFragment fragment;
			fragment = OrderDetailsFragment.makeInstance(order, true, false, true, true, true);
			fragment.isCheckout();
			fragment.hideItems();
			fragment.setTip(tip);
			fragment.setContentData(content);
			CheckoutActivity.this.getSupportFragmentManager().beginTransaction().replace(R.id.orderContainer, fragment).commitAllowingStateLoss();

		}
	}

	/**
	 * The utensils option is offered only for "Takeout" or "Delivery" fulfillment, compared
	 * ignoring case, and only when the store enables IncludeUtensilsEnabled.
	 */
	private boolean shouldShowIncludeUtensils() {
		if(order != null&&(order.getFulfillmentType().equalsIgnoreCase("Takeout") || order.getFulfillmentType().equalsIgnoreCase("Delivery")))
			return StoreUtility.isAttributeEnabled(StoreManager.INSTANCE.getCurrentStore(), StoreUtility.STORE_ATTRIBUTES.IncludeUtensilsEnabled);
		else
			return false;
	}

	//re-estimates the delivery fees and passes them to the order details fragment
	private void refreshDeliveryData() {
		// Re-estimates delivery charges after the order changes and pushes them into the existing
		// fragment instead of replacing it. Without a delivery address checkout closes with a
		// generic error.
		if(CAFApplication.getInstance().getDeliveryAddress() == null){
			finish();
			post(new ErrorEvent(getString(R.string.errorGeneric), null));
			return;
		}

		Location loc = CAFUtility.getLocationFromAddress(this, CAFApplication.getInstance().getDeliveryAddress());
		StoreCoordinates storeCoordinates = new StoreCoordinates();
		if(loc != null){
			storeCoordinates.setLatitude(loc.getLatitude());
			storeCoordinates.setLongitude(loc.getLongitude());
		}
		// Unlike the first estimate, no time is set on this request, only the store, address,
		// order mode, coordinates, provider and item total.
		DeliveryData data = new DeliveryData(StoreManager.INSTANCE.getCurrentStore().getStoreId(),
				CAFApplication.getInstance().getDeliveryAddress(),
				CAFUtility.getOrderMode(),
				storeCoordinates);
		data.setDeliveryProvider(CAFUtility.getDeliveryProviderType(AppSettingsManager.INSTANCE.getDeliveryServicesData()));
		data.setOrderValue(order.getOrderItemTotal());

		showProgressDialog();
		OrderManager.INSTANCE.estimateDelivery(data, new Response() {
			@Override
			public void complete(Object o) {
				hideProgressDialog();
				JsonObject deliveryEstimateResponse = (JsonObject) o;
				// Fields and fragment change only when the response has a "fee"; otherwise the
				// earlier values stay.
				if(deliveryEstimateResponse.get("fee") != null){
					if (deliveryEstimateResponse.has("fee")) {
						deliveryFee = deliveryEstimateResponse.get("fee").getAsDouble();
					}
					if (deliveryEstimateResponse.has("deliveryServiceCharge")) {
						deliveryServiceCharge = deliveryEstimateResponse.get("deliveryServiceCharge").getAsDouble();
					}
					OrderDetailsFragment fragment = (OrderDetailsFragment)getSupportFragmentManager().findFragmentById(R.id.orderContainer);
					if(fragment != null) {
						fragment.updateDeliveryData(deliveryFee, deliveryServiceCharge);
					}
				}
			}

			// On failure the earlier charges stay; only a revoked token is reported.
			@Override
			public void error(Throwable e) {
				hideProgressDialog();
				if(e instanceof TokenRevokedException){
					post(new UserTokenRevokedEvent());
				}
			}
		});
	}

	/**
	 * Shows redeemable offers and the promo code entry. Offers appear only when offers are
	 * enabled, the user is logged in with loyalty or account offers on, order-ahead offers are
	 * allowed, the account is verified and the order has no discounted offer yet.
	 */
	private void showOffers() {
		boolean hasOffers = (OfferManager.INSTANCE.getOffers() != null && OfferManager.INSTANCE.getOffers().size() > 0);
		MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
		// Reads merchant options, loyalty options and offer options without null checks, so they
		// must be loaded before checkout opens.
		boolean isLoggedIn = OauthManager.INSTANCE.isLoggedIn() && (merchantOptions.getLoyaltyOptions().getCfLoyaltyEnabled() || merchantOptions.getOffersOptions().getAccountOffersEnabled());
		// With no offers options, order-ahead offers are allowed.
		boolean orderAheadEnabled = merchantOptions.getOffersOptions() == null || merchantOptions.getOffersOptions().getOrderAheadEnabled();
		boolean orderAlreadyRedeemed = OrderManager.INSTANCE.getActiveOrder() != null && OrderManager.INSTANCE.getActiveOrder().getOffers() != null
				&& OrderManager.INSTANCE.getActiveOrder().getOffers().size() > 0 && OrderManager.INSTANCE.getActiveOrder().getDiscount() > 0;
		if (CAFApplication.getInstance().getClientConfiguration().isOffersEnabled() && hasOffers && isLoggedIn && !orderAlreadyRedeemed && orderAheadEnabled &&
				CAFUtility.isAccountVerified(UserManager.INSTANCE.getUserData())) {
			binding.offersContainer.setVisibility(View.VISIBLE);
			List<Offer> displayOffers = new ArrayList<Offer>();
			for (Offer r : OfferManager.INSTANCE.getOffers()) {
				// Only offers whose status is exactly "Redeemable" are listed.
				if (r.getStatus().equals("Redeemable")) {
					List<String> channels = r.getRedemptionChannels();
					//offers redeemed through a web url are not shown here
					if (channels != null && channels.size() > 0) {
						// An offer redeemed through "WebUrl" is hidden only when it really has a
						// web URL. For example, channels App and WebUrl with a URL are hidden,
						// while WebUrl with an empty URL still shows.
						if (!channels.contains("WebUrl") || (r.getWebRedemptionUrl() == null || r.getWebRedemptionUrl().length() == 0)) {
							displayOffers.add(r);
						}
					} else {
						displayOffers.add(r);
					}
				}
			}

			OffersAdapter adapter = new OffersAdapter(displayOffers);
			binding.offersList.setAdapter(adapter);
			// As with rewards, one offer shows until "view more" is tapped, and the text counts
			// the hidden ones.
			if (displayOffers.size() > 1) {
				binding.offersShowMore.setVisibility(View.VISIBLE);
				String buttonText = String.format(Locale.getDefault(), getString(R.string.checkoutRewardViewMoreButton),
						String.format(Locale.getDefault(), getString(R.string.checkoutRewardNumMore), displayOffers.size() - 1));
				Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Bold.ttf");
				Spannable hrefWord = Spannable.Factory.getInstance().newSpannable(buttonText);
				TypefaceSpan typefaceSpan = new TypefaceSpan(tf);
				String mContainedWord = String.format(Locale.getDefault(), getString(R.string.checkoutRewardNumMore), displayOffers.size() - 1);
				CAFUtility.setSpannable(binding.offersShowMore, hrefWord, typefaceSpan, mContainedWord);
				binding.offersShowMore.setOnClickListener(v -> {
					if (binding.offersList.getAdapter() instanceof OffersAdapter) {
						OffersAdapter adapter1 = (OffersAdapter) binding.offersList.getAdapter();
						adapter1.showAll();
						adapter1.notifyDataSetChanged();
						binding.offersShowMore.setVisibility(View.GONE);
					}
				});
			}else{
				binding.offersShowMore.setVisibility(View.GONE);
			}
		} else {
			binding.offersContainer.setVisibility(View.GONE);
		}
		// The promo code entry follows the order's own attribute, independent of the offer list
		// above.
		OrderAttributes orderAttributes = order.getOrderAttributes();
		if (orderAttributes != null && orderAttributes.getCanAddPromoCode()) {
			binding.addPromoCodeButton.setVisibility(View.VISIBLE);
			binding.addPromoCodeButton.setOnClickListener(v -> {
				binding.addPromoCodeButton.setVisibility(View.GONE);
				binding.promoCodeContainer.setVisibility(View.VISIBLE);
			});
			// The apply button is enabled only while the field has text; the watcher keeps that in
			// step as the user types.
			binding.promoCodeButton.setEnabled(binding.promoCode.getText().length() > 0);
			binding.promoCode.setTextWatcher(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

				}

				@Override
				public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

				}

				@Override
				public void afterTextChanged(Editable editable) {
					binding.promoCodeButton.setEnabled(editable != null && editable.length() > 0);
				}
			});
			// The app setting "show-promo-code-field" equal to "true" opens the field at once by
			// clicking the add button in code.
			AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
			if (appSettings != null && appSettings.getResourceFromKey("show-promo-code-field") != null &&
				appSettings.getResourceFromKey("show-promo-code-field").equals("true")) {
				binding.addPromoCodeButton.performClick();
			}
			binding.promoCodeButton.setOnClickListener(view -> {
				String code = binding.promoCode.getText();
				if(code != null && code.length() > 0){
					showProgressDialog();
					// Applying a code hides offers, rewards and the promo section, clears the
					// field, and posts ActiveOrderRetrievedEvent so onActiveOrderRetrievedEvent
					// reloads the order and totals.
					order.addPromoCodeToOrder(code, new Response() {
						@Override
						public void complete(Object data) {
							hideProgressDialog();
							binding.offersContainer.setVisibility(View.GONE);
							binding.unlockedRewardsContainer.setVisibility(View.GONE);
							binding.addPromoCodeButton.setVisibility(View.GONE);
							binding.promoCodeContainer.setVisibility(View.GONE);
							binding.promoCode.setText("");
							post(new ActiveOrderRetrievedEvent());
							post(new MessageEvent(0, getString(R.string.checkoutPromoCodeAppliedMessage), null));
						}

						@Override
						public void error(Throwable e) {
							hideProgressDialog();
							if(e instanceof TokenRevokedException){
								post(new UserTokenRevokedEvent());
							}
							// Errors use the primary web error's message and code when a message
							// exists, otherwise the generic message.
							String message = getString(R.string.errorGeneric);
							String code = null;
							if(e instanceof WebErrorSet){
								WebError we = ((WebErrorSet) e).getPrimaryError();
								if(we.getMessage() != null && we.getMessage().length() > 0){
									message = we.getMessage();
									code = we.getCode();
								}
							}
							post(new ErrorEvent(message, code));
						}
					});
				}
			});
		} else {
			binding.addPromoCodeButton.setVisibility(View.GONE);
			binding.promoCodeContainer.setVisibility(View.GONE);
		}
	}

    /**
     * Method to get store pickup time if not set with user payment data
     */
    private void getPickupTime(String deliveryOffset, boolean forceRefresh, boolean setTime) {
        Store store = StoreManager.INSTANCE.getCurrentStore();
        // Lead time priority: the order's preparation time, then the store's lead time, then 15
        // minutes. A non-null deliveryOffset asks for delivery times.
        String leadTime = "00:15:00";

        if(order.getPreparationTime().length() > 0) {
            leadTime = order.getPreparationTime();
        }
        else if (store.getLeadPickupTime().length() > 0) {
            leadTime = store.getLeadPickupTime();
        }

        // Requests seven days of pickup times for the current order mode and items; the results
        // are read back from the store object in the callback.
        showProgressDialog();
        store.retrievePickupTimes(leadTime, deliveryOffset, 7, CAFUtility.getOrderMode(), order.getItems(), new Response() {
            @Override
            public void complete(Object data) {
                hideProgressDialog();

                // Reads the time data without a null check, so retrievePickupTimes is expected to
                // have filled it on success.
                StorePickupTimeData pickupTimeData = store.getPickupTimeData();

                if(deliveryOffset != null) {
                    pickupDate = pickupTimeData.getEarliestDeliveryTime();
                }
                else {
                    pickupDate = pickupTimeData.getEarliestPickupTime();
                }

                // The earliest time is remembered so isAsap can tell whether the chosen time is
                // the earliest one.
                asapPickupDate = pickupDate;

                // First choice: with forceTimeToOrder and no forced refresh, the order's own date
                // is kept when no earliest time was found or the order's date is later.
                if(forceTimeToOrder && !forceRefresh && order.getPickupDate() != null && (pickupDate == null || pickupDate.before(order.getPickupDate()))) {
                    pickupDate = order.getPickupDate();
                    isAsap = pickupDate.equals(asapPickupDate);
                    updatePickupDate(pickupDate, setTime);
                }
                else if(!forceRefresh && CAFApplication.getInstance().getUserPaymentData() != null && CAFApplication.getInstance().getUserPaymentData().getPickupDate() != null && pickupDate != null && pickupDate.before(CAFApplication.getInstance().getUserPaymentData().getPickupDate()) && !isAsap) {
                    // Second choice: the user's saved date when it is later than the earliest one.
                    // It is skipped when the previous selection was ASAP, so an ASAP choice
                    // follows the new earliest time.
                    pickupDate = CAFApplication.getInstance().getUserPaymentData().getPickupDate();
                    isAsap = asapPickupDate.equals(pickupDate);
                    updatePickupDate(pickupDate, setTime);
                }
                else {
                    // No earliest time means ordering is disabled: the prompt is shown and now is
                    // used so the screen still has a date.
                    if(pickupDate == null) {
                        showOrderingDisabledPrompt();
                        Calendar cal = Calendar.getInstance();
                        pickupDate = cal.getTime();
                        asapPickupDate = pickupDate;
                    }

                    isAsap = asapPickupDate.equals(pickupDate);
                    updatePickupDate(pickupDate, setTime);
                }
            }

            @Override
            public void error(Throwable e) {
                // When the lookup fails the time is worked out locally from the store schedule,
                // adding the default lead time.
                calculatePickupTime(Calendar.getInstance().getTime(), true, setTime);
            }
        });
    }

    /**
     * Method to retrieve delivery time offset for the delivery order
     */
    private String parseDeliveryTimeOffset(JsonObject data) {
        // Returns the delivery offset as "hh:mm:ss". An explicit "deliveryTimeOffset" wins;
        // otherwise the gap between the estimated delivery and pickup times is used, and
        // "00:15:00" is the fallback.
        String deliveryOffsetTime = "00:15:00";

        if(data.has("deliveryTimeOffset")) {
            deliveryOffsetTime = data.get("deliveryTimeOffset").getAsString();
        }
        else {
            JsonElement deliveryTimeElement = data.get("deliveryTime");

            if(deliveryTimeElement != null) {
                String deliveryTimeString = data.get("deliveryTime").getAsString();
                // Both times are parsed as UTC with milliseconds, for example "…T12:00:00.000Z".
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                df.setTimeZone(TimeZone.getTimeZone("UTC"));

                boolean requiresManualSelection = requirePickupTimeSelection();

                // Example: pickup at 12:00 and delivery at 12:35 give 2100 seconds, which
                // generateDeliveryOffset turns into "00:35:00". A parse failure is logged and
                // keeps "00:15:00".
                try {
                    Date deliveryDate = df.parse(deliveryTimeString);
                    Date estimateDate = df.parse(data.get("pickupTime").getAsString());

                    // offset is formatted from seconds
                    deliveryOffsetTime = generateDeliveryOffset((deliveryDate.getTime() - estimateDate.getTime()) / 1000L);
                }
                catch(Exception e) {
                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse pickup time with date format", e);
                }

                // When the store does not require the user to choose a time, the time field is
                // marked valid right away.
                if(!requiresManualSelection) {
                    updatePickupTimeField(true);
                }
            }
        }

        return deliveryOffsetTime;
    }

    /**
     * Method to format a string for a delivery order delivery time offset
     */
    private String generateDeliveryOffset(long timeDifference) {
        // Turns seconds into "hh:mm:ss". Example: 3725 seconds give 1 hour, 2 minutes and 5
        // seconds, so "01:02:05"; zero or negative gives "00:00:00".
        String deliveryTimeOffset;

        if(timeDifference > 0) {
            int hours = (int) timeDifference / 3600;
            int minutes = (int) (timeDifference / 60) % 60;
            int seconds = (int)timeDifference % 60;

            String hoursString, minutesString, secondsString;
            hoursString = String.format(Locale.getDefault(), "%02d", hours);
            minutesString = String.format(Locale.getDefault(), "%02d", minutes);
            secondsString = String.format(Locale.getDefault(), "%02d", seconds);

            deliveryTimeOffset = hoursString + ":" + minutesString + ":" + secondsString;
        }
        else {
            deliveryTimeOffset = "00:00:00";
        }

        return deliveryTimeOffset;
    }

    /**
     * Method to display ordering disabled error
     */
    private void showOrderingDisabledPrompt() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // The dialog cannot be dismissed without pressing OK.
        builder.setCancelable(false);
        builder.setTitle(R.string.checkoutNoOrderingTitle);
        builder.setMessage(R.string.checkoutNoOrderingMessage);

        // OK drops the active order and its saved id, announces the change, switches to the home
        // tab and closes checkout.
        builder.setPositiveButton(R.string.okayCaps, (dialog, which) -> {
            OrderManager.INSTANCE.setActiveOrder(null);
            OrderManager.INSTANCE.clearLastKnownOrderId();
            post(new ActiveOrderRetrievedEvent());
            post(new GoToHomeTabEvent(CheckoutActivity.this, 0));
            finish();
        });

        builder.show();
    }

    /**
     * Method to retrieve delivery time offset for an ASAP
     */
    private void getDeliveryASAPTime(Response response) {
        // Gets a delivery estimate for now plus the store lead time and hands the raw response to
        // the caller. Without a delivery address checkout closes; without a store, or when the
        // estimate fails, the delivery-unavailable dialog is shown.
        Store store = StoreManager.INSTANCE.getCurrentStore();
        Address address = CAFApplication.getInstance().getDeliveryAddress();

        if(address == null) {
            finish();
            post(new ErrorEvent(getString(R.string.errorGeneric), null));
            return;
        }

        // Uses the US locale so the UTC timestamp always has ASCII digits.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        if(store != null) {
            String leadPickupTime = "00:15:00";

            if(store.getLeadPickupTime().length() > 0) {
                leadPickupTime = store.getLeadPickupTime();
            }

            // Same seconds rule as initOrderDetails: "01:00:00" gives 3600 seconds, and one more
            // minute is added on top.
            String[] times = leadPickupTime.split(":");
            int seconds = 0;

            for(int i=0; i < times.length; i++) {
                double base = 60;
                double exponent = times.length - i - 1;

                int value = (int) (Math.pow(base, exponent) * Integer.parseInt(times[i]));
                seconds += value;
            }

            Calendar cal = Calendar.getInstance();

            cal.add(Calendar.MINUTE, 1);
            cal.add(Calendar.SECOND, seconds);

            String pickupTimeStamp = dateFormatter.format(cal.getTime());

            Location location = CAFUtility.getLocationFromAddress(this, address);
            StoreCoordinates storeCoordinates = new StoreCoordinates();

            if(location != null) {
                storeCoordinates.setLatitude(location.getLatitude());
                storeCoordinates.setLongitude(location.getLongitude());
            }

            // This constructor carries the item total and timestamp along with the store, address,
            // mode and coordinates.
            DeliveryData data = new DeliveryData(store.getStoreId(), address, CAFUtility.getOrderMode(), storeCoordinates, order.getOrderItemTotal(), pickupTimeStamp);
            data.setDeliveryProvider(CAFUtility.getDeliveryProviderType(AppSettingsManager.INSTANCE.getDeliveryServicesData()));

            showProgressDialog();
            OrderManager.INSTANCE.estimateDelivery(data, new Response() {
                @Override
                public void complete(Object data) {
                    hideProgressDialog();
                    if(response != null) {
                        response.complete(data);
                    }
                }

                @Override
                public void error(Throwable e) {
                    if(e instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }
                    // The caller's response is not called on failure; the dialog offers to go back
                    // to store selection.
                    showStoreSearchWarning();
                }
            });
        }
        else {
            showStoreSearchWarning();
        }
    }

    /**
     * Sets up the tip section: the custom amount field, the radio listener that turns a choice
     * into a dollar tip, the button labels, and the restored or default selection. The tip is
     * stored both in the tip field and in UserPaymentData.
     */
    private void initTip() {

        // do not show payment tip for shipping orders
        if (!isTippingEnabled() || pickupType == OrderData.PICKUP_TYPE.SHIPPING) {
            // Shipping orders and stores or merchants without tipping get no tip section at all.
            binding.tipFullContainer.setVisibility(View.GONE);
            return;
        }

        binding.tipFullContainer.setVisibility(View.VISIBLE);
        binding.tipContainer.setVisibility(View.VISIBLE);
        binding.tipHeader.setVisibility(View.VISIBLE);

        // The icon tint list gives the same black color whether the field is enabled or disabled.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled}, // enabled
                new int[]{-android.R.attr.state_enabled}, // disabled
        };

        int[] colors = new int[]{
                getResources().getColor(R.color.black, null),
                getResources().getColor(R.color.black, null)
        };

        ColorStateList radioButtonTintState = new ColorStateList(states, colors);

        // set other text field tip
        binding.otherValueText.setIcon(ContextCompat.getDrawable(this, R.drawable.wl_tip_icon),
                radioButtonTintState);
        // Watches the custom tip text, keeps it formatted as a dollar amount and applies the value
        // as the tip.
        binding.otherValueText.setTextWatcher(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The base for the tip percent is the item total, plus tax when the merchant
                // computes tips after tax.
                MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
                double orderSubtotal = order.getOrderItemTotal() +
                        (options.getCalculateTipAfterTax() ? order.getTax() : 0d);

                // The watcher detaches itself before calling setText below, so those edits do not
                // fire it again; it re-attaches at the end.
                binding.otherValueText.setTextWatcher(null);

                // convert user input currency format and replace as necessary
                if (s.length() > 0 && s.charAt(0) != '$') {
                    // Input without a leading '$' is rewritten with one after stripping characters
                    // such as commas, so "1,000" becomes "$1000"; a lone "$" is cleared.
                    SpannableString tipText = new SpannableString(String.format("$%s", s.toString()
                            .replaceAll("[^\\d^.]", ""))); // Strip all currency formatting
                    binding.otherValueText.setText(tipText.toString());
                    binding.otherValueText.setCursorPosition(tipText.length());
                } else if (s.length() > 1) {
                    binding.otherValueText.setText(s.toString());
                    binding.otherValueText.setCursorPosition(s.length());
                } else if (s.length() == 0 || s.toString().equals("$")) {
                    binding.otherValueText.setText("");
                }

                // Add tip value to totals and check total
                String enteredTip = binding.otherValueText.getText();
                try {
                    // Example: "$12.50" gives 12.5. The tip is rounded to cents half-up before
                    // going to the fragment. Text that is not a number is logged and the tip stays
                    // as it was.
                    double value = Double.parseDouble(enteredTip.replace("$", ""));

                    tip = value;
                    tip = new BigDecimal(tip).setScale(2, RoundingMode.HALF_UP).doubleValue();

                    OrderDetailsFragment fragment = (OrderDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.orderContainer);

                    if(fragment != null) {
                        fragment.setTip(tip);
                    }

                    checkOrderTotal();

                    UserPaymentData data = CAFApplication.getInstance().getUserPaymentData();
                    if(data == null) {
                        data = new UserPaymentData();
                        CAFApplication.getInstance().setUserPaymentData(data);
                    }

                    data.setTip(value);
                    // With a base of 50, a tip of 12.5 is stored as a percent of 0.25.
                    data.setTipPercent(value / orderSubtotal);
                }
                catch(NumberFormatException e) {
                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse to Double", e);
                }

                enableSubmit();
                binding.otherValueText.setTextWatcher(this);
            }
        });
        // Input is limited through MoneyInputFilter, with no limit on whole digits.
        binding.otherValueText.setInputFilters(new InputFilter[]{new MoneyInputFilter(Integer.MAX_VALUE, 2)});


        // Turns the checked tip button into a tip value and percent, or hands the custom option
        // over to onAddValueRadioButtonChanged.
        binding.tipRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {

            // Any real check restores the normal backgrounds after the red error shown by the
            // submit checks.
            if (checkedId > 0) {
                binding.tipHigh.setBackgroundResource(R.drawable.button_secondary_10dp_selected_full_selector);
                binding.tipMid.setBackgroundResource(R.drawable.button_secondary_10dp_selected_full_selector);
                binding.tipLow.setBackgroundResource(R.drawable.button_secondary_10dp_selected_full_selector);
                binding.otherValue.setBackgroundResource(R.drawable.button_secondary_10dp_selected_full_selector);
            }

            // The custom option takes over from here, and leaving it hides its field and keyboard.
            if (checkedId == R.id.otherValue) {
                CompoundButton checkedRadioButton = group.findViewById(R.id.otherValue);
                onAddValueRadioButtonChanged(checkedRadioButton, checkedRadioButton.isChecked());
                return;
            } else {
                CompoundButton checkedRadioButton = group.findViewById(R.id.otherValue);
                onAddValueRadioButtonChanged(checkedRadioButton, false);
            }

            MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
            double orderSubtotal = order.getOrderItemTotal() + (options.getCalculateTipAfterTax() ? order.getTax() : 0d);

            double tipValue = 0, tipPercent = 0;

            if (checkedId > 0) {
                int id = checkedId;
                RadioButton radioButton = group.findViewById(id);
                // Each button's tag holds the TipOption set by updateTips.
                TipOption tipOption =  (TipOption) radioButton.getTag();
                if (tipOption != null) {
                    // if percent is greater than 0 then assign percent value to tip
                    if (tipOption.getTipValue() > 0) {
                        // Percent options: 20 percent of a 37.80 base gives 7.56 after half-up
                        // rounding.
                        tipPercent = tipOption.getTipValue() / 100;
                        tipValue = new BigDecimal(orderSubtotal * tipPercent).setScale(2, RoundingMode.HALF_UP).doubleValue();
                    } else {
                        // Dollar options store their amount and a percent of -1, which marks the
                        // tip as a fixed amount when initTip restores it.
                        tipValue = tipOption.getDollarAmount();
                        tipPercent = -1;
                    }
                }
            } else {
                // A cleared group (-1) means no tip.
                tipValue = 0;
                tipPercent = 0;
            }

            UserPaymentData data = CAFApplication.getInstance().getUserPaymentData();
            if (data == null) {
                data = new UserPaymentData();
                CAFApplication.getInstance().setUserPaymentData(data);
            }

            data.setTip(tipValue);
            data.setTipPercent(tipPercent);

            tip = tipValue;
            tip = new BigDecimal(tip).setScale(2, RoundingMode.HALF_UP).doubleValue();

            OrderDetailsFragment fragment = (OrderDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.orderContainer);
            if(fragment != null) {
                fragment.setTip(tip);
            }

            checkOrderTotal();

        });

        // Options come from the store, then the merchant; more than two are needed to fill the
        // three buttons.
        List<TipOption> tippingOptions  = getTippingOptions();
        if (tippingOptions == null) {
            tippingOptions = new ArrayList<>();
        }

        // Show user tipping options
        if (tippingOptions.size() > 2) {

            // Only the first three options are used; any further options are ignored.
            TipOption tipOption = tippingOptions.get(0);

                updateTips(R.string.paymentSelectPaymentTipText, binding.tipLow, tipOption);

            tipOption = tippingOptions.get(1);

                updateTips(R.string.paymentSelectPaymentTipText, binding.tipMid, tipOption);

            tipOption = tippingOptions.get(2);

                updateTips(R.string.paymentSelectPaymentTipText, binding.tipHigh, tipOption);

        } else {

            // just use 15%, 20%, and 25%
            TipOption option = new TipOption();
            option.setTipValue(15.0);
                updateTips(R.string.paymentSelectPaymentTipText, binding.tipLow, option);

            option = new TipOption();
            option.setTipValue(20.0);
                updateTips(R.string.paymentSelectPaymentTipText, binding.tipMid, option);

            option = new TipOption();
            option.setTipValue(25.0);
                updateTips(R.string.paymentSelectPaymentTipText, binding.tipHigh, option);
        }

        // A checkedId of 0 means no button should be checked.
        int checkedId = 0;

        UserPaymentData data = CAFApplication.getInstance().getUserPaymentData();

        // set the tip based on user data
        if (data != null && data.getTip() >= 0) {

            // Restoring a saved tip needs the same base as the listener so percents compare
            // equally.
            MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
            double orderSubtotal = order.getOrderItemTotal() + (options.getCalculateTipAfterTax() ? order.getTax() : 0d);

            double tip = data.getTip();
            // A positive saved percent is matched exactly against the option percents divided by
            // 100; a stored 0.2 checks the 20 percent button. Any other percent selects the custom
            // field with the dollar amount filled in.
            if (data.getTipPercent() > 0) {

                // data contains a percent
                double tipPercent = data.getTipPercent() != 0 ? data.getTipPercent() : truncateTo((tip / orderSubtotal), 2);

                if(tippingOptions.size() > 2) {
                    if (tipPercent == tippingOptions.get(0).getTipValue() / 100) {
                        checkedId = R.id.tipLow;
                    } else if (tipPercent == tippingOptions.get(1).getTipValue() / 100) {
                        checkedId = R.id.tipMid;
                    } else if (tipPercent == tippingOptions.get(2).getTipValue() / 100) {
                        checkedId = R.id.tipHigh;
                    } else {
                        // set checkedId to other
                        checkedId = R.id.otherValue;
                        binding.otherValueText.setText(String.format(Locale.getDefault(),"$%.2f", tip));
                    }
                }
                else {
                    if (tipPercent == 15.0 / 100) {
                        checkedId = R.id.tipLow;
                    } else if (tipPercent == 20.0 / 100) {
                        checkedId = R.id.tipMid;
                    } else if (tipPercent == 25.0 / 100) {
                        checkedId = R.id.tipHigh;
                    } else {
                        // set checkedId to other
                        checkedId = R.id.otherValue;
                        binding.otherValueText.setText(String.format(Locale.getDefault(),"$%.2f", tip));
                    }
                }

            } else {

                // tip is a dollar amount
                if (tippingOptions.size() > 2 && tippingOptions.get(0).getTipValue() == 0) {
                    // Dollar tips are matched only when the first configured option is a dollar
                    // option, with a percent value of 0; otherwise no button is checked.
                    if (tip == tippingOptions.get(0).getDollarAmount()) {
                        checkedId = R.id.tipLow;
                    } else if (tip == tippingOptions.get(1).getDollarAmount()) {
                        checkedId = R.id.tipMid;
                    } else if (tip == tippingOptions.get(2).getDollarAmount()) {
                        checkedId = R.id.tipHigh;
                    } else {
                        // set checkedId to other
                        checkedId = R.id.otherValue;
                        binding.otherValueText.setText(String.format(Locale.getDefault(),"$%.2f", tip));
                    }
                }
            }

            // Clearing first makes the check below fire the listener, which writes the restored
            // tip back.
            binding.tipRadioGroup.clearCheck();

            if (checkedId != 0) {
                binding.tipRadioGroup.check(checkedId);
            }

        }
        else {
            binding.tipRadioGroup.clearCheck();

            // With no saved tip, the option flagged as default is pre-checked unless the settings
            // require an explicit tip choice.
            if(!isRequireTipSelect() && tippingOptions.size() > 2) {
                if (tippingOptions.get(0).getDefaultTip()) {
                    binding.tipRadioGroup.check(R.id.tipLow);
                } else if (tippingOptions.get(1).getDefaultTip()) {
                    binding.tipRadioGroup.check(R.id.tipMid);
                } else if (tippingOptions.get(2).getDefaultTip()) {
                    binding.tipRadioGroup.check(R.id.tipHigh);
                } else {
                    binding.tipRadioGroup.clearCheck();
                }
            }
        }
    }

    private boolean isRequireTipSelect() {
        AppSettings settings = AppSettingsManager.INSTANCE.getAppSettings();

        // True only when the app setting "require-tip-selection" equals "true" ignoring case; a
        // missing setting means no tip is required.
        String isRequireTip = settings != null && settings.getResourceFromKey("require-tip-selection") != null ? settings.getResourceFromKey("require-tip-selection") : "";

        return isRequireTip.equalsIgnoreCase("true");
    }

    /**
     * Cuts toward zero to the given decimal places: 0.1789 with 2 places gives 17, then 0.17.
     */
    private double truncateTo(double unroundedNumber, int decimalPlace) {
        int truncatedNumberInt = (int) (unroundedNumber * (Math.pow(10, decimalPlace)));
        double truncatedNumber = (double) (truncatedNumberInt) / (Math.pow(10, decimalPlace));
        return truncatedNumber;
    }

    private List<TipOption> getTippingOptions() {
        // Store options win; merchant options are used when the store has none for this order type
        // or when no store is set.
        Store store = StoreManager.INSTANCE.getCurrentStore();
        List<TipOption> tippingOptions;
        if (store != null) {
            tippingOptions = getTippingOptions(store.getTippingOptions());
            if (tippingOptions != null && !tippingOptions.isEmpty()) {
                return tippingOptions;
            }
            //Check for global if store has no tip options or the store has no options for this type of order
            if (AppSettingsManager.INSTANCE.getMerchantOptions() != null) {
                tippingOptions = getTippingOptions(AppSettingsManager.INSTANCE.getMerchantOptions()
                        .getTipOptionsList());
                if (tippingOptions != null && !tippingOptions.isEmpty()) {
                    return tippingOptions;
                }
            }
        } else {
            //Check for global if no store is available
            if (AppSettingsManager.INSTANCE.getMerchantOptions() != null) {
                tippingOptions = getTippingOptions(AppSettingsManager.INSTANCE.getMerchantOptions()
                        .getTipOptionsList());
                if (tippingOptions != null && !tippingOptions.isEmpty()) {
                    return tippingOptions;
                }
            }
        }
        // Null means no configured options, and initTip falls back to 15, 20 and 25 percent.
        return null;
    }

    /**
     * Keeps "OrderAhead" options, or "Default" ones when there are no order-ahead options; other
     * types are dropped. Example: Default 10, OrderAhead 15 and OrderAhead 20 give 15 and 20.
     */
    private List<TipOption> getTippingOptions(List<TipOption> tipOptions) {
        if (tipOptions == null) {
            return null;
        }
        List<TipOption> tippingOptions = new ArrayList<>();
        List<TipOption> defaultTippingOptions = new ArrayList<>();
        for (TipOption option : tipOptions) {
            if (option.getTippingOptionType() != null) {
                if (option.getTippingOptionType().equalsIgnoreCase("OrderAhead")) {
                    tippingOptions.add(option);
                } else if (option.getTippingOptionType().equalsIgnoreCase("Default")) {
                    defaultTippingOptions.add(option);
                }
            }
        }
        if (tippingOptions.isEmpty()) {
            tippingOptions = defaultTippingOptions;
        }
        return tippingOptions;
    }

    /**
     * Labels a tip button and stores its option in the tag for the radio listener.
     */
    private void updateTips(int format, TextView tipOption, TipOption option) {
        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        double orderItemTotal;
        orderItemTotal = order.getOrderItemTotal();
        // Same base as the listener: items, plus tax when tips are computed after tax.
        if (merchantOptions.getCalculateTipAfterTax()) {
            orderItemTotal += order.getTax();
        }
        if (option.getTipValue() > 0) {
            // A 20 percent option on a 37.80 base shows 20 and 7.56 in the label.
            double tip = (option.getTipValue() / 100) * orderItemTotal;
            double tipValue = new BigDecimal(tip).setScale(2, RoundingMode.HALF_UP).doubleValue();

            String tipButtonLabel = String.format(Locale.getDefault(), getString(format), (int) option.getTipValue(), tipValue); //$NON-NLS-1$
            Spannable span = Spannable.Factory.getInstance().newSpannable(tipButtonLabel);
            // The price part is everything from the first '$' and is drawn at 67 percent size, so
            // the format string must contain '$'.
            String priceString = tipButtonLabel.substring(tipButtonLabel.indexOf('$'));
            CAFUtility.setSpannable(tipOption, span, new RelativeSizeSpan(0.67f), priceString);
        } else {
            // Dollar options show only the amount, through the shared price format.
            tipOption.setText(String.format(Locale.getDefault(), getString(R.string.priceFormatString),
                    option.getDollarAmount()));
        }
        tipOption.setTag(option);
    }

    /**
     * Shows or hides the custom tip field. When shown it applies any amount already typed, or sets
     * a zero tip; either way enableSubmit runs at the end.
     */
    public void onAddValueRadioButtonChanged(CompoundButton radioButton, boolean checked) {
        if (checked) {
            binding.customTipContainer.setVisibility(View.VISIBLE);
            binding.otherValueText.requestFocus();

            // The soft keyboard is opened for the field that just took focus.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }

            MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
            double orderItemTotal = order.getOrderItemTotal();
            if (merchantOptions.getCalculateTipAfterTax()) {
                orderItemTotal += order.getTax();
            }
            // Typed text other than a bare "$" is applied immediately, so switching back to the
            // custom option restores the earlier custom amount.
            if (binding.otherValueText.getText().length() != 0 && !binding.otherValueText.getText().equals("$")) {
                String tipText = binding.otherValueText.getText();
                try {
                    String tip = tipText.replace("$", "");
                    double parsedTip = Double.parseDouble(tip);

                    UserPaymentData userPaymentData = CAFApplication.getInstance().getUserPaymentData();
                    if (userPaymentData == null) {
                        userPaymentData = new UserPaymentData();
                        CAFApplication.getInstance().setUserPaymentData(userPaymentData);
                    }
                    userPaymentData.setTip(parsedTip);
                    // The percent is the amount over the base, for example 5 over 25 gives 0.2.
                    userPaymentData.setTipPercent(parsedTip / orderItemTotal);
                    this.tip = parsedTip;
                    this.tip = new BigDecimal(this.tip).setScale(2, RoundingMode.HALF_UP).doubleValue();
                    OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) getSupportFragmentManager()
                            .findFragmentById(R.id.orderContainer);
                    if (orderDetailsFragment != null) {
                        orderDetailsFragment.setTip(this.tip);
                    }
                    checkOrderTotal();
                } catch (NumberFormatException ex) {
                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse to double", ex);
                }
            } else {
                UserPaymentData userPaymentData = CAFApplication.getInstance().getUserPaymentData();
                if (userPaymentData == null) {
                    userPaymentData = new UserPaymentData();
                    CAFApplication.getInstance().setUserPaymentData(userPaymentData);
                }
                // An empty field means a zero tip, set on the order as well as in the field and
                // the payment data.
                userPaymentData.setTip(0.0);
                userPaymentData.setTipPercent(0);
                tip = 0;
                order.setTip(0.0);
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.orderContainer);
                if (orderDetailsFragment != null) {
                    orderDetailsFragment.setTip(tip);
                }
                checkOrderTotal();
            }
        } else {
            // Leaving the custom option hides its field and the keyboard.
            binding.customTipContainer.setVisibility(View.GONE);
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(binding.otherValueText.getWindowToken(), 0);
            }

        }
        enableSubmit();
    }

    /**
     * Recomputes orderTotal and adjusts the submit buttons. Example: order total 30, fee 4.99,
     * service charge unknown so the order's 1.00 is used, tip 6 gives 41.99.
     */
    private void checkOrderTotal() {
        double total = order.getTotal();
        total += (deliveryFee >= 0) ? deliveryFee : 0;
        total += (deliveryServiceCharge >= 0) ? deliveryServiceCharge : order.getServiceCharge();
        total += tip;
        orderTotal = total;
        // A positive total shows Google Pay when it is enabled, and the order button text comes
        // from content metadata when present.
        if (total > 0) {
            if (isGooglePayEnabled) {
                binding.googlePayButton.setVisibility(View.VISIBLE);
                if (!isCreditCardsEnabled && !isGiftCardsEnabled) {
                    binding.orderButton.setVisibility(View.GONE);
                }
            }
            if(content != null) {
                MetaData metaData = content.getMetaData();
                if(metaData != null) {
                    binding.orderButton.setText(metaData.getButtonCta());
                } else {
                    binding.orderButton.setText(R.string.checkoutSubmitButton);
                }
            } else {
                binding.orderButton.setText(R.string.checkoutSubmitButton);
            }
        } else {
            // A zero or negative total needs no payment, so only the order button shows, with its
            // no-price text.
            binding.googlePayButton.setVisibility(View.GONE);
            binding.orderButton.setVisibility(View.VISIBLE);
            binding.orderButton.setText(R.string.checkoutSubmitButtonNoPrice);
        }
    }


    /**
     * Local fallback for the pickup time, from the store schedule and offsets, used when the
     * pickup time lookup fails. currentTime is the reference moment; defaultTime adds the lead
     * time; showTime is handed on to updatePickupDate.
     */
    private void calculatePickupTime(Date currentTime, boolean defaultTime, boolean showTime) {
        int leadTimeOffset = 0;
        Store store = StoreManager.INSTANCE.getCurrentStore();
        // Reads the current store without a null check.
        String leadTime = (store.getLeadPickupTime().length() > 0) ? store.getLeadPickupTime() : "00:15:00";
        String[] leadTimeParts = leadTime.split(":");
        // Lead seconds are added only for a default time, using the same 60-power rule: "00:15:00"
        // gives 900.
        if (defaultTime) {
            for (int i = 0; i < leadTimeParts.length; i++) {
                leadTimeOffset += (Integer.parseInt(leadTimeParts[i]) * Math.pow(60, leadTimeParts.length - i - 1));
            }
        }

        // Pickup starts this long after opening (15 minutes by default) and ends this long before
        // closing (30 minutes by default).
        String openTimeOffset = store.getOpenPickupTimeOffset();
        int openTimeOffsetSeconds = 0;
        if (openTimeOffset == null || openTimeOffset.isEmpty()) {
            openTimeOffset = "00:15:00";
        }
        String[] openTimeOffsetParts = openTimeOffset.split(":");
        for (int i = 0; i < openTimeOffsetParts.length; i++) {
            openTimeOffsetSeconds += (Integer.parseInt(openTimeOffsetParts[i]) *
                    Math.pow(60, openTimeOffsetParts.length - i - 1));
        }
        String closeTimeOffset = store.getClosePickupTimeOffset();
        int closeTimeOffsetSeconds = 0;
        if (closeTimeOffset == null || closeTimeOffset.isEmpty()) {
            closeTimeOffset = "00:30:00";
        }
        String[] closeTimeOffsetParts = closeTimeOffset.split(":");
        for (int i = 0; i < closeTimeOffsetParts.length; i++) {
            closeTimeOffsetSeconds += (Integer.parseInt(closeTimeOffsetParts[i]) *
                    Math.pow(60, closeTimeOffsetParts.length - i - 1));
        }

        // Date.getDay counts Sunday as 0, so days are numbered 1 to 7 to match getDaySchedule.
        int currentDayNumber = currentTime.getDay() + 1;
        int dayOffset = 0;
        StoreDailySchedule schedule = store.getSchedule().getDaySchedule(currentDayNumber);
        // Walks forward to the next day with an opening time, wrapping from day 7 to day 1, for at
        // most eight steps.
        while (schedule.getOpenTime() == null && dayOffset < 8) {
            currentDayNumber++;
            dayOffset++;
            if (currentDayNumber >= 8) {
                currentDayNumber = 1;
            }
            schedule = store.getSchedule().getDaySchedule(currentDayNumber);
        }
        String openTimeWithSeconds;
        String closeTimeWithSeconds;
        // With no opening time found, 10:00 to 22:00 is used.
        if (schedule.getOpenTime() == null || schedule.getOpenTime().isEmpty()) {
            //Default to sane values 10am - 10pm
            openTimeWithSeconds = "10:00:00";
            closeTimeWithSeconds = "22:00:00";
        } else {
            openTimeWithSeconds = schedule.getOpenTime();
            closeTimeWithSeconds = schedule.getCloseTime();
        }

        // Opening and closing times are read in the store time zone, then moved onto currentTime's
        // date.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        if (StoreManager.INSTANCE.getCurrentStore() != null) {
            dateFormat.setTimeZone(TimeZone.getTimeZone(StoreManager.INSTANCE.getCurrentStore().getTimezone()));
        }
        Date openDate;
        Date closeDate;
        try {
            openDate = dateFormat.parse(openTimeWithSeconds);
            openDate.setYear(currentTime.getYear());
            openDate.setMonth(currentTime.getMonth());
            openDate.setDate(currentTime.getDate());

            // Opening time is shifted by the days skipped, the opening offset and, for delivery,
            // the delivery offset. Example: open 08:00 with a 15 minute offset gives 08:15; a
            // 00:30:00 delivery offset moves it to 08:45.
            if (deliveryOffset != null) {
                try {
                    String[] deliveryParts = deliveryOffset.split(":");
                    // A malformed offset is logged and the time is used without it.
                    int deliverySeconds = (Integer.parseInt(deliveryParts[0]) * (60 * 60)) + (Integer.parseInt(deliveryParts[1]) * (60)) + Integer.parseInt(deliveryParts[2]);
                    openDate.setTime(openDate.getTime() + (dayOffset * 24 * 60 * 60 * 1000L) + (openTimeOffsetSeconds * 1000) + (deliverySeconds * 1000L));
                } catch (Exception ex) {
                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to generate delivery offset", ex);
                    openDate.setTime(openDate.getTime() + (dayOffset * 24 * 60 * 60 * 1000L) + (openTimeOffsetSeconds * 1000));
                }
            } else {
                openDate.setTime(openDate.getTime() + (dayOffset * 24 * 60 * 60 * 1000L) + (openTimeOffsetSeconds * 1000));
            }

            closeDate = dateFormat.parse(closeTimeWithSeconds);
            closeDate.setYear(currentTime.getYear());
            closeDate.setMonth(currentTime.getMonth());
            closeDate.setDate(currentTime.getDate());
            // Closing time minus its offset: 21:00 with 30 minutes gives 20:30. A close before the
            // open moves to the next day, which also covers stores open 24 hours.
            closeDate.setTime(closeDate.getTime() + (dayOffset * 24 * 60 * 60 * 1000L) - (closeTimeOffsetSeconds * 1000));
            if (closeDate.before(openDate)) {
                // This includes the case of a store with open 24 hours.
                Calendar c = Calendar.getInstance();
                c.setTime(closeDate);
                c.add(Calendar.DATE, 1);
                closeDate = c.getTime();
            }
            // Choice order: the order's forced date, then the user's saved date, then a time
            // computed from the schedule.
            if (forceTimeToOrder && order.getPickupDate() != null) {
                pickupDate = order.getPickupDate();
                isAsap = asapPickupDate.equals(pickupDate);
                // In ASAP-only mode a forced time that is not the earliest one is replaced by the
                // earliest.
                AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
                if (appSettings != null && appSettings.getResourceFromKey("asap-pickup-only") != null &&
                        appSettings.getResourceFromKey("asap-pickup-only").equals("true") && !isAsap) {
                    pickupDate = asapPickupDate;
                }
                updatePickupDate(pickupDate, showTime);
            } else if (CAFApplication.getInstance().getUserPaymentData() != null &&
                    CAFApplication.getInstance().getUserPaymentData().getPickupDate() != null){
                // A saved user date is used as it is, without checking the schedule.
                updatePickupDate(CAFApplication.getInstance().getUserPaymentData().getPickupDate(), showTime);
            } else {
                Date pickupTime = new Date();
                // Before opening, pickup is the opening time.
                if (openDate.after(currentTime)) {
                    pickupTime.setTime(openDate.getTime());
                } else if (closeDate.before(currentTime)) {
                    // After closing, the search starts from the next day, again skipping days
                    // without an opening time.
                    currentDayNumber++;
                    if (currentDayNumber >= 8) {
                        currentDayNumber = 1;
                    }
                    dayOffset = 1;
                    schedule = store.getSchedule().getDaySchedule(currentDayNumber);
                    while (schedule.getOpenTime() == null && dayOffset < 8) {
                        currentDayNumber++;
                        dayOffset++;
                        if (currentDayNumber >= 8) {
                            currentDayNumber = 1;
                        }
                        schedule = store.getSchedule().getDaySchedule(currentDayNumber);
                    }
                    if (schedule.getOpenTime() != null) {
                        openDate = dateFormat.parse(schedule.getOpenTime());
                        openDate.setYear(currentTime.getYear());
                        openDate.setMonth(currentTime.getMonth());
                        openDate.setDate(currentTime.getDate());
                        openDate.setTime(openDate.getTime() + (dayOffset * 24 * 60 * 60 * 1000L) + (openTimeOffsetSeconds * 1000));
                        pickupTime.setTime(openDate.getTime());
                    }
                } else {
                    // While the store is open, pickup is now plus the lead time.
                    pickupTime.setTime(currentTime.getTime() + (leadTimeOffset * 1000));
                }
                updatePickupDate(pickupTime, showTime);
            }
        } catch (ParseException ex) {
            // A schedule time that cannot be parsed is logged and no date is set.
            CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse date format", ex);
        }
    }

    /**
     * Makes date the pickup time: saves it on the activity and in UserPaymentData, rewrites the
     * header, and draws the time row. showTime false shows the placeholder text, which
     * isPickupTimeFieldValid treats as no time chosen yet. Ends with enableSubmit.
     */
    private void updatePickupDate(Date date, boolean showTime) {
        pickupDate = date;
        UserPaymentData userPaymentData = CAFApplication.getInstance().getUserPaymentData();
        if (userPaymentData == null) {
            userPaymentData = new UserPaymentData();
            CAFApplication.getInstance().setUserPaymentData(userPaymentData);
        }
        userPaymentData.setPickupDate(date);
        // The header is refreshed with the same date so both places agree.
        initPickupTypeHeader(pickupType, showTime);
        StringBuilder time = new StringBuilder("");
        StringBuilder autoDate = new StringBuilder("");

        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        // All labels use the store time zone.
        TimeZone storeTimezone = TimeZone.getTimeZone(StoreManager.INSTANCE.getCurrentStore().getTimezone());

        boolean asapOnly = false;

        if (appSettings != null && appSettings.getResourceFromKey("asap-pickup-only") != null &&
                appSettings.getResourceFromKey("asap-pickup-only").equals("true")) {
            asapOnly = true;
        }

        // ASAP-only mode uses "h:mmaa" with lower-case am and pm, such as 5:30pm, and always shows
        // the time.
        if(asapOnly) {
            if (DateUtils.isToday(date.getTime())) {
                autoDate.append(getString(R.string.paymentSelectPickupTimeToday));
            } else {
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, MMM dd", Locale.getDefault()); //$NON-NLS-1$
                dateFormat.setTimeZone(storeTimezone);
                autoDate.append(dateFormat.format(date));
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat("h:mmaa", Locale.getDefault()); //$NON-NLS-1$
            DateFormatSymbols dateSymbols = new DateFormatSymbols(Locale.getDefault());
            dateSymbols.setAmPmStrings(new String[]{"am", "pm"});
            dateFormat.setDateFormatSymbols(dateSymbols);
            dateFormat.setTimeZone(storeTimezone);

            // The ASAP wording wraps the time unless the merchant hides that label.
            MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
            if (merchantOptions != null && !(merchantOptions.getHideAsapPickupTimeLabel())) {
                time.append(String.format(getString(R.string.paymentSelectPickupTimeASAP), dateFormat.format(date)));
            } else {
                time.append(dateFormat.format(date));
            }
            showTime = true;
        } else {

            // Otherwise the day is "Today" or a short date such as a weekday with month and day,
            // and the time has a space before am or pm, such as 5:30 pm.
            if (DateUtils.isToday(date.getTime())) {
                autoDate.append(getString(R.string.paymentSelectPickupTimeToday));
            } else {
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, MMM dd", Locale.getDefault()); //$NON-NLS-1$
                dateFormat.setTimeZone(storeTimezone);
                autoDate.append(dateFormat.format(date));
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat("h:mm aa", Locale.getDefault()); //$NON-NLS-1$
            DateFormatSymbols dateSymbols = new DateFormatSymbols(Locale.getDefault());
            dateSymbols.setAmPmStrings(new String[]{"am", "pm"});
            dateFormat.setDateFormatSymbols(dateSymbols);
            dateFormat.setTimeZone(storeTimezone);

            // The ASAP wording is only used when the chosen time is the earliest one.
            if (isAsap) {
                MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
                if (merchantOptions != null && !(merchantOptions.getHideAsapPickupTimeLabel())) {
                    time.append(String.format(getString(R.string.paymentSelectPickupTimeASAP), dateFormat.format(date)));
                } else {
                    time.append(dateFormat.format(date));
                }
            } else {
                time.append(dateFormat.format(date));
            }
        }

        binding.pickupTimeIcon.setVisibility(View.GONE);
        // The day and the time are made bold inside the "at" label.
        if (showTime) {
            if(!asapOnly) {
                String label = String.format(Locale.getDefault(), getString(R.string.checkoutPickupTypeAtFormat), autoDate, time); //$NON-NLS-1$
                Typeface openSansBold = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Bold.ttf"); //$NON-NLS-1$
                Spannable span = Spannable.Factory.getInstance().newSpannable(label);
                CAFUtility.setSpannable(binding.pickupTimeText, span, new TypefaceSpan(openSansBold),
                        autoDate.toString());
                CAFUtility.setSpannable(binding.pickupTimeText, span, new TypefaceSpan(openSansBold),
                        time.toString());

                binding.editTimeIcon.setVisibility(View.VISIBLE);
                binding.pickupTimeBox.setBackgroundResource(R.drawable.button_secondary_10dp);
            } else {
                // ASAP-only mode wraps the lower-cased label in its own sentence, shows a clock
                // icon and hides the edit icon, since the time cannot change.
                String label = String.format(Locale.getDefault(), getString(R.string.checkoutPickupTypeAtFormat), autoDate, time); //$NON-NLS-1$
                String display = String.format(Locale.getDefault(), getString(R.string.checkoutPickupTimeAsapOnly), label.toLowerCase());
                Typeface openSansBold = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Bold.ttf"); //$NON-NLS-1$
                Spannable span = Spannable.Factory.getInstance().newSpannable(display);
                CAFUtility.setSpannable(binding.pickupTimeText, span, new TypefaceSpan(openSansBold),
                        label); //$NON-NLS-1$
                binding.pickupTimeIcon.setVisibility(View.VISIBLE);
                binding.editTimeIcon.setVisibility(View.GONE);
                binding.pickupTimeBox.setBackgroundResource(R.drawable.button_secondary_10dp_selected);
            }
        } else {
            // The placeholder text is what isPickupTimeFieldValid compares against.
            binding.pickupTimeText.setText(R.string.checkoutPickupTimeDefault);
            binding.pickupTimeBox.setBackgroundResource(R.drawable.button_secondary_10dp_selected);
        }
        enableSubmit();
    }

    /**
     * Scrolls the checkout scroller to the view's top edge as reported within its parent.
     */
    private void scrollToView(View view) {
        Rect rect = new Rect();
        view.getHitRect(rect);
        binding.checkoutScroller.smoothScrollTo(0, rect.top);
    }

    public void onPickupTimeContainerClick() {
        // Picking a time is not offered in ASAP-only mode.
        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        if (appSettings == null || appSettings.getResourceFromKey("asap-pickup-only") == null ||
                !appSettings.getResourceFromKey("asap-pickup-only").equals("true")) {
            // The picker starts at the current pickup time and knows the delivery offset.
            TimePickerDialog dialog = new TimePickerDialog(pickupDate, deliveryOffset);
            dialog.setListener(date -> {
                if (date == null) {
                    // No time chosen.
                    dialog.dismiss();
                    return;
                }
                Calendar currentTime = Calendar.getInstance();
                // A time already in the past shows an error banner and leaves the picker open.
                if (currentTime.getTime().after(date)) {
                    showErrorBanner(getString(R.string.errorInvalidPickupTime));
                } else {
                    // Choosing exactly the earliest time counts as ASAP; any other time does not.
                    isAsap = (date.getTime() == asapPickupDate.getTime());
                    updatePickupDate(date, true);
                    updatePickupTimeField(true);
                    dialog.dismiss();
                }
            });
            // The picker is added only while the activity is alive.
            if (!dialog.isAdded() && !isDestroyed()) {
                getSupportFragmentManager().beginTransaction()
                        .add(dialog, "")
                        .commitNowAllowingStateLoss();
            }
        }
    }

    /**
     * Re-reads the user after a verification text was shown, so the text can disappear once the
     * account is verified. Nothing happens when neither text is visible.
     */
    private void updateVerificationStatus() {
        if (binding.verificationText.getVisibility() == View.VISIBLE || binding.unlockedRewardsVerificationText.getVisibility() == View.VISIBLE) {
            UserManager.INSTANCE.retrieveUserData(new Response() {
                @Override
                public void complete(Object data) {
                    // When no message is needed both texts hide; otherwise only the main
                    // verification text is refreshed.
                    if (!CAFUtility.showVerificationMessage()) {
                        binding.unlockedRewardsVerificationText.setVisibility(View.GONE);
                        binding.verificationText.setVisibility(View.GONE);
                    } else {
                        updateVerificationMessage(binding.verificationText);
                    }
                }

                @Override
                public void error(Throwable t) {

                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged-in users get a verification check and freshly fetched offers each time the screen
        // resumes.
        if (OauthManager.INSTANCE.isLoggedIn()) {

            updateVerificationStatus();

            OfferManager.INSTANCE.retrieveOffers(StoreManager.INSTANCE.getCurrentStore(), false,
                    new Response() {
                        @Override
                        public void complete(Object data) {
                            // Offers are redrawn on success and on failure, so the list shows
                            // whatever OfferManager holds either way.
                            post(new OffersRetrievedEvent());
                            showOffers();
                        }

                        @Override
                        public void error(Throwable t) {
                            post(new OffersRetrievedEvent());
                            showOffers();
                        }
                    });
        }
    }

    /**
     * An emptied order asks whether to clear it rather than clearing at once.
     */
    @Subscribe
    public void onEmptyOrderEvent(final EmptyOrderEvent event) {
        onCancelClick();
    }

    /**
     * Reloads the screen from the active order after any change. An order with no items is
     * cleared; otherwise totals, tips, offers, rewards, min/max and, when needed, the delivery fee
     * and pickup time are refreshed.
     */
    @Override
    @Subscribe
    public void onActiveOrderRetrievedEvent(final ActiveOrderRetrievedEvent event) {
        // clearOrder posts this event again with no active order, and this check stops that second
        // call from doing anything.
        if (OrderManager.INSTANCE.getActiveOrder() != null) {
            order = OrderManager.INSTANCE.getActiveOrder();
            if (order.getItems() == null || order.getItems().isEmpty()) {
                clearOrder();
            } else {
                OrderDetailsFragment checkoutOrderDetailsFragment = (OrderDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.orderContainer);
                if (checkoutOrderDetailsFragment != null) {
                    checkoutOrderDetailsFragment.refresh(OrderManager.INSTANCE.getActiveOrder());

                    // Delivery charges are re-estimated only when the fragment exists, since the
                    // new values are pushed into it.
                    if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DELIVERY ||
                            CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.CATERING_DELIVERY) {
                        refreshDeliveryData();
                    }
                }
                // Tips are rebuilt because percent options depend on the new item total.
                initTip();
                checkOrderTotal();
                showOffers();
                updateUnlockedRewards();
                // Updates to an order that is not yet fulfilled re-fetch the pickup time; the time
                // keeps showing when the label has text.
                if (event.isUpdate() && order.getStatus() != null && !order.getStatus().equalsIgnoreCase("Fulfilled")) {
                    getPickupTime(deliveryOffset, false, !(binding.pickupTimeText.getText() == null || binding.pickupTimeText.getText().length() <= 0));
                }
                handleOrderMinMax();

                // Tip section visibility is set again because initTip may have hidden it.
                if (isTippingEnabled() && pickupType != OrderData.PICKUP_TYPE.SHIPPING) {
                    binding.tipFullContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.tipFullContainer.setVisibility(View.GONE);
                }

            }
        }
    }

    @Subscribe
    public void onAppForegroundEvent(AppForegroundedEvent appForegroundedEvent) {
        updateVerificationStatus();
    }

    /**
     * Forgets the order and payment data, announces it, and returns to the menu. The order field
     * still holds the old object, which onToMenuClick reads.
     */
    private void clearOrder() {
        OrderManager.INSTANCE.clearLastKnownOrderId();
        OrderManager.INSTANCE.setActiveOrder(null);
        CAFApplication.getInstance().setUserPaymentData(null);
        post(new ActiveOrderRetrievedEvent());
        onToMenuClick(true);
    }

    /**
     * Asks before clearing; confirming runs clearOrder and canceling just closes the dialog.
     */
    public void onCancelClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.checkoutWarningClearOrder);
        builder.setPositiveButton(R.string.checkoutClearConfirm, (dialog, which) -> clearOrder());
        builder.setNegativeButton(R.string.checkoutClearCancel, (dialog, which) -> dialog.cancel());

        builder.show();
    }

    /**
     * Ignored while the payment selection screen is open.
     */
    public void onCloseClick() {
        if (!isOpeningCC) {
            finish();
        }
    }

    /**
     * Creates the Google Pay client and, when AndroidPayManager supplies a readiness request,
     * sends it to Google Pay.
     */
    private void enableAndroidPay() {
        paymentsClient = AndroidPayManager.createPaymentsClient(this);
        Optional<JSONObject> isReadyToPayJson = AndroidPayManager.getIsReadyToPayRequest();
        if (isReadyToPayJson.isPresent()) {
            IsReadyToPayRequest request =
                    IsReadyToPayRequest.fromJson(isReadyToPayJson.get().toString());
            if (request != null) {
                // The call to isReadyToPay is asynchronous and returns a Task. We need to provide an
                // OnCompleteListener to be triggered when the result of the call is known.
                paymentsClient.isReadyToPay(request)
                        .addOnCompleteListener(this,
                                task -> task.isSuccessful());
            }
        }
    }

    /**
     * Google Pay submit: the same tip, pickup method and pickup time checks as onOrderClick, then
     * an optional store confirmation map, then proceedWithGooglePay.
     */
    public void onGooglePayClick() {

        if (isTippingEnabled() && isRequireTipSelect()) {

            // -1 means no tip button checked; all four tip buttons turn red and nothing is
            // submitted.
            int radioButtonId = binding.tipRadioGroup.getCheckedRadioButtonId();

            if (radioButtonId == -1) {

                binding.tipHigh.setBackgroundResource(R.drawable.button_secondary_10dp_error);
                binding.tipMid.setBackgroundResource(R.drawable.button_secondary_10dp_error);
                binding.tipLow.setBackgroundResource(R.drawable.button_secondary_10dp_error);
                binding.otherValue.setBackgroundResource(R.drawable.button_secondary_10dp_error);
                return;
            }
        }

        // Pickup-method checks apply only to take-out, drive-thru and curbside orders at stores
        // requiring a method, and only when the group is visible.
        if ((pickupType == OrderData.PICKUP_TYPE.TAKE_OUT ||
                pickupType == OrderData.PICKUP_TYPE.DRIVE_THRU ||
                pickupType == OrderData.PICKUP_TYPE.CURBSIDE) &&
                requirePickupMethodSelection()) {
            if (binding.pickupTypeGroup.getVisibility() == View.VISIBLE) {
                RadioGroup pickupTypeGroup = binding.pickupTypeGroup.pickupTypeContainer;
                int selectedType = pickupTypeGroup.getCheckedRadioButtonId();
                if (selectedType == -1) {
                    binding.pickupTypeGroup.setError(true);
                    togglePickupDetailsContainer(true);
                    scrollToView(binding.pickupTypeGroup);
                    return;
                }
            }
        }

        // An unchosen required time turns the time box red and scrolls to it.
        if (!isPickupTimeFieldValid()) {
            updatePickupTimeField(false);
            scrollToView(binding.pickupTimeContainer);
            return;
        }

        // Pickup-style orders confirm the store on a map when the merchant asks for it; other
        // modes pay straight away.
        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        if (shouldShowStoreConfirm(CAFApplication.getInstance().getOrderData().getPickupType()) &&
                merchantOptions != null && merchantOptions.getConfirmPickupLocationOnCheckout()) {

            TwoButtonWithMapAlertDialog.NearStoreClickListener listener = new TwoButtonWithMapAlertDialog.NearStoreClickListener() {
                @Override
                public void onPickupClick(Store store) {

                }

                // "Change store" opens store selection; its result arrives as
                // CHANGE_STORE_REQUEST.
                @Override
                public void onCancelClick() {
                    Intent intent = new Intent(CheckoutActivity.this, ContainerActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("changeStoreRequest", true);
                    startActivityForResult(intent, CHANGE_STORE_REQUEST);
                }

                @Override
                public void onProceedClick(Store store) {
                    proceedWithGooglePay();
                }

                @Override
                public void onDineInClick(Store selectedStore) {

                }

                @Override
                public void onDeliveryClick(Store selectedStore) {

                }
            };

            // Without any location permission the map opens with no user location; otherwise the
            // last known location is used, or none when that lookup fails.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                showMapAlertDialog(null, listener);
            } else {
                LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                        .addOnSuccessListener(location -> showMapAlertDialog(location, listener))
                        .addOnFailureListener(e -> showMapAlertDialog(null, listener));
            }

        } else {
            proceedWithGooglePay();
        }
    }

    /**
     * Starts Google Pay for the full amount. Both buttons are disabled until the
     * ANDROID_PAY_REQUEST result comes back.
     */
    private void proceedWithGooglePay() {

        binding.orderButton.setEnabled(false);
        binding.googlePayButton.setEnabled(false);

        // Pickup time, notes and table number are captured now, before the payment sheet opens,
        // for the purchase that follows.
        pickupDateString = formatPickupDate(StoreManager.INSTANCE.getCurrentStore(), pickupDate);
        deliveryInstructions = binding.deliveryNotes.getText();
        tableNum = binding.tableNumber.getText();

        // The amount is the order total plus tip, delivery fee and service charge, with negative
        // placeholders as 0 and the order's own service charge as fallback. Example: 30.00 + 4.50
        // + 0 + 1.25 = 35.75.
        double subTotal = order.getTotal();

        double tipAmount = 0;
        if (tip >= 0){
            tipAmount = tip;
        }

        double deliveryFeeAmount = 0;
        if (deliveryFee >= 0){
            deliveryFeeAmount = deliveryFee;
        }

        double deliveryServiceChargeAmount = order.getServiceCharge();
        if (deliveryServiceCharge >= 0) {
            deliveryServiceChargeAmount = deliveryServiceCharge;
        }

        double totalPrice = subTotal + tipAmount + deliveryFeeAmount + deliveryServiceChargeAmount;
        // Rounded down to cents, so 35.759 becomes 35.75.
        totalPrice = Math.floor(totalPrice * 100);
        totalPrice = totalPrice / 100;

        // Square gateways get a request built by the Square library with the store's payment
        // location id; other gateways use the JSON request from AndroidPayManager.
        if (isSquare) {

            // Create a payment data request with Square's location id and a TransactionInfo object
            PaymentDataRequest request = GooglePay.createPaymentDataRequest(
                    StoreManager.INSTANCE.getCurrentStore().getPaymentLocationId(), getTransactionInfoObject(totalPrice));

            // Request Google Pay payment from the user
            AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(request), this, ANDROID_PAY_REQUEST);

        } else {

            // When AndroidPayManager gives no request, no payment sheet is opened.
            Optional<JSONObject> paymentRequest = AndroidPayManager.getPaymentDataRequest(totalPrice);
            if (paymentRequest.isPresent()) {
                PaymentDataRequest request = PaymentDataRequest.fromJson(paymentRequest.get().toString());

                AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(request), this, ANDROID_PAY_REQUEST);
            }
        }

        AnalyticsUtility.getInstance(getApplicationContext()).beginCheckout(order, "android_pay");
    }

    /**
     * Wraps the amount for the Square request in US dollars; the price string is the plain double
     * text, so 35.75 becomes "35.75".
     */
    private static TransactionInfo getTransactionInfoObject(double totalPrice) {
        // Transaction info in USD for the given price
        return TransactionInfo.newBuilder()
                .setTotalPriceStatus(2)
                .setTotalPrice("" + totalPrice)
                .setCurrencyCode("USD")
                .build();
    }

    /**
     * Regular submit: the same checks as onGooglePayClick, then a no-payment dialog, the optional
     * store confirmation, or proceedWithOrder.
     */
    public void onOrderClick() {

        if (isTippingEnabled() && isRequireTipSelect()) {

            int radioButtonId = binding.tipRadioGroup.getCheckedRadioButtonId();

            if (radioButtonId == -1) {

                binding.tipHigh.setBackgroundResource(R.drawable.button_secondary_10dp_error);
                binding.tipMid.setBackgroundResource(R.drawable.button_secondary_10dp_error);
                binding.tipLow.setBackgroundResource(R.drawable.button_secondary_10dp_error);
                binding.otherValue.setBackgroundResource(R.drawable.button_secondary_10dp_error);
                return;
            }
        }

        if ((pickupType == OrderData.PICKUP_TYPE.TAKE_OUT ||
                pickupType == OrderData.PICKUP_TYPE.DRIVE_THRU ||
                pickupType == OrderData.PICKUP_TYPE.CURBSIDE) &&
                requirePickupMethodSelection()) {
            if (binding.pickupTypeGroup.getVisibility() == View.VISIBLE) {
                RadioGroup pickupTypeGroup = binding.pickupTypeGroup.pickupTypeContainer;
                int selectedType = pickupTypeGroup.getCheckedRadioButtonId();
                if (selectedType == -1) {
                    binding.pickupTypeGroup.setError(true);
                    togglePickupDetailsContainer(true);
                    scrollToView(binding.pickupTypeGroup);
                    return;
                }
            }
        }

        if (!isPickupTimeFieldValid()) {
            updatePickupTimeField(false);
            scrollToView(binding.pickupTimeContainer);
            return;
        }

        // A positive total with neither cards nor gift cards cannot use this button; the dialog
        // appears only when Google Pay is also off, since otherwise the Google Pay button remains.
        if (orderTotal > 0 && !isCreditCardsEnabled && !isGiftCardsEnabled) {
            if (!isGooglePayEnabled) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.checkoutNoPaymentTitle);
                builder.setMessage(R.string.checkoutNoPaymentMessage);
                builder.setPositiveButton(R.string.okayCaps, (dialog, which) -> dialog.dismiss());
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        } else {

            // Zero totals and card-capable merchants continue, with the same map confirmation for
            // pickup-style orders.
            MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
            if (shouldShowStoreConfirm(CAFApplication.getInstance().getOrderData().getPickupType()) &&
                    merchantOptions != null && merchantOptions.getConfirmPickupLocationOnCheckout()) {

                TwoButtonWithMapAlertDialog.NearStoreClickListener listener = new TwoButtonWithMapAlertDialog.NearStoreClickListener() {
                    @Override
                    public void onPickupClick(Store store) {

                    }

                    @Override
                    public void onCancelClick() {
                        Intent intent = new Intent(CheckoutActivity.this, ContainerActivity.class);
                        intent.putExtra("type", 0);
                        intent.putExtra("changeStoreRequest", true);
                        startActivityForResult(intent, CHANGE_STORE_REQUEST);
                    }

                    @Override
                    public void onProceedClick(Store store) {
                        proceedWithOrder();
                    }

                    @Override
                    public void onDineInClick(Store selectedStore) {

                    }

                    @Override
                    public void onDeliveryClick(Store selectedStore) {

                    }
                };

                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    showMapAlertDialog(null, listener);
                } else {
                    LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                            .addOnSuccessListener(location -> showMapAlertDialog(location, listener))
                            .addOnFailureListener(e -> showMapAlertDialog(null, listener));
                }

            } else {
                proceedWithOrder();
            }
        }
    }

    /**
     * Store confirmation applies to take-out, catering, drive-thru and curbside; delivery,
     * shipping and dine-in never ask.
     */
    private boolean shouldShowStoreConfirm(OrderData.PICKUP_TYPE pickupType) {
        return (pickupType == OrderData.PICKUP_TYPE.TAKE_OUT || pickupType == OrderData.PICKUP_TYPE.CATERING || pickupType == OrderData.PICKUP_TYPE.DRIVE_THRU || pickupType == OrderData.PICKUP_TYPE.CURBSIDE);
    }

    /**
     * Opens PaymentSelectActivity after writing the tip and delivery charges into the order, and
     * blocks closing the screen until it returns.
     */
    private void proceedWithOrder() {
        isOpeningCC = true;

        // Same captures as proceedWithGooglePay; finishCCPay reads these fields when the payment
        // result arrives.
        pickupDateString = formatPickupDate(StoreManager.INSTANCE.getCurrentStore(), pickupDate);
        deliveryInstructions = binding.deliveryNotes.getText();
        tableNum = binding.tableNumber.getText();

        // Negative placeholders become 0 in the order. An existing DeliveryOrder is reused so its
        // other fields stay.
        order.setTip(tip >= 0 ? tip : 0);
        DeliveryOrder data = order.getDeliveryData() != null ? order.getDeliveryData() : new DeliveryOrder();
        data.setFee(deliveryFee >= 0 ? deliveryFee : 0);
        data.setServiceCharge(deliveryServiceCharge >= 0 ? deliveryServiceCharge : 0);
        order.setDeliveryData(data);

        Intent intent = new Intent(this, PaymentSelectActivity.class);
        startActivityForResult(intent, SELECT_PAYMENT_REQUEST);
        overridePendingTransition(0, 0);

        // Both buttons stay disabled until SELECT_PAYMENT_REQUEST re-enables them.
        binding.orderButton.setEnabled(false);
        binding.googlePayButton.setEnabled(false);

        AnalyticsUtility.getInstance(getApplicationContext()).beginCheckout(order, "card");
    }

    /**
     * Shows the store confirmation map; location may be null.
     */
    private void showMapAlertDialog(Location location, TwoButtonWithMapAlertDialog.NearStoreClickListener listener) {
        TwoButtonWithMapAlertDialog mapDialog = TwoButtonWithMapAlertDialog.makeInstance(3,
                StoreManager.INSTANCE.getCurrentStore(), location, 0.0f, listener);

        if (!mapDialog.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(mapDialog, "").commitNowAllowingStateLoss();
        }
    }

    public void onToMenuClick(boolean startMenuActivity) {
        // Does nothing while payment selection is open.
        if (!isOpeningCC) {

            // Group orders are unlocked on the server first; the screen closes only when that
            // succeeds, and a failure shows the error and stays.
            if (order.getGroupOrder() != null) {

                showProgressDialog();

                order.lockGroupOrder(false, new Response() {
                    @Override
                    public void complete(Object data) {
                        if (startMenuActivity) {
                            Intent intent = new Intent(CheckoutActivity.this, CAFMenuActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                        }
                        finish();
                    }

                    @Override
                    public void error(Throwable e) {
                        String msg;

                        String code = null;

                        hideProgressDialog();

                        if (e instanceof TokenRevokedException) {
                            post(new UserTokenRevokedEvent());
                        }

                        if (e instanceof WebErrorSet) {
                            WebErrorSet webErrorSet = (WebErrorSet) e;
                            WebError error = webErrorSet.getPrimaryError();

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
                if (startMenuActivity) {
                    Intent intent = new Intent(this, CAFMenuActivity.class);
                    // CLEAR_TOP with SINGLE_TOP brings back an existing menu activity instead of
                    // stacking a new one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                finish();
            }

        }
    }

    /**
     * Writes the address line in the pickup section: the delivery or shipping address with the
     * "to" wording, or the store address with the "at" wording.
     */
    private void updateStoreInfo() {
        // Group orders cannot change store, so the edit icon is made invisible while keeping its
        // space.
        if (order.getGroupOrder() == null) {
            binding.editStoreIcon.setVisibility(View.VISIBLE);
        } else {
            binding.editStoreIcon.setVisibility(View.INVISIBLE);
        }

        StringBuilder sb = new StringBuilder();
        boolean isAddressPickup = false;
        if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DELIVERY || CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.CATERING_DELIVERY) {
            Address address = CAFApplication.getInstance().getDeliveryAddress();

            if (address != null) {
                if (address.getLine1() != null) {
                    sb.append(address.getLine1());
                    sb.append(", ");
                }

                if (address.getCity() != null) {
                    sb.append(address.getCity());
                    sb.append(", ");
                }

                if (address.getState() != null) {
                    sb.append(address.getState());
                    sb.append(" ");
                }

                if (address.getPostalCode() != null) {
                    sb.append(address.getPostalCode());
                }
            }

            isAddressPickup = true;
        } else if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.SHIPPING) {
            // Shipping reads the delivery address without a null check.
            Address address = CAFApplication.getInstance().getDeliveryAddress();
            if (address.getLine1() != null) {
                sb.append(address.getLine1());
                sb.append(", ");
            }

            if (address.getCity() != null) {
                sb.append(address.getCity());
                sb.append(", ");
            }

            if (address.getState() != null) {
                sb.append(address.getState());
                sb.append(" ");
            }

            if (address.getPostalCode() != null) {
                sb.append(address.getPostalCode());
            }

            isAddressPickup = true;
        } else {
            // Instore pickup
            Store currentStore = StoreManager.INSTANCE.getCurrentStore();
            if (currentStore != null) {
                StoreAddress storeAddress = currentStore.getAddress();

                if (storeAddress != null) {
                    if (storeAddress.getLine1() != null) {
                        sb.append(storeAddress.getLine1());
                        sb.append(" ");
                    }

                    if (storeAddress.getCity() != null) {
                        sb.append(storeAddress.getCity());
                        sb.append(", ");
                    }

                    if (storeAddress.getState() != null) {
                        sb.append(storeAddress.getState());
                        sb.append(" ");
                    }

                    if (storeAddress.getPostalCode() != null) {
                        sb.append(storeAddress.getPostalCode());
                    }
                }
            } else {
                // With no current store the address row is hidden.
                binding.pickupAddressContainer.setVisibility(View.GONE);
            }
        }

        // Nothing is written when no address part exists; the address inside the label is made
        // bold.
        if (sb.length() > 0) {
            String formatString = isAddressPickup ? getString(R.string.checkoutPickupTypeToFormat) :
                    getString(R.string.checkoutPickupTypeAtFormat);
            String pickupStringToFormat = String.format(Locale.getDefault(),
                    formatString,
                    CAFUtility.getOrderModeLabel(getResources(), pickupType),
                    sb);
            Typeface fontBold = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Bold.ttf");
            Spannable spannable = Spannable.Factory.getInstance().newSpannable(String.format(Locale.getDefault(), pickupStringToFormat, sb));
            CAFUtility.setSpannable(binding.pickupAddressName, spannable, new TypefaceSpan(fontBold), sb.toString());
        }
    }

    /**
     * True only for the code meaning items cannot be served at the chosen pickup time.
     */
    private boolean areItemsUnavailablePerSchedule(String code) {
        return (code != null && code.equals("order-items-unavailable-at-pickup"));
    }

    /**
     * True for the two codes meaning items are unavailable or out of stock.
     */
    private boolean areItemsUnavailable(String code) {
        return (code != null &&
                (code.equals("order-items-unavailable") ||
                        code.equals("order-items-out-of-stock")));
    }

    /**
     * After unavailable items are removed: a single order returns to the cart; a group order, or a
     * missing one, refreshes, and a missing order also switches to the home tab.
     */
    private void handleItemsRemoved() {
        order = OrderManager.INSTANCE.getActiveOrder();
        if (order != null && order.getGroupOrder() == null) {
            //not a group order, send them back to the cart
            Intent i = new Intent(CheckoutActivity.this, CAFCartActivity.class);
            startActivity(i);
            finish();
        } else {
            post(new ActiveOrderRetrievedEvent());

            //order is null, probably because the last item in the cart was removed, send them to the home tab
            if (order == null) {
                bus.post(new GoToHomeTabEvent(CheckoutActivity.this, 0));
            }
        }
    }

    private void showOutOfStockDialog(final List<MenuItem> unavailableItems) {
        final ItemOutOfStockDialog smartDialogFragment = new ItemOutOfStockDialog(unavailableItems);

        // When the removal emptied the order the dialog button reads OK.
        if (OrderManager.INSTANCE.getActiveOrder() == null) {
            smartDialogFragment.setButtonText(getString(R.string.okayCaps));
        }

        // Closing the dialog continues to handleItemsRemoved.
        smartDialogFragment.setListener(() -> handleItemsRemoved());

        //Show dialog fragment unless it has already been shown
        //check is to avoid java.lang.IllegalStateException: Fragment already added.
        if (!smartDialogFragment.isAdded()) {
            // commitAllowingStateLoss lets the dialog show even if the activity state was already
            // saved.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(smartDialogFragment, "")
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Places the purchase. Called first with confirmedTime false so the pickup time is checked;
     * the warning paths call it again with true, which skips the checks and purchases. Items that
     * became unavailable are handled before reporting other errors.
     */
    private void placeOrder(final PurchaseOrder pOrder, final boolean confirmedTime) {
        final Date currentDate = Calendar.getInstance().getTime();
        final Store currentStore = StoreManager.INSTANCE.getCurrentStore();

        //Grab the lead time from the store info or default to 15 minutes
        String leadPickupStringTime = (currentStore.getLeadPickupTime().length() > 0) ? currentStore.getLeadPickupTime() : "00:15:00";
        String[] leadTimeArr = leadPickupStringTime.split(":");
        int leadTime[] = new int[leadTimeArr.length];
        for (int i = 0; i < leadTimeArr.length; i++) {
            leadTime[i] = Integer.parseInt(leadTimeArr[i]);
        }

        //if an ASAP pickup time is more than 5 hrs. in the future, show a confirmation warning
        if (!confirmedTime &&
                isAsap &&
                pickupDate.getTime() - currentDate.getTime() >= 18000000) {
            //greater than 5 hours!
            hideProgressDialog();
            // An ASAP time 18,000,000 ms (five hours) or more away asks for confirmation first.
            showLatePickupTimeWarning(pOrder);
            return;
        }

        if (!confirmedTime) {
            // Every unconfirmed call re-checks the time against the store's earliest time; that
            // path calls back with true.
            showEarlyPickupTimeWarning(pOrder);
            return;
        }

        // Gateway choice: the first with one of the two named providers, otherwise the first
        // gateway, otherwise none.
        final List<MerchantPaymentGateway> merchantPaymentGateways = PaymentManager.INSTANCE.getMerchantPaymentGateways();
        MerchantPaymentGateway gateway = null;
        if (merchantPaymentGateways != null) {
            for (MerchantPaymentGateway merchantPaymentGateway : merchantPaymentGateways) {
                if (merchantPaymentGateway != null &&
                        merchantPaymentGateway.getProvider() != null &&
                        (merchantPaymentGateway.getProvider().equals(PAYMENT_GATEWAY_HEARTLAND) || merchantPaymentGateway.getProvider().equals(PAYMENT_GATEWAY_BLUESNAP))) {
                    gateway = merchantPaymentGateway;
                    break;
                }
            }
            if (gateway == null && merchantPaymentGateways.size() > 0) {
                gateway = merchantPaymentGateways.get(0);
            }
        }

        // Utensils are included only when the row is shown and its switch is on.
        pOrder.setIncludeUtensils(isUtensilsIncluded());

        showProgressDialog();
        // The table number travels as the sublocation id.
        pOrder.setSublocationId(tableNum);

        String mode = CAFUtility.getOrderMode();

        //report payment info to analytics
        AnalyticsUtility
                .getInstance(getApplicationContext())
                .addPaymentInfo(order, pOrder);

        // A campaign id cached elsewhere is sent with the purchase, or null when there is none.
        String campaignId = (String) AppSettingsManager.INSTANCE.getFromCache("campaignidkey");

        OrderManager.INSTANCE.purchaseActiveOrder(pOrder, mode, gateway, tableNum, true, sendSmsReceipt, campaignId, new Response() {
            @Override
            public void complete(Object result) {
                AnalyticsUtility
                        .getInstance(getApplicationContext())
                        .purchase(OrderManager.INSTANCE.getActiveOrder());

                // The cached card payment and the payment data are cleared once the purchase
                // succeeds.
                CAFApplication.getInstance().setSquareCreditCardPayment(null);

                CAFApplication.getInstance().setUserPaymentData(null);
                //keep a reference of the guest order
                if (!OauthManager.INSTANCE.isLoggedIn()) {
                    // Guests keep the order id in the settings cache, and the order is stored by
                    // id.
                    storeOrderId(order.getOrderId());
                    OrderManager.INSTANCE.setOrderById(OrderManager.INSTANCE.getActiveOrder());
                }

                // A saved card keeps no CVV after use.
                if (isPurchasingWithSavedCC(pOrder)) {
                    //clear the cvv
                    pOrder.getCreditCard().setCvv(null);
                }

                // Logged-in users get loyalty refreshed before the receipt; finishPlaceOrder runs
                // whether that succeeds or not.
                if (OauthManager.INSTANCE.isLoggedIn()) {
                    //logged in user, retrieve loyalty account info then finish placing the order
                    UserLoyaltyManager.INSTANCE.retrieveLoyalty(new Response() {
                        @Override
                        public void complete(Object result) {
                            post(new LoyaltyRetrievedEvent());
                            finishPlaceOrder();
                        }

                        @Override
                        public void error(Throwable error) {
                            finishPlaceOrder();
                        }
                    });

                    // Gift card balances are refreshed only when gift cards were used.
                    if (pOrder.getGiftCards() != null && pOrder.getGiftCards().size() > 0) {
                        //refresh gift cards
                        PaymentManager.INSTANCE.retrieveGiftCards(new Response() {
                            @Override
                            public void complete(Object data) {
                                post(new CreditCardsRetrievedEvent());
                            }

                            @Override
                            public void error(Throwable throwable) {
                            }
                        });
                    }
                } else {
                    finishPlaceOrder();
                }
            }

            @Override
            public void error(Throwable error) {
                if (error instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                CAFApplication.getInstance().setSquareCreditCardPayment(null);

                String errorToDisplay;
                String code = null;
                if (error instanceof WebErrorSet) {
                    WebError primary = ((WebErrorSet) error).getPrimaryError();

                    // Availability errors re-fetch the order with the saved pickup date, then show
                    // a dialog rather than the raw error.
                    boolean itemsUnavailablePerSchedule = areItemsUnavailablePerSchedule(primary.getCode());
                    boolean itemsAreUnavailable = areItemsUnavailable(primary.getCode());
                    if (itemsUnavailablePerSchedule || itemsAreUnavailable) {
                        OrderManager.INSTANCE.retrieveActiveOrder(CAFApplication.getInstance().getUserPaymentData() != null ?
                                CAFApplication.getInstance().getUserPaymentData().getPickupDate() : null, new Response() {
                            @Override
                            public void complete(Object data) {
                                order = OrderManager.INSTANCE.getActiveOrder();
                                // Schedule problems let the user edit or remove the items listed
                                // by ItemsUnavailableDialog.
                                if (itemsUnavailablePerSchedule) {
                                    hideProgressDialog();
                                    final ItemsUnavailableDialog smartDialogFragment = new ItemsUnavailableDialog(OrderManager.INSTANCE.getActiveOrder());
                                    smartDialogFragment.setListener(new ItemsUnavailableDialogListener() {
                                        @Override
                                        public void onEditClick() {
                                            //send them to the cart screen unless this is a group order
                                            if (order != null && order.getGroupOrder() == null) {
                                                Intent intent = new Intent(CheckoutActivity.this, CAFCartActivity.class);
                                                startActivity(intent);
                                                finish();
                                            } else {
                                                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.orderContainer);
                                                if (orderDetailsFragment != null) {
                                                    orderDetailsFragment.refresh(OrderManager.INSTANCE.getActiveOrder());
                                                }
                                            }
                                        }

                                        // Chosen items are removed one by one before placing
                                        // again.
                                        @Override
                                        public void onSubmitClick(List<MenuItem> itemsToRemove) {
                                            showProgressDialog();

                                            removeItemsFromOrderAndPlace(itemsToRemove, pOrder);
                                        }
                                    });

                                    if (!smartDialogFragment.isAdded()) {
                                        //Show dialog fragment unless it has already been shown
                                        //check is to avoid java.lang.IllegalStateException: Fragment already added.
                                        getSupportFragmentManager()
                                                .beginTransaction()
                                                .add(smartDialogFragment, "")
                                                .commitAllowingStateLoss();

                                        getFragmentManager().executePendingTransactions();
                                    }
                                } else {
                                    // Stock problems remove the items through MenuUtility; a list
                                    // result shows what was removed, anything else goes straight
                                    // on.
                                    MenuUtility.getInstance().removeUnavailableItems(CheckoutActivity.this, OrderManager.INSTANCE.getActiveOrder(), new Response() {
                                        @Override
                                        public void complete(Object results) {
                                            bus.post(new HideProgressDialogEvent());

                                            if (results instanceof List) {
                                                List<MenuItem> unavailableItems = (List<MenuItem>) results;
                                                showOutOfStockDialog(unavailableItems);
                                            } else {
                                                handleItemsRemoved();
                                            }
                                        }

                                        @Override
                                        public void error(Throwable error) {
                                            bus.post(new HideProgressDialogEvent());

                                            if (error instanceof TokenRevokedException) {
                                                bus.post(new UserTokenRevokedEvent());
                                            }

                                            String code = null;
                                            String message;
                                            if (error instanceof WebErrorSet) {
                                                WebError primary = ((WebErrorSet) error).getPrimaryError();

                                                if (primary.getMessage() != null && primary.getMessage().length() > 0) {
                                                    message = primary.getMessage();
                                                    code = primary.getCode();
                                                } else {
                                                    message = getString(R.string.errorGeneric);
                                                }
                                            } else {
                                                message = getString(R.string.errorGeneric);
                                            }

                                            bus.post(new ErrorEvent(message, code));
                                        }
                                    });
                                }
                            }

                            // If the order cannot be re-fetched the fragment is refreshed and the
                            // original error is shown.
                            @Override
                            public void error(Throwable throwable) {
                                hideProgressDialog();
                                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.orderContainer);
                                if (orderDetailsFragment != null) {
                                    orderDetailsFragment.refresh();
                                }

                                post(new ErrorEvent(primary.getMessage(), primary.getCode()));
                            }
                        });
                        return;
                    }

                    // Other errors show the primary message when it has text, otherwise the
                    // generic one.
                    if (primary.getMessage() != null && primary.getMessage().length() > 0) {
                        errorToDisplay = primary.getMessage();
                        code = primary.getCode();
                    } else {
                        errorToDisplay = getString(R.string.errorGeneric);
                    }
                } else {
                    errorToDisplay = getString(R.string.errorGeneric);
                }

                if (errorToDisplay != null) {
                    post(new ErrorEvent(errorToDisplay, code));
                }

                // A saved card's CVV is cleared and the cards re-fetched after a failure.
                if (isPurchasingWithSavedCC(pOrder)) {
                    //clear the cvv
                    pOrder.getCreditCard().setCvv(null);
                    refreshCreditCards();
                }

                hideProgressDialog();
            }
        });
    }

    /**
     * True for a logged-in user paying with a saved card, one that has an id.
     */
    private boolean isPurchasingWithSavedCC(PurchaseOrder pOrder) {
        return OauthManager.INSTANCE.isLoggedIn() &&
                pOrder.getCreditCard() != null &&
                pOrder.getCreditCard().getId() != null;
    }

    private static final String PAYMENT_GATEWAY_HEARTLAND = "Heartland";
    private static final String PAYMENT_GATEWAY_BLUESNAP = "BlueSnap";

    /**
     * Guest order id goes into the settings cache under "guestorderid".
     */
    private void storeOrderId(String orderId) {
        AppSettingsManager.INSTANCE.putInCache("guestorderid", orderId);
    }

    /**
     * Re-fetches the store's available times and compares the chosen time with the earliest one. A
     * time that is earlier is moved forward, asking first when the move is larger than the bypass
     * limit; then placeOrder runs again with confirmedTime true.
     */
    private void showEarlyPickupTimeWarning(PurchaseOrder purchaseOrder) {
        final Store store = StoreManager.INSTANCE.getCurrentStore();
        // Same lead time priority as getPickupTime, but up to the store's maximum order-ahead
        // days.
        String preparationTime = "00:15:00";

        if (order.getPreparationTime().length() > 0) {
            preparationTime = order.getPreparationTime();
        } else if (store.getLeadPickupTime().length() > 0) {
            preparationTime = store.getLeadPickupTime();
        }

        showProgressDialog();
        final String cartMode = CAFUtility.getOrderMode();

        // deliveryOffset decides whether the earliest delivery or the earliest pickup time is
        // compared.
        store.retrievePickupTimes(preparationTime, deliveryOffset, store.getMaxOrderAheadDays(), cartMode, order.getItems(), new Response() {
            @Override
            public void complete(Object object) {
                Date selectedDate = pickupDate;
                TimeZone tz = TimeZone.getTimeZone(store.getTimezone());

                SimpleDateFormat timeFormat = new SimpleDateFormat("h:mmaa", Locale.getDefault());
                timeFormat.setTimeZone(tz);

                Date earliestPickupDate;
                Date earliestDeliveryDate;
                StorePickupTimeData pickupTimeData = store.getPickupTimeData();
                if (pickupTimeData != null) {
                    earliestDeliveryDate = pickupTimeData.getEarliestDeliveryTime();
                    earliestPickupDate = pickupTimeData.getEarliestPickupTime();
                } else {
                    earliestPickupDate = null;
                    earliestDeliveryDate = null;
                }
                Date earliestPickupTimeValue = null;
                if (deliveryOffset != null) {
                    earliestPickupTimeValue = earliestDeliveryDate;
                } else {
                    earliestPickupTimeValue = earliestPickupDate;
                }
                // No earliest available time means ordering is disabled
                if (earliestPickupTimeValue == null) {
                    hideProgressDialog();
                    showOrderingDisabledPrompt();
                    return;
                }
                // No earliest time means ordering is closed; otherwise it becomes the new ASAP
                // reference.
                asapPickupDate = earliestPickupTimeValue;

                // Selected time is earlier than the earliest available time
                if (selectedDate.before(earliestPickupTimeValue)) {
                    isAsap = true;
                    // The moved time is shown right away, as ASAP.
                    CheckoutActivity.this.updatePickupDate(earliestPickupTimeValue, (binding.pickupTimeText.getText() != null && binding.pickupTimeText.getText().length() > 0));

                    // Moves up to ten minutes happen silently; the app setting
                    // "bypass-pickup-time-warning-minutes" changes the limit, and text that is not
                    // a number falls back to 10.
                    long bypassPickupTimeMinutes = 10;
                    AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
                    if (appSettings != null && appSettings.getResourceFromKey("bypass-pickup-time-warning-minutes") != null) {
                        String timeInMinutes = appSettings.getResourceFromKey("bypass-pickup-time-warning-minutes");
                        if (timeInMinutes != null) {
                            try {
                                bypassPickupTimeMinutes = Integer.parseInt(timeInMinutes);
                            } catch (NumberFormatException nfe) {
                                bypassPickupTimeMinutes = 10;
                            }
                        }
                    }

                    // Example: chosen 12:00 and earliest 12:25 with a limit of 10 gives a 25
                    // minute gap and the dialog; earliest 12:05 goes on silently.
                    if (earliestPickupTimeValue.getTime() - selectedDate.getTime() > bypassPickupTimeMinutes * 60 * 1000) {
                        String fulFillMentType = order.getFulfillmentType();
                        if (isCurbsideSelected()) {
                            fulFillMentType = "Curbside";
                        } else if (isDriveThruSelected()) {
                            fulFillMentType = "DriveThrough";
                        }
                        // Delivery fulfillment reads the "DeliveryModal" content, anything else
                        // "PickupModal".
                        String key = fulFillMentType != null && fulFillMentType.equals("Delivery")
                                ? "DeliveryModal" : "PickupModal";
                        ContentData modalContext = CheckoutActivity.this.getContentData(key);
                        MetaData metaData = modalContext != null ? modalContext.getMetaData() : null;

                        String preparedMessage = modalContext != null ? modalContext.getDescription() : getResources().getString(R.string.checkoutPickupAdjustedWarningPopupMessage);
                        // "%@" placeholders in content text are turned into "%s" for
                        // String.format.
                        if (preparedMessage.contains("%@")) {
                            preparedMessage = preparedMessage.replace("%@", "%s");
                        }

                        StringBuilder selectedPickupTime = new StringBuilder();
                        // Day labels: "Today", the weekday name within a week, or MM/dd/yy when a
                        // week or more away, followed by " @ " and the time.
                        if (DateUtils.isToday(selectedDate.getTime())) {
                            selectedPickupTime.append(getString(R.string.paymentSelectPickupTimeToday));
                        } else {
                            Date today = Calendar.getInstance().getTime();
                            if (selectedDate.getTime() - today.getTime() >= 7 * 24 * 60 * 60 * 1000) {
                                SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yy", Locale.getDefault());
                                dateFormat.setTimeZone(tz);
                                selectedPickupTime.append(dateFormat.format(selectedDate));
                            } else {
                                SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
                                dateFormat.setTimeZone(tz);
                                selectedPickupTime.append(dateFormat.format(selectedDate));
                            }
                        }
                        selectedPickupTime.append(" @ ").append(timeFormat.format(selectedDate));

                        StringBuilder asapPickupTime = new StringBuilder();
                        if (DateUtils.isToday(earliestPickupTimeValue.getTime())) {
                            asapPickupTime.append(getString(R.string.paymentSelectPickupTimeToday));
                        } else {
                            Date todayDate = Calendar.getInstance().getTime();
                            if (earliestPickupTimeValue.getTime() - todayDate.getTime() >= 7 * 24 * 60 * 60 * 1000) {
                                SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yy", Locale.getDefault());
                                dateFormat.setTimeZone(tz);
                                asapPickupTime.append(dateFormat.format(earliestPickupTimeValue));
                            } else {
                                SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
                                dateFormat.setTimeZone(tz);
                                asapPickupTime.append(dateFormat.format(earliestPickupTimeValue));
                            }
                        }
                        asapPickupTime.append(" @ ").append(timeFormat.format(earliestPickupTimeValue));

                        hideProgressDialog();

                        TwoButtonWithHighlightedSubmessageAlertDialog warningDialog =
                                TwoButtonWithHighlightedSubmessageAlertDialog.makeInstance(
                                        ContextCompat.getDrawable(CheckoutActivity.this, R.drawable.ic_clock_line_large),
                                        null, null,
                                        String.format(preparedMessage, selectedPickupTime),
                                        asapPickupTime.toString(),
                                        metaData != null ? metaData.getSubDescription() : getResources().getString(R.string.checkoutPickupAdjustedWarningPopupEndmessage),
                                        metaData != null ? metaData.getSecondaryCta() : getResources().getString(R.string.checkoutPickupAdjustedWarningPopupCancelButton),
                                        metaData != null ? metaData.getPrimaryCta() : getResources().getString(R.string.checkoutPickupAdjustedWarningPopupConfirmButton));

                        // Confirming sets the earliest time on the purchase. Delivery purchases
                        // take the earliest delivery time as their time; the pickup date is always
                        // the earliest pickup time.
                        warningDialog.setPositiveButtonOnClickListener(view -> {
                            warningDialog.dismiss();
                            String earliestPickupDateString = CheckoutActivity.this.formatPickupDate(StoreManager.INSTANCE.getCurrentStore(), earliestPickupDate);
                            String earliestDeliveryDateString = CheckoutActivity.this.formatPickupDate(StoreManager.INSTANCE.getCurrentStore(), earliestDeliveryDate);
                            if (purchaseOrder.getDeliveryData() != null) {
                                pickupDateString = earliestDeliveryDateString;
                                purchaseOrder.getDeliveryData().setTime(pickupDateString);
                            } else {
                                pickupDateString = earliestPickupDateString;
                            }
                            purchaseOrder.setPickupDate(earliestPickupDateString);
                            placeOrder(purchaseOrder, true);
                        });
                        // Declining keeps the order unplaced and clears a saved card's CVV.
                        warningDialog.setNegativeButtonOnClickListenner(view -> {
                            warningDialog.dismiss();
                            if (CheckoutActivity.this.isPurchasingWithSavedCC(purchaseOrder)) {
                                purchaseOrder.getCreditCard().setCvv(null);
                            }
                        });
                        if (!warningDialog.isAdded()) {
                            CheckoutActivity.this.getSupportFragmentManager()
                                    .beginTransaction()
                                    .add(warningDialog, "")
                                    .commitNowAllowingStateLoss();
                        }
                    } else {
                        // Small moves apply the same change without asking.
                        String earliestPickupDateString = CheckoutActivity.this.formatPickupDate(StoreManager.INSTANCE.getCurrentStore(), earliestPickupDate);
                        String earliestDeliveryDateString = CheckoutActivity.this.formatPickupDate(StoreManager.INSTANCE.getCurrentStore(), earliestDeliveryDate);
                        if (purchaseOrder.getDeliveryData() != null) {
                            pickupDateString = earliestDeliveryDateString;
                            purchaseOrder.getDeliveryData().setTime(pickupDateString);
                        } else {
                            pickupDateString = earliestPickupDateString;
                        }
                        purchaseOrder.setPickupDate(earliestPickupDateString);
                        placeOrder(purchaseOrder, true);
                    }
                } else {
                    // A time at or after the earliest goes straight on.
                    placeOrder(purchaseOrder, true);
                }
            }

            @Override
            public void error(Throwable throwable) {
                hideProgressDialog();

                if (throwable instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                // Lookup errors show the primary message when it has text, otherwise the generic
                // one, and clear a saved card's CVV.
                String errorMessage = getString(R.string.errorGeneric);
                String errorCode = null;

                if (throwable instanceof WebErrorSet) {
                    WebError primaryError = ((WebErrorSet) throwable).getPrimaryError();
                    if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                        errorMessage = primaryError.getMessage();
                        errorCode = primaryError.getCode();
                    }
                }

                post(new ErrorEvent(errorMessage, errorCode));

                if (isPurchasingWithSavedCC(purchaseOrder)) {
                    purchaseOrder.getCreditCard().setCvv(null);
                }
            }
        });
    }

    /**
     * Asks the user to confirm an ASAP time that is hours away, naming the day and time;
     * confirming calls placeOrder with confirmedTime true.
     */
    private void showLatePickupTimeWarning(PurchaseOrder purchaseOrder) {

        StringBuilder pickupTime = new StringBuilder("");

        TimeZone tz = TimeZone.getTimeZone(StoreManager.INSTANCE.getCurrentStore().getTimezone());

        // Same day labels as showEarlyPickupTimeWarning, with a space before am or pm.
        if (DateUtils.isToday(pickupDate.getTime())) {
            pickupTime.append(getString(R.string.paymentSelectPickupTimeToday));
        } else {
            Date today = Calendar.getInstance().getTime();
            if (pickupDate.getTime() - today.getTime() >= 7 * 24 * 60 * 60 * 1000) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yy", Locale.getDefault());
                dateFormat.setTimeZone(tz);
                pickupTime.append(dateFormat.format(pickupDate));
            } else {
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
                dateFormat.setTimeZone(tz);
                pickupTime.append(dateFormat.format(pickupDate));
            }
        }
        pickupTime.append(" @ ");
        SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm aa", Locale.getDefault());
        timeFormat.setTimeZone(tz);
        pickupTime.append(timeFormat.format(pickupDate));
        String pickupType;
        // The title names the order mode in lower case; drive-thru, catering and shipping fall to
        // an empty name.
        switch (this.pickupType) {
            case TAKE_OUT:
                pickupType = CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.TAKE_OUT);
                break;
            case DELIVERY:
            case CATERING_DELIVERY:
                pickupType = CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.DELIVERY);
                break;
            case DINE_IN:
                pickupType = CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.DINE_IN);
                break;
            case CURBSIDE:
                pickupType = CAFUtility.getOrderModeLabel(getResources(), OrderData.PICKUP_TYPE.CURBSIDE);
                break;
            default:
                pickupType = "";
                break;
        }

        Object[] pickupArg = {pickupType.toLowerCase()};

        Drawable clockDrawable = ContextCompat.getDrawable(this, R.drawable.ic_clock_line_large);
        TwoButtonWithSubmessageAlertDialog dialog =
                new TwoButtonWithSubmessageAlertDialog(
                        clockDrawable,
                        null,
                        String.format(Locale.getDefault(), getResources().getString(R.string.checkoutPickupWarningPopupTitle), pickupArg),
                        String.format(Locale.getDefault(), getResources().getString(R.string.checkoutPickupWarningPopupMessage), pickupTime),
                        getResources().getString(R.string.checkoutPickupWarningPopupSubmessage),
                        getResources().getString(R.string.checkoutPickupWarningPopupCancelButton),
                        getResources().getString(R.string.checkoutPickupWarningPopupConfirmButton)
                );

        // Confirming skips the early-time check as well, because confirmedTime is true.
        dialog.setPositiveButtonOnClickListener(view -> {
            dialog.dismiss();
            placeOrder(purchaseOrder, true);
        });
        dialog.setNegativeButtonOnClickListenner(view -> {
            dialog.dismiss();
            if (isPurchasingWithSavedCC(purchaseOrder)) {
                purchaseOrder.getCreditCard().setCvv(null);
            }
        });
        if (!dialog.isAdded()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(dialog, "")
                    .commitNowAllowingStateLoss();
        }
    }

    /**
     * After a successful purchase: announces the order change, refreshes pending orders, offers
     * and history in the background, then opens the receipt and closes checkout.
     */
    private void finishPlaceOrder() {
        bus.post(new ActiveOrderRetrievedEvent());
        //retrieve pending orders
        OrderManager.INSTANCE.retrieveFutureOrders(10, 1, new Response() {
            @Override
            public void complete(Object object) {
                post(new PendingOrderRetrievedEvent());
            }

            @Override
            public void error(Throwable throwable) {
                if (throwable instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }
            }
        });
        //retrieve offers
        CAFConfig config = CAFApplication.getInstance().getClientConfiguration();
        // Offers and order history are refreshed only when the client configuration enables them,
        // and history only for logged-in users.
        if (config.isOffersEnabled()) {
            OfferManager.INSTANCE.retrieveOffers(StoreManager.INSTANCE.getCurrentStore(), true, new Response() {
                @Override
                public void complete(Object object) {
                    post(new OffersRetrievedEvent());
                }

                @Override
                public void error(Throwable throwable) {
                }
            });
        }

        if (config.isOrderHistoryEnabled() && OauthManager.INSTANCE.isLoggedIn()) {
            OrderManager.INSTANCE.retrieveOrderHistory(new Response() {
                @Override
                public void complete(Object object) {
                    post(new OrderHistoryRetrievedEvent());
                }

                @Override
                public void error(Throwable throwable) {
                }
            });
        }

        // Delivery receipts need the order's delivery data; it is fetched first when missing, and
        // the receipt opens even if that fails.
        if (CAFApplication.getInstance().getOrderData().getPickupType().equals(OrderData.PICKUP_TYPE.DELIVERY) ||
                CAFApplication.getInstance().getOrderData().getPickupType().equals(OrderData.PICKUP_TYPE.CATERING_DELIVERY)) {

            if (OrderManager.INSTANCE.getActiveOrder().getDeliveryData() != null) {
                Intent intent = new Intent(CheckoutActivity.this, ReceiptActivity.class);
                intent.putExtra("shouldShowPickUpInfo", true);
                // Delivery notes go to the receipt only when not empty.
                if (deliveryInstructions != null && !deliveryInstructions.isEmpty()) {
                    intent.putExtra("instructions", deliveryInstructions);
                }
                startActivity(intent);
                finish();

            } else {
                showProgressDialog();
                OrderManager.INSTANCE.getActiveOrder().retrieveDeliveryData(new Response() {
                    @Override
                    public void complete(Object object) {
                        Intent intent = new Intent(CheckoutActivity.this, ReceiptActivity.class);
                        intent.putExtra("shouldShowPickUpInfo", true);
                        if (deliveryInstructions != null && !deliveryInstructions.isEmpty()) {
                            intent.putExtra("instructions", deliveryInstructions);
                        }
                        startActivity(intent);
                        finish();

                    }

                    @Override
                    public void error(Throwable throwable) {
                        // Delivery data fetch failed but still launch receipt activity
                        Intent intent = new Intent(CheckoutActivity.this, ReceiptActivity.class);
                        intent.putExtra("shouldShowPickUpInfo", true);
                        if (deliveryInstructions != null && !deliveryInstructions.isEmpty()) {
                            intent.putExtra("instructions", deliveryInstructions);
                        }
                        startActivity(intent);
                        finish();

                    }
                });
            }

        } else {

            Intent intent = new Intent(CheckoutActivity.this, ReceiptActivity.class);
            intent.putExtra("shouldShowPickUpInfo", true);
            startActivity(intent);
            finish();


        }



    }


    /**
     * Removes the given items from the order one at a time, then places the order again. The list
     * is changed in place, and a failed removal is skipped.
     */
    private void removeItemsFromOrderAndPlace(final List<MenuItem> itemsToRemove, final PurchaseOrder purchaseOrder) {
        if (itemsToRemove.size() <= 0) {
            // Items left in the order start again with an unconfirmed time; an emptied order is
            // cleared and the menu opened.
            if (order.getItems().size() > 0) {
                placeOrder(purchaseOrder, false);
            } else {
                OrderManager.INSTANCE.clearLastKnownOrderId();
                OrderManager.INSTANCE.setActiveOrder(null);
                CAFApplication.getInstance().setUserPaymentData(null);
                post(new ActiveOrderRetrievedEvent());

                onToMenuClick(true);
            }
        } else {
            order.removeItemFromOrder(itemsToRemove.get(0), new Response() {
                @Override
                public void complete(Object object) {
                    AnalyticsUtility.getInstance(getApplicationContext()).removeFromCart(StoreManager.INSTANCE.getCurrentStore(), itemsToRemove.get(0), OrderManager.INSTANCE.getActiveOrder());
                    itemsToRemove.remove(0);
                    removeItemsFromOrderAndPlace(itemsToRemove, purchaseOrder);
                }

                @Override
                public void error(Throwable throwable) {
                    itemsToRemove.remove(0);
                    removeItemsFromOrderAndPlace(itemsToRemove, purchaseOrder);
                }
            });
        }
    }

     /**
      * Removes every out-of-stock, unavailable or schedule-blocked item from the order at once,
      * and calls the callback once all replies are in.
      */
     private void removeUnavailableItems(final List<MenuItem> unavailableItems, Response callback) {
        // count holds the removals not yet answered; the last reply reports completion, or the
        // stored error if one failed.
        final AtomicInteger count = new AtomicInteger(0);
        final Throwable[] error = new Throwable[1];

        for (final MenuItem menuItem : order.getItems()) {
            if (menuItem.getCurrentlyOutOfStock() || menuItem.getCurrentlyUnavailable() ||
                    menuItem.getUnavailablePerSchedule()) {
                count.incrementAndGet();

                final Response callbackCopy = callback;

                order.removeItemFromOrder(menuItem, new Response() {
                    @Override
                    public void complete(Object object) {
                        AnalyticsUtility.getInstance(getApplicationContext()).removeFromCart(StoreManager.INSTANCE.getCurrentStore(), menuItem, OrderManager.INSTANCE.getActiveOrder());
                        int i = count.decrementAndGet();
                        if (i == 0 && callbackCopy != null) {
                            if (error[0] != null) {
                                callbackCopy.error(error[0]);
                            } else {
                                callbackCopy.complete(null);
                            }
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                        int i = count.decrementAndGet();
                        if (i == 0 && callbackCopy != null) {
                            callbackCopy.error(throwable);
                        } else {
                            error[0] = throwable;
                        }
                    }
                });
            }
        }

        // With nothing to remove the callback completes immediately.
        if (count.get() == 0 && callback != null) {
            callback.complete(null);
        }
    }

    /**
     * Group orders cannot change store or address. Pickup modes open store selection and delivery
     * or shipping open the address list; both return as CHANGE_STORE_REQUEST.
     */
    public void onPickUpContainerClicked() {
        if (order.getGroupOrder() == null) {
            if (CAFApplication.getInstance().getOrderData().getPickupType() != OrderData.PICKUP_TYPE.DELIVERY &&
                    CAFApplication.getInstance().getOrderData().getPickupType() != OrderData.PICKUP_TYPE.CATERING_DELIVERY &&
                    CAFApplication.getInstance().getOrderData().getPickupType() != OrderData.PICKUP_TYPE.SHIPPING) {
                Intent intent = new Intent(this, ContainerActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("changeStoreRequest", true);
                startActivityForResult(intent, CHANGE_STORE_REQUEST);
            } else {
                Intent intent = new Intent(this, CAFDeliveryAddressListActivity.class);
                intent.putExtra("changingAddress", true);
                startActivityForResult(intent, CHANGE_STORE_REQUEST);
            }
        }
    }

    /**
     * Handles results from store or address change, payment selection, Google Pay, registration
     * and offer details.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHANGE_STORE_REQUEST:
                // store changed
                if (resultCode == Activity.RESULT_OK) {
                    // A new store means new attributes, limits, content and tips, so each part is
                    // rebuilt in this order: address line, pickup methods, min/max, content,
                    // instructions, tips.
                    order = OrderManager.INSTANCE.getActiveOrder();
                    updateStoreInfo();
                    updateStorePickupMethodAvailability();
                    handleOrderMinMax();
                    initContentData();
                    initOrderInstructions();
                    initTip();
                    // With tipping now off the selection is cleared and the fragment told there is
                    // no tip, -1.
                    if (!isTippingEnabled() || pickupType == OrderData.PICKUP_TYPE.SHIPPING) {
                        binding.tipRadioGroup.clearCheck();
                        OrderDetailsFragment frag = (OrderDetailsFragment)getSupportFragmentManager().findFragmentById(R.id.orderContainer);
                        if (frag != null) {
                            frag.setTip(-1.0);
                        }
                    }
                    OrderDetailsFragment frag = (OrderDetailsFragment)getSupportFragmentManager().findFragmentById(R.id.orderContainer);
                    if (frag != null) {
                        frag.refresh(OrderManager.INSTANCE.getActiveOrder());
                    }
                    // Pickup orders drop the delivery offset and re-fetch the time with
                    // forceRefresh, ignoring saved times.
                    if (CAFApplication.getInstance().getOrderData().getPickupType() != OrderData.PICKUP_TYPE.DELIVERY &&
                            CAFApplication.getInstance().getOrderData().getPickupType() != OrderData.PICKUP_TYPE.CATERING_DELIVERY) {
                        deliveryOffset = null;
                        binding.deliveryNotesButton.setVisibility(View.GONE);
                        getPickupTime(null, true, !requirePickupTimeSelection());
                    } else {
                        binding.deliveryNotesButton.setVisibility(View.VISIBLE);
                        // Delivery orders re-estimate the offset and tell the user the delivery
                        // time may have changed.
                        getDeliveryASAPTime(new Response() {
                            @Override
                            public void complete(Object o) {
                                JsonObject response = (JsonObject) o;
                                deliveryOffset = parseDeliveryTimeOffset(response);
                                boolean requireUserToPick = requirePickupTimeSelection();
                                getPickupTime(deliveryOffset, true, !requireUserToPick);
                                if (!requireUserToPick) {
                                    updatePickupTimeField(true);
                                }
                            }
                            @Override
                            public void error(Throwable error) {

                            }
                        });
                        TwoButtonAlertDialog dialog = new TwoButtonAlertDialog(
                                ContextCompat.getDrawable(this, R.drawable.ic_delivery),
                                null,
                                getResources().getString(R.string.deliveryTimeChanged),
                                getResources().getString(R.string.deliveryTimeChangedDesc),
                                null,
                                getResources().getString(R.string.okayCaps));
                        if (!dialog.isAdded()) {
                            getSupportFragmentManager().beginTransaction().add(dialog, "").commitNowAllowingStateLoss();
                        }
                    }
                }
                // The store change may have removed the active order; checkout closes then.
                if (OrderManager.INSTANCE.getActiveOrder() == null) {
                    finish();
                }
                break;
            case SELECT_PAYMENT_REQUEST:
                // The fragment refreshes for every payment result, including cancel.
                OrderDetailsFragment frag = (OrderDetailsFragment)getSupportFragmentManager().findFragmentById(R.id.orderContainer);
                if (frag != null) {
                    frag.refresh();
                }
                if (resultCode == Activity.RESULT_OK) {
                    // The card arrives as a JSON string; the contact details and SMS choice come
                    // as separate extras.
                    String creditCardPaymentString = data.getStringExtra("payment");
                    name = data.getStringExtra("name");
                    email = data.getStringExtra("email");
                    phoneNumber = data.getStringExtra("phone");
                    sendSmsReceipt = data.getBooleanExtra("sendSmsReceipt", false);
                    if (data.hasExtra("giftCard")) {
                        try {
                            giftCards = LoganSquare.parseList(data.getStringExtra("giftCard"), GiftCard.class);
                        } catch (IOException ex) {
                            CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse GiftCard", ex);
                        }
                    } else {
                        giftCards = null;
                    }
                    MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
                    // Delivery, catering delivery and shipping always need a valid phone number,
                    // as do merchants requiring one; the profile's SMS number is tried before
                    // prompting.
                    if (pickupType == OrderData.PICKUP_TYPE.DELIVERY || pickupType == OrderData.PICKUP_TYPE.CATERING_DELIVERY ||
                            pickupType == OrderData.PICKUP_TYPE.SHIPPING || merchantOptions.getPhoneRequiredOnCheckout()) {
                        if (phoneNumber == null || phoneNumber.length() <= 0 || !TextUtility.isPhoneNumberValid(phoneNumber)) {
                            if (OauthManager.INSTANCE.isLoggedIn() && UserManager.INSTANCE.getUserData() != null) {
                                phoneNumber = UserManager.INSTANCE.getUserData().getPrimarySmsNumber();
                            }
                            if (phoneNumber != null && phoneNumber.length() > 0 && TextUtility.isPhoneNumberValid(phoneNumber)) {
                                finishCCPay(creditCardPaymentString);
                            } else {
                                CAFPopupInputDialog dialog = CAFPopupInputDialog.makeInstance(
                                        getString(R.string.checkoutPhoneNumberPopupTitle),
                                        getString(R.string.checkoutPhoneNumberPopupSubmessage),
                                        getString(R.string.checkoutPhoneNumberPopupButton),
                                        getString(R.string.checkoutPhoneNumberPopupHint),
                                        0,
                                        new CAFPopupInputClickListener() {
                                            // A logged-in user's typed number is also saved to the
                                            // profile.
                                            @Override
                                            public void onSubmit(String input) {
                                                if (OauthManager.INSTANCE.isLoggedIn()) {
                                                    updateUserData(input);
                                                }
                                                phoneNumber = input;
                                                finishCCPay(creditCardPaymentString);
                                            }

                                            @Override
                                            public void onCancel(boolean forceClosed) {

                                            }
                                        });
                                dialog.setTextValidator((textInput, text) -> {
                                    return TextUtility.isPhoneNumberValid(text);
                                });
                                dialog.setTextWatcher(new PhoneNumberFormattingTextWatcher("US"));
                                dialog.setInputType(InputType.TYPE_CLASS_PHONE);
                                getSupportFragmentManager().beginTransaction().add(dialog, "").commitNowAllowingStateLoss();
                            }
                        } else {
                            finishCCPay(creditCardPaymentString);
                        }
                    }
                    else {
                        finishCCPay(creditCardPaymentString);
                    }
                } else if (resultCode == 1) {
                    // A result code of 1 closes checkout.
                    finish();
                }
                // Buttons come back after 300 ms once payment selection has returned.
                isOpeningCC = false;
                new Handler().postDelayed(() -> {
                    if (!isFinishing() || !isDestroyed()) {
                        binding.orderButton.setEnabled(true);
                        binding.googlePayButton.setEnabled(true);
                    }
                }, 300);
                break;
            case ANDROID_PAY_REQUEST:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // Google Pay data replaces any gift cards from an earlier selection.
                        PaymentData paymentData = PaymentData.getFromIntent(data);
                        if (paymentData != null) {
                            giftCards = null;
                            if (isSquare) {
                                CardInfo cardInfo = paymentData.getCardInfo();
                                // Square turns the Google Pay data into a nonce, which travels as
                                // a card token through the same finishCCPay path as a saved card.
                                GooglePay.requestGooglePayNonce(paymentData).enqueue(result -> {
                                    if (result.isSuccess()) {
                                        String nonce = result.getSuccessValue().getNonce();
                                        Card card = result.getSuccessValue().getCard();
                                        CreditCardPayment creditCardPayment = new CreditCardPayment();
                                        creditCardPayment.setToken(nonce);
                                        creditCardPayment.setDisplayText(card.getLastFourDigits());
                                        if (card.getBrand() != null) {
                                            creditCardPayment.setCardType(card.getBrand().name());
                                        }
                                        com.ixverix.android.sdk.payment.Address address = new com.ixverix.android.sdk.payment.Address();
                                        creditCardPayment.setAddress(address);
                                        address.setPostalCode(card.getPostalCode());
                                        // Calendar months are zero-based and a two-digit year gets
                                        // 2000 added. For example, month 3 and year 27 give MONTH
                                        // 2 and YEAR 2027. The day is set to the 1st first, so it
                                        // cannot roll into the next month; time is the current one.
                                        int month = card.getExpirationMonth();
                                        int year = card.getExpirationYear();
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                                        calendar.set(Calendar.MONTH, month-1);
                                        calendar.set(Calendar.YEAR, year < 100 ? year + 2000 : year);
                                        creditCardPayment.setExpiration(calendar.getTime());
                                        // The name on card and CVV are blank for this card.
                                        creditCardPayment.setNameOnCard("");
                                        creditCardPayment.setCvv("");
                                        try {
                                            String creditCardPaymentString = LoganSquare.serialize(creditCardPayment);
                                            // Contact details prefer the profile and fall back to
                                            // the Google Pay billing address.
                                            User userData = UserManager.INSTANCE.getUserData();
                                            if (userData != null) {
                                                if ((userData.getFirstName() != null && userData.getFirstName().length() > 0) ||
                                                        (userData.getLastName() != null && userData.getLastName().length() > 0)) {
                                                    name = (userData.getFirstName() != null ? userData.getFirstName() : "")
                                                            + (userData.getLastName() != null ? " " + userData.getLastName() : "");
                                                } else {
                                                    name = cardInfo.getBillingAddress().getName();
                                                }
                                                if (userData.getEmail() != null && userData.getEmail().length() > 0) {
                                                    email = userData.getEmail();
                                                } else {
                                                    email = cardInfo.getBillingAddress().getEmailAddress();
                                                }
                                                if (userData.getPrimarySmsNumber() != null && userData.getPrimarySmsNumber() != null) {
                                                    phoneNumber = userData.getPrimarySmsNumber();
                                                } else {
                                                    phoneNumber = cardInfo.getBillingAddress().getPhoneNumber();
                                                }
                                            } else {
                                                name = cardInfo.getBillingAddress().getName();
                                                email = cardInfo.getBillingAddress().getEmailAddress();
                                                phoneNumber = cardInfo.getBillingAddress().getPhoneNumber();
                                            }
                                            // Missing phone numbers are handled as in the card
                                            // path.
                                            MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
                                            if (pickupType == OrderData.PICKUP_TYPE.DELIVERY || pickupType == OrderData.PICKUP_TYPE.CATERING_DELIVERY ||
                                                    pickupType == OrderData.PICKUP_TYPE.SHIPPING || (merchantOptions != null && merchantOptions.getPhoneRequiredOnCheckout())) {
                                                if (phoneNumber == null || phoneNumber.length() <= 0) {
                                                    if (OauthManager.INSTANCE.isLoggedIn() && UserManager.INSTANCE.getUserData() != null) {
                                                        phoneNumber = UserManager.INSTANCE.getUserData().getPrimarySmsNumber();
                                                    }
                                                    if (phoneNumber != null && phoneNumber.length() > 0) {
                                                        finishCCPay(creditCardPaymentString);
                                                    } else {
                                                        CAFPopupInputDialog dialog = CAFPopupInputDialog.makeInstance(
                                                                getString(R.string.checkoutPhoneNumberPopupTitle),
                                                                getString(R.string.checkoutPhoneNumberPopupSubmessage),
                                                                getString(R.string.checkoutPhoneNumberPopupButton),
                                                                getString(R.string.checkoutPhoneNumberPopupHint),
                                                                0,
                                                                new CAFPopupInputClickListener() {
                                                                    @Override
                                                                    public void onSubmit(String input) {
                                                                        if (OauthManager.INSTANCE.isLoggedIn()) {
                                                                            updateUserData(input);
                                                                        }
                                                                        phoneNumber = input;
                                                                        finishCCPay(creditCardPaymentString);
                                                                    }

                                                                    @Override
                                                                    public void onCancel(boolean forceClosed) {

                                                                    }
                                                                });
                                                        dialog.setTextValidator((textInput, text) -> {
                                                            return TextUtility.isPhoneNumberValid(text);
                                                        });
                                                        dialog.setTextWatcher(new PhoneNumberFormattingTextWatcher("US"));
                                                        dialog.setInputType(InputType.TYPE_CLASS_PHONE);
                                                        getSupportFragmentManager().beginTransaction().add(dialog, "").commitNowAllowingStateLoss();
                                                    }
                                                } else {
                                                    finishCCPay(creditCardPaymentString);
                                                }
                                            }
                                            else {
                                                finishCCPay(creditCardPaymentString);
                                            }
                                        } catch (IOException ex) {
                                            CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to serialize Credit Card Payment", ex);
                                        }
                                    }
                                });
                            } else {
                                String json = paymentData.toJson();
                                // Without JSON nothing is placed.
                                if (json == null) {
                                    return;
                                }
                                try {
                                    JSONObject data1 = new JSONObject(json);
                                    // Card details and network come from "paymentMethodData.info";
                                    // the whole JSON is kept in the payment.
                                    JSONObject tokenizationData = data1.getJSONObject("paymentMethodData").getJSONObject("info");
                                    AndroidPayPayment androidPayPayment = new AndroidPayPayment(
                                            data1.toString(), tokenizationData.getString("cardDetails"), tokenizationData.getString("cardNetwork"));
                                    User userData = UserManager.INSTANCE.getUserData();
                                    if (userData != null) {
                                        if ((userData.getFirstName() != null && userData.getFirstName().length() > 0) ||
                                                (userData.getLastName() != null && userData.getLastName().length() > 0)) {
                                            name = (userData.getFirstName() != null ? userData.getFirstName() : "")
                                                    + (userData.getLastName() != null ? " " + userData.getLastName() : "");
                                        } else {
                                            name = tokenizationData.getJSONObject("billingAddress").getString("name");
                                        }
                                        if (userData.getEmail() != null && userData.getEmail().length() > 0) {
                                            email = userData.getEmail();
                                        } else {
                                            email = data1.getString("email");
                                        }
                                        if (userData.getPrimarySmsNumber() != null && userData.getPrimarySmsNumber() != null) {
                                            phoneNumber = userData.getPrimarySmsNumber();
                                        } else {
                                            phoneNumber = tokenizationData.getJSONObject("billingAddress").getString("phoneNumber");
                                        }
                                    } else {
                                        name = tokenizationData.getJSONObject("billingAddress").getString("name");
                                        email = data1.getString("email");
                                        phoneNumber = tokenizationData.getJSONObject("billingAddress").getString("phoneNumber");
                                    }
                                    MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
                                    if (pickupType == OrderData.PICKUP_TYPE.DELIVERY || pickupType == OrderData.PICKUP_TYPE.CATERING_DELIVERY ||
                                            pickupType == OrderData.PICKUP_TYPE.SHIPPING || merchantOptions.getPhoneRequiredOnCheckout()) {
                                        if (phoneNumber == null || phoneNumber.length() <= 0) {
                                            if (OauthManager.INSTANCE.isLoggedIn() && UserManager.INSTANCE.getUserData() != null) {
                                                phoneNumber = UserManager.INSTANCE.getUserData().getPrimarySmsNumber();
                                            }
                                            if (phoneNumber != null && phoneNumber.length() > 0) {
                                                finishAndroidPay(androidPayPayment);
                                            } else {
                                                CAFPopupInputDialog dialog = CAFPopupInputDialog.makeInstance(
                                                        getString(R.string.checkoutPhoneNumberPopupTitle),
                                                        getString(R.string.checkoutPhoneNumberPopupSubmessage),
                                                        getString(R.string.checkoutPhoneNumberPopupButton),
                                                        getString(R.string.checkoutPhoneNumberPopupHint),
                                                        0,
                                                        new CAFPopupInputClickListener() {
                                                            @Override
                                                            public void onSubmit(String input) {
                                                                if (OauthManager.INSTANCE.isLoggedIn()) {
                                                                    updateUserData(input);
                                                                }
                                                                phoneNumber = input;
                                                                finishAndroidPay(androidPayPayment);
                                                            }

                                                            @Override
                                                            public void onCancel(boolean forceClosed) {

                                                            }
                                                        });
                                                dialog.setTextValidator((textInput, text) -> {
                                                    return TextUtility.isPhoneNumberValid(text);
                                                });
                                                dialog.setTextWatcher(new PhoneNumberFormattingTextWatcher("US"));
                                                dialog.setInputType(InputType.TYPE_CLASS_PHONE);
                                                getSupportFragmentManager().beginTransaction().add(dialog, "").commitNowAllowingStateLoss();
                                            }
                                        } else {
                                            finishAndroidPay(androidPayPayment);
                                        }
                                    }
                                    else {
                                        finishAndroidPay(androidPayPayment);
                                    }
                                } catch (JSONException ex) {
                                    // A response missing expected keys is logged and nothing is
                                    // placed.
                                    CAFApplication.getInstance().onExceptionThrown(
                                            "Exception thrown trying to generate Google Pay JSON object", ex);
                                }
                            }
                        }
                        break;
                    // Google Pay errors show the status message with its code.
                    case AutoResolveHelper.RESULT_ERROR:
                        Status status = AutoResolveHelper.getStatusFromIntent(data);
                        if (status != null) {
                            post(new ErrorEvent(status.getStatusMessage(), status.getStatusCode() + ""));
                        }
                        break;
                }
                // Buttons come back after 300 ms whatever the outcome.
                new Handler().postDelayed(() -> {
                    if (!isFinishing() || !isDestroyed()) {
                        binding.orderButton.setEnabled(true);
                        binding.googlePayButton.setEnabled(true);
                    }
                }, 300);
                break;
            case REGISTER_REQUEST:
                // Result code 4098 shows the enrollment message.
                if (resultCode == 4098) {
                    showDropdownMessage(false, 0, getString(R.string.checkoutEnrollmentMessage), null);
                }
                // After registration, OK or cancel, payment selection opens with the buttons
                // disabled.
                if (resultCode == Activity.RESULT_CANCELED || resultCode == Activity.RESULT_OK) {
                    startActivityForResult(new Intent(this, PaymentSelectActivity.class), SELECT_PAYMENT_REQUEST);
                    overridePendingTransition(0, 0);
                    binding.orderButton.setEnabled(false);
                    binding.googlePayButton.setEnabled(false);
                }
                break;
            case OFFER_DETAILS_REQUEST:
                // An applied offer hides the list and refreshes the order and fragment.
                if (resultCode == Activity.RESULT_OK) {
                    binding.offersContainer.setVisibility(View.GONE);
                    post(new ActiveOrderRetrievedEvent());
                    OrderDetailsFragment fragment = (OrderDetailsFragment)getSupportFragmentManager().findFragmentById(R.id.orderContainer);
                    if (fragment != null) {
                        fragment.refresh(OrderManager.INSTANCE.getActiveOrder());
                    }
                }
                break;
        }
    }

    /**
     * Saves the typed number as the profile's SMS number; the call's result is not checked.
     */
    private void updateUserData(String phoneNumber) {
        User userData = UserManager.INSTANCE.getUserData();
        userData.setPrimarySmsNumber(phoneNumber);
        UserManager.INSTANCE.editUserData(userData, new Response() {
            @Override
            public void complete(Object o) {}
            @Override
            public void error(Throwable error) {}
        });
    }

    @Override
    public boolean shouldShowCheckoutIcon() {
        return false;
    }

    /**
     * Builds the PurchaseOrder from the selected card or a no-payment purchase, adds contact, time
     * and instructions, then places it; delivery first fetches a delivery estimate. An unreadable
     * card string shows a generic error.
     */
    private void finishCCPay(String paymentResponse) {
        try {
            if (paymentResponse != null) {
                currentPaymentMethod = LoganSquare.parse(paymentResponse, CreditCardPayment.class);
            }

            // Mode strings: dine-in, take-out for delivery, drive-through, curbside, shipping, or
            // take-out. Example: a take-out order with the curbside button checked becomes
            // "curbside".
            String orderMode = "take-out";
            if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DINE_IN) {
                orderMode = "dine-in";
            } else if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DELIVERY || CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.CATERING_DELIVERY) {
                orderMode = "take-out";
            } else if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DRIVE_THRU) {
                orderMode = "drive-through";
            } else if (isCurbsideSelected()) {
                orderMode = "curbside";
            } else if (isDriveThruSelected()) {
                orderMode = "drive-through";
            } else if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.SHIPPING) {
                orderMode = "shipping";
            }
            PurchaseOrder purchase;
            // A positive total pays by card; a zero total with a discount needs no payment.
            if (orderTotal > 0) {
                purchase = new PurchaseOrder(currentPaymentMethod, orderMode);
            } else if (Math.abs(order.getDiscount()) > 0) {
                purchase = new PurchaseOrder(orderMode);
            } else {

                // A zero total without a discount needs a deferred gateway; when a gateway list
                // exists without one, nothing is placed.
                List<MerchantPaymentGateway> merchantPaymentGateways = PaymentManager.INSTANCE.getMerchantPaymentGateways();
                if(merchantPaymentGateways != null) {
                    boolean availableDeferredPayment = false;
                    for (MerchantPaymentGateway gateway: merchantPaymentGateways) {
                        if (gateway.getPaymentMethods() != null && gateway.getAllowDeferredPayment()) { // found at least one
                            availableDeferredPayment = true;
                        }
                    }

                    if (!availableDeferredPayment) {
                        return;
                    }
                }

                purchase = new PurchaseOrder(6, orderMode);
            }

            // Gift cards from the selection go on any purchase type.
            purchase.setGiftCards(giftCards);

            double deliveryNetChargePrice = 0;

            // Delivery charges come from the order's DeliveryOrder, set in proceedWithOrder, or
            // from the fields when that sum is 0. Example: fee 3.99 plus service charge 1.00 adds
            // 4.99.
            if(order.getDeliveryData() != null) {
                deliveryNetChargePrice = order.getDeliveryData().getFee() + order.getDeliveryData().getServiceCharge();
            }

            if (deliveryNetChargePrice == 0) {
                deliveryNetChargePrice = (deliveryFee >= 0 ? deliveryFee : 0) + (deliveryServiceCharge >= 0 ? deliveryServiceCharge : 0);
            }

            purchase.setOrderTotal(order.getTotal() + order.getTip() + deliveryNetChargePrice);
            purchase.setGuestName(name);
            purchase.setEmail(email);
            purchase.setPickupDate(pickupDateString);
            purchase.setPhoneNumber(phoneNumber);

            if (binding.orderInstructions.getText() != null && binding.orderInstructions.getText().length() > 0) {
                purchase.setOrderLevelInstructions(binding.orderInstructions.getText());
            }

            if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DELIVERY || CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.CATERING_DELIVERY) {
                final Store currentStore = StoreManager.INSTANCE.getCurrentStore();

                Address address = CAFApplication.getInstance().getDeliveryAddress();

                if (address == null) {
                    // there is not address for the given order. Sending user to previous screen.
                    finish();
                    post(new ErrorEvent(getString(R.string.errorGeneric), null));
                    return;
                }

                // create delivery data object to pass on to Order Manager
                String[] parts = name.split(" ");

                String firstName = parts[0];
                String lastName = "A";

                if (parts.length > 1) {
                    lastName = parts[1];
                }

                Location addressLocation = CAFUtility.getLocationFromAddress(this, address);
                StoreCoordinates coordinates = new StoreCoordinates();
                if (addressLocation != null) {
                    coordinates.setLatitude(addressLocation.getLatitude());
                    coordinates.setLongitude(addressLocation.getLongitude());
                }

                // The delivery estimate carries the store, address, mode, coordinates, item total,
                // time, name, phone, notes and tip.
                final DeliveryData deliveryData = new DeliveryData(
                        currentStore.getStoreId(),
                        address,
                        CAFUtility.getOrderMode(),
                        coordinates,
                        order.getOrderItemTotal(),
                        pickupDateString,
                        firstName,
                        lastName,
                        phoneNumber,
                        deliveryInstructions,
                        tip);

                deliveryData.setDeliveryProvider(CAFUtility.getDeliveryProviderType(AppSettingsManager.INSTANCE.getDeliveryServicesData()));
                deliveryData.estimateAsDelivery();

                showProgressDialog();

                final PurchaseOrder purchaseOrder = purchase;
                OrderManager.INSTANCE.estimateDelivery(
                        deliveryData,
                        new Response() {
                            @Override
                            public void complete(Object response) {
                                // The estimate's delivery and pickup times override the chosen
                                // ones before placing.
                                JsonObject estimate = (JsonObject) response;
                                if(estimate.get("deliveryTime")!= null) {
                                    deliveryData.setTime(estimate.get("deliveryTime").getAsString());
                                }

                                if(estimate.get("pickupTime")!= null) {
                                    purchaseOrder.setPickupDate(estimate.get("pickupTime").getAsString());
                                }

                                purchaseOrder.setDeliveryData(deliveryData);

                                placeOrder(purchaseOrder, false);
                            }

                            // A failed estimate shows the delivery-unavailable dialog and places
                            // nothing.
                            @Override
                            public void error(Throwable e) {
                                hideProgressDialog();
                                if (e instanceof TokenRevokedException) {
                                    post(new UserTokenRevokedEvent());
                                }
                                showStoreSearchWarning();
                            }
                        }
                );


            } else if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.SHIPPING) {
                // Shipping reads the adapter set by estimateShipping and sends the selected method
                // with the notes and address; it places with confirmedTime true, skipping time
                // checks.
                ShippingMethodsAdapter adapter = ((ShippingMethodsAdapter) binding.shippingOptionsList.getAdapter());
                if (adapter.getSelectedMethod() != null) {
                    purchase.setShippingData(new ShippingOrder(adapter.getSelectedMethod(), binding.deliveryNotes.getText(), CAFApplication.getInstance().getDeliveryAddress()));
                }
                placeOrder(purchase, true);
            } else {
                // Other modes add a tip only when one was set and place with time checks.
                if (tip >= 0) {
                    purchase.addTips(tip);
                }

                placeOrder(purchase, false);
            }
        } catch (IOException e) {
            post(new ErrorEvent(getString(R.string.errorGeneric), null));
            CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse Credit Card Payment", e);
        }
    }

    /**
     * Loads "OrderSummary" content into the header, the optional description, the tip and rewards
     * headers and the submit text.
     */
    private void initContentData() {
        content = getContentData("OrderSummary");
        if (content != null) {
            binding.header.setText(content.getTitle());
            if (content.getDescription() != null && content.getDescription().length() > 0) {
                binding.checkoutDesc.setText(content.getDescription());
                binding.checkoutDesc.setVisibility(View.VISIBLE);
            }

            MetaData metaData = content.getMetaData();
            if (metaData != null) {
                binding.tipHeader.setText(metaData.getTip());
                binding.offersHeaderText.setText(metaData.getRewards());
                binding.orderButton.setText(metaData.getButtonCta());
            }

        }
    }

    /**
     * Sets the instructions hint from "OrderLevelInstructions" content; the button then opens the
     * instructions field.
     */
    private void initOrderInstructions() {
        ContentData orderInstructions = getContentData("OrderLevelInstructions");

        if (orderInstructions != null && orderInstructions.getMetaData() != null) {
            binding.orderInstructions.setHint(orderInstructions.getMetaData().getInputPlaceholder());
        }

        // Handle with button click
        binding.orderInstructionsButton.setOnClickListener(view -> {
            binding.orderInstructionsButton.setVisibility(View.GONE);
            binding.orderInstructionsContainer.setVisibility(View.VISIBLE);
        });

    }

    /**
     * Curbside when that is the order mode, or a take-out order with the curbside button checked.
     */
    private boolean isCurbsideSelected() {
        OrderData orderData = CAFApplication.getInstance().getOrderData();
        if(orderData == null) {
            return false;
        }

        return orderData.getPickupType() == OrderData.PICKUP_TYPE.CURBSIDE || (orderData.getPickupType() == OrderData.PICKUP_TYPE.TAKE_OUT && binding.pickupTypeGroup.pickupTypeContainer.getCheckedRadioButtonId() == R.id.curbsidePickup);
    }

    /**
     * Drive-thru when that is the order mode, or a take-out order with the drive-thru button
     * checked.
     */
    private boolean isDriveThruSelected() {
        OrderData orderData = CAFApplication.getInstance().getOrderData();
        if(orderData == null) {
            return false;
        }

        return orderData.getPickupType() == OrderData.PICKUP_TYPE.DRIVE_THRU || (orderData.getPickupType() == OrderData.PICKUP_TYPE.TAKE_OUT && binding.pickupTypeGroup.pickupTypeContainer.getCheckedRadioButtonId() == R.id.driveThruPickup);
    }

    /**
     * Places a Google Pay purchase built from the token payment, in the same shape as finishCCPay.
     */
    private void finishAndroidPay(AndroidPayPayment response) {
        // Same mode strings as finishCCPay, but drive-thru is tested before curbside.
        String orderMode = "take-out";
        if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DINE_IN) {
            orderMode = "dine-in";
        } else if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DELIVERY || CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.CATERING_DELIVERY) {
            orderMode = "take-out";
        } else if (isDriveThruSelected()) {
            orderMode = "drive-through";
        } else if (isCurbsideSelected()) {
            orderMode = "curbside";
        } else if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.SHIPPING) {
            orderMode = "shipping";
        }

        final PurchaseOrder p = new PurchaseOrder(response, orderMode);
        if(binding.orderInstructions.getText() != null && binding.orderInstructions.getText().length() > 0) {
            p.setOrderLevelInstructions(binding.orderInstructions.getText());
        }

        // Delivery needs an address and an estimate first, as in finishCCPay.
        if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DELIVERY || CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.CATERING_DELIVERY) {
            final Store currentStore = StoreManager.INSTANCE.getCurrentStore();

            Address address = CAFApplication.getInstance().getDeliveryAddress();

            if (address == null) {
                // there is not address for the given order. Sending user to previous screen.
                finish();
                post(new ErrorEvent(getString(R.string.errorGeneric), null));
                return;
            }

            // create delivery data object to pass on to Order Manager
            String[] parts = name.split(" ");

            String firstName = parts[0];
            String lastName = "A";

            if (parts.length > 1) {
                lastName = parts[1];
            }

            String date = pickupDateString;

            Location addressLocation = CAFUtility.getLocationFromAddress(this, address);
            StoreCoordinates coordinates = new StoreCoordinates();
            if (addressLocation != null) {
                coordinates.setLatitude(addressLocation.getLatitude());
                coordinates.setLongitude(addressLocation.getLongitude());
            }

            final DeliveryData deliveryData = new DeliveryData(
                    currentStore.getStoreId(),
                    address,
                    CAFUtility.getOrderMode(),
                    coordinates,
                    order.getOrderItemTotal(),
                    date,
                    firstName,
                    lastName,
                    phoneNumber,
                    deliveryInstructions,
                    tip);

            deliveryData.setDeliveryProvider(CAFUtility.getDeliveryProviderType(AppSettingsManager.INSTANCE.getDeliveryServicesData()));
            deliveryData.estimateAsDelivery();

            showProgressDialog();

            OrderManager.INSTANCE.estimateDelivery(
                    deliveryData,
                    new Response() {
                        @Override
                        public void complete(Object response) {
                            JsonObject estimate = (JsonObject) response;
                            if(estimate.get("deliveryTime")!= null) {
                                deliveryData.setTime(estimate.get("deliveryTime").getAsString());
                            }

                            if(estimate.get("pickupTime")!= null) {
                                p.setPickupDate(estimate.get("pickupTime").getAsString());
                            }


                            p.setDeliveryData(deliveryData);
                            p.setGuestName(name);
                            p.setEmail(email);

                            // When the estimate has no pickup time, the captured pickup date is
                            // used.
                            if (p.getPickupDate() == null) {
                                p.setPickupDate(pickupDateString);
                            }

                            placeOrder(p, false);
                        }

                        @Override
                        public void error(Throwable e) {
                            if (e instanceof TokenRevokedException) {
                                post(new UserTokenRevokedEvent());
                            }

                            showStoreSearchWarning();
                        }
                    }
            );


        } else if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.SHIPPING) {
            // Shipping adds contact details and the selected shipping method, and skips time
            // checks.
            p.setGuestName(name);
            p.setPhoneNumber(phoneNumber);
            p.setEmail(email);
            p.setPickupDate(pickupDateString);
            ShippingMethodsAdapter adapter = ((ShippingMethodsAdapter) binding.shippingOptionsList.getAdapter());
            if (adapter.getSelectedMethod() != null) {
                p.setShippingData(new ShippingOrder(adapter.getSelectedMethod(), binding.deliveryNotes.getText(), CAFApplication.getInstance().getDeliveryAddress()));
            }
            placeOrder(p, true);
        } else {
            // Pickup modes add a set tip and place with time checks.
            if (tip >= 0) {
                p.addTips(tip);
            }
            p.setGuestName(name);
            p.setEmail(email);
            p.setPickupDate(pickupDateString);
            placeOrder(p, false);
        }
    }


    /**
     * Formats the date as UTC ISO-8601, null for null. Example: 7:30 PM at UTC-5 becomes
     * T00:30:00Z of the next day.
     */
    private String formatPickupDate(Store currentStore, Date date) {
        if (date == null) {
            return null;
        }

        // ISO8601 in UTC
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(date);
    }

    /**
     * Shows that delivery is not available. The "DeliveryNotAvailable" content replaces the
     * default title, message and buttons.
     */
    private void showStoreSearchWarning() {
        String title = getResources().getString(R.string.deliverAddressAddressListDeliveryNotAvailableTitle);
        String message = getResources().getString(R.string.deliverAddressAddressListDeliveryNotAvailableMessage);
        String cancelCta = getResources().getString(R.string.deliverAddressAddressListDeliveryNotAvailableCancelButton);
        String confirmCta = getResources().getString(R.string.deliverAddressAddressListDeliveryNotAvailableConfirmButton);

        ContentData deliveryNotAvailableContentData = getContentData("DeliveryNotAvailable");
        if (deliveryNotAvailableContentData != null) {
            title = deliveryNotAvailableContentData.getTitle();
            message = deliveryNotAvailableContentData.getDescription();
            MetaData deliveryNotAvailableMetaData = deliveryNotAvailableContentData.getMetaData();
            if (deliveryNotAvailableMetaData != null) {
                cancelCta = deliveryNotAvailableMetaData.getSecondaryCta();
                confirmCta = deliveryNotAvailableMetaData.getPrimaryCta();
            }

        }

        // Initialize the dialog
        TwoButtonAlertDialog dialog = new TwoButtonAlertDialog(
                ContextCompat.getDrawable(this, R.drawable.img_delivery_warning),
                null,
                title,
                message,
                cancelCta,
                confirmCta);

        // Positive (Yes)
        dialog.setPositiveButtonOnClickListener(view -> {
            // Yes opens store and order mode selection and closes checkout.
            Intent deliveryIntent = new Intent(this, ContainerActivity.class);
            deliveryIntent.putExtra("type", 0);
            startActivity(deliveryIntent);
            finish();
        });

        // Negative (No)
        dialog.setNegativeButtonOnClickListenner(view -> {
            // No only hides the progress dialog left by the failed estimate.
            hideProgressDialog();
        });

        // Display the alert
        if (!dialog.isAdded()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(dialog, "")
                    .commitNowAllowingStateLoss();
        }
    }

    /**
     * True only when the utensils row is visible and its switch is on.
     */
    public boolean isUtensilsIncluded() {
        return binding.includeUtensilsContainer.getVisibility() == View.VISIBLE && binding.includeUtensilsSwitch.isChecked();
    }

    @Subscribe
    public void onOrderTypeChangeEvent(OrderTypeChangeEvent changeEvent) {
        // Switching to dine-in closes checkout.
        if (changeEvent.getTypeChangeTo() == OrderData.PICKUP_TYPE.DINE_IN) {
            finish();
        }
    }

    @Subscribe
    public void onStoreSelect(StoreSelectedEvent event) {
        // With stores enabled, the order field is re-read after a store is chosen elsewhere.
        if (CAFApplication.getInstance().getClientConfiguration().isStoresEnabled()) {
            // Retrieve current order
            order = OrderManager.INSTANCE.getActiveOrder();
        }
    }

    /**
     * Enables both submit buttons only when the form is complete, and attaches or removes the
     * Google Pay listener to match.
     */
    private void enableSubmit() {
        boolean enableOrder = true;
        // Retrieve current store
        final Store currentStore = StoreManager.INSTANCE.getCurrentStore();


        // Check dine-in
        if (pickupType == OrderData.PICKUP_TYPE.DINE_IN) {
            // Check if we need the table number or not; the last matching attribute decides
            boolean requiredTableNumber = false;

            // Dine-in needs a table number when the last matching table attribute is "true".
            if (currentStore != null && currentStore.getAttributes() != null) {
                for (StoreAttributes storeAttributes : currentStore.getAttributes()) {
                    if (storeAttributes.getCode() != null
                            && storeAttributes.getCode().equalsIgnoreCase("EnableTableSelectionForOrdering")) {
                        requiredTableNumber = storeAttributes.getValue() != null && storeAttributes.getValue().equals("true");
                    }
                }
            }

            // Check if the form is validated
            if (requiredTableNumber && binding.tableNumber.getText().length() <= 0) {
                // Form is not validated
                enableOrder = false;
            }
        } else {
            // Check order type
            if (pickupDate == null) {
                // Other modes need a pickup date.
                enableOrder = false;
            }
        }

        // Orders outside the store limits cannot be submitted.
        if (!isAboveMinimum || !isBelowMaximum) {
            enableOrder = false;
        }

        // A zero total without a discount is blocked unless deferred payment applies.
        if(!allowDeferredPayments && !(orderTotal > 0) && !(order.getDiscount() > 0)){
            enableOrder = false;
        }

        binding.orderButton.setEnabled(enableOrder);
        if (enableOrder) {
            binding.googlePayButton.setOnClickListener(view -> onGooglePayClick());
        } else {
            binding.googlePayButton.setOnClickListener(null);
        }
        // Clearing the listener keeps a disabled Google Pay button from starting payment.
        binding.googlePayButton.setEnabled(enableOrder);
    }

    private boolean isPickupTimeFieldValid() {
        // Invalid only for take-out and catering modes when a time is required and the label still
        // shows the placeholder.
        boolean isPickupTypeWorkFlow = pickupType == OrderData.PICKUP_TYPE.TAKE_OUT || pickupType == OrderData.PICKUP_TYPE.CATERING
                || pickupType == OrderData.PICKUP_TYPE.CATERING_DELIVERY;
        boolean showError = requirePickupTimeSelection() && binding.pickupTimeText.getText().toString().equalsIgnoreCase(getString(R.string.checkoutPickupTimeDefault));
        return !(isPickupTypeWorkFlow && showError);
    }

    /**
     * Blue border for valid, red for a required time still missing.
     */
    private void updatePickupTimeField(boolean isValid) {
        if (isValid) {
            binding.pickupTimeBox.setBackgroundResource(R.drawable.button_secondary_10dp);
        } else {
            binding.pickupTimeBox.setBackgroundResource(R.drawable.button_secondary_10dp_red);
        }

    }

    @Override
    public boolean isValid(View view, String text) {
        // Only the table number is validated here; any text passes, and the submit state is
        // refreshed.
        if (view.getId() == R.id.tableNumber) {
            boolean valid = text != null && text.length() > 0;
            enableSubmit();
            return valid;
        }
        return false;
    }

    /**
     * Lists either Offers or loyalty ConversionThresholds; a threshold row shows its cost and the
     * offer it unlocks.
     */
    private class OffersAdapter<T> extends BaseAdapter {

        private List<T> offers;
        /**
         * Loyalty currency names for the points label, or null when loyalty is not loaded.
         */
        private Currency currency;
        private boolean showAll = false;

        public OffersAdapter(List<T> offers) {
            this.offers = offers;
            Loyalty loyalty = UserLoyaltyManager.INSTANCE.getLoyalty();
            if (loyalty != null && loyalty.getPrimaryLedger() != null)
                currency = loyalty.getPrimaryLedger().getCurrency();
        }

        public void showAll() {
            this.showAll = true;
        }

        /**
         * Capitalises the first letter of the short name, so "pts" becomes "Pts"; with no currency
         * the default points label is used.
         */
        private String getCurrencyStr(boolean plural) {
            String currencyStr;
            if(currency != null) {
                currencyStr = plural ? currency.getPluralShortName() : currency.getShortName();
                if (currencyStr != null) {
                    if (currencyStr.length() == 1)
                        currencyStr = currencyStr.substring(0, 1).toUpperCase();
                    else
                        currencyStr = currencyStr.substring(0, 1).toUpperCase() +
                                currencyStr.substring(1);
                }
            } else {
                currencyStr = getString(R.string.loyaltyPointsFlag);
            }
            return currencyStr;
        }

        @Override
        public int getCount() {
            // Only the first offer is listed until showAll() is called
            return offers != null ? showAll ? offers.size() : Math.min(offers.size(), 1) : 0;
        }

        @Override
        public T getItem(int position) {
            return offers != null ? offers.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView;

            ViewHolder viewHolder;
            // New rows inflate the layout and keep a holder in their tag; reused rows take it
            // back.
            if (convertView == null) {
                rowView = getLayoutInflater().inflate(R.layout.checkout_offer_item, parent, false);
                viewHolder = new ViewHolder(rowView);
            } else {
                rowView = convertView;
                viewHolder = (ViewHolder) rowView.getTag();
            }

            Offer data = null;
            ConversionThreshold threshold = null;
            // Offers hide the points area; thresholds show their cost, singular only when it is
            // exactly 1.
            if (getItem(position) instanceof Offer) {
                data = (Offer) getItem(position);
                viewHolder.rewardPointsContainer.setVisibility(View.GONE);
            } else {
                threshold = (ConversionThreshold) getItem(position);
                if (threshold != null) {
                    data = threshold.getRewardOffer();
                    viewHolder.rewardPointsContainer.setVisibility(View.VISIBLE);
                    viewHolder.points.setText(String.format(Locale.US, "%d", (int) threshold.getCost
                            ()));
                    viewHolder.pointsLabel.setText(getCurrencyStr(threshold.getCost() != 1));
                    viewHolder.pointsTag.setVisibility(View.VISIBLE);
                    viewHolder.pointsTag.setText(String.format(Locale.getDefault(), "%d %s", (int) threshold.getCost(),
                            getCurrencyStr(threshold.getCost() != 1)));
                }
            }

            Offer offer;
            // Wrapped offers are unwrapped to the inner offer for display.
            if (data != null && data.getOffer() != null)
                offer = data.getOffer();
            else
                offer = data;

            if (offer != null) {

                viewHolder.title.setText(offer.getTitle());

                DateFormat formatSourceDate = new SimpleDateFormat("M/d/yyyy", Locale.getDefault());
                // Expiry comes from the outer item and is shown as M/d/yyyy.
                if (data.getEndDate() != null) {
                    viewHolder.expiration.setVisibility(View.VISIBLE);
                    viewHolder.expiration.setText(String.format(getString(R.string.checkoutOffersListExpirationFormatString),
                            formatSourceDate.format(data.getEndDate())));
                } else {
                    viewHolder.expiration.setVisibility(View.GONE);
                }

                // Redeeming needs an "active" account; other accounts see a disabled button and a
                // gray tag.
                if (UserManager.INSTANCE.getUserData() != null &&
                        UserManager.INSTANCE.getUserData().getAccountStatus().equalsIgnoreCase
                        ("active")) {
                    viewHolder.redeemButton.setEnabled(true);
                    viewHolder.pointsTag.setBackgroundResource(R.drawable
                            .brand_rounded_bottom_right);
                    viewHolder.pointsTag.setTextColor(getResources().getColor(R.color.white, null));
                } else {
                    viewHolder.redeemButton.setEnabled(false);
                    viewHolder.pointsTag.setBackgroundResource(R.drawable
                            .disabled_rounded_bottom_right);
                    viewHolder.pointsTag.setTextColor(getResources().getColor(R.color.gray5, null));
                }

                // Try to load the reward tier image, falling back to the app image
                String imageUrl = null;
                String appImageUrl = null;
                // A "loyaltyRewardTier" coupon image is preferred over the "app" one.
                if (offer.getCoupons() != null) {
                    if (offer.getCoupons().size() > 0) {
                        for (Coupon coupon : offer.getCoupons()) {
                            if (coupon.getChannelName().equals("loyaltyRewardTier"))
                                imageUrl = coupon.getImageUrl();
                            else if (coupon.getChannelName().equals("app"))
                                appImageUrl = coupon.getImageUrl();
                        }
                        if (imageUrl == null)
                            imageUrl = appImageUrl;
                    }
                }

                // A valid image hides the points area; nothing loads after the activity is
                // destroyed.
                if (imageUrl != null && URLUtil.isValidUrl(imageUrl) && !isDestroyed()) {
                    viewHolder.rewardPointsContainer.setVisibility(View.GONE);
                    viewHolder.imageCard.setVisibility(View.VISIBLE);
                    ImageUtil.loadRequestInto(ImageUtil.loadImage(GlideApp.with
                            (CheckoutActivity.this), imageUrl).override(Integer.MIN_VALUE,
                            Integer.MIN_VALUE), viewHolder.image);
                } else {
                    viewHolder.imageCard.setVisibility(View.GONE);
                }

                // Listeners carry the threshold when there is one, otherwise the offer.
                if (threshold != null) {
                    viewHolder.redeemButton.setOnClickListener(new OnRedeemClickListener<>(threshold));
                    rowView.setOnClickListener(new OnRowClickListener<>(threshold));
                } else {
                    viewHolder.redeemButton.setOnClickListener(new OnRedeemClickListener<>(data));
                    rowView.setOnClickListener(new OnRowClickListener<>(data));
                }
            }

            return rowView;
        }

        private class ViewHolder {

            TextView title;
            TextView expiration;
            TextView redeemButton;
            ImageView image;
            CardView imageCard;
            LinearLayout rewardPointsContainer;
            TextView points;
            TextView pointsLabel;
            TextView pointsTag;

            ViewHolder(View v) {
                title = v.findViewById(R.id.title);
                expiration = v.findViewById(R.id.expiration);
                redeemButton = v.findViewById(R.id.redeem);
                image = v.findViewById(R.id.image);
                imageCard = v.findViewById(R.id.imageCard);
                points = v.findViewById(R.id.points);
                pointsLabel = v.findViewById(R.id.pointsLabel);
                pointsTag = v.findViewById(R.id.pointsTag);
                rewardPointsContainer = v.findViewById(R.id.rewardPointsContainer);
                v.setTag(this);
            }
        }

        private class OnRedeemClickListener<T> implements View.OnClickListener {

            private final T offer;

            public OnRedeemClickListener(T offer) {
                this.offer = offer;
            }

            @Override
            public void onClick(View v) {
                // Adds the offer or threshold to the active order; success hides both lists and
                // reloads the order through ActiveOrderRetrievedEvent.
                showProgressDialog();
                if (OrderManager.INSTANCE.getActiveOrder() != null) {
                    Response callback = new Response() {
                        @Override
                        public void complete(Object result) {
                            // Hide the offer lists and announce the updated order.
                            hideProgressDialog();
                            binding.offersContainer.setVisibility(View.GONE);
                            binding.unlockedRewardsContainer.setVisibility(View.GONE);
                            post(new ActiveOrderRetrievedEvent());
                            post(new MessageEvent(0, getString(R
                                    .string.checkoutOfferAppliedMessage), null));
                        }

                        @Override
                        public void error(Throwable error) {
                            hideProgressDialog();
                            if (error instanceof TokenRevokedException) {
                                post(new UserTokenRevokedEvent());
                            }
                            // Use the primary web error's message and code when one is given.
                            String msg;
                            String code = null;
                            if (error instanceof WebErrorSet) {
                                WebError webError = ((WebErrorSet) error).getPrimaryError();
                                if (webError.getMessage() != null && webError.getMessage().length
                                        () > 0) {
                                    msg = webError.getMessage();
                                    code = webError.getCode();
                                } else {
                                    msg = getString(R.string.errorGeneric);
                                }
                            } else {
                                msg = getString(R.string.errorGeneric);
                            }
                            post(new ErrorEvent(msg, code));
                        }
                    };

                    if (offer instanceof Offer) {
                        AnalyticsUtility.getInstance(getApplicationContext()).selectPromo((Offer)offer);
                        OrderManager.INSTANCE.getActiveOrder().addOfferToOrder((Offer)offer, callback);
                    } else if (offer instanceof ConversionThreshold) {
                        AnalyticsUtility.getInstance(getApplicationContext()).selectPromo((ConversionThreshold)offer);
                        OrderManager.INSTANCE.getActiveOrder().addOfferToOrder((ConversionThreshold)offer, callback);
                    }
                }
            }
        }

        private class OnRowClickListener<T> implements View.OnClickListener {

            private T offer;

            public OnRowClickListener(T offer) {
                this.offer = offer;
            }

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CheckoutActivity.this, OfferDetailsActivity.class);
                try {
                    // Offers go to the details screen as "data", thresholds as "threshold"; its
                    // result is OFFER_DETAILS_REQUEST.
                    if (offer instanceof Offer)
                        intent.putExtra("data", LoganSquare.serialize((Offer) offer));
                    else
                        intent.putExtra("threshold",
                                LoganSquare.serialize(offer));
                } catch (IOException e) {
                    CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to " +
                            "serialize Offer", e);
                }
                // Request code for the offer details screen
                CheckoutActivity.this.startActivityForResult(intent, OFFER_DETAILS_REQUEST);
            }
        }
    }

    /**
     * Lists shipping methods and keeps the selected method's fee in the order and the details
     * fragment.
     */
    private class ShippingMethodsAdapter extends BaseAdapter {

        private final List<ShippingMethod> shippingMethods;
        /**
         * Starts at the first method and moves to the first one marked default.
         */
        private int selected = 0;

        public ShippingMethodsAdapter(List<ShippingMethod> shippingMethods) {
            this.shippingMethods = shippingMethods;
            if (this.shippingMethods != null) {
                for (int i = 0; i < shippingMethods.size(); i++) {
                    ShippingMethod method = shippingMethods.get(i);
                    if (method != null && method.getDefault()) {
                        selected = i;
                        break;
                    }
                }
            }

            // The selected fee is applied as soon as the adapter is built.
            ShippingMethod shippingMethod = getSelectedMethod();
            if (shippingMethod != null) {
                order.setShipmentFee(shippingMethod.getFee());

                OrderDetailsFragment f = (OrderDetailsFragment) getSupportFragmentManager().findFragmentById(R.id
                        .orderContainer);
                if (f != null) {
                    f.setShippingFee(shippingMethod.getFee());
                }
            }
        }

        @Override
        public int getCount() {
            return shippingMethods != null ? shippingMethods.size() : 0;
        }

        public ShippingMethod getSelectedMethod() {
            // Null when the list is missing or the index is out of range.
            return shippingMethods != null && selected != -1 && selected < shippingMethods.size()
                    ? shippingMethods.get(selected) : null;
        }

        @Override
        public ShippingMethod getItem(int position) {
            return shippingMethods != null ? shippingMethods.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView;

            ViewHolder viewHolder;
            if (convertView == null) {
                rowView = getLayoutInflater().inflate(R.layout.shipping_method_item, parent, false);
                viewHolder = new ViewHolder(rowView);
            } else {
                rowView = convertView;
                viewHolder = (ViewHolder) rowView.getTag();
            }

            ShippingMethod method = getItem(position);
            if (method != null) {
                viewHolder.title.setText(method.getMethodName());
                viewHolder.description.setText(method.getMethodDescription());
                viewHolder.price.setText(String.format(Locale.getDefault(), getString(R.string.priceFormatString), method.getFee()));
                // The checkbox marks the selected row.
                if (position == selected)
                    viewHolder.checkbox.setChecked(true);
                else
                    viewHolder.checkbox.setChecked(false);
                rowView.setOnClickListener(new OnRowClickListener(position));
            }


            return rowView;
        }

        private class ViewHolder {

            TextView title;
            TextView description;
            CheckableImageButton checkbox;
            TextView price;

            ViewHolder(View v) {
                title = v.findViewById(R.id.title);
                description = v.findViewById(R.id.description);
                checkbox = v.findViewById(R.id.checkbox);
                price = v.findViewById(R.id.price);
                v.setTag(this);
            }
        }

        private class OnRowClickListener implements View.OnClickListener {

            private final int position;

            public OnRowClickListener(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                // Tapping a row selects it, applies its fee and redraws the list.
                selected = position;

                ShippingMethod shippingMethod = getSelectedMethod();
                if (shippingMethod != null) {
                    order.setShipmentFee(shippingMethod.getFee());

                    OrderDetailsFragment f = (OrderDetailsFragment) getSupportFragmentManager().findFragmentById(R.id
                            .orderContainer);
                    if (f != null) {
                        f.setShippingFee(shippingMethod.getFee());
                    }
                }

                notifyDataSetChanged();
            }
        }
    }
}
