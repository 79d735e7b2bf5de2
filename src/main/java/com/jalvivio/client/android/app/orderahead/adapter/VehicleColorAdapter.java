package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;

import com.jalvivio.client.android.app.orderahead.api.model.VehicleColorObj;

import java.util.List;

/** The colours a curbside vehicle can be given, by their names (the screen keeps the one tapped). */
public class VehicleColorAdapter extends RowAdapter<VehicleColorObj> {

    public VehicleColorAdapter(Activity activity, List<VehicleColorObj> colors, int width, int height) {
        super(colors);
    }

    @Override
    String title(VehicleColorObj color) {
        return color.getColorName();
    }
}
