package com.ixverix.android.cardfreecomponents.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CompoundButton;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.whitelabel.StartOrderingApp;
import com.ixverix.stubs.api.ApiServer;

import com.ixverix.android.sdk.oauth.LoginData;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.user.UserManager;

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

/** A delivery address typed in or saved, from the address list that the store details' delivery button opens. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h1400dp", shadows = ShadowPlaceGeocoder.class)
public class DeliveryAddressDetailsActivityTest {
  private ApiServer server;

  @After
  public void stopServer() {
    StartOrderingApp.stop(server);
    OrderingScreens.signedOut();
    StoreManager.INSTANCE.setCurrentStore(null);
  }

  @Test
  public void theAddressCannotBeSubmittedWhileItsStreetIsEmpty() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    OrderingScreens.appLoaded();
    OrderingScreens.pickStore("101", OrderData.PICKUP_TYPE.DELIVERY);
    CAFDeliveryAddressListActivity list = OrderingScreens.open(CAFDeliveryAddressListActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), CAFDeliveryAddressListActivity.class));
    list.findViewById(R.id.addAddressButton).performClick();
    DeliveryAddressDetailsActivity details = OrderingScreens.open(DeliveryAddressDetailsActivity.class, shadowOf(list).getNextStartedActivity());

    ((CAFEditText) details.findViewById(R.id.zip)).setText("90001");
    ((CAFEditText) details.findViewById(R.id.city)).setText("Springfield");
    assertFalse(details.findViewById(R.id.submit).isEnabled());

    ((CAFEditText) details.findViewById(R.id.address)).setText("100 Main St");
    assertTrue(details.findViewById(R.id.submit).isEnabled());
  }

  @Test
  public void aGuestsNewAddressNearTheStoreIsPickedForDeliveryAndOpensTheMenu() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    OrderingScreens.appLoaded();
    OrderingScreens.pickStore("101", OrderData.PICKUP_TYPE.DELIVERY);
    ShadowPlaceGeocoder.knows("250 Oak Ave", "Oak Ave", "Springfield", "90001", 37.7790, -122.4170);
    CAFDeliveryAddressListActivity list = OrderingScreens.open(CAFDeliveryAddressListActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), CAFDeliveryAddressListActivity.class));
    list.findViewById(R.id.addAddressButton).performClick();
    Intent add = shadowOf(list).getNextStartedActivity();
    DeliveryAddressDetailsActivity details = OrderingScreens.open(DeliveryAddressDetailsActivity.class, add);

    ((CAFEditText) details.findViewById(R.id.address)).setText("250 Oak Ave");
    ((CAFEditText) details.findViewById(R.id.zip)).setText("90001");
    ((CAFEditText) details.findViewById(R.id.city)).setText("Springfield");
    details.findViewById(R.id.submit).performClick();
    StartOrderingApp.await(details::isFinishing);
    shadowOf(list).receiveResult(add, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
    // The list, left with no saved address, may ask for one again; the menu follows the pick
    List<String> started = new ArrayList<>();
    StartOrderingApp.await(() -> {
      Intent next = shadowOf(list).getNextStartedActivity();
      if (next != null) {
        started.add(next.getComponent().getClassName());
      }
      return started.contains(CAFMenuActivity.class.getName());
    });

    assertTrue(started.toString(), started.contains(CAFMenuActivity.class.getName()));
    assertEquals("250 Oak Ave", CAFApplication.getInstance().getDeliveryAddress().getLine1());
    assertEquals("101", StoreManager.INSTANCE.getCurrentStore().getStoreId());
  }

  @Test
  public void aSignedInUsersSavedAddressIsListedAndPickedForDelivery() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    OrderingScreens.appLoaded();
    signIn();
    OrderingScreens.pickStore("101", OrderData.PICKUP_TYPE.DELIVERY);
    ShadowPlaceGeocoder.knows("250 Oak Ave", "Oak Ave", "Springfield", "90001", 37.7790, -122.4170);
    CAFDeliveryAddressListActivity list = OrderingScreens.open(CAFDeliveryAddressListActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), CAFDeliveryAddressListActivity.class));
    StartOrderingApp.await(() -> StartOrderingApp.visibleTexts(list.findViewById(R.id.addressList)).contains("250 Oak Ave"));

    OrderingScreens.inRowOf(list.findViewById(R.id.addressList), "250 Oak Ave", R.id.itemContainer).performClick();
    List<String> started = new ArrayList<>();
    StartOrderingApp.await(() -> {
      Intent next = shadowOf(list).getNextStartedActivity();
      if (next != null) {
        started.add(next.getComponent().getClassName());
      }
      return started.contains(CAFMenuActivity.class.getName());
    });

    assertEquals("Home", CAFApplication.getInstance().getDeliveryAddress().getType());
    assertEquals("250 Oak Ave", CAFApplication.getInstance().getDeliveryAddress().getLine1());
  }

  @Test
  public void aSignedInUsersNewAddressIsSavedToTheAccount() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    OrderingScreens.appLoaded();
    signIn();
    OrderingScreens.pickStore("101", OrderData.PICKUP_TYPE.DELIVERY);
    ShadowPlaceGeocoder.knows("9 Elm St", "Elm St", "Springfield", "90001", 37.7760, -122.4180);
    CAFDeliveryAddressListActivity list = OrderingScreens.open(CAFDeliveryAddressListActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), CAFDeliveryAddressListActivity.class));
    list.findViewById(R.id.addAddressButton).performClick();
    DeliveryAddressDetailsActivity details = OrderingScreens.open(DeliveryAddressDetailsActivity.class, shadowOf(list).getNextStartedActivity());

    ((CAFEditText) details.findViewById(R.id.address)).setText("9 Elm St");
    ((CAFEditText) details.findViewById(R.id.zip)).setText("90001");
    ((CAFEditText) details.findViewById(R.id.city)).setText("Springfield");
    ((CompoundButton) details.findViewById(R.id.save)).setChecked(true);
    assertFalse("a saved address needs its type", details.findViewById(R.id.submit).isEnabled());
    details.findViewById(R.id.typeWork).performClick();
    details.findViewById(R.id.submit).performClick();
    StartOrderingApp.await(details::isFinishing);

    // Read back from the account, as another device would
    OrderingScreens.Answer saved = new OrderingScreens.Answer();
    UserManager.INSTANCE.retrieveAddresses(saved);
    saved.await();
    List<String> streets = new ArrayList<>();
    for (com.ixverix.android.sdk.user.Address address : UserManager.INSTANCE.getAddresses()) {
      streets.add(address.getLine1());
    }
    assertEquals(Arrays.asList("250 Oak Ave", "9 Elm St"), streets);
  }

  private static void signIn() throws InterruptedException {
    OrderingScreens.Answer login = new OrderingScreens.Answer();
    OauthManager.INSTANCE.login(new LoginData("Secret123!", "ann@togos.example"), login);
    login.await();
  }
}
