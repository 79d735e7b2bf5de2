package com.ixverix.android.cardfreecomponents.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.view.View;
import android.widget.TextView;

import com.facebook.internal.FacebookInitProvider;
import com.google.gson.JsonObject;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.androidpay.AndroidPayManager;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;
import com.ixverix.android.sdk.cart.offer.OfferManager;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.settings.objects.TipOption;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.whitelabel.StartOrderingApp;
import com.ixverix.stubs.api.ApiServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Checkout from the cart's continue button with a signed-in user's saved card: a tip picked, the
 * card chosen in the payment screen, then the receipt; or the card declined.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h1400dp")
public class CheckoutActivityTest {
  private ApiServer server;

  @After
  public void stopServer() {
    StartOrderingApp.stop(server);
    OrderingScreens.signedOut();
    StoreManager.INSTANCE.setCurrentStore(null);
    OrderManager.INSTANCE.setActiveOrder(null);
  }

  @Test
  public void theOrderPaidWithATipAndTheSavedCardShowsOnTheReceipt() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    CheckoutActivity checkout = OrderingScreens.payWithSavedCard("4111111111111111", "Turkey Avocado", "Iced Tea");
    String orderId = OrderManager.INSTANCE.getActiveOrder().getOrderId();
    // A pickup order's header names its mode
    String header = ((TextView) checkout.findViewById(R.id.pickupTypeText)).getText().toString();
    assertTrue(header, header.startsWith(String.format(checkout.getString(R.string.checkoutPickupTypeAtFormat), checkout.getString(R.string.orderModeTakeOut), "")));
    StartOrderingApp.await(() -> shadowOf(checkout).peekNextStartedActivity() != null);

    ReceiptActivity receipt = OrderingScreens.open(ReceiptActivity.class, shadowOf(checkout).getNextStartedActivity());
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    List<String> texts = StartOrderingApp.visibleTexts(receipt.getWindow().getDecorView());
    assertTrue(texts.toString(), texts.containsAll(List.of("Turkey Avocado", "Iced Tea", "$12.00", "$1.05",
        String.format(receipt.getString(R.string.orderDetailsNumber), orderId))));
    // 20% of the $12.00 subtotal, and the total with it, charged to the card
    assertTrue(texts.toString(), texts.contains("$2.40"));
    assertEquals("$15.45", ((TextView) receipt.findViewById(R.id.total)).getText().toString());
    assertEquals("$15.45", ((TextView) OrderingScreens.inRowOf(receipt.findViewById(R.id.paymentList),
        receipt.getString(R.string.cardNumberShort, "1111"), R.id.expDate)).getText().toString());
    assertEquals("Submitted", OrderManager.INSTANCE.getActiveOrder() == null ? "Submitted"
        : OrderManager.INSTANCE.getActiveOrder().getOrderState());
  }

  @Test
  public void anItemOfThePaidOrderIsRatedFromTheReceipt() throws Exception {
    server = StartOrderingApp.startServer(settings -> {
      JsonObject rating = new JsonObject();
      rating.addProperty("key", "item-rating-enabled");
      rating.addProperty("value", "true");
      settings.getAsJsonArray("resources").add(rating);
    });
    CheckoutActivity checkout = OrderingScreens.payWithSavedCard("4111111111111111", "Turkey Avocado");
    StartOrderingApp.await(() -> shadowOf(checkout).peekNextStartedActivity() != null);
    ReceiptActivity receipt = OrderingScreens.open(ReceiptActivity.class, shadowOf(checkout).getNextStartedActivity());
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

    receipt.findViewById(R.id.ratingButton).performClick();
    ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    assertFalse(dialog.findViewById(R.id.submit).isEnabled());
    dialog.findViewById(R.id.star4).performClick();
    dialog.findViewById(R.id.submit).performClick();
    StartOrderingApp.await(() -> receipt.findViewById(R.id.ratingButtonIcon).getVisibility() == View.VISIBLE);

    // The order read again carries the rating, which its row shows
    assertEquals(4.0, OrderManager.INSTANCE.getOrderById().getItems().get(0).getAccountRating(), 0.001);
    assertEquals(View.VISIBLE, receipt.findViewById(R.id.ratingButtonIcon).getVisibility());
    assertEquals(String.format(receipt.getString(R.string.numberFormatString), 4),
        ((TextView) receipt.findViewById(R.id.ratingButtonText)).getText().toString());
  }

  @Test
  public void aGuestWhoSignsInAtPaymentKeepsTheOrder() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    OrderingScreens.appLoaded();
    // The Facebook SDK's own provider, which Android creates with the process, readies the sign-in screen's button
    PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    for (ProviderInfo provider : pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS).providers) {
      if (provider.name.equals(FacebookInitProvider.class.getName())) {
        Robolectric.buildContentProvider(FacebookInitProvider.class).create(provider);
      }
    }
    OrderingScreens.pickStore("101", OrderData.PICKUP_TYPE.TAKE_OUT);
    String orderId = OrderingScreens.orderOf("Turkey Avocado").getOrderId();
    CheckoutActivity checkout = OrderingScreens.open(CheckoutActivity.class, new Intent(RuntimeEnvironment.getApplication(), CheckoutActivity.class));
    checkout.findViewById(R.id.orderButton).performClick();
    StartOrderingApp.await(() -> shadowOf(checkout).peekNextStartedActivity() != null);
    PaymentSelectActivity payment = OrderingScreens.open(PaymentSelectActivity.class, shadowOf(checkout).getNextStartedActivity());

    payment.findViewById(R.id.guestSignIn).performClick();
    LoginActivity login = OrderingScreens.open(LoginActivity.class, shadowOf(payment).getNextStartedActivity());
    ((CAFEditText) login.findViewById(R.id.username)).setText("ann@togos.example");
    ((CAFEditText) login.findViewById(R.id.password)).setText("Secret123!");
    login.findViewById(R.id.submit).performClick();
    StartOrderingApp.await(login::isFinishing);

    // The order started as a guest is now the account's: read with the account's token
    // (the sign-in's own calls, the order's hand-over among them, answer in their own time)
    OrderingScreens.Answer read = null;
    for (int tries = 0; tries < 20 && (read == null || read.error != null); tries++) {
      ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
      read = new OrderingScreens.Answer();
      OrderManager.INSTANCE.retrieveOrderById(orderId, null, read);
      read.await();
    }
    assertNull(read.error);
    assertEquals("Turkey Avocado", OrderManager.INSTANCE.getOrderById().getItems().get(0).getDisplayName());
  }

  @Test
  public void anOfferOnTheOrderIsRemovedAtCheckout() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    OrderingScreens.appLoaded();
    OrderingScreens.signInWithSavedCard("4111111111111111");
    OrderingScreens.pickStore("101", OrderData.PICKUP_TYPE.TAKE_OUT);
    Order order = OrderingScreens.orderOf("Turkey Avocado", "Iced Tea");
    OrderingScreens.Answer offers = new OrderingScreens.Answer();
    OfferManager.INSTANCE.retrieveOffers(StoreManager.INSTANCE.getCurrentStore(), false, offers);
    offers.await();
    OrderingScreens.Answer added = new OrderingScreens.Answer();
    order.addOfferToOrder(OfferManager.INSTANCE.getOffers().get(0), added);
    added.await();
    CheckoutActivity checkout = OrderingScreens.open(CheckoutActivity.class, new Intent(RuntimeEnvironment.getApplication(), CheckoutActivity.class));
    StartOrderingApp.await(() -> checkout.findViewById(R.id.removeOffer) != null && checkout.findViewById(R.id.removeOffer).isShown());
    // 10% of the $12.00 subtotal
    assertEquals(String.format(checkout.getString(R.string.negativePriceFormatString), 1.20),
        ((TextView) checkout.findViewById(R.id.discount)).getText().toString());

    checkout.findViewById(R.id.removeOffer).performClick();
    StartOrderingApp.await(() -> OrderManager.INSTANCE.getActiveOrder().getOffers().isEmpty()
        && !checkout.findViewById(R.id.discountContainer).isShown());

    assertEquals(0.0, OrderManager.INSTANCE.getActiveOrder().getDiscount(), 0.001);
    assertFalse(checkout.findViewById(R.id.discountContainer).isShown());
  }

  @Test
  public void tippingWithoutTipOptionsOffersTheDefaultPercentages() throws Exception {
    server = StartOrderingApp.startServer(settings -> { },
        merchant -> merchant.getAsJsonObject("settings").getAsJsonObject("options").addProperty("patTipping", true));
    OrderingScreens.appLoaded();
    OrderingScreens.pickStore("102", OrderData.PICKUP_TYPE.TAKE_OUT);
    OrderingScreens.orderOf("Turkey Avocado");
    CheckoutActivity checkout = OrderingScreens.open(CheckoutActivity.class, new Intent(RuntimeEnvironment.getApplication(), CheckoutActivity.class));

    assertTrue(checkout.findViewById(R.id.tipFullContainer).isShown());
    assertEquals(15.0, ((TipOption) checkout.findViewById(R.id.tipLow).getTag()).getTipValue(), 0.001);
  }

  @Test
  public void aDeclinedCardLeavesTheOrderOnTheCheckoutWithTheReason() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    CheckoutActivity checkout = OrderingScreens.payWithSavedCard("4000000000000002", "Turkey Avocado", "Iced Tea");
    StartOrderingApp.await(() -> StartOrderingApp.visibleTexts(checkout.getWindow().getDecorView()).contains("The card was declined"));

    assertTrue(StartOrderingApp.visibleTexts(checkout.getWindow().getDecorView()).toString(),
        StartOrderingApp.visibleTexts(checkout.getWindow().getDecorView()).contains("The card was declined"));
    assertNull(shadowOf(checkout).getNextStartedActivity());
    assertEquals(2, OrderManager.INSTANCE.getActiveOrder().getItems().size());
  }

  @Test
  public void aGooglePayRequestIsBuiltBeforeTheGatewaysAreLoaded() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    PaymentManager.INSTANCE.setMerchantPaymentGateways(null);
    try {
      assertTrue(AndroidPayManager.getPaymentDataRequest(12.0).isPresent());
    } finally {
      PaymentManager.INSTANCE.setMerchantPaymentGateways(new ArrayList<>());
    }
  }
}
