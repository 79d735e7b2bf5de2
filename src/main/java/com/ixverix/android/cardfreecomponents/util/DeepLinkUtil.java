/*
 * Turns incoming deep links into DeepLinkData and then acts on that data inside the app. A link
 * arrives either as a URI on the launching intent or as push notification extras. parseDeepLink
 * picks the host. parsePath maps the path to a link type by substring matches in a fixed order and
 * collects raw "key=value" argument strings. parseArgs turns those strings into DeepLinkArgs,
 * including a pickup type. handleInternalDeepLink dispatches on the type: it posts tab events on
 * the bus, starts activities, or, for menu links naming a store, looks up the store and then its
 * menu before opening the menu screen. State is shared through app-wide singletons:
 * CAFApplication's order data and pending deep link data, StoreManager's current store and
 * OrderManager's active order; most branches clear the pending deep link data once handled, but
 * some leave it set.
 */
package com.ixverix.android.cardfreecomponents.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.activities.CAFActivity;
import com.ixverix.android.cardfreecomponents.activities.CAFMenuActivity;
import com.ixverix.android.cardfreecomponents.activities.ContainerActivity;
import com.ixverix.android.cardfreecomponents.activities.RegistrationLandingActivity;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.deeplinks.DeepLinkData;
import com.ixverix.android.cardfreecomponents.events.ActiveOrderRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.GoToHomeTabEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.pushnotification.CAFFCMNotificationsHandler;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import com.ixverix.android.sdk.cart.offer.Offer;
import com.ixverix.android.sdk.cart.offer.OfferManager;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.settings.objects.OrderMode;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreManager;
import com.google.gson.JsonObject;
import com.squareup.otto.Bus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DeepLinkUtil {

    /**
     * Holds the values parseArgs pulls from a link's arguments. Each field stays null when its key
     * is absent, and pickupType is set only from the ft=, mt= or type= arguments.
     */
    public static class DeepLinkArgs {
        public String storeId;
        public String menuItemId;
        public Offer offer;
        public String merchantLocation;
        public OrderData pickupType;
    }

    // Initializes from the intent's data URI or from push notification extras
    public static DeepLinkData parseDeepLink(Context context, Intent intent) {
        if (intent != null) {
            Uri deepLinkUri = intent.getData();
            if (deepLinkUri != null) {
                return parseDeepLink(context, deepLinkUri);
            } else {
                // A data URI takes priority over extras. Without one, the intent counts as a push
                // launch only if at least one of these three extras is present.
                boolean isPushNotification = intent.hasExtra("collapse_key")
                                                || intent.hasExtra("google.sent_time")
                                                || intent.hasExtra("fcm_push_key");
                Bundle extras = intent.getExtras();
                if (extras != null && isPushNotification) {
                    // The intent was launched from a push notification
                    return CAFFCMNotificationsHandler.getDeepLink(context, extras);
                }
            }
        }
        // Null covers a null intent, an intent with neither a data URI nor push extras, and push
        // extras whose bundle is null.
        return null;
    }

    // Initializes from a URI on the deep link host or the SSO deep link host
    public static DeepLinkData parseDeepLink(Context context, Uri deepLinkUri) {
        if (deepLinkUri != null) {
            // The host must equal the string resource exactly, so a null host or any other host
            // falls through to return null. The query is split on "&" into separate "key=value"
            // strings; for example "storeId=12&menuItemId=7" gives two args.
            if (deepLinkUri.getHost() != null && deepLinkUri.getHost().equals(context.getString(R.string.deepLinkHost))) {
                String query = deepLinkUri.getQuery();
                String path = deepLinkUri.getPath();
                List<String> args = new ArrayList<>();
                if (deepLinkUri.getQuery() != null) {
                    Collections.addAll(args, deepLinkUri.getQuery().split("&"));
                }
                // The configured path prefix is handed on, so with prefix "/x" a path such as
                // "/x/order/map" resolves in parsePath.
                return parsePath(context.getString(R.string.deepLinkPathPrefix), path, query, args);
            } else if (deepLinkUri.getHost() != null && deepLinkUri.getHost().equals(context.getString(R.string.ssoDeepLinkHost))) {
                String query = deepLinkUri.getQuery();
                // For the SSO host, the host name is put in front of the URI path and an empty
                // prefix is passed, so parsePath matches its patterns anywhere in that combined
                // path.
                String path = "/" + context.getString(R.string.ssoDeepLinkHost) + deepLinkUri.getPath();
                List<String> args = new ArrayList<>();
                if (deepLinkUri.getQuery() != null) {
                    Collections.addAll(args, deepLinkUri.getQuery().split("&"));
                }
                return parsePath("", path, query, args);
            }
        }
        return null;
    }

    /**
     * Acts on one parsed link: each handled type either posts GoToHomeTabEvent with a tab index,
     * starts an activity, or (for menu links with a store) runs store and menu lookups before the
     * menu opens. Types with no branch here, such as LINK_SSO_LOGIN, LINK_CLAIM_CODE,
     * LINK_TEXT_TO_PAY or LINK_NONE, do nothing. Clearing CAFApplication's deep link data marks
     * the link as consumed; branches that skip this step, such as offers, account and loyalty,
     * leave it pending. deepLinkData must be non-null.
     */
    public static void handleInternalDeepLink(final DeepLinkData deepLinkData, final CAFActivity callingActivity, final Bus bus) {
        if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_HOME) {
            CAFEventBus.post(new GoToHomeTabEvent(callingActivity, 0), bus);
            CAFApplication.getInstance().setDeepLinkData(null);
        } else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_MAP) {
            // A requested pickup type is kept only if the app settings list it as mobile-enabled.
            // Otherwise order data is replaced with take-out, whatever it was before.
            OrderData pickupType = getAvailablePickupType(parseArgs(deepLinkData));
            if (pickupType == null) {
                CAFApplication.getInstance().setOrderData(new OrderData(OrderData.PICKUP_TYPE.TAKE_OUT));
            } else {
                CAFApplication.getInstance().setOrderData(pickupType);
            }
            CAFApplication.getInstance().setDeepLinkData(null);
            CAFEventBus.post(new GoToHomeTabEvent(callingActivity, 2), bus);
        } else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_OFFERS) {
            CAFEventBus.post(new GoToHomeTabEvent(callingActivity, 6), bus);
        } else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_MENU) {
            // Captured before order data is overwritten, so a change of pickup type can be
            // detected below. A null value (no prior order data) never triggers the reset.
            OrderData.PICKUP_TYPE currentPickupType = null;
            if (CAFApplication.getInstance().getOrderData() != null) {
                currentPickupType = CAFApplication.getInstance().getOrderData().getPickupType();
            }
            AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
            boolean forceOrderMode = false;
            // forceOrderMode is true only when the setting's value equals "true" ignoring case.
            // Null settings or a missing key leave it false.
            if (appSettings != null && appSettings.getResourceFromKey("location-required-to-view-menu") != null) {
                forceOrderMode = appSettings.getResourceFromKey("location-required-to-view-menu")
                        .equalsIgnoreCase("true");
            }

            if (deepLinkData.getArgs() != null) {
                DeepLinkArgs args = parseArgs(deepLinkData);
                OrderData pickupType = getAvailablePickupType(args);
                // Unlike map links, an unsupported or missing pickup type keeps any existing order
                // data, and only sets take-out when there is none. This is what keeps getOrderData
                // non-null for the check below.
                if (pickupType == null) {
                    if (CAFApplication.getInstance().getOrderData() == null) {
                        CAFApplication.getInstance().setOrderData(
                                new OrderData(OrderData.PICKUP_TYPE.TAKE_OUT));
                    }
                } else {
                    CAFApplication.getInstance().setOrderData(pickupType);
                }
                // Check if pickup type has changed
                if (currentPickupType != null && currentPickupType != CAFApplication.getInstance().getOrderData().getPickupType()) {
                    OrderManager.INSTANCE.setActiveOrder(null);
                    OrderManager.INSTANCE.clearLastKnownOrderId();
                    CAFEventBus.post(new ActiveOrderRetrievedEvent(), bus);
                }
                // The item id goes into a static field that CAFMenuActivity reads. It is set,
                // possibly to null, before any lookup, so it applies whichever route ends up
                // opening the menu.
                CAFMenuActivity.itemToShow = args.menuItemId;
                // A storeId takes precedence over a merchantLocation. Only when neither is present
                // is the menu opened directly, without a store lookup.
                if (args.storeId != null) {
                    callingActivity.showProgressDialog();
                    List<String> stores = new ArrayList<>();
                    stores.add(args.storeId);
                    // The progress dialog shown above is hidden on every exit path: an empty
                    // result, an error, or onStoreRetrievedForMenu finishing. Only the first
                    // returned store is used.
                    StoreManager.INSTANCE.retrieveStoresById(stores, new Response() {
                        @Override
                        public void complete(Object o) {
                            List<Store> stores = StoreManager.INSTANCE.getStoresById();
                            if (stores.size() == 0) {
                                callingActivity.hideProgressDialog();
                                return;
                            }
                            Store store = stores.get(0);
                            onStoreRetrievedForMenu(callingActivity, bus, store);
                        }

                        @Override
                        public void error(Throwable error) {
                            callingActivity.hideProgressDialog();
                            if (error instanceof TokenRevokedException) {
                                bus.post(new UserTokenRevokedEvent());
                            }

                            // The message defaults to the generic error string. The server's
                            // primary message and code replace it only when that message is
                            // non-empty. A token-revoked error still posts an ErrorEvent after
                            // UserTokenRevokedEvent.
                            String message;
                            String code = null;
                            if (error instanceof WebErrorSet) {
                                message = callingActivity.getString(R.string.errorGeneric);
                                WebError primaryError = ((WebErrorSet) error).getPrimaryError();
                                if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                                    message = primaryError.getMessage();
                                    code = primaryError.getCode();
                                }
                            } else {
                                message = callingActivity.getString(R.string.errorGeneric);
                            }

                            callingActivity.post(new ErrorEvent(message, code));
                        }
                    });
                    // The deep link is cleared as soon as the request starts, not when it
                    // finishes, so it counts as consumed even if the lookup fails.
                    CAFApplication.getInstance().setDeepLinkData(null);
                    return;
                } else if (args.merchantLocation != null ) {
                    callingActivity.showProgressDialog();
                    StoreManager.INSTANCE.retrieveStoreByMerchantLocation(args.merchantLocation, new Response() {
                        @Override
                        public void complete(Object result) {
                            Store store = null;
                            // Only a JsonObject result is turned into a Store, through
                            // LoganSquare. Any other result type, or a parse failure, leaves store
                            // null, and the dialog is simply hidden.
                            if (result instanceof JsonObject) {
                                JsonObject json = (JsonObject) result;
                                try {
                                    store = LoganSquare.parse(json.toString(), Store.class);
                                } catch (IOException exp) {
                                    // An unparseable store is treated as not found
                                }
                            }
                            if (store != null) {
                                onStoreRetrievedForMenu(callingActivity, bus, store);
                                return;
                            }
                            else {
                                callingActivity.hideProgressDialog();
                            }
                        }

                        @Override
                        public void error(Throwable error) {
                            callingActivity.hideProgressDialog();
                            if (error instanceof TokenRevokedException) {
                                bus.post(new UserTokenRevokedEvent());
                            }

                            String message;
                            String code = null;
                            if (error instanceof WebErrorSet) {
                                message = callingActivity.getString(R.string.errorGeneric);
                                WebError primaryError = ((WebErrorSet) error).getPrimaryError();
                                if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                                    message = primaryError.getMessage();
                                    code = primaryError.getCode();
                                }
                            } else {
                                message = callingActivity.getString(R.string.errorGeneric);
                            }

                            callingActivity.post(new ErrorEvent(message, code));
                        }
                    });
                    CAFApplication.getInstance().setDeepLinkData(null);
                    return;
                } else {
                    // With no store arguments, an absent current store plus a required location
                    // sends the user to tab index 2 instead of the menu.
                    if (StoreManager.INSTANCE.getCurrentStore() == null &&
                            forceOrderMode) {
                        CAFApplication.getInstance().setDeepLinkData(null);
                        CAFEventBus.post(new GoToHomeTabEvent(callingActivity, 2), bus);
                    }
                    else {
                        Intent intent = new Intent(callingActivity, CAFMenuActivity.class);
                        // Reuse an existing menu activity by bringing it to the front
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        callingActivity.startActivity(intent);
                        CAFApplication.getInstance().setDeepLinkData(null);
                    }
                    return;
                }
            }
            else {
                // Here the event goes straight onto the bus rather than through CAFEventBus, and
                // the deep link data is left set when redirecting.
                if (StoreManager.INSTANCE.getCurrentStore() == null &&
                        forceOrderMode) {
                    bus.post(new GoToHomeTabEvent(callingActivity, 2));
                    return;
                }

                // Without args, order data is always reset to take-out, so the check below fires
                // whenever the previous type was anything else. For example, a prior DELIVERY
                // clears the active order.
                CAFApplication.getInstance().setOrderData(
                        new OrderData(OrderData.PICKUP_TYPE.TAKE_OUT));
                // Check if pickup type has changed
                if (currentPickupType != null && currentPickupType != CAFApplication.getInstance().getOrderData().getPickupType()) {
                    OrderManager.INSTANCE.setActiveOrder(null);
                    OrderManager.INSTANCE.clearLastKnownOrderId();
                    bus.post(new ActiveOrderRetrievedEvent());
                }
                Intent intent = new Intent(callingActivity, CAFMenuActivity.class);
                // Reuse an existing menu activity by bringing it to the front
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                callingActivity.startActivity(intent);
                CAFApplication.getInstance().setDeepLinkData(null);
                return;
            }
        } else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_ORDER_HISTORY) {
            // The history screen opens only for a logged-in user with a non-empty history, through
            // ContainerActivity with extra "type" 2. A logged-in user with no history gets no
            // navigation, and the deep link data stays set.
            if (OauthManager.INSTANCE.isLoggedIn()
                    && OrderManager.INSTANCE.getOrderHistory() != null
                    && OrderManager.INSTANCE.getOrderHistory().size() > 0) {
                Intent intent = new Intent(callingActivity, ContainerActivity.class);
                intent.putExtra("type", 2);
                callingActivity.startActivity(intent);
                CAFApplication.getInstance().setDeepLinkData(null);
            } else {
                // If the user isn't logged in, navigate to home screen
                if (!OauthManager.INSTANCE.isLoggedIn()) {
                    CAFEventBus.post(new GoToHomeTabEvent(callingActivity, 0), bus);
                }
            }
        } else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_ACCOUNT) {
            CAFEventBus.post(new GoToHomeTabEvent(callingActivity, 3), bus);
        } else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_LOYALTY) {
            CAFEventBus.post(new GoToHomeTabEvent(callingActivity, 6), bus);
        } else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_FAVORITES) {
            CAFEventBus.post(new GoToHomeTabEvent(callingActivity, 3), bus);
        }else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_PAYMENT_METHODS) {
            CAFEventBus.post(new GoToHomeTabEvent(callingActivity, 3), bus);
        }else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_FAQ) {
            CAFEventBus.post(new GoToHomeTabEvent(callingActivity, 3), bus);
        } else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_ENROLL) {
            Intent intent = new Intent(callingActivity, RegistrationLandingActivity.class);
            // getArgs must be non-null. The first arg containing "referredBy" supplies the
            // referral code, taken as everything after its first "=", so "referredBy=AB12" gives
            // "AB12". With no such arg, the screen opens without a code.
            for (String param : deepLinkData.getArgs()) {
                if (param.contains("referredBy")) {
                    String code = param.substring(param.indexOf("=") + 1);
                    intent.putExtra("referralCode", code);
                    break;
                }
            }
            callingActivity.startActivity(intent);
            callingActivity.overridePendingTransition(R.anim.fade_in, 0);
            CAFApplication.getInstance().setDeepLinkData(null);
        } else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_SIGN_IN) {
            CAFEventBus.post(new GoToHomeTabEvent(callingActivity, 3), bus);
        } else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_EGIFT) {
            CAFEventBus.post(new GoToHomeTabEvent(callingActivity, 0), bus);
        } else if (deepLinkData.getType() == DeepLinkData.TYPE.LINK_GIFT_CARDS) {
            CAFEventBus.post(new GoToHomeTabEvent(callingActivity, 0), bus);
        }
    }

    /**
     * Makes the store current, then loads its menu using the current order mode and the pickup
     * date from user payment data, or null when there is none. The menu activity starts only on
     * success; the progress dialog the caller showed is hidden in both outcomes.
     */
    public static void onStoreRetrievedForMenu(final CAFActivity callingActivity, final Bus bus, Store store) {
        StoreManager.INSTANCE.setCurrentStore(store);

        String orderMode = CAFUtility.getOrderMode();
        Date pickupTime = CAFApplication.getInstance().getUserPaymentData() != null ?
                CAFApplication.getInstance().getUserPaymentData().getPickupDate() : null;

        MenuManager.INSTANCE.retrieveMenu(StoreManager.INSTANCE.getCurrentStore(),
                orderMode, pickupTime, new Response() {
                    @Override
                    public void complete(Object response) {

                        Intent intent = new Intent(callingActivity, CAFMenuActivity.class);
                        callingActivity.startActivity(intent);
                        callingActivity.hideProgressDialog();
                    }

                    @Override
                    public void error(Throwable error) {
                        callingActivity.hideProgressDialog();
                        if (error instanceof TokenRevokedException) {
                            bus.post(new UserTokenRevokedEvent());
                        }

                        String message;
                        String code = null;
                        if (error instanceof WebErrorSet) {
                            message = callingActivity.getString(R.string.errorGeneric);
                            WebError primaryError = ((WebErrorSet) error).getPrimaryError();
                            if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                                message = primaryError.getMessage();
                                code = primaryError.getCode();
                            }
                        } else {
                            message = callingActivity.getString(R.string.errorGeneric);
                        }

                        callingActivity.post(new ErrorEvent(message, code));
                    }
                });
    }

    /**
     * Returns the requested pickup type only when the app's available order modes mark that mode
     * as mobile-enabled. A null request, a null mode list or an unsupported mode gives null. Mode
     * names match ignoring case, and a repeated name takes the later entry's flag. For example, a
     * DELIVERY request with modes Pickup (mobile) and Delivery (not mobile) returns null.
     */
    public static OrderData getAvailablePickupType(DeepLinkArgs args) {
        if (args.pickupType != null) {
            List<OrderMode> supportedModes = AppSettingsManager.INSTANCE.getAvailableOrderModes();
            if (supportedModes != null) {
                boolean dineInSupported = false;
                boolean takeOutSupported = false;
                boolean deliverySupported = false;
                boolean cateringSupported = false;
                boolean cateringDeliverySupported = false;
                boolean shippingSupported = false;

                for (OrderMode mode : supportedModes) {
                    if (mode.getType() != null) {
                        if (mode.getType().equalsIgnoreCase("Pickup")) {
                            takeOutSupported = mode.getMobile();
                        } else if (mode.getType().equalsIgnoreCase("Delivery")) {
                            deliverySupported = mode.getMobile();
                        } else if (mode.getType().equalsIgnoreCase("DineIn")) {
                            dineInSupported = mode.getMobile();
                        } else if (mode.getType().equalsIgnoreCase("Catering")) {
                            cateringSupported = mode.getMobile();
                        } else if (mode.getType().equalsIgnoreCase("CateringDelivery")) {
                            cateringDeliverySupported = mode.getMobile();
                        } else if (mode.getType().equalsIgnoreCase("Shipping")) {
                            shippingSupported = mode.getMobile();
                        }
                    }
                }

                // A pickup type with no case here, or one whose flag is false, falls through to
                // return null.
                switch (args.pickupType.getPickupType()) {
                    case TAKE_OUT:
                        if (takeOutSupported) {
                            return args.pickupType;
                        }
                        break;
                    case DINE_IN:
                        if (dineInSupported) {
                            return args.pickupType;
                        }
                        break;
                    case DELIVERY:
                        if (deliverySupported) {
                            return args.pickupType;
                        }
                        break;
                    case CATERING:
                        if (cateringSupported) {
                            return args.pickupType;
                        }
                        break;
                    case CATERING_DELIVERY:
                        if (cateringDeliverySupported) {
                            return args.pickupType;
                        }
                        break;
                    case SHIPPING:
                        if (shippingSupported) {
                            return args.pickupType;
                        }
                        break;
                }
            }
        }
        return null;
    }

    // Path can have format:
    // /path/string/here/
    // /path/string/here?code=blah
    // /path/string/here?menuItemId=blah
    // /path/string/here?storeId=blah
    public static DeepLinkData parsePath(String prefix, String path, String query, List<String> args) {
        // Patterns are tested with contains, in this order, and the first match wins, so a longer
        // pattern only takes effect if it comes before a shorter one it contains. For example,
        // "/order/loyalty/point-gift-claims" is tested before "/order/loyalty". A path matching
        // nothing keeps DeepLinkData's initial type but still carries its args.
        DeepLinkData data = new DeepLinkData();
        if (path.contains(prefix + "/order/menu")) {
            // The menu item id is whatever follows the prefix, "/order/menu" and one separator.
            // With prefix "/x" and path "/x/order/menu/123" the offset is 2 + 1 + 11 = 14, giving
            // "123". A path of exactly "/x/order/menu" is 13 long, so no menuItemId is added. The
            // offset is counted from where the match starts in the path.
            int menuItemStart = path.indexOf(prefix + "/order/menu") + prefix.length() + 1 + "/order/menu".length();
            if (path.length() > menuItemStart) {
                args.add("menuItemId=" + path.substring(menuItemStart));
                // The menuItemId and storeId are appended after the query args, so the args.get(0)
                // checks below still see the first query parameter. For example,
                // "/x/order/menu/123?claimCode=Z" gives ["claimCode=Z", "menuItemId=123", ...] and
                // LINK_CLAIM_CODE. Without a query, args.get(0) is "menuItemId=123", which gives
                // LINK_MENU.
                if (StoreManager.INSTANCE.getCurrentStore() != null) {
                    args.add("storeId=" + StoreManager.INSTANCE.getCurrentStore().getStoreId());
                }
            }


            //menu?code= or menu?claimType=SingleUsePromoCode or menu?claimCode=
            if ( args.size() > 0 ) {
                // Only the first argument decides the type. "code" also appears inside
                // "claimCode", hence the exclusion, so "code=abc" gives SSO login while
                // "claimCode=X" reaches the claim-code branch.
                if (args.get(0).contains("code") && !args.get(0).contains("claimCode")) {
                    data.setType(DeepLinkData.TYPE.LINK_SSO_LOGIN);
                } else if (args.get(0).contains("enrollInLoyalty")) {
                    // A loyalty enrollment link for a user who is already logged in becomes
                    // LINK_NONE, which handleInternalDeepLink ignores.
                    if (OauthManager.INSTANCE.isLoggedIn()) {
                        data.setType(DeepLinkData.TYPE.LINK_NONE);
                    } else {
                        data.setType(DeepLinkData.TYPE.LINK_ENROLL);
                    }
                } else if (args.get(0).contains("claimType") || args.get(0).contains("claimCode")) {
                    data.setType(DeepLinkData.TYPE.LINK_CLAIM_CODE);
                } else {
                    data.setType(DeepLinkData.TYPE.LINK_MENU);
                }
            } else {
                data.setType(DeepLinkData.TYPE.LINK_MENU);
            }
        } else if (path.contains(prefix + "/order/map")) {
            data.setType(DeepLinkData.TYPE.LINK_MAP);
        } else if (path.contains(prefix + "/order/loyalty/offer")) {
            data.setType(DeepLinkData.TYPE.LINK_OFFERS);
        } else if (path.contains(prefix + "/start-order")) {
            // Text-to-pay needs at least two args, with "ml=" in the first and "og=" in the
            // second, as in "?ml=5&og=9". The swapped order or a single arg falls back to a menu
            // link.
            if (args.size() > 1) {
                if (args.get(0).contains("ml=") && args.get(1).contains("og=")) {
                    data.setType(DeepLinkData.TYPE.LINK_TEXT_TO_PAY);
                } else {
                    data.setType(DeepLinkData.TYPE.LINK_MENU);
                }
            } else {
                data.setType(DeepLinkData.TYPE.LINK_MENU);
            }
        } else if (path.contains(prefix + "/order/order-history") || path.contains(prefix + "/order-history")) {
            data.setType(DeepLinkData.TYPE.LINK_ORDER_HISTORY);
        } else if (path.contains(prefix + "/order/my-account") || path.contains(prefix + "/my-account")) {
            data.setType(DeepLinkData.TYPE.LINK_ACCOUNT);
        } else if (path.contains(prefix + "/order/loyalty/point-gift-claims")) {
            data.setType(DeepLinkData.TYPE.LINK_POINT_GIFT);
        } else if (path.contains(prefix + "/order/loyalty") || path.equals(prefix + "/order/loyalty/offer")
                || path.equals(prefix + "/loyalty") || path.equals(prefix + "/loyalty/offer")) {
            data.setType(DeepLinkData.TYPE.LINK_LOYALTY);
        } else if (path.contains(prefix + "/order/favorites")) {
            data.setType(DeepLinkData.TYPE.LINK_FAVORITES);
        } else if (path.contains(prefix + "/order/payment-methods/credit-cards")
                || path.contains(prefix + "/payment-methods/credit-cards")) {
            data.setType(DeepLinkData.TYPE.LINK_PAYMENT_METHODS);
        } else if (path.contains(prefix + "/order/faqs")) {
            data.setType(DeepLinkData.TYPE.LINK_FAQ);
        } else if (path.contains(prefix + "/sign-in")) {
            data.setType(DeepLinkData.TYPE.LINK_SIGN_IN);
        } else if (path.contains(prefix + "/order/gifting")) {
            data.setType(DeepLinkData.TYPE.LINK_EGIFT);
        } else if (path.contains(prefix + "/order/payment-methods/gift-cards")
                || path.contains(prefix + "/payment-methods/gift-cards")) {
            data.setType(DeepLinkData.TYPE.LINK_GIFT_CARDS);
        } else if (path.contains(prefix + "/order/redeem-gift-card")) {
            data.setType(DeepLinkData.TYPE.LINK_REDEEM_EGIFT);
        } else if (path.contains(prefix + "/order/inbox")) {
            data.setType(DeepLinkData.TYPE.LINK_INBOX);
        }

        // Every arg, including ones appended above, is copied into a String array on the data. The
        // DeepLinkArgs that parseArgs returns is not kept here; the lasting effect of this call is
        // caching any campaignId.
        if (args.size() > 0) {
            String[] leftovers = new String[args.toArray().length];
            for (int i = 0; i < args.toArray().length; i++) {
                leftovers[i] = (String) args.toArray()[i];
            }
            data.setArgs(leftovers);
            parseArgs(data);
        }
        return data;
    }

    /**
     * Reads each "key=value" arg into DeepLinkArgs, resolving offerId against the offers
     * OfferManager holds at call time, and derives a single pickup type. Returns empty args when
     * the data has none. handleInternalDeepLink calls it again, so its offer lookup reflects
     * offers loaded by then.
     */
    public static DeepLinkArgs parseArgs(DeepLinkData deepLinkData) {
        DeepLinkArgs args = new DeepLinkArgs();
        if (deepLinkData.getArgs() != null) {
            String[] deepLinkArgs = deepLinkData.getArgs();
            String fulfillmentType = null;
            String modeType = null;
            String pickupType = null;
            for (String arg : deepLinkArgs) {
                // Keys are found in this order (ft=, mt= and type= must start the argument, the
                // rest by substring), and the first branch that matches takes the argument. The
                // value is always cut after the fixed key length, e.g. "ft=Delivery" gives
                // "Delivery".
                if (arg.startsWith("ft=")) {
                    fulfillmentType = arg.substring("ft=".length());
                } else if (arg.startsWith("mt=")) {
                    modeType = arg.substring("mt=".length());
                } else if (arg.startsWith("type=")) {
                    pickupType = arg.substring("type=".length());
                } else if (arg.contains("storeId=")) {
                    args.storeId = arg.substring("storeId=".length());

                } else if (arg.contains("menuItemId=")) {
                    args.menuItemId = arg.substring("menuItemId=".length());

                } else if (arg.contains("offerId=")){
                    // An empty id skips the lookup. Otherwise the offer is matched by public id
                    // among the loaded offers, and having no offers or no match leaves offer null.
                    String offerPublicId = arg.substring("offerId=".length());
                    if (offerPublicId!=null && offerPublicId.length()>0) {
                        List<Offer> offers = OfferManager.INSTANCE.getOffers();

                        args.offer = null;
                        if (offers != null) {
                            for (Offer offer : offers) {
                                if (offer.getOffer() != null) {
                                    if (offer.getOffer().getPublicId() != null && offer.getOffer().getPublicId().equals(offerPublicId)) {
                                        args.offer = offer;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } else if (arg.contains("ml")) {
                    // An argument containing "ml", such as "ml=42", sets merchantLocation to the
                    // text after its first three characters, giving "42".
                    args.merchantLocation = arg.substring("ml=".length());
                } else if (arg.contains("campaignId")){
                    String campaignId = arg.substring("campaignId=".length());
                    // The id is cached under "campaignidkey" in AppSettingsManager; a later
                    // campaignId argument overwrites an earlier one.
                    AppSettingsManager.INSTANCE.putInCache("campaignidkey", campaignId);
                }
            }

            // Pickup type precedence: mt=Catering together with ft=Delivery gives
            // CATERING_DELIVERY. Otherwise a non-empty mt beats ft, which beats type; for example
            // "mt=DineIn&ft=Delivery" gives DINE_IN. Empty values such as "mt=" are skipped, and
            // an unrecognized value still yields TAKE_OUT.
            if (modeType != null && modeType.equalsIgnoreCase("Catering")
                    && fulfillmentType != null && fulfillmentType.equalsIgnoreCase("Delivery")) {
                args.pickupType = new OrderData(OrderData.PICKUP_TYPE.CATERING_DELIVERY);
                return args;
            }
            else if (modeType != null && !modeType.isEmpty()) {
                args.pickupType = new OrderData(getPickupType(modeType));
            } else if (fulfillmentType != null && !fulfillmentType.isEmpty()) {
                args.pickupType = new OrderData(getPickupType(fulfillmentType));
            } else if (pickupType != null && !pickupType.isEmpty()) {
                args.pickupType = new OrderData(getPickupType(pickupType));
            }
        }

        return args;
    }

    /**
     * Names match ignoring case, and each one maps to exactly one type; "takeout" and "pickup"
     * both give TAKE_OUT. Any unrecognized identifier also gives TAKE_OUT, so this never returns
     * null. identifier must be non-null.
     */
    private static OrderData.PICKUP_TYPE getPickupType(String identifier) {
        if (identifier.equalsIgnoreCase("pickup") || identifier.equalsIgnoreCase("takeout")) {
            return OrderData.PICKUP_TYPE.TAKE_OUT;
        } else if (identifier.equalsIgnoreCase("dinein") || identifier.equalsIgnoreCase("dine-in")) {
            return OrderData.PICKUP_TYPE.DINE_IN;
        } else if (identifier.equalsIgnoreCase("delivery")) {
            return OrderData.PICKUP_TYPE.DELIVERY;
        } else if (identifier.equalsIgnoreCase("catering")) {
            return OrderData.PICKUP_TYPE.CATERING;
        } else if (identifier.equalsIgnoreCase("catering_delivery")) {
            return OrderData.PICKUP_TYPE.CATERING_DELIVERY;
        } else if (identifier.equalsIgnoreCase("shipping")){
            return OrderData.PICKUP_TYPE.SHIPPING;
        } else {
            return OrderData.PICKUP_TYPE.TAKE_OUT;
        }
    }
}
