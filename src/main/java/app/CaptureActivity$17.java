/*
 * On every touch, fetches an EditText through CaptureActivity.dispatch and makes it focusable in
 * touch mode. It returns false so the touch is not consumed and normal handling still runs.
 */
package app;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class CaptureActivity$17 implements View.OnTouchListener {

	 final  CaptureActivity activity;

	 CaptureActivity$17( final CaptureActivity cChangeListener)
	  {
		     activity = cChangeListener;
	  }

      @Override
      public boolean onTouch(final View v, final MotionEvent  event)
    {
    	  ((EditText) CaptureActivity.dispatch(new Object[]{activity}, -1120817821, 1120817825, (int) System.currentTimeMillis())).setFocusableInTouchMode(true);
          
          return false;
    }
  
}
