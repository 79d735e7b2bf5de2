package com.jalvivio.client.android.zipline.helper;

import android.content.Context;
import android.content.SharedPreferences;

/** The preferences the Zipline (pay with a linked bank card) screens keep, in their own file. */
public class PreferencesManager {

    private static final String PREFERENCES = "zipline_preferences";

    private final SharedPreferences preferences;

    public PreferencesManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
