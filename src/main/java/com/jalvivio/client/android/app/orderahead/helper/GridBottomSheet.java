package com.jalvivio.client.android.app.orderahead.helper;

/** The store info screen's grid bottom sheet (StoreInfoActivity keeps a field of it and calls nothing on it). */
public class GridBottomSheet {
}
