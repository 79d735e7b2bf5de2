package com.ixverix.android.cardfreecomponents.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.whitelabel.StartOrderingApp;
import com.ixverix.stubs.api.ApiServer;

import java.time.LocalTime;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** A store picked from the store list (CAFMapFragment's row): its details, its hours, and ordering from it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StoreDetailsActivityTest {
  private ApiServer server;

  @After
  public void stopServer() {
    StartOrderingApp.stop(server);
    StoreManager.INSTANCE.setCurrentStore(null);
  }

  /** The store list's row click: the store of the search near (lat, lon), serialised into the intent. */
  private StoreDetailsActivity openStoreNear(double lat, double lon, Consumer<Store> edit) throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    OrderingScreens.appLoaded();
    OrderingScreens.Answer found = new OrderingScreens.Answer();
    StoreManager.INSTANCE.retrieveStoresNearLoc(lat, lon, 25, found);
    found.await();
    Store store = StoreManager.INSTANCE.getStoresNearLoc().get(0);
    edit.accept(store);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreDetailsActivity.class);
    intent.putExtra("store", LoganSquare.serialize(store));
    return OrderingScreens.open(StoreDetailsActivity.class, intent);
  }

  @Test
  public void showsTheStoresAddressAndWeekOfHoursAndPickupOpensItsMenu() throws Exception {
    StoreDetailsActivity details = openStoreNear(37.7749, -122.4194, store -> { });
    List<String> texts = StartOrderingApp.visibleTexts(details.getWindow().getDecorView());

    assertTrue(texts.toString(), texts.contains("Togos Main Street"));
    assertTrue(texts.toString(), texts.contains("100 Main St, \nSpringfield, CA 90001"));
    // today's hours beside the status, and the seven days of the week
    assertEquals(texts.toString(), 8, Collections.frequency(texts, "07:00 AM - 09:00 PM"));
    LocalTime now = LocalTime.now();
    boolean open = now.isAfter(LocalTime.of(7, 0)) && now.isBefore(LocalTime.of(21, 0));
    assertEquals(details.getString(open ? R.string.locationsStatusOpen : R.string.locationsStatusClosed),
        ((android.widget.TextView) details.findViewById(R.id.status)).getText().toString());

    details.findViewById(R.id.pickupButton).performClick();
    StartOrderingApp.await(() -> shadowOf(details).peekNextStartedActivity() != null);

    Intent next = shadowOf(details).getNextStartedActivity();
    assertEquals(CAFMenuActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("101", StoreManager.INSTANCE.getCurrentStore().getStoreId());
    assertEquals(OrderData.PICKUP_TYPE.TAKE_OUT, CAFApplication.getInstance().getOrderData().getPickupType());
    assertTrue(details.isFinishing());
  }

  @Test
  public void aStoreClosedTodayThatTakesNoOrdersOutsideItsHoursOnlyOffersItsMenu() throws Exception {
    StoreDetailsActivity details = openStoreNear(45.5898, -122.5951, store -> { });

    assertEquals(details.getString(R.string.locationsStatusClosedToday),
        ((android.widget.TextView) details.findViewById(R.id.status)).getText().toString());
    assertEquals(View.VISIBLE, details.findViewById(R.id.outOfHoursWarning).getVisibility());
    assertEquals(details.getString(R.string.locationsViewMenuButton),
        ((android.widget.Button) details.findViewById(R.id.startOrderButton)).getText().toString());
    assertEquals(View.VISIBLE, details.findViewById(R.id.startOrderContainer).getVisibility());
    assertEquals(View.GONE, details.findViewById(R.id.orderModeContainer).getVisibility());
  }

  @Test
  public void directionsOpenForAStoreWhoseAddressHasNoStreetLine() throws Exception {
    StoreDetailsActivity details = openStoreNear(37.7749, -122.4194, store -> store.getAddress().setLine1(null));

    details.findViewById(R.id.directionsButton).performClick();

    assertEquals("geo:37.7749,-122.4194?q=springfield,CA", shadowOf(details).getNextStartedActivity().getDataString());
  }
}
