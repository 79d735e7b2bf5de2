/*
 * Makes the text field from access$4100 focusable in touch mode whenever it is touched. It returns
 * false so the view still processes the touch itself.
 */
package app;

import android.view.MotionEvent;
import android.view.View;

class CaptureActivity$2 implements View.OnTouchListener {

	 final  CaptureActivity activity;

	 CaptureActivity$2( final CaptureActivity cChangeListener)
	  {
		     activity = cChangeListener;
	  }

      @Override
      public boolean onTouch(final View v, final MotionEvent  event)
    {
          activity.access$4100(activity).setFocusableInTouchMode(true);
          
          return false;
    }
  
}
