/*
 * Asks the user to confirm before starting a ResetTask. A click first goes to the cached,
 * reflectively loaded static handler shared with the other click handlers. Then, depending on the
 * use_custom_dialogs resource, it shows either a CustomDialogModal confirmation or a plain
 * AlertDialog with YES and NO buttons. Only the positive choice starts a new ResetTask.
 */
package app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

class CaptureActivity$20 implements View.OnClickListener {

	 // flow counters, only read by the checks below
	 private static int flowIndex = 1;

	 private static int flowCounter;

	 final  CaptureActivity activity;

	 CaptureActivity$20( final CaptureActivity cChangeListener)
	  {
		     activity = cChangeListener;
	  }

      @Override
      public void onClick(final View v) 
    {	   

    	 int next = flowCounter + 9;
    	 flowIndex = next % 128;

    	 if (next % 2 == 0)
    	 {
    		 try
    		 {
    			 Object[] args = {v};
    			 Object method = Reflector.methodCache.get(38675618);
    			 if (method == null)
    			 {
    				 method = ((Class) Reflector.loadClass((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2083, (char) TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15)).getMethod("valueOf", View.class);
    				 Reflector.methodCache.put(38675618, method);
    			 }
    			 ((Method) method).invoke(null, args);
    		 }
    		 catch (Throwable e)
    		 {
    			 Throwable cause = e.getCause();
    			 throw rethrow(cause != null ? cause : e);
    		 }

    		 activity.getResources().getBoolean(R.bool.use_custom_dialogs);
    		 ((Object) null).hashCode();
    		 throw null;
    	 }

    	 // hand the click to the dynamically loaded handler
    	 try
    	 {
    		 Object[] args = {v};
    		 // Key 38675618 is shared with CaptureActivity$13 and CaptureActivity$15. A miss loads
    		 // the class, finds a static valueOf(View), and caches it for every later click.
    		 Object method = Reflector.methodCache.get(38675618);
    		 if (method == null)
    		 {
    			 // The loadClass arguments are computed from platform values and constants, and
    			 // only on a cache miss.
    			 method = ((Class) Reflector.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2083, (char) KeyEvent.normalizeMetaState(0), TextUtils.getOffsetBefore("", 0) + 15)).getMethod("valueOf", View.class);
    			 Reflector.methodCache.put(38675618, method);
    		 }
    		 ((Method) method).invoke(null, args);
    	 }
    	 catch (Throwable e)
    	 {
    		 // The target's exception is unwrapped from the reflection wrapper when present and
    		 // rethrown unchanged through rethrow.
    		 Throwable cause = e.getCause();
    		 throw rethrow(cause != null ? cause : e);
    	 }
    	
    	 // In the custom dialog, title and message come from string resources, and the message may
    	 // be in the marked encoded form handled below.
    	 if(activity.getResources().getBoolean(R.bool.use_custom_dialogs))
         {
    		 String setstatusbartext = activity.getString(R.string.confirm_title);
    		 
    		 String setstatusbardetailstext = activity.getString(R.string.confirm_message);
        	 
        	 // A message that starts with "&(&&" is in an encoded form. The rest of the string is
        	 // Base64-decoded with flag 0, read back to front with each byte XORed with the key
        	 // byte -3 (0xFD), and then read as UTF-8. For example, decoded bytes {0x01, 0x02}
        	 // become {0xFF, 0xFC}. Malformed Base64 throws IllegalArgumentException, which the
        	 // catch does not handle.
        	 if(  setstatusbardetailstext.startsWith("&(&&")   ) 	        	 
       			{	
       			     int decodeNext = flowCounter + 93;
       			     flowIndex = decodeNext % 128;
       			     int decodeParity = decodeNext % 2;

       			     try              
       				    {  		           
       							byte[] data;
       							
       							data = Base64.decode(setstatusbardetailstext.substring(4), 0x00);
       							
       							byte byKey = ((byte) -3);
       							
       							byte[] tempVal = new byte[data.length];
       							
       							int i = (int) 0x00;
       						    
       						    for( i=(int)0x00; i < data.length ; i++ )
       						    {
       						        // Output byte i comes from input byte (data.length - i) - 1,
       						        // so an empty payload gives an empty message.
       						        tempVal[ (int) (i) ] =  (byte) (byKey ^ data[ (int) ( (data.length -i) -1 ) ] );
       						    }
       						    
       				           // Invalid UTF-8 becomes replacement characters rather than
       				           // throwing. intern() returns the pooled instance of the string.
       				           setstatusbardetailstext = new String(tempVal, "UTF-8").intern() ;
       				    }
       					catch(UnsupportedEncodingException uee)
       					{
       						// UTF-8 is always supported
       					}
       			}        	 
        	 
            	 // The custom dialog is dismissed after either button. A ResetTask starts only
            	 // when the callback id is confirm_yes_btn.
            	 CustomDialogModal.newInstance(activity, setstatusbartext, setstatusbardetailstext, activity.getResources().getString(R.string.confirm_positive), activity.getResources().getString(R.string.confirm_negative), CustomDialogModal.DialogType.ALERTCONFIRMATION, new DialogClickListner() {
	
					@Override
					public void onClick(int callbackID, Dialog paramDialog, String results) {
						
						if (callbackID == R.id.confirm_yes_btn)
	 	            	{
	 	            		// A new ResetTask instance is built for each confirmation, because an
	 	            		// AsyncTask instance can execute only once.
	 	            		activity.new ResetTask().execute(new Void[0]);
	 	            	}
						paramDialog.dismiss();    			
					}
	             });

            	 int doneNext = flowCounter + 25;
            	 flowIndex = doneNext % 128;
            	 int doneParity = doneNext % 2;
         }
         else
         {
     		AlertDialog.Builder alertbox = new AlertDialog.Builder(activity);
            
            // The plain dialog takes its title and message directly by resource id, so the
            // encoded-message handling above does not apply to it.
            alertbox.setTitle(R.string.confirm_title); 
  
            alertbox.setMessage(R.string.confirm_message); 
  
            // YES starts a ResetTask without an explicit dismiss, because AlertDialog buttons
            // close the dialog after their listener runs.
            alertbox.setPositiveButton("YES", new DialogInterface.OnClickListener() 
            { 
                @Override
                public void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt) 
                {
    			     activity.new ResetTask().execute(new Void[0]);
                } 
            }); 
  
            alertbox.setNegativeButton("NO", new DialogInterface.OnClickListener() 
            { 		
                @Override
                public void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt) 
                {
                	// NO cancels the dialog, which also dismisses it.
                	paramAnonymousDialogInterface.cancel();
                } 
            }); 
            
            alertbox.show(); 
         }   
    }  

      // throws a checked throwable without declaring it
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
    	  // The unchecked cast lets any throwable propagate, and the RuntimeException return type
    	  // lets callers write "throw rethrow(...)".
    	  throw (T) thrown;
    }
}
