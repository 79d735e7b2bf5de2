/*
 * Touch listener that consumes every event by returning true, so the view's own onTouchEvent is
 * never called for touches it receives.
 */
package app;

import android.view.MotionEvent;
import android.view.View;

class HomeActivity$11 implements View.OnTouchListener {
   final HomeActivity outer;

   HomeActivity$11(HomeActivity activity) {
      this.outer = activity;
   }

   @Override
   public boolean onTouch(View view, MotionEvent event) {
      return true;
   }
}
