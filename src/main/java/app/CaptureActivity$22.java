/*
 * Handles a click that starts editing the text field from access$3700. It shows the field's
 * cursor, passes an empty string to access$5500, and requests focus for the field as if it had
 * been touched. It then rewrites all four button labels from string resources, turning any marked
 * encoded label into readable text. Every button ends up in the default typeface with no
 * underline, so no button appears chosen.
 */
package app;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.util.Base64;
import android.view.View;
import android.widget.Button;

import com.jalvivio.client.android.app.R;

import java.io.UnsupportedEncodingException;

class CaptureActivity$22 implements View.OnClickListener {

	 // flow counters, only read by the checks below
	 private static int flowCounter;

	 private static int flowIndex = 1;

	 /**
	  * The four buttons are captured at construction; each click rewrites their text and typeface.
	  */
	 final  Button val$insertButton;

	 final  Button val$invokeButton;

	 final  CaptureActivity activity;

	 final  Button val$clearButton;

	 final  Button val$messageButton;

	 CaptureActivity$22( final  CaptureActivity cChangeListener, final Button insertButton,  final Button invokeButton,  final Button clearButton,  final Button messageButton)
	  {
		     activity = cChangeListener;
		     val$insertButton = insertButton;
		     val$invokeButton = invokeButton;
		     val$clearButton = clearButton;
		     val$messageButton = messageButton;
	  }

    @Override
    public void onClick(final View v)
    {    	  

    	  activity.access$3700(activity).setCursorVisible(true);
    	  
    	  // access$5500 receives an empty string here, before any label changes.
    	  activity.access$5500(activity,"");
    	  
          // requestFocusFromTouch enters touch mode first and then asks for focus for the field.
          activity.access$3700(activity).requestFocusFromTouch();
          
          String ssactivity = activity.getResources().getString(R.string.insert_label);

          // A label that starts with "&(&&" is in an encoded form. The rest of the string is
          // Base64-decoded with flag 0, read back to front with each byte XORed with the key byte
          // -3 (0xFD), and then read as UTF-8. For example, decoded bytes {0x01, 0x02} become
          // {0xFF, 0xFC}. Malformed Base64 throws IllegalArgumentException, which the catch does
          // not cover.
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
			            // Output byte i comes from input byte (data.length - i) - 1, so the order
			            // is reversed. An empty payload gives an empty label.
			            tempVal[ (int) (i) ] =  (byte) (byKey ^ data[ (int) ( (data.length -i) -1 ) ] );
			        }
			        
		           // Invalid UTF-8 becomes replacement characters rather than throwing. intern()
		           // returns the pooled instance of the string.
		           ssactivity = new String(tempVal, "UTF-8").intern() ;
			    }
				catch(UnsupportedEncodingException uee)
				{
					// UTF-8 is always supported
				}

		       int next = flowIndex + 3;
		       flowCounter = next % 128;
		       int nextParity = next % 2;
      	  }
          
          // The new SpannableString has no spans, so setting it drops any underline from a
          // previous button choice.
          final SpannableString ss = new SpannableString( ssactivity );

    	  val$insertButton.setText(ss);
      	  
      	  val$insertButton.setTypeface(Typeface.DEFAULT);    
      	  
      	  ssactivity = activity.getResources().getString(R.string.invoke_label);

          // The invoke label goes through the same marker check and transform as the insert label.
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

		       int next = flowIndex + 69;
		       flowCounter = next % 128;
		       int nextParity = next % 2;
      	  }
          
          final SpannableString ss1 = new SpannableString( ssactivity );
           
           val$invokeButton.setText(ss1);
      	
    	   val$invokeButton.setTypeface(Typeface.DEFAULT); 

           ssactivity = activity.getResources().getString(R.string.clear_label);

           // The clear label is decoded the same way when it carries the marker.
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
    	
    	  val$clearButton.setTypeface(Typeface.DEFAULT);   
    	  
    	  ssactivity = activity.getResources().getString(R.string.message_label);

          // The message label is decoded the same way when it carries the marker.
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
      	  
      	  val$messageButton.setText(ss3);
      	
      	  // After this line all four buttons use the default typeface, so none is bold.
      	  val$messageButton.setTypeface(Typeface.DEFAULT);   
    }
}
