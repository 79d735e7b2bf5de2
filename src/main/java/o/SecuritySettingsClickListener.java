/*
 * On click, opens OrdersManagerActivity from the stored activity; the reorder flag brings an
 * existing instance to the front instead of stacking a new one.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class SecuritySettingsClickListener implements View.OnClickListener {
    final Activity activity;

    public SecuritySettingsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
            Intent i = new Intent(activity, OrdersManagerActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            activity.startActivity(i);
    }
}
