package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;

import com.jalvivio.client.android.app.orderahead.activity.OrderDetailsActivity;

import java.util.List;

/** The actions an order's details offer (its screen acts on the row tapped, by its click position). */
public class OrderDetailActionAdapter extends RowAdapter<OrderDetailsActivity.OrderDetailsActionInfo> {

    public OrderDetailActionAdapter(Activity activity, List<OrderDetailsActivity.OrderDetailsActionInfo> actions, int width, int height) {
        super(actions);
    }

    @Override
    String title(OrderDetailsActivity.OrderDetailsActionInfo action) {
        return action.getActionName();
    }
}
