package com.ixverix.android.cardfreecomponents.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import com.ixverix.android.sdk.cart.menu.Modifier;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.whitelabel.StartOrderingApp;
import com.ixverix.stubs.api.ApiServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** An item opened from the menu: its modifiers and quantity, added to the order. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h1400dp")
public class MenuItemActivityTest {
  private ApiServer server;

  @After
  public void stopServer() {
    StartOrderingApp.stop(server);
    OrderingScreens.signedOut();
    StoreManager.INSTANCE.setCurrentStore(null);
    OrderManager.INSTANCE.setActiveOrder(null);
  }

  @Test
  public void aRequiredChoiceMustBeMadeThenTheItemWithItsModifiersAndQuantityStartsTheOrder() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    OrderingScreens.appLoaded();
    OrderingScreens.pickStore("101", OrderData.PICKUP_TYPE.TAKE_OUT);
    MenuItemActivity item = OrderingScreens.openItem("Turkey Avocado");
    View screen = item.getWindow().getDecorView();

    // No bread picked: the bread group shows its error and nothing is ordered
    item.findViewById(R.id.submit).performClick();
    StartOrderingApp.await(() -> item.findViewById(R.id.errorBackground).getVisibility() == View.VISIBLE);
    assertEquals(View.VISIBLE, item.findViewById(R.id.errorBackground).getVisibility());
    assertNull(OrderManager.INSTANCE.getActiveOrder());
    assertFalse(item.isFinishing());

    OrderingScreens.clickText(screen, "Wheat");
    OrderingScreens.clickText(screen, "Bacon");
    item.findViewById(R.id.plus).performClick();
    assertEquals("2", ((TextView) item.findViewById(R.id.quantity)).getText().toString());
    item.findViewById(R.id.submit).performClick();
    StartOrderingApp.await(() -> OrderManager.INSTANCE.getActiveOrder() != null);

    Order order = OrderManager.INSTANCE.getActiveOrder();
    assertEquals("101", order.getStore().getStoreId());
    MenuItem line = order.getItems().get(0);
    assertEquals("Turkey Avocado", line.getDisplayName());
    assertEquals(2, line.getQuantity());
    List<String> modifiers = new ArrayList<>();
    for (Modifier modifier : line.getModifiers()) {
      modifiers.add(modifier.getDisplayName());
    }
    assertEquals(Arrays.asList("Wheat", "Bacon"), modifiers);
    // (9.50 + 1.50 bacon) x 2
    assertEquals(22.0, line.getTotal(), 0.001);
    StartOrderingApp.await(item::isFinishing);
  }

  @Test
  public void aClosedStoresItemIsShownWithoutTheWayToAddIt() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    OrderingScreens.appLoaded();
    OrderingScreens.pickStore("301", OrderData.PICKUP_TYPE.TAKE_OUT);
    MenuItemActivity item = OrderingScreens.openItem("Italian");

    assertEquals(View.VISIBLE, item.findViewById(R.id.readOnlyWarning).getVisibility());
    assertEquals(View.GONE, item.findViewById(R.id.bottomContainer).getVisibility());
  }

  @Test
  public void aSignedInUsersFavoriteItemIsListedAtTheTopOfTheMenu() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    OrderingScreens.appLoaded();
    OrderingScreens.signInWithSavedCard("4111111111111111");
    OrderingScreens.pickStore("101", OrderData.PICKUP_TYPE.TAKE_OUT);
    MenuItemActivity item = OrderingScreens.openItem("Italian");

    item.findViewById(R.id.favContainer).performClick();
    StartOrderingApp.await(() -> MenuManager.INSTANCE.getFavoriteItems() != null && !MenuManager.INSTANCE.getFavoriteItems().isEmpty());

    CAFMenuActivity menu = OrderingScreens.openMenu();
    View items = menu.findViewById(R.id.itemsList);
    StartOrderingApp.await(() -> StartOrderingApp.visibleTexts(items).contains(menu.getString(R.string.menuCategoryFavorites)));
    List<String> texts = StartOrderingApp.visibleTexts(items);
    texts.removeIf(text -> text.startsWith("$"));
    assertEquals(Arrays.asList(menu.getString(R.string.menuCategoryFavorites), "Italian", "Sandwiches"), texts.subList(0, 3));
  }
}
