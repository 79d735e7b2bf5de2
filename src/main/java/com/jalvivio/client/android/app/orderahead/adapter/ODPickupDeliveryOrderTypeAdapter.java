package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;
import android.content.Context;

import com.jalvivio.client.android.app.orderahead.api.model.ODOrderTypeModel;
import com.jalvivio.client.android.app.orderahead.helper.ODAddressCall;

import java.util.List;

/**
 * The Open Dining order types (pickup, delivery ...); the one picked is marked, and a tap hands
 * its name to the screen (ODAddressCall.changeOrderType).
 */
public class ODPickupDeliveryOrderTypeAdapter extends RowAdapter<ODOrderTypeModel> {

    private final Activity activity;

    public ODPickupDeliveryOrderTypeAdapter(Activity activity, Context context, List<ODOrderTypeModel> types, boolean hide, int width, int height) {
        super(types);
        this.activity = activity;
    }

    @Override
    String title(ODOrderTypeModel type) {
        return type.getOrderTypeName();
    }

    @Override
    String value(ODOrderTypeModel type) {
        return type.isSelected() ? "\u2713" : "";
    }

    @Override
    void onRowClick(int position) {
        if (position >= 0 && activity instanceof ODAddressCall) {
            ((ODAddressCall) activity).changeOrderType(items.get(position).getOrderTypeName());
        }
    }
}
