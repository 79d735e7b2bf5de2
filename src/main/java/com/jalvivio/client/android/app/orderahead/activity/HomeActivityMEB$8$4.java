/*
 * Observer for the fetch started by HomeActivityMEB$8. Each delivered string, whose value is
 * ignored, decrements the shared counter and calls access$8100 with the hide holder. Reaching zero
 * triggers onPendingRequestsFinished and a dispatch call.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import androidx.lifecycle.Observer;

class HomeActivityMEB$8$4 implements Observer {

    final HomeActivityMEB$8 this$1;

    HomeActivityMEB$8$4(HomeActivityMEB$8 listener)
    {
        this$1 = listener;
    }

    @Override
    public void onChanged(Object obj)
    {
        handleResult((String)obj);
    }

    public void handleResult(String s)
    {
        this$1.val$pendingCounter[0]--;
        HomeActivityMEB.access$8100(this$1.this$0, this$1.val$hideHolder);
        if (this$1.val$pendingCounter[0] == 0)
        {
            this$1.this$0.onPendingRequestsFinished();
            HomeActivityMEB.dispatch(new Object[] {
                this$1.this$0
            }, 2113649190, -2113649153, (int)System.currentTimeMillis());
        }
    }
}
