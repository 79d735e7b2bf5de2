/*
 * Toggles three views on each click. It first hides the keyboard for the text field from
 * access$3700, passes an empty string to access$5500, and sets the field back to the default
 * typeface with no cursor. It then flips the language section and the views from access$3800 and
 * access$4000 between shown and hidden.
 */
package app;

import android.graphics.Typeface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.jalvivio.client.android.app.R;

class CaptureActivity$19 implements View.OnClickListener {

	 final  CaptureActivity activity;

	 CaptureActivity$19( final CaptureActivity cChangeListener)
	  {
		     activity = cChangeListener;
	  }

      @Override
      public void onClick(final View v)  {    	
    	
          ((InputMethodManager)activity.getSystemService("input_method")).hideSoftInputFromWindow(activity.access$3700(activity).getWindowToken(), 0); 
          
          activity.access$5500(activity, "");
          
          // findViewById returns null if the current layout has no language_section, and the
          // visibility check below would then throw NullPointerException.
          final LinearLayout langsec = (LinearLayout)activity.findViewById(R.id.language_section);
          
          activity.access$3700(activity).setTypeface(Typeface.DEFAULT);
     	  
     	  activity.access$3700(activity).setCursorVisible(false);

      	  // Any state other than VISIBLE, whether GONE or INVISIBLE, counts as hidden and is
      	  // switched to VISIBLE.
      	  if(langsec.getVisibility() == View.VISIBLE)
      	  {	  
      	       langsec.setVisibility(View.GONE);
      	  }  
      	  else
      	  {   	    
      	       langsec.setVisibility(View.VISIBLE);
      	  }
      	
      	  if(activity.access$3800(activity).getVisibility() == View.VISIBLE)
      	  {	  
      		   // This view goes INVISIBLE rather than GONE, so it keeps its layout space while
      		   // hidden, unlike the other two views.
      		   activity.access$3800(activity).setVisibility(View.INVISIBLE);
      	  }  
      	  else
      	  {   	    
      		   activity.access$3800(activity).setVisibility(View.VISIBLE);
      	  }
      	
      	  if(activity.access$4000(activity).getVisibility() == View.VISIBLE)
      	  {	  
      		   activity.access$4000(activity).setVisibility(View.GONE);
      	  }  
      	  else
      	  {   	    
      		   activity.access$4000(activity).setVisibility(View.VISIBLE);
      	  }
    }
  
}
