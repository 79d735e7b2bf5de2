package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;

import java.util.List;

/** The saved cards a tip can be paid with, by their names. */
public class TipPaymentAdapter extends RowAdapter<String> {

    public TipPaymentAdapter(Activity activity, List<String> savedCards, int width, int height) {
        super(savedCards);
    }

    @Override
    String title(String card) {
        return card;
    }
}
