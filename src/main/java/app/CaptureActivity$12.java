/*
 * Makes the text field from access$4200 focusable in touch mode on every touch. It returns false
 * so the touch is not consumed and the view still handles it.
 */
package app;

import android.view.MotionEvent;
import android.view.View;

class CaptureActivity$12 implements View.OnTouchListener {

	 final  CaptureActivity activity;

	 CaptureActivity$12( final CaptureActivity cChangeListener)
	  {
		     activity = cChangeListener;
	  }

      @Override
      public boolean onTouch(final View v, final MotionEvent  event)
    {
	      activity.access$4200(activity).setFocusableInTouchMode(true);
          
          return false;
    }
  
}
