/*
 * Observer for a token string. A non-null token starts a view-model fetch with the token and the
 * user's e-mail, and HomeActivityMEB$8$4 observes the result. A null token instead completes this
 * request at once, with the same steps that observer takes. Both paths share one counter, so
 * whichever decrement reaches zero triggers onPendingRequestsFinished and the dispatch call.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import shared.PendingRequest;

class HomeActivityMEB$8 implements Observer {
    final HomeActivityMEB this$0;
    /**
     * A one-element array shared by reference with HomeActivityMEB$8$4, so decrements made by
     * either observer are seen by both.
     */
    final int[] val$pendingCounter;
    final PendingRequest val$hideHolder;

    HomeActivityMEB$8(HomeActivityMEB homeactivitymeb, int ai[], PendingRequest hide1) {
        this$0 = homeactivitymeb;
        val$pendingCounter = ai;
        val$hideHolder = hide1;
    }

    @Override
    public void onChanged(Object obj)
    {
        handleToken((String)obj);
    }

    public void handleToken(String s)
    {
        if(s != null)
        {
            String s1;
            // Falls back to an empty string when access$7100 returns null, has no fields, or its
            // e-mail is null or empty.
            if(HomeActivityMEB.access$7100(this$0) != null && HomeActivityMEB.access$7100(this$0).getFields() != null && !TextUtils.isEmpty(HomeActivityMEB.access$7100(this$0).getFields().getEmail()))
            {
                s1 = HomeActivityMEB.access$7100(this$0).getFields().getEmail();
            } else
            {
                s1 = "";
            }
            this$0.viewModel.fetch(s, s1).observe(this$0, new HomeActivityMEB$8$4(this));
            return;
        }
        // Without a token no fetch is started, so the pending request counts as finished here.
        val$pendingCounter[0] = val$pendingCounter[0] - 1;
        HomeActivityMEB.access$8100(this$0, val$hideHolder);
        if(val$pendingCounter[0] == 0)
        {
            this$0.onPendingRequestsFinished();
            HomeActivityMEB.dispatch(new Object[] {
                this$0
            }, 2113649190, -2113649153, (int)System.currentTimeMillis());
        }
    }
}
