/*
 * Keeps the text field returned by access$4300 and four buttons in step as that field gains and
 * loses focus. On gaining focus it opens the soft keyboard for the field, makes the field
 * focusable with a visible cursor, and gives each button its plain resource label in the default
 * typeface. On losing focus with non-blank text, it hands the trimmed text to access$5500, bolds
 * the field and resets the buttons the same way. If the text is blank when focus is lost, nothing
 * changes.
 */
package app;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.jalvivio.client.android.app.R;

class CaptureActivity$1 implements View.OnFocusChangeListener {

	 /**
	  * These buttons are captured at construction and never reassigned. Each focus change rewrites
	  * their text and typeface, whichever way focus moved.
	  */
	 final  Button val$insertButton;

	 final  CaptureActivity activity;

	 final  Button val$invokeButton;

	 final  Button val$clearButton;

	 final  Button val$messageButton;

	 CaptureActivity$1( final CaptureActivity cChangeListener, final Button insertButton, final Button invokeButton, final Button clearButton, final Button messageButton)
	  {
		     activity = cChangeListener;
		     val$insertButton = insertButton;
		     val$invokeButton = invokeButton;
		     val$clearButton = clearButton;
		     val$messageButton = messageButton;
	  }

      @Override
      public void onFocusChange( final View v, final boolean hasFocus)
    {
          if(hasFocus)
          {        
               ( (InputMethodManager)activity.getSystemService("input_method")).showSoftInput(activity.access$4300(activity), 0);
          	
               activity.access$4300(activity).setFocusableInTouchMode(true);
                 
               activity.access$4300(activity).setFocusable(true);  
               
               activity.access$4300(activity).setCursorVisible(true);
        
               // A fresh SpannableString built from the resource label carries no spans. Setting
               // it replaces any underline that a click handler put on the button's earlier text,
               // so each button reverts to plain text.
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
              // The text is trimmed before the check, so a field holding only spaces counts as
              // empty and losing focus then changes nothing.
              if(!activity.access$4300(activity).getText().toString().trim().equals(""))
              {    
                  final String curText = activity.access$4300(activity).getText().toString().trim();

                  // access$5500 receives the trimmed text, not the raw field content; for example
                  // "  abc " arrives as "abc".
                  activity.access$5500(activity, curText);         
        	   
                  // The field stays bold until a click handler sets its typeface back to default.
                  activity.access$4300(activity).setTypeface(Typeface.DEFAULT_BOLD);
                 
                  final SpannableString ss4 = new SpannableString(activity.getResources().getString(R.string.insert_label));

                  val$insertButton.setText(ss4);
              	
                  val$insertButton.setTypeface(Typeface.DEFAULT);     
            
                  final SpannableString ss5 = new SpannableString(activity.getResources().getString(R.string.invoke_label));
                  
                  val$invokeButton.setText(ss5);
              	
              	  val$invokeButton.setTypeface(Typeface.DEFAULT);              

                  final SpannableString ss6 = new SpannableString(activity.getResources().getString(R.string.clear_label));
                  
              	  val$clearButton.setText(ss6);
              	
              	  val$clearButton.setTypeface(Typeface.DEFAULT);
            
              	  final SpannableString ss7 = new SpannableString(activity.getResources().getString(R.string.message_label));

              	  val$messageButton.setText(ss7);
                	
              	  val$messageButton.setTypeface(Typeface.DEFAULT);
              } 
          }
    }
}
