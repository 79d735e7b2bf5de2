package com.ixverix.android.whitelabel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.activities.CAFMenuActivity;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.cardfreecomponents.fragments.MainOrderInitBottomSheetDialogFragment;
import com.ixverix.android.sdk.store.StoreManager;
import com.ixverix.android.whitelabel.R;
import com.ixverix.android.whitelabel.ShadowLocationServices;
import com.ixverix.android.whitelabel.StartOrderingApp;
import com.ixverix.android.whitelabel.fragments.AccountFragment;
import com.ixverix.android.whitelabel.fragments.HomeFragment;
import com.ixverix.android.whitelabel.views.NavBarTabView;
import com.ixverix.android.whitelabel.views.NavBarView;
import com.ixverix.stubs.api.ApiServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLooper;

/** The home screen's nav bar switches the tab fragments; the Locations tab and Start an Order begin an order. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {
  private ApiServer server;

  @After
  public void stopServer() {
    StartOrderingApp.stop(server);
    StoreManager.INSTANCE.setCurrentStore(null);
    ShadowLocationServices.reset();
  }

  /** The sheet of order modes that a store's order button or Start an Order shows. */
  private static MainOrderInitBottomSheetDialogFragment orderModes(HomeActivity home) {
    ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    MainOrderInitBottomSheetDialogFragment sheet = null;
    for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof MainOrderInitBottomSheetDialogFragment) {
        sheet = (MainOrderInitBottomSheetDialogFragment) fragment;
      }
    }
    return sheet;
  }

  @Test
  public void tappingTheMoreTabShowsTheAccountFragmentInPlaceOfHome() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    HomeActivity home = (HomeActivity) StartOrderingApp.launch();
    NavBarView navBar = home.findViewById(R.id.navBar);

    navBar.getChildAt(navBar.getChildCount() - 1).performClick();
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

    FragmentManager fragments = home.getSupportFragmentManager();
    Fragment account = fragments.findFragmentByTag(AccountFragment.class.getSimpleName());
    assertSame(NavBarTabView.TabType.ACCOUNT, navBar.getSelectedTab());
    assertTrue(account != null && account.isVisible());
    assertFalse(fragments.findFragmentByTag(HomeFragment.class.getSimpleName()).isVisible());
  }

  @Test
  public void startAnOrderOffersTheMerchantsModesAndPickupOpensTheMenu() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    HomeActivity home = (HomeActivity) StartOrderingApp.launch();

    home.findViewById(R.id.mainOrderCTA).performClick();
    MainOrderInitBottomSheetDialogFragment sheet = orderModes(home);
    // The merchant's mobile modes, in its order: pickup and delivery (dine-in is web only)
    ViewGroup modes = sheet.getDialog().findViewById(R.id.containerList);
    assertEquals(R.id.mainOrderInitPickupOption, modes.getChildAt(0).getId());
    assertEquals(R.id.mainOrderInitDeliveryOption, modes.getChildAt(1).getId());
    assertEquals(View.GONE, sheet.getDialog().findViewById(R.id.mainOrderInitDineInOption).getVisibility());

    sheet.getDialog().findViewById(R.id.mainOrderInitPickupOption).performClick();
    StartOrderingApp.await(() -> shadowOf(home).peekNextStartedActivity() != null);
    assertEquals(CAFMenuActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    assertSame(OrderData.PICKUP_TYPE.TAKE_OUT, CAFApplication.getInstance().getOrderData().getPickupType());
  }

  @Test
  public void theLocationsTabListsTheStoresNearTheDeviceAndOpensAPickedStoresMenu() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    // About a mile from Main Street, eight from Harbor; Lakeside and Airport are far away
    ShadowLocationServices.setLocation(37.7890, -122.4100);
    HomeActivity home = (HomeActivity) StartOrderingApp.launch();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    NavBarView navBar = home.findViewById(R.id.navBar);

    navBar.getChildAt(1).performClick();
    StartOrderingApp.await(() -> home.findViewById(R.id.storeList) != null
        && StartOrderingApp.visibleTexts(home.findViewById(R.id.storeList)).contains("Togos Harbor"));
    ListView stores = home.findViewById(R.id.storeList);
    List<String> names = new ArrayList<>();
    View mainStreet = null;
    for (int i = 0; i < stores.getChildCount(); i++) {
      View row = stores.getChildAt(i);
      if (row.findViewById(R.id.description) != null) {
        names.add(((android.widget.TextView) row.findViewById(R.id.description)).getText().toString());
        mainStreet = mainStreet == null ? row.findViewById(R.id.listStartOrderButton) : mainStreet;
      }
    }
    assertEquals(Arrays.asList("Togos Main Street", "Togos Harbor"), names);

    mainStreet.performClick();
    orderModes(home).getDialog().findViewById(R.id.mainOrderInitPickupOption).performClick();
    StartOrderingApp.await(() -> shadowOf(home).peekNextStartedActivity() != null);
    CAFMenuActivity menu = Robolectric.buildActivity(CAFMenuActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    StartOrderingApp.await(() -> StartOrderingApp.visibleTexts(menu.findViewById(R.id.itemsList)).contains("Turkey Avocado"));

    assertEquals("101", StoreManager.INSTANCE.getCurrentStore().getStoreId());
    assertTrue(StartOrderingApp.visibleTexts(menu.findViewById(R.id.itemsList)).contains("Turkey Avocado"));
  }
}
