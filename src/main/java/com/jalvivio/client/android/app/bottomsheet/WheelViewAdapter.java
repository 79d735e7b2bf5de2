package com.jalvivio.client.android.app.bottomsheet;

/** The rows a WheelView shows: how many there are and the text of each. */
public interface WheelViewAdapter {
    int getItemsCount();

    CharSequence getItemText(int index);
}
