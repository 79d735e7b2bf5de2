package com.jalvivio.client.android.app.orderahead.api.listeners;

/**
 * What an order-ahead request answers to: the parsed response or the error, each with the tag
 * the screen gave the request (the order-ahead screens and SwitchNewDesign1 implement it).
 */
public interface NetworkListener {

    <T> void onResponse(T response, String tag);

    void onError(Object error, String tag);
}
