package com.ixverix.android.cardfreecomponents.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.whitelabel.StartOrderingApp;
import com.ixverix.stubs.api.ApiServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** A delivery address typed in, from the address list that the store details' delivery button opens. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h1400dp", shadows = ShadowPlaceGeocoder.class)
public class DeliveryAddressDetailsActivityTest {
  private ApiServer server;

  @After
  public void stopServer() {
    StartOrderingApp.stop(server);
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
}
