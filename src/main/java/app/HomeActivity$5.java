/*
 * Click listener that opens DetailsActivity with an explicit intent from the enclosing
 * HomeActivity, adding no extras.
 */
package app;

import android.content.Intent;
import android.view.View;

class HomeActivity$5 implements View.OnClickListener {
   final HomeActivity outer;

   HomeActivity$5(HomeActivity activity) {
      this.outer = activity;
   }

   @Override
   public void onClick(View view) {
      Intent intent = new Intent(this.outer, DetailsActivity.class);
      this.outer.startActivity(intent);
   }
}
