package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;

import com.jalvivio.client.android.app.orderahead.activity.StoreInfoActivity;

import java.util.List;

/** The actions a store's info screen offers (order now, call, directions, its links). */
public class StoreInfoActionAdapter extends RowAdapter<StoreInfoActivity.StoreInfoActionInfo> {

    public StoreInfoActionAdapter(Activity activity, List<StoreInfoActivity.StoreInfoActionInfo> actions, int width, int height) {
        super(actions);
    }

    @Override
    String title(StoreInfoActivity.StoreInfoActionInfo action) {
        return action.getActionName();
    }
}
