package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;

import java.util.List;

/** The cards a catering order can be paid with, by their names (each with its card icon in the caller's list). */
public class CateringSavedCardsAdapter extends RowAdapter<String> {

    public CateringSavedCardsAdapter(Activity activity, int width, int height, int[] icons, List<String> cardNames) {
        super(cardNames);
    }

    @Override
    String title(String card) {
        return card;
    }
}
