/*
 * After the next layout pass of the view returned by access$3100, it removes itself so it runs
 * only once, then calls access$9000 with true and access$4300 on the activity.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.ViewTreeObserver;

class HomeActivityMEB$10 implements ViewTreeObserver.OnGlobalLayoutListener {
    final HomeActivityMEB this$0;

    HomeActivityMEB$10(HomeActivityMEB this$0) {
        this.this$0 = this$0;
    }

    public void onGlobalLayout() {
        HomeActivityMEB.access$3100(this.this$0).getViewTreeObserver().removeOnGlobalLayoutListener(this);
        HomeActivityMEB.access$9000(this.this$0, true);
        HomeActivityMEB.access$4300(this.this$0);
    }
}
