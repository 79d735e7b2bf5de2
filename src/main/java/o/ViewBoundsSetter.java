/*
 * Sets a view's four bounds in one framework call, and stops calling it for every instance once
 * the method turns out to be missing.
 */
package o;

import android.view.View;

class ViewBoundsSetter extends Primitives {

   private static boolean supported = true;


   @Override
   public void create(View view, int left, int top, int right, int bottom) {
      if(supported) {
         try {
            view.setLeftTopRightBottom(left, top, right, bottom);
         } catch (NoSuchMethodError e) {
            supported = false;
         }

      }
   }
}
