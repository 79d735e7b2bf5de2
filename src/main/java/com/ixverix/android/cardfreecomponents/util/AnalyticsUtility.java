/*
 * Builds Firebase Analytics commerce events from stores, menu items, orders and offers, and logs
 * them through one shared analytics client. The covered events are item and list views, cart
 * additions and removals, cart views, checkout, payment info, purchase and promotions. Each public
 * method fills a Bundle with location and brand values, nested item bundles from
 * generateItemBundle, and prices from getItemPrice or the order total. It then calls addMetaData
 * to add the store name, SHA-256 hashes of contact fields and a transaction id before logEvent.
 * getInstance(Context) must run first: it sets up the static client that every event method uses.
 */
package com.ixverix.android.cardfreecomponents.util;

import android.content.Context;
import android.os.Bundle;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.sdk.cart.menu.Menu;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import com.ixverix.android.sdk.cart.menu.Modifier;
import com.ixverix.android.sdk.cart.menu.ModifierGroup;
import com.ixverix.android.sdk.cart.menu.PriceOverride;
import com.ixverix.android.sdk.cart.menu.VolumePrices;
import com.ixverix.android.sdk.cart.offer.Offer;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderPayment;
import com.ixverix.android.sdk.cart.order.PurchaseOrder;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.user.User;
import com.ixverix.android.sdk.user.UserManager;
import com.ixverix.android.sdk.user.loyalty.ConversionThreshold;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * One instance is shared through the static getInstance methods. All event methods are
 * fire-and-forget and return nothing.
 */
public class AnalyticsUtility {
    /**
     * Created lazily by getInstance(Context) and never reset, so a later Context passed to
     * getInstance is ignored.
     */
    private static AnalyticsUtility instance = null;
    /**
     * Static, so it is created once with the first Context and then shared by every event method.
     */
    private static FirebaseAnalytics analytics = null;
    /**
     * Used only to read the app_name string resource when no merchant settings are available.
     */
    private Context context;

    /**
     * Not synchronized: two threads that both see null can each build an instance, and the last
     * assignment wins.
     */
    public static AnalyticsUtility getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsUtility(context);
        }

        return instance;
    }

    /**
     * Returns null until getInstance(Context) has run at least once, so callers that use this
     * overload depend on that earlier call.
     */
    public static AnalyticsUtility getInstance() {
        return instance;
    }

    private AnalyticsUtility(Context context) {
        if (analytics == null) {
            analytics = FirebaseAnalytics.getInstance(context);
        }

        this.context = context;
    }

    public void viewItem(Store store, MenuItem menuItem, boolean isUpsell) {
        if (menuItem == null) return;

        Bundle params = new Bundle();
        params.putString("location_id", this.getLocationId(store));
        // Brand is the merchant settings name when those settings exist, otherwise the app_name
        // resource.
        params.putString("item_brand", (AppSettingsManager.INSTANCE.getMerchantSettings() != null) ? AppSettingsManager.INSTANCE.getMerchantSettings().getName() : context.getString(R.string.app_name));
        // A single viewed item is reported at index 1, matching the 1-based positions used by the
        // list events.
        params.putBundle("items", this.generateItemBundle(menuItem, store, 1, isUpsell));

        UserManager userManager = UserManager.INSTANCE;
        User user = userManager.getUserData();

        // No order is passed, so contact fields come from the signed-in user only and
        // transaction_id is stored as null.
        this.addMetaData(params, store, user, null);

        analytics.logEvent("view_item", params);
    }

    /**
     * Picks the first non-empty id in the order GTM location id, business location id, then store
     * id. The store id is returned even if it is null or empty. A null store gives null.
     */
    private String getLocationId(Store store){
        if (store != null) {
            if (store.getGtmLocationId() != null && !store.getGtmLocationId().isEmpty()) {
                return store.getGtmLocationId();
            } else if (store.getBusinessLocationId() != null && !store.getBusinessLocationId().isEmpty()) {
                return store.getBusinessLocationId();
            } else {
                return store.getStoreId();
            }
        }

        return null;
    }

    /**
     * Overload for events without an order, so guest name, phone and email on an order are never
     * considered.
     */
    private void addMetaData(Bundle bundle, Store store, User user, String transactionId) {
        addMetaData(bundle, store, user, null, transactionId);
    }

    /**
     * Only purchase passes a non-null order here, so order-level contact details override the
     * user's own only for that event.
     */
    private void addMetaData(Bundle bundle, Store store, User user, Order order, String transactionId) {
        /* Add Store Info if Available */
        if (store != null) {
            // Falls back to the plain name when the display name is null or empty.
            bundle.putString("store_name", (store.getDisplayName() != null && store.getDisplayName().length() > 0) ? store.getDisplayName() : store.getName());
        }

        /* Add User Info if Available */
        String firstName = null;
        String lastName = null;
        String phoneNo = null;
        String email = null;

        /* prefer the guest name on the order, split into first and last name; otherwise use the user's names */
        if (order != null && order.getGuestFullName() != null && order.getGuestFullName().length() > 0) {
            // Splits on single spaces, so consecutive spaces produce empty tokens that stay inside
            // the first name.
            String[] fullName = order.getGuestFullName().split(" ");

            if (fullName.length > 0) {
                StringBuilder builder = new StringBuilder();

                // Joins every token except the last as the first name. For example, "Mary Ann Lee"
                // gives "Mary Ann" as the first name and "Lee" as the last.
                for (int x = 0; x < fullName.length -1; x++) {
                    builder.append(fullName[x]).append(" ");
                }

                // Drops the trailing space added after the final joined token. For a one-word name
                // the builder stays empty and the first name becomes an empty string.
                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }

                firstName = builder.toString();
            }

            // A one-word guest name leaves lastName null, so no last_name key is added.
            if (fullName.length > 1) {
                lastName = fullName[fullName.length - 1];
            }
        } else if (user != null) {
            firstName = user.getFirstName();
            lastName = user.getLastName();
        }

        // Phone and email each fall back to the user separately, so an order can supply the email
        // while the user supplies the phone.
        if (order != null && order.getPhoneNumber() != null && order.getPhoneNumber().length() > 0) {
            phoneNo = order.getPhoneNumber();
        } else if (user != null) {
            phoneNo = user.getPhoneNumber();
        }

        if (order != null && order.getEmail() != null && order.getEmail().length() > 0) {
            email = order.getEmail();
        } else if (user != null) {
            email = user.getEmail();
        }

        /* Start adding data to bundle */
        if (firstName != null) {
            // Only hashes are sent, never raw contact values. A field that resolves to null is
            // left out of the bundle.
            bundle.putString("first_name", AnalyticsUtility.getSha256Hash(firstName));
        }

        if (lastName != null) {
            bundle.putString("last_name", AnalyticsUtility.getSha256Hash(lastName));
        }

        if (phoneNo != null) {
            bundle.putString("phone_number", AnalyticsUtility.getSha256Hash(phoneNo));
        }

        if (email != null) {
            bundle.putString("email_address", AnalyticsUtility.getSha256Hash(email));
        }

        // Always written, even as null, so every event built with addMetaData carries the key.
        bundle.putString("transaction_id", transactionId);
    }

    /**
     * Returns the lowercase hex SHA-256 of the string's bytes in the platform default charset, or
     * null for null input or any exception. Equal inputs therefore give equal hashes.
     */
    public static String getSha256Hash(String originalString) {
        if (originalString == null) return null;

        String hash = null;

        try {
            MessageDigest digest = null;
            
            try {
                // If SHA-256 were unavailable, digest stays null, the next call throws, the outer
                // catch swallows it, and null is returned.
                digest = MessageDigest.getInstance("SHA-256");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            
            // reset clears any partial state before digest; the digest instance is local to this
            // call.
            digest.reset();
            hash = bin2hex(digest.digest(originalString.getBytes()));
        } catch (Exception e) {}

        return hash;
    }

    /**
     * Output length is twice the input length; a 32-byte SHA-256 digest becomes 64 hex characters.
     */
    private static String bin2hex(byte[] data) {
        StringBuilder hex = new StringBuilder(data.length * 2);

        for (byte aData : data) {
            // The mask turns the signed byte into 0–255, so each byte yields exactly two digits.
            // For example, byte -1 becomes 255, which prints as "ff".
            hex.append(String.format("%02x", aData & 0xFF));
        }

        return hex.toString();
    }

    private Bundle generateItemBundle(MenuItem menuItem, Store store, int index, boolean isUpsell) {
        return generateItemBundle(menuItem, store, index, isUpsell, null);
    }

    /**
     * Builds one item's bundle. The modifiers key lists the item's chosen modifiers, and
     * item_variant lists every modifier in the menu groups the item references.
     */
    private Bundle generateItemBundle(MenuItem menuItem, Store store, int index, boolean isUpsell, String itemSource) {
        Bundle item = new Bundle();
        item.putString("item_id", menuItem.getItemId());
        // Uses the display name when it is non-empty, otherwise the description.
        item.putString("item_name", ((menuItem.getDisplayName() != null && menuItem.getDisplayName().length() > 0) ? menuItem.getDisplayName() : menuItem.getDescription()));
        item.putInt("item_category", menuItem.getCategoryId());
        item.putDouble("price", menuItem.getPrice());
        item.putInt("index", index);
        // Reports the raw item quantity, unlike getItemPrice, which treats zero or a negative
        // quantity as 1.
        item.putInt("quantity", menuItem.getQuantity());

        if (store != null) {
            item.putString("location_id", this.getLocationId(store));
        }

        item.putBoolean("is_upsell", isUpsell);

        // The chosen modifiers are numbered mod1, mod2 and so on in list order. The modifiers key
        // is omitted entirely when the list is null.
        List<Modifier> modifiers = menuItem.getModifiers();

        if (modifiers != null) {
            Bundle bundleMods = new Bundle();
            int currMod = 1;

            for (Modifier mod: modifiers) {
                bundleMods.putString("mod" + currMod, mod.getItemId());
                currMod++;
            }

            item.putBundle("modifiers", bundleMods);
        }

        if (itemSource != null) {
            item.putString("item_source", itemSource);
        }

        // Shadows nothing: the earlier bundleMods and currMod were scoped to the if block, so the
        // numbering here restarts at 1.
        Bundle bundleMods = new Bundle();
        List<String> modifierGroups = menuItem.getModifierGroupIds();
        int currMod = 1;

        // item_variant is filled from the globally loaded menu, so it stays empty when no menu has
        // been loaded.
        Menu menu = MenuManager.INSTANCE.getMenu();

        if (menu != null && modifierGroups != null && menu.getModifierGroups() != null) {
            for (String groupId : modifierGroups) {
                // Group ids missing from the menu map are skipped without using up a number.
                ModifierGroup group = menu.getModifierGroups().get(groupId);

                if (group != null && group.getModifiers() != null) {
                    for (Modifier mod: group.getModifiers()) {
                        // currMod keeps counting across groups. With two groups of 2 and 3
                        // modifiers, the keys run mod1 to mod5.
                        bundleMods.putString("mod" + currMod, mod.getItemId());

                        if (mod.getModifierGroups() != null && mod.getModifierGroups().size() > 0) {
                            // The child counter restarts for each parent modifier but keeps
                            // counting across that parent's subgroups.
                            int currSubMod = 1;

                            for (ModifierGroup subGroup : mod.getModifierGroups()) {
                                if (subGroup.getModifiers() != null) {
                                    for (Modifier subMod : subGroup.getModifiers()) {
                                        // The first child of parent mod3 is keyed childModOfMod3,
                                        // the second childModOfMod3_2, and so on.
                                        bundleMods.putString("childModOfMod" + currMod + (currSubMod > 1 ? "_" + currSubMod : ""), subMod.getItemId());
                                        currSubMod++;
                                    }
                                }
                            }
                        }

                        currMod++;
                    }
                }
            }
        }

        // Always present, possibly as an empty bundle.
        item.putBundle("item_variant", bundleMods);

        return item;
    }

    /**
     * Every listed item is flagged as an upsell. The store's location id is put under store_id
     * instead of location_id.
     */
    public void viewItemList(Store store, List<MenuItem> menuItems) {
        Bundle params = new Bundle();
        params.putString("store_id", this.getLocationId(store));
        params.putString("item_brand", (AppSettingsManager.INSTANCE.getMerchantSettings() != null) ? AppSettingsManager.INSTANCE.getMerchantSettings().getName() : context.getString(R.string.app_name));

        if (menuItems != null && menuItems.size() > 0) {
            Bundle items = new Bundle();
            int i = 1;

            for (MenuItem item: menuItems) {
                // Items are keyed item1, item2 and so on. The items key is omitted when the list
                // is null or empty.
                Bundle itemBundle = this.generateItemBundle(item, store, i, true);
                items.putBundle("item" + i, itemBundle);

                i++;
            }

            params.putBundle("items", items);
        }

        UserManager userManager = UserManager.INSTANCE;
        User user = userManager.getUserData();

        this.addMetaData(params, store, user, null);

        analytics.logEvent("view_item_list", params);
    }

    /**
     * Does nothing without a store and item. The order may be null, in which case there is no
     * coupon, the index is 0 and the transaction id is null.
     */
    public void addToCart(Store store, MenuItem menuItem, Order order, boolean isUpsell, String itemSource) {
        if (store == null || menuItem == null) return;

        Bundle params = new Bundle();
        params.putString("location_id", this.getLocationId(store));
        params.putString("item_brand", (AppSettingsManager.INSTANCE.getMerchantSettings() != null) ? AppSettingsManager.INSTANCE.getMerchantSettings().getName() : context.getString(R.string.app_name));

        List<Offer> offers = order != null ? order.getOffers() : null;

        // Only the first offer is checked, and it counts only when its status equals "Applied",
        // ignoring case.
        if (offers != null && offers.size() > 0 && offers.get(0).getApplicationStatus() != null && offers.get(0).getApplicationStatus().equalsIgnoreCase("Applied")) {
            params.putString("coupon", offers.get(0).getId());
        }

        params.putString("currency", this.getCurrency());
        // Value is the computed line price for this item, including modifiers, overrides and
        // volume pricing, rather than the order total.
        params.putDouble("value", this.getItemPrice(menuItem));

        // The index is the order's current item count, or 0 when there is no order or item list.
        params.putBundle("items", this.generateItemBundle(menuItem, store, (order != null && order.getItems() != null) ? order.getItems().size() : 0, isUpsell, itemSource));

        UserManager userManager = UserManager.INSTANCE;
        User user = userManager.getUserData();

        // Transaction id preference is external order id, then ticket number, then order id. The
        // order id is used even if null.
        String externalOrderId = null;

        if (order != null) {
            if (order.getExternalOrderId() != null && order.getExternalOrderId().length() > 0) {
                externalOrderId = order.getExternalOrderId();
            } else if(order.getTicketNumber() != null && order.getTicketNumber().length() > 0) {
                externalOrderId = order.getTicketNumber();
            } else {
                externalOrderId = order.getOrderId();
            }
        }

        // The four-argument overload is used, so guest contact details on the order are ignored
        // here.
        this.addMetaData(params, store, user, externalOrderId);

        analytics.logEvent("add_to_cart", params);
    }

    /**
     * Same payload as addToCart, except the upsell flag comes from the item itself and no item
     * source is sent.
     */
    public void removeFromCart(Store store, MenuItem menuItem, Order order) {
        if (store == null || menuItem == null) return;

        Bundle params = new Bundle();
        params.putString("location_id", this.getLocationId(store));
        params.putString("item_brand", (AppSettingsManager.INSTANCE.getMerchantSettings() != null) ? AppSettingsManager.INSTANCE.getMerchantSettings().getName() : context.getString(R.string.app_name));

        List<Offer> offers = order != null ? order.getOffers() : null;

        if (offers != null && offers.size() > 0 && offers.get(0).getApplicationStatus() != null && offers.get(0).getApplicationStatus().equalsIgnoreCase("Applied")) {
            params.putString("coupon", offers.get(0).getId());
        }

        params.putString("currency", this.getCurrency());
        params.putDouble("value", this.getItemPrice(menuItem));

        // Uses the four-argument generateItemBundle, so no item_source key is written.
        params.putBundle("items", this.generateItemBundle(menuItem, store, (order != null && order.getItems() != null) ? order.getItems().size() : 0, menuItem.getUpsell()));

        UserManager userManager = UserManager.INSTANCE;
        User user = userManager.getUserData();

        String externalOrderId = null;

        if (order != null) {
            if (order.getExternalOrderId() != null && order.getExternalOrderId().length() > 0) {
                externalOrderId = order.getExternalOrderId();
            } else if(order.getTicketNumber() != null && order.getTicketNumber().length() > 0) {
                externalOrderId = order.getTicketNumber();
            } else {
                externalOrderId = order.getOrderId();
            }
        }

        this.addMetaData(params, store, user, externalOrderId);

        analytics.logEvent("remove_from_cart", params);
    }

    /**
     * The store comes from the order itself. A null store gives a null location_id and no
     * store_name.
     */
    public void viewCart(Order order) {
        if (order == null) return;

        Store store = order.getStore();

        Bundle params = new Bundle();
        params.putString("location_id", this.getLocationId(store));
        params.putString("item_brand", (AppSettingsManager.INSTANCE.getMerchantSettings() != null) ? AppSettingsManager.INSTANCE.getMerchantSettings().getName() : context.getString(R.string.app_name));

        List<Offer> offers = order.getOffers();

        if (offers != null && offers.size() > 0 && offers.get(0).getApplicationStatus() != null && offers.get(0).getApplicationStatus().equalsIgnoreCase("Applied")) {
            params.putString("coupon", offers.get(0).getId());
        }

        params.putString("currency", this.getCurrency());
        // Value is the order's item total, not a sum of getItemPrice over the items.
        params.putDouble("value", order.getOrderItemTotal());

        List<MenuItem> items = order.getItems();

        if (items != null) {
            Bundle itemsBundle = new Bundle();
            int i = 1;

            for (MenuItem item : items) {
                // Items are numbered from 1 in order-list order, each with its own upsell flag.
                Bundle itemBundle = this.generateItemBundle(item, store, i, item.getUpsell());
                itemsBundle.putBundle("item" + i, itemBundle);

                i++;
            }

            params.putBundle("items", itemsBundle);
        }

        UserManager userManager = UserManager.INSTANCE;
        User user = userManager.getUserData();

        String externalOrderId = null;

        if (order != null) {
            if (order.getExternalOrderId() != null && order.getExternalOrderId().length() > 0) {
                externalOrderId = order.getExternalOrderId();
            } else if(order.getTicketNumber() != null && order.getTicketNumber().length() > 0) {
                externalOrderId = order.getTicketNumber();
            } else {
                externalOrderId = order.getOrderId();
            }
        }

        this.addMetaData(params, store, user, externalOrderId);

        analytics.logEvent("view_cart", params);
    }

    /**
     * Same structure as viewCart, plus the payment type supplied by the caller, which may be null.
     */
    public void beginCheckout(Order order, String paymentType) {
        if (order == null) return;

        Store store = order.getStore();

        Bundle params = new Bundle();
        params.putString("location_id", this.getLocationId(store));
        params.putString("item_brand", (AppSettingsManager.INSTANCE.getMerchantSettings() != null) ? AppSettingsManager.INSTANCE.getMerchantSettings().getName() : context.getString(R.string.app_name));

        List<Offer> offers = order.getOffers();

        if (offers != null && offers.size() > 0 && offers.get(0).getApplicationStatus() != null && offers.get(0).getApplicationStatus().equalsIgnoreCase("Applied")) {
            params.putString("coupon", offers.get(0).getId());
        }

        params.putString("currency", this.getCurrency());
        params.putDouble("value", order.getOrderItemTotal());
        // Passed through unchanged, so a null argument is stored as a null payment_type.
        params.putString("payment_type", paymentType);

        List<MenuItem> items = order.getItems();

        if (items != null) {
            Bundle itemsBundle = new Bundle();
            int i = 1;

            for (MenuItem item : items) {
                Bundle itemBundle = this.generateItemBundle(item, store, i, item.getUpsell());
                itemsBundle.putBundle("item" + i, itemBundle);

                i++;
            }

            params.putBundle("items", itemsBundle);
        }

        UserManager userManager = UserManager.INSTANCE;
        User user = userManager.getUserData();

        String externalOrderId = null;

        if (order != null) {
            if (order.getExternalOrderId() != null && order.getExternalOrderId().length() > 0) {
                externalOrderId = order.getExternalOrderId();
            } else if(order.getTicketNumber() != null && order.getTicketNumber().length() > 0) {
                externalOrderId = order.getTicketNumber();
            } else {
                externalOrderId = order.getOrderId();
            }
        }

        this.addMetaData(params, store, user, externalOrderId);

        analytics.logEvent("begin_checkout", params);
    }

    /**
     * Unlike beginCheckout, the payment type is derived from the purchase order, and order_mode is
     * added from the pickup location.
     */
    public void addPaymentInfo(Order order, PurchaseOrder purchaseOrder) {
        if (order == null) return;

        Store store = order.getStore();

        Bundle params = new Bundle();
        params.putString("location_id", this.getLocationId(store));
        params.putString("item_brand", (AppSettingsManager.INSTANCE.getMerchantSettings() != null) ? AppSettingsManager.INSTANCE.getMerchantSettings().getName() : context.getString(R.string.app_name));

        List<Offer> offers = order.getOffers();

        if (offers != null && offers.size() > 0 && offers.get(0).getApplicationStatus() != null && offers.get(0).getApplicationStatus().equalsIgnoreCase("Applied")) {
            params.putString("coupon", offers.get(0).getId());
        }

        params.putString("currency", this.getCurrency());
        params.putDouble("value", order.getOrderItemTotal());

        if (purchaseOrder != null) {
            String paymentType = null;

            /* a gift card purchase payload takes precedence in the card and Google Pay modes */
            switch (purchaseOrder.getMODE()) {
                // In the first two modes, a non-null gift card purchase payload means the label is
                // GiftCard. Otherwise the card mode reports SavedCreditCard when the card has an
                // id, else CreditCard.
                case 0:
                    if (purchaseOrder.toGiftCardPurchaseJsonObject() == null) {
                        paymentType = (purchaseOrder.getCreditCard() != null && purchaseOrder.getCreditCard().getId() != null) ? "SavedCreditCard" : "CreditCard";
                    } else {
                        paymentType = "GiftCard";
                    }
                    break;
                case 1:
                    if (purchaseOrder.toGiftCardPurchaseJsonObject() == null) {
                        paymentType = "GooglePay";
                    } else {
                        paymentType = "GiftCard";
                    }
                    break;
                case 2:
                    paymentType = "Offer";
                    break;
                case 6:
                    paymentType = "InStore";
                    break;
            }

            // MODE values without a case leave paymentType null, which is still written under the
            // key.
            params.putString("payment_type", paymentType);
        }

        // Written even when the purchase order is null.
        params.putString("order_mode", order.getPickupLocation());

        UserManager userManager = UserManager.INSTANCE;
        User user = userManager.getUserData();

        String externalOrderId = null;

        if (order != null) {
            if (order.getExternalOrderId() != null && order.getExternalOrderId().length() > 0) {
                externalOrderId = order.getExternalOrderId();
            } else if(order.getTicketNumber() != null && order.getTicketNumber().length() > 0) {
                externalOrderId = order.getTicketNumber();
            } else {
                externalOrderId = order.getOrderId();
            }
        }

        this.addMetaData(params, store, user, externalOrderId);

        analytics.logEvent("add_payment_info", params);
    }

    /**
     * This is the only event that passes the order to addMetaData, so guest name, phone and email
     * on the order take priority over the user's.
     */
    public void purchase(Order order) {
        if (order == null) return;

        Store store = order.getStore();

        Bundle params = new Bundle();
        params.putString("location_id", this.getLocationId(store));
        params.putString("item_brand", (AppSettingsManager.INSTANCE.getMerchantSettings() != null) ? AppSettingsManager.INSTANCE.getMerchantSettings().getName() : context.getString(R.string.app_name));

        List<Offer> offers = order.getOffers();

        if (offers != null && offers.size() > 0 && offers.get(0).getApplicationStatus() != null && offers.get(0).getApplicationStatus().equalsIgnoreCase("Applied")) {
            params.putString("coupon", offers.get(0).getId());
        }

        params.putString("currency", this.getCurrency());
        params.putDouble("value", order.getOrderItemTotal());

        List<OrderPayment> orderPayments = order.getPayments();

        if (orderPayments != null && orderPayments.size() > 0) {
            // Only the first payment's type is reported, even when several payments exist.
            params.putString("payment_type", orderPayments.get(0).getPaymentType());
        }

        // Discount, tip, order mode and menu type are read straight from the order with no null
        // checks on the values.
        params.putDouble("discount_amount", order.getDiscount());
        params.putDouble("tip_amount", order.getTip());
        params.putString("order_mode", order.getPickupLocation());
        params.putString("menu_type", order.getFulfillmentType());

        List<MenuItem> items = order.getItems();

        if (items != null) {
            Bundle itemsBundle = new Bundle();
            int i = 1;

            for (MenuItem item : items) {
                Bundle itemBundle = generateItemBundle(item, store, i, item.getUpsell());
                itemsBundle.putBundle("item" + i, itemBundle);

                i++;
            }

            params.putBundle("items", itemsBundle);
        }

        UserManager userManager = UserManager.INSTANCE;
        User user = userManager.getUserData();

        String externalOrderId = null;

        if (order != null) {
            if (order.getExternalOrderId() != null && order.getExternalOrderId().length() > 0) {
                externalOrderId = order.getExternalOrderId();
            } else if(order.getTicketNumber() != null && order.getTicketNumber().length() > 0) {
                externalOrderId = order.getTicketNumber();
            } else {
                externalOrderId = order.getOrderId();
            }
        }

        this.addMetaData(params, store, user, order, externalOrderId);

        analytics.logEvent("purchase", params);
    }

    /**
     * Every monetary value is labelled with this fixed currency code.
     */
    private String getCurrency() {
        return "USD";
    }

    /**
     * No store is involved, so the bundle has no location, brand or store name, and transaction_id
     * is null.
     */
    public void viewPromo(Offer offer) {
        if (offer == null) return;

        Bundle params = new Bundle();
        params.putString("promotion_name", offer.getName());
        params.putString("promotion_id", offer.getId());

        UserManager userManager = UserManager.INSTANCE;
        User user = userManager.getUserData();

        this.addMetaData(params, null, user, null);

        analytics.logEvent("view_promotion", params);
    }

    public void selectPromo(Offer offer) {
        if (offer == null) return;

        Bundle params = new Bundle();
        params.putString("promotion_name", offer.getName());
        params.putString("promotion_id", offer.getId());

        UserManager userManager = UserManager.INSTANCE;
        User user = userManager.getUserData();

        this.addMetaData(params, null, user, null);

        analytics.logEvent("select_promotion", params);
    }

    /**
     * Reports the reward offer of a conversion threshold. Nothing is logged when either the
     * threshold or its offer is null.
     */
    public void selectPromo(ConversionThreshold conversion) {
        Offer offer = (conversion != null) ? conversion.getRewardOffer() : null;

        if (offer == null) return;

        Bundle params = new Bundle();
        // The offer id is used for both promotion_name and promotion_id.
        params.putString("promotion_name", offer.getId());
        params.putString("promotion_id", offer.getId());

        UserManager userManager = UserManager.INSTANCE;
        User user = userManager.getUserData();

        this.addMetaData(params, null, user, null);

        analytics.logEvent("select_promotion", params);
    }

    /**
     * Computes the total price for an item line. It starts from the unit price plus modifier
     * prices, applies the first matching price override, otherwise multiplies by quantity and then
     * applies volume tiers.
     */
    private double getItemPrice(MenuItem item) {
        /* get initial quantity and price */
        int quantity = (item.getQuantity() > 0) ? item.getQuantity() : 1;
        // Unit price before modifiers. Modifier prices are added to it, so it becomes the per-unit
        // price used by the override and volume steps.
        double price = item.getPrice();

        /* add modifiers */
        List<Modifier> modifiers = (item.getModifiers() != null)? item.getModifiers() : new ArrayList<Modifier>();

        for (Modifier modifier: modifiers) {
            // As with the item, a zero or negative modifier quantity counts as 1.
            int modifierQuantity = modifier.getQuantity() > 0 ? modifier.getQuantity() : 1;

            // A modifier with a non-null child list contributes only its children's prices, not
            // its own. An empty child list adds nothing.
            if (modifier.getModifiers() != null) {
                /* SUB MODIFIERS EXIST */

                for (Modifier subModifier: modifier.getModifiers()) {
                    int subModifierQuantity = subModifier.getQuantity() > 0 ? subModifier.getQuantity() : 1;

                    // Each price is looked up against the full top-level modifier list and scaled
                    // by that modifier's own quantity.
                    price += MenuUtility.getInstance().getModifierPrice(modifiers, subModifier) * subModifierQuantity;
                }
            } else {
                /* NO SUB MODIFIERS */
                price += MenuUtility.getInstance().getModifierPrice(modifiers, modifier) * modifierQuantity;
            }
        }

        /* check price overrides */
        if (item.getPriceOverrides() != null && item.getPriceOverrides().size() > 0) {
            // Overrides are tried in list order and the first full match wins. An override with no
            // modifier ids matches any item.
            for (PriceOverride priceOverride: item.getPriceOverrides()) {
                List<String> itemModifiers = new ArrayList<>();

                for (Modifier modifier: modifiers) {
                    itemModifiers.add(modifier.getItemId());
                }

                boolean match = true;

                // Matching compares only top-level modifier ids; child modifiers are not
                // considered.
                for (String modifierId: priceOverride.getModifier_ids()) {
                    if (!itemModifiers.contains(modifierId)) {
                        match = false;
                        break;
                    }
                }

                // A match returns the override price times quantity right away, skipping the
                // modifier-inclusive price and the volume tiers.
                if (match) {
                    return priceOverride.getPrice() * quantity;
                }
            }
        }

        /* calculate base pricing */
        double totalItemPrice = quantity * price;

        /* check volume prices */
        List<VolumePrices> volumePrices = item.getVolumePrices();

        // Volume tiers replace the simple quantity times price total.
        if (volumePrices != null) {
            boolean volumeFound = false;
            double overflowPrice = -1;
            int overflowMax = 0;

            for (VolumePrices volumePrice: volumePrices) {
                // A matching tier sets a flat total, not a per-unit price. For example, the tier
                // 1–5 at 9.0 with quantity 3 gives 9.0. If several tiers match, the last one in
                // the list wins.
                if (quantity >= volumePrice.getMin() && quantity <= volumePrice.getMax()) {
                    /* EXISTING VOLUME PRICE */
                    totalItemPrice = volumePrice.getPrice();
                    volumeFound = true;
                }

                // Records the last tier in list order whose max is below the quantity; that tier
                // is the overflow base.
                if (quantity > volumePrice.getMin() && quantity > volumePrice.getMax()) {
                    /* OVERFLOW VOLUME PRICE */
                    overflowPrice = volumePrice.getPrice();
                    overflowMax = volumePrice.getMax();
                }
            }

            // Used only when no tier contains the quantity. For example, with a unit price of 2.0,
            // the tier 1–5 at 9.0 and quantity 8, the total is 9.0 + (8 − 5) × 2.0 = 15.0.
            if (!volumeFound && overflowPrice > 0) {
                totalItemPrice = overflowPrice + ((quantity - overflowMax) * price);
            }
        }

        // Without volume tiers this is simply quantity times the modifier-inclusive unit price.
        return totalItemPrice;
    }
}
