/*
 * Handles a click in three stages. First the view goes to the cached, reflectively loaded static
 * handler that the other click handlers share. Next, a value fetched through
 * CaptureActivity.dispatch is checked, and if it is null or the empty-string literal an alert is
 * shown and the click ends. Otherwise, if access$5800 returns false, the unavailable message goes
 * to a second cached static method. If access$5800 returns true, a SendTask is started when
 * access$4400 returns null.
 */
package app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;

import java.lang.reflect.Method;

class CaptureActivity$15 implements View.OnClickListener {

	 final  CaptureActivity activity;

	 CaptureActivity$15( final CaptureActivity cChangeListener)
	  {
		     activity = cChangeListener;
	  }

     @Override
     public void onClick(final View v)
    {    
    	 // hand the click to the dynamically loaded handler
    	 try
    	 {
    		 Object[] args = {v};
    		 // Key 38675618 is shared with CaptureActivity$13 and CaptureActivity$20, so the first
    		 // of them to run on an empty cache fills the entry for all of them.
    		 Object method = Reflector.methodCache.get(38675618);
    		 if (method == null)
    		 {
    			 // These platform readings only feed the loadClass arguments, and they run only on
    			 // a cache miss.
    			 float maxVolume = AudioTrack.getMaxVolume();
    			 method = ((Class) Reflector.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2082, (char) (android.os.Process.myPid() >> 22), TextUtils.indexOf("", '0', 0, 0) + 16)).getMethod("valueOf", View.class);
    			 Reflector.methodCache.put(38675618, method);
    		 }
    		 ((Method) method).invoke(null, args);
    	 }
    	 catch (Throwable e)
    	 {
    		 Throwable cause = e.getCause();
    		 // The target's own exception is unwrapped from the reflection wrapper when one is
    		 // present, then rethrown unchanged.
    		 throw rethrow(cause != null ? cause : e);
    	 }
    	
    	 // dispatch is called again for each comparison, with the current time truncated to int as
    	 // its last argument. == compares references, so only a result that is the same object as
    	 // the "" literal matches the empty case.
    	 if((String) CaptureActivity.dispatch(new Object[]{activity}, 80354738, -80354735, (int) System.currentTimeMillis()) == "" || (String) CaptureActivity.dispatch(new Object[]{activity}, 80354738, -80354735, (int) System.currentTimeMillis()) == null)
         {	
    		 // The use_custom_dialogs boolean resource chooses between CustomDialogModal and a
    		 // plain AlertDialog. Both show one OK button that only closes the dialog.
    		 if(activity.getResources().getBoolean(R.bool.use_custom_dialogs)) 
    		 {
    			 CustomDialogModal.newInstance(activity, activity.getString(R.string.empty_value_title), activity.getResources().getString(R.string.empty_value_message), "OK", CustomDialogModal.DialogType.ALERT, new DialogClickListner() {
	
	            	@Override
	            	public void onClick(int callBackID, Dialog paramDialog, String typedResults) {
	            		 // Only the okButton callback id dismisses the dialog; any other id leaves
	            		 // it open.
	            		 if (callBackID == R.id.okButton)
	 	            	    {                
	            			     paramDialog.dismiss();
	 	            	    }
					}
	 			});
             } 
             else 
             {    		             		 
        		  AlertDialog.Builder alertbox = new AlertDialog.Builder(activity);
                  
                  alertbox.setTitle(activity.getResources().getString(R.string.empty_value_alert)); 
        
                  alertbox.setPositiveButton("OK", new DialogInterface.OnClickListener() 
                  { 
                      @Override
                      public void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt) 
                      { 
                    	  // Cancelling the dialog also dismisses it.
                    	  paramAnonymousDialogInterface.cancel();
                      } 
                  }); 
                  
                  final AlertDialog alert1 = alertbox.create();
                  
                  alert1.show(); 
             }         
         }
    	 	
	 	// Showing the dialog does not end the method, so the same check is repeated here. This
	 	// return stops the click before the availability check and the task start.
	 	if((String) CaptureActivity.dispatch(new Object[]{activity}, 80354738, -80354735, (int) System.currentTimeMillis()) == null || (String) CaptureActivity.dispatch(new Object[]{activity}, 80354738, -80354735, (int) System.currentTimeMillis()) == "")
        {
				return;
		}
    	    			
        // When access$5800 returns false, the activity, the unavailable_message text and true go
        // to the cached static method, and no task starts.
        if(!CaptureActivity.access$5800(activity))
      	{          
    	  String checktext = activity.getResources().getString(R.string.unavailable_message);

    	  try
    	  {
    		  Object[] args = {activity, checktext, true};
    		  // Key 1820556453 is also used by CaptureActivity$13, so the two handlers share one
    		  // cached Method.
    		  Object method = Reflector.methodCache.get(1820556453);
    		  if (method == null)
    		  {
    			  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    			  method = ((Class) Reflector.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2082, (char) TextUtils.indexOf("", "", 0, 0), Color.green(0) + 15)).getMethod("bCm_", Activity.class, String.class, boolean.class);
    			  Reflector.methodCache.put(1820556453, method);
    		  }
    		  ((Method) method).invoke(null, args);
    	  }
    	  catch (Throwable e)
    	  {
    		  Throwable cause = e.getCause();
    		  throw rethrow(cause != null ? cause : e);
    	  }
      	
      		return;
      	}
        // A SendTask is started only when access$4400 returns null, and the AsyncTask returned by
        // execute is stored through access$4500.
        if(CaptureActivity.access$4400(activity) == null)
      	{	
              CaptureActivity.access$4500(activity, activity.new SendTask().execute(new Void[0]));
      	}
    }

     // throws a checked throwable without declaring it
     @SuppressWarnings("unchecked")
     private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
    	 // This is the same unchecked rethrow as in the other click handlers. The RuntimeException
    	 // return type lets callers write "throw rethrow(...)".
    	 throw (T) thrown;
    }
  
}
