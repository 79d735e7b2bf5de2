package com.jalvivio.client.android.app.orderahead.adapter;

import android.content.Context;

import com.jalvivio.client.android.app.orderahead.api.model.OrderGuideType;

import java.util.List;

/** The order guides (catering order types) a Menu Mode store offers, by their names. */
public class CateringDetailsViewAdapter extends RowAdapter<OrderGuideType> {

    public CateringDetailsViewAdapter(Context context, List<OrderGuideType> guides, boolean isBasketOrderTypeChanged, int width, int height) {
        super(guides);
    }

    @Override
    String title(OrderGuideType guide) {
        return guide.getOrderGuideName();
    }
}
