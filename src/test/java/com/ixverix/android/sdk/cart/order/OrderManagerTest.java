package com.ixverix.android.sdk.cart.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixverix.android.sdk.ApiTestBase;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import com.ixverix.android.sdk.cart.offer.Offer;
import com.ixverix.android.sdk.cart.offer.OfferManager;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import com.bluelinelabs.logansquare.LoganSquare;
import org.junit.Test;

public class OrderManagerTest extends ApiTestBase {
    private Store store;

    private MenuItem menuItem(String id) {
        if (store == null) {
            call(r -> StoreManager.INSTANCE.retrieveStoresNearLoc(37.7749, -122.4194, 5, r));
            store = StoreManager.INSTANCE.getStoresNearLoc().get(0);
            call(r -> MenuManager.INSTANCE.retrieveMenu(store, "pickup", null, r));
        }
        MenuItem item = MenuManager.INSTANCE.getMenu().getItems().get(id);
        // As the item screen has it before adding: the first choice of each group that needs one.
        java.util.List<com.ixverix.android.sdk.cart.menu.Modifier> picked = new java.util.ArrayList<>();
        if (item.getModifierGroups() != null) {
            for (com.ixverix.android.sdk.cart.menu.ModifierGroup group : item.getModifierGroups()) {
                picked.addAll(group.getModifiers().subList(0, group.getMinRequired()));
            }
        }
        item.setModifiers(picked);
        return item;
    }

    /** Starts the active order with one item, as the app does for the first item added. */
    private Order orderWith(String menuItemId) {
        Outcome created = call(r -> OrderManager.INSTANCE.addItemToActiveOrder(new AddItemData(menuItem(menuItemId), store), "pickup", r));
        assertNull(created.error);
        Order order = OrderManager.INSTANCE.getActiveOrder();
        order.setSynchronous(true);
        return order;
    }

    @Test
    public void buildsAnOrderAddsAndRemovesItemsAndPricesIt() {
        Order order = orderWith("1001");
        assertEquals(9.50, order.getSubtotal(), 0.001);

        call(r -> order.addItemToOrder(menuItem("1002"), "pickup", r));
        assertEquals(19.75, order.getSubtotal(), 0.001);
        assertEquals(2, order.getItems().size());

        MenuItem first = order.getItems().get(0);
        call(r -> order.removeItemFromOrder(first, r));
        assertEquals(10.25, order.getSubtotal(), 0.001);
        assertEquals(1, order.getItems().size());
        assertEquals("1002", order.getItems().get(0).getItemId());
    }

    @Test
    public void anItemNotOnTheMenuIsRejected() {
        Order order = orderWith("1001");
        MenuItem unknown = menuItem("1003");
        unknown.setItemId("9999");

        Outcome outcome = call(r -> order.addItemToOrder(unknown, "pickup", r));

        assertEquals("validation-error", ((WebErrorSet) outcome.error).getPrimaryCode());
        assertEquals(9.50, order.getSubtotal(), 0.001);
    }

    @Test
    public void aClaimedOfferTakesItsDiscountOffTheOrder() {
        logIn("ann@togos.example", "Secret123!");
        Order order = orderWith("1002");
        call(r -> order.addItemToOrder(menuItem("1003"), "pickup", r));
        call(r -> OfferManager.INSTANCE.retrieveOffers(store, false, r));
        Offer tenPercent = OfferManager.INSTANCE.getOffers().get(0);
        assertEquals("OA-10OFF", tenPercent.getId());

        Outcome outcome = call(r -> order.addOfferToOrder(tenPercent, r));

        assertNull(outcome.error);
        assertEquals(19.00, order.getSubtotal(), 0.001);
        assertEquals(1.90, order.getDiscount(), 0.001);
    }

    @Test
    public void aGiftCardPaymentIsChargedToItsBalance() {
        logIn("ann@togos.example", "Secret123!");
        GiftCard giftCard = new GiftCard();
        giftCard.setId("GC-1");
        call(r -> PaymentManager.INSTANCE.retrieveGiftCardBalance(giftCard, null, false, false, r));
        Order order = orderWith("1001");
        PurchaseOrder purchase = new PurchaseOrder((CreditCardPayment) null, "pickup");
        purchase.setGiftCards(Collections.singletonList(giftCard));
        purchase.setOrderTotal(order.getTotal());

        Outcome outcome = call(r -> OrderManager.INSTANCE.purchaseActiveOrder(purchase, "pickup", null, null, false, false, r));

        assertNull(outcome.error);
        call(r -> PaymentManager.INSTANCE.retrieveGiftCardBalance(giftCard, null, false, false, r));
        assertEquals(25.00 - 10.33, giftCard.getAmount(), 0.001);
    }

    @Test
    public void submitsTheOrderPaidWithASavedCard() {
        logIn("ann@togos.example", "Secret123!");
        CreditCardPayment card = new CreditCardPayment();
        card.setCardNumber("4111111111111111");
        card.setCvv("123");
        card.setNameOnCard("Ann Lee");
        card.setPostalCode("90001");
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.YEAR, 2);
        card.setExpiration(expiry.getTime());
        call(r -> PaymentManager.INSTANCE.addCreditCard(card, r));
        call(r -> PaymentManager.INSTANCE.retrieveCreditCards(r));
        CreditCardPayment saved = PaymentManager.INSTANCE.getCreditCards().get(0);
        orderWith("1001");

        Outcome outcome = call(r -> OrderManager.INSTANCE.purchaseActiveOrder(new PurchaseOrder(saved, "pickup"), "pickup",
                null, null, false, false, r));

        assertNull(outcome.error);
        Order submitted = OrderManager.INSTANCE.getActiveOrder();
        assertEquals("Submitted", submitted.getOrderState());
        // 9.50 and 8.75% tax
        assertEquals(10.33, submitted.getTotal(), 0.001);
    }

    @Test
    public void thePickupTimeIsSentInUtc() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:00"));
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));

        String sent = new Order().toPickupJSONObject("pickup").getString("pickupTime");

        assertEquals(new Date().getTime(), utc.parse(sent).getTime(), 60_000);
    }

    @Test
    public void aTransactionKeepsTheCardsLastFourDigits() throws Exception {
        Transaction read = LoganSquare.parse("{\"cardNumberLastFour\":\"4444\",\"isSuccess\":true}", Transaction.class);

        assertEquals("4444", read.getCardNumberLastFour());
        assertEquals("4444", LoganSquare.parse(LoganSquare.serialize(read), Transaction.class).getCardNumberLastFour());
    }
}
