package com.jalvivio.client.android.app.common;

import com.jalvivio.client.android.api.Transactions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

/**
 * Orders transaction history entries newest first by their datetime ("yyyy-MM-dd HH:mm:ss +0000"),
 * so the first entry is the last activity. Entries whose datetime is missing or unreadable go last.
 */
public class ListDateComparator implements Comparator<Transactions> {

    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US);

    @Override
    public int compare(Transactions first, Transactions second) {
        Date firstDate = parse(first);
        Date secondDate = parse(second);
        if (firstDate == null || secondDate == null) {
            return firstDate == null ? (secondDate == null ? 0 : 1) : -1;
        }
        return secondDate.compareTo(firstDate);
    }

    private Date parse(Transactions transactions) {
        if (transactions == null || transactions.getDatetime() == null) {
            return null;
        }
        try {
            return format.parse(transactions.getDatetime());
        } catch (ParseException e) {
            return null;
        }
    }
}
