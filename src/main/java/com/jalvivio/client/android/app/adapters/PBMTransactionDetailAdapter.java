package com.jalvivio.client.android.app.adapters;

import android.app.Activity;
import android.graphics.Typeface;

import java.util.List;

import o.OrderItem;

/**
 * The items of a paid check (pay-by-mobile transaction detail): the open check's rows, every text
 * in the secondary typeface.
 */
public class PBMTransactionDetailAdapter extends PBMOpenCheckAdapter {

    public PBMTransactionDetailAdapter(Activity activity, List<OrderItem> items, Typeface secondaryTypeface, int width, int height) {
        super(activity, items, secondaryTypeface, secondaryTypeface, width, height);
    }
}
