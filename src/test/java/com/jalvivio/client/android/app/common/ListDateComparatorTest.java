package com.jalvivio.client.android.app.common;

import static org.junit.Assert.assertEquals;

import com.jalvivio.client.android.api.Transactions;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ListDateComparatorTest {

    private static Transactions at(String datetime) {
        Transactions transactions = new Transactions();
        transactions.setDatetime(datetime);
        return transactions;
    }

    @Test
    public void historyIsNewestFirstWithUnreadableDatesLast() {
        Transactions march = at("2024-03-01 09:00:00 +0000");
        Transactions lateFebruary = at("2024-02-29 23:59:59 +0000");
        Transactions december = at("2023-12-31 10:00:00 +0000");
        Transactions unreadable = at("yesterday");
        Transactions none = at(null);
        List<Transactions> history = new ArrayList<>(Arrays.asList(unreadable, december, none, march, lateFebruary));

        Collections.sort(history, new ListDateComparator());

        assertEquals(Arrays.asList(march, lateFebruary, december), history.subList(0, 3));
        assertEquals(2, Collections.frequency(Arrays.asList(history.get(3), history.get(4)), unreadable)
                + Collections.frequency(Arrays.asList(history.get(3), history.get(4)), none));
    }
}
