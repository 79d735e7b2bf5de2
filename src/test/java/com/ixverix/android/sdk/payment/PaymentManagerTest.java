package com.ixverix.android.sdk.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixverix.android.sdk.ApiTestBase;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;
import com.ixverix.android.sdk.payment.creditcard.MerchantPaymentGateway;
import com.ixverix.android.sdk.payment.giftcard.CardAutoReload;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.sdk.payment.giftcard.GiftCardPaymentData;
import com.ixverix.android.sdk.store.Store;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;

public class PaymentManagerTest extends ApiTestBase {

    private static CreditCardPayment card(String number) {
        CreditCardPayment card = new CreditCardPayment();
        card.setCardNumber(number);
        card.setCvv("123");
        card.setNameOnCard("Ann Lee");
        card.setPostalCode("90001");
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.YEAR, 1);
        card.setExpiration(expiry.getTime());
        return card;
    }

    @Test
    public void addsACardAndListsIt() {
        logIn("ann@togos.example", "Secret123!");

        assertNull(call(r -> PaymentManager.INSTANCE.addCreditCard(card("5555555555554444"), r)).error);
        assertNull(call(r -> PaymentManager.INSTANCE.retrieveCreditCards(r)).error);

        List<CreditCardPayment> cards = PaymentManager.INSTANCE.getCreditCards();
        assertEquals(1, cards.size());
        assertEquals("**** 4444", cards.get(0).getDisplayText());
        assertEquals("MC", cards.get(0).getCardType());
    }

    @Test
    public void aCardNumberThatFailsTheCheckIsRefused() {
        logIn("ann@togos.example", "Secret123!");

        Outcome outcome = call(r -> PaymentManager.INSTANCE.addCreditCard(card("4111111111111112"), r));

        assertEquals("invalid-card-number", ((WebErrorSet) outcome.error).getPrimaryCode());
    }

    @Test
    public void checksAGiftCardBalance() {
        logIn("ann@togos.example", "Secret123!");
        GiftCard giftCard = new GiftCard();
        giftCard.setId("GC-1");

        Outcome outcome = call(r -> PaymentManager.INSTANCE.retrieveGiftCardBalance(giftCard, null, false, false, r));

        assertNull(outcome.error);
        assertEquals(25.00, giftCard.getAmount(), 0.001);
    }

    @Test
    public void anUnknownGiftCardIsReported() {
        logIn("ann@togos.example", "Secret123!");
        GiftCard giftCard = new GiftCard();
        giftCard.setId("GC-404");

        Outcome outcome = call(r -> PaymentManager.INSTANCE.retrieveGiftCardBalance(giftCard, null, false, false, r));

        assertEquals("gift-card-not-found", ((WebErrorSet) outcome.error).getPrimaryCode());
    }

    @Test
    public void aOneWordNameOnASavedCardIsTheFirstName() throws Exception {
        GiftCardPaymentData payment = new GiftCardPaymentData(10.0, "USD", "CC-1", "123", "Cher", null);
        CardAutoReload reload = new CardAutoReload(true, 5.0, 10.0, "CC-1", "Cher", null);

        assertEquals("Cher", payment.toJSONObject().getString("firstName"));
        assertEquals("Cher", reload.toJsonObject().getString("firstName"));
    }

    @Test
    public void aStoreGetsTheMerchantsGatewaysAndItsOwn() {
        assertNull(call(r -> PaymentManager.INSTANCE.retrieveMerchantPaymentGateways(null, r)).error);
        List<MerchantPaymentGateway> merchantWide = PaymentManager.INSTANCE.getMerchantPaymentGateways();
        assertEquals(1, merchantWide.size());
        assertEquals("Braintree", merchantWide.get(0).getProvider());

        Store harbor = new Store();
        harbor.setStoreId("102");
        assertNull(call(r -> PaymentManager.INSTANCE.retrieveMerchantPaymentGateways(harbor, r)).error);
        List<MerchantPaymentGateway> atHarbor = PaymentManager.INSTANCE.getMerchantPaymentGateways();
        assertEquals(2, atHarbor.size());
        assertEquals("pk_test_harbor", atHarbor.get(1).getPublicKey());
    }
}
