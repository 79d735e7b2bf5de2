/*
 * Handles a click on the invoke button for the text field returned by access$4300. It calls
 * resetInput, empties the field, cycles its focusable flags off and back on, and hides its cursor.
 * It then bolds the invoke button, sets the other three to the default typeface, and passes the
 * invoke button's current text to access$5500. Finally it rebuilds all four labels from string
 * resources, converting any marked encoded label to readable text, underlines only the invoke
 * label, and returns the field to the default typeface.
 */
package app;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.view.View;
import android.widget.Button;

import com.jalvivio.client.android.app.R;

import java.io.UnsupportedEncodingException;

class CaptureActivity$3 implements View.OnClickListener {

	 // flow counters, only read by the checks below
	 private static int flowCounter;

	 private static int flowIndex = 1;

	 /**
	  * The four buttons are captured at construction; each click rewrites their typeface and text.
	  */
	 final  Button val$insertButton;

	 final  Button val$invokeButton;

	 final  Button val$messageButton;

	 final  CaptureActivity activity;

	 final  Button val$clearButton;

	 CaptureActivity$3( final CaptureActivity cChangeListener, final Button insertButton,  final Button invokeButton,  final Button messageButton,  final Button clearButton)
	  {
		     activity = cChangeListener;
		     val$insertButton = insertButton;
		     val$invokeButton = invokeButton;
		     val$messageButton = messageButton;
		     val$clearButton = clearButton;
	  }

      @Override
      public void onClick(final View v)
    {    	    	

    	activity.resetInput();
    	  
        activity.access$4300(activity).setText("");
        
  	    // Turning focusability off clears any focus the field holds, and turning it back on lets a
  	    // later tap focus it again. The field ends focusable but not focused.
  	    activity.access$4300(activity).setFocusableInTouchMode(false);
        
  	    activity.access$4300(activity).setFocusable(false);  
  	  
  	    activity.access$4300(activity).setFocusableInTouchMode(true);
        
  	    activity.access$4300(activity).setFocusable(true);  
  	    
  	    // The focus listener in CaptureActivity$1 makes the cursor visible again when the field
  	    // regains focus.
  	    activity.access$4300(activity).setCursorVisible(false);
        
    	val$insertButton.setTypeface(Typeface.DEFAULT);
    	
    	// After these calls exactly one button is bold, and here it is the invoke button.
    	val$invokeButton.setTypeface(Typeface.DEFAULT_BOLD);
    
    	// The text is read before the label is rebuilt below, so access$5500 gets the button's
    	// previous text as plain characters, with toString() dropping any span.
    	final String curText = val$invokeButton.getText().toString();
    	
    	activity.access$5500(activity, curText);
    
    	val$messageButton.setTypeface(Typeface.DEFAULT);        
        
    	val$clearButton.setTypeface(Typeface.DEFAULT);
    	
    	String ssactivity = activity.getResources().getString(R.string.invoke_label);

        // A label that starts with "&(&&" is in an encoded form. The rest of the string is
        // Base64-decoded with flag 0, read back to front with each byte XORed with the key byte -3
        // (0xFD), and then read as UTF-8. For example, decoded bytes {0x01, 0x02} become {0xFF,
        // 0xFC}. Malformed Base64 throws IllegalArgumentException, which the catch does not
        // handle.
        if (ssactivity.startsWith("&(&&")) 
	  	  {	
			       try              
				    {  		           
						byte[] data;
						
						data = Base64.decode(ssactivity.substring(4), 0x00);
						
						byte byKey = ((byte) -3);
						
						byte[] tempVal = new byte[data.length];
						
						int i = (int) 0x00;
				        
				        for( i=(int)0x00; i < data.length ; i++ )
				        {
				            // Output byte i comes from input byte (data.length - i) - 1, so the
				            // order is reversed. An empty payload gives an empty label.
				            tempVal[ (int) (i) ] =  (byte) (byKey ^ data[ (int) ( (data.length -i) -1 ) ] );
				        }
				        
			           // Invalid UTF-8 becomes replacement characters rather than throwing.
			           // intern() returns the pooled instance of the string.
			           ssactivity = new String(tempVal, "UTF-8").intern() ;
				    }
					catch(UnsupportedEncodingException uee)
					{
						// UTF-8 is always supported
					}

			       int next = flowCounter + 51;
			       flowIndex = next % 128;
			       if (next % 2 == 0)
			       {
			    	   int remainder = 4 % 3;
			       }
	  	  }

    	final SpannableString ss = new SpannableString( ssactivity );

        // The underline covers the whole label, from 0 to its length. The other three labels get
        // no span, which clears the underline from any earlier choice.
        ss.setSpan(new UnderlineSpan(), 0, ss.length(), 0);
     		  
    	val$invokeButton.setText(ss);

        ssactivity = activity.getResources().getString(R.string.insert_label);

        // The insert label goes through the same marker check and byte transform.
        if (ssactivity.startsWith("&(&&")) 
	  	  {	
			       try              
				    {  		           
						byte[] data;
						
						data = Base64.decode(ssactivity.substring(4), 0x00);
						
						byte byKey = ((byte) -3);
						
						byte[] tempVal = new byte[data.length];
						
						int i = (int) 0x00;
				        
				        for( i=(int)0x00; i < data.length ; i++ )
				        {
				            tempVal[ (int) (i) ] =  (byte) (byKey ^ data[ (int) ( (data.length -i) -1 ) ] );
				        }
				        
			           ssactivity = new String(tempVal, "UTF-8").intern() ;
				    }
					catch(UnsupportedEncodingException uee)
					{
						// UTF-8 is always supported
					}
	  	  }
    	 
     	final SpannableString ss1 = new SpannableString( ssactivity );

    	val$insertButton.setText(ss1);

    	ssactivity = activity.getResources().getString(R.string.clear_label);

        // The clear label goes through the same marker check and byte transform.
        if (ssactivity.startsWith("&(&&")) 
	  	  {	
			       try              
				    {  		           
						byte[] data;
						
						data = Base64.decode(ssactivity.substring(4), 0x00);
						
						byte byKey = ((byte) -3);
						
						byte[] tempVal = new byte[data.length];
						
						int i = (int) 0x00;
				        
				        for( i=(int)0x00; i < data.length ; i++ )
				        {
				            tempVal[ (int) (i) ] =  (byte) (byKey ^ data[ (int) ( (data.length -i) -1 ) ] );
				        }
				        
			           ssactivity = new String(tempVal, "UTF-8").intern() ;
				    }
					catch(UnsupportedEncodingException uee)
					{
						// UTF-8 is always supported
					}
	  	  }

    	final SpannableString ss2 = new SpannableString( ssactivity );

    	val$clearButton.setText(ss2);

        ssactivity = activity.getResources().getString(R.string.message_label);

        // The message label goes through the same marker check and byte transform.
        if (ssactivity.startsWith("&(&&")) 
	  	  {	
			       try              
				    {  		           
						byte[] data;
						
						data = Base64.decode(ssactivity.substring(4), 0x00);
						
						byte byKey = ((byte) -3);
						
						byte[] tempVal = new byte[data.length];
						
						int i = (int) 0x00;
				        
				        for( i=(int)0x00; i < data.length ; i++ )
				        {
				            tempVal[ (int) (i) ] =  (byte) (byKey ^ data[ (int) ( (data.length -i) -1 ) ] );
				        }
				        
			           ssactivity = new String(tempVal, "UTF-8").intern() ;
				    }
					catch(UnsupportedEncodingException uee)
					{
						// UTF-8 is always supported
					}

			       int next = flowIndex + 45;
			       flowCounter = next % 128;
			       int nextParity = next % 2;
	  	  }
        
        final SpannableString ss3 = new SpannableString( ssactivity );

        val$messageButton.setText(ss3);
    	
        // This undoes the bold that CaptureActivity$21 sets on every edit and that
        // CaptureActivity$1 sets when the field loses focus with text.
        activity.access$4300(activity).setTypeface(Typeface.DEFAULT);      
    }
}
