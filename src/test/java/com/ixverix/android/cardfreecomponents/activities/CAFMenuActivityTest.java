package com.ixverix.android.cardfreecomponents.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonAlertDialog;
import com.ixverix.android.cardfreecomponents.fragments.OrderTypeBottomSheetDialogFragment;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.whitelabel.StartOrderingApp;
import com.ixverix.stubs.api.ApiServer;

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

/** The menu as the store details' pickup button opens it: the store chosen, a pickup order. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h1400dp")
public class CAFMenuActivityTest {
  private ApiServer server;

  @After
  public void stopServer() {
    StartOrderingApp.stop(server);
    StoreManager.INSTANCE.setCurrentStore(null);
    OrderManager.INSTANCE.setActiveOrder(null);
  }

  @Test
  public void listsTheStoresMenuByCategoryAndFiltersItByTheAttributesPicked() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    OrderingScreens.appLoaded();
    OrderingScreens.pickStore("101", OrderData.PICKUP_TYPE.TAKE_OUT);
    CAFMenuActivity menu = OrderingScreens.openMenu();
    View items = menu.findViewById(R.id.itemsList);
    StartOrderingApp.await(() -> StartOrderingApp.visibleTexts(items).contains("Iced Tea"));

    // Each category and its items; the kiosk-only drink is not the app's
    assertEquals(Arrays.asList("Sandwiches", "Turkey Avocado", "Italian", "Veggie", "Drinks", "Iced Tea", "Lemonade",
        "Specials", "Lunch Combo", "Party Platter"),
        names(StartOrderingApp.visibleTexts(items)));
    assertEquals("$9.50", ((TextView) OrderingScreens.inRowOf(items, "Turkey Avocado", R.id.price)).getText().toString());
    // and drawn: the store bar under the header, the list under the store bar, and each row that
    // holds a name has a height and lies within the list
    View header = menu.findViewById(R.id.header);
    View storeInfo = menu.findViewById(R.id.storeInfo);
    assertTrue(header.getBottom() <= storeInfo.getTop() && storeInfo.getBottom() <= items.getTop());
    assertTrue(items.getHeight() > 0);
    for (int i = 0; i < ((ViewGroup) items).getChildCount(); i++) {
      View row = ((ViewGroup) items).getChildAt(i);
      assertTrue(StartOrderingApp.visibleTexts(row).isEmpty()
          || row.getHeight() > 0 && row.getTop() >= 0 && row.getBottom() <= items.getHeight());
    }

    menu.findViewById(R.id.filterIcon).performClick();
    DialogFragment filter = (DialogFragment) menu.getSupportFragmentManager().findFragmentByTag("MenuFilterDialog");
    StartOrderingApp.await(() -> OrderingScreens.inRowOf(filter.getDialog().getWindow().getDecorView(), "Vegetarian", R.id.filterRow) != null);
    OrderingScreens.inRowOf(filter.getDialog().getWindow().getDecorView(), "Vegetarian", R.id.filterRow).performClick();
    filter.getDialog().findViewById(R.id.button).performClick();
    StartOrderingApp.await(() -> !StartOrderingApp.visibleTexts(items).contains("Iced Tea")
        && StartOrderingApp.visibleTexts(items).contains("Veggie"));

    assertEquals(Arrays.asList("Sandwiches", "Veggie"), names(StartOrderingApp.visibleTexts(items)));
    assertEquals(View.VISIBLE, menu.findViewById(R.id.filterTextContainer).getVisibility());

    menu.findViewById(R.id.clearFilterBtn).performClick();
    StartOrderingApp.await(() -> StartOrderingApp.visibleTexts(items).contains("Iced Tea"));
    assertEquals(10, names(StartOrderingApp.visibleTexts(items)).size());
  }

  @Test
  public void anItemOutOfStockOpensNoItemScreenAndSaysSo() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    OrderingScreens.appLoaded();
    OrderingScreens.pickStore("101", OrderData.PICKUP_TYPE.TAKE_OUT);
    CAFMenuActivity menu = OrderingScreens.openMenu();

    OrderingScreens.inRowOf(menu.findViewById(R.id.itemsList), "Lemonade", R.id.cardRoot).performClick();
    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

    assertNull(shadowOf(menu).getNextStartedActivity());
    assertTrue(StartOrderingApp.visibleTexts(menu.getWindow().getDecorView()).contains(menu.getString(R.string.errorUnavailableItem)));
  }

  @Test
  public void anOrderSwitchedFromPickupToDeliveryKeepsItsItemsAndAsksForTheAddress() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    OrderingScreens.appLoaded();
    OrderingScreens.pickStore("101", OrderData.PICKUP_TYPE.TAKE_OUT);
    OrderingScreens.orderOf("Turkey Avocado");
    CAFMenuActivity menu = OrderingScreens.openMenu();

    menu.findViewById(R.id.pickupOptionContainer).performClick();
    ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    OrderTypeBottomSheetDialogFragment sheet = null;
    for (Fragment fragment : menu.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof OrderTypeBottomSheetDialogFragment) {
        sheet = (OrderTypeBottomSheetDialogFragment) fragment;
      }
    }
    sheet.getDialog().findViewById(R.id.deliveryTypeContainer).performClick();
    ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    // A cart with items asks first
    TwoButtonAlertDialog confirm = null;
    for (Fragment fragment : menu.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof TwoButtonAlertDialog) {
        confirm = (TwoButtonAlertDialog) fragment;
      }
    }
    OrderingScreens.clickText(confirm.getDialog().getWindow().getDecorView(), menu.getString(R.string.continueCamel));
    StartOrderingApp.await(() -> shadowOf(menu).peekNextStartedActivity() != null);

    assertEquals(CAFDeliveryAddressListActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    assertEquals(OrderData.PICKUP_TYPE.DELIVERY, CAFApplication.getInstance().getOrderData().getPickupType());
    assertEquals("Delivery", OrderManager.INSTANCE.getActiveOrder().getFulfillmentType());
    assertEquals("Turkey Avocado", OrderManager.INSTANCE.getActiveOrder().getItems().get(0).getDisplayName());
  }

  /** The list's texts less its prices. */
  private static List<String> names(List<String> texts) {
    texts.removeIf(text -> text.startsWith("$"));
    return texts;
  }

  @Test
  public void theCheckoutBarShowsTheOrdersItemsAndOpensTheCart() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    StartOrderingApp.launch();
    OrderingScreens.pickStore("101", OrderData.PICKUP_TYPE.TAKE_OUT);
    OrderingScreens.orderOf("Turkey Avocado", "Iced Tea", "Iced Tea");
    CAFMenuActivity menu = OrderingScreens.openMenu();

    assertTrue(menu.findViewById(R.id.checkout).isShown());
    assertEquals("3", ((TextView) menu.findViewById(R.id.checkoutQuantity)).getText().toString());
    menu.findViewById(R.id.checkout).performClick();
    StartOrderingApp.await(() -> shadowOf(menu).peekNextStartedActivity() != null);
    CAFCartActivity cart = OrderingScreens.open(CAFCartActivity.class, shadowOf(menu).getNextStartedActivity());
    assertTrue(StartOrderingApp.visibleTexts(cart.getWindow().getDecorView()).containsAll(Arrays.asList("Turkey Avocado", "Iced Tea")));
  }
}
