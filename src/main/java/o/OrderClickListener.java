/*
 * Click handler that opens OrderActivity from the given HomeActivity, bringing an existing
 * instance to the front rather than stacking a new one.
 */
package o;

import android.content.Intent;
import android.view.View;

class OrderClickListener implements View.OnClickListener {
  final HomeActivity activity;

  OrderClickListener(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.startActivity(new Intent(activity, OrderActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
  }
}
