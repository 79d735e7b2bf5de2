package com.ixverix.android.sdk.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixverix.android.sdk.ApiTestBase;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import com.bluelinelabs.logansquare.LoganSquare;
import org.junit.Test;

public class StoreManagerTest extends ApiTestBase {

    private List<Store> storesNear(double latitude, double longitude, int miles) {
        Outcome outcome = call(r -> StoreManager.INSTANCE.retrieveStoresNearLoc(latitude, longitude, miles, r));
        assertNull(outcome.error);
        return StoreManager.INSTANCE.getStoresNearLoc();
    }

    @Test
    public void findsTheStoresNearAPlaceNearestFirst() {
        List<Store> stores = storesNear(37.79, -122.40, 25);

        assertEquals(2, stores.size());
        assertEquals("101", stores.get(0).getStoreId());
        assertEquals("102", stores.get(1).getStoreId());
        assertEquals("Springfield", stores.get(0).getAddress().getCity());
    }

    @Test
    public void aStoresPickupTimesFallInItsHoursAfterTheLeadTime() {
        Store store = storesNear(37.80, -122.27, 5).get(0);
        assertEquals("102", store.getStoreId());
        store.setSynchronous(true);
        long earliest = System.currentTimeMillis() + 20 * 60_000L;

        Outcome outcome = call(r -> store.retrievePickupTimes("20", null, 1, r));

        assertNull(outcome.error);
        List<PickupTime> times = store.getPickupTimeData().getPickupTimes();
        assertFalse(times.isEmpty());
        Calendar inStoreZone = Calendar.getInstance(TimeZone.getTimeZone(store.getTimezone()));
        for (PickupTime time : times) {
            Date when = time.getPickupTime();
            inStoreZone.setTime(when);
            int minutes = inStoreZone.get(Calendar.HOUR_OF_DAY) * 60 + inStoreZone.get(Calendar.MINUTE);
            assertTrue(when + " is after the lead time", when.getTime() >= earliest - 60_000L);
            assertTrue(when + " is within 10:00-16:00", minutes >= 10 * 60 && minutes <= 16 * 60);
            assertEquals(0, minutes % 15);
        }
        assertEquals(times.get(0).getPickupTime(), store.getPickupTimeData().getEarliestPickupTime());
    }

    @Test
    public void aStoreWithoutAStoreIdIsStillRead() throws Exception {
        FavoriteStore favorite = LoganSquare.parse("{\"storeId\":null,\"isFavorite\":true}", FavoriteStore.class);

        assertTrue(favorite.getFavorite());
        assertEquals("", favorite.getStoreId());
        assertEquals("Harbor", LoganSquare.parse("{\"storeId\":{},\"displayName\":\"Harbor\"}", Store.class).getDisplayName());
    }
}
