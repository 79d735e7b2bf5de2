/*
 * Click listener tied to one dialog: each click on its view dismisses that dialog and changes
 * nothing else in the activity.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.view.View;

class HomeActivityMEB$43 implements View.OnClickListener {
    final HomeActivityMEB this$0;
    final Dialog val$dialog;

    HomeActivityMEB$43(HomeActivityMEB homeactivitymeb, Dialog dialog) {
        this$0 = homeactivitymeb;
        val$dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        val$dialog.dismiss();
    }
}
