package com.ixverix.android.cardfreecomponents.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonAlertDialog;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;
import com.ixverix.android.sdk.cart.order.GroupOrder;
import com.ixverix.android.sdk.cart.order.OrderManager;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.whitelabel.StartOrderingApp;
import com.ixverix.stubs.api.ApiServer;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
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

/** A group order created from the menu's group-order button, its invitation link, its guests. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h1400dp")
public class CreateGroupOrderActivityTest {
  private ApiServer server;

  @After
  public void stopServer() {
    StartOrderingApp.stop(server);
    OrderingScreens.signedOut();
    StoreManager.INSTANCE.setCurrentStore(null);
    OrderManager.INSTANCE.setActiveOrder(null);
  }

  @Test
  public void theHostsGroupOrderIsCreatedAndItsInvitationCarriesItsJoinLink() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    OrderingScreens.appLoaded();
    OrderingScreens.signInWithSavedCard("4111111111111111");
    OrderingScreens.pickStore("101", OrderData.PICKUP_TYPE.TAKE_OUT);
    CreateGroupOrderActivity create = OrderingScreens.open(CreateGroupOrderActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), CreateGroupOrderActivity.class));

    ((CAFEditText) create.findViewById(R.id.name)).setText("Ann");
    create.findViewById(R.id.createOrder).performClick();
    StartOrderingApp.await(() -> shadowOf(create).peekNextStartedActivity() != null);

    GroupOrder group = OrderManager.INSTANCE.getActiveOrder().getGroupOrder();
    assertEquals("Ann's group order", group.getName());
    assertEquals("Ann", group.getMembers().get(0).getDisplayName());
    assertTrue(group.getMembers().get(0).getHost());
    GroupOrderInviteActivity invite = OrderingScreens.open(GroupOrderInviteActivity.class, shadowOf(create).getNextStartedActivity());
    assertEquals("https://order.togos.example/togos/group-order/" + group.getToken(),
        ((CAFEditText) invite.findViewById(R.id.link)).getText());
  }

  @Test
  public void theHostLocksTheGroupOrderWithItsItemsAndGoesOnToTheCheckout() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    StartOrderingApp.launch();
    OrderingScreens.signInWithSavedCard("4111111111111111");
    OrderingScreens.pickStore("101", OrderData.PICKUP_TYPE.TAKE_OUT);
    OrderingScreens.Answer created = new OrderingScreens.Answer();
    OrderManager.INSTANCE.createGroupOrder("Ann", "101", CAFUtility.getOrderMode(), created);
    created.await();
    OrderingScreens.orderOf("Turkey Avocado");
    GroupOrderCheckoutActivity checkout = OrderingScreens.open(GroupOrderCheckoutActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), GroupOrderCheckoutActivity.class));
    assertTrue(StartOrderingApp.visibleTexts(checkout.getWindow().getDecorView()).toString(),
        StartOrderingApp.visibleTexts(checkout.getWindow().getDecorView()).contains("$9.50"));

    checkout.findViewById(R.id.submit).performClick();
    ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    TwoButtonAlertDialog lock = null;
    for (Fragment fragment : checkout.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof TwoButtonAlertDialog) {
        lock = (TwoButtonAlertDialog) fragment;
      }
    }
    OrderingScreens.clickText(lock.getDialog().getWindow().getDecorView(), checkout.getString(R.string.groupOrderLockPositiveButton));
    StartOrderingApp.await(() -> shadowOf(checkout).peekNextStartedActivity() != null);

    assertTrue(OrderManager.INSTANCE.getActiveOrder().getGroupOrder().getLocked());
    CheckoutActivity payment = OrderingScreens.open(CheckoutActivity.class, shadowOf(checkout).getNextStartedActivity());
    // $9.50 and 8.75% tax
    assertTrue(StartOrderingApp.visibleTexts(payment.getWindow().getDecorView()).toString(),
        StartOrderingApp.visibleTexts(payment.getWindow().getDecorView()).containsAll(Arrays.asList("$9.50", "$0.83")));
  }

  @Test
  public void aGuestJoinsFromTheSharedLinkAndTheHostSeesTheGuestsItemsThenRemovesTheGuest() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    OrderingScreens.appLoaded();
    OrderingScreens.signInWithSavedCard("4111111111111111");
    OrderingScreens.pickStore("101", OrderData.PICKUP_TYPE.TAKE_OUT);
    OrderingScreens.Answer created = new OrderingScreens.Answer();
    OrderManager.INSTANCE.createGroupOrder("Ann", "101", CAFUtility.getOrderMode(), created);
    created.await();
    OrderingScreens.orderOf("Turkey Avocado");
    GroupOrderCheckoutActivity checkout = OrderingScreens.open(GroupOrderCheckoutActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), GroupOrderCheckoutActivity.class));

    // The host invites from the checkout and shares the link
    checkout.findViewById(R.id.inviteButton).performClick();
    GroupOrderInviteActivity invite = OrderingScreens.open(GroupOrderInviteActivity.class, shadowOf(checkout).getNextStartedActivity());
    invite.findViewById(R.id.share).performClick();
    Intent share = shadowOf(invite).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    String link = share.getStringExtra(Intent.EXTRA_TEXT);
    assertEquals(((CAFEditText) invite.findViewById(R.id.link)).getText(), link);

    // A guest opens the link (the merchant's web ordering) and orders; the host's checkout refreshes
    server.joinGroupOrder(link, "Ben", "1003");
    GroupOrderCheckoutActivity refreshed = OrderingScreens.open(GroupOrderCheckoutActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), GroupOrderCheckoutActivity.class));
    StartOrderingApp.await(() -> OrderManager.INSTANCE.getActiveOrder().getGroupOrder().getMembers().size() == 2);
    ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    View guests = refreshed.findViewById(R.id.groupMemberItemsContainer);
    if (!guests.isShown()) {
      refreshed.findViewById(R.id.groupMemberHeader).performClick();
    }
    assertTrue(StartOrderingApp.visibleTexts(guests).toString(),
        StartOrderingApp.visibleTexts(guests).containsAll(Arrays.asList("Ben", "Veggie", "$8.75")));
    assertEquals("$18.25", ((TextView) refreshed.findViewById(R.id.orderSubtotal)).getText().toString());

    // The host takes the guest and the guest's items off the order
    refreshed.findViewById(R.id.groupMemberItemsContainer).findViewById(R.id.removeButton).performClick();
    ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    TwoButtonAlertDialog remove = null;
    for (Fragment fragment : refreshed.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof TwoButtonAlertDialog) {
        remove = (TwoButtonAlertDialog) fragment;
      }
    }
    OrderingScreens.clickText(remove.getDialog().getWindow().getDecorView(), refreshed.getString(R.string.groupOrderRemovePositiveButton));
    StartOrderingApp.await(() -> OrderManager.INSTANCE.getActiveOrder().getGroupOrder().getMembers().size() == 1);
    ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    assertEquals("$9.50", ((TextView) refreshed.findViewById(R.id.orderSubtotal)).getText().toString());
    assertFalse(StartOrderingApp.visibleTexts(refreshed.getWindow().getDecorView()).contains("Ben"));
  }
}
