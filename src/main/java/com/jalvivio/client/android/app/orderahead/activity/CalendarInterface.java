package com.jalvivio.client.android.app.orderahead.activity;

import com.jalvivio.client.android.app.orderahead.api.model.Accounts;

import org.json.JSONArray;

/** What the card details screen's pages ask it to do: open the expiry calendar, go on to place the order. */
public interface CalendarInterface {

    void openCalendar();

    void navigatePlaceOrder(JSONArray latestFinancialStep, Accounts singlePDAccount);
}
