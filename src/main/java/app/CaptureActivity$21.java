/*
 * Watches edits to the text field returned by access$4300. On each change it bolds the field,
 * rewrites the four button labels in the default typeface, and passes the trimmed text to
 * access$5500. After the change it passes the trimmed text again, but only if it is non-blank.
 * TextWatcher calls onTextChanged before afterTextChanged for the same edit, so each edit with
 * non-blank text reaches access$5500 twice.
 */
package app;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.Base64;
import android.widget.Button;

import com.jalvivio.client.android.app.R;

import java.io.UnsupportedEncodingException;

class CaptureActivity$21 implements TextWatcher {

	 /**
	  * The four buttons are captured at construction, and every edit resets them to plain labels.
	  */
	 final  Button val$insertButton;

	 final  CaptureActivity activity;

	 final  Button val$invokeButton;

	 final  Button val$clearButton;

	 final  Button val$messageButton;

	 CaptureActivity$21( final CaptureActivity cChangeListener, final Button insertButton,  final Button invokeButton,  final Button clearButton,  final Button messageButton)
	  {
		     activity = cChangeListener;
		     val$insertButton = insertButton;
		     val$invokeButton = invokeButton;
		     val$clearButton = clearButton;
		     val$messageButton = messageButton;
	  }

      @Override
      public void afterTextChanged(final Editable arg0)
    {
          // The length is measured after trimming, so whitespace-only text counts as empty and is
          // not passed here.
          final int listlength = activity.access$4300(activity).getText().toString().trim().length();
          
          if (listlength > 0)
          {
              final String curText = activity.access$4300(activity).getText().toString().trim();
              activity.access$5500(activity, curText);
          }
    }

      @Override
      public void onTextChanged(final CharSequence arg0, final int arg1, final int arg2, final int arg3)  {  
    	  

          // The field turns bold on every edit and stays so until a click handler resets its
          // typeface.
          activity.access$4300(activity).setTypeface(Typeface.DEFAULT_BOLD);
          
          String ssactivity = activity.getResources().getString(R.string.insert_label);

          // A label that starts with "&(&&" is in an encoded form. The rest of the string is
          // Base64-decoded with flag 0, read back to front with each byte XORed with the key byte
          // -3 (0xFD), and then read as UTF-8. For example, decoded bytes {0x01, 0x02} become
          // {0xFF, 0xFC}. An unmarked label is used as stored.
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
			            // Reading from index (data.length - i) - 1 reverses the byte order. An
			            // empty payload yields an empty label.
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
      	  }
          
          // A fresh SpannableString carries no spans, so setting it removes any underline a click
          // handler left on the button.
          final SpannableString ss = new SpannableString( ssactivity );

          val$insertButton.setText(ss);
    	 
    	  val$insertButton.setTypeface(Typeface.DEFAULT); 
            
          // The invoke and clear labels are used as stored, with no marker check, unlike the
          // insert and message labels.
          ssactivity = activity.getResources().getString(R.string.invoke_label);
          
          final SpannableString ss1 = new SpannableString( ssactivity );

           val$invokeButton.setText(ss1);
    	
      	  val$invokeButton.setTypeface(Typeface.DEFAULT);      

          ssactivity = activity.getResources().getString(R.string.clear_label);
          
          final SpannableString ss2 = new SpannableString( ssactivity );

      	  val$clearButton.setText(ss2);
    	
          val$clearButton.setTypeface(Typeface.DEFAULT);  
          
          ssactivity = activity.getResources().getString(R.string.message_label);

          // The message label gets the same marker check and byte transform as the insert label.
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
      	
      	  val$messageButton.setTypeface(Typeface.DEFAULT);      
          
          // This call runs even when the trimmed text is empty, so clearing the field passes an
          // empty string to access$5500.
          final String curText = activity.access$4300(activity).getText().toString().trim();

          activity.access$5500(activity, curText);
    }

      @Override
      public void beforeTextChanged(final CharSequence arg0, final int arg1, final int arg2, final int arg3)
    {
    	
    }
}
