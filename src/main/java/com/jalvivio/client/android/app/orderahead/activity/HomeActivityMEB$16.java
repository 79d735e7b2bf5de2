/*
 * Lifecycle Observer that casts each emitted value to String and passes non-null values to the
 * owning activity through access$2500; null values are dropped.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import androidx.lifecycle.Observer;

class HomeActivityMEB$16 implements Observer {
    final HomeActivityMEB this$0;

    HomeActivityMEB$16(HomeActivityMEB this$0) {
        this.this$0 = this$0;
    }

    public void onChanged(Object object) {
        onValueChanged((String) object);
    }

    public void onValueChanged(String currentLocation) {
        if (currentLocation != null) {
            HomeActivityMEB.access$2500(this.this$0, currentLocation);
        }
    }
}
