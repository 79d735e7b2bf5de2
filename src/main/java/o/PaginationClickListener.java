/*
 * Click handler that opens PaginationActivity from the given HomeActivity, bringing an existing
 * instance to the front rather than stacking a new one.
 */
package o;

import android.content.Intent;
import android.view.View;

class PaginationClickListener implements View.OnClickListener {
  final HomeActivity activity;

  PaginationClickListener(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.startActivity(new Intent(activity, PaginationActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
  }
}
