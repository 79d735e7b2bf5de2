/*
 * Handles a click in two stages. First the clicked view is passed to a static method that is
 * looked up by reflection and cached. Then, if access$5600 returns false, the unavailable message
 * goes to a second cached static method and the click ends. Otherwise, if access$4400 returns
 * null, a new StartTask is started and its handle is stored through access$4500.
 */
package app;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.R;

import java.lang.reflect.Method;

class CaptureActivity$13
  implements View.OnClickListener
{
  
  final CaptureActivity activity;
  
  CaptureActivity$13(CaptureActivity cCapture)
  {
    this.activity = cCapture;
  }
  
  @Override
  public void onClick(final View v)
  {
    // hand the click to the dynamically loaded handler
    try
    {
      Object[] args = {v};
      // methodCache maps an int key to a Method. On a miss the class is loaded through
      // Reflector.loadClass, and the method found is cached so later clicks skip the lookup. Key
      // 38675618 is also used by CaptureActivity$15 and CaptureActivity$20, so whichever handler
      // runs first fills the entry for all of them.
      Object method = Reflector.methodCache.get(38675618);
      if (method == null)
      {
        // The loadClass arguments are computed from platform calls and constants, and only on a
        // cache miss. The method takes one View and is invoked with a null receiver, so it must be
        // static.
        method = ((Class) Reflector.loadClass(TextUtils.indexOf("", "", 0, 0) + 2083, (char) (android.os.Process.myTid() >> 22), 15 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("valueOf", View.class);
        Reflector.methodCache.put(38675618, method);
      }
      ((Method) method).invoke(null, args);
    }
    catch (Throwable e)
    {
      // Reflection wraps the target's exception, so the cause is unwrapped and rethrown unchanged
      // when it exists. A throwable with no cause is rethrown as it is.
      Throwable cause = e.getCause();
      throw rethrow(cause != null ? cause : e);
    }

    if (!activity.access$5600(activity))
    {
    	String checktext = activity.getResources().getString(R.string.unavailable_message);

    	try
    	{
    	  Object[] args = {activity, checktext, true};
    	  // Key 1820556453 is shared with CaptureActivity$15. The cached method takes an Activity,
    	  // a String and a boolean, and here it receives the activity, the unavailable_message
    	  // text and true.
    	  Object method = Reflector.methodCache.get(1820556453);
    	  if (method == null)
    	  {
    	    method = ((Class) Reflector.loadClass(2083 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) TextUtils.getOffsetBefore("", 0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 15)).getMethod("bCm_", Activity.class, String.class, boolean.class);
    	    Reflector.methodCache.put(1820556453, method);
    	  }
    	  ((Method) method).invoke(null, args);
    	}
    	catch (Throwable e)
    	{
    	  Throwable cause = e.getCause();
    	  throw rethrow(cause != null ? cause : e);
    	}
      
      // Returning here means no task is started when access$5600 returns false.
      return;
    }
    // A StartTask is started only when access$4400 returns null, and the AsyncTask returned by
    // execute is handed to access$4500.
    if (CaptureActivity.access$4400(activity) == null)
  	{	
      CaptureActivity.access$4500(activity, activity.new StartTask().execute(new Void[0]));
  	}	
  }

  // throws a checked throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast is unchecked, so any throwable propagates, checked or not. The RuntimeException
    // return type lets callers write "throw rethrow(...)" so the compiler treats that path as
    // ending.
    throw (T) thrown;
  }
}
