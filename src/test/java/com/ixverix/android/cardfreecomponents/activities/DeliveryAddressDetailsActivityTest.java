package com.ixverix.android.cardfreecomponents.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.util.StateSpinnerAdapter;
import com.ixverix.android.cardfreecomponents.views.CAFEditText;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.whitelabel.StartOrderingApp;
import com.ixverix.android.whitelabel.activities.HomeActivity;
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

/**
 * A delivery address typed in or saved, from the address list that the store details' delivery
 * button opens, or that the menu opens after Start an Order's delivery.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h1400dp", shadows = ShadowPlaceGeocoder.class)
public class DeliveryAddressDetailsActivityTest {
  private ApiServer server;
  private CAFMenuActivity menu;
  private Intent toList;
  private CAFDeliveryAddressListActivity list;
  private Intent toDetails;

  /**
   * The address form as a user reaches it from the start: Start an Order, delivery, the menu's
   * address, then the address list's add button.
   */
  private DeliveryAddressDetailsActivity newAddressFromTheMenu(HomeActivity home) throws Exception {
    menu = OrderingScreens.startAnOrder(home, R.id.mainOrderInitDeliveryOption);
    menu.findViewById(R.id.addressContainer).performClick();
    toList = shadowOf(menu).getNextStartedActivity();
    list = OrderingScreens.open(CAFDeliveryAddressListActivity.class, toList);
    list.findViewById(R.id.addAddressButton).performClick();
    toDetails = shadowOf(list).getNextStartedActivity();
    return OrderingScreens.open(DeliveryAddressDetailsActivity.class, toDetails);
  }

  private static void type(DeliveryAddressDetailsActivity details, String street) {
    ((CAFEditText) details.findViewById(R.id.address)).setText(street);
    ((CAFEditText) details.findViewById(R.id.zip)).setText("90001");
    ((CAFEditText) details.findViewById(R.id.city)).setText("Springfield");
  }

  /** Taps Submit, which must be enabled; the result goes back to the list. */
  private void submit(DeliveryAddressDetailsActivity details) throws InterruptedException {
    assertTrue(details.findViewById(R.id.submit).isEnabled());
    details.findViewById(R.id.submit).performClick();
    StartOrderingApp.await(details::isFinishing);
    shadowOf(list).receiveResult(toDetails, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
  }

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
  public void aGuestsNewAddressNearTheStoreIsPickedForDeliveryAndTheMenuListsItsItems() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    ShadowPlaceGeocoder.knows("250 Oak Ave", "Oak Ave", "Springfield", "90001", 37.7790, -122.4170);
    DeliveryAddressDetailsActivity details = newAddressFromTheMenu((HomeActivity) StartOrderingApp.launch());
    type(details, "250 Oak Ave");
    submit(details);
    StartOrderingApp.await(list::isFinishing);
    shadowOf(menu).receiveResult(toList, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    StartOrderingApp.await(() -> StartOrderingApp.visibleTexts(menu.findViewById(R.id.itemsList)).contains("Turkey Avocado"));

    assertEquals("101", StoreManager.INSTANCE.getCurrentStore().getStoreId());
    assertEquals("250 Oak Ave", CAFApplication.getInstance().getDeliveryAddress().getLine1());
    assertTrue(StartOrderingApp.visibleTexts(menu.findViewById(R.id.itemsList)).contains("Turkey Avocado"));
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
    // The row shows the address's label and city line beside its street
    TextView label = (TextView) OrderingScreens.inRowOf(list.findViewById(R.id.addressList), "250 Oak Ave", R.id.addressType);
    TextView city = (TextView) OrderingScreens.inRowOf(list.findViewById(R.id.addressList), "250 Oak Ave", R.id.cityStateZip);
    assertEquals("Home", label.getText().toString());
    assertEquals("Springfield, CA 90001", city.getText().toString());
    OrderingScreens.shownApart(label, OrderingScreens.inRowOf(list.findViewById(R.id.addressList), "250 Oak Ave", R.id.streetAddress), city);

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
    ShadowPlaceGeocoder.knows("9 Elm St", "Elm St", "Springfield", "90001", 37.7760, -122.4180);
    HomeActivity home = (HomeActivity) StartOrderingApp.launch();
    signIn();
    DeliveryAddressDetailsActivity details = newAddressFromTheMenu(home);
    type(details, "9 Elm St");
    Spinner state = details.findViewById(R.id.state);
    state.setSelection(((StateSpinnerAdapter) state.getAdapter()).getIndexFromCode("CA"));
    ((CompoundButton) details.findViewById(R.id.save)).setChecked(true);
    assertFalse("a saved address needs its type", details.findViewById(R.id.submit).isEnabled());
    details.findViewById(R.id.typeWork).performClick();
    submit(details);

    // Read back from the account, as another device would
    OrderingScreens.Answer saved = new OrderingScreens.Answer();
    UserManager.INSTANCE.retrieveAddresses(saved);
    saved.await();
    List<String> streets = new ArrayList<>();
    for (com.ixverix.android.sdk.user.Address address : UserManager.INSTANCE.getAddresses()) {
      streets.add(address.getLine1() + " " + address.getState() + " " + address.getType());
    }
    assertEquals(Arrays.asList("250 Oak Ave CA Home", "9 Elm St CA Work"), streets);
  }

  private static void signIn() throws InterruptedException {
    OrderingScreens.Answer login = new OrderingScreens.Answer();
    OauthManager.INSTANCE.login(new LoginData("Secret123!", "ann@togos.example"), login);
    login.await();
  }
}
