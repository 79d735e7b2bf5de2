package com.jalvivio.client.android.app.orderahead.helper;

/** A screen that updates its order-time reminder when asked. */
public interface RemainderInterface {

    void RemainderUpdate();
}
