package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;

import com.jalvivio.client.android.app.orderahead.api.model.CustomFieldOD;

import java.util.List;

/** An Open Dining order's custom fields ("need something?"): each field's name and what was answered. */
public class NeedSomeThingAdapter extends RowAdapter<CustomFieldOD> {

    public NeedSomeThingAdapter(Activity activity, List<CustomFieldOD> fields) {
        super(fields);
    }

    @Override
    String title(CustomFieldOD field) {
        return field.getName();
    }

    @Override
    String value(CustomFieldOD field) {
        return field.getValue();
    }
}
