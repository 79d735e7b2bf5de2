package com.jalvivio.client.android.app.orderahead.helper;

/** A screen that shows the alcohol strip again once Utils' alcohol content dialog is dismissed. */
public interface AlcoholAlertCall {

    void ShowAlcoholAlert();
}
