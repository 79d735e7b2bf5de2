package com.ixverix.android.cardfreecomponents.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.util.MenuUtility;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.whitelabel.StartOrderingApp;
import com.ixverix.stubs.api.ApiServer;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowAlertDialog;

/** The cart, as the header's checkout icon opens it over an order: a line changed, another removed. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h1400dp")
public class CAFCartActivityTest {
  private ApiServer server;

  @After
  public void stopServer() {
    StartOrderingApp.stop(server);
    StoreManager.INSTANCE.setCurrentStore(null);
    OrderManager.INSTANCE.setActiveOrder(null);
  }

  @Test
  public void aLineEditedInTheItemScreenTakesItsNewQuantityAndARemovedLineLeavesTheOrder() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    OrderingScreens.appLoaded();
    OrderingScreens.pickStore("101", OrderData.PICKUP_TYPE.TAKE_OUT);
    OrderingScreens.orderOf("Turkey Avocado", "Iced Tea");
    CAFCartActivity cart = OrderingScreens.open(CAFCartActivity.class, new Intent(RuntimeEnvironment.getApplication(), CAFCartActivity.class));
    View lines = cart.findViewById(R.id.orderItemsList);
    assertEquals("$12.00", ((TextView) cart.findViewById(R.id.subtotal)).getText().toString());

    OrderingScreens.inRowOf(lines, "Iced Tea", R.id.itemEditButton).performClick();
    StartOrderingApp.await(() -> shadowOf(cart).peekNextStartedActivity() != null);
    StartOrderingApp.await(() -> !MenuUtility.isPreparing.get());
    MenuItemActivity edit = OrderingScreens.open(MenuItemActivity.class, shadowOf(cart).getNextStartedActivity());
    edit.findViewById(R.id.plus).performClick();
    edit.findViewById(R.id.submit).performClick();
    StartOrderingApp.await(edit::isFinishing);

    OrderingScreens.inRowOf(lines, "Turkey Avocado", R.id.delete).performClick();
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    StartOrderingApp.await(() -> OrderManager.INSTANCE.getActiveOrder().getItems().size() == 1);

    Order order = OrderManager.INSTANCE.getActiveOrder();
    assertEquals("Iced Tea", order.getItems().get(0).getDisplayName());
    assertEquals(2, order.getItems().get(0).getQuantity());
    assertEquals(Arrays.asList("2", "Iced Tea", "$5.00"), StartOrderingApp.visibleTexts(lines));
    assertEquals("$5.00", ((TextView) cart.findViewById(R.id.subtotal)).getText().toString());
  }

  @Test
  public void theCartSuggestsTheMenusUpsellItemsAndAddsOneWithItsButton() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    OrderingScreens.appLoaded();
    OrderingScreens.pickStore("101", OrderData.PICKUP_TYPE.TAKE_OUT);
    OrderingScreens.orderOf("Turkey Avocado");
    CAFCartActivity cart = OrderingScreens.open(CAFCartActivity.class, new Intent(RuntimeEnvironment.getApplication(), CAFCartActivity.class));
    View upsell = cart.findViewById(R.id.upsellContainer);
    StartOrderingApp.await(() -> StartOrderingApp.visibleTexts(upsell).contains("Iced Tea"));

    OrderingScreens.inRowOf(upsell, "Iced Tea", R.id.addItemButton).performClick();
    StartOrderingApp.await(() -> OrderManager.INSTANCE.getActiveOrder().getItems().size() == 2);

    assertEquals("Iced Tea", OrderManager.INSTANCE.getActiveOrder().getItems().get(1).getDisplayName());
    StartOrderingApp.await(() -> !StartOrderingApp.visibleTexts(upsell).contains("Iced Tea"));
    assertEquals(View.GONE, upsell.getVisibility());
  }
}
