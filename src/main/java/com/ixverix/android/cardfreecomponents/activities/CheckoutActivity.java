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

/**
 * Checkout screen for the active order. It validates the table number field itself through
 * CAFTextValidator.
 */
public class CheckoutActivity extends CAFActivity implements CAFTextValidator {

    /**
     * These request codes share one result callback, so each value must stay distinct from the
     * others.
     */
    public static final int REGISTER_REQUEST = 4;
    private static final int CHANGE_STORE_REQUEST = 1;
    public static final int ADD_UPSELL_REQUEST = 5;
    private static final double LOW_TIP = 15;
    private static final double MID_TIP = 20;
    private static final double HIGH_TIP = 25;
    public static final int ANDROID_PAY_REQUEST = 2;
    public static final int SELECT_PAYMENT_REQUEST = 6;
    /**
     * Read as a boolean intent extra in create; when the extra is absent it is false.
     */
    public static final String FORCE_TIME_TO_ORDER_KEY = "forceTimeToOrder";
    private static final int OFFER_DETAILS_REQUEST = 7;

    private double orderTotal = 1;
    private boolean isOpeningCC = false;
    private boolean isAboveMinimum = true;
    private boolean isBelowMaximum = true;
    private boolean allowDeferredPayments = false;

    private CheckoutActivityBinding binding;

    private Order order;

    private PaymentsClient paymentsClient;

    private boolean isGooglePayEnabled = true;
    private boolean isCreditCardsEnabled = true;
    private boolean isGiftCardsEnabled = false;
    private CreditCardPayment currentPaymentMethod;
    private List<GiftCard> giftCards;
    private OrderData.PICKUP_TYPE pickupType;
    private boolean isOnsitePickupEnabled = false;
    private boolean isCurbsideEnabled = false;
    private boolean isDriveThruEnabled = false;
    private boolean isSquare = false;

    // Order details
    double tip = -1;

    double deliveryFee = -1;
    double deliveryServiceCharge = -1;
    String pickupDateString;
    private Date pickupDate = new Date();
    private Date asapPickupDate;
    private boolean isAsap = false;

    // Delivery details
    String name;
    String phoneNumber;
    String email;
    String tableNum;
    String deliveryInstructions;
    private boolean sendSmsReceipt = false;
    private boolean forceTimeToOrder = false;
    private String deliveryOffset;
    private ContentData content = null;

    @Override
    public void create(Bundle savedInstanceState) {
        binding = CheckoutActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        forceTimeToOrder = intent.getBooleanExtra(FORCE_TIME_TO_ORDER_KEY, false);

        refreshCreditCards();

        List<MerchantPaymentGateway> gateways = PaymentManager.INSTANCE.getMerchantPaymentGateways();
        if (gateways != null) {
            for (MerchantPaymentGateway gateway : gateways) {
                // One gateway whose provider is "Square", in any letter case, is enough to set the
                // flag. Nothing in create sets it back to false.
                if (gateway.getProvider() != null && gateway.getProvider().equalsIgnoreCase("Square")) {
                    isSquare = true;
                }
            }
        }

        initContentData();

        // Hide the pickup address when stores are disabled and the order is not a delivery order
        if (!CAFApplication.getInstance().getClientConfiguration().isStoresEnabled()
                && CAFApplication.getInstance().getOrderData() != null
                && CAFApplication.getInstance().getOrderData().getPickupType() != OrderData.PICKUP_TYPE.DELIVERY
                && CAFApplication.getInstance().getOrderData().getPickupType() != OrderData.PICKUP_TYPE.CATERING_DELIVERY) {
            binding.pickupAddressContainer.setVisibility(View.GONE);
        } else {
            binding.pickupAddressContainer.setVisibility(View.VISIBLE);
            // Pickup method selection is only offered for Take Out orders.
            if (CAFApplication.getInstance().getOrderData() != null && CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.TAKE_OUT) {
                updateStorePickupMethodAvailability();
            } else {
                binding.pickupTypeGroup.setVisibility(View.GONE);
            }
        }

        // Get the active order
        OrderManager orderManager = OrderManager.INSTANCE;
        order = orderManager.getActiveOrder();
        // Everything below reads the order. Without an active order the screen closes before any
        // view or listener is set up.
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
                // When the favorites list is null, no favorite id is cleared, even a stale one.
                if (item.getFavoriteItemId() != null && favoriteItems != null) {
                    // List.contains relies on FavoriteItem.equals. A probe that carries only the
                    // id finds a match only when equality is decided by the id.
                    FavoriteItem favoriteItem = new FavoriteItem();
                    favoriteItem.setId(item.getFavoriteItemId());
                    if (!favoriteItems.contains(favoriteItem)) {
                        item.setFavoriteItemId(null);
                    }
                }
            }
        }
        initPaymentAvailability();
        // The order button is hidden only while Google Pay stays enabled, so at least one payment
        // button always stays visible.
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

        initTip();

        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        if (merchantOptions != null && merchantOptions.getOrderInstructionsEnabled()) {
            binding.orderInstructionsButton.setVisibility(View.VISIBLE);
            initOrderInstructions();
        } else {
            binding.orderInstructionsButton.setVisibility(View.GONE);
        }

        updateStoreInfo();

        // For dine-in, this hides the address container again after the visibility set earlier in
        // create.
        if (pickupType == OrderData.PICKUP_TYPE.DINE_IN) {
            binding.pickupTimeContainer.setVisibility(View.GONE);
            binding.pickupAddressContainer.setVisibility(View.GONE);
            Store currentStore = StoreManager.INSTANCE.getCurrentStore();
            if (currentStore != null) {
                List<StoreAttributes> storeAttributes = currentStore.getAttributes();
                boolean tableNumEnabled = false;
                if (storeAttributes != null) {
                    // The last matching attribute decides
                    for (StoreAttributes attributes : storeAttributes) {
                        if (attributes.getCode() != null && attributes.getCode().equalsIgnoreCase("EnableTableSelectionForOrdering")) {
                            // The value must be exactly "true", in lower case. Any other value, or
                            // null, turns table selection off.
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

        SpannableString spannableString = new SpannableString(getResources().getString(R.string.deliveryNotesHint));
        // The span covers the whole hint, so every character of it is drawn at 80% of the normal
        // size.
        spannableString.setSpan(new RelativeSizeSpan(0.8f), 0, getResources().getString(R.string.deliveryNotesHint).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.deliveryNotes.setHint(spannableString);

        binding.tableNumberHeader.setOnClickListener(view -> {
            if (binding.tableNumberContainer.getVisibility() == View.VISIBLE) {
                binding.tableNumberContainer.setVisibility(View.GONE);
                binding.tableNumberHeader.setEndDrawable(ContextCompat.getDrawable(this, R.drawable.arrow_down));
            } else {
                binding.tableNumberContainer.setVisibility(View.VISIBLE);
                binding.tableNumberHeader.setEndDrawable(ContextCompat.getDrawable(this, R.drawable.arrow_up));
            }
        });

        binding.tableNumber.setValidator(this);

        showOffers();
        showUnlockedRewards();

        // Setup Google Pay
        enableAndroidPay();
        // Google Pay is offered with a single allowed payment method, the base card method.
        ButtonOptions googlepayButtonOptions = ButtonOptions.newBuilder().setButtonTheme(1)
                .setButtonTheme(1).setCornerRadius(100).setAllowedPaymentMethods(new JSONArray()
                        .put(AndroidPayManager.getBaseCardPaymentMethod()).toString()).build();
        binding.googlePayButton.initialize(googlepayButtonOptions);

        initOrderDetails();

        // The header shows the pickup time only when no time selection is required from the user.
        initPickupTypeHeader(CAFApplication.getInstance().getOrderData().getPickupType(), !requirePickupTimeSelection());

        binding.pickupTypeHeader.setOnClickListener(view -> {
            onPickupTypeHeaderClicked();
        });

        binding.deliveryNotesButton.setOnClickListener(view -> {
            binding.deliveryNotesButton.setVisibility(View.GONE);
            binding.deliveryNotes.setVisibility(View.VISIBLE);
        });

        boolean expand = false;

        // Load the delivery time for delivery orders, shipping options for shipping orders, and the pickup time for all other order modes
        if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DELIVERY || CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.CATERING_DELIVERY) {
            binding.deliveryNotesButton.setVisibility(View.VISIBLE);
            binding.shippingContainer.setVisibility(View.GONE);
            // Automatically choose a delivery time
            getDeliveryASAPTime(new Response() {
                @Override
                public void complete(Object o) {
                    JsonObject body = (JsonObject) o;
                    deliveryOffset = parseDeliveryTimeOffset(body);
                    getPickupTime(deliveryOffset, false, !requirePickupTimeSelection());
                }

                @Override
                public void error(Throwable t) {
                }
            });
        } else if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.SHIPPING) {
            binding.deliveryNotesButton.setVisibility(View.VISIBLE);
            binding.deliveryNotesButton.setText(getResources().getString(R.string.checkoutPickupShippingNoteButton));
            binding.shippingContainer.setVisibility(View.VISIBLE);
            binding.pickupTimeContainer.setVisibility(View.GONE);
            binding.deliveryNotes.setHint(getResources().getString(R.string.shippingInstructionsHint));
            // The pickup time is requested with no offset before shipping methods are estimated.
            // The shipping list fills in only after the estimate succeeds.
            getPickupTime(null, false, !requirePickupTimeSelection());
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
            binding.shippingContainer.setVisibility(View.GONE);
            deliveryOffset = null;
            binding.deliveryNotesButton.setVisibility(View.GONE);
            getPickupTime(null, false, !requirePickupTimeSelection());
        }

        // -1 is the id RadioGroup reports when no button is checked. An unanswered pickup method
        // therefore keeps the details open.
        if (requirePickupTimeSelection() || (requirePickupMethodSelection() && binding.pickupTypeGroup.pickupTypeContainer.getCheckedRadioButtonId() == -1)) {
            expand = true;
        }
        // This runs before the asynchronous time and shipping calls return, so it uses only what
        // is known now.
        togglePickupDetailsContainer(expand);

        // Listeners are attached last, after the views they touch have been given their
        // visibility.
        initOnClicks();
    }

    /**
     * The arrow points up while the details are shown and down while they are hidden.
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
     * In asap-pickup-only mode the header does not collapse or expand. initPickupTypeHeader forces
     * the details open in that mode.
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
        // Times are formatted in the store's time zone, not the device's.
        String timezone = StoreManager.INSTANCE.getCurrentStore().getTimezone();
        TimeZone tz = TimeZone.getTimeZone(timezone);
        String format = "hh:mm aa";
        // Only catering modes show a date. It is "Today" when the pickup falls on the device's
        // current day, otherwise the month name and day. All other modes show the time alone.
        if ((pickupType == OrderData.PICKUP_TYPE.CATERING || pickupType == OrderData.PICKUP_TYPE.CATERING_DELIVERY)) {
            if (DateUtils.isToday(pickupDate.getTime())) {
                format = "'Today', hh:mm aa";
            } else {
                format = "MMMM dd, hh:mm aa";
            }
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        dateFormat.setTimeZone(tz);

        String pickupIntro = CAFUtility.getOrderModeLabel(getResources(), true, pickupType);
        if (showAtTime) {
            pickupIntro = String.format(Locale.getDefault(), getString(R.string.checkoutPickupTypeAtFormat), CAFUtility.getOrderModeLabel(getResources(), true, pickupType), dateFormat.format(pickupDate));
        }
        StringBuilder storeAddress = new StringBuilder();
        int icon = 0;
        Store store = StoreManager.INSTANCE.getCurrentStore();
        if (store != null) {
            StoreAddress address = store.getAddress();
            if (address != null) {
                if (address.getLine1() != null) {
                    storeAddress.append(address.getLine1());
                }
                // A separator is added whenever the text so far is non-empty. A missing city still
                // leaves ", " before the state.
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

        binding.pickupTypeIcon.setImageResource(icon);
        binding.pickupTypeText.setText(pickupIntro);
        // An empty address hides the view. Nothing here makes it visible again.
        if (storeAddress.length() > 0) {
            binding.pickupTypeAddress.setText(storeAddress);
        } else {
            binding.pickupTypeAddress.setVisibility(View.GONE);
        }

        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        // In asap-pickup-only mode the details stay open. The header arrow and address container
        // are hidden, and edit-store and directions controls take their place.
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

        // Dine-in hides the whole header. The earlier work still sets its icon and text.
        if (CAFApplication.getInstance().getOrderData().getPickupType() == OrderData.PICKUP_TYPE.DINE_IN) {
            binding.pickupTypeHeader.setVisibility(View.GONE);
        }
    }

    public void onDirectionsClick() {
        Store store = StoreManager.INSTANCE.getCurrentStore();
        if (store == null) {
            return;
        }

        StringBuilder gMapsUrl = new StringBuilder();
        gMapsUrl.append("geo:");
        if (store.getCoordinates() != null) {
            gMapsUrl.append(store.getCoordinates().getLatitude()).append(",").append(store.getCoordinates().getLongitude()).append("?q=");
        } else {
            // Without coordinates, 0,0 is used and the query part carries the location.
            gMapsUrl.append("0,0?q=");
        }
        if (store.getAddress() != null) {
            gMapsUrl.append(store.getAddress().getLine1().replaceAll(" ", "+").toLowerCase()).append("+");
            gMapsUrl.append(store.getAddress().getCity().replaceAll(" ", "+").toLowerCase());
            gMapsUrl.append(",").append(store.getAddress().getState());
        }
        Uri gmmIntentUri = Uri.parse(gMapsUrl.toString());
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // The intent is tied to the Google Maps package. Without that app, startActivity throws
        // and the catch below reports the error to the user.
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
        // The flag tells the menu whether the order belongs to a group order.
        onToMenuClick(order.getGroupOrder() != null);
    }

    /**
     * Sets up the click listeners of the checkout screen
     */
    private void initOnClicks() {
        binding.header.setOnHeaderClickListener(this);
        binding.googlePayButton.setOnClickListener(view -> onGooglePayClick());
        binding.orderButton.setOnClickListener(view -> onOrderClick());
        binding.pickupAddressContainer.setOnClickListener(view -> onPickUpContainerClicked());
        View.OnClickListener timeClick = view -> onPickupTimeContainerClick();
        binding.pickupTimeContainer.setOnClickListener(timeClick);
        binding.pickupTimeBox.setOnClickListener(timeClick);
        // Each change clears the selection error, rechecks the order minimum and maximum, and
        // saves the choice before submit is re-evaluated.
        binding.pickupTypeGroup.pickupTypeContainer.setOnCheckedChangeListener((radioGroup, id) -> {
            binding.pickupTypeGroup.setError(false);
            handleOrderMinMax();
            UserPaymentData paymentData = CAFApplication.getInstance().getUserPaymentData();
            if (paymentData == null) {
                // Payment data is created when none exists yet, so the choice is saved either way.
                paymentData = new UserPaymentData();
            }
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
}
