package com.ixverix.android.cardfreecomponents.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.whitelabel.StartOrderingApp;
import com.ixverix.stubs.api.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The upsell modal, as checkout from the cart opens it when the merchant offers upsells in a modal. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h1400dp")
public class UpsellModalActivityTest {
  private ApiServer server;

  @After
  public void stopServer() {
    StartOrderingApp.stop(server);
    StoreManager.INSTANCE.setCurrentStore(null);
    OrderManager.INSTANCE.setActiveOrder(null);
  }

  @Test
  public void checkoutOffersTheUpsellItemsInTheModalWhichAddsAPickedOneToTheOrder() throws Exception {
    server = StartOrderingApp.startServer(settings -> { }, merchant -> merchant.addProperty("upsellDisplayMode", "Modal"));
    OrderingScreens.appLoaded();
    OrderingScreens.pickStore("101", OrderData.PICKUP_TYPE.TAKE_OUT);
    OrderingScreens.orderOf("Turkey Avocado");
    CAFCartActivity cart = OrderingScreens.open(CAFCartActivity.class, new Intent(RuntimeEnvironment.getApplication(), CAFCartActivity.class));

    cart.onCheckoutClick();
    Intent started = shadowOf(cart).getNextStartedActivity();
    assertEquals(UpsellModalActivity.class.getName(), started.getComponent().getClassName());
    UpsellModalActivity modal = OrderingScreens.open(UpsellModalActivity.class, started);
    View list = modal.findViewById(R.id.itemsList);
    StartOrderingApp.await(() -> StartOrderingApp.visibleTexts(list).contains("Iced Tea"));

    OrderingScreens.inRowOf(list, "Iced Tea", R.id.cardBackground).performClick();
    StartOrderingApp.await(() -> ((CheckBox) OrderingScreens.inRowOf(list, "Iced Tea", R.id.checkbox)).isChecked());
    assertTrue(((CheckBox) OrderingScreens.inRowOf(list, "Iced Tea", R.id.checkbox)).isChecked());
    modal.findViewById(R.id.mainButton).performClick();
    StartOrderingApp.await(() -> OrderManager.INSTANCE.getActiveOrder().getItems().size() == 2);

    assertEquals("Iced Tea", OrderManager.INSTANCE.getActiveOrder().getItems().get(1).getDisplayName());
  }
}
