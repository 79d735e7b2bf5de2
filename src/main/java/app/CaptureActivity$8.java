/*
 * Handles a click on the message button for the text field returned by access$3700. It empties the
 * field, hides its cursor and the soft keyboard, bolds the message button, and sets the other
 * three to the default typeface. It then rebuilds all four labels from string resources,
 * converting any marked encoded label to readable text, and underlines only the message label.
 * Midway it passes the message button's freshly set text to access$5500, and at the end it returns
 * the field to the default typeface.
 */
package app;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.jalvivio.client.android.app.R;

import java.io.UnsupportedEncodingException;

class CaptureActivity$8 implements View.OnClickListener {

	 // flow counters, only read by the checks below
	 private static int flowIndex = 1;

	 private static int flowCounter;

	 /**
	  * The constructor takes messageButton, insertButton, invokeButton, clearButton in that order.
	  * Each is stored in the field of the same name.
	  */
	 final  Button val$messageButton;

	 final  Button val$insertButton;

	 final  Button val$clearButton;

	 final  Button val$invokeButton;

	 final  CaptureActivity activity;

	 CaptureActivity$8( final CaptureActivity cChangeListener, final Button messageButton, final Button insertButton,  final Button invokeButton,  final Button clearButton)
	  {
		     activity = cChangeListener;
		     val$messageButton = messageButton;
		     val$insertButton = insertButton;
		     val$clearButton = clearButton;
		     val$invokeButton = invokeButton;
	  }

      @Override
      public void onClick(final View v)
    {    	  

    	activity.access$3700(activity).setText("");
    	  
    	activity.access$3700(activity).setCursorVisible(false);
    	
    	( (InputMethodManager)activity.getSystemService("input_method")).hideSoftInputFromWindow(activity.access$3700(activity).getWindowToken(), 0);
       
    	// After these calls only the message button is bold.
    	val$messageButton.setTypeface(Typeface.DEFAULT_BOLD);
        
        val$insertButton.setTypeface(Typeface.DEFAULT);      
        
    	val$clearButton.setTypeface(Typeface.DEFAULT);
    	
    	val$invokeButton.setTypeface(Typeface.DEFAULT); 
    	
    	String ssactivity = activity.getResources().getString(R.string.message_label);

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

			       int next = flowCounter + 89;
			       flowIndex = next % 128;
			       int nextParity = next % 2;
	  	  }

        final SpannableString ss = new SpannableString( ssactivity );
       
        // The whole message label is underlined. The other labels get no span, which clears an
        // earlier choice's underline.
        ss.setSpan(new UnderlineSpan(), 0, ss.length(), 0);
     		  
    	val$messageButton.setText(ss);
   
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
    	
       	// Unlike the other button handlers, this text is read after the message label has been
       	// rebuilt and set. access$5500 therefore receives the new label, decoded if it was marked,
       	// without its underline.
       	final String curText = val$messageButton.getText().toString();
        
     	activity.access$5500(activity, curText);
        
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

			       int next = flowCounter + 79;
			       flowIndex = next % 128;
			       int nextParity = next % 2;
	  	  }    
     	
     	final SpannableString ss2 = new SpannableString( ssactivity );

        val$clearButton.setText(ss2);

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

			       int next = flowIndex + 19;
			       flowCounter = next % 128;
			       int nextParity = next % 2;
	  	  }
     	
     	final SpannableString ss3 = new SpannableString( ssactivity );

        val$invokeButton.setText(ss3);
        
        ss.removeSpan(activity.access$3700(activity));
  	
        // This undoes the bold that the CaptureActivity$24 text watcher and the CaptureActivity$25
        // focus listener put on the field.
        activity.access$3700(activity).setTypeface(Typeface.DEFAULT);
    }
  
}
