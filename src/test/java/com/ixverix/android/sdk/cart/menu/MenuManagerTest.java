package com.ixverix.android.sdk.cart.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixverix.android.sdk.ApiTestBase;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreManager;
import org.junit.Test;

public class MenuManagerTest extends ApiTestBase {

    private Store storeNear(double latitude, double longitude) {
        call(r -> StoreManager.INSTANCE.retrieveStoresNearLoc(latitude, longitude, 5, r));
        return StoreManager.INSTANCE.getStoresNearLoc().get(0);
    }

    @Test
    public void loadsAStoresMenuWithTheItemsThisPlatformShows() {
        Store store = storeNear(37.7749, -122.4194);

        Outcome outcome = call(r -> MenuManager.INSTANCE.retrieveMenu(store, "pickup", null, r));

        assertNull(outcome.error);
        Menu menu = MenuManager.INSTANCE.getMenu();
        assertEquals(9.50, menu.getItems().get("1001").getPrice(), 0.001);
        assertTrue(menu.getItems().containsKey("2001"));
        assertFalse("a kiosk-only item is left out", menu.getItems().containsKey("2002"));
        assertEquals(3, menu.getCategories().size());
    }

    @Test
    public void aServerErrorReachesTheCallerAsItsCode() {
        Store store = storeNear(38.94, -119.98);

        Outcome outcome = call(r -> MenuManager.INSTANCE.retrieveMenu(store, "pickup", null, r));

        assertEquals("menu-unavailable", ((WebErrorSet) outcome.error).getPrimaryCode());
    }
}
