package com.ixverix.android.cardfreecomponents.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.oauth.LoginData;
import com.ixverix.android.sdk.oauth.OauthManager;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** A signed-in user's past orders, as the account screen's order history row opens them. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h1400dp")
public class CAFOrderHistoryFragmentTest {
  private ApiServer server;

  @After
  public void stopServer() {
    StartOrderingApp.stop(server);
    OrderingScreens.signedOut();
    StoreManager.INSTANCE.setCurrentStore(null);
    OrderManager.INSTANCE.setActiveOrder(null);
  }

  @Test
  public void aPastOrderIsListedAndReorderedIntoANewOrderAtItsStore() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    OrderingScreens.appLoaded();
    OrderingScreens.Answer login = new OrderingScreens.Answer();
    OauthManager.INSTANCE.login(new LoginData("Hunter22!", "bob@togos.example"), login);
    login.await();
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
    intent.putExtra("type", ContainerActivity.ORDER_HISTORY_TYPE);
    ContainerActivity history = OrderingScreens.open(ContainerActivity.class, intent);
    View list = history.findViewById(R.id.orderHistoryList);
    StartOrderingApp.await(() -> StartOrderingApp.visibleTexts(list).contains("Nov 02, 2026"));

    // A pickup order, 2 x Italian 10.25 + Iced Tea 2.50 = 23.00, with 8.75% tax
    assertTrue(StartOrderingApp.visibleTexts(list).toString(), StartOrderingApp.visibleTexts(list).containsAll(Arrays.asList("Pick Up", "$25.01", "Order #H-7001")));
    // The row whole in the list (its buttons not cut off), no empty message beside it
    assertTrue(((ViewGroup) list).getChildAt(0).getBottom() <= list.getHeight());
    assertFalse(history.findViewById(R.id.emptyListView).isShown());

    OrderingScreens.inRowOf(list, "Nov 02, 2026", R.id.reorderBtn).performClick();
    StartOrderingApp.await(() -> OrderManager.INSTANCE.getActiveOrder() != null
        && OrderManager.INSTANCE.getActiveOrder().getItems().size() == 2);

    assertEquals("101", StoreManager.INSTANCE.getCurrentStore().getStoreId());
    List<String> lines = new ArrayList<>();
    for (MenuItem item : OrderManager.INSTANCE.getActiveOrder().getItems()) {
      lines.add(item.getQuantity() + " " + item.getDisplayName());
    }
    assertEquals(Arrays.asList("2 Italian", "1 Iced Tea"), lines);
    StartOrderingApp.await(() -> shadowOf(history).peekNextStartedActivity() != null);
  }
}
