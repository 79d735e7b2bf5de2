package com.ixverix.android.cardfreecomponents.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.dialogs.FavoriteOrderDialog;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.whitelabel.StartOrderingApp;
import com.ixverix.stubs.api.ApiServer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLooper;

/** An order saved as a favorite from its receipt, then ordered again from the favorites list. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h1400dp")
public class CAFFavoriteOrdersListActivityTest {
  private ApiServer server;

  @After
  public void stopServer() {
    StartOrderingApp.stop(server);
    OrderingScreens.signedOut();
    StoreManager.INSTANCE.setCurrentStore(null);
    OrderManager.INSTANCE.setActiveOrder(null);
  }

  @Test
  public void anOrderSavedFromItsReceiptIsListedAndReorderedIntoANewOrder() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    CheckoutActivity checkout = OrderingScreens.payWithSavedCard("4111111111111111", "Turkey Avocado");
    StartOrderingApp.await(() -> shadowOf(checkout).peekNextStartedActivity() != null);
    ReceiptActivity receipt = OrderingScreens.open(ReceiptActivity.class, shadowOf(checkout).getNextStartedActivity());
    String paidOrderId = OrderManager.INSTANCE.getActiveOrder() == null ? null : OrderManager.INSTANCE.getActiveOrder().getOrderId();

    receipt.findViewById(R.id.orderFlowFavoriteButton).performClick();
    ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    DialogFragment dialog = null;
    for (Fragment fragment : receipt.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof FavoriteOrderDialog) {
        dialog = (DialogFragment) fragment;
      }
    }
    // The name field shows, clear of Submit
    OrderingScreens.shownApart(dialog.getDialog().findViewById(R.id.fvDialogNameInput), dialog.getDialog().findViewById(R.id.fvDialogSubmit));
    ((CAFEditText) dialog.getDialog().findViewById(R.id.fvDialogNameInput)).setText("Lunch");
    dialog.getDialog().findViewById(R.id.fvDialogSubmit).performClick();
    StartOrderingApp.await(() -> OrderManager.INSTANCE.getFavoriteOrders() != null && !OrderManager.INSTANCE.getFavoriteOrders().isEmpty());
    assertEquals("Lunch", OrderManager.INSTANCE.getFavoriteOrders().get(0).getNickname());

    OrderManager.INSTANCE.setActiveOrder(null);
    CAFFavoriteOrdersListActivity favorites = OrderingScreens.open(CAFFavoriteOrdersListActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), CAFFavoriteOrdersListActivity.class));
    StartOrderingApp.await(() -> StartOrderingApp.visibleTexts(favorites.getWindow().getDecorView()).contains("Lunch"));
    List<String> listed = StartOrderingApp.visibleTexts(favorites.getWindow().getDecorView());
    assertTrue(listed.toString(), listed.containsAll(List.of("Lunch", "Turkey Avocado")));
    OrderingScreens.clickText(favorites.getWindow().getDecorView(), "Lunch");
    favorites.findViewById(R.id.favoriteOrderReorder).performClick();
    StartOrderingApp.await(() -> OrderManager.INSTANCE.getActiveOrder() != null);

    Order reorder = OrderManager.INSTANCE.getActiveOrder();
    assertEquals("101", reorder.getStore().getStoreId());
    assertEquals("Turkey Avocado", reorder.getItems().get(0).getDisplayName());
    assertTrue(reorder.getOrderId() + " is the paid order", !reorder.getOrderId().equals(paidOrderId));
  }
}
