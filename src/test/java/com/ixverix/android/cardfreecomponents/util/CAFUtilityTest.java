package com.ixverix.android.cardfreecomponents.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.OrderData;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreDailySchedule;
import com.ixverix.android.sdk.store.StoreOperatingHours;
import com.ixverix.android.sdk.store.WeeklyOperatingSchedule;

import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CAFUtilityTest {

    @Test
    public void orderModesGiveTheMenuModeAndTheirLabel() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        assertEquals("TakeOut", CAFUtility.getOrderMode(OrderData.PICKUP_TYPE.CURBSIDE));
        assertEquals("Catering", CAFUtility.getOrderMode(OrderData.PICKUP_TYPE.CATERING_DELIVERY));
        assertEquals(resources.getString(R.string.orderModeTakeOut),
                CAFUtility.getOrderModeLabel(resources, true, OrderData.PICKUP_TYPE.TAKE_OUT));
        assertEquals(resources.getString(R.string.orderModeDriveThru),
                CAFUtility.getOrderModeLabel(resources, OrderData.PICKUP_TYPE.DRIVE_THRU));
        assertEquals("", CAFUtility.getOrderModeLabel(resources, OrderData.PICKUP_TYPE.UNKNOWN));
    }

    @Test
    public void phoneNumbersOfTenDigitsAreFormattedAndOthersKept() {
        assertEquals("(555) 123-4567", CAFUtility.formatPhoneNumber("555.123.4567"));
        assertEquals("(555) 123-4567", CAFUtility.formatPhoneNumber("+1 555 123 4567"));
        assertEquals("12345", CAFUtility.formatPhoneNumber("12345"));
        assertNull(CAFUtility.formatPhoneNumber(null));
    }

    @Test
    public void stateNamesBecomeTheirCodeAndUnknownNamesStay() {
        assertEquals("NY", CAFUtility.getAbbreviationFromState(" new york "));
        assertEquals("Ontario", CAFUtility.getAbbreviationFromState("Ontario"));
        assertEquals("US", CAFUtility.getCountries().get(0).getCountry());
    }

    private static StoreDailySchedule day(String open, String close) {
        StoreOperatingHours hours = new StoreOperatingHours();
        hours.setOpen(open);
        hours.setClose(close);
        StoreDailySchedule schedule = new StoreDailySchedule();
        schedule.setOpen(true);
        schedule.setOperatingHours(Collections.singletonList(hours));
        return schedule;
    }

    private static Date at(String time) {
        return Date.from(ZonedDateTime.parse(time).toInstant());
    }

    @Test
    public void storeHoursAreReadInTheStoresZoneAndPastMidnightFromTheDayBefore() {
        Store store = new Store();
        store.setTimezone("America/New_York");
        WeeklyOperatingSchedule week = new WeeklyOperatingSchedule();
        week.setTuesday(day("22:00", "02:00"));
        week.setWednesday(day("11:00", "14:00"));
        week.setThursday(day("noon", "14:00"));
        store.setSchedule(week);

        assertTrue(CAFUtility.isStoreOpen(store, at("2026-12-15T23:30-05:00[America/New_York]")));
        assertTrue(CAFUtility.isStoreOpen(store, at("2026-12-16T06:30Z")));
        assertFalse(CAFUtility.isStoreOpen(store, at("2026-12-16T03:00-05:00[America/New_York]")));
        // A time that does not parse closes the store.
        assertTrue(CAFUtility.isStoreOpen(store, at("2026-12-16T13:00-05:00[America/New_York]")));
        assertFalse(CAFUtility.isStoreOpen(store, at("2026-12-17T13:00-05:00[America/New_York]")));

        assertFalse(CAFUtility.isStoreClosedForOrdering(store, false));
        store.setAllowSameDayOutsideBusinessHoursOrdering(false);
        assertTrue(CAFUtility.isStoreClosedForOrdering(store, false));
        assertFalse(CAFUtility.isStoreClosedForOrdering(store, true));
    }
}
