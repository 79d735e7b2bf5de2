package app;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;

import com.jalvivio.client.android.app.R;

/**
 * Keeps the text field from access$3700 and four buttons in step with the field's focus. On
 * gaining focus it requests focus from touch and resets each button to its stored label in the
 * default typeface. On losing focus it passes the trimmed text to access$5500, replaces the
 * field's text with an underlined copy of the value from access$5900, bolds the field, and resets
 * the buttons the same way.
 */
class CaptureActivity$25 implements View.OnFocusChangeListener {

	 /**
	  * The four buttons are captured at construction, and both focus directions rewrite their text
	  * and typeface.
	  */
	 final  Button val$insertButton;

	 final  CaptureActivity activity;

	 final  Button val$invokeButton;

	 final  Button val$clearButton;

	 final  Button val$messageButton;

	 CaptureActivity$25( final  CaptureActivity cChangeListener, final Button insertButton,  final Button invokeButton,  final Button clearButton,  final Button messageButton)
	  {
		     activity = cChangeListener;
		     val$insertButton = insertButton;
		     val$invokeButton = invokeButton;
		     val$clearButton = clearButton;
		     val$messageButton = messageButton;
	  }

      @Override
      public void onFocusChange(final View v, final boolean hasFocus)
    {
          if(hasFocus)
          {
               // requestFocusFromTouch enters touch mode and then asks for focus for the field.
               activity.access$3700(activity).requestFocusFromTouch();

               // Labels on this path are used as stored, with no marker check. A fresh
               // SpannableString removes any underline a click handler set.
               final SpannableString ss = new SpannableString(activity.getResources().getString(R.string.insert_label));

         	   val$insertButton.setText(ss);
         	
         	   val$insertButton.setTypeface(Typeface.DEFAULT);   
          
               final SpannableString ss1 = new SpannableString(activity.getResources().getString(R.string.invoke_label));
           
         	   val$invokeButton.setText(ss1);
           	
         	   val$invokeButton.setTypeface(Typeface.DEFAULT);         

               final SpannableString ss2 = new SpannableString(activity.getResources().getString(R.string.clear_label));
            		  
         	   val$clearButton.setText(ss2);
          	
         	   val$clearButton.setTypeface(Typeface.DEFAULT);  

         	   final SpannableString ss3 = new SpannableString(activity.getResources().getString(R.string.message_label));

         	   val$messageButton.setText(ss3);
             	
         	   val$messageButton.setTypeface(Typeface.DEFAULT);
          }
          else
          {        	
              // Unlike CaptureActivity$1, this branch runs even for blank text, so an empty
              // trimmed string can reach access$5500.
              final String curText = activity.access$3700(activity).getText().toString().trim();

              activity.access$5500(activity, curText);         
        	  
              // The value is read after access$5500 has received the trimmed text, and it replaces
              // what the field showed.
              final String val = CaptureActivity.access$5900(activity);
              
              final SpannableString ss4 = new SpannableString(val);
              
              // The span runs from 0 to the full length, so every character is underlined. Empty
              // text gets a zero-length span.
              ss4.setSpan(new UnderlineSpan(), 0, ss4.length(), 0);
              
              activity.access$3700(activity).setText(ss4);
              
              // The bold typeface stays until a click handler resets it to default.
              activity.access$3700(activity).setTypeface(Typeface.DEFAULT_BOLD);
              
              final SpannableString ss5 = new SpannableString(activity.getResources().getString(R.string.insert_label));
               
        	   val$insertButton.setText(ss5);
           	
           	   val$insertButton.setTypeface(Typeface.DEFAULT);             

               final SpannableString ss6 = new SpannableString(activity.getResources().getString(R.string.invoke_label));
            
           	   val$invokeButton.setText(ss6);
             	
           	   val$invokeButton.setTypeface(Typeface.DEFAULT);              

               final SpannableString ss7 = new SpannableString(activity.getResources().getString(R.string.clear_label));
           		 
           	   val$clearButton.setText(ss7);
            	
           	   val$clearButton.setTypeface(Typeface.DEFAULT);  

           	   final SpannableString ss8 = new SpannableString(activity.getResources().getString(R.string.message_label));

           	   val$messageButton.setText(ss8);
               	
           	   val$messageButton.setTypeface(Typeface.DEFAULT);
          }
    }
}
