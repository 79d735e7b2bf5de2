package com.jalvivio.client.android.app.activity;

import android.content.Context;

/** Small screen helpers of the design-one screens. */
public class Utilz {

    /** The context's current orientation (Configuration.ORIENTATION_PORTRAIT or _LANDSCAPE). */
    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }
}
