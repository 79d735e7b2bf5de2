package com.ixverix.android.cardfreecomponents.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import com.ixverix.android.sdk.cart.menu.Modifier;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.whitelabel.StartOrderingApp;
import com.ixverix.stubs.api.ApiServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLooper;

/** A combo's entry and a portion customised on the portions/combos screen, as the item screen opens it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h1400dp")
public class MenuPortionsCombosActivityTest {
  private ApiServer server;

  @After
  public void stopServer() {
    StartOrderingApp.stop(server);
    StoreManager.INSTANCE.setCurrentStore(null);
    OrderManager.INSTANCE.setActiveOrder(null);
  }

  @Test
  public void aComboEntryCustomisedOnItsScreenIsOrderedWithItsChoice() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    OrderingScreens.appLoaded();
    OrderingScreens.pickStore("101", OrderData.PICKUP_TYPE.TAKE_OUT);
    MenuItemActivity item = OrderingScreens.openItem("Lunch Combo");

    OrderingScreens.clickText(item.getWindow().getDecorView(), "Chips");
    Intent started = shadowOf(item).getNextStartedActivity();
    assertEquals(MenuPortionsCombosActivity.class.getName(), started.getComponent().getClassName());
    MenuPortionsCombosActivity combo = OrderingScreens.open(MenuPortionsCombosActivity.class, started);
    // No flavor picked: the entry is not taken
    combo.findViewById(R.id.submit).performClick();
    ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    assertFalse(combo.isFinishing());
    OrderingScreens.clickText(combo.getWindow().getDecorView(), "BBQ");
    combo.findViewById(R.id.submit).performClick();
    StartOrderingApp.await(combo::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(combo).getResultCode());

    shadowOf(item).receiveResult(started, Activity.RESULT_OK, null);
    item.findViewById(R.id.submit).performClick();
    StartOrderingApp.await(() -> OrderManager.INSTANCE.getActiveOrder() != null);

    MenuItem line = OrderManager.INSTANCE.getActiveOrder().getItems().get(0);
    assertEquals("Lunch Combo", line.getDisplayName());
    assertEquals("Chips", line.getModifiers().get(0).getDisplayName());
    assertEquals("BBQ", line.getModifiers().get(0).getModifiers().get(0).getDisplayName());
    // 11.00 + 1.00 chips + 0.25 BBQ
    assertEquals(12.25, line.getTotal(), 0.001);
  }

  @Test
  public void aPlatterInHalvesIsOrderedWithEachHalfsFilling() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    OrderingScreens.appLoaded();
    OrderingScreens.pickStore("101", OrderData.PICKUP_TYPE.TAKE_OUT);
    MenuItemActivity item = OrderingScreens.openItem("Party Platter");
    View screen = item.getWindow().getDecorView();

    OrderingScreens.clickText(screen, item.getString(R.string.portionsHalf));
    fill(item, "First half", "Roast Beef");
    fill(item, "Second half", "Turkey");
    item.findViewById(R.id.submit).performClick();
    StartOrderingApp.await(() -> OrderManager.INSTANCE.getActiveOrder() != null);

    MenuItem line = OrderManager.INSTANCE.getActiveOrder().getItems().get(0);
    assertEquals("Party Platter", line.getDisplayName());
    List<String> halves = new ArrayList<>();
    for (Modifier half : line.getModifiers()) {
      halves.add(half.getDisplayName() + ": " + half.getModifiers().get(0).getDisplayName());
    }
    assertEquals(Arrays.asList("First half: Roast Beef", "Second half: Turkey"), halves);
    // 24.00 + 2.00 roast beef
    assertEquals(26.0, line.getTotal(), 0.001);
  }

  @Test
  public void aComboEntryWhoseChoiceIsADropdownIsTakenWithThePickedChoice() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    OrderingScreens.appLoaded();
    OrderingScreens.pickStore("101", OrderData.PICKUP_TYPE.TAKE_OUT);
    MenuItemActivity item = OrderingScreens.openItem("Lunch Combo");
    for (Modifier side : MenuManager.INSTANCE.getMenu().getModifiers().values()) {
      if ("Chips".equals(side.getDisplayName())) {
        side.getModifierGroups().get(0).setModifierGroupTemplate("Dropdown");
      }
    }

    OrderingScreens.clickText(item.getWindow().getDecorView(), "Chips");
    MenuPortionsCombosActivity combo = OrderingScreens.open(MenuPortionsCombosActivity.class, shadowOf(item).getNextStartedActivity());
    ((Spinner) combo.findViewById(R.id.spinner)).setSelection(1);
    ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    combo.findViewById(R.id.submit).performClick();
    StartOrderingApp.await(combo::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(combo).getResultCode());
  }

  /** Opens the portion's screen from the item screen, picks the filling and hands the result back. */
  private static void fill(MenuItemActivity item, String portion, String filling) throws InterruptedException {
    OrderingScreens.clickText(item.getWindow().getDecorView(), portion);
    Intent started = shadowOf(item).getNextStartedActivity();
    MenuPortionsCombosActivity screen = OrderingScreens.open(MenuPortionsCombosActivity.class, started);
    OrderingScreens.clickText(screen.getWindow().getDecorView(), filling);
    screen.findViewById(R.id.submit).performClick();
    StartOrderingApp.await(screen::isFinishing);
    shadowOf(item).receiveResult(started, shadowOf(screen).getResultCode(), null);
    ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
  }
}
