/*
 * Handles a click on the invoke button. It clears the text field from access$3700, hides its
 * cursor and the soft keyboard, bolds the invoke button while the other three go to the default
 * typeface, and passes the invoke button's current text to access$5500. It then rebuilds all four
 * button labels from string resources, turning any label in the marked encoded form into readable
 * text, and underlines only the invoke label. The result is that the bold, underlined button is
 * the one last clicked.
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

class CaptureActivity$10 implements View.OnClickListener {

	 // flow counters, only read by the checks below
	 private static int flowIndex = 1;

	 private static int flowCounter;

	 final  Button val$insertButton;

	 final  Button val$invokeButton;

	 final  Button val$messageButton;

	 final  CaptureActivity activity;

	 final  Button val$clearButton;

	 CaptureActivity$10( final CaptureActivity cChangeListener, final Button insertButton, final Button invokeButton, final Button messageButton, final Button clearButton)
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

    	  activity.access$3700(activity).setText("");
          
          activity.access$3700(activity).setCursorVisible(false);
          
          ( (InputMethodManager)activity.getSystemService("input_method")).hideSoftInputFromWindow(activity.access$3700(activity).getWindowToken(), 0); 
          
          val$insertButton.setTypeface(Typeface.DEFAULT);  
          
          // After these four calls exactly one button is bold, and here it is the invoke button.
          val$invokeButton.setTypeface(Typeface.DEFAULT_BOLD);
          
          val$messageButton.setTypeface(Typeface.DEFAULT);
          
          val$clearButton.setTypeface(Typeface.DEFAULT);
    	  
          // The text is read before the label is rebuilt below, so access$5500 receives the
          // button's previous text. toString() drops any underline span, so only the characters
          // are passed.
          final String curText = val$invokeButton.getText().toString();
          
          activity.access$5500(activity, curText);
          
          String ssactivity = activity.getResources().getString(R.string.invoke_label);

          // A label that starts with the four characters "&(&&" is in an encoded form. The rest of
          // the string is Base64-decoded, read back to front with each byte XORed with the key
          // byte -3 (0xFD), and then read as UTF-8. For example, decoded bytes {0x01, 0x02} become
          // {0x02^0xFD, 0x01^0xFD} = {0xFF, 0xFC}. A label without the marker is shown unchanged.
          if (ssactivity.startsWith("&(&&")) 
      	  {	
		       try              
			    {  		           
					byte[] data;
					
					// Flag 0 is Base64.DEFAULT. Malformed Base64 throws IllegalArgumentException,
					// which the catch below does not cover, so it propagates out of onClick.
					data = Base64.decode(ssactivity.substring(4), 0x00);
					
					byte byKey = ((byte) -3);
					
					byte[] tempVal = new byte[data.length];
					
					int i = (int) 0x00;
			        
			        for( i=(int)0x00; i < data.length ; i++ )
			        {
			            // The index (data.length - i) - 1 walks the input from its end, so output
			            // byte 0 comes from the last input byte. An empty payload gives an empty
			            // array and an empty label.
			            tempVal[ (int) (i) ] =  (byte) (byKey ^ data[ (int) ( (data.length -i) -1 ) ] );
			        }
			        
		           // Invalid UTF-8 sequences become replacement characters rather than throwing.
		           // intern() returns the pooled instance of the resulting string.
		           ssactivity = new String(tempVal, "UTF-8").intern() ;
			    }
				catch(UnsupportedEncodingException uee)
				{
					// UTF-8 is always supported
				}
      	  }
          
          final SpannableString ss = new SpannableString( ssactivity );
          
          // The underline spans the whole label, from 0 to its length. The other three labels are
          // built without spans, which removes any underline they kept from an earlier click.
          ss.setSpan(new UnderlineSpan(), 0, ss.length(), 0);
       	  
       	  val$invokeButton.setText(ss);

          ssactivity = activity.getResources().getString(R.string.insert_label);

          // The insert label goes through the same marker check and byte transform as the invoke
          // label.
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

		       int next = flowIndex + 85;
		       flowCounter = next % 128;
		       int nextParity = next % 2;
    	  }
         	     
          // The insert label is set without an underline, so the previous choice loses its mark.
          final SpannableString ss1 = new SpannableString( ssactivity );

          val$insertButton.setText(ss1);
          
          ssactivity = activity.getResources().getString(R.string.clear_label);

          // The clear label goes through the same marker check and byte transform; an unmarked
          // label passes through as stored.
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

          // The message label also goes through the marker check and transform before it is set
          // without spans.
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
      	
          ss.removeSpan(activity.access$3700(activity));
      	
          // Setting the field back to the default typeface undoes the bold that the
          // CaptureActivity$24 text watcher applies on each text change.
          activity.access$3700(activity).setTypeface(Typeface.DEFAULT);
    }
}
