/*
 * Runnable that moves the activity's SlidePager to item 3000 without a scroll animation.
 */
package app;

class HomeActivity$13 implements Runnable {
   final HomeActivity outer;

   HomeActivity$13(HomeActivity activity) {
      this.outer = activity;
   }

   @Override
   public void run() {
      HomeActivity.access$3600(this.outer).setCurrentItem(3000, false);
   }
}
