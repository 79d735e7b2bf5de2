/*
 * Handles a click on the insert button for the text field returned by access$4300. It calls
 * resetInput, empties the field, cycles its focusable flags off and back on, and hides its cursor.
 * It passes the insert button's current text to access$5500, bolds that button and sets the other
 * three to the default typeface. It then rebuilds all four labels from string resources,
 * converting any marked encoded label to readable text, underlines only the insert label, and
 * returns the field to the default typeface.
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

class CaptureActivity$4 implements View.OnClickListener {

	 // flow counters, only read by the checks below
	 private static int flowCounter;

	 private static int flowIndex = 1;

	 /**
	  * The four buttons are captured at construction; each click rewrites their typeface and text.
	  */
	 final  Button val$insertButton;

	 final  Button val$clearButton;

	 final  Button val$invokeButton;

	 final  Button val$messageButton;

	 final  CaptureActivity activity;

	 CaptureActivity$4( final CaptureActivity cChangeListener, final Button insertButton, final Button clearButton, final Button invokeButton, final Button messageButton)
	  {
		     activity = cChangeListener;
		     val$insertButton = insertButton;
		     val$clearButton = clearButton;
		     val$invokeButton = invokeButton;
		     val$messageButton = messageButton;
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
  	    
        // The focus listener in CaptureActivity$1 shows the cursor again once the field regains
        // focus.
        activity.access$4300(activity).setCursorVisible(false);
        
        // The text is read before the label is rebuilt below, so access$5500 receives the previous
        // text. toString() drops any underline span.
        final String insertGet = val$insertButton.getText().toString();
        
    	activity.access$5500(activity, insertGet);
    	
        // After these calls only the insert button is bold.
        val$insertButton.setTypeface(Typeface.DEFAULT_BOLD);
        
    	val$clearButton.setTypeface(Typeface.DEFAULT);     
    	
    	val$invokeButton.setTypeface(Typeface.DEFAULT);        
        
    	val$messageButton.setTypeface(Typeface.DEFAULT);

    	String ssactivity = activity.getResources().getString(R.string.insert_label);

        // A label that starts with "&(&&" is in an encoded form. The rest of the string is
        // Base64-decoded with flag 0, read back to front with each byte XORed with the key byte -3
        // (0xFD), and then read as UTF-8. For example, decoded bytes {0x01, 0x02} become {0xFF,
        // 0xFC}. Malformed Base64 throws IllegalArgumentException, which the catch does not cover.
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
				            // Output byte i comes from input byte (data.length - i) - 1. An empty
				            // payload gives an empty label.
				            tempVal[ (int) (i) ] =  (byte) (byKey ^ data[ (int) ( (data.length -i) -1 ) ] );
				        }
				        
			           // Invalid UTF-8 becomes replacement characters. intern() returns the pooled
			           // instance of the string.
			           ssactivity = new String(tempVal, "UTF-8").intern() ;
				    }
					catch(UnsupportedEncodingException uee)
					{
						// UTF-8 is always supported
					}

			       int next = flowCounter + 109;
			       flowIndex = next % 128;
			       int nextParity = next % 2;
	  	  }

        final SpannableString ss1 = new SpannableString( ssactivity );
       
        // The whole insert label is underlined. The other labels are set without spans, which
        // removes an underline left by an earlier choice.
        ss1.setSpan(new UnderlineSpan(), 0, ss1.length(), 0);
     		  
    	val$insertButton.setText(ss1);

        ssactivity = activity.getResources().getString(R.string.invoke_label);

        // The invoke label goes through the same marker check and byte transform.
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

    	val$invokeButton.setText(ss2);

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

    	final SpannableString ss3 = new SpannableString( ssactivity );

    	val$clearButton.setText(ss3);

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
	  	  }

        final SpannableString ss4 = new SpannableString( ssactivity );

        val$messageButton.setText(ss4);
    	
        // This undoes the bold that CaptureActivity$21 sets on each edit and that
        // CaptureActivity$1 sets on focus loss with text.
        activity.access$4300(activity).setTypeface(Typeface.DEFAULT);      
    }
  
}
