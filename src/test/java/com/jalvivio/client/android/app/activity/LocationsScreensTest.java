package com.jalvivio.client.android.app.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.jalvivio.client.android.api.Address;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.BaseAndroidAppTest;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The locations screens beside LocationsList: a listed store's details (as the list's row opens
 * them) and the map, each remembered as the locations tab the drawer's Locations row reopens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class LocationsScreensTest {

  @Before
  public void newClient() {
    AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(RuntimeEnvironment.getApplication());
  }

  @Test
  public void storeDetailsShowTheStoresDescriptionAndBackLeavesTheTab() {
    Address address = new Address();
    address.setAddress1("1 Main St");
    address.setCity("Springfield");
    Store store = new Store();
    store.setName("Main St");
    store.setCode("S1");
    store.setAddress(address);
    Intent row = new Intent(RuntimeEnvironment.getApplication(), LocationsDetails.class).putExtra("store", store);

    LocationsDetails details = Robolectric.buildActivity(LocationsDetails.class, row).setup().get();

    assertEquals("Main St\n1 Main St\nSpringfield",
        ((TextView) details.findViewById(R.id.location_description_textview)).getText().toString());
    assertEquals("3", AppUtil.getStringToPrefs(details, "locations_tab"));
    details.onBackPressed();
    assertEquals("", AppUtil.getStringToPrefs(details, "locations_tab"));
  }

  @Test
  public void mapIsRememberedAsTheLocationsTab() {
    LocationsMap map = Robolectric.buildActivity(LocationsMap.class,
        new Intent(RuntimeEnvironment.getApplication(), LocationsMap.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)).setup().get();

    assertEquals(map.getString(R.string.locations_map_title), map.getTitle().toString());
    assertEquals("2", AppUtil.getStringToPrefs(map, "locations_tab"));
  }
}
